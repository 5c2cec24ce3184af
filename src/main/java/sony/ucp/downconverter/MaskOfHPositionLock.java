/*
 * Disable rule for a never-masked cell. The flag is static, so one aspectStatus call sets it for
 * "Squeeze" or "Letter Box 16:9", or clears it, for every instance at once.
 */
package sony.ucp.downconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfHPositionLock extends DefaultMaskCellOfListOrSelect {

    public static boolean bCheck = false;

    public MaskOfHPositionLock(){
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

    // Local Method
    static void aspectStatus(String arg){

		// A null arg throws NullPointerException here.
		if(arg.equals("Squeeze") ||
				arg.equals("Letter Box 16:9")){
            bCheck = true;
        }else{
            bCheck = false;
        }

    }
}
