/*
 * Shows a full-screen report when loading fails and lets the user quit. Each constructor stores
 * one cause (a LoadingException, an Exception, or an Error with its own title colour), closes the
 * loading progress bar and registers Exit. paint reports the first non-null cause in that order.
 * Choosing Exit removes the command and asks UCPmain to destroy the application.
 */
package sony.ucp.upconverter;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import sony.ucp.LoadingException;
import sony.ucp.LoadingProgress;

/**
 * this class extends Canvas & implements CommandListener.
 * means that showing at the time of Error Occured.
 */
public class LoadingErrorDisplay extends Canvas implements CommandListener{
	/**
	 * Title colour; only the Error constructor replaces this yellow default.
	 */
	private int fontColor = 0xffff00;
	protected Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
	protected Font fontM = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	private Command exitCommand = new Command("   Exit   ", Command.CANCEL, 2);
	private UCPmain ucp;
	private LoadingException le = null;
	private Exception e = null;
	private Error er = null;

    public LoadingErrorDisplay(UCPmain ucp, LoadingException le){
		this.ucp = ucp;
		this.le = le;
			// Any Exception or Error from closing the bar is dropped, so the error screen is still
			// built.
			try {
				LoadingProgress.endNewBar();
			}
			catch (Exception t) {
			}
			catch (Error t) {
			}

		this.addCommand(exitCommand);
		this.setCommandListener(this);
    }
    public LoadingErrorDisplay(UCPmain ucp, Exception e){
		this.ucp = ucp;
		this.e = e;
			try {
				LoadingProgress.endNewBar();
			}
			catch (Exception t) {
			}
			catch (Error t) {
			}

		this.addCommand(exitCommand);
		this.setCommandListener(this);
    }
    public LoadingErrorDisplay(UCPmain ucp, Error e, int fontColor){
		this.ucp = ucp;
		this.er = e;
		this.fontColor = fontColor;
		try {
			LoadingProgress.endNewBar();
		}
		catch (Exception t) {
		}
		catch (Error t) {
		}

		this.addCommand(exitCommand);
		this.setCommandListener(this);
    }

	/**
	 * drawing the canvas.
	 * @param graphics for drawing command
	 * @return void
	 */
	public void paint(Graphics g){
		g.setColor(0x0000ff);
		// Clears the whole 640 by 460 area in blue before any text is drawn.
		g.fillRect(0,0,640,460);

		g.setColor(fontColor);
		g.setFont(font);
		g.drawString("Loading Error Occured !", 70, 150, Graphics.TOP|Graphics.LEFT);

		g.setColor(0xffffff);
		if(le != null) {
			g.drawString("the reason - " + le.getMessage(), 80, 200, Graphics.TOP|Graphics.LEFT);
		}
		else {
			if(e != null) {
				String mes = e.getMessage();
				if(mes != null) {
					g.drawString("the reason - "+ mes, 80, 200, Graphics.TOP|Graphics.LEFT);
				}
				else {
					// With no message, a generic reason is shown instead of concatenating null.
					g.drawString("the reason - exceptional situations have occurred.",80, 200, Graphics.TOP|Graphics.LEFT);
					g.drawString("'Exception' class is thrown by the Java Virtual Machine.",120, 220, Graphics.TOP|Graphics.LEFT);
				}
			}
			else {
				String mes = er.getMessage();
				if(mes != null) {
					g.drawString("the reason - "+ mes, 80, 200, Graphics.TOP|Graphics.LEFT);
				}
				else {
					// An Error with no message gets a fixed two-point list of likely causes.
					g.drawString("the reason - ",80, 200, Graphics.TOP|Graphics.LEFT);
					g.drawString("1, an old version of ucpp.jar may be installed.",120, 220, Graphics.TOP|Graphics.LEFT);
					g.drawString("2, serious problems that a reasonable application should not",120, 240, Graphics.TOP|Graphics.LEFT);
					g.drawString("try to catch. 'Error' class is thrown by the Java Virtual Machine.",120, 260, Graphics.TOP|Graphics.LEFT);
				}
			}
		}
	}

    public void commandAction(Command c, Displayable s){
		if(c == exitCommand){
			// Removing Exit first keeps it from being chosen again while the application shuts
			// down.
			this.removeCommand(exitCommand);
			ucp.requestDestroyApp();
		}
	}
}
