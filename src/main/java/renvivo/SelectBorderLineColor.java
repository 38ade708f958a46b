/*
 * Lets the user pick the border line colour in a modal chooser, stores its parts in Main's
 * borderLineColor fields and shows it on the settings swatch. It then repaints the graphics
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

public class SelectBorderLineColor extends JFrame implements ChangeListener {

	public SelectBorderLineColor() {



		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");
			SwingUtilities.updateComponentTreeUI(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Color color = JColorChooser.showDialog(this, " Select Border Line Color", Color.black);
		// Cancel or closing the chooser gives null, and every colour stays as it was.
		if(color == null) {
			return;
		}

		Main.borderLineColorR = color.getRed();
		Main.borderLineColorG = color.getGreen();
		Main.borderLineColorB = color.getBlue();

		TableFrame.cf.borderLine.setBackground(color);

		if((Main.borderLineColorR == 0) && (Main.borderLineColorG == 0) && (Main.borderLineColorB == 0)) {

			TableFrame.cf.borderLine.setForeground(Color.white);
		} else {
			TableFrame.cf.borderLine.setForeground(Color.black);
		}



		// Only a repaint is requested and no colour is passed on; MusicImagePanel takes its border
		// colours from Main as it paints.
		if(TableFrame.gf != null) {
			TableFrame.gf.imagePanel.repaint();
		}

		Main.lsc.saveConfig();

	}



	@Override
	public void stateChanged(ChangeEvent e) {

	}

}
