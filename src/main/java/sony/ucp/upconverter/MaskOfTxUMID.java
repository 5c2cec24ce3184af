package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at TxUMID line cell
 * 
 */

public class MaskOfTxUMID extends DefaultMaskCellOfListOrSelect
{

	private static boolean bDisable=false;
	private static boolean bArib=false;
	private static boolean bFormat=false;
	/**
	 * mask for creation of mask at TxUMID cell
	 */
	public boolean isMask()
	{
		return false;
	}
	
	/**
	 * Optimization of mask for polling of mask at TxUMID cell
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
	static void FormatStatus(String value)
	{
			if (value.equals("1080i/59.94")||value.equals("1035i/59.94"))
				bFormat = true;
			else {
				bFormat = false;
			}
	}
	
}
