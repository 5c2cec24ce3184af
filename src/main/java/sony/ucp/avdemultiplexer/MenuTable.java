/*
 * Supplies this unit's menu tree and command-ID settings to the shared DefaultMenuTable base.
 * menu_Node gives each node's place as a path of child numbers from the root, and menuString gives
 * that same node's label and settings at the same index, so a node added to one table must be
 * added at the same position in the other. The constructor hands both tables and the command-ID
 * arrays to the base through its setters. The receive hooks either pass values through unchanged
 * or, for three command IDs, ask ScreenInfo to refresh its list masks, and childDestroy drops the
 * table references at teardown.
 */
package sony.ucp.avdemultiplexer;

import sony.ucp.CellOfKnob;
import sony.ucp.CellOfListArea;
import sony.ucp.DefaultMenuTable;
import sony.ucp.LoadingException;
import sony.ucp.ScreenInfo;

/*
 * このクラスはデフォルトメニューテーブルデータを与えるクラスです。
 * This class gives default menu table data.
 */
public class MenuTable extends DefaultMenuTable {

    // メニュテーブル参照（階層を意味するメニュノード表記）
    // Menu table reference (Reference to denote menu nodes having hierarchy)
    int[][] menu_Node =
    {
        // ROOT NODE
        {0},
        // NODE 1: Delay
        {1},
        // NODE 1-1: Audio Delay
        {1,1},
        // NODE 1-2: Audio Delay Sample
        {1,2},
        // NODE 2: Setup
        {2},
        // NODE 2-1: Input
        {2,1},
        // NODE 2-1-1: Format
        {2,1,1},
        // NODE 2-1-1-1: Auto Scan
        {2,1,1,1},
        // NODE 2-1-1-2: 1035i/60
        {2,1,1,2},
        // NODE 2-1-1-3: 1035i/59.94
        {2,1,1,3},
        // NODE 2-1-1-4: 1080i/60
        {2,1,1,4},
        // NODE 2-1-1-5: 1080i/59.94
        {2,1,1,5},
        // NODE 2-1-1-6: 1080i/50
        {2,1,1,6},
        // NODE 2-1-1-7: 1080p/24sF
        {2,1,1,7},
        // NODE 2-1-1-8: 1080p/23.98sF
        {2,1,1,8},
        // NODE 2-1-1-9: 720p/60
        {2,1,1,9},
        // NODE 2-1-1-10: 720p/59.94
        {2,1,1,10},
        // NODE 2-1-2: Audio Channel
        {2,1,2},
        // NODE 2-1-2-1: 1-8ch
        {2,1,2,1},
        // NODE 2-1-2-2: 9-16ch
        {2,1,2,2},
        // NODE 2-1-3: Audio Control Packet Monitor
        {2,1,3},
        // NODE 2-1-3-1: Audio Control Packet Monitor
        {2,1,3,1},
        // NODE 2-1-4: Audio Ref Select
        {2,1,4},
        // NODE 2-1-4-1: Video
        {2,1,4,1},
        // NODE 2-1-4-2: D.A.R.S.
        {2,1,4,2},
        // NODE 2-1-5: Audio Ref Input
        {2,1,5},
        // NODE 2-1-5-1: Ref A
        {2,1,5,1},
        // NODE 2-1-5-2: Ref B
        {2,1,5,2},
        // NODE 2-2: Output
        {2,2},
        // NODE 2-2-1: Audio Channel Exchange
        {2,2,1},
        // NODE 2-2-1-1: Exchange1
        {2,2,1,1},
        // NODE 2-2-1-2: Exchange2
        {2,2,1,2},
        // NODE 2-2-1-3: Exchange3
        {2,2,1,3},
        // NODE 2-2-1-4: Exchange4
        {2,2,1,4},
        // NODE 2-2-2: Test SG
        {2,2,2},
        // NODE 2-2-2-1: Test SG Mode
        {2,2,2,1},
        // NODE 2-2-2-1-1: Test SG Mode
        {2,2,2,1,1},
        // NODE 2-2-2-2: Video SG
        {2,2,2,2},
        // NODE 2-2-2-2-1: Color Bar
        {2,2,2,2,1},
        // NODE 2-2-2-2-2: Ramp
        {2,2,2,2,2},
        // NODE 2-2-2-3: Audio SG
        {2,2,2,3},
        // NODE 2-2-2-3-1: 1K1K
        {2,2,2,3,1},
        // NODE 2-2-2-3-2: 1K3K
        {2,2,2,3,2},
        // NODE 2-2-2-3-3: Burst
        {2,2,2,3,3},
        // NODE 2-2-2-4: Audio SG Out Select
        {2,2,2,4},
        // NODE 2-2-2-4-1: All ch On
        {2,2,2,4,1},
        // NODE 2-2-2-4-2: 1/2ch Only
        {2,2,2,4,2},
        // NODE 2-2-2-4-3: 3/4ch Only
        {2,2,2,4,3},
        // NODE 2-2-2-4-4: 5/6ch Only
        {2,2,2,4,4},
        // NODE 2-2-2-4-5: 7/8ch Only
        {2,2,2,4,5},
        // NODE 2-2-2-4-6: All ch Off
        {2,2,2,4,6},
        // NODE 2-3: Recall/Store
        {2,3},
        // NODE 2-3-1: Recall
        {2,3,1},
        // NODE 2-3-1-1: User
        {2,3,1,1},
        // NODE 2-3-1-2: Factory
        {2,3,1,2},
        // NODE 2-3-2: Store
        {2,3,2},
        // NODE 2-3-2-1: User Save
        {2,3,2,1},
        // NODE 2-4: Surround Mode
        {2,4},
        // NODE 2-4-1: Surround Mode
        {2,4,1},
        // NODE 3: Slot
        {3},
        // NODE 3-1: Slot1
        {3,1},
        // NODE 3-2: Slot2
        {3,2},
        // NODE 3-3: Slot3
        {3,3},
        // NODE 3-4: Slot4
        {3,4},
        // NODE 3-5: Slot5
        {3,5},
        // NODE 3-6: Slot6
        {3,6},
        // NODE 3-7: Slot7
        {3,7},
        // NODE 3-8: Slot8
        {3,8},
        // NODE 3-9: Slot9
        {3,9},
        // NODE 3-10: Slot10
        {3,10},
        // NODE 3-11: Slot11
        {3,11},
        // NODE 3-12: Slot12
        {3,12},
        // NODE 3-13: Slot13
        {3,13},
        // NODE 3-14: Slot14
        {3,14},
        // NODE 3-15: Slot15
        {3,15},
        // NODE 3-16: Slot16
        {3,16},
        // NODE 3-17: Slot17
        {3,17},
        // NODE 3-18: Unit ID
        {3,18},
    };

    // メニュー階層・属性・ロック状況・コマンドIDを与えるデータテーブル
    // Data table to give menu hierarchy, status, lock and command IDs
    String[][] menuString =
    {
        {null}, // ROOT NODE
        {"Delay"}, // NODE 1
        {"Audio Delay", /* 属性, Attribute*/ "T", /* 親指がタッチするロック領域開始, Start to lock the area to be touched by thumb*/ "2,5", /* コマンドID, Command ID*/ "11", null, null, null, null, null, null, null, "sony.ucp.avdemultiplexer.FilterOfToggle"}, // NODE 1-1
        {"Audio Delay Sample", "K", null, "12", "Audio Sample" /* ラベル前に付加する文字 Character to add before a label*/, "0", "4095", "1" /* ステップ数, Steps*/, "0" /* 初期設定, Default setting*/, "1" /* 小数点桁数, Number of digits after decimal point*/}, // NODE 1-2
        {"Setup"}, // NODE 2
        {"Input"}, // NODE 2-1
        {"Format"}, // NODE 2-1-1
        {"Auto Scan", "S", null, "1"}, // NODE 2-1-1-1
        {"1035i/60", "S", null, "1"}, // NODE 2-1-1-2
        {"1035i/59.94", "S", null, "1"}, // NODE 2-1-1-3
        {"1080i/60", "S", null, "1"}, // NODE 2-1-1-4
        {"1080i/59.94", "S", null, "1"}, // NODE 2-1-1-5
        {"1080i/50", "S", null, "1"}, // NODE 2-1-1-6
        {"1080p/24sF", "S", null, "1"}, // NODE 2-1-1-7
        {"1080p/23.98sF", "S", null, "1"}, // NODE 2-1-1-8
        {"720p/60", "S", null, "1"}, // NODE 2-1-1-9
        {"720p/59.94", "S", null, "1"}, // NODE 2-1-1-10
        {"Audio Channel"}, // NODE 2-1-2
        {"1-8ch", "S", null, "2"}, // NODE 2-1-2-1
        {"9-16ch", "S", null, "2"}, // NODE 2-1-2-2
        {"Audio Control\nPacket Monitor"}, // NODE 2-1-3
        {"Audio Control\nPacket Monitor", /* 属性, Attribute*/ "T", /* 親指がタッチするロック領域開始, Start to lock the area to be touched by thumb*/ "4,3", /* コマンドID, Command ID*/ "4", null, null, null, null, null, null, null, "sony.ucp.avdemultiplexer.FilterOfToggle"}, // NODE 2-1-3-1
        {"Audio Ref\nSelect"}, // NODE 2-1-4
        {"Video", "S", null, "13"}, // NODE 2-1-4-1
        {"D.A.R.S.", "S", null, "13"}, // NODE 2-1-4-2
        {"Audio Ref\nInput"}, // NODE 2-1-5
        {"Ref A", "S", null, "14", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfAudioRefInput"}, // NODE 2-1-5-1
        {"Ref B", "S", null, "14", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfAudioRefInput"}, // NODE 2-1-5-2
        {"Output"}, // NODE 2-2
        {"Audio Channel\nExchange"}, // NODE 2-2-1
        {"Exchange1", "S", null, "3"}, // NODE 2-2-1-1
        {"Exchange2", "S", null, "3"}, // NODE 2-2-1-2
        {"Exchange3", "S", null, "3"}, // NODE 2-2-1-3
        {"Exchange4", "S", null, "3"}, // NODE 2-2-1-4
        {"Test SG"}, // NODE 2-2-2
        {"Test SG Mode"}, // NODE 2-2-2-1
        {"Test SG Mode", /* 属性, Attribute*/ "T", /* 親指がタッチするロック領域開始, Start to lock the area to be touched by thumb*/ "5,5", /* コマンドID, Command ID*/ "7", null, null, null, null, null, null, null, "sony.ucp.avdemultiplexer.FilterOfToggle"}, // NODE 2-2-2-1-1
        {"Video SG"}, // NODE 2-2-2-2
        {"Color Bar", "S", null, "8", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg"}, // NODE 2-2-2-2-1
        {"Ramp", "S", null, "8", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg"}, // NODE 2-2-2-2-2
        {"Audio SG"}, // NODE 2-2-2-3
        {"1K1K", "S", null, "9", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg"}, // NODE 2-2-2-3-1
        {"1K3K", "S", null, "9", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg"}, // NODE 2-2-2-3-2
        {"Burst", "S", null, "9", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg"}, // NODE 2-2-2-3-3
        {"Audio SG Out\nSelect"}, // NODE 2-2-2-4
        {"All ch On", "S", null, "10", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg"}, // NODE 2-2-2-4-1
        {"1/2ch Only", "S", null, "10", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg2"}, // NODE 2-2-2-4-2
        {"3/4ch Only", "S", null, "10", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg2"}, // NODE 2-2-2-4-3
        {"5/6ch Only", "S", null, "10", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg2"}, // NODE 2-2-2-4-4
        {"7/8ch Only", "S", null, "10", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg2"}, // NODE 2-2-2-4-5
        {"All ch Off", "S", null, "10", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfTestSg"}, // NODE 2-2-2-4-6
        {"Recall/Store"}, // NODE 2-3
        {"Recall"}, // NODE 2-3-1
        {"User", "E", "4,5", "33"}, // NODE 2-3-1-1
        {"Factory", "E", "4,4", "34"}, // NODE 2-3-1-2
        {"Store"}, // NODE 2-3-2
        {"User Save", "E", "4,5", "35"}, // NODE 2-3-2-1
        {"Surround\nMode"}, // NODE 2-4
        {"Surround\nMode", /* 属性, Attribute*/ "T", /* 親指がタッチするロック領域開始, Start to lock the area to be touched by thumb*/ "3,2", /* コマンドID, Command ID*/ "39", null, null, null, null, null, null, null, "sony.ucp.avdemultiplexer.FilterOfToggle"}, // NODE 2-4-1
        {"Slot"}, // NODE 3
        {"Slot1", "S", null, "16", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-1
        {"Slot2", "S", null, "17", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-2
        {"Slot3", "S", null, "18", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-3
        {"Slot4", "S", null, "19", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-4
        {"Slot5", "S", null, "20", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-5
        {"Slot6", "S", null, "21", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-6
        {"Slot7", "S", null, "22", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-7
        {"Slot8", "S", null, "23", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-8
        {"Slot9", "S", null, "24", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-9
        {"Slot10", "S", null, "25", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-10
        {"Slot11", "S", null, "26", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-11
        {"Slot12", "S", null, "27", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-12
        {"Slot13", "S", null, "28", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-13
        {"Slot14", "S", null, "29", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-14
        {"Slot15", "S", null, "30", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-15
        {"Slot16", "S", null, "31", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-16
        {"Slot17", "S", null, "32", null, null, null, null, null, null, "sony.ucp.avdemultiplexer.MaskOfSlot"}, // NODE 3-17
        {"Unit ID", "K", null, null, "Unit ID", "1", "254", "1", "0", "0"}, // NODE 3-18
    };

    // メニュ遷移処理で使用する定数
    // Constant used by menu transition operation
    // メニュ遷移用 Top command (Path Change)
    // For menu transition, Top command (Path Change)
    protected final int path_change_command = 0;
    // Path変更に使用するコマンド以外は、ドラッグはロックされる
    // Drag operation is locked except commands used for path change
    protected final boolean[][] command_of_execute = {{true,true,true,true},{true,true,true,true},{false,false,true,false},{true, true, true, true},};
    // Path変更、その他で使用するコマンドIDを設定
    // Set command IDs used for path change
    protected final int[][] readCommandIdWithSlot = {{1,40}};
    /**
     * Passed to setAddCommandId by the constructor as a single row holding 1 and 40.
     */
    protected final int[][] addCommandIdWithSlot = {{1,40}};
    /**
     * Passed to setMaxSlotCommandId; the slot IDs 16 to 32, the nickname IDs 42 to 58 and
     * unitNameCommandId 59 all lie below this value.
     */
    protected final int maxSlotCommandId = 60;
    // UnitID 設定に使用するコマンドID
    // Command ID used for Unit ID setting
    protected final int unitNameCommandId = 59;
    // Path変更に連動するスロット情報の追加コマンド
    // Command to add slot information linked to path change
    protected final int[] readCommandIdWithSlotConnection = {36,37};
    // Path変更に連動する自動画面遷移（セッティング移動）
    // Automatic menu transition linked to path change (Setting movement)
    protected final int[] addCommandIdWithSlotConnection = {7, 13, 39};
    // Path変更に使うコマンド追加
    // Add a command used for path change
    protected final int[][] readCommandIdWithNoSlot = {{59,65,61,59}};
    protected final int[] readCommandIdWithNoSlotConnection = {15};
    // スロット情報コマンド(空塗りつぶし描画用）
    // Command for slot information (To draw in fully-filled mode)
    protected final int[] slotCommandId = {16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32};
    // ニックネームコマンド
    // Nickname command
    protected final int[] nickNameCommandId = {42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58};
    // レンジコマンド
    // Range command
    protected final int[][] rangeCommandId = {};
    // コマンドIDに単位（dB等）を付ける
    // Add an unit such as dB to command IDs
    protected final int[][] unityCommandId = {{3,40}};
    // All Slot Nickname用コマンド
    // Command for All Slot Nickname
    protected final int[] allSlotNickCommandId = {61,62,63,64,65};

    // 受信情報に必要な処理
    // Required process for receiving information
    public boolean changeKnobStatusInReceiver(int command, String value, CellOfKnob[] cellOfKnobArray){
        // Returns false for every command and never touches cellOfKnobArray, so received knob
        // values get no handling specific to this unit.
        return false;
    }
    // コマンドデータからKnobに与えたい値を変更する
    // Change a value to be given to a knob from a command data
    public int filterOfKnob(int value){

        // Identity mapping: a command value of 1234 reaches the knob as 1234, with no scaling or
        // offset.
        return value;
    }
    // 受信情報に必要な処理
    // Required process for receiving information
    public boolean changeListStatusInReceiver(int command, String value, ScreenInfo screenInfo){
        //スロット情報コマンドの変更がある場合
        // When there is a change in the slot information command
        switch(command){
            // The three cases fall through to one body: 7, 13 and 39 are the command IDs of the
            // Test SG Mode toggle, the Audio Ref Select choices and the Surround Mode toggle in
            // menuString, the same three listed in addCommandIdWithSlotConnection, so the two
            // lists should stay in step.
            case CommandTable.ID_TEST_SG:
            case CommandTable.ID_AUDIO_REF_FORMAT:
            case CommandTable.ID_SURROUND:
                // Rows under Test SG and Audio Ref Input name Mask classes in menuString, so a new
                // value for one of these settings is followed by a mask refresh through ScreenInfo
                // before the command is reported as handled.
                screenInfo.updateMaskCellOfListOrSelect();

        // This return sits inside the switch after the shared body, so only commands 7, 13 and 39
        // report true.
        return true;
        }
        // Every other command falls out of the switch and reports false; for example, command 8
        // matches no case.
        return false;
    }
    // 受信後の処理
    // Process after reception
    public boolean changeListStatusInReleased(CellOfListArea cellOfListArea, CellOfListArea[][] cellOfListAreaArray){
        if (cellOfListArea.isTake()) {
        }
        // Reports false for every released cell, whatever isTake returns.
        return false;
    }
    // クラス生成
    // Class creation
    public MenuTable() throws LoadingException {
        // Runs before this class's field initialisers, so the base constructor cannot see
        // menu_Node or the command arrays; they reach the base only through the calls that follow.
        super();
        // Installs the two parallel tables. In menuString, column 1 is the node type letter (S, T,
        // K or E here) and column 3 is the command ID. For example, the ten Format rows all carry
        // command ID 1 and differ only in label. Mask class names sit at column 10 and Filter
        // class names at column 11 as plain strings, so the compiler does not check them: if such
        // a class is renamed or moved, its string here must be edited by hand.
        replaceMenu(menu_Node, menuString);
        // The subclass declares its own path_change_command field, which hides the inherited one,
        // so the super qualifier is needed to assign the base field the value 0.
        super.path_change_command = path_change_command;
        // Four rows of four flags; the third row is the only one holding false values.
        setCommandOfExecute(command_of_execute);
        setAddCommandId(addCommandIdWithSlot);
        // The row 59, 65, 61, 59 reuses unitNameCommandId 59 and the first and last
        // allSlotNickCommandId entries, 61 and 65.
        setReadCommandWithNoSlotPathChange(readCommandIdWithNoSlot);
        setMaxSlotCommandId(maxSlotCommandId);
        // No menuString row carries command ID 59; the Unit ID row leaves its command ID column
        // null.
        setUnitNameCommandId(unitNameCommandId);
        setReadCommandWithNoSlotConnection(readCommandIdWithNoSlotConnection);
        // IDs 36 and 37 are the same ones StatusArea maps to its Error and Warning labels.
        setReadCommandWithSlotConnection(readCommandIdWithSlotConnection);
        setAddCommandWithSlotConnection(addCommandIdWithSlotConnection);
        // Seventeen IDs, one per Slot row in order, so Slot n uses ID 15 + n; for example, Slot17
        // uses 32, matching its menuString row.
        setSlotCommandId(slotCommandId);
        // Also seventeen entries, 42 through 58, the same count as slotCommandId.
        setNickNameCommandId(nickNameCommandId);
        // The array is empty, so this unit registers no range commands.
        setRangeCommandId(rangeCommandId);
        // A single row holding 3 and 40.
        setUnityCommandId(unityCommandId);
        // Five IDs, 61 through 65, for the all-slot nickname commands.
        setAllSlotNickCommandId(allSlotNickCommandId);
    }
    // 子クラス破壊
    // Child class destruction
    public void childDestroy() {
        // Drops this object's references to both tables. They were already handed to replaceMenu,
        // so whether the memory is actually freed also depends on whether the base class keeps its
        // own references.
        menuString = null;
        menu_Node = null;
    }
}
