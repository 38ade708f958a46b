/*
 * Shows one picture scaled to fit the panel, with an optional two-colour border. changeImage
 * records the file's pixel size through getImageSize, decodes the file into buffered_image, then
 * asks for a repaint. paintComponent combines those fields with transparency, border and colour
 * settings held as static fields on Main.
 */
package renvivo;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class MusicImagePanel extends JPanel {

	String image_name;
	BufferedImage buffered_image;

	int leftWidth;
	int upperHeight;
	/**
	 * Pixel size of the source image, set by getImageSize; paintComponent divides the panel size
	 * by these.
	 */
	int width;
	int height;
	/**
	 * Drawn size after scaling, rewritten on every paint so the border lines end at the image's
	 * scaled edges, not the panel's.
	 */
	double widthS;
	double heightS;

	public MusicImagePanel() {
		// Non-opaque, so the parent's background shows wherever the scaled image leaves the panel
		// uncovered.
		setOpaque(false);
		setToolTipText("Music Image");
	}

	public void getImageSize(String file_name) {

		image_name = file_name;
		// ImageIcon waits for the file to load before reporting its size; a file it cannot load
		// reports -1.
		ImageIcon icon = new ImageIcon(file_name);
		height = icon.getIconHeight();
		width = icon.getIconWidth();
	}

	public void changeImage(String file_name) {
		getImageSize(file_name);
		// The stream is closed after the read, whether decoding succeeds or throws.
		try (FileInputStream fis = new FileInputStream(file_name)) {
			buffered_image = ImageIO.read(fis);
		} catch (IOException e) {
			e.printStackTrace();
			buffered_image = null;
		}

		repaint();
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		Graphics2D g2 = (Graphics2D) g;
		RenderingHints oldRH = g2.getRenderingHints();
		g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

		// scale uniformly so the whole image fits the panel
		AffineTransform at = new AffineTransform();
		// The smaller ratio wins so neither side overflows: a 400x300 panel and an 800x400 image
		// give wsc 0.5 and hsc 0.75, so the image is drawn 400x200 from the top-left corner.
		double wsc = (double) getWidth() / width;
		double hsc = (double) getHeight() / height;

		if (wsc < hsc) {
			at.scale(wsc, wsc);
			widthS = width * wsc;
			heightS = height * wsc;
		} else {
			at.scale(hsc, hsc);
			widthS = width * hsc;
			heightS = height * hsc;
		}

		AlphaComposite newComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Main.mTransparenceF);
		g2.setComposite(newComposite);
		g2.drawImage(buffered_image, at, this);

		// The 4-pixel margin stroke goes down first and the 3-pixel line stroke is drawn over the
		// same four edges, so the margin colour shows as a thin rim around the line.
		if (Main.borderDisplay == true) {

			if (buffered_image != null) {

				BasicStroke basicStroke = new BasicStroke(4.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
				BasicStroke dashStroke2 = new BasicStroke(3.0f);

				g2.setColor(new Color(Main.borderMarginColorR, Main.borderMarginColorG, Main.borderMarginColorB));
				g2.setStroke(basicStroke);
				g2.drawLine(0, 0, (int) widthS, 0);
				g2.drawLine(0, 0, 0, (int) heightS);
				g2.drawLine(0, ((int) heightS), (int) widthS, (int) heightS);
				g2.drawLine((int) widthS, 0, (int) widthS, (int) heightS);

				g2.setColor(new Color(Main.borderLineColorR, Main.borderLineColorG, Main.borderLineColorB));
				g2.setStroke(dashStroke2);
				g2.drawLine(0, 0, (int) widthS, 0);
				g2.drawLine(0, 0, 0, (int) heightS);
				g2.drawLine(0, ((int) heightS), (int) widthS, (int) heightS);
				g2.drawLine((int) widthS, 0, (int) widthS, (int) heightS);


			}
		}
		g2.setRenderingHints(oldRH);
	}

}
