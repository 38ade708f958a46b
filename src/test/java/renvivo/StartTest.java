package renvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JLabel;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class StartTest {

	@Test
	void startShowsTheTableWithNumberedStripedRowsAndWritesTheBackup() throws Exception {
		App.start();

		assertTrue(Main.tf.isShowing());
		assertEquals(1, TablePanel.dtm.getRowCount());
		assertEquals("Sample Tone", TablePanel.dtm.getValueAt(0, TablePanel.TRACK_NAME));
		assertEquals("< 1 / 1 >  ", Main.tf.musicInfoPanel.musicNumber.getText());
		assertEquals("1", text(0, TablePanel.NO));

		// the backup holds the same row, tag by tag
		Document backup = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("config/IMAGINE2.backup.xml"));
		String[] tags = { "trackName", "artistName", "albumName", "trackFilePath", "musicImagePath",
				"albumImagePath", "backgroundImagePath" };
		for (int i = 0; i < tags.length; i++) {
			assertEquals(1, backup.getElementsByTagName(tags[i]).getLength());
			assertEquals(TablePanel.dtm.getValueAt(0, i + 2), backup.getElementsByTagName(tags[i]).item(0).getTextContent());
		}

		// a second row is numbered 2 and striped in the other colour; a selected cell stays selected
		App.edt(() -> TablePanel.dtm.addRow(new Object[9]));
		assertEquals("2", text(1, TablePanel.NO));
		assertNotEquals(background(0, TablePanel.TRACK_NAME, false), background(1, TablePanel.TRACK_NAME, false));
		assertEquals(TablePanel.tb.getSelectionBackground(), background(1, TablePanel.TRACK_NAME, true));

		// each tag gives one entry, also when it is empty, split by a comment or holds an element
		Files.writeString(Paths.get("config/IMAGINE2.xml"), "<music><track><artistName/><trackName>Two <!-- x -->Parts</trackName></track>"
				+ "<track><artistName>B<i>old</i></artistName><trackName>Last</trackName></track></music>");
		new XMLtoArrayList();
		assertEquals(List.of("", "Bold"), XMLtoArrayList.artistNameList);
		assertEquals(List.of("Two Parts", "Last"), XMLtoArrayList.trackNameList);
	}

	/** The text the cell renders, read on the event thread before any other cell is painted. */
	static String text(int row, int column) throws Exception {
		return App.edt(() -> ((JLabel) render(row, column, false)).getText());
	}

	static Color background(int row, int column, boolean selected) throws Exception {
		return App.edt(() -> render(row, column, selected).getBackground());
	}

	static Component render(int row, int column, boolean selected) {
		if (selected) {
			TablePanel.tb.changeSelection(row, column, false, false);
		} else {
			TablePanel.tb.clearSelection();
		}
		return TablePanel.tb.prepareRenderer(TablePanel.tb.getCellRenderer(row, column), row, column);
	}
}
