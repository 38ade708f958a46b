/*
 * Builds a random play order over every table row into the static shuffleList, shows stop instead
 * of play on both button panels, and stops any current player. It then sets Main.index to the
 * first shuffled row, with shuffle_index reset to 0.
 */
package renvivo;

import java.util.ArrayList;
import java.util.Random;

public class ShufflePlay {

	static ArrayList<Integer> shuffleList;
	public ShufflePlay() throws Exception{


				ArrayList<Integer> rowNumberList = new ArrayList<Integer>();
				for(int i = 0; i < TablePanel.dtm.getRowCount(); i++) {
					rowNumberList.add(i);
				}

				shuffleList = new ArrayList<Integer>();

				// draw the remaining row numbers in random order
				Random random = new Random();
				while(rowNumberList.size() > 0) {
					int r = random.nextInt(rowNumberList.size());
					// remove(int) takes by position and returns the row number: from [0,1,2],
					// draws of 1, 1 and 0 give [1,2,0].
					shuffleList.add(rowNumberList.remove(r));
				}


				System.out.println(shuffleList);

				TableButtonPanel.play.setEnabled(false);
				TableButtonPanel.play.setVisible(false);
				TableButtonPanel.stop.setEnabled(true);
				TableButtonPanel.stop.setVisible(true);

				if(TableFrame.gf != null) {
					GraphicsButtonPanel.play.setEnabled(false);
					GraphicsButtonPanel.play.setVisible(false);
					GraphicsButtonPanel.stop.setEnabled(true);
					GraphicsButtonPanel.stop.setVisible(true);
				}

				if(TableFrame.mp3p != null) {
					TableFrame.mp3p.stop();
				}
				Main.tf.shuffle_index = 0;
				// An empty table makes get(0) throw after the buttons have already switched.
				Main.index = shuffleList.get(0);

	}
}
