/*
 * Host stand-in, not part of the program: registration of the two JMF plug-ins that the program
 * had on Windows (Sun's MP3 plug-in and the performance pack's audio renderer). For content
 * "audio.mpeg" JMF first looks for a player class of this name; this one is JMF's own generic
 * player, and loading it puts Mp3Parser and LineGainJavaSoundRenderer at the head of JMF's
 * demultiplexer and renderer lists, ahead of JMF's MpegParser and JavaSoundRenderer.
 */
package media.content.audio.mpeg;

import java.util.Vector;

import javax.media.Format;
import javax.media.PlugInManager;
import javax.media.protocol.ContentDescriptor;

public class Handler extends com.sun.media.content.unknown.Handler {

	static {
		first(Mp3Parser.class.getName(), new Format[] { new ContentDescriptor("audio.mpeg") }, PlugInManager.DEMULTIPLEXER);
		first(LineGainJavaSoundRenderer.class.getName(), new LineGainJavaSoundRenderer().getSupportedInputFormats(), PlugInManager.RENDERER);
	}

	@SuppressWarnings("unchecked")
	static void first(String name, Format[] inputs, int type) {
		PlugInManager.addPlugIn(name, inputs, new Format[0], type);
		Vector<String> list = PlugInManager.getPlugInList(null, null, type);
		list.remove(name);
		list.add(0, name);
		PlugInManager.setPlugInList(list, type);
	}
}
