package sony.ucp;

/**
 * Thrown while an application is being built (menu table, command table) when a table cannot be
 * used; the message names the row at fault and LoadingErrorDisplay shows it.
 */
public class LoadingException extends Exception {

	public LoadingException(String message) {
		super(message);
	}
}
