package jmdb.database;

import java.io.EOFException;
import java.io.IOException;

/** ("MV: kodak (2001)")
 * resArray[0] - Title
 * resArray[1] - Locations
 */
class DataImportType10 extends DataImport {
	
	public DataImportType10(String htmlFileTemplate, String identifier, int skip) {
		super(htmlFileTemplate, identifier, skip);
		resArray = new String[2];
	}
	
	
	/**
	 * Gathers one block up to a "---" line or until the reader is not ready. The "MV:" line gives
	 * the title. Other lines are joined by spaces, and empty lines add a newline.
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
			    } else if (subString(line,0,3).equals("MV:")) {
			    	resArray[0] = subString(line,4,line.length());
			    } else if (subString(line,0,3).equals("---")) {
			    	// fine - exit the loop
				} else {
					// The first four characters are dropped, as for the "MV: " prefix.
					dataString.append(subString(line,4,line.length()).trim() + " ");
				}

			} while ((bufferedReader.ready()) && (! subString(line,0,3).equals("---")));

		} catch(EOFException ex1) {
			System.out.println("EOFException in DataImportType10");
		} catch(IOException ex2) {
	      	System.out.println("IOException in DataImportType10");
	      	resArray[1] = resArray[0] = null;
	      	return false;
	    }

		resArray[1] = dataString.toString().trim(); 
		
		// resArray[1] is never null at this point. A block without an "MV:" line is a format
		// error: it is logged and the list goes on.
		if ((resArray[0] == null) || (resArray[1] == null)) {
			this.setErrorCode(1);						// Data Format not correct or changed (IMDb - FormatError)!
			this.setErrorLine(line);
			return false;
		}
		resArray[0] = resArray[0].trim();
		return true;
	}
}
