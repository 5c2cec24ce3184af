/*
 * Builds the option list opened from the main screen and sends each choice to a help screen, a
 * settings screen or application exit. The constructor appends eight entries and keeps the index
 * each append returns, and commandAction compares the selected index against those. The static
 * KeyInputMain.commandStateOption flag gates every action: UCPmain sets it to 0 after showing this
 * menu, and each handled choice sets it to 1 so a repeated key press cannot open a second screen.
 * Back shows the screen passed as prev and sets KeyInputMain.commandState to 0, so the main screen
 * accepts commands again.
 */
package sony.ucp.framesynchronizer;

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


//  クラス宣言
    private Display display; //ディスプレイ
    /**
     * Screen shown again on Back; UCPmain passes whatever screen was current when it opened this
     * menu.
     */
    private Displayable prev; //直前にDisplayしていた画面
    private KeyInputMain keyInputMain;
    private ScreenInfo screenInfo;
    private UCPmain ucpMain;

//  Image
    private Image blank;

// クラス宣言
    private AlertSound alertSound;

//  Command
    private Command exitCommand = new Command("   Back   ", Command.CANCEL , 1);


// 各項目のindex
    private int ipaddressIndex;
    private int screensaverIndex;
    private int soundsIndex;
    private int toppageIndex;
    private int displayIndex;
    private int helpIndex;
    private int menuIndex;
    private int exitIndex;

/***************************************************************************************************************/
/*                                                                  *******************************************
/* コンストラクタ                                                    *******************************************
/*                                                                  *******************************************/
/***************************************************************************************************************/
    public OptionMenu(Display display, Displayable prev, UCPmain ucpMain, ScreenInfo screenInfo, KeyInputMain keyInputMain){
        // IMPLICIT makes choosing an entry deliver List.SELECT_COMMAND to commandAction at once,
        // with no separate OK command needed.
        super("    Option Menu", List.IMPLICIT);
        //各クラスを引数から取得
        this.display = display;
        this.prev = prev;
        this.ucpMain = ucpMain;
        this.screenInfo = screenInfo;
        this.keyInputMain = keyInputMain;
        // クラス宣言
        alertSound = new AlertSound(this.display);

		//ブランクイメージ
		blank = screenInfo.getBlankImage();

//        1, Help
        helpIndex = append(" 1, Help", blank);
//        2, IP Address
        ipaddressIndex = append(" 2, IP Address", blank);
//        3, Top Page
        toppageIndex = append(" 3, Top Page", blank);
//        4, Menu Tree
        menuIndex = append(" 4, Menu Tree", blank);
//        5, Screen Saver
        screensaverIndex = append(" 5, Screen Saver", blank);
//        6, Background
        displayIndex = append(" 6, Background", blank);
//        7, Alert Sound
        soundsIndex = append(" 7, Alert Sound", blank);
//        8, Exit Application
        exitIndex = append(" 8, Exit Application", blank);

        // Back is the only added command; registering this object as listener routes both Back and
        // entry selection into commandAction.
        addCommand(exitCommand);
        setCommandListener(this);
    }//コンストラクタ

    public void commandAction(Command c, Displayable d){
        //二重動作を防ぐ
    	if (KeyInputMain.commandStateOption == 1){
    		// Nothing in this class sets the flag back to 0; UCPmain does so each time it opens a
    		// new OptionMenu.
    		return;
    	}//if

        if (c == List.SELECT_COMMAND){
            int index;
            try  {
                //選択された項目のindexを得る
                index = getSelectedIndex();

                // The indices were recorded from append in the constructor, so reordering the
                // appends keeps each entry tied to its own screen.
                if(index == helpIndex){
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    // The current screen is this list while its commands are being delivered, so
                    // the help screen gets this menu, not the main screen, as the screen to return
                    // to.
                    HelpMenu hm = new HelpMenu( display, display.getCurrent() );
                    display.setCurrent( hm );
                }else if(index == ipaddressIndex){
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    IpaddressSettings is = new IpaddressSettings(display, display.getCurrent(), 4, screenInfo, true);
                    display.setCurrent( is );
                }else if(index == toppageIndex){
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    TopPageSettings tp = new TopPageSettings(display, display.getCurrent(), screenInfo);
                    display.setCurrent( tp );
                }else if(index == menuIndex){
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    MenuTreeSettings mt = new MenuTreeSettings(display, display.getCurrent(), screenInfo);
                    display.setCurrent( mt );
                }else if(index == screensaverIndex){
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    // Unlike the other settings screens, screen saver settings receive
                    // keyInputMain instead of screenInfo.
                    ScreenSaverSettings si = new ScreenSaverSettings(display, display.getCurrent(), keyInputMain);
                    display.setCurrent( si );
                }else if(index == displayIndex){
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    DisplaySettings ds = new DisplaySettings(display, display.getCurrent(), screenInfo);
                    display.setCurrent( ds );
                }else if(index == soundsIndex){
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    SoundSettings ss = new SoundSettings(display, display.getCurrent());
                    display.setCurrent( ss );
                }else if(index == exitIndex){
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    // The ending screen is shown first; requestDestroyApp then stops the worker
                    // threads, releases the shared objects and ends the MIDlet through
                    // notifyDestroyed.
                    EndingDisplay ed = new EndingDisplay();
                    display.setCurrent( ed );
                    ucpMain.requestDestroyApp();
                }

            }catch( Exception e ){
                // Any exception from building or showing a screen is printed to the console and
                // otherwise ignored.
                System.out.println( e.getMessage() );
            }

        }else if(c == exitCommand){
            // The flag is set before the restore steps so a second Back returns at once.
            KeyInputMain.commandStateOption = 1;
            alertSound.selectLR();
            keyInputMain.screensaverRestart();
            keyInputMain.resetPaint();
            display.setCurrent( prev );
        	// KeyInputMain.commandState is cleared only after the previous screen is current,
        	// which reopens the Status and Option commands that UCPmain's commandAction guards.
        	KeyInputMain.commandState = 0;
        }

    }
}//クラス
