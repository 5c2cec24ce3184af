package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at HUE line cell
 * 
 */

public class MaskOfHUE extends DefaultMaskCellOfListOrSelect
{

	public static boolean bDisable=false;
	
	/**
	 * mask for creation of mask at HUE cell
	 */
	public boolean isMask()
	{
		return false;
	}
	
	/**
	 * Optimization of mask for polling of mask at HUE cell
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
		if (value.equals("HUE"))
				bDisable = false;
			else {
				bDisable = true;
			}
	}

}
