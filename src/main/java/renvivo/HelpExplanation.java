/*
 * Shows the program description page in the shared help label: it records EXPLANATION in
 * HelpFrame.selectedItem, then sets HTML with a banner, two illustrations and a numbered feature
 * list.
 */
package renvivo;

import javax.swing.JLabel;

class HelpExplanation {
	/**
	 * 本プログラムについての説明GUIを表示するためのクラス
	 * 
	 * @param cmp
	 *            JLabelをインスタンス化した変数
	 */
	HelpExplanation(JLabel cmp) {
		// Set before setText, as on the other help pages, so selectedItem already names this page
		// when the new text appears.
		HelpFrame.selectedItem = HelpFrame.EXPLANATION;
		// All image paths are file: URLs relative to the working directory, so the images load
		// only when the program runs from the folder that holds the image directory.
		String htmlText = "<html><body><img src=file:./image/help/helpBar.jpg width=2000 height=50><br><br><blockquote>"
				+ "<img src=file:./image/help/explanation1.gif><br><br>"
				+ "<img src=file:./image/help/explanation2.gif><br><br>"
				+

				"音楽ファイルと画像ファイルの保存場所、曲名、アーティスト名、アルバム名をテーブルに登録し、"
				+ "<br>"
				+

				"登録した順番に音楽を再生し、画像ファイルと曲名、アーティスト名、アルバム名を表示するMP3プレーヤーです。"
				+ "<br>"
				+

				"LPレコードの大きいジャケットや歌詞カードを眺めながら音楽を聞いていた時代をイメージして作成しました。"
				+ "<br><br>"
				+

				"1. 画像ファイルは背景イメージ、曲イメージ、アルバムイメージの３種類が各曲ごとに登録できます。<br><br>"
				+

				"2. テーブルへの登録・編集作業を楽にするために、<br>"
				+ "　マウスの右・クリックでセルと行の値のコピー(カット)&ペーストや行の追加や削除できるようにしています。<br>"
				+ "　また、ファイル選択ダイアログでファイルを選択し、ファイルの完全パス名を簡単に入力できるようにしています。"
				+ "<br><br>"
				+

				"3. 曲イメージ、アルバムイメージの表示位置を４タイプから選択できます。(細かい位置の設定はできません)<br><br>"
				+

				"4. 背景イメージ、曲イメージ、アルバムイメージのボーダー(縁)色と背景イメージの背景色、時間やタイトルの文字色を変更できます。<br><br>"
				+

				"5. 背景イメージ、曲イメージ、アルバムイメージの透明度を変更できます。<br><br>"
				+

				"6. ボーダー(縁)の表示/非表示の切り替えができます。<br><br>"
				+

				"6. 曲イメージ、アルバムイメージの表示サイズを5段階に変更できます。<br><br>"
				+

				"7. 曲イメージ、アルバムイメージの表示位置を6秒毎に自動的に変更する機能があります。"
				+ "<br><br>"
				+

				"8. 曲イメージ、アルバムイメージ、背景イメージを6秒毎に自動的に入れ替える機能があります。<br><br>"
				+

				"<br>" + "";
		cmp.setText(htmlText);

	}

}
