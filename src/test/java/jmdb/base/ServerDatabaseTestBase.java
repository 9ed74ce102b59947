/*
 * Each subclass hands in a server dialect test, and before every test the base drops the import
 * database, points the program at it, starts the main window and imports six small lists, so each
 * test sees a freshly created database. The tests then read the main window's status line, run
 * searches through result windows, read a movie's detail window and resume an import, all through
 * the static settings the program reads.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import javax.swing.JLabel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jmdb.database.DataBaseConverter2;
import jmdb.database.ServerDialectTestBase;
import jmdb.database.TestDatabase;

/**
 * Made-up lists imported into a database server (started by .ci/services, user jmdb/jmdb), then
 * the main window's status line, the searches and a movie's detail window, as the program runs
 * them. Skipped when the server cannot be reached, except under CI, which always starts it.
 */
public abstract class ServerDatabaseTestBase {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The server and dialect, as their dialect test reaches them. */
	private final ServerDialectTestBase server;

	/**
	 * The window started for the current test; the status line is read from it.
	 */
	private JMDBMain main;

	protected ServerDatabaseTestBase(ServerDialectTestBase server) {
		this.server = server;
	}

	/** The database is not there before the import: the import creates it through the control database. */
	@Before
	public void importLists() throws Exception {
		// Dropping it first makes every test begin with the import creating the database, so rows
		// from an earlier test never count.
		String db = "jmdbtest_import";
		server.dropDatabase(db);
		TestDatabase.use(server.worker().getClass().getSimpleName(), server.driver(), server.url(db), "jmdb", "jmdb");
		main = TestMain.start(tmp.getRoot());
		SearchWindow.cfgDisableTextSearch = false;

		TestDatabase.importLists(tmp.getRoot(), LISTS);
		// The status message is refreshed after the import so that the status line reflects the
		// imported rows.
		main.updateStatusMessage();
	}

	private static final String HEADER = "\n===============\n\nName\t\t\tTitles\n----\t\t\t------\n";
	/**
	 * Three titles, one of them an episode; Matrix Reloaded has two release dates and two cast
	 * members whose billing numbers reverse the order in which they appear in the lists.
	 */
	private static final String[] LISTS = {"movies", "MOVIES LIST\n===========\n\nMatrix Reloaded (2003)\t\t\t2003\nAlien (1979)\t\t\t1979\n"
				+ "\"Reloaded Stories\" (1989) {Pilot (#1.1)}\t1989\n",
			"release-dates", "RELEASE DATES LIST\n==================\n\nAlien (1979)\t\t\tUSA:25 May 1979\n"
				+ "Matrix Reloaded (2003)\t\t\tUSA:15 May 2003\nMatrix Reloaded (2003)\t\t\tGermany:22 May 2003\t(premiere)\n",
			"actors", "THE ACTORS LIST" + HEADER + "Reeves, Keanu\t\tMatrix Reloaded (2003)  [Neo]  <2>\n\n",
			"actresses", "THE ACTRESSES LIST" + HEADER + "Weaver, Sigourney\tAlien (1979)  [Ripley]\n\t\t\tMatrix Reloaded (2003)  [Cameo]  <1>\n\n",
			"ratings", "MOVIE RATINGS REPORT\n\nNew  Distribution  Votes  Rank  Title\n      0000000125     1234   8.9  Matrix Reloaded (2003)\n\n",
			"directors", "THE DIRECTORS LIST" + HEADER + "Wachowski, Lana\tMatrix Reloaded (2003)\n\n"};

	private String statusLine() {
		return TestMain.find(main, JLabel.class, "StatusMsg1").getText();
	}

	@Test
	public void importFillsTheStatusLine() throws Exception {
		String s = statusLine();
		assertTrue(s, s.indexOf("(7 ") != -1);          // movies, releasedates, ratings, actors, directors and their movies2...
		assertTrue(s, s.indexOf(", 3 ") != -1);         // movies
		// One actor and one actress were imported, counted by sex.
		assertTrue(s, s.indexOf("M=1") != -1 && s.indexOf("F=1") != -1);
		assertTrue(main.getTableExistenceChecker().isTableExistent("releasedates"));

		// With a wrong password the status update cannot reach the database and shows the
		// localized error text, prefixed with a space.
		DataBaseConverter2.setCfgPassword("wrong");
		main.updateStatusMessage();
		assertEquals(" " + java.util.ResourceBundle.getBundle("languages/MessagesBundle").getString("JMDB.label.status_error"), statusLine());
	}

	@Test
	public void wordActorAndReleaseDateSearches() throws Exception {
		// The episode "Reloaded Stories" is not found because the last argument leaves episodes
		// out; rows reads only the title column.
		assertEquals(Arrays.asList("Matrix Reloaded (2003)"),
			TestMain.rows(new SimpleResultWindow("reloaded", "Movies", ResultWindow.WORDSEARCH, false, false, false, false, false), 1));
		assertEquals(Arrays.asList("Weaver, Sigourney"),
			TestMain.rows(new SimpleResultWindow("weaver", "Actors", ResultWindow.WORDSEARCH, false, false, false, false, false), 1));
		// Patterns on both ends pick May 1979; the open range with country % returns Matrix
		// Reloaded once although it has two release dates.
		assertEquals(Arrays.asList("Alien (1979)"), TestMain.rows(new SimpleResultWindow("1979-05-%", "1979-05-%", "USA", "Releasedates", false, true), 1));
		assertEquals(Arrays.asList("Alien (1979)", "Matrix Reloaded (2003)"),
			TestMain.rows(new SimpleResultWindow("1979-01-01", "2003-12-31", "%", "Releasedates", false, true), 1));
	}

	@Test
	public void movieDetailWindowShowsDirectorsCastInBillingOrderAndReleaseDates() throws Exception {
		String text = TestMain.detailText("Movies", "Matrix Reloaded (2003)");
		assertTrue(text, text.contains("Directors:\nWachowski, Lana - \n"));
		// Weaver comes first by her billing number 1 although Reeves appears earlier in the lists.
		assertTrue(text, text.contains("Cast:\nWeaver, Sigourney - [Cameo]  <1>\nReeves, Keanu - [Neo]  <2>\n"));
		assertTrue(text, text.contains("Release dates:\nGermany: 22 May 2003 - (premiere)\nUSA: 15 May 2003\n"));
		assertTrue(text, text.contains("\n8.9 - 1234 - 0000000125\n"));
	}

	@Test
	public void resumeAtActressesLinksEachToHerMovies() throws Exception {
		// stopped during the actresses: their rows are gone, the ids they took are not handed out again
		Connection c = DriverManager.getConnection(server.url("jmdbtest_import"), "jmdb", "jmdb");
		try {
			// Links are deleted first, since their subquery finds the actresses only while their
			// actor rows still exist.
			c.createStatement().execute("DELETE FROM movies2actors WHERE actorid IN (SELECT actorid FROM actors WHERE sex='F')");
			c.createStatement().execute("DELETE FROM actors WHERE sex='F'");
			TestDatabase.resumeImport(tmp.getRoot(), "actresses", LISTS);
			assertEquals("Reeves, Keanu|Matrix Reloaded (2003);Weaver, Sigourney|Alien (1979);Weaver, Sigourney|Matrix Reloaded (2003);",
					TestDatabase.query(c, "SELECT name, title FROM actors INNER JOIN movies2actors ON actors.actorid=movies2actors.actorid "
							+ "INNER JOIN movies ON movies.movieid=movies2actors.movieid ORDER BY name, title"));
			// Reeves keeps his one link and Weaver gets two, so the resume adds nothing for the
			// actor rows left in place.
			assertEquals("3;", TestDatabase.query(c, "SELECT COUNT(*) FROM movies2actors"));
		} finally {
			c.close();
		}
	}
}
