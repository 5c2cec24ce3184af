package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at RxUMID1 line cell
 * 
 */

public class MaskOfRxUMID1 extends DefaultMaskCellOfListOrSelect
{

	private static boolean bDisable=false;
	private static boolean bArib=false;
	private static boolean bFormat=false;
	/**
	 * mask for creation of mask at RxUMID cell
	 */
	public boolean isMask()
	{
		return false;
	}
	
	/**
	 * Optimization of mask for polling of mask at RxUMID cell
	 */
	public boolean isDisable()
	{
		if (bFormat&&bArib){
			bDisable=true;
		}
		else {
			bDisable=false;
		}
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
	 * to set the information of Arib
	 */
	static void AribStatus(String value)
	{
			if (value.equals("On"))
				bArib = true;
			else {
				bArib = false;
			}
	}
	
	
	/**
	 * to set the information of Input format
	 */
	static void FormatStatus1(String value)
	{
			if (value.equals("1080i/50"))
				bFormat = false;
			else {
				bFormat = true;
			}
	}
}
