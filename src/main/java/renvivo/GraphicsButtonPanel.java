/*
 * Builds the bottom strip of the full-screen graphics display: a track counter, a time label and a
 * row of icon buttons. The buttons and labels are static so GraphicsButtonListener can identify a
 * click's source and other code can reach the labels without holding the panel. Each construction
 * replaces those statics. The constructor needs state built earlier: Main.tf's button panel for
 * icons, TableButtonPanel's buttons for the play state, TablePanel.dtm for the row count, and
 * Main's colour and size fields. When painted, the background image is stretched over the strip.
 */
package renvivo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

class GraphicsButtonPanel extends JPanel {
	
	static JLabel musicNumber;
	static JLabel musicTime;
	
	static JButton table;
	static JButton config;
	static JButton border;
	static JButton size;
	static JButton positionMove;
	static JButton play;
	static JButton stop;
	static JButton pause;
	static JButton resume;
	static JButton prev;
	static JButton next;
	static JButton shuffleOn;
	static JButton shuffleOff;
	static JButton close;
	
	String bgImage;
	/**
	 * If reading the file fails, the empty catch leaves this null.
	 */
	BufferedImage bufferedImage;
	
	public GraphicsButtonPanel (){
		setToolTipText("Graphics Display Panel");
		
		FlowLayout flow = new FlowLayout();
		flow.setHgap(6);
		setLayout(flow);
		
		// Set BufferedImage
    	try {
    		// A relative path, so it resolves against the working directory at run time.
    		bgImage = "image/bgImage2.jpg";
			bufferedImage = ImageIO.read(new File(bgImage));
		} catch (IOException e) {
			
		}
		
		// Both labels use the panel's default font face and size in bold, coloured from Main's
		// three time-colour components.
		Font ft = getFont();
		musicNumber = new JLabel();
		musicNumber.setToolTipText("Music Number / Total");
		musicNumber.setFont(new Font(ft.getFontName(), Font.BOLD, ft.getSize()));
		musicNumber.setForeground(new Color(Main.timeColorR, Main.timeColorG, Main.timeColorB));
		// Shows a 1-based position: with Main.index 0 and 10 table rows, the text is "< 1 / 10 >".
		musicNumber.setText("< " + (Main.index + 1) + " / " + TablePanel.dtm.getRowCount() + " >");

		musicTime = new JLabel("0:00 / 0:00");
		musicTime.setToolTipText("Music Time / Music Duration");
		
		musicTime.setFont(new Font(ft.getFontName(), Font.BOLD, ft.getSize()));
		musicTime.setForeground(new Color(Main.timeColorR, Main.timeColorG, Main.timeColorB));


		// Every button gets its own GraphicsButtonListener. The listener holds no state, so all
		// instances act alike. All buttons share Main's short button width and height.
		table = new JButton(Main.tf.buttonPanel.tableIcon);
		table.setToolTipText("Table Panel to Front of Graphics Display Panel");
		table.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		table.addActionListener(new GraphicsButtonListener());

		config = new JButton(TableSearchPanel.configIcon);
		config.setToolTipText("Open Configuration Panel");
		config.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		config.addActionListener(new GraphicsButtonListener());

		border = new JButton(Main.tf.buttonPanel.borderIcon);
		border.setToolTipText("Change Border (Hide / Display)");
		border.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		border.addActionListener(new GraphicsButtonListener());

		size = new JButton(Main.tf.buttonPanel.sizeIcon);
		size.setToolTipText("Change Music/Album Image Size: " + Main.size);
		size.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		size.addActionListener(new GraphicsButtonListener());

		positionMove = new JButton(Main.tf.buttonPanel.positionMoveIcon);
		// The tooltip is picked for the current mode, 0 to 3; any other value leaves no tooltip.
		// The listener rewrites it on each click.
		if (Main.positionMove == 0)
			positionMove.setToolTipText("Change Image (Fix/Round/Exchange): Fix");
		if (Main.positionMove == 1)
			positionMove.setToolTipText("Change Image (Fix/Round/Exchange): Round");
		if (Main.positionMove == 2)
			positionMove.setToolTipText("Change Image (Fix/Round/Exchange): Exchange");
		if (Main.positionMove == 3)
			positionMove.setToolTipText("Change Image (Fix/Round/Exchange): Round & Exchange");
		positionMove.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		positionMove.addActionListener(new GraphicsButtonListener());

		play = new JButton(Main.tf.buttonPanel.playIcon);
		play.setToolTipText("Play");
		play.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		play.addActionListener(new GraphicsButtonListener());

		stop = new JButton(Main.tf.buttonPanel.stopIcon);
		stop.setToolTipText("Stop");
		stop.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		stop.addActionListener(new GraphicsButtonListener());
		// Stop, resume and shuffleOn start out disabled and hidden; the blocks below then choose
		// which member of each pair to show.
		stop.setEnabled(false);
		stop.setVisible(false);
		

		pause = new JButton(Main.tf.buttonPanel.pauseIcon);
		pause.setToolTipText("Pause");
		pause.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		pause.addActionListener(new GraphicsButtonListener());
		

		resume = new JButton(Main.tf.buttonPanel.playIcon);
		resume.setToolTipText("Resume");
		resume.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		resume.addActionListener(new GraphicsButtonListener());
		resume.setEnabled(false);
		resume.setVisible(false);
		
		prev = new JButton(Main.tf.buttonPanel.prevIcon);
		prev.setToolTipText("Prev");
		prev.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		prev.addActionListener(new GraphicsButtonListener());
		
		next = new JButton(Main.tf.buttonPanel.nextIcon);
		next.setToolTipText("Next");
		next.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		next.addActionListener(new GraphicsButtonListener());
		
		shuffleOff = new JButton(Main.tf.buttonPanel.shuffleOffIcon);
		shuffleOff.setToolTipText("Shuffle Mode On");
		shuffleOff.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		shuffleOff.addActionListener(new GraphicsButtonListener());
				
		shuffleOn = new JButton(Main.tf.buttonPanel.shuffleOnIcon);
		shuffleOn.setToolTipText("Shuffle Mode Off");
		shuffleOn.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		shuffleOn.addActionListener(new GraphicsButtonListener());
		shuffleOn.setEnabled(false);
		shuffleOn.setVisible(false);
				
		close = new JButton(Main.tf.buttonPanel.closeIcon);
		close.setToolTipText("Close Graphics Display Panel");
		close.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		close.addActionListener(new GraphicsButtonListener());

		// Mirrors the table frame. When its play button is enabled, play is shown; otherwise stop
		// is shown. So exactly one of play and stop is visible.
		if (TableButtonPanel.play.isEnabled()){
			play.setEnabled(true);
			play.setVisible(true);
			stop.setEnabled(false);
			stop.setVisible(false);
		} else {
			play.setEnabled(false);
			play.setVisible(false);
			stop.setEnabled(true);
			stop.setVisible(true);
		}

		// Exactly one shuffle button is visible: shuffleOff while shuffle is off, shuffleOn while
		// it is on.
		if (!Main.shuffleMode){
			shuffleOff.setEnabled(true);
			shuffleOff.setVisible(true);
			shuffleOn.setEnabled(false);
			shuffleOn.setVisible(false);
		} else {
			shuffleOff.setEnabled(false);
			shuffleOff.setVisible(false);
			shuffleOn.setEnabled(true);
			shuffleOn.setVisible(true);
		}

		
		// The order of the add calls sets the left-to-right order. FlowLayout lays out only
		// visible components, so hidden partners take no space.
		add(musicNumber);
		add(musicTime);
		
		add(table);
		add(config);
		add(border);
		add(size);
		add(positionMove);
		add(play);
		add(stop);
		add(play);
		add(pause);
		add(resume);
		add(prev);
		add(next);
		add(shuffleOff);
		add(shuffleOn);
		add(close);
		
	}
	
	@Override
	public void paintComponent(Graphics g){
		g.drawImage(bufferedImage,0,0, GraphicsFrame.maxScreenWidth, GraphicsFrame.maxScreenHeight/32, this);
	}
}
