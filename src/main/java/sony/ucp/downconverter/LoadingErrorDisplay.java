/*
 * Full-screen canvas that reports a loading failure and lets the user quit the application. Each
 * constructor stores one failure object, closes the shared loading progress bar, and attaches an
 * Exit command that this same object handles. paint draws a fixed heading, then a reason line
 * taken from whichever failure object is set, and falls back to stock text when the message is
 * null. Choosing Exit removes the command and asks the main application object to destroy itself.
 */
package sony.ucp.downconverter;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import sony.ucp.LoadingException;
import sony.ucp.LoadingProgress;

public class LoadingErrorDisplay extends Canvas  implements CommandListener {
    //This is define for the display loading error
    private int fontColor = 0x00ffff00;
    protected Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    protected Font fontM = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    private Command exitCommand = new Command("   Exit   ", Command.CANCEL, 2);

    private UCPmain ucp;

    /**
     * Each constructor sets just one of these three, and paint checks them in this order to pick
     * the reason text.
     */
    private LoadingException loadingException = null;
    private Exception exception = null;
    private Error error = null;

    public LoadingErrorDisplay(UCPmain ucp, LoadingException le){
        this.ucp = ucp;
        this.loadingException = le;

        // Any Exception or Error thrown while closing the progress bar is swallowed, so the error
        // screen is still built and shown.
        try {
            sony.ucp.LoadingProgress.endNewBar();
        } catch (Exception e) {
        } catch (Error e) {
        }

        this.addCommand(exitCommand);
        this.setCommandListener(this);
    }

    public LoadingErrorDisplay(UCPmain ucp, Exception e){
        this.ucp = ucp;
        this.exception = e;

        try {
            sony.ucp.LoadingProgress.endNewBar();
        } catch (Exception ex) {
        } catch (Error er) {
        }

        this.addCommand(exitCommand);
        this.setCommandListener(this);
    }

    public LoadingErrorDisplay(UCPmain ucp, Error e, int fontColor){
        this.ucp = ucp;
        this.error = e;
        this.fontColor = fontColor;

        try {
            sony.ucp.LoadingProgress.endNewBar();
        } catch (Exception ex) {
        } catch (Error er) {
        }

        this.addCommand(exitCommand);
        this.setCommandListener(this);
    }

    public void paint (Graphics g) {
        g.setColor(0x000000ff);//fill rect by blue color
        g.fillRect(0, 0, 640, 460);

        g.setColor(fontColor);//font color
        g.setFont(font);
        g.drawString("Loading Error Occured !", 70, 150, Graphics.TOP | Graphics.LEFT);

        g.setColor(0x00ffffff);//font color
        if(loadingException != null) {
            g.drawString("the reason - " + loadingException.getMessage(), 80, 200, Graphics.TOP | Graphics.LEFT);
        } else if(exception != null) {
            String mes = exception.getMessage();
            if (mes != null) {
                g.drawString("the reason - " + mes, 80, 200, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawString("the reason - exceptional situations have occurred.", 80, 200, Graphics.TOP | Graphics.LEFT);
                g.drawString("'Exception' class is thrown by the Java Virtual Machine.", 120, 220, Graphics.TOP | Graphics.LEFT);
            }
        } else {
            // Reached when neither of the other two fields is set, which is the case after the
            // Error constructor.
            String mes = error.getMessage();
            if (mes != null) {
                g.drawString("the reason - " + mes, 80, 200, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawString("the reason - serious problems that a reasonable application should not", 80, 200, Graphics.TOP | Graphics.LEFT);
                g.drawString("try to catch. 'Error' class is thrown by the Java Virtual Machine.", 120, 220, Graphics.TOP | Graphics.LEFT);
            }
        }
    }

    public void commandAction(Command c, Displayable d) {
        if(c == exitCommand) {
            // Once Exit is removed from the screen, it cannot be pressed again to issue another
            // destroy request.
            removeCommand(exitCommand);
            ucp.requestDestroyApp();
        }
    }
}
