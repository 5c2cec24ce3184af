/*
 * Exercises avmultiplexer's main screen in one emulator session that is started once before all
 * tests and shared by them in name order. Each test first returns to the Top page, touches cells
 * by label and then checks the lines the emulated unit received, the cell states and the status
 * area fields. Test c restarts the application, so later tests run on the relaunched one with slot
 * 2 still chosen, which is why their puts address SLOT2.
 */
package sony.ucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The main screen of avmultiplexer against the unit stand-in (two HKSP-105 boards in slots 1
 * and 2): menu navigation, the Slot page, select, toggle and execute cells, masks, Error.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainScreenTest {

	@BeforeClass
	public static void start() throws Exception {
		Emulator.start("sony.ucp.avmultiplexer.UCPmain", Emulator.seed());
	}

	/**
	 * Touching Top resets the page so each test starts from the same place whatever the previous
	 * test left open.
	 */
	private static void top() throws Exception {
		Emulator.touch(new String[] { "Top" });
	}

	@Test
	public void a_headingsEnterAndTheStagePathGoesBack() throws Exception {
		top();
		Emulator.forgetLines();
		Emulator.touch(new String[] { "Setup", "Input", "Format" });
		ScreenInfo s = Emulator.screen();
		// After Setup, Input and Format the stage path holds four cells, with Input at index 2;
		// touching Setup in that path goes back and leaves two.
		assertEquals(4, s.pathCells.length);
		assertEquals("Input", s.pathCells[2].label);
		Emulator.awaitLine("read SLOT1@AVM@FMT");
		Emulator.touch(new String[] { "Setup" });
		assertEquals("Setup", s.menuTable.label(s.currentNode));
		assertEquals(2, s.pathCells.length);
		// The cell is looked up only to check that the Setup page itself is shown again.
		Emulator.cell("Recall/Store");
	}

	@Test
	public void b_theSlotPageEnablesAndNamesThisModelsBoards() throws Exception {
		top();
		Emulator.forgetLines();
		Emulator.touch(new String[] { "Slot" });
		Emulator.awaitLine("read SLOT0@CPU@All Slot Name");
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return Emulator.cell("MUX-B").isActive();
			}
		});
		// MUX-A is taken because slot 1 is chosen, while UPCON-A is a board of another model and
		// stays greyed, and slot 12's cell is shown even though no board is reported there.
		assertTrue(Emulator.cell("MUX-A").isTake());
		assertFalse(Emulator.cell("UPCON-A").isActive());
		assertFalse(Emulator.cell("Slot12").hidden);
		ScreenInfo s = Emulator.screen();
		// Index [2][2] of the list grid is either absent or hidden on this page.
		assertTrue(s.listCells[2][2] == null || s.listCells[2][2].hidden);
		assertEquals("Frame-A ID 1", s.statusArea.displayParam[3]);

		Emulator.touch(new String[] { "UPCON-A" });
		// Touching the greyed UPCON-A does not change the chosen slot, which stays SLOT1@.
		assertEquals("SLOT1@", s.slot.getSlotNum());
	}

	@Test
	public void c_choosingASlotIsKeptAndReadsItWithoutAPut() throws Exception {
		top();
		Emulator.touch(new String[] { "Slot" });
		Emulator.forgetLines();
		Emulator.touch(new String[] { "MUX-B" });
		// Choosing MUX-B reads slot 2's Error and TESG values, names Slot2 in the status area and
		// stores the slot in setup record 2, but puts nothing to the unit.
		Emulator.awaitLine("read SLOT2@AVM@Error");
		Emulator.awaitLine("read SLOT2@AVM@TESG");
		assertEquals("Slot2", Emulator.screen().statusArea.displayParam[1]);
		assertTrue(Emulator.cell("MUX-B").isTake());
		assertEquals("SLOT2", new String(new SetupFiles().loadBytes(2)));
		assertFalse(Emulator.received("put SLOT0@CPU@Model Name@Slot2#HKSP-105"));

		Emulator.stop();
		Emulator.launch("sony.ucp.avmultiplexer.UCPmain");
		// After the relaunch the slot comes back from record 2 and is read again without touching
		// the Slot page.
		assertEquals("SLOT2@", Emulator.screen().slot.getSlotNum());
		Emulator.awaitLine("read SLOT2@AVM@Error");
	}

	@Test
	public void d_aSelectCellPutsItsLabelAndShowsTheValueSelected() throws Exception {
		top();
		Emulator.touch(new String[] { "Setup", "Input", "Format" });
		Emulator.forgetLines();
		Emulator.touch(new String[] { "1080i/59.94" });
		Emulator.awaitLine("put SLOT2@AVM@FMT#1080i/59.94");
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				// The take mark moves to the chosen format, so Auto Scan loses it once the unit
				// holds the new value.
				return Emulator.cell("1080i/59.94").isTake() && !Emulator.cell("Auto Scan").isTake();
			}
		});
	}

	@Test
	public void e_aToggleSendsItsFilterValueAndAMaskGreysTheCellsItRules() throws Exception {
		top();
		Emulator.touch(new String[] { "Setup", "Output", "Test SG", "Test SG Mode" });
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return ((CellOfListArea) Emulator.cell("Test SG Mode")).text.equals("ON");
			}
		});
		Emulator.forgetLines();
		Emulator.touch(new String[] { "Test SG Mode" });
		// A toggle that shows ON puts Off and then shows OFF once the unit answers.
		Emulator.awaitLine("put SLOT2@AVM@TESG#Off");
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return ((CellOfListArea) Emulator.cell("Test SG Mode")).text.equals("OFF");
			}
		});

		Emulator.touch(new String[] { "Test SG", "Video SG" });
		// With Test SG Mode off, the mask greys the Video SG cells, and touching the greyed Ramp
		// sends no put.
		assertFalse(Emulator.cell("Color Bar").isActive());
		Emulator.forgetLines();
		Emulator.touch(new String[] { "Ramp" });
		assertFalse(Emulator.received("put SLOT2@AVM@V-SG#Ramp"));

		// Storing On directly on the unit is enough for the mask to enable Ramp again, with no
		// touch on the screen.
		Emulator.unit.store("SLOT2@AVM@TESG#On");
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return Emulator.cell("Ramp").isActive();
			}
		});
	}

	@Test
	public void f_anExecuteCellSendsItsCommand() throws Exception {
		top();
		Emulator.touch(new String[] { "Setup", "Recall/Store", "Recall" });
		Emulator.forgetLines();
		Emulator.touch(new String[] { "User" });
		Emulator.awaitLine("put SLOT2@AVM@DEFA#1");
	}

	@Test
	public void g_anErrorShowsInTheStatusAreaUntilStatusOrNone() throws Exception {
		DefaultStatusArea area = Emulator.screen().statusArea;
		// Slot 1 is not the chosen slot, so its error is not shown; slot 2's warning is shown,
		// cleared by None and then replaced by slot 2's error.
		Emulator.unit.store("SLOT1@AVM@Error#Other slot");
		Emulator.unit.store("SLOT2@AVM@Warning#Reference lost");
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return Emulator.screen().statusArea.displayParam[2].equals("Warning: Reference lost");
			}
		});
		Emulator.unit.store("SLOT2@AVM@Warning#None");
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return Emulator.screen().statusArea.displayParam[2].equals("");
			}
		});
		Emulator.unit.store("SLOT2@AVM@Error#Input lost");
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return Emulator.screen().statusArea.displayParam[2].equals("Error: Input lost");
			}
		});
		// Pressing Status clears the shown error at once, and after the Status screen's reads are
		// all answered and Back is pressed, it is still empty.
		Emulator.press("Status");
		assertEquals("", area.displayParam[2]);
		// the unit answers the Status screen's reads in order: once the last has its value, none is pending
		final DefaultStatusMenu status = (DefaultStatusMenu) Emulator.current();
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return status.valueString2[status.valueString2.length - 1].length() > 0;
			}
		});
		Emulator.press("Back");
		assertEquals("", area.displayParam[2]);
	}
}
