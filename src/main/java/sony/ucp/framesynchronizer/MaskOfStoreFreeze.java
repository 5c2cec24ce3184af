/*
 * Tracks whether store-freeze cells are disabled through static flags shared by every instance:
 * bCheck is false only while the last mode status was FS1 or FS2 and the last freeze status was
 * Normal. isMask never masks, and isDisable reports bCheck.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

/**
 * ストアフリーズ用のマスククラス。
 *
 */
public class MaskOfStoreFreeze extends DefaultMaskCellOfListOrSelect{

    public static boolean bCheck=false;
    //マスク調整
    private static boolean bFreeze = true;
    private static boolean bMode = true;


    public boolean isMask(){
    	return false;
    }

    public boolean isDisable(){
    	return bCheck;
    }

    /**
     * マスクチェックをfalseに。
     */
    public void initCheck(){
        bCheck=false;
        bFreeze = true; bMode = true;
    }

    /**
     * 受信したデータでマスクの調整をする
     *
     */
    /* package */
    static void modeStatus(String str){
		if( (str.equals("FS1"))||(str.equals("FS2"))){
			bMode=true;
		}else{
		    bMode = false;
		}
		// Both status methods recompute from both flags, so the order the two statuses arrive in
		// does not matter; mode LS disables whatever the freeze status is.
		if(bFreeze&&bMode){
		    bCheck=false;
		}else{
		    bCheck=true;
		}
    }
    /* package */
    static void freezeStatus(String str){
        if( str.equals("Normal")){
            bFreeze=true;
        }else{
            bFreeze=false;
        }
        if(bFreeze&&bMode){
            bCheck=false;
        }else{
            bCheck=true;
        }
    }




}
