/*
 * Gives DefaultTenkeyMenu this module's table of integer pairs by replacing commandTableOfDefault
 * once the superclass constructor has run; all other behaviour comes from the superclass.
 */
package sony.ucp.downconverter;

import sony.ucp.DefaultCommandTable;
import sony.ucp.DefaultTenkeyMenu;

public class TenkeyMenu extends DefaultTenkeyMenu {

    private int[][] commandOfDefault = {
            {6, 2},
            {7, 3},
            {9, 4},
            {13, 6},
            {14, 7},
            {15, 8},
            {16, 9},
            {19, 10},
            {20, 11},
            {23, 12},
            {24, 13},
            {25, 14},
            {28, 16},
            {31, 18},
            {32, 19},
            {77, 33},
            {78, 34}
    };

    public TenkeyMenu(DefaultCommandTable commandTable) {
        super(commandTable);

        super.commandTableOfDefault = this.commandOfDefault;
    }

}
