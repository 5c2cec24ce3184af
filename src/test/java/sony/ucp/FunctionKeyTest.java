package sony.ucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stub.Panel;

/**
 * The panel's function keys: upconverter's UserFunctionKey toggles LED 3 on key 7, and key 1 is
 * Operation Lock in every application.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FunctionKeyTest {

	private static void awaitLed(final String colour) throws Exception {
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return Panel.ledColour(3).equals(colour);
			}
		});
	}

	private static void awaitLocked(final boolean locked) throws Exception {
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return Emulator.screen().locked == locked;
			}
		});
	}

	@Test
	public void a_upconverterKey7TogglesLed3() throws Exception {
		Emulator.start("sony.ucp.upconverter.UCPmain", Emulator.seed());
		Panel.type("key 7");
		awaitLed("amber");
		Panel.type("key 7");
		awaitLed("off");
	}

	@Test
	public void b_key1LocksAndUnlocksEveryApplication() throws Exception {
		String[] modules = { "upconverter", "avmultiplexer", "avdemultiplexer", "downconverter", "framesynchronizer" };
		for (int i = 0; i < modules.length; i++) {
			if (i > 0) {
				Emulator.stop();
				Emulator.launch("sony.ucp." + modules[i] + ".UCPmain");
			}
			ScreenInfo s = Emulator.screen();
			Emulator.touch(new String[] { "Delay" });
			int delay = s.currentNode;
			Panel.type("key 1");
			awaitLocked(true);
			assertTrue(s.statusArea.displayParam[4].endsWith("LOCK"));
			Emulator.forgetLines();
			Emulator.touch(new String[] { "Top" });
			Panel.type("knob 1 +1");
			assertEquals(delay, s.currentNode);
			assertFalse(Emulator.received("put SLOT1@AVM@ADLY#1"));

			Panel.type("key 1");
			awaitLocked(false);
			Emulator.touch(new String[] { "Top" });
			assertEquals(0, s.currentNode);
		}
	}
}
