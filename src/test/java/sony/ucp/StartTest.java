package sony.ucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Each application starts in the emulator to its own top-level menu, connected to the unit
 * stand-in, which received the reads that a connection makes, and goes on as it was when it is
 * paused and resumed.
 */
public class StartTest {

	private static String topLevel() {
		StringBuffer labels = new StringBuffer();
		ScreenInfo s = Emulator.screen();
		for (int r = 0; r < ScreenInfo.ROWS; r++) {
			for (int c = 0; c < ScreenInfo.COLUMNS; c++) {
				if (s.listCells[c][r] != null) {
					labels.append(s.listCells[c][r].label).append(' ');
				}
			}
		}
		return labels.toString().trim();
	}

	@Test
	public void everyApplicationStartsToItsMenuConnected() throws Exception {
		String[][] applications = {
				{ "avmultiplexer", "Delay Setup Slot", "read SLOT1@AVM@Error" },
				{ "avdemultiplexer", "Delay Setup Slot", "read SLOT1@AVD@Error" },
				{ "upconverter", "Delay Adjust Setup Convert Slot", "read SLOT1@U/C@Error" },
				{ "downconverter", "Delay Adjust Setup Convert Slot", "read SLOT1@DC@Error" },
				{ "framesynchronizer", "Delay Freeze Store Setup Slot", "read SLOT1@FS@Error" } };
		for (int i = 0; i < applications.length; i++) {
			String midlet = "sony.ucp." + applications[i][0] + ".UCPmain";
			if (i == 0) {
				Emulator.start(midlet, Emulator.seed());
			} else {
				Emulator.launch(midlet);
			}
			assertEquals(applications[i][0], applications[i][1], topLevel());
			assertTrue(Emulator.screen().statusArea.displayParam[4].startsWith("Connected"));
			assertEquals(AppInfo.getAppName(), Emulator.screen().statusArea.displayParam[0]);
			Emulator.awaitLine("read SLOT0@CPU@Model Name");
			Emulator.awaitLine(applications[i][2]);

			// paused and resumed, it goes on as it was: no second start
			Object main = Emulator.current();
			Emulator.forgetLines();
			MIDletBridge.getMIDletAccess().pauseApp();
			MIDletBridge.getMIDletAccess().startApp();
			Emulator.settle();
			assertFalse(Emulator.received("read SLOT0@CPU@Model Name"));
			assertSame(main, Emulator.current());
			Emulator.stop();
		}
	}
}
