/*
 * Opens an undecorated full-screen window that shows the current track's image area and details
 * above a button strip. The screen size is read from the default device into static fields that
 * GraphicsButtonPanel also reads when painting. Panels and labels are placed with absolute bounds
 * computed from the screen height. Mouse listeners are attached, and the frame is shown last.
 */
package renvivo;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

class GraphicsFrame extends JFrame {
	
	GraphicsImagePanel imagePanel;
	GraphicsButtonPanel buttonPanel;
	GraphicsImageCreate gic;

	MusicStringLabel musicTitle;
	MusicStringLabel artistName;
	MusicStringLabel albumTitle;

	
	Dimension maxScreenSize;
	static int maxScreenWidth;
	static int maxScreenHeight;
	
	Dimension imageScreenSize;
	int imageScreenWidth;
	int imageScreenHeight;
	
	int imageSize;
	
	int mipX;
	int mipY;
	int aipX;
	int aipY;
	int fontSize;
	
	public GraphicsFrame(){
		
		GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice graphicsDevice = graphicsEnvironment.getDefaultScreenDevice();
		Rectangle maxScreenRect = graphicsDevice.getDefaultConfiguration().getBounds();
		maxScreenSize = maxScreenRect.getSize();
		maxScreenWidth = (int) maxScreenSize.getWidth();
		maxScreenHeight = (int) maxScreenSize.getHeight();
		
		setTitle(" Graphics Display Panel - IMAGINE");
		setLayout(null);
		setExtendedState(Frame.MAXIMIZED_BOTH);
		// setUndecorated is allowed only while the frame is not yet displayable, so it must stay
		// before setVisible.
		setUndecorated(true);
		setResizable(false);
		// A frame that cannot be resized is not maximized on every window system, so it gets the screen size.
		setSize(maxScreenWidth, maxScreenHeight);
		setIconImage(new ImageIcon("image/frameIcon.png").getImage());
		addWindowListener(new GraphicsFrameWindowAdapter());
		
		
		imagePanel = new GraphicsImagePanel();
    	// The image area takes the top 31/32 of the screen and the buttons take the rest. For a
    	// 1080-pixel screen, 1080*31/32 = 1046, so the strip starts at y 1046 and is 1080/32 = 33
    	// high.
    	imagePanel.setBounds(0,0, maxScreenWidth, maxScreenHeight * 31 / 32);
    	imagePanel.setLayout(null);
    	
    	buttonPanel = new GraphicsButtonPanel();
    	buttonPanel.setBounds(0, maxScreenHeight * 31 / 32, imagePanel.getWidth(), maxScreenHeight / 32);
    	
    	// The text comes from the table row at Main.index, so that index must be a valid row.
    	musicTitle = new MusicStringLabel("< Music > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_NAME));
    	// The division happens first, so the rows step by maxScreenHeight/30. At 1080 that step is
    	// 36, giving y values of 864, 900 and 936, each label 108 high.
    	musicTitle.setBounds(0, maxScreenHeight / 30 * 24, maxScreenWidth, maxScreenHeight / 10);
    	imagePanel.add(musicTitle);
    	
    	artistName = new MusicStringLabel("< Artist > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ARTIST_NAME));
    	artistName.setBounds(0, maxScreenHeight / 30 * 25, maxScreenWidth, maxScreenHeight / 10);
    	imagePanel.add(artistName);
    	
    	albumTitle = new MusicStringLabel("< Album > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ALBUM_NAME));
    	albumTitle.setBounds(0, maxScreenHeight / 30 * 26, maxScreenWidth, maxScreenHeight / 10);
    	imagePanel.add(albumTitle);
    	
    	gic = new GraphicsImageCreate();
    	gic.createImage();
    	
		add(imagePanel);
		add(buttonPanel);
		
		// Each listener receives the panel it is attached to and is registered as both its mouse
		// listener and its motion listener.
		GraphicsImagePanelMoveMouseListener gipmml = new GraphicsImagePanelMoveMouseListener(imagePanel);
		imagePanel.addMouseListener(gipmml);
		imagePanel.addMouseMotionListener(gipmml);

		GraphicsButtonPanelMoveMouseListener gbpmml = new GraphicsButtonPanelMoveMouseListener(buttonPanel);
		buttonPanel.addMouseListener(gbpmml);
		buttonPanel.addMouseMotionListener(gbpmml);
		
		setVisible(true);
		
	}

}
