/*
 * Disposes the closing window, then clears the shared TableFrame.cf so no disposed frame stays
 * stored there.
 */
package renvivo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//ConfigFrame を閉じたら破棄して、Config ボタンで再び開けるようにする
class ConfigFrameWindowAdapter extends WindowAdapter {

	@Override
	public void windowClosing(WindowEvent e) {
		e.getWindow().dispose();
		TableFrame.cf = null;
	}
}
