package jmdb.base;

import javax.swing.JInternalFrame;

import jmdb.database.DataBaseConverter2;

/**
 * Base window for search results. It holds the search settings: either an expression search or a
 * date range search, depending on which constructor was used.
 */
abstract class ResultWindow extends JInternalFrame {

    public boolean mouseClicked = false;

    public String expression;
    public String category;
    public int searchType;
    public boolean quickSearch;
    public boolean expBeginWith;
    public boolean expEndWith;
    public boolean AKASearch;
    public boolean showSeriesEpisodes;

    /**
     * These values are compared directly by sqlEqualString and sqlParamStringArray. Any other
     * value gives an empty condition, or a one-element array holding null.
     */
    public static final int WORDSEARCH = 0;
    public static final int REGEXPSEARCH = 2;
    public static final int WHOLESTRINGSEARCH = 1;

    // Date range and country of a date based search:
    private String toDate;
    private String fromDate;
    private String country;

    public ResultWindow() {
    }

    public ResultWindow(String expression, String category, int searchType, 
            boolean quickSearch, boolean expBeginWith, boolean expEndWith, boolean AKASearch, boolean showSeriesEpisodes) {
       this.expression      = expression;
       this.category        = category;
       this.searchType      = searchType;
       this.quickSearch     = quickSearch;
       this.expBeginWith    = expBeginWith;
       this.expEndWith      = expEndWith;
       this.AKASearch       = AKASearch;
       this.showSeriesEpisodes = showSeriesEpisodes;
    }

    // Constructor for a search by date range and country:
    public ResultWindow(String fromDate, String toDate, String country, String category, boolean quickSearch, boolean showSeriesEpisodes) {
       this.setFromDate(fromDate);
       this.setToDate(toDate);
       this.setCountry(country);
       this.category        = category;
       this.quickSearch     = quickSearch;
       this.showSeriesEpisodes = showSeriesEpisodes;
    }

    public void closeWindow() {
        JMDBMain.myJMDBMain.removeFrame(this);
    }


    public String getCountry() {
        return country;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    /**
     * Collapses runs of spaces to one and trims the ends, so the number of spaces is always one
     * less than the number of words. Example: "  The   Skulls 2 " becomes "The Skulls 2". The
     * placeholder count and the parameter count both rely on this. A null exp throws.
     */
    private String killDoubleSpaces(String exp) {

        String test;

        // Kill the leading and trailing spaces:
        exp = exp.trim();

        // The last pair is never tested. That is fine because, after trim, the last char is never
        // a space.
        for (int i = 0; i<(exp.length() - 2); ) {
            test = exp.substring(i, i + 2);

            // Check for double spaces:
            if (test.equals("  ")) {
                // Keep the first space and drop the second. The index stays put, so a run of three
                // spaces also ends up as one.
                exp = exp.substring(0, i + 1) + exp.substring(i + 2);

                // Do not increment the index:
                continue;
            }
            i++;

        } // EOF for loop

        return exp;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Generates a SQL comparison substring and returns it as a string. For the searchType WORDSEARCH
     * without text search support, one ? character is generated for each word (This is for a PreparedStatement ...)
     * 
     * Explanation for the params:
     * <li>field -> the name of the DB field
     * <li>str -> the search expression
     * <li>searchtype -> one of WORDSEARCH, WHOLESTRINGSEARCH or REGEXPSEARCH, an empty string is generated otherwise
     * 
     * @return the expression which goes after the SQL-WHERE clause
     **/
    protected String sqlEqualString(String field, String str, int searchType, boolean expBeginWith, boolean expEndWith) {
        String finalstring = "";
        String s = DataBaseConverter2.getSQLWorker().getSQLMetaLikeCaseInsensitive();
        String sqlMetaRegExp = DataBaseConverter2.getSQLWorker().getSQLMetaRegExp();
        boolean sqlMetaTextSearchSupported = DataBaseConverter2.getSQLWorker().isSQLMetaTextSearchSupported();
        
        // Both sides count spaces in the same cleaned string. So there is one "?" here for each
        // parameter from sqlParamStringArray. Example: "The Skulls 2" gives "field s ? AND field s
        // ? AND field s ?".
        if (searchType == WORDSEARCH) {
            str = killDoubleSpaces(str);
            if ( (! sqlMetaTextSearchSupported) || (SearchWindow.cfgDisableTextSearch == true) ) {
                finalstring = finalstring + field + " " + s + " ?";
                for (int i = 0; i < str.length(); i++) {
                    if (str.charAt(i) == ' ') {
                        finalstring = finalstring + " AND " + field + " " + s + " ?";
                    }
                }
            } else  { // sqlmetatext is supported
                finalstring = DataBaseConverter2.getSQLWorker().getSQLMetaTextSearch(field);
            }
        } else if (searchType == WHOLESTRINGSEARCH) {
            finalstring = finalstring + field + " " + s + " ?";
        } else if (searchType == REGEXPSEARCH) {
            finalstring = field + " " + ((sqlMetaRegExp == null) ? s : sqlMetaRegExp) + " ?";
        }
        
        System.out.println("sqlEqualString() - generated substring: " + finalstring);
        return finalstring;
    }

    protected String sqlExcludeEpisodesString(String field, boolean moreclauses) {
        String finalstring = "";

        // A leading " AND " lets the result be appended to a condition that already exists.
        // Otherwise only a space is added.
        if (moreclauses) {
            finalstring += " AND ";
        } else {
            finalstring += " ";
        }

        finalstring += DataBaseConverter2.getSQLWorker().getSQLExcludeEpisodes(field);

        return finalstring;
    }

    /**
     * 
     * Returns the PreparedStatement parameters for the specified expression, ie for WORDSEARCH
     * without text search on the title: "The Skulls 2" => String[] {"%The%", "%Skulls%", "%2%"}
     */
    private String[] sqlParamStringArray(String field, String str, int searchType, boolean expBeginWith, boolean expEndWith) {
        String finalstring[] = new String[1];
        int i = 0;
        int t = 0;
        int spaceidx = 0;
        int spaceidx2 = 0;
        String s;
        boolean test = false;
        boolean sqlMetaTextSearchSupported = DataBaseConverter2.getSQLWorker().isSQLMetaTextSearchSupported();;
        char[] sqlMetaTextSearchOperationChars = DataBaseConverter2.getSQLWorker().getSQLMetaTextSearchOperationChars(); 
        char sqlMetaTextSearchDefaultOperationChar = DataBaseConverter2.getSQLWorker().getSQLMetaTextSearchDefaultOperationChar();; 
        
        if (searchType == WORDSEARCH) {
            str = killDoubleSpaces(str);
            
            if ( (! sqlMetaTextSearchSupported) || (SearchWindow.cfgDisableTextSearch == true) || (! field.equalsIgnoreCase("title"))) {
                for (i = 0; i < str.length(); i++) {
                    if (str.charAt(i) == ' ') {
                        t++;
                    }
                }

                finalstring = new String[t + 1];

                // Split on single spaces. After the loop, t equals the space count, so the last
                // word fills the final slot. Example: "The Skulls 2" fills 3 slots.
                for (t = 0; (spaceidx = str.indexOf(" ")) >= 0; t++) {
                    finalstring[t] = "%"+str.substring(0, spaceidx)+"%";
                    str = str.substring(spaceidx+1);
                }
                finalstring[t] = "%"+str+"%";
            } else {  // sqlmeta is supported
                i = -1;
                t = 0;
                spaceidx = 0;
                
                // Each space between words becomes the default operation char, unless an operation
                // char already follows it. In that case the space stays and any space right after
                // the operator is removed. So "a - b" becomes "a -b". If the default char were
                // '+', "a b" would become "a+b".
                while ((spaceidx2 = str.indexOf(" ", spaceidx)) != -1) {
                    test = false;
                    
                    if (spaceidx2 >= (str.length()-1)) { continue; } // expression end already reached, skip.
                    
                    // search for sqlmetasearch-opcodes (like +,- etc)
                    for (t=0; t<sqlMetaTextSearchOperationChars.length; t++) {
                        if (str.charAt(spaceidx2+1) == sqlMetaTextSearchOperationChars[t]) {
                            test = true; break;
                        }
                    }
                    
                    // if no opcodes found, add one:
                    if (! test) {
                        str = str.substring(0,spaceidx2)+sqlMetaTextSearchDefaultOperationChar+str.substring(spaceidx2+1);
                        System.out.println("Expression - if special-not-found: "+str);
                        // The space was replaced in place, so the length is unchanged. Searching
                        // resumes right after it.
                        spaceidx = spaceidx2+1;
                    } else {
                        // opcodes found, do we have e.g.: '-Wally '? remove ' (space end) then.
                        if (spaceidx2+2 < str.length()) {
                            if (str.charAt(spaceidx2+2) == ' ') {
                                str = str.substring(0,spaceidx2+2)+str.substring(spaceidx2+3);
                            }
                        } // bounds check
                        System.out.println("Expression - if special-found....: "+str);
                        // continue behind the opcode, indexOf() returns -1 beyond the end
                        spaceidx = spaceidx2+2;
                    } // end if no opcodes found
                } // end while - find every space
                // For the title field, the same prepared expression is returned twice.
                if (field.equalsIgnoreCase("title")) {
                    finalstring = new String[2];
                    finalstring[0] = str;
                    finalstring[1] = str;
                } else {
                    finalstring[0] = str;
                }
            } // end else - if sqlmetasearch supported
        } else if (searchType == WHOLESTRINGSEARCH) {
            finalstring = new String[1];

            s = str;
            // A '%' is added on each side that is not anchored. Example: "Alien" with expBeginWith
            // true and expEndWith false gives "Alien%".
            if (expBeginWith == false) {
                s = "%" + s;
            }
            if (expEndWith == false) {
                s += "%";
            }

            finalstring[0] = s;
        } else if (searchType == REGEXPSEARCH) {
            // A regular expression is passed through unchanged, with no wildcards and no space
            // cleanup.
            finalstring = new String[1];
            finalstring[0] = str;
        }

        return (finalstring);
    }

    /**
     * Returns the PreparedStatement parameters for the specified expression, ie for WORDSEARCH
     * without text search: "The Skulls 2" => String[] {"%The%", "%Skulls%", "%2%"}
     * With text search the prepared expression is repeated quickSearchLimiter times (once if not positive).
     **/
    protected String[] sqlParamStringArray(String field, String str, int searchType, boolean expBeginWith, boolean expEndWith, int quickSearchLimiter) {
        String finalstring[] = new String[1];
        int i = 0;
        int spaceidx = 0;
        int spaceidx2 = 0;
        String s;
        int t = 0;
        boolean test = false;
        boolean sqlMetaTextSearchSupported = DataBaseConverter2.getSQLWorker().isSQLMetaTextSearchSupported();;
        char[] sqlMetaTextSearchOperationChars = DataBaseConverter2.getSQLWorker().getSQLMetaTextSearchOperationChars(); 
        char sqlMetaTextSearchDefaultOperationChar = DataBaseConverter2.getSQLWorker().getSQLMetaTextSearchDefaultOperationChar(); 
        
        if (searchType == WORDSEARCH) {
            str = killDoubleSpaces(str);

            if ( (! sqlMetaTextSearchSupported) || (SearchWindow.cfgDisableTextSearch == true) ) {
                // Use '%' wildcards around each word
                for (i = 0; i < str.length(); i++) {
                    if (str.charAt(i) == ' ') {
                        t++;
                    }
                }

                finalstring = new String[t + 1];

                for (t = 0; (spaceidx = str.indexOf(" ")) >= 0; t++) {
                    finalstring[t] = "%"+str.substring(0, spaceidx)+"%";
                    str = str.substring(spaceidx+1);
                }
                finalstring[t] = "%"+str+"%";
            } else {  // sqlmeta is supported
                i = -1;
                t = 0;
                spaceidx = 0;
                
                while ((spaceidx2 = str.indexOf(" ", spaceidx)) != -1) {
                    test = false;
                    
                    if (spaceidx2 >= (str.length()-1)) { continue; } // expression end already reached, skip.
                    
                    // search for sqlmetasearch-opcodes (like +,- etc)
                    for (t=0; t<sqlMetaTextSearchOperationChars.length; t++) {
                        if (str.charAt(spaceidx2+1) == sqlMetaTextSearchOperationChars[t]) {
                            test = true; break;
                        }
                    }
                    
                    // if no opcodes found, add one:
                    if (! test) {
                        str = str.substring(0,spaceidx2)+sqlMetaTextSearchDefaultOperationChar+str.substring(spaceidx2+1);
                        System.out.println("Expression - if special-not-found: "+str);
                        spaceidx = spaceidx2+1;
                    } else {
                        // opcodes found, do we have e.g.: '-Wally '? remove ' (space end) then.
                        if (spaceidx2+2 < str.length()) {
                            if (str.charAt(spaceidx2+2) == ' ') {
                                str = str.substring(0,spaceidx2+2)+str.substring(spaceidx2+3);
                            }
                        } // bounds check
                        System.out.println("Expression - if special-found....: "+str);
                        // continue behind the opcode, indexOf() returns -1 beyond the end
                        spaceidx = spaceidx2+2;
                    } // end if no opcodes found
                } // end while - find every space
                // The same prepared expression is repeated quickSearchLimiter times. If the value
                // is zero or negative, only the single slot allocated at the start is filled.
                if (quickSearchLimiter>0) {
                    finalstring = new String[quickSearchLimiter];
                    for (int tt=0; tt<quickSearchLimiter; tt++) {
                        finalstring[tt] = str;
                    }
                } else {
                    finalstring[0] = str;
                }
            } // end else - if sqlmetasearch supported
        } else if (searchType == WHOLESTRINGSEARCH) {
            // Whole string searches skip killDoubleSpaces, so inner spaces are kept as typed.
            finalstring = new String[1];

            s = str;
            if (expBeginWith == false) {
                s = "%" + s;
            }
            if (expEndWith == false) {
                s += "%";
            }

            finalstring[0] = s;
        } else if (searchType == REGEXPSEARCH) {
            finalstring = new String[1];
            finalstring[0] = str;
        }

        return (finalstring);
    }

}
