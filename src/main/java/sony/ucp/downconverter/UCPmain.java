/*
 * Runs the application as a MIDlet. The constructor starts a loading bar and reads the version
 * property; startApp publishes application info, shows a progress screen and starts a thread that
 * executes run. run builds the shared objects in dependency order, wires the Status and Option
 * commands onto KeyInputMain, shows it and starts the socket-opener, knob-reader and
 * client-receiver threads. commandAction opens a StatusMenu or OptionMenu, using the static
 * KeyInputMain.commandState as a lock that those menus clear. Menus call requestDefault and
 * requestStatusMenu to switch the receiver thread's mode, and destroyApp stops and releases
 * everything.
 */
package sony.ucp.downconverter;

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
 * HKSP-525用UCP main class
 */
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

    /**
     * Both commands are added to KeyInputMain in run; commandAction tells them apart by identity.
     */
    private Command statusCommand =
            new Command("   Status   ", Command.OK, 1);
    private Command optionCommand =
            new Command("   Option   ", Command.CANCEL, 2);


    private static final String applicationName = "HKSP-525 HD DOWN-CONVERTER";
    private static final String modelName = "HKSP-525";
    private static final String keyVersion = "MIDlet-Version";
    /**
     * Used as the version when the MIDlet-Version application property is absent.
     */
    private String version = "1.10";


    /**
     * コンストラクタ
     */
    public UCPmain() {
        try {
            // Loading-bar failures, Errors included, are swallowed so the MIDlet is still
            // constructed.
            LoadingProgress.startNewBar();
        } catch (Exception ex) {
        } catch (Error er) {
        }

        this.display = Display.getDisplay(this);
        try {
            // getAppProperty returns null when the attribute is absent, which leaves the default
            // in place.
            String appVersion = this.getAppProperty(keyVersion);
            if (appVersion != null) {
                this.version = new String(appVersion);
            }
        } catch (NullPointerException npe) {
        }
    }


    /**
     * 起動処理
     */
    public void startApp() {
        if (this.progress != null) return; // resumed after pauseApp: all is already running
        try {
            ScreenSaver.setFileName("/icons/TopIcon_HKSP-525.png");
            SetupFiles.setHeader("dc");
            AppInfo.setAppName(applicationName);
            AppInfo.setModelName(modelName);
            AppInfo.setVersion(this.version);
            AppInfo.setUcppType("A");


            this.progress = new LoadingProgress(
                    applicationName, this.version);
            this.display.setCurrent(this.progress);

            // All heavy setup runs on this thread, so startApp returns while the progress screen
            // stays visible.
            this.thread = new Thread(this);
            this.thread.setPriority(Thread.NORM_PRIORITY);
            this.thread.start();
        } catch (Exception ex) {
            // Any failure here replaces the screen with an error display; the Error case passes
            // one extra argument.
            LoadingErrorDisplay led = new LoadingErrorDisplay(this, ex);
            this.display.setCurrent(led);
        } catch (Error er) {
            LoadingErrorDisplay led =
                    new LoadingErrorDisplay(
                            this, er, 0x0FF000);
            this.display.setCurrent(led);
        }
    }

    /**
     * 停止処理
     */
    public void pauseApp() {
    }

    /**
     * 起動時処理
     */
    public void run() {
        try {
            // Objects are created in dependency order. ScreenInfo needs the menu table, command
            // table, slot and status area; KeyInputMain needs ScreenInfo and TenkeyMenu; the three
            // threads need ScreenInfo.
            this.lcdBar = new LcdBar();

            this.lcdBar.displayStatus("                 ");

            this.slot = new Slot();

            this.alertSound = new AlertSound(this.display);

            this.statusArea = new StatusArea();
            this.lcdBar.displayStatus("Starting... 5    ");

            this.menuTable = new MenuTable();
            this.lcdBar.displayStatus("Starting... 4    ");

            this.commandTable = new CommandTable();
            this.tenkeyMenu = new TenkeyMenu(this.commandTable);

            this.selectUnitIdMenu = new SelectUnitIdMenu();

            this.screenInfo = new ScreenInfo(
                    this.display, this.menuTable, this.commandTable,
                    this.slot, this.statusArea);
            this.lcdBar.displayStatus("Starting... 3    ");

            this.socketOpenerThread = new SocketOpenerThread(this.screenInfo);

            this.keyInputMain =
                    new KeyInputMain(
                            this.display, this.screenInfo, this.tenkeyMenu,
                            this.selectUnitIdMenu);
            this.lcdBar.displayStatus("Starting... 2    ");

            this.knobReaderThread = new KnobReaderThread(this.screenInfo);

            this.clientReceiverThread =
                    new ClientReceiverThread(
                            this.screenInfo, this.commandTable,
                            this.slot);

            // Attaches the two buttons and routes their presses to this class's commandAction.
            this.keyInputMain.addCommand(this.statusCommand);
            this.keyInputMain.addCommand(this.optionCommand);
            this.keyInputMain.setCommandListener(this);

            this.lcdBar.displayStatus("Starting... 1    ");

            // アプリ起動時の画面設定
            this.display.setCurrent(this.keyInputMain);

            // The threads start only after every object they use exists and the main screen is
            // current.
            this.socketOpenerThread.start();
            this.knobReaderThread.start();
            this.clientReceiverThread.start();

            this.lcdBar.displayStatus("                          ");

            // Drops the references to the startup thread and the LCD bar once startup has
            // finished.
            this.thread = null;
            this.lcdBar = null;
        } catch (LoadingException e) {
            LoadingErrorDisplay led =
                    new LoadingErrorDisplay(this, e);
            this.display.setCurrent(led);
        } catch (Exception ex) {
            LoadingErrorDisplay led = new LoadingErrorDisplay(this, ex);
            this.display.setCurrent(led);
        } catch (Error er) {
            LoadingErrorDisplay led =
                    new LoadingErrorDisplay(
                            this, er, 0x0FF000);
            this.display.setCurrent(led);
        }

        // Runs after both success and a caught failure, ending the loading bar either way.
        try {
            LoadingProgress.endNewBar();
        } catch (Exception ex) {
        } catch (Error er) {
        }
    }

    /**
     * 終了処理
     */
    public void destroyApp(boolean unc) {
        // Shutdown order: stop the knob reader, receiver and socket opener, destroy KeyInputMain,
        // then destroy the threads and release the tables. Each step has its own try, so a
        // failure, such as a null field when startup never finished, does not stop the later
        // steps.
        try {
            this.lcdBar = new LcdBar();
            this.lcdBar.displayStatus("Ending... 5           ");

            try {
                this.knobReaderThread.stop();
            } catch (Exception e) {
            }
            this.lcdBar.displayStatus("Ending... 4           ");

            try {
                this.clientReceiverThread.stop();
            } catch (Exception e) {
            }
            this.lcdBar.displayStatus("Ending... 3           ");

            try {
                this.socketOpenerThread.stop();
            } catch (Exception e) {
            }
            this.lcdBar.displayStatus("Ending... 2           ");

            try {
                this.keyInputMain.destroy();
            } catch (Exception e) {
            }
            this.lcdBar.displayStatus("Ending... 1           ");


            this.lcdBar.displayStatus("Ending...             ");

            // These three destroys share one try: an exception from an earlier one skips the later
            // ones and the nulling below.
            try {
                this.clientReceiverThread.destroy();
                this.socketOpenerThread.destroy();
                this.knobReaderThread.destroy();

                this.clientReceiverThread = null;
                this.socketOpenerThread = null;
                this.knobReaderThread = null;
                this.keyInputMain = null;
            } catch (Exception e) {
            }

            try {
                this.screenInfo.destroy();
            } catch (Exception e) {
            }

            try {
                this.screenInfo = null;
                this.commandTable = null;
            } catch (Exception e) {
            }

            try {
                this.menuTable.destroy();
            } catch (Exception e) {
            }

            try {
                this.menuTable.childDestroy();
            } catch (Exception e) {
            }

            try {
                this.menuTable = null;
                this.slot = null;
            } catch (Exception e) {
            }
        } catch (Error e) {
        }

        // A separate try, so the LCD bar is still cleared after an Error has ended the block
        // above.
        try {
            this.lcdBar.displayStatus("                       ");

            this.lcdBar = null;
        } catch (Exception e) {
        } catch (Error er) {
        }
    }


    /**
     * 終了処理を行いアプリを終了する
     */
    public void requestDestroyApp() {
        // Resources are released before notifyDestroyed tells the platform that the MIDlet has
        // ended.
        this.destroyApp(true);
        this.notifyDestroyed();
    }

    /**
     * 受信スレッドをデフォルト状態に戻す
     */
    public void requestDefault() {
        // clientReceiverThread is set only by run, so calling this or requestStatusMenu before
        // startup finishes throws NullPointerException.
        this.clientReceiverThread.changeDefault();
    }

    /**
     * 受信スレッドをステータスメニュー状態にする
     */
    public void requestStatusMenu() {
        this.clientReceiverThread.changeStatusMenu();
    }

    /**
     * Command押下時処理
     */
    public void commandAction(Command c, Displayable s) {
        // Either branch below sets this to 1, and the opened menu clears it (StatusMenu's Cancel
        // sets it to 0), so presses made while a menu is open are ignored.
        if (KeyInputMain.commandState == 1) {
            return;
        }

        if (c == this.statusCommand) {
            KeyInputMain.commandState = 1;
            this.alertSound.selectLR();

            // The current displayable becomes the menu's back target; constructing the menu also
            // switches the receiver to status mode through requestStatusMenu.
            StatusMenu sm =
                    new StatusMenu(this.display, this.display.
                                   getCurrent(), this.commandTable, this.slot,
                                   this, this.keyInputMain);
            // The menu is handed to the receiver thread before any read is sent.
            this.clientReceiverThread.doStatusMenu(sm);

            Display.getDisplay(this).setCurrent(sm);

            this.keyInputMain.screensaverReset();
            this.keyInputMain.resetPaint();

            // Static and shared by all status menus: a previous Cancel left it at 1, which would
            // make this menu ignore every command.
            StatusMenu.commandState = 0;

            // Reads are sent last, after the menu is registered and current.
            sm.sendReadCommand();
        } else if (c == this.optionCommand) {
            KeyInputMain.commandState = 1;
            this.alertSound.selectLR();

            OptionMenu om =
                    new OptionMenu(this.display, this.display.
                                   getCurrent(), this, this.screenInfo,
                                   this.keyInputMain);
            Display.getDisplay(this).setCurrent(om);

            this.keyInputMain.screensaverReset();
            this.keyInputMain.resetPaint();

            KeyInputMain.commandStateOption = 0;
        }

        // Runs for every command not blocked by the guard above.
        DisplayBarStatus.erase();
    }
}
