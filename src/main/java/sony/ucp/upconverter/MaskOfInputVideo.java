package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at Input_Video  line cell
 * 
 */

public class MaskOfInputVideo extends DefaultMaskCellOfListOrSelect
{

	private static boolean bDisable=false;
	/**
	 * mask for creation of mask at Input Video cell
	 */
	public boolean isMask()
	{
		return false;
	}
	
	/**
	 * Optimization of mask for polling of mask at Input Video cell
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
	 * to set the information of Input format
	 */
	static void FormatStatus(String value)
	{
			if (value.equals("1080i/50"))
				bDisable = true;
			else {
				bDisable = false;
			}
	}
	
}
