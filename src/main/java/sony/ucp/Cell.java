package sony.ucp;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * One cell of the main screen: a rectangle that shows a menu row and reacts to a touch.
 */
public abstract class Cell {
	static final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	static final Font smallFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	static final int faceColor = 0x485078;
	static final int takeColor = 0xC86400;
	static final int textColor = 0xFFFFFF;
	static final int disableColor = 0x808080;

	protected ScreenInfo screenInfo;
	protected int menuId;
	protected String label;
	protected int x, y, width, height;
	protected DefaultMaskCellOfListOrSelect mask;
	protected boolean hidden = false;
	protected boolean disabled = false;
	protected boolean take = false;
	protected boolean pressed = false;

	Cell(ScreenInfo screenInfo, int menuId, String label) {
		this.screenInfo = screenInfo;
		this.menuId = menuId;
		this.label = label;
	}

	/** The menu row that the cell shows. */
	public int getMenuId() {
		return menuId;
	}

	/** Whether the cell is chosen (a select cell holding the received value). */
	public boolean isTake() {
		return take;
	}

	/** Shows the cell as not chosen. */
	public void off() {
		take = false;
	}

	/** Ends a touch on the cell. */
	public void released() {
		pressed = false;
	}

	/** Draws the cell again. */
	public void display() {
		screenInfo.repaint();
	}

	void setBounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	boolean contains(int px, int py) {
		return !hidden && px >= x && px < x + width && py >= y && py < y + height;
	}

	/** Asks the mask again. */
	void updateMask() {
		hidden = mask != null && mask.isMask();
		disabled = mask != null && mask.isDisable();
	}

	boolean isActive() {
		return !hidden && !disabled;
	}

	void paint(Graphics g) {
		if (hidden) {
			return;
		}
		g.setColor(take ? takeColor : faceColor);
		g.fillRect(x + 2, y + 2, width - 4, height - 4);
		g.setColor(pressed ? textColor : 0x9098C0);
		g.drawRect(x + 2, y + 2, width - 5, height - 5);
		g.setColor(disabled ? disableColor : textColor);
		paintText(g);
	}

	/** The text inside the cell's frame. */
	abstract void paintText(Graphics g);

	/** Draws a text whose lines are split at '\n', centred across the cell from top. */
	void drawLines(Graphics g, Font f, String text, int top) {
		g.setFont(f);
		int start = 0;
		while (start <= text.length()) {
			int end = text.indexOf('\n', start);
			if (end < 0) {
				end = text.length();
			}
			g.drawString(text.substring(start, end), x + width / 2, top, Graphics.TOP | Graphics.HCENTER);
			top += f.getHeight();
			start = end + 1;
		}
	}

	/** The top of a text of that many lines centred in the cell's height. */
	int middle(Font f, int lines) {
		return y + (height - lines * f.getHeight()) / 2;
	}

	static int lineCount(String text) {
		int lines = 1;
		for (int i = text.indexOf('\n'); i >= 0; i = text.indexOf('\n', i + 1)) {
			lines++;
		}
		return lines;
	}
}
