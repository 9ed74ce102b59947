package jmdb.util;

/**
 * This class handles an array that has to be displayed in a menu.
 */
public class QuickNavArray implements SortableArray {

	/**
	 * Array with the menu items.
	 */
	private String[] menuItems = new String[100];

	/**
	 * Array with the positions of the document.
	 */
	private int[] textPositions = new int[100];

	/**
	 * Actual item count.
	 */
	private int itemCount = 0;

	/**
	 * Private tmp values for sorting.
	 */
	private int tmpTextPosition;
	private String tmpMenuItem;

	/**
	 * Add a new entry into the nav array.
	 */
	public void add(String menuItem, int textPosition) {
		// The arrays start with room for 100 entries and double when they are full.
		if (itemCount == menuItems.length) {
			menuItems = java.util.Arrays.copyOf(menuItems, itemCount * 2);
			textPositions = java.util.Arrays.copyOf(textPositions, itemCount * 2);
		}
		this.menuItems[itemCount] = menuItem;
		this.textPositions[itemCount] = textPosition;
		this.itemCount++;
	}

	/**
	 * @see jmdb.util.SortableArray.compare(int, int)
	 */
	public int compare(int ix, int iy) {
		return menuItems[ix].compareTo(menuItems[iy]);
	}

	/**
	 * @see jmdb.util.SortableArray.compareTmp(int)
	 */
	public int compareTmp(int i) {
		return tmpMenuItem.compareTo(menuItems[i]);
	}

	/**
	 * @see jmdb.util.SortableArray.copy(int, int)
	 */
	public void copy(int x, int y) {
		menuItems[y] = menuItems[x];
		textPositions[y] = textPositions[x];
	}

	/**
	 * This will return the position in the document that is requested by the given menu item.
	 */
	public int getPosition(String forMenuItem) {
		for (int d=0; d<itemCount; d++) {
			// Linear search with equals: case-sensitive, the first of duplicate items wins, and -1
			// means not found.
			if (menuItems[d].equals(forMenuItem)) return textPositions[d];
		}
		return -1;
	}

	/**
	 * This converts the array into string.
	 */
	public String getText() {
		String tmp = "";
		// Example: items "A", "B", "C" give "A - B - C"; no items give "".
		for (int d=0; d<itemCount; d++) tmp += (d == 0 ? menuItems[d] : (" - " + menuItems[d]));
		return tmp;
	}

	/**
	 * This returns the array.
	 */
	public String[] getTextArray() {
		String[] back = new String[itemCount];
		// A new array of exactly itemCount entries, so changing it does not touch this object.
		for (int d = 0; d < itemCount; d++) back[d] = menuItems[d];
		return back;
	}

	/**
	 * @see jmdb.util.SortableArray.getTmp(int)
	 */
	public void getTmp(int i) {
		// Both arrays are written together so each menu item keeps its text position.
		menuItems[i] = tmpMenuItem;
		textPositions[i] = tmpTextPosition;
	}

	/**
	 * @see jmdb.util.SortableArray.interchange(int, int)
	 */
	public void interchange(int ix, int iy) {
		String dummy = menuItems[ix];
		menuItems[ix] = menuItems[iy];
		menuItems[iy] = dummy;
		int dummy2 = textPositions[ix];
		textPositions[ix] = textPositions[iy];
		textPositions[iy] = dummy2;
	}

	/**
	 * @see jmdb.util.SortableArray.setTmp(int)
	 */
	public void setTmp(int i) {
		tmpMenuItem = menuItems[i];
		tmpTextPosition= textPositions[i];
	}

	/**
	 * @see jmdb.util.MovieArray.sort()
	 */
	public void sort(){
		// The sorter takes the last index; an empty array passes -1, which leaves both sort loops
		// idle.
		new SortableArrayHeapSorter().sort(this,itemCount-1);
	}
}
