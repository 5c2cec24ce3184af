/*
 * Shows a status screen for one slot, with labels from three tables and the inherited value
 * strings drawn beside them in two columns. The constructor hands the tables to replaceStatus in
 * the base class, then asks UCPmain to switch the receiver into status-menu mode. commandAction
 * handles refresh, opening setup files and cancel. The static commandState flag blocks all
 * commands once cancel has run, until UCPmain clears it for the next StatusMenu. paint redraws the
 * full frame only when firstScreen is set; other paints redraw just the refresh mark and the value
 * rows.
 */
package sony.ucp.avmultiplexer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultCommandTable;
import sony.ucp.DefaultStatusMenu;
import sony.ucp.KeyInputMain;
import sony.ucp.Slot;

public class StatusMenu extends DefaultStatusMenu implements CommandListener{
	private UCPmain ucpMain;
	private KeyInputMain keyInputMain;
	
	/**
	 * Each row pairs a label drawn on the left with a string passed to replaceStatus; row i is
	 * shown next to valueString[i].
	 */
	protected String[][] statusTable = {
				{"Format"		, "1" }
				, {"Hanc Mask"	, "3" }
				, {"Audio Channel"	, "2" }
				, {"Audio Group Swap"	, "4" }	
				, {"Test SG Mode"	, "7" }	
				, {"Vidio SG"			, "8" }	
				, {"Audio SG"			, "9" }
				, {"Audio SG Out Select", "10" }
				, {"Surround Mode" 			, "37" } 
	};
	
	/**
	 * Rows drawn in the right half, labels at x 360 and values from valueString2 at x 540.
	 */
	protected String[][] statusTable2 = {
				{"Audio Delay"			, "11" }
				, {"Audio Delay (Audio Sample)"			, "12" }
	};
	
	/**
	 * Only handed to replaceStatus; paint here does not draw these rows.
	 */
	protected String[][] statusTableErrorWarning = {
				{"Error"				, "34" }
				, {"Warning"			, "35" }
	};
	
	public StatusMenu(Display display, Displayable prev,
			DefaultCommandTable commandTable, Slot slot, UCPmain ucpMain, KeyInputMain keyInputMain) {
		super(display, prev, commandTable, slot, true);
		replaceStatus(statusTable, statusTable2, statusTableErrorWarning);
		this.ucpMain = ucpMain;
		this.keyInputMain = keyInputMain;
		// Issued last, after the base class and both references are set up.
		ucpMain.requestStatusMenu();
	}
	
	/**
	 * Shared by every StatusMenu instance: 1 makes commandAction ignore all input, and UCPmain
	 * sets it back to 0 after opening a new menu.
	 */
	static int commandState=0;
	
	public void commandAction(Command c, Displayable d) {
		if(commandState==1) return;
		if (c == refresh) {
			as.selectLR();
			refreshDisplay();
		} else if (c == setupFilesCommand) {
			as.selectLR();
			AppliSetupFileMenu appliSetupFileMenu =
				new AppliSetupFileMenu(display, display.getCurrent(), this);
			// Set so that when this menu is painted again after the setup file menu, the
			// background, title and slot are redrawn.
			firstScreen = true;
			display.setCurrent(appliSetupFileMenu);
		} else if (c == cancel) {
			// Set first so repeated cancel presses during the switch back are ignored.
			commandState=1;	
			as.selectLR();
			ucpMain.requestDefault();
			keyInputMain.screensaverRestart();
			keyInputMain.resetPaint();
			// Clears the guard UCPmain set when it opened this menu, so the main screen's commands
			// work again.
			KeyInputMain.commandState = 0;
			backDisplay();
		}
	}
	
	protected void paint(Graphics g) {
		if (firstScreen) {
			firstScreen = false;
			g.setColor(colorOfBackground);
			g.fillRect(0, 0, 640, 460);
			titleBox.displayTitleBox(g);
			sheetBox.displaySheetBox(g);
			g.setFont(font2);
			
			
			g.setColor(0xFFFFFF);
			g.drawString("Slot", 40, 75, Graphics.LEFT|Graphics.TOP);
			g.setColor(0xFFFF00);
			g.drawString(slot.getSlotNumMenu(), 140, 75, Graphics.LEFT|Graphics.TOP);
		}	
		
		if (getCommands) {
			getCommands = false;
			if (firstAlart) {
				firstAlart = false;
				as.info();
			}			
		}
		
		

		drawRefresh(g, 540, 410);

		g.setColor(0xFFFFFF);  
		g.setFont(font);
		// Rows are 20 pixels apart from y 110, so row 5 is drawn at y 210.
		int statusTableLength = statusTable.length;
		for (int i = 0; i < statusTableLength; i++) {
			g.setColor(getColorOfTable(0, i));
			g.drawString(statusTable[i][0], 40, 110 + 20 * i, Graphics.LEFT|Graphics.TOP);
			g.setColor(0x000080);
			
			// Clears the value cell from x 220 to 360 in dark blue so a shorter new value leaves
			// no old text behind.
			g.fillRect(220, 110 + 20 * i, 360 - 220, font.getHeight());			
			
			g.setColor(getColorOfStatus(0, i));
			g.drawString(valueString[i], 220, 110 + 20 * i, Graphics.LEFT|Graphics.TOP);
		}
		int statusTable2Length = statusTable2.length;
		for (int i = 0; i < statusTable2Length; i++) {
			g.setColor(getColorOfTable(1, i));
			g.drawString(statusTable2[i][0], 360, 110 + 20 * i, Graphics.LEFT|Graphics.TOP);
			g.setColor(0x000080);

			// Cell runs from x 540 to 629, a width of 89.
			g.fillRect(540, 110 + 20 * i, 629 - 540, font.getHeight());			

			g.setColor(getColorOfStatus(1, i));
			g.drawString(valueString2[i], 540, 110 + 20 * i, Graphics.LEFT|Graphics.TOP);
		}	
	}
	
	private static final int colorTableDisale = 0x808080;
	private static final int colorStatusDisable = 0x808000;

	/**
	 * Scratch field written and returned by both colour helpers.
	 */
	private int colorFont;

	// Rows 5-7 of the first table are greyed out while the test SG mode is on
	private int getColorOfTable(int tableIndex, int i){
		colorFont = 0xFFFFFF;
		switch (tableIndex) {
			case 0: {
				switch (i) {
					case 5:
					case 6:
					case 7:
						if (MaskOfTestSg.TestSgMode == true) {
							colorFont = colorTableDisale;
						}
					default:;
				}
			}
			default:;
		}
		return colorFont;
	}
	
	/**
	 * Mirrors getColorOfTable for the value text: yellow by default, 0x808000 for rows 5 to 7 of
	 * table 0 in test mode; for example table 0, row 6 with TestSgMode on gives 0x808000.
	 */
	private int getColorOfStatus(int tableIndex, int i){
		colorFont = 0xFFFF00;
		switch (tableIndex) {
			case 0: {
				switch (i) {
					case 5:
					case 6:
					case 7:
						if (MaskOfTestSg.TestSgMode == true) {
							colorFont = colorStatusDisable;
						}
					default:;
				}
			}
			default:;
		}
		return colorFont;
	}
}
