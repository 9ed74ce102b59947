package jmdb.base;

/**
 * The import, the status line and the searches on the local PostgreSQL.
 */
public class Postgres83xServerDatabaseTest extends ServerDatabaseTestBase {

	protected String sqlWorker() {
		return "SQLWorkerPostgres83x";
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
}
