/*
 * Paints the graphics screen from the state held in TableFrame.gf.gic and the settings in Main.
 * paintComponent fills the panel with the background colour, then draws the background, music and
 * album images in that order, so later ones cover earlier ones. Each is scaled to fit its box,
 * blended with its own transparency and, when borders are on and the image loaded, framed by two
 * lines. It relies on GraphicsImageCreate.createImage having run, and writes each fitted size back
 * into the *S fields of that object before drawing the frame from them.
 */
package renvivo;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;

class GraphicsImagePanel extends JPanel{
	//コンストラクタ
	public GraphicsImagePanel(){
	}

	//背景・楽曲・アルバム画像の描画
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		Graphics2D g2						= (Graphics2D)g;
		// Hints are saved here and restored at the end so the quality settings below do not
		// outlast this call.
		RenderingHints oldRH = g2.getRenderingHints();
		g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g2.setColor(new Color(Main.backgroundColorR, Main.backgroundColorG, Main.backgroundColorB));
		// Filling first makes every area no image covers show the background colour, including the
		// bars left around a fitted background.
		g2.fillRect(0, 0, getWidth(), getHeight());

		/*背景画像描画*/
		AffineTransform backgroundAT		= new AffineTransform();
		AffineTransform backgroundSC		= new AffineTransform();
		// Taking the smaller ratio fits the whole image inside the box: with ratios 1.5 and 1.453
		// the height ratio wins, so a 1280 x 720 image becomes about 1860 x 1046.
		if(TableFrame.gf.gic.backgroundWsc < TableFrame.gf.gic.backgroundHsc){
			backgroundSC.scale(TableFrame.gf.gic.backgroundWsc, TableFrame.gf.gic.backgroundWsc);
			TableFrame.gf.gic.backgroundWidthS = TableFrame.gf.gic.backgroundWidth * TableFrame.gf.gic.backgroundWsc;
			TableFrame.gf.gic.backgroundHeightS = TableFrame.gf.gic.backgroundHeight * TableFrame.gf.gic.backgroundWsc;
		}else{
			backgroundSC.scale(TableFrame.gf.gic.backgroundHsc, TableFrame.gf.gic.backgroundHsc);
			TableFrame.gf.gic.backgroundWidthS = TableFrame.gf.gic.backgroundWidth * TableFrame.gf.gic.backgroundHsc;
			TableFrame.gf.gic.backgroundHeightS = TableFrame.gf.gic.backgroundHeight * TableFrame.gf.gic.backgroundHsc;			
		}
		// Any gap left by the fit is split evenly to centre the image; continuing the example, it
		// moves (1920 - 1860) / 2 = 30 pixels right and not at all down.
		if(TableFrame.gf.gic.backgroundDispWidth > TableFrame.gf.gic.backgroundWidthS) backgroundAT.translate((TableFrame.gf.gic.backgroundDispWidth - TableFrame.gf.gic.backgroundWidthS) / 2, 0);
		if(TableFrame.gf.gic.backgroundDispHeight > TableFrame.gf.gic.backgroundHeightS) backgroundAT.translate(0, (TableFrame.gf.gic.backgroundDispHeight - TableFrame.gf.gic.backgroundHeightS) / 2);
		// Concatenating after the translation scales the image first and then moves it, so the
		// offsets are in screen pixels rather than scaled ones.
		backgroundAT.concatenate(backgroundSC);
		// Main.bTransparenceF is the alpha used to blend the background over the fill colour.
		AlphaComposite newComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Main.bTransparenceF);
		g2.setComposite(newComposite);
		g2.drawImage(TableFrame.gf.gic.backgroundBufferedImage, backgroundAT, this);

		/*背景画像枠描画*/
		if(Main.borderDisplay == true && TableFrame.gf.gic.backgroundBufferedImage != null){
			BasicStroke basicStroke		= new BasicStroke(10.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
			BasicStroke dashStroke2		= new BasicStroke(7.0F);
			g2.setColor(new Color(Main.borderMarginColorR, Main.borderMarginColorG, Main.borderMarginColorB));
			g2.setStroke(basicStroke);
			// The 10-pixel stroke is centred on each edge, so along the top and left edges at 0
			// half of it falls outside the panel.
			g2.drawLine(0, 0, TableFrame.gf.gic.backgroundDispWidth, 0);
			g2.drawLine(0, 0, 0, TableFrame.gf.gic.backgroundDispHeight);
			g2.drawLine(0, TableFrame.gf.gic.backgroundDispHeight, TableFrame.gf.gic.backgroundDispWidth, TableFrame.gf.gic.backgroundDispHeight);		
			g2.drawLine(TableFrame.gf.gic.backgroundDispWidth, 0, TableFrame.gf.gic.backgroundDispWidth, TableFrame.gf.gic.backgroundDispHeight);
			g2.setColor(new Color(Main.borderLineColorR, Main.borderLineColorG, Main.borderLineColorB));
			g2.setStroke(dashStroke2);
			g2.drawLine(0, 0, TableFrame.gf.gic.backgroundDispWidth, 0);
			g2.drawLine(0, 0, 0, TableFrame.gf.gic.backgroundDispHeight);
			g2.drawLine(0, TableFrame.gf.gic.backgroundDispHeight, TableFrame.gf.gic.backgroundDispWidth, TableFrame.gf.gic.backgroundDispHeight);		
			g2.drawLine(TableFrame.gf.gic.backgroundDispWidth, 0, TableFrame.gf.gic.backgroundDispWidth, TableFrame.gf.gic.backgroundDispHeight);
		}

		/*楽曲画像描画*/
		AffineTransform musicAT		= new AffineTransform();
		AffineTransform musicSC		= new AffineTransform();
		// Unlike the background, the music image is not centred: it is fitted into its square box
		// and anchored at (musicX, musicY), so a wide image leaves the space below it empty.
		if(TableFrame.gf.gic.musicWsc < TableFrame.gf.gic.musicHsc){
			musicSC.scale(TableFrame.gf.gic.musicWsc, TableFrame.gf.gic.musicWsc);
			TableFrame.gf.gic.musicWidthS = TableFrame.gf.gic.musicWidth * TableFrame.gf.gic.musicWsc;
			TableFrame.gf.gic.musicHeightS = TableFrame.gf.gic.musicHeight * TableFrame.gf.gic.musicWsc;
		}else{
			musicSC.scale(TableFrame.gf.gic.musicHsc, TableFrame.gf.gic.musicHsc);
			TableFrame.gf.gic.musicWidthS = TableFrame.gf.gic.musicWidth * TableFrame.gf.gic.musicHsc;
			TableFrame.gf.gic.musicHeightS = TableFrame.gf.gic.musicHeight * TableFrame.gf.gic.musicHsc;			
		}
		musicAT.translate(TableFrame.gf.gic.musicX, TableFrame.gf.gic.musicY);
		musicAT.concatenate(musicSC);
		newComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Main.mTransparenceF);
		g2.setComposite(newComposite);
		g2.drawImage(TableFrame.gf.gic.musicBufferedImage, musicAT, this);

		/*楽曲画像枠描画*/
		if(Main.borderDisplay == true && TableFrame.gf.gic.musicBufferedImage != null){
			BasicStroke basicStroke		= new BasicStroke(4.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
			BasicStroke dashStroke2		= new BasicStroke(2.0F);
			g2.setColor(new Color(Main.borderMarginColorR, Main.borderMarginColorG, Main.borderMarginColorB));
			g2.setStroke(basicStroke);
			// The sizes are doubles and are cast at each end point, so frame corners are truncated
			// to whole pixels.
			g2.drawLine(TableFrame.gf.gic.musicX, TableFrame.gf.gic.musicY, (int)(TableFrame.gf.gic.musicX + TableFrame.gf.gic.musicWidthS), TableFrame.gf.gic.musicY);
			g2.drawLine(TableFrame.gf.gic.musicX, TableFrame.gf.gic.musicY, TableFrame.gf.gic.musicX, (int)(TableFrame.gf.gic.musicY + TableFrame.gf.gic.musicHeightS));
			g2.drawLine(TableFrame.gf.gic.musicX, (int)(TableFrame.gf.gic.musicY + TableFrame.gf.gic.musicHeightS), (int)(TableFrame.gf.gic.musicX + TableFrame.gf.gic.musicWidthS), (int)(TableFrame.gf.gic.musicY + TableFrame.gf.gic.musicHeightS));
			g2.drawLine((int)(TableFrame.gf.gic.musicX + TableFrame.gf.gic.musicWidthS), TableFrame.gf.gic.musicY, (int)(TableFrame.gf.gic.musicX + TableFrame.gf.gic.musicWidthS), (int)(TableFrame.gf.gic.musicY + TableFrame.gf.gic.musicHeightS));
			g2.setColor(new Color(Main.borderLineColorR, Main.borderLineColorG, Main.borderLineColorB));
			g2.setStroke(dashStroke2);
			g2.drawLine(TableFrame.gf.gic.musicX, TableFrame.gf.gic.musicY, (int)(TableFrame.gf.gic.musicX + TableFrame.gf.gic.musicWidthS), TableFrame.gf.gic.musicY);
			g2.drawLine(TableFrame.gf.gic.musicX, TableFrame.gf.gic.musicY, TableFrame.gf.gic.musicX, (int)(TableFrame.gf.gic.musicY + TableFrame.gf.gic.musicHeightS));
			g2.drawLine(TableFrame.gf.gic.musicX, (int)(TableFrame.gf.gic.musicY + TableFrame.gf.gic.musicHeightS), (int)(TableFrame.gf.gic.musicX + TableFrame.gf.gic.musicWidthS), (int)(TableFrame.gf.gic.musicY + TableFrame.gf.gic.musicHeightS));
			g2.drawLine((int)(TableFrame.gf.gic.musicX + TableFrame.gf.gic.musicWidthS), TableFrame.gf.gic.musicY, (int)(TableFrame.gf.gic.musicX + TableFrame.gf.gic.musicWidthS), (int)(TableFrame.gf.gic.musicY + TableFrame.gf.gic.musicHeightS));
		}

		/*アルバム画像描画*/
		AffineTransform albumAT		= new AffineTransform();
		AffineTransform albumSC		= new AffineTransform();
		// The album image follows the same fit and anchoring as the music image, and being drawn
		// last it covers the other two where they overlap.
		if(TableFrame.gf.gic.albumWsc < TableFrame.gf.gic.albumHsc){
			albumSC.scale(TableFrame.gf.gic.albumWsc, TableFrame.gf.gic.albumWsc);
			TableFrame.gf.gic.albumWidthS = TableFrame.gf.gic.albumWidth * TableFrame.gf.gic.albumWsc;
			TableFrame.gf.gic.albumHeightS = TableFrame.gf.gic.albumHeight * TableFrame.gf.gic.albumWsc;
		}else{
			albumSC.scale(TableFrame.gf.gic.albumHsc, TableFrame.gf.gic.albumHsc);
			TableFrame.gf.gic.albumWidthS = TableFrame.gf.gic.albumWidth * TableFrame.gf.gic.albumHsc;
			TableFrame.gf.gic.albumHeightS = TableFrame.gf.gic.albumHeight * TableFrame.gf.gic.albumHsc;			
		}
		albumAT.translate(TableFrame.gf.gic.albumX, TableFrame.gf.gic.albumY);
		albumAT.concatenate(albumSC);
		newComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Main.aTransparenceF);
		g2.setComposite(newComposite);
		g2.drawImage(TableFrame.gf.gic.albumBufferedImage, albumAT, this);

		/*アルバム画像枠描画*/
		if(Main.borderDisplay == true && TableFrame.gf.gic.albumBufferedImage != null){
			BasicStroke basicStroke		= new BasicStroke(4.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
			BasicStroke dashStroke2		= new BasicStroke(2.0F);
			g2.setColor(new Color(Main.borderMarginColorR, Main.borderMarginColorG, Main.borderMarginColorB));
			g2.setStroke(basicStroke);
			g2.drawLine(TableFrame.gf.gic.albumX, TableFrame.gf.gic.albumY, (int)(TableFrame.gf.gic.albumX + TableFrame.gf.gic.albumWidthS), TableFrame.gf.gic.albumY);
			g2.drawLine(TableFrame.gf.gic.albumX, TableFrame.gf.gic.albumY, TableFrame.gf.gic.albumX, (int)(TableFrame.gf.gic.albumY + TableFrame.gf.gic.albumHeightS));
			g2.drawLine(TableFrame.gf.gic.albumX, (int)(TableFrame.gf.gic.albumY + TableFrame.gf.gic.albumHeightS), (int)(TableFrame.gf.gic.albumX + TableFrame.gf.gic.albumWidthS), (int)(TableFrame.gf.gic.albumY + TableFrame.gf.gic.albumHeightS));
			g2.drawLine((int)(TableFrame.gf.gic.albumX + TableFrame.gf.gic.albumWidthS), TableFrame.gf.gic.albumY, (int)(TableFrame.gf.gic.albumX + TableFrame.gf.gic.albumWidthS), (int)(TableFrame.gf.gic.albumY + TableFrame.gf.gic.albumHeightS));
			g2.setColor(new Color(Main.borderLineColorR, Main.borderLineColorG, Main.borderLineColorB));
			g2.setStroke(dashStroke2);
			g2.drawLine(TableFrame.gf.gic.albumX, TableFrame.gf.gic.albumY, (int)(TableFrame.gf.gic.albumX + TableFrame.gf.gic.albumWidthS), TableFrame.gf.gic.albumY);
			g2.drawLine(TableFrame.gf.gic.albumX, TableFrame.gf.gic.albumY, TableFrame.gf.gic.albumX, (int)(TableFrame.gf.gic.albumY + TableFrame.gf.gic.albumHeightS));
			g2.drawLine(TableFrame.gf.gic.albumX, (int)(TableFrame.gf.gic.albumY + TableFrame.gf.gic.albumHeightS), (int)(TableFrame.gf.gic.albumX + TableFrame.gf.gic.albumWidthS), (int)(TableFrame.gf.gic.albumY + TableFrame.gf.gic.albumHeightS));
			g2.drawLine((int)(TableFrame.gf.gic.albumX + TableFrame.gf.gic.albumWidthS), TableFrame.gf.gic.albumY, (int)(TableFrame.gf.gic.albumX + TableFrame.gf.gic.albumWidthS), (int)(TableFrame.gf.gic.albumY + TableFrame.gf.gic.albumHeightS));
		}
		// Resetting to fully opaque and restoring the saved hints keeps whatever paints next with
		// this Graphics from inheriting the album alpha or these quality settings.
		newComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
		g2.setComposite(newComposite);
		g2.setRenderingHints(oldRH);
	}
}
