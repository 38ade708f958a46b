/*
 * A red panel holding a single text field with starting text.
 */
package renvivo;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JTextField;

class SearchPanel extends JPanel {
	public SearchPanel() {
		setBackground(Color.red);
		JTextField searchText = new JTextField("検索文字");
		add(searchText);
	}
}
