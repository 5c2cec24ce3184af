/*
 * Runs a save/restore flow for snapshot files on a removable storage card. A two-option chooser
 * leads to an insert prompt. A background thread then initializes and mounts the card and opens
 * either a save form or a file list sorted newest first. Saving writes statusMenu's current values
 * as "command#value" lines between "#1", "#2" and "#3" markers; restoring parses such a file into
 * rvalueString/rvalueString2 for a preview, then sends each line after the comment line over
 * statusMenu's data connection. Every screen routes its commands to commandAction here, which
 * picks the next step by Command identity and by indexSaveRestore. That index must be set by OK
 * before Go starts the worker threads, which share this object's fields with the UI thread.
 */
package sony.ucp;

import com.sun.cldc.io.j2me.storage.Protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.KeyboardCanvas;

import se.imsys.FileSystemControl;

public class DefaultAppliSetupFileMenu extends Canvas implements CommandListener{
	///////////////////////////
	// member area
	///////////////////////////
	// handle for menu control 
	private Display display;
	private Displayable prev;
	
	/////////////////
	// COMMANDS
	private Command okCommand = new Command("   OK   ", Command.OK, 1);
	/**
	 * Commands are told apart by reference in commandAction, so objects with the same label
	 * (several Cancel and Back commands) lead to different outcomes: a plain return, an unmount
	 * before returning, or a return to the file list.
	 */
	private Command exitCommand = new Command("   Cancel   ", Command.CANCEL, 1);
	private Command goCommand = new Command("   Go   ", Command.OK, 1);
	private Command backCommand = new Command("   Back   ", Command.CANCEL, 1);
	private Command retryCommand = new Command("   Retry   ", Command.OK, 1);
	private Command saveCommand = new Command("   Execute   ", Command.OK, 1);
	private Command cancelCommand = new Command("   Cancel   ", Command.CANCEL, 1);
	private Command doneCommand = new Command("   Done   ", Command.OK, 1);
	private Command selectCommand = new Command("   Select   ", Command.OK, 1);
	private Command cancelRestoreCommand = new Command("   Cancel   ", Command.CANCEL, 1);
	private Command restoreCommand = new Command("   Execute   ", Command.OK, 1);
	private Command backRestoreCommand = new Command("   Back   ", Command.CANCEL, 1);
	private Command backUnmountCommand = new Command("   Back   ", Command.CANCEL, 1);
	private Command yesWriteCommand = new Command("   Yes   ", Command.OK, 1);
	private Command noWriteCommand = new Command("   No   ", Command.CANCEL, 1);
	
	// font 
	protected Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, 0);
	
	// rectangle object
	private SheetBox sheetBox;
	private TitleBox titleBox;
	private ChoiceBox choiceBox;
	
	// index
	private int saveIndex;
	/**
	 * Indexes returned by choiceBox.append for the two options; commandAction, pointerPressed and
	 * the init thread compare against these rather than fixed numbers.
	 */
	private int restoreIndex;
	
	// color of background
	private int colorOfBackground = CommonValueOfScreen.getColorOfBackground();
	
	// alert sound 
	private AlertSound as;
	
	// Displayable menu
	private DisplayTextMenu inMsMenu;
	/**
	 * Screens are built on demand by commandAction or the worker threads, and each new one
	 * replaces the previous reference; saveMenu and restoreMenu are later updated from worker
	 * threads through setTexts and repaintRequest.
	 */
	private DisplayTextMenu checkMsMenu;
	private DisplayTextMenu errorMsMenu;
	protected SaveSetupFileMenu saveMenu;
	private RestoreSetupFileMenu restoreMenu;
	private SetupFileListMenu listMenu;
	
	/// background 
	private BackgroundMemoryStickInit backgroundMemoryStickInit;
	/**
	 * backgroundMemoryStickInit is kept so Retry can run the same runnable again on a fresh
	 * thread, reusing its fields such as defaultFileName.
	 */
	private BackgroundSavingSetupFile backgroundSavingSetupFile;
	private BackgroundRestoringSetupFile backgroundRestoringSetupFile;
	
	// status menu
	protected DefaultStatusMenu statusMenu;
	
	// Titles
	private static final String saveTitle = new String("Save Snapshot File");
	/**
	 * saveTitle and restoreTitle are also used by the nested static screen classes.
	 */
	private static final String restoreTitle = new String("Restore Snapshot File");
	private static final String saverestoreTitle = new String("Save/Restore Snapshot File");
	
	// Messages
	private static final String insertMessage = new String("Please insert the Memory Stick.");
	/**
	 * initErrorMessage, mountErrorMessage, readSetupFileErrorMessage and saveSetupFileErrorMessage
	 * get a decoded error text appended when shown.
	 */
	private static final String initErrorMessage = new String("Memory Stick Init Error -> ");
	private static final String mountErrorMessage = new String("Mount Error -> ");
	private static final String recordErrorMessage = new String("Read Record Store Error");
	private static final String filesystemErrorMessage = new String("Read File System Error");
	private static final String makelistErrorMessage = new String("Make File List Error");
	private static final String readSetupFileErrorMessage = new String("Read Snapshot File Error");
	private static final String restoreSetupFileErrorMessage = new String("Restoring Snapshot File Error");
	private static final String restoredSetupFileMessage = new String("Snapshot File is restored.");
	private static final String restoringSetupFileMessage = new String("Restoring Snapshot File ...");
	private static final String savingSetupFileMessage = new String("Saving Snapshot File ...");
	private static final String saveSetupFileErrorMessage = new String("Saving Snapshot File Error");
	private static final String savedSetupFileMessage = new String("Snapshot File is saved.");
	private static final String notreadyErrorMessage = new String("Saving data is not ready.");
	private static final String invalidErrorMessage = new String("File Name is invalid.");
	private static final String srMenuMessage = new String("Please choose operation. Save or Restore?");
	private static final String invalidFileErrorMessage = new String("Snapshot File is invalid.");
	private static final String noCommErrorMessage = new String("No Communication.");
	private static final String noListErrorMessage = new String("Snapshot Files cannot be found in the Memory Stick.");
	private static final String overwriteMessage = new String("The file already exists. Do you overwrite it?");
		
	// colors for message on the display
	protected static final int mesColor = 0x0000FFFF;	// Message(Normal) Color
	protected static final int errColor = 0x00FF0000;	// Error Color
	protected static final int stsColor = 0x00FFFF00;	// Status Color
			
	// directory for memory stick
	protected String msDirectory = new String("/mnt/MSSONY/PRO/UCP/");

	// variable for make list 
	private int indexSaveRestore = 0;
	/**
	 * boolSave is set true when the save form opens and is toggled by the file-name check in
	 * SaveSetupFileMenu.paint; Execute refuses to save while it is false. boolRestore starts true
	 * for each selected file and is cleared by displaySetupFile when the contents fail its checks.
	 */
	private boolean boolSave;
	private boolean boolRestore;
	/**
	 * Comment line of the selected file; displaySetupFile also stores the text after that line in
	 * sendCommands, which the restoring thread sends later.
	 */
	private String commentsRestore = "";

	// send commands from file 
	private String sendCommands;
	
	// wait time
	protected int waitTimeRestore = 2000;	// Restoring wait Time(ms)

	// extension of appli
	protected String appliExtension = new String("");
	
	// variable for setup file
	public int[] rcommandIds = { 0 };
	/**
	 * Parallel arrays sized by replaceStatus: rcommandIds[i] holds the numeric ID from
	 * statusTable[i][1] and rvalueString[i] the value read from a file for that row; the "2"
	 * arrays do the same for statusTable2. paintStatus indexes rvalueString by statusTable row, so
	 * both must keep the same length.
	 */
	public int[] rcommandIds2 = { 0 };
	public String[] rvalueString = { "" };
	public String[] rvalueString2 = { "" };
	
	// Status table. Column0:Comment, Column1:Command ID
	protected String statusTable[][] = {
			{ "", "" }
			};

	/**
	 * Rows drawn in the right column by paintStatus, with the same two-column layout as
	 * statusTable.
	 */
	protected String statusTable2[][] = {
			{ "", "" }
			};
	
	// error detail of the memory stick while reading a setup file
	private String errorListMemoryStick;
	
	/////////////////
	// constructor
	public DefaultAppliSetupFileMenu( Display display, Displayable prev, DefaultStatusMenu statusMenu ) {
		// prev is shown again on Cancel and after Done. The constructor builds the chooser with
		// Save and Restore, focuses it, installs the default one-row status tables through
		// replaceStatus and plays the confirm sound.
		this.display = display;
		this.prev = prev;
		
		// get status menu
		this.statusMenu = statusMenu;

		// alert sound
		this.as = new AlertSound(this.display);

		// add commands
		this.addCommand(exitCommand);
		this.addCommand(okCommand);
		this.setCommandListener(this);
		
		// get SheetBox
		this.sheetBox = new SheetBox( 10, 10 + 50, 620, 460 - 10 - 60 );
		
		// get TitleBox
		this.titleBox = new TitleBox( saverestoreTitle, 10, 10 );

		// get ChoiceBox
		this.choiceBox = new ChoiceBox( srMenuMessage, 20, 10 + 60 );
		// The indexes are stored so later comparisons do not depend on the order in which the
		// options were added.
		saveIndex = this.choiceBox.append("Save");
		restoreIndex = this.choiceBox.append("Restore");
		this.choiceBox.focus();
		
		// replace status table
		this.replaceStatus(statusTable, statusTable2);

		// confirm sound when enter this
		this.as.confirm(); 
	}
	
	// Paint 
	public void paint( Graphics g ){
		// Fills the whole 640x460 area before drawing the boxes, so nothing from a previous screen
		// remains.
		g.setColor( this.colorOfBackground );
		g.fillRect( 0, 0, 640, 460 );
		this.sheetBox.displaySheetBox( g );
		this.titleBox.displayTitleBox( g );
		this.choiceBox.displayChoiceBox( g );
	}

	///////////////////////////////
	//  pointer
	///////////////////////////////
	protected void pointerPressed( int x, int y ){
		// Taps in the band y 65..160 choose by x: 25..85 picks Save and 105..185 picks Restore. A
		// tap in the band outside both ranges still repaints; taps outside the band are ignored.
		if( 65 <= y && y <= 160 ){	// y coordinate
			if( 25 <= x && x <= 85 ){
				this.choiceBox.go( this.saveIndex );
				this.choiceBox.choice();
			}
			else if( 105 <= x && x <= 185 ){
				this.choiceBox.go( this.restoreIndex );
				this.choiceBox.choice();
			}
			this.repaint();
			this.serviceRepaints();
		}
	}

	///////////////////////////////
	//  Game Key
	///////////////////////////////
	protected void keyPressed( int code ){
		// LEFT and RIGHT step the choice and select it, and FIRE selects the focused option. UP
		// and DOWN change nothing but still repaint; any other key returns without repainting.
		int action;
        
		action = this.getGameAction( code );
		switch( action ){
			case UP:
			case DOWN:
				break;

			case LEFT:
				this.choiceBox.back();
				this.choiceBox.choice();
				break;

			case RIGHT:
				this.choiceBox.next();
				this.choiceBox.choice();
				break;

			case FIRE:
				this.choiceBox.choice();
				break;

			default:
				return;
		}
		
		this.repaint();
		this.serviceRepaints();
	}

	// check value of status menu
	protected boolean checkValueStringOfStatusMenu(){
		// Returns false as soon as any main or sub value in statusMenu is an empty string, and
		// saving is refused in that case. With both arrays empty it returns true.
		boolean result = true;
		
		// update valueString
		for( int i = this.statusMenu.valueString.length - 1 ; i >= 0 ; i-- ){
			if( this.statusMenu.valueString[i].equals("") ){
				return false;
			}
		}
		for( int i = this.statusMenu.valueString2.length - 1 ; i >= 0 ; i-- ){
			if( this.statusMenu.valueString2[i].equals("") ){
				return false;
			}
		}
	
		return result;
	}

	// command action event
	public void commandAction( Command c, Displayable d ){
		// ok command 
		if( c == okCommand ){
			// OK stores the chosen index in indexSaveRestore, which later selects titles and the
			// branch the init thread takes. Any index other than saveIndex takes the restore
			// branch.
			this.as.selectLR();

			// get index 
			this.indexSaveRestore = this.choiceBox.getChoiceIndex();

			// save
			if( this.indexSaveRestore == this.saveIndex ){
				// check values or not 
				boolean boolOK = true;
				// Save needs every status value to be present; otherwise a warning screen with
				// Back is shown and the card is never touched.
				boolOK = this.checkValueStringOfStatusMenu();

				// if ok, then the process is going down.
				if( boolOK == false ){
					this.as.warning();
					this.errorMsMenu = new DisplayTextMenu( this, saveTitle, notreadyErrorMessage );
					this.errorMsMenu.setTextColor( errColor );
					this.errorMsMenu.addCommand( backCommand );
					this.errorMsMenu.setCommandListener( this );
					this.display.setCurrent(this.errorMsMenu);
					return;
				}

				this.as.confirm();
				this.inMsMenu = new DisplayTextMenu( this, saveTitle, insertMessage );
				this.inMsMenu.addCommand( goCommand );
				this.inMsMenu.addCommand( backCommand );
				this.inMsMenu.setCommandListener( this );
				this.display.setCurrent(this.inMsMenu);
			}
			// restore
			else {
				this.as.confirm();
				this.inMsMenu = new DisplayTextMenu( this, restoreTitle, insertMessage );
				this.inMsMenu.addCommand( goCommand );
				this.inMsMenu.addCommand( backCommand );
				this.inMsMenu.setCommandListener( this );
				this.display.setCurrent(this.inMsMenu);
			}
		}

		// exit command
		else if( c == exitCommand ){
			this.as.selectLR();
			// Leaves the flow and returns to the screen passed to the constructor.
			this.display.setCurrent(prev);
		}

		// Go command
		else if( c == goCommand ){
			this.as.selectLR();
			
			// Check type ( Save or Restore )
			if( this.indexSaveRestore == this.saveIndex ){
				// The checking screen has no commands; it stays until the init thread replaces it
				// with an error screen, the save form or the file list.
				this.checkMsMenu = new DisplayTextMenu( this, saveTitle, "Checking the Memory Stick..." );
				this.checkMsMenu.setCommandListener( this );
				this.display.setCurrent(this.checkMsMenu);
			}
			else {
				this.checkMsMenu = new DisplayTextMenu( this, restoreTitle, "Checking the Memory Stick..." );
				this.checkMsMenu.setCommandListener( this );
				this.display.setCurrent(this.checkMsMenu);
			}
			
			// initialize Memory Stick in background
			this.backgroundMemoryStickInit = new BackgroundMemoryStickInit(this);
			// Initialization and mounting run on their own thread so the UI thread is not blocked;
			// the thread reads the indexSaveRestore value set by OK.
			new Thread( backgroundMemoryStickInit ).start();
		}
	
		// Back Command
		else if( c == backCommand ){
			this.as.selectLR();
			// Back from the insert prompt or an init error returns to the chooser without
			// unmounting; the write-protect path unmounts before offering it.
			this.display.setCurrent(this);
		}
			
		// Cancel Command
		else if( c == cancelCommand ){
			// Cancel comes from the save form or the file list, where the card is mounted, so it
			// unmounts before returning to the chooser.
			this.as.selectLR();

			// memory stick unmount
			this.memoryStickUnmount();

			this.display.setCurrent(this);
		}

		// Retry Command
		else if( c == retryCommand ){
			this.as.selectLR();
			// Shows the checking screen again and reruns the same init runnable on a new thread,
			// repeating init and mount from the start.
			this.display.setCurrent( checkMsMenu );
			new Thread( backgroundMemoryStickInit ).start();
		}
				
		// Save Command
		else if( c == saveCommand ){
			this.as.selectLR();

			// boolSave is false after an invalid file name was entered, so Execute only warns.
			if( this.boolSave == false ){
				this.as.warning();
				return;
			}

			// check savefiles
			if( isFileExists( msDirectory + this.saveMenu.getFileName() ) ){
				// An existing file with that name puts the form into a confirm state: editing is
				// locked, Execute/Cancel are replaced by Yes/No, and the overwrite question is
				// shown in the error color.
				this.as.warning();
				
				this.saveMenu.noModify();
				this.saveMenu.setTexts( overwriteMessage );
				this.saveMenu.setTextColor( errColor );
				this.saveMenu.removeCommand( saveCommand );
				this.saveMenu.removeCommand( cancelCommand );
				this.saveMenu.addCommand( yesWriteCommand );
				this.saveMenu.addCommand( noWriteCommand );
				this.saveMenu.repaintRequest();
				return;
			}
			
			// change display
			this.saveMenu.noModify();
			// Editing is locked and Execute/Cancel are removed before the write starts, so the
			// same save cannot be triggered twice; the thread adds Done or Back afterwards.
			this.saveMenu.setTexts( savingSetupFileMessage );
			this.saveMenu.setTextColor( mesColor );
			this.saveMenu.removeCommand( saveCommand );
			this.saveMenu.removeCommand( cancelCommand );
			this.saveMenu.repaintRequest();

			// save setup file in background
			this.backgroundSavingSetupFile = new BackgroundSavingSetupFile(this);
			new Thread( backgroundSavingSetupFile ).start();
		}

		// Yes write Command
		else if( c == yesWriteCommand ){
			// Yes runs the same save path without checking whether the file exists.
			this.as.selectLR();
			
			this.saveMenu.noModify();
			this.saveMenu.setTexts( savingSetupFileMessage );
			this.saveMenu.setTextColor( mesColor );
			this.saveMenu.removeCommand( yesWriteCommand );
			this.saveMenu.removeCommand( noWriteCommand );
			this.saveMenu.repaintRequest();

			// save setup file in background
			this.backgroundSavingSetupFile = new BackgroundSavingSetupFile(this);
			new Thread( backgroundSavingSetupFile ).start();
		}

		// No write Command
		else if( c == noWriteCommand ){
			this.as.selectLR();
			// No undoes the confirm state: editing is unlocked, the message cleared and
			// Execute/Cancel restored.
			this.saveMenu.toModify();
			this.saveMenu.setTexts( "" );
			this.saveMenu.setTextColor( mesColor );
			this.saveMenu.removeCommand( yesWriteCommand );
			this.saveMenu.removeCommand( noWriteCommand );
			this.saveMenu.addCommand( saveCommand );
			this.saveMenu.addCommand( cancelCommand );
			this.saveMenu.repaintRequest();
		}

		// Done Command
		else if( c == doneCommand ){
			// Done follows a successful save or restore. The card is unmounted, statusMenu's
			// display erased and the previous screen shown, all before statusMenu sends its read
			// command.
			this.as.selectLR();

			// memory stick unmount
			this.memoryStickUnmount();

			// eraseDisplay for status Menu
			this.statusMenu.eraseDisplay();
			
			this.display.setCurrent(prev);

			// retrieve commands
			this.statusMenu.sendReadCommand();
		}

		// Back Command
		else if( c == backUnmountCommand ){
			// Back after a card or file error unmounts first, then returns to the chooser.
			this.as.selectLR();

			// memory stick unmount
			this.memoryStickUnmount();

			this.display.setCurrent(this);
		}
			
		// Select Command
		else if( c == selectCommand ){
			this.as.selectLR();
			this.selectDisplaySetupFile();	
		}

		// Back Restore Command
		else if( c == backRestoreCommand ){
			// Returns to the same list object, so its cursor and scroll position are kept.
			this.as.selectLR();
			this.display.setCurrent(this.listMenu);
		}

		// Restore Command
		else if( c == restoreCommand ){
			this.as.selectLR();

			// Restore is refused while statusMenu's connection reports no stream; Execute and Back
			// stay in place for another try.
			if( this.statusMenu.dataLanClient.isStreamConnection() == false ){
				this.as.warning();
				this.restoreMenu.setTexts( noCommErrorMessage );
				this.restoreMenu.setTextColor( errColor );
				this.restoreMenu.repaintRequest();
				return;
			}
			
			// change display
			this.restoreMenu.setTexts( restoringSetupFileMessage );
			this.restoreMenu.setTextColor( mesColor );
			this.restoreMenu.removeCommand( restoreCommand );
			this.restoreMenu.removeCommand( backRestoreCommand );
			this.restoreMenu.repaintRequest();

			this.backgroundRestoringSetupFile = new BackgroundRestoringSetupFile(this);
			new Thread( backgroundRestoringSetupFile ).start();
		}
	}

	// check file exists OR NOT
	private boolean isFileExists( String file ){
		// Opens the path through the storage protocol. An IOException on open is swallowed, and
		// prim_exists decides the result.
		Protocol f = new Protocol();
		try{
			f.prim_openProtocol( file, null, 0 );
		}
		catch( IOException ioe ){
		}
		
		// check exists OR NOT
		if( f.prim_exists() ){
			return true;
		}
		return false;
	}

	// initialization for rValueString
	protected void initRValue(){
		// restore value 
		for( int i = this.rvalueString.length - 1; i >= 0; i-- ){
			// Clears the preview values so rows missing from the next file show empty.
			this.rvalueString[i] = "";
		}
		for( int i = this.rvalueString2.length - 1; i >= 0; i-- ){
			this.rvalueString2[i] = "";
		}
	}
	
	// select display a setup file
	private void selectDisplaySetupFile(){
		// Each selection starts with boolRestore true and commentsRestore empty. A read failure
		// shows the error with Back-with-unmount and no Restore command. A file that reads but
		// fails the checks shows the preview with an invalid-file warning and only Back to the
		// list.
		this.boolRestore = true;
		this.commentsRestore = "";
			
		// initialization of rvaluestring
		this.initRValue();

		// open and read a file
		if( displaySetupFile() == false ){
			this.as.error();
			this.restoreMenu = new RestoreSetupFileMenu( this, commentsRestore );
			this.restoreMenu.setTexts( readSetupFileErrorMessage + this.errorListMemoryStick );
			this.restoreMenu.setTextColor(	errColor );
			this.restoreMenu.addCommand( backUnmountCommand );
			this.restoreMenu.setCommandListener( this );
			this.display.setCurrent(this.restoreMenu);
			return;
		}

		// display setup file
		this.restoreMenu = new RestoreSetupFileMenu( this, commentsRestore );
		
		// check contents 
		if( boolRestore ){
			this.as.confirm();
			this.restoreMenu.addCommand(restoreCommand);
		}
		else{
			this.as.warning();
			this.restoreMenu.setTexts( invalidFileErrorMessage );
			this.restoreMenu.setTextColor(	errColor );
		}
		this.restoreMenu.addCommand( backRestoreCommand );
		this.restoreMenu.setCommandListener( this );
		this.display.setCurrent(this.restoreMenu);
	}

	// error message of Memory Stick 
	private String errorMessageOfMemoryStick( int error ){
		
		// Maps a card error code to the text listed for it. Unlisted codes fall to the default
		// text with the number inside the parentheses, so -120 yields that text ending in "(
		// -120)".
		String errorStatus = new String("");
		
		switch( error ){
		
			case -146	: // FLASH READ(FG) ERROR
				errorStatus = new String("FLASH READ(FG) ERROR");
				break;
			case -145	: // FLASH READ(EX) ERROR
				errorStatus = new String("FLASH READ(EX) ERROR");
				break;
			case -144	: // FLASH READ(D) ERROR
				errorStatus = new String("FLASH READ(D) ERROR");
				break;
			case -143	: // FLASH ERROR
				errorStatus = new String("FLASH ERROR");
				break;
			case -142	: // COMMAND NACK ERROR
				errorStatus = new String("COMMAND NACK ERROR");
				break;
			case -141	: // TIMEOUT ERROR
				errorStatus = new String("TIMEOUT ERROR");
				break;
			case -140	: // FLASH ERASE ERROR
				errorStatus = new String("FLASH ERASE ERROR");
				break;
			case -135	: // HOST CRC ERROR
				errorStatus = new String("HOST CRC ERROR");
				break;
			case -132	: // HOST TIMEOUT ERROR
				errorStatus = new String("HOST TIMEOUT ERROR");
				break;
			case -131	: // CORRECTABLE ERROR
				errorStatus = new String("CORRECTABLE ERROR");
				break;
			case -118	: // MEMORY STICK INITIAL ERROR
				errorStatus = new String("MEMORY STICK INITIAL ERROR");
				break;
			case -117	: // MEMORY STICK TYPE ERROR
				errorStatus = new String("MEMORY STICK TYPE ERROR");
				break;
			case -114	: // NO MEMORY STICK
				errorStatus = new String("NO MEMORY STICK");
				break;
			case -111	: // MEMORY STICK LOCKED
				errorStatus = new String("MEMORY STICK LOCKED");
				break;
			case -108	: // NO BOOT BLOCK
				errorStatus = new String("NO BOOT BLOCK");
				break;
			case -107	: // FLASH READ ONLY ERROR
				errorStatus = new String("FLASH READ ONLY ERROR");
				break;
			case -106	: // MEMORY STICK WRITE ERROR
				errorStatus = new String("MEMORY STICK WRITE ERROR");
				break;
			case -103	: // MBR/PBR BLOCK STATUS ERROR
				errorStatus = new String("MBR/PBR BLOCK STATUS ERROR");
				break;
			case -101	: // MEMORY STICK ABNORMAL ERROR
				errorStatus = new String("MEMORY STICK ABNORMAL ERROR");
				break;
			default:
				errorStatus = new String( "MEMORY STICK ERROR ( " + error + ")" );
				break;
		}
		
		return errorStatus;
	}

	// error message of FileSystem 
	private String errorMessageOfFileSystem( int error ){
		
		// Same kind of mapping for file system results such as the mount return value; unlisted
		// codes get the default text with the number appended.
		String errorStatus = new String("");
		
		switch( error ){
		
			case -59	: // BAD ARGUMENTS
				errorStatus = new String("BAD ARGUMENTS");
				break;
			case -55	: // FILE IN USE
				errorStatus = new String("FILE IN USE");
				break;
			case -54	: // PATH TOO LONG
				errorStatus = new String("PATH TOO LONG");
				break;
			case -53	: // BAD CHAIN
				errorStatus = new String("BAD CHAIN");
				break;
			case -52	: // NO SPACE
				errorStatus = new String("NO SPACE");
				break;
			case -51	: // END OF CLUSTERCHAIN
				errorStatus = new String("END OF CLUSTERCHAIN");
				break;
			case -50	: // NOT FAT FILE SYSTEM
				errorStatus = new String("NOT FAT FILE SYSTEM");
				break;
			case -49	: // THIS IS A PIPE
				errorStatus = new String("THIS IS A PIPE");
				break;
			case -48	: // DIRECTORY IS NOT EMPTY
				errorStatus = new String("DIRECTORY IS NOT EMPTY");
				break;
			case -47	: // NOT A SYMBOL LINK
				errorStatus = new String("NOT A SYMBOL LINK");
				break;
			case -46	: // IT EXISTS ALREADY
				errorStatus = new String("IT EXISTS ALREADY");
				break;
			case -45	: // END OF FILE
				errorStatus = new String("END OF FILE");
				break;
			case -44	: // NOT A DIRECTORY OR A FILE
				errorStatus = new String("NOT A DIRECTORY OR A FILE");
				break;
			case -43	: // END OF DIRECTORY
				errorStatus = new String("END OF DIRECTORY");
				break;
			case -42	: // BAD FILE FORMAT
				errorStatus = new String("BAD FILE FORMAT");
				break;
			case -41	: // BAD FILE DESCRIPTOR
				errorStatus = new String("BAD FILE DESCRIPTOR");
				break;
			case -40	: // FILE IS NOT OPEN
				errorStatus = new String("FILE IS NOT OPEN");
				break;
			case -39	: // FILE SYSTEM LOCKED
				errorStatus = new String("FILE SYSTEM LOCKED");
				break;
			case -38	: // READ ONLY MEMORY
				errorStatus = new String("READ ONLY MEMORY");
				break;
			case -37	: // WRITE ERROR
				errorStatus = new String("WRITE ERROR");
				break;
			case -36	: // READ ERROR
				errorStatus = new String("READ ERROR");
				break;
			case -35	: // NOT IMPLEMENTED
				errorStatus = new String("NOT IMPLEMENTED");
				break;
			case -34	: // DEVICE USED (CANNOT UMOUNT)
				errorStatus = new String("DEVICE USED (CANNOT UMOUNT)");
				break;
			case -33	: // NO SUCH DEVICE
				errorStatus = new String("NO SUCH DEVICE");
				break;
			case -32	: // BAD FILE SYSTEM
				errorStatus = new String("BAD FILE SYSTEM");
				break;
			case -31	: // NO MEMORY SPACE
				errorStatus = new String("NO MEMORY SPACE");
				break;
			case -30	: // FILE IS NOT FOUND
				errorStatus = new String("FILE IS NOT FOUND");
				break;
			default:
				errorStatus = new String( "UNKNOWN FILE SYSTEM ERROR ( " + error + ")" );
				break;
		}
		
		return errorStatus;
	}

	// save file to memory stick internal
    protected void saveFileInternal() throws Exception{
    	// Opens the file through a file connection and writes, each line ending in "\r\n": the
    	// comment, "#1", one line per enabled main row, "#2", the enabled sub rows, then "#3".
    	// Rows with statusDisable set are skipped. Each line is the commandTable text for the
    	// row's ID, '#', then the value at the same index, so a command "ABC" with value "12"
    	// gives "ABC#12". commandIds, statusDisable and valueString must have matching lengths.
    	// The stream is closed in finally even if a write throws; an open failure goes straight to
    	// the caller.
    	OutputStream os;
	    os = Connector.openOutputStream("file:" + msDirectory + this.saveMenu.getFileName() );
	    try{

		os.write( this.saveMenu.getComments().getBytes() );
		os.write( "\r\n".getBytes() );
		os.write( "#1".getBytes() );
		os.write( "\r\n".getBytes() );

		// main status menu
		for( int i = 0 ; i < this.statusMenu.commandIds.length ; i++ ){

			if( this.statusMenu.statusDisable[i] == false ){
				os.write( this.statusMenu.commandTable.getCommand( this.statusMenu.commandIds[i] ).getBytes() );
				os.write( "#".getBytes() );

				// write values 
				os.write( this.statusMenu.valueString[i].getBytes() );
				os.write( "\r\n".getBytes() );
			}
		}
		
		os.write( "#2".getBytes() );
		os.write( "\r\n".getBytes() );

		// sub status menu
		for( int i = 0 ; i < this.statusMenu.commandIds2.length ; i++ ){

			if( this.statusMenu.statusDisable2[i] == false ){
				os.write( this.statusMenu.commandTable.getCommand( this.statusMenu.commandIds2[i] ).getBytes() );
				os.write( "#".getBytes() );

				// write values 
				os.write( this.statusMenu.valueString2[i].getBytes() );
				os.write( "\r\n".getBytes() );
			}
		}

		os.write( "#3".getBytes() );
		os.write( "\r\n".getBytes() );
	    }finally{
        os.close();
	    }
    }
    
	///////////////////////////////
	// Inner class for background
	///////////////////////////////
	// save setup file
	private class BackgroundSavingSetupFile implements Runnable {
		/**
		 * Writes the snapshot on a worker thread, then updates saveMenu; it reads saveMenu,
		 * memError and statusMenu from the enclosing object.
		 */
		DefaultAppliSetupFileMenu menu;
		private String errorSaveMemoryStick;

		// Constructor 
		public BackgroundSavingSetupFile( DefaultAppliSetupFileMenu menu ){
			this.menu = menu;
		}
		
		// run
		public void run(){
			
			// On failure saveSetupFile has already shown the error with Back-with-unmount, so run
			// just stops.
			if( !saveSetupFile() ){
				return;
			}

			// confirm sound
			as.alarm();

			// change display
			saveMenu.setTexts( savedSetupFileMessage );
			saveMenu.setTextColor( mesColor );
			saveMenu.addCommand( doneCommand );
			saveMenu.repaintRequest();
		}

		/**
		 * Creates each directory level in turn down to the save folder. Each IOException is
		 * ignored, so a level that already exists does not stop the deeper ones from being
		 * created.
		 */
		private void makeDirMSSONYPROUCP() throws IOException{
			// make directory
			Protocol f = new Protocol();
			try{
				f.prim_openProtocol("/mnt", null, 0);
			}
			catch( IOException ioe ){
			}
		
			try{
				f.prim_createDirectoryAndSelect("/mnt/MSSONY");
			}
			catch( IOException ioe ){
			}
			
			try{
				f.prim_createDirectoryAndSelect("/mnt/MSSONY/PRO");
			}
			catch( IOException ioe ){
			}
			
			try{
				f.prim_createDirectoryAndSelect("/mnt/MSSONY/PRO/UCP");
			}
			catch( IOException ioe ){
			}
		}
		
		// save setup file
		private boolean saveSetupFile(){
			// Returns true after a successful write. If memError equals -111, which the message
			// table lists as locked, nothing is written. Otherwise one write is tried; on any
			// exception the directory chain is created and the write tried a second time. A second
			// failure reads the card error and appends its text when nonzero. On error it shows
			// the message with Back-with-unmount and returns false.
			int ret = 0;
			this.errorSaveMemoryStick = new String("");

			// check rediness of Memory Stick (-111: MEMORY STICK LOCKED)
			if( memError != -111 ){
				// save file to internal
				try{
					saveFileInternal();
				}
				catch (Exception e){
					// retry to check whether directory exists or not
					try{
						// make directory
						makeDirMSSONYPROUCP();
					}
					catch ( Exception e2 ){}
					
					// retry
					try{
						saveFileInternal();
					}
					catch ( Exception e3 ){

						// not retry again
						int error = FileSystemControl.memoryStickError();
						if( error != 0 ){
							this.errorSaveMemoryStick = " - " + errorMessageOfMemoryStick( error );
						}
						ret = -1;
					}
				}
			}
			else {
				this.errorSaveMemoryStick = " - " + errorMessageOfMemoryStick( memError );
				ret = -1;
			}

			// error process 
			if( ret < 0 ){
				as.error();
				saveMenu.setTexts( saveSetupFileErrorMessage + this.errorSaveMemoryStick );
				saveMenu.setTextColor(	errColor );
				saveMenu.addCommand( backUnmountCommand );
				saveMenu.repaintRequest();
				return false;
			}
			return true;
		}
	}

	// protected method for replace status. Column0:Comment, Column1:Command ID
	protected void replaceStatus( String[][] sTable, String[][] sTable2 ){
		// save status table
		this.statusTable = sTable;
		this.statusTable2 = sTable2;

		// get value lengthes
		this.rcommandIds = new int[ sTable.length ];
		this.rcommandIds2 = new int[ sTable2.length ];
		this.rvalueString = new String[ sTable.length ];
		this.rvalueString2 = new String[ sTable2.length ];

		for( int i = this.rvalueString.length - 1 ; i >= 0 ; i-- ){
			this.rvalueString[i] = new String("");
		}
		for( int i = this.rvalueString2.length - 1 ; i >= 0 ; i-- ){
			this.rvalueString2[i] = new String("");
		}

		// get command Ids
		for( int i = this.rcommandIds.length - 1 ; i >= 0 ; i-- ){
			try{
				this.rcommandIds[i] = Integer.parseInt( sTable[i][1] );
			}
			catch( Exception e ){
				this.rcommandIds[i] = 0;
			}
		}
		for( int i = this.rcommandIds2.length - 1 ; i >= 0 ; i-- ){
			try{
				this.rcommandIds2[i] = Integer.parseInt( sTable2[i][1] );
			}
			catch( Exception e ){
				this.rcommandIds2[i] = 0;
			}
		}
	}

	// Update parameters by command ID
	public void updateParamFromCommandId( int commandId, String status ){
		// check rcommandIds
		for( int i = this.rcommandIds.length - 1 ; i >= 0 ; i-- ){
			// Stores status in the first row whose ID matches, scanning the main table from its
			// last row down and then the sub table. An ID found in neither is ignored. When
			// several rows share an ID only the highest-index one in the first table that has it
			// is updated, and rows whose ID parsed to 0 match a lookup result of 0.
			if( this.rcommandIds[i] == commandId ){
				this.rvalueString[i] = status;
				return;
			}
		}
		// check rcommandIds2
		for( int i = this.rcommandIds2.length - 1 ; i >= 0 ; i-- ){
			if( this.rcommandIds2[i] == commandId ){
				this.rvalueString2[i] = status;
				return;
			}
		}
	}
	
	// display a setup file
	private boolean displaySetupFile(){
		// Reads the file selected in listMenu. Its first line becomes commentsRestore, and the
		// text after it is kept in sendCommands. Each later line containing '#' is split at the
		// first '#': the part before is looked up in commandTable and the rest is stored through
		// updateParamFromCommandId. For "c\r\n#1\r\nABC#5\r\n" the comment is "c", "#1" splits
		// into "" and "1", and ABC gets "5", with numRN 3. A line without '#' marks the file
		// invalid, and text after the last "\r\n" is not parsed. Any exception returns false, with
		// a card error text when one is reported.
		InputStream is;
	    int numRN = 0;
	    this.errorListMemoryStick = new String("");

	    try{
	    	is = Connector.openInputStream("file:" + msDirectory + this.listMenu.getFileName() );

	    	// buffer for file contents
	    	byte[] buff = {0};

	    	// get input data
	    	int rem = 0;
	    	try{
	    	// The file is read with a single read of the count available reports. If that count is
	    	// 0, the buffer stays one zero byte, no line is found and the file is later marked
	    	// invalid.
	    	if( (rem = is.available()) > 0 ){
	    		buff = new byte[rem];
				is.read( buff,0,rem );
			}
	    	}finally{
			// close inputstream
			is.close();
	    	}

			// convert from bytes to a string
			String tStr = new String( buff );
			int index = 0;
			int index2 = 0;
			String tempString2 = "";
			String tempCommand2 = "";
			String tempValue2 = "";
			boolean boolComments = true;
			// Each pass removes one line and its two terminator characters from the front of tStr.
			while( ( index = tStr.indexOf("\r\n") ) != -1 ){ // loop for each return code
				numRN++;
				
				if( boolComments ){
					boolComments = false;
					this.commentsRestore = tStr.substring( 0, index );
					this.sendCommands = tStr = tStr.substring( index + 2 );
					continue;
				}
					
				tempString2 = tStr.substring( 0, index );
				
				if( ( index2 = tempString2.indexOf("#") ) != -1 ){

					// parms
					tempCommand2 = tempString2.substring( 0, index2 );
					tempValue2 = tempString2.substring( index2 + 1 );
					
					// update
					updateParamFromCommandId( statusMenu.commandTable.getCommandId( tempCommand2.getBytes(), 0, tempCommand2.length() ), tempValue2 );
				}
				else{
				
					// error
					this.boolRestore = false;
				}
				tStr = tStr.substring( index + 2 );
			}
		}
		catch( Exception e ){
			int error = FileSystemControl.memoryStickError();
			if( error != 0 ){
				this.errorListMemoryStick = " - " + errorMessageOfMemoryStick( error );
			}
			return false;
		}

		// A file needs at least one line after the comment. With numRN 0 or 1 it is marked
		// invalid, but true is still returned so the preview shows with the warning.
		if( numRN <= 1 ){
			this.boolRestore = false;
		}
		
		return true;
	}

	// paint status
	protected void paintStatus( Graphics g ){

		// table at left hand side
		g.setColor( 0xFFFFFF );
		// Main rows go on the left (label x 40, value x 220) and sub rows on the right (360, 540),
		// 20 pixels apart from y 120, so row 3 sits at y 180. Each value gets a navy backing as
		// wide as its text. statusTable row i uses rvalueString[i], which relies on the sizing
		// done by replaceStatus.
		g.setFont( font );
		for( int i = 0 ; i < statusTable.length ; i++){
			g.setColor( 0xFFFFFF );
			g.drawString( statusTable[i][0], 40 , 20 * i + 120, Graphics.TOP|Graphics.LEFT );

			// indicate value
			g.setColor( 0x000080 );
			g.fillRect( 220, 20 * i + 120, this.font.stringWidth( this.rvalueString[i] ) , this.font.getHeight() );
			g.setColor( 0xFFFF00 );
			g.drawString( rvalueString[i], 220 , 20 * i + 120, Graphics.TOP|Graphics.LEFT );
		}

		for( int i = 0 ; i < statusTable2.length ; i++){
			g.setColor( 0xFFFFFF );
			g.drawString( statusTable2[i][0], 360 , 20 * i + 120, Graphics.TOP|Graphics.LEFT );

			// indicate value
			g.setColor( 0x000080 );
			g.fillRect( 540, 20 * i + 120, this.font.stringWidth( this.rvalueString2[i] ) , this.font.getHeight() );
			g.setColor( 0xFFFF00 );
			g.drawString( rvalueString2[i], 540 , 20 * i + 120, Graphics.TOP|Graphics.LEFT );
		}
	}	

	// restore setup file
	private class BackgroundRestoringSetupFile implements Runnable {
		/**
		 * Sends the parsed file to the device on a worker thread, then updates restoreMenu.
		 */
		DefaultAppliSetupFileMenu menu;
		
		// constructor 
		public BackgroundRestoringSetupFile( DefaultAppliSetupFileMenu menu ){
			this.menu = menu;
		}
		
		// in inter initialization
		protected void initValueStringOfStatusMenu(){
			// update valueString
			for( int i = statusMenu.valueString.length - 1 ; i >= 0 ; i-- ){
				// Clears statusMenu's values before anything is sent, so they stay empty until
				// read again even when the send fails.
				statusMenu.valueString[i] = "";
			}
			for( int i = statusMenu.valueString2.length - 1 ; i >= 0 ; i-- ){
				statusMenu.valueString2[i] = "";
			}
		}
		
		// run
		public void run(){

			// first, initialization value string
			initValueStringOfStatusMenu();
			
			// On failure restoreSetupFile has already updated restoreMenu.
			if( !restoreSetupFile() ){
				return;
			}

			try{
				// Waits waitTimeRestore ms (2000 by default) after sending and before reporting
				// success; an interrupt only cuts the wait short.
				Thread.sleep( waitTimeRestore );
			}
			catch( InterruptedException iee ){
			}
			
			// confirm sound
			as.alarm();

			// change display
			restoreMenu.setTexts( restoredSetupFileMessage );
			restoreMenu.setTextColor( mesColor );
			restoreMenu.addCommand( doneCommand );
			restoreMenu.repaintRequest();
		}
		
		// restore setup file
		private boolean restoreSetupFile(){
			// Checks the connection again because time passes after Execute. Each line of
			// sendCommands ending in "\r\n" is sent as "put ", the slot number from
			// statusMenu.slot and the line, with nothing between them; slot 3 and line "ABC#5"
			// give "put 3ABC#5". Marker lines such as "#1" are sent too. The first exception stops
			// the loop, leaving the remaining lines unsent.
			int ret = 0;

			// check connection
			if( statusMenu.dataLanClient.isStreamConnection() == false ){
				ret = -1;
			}
			
			// send all commands from file
			if( ret != -1 ){
				String tStr = new String( sendCommands );
				String tempString2 = "";
				try{					
					int index = 0;
					while( ( index = tStr.indexOf("\r\n") ) != -1 ){ // loop for each return code
						tempString2 = tStr.substring( 0, index );

						// send commands
						statusMenu.dataLanClient.send( "put " + statusMenu.slot.getSlotNum() + tempString2 );
						
						tStr = tStr.substring( index + 2 );
					}
				}
				catch( Exception e ){
					ret = -1;
				}
			}

			// error process 
			if( ret < 0 ){
				as.error();
				restoreMenu.setTexts( restoreSetupFileErrorMessage );
				restoreMenu.setTextColor(	errColor );
				restoreMenu.addCommand( backUnmountCommand );
				restoreMenu.repaintRequest();
				return false;
			}
			return true;
		}
	}
	
	////////////////////////////
	// SavaSetupFileMenu
	////////////////////////////
	protected static class SaveSetupFileMenu extends Canvas {
		/**
		 * Save form showing the file name and comment, each with a Modify button that opens a
		 * KeyboardCanvas. bModify decides whether the buttons are drawn and accept taps. Text
		 * edited on the keyboard is applied in paint when this screen shows again, signalled by
		 * bKeyFilename and bKeyComments.
		 */
		private Font font, fontSmall;
		private SheetBox sheetBox;
		private TitleBox titleBox;
		private String filename;
		private String comments;
		private String stringTemp;
		private String stringTemp2;
		private String texts;;
		private int colorText;
		private KeyboardCanvas keyboard;
		private boolean bKeyFilename, bKeyComments;
		private boolean bModify;
		private final DefaultAppliSetupFileMenu owner;
		
		private int index;

		// Constructor 
		public SaveSetupFileMenu( DefaultAppliSetupFileMenu owner, String filename, String comments ){
			// Starts editable, in the message color, with no pending keyboard result; texts stays
			// null, so no message line is drawn until one is set.
			this.owner = owner;
			this.font = Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, 16 );
			this.fontSmall = Font.getFont ( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM );
			this.colorText = owner.mesColor;
			this.bKeyFilename = false;
			this.bKeyComments = false;
			this.bModify = true;
			
			// get SheetBox
			this.sheetBox = new SheetBox( 10, 10 + 50, 620, 460 - 10 - 60 );
			
			// get TitleBox
			this.titleBox = new TitleBox( saveTitle, 10, 10 );

			// filename 
			this.filename = filename;
			
			// comments
			this.comments = comments;
		}

		// to modify
		public void toModify(){
			this.bModify = true;
		}

		// no modify
		public void noModify(){
			this.bModify = false;
		}
		
		// get file name
		public String getFileName(){
			return this.filename;
		}

		// get comments
		public String getComments(){
			return this.comments;
		}

		// set texts
		public void setTexts( String texts ){
			this.texts = texts;
		}

		// set color of texts
		public void setTextColor( int color ){
			this.colorText = color;
		}

		// repaint
		public void repaintRequest(){
			this.repaint();
			this.serviceRepaints();
		}
		
		// paint method
		public void paint( Graphics g ){
			g.setColor( owner.colorOfBackground );
			g.fillRect( 0, 0, 640, 460 );
			this.sheetBox.displaySheetBox( g );
			this.titleBox.displayTitleBox( g );
			
			g.setFont( font );
			g.setColor( 0xFFFFFF );
			g.drawString( "File Name : ", 20 , 100, Graphics.TOP|Graphics.LEFT );
			g.drawString( "Comments : ", 20 , 180, Graphics.TOP|Graphics.LEFT );

			// check KeyboardCanvas returned 
			if( this.bKeyFilename ){
				// The flag was set when the keyboard opened for the name, and the first paint
				// after returning consumes it, so the result is applied once. If the keyboard
				// content is not valid, the old name stays.
				this.bKeyFilename = false;
				owner.as.info();
				if( keyboard.isContentValid() ){
					String temp = keyboard.getText();

					// check extension
					if( owner.isCheckExtension( temp ) ){
						// A name already ending in "." plus appliExtension, in any case, is kept;
						// otherwise the extension is appended, so "abc" becomes "abc." followed by
						// the extension.
						this.filename = temp;
					}
					else{
						this.filename = temp + "." + owner.appliExtension; 
					}

					// check invalid characters
					if( filename.indexOf("\\") != -1 || filename.indexOf("/") != -1 || filename.indexOf(":") != -1 ||
						filename.indexOf("*") != -1 || filename.indexOf("\"") != -1 || filename.indexOf("<") != -1 ||
						filename.indexOf(">") != -1 || filename.indexOf("?") != -1 || filename.indexOf("|") != -1 ){

						// Any of \ / : * " < > ? | clears boolSave, so Execute only warns, and the
						// error stays shown until a valid name is entered.
						owner.as.warning();
						owner.boolSave = false;
						this.texts = invalidErrorMessage;
						this.colorText = errColor;
					}
					else{
						owner.boolSave = true;
						this.texts = "";
						this.colorText = mesColor;
					}
				}
			}
			
			if( this.bKeyComments ){
				this.bKeyComments = false;
				owner.as.info();
				if( keyboard.isContentValid() ){
					String temp = keyboard.getText();
					this.comments = temp;
				}
			}
			
			this.stringTemp = this.filename;
			this.stringTemp2 = this.comments;

			
			// file name 
			g.setColor( 0xFFFF00 );
			// Text 450 pixels or wider is cut to the longest prefix narrower than 450 and drawn
			// with "..."; the loop shortens from the end one character at a time.
			if( font.substringWidth( this.stringTemp, 0, this.stringTemp.length() ) >= 450 ){
				for( int k = this.stringTemp.length() - 1 ; k >= 0 ; k-- ){
					String stringTemp3 = this.stringTemp.substring( 0, k );
					if( font.substringWidth( stringTemp3, 0, stringTemp3.length() ) < 450 ){
						g.drawString( stringTemp3 + "...", 150, 100, Graphics.TOP|Graphics.LEFT );
						break;
					}
				}
			}
			else{
				g.drawString( this.stringTemp, 150, 100, Graphics.TOP|Graphics.LEFT );
			}
				
			// display comments 
			g.setColor( 0xFFFF00 );
			// The comment uses the same 450-pixel truncation, one row lower.
			if( font.substringWidth( this.stringTemp2, 0, this.stringTemp2.length() ) >= 450 ){
				for( int k = this.stringTemp2.length() - 1 ; k >= 0 ; k-- ){
					String stringTemp3 = this.stringTemp2.substring( 0, k );
					if( font.substringWidth( stringTemp3, 0, stringTemp3.length() ) < 450 ){
						g.drawString( stringTemp3 + "...", 150, 180, Graphics.TOP|Graphics.LEFT );
						break;
					}
				}
			}
			else{
				g.drawString( this.stringTemp2, 150, 180, Graphics.TOP|Graphics.LEFT );
			}

			// Modify
			if( bModify ){
				// filename
				drawModify( g, 30, 130 );
			
				// Comments
				drawModify( g, 30, 210 );
			}
			
			// display others 
			if( this.texts != null ){
				g.setColor( 0xFFFFFF );
				if( !this.texts.equals("") ){
					// A divider at y 405 separates a nonempty message from the fields above it.
					g.drawLine( 20, 40 * 10 + 5, 620, 40 * 10 + 5 );
				}
				g.setFont( font );
				g.setColor( this.colorText );
				g.drawString( this.texts, 20, 420, Graphics.TOP|Graphics.LEFT );
			}
		}

		// drawModify
		private void drawModify( Graphics g, int x, int y ){

			// fill rect 	
			g.setColor( 0xBBBBBB ); 
			// Draws an 80x20 raised button: gray fill, lighter top and left edges, dark right and
			// bottom edges, and "Modify" centered. Its position must match the hit areas in
			// pointerPressed.
			g.fillRect( x, y, 80, 20 );

			// upper line
			g.setColor( 0xDDDDDD );
			g.drawLine( x , y, x + 80 - 1, y );
			
			// left line
			g.drawLine( x , y, x, y + 20 - 1 );
			
			// right line
			g.setColor( 0x222222 );
			g.drawLine( x + 80 - 1 , y, x + 80 - 1, y + 20 - 1 );

			// bottom line
			g.drawLine( x , y + 20 - 1, x + 80 - 1, y + 20 - 1 );

			// Small letters
			g.setFont( this.fontSmall );
			g.drawString( "Modify", x + 40, y + 2, Graphics.TOP|Graphics.HCENTER );
		}

		/**
		 * Works only while bModify is set. Taps at x 30..110 with y 130..150 edit the name, and y
		 * 210..230 edit the comment, matching the buttons drawn at (30,130) and (30,210). The
		 * keyboard returns to the current screen. For the name, the dot and extension are removed
		 * before editing: "a.dat" with extension "dat" has length 5, minus 4, which leaves "a".
		 */
		public void pointerPressed( int x, int y ){
			if( this.bModify ){
				if( 30 <= x && x <= 110 ){
					// filename
					if( 130 <= y && y <= 150 ){
						owner.as.info();
						this.bKeyFilename = true;
						this.keyboard = new KeyboardCanvas( owner.display, owner.display.getCurrent() );
						if( owner.isCheckExtension( this.filename ) ){
							this.keyboard.setText( 0, 100, this.filename.substring( 0, this.filename.length() - ( owner.appliExtension.length() + 1 ) ) );
						}
						else{
							this.keyboard.setText( 0, 100, this.filename );
						}
						owner.display.setCurrent( this.keyboard );
					}
					// comments
					else if( 210 <= y && y <= 230 ){
						owner.as.info();
						this.bKeyComments = true;
						this.keyboard = new KeyboardCanvas( owner.display, owner.display.getCurrent() );
						this.keyboard.setText( 0, 100, this.comments );
						owner.display.setCurrent( this.keyboard );
					}
				}
			}
		}
	}

	////////////////////////////
	// RestoreSetupFileMenu
	////////////////////////////
	private static class RestoreSetupFileMenu extends Canvas {
		/**
		 * Preview screen showing the file's comment line, the parsed values through
		 * owner.paintStatus, and a message line below.
		 */
		private Font font, fontSmall;
		private SheetBox sheetBox;
		private TitleBox titleBox;
		private String comments;
		private String texts;
		private int colorText;
		private String stringTemp;

		private final DefaultAppliSetupFileMenu owner;
		
		// Constructor 
		public RestoreSetupFileMenu( DefaultAppliSetupFileMenu owner, String comments ){
			this.owner = owner;
			this.font = Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, 16 );
			this.fontSmall = Font.getFont ( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM );
			this.colorText = owner.mesColor;

			// get SheetBox
			this.sheetBox = new SheetBox( 10, 10 + 50, 620, 460 - 10 - 60 );
			
			// get TitleBox
			this.titleBox = new TitleBox( restoreTitle, 10, 10 );

			// comments
			this.comments = comments;
		}

		// set texts
		public void setTexts( String texts ){
			this.texts = texts;
		}

		// set color of texts
		public void setTextColor( int color ){
			this.colorText = color;
		}

		// repaint
		public void repaintRequest(){
			this.repaint();
			this.serviceRepaints();
		}

		// paint method
		public void paint( Graphics g ){
			g.setColor( owner.colorOfBackground );
			g.fillRect( 0, 0, 640, 460 );
			this.sheetBox.displaySheetBox( g );
			this.titleBox.displayTitleBox( g );
			
			// Comments 
			g.setFont( font );
			g.setColor( 0xFFFFFF );
			g.drawString( "Comments : ", 20 , 75, Graphics.TOP|Graphics.LEFT );

			// comments of the file
			this.stringTemp = this.comments;

			// display comments 
			g.setColor( 0xFFFF00 );
			if( font.substringWidth( this.stringTemp, 0, this.stringTemp.length() ) >= 450 ){
				for( int k = this.stringTemp.length() - 1 ; k >= 0 ; k-- ){
					String stringTemp3 = this.stringTemp.substring( 0, k );
					if( font.substringWidth( stringTemp3, 0, stringTemp3.length() ) < 450 ){
						g.drawString( stringTemp3 + "...", 150, 75, Graphics.TOP|Graphics.LEFT );
						break;
					}
				}
			}
			else{
				g.drawString( this.stringTemp, 150, 75, Graphics.TOP|Graphics.LEFT );
			}
			
			// paint status
			this.owner.paintStatus( g );

			// display others 
			if( this.texts != null ){
				g.setColor( 0xFFFFFF );
				if( !this.texts.equals("") ){
					g.drawLine( 20, 40 * 10 + 5, 620, 40 * 10 + 5 );
				}
				g.setFont( font );
				g.setColor( this.colorText );
				g.drawString( this.texts, 20, 420, Graphics.TOP|Graphics.LEFT );
			}
		}
	}

	////////////////////////////
	// List setup files 
	////////////////////////////
	private static class SetupFileListMenu extends Canvas {
		/**
		 * Scrollable file list with timestamps; filenames and timestamps are parallel arrays from
		 * the init thread, ordered newest first.
		 */
		private Font font, fontSmall;
		private SheetBox sheetBox;
		private TitleBox titleBox;
		private String[] filenames;
		private String[] timestamps;
		private String stringTemp;
		private String texts;
		private int textColor;
		/**
		 * Rows visible at once: 14 rows 20 pixels apart from y 120 end near y 400, inside the
		 * 300-high box that starts at y 110.
		 */
		private static final int LIST_MAX = 14;
		private int cursorIndex, startIndex;
		private boolean bClear, bUp, bDown;
		/**
		 * Set by upCursor/downCursor for keyPressed: 0 means the cursor moved inside the window, 1
		 * means the window scrolled, and 2 means the cursor was clamped at an end, which skips the
		 * repaint.
		 */
		private int indexOfRepaint;

		private final DefaultAppliSetupFileMenu owner;

		// Constructor 
		public SetupFileListMenu( DefaultAppliSetupFileMenu owner, String[] filenames, String[] stamps ){
			// bClear makes only the first paint draw the background and title.
			this.owner = owner;
			this.font = Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, 16 );
			this.fontSmall = Font.getFont ( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM );
			this.texts = "";
			this.textColor = owner.mesColor;
			this.cursorIndex = 0;
			this.startIndex = 0;
			this.indexOfRepaint = 0;
			this.bClear = true;
			this.bUp = false;
			this.bDown = false;
			
			// get SheetBox
			this.sheetBox = new SheetBox( 10, 10 + 50, 620, 460 - 10 - 60 );
			
			// get TitleBox
			this.titleBox = new TitleBox( restoreTitle, 10, 10 );

			// filenames
			this.filenames = filenames;
			this.timestamps = stamps;
			
			// check up and down
			checkUpDown();
		}

		// get file name
		public String getFileName(){
			// Returns the name under the cursor, so the array must not be empty.
			return this.filenames[ this.cursorIndex ];
		}

		// set texts
		public void setTexts( String text ){
			this.texts = text;
		}

		// set text color
		public void setTextColor( int color ){
			this.textColor = color;
		}

		// check up and down
		private void checkUpDown(){
			// bUp is set when rows are hidden above. bDown is set when an index exists past the
			// window: with 15 files and startIndex 0, 0 + 14 <= 14, so it is true.
			if( startIndex > 0 ){
				bUp = true;
			}
			else{
				bUp = false;
			}

			if( startIndex + LIST_MAX <= this.filenames.length - 1 ){
				bDown = true;
			}
			else{
				bDown = false;
			}
		}
		
		// cursor control 
		private void upCursor( int d ){
			// Moves up d rows, clamping at 0, and scrolls by d when the cursor passes the top.
			// With startIndex 5 and cursor 5, one step gives cursor 4, startIndex 4 and state 1.
			// At cursor 0 the cursor clamps back to 0 with state 2 and no scroll.
			cursorIndex -= d;
			this.indexOfRepaint = 0;
			if( cursorIndex < 0 ){
				this.indexOfRepaint = 2;
				cursorIndex = 0;
			}
			if( startIndex > cursorIndex ){
				this.indexOfRepaint = 1;
				startIndex -= d;
			}
		}

		// cursor control 
		private void downCursor( int d ){
			// With startIndex 0 and cursor 13, one step down gives 14; since 14 - 0 >= 14,
			// startIndex becomes 1 and the state is 1. Past the last row the cursor clamps to
			// length - 1 with state 2.
			cursorIndex += d;
			this.indexOfRepaint = 0;
			if( cursorIndex >= this.filenames.length ){
				this.indexOfRepaint = 2;
				cursorIndex = this.filenames.length - 1;
			}
			if( cursorIndex - startIndex >= LIST_MAX ){
				this.indexOfRepaint = 1;
				startIndex += d;
			}
		}

		// Game key 
		protected synchronized void keyPressed( int code ) {
			int game;
			game = getGameAction (code);

			switch (game) {
				case UP:
					this.upCursor( 1 );
					checkUpDown();
					if( indexOfRepaint == 0 ){
						// A cursor move only changes names at x 40..330, so a 300-wide region is
						// enough; scrolling repaints 500 wide to also cover timestamps at x 340
						// and the arrow column near x 517..528.
						this.repaint( 30, 110, 300, 300 );
						this.serviceRepaints();
					}
					else if( indexOfRepaint == 1 ){
						this.repaint( 30, 110, 500, 300 );
						this.serviceRepaints();
					}
					break;

				case DOWN:
					this.downCursor( 1 );
					checkUpDown();
					if( indexOfRepaint == 0 ){
						this.repaint( 30, 110, 300, 300 );
						this.serviceRepaints();
					}
					else if( indexOfRepaint == 1 ){
						this.repaint( 30, 110, 500, 300 );
						this.serviceRepaints();
					}
					break;

				case FIRE:
					owner.as.info();
					// FIRE opens the preview of the row under the cursor, just as Select does.
					owner.selectDisplaySetupFile();
					break;
			}
		}

		// paint
		public void paint( Graphics g ){
			// first, fill rect 
			if( this.bClear ){
				// After the first paint only the sheet and the list are redrawn, and the title is
				// left as drawn.
				this.bClear = false;
				g.setColor( owner.colorOfBackground );
				g.fillRect( 0, 0, 640, 460 );
				this.titleBox.displayTitleBox( g );
			}
			this.sheetBox.displaySheetBox( g );

			g.setFont( font );
			g.setColor( owner.mesColor );
			g.drawString( "Snapshot File List", 30, 80, Graphics.TOP|Graphics.LEFT );
			
			// display others 
			if( this.texts != null ){
				g.setColor( this.textColor );
				g.drawString( this.texts, 20, 420, Graphics.TOP|Graphics.LEFT );
			}
			
			// File name 
			g.setColor( 0xEEEEEE );
			g.fillRect( 30, 110, 480, 300 );
			g.setColor( 0x000000 );

			// Draws at most LIST_MAX rows from startIndex. The cursor row gets a black bar with
			// its name in stsColor, and other names are black. Names 280 pixels or wider are cut
			// and given ".." so they end before the timestamp at x 340.
			int i = startIndex;
			int num = 0;
			for( int j = 0 ;  i < this.filenames.length ; i++, j++ ){
				if( i == cursorIndex ){
					// Filenames 
					g.setColor( 0x000000 );
					g.fillRect( 40, 120 + 20 * j, 290, font.getHeight() );
					this.stringTemp = this.filenames[i];
					
					// display filenames
					g.setColor( owner.stsColor );
					if( font.substringWidth( this.stringTemp, 0, this.stringTemp.length() ) >= 280 ){
						for( int k = this.stringTemp.length() - 1 ; k >= 0 ; k-- ){
							String stringTemp3 = this.stringTemp.substring( 0, k );
							if( font.substringWidth( stringTemp3, 0, stringTemp3.length() ) < 280 ){
								g.drawString( stringTemp3 + "..", 40, 120 + 20 * j, Graphics.TOP|Graphics.LEFT );
								break;
							}
						}
					}
					else{
						g.drawString( this.stringTemp, 40, 120 + 20 * j, Graphics.TOP|Graphics.LEFT );
					}
				}
				else
				{
					// Filenames 
					this.stringTemp = this.filenames[i];
					
					// display filenames
					g.setColor( 0x000000 );
					if( font.substringWidth( this.stringTemp, 0, this.stringTemp.length() ) >= 280 ){
						for( int k = this.stringTemp.length() - 1 ; k >= 0 ; k-- ){
							String stringTemp3 = this.stringTemp.substring( 0, k );
							if( font.substringWidth( stringTemp3, 0, stringTemp3.length() ) < 280 ){
								g.drawString( stringTemp3 + "..", 40, 120 + 20 * j, Graphics.TOP|Graphics.LEFT );
								break;
							}
						}
					}
					else{
						g.drawString( this.stringTemp, 40, 120 + 20 * j, Graphics.TOP|Graphics.LEFT );
					}
				}
				
				// display time stamp
				g.setColor( 0x000080 );
				g.drawString( timestamps[i], 340, 120 + 20 * j, Graphics.TOP|Graphics.LEFT );
				
				num++;
				if( num > LIST_MAX - 1 ){
					break;
				}
			}

			//////////////////////
			// In case up
			//////////////////////
			g.setColor( owner.mesColor );
			// Up arrow made of seven 3-pixel bands widening from 1 to 12 pixels downward; the down
			// arrow mirrors it at the bottom of the box.
			if( bUp ){
				g.fillRect( 523, 110, 1, 3 );
				g.fillRect( 522, 113, 2, 3 );
				g.fillRect( 521, 116, 4, 3 );
				g.fillRect( 520, 119, 6, 3 );
				g.fillRect( 519, 122, 8, 3 );
				g.fillRect( 518, 125, 10, 3 );
				g.fillRect( 517, 128, 12, 3 );
			}
			
			//////////////////////
			// In case down
			//////////////////////
			if( bDown ){
				g.fillRect( 523, 408, 1, 3 );
				g.fillRect( 522, 405, 2, 3 );
				g.fillRect( 521, 402, 4, 3 );
				g.fillRect( 520, 399, 6, 3 );
				g.fillRect( 519, 396, 8, 3 );
				g.fillRect( 518, 393, 10, 3 );
				g.fillRect( 517, 390, 12, 3 );
			}
		}

		/**
		 * Taps are ignored on the list.
		 */
		public void pointerPressed( int x, int y ){
			return;
		}
	}
	
	///////////////////////////////
	// Inner class for background
	///////////////////////////////
	private class BackgroundMemoryStickInit implements Runnable {
		/**
		 * Initializes and mounts the card, then prepares the save form (unit/slot from records
		 * plus a free default name) or the restore list (files sorted newest first). Errors
		 * replace the checking screen with a text screen. It runs on a worker thread and may run
		 * again through Retry.
		 */
		DefaultAppliSetupFileMenu menu;

		// sort variables
		private String defaultFileName = new String( "." + appliExtension );
		/**
		 * Results of listDisplay, read by run to build the list screen.
		 */
		private String[] applifiles;
		private String[] timeStamps;
		private long[] longs2;
		private Calendar cal = Calendar.getInstance();
		private Date date = new Date();
		private int temp;
		long tmpsort;

		// Constructor 
		public BackgroundMemoryStickInit( DefaultAppliSetupFileMenu menu ){
			this.menu = menu;
		}

		// init memory sticks
		private boolean memoryStickInit(){
			// Returns true once the card is mounted and usable, storing the card error after init
			// in memError. A negative init result with a nonzero error shows the init error with
			// Retry/Back. A negative result with no error code, or a successful init, leads to a
			// mount, and a mount failure shows the mount error. Only after a successful init does
			// a save with memError -111 unmount and show the init error.
			int res = 0;
			
			// initialize memory stick
			memError = 0;
	        res = FileSystemControl.memoryStickInit("/dev/sms0");
	        memError = FileSystemControl.memoryStickError(); 
			if( res < 0 ) {
				// error process
				int error = FileSystemControl.memoryStickError();
				if( error != 0 ){
					as.error();
					if( indexSaveRestore == saveIndex ){
						errorMsMenu = new DisplayTextMenu( DefaultAppliSetupFileMenu.this, saveTitle, initErrorMessage + errorMessageOfMemoryStick(error) );
						// errColor + 0x00FF00 gives 0x00FFFF00, yellow and equal to stsColor,
						// which sets init errors apart from red mount errors.
						errorMsMenu.setTextColor( errColor + 0x00FF00 );
						errorMsMenu.addCommand( retryCommand );
						errorMsMenu.addCommand( backCommand );
						errorMsMenu.setCommandListener( menu );
						display.setCurrent(errorMsMenu);
					}
					else{
						errorMsMenu = new DisplayTextMenu( DefaultAppliSetupFileMenu.this, restoreTitle, initErrorMessage + errorMessageOfMemoryStick(error) );
						errorMsMenu.setTextColor( errColor + 0x00FF00 );
						errorMsMenu.addCommand( retryCommand );
						errorMsMenu.addCommand( backCommand );
						errorMsMenu.setCommandListener( menu );
						display.setCurrent(errorMsMenu);
					}
					return false;
				}

				// mount the Memorystick
				res = FileSystemControl.mount("/dev/sms0", "/mnt", 0);

				// check mount result
				if( res < 0 ){
					as.error();
					if( indexSaveRestore == saveIndex ){
						errorMsMenu = new DisplayTextMenu( DefaultAppliSetupFileMenu.this, saveTitle, mountErrorMessage + errorMessageOfFileSystem(res) );
						errorMsMenu.setTextColor( errColor );
						errorMsMenu.addCommand( retryCommand );
						errorMsMenu.addCommand( backCommand );
						errorMsMenu.setCommandListener( menu );
						display.setCurrent(errorMsMenu);
					}
					else{
						errorMsMenu = new DisplayTextMenu( DefaultAppliSetupFileMenu.this, restoreTitle, mountErrorMessage + errorMessageOfFileSystem(res) );
						errorMsMenu.setTextColor( errColor );
						errorMsMenu.addCommand( retryCommand );
						errorMsMenu.addCommand( backCommand );
						errorMsMenu.setCommandListener( menu );
						display.setCurrent(errorMsMenu);
					}
					return false;
				}
				else {
					System.out.println("mount");
				}
			}
			else{
				// mount the Memorystick
				res = FileSystemControl.mount("/dev/sms0", "/mnt", 0);
	
				// check mount result
				if( res < 0 ){
					as.error();
					if( indexSaveRestore == saveIndex ){
						errorMsMenu = new DisplayTextMenu( DefaultAppliSetupFileMenu.this, saveTitle, "Mount Error -> " + errorMessageOfFileSystem(res) );
						errorMsMenu.setTextColor( errColor );
						errorMsMenu.addCommand( retryCommand );
						errorMsMenu.addCommand( backCommand );
						errorMsMenu.setCommandListener( menu );
						display.setCurrent(errorMsMenu);
					}
					else{
						errorMsMenu = new DisplayTextMenu( DefaultAppliSetupFileMenu.this, restoreTitle, "Mount Error -> " + errorMessageOfFileSystem(res) );
						errorMsMenu.setTextColor( errColor );
						errorMsMenu.addCommand( retryCommand );
						errorMsMenu.addCommand( backCommand );
						errorMsMenu.setCommandListener( menu );
						display.setCurrent(errorMsMenu);
					}
					return false;
				}
	
				// check for "Write Protect ON" (-111: MEMORY STICK LOCKED)
				if( indexSaveRestore == saveIndex && memError == -111 ){
					memoryStickUnmount();
					as.error();
					errorMsMenu = new DisplayTextMenu( DefaultAppliSetupFileMenu.this, saveTitle, initErrorMessage + errorMessageOfMemoryStick(memError) );
					errorMsMenu.setTextColor( errColor + 0x00FF00 );
					errorMsMenu.addCommand( retryCommand );
					errorMsMenu.addCommand( backCommand );
					errorMsMenu.setCommandListener( menu );
					display.setCurrent(errorMsMenu);
					return false;
				}
				else {
					System.out.println("mount");
				}
			}
			return true;
		}

		private void listDisplay( String dir ) throws IOException{
			// Lists the files in dir that end with the extension, records their names and
			// timestamps, then fills applifiles/timeStamps newest first. The arrays are sized from
			// prim_countItems, and the loop ends when the selection name is empty.
			Protocol f = new Protocol();
			try{
				f.prim_openProtocol( dir, null, 0 );
			}
			catch( IOException ioe ){
			}

			// display
			int num = 0;
			num = f.prim_countItems();	// Get file number in the directory.
			String[] strs = new String[num];
			StringBuffer[] times = new StringBuffer[num];
			long[] longs = new long[num];
			int index = 0;
			f.prim_findFirstItemAndSelect();
			String s = f.prim_getSelectionName();
			while( s.compareTo("") != 0 ){

				if( f.prim_isDirectory() == false && isCheckExtension(s) ){
             		strs[index] = new String(s);

		     		try {
		     			longs[index] = f.prim_timeOf();
		     			// prim_timeOf is multiplied by 1000 to give milliseconds for Date. If it
		     			// throws, longs[index] stays 0 and date keeps the previous file's time.
		     			date.setTime(longs[index] * 1000);
		     		} catch( Exception e ) {}

		     		// format of times
		     		cal.setTime( date );
		     		times[index] = new StringBuffer();				// "YYYY-MM-DD hh:mm"
		     		times[index].append( cal.get( Calendar.YEAR ) );			// year
		     		times[index].append("-");
		     		// Calendar months start at 0, so 1 is added. Single-digit fields get a leading
		     		// zero, so March 5 at 9:07 gives "-03-05 09:07".
		     		temp = cal.get( Calendar.MONTH ) + 1;
		     		if( temp > 9 )	times[index].append( temp );
		     		else			times[index].append( "0" + temp );
		     		times[index].append("-");
		     		temp = cal.get( Calendar.DAY_OF_MONTH );
		     		if( temp > 9 ) times[index].append( temp );
		     		else           times[index].append( "0" + temp );
		     		times[index].append(" ");
		     		temp = cal.get( Calendar.HOUR_OF_DAY );
		     		if( temp > 9 ) times[index].append( temp );
		     		else           times[index].append( "0" + temp );
		     		times[index].append(":");
		     		temp = cal.get( Calendar.MINUTE );
		     		if( temp > 9 ) times[index].append( temp );
		     		else           times[index].append( "0" + temp );
	
	             	index++;
				}
             	f.prim_findItemAfterSelectionAndSelect();
         		s = f.prim_getSelectionName();
             }
             //End while
			int appnum = strs.length;	// The number of application files
			// Matching files fill strs from index 0, so the first null gives the count; strs also
			// has slots left for directories and other files.
			for(int i=0; i<strs.length; i++) {
				if (strs[i] == null) {
					appnum = i;
					break;
				}
			}
			applifiles = new String[appnum];
			timeStamps = new String[appnum];
			longs2 = new long[appnum];
			for (int i=0; i<appnum; i++) {
				longs2[i] = longs[i];
			}
			
			// bsort orders the times descending, and each sorted time is matched to its first
			// unused original entry to carry that entry's name and stamp. Times {10,30,20} sort to
			// {30,20,10}, giving the second, third, then first file.
			bsort( longs2, 0, longs2.length - 1 );
	
			for( int i=0; i<appnum; i++ ) {
				for( int j=0; j<appnum; j++ ) {
					if (longs2[i] == longs[j]) {
						applifiles[i] = new String(strs[j]);
						timeStamps[i] = new String("");
						timeStamps[i] = times[j].toString();
						longs[j] = Long.MIN_VALUE;	// taken: a file of the same time fills the next slot
						break;
					}
				}
			}
		}

		private void bsort( long[] array, int min, int max ){
			// Descending bubble sort over array[min..max]; each pass moves the smallest remaining
			// value to the end. tmpsort is the swap slot.
			for( int i = min ; i < max ; i++ ){
				for( int j = min; j < max - ( i - min ); j++ ){
					if( array[j] < array[j + 1] ){
						tmpsort = array[j];
						array[j] = array[j + 1];
						array[j + 1] = tmpsort;
					}
				}
			}
		}
		
		private void listExists( String dir ) throws IOException{
			// Picks the first unused default name: the prefix from makeDefaultFileName, a
			// two-digit number 01..99, then "." plus appliExtension. If "U007S03-01" with the
			// extension exists and "-02" does not, the "-02" name is chosen. If all 99 exist,
			// defaultFileName keeps its initial value.
			Protocol f = new Protocol();
			try{
				f.prim_openProtocol( dir, null, 0 );
			}
			catch( IOException ioe ){
			}
			
			// check 
			String fileFront = makeDefaultFileName( unitId, slotNums );
			String fileBack = new String(  "." + appliExtension );
			for( int i = 1 ; i < 100 ; i++ ){
				String tempFile;
				
				if( i < 10 ){
					tempFile = fileFront + "0" + i + fileBack;
				}
				else{
					tempFile = fileFront + i + fileBack;
				}
				
				// A name counts as present when the selection after the search has exactly that
				// name.
				f.prim_findItemAndSelect( tempFile );
				if( !f.prim_getSelectionName().equals( tempFile ) ){
					this.defaultFileName = tempFile;
					break;
				}
			}
		}

		private void getFromRecord( ){
			// Loads records 1 and 2 from SetupFiles. The byte at offset 20 of record 1 becomes
			// unitId read unsigned (-2 becomes 254), and record 2's bytes become slotNums. If the
			// store cannot be opened, both keep their values. Load failures are logged and the
			// store is still closed. Other exceptions, such as a record shorter than 21 bytes,
			// reach run, which shows the record error.
			SetupFiles setupFiles = null;

			try { 
				setupFiles = new SetupFiles();
			} 
			catch( SetupFilesException sfe ) {
				System.err.println("sfe = " + sfe);
				return;
			}

			try {
				byte[] bLoad = setupFiles.loadBytes(1);
				byte[] bLoad2 = setupFiles.loadBytes(2);
				if( bLoad[20] < 0 ){
					unitId = 256 + bLoad[20];
				}
				else{
					unitId = bLoad[20];
				}
				
				slotNums = new String(bLoad2);
			} 
			catch( SetupFilesException sfe ) {
				System.err.println("sfe = " + sfe);
			}

			try {
				setupFiles.close();
				setupFiles = null;
			} 
			catch( SetupFilesException sfe ) {
			}
		}

		// run
		public void run(){
			
			// memory stick initialization
			if( !memoryStickInit() ){
				// memoryStickInit has already shown its error screen.
				return;
			}
			
			if( indexSaveRestore == saveIndex ){
				
				/////////////////////////////////////
				// get records from record stores
				try{
					getFromRecord( );
				}
				catch( Exception e ){
					as.error();
					errorMsMenu = new DisplayTextMenu( DefaultAppliSetupFileMenu.this, saveTitle, recordErrorMessage );
					errorMsMenu.setTextColor( errColor );
					errorMsMenu.addCommand( backUnmountCommand );
					errorMsMenu.setCommandListener( menu );
					display.setCurrent(errorMsMenu);
					return;
				}

				///////////////////////////////////
				// make name of file
				///////////////////////////////////
					try{
 						// Errors from the directory scan show the file system error with
 						// Back-with-unmount, since the card is mounted by now.
 						listExists( msDirectory );
					}
					catch( Exception e ){
						as.error();
						errorMsMenu = new DisplayTextMenu( DefaultAppliSetupFileMenu.this, saveTitle, filesystemErrorMessage );
						errorMsMenu.setTextColor( errColor );
						errorMsMenu.addCommand( backUnmountCommand );
						errorMsMenu.setCommandListener( menu );
						display.setCurrent(errorMsMenu);
						return;
					}
		
				as.alarm();
				as.confirm();
				boolSave = true;
				// boolSave is reset because the default name is valid; the form starts with that
				// name and the comment from makeDefaultComments.
				saveMenu = new SaveSetupFileMenu( DefaultAppliSetupFileMenu.this, this.defaultFileName, makeDefaultComments() );
				saveMenu.addCommand( saveCommand );
				saveMenu.addCommand( cancelCommand );
				saveMenu.setCommandListener( menu );
				display.setCurrent(saveMenu);
			}
			else{
				/////////////////////////////////////
				// make a list of file
				/////////////////////////////////////
					try{
						listDisplay( msDirectory );
					}
					catch( Exception e ){
						as.error();
						errorMsMenu = new DisplayTextMenu( DefaultAppliSetupFileMenu.this, restoreTitle, makelistErrorMessage );
						errorMsMenu.setTextColor( errColor );
						errorMsMenu.addCommand( backUnmountCommand );
						errorMsMenu.setCommandListener( menu );
						display.setCurrent(errorMsMenu);
						return;
					}
					
				/////////////////////////////////////
				// since selected, the menu is going next
				/////////////////////////////////////
				as.alarm();
				listMenu = new SetupFileListMenu( DefaultAppliSetupFileMenu.this, applifiles, timeStamps );
				// An empty list shows a message with Cancel only; Select is added only when there
				// is something to select.
				if( applifiles.length == 0 ){
					as.error();
					listMenu.setTexts( noListErrorMessage );
					listMenu.setTextColor( errColor );
				}
				else {
					as.confirm();
					listMenu.addCommand(selectCommand);
				}
				listMenu.addCommand( cancelCommand );
				listMenu.setCommandListener( menu );
				display.setCurrent(listMenu);
			}
		}
	}

	// memoryStickUnmount
	private void memoryStickUnmount(){
		
		// Flushes caches and unmounts, and finalizes the card only after a successful unmount;
		// failures are only logged. Called on Cancel, Done, Back-with-unmount and the
		// write-protect path.
		int res;

		// synchronize and finalize
		FileSystemControl.cacheSyncAll();
		res = FileSystemControl.umount("/dev/sms0");
		if( res < 0 ){
			System.out.println("Error unmount");
		}
		else{
			res = FileSystemControl.memoryStickFinal("/dev/sms0");
			if( res < 0 ){
				System.out.println("Error finalizing");
			}
			else{
				System.out.println("Memorystick unmounted");
			}
		}
	}
	
	///////////////////////////////
	// Inner class DisplayTextMenu
	///////////////////////////////
	private static class DisplayTextMenu extends Canvas {
		/**
		 * Plain screen with a title and one message line at y 100; callers add the commands and
		 * listener.
		 */
		private Font font;
		private SheetBox sheetBox;
		private TitleBox titleBox;
		private String texts;
		private int colorText;
		
		private final DefaultAppliSetupFileMenu owner;

		////////////////////
		// constructor
		public DisplayTextMenu ( DefaultAppliSetupFileMenu owner, String title, String texts ){
			this.owner = owner;
			font = Font.getFont ( Font.FACE_SYSTEM, Font.STYLE_BOLD, 16 );
			this.colorText = owner.mesColor;
			
			// get SheetBox
			this.sheetBox = new SheetBox( 10, 10 + 50, 620, 460 - 10 - 60 );
			
			// get TitleBox
			this.titleBox = new TitleBox( title, 10, 10 );

			// set comments
			this.texts = texts;
		}
		
		// set texts
		public void setTexts( String texts ){
			this.texts = texts;
		}

		// set color of texts
		public void setTextColor( int color ){
			this.colorText = color;
		}

		// paint method
		public void paint( Graphics g ){
			g.setColor( owner.colorOfBackground );
			g.fillRect( 0, 0, 640, 460 );
			this.sheetBox.displaySheetBox( g );
			this.titleBox.displayTitleBox( g );
			
			g.setFont( font );
			g.setColor( this.colorText );

			// draws messages
			g.drawString( this.texts, 20, 100, Graphics.TOP|Graphics.LEFT );
		}
	}

	// check extension
	private boolean isCheckExtension( String s ){
		
		// Case-insensitive test that s ends with "." plus appliExtension; a failure inside the
		// check, such as a null appliExtension, gives false.
		String littleS = s.toLowerCase();

		try{
			if( littleS.endsWith( "." + appliExtension.toLowerCase() ) == false ){
				 return false;
			}
		}
		catch( Exception e ){
			return false;
		}
		return true;
	}

	// unit ID
	protected int unitId = 1;
	/**
	 * unitId (default 1) and slotNums are filled by getFromRecord before the default file name is
	 * built.
	 */
	protected String slotNums;

	// make default file name
	protected String makeDefaultFileName( int id, String slot ){
		// Parses slot from index 4 onward as the slot number (0 if missing or non-numeric). Builds
		// "U", the unitId field padded to three digits, "S", the slot padded to two digits, and
		// "-". unitId 7 with a slot whose text from index 4 is "3" gives "U007S03-".
		int slotNum;
		try{
			slotNum = Integer.parseInt( slot.substring( 4 ) );
		}
		catch( Exception e ){
			slotNum = 0;
		}
		String unitString;
		if( unitId < 10 ){
			unitString = "00" + unitId;
		}
		else if( unitId < 100 ){
			unitString = "0" + unitId;
		}
		else{
			unitString = "" + unitId;
		}

		String slotString;
		if( slotNum < 10 ){
			slotString = "0" + slotNum;
		}
		else{
			slotString = "" + slotNum;
		}

		return "U" + unitString + "S" + slotString + "-";
	}
	
	// make default comments
	protected String makeDefaultComments(){
		// Default comment for new saves; empty here, and protected so a subclass can supply one.
		return "";
	}

	// mem error
	private int memError = 0;
}
