package jmdb.base;

import jmdb.database.SQLWorkerPostgres83xServerTest;

/**
 * The import, the status line and the searches on the local PostgreSQL.
 */
public class Postgres83xServerDatabaseTest extends ServerDatabaseTestBase {

	public Postgres83xServerDatabaseTest() {
		super(new SQLWorkerPostgres83xServerTest());
	}
}
