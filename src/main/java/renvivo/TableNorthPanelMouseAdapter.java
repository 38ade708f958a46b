/*
 * Minimizes the main frame Main.tf when the component it is attached to receives a double click;
 * single clicks do nothing.
 */
package renvivo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

public class TableNorthPanelMouseAdapter extends MouseAdapter {

    TableNorthPanelMouseAdapter() {
        
    }
    
    @Override
    public void mouseClicked(MouseEvent me){
        if(me.getClickCount()==2){
            Main.tf.setState(JFrame.ICONIFIED);
        }
    }

}
