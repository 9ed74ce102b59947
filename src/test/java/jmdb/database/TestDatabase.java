package jmdb.database;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import jmdb.util.ImportFile;
import jmdb.util.ImportHelper;

/**
 * The database settings of the tests, and made-up lists imported by the import thread. The
 * settings are statics shared by the tests of the JVM, so each test sets all of them.
 */
public class TestDatabase {

	public static void use(String sqlWorker, String driver, String url, String user, String password) {
		DataBaseConverter2.setCfgSQLWorker(sqlWorker);
		DataBaseConverter2.setCfgJdbcDriver(driver);
		DataBaseConverter2.setCfgUrl(url);
		DataBaseConverter2.setCfgUserID(user);
		DataBaseConverter2.setCfgPassword(password);
	}

	/** An HSQLDB file database in dir; returns its URL. */
	public static String useHsqldb(File dir) {
		String url = "jdbc:hsqldb:file:" + dir.getAbsolutePath() + "/db";
		use("SQLWorkerHSQLDB180x", "org.hsqldb.jdbcDriver", url, "sa", "");
		return url;
	}

	/** An embedded Derby database in dir, created on the first connection; returns its URL. */
	public static String useDerby(File dir) {
		System.setProperty("derby.stream.error.file", new File(dir, "derby.log").getAbsolutePath());
		String url = "jdbc:derby:" + new File(dir, "jmdb").getAbsolutePath() + ";create=true";
		use("SQLWorkerDerby10131", "org.apache.derby.jdbc.EmbeddedDriver", url, "sa", "");
		return url;
	}

	/**
	 * Writes the lists (name, content, name, content, ...; in the order of their file ids) into
	 * dir/lists and imports them with indexes.
	 */
	public static void importLists(File dir, String... lists) throws Exception {
		resumeImport(dir, null, lists);
	}

	/** As importLists, resumed at the list named from (null: every list), as after an import that stopped there. */
	public static void resumeImport(File dir, String from, String... lists) throws Exception {
		File folder = new File(dir, "lists");
		folder.mkdirs();
		DataBaseConverter2.setCfgImportPath(folder.getAbsolutePath());
		ImportHelper helper = new ImportHelper();
		helper.setUserDir(dir.getAbsolutePath());
		for (int i = 0; i < lists.length; i += 2) {
			write(folder, lists[i], lists[i + 1]);
			helper.getImportFileList().add(new ImportFile(i / 2 + 1, lists[i], lists[i], true, true, true, i == 0));
		}
		if (from != null) {
			helper.setLastImportedFile(from);
			helper.updateImportFileListResumeSelected();
		}
		new DataBaseConverter2Thread(null, helper, true, new JLabel(), new JProgressBar()).importLists();
	}

	/** The lists of the Derby tests. */
	public static void importDerbyLists(File dir) throws Exception {
		String header = "\n===============\n\nName\t\t\tTitles\n----\t\t\t------\n";
		importLists(dir, "movies", "MOVIES LIST\n===========\n\nB Movie (1999)\t\t\t1999\nA Movie (2001)\t\t\t2001\n"
				+ "\"Show\" (2005) {Pilot (#1.1)}\t2005\nAlien (1979)\t\t\t1979\n",
			"release-dates", "RELEASE DATES LIST\n==================\n\nA Movie (2001)\t\t\tUSA:12 March 2001\n"
				+ "B Movie (1999)\t\t\tGermany:1 March 1999\t(festival)\nAlien (1979)\t\t\tUSA:25 May 1979\n"
				+ "\"Show\" (2005) {Pilot (#1.1)}\t\tUSA:3 March 2005\n",
			"genres", "8: THE GENRES LIST\n==================\n\nA Movie (2001)\t\t\tDrama\nA Movie (2001)\t\t\tComedy\n",
			"ratings", "MOVIE RATINGS REPORT\n\nNew  Distribution  Votes  Rank  Title\n      0000000125     1234   8.9  A Movie (2001)\n\n",
			"aka-titles", "AKA TITLES LIST\n===============\n\nA Movie (2001)\n   (aka Ein Film (2001))\t(Germany)\n\n",
			"plot", "PLOT SUMMARIES LIST\n===================\n\n-------------------------------------------------------------------------------\n"
				+ "MV: A Movie (2001)\n\nPL: Two friends\nPL: meet.\n\n-------------------------------------------------------------------------------\n",
			"actors", "THE ACTORS LIST" + header
				+ "Doe, John\t\tA Movie (2001)  [Bob]  <2>\n\t\t\tB Movie (1999)  [Carl]\n\n"
				+ "Roe, Al\t\t\tA Movie (2001)  [Extra]  <5>\n\n",
			"actresses", "THE ACTRESSES LIST" + header + "Poe, Ann\t\tA Movie (2001)  [Ann]  <1>\n\n",
			"aka-names", "AKA NAMES LIST\n==============\n\nDoe, John\n   (aka Doe, Johnny)\n\n",
			"directors", "THE DIRECTORS LIST" + header + "Lee, Dan\t\tA Movie (2001)\n\n");
	}

	/** Writes dir/name.list in the lists' encoding. */
	public static void write(File dir, String name, String content) throws Exception {
		Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, name + ".list")), "ISO8859_1");
		w.write(content);
		w.close();
	}

	public static void insert(Connection c, String sql, Object... values) throws Exception {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
		ps.execute();
		ps.close();
	}

	/** The rows as "value|value|...;". */
	public static String query(Connection c, String sql) throws Exception {
		ResultSet rs = c.createStatement().executeQuery(sql);
		StringBuffer b = new StringBuffer();
		while (rs.next()) {
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
				b.append(i > 1 ? "|" : "").append(rs.getString(i));
			b.append(";");
		}
		rs.close();
		return b.toString();
	}
}
