/*
 * Acts as the MIDlet entry point. The constructor starts a loading bar and reads the version from
 * the application property. startApp stores the application info, shows a progress screen and
 * starts a thread whose run builds the shared objects in dependency order. run then shows
 * KeyInputMain with Status and Option commands and starts the socket, knob and receiver threads.
 * commandAction opens StatusMenu or OptionMenu while KeyInputMain.commandState is 0, and
 * destroyApp stops the threads before it releases the objects they use.
 */
package sony.ucp.avdemultiplexer;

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

/**
 * ユーザー制御プロトコルの制御を行い、「ステータス表示画面」と「操作パネル画面」の「メインメニュー」を表示する。
 */
public class UCPmain extends MIDlet implements CommandListener, Runnable {/* Applicationの種類ごとに異なる(要Update) */
	/** Displayオブジェクト */
	private Display display;
	/** Slotオブジェクト */
	private Slot slot;
	/** StatusAreaオブジェクト */
	private StatusArea statusArea;
	/** TenkeyMenuオブジェクト */
	private TenkeyMenu tenkeyMenu;
	/** SelectUnitIdMenuオブジェクト */
	private SelectUnitIdMenu selectUnitIdMenu;
	/** MenuTableオブジェクト */
	private MenuTable menuTable;
	/** CommandTableオブジェクト */
	private CommandTable commandTable;
	/** ScreenInfoオブジェクト */
	private ScreenInfo screenInfo;
	/** KeyInputMainオブジェクト */
	private KeyInputMain keyInputMain;
	/** KnobReaderThreadオブジェクト */
	private KnobReaderThread knobReaderThread;
	/** SocketOpenerThreadオブジェクト */
	private SocketOpenerThread socketOpenerThread;
	/** ClientReceiverThreadオブジェクト */
	private ClientReceiverThread clientReceiverThread;
	/** LcdBarオブジェクト */
	private LcdBar lcdBar;
	/** ロード進捗状況アラートオブジェクト */
	private LoadingProgress progress;
	/** AlertSoundオブジェクト */
	private AlertSound alertSound;
	/** Threadオブジェクト */
	private Thread thread;
	/** 「" ﾒﾆｭｰ1 "」のステータスメニュー */
	private Command statusCommand = new Command("   Status   ", Command.OK, 1);
	/** 「" ﾒﾆｭｰ2 "」のオプションメニュー */
	private Command optionCommand = new Command("   Option   ", Command.CANCEL, 2);
	/** アプリケーションの名前 */
	private static final String applicationName = "HKSP-106 HD AUDIO/VIDEO DEMULTIPLEXER";/* AppInfo */
	/** アプリケーションの種類 */
	private static final String modelName = "HKSP-106";/* AppInfo */
	/** JADファイルからアプリケーションのバージョン情報を取得するためのキー */
	private static final String keyVersion = "MIDlet-Version";/* AppInfo */
	/** アプリケーションのバージョン情報 */
	private String version = "1.10";/* AppInfo */
	/**
	 * コンストラクタです。
	 */
	public UCPmain() {
		// Any Exception or Error from the loading bar is swallowed so the constructor still
		// reaches the Display lookup.
		try { LoadingProgress.startNewBar(); } catch (Exception ex) { } catch (Error er) { }
		display = Display.getDisplay(this);
		
		/* JADファイルから取得したアプリケーションのバージョン情報を変数に代入します */
		try { String appVersion = this.getAppProperty(keyVersion); if (appVersion != null) version = new String(appVersion); } catch (NullPointerException npe) { }
	}
	/**
	 * アプリケーションを開始します。
	 */
	public void startApp() {
		// progress is set only here, so a repeated startApp returns at once. If an earlier attempt
		// failed before the progress screen was created, the next call tries again.
		if (progress != null) return; // resumed after pauseApp: all is already running
		try {
			/* スクリーンセーバーの画像ファイル名を設定します */
			ScreenSaver.setFileName("/icons/TopIcon_HKSP-106.png");/* ScreenSaver */
			
			/* Setupファイルのヘッダーを設定します */
			SetupFiles.setHeader("demulti");/* Menu */
			
			/* アプリケーションの名前、アプリケーションの種類、アプリケーションのバージョン情報を設定します */
			AppInfo.setAppName(applicationName);/* AppInfo */
			AppInfo.setModelName(modelName);/* AppInfo */
			// version is "1.10" unless the application property supplied a value in the
			// constructor.
			AppInfo.setVersion(version);/* AppInfo */
			
			/* ユーザー制御プロトコルのタイプを設定します */
			AppInfo.setUcppType("A");/* AppInfo */
			
			/* ロード進捗状況アラートを表示します */
			progress = new LoadingProgress(applicationName, version);
			// The progress screen is shown first and the slow setup runs on the new thread, so
			// startApp can return.
			display.setCurrent(progress);
			
			/* ロード進捗状況を表示します */
			thread = new Thread(this);
			thread.setPriority(Thread.NORM_PRIORITY);
			thread.start();
		} catch (Exception ex) {
			// Any failure shows a LoadingErrorDisplay in place of the progress screen. The Error
			// branch passes an extra argument.
			LoadingErrorDisplay led = new LoadingErrorDisplay(this, ex);
			display.setCurrent(led);
		} catch (Error er) {
			LoadingErrorDisplay led = new LoadingErrorDisplay(this, er, 0x0FF000);
			display.setCurrent(led);
		}
	}
	/**
	 * アプリケーションを一時停止します。
	 */
	public void pauseApp() { /* 何もしない */ }
	/**
	 * アプリケーションの各Classを生成、初期化します。
	 */
	public void run() {
		try {
			// While objects are built, the LCD bar counts down from "Starting... 5" to
			// "Starting... 1".
			lcdBar = new LcdBar();
			lcdBar.displayStatus("                 ");
			
			slot = new Slot();
			
			alertSound = new AlertSound(display);
			
			statusArea = new StatusArea();
			
			lcdBar.displayStatus("Starting... 5    ");
			menuTable = new MenuTable();/* Applicationの種類ごとに異なる(要Update) */
			
			lcdBar.displayStatus("Starting... 4    ");
			commandTable = new CommandTable();/* Applicationの種類ごとに異なる(要Update) */
			// Objects are built in dependency order. TenkeyMenu needs commandTable, and ScreenInfo
			// takes the menu table, command table, slot and status area. The threads and
			// KeyInputMain all take screenInfo.
			tenkeyMenu = new TenkeyMenu(commandTable);
			selectUnitIdMenu = new SelectUnitIdMenu();
			
			screenInfo = new ScreenInfo(display, menuTable, commandTable, slot, statusArea);
			
			lcdBar.displayStatus("Starting... 3    ");
			socketOpenerThread = new SocketOpenerThread(screenInfo);
			
			keyInputMain = new KeyInputMain(display, screenInfo, tenkeyMenu, selectUnitIdMenu);
			
			lcdBar.displayStatus("Starting... 2    ");
			knobReaderThread = new KnobReaderThread(screenInfo);
			
			clientReceiverThread = new ClientReceiverThread(screenInfo, commandTable, slot);
			
			/* Mainアプリケーションメニューを表示します(ユーザー制御プロトコルの実行可能) */
			keyInputMain.addCommand(statusCommand);/* 「Status」(情報) */
			keyInputMain.addCommand(optionCommand);/* 「Option」(設定) */
			keyInputMain.setCommandListener(this);
			
			lcdBar.displayStatus("Starting... 1    ");
			display.setCurrent(keyInputMain);
			
			/* Threadを開始します */
			socketOpenerThread.start();
			knobReaderThread.start();
			clientReceiverThread.start();
			
			lcdBar.displayStatus("                          ");
			
			/* 初期化後有効でないObjectをNULLにします */
			thread = null;
			lcdBar = null;
		} catch (LoadingException e) {
			LoadingErrorDisplay led = new LoadingErrorDisplay(this, e);
			display.setCurrent(led);
		} catch (Exception ex) {
			LoadingErrorDisplay led = new LoadingErrorDisplay(this, ex);
			display.setCurrent(led);
		} catch (Error er) {
			LoadingErrorDisplay led = new LoadingErrorDisplay(this, er, 0x0FF000);
			display.setCurrent(led);
		}
		// This call sits outside the try, so the loading bar ends on both success and failure.
		try { LoadingProgress.endNewBar(); } catch (Exception ex) { } catch (Error er) { }
	}
	/**
	 * アプリケーションを終了します。
	 * @param	unconditional	無条件に終了するかどうか
	 */
	public void destroyApp(boolean unconditional) {
		try {
			// A fresh LcdBar is needed because run cleared the field.
			lcdBar = new LcdBar();
			lcdBar.displayStatus("Ending... 5           ");
			// Each stop has its own try, so a failure, such as a null thread when run never got
			// this far, does not skip the later steps.
			try { knobReaderThread.stop(); } catch (Exception e) { }
			
			lcdBar.displayStatus("Ending... 4           ");
			try { clientReceiverThread.stop(); } catch (Exception e) { }
			
			lcdBar.displayStatus("Ending... 3           ");
			try { socketOpenerThread.stop(); } catch (Exception e) { }
			
			lcdBar.displayStatus("Ending... 2           ");
			try { keyInputMain.destroy(); } catch (Exception e) { }
			
			lcdBar.displayStatus("Ending... 1           ");
			lcdBar.displayStatus("Ending...             ");
			// These destroy calls and the nulling share one try, so if one throws, the ones after
			// it are skipped.
			try {
				clientReceiverThread.destroy();
				socketOpenerThread.destroy();
				knobReaderThread.destroy();
				clientReceiverThread =  null; socketOpenerThread = null; knobReaderThread = null;
				keyInputMain = null;
			} catch (Exception e) { }
			
			try { screenInfo.destroy(); } catch (Exception e) { }
			try { screenInfo = null; commandTable = null;} catch (Exception e) { }
			
			try { menuTable.destroy(); } catch (Exception e) { }
			try { menuTable.childDestroy(); } catch (Exception e) { }
			try { menuTable = null; slot = null; } catch (Exception e) { }
		} catch (Error e) { }
		try {
			lcdBar.displayStatus("                       ");
			lcdBar = null;
		} catch (Exception e) { } catch (Error er) { }
	}
	/**
	 * アプリケーションを強制終了します。
	 */
	public void requestDestroyApp() {
		// After local cleanup, notifyDestroyed tells the platform the MIDlet has ended.
		destroyApp(true);
		this.notifyDestroyed();
	}
	/**
	 * VMにDefault要求Commandを送信します。
	 */
	public void requestDefault() {
		// clientReceiverThread is created in run, so this throws NullPointerException if called
		// before setup has reached that point.
		clientReceiverThread.changeDefault();
	}
	/**
	 * VMに情報要求Commandを送信します。
	 */
	public void requestStatusMenu() {
		// Called from the StatusMenu constructor, so it runs before doStatusMenu below.
		clientReceiverThread.changeStatusMenu();
	}
	/**
	 * コマンドが選択された時の処理を行います。
	 * <br>メインメニューのコマンドを実行
	 * @param	c				Commandオブジェクト
	 * @param	displayable		Displayableオブジェクト
	 */
	public void commandAction(Command c, Displayable displayable) {
		// While a menu is open, KeyInputMain.commandState is 1 and main-menu commands are ignored.
		// StatusMenu's cancel sets it back to 0.
		if (KeyInputMain.commandState == 1) return;
		if (c == statusCommand) {/* ステータスメニュー命令 */
			// Set before the menu is built, which blocks a second Status or Option command in the
			// meantime.
			KeyInputMain.commandState = 1;/* MENU, ANALYZE Display */
			alertSound.selectLR();/* 決定音正常発生 */
			// The menu is created from the current screen so that cancelling it goes back there.
			StatusMenu sm = new StatusMenu(display, display.getCurrent(), commandTable, slot, this, keyInputMain);
			clientReceiverThread.doStatusMenu(sm);
			Display.getDisplay(this).setCurrent(sm);
			keyInputMain.screensaverReset();
			keyInputMain.resetPaint();/* 再表示許可 */
			// A cancel on a previous StatusMenu left this static at 1, so it is cleared before the
			// read is sent.
			StatusMenu.commandState = 0;/* Menuを表示すること、及びKeyの入力を受け付けること */
			// The read is sent only after the menu is current and registered with the receiver
			// thread.
			sm.sendReadCommand();/* Menuを実行すること(情報表示) */
		} else if (c == optionCommand) {/* オプションメニュー命令 */
			KeyInputMain.commandState = 1;/* MENU, ANALYZE Display */
			alertSound.selectLR();/* 決定音正常発生 */
			OptionMenu om = new OptionMenu(display, display.getCurrent(), this, screenInfo, keyInputMain);
			Display.getDisplay(this).setCurrent(om);
			keyInputMain.screensaverReset();
			keyInputMain.resetPaint();/* 再表示許可 */
			// Plays the same role for the option menu as the StatusMenu.commandState reset does
			// above.
			KeyInputMain.commandStateOption = 0;/* Option Setting Menuを表示すること、及びKeyの入力を受け付けること */
		}
		// Runs after either branch and also for any other command that reaches this listener.
		DisplayBarStatus.erase();
	}
}
