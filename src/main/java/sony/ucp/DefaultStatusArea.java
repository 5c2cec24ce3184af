package sony.ucp;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The status area at the top of the main screen, in five sections: 1 the application, 2 the slot,
 * 3 Error or Warning, 4 the unit, 5 the connection and Operation Lock. Each base drawStatusN sets
 * posx and posy to its section's origin before it draws and to the next section's origin after,
 * and clips drawing to that section, so a module that redraws a section finds its origin there
 * and stays inside it.
 * A module sets errorwarningCommandIds and statusStrings in parallel (the command received and
 * the word shown for it) and eraseString, the value that clears them.
 */
public class DefaultStatusArea {
	static final int HEIGHT = 40;
	private static final int[] sectionX = { 0, 230, 270, 420, 520, 640 };

	protected int[] errorwarningCommandIds = new int[0];
	protected String[] statusStrings = new String[0];
	protected String eraseString = "";
	protected String[] displayParam = { "", "", "", "", "" };
	protected Font fontParam = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
	protected int posx = 0;
	protected int posy = 0;

	void paint(Graphics g) {
		g.setColor(0x202020);
		g.fillRect(0, 0, 640, HEIGHT);
		g.setColor(0x808080);
		for (int i = 1; i < 5; i++) {
			g.drawLine(sectionX[i], 4, sectionX[i], HEIGHT - 5);
		}
		g.drawLine(0, HEIGHT - 1, 639, HEIGHT - 1);
		int clipX = g.getClipX(), clipY = g.getClipY(), clipWidth = g.getClipWidth(), clipHeight = g.getClipHeight();
		section(g, 0);
		drawStatusArea(g);
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}

	/** Sets posx and posy to the origin of section n and clips drawing to it. */
	private void section(Graphics g, int n) {
		posx = sectionX[n];
		posy = 0;
		g.setClip(posx, posy, sectionX[n + 1] - posx, HEIGHT - 1);
	}

	protected void drawStatusArea(Graphics g) {
		drawStatus1(g);
		drawStatus2(g);
		drawStatus3(g);
		drawStatus4(g);
		drawStatus5(g);
	}

	private void drawSection(Graphics g, int n, int color) {
		section(g, n);
		g.setFont(fontParam);
		g.setColor(color);
		g.drawString(displayParam[n], posx + 6, posy + 8, Graphics.TOP | Graphics.LEFT);
		if (n < 4) {
			section(g, n + 1);
		} else {
			posx = sectionX[5];
		}
	}

	protected void drawStatus1(Graphics g) {
		drawSection(g, 0, 0xFFFFFF);
	}

	protected void drawStatus2(Graphics g) {
		drawSection(g, 1, 0xFFFFFF);
	}

	protected void drawStatus3(Graphics g) {
		drawSection(g, 2, 0xFF4040);
	}

	protected void drawStatus4(Graphics g) {
		drawSection(g, 3, 0xFFFFFF);
	}

	protected void drawStatus5(Graphics g) {
		drawSection(g, 4, 0xFFFF00);
	}

	void setParam(int section, String text) {
		displayParam[section] = text;
	}

	/**
	 * Takes a received Error or Warning: the value shows in section 3, and eraseString (or no
	 * value) clears it.
	 * @return false when commandId is neither
	 */
	boolean receive(int commandId, String value) {
		for (int i = 0; i < errorwarningCommandIds.length; i++) {
			if (errorwarningCommandIds[i] == commandId) {
				if (value.equals(eraseString) || value.length() == 0) {
					if (displayParam[2].startsWith(statusStrings[i])) {
						erase();
					}
				} else {
					displayParam[2] = statusStrings[i] + ": " + value;
				}
				return true;
			}
		}
		return false;
	}

	/** Clears the Error or Warning. */
	void erase() {
		displayParam[2] = "";
	}
}
