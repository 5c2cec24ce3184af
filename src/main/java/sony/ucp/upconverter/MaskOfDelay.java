package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at Output Delay line cell
 * 
 */
public class MaskOfDelay extends DefaultMaskCellOfListOrSelect
{

	public static boolean bDisable=true;
	
	/**
	 * mask for creation of mask at Output Delay cell
	 */
	public boolean isMask()
	{
		return false;
	}
	
	/**
	 * Optimization of mask for polling of mask at Output Delay cell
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
			if (value.equals("Adjust"))
				bDisable = false;
			else {
				bDisable = true;
			}
	}

}
