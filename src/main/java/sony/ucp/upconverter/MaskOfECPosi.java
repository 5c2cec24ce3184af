package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at E/CPosi line cell
 * 
 */
public class MaskOfECPosi extends DefaultMaskCellOfListOrSelect
{

	public static boolean bDisable=false;
	
	/**
	 * mask for creation of mask at E/CPosi cell
	 */
	public boolean isMask()
	{
		return false;
	}
	
	/**
	 * Optimization of mask for polling of mask at E/CPosi cell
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
	 * to set the information of Aspect
	 */
	static void AspectStatus(String value)
	{
			if (value.equals("Edge Crop"))
				bDisable = false;
			else {
				bDisable = true;
			}
	}
	
}
