/*
 * Masks and disables the field mode control through one shared static flag. The flag is cleared
 * only when the format reply is one of five listed interlaced formats.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfFieldMode extends DefaultMaskCellOfListOrSelect{
    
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
     * The string must match exactly, for example "1080i/60". Any other text sets bCheck to true.
     */
    static void formatStatus(String value){
        if(value.equals("1080i/59.94") || value.equals("1080i/60") || value.equals("1035i/59.94") || 
           value.equals("1035i/60") || value.equals("1080i/50")){
            bCheck = false;
        }else{
            bCheck = true;
        }
    }
}
