package sony.ucp;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The Status screen: the values of a module's status commands for the chosen slot, read when the
 * screen opens and filled in as the receiver hands them over (updateParamFromCommandId). The
 * module's subclass gives the tables (replaceStatus), paints them and handles the commands:
 * refresh (also the Refresh button that drawRefresh paints), setupFilesCommand and cancel.
 */
public abstract class DefaultStatusMenu extends Canvas implements CommandListener {
	protected Display display;
	protected Displayable prev;
	public DefaultCommandTable commandTable;
	public Slot slot;
	public DataLanClient dataLanClient = DataLanClient.getInstance();
	protected AlertSound as;

	protected Command refresh = new Command("   Refresh   ", Command.SCREEN, 1);
	protected Command setupFilesCommand = new Command("   Setup Files   ", Command.OK, 1);
	protected Command cancel = new Command("   Back   ", Command.CANCEL, 1);

	protected Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	protected Font font2 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	protected TitleBox titleBox = new TitleBox("Status", 10, 10);
	protected SheetBox sheetBox = new SheetBox(10, 60, 620, 390);
	protected int colorOfBackground = CommonValueOfScreen.getColorOfBackground();

	/** true: the next paint draws the whole screen. */
	protected boolean firstScreen = true;
	/** true until the sound for the first values has been played. */
	protected boolean firstAlart = true;
	/** true when values arrived since the last paint. */
	protected boolean getCommands = false;
	/** true once the first value of the first table arrived. */
	protected boolean boolGet = false;

	public int[] commandIds = new int[0];
	public int[] commandIds2 = new int[0];
	public String[] valueString = new String[0];
	public String[] valueString2 = new String[0];
	/** Rows whose mask disables them: they are left out of a saved snapshot file. */
	public boolean[] statusDisable = new boolean[0];
	public boolean[] statusDisable2 = new boolean[0];
	int refreshX = -1, refreshY = -1;

	public DefaultStatusMenu(Display display, Displayable prev, DefaultCommandTable commandTable, Slot slot,
			boolean setupFiles) {
		this.display = display;
		this.prev = prev;
		this.commandTable = commandTable;
		this.slot = slot;
		this.as = new AlertSound(display);
		addCommand(cancel);
		if (setupFiles) {
			addCommand(setupFilesCommand);
		}
		setCommandListener(this);
	}

	/**
	 * Tables of {label, command id}: the two shown, and the Error and Warning rows, which the
	 * status area of the main screen shows rather than this screen.
	 */
	protected void replaceStatus(String[][] table, String[][] table2, String[][] errorWarning) {
		commandIds = ids(table);
		commandIds2 = ids(table2);
		valueString = new String[table.length];
		valueString2 = new String[table2.length];
		statusDisable = new boolean[table.length];
		statusDisable2 = new boolean[table2.length];
		initValueStatus();
	}

	private static int[] ids(String[][] table) {
		int[] ids = new int[table.length];
		for (int i = 0; i < table.length; i++) {
			try {
				ids[i] = Integer.parseInt(table[i][1]);
			} catch (Exception e) {
				ids[i] = 0;
			}
		}
		return ids;
	}

	/** Empties the values and the disabled marks. */
	protected void initValueStatus() {
		for (int i = 0; i < valueString.length; i++) {
			valueString[i] = "";
			statusDisable[i] = false;
		}
		for (int i = 0; i < valueString2.length; i++) {
			valueString2[i] = "";
			statusDisable2[i] = false;
		}
		boolGet = false;
	}

	/** Reads every status command of the chosen slot. */
	public void sendReadCommand() {
		int[][] tables = { commandIds, commandIds2 };
		for (int t = 0; t < tables.length; t++) {
			for (int i = 0; i < tables[t].length; i++) {
				try {
					dataLanClient.send("read " + slot.getSlotNum() + commandTable.getCommand(tables[t][i]));
				} catch (CommandTableException e) {
				}
			}
		}
	}

	/** Takes a received value. */
	public void updateParamFromCommandId(int commandId, String status) {
		for (int i = commandIds.length - 1; i >= 0; i--) {
			if (commandIds[i] == commandId) {
				valueString[i] = status;
				boolGet = boolGet || i == 0;
				getCommands = true;
				repaint();
				return;
			}
		}
		for (int i = commandIds2.length - 1; i >= 0; i--) {
			if (commandIds2[i] == commandId) {
				valueString2[i] = status;
				getCommands = true;
				repaint();
				return;
			}
		}
	}

	/** Refresh: empties the screen and reads again. */
	protected void refreshDisplay() {
		eraseDisplay();
		repaint();
		sendReadCommand();
	}

	/** Empties the values; the next paint draws the whole screen. */
	public void eraseDisplay() {
		initValueStatus();
		firstScreen = true;
		firstAlart = true;
	}

	/** Back to the screen the Status screen was opened from. */
	protected void backDisplay() {
		display.setCurrent(prev);
	}

	/** Paints the Refresh button, 80 by 20, at x, y. */
	protected void drawRefresh(Graphics g, int x, int y) {
		refreshX = x;
		refreshY = y;
		g.setColor(0xBBBBBB);
		g.fillRect(x, y, 80, 20);
		g.setColor(0xDDDDDD);
		g.drawLine(x, y, x + 79, y);
		g.drawLine(x, y, x, y + 19);
		g.setColor(0x222222);
		g.drawLine(x + 79, y, x + 79, y + 19);
		g.drawLine(x, y + 19, x + 79, y + 19);
		g.setFont(font2);
		g.drawString("Refresh", x + 40, y + 2, Graphics.TOP | Graphics.HCENTER);
	}

	protected void pointerPressed(int x, int y) {
		if (refreshX >= 0 && x >= refreshX && x < refreshX + 80 && y >= refreshY && y < refreshY + 20) {
			commandAction(refresh, this);
		}
	}
}
