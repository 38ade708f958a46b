/*
 * Drives keyboard navigation and quick edits in the shared track table. keyPressed reads the
 * current cell from TablePanel.tb and moves it with the arrow keys, wrapping Left and Right across
 * row ends, then hands the new cell to automaticScroll, which scrolls to it and selects it. Arrow
 * events are consumed, so the table's own arrow-key bindings do not move the selection a second
 * time. Insert adds a blank row and Delete clears one cell, both writing through TablePanel.dtm.
 */
package renvivo;

import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.ListSelectionModel;

class TableKeyAdapter extends KeyAdapter {
    @Override
    public void keyPressed(KeyEvent e) {
        int row = TablePanel.tb.getSelectedRow();
        int column = TablePanel.tb.getSelectedColumn();

        // Nothing happens unless a row is selected; the column can still be -1, so it falls back
        // to column 0 below.
        if (row >= 0 && TablePanel.tb.getRowCount() > row) {
            if(row == -1) {
                row = 0;
            }
            if(column == -1) {
                column = 0;
            }

            int keyCode = e.getKeyCode();

            //右に移動
            if (keyCode == KeyEvent.VK_RIGHT) {
                // At the last column the cursor wraps to column 0 of the next row, or stays on the
                // last row; with the nine table columns, Right at row 2, column 8 goes to row 3,
                // column 0.
                if (column == TablePanel.tb.getColumnCount() - 1) {
                    column = 0;
                    if (row < TablePanel.tb.getRowCount() - 1) {
                        row++;
                    }
                    updateSelection(row, column);
                    e.consume();
                } else {
                    column = column + 1;
                }
                e.consume();
                automaticScroll(row, column);
            }

            //左に移動
            if (keyCode == KeyEvent.VK_LEFT) {
                // Mirror of the Right case: Left at row 3, column 0 goes to row 2, column 8, while
                // on row 0 the row stays.
                if (column == 0) {
                    column = TablePanel.tb.getColumnCount() - 1;
                    if (row >= 1) {
                        row--;
                    }
                    updateSelection(row, column);
                    e.consume();
                } else {
                    column = column - 1;
                }
                e.consume();
                automaticScroll(row, column);
            }

            //下に移動
            if (keyCode == KeyEvent.VK_DOWN) {
                row = row + 1;
                // Down stops at the last model row instead of running past it.
                if (row == TablePanel.dtm.getRowCount()) {
                    row = TablePanel.dtm.getRowCount() - 1;
                }
                e.consume();
                automaticScroll(row, column);
            }

            //上に移動
            if (keyCode == KeyEvent.VK_UP) {
                row = row - 1;
                e.consume();
                automaticScroll(row, column);
            }

            //Insertキーで行を追加
            if (keyCode == KeyEvent.VK_INSERT) {
                if (row < 0 || TablePanel.tb.getRowCount() <= row)
                    return;
                // The new row takes index row, so the selected row and those below it shift down
                // by one; only the PLAY cell gets its icon.
                Object[] data = new Object[] { null, new ImageIcon("image/play.png"), null, null, null, null, null, null, null };
                TablePanel.dtm.insertRow(row, data);
            }

            //Deleteキーでセルを消去
            if (keyCode == KeyEvent.VK_DELETE) {
                // The row-number and play-icon columns are left untouched.
                if (column == TablePanel.NO || column == TablePanel.PLAY)
                    return;
                TablePanel.dtm.setValueAt(null, row, column);
            }
        }
    }

    //
    //カーソルの移動に伴って選択行・列も移動する
    //
    void updateSelection(int row, int column) {
        TablePanel.tb.setRowSelectionInterval(row, row);
        TablePanel.tb.setColumnSelectionInterval(column, column); // 選択列の設定
    }

    //
    //複雑なカーソルの移動と選択。右、左を自動的に行う
    //
    void automaticScroll(int row, int column) {
        // Scrolls the viewport so the target cell is visible, then pins the row and column
        // selection models to that single cell; the println reports the cell and both adjusting
        // flags on standard output.
        Rectangle rectangle = TablePanel.tb.getCellRect(row, column, false); //動かされたセル
        if (rectangle != null)
            TablePanel.tb.scrollRectToVisible(rectangle); //描画して選択する

        ListSelectionModel rowsm = TablePanel.tb.getSelectionModel(); // JTable 側の行選択モデル取得
        ListSelectionModel columnsm = TablePanel.tb.getColumnModel().getSelectionModel(); // JTable 側の列選択モデル取得
        rowsm.setSelectionInterval(row, row); // 選択行の設定
        columnsm.setSelectionInterval(column, column); // 選択列の設定
        boolean row_adjusting = rowsm.getValueIsAdjusting(); // 選択設定の正否取得
        boolean column_adjusting = columnsm.getValueIsAdjusting();
        System.out.println(row + " " + column + " / " + row_adjusting + " "
                + column_adjusting);
    }
}
