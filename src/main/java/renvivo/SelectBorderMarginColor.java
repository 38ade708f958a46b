/*
 * Lets the user pick the border margin colour in a modal chooser, stores its parts in Main's
 * borderMarginColor fields and shows it on the settings swatch. It then repaints the graphics
 * window's image panel when that window exists and saves the configuration.
 */
package renvivo;

import java.awt.Color;

import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SelectBorderMarginColor extends JFrame implements ChangeListener {

	public SelectBorderMarginColor() {



		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");
			SwingUtilities.updateComponentTreeUI(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// In MusicImagePanel this colour fills the wider stroke drawn beneath the border line.
		Color color = JColorChooser.showDialog(this, " Select Background Color", Color.black);
		// Cancel or closing the chooser gives null, and every colour stays as it was.
		if(color == null) {
			return;
		}

		Main.borderMarginColorR = color.getRed();
		Main.borderMarginColorG = color.getGreen();
		Main.borderMarginColorB = color.getBlue();

		TableFrame.cf.borderMargin.setBackground(color);

		// Swatch text turns white only for pure black.
		if((Main.borderMarginColorR == 0) && (Main.borderMarginColorG == 0) && (Main.borderMarginColorB == 0)) {

			TableFrame.cf.borderMargin.setForeground(Color.white);
		} else {
			TableFrame.cf.borderMargin.setForeground(Color.black);
		}



		if(TableFrame.gf != null) {
			TableFrame.gf.imagePanel.repaint();
		}

		Main.lsc.saveConfig();

	}



	@Override
	public void stateChanged(ChangeEvent e) {

	}

}
