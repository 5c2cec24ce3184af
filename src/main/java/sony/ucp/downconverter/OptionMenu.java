/*
 * Builds the option list that the main screen opens, and on selection switches the display to one
 * of several settings screens, the help screen or an ending screen. Each choice first sets the
 * shared static KeyInputMain.commandStateOption to 1 and plays an info sound, and commandAction
 * ignores every command while that flag is 1. Back plays a different sound, restarts the
 * screensaver, resets painting, returns to the screen passed in as prev and clears
 * KeyInputMain.commandState.
 */
package sony.ucp.downconverter;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import sony.ucp.AlertSound;
import sony.ucp.DisplaySettings;
import sony.ucp.EndingDisplay;
import sony.ucp.IpaddressSettings;
import sony.ucp.KeyInputMain;
import sony.ucp.MenuTreeSettings;
import sony.ucp.ScreenInfo;
import sony.ucp.ScreenSaverSettings;
import sony.ucp.SoundSettings;
import sony.ucp.TopPageSettings;

public class OptionMenu extends List implements CommandListener {
    private Display display;
    private Displayable prev;
    private KeyInputMain keyInputMain;
    private ScreenInfo screenInfo;
    private UCPmain ucpMain;
    private Image blank;
    private AlertSound alertSound;
    private Command exitCommand = new Command("   Back   ", Command.CANCEL, 1);
    /**
     * List.append returns the position of the new entry, so these fields let commandAction compare
     * the selection against whatever order the constructor used.
     */
    private int ipaddressIndex;
    private int screensaverIndex;
    private int soundsIndex;
    private int toppageIndex;
    private int displayIndex;
    private int helpIndex;
    private int menuIndex;
    private int exitIndex;

    public OptionMenu(Display display, Displayable prev, UCPmain ucpMain, ScreenInfo screenInfo, KeyInputMain keyInputMain) {
        super("    Option Menu", List.IMPLICIT);
        
        this.display = display;
        this.prev = prev;
        this.ucpMain = ucpMain;
        this.screenInfo = screenInfo;
        this.keyInputMain = keyInputMain;
        alertSound = new AlertSound(this.display);
        
        this.blank = screenInfo.getBlankImage();
        
        // Help is appended first, so helpIndex is 0 and exitIndex is 7; changing the order of the
        // appends keeps dispatch correct because only the stored indices are compared.
        helpIndex = this.append(" 1, Help", blank);
        ipaddressIndex = this.append(" 2, IP Address", blank);
        toppageIndex = this.append(" 3, Top Page", blank);
        menuIndex = this.append(" 4, Menu Tree", blank);
        screensaverIndex = this.append(" 5, Screen Saver", blank);
        displayIndex = this.append(" 6, Background", blank);
        soundsIndex = this.append(" 7, Alert Sound", blank); 
        exitIndex = this.append(" 8, Exit Application", blank); 

        
        this.addCommand(exitCommand);
        this.setCommandListener(this);
    }

    public void commandAction(Command command, Displayable displayable) {
        // While the flag is 1, a second press cannot open another screen on top of the one just
        // shown.
        if(KeyInputMain.commandStateOption == 1) {	// for SelectLeft
            return;
        	}

        if(command == List.SELECT_COMMAND) {
            try {
                int index = this.getSelectedIndex();
                if (index == helpIndex) {
                    KeyInputMain.commandStateOption = 1;	// for SelectLeft
                    alertSound.info();
                    
                    // display.getCurrent() is still this list here, so each new screen gets the
                    // option menu as the screen to go back to.
                    HelpMenu hm = new HelpMenu(display, display.getCurrent());
                    display.setCurrent(hm);
                } else if (index == ipaddressIndex) {
                    KeyInputMain.commandStateOption = 1;	// for SelectLeft
                    alertSound.info();
                    
                    // The literal 4 and true are passed through to IpaddressSettings as they
                    // stand.
                    IpaddressSettings is = new IpaddressSettings(display, display.getCurrent(), 4, screenInfo, true);
                    display.setCurrent(is);
                } else if (index == toppageIndex) {
                    KeyInputMain.commandStateOption = 1;	// for SelectLeft
                    alertSound.info();
                    
                    TopPageSettings tp = new TopPageSettings(display, display.getCurrent(), screenInfo);
                    display.setCurrent(tp);
                } else if (index == menuIndex) {
                    KeyInputMain.commandStateOption = 1;	// for SelectLeft
                    alertSound.info();
                    
                    MenuTreeSettings mt = new MenuTreeSettings(display, display.getCurrent(), screenInfo);
                    display.setCurrent(mt);
                } else if (index == screensaverIndex) {
                    KeyInputMain.commandStateOption = 1;	// for SelectLeft
                    alertSound.info();
                    
                    ScreenSaverSettings si = new ScreenSaverSettings(display, display.getCurrent(), keyInputMain);
                    display.setCurrent(si);
                } else if (index == displayIndex) {
                    KeyInputMain.commandStateOption = 1;	// for SelectLeft
                    alertSound.info();
                    
                    DisplaySettings ds = new DisplaySettings(display, display.getCurrent(), screenInfo);
                    display.setCurrent(ds);
                } else if (index == soundsIndex) {
                    KeyInputMain.commandStateOption = 1;	// for SelectLeft
                    alertSound.info();
                    
                    SoundSettings ss = new SoundSettings(display, display.getCurrent());
                    display.setCurrent(ss);
                } else if (index == exitIndex) {
                    KeyInputMain.commandStateOption = 1;	// for SelectLeft
                    alertSound.info();
                    
                    // The ending screen is shown before the application is asked to shut down.
                    EndingDisplay ed = new EndingDisplay();
                    display.setCurrent(ed);
                    ucpMain.requestDestroyApp();
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        } else if (command == exitCommand) {
            KeyInputMain.commandStateOption = 1;	// for SelectLeft
            alertSound.selectLR();
        
        	keyInputMain.screensaverRestart();
        	keyInputMain.resetPaint();
            // prev is the screen handed to the constructor, not the screen that was current when
            // Back was pressed.
            display.setCurrent(prev);
            KeyInputMain.commandState = 0;
        }
    }
}
