package sony.ucp.framesynchronizer;

import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultStatusArea;

public class StatusArea extends DefaultStatusArea{

    protected void drawStatusArea(Graphics g){

        drawStatus1( g );
        drawStatus2( g );
        drawStatus3( g );
        drawStatus4( g );
        drawStatus5( g );

    }//drawStatusAreaメソッド

    protected void drawStatus3(Graphics g){
        g.setFont(fontParam);
        g.setColor(0xffffff);
        // Draws displayParam[2] in white, 10 right and 8 down from posx, posy.
        g.drawString(displayParam[2], posx + 10, posy + 8, Graphics.TOP | Graphics.LEFT);
    }//drawStatus3(Graphics g)メソッド

    public StatusArea(){
    	//エラーと警告の表示タイプを保持する配列を用意
    	errorwarningCommandIds = new int[2];
        //エラーと警告のコマンドＩＤを格納
        errorwarningCommandIds[0] = CommandTable.ID_ERROR;
        errorwarningCommandIds[1] = CommandTable.ID_WARNING;
        
    	//エラーと警告の表示文字列を用意
    	statusStrings = new String[2];
        // statusStrings runs parallel to errorwarningCommandIds: index 0 is the error ID, index 1
        // the warning ID.
        statusStrings[0] = "Error";
        statusStrings[1] = "Warning";

        eraseString = "None";
    }
}//StatusArea
