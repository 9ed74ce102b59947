/*
 * Builds each statement of the Derby dialect as a string: create and insert text for every table,
 * deletes, counts, drops, table and index listings, paging, and the date, concatenation and
 * null-replacement fragments. Column widths come from the overridden length getters, so every
 * sized VARCHAR below follows the four private fields. Insert statements carry ? placeholders in
 * the order of their column lists, and values must be bound in that order. The two static helpers
 * work without an instance: getDerbyURL adjusts a connection URL before the database is first
 * opened, and getDerbyStatement rewrites finished statement text.
 */
package jmdb.database;

/**
 * SQL dialect for an embedded Apache Derby database (jdbc:derby:NAME;create=true). The tables,
 * columns and bind orders are those of the HSQLDB dialect. Derby takes no semicolon at the end of
 * a statement, has no VARCHAR_IGNORECASE (long texts are CLOB), and reserves YEAR, so the column
 * year of movies is the quoted "YEAR". getDerbyURL and getDerbyStatement adapt the URL and the
 * program's other statements (JDBCAdapter applies them to every Derby connection).
 */
public class SQLWorkerDerby10131 extends SQLWorkerAbstract {

	/**
	 * Derby widths: names 250, titles 400, additions and character names 1000. They shadow the
	 * base class's private fields of the same names, so they reach the create statements only
	 * through the getters overridden below.
	 */
	private int maxAdditionLength = 1000;
	private int maxTitleLength = 400;
	private int maxCharacterNameLength = 1000;
	private int maxNameLength = 250;

	/**
	 * super() runs the base constructor and its log line first. The flags are protected fields of
	 * the base class, so setting them here makes isSQLMetaAutocreateDatabase and isSQLMetaFileDB
	 * report true without overriding those methods.
	 */
	public SQLWorkerDerby10131() {
		super();
		
		metaAutocreateDatabase = true;
		metaFileDB = true;
	}

	/**
	 * A database created without a collation compares and orders text with case; the collation
	 * TERRITORY_BASED:SECONDARY makes LIKE, = and ORDER BY ignore case (as VARCHAR_IGNORECASE of
	 * HSQLDB does), so it is added to a URL that names none. It only counts when the database is
	 * created.
	 */
	public static String getDerbyURL(String url) {
		// The check is a plain substring search, so a URL that already names any collation, even a
		// different one, is returned unchanged, and a null URL throws NullPointerException.
		// Example: jdbc:derby:jmdb;create=true becomes
		// jdbc:derby:jmdb;create=true;collation=TERRITORY_BASED:SECONDARY.
		if (url.indexOf("collation=") >= 0)
			return url;
		return url + ";collation=TERRITORY_BASED:SECONDARY";
	}

	/**
	 * A statement of the program in Derby's SQL: without the trailing semicolon, with the column
	 * year quoted as "YEAR" (outside of string literals; YEAR(date) stays a function), and with the
	 * union of two bracketed selects as a derived table, "((SELECT a) UNION (SELECT b)) AS x",
	 * written as "(SELECT a UNION (SELECT b)) AS x", which is the form Derby parses (an insert of
	 * such a union loses its ORDER BY).
	 */
	public static String getDerbyStatement(String sql) {
		// Trimming first lets a semicolon followed by blanks or a line break still be found. Only
		// one trailing semicolon is removed, and any semicolon inside the text stays.
		String s = sql.trim();
		if (s.endsWith(";"))
			s = s.substring(0, s.length() - 1);
		// Both markers must be present. String.replace works literally and on every occurrence, so
		// INSERT INTO t ((SELECT a FROM x) UNION (SELECT a FROM y)) ORDER BY a becomes INSERT INTO
		// t (SELECT a FROM x UNION (SELECT a FROM y)) ORDER BY a. It then loses its ORDER BY,
		// because the text starts with INSERT and that clause follows the last closing bracket. An
		// ORDER BY inside the brackets stays, and the INSERT test is case sensitive.
		if ((s.indexOf("((SELECT ") >= 0) && (s.indexOf(") UNION (") >= 0)) {
			s = s.replace("((SELECT ", "(SELECT ").replace(") UNION (", " UNION (");
			// Derby fails (ArrayIndexOutOfBoundsException) on sorting such a union for an insert
			// in a database of territory based collation; the search sorts its rows itself.
			if (s.startsWith("INSERT ") && (s.lastIndexOf(" ORDER BY ") > s.lastIndexOf(")")))
				s = s.substring(0, s.lastIndexOf(" ORDER BY "));
		}
		StringBuffer buffer = new StringBuffer();
		// A limit of -1 keeps empty parts, so every quote yields exactly one boundary and the
		// parity of the index tells literal text from plain text. A doubled quote also works:
		// x='it''s' splits into x=, it, an empty even part, s and an empty last part, and joining
		// them gives back the same text.
		String[] parts = s.split("'", -1);
		// The pattern matches year in any case when no letter, digit, underscore or double quote
		// comes before it and none of these nor an opening bracket comes after it. So movies.year
		// and ORDER BY year become movies."YEAR" and ORDER BY "YEAR". YEAR(releasedate), an
		// already quoted "YEAR", words such as yearly and a 'year' inside a literal all stay
		// unchanged.
		for (int i = 0; i < parts.length; i++) {
			// A quote goes back before every part but the first, restoring exactly the quotes the
			// split removed.
			if (i > 0)
				buffer.append("'");
			// The even parts lie outside of the string literals.
			buffer.append((i % 2 == 0) ? parts[i].replaceAll("(?i)(?<![\\w\"])year(?![\\w\"(])", "\"YEAR\"") : parts[i]);
		}
		return buffer.toString();
	}

	/**
	 * Overriding all four getters is what makes Derby's widths apply, because the create
	 * statements below call the getters rather than reading the fields.
	 */
	protected int getMaxAdditionLength(){
		return this.maxAdditionLength;
	}

	/**
	 * Within this dialect, only the as_character column of movies2actors reads this width.
	 */
	public int getMaxCharacterNameLength(){
		return this.maxCharacterNameLength;
	}

	public int getMaxNameLength(){
		return this.maxNameLength;
	}

	public int getMaxTitleLength(){
		return this.maxTitleLength;
	}

	/**
	 * Returns null: a transaction begins when autocommit is switched off.
	 */
	protected String getSQLBeginTransaction() {
		return null;
	}

	/**
	 * Returns null: Derby has no COMMIT statement; switching autocommit on again commits.
	 */
	protected String getSQLEndTransaction() {
		return null;
	}

	/**
	 * The char is written between single quotes as it is: 'F' gives SELECT COUNT(*) FROM actors
	 * WHERE sex='F', the value getSQLSelectLowestActressesID also compares with.
	 */
	public String getSQLCountActors(char sexValue){
		StringBuffer count = new StringBuffer();
		count.append("SELECT COUNT(*) FROM actors WHERE sex='");
		count.append(sexValue);
		count.append("'");
		return count.toString();
	}
	
	public String getSQLCountActors(){
		return "SELECT COUNT(*) FROM actors";
	}
	
	public String getSQLCountMovies(){
		return "SELECT COUNT(*) FROM movies";
	}

	/**
	 * Builds WHERE column operator value with single spaces and the number unquoted:
	 * ("movies2actors", "movieid", ">=", 500) gives DELETE FROM movies2actors WHERE movieid >=
	 * 500. The operator is not checked, so it must be one Derby accepts between a column and a
	 * number.
	 */
	protected String getSQLDeleteTableEntry(
			String tableName,
			String columnName,
			String operator,
			int intValue){
		StringBuffer delete = new StringBuffer();
		delete.append("DELETE FROM ");
		delete.append(tableName);
		delete.append(" WHERE ");
		delete.append(columnName);
		delete.append(" ");
		delete.append(operator);
		delete.append(" ");
		delete.append(intValue);
		return delete.toString();
	}

	/**
	 * Same shape as the int version, but the value is put in single quotes unchanged, so any quote
	 * inside it must already be doubled. ("actors", "name", "LIKE", "A%") gives DELETE FROM actors
	 * WHERE name LIKE 'A%'. Under the collation from getDerbyURL, = and LIKE ignore case here, so
	 * rows that differ only in case are deleted too.
	 */
	protected String getSQLDeleteTableEntry(
			String tableName,
			String columnName,
			String operator,
			String specialDelete
	){
		StringBuffer delete = new StringBuffer();
		delete.append("DELETE FROM ");
		delete.append(tableName);
		delete.append(" WHERE ");
		delete.append(columnName);
		delete.append(" ");
		delete.append(operator);
		delete.append(" '");
		delete.append(specialDelete);
		delete.append("'");
		return delete.toString();
	}

	/**
	 * No IF EXISTS: dropping a table that does not exist fails.
	 */
	public String getSQLDropTable(String tablename) {
		return "DROP TABLE " + tablename;
	}

	/**
	 * Public here though the base method is protected. It returns null, so this dialect has no
	 * statement that drops a database.
	 */
	public String getSQLDropDatabase(String databaseName) {
		return null;
	}

	/**
	 * Returns null: the database is created by the URL attribute create=true.
	 */
	protected String getSQLCreateDatabase(String databaseName) {
		return null;
	}

	/**
	 * Title (Episode) {??}: ` NOT (title LIKE '"%}')` as in the HSQLDB dialect.
	 */
	public String getSQLExcludeEpisodes(String column){
		// Starts with a blank so it can follow the previous word directly. With column title it
		// gives NOT (title LIKE '"%}'), which excludes titles that begin with a double quote and
		// end in a closing brace. Because it calls getSQLMetaLikeCaseInsensitive, a change there
		// changes this filter too.
		StringBuffer buffer = new StringBuffer();
		buffer.append(" NOT (");
		buffer.append(column);
		buffer.append(" ");
		buffer.append(this.getSQLMetaLikeCaseInsensitive());
		buffer.append(" '\"%}')");
		return buffer.toString();
	}

	/**
	 * Plain LIKE: it ignores case in a database of the collation that getDerbyURL adds.
	 */
	public String getSQLMetaLikeCaseInsensitive(){
		return "LIKE";
	}

	/**
	 * Null means this dialect has no such statement. getSQLMetaRegExp below also returns null, so
	 * no regular-expression operator is offered.
	 */
	public String getSQLMetaControlDB() {
		return null;
	}

	public String getSQLMetaRegExp(){
		return null;
	}

	/**
	 * Both arguments go into COALESCE unchanged, so a text replacement must carry its own quotes:
	 * ("votes", "0") gives COALESCE(votes, 0), and ("country", "'none'") gives COALESCE(country,
	 * 'none').
	 */
	public String getSQLMetaNotNullValue(String column, String nullValue) {
		return new StringBuffer().append("COALESCE(").append(column).append(", ").append(nullValue).append(")").toString();
	}

	/**
	 * Returns null, so no analyse statement exists for this dialect.
	 */
	protected String getSQLMetaAnalyse(){
		return null;
	}

	/**
	 * Derby has no CONCAT function: ("' - '", "addition") gives "(' - ' || addition)".
	 */
	public String getSQLMetaConcat(String string1, String string2){
		// The brackets keep the concatenation a single operand when the fragment sits inside a
		// longer expression or a comparison.
		return new StringBuffer().append("(").append(string1).append(" || ").append(string2).append(")").toString();
	}

	/**
	 * YEAR, MONTH and DAY are Derby functions on DATE values such as releasedates.releasedate.
	 * getDerbyStatement leaves YEAR( unquoted because its pattern skips a year followed by an
	 * opening bracket.
	 */
	public String getSQLMetaYearFromDate(String columnName) {
		return "YEAR(" + columnName + ")";
	}

	public String getSQLMetaMonthFromDate(String columnName) {
		return "MONTH(" + columnName + ")";
	}

	public String getSQLMetaDayOfMonthFromDate(String columnName){
		return "DAY(" + columnName + ")";
	}

	/**
	 * No statement lists databases for this dialect, so callers get null.
	 */
	public String getSQLMetaShowDatabases() {
		return null;
	}

	/**
	 * Derby stores unquoted names in upper case, so the names come back in upper case. The system
	 * columns are cast, as their collation differs from a territory based database's literals.
	 */
	public String getSQLMetaShowTables(){
		// Tabletype T keeps user tables and leaves out system tables and views. The result is a
		// single column of names.
		return "SELECT tablename FROM sys.systables WHERE CAST(tabletype AS CHAR(1))='T'";
	}

	/**
	 * The name is upper-cased to match how Derby stores unquoted names: "movies" gives
	 * ...='MOVIES'. isindex is a boolean column used directly as the condition, so only index
	 * conglomerates are listed. isSQLMetaListIndexesSupported is not overridden and still answers
	 * false.
	 */
	public String getSQLMetaShowIndexes(String tablename){
		StringBuffer buffer = new StringBuffer();
		buffer.append("SELECT conglomeratename FROM sys.sysconglomerates INNER JOIN sys.systables ON sys.sysconglomerates.tableid=sys.systables.tableid");
		buffer.append(" WHERE sys.sysconglomerates.isindex AND CAST(sys.systables.tablename AS VARCHAR(128))='");
		buffer.append(tablename.toUpperCase());
		buffer.append("'");
		return buffer.toString();
	}

	/**
	 * Arguments arrive as offset then limit: (20, 10) gives "OFFSET 20 ROWS FETCH NEXT 10 ROWS
	 * ONLY", with no leading space.
	 */
	public String getSQLMetaLimit(int offsetNumber, int limitNumber) {
		// Derby expects OFFSET before FETCH, the order built here, and the clause goes after any
		// ORDER BY. Both counts are written as given, so the caller must pass values Derby
		// accepts.
		StringBuffer limit = new StringBuffer();
		limit.append("OFFSET ");
		limit.append(offsetNumber);
		limit.append(" ROWS FETCH NEXT ");
		limit.append(limitNumber);
		limit.append(" ROWS ONLY");
		return limit.toString();
	}

	/**
	 * Derby's temporary tables (DECLARE GLOBAL TEMPORARY TABLE) are not made by "CREATE ...", so
	 * the result tables are plain tables with the unique names of JMDBMain.getUniqueID. The search
	 * thread works without autocommit, so they are never committed and vanish when its
	 * connection is closed (rolled back).
	 */
	public String getSQLMetaTemporaryTable() {
		// Both temporary-table builders below insert this word, so for Derby they produce CREATE
		// TABLE name (...).
		return "TABLE";
	}

	protected String getSQLSelectLowestActressesID() {
		// MIN over no matching row yields NULL, so a database without actresses returns one NULL
		// value rather than no row.
		return "SELECT min(actorid) FROM actors WHERE sex='F'";
	}

	/**
	 * No create statement here declares an index beyond the primary keys; indexes come from
	 * separate getSQLCreateIndex statements.
	 */
	public boolean isSQLMetaCreateTableCanCreateIndex() {
		return false;
	}

	/**
	 * Paging in plain queries and paging in subselects both use the OFFSET ... FETCH clause built
	 * by getSQLMetaLimit.
	 */
	public boolean isSQLMetaLimitSupported() {
		return true;
	}

	public boolean isSQLMetaSubselectLimitSupported() {
		return true;
	}

	public boolean isSQLMetaSubselectSupported() {
		return true;
	}

	/**
	 * Transactions are reported as supported while both bracket methods return null, so there is
	 * no SQL text to run at either end of one.
	 */
	public boolean isSQLMetaTransactionSupported() {	
		return true;
	}

	/**
	 * The size argument is not used. The index is named table_column: ("movies", "title", 50)
	 * gives CREATE INDEX movies_title ON movies (title). That name is fixed per table and column,
	 * so creating the same index a second time fails.
	 */
	protected String getSQLCreateIndex(String tableName, String columnName, int size) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE INDEX ");
		buffer.append(tableName);
		buffer.append("_");
		buffer.append(columnName);
		buffer.append(" ON ");
		buffer.append(tableName);
		buffer.append(" (");
		buffer.append(columnName);
		buffer.append(")");
		return buffer.toString();
	}

	/**
	 * Only name and sex are bound, in that order; the identity column fills actorid.
	 */
	protected String getSQLInsertIntoActors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO actors");
		buffer.append(" (name, sex)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	/**
	 * GENERATED BY DEFAULT numbers rows from 1 when no id is given, but still accepts an explicit
	 * actorid. Every person table below uses the same pattern. sex is a nullable CHAR(1), the
	 * value compared in the count and lowest-actress queries.
	 */
	protected String getSQLCreateActors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE actors");
		buffer.append(" (actorid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL,");
		buffer.append(" sex CHAR(1)");
		buffer.append(")");
		return buffer.toString();
	}
	
	/**
	 * AKA names refer to a person by name text, not by id, and carry an optional addition.
	 */
	protected String getSQLCreateAKANames() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE akanames");
		buffer.append(" (name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL,");
		buffer.append(" akaname VARCHAR(");		
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoAKANames() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO akanames");
		buffer.append(" (name, akaname, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	/**
	 * language is CHAR(3), so a shorter code comes back padded with blanks, the padding the
	 * ratings comment describes for CHAR.
	 */
	protected String getSQLCreateAKATitles() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE akatitles");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" language CHAR(3) NOT NULL,");
		buffer.append(" title VARCHAR(");
		buffer.append(this.getMaxTitleLength());
		buffer.append(") NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoAKATitles() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO akatitles");
		buffer.append(" (movieid, language, title, addition)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}

	/**
	 * The quoted "YEAR" is exactly the upper-case column name that getDerbyStatement produces from
	 * year in other statements. The year is stored as text of up to 100 characters, not as a
	 * number.
	 */
	protected String getSQLCreateMovies() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies");
		buffer.append(" (movieid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" title VARCHAR(");
		buffer.append(this.getMaxTitleLength());
		buffer.append(") NOT NULL,");
		buffer.append(" \"YEAR\" VARCHAR(100),");
		buffer.append(" imdbid VARCHAR(10)");
		buffer.append(")");
		return buffer.toString();
	}

	/**
	 * Binds title, year and the id text, in that order; the identity column supplies movieid.
	 */
	protected String getSQLInsertIntoMovies() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies (title, \"YEAR\", imdbid) VALUES (?,?,?)");
		return buffer.toString();
	}

	/**
	 * rank is text of up to four characters, votes may be null, and distribution is a fixed
	 * ten-character CHAR.
	 */
	protected String getSQLCreateRatings() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE ratings");
		buffer.append(" (movieid INTEGER NOT NULL,");
		// VARCHAR: Derby pads a CHAR(4) rank "8.9" with a blank, HSQLDB's CHAR keeps it as is.
		buffer.append(" rank VARCHAR(4) NOT NULL,");
		buffer.append(" votes INTEGER,");
		buffer.append(" distribution CHAR(10) NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}

	/**
	 * Four binds in column order; a null may be bound for votes, since that column allows it.
	 */
	protected String getSQLInsertIntoRatings() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO ratings (movieid, rank, votes, distribution)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}

	/**
	 * Both date forms are kept: imdbdate is the required text, and releasedate is an optional DATE
	 * that the YEAR, MONTH and DAY fragments read.
	 */
	protected String getSQLCreateReleasedates() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE releasedates");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" country VARCHAR(50),");
		buffer.append(" imdbdate VARCHAR(50) NOT NULL,");
		buffer.append(" releasedate date,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();		
	}
	
	/**
	 * Five binds in column order; releasedate may be bound as null.
	 */
	protected String getSQLInsertIntoReleasedates() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO releasedates");
		buffer.append(" (movieid, country, imdbdate, releasedate, addition)");
		buffer.append(" VALUES (?,?,?,?,?)");
		return buffer.toString();
	}
	
	/**
	 * CLOB takes no declared length, so long texts are not held to a width. The same holds for
	 * every text column declared as CLOB below.
	 */
	protected String getSQLCreateAlternateVersions(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE altversions");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" versiontext CLOB");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoAlternateVersions(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO altversions");
		buffer.append(" (movieid, versiontext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}	
	
	/**
	 * Biographies get an identity bioid but, like akanames, refer to the person by name text.
	 */
	protected String getSQLCreateBiographies(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE biographies");
		buffer.append(" (bioid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL,");
		buffer.append(" biotext CLOB");
		buffer.append(")");
		return buffer.toString();
	}

	/**
	 * Binds name, then the biography text; bioid comes from the identity column.
	 */
	protected String getSQLInsertIntoBiographies(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO biographies");
		buffer.append(" (name, biotext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	/**
	 * Here movieid is the primary key, unlike in the other per-movie tables, so a second business
	 * row for the same movie is rejected.
	 */
	protected String getSQLCreateBusiness(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE business");
		buffer.append(" (movieid INTEGER NOT NULL primary key,");
		buffer.append(" businesstext CLOB");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoBusiness(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO business");
		buffer.append(" (movieid, businesstext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}
	
	/**
	 * country may be null, while certification is required and limited to 255 characters.
	 */
	protected String getSQLCreateCertificates(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE certificates");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" country VARCHAR(50),");
		buffer.append(" certification VARCHAR(255) NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(") ");
		buffer.append(")");
		return buffer.toString();
	}

	/**
	 * Four binds in column order; country and addition may be null.
	 */
	protected String getSQLInsertIntoCertificates(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO certificates");
		buffer.append(" (movieid, country, certification, addition)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}
	
	/**
	 * Person tables such as this one pair an identity id with a required name, and their insert
	 * binds only the name.
	 */
	protected String getSQLCreateCinematographers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE cinematgrs");
		buffer.append(" (cinematid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCinematographers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO cinematgrs");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	/**
	 * The table has an addition column, but the insert below names only movieid and color, so
	 * addition stays null for rows it writes.
	 */
	protected String getSQLCreateColorinfo(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE colorinfo");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" color VARCHAR(100) NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(") ");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoColorinfo(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO colorinfo");
		buffer.append(" (movieid, color)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateComposers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE composers");
		buffer.append(" (composerid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoComposers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO composers");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateCostumeDesigners(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE costdesigners");
		buffer.append(" (costdesid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoCostumeDesigners(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO costdesigners");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	/**
	 * Countries, genres, keywords and language each hold one required text per row beside a
	 * movieid. No key limits a movie to one row.
	 */
	protected String getSQLCreateCountries(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE countries");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" country VARCHAR(50) NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoCountries(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO countries");
		buffer.append(" (movieid, country)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateCrazyCredits(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE crazycredits");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" credittext CLOB");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoCrazyCredits(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO crazycredits");
		buffer.append(" (movieid, credittext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateDirectors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE directors");
		buffer.append(" (directorid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	
	
	protected String getSQLInsertIntoDirectors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO directors");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	/**
	 * Distributors and production companies store the company name as text for each movie row, not
	 * through an id table.
	 */
	protected String getSQLCreateDistributors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE distributors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoDistributors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO distributors");
		buffer.append(" (movieid, name)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateEditors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE editors");
		buffer.append(" (editorid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoEditors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO editors");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateGenres(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE genres");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" genre VARCHAR(50) NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoGenres(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO genres");
		buffer.append(" (movieid, genre)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateGoofs(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE goofs");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" gooftext CLOB");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoGoofs(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO goofs");
		buffer.append(" (movieid, gooftext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateKeywords(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE keywords");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" keyword VARCHAR(125) NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoKeywords(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO keywords");
		buffer.append(" (movieid, keyword)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateLanguage(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE language");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" language VARCHAR(100) NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoLanguage(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO language");
		buffer.append(" (movieid, language)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateLiterature(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE literature");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" literaturetext CLOB");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoLiterature(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO literature");
		buffer.append(" (movieid, literaturetext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	/**
	 * The location column uses the addition width of 1000, not the name width.
	 */
	protected String getSQLCreateLocations(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE locations");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" location VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoLocations(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO locations");
		buffer.append(" (movieid, location)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMiscellaneous(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE misc");
		buffer.append(" (miscid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoMiscellaneous(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO misc");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovieLinks(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movielinks");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" movielinkstext CLOB");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovieLinks(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movielinks");
		buffer.append(" (movieid, movielinkstext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	/**
	 * tablename names the new table and id names its integer column: ("tmp_7", "actorid") gives
	 * CREATE TABLE tmp_7 (name VARCHAR(250) NOT NULL, actorid INTEGER NOT NULL).
	 */
	public String getSQLCreateTemporaryTableActorsDirectorsProducers(String tablename, String id){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE ");
		buffer.append(this.getSQLMetaTemporaryTable());
		buffer.append(" ");
		buffer.append(tablename);
		buffer.append(" (name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL,");
		buffer.append(" ");
		buffer.append(id);
		buffer.append(" INTEGER NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}

	/**
	 * Gives CREATE TABLE name (title VARCHAR(400) NOT NULL, movieid INTEGER NOT NULL, "YEAR"
	 * VARCHAR(100)). The year column is quoted and typed as in movies.
	 */
	public String getSQLCreateTemporaryTableMovieAndReleasedates(String temptable){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE ");
		buffer.append(this.getSQLMetaTemporaryTable());
		buffer.append(" ");
		buffer.append(temptable);
		buffer.append(" (title VARCHAR(");
		buffer.append(this.getMaxTitleLength());
		buffer.append(") NOT NULL,");
		buffer.append(" movieid INTEGER NOT NULL,");
		buffer.append(" \"YEAR\" VARCHAR(100)");
		buffer.append(")");
		return buffer.toString();
	}	

	/**
	 * as_character is the only column sized by getMaxCharacterNameLength, 1000 here. Like the
	 * other link tables, this one has no key, so duplicate pairs are accepted.
	 */
	protected String getSQLCreateMovies2Actors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2actors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" actorid INTEGER NOT NULL,");
		buffer.append(" as_character VARCHAR(");
		buffer.append(this.getMaxCharacterNameLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoMovies2Actors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2actors");
		buffer.append(" (movieid, actorid, as_character)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	/**
	 * Each movies2 link table pairs a movieid with a person id and an optional addition of up to
	 * 1000 characters, bound in that order by its insert.
	 */
	protected String getSQLCreateMovies2Cinematographers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2cinematgrs");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" cinematid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoMovies2Cinematographers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2cinematgrs");
		buffer.append(" (movieid, cinematid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Composers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2composers");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" composerid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoMovies2Composers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2composers");
		buffer.append(" (movieid, composerid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2CostumeDesigners(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2costdes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" costdesid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoMovies2CostumeDesigners(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2costdes");
		buffer.append(" (movieid, costdesid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Directors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2directors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" directorid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoMovies2Directors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2directors");
		buffer.append(" (movieid, directorid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Editors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2editors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" editorid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoMovies2Editors(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2editors");
		buffer.append(" (movieid, editorid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Miscellaneous(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2misc");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" miscid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoMovies2Miscellaneous(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2misc");
		buffer.append(" (movieid, miscid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Producers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2producers");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" producerid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoMovies2Producers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2producers");
		buffer.append(" (movieid, producerid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2ProductionDesigners(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2proddes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" proddesid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoMovies2ProductionDesigners(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2proddes");
		buffer.append(" (movieid, proddesid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}
	
	protected String getSQLCreateMovies2Writers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2writers");
		buffer.append(" (movieid INTEGER NOT NULL,"); 
		buffer.append(" writerid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoMovies2Writers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2writers");
		buffer.append(" (movieid, writerid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}
	
	/**
	 * MPAA rating reasons, plots, quotes, taglines and trivia all follow the movieid plus CLOB
	 * text pattern, with two binds each.
	 */
	protected String getSQLCreateMPAARatingsReasons(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE mpaaratings");
		buffer.append(" (movieid INTEGER NOT NULL,"); 
		buffer.append(" reasontext CLOB");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMPAARatingsReasons(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO mpaaratings");
		buffer.append(" (movieid, reasontext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}
	
	protected String getSQLCreatePlots(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE plots");
		buffer.append(" (movieid INTEGER NOT NULL,"); 
		buffer.append(" plottext CLOB");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoPlots(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO plots");
		buffer.append(" (movieid, plottext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}
	
	protected String getSQLCreateProducers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE producers");
		buffer.append(" (producerid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoProducers(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO producers");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateProductionCompanies(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE prodcompanies");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoProductionCompanies(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO prodcompanies");
		buffer.append(" (movieid, name)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateProductionDesigners(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE proddesigners");
		buffer.append(" (proddesid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoProductionDesigners(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO proddesigners");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateQuotes(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE quotes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" quotetext CLOB");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoQuotes(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO quotes");
		buffer.append(" (movieid, quotetext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}
	
	/**
	 * addition is NOT NULL here, unlike in the other tables, so each row written through the
	 * insert below needs a non-null third value.
	 */
	protected String getSQLCreateRunningtimes(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE runningtimes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" time VARCHAR(50) NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}
	
	protected String getSQLInsertIntoRunningtimes(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO runningtimes");
		buffer.append(" (movieid, time, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}
	
	protected String getSQLCreateTaglines(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE taglines");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" taglinetext CLOB");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoTaglines(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO taglines");
		buffer.append(" (movieid, taglinetext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	/**
	 * Technical entries are stored in a column called name, with the name width.
	 */
	protected String getSQLCreateTechnical(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE technical");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}

	protected String getSQLInsertIntoTechnical(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO technical");
		buffer.append(" (movieid, name)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateTrivia(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE trivia");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" triviatext CLOB");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoTrivia(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO trivia");
		buffer.append(" (movieid, triviatext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	/**
	 * itemid has no identity, so the caller binds it as the first value. movieid and
	 * healeditemtitle may be null, and both titles use the title width of 400.
	 */
	protected String getSQLCreateUsrMLItems(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE usr_ml_items (itemid INTEGER NOT NULL, ");
		buffer.append("movieid INTEGER , ");
		buffer.append("itemtitle VARCHAR(");
		buffer.append(this.getMaxTitleLength());
		buffer.append(") NOT NULL, ");
		buffer.append("healeditemtitle VARCHAR(");
		buffer.append(this.getMaxTitleLength());
		buffer.append(") ");
		buffer.append(")");
		return buffer.toString();
	}

	/**
	 * Four binds: itemid, movieid, the item title and the healed title.
	 */
	protected String getSQLInsertIntoUsrMLItems(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO usr_ml_items (itemid, movieid, itemtitle, healeditemtitle) VALUES (?, ?, ?, ?)");
		return buffer.toString();
	}

	protected String getSQLCreateWriters(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE writers");
		buffer.append(" (writerid INTEGER GENERATED BY DEFAULT AS IDENTITY (START WITH 1) NOT NULL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(")");
		return buffer.toString();
	}	

	protected String getSQLInsertIntoWriters(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO writers");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

}
