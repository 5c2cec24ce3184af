/*
 * Masks and disables TRS mode cells while the last received mode is FDL, FS1 or FS2, through a
 * static flag shared by all instances; any other mode string clears it, and a null one throws
 * NullPointerException.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * TRSモード用のマスククラス。
 *
 */
public class MaskOfTrsMode extends DefaultMaskCellOfListOrSelect{

    public static boolean bCheck = false;

    public boolean isMask(){
    	return bCheck;
    }

    /**
     * マスク状態を同じにする
     */
    public boolean isDisable(){
    	return bCheck;
    }

    /**
     * マスクチェックをfalseに。
     */
    public void initCheck(){
        bCheck=false;
    }

    /**
     * 受信したデータでマスクの調整をする
     * @param str モードステータス
     */
    /* package */ static void modeStatus(String str){
    	//マスク調整
		    if((str.equals("FDL"))||(str.equals("FS1"))||(str.equals("FS2"))){
		        bCheck=true;
		    }else{
		        bCheck=false;
		    }
    }
}
