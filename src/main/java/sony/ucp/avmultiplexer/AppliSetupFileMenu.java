/*
 * Extends the default setup-file menu with this device's parameter layout. Two tables pair a
 * screen label with a number, the constructor hands both to replaceStatus and sets the file
 * extension to "AVM", and paintStatus draws each label beside its current value in two columns.
 * The default comment for a saved file joins two entries of the status menu's value list.
 */
package sony.ucp.avmultiplexer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultAppliSetupFileMenu;

public class AppliSetupFileMenu extends DefaultAppliSetupFileMenu {

	/**
	 * The second column of each row equals a position in CommandTable's commandString, for example
	 * 1 is "AVM@FMT" and 37 is "AVM@SRND". Row order here is also the draw order in paintStatus.
	 */
	protected String[][] statusTable = {
		{"Format", "1"},
		{"Hanc Mask", "3" },
		{"Audio Channel", "2"},
		{"Audio Group Swap", "4" },
		{"Test SG Mode", "7"},
		{"Vidio SG", "8"},
		{"Audio SG", "9"},
		{"Audio SG Out Select", "10"},
		{"Surround Mode", "37"}
			};

	protected String[][] statusTable2 = {
		{"Audio Delay" , "11"},
		{"Audio Delay (Audio Sample)", "12" }
			};

	/**
	 * paintStatus reads rvalueString[i] for every row of statusTable and rvalueString2[i] for
	 * every row of statusTable2, so those arrays must be at least as long as the tables passed to
	 * replaceStatus here.
	 */
	public AppliSetupFileMenu(Display d, Displayable p ,StatusMenu status) {
		super(d,p,status);
		replaceStatus(statusTable, statusTable2);
		super.appliExtension = "AVM";
	}

	protected String makeDefaultComments() {

		// Joins valueString[0] and valueString[2] with one space, for example "A" and "B" give "A
		// B".
		String comments = super.statusMenu.valueString[0].concat(" ").concat(super.statusMenu.valueString[2]);
		return comments;
	}

	protected void paintStatus(Graphics g) {

		g.setColor(0xffffff);
		g.setFont(super.font);

		// Rows are 20 pixels apart starting at y 120, so row 3 sits at y 180. The blue box behind
		// each value is exactly as wide as the value text, and yellow text is drawn over it.
		for (int i = 0;i < statusTable.length; i++) {
			g.setColor(0xffffff);
			g.drawString(statusTable[i][0],40, 20*i+120,Graphics.LEFT | Graphics.TOP);
			g.setColor(0x0080);
			g.fillRect(220,20*i+120,super.font.stringWidth(super.rvalueString[i]),super.font.getHeight());
			g.setColor(0xffff00);
			g.drawString(super.rvalueString[i],220,20*i+120,Graphics.LEFT | Graphics.TOP);
		}

		// The second column uses the same row spacing but starts at x 360 for labels and x 540 for
		// values.
		for (int i = 0;i < statusTable2.length; i++) {
			g.setColor(0xffffff);
			g.drawString(statusTable2[i][0],360, 20*i+120,Graphics.LEFT | Graphics.TOP);
			g.setColor(0x0080);
			g.fillRect(540,20*i+120,super.font.stringWidth(super.rvalueString2[i]),super.font.getHeight());
			g.setColor(0xffff00);
			g.drawString(super.rvalueString2[i],540,20*i+120,Graphics.LEFT | Graphics.TOP);
		}
	}
}
