/*
 * Toggles an On/Off parameter: sendParam returns the opposite of the last received value, and a
 * received "On" or "Off" is shown in upper case.
 */
package sony.ucp.upconverter;

import sony.ucp.DefaultFilterOfToggle;

public class FilterOfToggle extends DefaultFilterOfToggle{

	private String defaultSend = new String("On");

	public String sendParam(){
		if( defaultSend.equals("On") ){
			return "Off";
		}else if( defaultSend.equals("Off") ){
			return "On";
		}
		return "On";
	}

	public String receiveParam(String p){
		defaultSend = p;
		return changeParam(defaultSend);
	}

	private String changeParam(String p){
		if( p.equals("On") ){
			return "ON";
		}else if( p.equals("Off") ){
			return "OFF";
		}
		// Any other value is shown unchanged and makes the next send "On".
		defaultSend = "Off";
		return p;
	}
}
