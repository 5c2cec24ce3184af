/*
 * Extends the default receiver so each decoded reply first updates the mask classes tied to
 * certain command IDs and then runs the default decoding. While in status mode, it also passes the
 * command ID and value to a StatusMenu. changeStatusMenu and changeDefault switch the mode. The
 * menu comes from the four-argument constructor or from doStatusMenu.
 */
package sony.ucp.upconverter;

import sony.ucp.DefaultClientReceiverThread;
import sony.ucp.DefaultCommandTable;
import sony.ucp.ScreenInfo;
import sony.ucp.Slot;

/**
 * this class use console thread .
 */
public class ClientReceiverThread extends DefaultClientReceiverThread{

	private StatusMenu statusMenu = null;	/** StatusMenu (console - view) */
	/**
	 * A value of 0 means default decoding only; any other value also forwards each reply to
	 * statusMenu.
	 */
	private int state = 0;					/** control for decoding */

/**
 * Constructor.
 */
    public ClientReceiverThread(ScreenInfo screenInfo, DefaultCommandTable databaseOfCommand, Slot slot){
		super(screenInfo,databaseOfCommand,slot);
    }
    public ClientReceiverThread(ScreenInfo screenInfo, DefaultCommandTable databaseOfCommand, Slot slot, StatusMenu statusMenu){
		super(screenInfo,databaseOfCommand,slot);
		this.statusMenu = statusMenu;
    }
	public void changeStatusMenu(){
		state = 1;
	}
	public void changeDefault(){
		state = 0;
	}
	/**
	 * Only sets the target menu; forwarding also needs changeStatusMenu to have been called.
	 */
	public void doStatusMenu(StatusMenu statusMenu){
		this.statusMenu = statusMenu;
	}

	/**
	 * separating Control and Member Command.
	 */
	protected void decodeProcessWithLine(){
		if(state == 0){
			// now Default.
			receiveProcessForMask();
			defaultDecodeProcessWithLine();
		}else{
			// now StatusMenu
			receiveProcessForMask();
			defaultDecodeProcessWithLine();

			// statusMenu stays null when the three-argument constructor was used and doStatusMenu
			// was never called.
			if( statusMenu != null ){
				statusMenu.updateParamFromCommandId(getReceiveCommandId(),getReceiveValue());
			}
		}
	}


	private void receiveProcessForMask() {
		// IDs not listed here change no mask. The cases follow the IDs in CommandTable; for
		// example, 16 is Aspect and updates three position masks.
		switch(getReceiveCommandId()){
		case 1:				// Format
			MaskOfInputVideo.FormatStatus(getReceiveValue());
			MaskOfArib.FormatStatus(getReceiveValue());
			MaskOfRxUMID.FormatStatus(getReceiveValue());
			MaskOfRxUMID1.FormatStatus1(getReceiveValue());
			MaskOfTxUMID.FormatStatus(getReceiveValue());
			break;
		case 2:				// Out Delay
			MaskOfRefInput.OutDelayStatus(getReceiveValue());
			MaskOfDelay.OutDelayStatus(getReceiveValue());
			MaskOfAudioRate.OutDelayStatus(getReceiveValue());
			MaskOfSuper.OutDelayStatus(getReceiveValue());
			break;
		case 11:			// RefInput
			MaskOfAudioRate.RefInputStatus(getReceiveValue());
			MaskOfSuper.RefInputStatus(getReceiveValue());
			break;
		case 16:			// Aspect
			MaskOfPosition.AspectStatus(getReceiveValue());
			MaskOfECPosi.AspectStatus(getReceiveValue());
			MaskOfLBPosi.AspectStatus(getReceiveValue());
			break;
		case 22:			// ColorCorrectMode
			MaskOfYPbPr.CCModeStatus(getReceiveValue());
			MaskOfHUE.CCModeStatus(getReceiveValue());
			MaskOfRGB.CCModeStatus(getReceiveValue());
			MaskOfCLIP.CCModeStatus(getReceiveValue());
			break;
		case 180:			// Rx UMID
			MaskOfArib.RxumidStatus(getReceiveValue());
			break;
		case 181:			// Tx UMID
			MaskOfArib.TxumidStatus(getReceiveValue());
			break;
		case 182:			// ARIB Format
			MaskOfRxUMID1.AribStatus(getReceiveValue());
			MaskOfTxUMID.AribStatus(getReceiveValue());
			break;
		}
	}
}
