/*
 * Describes a device's menu tree and command addressing, and hands both to DefaultMenuTable. Two
 * parallel tables, menu_Node and menuString, hold 159 rows each and give every menu item its tree
 * path and its text row. The constructor passes those two tables to replaceMenu, then passes each
 * command-id table on through its own setter. Two receiver hooks take a received command id,
 * decide whether list/select or knob masks on the ScreenInfo must be refreshed, and refresh them
 * when needed. childDestroy drops this object's references to the two menu tables.
 */
package sony.ucp.colorcorrect;

import sony.ucp.DefaultMenuTable;
import sony.ucp.LoadingException;
import sony.ucp.ScreenInfo;

/**
 * All tables are instance field initializers, so each new MenuTable builds its own fresh arrays
 * before its constructor body runs.
 */
public class MenuTable extends DefaultMenuTable {

  /**
   * Each row is the path of one menu item. Its length is the depth, and each number is the 1-based
   * position under the parent, so {2,3,1,2} is the second child of {2,3,1}. Rows run depth-first,
   * with each parent before its children. Row i lines up with menuString row i, and both tables
   * hold 159 rows. Adding or removing an item means editing both tables at the same index, or
   * every later path pairs with the wrong text. Example: row 3, {1,1,1}, pairs with Coarse, under
   * Sync Phase, under Delay.
   */
  int[][] menu_Node = {
  		{0},
  			{1},		{1,1},	{1,1,1},		{1,1,2},
  							{1,2},	{1,2,1},		{1,2,2},

			{2},		{2,1},	{2,1,1},		{2,1,2},
							{2,2},	{2,2,1},		{2,2,2},
											{2,2,3},
											{2,2,4},
											{2,2,5},
											{2,2,6},
											{2,2,7},
	  					{2,3},	{2,3,1},		{2,3,1,1},												
												{2,3,1,2},
												{2,3,1,3},
												{2,3,1,4},

					{2,3,2},		{2,3,2,1},
									{2,3,2,2},
									{2,3,2,3},
									{2,3,2,4},
									{2,3,2,5},

					{2,3,3},		{2,3,3,1},
									{2,3,3,2},
									{2,3,3,3},
									{2,3,3,4},

					{2,3,4},		{2,3,4,1},
									{2,3,4,2},
									{2,3,4,3},
									{2,3,4,4},
									{2,3,4,5},

					{2,3,5},		{2,3,5,1},
									{2,3,5,2},
									{2,3,5,3},
									{2,3,5,4},

   {3},			{3,1},		{3,1,1},		{3,1,1,1},
  													{3,1,1,2},
  							{3,1,2},		{3,1,2,1},
  													{3,1,2,2},
  													{3,1,2,3},
  										{3,1,3},	{3,1,3,1},
  														{3,1,3,2},
				{3,2},		{3,2,1},		{3,2,1,1},
	  												{3,2,1,2},
	  												{3,2,1,3},
	  												{3,2,1,4},
	  												{3,2,1,5},
	  												{3,2,1,6},
	  												{3,2,1,7},
	  												{3,2,1,8},
	  												{3,2,1,9},
	  												{3,2,1,10},
	  												{3,2,1,11},
	  												{3,2,1,12},

	 			{3,3},		{3,3,1}, 		{3,3,1,1},
								 					{3,3,1,2},
						{3,3,2},		{3,3,2,1},

				{3,4},		{3,4,1},
								{3,4,2},
								{3,4,3},
								{3,4,4},
								{3,4,5},
								{3,4,6},
								{3,4,7},
								{3,4,8},
								{3,4,9},
								{3,4,10},
								{3,4,11},
								{3,4,12},
								{3,4,13},
								{3,4,14},
								{3,4,15},
								{3,4,16},
								{3,4,17},

				{3,5},		{3,5,1},		{3,5,1,1},
											{3,5,1,2},
											{3,5,1,3},
											{3,5,1,4},
											{3,5,1,5},
											{3,5,1,6},
											{3,5,1,7},
											{3,5,1,8},
											{3,5,1,9},
											{3,5,1,10},
											{3,5,1,11},
											{3,5,1,12},
						{3,5,2},		{3,5,2,1},
										{3,5,2,2},
										{3,5,2,3},
										{3,5,2,4},
										{3,5,2,5},
										{3,5,2,6},
										{3,5,2,7},
										{3,5,2,8},
										{3,5,2,9},
										{3,5,2,10},
										{3,5,2,11},
										{3,5,2,12},
										{3,5,2,13},
						{3,5,3},		{3,5,3,1},


		{4},	{4,1},		{4,1,1},
					 		{4,1,2},
					 		{4,1,3},
					{4,2},		{4,2,1},
		 						{4,2,2},
					{4,3},		{4,3,1},
								{4,3,2},
								{4,3,3},
					
 		{5},		{5,1},
 					{5,2},
 					{5,3},
 					{5,4},
 					{5,5},
 					{5,6},
 					{5,7},
 					{5,8},
 					{5,9},
 					{5,10},
 					{5,11},
 					{5,12},
 					{5,13},
 					{5,14},
 					{5,15},
 					{5,16},
 					{5,17},
 					{5,18}


};
  /**
   * Column 0 is the label, and a row holding only a label is a plain branch. Column 1 is K, T, S
   * or E, or empty on branch rows that carry only a mask. Column 3 is the command id as text. S
   * rows sharing one id are its choices, one row each, e.g. the four Color Correct Mode rows all
   * use 11. K rows add a caption and numeric text in columns 5 to 9, such as -128 and 127 for
   * Coarse. Column 10 names a Mask class and column 11 a Filter class. T rows without a mask put
   * null in column 10.
   */
  String[][] menuString = {
  	    {null},

  			{"Delay"},
  	{"Sync Phase","",null,null,null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSyncPhase"},
  	{"Coarse","K",null,"39","Sync Phase Coarse","-128","127","1","0","1", "sony.ucp.colorcorrect.MaskOfSyncPhase"},
  	{"Fine",	"K",null,"40",				"Sync Phase Fine","0","1024","8","0","1", "sony.ucp.colorcorrect.MaskOfSyncPhase"},

  {"Audio Delay"},
  	{"Audio Delay","T","3,4","41",null,null,null,null,null,null, null, "sony.ucp.colorcorrect.FilterOfToggle"},
  								{"Audio Sample","K",null,"42","Audio Sample","21","4095","1","0","1"},

   		{"Adjust"},
   			{"Gamma","",null,null,null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfGamma"},
  								{"Gamma","T","3,5","30",null,null,null,null,null,null, null, "sony.ucp.colorcorrect.FilterOfToggle"},
	 	  						{"Gamma Curve","K",null,"31","Gamma Curve","0.38","0.52","1","2","0"},
	    	{"Enhancer"},
	 		{"Enhancer","T","3,4","32",null,null,null,null,null,null, null, "sony.ucp.colorcorrect.FilterOfToggle"},
	    								{"Detail","K",null,"33","Detail Gain","0","127","1","0","1"},
	    								{"Limiter","K",null,"34","Limiter","0","63","1","0","1"},
	    								{"Crisp","K",null,"35","Crisp","0","15","1","0","0"},
	    								{"Level Depend","K",null,"36","Level Depend","0","15","1","0","0"},
	    								{"Frequeny","K",null,"37","Frequency","0","3","1","0","0"},
	    								{"H/V Ratio","K",null,"38","H/V Ratio","0","7","1","0","0"},

	    	{"Color Correct","",null,null,null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfColorCorrect"},

	    		{"Color Correct\nMode"},
					{"Off","S",null,"11"},
					{"YPbPr","S",null,"11"},
					{"HUE",	"S",null,"11"},
					{"RGB","S",null,"11"},
				{"YPbPr","",null,null,null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfYPbPr"},
					{"YPbPr_Master_Gain","K",null,"12","YPbPr Master Gain","0.0","141.0","1","1","1", "sony.ucp.colorcorrect.MaskOfYPbPr"},
					{"YPbPr_Y_Gain","K",null,"13","Y Gain","0.0","141.0","1","1","1", "sony.ucp.colorcorrect.MaskOfYPbPr"},
					{"YPbPr_Pb_Gain","K",null,"14","Pb Gain","0.0","141.0","1","1","1", "sony.ucp.colorcorrect.MaskOfYPbPr"},
					{"YPbPr_Pr_Gain","K",null,"15","Pr Gain","0.0","141.0","1","1","1", "sony.ucp.colorcorrect.MaskOfYPbPr"},
					{"YPbPr_Setup","K",null,"16","Setup","-10.0","10.0","5","1","0", "sony.ucp.colorcorrect.MaskOfYPbPr"},
				{"HUE","",null,null,null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfHUE"},
					{"Video Gain","K",null,"17","Video Gain","0.0","141.0","1","1","1", "sony.ucp.colorcorrect.MaskOfHUE"},
					{"Chroma Gain","K",null,"18","Chroma Gain","0.0","141.0","1","1","1", "sony.ucp.colorcorrect.MaskOfHUE"},
					{"Hue","K",null,"19","Hue","-30.0","30.0","1","1","1", "sony.ucp.colorcorrect.MaskOfHUE"},
					{"Offset","K",null,"20","Offset","-10.0","10.0","5","1","0", "sony.ucp.colorcorrect.MaskOfHUE"},
				{"RGB","",null,null,null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfRGB"},
					{"Master Gain","K",null,"21","RGB Master Gain","0.0","141.0","1","1","1","sony.ucp.colorcorrect.MaskOfRGB"},
					{"R Gain","K",null,"22","R Gain","0.0","141.0","1","1","1","sony.ucp.colorcorrect.MaskOfRGB"},
					{"G Gain","K",null,"23","G Gain","0.0","141.0","1","1","1","sony.ucp.colorcorrect.MaskOfRGB"},
					{"B Gain","K",null,"24","B Gain","0.0","141.0","1","1","1","sony.ucp.colorcorrect.MaskOfRGB"},
					{"Offset","K",null,"25","Offset","-10.0","10.0","5","1","0", "sony.ucp.colorcorrect.MaskOfRGB"},
			{"CLIP", "",null,null,null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfCLIP"},
				{"White Clip","K",null,"27","White Clip","93","108","1","0","0", "sony.ucp.colorcorrect.MaskOfCLIP"},
				{"Black Clip","K",null,"29","Black Clip","-6","7","1","0","0", "sony.ucp.colorcorrect.MaskOfCLIP"},
				{"White Clip","T","4,1","26",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfCLIP", "sony.ucp.colorcorrect.FilterOfToggle"},
				{"Black Clip","T","4,2","28",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfCLIP", "sony.ucp.colorcorrect.FilterOfToggle"},

	    {"Setup"},
	    	{"Input"},
	    		{"Ref Format"},
	    			{"HD", "S",null, "9"},
	    			{"SD", "S",null, "9"},
	    		{"Ref Input"},
	    			{"Input", "S",null, "8"},
	    			{"Ref A", "S",null, "8"},
	    			{"Ref B", "S",null, "8"},
	    		{"9Pin Remote"},
	    			{"HKDV-900", "S",null, "6"},
	    			{"GPI","S",null, "6"},
	    	{"Output"},
	    		{"Format"},
	    			{"1080i/59.94","S",null,"2"},
	    			{"1080i/50","S",null,"2",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfFormat2"},
	    			{"1080i/60","S",null,"2"},
	    			{"1035i/59.94","S",null,"2",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfFormat4"},
	    			{"1035i/60","S",null,"2",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfFormat4"},
	    			{"1080p/23.98sF","S",null,"2",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfFormat2"},
	    			{"1080p/24sF","S",null,"2",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfFormat2"},
	    			{"1080p/25sF","S",null,"2",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfFormat2"},
	    			{"1080p/29.97sF","S",null,"2",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfFormat2"},
	    			{"1080p/30sF","S",null,"2",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfFormat2"},
	    			{"720p/59.94","S",null,"2",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfFormat3"},
	    			{"720p/60","S",null,"2",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfFormat3"},
	    	{"Recall/Store"},
	    		{"Recall"},
	    			{"User",	"E","4,5","4"},
	    			{"Factory","E","4,4","63"},
	    		{"Store"},
	    			{"User Save","E","4,5","5"},
	    	{"Video SG"},
	    			{"Off",     "S",null,"7"},
	    			{"Color Bar\n100%","S",null,"7"},
	    			{"Color Bar\n75%" ,"S",null,"7"},
	      			{"V Color Bar\n100%","S",null,"7"},
	     			{"V Color Bar\n75%","S",null,"7"},
	       			{"Ramp",	  "S",null,"7"},
	      			{"Ramp with\nChroma","S",null,"7"},
	      			{"10 Step", "S",null,"7"},
	      			{"5 Step",  "S",null,"7"},
	       			{"Cross Hatch","S",null,"7"},
	       			{"Dot",		"S",null,"7"},
	       			{"Box1",	"S",null,"7"},
	       			{"Box2",	"S",null,"7"},
	       			{"V Ramp",	"S",null,"7"},
	      			{"V Ramp\nwith Chroma","S",null,"7"},
	       			{"100% White","S",null,"7"},
	       			{"Gray",       "S",null,"7"},
	    	{"Meta Data"},
			    {"Rx UMID"},
				    {"Line 9","S",null,"136"},
				    {"Line 10","S",null,"136"},
				    {"Line 11","S",null,"136"},
				    {"Line 12","S",null,"136"},
				    {"Line 13","S",null,"136"},
				    {"Line 14","S",null,"136"},
				    {"Line 15","S",null,"136"},
				    {"Line 16","S",null,"136"},
				    {"Line 17","S",null,"136"},
				    {"Line 18","S",null,"136"},
				    {"Line 19","S",null,"136",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfRxUMID"},
				    {"Line 20","S",null,"136",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfRxUMID"},
			    {"Tx UMID","",null,null,null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Off", "S",null, "137", null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 9","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 10","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 11","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 12","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 13","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 14","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 15","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 16","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 17","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 18","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID"},
				    {"Line 19","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID1"},
				    {"Line 20","S",null,"137",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfTxUMID1"},
	    	{"ARIB","",null,null,null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfArib"},
	   				{"ARIB","T","4,3","138",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfArib", "sony.ucp.colorcorrect.FilterOfToggle"},

	    {"Convert"},
	    	{"MODE"},
		    	{"C/C","S",null,"1"},
		    	{"720p","S",null,"1"},
		    	{"Line","S",null,"1"},
	    	{"Line Convert"},
			    {"80C/35C","S",null,"3",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfLineConv"},
			    {"80P/35P","S",null,"3",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfLineConv"},
	  {"Motion Select"},
	    		{"2",	"S",null,"10",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfMotionSel"},
				{"3",	"S",null,"10",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfMotionSel"},
				{"4",	"S",null,"10",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfMotionSel"},
	 {"Slot"},
	    		{"Slot1","S",null,"44",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot2","S",null,"45",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot3","S",null,"46",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot4","S",null,"47",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot5","S",null,"48",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot6","S",null,"49",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot7","S",null,"50",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot8","S",null,"51",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot9","S",null,"52",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot10","S",null,"53",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot11","S",null,"54",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot12","S",null,"55",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot13","S",null,"56",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot14","S",null,"57",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot15","S",null,"58",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot16","S",null,"59",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Slot17","S",null,"60",null,null,null,null,null,null, "sony.ucp.colorcorrect.MaskOfSlot"},
				{"Unit ID","K",null,null,"Unit ID","1","254","1","0","0"},
};

  	/**
  	 * Hides the parent's field of the same name. The constructor writes super.path_change_command
  	 * because the unqualified name resolves to this final field, which cannot be reassigned.
  	 */
  	protected final int path_change_command       = 0;
	
  	//コマンドの実行抑制用データ
      protected final boolean[][] command_of_execute = {
		  	      //部分データ、通知、パラメータ変更、プリセット
		  	       {true   , true , true   , true},    //第１引数(複数の名前)のST有効
		  	       {true   , true , true   , true},    //第２引数(ST、SL、EL)の有効
		  	       {false  , false, true   , false},   //第３引数(SL、EL)の有効
		  	       {true   , true , true   , true}     //第４引数(アドレス)の有効
  	                                          };
  	//コマンドのアドレス(分離データのスロットの数に対応)
  	protected final int[][] addCommandIdWithSlot ={
  	  						{2,110,111},
  	  						{5,112},
  	  						{9,113},
  	  						{12,114,115,116,117,118,119},
  	  						{26,120,121,122,123,124},
  	  						{32,125,126,127,128},
  	  						{37,129,130,131,132,133},
  	  						{43,134,135},
	                                         };
  	//最初の読み込み用アドレス(アドレス)
	protected final int[][] readCommandIdWithNoSlot = {
								{140,143,139,108}
									 };
	//デバイス依存なし(スロットの接続確認なし)
	protected final int[] readCommandIdWithNoSlotConnection = {
								43
									 };
	//スロットの数コマンドアドレス
	protected final int maxSlotCommandId     = 109;
	//ユニット名アドレス
	protected final int unitNameCommandId     = 108;
	//スロットの接続確認(アドレス)
	protected final int[] readCommandIdWithSlotConnection = {
							61,62
                                   };
	//接続確認必要なコマンドアドレス(アドレス)
	protected final int [] addCommandIdWithSlotConnection ={
								   1,2,8,11,32,136,137,138
										 };
	//各スロットのコマンド(アドレス)
	protected final int[] slotCommandId ={
								  44,45,46,47,48,49,50,51
								  ,52,53,54,55,56,57,58,59,60
				                                       };
	//各スロットのNickNameコマンドアドレス
	protected final int[] nickNameCommandId = {
										91,92,93,94
										,95,96,97,98,99
										,100,101,102,103
										,104,105,106,107
										                         };
	//ＧＡＭＭＡＴＯＧＧＬＥなどの強制範囲変更なし設定
	protected final int[][] rangeCommandId = {

                                               };
	//単位表示機能使用コマンドアドレス(アドレス, 単位データID)
	protected final int[][] unityCommandId = {
											{3,110},{4,111},{7,112},{11,113}
											,{14,114},{15,115},{16,116},{17,117},{18,118},{19,119}
							                ,{27,120},{28,121},{29,122},{30,123},{31,124},{33,125}
							                ,{34,126},{35,127},{36,128},{38,129},{39,130},{40,131}
							                ,{41,132},{42,133},{44,134},{45,135}
										  };
	//全スロットのニックネーム取得用アドレス
	protected final int[] allSlotNickCommandId = {139,140,141,142,143};

	//受信したコマンドがリスト・セレクトのマスク表示に影響する場合は更新する
	public boolean changeListStatusInReceiver(int commandId, String str, ScreenInfo screenInfo){
		// These are the same eight ids as addCommandIdWithSlotConnection. Going by menuString they
		// are: 1 Convert MODE, 2 Output Format, 8 Ref Input, 11 Color Correct Mode, 32 Enhancer
		// toggle, 136 Rx UMID, 137 Tx UMID and 138 ARIB toggle. All cases fall through to one
		// body, so their order has no effect.
		switch (commandId) {
			case 1:
			case 2:
			case 8:
			case 11:
			case 32:
			case 136:
			case 137:
			case 138:
				screenInfo.updateMaskCellOfListOrSelect();
				// true tells the caller a refresh was made. Any other id goes to default and
				// returns false with the screen untouched; for example 39, Sync Phase Coarse,
				// changes no list or select mask.
				return true;
			default:
				return false;
		}
	}

	//受信したコマンドがノブのマスク表示に影響する場合は更新する
	public boolean changeKnobStatusInReceiver(int commandId, String str, ScreenInfo screenInfo){
		// Only 8, 11 and 32, a subset of the list/select ids, affect knob masks. If both hooks are
		// called, a received 11 refreshes both kinds of cells, while 136 refreshes only
		// list/select cells.
		if (commandId != 8 && commandId != 11 && commandId != 32) {
			return false;
		}
		// The id check comes first, so screenInfo is touched only for these three ids; a null
		// screenInfo fails only on them.
		screenInfo.updateMaskCellOfKnob();
		return true;
	}

  	//コンストラクタ
	public MenuTable() throws LoadingException {
	// The field initializers ran right after the implicit super() call, so every table handed on
	// below is already filled. No LoadingException is caught here; any that is thrown reaches the
	// caller of new MenuTable().
	replaceMenu(menu_Node, menuString);
	  super.path_change_command = path_change_command;
      // Four rows by four columns. Only the third row differs: it is enabled solely in the
      // parameter-change column.
      setCommandOfExecute(command_of_execute);
	  // Each row starts with one id, followed by ids from the run 110 to 135. Every id in that run
	  // appears once here and once as the second value of a unityCommandId pair; for example, 114
	  // to 119 in the row led by 12 pair with addresses 14 to 19.
	  setAddCommandId(addCommandIdWithSlot);
	  // One row of four ids. 108 equals unitNameCommandId, and 139, 140 and 143 are also in
	  // allSlotNickCommandId.
	  setReadCommandWithNoSlotPathChange(readCommandIdWithNoSlot);
	  // 109 and the unit name id 108 sit just below the 110 to 135 run used by the slot and unit
	  // tables.
	  setMaxSlotCommandId(maxSlotCommandId);
	  setUnitNameCommandId(unitNameCommandId);
	  setReadCommandWithSlotConnection(readCommandIdWithSlotConnection);
	  // Holds the same eight ids as the switch in changeListStatusInReceiver. The two lists are
	  // separate literals, so editing one leaves the other as it was.
	  setAddCommandWithSlotConnection(addCommandIdWithSlotConnection);
	  // Ids 44 to 60, one for each Slot1 to Slot17 row in menuString, in slot order.
	  setSlotCommandId(slotCommandId);
	  // Same count as slotCommandId, 17, running 91 to 107 in the same ascending order.
	  setNickNameCommandId(nickNameCommandId);
	  // An array with zero rows is passed, not null.
	  setRangeCommandId(rangeCommandId);
	  // There are 26 pairs of address and unit data id, and their second values cover 110 to 135
	  // exactly once.
	  setUnityCommandId(unityCommandId);
	  // Five consecutive ids, 139 to 143.
	  setAllSlotNickCommandId(allSlotNickCommandId);
	 }
  	 //メニューテーブルの解放用メソッド
	public void childDestroy(){
         // Only this object's two references are cleared. No method of this class reads them after
         // the constructor, and a second call just stores null again.
         menuString = null;
         menu_Node = null;
	}

}
