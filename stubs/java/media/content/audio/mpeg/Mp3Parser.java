/*
 * Host stand-in, not part of the program: JMF's MP3 plug-in, a separate download that no registry
 * serves. A demultiplexer for content "audio.mpeg" that decodes the MPEG audio frames with jlayer
 * into one track of 16-bit signed linear samples, time-stamped, and that seeks on setPosition.
 */
package media.content.audio.mpeg;

import java.io.IOException;
import java.io.InputStream;

import javax.media.BadHeaderException;
import javax.media.Buffer;
import javax.media.Format;
import javax.media.Time;
import javax.media.Track;
import javax.media.TrackListener;
import javax.media.format.AudioFormat;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.PullSourceStream;
import javax.media.protocol.Seekable;

import com.sun.media.parser.BasicPullParser;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.DecoderException;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

/**
 * setPosition does nothing until getTracks has read the first frame header into pending, where it
 * sets the format and duration. nextHeader hands that header back before reading the stream again.
 * The running samples count gives each buffer's time stamp, the media time and the seek target.
 */
public class Mp3Parser extends BasicPullParser {

	private final ContentDescriptor[] supported = { new ContentDescriptor("audio.mpeg") };
	private PullSourceStream stream;
	private Bitstream bitstream;
	private Decoder decoder;
	/** A frame header read ahead and not decoded yet. */
	private Header pending;
	private AudioFormat format;
	private int sampleRate;
	/** Samples per channel handed on since the start of the stream. */
	private long samples;
	private Time duration = DURATION_UNKNOWN;
	private Track[] tracks;

	@Override
	public String getName() {
		return "MP3 Parser (jlayer)";
	}

	@Override
	public ContentDescriptor[] getSupportedInputContentDescriptors() {
		return supported;
	}

	@Override
	public synchronized Track[] getTracks() throws IOException, BadHeaderException {
		if (tracks == null) {
			stream = (PullSourceStream) streams[0];
			bitstream = new Bitstream(input());
			decoder = new Decoder();
			pending = nextHeader();
			if (pending == null) {
				throw new BadHeaderException("no MPEG audio frame");
			}
			sampleRate = pending.frequency();
			int channels = pending.mode() == Header.SINGLE_CHANNEL ? 1 : 2;
			format = new AudioFormat(AudioFormat.LINEAR, sampleRate, 16, channels,
					AudioFormat.LITTLE_ENDIAN, AudioFormat.SIGNED);
			long length = stream.getContentLength();
			if (length > 0) {
				duration = new Time(pending.total_ms((int) length) / 1000.0);
			}
			tracks = new Track[] { new Mp3Track() };
		}
		return tracks;
	}

	@Override
	public Time getDuration() {
		return duration;
	}

	@Override
	public synchronized Time getMediaTime() {
		return time(samples);
	}

	/** Starts the stream again from its first byte and skips whole frames up to the given time. */
	@Override
	public synchronized Time setPosition(Time where, int rounding) {
		if (tracks == null || !(stream instanceof Seekable)) {
			return getMediaTime();
		}
		((Seekable) stream).seek(0);
		bitstream = new Bitstream(input());
		decoder = new Decoder();
		pending = null;
		samples = 0;
		Header header;
		while ((header = nextHeader()) != null) {
			if (time(samples + samplesPerFrame(header)).getNanoseconds() > where.getNanoseconds()) {
				pending = header;
				break;
			}
			bitstream.closeFrame();
			samples += samplesPerFrame(header);
		}
		return getMediaTime();
	}

	synchronized void readFrame(Buffer buffer) {
		buffer.setFlags(0);
		buffer.setFormat(format);
		buffer.setOffset(0);
		buffer.setTimeStamp(time(samples).getNanoseconds());
		Header header = nextHeader();
		if (header == null) {
			buffer.setLength(0);
			buffer.setEOM(true);
			return;
		}
		try {
			SampleBuffer output = (SampleBuffer) decoder.decodeFrame(header, bitstream);
			short[] pcm = output.getBuffer();
			int length = output.getBufferLength();
			Object old = buffer.getData();
			byte[] data = old instanceof byte[] && ((byte[]) old).length >= length * 2 ? (byte[]) old : new byte[length * 2];
			for (int i = 0; i < length; i++) {
				data[2 * i] = (byte) pcm[i];
				data[2 * i + 1] = (byte) (pcm[i] >> 8);
			}
			buffer.setData(data);
			buffer.setLength(length * 2);
		} catch (DecoderException e) {
			buffer.setLength(0);
			buffer.setDiscard(true);
		}
		bitstream.closeFrame();
		buffer.setDuration(time(samplesPerFrame(header)).getNanoseconds());
		samples += samplesPerFrame(header);
	}

	private Header nextHeader() {
		Header header = pending;
		pending = null;
		if (header == null) {
			try {
				header = bitstream.readFrame();
			} catch (BitstreamException e) {
				header = null;
			}
		}
		return header;
	}

	private static int samplesPerFrame(Header header) {
		if (header.layer() == 1) {
			return 384;
		}
		return header.layer() == 2 || header.version() == Header.MPEG1 ? 1152 : 576;
	}

	private Time time(long sampleCount) {
		return new Time(sampleRate == 0 ? 0 : sampleCount * 1000000000L / sampleRate);
	}

	/** The source stream as an InputStream for jlayer. */
	private InputStream input() {
		return new InputStream() {
			@Override
			public int read() throws IOException {
				byte[] one = new byte[1];
				return read(one, 0, 1) == 1 ? one[0] & 0xff : -1;
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				return stream.read(b, off, len);
			}
		};
	}

	class Mp3Track implements Track {
		private boolean enabled = true;

		public Format getFormat() {
			return format;
		}

		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}

		public boolean isEnabled() {
			return enabled;
		}

		public Time getDuration() {
			return duration;
		}

		public Time getStartTime() {
			return new Time(0);
		}

		public void readFrame(Buffer buffer) {
			Mp3Parser.this.readFrame(buffer);
		}

		public int mapTimeToFrame(Time time) {
			return FRAME_UNKNOWN;
		}

		public Time mapFrameToTime(int frame) {
			return TIME_UNKNOWN;
		}

		public void setTrackListener(TrackListener listener) {
		}
	}
}
