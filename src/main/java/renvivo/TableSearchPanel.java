/*
 * Builds the row of controls above the table: config and help buttons handled by
 * TableButtonListener, a spacer, a search field, up and down search buttons and a result label.
 * Each click on the up or down button builds a TableSearchPrev or TableSearchNext with the field's
 * current text. Those classes write their outcome into the static searchResult label. Controls are
 * added in display order, since a JPanel lays out its children left to right by default.
 */
package renvivo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

class TableSearchPanel extends JPanel{
	static JButton help;
	static JButton config;
	/**
	 * Static so the search classes can reach it; building another panel replaces the label they
	 * write to.
	 */
	static JLabel searchResult;
	static ImageIcon configIcon;
	
	
	//一列に文字を表示するためフローレイアウトに慣れたほうがいいかも、、えー
	TableSearchPanel(){
		setOpaque(false);
		
		ImageIcon helpIcon = new ImageIcon("image/helpIcon.png");
		configIcon = new ImageIcon("image/configIcon.png");
		ImageIcon upIcon = new ImageIcon("image/upIcon.png");
		ImageIcon downIcon = new ImageIcon("image/downIcon.png");

		
		help = new JButton(helpIcon);
		help.setToolTipText("Open Help Panel");
		help.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		help.addActionListener(new TableButtonListener());
		
		config = new JButton(configIcon);
		config.setToolTipText("Open Config Panel");
		config.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		config.addActionListener(new TableButtonListener());
		
		
		JLabel space = new JLabel();
		space.setPreferredSize(new Dimension(80,20));
		
	

		// Final so the button listeners below can read its text at click time.
		final JTextField searchText = new JTextField("検索文字");
		
			searchText.setToolTipText("検索する文字を入力");
		searchText.setPreferredSize(new Dimension(260,20));
		
		// Selecting all the text on focus lets typing replace the placeholder or the previous
		// search term at once.
		searchText.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				((JTextComponent)e.getSource()).selectAll();
			}
		});

		
		JButton prev = new JButton(upIcon);
		prev.setToolTipText("上方向に検索");
		prev.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		prev.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				new TableSearchPrev(searchText.getText());
			}
		});
		
		JButton next = new JButton(downIcon);
		next.setToolTipText("下方向に検索");
		next.setPreferredSize(new Dimension(Main.buttonShortWidth, Main.buttonShortHeight));
		next.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				new TableSearchNext(searchText.getText());
			}
		});
		
		
		
		searchResult = new JLabel(" 検索結果 ");
		searchResult.setToolTipText("検索結果の表示");
		searchResult.setPreferredSize(new Dimension(140,20));
		searchResult.setForeground(Color.white);
		searchResult.setOpaque(false);
		
		add(config);
		add(help);
		add(space);
		add(searchText);
		add(prev);
		add(next);
		add(searchResult);

	}
}
