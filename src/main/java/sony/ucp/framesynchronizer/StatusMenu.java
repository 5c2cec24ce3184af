/*
 * Status screen for one slot. It draws a left table of fourteen items and a right table of seven,
 * each row an item name beside its value, and greys out rows whose mask flag is set. The
 * constructor swaps these tables into DefaultStatusMenu through replaceStatus and tells the client
 * receiver thread, through UCPmain, that the status screen is active; Cancel switches that thread
 * back with requestDefault. The static commandState flag blocks repeated commands: UCPmain sets it
 * to 0 after showing the menu and Cancel sets it to 1. paint draws the fixed frame only when
 * firstScreen is set, and redraws every value row on each call.
 */
package sony.ucp.framesynchronizer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultCommandTable;
import sony.ucp.DefaultStatusMenu;
import sony.ucp.KeyInputMain;
import sony.ucp.Slot;

public class StatusMenu extends DefaultStatusMenu implements CommandListener {
    private UCPmain ucpMain;
    private KeyInputMain keyInputMain;

    // statusMenuで使う文字列のテーブル*******************************************************************
    protected String statusTable[][] = {
            {"Mode",                    "25"},
            {"Format",          	    "26"},
            {"Trs Mode",                "29"},
            {"Audio Transparent",       "18"},
            {"Audio Channel",           "30"},
            {"Ref Format",          	"27"},
            {"Ref Input",               "28"},
            {"Auto Freeze",             "20"},
            {"Test Image",              "21"},
            {"Ref Input Warning",    	"32"},
            {"Video Input Warning",    	"33"},
            {"Manual Freeze",           "19"},
            {"Freeze Mode",             "22"},
            {"Field Mode",              "31"},
    };//String[]
    //アイテム名、ID二つの表示用
    protected String statusTable2[][] = {
            {"Video Delay (Frame)",     "4"},
            {"Video Delay (Line)",      "5"},
            {"Video Delay (Clock)",     "6"},
            {"Video H-Phase (Line)",    "9"},
            {"Video H-Phase (Clock)",   "10"},
            {"Audio Delay (0.1Frame)",  "13"},
            {"Audio Delay (Word)",      "14"},
    };//String[]
  //エラーと警告のステータスＩＤ
    protected String statusTableErrorWarning[][]={
            {"Error",                   "66"},
            {"Warning",                 "67"},
    };


    /**
     * Rows are matched by position. paint draws row i at y = 20*i + 110 beside valueString[i] or
     * valueString2[i], and both colour methods select rows by number, so inserting a table row
     * shifts every case after it.
     */
    public StatusMenu(Display display, Displayable prev, 
            DefaultCommandTable commandTable, Slot slot, UCPmain ucpMain, KeyInputMain keyInputMain){

        super(display, prev, commandTable, slot, true);
        
        // ステータスの表示テーブルの置き換え
        replaceStatus(statusTable, statusTable2,statusTableErrorWarning);
        //各クラスを引数から取得
        this.ucpMain = ucpMain;
        // requestStatusMenu below reaches clientReceiverThread, which UCPmain creates in run(), so
        // this menu can only be built once startup has finished.
        this.keyInputMain = keyInputMain;
        //クライアントスレッドにステータス画面への遷移を通知する
        ucpMain.requestStatusMenu();
    }//


    //フラグ
    static int commandState = 0;

    //色宣言
    private int colorFont;//文字の色
    /**
     * Grey for the names of masked rows; colorStatusDisable is the half-intensity form of the
     * normal value yellow 0xffff00, used for those rows' values.
     */
    private static final int colorTableDisale = 0x808080;
    private static final int colorStatusDisable = 0x808000;

    //コマンド次制御****************************************************************************************************
    // Accessor commandAction*********************************************************************************************
    public void commandAction( Command c, Displayable d ){

    	//二重動作を防ぐ
    	if (commandState == 1){
    		// commandState is static and shared by every StatusMenu; only Cancel sets it to 1, so
    		// Refresh and Setup Files can be used repeatedly.
    		return;
    	}//if

        if (c ==refresh){
            as.selectLR();
            refreshDisplay();
        }else if(c == setupFilesCommand){
			as.selectLR();
			AppliSetupFileMenu appliSetupFileMenu = new AppliSetupFileMenu(display, display.getCurrent(), this);
        	// firstScreen is set before switching screens so that the next paint of this menu
        	// redraws the background, title, sheet and slot label that the other screen covered.
        	firstScreen = true;
        	display.setCurrent(appliSetupFileMenu);
        }else if(c == cancel){
            // Set first so a second Cancel returns at once while the steps below run.
            commandState = 1;
            as.selectLR();

            ucpMain.requestDefault();
            keyInputMain.screensaverRestart();
            keyInputMain.resetPaint();
        	// Clearing KeyInputMain.commandState re-enables the Status and Option commands on the
        	// main screen, which UCPmain blocked when it opened this menu.
        	KeyInputMain.commandState = 0;
            backDisplay();
        }//if
    }//commandAction


    //Appli specified paint()*******************************************************************************************
    //***************************************************************************************************************
    // ステータスを表示するメソッド Accessor paint
    //***************************************************************************************************************
    protected void paint(Graphics g){

        // Limits the full clear and frame drawing to the first paint, and to the first paint after
        // returning from the setup-file screen; later paints redraw only the rows.
        if (firstScreen){
            firstScreen = false;

            g.setColor( colorOfBackground );
            g.fillRect( 0, 0, 640, 460 );

            // タイトルを表示
            titleBox.displayTitleBox(g);
            //シートを表示
            sheetBox.displaySheetBox(g);

            //スロットの種類の表示
            g.setFont( font2 );
            g.setColor( 0xffffff );
            g.drawString("Slot", 40, 75, Graphics.TOP|Graphics.LEFT);
            g.setColor( 0xffff00 );
            g.drawString( slot.getSlotNumMenu(), 140, 75, Graphics.TOP|Graphics.LEFT );

        }//if

        // getCommands is set outside this method. Each time it is seen it is cleared, but the info
        // sound plays only once, while firstAlart is still true.
        if(getCommands){
            getCommands = false;
            if(firstAlart){
	            firstAlart = false;
	            as.info();
            }
        }//if

        //リロード
        drawRefresh( g, 540,410 );

        //アイテムの表示
        g.setColor(0xffffff);
        g.setFont(font);

        // 左側のステータス項目
        for(int i=0,j=statusTable.length;i<j;i++){
            // 項目名の色決め処理
            g.setColor(getColorOfTable(0, i));
            // Row i sits at y = 20*i + 110, so row 0 is at 110 and row 13, the last left row, at
            // 370. The colour is fetched first because getColorOfTable also marks the row in
            // statusDisable.
            g.drawString(statusTable[i][0], 40, 20 * i + 110,
                    Graphics.TOP | Graphics.LEFT);

            // 項目値の背景を塗る
            g.setColor(0x000080);
            // The value's background fills the column, so a shorter new value leaves nothing of the
            // one before.
            g.fillRect(220, 20 * i + 110, 360 - 220, font.getHeight());
            // 項目値の色決め処理
            g.setColor(getColorOfStatus(0, i));
            // valueString is indexed like statusTable, so it needs at least statusTable.length
            // entries.
            g.drawString(valueString[i], 220, 20 * i + 110,
                    Graphics.TOP | Graphics.LEFT);
        }//for
        // 右側のステータス項目
        for(int i=0,j=statusTable2.length;i<j;i++){
            // 項目名の色決め処理
            g.setColor(getColorOfTable(1, i));
            // The right table starts at x = 360, where the left value background ends (220 + 140),
            // so its names are not painted over.
            g.drawString(statusTable2[i][0], 360, 20 * i + 110,
                    Graphics.TOP | Graphics.LEFT);

            // 項目値の背景を塗る
            g.setColor(0x000080);
            g.fillRect(540, 20 * i + 110, 629 - 540, font.getHeight());
            // 項目値の色決め処理
            g.setColor(getColorOfStatus(1, i));
            g.drawString(valueString2[i], 540, 20 * i + 110,
                    Graphics.TOP | Graphics.LEFT);
        }//for

    }//paint(Graphics g)メソッド



    //********************************************************************************************************************
    //テーブル文字列の色を返すメソッド****************************************************************************************
    //********************************************************************************************************************
    private int getColorOfTable(int iX, int iY){
        // colorFont is a field shared with getColorOfStatus; each method sets it first, so no
        // colour carries over between calls. Case numbers are row positions in statusTable when iX
        // is 0 and in statusTable2 otherwise.
        colorFont = 0xffffff;
        if(iX == 0){
            switch(iY){
                // Example: left row 2 is Trs Mode. With MaskOfTrsMode.bCheck true its name is grey
                // and statusDisable[2] becomes true; otherwise it stays white. This method sets
                // such flags but never clears them.
                case  2:    if(MaskOfTrsMode.bCheck)      {
                                colorFont = colorTableDisale;
                                statusDisable[iY] = true;
                            }//if
                            break;
                case  3:    if(MaskOfAudioDelay.bCheck)   {
                                colorFont = colorTableDisale;
                                statusDisable[iY] = true;
                            }//if
                            break;
                case  4:    if(MaskOfAudioChannel.bCheck)  {
                                colorFont = colorTableDisale;
                                statusDisable[iY] = true;
                            }//if
                            break;
                // Row 9, Ref Input Warning, follows MaskOfVideoHPhase, and rows 12 and 13, Freeze
                // Mode and Field Mode, both follow MaskOfFieldMode.
                case  9:    if(MaskOfVideoHPhase.bCheck) {
                                colorFont = colorTableDisale;
                                statusDisable[iY] = true;
                            }//if
                            break;
                case 12:    if(MaskOfFieldMode.bCheck)        {
                                colorFont = colorTableDisale;
                                statusDisable[iY] = true;
                            }//if
                            break;
                case 13:    if(MaskOfFieldMode.bCheck)       {
                                colorFont = colorTableDisale;
                                statusDisable[iY] = true;
                            }//if
                            break;
                default:
                    break;
            }//switch
        }else{
            switch(iY){
                // Right rows go in groups: 0 to 2 (video delay) follow MaskOfVideoDelay, 3 and 4
                // (H-phase) MaskOfVideoHPhase, and 5 and 6 (audio delay) MaskOfAudioChannel, each
                // marking statusDisable2.
                case  0:        if(MaskOfVideoDelay.bCheck)       {
                                    colorFont = colorTableDisale;
                                    statusDisable2[iY] = true;
                                }//if
                                break;
                case  1:         if(MaskOfVideoDelay.bCheck)        {
                                    colorFont = colorTableDisale;
                                    statusDisable2[iY] = true;
                                }//if
                                break;
                case  2:         if(MaskOfVideoDelay.bCheck)      {
                                    colorFont = colorTableDisale;
                                    statusDisable2[iY] = true;
                                }//if
                                break;
                case  3:         if(MaskOfVideoHPhase.bCheck)     {
                                    colorFont = colorTableDisale;
                                    statusDisable2[iY] = true;
                                }//if
                                break;
                case  4:         if(MaskOfVideoHPhase.bCheck)        {
                                    colorFont = colorTableDisale;
                                    statusDisable2[iY] = true;
                                }//if
                                break;
                case  5:         if(MaskOfAudioChannel.bCheck)      {
                                    colorFont = colorTableDisale;
                                    statusDisable2[iY] = true;
                                }//if
                                break;
                case  6:         if(MaskOfAudioChannel.bCheck)        {
                                    colorFont = colorTableDisale;
                                    statusDisable2[iY] = true;
                                }//if
                                break;
                default:
                    break;
            }//switch
        }//if

        // Rows with no case, and any iY outside the tables, take the default branch and stay
        // white.
        return colorFont;
    }//getColorOfTable()


    //********************************************************************************************************************
    //ステータス文字列の色を返すメソッド****************************************************************************************
    //********************************************************************************************************************
    private int getColorOfStatus(int iX, int iY){
        // Mirrors getColorOfTable row for row, but returns the value colour and marks no disable
        // flags, so the two case lists must change together.
        colorFont = 0xffff00;
        if(iX == 0){
            switch(iY){
                case  2:    if(MaskOfTrsMode.bCheck)          {colorFont = colorStatusDisable; }break;
                case  3:    if(MaskOfAudioDelay.bCheck)       {colorFont = colorStatusDisable; }break;
                case  4:    if(MaskOfAudioChannel.bCheck)     {colorFont = colorStatusDisable; }break;
                case  9:    if(MaskOfVideoHPhase.bCheck)      {colorFont = colorStatusDisable; }break;
                case 12:    if(MaskOfFieldMode.bCheck)        {colorFont = colorStatusDisable; }break;
                case 13:    if(MaskOfFieldMode.bCheck)        {colorFont = colorStatusDisable; }break;
                default:break;
            }//switch
        }else{
            switch(iY){
                case  0: if(MaskOfVideoDelay.bCheck)          {colorFont = colorStatusDisable; }break;
                case  1: if(MaskOfVideoDelay.bCheck)          {colorFont = colorStatusDisable; }break;
                case  2: if(MaskOfVideoDelay.bCheck)          {colorFont = colorStatusDisable; }break;
                case  3: if(MaskOfVideoHPhase.bCheck)         {colorFont = colorStatusDisable; }break;
                case  4: if(MaskOfVideoHPhase.bCheck)         {colorFont = colorStatusDisable; }break;
                case  5: if(MaskOfAudioChannel.bCheck)        {colorFont = colorStatusDisable; }break;
                case  6: if(MaskOfAudioChannel.bCheck)        {colorFont = colorStatusDisable; }break;
                default:break;
            }//switch
        }//if

        // Example: right row 5 with MaskOfAudioChannel.bCheck true returns 0x808000, otherwise
        // 0xffff00.
        return colorFont;
    }//getColorOfStatus()
}//クラス
