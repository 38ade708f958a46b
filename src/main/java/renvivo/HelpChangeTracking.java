/*
 * Shows the program's change history as an HTML page in a shared help label. The constructor first
 * stores CHANGE_TRACKING in the static HelpFrame.selectedItem, then replaces the label's text with
 * one long HTML string: a banner image followed by a blockquote of release entries. Calling it
 * again just rewrites the same text, so repeated calls are harmless.
 */
package renvivo;

import javax.swing.JLabel;

/**
 * Has no fields; the class is used only for its constructor's side effects on the label and on
 * HelpFrame.selectedItem.
 */
class HelpChangeTracking {
	/**
	 * 本プログラムでの変更点を表示するためのクラス
	 */
	HelpChangeTracking(JLabel cmp) {
		// Each help page writes its own value to HelpFrame.selectedItem; this page writes
		// CHANGE_TRACKING, the explanation page EXPLANATION.
		HelpFrame.selectedItem = HelpFrame.CHANGE_TRACKING;
		// Entries run newest first. Each entry has a bold heading line, then numbered items ending
		// in <br>, then an empty <br> line before the next entry. To record a new release, insert
		// a block of the same shape at the top of the blockquote, just after the banner image. The
		// banner's file: path is relative to the working directory, like the other help pages'
		// images.
		String htmlText = "<html><body><img src=file:./image/help/helpBar.jpg width=2000 height=50><br><br><blockquote>"
				+ "<b>version 1.0.18 (11.25.2010)</b><br>"
				+ "1. ID3 Tag version 2.3フォーマットで設定してあるMP3ファイルをテーブルに登録すると、テーブルのMusic、Artist、Album列の値が自動的に入力される機能を追加しました。<br>"
				+ "<br>"
				+ "<b>version 1.0.17 (10.31.2010)</b><br>"
				+ "1. Help Panelを追加しました。<br>"
				+ "2. Music ImageとAlbum Imageのサイズを5段階に変更して表示する機能を追加しました。<br>"
				+ "3. Music Image、Album Image、Background Imageを自動的に6秒毎に入れ替えて表示する機能を追加しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.16 (10.21.2010)</b><br>"
				+ "1. Windows 7 64bit OS上での動作を確認しました。Windows 7 32bit OS上ではテストしていませんが、おそらく動作すると思われます。<br>"
				+ "<br>"
				+ "<b>version 1.0.15 (10.18.2010)</b><br>"
				+ "1. Windows XPにおけるパフォーマンスを改善するためのコード変更。<br>"
				+ "<br>"
				+ "<b>version 1.0.14 (10.15.2010)</b><br>"
				+ "1. Windows XPにおけるパフォーマンスの悪さを若干改善しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.13 (10.12.2010)</b><br>"
				+ "1. Graphics Display Panelで、Music ImageとAlbum Imageの表示位置を6秒毎に自動的に変更する機能を追加しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.12 (10.09.2010)</b><br>"
				+ "1. Graphics Display Panelのイメージ上のマウス・クリック(Play/Stop/Prev/Next/ウィンドウの最小化)操作の画面の設定範囲を変更しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.11 (10.08.2010)</b><br>"
				+ "1. Table Panelの右クリック・メニューの\"カット\"が機能しない問題を修正しました。<br>"
				+ "2. Graphics Display Panelのイメージ上でマウス・クリックすることで、Play/Stop/Prev/Nextの操作ができる機能を追加しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.10 (10.06.2010)</b><br>"
				+ "1. IMAGINE2.xmlファイルのエラー確認をInternet Explorerで開くことで行っていましたが、空白セルに仮の値を入力するように変更しました。<br>"
				+ "2. readme.txt(ヘルプ)ファイルを既定のプログラムで開くように変更しました。<br>"
				+ "3. Graphics Display Panelで、Music Titleの水平表示位置を画面中央に変更しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.9 (09.29.2010)</b><br>"
				+ "1. Graphics Display Panelで、自動演奏で次曲の再生が始まったのに、イメージが更新されない問題を修正しました。<br>"
				+ "2. Graphics Display Panelの曲名、アーティスト名、アルバム名の表示位置を、少し左にずらしました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.8 (09.22.2010)</b><br>"
				+ "1. Windows XPでGraphics Display Panelを起動すると、CPU使用率が100%状態になる問題を改善しました。<br>"
				+ "2. Graphics Display Panelで、透明度50%がイメージに反映されない問題を修正しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.7 (09.16.2010)</b><br>"
				+ "1. Search BoxをTable Panelに統合しました。<br>"
				+ "2. TablePanel、Graphics Display Panel、Configuration Panelの外観を変更しました。<br>"
				+ "3. ボタンのテキストをアイコンに変更しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.6 (07.27.2010)</b><br>"
				+ "1. イメージが無いのにボーダーが表示されてしまう問題を修正。<br>"
				+ "<br>"
				+

				"<b>version 1.0.5 (07.22.2010)</b><br>"
				+ "1. Table PanelにTableの検索機能を追加しました。\"Ctrl + F\" キーで検索ボックスが起動します。<br>"
				+ "<br>"
				+

				"<b>version 1.0.4 (07.17.2010)</b><br>"
				+ "1. Table Panelのマウスの右クリックメニューに\"イメージなし\"を追加しました。適当な画像が無い場合に\"イメージなし\"に設定すると、そのイメージは表示されません。<br>"
				+ "2. Table Panelに音量が変更できるスライダーを追加しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.3 (06.27.2010)</b><br>"
				+ "1. テーブルの\"行のコピー(カット)\"と\"行のペースト\"が正常に動かない問題を修正しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.2 (06.20.2010)</b><br>"
				+ "1. テーブルに行番号の表示を追加しました。<br>"
				+ "2. テーブルの行をマウス・クリックで移動できるようにしました。テーブルの移動したい行の行番号をクリックして、次に移動先の行番号をクリックすると行が移動します。<br>"
				+ "3. テーブルに水平自動スクロール機能を追加しました。<br>"
				+ "<br>"
				+

				"<b>version 1.0.1 (06.12.2010)</b><br>"
				+ "1. Shuffle Modeを追加しました。Shuffleボタンをクリックして、Shuffle ModeをONにするとシャッフルで再生します。<br>"
				+ "<br>" + "";
		// Every piece of the chain is a string literal, so the whole concatenation is one constant
		// expression and building it costs nothing per call; setText then replaces the label's
		// previous page in a single step.
		cmp.setText(htmlText);

	}

}
