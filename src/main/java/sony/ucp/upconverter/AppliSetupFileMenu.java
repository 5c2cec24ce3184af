/*
 * Builds the upconverter's setup-file menu from two tables that pair a label with a command ID,
 * tags the file type as "UPC" and paints the current values. The constructor hands both tables to
 * replaceStatus before anything is drawn. paintStatus then reads rvalueString and rvalueString2 at
 * the same index as the table rows, so each table and its value array must keep the same order and
 * length. The default comment is built from the first two entries of the status menu's
 * valueString.
 */
package sony.ucp.upconverter;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultAppliSetupFileMenu;
import sony.ucp.DefaultStatusMenu;

public class AppliSetupFileMenu extends DefaultAppliSetupFileMenu{

	/**
	 * Each row holds a screen label and a command ID written as a string, and row order is drawing
	 * order. These 21 rows fill the first column.
	 */
	protected String[][] statusTable = {
		{"Format"					,"1"},
		{"Output Delay"				,"2"},
		{"(Adjust)Delay"			,"3"},
		{"2Frame Delay"				,"4"},
		{"FS Process"				,"5"},
		{"9Pin Remote"				,"8"},
		{"Video SG"					,"9"},
		{"ARIB"						,"182"},
		{"Rx UMID"					,"180"},
		{"Tx UMID"					,"181"},
		{"Input Video"				,"10"},
		{"Ref Input"				,"11"},
		{"Ref Format"				,"12"},
		{"Conversion"				,"13"},
		{"Motion Select"			,"14"},
		{"Aspect"					,"16"},
		{"EC Position Control"		,"17"},
		{"EC Position"				,"18"},
		{"LB Position Control"		,"19"},
		{"LB Position"				,"20"},
		{"Auto Aspect Flag"			,"21"},
	};

	/**
	 * These 40 rows are painted in two columns: rows 0 to 20 in the third column and the remaining
	 * 19 in the fourth, both starting at the top row.
	 */
	protected String[][] statusTable2 = {
		{"Color Correct Mode"		,"22"},
		{"(YPbPr)Master Gain"		,"23"},
		{"(YPbPr)Y Gain"			,"24"},
		{"(YPbPr)Pb Gain"			,"25"},
		{"(YPbPr)Pr Gain"			,"26"},
		{"(YPbPr)Setup"				,"27"},
		{"(HUE)Video Gain"     		,"28"},
		{"(HUE)Chroma Gain"			,"29"},
		{"(HUE)Hue"					,"30"},
		{"(HUE)Offset"				,"31"},
		{"(RGB)Master Gain"			,"32"},
		{"(RGB)R Gain"				,"33"},
		{"(RGB)G Gain"				,"34"},
		{"(RGB)B Gain"				,"35"},
		{"(RGB)Offset"				,"36"},
		{"White Clip Control"		,"37"},
		{"White Clip "				,"38"},
		{"Black Clip Control"		,"39"},
		{"Black Clip"				,"40"},
		{"Sync Phase Coarse"		,"58"},
		{"Sync Phase Fine"		    ,"59"},
		{"Back Color"				,"41"},
		{"Y Level"					,"42"},
		{"Pb Level"					,"43"},
		{"Pr Level"					,"44"},
		{"Left Position"			,"46"},
		{"Right Position"			,"47"},
		{"7.5% Setup Remove"		,"48"},
		{"Gamma"					,"49"},
		{"Gamma Curve"				,"50"},
		{"Enhancer"					,"51"},
		{"Detail Gain"				,"52"},
		{"Limiter"					,"53"},
		{"Crisp"					,"54"},
		{"Level Depend"				,"55"},
		{"Frequency"				,"56"},
		{"H/V Ratio"				,"57"},
		{"Audio Rate Convert"		,"60"},
		{"Audio Delay"				,"61"},
		{"Audio Sample"				,"62"},
	};

    public AppliSetupFileMenu(Display display, Displayable prev, DefaultStatusMenu statusMenu){
		super(display,prev,statusMenu);

		replaceStatus(statusTable, statusTable2);

		appliExtension = "UPC" ;
	}

	protected String makeDefaultComments(){
		// Joins the first two status values with one space, so "A" and "B" give "A B".
		String comments = statusMenu.valueString[0].concat(" ").concat(statusMenu.valueString[1]);
		return comments;
	}

    protected void paintStatus(Graphics g){
		//Text String for status.
		g.setColor(0xffffff);
		g.setFont(font);

		for(int i=0; i<statusTable.length; i++){
			g.setColor(0xffffff);
			g.drawString(this.statusTable[i][0], 20, (14* i)+98, Graphics.TOP|Graphics.LEFT);
			g.setColor(0x000080);
			// A navy box as wide as the value text sits behind it, so the yellow value stands
			// apart from the white label.
			g.fillRect(140, (14*i)+98, font.stringWidth(rvalueString[i]), font.getHeight());
			g.setColor(0xffff00);
			g.drawString(rvalueString[i], 140, (14*i)+98, Graphics.TOP|Graphics.LEFT);
		}
		for(int i=0; i<statusTable2.length; i++){
			// The cut at 21 matches the first table's row count. For i = 21 ("Back Color"), y
			// restarts at 98 in the column at x = 460, with its value at x = 580.
			if(i<21){
				g.setColor(0xffffff);
				g.drawString(this.statusTable2[i][0], 270, (14*i)+98, Graphics.TOP|Graphics.LEFT);
				g.setColor(0x000080);
				g.fillRect(390, (14*i)+98, font.stringWidth(rvalueString2[i]), font.getHeight());
				g.setColor(0xffff00);
				g.drawString(rvalueString2[i], 390, (14*i)+98, Graphics.TOP|Graphics.LEFT);
			}else {
				g.setColor(0xffffff);
				g.drawString(this.statusTable2[i][0], 460, (14*(i-21))+98, Graphics.TOP|Graphics.LEFT);
				g.setColor(0x000080);
				g.fillRect(580, (14*(i-21))+98, font.stringWidth(rvalueString2[i]), font.getHeight());
				g.setColor(0xffff00);
				g.drawString(rvalueString2[i], 580, (14*(i-21))+98, Graphics.TOP|Graphics.LEFT);
			}
		}
    }
}
