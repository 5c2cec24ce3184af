/*
 * Gives the base ten-key menu a one-row default command table, set after the base constructor
 * runs.
 */
package sony.ucp.avmultiplexer;

import sony.ucp.DefaultCommandTable;
import sony.ucp.DefaultTenkeyMenu;

public class TenkeyMenu extends DefaultTenkeyMenu {
	protected int[][] commandTableOfDefault = {
			{3, 	36}
};

	public TenkeyMenu(DefaultCommandTable commandTable) {
		super(commandTable);
		super.commandTableOfDefault = commandTableOfDefault;
	}
}
