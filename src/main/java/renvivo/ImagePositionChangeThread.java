/*
 * Every six seconds, while running, changes the shared layout values in Main and redraws the
 * graphics window. When Main.positionMove is 1, position steps 1→4→2→3→1. When it is 2, exchange
 * steps 0→1→2→0, and when it is 3 both step. Callers construct, then start, then end.
 */
package renvivo;

//位置入れ替えスレッド
	class ImagePositionChangeThread implements Runnable{
		  /**
		   * Shared by all instances; each constructor replaces it.
		   */
		  static Thread positionChange=null;
		  /**
		   * Volatile so the loop sees end() called from another thread.
		   */
		  volatile boolean goflag;

		  public ImagePositionChangeThread(){
			  positionChange = new Thread(this);
		  }

		  public void start(){
		    this.goflag = true;

		    // A Thread can be started only once; later calls leave the running thread as it is.
		    if (ImagePositionChangeThread.positionChange.getState() == Thread.State.NEW) {
		      ImagePositionChangeThread.positionChange.start();
		    }
		  }

		  public void run()
		  {
		    while (this.goflag) {
		      // A position outside 1–4 stays as it is.
		      if (Main.positionMove==1) {
		        switch (Main.position) {
	            case 1:
	            	Main.position = 4;
	            	break;
	            case 2:
	            	Main.position = 3;
	            	break;
	            case 3:
	            	Main.position = 1;
	            	break;
	            case 4:
	            	Main.position = 2;
	            	break;
	        	}
		      }
		      if (Main.positionMove==2) {
		    	  Main.exchange++;
		    	  if(Main.exchange>2)
		    		  Main.exchange = 0;
		    	}
		      if (Main.positionMove==3) {
		        switch (Main.position) {
	            case 1:
	            	Main.position = 4;
	            	break;
	            case 2:
	            	Main.position = 3;
	            	break;
	            case 3:
	            	Main.position = 1;
	            	break;
	            case 4:
	            	Main.position = 2;
	            	break;
	        	}
		        Main.exchange++;
		        if(Main.exchange>2)
		    	  Main.exchange = 0;
		      }

		      try
		      {
		    	  // Redraw is skipped while no graphics frame exists, but the values still change.
		    	  if (TableFrame.gf!=null){
		    		  TableFrame.gf.gic.createImage();
		    		  TableFrame.gf.imagePanel.repaint();
		    	  }
		    	  // An interrupt only cuts this wait short; the loop goes on while goflag holds.
		    	  Thread.sleep(6000L);
		      }
		      catch (InterruptedException e){
		      }
		    }
		  }

		  public void end()
		  {
		    // Only exchange is reset; position keeps its last value.
		    Main.exchange = 0;
		    this.goflag = false;
		  }
		}
