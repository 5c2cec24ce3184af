/*
 * Decides whether the audio channel control is masked and disabled. The flags are static, so every
 * instance shares them and sees each reply the receiver thread passes in. The control is masked
 * only when the mode is neither FS1 nor FS2, or when Audio Transparent is anything other than Off.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfAudioChannel extends DefaultMaskCellOfListOrSelect{
    
    public static boolean bCheck = false;
    /**
     * Last known conditions, both true at start so the control begins enabled.
     */
    private static boolean bMode = true, bTrans = true;
    
    public boolean isMask(){
        return bCheck;
    }
    
    public boolean isDisable(){
        return bCheck;
    }
    
    public void initCheck(){
        bCheck = false;
        bMode = true; bTrans = true;
    }
    
    /**
     * For example, mode "LS" sets bMode to false, which sets bCheck to true whatever bTrans holds.
     */
    static void modeStatus(String value){
        if(value.equals("FS1") || value.equals("FS2")){
            bMode = true;
        }else{
            bMode = false;
        }
        
        if(bMode && bTrans){
            bCheck = false;
        }else{
            bCheck = true;
        }   
    }
    
    /**
     * For example, "On" sets bTrans to false and masks the control even when the mode is FS1.
     */
    static void transStatus(String value){
        if(value.equals("Off")){
            bTrans = true;
        }else{
            bTrans = false;
        }
        
        if(bMode && bTrans){
            bCheck = false;
        }else{
            bCheck = true;
        }   
    }
}
