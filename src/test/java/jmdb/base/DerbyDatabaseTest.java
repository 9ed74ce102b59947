/*
 * Runs the program's searches on an embedded Derby database, against the exact rows and texts the
 * imported lists give. One class-wide setup selects Derby, imports the lists into the class's
 * temporary folder and starts the main window there. It then sets static SimpleResultWindow column
 * flags that every test window reads. The tests share that database, main window and those flags,
 * and only read from them.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import jmdb.database.TestDatabase;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The program on an embedded Derby database in a temp folder, filled by the import of made-up
 * lists: the status line, the searches and a movie's detail window, with the rows they give on
 * HSQLDB.
 */
public class DerbyDatabaseTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void importListsAndOpenMainWindow() throws Exception {
		TestDatabase.useDerby(folder.getRoot());
		TestDatabase.importDerbyLists(folder.getRoot());
		// The main window starts only after the database is selected and filled, so it opens on
		// the imported data.
		TestMain.start(folder.getRoot());
		// These flags are static, so every window built afterwards shows year, rating, directors
		// and actors after the title, five cells per row in all.
		SimpleResultWindow.cfgMovieYearColumn = true;
		SimpleResultWindow.cfgMovieRatingColumn = true;
		SimpleResultWindow.cfgMovieDirectorsColumn = true;
		SimpleResultWindow.cfgMovieActorsColumn = true;
		SimpleResultWindow.cfgAutoSort = true;
	}

	/** Each row as "cell|cell|...". */
	private static List<String> rows(SimpleResultWindow w) throws Exception {
		// 5 is that cell count: title, year, rating, directors and actors.
		return TestMain.rows(w, 5);
	}

	@Test
	public void statusLineCountsTablesMoviesAndActors() throws Exception {
		JMDBMain.myJMDBMain.updateStatusMessage();
		// Blank-padded status text: 3 actors total, split into 2 male and 1 female.
		assertEquals(" Database OK (11 tables, 4 movies, 3 actors [M=2 + F=1])", TestMain.find(JMDBMain.myJMDBMain, JLabel.class, "StatusMsg1").getText());
	}

	@Test
	public void wordSearchIgnoresCaseAndEpisodesAndFindsAkaTitles() throws Exception {
		String aMovie = "A Movie (2001)|2001|8.9 (1234)|Lee, Dan|Poe, Ann; Doe, John; Roe, Al";
		// A missing rating or director shows as the text "null", while B Movie's actors cell still
		// lists its one actor.
		assertEquals(Arrays.asList(aMovie, "B Movie (1999)|1999|null|null|Doe, John"),
				rows(new SimpleResultWindow("MOVIE", "Movies", ResultWindow.WORDSEARCH, false, false, false, false, false)));
		assertEquals(Arrays.asList(aMovie), rows(new SimpleResultWindow("ein film", "Movies", ResultWindow.WORDSEARCH, false, false, false, true, false)));
		assertEquals(Arrays.asList(aMovie), rows(new SimpleResultWindow("film", "Movies", ResultWindow.WORDSEARCH, true, false, false, false, false)));
	}

	@Test
	public void actorSearchFindsNamesAndAkaNames() throws Exception {
		assertEquals(Arrays.asList("Doe, John"), rows(new SimpleResultWindow("doe", "Actors", ResultWindow.WORDSEARCH, false, false, false, false, false)));
		assertEquals(Arrays.asList("Doe, John"), rows(new SimpleResultWindow("johnny", "Actors", ResultWindow.WORDSEARCH, false, false, false, true, false)));
	}

	@Test
	public void releaseDateSearchByPatternAndRange() throws Exception {
		// The same pattern serves as both bounds, with a country; an actorless movie ends in an
		// empty cell.
		assertEquals(Arrays.asList("Alien (1979)|1979|null|null|"), rows(new SimpleResultWindow("1979-05-%", "1979-05-%", "USA", "Releasedates", false, false)));
		assertEquals(2, rows(new SimpleResultWindow("1999-01-01", "2001-12-31", "%", "Releasedates", false, false)).size());
	}

	@Test
	public void movieDetailWindowShowsItsSections() throws Exception {
		String text = TestMain.detailText("Movies", "A Movie (2001)");
		assertTrue(text, text.contains("Directors:\nLee, Dan"));
		assertTrue(text, text.contains("Cast:\nPoe, Ann - [Ann]  <1>\nDoe, John - [Bob]  <2>\nRoe, Al - [Extra]  <5>"));
		assertTrue(text, text.contains("Plot:\nTwo friends meet."));
		assertTrue(text, text.contains("Genres:\nComedy\nDrama"));
		assertTrue(text, text.contains("USA: 12 March 2001"));
	}
}
