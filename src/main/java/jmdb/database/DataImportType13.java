/*
 * Parses release-date list lines into the five slots of resArray, one line per getData call. Each
 * line holds a title, a tab, "country:date", and an optional tab and comment. getDate turns the
 * free-text date into a year-month-day string, using getMonthNo to map English month names to
 * two-digit numbers. Unusable lines are written through MovieArray.logErrorsIMDb, together with
 * DataBaseConverter2Thread.getImportFile().getFileName(). Read and structure failures set the
 * error code and error line kept in DataImport.
 */
package jmdb.database;

import java.io.IOException;

import jmdb.util.MovieArray;

/**
 * resArray[0] - Title
 * resArray[1] - Country
 * resArray[2] - Releasedate (1:1  ->  THE string behind ":"!)
 * resArray[3] - Date (1) - formated for "release"
 * resArray[4] - Comment (information behind 'resArray[2]')
 */
public class DataImportType13 extends DataImport {
	
	public DataImportType13(String htmlFileTemplate, String identifier, int skip) {
		super(htmlFileTemplate, identifier, skip);
		resArray = new String[5];
	}
	
	
	/**
	 * Worked example: "Foo (2001)\tUSA:12 March 2001\t(premiere)" yields the title "Foo (2001)",
	 * country "USA", date text "12 March 2001", date "2001-03-12" and comment "(premiere)".
	 */
	public boolean getData() {
		try	{
			if (bufferedReader.ready() == false)
				return false;

			line = bufferedReader.readLine();
			
		    // Empty lines and "---" lines end the list: the slots are nulled and false is returned
		    // without setting an error code.
		    if (line.length() == 0) {
		    	resArray[4] = resArray[3] = resArray[2] = resArray[1] = resArray[0] = null;
		      	return false;
		    }
		    
			if (line.startsWith("---")) {
		    	resArray[4] = resArray[3] = resArray[2] = resArray[1] = resArray[0] = null;
		      	return false;
		    }
			
			if (line.indexOf("\t") == -1) {
		    	resArray[4] = resArray[3] = resArray[2] = resArray[1] = resArray[0] = null;
		    	this.setErrorCode(1);						// Data Format not correct or changed (IMDb - FormatError)!
		    	this.setErrorLine(line);
		      	return false;
		    }

		    resArray[0] = line.substring(0, line.indexOf("\t"));
		    resArray[0] = new String(resArray[0].trim());
			  
		    // Everything from the first tab on, trimmed, so the tabs that separate it from the
		    // title drop out here.
		    String sShortInfo = line.substring(line.indexOf("\t"), line.length()).trim();
	      
		    // A line without date information is logged and skipped.
		    if (sShortInfo.length() == 0) {
		    	MovieArray.logErrorsIMDb("Title: " + resArray[0] + " - No date information present - Request from: " + DataBaseConverter2Thread.getImportFile().getFileName());
		    	resArray[4] = resArray[3] = resArray[2] = resArray[1] = resArray[0] = null;
		      	return false;
		    } else {
				// A further tab splits off the comment, which is stored before sShortInfo is cut
				// down to the country and date part.
				if (sShortInfo.indexOf("\t") != -1) {
					resArray[4] = new String(sShortInfo.substring(sShortInfo.indexOf("\t"),sShortInfo.length()).trim());
					sShortInfo = sShortInfo.substring(0,sShortInfo.indexOf("\t")).trim();
				} else
			    	resArray[4] = null;
				
				// Only the first colon separates country from date. Without a colon the country is
				// null and the whole text is the date, so "USA:" gives an empty date that getDate
				// rejects.
				if (sShortInfo.indexOf(":") != -1) {
					resArray[1] = sShortInfo.substring(0, sShortInfo.indexOf(":"));
					resArray[2] = sShortInfo.substring(sShortInfo.indexOf(":") + 1, sShortInfo.length()).trim();
				} else {
					resArray[1] = null;
					resArray[2] = sShortInfo;
				}

		    	// This can be null when no usable year is found; the line still counts as read and
		    	// true is returned.
		    	resArray[3] = getDate(resArray[2]);
		    }

		    
		 } catch(IOException ex1) {
		      	System.out.println("DataImportType13: Exception - resArray[0]=resArray[1]=null...");
		      	resArray[4] = resArray[3] = resArray[2] = resArray[1] = resArray[0] = null;
		    	this.setErrorCode(3);						// Data read/write error (IOException)!
		    	this.setErrorLine(line);
		      	return false;
		      	
		 } catch(NullPointerException ex2) {
		      	// Reached when readLine returns null at end of stream or when the reader was never
		      	// opened.
		      	System.out.println("DataImportType13: Exception - resArray[0]=resArray[1]=null...");
		      	resArray[4] = resArray[3] = resArray[2] = resArray[1] = resArray[0] = null;
		    	this.setErrorCode(2);						// Data Format not correct (NullPointerException)!
		    	this.setErrorLine(line);
		      	return false;
		 }
		 
		 return true;
	}

	
	/**
	 * Reads up to three space-separated tokens. The first is a day (one or two characters,
	 * zero-padded), a four-character year, or a month name; a middle token is a year or a month;
	 * the last must be the year. A missing day or month defaults to "01". The result is
	 * "yyyy-mm-dd", or null when no four-digit year was found; for example, "March 2001" gives
	 * "2001-03-01" and "2001" gives "2001-01-01".
	 */
	private String getDate(String sDate) {
		int intTemp;
		String sDay = "01";
		String sMonth = "01";
		String sYear = "";
		String sDate2 = "";
		String sTemp2 = "";
	
		// A date ending in this marker is logged and produces no date.
		if (sDate.endsWith(" COMMENT-TITLE")) {
			MovieArray.logErrorsIMDb("Title " + resArray[0] + " - Found garbage in date --> '" + sDate + "' - Request from: " + DataBaseConverter2Thread.getImportFile().getFileName());
			return null;
		}
		
		if (sDate.indexOf(" ") != -1) {
			sDate2 = sDate.substring(0, sDate.indexOf(" "));
			if (sDate2.length() <= 2) {
				if (sDate2.length() == 1)
					sDay = "0" + sDate2;
				  else
				  	sDay = sDate2;
			} else {
				  // A four-character token counts as a year if it parses as a number, otherwise as
				  // a month such as "June"; the parsed value itself is not used.
				  if (sDate2.length() == 4) {
					  sDay = "01";
					  try {
						  intTemp = new Integer(sDate2).intValue();
						  sYear = sDate2;
					  } catch(NumberFormatException ex1) {
						  sMonth = getMonthNo(sDate2);
					  }
				  } else {
					  sMonth = getMonthNo(sDate2);
				  }
			  }
					  
			// With two or more spaces, the text between the first and last space is one middle
			// token. The part after the last space must be a four-digit year; otherwise the
			// problem is printed and logged, and no year is set.
			if (sDate.indexOf(" ") != sDate.lastIndexOf(" ")) {
				sDate2 = sDate.substring(sDate.indexOf(" ") + 1, sDate.lastIndexOf(" ")).trim(); 
				if (sDate2.length() == 4) {
					try {
						intTemp = new Integer(sDate2).intValue();
						sYear = sDate2;
					} catch(NumberFormatException ex4) {
						sMonth = getMonthNo(sDate2);
					}
				} else {
					sMonth = getMonthNo(sDate2);
				}
				
				sDate2 = sDate.substring(sDate.lastIndexOf(" ") + 1, sDate.length()).trim();
				if (sDate2.length() == 4) {
					try {
						intTemp = new Integer(sDate2).intValue();
						sYear = sDate2;
					} catch(NumberFormatException ex3) {
				    	System.out.println("NumberFormatExecption in DataImportType13.getData() - Something is wrong with IMDB-Releasedate: " + sDate + " - see IMDb_Error.log");
					    MovieArray.logErrorsIMDb("Title " + resArray[0] + " - Something is wrong with IMDB-Releasedate (caugth:" + ex3.getMessage() + "): '" + sDate + "' - Request from: " + DataBaseConverter2Thread.getImportFile().getFileName());
					}
				} else {
			    	System.out.println("Possible Error in DataImportType13.getData() - Something is wrong with IMDB-Releasedate: " + sDate + " - see IMDb_Error.log");
				    MovieArray.logErrorsIMDb("Title " + resArray[0] + " - Something is wrong with IMDB-Releasedate (year not 4 chars long): '" + sDate + "' - Request from: " + DataBaseConverter2Thread.getImportFile().getFileName());
				}
			} else {
				// With exactly one space, the second token must be the four-digit year.
				sDate2 = sDate.substring(sDate.lastIndexOf(" ") + 1, sDate.length()).trim();
				if (sDate2.length() == 4) {
					try {
						intTemp = new Integer(sDate2).intValue();
						sYear = sDate2;
					} catch(NumberFormatException ex4) {
						System.out.println("NumberFormatExecption in DataImportType13.getData() - Something is wrong with IMDB-Releasedate: " + sDate + " - see IMDb_Error.log");
					    MovieArray.logErrorsIMDb("Title " + resArray[0] + " - Something is wrong with IMDB-Releasedate (caugth:" + ex4.getMessage() + "): '" + sDate + "' - Request from: " + DataBaseConverter2Thread.getImportFile().getFileName());
					}
				} else {
			    	System.out.println("Possible Error in DataImportType13.getData() - Something is wrong with IMDB-Releasedate: " + sDate + " - see IMDb_Error.log");
				    MovieArray.logErrorsIMDb("Title " + resArray[0] + " - Something is wrong with IMDB-Releasedate (year not 4 chars long): '" + sDate + "' - Request from: " + DataBaseConverter2Thread.getImportFile().getFileName());
				}
			}
		} else {
			// With no space at all, the whole text must be a four-digit year, so "" or "c.2001" is
			// logged and yields no date.
			if (sDate.length() == 4) {
				try {
					intTemp = new Integer(sDate).intValue();
					sYear = sDate;
				} catch(NumberFormatException ex2) {
					System.out.println("Possible Error in DataImportType13.getData() - Something is wrong with IMDB-Releasedate: " + sDate + " - see IMDb_Error.log");
				    MovieArray.logErrorsIMDb("Title " + resArray[0] + " - Something is wrong with IMDB-Releasedate (caugth:" + ex2.getMessage() + "): '" + sDate + "' - Request from: " + DataBaseConverter2Thread.getImportFile().getFileName());
				}
			} else {
				System.out.println("Possible Error in DataImportType13.getData() - Something is wrong with IMDB-Releasedate: " + sDate + " - see IMDb_Error.log");
			    MovieArray.logErrorsIMDb("Title " + resArray[0] + " - Something is wrong with IMDB-Releasedate (year not 4 chars long): '" + sDate + "' - Request from: " + DataBaseConverter2Thread.getImportFile().getFileName());
			}
		}
		
		// Without a year, any day or month already found is discarded.
		if (sYear.length() == 0) {
			return null;
		} else {
			sTemp2 = sYear + "-" + sMonth + "-" + sDay;
		}
		
		return sTemp2;
	}
	
	/**
	 * Matches full English month names, ignoring case; null, abbreviations and any other word all
	 * fall back to "01".
	 */
	private String getMonthNo(String sMonthTemp) {
		if (sMonthTemp == null)
			return "01";
		
		if (sMonthTemp.equalsIgnoreCase("January")) {
			return "01";
		} else if (sMonthTemp.equalsIgnoreCase("February")) {
			return "02";
		} else if (sMonthTemp.equalsIgnoreCase("March")) {
			return "03";
		} else if (sMonthTemp.equalsIgnoreCase("April")) {
			return "04";
		} else if (sMonthTemp.equalsIgnoreCase("May")) {
			return "05";
		} else if (sMonthTemp.equalsIgnoreCase("June")) {
			return "06";
		} else if (sMonthTemp.equalsIgnoreCase("July")) {
			return "07";
		} else if (sMonthTemp.equalsIgnoreCase("August")) {
			return "08";
		} else if (sMonthTemp.equalsIgnoreCase("September")) {
			return "09";
		} else if (sMonthTemp.equalsIgnoreCase("October")) {
			return "10";
		} else if (sMonthTemp.equalsIgnoreCase("November")) {
			return "11";
		} else if (sMonthTemp.equalsIgnoreCase("December")) {
			return "12";
		} else {
			return "01";
		}
	}
}
