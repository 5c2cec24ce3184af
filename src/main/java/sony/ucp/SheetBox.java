package sony.ucp;

import javax.microedition.lcdui.Graphics;

/**
 * The framed sheet that the status, snapshot and help screens draw their contents on.
 */
public class SheetBox {
	private int x, y, width, height;

	public SheetBox(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void displaySheetBox(Graphics g) {
		g.setColor(0x000080);
		g.fillRect(x, y, width, height);
		g.setColor(0x8080C0);
		g.drawRect(x, y, width - 1, height - 1);
	}
}
