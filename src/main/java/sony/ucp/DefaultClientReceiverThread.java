package sony.ucp;

/**
 * Receives the unit's lines, "addr#value". The prefix of the chosen slot is stripped (SLOT0@
 * commands are taken as they are, lines of other slots are dropped), the command id is looked up,
 * and the module's decodeProcessWithLine() handles the line; unknown commands are dropped.
 */
public abstract class DefaultClientReceiverThread implements Runnable {
	protected ScreenInfo screenInfo;
	protected DefaultCommandTable commandTable;
	protected Slot slot;
	private DataLanClient dataLanClient = DataLanClient.getInstance();
	private int receiveCommandId = 0;
	private String receiveValue = "";
	private volatile boolean running = false;

	public DefaultClientReceiverThread(ScreenInfo screenInfo, DefaultCommandTable commandTable, Slot slot) {
		this.screenInfo = screenInfo;
		this.commandTable = commandTable;
		this.slot = slot;
	}

	public void start() {
		running = true;
		new Thread(this).start();
	}

	public void stop() {
		running = false;
	}

	public void destroy() {
		running = false;
	}

	public void run() {
		while (running) {
			String line = dataLanClient.readLine();
			if (line == null) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
				}
			} else {
				take(line);
			}
		}
	}

	void take(String line) {
		int hash = line.indexOf('#');
		if (hash < 0) {
			return;
		}
		String address = line.substring(0, hash);
		String prefix = slot.getSlotNum();
		if (address.startsWith(prefix)) {
			address = address.substring(prefix.length());
		} else if (!address.startsWith("SLOT0@")) {
			return;
		}
		byte[] bytes = address.getBytes();
		int id = commandTable.getCommandId(bytes, 0, bytes.length);
		if (id == 0) {
			return;
		}
		receiveCommandId = id;
		receiveValue = line.substring(hash + 1);
		decodeProcessWithLine();
	}

	/** The module's handling of a received line; it calls defaultDecodeProcessWithLine(). */
	protected abstract void decodeProcessWithLine();

	/** Updates the main screen from the received line. */
	public void defaultDecodeProcessWithLine() {
		screenInfo.receive(receiveCommandId, receiveValue);
	}

	public int getReceiveCommandId() {
		return receiveCommandId;
	}

	public String getReceiveValue() {
		return receiveValue;
	}
}
