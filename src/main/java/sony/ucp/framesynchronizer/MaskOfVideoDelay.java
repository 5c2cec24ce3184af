/*
 * Masks and disables video delay cells while the last received mode is LS, FS1 or FS2, using one
 * static flag shared by all instances; initCheck clears it until the next mode status arrives.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * ビデオディレイ用のマスククラス。
 *
 */
public class MaskOfVideoDelay extends DefaultMaskCellOfListOrSelect{

    public static boolean bCheck=false;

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
     *
     */
    /* package */
    static void modeStatus(String str){
	    if((str.equals("LS"))||(str.equals("FS1"))||(str.equals("FS2"))){
	        bCheck=true;
	    }else{
	        bCheck=false;
	    }
    }

}
