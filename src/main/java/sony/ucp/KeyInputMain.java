package sony.ucp;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import stub.Panel;

/**
 * The main screen: paints what ScreenInfo holds and takes the touches, the knobs and the function
 * keys. Function key 1 is Operation Lock; the others go to the module's UserFunctionKey when its
 * package has one. The screen saver comes up after the idle time of the Screen Saver settings.
 */
public class KeyInputMain extends Canvas {
	/** 1 while a soft key's screen is being opened or shown: further presses are ignored. */
	public static int commandState = 0;
	/** The same guard for the entries of the option list. */
	public static int commandStateOption = 0;

	private Display display;
	ScreenInfo screenInfo;
	private DefaultTenkeyMenu tenkeyMenu;
	private SelectUnitIdMenu selectUnitIdMenu;
	private AlertSound as;
	private FunctionKey userFunctionKey;
	private Thread keyReader;
	private Timer saverTimer;
	private TimerTask saverTask;
	boolean saverOn;
	int saverMinutes;
	private CellOfListArea pressedCell;

	public KeyInputMain(Display display, ScreenInfo screenInfo, DefaultTenkeyMenu tenkeyMenu,
			SelectUnitIdMenu selectUnitIdMenu) {
		this.display = display;
		this.screenInfo = screenInfo;
		this.tenkeyMenu = tenkeyMenu;
		this.selectUnitIdMenu = selectUnitIdMenu;
		this.as = new AlertSound(display);
		screenInfo.keyInputMain = this;
		String module = screenInfo.menuTable.getClass().getName();
		try {
			userFunctionKey = (FunctionKey) Class.forName(module.substring(0, module.lastIndexOf('.') + 1)
					+ "UserFunctionKey").newInstance();
		} catch (Exception e) {
			userFunctionKey = null;
		}
		keyReader = new Thread() {
			public void run() {
				try {
					while (true) {
						functionKey(Panel.read(Panel.KEY)[1]);
					}
				} catch (InterruptedException e) {
				}
			}
		};
		keyReader.start();
		byte[] settings = SetupFiles.loadSettings();
		saverOn = settings[SetupFiles.SCREEN_SAVER] != 0;
		saverMinutes = settings[SetupFiles.SAVER_MINUTES] & 0xFF;
		screensaverRestart();
	}

	protected void paint(Graphics g) {
		ScreenInfo s = screenInfo;
		g.setColor(CommonValueOfScreen.getColorOfBackground());
		g.fillRect(0, 0, 640, 460);
		s.statusArea.paint(g);
		for (int i = 0; i < s.pathCells.length; i++) {
			s.pathCells[i].paint(g);
		}
		for (int c = 0; c < ScreenInfo.COLUMNS; c++) {
			for (int r = 0; r < ScreenInfo.ROWS; r++) {
				if (s.listCells[c][r] != null) {
					s.listCells[c][r].paint(g);
				}
			}
		}
		g.setColor(0x808080);
		g.drawLine(0, ScreenInfo.KNOB_Y, 639, ScreenInfo.KNOB_Y);
		for (int i = 0; i < ScreenInfo.KNOBS; i++) {
			if (s.knobCells[i] != null) {
				s.knobCells[i].paint(g);
			}
		}
	}

	/** Whether input may act; while Operation Lock is on it is refused with a warning sound. */
	private boolean unlocked() {
		screensaverRestart();
		if (screenInfo.locked) {
			as.warning();
		}
		return !screenInfo.locked;
	}

	protected void pointerPressed(int x, int y) {
		if (!unlocked()) {
			return;
		}
		ScreenInfo s = screenInfo;
		for (int i = 0; i < s.pathCells.length; i++) {
			if (s.pathCells[i].contains(x, y)) {
				as.selectLR();
				s.changeNode(s.pathCells[i].menuId);
				return;
			}
		}
		for (int c = 0; c < ScreenInfo.COLUMNS; c++) {
			for (int r = 0; r < ScreenInfo.ROWS; r++) {
				CellOfListArea cell = s.listCells[c][r];
				if (cell != null && cell.contains(x, y)) {
					touchList(cell);
					return;
				}
			}
		}
		for (int i = 0; i < ScreenInfo.KNOBS; i++) {
			CellOfKnob cell = s.knobCells[i];
			if (cell != null && cell.contains(x, y)) {
				if (!cell.isActive()) {
					as.warning();
				} else {
					as.info();
					screensaverReset();
					if (cell.commandId == 0) {
						selectUnitIdMenu.open(display, this, s);
					} else {
						tenkeyMenu.open(display, this, s, cell);
					}
				}
				return;
			}
		}
	}

	private void touchList(CellOfListArea cell) {
		ScreenInfo s = screenInfo;
		if (!cell.isActive()) {
			as.warning();
			return;
		}
		as.confirm();
		cell.pressed = true;
		pressedCell = cell;
		if (cell.type == CellOfListArea.HEADING) {
			s.changeNode(cell.menuId);
		} else if (cell.slotNumber > 0) {
			s.chooseSlot(cell.slotNumber);
		} else if (cell.type == 'S') {
			s.put(cell.commandId, cell.label.replace('\n', ' '));
		} else if (cell.type == 'T') {
			s.put(cell.commandId, s.menuTable.filter[cell.menuId].sendParam());
		} else if (cell.type == 'E') {
			s.execute(cell.commandId);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		if (pressedCell != null) {
			CellOfListArea cell = pressedCell;
			pressedCell = null;
			cell.released();
			screenInfo.menuTable.changeListStatusInReleased(cell, screenInfo.listCells);
			repaint();
		}
	}

	/** Knob n of the panel turned by clicks: the n-th knob cell moves and its value is sent. */
	void knobTurned(int n, int clicks) {
		if (display.getCurrent() != this || !unlocked() || n < 1 || n > ScreenInfo.KNOBS) {
			return;
		}
		CellOfKnob cell = screenInfo.knobCells[n - 1];
		if (cell == null || !cell.isActive()) {
			return;
		}
		int value = cell.turned(clicks);
		if (cell.commandId == 0) {
			screenInfo.setUnitId(value);
		} else {
			cell.value = value;
			cell.hasValue = true;
			screenInfo.put(cell.commandId, CellOfKnob.format(value, cell.decimals));
		}
		repaint();
	}

	/** A function key of the panel: 1 is Operation Lock, the others go to UserFunctionKey. */
	void functionKey(int key) {
		screensaverRestart();
		if (key == 1) {
			screenInfo.locked = !screenInfo.locked;
			as.info();
			screenInfo.updateStatus();
		} else if (userFunctionKey != null) {
			userFunctionKey.execute(key);
		}
	}

	public void destroy() {
		screensaverReset();
		if (saverTimer != null) {
			saverTimer.cancel();
		}
		keyReader.interrupt();
	}

	/** Paints the whole screen again. */
	public void resetPaint() {
		repaint();
	}

	/** Stops the idle timer while another screen is up. */
	public void screensaverReset() {
		if (saverTask != null) {
			saverTask.cancel();
			saverTask = null;
		}
	}

	/** Starts the idle timer again, when the screen saver is on. */
	public void screensaverRestart() {
		screensaverReset();
		if (saverOn) {
			if (saverTimer == null) {
				saverTimer = new Timer();
			}
			saverTask = new TimerTask() {
				public void run() {
					showScreenSaver();
				}
			};
			saverTimer.schedule(saverTask, saverMinutes * 60000L);
		}
	}

	/** Covers the main screen with the screen saver, which a touch or key takes away. */
	void showScreenSaver() {
		if (display.getCurrent() == this) {
			screensaverReset();
			display.setCurrent(new ScreenSaver(display, this));
		}
	}
}
