/*
 * Wraps one JMF Player for the current track. init replaces any old player with a realized one for
 * a file path and sets its gain from the volume setting. start puts the track number, title and
 * artist of row Main.index into the labels, starts playback and moves the playing icon in the
 * table to that row. When JMF reports end of media, controllerUpdate picks the next row, in order
 * or from the shuffle list, and runs init and start again, so playback carries on through the
 * table by itself.
 */
package renvivo;

import java.awt.Component;
import java.awt.Panel;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.media.CannotRealizeException;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.GainControl;
import javax.media.Manager;
import javax.media.NoPlayerException;
import javax.media.Player;
import javax.media.Time;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

class MP3Play implements ControllerListener {

  /**
   * Holds the position saved by pause for resume to seek back to; null until the first pause.
   */
  private Time currentMediaTime = null;
  Component visualComponent = null;
  Component controlComponent = null;
  Component progressBar = null;
  boolean firstTime = true;
  long CachingSize = 0;
  Panel panel = null;
  int controlPanelHeight = 0;
  int videoWidth = 0;
  int videoHeight = 0;
  Player player = null;
  File file = null;
  static String media_duration, media_time;
  static int progress_percentage;
  /**
   * Static; each init that creates a player replaces it with that player's gain control.
   */
  static GainControl gc;
  
void init(String filename) {
        // The previous player is stopped, unregistered and closed, and dropped, so that a failure
        // below leaves no player to start.
        if (player != null) {
            stop();
            player.removeControllerListener(this);
            destroy();
            player = null;
        }
        System.gc();
        try {
           if(filename == null)
                Fatal("Invalid media file parameter");
            file = new File(filename);
            URL url = file.toURI().toURL();
            // createRealizedPlayer blocks until the player is realized; if it throws, player stays
            // null from the step above.
            player = Manager.createRealizedPlayer( url);
            player.addControllerListener(this);
            gc= player.getGainControl();
            // The volume setting is divided by 100 to give the gain level: a volume of 50 becomes
            // 0.5.
            gc.setLevel(Main.tf.musicInfoPanel.volumeLevel / 100f);            
            } catch (MalformedURLException ex) {
            Logger.getLogger(MP3Play.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
            Logger.getLogger(MP3Play.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NoPlayerException ex) {
            Logger.getLogger(MP3Play.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println(filename + " が見つかりません。");
            JOptionPane.showMessageDialog(null, "音楽ファイル（ " + filename  + "）\n" + 
                    " が見つかりません。再生を中止します。\n" +
                    "ファイルが存在するかどうか、ファイルの場所が合っているかどうかを確認してください,");
            } catch (CannotRealizeException ex) {
            Logger.getLogger(MP3Play.class.getName()).log(Level.SEVERE, null, ex);
            }
    }

  void start() {
    if (player == null) {
      System.out.println("Music file is nothing !");
    }
    else {
        if(TableFrame.gf != null){
            TableFrame.gf.gic.createImage();
            }
        // With Main.index 0 and 12 rows this gives < 1 / 12 >, a one-based position.
        String musicNumber = "< " + (Main.index + 1) + " / " + TablePanel.dtm.getRowCount() + " >  ";
        String trackName = (String)TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_NAME);       
        String artistName = (String)TablePanel.dtm.getValueAt(Main.index, TablePanel.ARTIST_NAME);
        
        Main.tf.musicInfoPanel.musicNumber.setText(musicNumber);
        if(TableFrame.gf != null){
            GraphicsButtonPanel.musicNumber.setText(musicNumber);
            }
            
        TableMusicTitlePanel.trackName.setText(trackName);
        TableMusicTitlePanel.trackName.setToolTipText(trackName);
        TableMusicArtistPanel.artistName.setText(artistName);
        TableMusicArtistPanel.artistName.setToolTipText(artistName);
        player.start();
    }
    // Runs even when there is no player: every row's PLAY cell is reset to play.png, then row
    // Main.index gets performance.png.
    for(int i=0; i<TablePanel.dtm.getRowCount(); i++){
        TablePanel.dtm.setValueAt(new ImageIcon("image/play.png"),i,TablePanel.PLAY);
        }
    TablePanel.dtm.setValueAt(new ImageIcon("image/performance.png"), Main.index, TablePanel.PLAY);
  }

  void stop() {
    if (player != null) {
      player.stop();
      // deallocate frees the resources the player had prefetched, after which it has to prefetch
      // again before playing.
      player.deallocate();
    }
  }

  void pause() {
    if (player != null) {
      currentMediaTime = player.getMediaTime();
      player.stop();
    }
  }

  void resume() {
    if (player != null) {
      player.setMediaTime(currentMediaTime);
      player.start();
    }
  }

  void destroy() {
      if (player != null) {
          player.close();
      }
  }

  /**
   * Called by JMF for each event of the player; only EndOfMediaEvent is acted on, and synchronized
   * keeps two events from advancing the track at once.
   */
  public synchronized void controllerUpdate(ControllerEvent event) {
    if (player == null) {
        return;
        }//playerがnullならここで終わり

    if(event instanceof EndOfMediaEvent){
        player.setMediaTime(new Time(0));
        Main.index++;
        int numberRows = TablePanel.dtm.getRowCount();
        
        // Wraps to the first row: with 5 rows, index 4 becomes 5 and then 0.
        if(Main.index == numberRows){
            Main.index = 0;
            }
        
        // In shuffle mode the step above is overridden: the shuffle position in Main.tf advances,
        // wraps at the list's size, and the list entry at it becomes the row to play.
        if(Main.shuffleMode){
            Main.tf.shuffle_index++;
            if(Main.tf.shuffle_index == ShufflePlay.shuffleList.size()){
                Main.tf.shuffle_index = 0;
                }
            Main.index = ShufflePlay.shuffleList.get(Main.tf.shuffle_index);
            }
        
        try{
            // String.valueOf turns an empty cell into the text null rather than passing null to
            // init.
            String file = String.valueOf(TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_FILE_PATH));
            System.out.println("file = " + file);
            // init stops and closes the player that just ended and installs a new one, which
            // registers this same listener.
            init(file);
            start();
            if(TableFrame.gf != null){
                
                TableFrame.gf.musicTitle.changeText("< Music > " + TablePanel.dtm.getValueAt(Main.index,TablePanel.TRACK_NAME));
                
                TableFrame.gf.artistName.changeText("< Artist > " + TablePanel.dtm.getValueAt(Main.index,TablePanel.ARTIST_NAME));
                            
                TableFrame.gf.albumTitle.changeText("< Album > " + TablePanel.dtm.getValueAt(Main.index,TablePanel.ALBUM_NAME));
                
                TableFrame.gf.imagePanel.repaint();
                }
            }
        catch(Exception e){
            e.printStackTrace();
            }
        }
    }

    /**
     * Error is not an Exception, so catch (Exception) blocks, such as the one in controllerUpdate,
     * do not stop it.
     */
    void Fatal(String s) {
        System.err.println("FATAL ERROR: " + s);
        throw new Error(s); // Invoke the uncaught exception handler
    }
    
    static String getMediaDuration() {
        return media_duration;
    }
    static int getProgressPercentage() {
        return progress_percentage;
    }
}
