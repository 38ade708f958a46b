package renvivo;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
Change listener for the volume slider.

If I move this volume setting bar, the slider value divided by 100 is
passed to setLevel(float) of MP3Play.gc, the value is stored as the
volume level, and it is shown in the slider's tool tip.

**/
class VolumeSliderListener extends JSlider implements ChangeListener
{
	@Override
	public void stateChanged(ChangeEvent e)
	{
		if(MP3Play.gc != null)
		{
			// The slider value is scaled down by 100, e.g. 75 gives 0.75. The call is skipped
			// while MP3Play.gc is null.
			MP3Play.gc.setLevel((float) Main.tf.musicInfoPanel.volumeSlider.getValue() / 100);
		}

		// The level is stored even when no player exists yet.
		Main.tf.musicInfoPanel.volumeLevel = Main.tf.musicInfoPanel.volumeSlider.getValue();
		Main.tf.musicInfoPanel.volumeSlider.setToolTipText("Volume Level : "+Main.tf.musicInfoPanel.volumeSlider.getValue());
	}
}
