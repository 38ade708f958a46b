package renvivo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

/**
TimeStringLabel Class is over-rided JLabel Class.

It draws the given string with an outline, using the time color set in Main.
The outline is white when the time color is black, otherwise black.

**/

public class TimeStringLabel extends JLabel
{
	String string;

	/**
	 * The string is kept in this field and JLabel's own text is never set, so only paintComponent
	 * shows it.
	 */
	public TimeStringLabel(String string)
	{
		this.string = string;
	}

	public void changeText(String string)
	{
		this.string = string;
		repaint();
	}

	public void paintComponent(Graphics g)
	{

		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		// The font is 44 points at a screen width of 1280 or more, and 40 points below that.
		if(GraphicsFrame.maxScreenWidth >= 1280)
		{
			g.setFont(new Font("Times New Roman", Font.BOLD, 44));
		}
		if(GraphicsFrame.maxScreenWidth < 1280)
		{
			g.setFont(new Font("Times New Roman", Font.BOLD, 40));
		}
		if(Main.timeColorR == 0 && Main.timeColorG == 0 && Main.timeColorB == 0)
		{
			g.setColor(Color.white);
		}
		else
		{
			g.setColor(Color.black);
		}
		// The offset copies drawn in the contrast colour form the outline. The main text is drawn
		// last so it sits on top. The x position uses integer division, e.g. width 700 gives 100.
		g.drawString(string, (getWidth()/7 * 1) - 1, 80 - 1);
		g.drawString(string, (getWidth()/7 * 1) - 1, 80 + 1);
		g.drawString(string, (getWidth()/7 * 1) + 1, 80 - 1);
		g.drawString(string, (getWidth()/7 * 1) + 2, 80 + 2);
		g.setColor(new Color(Main.timeColorR, Main.timeColorG, Main.timeColorB));
		g.drawString(string, (getWidth()/7 * 1), 80);

	}

}
