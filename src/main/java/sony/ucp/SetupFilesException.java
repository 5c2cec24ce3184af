package sony.ucp;

/**
 * Thrown by SetupFiles when the record store of the panel settings cannot be read or written.
 */
public class SetupFilesException extends Exception {

	public SetupFilesException(String message) {
		super(message);
	}
}
