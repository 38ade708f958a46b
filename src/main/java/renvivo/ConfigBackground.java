package renvivo;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

//ConfigFrame の背景。image/bgImage.jpg をパネル全体に引き伸ばして描く
class ConfigBackground extends JPanel {

	BufferedImage bufferedImage;

	ConfigBackground() {
		// On IOException bufferedImage stays null and nothing is drawn.
		try {
			bufferedImage = ImageIO.read(new File("image/bgImage.jpg"));
		} catch (IOException e) {
		}
	}

	@Override
	public void paintComponent(Graphics g) {
		g.drawImage(bufferedImage, 0, 0, getWidth(), getHeight(), this);
	}
}
