/*
 * Runs a server dialect against its server; each subclass supplies the worker, the driver, the
 * server URL and any URL options. controlConnection opens the dialect's control database.
 * createDatabase drops and recreates a named database there, then connects to that database
 * through url(). The first test creates every table and checks the metadata and count statements;
 * the second checks the regular-expression, limit, temporary-table and concat statements.
 * createInsertPairs and insertSample are also used by the Derby test.
 */
package jmdb.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;

/**
 * A server dialect on its server (started by .ci/services, user jmdb/jmdb): the database made
 * through the control database, every table and insert, and the searches' statements. Skipped
 * when the server cannot be reached, except under CI, which always starts it.
 */
public abstract class ServerDialectTestBase {

	static final String USER = "jmdb";
	static final String PASSWORD = "jmdb";

	public abstract SQLWorkerAbstract worker();
	public abstract String driver();
	/** The server URL without a database name, e.g. jdbc:mariadb://localhost:3306 */
	protected abstract String serverUrl();
	/** Appended to the database URL. */
	protected String urlOptions() {
		return "";
	}

	public String url(String databaseName) {
		return serverUrl() + "/" + databaseName + urlOptions();
	}

	/** Connects to the control database as JMDBMain does; skips when the server is away. */
	protected Connection controlConnection() throws Exception {
		Class.forName(driver());
		try {
			return DriverManager.getConnection(serverUrl() + "/" + worker().getSQLMetaControlDB(), USER, PASSWORD);
		} catch (SQLException e) {
			// Outside CI, a connection failure becomes an assumption failure, which JUnit reports
			// as a skipped test; assumeNoException always throws there. The rethrow is reached
			// only when CI is "true", so the test fails.
			if (! "true".equals(System.getenv("CI"))) Assume.assumeNoException(e);
			throw e;
		}
	}

	/** Drops the database through the control database if it is there. */
	public void dropDatabase(String databaseName) throws Exception {
		Connection c = controlConnection();
		Statement st = c.createStatement();
		// The database is dropped only if the list of databases holds its name, so a first run
		// with no database does not fail.
		if (listFirstColumn(st, worker().getSQLMetaShowDatabases()).contains(databaseName)) st.execute(worker().getSQLDropDatabase(databaseName));
		c.close();
	}

	/** Drops and creates a database through the control database, and connects to it. */
	protected Connection createDatabase(String databaseName) throws Exception {
		dropDatabase(databaseName);
		Connection c = controlConnection();
		Statement st = c.createStatement();
		st.execute(worker().getSQLCreateDatabase(databaseName));
		assertTrue(listFirstColumn(st, worker().getSQLMetaShowDatabases()).contains(databaseName));
		c.close();
		// The control connection is closed, and a new connection is opened to the database itself.
		return DriverManager.getConnection(url(databaseName), USER, PASSWORD);
	}

	static List<String> listFirstColumn(Statement st, String sql) throws SQLException {
		List<String> l = new ArrayList<String>();
		ResultSet rs = st.executeQuery(sql);
		while (rs.next()) l.add(rs.getString(1));
		rs.close();
		return l;
	}

	/** Every getSQLCreate.../getSQLInsertInto... pair of the dialect, by reflection. */
	static List<String[]> createInsertPairs(SQLWorkerAbstract w) throws Exception {
		List<String[]> l = new ArrayList<String[]>();
		// getDeclaredMethods returns the methods in no set order, so the pairs come in no fixed
		// order. Only no-argument creators count, which leaves out getSQLCreateIndex and
		// getSQLCreateDatabase, since both take arguments.
		for (Method m : SQLWorkerAbstract.class.getDeclaredMethods()) {
			if (m.getName().startsWith("getSQLCreate") && m.getParameterTypes().length == 0) {
				String kind = m.getName().substring("getSQLCreate".length());
				// If a creator has no matching getSQLInsertInto method, getDeclaredMethod throws
				// and the test fails.
				Method ins = SQLWorkerAbstract.class.getDeclaredMethod("getSQLInsertInto" + kind);
				// Each entry holds the table kind, its CREATE statement and its INSERT statement.
				l.add(new String[] {kind, (String) m.invoke(w), (String) ins.invoke(w)});
			}
		}
		return l;
	}

	/** Runs an insert with one value per column of its column list, typed by the column's name. */
	static void insertSample(Connection c, String insert) throws SQLException {
		// The column names are the text between the first '(' and the first ')', so the insert
		// must list its columns there; backquotes are stripped before splitting on commas.
		String cols = insert.substring(insert.indexOf('(') + 1, insert.indexOf(')'));
		String[] names = cols.replace("`", "").split(",");
		PreparedStatement ps = c.prepareStatement(insert);
		for (int i = 0; i < names.length; i++) {
			String n = names[i].trim();
			// && binds tighter than ||, so ints go to every name ending in "id" except imdbid, and
			// to votes. For example, movieid gets 1 while imdbid gets "x".
			if (n.endsWith("id") && ! n.equals("imdbid") || n.equals("votes")) ps.setInt(i + 1, 1);
			else if (n.equals("releasedate")) ps.setDate(i + 1, java.sql.Date.valueOf("1999-03-31"));
			else if (n.equals("language") && insert.contains("akatitles")) ps.setString(i + 1, "eng");
			else if (n.equals("sex") || n.equals("rank") || n.equals("distribution")) ps.setString(i + 1, "1");
			else ps.setString(i + 1, "x");
		}
		ps.execute();
		ps.close();
	}

	@Test
	public void databaseTablesInsertsIndexesAndStatusCounts() throws Exception {
		Connection c = createDatabase("jmdbtest_tables");
		Statement st = c.createStatement();
		List<String[]> pairs = createInsertPairs(worker());
		assertEquals(49, pairs.size());
		for (String[] p : pairs) {
			st.execute(p[1]);
			insertSample(c, p[2]);
		}
		// A second actors row makes the actor counts below 2 while movies stays at 1.
		insertSample(c, worker().getSQLInsertIntoActors());
		st.execute(worker().getSQLCreateIndex("movies", "title", 15));
		st.execute(worker().getSQLCreateIndex("movies2actors", "movieid", 0));
		if (worker().isSQLMetaTextSearchSupported()) st.execute(worker().getSQLCreateIndexFullText("movies", "title", null, null));
		// This server reports the index name in lower case, unlike Derby.
		assertTrue(listFirstColumn(st, worker().getSQLMetaShowIndexes("movies")).contains("movies_title"));

		List<String> tables = listFirstColumn(st, worker().getSQLMetaShowTables());
		assertEquals(49, tables.size());
		assertTrue(tables.contains("movies") && tables.contains("actors") && tables.contains("ratings"));
		assertEquals(Arrays.asList("1"), listFirstColumn(st, worker().getSQLCountMovies()));
		assertEquals(Arrays.asList("2"), listFirstColumn(st, worker().getSQLCountActors()));
		assertEquals(Arrays.asList("2"), listFirstColumn(st, worker().getSQLCountActors('1')));
		assertEquals(Arrays.asList("0"), listFirstColumn(st, worker().getSQLCountActors('F')));
		// Dropping one table must leave 48 in the table list.
		st.execute(worker().getSQLDropTable("trivia"));
		assertEquals(48, listFirstColumn(st, worker().getSQLMetaShowTables()).size());
		c.close();
	}

	/** The first column of a prepared query; values bound as strings, as JDBCAdapter does. */
	private static List<String> query(Connection c, String sql, String... values) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) ps.setString(i + 1, values[i]);
		List<String> l = new ArrayList<String>();
		ResultSet rs = ps.executeQuery();
		while (rs.next()) l.add(rs.getString(1));
		// Closing the statement also closes its result set.
		ps.close();
		return l;
	}

	@Test
	public void regExpLimitAndDetailWindowStatements() throws Exception {
		SQLWorkerAbstract w = worker();
		Connection c = createDatabase("jmdbtest_search");
		Statement st = c.createStatement();
		st.execute(w.getSQLCreateMovies());
		st.execute(w.getSQLCreateReleasedates());
		TestDatabase.insert(c, w.getSQLInsertIntoMovies(), "Matrix Reloaded (2003)", "2003", null);
		TestDatabase.insert(c, w.getSQLInsertIntoMovies(), "Alien (1979)", "1979", null);
		TestDatabase.insert(c, w.getSQLInsertIntoReleasedates(), 1, "USA", "15 May 2003", java.sql.Date.valueOf("2003-05-15"), "(premiere)");
		TestDatabase.insert(c, w.getSQLInsertIntoReleasedates(), 2, "USA", "25 May 1979", java.sql.Date.valueOf("1979-05-25"), null);

		// "^ALI" must match Alien, so the test expects the dialect's regular-expression operator
		// to ignore case.
		assertEquals(Arrays.asList("Alien (1979)"), query(c, "SELECT title FROM movies WHERE title " + w.getSQLMetaRegExp() + " ?", "^ALI"));
		st.execute(w.getSQLCreateTemporaryTableMovieAndReleasedates("tmpmovies"));
		// The selected columns must be in the temporary table's column order: title, movieid,
		// year.
		st.execute("INSERT INTO tmpmovies SELECT title, movieid, year FROM movies");
		// Sorted, the rows are Alien and Matrix Reloaded; getSQLMetaLimit(1, 1) must skip the
		// first row and return one.
		assertEquals(Arrays.asList("Matrix Reloaded (2003)"), query(c, "SELECT title FROM tmpmovies ORDER BY title " + w.getSQLMetaLimit(1, 1)));

		// the additions of a movie's detail window
		String addition = w.getSQLMetaNotNullValue(w.getSQLMetaConcat("' - '", "addition"), "''");
		// For (premiere) the concat gives " - (premiere)". For the null addition the concat is
		// null, and the not-null wrapper replaces it with the empty string.
		assertEquals(Arrays.asList(" - (premiere)", ""), query(c, "SELECT " + addition + " FROM releasedates ORDER BY movieid"));
		c.close();
	}
}
