/*
 * Acts as the MIDlet for the up-converter panel. The constructor takes the version from the
 * MIDlet-Version property, falling back to "1.10". startApp records the application details, shows
 * a loading screen and starts a thread running run(). run() builds the data objects, the key-input
 * screen and three worker threads, then shows that screen. After that, commandAction opens the
 * Status or Option menu, and KeyInputMain.commandState acts as a lock that the status menu's
 * Cancel releases. destroyApp stops the workers and then destroys each object, guarding every step
 * with its own catch.
 */
package sony.ucp.upconverter;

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
 * UCP 本体クラス.
 *
 * @see CommandListener
 */
public class UCPmain extends MIDlet implements CommandListener,Runnable
{
  /** MID側からテンキーメニューをコントロールするためのクラス.*/
  private TenkeyMenu tenkeyMenu;

  /** ユニットID選択メニューのクラス.*/
  private SelectUnitIdMenu selectUnitIdMenu;

  /** MIDPのDisplayクラス.*/
  private Display display;

  /** スロットを格納するクラスのオブジェクト.*/
  private Slot slot;

  /** ステータスエリアのクラスのオブジェクト.*/
  private StatusArea statusArea;

  /** メニュークラスの参照.*/
  private MenuTable menuTable;

  /** コマンドクラスの参照.*/
  private CommandTable commandTable;

  /** スクリーンクラスの参照.*/
  private ScreenInfo screenInfo;

  private KeyInputMain keyInputMain;

  private KnobReaderThread knobReaderThread;

  private SocketOpenerThread socketOpenerThread;

  private ClientReceiverThread clientReceiverThread;

  /** ロード中のインジケータ.*/
  private LcdBar lcdBar;

  private LoadingProgress progress;

  private AlertSound alertSound;

  private Thread thread;

  /** メインコマンド.*/
  private Command statusCommand = new Command("   Status   ", Command.OK,1);
  /** メインコマンド.*/
  private Command optionCommand = new Command("   Option   ", Command.CANCEL,2);

  private String version;
  private final static String applicationName = "HKSP-1125 HD UP-CONVERTER";
  private final static String modelName = "HKSP-1125";
  private final static String keyVersion = "MIDlet-Version";

  /**
   * コンストラクタ.
   */
  public UCPmain()
  {
    // This version stays in use when the JAD or manifest has no MIDlet-Version attribute, because
    // getAppProperty then returns null.
    version = "1.10";
    try{ LoadingProgress.startNewBar(); }catch(Exception e){}catch(Error er){}
    display = Display.getDisplay(this);
    try{
		String appVersion = getAppProperty(keyVersion);
    	if(appVersion != null)
			version = new String(appVersion);
    }catch(NullPointerException npe){}
  }

  /** スクリーンセーバーパラメータ等の設定と初期化スレッドの起動 **/
  public void startApp()
  {
    if (progress != null) return; // resumed after pauseApp: all is already running
    try {
      ScreenSaver.setFileName("/icons/TopIcon_HKSP-1125.png");
      SetupFiles.setHeader("upcon");
      // アプリ名をAppInfoクラスに設定する。
      AppInfo.setAppName(applicationName);
      AppInfo.setModelName(modelName);
      AppInfo.setVersion(version);
      AppInfo.setUcppType("A");
      progress = new LoadingProgress(applicationName, version);
      display.setCurrent(progress);
      // Setup continues on this thread, so startApp returns while the progress screen stays
      // visible.
      thread = new Thread(this);
      thread.setPriority(Thread.NORM_PRIORITY);
      thread.start();
    } catch(Exception e){
      LoadingErrorDisplay led = new LoadingErrorDisplay(this,e);
      display.setCurrent(led);
    } catch(Error er) {
      LoadingErrorDisplay led = new LoadingErrorDisplay(this,er,0x0FF000);
      display.setCurrent(led);
    }
  }
  public void pauseApp()
  {
  }

  /**
   * 初期化処理.
   */
  public void run()
  {
    try {
      lcdBar = new LcdBar();
      // Construction order matters: ScreenInfo needs the menu table, command table, slot and
      // status area, and the key-input screen and all three worker threads need ScreenInfo.
      lcdBar.displayStatus("                 ");
      slot        = new Slot();
      alertSound  = new AlertSound(display);
      statusArea = new StatusArea();
      lcdBar.displayStatus("Starting... 5    ");
      menuTable = new MenuTable();
      lcdBar.displayStatus("Starting... 4    ");
      commandTable = new CommandTable();
	  tenkeyMenu        = new TenkeyMenu(commandTable);
	  selectUnitIdMenu   = new SelectUnitIdMenu();

      screenInfo    = new ScreenInfo(display,menuTable,commandTable,slot,statusArea);
      lcdBar.displayStatus("Starting... 3    ");
      socketOpenerThread = new SocketOpenerThread(screenInfo);
      keyInputMain  = new KeyInputMain(display,screenInfo,tenkeyMenu,selectUnitIdMenu);
      lcdBar.displayStatus("Starting... 2    ");
      knobReaderThread = new KnobReaderThread(screenInfo);
      clientReceiverThread = new ClientReceiverThread(screenInfo,commandTable,slot);
      // The commands and listener are attached before the screen becomes current, so Status and
      // Option are usable as soon as it appears.
      keyInputMain.addCommand(statusCommand);
      keyInputMain.addCommand(optionCommand);
      keyInputMain.setCommandListener(this);
      lcdBar.displayStatus("Starting... 1    ");
      display.setCurrent(keyInputMain);
      // The workers start only after the key-input screen is current and every object they are
      // given exists.
      socketOpenerThread.start();
      knobReaderThread.start();
      clientReceiverThread.start();
      lcdBar.displayStatus("                          ");
      thread = null;
      lcdBar = null;
    }catch(LoadingException e){
      LoadingErrorDisplay led = new LoadingErrorDisplay(this,e);
      display.setCurrent(led);
    }catch(Exception e){
      LoadingErrorDisplay led = new LoadingErrorDisplay(this,e);
      display.setCurrent(led);
    }catch(Error er){
      LoadingErrorDisplay led = new LoadingErrorDisplay(this,er,0x0FF000);
      display.setCurrent(led);
    }
    // This is outside the main try, so endNewBar runs whether setup succeeded or ended on the
    // error display.
    try{ LoadingProgress.endNewBar(); }catch(Exception ex){}catch(Error e){}
  }

  /**
   *　終了処理.
   */
  public void destroyApp(boolean unconditional)
  {
    try{
      lcdBar = new LcdBar();
      lcdBar.displayStatus("Ending... 5           ");
      //停止処理
      try{ knobReaderThread.stop();        }catch(Exception e){}
      lcdBar.displayStatus("Ending... 4           ");
      try{ clientReceiverThread.stop();    }catch(Exception e){}
      lcdBar.displayStatus("Ending... 3           ");
      try{ socketOpenerThread.stop();      }catch(Exception e){}
      lcdBar.displayStatus("Ending... 2           ");
      try{ keyInputMain.destroy();         }catch(Exception e){}
      lcdBar.displayStatus("Ending... 1           ");
      lcdBar.displayStatus("Ending...             ");
      //接続関連の破棄
      try{
         clientReceiverThread.destroy();
         socketOpenerThread.destroy();
         knobReaderThread.destroy();
         clientReceiverThread  = null;
         socketOpenerThread	  = null;
         knobReaderThread	  = null;
         keyInputMain         = null;
         }catch(Exception e){}
      //データクラス関連の破棄
      try { screenInfo.destroy();            } catch(Exception e){}
      try { screenInfo  = null; commandTable= null; } catch(Exception e){}
      try { menuTable.destroy();             } catch(Exception e){}
      try { menuTable.childDestroy();        } catch(Exception e){}
      try { menuTable   = null; slot        = null; } catch(Exception e){}
    } catch(Error e){}
    // This block is kept apart so that an Error caught above still lets the LCD status line be
    // cleared.
    try{
      lcdBar.displayStatus("                       ");
      lcdBar = null;
    } catch(Exception e){ }catch(Error er){}
  }

  /**
   * 終了.
   */
  public void requestDestroyApp()
  {
    destroyApp(true);
    // MIDP requires notifyDestroyed to tell the application manager that the MIDlet has finished;
    // destroyApp is called first so the workers are stopped before that.
    notifyDestroyed();
  }

  /**
   * ステータスメニューからのデフォルトリクエスト.
   */
  public void requestDefault()
  {
    // Called by StatusMenu on Cancel to return the receiver thread to default mode.
    clientReceiverThread.changeDefault();
  }
  /**
   * デフォルトからのステータス要求リクエスト.
   */
  public void requestStatusMenu()
  {
    // Called by the StatusMenu constructor, before doStatusMenu hands that menu to the receiver
    // thread.
    clientReceiverThread.changeStatusMenu();
  }

  /**
   * コマンド処理.
   *
   * @param c 押されたコマンド
   * @param s 表示されていたスクリーン
   */
  public void commandAction(Command c, Displayable s)
  {

    if(KeyInputMain.commandState == 1)  return;		/*連続押し禁止*/

    if( c == statusCommand )						/*ステータスメニュー命令*/
    {
      // Setting the lock to 1 blocks both commands until the status menu's Cancel clears it.
      KeyInputMain.commandState = 1;
      alertSound.selectLR();
      StatusMenu sm = new StatusMenu(display,display.getCurrent(),commandTable,slot,this,keyInputMain);
      // The receiver thread is given the menu before it becomes current and before sendReadCommand
      // is called.
      clientReceiverThread.doStatusMenu(sm);
      Display.getDisplay(this).setCurrent(sm);
      keyInputMain.screensaverReset();
      keyInputMain.resetPaint();
      // A previous status menu's Cancel left this at 1, so it is cleared here or the new menu
      // would ignore every command.
      StatusMenu.commandState = 0;
      sm.sendReadCommand();
    }
    else if( c == optionCommand )					/*オプションメニュー命令*/
    {
      KeyInputMain.commandState = 1;
      alertSound.selectLR();
      OptionMenu om = new OptionMenu(display,display.getCurrent(),this,screenInfo,keyInputMain);
      Display.getDisplay(this).setCurrent(om);
      keyInputMain.screensaverReset();
      keyInputMain.resetPaint();
      // This clears the option menu's own command flag, held in KeyInputMain, so the new option
      // menu starts out accepting commands.
      KeyInputMain.commandStateOption = 0;
    }

    DisplayBarStatus.erase();						/*ステータスのエラー警告表示を消す*/

  }
}
