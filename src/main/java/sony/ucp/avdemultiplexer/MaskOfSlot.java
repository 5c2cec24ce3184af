package sony.ucp.avdemultiplexer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfSlot extends DefaultMaskCellOfListOrSelect {

    //  Is the itemOfListOrSelect masked?
    //    ret == true    The itemOfListOrSelect is hidden.
    //    ret == false   The itemOfListOrSelect is displayed.
    public boolean isMask() {
        return false;
    }

    //  Is the itemOfListOrSelect disabled?
    //    ret == true    The itemOfListOrSelect is disabled.
    //    ret == false   The itemOfListOrSelect is available
    public boolean isDisable() {
        return true;
    }


    //  Initialize a MaskCellOfListOrSelect.
    public void initCheck() {
    }

}
