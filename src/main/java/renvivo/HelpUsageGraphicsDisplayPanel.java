/*
 * Fills a Swing label with the Japanese HTML help page for the Graphics Display Panel's buttons
 * and mouse actions, and marks that page as the current item through HelpFrame.selectedItem. As
 * with the Configuration Panel help, the constructor does everything: it updates the shared field,
 * builds one HTML string and hands it to the label, keeping no state in the object.
 */
package renvivo;

import javax.swing.JLabel;

//
// ヘルプ情報：Graphics Display Panel
//
class HelpUsageGraphicsDisplayPanel {
    
    /**
     * Like the other help classes, this sets the shared static HelpFrame.selectedItem to its own
     * value before filling the label. The value GRAPHICS_DISPLAY_PANEL must stay distinct from the
     * other items' values, such as CONFIGURATION_PANEL.
     */
    HelpUsageGraphicsDisplayPanel(JLabel jLabel) {
        //現在選択している項目の設定（項目「Graphics Display Panel」のヘルプを表示している時の設定）
        HelpFrame.selectedItem = HelpFrame.GRAPHICS_DISPLAY_PANEL;
        
        // Built only from string literals, this is a single compile-time constant, so its many
        // short pieces cost nothing at run time. Several words are split across pieces, which does
        // not change the joined text. The page first covers the bottom buttons, including a
        // five-step image size button and Round and Exchange modes that rotate or swap images
        // every six seconds. It then covers mouse actions, where clicking the left, right or
        // centre of the middle band plays the previous song, plays the next song, or toggles play
        // and stop.
        final String information =
                                  "<html><body>" + 
                                  "<img src=file:./image/help/helpBar.jpg width=2000 height=50><br><br>" +
                                  "<blockquote>" +
                                  "<font size=4><b>Graphics Display Panel / 各ボタン・マウス操作の説明</font></b><br><br>" +
                                  "<img src=file:./image/help/usageGraphicsDisplayPanel.gif><br><br>" +
                                  
                                  "[ 画面下 ]<br>" +
                                  "<font color=blue>Table Panel to Front</font> ---  Graphics Display Panelの後ろに隠れたTable Panelを" +
                                  "最前面に表示します。テーブルの確認や編集をする場合に使用してください。<br>" +
                                  "<font color=blue>Config</font> --- Configuration Panelを表示します。<br>" +
                                  "<font color=blue>Change Border (Hide/Display)</font> --- 各イメージに表示されるBorder(縁)の非表示/表" +
                                  "示を切り替えます。<br>" +
                                  "　※Borderを非表示にして、自分であらかじめ加工してBorderやフレームを加えたイメージ画像を登録しても良い" +
                                  "でしょう。<br>" +
                                  "<font color=blue>Change Music/Album Image Size</font> --- Music ImageとAlbum Imageのサイズを5段階で" +
                                  "変更します。<br>" +
                                  
                                  "<font color=blue>Change Image (Fix/Round/Exchange)</font> --- イメージの表示モードを変更します。" +
                                  "<br>" +
                                  "<font color=green>　Fix Mode</font>: 各イメージの表示場所が固定されて表示されます。<br>" +
                                  "<font color=green>　Round Mode</font>　: Music ImageとAlbum Imageが6秒毎に時計回りに回って表示されます" +
                                  "。<br>" +
                                  "<font color=green>　Exchange Mode</font>: Music ImageとAlbum Image、Background Imageが6秒毎に入れ替わっ" +
                                  "て表示されます。<br><font color=green>　Round & Exchange Mode</font>: Round ModeとExchange Modeを同時" +
                                  "に行います。<br>" +
                                  
                                  "<font color=blue>Play</font> --- 現在の順番の行の曲の再生を行います。(※ 選択されている行を再生する" +
                                  "のではありません)<br>" +
                                  
                                  "<font color=blue>Stop</font> --- 曲の再生を停止します。<br>" +
                                  "<font color=blue>Pause</font> --- 曲の再生を一時停止します。<br>" +
                                  "<font color=blue>Resume</font> --- 一時停止中の曲の再生を再開します。<br>" +
                                  
                                  "<font color=blue>Prev</font> --- 現在の順番の前行の曲の再生を行います。<br>" +
                                  "<font color=blue>Next</font> --- 現在の順番の次行の曲の再生を行います。<br>" +
                                  
                                  "<font color=green>　Shuffle Mode On</font> --- 黒色ボタン(Shuffle Mode Offの状態)。クリックするとランダムの順番で再生を開始します。<br>" +
                                  "<font color=green>　Shuffle Mode Off</font> --- ピンク色ボタン(Shuffle Mode Onの状態)。クリックするとShuffle Modeを解除します。<br> " +
                                  "　※Shuffle Mode On 状態でNextボタンをクリックすると、シャッフル順の次の曲が再生されます。<br>" +
                                  "　※Shuffle Mode On 状態でPrevボタンをクリックすると、シャッフル順の前の曲が再生されます。<br>" +
                                  
                                  "<font color=blue>Close Graphics Display Panel</font>--- Graphics Display Panelを閉じます。再びGraphics Display Panelを表示するには、<br>" +
                                  "　Table Panelの\"Open Graphics Display Panel\"ボタンをクリックします。<br><br>" +
                                  
                                  "[ マウス操作メニュー ]<br>" +
                                  "Graphics Display Panelウィンドウは" +
                                  "Full Screen サイズで表示されますが、ボタン以外の部分をマウス・ドラッグすると移動できます。<br><br>" +
                                  
                                  "ボタンのバー(木目調の部分)を\t\t\t\t\tダブル・クリックするとウィンドウを最小化できます。<br>" +
                                  "イメージが表示されている画面の\t上部と下部のエリアを\t\tダブル・クリックすると、ウィンドウを最小化できます。<br>" +
                                  "※タスク バーのGraphics Display Panelアイコンをクリック、またはTable Panelの\"Open Graphics Display Panel\"ボタンのクリックで元に戻ります。<br><br>" +
                                  
                                  "イメージが表示されている画面の\t縦中央、横左側のエリアを\tクリックすると、前の順番の曲の再生を行います。<br>" +
                                  "イメージが表示されている画面の\t縦中央、横右側のエリアを\tクリックすると、次の順番の曲の再生を行います。<br>" +
                                  "イメージが表示されている画面の\t縦中央、横中央のエリアを\tクリックすると、曲の再生/停止を行います。<br>" +
                         
                                  "<br>";
        
        // The whole page goes to the label in one call. Since it begins with <html>, Swing lays
        // out the images and font tags instead of showing the markup, and the tab characters
        // inside the text collapse to single spaces, so they do not line anything up.
        // usageGraphicsDisplayPanel.gif and helpBar.jpg are relative file: URLs, so they load only
        // when image/help resolves from the directory the program is started in.
        jLabel.setText(information);
    }
    
}
