/*
 * Host stand-in, not part of the program: the audio renderer of the Windows performance pack.
 * It is JMF's JavaSoundRenderer with a device buffer of at most 200 ms (with JMF's two seconds, a
 * stop in the last two seconds of a track waits for its end, which then starts the next track),
 * and three changes to its device. JMF turns a gain level of 1.0 into +7.96 dB, more than a Java
 * Sound line allows: the gain is kept inside the line's range.
 * A line on ALSA's PulseAudio plug-in drops what it holds when it is stopped and counts it as
 * played: while paused, the device time stays where the pause began. Such a line, once stopped
 * and flushed, no longer plays in real time: a flush (JMF's seek, as on resume) closes the line
 * and opens it anew, with the gain set before.
 */
package media.content.audio.mpeg;

import javax.media.format.AudioFormat;

import com.sun.media.renderer.audio.JavaSoundRenderer;
import com.sun.media.renderer.audio.device.AudioOutput;
import com.sun.media.renderer.audio.device.JavaSoundOutput;

public class LineGainJavaSoundRenderer extends JavaSoundRenderer {

	@Override
	public int computeBufferSize(AudioFormat format) {
		int bytesPerSecond = (int) format.getSampleRate() * format.getChannels() * format.getSampleSizeInBits() / 8;
		return Math.min(super.computeBufferSize(format), bytesPerSecond / 5);
	}

	@Override
	protected AudioOutput createDevice(AudioFormat format) {
		return new JavaSoundOutput() {
			double lastGain;
			long pausedAt;

			@Override
			public void setGain(double gain) {
				lastGain = gain;
				if (gc != null) {
					gain = Math.max(gc.getMinimum(), Math.min(gc.getMaximum(), gain));
				}
				super.setGain(gain);
			}

			@Override
			public void pause() {
				if (!paused) {
					pausedAt = super.getMediaNanoseconds();
				}
				super.pause();
			}

			@Override
			public long getMediaNanoseconds() {
				return paused ? pausedAt : super.getMediaNanoseconds();
			}

			@Override
			public void flush() {
				dispose();
				initialize(format, bufSize);
				setGain(lastGain);
				pausedAt = super.getMediaNanoseconds();
			}
		};
	}
}
