/*
 * Polls the shared player about every 300 ms on its own thread and formats its length and current
 * position as minutes:seconds. It writes them as one time / length label into the main window and,
 * when TableFrame.gf is not null, into the graphics panel label. start launches the loop and end
 * stops it through a volatile flag.
 */
package renvivo;

class MP3MonitoringThread implements Runnable{
    String media_duration, media_time;
    int progress_percentage;
    /**
     * A Thread can be started only once, so start may be called only once per instance.
     */
    Thread mp3_time = new Thread(this);
    volatile boolean goflag;

    public MP3MonitoringThread(){
       mp3_time.setName("MP3 Monitoring Thread running.....");
        }
    
    @Override
    protected void finalize(){
        // Ends only this monitor's own loop; the shared player belongs to TableFrame.
        end();
        }
    
    public void start(){
        goflag = true;
        mp3_time.start();
        }

    @Override
    public void run(){
        while(goflag){
            try{
                // For a 125-second track, 125 / 60 gives 2 minutes and 125 - 120 gives 5 seconds,
                // padded to 2:05; any exception in this block, such as no player yet, skips this
                // round's update.
                int duration = (int) TableFrame.mp3p.player.getDuration().getSeconds();
                int minute_d = duration / 60;
                int second_d = duration - (60 * minute_d);
                if(second_d < 10){
                    media_duration = minute_d + ":" + "0" + second_d;
                }
                else{
                    media_duration = minute_d + ":" + second_d;
                }
                
                int time = (int) TableFrame.mp3p.player.getMediaTime().getSeconds();
                int minute = time / 60;
                int second = time - (60 * minute);
                if(second < 10){
                    media_time = minute + ":" + "0" + second;
                }
                else{
                    media_time = minute + ":" + second;
                }
                
                Main.tf.musicInfoPanel.musicTime.setText(media_time + " / " + media_duration);/////////手に入れた値を表示
                if(TableFrame.gf != null){
                    GraphicsButtonPanel.musicTime.setText(media_time + " / " + media_duration);///////GraphicsのTime表示
                    }
                }
            catch(Exception e){
                }
            try{
                // The interrupt is ignored, so after end() the loop can still finish its current
                // update and sleep before it sees the flag.
                Thread.sleep(300L);
            }
            catch (InterruptedException e){
            }
        }
    }
    
    public void end(){
        goflag = false;
        }
    }
