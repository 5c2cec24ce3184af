package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at Ref_Input line cell
 * 
 */
public class MaskOfRefInput extends DefaultMaskCellOfListOrSelect
{

	private static boolean bDisable=false;
	/**
	 * mask for creation of mask at RefInput cell
	 */
	public boolean isMask()
	{
		return false;
	}
	
	/**
	 * Optimization of mask for polling of mask at RefInput cell
	 */
	public boolean isDisable()
	{
		return bDisable;
	}
	
	/**
	 * Check the mask of all pages
	 */
	public void initCheck()
	{
			bDisable = false;
	}
	
	/**
	 * to set the information of Out delay
	 */
	static void OutDelayStatus(String value)
	{
			if (value.equals("Reference"))
				bDisable = false;
			else {
				bDisable = true;
			}
	}
}
