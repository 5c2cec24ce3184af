/*
 * Shows a black canvas with the image loaded from the static file name centred on it. A pointer
 * press or any key puts the KeyInputMain screen back on the display and calls its
 * screensaverRestart.
 */
package sony.ucp;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The screen saver: the application's image on black. A touch or a key returns to the main
 * screen.
 */
public class ScreenSaver extends Canvas {
	/**
	 * Only the constructor reads this, so setFileName must run before a ScreenSaver is built.
	 */
	private static String fileName = "";
	private Display display;
	private KeyInputMain keyInputMain;
	private Image image;

	public static void setFileName(String name) {
		fileName = name;
	}

	ScreenSaver(Display display, KeyInputMain keyInputMain) {
		this.display = display;
		this.keyInputMain = keyInputMain;
		try {
			image = Image.createImage(fileName);
		} catch (IOException e) {
			// A load that fails with IOException leaves the image null.
			image = null;
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		// A null image from a failed load leaves just the black fill.
		if (image != null) {
			g.drawImage(image, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
	}

	/**
	 * Both the pointer and key handlers use this.
	 */
	private void back() {
		display.setCurrent(keyInputMain);
		keyInputMain.screensaverRestart();
	}

	protected void pointerPressed(int x, int y) {
		back();
	}

	protected void keyPressed(int keyCode) {
		back();
	}
}
