package jmdb.database;

/**
 * The CREATE TABLE statements of the HSQLDB dialect for the tables the detail window reads in
 * the tests of jmdb.base (the statements are protected, so they are reached from this package).
 */
public class DetailWindow2Tables {
	public static String[] getCreateStatements() {
		SQLWorkerHSQLDB180x worker = new SQLWorkerHSQLDB180x();
		return new String[] { worker.getSQLCreateMovies(), worker.getSQLCreateActors(),
				worker.getSQLCreateMovies2Actors(), worker.getSQLCreateDirectors(),
				worker.getSQLCreateMovies2Directors(), worker.getSQLCreatePlots(),
				worker.getSQLCreateAKANames(), worker.getSQLCreateBiographies(),
				worker.getSQLCreateGenres() };
	}
}
