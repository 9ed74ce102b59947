/*
 * Runs one search of the movie database on its own thread and appends the hits to a Swing result
 * table. run lays out the columns from the configuration and opens a JDBC adapter with autocommit
 * off. It then calls dbQuery or dbReleasedateQuery, which gather hits into temporary tables and
 * add them as rows, and for movies calls updateRatings, updateDirectors and updateActors to fill
 * the extra columns by joining those tables with the rating and credit tables. With subselect
 * support one union query does the work; without it, normal and aka hits are gathered in separate
 * passes into the shared table named by tmpTableID.
 */
package jmdb.base;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import jmdb.database.DataBaseConverter2;
import jmdb.database.JDBCAdapter;
import jmdb.database.SQLWorkerAbstract;
import jmdb.sortabletable.SortButtonRenderer;
import jmdb.sortabletable.SortableTableModel;
import jmdb.util.MovieDetailWindowActorArray;
import jmdb.util.SortableArrayHeapSorter;

/**
 * Holds the per-search state that the query and update methods share through fields: the table
 * names chosen in run, the current hit table and the column positions. run assigns these fields
 * before it calls any query method, so the query and update methods depend on run having reached
 * that point.
 */
class SimpleResultWindowThread extends Thread {
    private JTable                   myTable;
    private JProgressBar             myBar;
    private SimpleResultWindow       mySimpleResultWindow;
    /**
     * Static, so the constructor's assignment replaces the bundle for every instance of this
     * class; run reads it for all headings and status texts.
     */
    private static ResourceBundle    myResMessagesBundle;
    /**
     * Adapter opened in run and closed at its end. Every query method runs its SQL through it and
     * reads hits from its resultSet field, which is whatever the last executeQuery call left
     * there.
     */
    public JDBCAdapter               db;
    /**
     * Set in run from the window category. tmpTableID names the table that collects hits across
     * passes when subselects are unsupported, and searchTable is the lower-cased category. The
     * other names select title or name columns. For Releasedates the aka and column names are not
     * set and stay null.
     */
    public String                    tmpTableID, searchTable, selectColumnName, selectColumnId, searchAKATable, selectColumnAKAName;
    public JLabel                    myStatus;
    /**
     * Model column index of each optional movie column, or -1 when the configuration hides it. The
     * update methods return at once on -1, and the row loops write a year only when colPosYear is
     * set.
     */
    public int                       colPosActor = -1, colPosDirector = -1, colPosRating = -1, colPosYear = -1;
    /**
     * Row count of the table model when the latest query method began, so it counts the rows
     * earlier passes of the same search added.
     */
    public int                       oldRowCount;
    /**
     * Name of the hit table made by the latest query call. Each dbQuery or dbReleasedateQuery call
     * replaces it, and updateRatings and updateDirectors join against whatever it names when they
     * run.
     */
    public String                    tmpTableNewRowsID;
    /**
     * Taken from DataBaseConverter2 at the start of run and null until then, so every getSQLWorker
     * caller depends on run having started.
     */
    private SQLWorkerAbstract        sqlWorker = null;
    /**
     * The temporary tables of this run, dropped at its end: HSQLDB keeps their definitions.
     */
    private List                     tmpTables = new ArrayList();

    /**
     * Only stores the window and its widgets; no database work happens until run.
     */
    public SimpleResultWindowThread(SimpleResultWindow mysimpleResultWindow, JTable myTable, JLabel myStatus, JProgressBar myBar, ResourceBundle myResMessagesBundle) {
        this.mySimpleResultWindow = mysimpleResultWindow;
        this.myTable = myTable;
        this.myStatus = myStatus;
        this.myBar = myBar;
        this.myResMessagesBundle = myResMessagesBundle;
    }

    /**
     * Searches for expression in the movies table or in the people table named by searchTable,
     * writes the hits to a new temporary table and appends them to the table model. normalSearch
     * and akaSearch choose whether the main table, the aka table or both are searched, and
     * akaSearch is turned off first when the aka table does not exist. The SQL form depends on the
     * worker's subselect and text search support and on whether text search is disabled in the
     * configuration.
     */
    public void dbQuery(String expression, boolean normalSearch, boolean akaSearch) {
        String[] queryParamString = new String[1];
        int[] dummyInt = null;
        String query;
        String multgedTerm;
        // Counts the rows already in the model, including those an earlier pass of the same search
        // added.
        oldRowCount = myTable.getModel().getRowCount();
        // Only category Movies takes this branch, because run sends Releasedates to
        // dbReleasedateQuery. Every other category is searched as a people table in the else
        // branch.
        if (searchTable.equals("movies")) {
            // Without the akatitles table the aka side cannot run, so the search falls back to the
            // movies table alone.
            if (!JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("akatitles")) akaSearch = false;
            // A fresh table for each call. Its name is registered for dropping at the end of run,
            // and it becomes the table the update methods join against.
            tmpTableNewRowsID = newTmpTable();
            db.executeCommand(getSQLWorker().getSQLCreateTemporaryTableMovieAndReleasedates(tmpTableNewRowsID));
            // With subselects one INSERT ... SELECT gathers all hits into the new table. Without
            // them, hits are first collected in tmpTableID and then copied.
            if (getSQLWorker().isSQLMetaSubselectSupported()) {
                // Searches both tables at once. Movie ids from the title search and the aka title
                // search are merged by UNION, which removes duplicates, and are joined back to
                // movies to get the title and year.
                if (normalSearch && akaSearch) {
                    // derived table [searchTable]_union is built from the hits in the normal and in the aka table
                    if (getSQLWorker().isSQLMetaTextSearchSupported() && ((SearchWindow.cfgDisableTextSearch == false))) {
                        // Unless showSeriesEpisodes is set, episodes are left out by a WHERE
                        // clause placed after the join.
                        query = new String(
                            "INSERT INTO "+tmpTableNewRowsID
                            +" SELECT title, "+searchTable+"_union.movieid, year FROM "
                            +"((SELECT movieid FROM "+searchTable+" WHERE "+mySimpleResultWindow.sqlEqualString("title", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+")"
                            +" UNION "
                            +"(SELECT movieid FROM "+searchAKATable+" WHERE "+mySimpleResultWindow.sqlEqualString(searchAKATable+".title", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+"))"
                            +" AS "+searchTable+"_union"
                            +" INNER JOIN "+searchTable+" ON "+searchTable+"_union.movieid="+searchTable+".movieid"
                            +((mySimpleResultWindow.showSeriesEpisodes == true)       ? "" : " WHERE "+mySimpleResultWindow.sqlExcludeEpisodesString("title", false))
                            +" ORDER BY title ASC;"
                        );
                        queryParamString = mySimpleResultWindow.sqlParamStringArray(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 2);
                        // Each side of the union has its own condition, so a one-element parameter
                        // array is given twice, once for the movies side and once for the aka
                        // side. Arrays of any other length are used as returned.
                        if (queryParamString.length == 1) queryParamString = new String[] {queryParamString[0], queryParamString[0]};
                    } else {
                        query = new String(
                            "INSERT INTO "+tmpTableNewRowsID
                            +" SELECT title, "+searchTable+"_union.movieid, year FROM "
                            +"((SELECT movieid FROM "+searchTable+" WHERE "+mySimpleResultWindow.sqlEqualString("title", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+")"
                            +" UNION "
                            +"(SELECT movieid FROM "+searchAKATable+" WHERE "+mySimpleResultWindow.sqlEqualString(searchAKATable+".title", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+"))"
                            +" AS "+searchTable+"_union"
                            +" INNER JOIN "+searchTable+" ON "+searchTable+"_union.movieid="+searchTable+".movieid"
                            +((mySimpleResultWindow.showSeriesEpisodes == true)       ? "" : " WHERE "+mySimpleResultWindow.sqlExcludeEpisodesString("title", false))
                            +" ORDER BY title ASC;"
                        );
                        // For a word search the term is doubled, joined by one space, before the
                        // parameters are built; the one parameter of the other search types is
                        // given twice.
                        multgedTerm = (mySimpleResultWindow.searchType == ResultWindow.WORDSEARCH) ? expression+" "+expression : expression;
                        queryParamString = mySimpleResultWindow.sqlParamStringArray(selectColumnName, multgedTerm, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 0);
                        // As in the text search case, a single parameter is doubled so that both
                        // union sides get a value.
                        if (queryParamString.length == 1) queryParamString = new String[] {queryParamString[0], queryParamString[0]};
                    }
                } else {
                    System.out.println("dbQuery() - subselect, normaltable");
                    // Searches the main table only, and this branch searches the movies table
                    // whatever normalSearch is. With subselects, a call therefore never searches
                    // the aka table alone.
                    if (getSQLWorker().isSQLMetaTextSearchSupported() && ((SearchWindow.cfgDisableTextSearch == false))) {
                        // DISTINCT drops repeated title, movieid and year triples. The episode
                        // filter extends the WHERE with AND.
                        query = new String(
                            "INSERT INTO "+tmpTableNewRowsID
                            +" SELECT DISTINCT title, movieid, year FROM "
                            +searchTable+" WHERE "+mySimpleResultWindow.sqlEqualString("title", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)
                            +((mySimpleResultWindow.showSeriesEpisodes == true)       ? "" : " AND "+mySimpleResultWindow.sqlExcludeEpisodesString("title", false))
                            +" ORDER BY title ASC;"
                        );
                        queryParamString = mySimpleResultWindow.sqlParamStringArray(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 1);
                    } else {
                        query = new String(
                            "INSERT INTO "+tmpTableNewRowsID
                            +" SELECT DISTINCT title, movieid, year FROM "
                            +searchTable+" WHERE "+mySimpleResultWindow.sqlEqualString("title", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)
                            +((mySimpleResultWindow.showSeriesEpisodes == true)       ? "" : " AND "+mySimpleResultWindow.sqlExcludeEpisodesString("title", false))
                            +" ORDER BY title ASC;"
                        );
                        queryParamString = mySimpleResultWindow.sqlParamStringArray(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 0);
                    }
                }
                for (int i=0; i < queryParamString.length; i++) {
                    System.out.println("dbQuery() - queryParamString["+i+"]: "+queryParamString[i]);
                }
                System.out.println("dbQuery() - sqlString.......: "+query);
                db.executePreparedCommand(query, queryParamString, dummyInt);
                // Reads title and year back from the hit table. This result set feeds the row loop
                // after the branches.
                db.executeQuery("SELECT title, year FROM "+tmpTableNewRowsID+";");
            } else {
                // Without subselects each pass inserts into tmpTableID. run created that table
                // once and it keeps its rows across calls; both the normal and the aka insert may
                // run in one call.
                if (normalSearch) {
                    System.out.println("dbQuery() - no-subselect, normaltable");
                    query = new String(
                        "INSERT INTO "+tmpTableID+
                        " SELECT title, movieid, year FROM "+
                        searchTable+" WHERE "+mySimpleResultWindow.sqlEqualString("title", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+
                        " ORDER BY title ASC;"
                    );
                    queryParamString = mySimpleResultWindow.sqlParamStringArray(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 0);
                    db.executePreparedCommand(query, queryParamString, dummyInt);
                }
                // An aka hit is found by joining movies to akatitles on movieid and matching the
                // aka title, but the title stored is the one from the movies table.
                if (akaSearch) {
                    System.out.println("dbQuery() - no-subselect, akas");
                    query = new String(
                        "INSERT INTO "+tmpTableID +
                        " SELECT movies.title, movies.movieid, movies.year FROM movies "+
                        "INNER JOIN akatitles ON movies.movieid=akatitles.movieid WHERE "+
                        mySimpleResultWindow.sqlEqualString("akatitles.title", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+" ORDER BY title ASC;"
                    );
                    // Parameters are built for the aka column, matching the one named in the
                    // condition above.
                    queryParamString = mySimpleResultWindow.sqlParamStringArray("akatitles.title", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 0);
                    db.executePreparedCommand(query, queryParamString, dummyInt);
                }
                // Copies everything collected so far in tmpTableID, including the rows of earlier
                // calls, into this call's new table. updateRatings and updateDirectors therefore
                // see every hit of the search.
                query = new String(
                    "INSERT INTO "+tmpTableNewRowsID+
                    " (title, movieid, year) SELECT * FROM "+
                    tmpTableID+";"
                );
                db.executeCommand(query);
                if (normalSearch) {
                    db.executeQuery("SELECT DISTINCT title, year FROM "+tmpTableNewRowsID+";");
                } else {
                    // tmpTableID is not emptied between the normal pass and the later pass, so it
                    // holds both hit sets. oldRowCount, the number of rows the table held before
                    // this call, is given to the limit clause. Without limit support no clause is
                    // added and every distinct row is read back.
                    db.executeQuery("SELECT DISTINCT title, year FROM "+tmpTableNewRowsID+" "+
                    ((getSQLWorker().isSQLMetaLimitSupported()) ? getSQLWorker().getSQLMetaLimit(oldRowCount, 10000000) : "")+
                    ";");
                }
            }
            // A year goes to the second cell only when that column exists. Any other cells of the
            // row stay null until the update methods fill them, because DefaultTableModel pads a
            // shorter row to the column count.
            try{
                if (colPosYear == -1) {
                    while (db.resultSet.next()){
                        String[] strs = {db.resultSet.getString(1)};
                        ((DefaultTableModel)myTable.getModel()).addRow(strs);
                    }
                } else {
                    while (db.resultSet.next()){
                        String[] strs = {db.resultSet.getString(1), db.resultSet.getString(2)};
                        ((DefaultTableModel)myTable.getModel()).addRow(strs);
                    }
                }
            } catch (SQLException e) {
                System.out.println("SQLException in SimpleResultWindowMainThread.dbQuery(String, boolean, boolean): "+e);
            }
        } else {                                                            // - SQL-Query for all three categorys like actor, director, producer
            // People search: searchTable is the people table and selectColumnId its id column. The
            // aka side needs the akanames table.
            if (!JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("akanames")) akaSearch = false;
            tmpTableNewRowsID = newTmpTable();
            db.executeCommand(getSQLWorker().getSQLCreateTemporaryTableActorsDirectorsProducers(tmpTableNewRowsID, selectColumnId));
            if (getSQLWorker().isSQLMetaSubselectSupported()) {
                // Ids whose name matches and ids of people whose aka name matches are merged by
                // UNION and joined back to the people table to get the name. The aka table is
                // joined on the name column, not on an id.
                if (normalSearch && akaSearch) {
                    if (getSQLWorker().isSQLMetaTextSearchSupported() && ((SearchWindow.cfgDisableTextSearch == false))) {
                        // This form has no episode filter and no DISTINCT; UNION already drops
                        // duplicate ids before the join.
                        query = new String(
                            "INSERT INTO "+tmpTableNewRowsID+
                            " SELECT "+selectColumnName+", "+searchTable+"_union."+selectColumnId+
                            " FROM ((SELECT "+selectColumnId+" FROM "+searchTable+
                            " WHERE "+mySimpleResultWindow.sqlEqualString(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+") "+
                            "UNION (SELECT "+selectColumnId+" FROM "+searchTable+
                            " INNER JOIN "+searchAKATable+
                            " ON "+searchTable+"."+selectColumnName+"="+searchAKATable+"."+selectColumnName+
                            " WHERE "+mySimpleResultWindow.sqlEqualString(searchAKATable+"."+selectColumnAKAName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+")) "+
                            "AS "+searchTable+"_union INNER JOIN "+searchTable+" ON "+searchTable+"_union."+selectColumnId+"="+searchTable+"."+selectColumnId+
                            " ORDER BY "+selectColumnName+";"
                        );
                        queryParamString = mySimpleResultWindow.sqlParamStringArray(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 2);
                        // One parameter per union side, doubled as in the movie branch.
                        if (queryParamString.length == 1) queryParamString = new String[] {queryParamString[0], queryParamString[0]};
                    } else {
                        query = new String(
                            "INSERT INTO "+tmpTableNewRowsID+
                            " SELECT "+selectColumnName+", "+searchTable+"_union."+selectColumnId+
                            " FROM ((SELECT "+selectColumnId+" FROM "+searchTable+
                            " WHERE "+mySimpleResultWindow.sqlEqualString(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+") "+
                            "UNION (SELECT "+selectColumnId+" FROM "+searchTable+
                            " INNER JOIN "+searchAKATable+
                            " ON "+searchTable+"."+selectColumnName+"="+searchAKATable+"."+selectColumnName+
                            " WHERE "+mySimpleResultWindow.sqlEqualString(searchAKATable+"."+selectColumnAKAName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+")) "+
                            "AS "+searchTable+"_union INNER JOIN "+searchTable+" ON "+searchTable+"_union."+selectColumnId+"="+searchTable+"."+selectColumnId+
                            " ORDER BY "+selectColumnName+";"
                        );
                        multgedTerm = (mySimpleResultWindow.searchType == ResultWindow.WORDSEARCH) ? expression+" "+expression : expression;
                        queryParamString = mySimpleResultWindow.sqlParamStringArray(selectColumnName, multgedTerm, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 0);
                        if (queryParamString.length == 1) queryParamString = new String[] {queryParamString[0], queryParamString[0]};
                    }
                } else {
                    // Searches the main table only. DISTINCT drops repeated pairs of name and id.
                    if (getSQLWorker().isSQLMetaTextSearchSupported() && ((SearchWindow.cfgDisableTextSearch == false))) {
                        query = new String(
                            "INSERT INTO "+tmpTableNewRowsID
                            +" SELECT DISTINCT "+selectColumnName+", "+selectColumnId+
                            " FROM "+searchTable+
                            " WHERE "+mySimpleResultWindow.sqlEqualString(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+""+
                            " ORDER BY "+selectColumnName+";"
                        );
                        queryParamString = mySimpleResultWindow.sqlParamStringArray(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 1);
                    } else {
                        query = new String(
                            "INSERT INTO "+tmpTableNewRowsID
                            +" SELECT DISTINCT "+selectColumnName+", "+selectColumnId+
                            " FROM "+searchTable+
                            " WHERE "+mySimpleResultWindow.sqlEqualString(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)+""+
                            " ORDER BY "+selectColumnName+";"
                        );
                        queryParamString = mySimpleResultWindow.sqlParamStringArray(selectColumnName, expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 0);
                    }
                }
                for (int i=0; i < queryParamString.length; i++) {
                    System.out.println("dbQuery() - queryParamString["+i+"]: "+queryParamString[i]);
                }
                System.out.println("dbQuery() - sqlString.......: "+query);
                db.executePreparedCommand(query, queryParamString, dummyInt);
                // Only the name is read back, because people rows have a single cell.
                db.executeQuery("SELECT name from "+tmpTableNewRowsID+";");
            } else {
                // Without subselects the people passes insert pairs of name and id into
                // tmpTableID, with no ORDER BY.
                if (normalSearch) {
                    query = new String(
                        "INSERT INTO "+tmpTableID+
                        " SELECT name, "+selectColumnId+
                        " FROM "+searchTable+
                        " WHERE "+mySimpleResultWindow.sqlEqualString("name", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)
                    );
                    queryParamString = mySimpleResultWindow.sqlParamStringArray("name", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 0);
                    db.executePreparedCommand(query, queryParamString, dummyInt);
                }
                if (akaSearch) {
                    // An aka hit is mapped back to its person by joining on the name column, and
                    // the person's own name is stored.
                    query = new String(
                        "INSERT INTO "+tmpTableID+
                        " SELECT "+searchTable+".name, "+searchTable+"."+selectColumnId+
                        " FROM "+searchTable+" INNER JOIN akanames"+
                        " ON "+searchTable+".name=akanames.name"+
                        " WHERE "+mySimpleResultWindow.sqlEqualString("akanames.akaname", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith)
                    );
                    queryParamString = mySimpleResultWindow.sqlParamStringArray("akanames.akaname", expression, mySimpleResultWindow.searchType, mySimpleResultWindow.expBeginWith, mySimpleResultWindow.expEndWith, 0);
                    db.executePreparedCommand(query, queryParamString, dummyInt);
                }
                // As in the movie branch, the new table receives every row tmpTableID has
                // collected so far.
                query = new String(
                    "INSERT INTO "+tmpTableNewRowsID+
                    " (name, "+selectColumnId+") SELECT * FROM "+
                    tmpTableID+";"
                );
                db.executeCommand(query);
                if (normalSearch) {
                    db.executeQuery("SELECT DISTINCT name from "+tmpTableNewRowsID+";");
                } else {
                    db.executeQuery("SELECT DISTINCT name from "+tmpTableNewRowsID+" "+
                    ((getSQLWorker().isSQLMetaLimitSupported()) ? getSQLWorker().getSQLMetaLimit(oldRowCount, 10000000) : "")+
                    ";");
                }
            }
            // People rows have one cell, so the name is the only value added.
            try{
                while (db.resultSet.next()){
                    String[] strs = {db.resultSet.getString(1)};
                    ((DefaultTableModel)myTable.getModel()).addRow(strs);
                }
            } catch (SQLException e) {
                System.out.println("SQLException in SimpleResultWindowThread.dbQuery(String, boolean, boolean): "+e);
            }
        }
    }

    /**
     * Finds movies whose release date matches from and to, optionally in one country, and appends
     * their title and year to the table. When from equals to, it is a single date, which may
     * contain % wildcards for year, month or day; otherwise the two dates bound a range. The WHERE
     * text and its parameter list are built side by side, so each ? meets its value in order. SQL
     * errors are printed, and the finally block closes the result set and the statement.
     */
    private void dbReleasedateQuery(String from, String to, String country) {
        oldRowCount = myTable.getModel().getRowCount();
        // Starts as 1=1, a condition that is always true, so later clauses can be joined with AND
        // even when no country is chosen.
        String where = "1=1";
        String select = "";
        String from2 = "";
        String where2 = "";
        Connection dbConnection = db.getConnection();
        PreparedStatement prepStmt = null;
        // Values for the ? marks of where, in the order the marks are appended.
        List<String> whereParams = new ArrayList<String>();
        int[] dummyInt = null;

        try {
            // Without subselects the movie ids are collected in tmpMovieHits, a temporary table
            // with this fixed name that is created here and dropped after use.
            if (getSQLWorker().isSQLMetaSubselectSupported() == false) {
                prepStmt = dbConnection.prepareStatement("CREATE "+ getSQLWorker().getSQLMetaTemporaryTable() + " tmpMovieHits (movieid mediumint(8) unsigned NOT NULL);");
                prepStmt.execute();
                prepStmt.close();
            } else {
                // With subselects the hit table is created up front and registered for dropping.
                tmpTableNewRowsID = newTmpTable();
                db.executeCommand(getSQLWorker().getSQLCreateTemporaryTableMovieAndReleasedates(tmpTableNewRowsID));
            }

            // % means any country. Otherwise a release in the chosen country or one marked
            // Worldwide matches, and this condition replaces the 1=1 start.
            if (!country.equals("%")) {
                where = "(country=? OR country='Worldwide')";
                whereParams.add(country);
            }
            if (from.equals(to)) {                                        // is releasedate simple (23.4.1979) or complex (23.4.1979-5.5.1979)?
                // The wildcard form is yyyy-mm-dd. The year is the text before the first '-', the
                // month is between the first and last '-', and the day follows the last. For
                // example, 1979-%-24 gives year 1979, month % and day 24, so only year and day
                // conditions are added, with parameters 1979 and 24. The text needs at least two
                // hyphens, or substring throws.
                if (from.indexOf("%") >= 0) {                              // format: yyyy-mm-dd with % as wildcard
                    String releasedateYear = from.substring(0, from.indexOf("-"));
                    String releasedateMonth = from.substring(from.indexOf("-")+1, from.lastIndexOf("-"));
                    String releasedateDay = from.substring(from.lastIndexOf("-")+1, from.length());
                    // Each part that is not % adds a condition built with the SQL worker's date
                    // function, plus its value as a string parameter.
                    if (!releasedateYear.equals("%")) {
                        if (where.length() > 0) {
                            where = where + " AND " + getSQLWorker().getSQLMetaYearFromDate("releasedate") +"=?";
                        } else {
                            where = getSQLWorker().getSQLMetaYearFromDate("releasedate") +"=?";
                        }
                        whereParams.add(releasedateYear);
                    }
                    if (!releasedateMonth.equals("%")) {
                        if (where.length() > 0) {
                            where = where + " AND " + getSQLWorker().getSQLMetaMonthFromDate("releasedate") +"=?";
                        } else {
                            where = getSQLWorker().getSQLMetaMonthFromDate("releasedate") +"=?";
                        }
                        whereParams.add(releasedateMonth);
                    }
                    if (!releasedateDay.equals("%")) {
                        if (where.length() > 0) {
                            where = where + " AND " + getSQLWorker().getSQLMetaDayOfMonthFromDate("releasedate") +"=?";
                        } else {
                            where = getSQLWorker().getSQLMetaDayOfMonthFromDate("releasedate") +"=?";
                        }
                        whereParams.add(releasedateDay);
                    }
                } else {                                                    // single date, e.g. '1979-04-24'
                    // A date without % is compared to the release date as a whole.
                    if (where.length() > 0) {
                        where = where + " AND releasedate=?";
                    } else {
                        where = "releasedate=?";
                    }
                    whereParams.add(from);
                }
            } else {                                                        // - '1979-04-24'-'1979-05-06'
                // from and to differ, so an inclusive range is used, with from bound to the first
                // ? and to bound to the second.
                if (where.length() > 0) {
                    where = where + " AND releasedate BETWEEN ? AND ?";
                } else {
                    where = "releasedate BETWEEN ? AND ?";
                }
                whereParams.add(from);
                whereParams.add(to);
            }
            // Here the worker's episode string is appended directly to where, with true as the
            // second argument. The other call sites add WHERE or AND themselves and pass false.
            if (getSQLWorker().isSQLMetaSubselectSupported()) {
                if (mySimpleResultWindow.showSeriesEpisodes == false) {
                    where = where + mySimpleResultWindow.sqlExcludeEpisodesString("title", true);
                }
                // DISTINCT matters because the join with releasedates yields one row per matching
                // release date, and a movie can have several.
                db.executePreparedCommand("INSERT INTO "+tmpTableNewRowsID
                    +" SELECT DISTINCT movies.title, movies.movieid, movies.year FROM movies INNER JOIN releasedates ON movies.movieid=releasedates.movieid WHERE "
                    +where
                    + ";",
                    whereParams.toArray(new String[whereParams.size()]), dummyInt
                );

                // Read back without ORDER BY, in whatever order the database returns.
                db.executeQuery("SELECT title, year FROM "+tmpTableNewRowsID+";");
            }
            // The fallback has five steps: matching movie ids go into tmpMovieHits; their titles
            // and years go into tmpTableID; tmpMovieHits is dropped; tmpTableID is copied into a
            // new hit table, filtered for episodes; that table is read back.
            if (getSQLWorker().isSQLMetaSubselectSupported() == false) {
                prepStmt = dbConnection.prepareStatement("INSERT INTO tmpMovieHits"
                    + " SELECT DISTINCT movieid FROM releasedates WHERE "
                    +where
                    + " ORDER BY releasedate ASC;"
                );
                // JDBC parameter indexes start at 1, so list entry p is bound to mark p + 1.
                for (int p = 0; p < whereParams.size(); p++) {
                    prepStmt.setString(p + 1, whereParams.get(p));
                }
                prepStmt.execute();
                prepStmt.close();
                // NATURAL JOIN pairs rows on the columns both tables share, and tmpMovieHits has
                // only movieid.
                prepStmt = dbConnection.prepareStatement("INSERT INTO "+tmpTableID
                    + " (movieid, title, year) SELECT tmpMovieHits.movieid, movies.title, movies.year FROM tmpMovieHits NATURAL JOIN movies;"
                );
                prepStmt.execute();
                prepStmt.close();
                // Dropped straight after use, so the fixed name is free for the next create on
                // this connection.
                prepStmt = dbConnection.prepareStatement("DROP " +  getSQLWorker().getSQLMetaTemporaryTable() + " IF EXISTS tmpMovieHits;");
                prepStmt.execute();
                prepStmt.close();
                // The hit table for this path is created here with an explicit definition. Its
                // primary key on movieid allows only one row per movie id.
                tmpTableNewRowsID = newTmpTable();
                db.executeCommand("CREATE " + getSQLWorker().getSQLMetaTemporaryTable()+" "+tmpTableNewRowsID+" (title VARCHAR("+getSQLWorker().getMaxTitleLength()+") not null, movieid mediumint(8) unsigned not null, year VARCHAR(25), primary key (movieid));");
                String where3 = "";
                // On this path the episode filter is a separate WHERE on the copy and is built
                // with false.
                if (mySimpleResultWindow.showSeriesEpisodes == false) {
                    where3 = " WHERE "+mySimpleResultWindow.sqlExcludeEpisodesString("title", false);
                }
                db.executeCommand("INSERT INTO "+tmpTableNewRowsID +
                    " (title, movieid, year) SELECT * FROM "+
                    tmpTableID+where3+";"
                );
                db.executeQuery("SELECT DISTINCT title, year FROM "+tmpTableNewRowsID+";");
            }
            // Rows are filled as in dbQuery: a year cell is written only when that column exists.
            try{
                if (colPosYear == -1) {
                    while (db.resultSet.next()){
                        String[] strs = {db.resultSet.getString(1)};
                        ((DefaultTableModel)myTable.getModel()).addRow(strs);
                    }
                } else {
                    while (db.resultSet.next()){
                        String[] strs = {db.resultSet.getString(1), db.resultSet.getString(2)};
                        ((DefaultTableModel)myTable.getModel()).addRow(strs);
                    }
                }
            } catch (SQLException e) {
                System.out.println("SimpleResultWindowMainThread.dbReleasedateQuery(): "+e);
            }
        } catch (SQLException e) {
            // A failure while building or running the statements skips the row loop. Rows added by
            // earlier passes stay in the table.
            System.out.println("SimpleResultWindowThread.dbReleasedateQuery() - exception in the first try..catch part: "+e);
        } finally {
            // The finally block always runs and closes the adapter's result set and the last
            // statement. Under JDBC, closing a statement that is already closed has no effect, so
            // closing again one that the try block closed changes nothing.
            if (db.resultSet != null) {
                try {
                    db.resultSet.close();
                } catch (SQLException e) {
                    System.out.println("SimpleResultWindowThread.dbReleasedateQuery() - closing resultSet: "+e);
                }
            }
            if (prepStmt != null) {
                try {
                    prepStmt.close();
                } catch (SQLException e) {
                    System.out.println("SimpleResultWindowThread.dbReleasedateQuery() - closing prepStatement: "+e);
                }
            }
        }
    }

    /**
     * Returns the worker set in run. Every SQL choice in this class asks it which features the
     * database supports.
     */
    private SQLWorkerAbstract getSQLWorker() {
        return sqlWorker;
    }

    /**
     * Thread body for one search. It builds the table model and columns, shows the window and
     * opens the adapter. It then runs the search passes, updating the progress bar and status
     * label, and finally drops the temporary tables, closes the adapter and turns sorting back on.
     * Steps later in the method read fields assigned earlier in it, so their order matters.
     */
    public void run() {
        sqlWorker = DataBaseConverter2.getSQLWorker();
        // Cleared before any row exists; the autosort at the end runs only while this flag is
        // still false.
        mySimpleResultWindow.userEnteredTable = false;
        int colCount=0;
        String [] colHeadings;
        int [] colSizeMin;
        int [] colSizePref;
        int [] colSizeMax;
        // Movies and release dates share one column layout: title first, then year, rating,
        // directors and actors in that order, each only when configured. For example, with year
        // off and rating and directors on, colCount ends at 3, colPosRating is 1 and
        // colPosDirector is 2, while year and actor stay -1.
        if (mySimpleResultWindow.category.equalsIgnoreCase("Movies") || mySimpleResultWindow.category.equalsIgnoreCase("Releasedates")) {
            colCount=1;
            if (SimpleResultWindow.cfgMovieYearColumn == true) {
                colPosYear = colCount;
                colCount++;
            }
            if (SimpleResultWindow.cfgMovieRatingColumn == true) {
                colPosRating = colCount;
                colCount++;
            }
            if (SimpleResultWindow.cfgMovieDirectorsColumn == true) {
                colPosDirector = colCount;
                colCount++;
            }
            if (SimpleResultWindow.cfgMovieActorsColumn == true) {
                colPosActor = colCount;
                colCount++;
            }
            colHeadings = new String[colCount];
            colSizePref = new int[colCount];
            colSizeMin = new int[colCount];
            colSizeMax = new int[colCount];
            // Widths are preferred, minimum and maximum pixels per column. They are filled in the
            // same order as the positions above, so index i matches column i.
            colHeadings[0] = myResMessagesBundle.getString("JMDB.tableheader.title");
            colSizePref[0] = 250;
            colSizeMin[0] = 150;
            colSizeMax[0] = 600;
            int i = 1;
            if (SimpleResultWindow.cfgMovieYearColumn == true) {
                colHeadings[i] = myResMessagesBundle.getString("JMDB.tableheader.year");
                colSizePref[i] = 75;
                colSizeMin[i] = 75;
                colSizeMax[i] = 75;
                i++;
            }
            if (SimpleResultWindow.cfgMovieRatingColumn == true) {
                colHeadings[i] = myResMessagesBundle.getString("JMDB.tableheader.rating");
                colSizePref[i] = 85;
                colSizeMin[i] = 75;
                colSizeMax[i] = 85;
                i++;
            }
            if (SimpleResultWindow.cfgMovieDirectorsColumn == true) {
                colHeadings[i] = myResMessagesBundle.getString("JMDB.tableheader.directors");
                colSizePref[i] = 250;
                colSizeMin[i] = 150;
                colSizeMax[i] = 600;
                i++;
            }
            if (SimpleResultWindow.cfgMovieActorsColumn == true) {
                colHeadings[i] = myResMessagesBundle.getString("JMDB.tableheader.actors");
                colSizePref[i] = 250;
                colSizeMin[i] = 150;
                colSizeMax[i] = 1500;
                i++;
            }
        } else {
            // People categories show only a name column.
            colHeadings = new String[1];
            colHeadings[0] = myResMessagesBundle.getString("JMDB.tableheader.name");
            colSizePref = new int[1];
            colSizeMin = new int[1];
            colSizeMax = new int[1];
            colSizePref[0] = 250;
            colSizeMin[0] = 150;
            colSizeMax[0] = 600;
        }
        // Sortable model whose cells are all Strings. isCellEditable only stops editing from the
        // table UI, while the update methods still write cells through setValueAt.
        DefaultTableModel tableModel =
        new SortableTableModel(){
            // Every column reports String.
            public Class getColumnClass(int column){
                return String.class;
            }
            public boolean isCellEditable(int row, int col){
                return false;
            }
            public void setValueAt(Object value, int row, int col){
                super.setValueAt(value, row, col);
            }
        };
        // Starts with no rows and the chosen headings, so the model's column count equals
        // colHeadings.length.
        tableModel.setDataVector(new String[0][], colHeadings);
        myTable.setModel(tableModel);
        myTable.setShowVerticalLines(true);
        myTable.setShowHorizontalLines(false);
        myTable.setRowSelectionAllowed(true);
        myTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // One renderer serves every header cell. It is shared with HeaderListener, which tells it
        // which column is pressed and which is selected.
        SortButtonRenderer renderer = new SortButtonRenderer();
        TableColumnModel tcm = myTable.getColumnModel();
        int columnCount = colHeadings.length;
        // setWidth with the preferred width applies that width at once, within the minimum and
        // maximum just set.
        for(int c=0; c<columnCount; c++){
            tcm.getColumn(c).setHeaderRenderer(renderer);
            tcm.getColumn(c).setMinWidth(colSizeMin[c]);
            tcm.getColumn(c).setMaxWidth(colSizeMax[c]);
            tcm.getColumn(c).setPreferredWidth(colSizePref[c]);
            tcm.getColumn(c).setWidth(colSizePref[c]);
        }
        JTableHeader header = myTable.getTableHeader();
        header.addMouseListener(new HeaderListener(this, header, renderer));
        ((SortableTableModel)myTable.getModel()).setSortEnabled(false);
        // The width is one less than the configured value. updateActors changes the width by one
        // pixel again when it removes its column.
        mySimpleResultWindow.setSize(SimpleResultWindow.cfgWindowSizeH - 1, SimpleResultWindow.cfgWindowSizeV);
        mySimpleResultWindow.setVisible(true);
        tmpTableID = JMDBMain.myJMDBMain.getUniqueID();
        searchTable = mySimpleResultWindow.category.toLowerCase();
        // A release date search needs no aka table or column names.
        if (mySimpleResultWindow.category.equalsIgnoreCase("Releasedates")) {
        } else {
            searchAKATable = (mySimpleResultWindow.category.equalsIgnoreCase("Movies")) ? "akatitles" : "akanames";
            selectColumnName = (mySimpleResultWindow.category.equalsIgnoreCase("Movies")) ? "title" : "name";
            selectColumnAKAName = (mySimpleResultWindow.category.equalsIgnoreCase("Movies")) ? "title" : "akaname";
        }
        // Id column used to join hits with other tables. Release dates use movieid because their
        // hits are movies.
        if (searchTable.equals("movies") || searchTable.equals("releasedates")) selectColumnId = "movieid";
        else if (searchTable.equals("actors")) selectColumnId = "actorid";
        else if (searchTable.equals("directors")) selectColumnId = "directorid";
        else if (searchTable.equals("producers")) selectColumnId = "producerid";
        myBar.setValue(0);
        // A new adapter for each search, closed before run ends, so the temporary tables created
        // on it belong to this search's connection.
        db = JMDBMain.myJMDBMain.getNewJDBCAdapter();
        // Without autocommit, because HSQLDB empties its temporary tables on every commit.
        try {
            db.getConnection().setAutoCommit(false);
        } catch (SQLException e) {
            System.out.println("SQLException in SimpleResultWindowThread.run(): "+e);
        }
        // Without subselects tmpTableID must exist before the first pass inserts into it. With
        // subselects each query method creates its own table.
        if (getSQLWorker().isSQLMetaSubselectSupported() == false) {
            if (searchTable.equals("movies") || searchTable.equals("releasedates")){
                db.executeCommand(getSQLWorker().getSQLCreateTemporaryTableMovieAndReleasedates(tmpTableID));
            } else {
                db.executeCommand(getSQLWorker().getSQLCreateTemporaryTableActorsDirectorsProducers(tmpTableID, selectColumnId));
            }
        }
        // Progress bar value before the search; a quick search starts at 45.
        int haAnf = 0;
        String expression = mySimpleResultWindow.expression;
        // Quick search. With subselects one pass searches normal and aka names together. Without
        // them a normal pass runs first, ratings and directors are filled for its hits, a separate
        // aka pass follows and the updates run again over all rows. Progress goes 45, 50, 55, 65,
        // 70, 80, 90.
        if (mySimpleResultWindow.quickSearch) {
            haAnf = 45;
            myBar.setValue(haAnf);
            if (mySimpleResultWindow.category.equals("Releasedates")) {
                myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_searching_releasedates"));
                if (getSQLWorker().isSQLMetaSubselectSupported()) {
                    dbReleasedateQuery(mySimpleResultWindow.getFromDate(), mySimpleResultWindow.getToDate(), mySimpleResultWindow.getCountry());
                } else {
                    dbReleasedateQuery(mySimpleResultWindow.getFromDate(), mySimpleResultWindow.getToDate(), mySimpleResultWindow.getCountry());
                }
            } else {
                if (getSQLWorker().isSQLMetaSubselectSupported() == false) {
                    myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_searching_expression_in_normal"));
                    dbQuery(expression, true, false);
                } else {
                    myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_searching_expression_in_normal_and_aka"));
                    dbQuery(expression, true, true);
                }
            }
            // Early fill of ratings and directors for the hits of the first pass. It runs only
            // without subselects, only for movie categories, and only for tables that exist.
            if (getSQLWorker().isSQLMetaSubselectSupported() == false) {
                if (mySimpleResultWindow.category.equalsIgnoreCase("Movies") || mySimpleResultWindow.category.equalsIgnoreCase("Releasedates")) {
                    if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("ratings") == true) {
                        myBar.setValue(50);
                        myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_updating_ratings"));
                        updateRatings();
                    }
                    if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("directors") == true) {
                        myBar.setValue(55);
                        myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_updating_directors"));
                        updateDirectors();
                    }
                }
            }
            // Aka pass for titles and names. Release date searches have no aka form.
            if (!mySimpleResultWindow.category.equalsIgnoreCase("Releasedates") && getSQLWorker().isSQLMetaSubselectSupported() == false) {
                myBar.setValue(65);
                myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_searching_expression_in_aka"));
                dbQuery(expression, false, true);
            }
            // Fill for every row after all passes. Both updates set their cells anew, so rows
            // filled earlier are not doubled. Actors are filled only here.
            if (mySimpleResultWindow.category.equals("Movies") || mySimpleResultWindow.category.equals("Releasedates")) {
                if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("ratings") == true) {
                    myBar.setValue(70);
                    myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_updating_ratings"));
                    updateRatings();
                }
                if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("directors") == true) {
                    myBar.setValue(80);
                    myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_updating_directors"));
                    updateDirectors();
                }
                if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("actors") == true) {
                    myBar.setValue(90);
                    myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_updating_actors"));
                    updateActors();
                }
            }
        } else {
            // Normal search: one pass, with the aka table searched only when the window's
            // AKASearch flag is set. Progress goes 15, 30, 35, 90.
            myBar.setValue(15);
            if (searchTable.equals("releasedates")) {
                myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_searching_releasedates"));
                dbReleasedateQuery(mySimpleResultWindow.getFromDate(), mySimpleResultWindow.getToDate(), mySimpleResultWindow.getCountry());
            } else {
                myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_searching_expression_in_normal"));
                dbQuery(expression, true, mySimpleResultWindow.AKASearch);
            }
            if (mySimpleResultWindow.category.equals("Movies") || mySimpleResultWindow.category.equals("Releasedates")) {
                if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("ratings") == true) {
                    myBar.setValue(30);
                    myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_updating_ratings"));
                    updateRatings();
                }
                if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("directors") == true) {
                    myBar.setValue(35);
                    myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_updating_directors"));
                    updateDirectors();
                }
                if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("actors") == true) {
                    myBar.setValue(90);
                    myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_updating_actors"));
                    updateActors();
                }
            }
        }
        // Drops each table named through newTmpTable, in creation order, while the adapter is
        // still open, and then closes it.
        for (int t = 0; t < tmpTables.size(); t++) db.executeCommand(getSQLWorker().getSQLDropTable((String) tmpTables.get(t)));
        db.closedb();
        ((SortableTableModel)myTable.getModel()).setSortEnabled(true);
        // Sorts ascending by the title column, and only when there are fewer than 1000 rows and
        // the flag cleared at the start is still false.
        if (SimpleResultWindow.cfgAutoSort == true && myTable.getModel().getRowCount() < 1000 && mySimpleResultWindow.userEnteredTable == false) {
            myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_autosort_rows"));
            ((SortableTableModel)myTable.getModel()).sortByColumn(0, true);
        }
        myBar.setValue(100);
        // Release date hits are movies, so the status uses the movies label key. For example,
        // category Actors gives the key JMDB.label.actors.
        if (searchTable.equals("releasedates")) {
            searchTable = "movies";
        }
        myStatus.setText(myResMessagesBundle.getString("JMDB.label.status_finished")+" ("+
        myResMessagesBundle.getString("JMDB.label."+searchTable.toLowerCase())+" "+
        myResMessagesBundle.getString("JMDB.label.status_found")+": "+myTable.getModel().getRowCount()+")");
        // Selection and sound come last, once the table holds its final rows and columns.
        mySimpleResultWindow.selectTableRow();
        myBar.setVisible(false);
        JMDBMain.myJMDBMain.playSound();
    }


    /**
     * Sorts the table when a header cell is pressed, in the direction the shared renderer reports
     * for that column. It also keeps the renderer's pressed and selected marks in step with the
     * mouse.
     */
    static class HeaderListener extends MouseAdapter {
        JTableHeader  header;
        SortButtonRenderer renderer;
        private final SimpleResultWindowThread owner;

        HeaderListener(SimpleResultWindowThread simpleResultWindowThread, JTableHeader header, SortButtonRenderer renderer) {
            this.owner = simpleResultWindowThread;
            this.header = header;
            this.renderer =renderer;
        }

        public void mousePressed (MouseEvent e) {
            if(header.getCursor().getType() == Cursor.E_RESIZE_CURSOR) {
                return; // a column is being resized
            }
            // The view index goes to the renderer, which paints view columns, while the model
            // index goes to sortByColumn. Sorting therefore still hits the right column after
            // columns are moved or removed, as updateActors does.
            int col = header.columnAtPoint(e.getPoint());
            int sortCol = header.getTable().convertColumnIndexToModel(col);
            renderer.setPressedColumn(col);
            renderer.setSelectedColumn(col);
            header.repaint();
            // Any running edit is stopped before the rows are reordered.
            if (header.getTable().isEditing()) {
                header.getTable().getCellEditor().stopCellEditing();
            }
            boolean isAscent;
            // Only renderer state ASCENDING sorts ascending; any other state sorts descending.
            if (SortButtonRenderer.ASCENDING == renderer.getState(col)) {
                isAscent = true;
            }  else {
                isAscent = false;
            }
            ((SortableTableModel) header.getTable().getModel()).sortByColumn(sortCol, isAscent);
        }
        /**
         * Clears only the pressed mark; the selected column set on press stays for painting.
         */
        public void mouseReleased(MouseEvent e) {
            int col = header.columnAtPoint(e.getPoint());
            renderer.setPressedColumn(-1);              // clear
            header.repaint();
        }
    }
    /**
     * Gets a unique name from JMDBMain and adds it to tmpTables, which run walks at its end to
     * drop each table. Every table named here lives until then.
     */
    private String newTmpTable() {
        String id = JMDBMain.myJMDBMain.getUniqueID();
        tmpTables.add(id);
        return id;
    }
    /**
     * Fills the actors column with up to cfgMovieActorsColumnCount entries per movie. Above
     * cfgMovieNoActorsCount rows, the column is removed from the view instead and nothing is
     * queried. Otherwise all credits of the hit movies are copied once into a temporary table of
     * title, name and character, which is then queried once per table row by title. Rows with the
     * same title therefore get the same list.
     */
    public void updateActors() {            // - get actors of the found movies (table: movies2actors)
        if (colPosActor == -1) return;
        int rowCount = myTable.getModel().getRowCount();
        // The column is removed only from the column model. The table model keeps it, so
        // colPosActor, a model index, stays valid for setValueAt.
        if (rowCount > SimpleResultWindow.cfgMovieNoActorsCount) {
            myTable.getColumnModel().removeColumn(myTable.getColumnModel().getColumn(colPosActor));
            mySimpleResultWindow.setSize(mySimpleResultWindow.getWidth() - 1, mySimpleResultWindow.getHeight());
            return;
        }
        String query;
        int rowInLoop = 0;
        String displayString = null;
        String uniqueID = newTmpTable();
        // Column sizes come from the worker's maximum title, name and character lengths.
        db.executeCommand(
            "CREATE "+ getSQLWorker().getSQLMetaTemporaryTable() + " " + uniqueID + " (title VARCHAR("+getSQLWorker().getMaxTitleLength()+") NOT NULL, name VARCHAR("+getSQLWorker().getMaxNameLength()+") not null, as_character VARCHAR("+getSQLWorker().getMaxCharacterNameLength()+") NOT NULL);"
        );
        // Hits come from tmpTableNewRowsID with subselects and from tmpTableID without. On both
        // paths that table holds every hit of the search.
        db.executeUpdate(
            "INSERT INTO "+uniqueID+
            " SELECT "+ ((getSQLWorker().isSQLMetaSubselectSupported()) ? tmpTableNewRowsID : tmpTableID) +".title, actors.name, movies2actors.as_character "+
            "FROM actors INNER JOIN movies2actors ON actors.actorid=movies2actors.actorid INNER JOIN "+((getSQLWorker().isSQLMetaSubselectSupported()) ? tmpTableNewRowsID : tmpTableID)+" ON movies2actors.movieid="+((getSQLWorker().isSQLMetaSubselectSupported()) ? tmpTableNewRowsID : tmpTableID)+".movieid;"
        );
        query = new String(
            "SELECT name, as_character FROM "+uniqueID+
            " WHERE title=?"
        );
        int[] dummyInt = null;
        String[] queryParamString = new String[1];
        boolean ret;
        int i = 0;
        int ii = 0;
        SortableArrayHeapSorter sheap = new SortableArrayHeapSorter();
        MovieDetailWindowActorArray actorArray;
        for (rowInLoop = 0; rowInLoop < rowCount; rowInLoop++) {
            actorArray = new MovieDetailWindowActorArray(1000);
            // The title in model column 0 of this row is the only key; the movie id plays no part
            // in the per-row lookup.
            queryParamString[0] = (String) myTable.getModel().getValueAt(rowInLoop, 0);
            db.executePreparedQuery(query, queryParamString, dummyInt);
            try{
                // Rewinds to before the first row and reads. An empty result leaves actorArray
                // empty.
                db.resultSet.beforeFirst();
                ret = db.resultSet.next();
                if (ret == true) {
                    do {
                        actorArray.add(db.resultSet.getString(1), db.resultSet.getString(2));
                    } while (db.resultSet.next());
                }
            } catch (SQLException e) {
                System.out.println("SQLException in SimpleResultWindowMainThread.updateActors(): "+e);
            }
            // Sorts the collected entries. The second argument is the count minus one, so it is -1
            // for a movie with no actors.
            sheap.sort(actorArray, actorArray.getCount() - 1);
            displayString = "";
            i = 0;
            // Caps the list. For example, 12 actors with a configured count of 5 shows the first
            // five after sorting, joined by "; ".
            ii = Math.min(actorArray.getCount(), SimpleResultWindow.cfgMovieActorsColumnCount);
            while (i < ii) {
                if (i > 0) {
                    displayString = displayString+"; ";
                }
                String actor = actorArray.getText(i);
                // Text from the first " - " on is cut, so "A - B" becomes "A". A " - " at the very
                // start is kept, because the index must be above 0.
                if (actor.indexOf(" - ") > 0) {
                    actor = actor.substring(0,actor.indexOf(" - "));
                }
                displayString = displayString+actor;
                i++;
            }
            // Written even when no actor was found, so such a row gets an empty string rather than
            // null.
            myTable.getModel().setValueAt(displayString, rowInLoop, colPosActor);
        }
    }
    /**
     * Fills the directors column from one query over all pairs of director and title for the
     * current hit table. Rows are matched by title text alone. A cursor moves forward while
     * results arrive in row order, and a scan from the first row takes over otherwise; a result
     * whose title no row has is skipped.
     */
    public void updateDirectors() {            // - get directors of the found movies (table: movies2directors)
        if (colPosDirector == -1) return;
        int rowCount = myTable.getModel().getRowCount();
        String query;
        int rowInLoop = 0;
        String displayString = null;
        query = new String(
            "SELECT directors.name, "+tmpTableNewRowsID+".title " +
            "FROM directors INNER JOIN movies2directors ON directors.directorid=movies2directors.directorid INNER JOIN "+tmpTableNewRowsID+" ON movies2directors.movieid="+tmpTableNewRowsID+".movieid"
        );
        // The query has no ORDER BY, so the scan below covers results that arrive out of row
        // order.
        db.executeQuery(query);
        rowInLoop = 0;
        // A quick search runs this again after a later pass. Each call sets a row's cell anew,
        // so the directors of rows filled before are not added twice.
        boolean[] filled = new boolean[rowCount];
        try{
            while (db.resultSet.next()){
                String director = db.resultSet.getString(1);
                String dbTitle = db.resultSet.getString(2);
                // Past the last row the cursor wraps to 0, for example after a scan with no match
                // left it at rowCount.
                if (rowInLoop == rowCount) rowInLoop = 0;
                // Fast path: the row at the cursor has this title, so it is filled and the cursor
                // moves on to the next row.
                if (((String)myTable.getModel().getValueAt(rowInLoop, 0)).equals(dbTitle)) {
                    String actualValue = (String)myTable.getModel().getValueAt(rowInLoop, colPosDirector);
                    // The first director a call finds for a row is stored bare and later ones are
                    // joined, e.g. "A", then "A; B".
                    if (!filled[rowInLoop]) {
                        displayString = director;
                    } else {
                        displayString = actualValue + "; " + director;
                    }
                    myTable.getModel().setValueAt(displayString, rowInLoop, colPosDirector);
                    filled[rowInLoop] = true;
                    rowInLoop++;
                } else {
                    // Slow path: scans from row 0 for the first row with this title. After a match
                    // the cursor stays on that row, so a second director of the same movie matches
                    // at once.
                    for (rowInLoop = 0; rowInLoop < rowCount; rowInLoop++) {
                        if (((String)myTable.getModel().getValueAt(rowInLoop, 0)).equals(dbTitle)) {
                            String actualValue = (String)myTable.getModel().getValueAt(rowInLoop, colPosDirector);
                            if (!filled[rowInLoop]) {
                                displayString = director;
                            } else {
                                displayString = actualValue + "; " + director;
                            }
                            myTable.getModel().setValueAt(displayString, rowInLoop, colPosDirector);
                            filled[rowInLoop] = true;
                            break;
                        }
                    }
                }
            }
        } catch (SQLException e) {
            System.out.println("SQLException in SimpleResultWindowMainThread.updateDirectors(): "+e);
        }
    }
    /**
     * Sets the rating column to rank and vote count; for example, rank 7.5 with 1234 votes gives
     * "7.5 (1234)". Ratings of all hits are read in one query ordered by title and placed with the
     * same title cursor and scan as in updateDirectors. Each cell is overwritten, so a second call
     * still leaves one rating per row.
     */
    public void updateRatings() {          // - get rank of foundMovies (table: ratings)
        if (colPosRating == -1) return;
        int rowCount = myTable.getModel().getRowCount();
        String query;
        query = new String(
            "SELECT title, rank, votes " +
            "FROM ratings INNER JOIN "+tmpTableNewRowsID+" ON ratings.movieid="+tmpTableNewRowsID+".movieid "+
            "ORDER BY title"
        );
        db.executeQuery(query);
        int rowInLoop = 0;
        try{
            while (db.resultSet.next()){
                String dbTitle = db.resultSet.getString(1);
                String displayString = db.resultSet.getString(2)+" ("+db.resultSet.getString(3)+")";
                // Wraps as in updateDirectors when the cursor has passed the last row.
                if (rowInLoop == rowCount) rowInLoop = 0;
                if (((String)myTable.getModel().getValueAt(rowInLoop, 0)).equals(dbTitle)) {
                    myTable.getModel().setValueAt(displayString, rowInLoop, colPosRating);
                    // The next result is compared with the next row first, which matches without a
                    // scan when the table rows follow the result's title order.
                    rowInLoop++;
                } else {
                    // After a scan match the cursor stays on the matched row. When no row matches,
                    // it ends at rowCount and wraps on the next result.
                    for (rowInLoop = 0; rowInLoop < rowCount; rowInLoop++) {
                        if (((String)myTable.getModel().getValueAt(rowInLoop, 0)).equals(dbTitle)) {
                            myTable.getModel().setValueAt(displayString, rowInLoop, colPosRating);
                            break;
                        }
                    }
                }
            }
        } catch (SQLException e) {
            System.out.println("SQLException in SimpleResultWindowMainThread.updateRatings(): "+e);
        }
    }
}
