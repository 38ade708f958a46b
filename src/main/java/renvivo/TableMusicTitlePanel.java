/*
 * Transparent panel holding one white track-title label, bold and one point larger than the panel
 * font; the static field points at the label of the latest panel built.
 */
package renvivo;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

class TableMusicTitlePanel extends JPanel {
    static JLabel trackName;
    
    public TableMusicTitlePanel(){
        setOpaque(false);
        trackName = new JLabel("Muisc Title");
        trackName.setToolTipText("Music Title");
        trackName.setForeground(Color.white);
        Font ft = getFont();
        trackName.setFont(new Font(ft.getFontName(), Font.BOLD, ft.getSize()+1));
        add(trackName);
    }
    
}
