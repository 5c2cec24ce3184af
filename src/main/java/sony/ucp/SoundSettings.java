package sony.ucp;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Alert Sound: whether the operation sounds play, kept in SetupFiles record 1.
 */
public class SoundSettings extends SettingsList {

	public SoundSettings(Display display, Displayable prev) {
		super("Alert Sound", display, prev);
		append("On", null);
		append("Off", null);
		setSelectedIndex(AlertSound.isSoundOn() ? 0 : 1, true);
	}

	void chosen(int index) {
		AlertSound.setSoundOn(index == 0);
		SetupFiles.saveSetting(SetupFiles.ALERT_SOUND, index == 0 ? 1 : 0);
	}
}
