/*
 * Runs a loop that blocks on the panel's knob reads and passes each knob number, turn[1], and
 * click count, turn[2], to the main screen's knobTurned. stop interrupts the thread, and the loop
 * ends when a read throws InterruptedException.
 */
package sony.ucp;

import stub.Panel;

/**
 * Reads the panel's rotary knobs and hands each turn to the main screen.
 */
public class KnobReaderThread implements Runnable {
	private ScreenInfo screenInfo;
	private Thread thread;

	public KnobReaderThread(ScreenInfo screenInfo) {
		this.screenInfo = screenInfo;
	}

	public void start() {
		thread = new Thread(this);
		thread.start();
	}

	public void stop() {
		if (thread != null) {
			thread.interrupt();
		}
	}

	public void destroy() {
		thread = null;
	}

	public void run() {
		try {
			while (true) {
				int[] turn = Panel.read(Panel.KNOB);
				// Fetched on every turn because ScreenInfo gets its main screen only when
				// KeyInputMain is built and loses it in destroy; turns that arrive while it is
				// null are dropped.
				KeyInputMain keyInputMain = screenInfo.keyInputMain;
				if (keyInputMain != null) {
					keyInputMain.knobTurned(turn[1], turn[2]);
				}
			}
		} catch (InterruptedException e) {
		}
	}
}
