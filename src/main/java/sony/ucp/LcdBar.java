package sony.ucp;

import stub.Panel;

/**
 * The one-line LCD bar of the panel, where the applications show their start and end steps.
 */
public class LcdBar {

	public void displayStatus(String text) {
		Panel.lcd(text);
	}
}
