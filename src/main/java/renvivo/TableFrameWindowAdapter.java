/*
 * Ends the whole JVM with status 0 as soon as the window starts closing.
 */
package renvivo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//Table Panel を閉じたらプログラムを終了する
class TableFrameWindowAdapter extends WindowAdapter {

	@Override
	public void windowClosing(WindowEvent e) {
		System.exit(0);
	}
}
