/*
 * Shows a two-step splash screen before the dictionary's lookup screen. The stage field starts at
 * 0, and paint chooses the image and text from it. commandAction moves stage from 0 to 1 on the
 * first command, and at stage 1 it calls midlet.showLookUpBox. Only startCommand is added to the
 * canvas, so it is the command that drives these steps. paint reads the stage's PNG from the JAR
 * through loadImage on every repaint.
 */
package valledor;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class SplashCanvas extends Canvas implements CommandListener {
    private Command startCommand;
    private Command exitCommand;
    private dictionary midlet;
    /**
     * Takes only the values 0 and 1, because commandAction increments it only while it is 0.
     */
    private int stage;
    
    public SplashCanvas(dictionary midlet) {
        this.midlet = midlet;
        stage = 0;
        exitCommand = new Command("Exit", Command.EXIT, 2);                
        startCommand = new Command("Start", Command.SCREEN, 1);
        addCommand(startCommand);
        setCommandListener(this);
    }
    
    protected void paint(Graphics g) {
        String txt0 = "";
        String txt1 = "";
        String txt2 = "";
        
        String imgfile="";
        
        switch (stage) {
	        case 0:
	            imgfile = "res/es2.png";
	            txt1 = "DictionariES";
	            txt2 = "Arabic-English";
	            break;	            
	        case 1:
	            txt0 = "Provided by";
	            txt1 = "portal.example";	            
	            txt2 = "Not for sale";	            
	            imgfile = "res/Mas.png";
	            break;
        }
        
        // Reloaded from the resource on each paint. loadImage returns null after an IOException,
        // and Graphics.drawImage throws NullPointerException for a null image.
        Image img = loadImage(imgfile);
        
        
        // Fills the whole canvas first so nothing from the previous stage stays visible.
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        
        int txtX = getWidth()/2;
        
        if (stage == 0) {
	        g.drawImage(img, getWidth()/2, 0, Graphics.TOP | Graphics.HCENTER);
	        // On a 320-pixel-high screen the title baseline falls at 240, and the subtitle top at
	        // 7/8 of the height, 280.
	        int txtY = getHeight() * 3 / 4;
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
	        g.setColor(0x000000);
	        // Draw an outline around the title
	        for (int i=-1; i< 2; ++i)
	            for (int j=-1; j< 2; ++j)
	                g.drawString(txt1, txtX+i, txtY +j, Graphics.BASELINE | Graphics.HCENTER);
	        // White text drawn at the centre over the nine black copies leaves a one-pixel black
	        // rim around the title.
	        g.setColor(0xFFFFFF);
	        g.drawString(txt1, txtX, txtY, Graphics.BASELINE | Graphics.HCENTER);
	        g.setColor(0x000000);
	        txtY = getHeight() * 7/8;
	        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
	        g.drawString(txt2, txtX, txtY, Graphics.TOP | Graphics.HCENTER);
        } else {
        	g.drawImage(img, getWidth()/2, getHeight()/2, Graphics.VCENTER | Graphics.HCENTER);	
        }
        
               
    }
    
    /**
     * Ignores which command arrived. At stage 1, every further command calls showLookUpBox again.
     */
    public void commandAction(Command command, Displayable displayable) {
        switch (stage) {
	        case 0:                
	            stage++;
	            repaint();
	            break;	            
    		case 1:
                midlet.showLookUpBox();                    	            
	            break;    
        }     
    }
    
    /**
     * Copies the whole resource into memory one byte at a time, then decodes it with
     * Image.createImage. Only an IOException yields null.
     */
    public Image loadImage(String imageName) { 
			InputStream is = getClass().getResourceAsStream(imageName);
			DataInputStream dis = new DataInputStream(is);
			byte[] buf = null;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			Image image = null;
			try
			{
				int ch;
				
				// read() returns 0–255 for data and -1 at the end, so write(ch) stores each byte
				// unchanged.
				while ((ch = dis.read()) != -1 )
				{
					baos.write(ch);
				}
				
				buf = baos.toByteArray();
				baos.close();
				dis.close();
				image = Image.createImage(buf, 0, buf.length);
				
			}
			catch(IOException e)
			{
				image = null;
			}
			return image;
	} 

}
