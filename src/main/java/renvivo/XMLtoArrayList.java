package renvivo;

import java.io.FileInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
ArrayLists to save the data of config/IMAGINE2.xml.
7 Array Lists are used:

'artist name list',
'album name list',
'track name list',
'track file path list',
'mucic image path list',
'album image path list',
'background image path list'.

Constructor method makes 7 lists, and getElements() Method gets the elements
of each tag name and calls addArrayList() Method, which puts the text of
each tag in the array lists.
**/
class XMLtoArrayList
{
	static ArrayList<String> artistNameList;		// 'artist name' array list.
	static ArrayList<String> albumNameList;			// 'album name' array list.
	static ArrayList<String> trackNameList;			// 'track name' array list.
	static ArrayList<String> trackFilePathList;		// 'track file path' array list.
	static ArrayList<String> musicImagePathList;		// 'mucic image path' array list.
	static ArrayList<String> albumImagePathList;		// 'album image path' array list.
	static ArrayList<String> backgroundImagePathList;	// 'background image path' array lis.
	private NodeList lst = null;						// Node List which consists of list of nodes.
	private int elementNo;								// Which array list addArrayList() fills (1-7).

	/**
	 * The lists are static and reassigned here, so each new instance replaces data loaded earlier.
	 * It throws if config/IMAGINE2.xml cannot be read or parsed.
	 */
	public XMLtoArrayList()
			throws Exception
	{
		artistNameList = new ArrayList<String>();
		albumNameList = new ArrayList<String>();
		trackNameList = new ArrayList<String>();
		trackFilePathList = new ArrayList<String>();
		musicImagePathList = new ArrayList<String>();
		albumImagePathList = new ArrayList<String>();
		backgroundImagePathList = new ArrayList<String>();
		getElements();
	}

	private void getElements()
			throws Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities or DTDs.
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder db = dbf.newDocumentBuilder();
		// Each tag name yields its matches in document order, so entry n of every list is meant to
		// come from the n-th tag of that name.
		Document doc = db.parse(new FileInputStream("config/IMAGINE2.xml"));
		lst = doc.getElementsByTagName("artistName");
		// elementNo picks the list that addArrayList() fills, so it must be set before each call.
		elementNo = 1;
		addArrayList();
		lst = null;
		lst = doc.getElementsByTagName("albumName");
		elementNo = 2;
		addArrayList();
		lst = null;
		lst = doc.getElementsByTagName("trackName");
		elementNo = 3;
		addArrayList();
		lst = null;
		lst = doc.getElementsByTagName("trackFilePath");
		elementNo = 4;
		addArrayList();
		lst = null;
		lst = doc.getElementsByTagName("musicImagePath");
		elementNo = 5;
		addArrayList();
		lst = null;
		lst = doc.getElementsByTagName("albumImagePath");
		elementNo = 6;
		addArrayList();
		lst = null;
		lst = doc.getElementsByTagName("backgroundImagePath");
		elementNo = 7;
		addArrayList();
		lst = null;
	}

	private void addArrayList()
	{

		for(int i=0; i<lst.getLength(); i++)
		{
			Node n = lst.item(i);
			// Each tag adds exactly one entry, its whole text without comments: an empty tag adds
			// "", so the indices stay the same in every list.
			String value = n.getTextContent();
			if(elementNo == 1) artistNameList.add(value);
			if(elementNo == 2) albumNameList.add(value);
			if(elementNo == 3) trackNameList.add(value);
			if(elementNo == 4) trackFilePathList.add(value);
			if(elementNo == 5) musicImagePathList.add(value);
			if(elementNo == 6) albumImagePathList.add(value);
			if(elementNo == 7) backgroundImagePathList.add(value);
		}
	}



}
