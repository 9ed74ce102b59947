/*
 * Writes a movie collection as a .def file, holding the column names separated by semicolons, and
 * a .data file, holding the rows. It opens the collection in a MovieCollectionWindow, whose
 * constructor starts the thread that fills the table, and checks the table and the search.
 * openCollection points the static collection path at the temporary folder and waits for the
 * thread before any check.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The window is built as the program builds it (its constructor starts the thread); no main
 * window is needed for filling the table or searching it.
 */
public class MovieCollectionWindowThreadTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static void write(File file, String text) throws IOException {
		FileWriter out = new FileWriter(file);
		out.write(text);
		out.close();
	}

	/**
	 * Writes name.def and name.data, sets the path with a trailing separator, and waits up to 10 s
	 * for the filling thread, which must have ended.
	 */
	private MovieCollectionWindow openCollection(String name, String def, String data) throws Exception {
		write(new File(folder.getRoot(), name + ".def"), def);
		write(new File(folder.getRoot(), name + ".data"), data);
		MovieCollectionWindow.cfgMovieCollectionPath = folder.getRoot().getPath() + File.separator;
		MovieCollectionWindow window = new MovieCollectionWindow(name);
		window.myThread.join(10000);
		assertFalse(window.myThread.isAlive());
		return window;
	}

	@Test
	public void threadFillsTableFromDefAndData() throws Exception {
		// The def line gives three columns. The data's comment line starting with '#' and its
		// blank line are expected to be skipped, leaving two rows.
		MovieCollectionWindow window = openCollection("Test", "Title;Year;Notes\n",
			"# a comment;with;fields\n\nAlien (1979);1979;<html>one<br>two<br>three</html>\nHeat (1995)\n");
		JTable table = TestMain.find(window.getContentPane(), JTable.class);
		assertEquals(3, table.getColumnCount());
		assertEquals("Year", table.getColumnName(1));
		assertEquals(2, table.getRowCount());
		assertEquals("Alien (1979)", table.getValueAt(0, 0));
		assertEquals("1979", table.getValueAt(0, 1));
		assertEquals("Heat (1995)", table.getValueAt(1, 0));
		// Heat has only a title, so its missing fields are expected as empty strings.
		assertEquals("", table.getValueAt(1, 2));
		assertFalse(table.isCellEditable(0, 0));
		// The HTML cell has two <br> tags, three lines in all, which is the expected maximum line
		// count.
		assertEquals(3, window.getMaxLineCount());
		assertTrue(TestMain.find(window.getContentPane(), JCheckBox.class).isEnabled());
		assertTrue(TestMain.find(window.getContentPane(), JTextField.class).isVisible());
		assertFalse(TestMain.find(window.getContentPane(), JProgressBar.class).isVisible());
		// Once filled, the thread selects row 0.
		assertEquals(0, table.getSelectedRow());
		assertTrue(window.isVisible());
	}

	/**
	 * The timeout turns a search that never ends into a failure.
	 */
	@Test(timeout = 10000)
	public void searchForMissingTextEnds() throws Exception {
		MovieCollectionWindow window = openCollection("Bookmarks", "Title;Title;Date\n",
			"Alien (1979);Alien (1979);2024-01-02 10:00\nHeat (1995);Heat (1995);2024-01-03 11:00\n");
		JTable table = TestMain.find(window.getContentPane(), JTable.class);
		JTextField search = TestMain.find(window.getContentPane(), JTextField.class);
		// Row 0 is selected by the thread, with no column.
		search.setText("not in any cell");
		// Searches with row 0 selected and then with cell (1,0) selected; both searches for
		// missing text must return.
		window.startSearch();
		table.changeSelection(1, 0, false, false);
		window.startSearch();
		// The test expects the match at (1,1), though (1,0) holds the same text, so the search
		// starts after the selected cell and ignores case.
		search.setText("heat");
		window.startSearch();
		assertEquals(1, table.getSelectedRow());
		assertEquals(1, table.getSelectedColumn());
	}
}
