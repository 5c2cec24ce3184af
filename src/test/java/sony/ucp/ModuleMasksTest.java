/*
 * Checks one mask in each of the four other applications: each test launches the application on
 * its board, opens the page with the masked cell and stores a new value for the ruling command on
 * the emulated unit, then waits for the cell to change. launchOn and awaitActive are also used by
 * KnobTest and SnapshotTest. Every test stops the emulator afterwards, so each launch begins from
 * the application's start.
 */
package sony.ucp;

import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * A mask of each of the other applications follows the command that rules it: the cell it names
 * is greyed or enabled as the unit stand-in's value changes.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ModuleMasksTest {

	/** Starts the application and chooses the board of that name on its Slot page. */
	static void launchOn(String module, String board) throws Exception {
		// The emulator and its unit are created with a seed only on the first launch; later
		// launches reuse the existing unit.
		if (Emulator.unit == null) {
			Emulator.start("sony.ucp." + module + ".UCPmain", Emulator.seed());
		} else {
			Emulator.launch("sony.ucp." + module + ".UCPmain");
		}
		Emulator.touch(new String[] { "Slot" });
		// The board's cell is enabled only once the Slot page has read the unit's board names, so
		// touching it before then would not choose the slot.
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return Emulator.cell(board).isActive();
			}
		});
		Emulator.touch(new String[] { board, "Top" });
	}

	static void awaitActive(final String label, final boolean active) throws Exception {
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return Emulator.cell(label).isActive() == active;
			}
		});
	}

	@After
	public void stop() throws Exception {
		Emulator.stop();
	}

	@Test
	public void a_avdemultiplexerAudioRefInputFollowsAudioRefSelect() throws Exception {
		launchOn("avdemultiplexer", "DEMUX-A");
		Emulator.touch(new String[] { "Setup", "Input", "Audio Ref\nInput" });
		// Ref A is greyed until Audio Ref Select becomes D.A.R.S., which is stored on the unit in
		// slot 3.
		awaitActive("Ref A", false);
		Emulator.unit.store("SLOT3@AVD@AREF#D.A.R.S.");
		awaitActive("Ref A", true);
	}

	@Test
	public void b_upconverterYPbPrPageFollowsColorCorrectMode() throws Exception {
		launchOn("upconverter", "UPCON-A");
		Emulator.touch(new String[] { "Adjust", "Color Correct" });
		awaitActive("YPbPr", false);
		Emulator.unit.store("SLOT5@U/C@ColorCorrector#YPbPr");
		awaitActive("YPbPr", true);
		Emulator.touch(new String[] { "YPbPr" });
		Emulator.cell("Y Gain");
	}

	@Test
	public void c_downconverterPositionFollowsAspect() throws Exception {
		launchOn("downconverter", "DOWNCON-A");
		Emulator.touch(new String[] { "Convert" });
		// Position starts enabled and is greyed when Aspect becomes Squeeze, after which touching
		// it does not open its page.
		awaitActive("Position", true);
		Emulator.unit.store("SLOT7@DC@Convert@Aspect#Squeeze");
		awaitActive("Position", false);
		Emulator.touch(new String[] { "Position" });
		assertFalse(Emulator.screen().menuTable.label(Emulator.screen().currentNode).equals("Position"));
	}

	@Test
	public void d_framesynchronizerStoreFreezeFollowsMode() throws Exception {
		launchOn("framesynchronizer", "FS-A");
		Emulator.touch(new String[] { "Store" });
		awaitActive("Freeze", false);
		Emulator.unit.store("SLOT9@FS@Setup@Input@Mode#FS1");
		awaitActive("Freeze", true);
		Emulator.forgetLines();
		Emulator.touch(new String[] { "Freeze" });
		// Once the Mode value FS1 enables Freeze, touching it puts the bare Freeze command with no
		// value.
		Emulator.awaitLine("put SLOT9@FS@Store@Freeze");
	}
}
