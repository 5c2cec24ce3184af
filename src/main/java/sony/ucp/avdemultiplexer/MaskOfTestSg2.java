package sony.ucp.avdemultiplexer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfTestSg2 extends DefaultMaskCellOfListOrSelect {

    // default parameter of mask
    private static boolean AsgoMode1=false;
    private static boolean AsgoMode2=false;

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
        if (AsgoMode1 == true || AsgoMode2 == true)
            return true;
        else
            return false;
    }

    //  Initialize a MaskCellOfListOrSelect.
    public void initCheck() {
        AsgoMode1 = false;
        AsgoMode2 = false;
    }

    // set from Test SG Mode: disabled while it is "Off"
    static void asgoStatus1(String value){
        if(value.equals("Off"))
            AsgoMode1 = true;
        else
            AsgoMode1 = false;
    }

    // set from Surround Mode: disabled while it is "On"
    static void asgoStatus2(String value){
        if(value.equals("On"))
            AsgoMode2 = true;
        else
            AsgoMode2 = false;
    }
}
