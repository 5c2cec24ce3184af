/*
 * Receives replies from the device and decodes each line. First it updates the input masks tied to
 * output format and aspect, then it runs the default decode. While the thread is in state 1
 * (changeStatusMenu) and a StatusMenu is set, it also passes the received command id and value to
 * that menu, so the menu shows live replies. changeDefault returns the thread to state 0, where
 * replies are not passed on.
 */
package sony.ucp.downconverter;

import sony.ucp.DefaultClientReceiverThread;
import sony.ucp.DefaultCommandTable;
import sony.ucp.ScreenInfo;
import sony.ucp.Slot;

public class ClientReceiverThread extends DefaultClientReceiverThread{

	private StatusMenu statusMenu;
	private int state = 0;

	public ClientReceiverThread (ScreenInfo screenInfo, DefaultCommandTable databaseOfCommand, Slot slot) {
		super(screenInfo, databaseOfCommand, slot);
		statusMenu = null;
	}

	public ClientReceiverThread (ScreenInfo screenInfo, DefaultCommandTable databaseOfCommand, Slot slot, StatusMenu statusMenu) {
		super(screenInfo, databaseOfCommand, slot);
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
	 * The mask update runs before the default decode in both branches.
	 */
	protected void decodeProcessWithLine()
	{
		if(state == 0)
		{
		 	receiveProcessForMask();
			defaultDecodeProcessWithLine();
		}
		else	// status menu mode: also forward the received value to the status menu
		{
			receiveProcessForMask();
			defaultDecodeProcessWithLine();
			if (statusMenu != null) {
				statusMenu.updateParamFromCommandId(getReceiveCommandId(), getReceiveValue());
			}
		}
	}


//****************************receiveProcess******************************
	// updates the input masks that depend on the output format and aspect
	private void receiveProcessForMask() {


		// An output-format reply updates three masks. An aspect reply updates five.
		if (getReceiveCommandId() == CommandTable.ID_OUT_FORMAT) {
			MaskOfVbsSetup.modeStatus(getReceiveValue());
			MaskOfInputMatrix.modeStatus(getReceiveValue());
			MaskOfInputLine.modeStatus(getReceiveValue());
		}

		if (getReceiveCommandId() == CommandTable.ID_ASPECT) {
			MaskOfPosition.aspectStatus(getReceiveValue());
			MaskOfVPosition.aspectStatus(getReceiveValue());
			MaskOfHPosition.aspectStatus(getReceiveValue());
			MaskOfHPositionLock.aspectStatus(getReceiveValue());
			MaskOfVPositionLock.aspectStatus(getReceiveValue());
		}
	}

}
