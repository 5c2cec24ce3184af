package sony.ucp;

/**
 * Filter of a toggle (T) row, named in column 11 of its menuString row: it gives the value that a
 * touch sends and turns a received value into the text the cell shows.
 */
public abstract class DefaultFilterOfToggle {

	/** The value sent when the toggle is touched. */
	public abstract String sendParam();

	/** The text shown for a received value. */
	public abstract String receiveParam(String value);
}
