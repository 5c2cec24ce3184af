/*
 * Shows the up-converter status screen, with item names and their current values in three columns,
 * and handles its Refresh, Setup Files and Cancel commands. The constructor gives the base class
 * three tables of name and code pairs through replaceStatus, keeps the main and key-input objects,
 * and asks the main to switch the receiver thread into status-menu mode. paint reads the value
 * strings held by the base class, and getColorOfTable and getColorOfStatus dim any row whose Mask
 * class reports bDisable. The static commandState is shared by every instance: Cancel sets it to
 * 1, and UCPmain sets it back to 0 each time it opens a new status menu.
 */
package sony.ucp.upconverter;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import sony.ucp.DefaultCommandTable;
import sony.ucp.DefaultStatusMenu;
import sony.ucp.KeyInputMain;
import sony.ucp.Slot;

/**
 *  ステータスメニューに関するクラス.
 */

public class StatusMenu extends DefaultStatusMenu implements CommandListener
{

  /** UCP 本体クラス. */
  private UCPmain ucpMain;
  /** キー入力クラス. */
  private KeyInputMain keyInputMain;
  /** ステータス情報テーブル. */
  protected String[][] statusTable =
  {
    {"Format",      "1"},      {"Output Delay",       "2"},  {"(Adjust)Delay",    "3"},
    {"2Frame Delay","4"},      {"FS Process",         "5"},  {"9Pin Remote",      "8"},
    {"Video SG",    "9"},      {"ARIB",               "182"},{"Rx UMID",          "180"},
    {"Tx UMID",     "181"},    {"Input Video",       "10"},  {"Ref Input",       "11"},
    {"Ref Format",  "12"},     {"Conversion",        "13"},  {"Motion Select",   "14"},
    {"Aspect",      "16"},     {"EC Position Control","17"}, {"EC Position",      "18"},
    {"LB Position Control","19"},{"LB Position",      "20" }, {"Auto Aspect Flag","21"},
  };
  /** ステータス情報テーブル2. */
  protected String[][] statusTable2 =
  {
    {"Color Correct Mode","22"},{"(YPbPr)Master Gain","23"},{"(YPbPr)Y Gain", "24"},
    {"(YPbPr)Pb Gain",    "25"},{"(YPbPr)Pr Gain",    "26"},{"(YPbPr)Setup",  "27"},
    {"(HUE)Video Gain",   "28"},{"(HUE)Chroma Gain",  "29"},{"(HUE)Hue",      "30"},
    {"(HUE)Offset",       "31"},{"(RGB)Master Gain",  "32"},{"(RGB)R Gain",   "33"},
    {"(RGB)G Gain",       "34"},{"(RGB)B Gain",       "35"},{"(RGB)Offset",   "36"},
    {"White Clip Control","37"},{"White Clip ",       "38"},{"Black Clip Control","39"},
    {"Black Clip",        "40"},
    {"Sync Phase Coarse", "58"},{"Sync Phase Fine",   "59"},
    {"Back Color",        "41"},{"Y Level",           "42"},
    {"Pb Level",          "43"},{"Pr Level",          "44"},{"Left Position", "46"},
    {"Right Position",    "47"},{"7.5% Setup Remove", "48"},{"Gamma",         "49"},
    {"Gamma Curve",       "50"},{"Enhancer",          "51"},{"Detail Gain",   "52"},
    {"Limiter",           "53"},{"Crisp",             "54"},{"Level Depend",  "55"},
    {"Frequency",         "56"},{"H/V Ratio",         "57"},
    {"Audio Rate Convert", "60"},{"Audio Delay",      "61"},{"Audio Sample",  "62"},
  };
  /** Error、Warningのテーブル. */
  protected String[][] statusTableErrorWarning =
  {
    {"Error",     "81"},{"Warning",  "82"},
  };

  /**
   * コンストラクタ.
   *
   * @param display MIDPのディスプレイ
   * @param prev 1つ前に表示されていたMIDPスクリーン
   * @param commandTable コマンド生成クラス
   * @param slot スロット情報を持つクラス
   * @param ucpMain UCP本体クラス
   * @param keyInputMain キー入力クラス
   */
  public StatusMenu(Display display,Displayable prev,DefaultCommandTable commandTable,Slot slot,UCPmain ucpMain,KeyInputMain keyInputMain)
  {
    super(display,prev,commandTable,slot,true);

    // Instance field initializers run only after super() returns, so the three tables are filled
    // by this point but would still be null inside the base constructor.
    replaceStatus(statusTable,statusTable2,statusTableErrorWarning);

    this.ucpMain       = ucpMain;
    this.keyInputMain  = keyInputMain;

    // This forwards to the receiver thread's changeStatusMenu; UCPmain then registers this menu
    // with doStatusMenu and calls sendReadCommand once it is on screen.
    ucpMain.requestStatusMenu();
  }

  /**
   * Static, so it is shared by every StatusMenu: 0 accepts commands, and 1 ignores them from the
   * moment Cancel starts until UCPmain opens the next status menu.
   */
  static int commandState = 0;

  public void commandAction(Command c, Displayable d)
  {
    // Once Cancel has run, every later command is dropped, so a second key press cannot repeat the
    // return to the main screen.
    if(commandState == 1)
      return;

    if(c == super.refresh)
    {
      super.as.selectLR();
      refreshDisplay();				/*リフレッシュ要求送信*/
    }
    else if(c == super.setupFilesCommand)
    {
      super.as.selectLR();
      AppliSetupFileMenu appliSetupFileMenu = new AppliSetupFileMenu(super.display,super.display.getCurrent(),this);
      // Setting firstScreen makes the next paint of this menu redraw the background, title, sheet
      // and slot line that the setup-file menu painted over.
      super.firstScreen = true;
      super.display.setCurrent(appliSetupFileMenu);
    }
    else if(c == super.cancel)
    {
      // The flag is set before any other step, so a command that arrives during the return
      // sequence is ignored.
      commandState = 1;
      super.as.selectLR();
      // This puts the receiver thread back into default mode, undoing the requestStatusMenu call
      // made by the constructor.
      ucpMain.requestDefault();
      keyInputMain.screensaverRestart();
      keyInputMain.resetPaint();
      // UCPmain.commandAction set this to 1 when it opened the status menu; clearing it lets the
      // main screen accept Status and Option again.
      KeyInputMain.commandState = 0;
      backDisplay();
    }
  }

  /**
   * Scratch value shared by both color methods; each call overwrites it before it is read.
   */
  private int colorFont;
  protected void paint(Graphics g)
  {
    // A full redraw happens only once per firstScreen; later paints redraw only the refresh mark
    // and the value rows.
    if(super.firstScreen)
    {
      super.firstScreen = false;
      g.setColor(super.colorOfBackground);
      g.fillRect(0,0,640,460);
      super.titleBox.displayTitleBox(g);
      super.sheetBox.displaySheetBox(g);

      //インフォメーション描画
      g.setFont(super.font2);
      g.setColor(0xffffff);
      g.drawString("Slot",20,70,Graphics.LEFT|Graphics.TOP);
      g.setColor(0xffff00);
      g.drawString(super.slot.getSlotNumMenu(),120,70,Graphics.LEFT|Graphics.TOP);
    }
    if(super.getCommands)
    {
      super.getCommands = false;
      // firstAlart limits the info sound to a single play, even though getCommands may be set
      // again later.
      if(super.firstAlart)			/*複数回アラート音を出さないように*/
      {
        super.firstAlart = false;
        super.as.info();
      }
    }

    drawRefresh(g,540,415);

    g.setColor(0xffffff);
    g.setFont(super.font);
    // Rows are 15 pixels apart from y=96, so the 21 entries of statusTable end at index 20,
    // y=15*20+96=396; the navy box from x=140 to 270 clears the old value before the new one is
    // drawn.
    for(int i=0;i<statusTable.length;i++)
    {
      g.setColor(getColorOfTable(0,i));
      g.drawString(statusTable[i][0],20,(15*i)+96,Graphics.LEFT|Graphics.TOP);
      g.setColor(0x000080);
      g.fillRect(140,(15*i)+96,270-140,super.font.getHeight());
      g.setColor(getColorOfStatus(0,i));
      g.drawString(super.valueString[i],140,(15*i)+96,Graphics.LEFT|Graphics.TOP);
    }
    for(int i=0;i<statusTable2.length;i++)
    {
      // statusTable2 has 40 entries: indexes 0 to 20 fill the middle column (names at x=270,
      // values in a box from 390 to 460), and indexes 21 to 39 restart at the top of the right
      // column, so index 21 is drawn at y=96 and index 39 at y=15*18+96=366.
      if(i<21)
      {
        g.setColor(getColorOfTable(1,i));
        g.drawString(statusTable2[i][0],270,(15*i)+96,Graphics.LEFT|Graphics.TOP);
        g.setColor(0x000080);
        g.fillRect(390,(15*i)+96,460-390,super.font.getHeight());
        g.setColor(getColorOfStatus(1,i));
        g.drawString(super.valueString2[i],390,(15*i)+96,Graphics.LEFT|Graphics.TOP);
      }
      else
      {
        g.setColor(getColorOfTable(1,i));
        g.drawString(statusTable2[i][0],460,(15*(i-21))+96,Graphics.LEFT|Graphics.TOP);
        g.setColor(0x000080);
        g.fillRect(580,(15*(i-21))+96,629-580,super.font.getHeight());
        g.setColor(getColorOfStatus(1,i));
        g.drawString(super.valueString2[i],580,(15*(i-21))+96,Graphics.LEFT|Graphics.TOP);
      }
    }
  }

  /**
   *　設定されている値に応じて、ステータスメニューの項目名の色を変えるためのメソッド.
   *
   * @param iX テーブルのモード
   * @param iY テーブルの位置
   * @return 色
   */
  private final static int colorTableDisale = 0x808080;
  private int getColorOfTable(int iX,int iY)
  {

    colorFont = 0xffffff;
    if(iX==0)
    {
      // The cases are row indexes into statusTable: 2 is (Adjust)Delay, 7 is ARIB, 16 and 17 are
      // the EC Position pair, and 18 and 19 are the LB Position pair. Reordering that table means
      // updating these cases and the same cases in getColorOfStatus.
      switch(iY)
      {
        case 2:
                  if(MaskOfDelay.bDisable)
                    colorFont = colorTableDisale;
            break;
        case  7:
                  if(MaskOfArib.bDisable)
                    colorFont = colorTableDisale;
            break;
        case 16:
        case 17:
                      if(MaskOfECPosi.bDisable)
                      colorFont = colorTableDisale;
            break;
        case 18:
        case 19:
                      if(MaskOfLBPosi.bDisable)
                      colorFont = colorTableDisale;
            break;
      }
    }
    else
    {
      // The cases are row indexes into statusTable2: 1 to 5 are the YPbPr items, 6 to 9 the HUE
      // items, 10 to 14 the RGB items, 15 to 18 the clip items, and 37 is Audio Rate Convert. Any
      // row not listed stays white.
      switch(iY)
      {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
                  if(MaskOfYPbPr.bDisable)
                    colorFont = colorTableDisale;
            break;
        case 6:
        case 7:
        case 8:
        case 9:
                  if(MaskOfHUE.bDisable)
                    colorFont = colorTableDisale;
            break;
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
                  if(MaskOfRGB.bDisable)
                    colorFont = colorTableDisale;
            break;
        case 15:
        case 16:
        case 17:
        case 18:
                  if(MaskOfCLIP.bDisable)
                    colorFont = colorTableDisale;
            break;
        case 37:                 // Audio Rate Convertの場合は処理に応じて色を変える
                  if(MaskOfAudioRate.bDisable)
                    colorFont = colorTableDisale;
            break;
      }
    }
    return colorFont;
  }

  private final static int colorStatusDisable = 0x808000;
  /**
   * This uses the same row mapping as getColorOfTable, but for the value text: yellow normally,
   * and dark yellow 0x808000 when the matching Mask class has bDisable set.
   */
  private int getColorOfStatus(int iX,int iY)
  {
    colorFont = 0xffff00;
    if(iX==0)
    {
      switch(iY)
      {
        case 2:
                  if(MaskOfDelay.bDisable)
                      colorFont = colorStatusDisable;
            break;
        case  7:
                  if(MaskOfArib.bDisable)
                      colorFont = colorStatusDisable;
            break;
        case 16:
        case 17:
                      if(MaskOfECPosi.bDisable)
                      colorFont = colorStatusDisable;
            break;
        case 18:
        case 19:
                      if(MaskOfLBPosi.bDisable)
                      colorFont = colorStatusDisable;
            break;
      }
    }
    else
    {
      switch(iY)
      {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
                  if(MaskOfYPbPr.bDisable)
                    colorFont = colorStatusDisable;
            break;
        case 6:
        case 7:
        case 8:
        case 9:
                  if(MaskOfHUE.bDisable)
                    colorFont = colorStatusDisable;
            break;
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
                  if(MaskOfRGB.bDisable)
                    colorFont = colorStatusDisable;
            break;
        case 15:
        case 16:
        case 17:
        case 18:
                  if(MaskOfCLIP.bDisable)
                    colorFont = colorStatusDisable;
            break;
        case 37:                 // Audio Rate Convertの場合は処理に応じて色を変える
                  if(MaskOfAudioRate.bDisable)
                    colorFont = colorStatusDisable;
            break;
      }
    }
    return colorFont;
  }


}
