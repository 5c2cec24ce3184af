/*
 * Goes through the Option soft key's entries, first Help and Exit in each of the five
 * applications, then avmultiplexer's settings screens. The tests share one emulator session in
 * name order; the last application of test a is left running for the rest. Settings are checked
 * both on the live objects and in setup record 1, and test e restarts to show they come back.
 */
package sony.ucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The Option soft key: Help and Exit Application in every application, then avmultiplexer's
 * settings screens, whose values SetupFiles keeps across a restart.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OptionTest {

	private static void option(String entry) throws Exception {
		// The Option menu opens only from the main screen; on any other screen the entry is chosen
		// from the list already shown, such as the Option list that Back from Help returns to.
		if (Emulator.current() instanceof KeyInputMain) {
			Emulator.press("Option");
		}
		Emulator.choose(entry);
	}

	private static void awaitStatus(final String connection) throws Exception {
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return Emulator.screen().statusArea.displayParam[4].equals(connection);
			}
		});
	}

	@Test
	public void a_everyApplicationsHelpShowsItsTextAndExitEndsIt() throws Exception {
		// Each pair is an application package and a model string that its Help text contains.
		String[][] applications = { { "avdemultiplexer", "HKSP-106" }, { "upconverter", "HKSP-1125" },
				{ "downconverter", "HKSP-525" }, { "framesynchronizer", "HKSP-008HD" }, { "avmultiplexer", "HKSP-105" } };
		for (int i = 0; i < applications.length; i++) {
			// Only the first application starts the emulator with a seed; the others relaunch on
			// the same emulator after the previous one exits.
			if (i == 0) {
				Emulator.start("sony.ucp." + applications[i][0] + ".UCPmain", Emulator.seed());
			} else {
				Emulator.launch("sony.ucp." + applications[i][0] + ".UCPmain");
			}
			option("1, Help");
			DefaultHelpMenu help = (DefaultHelpMenu) Emulator.current();
			// Help must contain the model string past its first character, end with the version
			// text and list five function keys, the first being Operation Lock.
			assertTrue(help.commentsHelp, help.commentsHelp.indexOf(applications[i][1]) > 0);
			assertTrue(help.commentsHelp.endsWith("The version is 1.10"));
			assertEquals(5, help.functionHelp.length);
			assertEquals("Operation Lock", help.functionHelp[0]);
			Emulator.press("Back");
			// Every application but the last exits, with its output captured to check the ending
			// lines and that the LAN client has dropped its stream; the last stays on for the
			// following tests.
			if (i < applications.length - 1) {
				PrintStream out = System.out;
				ByteArrayOutputStream printed = new ByteArrayOutputStream();
				System.setOut(new PrintStream(printed, true));
				try {
					Emulator.choose("8, Exit Application");
				} finally {
					System.setOut(out);
				}
				assertTrue(printed.toString().indexOf("LCD |Ending... 1") >= 0);
				assertTrue(printed.toString().indexOf("notifyDestroyed") >= 0);
				assertFalse(DataLanClient.getInstance().isStreamConnection());
			} else {
				Emulator.press("Back");
			}
		}
	}

	@Test
	public void b_theIpAddressIsStoredAndReconnects() throws Exception {
		option("2, IP Address");
		Form form = (Form) Emulator.current();
		((TextField) form.get(3)).setString("2");
		Emulator.press("OK");
		awaitStatus("Not Connected");
		assertEquals(2, new SetupFiles().loadBytes(1)[3]);
		option("2, IP Address");
		form = (Form) Emulator.current();
		assertEquals("2", ((TextField) form.get(3)).getString());
		((TextField) form.get(3)).setString("1");
		Emulator.press("OK");
		awaitStatus("Connected");
		Emulator.press("Back");
	}

	@Test
	public void c_theMenuTreeJumpsToTheEntryChosen() throws Exception {
		option("4, Menu Tree");
		Emulator.choose("Format");
		Emulator.press("Back");
		ScreenInfo s = Emulator.screen();
		assertEquals("Format", s.menuTable.label(s.currentNode));
		Emulator.cell("1080i/59.94");
	}

	@Test
	public void d_backgroundAlertSoundAndScreenSaverAreKept() throws Exception {
		option("6, Background");
		Emulator.choose("Black");
		assertEquals(0x000000, CommonValueOfScreen.getColorOfBackground());
		option("7, Alert Sound");
		Emulator.choose("Off");
		assertFalse(AlertSound.isSoundOn());
		option("5, Screen Saver");
		Form form = (Form) Emulator.current();
		((ChoiceGroup) form.get(0)).setSelectedIndex(0, true);
		((TextField) form.get(1)).setString("61");
		Emulator.press("OK");
		assertTrue(Emulator.current() instanceof ScreenSaverSettings);
		((TextField) form.get(1)).setString("1");
		Emulator.press("OK");
		Emulator.press("Back");
		KeyInputMain main = (KeyInputMain) Emulator.current();
		assertTrue(main.saverOn);
		assertEquals(1, main.saverMinutes);

		// Showing the saver directly avoids waiting a minute; a touch on it returns to the main
		// screen.
		main.showScreenSaver();
		Emulator.settle();
		assertTrue(Emulator.current() instanceof ScreenSaver);
		Emulator.touch(320, 230);
		assertTrue(Emulator.current() instanceof KeyInputMain);

		// The background, sound, saver flag and saver minutes are each kept at their own
		// SetupFiles index in record 1.
		byte[] settings = new SetupFiles().loadBytes(1);
		assertEquals(1, settings[SetupFiles.BACKGROUND]);
		assertEquals(0, settings[SetupFiles.ALERT_SOUND]);
		assertEquals(1, settings[SetupFiles.SCREEN_SAVER]);
		assertEquals(1, settings[SetupFiles.SAVER_MINUTES]);
	}

	@Test
	public void e_theTopPageIsWhereTheNextStartOpens() throws Exception {
		option("3, Top Page");
		Emulator.choose("Setup");
		Emulator.press("Back");
		Emulator.stop();
		// After the restart the main screen opens on Setup, and the background and sound chosen in
		// test d are still in force.
		Emulator.launch("sony.ucp.avmultiplexer.UCPmain");
		ScreenInfo s = Emulator.screen();
		assertEquals("Setup", s.menuTable.label(s.currentNode));
		assertFalse(AlertSound.isSoundOn());
		assertEquals(0x000000, CommonValueOfScreen.getColorOfBackground());
	}
}
