/*
 * Stand-in for the panel's on-screen keyboard: a Canvas that edits a text with the keys (a
 * printable key adds its character, Backspace or Clear takes the last one away) and returns to the
 * screen it was given on OK or Cancel. isContentValid() is false when it was cancelled.
 * Only the members that the application calls.
 */
package javax.microedition.lcdui;

public class KeyboardCanvas extends Canvas implements CommandListener {
	private Display display;
	private Displayable next;
	private StringBuffer text = new StringBuffer();
	private int maxSize = 100;
	private boolean valid = false;
	private Command okCommand = new Command("   OK   ", Command.OK, 1);
	private Command cancelCommand = new Command("   Cancel   ", Command.CANCEL, 1);

	public KeyboardCanvas(Display display, Displayable next) {
		this.display = display;
		this.next = next;
		addCommand(okCommand);
		addCommand(cancelCommand);
		setCommandListener(this);
	}

	/** The text to edit; mode 0 takes any character, maxSize bounds its length. */
	public void setText(int mode, int maxSize, String text) {
		this.maxSize = maxSize;
		this.text = new StringBuffer(text.length() > maxSize ? text.substring(0, maxSize) : text);
	}

	public String getText() {
		return text.toString();
	}

	public boolean isContentValid() {
		return valid;
	}

	protected void keyPressed(int keyCode) {
		if (keyCode == 8 || keyCode == -8 || keyCode == 127) {
			if (text.length() > 0) {
				text.setLength(text.length() - 1);
			}
		} else if (keyCode >= 32 && text.length() < maxSize) {
			text.append((char) keyCode);
		}
		repaint();
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xFFFFFF);
		g.drawString("Type the text, then OK:", 20, 40, Graphics.TOP | Graphics.LEFT);
		g.setColor(0xFFFF00);
		g.drawString(text.toString() + "_", 20, 80, Graphics.TOP | Graphics.LEFT);
	}

	public void commandAction(Command c, Displayable d) {
		valid = c == okCommand;
		display.setCurrent(next);
	}
}
