/*
 * Sets up the base menu table for this device. Two parallel tables describe the menu tree and each
 * entry's fields, and the constructor hands them to the base class with lists of command ids
 * grouped by slot, connection, nickname and unit name. Row i of menu_Node is the tree path of row
 * i of menuString, so both must keep the same length and order. Of the three receiver callbacks,
 * only the list callback acts: it asks the screen to refresh its masks after two specific
 * commands.
 */
package sony.ucp.avmultiplexer;

import sony.ucp.CellOfKnob;
import sony.ucp.CellOfListArea;
import sony.ucp.DefaultMenuTable;
import sony.ucp.LoadingException;
import sony.ucp.ScreenInfo;

public class MenuTable extends DefaultMenuTable {

	/**
	 * Identity mapping: every knob id is returned unchanged.
	 */
	public int filterOfKnob(int knobId) {return knobId;}
	/**
	 * Always returns false, whatever command or knob cells are passed in.
	 */
	public boolean changeKnobStatusInReceiver(int commandId,String longName,CellOfKnob[] knob){return false;}
	/**
	 * Both ids tested here are the column-four values of the Test SG Mode and Surround Mode toggle
	 * rows in menuString, and also the entries of addCommandIdWithSlotConnection, so a change to
	 * either id must be made in all three places. Every other command returns false without
	 * touching the screen.
	 */
	public boolean changeListStatusInReceiver(int command,String receiveMaskData,ScreenInfo screenInfo){
		if(command == CommandTable.ID_TEST_SG || command == CommandTable.ID_SURROUND) { // Test SG Mode / Surround Mode changed: refresh masks
        	screenInfo.updateMaskCellOfListOrSelect();
        	return true;			
		}
		return false;
	}
	/**
	 * Returns false for every released cell, whether or not it is taken.
	 */
	public boolean changeListStatusInReleased(CellOfListArea cellOfListArea,CellOfListArea[][] dependencyCell){
        if(cellOfListArea.isTake()) {
        }
		return false;
	}
        
	/**
	 * Each row is a 1-based path into the menu tree, parallel to menuString by index, and longer
	 * rows nest under the row whose path is their prefix. For example, row 32 is {2,2,3,1,1},
	 * which is Setup, Output, Test SG, Test SG Mode, then its first child: the Test SG Mode toggle
	 * in menuString row 32. Adding an entry means adding a row at the same index in both tables.
	 */
	int [][] menu_Node = {
    		{0},
    		{1},
    		{1,1},
    		{1,2},
    		{2},
    		{2,1},
    		{2,1,1},
    		{2,1,1,1},
    		{2,1,1,2},
    		{2,1,1,3},
    		{2,1,1,4},
    		{2,1,1,5},
    		{2,1,1,6},
    		{2,1,1,7},
    		{2,1,1,8},
    		{2,1,1,9},
    		{2,1,1,10},
    		{2,1,2},
    		{2,1,2,1},
    		{2,2},
    		{2,2,1},
    		{2,2,1,1},
    		{2,2,1,2},
    		{2,2,1,3},
    		{2,2,1,4},
    		{2,2,1,5},
    		{2,2,1,6},
    		{2,2,1,7},
    		{2,2,2},
    		{2,2,2,1},
    		{2,2,3},
    		{2,2,3,1},
    		{2,2,3,1,1},
    		{2,2,3,2},
    		{2,2,3,2,1},
    		{2,2,3,2,2},
    		{2,2,3,3},
    		{2,2,3,3,1},
    		{2,2,3,3,2},
    		{2,2,3,3,3},
    		{2,2,3,4},
    		{2,2,3,4,1},
    		{2,2,3,4,2},
    		{2,2,3,4,3},
    		{2,2,3,4,4},
    		{2,2,3,4,5},
    		{2,2,3,4,6},
    		{2,3},
    		{2,3,1},
    		{2,3,1,1},
    		{2,3,1,2},
    		{2,3,2},
    		{2,3,2,1},
    		{2,4},
    		{2,4,1},
    		{3},
    		{3,1},
    		{3,2},
    		{3,3},
    		{3,4},
    		{3,5},
    		{3,6},
    		{3,7},
    		{3,8},
    		{3,9},
    		{3,10},
    		{3,11},
    		{3,12},
    		{3,13},
    		{3,14},
    		{3,15},
    		{3,16},
    		{3,17},
    		{3,18},
			};
    
	/**
	 * Rows with only a label are headings. The other rows carry a letter code in column two and a
	 * command number in column four, shared by all options of one choice: the ten Format rows all
	 * use 1, and Slot1 to Slot17 use 14 to 30, while Unit ID leaves it null. A trailing string
	 * names a class in this package, so renaming that class means updating the string here too.
	 */
	String[][] menuString = {
	    		{null},
	    		{"Delay"},
	    		{"Audio Delay","T","2,5","11",null,null,null,null,null,null,null,"sony.ucp.avmultiplexer.FilterOfToggle"},
	    		{"Audio Delay Sample","K",null,"12","Audio Sample","0","4095","1","0","1"},
	    		{"Setup"},
	    		{"Input"},
	    		{"Format"},
	    		{"Auto Scan","S",null,"1"},
	    		{"1035i/60","S",null,"1"},
	    		{"1035i/59.94","S",null,"1"},
	    		{"1080i/60","S",null,"1"},
	    		{"1080i/59.94","S",null,"1"},
	    		{"1080i/50","S",null,"1"},
	    		{"1080p/24sF","S",null,"1"},
	    		{"1080p/23.98sF","S",null,"1"},
	    		{"720p/60","S",null,"1"},
	    		{"720p/59.94","S",null,"1"},
	    		{"Hanc Mask"},
	    		{"Hanc Mask","T","4,4","3",null,null,null,null,null,null,null,"sony.ucp.avmultiplexer.FilterOfToggle"},
	    		{"Output"},
	    		{"Audio Channel"},
	    		{"1-8ch","S",null,"2"},
	    		{"9-16ch","S",null,"2"},
	    		{"1-4ch","S",null,"2",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfAudioCh"},
	    		{"5-8ch","S",null,"2",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfAudioCh"},
	    		{"9-12ch","S",null,"2",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfAudioCh"},
	    		{"13-16ch","S",null,"2",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfAudioCh"},
	    		{"None","S",null,"2"},
	    		{"Audio Group\nSwap"},
	    		{"Audio Group\nSwap","T","4,4","4",null,null,null,null,null,null,null,"sony.ucp.avmultiplexer.FilterOfToggle"},
	    		{"Test SG"},
	    		{"Test SG Mode"},
	    		{"Test SG Mode","T","5,5","7",null,null,null,null,null,null,null,"sony.ucp.avmultiplexer.FilterOfToggle"},
	    		{"Video SG"},
	    		{"Color Bar","S",null,"8",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg"},
	    		{"Ramp","S",null,"8",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg"},
	    		{"Audio SG"},
	    		{"1K1K","S",null,"9",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg"},
	    		{"1K3K","S",null,"9",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg"},
	    		{"Burst","S",null,"9",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg"},
	    		{"Audio SG Out\nSelect"},
	    		{"All ch On","S",null,"10",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg"},
	    		{"1/2ch Only","S",null,"10",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg2"},
	    		{"3/4ch Only","S",null,"10",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg2"},
	    		{"5/6ch Only","S",null,"10",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg2"},
	    		{"7/8ch Only","S",null,"10",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg2"},	    		
	    		{"All ch Off","S",null,"10",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfTestSg"},
	    		{"Recall/Store"},
	    		{"Recall"},
	    		{"User","E","4,5","31"},
	    		{"Factory","E","4,4","32"},
	    		{"Store"},
	    		{"User Save","E","4,5","33"},
	    		{"Surround\nMode"},
	    		{"Surround\nMode","T","3,2","37",null,null,null,null,null,null,null,"sony.ucp.avmultiplexer.FilterOfToggle"},
	    		{"Slot"},
	    		{"Slot1","S",null,"14",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot2","S",null,"15",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot3","S",null,"16",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},	    		
	    		{"Slot4","S",null,"17",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot5","S",null,"18",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot6","S",null,"19",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot7","S",null,"20",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot8","S",null,"21",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot9","S",null,"22",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot10","S",null,"23",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot11","S",null,"24",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot12","S",null,"25",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot13","S",null,"26",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot14","S",null,"27",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot15","S",null,"28",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot16","S",null,"29",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Slot17","S",null,"30",null,null,null,null,null,null,"sony.ucp.avmultiplexer.MaskOfSlot"},
	    		{"Unit ID","K",null,null,"Unit ID","1","254","1","0","0"},
	    };
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	protected final int path_change_command = 0;
	
	protected final boolean[][] command_of_execute = {
		{true,true,true,true},
		{true,true,true,true},
		{false,false,true,false},
		{true,true,true,true}
 	};

	protected final int[][] readCommandIdWithSlot = {
		{1,38}  	
  	}; // slot command ここで指定する
	
	protected final int[][] addCommandIdWithSlot = {{1,38}};
	protected final int maxSlotCommandId = 58;

	/**
	 * 57 is also listed in readCommandIdWithNoSlot.
	 */
	protected final int unitNameCommandId = 57; // unitNameCommandId: unit name search command id
	/**
	 * These are the same ids, 34 and 35, that StatusArea uses for Error and Warning, so keep the
	 * two lists in step.
	 */
	protected final int[] readCommandIdWithSlotConnection = {34,35};
	/**
	 * These are the two commands that make changeListStatusInReceiver refresh the masks.
	 */
	protected final int[] addCommandIdWithSlotConnection = {7,37};

	protected final int[][] readCommandIdWithNoSlot = {
		{55,63,59,57}
	};

	protected final int[] readCommandIdWithNoSlotConnection = {13};

	/**
	 * Seventeen ids, 14 to 30, matching in order the column-four values of the Slot1 to Slot17
	 * rows; nickNameCommandId holds the same count.
	 */
	protected final int[] slotCommandId = {14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30}; //slot command id 
	protected final int[] nickNameCommandId = {40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56}; //Nick名 command id

	/**
	 * Left empty, so the base class receives no ids in this group.
	 */
	protected final int[][] rangeCommandId = {}; //K command id
	protected final int[][] unityCommandId = {{3,38}}; //Single command id
	protected final int[] allSlotNickCommandId = {59,60,61,62,63}; //UCPが起動時に一度だけ取得するためのコマンド(スロット名全ての取得) 

	/**
	 * Field initializers run only after super() returns, so the tables above exist only from this
	 * point on and are handed over here. path_change_command is redeclared in this class and hides
	 * the base field of the same name. The explicit copy puts 0 into the base class's own field;
	 * without it, that field keeps whatever value the base class set.
	 */
	public MenuTable() throws LoadingException{
		super();
		replaceMenu(menu_Node,menuString);
	   	super.path_change_command = this.path_change_command;
		super.setCommandOfExecute(command_of_execute);
		super.setAddCommandId(addCommandIdWithSlot);
		super.setReadCommandWithNoSlotPathChange(readCommandIdWithNoSlot);
	    super.setMaxSlotCommandId(maxSlotCommandId);
	    super.setUnitNameCommandId(unitNameCommandId);
	    super.setReadCommandWithNoSlotConnection(readCommandIdWithNoSlotConnection);
	    super.setReadCommandWithSlotConnection(readCommandIdWithSlotConnection);
	    super.setAddCommandWithSlotConnection(addCommandIdWithSlotConnection);
	    super.setSlotCommandId(slotCommandId);
	    super.setNickNameCommandId(nickNameCommandId);
	    super.setRangeCommandId(rangeCommandId);
	    super.setUnityCommandId(unityCommandId);
	    super.setAllSlotNickCommandId(allSlotNickCommandId);
		}
	
	/**
	 * Nulls both tables, so any later read of menu_Node or menuString through this object finds
	 * null; it belongs only at teardown.
	 */
	public void childDestroy(){
		menuString = null;
		menu_Node = null;
		}

}
