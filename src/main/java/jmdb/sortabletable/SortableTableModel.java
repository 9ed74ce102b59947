package jmdb.sortabletable;

/**
 * The sortable table model of the result windows; the model itself is SortableTableModel2.
 */
public class SortableTableModel extends SortableTableModel2 {
}
