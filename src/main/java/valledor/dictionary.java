package valledor;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class dictionary extends MIDlet implements CommandListener {
    public  Display display;
    private SplashCanvas splashCanvas;
    private Command exitCommand;
    private Command lookUpCommand;
    private Command aboutCommand;
    /**
     * Written by findBucket just before lookUp reads it, and counted down by lookUp while
     * skipping.
     */
    int skipOffset = 0;
    
    /**
     * Both stay null until showLookUpBox runs, and commandAction uses them without checking.
     */
    TextBox textBox = null;
    Alert alert = null;
        
    public dictionary() {
        display = Display.getDisplay(this);
        splashCanvas = new SplashCanvas(this);                
        exitCommand = new Command("Exit", Command.SCREEN, 3);
        lookUpCommand = new Command("Look Up", Command.SCREEN, 2);
        aboutCommand = new Command("About", Command.SCREEN, 4);
    }
    
    protected void startApp() {
        display.setCurrent(splashCanvas);
    }
    
    public String lookUp(String typedWord) {
    	      	 	
    	String resultStr;
    	String word = ArabicTransliterator.toTransliteration(typedWord);
    	String bucket = findBucket(word);
    	
    	// "cat" gives bucket "aaeimc", so this opens res/aaeimc.txt.
    	InputStream is = this.getClass().getResourceAsStream("res/" + bucket + ".txt");
    	InputStreamReader isr = new InputStreamReader(is);
    	
    	boolean wordFound = false;
    	int comparison = 0;
    	
		int nextCh;
		int ch;
		
		// Skips in chunks of this size: an offset of 7400 skips 3500, then 3500, then 400. The
		// following read to '#' then moves the reader to the start of the next entry, because the
		// skip can land inside one.
		int bufferSize = 3500;	
		StringBuffer entry = new StringBuffer();
		
		try {
			//Skip input 
			if (skipOffset > 0) 
			{
				while (skipOffset > bufferSize) 
				{
					isr.skip(bufferSize);
					skipOffset = skipOffset - bufferSize;					
				} 
				if (skipOffset > 0) isr.skip(skipOffset);
				//Jump to the nearest line
				while (isr.read() != '#');
			}				
			
				//Read out the desired entry
				while ((ch = isr.read()) != -1) {				  	
					if (ch != '\t') {
						// An upper-case letter replaces the last two characters with its lower-case form
						if (ch > 64 && ch < 91) {
							// Entry "cat" followed by 'S' drops "at" and becomes "cs".
							entry.delete(entry.length() - 2, entry.length());
							entry.append((char) (ch + 32));
							continue;
						}
						// One or two digits give how many trailing characters to drop
						if ((ch > 47) & (ch < 58)) {
							nextCh = isr.read();
							if ((nextCh > 47) & (nextCh < 58)) {
								// The two digits form the drop count: '1','2' gives 1*10 - 48 + 50
								// = 12 characters removed.
								entry.delete(entry.length() - ((ch - 48) * 10 - 48 + nextCh), entry.length());
								continue;
							}
							// One digit followed by another character: "catalog", then '3', then
							// 'x' drops three characters and gives "catax".
							entry.delete(entry.length() - ch + 48, entry.length());
							entry.append((char) nextCh);
							continue;
						}
						// '#' starts a new word from scratch
						if (ch == '#') {
							// The character right after '#' is read here as the first letter of
							// the new word, so it is never decoded as an edit code.
							entry = new StringBuffer();
							entry.append((char) isr.read());
							continue;
						}
						entry.append((char) ch);
						continue;
					}
					// A tab ends the word; its meaning follows up to character 182
					if ((comparison = entry.toString().compareTo(word)) == 0) {
						wordFound = true;						
						entry = new StringBuffer();
						while ((nextCh = isr.read()) != 182) { 							
							entry.append((char)nextCh);
						}
						break;
					}
					// Every later entry sorts after this one too, so the word is not in the file.
					if (comparison > 0) {
						break;
					}
					while ((nextCh = isr.read()) != 182);
				}
			
		    isr.close();	    			    			    			
			}
			catch(IOException e)
			{
			    e.printStackTrace();																	    	
			} 
			resultStr = entry.toString();  			  
			// Gives "" both for a word that is absent and after an IOException.
			if (!wordFound) resultStr = "";
	    
    	return resultStr;
    	
    }
    
    public void pauseApp() {
    }
    
    public void destroyApp(boolean unconditional) {
    }
    
    public void commandAction(Command command, Displayable displayable) {
		if (command == exitCommand) {
			destroyApp(false);
			notifyDestroyed();					
		}
		 else if (command == lookUpCommand) {
			
			// The alert is shown over textBox, and the lookup then runs on this same callback
			// before the alert text is replaced.
			display.setCurrent(alert,textBox);

			String word = textBox.getString().trim();
			
			alert.setTitle(word.toUpperCase());
			alert.setString("Looking Up...");					
			word = lookUp(word.toLowerCase());
			
			// lookUp returns the interned literal "" on a miss, so this reference comparison
			// matches it.
			if (word == ""){
				word = "Not found!.";	
			}			
			alert.setString(word);
			
		}
		else if (command == aboutCommand) {

			// Replaces the alert built in showLookUpBox, so later lookups reuse this Alert and its
			// title.
			alert = new Alert("About DictionariES");
			alert.setString("Copyright (c) 2003-2004 Acme Ltd. Sample City\n" +
							"All rights reserved.\n\n" +
							"Devoloped by:\n" +							
							"John DOE\n" +
							"Jane ROE\n" +
							"Alex SMITH\n");			
			alert.setTimeout(Alert.FOREVER);
			display.setCurrent(alert,textBox);
									
		}    	
    }
 
 	public void showLookUpBox() {
	
		// Builds a new TextBox and Alert on every call, dropping any text entered earlier.
		textBox = new TextBox("www.dictionary.example", null, 255, TextField.ANY);
		textBox.addCommand(lookUpCommand);
		textBox.addCommand(aboutCommand);
		textBox.addCommand(exitCommand);
	
	    alert = new Alert("Acme Eng>Ara Dictionary", "Looking up...", null, AlertType.INFO);
		alert.setTimeout(Alert.FOREVER);
		display.setCurrent(textBox);
		
		textBox.setCommandListener(this);
	   			 	
  	}
 
    public void quit() {
        destroyApp(true);
        notifyDestroyed();
    }
    
    private String findBucket(String word){
		
		// bucketNames must stay in ascending order, and subKeys[i] and offsets[i] belong to bucket
		// i.
		String [] bucketNames = new String [] {"aaeimc","eaiaj","kaa","rvxtk"};
		String[] subKeys1 = new String[] {"da","cjena","babac"};
		String[] subKeys2 = new String[] {"iaed","haa","gac","fa","eoaja"};	    
		String[] subKeys3 = new String[] {"rabtd","pa","oai","n","maed","l"};
		String[] subKeys4 = new String[] {"zabt","yziselj","y","xai","waeu","va","ua","td","s"};
		
		
		int[] offset1 = new int[] {189,154,88};
		int[] offset2 = new int[] {236,189,126,47,33};
		int[] offset3 = new int[] {239,218,181,131,79,47};
		int[] offset4 = new int[] {330,309,260,233,198,161,121,104,50};
		
		String [][] subKeys = new String[][] {subKeys1,subKeys2,subKeys3,subKeys4};
		int [][] offsets = new int [][] {offset1, offset2,offset3,offset4};
		
		String bucketStr = "*";	   	
	   	skipOffset = -1;
	   	
	   	int i,j;
	   	for (i = 0; i < bucketNames.length - 1; ++i) 
	   	{
 			// bucketNames must stay sorted: a word below bucketNames[i+1] belongs to bucketNames[i],
 			// and words below the first key also land in the first file. "cat" is below "eaiaj",
 			// so res/aaeimc.txt.
 			if (word.compareTo(bucketNames[i+1]) < 0 )		   			   				
	   		{
	   			bucketStr = bucketNames[i];	   				   	
	   			break;
	   		}
   		}   	
   		
   		if (bucketStr.compareTo("*") == 0) {
	   		bucketStr = bucketNames[bucketNames.length - 1];
   			// "zebra" is not below any bucket name, so it lands here in "rvxtk". It is at least
   			// "zabt", so its offset is 330.
   			i = bucketNames.length - 1;
   		}   		

		// Sub-keys and their offsets run in descending order, and the first sub-key not above the
		// word wins. "cat" is not >= "da" or "cjena" but is >= "babac", so it skips 88.
		for (j = 0; j < subKeys[i].length; ++j) 
	   	{			 
 			if (word.compareTo(subKeys[i][j]) >= 0)		   			   				
	   		{
	   			skipOffset = offsets[i][j];
	   			break;
	   		}	 
   		}  	
   		
   		// A word below every sub-key of its bucket, such as "apple" against "da", "cjena" and
   		// "babac", is read from the start of the file.
   		if (skipOffset == -1) skipOffset = 0;
   		
   		return bucketStr;			
	
	}
	
}
