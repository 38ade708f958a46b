/*
 * Writes every table row to config/IMAGINE2.xml as a music document. The popup menu's save command
 * builds an instance after filling blank cells, and shows a dialog when this constructor throws.
 * Each row becomes a track element with seven children: the artist, album, track name, track file
 * path and three image-path cells, read through the TablePanel column constants and written in
 * UTF-8. The layout matches TabletoBackupXML, which differs only in its output file.
 */
package renvivo;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class TabletoXML {
	public TabletoXML() throws Exception {

		// インスタンスの生成
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

		// DocumentBuilderの生成
		DocumentBuilder db = dbf.newDocumentBuilder();

		// Documentの生成
		Document doc = db.newDocument();

		// ルート要素（一番外側の要素）
		Element root = doc.createElement("music");

		doc.appendChild(root);

		// One track per model row, in table order; with no rows only the empty music root is
		// written.
		for(int i=0; i < TablePanel.dtm.getRowCount(); i++){

			Element track = doc.createElement("track");

			//Elementをrootにつける
			root.appendChild(track);

			//trackに子要素をつける
			Element artistName = doc.createElement("artistName");
			Element albumName = doc.createElement("albumName");
			Element trackName = doc.createElement("trackName");
			Element trackFilePath = doc.createElement("trackFilePath");
			Element musicImagePath = doc.createElement("musicImagePath");
			Element albumImagePath = doc.createElement("albumImagePath");
			Element backgroundImagePath = doc.createElement("backgroundImagePath");


			// The cast to String means these columns must hold text or null; the save command's
			// placeholder pass over the TRACK_NAME to BACKGROUND_IMAGE_PATH columns runs just
			// before this.
			Text artistText = doc.createTextNode((String)TablePanel.dtm.getValueAt(i,TablePanel.ARTIST_NAME));
			artistName.appendChild(artistText);

			Text albumText = doc.createTextNode((String)TablePanel.dtm.getValueAt(i,TablePanel.ALBUM_NAME));
			albumName.appendChild(albumText);

			Text trackNameText = doc.createTextNode((String)TablePanel.dtm.getValueAt(i,TablePanel.TRACK_NAME));
			trackName.appendChild(trackNameText);

			Text trackPathText = doc.createTextNode((String)TablePanel.dtm.getValueAt(i,TablePanel.TRACK_FILE_PATH));
			trackFilePath.appendChild(trackPathText);

			Text musicImagePathText = doc.createTextNode((String)TablePanel.dtm.getValueAt(i,TablePanel.MUSIC_IMAGE_PATH));
			musicImagePath.appendChild(musicImagePathText);

			Text albumImagePathText = doc.createTextNode((String)TablePanel.dtm.getValueAt(i,TablePanel.ALBUM_IMAGE_PATH));
			albumImagePath.appendChild(albumImagePathText);

			Text backgroundImagePathText = doc.createTextNode((String)TablePanel.dtm.getValueAt(i,TablePanel.BACKGROUND_IMAGE_PATH));
			backgroundImagePath.appendChild(backgroundImagePathText);

			// Child order is fixed here, artist first, independent of the table's column order.
			track.appendChild(artistName);
			track.appendChild(albumName);
			track.appendChild(trackName);
			track.appendChild(trackFilePath);
			track.appendChild(musicImagePath);
			track.appendChild(albumImagePath);
			track.appendChild(backgroundImagePath);
		}

		// TransformerFactoryの生成
		TransformerFactory tff = TransformerFactory.newInstance();

		// Transformerの生成
		Transformer tf = tff.newTransformer();

		// 文字エンコーディングの設定
		tf.setOutputProperty(OutputKeys.ENCODING,"UTF-8");

		// DOMソースの指定
		DOMSource source = new DOMSource(doc);

		// 出力する
		tf.transform(source, new StreamResult("config/IMAGINE2.xml"));

	}

		
		
		
}
