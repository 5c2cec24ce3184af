package sony.ucp;

import javax.microedition.lcdui.Graphics;

/**
 * A knob (K) row: knob n of the panel turns the n-th knob cell of the page. The value is kept as
 * a whole number of 10^-decimals steps, so "0.45" with two decimals is 45.
 */
public class CellOfKnob extends Cell {
	int commandId;
	String knobLabel;
	int min, max, step, decimals;
	int value;
	boolean hasValue = false;
	String unit = "";

	CellOfKnob(ScreenInfo screenInfo, int menuId, String label, int commandId) {
		super(screenInfo, menuId, label);
		this.commandId = commandId;
	}

	/** The value moved by clicks steps, held within min and max. */
	int turned(int clicks) {
		int v = (hasValue ? value : min) + clicks * step;
		return v < min ? min : (v > max ? max : v);
	}

	void paintText(Graphics g) {
		drawLines(g, smallFont, knobLabel, y + 6);
		g.setColor(disabled ? disableColor : 0xFFFF00);
		String shown = hasValue ? format(value, decimals) + " " + unit : "---";
		drawLines(g, font, shown, y + height - font.getHeight() - 6);
	}

	/** "45" with two decimals is "0.45"; -5 with one is "-0.5". */
	static String format(int value, int decimals) {
		if (decimals <= 0) {
			return String.valueOf(value);
		}
		String digits = String.valueOf(Math.abs(value));
		while (digits.length() <= decimals) {
			digits = "0" + digits;
		}
		int point = digits.length() - decimals;
		return (value < 0 ? "-" : "") + digits.substring(0, point) + "." + digits.substring(point);
	}

	/** The reverse of format: "0.45" with two decimals is 45; a number with more decimals is cut. */
	static int parse(String text, int decimals) {
		text = text.trim();
		boolean negative = text.startsWith("-");
		if (negative || text.startsWith("+")) {
			text = text.substring(1);
		}
		int point = text.indexOf('.');
		String whole = point < 0 ? text : text.substring(0, point);
		String fraction = point < 0 ? "" : text.substring(point + 1);
		while (fraction.length() < decimals) {
			fraction = fraction + "0";
		}
		int v = Integer.parseInt((whole.length() == 0 ? "0" : whole) + fraction.substring(0, decimals));
		return negative ? -v : v;
	}
}
