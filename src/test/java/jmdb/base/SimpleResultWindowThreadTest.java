/*
 * Builds one HSQLDB database for the whole class from the dialect's own statements, then drives
 * the movie, person and release-date searches through result windows, comparing each result row as
 * its first five cells joined by "|". A nested subclass of the HSQLDB dialect reaches its
 * protected CREATE and INSERT statements; the class setup fills the tables, starts the main window
 * on the same folder and switches on the director, actor and sorting settings the expected rows
 * rely on. A last test sorts by clicking the year header.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;
import static jmdb.database.TestDatabase.insert;

import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jmdb.database.SQLWorkerHSQLDB180x;
import jmdb.database.TestDatabase;

/**
 * Runs the searches of SimpleResultWindowThread on a small HSQLDB database built with the
 * dialect's own CREATE and INSERT statements.
 */
public class SimpleResultWindowThreadTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	/** Builds the tables and rows with the dialect's protected statements, reached from a subclass. */
	static class Schema extends SQLWorkerHSQLDB180x {
		/**
		 * Tables are created before any insert; movies, actors, directors and producers get ids 1,
		 * 2, ... in insert order, which the link rows below use.
		 */
		void fill(Connection c) throws Exception {
			Statement st = c.createStatement();
			for (String sql : new String[] {getSQLCreateMovies(), getSQLCreateAKATitles(), getSQLCreateRatings(), getSQLCreateReleasedates(),
				getSQLCreateActors(), getSQLCreateAKANames(), getSQLCreateMovies2Actors(), getSQLCreateDirectors(),
				getSQLCreateMovies2Directors(), getSQLCreateProducers(), getSQLCreateMovies2Producers()}) st.execute(sql);
			insert(c, getSQLInsertIntoMovies(), "Alien (1979)", "1979", null);                // 1
			insert(c, getSQLInsertIntoMovies(), "Aliens (1986)", "1986", null);               // 2
			insert(c, getSQLInsertIntoMovies(), "\"Alien Files\" (1989) {Pilot (#1.1)}", "1989", null); // 3, an episode
			insert(c, getSQLInsertIntoMovies(), "Das Boot (1981)", "1981", null);             // 4
			// The English AKA title is the only way a search for "boat" can reach Das Boot.
			insert(c, getSQLInsertIntoAKATitles(), 4, "eng", "The Boat (1981)", null);
			// Only Alien gets a rating, so Aliens shows null in the rating cell.
			insert(c, getSQLInsertIntoRatings(), 1, "8.4", 1200, "0000012211");
			insert(c, getSQLInsertIntoActors(), "Weaver, Sigourney", "F");                     // 1
			insert(c, getSQLInsertIntoActors(), "Holm, Ian", "M");                             // 2
			insert(c, getSQLInsertIntoAKANames(), "Weaver, Sigourney", "Weaver, Susan", null);
			insert(c, getSQLInsertIntoMovies2Actors(), 1, 1, "Ripley");
			insert(c, getSQLInsertIntoMovies2Actors(), 1, 2, "Ash");
			insert(c, getSQLInsertIntoMovies2Actors(), 2, 1, "Ripley");
			insert(c, getSQLInsertIntoDirectors(), "Scott, Ridley");
			insert(c, getSQLInsertIntoDirectors(), "Cameron, James");
			insert(c, getSQLInsertIntoMovies2Directors(), 1, 1, null);
			insert(c, getSQLInsertIntoMovies2Directors(), 2, 2, null);
			insert(c, getSQLInsertIntoProducers(), "Carroll, Gordon");
			insert(c, getSQLInsertIntoMovies2Producers(), 1, 1, null);
			// One release date per film and none for the episode, three in all, which the "%-%-%"
			// search counts.
			insert(c, getSQLInsertIntoReleasedates(), 1, "USA", "25 May 1979", java.sql.Date.valueOf("1979-05-25"), null);
			insert(c, getSQLInsertIntoReleasedates(), 2, "USA", "18 July 1986", java.sql.Date.valueOf("1986-07-18"), null);
			insert(c, getSQLInsertIntoReleasedates(), 4, "West Germany", "17 September 1981", java.sql.Date.valueOf("1981-09-17"), null);
		}
	}

	@BeforeClass
	public static void buildDatabase() throws Exception {
		// Loads the HSQLDB JDBC driver before the first connection; the URL comes from
		// TestDatabase.useHsqldb on the class's temp folder.
		Class.forName("org.hsqldb.jdbcDriver");
		Connection c = DriverManager.getConnection(TestDatabase.useHsqldb(tmp.getRoot()), "sa", "");
		new Schema().fill(c);
		// The connection is closed before the main window starts on the same folder.
		c.close();
		TestMain.start(tmp.getRoot());
		// Without the director and actor columns the fourth and fifth cells the tests expect would
		// be missing.
		SimpleResultWindow.cfgMovieDirectorsColumn = true;
		SimpleResultWindow.cfgMovieActorsColumn = true;
		SimpleResultWindow.cfgAutoSort = true;
		SearchWindow.cfgDisableTextSearch = false;
	}

	private static JTable table(SimpleResultWindow w) {
		return TestMain.find(w, JTable.class);
	}

	/** Each row as "cell|cell|...". */
	private static List<String> rows(SimpleResultWindow w) throws Exception {
		// Five cells: title, year, rating, directors and actors.
		return TestMain.rows(w, 5);
	}

	private static List<String> movies(String exp, int type, boolean quick, boolean aka, boolean episodes) throws Exception {
		return rows(new SimpleResultWindow(exp, "Movies", type, quick, false, false, aka, episodes));
	}

	private static List<String> names(String exp, String category, boolean aka) throws Exception {
		return rows(new SimpleResultWindow(exp, category, ResultWindow.WORDSEARCH, false, false, false, aka, false));
	}

	private static List<String> released(String from, String to, String country) throws Exception {
		return rows(new SimpleResultWindow(from, to, country, "Releasedates", false, true));
	}

	@Test
	public void movieWordSearchFillsYearRatingDirectorsActors() throws Exception {
		// The rating shows as rank and votes; the actors of a film are joined by "; " in name
		// order, Holm before Weaver.
		assertEquals(Arrays.asList("Alien (1979)|1979|8.4 (1200)|Scott, Ridley|Holm, Ian; Weaver, Sigourney",
			"Aliens (1986)|1986|null|Cameron, James|Weaver, Sigourney"),
			movies("alien", ResultWindow.WORDSEARCH, false, false, false));
		// With episodes included the "Alien Files" episode makes three.
		assertEquals(3, movies("alien", ResultWindow.WORDSEARCH, false, false, true).size());
		// Every word must match: "al" fits both films but "ens" only Aliens.
		assertEquals(Arrays.asList("Aliens (1986)|1986|null|Cameron, James|Weaver, Sigourney"),
			movies("al ens", ResultWindow.WORDSEARCH, false, false, false));
	}

	@Test
	public void akaTitlesAreSearchedOnlyWhenAsked() throws Exception {
		// Even with episodes included, "boat" finds nothing while AKA titles are off.
		assertEquals(0, movies("boat", ResultWindow.WORDSEARCH, false, false, true).size());
		assertEquals(1, movies("boat", ResultWindow.WORDSEARCH, false, true, false).size());
		// The quick search finds the AKA title without the AKA flag.
		assertEquals(1, movies("boat", ResultWindow.WORDSEARCH, true, false, true).size());
		assertEquals(1, movies("Boat", ResultWindow.WHOLESTRINGSEARCH, false, true, false).size());
		// Whole-string "Alien" matches Alien and Aliens, the episode being left out.
		assertEquals(2, movies("Alien", ResultWindow.WHOLESTRINGSEARCH, false, false, false).size());
		// HSQLDB has no regular-expression operator: the pattern goes through LIKE
		assertEquals(Arrays.asList("Aliens (1986)|1986|null|Cameron, James|Weaver, Sigourney"),
			movies("Alien_ (%", ResultWindow.REGEXPSEARCH, false, false, false));
	}

	@Test
	public void personSearches() throws Exception {
		assertEquals(Arrays.asList("Weaver, Sigourney"), names("weaver", "Actors", false));
		// "susan" finds Weaver only through her AKA name "Weaver, Susan".
		assertEquals(Arrays.asList("Weaver, Sigourney"), names("susan", "Actors", true));
		assertEquals(Arrays.asList("Scott, Ridley"), names("scott", "Directors", false));
		assertEquals(Arrays.asList("Carroll, Gordon"), names("carroll", "Producers", true));
	}

	@Test
	public void releaseDateSearches() throws Exception {
		// Patterns with % on both ends select only May 1979 in the USA.
		assertEquals(Arrays.asList("Alien (1979)|1979|8.4 (1200)|Scott, Ridley|Holm, Ian; Weaver, Sigourney"),
			released("1979-05-%", "1979-05-%", "USA"));
		// The range 1979-01-01 to 1986-12-31 covers both USA dates but not Das Boot, released in
		// West Germany.
		assertEquals(2, released("1979-01-01", "1986-12-31", "USA").size());
		assertEquals(3, released("%-%-%", "%-%-%", "%").size());
		// Any date in West Germany leaves only Das Boot.
		assertEquals(1, released("%-%-%", "%-%-%", "West Germany").size());
	}

	@Test
	public void headerClicksSortUpThenDown() throws Exception {
		SimpleResultWindow w = new SimpleResultWindow("alien", "Movies", ResultWindow.WORDSEARCH, false, false, false, false, true);
		rows(w);
		JTableHeader header = table(w).getTableHeader();
		// Five pixels into the header cell of column 1, the year, so the press lands on that
		// column; the first press sorts ascending, the second descending.
		int yearX = header.getHeaderRect(1).x + 5;
		header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_PRESSED, 0, 0, yearX, 5, 1, false));
		assertEquals("1979", table(w).getValueAt(0, 1));
		assertEquals("1989", table(w).getValueAt(2, 1));
		header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_PRESSED, 0, 0, yearX, 5, 1, false));
		assertEquals("1989", table(w).getValueAt(0, 1));
		assertEquals("1979", table(w).getValueAt(2, 1));
		// a row added after the sort is there to read
		((javax.swing.table.DefaultTableModel) table(w).getModel()).addRow(new String[] {"Zed (2000)", "2000"});
		// The model is read directly, at row 3 after the three search results.
		assertEquals("Zed (2000)", table(w).getModel().getValueAt(3, 0));
	}
}
