/*
 * Opens links in the help text: on a click it tests the pointer against fixed pixel rectangles for
 * the current topic and hands the matching target to cmd.exe start, which opens it with its
 * associated program.
 */
package renvivo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HelpMouseAdapter extends MouseAdapter
{
	public void mouseClicked(MouseEvent e)
	{	
		// The rectangles sit where link lines land in the rendered HTML, so changing the text or
		// font moves the links away from them; HelpMouseMotionAdapter repeats the rectangles for
		// the hand cursor and must be kept in step.
		if(HelpFrame.selectedItem == HelpFrame.ATTENTION)
		{
			// x is exclusive at the right edge and y is inclusive at both ends; a click at (100,
			// 140) falls inside.
			if(30 <= e.getX() && e.getX() < 370 && 130 <= e.getY() && e.getY() <= 150)
			{
				String cmd = "cmd.exe /c start ";
				String url = "http://www.vector.co.jp/soft/cmt/winnt/art/se484092.html";
				try
				{
					// exec splits the command on whitespace; any failure, such as no cmd.exe, is
					// dropped and the click does nothing.
					Runtime.getRuntime().exec(cmd + url);
				}
				catch(Exception ex)
				{
				}
			}
		}

		if(HelpFrame.selectedItem == HelpFrame.REQUIREMENT)
		{
			if(30 <= e.getX() && e.getX() < 170 && 320 <= e.getY() && e.getY() <= 340)
			{
				String cmd = "cmd.exe /c start ";
				String url = "http://www.java.com/ja/";
				try
				{
					Runtime.getRuntime().exec(cmd + url);
				}
				catch(Exception ex)
				{
				}
			}
		

			if(30 <= e.getX() && e.getX() < 420 && 370 <= e.getY() && e.getY() <= 390)
			{
				String cmd = "cmd.exe /c start ";
				String url = "http://www.oracle.com/technetwork/java/javase/download-142937.html";
				try
				{
					Runtime.getRuntime().exec(cmd + url);
				}
				catch(Exception ex)
				{
				}
			}
		}
		
		if(HelpFrame.selectedItem == HelpFrame.PROCEDURE)
		{
			if(30 <= e.getX() && e.getX() < 170 && 280 <= e.getY() && e.getY() <= 300)
			{
				String cmd = "cmd.exe /c start ";
				String url = "http://www.java.com/ja/";
				try
				{
					Runtime.getRuntime().exec(cmd + url);
				}
				catch(Exception ex)
				{
				}
			}
		
			if(30 <= e.getX() && e.getX() < 420 && 320 <= e.getY() && e.getY() <= 340)
			{
				String cmd = "cmd.exe /c start ";
				String url = "http://www.oracle.com/technetwork/java/javase/download-142937.html";
				try
				{
					Runtime.getRuntime().exec(cmd + url);
				}
				catch(Exception ex)
				{
				}
			}
		}
		
		if(HelpFrame.selectedItem == HelpFrame.CAUTION)
		{
			if(80 <= e.getX() && e.getX() < 230 && 102 <= e.getY() && e.getY() <= 116)
			{
				String cmd = "cmd.exe /c start ";
				String mailAddress = "mailto:contact@mail.example";
				try
				{
					Runtime.getRuntime().exec(cmd + mailAddress);
				}
				catch(Exception ex)
				{
				}
			}
				
			if(90 <= e.getX() && e.getX() < 310 && 120 <= e.getY() && e.getY() <= 134)
			{
				String cmd = "cmd.exe /c start ";
				String url = "http://homepage.example/";
				try
				{
					Runtime.getRuntime().exec(cmd + url);
				}
				catch(Exception ex)
				{
				}
			}
		}
	}
}
