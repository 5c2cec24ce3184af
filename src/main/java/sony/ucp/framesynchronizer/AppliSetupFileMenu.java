/*
 * Builds the setup-file menu for the frame synchronizer from two status tables. The constructor
 * hands both tables to the base class. paintStatus draws them as two label/value columns, using
 * the inherited rvalueString and rvalueString2 arrays. Each table row pairs a label with a command
 * number written as text, and that number matches a position in CommandTable's command list. The
 * default comment is built from the first two entries of the status menu's valueString.
 */
package sony.ucp.framesynchronizer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultAppliSetupFileMenu;

public class AppliSetupFileMenu extends DefaultAppliSetupFileMenu {
   
    
    /**
     * Left column of the status screen. Row order sets both the drawing order and the matching
     * index into rvalueString. The second field is the command position, for example "25" is
     * "FS@Setup@Input@Mode" in CommandTable.
     */
    protected String[][] statusTable = {{"Mode",               "25"}, 
                                        {"Format",             "26"}, 
                                        {"Trs Mode",           "29"},
                                        {"Audio Transparent",  "18"}, 
                                        {"Audio Channel",      "30"},
                                        {"Ref Format",         "27"},
                                        {"Ref Input",          "28"},
                                        {"Auto Freeze",        "20"}, 
                                        {"Test Image",         "21"}, 
                                        {"Ref Input Warning",  "32"}, 
                                        {"Video Input Warning","33"},
                                        {"Manual Freeze",      "19"},
                                        {"Freeze Mode",        "22"},
                                        {"Field Mode",         "31"},
                                        };
    
    /**
     * Right column holding delay and phase values, for example "4" is the Video Delay frame
     * command. Its seven rows index into rvalueString2 in the same order.
     */
    protected String[][] statusTable2 = {{"Video Delay (Frame)",   "4"}, 
                                         {"Video Delay (Line)",    "5"}, 	
                                         {"Video Delay (Clock)",   "6"}, 
                                         {"Video H-Phase (Line)",  "9"}, 
                                         {"Video H-Phase (Clock)","10"},
                                         {"Audio Delay (0.1Frame)","13"},
                                         {"Audio Delay (Word)",   "14"}, 
                                        };
    

    public AppliSetupFileMenu(Display display, Displayable prev, StatusMenu statusMenu) {
        super(display, prev, statusMenu);
        
        // The tables are passed only after the base constructor has run, so they go through the
        // inherited replaceStatus.
        replaceStatus(statusTable, statusTable2);
        
        // Sets the inherited appliExtension field used by the base menu.
        appliExtension = "SFS";
    }
    
    //--------------------------------------------------------------------------------
    // デフォルトのコメントを作成するメソッド。(モードと信号フォーマット)
    //--------------------------------------------------------------------------------

    protected String makeDefaultComments(){
        // Joins entries 0 and 1 with one space between them, so the values "A" and "B" give "A B".
        String comments = statusMenu.valueString[0].concat(" ").concat(statusMenu.valueString[1]);
        return comments;
    }
    
    
    //--------------------------------------------------------------------------------
    // Status画面を描くメソッド
    //--------------------------------------------------------------------------------

    protected void paintStatus(Graphics g){
        
        g.setColor(0xffffff);                                               // パラメータ文字色
        g.setFont(font);
        
        // ステータスの名前と値の表示
        for(int i=0; i<statusTable.length; i++){
            g.setColor(0xffffff);
            // Rows are 20 pixels apart starting at y=120, so row i=3 is drawn at y=180. Labels
            // start at x=40 and values at x=220.
            g.drawString(statusTable[i][0], 40, 20*i+120, Graphics.TOP|Graphics.LEFT);                  // パラメータ文字
            g.setColor(0x000080);
            // The navy box is sized to the value's text width and the font height and is filled
            // before the text so the yellow value stays on top. rvalueString needs at least 14
            // entries, one per statusTable row.
            g.fillRect(220, 20*i+120, font.stringWidth( rvalueString[i] ), font.getHeight());   // パラメータ背景色
            g.setColor(0xffff00);
            g.drawString( rvalueString[i], 220, 20*i+120, Graphics.TOP|Graphics.LEFT );                 // パラメータ値
        }
        
        // Same row pitch as the left column, with labels at x=360 and values at x=540.
        // rvalueString2 needs at least 7 entries.
        for(int i=0; i<statusTable2.length; i++){
            g.setColor(0xffffff);
            g.drawString(statusTable2[i][0], 360, 20*i+120, Graphics.TOP|Graphics.LEFT);                  // パラメータ文字
            g.setColor(0x000080);
            g.fillRect(540, 20*i+120, font.stringWidth( rvalueString2[i] ), font.getHeight());   // パラメータ背景色
            g.setColor(0xffff00);
            g.drawString( rvalueString2[i], 540, 20*i+120, Graphics.TOP|Graphics.LEFT );                 // パラメータ値
        }
    
    }
    
}
