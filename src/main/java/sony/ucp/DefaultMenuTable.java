package sony.ucp;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The menu tree of a module. Row i of menu_Node is the path of row i of menuString from the
 * root ({0}); its parent is the row whose path is its own without the last number. menuString
 * columns: 0 label, 1 type (none or "" heading, S, T, K, E), 2 "x,y" grid position of a T or E
 * cell, 3 command id, for K rows 4 label before the value, 5 min, 6 max, 7 step, 8 decimals,
 * 9 flag, 10 mask class, 11 filter class (T rows).
 * The module's constructor hands its tables over through replaceMenu and the setters; the
 * receiver hooks are the module's to override.
 */
public class DefaultMenuTable {
	/** Command put on every path change; 0 is none. */
	protected int path_change_command = 0;

	String[][] menuString = new String[0][];
	int[] parentRow = new int[0];
	int[][] childRows = new int[0][];
	int[] commandId = new int[0];
	DefaultMaskCellOfListOrSelect[] mask = new DefaultMaskCellOfListOrSelect[0];
	DefaultFilterOfToggle[] filter = new DefaultFilterOfToggle[0];
	/** K rows: min, max, step, decimals. */
	int[][] knob = new int[0][];
	/** T and E rows: grid column and row, from 0; -1 when the row gives none. */
	int[][] position = new int[0][];

	boolean[][] commandOfExecute = new boolean[0][];
	int[][] addCommandId = new int[0][];
	int[][] readCommandWithNoSlotPathChange = new int[0][];
	int maxSlotCommandId = 0;
	int unitNameCommandId = 0;
	int[] readCommandWithNoSlotConnection = new int[0];
	int[] readCommandWithSlotConnection = new int[0];
	int[] addCommandWithSlotConnection = new int[0];
	int[] slotCommandId = new int[0];
	int[] nickNameCommandId = new int[0];
	int[][] rangeCommandId = new int[0][];
	int[][] unityCommandId = new int[0][];
	int[] allSlotNickCommandId = new int[0];

	/**
	 * Builds the tree, loading the mask and filter classes that the rows name.
	 * @throws LoadingException naming the row when a class cannot be loaded or a row is malformed
	 */
	public void replaceMenu(int[][] node, String[][] str) throws LoadingException {
		if (node.length != str.length || node.length == 0) {
			throw new LoadingException("menu_Node has " + node.length + " rows, menuString " + str.length);
		}
		int rows = node.length;
		parentRow = new int[rows];
		commandId = new int[rows];
		mask = new DefaultMaskCellOfListOrSelect[rows];
		filter = new DefaultFilterOfToggle[rows];
		knob = new int[rows][];
		position = new int[rows][];
		Hashtable rowOfPath = new Hashtable();
		Vector[] children = new Vector[rows];
		for (int i = 0; i < rows; i++) {
			children[i] = new Vector();
			rowOfPath.put(pathKey(node[i], node[i].length), new Integer(i));
			parentRow[i] = -1;
			if (i > 0) {
				Integer parent = node[i].length == 1 ? new Integer(0)
						: (Integer) rowOfPath.get(pathKey(node[i], node[i].length - 1));
				if (parent == null || str[i] == null || str[i].length == 0 || str[i][0] == null) {
					throw new LoadingException("menu row " + i + " is malformed");
				}
				parentRow[i] = parent.intValue();
				children[parentRow[i]].addElement(new Integer(i));
			}
			readRow(i, str[i]);
		}
		childRows = new int[rows][];
		for (int i = 0; i < rows; i++) {
			childRows[i] = new int[children[i].size()];
			for (int j = 0; j < childRows[i].length; j++) {
				childRows[i][j] = ((Integer) children[i].elementAt(j)).intValue();
			}
		}
		menuString = str;
	}

	private static String pathKey(int[] path, int length) {
		StringBuffer key = new StringBuffer();
		for (int i = 0; i < length; i++) {
			key.append(path[i]).append(',');
		}
		return key.toString();
	}

	private static String column(String[] row, int i) {
		return row != null && i < row.length ? row[i] : null;
	}

	private void readRow(int i, String[] row) throws LoadingException {
		String type = type(row);
		try {
			if (!(type.equals("") || type.equals("S") || type.equals("T") || type.equals("K") || type.equals("E"))) {
				throw new IllegalArgumentException("type " + type);
			}
			String id = column(row, 3);
			commandId[i] = id == null ? 0 : Integer.parseInt(id);
			if ((type.equals("S") || type.equals("T") || type.equals("E")) && commandId[i] <= 0) {
				throw new IllegalArgumentException("no command id");
			}
			String xy = column(row, 2);
			if (xy != null) {
				int comma = xy.indexOf(',');
				position[i] = new int[] { Integer.parseInt(xy.substring(0, comma).trim()) - 1,
						Integer.parseInt(xy.substring(comma + 1).trim()) - 1 };
			}
			if (type.equals("K")) {
				int decimals = Integer.parseInt(column(row, 8));
				knob[i] = new int[] { CellOfKnob.parse(column(row, 5), decimals), CellOfKnob.parse(column(row, 6), decimals),
						Integer.parseInt(column(row, 7)), decimals };
			}
		} catch (RuntimeException e) {
			throw new LoadingException("menu row " + i + " (" + column(row, 0) + ") is malformed: " + e.getMessage());
		}
		mask[i] = (DefaultMaskCellOfListOrSelect) load(i, row, 10);
		filter[i] = (DefaultFilterOfToggle) load(i, row, 11);
		if (type.equals("T") && filter[i] == null) {
			throw new LoadingException("menu row " + i + " (" + column(row, 0) + ") names no filter");
		}
	}

	private static Object load(int i, String[] row, int col) throws LoadingException {
		String name = column(row, col);
		if (name == null) {
			return null;
		}
		try {
			Object loaded = Class.forName(name).newInstance();
			if (col == 10 ? loaded instanceof DefaultMaskCellOfListOrSelect : loaded instanceof DefaultFilterOfToggle) {
				return loaded;
			}
		} catch (Exception e) {
		} catch (Error e) {
		}
		throw new LoadingException("menu row " + i + " (" + column(row, 0) + "): cannot load " + name);
	}

	/** Type of a row: "" for a heading. */
	static String type(String[] row) {
		String type = column(row, 1);
		return type == null ? "" : type;
	}

	String type(int row) {
		return type(menuString[row]);
	}

	String label(int row) {
		return row == 0 ? "Top" : menuString[row][0];
	}

	/** The K row's value label (column 4). */
	String knobLabel(int row) {
		String label = column(menuString[row], 4);
		return label == null ? menuString[row][0] : label;
	}

	/** The row's rows in a table of {row, ids...}, or null. */
	static int[] rowOf(int[][] table, int row) {
		for (int i = 0; i < table.length; i++) {
			if (table[i].length > 0 && table[i][0] == row) {
				return table[i];
			}
		}
		return null;
	}

	public void setCommandOfExecute(boolean[][] table) {
		commandOfExecute = table;
	}

	public void setAddCommandId(int[][] table) {
		addCommandId = table;
	}

	public void setReadCommandWithNoSlotPathChange(int[][] table) {
		readCommandWithNoSlotPathChange = table;
	}

	public void setMaxSlotCommandId(int id) {
		maxSlotCommandId = id;
	}

	public void setUnitNameCommandId(int id) {
		unitNameCommandId = id;
	}

	public void setReadCommandWithNoSlotConnection(int[] ids) {
		readCommandWithNoSlotConnection = ids;
	}

	public void setReadCommandWithSlotConnection(int[] ids) {
		readCommandWithSlotConnection = ids;
	}

	public void setAddCommandWithSlotConnection(int[] ids) {
		addCommandWithSlotConnection = ids;
	}

	public void setSlotCommandId(int[] ids) {
		slotCommandId = ids;
	}

	public void setNickNameCommandId(int[] ids) {
		nickNameCommandId = ids;
	}

	public void setRangeCommandId(int[][] table) {
		rangeCommandId = table;
	}

	public void setUnityCommandId(int[][] table) {
		unityCommandId = table;
	}

	public void setAllSlotNickCommandId(int[] ids) {
		allSlotNickCommandId = ids;
	}

	/** Turns a received knob value before the knob cell takes it. */
	public int filterOfKnob(int value) {
		return value;
	}

	/** Called for every received command; true when it refreshed the list masks. */
	public boolean changeListStatusInReceiver(int commandId, String value, ScreenInfo screenInfo) {
		return false;
	}

	/** Called for every received command; true when it refreshed the knob masks. */
	public boolean changeKnobStatusInReceiver(int commandId, String value, ScreenInfo screenInfo) {
		return false;
	}

	/** Called when a touch on a list cell ends; cells is the list grid [column][row]. */
	public boolean changeListStatusInReleased(CellOfListArea cell, CellOfListArea[][] cells) {
		return false;
	}

	public void destroy() {
		menuString = new String[0][];
		childRows = new int[0][];
	}
}
