/*
 * Fills the inherited help screen with a fixed description that ends with the running version from
 * AppInfo, plus labels for five function keys.
 */
package sony.ucp.avdemultiplexer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import sony.ucp.AppInfo;
import sony.ucp.DefaultHelpMenu;

public class HelpMenu extends DefaultHelpMenu {

    //constructor
    public HelpMenu(Display display, Displayable prev) {
        super(display, prev);

        // comments help
        commentsHelp = new String("This is an application for controlling\n" +
                "\"HKSP-106 HD AUDIO/VIDEO DEMULTIPLEXER\".\n" +
                "The version is " + AppInfo.getVersion());

        // functions help
        functionHelp[0] = new String("Operation Lock");
        // Indices 0 to 4 are written, so the inherited functionHelp array needs at least five
        // slots; only the first key has a function.
        functionHelp[1] = new String("Not Assign");
        functionHelp[2] = new String("Not Assign");
        functionHelp[3] = new String("Not Assign");
        functionHelp[4] = new String("Not Assign");
    }

}
