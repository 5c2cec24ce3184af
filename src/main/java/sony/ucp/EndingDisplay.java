/*
 * A full-screen canvas that paints the background colour, then the application's name above
 * "Ending...", both centred at x 320 on the 640 by 460 screen.
 */
package sony.ucp;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The screen shown while an application ends.
 */
public class EndingDisplay extends Canvas {
	private static final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);

	protected void paint(Graphics g) {
		g.setColor(CommonValueOfScreen.getColorOfBackground());
		g.fillRect(0, 0, 640, 460);
		g.setColor(0xFFFFFF);
		g.setFont(font);
		g.drawString(AppInfo.getAppName(), 320, 180, Graphics.TOP | Graphics.HCENTER);
		g.drawString("Ending...", 320, 230, Graphics.TOP | Graphics.HCENTER);
	}
}
