package sony.ucp;

/**
 * The slot of the frame that the application drives. The choice is kept in SetupFiles record 2 as
 * "SLOTn"; commands for the board are sent behind getSlotNum(), "SLOTn@".
 */
public class Slot {
	private int slotNumber = 1;

	public Slot() {
		try {
			SetupFiles files = new SetupFiles();
			String stored = new String(files.loadBytes(2));
			files.close();
			slotNumber = Integer.parseInt(stored.substring(4));
		} catch (Exception e) {
			slotNumber = 1;
		}
	}

	/** Address prefix of the chosen slot. */
	public String getSlotNum() {
		return "SLOT" + slotNumber + "@";
	}

	/** The chosen slot as the status screens show it. */
	public String getSlotNumMenu() {
		return "Slot" + slotNumber;
	}

	int getNumber() {
		return slotNumber;
	}

	/** Chooses slot n and keeps it in record 2. */
	void setNumber(int n) {
		slotNumber = n;
		try {
			SetupFiles files = new SetupFiles();
			files.saveBytes(2, ("SLOT" + n).getBytes());
			files.close();
		} catch (SetupFilesException e) {
			System.err.println(e.getMessage());
		}
	}
}
