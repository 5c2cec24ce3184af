/*
 * Shows an eight-entry option list. On selection, it switches the display to the matching settings
 * screen and passes the current screen, this list, as the one to return to. A static KeyInputMain
 * flag guards against repeated presses: every action first sets commandStateOption to 1, and
 * commandAction ignores all commands while it is 1. No path in this class sets it back to 0. Back
 * restarts the screen saver, resets painting and returns to the screen that opened this menu.
 */
package sony.ucp.avmultiplexer;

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
	 * Each index holds the position returned by append, so the selection chain keeps matching if
	 * the order of the appends changes.
	 */
	private int ipaddressIndex;
	private int screensaverIndex;
	private int soundsIndex;
	private int toppageIndex;
	private int displayIndex;
	private int helpIndex;
	private int menuIndex;  
	private int exitIndex;
    
    public OptionMenu(Display display, Displayable prev,UCPmain ucpMain,ScreenInfo screenInfo,KeyInputMain keyInputMain) {
    	super("    Option Menu", List.IMPLICIT);
        this.display = display;
        this.prev = prev;
        this.ucpMain = ucpMain;
        this.screenInfo = screenInfo;
        this.keyInputMain = keyInputMain;
        this.alertSound = new AlertSound(this.display);
        this.blank = screenInfo.getBlankImage();

        // Every entry shares the blank image from ScreenInfo. The numbers inside the labels are
        // only text; the real positions are the values kept in the index fields.
        helpIndex = append(" 1, Help",blank);
        ipaddressIndex = append(" 2, IP Address",blank);
        toppageIndex = append(" 3, Top Page",blank);
        menuIndex = append(" 4, Menu Tree",blank);
        screensaverIndex = append(" 5, Screen Saver",blank);
        displayIndex = append(" 6, Background",blank);
        soundsIndex = append(" 7, Alert Sound",blank);
        exitIndex = append(" 8, Exit Application",blank);
        
        addCommand(exitCommand);
        setCommandListener(this);
    }

	public void commandAction(Command c, Displayable d) {
		if(KeyInputMain.commandStateOption == 1 ) return; // option画面：exit/select連続押し禁止
		if(c == List.SELECT_COMMAND) {
			try{
            // In an IMPLICIT list, SELECT_COMMAND arrives when an entry is chosen. Its position is
            // compared with the stored indices rather than with fixed numbers.
            int index = getSelectedIndex();
            
            if (index == helpIndex) { //Help
            	KeyInputMain.commandStateOption = 1;
                alertSound.info();
        		// While this list is shown, display.getCurrent() returns it, so each settings
        		// screen is told to come back here rather than to prev.
        		HelpMenu hm = new HelpMenu(display, display.getCurrent());
        		display.setCurrent(hm);
        	} else if (index == ipaddressIndex) {// IP Address
            	KeyInputMain.commandStateOption = 1;
        		alertSound.info();
        		IpaddressSettings is = new IpaddressSettings(display, display.getCurrent(),4,screenInfo,true);
           		display.setCurrent(is);
        	} else if (index == toppageIndex) { // Top Page
            	KeyInputMain.commandStateOption = 1;
        		alertSound.info();
        		TopPageSettings tp = new TopPageSettings(display, display.getCurrent(),screenInfo);
           		display.setCurrent(tp);
        	} else if (index == menuIndex) { // Menu Tree
            	KeyInputMain.commandStateOption = 1;
        		alertSound.info();
        		MenuTreeSettings mt = new MenuTreeSettings(display, display.getCurrent(),screenInfo);
           		display.setCurrent(mt);
        	} else if (index == screensaverIndex) { //Screen Saver
            	KeyInputMain.commandStateOption = 1;
                alertSound.info();
        		ScreenSaverSettings si = new ScreenSaverSettings(display, display.getCurrent(),keyInputMain);
           		display.setCurrent(si);
        	} else if (index == displayIndex) { // Display
            	KeyInputMain.commandStateOption = 1;
        		alertSound.info();
        		DisplaySettings ds = new DisplaySettings(display,
        					  						display.getCurrent(),
        					  						screenInfo);
           		display.setCurrent(ds);
        	} else if (index == soundsIndex) { // Sounds
            	KeyInputMain.commandStateOption = 1;
        		alertSound.info();
        		SoundSettings ss = new SoundSettings(display,display.getCurrent());
           		display.setCurrent(ss);
        	} else if (index == exitIndex) { //Exit Application
            	KeyInputMain.commandStateOption = 1;
            	alertSound.info();
        		// The ending screen is made current first, so it is already showing when
        		// requestDestroyApp is called.
        		EndingDisplay ed = new EndingDisplay();
        		display.setCurrent(ed);
        		ucpMain.requestDestroyApp();  
            }
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		} else if (c == exitCommand) { // Back command
        	KeyInputMain.commandStateOption = 1; // exit,select 連続不可
        	// Back plays a different sound from selection, then restarts the screen saver and
        	// resets painting before prev is shown.
        	alertSound.selectLR();
			keyInputMain.screensaverRestart();
			keyInputMain.resetPaint();
			display.setCurrent(prev); // OptionMenuから前画面へ復帰
			KeyInputMain.commandState = 0; // 初期化		
	    }
	}
}
