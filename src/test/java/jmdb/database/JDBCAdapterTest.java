/*
 * Tests JDBCAdapter against an HSQLDB file database that is new for each test, because the JUnit
 * temporary folder differs per test. Setup connects and creates a two-column movies table. Each
 * test runs statements through the adapter and then reads the adapter's public resultSet field
 * directly. Teardown shuts the database down and then closes the adapter.
 */
package jmdb.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JDBCAdapterTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private JDBCAdapter adapter;

	@Before
	public void open() throws Exception {
		// The database file lies under the temporary folder, so no rows carry over from one test
		// to the next; user "sa" has an empty password.
		adapter = new JDBCAdapter("jdbc:hsqldb:file:" + tmp.getRoot() + "/db", "org.hsqldb.jdbcDriver", "sa", "");
		assertTrue(adapter.isConnection());
		adapter.executeCommand("CREATE TABLE movies (movieid INTEGER, title VARCHAR(100))");
	}

	@After
	public void close() {
		// SHUTDOWN has to go through the still-open connection, so it runs before closedb.
		adapter.executeCommand("SHUTDOWN");
		adapter.closedb();
	}

	@Test
	public void bindsStringsAndIntsInCommandsAndQueries() throws Exception {
		// DetailWindow2Thread passes {title}/{0} and {null}/{movieid}
		adapter.executePreparedCommand("INSERT INTO movies VALUES (?, ?)", new String[] {null, "Alien"}, new int[] {7, 0});
		// With a null int array the test expects every value to be bound from the string array;
		// the INTEGER column receives "8" as 8, which the query below reads back.
		adapter.executePreparedCommand("INSERT INTO movies VALUES (?, ?)", new String[] {"8", "Brazil"}, null);

		adapter.executePreparedQuery("SELECT movieid FROM movies WHERE title = ?", new String[] {"Brazil"}, null);
		assertTrue(adapter.resultSet.next());
		assertEquals(8, adapter.resultSet.getInt(1));

		// A null string in slot 0 makes the int in slot 0 the bound value, so movieid = 7 finds
		// Alien.
		adapter.executePreparedQuery("SELECT title FROM movies WHERE movieid = ?", new String[] {null}, new int[] {7});
		assertTrue(adapter.resultSet.next());
		assertEquals("Alien", adapter.resultSet.getString(1));
		assertFalse(adapter.resultSet.next());
		// After next() returns false, the test moves back before the first row, so it expects the
		// result set to be scrollable.
		adapter.resultSet.beforeFirst();
		assertTrue(adapter.resultSet.next());

		adapter.executeQuery("SELECT title FROM movies ORDER BY title");
		assertTrue(adapter.resultSet.next());
		assertEquals("Alien", adapter.resultSet.getString(1));
		assertTrue(adapter.resultSet.next());
		assertEquals("Brazil", adapter.resultSet.getString(1));
	}

	@Test
	public void failingStatementIsReportedNotThrownAndLeavesNoStaleRows() throws Exception {
		adapter.executeCommand("INSERT INTO movies VALUES (1, 'Alien')");
		// This leaves a one-row result set in the adapter, which the failing query below must
		// replace.
		adapter.executeQuery("SELECT title FROM movies");

		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			// This must not throw; next() returning false shows that resultSet no longer holds the
			// Alien row read just before.
			adapter.executeQuery("SELECT title FROM no_such_table");
			assertFalse(adapter.resultSet.next());
			adapter.executePreparedQuery("SELECT title FROM no_such_table WHERE movieid = ?", new String[] {null}, new int[] {1});
			assertFalse(adapter.resultSet.next());
			adapter.executePreparedCommand("INSERT INTO no_such_table VALUES (?)", new String[] {"x"}, null);
		} finally {
			// System.out is restored in finally so that output after this test prints normally
			// even when an assertion fails.
			System.setOut(out);
		}
		// The error reports go to System.out and must name the missing table; the captured text is
		// the assertion message.
		assertTrue(captured.toString(), captured.toString().contains("no_such_table"));
		assertTrue(adapter.isConnection());
	}
}
