/*
 * Checks two rules without running the emulator: every command id of each module's command table
 * looks its command string back up to the same id, and menu loading refuses malformed rows with
 * messages that name the row. Menus are built from a two-row structure whose row 0 is empty and
 * whose row 1 is the row under test.
 */
package sony.ucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The rules the applications rest on, without the emulator: command lookup through each module's hash,
 * and the malformed menu rows that loading refuses.
 */
public class RulesTest {

	@Test
	public void everyModulesCommandStringsLookUpToTheirIds() throws Exception {
		DefaultCommandTable[] tables = { new sony.ucp.avmultiplexer.CommandTable(),
				new sony.ucp.avdemultiplexer.CommandTable(), new sony.ucp.upconverter.CommandTable(),
				new sony.ucp.downconverter.CommandTable(), new sony.ucp.framesynchronizer.CommandTable() };
		for (int t = 0; t < tables.length; t++) {
			// Ids are tried from 1 upward until getCommand throws, which marks the end of the
			// table.
			for (int id = 1;; id++) {
				String command;
				try {
					command = tables[t].getCommand(id);
				} catch (CommandTableException e) {
					break;
				}
				// The command is framed as a unit line and looked up by offset and length; for
				// AVM@FMT the frame is 14 bytes, the command starts at 6 and its length is 14 - 7
				// = 7.
				byte[] framed = ("SLOT3@" + command + "#").getBytes();
				assertEquals(command, id, tables[t].getCommandId(framed, 6, framed.length - 7));
			}
			byte[] unknown = "AVM@FMX".getBytes();
			// A string that is not a command looks up to 0 in every table.
			assertEquals(0, tables[t].getCommandId(unknown, 0, unknown.length));
		}
	}

	private static void assertRefused(String[] row, String message) {
		try {
			// The structure gives row 0 no children and row 1 itself; the string rows hold null
			// for row 0 and the row under test.
			new DefaultMenuTable().replaceMenu(new int[][] { { 0 }, { 1 } }, new String[][] { { null }, row });
			fail("loaded " + message);
		} catch (LoadingException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void malformedMenuRowsAreRefusedNamingTheRow() throws Exception {
		assertRefused(new String[] { "Gain", "K", null, "3", "Gain", "0", "1x", "1", "0", "0" },
				"menu row 1 (Gain) is malformed: For input string: \"1x\"");
		assertRefused(new String[] { "Mode", "X", null, "3" }, "menu row 1 (Mode) is malformed: type X");
		assertRefused(new String[] { "Mode", "S" }, "menu row 1 (Mode) is malformed: no command id");
		assertRefused(new String[] { "On", "T", "4,1", "3" }, "menu row 1 (On) names no filter");
		try {
			// Here row 1's structure lists a second row, 2, that has no strings, and the message
			// names row 1 without a label.
			new DefaultMenuTable().replaceMenu(new int[][] { { 0 }, { 1, 2 } }, new String[][] { { null }, { "A" } });
			fail("loaded an orphan row");
		} catch (LoadingException e) {
			assertEquals("menu row 1 is malformed", e.getMessage());
		}
	}
}
