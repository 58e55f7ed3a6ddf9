package valledor;

class ArabicTransliterator {
    public ArabicTransliterator() {
    }
    
    /**
     * Each case appends exactly one char, so the result has the same length as s, and "" gives "".
     * A null s throws NullPointerException at s.length().
     */
    public static String toArabic(String s)	{
    	StringBuffer buf = new StringBuffer();
    	
    	int ch; 
    	
    	for (int i=0; i < s.length(); i++) {
    		ch = s.charAt(i);
	    	switch (ch)	{
		 		//Capitals
				case 'A': buf.append("\u0627"); break;
				case 'B': buf.append("\u0628"); break;
				case 'C': buf.append("\u0629"); break;
				case 'D': buf.append("\u062a"); break;
				case 'E': buf.append("\u062b"); break;
				case 'F': buf.append("\u062c"); break;
				case 'G': buf.append("\u062d"); break;
				case 'H': buf.append("\u062e"); break;
				case 'I': buf.append("\u062f"); break;
				case 'J': buf.append("\u0630"); break;
				case 'K': buf.append("\u0631"); break;
				case 'L': buf.append("\u0632"); break;
				case 'M': buf.append("\u0633"); break;
				case 'N': buf.append("\u0634"); break;		
				case 'O': buf.append("\u0635"); break;
				case 'P': buf.append("\u0636"); break;
				case 'Q': buf.append("\u0637"); break;
				case 'R': buf.append("\u0638"); break;
				case 'S': buf.append("\u0639"); break;
				case 'T': buf.append("\u063a"); break;
				case 'U': buf.append("\u0640"); break;
				case 'V': buf.append("\u0641"); break;
				case 'W': buf.append("\u0642"); break;
				case 'X': buf.append("\u0643"); break;
				case 'Y': buf.append("\u0644"); break;
				case 'Z': buf.append("\u0645"); break;
				
				case '*': buf.append("\u0626"); break;
	 			
	 			//Smalls
				case 'v': buf.append("\u0621"); break;
				case 'w': buf.append("\u0622"); break;
				case 'x': buf.append("\u0623"); break;
				case 'y': buf.append("\u0624"); break;
				case 'z': buf.append("\u0625"); break;
				case 'a': buf.append("\u0646"); break;
				case 'b': buf.append("\u0647"); break;
				case 'c': buf.append("\u0648"); break;		
				case 'd': buf.append("\u0649"); break;
				case 'e': buf.append("\u064a"); break;
				case 'f': buf.append("\u066b"); break;
				case 'g': buf.append("\u066c"); break;
				case 'h': buf.append("\u067e"); break;
				case 'i': buf.append("\u0686"); break;
				case 'j': buf.append("\u0698"); break;
				case 'k': buf.append("\u06af"); break;
				case 'l': buf.append("\u06f0"); break;
				case 'm': buf.append("\u06f1"); break;
				case 'n': buf.append("\u06f2"); break;
				case 'o': buf.append("\u06f3"); break;
				case 'p': buf.append("\u06f4"); break;
				case 'q': buf.append("\u06f5"); break;				
				case 'r': buf.append("\u06f6"); break;
				case 's': buf.append("\u06f7"); break;
	 			
				//Numbers and punctuation

				case '0': buf.append("\u0660"); break;
				case '1': buf.append("\u0661"); break;
				case '2': buf.append("\u0662"); break;
				case '3': buf.append("\u0663"); break;
				case '4': buf.append("\u0664"); break;
				case '5': buf.append("\u0665"); break;
				case '6': buf.append("\u0666"); break;
				case '7': buf.append("\u0667"); break;		
				case '8': buf.append("\u0668"); break;
				case '9': buf.append("\u0669"); break;
				case '%': buf.append("\u066a"); break;
				case ';': buf.append("\u061b"); break;
				case '?': buf.append("\u061f"); break;
				case ',': buf.append("\u060c"); break;
								
				// The cast matters because ch is an int: append(int) would write decimal digits,
				// for example "64" for '@'.
				default: buf.append((char)ch); break;
	 		}
    	}
    	return buf.toString();
    }
 
    public static String toTransliteration(String s) {
    	StringBuffer buf = new StringBuffer();
    	// The initial ' ' is always overwritten before it is read.
    	char ch = ' '; 
    	
    	for (int i=0; i < s.length(); i++) {
    		ch = s.charAt(i);
	    	switch (ch)	{
				case '\u0645': buf.append("a"); break;
				case '\u0628': buf.append("s"); break;
				case '\u0629': buf.append("c"); break;
				case '\u062a': buf.append("r"); break;
				case '\u062b': buf.append("tj"); break;
				case '\u062c': buf.append("b"); break;
				case '\u062d': buf.append("h"); break;
				case '\u062e': buf.append("x"); break;
				case '\u062f': buf.append("d"); break;
				case '\u0630': buf.append("rj"); break;
				case '\u0631': buf.append("i"); break;
				case '\u0632': buf.append("ej"); break;
				case '\u0633': buf.append("m"); break;
				case '\u0634': buf.append("v"); break;		
				case '\u0635': buf.append("k"); break;
				case '\u0636': buf.append("aj"); break;
				case '\u0637': buf.append("w"); break;
				case '\u0638': buf.append("cj"); break;
				case '\u0639': buf.append("u"); break;
				case '\u063a': buf.append("ij"); break;
				case '\u0641': buf.append("p"); break;
				case '\u0642': buf.append("g"); break;
				case '\u0643': buf.append("y"); break;
				case '\u0644': buf.append("n"); break;
				case '\u0621': buf.append("lj"); break;
				case '\u0622': buf.append("dj"); break;
				case '\u0623': buf.append("f"); break;
				case '\u0624': buf.append("mj"); break;
				case '\u0625': buf.append("nj"); break;
				case '\u0626': buf.append("oj"); break;
				case '\u0627': buf.append("e"); break;
				case '\u0646': buf.append("o"); break;
				case '\u0647': buf.append("z"); break;
				case '\u0648': buf.append("l"); break;
				case '\u0649': buf.append("sj"); break;
				case '\u064a': buf.append("t"); break;							
				// Plain ASCII passes through, so a lowercase word typed in Latin letters, such as
				// "cat", returns unchanged as the lookup key.
				default: buf.append(ch); break;
	 		}
    	}    	
    	return buf.toString();
    	
    }
		
}
