/*
 * Mask cell that is never masked, but is disabled while a public static flag is set. The flag is
 * shared by all instances and reset by initCheck.
 */
package sony.ucp.avmultiplexer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfTestSg extends DefaultMaskCellOfListOrSelect {

	public static boolean TestSgMode = false;

	public MaskOfTestSg() {
	}

	public boolean isMask() {
		return false;
	}

	public boolean isDisable() {
		return TestSgMode;
	}

	public void initCheck() {
		TestSgMode = false;
	}

	/**
	 * Called for command 7. The exact value "Off" disables the cell, and any other value,
	 * including "On", enables it.
	 */
	static void  test_sgStatus(String value) {

		if (value.equals("Off")) {
			TestSgMode = true;
		} else {
			TestSgMode = false;
		}
	}		
}
