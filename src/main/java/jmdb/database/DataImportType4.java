package jmdb.database;

import java.io.IOException;

/** ("Movie (2001)" followed by "   (aka Other Title (2001))	(USA)")
 * resArray[0] - Title (or Name) of the block
 * resArray[1] - AKA title (or AKA name)
 * resArray[2] - Addition, "" if none
 */
class DataImportType4 extends DataImport {					// IMDb - AKA TITLES / AKA NAMES lists

	private String head = null;								// the title or name of the current block

	public DataImportType4(String htmlFileTemplate, String identifier, int skip) {
		super(htmlFileTemplate, identifier, skip);
		resArray = new String[3];
	}


	/**
	 * Reads one line per call. A line starting with a character other than a space starts a block
	 * and returns false, an empty line ends the block and returns false, and a line
	 * "   (aka X)" with an optional tab plus addition returns the record. An indented line that is
	 * no "(aka ...)" or comes without a block sets error code 1. A "---" line returns false.
	 */
	public boolean getData() {
		resArray[2] = resArray[1] = resArray[0] = null;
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

			String sAka = line.trim();
			String sAddition = "";
			if (sAka.indexOf("\t") != -1) {
				sAddition = sAka.substring(sAka.indexOf("\t")).trim();
				sAka = sAka.substring(0, sAka.indexOf("\t")).trim();
			}

			if ((head == null) || (! sAka.startsWith("(aka ")) || (! sAka.endsWith(")"))) {
				this.setErrorCode(1);						// Data Format not correct or changed (IMDb - FormatError)!
				this.setErrorLine(line);
				return false;
			}

			resArray[0] = head;
			resArray[1] = sAka.substring(5, sAka.length() - 1).trim();
			resArray[2] = sAddition;

		} catch(IOException ex1) {
			System.out.println("DataImportType4: Exception - resArray[0]=resArray[1]=resArray[2]=null...");
			this.setErrorCode(3);						// Data read/write error (IOException)!
			this.setErrorLine(line);
			return false;
		}
		return true;
	}
}
