/*
 * Disable rule for a never-masked cell, driven by a flag shared by every instance. modeStatus sets
 * the flag only when the mode string is exactly "625", and initCheck clears it.
 */
package sony.ucp.downconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfInputLine extends DefaultMaskCellOfListOrSelect {

    public static boolean bCheck = false;

    public MaskOfInputLine(){
    }

    public boolean isMask(){	// override from DefaultMaskCellOfListOrSelect
        return false; // always mask false
    }

    public boolean isDisable(){
        return bCheck;
    }

    public void initCheck(){
        bCheck = false;
    }

    static void modeStatus(String arg){
        // The match is exact and case-sensitive, and a null arg throws here.
        if(arg.equals("625")){
            bCheck = true;
        }else{
            bCheck = false;
        }
    }
}
