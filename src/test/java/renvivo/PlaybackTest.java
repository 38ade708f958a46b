/*
 * Plays three table rows through the Table Panel's buttons, cells and slider, and checks the
 * player state, the labels, the play icons in the table and the sound device. The table is emptied
 * and filled with rows one, two and three once; before each test playback is stopped, shuffle
 * turned off and Main.index set to 0, so each test starts stopped at the first row. Timing asserts
 * allow for the device's start-up delay, and several tests wait for the 3-second tracks to end.
 */
package renvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import javax.media.Controller;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Playback through the Table Panel's own buttons and listeners, on three generated 3-second
 * tracks (src/test/data/music). The sound device is PulseAudio's null sink, which plays in real
 * time after a start-up delay of up to about two seconds.
 */
class PlaybackTest {

	static final String[] NAMES = { "one", "two", "three" };

	@BeforeAll
	static void startWithThreeTracks() throws Exception {
		App.start();
		App.edt(() -> {
			// Emptying the table first makes row indexes 0 to 2 match NAMES.
			TablePanel.dtm.setRowCount(0);
			for (String name : NAMES) {
				TablePanel.dtm.addRow(new Object[] { null, new ImageIcon("image/play.png"), "Title " + name,
						"Artist " + name, "Album " + name, "music/" + name + ".mp3", "image/defaultMusicImage.jpg",
						"image/defaultAlbumImage.jpg", "image/defaultBackgroundImage.jpg" });
			}
		});
	}

	@BeforeEach
	void stoppedAtTheFirstRow() throws Exception {
		App.edt(() -> {
			if (TableButtonPanel.stop.isEnabled()) {
				TableButtonPanel.stop.doClick();
			}
			// shuffleOn is the button shown while shuffle is on; clicking it turns shuffle off.
			if (Main.shuffleMode) {
				TableButtonPanel.shuffleOn.doClick();
			}
			Main.index = 0;
		});
	}

	@Test
	void playButtonAndPlayCellPlayTheRowAndShowIt() throws Exception {
		App.play(TableButtonPanel.play);
		assertEquals("Title one", TableMusicTitlePanel.trackName.getText());
		assertEquals("Artist one", TableMusicArtistPanel.artistName.getText());
		assertEquals("< 1 / 3 >  ", Main.tf.musicInfoPanel.musicNumber.getText());
		// The playing row's icon is performance.png while every other row keeps play.png; the icon
		// description holds the path.
		assertEquals("image/performance.png", icon(0));
		assertEquals("image/play.png", icon(1));
		assertTrue(TableButtonPanel.stop.isVisible() && !TableButtonPanel.play.isVisible());
		assertTrue(App.waitFor(() -> Main.tf.musicInfoPanel.musicTime.getText().equals("0:01 / 0:03"), 8000),
				Main.tf.musicInfoPanel.musicTime.getText());
		// Counts PulseAudio sink inputs so the test fails if the player runs but sends nothing to
		// the device.
		assertTrue(sinkInputs() > 0, "nothing reaches the sound device");

		// a double click on the Play cell of the second row plays that row
		App.edt(() -> {
			Rectangle cell = TablePanel.tb.getCellRect(1, TablePanel.PLAY, false);
			// A double click inside the Play cell of row 1; the 2-pixel offset keeps the point
			// within the cell.
			App.mouse(TablePanel.tb, MouseEvent.MOUSE_CLICKED, cell.x + 2, cell.y + 2, 2, MouseEvent.BUTTON1);
		});
		assertEquals(1, Main.index);
		assertEquals("Title two", TableMusicTitlePanel.trackName.getText());
		assertEquals("image/play.png", icon(0));
		assertEquals("image/performance.png", icon(1));
		assertTrue(App.waitPlaying(0.5));
	}

	@Test
	void stopEndsPlayback() throws Exception {
		App.play(TableButtonPanel.play);
		assertTrue(App.waitPlaying(0.3));
		long clicked = System.currentTimeMillis();
		App.click(TableButtonPanel.stop);
		assertTrue(System.currentTimeMillis() - clicked < 1000, "Stop waited for the end of the track");
		assertNotEquals(Controller.Started, TableFrame.mp3p.player.getState());
		assertTrue(TableButtonPanel.play.isVisible() && !TableButtonPanel.stop.isVisible());
		// Once the stop has settled, the time label must not change over 1.5 seconds, so the time
		// display has stopped too.
		Thread.sleep(600);
		String time = Main.tf.musicInfoPanel.musicTime.getText();
		Thread.sleep(1500);
		assertEquals(time, Main.tf.musicInfoPanel.musicTime.getText());
		assertEquals(0, Main.index);
		assertNotEquals(Controller.Started, TableFrame.mp3p.player.getState());
	}

	@Test
	void resumeContinuesWherePauseStopped() throws Exception {
		App.play(TableButtonPanel.play);
		assertTrue(App.waitPlaying(0.8));
		double paused = TableFrame.mp3p.player.getMediaTime().getSeconds();
		App.click(TableButtonPanel.pause);
		assertTrue(TableButtonPanel.resume.isVisible() && !TableButtonPanel.pause.isVisible());
		assertEquals(Controller.Prefetched, TableFrame.mp3p.player.getState());
		Thread.sleep(1000);

		App.click(TableButtonPanel.resume);
		long resumed = System.currentTimeMillis();
		double at = TableFrame.mp3p.player.getMediaTime().getSeconds();
		// Resume must continue within 0.3 s of the pause point rather than from the start.
		assertTrue(Math.abs(at - paused) < 0.3, "resumed at " + at + " after pausing at " + paused);
		assertTrue(TableButtonPanel.pause.isVisible() && !TableButtonPanel.resume.isVisible());
		// the rest of the track is played in real time before the next row starts
		assertTrue(App.waitFor(() -> Main.index == 1, 10000));
		// The rest of the track lasts 3.0 - paused seconds, of which 80% is required: paused at
		// 0.9 means at least 1680 ms.
		assertTrue(System.currentTimeMillis() - resumed > (3.0 - paused) * 800, "the rest of the track was skipped");
	}

	@Test
	void prevAndNextWrapAtBothEnds() throws Exception {
		// Prev from index 0 wraps to the last row, 2; the following Next wraps from 2 back to 0.
		App.play(TableButtonPanel.prev);
		assertEquals(2, Main.index);
		assertEquals("Title three", TableMusicTitlePanel.trackName.getText());
		assertEquals("< 3 / 3 >  ", Main.tf.musicInfoPanel.musicNumber.getText());
		App.play(TableButtonPanel.next);
		assertEquals(0, Main.index);
		App.play(TableButtonPanel.next);
		assertEquals(1, Main.index);
		assertEquals("Title two", TableMusicTitlePanel.trackName.getText());
		assertTrue(App.waitPlaying(0.3));
	}

	@Test
	void theEndOfTheLastTrackPlaysTheFirstRow() throws Exception {
		// Starting at the last row, the end of its 3-second track must wrap to row 0 and show it.
		Main.index = 2;
		App.play(TableButtonPanel.play);
		assertTrue(App.waitFor(() -> Main.index == 0 && TableMusicTitlePanel.trackName.getText().equals("Title one")
				&& icon(0).equals("image/performance.png"), 10000));
		assertTrue(App.waitPlaying(0.3));
	}

	@Test
	void shuffleCoversEveryRowAndNextPrevAndTheEndFollowIt() throws Exception {
		App.play(TableButtonPanel.shuffleOff);
		assertTrue(Main.shuffleMode);
		assertTrue(TableButtonPanel.shuffleOn.isVisible() && !TableButtonPanel.shuffleOff.isVisible());
		// Copied so later changes to the shared shuffleList cannot alter the expected order.
		ArrayList<Integer> order = new ArrayList<>(ShufflePlay.shuffleList);
		ArrayList<Integer> sorted = new ArrayList<>(order);
		Collections.sort(sorted);
		// Sorted to 0, 1, 2, which proves each row appears exactly once in the order.
		assertEquals(java.util.List.of(0, 1, 2), sorted);
		assertEquals(order.get(0), Main.index);
		assertEquals("Title " + NAMES[order.get(0)], TableMusicTitlePanel.trackName.getText());

		App.play(TableButtonPanel.next);
		assertEquals(order.get(1), Main.index);
		// Two Prevs from position 1 of the order: first back to position 0, then wrapping to
		// position 2, the last.
		App.play(TableButtonPanel.prev);
		App.play(TableButtonPanel.prev);
		assertEquals(order.get(2), Main.index);
		// the end of the last track of the order plays the first of the order
		assertTrue(App.waitFor(() -> Main.index == order.get(0) && Main.tf.shuffle_index == 0, 10000));

		App.click(TableButtonPanel.shuffleOn);
		assertFalse(Main.shuffleMode);
		assertTrue(TableButtonPanel.shuffleOff.isVisible() && !TableButtonPanel.shuffleOn.isVisible());
	}

	@Test
	void volumeSliderSetsTheGainLevelAlsoBeforeATrackPlays() throws Exception {
		// Set while no track plays; the level must reach the gain control when play starts, 40
		// giving 0.4.
		App.edt(() -> Main.tf.musicInfoPanel.volumeSlider.setValue(40));
		assertEquals(40, Main.tf.musicInfoPanel.volumeLevel);
		App.play(TableButtonPanel.play);
		assertEquals(0.4f, MP3Play.gc.getLevel(), 0.001);
		assertTrue(App.waitPlaying(0.3));
		App.edt(() -> Main.tf.musicInfoPanel.volumeSlider.setValue(100));
		assertEquals(1.0f, MP3Play.gc.getLevel(), 0.001);
		assertTrue(App.waitPlaying(0.8));
	}

	@Test
	void eachTrackChangeClosesThePlayerItLeaves() throws Exception {
		App.play(TableButtonPanel.play);
		// The count of player threads with one player open is the baseline.
		long players = playerThreads();
		App.play(TableButtonPanel.next);
		App.play(TableButtonPanel.prev);
		App.play(TableButtonPanel.shuffleOff);
		// Three track changes must not raise the count; a player left open keeps its thread.
		assertTrue(App.waitFor(() -> playerThreads() <= players, 5000), playerThreads() + " player threads, " + players + " before");
	}

	@Test
	void anOldMonitorThatIsCollectedLeavesThePlayer() throws Exception {
		// An unreferenced monitor is made and collected, and its finalizing must not clear
		// TableFrame.mp3p, so play still works.
		new MP3MonitoringThread();
		for (int i = 0; i < 3; i++) {
			System.gc();
			System.runFinalization();
		}
		assertNotNull(TableFrame.mp3p);
		App.play(TableButtonPanel.play);
	}

	@Test
	void aMissingOrUndecodableFilePlaysNothingThenPlayWorksAgain() throws Exception {
		App.play(TableButtonPanel.play);
		assertTrue(App.waitPlaying(0.3));
		App.edt(() -> TablePanel.dtm.setValueAt("music/missing.mp3", 1, TablePanel.TRACK_FILE_PATH));
		try {
			// invokeLater, since the error dialog is modal and would block an invokeAndWait.
			SwingUtilities.invokeLater(() -> TableButtonPanel.next.doClick());
			JDialog[] dialog = new JDialog[1];
			assertTrue(App.waitFor(() -> (dialog[0] = shownDialog()) != null, 10000));
			JOptionPane pane = (JOptionPane) dialog[0].getContentPane().getComponent(0);
			assertTrue(String.valueOf(pane.getMessage()).contains("music/missing.mp3"));
			assertTrue(String.valueOf(pane.getMessage()).contains("見つかりません"));
			App.edt(() -> dialog[0].dispose());
			Thread.sleep(1000);
			assertTrue(TableFrame.mp3p.player == null || TableFrame.mp3p.player.getState() != Controller.Started);
		} finally {
			// Restored in finally so later tests play row 1 from its file again.
			App.edt(() -> TablePanel.dtm.setValueAt("music/two.mp3", 1, TablePanel.TRACK_FILE_PATH));
		}
		App.play(TableButtonPanel.next);
		assertEquals(2, Main.index);
		assertTrue(App.waitPlaying(0.3));

		// a file that is no MP3 stops the track that played and starts none
		Files.write(Paths.get("music/broken.mp3"), new byte[5000]);
		// Five thousand zero bytes are no MP3; the file is set on row 0, where Next from index 2
		// wraps to.
		App.edt(() -> TablePanel.dtm.setValueAt("music/broken.mp3", 0, TablePanel.TRACK_FILE_PATH));
		try {
			App.click(TableButtonPanel.next);
			assertEquals(0, Main.index);
			Thread.sleep(1000);
			assertTrue(TableFrame.mp3p.player == null || TableFrame.mp3p.player.getState() != Controller.Started);
		} finally {
			App.edt(() -> TablePanel.dtm.setValueAt("music/one.mp3", 0, TablePanel.TRACK_FILE_PATH));
		}
	}

	/** The threads of the players that are not closed: one event queue each. */
	static long playerThreads() {
		// Matched by name prefix, so any other thread with that prefix would be counted too.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("JMF thread: SendEventQueue")).count();
	}

	static String icon(int row) {
		// An ImageIcon made from a file name carries that name as its description, so this yields
		// the icon path.
		return ((ImageIcon) TablePanel.dtm.getValueAt(row, TablePanel.PLAY)).getDescription();
	}

	static JDialog shownDialog() {
		for (Window window : Window.getWindows()) {
			// The first showing JDialog is taken, so with several open another may be returned.
			if (window instanceof JDialog && window.isShowing()) {
				return (JDialog) window;
			}
		}
		return null;
	}

	/** The number of streams PulseAudio is playing. */
	static int sinkInputs() throws Exception {
		Process pactl = new ProcessBuilder("pactl", "list", "short", "sink-inputs").start();
		int count = 0;
		try (BufferedReader out = new BufferedReader(new InputStreamReader(pactl.getInputStream()))) {
			// The short listing has one line per sink input; output is read to its end.
			while (out.readLine() != null) {
				count++;
			}
		}
		return count;
	}
}
