/*
 * Disable rule for a never-masked cell. aspectStatus sets the flag only for "Squeeze". Because the
 * flag is private, it changes only through aspectStatus and initCheck.
 */
package sony.ucp.downconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfPosition extends DefaultMaskCellOfListOrSelect {

    private static boolean bCheck = false;

    public MaskOfPosition(){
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

        // Any other string, including "Letter Box 16:9", clears the flag, and a null arg throws.
        if(arg.equals("Squeeze")){
            bCheck = true;
        }else{
            bCheck = false;
        }

    }
}
