package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at Position  line cell
 * 
 */
public class MaskOfPosition extends DefaultMaskCellOfListOrSelect
{

	private static boolean bDisable=false;
	/**
	 * mask for creation of mask at Position cell
	 */
	public boolean isMask()
	{
		return false;
	}
	
	/**
	 * Optimization of mask for polling of mask at Position cell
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
			if (value.equals("Squeeze"))
				bDisable = true;
			else {
				bDisable = false;
			}
	}
}
