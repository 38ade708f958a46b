/*
 * Searches downward for the typed text, and the constructor does the whole search. It scans the
 * rows below the selected one and, in each row, the columns from TRACK_NAME up to but not
 * including TRACK_FILE_PATH. indexSearch selects the first cell that contains the text, ignoring
 * case, scrolls it into view and sets TableSearchPanel's result label.
 */
package renvivo;

import java.awt.Rectangle;

class TableSearchNext{
	String string=null;
	int rowCount,colCount,selRow,rowNumber,colNumber;


	TableSearchNext(String s){
		string = s.toLowerCase();
		colCount = TablePanel.dtm.getColumnCount();
		rowCount = TablePanel.dtm.getRowCount();
		selRow = TablePanel.tb.getSelectedRow();
		// With no selection, row 0 is selected (when the table has one) and the search starts at
		// row 0. The label says not found unless a cell below matches.
		if(selRow == -1 && rowCount > 0){
			TablePanel.tb.setRowSelectionInterval(0,0);
		}
		TableSearchPanel.searchResult.setText(" 文字は見つかりません");
		//テーブルの行ループ
		for(int row=selRow+1; row < rowCount; row++){
			//テーブルの列ループ 文字列が格納されている列番号で処理
			for(int col=TablePanel.TRACK_NAME; col < TablePanel.TRACK_FILE_PATH; col++){
				// Stored before the test because indexSearch selects and scrolls to this cell.
				// With row 3 selected the scan starts at row 4, and it does not wrap past the last
				// row.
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
		//引数を小文字に変換して、含むかチェック(.*)で等しいかチェックして文字があればtrue
		boolean regex = s1.toLowerCase().matches(".*" + string + ".*");

		if(regex){
			TablePanel.tb.setRowSelectionInterval(rowNumber,rowNumber);
			TableSearchPanel.searchResult.setText("文字が見つかりました");
			return true;
		}else{
			return false;
		}
	}

	boolean indexSearch(String partialText){
		// A plain substring test on the lowercased cell; the search text was already lowercased in
		// the constructor.
		if(partialText.toLowerCase().indexOf(string) != -1){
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
