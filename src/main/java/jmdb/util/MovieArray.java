package jmdb.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;

import jmdb.database.DataBaseConverter2Thread;

/**
 * This is a fast movie array because it uses primitive arrays.
 * But making changes to the if takes some more time,
 * because the array has to be copied.
 */
public class MovieArray implements SortableArray {

	/**
	 * Capacity is fixed here; add does no bounds check, so callers must not add more than maxCount
	 * movies.
	 */
	private int maxCount;		// Maximum number of movies
	private int count;			// Number of movies in the array
	private String year[];		// Year array
	private String title[];		// Title array

	/**
	 * tmpTitle, tmpYear and tmpImdbId hold one entry between setTmp and getTmp while the heap sort
	 * moves entries.
	 */
	private String tmpTitle;	// Used for sorting
	private String tmpYear;

	/**
	 * Create the arrays
	 */
	public MovieArray(int maxCount) {
		this.maxCount=maxCount;
		title=new String[maxCount];
		year=new String[maxCount];
		imdbId=new String[maxCount];
		count=0;
	}
	
	/**
	 * Add a new movie to the array.
	 * @param n Title
	 * @param y Year
	 */
	public void add(String n, String y){
		// The strings are copied, so the array keeps its own instances.
		title[count]=new String(n);
		year[count]=new String(y);
		count+=1;
	}

	/**
	 * Sets the imdb id of the movie with the given title.
	 * Nothing happens if one of the values is null or the title is not found.
	 * @param searchTitle Title of the movie
	 * @param id imdb id
	 */
	public void addIMDbId(String searchTitle, String id){
		if (searchTitle!=null && id!=null) {
			int index=getMovieid(searchTitle);
			// getMovieid returns a position starting from 1, so it is shifted back to the 0-based
			// array index.
			if (index!=-1) imdbId[index-1]=id;
		}
	}
	
	/**
	 * This method does a simple "check".
	 * Some values maybe NULL when it will drop an NullPointerException then.
	 */
	public void check() {
		jmdb.base.JMDBMain.myJMDBMain.log("Checking movieArray from 0 to "+count);
		jmdb.base.JMDBMain.myJMDBMain.log("Checking NULL strings...");
		
		for (int i=0; i<count; i++) {
			if(title[i]==null) jmdb.base.JMDBMain.myJMDBMain.log("Title "+i+" is NULL!");
		}
		
		jmdb.base.JMDBMain.myJMDBMain.log("Checking double entries...");
		// Only neighbours are compared, so duplicates are found only after sort() has run.
		for (int i=1;i<count;i++) {
			if(title[i-1].equals(title[i])) {
				jmdb.base.JMDBMain.myJMDBMain.log("Same entry!");
				jmdb.base.JMDBMain.myJMDBMain.log("Title "+(i-1)+" = "+title[i-1]);
				jmdb.base.JMDBMain.myJMDBMain.log("Title "+i+" = "+title[i]);
			}
		}
		
		jmdb.base.JMDBMain.myJMDBMain.log("Checking if it can find all entries...");
		// Positions start from 1 here, matching getTitle and getMovieid. A title that is not found
		// gives -1, which also differs from i, so it logs two lines.
		for (int i=1;i<=count;i++) {
			String someTitle=getTitle(i);
			int someIndex=getMovieid(someTitle);
			if (someIndex==-1) jmdb.base.JMDBMain.myJMDBMain.log("ERROR: index="+i+" getTitle="+someTitle);
			if (someIndex!=i) jmdb.base.JMDBMain.myJMDBMain.log("ERROR: index of found movie not the same: "+i+", "+someIndex);
		}
		
		jmdb.base.JMDBMain.myJMDBMain.log("Checking movieArray finished.");
	}
	
	/**
	 * @see jmdb.util.SortableArray#compare(int, int)
	 */
	public int compare(int ix, int iy) {
		return title[ix].compareTo(title[iy]);
	}
	
	/**
	 * @see jmdb.util.SortableArray#compareTmp(int)
	 */
	public int compareTmp(int i) {
		return tmpTitle.compareTo(title[i]);
	}

	/**
	 * @see jmdb.util.SortableArray#copy(int, int)
	 */
	public void copy(int x, int y) {
		year[y]=year[x];
		title[y]=title[x];
		imdbId[y]=imdbId[x];
	}

	/**
	 * Deletes the error log
	 */
	public void deletelogErrorsIMDb() {
		// Remove the old log file
		File myAppDir = new File(System.getProperty("user.dir"));
		File[] myAppFiles = myAppDir.listFiles();
		String myLogFile = "IMDb_Error.log";
		for (int d=0; d<myAppFiles.length; d++){
			if ((myAppFiles[d].isFile()) && (myAppFiles[d].getName().equals(myLogFile))) {
				myAppFiles[d].delete();
				break;
			}
		}
		// The header is written right after the old file is removed, so it is always the first
		// entry of a new log.
		logErrorsIMDb("This is a list of errors that were found while converting the IMDb files!\n"+
						"These are not errors of the Java Movie Database, but errors in the IMDb text files!\n"+
						"The error log doesn't use the same encoding as the original IMDb files!\n"+
						"This file was created "+new Date().toString()+"!\n"+
						"===============================================================================");
	}

	/**
	 * Returns imdb id from imdb id array
	 */
	public String getImdbId(int x){
		return imdbId[x-1];
	}

	/**
	 * Finds a movie by its title.
	 * Please notify that the function return values start from 1.
	 * A position value of 0 means another thing.
	 * @param searchTitle Title to search for.
	 * @return The position in the array. Values starting from 1! -1 if not found.
	 */
	public int getMovieid(String searchTitle) {
		// Binary search that requires title to be sorted by compareTo, so sort() must run after
		// the last add and before any lookup. Example: titles A, B, C and search "C": middle 1,
		// low becomes 2; middle 2 matches, so 3 is returned.
		int low;
		int middle;
		int high;
		low=0;
		high=count-1;
		do {		
			middle=(low+high)/2;
			if (searchTitle.compareTo(title[middle])<0) high=middle-1; else low=middle+1;
		} while((low<=high)&&(! searchTitle.equals(title[middle])));
		if (searchTitle.equals(title[middle])) return middle+1;

		// Every miss appends a line to IMDb_Error.log that names the file being imported.
		MovieArray.logErrorsIMDb("Title "+searchTitle+" not found. - "+"Request from: "+DataBaseConverter2Thread.getImportFile().getFileName());
		return -1;
	}
	
	/**
	 * Returns a title of a movie.
	 * @param x Position value starts from 1!
	 * @return Title.
	 */
	public String getTitle(int x) {
		return title[x-1];
	}
	
	/**
	 * Gets temporary value
	 */
	public void getTmp(int x) {
		// All three arrays are written together so year and id stay with their title.
		year[x]=tmpYear;
		title[x]=tmpTitle;
		imdbId[x]=tmpImdbId;
	}

	/**
	 * Returns the temporary saved title.
	 */
	public String getTmpString(){
		return tmpTitle;
	}
	
	/**
	 * Returns the year of a movie.
	 * @param x Position value starts from 1!
	 * @return year.
	 */
	public String getYear(int x) {
		return year[x-1];
	}
	
	/**
	 * @see jmdb.util.SortableArray#interchange(int, int)
	 */
	public void interchange(int ix, int iy) {
		String dummy;
		dummy=year[ix];
		year[ix]=year[iy];
		year[iy]=dummy;
		dummy=title[ix];
		title[ix]=title[iy];
		title[iy]=dummy;
		dummy=imdbId[ix];
		imdbId[ix]=imdbId[iy];
		imdbId[iy]=dummy;
	}

	/**
	 * Logs errors
	 */
	public static void logErrorsIMDb(String s) {
		try {
			// The file is opened in append mode and closed after every line. The relative name
			// resolves against the working directory, the same user.dir folder deletelogErrorsIMDb
			// clears.
			BufferedWriter w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream("IMDb_Error.log",true)));
			w.write(s);
			w.newLine();
			w.close();
		}
		catch(IOException ex) {
			System.out.println("IOException in jmdb.util.MovieArray.logErrorIMDb(): "+ex);
		}
		
	}

	/**
	 * Saves a movie temporary.
	 */
	public void setTmp(int x) {
		tmpTitle=title[x];
		tmpYear=year[x];
		tmpImdbId=imdbId[x];
	}
	
	/**
	 * @see jmdb.util.MovieArray.sort()
	 */
	public void sort(){
		// The sorter takes the last index, not the number of entries.
		new SortableArrayHeapSorter().sort(this,count-1);
	}

	// Class specific variables
	private String imdbId[];				// imdb id array
	private String tmpImdbId;				// Used for sorting
}
