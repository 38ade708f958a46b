/*
 * Fills a caller-supplied Swing label with a fixed HTML help page for the table window. The page
 * covers the bottom buttons, the table's click, double-click and right-click menus, and the text
 * search. Creating the object does all the work: it first records in HelpFrame.selectedItem that
 * the table page is the one showing, then builds the HTML and hands it to the label.
 */
package renvivo;

import javax.swing.JLabel;

/**
 * Instances keep no state; constructing one is the only way to use it.
 */
class HelpUsageTablePanel{
	/**
	 * Replaces whatever text cmp held, and calls setText on it directly, so cmp must not be null.
	 */
	HelpUsageTablePanel(JLabel cmp){
		
		/*
		 * set up this window's currently selected menu item variable, used to set up
		 * help panel 
		 */
		
		HelpFrame.selectedItem = HelpFrame.TABLE_PANEL;
		
		// The appends below run in display order, so moving a line moves its text on the rendered
		// page.
		StringBuffer htmlText = new StringBuffer();
		// The leading html tag makes JLabel render the text as HTML rather than as plain
		// characters.
		htmlText.append("<html><body>");
		// The banner is drawn at a fixed 2000 by 50 pixels whatever the label's width, and is read
		// from a file path under image/help.
		htmlText.append("<img src=file:./image/help/helpBar.jpg width=2000 height=50><br><br>");
		// Indents everything after the banner.
		htmlText.append("<blockquote>");
		htmlText.append("<b><font size=4>Table Panel / 各ボタン・マウス操作の説明</font></b><br><br>");
		htmlText.append("<img src=file:./image/help/tablePanel.gif><br><br>");
		// Each entry shows the control's name in blue, followed by its description.
		htmlText.append("<b>[ 画面下　ボタン]</b><br>");
		htmlText.append("<font color=blue>Play</font> --- 現在の順番の行の曲の再生を行います。(※ 選択されている行を再生するのではありません)<br>");
		htmlText.append("<font color=blue>Stop</font> --- 曲の再生を一時停止します。(※ 曲の再生を停止するボタンはありません)<br>");
		htmlText.append("<font color=blue>Pause</font> --- 曲の再生を一時停止します。<br>");
		htmlText.append("<font color=blue>Resume</font> --- 一時停止中の曲の再生を再開します。<br>");
		htmlText.append("<font color=blue>Prev</font> --- 現在の順番の前行の曲の再生を行います。<br>");
		htmlText.append("<font color=blue>Next</font> --- 現在の順番の次行の曲の再生を行います。<br>");
		htmlText.append("<font color=blue>Shuffle Mode On</font> --- 黒色ボタン(Shuffle Mode Offの状態)。クリックするとランダムの順番で再生を開始します。<br>");
		htmlText.append("<font color=blue>Shuffle Mode Off</font> --- ピンク色ボタン(Shuffle Mode Onの状態)。クリックするとShuffle Modeを解除します。<br>");
		htmlText.append(" 　※Shuffle Mode On 状態でNextボタンをクリックすると、シャッフル順の次の曲が再生されます。<br>");
		htmlText.append("　※Shuffle Mode On 状態でPrevボタンをクリックすると、シャッフル順の前の曲が再生されます。<br>");
		htmlText.append("<font color=blue>Open Graphics Display Panel</font> --- Graphics Display Panelを表示します。<br>");
		htmlText.append("<font color=blue>Volume Control</font> --- 音量レベルの変更ができます。<br>");
		htmlText.append("<font color=blue>Open Config Panel</font> --- Configuration Panelを表示します。<br>");
		htmlText.append("<font color=blue>Open Help Panel</font> --- このHelp Panelを表示します。<br>");
		htmlText.append("<br>※ Table Panel ウィンドウの表以外をダブル・クリックしても見えなくできます。<br>");
		htmlText.append("　Windows タスク・バーのクリックで再表示できます。<br><br>");
		htmlText.append("※ 再生中の曲はPlay列に三角矢印アイコンが表示されます。<br>");
		htmlText.append("※ マウス・ポインタをセルに近づけるとそのセルの値がポップアップで表示されます。<br>");
		htmlText.append("　長いファイルのパス名を確認する場合に使用してください。<br><br>");
		htmlText.append("<b>[ テーブル マウス・クリックメニュー ]</b><br>");
		// Row moving takes two clicks in the No column, one to pick the row and one to pick where
		// it goes; this text and the next line describe that sequence.
		htmlText.append("<font color=blue>行の移動</font> --- 移動したい行のテーブルのNo 列をクリックして選択します。するとカーソルが手の形状に変わります。<br>");
		htmlText.append("次に選択した行を移動する行のNo 列をクリックすると、行がその行に移動します。カーソルは元の形状に戻ります。<br>");
		// Escaped quotes put literal quotation marks around the menu item's name.
		htmlText.append("※行の移動を行った後は、テーブル マウス・右クリックメニューの\"表を保存\"してください。<br><br>");
		htmlText.append("<b>[ テーブル マウス・ダブル・クリックメニュー]</b><br>");
		htmlText.append("<font color=blue>曲の再生</font> --- テーブルのPlay 列のセル(8分音符アイコンが表示されている)をダブル・クリックすると、その行の曲が再生されます。<br>");
		htmlText.append("※再生中の曲は、三角(Play)アイコンが表示されます。<br><br>");
		htmlText.append("<b>[ テーブル マウス・右クリックメニュー ]</b><br>");
		htmlText.append("<font color=blue>イメージなし</font> --- 適当なイメージが無い場合に設定する。\"No image\"が登録される。<br>");
		htmlText.append("<font color=blue>デフォルト・イメージ </font>--- 適当なイメージが無い場合に設定する。各イメージ用のデフォルト・イメージへのパス名が登録される。<br>");
		htmlText.append("<font color=blue>コピー</font> --- 選択したセルの値をコピー。<br>");
		htmlText.append("<font color=blue>カット</font> --- 選択したセルの値を切り取る。<br>");
		htmlText.append("<font color=blue>ペースト</font> --- 選択したセルに、コピー(カット)したセルの値を貼り付ける。<br>");
		htmlText.append("<font color=blue>クリア</font> --- 選択したセルの値を消去する<br>");
		htmlText.append("<font color=blue>行をコピー</font> --- 選択したセルの行の値すべてをコピーする。<br>");
		htmlText.append("<font color=blue>行をカット</font> --- 選択したセルの行の値すべてを切り取る。<br>");
		htmlText.append("<font color=blue>行をペースト</font> --- 選択したセルの行に、行をコピー(カット)した値すべてを貼り付ける。<br>");
		htmlText.append("<font color=blue>行をクリア</font> --- 選択したセルの行の値すべてを消去する。(行の削除ではありません)。<br>");
		htmlText.append("<font color=blue>行を追加</font> --- テーブルの最下行の下に新たな1行を追加します。<br>");
		htmlText.append("<font color=blue>行を挿入</font> --- 選択した行の上に新たな1行を挿入します。(キーボードの\"Insert\"キーを押下して、行を挿入することもできます)<br>");
		htmlText.append("<font color=blue>行を削除</font> --- 選択した行を削除します。<br>");
		// In the Java literal each doubled backslash becomes one, so "\\config" displays as
		// "\config".
		htmlText.append("<font color=blue>表を保存</font> --- 表の値を\\IMAGINE2-vx.x.x\\config\\IMAGINE2.xmlファイルに保存します。<br><br>");
		// A second heading starts the search section, which describes searching upward or downward
		// through the Music, Artist and Album columns.
		htmlText.append("<b><font size=4>Table Panel / Table 検索機能の説明</font></b><br><br>");
		htmlText.append("検索したい文字を入力して、<font color=blue>\"上方方向に検索\"</font>、<font color=blue>\"下方向に検索\"</font>のボタンをクリックすると、<br>");
		htmlText.append("行単位でMusic、Artist、Album 列に一致する文字があるかどうかを検索します。<br>");
		htmlText.append("一致する文字があった場合は、検索結果に\"文字が見つかりました\"と表示され、そのセルが選択された状態になります。<br>");
		htmlText.append("一致する文字がなかった場合は、検索結果に\"文字が見つかりません\"と表示されます。<br><br>");

        /*
         * Display the help text in the given label.
         */
        cmp.setText(htmlText.toString());
	}
}
