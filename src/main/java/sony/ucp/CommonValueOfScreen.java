package sony.ucp;

/**
 * Values shared by every screen: the background colour chosen in the Background settings.
 */
public class CommonValueOfScreen {
	/** Names and colours offered by DisplaySettings. */
	static final String[] colorNames = { "Navy", "Black", "Dark Green", "Dark Gray" };
	static final int[] colors = { 0x000040, 0x000000, 0x003000, 0x303030 };

	private static int colorOfBackground = colors[0];

	public static int getColorOfBackground() {
		return colorOfBackground;
	}

	static void setColorOfBackground(int index) {
		if (index >= 0 && index < colors.length) {
			colorOfBackground = colors[index];
		}
	}
}
