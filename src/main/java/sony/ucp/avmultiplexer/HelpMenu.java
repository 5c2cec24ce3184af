/*
 * Fills the inherited help menu with a description line that appends the version from AppInfo and
 * with five function-key labels. Only the first key is labelled "Operation Lock"; the others read
 * "Not Assign".
 */
package sony.ucp.avmultiplexer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import sony.ucp.AppInfo;
import sony.ucp.DefaultHelpMenu;

public class HelpMenu extends DefaultHelpMenu {

    public HelpMenu(Display d,Displayable pre){
        super(d,pre);
// Description of the application
        super.commentsHelp = new String("This is an application for controlling\n\"HKSP-105 HD AUDIO/VIDEO MULTIPLEXER\".\nThe version is "+
                                   AppInfo.getVersion());
// The wording of an explanation of a function
        super.functionHelp[0]=new String("Operation Lock");
        // Indexes 0 to 4 are written, so the superclass's functionHelp array must hold at least
        // five entries.
        super.functionHelp[1]=new String("Not Assign");
        super.functionHelp[2]=new String("Not Assign");
        super.functionHelp[3]=new String("Not Assign");
        super.functionHelp[4]=new String("Not Assign");
    }
}
