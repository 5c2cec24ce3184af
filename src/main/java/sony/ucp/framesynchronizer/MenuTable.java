package sony.ucp.framesynchronizer;

import sony.ucp.CellOfKnob;
import sony.ucp.CellOfListArea;
import sony.ucp.DefaultMenuTable;
import sony.ucp.LoadingException;
import sony.ucp.ScreenInfo;

/**
 * フレームシンクロナイザー用メニューテーブル.
 */
public class MenuTable extends DefaultMenuTable{

    /**
     * ノードのテーブル
     */
    int[][] menu_Node ={{0},{1},{1,1},{1,1,1},{1,1,2},{1,1,3},{1,1,4},{1,2},{1,2,1},{1,2,2},{1,2,3},{1,3},{1,3,1},{1,3,2},{1,3,3},{1,3,4},{2},{2,1},{2,1,1},{2,1,2},{2,1,3},{2,1,4},{2,1,5},{2,1,6},{2,1,7},{2,1,8},{2,2},{2,2,1},{2,2,2},{2,2,3},{2,2,4},{2,2,5},{2,3},{2,3,1},{2,3,2},{2,4},{2,4,1},{2,4,2},{2,4,3},{3},{3,1},{3,2},{3,3},{3,4},{4},{4,1},{4,1,1},{4,1,1,1},{4,1,1,2},{4,1,1,3},{4,1,1,4},{4,1,2},{4,1,2,1},{4,1,2,2},{4,1,2,3},{4,1,2,4},{4,1,2,5},{4,1,2,6},{4,1,2,7},{4,1,2,8},{4,1,2,9},{4,1,2,10},{4,1,2,11},{4,1,2,12},{4,1,2,13},{4,1,2,14},{4,1,3},{4,1,3,1},{4,1,3,2},{4,1,4},{4,1,4,1},{4,1,4,2},{4,1,4,3},{4,2},{4,2,1},{4,2,1,1},{4,2,1,2},{4,2,2},{4,2,2,1},{4,2,2,2},{4,2,3},{4,2,3,1},{4,2,3,2},{4,3},{4,3,1},{4,3,2},{5},{5,1},{5,2},{5,3},{5,4},{5,5},{5,6},{5,7},{5,8},{5,9},{5,10},{5,11},{5,12},{5,13},{5,14},{5,15},{5,16},{5,17},{5,18},
    };

    /**
     * メニュー文字列のテーブル
     */
    String[][] menuString ={
    	{/*0*/null},
    	{/*1*/"Delay"},
    	{/*1-1*/"Video Delay","",null,null,null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfVideoDelay",},
    	{/*1-1-1*/"Video Delay Frame","K",null,"4","Frame","0","2","1","0","0","sony.ucp.framesynchronizer.MaskOfVideoDelay",null,"1"},
    	{/*1-1-2*/"Video Delay Line", "K",null,"5","Line","0","1124","1","0","1","sony.ucp.framesynchronizer.MaskOfVideoDelay",null,"1"},
    	{/*1-1-3*/"Video Delay Clock", "K",null,"6","Clock","0","2199","1","0","1","sony.ucp.framesynchronizer.MaskOfVideoDelay",null,"1"},
        {/*1-1-4*/"Clear", "E","3,2","15",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfVideoDelay"},
    	{/*1-2*/"Video H-Phase", "",null,null,null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfVideoHPhase"},
    	{/*1-2-1*/"Video H-Phase Line","K", null,"9","Line","-2","2","1","0","0","sony.ucp.framesynchronizer.MaskOfVideoHPhase",null,"1"},
    	{/*1-2-2*/"Video H-Phase Clock","K",null,"10","Clock","-1100","1099","1","0","1","sony.ucp.framesynchronizer.MaskOfVideoHPhase",null,"1"},
    	{/*1-2-3*/"Clear", "E","3,2","16",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfVideoHPhase"},
    	{/*1-3*/"Audio Delay","",null,null,null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfAudioDelay"},
    	{/*1-3-1*/"Audio Delay Frame","K",null,"13","Frame","0.0","8.0","1","1","1","sony.ucp.framesynchronizer.MaskOfAudioChannel",null,"1"},
    	{/*1-3-2*/"Audio Delay Word", "K",null,"14","Word","0","159","1","0","1","sony.ucp.framesynchronizer.MaskOfAudioChannel",null,"1"},
    	{/*1-3-3*/"Clear", "E","3,2","17",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfAudioChannel"},
    	{/*1-3-4*/"Transparent", "T","3,5","18",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfStoreFreeze","sony.ucp.framesynchronizer.FilterOfToggle"},
    	{/*2*/"Freeze"},
    	{/*2-1*/"Manual Freeze"},
    	{/*2-1-1*/"Normal", "S",null,"19"},
    	{/*2-1-2*/"Video Input", "S",null,"19",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfAudioDelay"},
    	{/*2-1-3*/"Frame Memory", "S",null,"19"},
    	{/*2-1-4*/"Test Image", "S",null,"19"},
    	{/*2-1-5*/"Black Image", "S",null,"19"},
    	{/*2-1-6*/"Frame", "E","4,5","71",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfFieldFreeze"},
    	{/*2-1-7*/"Field1", "E","4,4","72",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfFieldFreeze"},
    	{/*2-1-8*/"Field2", "E","4,3","73",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfFieldFreeze"},
    	{/*2-2*/"Auto Freeze"},
    	{/*2-2-1*/"Off", "S",null,"20"},
    	{/*2-2-2*/"Video Input", "S", null,"20",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfAudioDelay"},
    	{/*2-2-3*/"Frame Memory", "S", null,"20"},
    	{/*2-2-4*/"Test Image", "S", null,"20"},
    	{/*2-2-5*/"Black Image", "S", null,"20"},
    	{/*2-3*/"Test Image"},
    	{/*2-3-1*/"Color Bar", "S",null,"21"},
    	{/*2-3-2*/"Ramp", "S",null,"21"},
    	{/*2-4*/"Freeze Mode", "",null,null,null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfFieldMode"},
    	{/*2-4-1*/"Frame","S",null,"22",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfFieldMode"},
    	{/*2-4-2*/"Field1","S",null,"22",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfFieldMode"},
    	{/*2-4-3*/"Field2","S",null,"22",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfFieldMode"},
    	{/*3*/"Store"},
    	{/*3-1*/"Direct Store", "E","2,2","23",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfDirectStore"},
    	{/*3-2*/"Freeze", "E","2,5","24",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfStoreFreeze"},
    	{/*3-3*/"Store", "E","3,4","69",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfStore"},
    	{/*3-4*/"Cancel", "E","3,5","68",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfStore"},
    	{/*4*/"Setup"},
    	{/*4-1*/"Input"},
    	{/*4-1-1*/"Mode"},
    	{/*4-1-1-1*/"FDL", "S", null,"25"},
    	{/*4-1-1-2*/"LS", "S", null,"25"},
    	{/*4-1-1-3*/"FS1", "S", null,"25"},
    	{/*4-1-1-4*/"FS2", "S", null,"25"},
    	{/*4-1-2*/"Format"},
    	{/*4-1-2-1*/"1080i/59.94", "S", null,"26"},
    	{/*4-1-2-2*/"1080i/60", "S", null,"26"},
    	{/*4-1-2-3*/"1035i/59.94", "S", null,"26"},
    	{/*4-1-2-4*/"1035i/60", "S", null,"26"},
    	{/*4-1-2-5*/"1080i/50", "S", null,"26"},
    	{/*4-1-2-6*/"1080p/23.98sF", "S", null,"26"},
    	{/*4-1-2-7*/"1080p/24sF", "S", null,"26"},
    	{/*4-1-2-8*/"1080p/29.97sF", "S", null,"26"},
    	{/*4-1-2-9*/"1080p/30sF", "S", null,"26"},
    	{/*4-1-2-10*/"1080p/25sF", "S", null,"26"},
    	{/*4-1-2-11*/"1080p/23.98", "S", null,"26"},
    	{/*4-1-2-12*/"1080p/24", "S", null,"26"},
    	{/*4-1-2-13*/"720p/59.94", "S", null,"26"},
    	{/*4-1-2-14*/"720p/60", "S", null,"26"},
    	{/*4-1-3*/"Ref Format"},
    	{/*4-1-3-1*/"SDTV", "S", null,"27"},
    	{/*4-1-3-2*/"HDTV", "S", null,"27"},
    	{/*4-1-4*/"Ref Input"},
    	{/*4-1-4-1*/"Ref A", "S", null,"28"},
    	{/*4-1-4-2*/"Ref B", "S", null,"28"},
    	{/*4-1-4-3*/"Ref Local", "S", null,"28"},
    	{/*4-2*/"Output", "",null,null,null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfOutput"},
    	{/*4-2-1*/"Trs Mode", "",null,null,null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfTrsMode"},
    	{/*4-2-1-1*/"Re-Generate", "S",null,"29",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfTrsMode"},
    	{/*4-2-1-2*/"Through", "S",null,"29",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfTrsMode"},
        {/*4-2-2*/"Audio Channel", "",null,null,null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfAudioChannel"},
        {/*4-2-2-1*/"1-8ch", "S",null,"30",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfAudioChannel"},
        {/*4-2-2-2*/"9-16ch", "S",null,"30",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfAudioChannel"},
        {/*4-2-3*/"Field Mode", "",null,null,null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfFieldMode"},
        {/*4-2-3-1*/"Repeat", "S",null,"31",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfFieldMode"},
        {/*4-2-3-2*/"Interpolation", "S",null,"31",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfFieldMode"},
        {/*4-3*/"Input Warning"},
        {/*4-3-1*/"Ref Warning", "T",null,"32",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfVideoHPhase","sony.ucp.framesynchronizer.FilterOfToggle"},
        {/*4-3-2*/"Video Warning", "T",null,"33",null,null,null,null,null,null,null,"sony.ucp.framesynchronizer.FilterOfToggle"},
        {/*5*/"Slot"},
        {/*5-1*/"Slot1", "S",null,"49",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-2*/"Slot2", "S",null,"50",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-3*/"Slot3", "S",null,"51",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-4*/"Slot4", "S",null,"52",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-5*/"Slot5", "S",null,"53",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-6*/"Slot6", "S",null,"54",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-7*/"Slot7", "S",null,"55",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-8*/"Slot8", "S",null,"56",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-9*/"Slot9", "S",null,"57",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-10*/"Slot10", "S",null,"58",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-11*/"Slot11", "S",null,"59",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-12*/"Slot12", "S",null,"60",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-13*/"Slot13", "S",null,"61",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-14*/"Slot14", "S",null,"62",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-15*/"Slot15", "S",null,"63",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-16*/"Slot16", "S",null,"64",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},
        {/*5-17*/"Slot17", "S",null,"65",null,null,null,null,null,null,"sony.ucp.framesynchronizer.MaskOfSlot"},

        {/*5-18*/"Unit ID", "K",null,null,"Unit ID","1","254","1","0","0"},
    };


    /* パス切り替え用コマンド */
    protected final int path_change_command=0;

	/** コマンド実行配列*/
    protected final boolean[][] command_of_execute={
			//リードコマンド,ライトコマンド,アサインコマンド,要求コマンド
			{true,true,true,true},//0,
			{true,true,true,true},//1,
			{false,false,true,false},//2,
			{true,true,true,true},//3,
	};


    /**スロット付きリードコマンドのテーブル。*/
    protected final int[][] readCommandIdWithSlot = {
    		{2,34,35,36,37,38,39},
    		{7,44,45,46,47},
            {11,40,41,42,43},
    };

    /**スロット付きアドコマンドのテーブル。*/
    protected final int[][] addCommandIdWithSlot = {
    		{2,34,35,36,37,38,39},
    		{7,44,45,46,47},
            {11,40,41,42,43},
    };

    /**スロットなしリードコマンドのテーブル。*/
    protected final int[][] readCommandIdWithNoSlot ={
    	{86,97,93,92},
    };
    /**スロットなしリードコンネクションのテーブル。*/
    protected final int[] readCommandIdWithNoSlotConnection = {48};

    /**スロット最大数を取得するコマンドid**/
    protected final int maxSlotCommandId=70;

    /**ユニット名を取得するコマンドid**/
    protected final int unitNameCommandId=92;

    /**スロット付きリードコンネクションのテーブル。*/
    protected final int[] readCommandIdWithSlotConnection={66,67};

    /**スロット付きアドコンネクションのテーブル。*/
    protected final int[] addCommandIdWithSlotConnection={25,26,18,19};

    /** スロットのコマンドID列==49 */
    protected final int[] slotCommandId={49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65};

    /** スロットのニックネームコマンドID列==75 */
    protected final int[] nickNameCommandId={75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,91};

    /**範囲コマンドID列*/
    protected final int[][] rangeCommandId  =  {
            {3,34,35},{4,36,37},{5,38,39},
            {8,44,45},{9,46,47},
            {12,40,41},{13,42,43},
    };

    /**単位コマンドID列*/
    protected final int[][] unityCommandId  =  {
            {3,100},{4,101},{5,102},
            {8,103},{9,104},
            {12,105},{13,106},
    };
    /**すべてのスロットニックネームを取得するコマンド配列*/
    protected final int[] allSlotNickCommandId={93,94,95,96,97};

    /**
     * ノブの値を決めるフィルター。
     */
	public int filterOfKnob(int value){
		// Passes the knob value through unchanged, e.g. 1124 stays 1124, so no scaling or clamping
		// happens here.
		return value;
	}

	/**
	 * メニュー変更時の通知受け取りメソッド。
	 * @param id コマンドID
	 * @param str 受け取ったデータの文字列
	 * @param si スクリーン・インフォ
	 * @see sony.ucp.ScreenInfo
	 */
	public boolean changeKnobStatusInReceiver(int id,String str,ScreenInfo si){
		// Ids 25 and 26 are the command ids of the Mode rows (FDL, LS, FS1, FS2) and the Format
		// rows in menuString, and 18 is that of the Transparent row; the mode labels are exactly
		// the strings the mask classes test.
		switch(id){
			case CommandTable.ID_MODE://モード有りマスクデータ
			case CommandTable.ID_FORMAT://フォーマット有りマスクデータ
			case CommandTable.ID_TRANSPARENT://Transparent有りマスクデータ
				// Only these ids touch si, so a null si fails with NullPointerException for them
				// and is ignored for any other id.
				si.updateMaskCellOfKnob();		//マスクの再審査
				return true;		// trueを返すと処理が終了する
			default:
				return false;		// falseを返すと処理が継続する
		}
	}

	/**
	 * List更新。SelectList、ToggleList用。<br>
	 * @param id コマンドID
	 * @param status 受け取ったデータの文字列
	 * @param cell_info スクリーン・インフォ
	 */
	public boolean changeListStatusInReceiver(int id,String status,ScreenInfo cell_info) {
		// Same ids as the knob hook plus 19, the command id of the Manual Freeze rows; together
		// the four match addCommandIdWithSlotConnection.
		switch(id){
		case CommandTable.ID_MODE://モード有りマスクデータ
		case CommandTable.ID_FORMAT://フォーマット有りマスクデータ
		case CommandTable.ID_TRANSPARENT://Transparent有りマスクデータ
		case CommandTable.ID_MANUAL_FREEZE://フリーズ有りマスクデータ
			// Rechecks list and select masks rather than knob masks; a null cell_info fails here
			// for these four ids only.
			cell_info.updateMaskCellOfListOrSelect();		//マスクの再審査
			return true;				// trueを返すと処理が終了する
		// Any other id, including 20 from the Auto Freeze rows, ends up here.
		default:
			return false;				// falseを返すと処理が継続する
		}
	}

    /**
     * オリジナルのテーブルでのリスト更新処理。<br>
     * リリース時に処理をしたい時に使用します。
     */
    public boolean changeListStatusInReleased(CellOfListArea list,CellOfListArea[][] menu_table){
    	// Always returns false and neither reads nor changes the list or the table.
    	return false;
    }

    /**
     * オリジナルのテーブルでのノブ・アジャスト更新処理
     */
    public boolean changeKnobStatusInReceiver(int id, String value,CellOfKnob[] cell_array){
        // Knob overload taking a cell array; always returns false and leaves the cells untouched.
        return false;
    }

    /**
     * コンストラクタ。
     * @throws LoadingException テーブルの読み込み中にエラーが発生
     */
	public MenuTable() throws LoadingException {
		/** スーパークラスの同名メソッドを呼ぶ*/
		super.replaceMenu(menu_Node,menuString);
		// The implicit superclass constructor runs first, then this class's field initialisers,
		// then this body, so every table handed over here and in replaceMenu above is already
		// filled. The subclass field of the same name hides the inherited one, so the super.
		// qualifier is what sets the value the superclass reads, here 0.
		super.path_change_command=path_change_command;
		// Row 2 enables only the assign command, while the other three rows enable all four
		// commands.
		super.setCommandOfExecute(command_of_execute);
		// Each row starts with one id followed by related ids: the row for 2 lists 34 to 39, the
		// same ids rangeCommandId pairs with 3, 4 and 5, and likewise 7 lists those of 8 and 9,
		// and 11 those of 12 and 13.
		super.setAddCommandId(addCommandIdWithSlot);
		// The single row {86,97,93,92} overlaps other tables: 92 is also unitNameCommandId, 93 and
		// 97 appear in allSlotNickCommandId, and 86 in nickNameCommandId.
		super.setReadCommandWithNoSlotPathChange(readCommandIdWithNoSlot);
		// Id 70 is used only for the maximum slot count and appears in no other table here.
		super.setMaxSlotCommandId(maxSlotCommandId);
		// Id 92 is also the last entry of the no-slot read row set just above, so the same command
		// id is passed in both places.
		super.setUnitNameCommandId(unitNameCommandId);
		super.setReadCommandWithNoSlotConnection(readCommandIdWithNoSlotConnection);
		// Ids 66 and 67 are passed as a flat list, with no per-slot grouping.
		super.setReadCommandWithSlotConnection(readCommandIdWithSlotConnection);
		// These are the same four ids the list hook treats as mask changes, and the knob hook
		// handles the first three, so editing one set without the others leaves them out of step.
		super.setAddCommandWithSlotConnection(addCommandIdWithSlotConnection);
		// Seventeen ids, 49 to 65, in the same order as the command ids of the Slot1 to Slot17
		// rows in menuString.
		super.setSlotCommandId(slotCommandId);
		// Also seventeen ids, 75 to 91, in the same index order as slotCommandId, so index 0 lines
		// up 49 with 75 and index 16 lines up 65 with 91.
		super.setNickNameCommandId(nickNameCommandId);
		// Each row pairs one id with two others, e.g. {3,34,35}; seven rows cover 3, 4, 5, 8, 9,
		// 12 and 13.
		super.setRangeCommandId(rangeCommandId);
		// Ids 93 to 97; 93 and 97 are also in the no-slot read row passed earlier.
		super.setAllSlotNickCommandId(allSlotNickCommandId);
	}

	/**
	 * Clears only the two menu tables; the command id arrays are final fields and cannot be
	 * reassigned, so they stay referenced.
	 */
	public void childDestroy() {
		// Any later code on this object that reads menuString or menu_Node meets null.
		menuString=null;
		menu_Node=null;
	}
}
