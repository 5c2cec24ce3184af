/*
 * Configures the inherited status area for this unit: command IDs 36 and 37 map by position to the
 * labels Error and Warning, with None as the erase text, and drawing replaces only status 3.
 */
package sony.ucp.avdemultiplexer;

import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultStatusArea;

public class StatusArea extends DefaultStatusArea {
    // ステータス設定のString
    // String for status setting
    public StatusArea(){
        super();
        errorwarningCommandIds = new int[2];
        errorwarningCommandIds[0] = CommandTable.ID_ERROR;
        errorwarningCommandIds[1] = CommandTable.ID_WARNING;
        statusStrings = new String[2];
        statusStrings[0]="Error";
        statusStrings[1]="Warning";
        eraseString = "None";
    }
    // 描画処理 基本設定は変えない
    // Drawing process Do not change basic setting
    protected void drawStatusArea(Graphics g){
        drawStatus1(g);
        drawStatus2(g);
        drawStatus3(g);
        drawStatus4(g);
        drawStatus5(g);
    }
    // ステータス3（白文字のステータス）を描く処理
    // Process to draw Status 3 (Status in white)
    protected void drawStatus3(Graphics g) {
        g.setFont(fontParam);
        g.setColor(0xFFFFFF);
        // displayParam[2] holds the third status; it is drawn in white, anchored top-left, 10
        // pixels right of posx and 8 pixels below posy.
        g.drawString(displayParam[2], posx + 10, posy + 8, Graphics.TOP | Graphics.LEFT);
    }
}
