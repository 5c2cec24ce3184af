package sony.ucp;

/**
 * The status bar of the running application, reachable from every screen.
 */
public class DisplayBarStatus {
	static ScreenInfo screenInfo;

	static void setScreenInfo(ScreenInfo info) {
		screenInfo = info;
	}

	/** Clears the Error or Warning in the status area. */
	public static void erase() {
		if (screenInfo != null) {
			screenInfo.statusArea.erase();
			screenInfo.repaint();
		}
	}
}
