/*
 * Fills the parent status area's tables for the error and warning commands, and replaces how the
 * third status line is drawn.
 */
package sony.ucp.downconverter;

import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultStatusArea;

public class StatusArea extends DefaultStatusArea {

	//----------------------------------------------
	// Status Area Constructor
	//----------------------------------------------
	public StatusArea() {
		
		// The two ids pair with statusStrings by index: ID_ERROR with "Error" and ID_WARNING with
		// "Warning".
		super.errorwarningCommandIds				= new int[2];
		super.errorwarningCommandIds[0] 			= CommandTable.ID_ERROR;
		super.errorwarningCommandIds[1] 			= CommandTable.ID_WARNING;
		
		super.statusStrings				= new String[2];
		super.statusStrings[0]				= "Error";
		super.statusStrings[1]				= "Warning";
		super.eraseString					= "None";
	}
	
	
	
	//----------------------------------------------
	//(M)  drawStatus
	//----------------------------------------------
	protected void drawStatusArea(Graphics g) {
		// The five status lines are drawn in this fixed order.
		drawStatus1(g);
		drawStatus2(g);			
		drawStatus3(g);
		drawStatus4(g);
		drawStatus5(g);
	}//end of drawStatus
	
	
	protected void drawStatus3(Graphics g) {
 		// Draws the third display parameter in white, offset 10 right and 8 down from the area
 		// origin.
 		g.setFont(super.fontParam);
		
 		g.setColor(0xffffff);//白
		g.drawString(super.displayParam[2], super.posx + 10, super.posy + 8, Graphics.TOP | Graphics.LEFT);
	}


}
