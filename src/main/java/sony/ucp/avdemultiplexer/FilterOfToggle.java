package sony.ucp.avdemultiplexer;

import sony.ucp.DefaultFilterOfToggle;

// class which add filter of receive values and send values
//   get "receive value" of toggle in StatusMenu
//      -> change  "receive value" to displayed string
//   call getParam() of toggle in operation menu
//      -> change  "send value" to sent string
public class FilterOfToggle extends DefaultFilterOfToggle {
    private String defaultSend;

    public FilterOfToggle() {
        defaultSend   = new String("On");
    }

    // change "send value" to sent string
    public String sendParam() {
        if(defaultSend.equals("On")){
            return new String("Off");
        }else if(defaultSend.equals("Off")){
            return new String("On");
        }else{
            return new String("On");
        }
    }

    // change "receive value" to displayed string
    public String receiveParam(String value) {
        defaultSend = value;
        return changeParam(defaultSend);
    }

    private String changeParam(String value) {
        if(value.equals("On"))  return new String("ON");
        if(value.equals("Off")) return new String("OFF");
        defaultSend = "Off";
        return new String(value);
    }
}
