/*
 * Keeps movie information in an insertion-ordered map and manages the IMDb_Error.log file in the
 * working directory. deleteIMDbErrors removes any existing log and writes a fresh header through
 * logIMDbErrors, which appends one line per call. Calling deleteIMDbErrors first starts a new log
 * for a run.
 */
package jmdb.util;

import java.util.LinkedHashMap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Map;

/**
 *
 * This is a lookup for movie information.
 *
 *
 */
public class MovieInfoLookup extends LinkedHashMap {

	public MovieInfoLookup() {
		super();
	}

	public MovieInfoLookup(int initialCapacity) {
		super(initialCapacity);
	}

	public MovieInfoLookup(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public MovieInfoLookup(Map map) {
		super(map);
	}

	/**
	 * Deletes the IMDb error log and starts a new one with a header
	 */
	public void deleteIMDbErrors(){
		// Remove the old log file
		File myAppDir = new File(System.getProperty("user.dir"));
		File[] myAppFiles = myAppDir.listFiles();
		String myLogFile = "IMDb_Error.log";
		for (int d=0; d<myAppFiles.length; d++){
			if ((myAppFiles[d].isFile()) && (myAppFiles[d].getName().equals(myLogFile))) {
				myAppFiles[d].delete();
				// A directory holds at most one file with this name, so the scan stops at the
				// first match.
				break;
			}
		}
		this.logIMDbErrors("This is a list of errors that were found while converting the IMDb files!\n"+
						"These are not errors of the Java Movie Database, but errors in the IMDb text files!\n"+
						"The error log not encoded as the original IMDb files!\n"+
						"This file was created "+new Date().toString()+"!\n"+
						"===============================================================================");

	}
	/**
	 * Logs a string 's' into the error.log
	 */
	public void logIMDbErrors(String s) {
		try {
			// The append flag adds each message after the existing content; the writer uses the
			// platform default encoding and is closed on every call, so each line is on disk when
			// the method returns.
			BufferedWriter w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream("IMDb_Error.log",true)));
			w.write(s);
			w.newLine();
			w.close();
		}
		catch(IOException ex) {
			// A failed write is only printed, and the caller gets no sign of it.
			System.out.println("IOException in jmdb.util.MovieInfoLookup.logIMDbError(): "+ex);
		}
		
	}	
}
