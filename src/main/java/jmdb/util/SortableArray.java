package jmdb.util;

/**
 * An array that a SortableArraySorter can sort: the sorter compares and moves entries by index,
 * and holds one entry aside in a temporary place.
 */
public interface SortableArray {

	/**
	 * Compares the entries at i and j: less than 0, 0 or greater than 0.
	 */
	public int compare(int i, int j);

	/**
	 * Compares the temporary entry with the entry at i: less than 0, 0 or greater than 0.
	 */
	public int compareTmp(int i);

	/**
	 * Copies the entry at from to the index to.
	 */
	public void copy(int from, int to);

	/**
	 * Writes the temporary entry to the index i.
	 */
	public void getTmp(int i);

	/**
	 * Stores the entry at i as the temporary entry.
	 */
	public void setTmp(int i);

	/**
	 * Swaps the entries at i and j.
	 */
	public void interchange(int i, int j);
}
