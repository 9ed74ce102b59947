/*
 * Builds the MySQL text of the statements the database layer runs: CREATE TABLE statements for the
 * movie tables, each ending in ENGINE=MyISAM, INSERT statements with one ? placeholder per named
 * column, index, database, count and delete statements, and short SQL fragments (LIKE, REGEXP,
 * COALESCE, CONCAT, date parts, LIMIT) that callers splice into their own queries. Every insert
 * builder reads the word between INSERT and INTO from getSQLMetaInsertIntoOption, and the column
 * widths come from getMaxNameLength, getMaxTitleLength, getMaxAdditionLength and
 * getMaxCharacterNameLength, so overriding one of these changes every statement that uses it. The
 * class has no fields, and the boolean is* methods report which features this dialect offers.
 */
package jmdb.database;

/**
 * SQL dialect for MySQL (and MariaDB). The tables are MyISAM tables, so MATCH ... AGAINST in
 * boolean mode works with or without a full-text index. Insert statements use ? placeholders in
 * the same column order as SQLWorkerHSQLDB180x. rank is quoted, since current servers reserve it.
 */
public abstract class SQLWorkerMySQL323xx extends SQLWorkerAbstract {

	public SQLWorkerMySQL323xx() {
		super();
	}

	/**
	 * Put between INSERT and INTO by the insert statements; the trailing space is part of it.
	 */
	protected String getSQLMetaInsertIntoOption() {
		// INSERT DELAYED lets MySQL queue the row and return before it is written, and it applies
		// to MyISAM tables. With the trailing space the builders produce "INSERT DELAYED INTO
		// actors (name, sex) VALUES (?,?)"; an override returning an empty string gives "INSERT
		// INTO actors ...", so any replacement must either be empty or end in a space.
		return "DELAYED ";
	}

	protected String getSQLBeginTransaction() {
		return "BEGIN;";
	}

	protected String getSQLEndTransaction() {
		return "COMMIT;";
	}

	/**
	 * A positive columnSize indexes only that many leading characters of the column.
	 */
	protected String getSQLCreateIndex(String tableName, String columnName, int columnSize) {
		// The index is named table_column: ("movies", "title", 40) gives "CREATE INDEX
		// movies_title ON movies (title(40));", while ("movies", "movieid", 0) gives "CREATE INDEX
		// movies_movieid ON movies (movieid);". MySQL needs such a prefix length to index a TEXT
		// column, and on a VARCHAR it keeps the index short.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE INDEX ");
		buffer.append(tableName);
		buffer.append("_");
		buffer.append(columnName);
		buffer.append(" ON ");
		buffer.append(tableName);
		buffer.append(" (");
		buffer.append(columnName);
		// Only a positive size writes the "(n)" suffix; zero and negative sizes both index the
		// whole column.
		if (columnSize > 0) {
			buffer.append("(");
			buffer.append(columnSize);
			buffer.append(")");
		}
		buffer.append(");");
		return buffer.toString();
	}

	/**
	 * indexMethod and language have no meaning here.
	 */
	protected String getSQLCreateIndexFullText(String tableName, String columnName, String indexMethod, String language) {
		// The "_fulltext" suffix keeps the name apart from the plain index: ("plots", "plottext",
		// ...) gives "CREATE FULLTEXT INDEX plots_plottext_fulltext ON plots (plottext);", which
		// cannot clash with the plots_plottext name that getSQLCreateIndex would give the same
		// column.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE FULLTEXT INDEX ");
		buffer.append(tableName);
		buffer.append("_");
		buffer.append(columnName);
		buffer.append("_fulltext ON ");
		buffer.append(tableName);
		buffer.append(" (");
		buffer.append(columnName);
		buffer.append(");");
		return buffer.toString();
	}

	protected String getSQLCreateDatabase(String databaseName) {
		// The name goes into the statement as given, so "moviedb" gives "CREATE DATABASE
		// moviedb;"; the server rejects it if that database already exists.
		return new StringBuffer("CREATE DATABASE ").append(databaseName).append(";").toString();
	}

	public String getSQLDropDatabase(String databaseName) {
		// No IF EXISTS is written, so dropping a database that is not there makes the server
		// report an error.
		return new StringBuffer("DROP DATABASE ").append(databaseName).append(";").toString();
	}

	public String getSQLDropTable(String tablename) {
		// As with the database drop, a missing table makes the server report an error rather than
		// doing nothing.
		return new StringBuffer("DROP TABLE ").append(tablename).append(";").toString();
	}

	protected String getSQLDeleteTableEntry(String tableName, String columnName, String operator, int intValue) {
		// The int is written as digits after the operator the caller passes, each between single
		// spaces: ("movies", "movieid", ">", 5000) gives "DELETE FROM movies WHERE movieid >
		// 5000;".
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
		// Same shape as the int overload, but the value is wrapped in single quotes: ("genres",
		// "genre", "=", "Short") gives "DELETE FROM genres WHERE genre = 'Short';". With LIKE as
		// the operator, the value may carry the % and _ wildcards.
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
		StringBuffer count = new StringBuffer();
		// The character is placed between quotes: 'F' gives "SELECT COUNT(*) FROM actors WHERE
		// sex='F';". Rows whose sex is NULL never match here and are counted only by the overload
		// without a parameter.
		count.append("SELECT COUNT(*) FROM actors WHERE sex='");
		count.append(sexValue);
		count.append("';");
		return count.toString();
	}

	public String getSQLCountActors() {
		return "SELECT COUNT(*) FROM actors;";
	}

	public String getSQLCountMovies() {
		return "SELECT COUNT(*) FROM movies;";
	}

	protected String getSQLSelectLowestActressesID() {
		// MIN over the actorid of rows with sex 'F'; when no such row exists the query still
		// returns one row, holding NULL, so the reader must expect a null value.
		return "SELECT min(actorid) FROM actors WHERE sex='F';";
	}

	/**
	 * Title (Episode) {??}
	 */
	public String getSQLExcludeEpisodes(String column) {
		// The fragment starts with a space and carries no WHERE or AND, so the caller appends it
		// after one of them: for "title" it gives " NOT (title LIKE '"%}')". The pattern matches
		// values that begin with a double quote and end with a closing brace, and NOT drops those
		// rows. Because the operator comes from getSQLMetaLikeCaseInsensitive, a subclass
		// overriding that method changes it here too.
		StringBuffer buffer = new StringBuffer();
		buffer.append(" NOT (");
		buffer.append(column);
		buffer.append(" ");
		buffer.append(this.getSQLMetaLikeCaseInsensitive());
		buffer.append(" '\"%}')");
		return buffer.toString();
	}

	public String getSQLCreateTemporaryTableActorsDirectorsProducers(String tablename, String id) {
		// Gives for example "CREATE TEMPORARY TABLE tmp (name VARCHAR(n) NOT NULL, actorid INTEGER
		// NOT NULL);" with n from getMaxNameLength() and the id column named by the caller. A
		// MySQL temporary table is seen only by the connection that created it and is dropped when
		// that connection closes, so filling and reading must happen on one connection. No ENGINE
		// clause is written, so the server default engine applies.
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
		// Same pattern with title sized by getMaxTitleLength, movieid, and year as VARCHAR(100),
		// the same type as year in movies, so rows copied from movies fit without truncation.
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

	/**
	 * Non-binary strings compare without regard to case, so plain LIKE is enough.
	 */
	public String getSQLMetaLikeCaseInsensitive() {
		return "LIKE";
	}

	public String getSQLMetaRegExp() {
		// MySQL's REGEXP matches when the pattern occurs anywhere in the value, unless the pattern
		// is anchored with ^ and $.
		return "REGEXP";
	}

	public String getSQLMetaNotNullValue(String column, String nullValue) {
		// ("votes", "0") gives "COALESCE(votes, 0)". nullValue is SQL text, not a value, so a
		// string replacement must carry its own quotes, as in "'n/a'".
		return new StringBuffer("COALESCE(").append(column).append(", ").append(nullValue).append(")").toString();
	}

	public String getSQLMetaConcat(String string1, String string2) {
		// Both arguments are SQL text; MySQL's CONCAT returns NULL when either argument is NULL,
		// so a nullable column may need getSQLMetaNotNullValue around it first.
		return new StringBuffer("CONCAT(").append(string1).append(", ").append(string2).append(")").toString();
	}

	public String getSQLMetaYearFromDate(String columnName) {
		// This and the next two wrap a DATE column, such as releasedate in releasedates, and
		// return the year, the month from 1 to 12 and the day from 1 to 31 as numbers; a NULL date
		// gives NULL.
		return new StringBuffer("YEAR(").append(columnName).append(")").toString();
	}

	public String getSQLMetaMonthFromDate(String columnName) {
		return new StringBuffer("MONTH(").append(columnName).append(")").toString();
	}

	public String getSQLMetaDayOfMonthFromDate(String columnName) {
		return new StringBuffer("DAYOFMONTH(").append(columnName).append(")").toString();
	}

	/**
	 * A database every user may connect to, for listing and creating databases.
	 */
	public String getSQLMetaControlDB() {
		return "information_schema";
	}

	public String getSQLMetaShowDatabases() {
		// The result has one column of database names, including the system schemas the user may
		// see.
		return "SHOW DATABASES;";
	}

	public String getSQLMetaShowTables() {
		// Lists the tables of the database the connection currently uses, one name per row.
		return "SHOW TABLES;";
	}

	public String getSQLMetaShowIndexes(String tablename) {
		StringBuffer buffer = new StringBuffer();
		// DATABASE() limits the rows to the schema of the current connection, so an equal table
		// name in another database is not listed. information_schema.statistics holds one row per
		// column of each index, so a multi-column index name comes back more than once, and the
		// primary key appears as PRIMARY.
		buffer.append("SELECT index_name FROM information_schema.statistics WHERE table_schema = DATABASE() AND table_name = '");
		buffer.append(tablename);
		buffer.append("';");
		return buffer.toString();
	}

	public String getSQLMetaTemporaryTable() {
		return "TEMPORARY TABLE";
	}

	/**
	 * MySQL's form: LIMIT offset, count. No leading space and no semicolon.
	 */
	public String getSQLMetaLimit(int offsetNumber, int limitNumber) {
		StringBuffer limit = new StringBuffer();
		// (40, 20) gives "LIMIT 40, 20", which skips 40 rows and returns the next 20. The offset
		// comes first here, the reverse of the order in the "LIMIT count OFFSET offset" form.
		limit.append("LIMIT ");
		limit.append(offsetNumber);
		limit.append(", ");
		limit.append(limitNumber);
		return limit.toString();
	}

	public boolean isSQLMetaTextSearchSupported() {
		return true;
	}

	/**
	 * The boolean-mode operators that may start a word.
	 */
	public char[] getSQLMetaTextSearchOperationChars() {
		// In MySQL boolean mode + makes a word required, - excludes it, ~ lowers its weight, < and
		// > lower or raise its share of the relevance, parentheses group words, * marks a prefix
		// wildcard and double quotes enclose a phrase.
		return new char[] {'+', '-', '~', '<', '>', '(', ')', '*', '"'};
	}

	public char getSQLMetaTextSearchDefaultOperationChar() {
		// '+' is the boolean-mode operator that makes a word required, so a row must contain that
		// word to match.
		return '+';
	}

	public boolean isSQLMetaCreateTableCanCreateIndex() {
		// The CREATE TABLE statements here declare at most a primary key; further indexes are
		// built by separate statements from getSQLCreateIndex and getSQLCreateIndexFullText.
		return false;
	}

	public boolean isSQLMetaLimitSupported() {
		return false;
	}

	public boolean isSQLMetaSubselectSupported() {
		return false;
	}

	public boolean isSQLMetaSubselectLimitSupported() {
		return false;
	}

	/**
	 * MyISAM, the engine named in each CREATE TABLE built here, has no transactions, so the BEGIN
	 * and COMMIT statements above would not make a batch of changes atomic.
	 */
	public boolean isSQLMetaTransactionSupported() {
		return false;
	}

	protected String getSQLCreateActors() {
		// actorid is AUTO_INCREMENT and left out of the insert, so the server numbers actors in
		// insert order; sex is a nullable single character, which the count queries compare with a
		// letter such as 'F'.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE actors");
		buffer.append(" (actorid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL,");
		buffer.append(" sex CHAR(1)");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoActors() {
		StringBuffer buffer = new StringBuffer();
		// Two placeholders, name then sex, bound by position in the order of the column list.
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO actors");
		buffer.append(" (name, sex)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateAKANames() {
		// Alternative names are tied to a person by the name text, not by an id, so a lookup must
		// use the same spelling as the main tables; addition may be NULL.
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
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoAKANames() {
		// Three string placeholders: name, akaname, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO akanames");
		buffer.append(" (name, akaname, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateAKATitles() {
		// language is CHAR(3) NOT NULL, a fixed-width three-character value; title and addition
		// use the same widths as the other title and addition columns.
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
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoAKATitles() {
		// Here and in the other movie-linked inserts the first placeholder is the int movieid.
		// Through JDBCAdapter's prepared calls, where parameter i is s[i] unless that is null and
		// then n[i], movieid goes in n[0] with s[0] null, and the text values follow in s[1], s[2]
		// and so on.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO akatitles");
		buffer.append(" (movieid, language, title, addition)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateAlternateVersions() {
		// versiontext is TEXT, which MySQL indexes only with a prefix length, as getSQLCreateIndex
		// adds for a positive columnSize, or through a full-text index.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE altversions");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" versiontext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoAlternateVersions() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO altversions");
		buffer.append(" (movieid, versiontext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateBiographies() {
		// Unlike the person tables, biographies get their own AUTO_INCREMENT bioid and name the
		// person by text.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE biographies");
		buffer.append(" (bioid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL,");
		buffer.append(" biotext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoBiographies() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO biographies");
		buffer.append(" (name, biotext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateBusiness() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE business");
		// movieid is the PRIMARY KEY here, unlike the other movie-linked tables, so each movie has
		// at most one business row and a second insert for the same movie fails on the duplicate
		// key.
		buffer.append(" (movieid INTEGER NOT NULL PRIMARY KEY,");
		buffer.append(" businesstext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoBusiness() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO business");
		buffer.append(" (movieid, businesstext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateCertificates() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE certificates");
		buffer.append(" (movieid INTEGER NOT NULL,");
		// country may be NULL while certification may not, so a certificate without a country is
		// stored as is.
		buffer.append(" country VARCHAR(50),");
		buffer.append(" certification VARCHAR(255) NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCertificates() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO certificates");
		buffer.append(" (movieid, country, certification, addition)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateCinematographers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE cinematgrs");
		// The person tables (cinematographers, composers, costume designers, directors, editors,
		// producers, production designers, writers, misc) share this shape: an AUTO_INCREMENT id
		// and a name, linked to movies through a movies2 table by that id.
		buffer.append(" (cinematid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCinematographers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO cinematgrs");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateColorinfo() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE colorinfo");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" color VARCHAR(100) NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoColorinfo() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO colorinfo");
		// The table has an addition column, but this insert names only movieid and color, so it
		// takes two parameters and rows added through it keep addition NULL.
		buffer.append(" (movieid, color)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateComposers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE composers");
		buffer.append(" (composerid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoComposers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO composers");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateCostumeDesigners() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE costdesigners");
		buffer.append(" (costdesid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCostumeDesigners() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO costdesigners");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateCountries() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE countries");
		buffer.append(" (movieid INTEGER NOT NULL,");
		// country is VARCHAR(50), the same width as the country columns of certificates and
		// releasedates, so values copied between them fit.
		buffer.append(" country VARCHAR(50) NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCountries() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO countries");
		buffer.append(" (movieid, country)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateCrazyCredits() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE crazycredits");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" credittext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoCrazyCredits() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO crazycredits");
		buffer.append(" (movieid, credittext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateDirectors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE directors");
		buffer.append(" (directorid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoDirectors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO directors");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateDistributors() {
		StringBuffer buffer = new StringBuffer();
		// Distributors are stored by name per movie and have no id table of their own, unlike the
		// person tables.
		buffer.append("CREATE TABLE distributors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoDistributors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO distributors");
		buffer.append(" (movieid, name)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateEditors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE editors");
		buffer.append(" (editorid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoEditors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO editors");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateGenres() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE genres");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" genre VARCHAR(50) NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoGenres() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO genres");
		buffer.append(" (movieid, genre)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateGoofs() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE goofs");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" gooftext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoGoofs() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO goofs");
		buffer.append(" (movieid, gooftext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateKeywords() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE keywords");
		buffer.append(" (movieid INTEGER NOT NULL,");
		// keyword is limited to 125 characters, a fixed width rather than one of the length
		// getters.
		buffer.append(" keyword VARCHAR(125) NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoKeywords() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO keywords");
		buffer.append(" (movieid, keyword)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateLanguage() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE language");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" language VARCHAR(100) NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoLanguage() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO language");
		buffer.append(" (movieid, language)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateLiterature() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE literature");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" literaturetext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoLiterature() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO literature");
		buffer.append(" (movieid, literaturetext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateLocations() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE locations");
		buffer.append(" (movieid INTEGER NOT NULL,");
		// location takes the addition width from getMaxAdditionLength, not the name width.
		buffer.append(" location VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoLocations() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO locations");
		buffer.append(" (movieid, location)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMiscellaneous() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE misc");
		buffer.append(" (miscid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMiscellaneous() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO misc");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovieLinks() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movielinks");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" movielinkstext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovieLinks() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movielinks");
		buffer.append(" (movieid, movielinkstext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies");
		// The server assigns movieid, since the insert leaves it out; year is text of up to 100
		// characters rather than a number, and imdbid holds at most 10 characters.
		buffer.append(" (movieid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" title VARCHAR(");
		buffer.append(this.getMaxTitleLength());
		buffer.append(") NOT NULL,");
		buffer.append(" year VARCHAR(100),");
		buffer.append(" imdbid VARCHAR(10)");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies() {
		// Three string placeholders, title, year, imdbid; the new row's movieid is whatever
		// AUTO_INCREMENT assigns.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies");
		buffer.append(" (title, year, imdbid)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Actors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2actors");
		// There is no primary or unique key, so the same movie and actor pair can be inserted
		// twice; as_character is nullable and sized by getMaxCharacterNameLength.
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" actorid INTEGER NOT NULL,");
		buffer.append(" as_character VARCHAR(");
		buffer.append(this.getMaxCharacterNameLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Actors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies2actors");
		buffer.append(" (movieid, actorid, as_character)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Cinematographers() {
		// The movies2 link tables share this shape: movieid, the id of a person table, and a
		// nullable addition of getMaxAdditionLength. No foreign key is declared, and MyISAM would
		// not enforce one, so the ids are matched only by the queries that join them.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2cinematgrs");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" cinematid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Cinematographers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies2cinematgrs");
		buffer.append(" (movieid, cinematid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Composers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2composers");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" composerid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Composers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies2composers");
		buffer.append(" (movieid, composerid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2CostumeDesigners() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2costdes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" costdesid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2CostumeDesigners() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies2costdes");
		buffer.append(" (movieid, costdesid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Directors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2directors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" directorid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Directors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies2directors");
		buffer.append(" (movieid, directorid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Editors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2editors");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" editorid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Editors() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies2editors");
		buffer.append(" (movieid, editorid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Miscellaneous() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2misc");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" miscid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Miscellaneous() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies2misc");
		buffer.append(" (movieid, miscid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Producers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2producers");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" producerid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Producers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies2producers");
		buffer.append(" (movieid, producerid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2ProductionDesigners() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2proddes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" proddesid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2ProductionDesigners() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies2proddes");
		buffer.append(" (movieid, proddesid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMovies2Writers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE movies2writers");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" writerid INTEGER NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMovies2Writers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO movies2writers");
		buffer.append(" (movieid, writerid, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateMPAARatingsReasons() {
		// Reasons are free TEXT per movie, with no key, so one movie may have several rows.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE mpaaratings");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" reasontext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoMPAARatingsReasons() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO mpaaratings");
		buffer.append(" (movieid, reasontext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreatePlots() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE plots");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" plottext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoPlots() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO plots");
		buffer.append(" (movieid, plottext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateProducers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE producers");
		buffer.append(" (producerid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoProducers() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO producers");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateProductionCompanies() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE prodcompanies");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoProductionCompanies() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO prodcompanies");
		buffer.append(" (movieid, name)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateProductionDesigners() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE proddesigners");
		buffer.append(" (proddesid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoProductionDesigners() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO proddesigners");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}

	protected String getSQLCreateQuotes() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE quotes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" quotetext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoQuotes() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO quotes");
		buffer.append(" (movieid, quotetext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateRatings() {
		// rank is fixed-width CHAR(4) text, not a number, and distribution CHAR(10); both are NOT
		// NULL while votes may be NULL. MySQL pads CHAR values and strips trailing spaces when
		// they are read back.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE ratings");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" `rank` CHAR(4) NOT NULL,");
		buffer.append(" votes INTEGER,");
		buffer.append(" distribution CHAR(10) NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoRatings() {
		// Four placeholders: int movieid, rank as text, votes as int, distribution as text, so
		// through JDBCAdapter both n[0] and n[2] carry values with s[0] and s[2] null.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO ratings");
		buffer.append(" (movieid, `rank`, votes, distribution)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateReleasedates() {
		// imdbdate keeps the date text as it was read and may not be NULL, while releasedate is a
		// nullable DATE that the YEAR, MONTH and DAYOFMONTH fragments work on.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE releasedates");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" country VARCHAR(50),");
		buffer.append(" imdbdate VARCHAR(50) NOT NULL,");
		buffer.append(" releasedate DATE,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(")");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoReleasedates() {
		// Five placeholders in column order: movieid, country, imdbdate, releasedate, addition.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO releasedates");
		buffer.append(" (movieid, country, imdbdate, releasedate, addition)");
		buffer.append(" VALUES (?,?,?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateRunningtimes() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE runningtimes");
		buffer.append(" (movieid INTEGER NOT NULL,");
		// Both time and addition are NOT NULL here, unlike the other tables where addition may be
		// NULL, so the insert must supply an addition value.
		buffer.append(" time VARCHAR(50) NOT NULL,");
		buffer.append(" addition VARCHAR(");
		buffer.append(this.getMaxAdditionLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoRunningtimes() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO runningtimes");
		buffer.append(" (movieid, time, addition)");
		buffer.append(" VALUES (?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateTaglines() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE taglines");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" taglinetext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoTaglines() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO taglines");
		buffer.append(" (movieid, taglinetext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateTechnical() {
		// Technical entries are name-width text per movie, without an id of their own.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE technical");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoTechnical() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO technical");
		buffer.append(" (movieid, name)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateTrivia() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE trivia");
		buffer.append(" (movieid INTEGER NOT NULL,");
		buffer.append(" triviatext TEXT");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoTrivia() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO trivia");
		buffer.append(" (movieid, triviatext)");
		buffer.append(" VALUES (?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateUsrMLItems() {
		// itemid is not AUTO_INCREMENT, so the caller supplies it; movieid may be NULL for an item
		// not matched to a movie, and both title columns use getMaxTitleLength, with only
		// itemtitle required.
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
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoUsrMLItems() {
		// Four placeholders: the ints itemid and movieid, then itemtitle and healeditemtitle as
		// text.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO usr_ml_items");
		buffer.append(" (itemid, movieid, itemtitle, healeditemtitle)");
		buffer.append(" VALUES (?,?,?,?)");
		return buffer.toString();
	}

	protected String getSQLCreateWriters() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE writers");
		buffer.append(" (writerid INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,");
		buffer.append(" name VARCHAR(");
		buffer.append(this.getMaxNameLength());
		buffer.append(") NOT NULL");
		buffer.append(") ENGINE=MyISAM;");
		return buffer.toString();
	}

	protected String getSQLInsertIntoWriters() {
		// One placeholder, the name; writerid is assigned by AUTO_INCREMENT as with the other
		// person tables.
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT ");
		buffer.append(this.getSQLMetaInsertIntoOption());
		buffer.append("INTO writers");
		buffer.append(" (name)");
		buffer.append(" VALUES (?)");
		return buffer.toString();
	}
}
