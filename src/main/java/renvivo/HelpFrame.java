/*
 * Builds the help window: a combo box of topic titles on top and a scrollable panel whose single
 * HTML label shows the chosen topic. The label, panel, scroll pane, title array and selectedItem
 * are static so the item, mouse and motion listeners can reach them without a frame reference, and
 * they are only set once a HelpFrame has been constructed. Each topic class writes its text into
 * the label and records its index in selectedItem. The mouse listeners read selectedItem to decide
 * which link hotspots are live.
 */
package renvivo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

class HelpFrame extends JFrame
{
	JComboBox cb;
	
	/**
	 * The topic classes replace this label's text; it stays null until the constructor runs.
	 */
	static JLabel contents;
	static JPanel contentsPanel;
	static JScrollPane sp;
	
	/**
	 * These are indices into helpItem and the values of selectedItem; they run 0 to 9, matching
	 * the array length of 10.
	 */
	static final int ATTENTION = 0;
	static final int EXPLANATION = 1;
	static final int REQUIREMENT = 2;
	static final int PROCEDURE = 3;
	static final int TABLE_PANEL = 4;
	static final int GRAPHICS_DISPLAY_PANEL = 5;
	static final int CONFIGURATION_PANEL = 6;
	static final int KNOWN_PROBLEM = 7;
	static final int CHANGE_TRACKING = 8;
	static final int CAUTION = 9;

	// 初期値:最初に表示されるヘルプの項目　「お願い」にする
	static int selectedItem = ATTENTION;
		
	static String[] helpItem;

	HelpAttention ha;
		
	Dimension maxScreenSize;
	int maxScreenWidth, maxScreenHeight;
	
	HelpFrame()
	{
		// Set before any component is created so they all take the Nimbus look; on failure the
		// trace is printed and the current look is kept.
		try
		{
			// Nimbus L&Fを標準 L&Fとする
			UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
		}
		catch(ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		catch(InstantiationException e)
		{
			e.printStackTrace();
		}
		catch(IllegalAccessException e)
		{
			e.printStackTrace();
		}
		catch(UnsupportedLookAndFeelException e)
		{
			e.printStackTrace();
		}
		
		GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice graphicsDevice = graphicsEnvironment.getDefaultScreenDevice();
		Rectangle maxScreenRect = graphicsDevice.getDefaultConfiguration().getBounds();
			
		maxScreenSize = maxScreenRect.getSize();
		maxScreenWidth = (int)maxScreenSize.getWidth();
		maxScreenHeight = (int)maxScreenSize.getHeight();
		// Half the default screen's bounds, e.g. 1920x1080 gives 960x540.
		setSize(maxScreenWidth/2, maxScreenHeight/2);
		
		setTitle(" Help Panel - IMAGINE");
		setIconImage(Toolkit.getDefaultToolkit().getImage("./image/frameIcon.png"));

		setLocationRelativeTo(null); // フレームを画面中央に表示
		
		setVisible(true);
		
		addWindowListener(new HelpFrameWindowAdapter());
		
		helpItem = new String[10];
		
		helpItem[ATTENTION] = "お願い";
		helpItem[EXPLANATION] = "説明";
		helpItem[REQUIREMENT] = "動作要件";		
		helpItem[PROCEDURE] = "使用方法 ( 手順  )";
		helpItem[TABLE_PANEL] = "使用方法 ( Table Panel )";
		helpItem[GRAPHICS_DISPLAY_PANEL] = "使用方法 ( Graphics Display Panel )";
		helpItem[CONFIGURATION_PANEL] = "使用方法 ( Configuration Panel )";
		helpItem[KNOWN_PROBLEM] = "既知の問題";
		helpItem[CHANGE_TRACKING] = "変更履歴";
		helpItem[CAUTION] = "注意";
		
		// The items are the very String objects in helpItem, which the reference comparison in
		// HelpItemListener relies on.
		cb = new JComboBox(helpItem);
		cb.setBorder(new TitledBorder("Select Item"));
		cb.setMaximumRowCount(10);
		
                // リストの項目の左側に余白を入れる
                Border padding = BorderFactory.createEmptyBorder(0, 10, 0, 0);
                // The cast needs the look's renderer to be a JLabel, otherwise it throws
                // ClassCastException.
                ListCellRenderer renderer = cb.getRenderer();
                ((JLabel) renderer).setBorder(padding);
                cb.setRenderer(renderer);
                
		cb.addItemListener(new HelpItemListener());
		add(cb, "North");
		
		contentsPanel = new JPanel();
		contentsPanel.setLayout(new BorderLayout());
		contentsPanel.setBackground(new Color(220, 220, 255));
		
		contents = new JLabel();
		
		// 起動時の初期値:最初に表示されるヘルプの項目　「お願い」にする
		new HelpAttention(contents);
		
		contents.setHorizontalTextPosition(SwingConstants.LEFT);
		contents.setVerticalTextPosition(SwingConstants.TOP);
		
		contentsPanel.add(contents, BorderLayout.NORTH);
		
		// Both listeners work in this panel's coordinates, so the hotspots scroll along with the
		// text.
		contentsPanel.addMouseMotionListener(new HelpMouseMotionAdapter());		
		contentsPanel.addMouseListener(new HelpMouseAdapter());
		add(contentsPanel, "Center");
		
		// Putting the panel into the scroll pane takes it out of the content pane, as a component
		// has one parent; add then places the scroll pane in the default centre slot.
		sp = new JScrollPane(contentsPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		add(sp);
		
		setVisible(true);
	}
}
