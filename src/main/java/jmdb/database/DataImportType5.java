package jmdb.database;

import java.io.IOException;

/** ("Movie (2001)" followed by "  (follows Other (1999))")
 * resArray[0] - Title of the block
 * resArray[1] - Link text ("follows Other (1999)")
 */
class DataImportType5 extends DataImport {					// IMDb - MOVIE LINKS list

	private String head = null;								// the title of the current block

	public DataImportType5(String htmlFileTemplate, String identifier, int skip) {
		super(htmlFileTemplate, identifier, skip);
		resArray = new String[2];
	}


	/**
	 * Reads one line per call. A line starting with a character other than a space starts a block
	 * and returns false, an empty line ends the block and returns false, and an indented line
	 * "(link text)" returns the record. An indented line without the parentheses or without a
	 * block sets error code 1. A "---" line returns false.
	 */
	public boolean getData() {
		resArray[1] = resArray[0] = null;
		try	{
			if (bufferedReader.ready() == false)
				return false;

			line = bufferedReader.readLine();

			if ((line.trim().length() == 0) || subString(line,0,3).equals("---")) {
				head = null;
				return false;
			}

			if ((line.charAt(0) != ' ') && (line.charAt(0) != '\t')) {
				head = line.trim();
				return false;
			}

			String sLink = line.trim();
			if ((head == null) || (! sLink.startsWith("(")) || (! sLink.endsWith(")"))) {
				this.setErrorCode(1);						// Data Format not correct or changed (IMDb - FormatError)!
				this.setErrorLine(line);
				return false;
			}

			resArray[0] = head;
			resArray[1] = sLink.substring(1, sLink.length() - 1).trim();

		} catch(IOException ex1) {
			System.out.println("DataImportType5: Exception - resArray[0]=resArray[1]=null...");
			this.setErrorCode(3);						// Data read/write error (IOException)!
			this.setErrorLine(line);
			return false;
		}
		return true;
	}
}
