/*
 * Fills a Swing label with the Japanese HTML help page for the Configuration Panel and records
 * that page as the current help item in the static HelpFrame.selectedItem. All the work happens in
 * the constructor, so creating an instance is the whole effect, and the object keeps no state of
 * its own.
 */
package renvivo;

import javax.swing.JLabel;

//
// ヘルプ情報：Configuration Panel
//
class HelpUsageConfigurationPanel {
    
    /**
     * The label is passed in by the caller, and its existing text is overwritten. The shared
     * static field is written before the label is filled, so code reading HelpFrame.selectedItem
     * afterwards sees this page as the selected item.
     */
    HelpUsageConfigurationPanel(JLabel jLabel) {
        //現在選択している項目の設定（項目「Configuration Panel」のヘルプを表示している時の設定）
        HelpFrame.selectedItem = HelpFrame.CONFIGURATION_PANEL;
        
        // Because the text starts with <html>, JLabel renders it as HTML rather than plain text.
        // The image sources are relative file: URLs, so helpBar.jpg and configurationPanel.jpg
        // appear only when an image/help directory resolves from where the program runs. The page
        // documents four layout types, A to D, and transparency percentages from 0, which shows
        // the image unchanged, to 100, which hides it.
        final String information = "<html><body>" +
                                   "<img src=file:./image/help/helpBar.jpg width=2000 height=50><br><br>" +
                                   "<blockquote>" +
                                   "<b><font size=4>Configuration Panel / 各ボタンの説明</font></b><br>" +
                                   "<br><img src=file:./image/help/configurationPanel.jpg><br><br>" +
                                   "1. <font color=blue>Music Image / Album Image Position (type)</font> --- Music Image と Album Image " +
                                   "の表示位置を4つのタイプから選択できます。<br>" +
                                   "　<font color=green>A</font>: 左上 = Music Image、右下 = Album Image<br>" +
                                   "　<font color=green>B</font>: 左上 = Album Image、右下 = MusicImage<br>" +
                                   "　<font color=green>C</font>: 左下 = Music Image、右上 = Album Image<br>" +
                                   "　<font color=green>D</font>: 左下 = Album Image、右上 = Music Image<br><br>" +
                                   "2. <font color=blue>Music Image Transparence (%)</font> --- Music Image の透明度を変更できます。<br>" +
                                   "3. <font color=blue>Album Image Transparence (%)</font> --- Album Image の透明度を変更できます。<br>" +
                                   "4. <font color=blue>Background Image Transparence (%)</font> --- Background Image の透明度を変更でき" +
                                   "ます。<br>" +
                                   "　<font color=green>0 = 透明度 0%</font>: 透明ではなくイメージ・ファイルをそのまま表示します。<br>" +
                                   "　<font color=green>100 = 透明度 100%</font>: イメージ・ファイルが見えなく(表示されなく)なります" +
                                   "。<br><br>" +
                                   "5. <font color=blue>Color</font> --- Graphics Display Panelの文字やボーダーの色を変更できます。<br>" +
                                   "　<font color=green>Time</font>: 音楽ファイルの数と経過時間、全再生時間を表示する文字の色を選択できます。<br>" +
                                   "　<font color=green>Title</font>: 曲名、アーティスト名、アルバム名を表示する文字の色を選択できま" +
                                   "す。<br>" +
                                   "　<font color=green>Background</font>: Background Imageの背景色を選択できます。<br>" +
                                   "　<font color=green>Border Line</font>: 各イメージに描画されるボーダーの線の色を選択できます。<br>" +
                                   "　<font color=green>Border Margin</font>:  各イメージに描画されるボーダーの線の縁の色を選択できます" +
                                   "。<br>　　※Border Marginに、Border Lineに設定した色と同色のより明るい色を設定すると額縁のようなボーダ" +
                                   "ーになります。<br><br>";
        
        // setText replaces whatever the label held before, such as a previously shown help page.
        jLabel.setText(information);
    }
    
}
