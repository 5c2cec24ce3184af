/*
 * A list of every menu row that ScreenInfo.isPage accepts, shown as indented tree lines with the
 * current top page preselected. Choosing an entry sets ScreenInfo.topPage and stores that row in
 * record 1.
 */
package sony.ucp;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Top Page: the page of the menu that the main screen opens on, kept in SetupFiles record 1.
 */
public class TopPageSettings extends SettingsList {
	private ScreenInfo screenInfo;
	/**
	 * Maps a list index to a menu row, since rows that are not pages are skipped. For example, if
	 * rows 0, 3 and 7 are pages, entry 1 stands for row 3.
	 */
	private int[] pages;

	public TopPageSettings(Display display, Displayable prev, ScreenInfo screenInfo) {
		super("Top Page", display, prev);
		this.screenInfo = screenInfo;
		int rows = screenInfo.menuTable.childRows.length;
		int[] all = new int[rows];
		int count = 0;
		for (int row = 0; row < rows; row++) {
			if (screenInfo.isPage(row)) {
				all[count++] = row;
				append(treeLine(screenInfo, row), null);
				if (row == screenInfo.topPage) {
					setSelectedIndex(count - 1, true);
				}
			}
		}
		// Trims the scratch array down to the number of pages found.
		pages = new int[count];
		System.arraycopy(all, 0, pages, 0, count);
	}

	void chosen(int index) {
		screenInfo.topPage = pages[index];
		SetupFiles.saveSetting(SetupFiles.TOP_PAGE, pages[index]);
	}
}
