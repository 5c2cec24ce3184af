/*
 * Fills the help screen with an application description that carries the version from AppInfo,
 * plus labels for five selection keys, where only key 0 has a function.
 */
package sony.ucp.framesynchronizer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import sony.ucp.AppInfo;
import sony.ucp.DefaultHelpMenu;

public class HelpMenu extends DefaultHelpMenu {
    
    public HelpMenu(Display display, Displayable prev){
        super(display,prev);
        
        // The version string is appended after the fixed text, so the message ends with "The
        // version is " followed by that version.
        commentsHelp = new String(new StringBuffer().append("This is an application for controlling" +
                                                            "\n" + "\"HKSP-008HD HD FRAME SYNCHRONIZER\"." +
                                                            "\n" + "The version is ")
                                                            .append(AppInfo.getVersion()).toString());
                
        //選択キーの説明
        functionHelp[0] = new String("Operation Lock");
        // Keys 1 to 4 share the "Not Assign" label.
        functionHelp[1] = new String("Not Assign");
        functionHelp[2] = new String("Not Assign");
        functionHelp[3] = new String("Not Assign");
        functionHelp[4] = new String("Not Assign");
    }
}
