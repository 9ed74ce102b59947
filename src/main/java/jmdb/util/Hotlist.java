package jmdb.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import jmdb.base.JMDBMain;

/** Counts the items added to count. Helps to create a
 * list of the most popular items for a user.
 */
public class Hotlist implements SortableArray {
	private int roundedQueuePos = -1;
	/**
	 * items and itemCounts are parallel arrays, so the sort callbacks must always move both
	 * together.
	 */
	private Object[] items;
	private Object[] roundedQueue;
	private int[] itemCounts;
	private int tmpItemCount;
	private Object tmpItem;

	private int roundedQueueCount = 0;
	
	/** Creates a Hotlist with the given maximum size.
	 * The maximum number of remebered items is limmited
	 * by the size-parameter.
	 * 
	 * @param size The maximum number of remembered items
	 */
	public  Hotlist(int size) {
		roundedQueue = new Object[size];
		items = new Object[size];
		itemCounts = new int[size];
	}
	
	/** Creates a Hotlist with the given maximum size and loads the last history from the
	 * given file.
	 * The maximum number of remebered items is limmited
	 * by the size-parameter.
	 * 
	 * @param size The maximum number of remembered items.
	 * @param fileName The filename to read from.
	 */
	public Hotlist(int size,String fileName) {
		this(size);
		try {
			String line;
			BufferedReader bufreader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
			while(bufreader.ready()){
				line = bufreader.readLine();
				if(line != null && line.length() > 0) {
					// Lines are counted in file order, so a file longer than size keeps only its
					// last size lines, as saveToFile wrote them.
					count(line);
				}
			}
			bufreader.close();
		} catch (FileNotFoundException e) {
			System.out.println("FileNotFoundException in jmdb.util.Hotlist.Hotlist(): "+e);
		} catch (IOException e) {
			System.out.println("IOException in jmdb.util.Hotlist.Hotlist(): "+e);
		}
	}
	
	/* (non-Javadoc)
	 * @see jmdb.util.SortableArray#compare(int, int)
	 */
	public int compare(int i, int j) {
		// The order is reversed (j minus i), which puts higher counts first. Counts never exceed
		// size, so the subtraction cannot overflow.
		return itemCounts[j] - itemCounts[i];
	}

	/* (non-Javadoc)
	 * @see jmdb.util.SortableArray#compareTmp(int)
	 */
	public int compareTmp(int i) {
		return itemCounts[i]-tmpItemCount;
	}

	/* (non-Javadoc)
	 * @see jmdb.util.SortableArray#copy(int, int)
	 */
	public void copy(int i, int j) {
		itemCounts[j] = itemCounts[i];
		items[j] = items[i];
	}

	/** Adds an item to the hotlist. Should be added whenever the user used
	 * the referenced item to help track which items where used.
	 * 
	 * @param item The item that should be counted.
	 */
	public void count(Object item) {
		// Wraps around: with size 15 the 16th count goes to slot 0 and replaces the oldest entry.
		roundedQueuePos = (roundedQueuePos+1)%roundedQueue.length;
		roundedQueue[roundedQueuePos] = item;
		if(roundedQueueCount < roundedQueue.length) {roundedQueueCount++;}
	}
		
	/** Returns an Array with the <b>maximum number of items</b> given by the
	 * max-parameter. The Hotlist tries to return the items with the highest
	 * number of occurences, sorted by their count.
	 * 
	 * @param max The maximum number of items that should be returned
	 * @return An Array of objects. Empty if the hotlist is currently empty
	 */
	public Object[] getHotlist(int max) {
		
		int minPos;

		int i;
		// Cleared first so entries from a previous call neither match below nor get sorted.
		for(i=0;i<items.length;i++) {
			items[i] = null;
			itemCounts[i] = 0;
		}
		
		int itemCount=0;
		for(i=0;i<roundedQueueCount;i++) {
			// Linear search over the distinct items found so far. count must never be given null,
			// since equals is called on each stored item.
			for(minPos=0;minPos<itemCount && !roundedQueue[i].equals(items[minPos]);minPos++ ) {
			}
			// If the search ran off the end, minPos equals itemCount, which is at most i, so the
			// index stays in range and that slot is still null from the clearing above.
			if(roundedQueue[i].equals(items[minPos])) {
				itemCounts[minPos]++;
			} else {
				items[itemCount] = roundedQueue[i];
				itemCounts[itemCount]=1;
				itemCount++;
			}
		}
		SortableArrayHeapSorter sas = new SortableArrayHeapSorter();
		sas.sort(this,itemCount-1);
		// max must not be negative; a max above the number of distinct items returns just those.
		int returnSize = Math.min(itemCount,max);
		Object[] returnArray = new Object[returnSize];
		for(i=0;i<returnSize;i++) {
			returnArray[i] = items[i];
		}
		return returnArray;
	}
	
	/** Not API
	 *
	 */
	public void getTmp(int i) {
		itemCounts[i] = tmpItemCount;
		items[i] = tmpItem;
	}
	
	
	
	/* (non-Javadoc)
	 * @see jmdb.util.SortableArray#interchange(int, int)
	 */
	public void interchange(int i, int j) {
		int tmpCount;
		Object tmpObject;
		
		tmpCount = itemCounts[i];
		itemCounts[i] = itemCounts[j];
		itemCounts[j] = tmpCount;

		tmpObject = items[i];
		items[i] = items[j];
		items[j] = tmpObject;
	}
	
	/** For testing
	 * 
	 * @param args
	 */
	public static void main(String args[]) {
		
		String a ="1 times added";
		String b ="2 times added";
		String c ="3 times added";
		String d ="4 times added";
		String e ="5 times added";
		
		System.out.println("10 element roundedQuenu");
		Hotlist hotl = new Hotlist(15);
		System.out.println("adding in this order: (34554) 3513424552");
		System.out.println("the first 5 values arent in the buffer at the end");
		hotl.count(c);
		hotl.count(d);
		hotl.count(e);
		hotl.count(e);
		hotl.count(d);
		hotl.count(c);
		hotl.count(e);
		hotl.count(a);
		hotl.count(c);
		hotl.count(d);
		hotl.count(b);
		hotl.count(d);
		hotl.count(e);
		hotl.count(e);
		hotl.count(b);
		for(int i = 1;i<=10;i++) {
			Object[] result = hotl.getHotlist(i);
			int j = result.length;
			System.out.print(j+" items returned by hotlist, the "+i+" most used elements are ");
			for (int k = 0; k < j; k++) {
				System.out.print(" "+ (String)result[k]);
			}
			System.out.println();
		}
		System.out.println("End");
	}
	
	/** Saves the current hotlist into a file as \n-seperated lines.
	 * oldest entrys first.
	 * 
	 * @param filename The filename to save to
	 */
	public void saveToFile(String filename) {
		try {
			BufferedWriter bufwriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filename)));
			int j;
			// Walks from oldest to newest, and i may start negative. Example with 15 slots, pos 3
			// and count 15: i runs from -11 to 3, giving slots 4..14 then 0..3.
			for(int i = 1+roundedQueuePos-roundedQueueCount;i<=roundedQueuePos;i++) {
				j = (i+roundedQueue.length) % roundedQueue.length;
				// Only String items can be saved; any other type throws ClassCastException, which
				// is not caught here.
				bufwriter.write((String) roundedQueue[j]);
				bufwriter.newLine();
			}
			bufwriter.flush();
			bufwriter.close();
			JMDBMain.myJMDBMain.log("Hotlist file "+filename+" successfully written.");
		} catch (FileNotFoundException e) {
			System.out.println("FileNotFoundException in jmdb.util.Hotlist.saveToFile(): "+e);
		} catch (IOException e) {
			System.out.println("IOException in jmdb.util.Hotlist.saveToFile(): "+e);
		}		
	}
	
	/** Not API
	 *
	 */
	public void setTmp(int i) {
		tmpItemCount = itemCounts[i];
		tmpItem = items[i];
	}

}
