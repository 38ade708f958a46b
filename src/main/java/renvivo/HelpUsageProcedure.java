/*
 * Fills a label supplied by the caller with a fixed Japanese HTML help page. The page walks the
 * user through setting up and using the program: installing a 32-bit Java runtime and the Java
 * Media Framework, launching the jar, registering songs and images in the table panel, and saving
 * the table. All the work happens in the constructor. It first marks the procedure topic as
 * selected in the shared HelpFrame state, then replaces the label's text with the page. The object
 * keeps nothing afterward, so its only effects are on the label and on HelpFrame.selectedItem.
 */
package renvivo;

import javax.swing.JLabel;

/**
 * Package-private and without fields; creating an instance is the whole operation, and the
 * instance holds no reference to the label once the constructor returns.
 */
class HelpUsageProcedure {
    /**
     * cmp must not be null, because the final setText call dereferences it. A null label therefore
     * throws NullPointerException only after HelpFrame.selectedItem has already been switched to
     * PROCEDURE. The constructor neither adds the label to a container nor sizes it, so placement
     * and scrolling stay with the caller.
     */
    HelpUsageProcedure( JLabel cmp ) {

        // Records PROCEDURE in the static HelpFrame.selectedItem for this topic. Being static, the
        // value is shared by every reader of that field, and it is set before the label text is
        // replaced.
        HelpFrame.selectedItem = HelpFrame.PROCEDURE;

        // The text starts with <html>, so the JLabel renders it through Swing's basic HTML support
        // instead of as plain text; that is what makes <br>, <b>, <font size>, <font color> and
        // <blockquote> take effect. The image sources are file: URLs relative to the process
        // working directory (./image/help/...), so the pictures load only when the program runs
        // from the folder that holds that image directory. The banner's width=2000 fixes its drawn
        // size regardless of the source image and widens the label's preferred size to match. In
        // the Java literal, each \\ shows as a single backslash in the Windows-style paths, and
        // each \" shows the double quotes around button and menu names.
        String htmlText =
            "<html><body>" +
                "<img src=file:./image/help/helpBar.jpg width=2000 height=50><br><br>" +
                "<blockquote><b><font size=4>"+
                    "1. Java Runtime Enviroment（JRE/32bit版） と Java Media Framework（JMF）を以下のサイトからダウンロードしてインストールします。"+
                "</font></b><br><br>" +
                "両方ともデフォルトの設定でインストールしていただければ、問題ないと思います。<br><br>" +
                "※JMFは32bit JREにしか対応していないため、Windows 7 64bit OS の場合でもJREは32bitのものをインストールしてください。<br><br>" +
                "※Windows 7 64bit OSで、32bitと64bit 両方のJREをインストールしている場合は、<br>" +
                "　Windowsのシステム環境変数のPath変数の設定で、32bitのJREのパスが64bitのJREのパスより前方になるように設定してください。<br>" +
                "　逆の順番に設定していると、64bit JRE上でプログラムが実行されて、JMFの機能を使う部分でエラーが発生します。<br>" +
                "　設定方法の詳細はHelp Panelの\"動作要件\"の項目を参照してください。<br><br>" +
                "JREは以下のサイトから入手できます。<br>" +
                "<a color=red href=http://www.java.com/ja/>" +
                "http://www.java.com/ja/" +
                "</a><br>"+
                "<br>" +
                "JMFは以下のサイトから入手できます。<br>" +
                "<a color=red href=http://www.oracle.com/technetwork/java/javase/download-142937.html>" +
                "http://www.oracle.com/technetwork/java/javase/download-142937.html" +
                "</a><br>"+
                "<br>" +
                "<b><font size=4>"+
                    "2. IMAGINE2-vx.x.xフォルダの中のIMAGINE2-vx.x.x.jarファイルをダブル・クリックしてソフトを起動します。"+
                "</font></b><br><br>" +
                "<img src=file:./image/help/imagine2Folder.gif>" +
                "<br><br>" +
                "<b><font size=4>"+
                    "3. ソフトを起動すると、テーブル ( Table Panel ) が表示されます。"+
                "</font></b><br><br>" +
                "<img src=file:./image/help/tablePanel.gif>" +
                "<br><br>" +
                "<b><font size=4>"+
                    "4. サンプルとして一曲分を登録してありますので、それを参考に音楽ファイルとイメージファイル、曲名、アーティスト名、アルバム名の登録を行ってください。"+
                "<font></b><br><br>" +
                "※各ボタンにマウス・ポインターを近づけると、そのボタンの名称を表示します。<br><br>" +
                "① Table Panelの下方の\"Play\"ボタンをクリックして、音楽ファイルが再生できるかどうかを確認してください。<br>" +
                "\"Open Graphics Display Panel\"ボタンをクリックすると、Graphics Display Panelが表示されます。<br>" +
                "サンプルのイメージが表示されるかどうかを確認してください。<br><br>" +
                "<img src=file:./image/help/graphicsDisplayPanel.jpg>" +
                "<br><br>" +
                "再生できることが確認できたら、Graphics Display Panelを下方の\"Close Graphics Display Panel\"ボタン ( × ボタン )で閉じて、<br>" +
                "Table Panelの下方\"Stop\"ボタンをクリックして再生を停止してください。<br><br>" +
                "② テーブルに行を追加 --- 任意の行をクリックして、テーブル上でマウスを右クリック -> \"行を追加\" をクリック -> 行が最下行の下に追加される。<br><br>" +
                "<img src=file:./image/help/tablePanelRightClick.jpg>" +
                "<br><br>" +
                "③\"Music\"列に曲名を入力 --- 追加した行の\"Music\"列をダブル・クリック -> セルが編集可能になる -> 曲名を入力。<br><br>" +
                "<img src=file:./image/help/tablePanelEdit.jpg>" +
                "<br><br>" +
                "④\"Artist\"列にアーティスト名を入力 --- 追加した行の\"Artist\"列をダブル・クリック -> セルが編集可能になる -> アーティスト名を入力。<br><br>" +
                "⑤\"Album\"列にアーティスト名を入力 --- 追加した行の\"Album\"列をダブル・クリック -> セルが編集可能になる -> アルバム名を入力。<br>" +
                "※曲がアルバムではなくシングル曲の場合は、曲名と同じタイトル(またはその他)に設定してください。<br><br>" +
                "⑥ \"Music File\"列に音楽ファイルのパス名(場所)を入力 --- 追加した行の\"Music File\"列をダブル・クリック<br>" +
                "-> ファイル選択ダイアログが開く -> ファイルを選択 -> \"開く\"をクリック -> 音楽ファイルのパス名が登録される。<br>" +
                "<font color=red>" +
                "※ID3 Tag version 2.3フォーマットで設定してあるMP3ファイルを登録すると、\"Music\"、\"Artist\"、\"Album\"列の値が自動的に入力されます。<br>" +
                "※自動的に入力できなかったり、文字化けした値が入力されたりする場合があります。その場合は手動で入力してください。" +
                "</font>" +
                "<br><br>" +
                "⑦\"Music Image File\"列に曲のイメージ・ファイルのパス名(場所)を入力 --- 追加した行の\"Music Image File\"列をダブル・クリック<br>" +
                "-> ファイル選択ダイアログが開く -> ファイルを選択 -> \"開く\"をクリック -> イメージ・ファイルのパス名が登録される。<br><br>" +
                "⑧ \"Album Image File\"列にアルバムのイメージ・ファイルのパス名(場所)を入力 --- 追加した行の\"Album Image File\"列をダブル・クリック<br>" +
                "-> ファイル選択ダイアログが開く -> ファイルを選択 -> \"開く\"をクリック -> イメージ・ファイルのパス名が登録される。<br><br>" +
                "⑨ \"Background Image File\"列に背景のイメージ・ファイルのパス名(場所)を入力 --- 追加した行の\"Background Image File\"列をダブル・クリック<br>" +
                "-> ファイル選択ダイアログが開く -> ファイルを選択 -> \"開く\"をクリック -> イメージ・ファイルのパス名が登録される。<br><br>" +
                "⑩ テーブルに登録した値の保存 --- 曲の登録・編集が終わったら、必ず保存してください。<br>" +
                "任意の行をクリックして、テーブル上でマウスを右クリック -> \"表を保存\" をクリック -> テーブルの値が、\\IMAGINE2-vx.x.x\\config\\IMAGINE2.xmlファイルに保存される。<br><br>" +
                "<img src=file:./image/help/tablePanelSave.jpg>" +
                "<br><br>" +
                "⑪ サンプル行を削除する --- 入力の方法が分かったらサンプル行は必要ないので削除してもかまいません。<br>" +
                "サンプル行をクリックして、テーブル上でマウスを右クリック -> \"行を削除\"をクリック -> サンプル行が削除される。<br>" +
                "※サンプルの音楽ファイルは\\IMAGINE2-vx.x.x\\musicフォルダに保存されています。サンプルのイメージはデフォルトのイメージです。<br>" +
                "任意の行をクリックして、テーブル上でマウスを右クリック -> \"表を保存\" をクリック -> テーブルの値が、\\IMAGINE2-vx.x.x\\config\\IMAGINE2.xmlファイルに保存される。<br><br>" +
                "<img src=file:./image/help/tablePanelDelete.jpg>" +
                "<br><br>" +
                "⑫ Graphics Display Panelを起動する --- \"Open Graphics Display Panel\"ボタンをクリックすると、Graphics Display Panelが表示されます。<br><br>" +
                "⑬ テーブルへの入力が適切に行われていれば、登録したタイトルやイメージ・ファイルなどが表示されているハズ？です。<br><br>" +
                "⑭ 下方の\"Play\"ボタンをクリックして、音楽ファイルの再生を開始します。<br>" +
                "テーブルへ曲を追加で登録・保存していけば、テーブルの1行目から順番に音楽ファイルの再生とタイトルやイメージの表示を行います。<br><br>" +
                "<b><font size=4>"+
                    "4. その他の機能や注意事項など"+
                "<font></b><br><br>" +
                "※ セルへの入力はテーブル上や他のファイルからコピーしたテキストを貼り付けることができます。<br>" +
                "※ 行単位のコピー(カット)&ペーストは選択されているセルの行全体をコピー(カット)し、<br>" +
                "選択されているセルの行にペーストします。（行全体のセルを選択する必要はありません）<br><br>" +
                "※ ファイル選択ダイアログで、IMAGINE2-v.x.x.xフォルダの下にあるファイルを選択した場合は、相対パス名で登録されます。<br>" +
                "ファイル選択ダイアログで、MAGINE2-v.x.x.xフォルダ以外にあるファイルを選択した場合は、完全パス名で登録されます。<br>" +
                "これは、MAGINE2-vx.x.xフォルダの下にすべての音楽ファイルやイメージファイルを保存し、<br>" +
                 "そのファイルを登録した後に、" +
                "IMAGINE2-v.x.x.xフォルダを他のパソコンにコピーして、<br>" +
                "そのままソフトが使用できるようにするための機能です。<br><br>" +
                "※ 適当なイメージ・ファイルが見つからない場合は\"イメージなし\"または\"デフォルト・イメージ\"を指定してください。<br><br>" +
                "イメージ・ファイルの入力セルをクリックして、テーブル上でマウスを右クリック<br>" +
                "-> " +
                "\"イメージなし\"" +
                " または" +
                "\"デフォルト・イメージ\"" +
                " をクリック。<br><br>" +
                "※ イメージ・ファイルは各イメージを表示するウィンドウのサイズに合わせて拡大・縮小されます。<br>" +
                "サイズの小さい画像ファイルですと拡大された時に画質が悪くなることがあるので、できる限り大きいサイズの画像ファイル選択してください。<br>" +
                "Music ImageとAlbum Imageは正方形のエリアに表示されるため、長方形の画像より正方形の画像を指定した方が見栄え的には良くなります。<br><br>"+
                "※ テーブルの値の保存先である\\IMAGINE2-vx.x.x\\config\\IMAGINE2.xmlファイルが壊れている場合、ソフトが起動しません。<br>" +
                "IMAGINE2.xmlファイルをウェブ・ブラウザーで開いた時にエラーが表示されると、ファイルが壊れている可能性があります。<br>"+
                "その場合は、壊れているIMAGINE2.xmlファイルを削除し、\\IMAGINE2-vx.x.x\\config\\IMAGINE2.backup.xmlファイルのファイル名をIMAGINE2.xmlに変更してください。<br>" +
                 "IMAGINE2.backup.xmlファイルは、ソフトが正常に起動した時に作成されるIMAGINE2.xmlファイルのバックアップ・ファイルです。<br><br>" +
                "※ 空白のセルがある行の曲の再生中にGraphics Display Panelを起動すると、ソフトが停止します。<br>" +
                "Graphics Display Panelが起動している時に空白のセルがある行の曲を再生すると、ソフトが停止します。<br>" +
                "Graphics Display Panelが起動できなくなってしまった場合やソフトが停止した場合は、ソフトを再起動してください。<br><br>" +
                "※ テーブルに空白セルがある時に\"表を保存\"を実行した場合、空白セルに自動的にデフォルトの文字が入力されます。<br><br>";

        // The anchor tags in the page appear as coloured text, but a JLabel sends no hyperlink
        // events, so the download addresses can only be read and copied by hand. Calling setText
        // replaces whatever the label showed before with this page in one step. As with other
        // Swing component changes, this call belongs on the event dispatch thread.
        cmp.setText( htmlText );

    }
}
