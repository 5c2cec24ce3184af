/*
 * Registers the unit's command strings, computes a checksum key from a received byte range, and
 * names the command IDs that other classes compare against. The position of each string in the
 * list is its command ID. ClientReceiverThread and the setup menu's status tables depend on these
 * positions, so an entry cannot be inserted or moved without changing those IDs too.
 */
package sony.ucp.avdemultiplexer;

import sony.ucp.DefaultCommandTable;
import sony.ucp.LoadingException;

public class CommandTable extends DefaultCommandTable {
    //command set
    //========  commandString ========
    // It is necessary to register Command ID and Command begin the index "1" 
    //   Note: Command ID is specified as serial number starting with 1
    String[] commandString = { "",                                           // 0
            "AVD@FMT",                                            //  1 Format
            "AVD@CH-S",                                           //  2 Audio Channel
            "AVD@AEXC",                                           //  3 Audio Channel Exchange
            "AVD@ACPM",                                           //  4 Audio Control Packet Monitor
            "AVD@DEFA",                                           //  5
            "AVD@DF-S",                                           //  6
            "AVD@TESG",                                           //  7 Test SG Mode
            "AVD@V-SG",                                           //  8 Video SG
            "AVD@A-SG",                                           //  9 Audio SG
            "AVD@ASGO",                                           // 10 Audio SG Out Select
            "AVD@ADON",                                           // 11 Audio Delay
            "AVD@ADLY",                                           // 12 Audio Delay (Audio Sample)

            // AudioRef Format
            "AVD@AREF",   // 13
            // AudioRef Input
            "AVD@DARS",
            "SLOT0@CPU@Model Name",

            // Slot Model Name
            "SLOT0@CPU@Model Name@Slot1", // 16
            "SLOT0@CPU@Model Name@Slot2",
            "SLOT0@CPU@Model Name@Slot3",
            "SLOT0@CPU@Model Name@Slot4",
            "SLOT0@CPU@Model Name@Slot5",
            "SLOT0@CPU@Model Name@Slot6",
            "SLOT0@CPU@Model Name@Slot7",
            "SLOT0@CPU@Model Name@Slot8",
            "SLOT0@CPU@Model Name@Slot9",
            "SLOT0@CPU@Model Name@Slot10",
            "SLOT0@CPU@Model Name@Slot11",
            "SLOT0@CPU@Model Name@Slot12",
            "SLOT0@CPU@Model Name@Slot13",
            "SLOT0@CPU@Model Name@Slot14",
            "SLOT0@CPU@Model Name@Slot15",
            "SLOT0@CPU@Model Name@Slot16",
            "SLOT0@CPU@Model Name@Slot17",
            "AVD@DEFA#1",
            "AVD@DEFA#2",
            "AVD@DF-S#1",
            "AVD@Error",  //0x24                         // 36 Error
            "AVD@Warning",//0x25                         // 37 Warning
            "AVD@ADLY#Unity",
            "AVD@SRND",                                            // 39 Surround mode

            "AVD@AudioDelayUnity",

            // Slot Name
            "SLOT0@CPU@Slot Name",
            "SLOT0@CPU@Slot Name@Slot1",
            "SLOT0@CPU@Slot Name@Slot2",
            "SLOT0@CPU@Slot Name@Slot3",
            "SLOT0@CPU@Slot Name@Slot4",
            "SLOT0@CPU@Slot Name@Slot5",
            "SLOT0@CPU@Slot Name@Slot6",
            "SLOT0@CPU@Slot Name@Slot7",
            "SLOT0@CPU@Slot Name@Slot8",
            "SLOT0@CPU@Slot Name@Slot9",
            "SLOT0@CPU@Slot Name@Slot10",
            "SLOT0@CPU@Slot Name@Slot11",
            "SLOT0@CPU@Slot Name@Slot12",
            "SLOT0@CPU@Slot Name@Slot13",
            "SLOT0@CPU@Slot Name@Slot14",
            "SLOT0@CPU@Slot Name@Slot15",
            "SLOT0@CPU@Slot Name@Slot16",
            "SLOT0@CPU@Slot Name@Slot17",
            "SLOT0@CPU@Unit Name",

            "SLOT0@CPU@Max Slot",
            "SLOT0@CPU@All Model Name",
            "SLOT0@CPU@All Model Name 1",
            "SLOT0@CPU@All Model Name 2",
            "SLOT0@CPU@All Model Name 3",

            "SLOT0@CPU@All Slot Name",
            "COMMAND" };
    //end of command set
    //definition of check point for checksum
    protected static int CHK_POINT1 = 2;
    /**
     * These are byte offsets relative to top that encode samples, and each one is read only when
     * it is smaller than len.
     */
    protected static int CHK_POINT2 = 4;
    protected static int CHK_POINT3 = 8;
    protected static int CHK_POINT4 = 11;
    protected static int CHK_POINT5 = 14;
    protected static int CHK_POINT6 = 20;
    //end of check point definition
    //calculation of checksum

    // Apparatus-specific encode()
    protected Integer encode(byte[] data, int top, int len) {
        // Builds the key from signed bytes. Five sampled bytes are each shifted left by 5 and one
        // is shifted left by 3. To that it adds the last byte and subtracts the second-last and
        // fourth-last bytes. The sum is then shifted left by 5 and len is added.
        int ret = 0;

        // The first sample assigns instead of adding, so when len is 2 or less ret stays 0 and the
        // result is just len.
        if (CHK_POINT1 < len) {
            ret = data[CHK_POINT1 + top] << 5;
        }
        if (CHK_POINT2 < len) {
            ret += data[CHK_POINT2 + top] << 5;
        }
        if (CHK_POINT3 < len) {
            ret += data[CHK_POINT3 + top] << 5;
        }
        if (CHK_POINT4 < len) {
            ret += data[CHK_POINT4 + top] << 5;
        }
        if (CHK_POINT5 < len) {
            ret += data[CHK_POINT5 + top] << 5;
        }
        if (CHK_POINT6 < len) {
            ret += data[CHK_POINT6 + top] << 3;
        }
        // Requires len above 4 so that the index len-4 is never negative.
        if (len > 4) {
            ret += data[(len - 1) + top];
            ret -= data[(len - 2) + top];
            ret -= data[(len - 4) + top];
        }
        // Example: len 3 with data[top+2]=1 gives 1<<5=32, then 32<<5=1024, and adding 3 gives
        // 1027. Bytes are signed, so 0xFF counts as -1.
        ret <<= 5;
        ret += len;
        return new Integer(ret);
    }

    //end of calculating of checksum

    //command IDs
    static final int ID_MODE = 25;
    static final int ID_FORMAT = 26;
    static final int ID_TRANSPARENT = 18;

    /**
     * Each ID is the index of its string in commandString: 7 is AVD@TESG, 13 is AVD@AREF and 39 is
     * AVD@SRND.
     */
    static final int ID_TEST_SG = 7;
    static final int ID_AUDIO_REF_FORMAT = 13;
    static final int ID_SURROUND = 39;

    /**
     * 36 and 37 are the indices of AVD@Error and AVD@Warning.
     */
    static final int ID_ERROR = 36;   /* ID of Error */
    static final int ID_WARNING = 37; /* ID of Warning */

    public CommandTable() throws LoadingException {
        // Passes the list to the inherited initCommandTable, and any LoadingException it throws
        // goes on to the caller.
        initCommandTable(commandString);
    }
}
