package renvivo;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

//マウスが動いた時のMouseAdapter、セルの値をToolTipに出す
class TableMouseMotionAdapter extends MouseMotionAdapter {
    @Override
    public void mouseMoved(MouseEvent e) {
        Point pt = e.getPoint();
        int row = TablePanel.tb.convertRowIndexToModel(TablePanel.tb.rowAtPoint(pt));
        int column = TablePanel.tb.convertColumnIndexToModel(TablePanel.tb.columnAtPoint(pt));

        try {
            // Integer and ImageIcon cells fail this cast; they get no tip, so no earlier cell's
            // text stays.
            String tip = (String) TablePanel.dtm.getValueAt(row, column);
            TablePanel.tb.setToolTipText(tip);
        } catch (Exception exc) {
            TablePanel.tb.setToolTipText(null);
        }
    }
}
