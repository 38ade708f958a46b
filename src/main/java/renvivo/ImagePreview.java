/*
 * Keeps one scaled thumbnail of the file chooser's current selection and paints it centred in a
 * slightly larger area. propertyChange rebuilds or clears the thumbnail on each selection change
 * and repaints, and paintComponent only reads it.
 */
package renvivo;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * Accessory of the image file chooser: a thumbnail of the selected file, scaled to fit with its
 * aspect kept. Nothing is shown when the selection is no image.
 */
class ImagePreview extends JComponent implements PropertyChangeListener {

	static final int SIZE = 100;
	Image thumbnail;

	ImagePreview(JFileChooser fc) {
		setPreferredSize(new Dimension(SIZE + 10, SIZE + 10));
	}

	//選択されたファイルが変わった時にサムネイルを作り直す
	@Override
	public void propertyChange(PropertyChangeEvent e) {
		if (!JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(e.getPropertyName())) {
			return;
		}
		// Cleared first so a directory, a null selection or an unreadable image shows nothing
		// rather than the previous thumbnail.
		thumbnail = null;
		File file = (File) e.getNewValue();
		if (file != null && file.isFile()) {
			ImageIcon icon = new ImageIcon(file.getPath());
			int width = icon.getIconWidth();
			int height = icon.getIconHeight();
			if (width > 0 && height > 0) {
				// The smaller ratio fits both sides within SIZE: 400x200 gives min(0.25, 0.5) =
				// 0.25, so the thumbnail is 100x50.
				double scale = Math.min((double) SIZE / width, (double) SIZE / height);
				// Math.max(1, ...) keeps a very thin image at least one pixel wide or high after
				// scaling.
				thumbnail = icon.getImage().getScaledInstance((int) Math.max(1, width * scale), (int) Math.max(1, height * scale), Image.SCALE_SMOOTH);
			}
		}
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (thumbnail != null) {
			ImageIcon icon = new ImageIcon(thumbnail);
			icon.paintIcon(this, g, (getWidth() - icon.getIconWidth()) / 2, (getHeight() - icon.getIconHeight()) / 2);
		}
	}
}
