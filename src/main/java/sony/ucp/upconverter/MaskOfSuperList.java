package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at Super_Input line cell for list
 * 
 */
public class MaskOfSuperList extends DefaultMaskCellOfListOrSelect
{
	
	private static boolean bCheck=false;

	/**
	 * mask for creation of mask at Super Input cell
	 */
	public boolean isMask()
	{
		return bCheck;
	}

	/**
	 * Optimization of mask for polling of mask at Super Input cell
	 */
	public boolean isDisable()
	{
		return false;
	}
	/**
	 * Check the mask of all pages
	 */
	public void initCheck()
	{
		bCheck=false;
	}
	
	/**
	 * to set the information of mode
	 */
	static void modeStatus(String value)
	{
			if (value.equals("Input"))
				bCheck = false;
			else {
				bCheck = true;
			}
	}
	
}
