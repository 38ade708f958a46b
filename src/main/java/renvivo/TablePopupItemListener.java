/*
 * Handles the table's popup menu. Each click reads the selected cell of TablePanel.tb, and when
 * that row lies inside the model TablePanel.dtm it runs the branch whose Japanese action command
 * matches, editing cells, adding or removing rows, or writing the table out. Cell copy, cut and
 * paste go through the system clipboard as tab-separated text with one line per row. Row copy and
 * row cut keep seven strings in Main.tf.tablePanel.rowStrings, and row paste writes them back. The
 * fields row, column, rowCount and columnCount are set first in actionPerformed and then read and
 * moved by setDataToCells, so paste depends on that setup.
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

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

class TablePopupItemListener implements ActionListener{
	/**
	 * Selected cell and model size from the latest click; paste advances row and column as it
	 * writes, so after a paste they no longer match the selection.
	 */
	int row,column,rowCount,columnCount;
	
	public void actionPerformed(ActionEvent e){
		//選択行列
		row = TablePanel.tb.getSelectedRow();
		column = TablePanel.tb.getSelectedColumn();
		//選択行が0以上かつテーブルの行数より小さい場合
		if(row >= 0 && TablePanel.dtm.getRowCount() > row){
			rowCount = TablePanel.dtm.getRowCount();
			columnCount = TablePanel.dtm.getColumnCount();
			if(row == -1){
				row = 0;
			}
			if(column == -1){
				column = 0;
			}
			
			
			//イメージなし
			if(e.getActionCommand() == "イメージなし"){
				// Only the three image-path columns accept the No Image marker; any other column
				// leaves the table unchanged.
				if(!(column==TablePanel.MUSIC_IMAGE_PATH || column==TablePanel.ALBUM_IMAGE_PATH || column==TablePanel.BACKGROUND_IMAGE_PATH)){return;}
				TablePanel.dtm.setValueAt("No Image", row, column);
			}
			//デフォルト・イメージ
			if(e.getActionCommand() ==  "デフォルト・イメージ"){
				// Each image column has its own default file. The forward slash works on every system.
				if(column == TablePanel.MUSIC_IMAGE_PATH){
					TablePanel.dtm.setValueAt("image/defaultMusicImage.jpg", row, column);
				}else if(column== TablePanel.ALBUM_IMAGE_PATH){
					TablePanel.dtm.setValueAt("image/defaultAlbumImage.jpg",row,column);
				}else if(column==TablePanel.BACKGROUND_IMAGE_PATH){
					TablePanel.dtm.setValueAt("image/defaultBackgroundImage.jpg",row, column);
				}else{
					return;
				}
			}
			
		
			//コピー
			if(e.getActionCommand() == "コピー"){
				// Copy walks the selected rows and columns in order. A non-String cell such as an
				// icon adds no text but still gets its tab, so an icon cell followed by "name"
				// gives "\tname\n".
				int[] rows = TablePanel.tb.getSelectedRows();
				int[] columns = TablePanel.tb.getSelectedColumns();
				StringBuffer strBuffer = new StringBuffer();

				for(int r=0; r<rows.length; r++) {
					
					for(int c=0; c<columns.length; c++) {
						Object cellValue = TablePanel.dtm.getValueAt(rows[r], columns[c]);

						if(cellValue instanceof String){
							strBuffer.append(cellValue);
						}

						// タブが必要か
						if(c < columns.length-1) {
							strBuffer.append("\t");
						}
					}
					// 行終了を知らせる改行
					strBuffer.append("\n");
				}
				copyToClipboard(strBuffer.toString());
			}
			//カット
			if(e.getActionCommand() == "カット"){
				int[] rows = TablePanel.tb.getSelectedRows();
				int[] columns = TablePanel.tb.getSelectedColumns();
				StringBuffer strBuffer = new StringBuffer();

				for(int r=0; r<rows.length; r++) {
					
					for(int c=0; c<columns.length; c++) {
						// The value is read before the cell is nulled, so the clipboard still
						// receives the cut text.
						Object cellValue = TablePanel.dtm.getValueAt(rows[r], columns[c]);
						// The NO and PLAY columns keep their contents, though any String value in
						// them still goes to the clipboard.
						if(columns[c] == TablePanel.NO || columns[c] == TablePanel.PLAY){
							//NO.とImageの列はnullにしない
						}else{
							TablePanel.dtm.setValueAt(null,rows[r], columns[c]);	
						}
						
						
						if(cellValue instanceof String){
							strBuffer.append(cellValue);
						}

						// タブが必要か
						if(c < columns.length-1) {
							strBuffer.append("\t");
						}
					}
					// 行終了を知らせる改行
					strBuffer.append("\n");
				}
				copyToClipboard(strBuffer.toString());
			}
			
			
			//ペースト
			if(e.getActionCommand() == "ペースト"){
				// A null result means the clipboard held no readable text, and then no cell
				// changes.
				String data = copyFromClipboard(); //クリップボードの文字列を取得
				if(data != null){
					setDataToCells(data);
				}
			}
			
			
			
			//クリア
			if(e.getActionCommand() == "クリア"){
				// Clear empties only the clicked cell and refuses the NO column.
				if(column == TablePanel.NO){
					return;
				}
					TablePanel.dtm.setValueAt(null, row, column);
			}
			
			
			
			//行をコピー
			if(e.getActionCommand() == "行をコピー"){
				// Row copy stores columns 2 to 8 of the clicked row; row cut fills the array the
				// same way, and row paste reads it.
				Main.tf.tablePanel.rowStrings= new String[7];
				for(int i=0; i<7; i++){
					Main.tf.tablePanel.rowStrings[i] = (String)TablePanel.dtm.getValueAt(row, i+2);	
				}
			}
			
			
			//行をカット
			if(e.getActionCommand() == "行をカット"){
				Main.tf.tablePanel.rowStrings= new String[7];
				for(int i=0; i<7; i++){
					Main.tf.tablePanel.rowStrings[i] = (String)TablePanel.dtm.getValueAt(row, i+2);
				}
				// The cells are nulled only after all seven values are saved, so row paste can
				// restore them.
				for(int i=0; i<7; i++){
					TablePanel.dtm.setValueAt(null, row, i+2);	
				}
			}
			
			
			//行をペースト
			if(e.getActionCommand() == "行をペースト"){
				// Expects rowStrings to hold seven entries from an earlier row copy or cut;
				// columns 2 to 8 of the clicked row are overwritten.
				for(int i=0; i<7; i++){
					System.out.println("paste");
					TablePanel.dtm.setValueAt(Main.tf.tablePanel.rowStrings[i], row, i+2);	
				}
			}
			
			//行をクリア
			if(e.getActionCommand() == "行をクリア"){
				for(int i=0; i<7; i++){
					TablePanel.dtm.setValueAt(null, row, i+2);	
				}
			}
			
			
				//行を追加
				if(e.getActionCommand() == "行を追加"){
					if((row < 0) || TablePanel.dtm.getRowCount() <= row ){
						return;
					}
					// Appends a nine-entry row at the end of the table, not at the clicked row,
					// with the play icon as its second entry and nulls elsewhere.
					Object[] data = new Object[]{null,new ImageIcon("image/play.png"),null,null,null,null,null,null,null};
					TablePanel.dtm.addRow(data);
				}
				//行を挿入
				if(e.getActionCommand() == "行を挿入"){
					Object[] data = new Object[]{null,new ImageIcon("image/play.png"),null,null,null,null,null,null,null};
					// insertRow puts the new row at the clicked index, so the clicked row and
					// every row below it move down by one.
					TablePanel.dtm.insertRow(row, data);
				}
				if(e.getActionCommand() == "行を削除"){
					// The last remaining row is never removed by this command.
					if(TablePanel.dtm.getRowCount() == 1){
						return;
					}else{
						TablePanel.dtm.removeRow(row);
					}
				}
				//保存 →　表をnullにしない
				if(e.getActionCommand() == "表を保存"){
					//テーブルの行だけループ
					for(int row=0; row < TablePanel.dtm.getRowCount(); row++){
						//EmptyやNullのセルがないかチェックする
						for(int column=TablePanel.TRACK_NAME; column <= TablePanel.BACKGROUND_IMAGE_PATH; column++){
							// These loop variables shadow the fields, so the stored row and column
							// stay as they were while every row's cells from TRACK_NAME to
							// BACKGROUND_IMAGE_PATH are checked.
							String cellValue = (String)TablePanel.dtm.getValueAt(row,column);
							System.out.println(cellValue);
							// A null or empty cell gets its column's placeholder name, so
							// TabletoXML finds text in these columns; a column with no case of its
							// own gets Empty.
							if(cellValue==null || cellValue.isEmpty()){
								switch(column){
								case TablePanel.TRACK_NAME : TablePanel.dtm.setValueAt("Music", row, column); break;
								case TablePanel.ARTIST_NAME : TablePanel.dtm.setValueAt("Artist", row, column); break;
								case TablePanel.ALBUM_NAME : TablePanel.dtm.setValueAt("Album", row, column); break;
								case TablePanel.TRACK_FILE_PATH : TablePanel.dtm.setValueAt("Music File", row, column); break;
								case TablePanel.MUSIC_IMAGE_PATH : TablePanel.dtm.setValueAt("Music Image", row, column); break;
								case TablePanel.ALBUM_IMAGE_PATH : TablePanel.dtm.setValueAt("Album Image", row, column); break;
								case TablePanel.BACKGROUND_IMAGE_PATH : TablePanel.dtm.setValueAt("Background Image", row, column); break;
								default : TablePanel.dtm.setValueAt("Empty",row,column);
								}
							}
						}
					}
					// A write failure is printed and shown to the user. The placeholders stay in the
					// table either way.
					try {
						//IMAGINE2.xmlに保存
						new TabletoXML();
					}catch (Exception e1) {
						e1.printStackTrace();
						JOptionPane.showMessageDialog(null, "表を保存できませんでした。\n" + e1);
					}
				}
		}
	}
	
	
	  /**
	   * Puts the text on the system clipboard as a StringSelection, with no owner to notify when
	   * it is replaced.
	   */
	  void copyToClipboard(String str) {
    		//クリップボードでTableデータをコピーするメソッド
	    	Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
	    	StringSelection contents = new StringSelection(str);
	    	cb.setContents(contents, null);
	    }
	
	
   /**
    * Reads the system clipboard as plain text. An unsupported flavor or an I/O failure is printed
    * and null is returned, which the paste command treats as nothing to paste.
    */
   String copyFromClipboard() {
    //クリップボードの文字列を取得するメソッド
    Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
    Transferable contents = cb.getContents(this);
    String str = null;
    try{
    str = (String)contents.getTransferData(DataFlavor.stringFlavor);
    }catch(UnsupportedFlavorException e){
    System.err.println(e);
    }catch(IOException e){
    e.printStackTrace();
    }
    return str;
    }
  
    /**
     * Writes pasted text into the table starting at the selected cell. It moves right within a
     * line and down one row per line, and stops at the edge given by rowCount and columnCount, so
     * text past that edge is dropped. With the selection at row 2, column 3, "a\tb\nc\n" puts a at
     * (2,3), b at (2,4) and c at (3,3). After each cell the row's PLAY column is set to the play
     * icon, so text pasted into PLAY is replaced.
     */
    void setDataToCells(String str) {
    //ペースト時の操作を行うメソッド
      int c = column;
     
      // Blank lines and empty fields are kept; only the line break that ends the text is dropped.
      // For example, "a\t\tb" puts "a" in the start column, "" in the next one and "b" after it.
      String[] rowTokens = (str.endsWith("\n") ? str.substring(0, str.length() - 1) : str).split("\n", -1);

      for(int r = 0; r < rowTokens.length && row < rowCount; r++) {
    	  String rowStr = rowTokens[r];
      	String[] colTokens = rowStr.split("\t", -1);

      	for(int t = 0; t < colTokens.length && column < columnCount; t++) {
      		String colStr = colTokens[t];
            	TablePanel.dtm.setValueAt(colStr, row, column);
            	TablePanel.dtm.setValueAt(new ImageIcon("image/play.png"), row, TablePanel.PLAY);
            	column++;
      		}
      		row++;
      		// Each new line starts again at the column saved in c.
      		column = c;
      	}
    } 
}
