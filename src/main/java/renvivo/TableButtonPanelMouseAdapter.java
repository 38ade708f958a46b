/*
 * Minimizes the main window Main.tf on a double click on the panel it listens to; other click
 * counts are ignored.
 */
package renvivo;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

//ダブルクリックしたらTableFrameを最小化するクラス
public class TableButtonPanelMouseAdapter extends MouseAdapter{

	TableButtonPanelMouseAdapter(){

	}

	public void mouseClicked(MouseEvent me){

		//ダブルクリックした場合
		if(me.getClickCount() == 2){

			Main.tf.setState(Frame.ICONIFIED);
		}
	}
}
