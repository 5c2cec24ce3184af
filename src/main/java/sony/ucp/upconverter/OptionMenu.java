/*
 * Presents the option menu as an implicit list of eight numbered entries and routes each selection
 * to a settings screen, to the exit sequence, or back to the screen the menu was opened from. The
 * static KeyInputMain.commandStateOption gates command handling: every branch sets it to 1 before
 * changing screens, and commandAction ignores all commands while it is 1.
 */
package sony.ucp.upconverter;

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

/**
 *
 * Option menu
 *
 */
public class OptionMenu extends List implements CommandListener
{
	private Display display;
	private Displayable prev;
	private KeyInputMain keyInputMain;
	private ScreenInfo screenInfo;
	private UCPmain ucpMain;
	private Image blank;
	private AlertSound alertSound;
	
	/**
	 * Back command returns to the screen passed in as prev; selections in the list itself arrive
	 * as List.SELECT_COMMAND instead.
	 */
	private Command exitCommand     = new Command("   Back   "	, Command.BACK  ,1);
	
	/**
	 * Row positions returned by append, compared against getSelectedIndex in commandAction;
	 * routing follows append order, but the numbers in the labels are fixed text.
	 */
	private int ipaddressIndex;
	private int screensaverIndex;
	private int soundsIndex;
	private int toppageIndex;
	private int displayIndex;
	private int helpIndex;
	private int menuIndex;
	private int exitIndex;
	public OptionMenu(Display display, Displayable prev, UCPmain ucpMain ,ScreenInfo screenInfo, KeyInputMain keyInputMain)
	{
		super("    Option Menu" ,List.IMPLICIT);
		this.display = display;
		this.prev = prev;
		this.ucpMain = ucpMain;
		this.screenInfo = screenInfo;
		this.keyInputMain = keyInputMain;
		// Sound player on the same display, played once on every handled command.
		this.alertSound = new AlertSound(this.display);
		this.blank = screenInfo.getBlankImage();
		
		// Append order fixes the indices: Help is 0 and so on through Exit Application at 7.
		helpIndex            = append(" 1, Help"		, blank);
		ipaddressIndex       = append(" 2, IP Address"	, blank);
		toppageIndex         = append(" 3, Top Page"	, blank);
		menuIndex            = append(" 4, Menu Tree"	, blank);
		screensaverIndex     = append(" 5, Screen Saver", blank);
		displayIndex         = append(" 6, Background"	, blank);
		soundsIndex          = append(" 7, Alert Sound"	, blank);
		exitIndex            = append(" 8, Exit Application"  , blank);
			
		addCommand(exitCommand);
		setCommandListener(this);
	}
	
	// action for key operation
	public void commandAction(Command c, Displayable d)
	{
		// Drops every command while commandStateOption is 1, so a second key press cannot open
		// another screen on top of the one just chosen.
		if(KeyInputMain.commandStateOption ==1)return;
		if (c == List.SELECT_COMMAND)
		{
		 try
		  {
			int index =getSelectedIndex();
			if (index == helpIndex)
				{
					KeyInputMain.commandStateOption =1;
					alertSound.info();
					// display.getCurrent() is given as the screen to return to, so each sub-screen
					// gets whatever is shown when the selection is made.
					HelpMenu hm = new HelpMenu(display, display.getCurrent());
					display.setCurrent(hm);
					return;
				}
			if (index == ipaddressIndex)
			{
				KeyInputMain.commandStateOption =1;
				alertSound.info();
				IpaddressSettings is = new IpaddressSettings(display, display.getCurrent(), 4, screenInfo, true);
				display.setCurrent(is);
				return;
			}
				
			if (index == toppageIndex)
			{
				KeyInputMain.commandStateOption =1;
				alertSound.info();
				TopPageSettings tp = new TopPageSettings(display, display.getCurrent(), screenInfo);
				display.setCurrent(tp);
				return;
			}
			
			if (index == menuIndex)
			{
				KeyInputMain.commandStateOption =1;
				alertSound.info();
				MenuTreeSettings mt = new MenuTreeSettings(display, display.getCurrent(), screenInfo);
				display.setCurrent(mt);
				return;
			}
				 
			if (index == screensaverIndex)
			{
				KeyInputMain.commandStateOption =1;
				alertSound.info();
				ScreenSaverSettings  si = new ScreenSaverSettings(display, display.getCurrent(), keyInputMain);
				display.setCurrent(si);
				return;
			}
			
			if (index == displayIndex)
			{
				KeyInputMain.commandStateOption =1;
				alertSound.info();
				DisplaySettings ds = new DisplaySettings(display, display.getCurrent(), screenInfo);
				display.setCurrent(ds);
				return;
			}
			
			if (index == soundsIndex)
			{
				KeyInputMain.commandStateOption =1;
				alertSound.info();
				SoundSettings ss = new SoundSettings(display, display.getCurrent());
				display.setCurrent(ss);
				return;
			}
					
			if (index == exitIndex)
					{
						KeyInputMain.commandStateOption =1;
						alertSound.info();
						// The ending screen is set before requestDestroyApp, so it is the last
						// screen shown as the application is asked to end.
						EndingDisplay ed = new EndingDisplay();
						display.setCurrent(ed);
						ucpMain.requestDestroyApp();
						return;
					}
		  }
			catch (Exception e) { System.out.println(e.getMessage()); }
		}
			
			
			
			else if(c == exitCommand)
				{
					// Restarts the screensaver and repaint state in KeyInputMain before showing
					// prev again, then clears commandState to 0.
					KeyInputMain.commandStateOption =1;
					alertSound.selectLR();
					keyInputMain.screensaverRestart();
					keyInputMain.resetPaint();
					display.setCurrent(prev);
					KeyInputMain.commandState = 0;
					return;
				}
	}
}
