package sony.ucp;

/**
 * Thrown by DefaultCommandTable when a command id has no command string.
 */
public class CommandTableException extends Exception {

	public CommandTableException(String message) {
		super(message);
	}
}
