/*
 * Fills the inherited help screen with a description naming the controlled unit and the version
 * from AppInfo. It also labels the five function entries, indices 0 to 4, of which only the first
 * and last are assigned.
 */
package sony.ucp.upconverter;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import sony.ucp.AppInfo;
import sony.ucp.DefaultHelpMenu;

public class HelpMenu extends DefaultHelpMenu{

    public HelpMenu(Display display, Displayable prev){
		super(display,prev);

		super.commentsHelp = new String("This is an application for controlling\n\""
										+ "HKSP-1125 HD UP-CONVERTER"
										+ "\".\nThe version is "
										+ AppInfo.getVersion());
		super.functionHelp[0] = new String("Operation Lock");
		super.functionHelp[1] = new String("Not Assign");
		super.functionHelp[2] = new String("Not Assign");
		super.functionHelp[3] = new String("Not Assign");
		super.functionHelp[4] = new String("Alt");
    }
}
