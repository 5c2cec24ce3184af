/*
 * Sets up and draws the status bar: the constructor pairs the error and warning command IDs with
 * matching labels, and drawing paints five status slots in order.
 */
package sony.ucp.upconverter;

import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultStatusArea;

/**
 * Status bar area.
 *
 */
public class StatusArea extends DefaultStatusArea
{
	public StatusArea ()
	{
		errorwarningCommandIds =new int[2];
		errorwarningCommandIds[0] = CommandTable.ID_ERROR;errorwarningCommandIds[1] = CommandTable.ID_WARNING;
		statusStrings =new String[2];
		statusStrings[0] = "Error";statusStrings[1] = "Warning";
		super.eraseString="None";
	}

	/**
	 * Draw the status bar.
	 *
	 * @param g Graphics object for drawing
	 */
	protected void drawStatusArea(Graphics g)
	{
		drawStatus1(g);
		drawStatus2(g);
		drawStatus3(g);
		drawStatus4(g);
		drawStatus5(g);
	}

	// for status3
	protected void drawStatus3(Graphics g)
	{
		g.setFont(fontParam);
		g.setColor(0xFFFFFF);
		// Draws the third displayParam entry in white, 10 pixels right of and 8 down from the bar
		// origin.
		g.drawString(displayParam[2],posx + 10,posy + 8,Graphics.TOP|Graphics.LEFT);
	}
}
