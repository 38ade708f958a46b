/*
 * Builds the playlist table and exposes its model and view as static fields that the key, mouse
 * and popup listeners read and write. The constructor defines the nine columns, which of them are
 * editable and which type each holds, then sets widths, renderers and scrolling and fills one row
 * per entry of the XMLtoArrayList lists. It finishes by building the right-click popup menu and
 * attaching the key and mouse listeners, so they are added only after the rows are loaded.
 */
package renvivo;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

class TablePanel extends JPanel {
    /**
     * dtm and tb are static, so constructing another TablePanel replaces the table that every
     * listener uses.
     */
    static DefaultTableModel dtm;
    static JTable tb;
    static int rowNum;
    static int columnNum;
    /**
     * Column indices in the order of colNames below; with header reordering disabled they are both
     * view and model indices, which matters because TableKeyAdapter writes view positions straight
     * into dtm.
     */
    static final int NO = 0;
    static final int PLAY = 1;
    static final int TRACK_NAME = 2;
    static final int ARTIST_NAME = 3;
    static final int ALBUM_NAME = 4;
    static final int TRACK_FILE_PATH = 5;
    static final int MUSIC_IMAGE_PATH = 6;
    static final int ALBUM_IMAGE_PATH = 7;
    static final int BACKGROUND_IMAGE_PATH = 8;

    JPopupMenu pm;
    String[] rowStrings;
    /**
     * Last directories chosen in the music and image file choosers; both are null until a first
     * choice, so the chooser opens in its default directory.
     */
    String lastSelectedDirM = null;
    String lastSelectedDirI = null;

    /**
     * テーブルを初期化して設定
     */

    public TablePanel() {
        setLayout(new GridLayout(1, 1));

        //DefaultTableModel と JTable の作成
        String[] colNames = { "No", "Play", "Music", "Artist", "Album",
                "Music File", "Music Image File", "Album Image File",
                "Background Image File" };
        //列名を設定して table を作成
        dtm = new DefaultTableModel(colNames, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                //セルの実行属性を決定
                switch (column) {
                // Only the track, artist and album text cells (columns 2 to 4) can be edited in
                // place; the path columns are filled through file choosers on double click
                // instead.
                case NO: //行数セル
                case PLAY: //Playerボタンのセル
                case TRACK_FILE_PATH: //MusicFileのセル。JFileChooserで
                case MUSIC_IMAGE_PATH: //MusicImageFileのセル。JFileChooserで
                case ALBUM_IMAGE_PATH: //AlbumImageFileのセル。JFileChooserで
                case BACKGROUND_IMAGE_PATH: //BackgroundImageFileのセル。JFileChooserで
                    return false;
                default:
                    return true; //それ以外は編集可能
                }
            }

            //列名に対するクラスを決定
            @Override
            public Class<? extends Object> getColumnClass(int column) {
                // The declared classes pick the renderers: Integer for NO, ImageIcon for PLAY, and
                // String for every other column.
                switch (column) {
                case NO:
                    return Integer.class;
                case PLAY:
                    return ImageIcon.class;
                default:
                    return String.class;
                }
            }
        };
        tb = new JTable(dtm); //JTableを設定
        tb.getTableHeader().setReorderingAllowed(false); //カラム表示を動かないように固定

        //列幅を自動調整しない
        tb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        //JTableの各カラムの幅
        tb.getColumnModel().getColumn(NO).setPreferredWidth(40);
        tb.getColumnModel().getColumn(PLAY).setPreferredWidth(34);
        tb.getColumnModel().getColumn(TRACK_NAME).setPreferredWidth(180);
        tb.getColumnModel().getColumn(ARTIST_NAME).setPreferredWidth(180);
        tb.getColumnModel().getColumn(ALBUM_NAME).setPreferredWidth(180);
        tb.getColumnModel().getColumn(TRACK_FILE_PATH).setPreferredWidth(80);
        tb.getColumnModel().getColumn(MUSIC_IMAGE_PATH).setPreferredWidth(120);
        tb.getColumnModel().getColumn(ALBUM_IMAGE_PATH).setPreferredWidth(120);
        tb.getColumnModel().getColumn(BACKGROUND_IMAGE_PATH).setPreferredWidth(
                140);

        //JTableの選択をcellにする。
        tb.setRowSelectionAllowed(false);
        // Cell selection lets a click select a single cell, which gives TableKeyAdapter both a row
        // and a column to move from.
        tb.setCellSelectionEnabled(true);
        tb.setShowHorizontalLines(false);

        //renderer 
        // A column renderer takes precedence over the class defaults below, so column 0 always
        // uses Column0Renderer.
        tb.getColumnModel().getColumn(NO).setCellRenderer(new Column0Renderer());
        //テーブル・セルをストライプ表示する Renderer を設定
        StripeTableRenderer stripeTableRenderer = new StripeTableRenderer();
        // Registered only for Object, Integer and String, the stripe renderer leaves ImageIcon
        // cells to JTable's built-in icon renderer, so PLAY still shows its icon.
        tb.setDefaultRenderer(Object.class, stripeTableRenderer);
        tb.setDefaultRenderer(Integer.class, stripeTableRenderer);
        tb.setDefaultRenderer(String.class, stripeTableRenderer);

        //JTableをスクロールさせるためのScollPane（スクロールバー）を付ける
        JScrollPane pane = new JScrollPane(tb,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        // The light blue viewport color shows in the empty area below the last row.
        pane.getViewport().setBackground(new Color(220, 220, 255));
        add(pane);

        //配列のデータを順番にテーブルに代入する
        for (int i = 0; i < XMLtoArrayList.trackFilePathList.size(); i++) {
            // Each row takes index i from all seven XMLtoArrayList lists, so none of them may be
            // shorter than trackFilePathList; NO starts null and PLAY gets a fresh play icon.
            Object[] data = new Object[] { null, new ImageIcon("image/play.png"),
                    XMLtoArrayList.trackNameList.get(i),
                    XMLtoArrayList.artistNameList.get(i),
                    XMLtoArrayList.albumNameList.get(i),
                    XMLtoArrayList.trackFilePathList.get(i),
                    XMLtoArrayList.musicImagePathList.get(i),
                    XMLtoArrayList.albumImagePathList.get(i),
                    XMLtoArrayList.backgroundImagePathList.get(i) };
            dtm.addRow(data);
        }

        //表右クリック時のPopupMenuの設定とListenerの設定
        pm = new JPopupMenu();
        // Each of the fifteen items gets its own TablePopupItemListener; TableMouseAdapter shows
        // this menu on right click through Main.tf.tablePanel.pm.
        JMenuItem item = new JMenuItem("イメージなし", new ImageIcon("image/noImage.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("デフォルト・イメージ", new ImageIcon("image/defaultImage.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("コピー", new ImageIcon("image/copy.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("カット", new ImageIcon("image/cut.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("ペースト", new ImageIcon("image/paste.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("クリア", new ImageIcon("image/clear.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("行をコピー", new ImageIcon("image/copy.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("行をカット", new ImageIcon("image/cut.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("行をペースト", new ImageIcon("image/paste.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("行をクリア", new ImageIcon("image/clear.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("行を追加", new ImageIcon("image/add.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("行を挿入", new ImageIcon("image/insert.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("行を削除", new ImageIcon("image/delete.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        item = new JMenuItem("表を保存", new ImageIcon("image/save.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());
        // The last item is a reminder to save with 表を保存 after editing, and it carries a listener
        // like the others.
        item = new JMenuItem("※編集後は\"表を保存\"で保存", new ImageIcon("image/insert.png"));
        pm.add(item);
        item.addActionListener(new TablePopupItemListener());

        //各種のListenerの設定
        tb.addMouseListener(new TableMouseAdapter());
        // The listeners are attached last, after every row is loaded and the popup menu exists.
        tb.addMouseMotionListener(new TableMouseMotionAdapter());
        tb.addKeyListener(new TableKeyAdapter());
    }

}
