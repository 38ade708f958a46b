package renvivo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

//テーブル・セルを一行おきに色を変えてストライプ表示する Renderer
class StripeTableRenderer extends DefaultTableCellRenderer {

	//偶数行と奇数行の背景色
	static final Color evenColor = Color.white;
	static final Color oddColor = new Color(235, 235, 255);

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// A selected cell keeps the selection colour that the super class has set.
		if (!isSelected) {
			setBackground(row % 2 == 0 ? evenColor : oddColor);
		}
		return this;
	}
}
