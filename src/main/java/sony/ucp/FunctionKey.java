package sony.ucp;

/**
 * Handler of the panel's function keys. Key 1 is Operation Lock, which KeyInputMain keeps; a
 * module that assigns the other keys has a UserFunctionKey class that extends this one, and
 * KeyInputMain loads it by name.
 */
public class FunctionKey {

	/** Called with the number of a pressed function key other than 1. */
	public void execute(int key) {
	}
}
