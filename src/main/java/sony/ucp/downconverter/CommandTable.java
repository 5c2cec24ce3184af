/*
 * Defines the command table. The position of each string in commandString is its numeric command
 * id, which the constructor hands to initCommandTable. Ids 1–36 and 87 are settings, 37–66 are
 * range limits, 88–104 are unity entries, and the SLOT0 entries carry unit and slot information.
 * encode reduces a received byte range to an Integer hash built from bytes at fixed offsets plus
 * its length. The named ID constants match the table positions that other classes test against.
 */
package sony.ucp.downconverter;

import sony.ucp.DefaultCommandTable;
import sony.ucp.LoadingException;

public class CommandTable extends DefaultCommandTable {

	/**
	 * The index comments must stay in step with the array: inserting or removing an entry shifts
	 * every later id, including the ones in the status tables and the ID constants. Entry 0 is
	 * empty, and the last entry is "COMMAND".
	 */
	String[]	commandString =
		{
		/* 0*/	   "",
		/* 1*/	   "DC@Delay@System Delay",
		/* 2*/	   "DC@Delay@Video H-Phase@Line",
		/* 3*/	   "DC@Delay@Video H-Phase@Clock",
		/* 4*/	   "DC@Delay@Audio Delay@Word",
		/* 5*/	   "DC@Adjust@Detail",
		/* 6*/	   "DC@Adjust@Detail Gain",
		/* 7*/	   "DC@Adjust@Detail Limiter",
		/* 8*/	   "DC@Adjust@Detail Crispening",
		/* 9*/	   "DC@Adjust@Detail Level Depend",
		/*10*/	   "DC@Adjust@Detail Frequency",
		/*11*/	   "DC@Adjust@Detail H/V Ratio",
		/*12*/	   "DC@Adjust@Detail White Limiter",
		/*13*/	   "DC@Adjust@Detail Black Limiter",
		/*14*/	   "DC@Adjust@Detail Level Depend Gain",
		/*15*/	   "DC@Adjust@Gamma",
		/*16*/	   "DC@Adjust@Master Gamma",
		/*17*/	   "DC@Adjust@CCR",
		/*18*/	   "DC@Adjust@CCR Level",
		/*19*/	   "DC@Adjust@CCR Coring",
		/*20*/	   "DC@Setup@Input@Line",
		/*21*/	   "DC@Setup@Input@Matrix",
		/*22*/	   "DC@Setup@Input@9pin Remote",
		/*23*/	   "DC@Setup@Input@Ref Input",
		/*24*/	   "DC@Setup@Output@Format",
		/*25*/	   "DC@Setup@Output@Matrix",
		/*26*/	   "DC@Setup@Output@Color Bar",
		/*27*/	   "DC@Setup@Output@7.5% Setup",
		/*28*/	   "DC@Setup@Recall/Store@Recall@User",
		/*29*/	   "DC@Setup@Recall/Store@Recall@Factory",
		/*30*/	   "DC@Setup@Recall/Store@Store@User",
		/*31*/	   "DC@Convert@Aspect",
		/*32*/	   "DC@Convert@EC Posi Control",
		/*33*/	   "DC@Convert@EC Position",
		/*34*/	   "DC@Convert@LB Position",
		/*35*/	   "DC@Convert@H Interp",
		/*36*/	   "DC@Convert@V Interp",

	/*information*/
		//range
		/*37*/		"DC@Delay@Video H-Phase@Line@Range@Left",
		/*38*/		"DC@Delay@Video H-Phase@Line@Range@Right",
		/*39*/		"DC@Delay@Video H-Phase@Clock@Range@Left",
		/*40*/		"DC@Delay@Video H-Phase@Clock@Range@Right",
		/*41*/		"DC@Delay@Audio Delay@Word@Range@Left",
		/*42*/		"DC@Delay@Audio Delay@Word@Range@Right",
		/*43*/		"DC@Adjust@Detail Gain@Range@Left",
		/*44*/		"DC@Adjust@Detail Gain@Range@Right",
		/*45*/		"DC@Adjust@Detail Limiter@Range@Left",
		/*46*/		"DC@Adjust@Detail Limiter@Range@Right",
		/*47*/		"DC@Adjust@Detail Crispening@Range@Left",
		/*48*/		"DC@Adjust@Detail Crispening@Range@Right",
		/*49*/		"DC@Adjust@Detail Level Depend@Range@Left",
		/*50*/		"DC@Adjust@Detail Level Depend@Range@Right",
		/*51*/		"DC@Adjust@Detail Frequency@Range@Left",
		/*52*/		"DC@Adjust@Detail Frequency@Range@Right",
		/*53*/		"DC@Adjust@Detail H/V Ratio@Range@Left",
		/*54*/		"DC@Adjust@Detail H/V Ratio@Range@Right",
		/*55*/		"DC@Adjust@Detail White Limiter@Range@Left",
		/*56*/		"DC@Adjust@Detail White Limiter@Range@Right",
		/*57*/		"DC@Adjust@Detail Black Limiter@Range@Left",
		/*58*/		"DC@Adjust@Detail Black Limiter@Range@Right",
		/*59*/		"DC@Adjust@Detail Level Depend Gain@Range@Left",
		/*60*/		"DC@Adjust@Detail Level Depend Gain@Range@Right",
		/*61*/		"DC@Adjust@Master Gamma@Range@Left",
		/*62*/		"DC@Adjust@Master Gamma@Range@Right",
		/*63*/		"DC@Convert@EC Position@Range@Left",
		/*64*/		"DC@Convert@EC Position@Range@Right",
		/*65*/		"DC@Convert@LB Position@Range@Left",
		/*66*/		"DC@Convert@LB Position@Range@Right",
      //CPU info
        /*67*/     	"SLOT0@CPU@Model Name",
        /*68*/     	"SLOT0@CPU@Model Name@Slot1",
        /*69*/     	"SLOT0@CPU@Model Name@Slot2",
        /*70*/     	"SLOT0@CPU@Model Name@Slot3",
        /*71*/     	"SLOT0@CPU@Model Name@Slot4",
        /*72*/      "SLOT0@CPU@Model Name@Slot5",
        /*73*/     	"SLOT0@CPU@Model Name@Slot6",
        /*74*/     	"SLOT0@CPU@Model Name@Slot7",
        /*75*/     	"SLOT0@CPU@Model Name@Slot8",
        /*76*/     	"SLOT0@CPU@Model Name@Slot9",
        /*77*/     	"SLOT0@CPU@Model Name@Slot10",
        /*78*/     	"SLOT0@CPU@Model Name@Slot11",
        /*79*/     	"SLOT0@CPU@Model Name@Slot12",
        /*80*/     	"SLOT0@CPU@Model Name@Slot13",
        /*81*/     	"SLOT0@CPU@Model Name@Slot14",
        /*82*/     	"SLOT0@CPU@Model Name@Slot15",
        /*83*/     	"SLOT0@CPU@Model Name@Slot16",
        /*84*/     	"SLOT0@CPU@Model Name@Slot17",

    //error
	    /*85*/       "DC@Error",
	    /*86*/       "DC@Warning",

      	//LB Posi Control
		/*87*/		"DC@Convert@LB Posi Control",

		//Unity
		/*88*/		"DC@Delay@Video H-Phase@Line@Unity",
		/*89*/		"DC@Delay@Video H-Phase@Clock@Unity",
		/*90*/		"DC@Delay@Audio Delay@Word@Unity",

		/*91*/		"DC@Adjust@Detail Gain@Unity",
		/*92*/		"DC@Adjust@Detail Limiter@Unity",
		/*93*/		"DC@Adjust@Detail Crispening@Unity",
		/*94*/		"DC@Adjust@Detail Level Depend@Unity",
		/*95*/		"DC@Adjust@Detail Frequency@Unity",
		/*96*/		"DC@Adjust@Detail H/V Ratio@Unity",

		/*97*/		"DC@Adjust@Detail White Limiter@Unity",
		/*98*/		"DC@Adjust@Detail Black Limiter@Unity",
		/*99*/		"DC@Adjust@Detail Level Depend Gain@Unity",

		/*100*/		"DC@Adjust@Master Gamma@Unity",

		/*101*/		"DC@Adjust@CCR Level@Unity",
		/*102*/		"DC@Adjust@CCR Coring@Unity",

		/*103*/		"DC@Convert@EC Position@Unity",
		/*104*/		"DC@Convert@LB Position@Unity",

		//GENERAL
		/*105*/		"SLOT0@CPU@Max Slot",
		/*106*/		"SLOT0@CPU@Slot Name",
		/*107*/		"SLOT0@CPU@Slot Name@Slot1",
		/*108*/		"SLOT0@CPU@Slot Name@Slot2",
		/*109*/		"SLOT0@CPU@Slot Name@Slot3",
		/*110*/		"SLOT0@CPU@Slot Name@Slot4",
		/*111*/		"SLOT0@CPU@Slot Name@Slot5",
		/*112*/		"SLOT0@CPU@Slot Name@Slot6",
		/*113*/		"SLOT0@CPU@Slot Name@Slot7",
		/*114*/		"SLOT0@CPU@Slot Name@Slot8",
		/*115*/		"SLOT0@CPU@Slot Name@Slot9",
		/*116*/		"SLOT0@CPU@Slot Name@Slot10",
		/*117*/		"SLOT0@CPU@Slot Name@Slot11",
		/*118*/		"SLOT0@CPU@Slot Name@Slot12",
		/*119*/		"SLOT0@CPU@Slot Name@Slot13",
		/*120*/		"SLOT0@CPU@Slot Name@Slot14",
		/*121*/		"SLOT0@CPU@Slot Name@Slot15",
		/*122*/		"SLOT0@CPU@Slot Name@Slot16",
		/*123*/		"SLOT0@CPU@Slot Name@Slot17",
		/*124*/		"SLOT0@CPU@Unit Name",
		/*125*/		"SLOT0@CPU@All Model Name",
		/*126*/		"SLOT0@CPU@All Model Name 1",
		/*127*/		"SLOT0@CPU@All Model Name 2",
		/*128*/		"SLOT0@CPU@All Model Name 3",
		/*129*/		"SLOT0@CPU@All Slot Name",

		"COMMAND",

	};

	/**
	 * These equal the indices of "Output@Format" (24), "Convert@Aspect" (31), "DC@Error" (85) and
	 * "DC@Warning" (86) in commandString.
	 */
	static final int ID_OUT_FORMAT	= 24;
	static final int ID_ASPECT		= 31;
	static final int ID_ERROR		= 85;
	static final int ID_WARNING		= 86;

	/**
	 * Hashes data[top .. top+len-1]. Each checkpoint byte is added only when its offset is below
	 * len, so short inputs use fewer bytes.
	 */
	public Integer encode( byte[] data,int top, int len) {
	int ret=0;

		// The checkpoint offsets are inherited fields and are reassigned on every call.
		CHK_POINT1=1;
		CHK_POINT2=3;
		CHK_POINT3=8;
		CHK_POINT4=11;
		CHK_POINT5=17;

		// Bytes are signed, so values above 127 add negative amounts.
		if (CHK_POINT1 < len)
			ret=data[CHK_POINT1+top] << 5;
		if (CHK_POINT2 < len)
			ret += data[CHK_POINT2+top] << 5;
		if (CHK_POINT3 < len)
			ret += data[CHK_POINT3+top] << 5;
		if (CHK_POINT4 < len)
			ret += data[CHK_POINT4+top] << 5;
		if (CHK_POINT5 < len)
			ret += data[CHK_POINT5+top] << 3;

		// When len is above 4, the last, second-to-last and fourth-from-last bytes are added
		// without shifting.
		if (len > 4) {
			ret += data[len-1+top];
			ret += data[len-2+top];
			ret += data[len-4+top];
		}

		// The sum is shifted and the length added in the low bits. For len 3 and top 0, only
		// data[1] counts, giving data[1]*1024 + 3.
		ret <<= 5;
		ret += len;

		return (new Integer(ret));
	}

	/**
	 * Builds the lookup from commandString, and throws LoadingException from initCommandTable.
	 */
	public CommandTable() throws LoadingException {
		initCommandTable(commandString);
	}

}
