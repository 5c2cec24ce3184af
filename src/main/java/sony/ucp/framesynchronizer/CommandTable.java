package sony.ucp.framesynchronizer;

import sony.ucp.DefaultCommandTable;
import sony.ucp.LoadingException;

/**
 * This class is the device's command list. An entry's array index is its command ID, as used by
 * ID_* and by the status tables in AppliSetupFileMenu.
 */
public class CommandTable extends DefaultCommandTable {
    
    /**
     * The order of entries must not change, because an entry's position is the ID other code
     * refers to; for example ID_MODE=25 must match "FS@Setup@Input@Mode". Index 0 is left empty,
     * so no real command has ID 0.
     */
    String[] commandString = {
            
        // コマンドリスト
        "",                                                     // 0
        "FS@Delay@Video Delay@FrameOnly",                       // 1   Video Delay, Frame 設定用
        "FS@Delay@Video Delay@LineOnly",                        // 2   Video Delay, Line 設定用
        "FS@Delay@Video Delay@ClockOnly",                       // 3   Video Delay, Clock 設定用
        "FS@Delay@Video Delay@Frame",                           // 4   Video Delay, Frame 設定用
        "FS@Delay@Video Delay@Line",                            // 5   Video Delay, Line 設定用
        "FS@Delay@Video Delay@Clock",                           // 6   Video Delay, Clock 設定用
        "FS@Delay@Video H-Phase@LineOnly",                      // 7   Video H-Phase, Line 設定用
        "FS@Delay@Video H-Phase@ClockOnly",                     // 8   Video H-Phase, Clock 設定用
        "FS@Delay@Video H-Phase@Line",                          // 9   Video H-Phase, Line 設定用
        "FS@Delay@Video H-Phase@Clock",                         // 10  Video H-Phase, Clock 設定用
        "FS@Delay@Audio Delay@FrameOnly",                       // 11  Audio Delay, Frame 設定用
        "FS@Delay@Audio Delay@WordOnly",                        // 12  Audio Delay, Word 設定用
        "FS@Delay@Audio Delay@Frame",                           // 13  Audio Delay, Frame 設定用
        "FS@Delay@Audio Delay@Word",                            // 14  Audio Delay, Word 設定用
        "FS@Delay@Video Delay@Clear",                           // 15  Video Delay Clear 指令用
        "FS@Delay@Video H-Phase@Clear",                         // 16  Video H-Phase Clear 指令用
        "FS@Delay@Audio Delay@Clear",                           // 17  Audio Delay Clear 指令用
        "FS@Delay@Audio Transparent Mode",                      // 18  Audio Transparent Mode 指令用
        "FS@Freeze@Manual Freeze",                              // 19  Manual Freeze 指令用
        "FS@Freeze@Auto Freeze",                                // 20  Auto Freeze 指令用
        "FS@Freeze@Test Image",                                 // 21  Test Image 指令用
        "FS@Freeze@Freeze Mode",                                // 22  Freeze Mode 指令用
        "FS@Store@Store",                                       // 23  Store 指令用
        "FS@Store@Freeze",                                      // 24  Freeze 指令用
        "FS@Setup@Input@Mode",                                  // 25  Mode指定用
        "FS@Setup@Input@Format",                                // 26  Format指定用
        "FS@Setup@Input@Ref Format",                            // 27  Ref Format指定用
        "FS@Setup@Input@Ref Input",                             // 28  Ref Input指定用
        "FS@Setup@Output@Trs Mode",                             // 29  Trs Mode指定用
        "FS@Setup@Output@Audio Channel",                        // 30  Audio Channel指定用
        "FS@Setup@Output@Field Mode",                           // 31  Field Mode指定用
        "FS@Setup@Ref Input Warning",                           // 32  Ref Input Warning指定用
        "FS@Setup@Video Input Warning",                         // 33  Video Input Warning指定用
        "FS@Delay@Video Delay@Range@Frame@Left",                // 34  Video Delay Frame 左の範囲取得
        "FS@Delay@Video Delay@Range@Frame@Right",               // 35  Video Delay Frame 右の範囲取得
        "FS@Delay@Video Delay@Range@Line@Left",                 // 36  Video Delay Line  左の範囲取得
        "FS@Delay@Video Delay@Range@Line@Right",                // 37  Video Delay Line  右の範囲取得
        "FS@Delay@Video Delay@Range@Clock@Left",                // 38  Video Delay Clock 左の範囲取得
        "FS@Delay@Video Delay@Range@Clock@Right",               // 39  Video Delay Clock 右の範囲取得
        "FS@Delay@Audio Delay@Range@Frame@Left",                // 40  Audio Delay Frame 左の範囲取得
        "FS@Delay@Audio Delay@Range@Frame@Right",               // 41  Audio Delay Frame 右の範囲取得
        "FS@Delay@Audio Delay@Range@Word@Left",                 // 42  Audio Delay Word  左の範囲取得
        "FS@Delay@Audio Delay@Range@Word@Right",                // 43  Audio Delay Word  右の範囲取得
        "FS@Delay@Video H-Phase@Range@Line@Left",               // 44  Video H-Phase Line  左の範囲取得
        "FS@Delay@Video H-Phase@Range@Line@Right",              // 45  Video H-Phase Line  右の範囲取得
        "FS@Delay@Video H-Phase@Range@Clock@Left",              // 46  Video H-Phase Clock 左の範囲取得
        "FS@Delay@Video H-Phase@Range@Clock@Right",             // 47  Video H-Phase Clock 右の範囲取得
        "SLOT0@CPU@Model Name",                                 // 48  本体のユニット名取得
        "SLOT0@CPU@Model Name@Slot1",                           // 49  Slot 1のユニット名取得
        "SLOT0@CPU@Model Name@Slot2",                           // 50  Slot 2のユニット名取得
        "SLOT0@CPU@Model Name@Slot3",                           // 51  Slot 3のユニット名取得
        "SLOT0@CPU@Model Name@Slot4",                           // 52  Slot 4のユニット名取得
        "SLOT0@CPU@Model Name@Slot5",                           // 53  Slot 5のユニット名取得
        "SLOT0@CPU@Model Name@Slot6",                           // 54  Slot 6のユニット名取得
        "SLOT0@CPU@Model Name@Slot7",                           // 55  Slot 7のユニット名取得
        "SLOT0@CPU@Model Name@Slot8",                           // 56  Slot 8のユニット名取得
        "SLOT0@CPU@Model Name@Slot9",                           // 57  Slot 9のユニット名取得
        "SLOT0@CPU@Model Name@Slot10",                          // 58  Slot 10のユニット名取得
        "SLOT0@CPU@Model Name@Slot11",                          // 59  Slot 11のユニット名取得
        "SLOT0@CPU@Model Name@Slot12",                          // 60  Slot 12のユニット名取得
        "SLOT0@CPU@Model Name@Slot13",                          // 61  Slot 13のユニット名取得
        "SLOT0@CPU@Model Name@Slot14",                          // 62  Slot 14のユニット名取得
        "SLOT0@CPU@Model Name@Slot15",                          // 63  Slot 15のユニット名取得
        "SLOT0@CPU@Model Name@Slot16",                          // 64  Slot 16のユニット名取得
        "SLOT0@CPU@Model Name@Slot17",                          // 65  Slot 17のユニット名取得
        "FS@Error",                                             // 66  Error
        "FS@Warning",                                           // 67  Warning
        "FS@Store@Freeze@Cancel",                               // 68  Cancel指令用
        "FS@Store@Freeze@Store",                                // 69  Store指令用
        "SLOT0@CPU@Max Slot",                                   // 70  最大のSlotは（17slot + CPU (本体)）
        "FS@Freeze@Freeze Mode#Frame",                          // 71  Freeze Frame指令用
        "FS@Freeze@Freeze Mode#Field1",                         // 72  Freeze Field1指令用
        "FS@Freeze@Freeze Mode#Field2",                         // 73  Freeze Field2指令用
        "SLOT0@CPU@Slot Name",                                  // 74  各Slotに挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot1",                            // 75  Slot 1 に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot2",                            // 76  Slot 2 に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot3",                            // 77  Slot 3 に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot4",                            // 78  Slot 4 に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot5",                            // 79  Slot 5 に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot6",                            // 80  Slot 6 に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot7",                            // 81  Slot 7 に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot8",                            // 82  Slot 8 に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot9",                            // 83  Slot 9 に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot10",                           // 84  Slot 10に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot11",                           // 85  Slot 11に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot12",                           // 86  Slot 12に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot13",                           // 87  Slot 13に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot14",                           // 88  Slot 14に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot15",                           // 89  Slot 15に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot16",                           // 90  Slot 16に挿されているユニットの名称の登録
        "SLOT0@CPU@Slot Name@Slot17",                           // 91  Slot 17に挿されているユニットの名称の登録
        "SLOT0@CPU@Unit Name",                                  // 92  各Slotに挿されているユニットの名称を取得
        "SLOT0@CPU@All Model Name",                             // 93  ユニットの名称を取得して登録
        "SLOT0@CPU@All Model Name 1",                           // 94  Slot1~8に挿されているユニットの名称を取得して登録
        "SLOT0@CPU@All Model Name 2",                           // 95  Slot9~16に挿されているユニットの名称を取得して登録
        "SLOT0@CPU@All Model Name 3",                           // 96  Slot17に挿されているユニットの名称を取得して登録
        "SLOT0@CPU@All Slot Name",                              // 97  各Slotに挿されているユニットの名称を取得
        "COMMAND",                                              // 98

    };
        
    /**
     * These constants must match the positions of their strings in commandString.
     */
    static final int ID_MODE = 25;
    static final int ID_FORMAT = 26;
    static final int ID_TRANSPARENT = 18;
    static final int ID_MANUAL_FREEZE = 19;
    static final int ID_ERROR = 66;
    static final int ID_WARNING = 67;
        
    //コンストラクタ
    public CommandTable() throws LoadingException {
    
        // This builds the lookup table from commandString. It may throw LoadingException, which
        // LoadingErrorDisplay can show.
        initCommandTable(commandString);
        
    }
    
    //--------------------------------------------------------------------------------
    // コマンドのバイト列から検索用の値を作るメソッド
    //--------------------------------------------------------------------------------

    protected Integer encode(byte[] data, int top, int len){
        
        int ret = 0;
        if(CHK_POINT1 < len){
            // The lookup key is made from bytes at fixed offsets, each multiplied by 8. Each
            // offset is only read when it lies inside len, so short commands skip the positions
            // they do not have. The offsets are relative to top.
            ret = (data[CHK_POINT1 + top] << 3);
        }
        if(CHK_POINT2 < len){
            ret += (data[CHK_POINT2 + top] << 3);
        }
        if(CHK_POINT3 < len){
            ret += (data[CHK_POINT3 + top] << 3);
        }
        if(CHK_POINT4 < len){
            ret += (data[CHK_POINT4 + top] << 3);
        }
        if(10 < len){
            ret += (data[10 + top] << 3);
        }
        if(CHK_POINT5 < len){
            // The byte at CHK_POINT5 is weighted by 16 instead of 8, which makes it count more
            // than the other sampled bytes.
            ret += (data[CHK_POINT5 + top] << 4);
        }
        // For messages longer than 4 bytes, the last, second-to-last and fourth-to-last bytes are
        // added without weighting. Shorter messages skip this, which keeps len-4 from becoming a
        // negative index.
        if(len > 4){
            ret += (data[len - 1 + top]);
            ret += (data[len - 2 + top]);
            ret += (data[len - 4 + top]);
        }
        // Shifting left by 7 and adding len puts the length in the low 7 bits. Lengths of 128 or
        // more would spill into the byte-derived part of the key.
        ret <<= 7;
        ret += len;
        return new Integer(ret);
    }
    
}
