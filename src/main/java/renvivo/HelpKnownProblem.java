/*
 * Fills the help label with the known-problems topic as HTML and marks it selected; the mouse
 * listeners have no hotspots for this topic.
 */
package renvivo;

import javax.swing.JLabel;

class HelpKnownProblem
{
	HelpKnownProblem(JLabel cmp)
	{
		HelpFrame.selectedItem = HelpFrame.KNOWN_PROBLEM;
				
		// Starting with <html> makes the JLabel render markup; image paths resolve against the
		// working directory.
		String htmlText =
		
		"<html><body>" +
		
		"<img src=file:./image/help/helpBar.jpg width=2000 height=50><br><br>" +

		"<blockquote>" +

		"1. Windwos XPで、ボタンをクリックした時の反応とイメージの描画が遅いかもしれません。<br>　クリックした後は暫く待っていただき、ボタンを連続でクリックしないようにしてください。<br><br>" +
				
		"2. Configuration PanelのColorの設定で、任意の項目のカラー設定を変更すると、別の項目のカラー設定に影響を及ぼす場合があります。<br>　その場合はカラー設定を設定し直してください。<br><br>" +

		"3. Windwos XPで、Graphics Display PanelのChange Image (Move/Fix)をMoveにすると、<br>　イメージを再描画処理する際に時間表示の更新が一時的に停止してしまいます。<br><br>" +
		
		"4. 音楽ファイルの再生や、イメージの再描画を行っているとソフトのメモリー(スワップ ?)使用量が上昇します。<br>　ソフトのパフォーマンスが悪化してきた場合は、Table PanelまたはGraphics Display Panelを一旦最小化してみてください。<br>　そうすることによってメモリー(スワップ ?)使用量が減少します。<br>";
		
		cmp.setText(htmlText);
	}
}
