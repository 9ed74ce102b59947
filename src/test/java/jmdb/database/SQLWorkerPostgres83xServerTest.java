package jmdb.database;

/**
 * The PostgreSQL 8.3 dialect (and so SQLWorkerPostgres71x) on the local PostgreSQL.
 */
public class SQLWorkerPostgres83xServerTest extends ServerDialectTestBase {

	public SQLWorkerAbstract worker() {
		return new SQLWorkerPostgres83x();
	}

	public String driver() {
		return "org.postgresql.Driver";
	}

	protected String serverUrl() {
		return "jdbc:postgresql://localhost:5432";
	}

	/** The program binds dates and numbers as strings; the server is to infer their types. */
	protected String urlOptions() {
		return "?stringtype=unspecified";
	}
}
