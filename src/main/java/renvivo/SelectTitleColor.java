/*
 * Lets the user pick the title colour in a modal chooser that starts at cyan. Its parts go into
 * Main's titleColor fields and it is shown on the settings swatch with contrasting text, then the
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

public class SelectTitleColor extends JFrame implements ChangeListener {

	public SelectTitleColor() {



		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");
			SwingUtilities.updateComponentTreeUI(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Color color = JColorChooser.showDialog(this, " Select Title Color", Color.cyan);
		// Cancel or closing the chooser gives null, and every colour stays as it was.
		if(color == null) {
			return;
		}

		Main.titleColorR = color.getRed();
		Main.titleColorG = color.getGreen();
		Main.titleColorB= color.getBlue();

		TableFrame.cf.title.setBackground(color);

		if((Main.titleColorR == 0) && (Main.titleColorG == 0) && (Main.titleColorB == 0)) {
			TableFrame.cf.title.setForeground(Color.white);
		} else {
			TableFrame.cf.title.setForeground(Color.black);
		}


		// MusicStringLabel reads Main's title colour, and picks its outline from it, at paint
		// time, so a repaint is all the title needs.
		if(TableFrame.gf != null) {
			TableFrame.gf.musicTitle.repaint();
		}


		Main.lsc.saveConfig();

	}



	@Override
	public void stateChanged(ChangeEvent e) {

	}

}
