package jmdb.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataBaseConverter2SettingsTest {

	@Test
	public void getSQLWorkerGivesTheDialectOfTheConfiguredType() {
		String old = DataBaseConverter2.getCfgSQLWorker();
		try {
			for (int i = 0; i < DataBaseConverter2.sqlWorkerNames.length; i++) {
				DataBaseConverter2.setCfgSQLWorker(DataBaseConverter2.sqlWorkerNames[i]);
				assertEquals(DataBaseConverter2.sqlWorkerNames[i], DataBaseConverter2.getSQLWorker().getClass().getSimpleName());
			}
			// A type the tree does not know (e.g. from an old settings file) falls back to HSQLDB.
			DataBaseConverter2.setCfgSQLWorker("SQLWorkerOracle");
			assertEquals(SQLWorkerHSQLDB180x.class, DataBaseConverter2.getSQLWorker().getClass());
		} finally {
			DataBaseConverter2.setCfgSQLWorker(old);
		}
	}
}
