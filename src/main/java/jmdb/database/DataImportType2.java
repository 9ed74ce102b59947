package jmdb.database;

import java.io.IOException;

/** ("Doe, John (I)		Movie (2001)  [Bob]  <3>")
 * resArray[0] - Name
 * resArray[1] - Title
 * resArray[2] - Addition ("[Character]  <billing>" or "(as ...)"), "" if none
 */
class DataImportType2 extends DataImport {					// IMDb - person lists (actors, directors, ...)

	private String name = null;								// the person of the current block

	public DataImportType2(String htmlFileTemplate, String identifier, int skip) {
		super(htmlFileTemplate, identifier, skip);
		resArray = new String[3];
	}


	/**
	 * Parses one title line per call. A line "name TAB title" starts a person, a line starting
	 * with a tab adds one more title to it, and an empty line ends the person. A "---" line, an
	 * empty line and a line without tab (or a title line without person) return false; only the
	 * last two set error code 1.
	 */
	public boolean getData() {
		resArray[2] = resArray[1] = resArray[0] = null;
		try	{
			if (bufferedReader.ready() == false)
				return false;

			line = bufferedReader.readLine();

			if ((line.trim().length() == 0) || subString(line,0,3).equals("---")) {
				name = null;
				return false;
			}

			if ((line.indexOf("\t") == -1) || ((line.indexOf("\t") == 0) && (name == null))) {
				name = null;
				this.setErrorCode(1);						// Data Format not correct or changed (IMDb - FormatError)!
				this.setErrorLine(line);
				return false;
			}

			if (line.indexOf("\t") > 0)
				name = line.substring(0, line.indexOf("\t")).trim();

			String sTitle = line.substring(line.indexOf("\t")).trim();

			// Two spaces separate the title from the character, billing or addition.
			if (sTitle.indexOf("  ") != -1) {
				resArray[2] = sTitle.substring(sTitle.indexOf("  ")).trim();
				sTitle = sTitle.substring(0, sTitle.indexOf("  "));
			} else
				resArray[2] = "";

			resArray[0] = name;
			resArray[1] = sTitle.trim();

		} catch(IOException ex1) {
			System.out.println("DataImportType2: Exception - resArray[0]=resArray[1]=resArray[2]=null...");
			this.setErrorCode(3);						// Data read/write error (IOException)!
			this.setErrorLine(line);
			return false;
		}
		return true;
	}
}
