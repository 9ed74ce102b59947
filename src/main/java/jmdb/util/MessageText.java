package jmdb.util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/** A helper class to allow multi-language support throughout JMDB.
 */
public class MessageText {

    private static final String BUNDLE_NAME = "languages/MessagesBundle"; //$NON-NLS-1$

    /* Beware of false assumption regarding locale handling and 
     *   the types  <i>de</i> <i>DE</i> <i>de ,DE</i>
     *   
     * From Java documentation (java.lang.Locale)
  	 *  <li><p><i>getDefault()</i>
     *   <br> Gets the current value of the default locale for this instance of the Java Virtual Machine. 
     *   
     *   <li><p><i>setDefault(java.util.Locale newLocale)</i>
     *   <br>Sets the default locale for this instance of the Java Virtual Machine. 
     *   This does not affect the host locale.
     *   If there is a security manager, its checkPermission method is called with a PropertyPermission("user.language", "write") 
     *   permission before the default locale is changed.</p>
     *   <p>The Java Virtual Machine sets the default locale during startup based on the host environment. 
     *   It is used by many locale-sensitive methods if no locale is explicitly specified. It can be changed 
     *   using the setDefault method.</p>
     *   </li>
     */
    
    private static ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    
    
    // JMDB assumes for ENGLISH the filename MessagesBundle.properties
    // Java System default use  MessageBundle_xx-YY ... therefore a set program specific LOCALE ON EN



	/** Defines LOCALE enum for everything except identifying en  by messagesBundle.properties
    * see detailled description above 
    * ENGLISH is a constant to force having messagesBundle.properties
    * as default rather than messagesBundle_en.properties which would
    * be the literal interpretation of "en"
    * */
    public static Locale LOCALE_ENGLISH = new Locale("en", "EN");  //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Equal to Locale.ROOT, the locale ResourceBundle reports for the base
     * MessagesBundle.properties. English is mapped to it everywhere so that this file is used.
     */
    public static Locale LOCALE_DEFAULT = new Locale("" , ""  );    //$NON-NLS-1$ //$NON-NLS-2$
    
    /**
     * Selects a new desired Locale.
     * <p>will attempt to get a ResourceBundle for the Locale parameter.
     * <p>as a safety/sanity check,
     * <p>creates a ResourceBundle from the new Locale, 
     * then ensures that the actual ResourceBundle Locale settings
     * match it.
     * @param theDesired the desired Locale
     * @return true if the desired Locale has been obtained,
     * otherwise false i.e. Locale miss-match or Locale already in use
     */
	public static boolean changeLocale(Locale theDesired) {
		// Map English to the root locale so the base file, not a MessagesBundle_en file, is
		// requested.
		if (LOCALE_ENGLISH.equals(theDesired)) 
			theDesired = LOCALE_DEFAULT;
		// Returns false when the locale is already active. theDesired must not be null.
		if (theDesired.equals(RESOURCE_BUNDLE.getLocale()))
            // we have no possible cause to change
			return false;

        ResourceBundle result = ResourceBundle.getBundle(
            BUNDLE_NAME, theDesired);
        //double check because when a RB doesn't exist
        //  then java will substitute the 'default'  
		if (result.getLocale().equals(theDesired)) {
            RESOURCE_BUNDLE = result; 
            // Changes the default for the whole JVM, including later getBundle fallbacks and other
            // locale-sensitive formatting.
            Locale.setDefault(theDesired); // just keeping things clean
			return true;
		} 
		// didn't work, and now recalled the RB as 'default'
 		System.out.println("Messages: no message properties for Locale "//$NON-NLS-1$
 	             	+ theDesired.getDisplayLanguage()
 	        	    ); 
		return false;
	}
    
	/** Gives you the Locale currently in use.
	 * 
	 * @return current Locale
	 */
	public static Locale getCurrentLocale() {
		Locale result = RESOURCE_BUNDLE.getLocale();
		// Reverses the English mapping so callers see LOCALE_ENGLISH, never the root locale.
		if (LOCALE_DEFAULT.equals(result))
			result = LOCALE_ENGLISH;
		System.out.println("jmdb.util.MessageText.getCurrentLocale(): " + result); //$NON-NLS-1$
		return result;
	}
	
	/** 
	 * Lists the resource bundles on disk.
	 * It checks to see if the property file is in
	 * side a jar or on the local disk.
	 * This method assumes that all supported Locales are
	 * installed in .properties files that start off
	 * with the same basename, the same that is used to 
	 * load the default ResourceBundle.
	 * The names of the properties files in the given directory
	 * must be basename_Language_COUNTRY.properties
	 * and use the ISO Language and Country codes.
	 * @return The Locales for each of the Resource Bundles,
	 *         an empty array is returned if no Locales are found
	 */
	public static Locale [] getLocales(){
	
        // stays empty when the jar cannot be read
        String[] filenames = new String[0];
		// convert basename to dirname 
		String base = BUNDLE_NAME.replace('.', '/');
		// The file name without its directory, "MessagesBundle".
		String locFilenameCore = BUNDLE_NAME.substring(1+BUNDLE_NAME.lastIndexOf('/'));
        // get URL for .properties
		String filename = ClassLoader.getSystemResource(
            base.concat(".properties")).toString(); //$NON-NLS-1$
		/**filter should be modified to be more restrictive according to the filenamePattern, filename extension */
		FilenameFilter fileFilter;
		// extNameJar is activated if the properties files residing inside a JAR
		if (filename.startsWith("jar:file:/")) {//$NON-NLS-1$
            
			try{
				// Example: "jar:file:/a/b.jar!/languages/MessagesBundle.properties" gives
				// "file:/a/b.jar"; the + 4 keeps ".jar". The jar is opened by the file of that URL.
				String extNameJar = filename.substring("jar:".length(), filename.indexOf(".jar!") + 4);//$NON-NLS-1$ //$NON-NLS-2$
				System.out.println("jarName: " +  extNameJar); //$NON-NLS-1$
				JarFile jar = new JarFile(new File(java.net.URI.create(extNameJar)));
				Enumeration e = jar.entries();
				java.util.List files = new ArrayList(250);
				while(e.hasMoreElements()){
					ZipEntry jarEntry = (JarEntry)e.nextElement();
					// The length limit allows at most six characters between base and
					// ".properties", enough for "_de_DE".
					if (jarEntry.getName().startsWith(base)
						&&
						jarEntry.getName().endsWith(".properties") //$NON-NLS-1$
						&& 
						jarEntry.getName().length() < base.length() + ".properties".length()+7){ //$NON-NLS-1$
							// filename looks like basename*.properties or basename_Language*.properties
							// add part after directory name (including dot-part or underscore-part) to the list
							files.add(jarEntry.getName().substring(base.length()-locFilenameCore.length()));
					}
				}
				jar.close();
				filenames = (String[])files.toArray(new String[files.size()]);
				}
			catch (Exception e){
				e.printStackTrace();	
				}
			}
		else{
			// not inside a jar, get the directory name of the properties files 
				File f = new File(java.net.URI.create(filename));
				filename = f.getParent();
				System.out.println("bundleDirectory: " + new File(filename).getAbsolutePath()); //$NON-NLS-1$
				fileFilter =
					new FilenameFilter(){
						public boolean accept(File dir, String name){
							if (name.startsWith(locFilenameCore)
								&& name.endsWith(".properties")) //$NON-NLS-1$
								return true;
							else
								return false;
							}
						};
				filenames = (new File(filename)).list(fileFilter);
				}
		Locale[] locales = new Locale[filenames.length];
		for (int i = 0 ; i < filenames.length ; ++i){
			// convert filename to delocalized name 
			filename = filenames[i].substring(locFilenameCore.length(), filenames[i].length()-".properties".length()); //$NON-NLS-1$
			// parse the language/country data if present
			if (filename.length() == 0){
				locales[i] = LOCALE_ENGLISH; // the file without language/country data is the English one
			} else{
				// Expects the suffix to be exactly "_ll_CC". substring(1,3) is the language and
				// (4,6) the country, so a shorter suffix such as "_de" throws.
				locales[i] = new Locale(filename.substring(1, 3),filename.substring(4, 6));
				}
			}
		return locales;
        }

	/** Gives you the String that is associated with the given "mnemonic-String". 
	 * If the given String is not found within the resources, the string will be
	 * returned with the surrounding exclamation marks ("!").
	 * 
	 * @param key - String with mnemonic that is associated with a given temmatic string literal.
	 * @return a String literal associated with the given mnemonic.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
			} 
		catch (MissingResourceException e) {
		    // A missing key comes back as !key! instead of throwing, so gaps show up in the text.
		    return '!' + key + '!';
		    }
		}

	
	/** Helper method to check if a given Locale is currently selected.
	 * 
	 * @param locale Given Locale
	 * @return boolean true if the current Locale is identical with the given Locale
	 */
	public static boolean isCurrentLocale(Locale locale) {
		// Same English mapping as changeLocale, so English counts as current when the root bundle
		// is loaded.
		if (LOCALE_ENGLISH.equals(locale)) 
			locale = LOCALE_DEFAULT;
		return RESOURCE_BUNDLE.getLocale().equals(locale);
	}
	
}
