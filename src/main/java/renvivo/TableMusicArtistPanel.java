/*
 * Transparent panel holding one white, plain-style artist label in the panel's font; the label is
 * static, so TableMusicArtistPanel.artistName reaches the label of the latest panel built.
 */
package renvivo;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

class TableMusicArtistPanel extends JPanel {
    static JLabel artistName;

    public TableMusicArtistPanel() {
        setOpaque(false);
        artistName = new JLabel("Artist Name");
        artistName.setToolTipText("Artist Name");
        artistName.setForeground(Color.WHITE);
        Font ft = getFont();
        artistName.setFont(new Font(ft.getFontName(), Font.PLAIN, ft.getSize()));
        add(artistName);
    }
}
