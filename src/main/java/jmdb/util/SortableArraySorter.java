package jmdb.util;

/**
 * Sorts a SortableArray.
 */
public interface SortableArraySorter {

	/**
	 * Sorts the entries 0 to count of the array ascending.
	 * @param array the array to sort
	 * @param count the last index, not the number of entries
	 */
	public void sort(SortableArray array, int count);
}
