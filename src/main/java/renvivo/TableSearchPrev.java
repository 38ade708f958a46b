/*
 * Searches upward for the typed text, and the constructor does the whole search. It scans from the
 * row above the selected one back to row 0, checking in each row the columns from TRACK_NAME up to
 * but not including TRACK_FILE_PATH. indexSearch selects the first cell that contains the text,
 * ignoring case, scrolls it into view and sets TableSearchPanel's result label. It reads rowNumber
 * and colNumber, which are set just before each call.
 */
package renvivo;

import java.awt.Rectangle;

class TableSearchPrev{
	String s1 = "Stringクラスは文字列を表します。";
	String s2 = "String";
	String s3 = "String";
	String s4 = "クラス";
	String s5 = "橘いずみ";
	String string=null;
	int rowCount,colCount,selRow,rowNumber,colNumber;

	TableSearchPrev(String s){
		//選択された文字を小文字に
		s = s.toLowerCase();
		string = s;
		
		colCount = TablePanel.dtm.getColumnCount();
		rowCount = TablePanel.dtm.getRowCount();
		//-1　->　なにも選択されていない
		selRow = TablePanel.tb.getSelectedRow();
		// With no selection, row 0 is selected (when the table has one) and there is no row above
		// it, so nothing is searched. The label says not found unless a cell above matches.
		if(selRow == -1){
			if(rowCount > 0){
				TablePanel.tb.setRowSelectionInterval(0,0);
			}
			// Treating no selection as row 0 makes the scan start at -1, so no row is searched.
			selRow = 0;
		}
		TableSearchPanel.searchResult.setText(" 文字は見つかりません");
		
		//テーブルの行ループ
		for(int row=selRow-1; row > -1; row--){
			//選択行が-1未満の場合ループからぬける
			if(selRow < -1){
				return;
			}
			//テーブルの列ループ
			for(int col=TablePanel.TRACK_NAME; col < TablePanel.TRACK_FILE_PATH; col++){
				// With row 5 selected, rows 4, 3, 2, 1 and 0 are checked in that order, with no
				// wrap to the bottom.
				rowNumber = row;
				colNumber = col;
				//テーブルに格納されている値を検索 null処理
				if(TablePanel.dtm.getValueAt(row,col) != null){
					boolean result = indexSearch((String)TablePanel.dtm.getValueAt(row,col));//選択列をrowNumberとcolNumberに格納して抜ける
					if(result){
						return;
					}

				}
			}
		}
	}

	boolean matches(String s1){
		boolean regex = s1.toLowerCase().matches(".*" + string + ".*");
		if(regex){
			TablePanel.tb.setRowSelectionInterval(rowNumber,rowNumber);
			TableSearchPanel.searchResult.setText("　文字が見つかりました");
			return true;
		}else{
			return false;
		}
	}

	boolean startSearch(){
		if(s1.startsWith(s2)){
			return true;
		}else{
			return false;
		}
	}
	
	boolean endSearch(){
		if(s1.endsWith(s3)){
			return true;
		}else{
			return false;
		}
	}

	boolean indexSearch(String partialText){
		if(partialText.toLowerCase().indexOf(string) != -1){
			// Also prints the matching cell's text to standard output.
			System.out.println("regex = " + partialText);
			TablePanel.tb.setRowSelectionInterval(rowNumber,rowNumber);
			TablePanel.tb.setColumnSelectionInterval(colNumber,colNumber);
			Rectangle cellRect = TablePanel.tb.getCellRect(rowNumber, colNumber, false);
			TablePanel.tb.scrollRectToVisible(cellRect);
			TableSearchPanel.searchResult.setText(" 文字が見つかりました");
			return true;
		}else{
			TableSearchPanel.searchResult.setText(" 文字は見つかりません");
				return false;
		}
	}
}
