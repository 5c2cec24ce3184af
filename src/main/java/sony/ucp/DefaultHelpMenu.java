/*
 * Paints the Help canvas over the whole 640 by 460 screen in the chosen background colour, then
 * the title and sheet boxes, the description one line per '\n' piece, a blank line, and one
 * "Function n" row for each functionHelp entry. The Back command plays the soft-key sound and
 * shows again the screen that opened Help.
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
 * The Help screen: the module's description (commentsHelp, '\n' breaks the line) and what its
 * five function keys do (functionHelp).
 */
public class DefaultHelpMenu extends Canvas implements CommandListener {
	private static final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	protected String commentsHelp = "";
	protected String[] functionHelp = { "", "", "", "", "" };
	private Display display;
	private Displayable prev;
	private TitleBox titleBox = new TitleBox("Help", 10, 10);
	private SheetBox sheetBox = new SheetBox(10, 60, 620, 390);
	private Command backCommand = new Command("   Back   ", Command.CANCEL, 1);

	public DefaultHelpMenu(Display display, Displayable prev) {
		this.display = display;
		this.prev = prev;
		addCommand(backCommand);
		setCommandListener(this);
	}

	protected void paint(Graphics g) {
		g.setColor(CommonValueOfScreen.getColorOfBackground());
		g.fillRect(0, 0, 640, 460);
		titleBox.displayTitleBox(g);
		sheetBox.displaySheetBox(g);
		g.setFont(font);
		g.setColor(0xFFFFFF);
		int y = 80;
		// start <= length lets a trailing '\n' draw one empty line; "a\nb" draws "a" (end 1), then
		// "b" (end 3), and stops at start 4.
		for (int start = 0; start <= commentsHelp.length(); y += font.getHeight()) {
			int end = commentsHelp.indexOf('\n', start);
			end = end < 0 ? commentsHelp.length() : end;
			g.drawString(commentsHelp.substring(start, end), 30, y, Graphics.TOP | Graphics.LEFT);
			start = end + 1;
		}
		// Leaves a blank line between the description and the function rows.
		y += font.getHeight();
		for (int i = 0; i < functionHelp.length; i++, y += font.getHeight()) {
			g.setColor(0xFFFF00);
			g.drawString("Function " + (i + 1), 30, y, Graphics.TOP | Graphics.LEFT);
			g.setColor(0xFFFFFF);
			g.drawString(functionHelp[i], 160, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	public void commandAction(Command c, Displayable d) {
		if (c == backCommand) {
			new AlertSound(display).selectLR();
			display.setCurrent(prev);
			// KeyInputMain's option state goes back to 0 once the earlier screen is current.
			KeyInputMain.commandStateOption = 0;
		}
	}
}
