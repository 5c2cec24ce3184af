package sony.ucp.downconverter;

import sony.ucp.CellOfListArea;
import sony.ucp.CellOfStagePathArea;
import sony.ucp.DefaultMenuTable;
import sony.ucp.LoadingException;
import sony.ucp.ScreenInfo;

public class MenuTable extends DefaultMenuTable {
	//---------------------------------------------------------------------
	//共有テーブル
	//---------------------------------------------------------------------

	
	//---------------------------------------------------------------------
	// M. 階層位置テーブル
	// [0]:1階層の階層位置,[1]:2階層の階層位置,[2]:3階層の階層位置,[3]:4階層の階層位置
	//---------------------------------------------------------------------

	int[][] menu_Node = {
							{0,		},	//0 this Root
							{1,		},	//1  Delay
							{1,1,	},	//2  System Delay
							{1,1,1,	},	//3   Minimum
							{1,1,2,	},	//4   Frame
							{1,2,	},	//5  Video H-Phase
							{1,2,1,	},	//6   Video H-Phase Line
							{1,2,2,	},	//7   Video H-Phase Clock
							{1,3,	},	//8  Audio Delay
							{1,3,1,	},	//9   Audio Delay Word
		
							{2,		},	//10 Adjust
							{2,1,	},	//11  Detail1
							{2,1,1,	},	//12   Detail On
							{2,1,2,	},	//13   Detail Gain
							{2,1,3,	},	//14   Detail Limiter
							{2,1,4,	},	//15   Detail Crispening
							{2,1,5,	},	//16   Detail Level Depend
							{2,2,	},	//17  Detail2
							{2,2,1,	},	//18   Detail On
							{2,2,2,	},	//19   Detail Frequency
							{2,2,3,	},	//20   Detail H/V Ratio
							{2,3,	},	//21  Detail3
							{2,3,1,	},	//22   Detail On
							{2,3,2,	},	//23   Detail White Limiter
							{2,3,3,	},	//24   Detail Black Limiter
							{2,3,4,	},	//25   Detail Level Depend Gain
							{2,4,	},	//26  Gamma
							{2,4,1,	},	//27   Gamma On
							{2,4,2,	},	//28   Master Gamma
							{2,5,	},	//29  Cross Color Reduce
							{2,5,1,	},	//30   Cross Color Reduce On
							{2,5,2,	},	//31   CCR Level
							{2,5,3,	},	//32   CCR Coring
		
							{3,			},	//33 Setup
							{3,1,		},	//34  Input
							{3,1,1,		},	//35   Line
							{3,1,1,1,	},	//36    Auto
							{3,1,1,2,	},	//37    1080
							{3,1,1,3,	},	//38    1035
							{3,1,2,		},	//39   Matrix	
							{3,1,2,1,	},	//40    Auto
							{3,1,2,2,	},	//41    REC709
							{3,1,2,3,	},	//42    240M
							{3,1,3,		},	//43   Ref Input
							{3,1,3,1,	},	//44    Input Video
							{3,1,3,2,	},	//45    Ref A
							{3,1,3,3,	},	//46    Ref B		
							{3,1,4,		},	//47   9pin Remote
							{3,1,4,1,	},	//48    HKDV-900
							{3,1,4,2,	},	//49    GPI
							{3,2,		},	//50  Output
							{3,2,1,		},	//51   Format
							{3,2,1,1,	},	//52    525
							{3,2,1,2,	},	//53    625
							{3,2,2,		},	//54   Matrix
							{3,2,2,1,	},	//55    Matrix On				
							{3,2,3,		},	//56   Color Bar
							{3,2,3,1,	},	//57    Color Bar On
							{3,2,4,		},	//58   7.5% Setup
							{3,2,4,1,	},	//59    7.5% Setup On			
							{3,3,		},	//60  Recall/Store
							{3,3,1,		},	//61   Recall
							{3,3,1,1,	},	//62    Factory
							{3,3,1,2,	},	//63    User
							{3,3,2,		},	//64   Store
							{3,3,2,1,	},	//65    User Save

							{4,				},	//66 Convert
							{4,1,			},	//67  Aspect
							{4,1,1,			},	//68   Edge Crop
							{4,1,2,			},	//69   Letter Box 16:9
							{4,1,3,			},	//70   Letter Box 15:9
							{4,1,4,			},	//71   Letter Box 14:9
							{4,1,5,			},	//72   Letter Box 13:9
							{4,1,6,			},	//73   Squeeze
							{4,2,			},	//74  Position
							{4,2,1,			},	//75   EC Position Control
							{4,2,2,			},	//76   LB Position Control
							{4,2,3,			},	//77   Edge Crop Position
							{4,2,4,			},	//78   Letter Box Position
							{4,3,			},	//79  H Interpolation
							{4,3,1,			},	//80   A
							{4,3,2,			},	//81   B
							{4,3,3,			},	//82   C
							{4,3,4,			},	//83   D
							{4,3,5,			},	//84   E
							{4,3,6,			},	//85   F
							{4,3,7,			},	//86   G
							{4,3,8,			},	//87   H
							{4,4,			},	//88  V Interpolation
							{4,4,1,			},	//89   A
							{4,4,2,			},	//90   B
							{4,4,3,			},	//91   C
							{4,4,4,			},	//92   D
							{4,4,5,			},	//93   E
							
							{5,		},	//94 Slot
							{5,1,	},	//95  Slot1
							{5,2,	},	//96  Slot2
							{5,3,	},	//97  Slot3
							{5,4,	},	//98  Slot4
							{5,5,	},	//99  Slot5
							{5,6,	},	//100 Slot6
							{5,7,	},	//101 Slot7
							{5,8,	},	//102 Slot8
							{5,9,	},	//103 Slot9
							{5,10,	},	//104 Slot10
							{5,11,	},	//105 Slot11
							{5,12,	},	//106 Slot12
							{5,13,	},	//107 Slot13
							{5,14,	},	//108 Slot14
							{5,15,	},	//109 Slot15
							{5,16,	},	//110 Slot16
							{5,17,	},	//111 Slot17
							{5,18,	},	//112 Unit ID
	};

	//-----------------------------------
	//各階層の名称を表す文字列配列        
	// [S]:select, [K]:knob, [T]:toggle

	String[][] menuString =  {
	
		{ null }, // dummy Root
		{ "Delay" },   //1  Delay
		{ "System Delay" },  //2  System Delay
		{ "Minimum", "S", null, "1" },  //3  Minimum
		{ "Frame", "S", null, "1" },  //4  Frame
		{ "Video H-Phase" },  //5  Video H-Phase
		{ "Video H-Phase Line", "K", null , "2", "Line", "-1", "127", "1", "0", "0" },  //6   Video H-Phase Line
		{ "Video H-Phase Clock", "K", null , "3", "Clock", "-429", "429", "1", "0", "1" },  //7   Video H-Phase Clock

		{ "Audio Delay" },  {//8  Audio Delay
			"Audio Delay Word", "K", null, "4", "Word", "-125", "1400", "1", 
			    "0", "1",},  //9   Audio Delay Word
		
		{ "Adjust" },//10  Adjust
		{ "Detail1", },//11  Detail1
			{ "Detail On", "T", "3,5", "5", null, null, null, null, null, null, null, "sony.ucp.downconverter.FilterOfToggle" },
			{ "Detail Gain", "K", null, "6", "Gain", "0", "127", "1", "0", "0"},   
			{ "Detail Limiter", "K", null, "7", "Limiter", "0", "63", "1", "0", "0"},  
			{ "Detail Crispening", "K", null, "8", "Crispening", "0", "15", "1", "0", "0"},  
			{ "Detail Level Depend", "K", null, "9", "Level Depend", "0", "11", "1", "0", "0"},  
			
		{ "Detail2" }, //17  Detail2
			{ "Detail On", "T", "3,5", "5", null, null, null, null, null, null, null, "sony.ucp.downconverter.FilterOfToggle" },
			{ "Detail Frequency", "K", null, "10", "Frequency", "0", "3", "1", "0", "0"},  
			{ "Detail H/V Ratio", "K", null, "11", "H/V Ratio", "1", "7", "1", "0", "0"},  
				
		{ "Detail3"}, //21  Detail3
			{ "Detail On", "T", "3,5", "5", null, null, null, null, null, null, null, "sony.ucp.downconverter.FilterOfToggle"}, //22   Detail On
			{ "Detail White Limiter", "K", null, "12", "White Limiter", "0", "63", "1", "0", "0"},  
			{ "Detail Black Limiter", "K", null, "13", "Black Limiter", "0", "63", "1", "0", "0"}, 
			{ "Detail Level Depend Gain", "K", null, "14", "Level Depend Gain", "0", "15", "1", "0", "0"}, //25   Detail Level Depend Gain

		{ "Gamma" }, //26  Gamma
			{ "Gamma On", "T", "3,2", "15", null, null, null, null, null, null, null, "sony.ucp.downconverter.FilterOfToggle"}, //27   Gamma On
			{ "Master Gamma", "K", null, "16", "Gamma", "0", "64", "1", "0", "0"},  

		{ "Cross Color\nReduce" }, //29  Cross Color Reduce
			{ "Cross Color\nReduce On", "T", "3,1", "17", null, null, null, null, null, null, null, "sony.ucp.downconverter.FilterOfToggle"}, 
			{ "CCR Level", "K", null, "18", "Level", "0", "15", "1", "0", "0"},  
			{ "CCR Coring", "K", null, "19", "Coring", "0", "7", "1", "0", "0"}, //32     
		
		{ "Setup" }, //33  Setup
		
		{ "Input" },//34  Input
		{ "Line", "", null, null, null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfInputLine" },//35   Line	
			{ "Auto", "S", null, "20", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfInputLine" },//36    Auto
			{ "1080", "S", null, "20", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfInputLine" },//37    1080
			{ "1035", "S", null, "20", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfInputLine" },//38    1035
		
		{ "Matrix", "", null, null, null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfInputMatrix" }, //39   Matrix	
			{ "Auto", "S", null, "21", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfInputMatrix" }, //40    Auto
			{ "REC709", "S", null, "21", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfInputMatrix" }, //41    REC709
			{ "240M", "S", null, "21", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfInputMatrix" },	  //42    240M
	
		//---------------
		{ "Ref Input" }, //43   Ref Input
			{ "Input Video", "S", null, "23" }, //44    Input Video
			{ "Ref A", "S", null, "23" }, //45    Ref A
			{ "Ref B", "S", null, "23" }, //46    Ref B
			
		{ "9pin Remote" }, //47   9pin Remote
			{ "HKDV-900", "S", null, "22" }, //48    HKDV-900
			{ "GPI", "S", null, "22" }, //49    GPI
			
		{ "Output" }, //50  Output
		{ "Format" }, //51   Format
			{ "525", "S", null, "24" }, //52    525
			{ "625", "S", null, "24" }, //53    625
	
		{ "Matrix" }, //54   Matrix
			{ "Matrix On", "T", "4,4", "25", null, null, null, null, null, null, null, "sony.ucp.downconverter.FilterOfToggle" }, //55    Matrix On				
			
		{ "Color Bar" }, //56   Color Bar
			{ "Color Bar\nOn", "T", "4,3", "26", null, null, null, null, null, null, null, "sony.ucp.downconverter.FilterOfToggle" }, //57    Color Bar On
		
		{ "7.5% Setup", "", null, null, null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfVbsSetup" }, //58   7.5% Setup
			{ "7.5% Setup\nOn", "T", "4,2", "27", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfVbsSetup", "sony.ucp.downconverter.FilterOfToggle"  }, //59    7.5% Setup On	

						
		{ "Recall/Store" }, //60  Recall/Store
			{ "Recall" }, //61   Recall
				{ "Factory", "E", "4,4", "29" }, //62    Factory
				{ "User", "E", "4,5", "28" }, //63    User
			{ "Store" }, //64   Store
				{ "User Save", "E", "4,5", "30" }, //65    User Save

		//---------------
		{ "Convert" }, //66 Convert
		{ "Aspect"	}, //67  Aspect
			{ "Edge Crop", "S", null, "31" }, //68   Edge Crop
			{ "Letter Box 16:9", "S", null, "31" }, //69   Letter Box 16:9
			{ "Letter Box 15:9", "S", null, "31" }, //70   Letter Box 15:9
			{ "Letter Box 14:9", "S", null, "31" }, //71   Letter Box 14:9
			{ "Letter Box 13:9", "S", null, "31" }, //72   Letter Box 13:9
			{ "Squeeze", "S", null, "31" }, //73   Squeeze
		{ "Position", "", null, null, null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfPosition" }, //74  Position
			{ "EC Position\nControl", "T", "4,1", "32", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfHPositionLock", "sony.ucp.downconverter.FilterOfToggle" }, //75   EC Position Control
			{ "LB Position\nControl", "T", "4,2", "87", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfVPositionLock", "sony.ucp.downconverter.FilterOfToggle" }, //76   LB Position Control
			{ "Edge Crop Position", "K", null, "33", "Edge Crop Position", "8", "248", "1", "0", "1", "sony.ucp.downconverter.MaskOfHPosition" }, //77   Edge Crop Position
			{ "Letter Box Position", "K", null, "34", "Letter Box Position", "30", "60", "1", "0", "0", "sony.ucp.downconverter.MaskOfVPosition" }, //78   Letter Box Position
		{ "H Interpolation" }, //79  H Interpolation
			{ "A", "S", null, "35" }, //80   A
			{ "B", "S", null, "35" }, //81   B
			{ "C", "S", null, "35" }, //82   C
			{ "D", "S", null, "35" }, //83   D
			{ "E", "S", null, "35" }, //84   E
			{ "F", "S", null, "35" }, //85   F
			{ "G", "S", null, "35" }, //86   G
			{ "H", "S", null, "35" }, //87   H
	
		{ "V Interpolation" }, //88  V Interpolation
			{ "A", "S", null, "36" }, //89   A
			{ "B", "S", null, "36" }, //90   B
			{ "C", "S", null, "36" }, //91   C
			{ "D", "S", null, "36" }, //92   D
			{ "E", "S", null, "36" }, //93   E
			
		{ "Slot" }, //94 Slot	
		    { "Slot1", "S", null, "68", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //95  Slot1
            { "Slot2", "S", null, "69", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //96  Slot2
            { "Slot3", "S", null, "70", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //97  Slot3
            { "Slot4", "S", null, "71", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //98  Slot4
            { "Slot5", "S", null, "72", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //99  Slot5
            { "Slot6", "S", null, "73", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //100 Slot6
            { "Slot7", "S", null, "74", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //101 Slot7
            { "Slot8", "S", null, "75", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //102 Slot8
            { "Slot9", "S", null, "76", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //103 Slot9
            { "Slot10", "S", null, "77", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //104 Slot10
            { "Slot11", "S", null, "78", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //105 Slot11
            { "Slot12", "S", null, "79", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //106 Slot12
            { "Slot13", "S", null, "80", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //107 Slot13
            { "Slot14", "S", null, "81", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //108 Slot14
            { "Slot15", "S", null, "82", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //109 Slot15
            { "Slot16", "S", null, "83", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //110 Slot16
            { "Slot17", "S", null, "84", null, null, null, null, null, null, "sony.ucp.downconverter.MaskOfSlot" }, //111 Slot17
            { "Unit ID", "K", null, null, "Unit ID", "1", "254", "1", "0", "0" }, //112 Unit ID

	};
	
	
	protected final int path_change_command = 0; //no such command
	
	
	protected final boolean[][] command_of_execute = {	
						{ true, true, true, true },
						{ true, true, true, true },
						{ false, false, true, false },
						{ true, true, true, true },
					};
	
	protected final int[][] readCommandIdWithSlot = {
							{ 5, 37, 38, 39, 40 },			//5, 37, 38, 39:Ref Input Select, 40:Ref Change				
							{ 8, 41, 42 },					//8 out format ,41 bb setup, 42 matrix=ステータスアイテムにも含めちゃった
							{ 35, 24 },						//35 f/r, 24:inputmatrix=ステータスアイテムにも含めちゃった
							{ 74, 31, 63, 64, 65, 66 }		//ec onoff, 31:squeeze onoff
								
	};

	protected final int[][] addCommandIdWithSlot = {
							{ 5, 37, 38, 39, 40, 88, 89 },			//5, 37, 38, 39:Ref Input Select, 40:Ref Change	, 88, 89 7.5% setup 			
							{ 8, 41, 42, 90 },					//8 out format ,41 bb setup, 42 matrix=ステータスアイテムにも含めちゃった, 90 EE/PGM
							{ 11, 91, 92, 93, 94 },					//11:matrix, 91:color bar
							{ 17, 95, 96 },							//17:recall
							{ 21, 97, 98, 99 },						//21:P0 P1 P2
							{ 26, 100 },							//26:memory
							{ 29, 101, 102},						//29: recall
							{ 35, 24 },								//35 f/r, 24:inputmatrix=ステータスアイテムにも含めちゃった
							{ 74, 31, 63, 64, 65, 66, 103, 104 }	//ec onoff, 31:squeeze onoff, 103 H Position Lock, 104 V Position Lock
								
	};

	protected final int[][] readCommandIdWithNoSlot = {	
							{ 94, 129, 125, 124 },		//DHCP, IP Address, Subnet Mask, Default Gateway
							
												
	};

	
	//コネクションを見るために必要なstatus item
	protected final int[] readCommandIdWithNoSlotConnection = { 67 }; 	//IP Address;
	

	protected final int maxSlotCommandId = 105;
	protected final int unitNameCommandId = 124;
	
	//コネクションを見るために必要なstatus item statuss et
	protected final int[] readCommandIdWithSlotConnection = { 85, 86 };						//Error, Warning
	
	//コネクションを見るために必要なstatus item status request
	protected final int[] addCommandIdWithSlotConnection = { 24, 31 };							//recall memory, cs
	
	protected final int[] slotCommandId = { 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84 }; //SlotStatus
	protected final int[] nickNameCommandId = { 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123 }; //NickName Status
	protected final int[][] rangeCommandId = {
                            		{ 6, 37, 38 },		//6, 37, 38:VPL INFOのuniverse:NTSC Hex Only
				            		{ 7, 39, 40 },		//7, 39, 40:VPC
				            		{ 9, 41, 42 },		//9, 41, 42:ABD
				            		{ 77, 63, 64 },		//77, 63, 64:Position Edge Crop
				            		{ 78, 65, 66 }		//78, 65, 66:Letter Box
				            		
	};

	
	protected final int[][] unityCommandId = {
                            		{ 6, 88 },		//6, 88:VPL INFOのuniverse:NTSC Hex Only
				            		{ 7, 89 },		//7, 89:VPC
				            		{ 9, 90 },		//9, 90:ABD
				            		{ 13, 91 },		//13:Detail Gain
				            		{ 14, 92 },		//14:Detail Limiter
				            		{ 15, 93 },		//15:Crispening
				            		{ 16, 94 },		//16:Master Gamma
				            		{ 19, 95 },		//19:CCR Coring
				            		{ 20, 96 },		//20:BlackBurst Line
				            		{ 23, 97 },		//23:Ref Input
				            		{ 24, 98 },		//24:Out Format
				            		{ 25, 99 },		//25:Out Matrix
				            		{ 28, 100 },		//28:Out ColorBar
				            		{ 31, 101 },		//31:Out VbsSetUp
				            		{ 32, 102 },		//32:EC Position Control
				            		{ 77, 103 },		//77, 103:Position Edge Crop
				            		{ 78, 104 }		//78, 104:Letter Box
				            		
	};	
	
	protected final int[] allSlotNickCommandId = { 125, 126, 127, 128, 129 };
	//----------------------------------------------------------------------
	//以下からはメソッドのみ                                    
	//----------------------------------------------------------------------
    public boolean changeListStatusInReceiver(int commandId, String rcvStr, CellOfStagePathArea[] statusListCell, CellOfListArea[][] listCell) {
        if (commandId == CommandTable.ID_OUT_FORMAT) {//Output Format 
            if (listCell[2][3].getMenuId() == 58) { //Matrixの7.5%
                if (rcvStr.equals("625")) { //SetUp=Offにする。
                    listCell[2][3].off();	
                    listCell[2][3].display();
                } else if (rcvStr.equals("525")) { //SetUp=OnにもどすAUtoにもどす。
                    listCell[2][3].released();
                    listCell[2][3].display();
                }
                return true;
            } else if (listCell[2][0].getMenuId() == 35 ||  //Input Lineの525/625 は変更しない。
                listCell[2][1].getMenuId() == 39) { //Input Matrixの525/625 は変更しない。
                if (rcvStr.equals("625")) { //Part=Offにする。
                    listCell[2][0].off();
                    listCell[2][0].display();
                    listCell[2][1].off();
                    listCell[2][1].display();
                } else if (rcvStr.equals("525")) { //Part=OnにもどすAUtoにもどす。
                    listCell[2][0].released();
                    listCell[2][0].display();
                    listCell[2][1].released();
                    listCell[2][1].display();
                }
                return true;
        	}
    	} else if (commandId == CommandTable.ID_ASPECT && listCell[1][1].getMenuId() == 74) { //ECPositionControlは変更しない。
            if (rcvStr.equals("Squeeze")) { //Off
                listCell[1][1].off();
                listCell[1][1].display();
            } else { //AUtoにもどす。
                listCell[1][1].released();
                listCell[1][1].display();
            }
            return true;
        }
    	return false;
    }

    
    public boolean changeListStatusInReceiver(int commandId, String rcvStr, ScreenInfo screenInfo) {
    	if(commandId != CommandTable.ID_OUT_FORMAT && commandId != CommandTable.ID_ASPECT){ //Output Format, Aspect
    		return false;
    	}

	
//	**ListとSelectのMask方式***********************************************************************************************************************	  		    
		screenInfo.updateMaskCellOfListOrSelect();   		
//**************************************************************************************************************************************
		return true;
    }


//	VPC,MASKKnobの状態を変化させるReceive
	public boolean changeKnobStatusInReceiver(int commandId, String rcvStr, ScreenInfo screenInfo) {
		  	
//	******************************************************************************
		if(commandId == CommandTable.ID_ASPECT) { //squeeze

			screenInfo.updateMaskCellOfKnob();

			return true;
		}
//	******************************************************************************


		return false;
    }


    // Constructor
    public MenuTable() throws LoadingException {
		super();

		replaceMenu(menu_Node, menuString);

		super.path_change_command = path_change_command;
		
		setCommandOfExecute(command_of_execute);
		setAddCommandId(addCommandIdWithSlot);		
		setReadCommandWithNoSlotPathChange(readCommandIdWithNoSlot);
		setMaxSlotCommandId(maxSlotCommandId);
		setUnitNameCommandId(unitNameCommandId);
		setReadCommandWithNoSlotConnection(readCommandIdWithNoSlotConnection);
		setReadCommandWithSlotConnection(readCommandIdWithSlotConnection);
		setAddCommandWithSlotConnection(addCommandIdWithSlotConnection);
		setSlotCommandId(slotCommandId);	
		setNickNameCommandId(nickNameCommandId);	
		setRangeCommandId(rangeCommandId);
		setUnityCommandId(unityCommandId);
		setAllSlotNickCommandId(allSlotNickCommandId);

    }
    
	public int filterOfKnob(int keyVar) {
		return keyVar;
    }
    

    public void childDestroy() {
		menuString = null;
		menu_Node = null;
    }

    
}
