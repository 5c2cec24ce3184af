/*
 * Shows a full-screen canvas when start-up loading fails. Each of the three constructors stores
 * one failure, either a LoadingException, a general Exception or an Error with a chosen heading
 * colour. Each then removes the loading progress bar and registers an Exit command. paint picks
 * its explanatory text by checking which failure field is set, and Exit asks UCPmain to destroy
 * the application.
 */
package sony.ucp.framesynchronizer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import sony.ucp.LoadingException;
import sony.ucp.LoadingProgress;

public class LoadingErrorDisplay extends Canvas implements CommandListener {
    
    /**
     * Heading colour, yellow unless the Error constructor passes another one.
     */
    private int fontColor = 0xffff00;
    /**
     * The large font is used for the heading and, since paint sets no other font, for the reason
     * lines too.
     */
    protected Font font  = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE );
    protected Font fontM = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM );
    
    private Command exitCommand = new Command("   Exit   ", Command.CANCEL, 2);
    
    private UCPmain ucp;
    /**
     * Each constructor sets exactly one of le, e and er. paint checks them in that order and falls
     * through to er last.
     */
    private LoadingException le = null;
    private Exception e = null;
    private Error er = null;
    
    //コンストラクタ
    public LoadingErrorDisplay(UCPmain ucp, LoadingException le){
        
        this.ucp = ucp;
        this.le  = le;
        
        //Loading Progressの削除
        try{
            // Both Exception and Error are caught and ignored, so a failure to remove the progress
            // bar cannot stop the error screen from being built.
            LoadingProgress.endNewBar();
        }catch(Exception ex){
        }catch(Error er){
        }
        
        // Registering this object as the listener is what routes the Exit press to commandAction.
        addCommand(exitCommand);
        setCommandListener(this);
    }
    
    //コンストラクタ
    public LoadingErrorDisplay(UCPmain ucp, Exception e){
        
        this.ucp = ucp;
        this.e = e;
       
        //Loading Progressの削除
        try{
            LoadingProgress.endNewBar();
        }catch(Exception ex){
        }catch(Error er){
        }
        
        addCommand(exitCommand);
        setCommandListener(this);
    }
    
    //コンストラクタ
    public LoadingErrorDisplay(UCPmain ucp, Error e, int fontColor){
        
        this.ucp = ucp;
        this.er = e;
        // Only this constructor changes the heading colour.
        this.fontColor = fontColor;
        
        //Loading Progressの削除
        try{
            LoadingProgress.endNewBar();
        }catch(Exception ex){
        }catch(Error er){
        }
        
        addCommand(exitCommand);
        setCommandListener(this);
    }
    
    //--------------------------------------------------------------------------------
    // Errorの内容を描くメソッド
    //--------------------------------------------------------------------------------

    public void paint(Graphics g){
        
        //画面消し
        g.setColor(0x0000FF);
        // Clears a fixed 640 by 460 area in blue, whatever the canvas size is.
        g.fillRect(0, 0, 640, 460);
        
        g.setColor(fontColor);
               
        g.setFont(font);
        // The heading sits at (70,150). The reason lines below it start at y=200 and step 20
        // pixels.
        g.drawString("Loading Error Occured !", 70, 150, Graphics.TOP|Graphics.LEFT);      
        
        g.setColor(0xffffff);
        // StringBuffer appends a null message as the text "null", so no null check is made for a
        // LoadingException.
        if(le != null){
            g.drawString(new StringBuffer().append("the reason - ")
                                           .append(le.getMessage()).toString(), 80, 200, Graphics.TOP|Graphics.LEFT);
            
        }else if(e != null){
            
            // With no message, a generic two-line explanation is drawn instead.
            String mes = e.getMessage();
            if(mes != null){
                g.drawString(new StringBuffer().append("the reason - ")
                                               .append(mes).toString(), 80, 200, Graphics.TOP|Graphics.LEFT);
            }else{
                g.drawString("the reason - exceptional situations have occurred.", 80, 200, Graphics.TOP|Graphics.LEFT);
                g.drawString("'Exception' class is thrown by the Java Virtual Machine.", 120, 220, Graphics.TOP|Graphics.LEFT);
            }
            
        }else{
            
            // er must be non-null here, which holds only when the Error constructor received a
            // non-null argument.
            String mes = er.getMessage();
            if(mes != null){
                g.drawString(new StringBuffer().append("the reason - ")
                                               .append(mes).toString(), 80, 200, Graphics.TOP|Graphics.LEFT);
            }else{
                // The fallback text takes four lines, from y=200 to y=260.
                g.drawString("the reason - ", 80, 200, Graphics.TOP|Graphics.LEFT);
                g.drawString("1, an old version of ucpp.jar may be installed.", 120, 220, Graphics.TOP|Graphics.LEFT);
                g.drawString("2, serious problems that a reasonable application should not", 120, 240, Graphics.TOP|Graphics.LEFT);
                g.drawString("try to catch. 'Error' class is thrown by the Java Virtual Machine.", 120, 260, Graphics.TOP|Graphics.LEFT);
            }
        }
    }
    
    
    //--------------------------------------------------------------------------------
    // コマンドを処理するメソッド
    //--------------------------------------------------------------------------------

    public void commandAction(Command c, Displayable s) {
        
        //exitが押されたときの処理
        if (c == exitCommand) {
            
            //Commandをこの画面からは抜く
            removeCommand(exitCommand);
            
            //アプリの終了を要求
            ucp.requestDestroyApp();
        }
    }
}
