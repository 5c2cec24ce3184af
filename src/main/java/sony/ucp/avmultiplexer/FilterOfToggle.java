/*
 * Toggle filter that remembers the last value received. sendParam returns the opposite of that
 * value, and receiveParam stores the value and returns an uppercase display form.
 */
package sony.ucp.avmultiplexer;

import sony.ucp.DefaultFilterOfToggle;

public class FilterOfToggle extends DefaultFilterOfToggle {
    
    /**
     * Starts at "On", so a send before any receive yields "Off".
     */
    private String defaultSend = new String("On");
    
    public String sendParam() {
        
        if(defaultSend.equals("On")) {
            return "Off";
        } else if (defaultSend.equals("Off")) {
            return "On";
        } else {
            return "On";
        }
    }
    
    public String receiveParam(String p) {
        
        defaultSend = p;
        
        return changeParam(defaultSend);
    }
    /**
     * "On" and "Off" map to "ON" and "OFF". Any other value is returned unchanged, but the stored
     * value is reset to "Off", so the next send is "On".
     */
    private String changeParam(String p) {
        if(p.equals("On")) {
            return "ON";
        } else if(p.equals("Off")) {
            return "OFF";
        } else {
            defaultSend = "Off";
            return p;
        }
    }
}
