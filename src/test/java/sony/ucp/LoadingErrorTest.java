/*
 * Runs the headless emulator inside a separate class loader that refuses one mask class, then
 * reaches the running MIDlet only through reflection, since classes from that loader are not the
 * ones the test itself was compiled against. It waits for the loading error screen, checks the
 * reason it holds, fires its first command and then searches the captured standard output for the
 * ending lines. System.out is replaced for the whole run and restored in the finally block.
 */
package sony.ucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.StringTokenizer;
import java.util.Vector;

import org.junit.Test;

/**
 * When a class that a menuString row names cannot be loaded, the application shows
 * LoadingErrorDisplay with the reason, and its Exit ends the MIDlet. The emulator and the program
 * run in a class loader that cannot find avmultiplexer's MaskOfTestSg.
 */
public class LoadingErrorTest {
	private static final String MISSING = "sony.ucp.avmultiplexer.MaskOfTestSg";

	@Test
	public void aMenuRowNamingAMissingClassShowsTheReasonAndExitEnds() throws Exception {
		// Uses the class path surefire passes to tests when it is set, so the new loader sees the
		// same jars and classes as the test run, and the JVM class path otherwise.
		String path = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		Vector urls = new Vector();
		for (StringTokenizer t = new StringTokenizer(path, File.pathSeparator); t.hasMoreTokens();) {
			urls.addElement(new File(t.nextToken()).toURI().toURL());
		}
		// With the system loader's parent as parent, application and emulator classes are not
		// delegated to the test's loader but loaded again from these URLs, so the override can
		// refuse MISSING before any lookup happens.
		ClassLoader withoutMask = new URLClassLoader((URL[]) urls.toArray(new URL[0]),
				ClassLoader.getSystemClassLoader().getParent()) {
			protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (name.equals(MISSING)) {
					throw new ClassNotFoundException(name);
				}
				return super.loadClass(name, resolve);
			}
		};
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// The arguments select the panel device, an in-memory record store and the system
			// class loader for the application, then name the avmultiplexer MIDlet to start.
			withoutMask.loadClass("org.microemu.app.Headless").getMethod("main", new Class[] { String[].class })
					.invoke(null, new Object[] { new String[] { "--device", "device/panel.xml", "--rms", "memory",
							"--appclassloader", "system", "sony.ucp.avmultiplexer.UCPmain" } });
			Class bridge = withoutMask.loadClass("org.microemu.MIDletBridge");
			Class displayAccess = withoutMask.loadClass("org.microemu.DisplayAccess");
			Class midletAccess = withoutMask.loadClass("org.microemu.MIDletAccess");
			Object display = null;
			// Polls at most 400 times with 20 ms sleeps, about eight seconds; display is kept
			// outside the loop so the check below runs on whatever screen is current when the loop
			// ends.
			for (int i = 0; i < 400; i++) {
				Object access = bridge.getMethod("getMIDletAccess").invoke(null);
				display = midletAccess.getMethod("getDisplayAccess").invoke(access);
				Object current = displayAccess.getMethod("getCurrent").invoke(display);
				if (current != null && current.getClass().getName().endsWith("LoadingErrorDisplay")) {
					break;
				}
				Thread.sleep(20);
			}
			Object screen = displayAccess.getMethod("getCurrent").invoke(display);
			assertEquals("sony.ucp.avmultiplexer.LoadingErrorDisplay", screen.getClass().getName());
			// The screen's le field holds the loading exception, whose message names the menu row
			// number, its label and the class that could not be loaded.
			Object reason = Emulator.field(screen, "le");
			assertEquals("menu row 34 (Color Bar): cannot load " + MISSING, reason.getClass()
					.getMethod("getMessage").invoke(reason));

			Class displayable = withoutMask.loadClass("javax.microedition.lcdui.Displayable");
			// getCommands is not public on Displayable, so it is opened with setAccessible; the
			// first command it returns is taken as Exit.
			Method commands = displayable.getDeclaredMethod("getCommands");
			commands.setAccessible(true);
			Object exit = ((Vector) commands.invoke(screen)).elementAt(0);
			displayAccess.getMethod("commandAction", new Class[] { exit.getClass(), displayable })
					.invoke(display, new Object[] { exit, screen });
			assertTrue(printed.toString().indexOf("LCD |Ending... 1") >= 0);
			assertTrue(printed.toString().indexOf("notifyDestroyed") >= 0);
		} finally {
			System.setOut(out);
		}
	}
}
