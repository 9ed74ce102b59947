package jmdb.base;

import jmdb.database.SQLWorkerMySQL500ServerTest;

/**
 * The import, the status line and the searches on the local MariaDB, as MySQL 5.0.
 */
public class MySQL500ServerDatabaseTest extends ServerDatabaseTestBase {

	public MySQL500ServerDatabaseTest() {
		super(new SQLWorkerMySQL500ServerTest());
	}
}
