/*
 * Builds a small HSQLDB database in a temporary folder and starts a real main window on it through
 * TestMain, then checks the text and navigation of DetailWindow2. All tests share the class-wide
 * connection, data and main window, so settings they change are put back in finally blocks. open()
 * gets a filled window: its loading thread has ended and the event queue has drained. click()
 * sends a synthetic mouse click to a link in the window's text pane and returns the frame that
 * opens, once that frame's thread has finished.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jmdb.base.TestMain.text;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import jmdb.database.SQLWorkerHSQLDB180x;
import jmdb.database.TestDatabase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The detail window on a small HSQLDB database in a temp folder, reached through a real main
 * window (JMDBMain.getNewJDBCAdapter, getTableExistenceChecker) as the program reaches it.
 */
public class DetailWindow2Test {
	/**
	 * As a ClassRule the folder is created before the BeforeClass method and deleted after the
	 * AfterClass method, so the database files last for every test in the class.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Opened in createDatabaseAndMainWindow and used only to create and fill the tables; it stays
	 * open until shutdown.
	 */
	private static Connection connection;

	/** The tables the detail window reads, in the layout of the HSQLDB dialect. */
	static class Schema extends SQLWorkerHSQLDB180x {
		/**
		 * Gathers the CREATE statements of the dialect in a fixed order, and
		 * createDatabaseAndMainWindow executes them in that order.
		 */
		String[] create() {
			return new String[] {getSQLCreateMovies(), getSQLCreateActors(), getSQLCreateMovies2Actors(), getSQLCreateDirectors(),
					getSQLCreateMovies2Directors(), getSQLCreatePlots(), getSQLCreateAKANames(), getSQLCreateBiographies(), getSQLCreateGenres()};
		}
	}

	@BeforeClass
	public static void createDatabaseAndMainWindow() throws Exception {
		// Loads the HSQLDB driver class so that DriverManager can resolve its URL.
		Class.forName("org.hsqldb.jdbcDriver");
		connection = DriverManager.getConnection(TestDatabase.useHsqldb(folder.getRoot()), "sa", "");
		Statement s = connection.createStatement();
		String[] create = new Schema().create();
		for (int i = 0; i < create.length; i++)
			s.execute(create[i]);
		// Titles carry the year in parentheses; the tests look movies up by this full title.
		s.execute("INSERT INTO movies (movieid, title, year) VALUES (1, 'Test Movie (2001)', '2001')");
		s.execute("INSERT INTO movies (movieid, title, year) VALUES (2, 'Other Movie (1999)', '1999')");
		s.execute("INSERT INTO actors (actorid, name, sex) VALUES (1, 'Zeta, Anna', 'f')");
		s.execute("INSERT INTO actors (actorid, name, sex) VALUES (2, 'Alpha, Bob', 'm')");
		s.execute("INSERT INTO actors (actorid, name, sex) VALUES (3, 'Mid, Carl', 'm')");
		// Billing order is Zeta, Alpha, then Mid (no billing); names alone would sort the other way.
		s.execute("INSERT INTO movies2actors VALUES (1, 3, '[Extra]')");
		// The number in angle brackets is the billing; the cast test expects <1> first, then <2>,
		// then Mid, who has no number.
		s.execute("INSERT INTO movies2actors VALUES (1, 2, '[Villain]  <2>')");
		s.execute("INSERT INTO movies2actors VALUES (1, 1, '[Hero]  <1>')");
		// Anna's second movie is older than her first, so the person test can check newest-first
		// order: 2001, then 1999.
		s.execute("INSERT INTO movies2actors VALUES (2, 1, '[Cameo]  <5>')");
		// a year the list gives as ????
		s.execute("INSERT INTO movies (movieid, title, year) VALUES (3, 'Lost Movie (????)', '????')");
		// The person test expects this movie, with year ????, after both dated movies.
		s.execute("INSERT INTO movies2actors VALUES (3, 1, '[Guest]')");
		s.execute("INSERT INTO directors (directorid, name) VALUES (1, 'Director, Dan')");
		s.execute("INSERT INTO movies2directors VALUES (1, 1, '(as Dan D.)')");
		// a director line without an addition, as directors.list has most of them
		s.execute("INSERT INTO directors (directorid, name) VALUES (2, 'Plain, Pat')");
		// An empty addition; the link test expects "Plain, Pat - " with nothing after the dash.
		s.execute("INSERT INTO movies2directors VALUES (2, 2, '')");
		s.execute("INSERT INTO plots VALUES (1, 'A hero saves the day.')");
		s.execute("INSERT INTO genres VALUES (1, 'Drama')");
		// AKA names and biographies are keyed by the person's name, not by an id.
		s.execute("INSERT INTO akanames VALUES ('Zeta, Anna', 'Zed, Ann', '(credit only)')");
		s.execute("INSERT INTO biographies (name, biotext) VALUES ('Zeta, Anna', 'Born on a ship.')");
		s.close();

		// The main window is started only after the tables exist. It is sized and shown because
		// click() maps a text offset to screen coordinates, which needs a laid-out pane.
		TestMain.start(folder.getRoot());
		JMDBMain.myJMDBMain.setSize(1000, 800);
		JMDBMain.myJMDBMain.setVisible(true);
	}

	@AfterClass
	public static void shutdown() throws Exception {
		// SHUTDOWN closes the HSQLDB database before the connection and then the temporary folder
		// go away.
		connection.createStatement().execute("SHUTDOWN");
		connection.close();
	}

	/**
	 * The assertion requires the window's loading thread to have ended by the time
	 * TestMain.detailWindow returns. The empty invokeAndWait returns only after every event queued
	 * earlier, including the menu fill, has run.
	 */
	private static DetailWindow2 open(String category, String item) throws Exception {
		DetailWindow2 window = TestMain.detailWindow(category, item);
		assertFalse(window.myThread.isAlive());
		// The quick-navigation menu is filled on the event thread.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		return window;
	}

	@Test
	public void movieShowsSectionsAndCastInBillingOrder() throws Exception {
		// The test expects the sections in this order of appearance: title line, URL, directors,
		// cast, plot, genres.
		String text = text(open("Movies", "Test Movie (2001)"));
		assertTrue(text, text.startsWith("Details of the movie Test Movie (2001)"));
		assertTrue(text, text.contains("IMDb URL:\nhttp://www.IMDb.com/Title?"));
		assertTrue(text, text.contains("Directors:\nDirector, Dan - (as Dan D.)"));
		// Billing order gives Zeta, Alpha, Mid; sorting by name would give Alpha, Mid, Zeta, so
		// this fails if billing is ignored.
		assertTrue(text, text.contains("Cast:\nZeta, Anna - [Hero]  <1>\nAlpha, Bob - [Villain]  <2>\nMid, Carl - [Extra]"));
		assertTrue(text, text.contains("Plot:\nA hero saves the day."));
		assertTrue(text, text.contains("Genres:\nDrama"));
	}

	@Test
	public void personShowsAkaNamesMoviesNewestFirstAndBiography() throws Exception {
		String text = text(open("Actors", "Zeta, Anna"));
		assertTrue(text, text.startsWith("Details of the actor Zeta, Anna"));
		assertTrue(text, text.contains("AKA names:\nZed, Ann - (credit only)"));
		// The expected order is 2001, then 1999, then ???? last, followed by a blank line and the
		// count of 3.
		assertTrue(text, text.contains("Movies:\nTest Movie (2001) - [Hero]  <1>\nOther Movie (1999) - [Cameo]  <5>\nLost Movie (????) - [Guest]\n\n3 movies found"));
		assertTrue(text, text.contains("Biography:\nBorn on a ship."));
	}

	@Test
	public void castSwitchedOffIsNotShown() throws Exception {
		// The flag is static and read by every detail window, so finally sets it back before later
		// tests open windows.
		DetailWindow2.cfgMovieDetailWindowActors = false;
		try {
			String text = text(open("Movies", "Test Movie (2001)"));
			assertFalse(text, text.contains("Cast:"));
			assertFalse(text, text.contains("Zeta, Anna"));
			assertTrue(text, text.contains("Plot:"));
		} finally {
			DetailWindow2.cfgMovieDetailWindowActors = true;
		}
	}

	@Test
	public void unknownTitleGivesNotFoundText() throws Exception {
		// No movies row has this title, so the window is expected to show the error text and none
		// of the sections.
		String text = text(open("Movies", "Missing Movie (2000)"));
		assertTrue(text, text.contains("Error: the movie was not found in the database."));
		assertFalse(text, text.contains("Plot:"));
	}

	@Test
	public void quickNavMenuJumpPutsTheSectionFirstInLaterMenus() throws Exception {
		DetailWindow2 window = open("Movies", "Other Movie (1999)");
		// Movie 2 has no plots row, so its Plot section holds the placeholder text.
		assertTrue(text(window), text(window).contains("Plot:\nNo information available."));
		// Menu 0 is the quick-navigation menu. Clicking its Plot item is expected to put Plot
		// first in the menus of windows opened afterwards.
		JMenu menu = window.getJMenuBar().getMenu(0);
		for (int i = 0; i < menu.getItemCount(); i++)
			if (menu.getItem(i).getText().equals("Plot"))
				menu.getItem(i).doClick();
		JMenu later = open("Movies", "Test Movie (2001)").getJMenuBar().getMenu(0);
		assertEquals("Plot", later.getItem(0).getText());
		// a separator, then every section in order
		assertNull(later.getItem(1));
		assertEquals("Cast", later.getItem(2).getText());
	}

	/** Clicks the link that shows the text in the window, and gives the detail window it opens, once filled. */
	private static DetailWindow2 click(DetailWindow2 window, final String link) throws Exception {
		// Finds the window's text pane, where its link text is laid out.
		final JTextPane pane = TestMain.find(window.getContentPane(), JTextPane.class);
		// Aims three characters into the link, so the click lands inside it rather than on its
		// edge. For example, if "Alpha, Bob" starts at offset k, the click falls on the 'h' at
		// k+3.
		final int offset = text(window).indexOf(link) + 3;
		// on the event thread, which lays the pane out
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					// The click goes to the left edge of that character, at half its height.
					Rectangle r = pane.modelToView2D(offset).getBounds();
					// The click has no modifiers, a click count of 1 and no popup trigger. It is
					// dispatched straight to the pane, so its listeners run inside this
					// invokeAndWait.
					pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, 0, r.x, r.y + r.height / 2, 1, false));
				} catch (javax.swing.text.BadLocationException e) {
					throw new RuntimeException(e);
				}
			}
		});
		JInternalFrame[] frames = window.getDesktopPane().getAllFrames();
		// the newest frame comes first
		DetailWindow2 opened = (DetailWindow2) frames[0];
		// join gives up after 20 s without an exception, so a stuck thread shows up as failed
		// assertions rather than a hung test.
		opened.myThread.join(20000);
		return opened;
	}

	@Test
	public void clickOnActorOpensTheActorsWindow() throws Exception {
		DetailWindow2 actorWindow = click(open("Movies", "Test Movie (2001)"), "Alpha, Bob");
		assertEquals("Actors", actorWindow.category);
		assertEquals("Alpha, Bob", actorWindow.item);
		// The actor window lists the movie with the role Alpha has in it.
		assertTrue(text(actorWindow), text(actorWindow).contains("Movies:\nTest Movie (2001) - [Villain]  <2>"));
	}

	@Test
	public void linksWithEmptyAdditionOpenDirectorAndMovie() throws Exception {
		String movie = text(open("Movies", "Other Movie (1999)"));
		// The newline right after "- " shows that an empty addition still produces the dash.
		assertTrue(movie, movie.contains("Directors:\nPlain, Pat - \n"));
		DetailWindow2 director = click(open("Movies", "Other Movie (1999)"), "Plain, Pat");
		assertEquals("Directors", director.category);
		assertEquals("Plain, Pat", director.item);
		assertTrue(text(director), text(director).contains("Movies:\nOther Movie (1999) - \n"));
		// Follows the link back from the director to the movie; the title has to resolve, so "not
		// found" must not appear.
		DetailWindow2 back = click(director, "Other Movie (1999)");
		assertEquals("Other Movie (1999)", back.item);
		assertTrue(text(back), text(back).contains("Genres:"));
		assertFalse(text(back), text(back).contains("not found"));
	}
}
