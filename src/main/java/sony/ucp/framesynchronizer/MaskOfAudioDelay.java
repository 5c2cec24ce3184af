/*
 * Masks and disables the audio delay control through one shared static flag. The flag is cleared
 * only when the mode reply is FS1 or FS2.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfAudioDelay extends DefaultMaskCellOfListOrSelect{
    
    public static boolean bCheck = false;
    
    public boolean isMask(){
        return bCheck;
    }
    
    public boolean isDisable(){
        return bCheck;
    }
    
    public void initCheck(){
        bCheck = false;
    }
    
    /**
     * Any other mode string, "LS" for instance, sets bCheck to true.
     */
    static void modeStatus(String value){
        if(value.equals("FS1") || value.equals("FS2")){
            bCheck = false;
        }else{
            bCheck = true;
        }
    }
}
