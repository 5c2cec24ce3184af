package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at Super_Input line cell for master page
 * 
 */
public class MaskOfSuper extends DefaultMaskCellOfListOrSelect
{

	public static boolean bDisable=false;
	private static boolean bRefInput = false;
	private static boolean bOutDelay = false;

	/**
	 * mask for creation of mask at Super Input cell
	 */
	public boolean isMask()
	{
		return false;
	}

	/**
	 * Optimization of mask for polling of mask at Super Input cell
	 */
	public boolean isDisable()
	{
		if (bOutDelay && bRefInput)
			bDisable = true;
		else
			bDisable = false;
		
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
	 * to set the information of Ref input
	 */
	static void RefInputStatus(String value)
	{
			if (value.equals("Input"))
				bRefInput = false;
			else {
				bRefInput = true;
			}
	}
	
	/**
	 * to set the information of Out delay
	 */
	static void OutDelayStatus(String value)
	{
			if (value.equals("Reference"))
				bOutDelay = true;
			else {
				bOutDelay = false;
			}
	}
	
}
