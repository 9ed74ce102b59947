/*
 * Declares every SQL hook a database dialect can fill: create and parameterised insert statements
 * for each table, deletes and drops, transaction brackets, meta fragments for paging,
 * concatenation, date parts, null replacement and text search, and flags that say which features a
 * dialect offers. By default the SQL and flag hooks here return null, false, 0 or a blank. A
 * subclass therefore overrides only what its database supports, and an inherited null stands for a
 * statement the dialect does not provide. Column widths are read through the max-length getters,
 * which subclasses override to change them. The connection broker is held here behind synchronized
 * accessors.
 */
package jmdb.database;

import com.javaexchange.dbConnectionBroker.DbConnectionBroker;

public abstract class SQLWorkerAbstract {

	/**
	 * Default widths of 254 apply when no subclass overrides the getters below. The fields are
	 * private, so a subclass field with the same name takes effect only if the matching getter is
	 * overridden as well.
	 */
	private int maxAdditionLength = 254;
	private int maxTitleLength = 254;
	private int maxCharacterNameLength = 254;
	private int maxNameLength = 254;
	
	/**
	 * Protected, so a subclass can assign it directly. getSQLMetaTextSearchMinWordLength does not
	 * read it and returns a constant 0 here.
	 */
	protected int textSearchMinLength = 0;
	
	// <StartupValues>
	protected boolean metaAutocreateDatabase = false;
	/**
	 * This flag and metaAutocreateDatabase above are set by subclass constructors after super()
	 * has run, and are read back through isSQLMetaFileDB and isSQLMetaAutocreateDatabase. The
	 * Derby dialect sets both to true.
	 */
	protected boolean metaFileDB = false;
	// </StartupValues>
	
	private DbConnectionBroker dbConnectionBroker = null; 

	/**
	 * Every dialect constructor runs this first through super(), so the log line with the epoch
	 * milliseconds appears before any subclass flag is set.
	 */
	public SQLWorkerAbstract() {
		System.out.println("Starting SQLWorker[Abstract] constructor...(" + System.currentTimeMillis() + ")");
	}

	/**
	 * Returns null until setDbConnectionBroker has been called. Both accessors lock this instance,
	 * so a broker set on one thread is visible to another.
	 */
	public synchronized DbConnectionBroker getDbConnectionBroker() {
		return dbConnectionBroker;
	}

	/**
	 * Protected, unlike the other three width getters. The Derby create statements use it for
	 * addition columns and also for the location column.
	 */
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

	/**
	 * The transaction brackets default to null, matching isSQLMetaTransactionSupported returning
	 * false here. A dialect may still report transactions as supported and return null for both
	 * brackets, as Derby does.
	 */
	protected String getSQLBeginTransaction() {
		return null;
	}

	public String getSQLCountActors() {
		return null;
	}

	public String getSQLCountActors(char startLetter) {
		return null;
	}

	public String getSQLCountMovies() {
		return null;
	}

	protected String getSQLCreateActors() {
		return null;
	}

	protected String getSQLCreateAKANames() {
		return null;
	}

	protected String getSQLCreateAKATitles() {
		return null;
	}

	protected String getSQLCreateAlternateVersions() {
		return null;
	}

	protected String getSQLCreateBiographies() {
		return null;
	}

	protected String getSQLCreateBusiness() {
		return null;
	}

	protected String getSQLCreateCertificates() {
		return null;
	}

	protected String getSQLCreateCinematographers() {
		return null;
	}

	protected String getSQLCreateColorinfo() {
		return null;
	}

	protected String getSQLCreateComposers() {
		return null;
	}

	protected String getSQLCreateCostumeDesigners() {
		return null;
	}

	protected String getSQLCreateCountries() {
		return null;
	}

	protected String getSQLCreateCrazyCredits() {
		return null;
	}

	protected String getSQLCreateDatabase(String databaseName) {
		return null;
	}

	protected String getSQLCreateDirectors() {
		return null;
	}

	protected String getSQLCreateDistributors() {
		return null;
	}

	protected String getSQLCreateEditors() {
		return null;
	}

	protected String getSQLCreateGenres() {
		return null;
	}

	protected String getSQLCreateGoofs() {
		return null;
	}

	/**
	 * Derby's override names the index tableName_columnName and leaves columnSize unused.
	 */
	protected String getSQLCreateIndex(String tableName, String columnName, int columnSize) {
		return null;
	}

	/**
	 * Only the PostgreSQL 8.3 dialect overrides this hook, and it falls back to gin and simple for
	 * unknown method and language values.
	 */
	protected String getSQLCreateIndexFullText(String tableName, String columnName, String indexMethod, String language) {
		return null;
	}

	protected String getSQLCreateKeywords() {
		return null;
	}

	protected String getSQLCreateLanguage() {
		return null;
	}

	protected String getSQLCreateLiterature() {
		return null;
	}

	protected String getSQLCreateLocations() {
		return null;
	}

	protected String getSQLCreateMiscellaneous() {
		return null;
	}

	protected String getSQLCreateMovieLinks() {
		return null;
	}

	protected String getSQLCreateMovies() {
		return null;
	}

	protected String getSQLCreateMovies2Actors() {
		return null;
	}

	protected String getSQLCreateMovies2Cinematographers() {
		return null;
	}

	protected String getSQLCreateMovies2Composers() {
		return null;
	}

	protected String getSQLCreateMovies2CostumeDesigners() {
		return null;
	}

	protected String getSQLCreateMovies2Directors() {
		return null;
	}

	protected String getSQLCreateMovies2Editors() {
		return null;
	}

	protected String getSQLCreateMovies2Miscellaneous() {
		return null;
	}

	protected String getSQLCreateMovies2Producers() {
		return null;
	}

	protected String getSQLCreateMovies2ProductionDesigners() {
		return null;
	}

	protected String getSQLCreateMovies2Writers() {
		return null;
	}

	protected String getSQLCreateMPAARatingsReasons() {
		return null;
	}

	protected String getSQLCreatePlots() {
		return null;
	}

	protected String getSQLCreateProducers() {
		return null;
	}

	protected String getSQLCreateProductionCompanies() {
		return null;
	}

	protected String getSQLCreateProductionDesigners() {
		return null;
	}

	protected String getSQLCreateQuotes() {
		return null;
	}

	protected String getSQLCreateRatings() {
		return null;
	}

	protected String getSQLCreateReleasedates() {
		return null;
	}

	protected String getSQLCreateRunningtimes() {
		return null;
	}

	protected String getSQLCreateTaglines() {
		return null;
	}

	protected String getSQLCreateTechnical() {
		return null;
	}
	
	public String getSQLCreateTemporaryTableActorsDirectorsProducers(String personType, String treatAsName) {
		return null;
	}

	public String getSQLCreateTemporaryTableMovieAndReleasedates(String uniqueTableSuffix) {
		return null;
	}

	protected String getSQLCreateTrivia() {
		return null;
	}

	protected String getSQLCreateUsrMLItems() {
		return null;
	}

	protected String getSQLCreateWriters() {
		return null;
	}

	/**
	 * The String and int overloads differ in how the value is written: Derby's versions quote the
	 * String and print the int bare. Derby reads the four parameters as table, column, operator
	 * and value.
	 */
	protected String getSQLDeleteTableEntry(String tableName, String idKeyName, String uniqueKeyName, String uniqueKey) {
		return null;
	}

	protected String getSQLDeleteTableEntry(String tableName, String idKeyName, String uniqueKeyName, int uniqueKey) {
		return null;
	}

	protected String getSQLDropDatabase(String databaseName) {
		return null;
	}

	public String getSQLDropTable(String tablesName) {
		return null;
	}

	protected String getSQLEndTransaction() {
		return null;
	}

	public String getSQLExcludeEpisodes(String movieIDFieldName) {
		return null;
	}

	protected String getSQLInsertIntoActors() {
		return null;
	}

	protected String getSQLInsertIntoAKANames() {
		return null;
	}

	protected String getSQLInsertIntoAKATitles() {
		return null;
	}

	protected String getSQLInsertIntoAlternateVersions() {
		return null;
	}

	protected String getSQLInsertIntoBiographies() {
		return null;
	}

	protected String getSQLInsertIntoBusiness() {
		return null;
	}

	protected String getSQLInsertIntoCertificates() {
		return null;
	}

	protected String getSQLInsertIntoCinematographers() {
		return null;
	}

	protected String getSQLInsertIntoColorinfo() {
		return null;
	}

	protected String getSQLInsertIntoComposers() {
		return null;
	}

	protected String getSQLInsertIntoCostumeDesigners() {
		return null;
	}

	protected String getSQLInsertIntoCountries() {
		return null;
	}

	protected String getSQLInsertIntoCrazyCredits() {
		return null;
	}

	protected String getSQLInsertIntoDirectors() {
		return null;
	}

	protected String getSQLInsertIntoDistributors() {
		return null;
	}

	protected String getSQLInsertIntoEditors() {
		return null;
	}

	protected String getSQLInsertIntoGenres() {
		return null;
	}

	protected String getSQLInsertIntoGoofs() {
		return null;
	}

	protected String getSQLInsertIntoKeywords() {
		return null;
	}

	protected String getSQLInsertIntoLanguage() {
		return null;
	}

	protected String getSQLInsertIntoLiterature() {
		return null;
	}

	protected String getSQLInsertIntoLocations() {
		return null;
	}

	protected String getSQLInsertIntoMiscellaneous() {
		return null;
	}

	protected String getSQLInsertIntoMovieLinks() {
		return null;
	}

	protected String getSQLInsertIntoMovies() {
		return null;
	}

	protected String getSQLInsertIntoMovies2Actors() {
		return null;
	}

	protected String getSQLInsertIntoMovies2Cinematographers() {
		return null;
	}

	protected String getSQLInsertIntoMovies2Composers() {
		return null;
	}

	protected String getSQLInsertIntoMovies2CostumeDesigners() {
		return null;
	}

	protected String getSQLInsertIntoMovies2Directors() {
		return null;
	}

	protected String getSQLInsertIntoMovies2Editors() {
		return null;
	}

	protected String getSQLInsertIntoMovies2Miscellaneous() {
		return null;
	}

	protected String getSQLInsertIntoMovies2Producers() {
		return null;
	}

	protected String getSQLInsertIntoMovies2ProductionDesigners() {
		return null;
	}

	protected String getSQLInsertIntoMovies2Writers() {
		return null;
	}

	protected String getSQLInsertIntoMPAARatingsReasons() {
		return null;
	}

	protected String getSQLInsertIntoPlots() {
		return null;
	}

	protected String getSQLInsertIntoProducers() {
		return null;
	}

	protected String getSQLInsertIntoProductionCompanies() {
		return null;
	}

	protected String getSQLInsertIntoProductionDesigners() {
		return null;
	}

	protected String getSQLInsertIntoQuotes() {
		return null;
	}

	protected String getSQLInsertIntoRatings() {
		return null;
	}

	protected String getSQLInsertIntoReleasedates() {
		return null;
	}

	protected String getSQLInsertIntoRunningtimes() {
		return null;
	}

	protected String getSQLInsertIntoTaglines() {
		return null;
	}

	protected String getSQLInsertIntoTechnical() {
		return null;
	}

	protected String getSQLInsertIntoTrivia() {
		return null;
	}

	protected String getSQLInsertIntoUsrMLItems() {
		return null;
	}

	protected String getSQLInsertIntoWriters() {
		return null;
	}

	protected String getSQLMetaAnalyse() {
		return null;
	}

	public String getSQLMetaConcat(String paramOne, String paramTwo) {
		return null;
	}

	public String getSQLMetaControlDB() {
		return null;
	}

	public String getSQLMetaDayOfMonthFromDate(String dateField) {
		return null;
	}

	public String getSQLMetaLikeCaseInsensitive() {
		return null;
	}

	/**
	 * The two ints reach the dialect as offset, then row count. The result is null unless the
	 * dialect also answers true to isSQLMetaLimitSupported.
	 */
	public String getSQLMetaLimit(int startRow, int maxRows) {
		return null;
	}

	public String getSQLMetaMonthFromDate(String dateField) {
		return null;
	}

	public String getSQLMetaNotNullValue(String fieldName, String replaceNullMethod) {
		return null;
	}

	public String getSQLMetaRegExp() {
		return null;
	}

	public String getSQLMetaShowDatabases() {
		return null;
	}

	public String getSQLMetaShowIndexes(String tableName) {
		return null;
	}

	public String getSQLMetaShowTables() {
		return null;
	}

	public String getSQLMetaTemporaryTable() {
		return null;
	}

	public String getSQLMetaTextSearch(String fieldName) {
		return null;
	}

	/**
	 * These text-search defaults (a blank operator char, minimum word length 0, no operator chars)
	 * go with isSQLMetaTextSearchSupported returning false.
	 */
	public char getSQLMetaTextSearchDefaultOperationChar() {
		return ' ';
	}

	public int getSQLMetaTextSearchMinWordLength() {
		return 0;
	}

	/**
	 * Null, not an empty array. The PostgreSQL 8.3 dialect returns three operator chars instead.
	 */
	public char[] getSQLMetaTextSearchOperationChars() {
		return null;
	}

	public String getSQLMetaYearFromDate(String dateField) {
		return null;
	}

	protected String getSQLSelectLowestActressesID() {
		return null;
	}

	public boolean isSQLMetaAutocreateDatabase() {
		return metaAutocreateDatabase;
	}

	/**
	 * The feature flags from here on answer false unless overridden. Derby overrides limit,
	 * subselect and transaction support to true but leaves index listing and text search false.
	 */
	public boolean isSQLMetaCreateTableCanCreateIndex() {
		return false;
	}

	public boolean isSQLMetaFileDB() {
		return metaFileDB;
	}

	public boolean isSQLMetaLimitSupported() {
		return false;
	}

	public boolean isSQLMetaListIndexesSupported() {
		return false;
	}

	public boolean isSQLMetaSubselectLimitSupported() {
		return false;
	}

	public boolean isSQLMetaSubselectSupported() {
		return false;
	}

	public boolean isSQLMetaTextSearchSupported() {
		return false;
	}

	public boolean isSQLMetaTransactionSupported() {
		return false;
	}

	/**
	 * Replaces any earlier broker without closing it; synchronized with the getter.
	 */
	public synchronized void setDbConnectionBroker(DbConnectionBroker newDbConnectionBroker) {
		dbConnectionBroker = newDbConnectionBroker;
	}
	
}
