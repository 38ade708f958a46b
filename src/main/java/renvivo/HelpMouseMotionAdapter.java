/*
 * Shows a hand cursor while the pointer is over a link hotspot of the current topic and the
 * default cursor elsewhere, using the same rectangles as HelpMouseAdapter.
 */
package renvivo;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class HelpMouseMotionAdapter extends MouseMotionAdapter
{
	public void mouseMoved(MouseEvent e)
	{
		// Topics without hotspots match no branch, so the cursor is left as it was last set.
		if(HelpFrame.selectedItem == HelpFrame.ATTENTION)
		{
			if(30 <= e.getX() && e.getX() < 370 && 130 <= e.getY() && e.getY() <= 150)
			{
				HelpFrame.contentsPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
			else
			{
				HelpFrame.contentsPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}

		if(HelpFrame.selectedItem == HelpFrame.REQUIREMENT)
		{
			// && binds tighter than ||, so each four-part test is one rectangle and the condition
			// is true over either link.
			if(30 <= e.getX() && e.getX() < 170 && 320 <= e.getY() && e.getY() <= 340 || 30 <= e.getX() && e.getX() < 420 && 370 <= e.getY() && e.getY() <= 390)
			{
				HelpFrame.contentsPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
			else
			{
				HelpFrame.contentsPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}
		
		if(HelpFrame.selectedItem == HelpFrame.PROCEDURE)
		{
			if(30 <= e.getX() && e.getX() < 170 && 280 <= e.getY() && e.getY() <= 300 || 30 <= e.getX() && e.getX() < 420 && 320 <= e.getY() && e.getY() <= 340)
			{
				HelpFrame.contentsPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
			else
			{
				HelpFrame.contentsPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}
		
		if(HelpFrame.selectedItem == HelpFrame.CAUTION)
		{
			if(80 <= e.getX() && e.getX() < 230 && 102 <= e.getY() && e.getY() <= 116 || 90 <= e.getX() && e.getX() < 310 && 120 <= e.getY() && e.getY() <= 134)
			{
				HelpFrame.contentsPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
			else
			{
				HelpFrame.contentsPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}
	}
}
