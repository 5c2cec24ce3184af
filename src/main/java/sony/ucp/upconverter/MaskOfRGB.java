package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at RGB line cell
 * 
 */

public class MaskOfRGB extends DefaultMaskCellOfListOrSelect
{


	public static boolean bDisable=false;
	
	/**
	 * mask for creation of mask at RGB cell
	 */
	public boolean isMask()
	{
		return false;
	}
	
	/**
	 * Optimization of mask for polling of mask at RGB cell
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
	 * to set the information of CCMode
	 */
	static void CCModeStatus(String value)
	{
		if (value.equals("RGB"))
			bDisable = false;
		else {
			bDisable = true;
		}
	}

}
