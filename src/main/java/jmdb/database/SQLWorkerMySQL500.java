/*
 * Widens the inherited MySQL 4.1 columns through overridden getters (names 250, titles 400,
 * additions and character names 1000) and reports paging as supported; everything else is
 * inherited unchanged.
 */
package jmdb.database;

public class SQLWorkerMySQL500 extends SQLWorkerMySQL410 {

	private int maxAdditionLength = 1000;
	private int maxTitleLength = 400;
	private int maxCharacterNameLength = 1000;
	private int maxNameLength = 250;
	
	public SQLWorkerMySQL500()
	{
		super();
	}

	protected int getMaxAdditionLength() {
		return maxAdditionLength;
	}

	public int getMaxCharacterNameLength() {
		return maxCharacterNameLength;
	}

	public int getMaxNameLength() {
		return maxNameLength;
	}

	public int getMaxTitleLength() {
		return maxTitleLength;
	}
	
	protected String getSQLMetaInsertIntoOption() {
		return "";
	}

	public boolean isSQLMetaLimitSupported() {
		return true;
	}

}
