/*
 * A form with one numeric field per octet, filled in from screenInfo.ipAddress. OK checks that
 * every field lies between 0 and 255, saves the octets to consecutive settings starting at
 * IP_ADDRESS and stores the dotted address, then reconnects when that was asked for. Both commands
 * return to the previous screen and clear the option-list guard.
 */
package sony.ucp;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * IP Address: the unit's address as its octets, kept in SetupFiles record 1. With reconnect, OK
 * also connects to the new address.
 */
public class IpaddressSettings extends Form implements CommandListener {
	private Display display;
	private Displayable prev;
	private ScreenInfo screenInfo;
	private boolean reconnect;
	private TextField[] octets;
	private Command okCommand = new Command("   OK   ", Command.OK, 1);
	private Command backCommand = new Command("   Back   ", Command.CANCEL, 1);

	public IpaddressSettings(Display display, Displayable prev, int count, ScreenInfo screenInfo, boolean reconnect) {
		super("IP Address");
		this.display = display;
		this.prev = prev;
		this.screenInfo = screenInfo;
		this.reconnect = reconnect;
		octets = new TextField[count];
		// The added dot lets every octet, the last one included, end at a dot: "192.168.0.10."
		// splits into four fields.
		String address = screenInfo.ipAddress + ".";
		for (int i = 0, start = 0; i < count; i++) {
			int end = address.indexOf('.', start);
			String octet = end < 0 ? "" : address.substring(start, end);
			start = end + 1;
			octets[i] = new TextField("Octet " + (i + 1), octet, 3, TextField.NUMERIC);
			append(octets[i]);
		}
		addCommand(okCommand);
		addCommand(backCommand);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		AlertSound as = new AlertSound(display);
		if (c == okCommand) {
			int[] values = new int[octets.length];
			StringBuffer address = new StringBuffer();
			for (int i = 0; i < octets.length; i++) {
				try {
					// An empty or non-numeric field becomes -1, so the range check rejects it.
					values[i] = Integer.parseInt(octets[i].getString());
				} catch (NumberFormatException e) {
					values[i] = -1;
				}
				if (values[i] < 0 || values[i] > 255) {
					as.warning();
					// The first bad field only warns: the form stays open and nothing is saved.
					return;
				}
				address.append(i == 0 ? "" : ".").append(values[i]);
			}
			// Saving starts only after every field has passed, so a part of an address is never
			// stored.
			for (int i = 0; i < values.length; i++) {
				SetupFiles.saveSetting(SetupFiles.IP_ADDRESS + i, values[i]);
			}
			as.confirm();
			screenInfo.ipAddress = address.toString();
			if (reconnect) {
				screenInfo.reconnect(address.toString());
			}
		} else {
			as.selectLR();
		}
		display.setCurrent(prev);
		// Clears the guard so that another entry of the option list can be opened.
		KeyInputMain.commandStateOption = 0;
	}
}
