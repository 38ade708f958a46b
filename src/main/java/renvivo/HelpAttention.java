/*
 * Fills a help label with the notice page: the constructor marks HelpFrame's attention item as
 * selected, then sets the label's text to an HTML page with a background image, a title line and a
 * request for feedback with a link.
 */
package renvivo;

import javax.swing.JLabel;

class HelpAttention{
	HelpAttention(JLabel cmp){

		HelpFrame.selectedItem			= HelpFrame.ATTENTION;

		String htmlText	= "<html><body background=file:./image/bgImage3.jpg width=2000 height=1600>"
								+ "<blockquote><br><font size=8 color=white>\"IMAGINE\" MP3 Player II　version 1.0.18　Help</font><br><br>"
								+ "<font color=white>開発の参考にしたいので、何か問題や感想（Windows 7 32bit/Vista 32bit/64bit上で動いたなど）がありましたら、<br>"
								+ "どうぞ遠慮なくVectorのサイトのコメントに入力してください。宜しくお願い致します。</font><br><br>"
								+ "<a color=red href=http://downloads.example/imagine-player.html>"
								+ "href=http://downloads.example/imagine-player.html</a><br><br>";
		cmp.setText(htmlText);
	}
}
