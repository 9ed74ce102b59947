package jmdb.database;

import java.io.File;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import jmdb.util.ImportFile;
import jmdb.util.ImportHelper;

/**
 * Small made-up lists imported by the import thread into an embedded Derby database in a
 * folder; the settings are left on that database. Used by the Derby tests of both packages.
 */
public class DerbyTestDatabase {

	public static final String DRIVER = "org.apache.derby.jdbc.EmbeddedDriver";

	private static String[] saved;

	/**
	 * Points the settings at a Derby database in dir (created on the first connection); until
	 * restoreSettings, as the other tests run in the same JVM.
	 */
	public static String useDerby(File dir) {
		saved = new String[] {DataBaseConverter2.getCfgSQLWorker(), DataBaseConverter2.getCfgUrl(), DataBaseConverter2.getCfgJdbcDriver(),
				DataBaseConverter2.getCfgUserID(), DataBaseConverter2.getCfgPassword(), DataBaseConverter2.getCfgImportPath()};
		System.setProperty("derby.stream.error.file", new File(dir, "derby.log").getAbsolutePath());
		String url = "jdbc:derby:" + new File(dir, "jmdb").getAbsolutePath() + ";create=true";
		DataBaseConverter2.setCfgSQLWorker("SQLWorkerDerby10131");
		DataBaseConverter2.setCfgUrl(url);
		DataBaseConverter2.setCfgJdbcDriver(DRIVER);
		DataBaseConverter2.setCfgUserID("sa");
		DataBaseConverter2.setCfgPassword("");
		return url;
	}

	public static void restoreSettings() {
		DataBaseConverter2.setCfgSQLWorker(saved[0]);
		DataBaseConverter2.setCfgUrl(saved[1]);
		DataBaseConverter2.setCfgJdbcDriver(saved[2]);
		DataBaseConverter2.setCfgUserID(saved[3]);
		DataBaseConverter2.setCfgPassword(saved[4]);
		DataBaseConverter2.setCfgImportPath(saved[5]);
	}

	/** Writes the lists into dir/lists and imports them with indexes. */
	public static void importLists(File dir) throws Exception {
		File lists = new File(dir, "lists");
		lists.mkdirs();
		DataBaseConverter2.setCfgImportPath(lists.getAbsolutePath());
		String header = "\n===============\n\nName\t\t\tTitles\n----\t\t\t------\n";
		write(lists, "movies", "MOVIES LIST\n===========\n\nB Movie (1999)\t\t\t1999\nA Movie (2001)\t\t\t2001\n"
				+ "\"Show\" (2005) {Pilot (#1.1)}\t2005\nAlien (1979)\t\t\t1979\n");
		write(lists, "release-dates", "RELEASE DATES LIST\n==================\n\nA Movie (2001)\t\t\tUSA:12 March 2001\n"
				+ "B Movie (1999)\t\t\tGermany:1 March 1999\t(festival)\nAlien (1979)\t\t\tUSA:25 May 1979\n"
				+ "\"Show\" (2005) {Pilot (#1.1)}\t\tUSA:3 March 2005\n");
		write(lists, "plot", "PLOT SUMMARIES LIST\n===================\n\n-------------------------------------------------------------------------------\n"
				+ "MV: A Movie (2001)\n\nPL: Two friends\nPL: meet.\n\n-------------------------------------------------------------------------------\n");
		write(lists, "genres", "8: THE GENRES LIST\n==================\n\nA Movie (2001)\t\t\tDrama\nA Movie (2001)\t\t\tComedy\n");
		write(lists, "actors", "THE ACTORS LIST" + header
				+ "Doe, John\t\tA Movie (2001)  [Bob]  <2>\n\t\t\tB Movie (1999)  [Carl]\n\n"
				+ "Roe, Al\t\t\tA Movie (2001)  [Extra]  <5>\n\n");
		write(lists, "actresses", "THE ACTRESSES LIST" + header + "Poe, Ann\t\tA Movie (2001)  [Ann]  <1>\n\n");
		write(lists, "directors", "THE DIRECTORS LIST" + header + "Lee, Dan\t\tA Movie (2001)\n\n");
		write(lists, "aka-titles", "AKA TITLES LIST\n===============\n\nA Movie (2001)\n   (aka Ein Film (2001))\t(Germany)\n\n");
		write(lists, "aka-names", "AKA NAMES LIST\n==============\n\nDoe, John\n   (aka Doe, Johnny)\n\n");
		write(lists, "ratings", "MOVIE RATINGS REPORT\n\nNew  Distribution  Votes  Rank  Title\n      0000000125     1234   8.9  A Movie (2001)\n\n");
		ImportHelper helper = new ImportHelper();
		helper.setUserDir(dir.getAbsolutePath());
		String[] names = {"movies", "release-dates", "ratings", "aka-titles", "plot", "actors", "actresses", "aka-names", "directors", "genres"};
		int[] ids = {1, 5, 10, 14, 17, 18, 19, 21, 22, 6};
		for (int i = 0; i < names.length; i++)
			helper.getImportFileList().add(new ImportFile(ids[i], names[i], names[i], true, true, true, ids[i] == 1));
		new DataBaseConverter2Thread(null, helper, true, new JLabel(), new JProgressBar()).importLists();
	}

	private static void write(File dir, String name, String content) throws Exception {
		DataBaseConverter2ThreadTest.write(dir, name, content);
	}
}
