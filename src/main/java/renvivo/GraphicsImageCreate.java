/*
 * Works out where and how large the three pictures of the graphics screen are drawn, and loads
 * them. createImage first sizes and places the music and album boxes from Main.size and
 * Main.position. Each create...Image method then reads a path from the row Main.index of
 * TablePanel.dtm, with the column chosen by Main.exchange, stores the display-to-image scale
 * ratios and reads the file into a BufferedImage. GraphicsImagePanel reads these fields to paint
 * and writes the fitted sizes back into the *S fields.
 */
package renvivo;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

class GraphicsImageCreate{
	String backgroundImageFile;
	String musicImageFile;
	String albumImageFile;
 
	BufferedImage backgroundBufferedImage;
	BufferedImage musicBufferedImage;
	BufferedImage albumBufferedImage;
	
	FileInputStream backgroundFis;
	FileInputStream musicFis;
	FileInputStream albumFis;

	int backgroundWidth;
	int backgroundHeight;
	int musicWidth;
	int musicHeight;
	int albumWidth;
	int albumHeight;
	
	/**
	 * Screen width is divided by widthDivisionInt for the side margins and by heightDivisionInt
	 * for the bottom margin; with a 1920-pixel width these give 73 and 192 pixels.
	 */
	int widthDivisionInt = 26;
	int heightDivisionInt = 10;
	
	double backgroundWidthS, backgroundHeightS, musicWidthS, musicHeightS, albumWidthS, albumHeightS;
	
	/**
	 * The background box spans the whole screen width and 31/32 of its height, e.g. 1080 * 31 / 32
	 * = 1046 after integer division.
	 */
	int backgroundDispWidth		= GraphicsFrame.maxScreenWidth;
	int backgroundDispHeight	= (GraphicsFrame.maxScreenHeight * 31) / 32;
	int musicDispWidth;
	int musicDispHeight;
	int albumDispWidth;
	int albumDispHeight;
	int imageSize;
	
	int musicX, musicY, albumX, albumY;

	/**
	 * Display size over image size for each picture; the panel scales by the smaller of each pair
	 * so the whole image fits its box.
	 */
	double backgroundWsc, backgroundHsc, musicWsc, musicHsc, albumWsc, albumHsc;

	public GraphicsImageCreate(){
	}

	/**
	 * Layout must be computed first, because the music and album scale ratios divide the display
	 * sizes set there.
	 */
	void createImage(){
		calcWidthHeight();
		createBackgroundImage();
		createMusicImage();
		createAlbumImage();
	}
	
	/**
	 * Sets imageSize as a fraction of screen height by Main.size (1 gives 1/4, up to 5 giving 1/2,
	 * other values 1/4), then puts a 1.3-times image in one corner and the other image in the
	 * opposite corner. With height 1080, width 1920, size 2 and position 1: imageSize 360, music
	 * 468 square at (73, 45), album 360 square at (1487, 528).
	 */
	void calcWidthHeight(){
		switch(Main.size){
		case 1:
			imageSize	= GraphicsFrame.maxScreenHeight / 4;
			break;
		case 2:
			imageSize	= GraphicsFrame.maxScreenHeight / 3;
			break;
		case 3:
			imageSize	= (GraphicsFrame.maxScreenHeight * 3) / 8;
			break;
		case 4:
			imageSize	= (GraphicsFrame.maxScreenHeight * 4) / 10;
			break;
		case 5:
			imageSize	= GraphicsFrame.maxScreenHeight / 2;
			break;
		default:
			imageSize	= GraphicsFrame.maxScreenHeight / 4;
			break;
		}
		// Positions other than 1 to 4 match no branch and leave the previous sizes and positions
		// in place.
		if(Main.position == 1){
			musicDispWidth	= (int)(imageSize * 1.3);
			musicDispHeight	= (int)(imageSize * 1.3);
			albumDispWidth	= imageSize;
			albumDispHeight	= imageSize;
						
			musicX	= GraphicsFrame.maxScreenWidth / widthDivisionInt;
			musicY	= GraphicsFrame.maxScreenHeight / 24;
			albumX	= GraphicsFrame.maxScreenWidth - GraphicsFrame.maxScreenWidth / widthDivisionInt - albumDispWidth;
			// The bottom margin is taken from the screen width, not the height, in all four
			// lower-corner placements.
			albumY	= GraphicsFrame.maxScreenHeight - GraphicsFrame.maxScreenWidth / heightDivisionInt - albumDispHeight;		
		}
		if(Main.position == 2){
			musicDispWidth	= imageSize;
			musicDispHeight	= imageSize;
			albumDispWidth	= (int)(imageSize * 1.3);
			albumDispHeight	= (int)(imageSize * 1.3);
						
			albumX	= GraphicsFrame.maxScreenWidth / widthDivisionInt;
			albumY	= GraphicsFrame.maxScreenHeight / 24;
			musicX	= GraphicsFrame.maxScreenWidth - GraphicsFrame.maxScreenWidth / widthDivisionInt - musicDispWidth;
			musicY	= GraphicsFrame.maxScreenHeight - GraphicsFrame.maxScreenWidth / heightDivisionInt - musicDispHeight;		
		}
		if(Main.position == 3){
			musicDispWidth	= (int)(imageSize * 1.3);
			musicDispHeight	= (int)(imageSize * 1.3);
			albumDispWidth	= imageSize;
			albumDispHeight	= imageSize;
			
			musicX	= GraphicsFrame.maxScreenWidth / widthDivisionInt;
			musicY	= GraphicsFrame.maxScreenHeight - GraphicsFrame.maxScreenWidth / heightDivisionInt - musicDispHeight;
			albumX	= GraphicsFrame.maxScreenWidth - GraphicsFrame.maxScreenWidth / widthDivisionInt - albumDispWidth;
			albumY	= GraphicsFrame.maxScreenHeight / 24;	
		}
		if(Main.position == 4){
			musicDispWidth	= imageSize;
			musicDispHeight	= imageSize;
			albumDispWidth	= (int)(imageSize * 1.3);
			albumDispHeight	= (int)(imageSize * 1.3);
			
			albumX	= GraphicsFrame.maxScreenWidth / widthDivisionInt;
			albumY	= GraphicsFrame.maxScreenHeight - GraphicsFrame.maxScreenWidth / heightDivisionInt - albumDispHeight;
			musicX	= GraphicsFrame.maxScreenWidth - GraphicsFrame.maxScreenWidth / widthDivisionInt - musicDispWidth;
			musicY	= GraphicsFrame.maxScreenHeight / 24;	
		}
	}
	
	
	void createBackgroundImage(){
		// Main.exchange rotates which column feeds each picture: 0 keeps them in place, 1 shows
		// the music path as background, album as music and background as album, 2 rotates the
		// other way; any other value keeps the previous path.
		if(Main.exchange == 0) backgroundImageFile	= (String)TablePanel.dtm.getValueAt(Main.index,TablePanel.BACKGROUND_IMAGE_PATH);	
		if(Main.exchange == 1) backgroundImageFile	= (String)TablePanel.dtm.getValueAt(Main.index,TablePanel.MUSIC_IMAGE_PATH);	
		if(Main.exchange == 2) backgroundImageFile	= (String)TablePanel.dtm.getValueAt(Main.index,TablePanel.ALBUM_IMAGE_PATH);
		// The icon is used only for its pixel size; the image actually drawn is read separately
		// below.
		ImageIcon backgroundIcon		= new ImageIcon(backgroundImageFile);
		backgroundWidth					= backgroundIcon.getIconWidth();
		backgroundHeight				= backgroundIcon.getIconHeight();
		
		// Casting to double keeps the fraction: a 1280 x 720 image in a 1920 x 1046 box gives 1.5
		// and about 1.453.
		backgroundWsc	= (double)backgroundDispWidth / backgroundWidth;
		backgroundHsc	= (double)backgroundDispHeight / backgroundHeight;

		// String.valueOf turns an empty cell into the path "null", which does not exist, so that
		// image is left null below, as for a missing file. The music and album images do the same.
		try{
			backgroundFis					= new FileInputStream(String.valueOf(backgroundImageFile));
			backgroundBufferedImage	= ImageIO.read(backgroundFis);
			backgroundFis.close();
		}catch(IOException IOE){
			// A failed read prints the trace and leaves the picture null, which the panel checks
			// before drawing its frame.
			IOE.printStackTrace();
			backgroundBufferedImage	= null;
		}
	}
	
	void createMusicImage(){
		if(Main.exchange == 0) musicImageFile	= (String)TablePanel.dtm.getValueAt(Main.index,TablePanel.MUSIC_IMAGE_PATH);
		if(Main.exchange == 1) musicImageFile	= (String)TablePanel.dtm.getValueAt(Main.index,TablePanel.ALBUM_IMAGE_PATH);
		if(Main.exchange == 2) musicImageFile	= (String)TablePanel.dtm.getValueAt(Main.index,TablePanel.BACKGROUND_IMAGE_PATH);
		
		ImageIcon musicIcon		= new ImageIcon(musicImageFile);
		musicWidth				= musicIcon.getIconWidth();
		musicHeight				= musicIcon.getIconHeight();
		
		musicWsc	= (double)musicDispWidth / musicWidth;
		musicHsc	= (double)musicDispHeight / musicHeight;
		
		try{

			musicFis				= new FileInputStream(String.valueOf(musicImageFile));
			musicBufferedImage		= ImageIO.read(musicFis);
			musicFis.close();
		}catch(IOException IOE){
			IOE.printStackTrace();
			musicBufferedImage	= null;
		}
	}
	
	void createAlbumImage(){
		if(Main.exchange == 0) albumImageFile	= (String)TablePanel.dtm.getValueAt(Main.index,TablePanel.ALBUM_IMAGE_PATH);
		if(Main.exchange == 1) albumImageFile	= (String)TablePanel.dtm.getValueAt(Main.index,TablePanel.BACKGROUND_IMAGE_PATH);
		if(Main.exchange == 2) albumImageFile	= (String)TablePanel.dtm.getValueAt(Main.index,TablePanel.MUSIC_IMAGE_PATH);

		ImageIcon albumIcon		= new ImageIcon(albumImageFile);
		albumWidth				= albumIcon.getIconWidth();
		albumHeight				= albumIcon.getIconHeight();
		
		albumWsc	= (double)albumDispWidth / albumWidth;
		albumHsc	= (double)albumDispHeight / albumHeight;
		
		try{
			albumFis				= new FileInputStream(String.valueOf(albumImageFile));
			albumBufferedImage		= ImageIO.read(albumFis);
			albumFis.close();
		}catch(IOException IOE){
			IOE.printStackTrace();
			albumBufferedImage = null;
		}
	}
}
