/*
 * Lets the user pick the background colour in a modal chooser. The colour's red, green and blue
 * parts go into Main, it is shown on the settings swatch and applied to the open graphics window's
 * image panel, and the configuration is saved.
 */
package renvivo;

import java.awt.Color;

import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SelectBackgroundColor extends JFrame implements ChangeListener {

	public SelectBackgroundColor() {



		try {
			// Nimbus is set for the whole application; a failure is printed and the chooser still
			// opens.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");
			SwingUtilities.updateComponentTreeUI(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Color color = JColorChooser.showDialog(this, " Select Background Color", Color.black);
		// Cancel or closing the chooser gives null, and every colour stays as it was.
		if(color == null) {
			return;
		}

		Main.backgroundColorR = color.getRed();
		Main.backgroundColorG = color.getGreen();
		Main.backgroundColorB = color.getBlue();

		TableFrame.cf.background.setBackground(color);

		// Swatch text turns white only on pure black so it stays legible.
		if((Main.backgroundColorR == 0) && (Main.backgroundColorG == 0) && (Main.backgroundColorB == 0)) {

			TableFrame.cf.background.setForeground(Color.white);
		} else {
			TableFrame.cf.background.setForeground(Color.black);
		}


		if(TableFrame.gf != null) {
			TableFrame.gf.imagePanel.setBackground(color);
			TableFrame.gf.imagePanel.repaint();
		}

		Main.lsc.saveConfig();

	}



	@Override
	public void stateChanged(ChangeEvent e) {

	}

}
