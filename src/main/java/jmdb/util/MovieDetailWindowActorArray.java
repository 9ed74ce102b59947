package jmdb.util;

/**
 * A fast actor array.
 */
public class MovieDetailWindowActorArray implements SortableArray {
 
	// Object location
	private int maxCount;					// Maximum count of actors
	private int count;						// Count of actors
	private String text[];					// This is the text (name [alias] - movie)
	private int pos[];						// Credit position
	
	// Temporary arrays
	private int tmpPos;						// Credit position
	private String tmpText;					// Text (the same as the other text array)
	
	// Construktor
	public MovieDetailWindowActorArray(int maxCount) {
		pos=new int[maxCount];
		text=new String[maxCount];
		this.maxCount=maxCount;
		count=0;
	}
	
	/**
   * This adds a new actor.
	 * It looks for the credit number too if available.
   * @param actorName Name of the actor.
   * @param movieName Name of the movie.
   */	
	public void add(String actorName, String movieName){
		// Actors beyond maxCount are dropped without notice.
		if(count<maxCount) {
 
			// Add movie
			text[count]=actorName+" - "+movieName;
			// Integer.MAX_VALUE marks "no credit position", so such entries sort after every
			// numbered one.
			pos[count]=Integer.MAX_VALUE;
			
			// Look for the credit position
			int i=movieName.lastIndexOf('<');
			int j=movieName.indexOf('>');
			// The text between the last '<' and the first '>' must be at least one character long.
			// Example: "Movie (1999)  <12>" gives position 12. A non-numeric value keeps
			// MAX_VALUE.
			if((i!=-1)&&(j!=-1)&&(i<(j-1))) {
				try {
					pos[count]=(new Integer(movieName.substring(i+1,j))).intValue();
				}
				catch(NumberFormatException ex) {
					System.out.println("NumberFormatExpection in jmdb.util.MovieDetailWindowActorArray.add(): "+ex);
				}
			}
			
			count+=1;
		}
	}

	public void check(){
		for(int i=0; i<count; i++){
			System.out.println("ENTRY "+i+": "+text[i]+" POS: "+pos[i]);
		}
	}

	/**
	 * Compares two entries by their position values, then by their text.
	 * @see jmdb.util.SortableArray#compare(int, int)
	 */
	public int compare(int x, int y) {
		// Ordered by credit position first; ties are broken by the text.
		if(pos[x]!=pos[y]) return pos[x]-pos[y];
		return text[x].compareTo(text[y]);
	}
	
	/**
	 * @see jmdb.util.SortableArray#compareTmp(int)
	 */
	public int compareTmp(int i) {
		if(tmpPos!=pos[i]) return tmpPos-pos[i];
		return tmpText.compareTo(text[i]);
	}

	/**
	 * @see jmdb.util.SortableArray#copy(int, int)
	 */
	public void copy(int x, int y) {
		pos[y]=pos[x];
		text[y]=text[x];
	}
	
	/**
	 * This returns the count of actors.
	 * @return Count of actors
	 */
	public int getCount(){
		return count;
	}

	/**
	 * This returns the combination of actors and movies.
	 * @param i Index in array
	 * @return Actor and movie combination
	 */
	public String getText(int i){
		return text[i];
	}
				
	/**
	 * @see jmdb.util.SortableArray#getTmp(int)
	 */
	public void getTmp(int x) {
		pos[x]=tmpPos;
		text[x]=new String(tmpText);
	}
	
	/**
	 * @see jmdb.util.SortableArray#interchange(int, int)
	 */
	public void interchange(int x, int y) {
		int tmpP=pos[x];
		pos[x]=pos[y];
		pos[y]=tmpP;
		String tmpS=new String(text[x]);
		text[x]=text[y];
		text[y]=tmpS;
	}
	
	/**
	 * @see jmdb.util.SortableArray#setTmp(int)
	 */
	public void setTmp(int i) {
		this.tmpPos = pos[i];
		this.tmpText = new String(text[i]);
	}
	
}
