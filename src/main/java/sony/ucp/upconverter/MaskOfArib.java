package sony.ucp.upconverter;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * Mask process at ARIB or UMID line cell
 * 
 */
public class MaskOfArib extends DefaultMaskCellOfListOrSelect
{

	public static boolean bDisable=false;
	private static boolean bRxumid = false;
	private static boolean bTxumid = false;
	private static int iFormat = 0;

	/**
	 * mask for creation of mask at ARIB cell
	 */
	public boolean isMask()
	{
		return false;
	}

	/**
	 * Optimization of mask for polling of mask at ARIB and UMID cell
	 */
	public boolean isDisable()
	{
		if (iFormat == 2) {
			bDisable = true;
		} else if (iFormat == 3) {
			if (bRxumid) {
				bDisable = true;
			} else {
				bDisable = false;
			}
		} else {
			if (bRxumid || bTxumid) {
				bDisable = true;
			} else {
				bDisable = false;
			}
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
	 * to set the inofrmation of format
	 */
	static void FormatStatus(String value)
	{
		if (value.equals("1080i/59.94")) {
			iFormat = 0;
		} else if (value.equals("1035i/59.94")) {
			iFormat = 1;
		} else if (value.equals("1080i/50")) {
			iFormat = 2;
		} else {
			iFormat = 3;
		}
	}
	
	/**
	 * to set the information of Rx UMID
	 */
	static void RxumidStatus(String value)
	{
			if (value.equals("Line 18") || value.equals("Line 19")) {
				bRxumid = true;
			} else {
				bRxumid = false;
			}
	}

	/**
	 * to set the information of Tx UMID
	 */
	static void TxumidStatus(String value)
	{
			if (value.equals("Line 19") || value.equals("Line 20")) {
				bTxumid = true;
			} else {
				bTxumid = false;
			}
	}
	
}
