package jmdb.database;

public class SQLWorkerDerby10131 extends SQLWorkerAbstract {

	public SQLWorkerDerby10131() {
		super();
		
		// Set after super() so these values replace the base defaults of false.
		metaAutocreateDatabase = true;
		metaFileDB = true;
	}

}
