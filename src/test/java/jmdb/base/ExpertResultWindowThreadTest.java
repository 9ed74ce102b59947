/*
 * Builds a small HSQLDB database and checks the search thread of ExpertResultWindow. A first
 * search runs from the word-search constructor. A new search combines groups with And or Or,
 * inside the actors group and across categories. waitForThread polls until the window's controls
 * are enabled again, and the result is read from the window's DraggableTree. children() renders a
 * group with "|" separators, or null for a group the tree lacks. The movie, actor and director ids
 * follow insertion order, so movie 1 is Alpha, actor 1 Mayer, Bert and director 2 Dir, Dora.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jmdb.database.TestDatabase.insert;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

import jmdb.database.SQLWorkerHSQLDB180x;
import jmdb.database.TestDatabase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The search thread of the expert result window on a small HSQLDB database: the first search and
 * the And/Or combination of a new search.
 */
public class ExpertResultWindowThreadTest {

	/**
	 * One folder for the whole class, holding the database that every test reads.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static Connection connection;

	/** The tables in the layout of the HSQLDB dialect, with a few rows. */
	static class Schema extends SQLWorkerHSQLDB180x {
		/**
		 * Movie 1 (Alpha) has Bert and Anna with director Dan. Movie 2 (Beta) has Bert with Dora.
		 * Movie 3 (Gamma) has Anna and Otto with Dora, plus the AKA title Delta.
		 */
		void fill(Connection c) throws Exception {
			String[] create = {getSQLCreateMovies(), getSQLCreateActors(), getSQLCreateDirectors(), getSQLCreateProducers(),
					getSQLCreateMovies2Actors(), getSQLCreateMovies2Directors(), getSQLCreateMovies2Producers(), getSQLCreateAKATitles()};
			for (int i = 0; i < create.length; i++) {
				c.createStatement().execute(create[i]);
			}
			insert(c, getSQLInsertIntoMovies(), "Alpha (2001)", "2001", null);
			insert(c, getSQLInsertIntoMovies(), "Beta (2002)", "2002", null);
			insert(c, getSQLInsertIntoMovies(), "Gamma (2003)", "2003", null);
			insert(c, getSQLInsertIntoActors(), "Mayer, Bert", "M");
			insert(c, getSQLInsertIntoActors(), "Berger, Anna", "F");
			insert(c, getSQLInsertIntoActors(), "Other, Otto", "M");
			insert(c, getSQLInsertIntoMovies2Actors(), 1, 1, null);
			insert(c, getSQLInsertIntoMovies2Actors(), 1, 2, null);
			insert(c, getSQLInsertIntoMovies2Actors(), 2, 1, null);
			insert(c, getSQLInsertIntoMovies2Actors(), 3, 2, null);
			insert(c, getSQLInsertIntoMovies2Actors(), 3, 3, null);
			insert(c, getSQLInsertIntoDirectors(), "Dir, Dan");
			insert(c, getSQLInsertIntoDirectors(), "Dir, Dora");
			insert(c, getSQLInsertIntoMovies2Directors(), 1, 1, null);
			insert(c, getSQLInsertIntoMovies2Directors(), 2, 2, null);
			insert(c, getSQLInsertIntoMovies2Directors(), 3, 2, null);
			// Movie 3 gets an AKA title, which the AKA test searches for.
			insert(c, getSQLInsertIntoAKATitles(), 3, "ger", "Delta (2003)", null);
		}
	}

	@BeforeClass
	public static void buildDatabase() throws Exception {
		Class.forName("org.hsqldb.jdbcDriver");
		connection = DriverManager.getConnection(TestDatabase.useHsqldb(tmp.getRoot()), "sa", "");
		new Schema().fill(connection);
		// The main window is started only after the tables are filled.
		TestMain.start(tmp.getRoot());
	}

	@AfterClass
	public static void shutdown() throws Exception {
		connection.createStatement().execute("SHUTDOWN");
		connection.close();
	}

	private static DefaultMutableTreeNode group(String name, String... items) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(name);
		for (String item : items) {
			node.add(new DefaultMutableTreeNode(item));
		}
		return node;
	}

	private static DraggableTree tree(ExpertResultWindow w) {
		// Takes the first DraggableTree in the window, which holds the result groups.
		return TestMain.find(w.getContentPane(), DraggableTree.class);
	}

	private static String status(ExpertResultWindow w) {
		// The status label is looked up by its component name, JLabelStatus.
		return TestMain.find(w.getContentPane(), JLabel.class, "JLabelStatus").getText();
	}

	private static String children(DefaultMutableTreeNode group) {
		// null marks a group the tree does not have, so tests can use assertNull.
		if (group == null) return null;
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < group.getChildCount(); i++) {
			s.append(i > 0 ? "|" : "").append(group.getChildAt(i).toString());
		}
		return s.toString();
	}

	/** Waits until the thread has enabled the window's controls again. */
	private static void waitForThread(ExpertResultWindow w) throws Exception {
		// Checks every 50 ms, at most 200 times (about 10 s). The final assertion fails if the
		// movies-out check box never becomes enabled.
		for (int i = 0; i < 200 && !w.getJCheckBoxMoviesOut().isEnabled(); i++) {
			Thread.sleep(50);
		}
		assertTrue(w.getJCheckBoxMoviesOut().isEnabled());
	}

	/** A window with the given groups, Actors and Directors not output, after New search. */
	private static DraggableTree newSearch(DefaultMutableTreeNode actors, DefaultMutableTreeNode directors, boolean actorsAnd, boolean categoriesAnd) throws Exception {
		// Clears the output check boxes for Actors and Directors. The two radio pairs choose
		// And/Or inside the actors group and across categories.
		ExpertResultWindow w = new ExpertResultWindow(null, actors, directors, null, "t");
		w.getJCheckBoxActorsOut().setSelected(false);
		w.getJCheckBoxDirectorsOut().setSelected(false);
		(actorsAnd ? w.getJRadioButtonActorsAnd() : w.getJRadioButtonActorsOr()).setSelected(true);
		(categoriesAnd ? w.getJRadioButtonCategoriesAnd() : w.getJRadioButtonCategoriesOr()).setSelected(true);
		w.newSearch();
		waitForThread(w);
		return tree(w);
	}

	@Test
	public void firstSearchFillsTheGroupSorted() throws Exception {
		// "ber" matches Mayer, Bert and Berger, Anna but not Other, Otto; sorted, Berger comes
		// first. The status is built from the bundle and expects a count of 2.
		ExpertResultWindow w = new ExpertResultWindow("ber", "Actors", ResultWindow.WORDSEARCH, false, false, false, false);
		waitForThread(w);

		assertTrue(w.isVisible());
		assertEquals("Berger, Anna|Mayer, Bert", children(tree(w).nodeActors));
		assertNull(tree(w).nodeMovies);
		ResourceBundle b = ResourceBundle.getBundle("languages/MessagesBundle");
		assertEquals(b.getString("JMDB.label.status_finished") + " (2 " + b.getString("JMDB.label.status_found_elements") + " " + b.getString("JMDB.label.status_found") + ")", status(w));
	}

	@Test
	public void firstSearchWithAKAsFindsTheMovieByItsAKATitle() throws Exception {
		// "delta" appears only as the AKA title of movie 3, and the result is expected to list
		// that movie under its main title, Gamma (2003).
		ExpertResultWindow w = new ExpertResultWindow("delta", "Movies", ResultWindow.WORDSEARCH, false, false, true, false);
		waitForThread(w);
		assertEquals("Gamma (2003)", children(tree(w).nodeMovies));
	}

	@Test
	public void actorsAndGivesMoviesWithAllOrWithAny() throws Exception {
		// Anna and Bert share only Alpha. With Or, their movies {Alpha, Gamma} and {Alpha, Beta}
		// join to all three. No producers group was given, so none appears.
		DraggableTree and = newSearch(group("Actors", "Berger, Anna", "Mayer, Bert"), null, true, true);
		assertEquals("Alpha (2001)", children(and.nodeMovies));
		assertEquals("Berger, Anna|Mayer, Bert", children(and.nodeActors));
		assertNull(and.nodeProducers);

		DraggableTree or = newSearch(group("Actors", "Berger, Anna", "Mayer, Bert"), null, false, true);
		assertEquals("Alpha (2001)|Beta (2002)|Gamma (2003)", children(or.nodeMovies));
	}

	@Test
	public void categoriesAndOrAcrossGroups() throws Exception {
		// Bert played in Alpha and Beta, Dora directed Beta and Gamma.
		DraggableTree and = newSearch(group("Actors", "Mayer, Bert"), group("Directors", "Dir, Dora"), false, true);
		// Bert's {Alpha, Beta} and Dora's {Beta, Gamma} intersect in Beta; their union is all
		// three.
		assertEquals("Beta (2002)", children(and.nodeMovies));

		DraggableTree or = newSearch(group("Actors", "Mayer, Bert"), group("Directors", "Dir, Dora"), false, false);
		assertEquals("Alpha (2001)|Beta (2002)|Gamma (2003)", children(or.nodeMovies));
	}

	@Test
	public void directorsOutputListsTheDirectorsOfTheMovies() throws Exception {
		// Every output stays on. Bert's movies Alpha and Beta give the directors Dan and Dora, and
		// the actors include Anna through Alpha.
		ExpertResultWindow w = new ExpertResultWindow(null, group("Actors", "Mayer, Bert"), null, null, "t");
		w.newSearch();
		waitForThread(w);
		assertEquals("Dir, Dan|Dir, Dora", children(tree(w).nodeDirectors));
		assertEquals("Berger, Anna|Mayer, Bert", children(tree(w).nodeActors));
	}

	@Test
	public void noMatchEndsEmptyWithStatus() throws Exception {
		// Otto and Dan share no movie; every group is output, so the tree ends empty.
		ExpertResultWindow w = new ExpertResultWindow(null, group("Actors", "Other, Otto"), group("Directors", "Dir, Dan"), null, "t");
		w.newSearch();
		waitForThread(w);
		// A row count of 0 means not even the group nodes are shown.
		assertEquals(0, tree(w).getRowCount());
		assertTrue(status(w).startsWith(ResourceBundle.getBundle("languages/MessagesBundle").getString("JMDB.label.status_finished") + " (0 "));
	}
}
