/*
 * Lets the user pick the time colour in a modal chooser that starts at white. Its parts go into
 * Main's timeColor fields and it is shown on the settings swatch with contrasting text, then the
 * configuration is saved.
 */
package renvivo;

import java.awt.Color;

import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SelectTimeColor extends JFrame implements ChangeListener {

	public SelectTimeColor() {



		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");
			SwingUtilities.updateComponentTreeUI(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Color color = JColorChooser.showDialog(this, " Select Time Color", Color.white);
		// Cancel or closing the chooser gives null, and every colour stays as it was.
		if(color == null) {
			return;
		}

		Main.timeColorR = color.getRed();
		Main.timeColorG = color.getGreen();
		Main.timeColorB= color.getBlue();


		// White text only for pure black; the same test runs again after the background is set,
		// with the same result.
		if((Main.timeColorR == 0) && (Main.timeColorG == 0) && (Main.timeColorB == 0)) {
			TableFrame.cf.time.setForeground(Color.white);
		} else {
			TableFrame.cf.time.setForeground(Color.black);
		}

		TableFrame.cf.time.setBackground(color);

		if((Main.timeColorR == 0) && (Main.timeColorG == 0) && (Main.timeColorB == 0)) {
			TableFrame.cf.time.setForeground(Color.white);
		} else {
			TableFrame.cf.time.setForeground(Color.black);
		}


		// When the graphics window exists, the colour goes straight onto GraphicsButtonPanel's
		// static number and time labels as their text colour.
		if(TableFrame.gf != null) {
			GraphicsButtonPanel.musicNumber.setForeground(color);
			GraphicsButtonPanel.musicTime.setForeground(color);
		}

		Main.lsc.saveConfig();

	}



	@Override
	public void stateChanged(ChangeEvent e) {

	}

}
