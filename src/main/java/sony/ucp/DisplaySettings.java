/*
 * A list of the background colours, opened with the current colour selected. Choosing an entry
 * sets that colour, saves its index under BACKGROUND and repaints the main screen.
 */
package sony.ucp;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Background: the colour of the screens, kept in SetupFiles record 1.
 */
public class DisplaySettings extends SettingsList {
	private ScreenInfo screenInfo;

	public DisplaySettings(Display display, Displayable prev, ScreenInfo screenInfo) {
		super("Background", display, prev);
		this.screenInfo = screenInfo;
		for (int i = 0; i < CommonValueOfScreen.colors.length; i++) {
			append(CommonValueOfScreen.colorNames[i], null);
			if (CommonValueOfScreen.colors[i] == CommonValueOfScreen.getColorOfBackground()) {
				setSelectedIndex(i, true);
			}
		}
	}

	void chosen(int index) {
		CommonValueOfScreen.setColorOfBackground(index);
		// The index is stored rather than the colour; ScreenInfo's constructor passes the stored
		// byte back to setColorOfBackground at start.
		SetupFiles.saveSetting(SetupFiles.BACKGROUND, index);
		screenInfo.repaint();
	}
}
