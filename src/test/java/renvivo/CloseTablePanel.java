package renvivo;

import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/**
 * Child program for TableEditTest: starts the program as renvivo.Main does, closes the Table Panel
 * as the window manager would, and exits with 3 if the program did not end by itself.
 */
class CloseTablePanel {

	public static void main(String[] args) throws Exception {
		Main.main(args);
		SwingUtilities.invokeAndWait(() -> Main.tf.dispatchEvent(new WindowEvent(Main.tf, WindowEvent.WINDOW_CLOSING)));
		Thread.sleep(10000);
		System.exit(3);
	}
}
