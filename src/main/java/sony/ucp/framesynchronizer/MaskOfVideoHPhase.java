/*
 * Masks and disables video H-phase cells only in FDL mode, via a static flag shared by all
 * instances; every other mode string unmasks them, and initCheck clears the flag until the next
 * update.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * ビデオHフェーズ用のマスククラス。
 *
 */
public class MaskOfVideoHPhase extends DefaultMaskCellOfListOrSelect{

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
     * @param str モード
     */
    /* package */ static void modeStatus(String str){
    	//マスク調整
    	if(str.equals("FDL")){
    		bCheck=true;
    	}else{
    	    bCheck=false;
    	}
    }
}
