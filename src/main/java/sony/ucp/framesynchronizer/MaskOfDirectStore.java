/*
 * Never masks the direct store control but disables it through a shared static flag. The flag is
 * cleared only when the Manual Freeze reply is exactly "Normal".
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfDirectStore extends DefaultMaskCellOfListOrSelect{
    
    private static boolean bCheck = false;
    
    public boolean isMask(){
        return false;
    }
    
    public boolean isDisable(){
        return bCheck;
    }
    
    static void freezeStatus(String value){
        if(value.equals("Normal")){
            bCheck = false;
        }else{
            bCheck = true;
        }
    }
    
    public void initCheck(){
        bCheck = false;
    }
}
