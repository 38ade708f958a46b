/*
 * Handles clicks from every button on the graphics display's button bar, telling them apart by
 * comparing the event source with GraphicsButtonPanel's static buttons. Display settings (border,
 * size, image movement) live in Main's static fields; a click changes them, redraws through
 * TableFrame.gf and saves them through Main.lsc. The playback and shuffle buttons only fire the
 * matching table-frame button with doClick, so that logic exists in one place.
 */
package renvivo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GraphicsButtonListener implements ActionListener {
	
	public GraphicsButtonListener(){ }

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == GraphicsButtonPanel.border){
			if (Main.borderDisplay){
				Main.borderDisplay = false;
			} else {
				Main.borderDisplay = true;
			}
			TableFrame.gf.imagePanel.repaint();
			
			// In each of the three setting branches, Main.position is refreshed from lsc before
			// saveConfig runs.
			Main.position = Main.lsc.getPOSITION();
			Main.lsc.saveConfig();
		}

		if (e.getSource() == GraphicsButtonPanel.size){
			// Cycles through 1 to 5: from 5 the increment gives 6, which wraps to 1, though the
			// printout shows the unwrapped 6. The image is rebuilt before the repaint so the new
			// size is what gets drawn.
			Main.size ++;
			System.out.println("Main.size = " + Main.size);
			if (Main.size > 5){
				Main.size = 1;
			}
			TableFrame.gf.gic.createImage();
			TableFrame.gf.imagePanel.repaint();
			GraphicsButtonPanel.size.setToolTipText("Change Music/Album Image Size: " + Main.size);
			
			Main.position = Main.lsc.getPOSITION();
			Main.lsc.saveConfig();
		}

		if (e.getSource() == GraphicsButtonPanel.positionMove){
			// Cycles through 0 to 3 (Fix, Round, Exchange, Round & Exchange); after 3 it wraps to
			// 0.
			Main.positionMove ++;
			if (Main.positionMove > 3){
				Main.positionMove = 0;
			}
			Main.position = Main.lsc.getPOSITION();
			Main.lsc.saveConfig();
			if (Main.positionMove == 0){
				GraphicsButtonPanel.positionMove.setToolTipText("Change Image (Fix / Round / Exchange): Fix");
			}
			if (Main.positionMove == 1){
				GraphicsButtonPanel.positionMove.setToolTipText("Change Image (Fix / Round / Exchange): Round");
			}
			if (Main.positionMove == 2){
				GraphicsButtonPanel.positionMove.setToolTipText("Change Image (Fix / Round / Exchange): Exchange");
			}
			if (Main.positionMove == 3){
				GraphicsButtonPanel.positionMove.setToolTipText("Change Image (Fix / Round / Exchange): Round & Exchange");
			}
			// Mode 0 ends the movement thread and drops it. Any other mode creates a thread if
			// none exists, then starts it.
			if (Main.positionMove == 0 && Main.tf.ipct != null){
				Main.tf.ipct.end();
				Main.tf.ipct = null;
				Main.position = Main.lsc.getPOSITION();
			}
			if (Main.positionMove != 0){
				Main.position = Main.lsc.getPOSITION();
				if (Main.tf.ipct == null){
					Main.tf.ipct = new ImagePositionChangeThread();
				}
				Main.tf.ipct.start();
			}
			TableFrame.gf.gic.createImage();
			TableFrame.gf.imagePanel.repaint();
		}

		if (e.getSource() == GraphicsButtonPanel.table){
			Main.tf.setState(Frame.NORMAL);
	    	Main.tf.toFront();
	    	TableFrame.gf.toBack();
		}
		
		if (e.getSource() == GraphicsButtonPanel.config){
			TableSearchPanel.config.doClick();
		}
		
		if (e.getSource() == GraphicsButtonPanel.play){
			TableButtonPanel.play.doClick();
		}
		
		if (e.getSource() == GraphicsButtonPanel.stop){
			TableButtonPanel.stop.doClick();
		}
		
		if (e.getSource() == GraphicsButtonPanel.pause){
			TableButtonPanel.pause.doClick();
		}
		
		if (e.getSource() == GraphicsButtonPanel.resume){
			TableButtonPanel.resume.doClick();
		}
		
		if (e.getSource() == GraphicsButtonPanel.prev){
			TableButtonPanel.prev.doClick();
		}
		
		if (e.getSource() == GraphicsButtonPanel.next){
			TableButtonPanel.next.doClick();
		}
		
		if (e.getSource() == GraphicsButtonPanel.shuffleOff){
			System.out.println("shuffleOff");
			TableButtonPanel.shuffleOff.doClick();
		}

		if (e.getSource() == GraphicsButtonPanel.shuffleOn){
			System.out.println("shuffleOn");
			TableButtonPanel.shuffleOn.doClick();
		}
		
		// After this, TableFrame.gf is null, so any code that reaches through it needs a new frame
		// first.
		if (e.getSource() == GraphicsButtonPanel.close){
			TableFrame.gf.dispose();
			TableFrame.gf = null;
		}
	
	}
	

}
