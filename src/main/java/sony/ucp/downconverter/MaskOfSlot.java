package sony.ucp.downconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfSlot extends DefaultMaskCellOfListOrSelect {

    public MaskOfSlot(){
    }

    public boolean isMask(){	// override from DefaultMaskCellOfListOrSelect

        return false; // always mask false
    }

    public boolean isDisable(){

        return true; // always disable
    }


    public void initCheck(){	// override from DefaultMaskCellOfListOrSelect

        // null method
    }

}
