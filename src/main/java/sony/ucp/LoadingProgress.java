/*
 * The constructor registers the newest screen as the one to repaint. startNewBar starts a thread
 * that raises step and repaints that screen every 100 ms. endNewBar clears both statics, and the
 * thread stops at its next check because it runs only while bar is still itself.
 */
package sony.ucp;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The screen shown while an application starts: its name, its version and a running bar, which
 * startNewBar() sets going and endNewBar() stops.
 */
public class LoadingProgress extends Canvas {
	private static final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
	private static int step = 0;
	private static Thread bar;
	private static LoadingProgress shown;
	private String appName;
	private String version;

	public LoadingProgress(String appName, String version) {
		this.appName = appName;
		this.version = version;
		shown = this;
	}

	public static synchronized void startNewBar() {
		step = 0;
		bar = new Thread() {
			public void run() {
				// A later startNewBar replaces bar, so an older thread stops as well.
				while (bar == this) {
					step++;
					if (shown != null) {
						shown.repaint();
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}
				}
			}
		};
		bar.start();
	}

	public static synchronized void endNewBar() {
		bar = null;
		shown = null;
	}

	protected void paint(Graphics g) {
		g.setColor(CommonValueOfScreen.getColorOfBackground());
		g.fillRect(0, 0, 640, 460);
		g.setColor(0xFFFFFF);
		g.setFont(font);
		g.drawString(appName, 320, 160, Graphics.TOP | Graphics.HCENTER);
		g.drawString("Version " + version, 320, 200, Graphics.TOP | Graphics.HCENTER);
		g.drawRect(120, 260, 400, 20);
		g.setColor(0x00C000);
		// The bar grows 8 px per step and starts again from zero at the 396 px inner width: step
		// 50 gives 400 % 396 = 4.
		g.fillRect(122, 262, (step * 8) % 396, 17);
	}
}
