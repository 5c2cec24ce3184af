/*
 * Toggles an On/Off parameter. receiveParam stores the value last received and returns its
 * upper-case display form. sendParam returns the opposite of that stored value.
 */
package sony.ucp.framesynchronizer;

import sony.ucp.DefaultFilterOfToggle;

public class FilterOfToggle extends DefaultFilterOfToggle {
    
    //--------------------------------------------------------------------------------
    // 送信用
    // On -> Off
    //--------------------------------------------------------------------------------
    
    private String defaultSend = new String("On");
    
    /**
     * After receiving "On" this returns "Off", and after "Off" it returns "On". Before any
     * receive, the initial "On" makes it send "Off".
     */
    public String sendParam(){
        if(defaultSend.equals("On")){
            return "Off";
        }else if(defaultSend.equals("Off")){
            return "On";
        }
        return "On";
    }
    
    //--------------------------------------------------------------------------------
    // 受信用
    //--------------------------------------------------------------------------------
    
    public String receiveParam(String p){
        // A null p would throw in changeParam's equals call.
        defaultSend = p;
        return changeParam(defaultSend);
    }
    
    private String changeParam(String p){
        if(p.equals("On")){
            return "ON";
        }else if(p.equals("Off")){
            return "OFF";
        }
        //error
        defaultSend = "Off";
        return p;
    }
}
