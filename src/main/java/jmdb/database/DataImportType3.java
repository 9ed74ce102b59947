package jmdb.database;

import java.io.IOException;

/** ("      0000000125     1234   8.9  Movie (2001)")
 * resArray[0] - Distribution
 * resArray[1] - Votes
 * resArray[2] - Rank
 * resArray[3] - Title
 */
class DataImportType3 extends DataImport {					// IMDb - RATINGS list

	public DataImportType3(String htmlFileTemplate, String identifier, int skip) {
		super(htmlFileTemplate, identifier, skip);
		resArray = new String[4];
	}


	/**
	 * Parses one line per call as distribution, votes, rank and title, separated by spaces. An
	 * empty line or a "---" line returns false; a line with fewer fields or votes that are no
	 * number sets error code 1.
	 */
	public boolean getData() {
		resArray[3] = resArray[2] = resArray[1] = resArray[0] = null;
		try	{
			if (bufferedReader.ready() == false)
				return false;

			line = bufferedReader.readLine();
			String s = line.trim();

			if ((s.length() == 0) || (subString(s,0,3).equals("---")))
				return false;

			String[] fields = s.split(" +", 4);
			if (fields.length < 4) {
				this.setErrorCode(1);						// Data Format not correct or changed (IMDb - FormatError)!
				this.setErrorLine(line);
				return false;
			}
			try {
				Integer.parseInt(fields[1]);
			} catch(NumberFormatException ex2) {
				this.setErrorCode(1);						// Data Format not correct or changed (IMDb - FormatError)!
				this.setErrorLine(line);
				return false;
			}

			resArray[0] = fields[0];
			resArray[1] = fields[1];
			resArray[2] = fields[2];
			resArray[3] = fields[3].trim();

		} catch(IOException ex1) {
			System.out.println("DataImportType3: Exception - resArray[0..3]=null...");
			this.setErrorCode(3);						// Data read/write error (IOException)!
			this.setErrorLine(line);
			return false;
		}
		return true;
	}
}
