package jmdb.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static jmdb.database.TestDatabase.query;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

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
		Class.forName(DataBaseConverter2.getCfgJdbcDriver());
		Connection c = DriverManager.getConnection(SQLWorkerDerby10131.getDerbyURL(url), "sa", "");
		Statement st = c.createStatement();
		int tables = 0;
		for (Method m : SQLWorkerAbstract.class.getDeclaredMethods()) {
			if (m.getName().startsWith("getSQLCreate") && m.getParameterTypes().length == 0) {
				st.execute((String) m.invoke(w));
				String insert = (String) SQLWorkerAbstract.class.getDeclaredMethod("getSQLInsertInto" + m.getName().substring(12)).invoke(w);
				// one value per column of the insert's column list, typed by its name
				String[] cols = insert.substring(insert.indexOf('(') + 1, insert.indexOf(')')).split(",");
				PreparedStatement ps = c.prepareStatement(insert);
				for (int i = 0; i < cols.length; i++) {
					String n = cols[i].trim();
					if (n.endsWith("id") && ! n.equals("imdbid") || n.equals("votes")) ps.setInt(i + 1, 1);
					else if (n.equals("releasedate")) ps.setDate(i + 1, java.sql.Date.valueOf("1999-03-31"));
					else if (n.equals("sex")) ps.setString(i + 1, "F");
					else ps.setString(i + 1, "x");
				}
				ps.execute();
				tables++;
			}
		}
		assertEquals(49, tables);
		st.execute(w.getSQLCreateIndex("movies", "title", 15));
		st.execute(w.getSQLCreateIndex("plots", "movieid", 0));
		assertTrue(query(c, w.getSQLMetaShowIndexes("movies")).contains("MOVIES_TITLE;"));
		assertEquals(49, query(c, w.getSQLMetaShowTables()).split(";").length);
		assertEquals("1;", query(c, w.getSQLCountMovies()));
		assertEquals("1;", query(c, w.getSQLCountActors()));
		assertEquals("1;", query(c, w.getSQLCountActors('F')));
		assertEquals("0;", query(c, w.getSQLCountActors('M')));
		assertEquals("1;", query(c, w.getSQLSelectLowestActressesID()));
		st.execute(w.getSQLDropTable("plots"));
		assertEquals(48, query(c, w.getSQLMetaShowTables()).split(";").length);
		c.close();
	}

	@Test
	public void importsMadeUpListsAndResumesOnTheMoviesInTheDatabase() throws Exception {
		String url = TestDatabase.useDerby(tmp.getRoot());
		TestDatabase.importDerbyLists(tmp.getRoot());
		Connection c = DriverManager.getConnection(url, "sa", "");
		assertEquals("1|\"Show\" (2005) {Pilot (#1.1)}|2005;2|A Movie (2001)|2001;3|Alien (1979)|1979;4|B Movie (1999)|1999;",
				query(c, "SELECT movieid, title, \"YEAR\" FROM movies ORDER BY movieid"));
		assertEquals("2|USA|12 March 2001|2001-03-12|null;4|Germany|1 March 1999|1999-03-01|(festival);",
				query(c, "SELECT movieid, country, imdbdate, releasedate, addition FROM releasedates WHERE movieid IN (2, 4) ORDER BY movieid"));
		assertEquals("2|Two friends meet.;", query(c, "SELECT movieid, plottext FROM plots"));
		assertEquals("1|Doe, John|M;2|Roe, Al|M;3|Poe, Ann|F;", query(c, "SELECT actorid, name, sex FROM actors ORDER BY actorid"));
		assertEquals("2|ALL|Ein Film (2001)|(Germany);", query(c, "SELECT movieid, language, title, addition FROM akatitles"));
		assertEquals("2|8.9|1234;", query(c, "SELECT movieid, rank, votes FROM ratings"));

		// a second import of one list reads the movies from the database
		TestDatabase.importLists(tmp.newFolder("second"), "genres", "8: THE GENRES LIST\n==================\n\nAlien (1979)\t\t\tHorror\n");
		assertEquals("3|Horror;", query(c, "SELECT movieid, genre FROM genres"));
		c.close();
	}
}
