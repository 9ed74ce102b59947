package jmdb.database;

/**
 * The MySQL 5.0 dialect (and so SQLWorkerMySQL410 and SQLWorkerMySQL323xx) on the local MariaDB.
 */
public class SQLWorkerMySQL500ServerTest extends ServerDialectTestBase {

	public SQLWorkerAbstract worker() {
		return new SQLWorkerMySQL500();
	}

	public String driver() {
		return "org.mariadb.jdbc.Driver";
	}

	protected String serverUrl() {
		return "jdbc:mariadb://localhost:3306";
	}
}
