package sony.ucp;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The record store of one application's panel settings, named from setHeader.
 * Record 1 is the panel settings as bytes (the fixed indexes below, the unit ID at 20);
 * record 2 is the chosen slot as text, "SLOTn". Both are written with their defaults the first
 * time the store is opened.
 */
public class SetupFiles {
	// indexes in record 1
	static final int IP_ADDRESS = 0;		// four octets
	static final int TOP_PAGE = 4;			// menu row of the top page
	static final int SCREEN_SAVER = 5;		// 1: on
	static final int SAVER_MINUTES = 6;		// idle minutes
	static final int BACKGROUND = 7;		// index in CommonValueOfScreen.colors
	static final int ALERT_SOUND = 8;		// 1: on
	static final int UNIT_ID = 20;			// 1 to 254
	static final int SETTINGS_LENGTH = 21;

	private static String header = "ucp";
	private RecordStore recordStore;

	public static void setHeader(String name) {
		header = name;
	}

	public SetupFiles() throws SetupFilesException {
		try {
			recordStore = RecordStore.openRecordStore(header, true);
			if (recordStore.getNumRecords() == 0) {
				byte[] settings = new byte[SETTINGS_LENGTH];
				settings[IP_ADDRESS] = 127;
				settings[IP_ADDRESS + 3] = 1;
				settings[SAVER_MINUTES] = 10;
				settings[ALERT_SOUND] = 1;
				settings[UNIT_ID] = 1;
				recordStore.addRecord(settings, 0, settings.length);
				byte[] slot = "SLOT1".getBytes();
				recordStore.addRecord(slot, 0, slot.length);
			}
		} catch (RecordStoreException e) {
			throw new SetupFilesException("open " + header + ": " + e.getMessage());
		}
	}

	public byte[] loadBytes(int recordId) throws SetupFilesException {
		try {
			return recordStore.getRecord(recordId);
		} catch (RecordStoreException e) {
			throw new SetupFilesException("read record " + recordId + ": " + e.getMessage());
		}
	}

	public void saveBytes(int recordId, byte[] data) throws SetupFilesException {
		try {
			recordStore.setRecord(recordId, data, 0, data.length);
		} catch (RecordStoreException e) {
			throw new SetupFilesException("write record " + recordId + ": " + e.getMessage());
		}
	}

	public void close() throws SetupFilesException {
		try {
			recordStore.closeRecordStore();
		} catch (RecordStoreException e) {
			throw new SetupFilesException("close " + header + ": " + e.getMessage());
		}
	}

	/** Record 1 as stored, or its defaults when the store cannot be read. */
	static byte[] loadSettings() {
		try {
			SetupFiles files = new SetupFiles();
			byte[] settings = files.loadBytes(1);
			files.close();
			return settings;
		} catch (SetupFilesException e) {
			System.err.println(e.getMessage());
			return new byte[SETTINGS_LENGTH];
		}
	}

	/** Stores one byte of record 1. */
	static void saveSetting(int index, int value) {
		try {
			SetupFiles files = new SetupFiles();
			byte[] settings = files.loadBytes(1);
			settings[index] = (byte) value;
			files.saveBytes(1, settings);
			files.close();
		} catch (SetupFilesException e) {
			System.err.println(e.getMessage());
		}
	}
}
