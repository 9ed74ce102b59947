package jmdb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JToolBar;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jmdb.database.DataBaseConverter2;
import jmdb.database.DataBaseConverter2Thread;
import jmdb.database.SQLWorkerAbstract;
import jmdb.util.ImportFile;
import jmdb.util.ImportHelper;

/**
 * Made-up lists imported into a database server (started by .ci/services, user jmdb/jmdb), then
 * the main window's status line and the searches, as the program runs them. Skipped when the
 * server cannot be reached, except under CI, which always starts it.
 */
public abstract class ServerDatabaseTestBase {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private JMDBMain main;

	/** The settings' dialect name. */
	protected abstract String sqlWorker();
	protected abstract String driver();
	/** The server URL without a database name. */
	protected abstract String serverUrl();
	protected String urlOptions() {
		return "";
	}

	private String[] settings;

	@After
	public void restoreSettings() {
		DataBaseConverter2.setCfgSQLWorker(settings[0]);
		DataBaseConverter2.setCfgJdbcDriver(settings[1]);
		DataBaseConverter2.setCfgUrl(settings[2]);
		DataBaseConverter2.setCfgUserID(settings[3]);
		DataBaseConverter2.setCfgPassword(settings[4]);
		DataBaseConverter2.setCfgImportPath(settings[5]);
	}

	@Before
	public void importLists() throws Exception {
		settings = new String[] {DataBaseConverter2.getCfgSQLWorker(), DataBaseConverter2.getCfgJdbcDriver(), DataBaseConverter2.getCfgUrl(),
			DataBaseConverter2.getCfgUserID(), DataBaseConverter2.getCfgPassword(), DataBaseConverter2.getCfgImportPath()};
		String db = "jmdbtest_import";
		DataBaseConverter2.setCfgSQLWorker(sqlWorker());
		DataBaseConverter2.setCfgJdbcDriver(driver());
		DataBaseConverter2.setCfgUrl(serverUrl() + "/" + db + urlOptions());
		DataBaseConverter2.setCfgUserID("jmdb");
		DataBaseConverter2.setCfgPassword("jmdb");
		SQLWorkerAbstract w = DataBaseConverter2.getSQLWorker();

		// a fresh database, made through the control database
		Class.forName(driver());
		Connection c;
		try {
			c = DriverManager.getConnection(serverUrl() + "/" + w.getSQLMetaControlDB(), "jmdb", "jmdb");
		} catch (SQLException e) {
			if (! "true".equals(System.getenv("CI"))) Assume.assumeNoException(e);
			throw e;
		}
		Statement st = c.createStatement();
		try {
			st.execute(statement(w, "getSQLDropDatabase", db));
		} catch (SQLException e) {
			// not there yet
		}
		st.execute(statement(w, "getSQLCreateDatabase", db));
		c.close();

		File lists = tmp.newFolder("lists");
		DataBaseConverter2.setCfgImportPath(lists.getAbsolutePath());
		write(lists, "movies", "MOVIES LIST\n===========\n\nMatrix Reloaded (2003)\t\t\t2003\nAlien (1979)\t\t\t1979\n"
				+ "\"Reloaded Stories\" (1989) {Pilot (#1.1)}\t1989\n");
		write(lists, "release-dates", "RELEASE DATES LIST\n==================\n\nAlien (1979)\t\t\tUSA:25 May 1979\n"
				+ "Matrix Reloaded (2003)\t\t\tUSA:15 May 2003\n");
		String header = "\n===============\n\nName\t\t\tTitles\n----\t\t\t------\n";
		write(lists, "actors", "THE ACTORS LIST" + header + "Reeves, Keanu\t\tMatrix Reloaded (2003)  [Neo]\n\n");
		write(lists, "actresses", "THE ACTRESSES LIST" + header + "Weaver, Sigourney\tAlien (1979)  [Ripley]\n\n");
		ImportHelper helper = new ImportHelper();
		helper.setUserDir(tmp.getRoot().getAbsolutePath());
		int[] ids = {1, 5, 18, 19};
		String[] names = {"movies", "release-dates", "actors", "actresses"};
		for (int i = 0; i < ids.length; i++)
			helper.getImportFileList().add(new ImportFile(ids[i], names[i], names[i], true, true, true, ids[i] == 1));
		DataBaseConverter2Thread t = new DataBaseConverter2Thread(null, helper, true, new JLabel(), new JProgressBar());
		Method run = DataBaseConverter2Thread.class.getDeclaredMethod("importLists");
		run.setAccessible(true);
		run.invoke(t);

		// the program's main frame, without its window: the status line, the tool bar
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field f = unsafeClass.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		main = (JMDBMain) unsafeClass.getMethod("allocateInstance", Class.class).invoke(f.get(null), JMDBMain.class);
		set("ivjStatusMsg1", new JLabel());
		set("ivjToolBarPane", new JToolBar());
		JMDBMain.myJMDBMain = main;
		JMDBMain.cfgPlaySoundfile = false;
		SearchWindow.cfgDisableTextSearch = false;
		main.updateStatusMessage();
	}

	/** A protected statement of the dialect. */
	private static String statement(SQLWorkerAbstract w, String name, String arg) throws Exception {
		Method m = SQLWorkerAbstract.class.getDeclaredMethod(name, String.class);
		m.setAccessible(true);
		return (String) m.invoke(w, arg);
	}

	private void set(String field, Object value) throws Exception {
		Field f = JMDBMain.class.getDeclaredField(field);
		f.setAccessible(true);
		f.set(main, value);
	}

	private String statusLine() throws Exception {
		Field f = JMDBMain.class.getDeclaredField("ivjStatusMsg1");
		f.setAccessible(true);
		return ((JLabel) f.get(main)).getText();
	}

	private static void write(File dir, String name, String content) throws Exception {
		Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, name + ".list")), "ISO8859_1");
		w.write(content);
		w.close();
	}

	private static JTable table(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JTable) return (JTable) child;
			if (child instanceof Container) {
				JTable t = table((Container) child);
				if (t != null) return t;
			}
		}
		return null;
	}

	/** The first cell of each row. */
	private static List<String> rows(SimpleResultWindow w) throws Exception {
		w.myThread.join(30000);
		JTable t = table(w);
		List<String> rows = new ArrayList<String>();
		for (int r = 0; r < t.getRowCount(); r++) rows.add((String) t.getValueAt(r, 0));
		return rows;
	}

	@Test
	public void importFillsTheStatusLine() throws Exception {
		String s = statusLine();
		assertTrue(s, s.indexOf("(4 ") != -1);          // movies, releasedates, actors, movies2actors
		assertTrue(s, s.indexOf(", 3 ") != -1);         // movies
		assertTrue(s, s.indexOf("M=1") != -1 && s.indexOf("F=1") != -1);
		assertTrue(main.getTableExistenceChecker().isTableExistent("releasedates"));

		DataBaseConverter2.setCfgPassword("wrong");
		main.updateStatusMessage();
		assertEquals(" " + java.util.ResourceBundle.getBundle("languages/MessagesBundle").getString("JMDB.label.status_error"), statusLine());
	}

	@Test
	public void wordActorAndReleaseDateSearches() throws Exception {
		assertEquals(Arrays.asList("Matrix Reloaded (2003)"),
			rows(new SimpleResultWindow("reloaded", "Movies", ResultWindow.WORDSEARCH, false, false, false, false, false)));
		assertEquals(Arrays.asList("Weaver, Sigourney"),
			rows(new SimpleResultWindow("weaver", "Actors", ResultWindow.WORDSEARCH, false, false, false, false, false)));
		assertEquals(Arrays.asList("Alien (1979)"), rows(new SimpleResultWindow("1979-05-%", "1979-05-%", "USA", "Releasedates", false, true)));
		assertEquals(Arrays.asList("Alien (1979)", "Matrix Reloaded (2003)"),
			rows(new SimpleResultWindow("1979-01-01", "2003-12-31", "%", "Releasedates", false, true)));
	}
}
