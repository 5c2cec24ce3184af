/*
 * Handles each reply line from the device. Every line first updates the static mask classes chosen
 * by its command id, then goes through the base class's default decoding. When state is 1 and a
 * StatusMenu is set, the command id and value are also passed to that menu. changeStatusMenu and
 * changeDefault switch state, and the menu comes from the four-argument constructor or from
 * doStatusMenu.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultClientReceiverThread;
import sony.ucp.DefaultCommandTable;
import sony.ucp.ScreenInfo;
import sony.ucp.Slot;

public class ClientReceiverThread extends DefaultClientReceiverThread {

    private StatusMenu statusMenu;
    /**
     * Only 0 is tested, so any other value behaves like 1 and also updates the status menu.
     */
    private int state = 0; //0:Default 1:StatusMenu
    
    //コンストラクタ
    public ClientReceiverThread(ScreenInfo screenInfo, DefaultCommandTable databaseOfCommand, Slot slot){
        super(screenInfo, databaseOfCommand, slot);
        // With this constructor, status updates are skipped even in state 1 until doStatusMenu
        // supplies a menu.
        statusMenu = null;
    }

    public ClientReceiverThread(ScreenInfo screenInfo, DefaultCommandTable databaseOfCommand, Slot slot, StatusMenu statusMenu){
        super(screenInfo, databaseOfCommand, slot);
        this.statusMenu = statusMenu;
    }
    
    //Status画面も書き換える状態にする
    public void changeStatusMenu(){
        state = 1;
    }
    
    //Default画面のみ書き換える状態にする
    public void changeDefault(){
        state = 0;
    }
    
    //Status画面オブジェクトの設定
    public void doStatusMenu(StatusMenu statusMenu){
        this.statusMenu = statusMenu;
    }

    //--------------------------------------------------------------------------------
    // RawDataのコマンドを受け取って処理するメソッド
    //--------------------------------------------------------------------------------

    //Command毎にそれぞれに応じたデータの処理をLineで受け取ったときに行う
    protected void decodeProcessWithLine(){
        
        //選択状態の取得（for DefaultMenu）
        if(state == 0){
            
            //マスクprocess
            receiveProcessForMask();
            //Default処理
            defaultDecodeProcessWithLine();
            
        //選択状態の取得（for StatusMenu）
        }else{
            
            //マスクprocess
            receiveProcessForMask();
            //Default処理
            defaultDecodeProcessWithLine();
            
            // Guards the case where state 1 was set but no menu was ever supplied.
            if(statusMenu != null){
                
                //Status画面の表示状態を変更
                statusMenu.updateParamFromCommandId(getReceiveCommandId(), getReceiveValue());
            }
        }
    }
    
    /***************************************************************************
     * マスクに関するreceiverProcess
     **************************************************************************/
    private void receiveProcessForMask(){
        //Mode受信
        if(getReceiveCommandId() == CommandTable.ID_MODE){
            // A Mode reply goes to seven mask classes. Each recomputes only its own static flags,
            // so the call order among them has no effect.
            MaskOfVideoDelay.modeStatus(getReceiveValue());
            MaskOfVideoHPhase.modeStatus(getReceiveValue());
            MaskOfAudioDelay.modeStatus(getReceiveValue());
            MaskOfTrsMode.modeStatus(getReceiveValue());
            MaskOfAudioChannel.modeStatus(getReceiveValue());
            MaskOfOutput.modeStatus(getReceiveValue());
            MaskOfStoreFreeze.modeStatus(getReceiveValue());
        //Format受信
        }else if(getReceiveCommandId() == CommandTable.ID_FORMAT){
            // A Format reply refreshes the three masks that depend on the signal format.
            MaskOfFieldMode.formatStatus(getReceiveValue());
            MaskOfOutput.formatStatus(getReceiveValue());
            MaskOfFieldFreeze.formatStatus(getReceiveValue());
        //Audio Transparent受信
        }else if(getReceiveCommandId() == CommandTable.ID_TRANSPARENT){
            // An Audio Transparent reply affects the audio channel and output masks.
            MaskOfAudioChannel.transStatus(getReceiveValue());
            MaskOfOutput.transStatus(getReceiveValue());
        //Manual Freeze受信
        }else if(getReceiveCommandId() == CommandTable.ID_MANUAL_FREEZE){
            // A Manual Freeze reply reaches the four store and freeze masks.
            MaskOfFieldFreeze.freezeStatus(getReceiveValue());
            MaskOfStore.freezeStatus(getReceiveValue());
            MaskOfStoreFreeze.freezeStatus(getReceiveValue());
            MaskOfDirectStore.freezeStatus(getReceiveValue());
        }
    }
}
