/*
 * Adjusts the inherited MySQL dialect. Widths become 250 for names and 255 for titles and
 * additions through overridden getters. Transactions are bracketed by START TRANSACTION and
 * COMMIT, the insert option is empty, and text search uses a boolean-mode MATCH ... AGAINST with
 * one placeholder. Subselects and transactions are reported as supported, paging as not.
 */
package jmdb.database;

public class SQLWorkerMySQL410 extends SQLWorkerMySQL323xx {

	private int maxAdditionLength = 255;
	private int maxTitleLength = 255;
	private int maxNameLength = 250;
	
	public SQLWorkerMySQL410() {
		super();
	}

	protected int getMaxAdditionLength() {
		return maxAdditionLength;
	}

	public int getMaxNameLength() {
		return maxNameLength;
	}

	public int getMaxTitleLength() {
		return maxTitleLength;
	}

	protected String getSQLBeginTransaction() {
		return "START TRANSACTION;";
	}

	protected String getSQLEndTransaction() {
		return "COMMIT;";
	}
	
	protected String getSQLMetaInsertIntoOption() {
		return "";
	}
	
	/**
	 * Boolean mode lets the single bound ? carry MySQL's search operators, such as + and -, inside
	 * the search string.
	 */
	public String getSQLMetaTextSearch(String fieldName) {
		return new StringBuffer("MATCH (").append(fieldName).append(") AGAINST (? IN BOOLEAN MODE)").toString();
	}
	
	public boolean isSQLMetaLimitSupported() {
		return false;
	}

	public boolean isSQLMetaSubselectSupported() {
		return true;
	}

	public boolean isSQLMetaTransactionSupported() {
		return true;
	}

}
