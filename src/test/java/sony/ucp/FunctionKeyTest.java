package sony.ucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stub.Panel;

/**
 * The panel's function keys in upconverter: its UserFunctionKey toggles LED 3 on key 7, and key 1
 * is Operation Lock, which the status area shows.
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

	/** The status area as painted, painted on the emulator's event thread as the screen is. */
	private static int[] statusArea() throws Exception {
		final Image image = Image.createImage(640, DefaultStatusArea.HEIGHT);
		Emulator.access().getDisplay().callSerially(new Runnable() {
			public void run() {
				Emulator.screen().statusArea.paint(image.getGraphics());
			}
		});
		Emulator.settle();
		int[] pixels = new int[640 * DefaultStatusArea.HEIGHT];
		image.getRGB(pixels, 0, 640, 0, 0, 640, DefaultStatusArea.HEIGHT);
		return pixels;
	}

	@Test
	public void b_key1LocksTouchesAndKnobsAndTheStatusAreaShowsIt() throws Exception {
		ScreenInfo s = Emulator.screen();
		Emulator.touch(new String[] { "Delay" });
		int delay = s.currentNode;
		int[] unlocked = statusArea();
		Panel.type("key 1");
		awaitLocked(true);
		// the lock is painted, whole and inside the fifth section (x 520 to 639)
		int[] locked = statusArea();
		int left = 640, right = -1;
		for (int i = 0; i < locked.length; i++) {
			if (locked[i] != unlocked[i]) {
				left = Math.min(left, i % 640);
				right = Math.max(right, i % 640);
			}
		}
		assertTrue(left >= 520 && left < right && right < 639);
		Emulator.forgetLines();
		Emulator.touch(new String[] { "Top" });
		Panel.type("knob 1 +1");
		assertEquals(delay, s.currentNode);
		assertFalse(Emulator.receivedStarting("put "));

		Panel.type("key 1");
		awaitLocked(false);
		Emulator.touch(new String[] { "Top" });
		assertEquals(0, s.currentNode);
	}
}
