/*
 * Keeps the slot control always disabled and never masked, and it has no state for initCheck to
 * reset.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfSlot extends DefaultMaskCellOfListOrSelect{
    
    public boolean isMask(){
        return false;
    }
    
    public boolean isDisable(){
        return true;
    }

    public void initCheck(){
        
    }
}
