/*
 * Stand-in for the Memory Stick control of the panel's platform. The card's /mnt is the host
 * folder named by the system property ucp.memorystick: the card is absent (error -114, NO
 * MEMORY STICK) when that folder does not exist, and locked (-111) when it is read-only (its
 * owner may not write). Only the members that the application calls.
 */
package se.imsys;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;

public class FileSystemControl {
	public static final int NO_MEMORY_STICK = -114;
	public static final int MEMORY_STICK_LOCKED = -111;
	private static final int NO_SUCH_DEVICE = -33;

	private static File card() {
		String folder = System.getProperty("ucp.memorystick");
		return folder == null ? null : new File(folder);
	}

	/** The host file of a path on the card ("/mnt/..."), or null when the card is absent. */
	public static File file(String path) {
		File card = card();
		if (card == null || !card.isDirectory() || !path.startsWith("/mnt")) {
			return null;
		}
		return new File(card, path.substring(4));
	}

	/** 0, or the error of the card as it is now. */
	public static int memoryStickError() {
		File card = card();
		if (card == null || !card.isDirectory()) {
			return NO_MEMORY_STICK;
		}
		try {
			if (!Files.getPosixFilePermissions(card.toPath()).contains(PosixFilePermission.OWNER_WRITE)) {
				return MEMORY_STICK_LOCKED;
			}
		} catch (UnsupportedOperationException | IOException e) {
			if (!card.canWrite()) {
				return MEMORY_STICK_LOCKED;
			}
		}
		return 0;
	}

	public static int memoryStickInit(String device) {
		return memoryStickError() == NO_MEMORY_STICK ? -1 : 0;
	}

	public static int mount(String device, String directory, int flags) {
		return memoryStickError() == NO_MEMORY_STICK ? NO_SUCH_DEVICE : 0;
	}

	public static int umount(String device) {
		return 0;
	}

	public static void cacheSyncAll() {
	}

	public static int memoryStickFinal(String device) {
		return 0;
	}
}
