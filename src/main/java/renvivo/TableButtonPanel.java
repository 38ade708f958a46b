/*
 * Builds the button strip at the bottom of the main table window. The buttons are stored in static
 * fields so TableButtonListener and other classes can reach them, and each button gets its own
 * TableButtonListener. The constructor sets the stopped layout: play, pause and shuffleOff are
 * shown, while stop, resume and shuffleOn are hidden and disabled. The panel draws a background
 * image stretched to its size instead of a plain fill.
 */
package renvivo;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

class TableButtonPanel extends JPanel{

	/**
	 * There is one set of button references shared by the whole program. Building a second panel
	 * would replace the objects that the listener compares event sources against.
	 */
	static JButton play;
	static JButton stop;
	static JButton pause;
	static JButton resume;
	static JButton prev;
	static JButton next;
	static JButton shuffleOn;
	static JButton shuffleOff;
	static JButton graphicsDisplay;

	ImageIcon playIcon;
	ImageIcon stopIcon;
	ImageIcon pauseIcon;
	ImageIcon prevIcon;
	ImageIcon nextIcon;
	ImageIcon shuffleOnIcon;
	ImageIcon shuffleOffIcon;
	ImageIcon graphicsDisplayIcon;

	ImageIcon tableIcon;
	ImageIcon borderIcon;
	ImageIcon sizeIcon;
	ImageIcon positionMoveIcon;
	ImageIcon closeIcon;

	//画像ファイル名とイメージオブジェクト
	String bgImage;
	/**
	 * This stays null when the background file cannot be read.
	 */
	BufferedImage bufferedImage;

	public TableButtonPanel(){

		FlowLayout flow = new FlowLayout();
		// FlowLayout places the buttons left to right with a 6-pixel horizontal gap.
		flow.setHgap(6);
		setLayout(flow);
		setOpaque(false);

		//背景画像をセットする
		try{
				bgImage = "image/bgImage2.jpg";
				// The relative path is resolved against the working directory. A failed read is
				// swallowed here.
				bufferedImage = ImageIO.read( new File( bgImage ) );

		}catch ( IOException e ) {
		}

		//アイコンの挿入
		playIcon = new ImageIcon ("image/playIcon.png");
		stopIcon = new ImageIcon ("image/stopIcon.png");
		pauseIcon = new ImageIcon ("image/pauseIcon.png");
		prevIcon = new ImageIcon ("image/prevIcon.png");
		nextIcon = new ImageIcon ("image/nextIcon.png");
		shuffleOnIcon = new ImageIcon ("image/shuffleOnIcon.png");
		shuffleOffIcon = new ImageIcon ("image/shuffleOffIcon.png");
		graphicsDisplayIcon = new ImageIcon("image/graphicsDisplayIcon.png");

		tableIcon = new ImageIcon ("image/tableIcon.png");
		borderIcon = new ImageIcon ("image/borderIcon.png");
		sizeIcon = new ImageIcon ("image/sizeIcon.png");
		positionMoveIcon = new ImageIcon ("image/positionMoveIcon.png");
		closeIcon = new ImageIcon ("image/closeIcon.png");

		play = new JButton(playIcon);
		play.setToolTipText("Play");
		play.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		play.addActionListener(new TableButtonListener());

		stop = new JButton(stopIcon);
		stop.setToolTipText("Stop");
		stop.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		stop.addActionListener(new TableButtonListener());
		//boolean有効性を設定
		stop.setEnabled(false);
		// Starting with stop hidden and play shown matches the layout the listener restores on
		// Stop.
		stop.setVisible(false);

		pause = new JButton(pauseIcon);
		pause.setToolTipText("Pause");
		pause.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		pause.addActionListener(new TableButtonListener());

		// Resume uses the play icon, so in the paused layout it looks like a play button placed
		// where pause was.
		resume = new JButton(playIcon);
		resume.setToolTipText("Resume");
		resume.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		resume.addActionListener(new TableButtonListener());
		//boolean有効性を設定
		resume.setEnabled(false);
		resume.setVisible(false);

		prev = new JButton(prevIcon);
		prev.setToolTipText("Prev");
		prev.addActionListener(new TableButtonListener());

		next = new JButton(nextIcon);
		next.setToolTipText("Next");
		next.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		next.addActionListener(new TableButtonListener());

		shuffleOff = new JButton(shuffleOffIcon);
		// The tooltip names the action the button performs, which is turning shuffle on, not the
		// current mode.
		shuffleOff.setToolTipText("Shuffle Mode On");
		shuffleOff.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		shuffleOff.addActionListener(new TableButtonListener());

		shuffleOn = new JButton(shuffleOnIcon);
		shuffleOn.setToolTipText("Shuffle Off");
		shuffleOn.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		shuffleOn.addActionListener(new TableButtonListener());
		//boolean有効性を設定
		shuffleOn.setEnabled(false);
		shuffleOn.setVisible(false);

		graphicsDisplay = new JButton(graphicsDisplayIcon);
		graphicsDisplay.setToolTipText("Open Graphics Display Panel");
		graphicsDisplay.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		graphicsDisplay.addActionListener(new TableButtonListener());

		//TableButtonPanel に左から配置するボタン
		add(play);
		add(stop);
		add(play);
		add(pause);
		add(resume);
		add(prev);
		add(next);
		add(shuffleOff);
		add(shuffleOn);
		add(graphicsDisplay);

	}

	//JPanelに背景画像を書き込むメソッド
	public void paintComponent(Graphics g){

		// The image is scaled to the panel's current width and height on every repaint, so it
		// follows resizing.
		g.drawImage( bufferedImage, 0, 0, this.getWidth(), this.getHeight(), this );

	}
}
