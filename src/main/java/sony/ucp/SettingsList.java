package sony.ucp;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * An option screen that is a list: choosing an entry applies and stores it, then the screen
 * returns to the option list, as Back does.
 */
abstract class SettingsList extends List implements CommandListener {
	protected Display display;
	private Displayable prev;
	private Command backCommand = new Command("   Back   ", Command.CANCEL, 1);

	SettingsList(String title, Display display, Displayable prev) {
		super(title, List.IMPLICIT);
		this.display = display;
		this.prev = prev;
		addCommand(backCommand);
		setCommandListener(this);
	}

	/** Applies and stores the entry chosen. */
	abstract void chosen(int index);

	public void commandAction(Command c, Displayable d) {
		AlertSound as = new AlertSound(display);
		if (c == List.SELECT_COMMAND) {
			chosen(getSelectedIndex());
			as.confirm();
		} else {
			as.selectLR();
		}
		display.setCurrent(prev);
		KeyInputMain.commandStateOption = 0;
	}

	/** A menu row as a line of the menu tree, indented by its depth. */
	static String treeLine(ScreenInfo screenInfo, int row) {
		StringBuffer line = new StringBuffer();
		for (int r = row; r > 0; r = screenInfo.menuTable.parentRow[r]) {
			line.append("    ");
		}
		return line.append(screenInfo.menuTable.label(row).replace('\n', ' ')).toString();
	}
}
