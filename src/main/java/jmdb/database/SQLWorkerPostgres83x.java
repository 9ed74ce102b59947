/*
 * Adds PostgreSQL full-text search to the inherited dialect. isSQLMetaTextSearchSupported answers
 * true, and indexes are expression indexes over to_tsvector. The search fragment matches
 * to_tsvector('simple', field) against to_tsquery with one bound ?, using !, & and | as operator
 * chars and | as the default.
 */
package jmdb.database;

public class SQLWorkerPostgres83x extends SQLWorkerPostgres71x {

	public SQLWorkerPostgres83x() {
		super();
	}

	public boolean isSQLMetaTextSearchSupported() {
		return true;
	}
	
	protected String getSQLCreateIndexFullText(String tableName, String filedName, String indexMethod, String language) {
		
		if(indexMethod == null) {
			indexMethod = "gin";
		} else {
			indexMethod = indexMethod.toLowerCase().trim();
			// gin and gist are kept, and everything else becomes gin.
			if(!indexMethod.equals("gin") && !indexMethod.equals("gist")) {
				indexMethod = "gin";
			}
		}
		
		if(language == null) {
			language = "simple";
		} else {
			language = language.toLowerCase().trim();
			// english is kept. Everything else becomes simple.
			if(!language.equals("english")) {
				language = "simple";
			}
		}
		
		// ("plots", "plottext", "GiST", "German") gives CREATE INDEX plots_plottext_gist ON plots
		// USING gist(to_tsvector('simple', plottext)); a null method or language takes gin and
		// simple.
		return new StringBuffer("CREATE INDEX ").append(tableName).append("_").append(filedName).append("_").append(indexMethod).append(" ON ")
				.append(tableName).append(" USING ").append(indexMethod).append("(to_tsvector('").append(language).append("', ")
				.append(filedName).append("));").toString();
	}
	
	public String getSQLMetaTextSearch(String fieldName) {
		return new StringBuffer("to_tsvector('simple', ").append(fieldName).append(") @@ to_tsquery('simple', ?)").toString();
	}
	
	public char[] getSQLMetaTextSearchOperationChars() {
		return new char[] {'!', '&', '|'};
	}
	
	public char getSQLMetaTextSearchDefaultOperationChar() {
		return '|';
	}
	
}
