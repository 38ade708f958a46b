package renvivo;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Mouse and mouse-motion listener of the button bar: dragging moves the Graphics Display Panel
 * window, and a double click minimizes it. The image panel's listener builds on it.
 */
class GraphicsButtonPanelMoveMouseListener extends MouseAdapter {

	JPanel panel;
	Point pressedPoint;

	GraphicsButtonPanelMoveMouseListener(JPanel panel) {
		this.panel = panel;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		pressedPoint = e.getPoint();
	}

	//ドラッグでウィンドウを移動する
	@Override
	public void mouseDragged(MouseEvent e) {
		Window window = SwingUtilities.getWindowAncestor(panel);
		Point location = window.getLocation();
		window.setLocation(location.x + e.getX() - pressedPoint.x, location.y + e.getY() - pressedPoint.y);
	}

	//ダブルクリックで最小化する
	@Override
	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			((Frame) SwingUtilities.getWindowAncestor(panel)).setState(Frame.ICONIFIED);
		}
	}
}
