/*
 * Builds the main window: title, track-count and search panels in the north, the track table in
 * the center, and the button strip in the south. Its static fields hold the optional graphics,
 * config and help frames and the one MP3Play used by all listeners. The constructor creates the
 * MP3Play only after the window is visible, then starts the playback monitoring thread, and
 * creates the image-moving thread without starting it.
 */
package renvivo;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

class TableFrame extends JFrame {

	/**
	 * These stay null until first opened, and the listeners test for null before touching them.
	 */
	static GraphicsFrame gf;
	static ConfigFrame cf;
	static HelpFrame hf;

	static MP3Play mp3p;

	TableMusicInformationPanel musicInfoPanel;
	TableMusicTitlePanel musicTitlePanel;
	TableMusicArtistPanel musicArtistPanel;
	TableSearchPanel searchPanel;

	TablePanel tablePanel;
	TableButtonPanel buttonPanel;

	//音楽の再生中・終了監視スレッド
	MP3MonitoringThread mmt;

	//イメージを動かすスレッド
	ImagePositionChangeThread ipct;

	//シャッフル再生時のインデックス
	int shuffle_index;

	TableFrame(){

		//メインのテーブルの表示名
		setTitle(" Table Panel - IMAGINE");

		//最小限のテーブルの大きさ
		setMinimumSize(new Dimension(800, 400));

		//画面取得
		Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
		int width = screenSize.width;
		// Worked example on a 1920x1080 screen: the bounds are x 120, y 67, width 1200, height
		// 540. setLocationRelativeTo later re-centers the window, so only the size is kept.
		int height = screenSize.height;

		//テーブルの大きさを設定
		setBounds(width/16, height/16, width/8 * 5, height/2);

		//アイコンの設定
		setIconImage( new ImageIcon( "image/frameIcon.png" ).getImage() );

		setLayout(new BorderLayout());

		//ウィンドウを閉じたとき
		addWindowListener(new TableFrameWindowAdapter());

		//中身( Container )を取ってくる
		Container cp = getContentPane();

		//JPanelを追加
		JPanel northPanel = new TableNorthPanel();

		musicInfoPanel = new TableMusicInformationPanel();
		musicTitlePanel = new TableMusicTitlePanel();
		musicArtistPanel = new TableMusicArtistPanel();
		searchPanel = new TableSearchPanel();

		northPanel.add(musicInfoPanel);
		northPanel.add(musicTitlePanel);
		northPanel.add(musicArtistPanel);
		northPanel.add(searchPanel);

		northPanel.addMouseListener(new TableNorthPanelMouseAdapter());

		tablePanel = new TablePanel();

		buttonPanel = new TableButtonPanel();

		//ダブルクリックでウィンドウを最小化するクラス
		buttonPanel.addMouseListener(new TableButtonPanelMouseAdapter());

		//TableFrame の北・中央・南に配置するクラス
		cp.add(northPanel, BorderLayout.NORTH);

		cp.add(tablePanel, BorderLayout.CENTER);

		cp.add(buttonPanel, BorderLayout.SOUTH);

		//メインテーブルの上にある下段パネルにメインテーブル上に全部で何曲あるのかの表示
		String musicNumber = "< " + (Main.index + 1) + " / " + TablePanel.dtm.getRowCount() + " >  ";
		// With Main.index 0 and 5 rows, the counter reads "< 1 / 5 >  ".
		musicInfoPanel.musicNumber.setText(musicNumber);

		//中心にする
		setLocationRelativeTo(null);

		//可視にする
		setVisible(true);

		//音楽再生用クラス
		mp3p = new MP3Play();

		//Thread開始
		mmt = new MP3MonitoringThread();
		// The monitoring thread starts only after mp3p exists. ipct is only created here; the
		// graphics display button starts it when Main.positionMove is nonzero.
		mmt.start();

		//画像移動用クラス
		ipct = new ImagePositionChangeThread();

	}

	//LookAndFeelを設定するstatic初期化
	static{
		// The look and feel is set when the class is first loaded, before any constructor builds
		// components, so they are created with Metal. If setting it fails, the default stays.
		try{
			//MetalLookAndFeel
			UIManager.setLookAndFeel( "javax.swing.plaf.metal.MetalLookAndFeel" );
		}catch(Exception e ){
		}
	}

}
