/*
 * Mask cell that is never masked, but is disabled while either of two static flags is set. The
 * flags come from two different commands and are shared by all instances.
 */
package sony.ucp.avmultiplexer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfTestSg2 extends DefaultMaskCellOfListOrSelect {

	private static boolean AsgoMode1 = false;
	private static boolean AsgoMode2 = false;

	public MaskOfTestSg2() {
	}

	public boolean isMask() {
		return false;
	}

	/**
	 * The cell stays enabled only while both flags are false.
	 */
	public boolean isDisable() {
		if ( !AsgoMode1 && !AsgoMode2 ) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Clears both flags, so the cell is enabled until the next status arrives.
	 */
	public void initCheck() {
		AsgoMode1 = false;
		AsgoMode2 = false;
	}

	/**
	 * Fed from command 7. The value "Off" sets the first flag.
	 */
	static void  asgoStatus1(String value) {

		if (value.equals("Off")) {
			AsgoMode1 = true;
		} else {
			AsgoMode1 = false;
		}
	}
	/**
	 * Fed from command 37. The value "On" sets the second flag.
	 */
	static void  asgoStatus2(String value) {

		if (value.equals("On")) {
			AsgoMode2 = true;
		} else {
			AsgoMode2 = false;
		}
	}		
}
