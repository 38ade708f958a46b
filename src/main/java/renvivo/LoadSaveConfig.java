/*
 * Reads the settings file at ./config/config.ini into one Properties object, parses each key into
 * an int field (BORDER into a boolean) and hands the values out through getters. Later it writes
 * values taken from Main's static fields back into that same Properties object and out to the
 * file. The Properties object is shared by both directions, so loadConfig should run first: keys
 * read in and not set by saveConfig are written back as they were. Until a load succeeds every
 * field is 0 or false.
 */
package renvivo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class LoadSaveConfig{
    /**
     * Parsed copies of the file's keys, one field per key of the same name; they change only in
     * loadConfig, apart from POSITION, which saveConfig also sets.
     */
    int POSITION,SIZE,POSITION_MOVE,TRANSPARENCE_M,TRANSPARENCE_A,TRANSPARENCE_B;
    int TIME_COLOR_R,TIME_COLOR_G,TIME_COLOR_B;
    int TITLE_COLOR_R,TITLE_COLOR_G,TITLE_COLOR_B;
    int BACKGROUND_COLOR_R,BACKGROUND_COLOR_G,BACKGROUND_COLOR_B;
    boolean BORDER;
    int BORDER_LINE_COLOR_R,BORDER_LINE_COLOR_G,BORDER_LINE_COLOR_B;
    int BORDER_MARGIN_COLOR_R,BORDER_MARGIN_COLOR_G,BORDER_MARGIN_COLOR_B;
            
    /**
     * Relative path, resolved against the working directory; saveConfig writes to
     * config/config.ini, which is the same file from the same directory.
     */
    String config_file = "./config/config.ini";
    /**
     * Kept for the life of the object: loadConfig fills it and saveConfig updates and stores it,
     * so one instance should do both.
     */
    Properties pp = new Properties();
    
    public void loadConfig(){ //コンフィグリストLOAD
        // Lists what pp holds before this load, which on the first call is nothing but the header
        // line.
        pp.list( System.out ); //Debug用
        
        try (FileInputStream in = new FileInputStream( config_file )) { //コンフィグを読み込み
            pp.load( in );
            } catch (IOException e) {
            e.printStackTrace();
            // On a missing or unreadable file the method ends here and every field keeps its
            // earlier value, which is 0 or false on the first call.
            return;
            }
        
        // A missing key gives null, and a null or non-numeric value makes Integer.valueOf throw
        // NumberFormatException; it is not caught here, so it reaches the caller and the fields
        // after the failing key are left as they were.
        POSITION = Integer.valueOf(pp.getProperty("POSITION"));
        SIZE = Integer.valueOf(pp.getProperty("SIZE"));
        POSITION_MOVE = Integer.valueOf(pp.getProperty("POSITION_MOVE"));
        TRANSPARENCE_M = Integer.valueOf(pp.getProperty("TRANSPARENCE_M"));
        TRANSPARENCE_A = Integer.valueOf(pp.getProperty("TRANSPARENCE_A"));
        TRANSPARENCE_B = Integer.valueOf(pp.getProperty("TRANSPARENCE_B"));
        
        TIME_COLOR_R = Integer.valueOf(pp.getProperty("TIME_COLOR_R"));
        TIME_COLOR_G = Integer.valueOf(pp.getProperty("TIME_COLOR_G"));
        TIME_COLOR_B = Integer.valueOf(pp.getProperty("TIME_COLOR_B"));
        TITLE_COLOR_R = Integer.valueOf(pp.getProperty("TITLE_COLOR_R"));
        TITLE_COLOR_G = Integer.valueOf(pp.getProperty("TITLE_COLOR_G"));
        TITLE_COLOR_B = Integer.valueOf(pp.getProperty("TITLE_COLOR_B"));
        BACKGROUND_COLOR_R = Integer.valueOf(pp.getProperty("BACKGROUND_COLOR_R"));
        BACKGROUND_COLOR_G = Integer.valueOf(pp.getProperty("BACKGROUND_COLOR_G"));
        BACKGROUND_COLOR_B = Integer.valueOf(pp.getProperty("BACKGROUND_COLOR_B"));
        // Boolean.valueOf never throws: only the text true, in any case, gives true, and a missing
        // key or any other text gives false.
        BORDER = Boolean.valueOf(pp.getProperty("BORDER"));
        
        BORDER_LINE_COLOR_R = Integer.valueOf(pp.getProperty("BORDER_LINE_COLOR_R"));
        BORDER_LINE_COLOR_G = Integer.valueOf(pp.getProperty("BORDER_LINE_COLOR_G"));
        BORDER_LINE_COLOR_B = Integer.valueOf(pp.getProperty("BORDER_LINE_COLOR_B"));
        BORDER_MARGIN_COLOR_R = Integer.valueOf(pp.getProperty("BORDER_MARGIN_COLOR_R"));
        BORDER_MARGIN_COLOR_G = Integer.valueOf(pp.getProperty("BORDER_MARGIN_COLOR_G"));
        BORDER_MARGIN_COLOR_B = Integer.valueOf(pp.getProperty("BORDER_MARGIN_COLOR_B"));
        }
    
    public void saveConfig(){ //コンフィグリストSAVE
        try {
            // Values come from Main's static fields. This object's fields keep what was last
            // loaded, but POSITION keeps the position last saved. Keys that pp already holds from
            // the load and that are not set here are written back unchanged.
            POSITION = Main.position;
            pp.setProperty("POSITION", String.valueOf(Main.position));
            pp.setProperty("SIZE", String.valueOf(Main.size));
            pp.setProperty("TRANSPARENCE_M", String.valueOf(Main.mTransparenceI));
            pp.setProperty("TRANSPARENCE_A", String.valueOf(Main.aTransparenceI));
            pp.setProperty("TRANSPARENCE_B", String.valueOf(Main.bTransparenceI));
            pp.setProperty("TIME_COLOR_R", String.valueOf(Main.timeColorR));
            pp.setProperty("TIME_COLOR_G", String.valueOf(Main.timeColorG));
            pp.setProperty("TIME_COLOR_B", String.valueOf(Main.timeColorB));
            pp.setProperty("TITLE_COLOR_R", String.valueOf(Main.titleColorR));
            pp.setProperty("TITLE_COLOR_G", String.valueOf(Main.titleColorG));
            pp.setProperty("TITLE_COLOR_B", String.valueOf(Main.titleColorB));
            pp.setProperty("BACKGROUND_COLOR_R", String.valueOf(Main.backgroundColorR));
            pp.setProperty("BACKGROUND_COLOR_G", String.valueOf(Main.backgroundColorG));
            pp.setProperty("BACKGROUND_COLOR_B", String.valueOf(Main.backgroundColorB));
            pp.setProperty("BORDER", String.valueOf(Main.borderDisplay));
            pp.setProperty("POSITION_MOVE", String.valueOf(Main.positionMove));
            pp.setProperty("BORDER_LINE_COLOR_R", String.valueOf(Main.borderLineColorR));
            pp.setProperty("BORDER_LINE_COLOR_G", String.valueOf(Main.borderLineColorG));
            pp.setProperty("BORDER_LINE_COLOR_B", String.valueOf(Main.borderLineColorB));
            pp.setProperty("BORDER_MARGIN_COLOR_R", String.valueOf(Main.borderMarginColorR));
            pp.setProperty("BORDER_MARGIN_COLOR_G", String.valueOf(Main.borderMarginColorG));
            pp.setProperty("BORDER_MARGIN_COLOR_B", String.valueOf(Main.borderMarginColorB));
            // The try-with-resources closes the stream even if store fails; store writes the
            // header text as a comment line and the keys in no fixed order.
            try (FileOutputStream out = new FileOutputStream("config/config.ini")) {
                pp.store( out,"\"IMAGINE\" MP3 Player 2");
            }
        } catch (Exception e) {
            // Any failure, an I/O error or otherwise, is only printed; the caller is not told, and
            // pp keeps the values set above.
            e.printStackTrace();
        }
    }
        
    /**
     * Each getter returns the value from the last load, or 0 or false if that load failed;
     * getPOSITION returns the position last saved, if any.
     */
    public int getPOSITION(){
        return POSITION;
    }
    public int getSIZE(){
        return SIZE;
    }
    public int getTRANSPARENCE_M(){
        return TRANSPARENCE_M;
    }
    public int getTRANSPARENCE_A(){
        return TRANSPARENCE_A;
    }
    public int getTRANSPARENCE_B(){
        return TRANSPARENCE_B;
    }
    public int getTIME_COLOR_R(){
        return TIME_COLOR_R;
    }
    public int getTIME_COLOR_G(){
        return TIME_COLOR_G;
    }
    public int getTIME_COLOR_B(){
        return TIME_COLOR_B;
    }
    public int getTITLE_COLOR_R(){
        return TITLE_COLOR_R;
    }
    public int getTITLE_COLOR_G(){
        return TITLE_COLOR_G;
    }
    public int getTITLE_COLOR_B(){
        return TITLE_COLOR_B;
    }
    public int getBACKGROUND_COLOR_R(){
        return BACKGROUND_COLOR_R;
    }
    public int getBACKGROUND_COLOR_G(){
        return BACKGROUND_COLOR_G;
    }
    public int getBACKGROUND_COLOR_B(){
        return BACKGROUND_COLOR_B;
    }
    public boolean getBORDER(){
        return BORDER;
    }
    public int getPOSITION_MOVE(){
        return POSITION_MOVE;
    }
    public int getBORDER_LINE_COLOR_R(){
        return BORDER_LINE_COLOR_R;
    }
    public int getBORDER_LINE_COLOR_G(){
        return BORDER_LINE_COLOR_G;
    }
    public int getBORDER_LINE_COLOR_B(){
        return BORDER_LINE_COLOR_B;
    }
    public int getBORDER_MARGIN_COLOR_R(){
        return BORDER_MARGIN_COLOR_R;
    }
    public int getBORDER_MARGIN_COLOR_G(){
        return BORDER_MARGIN_COLOR_G;
    }
    public int getBORDER_MARGIN_COLOR_B(){
        return BORDER_MARGIN_COLOR_B;
    }
}
