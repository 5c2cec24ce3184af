/*
 * Decodes each received line with the inherited decoder. Before that step, it updates the static
 * disable flags of the mask classes from the received value. In status-menu mode it also passes
 * the received ID and value to the status menu. Callers switch modes with changeStatusMenu and
 * changeDefault, and they can attach the menu later with doStatusMenu.
 */
package sony.ucp.avdemultiplexer;

import sony.ucp.DefaultClientReceiverThread;
import sony.ucp.DefaultCommandTable;
import sony.ucp.ScreenInfo;
import sony.ucp.Slot;

public class ClientReceiverThread extends DefaultClientReceiverThread {
    private        StatusMenu statusMenu;
    /**
     * 0 means default mode and 1 means status-menu mode; only decodeProcessWithLine reads it.
     */
    private        int        state              = 0;

    public ClientReceiverThread(ScreenInfo si, DefaultCommandTable databaseOfCommand, Slot slot) {
        super(si, databaseOfCommand, slot);
        statusMenu = null;
    }

    public ClientReceiverThread(ScreenInfo si, DefaultCommandTable databaseOfCommand, Slot slot, StatusMenu statusMenu) {
        super(si, databaseOfCommand, slot);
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

    // Apparatus-specific decodeProcessWithLine()
    protected void decodeProcessWithLine() {
        if (state == 0) {
            receiveProcessForMask();
            defaultDecodeProcessWithLine();
        } else {
            receiveProcessForMask();
            defaultDecodeProcessWithLine();
            // The menu is still null if the three-argument constructor was used and doStatusMenu
            // has not been called yet, so forwarding is skipped in that case.
            if (statusMenu != null) {
                statusMenu.updateParamFromCommandId(getReceiveCommandId(), getReceiveValue());
            }
        }
    }

    private void receiveProcessForMask() {
        // Test SG Mode feeds two masks, so a value of "Off" disables items under both of them. Any
        // other ID leaves every mask unchanged.
        if (getReceiveCommandId() == CommandTable.ID_TEST_SG) {
            MaskOfTestSg.test_sgStatus(getReceiveValue());
            MaskOfTestSg2.asgoStatus1(getReceiveValue());
        } else if (getReceiveCommandId() == CommandTable.ID_AUDIO_REF_FORMAT) {
            MaskOfAudioRefInput.audio_refStatus(getReceiveValue());
        } else if (getReceiveCommandId() == CommandTable.ID_SURROUND) {
            MaskOfTestSg2.asgoStatus2(getReceiveValue());
        }
    }
}
