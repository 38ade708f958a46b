/*
 * Transparent flow panel with no horizontal gap, showing the track-index and elapsed-time labels,
 * a volume icon and a 0 to 100 volume slider whose changes go to VolumeSliderListener.
 */
package renvivo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

class TableMusicInformationPanel extends JPanel{
    JLabel musicNumber;
    JLabel musicTime;
    JSlider volumeSlider;
    
    //音量調整のレベル
    int volumeLevel = 100;
    
    public TableMusicInformationPanel(){
        FlowLayout flow = new FlowLayout();
        flow.setHgap(0);
        setLayout(flow);
        
        setOpaque(false);
        
        Font ft = getFont();

        musicNumber = new JLabel();
        musicNumber.setToolTipText("Music Index Number / Music Total Number");
        musicNumber.setForeground(Color.white);
        musicNumber.setFont(new Font(ft.getFontName(), Font.BOLD, ft.getSize()));
        musicNumber.setPreferredSize(new Dimension(80, 20));
        
        musicTime = new JLabel("0:00 / 0:00");
        musicTime.setToolTipText("Music Time / Music Duration");
        musicTime.setForeground(Color.white);
        musicTime.setFont(new Font(ft.getFontName(), Font.BOLD, ft.getSize()));
        musicTime.setPreferredSize(new Dimension(80, 20));

        JLabel volumeIcon = new JLabel(new ImageIcon("image/volume.png"));
        volumeIcon.setToolTipText("Volume Control");
        // The slider starts at 100, matching volumeLevel, and its tooltip shows volumeLevel as it
        // is at construction.
        volumeSlider = new JSlider(JSlider.HORIZONTAL, 0, 100, 100); //初期は100
        // JSlider.isFilled asks the Metal look and feel to fill the track up to the thumb.
        volumeSlider.putClientProperty("JSlider.isFilled", Boolean.TRUE);
        // The icon label has not been laid out yet, so getWidth() is 0 and the slider's preferred
        // width works out to 80 - 0 - 30 = 50 pixels.
        volumeSlider.setPreferredSize(new Dimension(80 - volumeIcon.getWidth() - 30, 20));
        volumeSlider.setOpaque(false);
        volumeSlider.setToolTipText("Volume Level : " + volumeLevel);
        volumeSlider.addChangeListener(new VolumeSliderListener());
        
        add(musicNumber);
        add(musicTime);
        add(volumeIcon);
        add(volumeSlider);
    }
}
