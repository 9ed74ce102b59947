package jmdb.sortabletable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Header renderer of the sortable result tables: a button showing the column name, drawn pressed
 * while the mouse is down on it, with an arrow on the column the table is sorted by. Columns are
 * view indexes, as the header listener passes them.
 */
public class SortButtonRenderer extends JButton implements TableCellRenderer {
	public static final int NONE = 0;
	public static final int ASCENDING = 1;
	public static final int DESCENDING = 2;

	/**
	 * The column the mouse is down on; -1 means none.
	 */
	private int pushedColumn = -1;
	/**
	 * The column the table is sorted by (-1 none) and its ASCENDING or DESCENDING; every other
	 * column is NONE.
	 */
	private int sortedColumn = -1;
	private int sortedState = NONE;

	public SortButtonRenderer() {
		super();
		setMargin(new Insets(0, 0, 0, 0));
		setHorizontalTextPosition(LEFT);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		setText((value == null) ? "" : value.toString());
		if (table != null) {
			JTableHeader header = table.getTableHeader();
			if (header != null) {
				setFont(header.getFont());
			}
		}
		int columnState = getState(column);
		setIcon((columnState == NONE) ? null : new ArrowIcon(columnState == ASCENDING));
		boolean isPressed = (column == pushedColumn);
		getModel().setPressed(isPressed);
		getModel().setArmed(isPressed);
		return this;
	}

	public void setPressedColumn(int col) {
		pushedColumn = col;
	}

	/**
	 * The first selection of a column sorts it ascending, the next one descending and so on; every
	 * other column goes back to NONE.
	 */
	public void setSelectedColumn(int col) {
		if (col < 0) {
			return;
		}
		sortedState = (getState(col) == ASCENDING) ? DESCENDING : ASCENDING;
		sortedColumn = col;
	}

	public int getState(int col) {
		return (col == sortedColumn) ? sortedState : NONE;
	}

	/**
	 * A small triangle: pointing up for ascending, down for descending.
	 */
	private static class ArrowIcon implements Icon {
		private static final int SIZE = 8;
		private final boolean up;

		ArrowIcon(boolean up) {
			this.up = up;
		}

		public int getIconWidth() {
			return SIZE;
		}

		public int getIconHeight() {
			return SIZE;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			g.setColor(c.getForeground());
			int top = y + 1;
			int bottom = y + SIZE - 2;
			if (up) {
				g.fillPolygon(new int[] {x, x + SIZE / 2, x + SIZE}, new int[] {bottom, top, bottom}, 3);
			} else {
				g.fillPolygon(new int[] {x, x + SIZE / 2, x + SIZE}, new int[] {top, bottom, top}, 3);
			}
		}
	}
}
