package sony.ucp;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * Operation sounds of the panel. Each plays a MIDP AlertType sound, and only while the Alert Sound
 * setting is on.
 */
public class AlertSound {
	private static boolean soundOn = true;
	private Display display;

	public AlertSound(Display display) {
		this.display = display;
	}

	/** Alert Sound setting, kept by SoundSettings. */
	static void setSoundOn(boolean on) {
		soundOn = on;
	}

	static boolean isSoundOn() {
		return soundOn;
	}

	private void play(AlertType type) {
		if (soundOn) {
			type.playSound(display);
		}
	}

	public void alarm() {
		play(AlertType.ALARM);
	}

	public void confirm() {
		play(AlertType.CONFIRMATION);
	}

	public void error() {
		play(AlertType.ERROR);
	}

	public void info() {
		play(AlertType.INFO);
	}

	/** Sound of the two soft keys. */
	public void selectLR() {
		play(AlertType.INFO);
	}

	public void warning() {
		play(AlertType.WARNING);
	}
}
