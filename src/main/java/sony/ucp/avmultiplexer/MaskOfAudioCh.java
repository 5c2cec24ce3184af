/*
 * Mask cell that is never masked, but is disabled while a static flag is set. The flag is shared
 * by all instances, set by audioChStatus and cleared by initCheck.
 */
package sony.ucp.avmultiplexer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfAudioCh extends DefaultMaskCellOfListOrSelect {

	private static boolean AudioCh = false;

	public MaskOfAudioCh() {
	}

	public boolean isMask() {
		return false;
	}

	public boolean isDisable() {
		return AudioCh;
	}

	public void initCheck() {
		AudioCh = false;
	}

	/**
	 * Called by ClientReceiverThread for command 37. Only the exact value "On" sets the flag.
	 */
	static void  audioChStatus(String value) {

		if (value.equals("On")) {
			AudioCh = true;
		} else {
			AudioCh = false;
		}
	}	

}
