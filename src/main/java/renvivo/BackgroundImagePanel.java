/*
 * Shows the background image scaled to fit a fixed display area and centred in it, with
 * transparency and border taken from static settings in Main. The area is set once from
 * GraphicsFrame's maximum screen size when the panel is built, not from the panel's current size.
 * changeImage records the image size, decodes the file and repaints; paintComponent builds one
 * transform from those fields and draws through it.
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

public class BackgroundImagePanel extends JPanel {

	String image_name;										//画像データファイル名
	BufferedImage buffered_image;							//BufferedImage変数
	int leftWidth;											//画像左上X座標
	int upperHeight;										//画像左上Y座標
	int width;												//画像のX寸法の大きさ
	int height;												//画像のY寸法の大きさ
	double widthS;											//画像のスケール後のX寸法の大きさ
	double heightS;											//画像のスケール後のY寸法の大きさ

	int dispWidth;											//画像表示X寸法の大きさ
	int dispHeight;											//画像表示Y寸法の大きさ

	/** コンストラクター */
	BackgroundImagePanel() {
		setOpaque(false);									//透明
		setToolTipText("Background Image");					//ToolTipText設定
		dispWidth = GraphicsFrame.maxScreenWidth;
		// Multiplying before dividing keeps the integer result: 1080 gives 33480 / 32 = 1046,
		// whereas 31 / 32 alone would be 0.
		dispHeight = GraphicsFrame.maxScreenHeight * 31 / 32;
	}

	/** 背景イメージ変更 */
	public void changeImage(String file_name) {
		getImageSize(file_name);										//画像寸法取得
		// The stream is closed after the read, whether decoding succeeds or throws.
		try (FileInputStream fis = new FileInputStream(file_name)) {		//読み込みファイル名
			buffered_image = ImageIO.read(fis);							//画像取込
		} catch (IOException e) {
			e.printStackTrace();
			// A failed or unrecognised read leaves no image, which also suppresses the border.
			buffered_image = null;
		}
		repaint();														//画像の更新
	}

	/** イメージのサイズ取得 */
	public void getImageSize(String file_name) {
		image_name = file_name;								//ファイル名
		ImageIcon icon = new ImageIcon(file_name);			//ImageIconインスタンス生成
		width = icon.getIconWidth();						//画像の幅
		height = icon.getIconHeight();						//画像の高さ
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

		// 表示領域サイズに整合した表示矩形の作成
		AffineTransform at = new AffineTransform(), sc = new AffineTransform();
		// Ratios use the stored display area, so a panel of another size still draws as if it were
		// that size.
		double wsc = (double) dispWidth / width;		//画面Ｘと画像ＸのScale
		double hsc = (double) dispHeight / height;		//画面Ｙと画像ＹのScale
		if (wsc < hsc) {
			sc.scale(wsc, wsc);							//X用Scaleを適用
			widthS = width * wsc;						//画面表示Ｘ（幅）
			heightS = height * wsc;						//画面表示Ｙ（高さ）
		} else {
			sc.scale(hsc, hsc);							//Y用Scaleを適用
			widthS = width * hsc;						//画面表示Ｘ（幅）
			heightS = height * hsc;						//画面表示Ｙ（高さ）
		}

		// 横中央寄せ
		if (dispWidth > widthS)
			at.translate((dispWidth - widthS) / 2, 0);

		// 縦中央寄せ
		if (dispHeight > heightS)
			at.translate(0, (dispHeight - heightS) / 2);
		// The translation is set before the scale is concatenated, so the offsets stay in screen
		// pixels while the scale acts on image pixels. With a 1920x1046 area and a 1000x1000 image
		// the scale is 1.046, the image becomes 1046x1046 and is shifted right by (1920 - 1046) /
		// 2 = 437; vertically it already fills the area.
		at.concatenate(sc);

		AlphaComposite newComposite;
		// Uses bTransparenceF, not the album panel's value; it must lie in 0.0 to 1.0 or
		// getInstance throws.
		newComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Main.bTransparenceF);	//透明度付加
		g2.setComposite(newComposite);								//新たな設定を適用

		//表示領域サイズに整合した表示矩形にて画像の表示
		g2.drawImage(buffered_image, at, this);

		// 枠線描画
		if ((Main.borderDisplay) && (buffered_image != null)) {

			// ストロークの設定
			BasicStroke basicStroke, dashStroke2;
			// Strokes are wider than the album panel's, and the frame follows the whole display
			// area rather than the scaled image, so it stays put however the image is centred.
			basicStroke = new BasicStroke(10f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
			dashStroke2 = new BasicStroke(7f);

			g2.setColor(new Color(Main.borderMarginColorR, Main.borderMarginColorG, Main.borderMarginColorB));//縁取りの色
			g2.setStroke(basicStroke);
			g2.drawLine(0, 0, dispWidth, 0);
			g2.drawLine(0, 0, 0, dispHeight);
			g2.drawLine(0, dispHeight, dispWidth, dispHeight);
			g2.drawLine(dispWidth, 0, dispWidth, dispHeight);
			g2.setColor(new Color(Main.borderLineColorR, Main.borderLineColorG, Main.borderLineColorB));//輪郭の色
			g2.setStroke(dashStroke2);
			g2.drawLine(0, 0, dispWidth, 0);
			g2.drawLine(0, 0, 0, dispHeight);
			g2.drawLine(0, dispHeight, dispWidth, dispHeight);
			g2.drawLine(dispWidth, 0, dispWidth, dispHeight);
		}
		g2.setRenderingHints(oldRH);								//元の設定を適用
	}

}
