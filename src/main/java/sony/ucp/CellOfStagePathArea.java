package sony.ucp;

import javax.microedition.lcdui.Graphics;

/**
 * One level of the stage path, from the root to the current node; touching it goes back there.
 */
public class CellOfStagePathArea extends Cell {

	CellOfStagePathArea(ScreenInfo screenInfo, int menuId, String label) {
		super(screenInfo, menuId, label);
	}

	void paintText(Graphics g) {
		drawLines(g, smallFont, label, middle(smallFont, lineCount(label)));
	}
}
