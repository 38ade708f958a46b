/*
 * Reacts to each playback and window button on the main table screen and, when the graphics screen
 * is open, gives that screen's buttons the same state. The buttons, the shared MP3Play, the
 * current row Main.index, the shuffle flag and the shuffle position all sit in fields of other
 * classes reached through static references, so the listener reads and writes them directly and
 * keeps no state of its own. Play, Prev and Next follow one path: show the playing layout, stop
 * any current player, read the file path from row Main.index, init and start the player, then
 * refresh the graphics labels.
 */
package renvivo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.media.Controller;

//メインのテーブル画面用

class TableButtonListener implements ActionListener{

	/**
	 * Nothing is stored here, so every button can get its own instance and all instances behave
	 * the same.
	 */
	public TableButtonListener(){

	}

	/**
	 * The source is matched by identity against the static button fields. The branches are
	 * separate ifs rather than else-ifs, but each event has one source, so only one branch acts. A
	 * button is always switched with both setEnabled and setVisible, so a hidden button cannot
	 * fire and only one button of each pair shows.
	 */
	public void actionPerformed(ActionEvent e) {

		//Play ボタンを押した時
		if(e.getSource() == TableButtonPanel.play) {

			//再生ボタンが押せないようにする
			TableButtonPanel.play.setEnabled(false);
			// Play/stop and pause/resume work as swapping pairs in the same spot. In the playing
			// layout, stop and pause are shown and play and resume are hidden.
			TableButtonPanel.play.setVisible(false);

			//停止ボタンを有効化する
			TableButtonPanel.stop.setEnabled(true);
			TableButtonPanel.stop.setVisible(true);

			//一時停止ボタンを有効化する
			TableButtonPanel.pause.setEnabled(true);
			TableButtonPanel.pause.setVisible(true);

			//再開ボタンは押せないようにする
			TableButtonPanel.resume.setEnabled(false);
			TableButtonPanel.resume.setVisible(false);

			//GraphicsFrame が起動されている時
			if(TableFrame.gf != null) {

				//グラフィックス画面での再生ボタンを押せないようにする
				GraphicsButtonPanel.play.setEnabled(false);
				// The graphics panel buttons are set to the same layout as the table buttons, so
				// both windows always offer the same actions.
				GraphicsButtonPanel.play.setVisible(false);

				//グラフィックス画面での停止ボタンを有効化する
				GraphicsButtonPanel.stop.setEnabled(true);
				GraphicsButtonPanel.stop.setVisible(true);

				//グラフィックス画面での一時停止ボタンを有効化する
				GraphicsButtonPanel.pause.setEnabled(true);
				GraphicsButtonPanel.pause.setVisible(true);

				//グラフィックス画面での再開ボタンを押せないようにする
				GraphicsButtonPanel.resume.setEnabled(false);
				GraphicsButtonPanel.resume.setVisible(false);

			}

			// The buttons are already in the playing layout before this block. If loading throws,
			// they stay that way and the trace is printed.
			try {

				//再生中の場合
				if(TableFrame.mp3p.player != null) {

					//再生中の音楽を停止する
					TableFrame.mp3p.stop();

				}

				//選択されたパスを取得して String型にする
				String file = String.valueOf( TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_FILE_PATH) );
				// String.valueOf turns a null cell into the text "null" rather than throwing, so
				// an empty path cell reaches init as that text.
				System.out.println("file = " + file);

				//選択されたパスからファイルを再生する
				TableFrame.mp3p.init(file);
				// The earlier stop call halts the old track before init builds a player for the
				// new path. Without it, two tracks could be held at once.
				TableFrame.mp3p.start();

				//GraphicsFrame が起動されている時
				if(TableFrame.gf != null) {

					//GraphicsFrame 上部にあるテキストフィールドのテキストを選択されたフォルダ or 音楽ファイルに変更する
					TableFrame.gf.musicTitle.changeText("< Music > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_NAME));
					TableFrame.gf.artistName.changeText("< Artist > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ARTIST_NAME));
					TableFrame.gf.albumTitle.changeText("< Album > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ALBUM_NAME));

					// The labels keep the prefixes "< Music > ", "< Artist > " and "< Album > ".
					// The image panel is repainted so it is redrawn for the new track.
					TableFrame.gf.imagePanel.repaint();
				}

			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		//Stop ボタンを押した時
		if(e.getSource() == TableButtonPanel.stop) {

			//再生ボタンを押せるようにする
			TableButtonPanel.play.setEnabled(true);
			// Stop puts play back and hides stop. Pause stays shown and resume hidden, which is
			// the same pause/resume state that Play leaves.
			TableButtonPanel.play.setVisible(true);

			//停止ボタンを押せないようにする
			TableButtonPanel.stop.setEnabled(false);
			TableButtonPanel.stop.setVisible(false);

			//一時停止ボタンを有効化する
			TableButtonPanel.pause.setEnabled(true);
			TableButtonPanel.pause.setVisible(true);

			//再開ボタンは押せないようにする
			TableButtonPanel.resume.setEnabled(false);
			TableButtonPanel.resume.setVisible(false);

			//GraphicsFrame が起動されている時
			if(TableFrame.gf != null) {

				//グラフィックス画面での再生ボタンを押せるようにする
				GraphicsButtonPanel.play.setEnabled(true);
				GraphicsButtonPanel.play.setVisible(true);

				//グラフィックス画面での停止ボタンを押せないようにする
				GraphicsButtonPanel.stop.setEnabled(false);
				GraphicsButtonPanel.stop.setVisible(false);

				//グラフィックス画面での一時停止ボタンを有効化する
				GraphicsButtonPanel.pause.setEnabled(true);
				GraphicsButtonPanel.pause.setVisible(true);

				//グラフィックス画面での再開ボタンを押せないようにする
				GraphicsButtonPanel.resume.setEnabled(false);
				GraphicsButtonPanel.resume.setVisible(false);

			}

			//再生中の場合
			if(TableFrame.mp3p.player != null) {

				//再生中の音楽を停止する
				TableFrame.mp3p.stop();

			}
		}

		//Pause ボタンを押した場合で、音楽が再生されている時( 状態 Started )
		if((e.getSource() == TableButtonPanel.pause) && (TableFrame.mp3p.player != null) && (TableFrame.mp3p.player.getState() == Controller.Started)) {

			//一時停止ボタンが押せないようにする
			TableButtonPanel.pause.setEnabled(false);
			// This branch runs only while the player exists and is in the JMF Started state. In
			// any other state a pause click changes nothing, including the buttons.
			TableButtonPanel.pause.setVisible(false);

			//再開ボタンを有効化する
			TableButtonPanel.resume.setEnabled(true);
			TableButtonPanel.resume.setVisible(true);

			//GraphicsFrame が起動されている時
			if(TableFrame.gf != null) {

				//グラフィックス画面での一時停止ボタンを押せないようにする
				GraphicsButtonPanel.pause.setEnabled(false);
				GraphicsButtonPanel.pause.setVisible(false);

				//グラフィックス画面での再開ボタンを有効化する
				GraphicsButtonPanel.resume.setEnabled(true);
				GraphicsButtonPanel.resume.setVisible(true);

			}

			//音楽を一時停止する
			TableFrame.mp3p.pause();

		}

		//Resume ボタンを押した場合で、音楽が一時停止されている時( 状態 Prefetched )
		if((e.getSource() == TableButtonPanel.resume) && (TableFrame.mp3p.player != null) && (TableFrame.mp3p.player.getState() == Controller.Prefetched)){

			//一時停止ボタンを押せるようにする
			TableButtonPanel.pause.setEnabled(true);
			// A JMF player returns to Prefetched after it is stopped, so resume acts only on a
			// paused or stopped player. In any other state the click is ignored.
			TableButtonPanel.pause.setVisible(true);

			//再開ボタンを押せないようにする
			TableButtonPanel.resume.setEnabled(false);
			TableButtonPanel.resume.setVisible(false);

			//GraphicsFrame が起動されている時
			if(TableFrame.gf != null) {

				//グラフィックス画面での一時停止ボタンを押せるようにする
				GraphicsButtonPanel.pause.setEnabled(true);
				GraphicsButtonPanel.pause.setVisible(true);

				//グラフィックス画面での再開ボタンを押せないようにする
				GraphicsButtonPanel.resume.setEnabled(false);
				GraphicsButtonPanel.resume.setVisible(false);

			}

			//音楽を再開する
			TableFrame.mp3p.resume();

		}

		//Prev ボタンを押した場合
		if(e.getSource() == TableButtonPanel.prev){

			//再生ボタンが押せないようにする
			TableButtonPanel.play.setEnabled(false);
			// Prev first switches to the same playing layout as Play, before the index moves.
			TableButtonPanel.play.setVisible(false);

			//停止ボタンを有効化する
			TableButtonPanel.stop.setEnabled(true);
			TableButtonPanel.stop.setVisible(true);

			//一時停止ボタンを有効化する
			TableButtonPanel.pause.setEnabled(true);
			TableButtonPanel.pause.setVisible(true);

			//再開ボタンは押せないようにする
			TableButtonPanel.resume.setEnabled(false);
			TableButtonPanel.resume.setVisible(false);

			//GraphicsFrame が起動されている時
			if(TableFrame.gf != null) {

				//グラフィックス画面での再生ボタンを押せないようにする
				GraphicsButtonPanel.play.setEnabled(false);
				GraphicsButtonPanel.play.setVisible(false);

				//グラフィックス画面での停止ボタンを有効化する
				GraphicsButtonPanel.stop.setEnabled(true);
				GraphicsButtonPanel.stop.setVisible(true);

				//グラフィックス画面での一時停止ボタンを有効化する
				GraphicsButtonPanel.pause.setEnabled(true);
				GraphicsButtonPanel.pause.setVisible(true);

				//グラフィックス画面での再開ボタンを押せないようにする
				GraphicsButtonPanel.resume.setEnabled(false);
				GraphicsButtonPanel.resume.setVisible(false);

			}

			//音楽が再生中の場合
			if(TableFrame.mp3p.player != null){

				//再生中の音楽を停止する
				TableFrame.mp3p.stop();
			}

			//選択されたインデックスを一つ前に戻す
			Main.index = Main.index - 1;

			//現在のテーブルを構成しているのファイル数を取得する
			int numberRows = TablePanel.dtm.getRowCount();

			//選択されたインデックスが 0未満にならないようにファイル数 - 1にする
			if(Main.index < 0){
				// Worked example with 5 rows: index 0 becomes -1 and wraps to 4. With zero rows
				// the index ends at -1.
				Main.index = numberRows-1;
			}

			//シャッフル再生モードの時の処理
			if(Main.shuffleMode == true){

				//shuffle_index を一つ前に戻す
				Main.tf.shuffle_index = Main.tf.shuffle_index - 1;

				//shuffle_index が 0未満にならないようにシャッフルリストのファイル数 - 1にする
				if(Main.tf.shuffle_index < 0){
					// In shuffle mode, the sequential step above is overwritten. For example, with
					// shuffleList [3, 0, 4, 1, 2] and shuffle_index 0, the position goes to -1,
					// wraps to 4, and Main.index becomes 2.
					Main.tf.shuffle_index = ShufflePlay.shuffleList.size() - 1;
				}

				//Main.index をシャッフルリストのインデックスに合わせる
				Main.index = ShufflePlay.shuffleList.get(Main.tf.shuffle_index);

			}

			// This loads the track with the same steps as Play, using the updated Main.index.
			try{

				//選択されたパスを取得して String型にする
				String file = String.valueOf( TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_FILE_PATH) );
				System.out.println("file = " + file);

				//選択されたパスからファイルを再生する
				TableFrame.mp3p.init(file);
				TableFrame.mp3p.start();

				//GraphicsFrame が起動されている時
				if(TableFrame.gf != null) {

					//GraphicsFrame 上部にあるテキストフィールドのテキストを選択されたフォルダ or 音楽ファイルに変更する
					TableFrame.gf.musicTitle.changeText("< Music > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_NAME));
					TableFrame.gf.artistName.changeText("< Artist > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ARTIST_NAME));
					TableFrame.gf.albumTitle.changeText("< Album > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ALBUM_NAME));

					TableFrame.gf.imagePanel.repaint();
				}

			} catch(Exception e1){
				e1.printStackTrace();
			}
		}

		//Next ボタンを押した場合
		if(e.getSource() == TableButtonPanel.next){

			//再生ボタンが押せないようにする
			TableButtonPanel.play.setEnabled(false);
			TableButtonPanel.play.setVisible(false);

			//停止ボタンを有効化する
			TableButtonPanel.stop.setEnabled(true);
			TableButtonPanel.stop.setVisible(true);

			//一時停止ボタンを有効化する
			TableButtonPanel.pause.setEnabled(true);
			TableButtonPanel.pause.setVisible(true);

			//再開ボタンは押せないようにする
			TableButtonPanel.resume.setEnabled(false);
			TableButtonPanel.resume.setVisible(false);

			//GraphicsFrame が起動されている時
			if(TableFrame.gf != null) {

				//グラフィックス画面での再生ボタンを押せないようにする
				GraphicsButtonPanel.play.setEnabled(false);
				GraphicsButtonPanel.play.setVisible(false);

				//グラフィックス画面での停止ボタンを有効化する
				GraphicsButtonPanel.stop.setEnabled(true);
				GraphicsButtonPanel.stop.setVisible(true);

				//グラフィックス画面での一時停止ボタンを有効化する
				GraphicsButtonPanel.pause.setEnabled(true);
				GraphicsButtonPanel.pause.setVisible(true);

				//グラフィックス画面での再開ボタンを押せないようにする
				GraphicsButtonPanel.resume.setEnabled(false);
				GraphicsButtonPanel.resume.setVisible(false);

			}

			//音楽が再生されている場合は停止する
			if(TableFrame.mp3p != null){
				// Here the guard tests mp3p itself, where Play and Prev test mp3p.player.
				TableFrame.mp3p.stop();
			}

			//選択されたインデックスを一つ進める
			Main.index = Main.index + 1;

			//現在のテーブルを構成しているのファイル数を取得する
			int numberRows = TablePanel.dtm.getRowCount();

			// もし選択されたファイルがファイルの総数と同じになった場合は0にする
			if(Main.index == numberRows){
				// Worked example with 5 rows: index 4 becomes 5, equals the row count, and wraps
				// to 0. Only equality is tested.
				Main.index = 0;
			}

			//シャッフル再生モードの時の処理
			if(Main.shuffleMode == true){

				//shuffle_index を一つ先に進める
				Main.tf.shuffle_index = Main.tf.shuffle_index + 1;

				//shuffle_index が シャッフルリストの総数以上にならないように 0にする
				if(Main.tf.shuffle_index > ShufflePlay.shuffleList.size() - 1){
					// Worked example with a shuffle list of size 5: position 4 becomes 5, which is
					// past the last position, so it goes to 0 and Main.index takes the list's
					// first entry.
					Main.tf.shuffle_index = 0;
				}

				//Main.index の値をシャッフルリストの値に合わせる
				Main.index = ShufflePlay.shuffleList.get(Main.tf.shuffle_index);

			}

			try{

				//選択されたパスを String型に変換する
				String file = String.valueOf( TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_FILE_PATH) );
				System.out.println("file = " + file);

				//選択された音楽ファイルを再生する
				TableFrame.mp3p.init(file);
				TableFrame.mp3p.start();

				//GraphicsFrame が起動されている時
				if(TableFrame.gf != null) {

					//GraphicsFrame 上部にあるテキストフィールドのテキストを選択されたフォルダ or 音楽ファイルに変更する
					TableFrame.gf.musicTitle.changeText("< Music > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_NAME));
					TableFrame.gf.artistName.changeText("< Artist > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ARTIST_NAME));
					TableFrame.gf.albumTitle.changeText("< Album > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ALBUM_NAME));

					TableFrame.gf.imagePanel.repaint();
				}

			} catch(Exception e1){
				e1.printStackTrace();
			}
		}

		//シャッフルボタン( 赤 )を押した場合( シャッフルモードをONにする )
		if(e.getSource() == TableButtonPanel.shuffleOff){

			//シャッフル再生モードを ON にする
			Main.shuffleMode = true;

			//シャッフルボタン( 赤 )を押せないようにする
			TableButtonPanel.shuffleOff.setEnabled(false);
			// The shuffleOff button is the one that turns shuffle on; its tooltip reads "Shuffle
			// Mode On". Pressing it swaps it for shuffleOn in both windows.
			TableButtonPanel.shuffleOff.setVisible(false);

			//シャッフルボタン( 青 )を押せるようにする
			TableButtonPanel.shuffleOn.setEnabled(true);
			TableButtonPanel.shuffleOn.setVisible(true);

			//TableFrame の一時停止ボタンを押せるようにする
			TableButtonPanel.pause.setEnabled(true);
			TableButtonPanel.pause.setVisible(true);

			//TableFrame の再開ボタンを押せないようにする
			TableButtonPanel.resume.setEnabled(false);
			TableButtonPanel.resume.setVisible(false);

			//GraphicsFrame が起動されている時
			if(TableFrame.gf != null) {

				//GraphicsFrame のシャッフルボタン( 赤 )を押せないようにする
				GraphicsButtonPanel.shuffleOff.setEnabled(false);
				GraphicsButtonPanel.shuffleOff.setVisible(false);

				//GraphicsFrame のシャッフルボタン( 青 )を押せるようにする
				GraphicsButtonPanel.shuffleOn.setEnabled(true);
				GraphicsButtonPanel.shuffleOn.setVisible(true);

				//GraphicsFrame の一時停止ボタンを押せるようにする
				GraphicsButtonPanel.pause.setEnabled(true);
				GraphicsButtonPanel.pause.setVisible(true);

				//GraphicsFrame の再開ボタンを押せないようにする
				GraphicsButtonPanel.resume.setEnabled(false);
				GraphicsButtonPanel.resume.setVisible(false);

			}

			//現在のテーブルに表示されている音楽ファイルをリスト化する
			try{
				// If building the list throws, the trace is printed and playback is still
				// attempted below.
				new ShufflePlay();
			}catch(Exception e1){
				e1.printStackTrace();
			}

			// This plays row Main.index as it stands, without stopping first. shuffle_index is not
			// reset here, so later Next/Prev presses step from its current value in the new list.
			try{

				//選択されたインデックスからファイルのパスを求めてString型に変換する
				String file = String.valueOf( TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_FILE_PATH) );
				System.out.println("file = " + file);

				//選択されたファイルを再生する
				TableFrame.mp3p.init(file);
				TableFrame.mp3p.start();

				//GraphicsFrame が起動されている時
				if(TableFrame.gf != null) {

					//GraphicsFrame 上部にあるテキストフィールドのテキストを選択されたフォルダ or 音楽ファイルに変更する
					TableFrame.gf.musicTitle.changeText("< Music > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_NAME));
					TableFrame.gf.artistName.changeText("< Artist > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ARTIST_NAME));
					TableFrame.gf.albumTitle.changeText("< Album > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ALBUM_NAME));

					TableFrame.gf.imagePanel.repaint();
				}

			} catch(Exception e1){
				e1.printStackTrace();
			}
		}

		//シャッフルボタン( 青 )を押した場合( シャッフルモードを OFF にする )
		if(e.getSource() == TableButtonPanel.shuffleOn){

			//シャッフルモードを OFF にする
			Main.shuffleMode = false;

			//シャッフルボタン( 赤 )を押せるようにする
			TableButtonPanel.shuffleOff.setEnabled(true);
			// Turning shuffle off only flips the flag and the buttons. The current track keeps
			// playing, and Next/Prev step through rows in order from Main.index again.
			TableButtonPanel.shuffleOff.setVisible(true);

			//シャッフルボタン( 青 )を押せないようにする
			TableButtonPanel.shuffleOn.setEnabled(false);
			TableButtonPanel.shuffleOn.setVisible(false);

			//GraphicsFrame が起動されている時
			if(TableFrame.gf != null) {

				//GraphicsFrame のシャッフルボタン( 赤 )を押せるようにする
				GraphicsButtonPanel.shuffleOff.setEnabled(true);
				GraphicsButtonPanel.shuffleOff.setVisible(true);

				//GraphicsFrame のシャッフルボタン( 青 )を押せないようにする
				GraphicsButtonPanel.shuffleOn.setEnabled(false);
				GraphicsButtonPanel.shuffleOn.setVisible(false);

			}

		}

		//テーブル画面でグラフィックス画面の表示ボタンを押した場合
		if(e.getSource() == TableButtonPanel.graphicsDisplay){

			//GraphicsFrame が起動されていない場合
			if(TableFrame.gf == null){

				//フレームを起動する
				TableFrame.gf = new GraphicsFrame();

				//画像移動のチェックボックスにチェックが入っている時
				if(Main.positionMove != 0){
					//ImagePositionChangeThread を起動する
					Main.tf.ipct.start();
				}

				//GraphicsFrame 上部にあるテキストフィールドのテキストを選択されたフォルダ or 音楽ファイルに変更する
				TableFrame.gf.musicTitle.changeText("< Music > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.TRACK_NAME));
				// The labels are filled from row Main.index, as after a track change. Once this
				// block sets gf, the following if also runs, so a newly created frame is restored
				// and brought to the front as well.
				TableFrame.gf.artistName.changeText("< Artist > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ARTIST_NAME));
				TableFrame.gf.albumTitle.changeText("< Album > " + TablePanel.dtm.getValueAt(Main.index, TablePanel.ALBUM_NAME));
			}

			//GraphicsFrame が起動されている場合
			if(TableFrame.gf != null) {
				//GraphicsFrame を 最小化解除する
				TableFrame.gf.setState(Frame.NORMAL);
				//GraphicsFrame を画面一番上に持ってくる
				TableFrame.gf.toFront();
				//メインのテーブルを一番後ろにする
				Main.tf.toBack();
			}
		}

		//Config ボタンを押した場合
		if(e.getSource() == TableSearchPanel.config){
			//ConfigFrame が起動されていない時
			if(TableFrame.cf == null){
				//フレームを起動する
				TableFrame.cf = new ConfigFrame();
			}else{
				//ConfigFrame を一番上に表示する
				TableFrame.cf.toFront();
				//メインのテーブルを一番後ろにする
				Main.tf.toBack();

				//GraphicsFrame が起動されている場合
				if(TableFrame.gf != null) {
					//GraphicsFrame を一番下に持っていく（一番後ろにする）
					TableFrame.gf.toBack();
				}
			}
		}

		//Help ボタンを押した場合
		if(e.getSource() == TableSearchPanel.help){
			// The first press creates the frame and keeps it in hf. Later presses only raise it
			// and push the table and graphics windows back. The Config branch above works the same
			// way with cf.
			if(TableFrame.hf == null){
				TableFrame.hf = new HelpFrame();
			}else{
				//HelpFrame を 一番上に持ってくる
				TableFrame.hf.toFront();
				//メインのテーブルを一番後ろにする
				Main.tf.toBack();

				//GraphicsFrame が起動されている場合
				if(TableFrame.gf != null) {
					//GraphicsFrame を一番下に持っていく（一番後ろにする）
					TableFrame.gf.toBack();
				}
			}
		}
	}
}
