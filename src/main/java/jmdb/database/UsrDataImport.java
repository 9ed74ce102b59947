/*
 * Opens a user data file as ISO-8859-1 text and leaves its parsing to getData in a subclass. The
 * subclass shares the public reader, line, buffer and array fields and records a failure as a
 * numeric code plus the offending line. getErrorMessage maps the codes 0, 1, 2, 3 and 99 to texts,
 * and resetErrorStatus sets code 0 and an empty line again.
 */
package jmdb.database;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

abstract class UsrDataImport {

	public BufferedReader bufferedReader;
	public String line;
	public StringBuffer dataString = new StringBuffer();
	public String[] resArray;
	
	private int errorCode = 0;	/* 0 = no errors, 1 = format error, 2 = null pointer, 3 = read/write error, 99 = unknown error */
	private String errorLine = new String();
	
	public UsrDataImport(String fileName) {
		if(fileName == null)
			fileName = "";
		boolean filePresent = false;

		try {
			File f = new File(fileName);
			// An unreadable or missing file leaves bufferedReader null and only prints a message.
			// No error code is set, so getData then meets a null reader.
			if(f.canRead()) {
				filePresent = true;
				InputStream is = new FileInputStream(fileName);
				InputStreamReader isr = new InputStreamReader(is, "ISO8859_1");
				bufferedReader = new BufferedReader(isr);
			}
		    if (filePresent == false)
		        System.out.println("file ('" + fileName + "') not found...");
		} catch (FileNotFoundException ex) {
			System.out.println("File not found or unknown file format. " + ex);
		} catch (IOException ex) {
			System.out.println("File not found or unknown file format. " + ex);
		}

	}
	
	/**
	 * Closes the reader when the object is collected; an IOException on close is only printed.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
		try {
			bufferedReader.close();
		} catch (IOException e) {
			System.out.println("Error closing file.");
		}

	}
	
	/**
	 * Counts overlapping matches, since each search resumes one character past the last hit:
	 * ("aaaa", "aa") finds positions 0, 1 and 2 and returns 3.
	 */
	protected int countOccurrences(String source, String toFind) {
		int counter = 0;
		int index = 0;
		do {
			index = source.indexOf(toFind, index);
			if(index != -1) {
				index++;
				counter++;
			}
		} while(index != -1);
		
		return counter;
	}

	public abstract boolean getData();

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorLine() {
		return errorLine;
	}

	public String getErrorMessage() {
		if(getErrorCode() == 0) {
			return "No error!";
		} else if(getErrorCode() == 99) {
			return "Unknown Error!";
		} else if(getErrorCode() == 1) {
			return "Data Format not correct or changed (User file - FormatError)!";
		} else if(getErrorCode() == 2) {
			return "Data Format not correct (NullPointerException)!";
		} else if(getErrorCode() == 3) {
			return "Data read/write error (IOException)!";
		} else {
			return "No error message for error code (" + getErrorCode() + ")!";
		}
	}
	
	/**
	 * Replace a string of characters with a new one
	 */
	protected String replaceAll(String actString, String oldString, String newString) {
		// Replaces left to right without overlap and never rescans inserted text: ("a--b", "-",
		// "+-") gives "a+-+-b".
		int index = 0;
		int lastIndex = 0;
		
		StringBuffer returnString = new StringBuffer(actString.length());
		do {
			index = actString.indexOf(oldString, lastIndex);
			if (index >= 0) {
				// Append to buffer. First the start of the String, then replace
				// string
				returnString.append(actString.substring(lastIndex, index));
				returnString.append(newString);
				lastIndex = index + oldString.length();
			} else {
				returnString.append(actString.substring(lastIndex));
			}
		} while (index >= 0);
		
		return (returnString.toString());
	}

	public void resetErrorStatus() {
		setErrorCode(0);
		setErrorLine(new String());
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorLine(String errorLine) {
		this.errorLine = errorLine;
	}
	
}
