/*
 * Configures the inherited setup-file menu for this unit. It installs two tables that pair a label
 * with a command ID, builds a default comment from the status menu's first two values, and paints
 * both tables as a grid of labels and values. The constructor runs the superclass first and then
 * replaceStatus with these tables.
 */
package sony.ucp.avdemultiplexer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultAppliSetupFileMenu;

public class AppliSetupFileMenu extends DefaultAppliSetupFileMenu {
    /**
     * Each row pairs a screen label with a command ID written as a string, and the ID is the index
     * of that command in CommandTable's command list; for example "Test SG Mode" is 7, which is
     * AVD@TESG.
     */
    protected        String[][] statusTable = { { "Format", "1" }, { "Audio Channel", "2" },
                                                { "Audio Control Packet Monitor", "4" }, { "Audio Ref Select", "13" },
                                                { "Audio Ref Input", "14" }, { "Audio Channel Exchange", "3" },
                                                { "Test SG Mode", "7" }, { "Video SG", "8" }, { "Audio SG", "9" },
                                                { "Audio SG Out Select", "10" }, { "Surround Mode", "39" } };
    /**
     * Second block of the grid; its rows use the same 20-pixel step as the first block.
     */
    protected        String[][] statusTable2 = { { "Audio Delay", "11" }, { "Audio Delay (Audio Sample)", "12" } };

    public AppliSetupFileMenu(Display display, Displayable prev, StatusMenu statusMenu) {
        super(display, prev, statusMenu);
        replaceStatus(statusTable, statusTable2);
        appliExtension = "AVD";
    }

    protected String makeDefaultComments() {
        // Joins the first two status values with one space, so "X" and "Y" give "X Y".
        String comments = statusMenu.valueString[0].concat(" ").concat(statusMenu.valueString[1]);
        return comments;
    }

    protected void paintStatus(Graphics g) {
        g.setColor(0xffffff);
        g.setFont(font);
        for (int i = 0; i < statusTable.length; i++) {
            g.setColor(0xffffff);
            g.drawString(statusTable[i][0], 40, 20 * i + 120, Graphics.TOP | Graphics.LEFT);
            g.setColor(0x000080);
            // Rows are 20 pixels apart starting at y=120, so row 2 sits at y=160. The navy box is
            // exactly as wide as the value text, and rvalueString must hold at least
            // statusTable.length entries.
            g.fillRect(220, 20 * i + 120, font.stringWidth(rvalueString[i]), font.getHeight());
            g.setColor(0xffff00);
            g.drawString(rvalueString[i], 220, 20 * i + 120, Graphics.TOP | Graphics.LEFT);
        }
        for (int i = 0; i < statusTable2.length; i++) {
            g.setColor(0xffffff);
            g.drawString(statusTable2[i][0], 360, 20 * i + 120, Graphics.TOP | Graphics.LEFT);
            g.setColor(0x000080);
            // Same layout moved right, with labels at x=360 and values at x=540, read from
            // rvalueString2 at the same index as the row.
            g.fillRect(540, 20 * i + 120, font.stringWidth(rvalueString2[i]), font.getHeight());
            g.setColor(0xffff00);
            g.drawString(rvalueString2[i], 540, 20 * i + 120, Graphics.TOP | Graphics.LEFT);
        }
    }

}
