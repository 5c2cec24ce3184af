/*
 * Full-screen canvas shown when loading fails. Each constructor stores one kind of failure (a
 * LoadingException, another Exception, or an Error with its own caption colour), closes the
 * loading progress bar, and attaches an Exit command. paint fills the screen, draws the caption,
 * then explains whichever failure was stored. Exit asks UCPmain to end the application.
 */
package sony.ucp.avmultiplexer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import sony.ucp.LoadingException;
import sony.ucp.LoadingProgress;

public class LoadingErrorDisplay extends Canvas 
implements CommandListener {
    
    /**
     * Caption colour, yellow by default. Only the Error constructor replaces it.
     */
    private int fontColor = 0xffff00;
    protected Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    protected Font fontM = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    /**
     * A CANCEL-type command with priority 2. The spaces pad the label on the soft key.
     */
    private Command exitCommand = new Command("   Exit   ",Command.CANCEL, 2);
    private UCPmain ucp;
    /**
     * Each constructor sets exactly one of le, e and er. paint tests them in that order and uses
     * the first one that is non-null.
     */
    private LoadingException le = null;
    private Exception e = null;
    private Error er = null;
    
    public LoadingErrorDisplay(UCPmain ucp ,LoadingException le) {
        
        this.ucp = ucp;
        this.le = le;
        // Any Exception or Error from closing the progress bar is swallowed, so the error screen
        // is still built when that call fails.
        try {
            LoadingProgress.endNewBar();
        } catch (Exception ex) {
            
        } catch (Error er) {
            
        }
        addCommand(exitCommand);
        setCommandListener(this);
    }
    public LoadingErrorDisplay(UCPmain ucp ,Exception e) {
        
        this.ucp = ucp;
        this.e = e;
        try {
            LoadingProgress.endNewBar();
        } catch (Exception ex) {
            
        } catch (Error er) {
            
        }
        addCommand(exitCommand);
        setCommandListener(this);
    }
    public LoadingErrorDisplay(UCPmain ucp ,Error e,int fontColor) {
        
        this.ucp = ucp;
        this.er = e;
        this.fontColor = fontColor;
        try {
            LoadingProgress.endNewBar();
        } catch (Exception ex) {
            
        } catch (Error er) {
            
        }
        addCommand(exitCommand);
        setCommandListener(this);
    }
    public void paint(Graphics g) {
        // All clear
        g.setColor(0x0000ff);
        // Clears a fixed 640 by 460 area with blue rather than using the canvas size.
        g.fillRect(0,0,640,460);
        // error caption
        g.setColor(fontColor);
        g.setFont(font);
        g.drawString("Loading Error Occured !",70,150,Graphics.LEFT | Graphics.TOP);
        // the reason for error
        g.setColor(0xffffff);
        if (le != null) {
            // The message is concatenated without a null check, so a LoadingException without a
            // message shows "the reason - null".
            g.drawString("the reason - " +le.getMessage(),80,200,Graphics.LEFT | Graphics.TOP);
        } else if (e != null) {
            // An Exception without a message gets a generic two-line explanation instead.
            String mes = e.getMessage();
            if (mes != null) {
                g.drawString("the reason - " +mes,80,200,Graphics.LEFT | Graphics.TOP);
            } else {
                g.drawString("the reason - exceptional situations have occurred.",80,200,Graphics.LEFT | Graphics.TOP);
                g.drawString("'Exception' class is thrown by the Java Virtual Machine.",120,220,Graphics.LEFT | Graphics.TOP);
            }
        } else {
            // An Error without a message gets a list of possible causes, starting with an outdated
            // ucpp.jar.
            String mes = er.getMessage();
            if (mes != null) {
                g.drawString("the reason - " +mes,80,200,Graphics.LEFT | Graphics.TOP);
            } else {
                g.drawString("the reason - ",80,200,Graphics.LEFT | Graphics.TOP);
                g.drawString("1, an old version of ucpp.jar may be installed.",120,220,Graphics.LEFT | Graphics.TOP);
                g.drawString("2, serious problems that a reasonable application should not",120,240,Graphics.LEFT | Graphics.TOP);
                g.drawString("try to catch. 'Error' class is thrown by the Java Virtual Machine.",120,260,Graphics.LEFT | Graphics.TOP);
            }
        }
    }
    /**
     * Only the Exit command is handled. It is removed before destruction is requested, so it
     * cannot be selected a second time.
     */
    public void commandAction(Command c, Displayable s) {
        if (c == exitCommand) {
            removeCommand(exitCommand);
            ucp.requestDestroyApp();
        }
    }
}
