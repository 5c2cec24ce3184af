package sony.ucp;

import javax.microedition.lcdui.Graphics;

/**
 * A cell of the list area: a heading (touch to enter), a select (S), toggle (T) or execute (E)
 * row, or a slot of the Slot page.
 */
public class CellOfListArea extends Cell {
	static final char HEADING = 'H';

	char type;
	int commandId;
	/** Text of a toggle, as its filter gives it. */
	String text = "";
	/** Slot number of a Slot page cell, 0 for other cells. */
	int slotNumber = 0;

	CellOfListArea(ScreenInfo screenInfo, int menuId, String label, char type, int commandId) {
		super(screenInfo, menuId, label);
		this.type = type;
		this.commandId = commandId;
	}

	void paintText(Graphics g) {
		if (type == 'T') {
			int top = middle(font, lineCount(label) + 1);
			drawLines(g, font, label, top);
			g.setColor(disabled ? disableColor : 0xFFFF00);
			drawLines(g, font, text, top + lineCount(label) * font.getHeight());
		} else {
			drawLines(g, font, label, middle(font, lineCount(label)));
		}
		if (type == HEADING) {
			g.fillTriangle(x + width - 14, y + height / 2 - 5, x + width - 14, y + height / 2 + 5, x + width - 8, y + height / 2);
		}
	}
}
