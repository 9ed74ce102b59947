package jmdb.sortabletable;


/**
 * Sorts by reordering the model's index array; the row data itself is never moved.
 */
public class TableSorter2 {

	SortableTableModel2 model;
	
	public TableSorter2(SortableTableModel2 model) {
		this.model = model;
	}
	
	/**
	 * 
	 * @param col - column that we want to sort
	 * @param row1 - first row to compare
	 * @param row2 - second row to compare
	 * @return negative, zero or positive as row1 is less, equal or greater than row2
	 */
	public int compare(int col, int row1, int row2) {
		// get the values to compare
		Object o1 = model.getValueAt(row1, col);
		Object o2 = model.getValueAt(row2, col);
		// Nulls come before every value when ascending and after every value when descending.
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) { // Define null less than everything
			return -1;
		} else if (o2 == null) {
			return 1;
		}
		
		// Check data type and compare accordingly
		Class colClass = model.getColumnClass(col);
		// Column values are cast to the column's type, so a value of another type throws
		// ClassCastException.
		Class superClass = colClass.getSuperclass();
		if (superClass == Number.class) {
			return compare((Number)o1, (Number)o2);
		} else {
			if (colClass == String.class) {
				String s1 = (String)o1;
				String s2 = (String)o2;
				// Return lexiographical comparison
				return s1.compareTo(s2);
			} else {
				// Check the other data types
				if (colClass == java.util.Date.class) {
					return compare((java.util.Date) o1, (java.util.Date) o2);
				} else {
					if (colClass == Boolean.class) {
						return compare((Boolean)o1, (Boolean)o2);
					} else {
						// Check the other data types
						if (colClass == Integer.class) {
							return ((Integer) o1).compareTo((Integer)o2);
						} else {							
							// Otherwise compare the values as strings
							return ((String) o1).compareTo((String)o2);
						}
					}
				}
			}
		}
	}
	
	public int compare(Boolean a1, Boolean a2) {
		boolean b1 = a1.booleanValue();
		if (b1 == a2.booleanValue()) {
			return 0;
		}
		if (b1) { // Define false < true
			return 1;
		}
		return -1;
	}

	public int compare(Number a1, Number a2) {
		// Compared as doubles, so longs beyond 2^53 can compare equal, and NaN compares equal to
		// everything.
		double v1 = a1.doubleValue();
		double v2 = a2.doubleValue();
		if (v1 < v2) {
			return -1;
		} else if (v1 > v2) {
			return 1;
		} else {
			return 0;
		}
	}
	
	public int compare(java.util.Date a1, java.util.Date a2) {
		long m1 = a1.getTime();
		long m2 = a2.getTime();
		if (m1 < m2) {
			return -1;
		} else if (m1 > m2) {
			return 1;
		} else {
			return 0;
		}
	}
	
	/**
	 * 
	 * @param col - column that we want to sort on
	 * @param ascending - whether we are sorting ascending or descending
	 */
	public void sort(int col, boolean ascending) {
		int rowCount = model.getRowCount();
		// getIndexes keeps the current order when the row count is unchanged, so a sort starts
		// from the previous order. The loop is a selection sort: about n*n/2 comparisons, equal
		// rows may not keep their order, and zero or one row changes nothing.
		int[] indexes = model.getIndexes();
		// For each row then look for the lowest value in the column
		// if the value is lower than what was in the first position 
		// swap
		for (int i = 0; i < rowCount - 1; i++) {
			int k = i;
			for (int j = i+1; j < rowCount; j++) {
				if (ascending) {
					if (compare(col, j, k) < 0)
						k = j;
				} else {
					if (compare(col, j, k) > 0)
						k = j;
				}
			}
			// compare maps rows through this same array, so each swap is seen by the next pass.
			int iTemp = indexes[i];
			indexes[i] = indexes[k];
			indexes[k] = iTemp;
		}
	}
	
}
