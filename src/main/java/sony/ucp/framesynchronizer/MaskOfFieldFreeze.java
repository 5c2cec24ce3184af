/*
 * Never masks the field freeze control but disables it through shared static flags. The control
 * stays enabled only while the Manual Freeze reply is "Video Input" or "Frame Memory" and the
 * format is one of five interlaced formats. Both setters recompute bCheck from the two stored
 * conditions, so either reply alone can disable the control.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfFieldFreeze extends DefaultMaskCellOfListOrSelect{
    
    private static boolean bCheck = false, bFreeze = true, bFormat = true;
    
    public boolean isMask(){
        return false;
    }
    
    public boolean isDisable(){
        return bCheck;
    }
    
    public void initCheck(){
        bCheck = false;
        bFreeze = true; bFormat = true;
    }
    
    /**
     * For example, "Normal" sets bFreeze to false and disables the control whatever the format is.
     */
    static void freezeStatus(String value){
        if(value.equals("Video Input") || value.equals("Frame Memory")){
            bFreeze = true;
        }else{
            bFreeze = false;
        }
        
        if(bFreeze && bFormat){
            bCheck = false;
        }else{
            bCheck = true;
        }   
    }
    
    /**
     * For example, "1080i/50" keeps bFormat true, while any string outside the five listed sets it
     * false.
     */
    static void formatStatus(String value){
        if(value.equals("1080i/59.94") || value.equals("1080i/60") || 
           value.equals("1035i/59.94") || value.equals("1035i/60") || value.equals("1080i/50")){
            bFormat = true;
        }else{
            bFormat = false;
        }
        
        if(bFreeze && bFormat){
            bCheck = false;
        }else{
            bCheck = true;
        }   
    }
}
