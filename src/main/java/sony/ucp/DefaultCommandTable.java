package sony.ucp;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The command strings of a module, indexed by command id. A module hands its table to
 * initCommandTable; the strings are kept in a hash table whose key is the module's encode() of
 * the string, and getCommandId confirms each candidate against the stored string.
 */
public class DefaultCommandTable {
	/** Byte positions that encode() samples. */
	protected static int CHK_POINT1 = 2;
	protected static int CHK_POINT2 = 4;
	protected static int CHK_POINT3 = 8;
	protected static int CHK_POINT4 = 11;
	protected static int CHK_POINT5 = 14;

	private String[] commands = new String[0];
	private byte[][] commandBytes = new byte[0][];
	private Hashtable table = new Hashtable();

	public void initCommandTable(String[] commandString) throws LoadingException {
		commands = commandString;
		commandBytes = new byte[commandString.length][];
		table = new Hashtable();
		for (int id = 1; id < commandString.length; id++) {
			if (commandString[id] == null || commandString[id].length() == 0) {
				throw new LoadingException("commandString[" + id + "] is empty");
			}
			commandBytes[id] = commandString[id].getBytes();
			Integer key = encode(commandBytes[id], 0, commandBytes[id].length);
			Vector ids = (Vector) table.get(key);
			if (ids == null) {
				ids = new Vector();
				table.put(key, ids);
			}
			ids.addElement(new Integer(id));
		}
	}

	/** Hash key of data[top] to data[top+len-1]. */
	protected Integer encode(byte[] data, int top, int len) {
		int ret = len;
		for (int i = 0; i < len; i++) {
			ret = ret * 31 + data[top + i];
		}
		return new Integer(ret);
	}

	/** The id of the command held in data[top] to data[top+len-1], or 0 when it is unknown. */
	public int getCommandId(byte[] data, int top, int len) {
		Vector ids = (Vector) table.get(encode(data, top, len));
		if (ids == null) {
			return 0;
		}
		for (int i = 0; i < ids.size(); i++) {
			int id = ((Integer) ids.elementAt(i)).intValue();
			byte[] command = commandBytes[id];
			if (command.length == len) {
				int j = 0;
				while (j < len && command[j] == data[top + j]) {
					j++;
				}
				if (j == len) {
					return id;
				}
			}
		}
		return 0;
	}

	public String getCommand(int id) throws CommandTableException {
		if (id <= 0 || id >= commands.length) {
			throw new CommandTableException("no command " + id);
		}
		return commands[id];
	}

	public byte[] getCommandByte(int id) throws CommandTableException {
		getCommand(id);
		return commandBytes[id];
	}
}
