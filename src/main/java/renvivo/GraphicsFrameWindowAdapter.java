/*
 * Disposes the closing window and sets TableFrame.gf to null, so no disposed frame stays in that
 * shared field.
 */
package renvivo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//GraphicsFrame を閉じた時は Close ボタンと同じ処理をする
class GraphicsFrameWindowAdapter extends WindowAdapter {

	@Override
	public void windowClosing(WindowEvent e) {
		e.getWindow().dispose();
		TableFrame.gf = null;
	}
}
