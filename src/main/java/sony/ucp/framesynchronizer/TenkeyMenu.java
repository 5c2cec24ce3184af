/*
 * Passes the command table to DefaultTenkeyMenu unchanged and adds no behaviour of its own.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultCommandTable;
import sony.ucp.DefaultTenkeyMenu;

public class TenkeyMenu extends DefaultTenkeyMenu{
    public TenkeyMenu(DefaultCommandTable commandTable){
        super(commandTable);
    }
}
