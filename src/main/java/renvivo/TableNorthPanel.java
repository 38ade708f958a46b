/*
 * Top panel laid out as four stacked rows. It paints a background image, loaded once from
 * image/bgImage.jpg, stretched to the panel's full size; a failed load is ignored and leaves
 * bufferedImage null.
 */
package renvivo;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

class TableNorthPanel extends JPanel{
    
    String bgImage;
    BufferedImage bufferedImage;

    public TableNorthPanel(){
        setLayout(new GridLayout(4,1));
        setBackground(Color.RED);
        setOpaque(false);
        
        try {
            bgImage = "image/bgImage.jpg";
            bufferedImage = ImageIO.read(new File(bgImage));
        } catch(IOException e) {}
    }
 
    @Override
    public void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;

        // SRC_OVER at alpha 1.0 draws the image fully opaque over whatever lies behind it.
        AlphaComposite newComposite =
            AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1.0f);
        g2.setComposite(newComposite);

        g2.drawImage(bufferedImage,0,0,getWidth(),getHeight(),this);
    }
}
