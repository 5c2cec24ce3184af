package sony.ucp.avdemultiplexer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfAsgo extends DefaultMaskCellOfListOrSelect {

    // default parameter of mask
    private static boolean AsgoMode=false;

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
        return AsgoMode;
    }

    //  Initialize a MaskCellOfListOrSelect.
    public void initCheck() {
        AsgoMode = false;
    }

    // disabled while the received value is "On"
    static void asgoStatus(String value){
        if(value.equals("On"))
            AsgoMode = true;
        else
            AsgoMode = false;
    }
}
