package sony.ucp;

import stub.Panel;

/**
 * The LEDs beside the panel's function keys.
 */
public class Led {

	public void amber(int number) {
		Panel.led(number, "amber");
	}

	public void off(int number) {
		Panel.led(number, "off");
	}
}
