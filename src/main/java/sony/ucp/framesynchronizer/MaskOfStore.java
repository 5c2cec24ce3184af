/*
 * Never masks the store control but disables it through a shared static flag. The flag is cleared
 * only when the Manual Freeze reply is exactly "Video Input".
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfStore extends DefaultMaskCellOfListOrSelect{
    
    private static boolean bCheck = false;
    
    public boolean isMask(){
        return false;
    }
    
    public boolean isDisable(){
        return bCheck;
    }
    
    static void freezeStatus(String value){
        // Any other value, "Frame Memory" included, disables the control.
        if(value.equals("Video Input")){
            bCheck = false;
        }else{
            bCheck = true;
        }
    }
    
    public void initCheck(){
        bCheck = false;
    }
}
