package jmdb.base;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import jmdb.database.DataBaseConverter2;
import jmdb.database.JDBCAdapter;
import jmdb.database.SQLWorkerAbstract;
import jmdb.util.ActorDetailWindowMovieArray;
import jmdb.util.EncodeURL;
import jmdb.util.MovieDetailWindowActorArray;
import jmdb.util.SortableArrayHeapSorter;

/**
 * Thread for filling the detail window with content (query data).
 */
public class DetailWindow2Thread extends Thread {
	
// Attributes shared with the detail window
    private DetailWindow2 myDetailWindow;
    /**
     * Text pane whose named styles format every insertion: heading, category, text and the
     * hyperlink styles. Its Document is captured separately in doc.
     */
    private JTextPane myTextPane;
    /**
     * Status label. It is rewritten before each section with the localized searching text plus the
     * table name, and is set to the finished message at the very end.
     */
    private JLabel myStatus;
    /**
     * Progress bar. It is set to fixed milestone values per section rather than a computed
     * fraction, and is hidden once a query routine reaches 100.
     */
    private JProgressBar myBar;
// Additional attributes
    private String myCategory;
    /**
     * Movie title or person name shown by the window. It is the bound value of the id lookup and
     * of the name-based person queries, and it is the text that gets URL-encoded for the IMDb
     * link.
     */
    private String myItem;
    /**
     * Lowercase copy of the window's plural category string, taken once at construction.
     */
    private String myQueryTable;
    /**
     * Document of the text pane. Every write helper inserts at its current length, so text appears
     * in exactly the order the helpers are called.
     */
    public Document doc;
	// Attributes for special SQL syntax parts (allows flexibility for different database engines).
    private SQLWorkerAbstract sqlWorker = null;
	
    
/**
 * Constructor.
 */	
public DetailWindow2Thread(DetailWindow2 pass_detailWindow, JTextPane pass_textPane,
	 	    			   JLabel pass_status, JProgressBar pass_bar) {

    // Save items of detail window which are needed here.
    myDetailWindow = pass_detailWindow;
    // Only references to the window's widgets are stored here. The window's item and category
    // strings are read once in this constructor, so changing them on the window later does not
    // affect a thread that already exists.
    myTextPane = pass_textPane;
    myStatus = pass_status;
    myBar = pass_bar;
    myItem = myDetailWindow.item;

    myQueryTable = myDetailWindow.category.toLowerCase();
    // Drops the last character of the plural category to get the singular form: "Movies" becomes
    // "Movie" and "Actors" becomes "Actor". run and dbQueryPerson compare against these singular
    // words. An empty category string makes substring(0, -1) throw here.
    myCategory = myDetailWindow.category.substring(0, myDetailWindow.category.length()-1);

    // Captured once, so the write helpers append to this Document directly instead of fetching it
    // from the pane on every call.
    doc = pass_textPane.getDocument();

    // Engine-specific SQL helper. It supplies the null-safe concatenation used by the release-date
    // and certificate queries, where the SQL syntax differs between database engines.
    sqlWorker = DataBaseConverter2.getSQLWorker();

} // public DetailWindow2Thread(DetailWindow2,JTextPane,JLabel,JProgressBar)


/**
 * Query mechanism for movie information.
 */
public void dbQueryMovie()
{
// Factory-make your own separate JDBCAdapter instance into which to get the results of this query.
    JDBCAdapter adapter = JMDBMain.myJMDBMain.getNewJDBCAdapter();

// This phrase occurs often, therefore is stored in a temporary String variable for easy reuse.
    String no_info_available = myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.no_info_available");
    // Both localized strings are read once from the window's bundle. Every section reuses them for
    // its status text and for its empty-result line.
    String status_searching_for_data = myDetailWindow.getResMessagesBundle().getString("JMDB.label.status_searching_for_data");

// Initialization of important query data.
    int movieid = 0;
    // Stays null when the matched movie row has no imdbid. The URL step then falls back to the
    // encoded title instead of a title page address.
    String id_imdb = null;

// First task is to create the TextArea heading of the detail window.
    writeHeading(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.details_to_movie")
			   		 +" "+myItem );

/* 1. Get movieid from table MOVIES for all following database requests and generate link to IMDb.com. ------------------------------------------------------- */

    String[] parameter_title = new String[1];
    // The title is the only bound value for this lookup. The single int slot keeps its default 0.
    int[] type_title = new int[1];
    parameter_title[0] = myItem;

    // Build the database query and get result.
    try {
        // Only the first matching row is read. If several movies share the title, the id and IMDb
        // id come from whichever row the database returns first.
        adapter.executePreparedQuery("SELECT movieid, imdbid FROM movies WHERE title=?", parameter_title, type_title);
        if (adapter.resultSet.next()) {
            // The id arrives as a string and is parsed. movieid stays 0 when no row matches, and 0
            // is the sentinel that every later section tests before running.
            movieid = Integer.parseInt(adapter.resultSet.getString("movieid"));
            id_imdb = adapter.resultSet.getString("imdbid");
        }
    } catch(SQLException sqle) {
        // A failed lookup is printed to standard output and leaves movieid at 0. From there the
        // routine behaves exactly as it does for an unknown title.
        System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);
    }

    // With no id, only this error line, the IMDb credit and the finish steps reach the pane,
    // because every section below also requires movieid != 0.
    if (movieid == 0) {
        writeText("\n\n"+myDetailWindow.getResMessagesBundle().getString(
                "JMDBDetail.label.error_cannot_get_movieid"));
    }
    // Shared parameter pair for the per-movie queries. The movie id goes in the int array and the
    // String slot stays null. The Plot section rebuilds this pair with the same values, and every
    // section after it uses the rebuilt arrays.
    String[] parameter_id = new String[1];
    int[] type_id = new int[1];
    type_id[0] = movieid;
    
    // if movieid != 0 ==> create IMDb.com URL based on movie's IMDb.com id or escaped title.
    if (movieid != 0) {
        
        // Stays null only if encoding the title throws. In that case the whole IMDb URL block,
        // including its quick-nav entry, is left out.
        String url = null;
        
        // we have an imdb_id, use it!
        if (id_imdb != null) {
            // A known IMDb id gives a direct title-page URL: the id with a trailing slash after
            // the fixed title path.
            url = new String("http://www.IMDb.com/title/" + id_imdb + "/");
        } // or fall back to a more "brute-force" method using name comparison
        else {
            try {
                // Without an IMDb id, the title is URL-encoded as UTF-8 and appended as a query
                // string, so the link leads to a title search instead of a fixed page.
                url = new String("http://www.IMDb.com/Title?" + EncodeURL.encode(myItem, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 should always be supported :)
            }
        }
        
        if (url != null) {
            // The quick-nav label here is the fixed text "IMDb URL" rather than a bundle string,
            // and it is added before the heading, the reverse of the other sections.
            myDetailWindow.quickNavAdd("IMDb URL");
            writeCategory("\n\nIMDb URL:\n");
            // The URL itself is the inserted text, written in the hyperlinkUrl style without a
            // leading newline, so it sits right under the heading.
            writeHyperlinkUrl(url);
        }
    }
    
/* 2. AKA Titles ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("akatitles")) &&
    	  (DetailWindow2.cfgMovieDetailWindowAKATitles) &&
    	  (movieid != 0) ) {
    	
        // Update JProgressBar.
        myBar.setValue(5);
        // AKA titles run only when the akatitles table exists, the AKA setting is on and an id was
        // found. The bar is set to 5 just before this.
        myStatus.setText(status_searching_for_data + " (akatitles)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_aka_titles")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_aka_titles"));

        // DISTINCT drops duplicate title/addition pairs, and rows come back sorted alphabetically
        // by title.
        adapter.executePreparedQuery("SELECT DISTINCT title, addition FROM akatitles " +
        							 "WHERE movieid=? ORDER BY TITLE ASC", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            // The first row is read separately so that an empty result can print the no-info line
            // instead. Every further row is appended by the loop as "title - addition" on its own
            // line. A null addition is concatenated as the literal text null.
            if (adapter.resultSet.next()) {
                writeText("\n" + adapter.resultSet.getString("title") + " - "
                        		  + adapter.resultSet.getString("addition"));
                while (adapter.resultSet.next()) {
                            writeText("\n" + adapter.resultSet.getString("title") + " - "
	   	                        		   + adapter.resultSet.getString("addition"));
                }
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }
    
    
/* 3. Alternate Versions ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("altversions")) &&
    	  (movieid != 0) ) {
    	
        // Update JProgressBar.
        myBar.setValue(6);
        // Alternate versions have no setting of their own. They appear whenever the table exists
        // and the movie id is known, at bar value 6.
        myStatus.setText(status_searching_for_data + " (alternate-versions)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_alternateversions")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_alternateversions"));

        // Build the database query and get result.
        adapter.executePreparedQuery("SELECT versiontext FROM altversions WHERE movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            // Only the first row's versiontext is written, even when the query returns more rows.
            if (adapter.resultSet.next()) {
                writeText("\n"+adapter.resultSet.getString("versiontext"));
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }
    

/* 4. Directors ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("directors")) &&
    	  (DetailWindow2.cfgMovieDetailWindowImportantPeople) &&
    	  (movieid != 0) ) {
    	
        // Update JProgressBar.
        myBar.setValue(8);
        // Directors, and the crew sections from producers through costume designers, all share the
        // important-people setting. The bar is at 8 here.
        myStatus.setText(status_searching_for_data + " (directors)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_directors")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_directors"));

        // Joins the link table to get each director's name together with the movie-specific
        // addition. There is no ORDER BY, so rows appear in whatever order the database returns.
        adapter.executePreparedQuery("SELECT directors.name, movies2directors.addition FROM directors " +
        		 					 "INNER JOIN movies2directors ON directors.directorid=movies2directors.directorid " +
									 "WHERE movies2directors.movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            // Directors are written in the hyperlinkDirector style. The styled text includes the
            // leading newline and the " - addition" part, not just the name.
            if (adapter.resultSet.next()) {
                writeHyperlinkDirector("\n" + adapter.resultSet.getString("name") + " - "
                        				            + adapter.resultSet.getString("addition"));
                while (adapter.resultSet.next()) {
                			writeHyperlinkDirector("\n" + adapter.resultSet.getString("name") + " - "
						  	            		     			+ adapter.resultSet.getString("addition"));
                }
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }

    
/* 5. Actors ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("actors")) &&
  	  	  (DetailWindow2.cfgMovieDetailWindowActors) &&
  	  	  (movieid != 0) ) {

        // Cast rows are collected in this array first, so the list can be sorted before anything
        // is written.
        MovieDetailWindowActorArray actorArray = new MovieDetailWindowActorArray(1000);

        // Update JProgressBar.
        myBar.setValue(13);
        // Bar at 13 for the cast query, which runs only when the actors table exists, the actors
        // setting is on and the id is known.
        myStatus.setText(status_searching_for_data + " (actors)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_cast")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_cast"));

        // Selects each actor's name together with the character played in this movie, read from
        // the link table's as_character column.
        adapter.executePreparedQuery("SELECT actors.name,movies2actors.as_character FROM actors " +
    				 				 "INNER JOIN movies2actors ON actors.actorid=movies2actors.actorid "+
    				 				 "WHERE movies2actors.movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            // Each row adds a name and a character to the array. With no rows, the no-info line is
            // written and the array stays empty.
            if (adapter.resultSet.next()) {
                  actorArray.add(adapter.resultSet.getString("name"),adapter.resultSet.getString("as_character"));
                  while (adapter.resultSet.next()) {
                                  actorArray.add(adapter.resultSet.getString("name"),adapter.resultSet.getString("as_character"));
                  }
            } else {
               writeText("\n"+no_info_available);
            }
           } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}

           /* sort the cast list */
           SortableArrayHeapSorter heapsort = new SortableArrayHeapSorter();
           // Sorts the array, passing getCount()-1, the index of the last element. This call also
           // runs after an empty result, with -1 as the argument.
           heapsort.sort(actorArray,actorArray.getCount()-1);

           // Writes each sorted entry's display text as an actor hyperlink. With zero entries the
           // loop writes nothing, so only the no-info line shows.
           for (int z=0;z < actorArray.getCount();z++)
           {
        	   writeHyperlinkActor("\n"+actorArray.getText(z));
           }
    }

    
/* 6. Plot ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("plots")) &&
  	  	  (DetailWindow2.cfgMovieDetailWindowPlot) &&
  	  	  (movieid != 0) ) {
    	
        // Update JProgressBar.
        myBar.setValue(16);
        // Plot at bar 16, gated by its own plot setting.
        myStatus.setText(status_searching_for_data + " (plots)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_plot")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_plot"));
        
        // Build the database query and get result.
        parameter_id = new String[1];
        // Recreates the id pair with identical contents, so the queries from here on see the same
        // movie id as before.
        type_id = new int[1];
        type_id[0] = movieid;
        adapter.executePreparedQuery("SELECT plottext FROM plots WHERE movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            // The first plot follows a single newline. Any further plots are separated by a blank
            // line, so multiple plot texts read as separate paragraphs.
            if (adapter.resultSet.next()) {
                writeText("\n"+adapter.resultSet.getString("plottext"));
                while (adapter.resultSet.next()) {
                      writeText("\n\n"+adapter.resultSet.getString("plottext"));
                }
            } else {
    	            writeText("\n"+no_info_available );
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }

    
/* 7. Producers ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("producers")) &&
  	  	  (DetailWindow2.cfgMovieDetailWindowImportantPeople) &&
  	  	  (movieid != 0) ) {
    	
        // Update JProgressBar.
        myBar.setValue(19);
        // Producers at bar 19, under the important-people setting.
        myStatus.setText(status_searching_for_data + " (producers)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_producers")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_producers"));
        adapter.executePreparedQuery("SELECT producers.name,movies2producers.addition FROM producers " +
  				 					 "INNER JOIN movies2producers ON producers.producerid=movies2producers.producerid " +
  				 					 "WHERE movies2producers.movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            if (adapter.resultSet.next()) {
            	// Besides directors, producers are the only crew written as hyperlinks, in the
            	// hyperlinkProducer style. The text has the same "name - addition" form.
            	writeHyperlinkProducer("\n" + adapter.resultSet.getString("name") + " - "
                				 				   + adapter.resultSet.getString("addition"));
                while ( adapter.resultSet.next() ) {
                	writeHyperlinkProducer("\n" + adapter.resultSet.getString("name") + " - "
                				 				   + adapter.resultSet.getString("addition"));
                }
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }


/* 8. Writers ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("writers")) &&
  	  	  (DetailWindow2.cfgMovieDetailWindowImportantPeople) &&
  	  	  (movieid != 0) ) {

        // Update JProgressBar.
        myBar.setValue(21);
        // Writers at bar 21, joined through movies2writers on writerid.
        myStatus.setText(status_searching_for_data + " (writers)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_writers")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_writers"));
        adapter.executePreparedQuery("SELECT writers.name,movies2writers.addition FROM writers " +
  				 					 "INNER JOIN movies2writers ON writers.writerid=movies2writers.writerid " +
  				 					 "WHERE movies2writers.movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            if (adapter.resultSet.next()) {
                writeText("\n" + adapter.resultSet.getString("name") + " - "
                        		  + adapter.resultSet.getString("addition"));
                while (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("name") + " - "
                            		  + adapter.resultSet.getString("addition"));
                }
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }


/* 9. Composers ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("composers")) &&
  	  	  (DetailWindow2.cfgMovieDetailWindowImportantPeople) &&
  	  	  (movieid != 0) ) {

        // Update JProgressBar.
        myBar.setValue(24);
        // Composers at bar 24, with the same join, format and empty-result handling as writers.
        myStatus.setText(status_searching_for_data + " (composers)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_composers")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_composers"));
        adapter.executePreparedQuery("SELECT composers.name,movies2composers.addition FROM composers " +
  				 					 "INNER JOIN movies2composers ON composers.composerid=movies2composers.composerid " +
  				 					 "WHERE movies2composers.movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            if (adapter.resultSet.next()) {
                writeText("\n" + adapter.resultSet.getString("name") + " - "
                        		  + adapter.resultSet.getString("addition"));
                while (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("name") + " - "
                            		  + adapter.resultSet.getString("addition"));
                }
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }


/* 10. Editors ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("editors")) &&
  	  	  (DetailWindow2.cfgMovieDetailWindowImportantPeople) &&
  	  	  (movieid != 0) ) {

        // Update JProgressBar.
        myBar.setValue(27);
        // Editors at bar 27, joined through movies2editors on editorid.
        myStatus.setText(status_searching_for_data + " (editors)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_editors")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_editors"));
        adapter.executePreparedQuery("SELECT editors.name,movies2editors.addition FROM editors " +
  				 					 "INNER JOIN movies2editors ON editors.editorid=movies2editors.editorid " +
  				 					 "WHERE movies2editors.movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            if (adapter.resultSet.next()) {
                writeText("\n" + adapter.resultSet.getString("name") + " - "
                        		  + adapter.resultSet.getString("addition"));
                while (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("name") + " - "
                            		  + adapter.resultSet.getString("addition"));
                }
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }


/* 11. Cinematographers ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("cinematgrs")) &&
  	  	  (DetailWindow2.cfgMovieDetailWindowImportantPeople) &&
  	  	  (movieid != 0) ) {

        // Update JProgressBar.
        myBar.setValue(31);
        // Cinematographers at bar 31. The table name is cinematgrs, and the status text shows that
        // name too.
        myStatus.setText(status_searching_for_data + " (cinematgrs)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_cinematographers")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_cinematographers"));
        // The link table joins on cinematid, not on a column named after the table.
        adapter.executePreparedQuery("SELECT cinematgrs.name,movies2cinematgrs.addition FROM cinematgrs " +
  				 					 "INNER JOIN movies2cinematgrs ON cinematgrs.cinematid=movies2cinematgrs.cinematid " +
  				 					 "WHERE movies2cinematgrs.movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            if (adapter.resultSet.next()) {
                writeText("\n" + adapter.resultSet.getString("name") + " - "
                        		  + adapter.resultSet.getString("addition"));
                while (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("name") + " - "
                            		  + adapter.resultSet.getString("addition"));
                }
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }


/* 12. Production Designers ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("proddesigners")) &&
  	  	  (DetailWindow2.cfgMovieDetailWindowImportantPeople) &&
  	  	  (movieid != 0) ) {

        // Update JProgressBar.
        myBar.setValue(35);
        // Production designers at bar 35, under the important-people setting.
        myStatus.setText(status_searching_for_data + " (proddesigners)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_production_designers")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_production_designers"));
        // Production designers join through movies2proddes on proddesid. The link table's name is
        // shorter than the main table's.
        adapter.executePreparedQuery("SELECT proddesigners.name,movies2proddes.addition FROM proddesigners " +
  				 					 "INNER JOIN movies2proddes ON proddesigners.proddesid=movies2proddes.proddesid " +
  				 					 "WHERE movies2proddes.movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            if (adapter.resultSet.next()) {
                writeText("\n" + adapter.resultSet.getString("name") + " - "
                        		  + adapter.resultSet.getString("addition"));
                while (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("name") + " - "
                            		  + adapter.resultSet.getString("addition"));
                }
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }


/* 13. Costume Designers ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("costdesigners")) &&
  	  	  (DetailWindow2.cfgMovieDetailWindowImportantPeople) &&
  	  	  (movieid != 0) ) {

        // Update JProgressBar.
        myBar.setValue(40);
        // Costume designers at bar 40, joined through movies2costdes on costdesid.
        myStatus.setText(status_searching_for_data + " (costdesigners)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_costume_designers")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_costume_designers"));
        adapter.executePreparedQuery("SELECT costdesigners.name,movies2costdes.addition FROM costdesigners " +
  				 					 "INNER JOIN movies2costdes ON costdesigners.costdesid=movies2costdes.costdesid " +
  				 					 "WHERE movies2costdes.movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            if (adapter.resultSet.next()) {
                writeText("\n" + adapter.resultSet.getString("name") + " - "
                        		  + adapter.resultSet.getString("addition"));
                while (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("name") + " - "
                            		  + adapter.resultSet.getString("addition"));
                }
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }


/* 14. Miscellaneous People ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("misc")) &&
  	  	  (DetailWindow2.cfgMovieDetailWindowMiscPeople) &&
  	  	  (movieid != 0) ) {

        // Update JProgressBar.
        myBar.setValue(45);
        // Miscellaneous people are controlled by their own misc-people setting, not the
        // important-people one. The bar is at 45.
        myStatus.setText(status_searching_for_data + " (misc)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_miscellaneous_people")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_miscellaneous_people"));
        adapter.executePreparedQuery("SELECT misc.name,movies2misc.addition FROM misc " +
  				 					 "INNER JOIN movies2misc ON misc.miscid=movies2misc.miscid " +
  				 					 "WHERE movies2misc.movieid=?", parameter_id, type_id);

        // Iterate through the results of query.
        try {
            if (adapter.resultSet.next()) {
                writeText("\n" + adapter.resultSet.getString("name") + " - "
                        		  + adapter.resultSet.getString("addition"));
                while (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("name") + " - "
                            		  + adapter.resultSet.getString("addition"));
                }
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    }

    //
    // Technical Section
    //
    if ( (DetailWindow2.cfgMovieDetailWindowTechnical) && (movieid != 0) ) {
        
// Keywords ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("keywords")) {
    		
            // Update JProgressBar.
            myBar.setValue(50);
            // From here on every block sits inside the technical-section check, so that one
            // setting plus the id governs them all. Each block then checks only its own table.
            // Keywords come first, at bar 50.
            myStatus.setText(status_searching_for_data + " (keywords)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_keywords")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_keywords"));
            // Keywords are listed alphabetically, one per line, with no addition column.
            adapter.executePreparedQuery("SELECT keyword FROM keywords WHERE movieid=? ORDER BY keyword ASC",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("keyword"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("keyword"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Production Companies ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("prodcompanies")) {

            // Update JProgressBar.
            myBar.setValue(53);
            // Production companies at bar 53, sorted by name, one name per line.
            myStatus.setText(status_searching_for_data + " (prodcompanies)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_production_companies")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_production_companies"));
            adapter.executePreparedQuery("SELECT name FROM prodcompanies WHERE movieid=? ORDER BY name ASC",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("name"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("name"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Countries ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("countries")) {

            // Update JProgressBar.
            myBar.setValue(56);
            // Countries at bar 56, sorted alphabetically.
            myStatus.setText(status_searching_for_data + " (countries)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_countries")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_countries"));
            adapter.executePreparedQuery("SELECT country FROM countries WHERE movieid=? ORDER BY country ASC",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("country"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("country"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Release Dates ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("releasedates")) {

            // Update JProgressBar.
            myBar.setValue(59);
            // Release dates at bar 59. One setting chooses both the sort order and the line layout
            // below.
            myStatus.setText(status_searching_for_data + " (releasedates)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_release_dates")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_release_dates"));

            // The addition column is NULL-safe concatenated to " - addition" by the database specific SQL worker.
            if (DetailWindow2.isCfgMovieDetailWindowReleasedateByDate()) {

            	// Builds a SQL expression that concatenates " - " with the addition column, then
            	// wraps it so a NULL result becomes an empty string. The exact syntax comes from
            	// the engine-specific worker. Both branches build the same expression and differ
            	// only in their ORDER BY.
            	String addition = getSQLWorker().getSQLMetaConcat("' - '", "addition");
                addition = getSQLWorker().getSQLMetaNotNullValue(addition, "''"); 

                // Sorted by the releasedate column, although the date that gets displayed is the
                // imdbdate column.
                adapter.executePreparedQuery("SELECT country, imdbdate, " + addition + " FROM releasedates " 
            			+ "WHERE movieid=? ORDER BY releasedate ASC", parameter_id, type_id);
            	
            } else {
            	
            	String addition = getSQLWorker().getSQLMetaConcat("' - '", "addition");
                addition = getSQLWorker().getSQLMetaNotNullValue(addition, "''"); 

                // Sorted by country name, ascending, instead of by date.
                adapter.executePreparedQuery("SELECT country, imdbdate, " + addition + " FROM releasedates "
            			+ "WHERE movieid=? ORDER BY country ASC", parameter_id, type_id);
            }
            
            // Iterate through the results of query and display one line for every release date.
            try {
                // Columns are read by position: 1 is country, 2 is imdbdate and 3 is the
                // concatenated addition expression, which has no stable column name to look up.
                if (adapter.resultSet.next()) {
                    // The same setting is read again to pick the layout. By date, the line is
                    // "imdbdate - addition: country", so date D, addition "festival" and country
                    // "France" give "D - festival: France". A NULL addition leaves "D: France".
                    if (DetailWindow2.isCfgMovieDetailWindowReleasedateByDate()) {
                        writeText("\n" + adapter.resultSet.getString(2) + adapter.resultSet.getString(3) + ": " + adapter.resultSet.getString(1));
                        while (adapter.resultSet.next()) {
                            writeText("\n" + adapter.resultSet.getString(2) + adapter.resultSet.getString(3) + ": " + adapter.resultSet.getString(1));
                        }
                    } else {
                        // Country-first layout: the same row gives "France: D - festival". A NULL
                        // addition gives "France: D".
                        writeText("\n" + adapter.resultSet.getString(1) + ": " + adapter.resultSet.getString(2) + adapter.resultSet.getString(3));
                        while (adapter.resultSet.next()) {
                    		writeText("\n" + adapter.resultSet.getString(1) + ": " + adapter.resultSet.getString(2) + adapter.resultSet.getString(3));
                        }
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

    
// Genre ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("genres")) {
		
            // Update JProgressBar.
            myBar.setValue(61);
            // Genres at bar 61, listed alphabetically.
            myStatus.setText(status_searching_for_data + " (genres)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_genres")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_genres"));
            adapter.executePreparedQuery("SELECT genre FROM genres WHERE movieid=? ORDER BY genre ASC",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("genre"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("genre"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Color Info ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("colorinfo")) {
		
            // Update JProgressBar.
            myBar.setValue(64);
            // Color info at bar 64, sorted by color.
            myStatus.setText(status_searching_for_data + " (colorinfo)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_color_info")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_color_info"));
            adapter.executePreparedQuery("SELECT color, addition FROM colorinfo WHERE movieid=? ORDER BY color ASC",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    // Color and addition are joined by a single space. A null addition therefore
                    // shows up as the word null after the color.
                    writeText("\n" + adapter.resultSet.getString("color") + " " + adapter.resultSet.getString("addition"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("color") + " " + adapter.resultSet.getString("addition"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}
    
// Technical Specs ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("technical")) {
		
            // Update JProgressBar.
            myBar.setValue(67);
            // Technical specs at bar 67, taken from the name column of the technical table in
            // alphabetical order.
            myStatus.setText(status_searching_for_data + " (technical)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_technical")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_technical"));
            adapter.executePreparedQuery("SELECT name FROM technical WHERE movieid=? ORDER BY name ASC",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("name"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("name"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}
	
// Languages ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("language")) {
		
            // Update JProgressBar.
            myBar.setValue(70);
            // Languages at bar 70. The table and its column are both named language.
            myStatus.setText(status_searching_for_data + " (language)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_languages")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_languages"));
            adapter.executePreparedQuery("SELECT language FROM language WHERE movieid=? ORDER BY language ASC",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("language"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("language"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Distributors ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("distributors")) {
		
            // Update JProgressBar.
            myBar.setValue(73);
            // Distributors at bar 73, sorted by name.
            myStatus.setText(status_searching_for_data + " (distributors)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_distributors")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_distributors"));
            adapter.executePreparedQuery("SELECT name FROM distributors WHERE movieid=? ORDER BY name ASC",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("name"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("name"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Quotes ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("quotes")) {
		
            // Update JProgressBar.
            myBar.setValue(76);
            // Quotes at bar 76.
            myStatus.setText(status_searching_for_data + " (quotes)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_quotes")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_quotes"));
            adapter.executePreparedQuery("SELECT quotetext FROM quotes WHERE movieid=?", parameter_id, type_id);

            // Iterate through the results of query.
            try {
                // Only the first quotetext row is written. With no row, the no-info line is
                // written instead.
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("quotetext"));
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Running Times ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("runningtimes")) {
		
            // Update JProgressBar.
            myBar.setValue(79);
            // Running times at bar 79, ordered by the time column as the database compares it.
            myStatus.setText(status_searching_for_data + " (runningtimes)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_running_times")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_running_times"));
            adapter.executePreparedQuery("SELECT time, addition FROM runningtimes WHERE movieid=? ORDER BY time ASC",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    // Time and addition are separated by one space on each line.
                    writeText("\n" + adapter.resultSet.getString("time") + " " + adapter.resultSet.getString("addition"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("time") + " " + adapter.resultSet.getString("addition"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Ratings ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("ratings")) {

            // Update JProgressBar.
            myBar.setValue(82);
            // Ratings at bar 82.
            myStatus.setText(status_searching_for_data + " (ratings)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_rating")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_rating"));
            adapter.executePreparedQuery("SELECT rank, votes, distribution FROM ratings WHERE movieid=?",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    // A localized header line comes before the values. Only one ratings row is
                    // read.
                    writeText("\n" + myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.rating_header"));
                    // Votes are read as an int while rank and distribution stay strings, giving
                    // "rank - votes - distribution". A SQL NULL vote count reads as 0.
                    writeText("\n" + adapter.resultSet.getString("rank") + " - " + adapter.resultSet.getInt("votes")
                    		  + " - " + adapter.resultSet.getString("distribution"));
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Business ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("business")) {

            // Update JProgressBar.
            myBar.setValue(85);
            // Business data at bar 85.
            myStatus.setText(status_searching_for_data + " (business)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_business")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_business"));
            adapter.executePreparedQuery("SELECT businesstext FROM business WHERE movieid=?", parameter_id, type_id);

            // Iterate through the results of query.
            try {
                // Only the first businesstext row is shown.
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("businesstext"));
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Trivia ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("trivia")) {

            // Update JProgressBar.
            myBar.setValue(88);
            // Trivia at bar 88.
            myStatus.setText(status_searching_for_data + " (trivia)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_trivia")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_trivia"));
            adapter.executePreparedQuery("SELECT triviatext FROM trivia WHERE movieid=?", parameter_id, type_id);

            // Iterate through the results of query.
            try {
                // Only the first triviatext row is written, as with quotes and business.
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("triviatext"));
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Taglines ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("taglines")) {

            // Update JProgressBar.
            myBar.setValue(90);
            // Taglines at bar 90. Every row is written, each on its own line.
            myStatus.setText(status_searching_for_data + " (taglines)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_taglines")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_taglines"));
            adapter.executePreparedQuery("SELECT taglinetext FROM taglines WHERE movieid=?", parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("taglinetext"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("taglinetext"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Crazy Credits ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("crazycredits")) {

            // Update JProgressBar.
            myBar.setValue(91);
            // Crazy credits at bar 91, all rows written. The status text uses a hyphenated label
            // rather than the table name.
            myStatus.setText(status_searching_for_data + " (crazy-credits)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_crazycredits")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_crazycredits"));
            adapter.executePreparedQuery("SELECT credittext FROM crazycredits WHERE movieid=?", parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("credittext"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("credittext"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Certificates ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("certificates")) {

            // Update JProgressBar.
            myBar.setValue(92);
            // Certificates at bar 92.
            myStatus.setText(status_searching_for_data + " (certificates)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_certification")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_certification"));

            // The same null-safe " - addition" expression as for release dates, built again
            // through the engine worker.
            String addition = getSQLWorker().getSQLMetaConcat("' - '", "addition");
            addition = getSQLWorker().getSQLMetaNotNullValue(addition, "''"); 

            // Rows are sorted by country, so each country's certificates come out grouped
            // together.
            adapter.executePreparedQuery("SELECT country, certification, " + addition + " FROM certificates "
         			+ "WHERE movieid=? order by country ASC", parameter_id, type_id);

            // Iterate through the results of query and display one line for every certificate.
            try {
                if (adapter.resultSet.next()) {
                    // Line layout is "country: certification - addition". Columns are read by
                    // position because the third one is a computed expression.
                    writeText("\n" + adapter.resultSet.getString(1) + ": " + adapter.resultSet.getString(2) + adapter.resultSet.getString(3));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString(1) + ": " + adapter.resultSet.getString(2) + adapter.resultSet.getString(3));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// MPAA Ratings Reasons ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("mpaaratings")) {
    	
            // Update JProgressBar.
            myBar.setValue(94);
            // MPAA rating reasons at bar 94. Every reasontext row is written.
            myStatus.setText(status_searching_for_data + " (mpaaratings)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_mpaa_ratings_reasons")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_mpaa_ratings_reasons"));
            adapter.executePreparedQuery("SELECT reasontext FROM mpaaratings WHERE movieid=?", parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("reasontext"));
                    while (adapter.resultSet.next()) {
                        writeText("\n" + adapter.resultSet.getString("reasontext"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Goofs ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("goofs")) {

            // Update JProgressBar.
            myBar.setValue(96);
            // Goofs at bar 96.
            myStatus.setText(status_searching_for_data + " (goofs)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_goofs")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_goofs"));
            adapter.executePreparedQuery("SELECT gooftext FROM goofs WHERE movieid=?", parameter_id, type_id);

            // Iterate through the results of query.
            try {
                // Only the first gooftext row is written.
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("gooftext"));
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Movie Links ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("movielinks")) {

            // Update JProgressBar.
            myBar.setValue(97);
            // Movie links at bar 97.
            myStatus.setText(status_searching_for_data + " (movielinks)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_movielinks")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_movielinks"));
            adapter.executePreparedQuery("SELECT movielinkstext FROM movielinks WHERE movieid=?", parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    // Read by index 1, the only selected column. Only the first row is shown.
                    writeText("\n" + adapter.resultSet.getString(1));
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Literature ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("literature")) {

            // Update JProgressBar.
            myBar.setValue(98);
            // Literature at bar 98.
            myStatus.setText(status_searching_for_data + " (literature)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_literature")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_literature"));
            adapter.executePreparedQuery("SELECT literaturetext FROM literature WHERE movieid=?", parameter_id, type_id);

            // Iterate through the results of query.
            try {
                // Only the first literaturetext row is written.
                if (adapter.resultSet.next()) {
                    writeText("\n" + adapter.resultSet.getString("literaturetext"));
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

// Filming locations ------------------------------------------------------------------------- 
    	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("locations")) {

            // Update JProgressBar.
            myBar.setValue(99);
            // Filming locations at bar 99, sorted alphabetically.
            myStatus.setText(status_searching_for_data + " (locations)...");
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_locations")+":");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_locations"));
            adapter.executePreparedQuery("SELECT location FROM locations WHERE movieid=? ORDER BY location ASC",
            							 parameter_id, type_id);

            // Iterate through the results of query.
            try {
                if (adapter.resultSet.next()) {
                    // Each location is written in the mapping-service hyperlink style rather than
                    // through writeText, so embedded link markers in it are not split out.
                    writeHyperlinkUrlForMappingService("\n" + adapter.resultSet.getString("location"));
                    while (adapter.resultSet.next()) {
                    	writeHyperlinkUrlForMappingService("\n" + adapter.resultSet.getString("location"));
                    }
                } else {
                    writeText("\n"+no_info_available);
                }
            } catch(SQLException sqle){System.out.println("SQLException in DetailWindow.showMovieDetails(): "+sqle);}
    	}

    } // end of section for advanced queries
    
    
/* IMDb Information Credit. ------------------------------------------------------------------------- */
    writeText("\n\nInformation courtesy of The Internet Movie Database. Used with permission.\n");
    // The credit text and the IMDb home link are written every time, even when no movie id was
    // found.
    writeHyperlinkUrl("http://www.IMDb.com/");

// Update JProgressBar.
    myBar.setValue(100);
    // The bar is hidden only after it reaches 100. The status then switches to the finished
    // message, and the adapter is closed after that.
    myBar.setVisible(false);
    myStatus.setText(myDetailWindow.getResMessagesBundle().getString("JMDB.label.status_finished"));

// Close the adapter connection.
    adapter.closedb();
} // public void dbQueryMovie()


/**
 * Query a database and fill the detail window with
 * information for persons (actor, director, producer).
 */
public void dbQueryPerson()
{
// Factory-make your own separate JDBCAdapter instance into which to get the results of this query.
	JDBCAdapter adapter = JMDBMain.myJMDBMain.getNewJDBCAdapter();

// This phrase occurs often, therefore is stored in a temporary String variable for easy reuse.
	String no_info_available = myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.no_info_available");
	// Localized phrases are read once and reused by every person section, as in the movie routine.
	String status_searching_for_data = myDetailWindow.getResMessagesBundle().getString("JMDB.label.status_searching_for_data");

// A few settings must be determined depending on category.
	boolean cfgActorDetailWindowAKANames;
	// These local flags keep actor-style names but hold whichever category's settings apply, so
	// the sections below can test one set of variables.
	boolean cfgActorDetailWindowMovies;
	boolean cfgActorDetailWindowBiography;
    // Matching ignores case. Any category other than actor or director falls through to the
    // producer settings.
    if (myCategory.equalsIgnoreCase("actor")) {
        // Actor category: the AKA, movie-list and biography switches come from the actor settings.
        cfgActorDetailWindowAKANames = DetailWindow2.cfgActorDetailWindowAKANames;
        cfgActorDetailWindowMovies = DetailWindow2.cfgActorDetailWindowMovies;
        cfgActorDetailWindowBiography = DetailWindow2.cfgActorDetailWindowBiography;
    } else if (myCategory.equalsIgnoreCase("director")) {
        // Director category: the same three switches are taken from the director settings.
        cfgActorDetailWindowAKANames = DetailWindow2.cfgDirectorDetailWindowAKANames;
        cfgActorDetailWindowMovies = DetailWindow2.cfgDirectorDetailWindowMovies;
        cfgActorDetailWindowBiography = DetailWindow2.cfgDirectorDetailWindowBiography;
    } else {
        // producer
        cfgActorDetailWindowAKANames = DetailWindow2.cfgProducerDetailWindowAKANames;
        // Producer settings also serve as the default for any unrecognized category.
        cfgActorDetailWindowMovies = DetailWindow2.cfgProducerDetailWindowMovies;
        cfgActorDetailWindowBiography = DetailWindow2.cfgProducerDetailWindowBiography;
    }
    
    // The lowercase singular category is spliced directly into table and column names below. For
    // example, "director" yields directorid, directors and movies2directors.
    String category = myCategory.toLowerCase();
    // 0 means no person was found. Every id-gated section tests against this value.
    int id = 0;
    
// Initialization of important query data.
    myBar.setValue(0);
    // The bar is reset to 0 and the status set to a fixed English string rather than a bundle
    // entry. The heading key that follows is built from the category, for example
    // JMDBDetail.label.details_to_actor.
    myStatus.setText("Searching ID");

// Build table heading
    writeHeading(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.details_to_"+category)
    			 +" "+myItem);

/**
 * 1. Get $category id as used within JMDB database (needed for queries).
 * Database query and evaluate the results.
 */
    String[] parameter_name = new String[1];
    // Name-lookup pair: the name is the bound String and the int slot stays 0. The AKA-name and
    // biography queries reuse this pair, so they match by name rather than by id.
    int[] type_name = new int[1];
    parameter_name[0] = myItem;
    try {
        // For "actor" this runs SELECT actorid FROM actors WHERE name=?. Only the first matching
        // row is used.
        adapter.executePreparedQuery("SELECT "+category+"id FROM "+category+"s WHERE name=?", parameter_name, type_name);
        if (adapter.resultSet.next()) {
            // The column name is the category plus "id". The parsed value replaces the 0 sentinel.
            id = Integer.parseInt(adapter.resultSet.getString(category+"id"));
        }
    } catch(SQLException sqle) {
        // A failure is printed and leaves id at 0, which then behaves like an unknown name.
        System.out.println("SQLException in DetailWindow2Thread.dbQueryPerson(): "+sqle);
        }

    // Unknown person: the error line is written, and every id-gated section is skipped, leaving
    // only the credit and the finish steps.
    if (id == 0) {
        writeText("\n\n"+myDetailWindow.getResMessagesBundle().getString(
        		"JMDBDetail.label.error_cannot_get_personid") );
    }
    // Id pair for the movie-list queries. The id sits in the int slot and the String slot stays
    // null, as in dbQueryMovie.
    String[] parameter_id = new String[1];
    int[] type_id = new int[1];
    type_id[0] = id;

// If a id was found, generate a IMDb URL which links to the actor.
    if (id != 0) {
        // The person URL always uses the encoded name, never a stored IMDb id. If encoding throws,
        // the heading, quick-nav entry and link are all skipped, because they follow the encode
        // call inside the same try.
        try {
            String url = new String(
            		"http://www.IMDb.com/Name?"+EncodeURL.encode(myItem, "UTF-8"));
            // Unlike the movie routine, this heading and its quick-nav label both come from the
            // bundle.
            writeCategory("\n\n"
            		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_imdb_url")+":\n");
            myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_imdb_url"));
            writeHyperlinkUrl(url);
        }
        catch(UnsupportedEncodingException e) {
            // UTF-8 should always be supported :)
        }
    }

/* 1. Display AKA names ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("akanames")) &&
    	  (cfgActorDetailWindowAKANames) &&
    	  (id != 0) ) {

        // Update JProgressBar.
        myBar.setValue(10);
        // AKA names at bar 10.
        myStatus.setText(status_searching_for_data + " (akanames)...");
        writeCategory("\n\n"
				+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_aka_names")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_aka_names"));

        // Matched by name, not id. DISTINCT and ORDER BY give unique, alphabetically sorted
        // akaname/addition pairs.
        try {
	        // Build the database query and get result.
            adapter.executePreparedQuery("SELECT DISTINCT akaname, addition FROM akanames " +
            							 "WHERE name=? ORDER BY AKANAME ASC", parameter_name, type_name);
	
	        // Evaluate and write query result.
	        if ( adapter.resultSet.next() ) {
	             // Each alias is written as "akaname - addition". A null addition appears as the
	             // word null.
	             writeText("\n" + adapter.resultSet.getString("akaname") + " - " +
	                     adapter.resultSet.getString("addition"));
	             while ( adapter.resultSet.next() ) {
	                    writeText("\n" + adapter.resultSet.getString("akaname") + " - " +
	                             adapter.resultSet.getString("addition"));
	            }
	       } else {
	             writeText("\n" + no_info_available);
	        }
        } catch(SQLException sqle) {
        	System.out.println("SQLException in DetailWindow2Thread.dbQueryPerson(): "+sqle);
        }
    }

/* 2. Movies: actor ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("movies2actors")) &&
       	  (category.equals("actor")) &&
       	  (cfgActorDetailWindowMovies) &&
    	  (id != 0) ) {

        // Update JProgressBar.
        myBar.setValue(40);
        // Actor filmography at bar 40. It runs only for the actor category and needs the
        // movies2actors table.
        myStatus.setText(status_searching_for_data + " (movies)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_movies")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_movies"));

        // Build the database query and get result.
        adapter.executePreparedQuery("SELECT movies.title, movies2actors.as_character FROM movies " +
        							 "INNER JOIN movies2actors ON movies.movieid=movies2actors.movieid " +
        							 "WHERE movies2actors.actorid=?", parameter_id, type_id);

        // Movies are buffered for sorting. The array is created before the try, so it exists even
        // when no rows come back.
        ActorDetailWindowMovieArray movieArray = new ActorDetailWindowMovieArray(1000);
        // Evaluate query result and add every result to a MovieArray.
        try {
            // Each row adds a title and the character played. In the non-empty branch the array is
            // sorted, written and counted.
            if (adapter.resultSet.next()) {
                movieArray.add(adapter.resultSet.getString("title"), adapter.resultSet.getString("as_character"));
                while (adapter.resultSet.next()) {
                    movieArray.add(adapter.resultSet.getString("title"), adapter.resultSet.getString("as_character"));
                }
                // Sorting and writing happen only inside the non-empty branch, unlike the cast
                // list in dbQueryMovie, which sorts even when the result is empty.
                new SortableArrayHeapSorter().sort(movieArray, movieArray.getCount()-1);
                int z = 0;
                
                // Write the MovieArray content in form of hyperlink.
                while (z < movieArray.getCount()) {
                	// Entries are written in the hyperlinkMovie style using the array's display
                	// text, in sorted order.
                	writeHyperlinkMovie("\n" + movieArray.getText(z));
                    z++;
                }
                // A count line follows after a blank line. For example, 12 entries give "12 "
                // followed by the localized movies-found text.
                writeText("\n\n"+movieArray.getCount() + " " +myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.x_movies_found"));
                // help Garbage Collection
                movieArray = null;
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle) {
        	System.out.println("SQLException in DetailWindow2Thread.dbQueryPerson(): "+sqle);
        }
    }

/* 3. Movies: non-actor (producer, director) ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("producers") ||
    	   JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("directors") )  &&
   	  	  (!category.equals("actor")) &&
   	  	  (cfgActorDetailWindowMovies) &&
       	  (id != 0) ) {

        // Update JProgressBar.
        myBar.setValue(40);
        // Director and producer filmography at bar 40. It runs when either the producers or the
        // directors table exists. The query itself uses the link table named after the category.
        myStatus.setText(status_searching_for_data + " (movies)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_movies")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_movies"));

        // Build the database query and get result.
        adapter.executePreparedQuery("SELECT movies.title,movies2"+category+"s.addition " +
        			  				 "FROM movies " +
        			  				 "INNER JOIN movies2"+category+"s ON movies.movieid=movies2"+category+"s.movieid " +
        			  				 "WHERE movies2"+category+"s."+category+"id=?", parameter_id, type_id);

        // A fresh buffer for this category's titles, created before the result is read so an empty
        // result still has a valid array.
        ActorDetailWindowMovieArray movieArray = new ActorDetailWindowMovieArray(1000);
        // Evaluate query result and add this result to a MovieArray.
        try {
            // Here each entry pairs a title with the link table's addition column instead of a
            // character.
            if ( adapter.resultSet.next() ) {
            	movieArray.add(adapter.resultSet.getString("title"), adapter.resultSet.getString("addition"));
                while ( adapter.resultSet.next() ) {
                	movieArray.add(adapter.resultSet.getString("title"), adapter.resultSet.getString("addition"));
                }
                // Same sorting call as the actor branch, passing the last index.
                new SortableArrayHeapSorter().sort(movieArray, movieArray.getCount()-1);
                int z = 0;
             
                // Write the MovieArray content in form of hyperlink.
                while (z < movieArray.getCount()) {
                	// Each sorted entry becomes a movie hyperlink, so the person's titles lead
                	// back to movie details.
                	writeHyperlinkMovie("\n" + movieArray.getText(z) );
                    z++;
                }
                // The count line after a blank line, as in the actor branch.
                writeText("\n\n" + movieArray.getCount() + " " + myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.x_movies_found"));
                // help Garbage Collection
                movieArray = null;
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle) {
        	System.out.println("SQLException in DetailWindow2Thread.dbQueryPerson(): "+sqle);
        }
    }

/* 4. Biography ------------------------------------------------------------------------- */
    if (  (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("biographies")) &&
       	  (cfgActorDetailWindowBiography) &&
    	  (id != 0) ) {

        // Update JProgressBar.
        myBar.setValue(70);
        // Biography at bar 70, gated by the category's biography setting.
        myStatus.setText(status_searching_for_data + " (biographies)...");
        writeCategory("\n\n"
        		+myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_biography")+":");
        myDetailWindow.quickNavAdd(myDetailWindow.getResMessagesBundle().getString("JMDBDetail.label.heading_biography"));
        
        // Build the database query and get result.
        try {
            // Looked up by name. Only the first biography row is written.
            adapter.executePreparedQuery("SELECT biotext FROM biographies WHERE name=?", parameter_name, type_name);
            // Evaluate query result and display entry.
            if ( adapter.resultSet.next()) {
                writeText("\n"+adapter.resultSet.getString("biotext"));
            } else {
                writeText("\n"+no_info_available);
            }
        } catch(SQLException sqle) {
        	System.out.println("SQLException in DetailWindow2Thread.dbQueryPerson(): "+sqle);
        }
    }

/* IMDb Information Credit. ------------------------------------------------------------------------- */
    writeText("\n\nInformation courtesy of The Internet Movie Database. Used with permission.\n");
    // The IMDb credit and home link are written whether or not the person was found.
    writeHyperlinkUrl("http://www.IMDb.com/");

// Update JProgressBar.
    myBar.setValue(100);
    // The bar is hidden after reaching 100, the status shows the finished message, and the adapter
    // is closed next.
    myBar.setVisible(false);
    myStatus.setText(myDetailWindow.getResMessagesBundle().getString("JMDB.label.status_finished"));

// Close the adapter connection.
    adapter.closedb();
} // public void dbQueryPerson()


/* Database engine specific SQL syntax elements. */
private SQLWorkerAbstract getSQLWorker() {
  // Returns the worker obtained in the constructor. The release-date and certificate queries call
  // it to build their null-safe concatenation.
  return sqlWorker;
}


/**
 * Let's roll! ;-)
 */
 public void run() {
 	// Sizes the window from DetailWindow2's static size settings and shows it before querying, so
 	// content is appended to a window that is already visible.
 	myDetailWindow.setSize(DetailWindow2.cfgWindowSizeH,DetailWindow2.cfgWindowSizeV);

 	myDetailWindow.setVisible(true);

  // Dispatches on the singular category: "Movie" in any letter case runs the movie routine, and
  // every other category goes to the person routine.
  if (myCategory.equalsIgnoreCase("Movie")) dbQueryMovie();
     else dbQueryPerson();

   // Update the quick nav menu after query has finished, though only if we haven't been wiped clean
   if (myDetailWindow.threadRunAllowed())
   {
	   // The quick-nav menu collects entries one by one during the query. It is sorted and
	   // installed only while the window still allows this thread to run.
	   myDetailWindow.quickNavSortAndSetMenu();
   }

   // The sound plays after every query, whether or not the menu was installed.
   JMDBMain.myJMDBMain.playSound();
} // public void run()


/* Write category to TextPane. */
private void writeCategory(String pass_text) {
    try {
      // Appends at the end of doc in the pane's "category" style. A BadLocationException is only
      // reported on stderr, and the text is left unwritten.
      doc.insertString(doc.getLength(), pass_text, myTextPane.getStyle("category"));
  } catch(BadLocationException ble) {System.err.println("BadLocationException in DetailWindow2Thread.writeCategory(String)");}
} // private void writeCategory(String)

/* Write heading to TextPane. */
private void writeHeading(String pass_text) {
    try {
      // Same append pattern as the other helpers, using the "heading" style. It is used once per
      // routine, for the title line.
      doc.insertString(doc.getLength(), pass_text, myTextPane.getStyle("heading"));
  } catch(BadLocationException ble) {System.err.println("BadLocationException in DetailWindow2Thread.writeHeading(String)");}
}

/* Write hyperlink to actor to TextPane. */
private void writeHyperlinkActor(String pass_text) {
    try {
      // Appends one cast entry in the "hyperlinkActor" style. The text passed in already carries
      // its leading newline.
      doc.insertString(doc.getLength(), pass_text, myTextPane.getStyle("hyperlinkActor"));
  } catch(BadLocationException ble) {System.err.println("BadLocationException in DetailWindow2Thread.writeHyperlinkActor(String)");}
} // private void writeHyperlinkActor(String)

/* Write hyperlink to director to TextPane. */
private void writeHyperlinkDirector(String pass_text) {
    try {
      // Appends a director line in the "hyperlinkDirector" style, including the " - addition"
      // part.
      doc.insertString(doc.getLength(), pass_text, myTextPane.getStyle("hyperlinkDirector"));
  } catch(BadLocationException ble) {System.err.println("BadLocationException in DetailWindow2Thread.writeHyperlinkDirector(String)");}
} // private void writeHyperlinkDirector(String)

/* Write hyperlink to movie to TextPane. */
private void writeHyperlinkMovie(String pass_text) {
    try {
      // Appends a title in the "hyperlinkMovie" style. It is used for filmography entries in the
      // person routine.
      doc.insertString(doc.getLength(), pass_text, myTextPane.getStyle("hyperlinkMovie"));
  } catch(BadLocationException ble) {System.err.println("BadLocationException in DetailWindow2Thread.writeHyperlinkMovie(String)");}
} // private void writeHyperlinkMovie(String)

/* Write hyperlink to producer to TextPane. */
private void writeHyperlinkProducer(String pass_text) {
    try {
      // Appends a producer line in the "hyperlinkProducer" style.
      doc.insertString(doc.getLength(), pass_text, myTextPane.getStyle("hyperlinkProducer"));
  } catch(BadLocationException ble) {System.err.println("BadLocationException in DetailWindow2Thread.writeHyperlinkProducer(String)");}
} // private void writeHyperlinkProducer(String)

/* Write hyperlink to URL to TextPane. */
private void writeHyperlinkUrl(String pass_text) {
    try {
      // Used for the IMDb links and for the URL segments that writeText cuts out of ordinary text.
      doc.insertString(doc.getLength(), pass_text, myTextPane.getStyle("hyperlinkUrl"));
  } catch(BadLocationException ble) {System.err.println("BadLocationException in DetailWindow2Thread.writeHyperlinkUrl(String)");}
} // private void writeHyperlinkUrl(String)

/* Write special hyperlink to URL to TextPane. */
private void writeHyperlinkUrlForMappingService(String pass_text) {
    try {
      // The "hyperlinkUrlForMappingService" style is used only for filming locations.
      doc.insertString(doc.getLength(), pass_text, myTextPane.getStyle("hyperlinkUrlForMappingService"));
  } catch(BadLocationException ble) {System.err.println("BadLocationException in DetailWindow2Thread.writeHyperlinkUrlForMappingService(String)");}
} // private void writeHyperlinkUrlForMappingService(String)

/* Write regular text to TextPane. This method is not trivial since it needs to detect and
 * mark-up hyperlinks embedded in the regular text. */
private void writeText(String pass_text) {
  try {
    // We have got to detect hyperlinks in this section. Therefore...
    if (pass_text.indexOf("#http://") != -1) {
      // Settings
      String mySplitterStart = "#http://";
      String mySplitterEnd = "/#";
      int counter = 0;
      int[] myTextPos = new int[0];
      int[] myHyperlinkPos = new int[0];
      // Cleared when any marker lacks a closing "/#", or when its close reaches past the next
      // marker. The whole string is then inserted unchanged as plain text.
      boolean splittingAllowed = true;
      // The scan starts at the first marker, whose existence was just checked.
      int tempPos = pass_text.indexOf(mySplitterStart);
      // Count occurrences of splitter strings.
      while (tempPos < pass_text.length() && pass_text.indexOf(mySplitterStart, tempPos) != -1) {
	        // Restarting one character past each match counts every occurrence. Two markers give
	        // counter 2.
	        tempPos = pass_text.indexOf(mySplitterStart, tempPos) + 1;
	        counter = counter + 1;
      }
      // Memorize all positions where occurrences of splitter strings are found.
     myTextPos = new int[counter];
     // Both arrays get one slot per marker, so index z always refers to the same link in each
     // array.
     myHyperlinkPos = new int[counter];
      // The second pass repeats the same scan, this time recording each marker's index.
      counter = 0;
      tempPos = pass_text.indexOf(mySplitterStart);
      while (tempPos < pass_text.length() && pass_text.indexOf(mySplitterStart, tempPos) != -1) {
            // The loop condition guarantees a match here, so the stored index is never -1.
            myTextPos[counter] = pass_text.indexOf(mySplitterStart, tempPos);
	        tempPos = pass_text.indexOf(mySplitterStart, tempPos) + 1;
	        counter = counter + 1;
      }
      // Search end positions of hyperlinks.
      for (int z = 0; z < myTextPos.length; z++) {
        // Stores the index of the '#' in the first "/#" after the marker. The entry stays 0 when
        // there is none, and the check below rejects that because a start index is never below 0.
        if (pass_text.indexOf(mySplitterEnd, myTextPos[z]) != -1) myHyperlinkPos[z] = pass_text.indexOf(mySplitterEnd, myTextPos[z]) + 1;
      }
      // Check that every hyperlink has an end and does not overlap the next one.
      for (int z = 0; z < myTextPos.length; z++) {
        // The last marker only needs its end to come after its start. Earlier markers also need
        // the next marker to begin after their end.
        if (z == myTextPos.length - 1) {
          if (myTextPos[z] >= myHyperlinkPos[z]) {
            splittingAllowed = false;
            break;
          }
        } else {
            // Fails when the end lies before the start, or when the close reaches into or past the
            // next marker. Two markers sharing one "/#" are caught here.
            if (myTextPos[z] >= myHyperlinkPos[z] || myTextPos[z+1] <= myHyperlinkPos[z]) {
              splittingAllowed = false;
              break;
            }
        }
      }
      // Write regular text and hyperlinks to the TextPane.
      if (splittingAllowed) {
        // Worked example: a marker at index 4 whose "/#" starts at 13 has its end at 14. Indexes 0
        // to 3 go out as plain text, 5 to 13 become the link, and everything from 15 onward is the
        // plain tail.
        for (int z = 0; z < myTextPos.length; z++) {
          if (z == 0) {
            // Plain text before the first marker. This is empty when the string starts with the
            // marker.
            doc.insertString(doc.getLength(), pass_text.substring(0, myTextPos[z]), myTextPane.getStyle("text"));
            // The link runs from just after the opening '#' up to, but not including, the closing
            // '#', so it keeps the trailing slash.
            writeHyperlinkUrl(pass_text.substring(myTextPos[z] + 1, myHyperlinkPos[z]));
            // A single hyperlink also needs the text following it.
            if (z == myTextPos.length - 1) {
              // With exactly one link, the tail after the closing '#' is written here. With more
              // links, later iterations write the tail.
              doc.insertString(doc.getLength(), pass_text.substring(myHyperlinkPos[z] + 1), myTextPane.getStyle("text"));
            }
          } else {
              if (z == myTextPos.length - 1) {
              // Last of several links: writes the plain text since the previous closing '#', then
              // this link, then the tail after its own closing '#'.
              doc.insertString(doc.getLength(), pass_text.substring(myHyperlinkPos[z - 1] + 1, myTextPos[z]), myTextPane.getStyle("text"));
              writeHyperlinkUrl(pass_text.substring(myTextPos[z] + 1, myHyperlinkPos[z]));
              doc.insertString(doc.getLength(), pass_text.substring(myHyperlinkPos[z] + 1), myTextPane.getStyle("text"));
              } else {
                  // Middle links write only the gap before them and the link itself. The next
                  // iteration continues from this link's closing '#'.
                  doc.insertString(doc.getLength(), pass_text.substring(myHyperlinkPos[z - 1] + 1, myTextPos[z]), myTextPane.getStyle("text"));
                  writeHyperlinkUrl(pass_text.substring(myTextPos[z] + 1, myHyperlinkPos[z]));
                }
          }
        }
      } else doc.insertString(doc.getLength(), pass_text, myTextPane.getStyle("text"));
    } else doc.insertString(doc.getLength(), pass_text, myTextPane.getStyle("text"));
  } catch(BadLocationException ble) {System.err.println("BadLocationException in DetailWindow2Thread.writeHeading");}
} // private void writeText(String)


} // public class DetailWindow2Thread extends Thread
