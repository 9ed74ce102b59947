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
	static Class stringClass;
	static Class integerClass;
	static Class dateClass;
	static Class booleanClass;
	static Class numberClass;
	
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
				// Each Class is looked up once and kept in a static field shared by all instances.
				Class cl = stringClass;
			if (cl == null) {
				try {
					cl = Class.forName("java.lang.String");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				stringClass = cl;
			}
			return cl;
		}
		if (currTypeName.equalsIgnoreCase("Integer")) {
			Class cl = integerClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.Integer");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			integerClass = cl;
		}
		return cl;
		}
		if (currTypeName.equalsIgnoreCase("Date")) {
			Class cl = dateClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.util.Date");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			dateClass = cl;
		}
		return cl;
		}
		if (currTypeName.equalsIgnoreCase("Boolean")) {
			Class cl = booleanClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.Boolean");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			booleanClass = cl;
		}
		return cl;
		}
		// defaults to a string
		Class cl = stringClass;
			if (cl == null) {
				try {
					cl = Class.forName("java.lang.String");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			stringClass = cl;
			}
			return cl;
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
		Class cl = numberClass;
		if (cl == null) {
			try {
				cl = Class.forName("java.lang.Number");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			numberClass = cl;
		}
		if (superClass == cl) {
			// The value's text is parsed, so "42" becomes 42. Text that is not an integer throws
			// NumberFormatException.
			Integer valueToSubmit = new Integer(((Object) value).toString());
			super.setValueAt(valueToSubmit, rowToUse, col);
			return;
		} else {
			cl = stringClass;
			if (cl ==  null) {
				try {
					cl = Class.forName("java.lang.String");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				stringClass = cl;
			}
			if (colClass == cl) {
				// value must be a String here, or the cast throws ClassCastException.
				String valueToSubmit = new String((String) value);
				super.setValueAt(valueToSubmit, rowToUse, col);
				return;
			} else {
				cl = dateClass;
				if (cl == null) {
					try {
						cl = Class.forName("java.util.Date");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					dateClass = cl;
				}
				if (colClass == cl) {
					// A copy is stored, so later changes to the caller's Date do not change the
					// table.
					java.util.Date valueToSubmit = new java.util.Date(((java.util.Date) value).getTime());
					super.setValueAt(valueToSubmit, rowToUse, col);
					return;
				} else {
					cl = booleanClass;
					if (cl == null) {
						try {
							cl = Class.forName("java.lang.Boolean");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						booleanClass = cl;
					}
					if (colClass == cl) {
						// Only the text "true", in any case, gives true; any other text gives
						// false.
						Boolean valueToSubmit = new Boolean(((Object) value).toString());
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
