package sony.ucp;

import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import stub.Unit;

/**
 * Test helper: runs an application in MicroEmulator's headless device, in the test's own JVM,
 * against the unit stand-in on a free port, and works its screens as a user would.
 */
class Emulator {
	static Unit unit;
	private static final Vector lines = new Vector();

	interface Condition {
		boolean holds() throws Exception;
	}

	static Properties seed() throws IOException {
		Properties seed = new Properties();
		InputStream in = new FileInputStream("stubs/unit.properties");
		seed.load(in);
		in.close();
		return seed;
	}

	/**
	 * Starts the unit stand-in with the seed, then the MIDlet, and waits for its main screen,
	 * connected. The record stores are files in a new home folder, so they outlive a restart.
	 */
	static void start(String midlet, Properties seed) throws Exception {
		System.setProperty("user.home", Files.createTempDirectory("ucp").toString());
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		unit = new Unit(port, seed) {
			protected void received(String line) {
				synchronized (lines) {
					lines.addElement(line);
					lines.notifyAll();
				}
			}
		};
		new Thread(unit).start();
		System.setProperty("ucp.port", String.valueOf(port));
		launch(midlet);
	}

	/** Starts the MIDlet and waits for its main screen, connected and with the first reads answered. */
	static void launch(String midlet) throws Exception {
		lines.removeAllElements();
		// a new run of the VM would start these guards at 0
		KeyInputMain.commandState = 0;
		KeyInputMain.commandStateOption = 0;
		Headless.main(new String[] { "--device", "device/panel.xml", "--rms", "file", "--appclassloader", "system", midlet });
		waitUntil(new Condition() {
			public boolean holds() {
				return current() instanceof KeyInputMain && screen().connected && screen().unitName.length() > 0;
			}
		});
	}

	/** Ends the MIDlet as Exit Application does; the record store lives on in this JVM. */
	static void stop() throws Exception {
		Object midlet = MIDletBridge.getCurrentMIDlet();
		midlet.getClass().getMethod("requestDestroyApp").invoke(midlet);
	}

	static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static Displayable current() {
		return access().getCurrent();
	}

	static ScreenInfo screen() {
		return DisplayBarStatus.screenInfo;
	}

	static void waitUntil(Condition condition) throws Exception {
		long end = System.currentTimeMillis() + 8000;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting");
			}
			Thread.sleep(20);
		}
	}

	/** The cell of the main screen that shows this label (a knob cell by its value label). */
	static Cell cell(String label) {
		ScreenInfo s = screen();
		for (int c = 0; c < ScreenInfo.COLUMNS; c++) {
			for (int r = 0; r < ScreenInfo.ROWS; r++) {
				if (s.listCells[c][r] != null && s.listCells[c][r].label.equals(label)) {
					return s.listCells[c][r];
				}
			}
		}
		for (int i = 0; i < ScreenInfo.KNOBS; i++) {
			if (s.knobCells[i] != null && s.knobCells[i].knobLabel.equals(label)) {
				return s.knobCells[i];
			}
		}
		for (int i = 0; i < s.pathCells.length; i++) {
			if (s.pathCells[i].label.equals(label)) {
				return s.pathCells[i];
			}
		}
		fail("no cell " + label);
		return null;
	}

	static void touch(int x, int y) throws Exception {
		access().pointerPressed(x, y);
		access().pointerReleased(x, y);
		settle();
	}

	/** Presses and releases a key of the panel's keypad. */
	static void key(int keyCode) throws Exception {
		access().keyPressed(keyCode);
		access().keyReleased(keyCode);
		settle();
	}

	/** Waits until the emulator has handled the events sent so far. */
	static void settle() throws Exception {
		final boolean[] handled = { false };
		access().getDisplay().callSerially(new Runnable() {
			public void run() {
				handled[0] = true;
			}
		});
		waitUntil(new Condition() {
			public boolean holds() {
				return handled[0];
			}
		});
	}

	/** Touches the cells of these labels, one after the other. */
	static void touch(String[] labels) throws Exception {
		for (int i = 0; i < labels.length; i++) {
			Cell cell = cell(labels[i]);
			touch(cell.x + cell.width / 2, cell.y + cell.height / 2);
		}
	}

	/** Presses the soft key of that label on the current screen, once a screen shows it. */
	static void press(final String label) throws Exception {
		final Command[] found = { null };
		final Displayable[] on = { null };
		final Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		waitUntil(new Condition() {
			public boolean holds() throws Exception {
				on[0] = current();
				Vector v = (Vector) commands.invoke(on[0]);
				for (int i = 0; i < v.size(); i++) {
					Command c = (Command) v.elementAt(i);
					if (c.getLabel().trim().equals(label)) {
						found[0] = c;
						return true;
					}
				}
				return false;
			}
		});
		access().commandAction(found[0], on[0]);
		settle();
	}

	/** Chooses an entry of the current list screen. */
	static void choose(String entry) throws Exception {
		List list = (List) current();
		for (int i = 0; i < list.size(); i++) {
			if (list.getString(i).trim().equals(entry)) {
				list.setSelectedIndex(i, true);
				access().commandAction(List.SELECT_COMMAND, list);
				settle();
				return;
			}
		}
		fail("no entry " + entry);
	}

	/** A field of an object, whatever its access. */
	static Object field(Object o, String name) throws Exception {
		for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
			}
		}
		fail("no field " + name);
		return null;
	}

	/** Waits for the current screen to be of a class whose name ends so. */
	static Object awaitScreen(final String className) throws Exception {
		waitUntil(new Condition() {
			public boolean holds() {
				return current().getClass().getName().endsWith(className);
			}
		});
		return current();
	}

	static void forgetLines() {
		lines.removeAllElements();
	}

	/** Waits for the unit stand-in to receive this line. */
	static void awaitLine(final String line) throws Exception {
		waitUntil(new Condition() {
			public boolean holds() {
				return lines.contains(line);
			}
		});
	}

	/** Whether the unit stand-in received this line, after a moment for it to arrive. */
	static boolean received(String line) throws Exception {
		Thread.sleep(300);
		return lines.contains(line);
	}

	/** Whether the unit stand-in received a line that starts so, after a moment for it to arrive. */
	static boolean receivedStarting(String start) throws Exception {
		Thread.sleep(300);
		synchronized (lines) {
			for (int i = 0; i < lines.size(); i++) {
				if (((String) lines.elementAt(i)).startsWith(start)) {
					return true;
				}
			}
		}
		return false;
	}
}
