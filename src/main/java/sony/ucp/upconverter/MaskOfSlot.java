package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at Slot page line cell
 * 
 */

public class MaskOfSlot extends DefaultMaskCellOfListOrSelect
{

	/**
	 * mask for creation of mask at Slot cell
	 */
	public boolean isMask()
	{
		return false;
	}
	
	/**
	 * Optimization of mask for polling of mask at Slot cell
	 */
	public boolean isDisable()
	{
		return true;
	}
	
	/**
	 * Check the mask of all pages
	 */
	public void initCheck()
	{

	}
	
}
