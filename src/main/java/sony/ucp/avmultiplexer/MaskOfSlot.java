/*
 * Mask cell that is never masked and always disabled. initCheck does nothing.
 */
package sony.ucp.avmultiplexer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfSlot extends DefaultMaskCellOfListOrSelect {
	public MaskOfSlot() {

	}

	public boolean isMask() {
		return false;
	}

	public boolean isDisable() {

		return true;
	}

	public void initCheck() {

	}

}
