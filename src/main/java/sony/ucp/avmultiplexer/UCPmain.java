/*
 * Starts and stops the application as a MIDlet. The constructor reads the version, startApp sets
 * application details and shows a progress screen, and a second thread runs run() to build the
 * slot, tables, screen info, key input screen and three worker threads. Once the key input screen
 * is current, it starts the workers. Any failure while loading is shown on a LoadingErrorDisplay.
 * destroyApp stops the workers before destroying them and the screens. commandAction opens the
 * status or option menu, guarded by KeyInputMain.commandState.
 */
package sony.ucp.avmultiplexer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import sony.ucp.AlertSound;
import sony.ucp.AppInfo;
import sony.ucp.DisplayBarStatus;
import sony.ucp.KeyInputMain;
import sony.ucp.KnobReaderThread;
import sony.ucp.LcdBar;
import sony.ucp.LoadingException;
import sony.ucp.LoadingProgress;
import sony.ucp.ScreenInfo;
import sony.ucp.ScreenSaver;
import sony.ucp.SelectUnitIdMenu;
import sony.ucp.SetupFiles;
import sony.ucp.Slot;
import sony.ucp.SocketOpenerThread;

public class UCPmain extends MIDlet implements CommandListener, Runnable {
	private Display display;
	private Slot slot;

	private StatusArea statusArea;
	private TenkeyMenu tenkeyMenu;
	private SelectUnitIdMenu selectUnitIdMenu;
	private MenuTable menuTable;
	private CommandTable commandTable;
	private ScreenInfo screenInfo;
	private KeyInputMain keyInputMain;
	private KnobReaderThread knobReaderThread;
	private SocketOpenerThread socketOpenerThread;
	private ClientReceiverThread clientReceiverThread;
	
	private LcdBar lcdBar;
	private LoadingProgress progress;
	private AlertSound alertSound;
	private Thread thread;
	
	private Command statusCommand = new Command ("   Status   ", Command.OK, 1);
	private Command optionCommand = new Command ("   Option   ", Command.CANCEL, 2);
	
	private static final String applicationName= "HKSP-105 HD AUDIO/VIDEO MULTIPLEXER";
	private static final String modelName = "HKSP-105";
	private static final String keyVersion = "MIDlet-Version";

	/**
	 * Used when the MIDlet-Version property is absent.
	 */
	private String version="1.10";

	public UCPmain() {
		try {
			// Failures are ignored so that construction still goes on.
			LoadingProgress.startNewBar();
		} catch (Exception e) {
		} catch (Error e) {}	
		//アプリケーションのバージョンを取得
		display = Display.getDisplay(this);
		
        try{
            // Reads the version from the application descriptor; null keeps the default.
            String appVersion = getAppProperty(keyVersion);
	    	if(appVersion !=null) {
				version = new String(appVersion);
	    	}
	    } catch (NullPointerException npe) {
	    }

	}

	public void startApp() {
		if (progress != null) return; // resumed after pauseApp: all is already running
		try {
			// Static settings are set before the progress screen and loader thread are created.
			ScreenSaver.setFileName("/icons/TopIcon_HKSP-105.png");
			SetupFiles.setHeader("multi");
			AppInfo.setAppName(applicationName);
			AppInfo.setModelName(modelName);
			AppInfo.setVersion(version);
			AppInfo.setUcppType("A");

			progress = new LoadingProgress(applicationName, version);
			display.setCurrent(progress);
			// Loading runs on its own thread so startApp returns and the progress screen can be
			// shown.
			thread = new Thread(this);
			thread.setPriority(Thread.NORM_PRIORITY);
			thread.start();
		} catch (Exception ex){
			LoadingErrorDisplay led 
			= new LoadingErrorDisplay(this, ex);
			display.setCurrent(led);
		} catch (Error er){
			LoadingErrorDisplay led 
			= new LoadingErrorDisplay(this, er, 0x0FF000);
			display.setCurrent(led);
		}
	}

	/**
	 * Nothing is released here, so the progress check in startApp skips reloading on resume.
	 */
	public void pauseApp() {
	}
	
	public void run() {
		try{
		    // The bar counts down from "Starting... 5" to 1 as each stage completes.
		    lcdBar = new LcdBar();
		    lcdBar.displayStatus("                 ");
			slot = new Slot();
			alertSound = new AlertSound(display);
			statusArea = new StatusArea();
			lcdBar.displayStatus("Starting... 5    ");
			
			menuTable = new MenuTable();
			lcdBar.displayStatus("Starting... 4    ");
			commandTable = new CommandTable();
			
			tenkeyMenu =
				new TenkeyMenu(commandTable);
			selectUnitIdMenu =
					new SelectUnitIdMenu();
			
			// Built after the tables because the worker threads and key input screen all take it
			// in their constructors.
			screenInfo = new ScreenInfo(display, menuTable, commandTable, 
					slot, statusArea);
			
			lcdBar.displayStatus("Starting... 3    ");
			socketOpenerThread = new SocketOpenerThread(screenInfo);
		

		        keyInputMain
		        = new KeyInputMain(display, screenInfo, tenkeyMenu, selectUnitIdMenu);
			lcdBar.displayStatus("Starting... 2    ");
			knobReaderThread
			= new KnobReaderThread(screenInfo);
			
			clientReceiverThread
			= new ClientReceiverThread(screenInfo, commandTable, slot);
		    // Commands and listener are attached before the screen is made current.
		    keyInputMain.addCommand(statusCommand);
		    keyInputMain.addCommand(optionCommand);
        	    keyInputMain.setCommandListener(this);
		    lcdBar.displayStatus("Starting... 1    ");
		    display.setCurrent(keyInputMain);
	
		    // Workers start only after every object they use exists and the key input screen is
		    // showing.
		    socketOpenerThread.start();
		    knobReaderThread.start();
		    clientReceiverThread.start();

		    lcdBar.displayStatus("                          ");
		    // References only needed during loading are dropped once it has finished.
		    thread = null;
		    lcdBar = null;
		} catch (LoadingException ex) {
		    LoadingErrorDisplay led 
	    		= new LoadingErrorDisplay(this, ex);
		    	display.setCurrent(led);
		} catch (Exception ex){
			LoadingErrorDisplay led 
			= new LoadingErrorDisplay(this, ex);
			display.setCurrent(led);
		} catch (Error er){
			LoadingErrorDisplay led 
			= new LoadingErrorDisplay(this, er, 0x0FF000);
			display.setCurrent(led);
		}
		// Runs whether loading succeeded or failed.
		try {
			LoadingProgress.endNewBar();
		} catch (Exception e) {
		} catch (Error e) {}
	}
		
	public void destroyApp(boolean unconditional) {
	    try{
		lcdBar = new LcdBar();
		lcdBar.displayStatus("Ending... 5           ");
	
		// Each stop has its own try so one failure does not skip the others; all are stopped
		// before any is destroyed.
		try { knobReaderThread.stop(); } catch (Exception e) {}
		lcdBar.displayStatus("Ending... 4           ");
		try { clientReceiverThread.stop(); } catch (Exception e) {}
		lcdBar.displayStatus("Ending... 3           ");
		try { socketOpenerThread.stop(); } catch (Exception e) {}
		lcdBar.displayStatus("Ending... 2           ");
		try { keyInputMain.destroy(); } catch (Exception e) {}
		lcdBar.displayStatus("Ending... 1           ");
		lcdBar.displayStatus("Ending...             ");
				
		// One try covers all three destroys and the nulling, so an exception in one skips the
		// steps after it.
		try {
			clientReceiverThread.destroy();
			socketOpenerThread.destroy();
			knobReaderThread.destroy();
			
			clientReceiverThread = null;
			socketOpenerThread = null;
			knobReaderThread = null;
			keyInputMain = null;
		} catch (Exception e) {}
		
		try {
	    		screenInfo.destroy();
		} catch (Exception e) {}
		
		try {
			screenInfo = null;
			commandTable = null;
		} catch (Exception e) {}
	
		try { menuTable.destroy(); } catch (Exception e) {}
		try { menuTable.childDestroy(); } catch (Exception e) {}
		
		try {
			menuTable = null;
			slot = null;
		} catch (Exception e) {}	
		
	    } catch (Error e){
	    }
	    
	    // lcdBar may be null if creating it failed above; the exception is swallowed.
	    try {
		lcdBar.displayStatus("                       ");
		lcdBar = null;
	    } catch (Exception e) {
	    } catch (Error er) {}
	}
	
	/**
	 * After cleanup, notifyDestroyed tells the platform the MIDlet has ended.
	 */
	public void requestDestroyApp() {
		destroyApp(true);
		notifyDestroyed();
	}
	
	/**
	 * Depends on run() having created clientReceiverThread.
	 */
	public void requestDefault() {
		clientReceiverThread.changeDefault();
	}

	public void requestStatusMenu() {
		clientReceiverThread.changeStatusMenu();
	}

	public void commandAction(Command c, Displayable s) {
		// While 1, all commands are ignored; it is set below and cleared by StatusMenu's cancel.
		if(KeyInputMain.commandState==1) return;
	
		if (c == statusCommand) {
			// Set before the menu is built so a second press is ignored.
			KeyInputMain.commandState=1;	
			alertSound.selectLR();
			StatusMenu statusMenu
				= new StatusMenu(display, display.getCurrent(), commandTable, slot, this, keyInputMain);
			// The receiver is given the menu before it is shown and before its read command is
			// sent.
			clientReceiverThread.doStatusMenu(statusMenu);
			Display.getDisplay(this).setCurrent(statusMenu);
			keyInputMain.screensaverReset();
			keyInputMain.resetPaint();
			// Clears any block left by an earlier StatusMenu's cancel.
			StatusMenu.commandState=0;	
			statusMenu.sendReadCommand();
			
		} else if (c == optionCommand) {
			KeyInputMain.commandState=1;	
			alertSound.selectLR();
			OptionMenu optionMenu
				= new OptionMenu(display, display.getCurrent(), this, screenInfo, keyInputMain);
			Display.getDisplay(this).setCurrent(optionMenu);
			keyInputMain.screensaverReset();
			keyInputMain.resetPaint();
			KeyInputMain.commandStateOption=0;	
		}
			// Runs for any command that passes the guard, including ones matching neither branch.
			DisplayBarStatus.erase();
	}
}
