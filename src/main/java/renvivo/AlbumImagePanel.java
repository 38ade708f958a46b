/*
 * Shows one album image scaled to fit the panel with its aspect ratio kept, anchored at the
 * top-left corner. changeImage records the image size, decodes the file into buffered_image and
 * repaints; paintComponent reads those fields plus transparency and border settings held
 * statically in Main.
 */
package renvivo;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class AlbumImagePanel extends JPanel {

	String image_name;										//画像データファイル名
	BufferedImage buffered_image;							//BufferedImage変数
	int leftWidth;											//画像左上X座標
	int upperHeight;										//画像左上Y座標
	int width;												//画像のX寸法の大きさ
	int height;												//画像のY寸法の大きさ
	double widthS;											//画像のスケール後のX寸法の大きさ
	double heightS;											//画像のスケール後のY寸法の大きさ

	/** コンストラクター */
	public AlbumImagePanel() {
		setOpaque(false);
		setToolTipText("Album Image");
	}

	/** イメージのサイズ取得 */
	public void getImageSize(String file_name) {
		// paintComponent scales from these ImageIcon sizes, not from the dimensions of
		// buffered_image.
		image_name = file_name;
		ImageIcon icon = new ImageIcon(file_name);		//ImageIconインスタンス生成
		height = icon.getIconHeight();					//画像の高さ
		width = icon.getIconWidth();					//画像の幅
	}

	/** アルバムイメージ変更 */
	public void changeImage(String file_name) {
		// Must run before the read so that paint has a size to divide by.
		getImageSize(file_name);
		// The stream is closed after the read, whether decoding succeeds or throws.
		try (FileInputStream fis = new FileInputStream(file_name)) {
			buffered_image = ImageIO.read(fis);
		} catch (IOException e) {
			e.printStackTrace();
			// ImageIO.read also returns null, without throwing, when no reader knows the format;
			// either way the border is skipped.
			buffered_image = null;
		}
		repaint();
	}

	/** ペイント　オーバーライド */
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);									//元の処理

		// アンチエイリアシングの設定
		Graphics2D g2 = (Graphics2D) g;								//キャスト
		RenderingHints oldRH = g2.getRenderingHints();				//現在の設定を取得
		g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

		// 画面パネルサイズに整合した表示矩形の作成
		AffineTransform at = new AffineTransform();
		// The smaller ratio wins so the whole image fits: a 400x300 panel and an 800x400 image
		// give wsc 0.5 and hsc 0.75, so it is drawn at 0.5 as 400x200. Before any image is set
		// both sizes are 0, and the double division yields infinity rather than throwing.
		double wsc = (double) this.getWidth() / width;				//画面Ｘと画像ＸのScale
		double hsc = (double) this.getHeight() / height;			//画面Ｙと画像ＹのScale
		if (wsc < hsc) {
			at.scale(wsc, wsc);										//X用Scaleを適用
			widthS = width * wsc;									//画面表示Ｘ（幅）
			heightS = height * wsc;									//画面表示Ｙ（高さ）
		} else {
			at.scale(hsc, hsc);										//Y用Scaleを適用
			widthS = width * hsc;									//画面表示Ｘ（幅）
			heightS = height * hsc;									//画面表示Ｙ（高さ）
		}

		AlphaComposite newComposite;
		// Read on every paint; the value must lie in 0.0 to 1.0 or getInstance throws.
		newComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Main.aTransparenceF);	//透明度付加
		g2.setComposite(newComposite);								//新たな設定を適用

		// 画面パネルサイズに整合した表示矩形にて画像の表示
		g2.drawImage(buffered_image, at, this);						//表示

		// 枠線描画
		if ((Main.borderDisplay) && (buffered_image != null)) {

			// ストロークの設定
			BasicStroke basicStroke, dashStroke2;
			basicStroke = new BasicStroke(4f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
			dashStroke2 = new BasicStroke(3f);

			// The wide margin stroke goes first and the narrow line stroke over it, leaving margin
			// colour on both sides of the outline.
			g2.setColor(new Color(Main.borderMarginColorR, Main.borderMarginColorG, Main.borderMarginColorB));//縁取りの色
			g2.setStroke(basicStroke);
			g2.drawLine(0, 0, (int) widthS, 0);
			g2.drawLine(0, 0, 0, (int) heightS);
			g2.drawLine(0, (int) heightS, (int) widthS, (int) heightS);
			g2.drawLine((int) widthS, 0, (int) widthS, (int) heightS);
			g2.setColor(new Color(Main.borderLineColorR, Main.borderLineColorG, Main.borderLineColorB));//輪郭の色
			g2.setStroke(dashStroke2);
			g2.drawLine(0, 0, (int) widthS, 0);
			g2.drawLine(0, 0, 0, (int) heightS);
			g2.drawLine(0, (int) heightS, (int) widthS, (int) heightS);
			g2.drawLine((int) widthS, 0, (int) widthS, (int) heightS);

		}
		// Only the hints are restored; composite, colour and stroke stay set on g2.
		g2.setRenderingHints(oldRH);								//元の設定を適用
	}

}
