/*
 * Switches the help topic when the combo box selection changes, building the topic class whose
 * title matches the event's item; each topic constructor rewrites the shared label.
 */
package renvivo;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class HelpItemListener implements ItemListener
{	
	HelpItemListener()
	{
	}
	
	/**
	 * Matching uses ==, which holds because the combo box was built from the same helpItem
	 * Strings. JComboBox reports the old item as deselected before the new one as selected, so
	 * both rebuild their topic and the new one is written last, leaving its text and selectedItem
	 * in place.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		System.out.println(e.getItem());

//		HelpFrame.helpItem は HelpFrame クラスで定義してある文字列で、
//		それを参照すれば、コンボボックス内のアイテムの選択が変化した時に、
//		それに対応するパネルを作成するメソッドを呼び出す。
		if(e.getItem() == HelpFrame.helpItem[HelpFrame.ATTENTION])
			new HelpAttention(HelpFrame.contents);
		
		if(e.getItem() == HelpFrame.helpItem[HelpFrame.EXPLANATION])
			new HelpExplanation(HelpFrame.contents);
		
		if(e.getItem() == HelpFrame.helpItem[HelpFrame.REQUIREMENT])
			new HelpRequirement(HelpFrame.contents);
		
		if(e.getItem() == HelpFrame.helpItem[HelpFrame.PROCEDURE])
			new HelpUsageProcedure(HelpFrame.contents);
		
		if(e.getItem() == HelpFrame.helpItem[HelpFrame.TABLE_PANEL])
			new HelpUsageTablePanel(HelpFrame.contents);
		
		if(e.getItem() == HelpFrame.helpItem[HelpFrame.GRAPHICS_DISPLAY_PANEL])
			new HelpUsageGraphicsDisplayPanel(HelpFrame.contents);
		
		if(e.getItem() == HelpFrame.helpItem[HelpFrame.CONFIGURATION_PANEL])
			new HelpUsageConfigurationPanel(HelpFrame.contents);
		
		if(e.getItem() == HelpFrame.helpItem[HelpFrame.KNOWN_PROBLEM])
			new HelpKnownProblem(HelpFrame.contents);
		
		if(e.getItem() == HelpFrame.helpItem[HelpFrame.CHANGE_TRACKING])
			new HelpChangeTracking(HelpFrame.contents);
		
		if(e.getItem() == HelpFrame.helpItem[HelpFrame.CAUTION])
			new HelpCaution(HelpFrame.contents);
		
	}
}
