/*
 * Opens a text data list and positions a reader in it so that each subclass's getData can read one
 * record per call into resArray. The shared fields line and dataString hold working text, and
 * parse failures are recorded in the error code and error line kept here. The remaining methods
 * are string helpers used while parsing: trimming, bounded substrings and rewriting inline link
 * markers.
 */
package jmdb.database;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

// basic functionality
abstract class DataImport {
	/**
	 * Stays null when neither the .list nor the .list.gz file can be read, so any later call on it
	 * raises NullPointerException.
	 */
	public BufferedReader bufferedReader;
	/**
	 * The last line read; subclasses store it as the error line when a record cannot be parsed.
	 */
	public String line;
	public StringBuffer dataString = new StringBuffer();					// buffer for data 
	/**
	 * Each subclass constructor sizes this array, and its slots hold the fields of the last record
	 * read.
	 */
	public String[] resArray;																// field for result data strings
	public int skipLines;
	private int errorCode = 0;
	private String errorLine = new String();
	
	public abstract boolean getData();
		
	/**
	 * A null template yields the file name ".list". The plain file is tried first, so it wins when
	 * both it and the gzipped one are readable; both are decoded as ISO-8859-1.
	 */
	public DataImport(String htmlFileTemplate, String identifier, int skip) {
		String fileName = "";
		
		if (htmlFileTemplate != null)
			fileName = htmlFileTemplate;
		
		this.skipLines = skip;
		
		try	{
			boolean fileFound = false;
			fileName = fileName + ".list";

			// check for .list:
			if (new File(fileName).canRead()) {
				fileFound = true;
				InputStreamReader fileReader = new InputStreamReader(new FileInputStream(fileName),"ISO8859_1");
				bufferedReader = new BufferedReader(fileReader);
			} else {
				fileName = fileName + ".gz";			// because of ".list" in "fileName" before we must test the .list.gz!
				
				// check for .list.gz:
				if (new File(fileName).canRead()) {	
					fileFound = true;
					
					InputStreamReader fileReader =new InputStreamReader(new GZIPInputStream(new FileInputStream(fileName)),"ISO8859_1");
					bufferedReader = new BufferedReader(fileReader);
				}
			}
			
			if (fileFound) {
				// With a null identifier no lines are consumed. Otherwise every line up to and
				// including the first one equal to identifier is read, then skipLines more, so the
				// next readLine returns the first data line. Only the very first line is trimmed
				// before comparing. If the identifier never appears, line ends as null at end of
				// stream.
				if (identifier != null) {
					line = bufferedReader.readLine();
					if (line != null)
						line = line.trim();
					
					while ((line != null) && (! (line.equals(identifier))))
						line = bufferedReader.readLine();
					
					for (int i = 0 ; i < this.skipLines ; i++)
						if (line != null)
							line = bufferedReader.readLine();
				}
			} else
				System.out.println("file ('" + (htmlFileTemplate == null ? "" : htmlFileTemplate) + ".list / .list.gz') not found...");
		} catch(FileNotFoundException ex1) {
			// Open and read failures are only printed; the object is still built, possibly with a
			// null reader.
			System.out.println("File not found or unknown file format.");
		} catch(IOException ex3) {
			System.out.println("File not found or unknown file format.");
		}
	}

	protected void finalize() throws Throwable  	{
		super.finalize();
		
		try	{
			bufferedReader.close();
		} catch(IOException ex) {
			System.out.println("Error closing file.");
		}
	}

	public int getErrorCode() {
		return this.errorCode;
	}
	
	public String getErrorLine() {
		return this.errorLine;
	}
	
	/**
	 * Codes 1 to 3 are set in getData of the subclasses for format, null-pointer and I/O failures;
	 * 99 and any other value get generic text.
	 */
	public String getErrorMessage() {
		if (getErrorCode() == 0) {
			return "No error!";
		} else if (getErrorCode() == 1) {
			return "Data Format not correct or changed (IMDb - FormatError)!";
			
		} else if (getErrorCode() == 2) {
			return "Data Format not correct (NullPointerException)!";
			
		} else if (getErrorCode() == 3) {
			return "Data read/write error (IOException)!";
			
		} else if (getErrorCode() == 99) {
			return "Unknown Error!";
		} else {
			return "No error message for error code (" + getErrorCode() + ")!";
		}
	}
	
	/**
	 * Returns "" for null or whitespace-only input, which also keeps the loop from indexing past
	 * an empty string. Only leading ' ' characters are removed, so a leading tab stays.
	 */
	public String ltrim(String s) {
		if (s == null)
			return "";
		
		if (s.trim().equals(""))			// can we have problems with '#xc2#xa0'???
			return "";
		
		while (s.charAt(0) == ' ') {
			s = s.substring(1);
		}
		
		return s;
	}
	
	public String replaceInlineLink(String s, String inlineKey) {
		String line = s;
		int searchIndex = -1;
		int searchIndexStart = 0;
		int searchIndexEnd = 0;
		String inlineLink = "#http://www.IMDb.com/title/tt";
		
		if (inlineKey.indexOf("tt") == -1)
			inlineLink ="#http://www.IMDb.com/name/nm";
		
		if (line != null) {
			while (line.indexOf(inlineKey) != -1) {
				searchIndexStart = line.indexOf(inlineKey);
				
				searchIndexEnd = -1;
				searchIndex = searchIndexStart;
				while (searchIndex < line.length()) {
					// The closing "##" must lie beyond start + 2, which skips the "##" that sits
					// inside the key itself at that offset.
					if (line.indexOf("##",searchIndex) > searchIndexStart + 2) {
						searchIndexEnd = line.indexOf("##",searchIndex);
						break;
					} else if (line.indexOf("##",searchIndex) == -1) {
						break;
					}
					searchIndex++;
				}
				
				if (searchIndexEnd > searchIndexStart) {
					line = line.substring(0,searchIndexStart) + inlineLink + line.substring(searchIndexStart + inlineKey.length(),searchIndexEnd) + "/#" + line.substring(searchIndexEnd + 2);
				} else {
					break;			// no closing "##" - the link can't be replaced
				}
				
			}
		}
		
		return line;
	}
	
	/**
	 * Restores the initial state, so getErrorMessage again reports "No error!".
	 */
	public void resetErrorStatus() {
		setErrorCode(0);
		setErrorLine(new String());
	}

	/**
	 * Same guards as ltrim; only trailing ' ' characters are cut, so "ab  " becomes "ab".
	 */
	public String rtrim(String s) {
		
		if (s == null)
			return "";
		
		if (s.trim().equals(""))			// can we have problems with '#xc2#xa0'???
			return "";
		
		int pos = s.length();
		while (s.charAt(pos - 1) == ' ') {
			pos--;
			s = s.substring(0,pos);
		}
		
		return s;
	}

	public void setErrorCode(int code) {
		this.errorCode = code;
	}
	
	public void setErrorLine(String sErrorLine) {
		this.errorLine = sErrorLine;
	}
	
	/**
	 * Unlike String.substring, this returns "" when i is at or past the end and clamps j to the
	 * length, so checks on short lines don't throw; for example, subString("MV:", 4, 3) gives "".
	 */
	public String subString(String s, int i, int j) {
		String ret;
		
		if ( i >= s.length()) {
			ret = new String(""); 
		} else {
			if ( j > s.length())
				j = s.length();
			
			ret = s.substring(i, j);
		}
		
		return ret;
	}
}
