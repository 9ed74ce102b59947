/*
 * Reads the titles list one line per getData call and splits each line at its first tab into a
 * title and a year field in resArray. Empty lines and lines starting with "---" end the data. Both
 * return false with the slots nulled, but the error code is not touched.
 */
package jmdb.database;

import java.io.IOException;

/**
 * resArray[0] - Title
 * resArray[1] - Year[ - Type]
 */
class DataImportType1 extends DataImport {					// IMDb - TITLES list
	
	public DataImportType1(String htmlFileTemplate, String identifier, int skip) {
		super(htmlFileTemplate, identifier, skip);
		resArray = new String[2];
	}
	
	
	/**
	 * For example, "Foo (2001)\t2001\tseries" gives the title "Foo (2001)" and "2001 - series";
	 * without a second tab the year part is kept alone.
	 */
	public boolean getData() {
		try	{
			// A stream that is not ready returns false and leaves resArray and the error code as
			// they were.
			if (bufferedReader.ready() == false)
				return false;
			
			line = bufferedReader.readLine();
			
		    if (line.length() == 0) {
		    	resArray[1] = resArray[0] = null;
		      	return false;
		    }
		    
		    if (line.startsWith("---")) {
		    	resArray[1] = resArray[0] = null;
		      	return false;
		    }
		    
		    if (line.indexOf("\t") == -1) {
		    	resArray[1] = resArray[0] = null;
		    	this.setErrorCode(1);						// Data Format not correct or changed (IMDb - FormatError)!
		    	this.setErrorLine(line);
		      	return false;
		    }

		      resArray[0] = line.substring(0, line.indexOf("\t"));
		      resArray[0] = new String(resArray[0].trim());
		      
		      // Taken from the first tab onward and trimmed, so any run of tabs between the title
		      // and the year is dropped.
		      resArray[1] = line.substring(line.indexOf("\t"), line.length()).trim();

		      if (resArray[1].indexOf("\t") != -1)
		    	  resArray[1] = (resArray[1].substring(0, resArray[1].indexOf("\t")).trim()) + " - " + (resArray[1].substring(resArray[1].indexOf("\t") + 1, resArray[1].length())).trim();

		      resArray[1] = new String(resArray[1].trim());
		      
		 } catch(IOException ex1) {
		      	System.out.println("DataImportType1: Exception - resArray[0]=resArray[1]=null...");
		      	resArray[1] = resArray[0] = null;
		    	this.setErrorCode(3);						// Data read/write error (IOException)!
		    	this.setErrorLine(line);
		      	return false;
		      	
		 } catch(NullPointerException ex2) {
		      	// Reached when readLine returns null at end of stream or when the reader was never
		      	// opened.
		      	System.out.println("DataImportType1: Exception - resArray[0]=resArray[1]=null...");
		      	resArray[1] = resArray[0] = null;
		    	this.setErrorCode(2);						// Data Format not correct (NullPointerException)!
		    	this.setErrorLine(line);
		      	return false;
		 }
		 return true;
	}
}
