package jmdb.database;

import java.io.EOFException;
import java.io.IOException;

/**
 * resArray[0] - Name
 * resArray[1] - Text
 */
class DataImportType12 extends DataImport {

	public DataImportType12(String htmlFileTemplate, String identifier, int skip) {
		super(htmlFileTemplate, identifier, skip);
		resArray = new String[2];
	}
	
	
	/**
	 * Gathers one block up to "---". The "NM:" line gives the name. A "BY:" line ends with a
	 * newline, and other lines join with a space after their first four characters are dropped.
	 */
	public boolean getData() {
		dataString.delete(0, dataString.length());
		resArray[0] = null;
		resArray[1] = "";

		try {
			if (bufferedReader.ready() == false)
				return false;
			
			do {
				line = bufferedReader.readLine();

				if (line.length() == 0) {
					dataString.append("\n");
			    } else if (subString(line,0,3).equals("NM:")) {
			    	resArray[0] = subString(line,4,line.length()).trim();
			    } else if (subString(line,0,3).equals("---")) {
			    	// fine - exit the loop
				} else {
					if (subString(line,4,5).equals("*")) {
						dataString.append("\n");
					}
			    	if (subString(line,0,3).equals("BY:")) {
			    		dataString.append(subString(line,4,line.length()).trim() + "\n");
					} else {
						dataString.append(subString(line,4,line.length()).trim() + " ");
					}
				}

			} while ((bufferedReader.ready()) && (! subString(line,0,3).equals("---")));

		} catch(EOFException ex1) {
		} catch(IOException ex2) {
	      	System.out.println("IOException in DataImportType12");
	      	resArray[1] = resArray[0] = null;
	      	return false;
	    }

		resArray[1] = dataString.toString().trim();
	    
		// Name links are replaced before title links, each through replaceInlineLink.
		if (resArray[1].indexOf("qv##nm") != -1)
			resArray[1] = replaceInlineLink(resArray[1],"qv##nm");

		if (resArray[1].indexOf("qv##tt") != -1)
			resArray[1] = replaceInlineLink(resArray[1],"qv##tt");
		
		// resArray[1] is never null at this point. A block without an "NM:" line is a format
		// error: it is logged and the list goes on.
		if ((resArray[0] == null) || (resArray[1] == null)) {
			this.setErrorCode(1);						// Data Format not correct or changed (IMDb - FormatError)!
			this.setErrorLine(line);
			return false;
		}
		else
			return true;
	}
}
