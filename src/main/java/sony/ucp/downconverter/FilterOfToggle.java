/*
 * Toggle filter: the last received state determines what gets sent next, and received values are
 * mapped to upper-case labels for display.
 */
package sony.ucp.downconverter;

import sony.ucp.DefaultFilterOfToggle;

public class FilterOfToggle extends DefaultFilterOfToggle{

	private String defaultSend = new String("On");

	/**
	 * Sends the opposite of the stored state. The initial "On" makes the first send "Off".
	 */
	public String sendParam() {
		if (defaultSend.equals("On"))
			return "Off";
		else if(defaultSend.equals("Off"))
			return "On";
		else
			return "On";
	}

	public String receiveParam(String value) {
		defaultSend = value;
		return changeParam(defaultSend);
	}

	/**
	 * "On" and "Off" become "ON" and "OFF". Any other value is returned unchanged and resets the
	 * stored state to "Off", so the next send is "On".
	 */
	private String changeParam(String value) {
		if (value.equals("On"))
			return "ON";
		else if(value.equals("Off"))
			return "OFF";
		else {
			defaultSend = "Off";
			return value;
		}
	}

}
