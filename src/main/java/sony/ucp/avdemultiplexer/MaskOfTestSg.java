package sony.ucp.avdemultiplexer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfTestSg extends DefaultMaskCellOfListOrSelect {

    // default parameter of mask
    public static boolean TestSgMode=false;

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
        return TestSgMode;
    }

    //  Initialize a MaskCellOfListOrSelect.
    public void initCheck() {
        TestSgMode = false;
    }

    // disabled while Test SG Mode is "Off"
    static void test_sgStatus(String value){
        if(value.equals("Off"))
            TestSgMode = true;
        else
            TestSgMode = false;
    }
}
