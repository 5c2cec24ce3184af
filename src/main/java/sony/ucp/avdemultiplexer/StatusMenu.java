/*
 * Shows a status screen for one slot as two columns of label and value rows, and handles the
 * refresh, setup-file and cancel commands. The constructor hands the three tables to the base menu
 * and asks UCPmain to put the receiver thread into status mode. UCPmain then registers the menu
 * with that thread and sends the read command. Cancel undoes this: it returns the receiver to
 * default, restarts the screensaver, re-enables KeyInputMain painting and clears its commandState.
 * The static commandState blocks all commands while it is 1, and the two color helpers grey out
 * rows of the first table when MaskOfAudioRefInput or MaskOfTestSg flags are set.
 */
package sony.ucp.avdemultiplexer;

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
 * "Status"メニューを表示するためのクラスです。
 */
public class StatusMenu extends DefaultStatusMenu implements CommandListener { /* Applicationの種類ごとに異なる(要Update) */
	/** UCPmainオブジェクト */
	private UCPmain ucpMain;
	/** KeyInputMainオブジェクト */
	private KeyInputMain keyInputMain;
	/** (要Update) */
	protected String[][] statusTable = {
		{ "Format", "1"},
		{ "Audio Channel", "2"},
		{ "Audio Control Packet Monitor", "4"},
		{ "Audio Ref Select", "13"},
		{ "Audio Ref Input", "14"},
		{ "Audio Channel Exchange", "3"},
		{ "Test SG Mode", "7"},
		{ "Video SG", "8"},
		{ "Audio SG", "9"},
		{ "Audio SG Out Select", "10"},
		{ "Surround Mode", "39"},
	};
	/** (要Update) */
	protected String[][] statusTable2 = {
		{ "Audio Delay", "11"},
		{ "Audio Delay (Audio Sample)", "12"},
	};
	/** (要Update) */
	protected String[][] statusTableErrorWarning = {
		{ "Error", "36"},
		{ "Warning", "37"},
	};
	/**
	 * コンストラクタです。
	 * @param	display		sony.ucp.UCPmainで生成されたDisplayオブジェクト
	 * @param	prev		一つ前に表示されていたDisplayableオブジェクト
	 * @param	commandTable	sony.ucp.CommandTableオブジェクト
	 * @param	slot		sony.ucp.Slotオブジェクト
	 * @param	ucpMain		sony.ucp.UCPmainオブジェクト
	 * @param	keyInputMain	sony.ucp.KeyInputMainオブジェクト
	 */
	public StatusMenu(Display display, Displayable prev, DefaultCommandTable commandTable, Slot slot, UCPmain ucpMain, KeyInputMain keyInputMain) {
		super(display, prev, commandTable, slot, true);
		// Subclass field initializers run only after super returns, so the tables can be handed
		// over here and not in the super call.
		replaceStatus(statusTable, statusTable2, statusTableErrorWarning);/* Applicationの種類ごとに異なる */
		/* VMからの初期残データを受信する */
		this.ucpMain = ucpMain;
		this.keyInputMain = keyInputMain;
		// The receiver switches to status mode here, before UCPmain passes this menu to it with
		// doStatusMenu.
		ucpMain.requestStatusMenu();
	}
	/** 現状のCommand状態()。
	 * 0: Menuを表示すること、及びKeyの入力を受け付けること
	 * 1: KeyInputMain#paint(),KeyInputMain#commandAction(), KeyInputMain#keyReleased()がTransactionを発行すること
	 *    e.g. MENU, ANALYZE Display
	 */
	static int commandState = 0;
	/** 文字列の色(0x??RRGGBB) */
	private int colorFont;
	/**
	 * コマンドが選択された時の処理を行います。
	 * <br>情報(Status)アラートコマンド実行
	 * @param	c	Commandオブジェクト
	 * @param	d	Displayableオブジェクト
	 */
	public void commandAction(Command c, Displayable d) {
		// Cancel sets this to 1, so later commands are dropped until UCPmain resets it to 0 when
		// it opens a new status menu.
		if (commandState == 1) return;
		if (c == super.refresh) {/* 情報(Status)の更新 */
			as.selectLR();
			refreshDisplay();
		} else if (c == setupFilesCommand) {/* Status Setupファイル設定 */
			as.selectLR();
			// The current screen is passed as the previous one so the setup-file menu can come
			// back here. Setting firstScreen makes the next paint redraw the whole frame after
			// that return.
			AppliSetupFileMenu appliSetupFileMenu = new AppliSetupFileMenu(display, display.getCurrent(), this);
			firstScreen = true;
			display.setCurrent(appliSetupFileMenu);
		} else if (c == cancel) {/* 情報(Status)アラートコマンド実行 */
			// Set before the teardown calls so any command arriving during the exit is ignored.
			commandState = 1;
			as.selectLR();
			ucpMain.requestDefault();
			keyInputMain.screensaverRestart();/* スクリーンセーバーUnlock */
			keyInputMain.resetPaint();/* 再表示許可 */
			KeyInputMain.commandState = 0;
			backDisplay();
		}
	}
	/**
	 * ステータスメニューのフォームを表示します。
	 * @param	g	Graphicsオブジェクト
	 */
	protected void paint(Graphics g) {
		int count, i;
		// The background, boxes and slot label are drawn only when firstScreen is set. Later
		// paints redraw just the refresh marker and the rows.
		if (firstScreen) {/* ステータスメニューのフォームを表示する */
			firstScreen = false;
			
			/* 画面を塗りつぶす */
			g.setColor(colorOfBackground);
			g.fillRect(0, 0, 640, 460);
			
			/* タイトルボックスを表示する */
			titleBox.displayTitleBox(g);
			
			/* シートボックスを表示する */
			sheetBox.displaySheetBox(g);
			
			/* スロット番号を表示する */
			g.setFont(font2);
			g.setColor(0xffffff);//白
			g.drawString(("Slot"), 40, 75, Graphics.LEFT | Graphics.TOP);
			g.setColor(0xffff00);//黄色
			g.drawString((slot.getSlotNumMenu()), 140, 75, Graphics.LEFT | Graphics.TOP);
		}
		
		// The info sound plays at most once, and only when both getCommands and firstAlart are
		// set.
		if (getCommands) {/* 情報(Status)コマンド実行 */
			getCommands = false;
			if (firstAlart) {/* Command実行待ちの警告表示(推奨) */
				firstAlart = false;
				as.info();
			}
		}
		/* 最後の情報更新をお知らせする画面を表示する */
		drawRefresh(g, 540, 410);
		
		g.setColor(0xffffff);//白
		g.setFont(font);
		count = statusTable.length;
		// Rows are 20 px apart from y=110, so row 3 is at y=170. Each value is drawn over a navy
		// box from x=220 to 360, which wipes the old text first.
		for (i = 0; i < count; i++) {
			g.setColor(getColorOfTable(0, i));
			g.drawString((statusTable[i][0]), 40, 20 * i + 110, Graphics.LEFT | Graphics.TOP);
			g.setColor(0x000080);//紺
			g.fillRect(220, 20 * i + 110, 360 - 220, font.getHeight());
			g.setColor(getColorOfStatus(0, i));
			g.drawString((valueString[i]), 220, 20 * i + 110, Graphics.LEFT | Graphics.TOP);
		}
		
		count = statusTable2.length;
		// The second table uses the same row heights as the first. Its labels are at x=360 and its
		// value boxes run from x=540 to 629 (89 px wide).
		for (i = 0; i < count; i++) {
			g.setColor(getColorOfTable(1, i));
			g.drawString((statusTable2[i][0]), 360, 20 * i + 110, Graphics.LEFT | Graphics.TOP);
			g.setColor(0x000080);//紺
			g.fillRect(540, 20 * i + 110, 629 - 540, font.getHeight());
			g.setColor(getColorOfStatus(1, i));
			g.drawString((valueString2[i]), 540, 20 * i + 110, Graphics.LEFT | Graphics.TOP);
		}
	}
	/** タイトル文字列の色 */
	private static final int colorTableDisale = 0x808080;
	/** アイテム文字列の色 */
	private static final int colorStatusDisable = 0x808000;
	/**
	 * タイトル文字列の色を取得します。
	 * @param	tableIndex	タイトルブロック
	 * @param	rowIndex	アイテム番号
	 * @return	タイトル文字列の色
	 */
	private int getColorOfTable(int tableIndex, int rowIndex) {
		// colorFont is reset to white on every call, so no earlier result carries over. Only rows
		// 4, 7, 8 and 9 of table 0 can turn grey. For example, row 8 with TestSgMode true gives
		// 0x808080, and table 1 always stays white.
		colorFont = 0xffffff;
		if (tableIndex == 0) {
			switch (rowIndex) {
			case 4:// "Audio Ref Input", "14"
				if (MaskOfAudioRefInput.AudioRefFormat) colorFont = colorTableDisale;
				break;
			case 7:// "Video SG", "8"
				if (MaskOfTestSg.TestSgMode) colorFont = colorTableDisale;
				break;
			case 8:// "Audio SG", "9"
				if (MaskOfTestSg.TestSgMode) colorFont = colorTableDisale;
				break;
			case 9:// "Audio SG Out Select", "10"
				if (MaskOfTestSg.TestSgMode) colorFont = colorTableDisale;
				break;
			default:
				break;
			}
		}
		return colorFont;
	}
	/**
	 * アイテム文字列の色を取得します。
	 * @param	tableIndex	タイトルブロック
	 * @param	rowIndex	アイテム番号
	 * @return	アイテム文字列の色
	 */
	private int getColorOfStatus(int tableIndex, int rowIndex) {
		// Works like getColorOfTable, but the default is yellow and the masked color is 0x808000.
		colorFont = 0xffff00;
		if (tableIndex == 0) {
			switch (rowIndex) {
			case 4:// "Audio Ref Input", "14"
				if (MaskOfAudioRefInput.AudioRefFormat) colorFont = colorStatusDisable;
				break;
			case 7:// "Video SG", "8"
				if (MaskOfTestSg.TestSgMode) colorFont = colorStatusDisable;
				break;
			case 8:// "Audio SG", "9"
				if (MaskOfTestSg.TestSgMode) colorFont = colorStatusDisable;
				break;
			case 9:// "Audio SG Out Select", "10"
				if (MaskOfTestSg.TestSgMode) colorFont = colorStatusDisable;
				break;
			default:
				break;
			}
		}
		return colorFont;
	}
}
