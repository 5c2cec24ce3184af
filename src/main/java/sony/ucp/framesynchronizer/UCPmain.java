/*
 * MIDlet entry point. startApp sets application-wide values on library classes, shows a progress
 * screen and starts a thread whose run() builds the shared objects in dependency order, shows the
 * main key-input screen, and then starts the socket, knob and client receiver threads. Any startup
 * failure replaces the screen with a LoadingErrorDisplay. commandAction opens the Status and
 * Option screens, and the static KeyInputMain.commandState flag lets only one open at a time until
 * that screen resets it. destroyApp stops and releases the threads and tables, with most steps in
 * their own try.
 */
package sony.ucp.framesynchronizer;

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

//	クラス宣言
    private Display display; //ディスプレイ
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

//	Command
    private Command statusCommand = new Command("   Status   ", Command.OK , 1);
    private Command optionCommand = new Command("   Option   ", Command.CANCEL , 2);

    //その他
    private static final String applicationName = "HKSP-008HD HD FRAME SYNCHRONIZER";      //アプリケーションの名前
    private static final String modelName = "HKSP-008HD";
    private static final String keyVersion = "MIDlet-Version";
    /**
     * Default used when the MIDlet-Version property is absent; the constructor replaces it when
     * the property exists.
     */
    private String version = "1.10";

    /**
     * MIDletのコンストラクタ
     */
	public UCPmain() {
		try{
			// Loading-bar failures are swallowed so they cannot stop the MIDlet from being
			// constructed.
			LoadingProgress.startNewBar();
		}catch(Exception ex){
			
		}catch(Error er){
			
		}
		//各クラスを初期化
        display = Display.getDisplay(this);
		//バージョン情報の取得
		try{
			// getAppProperty reads MIDlet-Version from the descriptor or manifest; a null result
			// keeps the default.
			String appVersion = getAppProperty(keyVersion);
			if(appVersion != null){
				version = new String(appVersion);
			}//if
		}catch(NullPointerException npe){
				
		}//catch
	}//コンストラクタ
    //********************************************************************************
    // MIDlet を開始します。
    //********************************************************************************
    public void startApp() {
        if (progress != null) return; // resumed after pauseApp: all is already running
        try{
			//ScreenSaverクラスのスタティックメンバーに画像ファイルを設定
			ScreenSaver.setFileName("/icons/TopIcon_HKSP-008HD.png");
			// These static settings are applied before run() constructs any library object.
			SetupFiles.setHeader("fs");
			//各アプリケーションごとに変更する項目を指定
			AppInfo.setAppName(applicationName);
			AppInfo.setModelName(modelName);
			AppInfo.setVersion(version);
			AppInfo.setUcppType("A");
		
			// プログレスバーを表示
			progress = new LoadingProgress(applicationName, version);
		    // The progress screen stays current until run() shows keyInputMain or an error screen.
		    display.setCurrent(progress);
		
			//ここでスレッドを起動
			thread = new Thread(this);
			//優先順位を標準に設定
			thread.setPriority(Thread.NORM_PRIORITY);
			// run() executes on this thread, so startApp returns without waiting for the
			// construction.
			thread.start();
        }catch(Exception ex){
            LoadingErrorDisplay led = new LoadingErrorDisplay(this, ex);
            display.setCurrent(led);
        }catch(Error er){
            LoadingErrorDisplay led = new LoadingErrorDisplay(this, er, 0x0ff000);
            display.setCurrent(led);
        }//catch
    }


    /**
     * MIDlet を一時停止します。
     */
    public void pauseApp() {
    }

    //********************************************************************************
    // 各クラスを初期化し、各スレッドを起動します。
    //********************************************************************************
	public void run(){
        try{
        	// lcdBar counts down from 5 to 1 as stages finish, and is cleared and dropped at the
        	// end.
        	lcdBar = new LcdBar();
        	lcdBar.displayStatus("                 ");

	        //クラスの初期化
        	slot = new Slot();
	        alertSound = new AlertSound(display);
	        statusArea = new StatusArea();

	        lcdBar.displayStatus("Starting... 5    ");

	        menuTable = new MenuTable();

	        lcdBar.displayStatus("Starting... 4    ");

	        commandTable = new CommandTable();
	        tenkeyMenu = new TenkeyMenu(commandTable);
	        selectUnitIdMenu = new SelectUnitIdMenu();
	        // ScreenInfo takes menuTable, commandTable, slot and statusArea, so those are built
	        // first; keyInputMain and every thread below take screenInfo in turn.
	        screenInfo = new ScreenInfo( display, menuTable, commandTable, slot, statusArea);

	        lcdBar.displayStatus("Starting... 3    ");

	        socketOpenerThread  = new SocketOpenerThread(screenInfo);
	        keyInputMain = new KeyInputMain(display, screenInfo, tenkeyMenu, selectUnitIdMenu);

	        lcdBar.displayStatus("Starting... 2    ");

	        knobReaderThread = new KnobReaderThread(screenInfo);
	        clientReceiverThread = new ClientReceiverThread(screenInfo, commandTable, slot);
	        //Accessor
	        keyInputMain.addCommand(statusCommand);
	        keyInputMain.addCommand(optionCommand);
	        keyInputMain.setCommandListener(this);

	        lcdBar.displayStatus("Starting... 1    ");

	        // The main screen becomes current before any thread starts, and the threads start only
	        // after every object they receive exists.
	        display.setCurrent(keyInputMain);

	        //最後にそれぞれの起動
	        socketOpenerThread.start();
	        knobReaderThread.start();
	        clientReceiverThread.start();

	        lcdBar.displayStatus("                          ");
	        // thread is cleared here; startApp checks progress, not thread, to detect a resume.
	        thread = null;
	        lcdBar = null;

        }catch(LoadingException e){
            LoadingErrorDisplay led = new LoadingErrorDisplay(this, e);
            display.setCurrent(led);
        }catch(Exception ex){
            LoadingErrorDisplay led = new LoadingErrorDisplay(this, ex);
            display.setCurrent(led);
        }catch(Error er){
            LoadingErrorDisplay led = new LoadingErrorDisplay(this, er, 0x0ff000);
            display.setCurrent(led);
        }
       	try{
    		// endNewBar sits outside the main try, so it runs after a successful startup and after
    		// a failed one.
    		LoadingProgress.endNewBar();
    	}catch(Exception ex){
    		
    	}catch(Error er){
    		
    	}//catch
		
		
	}

    //********************************************************************************
    // MIDlet を破棄します (終了時に呼び出すリソースの解放など)。
    //********************************************************************************
    public void destroyApp(boolean unconditional) {
		try{
	        // A fresh LcdBar is created because run() drops its own after startup.
	        lcdBar = new LcdBar();
	        lcdBar.displayStatus("Ending... 5           ");

	        // Stops run in the order knob reader, client receiver, socket opener, then key input.
	        // Each call has its own try, so a failure, including a null field when startup never
	        // reached it, does not skip the rest.
	        try{knobReaderThread.stop();} catch (Exception e){}
	        lcdBar.displayStatus("Ending... 4           ");

	        try{clientReceiverThread.stop();} catch (Exception e){}
	        lcdBar.displayStatus("Ending... 3           ");

	        try{socketOpenerThread.stop();} catch (Exception e){}
	        lcdBar.displayStatus("Ending... 2           ");

	        try{keyInputMain.destroy();} catch (Exception e){}
	        lcdBar.displayStatus("Ending... 1           ");

	        //それぞれ終了処理*******************************************************
	        lcdBar.displayStatus("Ending...             ");
	        try{
	            // These three destroy calls share one try, so a failure in the first skips the
	            // other two and the nulling below.
	            clientReceiverThread.destroy();
	            socketOpenerThread.destroy();
	            knobReaderThread.destroy();

				clientReceiverThread = null;
	            socketOpenerThread = null;
	            knobReaderThread = null;

	            keyInputMain = null;
	            //******************************************************************

	        } catch (Exception e){}

	        try{screenInfo.destroy();} catch (Exception e){}

	        try{
				screenInfo = null;
	            commandTable = null;
	        } catch (Exception e){}


	        // destroy and childDestroy are tried separately, so childDestroy still runs if destroy
	        // fails.
	        try{menuTable.destroy();} catch (Exception e){}

	        try{menuTable.childDestroy();} catch (Exception e){}

	        try{
	            menuTable = null;
	            slot = null;
	        } catch (Exception e){}
		}catch(Error e){
			
		}
		//ここは例外処理終了後において参照変数を null 代入するのみなので、例外処理が発生しない限りは、ここの処理がアプリ正常動作に影響を及ぼすことはほぼない。
		try{
	        lcdBar.displayStatus("                       ");
	        lcdBar = null;
	    } catch (Exception e){
	    	
	    } catch(Error er){
	    	
	    }//catch
    }

    /**
     * 終了処理の後、notifyDestroyed メソッドを呼び出して MIDletを終了させます。
     */
    public void requestDestroyApp() {
        // Called from OptionMenu's exit entry: releases everything through destroyApp, then
        // notifyDestroyed tells the platform the MIDlet has ended.
        destroyApp(true);
        notifyDestroyed();
    }

    public void requestDefault(){
        // Called by StatusMenu on Cancel; clientReceiverThread is set only in run(), so startup
        // must have finished.
        clientReceiverThread.changeDefault();
    }

    public void requestStatusMenu(){
        // Called from StatusMenu's constructor.
        clientReceiverThread.changeStatusMenu();
    }


    // Accessor commandAction*********************************************************************************************
    public void commandAction( Command c, Displayable s ){
    	//二重動作を防ぐ
    	if (KeyInputMain.commandState == 1){
    		// The flag stays 1 while the Status or Option screen is open; StatusMenu's Cancel and
    		// OptionMenu's Back set it back to 0.
    		return;
    	}//if

        if (c == statusCommand) {
            KeyInputMain.commandState = 1;
            alertSound.selectLR();

                // StatusMenu's constructor already switches the receiver thread through
                // requestStatusMenu; doStatusMenu then hands it the menu object itself.
                StatusMenu sm = new StatusMenu( display, display.getCurrent(), commandTable, slot, this, keyInputMain);
                clientReceiverThread.doStatusMenu( sm );

			// Display.getDisplay(this) returns the same Display as the display field, because MIDP
			// keeps one Display per MIDlet.
			Display.getDisplay(this).setCurrent(sm);
			keyInputMain.screensaverReset();
			keyInputMain.resetPaint();
			// The status menu's own command guard opens only once the menu is current.
			StatusMenu.commandState = 0;

            // The read request is sent after the menu is current and its guard is open.
            sm.sendReadCommand();

        }else if (c ==optionCommand) {
            KeyInputMain.commandState = 1;
            alertSound.selectLR();
			OptionMenu om = new OptionMenu(display, display.getCurrent(), this, screenInfo, keyInputMain);
			Display.getDisplay(this).setCurrent(om);

			keyInputMain.screensaverReset();
			keyInputMain.resetPaint();

			// Setting commandStateOption to 0 is what lets the new OptionMenu accept its first
			// choice.
			KeyInputMain.commandStateOption = 0;
        }

        // Runs after every command that passes the guard, including ones neither branch handles.
        DisplayBarStatus.erase();
    }

}//クラス
