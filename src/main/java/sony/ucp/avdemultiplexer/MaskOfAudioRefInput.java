package sony.ucp.avdemultiplexer;

import sony.ucp.DefaultMaskCellOfListOrSelect;

public class MaskOfAudioRefInput extends DefaultMaskCellOfListOrSelect {

    // default parameter of mask
    public static boolean AudioRefFormat=false;

    //  Is the itemOfListOrSelect masked?
    //    ret == true    The itemOfListOrSelect is hidden.
    //    ret == false   The itemOfListOrSelect is displayed.
    public boolean isMask() {
        return false;
    }

    //  Is the itemOfListOrSelect disabled?
    //    ret == true    The itemOfListOrSelect is disabled.
    //    ret == false   The itemOfListOrSelect is available
    public boolean isDisable() {
        return AudioRefFormat;
    }

    //  Initialize a MaskCellOfListOrSelect.
    public void initCheck() {
        AudioRefFormat = false;
    }

    // disabled while the audio reference is "Video"
    static void audio_refStatus(String value){
        if(value.equals("Video"))
            AudioRefFormat = true;
        else
            AudioRefFormat = false;
    }
}
