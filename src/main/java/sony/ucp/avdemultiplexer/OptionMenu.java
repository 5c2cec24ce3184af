/*
 * Shows an implicit list of eight option entries and routes each choice to a settings screen, the
 * help screen or application shutdown. Each settings screen receives display.getCurrent(), which
 * is this list at that moment, as its return target, while Back returns to the screen passed in as
 * prev. The static flag KeyInputMain.commandStateOption gates input: every handled command sets it
 * to 1, commandAction ignores all commands while it is 1, and nothing in this class sets it back
 * to 0.
 */
package sony.ucp.avdemultiplexer;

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

// define variables
    private Display display;
    /**
     * The screen made current again when Back is chosen; it is fixed at construction.
     */
    private Displayable prev;
    private KeyInputMain keyInputMain;
    private ScreenInfo screenInfo;
    private UCPmain ucpMain;
    private Image blank;
    private AlertSound alertSound;
    /**
     * The only extra command on the list; commandAction handles it in its final branch.
     */
    private Command exitCommand = new Command("   Back   ", Command.CANCEL, 1);
    /**
     * The index fields hold the positions returned by append, so commandAction compares against
     * them rather than fixed numbers, and reordering the appends keeps each branch tied to its own
     * label.
     */
    private int ipaddressIndex;
    private int screensaverIndex;
    private int soundsIndex;
    private int toppageIndex;
    private int displayIndex;
    private int helpIndex;
    private int menuIndex;
    private int exitIndex;

    public OptionMenu(Display display_, Displayable prev_, UCPmain ucpMain_,
            ScreenInfo screenInfo_, KeyInputMain keyInputMain_) {
        // IMPLICIT makes a selection deliver List.SELECT_COMMAND straight to commandAction, with
        // no separate OK command.
        super("    Option Menu", List.IMPLICIT);

        // initialize variables
        display = display_;
        prev = prev_;
        ucpMain = ucpMain_;
        screenInfo = screenInfo_;
        keyInputMain = keyInputMain_;

        // Prepare sounds
        alertSound = new AlertSound(display);

        // Prepare blank image
        blank = screenInfo.getBlankImage();

        // Set List Menu
        helpIndex = append(" 1, Help", blank);
        ipaddressIndex = append(" 2, IP Address", blank);
        toppageIndex = append(" 3, Top Page", blank);
        menuIndex = append(" 4, Menu Tree", blank);
        screensaverIndex = append(" 5, Screen Saver", blank);
        displayIndex = append(" 6, Background", blank);
        soundsIndex = append(" 7, Alert Sound", blank);
        exitIndex = append(" 8, Exit Application", blank);

        addCommand(exitCommand);
        // Registers this list as its own listener, so both item selection and Back reach
        // commandAction.
        this.setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        // Ignores every command while the flag is 1, so a second press cannot open another screen
        // on top of the first.
        if (KeyInputMain.commandStateOption == 1) {
            return;
        }
        if (c == List.SELECT_COMMAND) {
            // Any exception while building or showing a screen is printed by the catch below and
            // not rethrown, so this list stays displayed.
            try {
                int selectedIndex = getSelectedIndex();

                if (selectedIndex == helpIndex) {
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    // display.getCurrent() is this list here, as in every branch below, so the
                    // opened screen's return target is the option menu rather than prev.
                    HelpMenu helpMenu = new HelpMenu(display, display.getCurrent());
                    display.setCurrent(helpMenu);
                } else if (selectedIndex == ipaddressIndex) {
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    IpaddressSettings ipaddressSettings = new IpaddressSettings(
                            display, display.getCurrent(), 4, screenInfo, true);
                    display.setCurrent(ipaddressSettings);
                } else if (selectedIndex == toppageIndex) {
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    TopPageSettings toppageSettings = new TopPageSettings(
                            display, display.getCurrent(), screenInfo);
                    display.setCurrent(toppageSettings);
                } else if (selectedIndex == menuIndex) {
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    MenuTreeSettings menuSettings = new MenuTreeSettings(
                            display, display.getCurrent(), screenInfo);
                    display.setCurrent(menuSettings);
                } else if (selectedIndex == screensaverIndex) {
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    // This is the only branch that passes keyInputMain instead of screenInfo.
                    ScreenSaverSettings screenSettings = new ScreenSaverSettings(
                            display, display.getCurrent(), keyInputMain);
                    display.setCurrent(screenSettings);
                } else if (selectedIndex == displayIndex) {
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    DisplaySettings displaySettings = new DisplaySettings(
                            display, display.getCurrent(), screenInfo);
                    display.setCurrent(displaySettings);
                } else if (selectedIndex == soundsIndex) {
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    SoundSettings soundSettings = new SoundSettings(
                            display, display.getCurrent());
                    display.setCurrent(soundSettings);
                } else if (selectedIndex == exitIndex) {
                    KeyInputMain.commandStateOption = 1;
                    alertSound.info();
                    // The ending screen is made current first; ucpMain is then asked to shut the
                    // application down.
                    display.setCurrent(new EndingDisplay());
                    ucpMain.requestDestroyApp();
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        } else if (c == exitCommand) {
            KeyInputMain.commandStateOption = 1;
            alertSound.selectLR();
            // Restarts the screen saver and resets painting on the main input screen, shows prev
            // again, and clears KeyInputMain.commandState; commandStateOption stays at 1, as set
            // just above.
            keyInputMain.screensaverRestart();
            keyInputMain.resetPaint();
            display.setCurrent(prev);
            KeyInputMain.commandState = 0;
        }
    }
}
