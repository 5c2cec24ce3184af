package sony.ucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Properties;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * The Status screen of each application shows the stand-in's values of its status commands for
 * the chosen slot, a new value wholly in place of the one before; Refresh reads them again; Back
 * returns to the page the operator left.
 */
public class StatusMenuTest {

	private static void awaitValue(final DefaultStatusMenu status, final int row, final String value) throws Exception {
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return status.valueString[row].equals(value);
			}
		});
	}

	/** Paints the values of the Status screen into the image, as each paint after the first does. */
	private static Image paint(DefaultStatusMenu status, Image image) throws Exception {
		Method paint = status.getClass().getDeclaredMethod("paint", Graphics.class);
		paint.setAccessible(true);
		paint.invoke(status, image.getGraphics());
		return image;
	}

	private static int[] pixels(Image image) {
		int[] rgb = new int[640 * 460];
		image.getRGB(rgb, 0, 640, 0, 0, 640, 460);
		return rgb;
	}

	@Test
	public void everyApplicationsStatusShowsRefreshesAndGoesBack() throws Exception {
		String[][] applications = { { "avmultiplexer", "MUX-A", "1" }, { "avdemultiplexer", "DEMUX-A", "3" },
				{ "upconverter", "UPCON-A", "5" }, { "downconverter", "DOWNCON-A", "7" },
				{ "framesynchronizer", "FS-A", "9" } };
		Properties seed = Emulator.seed();
		for (int i = 0; i < applications.length; i++) {
			ModuleMasksTest.launchOn(applications[i][0], applications[i][1]);
			Emulator.touch(new String[] { "Setup" });
			int page = Emulator.screen().currentNode;
			Emulator.press("Status");
			DefaultStatusMenu status = (DefaultStatusMenu) Emulator.current();
			String address = "SLOT" + applications[i][2] + "@" + status.commandTable.getCommand(status.commandIds[0]);
			String last = "SLOT" + applications[i][2] + "@"
					+ status.commandTable.getCommand(status.commandIds2[status.commandIds2.length - 1]);
			awaitValue(status, 0, seed.getProperty(address));
			Emulator.waitUntil(new Emulator.Condition() {
				public boolean holds() {
					return status.valueString2[status.valueString2.length - 1].equals(Emulator.unit.value(last));
				}
			});
			if (i == 4) {
				// framesynchronizer greys Trs Mode in Mode FDL, and leaves it out of a snapshot
				Emulator.waitUntil(new Emulator.Condition() {
					public boolean holds() {
						return status.statusDisable[2];
					}
				});
			}

			// a shorter value leaves nothing of the longer one before it
			Emulator.unit.store(address + "#Changed Before");
			awaitValue(status, 0, "Changed Before");
			Image over = paint(status, Image.createImage(640, 460));
			Emulator.unit.store(address + "#Changed");
			awaitValue(status, 0, "Changed");
			assertTrue(Arrays.equals(pixels(paint(status, over)), pixels(paint(status, paint(status, Image.createImage(640, 460))))));
			Emulator.touch(status.refreshX + 40, status.refreshY + 10);
			Emulator.awaitLine("read " + address);
			awaitValue(status, 0, "Changed");

			Emulator.press("Back");
			assertTrue(Emulator.current() instanceof KeyInputMain);
			assertEquals(page, Emulator.screen().currentNode);
			Emulator.unit.store(address + "#After");
			Thread.sleep(300);
			assertEquals("Changed", status.valueString[0]);
			Emulator.stop();
		}
	}
}
