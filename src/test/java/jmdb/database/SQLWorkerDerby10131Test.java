/*
 * Runs the Derby dialect on an embedded Derby database in the temporary folder. The first test
 * creates every table over a plain JDBC connection and checks the dialect's index, table-list,
 * count and drop statements. The second test lets the import thread read the lists from
 * TestDatabase and compares the table contents as "value|value;" strings built by
 * TestDatabase.query.
 */
package jmdb.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static jmdb.database.TestDatabase.query;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Derby dialect on an embedded Derby database in a temp folder: its tables and inserts, and
 * the import of made-up lists through the import thread.
 */
public class SQLWorkerDerby10131Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void everyTableTakesItsInsertAndTheStatusStatementsCountThem() throws Exception {
		SQLWorkerDerby10131 w = new SQLWorkerDerby10131();
		String url = TestDatabase.useDerby(tmp.getRoot());
		// useDerby has just stored the driver class name in the shared settings; loading that
		// class registers it with DriverManager.
		Class.forName(DataBaseConverter2.getCfgJdbcDriver());
		Connection c = DriverManager.getConnection(SQLWorkerDerby10131.getDerbyURL(url), "sa", "");
		Statement st = c.createStatement();
		List<String[]> pairs = ServerDialectTestBase.createInsertPairs(w);
		// One pair exists for each no-argument getSQLCreate method declared on SQLWorkerAbstract,
		// so there are 49 tables.
		assertEquals(49, pairs.size());
		for (String[] p : pairs) {
			st.execute(p[1]);
			// Each table gets exactly one sample row, which is why the counts below are 1.
			ServerDialectTestBase.insertSample(c, p[2]);
		}
		st.execute(w.getSQLCreateIndex("movies", "title", 15));
		st.execute(w.getSQLCreateIndex("plots", "movieid", 0));
		// Derby stores unquoted names in upper case, so the index shows up as MOVIES_TITLE, and
		// the ';' is the row separator of query.
		assertTrue(query(c, w.getSQLMetaShowIndexes("movies")).contains("MOVIES_TITLE;"));
		assertEquals(49, query(c, w.getSQLMetaShowTables()).split(";").length);
		assertEquals("1;", query(c, w.getSQLCountMovies()));
		assertEquals("1;", query(c, w.getSQLCountActors()));
		// insertSample bound "1" to sex, so counting with '1' finds the one actor and counting
		// with 'F' finds none.
		assertEquals("1;", query(c, w.getSQLCountActors('1')));
		assertEquals("0;", query(c, w.getSQLCountActors('F')));
		st.execute(w.getSQLDropTable("plots"));
		assertEquals(48, query(c, w.getSQLMetaShowTables()).split(";").length);
		c.close();
	}

	@Test
	public void importsMadeUpListsAndResumesOnTheMoviesInTheDatabase() throws Exception {
		String url = TestDatabase.useDerby(tmp.getRoot());
		TestDatabase.importDerbyLists(tmp.getRoot());
		Connection c = DriverManager.getConnection(url, "sa", "");
		// Movie ids follow the sorted order of the titles, not the list order. The quoted "Show"
		// sorts first and gets 1, then A Movie gets 2, Alien 3 and B Movie 4.
		assertEquals("1|\"Show\" (2005) {Pilot (#1.1)}|2005;2|A Movie (2001)|2001;3|Alien (1979)|1979;4|B Movie (1999)|1999;",
				query(c, "SELECT movieid, title, \"YEAR\" FROM movies ORDER BY movieid"));
		// The date text is kept as written in imdbdate and parsed into releasedate. A line without
		// an addition leaves addition null.
		assertEquals("2|USA|12 March 2001|2001-03-12|null;4|Germany|1 March 1999|1999-03-01|(festival);",
				query(c, "SELECT movieid, country, imdbdate, releasedate, addition FROM releasedates WHERE movieid IN (2, 4) ORDER BY movieid"));
		// The two PL lines are joined with a space into one plot text.
		assertEquals("2|Two friends meet.;", query(c, "SELECT movieid, plottext FROM plots"));
		// Actors and actresses share one table, and the expected sex follows the list each name
		// came from.
		assertEquals("1|Doe, John|M;2|Roe, Al|M;3|Poe, Ann|F;", query(c, "SELECT actorid, name, sex FROM actors ORDER BY actorid"));
		assertEquals("2|ALL|Ein Film (2001)|(Germany);", query(c, "SELECT movieid, language, title, addition FROM akatitles"));
		assertEquals("2|8.9|1234;", query(c, "SELECT movieid, rank, votes FROM ratings"));

		// a second import of one list reads the movies from the database
		TestDatabase.importLists(tmp.newFolder("second"), "genres", "8: THE GENRES LIST\n==================\n\nAlien (1979)\t\t\tHorror\n");
		// Alien keeps the id 3 from the first import. The single row shows that the two genres of
		// A Movie are gone after the second genres import.
		assertEquals("3|Horror;", query(c, "SELECT movieid, genre FROM genres"));
		c.close();
	}
}
