/*
 * Disposes the closing window and nulls TableFrame.hf, which HelpTest checks before opening it
 * again.
 */
package renvivo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//HelpFrame を閉じたら破棄して、Help ボタンで再び開けるようにする
class HelpFrameWindowAdapter extends WindowAdapter {

	@Override
	public void windowClosing(WindowEvent e) {
		e.getWindow().dispose();
		TableFrame.hf = null;
	}
}
