/*
 * Sets up this module's status bar, which draws five sections and overrides the third to use its
 * own white text.
 */
package sony.ucp.avmultiplexer;

import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultStatusArea;

/**
 * AudioMultiplexerModuel用status表示クラスです <br>
 */

public class StatusArea extends DefaultStatusArea {
	public StatusArea(){	
		// Filled in parallel with statusStrings: ID_ERROR goes with "Error" and ID_WARNING with
		// "Warning".
		super.errorwarningCommandIds = new int[2];
		super.errorwarningCommandIds[0] = CommandTable.ID_ERROR;
		super.errorwarningCommandIds[1] = CommandTable.ID_WARNING;
		super.statusStrings = new String[2];
		super.statusStrings[0] = "Error";
		super.statusStrings[1] = "Warning";
		super.eraseString = "None";
	}
	/**
	 * Statusをバー描画します。
	 */
	protected void drawStatusArea(Graphics g){
		drawStatus1(g);
		drawStatus2(g);
		drawStatus3(g); 
		drawStatus4(g); 
		drawStatus5(g); 
	}
	protected void drawStatus3(Graphics g){
		g.setFont(fontParam);
		g.setColor(0xFFFFFF);
		// Draws displayParam[2] at an offset of 10 and 8 from posx and posy, anchored top-left.
		g.drawString(displayParam[2],posx + 10,posy + 8,Graphics.TOP | Graphics.LEFT);
	
	}
}
