/*
 * Drives the avmultiplexer and upconverter applications in the emulator through knob turns,
 * ten-key entry and the unit ID menu, and checks both the cell values and the put lines the
 * emulated unit receives. The tests share one running emulator and run in name order, each
 * starting from the screen the one before left. Test d stops it and relaunches on the upconverter
 * board through ModuleMasksTest.launchOn. Values are awaited by polling because cells change on
 * the application's own threads.
 */
package sony.ucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stub.Panel;

/**
 * Knob cells turned by the panel's knobs, the ten-key entry and its Default key, decimals and
 * read ranges, and the unit ID.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class KnobTest {

	/**
	 * Polls until the named knob cell has been given a value and that value matches; checking
	 * hasValue keeps a cell's initial zero from passing before the unit has answered.
	 */
	private static void awaitValue(final String label, final int value) throws Exception {
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				CellOfKnob cell = (CellOfKnob) Emulator.cell(label);
				return cell.hasValue && cell.value == value;
			}
		});
	}

	@Test
	public void a_aKnobMovesItsCellWithinTheRangeAndPutsTheValue() throws Exception {
		Emulator.start("sony.ucp.avmultiplexer.UCPmain", Emulator.seed());
		Emulator.touch(new String[] { "Delay" });
		awaitValue("Audio Sample", 0);
		Emulator.forgetLines();
		// Audio Sample starts at 0, so +5 puts 5, while -9 stops at the lower bound 0 and +5000
		// stops at the upper bound 4095 instead of going past them.
		Panel.type("knob 1 +5");
		Emulator.awaitLine("put SLOT1@AVM@ADLY#5");
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				CellOfKnob cell = (CellOfKnob) Emulator.cell("Audio Sample");
				return cell.value == 5 && cell.unit.equals("Sample");
			}
		});
		Panel.type("knob 1 -9");
		Emulator.awaitLine("put SLOT1@AVM@ADLY#0");
		Panel.type("knob 1 +5000");
		Emulator.awaitLine("put SLOT1@AVM@ADLY#4095");
	}

	@Test
	public void b_theTenKeySendsAValueInRangeOnlyAndItsDefaultKeyTheRowsCommand() throws Exception {
		Emulator.touch(new String[] { "Audio Sample" });
		assertTrue(Emulator.current() instanceof DefaultTenkeyMenu);
		Emulator.forgetLines();
		// The digits 4, 0, 9, 6 make 4096, one past the 4095 bound seen above, so Enter leaves the
		// ten-key menu open and nothing is put.
		int[] keys = { Canvas.KEY_NUM4, Canvas.KEY_NUM0, Canvas.KEY_NUM9, Canvas.KEY_NUM6 };
		for (int i = 0; i < keys.length; i++) {
			Emulator.key(keys[i]);
		}
		Emulator.press("Enter");
		assertTrue(Emulator.current() instanceof DefaultTenkeyMenu);
		assertFalse(Emulator.received("put SLOT1@AVM@ADLY#4096"));
		// Typing 2 and 5 after the refused entry gives 25 alone, so the refused digits are not
		// carried over; the accepted value closes the menu.
		Emulator.key(Canvas.KEY_NUM2);
		Emulator.key(Canvas.KEY_NUM5);
		Emulator.press("Enter");
		Emulator.awaitLine("put SLOT1@AVM@ADLY#25");
		assertTrue(Emulator.current() instanceof KeyInputMain);

		Emulator.touch(new String[] { "Audio Sample" });
		// This touch hits the ten-key's Default key, which puts the row's Unity command instead of
		// a number and returns the cell to 0.
		Emulator.touch(440, 254);
		Emulator.awaitLine("put SLOT1@AVM@ADLY#Unity");
		assertTrue(Emulator.current() instanceof KeyInputMain);
		awaitValue("Audio Sample", 0);
	}

	@Test
	public void c_theUnitIdIsSetByItsKnobAndItsMenuAndOutlivesARestart() throws Exception {
		Emulator.touch(new String[] { "Top", "Slot" });
		// The unit ID is 1 at this point, so +11 gives 12, which the status area's fourth field
		// also shows.
		Panel.type("knob 1 +11");
		awaitValue("Unit ID", 12);
		assertEquals("Frame-A ID 12", Emulator.screen().statusArea.displayParam[3]);

		Emulator.touch(new String[] { "Unit ID" });
		TextBox menu = (TextBox) Emulator.current();
		// 255 is refused and the unit ID menu stays open; 254 is taken, and -242 from 254 brings
		// the ID back to 12.
		menu.setString("255");
		Emulator.press("OK");
		assertTrue(Emulator.current() instanceof SelectUnitIdMenu);
		menu.setString("254");
		Emulator.press("OK");
		assertEquals(254, Emulator.screen().unitId);
		Panel.type("knob 1 -242");
		awaitValue("Unit ID", 12);

		Emulator.stop();
		Emulator.launch("sony.ucp.avmultiplexer.UCPmain");
		assertEquals(12, Emulator.screen().unitId);
		// After the restart the ID is read back, and byte 20 of setup record 1 is where it is
		// stored.
		assertEquals(12, new SetupFiles().loadBytes(1)[20]);
	}

	@Test
	public void d_decimalsAndReadRangesOfUpconverterKnobs() throws Exception {
		Emulator.stop();
		ModuleMasksTest.launchOn("upconverter", "UPCON-A");
		Emulator.touch(new String[] { "Adjust", "Gamma" });
		// Gamma Curve holds 45 with two decimals, so +2 gives 47 and is put as 0.47; Y Gain below
		// has one decimal, so +3 from 0 is put as 0.3.
		awaitValue("Gamma Curve", 45);
		Emulator.forgetLines();
		Panel.type("knob 1 +2");
		Emulator.awaitLine("put SLOT5@U/C@GammaCurve#0.47");

		// The YPbPr page is greyed until the Color Corrector value is YPbPr, so that value is
		// stored on the unit before the page is opened.
		Emulator.unit.store("SLOT5@U/C@ColorCorrector#YPbPr");
		Emulator.touch(new String[] { "Adjust", "Color Correct" });
		ModuleMasksTest.awaitActive("YPbPr", true);
		Emulator.touch(new String[] { "YPbPr" });
		awaitValue("Y Gain", 0);
		Panel.type("knob 2 +3");
		Emulator.awaitLine("put SLOT5@U/C@YPbPr_Y_Gain#0.3");

		Emulator.touch(new String[] { "Top", "Convert", "Conversion" });
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				// The maximum of Motion Select comes from the unit, so the test waits for it to be
				// 4 before +9 is turned and stops at 4.
				return ((CellOfKnob) Emulator.cell("Motion Select")).max == 4;
			}
		});
		Panel.type("knob 1 +9");
		Emulator.awaitLine("put SLOT5@U/C@MotionSel#4");
	}
}
