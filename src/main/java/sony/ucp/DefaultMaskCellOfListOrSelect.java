package sony.ucp;

/**
 * Mask of a menu row, named in column 10 of its menuString row. ScreenInfo asks it again whenever
 * the menu table's receiver hooks say that a received command changed the masks.
 */
public abstract class DefaultMaskCellOfListOrSelect {

	/** true: the cell is hidden. */
	public abstract boolean isMask();

	/** true: the cell is greyed and does not react. */
	public abstract boolean isDisable();

	/** Back to the state before anything was received (a new connection or slot). */
	public abstract void initCheck();
}
