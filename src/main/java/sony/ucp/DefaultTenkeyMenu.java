/*
 * A ten-key pad for typing a value for one knob cell of the main screen. open() binds the pad to
 * the cell, the ScreenInfo and the main screen, then shows it. Keys pressed by touch or by the
 * number keys build up a string. Enter parses that string with the cell's decimals, checks it
 * against the cell's range and puts it to the unit. Default executes the command set for the
 * cell's menu row. A successful send and Cancel both return to the main screen, so open must run
 * before the pad paints or takes a key.
 */
package sony.ucp;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The ten-key menu that a touch on a knob cell opens: a value typed on its keys is sent when it
 * lies within the knob's range. Its Default key sends the command that commandTableOfDefault
 * gives for the knob's menu row ({row, command id}).
 */
public class DefaultTenkeyMenu extends Canvas implements CommandListener {
	private static final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
	/**
	 * Keys are laid out four to a line in reading order, so key i sits in column i % 4 and line i
	 * / 4; the fourteen keys leave the last line with only "0" and ".".
	 */
	private static final String[] keys = { "7", "8", "9", "Clear", "4", "5", "6", "Default", "1", "2", "3", "-",
			"0", ".", };
	private static final int KEY_X = 160, KEY_Y = 170, KEY_W = 80, KEY_H = 56;

	/**
	 * While this is empty, defaultCommand gives 0 for every knob, so Default is drawn grey and
	 * only warns.
	 */
	protected int[][] commandTableOfDefault = new int[0][];
	protected DefaultCommandTable commandTable;
	private Command enterCommand = new Command("   Enter   ", Command.OK, 1);
	private Command cancelCommand = new Command("   Cancel   ", Command.CANCEL, 1);
	private Display display;
	private KeyInputMain keyInputMain;
	private ScreenInfo screenInfo;
	private CellOfKnob cell;
	private AlertSound as;
	/**
	 * Each press adds to typed, which holds at most 10 characters; message is the error line at
	 * the bottom and is cleared on each key.
	 */
	private String typed = "";
	private String message = "";

	public DefaultTenkeyMenu(DefaultCommandTable commandTable) {
		this.commandTable = commandTable;
		addCommand(enterCommand);
		addCommand(cancelCommand);
		setCommandListener(this);
	}

	/** Opens the ten-key for a knob cell of the main screen. */
	void open(Display display, KeyInputMain keyInputMain, ScreenInfo screenInfo, CellOfKnob cell) {
		this.display = display;
		this.keyInputMain = keyInputMain;
		this.screenInfo = screenInfo;
		this.cell = cell;
		this.as = new AlertSound(display);
		// Cleared on each open so that an earlier entry or error does not carry over to the next
		// knob.
		typed = "";
		message = "";
		display.setCurrent(this);
	}

	protected void paint(Graphics g) {
		g.setColor(CommonValueOfScreen.getColorOfBackground());
		g.fillRect(0, 0, 640, 460);
		g.setFont(font);
		g.setColor(0xFFFFFF);
		g.drawString(cell.knobLabel + "  (" + CellOfKnob.format(cell.min, cell.decimals) + " .. "
				+ CellOfKnob.format(cell.max, cell.decimals) + ")", 20, 20, Graphics.TOP | Graphics.LEFT);
		g.drawString("Now: " + (cell.hasValue ? CellOfKnob.format(cell.value, cell.decimals) : "---") + " " + cell.unit,
				20, 60, Graphics.TOP | Graphics.LEFT);
		g.setColor(0x000000);
		g.fillRect(KEY_X, 110, 4 * KEY_W, 44);
		g.setColor(0xFFFF00);
		// Right-aligned inside the black box, so the entry grows to the left.
		g.drawString(typed, KEY_X + 4 * KEY_W - 10, 116, Graphics.TOP | Graphics.RIGHT);
		for (int i = 0; i < keys.length; i++) {
			int x = KEY_X + (i % 4) * KEY_W, y = KEY_Y + (i / 4) * KEY_H;
			boolean active = !keys[i].equals("Default") || defaultCommand() > 0;
			g.setColor(0x485078);
			g.fillRect(x + 2, y + 2, KEY_W - 4, KEY_H - 4);
			g.setColor(active ? 0xFFFFFF : 0x808080);
			g.drawString(keys[i], x + KEY_W / 2, y + (KEY_H - font.getHeight()) / 2, Graphics.TOP | Graphics.HCENTER);
		}
		g.setColor(0xFF4040);
		g.drawString(message, 20, 410, Graphics.TOP | Graphics.LEFT);
	}

	/** The command of commandTableOfDefault for the knob's row, 0 when it has none. */
	private int defaultCommand() {
		int[] row = DefaultMenuTable.rowOf(commandTableOfDefault, cell.menuId);
		// Only element 1 of the row is used; a missing row, or one with no second element, gives
		// 0, which press treats as no command.
		return row != null && row.length > 1 ? row[1] : 0;
	}

	protected void pointerPressed(int x, int y) {
		int column = (x - KEY_X) / KEY_W, line = (y - KEY_Y) / KEY_H;
		if (x >= KEY_X && y >= KEY_Y && column < 4 && line * 4 + column < keys.length) {
			press(keys[line * 4 + column]);
		}
	}

	protected void keyPressed(int keyCode) {
		// KEY_NUM0 to KEY_NUM9 are the character codes '0' to '9', so the cast gives the digit;
		// "-" and "." can only be touched.
		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
			press(String.valueOf((char) keyCode));
		}
	}

	private void press(String key) {
		message = "";
		if (key.equals("Clear")) {
			typed = "";
		} else if (key.equals("Default")) {
			int command = defaultCommand();
			if (command > 0) {
				as.confirm();
				screenInfo.execute(command);
				back();
				return;
			}
			as.warning();
		} else if (typed.length() < 10) {
			typed = typed + key;
		}
		repaint();
	}

	/** Sends the typed value when it lies within the knob's range. */
	private void enter() {
		try {
			int value = CellOfKnob.parse(typed, cell.decimals);
			// The length check rejects an empty entry whatever parse made of it, and both range
			// ends are inclusive.
			if (typed.length() > 0 && value >= cell.min && value <= cell.max) {
				as.confirm();
				// The cell is updated before the put so that the main screen shows the new value
				// at once.
				cell.value = value;
				cell.hasValue = true;
				screenInfo.put(cell.commandId, CellOfKnob.format(value, cell.decimals));
				back();
				return;
			}
		} catch (NumberFormatException e) {
		}
		// Reached on a parse failure and on a value out of range; typed is cleared so the next
		// entry starts from nothing.
		as.warning();
		message = "Out of range: " + typed;
		typed = "";
		repaint();
	}

	private void back() {
		display.setCurrent(keyInputMain);
		// The main screen stops its screen-saver timer before opening this pad, so it has to be
		// started again on the way back.
		keyInputMain.screensaverRestart();
	}

	public void commandAction(Command c, Displayable d) {
		if (c == enterCommand) {
			enter();
		} else if (c == cancelCommand) {
			as.selectLR();
			back();
		}
	}
}
