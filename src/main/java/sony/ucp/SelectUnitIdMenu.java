/*
 * A numeric text box for the unit ID. open fills it with the current ID from ScreenInfo and shows
 * it. OK accepts 1 to 254 and passes the ID to ScreenInfo.setUnitId, while Cancel keeps the old
 * one. Both return to KeyInputMain and call its screensaverRestart.
 */
package sony.ucp;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Entry of the unit ID, 1 to 254, opened by a touch on the Unit ID knob cell. The ID is kept in
 * SetupFiles record 1 at index 20.
 */
public class SelectUnitIdMenu extends TextBox implements CommandListener {
	private Command okCommand = new Command("   OK   ", Command.OK, 1);
	private Command cancelCommand = new Command("   Cancel   ", Command.CANCEL, 1);
	private Display display;
	private KeyInputMain keyInputMain;
	private ScreenInfo screenInfo;

	public SelectUnitIdMenu() {
		// Three digits allow up to 999; commandAction rejects anything above 254.
		super("Unit ID (1 - 254)", "", 3, TextField.NUMERIC);
		addCommand(okCommand);
		addCommand(cancelCommand);
		setCommandListener(this);
	}

	/**
	 * This must run before any command arrives, because commandAction uses the display, main
	 * screen and ScreenInfo stored here.
	 */
	void open(Display display, KeyInputMain keyInputMain, ScreenInfo screenInfo) {
		this.display = display;
		this.keyInputMain = keyInputMain;
		this.screenInfo = screenInfo;
		setString(String.valueOf(screenInfo.unitId));
		display.setCurrent(this);
	}

	public void commandAction(Command c, Displayable d) {
		AlertSound as = new AlertSound(display);
		if (c == okCommand) {
			int id;
			try {
				id = Integer.parseInt(getString());
			} catch (NumberFormatException e) {
				// 0 also stands for empty or unparsable input, so such input gets the warning.
				id = 0;
			}
			// A rejected ID returns early, so the box stays open for correction.
			if (id < 1 || id > 254) {
				as.warning();
				return;
			}
			as.confirm();
			screenInfo.setUnitId(id);
		} else {
			as.selectLR();
		}
		display.setCurrent(keyInputMain);
		keyInputMain.screensaverRestart();
	}
}
