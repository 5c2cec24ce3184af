/*
 * Shows a full-screen page for a loading failure with one Exit command that ends the application
 * through UCPmain. Each constructor stores one cause, which is a LoadingException, another
 * Exception or an Error. It also removes the loading progress bar and registers this canvas as its
 * own command listener. paint then chooses the message from whichever cause field is set.
 */
package sony.ucp.avdemultiplexer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import sony.ucp.LoadingException;
import sony.ucp.LoadingProgress;

public class LoadingErrorDisplay extends Canvas implements CommandListener {

    /**
     * Applies to the heading only, and the Error constructor can replace it; the reason lines are
     * always drawn in white.
     */
    private int fontColor = 0xffff00;

    // fonts
    protected Font font  = Font.getFont(
            Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    protected Font fontM = Font.getFont(
            Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

    private UCPmain              ucp;
    /**
     * Only the field given to the constructor that was used is set. paint checks le first, then e,
     * and otherwise uses er.
     */
    private LoadingException     le = null;
    private Exception            e  = null;
    private Error                er = null;
    private Command              exitCommand;

    //constructor
    public LoadingErrorDisplay(UCPmain ucp, LoadingException le) {
        this.ucp = ucp;
        this.le = le;

        exitCommand = new Command("   Exit   ", Command.CANCEL, 2);
        // delete the loading process bar
        try {
            // Any Exception or Error from removing the bar is ignored, so the page is still built.
            LoadingProgress.endNewBar();
        } catch (Exception ex) {
        } catch (Error er) {
        }

        //commands for run and exit
        addCommand(exitCommand);

        //commands on select
        setCommandListener(this);
    }

    //constructor
    public LoadingErrorDisplay(UCPmain ucp, Exception e) {
        this.ucp = ucp;
        this.e = e;

        exitCommand = new Command("   Exit   ", Command.CANCEL, 2);
        // delete the loading process bar
        try {
            LoadingProgress.endNewBar();
        } catch (Exception ex) {
        } catch (Error er) {
        }

        //commands for run and exit
        addCommand(exitCommand);

        //commands on select
        setCommandListener(this);
    }

    //constructor
    public LoadingErrorDisplay(UCPmain ucp, Error e, int fontColor) {
        this.ucp = ucp;
        this.er = e;
        this.fontColor = fontColor;

        exitCommand = new Command("   Exit   ", Command.CANCEL, 2);
        // delete the loading process bar
        try {
            LoadingProgress.endNewBar();
        } catch (Exception ex) {
        } catch (Error er) {
        }

        //commands for run and exit
        addCommand(exitCommand);

        //commands on select
        setCommandListener(this);
    }

    // Heading text
    public void paint(Graphics g) {
        // painting the background
        g.setColor(0xFF);
        // 0xFF is pure blue, and a fixed 640x460 area is filled whatever the canvas size is.
        g.fillRect(0, 0, 640, 460);

        g.setColor(fontColor);
        g.setFont(font);
        g.drawString("Loading Error Occured !", 70, 150, Graphics.TOP | Graphics.LEFT);
        g.setColor(0xffffff);
        if(le != null){
            g.drawString("the reason - " + le.getMessage(), 80, 200, Graphics.TOP | Graphics.LEFT);
        }else if(e != null){
            String mes = e.getMessage();
            if(mes != null){
                g.drawString("the reason - " + mes, 80, 200, Graphics.TOP | Graphics.LEFT);
            }else{
                // When the message is null, a generic two-line explanation is drawn instead of the
                // text "null".
                g.drawString("the reason - exceptional situations have occurred.", 80, 200, Graphics.TOP | Graphics.LEFT);
                g.drawString("'Exception' class is thrown by the Java Virtual Machine.", 120, 220, Graphics.TOP | Graphics.LEFT);
            }
        }else{
            // Reached when le and e are both null, so the constructor used must have received a
            // non-null cause.
            String mes = er.getMessage();
            if(mes != null){
                g.drawString("the reason - " + mes, 80, 200, Graphics.TOP | Graphics.LEFT);
            }else{
                g.drawString("the reason - ", 80, 200, Graphics.TOP | Graphics.LEFT);
                g.drawString("1, an old version of ucpp.jar may be installed.", 120, 220, Graphics.TOP | Graphics.LEFT);
                g.drawString("2, serious problems that a reasonable application should not", 120, 240, Graphics.TOP | Graphics.LEFT);
                g.drawString("try to catch. 'Error' class is thrown by the Java Virtual Machine.", 120, 260, Graphics.TOP | Graphics.LEFT);
            }            
        }
    }

    // describe the processing which is needed when pushed a command.
    public void commandAction(Command command, Displayable displayable) {
        // Only exitCommand is handled; any other command does nothing.
        if (command == exitCommand) {
            removeCommand(exitCommand);
            //close the application
            ucp.requestDestroyApp();
        }
    }
}
