package renvivo;

import java.awt.event.MouseEvent;

/**
 * Mouse and mouse-motion listener of the image panel. Dragging moves the Graphics Display Panel
 * window, as on the button bar. The panel is split in thirds each way: a double click in the top
 * or bottom third minimizes the window, and a click in the middle band plays the previous track
 * (left), the next track (right), or plays / stops (centre) through the Table Panel's buttons.
 */
class GraphicsImagePanelMoveMouseListener extends GraphicsButtonPanelMoveMouseListener {

	GraphicsImagePanelMoveMouseListener(GraphicsImagePanel panel) {
		super(panel);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		int height = panel.getHeight();
		int width = panel.getWidth();
		boolean middleBand = height / 3 <= e.getY() && e.getY() < height * 2 / 3;

		//上部と下部のエリアのダブルクリックで最小化する
		if (!middleBand) {
			super.mouseClicked(e);
		}

		//縦中央のエリアのクリック
		if (e.getClickCount() == 1 && middleBand) {
			if (e.getX() < width / 3) {
				TableButtonPanel.prev.doClick();
			} else if (e.getX() >= width * 2 / 3) {
				TableButtonPanel.next.doClick();
			} else if (TableButtonPanel.play.isEnabled()) {
				TableButtonPanel.play.doClick();
			} else {
				TableButtonPanel.stop.doClick();
			}
		}
	}
}
