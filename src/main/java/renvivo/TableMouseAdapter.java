/*
 * Handles mouse clicks on the track table. A double click on the play column stops any running
 * player, loads the row's file path into TableFrame.mp3p, starts it and refreshes the now-playing
 * labels. A double click on the music-file column or an image column opens a file chooser and
 * stores the chosen path. A right click shows the table's popup menu. mousePressed on the
 * row-number column moves a row with two presses, keeping the pending source row in the fields
 * between calls.
 */
package renvivo;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.media.Controller;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.farng.mp3.TagException;

class TableMouseAdapter extends MouseAdapter {

    /**
     * times is 0 while no move is pending and 1 after the first press; oldPos holds the source row
     * until the second press uses it.
     */
    int times = 0;
    int oldPos;

    //色々なクリックのMouseAdapter。ダブルクリックは特に大事
    @Override
    public void mouseClicked(MouseEvent e) {
        Point pt = e.getPoint();
        // Indices are converted to model indices because values are read and written through
        // TablePanel.dtm.
        int row = TablePanel.tb.convertRowIndexToModel(TablePanel.tb.rowAtPoint(pt));
        int column = TablePanel.tb.convertColumnIndexToModel(TablePanel.tb.columnAtPoint(pt));

        //右クリックでポップアップメニューを表示
        if (SwingUtilities.isRightMouseButton(e)) {
            Main.tf.tablePanel.pm.show(e.getComponent(), e.getX(), e.getY());
        }

        // Each double-click branch keys on the model column; the path columns are not editable in
        // the model, so these choosers are how their cells get set.
        if (e.getClickCount() == 2) {

            if (column == TablePanel.PLAY) {

                //再生、停止、一時停止、一時停止解除の表示
                TableButtonPanel.play.setEnabled(false);
                TableButtonPanel.play.setVisible(false);
                TableButtonPanel.stop.setEnabled(true);
                TableButtonPanel.stop.setVisible(true);
                TableButtonPanel.pause.setEnabled(true);
                TableButtonPanel.pause.setVisible(true);
                TableButtonPanel.resume.setEnabled(false);
                TableButtonPanel.resume.setVisible(false);

                //Playerが実行中なら停止させる
                try {
                    // Any exception here, including one from a player that does not exist yet, is
                    // ignored so that playback still starts.
                    if (TableFrame.mp3p.player.getState() == Controller.Started)
                        TableFrame.mp3p.player.stop();
                } catch (Exception e1) {
                }

                //インデックス番号を選択された行選択の場所と同じにする
                Main.index = row;

                // Main.index becomes the clicked model row; String.valueOf turns an empty path
                // cell into the text "null" instead of throwing.
                String file = String.valueOf(TablePanel.dtm.getValueAt(Main.index,
                        TablePanel.TRACK_FILE_PATH));

                System.out.println("file = " + file);
                // A player already present is stopped before init loads the new file and start
                // plays it.
                if (TableFrame.mp3p.player != null) {
                    TableFrame.mp3p.stop(); //すでにMP3が選択されていれば終了する
                }
                TableFrame.mp3p.init(file); //MusicPlayerにMP3ファイル情報を与える
                TableFrame.mp3p.start(); //音楽再生開始

                //GUIFrameのgfが初期化されていたら、音楽の情報を表示する
                if (TableFrame.gf != null) {
                    // The labels are updated only when the GUI frame exists; each shows a fixed
                    // prefix followed by the row's cell value.
                    TableFrame.gf.musicTitle.changeText("< Music > "
                            + TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_NAME));
                    TableFrame.gf.artistName.changeText("< Artist > "
                            + TablePanel.dtm.getValueAt(Main.index, TablePanel.ARTIST_NAME));
                    TableFrame.gf.albumTitle.changeText("< Album > "
                            + TablePanel.dtm.getValueAt(Main.index, TablePanel.ALBUM_NAME));
                    TableFrame.gf.imagePanel.repaint(); //アルバムイメージの再表示
                }
            }

            //MP3ファイルのファイル名の取得とID3タグデータの取得
            if (column == TablePanel.TRACK_FILE_PATH) {

                //JFileChooserの現在のディレクトリを表す
                JFileChooser fc = new JFileChooser(Main.tf.tablePanel.lastSelectedDirM);

                // The chooser starts in lastSelectedDirM, which is null until the first approved
                // choice and so opens the chooser's default directory.
                int state = fc.showOpenDialog(TablePanel.tb); //JFileChooserを開く
                if (state == JFileChooser.APPROVE_OPTION) { //open-okボタンが押された場合
                    File file = fc.getSelectedFile(); //ファイルの取得

                    Main.tf.tablePanel.lastSelectedDirM = file.getParent(); //最後に選択したディレクトリの設定

                    String absolutepath = file.getPath(); //File の抽象パス名を String に変換
                    Rename r = new Rename();
                    // getRelativePath returns null for a file it does not treat as internal; the
                    // cell then keeps the absolute path, and otherwise gets the relative form.
                    String relativePath = r.getRelativePath(absolutepath); //内部パスを取得

                    if (relativePath == null) { //内部パスでない場合
                        TablePanel.dtm.setValueAt(absolutepath, row, column);

                    } else {
                        TablePanel.dtm.setValueAt(relativePath, row, column);
                    }
                    System.out.println("relativePath = " + relativePath);

                    try {
                        // Tag reading always gets the absolute path and the model row, whichever
                        // path form was stored; its IOException or TagException is only printed.
                        new GetMP3FileInformation(absolutepath, row);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    } catch (TagException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            //イメージファイルの場合
            if (column == TablePanel.MUSIC_IMAGE_PATH || column == TablePanel.ALBUM_IMAGE_PATH
                    || column == TablePanel.BACKGROUND_IMAGE_PATH) {
                //プレビュー付きJFileChoserの設定
                JFileChooser fc = new JFileChooser(
                        Main.tf.tablePanel.lastSelectedDirI);
                // One ImagePreview serves as both the accessory and a property-change listener of
                // the same chooser, so it can follow the chooser's selection changes.
                ImagePreview p = new ImagePreview(fc);
                fc.addPropertyChangeListener(p);
                fc.setAccessory(p);

                int state = fc.showOpenDialog(TablePanel.tb); //JFileChooserを開く
                if (state == JFileChooser.APPROVE_OPTION) { //open-okボタンが押された場合
                    File file = fc.getSelectedFile(); //ファイルの取得

                    // Image choices remember their own directory in lastSelectedDirI, separate
                    // from the music directory.
                    Main.tf.tablePanel.lastSelectedDirI = file.getParent();

                    String absolutepath = file.getPath();
                    Rename r = new Rename();
                    String relativePath = r.getRelativePath(absolutepath);

                    if (relativePath == null) {
                        TablePanel.dtm.setValueAt(absolutepath, row, column);

                    } else {
                        TablePanel.dtm.setValueAt(relativePath, row, column);
                    }
                }
            }

        }
    }

    //マウス押下時のMouseAdapter、No列のクリックで行を移動する
    @Override
    public void mousePressed(MouseEvent e) {
        // The selected cell, not the pressed one, decides whether a move happens; the pressed cell
        // and its rectangles with and without spacing are only printed.
        int row = TablePanel.tb.getSelectedRow();
        int column = TablePanel.tb.getSelectedColumn();
        System.out.println(row + "," + column);

        Point point = e.getPoint();
        int row2 = TablePanel.tb.rowAtPoint(point);
        int column2 = TablePanel.tb.columnAtPoint(point);
        System.out.println(row2 + "," + column2);

        Rectangle r1 = TablePanel.tb.getCellRect(row2, column2, true);
        Rectangle r2 = TablePanel.tb.getCellRect(row2, column2, false);
        System.out.println(r1);
        System.out.println(r2);

        // Example: a first press with row 4 selected stores oldPos 4; a second press with row 1
        // selected calls moveRow(4, 4, 1), which moves that single row to index 1.
        if (column == TablePanel.NO) {

            if (times == 0) {
                //マウスカーソルの種類を手の形に変える
                TablePanel.tb.setCursor(new Cursor(Cursor.HAND_CURSOR));
                //移動させる元の行を設定
                oldPos = TablePanel.tb.getSelectedRow();
                times = 1;
            } else {
                //元に戻す
                TablePanel.tb.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                //移動先の行を設定
                int newPos = TablePanel.tb.getSelectedRow();
                //moveRow(始めの行、終りの行、移動後の始めの行);
                TablePanel.dtm.moveRow(oldPos, oldPos, newPos);
                times = 0;
            }
        }
    }

}
