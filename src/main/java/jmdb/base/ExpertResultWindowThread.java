package jmdb.base;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeSet;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.tree.DefaultMutableTreeNode;

import jmdb.database.JDBCAdapter;

/**
 * Background thread behind an ExpertResultWindow. The first search fills the tree with the hits of
 * the search expression in one group. A new search combines the groups of the tree to a set of
 * movies and fills the groups whose output box is ticked with that result.
 */
class ExpertResultWindowThread extends Thread {
	private ExpertResultWindow myExpertResultWindow;
	private boolean firstSearch;
	private DraggableTree myTree;
	private JLabel myStatus;
	private JProgressBar myBar;
	private ResourceBundle myResMessagesBundle;
	private JDBCAdapter db;

	public ExpertResultWindowThread(ExpertResultWindow myExpertResultWindow, boolean firstSearch, DraggableTree myTree, JLabel myStatus, JProgressBar myBar, ResourceBundle myResMessagesBundle) {
		this.myExpertResultWindow = myExpertResultWindow;
		this.firstSearch = firstSearch;
		this.myTree = myTree;
		this.myStatus = myStatus;
		this.myBar = myBar;
		this.myResMessagesBundle = myResMessagesBundle;
	}

	/**
	 * Adds the first column of every row of the last query to the set.
	 */
	private void addResult(TreeSet<String> set) {
		try {
			while (db.resultSet.next()) {
				set.add(db.resultSet.getString(1));
			}
		} catch (SQLException e) {
			System.out.println("SQLException in ExpertResultWindowThread.addResult(): " + e);
		}
	}

	/**
	 * The first search: the hits of the expression in the table of the category (and, with AKA
	 * search, in its aka table), sorted, as the only group of the tree.
	 */
	private void firstSearch() {
		ExpertResultWindow w = myExpertResultWindow;
		String searchTable = w.category.toLowerCase();
		boolean movies = searchTable.equals("movies");
		String searchAKATable = (movies) ? "akatitles" : "akanames";
		String selectColumnName = (movies) ? "title" : "name";
		String selectColumnAKAName = (movies) ? "title" : "akaname";
		TreeSet<String> hits = new TreeSet<String>();
		StringBuffer query;

		myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_searching_expression_in_normal"));
		myBar.setValue(15);
		query = new StringBuffer();
		query.append("SELECT DISTINCT ").append(selectColumnName).append(" FROM ").append(searchTable);
		query.append(" WHERE ").append(w.sqlEqualString(selectColumnName, w.expression, w.searchType, w.expBeginWith, w.expEndWith));
		if (movies && !w.showSeriesEpisodes) {
			query.append(w.sqlExcludeEpisodesString(selectColumnName, true));
		}
		db.executePreparedQuery(query.toString(), w.sqlParamStringArray(selectColumnName, w.expression, w.searchType, w.expBeginWith, w.expEndWith, 1), null);
		addResult(hits);

		if (w.AKASearch && JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent(searchAKATable)) {
			myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_searching_expression_in_aka"));
			myBar.setValue(50);
			query = new StringBuffer();
			query.append("SELECT DISTINCT ").append(searchTable).append(".").append(selectColumnName).append(" FROM ").append(searchTable);
			if (movies) {
				query.append(" INNER JOIN akatitles ON movies.movieid=akatitles.movieid");
			} else {
				query.append(" INNER JOIN akanames ON ").append(searchTable).append(".name=akanames.name");
			}
			query.append(" WHERE ").append(w.sqlEqualString(searchAKATable + "." + selectColumnAKAName, w.expression, w.searchType, w.expBeginWith, w.expEndWith));
			if (movies && !w.showSeriesEpisodes) {
				query.append(w.sqlExcludeEpisodesString("movies.title", true));
			}
			db.executePreparedQuery(query.toString(), w.sqlParamStringArray(searchAKATable + "." + selectColumnAKAName, w.expression, w.searchType, w.expBeginWith, w.expEndWith, 1), null);
			addResult(hits);
		}

		myBar.setValue(90);
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(w.category);
		Iterator<String> it = hits.iterator();
		while (it.hasNext()) {
			node.add(new DefaultMutableTreeNode(it.next()));
		}
		myTree.clearTreeSetCategoryNode(node);
	}

	/**
	 * The movies linked to the items of a group: with and, the movies linked to every item, else
	 * the movies linked to any item. Returns null for a missing or empty group.
	 */
	private TreeSet<Integer> groupMovies(DefaultMutableTreeNode group, String query, boolean and) {
		TreeSet<Integer> movies = null;
		String[] param = new String[1];

		if (group == null) {
			return null;
		}
		for (int i = 0; i < group.getChildCount(); i++) {
			TreeSet<Integer> itemMovies = new TreeSet<Integer>();
			param[0] = group.getChildAt(i).toString();
			db.executePreparedQuery(query, param, null);
			try {
				while (db.resultSet.next()) {
					itemMovies.add(Integer.valueOf(db.resultSet.getInt(1)));
				}
			} catch (SQLException e) {
				System.out.println("SQLException in ExpertResultWindowThread.groupMovies(): " + e);
			}
			if (movies == null) {
				movies = itemMovies;
			} else if (and) {
				movies.retainAll(itemMovies);
			} else {
				movies.addAll(itemMovies);
			}
		}
		return movies;
	}

	/**
	 * Joins the movies of a group to the movies found so far: under Categories And only the
	 * movies in both remain, under Or all of them. A missing group (null) changes nothing.
	 */
	private TreeSet<Integer> combine(TreeSet<Integer> result, TreeSet<Integer> groupMovies) {
		if (groupMovies == null) {
			return result;
		}
		if (result == null) {
			return groupMovies;
		}
		if (myExpertResultWindow.getJRadioButtonCategoriesAnd().isSelected()) {
			result.retainAll(groupMovies);
		} else {
			result.addAll(groupMovies);
		}
		return result;
	}

	/**
	 * The names of a group for the rebuilt tree: when its output box is ticked, the names the
	 * query gives for the found movies, else the items the group holds now.
	 */
	private TreeSet<String> outputGroup(DefaultMutableTreeNode group, boolean output, TreeSet<Integer> result, String query) {
		TreeSet<String> names = new TreeSet<String>();
		int[] movieid = new int[1];

		if (output) {
			if (result != null) {
				Iterator<Integer> it = result.iterator();
				while (it.hasNext()) {
					movieid[0] = it.next().intValue();
					db.executePreparedQuery(query, new String[1], movieid);
					addResult(names);
				}
			}
		} else if (group != null) {
			for (int i = 0; i < group.getChildCount(); i++) {
				names.add(group.getChildAt(i).toString());
			}
		}
		return names;
	}

	/**
	 * A new search: combines the groups of the tree to a set of movies and rebuilds the groups
	 * whose output box is ticked from it.
	 */
	private void newSearch() {
		ExpertResultWindow w = myExpertResultWindow;
		TreeSet<Integer> result = null;

		myBar.setValue(10);
		result = combine(result, groupMovies(myTree.nodeMovies,
				"SELECT movieid FROM movies WHERE title=?", false));
		myBar.setValue(20);
		result = combine(result, groupMovies(myTree.nodeActors,
				"SELECT movies2actors.movieid FROM actors INNER JOIN movies2actors ON actors.actorid=movies2actors.actorid WHERE actors.name=?",
				w.getJRadioButtonActorsAnd().isSelected()));
		myBar.setValue(30);
		result = combine(result, groupMovies(myTree.nodeDirectors,
				"SELECT movies2directors.movieid FROM directors INNER JOIN movies2directors ON directors.directorid=movies2directors.directorid WHERE directors.name=?",
				w.getJRadioButtonDirectorsAnd().isSelected()));
		myBar.setValue(40);
		result = combine(result, groupMovies(myTree.nodeProducers,
				"SELECT movies2producers.movieid FROM producers INNER JOIN movies2producers ON producers.producerid=movies2producers.producerid WHERE producers.name=?",
				w.getJRadioButtonProducersAnd().isSelected()));
		myBar.setValue(50);

		TreeSet<String> movies = outputGroup(myTree.nodeMovies, w.getJCheckBoxMoviesOut().isSelected(), result,
				"SELECT title FROM movies WHERE movieid=?");
		myBar.setValue(70);
		TreeSet<String> actors = outputGroup(myTree.nodeActors, w.getJCheckBoxActorsOut().isSelected(), result,
				"SELECT actors.name FROM actors INNER JOIN movies2actors ON actors.actorid=movies2actors.actorid WHERE movies2actors.movieid=?");
		myBar.setValue(80);
		TreeSet<String> directors = outputGroup(myTree.nodeDirectors, w.getJCheckBoxDirectorsOut().isSelected(), result,
				"SELECT directors.name FROM directors INNER JOIN movies2directors ON directors.directorid=movies2directors.directorid WHERE movies2directors.movieid=?");
		myBar.setValue(85);
		TreeSet<String> producers = outputGroup(myTree.nodeProducers, w.getJCheckBoxProducersOut().isSelected(), result,
				"SELECT producers.name FROM producers INNER JOIN movies2producers ON producers.producerid=movies2producers.producerid WHERE movies2producers.movieid=?");
		myBar.setValue(90);

		// The tree is emptied and the four groups are brought in through a buffer of this run,
		// so the program-wide buffer keeps its content.
		ExpertBuffer buffer = new ExpertBuffer(Math.max(Math.max(movies.size(), actors.size()), Math.max(directors.size(), producers.size())));
		Iterator<String> it;
		for (it = movies.iterator(); it.hasNext();) {
			buffer.addMovie(it.next());
		}
		for (it = actors.iterator(); it.hasNext();) {
			buffer.addActor(it.next());
		}
		for (it = directors.iterator(); it.hasNext();) {
			buffer.addDirector(it.next());
		}
		for (it = producers.iterator(); it.hasNext();) {
			buffer.addProducer(it.next());
		}
		myTree.clearTreeSetCategoryNode(new DefaultMutableTreeNode("Movies"));
		myTree.importExpertBuffer(buffer);
	}

	public void run() {
		// The search constructor leaves the window invisible; it is shown here in its size.
		if (firstSearch) {
			myExpertResultWindow.setSize(ExpertResultWindow.cfgWindowSizeH, ExpertResultWindow.cfgWindowSizeV);
			myExpertResultWindow.setVisible(true);
		}
		myBar.setValue(0);
		// A new adapter for this run, closed at the end.
		db = JMDBMain.myJMDBMain.getNewJDBCAdapter();

		if (firstSearch) {
			firstSearch();
		} else {
			newSearch();
		}

		db.closedb();
		myBar.setValue(100);
		myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_finished") + " (" + myTree.getElementCount() + " " + myResMessagesBundle.getString("JMDB.label.status_found_elements") + " " + myResMessagesBundle.getString("JMDB.label.status_found") + ")");
		myExpertResultWindow.setButtonsEnabled(true);
		JMDBMain.myJMDBMain.playSound();
	}
}
