/*
 * Defines the device's command strings and passes them to initCommandTable when constructed. The
 * ID constants for test SG (7), surround (37), error (34) and warning (35) equal the positions of
 * those strings in the array. The overridden encode turns selected bytes of a key into an Integer.
 */
package sony.ucp.avmultiplexer;

import sony.ucp.DefaultCommandTable;
import sony.ucp.LoadingException;

public class CommandTable extends DefaultCommandTable {

	/**
	 * Entries are referred to by position, both by the ID constants and by the numbers in
	 * AppliSetupFileMenu's tables. Inserting an entry in the middle therefore shifts every later
	 * position. Position 0 is the empty string.
	 */
	String[] commandString = {		
		"",
		"AVM@FMT",//[1]                   :Format
		"AVM@CH-S",//[2]                 :Audio Chunnel			
		"AVM@HANC",//[3]                 :Hanc Mask			
		"AVM@GPSW",//[4]                 :Audio Group Sw			
		"AVM@DEFA",//[5]                 :Default Setting
		"AVM@DF-S",//[6]                 :Default
		"AVM@TESG",//[7]                 :Test Sg
		"AVM@V-SG",//[8]                 :Vedio Sg
		"AVM@A-SG",//[9]                 :Audio Sg
		"AVM@ASGO",//[10]                 :Audio Sg Out			
		"AVM@ADON",//[11]                 :Audio Delay On			
		"AVM@ADLY",//[12]                 :Audio Delay
		"SLOT0@CPU@Model Name",//[13]
		"SLOT0@CPU@Model Name@Slot1",//[14]
		"SLOT0@CPU@Model Name@Slot2",//[15]
		"SLOT0@CPU@Model Name@Slot3",//[16]
		"SLOT0@CPU@Model Name@Slot4",//[17]
		"SLOT0@CPU@Model Name@Slot5",//[18]
		"SLOT0@CPU@Model Name@Slot6",//[19]
		"SLOT0@CPU@Model Name@Slot7",//[20]
		"SLOT0@CPU@Model Name@Slot8",//[21]
		"SLOT0@CPU@Model Name@Slot9",//[22]
		"SLOT0@CPU@Model Name@Slot10",//[23]
		"SLOT0@CPU@Model Name@Slot11",//[24]
		"SLOT0@CPU@Model Name@Slot12",//[25]
		"SLOT0@CPU@Model Name@Slot13",//[26]
		"SLOT0@CPU@Model Name@Slot14",//[27]
		"SLOT0@CPU@Model Name@Slot15",//[28]
		"SLOT0@CPU@Model Name@Slot16",//[29]
		"SLOT0@CPU@Model Name@Slot17",//[30]
		"AVM@DEFA#1",//[31] : Default#1
		"AVM@DEFA#2",//[32] : Default#2	
		"AVM@DF-S#1",//[33] : Default Setting#1	
		"AVM@Error",//[34] : Error
		"AVM@Warning",//[35] : Warning
		"AVM@ADLY#Unity",//[36] : Delay UnityID
		"AVM@SRND",//[37] : Surround Mode		
		"AVM@AudioDelayUnity",//[38] : Audio Delay UnityID		
		"SLOT0@CPU@Slot Name",//[39]
		"SLOT0@CPU@Slot Name@Slot1",//[40]
		"SLOT0@CPU@Slot Name@Slot2",//[41]
		"SLOT0@CPU@Slot Name@Slot3",//[42]
		"SLOT0@CPU@Slot Name@Slot4",//[43]
		"SLOT0@CPU@Slot Name@Slot5",//[44]
		"SLOT0@CPU@Slot Name@Slot6",//[45]
		"SLOT0@CPU@Slot Name@Slot7",//[46]
		"SLOT0@CPU@Slot Name@Slot8",//[47]
		"SLOT0@CPU@Slot Name@Slot9",//[48]
		"SLOT0@CPU@Slot Name@Slot10",//[49]
		"SLOT0@CPU@Slot Name@Slot11",//[50]
		"SLOT0@CPU@Slot Name@Slot12",//[51]
		"SLOT0@CPU@Slot Name@Slot13",//[52]
		"SLOT0@CPU@Slot Name@Slot14",//[53]
		"SLOT0@CPU@Slot Name@Slot15",//[54]
		"SLOT0@CPU@Slot Name@Slot16",//[55]
		"SLOT0@CPU@Slot Name@Slot17",//[56]
		"SLOT0@CPU@Unit Name",//[57]
		"SLOT0@CPU@Max Slot",//[58]
		"SLOT0@CPU@All Model Name",//[59]
		"SLOT0@CPU@All Model Name 1",//[60]
		"SLOT0@CPU@All Model Name 2",//[61]
		"SLOT0@CPU@All Model Name 3",//[62]
		"SLOT0@CPU@All Slot Name",//[63]

		"COMMAND"//[64] : Signal
	};

	/**
	 * These are byte offsets from top that encode samples, and each is used only when it is less
	 * than len.
	 */
	protected static int CHK_POINT1 = 2;
	protected static int CHK_POINT2 = 4;
	protected static int CHK_POINT3 = 8;
	protected static int CHK_POINT4 = 11;
	protected static int CHK_POINT5 = 14;
	protected static int CHK_POINT6 = 20;

	/**
	 * The six sampled bytes are added, the last five shifted left by 5 and the sixth shifted left
	 * by 3. Bytes are signed, so values of 128 and above count as negative. Trace: len 3, top 0,
	 * data[2] 65 gives 65<<5 = 2080, the len>4 step is skipped, 2080<<5 = 66560, and adding 3
	 * gives 66563.
	 */
	protected Integer encode(byte[] data ,int top,int len) {

		int ret = 0;
		if (CHK_POINT1 < len) {
			ret = (data[CHK_POINT1+top]<<5);
		}
		if (CHK_POINT2 < len) {
			ret += (data[CHK_POINT2+top]<<5);
		}
		if (CHK_POINT3 < len) {
			ret += (data[CHK_POINT3+top]<<5);
		}
		if (CHK_POINT4 < len) {
			ret += (data[CHK_POINT4+top]<<5);
		}
		if (CHK_POINT5 < len) {
			ret += (data[CHK_POINT5+top]<<5);
		}
		if (CHK_POINT6 < len) {
			ret += (data[CHK_POINT6+top]<<3);
		}

		// For keys longer than 4 bytes, the last byte is added and the second-last and fourth-last
		// bytes are subtracted. For len 5 that is +data[4] -data[3] -data[1].
		if (len>4) {
			ret += data[len-1+top];
			ret -= data[len-2+top];
			ret -= data[len-4+top];
		}
		// Shifting by 5 leaves the low 5 bits for len. A len of 32 or more carries into the higher
		// bits.
		ret <<=5;
		ret += len;
		return new Integer(ret);	
	}
	
	static final int ID_MODE = 25;
	static final int ID_FORMAT = 26;
	static final int ID_TRANSPARENT = 18;
	
	static final int ID_TEST_SG = 7;
	static final int ID_SURROUND = 37;

	static final int ID_ERROR = 34;
	static final int ID_WARNING = 35;

	/**
	 * Any LoadingException from initCommandTable propagates to the caller.
	 */
	public CommandTable() throws LoadingException{
		initCommandTable(commandString);

	}

}
