/*
 * Draws the row-number column by passing row + 1 to the striped renderer in place of the cell
 * value, so row 0 shows 1.
 */
package renvivo;

import java.awt.Component;

import javax.swing.JTable;

//No 列の Renderer。セルの値は null なので、行番号 ( row + 1 ) を表示する
class Column0Renderer extends StripeTableRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		return super.getTableCellRendererComponent(table, row + 1, isSelected, hasFocus, row, column);
	}
}
