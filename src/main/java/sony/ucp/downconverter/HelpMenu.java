/*
 * Sets the help text for this application, including the version from AppInfo, and the labels of
 * five function keys. Only the first is "Operation Lock"; the rest read "No Assign".
 */
package sony.ucp.downconverter;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import sony.ucp.AppInfo;
import sony.ucp.DefaultHelpMenu;

public class HelpMenu extends DefaultHelpMenu {

	public HelpMenu(Display display, Displayable previousMenu) {
		super(display, previousMenu);
		super.commentsHelp = new String("This is an application for controlling\n"+
						"\"HKSP-525 HD DOWN CONVERTER\"." + "\n"+
						"The version is " + AppInfo.getVersion());
		// Writes indices 0 to 4, so the inherited functionHelp array must already hold at least
		// five slots.
		super.functionHelp[0] = new String("Operation Lock");
		super.functionHelp[1] = new String("No Assign");
		super.functionHelp[2] = new String("No Assign");
		super.functionHelp[3] = new String("No Assign");
		super.functionHelp[4] = new String("No Assign");
	}


}
