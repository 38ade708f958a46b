/*
 * Paints its own title string centred with a one-pixel outline, not JLabel's text; changeText
 * swaps the string and repaints, and colours are read from Main's title fields at paint time.
 */
package renvivo;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

public class MusicStringLabel extends JLabel {
	String string;
	double stringWidth;
	public MusicStringLabel(String str) {
		string = str;
	}
	public void changeText(String str) {
		string = str;
		repaint();
	}
	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		// Screens 1280 pixels wide or more get 26-point text, narrower ones 20-point.
		if(GraphicsFrame.maxScreenWidth >= 1280) {
			Font font = getFont().deriveFont(26.0f);
			g.setFont(font);
		}

		if(GraphicsFrame.maxScreenWidth < 1280) {
			Font font = getFont().deriveFont(20.0f);
			g.setFont(font);
		}


		FontMetrics fm = g.getFontMetrics();
		stringWidth = fm.stringWidth(string);

		// A pure black title gets a white outline; any other colour gets a black one.
		if((Main.titleColorR == 0) && (Main.titleColorG == 0) && (Main.titleColorB == 0)) {
			g.setColor(Color.white);
		} else {
			g.setColor(Color.black);
		}

		// outline drawn behind the title text
		g.drawString(string, ((int)(getWidth() - stringWidth) / 2) - 1, 49);
		g.drawString(string, ((int)(getWidth() - stringWidth) / 2) - 1, 51);
		g.drawString(string, ((int)(getWidth() - stringWidth) / 2) + 1, 49);
		g.drawString(string, ((int)(getWidth() - stringWidth) / 2) + 1, 51);

		g.setColor(new Color(Main.titleColorR, Main.titleColorG, Main.titleColorB));
		// A 600-pixel label and a 200-pixel string give x 200, so the outline copies sit at 199
		// and 201 with baselines 49 and 51.
		g.drawString(string, (int)((getWidth() - stringWidth)/2.0), 50);
	}
}
