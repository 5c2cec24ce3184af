/*
 * Holds the main screen's state and drives it. connected() reads the connection-wide commands,
 * then the slot's commands and the current page. receive() files each value: it updates the slot
 * tables, toggle texts, units and knob ranges, then the cells and the status area, and calls the
 * menu table's hooks last. changeNode rebuilds the stage path, the list grid and the knobs for a
 * menu row and reads their values. chooseSlot drops every value held for the old slot and reads
 * the new slot's values. KeyInputMain paints the cells and sends through here; the option screens
 * change ipAddress, unitId and the lock.
 */
package sony.ucp;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

/**
 * What the main screen shows and what the threads, the menu table hooks and the option screens
 * work through: the tables, the slot, the status area, the connection, the current menu node
 * and the cells on screen, and the values received from the unit.
 * From top to bottom the screen holds the status area, the stage path, the list area (a grid of
 * COLUMNS x ROWS cells) and the knob area (KNOBS cells).
 */
public class ScreenInfo {
	static final int COLUMNS = 5;
	static final int ROWS = 5;
	static final int KNOBS = 6;
	static final int PATH_Y = DefaultStatusArea.HEIGHT;
	static final int LIST_Y = PATH_Y + 40;
	static final int CELL_WIDTH = 128;
	static final int CELL_HEIGHT = 60;
	/**
	 * The list area takes 5 × 60 = 300 px below LIST_Y; the knob area runs from there down to 460.
	 */
	static final int KNOB_Y = LIST_Y + ROWS * CELL_HEIGHT;
	/**
	 * 640 / 6 = 106, so six knobs take 636 px, and knobCell gives the last one the 110 px left.
	 */
	static final int KNOB_WIDTH = 640 / KNOBS;
	static final int SLOTS = 17;

	Display display;
	DefaultMenuTable menuTable;
	DefaultCommandTable commandTable;
	Slot slot;
	DefaultStatusArea statusArea;
	DataLanClient dataLanClient = DataLanClient.getInstance();
	KeyInputMain keyInputMain;
	private Image blankImage;

	/**
	 * Menu row of the current page; row 0 is the root, which isPage always accepts.
	 */
	int currentNode = 0;
	CellOfStagePathArea[] pathCells = new CellOfStagePathArea[0];
	CellOfListArea[][] listCells = new CellOfListArea[COLUMNS][ROWS];
	CellOfKnob[] knobCells = new CellOfKnob[KNOBS];

	/** Values received for the chosen slot, by command id. */
	private Hashtable values = new Hashtable();
	/** Toggle texts, unit texts and read ranges, by menu row. */
	private Hashtable toggleText = new Hashtable();
	private Hashtable unit = new Hashtable();
	private Hashtable rangeMin = new Hashtable();
	private Hashtable rangeMax = new Hashtable();
	/**
	 * Indexed by slot number minus 1; maxSlot starts at SLOTS and changes only when the unit
	 * reports its count.
	 */
	String[] slotModel = new String[SLOTS];
	String[] slotName = new String[SLOTS];
	int maxSlot = SLOTS;
	String unitName = "";
	int unitId;
	String ipAddress;
	int topPage;
	boolean connected = false;
	boolean locked = false;

	public ScreenInfo(Display display, DefaultMenuTable menuTable, DefaultCommandTable commandTable, Slot slot,
			DefaultStatusArea statusArea) {
		this.display = display;
		this.menuTable = menuTable;
		this.commandTable = commandTable;
		this.slot = slot;
		this.statusArea = statusArea;
		byte[] settings = SetupFiles.loadSettings();
		// The first four setting bytes are octets; & 0xFF undoes Java's signed byte, so a stored
		// -64 reads as 192.
		ipAddress = (settings[0] & 0xFF) + "." + (settings[1] & 0xFF) + "." + (settings[2] & 0xFF) + "."
				+ (settings[3] & 0xFF);
		topPage = settings[SetupFiles.TOP_PAGE] & 0xFF;
		unitId = settings[SetupFiles.UNIT_ID] & 0xFF;
		CommonValueOfScreen.setColorOfBackground(settings[SetupFiles.BACKGROUND]);
		AlertSound.setSoundOn(settings[SetupFiles.ALERT_SOUND] != 0);
		DisplayBarStatus.setScreenInfo(this);
		blankImage = Image.createImage(16, 16);
		// A stored top page that is not a valid page falls back to the root.
		if (!isPage(topPage)) {
			topPage = 0;
		}
		updateStatus();
		buildCells(topPage);
	}

	/** A white image for list entries that have no icon. */
	public Image getBlankImage() {
		return blankImage;
	}

	/** Whether a row is a node that can be the current page. */
	boolean isPage(int row) {
		// The bounds checks come first so that type() and childRows are never indexed outside the
		// table; a page has an empty type and at least one child.
		return row == 0 || (row > 0 && row < menuTable.childRows.length && menuTable.type(row).equals("")
				&& menuTable.childRows[row].length > 0);
	}

	void repaint() {
		if (keyInputMain != null) {
			keyInputMain.repaint();
		}
	}

	void updateStatus() {
		statusArea.setParam(0, AppInfo.getAppName());
		statusArea.setParam(1, slot.getSlotNumMenu());
		statusArea.setParam(3, unitName + " ID " + unitId);
		statusArea.setParam(4, (connected ? "Connected" : "Not Connected") + (locked ? " LOCK" : ""));
		repaint();
	}

	// ---------------------------------------------------------------- sending

	/** Address of a command: behind the chosen slot, but SLOT0@ commands as they are. */
	String address(int commandId) throws CommandTableException {
		String command = commandTable.getCommand(commandId);
		return command.startsWith("SLOT0@") ? command : slot.getSlotNum() + command;
	}

	void read(int commandId, boolean withSlot) {
		// A command id that the table cannot resolve throws CommandTableException, and nothing is
		// sent.
		try {
			// With withSlot false the command goes bare, even when it has no SLOT0@ prefix.
			dataLanClient.send("read " + (withSlot ? address(commandId) : commandTable.getCommand(commandId)));
		} catch (CommandTableException e) {
		}
	}

	void reads(int[] ids, boolean withSlot) {
		for (int i = 0; i < ids.length; i++) {
			read(ids[i], withSlot);
		}
	}

	void put(int commandId, String value) {
		try {
			// The message is "put", the address, then "#" and the value; execute sends the same
			// without "#".
			dataLanClient.send("put " + address(commandId) + "#" + value);
		} catch (CommandTableException e) {
		}
	}

	/** Sends an execute command, whose string carries its own value. */
	void execute(int commandId) {
		try {
			dataLanClient.send("put " + address(commandId));
		} catch (CommandTableException e) {
		}
	}

	// ---------------------------------------------------------------- the page

	/** Makes row the current page: builds its cells and reads their values. */
	void changeNode(int row) {
		// The cells are built before readPage, because readPage walks the new cells; a
		// path_change_command of 0 means none is sent.
		buildCells(row);
		if (menuTable.path_change_command != 0) {
			execute(menuTable.path_change_command);
		}
		readPage();
		repaint();
	}

	private void buildCells(int row) {
		currentNode = row;
		int depth = 0;
		// Counts the steps up parentRow to the root: row 7 with parent 3 whose parent is 0 gives
		// depth 2, so there are three path cells, the root at index 0 and row 7 at index 2.
		for (int r = row; r > 0; r = menuTable.parentRow[r]) {
			depth++;
		}
		pathCells = new CellOfStagePathArea[depth + 1];
		for (int r = row, i = depth; i >= 0; r = menuTable.parentRow[r], i--) {
			pathCells[i] = new CellOfStagePathArea(this, r, menuTable.label(r));
			pathCells[i].setBounds(i * KNOB_WIDTH, PATH_Y, KNOB_WIDTH, LIST_Y - PATH_Y);
		}
		// Only the last path cell, the current page, is marked.
		pathCells[depth].take = true;
		CellOfListArea[][] grid = new CellOfListArea[COLUMNS][ROWS];
		CellOfKnob[] knobs = new CellOfKnob[KNOBS];
		int[] children = menuTable.childRows[row];
		int knobCount = 0;
		// T and E cells at their own grid position first, then the others in reading order
		for (int pass = 0; pass < 2; pass++) {
			// Pass 0 takes K cells as knobs in order until KNOBS are placed, and T or E cells that
			// have a position inside the grid go to that position. Pass 1 gives every other list
			// cell, including a T or E cell with a position outside the grid, the next free place
			// in reading order.
			int free = 0;
			for (int i = 0; i < children.length; i++) {
				int child = children[i];
				String type = menuTable.type(child);
				int[] position = menuTable.position[child];
				boolean placed = (type.equals("T") || type.equals("E")) && position != null && position[0] >= 0
						&& position[0] < COLUMNS && position[1] >= 0 && position[1] < ROWS;
				if (type.equals("K")) {
					if (pass == 0 && knobCount < KNOBS) {
						knobs[knobCount] = knobCell(child, knobCount);
						knobCount++;
					}
				} else if (pass == 0 ? placed : !placed) {
					int column, line;
					// A position already taken by an earlier cell falls through to the next free
					// place.
					if (pass == 0 && grid[position[0]][position[1]] == null) {
						column = position[0];
						line = position[1];
					} else {
						while (free < COLUMNS * ROWS && grid[free % COLUMNS][free / COLUMNS] != null) {
							free++;
						}
						// When the grid is full, the child is left off the page.
						if (free == COLUMNS * ROWS) {
							continue;
						}
						column = free % COLUMNS;
						line = free / COLUMNS;
					}
					grid[column][line] = listCell(child, row);
					grid[column][line].setBounds(column * CELL_WIDTH, LIST_Y + line * CELL_HEIGHT, CELL_WIDTH, CELL_HEIGHT);
				}
			}
		}
		// The new grids are built in locals and assigned only once they are complete.
		listCells = grid;
		knobCells = knobs;
		updateCells();
	}

	private CellOfListArea listCell(int child, int page) {
		String type = menuTable.type(child);
		CellOfListArea cell = new CellOfListArea(this, child, menuTable.label(child),
				type.equals("") ? CellOfListArea.HEADING : type.charAt(0), menuTable.commandId[child]);
		// A cell without its own mask uses the page's mask.
		cell.mask = menuTable.mask[child] != null ? menuTable.mask[child] : menuTable.mask[page];
		// An S cell whose command id equals slotCommandId[k] becomes the cell for slot k + 1; only
		// the first SLOTS entries are checked, and a later match overrides an earlier one.
		for (int k = 0; k < menuTable.slotCommandId.length && k < SLOTS; k++) {
			if (type.equals("S") && menuTable.slotCommandId[k] == cell.commandId) {
				cell.slotNumber = k + 1;
			}
		}
		return cell;
	}

	private CellOfKnob knobCell(int child, int index) {
		CellOfKnob cell = new CellOfKnob(this, child, menuTable.label(child), menuTable.commandId[child]);
		cell.knobLabel = menuTable.knobLabel(child);
		int[] params = menuTable.knob[child];
		cell.min = params[0];
		cell.max = params[1];
		cell.step = params[2];
		cell.decimals = params[3];
		cell.mask = menuTable.mask[child] != null ? menuTable.mask[child] : menuTable.mask[currentNode];
		cell.setBounds(index * KNOB_WIDTH, KNOB_Y, index == KNOBS - 1 ? 640 - index * KNOB_WIDTH : KNOB_WIDTH,
				460 - KNOB_Y);
		// The knob with command id 0 is the unit-id knob; it starts at unitId and never receives a
		// value from the unit.
		if (cell.commandId == 0) {
			cell.value = unitId;
			cell.hasValue = true;
		}
		return cell;
	}

	/** Brings every cell on screen up to the values and masks held. */
	private void updateCells() {
		for (int c = 0; c < COLUMNS; c++) {
			for (int r = 0; r < ROWS; r++) {
				CellOfListArea cell = listCells[c][r];
				if (cell != null) {
					updateListCell(cell);
				}
			}
		}
		for (int i = 0; i < KNOBS; i++) {
			CellOfKnob cell = knobCells[i];
			if (cell != null && cell.commandId != 0) {
				Integer row = new Integer(cell.menuId);
				cell.unit = unit.containsKey(row) ? (String) unit.get(row) : "";
				// Ranges read from the unit override the table's min and max.
				if (rangeMin.containsKey(row)) {
					cell.min = ((Integer) rangeMin.get(row)).intValue();
				}
				if (rangeMax.containsKey(row)) {
					cell.max = ((Integer) rangeMax.get(row)).intValue();
				}
				String value = (String) values.get(new Integer(cell.commandId));
				if (value != null) {
					try {
						// A received value is parsed with the knob's decimals and passed through
						// filterOfKnob; unparsable text keeps the old value.
						cell.value = menuTable.filterOfKnob(CellOfKnob.parse(value, cell.decimals));
						cell.hasValue = true;
					} catch (NumberFormatException e) {
					}
				}
				cell.updateMask();
			}
		}
	}

	private void updateListCell(CellOfListArea cell) {
		cell.updateMask();
		if (cell.slotNumber > 0) {
			int k = cell.slotNumber - 1;
			// A non-empty received nickname takes the place of the table label.
			cell.label = slotName[k] != null && slotName[k].length() > 0 ? slotName[k] : menuTable.label(cell.menuId);
			cell.hidden = cell.slotNumber > maxSlot || (cell.mask != null && cell.mask.isMask());
			// A slot whose model has not been received (null) or differs from the application's
			// model is disabled.
			cell.disabled = !AppInfo.getModelName().equals(slotModel[k]);
			cell.take = cell.slotNumber == slot.getNumber();
		} else if (cell.type == 'S') {
			// An S cell is highlighted when the received value equals its label with newlines as
			// spaces, the same text that touchList puts.
			cell.take = cell.label.replace('\n', ' ').equals(values.get(new Integer(cell.commandId)));
		} else if (cell.type == 'T') {
			String text = (String) toggleText.get(new Integer(cell.menuId));
			cell.text = text == null ? "" : text;
		}
	}

	/** Reads what the current page shows, each command once. */
	void readPage() {
		// Records every command id already read, so a command shared by several cells or table
		// rows goes out only once; the list is read line by line.
		Hashtable asked = new Hashtable();
		for (int r = 0; r < ROWS; r++) {
			for (int c = 0; c < COLUMNS; c++) {
				CellOfListArea cell = listCells[c][r];
				if (cell != null && (cell.type == 'S' || cell.type == 'T')) {
					readOnce(asked, cell.commandId, true);
				}
			}
		}
		for (int i = 0; i < KNOBS; i++) {
			CellOfKnob cell = knobCells[i];
			if (cell != null && cell.commandId != 0) {
				readOnce(asked, cell.commandId, true);
				// Each knob also has its range and unit commands read, taken from the rows for its
				// menu row.
				readOnce(asked, DefaultMenuTable.rowOf(menuTable.rangeCommandId, cell.menuId), true);
				readOnce(asked, DefaultMenuTable.rowOf(menuTable.unityCommandId, cell.menuId), true);
			}
		}
		readOnce(asked, DefaultMenuTable.rowOf(menuTable.addCommandId, currentNode), true);
		readOnce(asked, DefaultMenuTable.rowOf(menuTable.readCommandWithNoSlotPathChange, currentNode), false);
	}

	private void readOnce(Hashtable asked, int commandId, boolean withSlot) {
		// Hashtable.put returns the earlier entry, which is null only the first time an id is
		// seen.
		if (asked.put(new Integer(commandId), asked) == null) {
			read(commandId, withSlot);
		}
	}

	/** Reads the ids of a {row, ids...} entry. */
	private void readOnce(Hashtable asked, int[] row, boolean withSlot) {
		// Element 0 is the row key and is skipped; a null row reads nothing.
		for (int i = 1; row != null && i < row.length; i++) {
			readOnce(asked, row[i], withSlot);
		}
	}

	/** Asks every list cell's mask again. */
	public void updateMaskCellOfListOrSelect() {
		for (int c = 0; c < COLUMNS; c++) {
			for (int r = 0; r < ROWS; r++) {
				if (listCells[c][r] != null) {
					updateListCell(listCells[c][r]);
				}
			}
		}
		repaint();
	}

	/** Asks every knob cell's mask again. */
	public void updateMaskCellOfKnob() {
		for (int i = 0; i < KNOBS; i++) {
			if (knobCells[i] != null) {
				knobCells[i].updateMask();
			}
		}
		repaint();
	}

	// ---------------------------------------------------------------- the connection and the slot

	/** Called when the connection to the unit is made: reads what a connection needs. */
	void connected() {
		connected = true;
		// Masks are reset before anything is read, so that the checks start again for the new
		// connection.
		initMasks();
		updateStatus();
		reads(menuTable.readCommandWithNoSlotConnection, false);
		reads(menuTable.allSlotNickCommandId, false);
		reads(new int[] { menuTable.maxSlotCommandId, menuTable.unitNameCommandId }, false);
		readSlot();
	}

	void disconnected() {
		// The status is updated only when the state changes.
		if (connected) {
			connected = false;
			updateStatus();
		}
	}

	private void readSlot() {
		reads(menuTable.readCommandWithSlotConnection, true);
		reads(menuTable.addCommandWithSlotConnection, true);
		readPage();
	}

	private void initMasks() {
		for (int i = 0; i < menuTable.mask.length; i++) {
			if (menuTable.mask[i] != null) {
				menuTable.mask[i].initCheck();
			}
		}
	}

	/** Chooses slot n (no put): the values of the old slot go, and the new slot's are read. */
	void chooseSlot(int n) {
		slot.setNumber(n);
		// New tables drop everything held for the old slot so the new slot's cells never show it;
		// slotModel and slotName cover the whole unit and are kept.
		values = new Hashtable();
		toggleText = new Hashtable();
		unit = new Hashtable();
		rangeMin = new Hashtable();
		rangeMax = new Hashtable();
		statusArea.erase();
		initMasks();
		// Rebuilding the page brings the slot marks and masks of the new slot into the cells.
		buildCells(currentNode);
		updateStatus();
		readSlot();
	}

	/** A new IP address: the connection is closed and SocketOpenerThread opens the new one. */
	void reconnect(String address) {
		ipAddress = address;
		dataLanClient.close();
		disconnected();
	}

	void setUnitId(int id) {
		unitId = id;
		// Saved to the settings and shown on the unit-id knob; no put is sent.
		SetupFiles.saveSetting(SetupFiles.UNIT_ID, id);
		for (int i = 0; i < KNOBS; i++) {
			if (knobCells[i] != null && knobCells[i].commandId == 0) {
				knobCells[i].value = id;
			}
		}
		updateStatus();
	}

	// ---------------------------------------------------------------- receiving

	/** Takes one received value: status area, slot page, cells, then the menu table's hooks. */
	void receive(int commandId, String value) {
		Integer id = new Integer(commandId);
		// Stored first, so the updateCells call below sees the new value.
		values.put(id, value);
		statusArea.receive(commandId, value);
		DefaultMenuTable m = menuTable;
		if (commandId == m.unitNameCommandId) {
			unitName = value;
		}
		if (commandId == m.maxSlotCommandId) {
			try {
				// Text that does not parse keeps the old slot count.
				maxSlot = Integer.parseInt(value.trim());
			} catch (NumberFormatException e) {
			}
		}
		for (int k = 0; k < SLOTS; k++) {
			if (k < m.slotCommandId.length && m.slotCommandId[k] == commandId) {
				slotModel[k] = value;
			}
			if (k < m.nickNameCommandId.length && m.nickNameCommandId[k] == commandId) {
				slotName[k] = value;
			}
		}
		// All Model Name (slots 1-), 1 (slots 1-8), 2 (9-16), 3 (17), All Slot Name (1-): comma lists
		int[] firstSlot = { 1, 1, 9, 17, 1 };
		// Each list fills consecutive slots from its first slot; entry 4 fills slotName, the
		// others slotModel. Entry 2 with "A, B" gives slotModel[8] "A" and slotModel[9] "B", and
		// an empty value gives one empty entry.
		for (int i = 0; i < m.allSlotNickCommandId.length && i < firstSlot.length; i++) {
			if (m.allSlotNickCommandId[i] == commandId) {
				String[] list = i == 4 ? slotName : slotModel;
				int k = firstSlot[i] - 1;
				for (int start = 0; k < SLOTS && start <= value.length(); k++) {
					int end = value.indexOf(',', start);
					end = end < 0 ? value.length() : end;
					list[k] = value.substring(start, end).trim();
					start = end + 1;
				}
			}
		}
		for (int row = 0; row < m.commandId.length; row++) {
			if (m.commandId[row] == commandId && m.filter[row] != null) {
				// The row's filter turns the received text into the toggle text that T cells show.
				toggleText.put(new Integer(row), m.filter[row].receiveParam(value));
			}
		}
		for (int i = 0; i < m.unityCommandId.length; i++) {
			if (m.unityCommandId[i].length > 1 && m.unityCommandId[i][1] == commandId) {
				unit.put(new Integer(m.unityCommandId[i][0]), value);
			}
		}
		for (int i = 0; i < m.rangeCommandId.length; i++) {
			int[] range = m.rangeCommandId[i];
			// Range rows are {menu row, min id, max id}; the knob's parameters must exist, because
			// element 3 gives the decimals used to parse the bound.
			if (range.length > 2 && (range[1] == commandId || range[2] == commandId) && m.knob[range[0]] != null) {
				try {
					Integer bound = new Integer(CellOfKnob.parse(value, m.knob[range[0]][3]));
					(range[1] == commandId ? rangeMin : rangeMax).put(new Integer(range[0]), bound);
				} catch (NumberFormatException e) {
				}
			}
		}
		// Cells and status are brought up to date before the menu table's hooks run, so the hooks
		// see the new state.
		updateCells();
		updateStatus();
		m.changeListStatusInReceiver(commandId, value, this);
		m.changeKnobStatusInReceiver(commandId, value, this);
	}

	public void destroy() {
		listCells = new CellOfListArea[COLUMNS][ROWS];
		knobCells = new CellOfKnob[KNOBS];
		pathCells = new CellOfStagePathArea[0];
		values = new Hashtable();
		// With no main screen, repaint does nothing and the knob thread stops forwarding turns.
		keyInputMain = null;
	}
}
