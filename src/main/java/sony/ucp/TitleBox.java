/*
 * Draws a filled 620 by 40 bar at the given corner, with the title in white, large, bold text.
 */
package sony.ucp;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The title bar of a screen, 620 by 40 pixels.
 */
public class TitleBox {
	private static final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
	private String title;
	private int x, y;

	public TitleBox(String title, int x, int y) {
		this.title = title;
		this.x = x;
		this.y = y;
	}

	public void displayTitleBox(Graphics g) {
		g.setColor(0x404080);
		g.fillRect(x, y, 620, 40);
		g.setColor(0xFFFFFF);
		g.setFont(font);
		// Centres the text vertically: with a 30-pixel font height, the text starts 5 pixels below
		// the bar top.
		g.drawString(title, x + 10, y + (40 - font.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
	}
}
