/*
 * Shows a status screen for one slot as three columns of labelled values, whose command ids come
 * from the string tables below. The constructor parses the tables into id arrays and switches the
 * receiver thread to status mode. sendReadCommand then sends one read per id, and each reply comes
 * back through updateParamFromCommandId, which stores the text by row and sets flags that paint
 * consumes. paint draws the frame once, then redraws every value cell, dimming some first-column
 * rows by static mask flags. The static commandState gates commandAction, so after Cancel no
 * further command runs here until it is reset to 0.
 */
package sony.ucp.downconverter;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import sony.ucp.CommandTableException;
import sony.ucp.DefaultCommandTable;
import sony.ucp.DefaultStatusMenu;
import sony.ucp.KeyInputMain;
import sony.ucp.Slot;

public class StatusMenu extends DefaultStatusMenu implements CommandListener {

    private UCPmain ucpMain;
    private KeyInputMain keyInputMain;

    /**
     * One-element placeholders; replaceStatus replaces all three third-column arrays with arrays
     * sized to statusTable3.
     */
    public String[] valueString3 = {""};

    public int[] commandIds3 = {0};

    public boolean[] statusDisable3 = {false};

    /**
     * Each row is {label, command id as decimal text}. The row order is both the drawing order and
     * the index into the matching id, value and flag arrays.
     */
    String[][] statusTable = {
            {"Aspect", "31"},
            {"EC Posi Control", "32"},
            {"EC Position", "33"},
            {"LB Posi Control", "87"},
            {"LB Position", "34"},
            {"H Interporation", "35"},
            {"V Interporation", "36"},
            {"Input Line", "20"},
            {"Input Matrix", "21"},
            {"Ref Input", "23"},
            {"9pin Remote", "22"},
            {"Output Format", "24"},
            {"Output Matrix", "25"},
            {"Color Bar", "26"},
            {"7.5% Setup", "27"}
    };

    String[][] statusTable2 = {
            {"Detail", "5"},
            {" - Gain", "6"},
            {" - Limiter", "7"},
            {" - White Limiter", "12"},
            {" - Black Limiter", "13"},
            {" - Crispening", "8"},
            {" - Level Depend", "9"},
            {" - Level Depend Gain", "14"},
            {" - Frequency", "10"},
            {" - H/V Ratio", "11"},
            {"Gamma", "15"},
            {" - Master Gamma", "16"},
            {"CCR", "17"},
            {" - Level", "18"},
            {" - Coring", "19"}
    };

    String[][] statusTable3 = {
            {"System Delay", "1"},
            {"Video H-Phase(Line)", "2"},
            {"Video H-Phase(Clock)", "3"},
            {"Audio Delay(Word)", "4"}
    };

    String[][] statusTableErrorWarning = {
            {"Error", "85"},
            {"Warning", "86"}
    };

    public StatusMenu(Display display, Displayable prev,
                      DefaultCommandTable commandTable,
                      Slot slot, UCPmain ucpMain, KeyInputMain keyInputMain) {
        // Field initializers run only after this super call returns, so the tables above are
        // already set when replaceStatus reads them.
        super(display, prev, commandTable, slot, true);

        replaceStatus(statusTable, statusTable2, statusTable3, statusTableErrorWarning);

        this.ucpMain = ucpMain;
        this.keyInputMain = keyInputMain;
        // Switches the shared receiver thread to status-menu mode through UCPmain; ucpMain must be
        // non-null here.
        ucpMain.requestStatusMenu();
    }

    /**
     * Installs the three tables and rebuilds every parallel array from their lengths: value
     * strings start blank, ids are parsed from column 1, and flags start false. Example:
     * {"Aspect", "31"} at row 0 gives commandIds[0] = 31 and valueString[0] = "", so paint draws
     * nothing in that cell until a reply arrives.
     */
    protected void replaceStatus(String[][] sTable,
                                 String[][] sTable2, String[][] sTable3, String[][] sTableErrorWarn) {
        this.statusTable = sTable;
        this.statusTable2 = sTable2;
        this.statusTable3 = sTable3;

        super.commandIds = new int[statusTable.length];
        super.commandIds2 = new int[statusTable2.length];
        this.commandIds3 = new int[statusTable3.length];

        super.valueString = new String[statusTable.length];
        super.valueString2 = new String[statusTable2.length];
        this.valueString3 = new String[statusTable3.length];

        for (int i = super.valueString.length - 1; i >= 0; i--) {
            super.valueString[i] = new String("");
        }

        for (int i = super.valueString2.length - 1; i >= 0; i--) {
            super.valueString2[i] = new String("");
        }

        for (int i = this.valueString3.length - 1; i >= 0; i--) {
            this.valueString3[i] = new String("");
        }

        //引数をコマンドに変える
        for (int i = super.commandIds.length - 1; i >= 0; i--) {
            try {
                // A row whose id text is not a decimal integer gets id 0 instead of aborting the
                // whole table; a reply for command id 0 would then match that row.
                super.commandIds[i] = Integer.parseInt(statusTable[i][1]);
            } catch (Exception e) {
                super.commandIds[i] = 0;
            }
        }

        for (int i = super.commandIds2.length - 1; i >= 0; i--) {
            try {
                super.commandIds2[i] = Integer.parseInt(statusTable2[i][1]);
            } catch (Exception e) {
                super.commandIds2[i] = 0;
            }
        }

        for (int i = commandIds3.length - 1; i >= 0; i--) {
            try {
                commandIds3[i] = Integer.parseInt(statusTable3[i][1]);
            } catch (Exception e) {
                commandIds3[i] = 0;
            }
        }
        // New boolean arrays are all false in Java, so every row's flag starts cleared.
        super.statusDisable = new boolean[statusTable.length];
        super.statusDisable2 = new boolean[statusTable2.length];
        this.statusDisable3 = new boolean[statusTable3.length];


    }

    //ローカルステータスの値を初期化する
    protected void initValueStatus() {
        // Returns without touching anything when any table or flag array is null, for example if
        // this runs before this class's field initializers, as it would from the superclass
        // constructor.
        if (statusTable == null ||
                statusTable2 == null ||
                statusTable3 == null ||
                super.statusDisable == null ||
                super.statusDisable2 == null ||
                statusDisable3 == null) {
            return;
        }


        // Fresh arrays are allocated rather than cleared in place, so code still holding the old
        // arrays keeps seeing the old values.
        super.valueString = new String[statusTable.length];
        super.valueString2 = new String[statusTable2.length];
        valueString3 = new String[statusTable3.length];

        for (int i = super.valueString.length - 1; i >= 0; i--) {
            super.valueString[i] = new String("");
        }

        for (int i = super.valueString2.length - 1; i >= 0; i--) {
            super.valueString2[i] = new String("");
        }

        for (int i = valueString3.length - 1; i >= 0; i--) {
            valueString3[i] = new String("");
        }

        for (int i = super.statusDisable.length - 1; i >= 0; i--) {
            super.statusDisable[i] = false;
        }

        for (int i = super.statusDisable2.length - 1; i >= 0; i--) {
            super.statusDisable2[i] = false;
        }

        for (int i = statusDisable3.length - 1; i >= 0; i--) {
            statusDisable3[i] = false;
        }
    }

    /**
     * Sends one request per row, table by table in row order, each built as "read " + slot number
     * text + the command string for that id. A CommandTableException for one id only skips that
     * row; the remaining reads are still sent.
     */
    public void sendReadCommand() {
        for (int i = 0; i < super.commandIds.length; i++) {
            try {
                super.dataLanClient.send("read ".concat(
                        super.slot.getSlotNum()).concat(
                        super.commandTable.getCommand(super.commandIds[i])));
            } catch (CommandTableException cte) {
            }
        }
        for (int i = 0; i < super.commandIds2.length; i++) {
            try {
                super.dataLanClient.send("read ".concat(
                        super.slot.getSlotNum()).concat(
                        super.commandTable.getCommand(super.commandIds2[i])));
            } catch (CommandTableException cte) {
            }
        }
        for (int i = 0; i < commandIds3.length; i++) {
            try {
                super.dataLanClient.send("read ".concat(
                        super.slot.getSlotNum()).concat(
                        super.commandTable.getCommand(commandIds3[i])));
            } catch (CommandTableException cte) {
            }
        }
    }

    /**
     * Shared by all StatusMenu instances. Cancel sets it to 1, after which commandAction ignores
     * every command; UCPmain sets it back to 0 whenever it opens a new status menu.
     */
    static int commandState = 0;

    public void commandAction(Command c, Displayable d) {
        if (commandState == 1) {
            return;
        }

        // The Refresh command exists only after paint has added it on the first reply.
        if (c == super.refresh) {
            super.as.selectLR();
            super.refreshDisplay();

        } else if (c == super.setupFilesCommand) {
            super.as.selectLR();

            // ユーザー定義設定ファイルメニュー 表示
            AppliSetupFileMenu appliSetupFileMenu =
                    new AppliSetupFileMenu(
                            super.display, super.display.getCurrent(),
                            this);
            // Makes the next paint of this screen redraw the full frame, not only the value cells,
            // when it is shown again after the setup-file menu.
            super.firstScreen = true;

            super.display.setCurrent(appliSetupFileMenu);
        } else if (c == super.cancel) {
            // Set first, so a second press during the steps below returns early.
            commandState = 1;
            super.as.selectLR();
            // Returns the receiver thread to its default mode, undoing the requestStatusMenu call
            // made in the constructor.
            this.ucpMain.requestDefault();
            this.keyInputMain.screensaverRestart();

            this.keyInputMain.resetPaint();

            // Re-enables the main screen's commands, which UCPmain set to 1 when it opened this
            // menu.
            KeyInputMain.commandState = 0;

            super.backDisplay();
        }


    }

    /**
     * Stores a reply under the first row whose id matches, searching table 1, then 2, then 3. An
     * id present in more than one table therefore only updates the earliest one, and an id in no
     * table is ignored. Setting getCommands tells paint that a reply has arrived.
     */
    public void updateParamFromCommandId(int commandId, String status) {
        for (int i = super.commandIds.length - 1; i >= 0; i--) {
            if (super.commandIds[i] == commandId) {
                super.getCommands = true;
                super.valueString[i] = status;
                // Row 0 of table 1 sets boolGet; the immediate repaints below happen only once it
                // is set.
                if (i == 0) {
                    super.boolGet = true;
                }
                return;
            }
        }
        for (int i = super.commandIds2.length - 1; i >= 0; i--) {
            if (super.commandIds2[i] == commandId) {
                super.getCommands = true;
                super.valueString2[i] = status;
                // Only the last row of table 2 forces an immediate repaint of the 640x460 area;
                // other rows wait for the next paint. Example: table 2 has 15 rows, so only id 19
                // at index 14 repaints, and only after id 31 (table 1 row 0) has set boolGet.
                if (i == (super.commandIds2.length - 1) && super.boolGet) {
                    super.repaint(0, 0, 640, 460);
                    super.serviceRepaints();
                }
                return;
            }
        }
        for (int i = this.commandIds3.length - 1; i >= 0; i--) {
            if (this.commandIds3[i] == commandId) {
                super.getCommands = true;
                this.valueString3[i] = status;
                // Same rule for table 3: only id 4 at index 3 repaints, and only once boolGet is
                // set.
                if (i == (this.commandIds3.length - 1) && super.boolGet) {
                    super.repaint(0, 0, 640, 460);
                    super.serviceRepaints();
                }
                return;
            }
        }

    }

    /**
     * Scratch result written by both colour helpers; it holds a valid value only right after one
     * of them returns.
     */
    private int colorFont;
    private static final int colorTableDisale = 0x808080;
    private static final int colorStatusDisable = 0x808000;

    /**
     * The full frame (background, title box, sheet box, slot number) is drawn only while
     * firstScreen is set. Later paints redraw just the refresh indicator and all three columns
     * over what is already on screen.
     */
    protected void paint(Graphics g) {
        if (super.firstScreen) {
            super.firstScreen = false;

            // バックグランド画面の設定
            g.setColor(super.colorOfBackground);
            g.fillRect(0, 0, 640, 460);

            super.titleBox.displayTitleBox(g);
            super.sheetBox.displaySheetBox(g);
            // スロットの表示

            g.setFont(super.font2);
            g.setColor(0xFFFFFF);
            g.drawString("Slot", 40, 75, (Graphics.LEFT | Graphics.TOP));
            g.setColor(0xFFFF00);
            g.drawString(super.slot.getSlotNumMenu(), 140, 75, (Graphics.LEFT | Graphics.TOP));


        }


        if (super.getCommands) {
            super.getCommands = false;
            // firstAlart makes this run once per instance: on the first reply, it plays the info
            // sound and adds the Refresh command.
            if (super.firstAlart) {
                super.firstAlart = false;

                super.as.info();

                super.addCommand(super.refresh);
            }
        }

        super.drawRefresh(g, 540, 410);

        g.setColor(0xFFFFFF);
        g.setFont(super.font);

        // Rows are 20 pixels apart, starting at y 110; row 14 of the first column lands at
        // 20*14+110 = 390. Each value cell is filled with 0x000080 at font height before drawing,
        // so a shorter new value fully covers the previous text.
        for (int i = 0; i < this.statusTable.length; i++) {
            g.setColor(this.getColorOfTable(0, i));
            g.drawString(this.statusTable[i][0], 25, 20 * i + 110, (Graphics.LEFT | Graphics.TOP));
            g.setColor(0x000080);
            // The cell is 240-125 = 115 pixels wide and ends where the second column's labels
            // start.
            g.fillRect(125, 20 * i + 110, 240 - 125,
                       super.font.getHeight());
            g.setColor(this.getColorOfStatus(0, i));
            g.drawString(super.valueString[i], 125, 20 * i + 110, Graphics.LEFT | Graphics.TOP);
        }

        for (int i = 0; i < this.statusTable2.length; i++) {
            g.setColor(this.getColorOfTable(1, i));
            g.drawString(this.statusTable2[i][0], 240, 20 * i + 110, (Graphics.LEFT | Graphics.TOP));
            g.setColor(0x000080);
            // The cell spans x 375 to 425 and ends where the third column's labels start.
            g.fillRect(375, 20 * i + 110, 425 - 375,
                       super.font.getHeight());
            g.setColor(this.getColorOfStatus(1, i));
            g.drawString(super.valueString2[i], 375, 20 * i + 110, Graphics.LEFT | Graphics.TOP);
        }

        for (int i = 0; i < this.statusTable3.length; i++) {
            g.setColor(this.getColorOfTable(2, i));
            g.drawString(this.statusTable3[i][0], 425, 20 * i + 110, (Graphics.LEFT | Graphics.TOP));
            g.setColor(0x000080);
            // The cell spans x 565 to 629.
            g.fillRect(565, 20 * i + 110, 629 - 565,
                       super.font.getHeight());
            g.setColor(this.getColorOfStatus(2, i));
            g.drawString(this.valueString3[i], 565, 20 * i + 110, Graphics.LEFT | Graphics.TOP);
        }

    }

    /**
     * Label colour for a cell. It is 0xffffff by default; only column 0 (iX == 0) rows 1, 2, 3, 4,
     * 7, 8 and 14 switch to colorTableDisale while their mask class's bCheck is true. Example: iX
     * 0, iY 7 with MaskOfInputLine.bCheck true returns 0x808080, while iX 1 always returns
     * 0xffffff.
     */
    private int getColorOfTable(int iX, int iY) {
        this.colorFont = 0xffffff;
        if (iX == 0) {
            switch (iY) {
                case 1: //Lock H Position
                    if (MaskOfHPositionLock.bCheck) {
                        this.colorFont = colorTableDisale;
                    }

                    break;

                case 2: //H Position
                    if (MaskOfHPosition.bCheck) {
                        this.colorFont = colorTableDisale;
                    }

                    break;

                case 3: //Lock V Position
                    if (MaskOfVPositionLock.bCheck) {
                        this.colorFont = colorTableDisale;
                    }

                    break;

                case 4: //V Position
                    if (MaskOfVPosition.bCheck) {
                        this.colorFont = colorTableDisale;
                    }

                    break;
                case 7: //Input Line
                    if (MaskOfInputLine.bCheck) {
                        this.colorFont = colorTableDisale;
                    }
                    break;

                case 8: //Input Matrix
                    if (MaskOfInputMatrix.bCheck) {
                        this.colorFont = colorTableDisale;
                    }
                    break;

                case 14: //7.5% Setup
                    if (MaskOfVbsSetup.bCheck) {
                        this.colorFont = colorTableDisale;
                    }

                    break;

                default:
                    break;
            }
        }

        return this.colorFont;
    }

    /**
     * Value colour, mirroring getColorOfTable with the same rows and masks so a row's label and
     * value change together. It is 0xffff00 by default and colorStatusDisable when the mask is
     * set.
     */
    private int getColorOfStatus(int iX, int iY) {
        this.colorFont = 0xffff00;
        if (iX == 0) {
            switch (iY) {
                case 1: //Lock H Position
                    if (MaskOfHPositionLock.bCheck) {
                        this.colorFont = colorStatusDisable;
                    }

                    break;

                case 2: //H Position
                    if (MaskOfHPosition.bCheck) {
                        this.colorFont = colorStatusDisable;
                    }

                    break;

                case 3: //Lock V Position
                    if (MaskOfVPositionLock.bCheck) {
                        this.colorFont = colorStatusDisable;
                    }

                    break;

                case 4: //V Position
                    if (MaskOfVPosition.bCheck) {
                        this.colorFont = colorStatusDisable;
                    }

                    break;

                case 7: //Input Line
                    if (MaskOfInputLine.bCheck) {
                        this.colorFont = colorStatusDisable;
                    }

                    break;
                case 8: //Input Matrix
                    if (MaskOfInputMatrix.bCheck) {
                        this.colorFont = colorStatusDisable;
                    }

                    break;

                case 14: //7.5% Setup
                    if (MaskOfVbsSetup.bCheck) {
                        this.colorFont = colorStatusDisable;
                    }

                    break;

                default:
                    break;
            }
        }

        return this.colorFont;
    }
}
