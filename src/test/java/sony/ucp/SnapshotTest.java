/*
 * Saves snapshot files to a temporary directory that stands for the stick, lists them, shows them
 * and restores them through the Status screen's Setup Files, then checks names, duplicate times
 * and the error messages. The tests run in name order on one emulator session, and the later ones
 * start from the Status screen that the earlier ones leave. The directory is passed to the
 * applications through the ucp.memorystick system property, which tests d changes and sets back.
 */
package sony.ucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Snapshot files on the Memory Stick, through Setup Files of the Status screen: a file saved
 * through each application lists, shows and restores through it into the unit stand-in; names
 * are checked; files of the same time all list; the error cases show their messages.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SnapshotTest {
	/**
	 * The temporary directory set before any test; saved files appear below it under
	 * MSSONY/PRO/UCP.
	 */
	private static File stick;

	@BeforeClass
	public static void insertStick() throws Exception {
		stick = Files.createTempDirectory("stick").toFile();
		System.setProperty("ucp.memorystick", stick.getPath());
	}

	private static String text() throws Exception {
		// Reads the text field that the current dialog screen shows its message in.
		return (String) Emulator.field(Emulator.current(), "texts");
	}

	private static void awaitText(final String text) throws Exception {
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() throws Exception {
				return text.equals(text());
			}
		});
	}

	/** Status, Setup Files, Save or Restore, OK, Go. */
	private static void open(boolean restore) throws Exception {
		// The Status screen's values must all be read before Setup Files is pressed, so the wait
		// checks the last of them; the downconverter's screen ends with a third value column.
		if (!(Emulator.current() instanceof DefaultStatusMenu)) {
			Emulator.press("Status");
		}
		final DefaultStatusMenu status = (DefaultStatusMenu) Emulator.current();
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() throws Exception {
				String last = status.valueString2[status.valueString2.length - 1];
				if (status.getClass().getName().startsWith("sony.ucp.downconverter")) {
					String[] third = (String[]) Emulator.field(status, "valueString3");
					last = third[third.length - 1];
				}
				return last.length() > 0;
			}
		});
		Emulator.press("Setup Files");
		if (restore) {
			// This touch selects Restore in place of the default Save.
			Emulator.touch(140, 128);
		}
		Emulator.press("OK");
		Emulator.press("Go");
	}

	/** Types on the keyboard that a Modify button opens, in place of its text. */
	private static void type(String text) throws Exception {
		Emulator.awaitScreen("KeyboardCanvas");
		// Twenty presses of key code 8 remove the text the keyboard opens with before the new text
		// is typed.
		for (int i = 0; i < 20; i++) {
			Emulator.key(8);
		}
		for (int i = 0; i < text.length(); i++) {
			Emulator.key(text.charAt(i));
		}
		Emulator.press("OK");
	}

	@Test
	public void a_aFileSavedThroughEachApplicationListsShowsAndRestores() throws Exception {
		// Each row gives the package, the board, its slot and the file extension, which make names
		// such as U001S03-01.AVD for slot 3.
		String[][] applications = { { "avdemultiplexer", "DEMUX-A", "3", "AVD" }, { "upconverter", "UPCON-A", "5", "UPC" },
				{ "downconverter", "DOWNCON-A", "7", "SDC" }, { "framesynchronizer", "FS-A", "9", "SFS" },
				{ "avmultiplexer", "MUX-A", "1", "AVM" } };
		for (int i = 0; i < applications.length; i++) {
			if (i > 0) {
				Emulator.stop();
			}
			ModuleMasksTest.launchOn(applications[i][0], applications[i][1]);
			String name = "U001S0" + applications[i][2] + "-01." + applications[i][3];
			open(false);
			Emulator.awaitScreen("SaveSetupFileMenu");
			Emulator.press("Execute");
			awaitText("Snapshot File is saved.");
			Emulator.press("Done");
			File saved = new File(stick, "MSSONY/PRO/UCP/" + name);
			assertTrue(saved.getPath(), saved.isFile());

			final DefaultStatusMenu status = (DefaultStatusMenu) Emulator.current();
			// The first value on the Status screen is saved, then changed on the unit to Other, so
			// a restore must bring the saved value back.
			String address = "SLOT" + applications[i][2] + "@" + status.commandTable.getCommand(status.commandIds[0]);
			Emulator.waitUntil(new Emulator.Condition() {
				public boolean holds() {
					return status.valueString[0].length() > 0;
				}
			});
			String value = status.valueString[0];
			Emulator.unit.store(address + "#Other");
			open(true);
			Object list = Emulator.awaitScreen("SetupFileListMenu");
			assertEquals(name, ((String[]) Emulator.field(list, "filenames"))[0]);
			Emulator.press("Select");
			Object shown = Emulator.awaitScreen("RestoreSetupFileMenu");
			// The restore screen shows the file's values through its owner's rvalueString before
			// they are sent.
			assertEquals(value, ((String[]) Emulator.field(Emulator.field(shown, "owner"), "rvalueString"))[0]);
			Emulator.press("Execute");
			awaitText("Snapshot File is restored.");
			assertEquals(value, Emulator.unit.value(address));
			Emulator.forgetLines();
			Emulator.press("Done");
			assertTrue(Emulator.current() instanceof DefaultStatusMenu);
			// After Done, the Status screen reads the restored command again.
			Emulator.awaitLine("read " + address);
		}
	}

	@Test
	public void b_aNameIsCheckedAndAnExistingFileAskedBeforeItIsOverwritten() throws Exception {
		open(false);
		Emulator.awaitScreen("SaveSetupFileMenu");
		// U001S01-01.AVM already exists from test a, so the name offered next is -02.
		assertEquals("U001S01-02.AVM", Emulator.field(Emulator.current(), "filename"));
		// This touch opens the keyboard for the file name; the one at y 220 below opens it for the
		// comment.
		Emulator.touch(70, 140);
		type("bad/name");
		// A slash makes the name invalid and Execute writes nothing.
		awaitText("File Name is invalid.");
		Emulator.press("Execute");
		assertFalse(new File(stick, "MSSONY/PRO/UCP/bad").exists());

		Emulator.touch(70, 140);
		type("U001S01-01");
		awaitText("");
		Emulator.touch(70, 220);
		type("kept");
		Emulator.press("Execute");
		awaitText("The file already exists. Do you overwrite it?");
		Emulator.press("No");
		Emulator.press("Execute");
		Emulator.press("Yes");
		awaitText("Snapshot File is saved.");
		String file = new String(Files.readAllBytes(new File(stick, "MSSONY/PRO/UCP/U001S01-01.AVM").toPath()));
		// The saved file begins with its comment, then #1, then the first command and value.
		assertTrue(file.startsWith("kept\r\n#1\r\nAVM@FMT#"));
		Emulator.press("Done");

		// two files of the same time both list
		File first = new File(stick, "MSSONY/PRO/UCP/U001S01-01.AVM");
		File second = new File(stick, "MSSONY/PRO/UCP/U001S01-02.AVM");
		Files.copy(first.toPath(), second.toPath());
		// The copy gets the same modification time as the original, and both names must still be
		// listed.
		second.setLastModified(first.lastModified());
		open(true);
		List names = Arrays.asList((String[]) Emulator.field(Emulator.awaitScreen("SetupFileListMenu"), "filenames"));
		assertTrue(names.toString(), names.contains(first.getName()) && names.contains(second.getName()));
		Emulator.press("Cancel");
		Emulator.press("Cancel");
		second.delete();
	}

	@Test
	public void c_savingWithAValueMissingIsNotReady() throws Exception {
		// An empty HANC value keeps saving from being ready; the refresh touch rereads the values
		// first, and the value is set back to On after.
		Emulator.unit.store("SLOT1@AVM@HANC#");
		DefaultStatusMenu status = (DefaultStatusMenu) Emulator.current();
		Emulator.touch(status.refreshX + 40, status.refreshY + 10);
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return status.valueString2[status.valueString2.length - 1].length() > 0;
			}
		});
		Emulator.press("Setup Files");
		Emulator.press("OK");
		awaitText("Saving data is not ready.");
		Emulator.press("Back");
		Emulator.press("Cancel");
		Emulator.unit.store("SLOT1@AVM@HANC#On");
		Emulator.touch(status.refreshX + 40, status.refreshY + 10);
	}

	@Test
	public void d_noStickAndAStickWithoutFilesSaySo() throws Exception {
		// A path that does not exist gives the init error; an empty directory lists no files.
		System.setProperty("ucp.memorystick", new File(stick, "absent").getPath());
		open(false);
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() throws Exception {
				return "Memory Stick Init Error -> NO MEMORY STICK".equals(text());
			}
		});
		Emulator.press("Back");
		Emulator.press("Cancel");

		File empty = new File(stick, "empty");
		empty.mkdir();
		System.setProperty("ucp.memorystick", empty.getPath());
		open(true);
		Emulator.awaitScreen("SetupFileListMenu");
		awaitText("Snapshot Files cannot be found in the Memory Stick.");
		Emulator.press("Cancel");
		Emulator.press("Cancel");
		System.setProperty("ucp.memorystick", stick.getPath());
	}

	@Test
	public void e_restoringWithoutACommunicationSaysSo() throws Exception {
		open(true);
		Emulator.awaitScreen("SetupFileListMenu");
		Emulator.press("Select");
		Emulator.awaitScreen("RestoreSetupFileMenu");
		// Closing the unit's connection before Execute makes the restore end with No
		// Communication.
		Emulator.unit.close();
		Emulator.waitUntil(new Emulator.Condition() {
			public boolean holds() {
				return !DataLanClient.getInstance().isStreamConnection();
			}
		});
		Emulator.press("Execute");
		awaitText("No Communication.");
	}
}
