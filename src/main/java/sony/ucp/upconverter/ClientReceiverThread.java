package sony.ucp.upconverter;

import sony.ucp.DefaultClientReceiverThread;
import sony.ucp.DefaultCommandTable;
import sony.ucp.DefaultStatusMenu;
import sony.ucp.ScreenInfo;
import sony.ucp.Slot;

/**
 * this class use console thread .
 */
public class ClientReceiverThread extends DefaultClientReceiverThread{

	private StatusMenu statusMenu = null;	/** StatusMenu (console - view) */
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
			((DefaultClientReceiverThread)this).defaultDecodeProcessWithLine();
		}else{
			// now StatusMenu
			receiveProcessForMask();
			((DefaultClientReceiverThread)this).defaultDecodeProcessWithLine();

			if( statusMenu != null ){
				((DefaultStatusMenu)statusMenu).updateParamFromCommandId(((DefaultClientReceiverThread)this).getReceiveCommandId(),((DefaultClientReceiverThread)this).getReceiveValue());
			}
		}
	}


	private void receiveProcessForMask() {
		switch(((DefaultClientReceiverThread)this).getReceiveCommandId()){
		case 1:				// Format
			MaskOfInputVideo.FormatStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfArib.FormatStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfRxUMID.FormatStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfRxUMID1.FormatStatus1(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfTxUMID.FormatStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			break;
		case 2:				// Out Delay
			MaskOfRefInput.OutDelayStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfDelay.OutDelayStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfAudioRate.OutDelayStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfSuper.OutDelayStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			break;
		case 11:			// RefInput
			MaskOfAudioRate.RefInputStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfSuper.RefInputStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			break;
		case 16:			// Aspect
			MaskOfPosition.AspectStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfECPosi.AspectStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfLBPosi.AspectStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			break;
		case 22:			// ColorCorrectMode
			MaskOfYPbPr.CCModeStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfHUE.CCModeStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfRGB.CCModeStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfCLIP.CCModeStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			break;
		case 180:			// Rx UMID
			MaskOfArib.RxumidStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			break;
		case 181:			// Tx UMID
			MaskOfArib.TxumidStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			break;
		case 182:			// ARIB Format
			MaskOfRxUMID1.AribStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			MaskOfTxUMID.AribStatus(((DefaultClientReceiverThread)(this)).getReceiveValue());
			break;
		}
	}
}
