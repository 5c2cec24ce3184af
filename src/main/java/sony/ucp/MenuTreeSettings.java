package sony.ucp;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Menu Tree: the whole menu as an indented list; the entry chosen (or, for a cell, the page that
 * holds it) becomes the current page of the main screen.
 */
public class MenuTreeSettings extends SettingsList {
	private ScreenInfo screenInfo;

	public MenuTreeSettings(Display display, Displayable prev, ScreenInfo screenInfo) {
		super("Menu Tree", display, prev);
		this.screenInfo = screenInfo;
		for (int row = 0; row < screenInfo.menuTable.childRows.length; row++) {
			append(treeLine(screenInfo, row), null);
		}
		setSelectedIndex(screenInfo.currentNode, true);
	}

	void chosen(int row) {
		screenInfo.changeNode(screenInfo.isPage(row) ? row : screenInfo.menuTable.parentRow[row]);
	}
}
