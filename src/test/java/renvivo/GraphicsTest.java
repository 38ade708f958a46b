/*
 * Checks the Graphics Display Panel opened from the Table Panel: its size, images and titles, the
 * border, size and image-moving buttons and what they save, its buttons that act through the Table
 * Panel, the mouse actions of its image area and button bar, and that image panels close the files
 * they read. The program starts once with one row added after the row it loads, giving two rows.
 * Before each test playback is stopped, Main.index is set to 0 and the panel is opened again.
 */
package renvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import javax.media.Controller;
import javax.swing.ImageIcon;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Graphics Display Panel, opened from the Table Panel. */
class GraphicsTest {

	@BeforeAll
	static void startWithTwoRows() throws Exception {
		App.start();
		// Row layout: number cell (null), play icon, title, artist, album, music file, then three
		// image paths.
		App.edt(() -> TablePanel.dtm.addRow(new Object[] { null, new ImageIcon("image/play.png"), "Title one", "Artist one",
				"Album one", "music/one.mp3", "image/defaultAlbumImage.jpg", "image/defaultMusicImage.jpg",
				"image/defaultBackgroundImage.jpg" }));
	}

	@BeforeEach
	void openAtTheFirstRow() throws Exception {
		App.edt(() -> {
			// Stopping first keeps a track from an earlier test from playing on into the next one.
			if (TableButtonPanel.stop.isEnabled()) {
				TableButtonPanel.stop.doClick();
			}
			Main.index = 0;
			TableButtonPanel.graphicsDisplay.doClick();
		});
		assertTrue(App.waitFor(() -> TableFrame.gf.isShowing(), 5000));
	}

	@Test
	void opensAtTheScreenSizeWithTheRowsImagesAndTitles() throws Exception {
		GraphicsFrame gf = TableFrame.gf;
		// Waited for, since the frame may reach the screen size only some time after it shows.
		assertTrue(App.waitFor(() -> gf.getSize().equals(Toolkit.getDefaultToolkit().getScreenSize()), 5000), gf.getSize().toString());
		assertEquals("image/defaultBackgroundImage.jpg", gf.gic.backgroundImageFile);
		assertEquals("image/defaultMusicImage.jpg", gf.gic.musicImageFile);
		assertEquals("image/defaultAlbumImage.jpg", gf.gic.albumImageFile);
		assertNotNull(gf.gic.backgroundBufferedImage);
		assertNotNull(gf.gic.musicBufferedImage);
		assertNotNull(gf.gic.albumBufferedImage);
		// Index 0 is the row loaded at start, so these are its titles with their prefixes.
		assertEquals("< Music > Sample Tone", gf.musicTitle.string);
		assertEquals("< Artist > Sample Artist", gf.artistName.string);
		assertEquals("< Album > Sample Album", gf.albumTitle.string);
		assertEquals("< 1 / 2 >", GraphicsButtonPanel.musicNumber.getText());
	}

	@Test
	void opensOnAnAddedRowWithOnlyItsMusicFileAndLeavesItsImagesNull() throws Exception {
		App.click(GraphicsButtonPanel.close);
		// A new third row is made through the table's menu and given only a music file.
		TableEditTest.select(1, TablePanel.TRACK_NAME);
		TableEditTest.menu("行を追加");
		try {
			TableEditTest.choose(2, TablePanel.TRACK_FILE_PATH, new File("music/two.mp3").getAbsoluteFile());
			App.edt(() -> {
				Main.index = 2;
				TableButtonPanel.graphicsDisplay.doClick();
			});
			GraphicsFrame gf = TableFrame.gf;
			assertTrue(App.waitFor(() -> gf.isShowing(), 5000));
			// With no image paths in the row, each of the three buffered images stays null rather
			// than falling back to a default.
			assertNull(gf.gic.backgroundBufferedImage);
			assertNull(gf.gic.musicBufferedImage);
			assertNull(gf.gic.albumBufferedImage);
			App.click(GraphicsButtonPanel.close);
		} finally {
			// Removed in finally so later tests still see two rows.
			App.edt(() -> TablePanel.dtm.removeRow(2));
		}
	}

	@Test
	void borderSizeAndImageModeChangeTheDisplayAndAreSaved() throws Exception {
		boolean border = Main.borderDisplay;
		App.click(GraphicsButtonPanel.border);
		assertEquals(!border, Main.borderDisplay);
		assertEquals(String.valueOf(!border), App.config("BORDER"));

		int imageSize = TableFrame.gf.gic.imageSize;
		// From the start size 3 the button cycles 4, 5, 1, 2, 3; five clicks bring it back, so
		// imageSize must equal its first value.
		for (int size : new int[] { 4, 5, 1, 2, 3 }) {
			App.click(GraphicsButtonPanel.size);
			assertEquals(size, Main.size);
			assertEquals(String.valueOf(size), App.config("SIZE"));
		}
		assertEquals(imageSize, TableFrame.gf.gic.imageSize);

		int position = Main.position;
		App.click(GraphicsButtonPanel.positionMove);
		assertEquals(1, Main.positionMove);
		assertEquals("1", App.config("POSITION_MOVE"));
		// Round mode: the thread moves the images at once, then every six seconds
		assertTrue(App.waitFor(() -> Main.position != position, 3000));
		App.click(GraphicsButtonPanel.positionMove);
		App.click(GraphicsButtonPanel.positionMove);
		assertEquals(3, Main.positionMove);
		// the panel opened again in a moving mode keeps the thread that runs
		App.click(TableButtonPanel.graphicsDisplay);
		// One more click wraps mode 3 to 0, which also resets exchange, clears the move thread and
		// returns the position held before.
		App.click(GraphicsButtonPanel.positionMove);
		assertEquals(0, Main.positionMove);
		assertEquals(0, Main.exchange);
		assertNull(Main.tf.ipct);
		assertEquals(position, Main.position);
	}

	@Test
	void tableConfigAndCloseButtonsAndClosingTheWindow() throws Exception {
		// The Table Panel is minimized first so the Table button can be seen bringing it back to
		// NORMAL; the sleep gives the window manager time.
		App.edt(() -> Main.tf.setState(Frame.ICONIFIED));
		Thread.sleep(1000);
		App.click(GraphicsButtonPanel.table);
		assertEquals(Frame.NORMAL, Main.tf.getState());

		App.click(GraphicsButtonPanel.config);
		assertTrue(TableFrame.cf.isShowing());
		App.edt(() -> TableFrame.cf.dispatchEvent(new WindowEvent(TableFrame.cf, WindowEvent.WINDOW_CLOSING)));

		GraphicsFrame gf = TableFrame.gf;
		App.click(GraphicsButtonPanel.close);
		assertNull(TableFrame.gf);
		// Close disposes the frame as well as clearing TableFrame.gf, and closing the window must
		// do the same.
		assertFalse(gf.isDisplayable());

		App.click(TableButtonPanel.graphicsDisplay);
		GraphicsFrame again = TableFrame.gf;
		App.edt(() -> again.dispatchEvent(new WindowEvent(again, WindowEvent.WINDOW_CLOSING)));
		assertNull(TableFrame.gf);
		assertFalse(again.isDisplayable());
	}

	@Test
	void playControlsActThroughTheTablePanelButtons() throws Exception {
		// Each graphics button is checked by its effect on the Table Panel's buttons and on the
		// player, since it acts through them.
		App.play(GraphicsButtonPanel.play);
		assertTrue(GraphicsButtonPanel.stop.isVisible() && !GraphicsButtonPanel.play.isVisible());
		App.click(GraphicsButtonPanel.pause);
		assertEquals(Controller.Prefetched, TableFrame.mp3p.player.getState());
		assertTrue(GraphicsButtonPanel.resume.isVisible() && TableButtonPanel.resume.isVisible());
		App.play(GraphicsButtonPanel.resume);
		App.play(GraphicsButtonPanel.next);
		// Next from index 0 gives 1, shown as 2 of 2; trim allows for padding around the label
		// text.
		assertEquals(1, Main.index);
		assertEquals("< Music > Title one", TableFrame.gf.musicTitle.string);
		assertEquals("< 2 / 2 >", GraphicsButtonPanel.musicNumber.getText().trim());
		App.play(GraphicsButtonPanel.prev);
		assertEquals(0, Main.index);
		// shuffleOff is the button shown while shuffle is off; clicking it turns shuffle on and
		// starts a track.
		App.play(GraphicsButtonPanel.shuffleOff);
		assertTrue(Main.shuffleMode && GraphicsButtonPanel.shuffleOn.isVisible());
		App.click(GraphicsButtonPanel.shuffleOn);
		assertFalse(Main.shuffleMode);
		App.click(GraphicsButtonPanel.stop);
		assertTrue(GraphicsButtonPanel.play.isVisible() && TableButtonPanel.play.isVisible());
		assertTrue(App.waitFor(() -> TableFrame.mp3p.player.getState() != Controller.Started, 3000));
	}

	@Test
	void imageAreaAndButtonBarMouseActions() throws Exception {
		GraphicsImagePanel image = TableFrame.gf.imagePanel;
		int w = image.getWidth();
		int h = image.getHeight();
		// x = w/6 lies in the left third of the middle band, which clicks Prev; from index 0 with
		// two rows that wraps to 1.
		imageClick(w / 6, h / 2, 1);
		assertEquals(1, Main.index);
		assertTrue(App.waitPlaying(-1));
		// The right third clicks Next: from 1 it wraps back to 0.
		imageClick(w * 5 / 6, h / 2, 1);
		assertEquals(0, Main.index);
		assertTrue(App.waitPlaying(-1));
		// A centre click while playing finds Play disabled, so Stop is clicked and Play becomes
		// enabled; the next centre click plays again.
		imageClick(w / 2, h / 2, 1);
		assertTrue(TableButtonPanel.play.isEnabled());
		imageClick(w / 2, h / 2, 1);
		assertTrue(TableButtonPanel.stop.isEnabled());
		assertTrue(App.waitPlaying(-1));

		// a click above or below the middle band does nothing; a double click there minimizes
		imageClick(w / 2, h / 6, 1);
		// y = h/6 is in the top third, where a single click does nothing.
		assertEquals(Frame.NORMAL, TableFrame.gf.getState());
		for (int y : new int[] { h / 6, h * 5 / 6 }) {
			imageClick(w / 2, y, 2);
			assertEquals(Frame.ICONIFIED, TableFrame.gf.getState());
			App.restore(TableFrame.gf);
		}
		// On the button bar a double click anywhere minimizes.
		App.edt(() -> App.mouse(TableFrame.gf.buttonPanel, MouseEvent.MOUSE_CLICKED, 5, 5, 2, MouseEvent.BUTTON1));
		assertEquals(Frame.ICONIFIED, TableFrame.gf.getState());
		App.restore(TableFrame.gf);

		for (Component area : new Component[] { image, TableFrame.gf.buttonPanel }) {
			Thread.sleep(500); // the window manager's answer to an earlier move has arrived
			Point[] moved = App.edt(() -> {
				Point before = TableFrame.gf.getLocation();
				// Press at (100,10) and drag to (150,40): the window moves by the difference, 50
				// right and 30 down, measured before and after within one event-thread task.
				App.mouse(area, MouseEvent.MOUSE_PRESSED, 100, 10, 1, MouseEvent.BUTTON1);
				App.mouse(area, MouseEvent.MOUSE_DRAGGED, 150, 40, 0, MouseEvent.BUTTON1);
				return new Point[] { before, TableFrame.gf.getLocation() };
			});
			assertEquals(new Point(moved[0].x + 50, moved[0].y + 30), moved[1]);
			App.edt(() -> TableFrame.gf.setLocation(moved[0]));
		}
	}

	@Test
	void theImagePanelsCloseTheFileTheyRead() throws Exception {
		Path image = Files.copy(Paths.get("image/defaultAlbumImage.jpg"), Paths.get("image/panel.jpg"), StandardCopyOption.REPLACE_EXISTING);
		App.edt(() -> {
			AlbumImagePanel album = new AlbumImagePanel();
			album.changeImage(image.toString());
			assertNotNull(album.buffered_image);
			BackgroundImagePanel background = new BackgroundImagePanel();
			background.changeImage(image.toString());
			assertNotNull(background.buffered_image);
		});
		// Counted after the event-thread task has ended, so a stream left open by either
		// changeImage shows up here.
		assertEquals(0, openFiles(image));
	}

	/** How many of this process's file descriptors are open on the file. */
	static long openFiles(Path file) throws IOException {
		Path target = file.toAbsolutePath();
		// Each entry of /proc/self/fd is a symbolic link to the file its descriptor has open, so
		// this works only where /proc exists.
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.filter(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(target);
				} catch (IOException e) {
					// A descriptor closed between listing and reading throws; it is simply not
					// counted.
					return false;
				}
			}).count();
		}
	}

	static void imageClick(int x, int y, int clicks) throws Exception {
		App.edt(() -> App.mouse(TableFrame.gf.imagePanel, MouseEvent.MOUSE_CLICKED, x, y, clicks, MouseEvent.BUTTON1));
	}
}
