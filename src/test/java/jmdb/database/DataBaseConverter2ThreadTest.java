/*
 * Runs the list import synchronously on small made-up list files written to a temp folder, into an
 * HSQLDB file database there, then checks the imported rows with plain SQL. setUp points the
 * import path at the lists folder, creates the helper whose selected lists decide what runs, and
 * writes a movies list that most tests reuse; each test selects lists, runs the import once or
 * twice and queries through a fresh connection. tearDown shuts the database down and deletes the
 * error log the import writes into the working directory.
 */
package jmdb.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import jmdb.util.ImportFile;
import jmdb.util.ImportHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The import thread on small made-up lists, into an HSQLDB file database in a temp folder.
 */
public class DataBaseConverter2ThreadTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File lists;
	private String url;
	private ImportHelper helper;

	@Before
	public void setUp() throws Exception {
		// The lists folder and the database share the temp root, and the helper's user dir is that
		// root too, where importStatus.log is later read.
		lists = tmp.newFolder("lists");
		url = TestDatabase.useHsqldb(tmp.getRoot());
		DataBaseConverter2.setCfgImportPath(lists.getAbsolutePath());
		helper = new ImportHelper();
		helper.setUserDir(tmp.getRoot().getAbsolutePath());

		// Three titles written out of title order; the import numbers them 1 for the quoted
		// episode, 2 for A Movie and 3 for B Movie.
		write("movies", "MOVIES LIST\n===========\n\nB Movie (1999)\t\t\t1999\nA Movie (2001)\t\t\t2001\n\"Show\" (2005) {Pilot (#1.1)}\t2005\n"
				+ "--------------------------------------------------------------------------------\n");
	}

	@After
	public void tearDown() throws Exception {
		Connection c = DriverManager.getConnection(url, "sa", "");
		// SHUTDOWN closes the file database, so the next test starts on its own database in its
		// own folder.
		c.createStatement().execute("SHUTDOWN");
		c.close();
		// The error log goes to the working directory, not the temp folder, so each test removes
		// it.
		new File("IMDb_Error.log").delete();
	}

	private void write(String name, String content) throws Exception {
		TestDatabase.write(lists, name, content);
	}

	private void select(int id, String name) {
		// Each list is given its number and name; only the movies list, number 1, gets true as the
		// last flag.
		helper.getImportFileList().add(new ImportFile(id, name, name, true, true, true, id == 1));
	}

	private DataBaseConverter2Thread runImport() {
		// importLists is called directly, so the import runs on the test's thread and has finished
		// when this returns.
		DataBaseConverter2Thread t = new DataBaseConverter2Thread(null, helper, true, new JLabel(), new JProgressBar());
		t.importLists();
		return t;
	}

	private String query(String sql) throws Exception {
		// A new connection per query reads what the import left in the database.
		Connection c = DriverManager.getConnection(url, "sa", "");
		String rows = TestDatabase.query(c, sql);
		c.close();
		return rows;
	}

	@Test
	public void importsListsInOrderAndReportsAMissingList() throws Exception {
		write("release-dates", "RELEASE DATES LIST\n==================\n\nA Movie (2001)\t\t\tUSA:12 March 2001\nA Movie (2001)\t\t\tGermany:2001\t(festival)\n");
		write("genres", "8: THE GENRES LIST\n==================\n\nA Movie (2001)\t\t\tDrama\nB Movie (1999)\t\t\tComedy\n");
		write("locations", "LOCATIONS LIST\n==============\n\nB Movie (1999)\t\t\tParis, France\n");
		write("plot", "PLOT SUMMARIES LIST\n===================\n\n-------------------------------------------------------------------------------\n"
				+ "MV: B Movie (1999)\n\nPL: Two friends\nPL: meet.\n\nBY: me\n\n-------------------------------------------------------------------------------\n");
		write("quotes", "QUOTES LIST\n===========\n\n# A Movie (2001)\nBob: Hello.\n\nAnn: Bye.\n\n");
		write("biographies", "BIOGRAPHY LIST\n==============\n-------------------------------------------------------------------------------\n"
				+ "NM: Doe, John\n\nBG: Born somewhere.\n\n-------------------------------------------------------------------------------\n");
		// listed out of order, and no keywords file
		select(17, "plot");
		select(6, "genres");
		select(1, "movies");
		select(2, "keywords");
		select(5, "release-dates");
		select(39, "locations");
		select(32, "quotes");
		select(20, "biographies");

		// The selection is out of order and includes keywords, which has no file; the rows
		// asserted below show the other lists were still imported.
		DataBaseConverter2Thread t = runImport();

		assertEquals("keywords", t.getMissingLists());
		// Ids follow title order, not file order: the quoted episode title sorts first, then A
		// Movie, then B Movie.
		assertEquals("1|\"Show\" (2005) {Pilot (#1.1)}|2005;2|A Movie (2001)|2001;3|B Movie (1999)|1999;",
				query("SELECT movieid, title, year FROM movies ORDER BY movieid"));
		// A year-only date "2001" is stored as 1 January 2001, and a missing addition as null.
		assertEquals("2|USA|12 March 2001|2001-03-12|null;2|Germany|2001|2001-01-01|(festival);",
				query("SELECT movieid, country, imdbdate, releasedate, addition FROM releasedates"));
		assertEquals("2|Drama;3|Comedy;", query("SELECT movieid, genre FROM genres ORDER BY movieid"));
		assertEquals("3|Paris, France;", query("SELECT movieid, location FROM locations"));
		// PL lines are joined with spaces, and the BY author follows after " \n".
		assertEquals("3|Two friends meet. \nme;", query("SELECT movieid, plottext FROM plots"));
		assertEquals("2|Bob: Hello.\n\nAnn: Bye.;", query("SELECT movieid, quotetext FROM quotes"));
		assertEquals("Doe, John|Born somewhere.;", query("SELECT name, biotext FROM biographies"));
		// An import that runs to its end leaves the status log empty.
		assertEquals("", new String(Files.readAllBytes(new File(tmp.getRoot(), "importStatus.log").toPath())));
	}

	@Test
	public void malformedLinesAndBlocksAreLoggedAndTheListsGoOn() throws Exception {
		String separator = "-------------------------------------------------------------------------------\n";
		// The line "ab" has no tab and is skipped, so the two good titles still get ids 1 and 2.
		write("movies", "MOVIES LIST\n===========\n\nB Movie (1999)\t\t\t1999\nab\nA Movie (2001)\t\t\t2001\n");
		// B Movie has an empty date and "ab" no tab; neither reaches the table, and the log is
		// checked for the latter.
		write("release-dates", "RELEASE DATES LIST\n==================\n\nA Movie (2001)\t\t\tUSA:12 March 2001\t(festival)\nB Movie (1999)\t\t\t\nab\n");
		// The extra blank lines before the first plot block and the first quote must not stop
		// those lists.
		write("plot", "PLOT SUMMARIES LIST\n===================\n\n\n" + separator + "MV: B Movie (1999)\n\nPL: Two friends.\n\n" + separator);
		write("quotes", "QUOTES LIST\n===========\n\n\n# A Movie (2001)\nBob: Hello.\n\n");
		select(1, "movies");
		select(5, "release-dates");
		select(17, "plot");
		select(32, "quotes");

		runImport();

		assertEquals("1|A Movie (2001);2|B Movie (1999);", query("SELECT movieid, title FROM movies ORDER BY movieid"));
		assertEquals("1|USA|12 March 2001|(festival);", query("SELECT movieid, country, imdbdate, addition FROM releasedates"));
		assertEquals("2|Two friends.;", query("SELECT movieid, plottext FROM plots"));
		assertEquals("1|Bob: Hello.;", query("SELECT movieid, quotetext FROM quotes"));
		String log = new String(Files.readAllBytes(new File("IMDb_Error.log").toPath()), "ISO8859_1");
		// The log is read as ISO-8859-1 and names the bad line and the list it came from.
		assertTrue(log, log.indexOf("Line: 'ab' - Request from: release-dates") != -1);
		// The title index on movies exists after the import, found through the dialect's own
		// metadata query.
		assertTrue(query(new SQLWorkerHSQLDB180x().getSQLMetaShowIndexes("movies")).indexOf("MOVIES_TITLE") != -1);
	}

	@Test
	public void unknownTitleReachesErrorLog() throws Exception {
		write("genres", "8: THE GENRES LIST\n==================\n\nNo Such Movie (2003)\t\t\tDrama\n");
		select(1, "movies");
		select(6, "genres");

		runImport();

		String log = new String(Files.readAllBytes(new File("IMDb_Error.log").toPath()), "ISO8859_1");
		// A genre line whose title is not in movies is logged by title and list, and no genre row
		// is written.
		assertTrue(log, log.indexOf("Title No Such Movie (2003) not found. - Request from: genres") != -1);
		assertEquals("", query("SELECT * FROM genres"));
	}

	@Test
	public void resumeSkipsTheListsDoneBefore() throws Exception {
		write("genres", "8: THE GENRES LIST\n==================\n\nA Movie (2001)\t\t\tDrama\n");
		select(1, "movies");
		select(6, "genres");
		runImport();

		// movies.list changed since: a resumed import must keep the movies (and their ids) in the database
		write("movies", "MOVIES LIST\n===========\n\nAaa (1990)\t\t\t1990\nA Movie (2001)\t\t\t2001\n");
		// Thriller is now the only genre of A Movie, and B Movie is linked to its existing id 3.
		write("genres", "8: THE GENRES LIST\n==================\n\nA Movie (2001)\t\t\tThriller\nB Movie (1999)\t\t\tComedy\n");
		// Resuming at genres leaves movies out of the run, so the changed movies list with Aaa is
		// never read.
		helper.setLastImportedFile("genres");
		helper.updateImportFileListResumeSelected();

		runImport();

		// Still the three titles from setUp; Aaa (1990) would have made four.
		assertEquals("3;", query("SELECT COUNT(*) FROM movies"));
		assertEquals("2|Thriller;3|Comedy;", query("SELECT movieid, genre FROM genres ORDER BY movieid"));
	}

	@Test
	public void importsPeopleAkasRatingsAndLinks() throws Exception {
		String header = "\n===============\n\nName\t\t\tTitles\n----\t\t\t------\n";
		// The trailer after the dashed line must not be read as a person.
		write("actors", "THE ACTORS LIST" + header
				+ "Doe, John\t\tA Movie (2001)  [Bob]  <2>\n\t\t\tB Movie (1999)  (voice)  [Carl]\n\n"
				+ "Roe, Al\t\t\tA Movie (2001)  [Extra]  <5>\n\n-----------------------------------------------------------------------------\nSUBMITTING UPDATES\n");
		write("actresses", "THE ACTRESSES LIST" + header + "Poe, Ann\t\tA Movie (2001)  [Ann]  <1>\n\n");
		write("directors", "THE DIRECTORS LIST" + header + "Lee, Dan\t\tA Movie (2001)\n\t\t\tB Movie (1999)  (as D. Lee)\n\n");
		write("aka-titles", "AKA TITLES LIST\n===============\n\nA Movie (2001)\n   (aka Ein Film (2001))\t(Germany)\n\n");
		write("aka-names", "AKA NAMES LIST\n==============\n\nDoe, John\n   (aka Doe, Johnny)\n\n");
		write("ratings", "MOVIE RATINGS REPORT\n\nNew  Distribution  Votes  Rank  Title\n      0000000125     1234   8.9  A Movie (2001)\n\n");
		write("movie-links", "MOVIE LINKS LIST\n================\n\nA Movie (2001)\n  (follows B Movie (1999))\n\n");
		select(1, "movies");
		select(18, "actors");
		select(19, "actresses");
		select(22, "directors");
		select(14, "aka-titles");
		select(21, "aka-names");
		select(10, "ratings");
		select(37, "movie-links");

		runImport();

		// Actors get ids 1 and 2 before the actress gets 3; sex comes from the list, M for actors
		// and F for actresses.
		assertEquals("1|Doe, John|M;2|Roe, Al|M;3|Poe, Ann|F;", query("SELECT actorid, name, sex FROM actors ORDER BY actorid"));
		// The character column keeps the credit text after the title, including (voice) and the
		// billing number.
		assertEquals("2|1|[Bob]  <2>;3|1|(voice)  [Carl];2|2|[Extra]  <5>;2|3|[Ann]  <1>;",
				query("SELECT movieid, actorid, as_character FROM movies2actors"));
		// A director credit without an addition stores an empty string, unlike a release date's
		// null.
		assertEquals("Lee, Dan|2|;Lee, Dan|3|(as D. Lee);",
				query("SELECT name, movieid, addition FROM directors INNER JOIN movies2directors ON directors.directorid=movies2directors.directorid"));
		// An AKA title is stored with language ALL and the country in parentheses as its addition.
		assertEquals("2|ALL|Ein Film (2001)|(Germany);", query("SELECT movieid, language, title, addition FROM akatitles"));
		assertEquals("Doe, John|Doe, Johnny|;", query("SELECT name, akaname, addition FROM akanames"));
		assertEquals("2|8.9|1234|0000000125;", query("SELECT movieid, rank, votes, distribution FROM ratings"));
		assertEquals("2|follows B Movie (1999);", query("SELECT movieid, movielinkstext FROM movielinks"));
	}

	@Test
	public void emptyImportPathIsTheWorkingDirectory() throws Exception {
		File movies = new File("movies.list");
		// The list is copied into the working directory, which an empty import path stands for.
		Files.copy(new File(lists, "movies.list").toPath(), movies.toPath());
		DataBaseConverter2.setCfgImportPath("");
		select(1, "movies");
		try {
			assertEquals("", runImport().getMissingLists());
		} finally {
			// Deleted even on failure, so no movies.list is left in the working directory for
			// later tests.
			movies.delete();
		}
		assertEquals("3;", query("SELECT COUNT(*) FROM movies"));
	}

	@Test
	public void resumeAtActressesLinksThemToTheirOwnIds() throws Exception {
		String header = "\n===============\n\nName\t\t\tTitles\n----\t\t\t------\n";
		write("actors", "THE ACTORS LIST" + header + "Doe, John\t\tA Movie (2001)  [Bob]  <2>\n\n");
		select(1, "movies");
		select(18, "actors");
		select(19, "actresses");
		runImport();
		// stopped during the actresses: their rows are rolled back, the ids they took are not handed out again
		Connection c = DriverManager.getConnection(url, "sa", "");
		// An insert rolled back takes an actor id without keeping a row, as a stopped import
		// would.
		c.setAutoCommit(false);
		c.createStatement().execute("INSERT INTO actors (name, sex) VALUES ('Lost, Lou', 'F')");
		c.rollback();
		c.close();
		// The new actress links to B Movie, so a wrong id would surface as another name or title
		// in the join.
		write("actresses", "THE ACTRESSES LIST" + header + "Poe, Ann\t\tB Movie (1999)  [Ann]  <1>\n\n");
		helper.setLastImportedFile("actresses");
		helper.updateImportFileListResumeSelected();

		runImport();

		assertEquals("Doe, John|A Movie (2001)|[Bob]  <2>;Poe, Ann|B Movie (1999)|[Ann]  <1>;",
				query("SELECT name, title, as_character FROM actors INNER JOIN movies2actors ON actors.actorid=movies2actors.actorid "
						+ "INNER JOIN movies ON movies.movieid=movies2actors.movieid ORDER BY name"));
		// One link each: the resume added nothing for Doe.
		assertEquals("2;", query("SELECT COUNT(*) FROM movies2actors"));
	}
}
