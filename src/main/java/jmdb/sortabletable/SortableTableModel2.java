package jmdb.sortabletable;

import java.util.Hashtable;

import javax.swing.table.DefaultTableModel;

/**
 * 
 * Summary: To create a sortable table the user just supplies the class 
 * type of the data in each column.
 * 
 *
 */

public class SortableTableModel2 extends DefaultTableModel {
	/**
	 * Set only through setSortEnabled; sortByColumn does nothing while this is false.
	 */
	private boolean sortEnabled;
	/**
	 * Maps an Integer column number to "String", "Integer", "Date" or "Boolean"; setColumnClass is
	 * the only writer, so no other name is stored.
	 */
	private Hashtable columnClassType;
	/**
	 * Maps a sorted (view) row to the stored row. While null, rows are read and written unmapped.
	 */
	int[] indexes;
	TableSorter2 sorter;
	
	public SortableTableModel2() {
		super();
		columnClassType = new Hashtable();
	}
	
	/**
	 * Returns the class type for the given column
	 */
	public Class getColumnClass(int col) {
		// Precondition: setColumnClass has been called for col. Otherwise the lookup gives null
		// and the call below throws NullPointerException.
		String currTypeName = (String)columnClassType.get(new Integer(col));
		if (currTypeName.equalsIgnoreCase("String")) {
			return String.class;
		}
		if (currTypeName.equalsIgnoreCase("Integer")) {
			return Integer.class;
		}
		if (currTypeName.equalsIgnoreCase("Date")) {
			return java.util.Date.class;
		}
		if (currTypeName.equalsIgnoreCase("Boolean")) {
			return Boolean.class;
		}
		// defaults to a string
		return String.class;
	}
	
	/**
	 * Returns the indexes of the table
	 */
	public int[] getIndexes() {
		// When the row count differs from the kept array, for example after rows are added, the
		// map is reset to identity (3 rows give {0,1,2}) and any earlier sort order is lost.
		int tableRowCount = getRowCount();
		if (indexes != null && indexes.length == tableRowCount)	
			return indexes;
		indexes = new int[tableRowCount];
		for (int row = 0; row < tableRowCount; ++row)
			indexes[row] = row;
		return indexes;
	}

	/**
	 * 
	 * @param row - row that you want to get values for 
	 * @param col - column that you want to get value for
	 * @return the value at the sorted position of the row
	 */
	public Object getValueAt(int row, int col) {
		// row is a sorted position; getIndexes()[row] is the stored row behind it. After rows are
		// added or removed, getIndexes gives a map of the new row count.
		int rowToUse = row;
		if (indexes != null)
			rowToUse = getIndexes()[row];
		return super.getValueAt(rowToUse, col);
	}
	
	public boolean isCellEditable(int row, int col) {
		// The table never edits cells, so setValueAt is reached only from code.
		return false;
	}
	
	public boolean isSortEnabled() {
		return sortEnabled;
	}
	
	/**
	 * Change type for passed in column to new type
	 * @param col - column whose type is changed
	 * @param newTypeName - "String", "int", "Date" or "boolean"
	 */
	public void setColumnClass(int col, String newTypeName) {
		// Matching ignores case. "int" and "boolean" are stored as "Integer" and "Boolean"; any
		// other name is stored as "String".
		if (newTypeName.equalsIgnoreCase("String")) {
			columnClassType.put(new Integer(col), "String");
			return;
		}
		if (newTypeName.equalsIgnoreCase("int")) {
			columnClassType.put(new Integer(col), "Integer");
			return;
		}
		if (newTypeName.equalsIgnoreCase("Date")) {
			columnClassType.put(new Integer(col), "Date");
			return;
		}
		if (newTypeName.equalsIgnoreCase("boolean")) {
			columnClassType.put(new Integer(col), "Boolean");
			return;
		}
		// default - for now to String
		columnClassType.put(new Integer(col), "String");
	}

	public void setSortEnabled(boolean b) {
		sortEnabled = b;
	}
	
	/**
	 * 
	 * @param value - can be Integer, String, Date or Boolean
	 * @param row - row that you want to update
	 * @param col - column that you want to update
	 */
	public void setValueAt(Object value, int row, int col) {
		
		int rowToUse = row;
		if (indexes != null)
			rowToUse = getIndexes()[row];
		// Depending on which class we are dealing with then set the value
		Class colClass = getColumnClass(col);
		// Integer columns are recognised here because Integer's superclass is Number.
		Class superClass = colClass.getSuperclass();
		if (superClass == Number.class) {
			// The value's text is parsed, so "42" becomes 42. Text that is not an integer throws
			// NumberFormatException.
			Integer valueToSubmit = new Integer(value.toString());
			super.setValueAt(valueToSubmit, rowToUse, col);
			return;
		} else {
			if (colClass == String.class) {
				// value must be a String here, or the cast throws ClassCastException.
				String valueToSubmit = new String((String) value);
				super.setValueAt(valueToSubmit, rowToUse, col);
				return;
			} else {
				if (colClass == java.util.Date.class) {
					// A copy is stored, so later changes to the caller's Date do not change the
					// table.
					java.util.Date valueToSubmit = new java.util.Date(((java.util.Date) value).getTime());
					super.setValueAt(valueToSubmit, rowToUse, col);
					return;
				} else {
					if (colClass == Boolean.class) {
						// Only the text "true", in any case, gives true; any other text gives
						// false.
						Boolean valueToSubmit = new Boolean(value.toString());
						super.setValueAt(valueToSubmit, rowToUse, col);
						return;
					} else {
						String valueToSubmit = new String((String) value);
						super.setValueAt(valueToSubmit, rowToUse, col);
						return;
					}
				}
			}
		}
	}

	public void sortByColumn(int col, boolean ascending) {
		if (!isSortEnabled())
			return;
		// One sorter is made on first use and reused for later sorts.
		if (sorter == null)
			sorter = new TableSorter2(this);
		sorter.sort(col, ascending);
		// Listeners must be told, because every visible row may now show other data.
		fireTableDataChanged();
	}
}
