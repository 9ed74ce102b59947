/*
 * Builds the PostgreSQL text of every statement the database layer sends. That covers CREATE TABLE
 * statements for the movie schema, matching parameterized INSERT statements, deletes, counts,
 * catalog queries, and small fragments (ILIKE, ~*, COALESCE, ||, EXTRACT, LIMIT/OFFSET) that
 * callers splice into larger queries. The class holds no fields, and each method just assembles a
 * string. Column widths come from getMaxNameLength, getMaxTitleLength, getMaxAdditionLength and
 * getMaxCharacterNameLength, so the widths in a table and in the temporary tables copied from it
 * always match. Each CREATE and INSERT pair must list the same columns in the same order. Tables
 * with a SERIAL key leave that key out of their INSERT so the server assigns it. Indexes are never
 * part of CREATE TABLE and must be created afterwards with getSQLCreateIndex.
 */
package jmdb.database;

/**
 * SQL dialect for PostgreSQL. Text columns are case-sensitive here, so case-insensitive matching
 * uses ILIKE. Insert statements use ? placeholders in the same column order as
 * SQLWorkerHSQLDB180x.
 */
public abstract class SQLWorkerPostgres71x extends SQLWorkerAbstract {

	/**
	 * Only delegates to the superclass constructor; the class is abstract, so instances always
	 * come from a subclass.
	 */
	public SQLWorkerPostgres71x() {
		super();
	}

	/**
	 * Full statements built here end in a semicolon. The INSERT strings and the fragment helpers
	 * have none because they are prepared with placeholders or embedded in other statements.
	 */
	protected String getSQLBeginTransaction() {
		return "BEGIN;";
	}

	/**
	 * Pairs with the BEGIN above; statements sent between the two take effect together when this
	 * COMMIT runs.
	 */
	protected String getSQLEndTransaction() {
		return "COMMIT;";
	}

	/**
	 * columnSize is not needed: the whole column is indexed.
	 */
	protected String getSQLCreateIndex(String tableName, String columnName, int columnSize) {
		// The index name is table and column joined by an underscore: ("movies", "title") gives
		// "CREATE INDEX movies_title ON movies (title);". Calling again with the same pair
		// produces the same name, which the server rejects because the relation already exists.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE INDEX ");
		buffer.append(tableName);
		buffer.append("_");
		buffer.append(columnName);
		buffer.append(" ON ");
		buffer.append(tableName);
		buffer.append(" (");
		buffer.append(columnName);
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLCreateDatabase(String databaseName) {
		// PostgreSQL does not accept CREATE DATABASE inside a transaction block, so this statement
		// has to be sent outside a getSQLBeginTransaction/getSQLEndTransaction pair.
		return new StringBuffer("CREATE DATABASE ").append(databaseName).append(";").toString();
	}

	public String getSQLDropDatabase(String databaseName) {
		// Like CREATE DATABASE, this cannot run inside a transaction block, and PostgreSQL refuses
		// to drop the database the session is connected to.
		return new StringBuffer("DROP DATABASE ").append(databaseName).append(";").toString();
	}

	public String getSQLDropTable(String tablename) {
		// No IF EXISTS is added, so dropping a table that is not there raises an error: ("plots")
		// gives "DROP TABLE plots;".
		return new StringBuffer("DROP TABLE ").append(tablename).append(";").toString();
	}

	protected String getSQLDeleteTableEntry(String tableName, String columnName, String operator, int intValue) {
		// The integer is written unquoted and the operator verbatim with one space on each side:
		// ("movies2actors", "movieid", ">", 100) gives "DELETE FROM movies2actors WHERE movieid >
		// 100;".
		StringBuffer delete = new StringBuffer();
		delete.append("DELETE FROM ");
		delete.append(tableName);
		delete.append(" WHERE ");
		delete.append(columnName);
		delete.append(" ");
		delete.append(operator);
		delete.append(" ");
		delete.append(intValue);
		delete.append(";");
		return delete.toString();
	}

	protected String getSQLDeleteTableEntry(String tableName, String columnName, String operator, String specialDelete) {
		// Same shape as the integer overload, but the value is wrapped in single quotes as a text
		// literal: ("actors", "sex", "=", "F") gives "DELETE FROM actors WHERE sex = 'F';". An
		// operator such as LIKE lets the value carry % wildcards.
		StringBuffer delete = new StringBuffer();
		delete.append("DELETE FROM ");
		delete.append(tableName);
		delete.append(" WHERE ");
		delete.append(columnName);
		delete.append(" ");
		delete.append(operator);
		delete.append(" '");
		delete.append(specialDelete);
		delete.append("';");
		return delete.toString();
	}

	public String getSQLCountActors(char sexValue) {
		// The char is appended as a single character between quotes: 'M' gives "SELECT COUNT(*)
		// FROM actors WHERE sex='M';". Rows whose sex is NULL match no value passed here.
		StringBuffer count = new StringBuffer();
		count.append("SELECT COUNT(*) FROM actors WHERE sex='");
		count.append(sexValue);
		count.append("';");
		return count.toString();
	}

	/**
	 * Counts every actor row, including those with a NULL sex, so it can exceed the sum of the
	 * per-sex counts.
	 */
	public String getSQLCountActors() {
		return "SELECT COUNT(*) FROM actors;";
	}

	public String getSQLCountMovies() {
		return "SELECT COUNT(*) FROM movies;";
	}

	protected String getSQLSelectLowestActressesID() {
		// min over zero matching rows is NULL in SQL, so the single result column is NULL when no
		// actor has sex 'F'.
		return "SELECT min(actorid) FROM actors WHERE sex='F';";
	}

	/**
	 * Title (Episode) {??}
	 */
	public String getSQLExcludeEpisodes(String column) {
		// The pattern '"%}' matches values that start with a double quote and end with a closing
		// brace, and NOT drops them. Column "title" gives " NOT (title ILIKE '\"%}')". The leading
		// space lets the caller append the fragment directly after another condition keyword.
		StringBuffer buffer = new StringBuffer();
		buffer.append(" NOT (");
		buffer.append(column);
		buffer.append(" ");
		buffer.append(this.getSQLMetaLikeCaseInsensitive());
		buffer.append(" '\"%}')");
		return buffer.toString();
	}

	public String getSQLCreateTemporaryTableActorsDirectorsProducers(String tablename, String id) {
		// Builds a two-column temporary table of name and id. ("tmp", "directorid") gives "CREATE
		// TEMPORARY TABLE tmp (name VARCHAR(n) NOT NULL, directorid INTEGER NOT NULL);", where n
		// is getMaxNameLength(). PostgreSQL temporary tables are visible only to the creating
		// session and are dropped when it ends.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE ");
		buffer.append(this.getSQLMetaTemporaryTable());
		buffer.append(" ");
		buffer.append(tablename);
		buffer.append(" (name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL,");
		buffer.append(" ");
		buffer.append(id);						//(actor|director|producer)id
		buffer.append(" INTEGER NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	public String getSQLCreateTemporaryTableMovieAndReleasedates(String temptable) {
		// Title width and the VARCHAR(100) year repeat the movies table definition, so rows copied
		// from movies fit without truncation errors.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE ");
		buffer.append(this.getSQLMetaTemporaryTable());
		buffer.append(" ");
		buffer.append(temptable);
		buffer.append(" (title VARCHAR(");
		buffer.append(this.getMaxTitleLength());
		buffer.append(") NOT NULL,");
		buffer.append(" movieid INTEGER NOT NULL,");
		buffer.append(" year VARCHAR(100)");
		buffer.append(");");
		return buffer.toString();
	}

	public String getSQLMetaLikeCaseInsensitive() {
		// Works like LIKE with the same % and _ wildcards but ignores case; getSQLExcludeEpisodes
		// builds its pattern test on it.
		return "ILIKE";
	}

	/**
	 * Case-insensitive regular expression match.
	 */
	public String getSQLMetaRegExp() {
		// Used as "column ~* 'pattern'". The pattern matches anywhere in the value unless anchored
		// with ^ or $; the plain ~ operator would be case-sensitive.
		return "~*";
	}

	public String getSQLMetaNotNullValue(String column, String nullValue) {
		// Both arguments are inserted verbatim, so a text default must already carry its quotes:
		// ("votes", "0") gives "COALESCE(votes, 0)", and ("country", "'?'") gives
		// "COALESCE(country, '?')".
		return new StringBuffer("COALESCE(").append(column).append(", ").append(nullValue).append(")").toString();
	}

	public String getSQLMetaConcat(String string1, String string2) {
		// In PostgreSQL a NULL operand makes || yield NULL. Wrapping an operand in
		// getSQLMetaNotNullValue avoids that. The outer parentheses keep the result a single
		// operand inside larger expressions.
		return new StringBuffer("(").append(string1).append(" || ").append(string2).append(")").toString();
	}

	public String getSQLMetaYearFromDate(String columnName) {
		// EXTRACT needs a date or timestamp argument such as releasedates.releasedate:
		// "releasedate" gives "EXTRACT(year FROM releasedate)". It does not apply to the VARCHAR
		// year column of movies.
		return new StringBuffer("EXTRACT(year FROM ").append(columnName).append(")").toString();
	}

	public String getSQLMetaMonthFromDate(String columnName) {
		// Yields the month number from 1 to 12 for a date column.
		return new StringBuffer("EXTRACT(month FROM ").append(columnName).append(")").toString();
	}

	public String getSQLMetaDayOfMonthFromDate(String columnName) {
		// Yields the day of the month from 1 to 31 for a date column.
		return new StringBuffer("EXTRACT(day FROM ").append(columnName).append(")").toString();
	}

	/**
	 * A database every user may connect to, for listing and creating databases.
	 */
	public String getSQLMetaControlDB() {
		// Returns a database name rather than a statement, so it has no semicolon. PostgreSQL
		// creates a database of this name with each cluster.
		return "postgres";
	}

	public String getSQLMetaShowDatabases() {
		// pg_database also holds the template databases, so their names appear in the result next
		// to the user databases.
		return "SELECT datname FROM pg_database;";
	}

	public String getSQLMetaShowTables() {
		// Only tables in the public schema are returned. Temporary tables live in a per-session
		// temporary schema and are therefore not listed.
		return "SELECT tablename FROM pg_tables WHERE schemaname = 'public';";
	}

	public String getSQLMetaShowIndexes(String tablename) {
		// ("movies") gives "... AND tablename = 'movies';". Unquoted identifiers are stored in
		// lower case by PostgreSQL, so every table created here is stored lower-case, and a
		// mixed-case argument would match no rows.
		StringBuffer buffer = new StringBuffer();
		buffer.append("SELECT indexname FROM pg_indexes WHERE schemaname = 'public' AND tablename = '");
		buffer.append(tablename);
		buffer.append("';");
		return buffer.toString();
	}

	public String getSQLMetaTemporaryTable() {
		// Both temporary-table builders place this between "CREATE " and the table name.
		return "TEMPORARY TABLE";
	}

	protected String getSQLMetaAnalyse() {
		// Without a table name, ANALYZE refreshes planner statistics for every table in the
		// current database.
		return "ANALYZE;";
	}

	public String getSQLMetaLimit(int offsetNumber, int limitNumber) {
		// The arguments come offset first, but the clause is written LIMIT first: (20, 10) gives
		// "LIMIT 10 OFFSET 20", which returns rows 21 to 30. There is no leading space or trailing
		// semicolon, so the caller supplies the separation and the terminator.
		StringBuffer limit = new StringBuffer();
		limit.append("LIMIT ");
		limit.append(limitNumber);
		limit.append(" OFFSET ");
		limit.append(offsetNumber);
		return limit.toString();
	}

	public boolean isSQLMetaCreateTableCanCreateIndex() {
		// False tells callers that no index can be declared inside CREATE TABLE, so each index is
		// issued as its own getSQLCreateIndex statement after the table exists.
		return false;
	}

	public boolean isSQLMetaLimitSupported() {
		// True allows callers to append the getSQLMetaLimit clause to their queries.
		return true;
	}

	public boolean isSQLMetaSubselectSupported() {
		// True allows callers to nest SELECT statements inside queries built for this dialect.
		return true;
	}

	public boolean isSQLMetaSubselectLimitSupported() {
		// True allows a LIMIT clause inside a nested SELECT as well as at the outer level.
		return true;
	}

	public boolean isSQLMetaTransactionSupported() {
		// True means callers may wrap statements in getSQLBeginTransaction and
		// getSQLEndTransaction.
		return true;
	}

	protected String getSQLCreateActors() {
		// actorid is SERIAL, so PostgreSQL fills it from a sequence. sex is a nullable single
		// character, the value the count and lowest-ID queries compare against.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE actors");
		buffer.append(" (actorid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL,");
		buffer.append(" sex CHAR(1)");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoActors() {
		// Parameter 1 binds name and parameter 2 binds sex; actorid is left to its sequence.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO actors");
		buffer.append(" (name, sex)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateAKANames() {
		// No key or uniqueness constraint, so the same name and akaname pair may be stored more
		// than once. Both name columns share the getMaxNameLength width.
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
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoAKANames() {
		// Parameter order is name, akaname, addition; addition may be bound to NULL.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO akanames");
		buffer.append(" (name, akaname, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateAKATitles() {
		// language is CHAR(3), so PostgreSQL pads a shorter value with blanks to three characters.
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
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoAKATitles() {
		// Parameter order is movieid, language, title, addition, following the table's column
		// order.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO akatitles");
		buffer.append(" (movieid, language, title, addition)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateAlternateVersions() {
		// versiontext is TEXT with no length limit, and the table has no key, so a movie can have
		// many rows.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE altversions");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" versiontext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoAlternateVersions() {
		// Parameter 1 binds the movie id and parameter 2 the version text.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO altversions");
		buffer.append(" (movieid, versiontext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateBiographies() {
		// bioid is a SERIAL key, so each row gets its own id even when the same name appears
		// twice.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE biographies");
		buffer.append(" (bioid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL,");
		buffer.append(" biotext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoBiographies() {
		// bioid is omitted; parameters bind name, then biotext.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO biographies");
		buffer.append(" (name, biotext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateBusiness() {
		// movieid is the primary key here, so each movie has at most one row, and a second insert
		// with the same movieid fails with a unique violation.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE business");
		buffer.append(" (movieid INTEGER NOT NULL PRIMARY KEY,");
		buffer.append(" businesstext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoBusiness() {
		// Parameter 1 binds the movie id, which must not already be present, and parameter 2 the
		// text.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO business");
		buffer.append(" (movieid, businesstext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateCertificates() {
		// country may be NULL, while certification is required and limited to 255 characters.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE certificates");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" country VARCHAR(50),");
		buffer.append(" certification VARCHAR(255) NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCertificates() {
		// Parameter order is movieid, country, certification, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO certificates");
		buffer.append(" (movieid, country, certification, addition)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateCinematographers() {
		// cinematid is the SERIAL key that movies2cinematgrs.cinematid refers to.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE cinematgrs");
		buffer.append(" (cinematid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCinematographers() {
		// Only name is bound; cinematid comes from the sequence.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO cinematgrs");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateColorinfo() {
		// The table has an addition column alongside movieid and color.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE colorinfo");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" color VARCHAR(100) NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoColorinfo() {
		// Only two placeholders are listed, so the addition column receives NULL on every row
		// inserted through this statement.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO colorinfo");
		buffer.append(" (movieid, color)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateComposers() {
		// composerid is the SERIAL key stored in movies2composers.composerid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE composers");
		buffer.append(" (composerid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoComposers() {
		// Only name is bound; composerid comes from the sequence.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO composers");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateCostumeDesigners() {
		// costdesid is the SERIAL key stored in movies2costdes.costdesid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE costdesigners");
		buffer.append(" (costdesid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCostumeDesigners() {
		// Only name is bound; costdesid comes from the sequence.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO costdesigners");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateCountries() {
		// There is no key, so a movie may list several countries, one row each.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE countries");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" country VARCHAR(50) NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCountries() {
		// Parameter order is movieid, then country.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO countries");
		buffer.append(" (movieid, country)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateCrazyCredits() {
		// credittext is unbounded TEXT, one row per entry and movie.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE crazycredits");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" credittext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCrazyCredits() {
		// Parameter order is movieid, then credittext.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO crazycredits");
		buffer.append(" (movieid, credittext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateDirectors() {
		// directorid is the SERIAL key stored in movies2directors.directorid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE directors");
		buffer.append(" (directorid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoDirectors() {
		// Only name is bound; directorid comes from the sequence.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO directors");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateDistributors() {
		// Names are stored directly against a movie id, with no separate id column.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE distributors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoDistributors() {
		// Parameter order is movieid, then name.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO distributors");
		buffer.append(" (movieid, name)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateEditors() {
		// editorid is the SERIAL key stored in movies2editors.editorid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE editors");
		buffer.append(" (editorid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoEditors() {
		// Only name is bound; editorid comes from the sequence.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO editors");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateGenres() {
		// Genre values are capped at 50 characters, with any number of rows per movie.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE genres");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" genre VARCHAR(50) NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoGenres() {
		// Parameter order is movieid, then genre.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO genres");
		buffer.append(" (movieid, genre)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateGoofs() {
		// gooftext is unbounded TEXT, with no key on the table.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE goofs");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" gooftext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoGoofs() {
		// Parameter order is movieid, then gooftext.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO goofs");
		buffer.append(" (movieid, gooftext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateKeywords() {
		// Keyword values are capped at 125 characters, with any number of rows per movie.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE keywords");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" keyword VARCHAR(125) NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoKeywords() {
		// Parameter order is movieid, then keyword.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO keywords");
		buffer.append(" (movieid, keyword)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateLanguage() {
		// This table is named language; the same word is also a column of akatitles.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE language");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" language VARCHAR(100) NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoLanguage() {
		// Parameter order is movieid, then language.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO language");
		buffer.append(" (movieid, language)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateLiterature() {
		// literaturetext is unbounded TEXT, with no key on the table.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE literature");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" literaturetext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoLiterature() {
		// Parameter order is movieid, then literaturetext.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO literature");
		buffer.append(" (movieid, literaturetext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateLocations() {
		// location takes its width from getMaxAdditionLength, not from the name length.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE locations");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" location VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoLocations() {
		// Parameter order is movieid, then location.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO locations");
		buffer.append(" (movieid, location)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMiscellaneous() {
		// miscid is the SERIAL key stored in movies2misc.miscid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE misc");
		buffer.append(" (miscid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMiscellaneous() {
		// Only name is bound; miscid comes from the sequence.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO misc");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovieLinks() {
		// movielinkstext is unbounded TEXT, with no key on the table.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movielinks");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" movielinkstext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovieLinks() {
		// Parameter order is movieid, then movielinkstext.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movielinks");
		buffer.append(" (movieid, movielinkstext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies() {
		// movieid is the SERIAL key that every other movieid column holds. year is text, up to 100
		// characters, so numeric comparisons on it need a cast. imdbid is optional and at most 10
		// characters.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies");
		buffer.append(" (movieid SERIAL PRIMARY KEY,");
		buffer.append(" title VARCHAR(");
		buffer.append(this.getMaxTitleLength());
		buffer.append(") NOT NULL,");
		buffer.append(" year VARCHAR(100),");
		buffer.append(" imdbid VARCHAR(10)");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies() {
		// movieid is omitted; parameters bind title, year, imdbid in that order.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies");
		buffer.append(" (title, year, imdbid)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Actors() {
		// as_character takes its width from getMaxCharacterNameLength and may be NULL. Without a
		// key, the same movie and actor pair can appear in several rows.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2actors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" actorid INTEGER NOT NULL,");
		buffer.append(" as_character VARCHAR(");
		buffer.append(this.getMaxCharacterNameLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Actors() {
		// Parameter order is movieid, actorid, as_character.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2actors");
		buffer.append(" (movieid, actorid, as_character)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Cinematographers() {
		// Links movies to cinematgrs rows by cinematid, with an optional addition per link.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2cinematgrs");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" cinematid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Cinematographers() {
		// Parameter order is movieid, cinematid, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2cinematgrs");
		buffer.append(" (movieid, cinematid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Composers() {
		// Links movies to composers rows by composerid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2composers");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" composerid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Composers() {
		// Parameter order is movieid, composerid, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2composers");
		buffer.append(" (movieid, composerid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2CostumeDesigners() {
		// Links movies to costdesigners rows by costdesid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2costdes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" costdesid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2CostumeDesigners() {
		// Parameter order is movieid, costdesid, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2costdes");
		buffer.append(" (movieid, costdesid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Directors() {
		// Links movies to directors rows by directorid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2directors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" directorid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Directors() {
		// Parameter order is movieid, directorid, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2directors");
		buffer.append(" (movieid, directorid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Editors() {
		// Links movies to editors rows by editorid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2editors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" editorid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Editors() {
		// Parameter order is movieid, editorid, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2editors");
		buffer.append(" (movieid, editorid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Miscellaneous() {
		// Links movies to misc rows by miscid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2misc");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" miscid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Miscellaneous() {
		// Parameter order is movieid, miscid, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2misc");
		buffer.append(" (movieid, miscid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Producers() {
		// Links movies to producers rows by producerid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2producers");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" producerid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Producers() {
		// Parameter order is movieid, producerid, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2producers");
		buffer.append(" (movieid, producerid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2ProductionDesigners() {
		// Links movies to proddesigners rows by proddesid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2proddes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" proddesid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2ProductionDesigners() {
		// Parameter order is movieid, proddesid, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2proddes");
		buffer.append(" (movieid, proddesid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Writers() {
		// Links movies to writers rows by writerid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2writers");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" writerid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Writers() {
		// Parameter order is movieid, writerid, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO movies2writers");
		buffer.append(" (movieid, writerid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMPAARatingsReasons() {
		// reasontext is unbounded TEXT, with one or more rows per movie.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE mpaaratings");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" reasontext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMPAARatingsReasons() {
		// Parameter order is movieid, then reasontext.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO mpaaratings");
		buffer.append(" (movieid, reasontext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreatePlots() {
		// plottext is unbounded TEXT, with no key on the table.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE plots");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" plottext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoPlots() {
		// Parameter order is movieid, then plottext.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO plots");
		buffer.append(" (movieid, plottext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateProducers() {
		// producerid is the SERIAL key stored in movies2producers.producerid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE producers");
		buffer.append(" (producerid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoProducers() {
		// Only name is bound; producerid comes from the sequence.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO producers");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateProductionCompanies() {
		// Company names are stored directly against a movie id, with no separate id column.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE prodcompanies");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoProductionCompanies() {
		// Parameter order is movieid, then name.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO prodcompanies");
		buffer.append(" (movieid, name)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateProductionDesigners() {
		// proddesid is the SERIAL key stored in movies2proddes.proddesid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE proddesigners");
		buffer.append(" (proddesid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoProductionDesigners() {
		// Only name is bound; proddesid comes from the sequence.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO proddesigners");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateQuotes() {
		// quotetext is unbounded TEXT, with no key on the table.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE quotes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" quotetext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoQuotes() {
		// Parameter order is movieid, then quotetext.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO quotes");
		buffer.append(" (movieid, quotetext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateRatings() {
		// rank is text of up to four characters, so ORDER BY rank compares characters: "10.0"
		// sorts before "9.5". distribution is CHAR(10), so shorter values are padded with blanks.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE ratings");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" rank VARCHAR(4) NOT NULL,");
		buffer.append(" votes INTEGER,");
		buffer.append(" distribution CHAR(10) NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoRatings() {
		// Parameter order is movieid, rank, votes, distribution; votes may be NULL.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO ratings");
		buffer.append(" (movieid, rank, votes, distribution)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateReleasedates() {
		// imdbdate keeps the date text and is required. releasedate is a nullable DATE and is the
		// column the EXTRACT helpers can read.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE releasedates");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" country VARCHAR(50),");
		buffer.append(" imdbdate VARCHAR(50) NOT NULL,");
		buffer.append(" releasedate DATE,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoReleasedates() {
		// Five placeholders in column order. Parameter 4 must be bound as a date value or NULL to
		// fit the DATE column.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO releasedates");
		buffer.append(" (movieid, country, imdbdate, releasedate, addition)");
		buffer.append(" VALUES (?,?,?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateRunningtimes() {
		// Unlike the other addition columns, this one is NOT NULL, so every inserted row needs a
		// non-null addition value.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE runningtimes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" time VARCHAR(50) NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoRunningtimes() {
		// Parameter order is movieid, time, addition; binding NULL to addition is rejected by the
		// column constraint.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO runningtimes");
		buffer.append(" (movieid, time, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateTaglines() {
		// taglinetext is unbounded TEXT, with no key on the table.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE taglines");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" taglinetext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoTaglines() {
		// Parameter order is movieid, then taglinetext.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO taglines");
		buffer.append(" (movieid, taglinetext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateTechnical() {
		// Entries are stored as a name against a movie id, with no separate id column.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE technical");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoTechnical() {
		// Parameter order is movieid, then name.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO technical");
		buffer.append(" (movieid, name)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateTrivia() {
		// triviatext is unbounded TEXT, with no key on the table.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE trivia");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" triviatext TEXT");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoTrivia() {
		// Parameter order is movieid, then triviatext.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO trivia");
		buffer.append(" (movieid, triviatext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateUsrMLItems() {
		// itemid is a plain INTEGER, not SERIAL, so the caller supplies it. movieid and
		// healeditemtitle may be NULL, while itemtitle is required. Both title columns use
		// getMaxTitleLength.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE usr_ml_items");
		buffer.append(" (itemid INTEGER NOT NULL,");
		buffer.append(" movieid INTEGER,");
		buffer.append(" itemtitle VARCHAR(");
		buffer.append(this.getMaxTitleLength());
		buffer.append(") NOT NULL,");
		buffer.append(" healeditemtitle VARCHAR(");
		buffer.append(this.getMaxTitleLength());
		buffer.append(")");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoUsrMLItems() {
		// All four columns are bound, including itemid, in the order itemid, movieid, itemtitle,
		// healeditemtitle.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO usr_ml_items");
		buffer.append(" (itemid, movieid, itemtitle, healeditemtitle)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateWriters() {
		// writerid is the SERIAL key stored in movies2writers.writerid.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE writers");
		buffer.append(" (writerid SERIAL PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLInsertIntoWriters() {
		// Only name is bound; writerid comes from the sequence.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO writers");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}
}
