/*
 * Carries out the table's popup menu commands on the shared TablePanel.dtm model and TablePanel.tb
 * selection. actionPerformed stores the selected cell in fields, then tests the command against
 * each label in turn. Cell commands use the system clipboard as tab-separated, newline-ended text;
 * row commands keep columns 2 to 8 in the tablePanel's rowStrings. setDataToCells pastes from the
 * fields actionPerformed has just set.
 */
package renvivo;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;

class PopupItemListener implements ActionListener {

		/**
		 * Anchor cell from the table selection; setDataToCells moves these forward while pasting,
		 * bounded by rowCount and columnCount.
		 */
		int row;
		int column;
		int rowCount;
		int columnCount;
	/**
	 * With no selected row, or a row past the model's end, nothing happens, so every command here,
	 * paste and save included, needs a selected row.
	 */
	@Override
		public void actionPerformed(ActionEvent e) {

		row = TablePanel.tb.getSelectedRow();
		column = TablePanel.tb.getSelectedColumn();

		if(row < 0) {
			return;
		}
		if(TablePanel.dtm.getRowCount() <= row) {
			return;
		}

		rowCount = TablePanel.dtm.getRowCount();
		columnCount = TablePanel.dtm.getColumnCount();

		if(row == -1) {
			row = 0;
		}

		if(column == -1){
			column = 0;
		}


		// Writes the "No Image" marker only into one of the three image-path columns; any other
		// column ends the action.
		if(e.getActionCommand() == "イメージなし") {
			if(column != TablePanel.MUSIC_IMAGE_PATH && column != TablePanel.ALBUM_IMAGE_PATH && column != TablePanel.BACKGROUND_IMAGE_PATH) {
				return;
			} else {
				TablePanel.dtm.setValueAt("No Image", row, column);
			}
		}

		// Image columns get their default file paths, written with backslash separators; any other
		// column ends the action.
		if(e.getActionCommand() == "デフォルト・イメージ") {
			if(column == TablePanel.MUSIC_IMAGE_PATH) {
				TablePanel.dtm.setValueAt("image\\defaultMusicImage.jpg", row, column);
			} else if(column == TablePanel.ALBUM_IMAGE_PATH) {
				TablePanel.dtm.setValueAt("image\\defaultAlbumImage.jpg", row, column);
			} else if(column == TablePanel.BACKGROUND_IMAGE_PATH) {
				TablePanel.dtm.setValueAt("image\\defaultBackgroundImage.jpg", row, column);
			}else {
				return;
			}
		}

		// Each selected row becomes one line of cells joined by tabs and ended by a newline;
		// non-String cells such as the play icon add no text but keep their tab.
		if(e.getActionCommand() == "コピー") {
			int[] rows = TablePanel.tb.getSelectedRows();
			int[] columns = TablePanel.tb.getSelectedColumns();

			StringBuffer strBuffer = new StringBuffer();
			for(int r = 0 ; r < rows.length ; r++){
				for(int c = 0  ; c < columns.length ; c++){
					Object cellValue = TablePanel.dtm.getValueAt(rows[r],columns[c]);
					if(cellValue instanceof String){
						strBuffer.append(cellValue);
					}
					if(c < columns.length - 1){
						strBuffer.append("\t");
					}
				}
				strBuffer.append("\n");
			}

			copyToClipboard(strBuffer.toString());
		}

		// Builds the same text as copy, reading each cell before clearing it, and leaves the NO
		// and PLAY columns in place.
		if(e.getActionCommand() == "カット") {
			int[] rows = TablePanel.tb.getSelectedRows();
			int[] columns = TablePanel.tb.getSelectedColumns();

			StringBuffer strBuffer = new StringBuffer();
			for(int r = 0 ; r < rows.length ; r++){
				for(int c = 0  ; c < columns.length ; c++){
					Object cellValue = TablePanel.dtm.getValueAt(rows[r],columns[c]);
					if(columns[c] == TablePanel.NO || columns[c] == TablePanel.PLAY) {
					} else {
						TablePanel.dtm.setValueAt(null, rows[r], columns[c]);
					}
					if(cellValue instanceof String){
						strBuffer.append(cellValue);
					}
					if(c < columns.length - 1){
						strBuffer.append("\t");
					}
				}
				strBuffer.append("\n");
			}

			copyToClipboard(strBuffer.toString());
		}

		// A null result, when the clipboard holds no text, leaves the table unchanged.
		if(e.getActionCommand() == "ペースト") {
			String data = copyFromClipboard();
			if(data != null) {
				setDataToCells(data);
			}
		}

		if(e.getActionCommand() == "クリア") {
			if(column == TablePanel.NO) {
				return;
			}
			TablePanel.dtm.setValueAt(null, row, column);
		}

		// Saves the seven cells in columns 2 to 8 into a fresh array; the cast needs each to be a
		// String or null.
		if(e.getActionCommand() == "行をコピー") {
			Main.tf.tablePanel.rowStrings = new String[7];

			for(int i = 0; i < 7; i ++) {
				Main.tf.tablePanel.rowStrings[i] = (String) TablePanel.dtm.getValueAt(row, i + 2);
			}
		}

		if(e.getActionCommand() == "行をカット") {
			Main.tf.tablePanel.rowStrings = new String[7];

			for(int i = 0; i < 7; i ++) {
				Main.tf.tablePanel.rowStrings[i] = (String) TablePanel.dtm.getValueAt(row, i + 2);
			}
			for(int i = 0; i < 7; i++) {
				TablePanel.dtm.setValueAt(null, row, i+2);
			}
		}

		// Reads rowStrings, so a row copy or cut must have filled it first.
		if(e.getActionCommand() == "行をペースト") {
			for(int i = 0; i < 7; i++) {
				System.out.println("paste");
				TablePanel.dtm.setValueAt(Main.tf.tablePanel.rowStrings[i], row, i+2);
			}
		}

		if(e.getActionCommand() == "行をクリア") {
			for(int i = 0; i < 7; i++) {
				TablePanel.dtm.setValueAt(null, row, i+2);
			}
		}

		// The new row has nine cells with only PLAY set; inserting places it at the selected index
		// and pushes that row down.
		if(e.getActionCommand() == "行を追加") {
			if(row < 0) {
				return;
			}
			if(TablePanel.dtm.getRowCount() <= row) {
				return;
			}
			Object[] data = new Object[9];
			data[TablePanel.PLAY] = new ImageIcon("image/play.png");
			TablePanel.dtm.addRow(data);
		} else if (e.getActionCommand() == "行を挿入") {
			Object[] data = new Object[9];
			data[TablePanel.PLAY] = new ImageIcon("image/play.png");
			TablePanel.dtm.insertRow(row, data);
		}

		// The last remaining row is never removed, so this command always leaves at least one row.
		if(e.getActionCommand() == "行を削除") {
			if(TablePanel.dtm.getRowCount() == 1) {
				return;
			} else {
				TablePanel.dtm.removeRow(row);
			}
		}

		if(e.getActionCommand() =="表を保存") {
			// fill empty cells with placeholder text before writing the table out
			for(int i = 0; i < TablePanel.dtm.getRowCount(); i++) {
				for(int j = TablePanel.TRACK_NAME; j <= TablePanel.BACKGROUND_IMAGE_PATH; j++) {
				String cellValue = (String) TablePanel.dtm.getValueAt(i, j);

				System.out.println(cellValue);
					// Null or empty cells from TRACK_NAME through BACKGROUND_IMAGE_PATH get a
					// label naming their column; any other column in that range gets "Empty".
					if(cellValue == null || cellValue.isEmpty()) {
					switch(j) {
						case TablePanel.TRACK_NAME: TablePanel.dtm.setValueAt("Music", i, j); break;
						case TablePanel.ARTIST_NAME: TablePanel.dtm.setValueAt("Artist", i, j); break;
						case TablePanel.ALBUM_NAME: TablePanel.dtm.setValueAt("Album", i, j); break;
						case TablePanel.TRACK_FILE_PATH: TablePanel.dtm.setValueAt("Music File", i, j); break;
						case TablePanel.MUSIC_IMAGE_PATH: TablePanel.dtm.setValueAt("Music Image", i, j); break;
						case TablePanel.ALBUM_IMAGE_PATH: TablePanel.dtm.setValueAt("Album Image", i, j); break;
						case TablePanel.BACKGROUND_IMAGE_PATH: TablePanel.dtm.setValueAt("Background Image", i, j); break;
						default: TablePanel.dtm.setValueAt("Empty", i, j); break;
						}
					}
				}
			}
			// A failure while building TabletoXML is printed, and the placeholders stay in the
			// table.
			try {
				new TabletoXML();
			} catch (Exception e1) {

				e1.printStackTrace();
			}
		}
	}

	void copyToClipboard(String string){

		Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
		StringSelection contents = new StringSelection(string);

		cb.setContents(contents, null);
	}

	String copyFromClipboard(){
		Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable contents = cb.getContents(this);

		String string = null;
		try{
			string = (String) contents.getTransferData(DataFlavor.stringFlavor);
			} catch(UnsupportedFlavorException e){
				System.err.println(e);
			} catch (IOException e) {

				e.printStackTrace();
			}
		return string;
		}

	/**
	 * Each line fills cells rightwards from the anchor, then the next line starts one row down at
	 * baseColumn; text past the model's last row or column is dropped and no rows are added.
	 * Anchor (1,2) with lines "a, b" and "c" sets (1,2), (1,3) and (2,2).
	 */
	void setDataToCells(String totalData){

		int baseColumn = column;

		// rows are separated by newlines, cells by tabs
		StringTokenizer rowTokenizer = new StringTokenizer(totalData, "\n");

		while (rowTokenizer.hasMoreTokens() && row < rowCount) {
			String rowData = rowTokenizer.nextToken();
			// StringTokenizer skips empty tokens, so an empty cell between two tabs shifts the
			// following values one column left.
			StringTokenizer columnTokenizer = new StringTokenizer(rowData, "\t");

			while (columnTokenizer.hasMoreTokens() && column < columnCount) {
				String cellData = columnTokenizer.nextToken();
				TablePanel.dtm.setValueAt(cellData, row, column);
				TablePanel.dtm.setValueAt(new ImageIcon("image/play.png"), row, TablePanel.PLAY);
				column++;
			}
			row++;
			column = baseColumn;
		}
	}
}
