/*
 * Shows the disclaimer and contact page in a shared help label, marking the caution page as
 * selected in HelpFrame before replacing the label's text.
 */
package renvivo;

import javax.swing.JLabel;

class HelpCaution {
	/**
	 * 本プログラムについての注意事項表示用クラス
	 * 
	 * @param cmp
	 *            JLabelをインスタンス化した変数
	 */
	HelpCaution(JLabel cmp) {
		// Records CAUTION in the shared HelpFrame.selectedItem before the text is replaced.
		HelpFrame.selectedItem = HelpFrame.CAUTION;
		// JLabel renders text that starts with <html> as HTML; the background image path is a
		// file: URL relative to the working directory.
		String htmlText = "<html><body background=file:./image/bgImage3.jpg width=2000 height=1600><br><br><blockquote>"
				+ "<font color=white>本プログラムを使用することによって起きる損害等について、"
				+ "著作権者は一切責任を負いませんのでそのむねご了承ください。"
				+ "<br>バージョンアップ、バグ対応などに対する責任も負わないものとします。<br><br>"
				+ "Author   : Taro Example<br>"
				+ "e-mail : <a color=white href=author@mail.example>author@mail.example</a><br>"
				+ "web site : <a color=white href=http://www.author.example/>http://www.author.example/</a>"
				+ "<br><br>";
		cmp.setText(htmlText);

	}

}
