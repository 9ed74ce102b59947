package jmdb.util;

/**
 * Fixed-capacity list of movie entries (display text plus parsed year) that a sorter drives
 * through the SortableArray methods. It keeps one extra "tmp" entry outside the arrays for the
 * sorter to save and restore.
 */
public class ActorDetailWindowMovieArray implements SortableArray {

    private String [] text;
    private int [] year;

    private String tmpText;
    private int tmpYear;

    private int count;
    private int maxCount;


    /**
     * ActorDetailWindowMovieArray constructor.
     */
    public ActorDetailWindowMovieArray(int inCount) {
	year = new int [inCount];
	text = new String [inCount];
	maxCount = inCount;
	count = 0;
    }

    /**
     * Method to add a movie to the array.
     *
     * @param text1  The movie title, possibly followed by the year in brackets.
     * @param text2  The text appended after the title.
     */
    public void add(String text1,String text2) {
	// Entries beyond the capacity given to the constructor are silently dropped, so count never
	// exceeds maxCount.
	if (count < maxCount) {
	    text[count] = new String(text1 + " - " + text2);

	    // Default is to make the MIN year ...
	    year[count] = Integer.MIN_VALUE;

	    int leftBracket;
	    int rightBracket;

	    leftBracket = text1.indexOf('(');
	    rightBracket = text1.indexOf(')');

	    if (leftBracket != -1 && rightBracket != -1) {
	    	// Only the first '(' and the first ')' are looked at, and at least four characters
	    	// must lie between them. Example: "Title (1999)" has brackets at 6 and 11, and the
	    	// four characters after '(' are "1999".
	    	if (leftBracket < rightBracket - 4) {
		    	// A year written as "????" keeps Integer.MIN_VALUE.
		    	if (!text1.substring((leftBracket +1),(leftBracket + 5)).equals("????")) {
	    			try {
					// Four non-numeric characters are logged and the year stays Integer.MIN_VALUE.
					year[count] = (new Integer(text1.substring((leftBracket +1),(leftBracket + 5)))).intValue();
			    	}  catch (NumberFormatException nfe) {
					System.out.println("NumberFormatExpection in ActorDetailWindowMovieArray: " + nfe + 
				    		       "\nCannot convert " + text1.substring((leftBracket +1),(leftBracket + 5)) + " to an Integer.");
			    	}
				}
	    	}
    	    }

	    count++;
	}
    }


    /**
     * Method that checks if any value is null in the array
     *
     */
    public void check() {
	int index = 0;

	System.out.println("Checking if null in array.");

	for (index=0; index<count; index++) {

	    System.out.println("ENTRY " + index + ": " + text[index] + " YEAR: " + year[index]);
		    
	    if (text[index] == null) {
		System.out.println("ERROR! text[" + index + "] is null!");
	    }
	}
    }


    /**
     * Method to perform comparaison (newest year first, then by text).
     *
     * @param leftindex    Left index in the array.
     * @param rightindex   Right index in the array.
     * @return             The result of the comparaison.
     */
    public int compare(int leftindex, int rightindex) {

	// This is positive when the right entry has the larger year, so newer years sort first. Equal
	// years fall back to natural text order.
	if (year[leftindex] != year[rightindex])
		return (Integer.compare(year[rightindex], year[leftindex]));
 	else
		return (text[leftindex].compareTo(text[rightindex]));
    }


    /**
     * Method to perform comparaison against the tmp value.
     *
     * @param index          Index in the array.
     * @return               The result of the comparaison.
     */
    public int compareTmp(int index) {

	// This gives the same result as compare with the tmp entry on the left and index on the right.
	if (tmpYear != year[index])
		return (Integer.compare(year[index], tmpYear));
 	else
		return (tmpText.compareTo(text[index]));
    }
    

    /**
     * Method to copy a movie from one entry to another.
     *
     * @param from   The from index.
     * @param to     The to index. 
     */
    public void copy(int from, int to) {

	year[to] = year[from];
	text[to] = new String(text[from]);
    }


    /**
     * Method that returns the number of element in the array.
     *
     * @return   the number of element in the array.
     */
    public int getCount() {

	return (count);

    }


    /**
     * Method that return the text.
     *
     * @return  the text
     */
    public String getText(int inIndex) {

	return (text[inIndex]);

    }


    /**
     * Method to set tmp values at the given index in the array.
     *
     * @param index  The index.
     */
    public void getTmp(int index) {

	// The saved tmp entry is written into the slot at index.
	year[index] = tmpYear;
	text[index] = new String(tmpText);	

    }

 
    /**
     * Method to interchange two movie values.
     *
     * @param leftindex    Left index in the array.
     * @param rightindex   Right index in the array.
     */
    public void interchange(int leftindex, int rightindex) {
 
	// These locals shadow the tmp fields, so swapping never disturbs a value saved by setTmp.
	int tmpYear;
	String tmpText;

	tmpYear = year[leftindex];
	year[leftindex] = year[rightindex];
	year[rightindex] = tmpYear;

	tmpText = new String(text[leftindex]);
	text[leftindex] = text[rightindex];
	text[rightindex] = tmpText;
    }


    /**
     * Method to store the values at the given index as tmp values.
     *
     * @param index  The index.
     */
    public void setTmp(int index) {

	tmpYear = year[index];
	tmpText = new String(text[index]);
    }
}
