/*
 * Backs the setup-file menu with three groups of status rows, each row a display label and a
 * command id from CommandTable. The constructor runs replaceStatus, which builds parallel id and
 * value arrays, one slot per row. updateParamFromCommandId fills those values as replies arrive,
 * and paintStatus draws them in three columns. saveFileInternal writes a comment line to a file,
 * then one line per enabled entry of the StatusMenu, holding command bytes followed by "#" and the
 * value.
 */
package sony.ucp.downconverter;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultAppliSetupFileMenu;

public class AppliSetupFileMenu extends DefaultAppliSetupFileMenu {

	/**
	 * Typed reference to the same StatusMenu passed to the superclass, so its value, id and
	 * disable arrays can be read directly.
	 */
	StatusMenu appliStatusMenu;
	/**
	 * Third-group ids and values, parallel to statusTable3. These one-element starting arrays are
	 * replaced in the constructor through replaceStatus.
	 */
	private int[] rcommandIds3=new int[] {0};
	private String[] rvalueString3=new String[] {""};

	/**
	 * Each row is {label, command id}, and the id is an index into CommandTable.commandString,
	 * e.g. "31" is "DC@Convert@Aspect". Row order sets both the paint row and the slot in
	 * rvalueString.
	 */
	String[][]	statusTable 	= {
					    	{"Aspect","31"},
					    	{"EC Posi Control","32"},
					    	{"EC Position","33"},
					    	{"LB Posi Control","87"},
					    	{"LB Position","34"},
					    	{"H Interporation","35"},
					    	{"V Interporation","36"},
				 		    {"Input Line","20"},
					    	{"Input Matrix","21"},
					    	{"Ref Input","23"},
 					    	{"9pin Remote","22"},
 					    	{"Output Format","24"},
					    	{"Output Matrix","25"},
					    	{"Color Bar","26"},
					    	{"7.5% Setup","27"}
					    };

	String[][]	statusTable2 	= {
					    	{"Detail","5"},
					    	{" - Gain","6"},
					    	{" - Limiter","7"},
					    	{" - White Limiter","12"},
				 		    {" - Black Limiter","13"},
					    	{" - Crispening","8"},
					    	{" - Level Depend","9"},
					    	{" - Level Depend Gain","14"},
 					    	{" - Frequency","10"},
 					    	{" - H/V Ratio","11"},
					    	{"Gamma","15"},
					    	{" - Master Gamma","16"},
					    	{"CCR","17"},
					    	{" - Level","18"},
					    	{" - Coring","19"}
					    };

	String[][]	statusTable3 	= {
					    	{"System Delay","1"},
					    	{"Video H-Phase(Line)","2"},
				 		    {"Video H-Phase(Clock)","3"},
					    	{"Audio Delay(Word)","4"}
					    };


	/**
	 * The output stream is opened before the try, so a failed open skips the finally. The whole
	 * body is built in memory and written with a single os.write call.
	 */
	protected void saveFileInternal() throws Exception{
		ByteArrayOutputStream	baos	=new ByteArrayOutputStream();
		OutputStream	os 	= Connector.openOutputStream("file:" +msDirectory+ saveMenu.getFileName());
		try{
		// The first line is the comment text. getBytes uses the platform default encoding.
		baos.write((saveMenu.getComments().concat("\r\n")).getBytes());
		for (int i=0; i<appliStatusMenu.commandIds.length; ++i) {
			// Disabled entries are skipped entirely. Each kept entry becomes its command bytes
			// followed by "#", the value and CRLF.
			if (!appliStatusMenu.statusDisable[i]) {
				baos.write(appliStatusMenu.commandTable.getCommandByte(appliStatusMenu.commandIds[i]));
				baos.write(("#".concat(appliStatusMenu.valueString[i]).concat("\r\n")).getBytes());
				}
		}
		for (int i=0; i<appliStatusMenu.commandIds2.length; ++i) {
			if (!appliStatusMenu.statusDisable2[i]) {
				baos.write(appliStatusMenu.commandTable.getCommandByte(appliStatusMenu.commandIds2[i]));
				baos.write(("#".concat(appliStatusMenu.valueString2[i]).concat("\r\n")).getBytes());
				}
		}
		for (int i=0; i<appliStatusMenu.commandIds3.length; ++i) {
			if (!appliStatusMenu.statusDisable3[i]) {
				baos.write(appliStatusMenu.commandTable.getCommandByte(appliStatusMenu.commandIds3[i]));
				baos.write(("#".concat(appliStatusMenu.valueString3[i]).concat("\r\n")).getBytes());
				}
		}
		os.write(baos.toByteArray());
		}finally{
		os.close();
		}
	}


	/**
	 * Clears every received value in all three groups to the empty string, keeping the array
	 * sizes.
	 */
	protected void initRValue() {

		int	iCount;

		for(iCount=super.rvalueString.length-1;iCount>=0;iCount--){ //update rvalue for commandValue
			super.rvalueString[iCount]="";
		}
		for(iCount=super.rvalueString2.length-1;iCount>=0;iCount--){ //update rvalue for commandValue2
			super.rvalueString2[iCount]="";
		}
		for(iCount=rvalueString3.length-1;iCount>=0;iCount--){ //update rvalue for commandValue3
			rvalueString3[iCount]="";
		}
	}

	/**
	 * Returns false as soon as any StatusMenu value in any group is empty, including entries whose
	 * disable flag is set. It returns true only when every value is filled, which includes the
	 * case of all-empty arrays.
	 */
	protected boolean checkValueStringOfStatusMenu() {
		for(int iCount=appliStatusMenu.valueString.length-1;iCount>=0;iCount--){
			if(appliStatusMenu.valueString[iCount].equals(""))
				return false;
		}
		for(int iCount=appliStatusMenu.valueString2.length-1;iCount>=0;iCount--){
			if(appliStatusMenu.valueString2[iCount].equals(""))
				return false;
		}
		for(int iCount=appliStatusMenu.valueString3.length-1;iCount>=0;iCount--){
			if(appliStatusMenu.valueString3[iCount].equals(""))
				return false;
		}
		return true;
	}
	/**
	 * Resets every StatusMenu value to the empty string, so checkValueStringOfStatusMenu will
	 * report false until new values arrive.
	 */
	protected void initValueStringOfStatusMenu() {
		for(int iCount=appliStatusMenu.valueString.length-1; iCount>=0; iCount--)
			appliStatusMenu.valueString[iCount]="";
		for(int iCount=appliStatusMenu.valueString2.length-1; iCount>=0; iCount--)
			appliStatusMenu.valueString2[iCount]="";
		for(int iCount=appliStatusMenu.valueString3.length-1; iCount>=0; iCount--)
			appliStatusMenu.valueString3[iCount]="";
	}


	public AppliSetupFileMenu(Display display, Displayable previousMenu, StatusMenu statusMenu) {
		super(display, previousMenu, statusMenu);
		appliStatusMenu = statusMenu;
		// Passes this class's own tables to itself so the parallel arrays are sized and filled
		// before any value update or paint.
		replaceStatus(statusTable,statusTable2,statusTable3);
		appliExtension = "SDC";
	}

	/**
	 * Calling this again discards all received values, because every array is reallocated. Index i
	 * of each id and value array always corresponds to row i of its table.
	 */
	protected void replaceStatus(String[][] sTable,String[][] sTable2,String[][] sTable3){
		statusTable		= 	sTable;
		statusTable2	= 	sTable2;
		statusTable3	= 	sTable3;
		super.rcommandIds= 	new int[sTable.length];
		super.rcommandIds2= 	new int[sTable2.length];
		rcommandIds3= 	new int[sTable3.length];

		super.rvalueString= 	new String[sTable.length];
		super.rvalueString2= 	new String[sTable2.length];
		rvalueString3= 	new String[sTable3.length];

		for(int i = super.rvalueString.length-1; i>=0; --i)
			super.rvalueString[i] = new String("");
		for(int i = super.rvalueString2.length-1; i>=0; --i)
			super.rvalueString2[i] = new String("");
		for(int i = rvalueString3.length-1; i>=0; --i)
			rvalueString3[i] = new String("");

		// Parses the id column, e.g. {"Aspect","31"} gives rcommandIds[0] = 31. A missing or
		// non-numeric id becomes 0.
		for(int i = super.rcommandIds.length-1; i>=0; --i){
			try{
				super.rcommandIds[i] = Integer.parseInt(sTable[i][1]);
			} catch(Exception e){
				super.rcommandIds[i] = 0;
			}
		}
		for(int i = super.rcommandIds2.length-1; i>=0; --i){
			try{
				super.rcommandIds2[i] = Integer.parseInt(sTable2[i][1]);
			} catch(Exception e){
				super.rcommandIds2[i] = 0;
			}
		}
		for(int i = rcommandIds3.length-1; i>=0; --i){
			try{
				rcommandIds3[i] = Integer.parseInt(sTable3[i][1]);
			} catch(Exception e){
				rcommandIds3[i] = 0;
			}
		}
	}

	/**
	 * Searches group one, then two, then three, stopping at the first match. Because each loop
	 * runs downward, the highest matching index within a group wins. An id found in no group is
	 * ignored.
	 */
	public void updateParamFromCommandId(int commandId, String status) {
		for (int i = super.rcommandIds.length-1; i>=0; --i)
			if (super.rcommandIds[i] == commandId) {super.rvalueString[i] = status; return;}
		for (int i = super.rcommandIds2.length-1; i>=0; --i)
			if (super.rcommandIds2[i] == commandId) {super.rvalueString2[i] = status; return;}
		for (int i = rcommandIds3.length-1; i>=0; --i)
			if (rcommandIds3[i] == commandId) {rvalueString3[i] = status; return;}
	}


	protected String makeDefaultComments()
	{
		// Joins the first two StatusMenu values with a space. It needs at least two non-null
		// entries in valueString.
		String comments = appliStatusMenu.valueString[0].concat(" ").concat(appliStatusMenu.valueString[1]);
		return comments;
	}



	/**
	 * Draws label/value pairs in three columns: labels at x 25, 240 and 425, values at x 125, 375
	 * and 565. Rows start at y 120 and are 19 pixels apart, so row 2 sits at y 158.
	 */
	protected void paintStatus(Graphics g)
	{
		g.setColor(0xffffff);
		g.setFont(font);

		for (int i = 0; i < statusTable.length; ++i) {
			g.setColor(0xffffff);
			g.drawString(statusTable[i][0], 25, i*19+120, g.TOP | g.LEFT);
			g.setColor(0x000080);
			// The background rectangle is exactly as wide as the value text, so an empty value
			// draws nothing behind it.
			g.fillRect(125, i*19+120, font.stringWidth(super.rvalueString[i]), font.getHeight());
			g.setColor(0xffff00);

			g.drawString(super.rvalueString[i], 125, i*19+120, g.TOP | g.LEFT);
		}
		for (int i = 0; i < statusTable2.length; ++i) {
			g.setColor(0xffffff);
			g.drawString(statusTable2[i][0], 240, i*19+120, g.TOP | g.LEFT);
			g.setColor(0x000080);
			g.fillRect(375, i*19+120, font.stringWidth(super.rvalueString2[i]), font.getHeight());
			g.setColor(0xffff00);

			g.drawString(super.rvalueString2[i], 375, i*19+120, g.TOP | g.LEFT);
		}
		for (int i = 0; i < statusTable3.length; ++i) {
			g.setColor(0xffffff);
			g.drawString(statusTable3[i][0], 425, i*19+120, g.TOP | g.LEFT);
			g.setColor(0x000080);
			g.fillRect(565, i*19+120, font.stringWidth(rvalueString3[i]), font.getHeight());
			g.setColor(0xffff00);

			g.drawString(rvalueString3[i], 565, i*19+120, g.TOP | g.LEFT);
		}
	}

}
