/*
 * Reads one MP3 file's header and ID3 tags and prints them to standard output. It then copies the
 * ID3v2.3 title, artist and album into the shared table model at the given row. The constructor
 * does all the work. It throws only the IOException or TagException raised while opening the file;
 * a missing or differently typed tag is caught and only logged.
 */
package renvivo;

import java.io.File;
import java.io.IOException;

import org.farng.mp3.MP3File;
import org.farng.mp3.TagException;
import org.farng.mp3.id3.ID3v1;
import org.farng.mp3.id3.ID3v2_3;

public class GetMP3FileInformation {
	
	/**
	 * row must already be a valid row index in TablePanel.dtm, because the three setValueAt calls
	 * at the end write to it without any check.
	 */
	GetMP3FileInformation(String mp3FileName, int row) throws IOException, TagException {
		System.out.println("mp3FileName = " + mp3FileName);
		
		File sourceFile = new File(mp3FileName);
		MP3File mp3File = new MP3File(sourceFile);
		System.out.println("MP3 File Information ///////////////////////////////////////////");
		System.out.println("Layer: " + mp3File.getLayer());
		System.out.println("Mode: " + mp3File.getMode());
		System.out.println("Bit Rate: " + mp3File.getBitRate());
		System.out.println("Emphasis: " + mp3File.getEmphasis());
		System.out.println("Freguency: " + mp3File.getFrequency());
		System.out.println("Mode Extension: " + mp3File.getModeExtension());
		System.out.println("MP3 Start Byte: " + mp3File.getMp3StartByte());
		System.out.println("MPEG Version: " + mp3File.getMpegVersion());
		System.out.println("Class: " + mp3File.getClass());
		System.out.println("File Name Tag: " + mp3File.getFilenameTag());
		System.out.println("MP3 File: " + mp3File.getMp3file());
		System.out.println("Unsynchronized Fragments: " + mp3File.getUnsynchronizedFragments());
		
		System.out.println("ID3v2_3 ///////////////////////////////////////////");
	    try {
	    	ID3v1 id3v1 = null;
	    	String songCommentString = null;
	    	try {
		    	// A plain v1.0 tag is an ID3v1, and a v1.1 tag is an ID3v1_1, which extends it.
		    	id3v1 = mp3File.getID3v1Tag();
		    	// The comment's characters are turned back into bytes, one per char, with
		    	// ISO-8859-1. Those bytes are then decoded again with Java's JISAutoDetect
		    	// decoder, so multibyte Japanese text that was read as single-byte characters can
		    	// be rebuilt. The result is only printed, never stored.
		    	byte[] songComment = id3v1.getSongComment().getBytes("8859_1");
		    	songCommentString = new String(songComment, "JISAutoDetect");
	    	} catch (NullPointerException e) {
	    		System.out.println("NullPOinterException occurred !!");
	    	}
	    	
	    	// Casting null succeeds, so a file without a v2 tag fails on the next line with a
	    	// NullPointerException. A v2 tag of another class fails here with a
	    	// ClassCastException. In both cases the outer catch skips the table update below.
	    	ID3v2_3 id3v2 = (ID3v2_3) mp3File.getID3v2Tag();
	    	System.out.println("Song Title: " + id3v2.getSongTitle());
	    	System.out.println("Lead Artist: " + id3v2.getLeadArtist());
	    	System.out.println("Album Title: " + id3v2.getAlbumTitle());
	    	System.out.println("Track Number on Album: " + id3v2.getTrackNumberOnAlbum());
	    	System.out.println("Released Year: " + id3v2.getYearReleased());
	    	System.out.println("Song Genre: " + id3v2.getSongGenre());
	    	System.out.println("Song Comment: " + id3v2.getSongComment());
	    	System.out.println("Song Comment: " + songCommentString);
	    	System.out.println("ID3 TAG ID: " + id3v2.getIdentifier());
	    	System.out.println("ID3 TAG Major Version: " + id3v2.getMajorVersion());
	    	System.out.println("ID3 TAG Revision: " + id3v2.getRevision());
	    	System.out.println("ID3 TAG Size: " + id3v2.getSize());
	    	System.out.println("Author Composer: " + id3v2.getAuthorComposer());
	    	System.out.println("DuplicateBytes: " + id3v2.getDuplicateBytes());
	    	System.out.println("Duplicate Frame ID: " + id3v2.getDuplicateFrameId());
	    	System.out.println("Empty Frame Bytes: " + id3v2.getEmptyFrameBytes());
	    	System.out.println("File Read Bytes: " + id3v2.getFileReadBytes());
	    	System.out.println("Invalid Frame Bytes: " + id3v2.getInvalidFrameBytes());
	    	System.out.println("Padding Size: " + id3v2.getPaddingSize());
	    	System.out.println("Song Lyric: " + id3v2.getSongLyric());
	    	
    		// Reached only if every print above succeeded. The three writes fill the track, artist
    		// and album columns of this row from the v2 tag.
    		TablePanel.dtm.setValueAt(id3v2.getSongTitle(), row , TablePanel.TRACK_NAME);
        	TablePanel.dtm.setValueAt(id3v2.getLeadArtist(), row , TablePanel.ARTIST_NAME);
        	TablePanel.dtm.setValueAt(id3v2.getAlbumTitle(), row , TablePanel.ALBUM_NAME);
            
		} catch (ClassCastException e) {
			System.out.println("ClassCastException occurred !!");
		} catch (NullPointerException e) {
    		System.out.println("NullPOinterException occurred !!");
		}

	}

}
