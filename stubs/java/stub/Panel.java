/*
 * Stand-in for the control panel hardware: the rotary knobs, the function keys, their LEDs and
 * the LCD bar. It reads the application's standard input, one line a turn or a press:
 *   knob N +D   turns knob N by D clicks clockwise (knob N -D: counter-clockwise)
 *   key N       presses function key N
 * and prints what the LCD bar and the LEDs show. Tests call it directly.
 */
package stub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

public class Panel {
	/** Kinds of the events that read() returns. */
	public static final int KNOB = 0;
	public static final int KEY = 1;

	private static final Vector events = new Vector();
	private static final Hashtable leds = new Hashtable();
	private static Thread console;

	/** Shows a text on the LCD bar. */
	public static synchronized void lcd(String text) {
		System.out.println("LCD |" + text + "|");
	}

	/** Sets LED n to a colour ("amber", "off"). */
	public static synchronized void led(int n, String colour) {
		leds.put(new Integer(n), colour);
		System.out.println("LED " + n + " " + colour);
	}

	public static synchronized String ledColour(int n) {
		String colour = (String) leds.get(new Integer(n));
		return colour == null ? "off" : colour;
	}

	/** Takes one input line, as if it were typed on the standard input. */
	public static void type(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			int[] event = null;
			if (w.length == 3 && w[0].equals("knob")) {
				String clicks = w[2].startsWith("+") ? w[2].substring(1) : w[2];
				event = new int[] { KNOB, Integer.parseInt(w[1]), Integer.parseInt(clicks) };
			} else if (w.length == 2 && w[0].equals("key")) {
				event = new int[] { KEY, Integer.parseInt(w[1]), 0 };
			}
			if (event != null) {
				synchronized (events) {
					events.addElement(event);
					events.notifyAll();
				}
				return;
			}
		} catch (NumberFormatException e) {
		}
		System.out.println("panel: not understood: " + line);
	}

	/**
	 * Waits for the next event of a kind: {KNOB, knob number, clicks} or {KEY, key number, 0}.
	 * The first call starts reading the standard input.
	 */
	public static int[] read(int kind) throws InterruptedException {
		synchronized (events) {
			if (console == null) {
				console = new Thread() {
					public void run() {
						BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
						try {
							for (String line; (line = in.readLine()) != null;) {
								if (line.trim().length() > 0) {
									type(line);
								}
							}
						} catch (IOException e) {
						}
					}
				};
				console.setDaemon(true);
				console.start();
			}
			while (true) {
				for (int i = 0; i < events.size(); i++) {
					int[] event = (int[]) events.elementAt(i);
					if (event[0] == kind) {
						events.removeElementAt(i);
						return event;
					}
				}
				events.wait();
			}
		}
	}
}
