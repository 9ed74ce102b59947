package jmdb.database;

import java.io.EOFException;
import java.io.IOException;

/**
 * resArray[0] - Title
 * resArray[1] - Plot
 */
class DataImportType11 extends DataImport {
	
	public DataImportType11(String htmlFileTemplate, String identifier, int skip) {
		super(htmlFileTemplate, identifier, skip);
		resArray = new String[2];
	}
	
	
	/**
	 * One plot block ends at its first empty line. A "#" line gives the title from column 2. Lines
	 * starting "- " or " -" begin a new line, and others continue the current one after a space.
	 */
	public boolean getData() {
		boolean go = true;
		int emptyLines = 0;
		
		dataString.delete(0, dataString.length());
		resArray[1] = "";

		try {
			if (bufferedReader.ready() == false)
				return false;
			
			do {
				line = bufferedReader.readLine();

				if (line.length() == 0) {
					dataString.append("\n");
					// Content lines reset the count, and the loop requires emptyLines < 1, so the
					// first empty line ends the block.
					emptyLines++;
			    } else if (subString(line,0,1).equals("#")) {
			    	resArray[0] = subString(line,2,line.length());
			    } else if (subString(line,0,3).equals("---")) {
			    	resArray[1] = resArray[0] = null;
			    	// A "---" line nulls both fields and makes getData return false.
			    	go = false;					// bad data - no need to process - so end process
				} else {
					emptyLines = 0;
					
					// build string in a new line for each new entry:
					if ((subString(line,0,2).equals("- ")) || (subString(line,0,2).equals(" -"))) {
						dataString.append("\n");
						dataString.append(rtrim(line));
					} else {
						dataString.append(" ");
						dataString.append(line.trim());
					}
				}

			} while ((bufferedReader.ready()) && (go) && (emptyLines < 1));		// until error-line '---' or empty line exists!

		} catch(EOFException ex1) {
			System.out.println("EOFException in DataImportType11");
		} catch(IOException ex2) {
	      	System.out.println("IOException in DataImportType11");
	      	resArray[1] = resArray[0] = null;
	      	return false;
	    }
	    
	    // A block before the first "#" line has no title and is left out.
	    if (resArray[0] == null)
	    	go = false;

	    if (go == true) {
	    	resArray[0] = resArray[0].trim();
	    	resArray[1] = dataString.toString().trim();
	    }

		return go;
	}
}
