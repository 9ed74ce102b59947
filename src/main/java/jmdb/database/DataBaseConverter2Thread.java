/*
 * Runs one import on its own thread. It connects with the static settings of DataBaseConverter2,
 * creating a server database first where the dialect names a control database, orders the selected
 * lists by fileId, imports them one at a time, and then reports back through importFinished. Each
 * list is dispatched by name to a parser and an import method that drops and recreates its tables,
 * pulls records through next, maps titles to movie ids with getMovieid, and inserts rows through
 * begin, set, cut and end, adding indexes when asked. Lists imported after movies in the same run
 * use the array that importMovies built; otherwise the array is read back from the movies table. A
 * failure in one list is logged, and the loop goes on with the next.
 */
package jmdb.database;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import jmdb.base.JMDBMain;
import jmdb.base.JMDBSetup;
import jmdb.util.ImportFile;
import jmdb.util.ImportHelper;
import jmdb.util.MovieArray;

/**
 * Imports the selected IMDb lists of the import helper, in fileId order, into the configured
 * database. Each list's tables are dropped and created anew; the actresses and the
 * italian-aka-titles are added to the tables of the actors and the aka-titles.
 */
public class DataBaseConverter2Thread extends Thread {

	/**
	 * Loaded once for the class; every status text of the thread comes from it.
	 */
	private static ResourceBundle resMessagesBundle = ResourceBundle.getBundle("languages/MessagesBundle");

	/** The list being imported now. */
	private static ImportFile importFile = null;

	/**
	 * Header line of each list and the lines skipped after it: { name, identifier, skip }.
	 */
	private static final String[][] listHeaders = {
		{"movies", "MOVIES LIST", "2"},
		{"keywords", "8: THE KEYWORDS LIST", "2"},
		{"production-companies", "PRODUCTION COMPANIES LIST", "2"},
		{"countries", "COUNTRIES LIST", "2"},
		{"release-dates", "RELEASE DATES LIST", "2"},
		{"genres", "8: THE GENRES LIST", "2"},
		{"color-info", "COLOR INFO LIST", "2"},
		{"technical", "TECHNICAL LIST", "2"},
		{"business", "BUSINESS LIST", "3"},
		{"ratings", "MOVIE RATINGS REPORT", "2"},
		{"running-times", "RUNNING TIMES LIST", "2"},
		{"language", "LANGUAGE LIST", "2"},
		{"distributors", "DISTRIBUTORS LIST", "2"},
		{"aka-titles", "AKA TITLES LIST", "2"},
		{"italian-aka-titles", "AKA TITLES LIST ITALIAN", "2"},
		{"plot", "PLOT SUMMARIES LIST", "3"},
		{"actors", "THE ACTORS LIST", "4"},
		{"actresses", "THE ACTRESSES LIST", "4"},
		{"biographies", "BIOGRAPHY LIST", "2"},
		{"aka-names", "AKA NAMES LIST", "2"},
		{"directors", "THE DIRECTORS LIST", "4"},
		{"producers", "THE PRODUCERS LIST", "4"},
		{"miscellaneous", "THE MISCELLANEOUS LIST", "4"},
		{"writers", "THE WRITERS LIST", "4"},
		{"composers", "THE COMPOSERS LIST", "4"},
		{"cinematographers", "THE CINEMATOGRAPHERS LIST", "4"},
		{"editors", "THE EDITORS LIST", "4"},
		{"production-designers", "THE PRODUCTION DESIGNERS LIST", "4"},
		{"costume-designers", "THE COSTUME DESIGNERS LIST", "4"},
		{"mpaa-ratings-reasons", "MPAA RATINGS REASONS LIST", "3"},
		{"quotes", "QUOTES LIST", "2"},
		{"taglines", "TAG LINES LIST", "2"},
		{"goofs", "GOOFS LIST", "2"},
		{"certificates", "CERTIFICATES LIST", "2"},
		{"literature", "LITERATURE LIST", "3"},
		{"movie-links", "MOVIE LINKS LIST", "2"},
		{"locations", "LOCATIONS LIST", "2"},
		{"alternate-versions", "ALTERNATE VERSIONS LIST", "2"},
		{"crazy-credits", "CRAZY CREDITS", "2"},
		{"trivia", "FILM TRIVIA", "2"},
	};

	private DataBaseConverter2 myConverter;
	private ImportHelper importHelper;
	private boolean createIndexes;
	private JLabel myStatus;
	private JProgressBar myBar;

	/**
	 * The dialect, adapter and connection are set at the start of importLists and used by every
	 * import method of the run.
	 */
	private SQLWorkerAbstract sqlWorker;
	private JDBCAdapter adapter;
	private Connection connection;
	/**
	 * Stays null until importMovies builds it or getMovieid first loads it from the movies table;
	 * after that, one array serves every list of the run.
	 */
	private MovieArray movieArray = null;
	/**
	 * Appended to by importList and read by the window through getMissingLists after run ends.
	 */
	private StringBuffer missingLists = new StringBuffer();

	public DataBaseConverter2Thread(DataBaseConverter2 myConverter, ImportHelper importHelper, boolean createIndexes, JLabel myStatus, JProgressBar myBar) {
		this.myConverter = myConverter;
		this.importHelper = importHelper;
		this.createIndexes = createIndexes;
		this.myStatus = myStatus;
		this.myBar = myBar;
	}

	/**
	 * The list being imported now; the parsers and MovieArray name it when they log.
	 */
	public static ImportFile getImportFile() {
		// Static, so that parsers and MovieArray can reach it without a reference to the thread.
		// It is not reset after the run, so it still names the last list.
		return importFile;
	}

	/**
	 * The names of the lists whose file was not found, separated by ", ".
	 */
	public String getMissingLists() {
		return missingLists.toString();
	}

	public void run() {
		// importFinished is called even when importLists returns early without a connection, so
		// the window's controls are always enabled again.
		importLists();
		myConverter.importFinished(this);
	}

	/**
	 * Imports every selected list, writing its name to the import status file first, and empties
	 * the status file after the last one.
	 */
	void importLists() {
		// The dialect is chosen once per run from the current setting.
		sqlWorker = DataBaseConverter2.getSQLWorker();
		adapter = new JDBCAdapter(DataBaseConverter2.getCfgUrl(), DataBaseConverter2.getCfgJdbcDriver(), DataBaseConverter2.getCfgUserID(), DataBaseConverter2.getCfgPassword());
		// A server database that does not exist yet is created through the control database.
		if (! adapter.isConnection() && sqlWorker.getSQLMetaControlDB() != null) {
			// The control database url is built from the main window's database url and the
			// dialect's control database name, using the same driver and account as the import
			// itself.
			JDBCAdapter control = new JDBCAdapter(JMDBMain.myJMDBMain.getControlDBUrl(JMDBMain.myJMDBMain.getDburl(), sqlWorker.getSQLMetaControlDB()), DataBaseConverter2.getCfgJdbcDriver(), DataBaseConverter2.getCfgUserID(), DataBaseConverter2.getCfgPassword());
			control.executeCommand(sqlWorker.getSQLCreateDatabase(JMDBMain.myJMDBMain.getDbname()));
			control.closedb();
			// Reconnects to the configured url now that the database should exist; the check below
			// covers the case where that still fails.
			adapter = new JDBCAdapter(DataBaseConverter2.getCfgUrl(), DataBaseConverter2.getCfgJdbcDriver(), DataBaseConverter2.getCfgUserID(), DataBaseConverter2.getCfgPassword());
		}
		// Without a connection, no list is touched and the import status file is left as it is.
		if (! adapter.isConnection()) {
			myStatus.setText(resMessagesBundle.getString("DataBaseConverter2.label.status_no_connection"));
			return;
		}
		connection = adapter.getConnection();

		// the lists in fileId order
		Vector files = new Vector();
		Vector all = importHelper.getImportFileList();
		for (int i = 0; i < all.size(); i++) {
			ImportFile f = (ImportFile) all.elementAt(i);
			// lists not imported by default (german-aka-titles) are never imported
			if (f.isFileImport() && f.isDefaultFileImport()) {
				// Insertion sort by fileId. Stopping only at a larger id keeps files with equal
				// ids in their original order. Example: ids 3, 1, 3 give 1, 3, 3, with the first 3
				// still ahead of the second.
				int j = 0;
				while ((j < files.size()) && (((ImportFile) files.elementAt(j)).getFileId() <= f.getFileId()))
					j++;
				files.insertElementAt(f, j);
			}
		}

		myBar.setMinimum(0);
		// Each finished list moves the bar one step. With no list selected, the maximum is 0 and
		// the loop below does not run.
		myBar.setMaximum(files.size());
		myBar.setValue(0);

		for (int i = 0; i < files.size(); i++) {
			importFile = (ImportFile) files.elementAt(i);
			// The name is written before the import starts, so an import that stops midway leaves
			// the name of the list it was on in the status file.
			importHelper.writeFileImportStatus(importFile.getFileName());
			// The message gets the list name, its 1-based position and the total, for example
			// "plot", 3, 12.
			myStatus.setText(MessageFormat.format(resMessagesBundle.getString("DataBaseConverter2.label.status_importing"), new Object[] {importFile.getFileName(), new Integer(i + 1), new Integer(files.size())}));
			try {
				importList(importFile.getFileName());
			} catch (Exception e) {
				System.out.println("Exception in DataBaseConverter2Thread importing " + importFile.getFileName() + ": " + e);
				MovieArray.logErrorsIMDb("Import of " + importFile.getFileName() + " stopped: " + e + " - Request from: " + importFile.getFileName());
				try {
					// begin may have turned auto-commit off; it is turned back on so the next list
					// does not run inside this list's transaction.
					connection.setAutoCommit(true);
				} catch (SQLException e2) {
				}
			}
			myBar.setValue(i + 1);
		}
		// The status file is emptied only after the last list, whether or not some lists failed.
		importHelper.deleteFileImportStatus();
		// An embedded HSQLDB writes its log with a delay; the unattended import exits right after
		// the import, so the data is written to disk now.
		if (sqlWorker instanceof SQLWorkerHSQLDB180x)
			adapter.executeCommand("CHECKPOINT");
		// Closed before the status text is set, so the connection is released even when lists were
		// missing.
		adapter.closedb();

		if (missingLists.length() == 0)
			myStatus.setText(resMessagesBundle.getString("DataBaseConverter2.label.status_finished"));
		else
			myStatus.setText(MessageFormat.format(resMessagesBundle.getString("DataBaseConverter2.label.status_finished_missing"), new Object[] {missingLists.toString()}));
	}

	private void importList(String name) throws SQLException {
		// The list's path without extension; it is tried with ".list" and ".list.gz" below.
		String template = JMDBSetup.folder(DataBaseConverter2.getCfgImportPath()) + name;
		String identifier = null;
		int skip = 0;
		// A name missing from listHeaders leaves identifier null and skip 0 for the parser.
		for (int i = 0; i < listHeaders.length; i++) {
			if (listHeaders[i][0].equals(name)) {
				identifier = listHeaders[i][1];
				skip = Integer.parseInt(listHeaders[i][2]);
			}
		}

		// At least one of the two files must be readable; otherwise the name is recorded and the
		// list is skipped without dropping its tables.
		if ((! new File(template + ".list").canRead()) && (! new File(template + ".list.gz").canRead())) {
			System.out.println("DataBaseConverter2Thread: list " + name + " not found in " + DataBaseConverter2.getCfgImportPath());
			// Example: with plot and goofs missing, the result is "plot, goofs".
			if (missingLists.length() > 0)
				missingLists.append(", ");
			missingLists.append(name);
			return;
		}

		if (name.equals("movies")) {
			// Movies return early because importMovies builds the movie array that every later
			// list maps its titles against.
			importMovies(new DataImportType1(template, identifier, skip));
			index("movies", "title", 15);
			return;
		}

		if (name.equals("release-dates")) {
			importReleaseDates(new DataImportType13(template, identifier, skip));
		} else if (name.equals("keywords")) {
			// The last argument is the length at which the value column is cut, either fixed or
			// taken from the dialect.
			importType1(new DataImportType1(template, identifier, skip), "keywords", sqlWorker.getSQLCreateKeywords(), sqlWorker.getSQLInsertIntoKeywords(), 125);
		} else if (name.equals("production-companies")) {
			importType1(new DataImportType1(template, identifier, skip), "prodcompanies", sqlWorker.getSQLCreateProductionCompanies(), sqlWorker.getSQLInsertIntoProductionCompanies(), sqlWorker.getMaxNameLength());
		} else if (name.equals("countries")) {
			importType1(new DataImportType1(template, identifier, skip), "countries", sqlWorker.getSQLCreateCountries(), sqlWorker.getSQLInsertIntoCountries(), 50);
		} else if (name.equals("genres")) {
			importType1(new DataImportType1(template, identifier, skip), "genres", sqlWorker.getSQLCreateGenres(), sqlWorker.getSQLInsertIntoGenres(), 50);
		} else if (name.equals("color-info")) {
			importType1(new DataImportType1(template, identifier, skip), "colorinfo", sqlWorker.getSQLCreateColorinfo(), sqlWorker.getSQLInsertIntoColorinfo(), 100);
		} else if (name.equals("technical")) {
			importType1(new DataImportType1(template, identifier, skip), "technical", sqlWorker.getSQLCreateTechnical(), sqlWorker.getSQLInsertIntoTechnical(), sqlWorker.getMaxNameLength());
		} else if (name.equals("language")) {
			importType1(new DataImportType1(template, identifier, skip), "language", sqlWorker.getSQLCreateLanguage(), sqlWorker.getSQLInsertIntoLanguage(), 100);
		} else if (name.equals("distributors")) {
			importType1(new DataImportType1(template, identifier, skip), "distributors", sqlWorker.getSQLCreateDistributors(), sqlWorker.getSQLInsertIntoDistributors(), sqlWorker.getMaxNameLength());
		} else if (name.equals("locations")) {
			importType1(new DataImportType1(template, identifier, skip), "locations", sqlWorker.getSQLCreateLocations(), sqlWorker.getSQLInsertIntoLocations(), sqlWorker.getMaxAdditionLength());
		} else if (name.equals("running-times")) {
			importRunningTimes(new DataImportType1(template, identifier, skip));
		} else if (name.equals("certificates")) {
			importCertificates(new DataImportType1(template, identifier, skip));
		} else if (name.equals("plot")) {
			// The separator argument controls joining: null keeps one row per text, "\n" joins
			// texts line by line, and "\n\n" leaves a blank line between them.
			importTexts(new DataImportType10(template, identifier, skip), "plots", sqlWorker.getSQLCreatePlots(), sqlWorker.getSQLInsertIntoPlots(), null);
		} else if (name.equals("business")) {
			importTexts(new DataImportType10(template, identifier, skip), "business", sqlWorker.getSQLCreateBusiness(), sqlWorker.getSQLInsertIntoBusiness(), "\n");
		} else if (name.equals("mpaa-ratings-reasons")) {
			importTexts(new DataImportType10(template, identifier, skip), "mpaaratings", sqlWorker.getSQLCreateMPAARatingsReasons(), sqlWorker.getSQLInsertIntoMPAARatingsReasons(), null);
		} else if (name.equals("literature")) {
			importTexts(new DataImportType10(template, identifier, skip), "literature", sqlWorker.getSQLCreateLiterature(), sqlWorker.getSQLInsertIntoLiterature(), "\n");
		} else if (name.equals("quotes")) {
			importTexts(new DataImportType11(template, identifier, skip), "quotes", sqlWorker.getSQLCreateQuotes(), sqlWorker.getSQLInsertIntoQuotes(), "\n\n");
		} else if (name.equals("trivia")) {
			importTexts(new DataImportType11(template, identifier, skip), "trivia", sqlWorker.getSQLCreateTrivia(), sqlWorker.getSQLInsertIntoTrivia(), "\n\n");
		} else if (name.equals("taglines")) {
			importTexts(new DataImportType11(template, identifier, skip), "taglines", sqlWorker.getSQLCreateTaglines(), sqlWorker.getSQLInsertIntoTaglines(), null);
		} else if (name.equals("goofs")) {
			importTexts(new DataImportType11(template, identifier, skip), "goofs", sqlWorker.getSQLCreateGoofs(), sqlWorker.getSQLInsertIntoGoofs(), "\n\n");
		} else if (name.equals("alternate-versions")) {
			importTexts(new DataImportType11(template, identifier, skip), "altversions", sqlWorker.getSQLCreateAlternateVersions(), sqlWorker.getSQLInsertIntoAlternateVersions(), "\n\n");
		} else if (name.equals("crazy-credits")) {
			importTexts(new DataImportType11(template, identifier, skip), "crazycredits", sqlWorker.getSQLCreateCrazyCredits(), sqlWorker.getSQLInsertIntoCrazyCredits(), null);
		} else if (name.equals("biographies")) {
			importBiographies(new DataImportType12(template, identifier, skip));
		} else if (name.equals("actors") || name.equals("actresses")) {
			// Actresses reuse the actors tables with sex "F". Because newTables is false for them,
			// the actors imported earlier are kept and the actresses are added.
			boolean actresses = name.equals("actresses");
			importPersons(new DataImportType2(template, identifier, skip), "actors", "actorid", sqlWorker.getSQLCreateActors(), sqlWorker.getSQLInsertIntoActors(), "movies2actors", sqlWorker.getSQLCreateMovies2Actors(), sqlWorker.getSQLInsertIntoMovies2Actors(), (actresses ? "F" : "M"), ! actresses);
		} else if (name.equals("directors")) {
			importPersons(new DataImportType2(template, identifier, skip), "directors", "directorid", sqlWorker.getSQLCreateDirectors(), sqlWorker.getSQLInsertIntoDirectors(), "movies2directors", sqlWorker.getSQLCreateMovies2Directors(), sqlWorker.getSQLInsertIntoMovies2Directors(), null, true);
		} else if (name.equals("producers")) {
			importPersons(new DataImportType2(template, identifier, skip), "producers", "producerid", sqlWorker.getSQLCreateProducers(), sqlWorker.getSQLInsertIntoProducers(), "movies2producers", sqlWorker.getSQLCreateMovies2Producers(), sqlWorker.getSQLInsertIntoMovies2Producers(), null, true);
		} else if (name.equals("writers")) {
			importPersons(new DataImportType2(template, identifier, skip), "writers", "writerid", sqlWorker.getSQLCreateWriters(), sqlWorker.getSQLInsertIntoWriters(), "movies2writers", sqlWorker.getSQLCreateMovies2Writers(), sqlWorker.getSQLInsertIntoMovies2Writers(), null, true);
		} else if (name.equals("composers")) {
			importPersons(new DataImportType2(template, identifier, skip), "composers", "composerid", sqlWorker.getSQLCreateComposers(), sqlWorker.getSQLInsertIntoComposers(), "movies2composers", sqlWorker.getSQLCreateMovies2Composers(), sqlWorker.getSQLInsertIntoMovies2Composers(), null, true);
		} else if (name.equals("cinematographers")) {
			importPersons(new DataImportType2(template, identifier, skip), "cinematgrs", "cinematid", sqlWorker.getSQLCreateCinematographers(), sqlWorker.getSQLInsertIntoCinematographers(), "movies2cinematgrs", sqlWorker.getSQLCreateMovies2Cinematographers(), sqlWorker.getSQLInsertIntoMovies2Cinematographers(), null, true);
		} else if (name.equals("editors")) {
			importPersons(new DataImportType2(template, identifier, skip), "editors", "editorid", sqlWorker.getSQLCreateEditors(), sqlWorker.getSQLInsertIntoEditors(), "movies2editors", sqlWorker.getSQLCreateMovies2Editors(), sqlWorker.getSQLInsertIntoMovies2Editors(), null, true);
		} else if (name.equals("production-designers")) {
			importPersons(new DataImportType2(template, identifier, skip), "proddesigners", "proddesid", sqlWorker.getSQLCreateProductionDesigners(), sqlWorker.getSQLInsertIntoProductionDesigners(), "movies2proddes", sqlWorker.getSQLCreateMovies2ProductionDesigners(), sqlWorker.getSQLInsertIntoMovies2ProductionDesigners(), null, true);
		} else if (name.equals("costume-designers")) {
			importPersons(new DataImportType2(template, identifier, skip), "costdesigners", "costdesid", sqlWorker.getSQLCreateCostumeDesigners(), sqlWorker.getSQLInsertIntoCostumeDesigners(), "movies2costdes", sqlWorker.getSQLCreateMovies2CostumeDesigners(), sqlWorker.getSQLInsertIntoMovies2CostumeDesigners(), null, true);
		} else if (name.equals("miscellaneous")) {
			importPersons(new DataImportType2(template, identifier, skip), "misc", "miscid", sqlWorker.getSQLCreateMiscellaneous(), sqlWorker.getSQLInsertIntoMiscellaneous(), "movies2misc", sqlWorker.getSQLCreateMovies2Miscellaneous(), sqlWorker.getSQLInsertIntoMovies2Miscellaneous(), null, true);
		} else if (name.equals("aka-titles")) {
			// Italian aka titles are appended to akatitles without recreating it, tagged "ITA"
			// instead of "ALL".
			importAKATitles(new DataImportType4(template, identifier, skip), "ALL", true);
		} else if (name.equals("italian-aka-titles")) {
			importAKATitles(new DataImportType4(template, identifier, skip), "ITA", false);
		} else if (name.equals("aka-names")) {
			importAKANames(new DataImportType4(template, identifier, skip));
		} else if (name.equals("ratings")) {
			importRatings(new DataImportType3(template, identifier, skip));
		} else if (name.equals("movie-links")) {
			importTexts(new DataImportType5(template, identifier, skip), "movielinks", sqlWorker.getSQLCreateMovieLinks(), sqlWorker.getSQLInsertIntoMovieLinks(), "\n");
		} else {
			// Names with no import method are only reported; nothing is dropped or recorded as
			// missing.
			System.out.println("DataBaseConverter2Thread: no import for list " + name);
		}
	}

	/**
	 * Reads movies.list into the movie array, sorts it and inserts the movies in sorted order, so
	 * that the identity ids are the positions that MovieArray.getMovieid returns.
	 */
	private void importMovies(DataImportType1 imp) throws SQLException {
		// Titles and years are collected first because MovieArray is given its size when it is
		// created.
		Vector titles = new Vector();
		Vector years = new Vector();
		while (next(imp)) {
			titles.addElement(imp.resArray[0]);
			years.addElement(imp.resArray[1]);
		}
		movieArray = new MovieArray(titles.size());
		for (int i = 0; i < titles.size(); i++)
			movieArray.add((String) titles.elementAt(i), (String) years.elementAt(i));
		// Sorting comes before the inserts, so the row order in the table follows the sorted
		// array.
		movieArray.sort();
		movieArray.deletelogErrorsIMDb();

		createTable("movies", sqlWorker.getSQLCreateMovies());
		PreparedStatement ps = begin(sqlWorker.getSQLInsertIntoMovies());
		// Positions are read from 1 to the count, and the i-th sorted movie is inserted i-th.
		for (int i = 1; i <= titles.size(); i++) {
			set(ps, 1, cut(movieArray.getTitle(i), sqlWorker.getMaxTitleLength()));
			set(ps, 2, cut(movieArray.getYear(i), 100));
			set(ps, 3, movieArray.getImdbId(i));
			ps.executeUpdate();
		}
		end(ps);
	}

	private void importType1(DataImportType1 imp, String table, String create, String insert, int maxLength) throws SQLException {
		createTable(table, create);
		PreparedStatement ps = begin(insert);
		while (next(imp)) {
			// Titles that getMovieid cannot find return -1; their records are dropped here.
			int movieid = getMovieid(imp.resArray[0]);
			if (movieid != -1) {
				ps.setInt(1, movieid);
				set(ps, 2, cut(imp.resArray[1], maxLength));
				ps.executeUpdate();
			}
		}
		end(ps);
		// Only movieid is indexed; the value column gets no index.
		index(table, "movieid", 0);
	}

	/**
	 * Splits "Country:value - addition" into { country, value, addition }; missing parts are null.
	 */
	private String[] splitValue(String s) {
		String[] res = new String[3];
		// The " - " split happens first, so a colon inside the addition stays in the addition.
		// Example: "USA:120 - extended" gives { "USA", "120", "extended" }, and "95" gives { null,
		// "95", null }.
		if (s.indexOf(" - ") != -1) {
			res[2] = s.substring(s.indexOf(" - ") + 3).trim();
			s = s.substring(0, s.indexOf(" - ")).trim();
		}
		if (s.indexOf(":") != -1) {
			res[0] = s.substring(0, s.indexOf(":")).trim();
			s = s.substring(s.indexOf(":") + 1).trim();
		}
		res[1] = s;
		return res;
	}

	/**
	 * runningtimes.time is the minutes, runningtimes.addition the country and the addition ("" if
	 * neither is given).
	 */
	private void importRunningTimes(DataImportType1 imp) throws SQLException {
		createTable("runningtimes", sqlWorker.getSQLCreateRunningtimes());
		PreparedStatement ps = begin(sqlWorker.getSQLInsertIntoRunningtimes());
		while (next(imp)) {
			int movieid = getMovieid(imp.resArray[0]);
			if (movieid != -1) {
				String[] v = splitValue(imp.resArray[1]);
				// Example: "USA:120 - extended" stores time "120" and addition "USA extended";
				// "95" stores addition "".
				StringBuffer addition = new StringBuffer();
				if (v[0] != null)
					addition.append(v[0]);
				if (v[2] != null)
					addition.append(addition.length() > 0 ? " " : "").append(v[2]);
				ps.setInt(1, movieid);
				set(ps, 2, cut(v[1], 50));
				set(ps, 3, cut(addition.toString(), sqlWorker.getMaxAdditionLength()));
				ps.executeUpdate();
			}
		}
		end(ps);
		index("runningtimes", "movieid", 0);
	}

	private void importCertificates(DataImportType1 imp) throws SQLException {
		createTable("certificates", sqlWorker.getSQLCreateCertificates());
		PreparedStatement ps = begin(sqlWorker.getSQLInsertIntoCertificates());
		while (next(imp)) {
			int movieid = getMovieid(imp.resArray[0]);
			if (movieid != -1) {
				String[] v = splitValue(imp.resArray[1]);
				// Parts that splitValue leaves null are stored as SQL NULL by set.
				ps.setInt(1, movieid);
				set(ps, 2, cut(v[0], 50));
				set(ps, 3, cut(v[1], 255));
				set(ps, 4, cut(v[2], sqlWorker.getMaxAdditionLength()));
				ps.executeUpdate();
			}
		}
		end(ps);
		index("certificates", "movieid", 0);
	}

	private void importReleaseDates(DataImportType13 imp) throws SQLException {
		createTable("releasedates", sqlWorker.getSQLCreateReleasedates());
		PreparedStatement ps = begin(sqlWorker.getSQLInsertIntoReleasedates());
		while (next(imp)) {
			int movieid = getMovieid(imp.resArray[0]);
			if (movieid != -1) {
				ps.setInt(1, movieid);
				set(ps, 2, cut(imp.resArray[1], 50));
				set(ps, 3, cut(imp.resArray[2], 50));
				// A null date is stored as NULL. Otherwise Date.valueOf needs the yyyy-mm-dd form
				// and throws IllegalArgumentException for any other text, which stops this list in
				// importLists.
				if (imp.resArray[3] == null)
					ps.setNull(4, Types.DATE);
				else
					ps.setDate(4, java.sql.Date.valueOf(imp.resArray[3]));
				set(ps, 5, cut(imp.resArray[4], sqlWorker.getMaxAdditionLength()));
				ps.executeUpdate();
			}
		}
		end(ps);
		index("releasedates", "movieid", 0);
		index("releasedates", "releasedate", 0);
	}

	/**
	 * Lists of a title and one text per record: plot, business, quotes, trivia, movie-links, ...
	 * Empty texts are left out. With a separator, the texts of one movie are joined by it into one
	 * row: the detail window shows only the first row of those tables, and business allows one.
	 */
	private void importTexts(DataImport imp, String table, String create, String insert, String separator) throws SQLException {
		createTable(table, create);
		PreparedStatement ps = begin(insert);
		// rowMovieid and text hold a row that has not been written yet; it is written when the
		// movie changes and again after the loop. Example with separator "\n": (A,"x"), (A,"y"),
		// (B,"z") give rows (A,"x\ny") and (B,"z"). Only consecutive records are joined, so A
		// appearing again later starts a new row.
		int rowMovieid = -1;
		StringBuffer text = new StringBuffer();
		while (next(imp)) {
			// Empty texts are skipped before the lookup, so they never reach getMovieid.
			if (imp.resArray[1].length() > 0) {
				int movieid = getMovieid(imp.resArray[0]);
				if ((movieid != -1) && (separator != null) && (movieid == rowMovieid)) {
					text.append(separator).append(imp.resArray[1]);
				} else if (movieid != -1) {
					// On the first record rowMovieid is still -1, so insertText writes nothing.
					insertText(ps, rowMovieid, text);
					rowMovieid = movieid;
					text = new StringBuffer(imp.resArray[1]);
				}
			}
		}
		// Writes the last pending row, which no change of movie has flushed.
		insertText(ps, rowMovieid, text);
		end(ps);
		index(table, "movieid", 0);
	}

	/**
	 * The text is not cut; its full length goes to the column.
	 */
	private void insertText(PreparedStatement ps, int movieid, StringBuffer text) throws SQLException {
		if (movieid != -1) {
			ps.setInt(1, movieid);
			set(ps, 2, text.toString());
			ps.executeUpdate();
		}
	}

	private void importBiographies(DataImportType12 imp) throws SQLException {
		createTable("biographies", sqlWorker.getSQLCreateBiographies());
		PreparedStatement ps = begin(sqlWorker.getSQLInsertIntoBiographies());
		while (next(imp)) {
			set(ps, 1, cut(imp.resArray[0], sqlWorker.getMaxNameLength()));
			set(ps, 2, imp.resArray[1]);
			ps.executeUpdate();
		}
		end(ps);
		index("biographies", "name", 15);
	}

	/**
	 * Inserts each person once (with sex 'M' or 'F' for the actors table) and links it to its
	 * movies; for the actors the addition ("[Character]  <billing>") goes to as_character.
	 * With newTables false the people are added to the existing tables.
	 */
	private void importPersons(DataImportType2 imp, String table, String idColumn, String create, String insert,
			String linkTable, String createLink, String insertLink, String sex, boolean newTables) throws SQLException {
		if (newTables) {
			createTable(table, create);
			createTable(linkTable, createLink);
		}
		// The database hands out the ids in order, but not always from MAX + 1: the ids of rows
		// rolled back when an import stopped are not handed out again. The first id is read.
		int personId = -1;
		// The actors table (the only call with a sex) stores character names in the link, so it
		// gets the dialect's character name length; all other tables use the addition length.
		int maxAddition = (sex != null) ? sqlWorker.getMaxCharacterNameLength() : sqlWorker.getMaxAdditionLength();
		PreparedStatement ps = begin(insert);
		// Prepared directly instead of through begin, it runs on the same connection, inside the
		// transaction that begin opened for the person inserts.
		PreparedStatement psLink = connection.prepareStatement(insertLink);
		String lastName = null;
		while (next(imp)) {
			// A person row is inserted only when the name differs from the previous record, so one
			// person's records must follow each other to get a single row.
			if (! imp.resArray[0].equals(lastName)) {
				lastName = imp.resArray[0];
				set(ps, 1, cut(lastName, sqlWorker.getMaxNameLength()));
				if (sex != null)
					set(ps, 2, sex);
				ps.executeUpdate();
				// MAX is read right after this run's first insert, so for actresses it is the id
				// of the first actress, above every actor's id. Each later new name adds one.
				if (personId == -1) {
					Statement st = connection.createStatement();
					ResultSet rs = st.executeQuery("SELECT MAX(" + idColumn + ") FROM " + table);
					rs.next();
					personId = rs.getInt(1);
					st.close();
				} else {
					personId++;
				}
			}
			// Every record is linked, including the first record of each person. Records whose
			// title is unknown get no link, but their person row is still inserted.
			int movieid = getMovieid(imp.resArray[1]);
			if (movieid != -1) {
				psLink.setInt(1, movieid);
				psLink.setInt(2, personId);
				set(psLink, 3, cut(imp.resArray[2], maxAddition));
				psLink.executeUpdate();
			}
		}
		// The link statement is closed before end, which commits both kinds of rows where
		// transactions are used.
		psLink.close();
		end(ps);
		// With newTables false, no indexes are created here; any indexes made during the actors
		// import already cover the added rows.
		if (newTables) {
			index(table, "name", 15);
			index(linkTable, "movieid", 0);
			index(linkTable, idColumn, 0);
		}
	}

	/**
	 * akatitles.language is "ALL" for aka-titles and "ITA" for italian-aka-titles.
	 */
	private void importAKATitles(DataImportType4 imp, String language, boolean newTable) throws SQLException {
		// Only aka-titles recreates the table; italian-aka-titles appends to whatever it holds.
		if (newTable)
			createTable("akatitles", sqlWorker.getSQLCreateAKATitles());
		PreparedStatement ps = begin(sqlWorker.getSQLInsertIntoAKATitles());
		while (next(imp)) {
			int movieid = getMovieid(imp.resArray[0]);
			if (movieid != -1) {
				ps.setInt(1, movieid);
				set(ps, 2, language);
				set(ps, 3, cut(imp.resArray[1], sqlWorker.getMaxTitleLength()));
				set(ps, 4, cut(imp.resArray[2], sqlWorker.getMaxAdditionLength()));
				ps.executeUpdate();
			}
		}
		end(ps);
		if (newTable) {
			index("akatitles", "movieid", 0);
			index("akatitles", "title", 15);
		}
	}

	private void importAKANames(DataImportType4 imp) throws SQLException {
		createTable("akanames", sqlWorker.getSQLCreateAKANames());
		PreparedStatement ps = begin(sqlWorker.getSQLInsertIntoAKANames());
		// Aka names are not mapped to movie ids; each record becomes a row.
		while (next(imp)) {
			set(ps, 1, cut(imp.resArray[0], sqlWorker.getMaxNameLength()));
			set(ps, 2, cut(imp.resArray[1], sqlWorker.getMaxNameLength()));
			set(ps, 3, cut(imp.resArray[2], sqlWorker.getMaxAdditionLength()));
			ps.executeUpdate();
		}
		end(ps);
		index("akanames", "name", 15);
		index("akanames", "akaname", 15);
	}

	private void importRatings(DataImportType3 imp) throws SQLException {
		createTable("ratings", sqlWorker.getSQLCreateRatings());
		PreparedStatement ps = begin(sqlWorker.getSQLInsertIntoRatings());
		while (next(imp)) {
			// The title is in field 3. Field 1 is parsed as an integer, and a value that is not a
			// number throws NumberFormatException, which stops this list.
			int movieid = getMovieid(imp.resArray[3]);
			if (movieid != -1) {
				ps.setInt(1, movieid);
				set(ps, 2, cut(imp.resArray[2], 4));
				ps.setInt(3, Integer.parseInt(imp.resArray[1]));
				set(ps, 4, cut(imp.resArray[0], 10));
				ps.executeUpdate();
			}
		}
		end(ps);
		index("ratings", "movieid", 0);
	}

	/**
	 * Reads to the next record of the list. Lines the parser rejects are logged; a "---" line the
	 * parser does not take ends the list.
	 */
	private boolean next(DataImport imp) {
		try {
			// getData returning true means resArray holds a record. False with an error code is
			// logged and reset, and the loop reads on. False with a line starting with "---" ends
			// the list.
			while ((imp.bufferedReader != null) && imp.bufferedReader.ready()) {
				if (imp.getData())
					return true;
				if (imp.getErrorCode() != 0) {
					MovieArray.logErrorsIMDb(imp.getErrorMessage() + " Line: '" + imp.getErrorLine() + "' - Request from: " + importFile.getFileName());
					imp.resetErrorStatus();
				} else if ((imp.line != null) && imp.line.startsWith("---")) {
					break;
				}
			}
			// The reader is closed once the list is done or its input is no longer ready.
			if (imp.bufferedReader != null)
				imp.bufferedReader.close();
		} catch (java.io.IOException e) {
			System.out.println("IOException in DataBaseConverter2Thread reading " + importFile.getFileName() + ": " + e);
		}
		return false;
	}

	/**
	 * The movie id of a title; -1 (logged to IMDb_Error.log) if movies.list does not name it.
	 * Without movies imported in this run, the movie array is read from the movies table.
	 */
	private int getMovieid(String title) throws SQLException {
		// The movie array is loaded only once. The count is read first to size it, and rows are
		// read in movieid order; a NULL year becomes "".
		if (movieArray == null) {
			adapter.executeQuery(sqlWorker.getSQLCountMovies());
			int count = adapter.resultSet.next() ? adapter.resultSet.getInt(1) : 0;
			movieArray = new MovieArray(count);
			adapter.executeQuery("SELECT title, year FROM movies ORDER BY movieid");
			while (adapter.resultSet.next())
				movieArray.add(adapter.resultSet.getString(1), adapter.resultSet.getString(2) == null ? "" : adapter.resultSet.getString(2));
			movieArray.sort();
		}
		return movieArray.getMovieid(title);
	}

	/**
	 * Errors from the drop are ignored, but an error from the create is passed on and stops the
	 * list.
	 */
	private void createTable(String table, String create) throws SQLException {
		Statement st = connection.createStatement();
		try {
			st.execute(sqlWorker.getSQLDropTable(table));
		} catch (SQLException e) {
			// the table did not exist
		}
		st.execute(create);
		st.close();
	}

	/**
	 * Prepares the insert, inside a transaction where the dialect supports one.
	 */
	private PreparedStatement begin(String insert) throws SQLException {
		// Auto-commit stays off until end, so the rows of a list are committed together.
		if (sqlWorker.isSQLMetaTransactionSupported()) {
			connection.setAutoCommit(false);
			if (sqlWorker.getSQLBeginTransaction() != null) {
				Statement st = connection.createStatement();
				st.execute(sqlWorker.getSQLBeginTransaction());
				st.close();
			}
		}
		return connection.prepareStatement(insert);
	}

	private void end(PreparedStatement ps) throws SQLException {
		ps.close();
		if (sqlWorker.isSQLMetaTransactionSupported()) {
			if (sqlWorker.getSQLEndTransaction() != null) {
				Statement st = connection.createStatement();
				st.execute(sqlWorker.getSQLEndTransaction());
				st.close();
			}
			// Switching auto-commit back on commits the open transaction, as JDBC defines for
			// setAutoCommit.
			connection.setAutoCommit(true);
		}
	}

	/**
	 * Creates an index if indexes were asked for; text columns of movies also get a full text
	 * index where the dialect has one.
	 */
	private void index(String table, String column, int size) {
		if (! createIndexes)
			return;
		try {
			Statement st = connection.createStatement();
			st.execute(sqlWorker.getSQLCreateIndex(table, column, size));
			if (sqlWorker.isSQLMetaTextSearchSupported() && table.equals("movies") && column.equals("title"))
				st.execute(sqlWorker.getSQLCreateIndexFullText(table, column, null, null));
			st.close();
		} catch (SQLException e) {
			System.out.println("SQLException in DataBaseConverter2Thread creating index " + table + "." + column + ": " + e);
		}
	}

	/**
	 * Null values are bound as SQL NULL of type VARCHAR, because setString cannot carry a type for
	 * a null.
	 */
	private void set(PreparedStatement ps, int i, String s) throws SQLException {
		if (s == null)
			ps.setNull(i, Types.VARCHAR);
		else
			ps.setString(i, s);
	}

	/**
	 * Example: cut("abcdef", 4) returns "abcd"; null and shorter strings are returned unchanged.
	 */
	private String cut(String s, int max) {
		if ((s != null) && (s.length() > max))
			return s.substring(0, max);
		return s;
	}
}
