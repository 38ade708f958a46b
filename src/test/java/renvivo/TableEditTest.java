/*
 * Drives the running program's table through its popup menu, keys, mouse events and file choosers,
 * then checks the table model, the selection, the clipboard and the table file. App.start runs
 * once for the whole class, so every test shares one frame and one model. threeRows resets the
 * model before each test, but files written under config and music stay between tests. Most
 * helpers run their step on the event thread through App.edt. Steps that open a modal window (the
 * file chooser, the save-error dialog) are posted with invokeLater instead, and the test thread
 * then polls until that window shows.
 */
package renvivo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Table Panel's editing, moving, searching and window jobs. */
class TableEditTest {

	/**
	 * Each name fills the text and path cells of one row, so row 0 reads "Title a", "Artist a" and
	 * so on.
	 */
	static final String[] NAMES = { "a", "b", "c" };

	@BeforeAll
	static void start() throws Exception {
		App.start();
	}

	@BeforeEach
	void threeRows() throws Exception {
		App.edt(() -> {
			// Clearing first makes every test start from exactly three rows, whatever the previous
			// test added or deleted.
			TablePanel.dtm.setRowCount(0);
			for (String name : NAMES) {
				// Row layout: column 0 is left null for the numbering renderer and column 1 holds
				// the play icon. Columns 2 to 8 hold the track name, artist, album, track path,
				// then the music, album and background image paths.
				TablePanel.dtm.addRow(new Object[] { null, new ImageIcon("image/play.png"), "Title " + name,
						"Artist " + name, "Album " + name, "music/" + name + ".mp3", "m" + name + ".jpg",
						"a" + name + ".jpg", "b" + name + ".jpg" });
			}
		});
	}

	@Test
	void musicFileChooserStoresTheRelativePathAndReadsTheTag() throws Exception {
		// The assertions below expect music/two.mp3 to carry a tag naming "Title two", "Artist
		// two" and "Album two". The absolute path is stored relative to the working directory.
		choose(1, TablePanel.TRACK_FILE_PATH, new File("music/two.mp3").getAbsoluteFile());
		assertEquals("music/two.mp3", cell(1, TablePanel.TRACK_FILE_PATH));
		assertEquals("Title two", cell(1, TablePanel.TRACK_NAME));
		assertEquals("Artist two", cell(1, TablePanel.ARTIST_NAME));
		assertEquals("Album two", cell(1, TablePanel.ALBUM_NAME));

		// an ID3v1.0 tag at the end of the file (its comment takes all 30 bytes) keeps the ID3v2.3 titles
		byte[] v1 = new byte[128];
		// ID3v1 layout in the 128 bytes: "TAG" at 0, then title, artist and album fields left all
		// zero. The comment sits at 97 to 126, so byte 125 is not zero and no track number
		// follows.
		System.arraycopy("TAG".getBytes(), 0, v1, 0, 3);
		System.arraycopy("a comment thirty characters lo".getBytes(), 0, v1, 97, 30);
		Path both = Paths.get("music/both.mp3");
		Files.write(both, Files.readAllBytes(Paths.get("music/three.mp3")));
		Files.write(both, v1, StandardOpenOption.APPEND);
		choose(2, TablePanel.TRACK_FILE_PATH, both.toFile().getAbsoluteFile());
		assertEquals("Title three", cell(2, TablePanel.TRACK_NAME));
		assertEquals("Album three", cell(2, TablePanel.ALBUM_NAME));

		// a file outside the working directory keeps its absolute path; without a tag the titles stay
		byte[] mp3 = Files.readAllBytes(Paths.get("music/one.mp3"));
		// The ID3v2 header is 10 bytes, and bytes 6 to 9 give the tag's size in 7 bits each. For
		// example, size bytes 0,0,2,1 give 2<<7|1 = 257, so the audio starts at byte 267, and the
		// copy below drops the whole tag.
		int tag = 10 + ((mp3[6] & 0x7f) << 21 | (mp3[7] & 0x7f) << 14 | (mp3[8] & 0x7f) << 7 | (mp3[9] & 0x7f));
		Path untagged = Files.createTempDirectory("untagged").resolve("plain.mp3");
		Files.write(untagged, Arrays.copyOfRange(mp3, tag, mp3.length));
		choose(0, TablePanel.TRACK_FILE_PATH, untagged.toFile());
		assertEquals(untagged.toString(), cell(0, TablePanel.TRACK_FILE_PATH));
		assertEquals("Title a", cell(0, TablePanel.TRACK_NAME));
		assertEquals("Artist a", cell(0, TablePanel.ARTIST_NAME));
	}

	@Test
	void imageChooserShowsAPreviewAndStoresTheRelativePath() throws Exception {
		JFileChooser fc = openChooser(2, TablePanel.ALBUM_IMAGE_PATH);
		ImagePreview preview = (ImagePreview) fc.getAccessory();
		App.edt(() -> fc.setSelectedFile(new File("music/one.mp3").getAbsoluteFile()));
		// A file that is not an image gives no thumbnail; only the image file that follows does.
		assertNull(preview.thumbnail);
		App.edt(() -> fc.setSelectedFile(new File("image/defaultAlbumImage.jpg").getAbsoluteFile()));
		assertNotNull(preview.thumbnail);
		approve(fc);
		assertEquals("image/defaultAlbumImage.jpg", cell(2, TablePanel.ALBUM_IMAGE_PATH));
	}

	@Test
	void rightClickShowsTheMenuAndTheImageItemsSetImagePathsOnly() throws Exception {
		Rectangle r = TablePanel.tb.getCellRect(0, 6, false);
		// Button 3 is the right button; the menu is hidden again so the menu helper's clicks start
		// from a closed popup.
		App.edt(() -> App.mouse(TablePanel.tb, MouseEvent.MOUSE_CLICKED, r.x + 2, r.y + 2, 1, MouseEvent.BUTTON3));
		assertTrue(Main.tf.tablePanel.pm.isVisible());
		App.edt(() -> Main.tf.tablePanel.pm.setVisible(false));

		select(0, 6);
		menu("イメージなし");
		assertEquals("No Image", cell(0, 6));
		// Column 2 is the track name: both image items leave it unchanged, so they only act on the
		// image columns 6 to 8.
		select(0, 2);
		menu("イメージなし");
		menu("デフォルト・イメージ");
		assertEquals("Title a", cell(0, 2));
		String[] defaults = { "image/defaultMusicImage.jpg", "image/defaultAlbumImage.jpg", "image/defaultBackgroundImage.jpg" };
		for (int column = 6; column <= 8; column++) {
			select(1, column);
			menu("デフォルト・イメージ");
			assertEquals(defaults[column - 6], cell(1, column));
			// The default images must exist on disk, not only be named.
			assertTrue(new File((String) cell(1, column)).isFile());
		}
	}

	@Test
	void cellCopyCutPasteAndClear() throws Exception {
		// Rows 0 to 1, columns 2 to 3: cells are joined by tabs and each row ends with a newline.
		select(0, 1, 2, 3);
		menu("コピー");
		assertEquals("Title a\tArtist a\nTitle b\tArtist b\n", clipboard());
		select(2, 3);
		// The second copied line would fall below the last row. The checks show row 2's cells to
		// the left and right of the pasted block are left alone.
		menu("ペースト");
		assertEquals("Title a", cell(2, 3));
		assertEquals("Artist a", cell(2, 4));
		assertEquals("Title c", cell(2, 2));
		assertEquals("music/c.mp3", cell(2, 5));

		// Columns 0 and 1 copy as empty fields. Cutting nulls the track name but leaves the play
		// icon in column 1.
		select(1, 1, 0, 2);
		menu("カット");
		assertEquals("\t\tTitle b\n", clipboard());
		assertNull(cell(1, 2));
		assertNotNull(cell(1, 1));

		// an empty cell and a blank line are pasted where they were copied, and shift nothing
		select(0, 2, 2, 2);
		menu("コピー");
		assertEquals("Title a\n\nTitle c\n", clipboard());
		select(0, 4);
		menu("ペースト");
		assertEquals("Title a", cell(0, 4));
		// A blank line pastes as an empty string, not null, and the line after it still lands on
		// row 2.
		assertEquals("", cell(1, 4));
		assertEquals("Title c", cell(2, 4));
		select(1, 1, 2, 4);
		menu("コピー");
		assertEquals("\tArtist b\t\n", clipboard());
		select(0, 5);
		menu("ペースト");
		assertEquals("", cell(0, 5));
		assertEquals("Artist b", cell(0, 6));
		assertEquals("", cell(0, 7));

		select(0, 4);
		menu("クリア");
		assertNull(cell(0, 4));
		// Clearing the No column leaves the row's data as it was.
		select(0, 0);
		menu("クリア");
		assertEquals("Title a", cell(0, 2));
	}

	@Test
	void rowCopyCutPasteAndClear() throws Exception {
		select(0, 3);
		// Row copy and paste use the selected row only; the selected column makes no difference.
		menu("行をコピー");
		select(2, 5);
		menu("行をペースト");
		assertArrayEquals(row(0), row(2));

		Object[] second = row(1);
		select(1, 2);
		menu("行をカット");
		// row() covers columns 2 to 8, so all seven data cells of a cut row become null.
		assertArrayEquals(new Object[7], row(1));
		select(0, 2);
		menu("行をペースト");
		assertArrayEquals(second, row(0));

		select(2, 7);
		menu("行をクリア");
		assertArrayEquals(new Object[7], row(2));
		// Clearing a row keeps its play icon.
		assertNotNull(cell(2, TablePanel.PLAY));
	}

	@Test
	void addInsertAndDeleteRowsButNeverTheLast() throws Exception {
		select(1, 2);
		// Adding appends the blank row at the end, whatever row is selected.
		menu("行を追加");
		assertEquals(4, TablePanel.dtm.getRowCount());
		assertNull(cell(3, 2));
		assertEquals("Title b", cell(1, 2));

		select(1, 2);
		// Inserting puts a blank row with a play icon at the selected index and pushes the old row
		// down.
		menu("行を挿入");
		assertEquals(5, TablePanel.dtm.getRowCount());
		assertNull(cell(1, 2));
		assertNotNull(cell(1, TablePanel.PLAY));
		assertEquals("Title b", cell(2, 2));

		select(1, 2);
		menu("行を削除");
		assertEquals("Title b", cell(1, 2));
		// The count goes 5 to 4 after the first delete, and three more deletes leave one row.
		for (int left = 4; left > 1; left--) {
			select(0, 2);
			menu("行を削除");
		}
		assertEquals(1, TablePanel.dtm.getRowCount());
		select(0, 2);
		menu("行を削除");
		// The last row is never deleted.
		assertEquals(1, TablePanel.dtm.getRowCount());
	}

	@Test
	void saveTableFillsBlankCellsAndWritesWhatReadsBackTheSame() throws Exception {
		App.edt(() -> {
			// An empty string and a null are both blank cells; saving fills them with the text
			// seen below.
			TablePanel.dtm.setValueAt("", 0, 3);
			TablePanel.dtm.setValueAt(null, 1, 7);
		});
		select(0, 2);
		menu("表を保存");
		assertEquals("Artist", cell(0, 3));
		assertEquals("Album Image", cell(1, 7));

		// Reading the saved config/IMAGINE2.xml back must give every cell of all three rows
		// unchanged.
		new XMLtoArrayList();
		assertEquals(3, XMLtoArrayList.trackNameList.size());
		for (int row = 0; row < 3; row++) {
			assertEquals(cell(row, 2), XMLtoArrayList.trackNameList.get(row));
			assertEquals(cell(row, 3), XMLtoArrayList.artistNameList.get(row));
			assertEquals(cell(row, 4), XMLtoArrayList.albumNameList.get(row));
			assertEquals(cell(row, 5), XMLtoArrayList.trackFilePathList.get(row));
			assertEquals(cell(row, 6), XMLtoArrayList.musicImagePathList.get(row));
			assertEquals(cell(row, 7), XMLtoArrayList.albumImagePathList.get(row));
			assertEquals(cell(row, 8), XMLtoArrayList.backgroundImagePathList.get(row));
		}

		// a save that cannot write the file says so
		Path table = Paths.get("config/IMAGINE2.xml");
		Path saved = Files.move(table, Paths.get("config/IMAGINE2.saved.xml"));
		// A directory at the file's path makes the write fail.
		Files.createDirectory(table);
		try {
			// Posted without waiting, because the error dialog is modal and the test thread must
			// stay free to poll for it.
			SwingUtilities.invokeLater(() -> menuItem("表を保存"));
			JDialog[] dialog = new JDialog[1];
			assertTrue(App.waitFor(() -> (dialog[0] = PlaybackTest.shownDialog()) != null, 10000));
			JOptionPane pane = (JOptionPane) dialog[0].getContentPane().getComponent(0);
			assertTrue(String.valueOf(pane.getMessage()).contains("保存できませんでした"));
			App.edt(() -> dialog[0].dispose());
		} finally {
			// The finally block puts the real table file back even when an assertion fails.
			Files.delete(table);
			Files.move(saved, table);
		}
	}

	@Test
	void arrowKeysMoveAndWrapInsertAddsARowDeleteClearsACell() throws Exception {
		select(0, 8);
		// Right on the last column wraps to column 0 of the next row, and left from there wraps
		// back.
		key(KeyEvent.VK_RIGHT);
		assertSelected(1, 0);
		key(KeyEvent.VK_LEFT);
		assertSelected(0, 8);
		key(KeyEvent.VK_LEFT);
		assertSelected(0, 7);
		key(KeyEvent.VK_RIGHT);
		assertSelected(0, 8);
		select(2, 2);
		key(KeyEvent.VK_DOWN);
		// Down on the last row keeps the selection where it is.
		assertSelected(2, 2);
		key(KeyEvent.VK_UP);
		assertSelected(1, 2);

		// Insert adds a blank row above the selected row 1, so "Title b" moves to row 2.
		key(KeyEvent.VK_INSERT);
		assertEquals(4, TablePanel.dtm.getRowCount());
		assertNull(cell(1, 2));
		assertEquals("Title b", cell(2, 2));

		select(2, 3);
		key(KeyEvent.VK_DELETE);
		assertNull(cell(2, 3));
		select(2, 0);
		// Delete on the No column clears nothing.
		key(KeyEvent.VK_DELETE);
		assertEquals("Title b", cell(2, 2));
	}

	@Test
	void twoClicksInTheNoColumnMoveARow() throws Exception {
		// The first press picks up row 0 and shows the hand cursor. The second drops it at row 2,
		// and rows b and c move up.
		press(0);
		assertEquals(Cursor.HAND_CURSOR, TablePanel.tb.getCursor().getType());
		press(2);
		assertEquals(Cursor.DEFAULT_CURSOR, TablePanel.tb.getCursor().getType());
		assertEquals("Title b", cell(0, 2));
		assertEquals("Title c", cell(1, 2));
		assertEquals("Title a", cell(2, 2));
	}

	@Test
	void searchDownAndUpSelectsTheCellOrSaysNotFound() throws Exception {
		Container panel = Main.tf.searchPanel;
		// The search panel's text field and its up and down buttons are found by their position
		// among the panel's children.
		JTextField text = (JTextField) panel.getComponent(3);
		JButton up = (JButton) panel.getComponent(4);
		JButton down = (JButton) panel.getComponent(5);

		select(0, 2);
		App.edt(() -> {
			// The upper-case query still finds "Artist c", so matching ignores case. The search
			// starts at (0,2) and goes down.
			text.setText("ARTIST C");
			down.doClick();
		});
		assertSelected(2, 3);
		assertEquals(" 文字が見つかりました", TableSearchPanel.searchResult.getText());
		App.edt(() -> {
			text.setText("album a");
			up.doClick();
		});
		assertSelected(0, 4);
		App.edt(() -> {
			text.setText("nowhere");
			down.doClick();
		});
		assertEquals(" 文字は見つかりません", TableSearchPanel.searchResult.getText());
	}

	@Test
	void theTooltipShowsTheCellUnderTheMouse() throws Exception {
		Rectangle r = TablePanel.tb.getCellRect(1, 3, false);
		// A move with no button over cell (1,3) sets the table's tooltip to that cell's text.
		App.edt(() -> App.mouse(TablePanel.tb, MouseEvent.MOUSE_MOVED, r.x + 2, r.y + 2, 0, MouseEvent.NOBUTTON));
		assertEquals("Artist b", TablePanel.tb.getToolTipText());
	}

	@Test
	void aDoubleClickOnTheTopPanelOrTheButtonBarMinimizes() throws Exception {
		for (Component bar : new Component[] { Main.tf.getContentPane().getComponent(0), Main.tf.buttonPanel }) {
			// One click leaves the frame normal, a click count of 2 iconifies it, and App.restore
			// brings it back for the next bar.
			App.edt(() -> App.mouse(bar, MouseEvent.MOUSE_CLICKED, 5, 5, 1, MouseEvent.BUTTON1));
			assertEquals(Frame.NORMAL, Main.tf.getState());
			App.edt(() -> App.mouse(bar, MouseEvent.MOUSE_CLICKED, 5, 5, 2, MouseEvent.BUTTON1));
			assertEquals(Frame.ICONIFIED, Main.tf.getState());
			App.restore(Main.tf);
		}
	}

	@Test
	void closingTheTablePanelEndsTheProgram() throws Exception {
		// A child JVM with the same class path runs the closing so that the program's exit ends
		// that process and not the tests. Its output is discarded.
		Process child = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), "renvivo.CloseTablePanel").redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// Up to 60 seconds for the child to finish, then its exit code must be 0.
		assertTrue(child.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, child.exitValue());
	}

	/**
	 * Reads the model directly, off the event thread; the value is whatever the last finished
	 * event left.
	 */
	static Object cell(int row, int column) {
		return TablePanel.dtm.getValueAt(row, column);
	}

	static Object[] row(int row) {
		Object[] cells = new Object[7];
		for (int i = 0; i < 7; i++) {
			// Columns 2 to 8, the seven data cells, skipping the number and the icon.
			cells[i] = cell(row, i + 2);
		}
		return cells;
	}

	static void select(int row, int column) throws Exception {
		// With toggle and extend false, this selects the one cell and drops any earlier selection.
		App.edt(() -> TablePanel.tb.changeSelection(row, column, false, false));
	}

	/** Selects the block of cells from the first to the last row and column. */
	static void select(int firstRow, int lastRow, int firstColumn, int lastColumn) throws Exception {
		App.edt(() -> {
			TablePanel.tb.setRowSelectionInterval(firstRow, lastRow);
			TablePanel.tb.setColumnSelectionInterval(firstColumn, lastColumn);
		});
	}

	static void assertSelected(int row, int column) {
		// Comparing "row,column" strings makes a failure show both indexes at once.
		assertEquals(row + "," + column, TablePanel.tb.getSelectedRow() + "," + TablePanel.tb.getSelectedColumn());
	}

	static void menu(String text) throws Exception {
		App.edt(() -> menuItem(text));
	}

	/** Clicks the popup menu's item; call it on the event thread. */
	static void menuItem(String text) {
		for (Component item : Main.tf.tablePanel.pm.getComponents()) {
			// Every item with this text is clicked, not only the first.
			if (item instanceof JMenuItem && ((JMenuItem) item).getText().equals(text)) {
				((JMenuItem) item).doClick();
			}
		}
	}

	static String clipboard() throws Exception {
		return App.edt(() -> (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
	}

	static void key(int code) throws Exception {
		// Sends only a key press with no modifiers, straight to the table.
		App.edt(() -> TablePanel.tb.dispatchEvent(new KeyEvent(TablePanel.tb, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	/** Presses and releases the mouse on the No cell of a row, as a click does. */
	static void press(int row) throws Exception {
		Rectangle r = TablePanel.tb.getCellRect(row, TablePanel.NO, false);
		App.edt(() -> {
			App.mouse(TablePanel.tb, MouseEvent.MOUSE_PRESSED, r.x + 2, r.y + 2, 1, MouseEvent.BUTTON1);
			App.mouse(TablePanel.tb, MouseEvent.MOUSE_RELEASED, r.x + 2, r.y + 2, 1, MouseEvent.BUTTON1);
		});
	}

	/** Double-clicks a cell and returns the file chooser that opens. */
	static JFileChooser openChooser(int row, int column) throws Exception {
		Rectangle r = TablePanel.tb.getCellRect(row, column, false);
		// The click handler opens a modal chooser and does not return while it shows, so the click
		// is posted without waiting.
		SwingUtilities.invokeLater(() -> App.mouse(TablePanel.tb, MouseEvent.MOUSE_CLICKED, r.x + 2, r.y + 2, 2, MouseEvent.BUTTON1));
		JFileChooser[] chooser = new JFileChooser[1];
		// Polls for up to 10 seconds until a showing window holds a chooser.
		assertTrue(App.waitFor(() -> (chooser[0] = showingChooser()) != null, 10000));
		return chooser[0];
	}

	static void choose(int row, int column, File file) throws Exception {
		JFileChooser fc = openChooser(row, column);
		App.edt(() -> fc.setSelectedFile(file));
		approve(fc);
	}

	static void approve(JFileChooser fc) throws Exception {
		App.edt(() -> fc.approveSelection());
		// The chooser must close before the cells are read.
		assertTrue(App.waitFor(() -> showingChooser() == null, 10000));
		// An empty task on the event thread, so that events queued before it, such as the cell
		// updates after the chooser closes, have run first.
		App.edt(() -> { });
	}

	static JFileChooser showingChooser() {
		// Hidden windows are skipped, so a chooser left from an earlier test is not found.
		for (Window window : Window.getWindows()) {
			if (window.isShowing()) {
				JFileChooser fc = find(window);
				if (fc != null) {
					return fc;
				}
			}
		}
		return null;
	}

	static JFileChooser find(Container container) {
		for (Component child : container.getComponents()) {
			if (child instanceof JFileChooser) {
				return (JFileChooser) child;
			}
			// Searches depth first and returns the first chooser found at any depth, or null.
			JFileChooser inner = child instanceof Container ? find((Container) child) : null;
			if (inner != null) {
				return inner;
			}
		}
		return null;
	}
}
