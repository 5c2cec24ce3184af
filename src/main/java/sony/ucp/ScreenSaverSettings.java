/*
 * A form that edits whether the screen saver is on and its idle minutes, starting from the values
 * held on KeyInputMain. OK checks that the minutes are 1 to 60, then writes both values to
 * KeyInputMain and to record 1 through SetupFiles.saveSetting. Back leaves them unchanged. Either
 * way the previous screen returns and KeyInputMain.commandStateOption goes back to 0.
 */
package sony.ucp;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * Screen Saver: on or off and the idle minutes before it comes up, kept in SetupFiles record 1.
 */
public class ScreenSaverSettings extends Form implements CommandListener {
	private Display display;
	private Displayable prev;
	private KeyInputMain keyInputMain;
	/**
	 * Index 0 is On and 1 is Off; the constructor and commandAction both map saverOn to this
	 * order.
	 */
	private ChoiceGroup onOff = new ChoiceGroup("Screen Saver", ChoiceGroup.EXCLUSIVE, new String[] { "On", "Off" }, null);
	private TextField minutes;
	private Command okCommand = new Command("   OK   ", Command.OK, 1);
	private Command backCommand = new Command("   Back   ", Command.CANCEL, 1);

	public ScreenSaverSettings(Display display, Displayable prev, KeyInputMain keyInputMain) {
		super("Screen Saver");
		this.display = display;
		this.prev = prev;
		this.keyInputMain = keyInputMain;
		onOff.setSelectedIndex(keyInputMain.saverOn ? 0 : 1, true);
		// A maximum size of 2 digits keeps the entry at 99 or less, and commandAction narrows it
		// to 1 to 60.
		minutes = new TextField("Idle minutes (1 - 60)", String.valueOf(keyInputMain.saverMinutes), 2, TextField.NUMERIC);
		append(onOff);
		append(minutes);
		addCommand(okCommand);
		addCommand(backCommand);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		AlertSound as = new AlertSound(display);
		if (c == okCommand) {
			int idle;
			try {
				idle = Integer.parseInt(minutes.getString());
			} catch (NumberFormatException e) {
				// An empty or unparsable field counts as 0, so it fails the range check below.
				idle = 0;
			}
			// Out-of-range input, such as 0 or 75, sounds a warning and returns without leaving
			// the form, so the user can correct it.
			if (idle < 1 || idle > 60) {
				as.warning();
				return;
			}
			as.confirm();
			keyInputMain.saverOn = onOff.getSelectedIndex() == 0;
			keyInputMain.saverMinutes = idle;
			// Each value is stored as one byte: on as 1, off as 0, and the minutes, which are at
			// most 60.
			SetupFiles.saveSetting(SetupFiles.SCREEN_SAVER, keyInputMain.saverOn ? 1 : 0);
			SetupFiles.saveSetting(SetupFiles.SAVER_MINUTES, idle);
		} else {
			as.selectLR();
		}
		display.setCurrent(prev);
		KeyInputMain.commandStateOption = 0;
	}
}
