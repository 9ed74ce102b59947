package jmdb.base;

/**
 * The import, the status line and the searches on the local MariaDB, as MySQL 5.0.
 */
public class MySQL500ServerDatabaseTest extends ServerDatabaseTestBase {

	protected String sqlWorker() {
		return "SQLWorkerMySQL500";
	}

	protected String driver() {
		return "org.mariadb.jdbc.Driver";
	}

	protected String serverUrl() {
		return "jdbc:mariadb://localhost:3306";
	}
}
