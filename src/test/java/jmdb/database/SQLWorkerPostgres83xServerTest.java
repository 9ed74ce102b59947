package jmdb.database;

/**
 * The PostgreSQL 8.3 dialect (and so SQLWorkerPostgres71x) on the local PostgreSQL.
 */
public class SQLWorkerPostgres83xServerTest extends ServerDialectTestBase {

	protected SQLWorkerAbstract worker() {
		return new SQLWorkerPostgres83x();
	}

	protected String driver() {
		return "org.postgresql.Driver";
	}

	protected String serverUrl() {
		return "jdbc:postgresql://localhost:5432";
	}

	/** The program binds dates and numbers as strings; the server is to infer their types. */
	protected String urlOptions() {
		return "?stringtype=unspecified";
	}

	/** ResultWindow puts the default operation character between the words. */
	protected String textSearchExpression() {
		return "matrix|reloaded";
	}
}
