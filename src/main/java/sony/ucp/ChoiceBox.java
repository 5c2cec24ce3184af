package sony.ucp;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A message with a row of exclusive choices below it, 80 pixels apart. The cursor (go, back,
 * next) marks one choice and choice() chooses the one under the cursor.
 */
public class ChoiceBox {
	private static final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	private String message;
	private int x, y;
	private Vector items = new Vector();
	private int cursor = -1;
	private int chosen = 0;

	public ChoiceBox(String message, int x, int y) {
		this.message = message;
		this.x = x;
		this.y = y;
	}

	/** Adds a choice; returns its index. */
	public int append(String item) {
		items.addElement(item);
		return items.size() - 1;
	}

	/** Puts the cursor on the first choice. */
	public void focus() {
		cursor = 0;
	}

	public void go(int index) {
		if (index >= 0 && index < items.size()) {
			cursor = index;
		}
	}

	public void back() {
		go(cursor - 1);
	}

	public void next() {
		go(cursor + 1);
	}

	public void choice() {
		if (cursor >= 0) {
			chosen = cursor;
		}
	}

	public int getChoiceIndex() {
		return chosen;
	}

	public void displayChoiceBox(Graphics g) {
		g.setFont(font);
		g.setColor(0xFFFFFF);
		g.drawString(message, x, y, Graphics.TOP | Graphics.LEFT);
		int top = y + font.getHeight() + 12;
		for (int i = 0; i < items.size(); i++) {
			int left = x + 5 + i * 80;
			g.setColor(0xFFFFFF);
			g.drawArc(left, top + 2, 12, 12, 0, 360);
			if (i == chosen) {
				g.fillArc(left + 3, top + 5, 7, 7, 0, 360);
			}
			g.setColor(i == cursor ? 0xFFFF00 : 0xFFFFFF);
			g.drawString((String) items.elementAt(i), left + 16, top, Graphics.TOP | Graphics.LEFT);
		}
	}
}
