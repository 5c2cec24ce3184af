/*
 * Masks and disables the output control through shared static flags. It does so only when three
 * conditions all hold: the mode is not LS, the format is outside the five interlaced formats, and
 * either the mode is not FS1/FS2 or Audio Transparent is not Off. Each of the three setters stores
 * its own condition and then re-evaluates the same expression, so the three copies must stay
 * identical.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfOutput extends DefaultMaskCellOfListOrSelect{
    
    private static boolean bCheck = false;
    /**
     * bMode records that the mode is LS, bMode2 that it is FS1 or FS2, bFormat that the format is
     * one of the five listed, and bTrans that Audio Transparent is Off.
     */
    private static boolean bMode = true, bMode2 = true, bFormat = true, bTrans = true;
    
    public boolean isMask(){
        return  bCheck;
    }
    
    public boolean isDisable(){
        return bCheck;
    }
    
    public void initCheck(){
        bCheck = false;
        bMode = true; bMode2 = true; bFormat = true;
        bTrans = true;
    }
    
    static void formatStatus(String value){
        if(value.equals("1080i/59.94") || value.equals("1080i/60") || value.equals("1035i/59.94") || 
           value.equals("1035i/60") || value.equals("1080i/50")){
            bFormat = true;
        }else{
            bFormat = false;
        }
        
        // An LS mode or a listed format alone keeps the control enabled, because either one makes
        // the first two terms false.
        if(!bMode && !bFormat && (!bMode2 || !bTrans)){
            bCheck = true;
        }else{
            bCheck = false;
        }   
    }
    
    static void modeStatus(String value){
        if(value.equals("LS")){
            bMode = true;
        }else{
           bMode = false;
        }
        
        // For example, "FS1" with transparent "Off" keeps the control enabled, but "FS1" with "On"
        // and an unlisted format masks it.
        if(value.equals("FS1") || value.equals("FS2")){
            bMode2 = true;
        }else{
            bMode2 = false;
        }
        
        if(!bMode && !bFormat && (!bMode2 || !bTrans)){
            bCheck = true;
        }else{
            bCheck = false;
        }   
    }
    
    /**
     * Only this setter changes bTrans, and it uses the same expression as the other two setters.
     */
    static void transStatus(String value){
        if(value.equals("Off")){
            bTrans = true;
        }else{
            bTrans = false;
        }
        
        if(!bMode && !bFormat && (!bMode2 || !bTrans)){
            bCheck = true;
        }else{
            bCheck = false;
        }   
    }
}
