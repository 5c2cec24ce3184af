/*
 * Receives lines from the device and decodes each one. Before the default decoding it updates the
 * static mask flags for the Test SG and Surround commands. While the status-menu state is active
 * it also passes the decoded command id and value to the StatusMenu. changeStatusMenu and
 * changeDefault switch that state, and doStatusMenu replaces the menu that receives the updates.
 */
package sony.ucp.avmultiplexer;

import sony.ucp.DefaultClientReceiverThread;
import sony.ucp.DefaultCommandTable;
import sony.ucp.ScreenInfo;
import sony.ucp.Slot;

public class ClientReceiverThread extends DefaultClientReceiverThread {

	private StatusMenu statusMenu;
	/**
	 * 0 means default decoding only, and 1 means the StatusMenu is updated as well.
	 */
	private int state = 0;
	public ClientReceiverThread(ScreenInfo scI,DefaultCommandTable db,Slot slot) {
		super(scI,db,slot);
		statusMenu = null;

	}

	public ClientReceiverThread(ScreenInfo scI,DefaultCommandTable db,Slot slot,StatusMenu statusMenu) {

		super(scI,db,slot);
		this.statusMenu = statusMenu;
	}

	public void changeStatusMenu() {

		state = 1;
	}

	public void changeDefault() {
		state = 0;
	}

	public void doStatusMenu(StatusMenu statusMenu) {
		this.statusMenu = statusMenu;
	}

	/**
	 * Both states run the mask update first and the default decode second. Only state 1 forwards
	 * the id and value, and it skips this when no menu has been set.
	 */
	protected void decodeProcessWithLine() {
		if (state == 0) {
			receiveProcessForMask();

			defaultDecodeProcessWithLine();
		} else {
			receiveProcessForMask();

			defaultDecodeProcessWithLine();

			if (statusMenu != null) {
				statusMenu.updateParamFromCommandId(getReceiveCommandId(),getReceiveValue());
			}
		}
	}

	/**
	 * Command 7 drives the Test SG mask and the first audio SG-out flag. Command 37 drives the
	 * second audio SG-out flag and the audio channel mask.
	 */
	private void receiveProcessForMask() {
		if (getReceiveCommandId() == CommandTable.ID_TEST_SG) {
			MaskOfTestSg.test_sgStatus(getReceiveValue());
			MaskOfTestSg2.asgoStatus1(getReceiveValue());
		} else if ((getReceiveCommandId() == CommandTable.ID_SURROUND)) {
			MaskOfTestSg2.asgoStatus2(getReceiveValue());
			MaskOfAudioCh.audioChStatus(getReceiveValue());
		}
	}	
}
