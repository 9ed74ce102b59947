package jmdb.base;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import jmdb.database.DataBaseConverter2;
import jmdb.database.JDBCAdapter;
import jmdb.database.SQLWorkerAbstract;
import jmdb.database.TableExistenceChecker;
import jmdb.util.Hotlist;
import jmdb.util.ImportFile;
import jmdb.util.ImportHelper;
import jmdb.util.LookAndFeelManager;
import jmdb.util.MovieArray;
import jmdb.util.NotificationWrapper;
import jmdb.util.SplashWindow;

public class JMDBMain extends JFrame {

	private JMenuItem ivjAbout_BoxMenuItem = null;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JMenuItem ivjExitMenuItem = null;
	private JMenu ivjFileMenu = null;
	private JMenuItem ivjHelp_TopicsMenuItem = null;
	private JMenu ivjHelpMenu = null;
	private JPanel ivjJFrameContentPane = null;
	private JMenuBar ivjJMDBMainJMenuBar = null;
	private JSeparator ivjJSeparator1 = null;
	private JPanel ivjStatusBarPane = null;
	private JLabel ivjStatusMsg1 = null;
	private JToolBar ivjToolBarPane = null;


	public static JDBCAdapter dataBase = null;

	private JSeparator ivjJSeparator3 = null;
	private JMenuItem ivjCreate_UpdateDatabaseMenuItem = null;
	private JDesktopPane ivjJDesktopPaneMain = null;

	/**
	 * Set to 1 in initialize; getExpertResultWindowNumber hands it out and advances it.
	 */
	public int expertResultWindowNumber;

	/* Public static Config Attributes: */

	public static String cfgSoundfileURL = "file://localhost/c:/jmdb/sounds/jmdb.wav";
	public static boolean cfgPlaySoundfile = true;
	public static int cfgMaxResults = 1000;
	public static int cfgWindowSizeH = 600;
	public static int cfgWindowSizeV = 500;
	public static int cfgWindowPosH = 0;
	public static int cfgWindowPosV = 0;
	public static ExpertBuffer expertBuffer;
	public int expertBufferMaxCount;
	public static boolean cfgWindowMaximizeRecognition = true;
	public static int cfgWindowMaximizeRecognitionPixels = 4;
	public static String cfgHelpfileURL = "file://localhost/c:/jmdb/doc/jmdbhelp.html";
	private JMenuItem ivjSetupMenuItem = null;
	public static boolean cfgLogging = true;
	public static boolean cfgSearchWindowAfterStartup = true;
	private int uniqueID = 0;
	public static JMDBMain myJMDBMain;
	public static boolean cfgIntelligentWindowPositioning = true;
	public static int cfgIntelligentWindowPositioningOffset = 5;
	private JMenu ivjJMenuWindow = null;
	private JMDBMain.WindowMenuEventHandler windowMenuEventHandler;
	private JMDBMain.MovieCollectionEventHandler movieCollectionEventHandler;
	private JMenu ivjJMenuMovieCollection = null;
	private static boolean jmdbFirstStart = false;
	public static final String appName = new String("Java Movie Database");
	public static final String appVersion = new String ("1.40pre1 - 2010-04-01");
	public static final String appURL = new String("http://www.moviedb.example/");
	public static final String appCopyright = new String("(c) Copyright 1999-2009");
	public static String cfgLookAndFeel = UIManager.getSystemLookAndFeelClassName();
	private JMenu ivjJMenuStyles = null;
	/**
	 * Filled by initStylesMenu with name/class pairs; null before that.
	 */
	public static Vector appStyles;
	private JButton ivjBookmarksButton = null;
	private JButton ivjHelpButton = null;
	private JButton ivjSearchButton = null;
	private JButton ivjSetupButton = null;
	private JMenuItem ivjSearchAgainMenuItem = null;
	public ImportHelper importHelper;
	
	/**
	 * Index 0 is January.
	 */
	private String[] monthStrings = { "January", "February", "March", "April", "May", "June",
									"July", "August", "September", "October", "November",
									"December" };

	/**
	 * Two-digit day strings, "01" through "31".
	 */
	private String[] dayStrings = { "01", "02", "03", "04", "05", "06",
										"07", "08", "09", "10", "11", "12",
										"13", "14", "15", "16", "17", "18",
										"19", "20", "21", "22", "23", "24",
										"25", "26", "27", "28", "29", "30",
										"31" };

	/**
	 * Empty until initialize calls updateReleasedateSearchfields.
	 */
	private String[] releasedateCountries = new String[] { };

	private String[] releasedateYears = new String[] { };

	public static String cfgDefaultBrowser = new String();

	private JSeparator ivjJSeparator2 = null;

	private JMenuItem ivjWebsite = null;
	
	private SplashWindow splashWindow = null;

	private static String cfgDeselectedImportFiles = ""; // Format must be: "xzy;abc;" or (if only one file is selected) "data;"
	private TableExistenceChecker tableExistenceChecker;
	private JMenuItem ivjNewSearchMenuItem = null;

	// Get the default system resource bundel for language specific messages
	private  static ResourceBundle resMessagesBundle = ResourceBundle.getBundle("languages/MessagesBundle");

	// Attributes for unattended import
	public static boolean appCmdUnattendedImport = false; // If true: Import Lists without user interaction
	public static boolean appCmdImportWithIndex = false;  // If true: Importing lists: Create indexes for each import without user interaction

	/* Private static final Attributes: */
	
	private static final String appDirectorySeparator = System.getProperty("file.separator"); // Typically / or \
	private static final String appBaseDirectory = System.getProperty("user.dir");  // The folder where JMDB is running
	/**
	 * Derived once at class load from user.dir. With a working directory "/jmdb" and separator
	 * "/", this is "/jmdb/plugins".
	 */
	private static final String appPluginsDirectory = new StringBuffer(appBaseDirectory).append(appDirectorySeparator).append("plugins").toString();
	private static final String appPluginsExportDirectory = new StringBuffer(appPluginsDirectory).append(appDirectorySeparator).append("export").toString();
	private static final String appPluginsLookAndFeelDirectory = new StringBuffer(appPluginsDirectory).append(appDirectorySeparator).append("laf").toString();
	private static final String appExportDirectory = new StringBuffer(appBaseDirectory).append(appDirectorySeparator).append("export").toString();
	
	private final LookAndFeelManager appLookAndFeelManager = new LookAndFeelManager(appPluginsLookAndFeelDirectory);
	
	private static final String appPluginsOtherDirectory = new StringBuffer(appPluginsDirectory).append(appDirectorySeparator).append("other").toString();
	
	private static final String appLogFile = "jmdb.log";  // The filename of debug messages

	private static boolean appLogTemporarilyDisabled = false;
	private static double cfgMemoryLeftLimit = 15.0;
	private static NotificationWrapper appNotificationSystem = null;

	// Debug mode: 0 = off; 1 = log messages; 2 = log messages and perform other debugging action
	private static int appDebugMode = 0;

	public static void main(String args[]) {

		// Any Throwable during startup is reported and main returns; a window that is already
		// visible stays open.
		try {
			/* If run with an IMPORTWITH... parameter JMDB tries to import all
			   lists automatically without showing any user dialogs. */

			if (args.length > 0){ // If there are commandline arguments ...
				for (int i=0; i < args.length; i++) {
					// Arguments are matched case-insensitively and in order, so a later IMPORT...
					// argument overrides an earlier one. Unknown arguments are ignored.
					if (args[i].equalsIgnoreCase("IMPORTWITHINDEX")) {
						// Importing lists: Create indexes for each import without user interaction
						appCmdUnattendedImport = true;
						appCmdImportWithIndex = true;
					} else if (args[i].equalsIgnoreCase("IMPORTWITHOUTINDEX")) {
						// Importing lists: Does not create indexes for the import without user interaction
						appCmdUnattendedImport = true;
						appCmdImportWithIndex = false;
                    } else
                    	if (args[i].toUpperCase().startsWith("DEBUGMODE=")) {
    						// Everything after the first '=' is the value. An empty or blank value
    						// is ignored, and a negative number is rejected by setAppDebugMode.
    						String parameter = args[i].substring(args[i].indexOf("=")+1);
    						if (parameter != null &&
    							parameter.trim().length() > 0) {
    							try {
    								setAppDebugMode((new Integer(parameter)).intValue());
    							} catch(NumberFormatException nfe) {
    								String message = "NumberFormatException in JMDBMain.main parsing DEBUGMODE Parameter whuch is: " + parameter;
    								// Arguments are parsed before myJMDBMain is created, so when
    								// called from main this message always goes to standard
    								// output.
    								if (myJMDBMain != null) {
    									myJMDBMain.log(message);
    								} else {
    									System.out.println(message);
    								}
    							}
    						}
    					}
				}
			}

			// Here comes the main startup
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			// The constructor reads the configuration, so the cfgWindow* values and the
			// first-start flag used below only hold their final values after this line. On a first
			// start, the constructor also shows the modal setup dialog before the splash window
			// appears.
			myJMDBMain = new JMDBMain();
			myJMDBMain.splashWindow = new SplashWindow("graphics/jmdb.gif", null, 10000);
			myJMDBMain.splashWindow.show();

			java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
			java.awt.Dimension screenSize = toolkit.getScreenSize();
			myJMDBMain.pack();
			// If the appearance of the JMDB window in the moment doesn't differ much from
			//  a maximized window then set the max parameters
			if (cfgWindowMaximizeRecognition &&  (cfgWindowPosV     < 0                                   |
					cfgWindowPosH     < 0                                   |
					cfgWindowSizeV    > screenSize.height                   |
					cfgWindowSizeH    + cfgWindowPosH  > screenSize.width)) {

				// The stored window reaches past the screen, as a maximized window does, so it is
				// pulled in by cfgWindowMaximizeRecognitionPixels on every side. With 4 pixels, a
				// 1024x768 window at (-4,-4) becomes 1016x760 at (0,0).
				cfgWindowSizeV    -= 2*cfgWindowMaximizeRecognitionPixels;
				cfgWindowSizeH    -= 2*cfgWindowMaximizeRecognitionPixels;
				cfgWindowPosV     += cfgWindowMaximizeRecognitionPixels;
				cfgWindowPosH     += cfgWindowMaximizeRecognitionPixels;

				}


			if (JMDBMain.isJmdbFirstStart()) {
				myJMDBMain.setSize(cfgWindowSizeH, cfgWindowSizeV);

				// Center the window on the screen
				myJMDBMain.setLocation((screenSize.width  - myJMDBMain.getWidth())  / 2,
									   (screenSize.height - myJMDBMain.getHeight()) / 2);

				// JmdbFirstStart only one time !!!!
				JMDBMain.setJmdbFirstStart(false);

			} else {
				myJMDBMain.setLocation(cfgWindowPosH, cfgWindowPosV);
				myJMDBMain.setSize(cfgWindowSizeH, cfgWindowSizeV);
			}

			// Closing the frame ends the JVM. Both exitProgram and the unattended-import path in
			// removeFrame end the program through this listener.
			myJMDBMain.addWindowListener(new WindowAdapter() {
					public void windowClosed(WindowEvent e) {
					System.exit(0);
					}
			});

			// setCfgDefaultBrowser skips the menu update while myJMDBMain is still null, as it is
			// for the whole constructor, so the item's state is set again here from the loaded
			// value.
			if (getCfgDefaultBrowser().length() > 0) {
				myJMDBMain.ivjWebsite.setEnabled(true);
			} else {
				myJMDBMain.ivjWebsite.setEnabled(false);
			}

            String ls = System.getProperty("line.separator");
            StringBuffer sbMessage = new StringBuffer();
            File sizeTestFile = new File(myJMDBMain.getAppLogFile());
            // The log is cut by deleting it, not by truncating, once it exceeds 2048*1000 =
            // 2,048,000 bytes. This happens before the first log call of the run, so the startup
            // block opens the new file. The relative name resolves against the working directory,
            // as in log().
            if (sizeTestFile != null && sizeTestFile.isFile()) {
            	// Delete the log file if it has grown too large
            	if (sizeTestFile.length() > 2048*1000L) {
            		sizeTestFile.delete();
            	}
            }

            sbMessage.append("Starting JMDB - V").append(appVersion).append(ls);
            sbMessage.append("                                =============================================").append(ls);
            sbMessage.append("                                DEBUG-HELP: System and JDK infos").append(ls);
            sbMessage.append("                                Java home          : ").append(System.getProperty("java.home")).append(ls);
            sbMessage.append("                                Java classpath     : ").append(System.getProperty("java.class.path")).append(ls);
            sbMessage.append("                                Java extension dirs: ").append(System.getProperty("java.ext.dirs")).append(ls);
            sbMessage.append("                                Java VM version    : ").append(System.getProperty("java.vm.version")).append(ls);
            sbMessage.append("                                Java VM vendor     : ").append(System.getProperty("java.vm.vendor")).append(ls);
            sbMessage.append("                                Java VM name       : ").append(System.getProperty("java.vm.name")).append(ls);
            sbMessage.append("                                Java class-version : ").append(System.getProperty("java.class.version")).append(ls);
            sbMessage.append("                                HostOS             : ").append(System.getProperty("os.name")).append(ls);
            sbMessage.append("                                HostOS architecture: ").append(System.getProperty("os.arch")).append(ls);
            sbMessage.append("                                HostOS version     : ").append(System.getProperty("os.version")).append(ls);
            sbMessage.append("                                User dir           : ").append(System.getProperty("user.dir")).append(ls);
            sbMessage.append("                                =============================================");

            myJMDBMain.log(sbMessage.toString());

			// Show JMDBMain
			myJMDBMain.setVisible(true);
			if(myJMDBMain.splashWindow != null) myJMDBMain.splashWindow.dispose();

			// Result 1 opens the converter and 2 does nothing more. Any other value leads to
			// either the unattended import or the optional search window, never both.
			switch (myJMDBMain.importHelper.checkUnfinishedConversion(myJMDBMain)) {
				case 1:
					myJMDBMain.newDataBaseConverter(false);
					break;
				case 2:
					break;
				default:
					if (appCmdUnattendedImport) { // Startup parameter "IMPORT..." was set on JMDB start
						myJMDBMain.newDataBaseConverter(false);
					} else {
						// Open a Searchwindow (if this is wanted otherwise stay on JMDBMain only)
						if (JMDBMain.cfgSearchWindowAfterStartup) {
							if (myJMDBMain.checkDatabase()) {
								// Only open search window if db is ok and this has been configured
								myJMDBMain.newSearchWindow();
							}
						}
					}
			}

		} catch(Throwable t) {
			System.err.println("Exception occurred in jmdb.base.JMDBMain.main()");
			t.printStackTrace(System.out);
		}
}

	public JMDBMain() {
		initialize();
	}

	/**
	 * Add a dialog to the desktop pane and center it!
	 */
	public void addDialog(JDialog jdlgNew) {
		/* Get the Dimension of the JMDBMain */
			Dimension dMain = ivjJDesktopPaneMain.getSize();
		/* Get Dimension of the dialog*/
			Dimension dDialog = jdlgNew.getSize();

		// The dialog is centered on the desktop pane, not the screen. A dialog larger than the
		// pane gets a negative location.
		jdlgNew.setLocation((dMain.width/2)-(dDialog.width/2), (dMain.height/2)-(dDialog.height/2));

		ivjJDesktopPaneMain.add(jdlgNew);
		ivjJDesktopPaneMain.moveToFront(jdlgNew);
	}

	/**
	* Adds (and shows) a frame (using default location (20,20)) for both the desktop pane and the window menu.
	*
	* @param jifNew JInternalFrame
	*/
	public void addFrame(JInternalFrame jifNew) {
		// The item text is the frame's title at this moment. WindowMenuEventHandler and
		// removeFrame find the frame and the item by that text, so later title changes are not
		// followed.
		JMenuItem menuItem = new JMenuItem(jifNew.getTitle());
		menuItem.addActionListener(windowMenuEventHandler);
		ivjJMenuWindow.add(menuItem);
		// The Window menu starts disabled and is enabled with its first item. removeFrame disables
		// it again when the last item goes.
		if (ivjJMenuWindow.getItemCount() > 0 && !ivjJMenuWindow.isEnabled()) {
			ivjJMenuWindow.setEnabled(true);
		}

		// Every frame added through this variant starts at (20,20), so several of them stack at
		// the same spot.
		jifNew.setLocation(20,20);
		ivjJDesktopPaneMain.add(jifNew);
		ivjJDesktopPaneMain.moveToFront(jifNew);
		try {
			jifNew.setSelected(true);
		} catch (java.beans.PropertyVetoException e) {
			// continue without selection
			System.out.println("java.beans.PropertyVetoException in jmdb.base.JMDBMain.addFrame(JInternalFrame): " + e);
		}
	}
	
	/**
	 * Adds (and shows) a frame for both the desktop pane and the window menu using
	 * defined location and height/width.
	 */
	public void addFrame(
		JInternalFrame jifNew,
		JInternalFrame jifOld,
		int posX,
		int posY,
		int width,
		int height,
		boolean makeNewActive) {
		JMenuItem menuItem = new JMenuItem(jifNew.getTitle());
		menuItem.addActionListener(windowMenuEventHandler);
		ivjJMenuWindow.add(menuItem);
    	if (ivjJMenuWindow.getItemCount() > 0 && !ivjJMenuWindow.isEnabled()) {
    		ivjJMenuWindow.setEnabled(true);
    	}

    	jifNew.setLocation(posX, posY);
    	jifNew.setSize(width, height);
		ivjJDesktopPaneMain.add(jifNew);
		if (makeNewActive) {
			ivjJDesktopPaneMain.moveToFront(jifNew);
		} else {
			ivjJDesktopPaneMain.moveToFront(jifOld);
		}
		try {
			if (makeNewActive) {
				jifNew.setSelected(true);
			} else {
				jifOld.setSelected(true);
			}
		} catch (java.beans.PropertyVetoException e) {
			// continue without selection
			System.out.println("java.beans.PropertyVetoException in jmdb.base.JMDBMain.addFrame(JInternalFrame, JInternalFrame) - 1: " + e);
		}
	}

	/**
	 * Adds (and shows) a frame (using intelligent positioning) for both the desktop pane and the window menu.
	 * We try to place the new window directly next/below to the old window
	 *
	 * @param jifNew JInternalFrame
	 * @param jifOld JInternalFrame
	 * @param makeNewActive boolean
	 */
	public void addFrame(
		JInternalFrame jifNew,
		JInternalFrame jifOld,
		boolean makeNewActive) {
		JMenuItem menuItem = new JMenuItem(jifNew.getTitle());
		menuItem.addActionListener(windowMenuEventHandler);
		ivjJMenuWindow.add(menuItem);
    	if (ivjJMenuWindow.getItemCount() > 0 && !ivjJMenuWindow.isEnabled()) {
    		ivjJMenuWindow.setEnabled(true);
    	}

		Dimension sizeFormLast;
		Point positionFormLast;

		// sizeFormLast holds the new frame's size, and positionFormLast the old frame's location.
		// The fallback below offsets from the old frame.
		sizeFormLast = jifNew.getSize();
		positionFormLast = jifOld.getLocation();

		/* Check positions: first below the old window, then right of it, then above
		 and finally left of it. If none of these places is free, the new window is
		 placed with an offset of 30 to the old window. */

		if (cfgIntelligentWindowPositioning) { // Only if not disabled in properties
				int newX=0;
				int newY=0;

				Dimension sizeFormFirst = jifOld.getSize();
				Point positionFormFirst = jifOld.getLocation();

				// Try the position under the existing window
				newX=positionFormFirst.x;
				// Example with offset 5: an old frame at (10,10) sized 300x200 and a new frame of
				// 250x150 give a candidate from (10,215) to (260,365).
				newY=positionFormFirst.y+sizeFormFirst.height+cfgIntelligentWindowPositioningOffset;
				// Candidates are tried in a fixed order: below, right, above, left. The first free
				// one wins. When cfgIntelligentWindowPositioning is false, only the fallback after
				// this block is used.
				if (checkFreePlaceForNewFrame(newX, newY,
																			newX+sizeFormLast.width,
																			newY+sizeFormLast.height)) {

					jifNew.setLocation(newX, newY);
					ivjJDesktopPaneMain.add(jifNew);
					if (makeNewActive) {
						ivjJDesktopPaneMain.moveToFront(jifNew);
					} else {
						ivjJDesktopPaneMain.moveToFront(jifOld);
					}
					try {
						if (makeNewActive) {
							jifNew.setSelected(true);
						} else {
							jifOld.setSelected(true);
						}
					} catch (java.beans.PropertyVetoException e) {
						// continue without selection
						System.out.println("java.beans.PropertyVetoException in jmdb.base.JMDBMain.addFrame(JInternalFrame, JInternalFrame) - 1: " + e);
					}
					return;
				}

				// Try the position right to the existing window
				newX=positionFormFirst.x+sizeFormFirst.width+cfgIntelligentWindowPositioningOffset;
				newY=positionFormFirst.y;
				if (checkFreePlaceForNewFrame(newX, newY,
																			newX+sizeFormLast.width,
																			newY+sizeFormLast.height)) {

					jifNew.setLocation(newX, newY);
					ivjJDesktopPaneMain.add(jifNew);
					if (makeNewActive) {
						ivjJDesktopPaneMain.moveToFront(jifNew);
					} else {
						ivjJDesktopPaneMain.moveToFront(jifOld);
					}
					try {
						if (makeNewActive) {
							jifNew.setSelected(true);
						} else {	
							jifOld.setSelected(true);
						}
					} catch (java.beans.PropertyVetoException e) {
						// continue without selection
						System.out.println("java.beans.PropertyVetoException in jmdb.base.JMDBMain.addFrame(JInternalFrame, JInternalFrame) - 1: " + e);
					}
					return;
				}

				// Try the position above the existing window
				newX=positionFormFirst.x;
				// This can go negative. With the old frame at y=10 and a new height of 150, newY
				// is 10-5-150 = -145, and checkFreePlaceForNewFrame rejects it because the
				// candidate leaves the desktop.
				newY=positionFormFirst.y-cfgIntelligentWindowPositioningOffset-sizeFormLast.height;
				if (checkFreePlaceForNewFrame(newX, newY,
																			newX+sizeFormLast.width,
																			newY+sizeFormLast.height)) {

					jifNew.setLocation(newX, newY);
					ivjJDesktopPaneMain.add(jifNew);
					if (makeNewActive) {
						ivjJDesktopPaneMain.moveToFront(jifNew);
					} else {
						ivjJDesktopPaneMain.moveToFront(jifOld);
					}
					try {
						if (makeNewActive) {
							jifNew.setSelected(true);
						} else {
							jifOld.setSelected(true);
						}
					} catch (java.beans.PropertyVetoException e) {
						// continue without selection
						System.out.println("java.beans.PropertyVetoException in jmdb.base.JMDBMain.addFrame(JInternalFrame, JInternalFrame) - 1: " + e);
					}
					return;
				}

				// Try the position left to the existing window
				newX=positionFormFirst.x-sizeFormLast.width-cfgIntelligentWindowPositioningOffset;
				newY=positionFormFirst.y;
				if (checkFreePlaceForNewFrame(newX, newY,
																			newX+sizeFormLast.width,
																			newY+sizeFormLast.height)) {

					jifNew.setLocation(newX, newY);
					ivjJDesktopPaneMain.add(jifNew);
					if (makeNewActive) {
						ivjJDesktopPaneMain.moveToFront(jifNew);
					} else {
						ivjJDesktopPaneMain.moveToFront(jifOld);
					}
					try {
						if (makeNewActive) {
							jifNew.setSelected(true);
						} else {
							jifOld.setSelected(true);
						}
					} catch (java.beans.PropertyVetoException e) {
						// continue without selection
						System.out.println("java.beans.PropertyVetoException in jmdb.base.JMDBMain.addFrame(JInternalFrame, JInternalFrame) - 1: " + e);
					}
					return;
				}

		}

		// NONE of the above positions was okay: Default behaviour
		int tempX = positionFormLast.x + 30;
		int tempY = positionFormLast.y + 30;
		// Fallback: start 30 pixels right of and below the old frame, then pull the frame back
		// inside the desktop. Height is handled first, then width, in the same way.
		if ((tempY + jifNew.getSize().getHeight()) > ivjJDesktopPaneMain.getSize().getHeight()) {
			// A frame taller than the desktop is first cut to the desktop height. That is what
			// lets the loop below end: at tempY 0 the frame then fits exactly.
			if (jifNew.getSize().getHeight() > ivjJDesktopPaneMain.getSize().getHeight()) {
				jifNew.setSize((int) jifNew.getSize().getWidth(), (int) ivjJDesktopPaneMain.getSize().getHeight());
			}
			// Steps up 60 pixels at a time, clamped at 0. Example: with a desktop height of 800, a
			// frame height of 300 and a start of 600, both 600 and 540 overflow, and 480 fits
			// (480+300=780).
			while ((tempY + jifNew.getSize().getHeight()) > ivjJDesktopPaneMain.getSize().getHeight()) {
				tempY = tempY - 60;
				if (tempY < 0) { tempY = 0;}
			}
		}
		if ((tempX +  jifNew.getSize().getWidth()) > ivjJDesktopPaneMain.getSize().getWidth()) {
			if (jifNew.getSize().getWidth() > ivjJDesktopPaneMain.getSize().getWidth()) {
				jifNew.setSize((int) ivjJDesktopPaneMain.getSize().getWidth(), (int) jifNew.getSize().getHeight());
			}
			while ((tempX + jifNew.getSize().getWidth()) > ivjJDesktopPaneMain.getSize().getWidth()) {
				tempX = tempX - 60;
				if (tempX < 0) { tempX = 0;}
			}
		}
		jifNew.setLocation(tempX, tempY);
		ivjJDesktopPaneMain.add(jifNew);
		if (makeNewActive) {
			ivjJDesktopPaneMain.moveToFront(jifNew);
		} else {
			ivjJDesktopPaneMain.moveToFront(jifOld);
		}
		try {
			if (makeNewActive) {
				jifNew.setSelected(true);
			} else {
				jifOld.setSelected(true);
			}

		} catch (java.beans.PropertyVetoException e) {
			// continue without selection
			System.out.println("java.beans.PropertyVetoException in jmdb.base.JMDBMain.addFrame(JInternalFrame, JInternalFrame) - 1: " + e);
		}
	}

	/**
	 * Add a frame to the desktop pane and the window menu AND center the new window.
	 * A frame larger than the desktop is shrunk to the desktop size (but not below its minimum size).
	 *
	 * @param jifNew JInternalFrame
	 */
	public void addFrameCenter(JInternalFrame jifNew) {
		JMenuItem menuItem = new JMenuItem(jifNew.getTitle());
		menuItem.addActionListener(windowMenuEventHandler);
		ivjJMenuWindow.add(menuItem);
		if (ivjJMenuWindow.getItemCount() > 0 && !ivjJMenuWindow.isEnabled()) {
			ivjJMenuWindow.setEnabled(true);
		}

		/* Get the Dimension of the JMDBMain */
		Dimension dMain = ivjJDesktopPaneMain.getSize();
		/* Get Dimension of the Frame*/
		Dimension dFrame = jifNew.getSize();

		// Offsets are computed from the original size and clamped at 0, so an oversized frame
		// starts at the left or top edge. Example: a desktop of 800x600 and a frame of 900x400
		// give x -50 clamped to 0 and y 100. The width is then cut to 800 unless the frame's
		// minimum width is larger.
		int width = dMain.width/2 - dFrame.width/2;
		int height = dMain.height/2 - dFrame.height/2;

		if (height < 0) {
			height = 0;
		}
		if (dFrame.height > dMain.height) {
			dFrame.height = dMain.height;
			if (dFrame.height < jifNew.getMinimumSize().height) {
				dFrame.height = jifNew.getMinimumSize().height;
			}
			jifNew.setSize(dFrame);
		}

		if (width < 0) {
			width = 0;
		}
		if (dFrame.width > dMain.width) {
			dFrame.width = dMain.width;
			if (dFrame.width < jifNew.getMinimumSize().width) {
				dFrame.width = jifNew.getMinimumSize().width;
			}
			jifNew.setSize(dFrame);
		}

		jifNew.setLocation(width, height);
		ivjJDesktopPaneMain.add(jifNew);
		ivjJDesktopPaneMain.moveToFront(jifNew);
		try {
			jifNew.setSelected(true);
		} catch (java.beans.PropertyVetoException e) {
			// continue without selection
			System.out.println("java.beans.PropertyVetoException in jmdb.base.JMDBMain.addFrameCenter(JInternalFrame): " + e);
		}
	}
	
	/**
	 * Adds (and shows) a frame at the position of the old frame, which is removed.
	 *
	 * @param jifNew JInternalFrame
	 * @param jifOld JInternalFrame
	 */
	public void addFrameRemoveOld(
		JInternalFrame jifNew,
		JInternalFrame jifOld) {
		JMenuItem menuItem = new JMenuItem(jifNew.getTitle());
		menuItem.addActionListener(windowMenuEventHandler);
		// The new item is appended before the old frame is removed. If both titles are equal,
		// removeFrame removes the first matching item, which is the old frame's.
		ivjJMenuWindow.add(menuItem);
    	if (ivjJMenuWindow.getItemCount() > 0 && !ivjJMenuWindow.isEnabled()) {
    		ivjJMenuWindow.setEnabled(true);
    	}

    	// The old location must be read before removeFrame hides and removes the old frame.
    	Point posOld = jifOld.getLocation();
    	jifNew.setLocation(posOld);
		removeFrame(jifOld);

		ivjJDesktopPaneMain.add(jifNew);
		ivjJDesktopPaneMain.moveToFront(jifNew);
		try {
			jifNew.setSelected(true);
		} catch (java.beans.PropertyVetoException e) {
			// continue without selection
			System.out.println("java.beans.PropertyVetoException in jmdb.base.JMDBMain.addFrameRemoveOld(JInternalFrame, JInternalFrame): " + e);
		}
	}

	/**
	 * Call the default internet browser with a URL
	 * @param url URL which is to be loaded into the default internet browser
	 */
	public void callDefaultBrowser(String url) {
		String defaultBrowser = getCfgDefaultBrowser();
		// An empty URL also leads to the no-browser dialog below.
		if (defaultBrowser.length() > 0	&&
		     url.length() > 0) {					// Make sure that there is a default browser selected

			File browserfile = new File(defaultBrowser);
			if ( browserfile != null ) {

				String defaultBrowserPath = browserfile.getPath();
				try {
					// Passing the path and the URL as separate array elements keeps spaces in
					// either from splitting them into more arguments.
					Runtime.getRuntime().exec(new String[] { defaultBrowserPath, url });
				} catch (IOException ex) {
					System.out.println("Default Internet Browser: Error executing the default internet browser. See logfile for details!");
					myJMDBMain.log("Default Internet Browser: Error executing the default internet browser.");
					myJMDBMain.log("Default Internet Browser: " + defaultBrowserPath);
					myJMDBMain.log("IOException in JMDBMain.callDefaultBrowser(String): " + ex);
					myJMDBMain.log("URL=" + url);
					ex.printStackTrace();
				}
			} else {
				System.out.println("Default Internet Browser: There is an entry for the default internet browser in the setup, but the file is missing!");
				myJMDBMain.log("Default Internet Browser: There is an entry for the default internet browser in the setup, but the file is missing!");
			}
		} else {
			// No default internet browser selected!
			JOptionPane.showConfirmDialog(myJMDBMain,
							resMessagesBundle.getString("JMDBMain.dialogWindow.callDefaultBrowser.message"),
							resMessagesBundle.getString("JMDBMain.dialogWindow.callDefaultBrowser.title"),
							JOptionPane.DEFAULT_OPTION);
		}
	}

	public void callWebsite_ActionPerformed() {
		callDefaultBrowser("http://www.moviedb.example");
	}

	/**
	 * Checks whether the configured database exists and is connectable.
	 */
		private boolean checkDatabase() {
		JDBCAdapter db = null;
		String dbname = new String();

		dbname = getDbname();

		boolean dbExists = false;

		SQLWorkerAbstract sqlWorker =  DataBaseConverter2.getSQLWorker();

		String url = getDburl();
		String showDBString = sqlWorker.getSQLMetaShowDatabases(); // When control db is required you can get the SQL stmnt from the JDBC driver
		String controlDB = sqlWorker.getSQLMetaControlDB();  // Start control db configured
		if (controlDB != null) {
			url = getControlDBUrl(url, controlDB);
		} else if (sqlWorker.isSQLMetaAutocreateDatabase() || sqlWorker.isSQLMetaFileDB()) {
			/* In case of an autocreated database or a file db
			   the URL from the setup is used */
			url = DataBaseConverter2.getCfgUrl();
		}

		db = new JDBCAdapter(url, DataBaseConverter2.getCfgJdbcDriver() , DataBaseConverter2.getCfgUserID(), DataBaseConverter2.getCfgPassword());

		/* Do not rely on the drivers meta data, instead get the supported sql statement to
		   get all databases from the sqlWorker, so you are flexible ... */
		try
			{
				// The result stays false when there is no connection, when a query throws
				// SQLException, or when the worker offers neither a show-databases statement nor
				// autocreation. The connection is closed in finally in every case.
				if ( db != null && db.isConnection() ) {
					if (showDBString != null) {
						// Will only return true if the db exists AND is connectable

						db.executeQuery(showDBString);

						// Database names are compared case-insensitively against the first column
						// of each row. The first match ends the scan.
						while( db.resultSet.next() )
						{
							String s = db.resultSet.getString(1);
							if (s.equalsIgnoreCase(dbname))
							{
								dbExists = true;
								break;
							}
						}
					} else if (sqlWorker.isSQLMetaAutocreateDatabase()){
						 // Means: If db does not exist, db will be autocreated as soon as connection is opened ...
						// --> Connection is possible + empty db exists
						dbExists = true;
					}
				} else dbExists = false;
		   		}
			catch (SQLException e) {
				System.out.println("SQLException in jmdb.base.JMDBMain.checkDatabase(): " + e);
			}
		finally {
			try {
				if(db != null && db.isConnection()) db.close();
			} catch (SQLException e) {}
			db = null;
		}

		return dbExists;
		}

	/**
	 * This method checks, if at the location defined by x1, y1, x2, y2 free space is available for a frame with these
	 * extentions.
	 *
	 * @param x1 int  X-Position of left upper edge
	 * @param y1 int  Y-Position of left upper edge
	 * @param x2 int  X-Position of right lower edge
	 * @param y2 int  Y-Position of right lower edge
	 * @return boolean If free place for a window of this size is available
	 */
	public boolean checkFreePlaceForNewFrame(int x1, int y1, int x2, int y2) {
		// The candidate must lie wholly inside the desktop pane: a negative corner, or one past
		// the pane's width or height, means the place is not free. Every addFrame variant calls
		// this before adding the new frame, so the new frame is never tested against itself.
		JInternalFrame frames[] = ivjJDesktopPaneMain.getAllFrames();

		/* Get the Dimension of the JDesktopPaneMain */
			Dimension dMain = ivjJDesktopPaneMain.getSize();

		// Prepare personate window
		int xPers1 = x1;
		int xPers2 = x2;
		int yPers1 = y1;
		int yPers2 = y2;

		// Calculate the extentions of all available frames
		int newxframe1;
		int newxframe2;
		int newyframe1;
		int newyframe2;

		for(int i = 0; i < frames.length; i++)
		{
			newxframe1 = frames[i].getLocation().x;
			newxframe2 = newxframe1 + frames[i].getSize().width;
			newyframe1 = frames[i].getLocation().y;
			newyframe2 = newyframe1 + frames[i].getSize().height;
		}

		/* Check first if there is place on the desktop. Return false
		   if the position is not on the desktop. */
		if (x1 >= 0
		  && x2 <= dMain.width
		  && y1 >= 0
		  && y2 <= dMain.height) {
		/* Check whether any corner of the new window lies inside an existing frame */
		for(int i = 0; i < frames.length; i++)
		{
			// Only the four corners of the candidate are tested, with edges inclusive. With
			// cfgIntelligentWindowPositioningOffset set to 0, the below and right candidates put a
			// corner exactly on the old frame's edge, which counts as occupied, so those positions
			// are never chosen.
			newxframe1 = frames[i].getLocation().x;
			newxframe2 = newxframe1 + frames[i].getSize().width;
			newyframe1 = frames[i].getLocation().y;
			newyframe2 = newyframe1 + frames[i].getSize().height;

			/* Test if the point (xPers1/yPers1) (= left upper point
			   of the personate window) is inside another frame */
			if ((xPers1 >= newxframe1
			  && xPers1 <= newxframe2
			  && yPers1 >= newyframe1
			  && yPers1 <= newyframe2)

			   /* Test if the point (xPers2/yPers1) (= right upper point
			      of the personate window) is inside another frame */
			  || (xPers2 >= newxframe1
			  && xPers2 <= newxframe2
			  && yPers1 >= newyframe1
			  && yPers1 <= newyframe2)

			   /* Test if the point (xPers1/yPers2) (= left lower point
			      of the personate window) is inside another frame */
			  || (xPers1 >= newxframe1
			  && xPers1 <= newxframe2
			  && yPers2 >= newyframe1
			  && yPers2 <= newyframe2)

			   /* Test if the point (xPers2/yPers2) (= right lower point
			      of the personate window) is inside another frame */
			  || (xPers2 >= newxframe1
			  && xPers2 <= newxframe2
			  && yPers2 >= newyframe1
			  && yPers2 <= newyframe2)) {

			/* This position/place is not free!!! */
			return false;

			}
		}
		} else
			return false; // Place is not on the desktop ...

		// Place is free ... and on the desktop
		return true;
	}
	/**
	 * connEtoC1:  (JMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMainAboutBox.show()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC1(ActionEvent arg1) {
		try {
			this.showAboutBox();
		} catch (java.lang.Throwable ivjExc) {
			System.out.println("Exception occured in jmdb.base.JMDBMain.connEtoC1() while creating showAboutBox window!: " + ivjExc);
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC10:  (HelpButton.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.showHelp()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC10(ActionEvent arg1) {
		try {
			this.showHelp();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC11:  (BookmarksButton.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.showBookmarks()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC11(ActionEvent arg1) {
		try {
			this.showBookmarks();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC12:  (JMDBMain.window.windowClosing(java.awt.event.WindowEvent) --> JMDBMain.exitProgram()V)
	 * @param arg1 java.awt.event.WindowEvent
	 */
	private void connEtoC12(WindowEvent arg1) {
		try {
			this.exitProgram();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC13:  (SearchAgainMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.searchAgain()V)
	 */
	private void connEtoC13() {
		try {
			this.searchAgain();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC14:  (Website.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.callWebsite_ActionPerformed()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC14(ActionEvent arg1) {
		try {
			this.callWebsite_ActionPerformed();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC2:  (NewSearchMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.newSearchWindow()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC2(ActionEvent arg1) {
		try {
			this.newSearchWindow();
		} catch (java.lang.Throwable ivjExc) {
			System.out.println("Exception occured in jmdb.base.JMDBMain.connEtoC2() while creating newSearchWindow!: " + ivjExc);
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC3:  (SetupMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.newJMDBSetup()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC3(ActionEvent arg1) {
		try {
			this.newJMDBSetup();
		} catch (java.lang.Throwable ivjExc) {
			System.out.println("Exception occured in jmdb.base.JMDBMain.connEtoC3() while creating newJMDBSetup window!: " + ivjExc);
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC4:  (Create_UpdateDatabaseMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.newDataBaseConverter()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC4(ActionEvent arg1) {
		try {
			if (8 == 1) {
				this.newDataBaseConverter(true);
			} else {
				this.newDataBaseConverter(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			System.out.println("Exception occured in jmdb.base.JMDBMain.connEtoC4() while creating newDataBaseConverter window!: " + ivjExc);
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC5:  (SearchButton.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.newSearchWindow()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC5(ActionEvent arg1) {
		try {
			this.newSearchWindow();
		} catch (java.lang.Throwable ivjExc) {
			System.out.println("Exception occured in jmdb.base.JMDBMain.connEtoC5() while creating newSearchWindow!: " + ivjExc);
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC6:  (ExitMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.exitProgram()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC6(ActionEvent arg1) {
		try {
			this.exitProgram();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	  * connEtoC7:  (Help_TopicsMenuItem.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.showHelp()V)
	  * @param arg1 java.awt.event.ActionEvent
	  */
	 private void connEtoC7(ActionEvent arg1) {
			try {
				this.showHelp();
			} catch (java.lang.Throwable ivjExc) {
				System.out.println("Exception occured in jmdb.base.JMDBMain.connEtoC7() while creating showHelp window!: " + ivjExc);
				handleException(ivjExc);
			}
		}
	/**
	 * connEtoC8:  (JMDBMain.window.windowActivated(java.awt.event.WindowEvent) --> JMDBMain.JMDBMain_WindowActivated()V)
	 * @param arg1 java.awt.event.WindowEvent
	 */
	private void connEtoC8(WindowEvent arg1) {
		try {
			this.JMDBMain_WindowActivated();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC9:  (SetupButton.action.actionPerformed(java.awt.event.ActionEvent) --> JMDBMain.newJMDBSetup()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC9(ActionEvent arg1) {
		try {
			this.newJMDBSetup();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Write config info, close window and exit JMDB
	 * Perform exit tasks.
	 */
	public void exitProgram() {
				 // save quickNav hot list
				 DetailWindow2.quickNavHotlist.saveToFile("quickNavHotlist.dat");
				  
				 log("Exiting JMDB");
				 log("=============================================");
		// Set current location and size to properties
		Dimension d = this.getSize();
		// The current geometry must be copied into the cfg fields before writeConfig so that the
		// next start restores it.
		JMDBMain.cfgWindowSizeH = d.width;
		JMDBMain.cfgWindowSizeV = d.height;

		Point p = this.getLocation();
		JMDBMain.cfgWindowPosH = p.x;
		JMDBMain.cfgWindowPosV = p.y;

			JMDBSetup.writeConfig(); // Write config
		// dispose fires windowClosed, and the listener installed in main then exits the JVM.
		dispose();                                                                                  
	}
	/**
	 * Runs the full exit sequence, including writing the configuration. removeFrame calls this
	 * directly to end an unattended import.
	 */
	protected void finalize() throws Throwable {
		exitProgram();
	}
	/**
	 * Move a frame to the front of the desktop pane
	 */
	private void frameToFront(String title) {
		JInternalFrame frames[] = ivjJDesktopPaneMain.getAllFrames();
		for(int i = 0; i < frames.length; i++)
		{
			// The first frame with an equal title wins. setIcon(false) restores an iconified frame
			// before it is selected.
			if (frames[i].getTitle().equals(title)) {
				ivjJDesktopPaneMain.moveToFront(frames[i]);
				frames[i].setVisible(true);
				try {
					frames[i].setIcon(false);
					frames[i].setSelected(true);
				} catch (java.beans.PropertyVetoException e) {
					// continue without selection
					System.out.println("java.beans.PropertyVetoException in jmdb.main.JMDBMain.frameToFront(): " + e);
				}
				break;
			}
		}
	}
	/**
	 * Return the About_BoxMenuItem property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getAbout_BoxMenuItem() {
		if (ivjAbout_BoxMenuItem == null) {
			try {
				ivjAbout_BoxMenuItem = new javax.swing.JMenuItem();
				ivjAbout_BoxMenuItem.setName("About_BoxMenuItem");
				ivjAbout_BoxMenuItem.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.help.about.tooltip"));
				ivjAbout_BoxMenuItem.setText(resMessagesBundle.getString("JMDBMain.menu.help.about"));
				// The mnemonic is the first character of the bundle value. An empty value throws
				// here, and handleException discards the exception, leaving the item without a
				// mnemonic.
				ivjAbout_BoxMenuItem.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.help.about.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAbout_BoxMenuItem;
	}
	/**
	 * @return the base working directory
	 */
	static private final String getAppBaseDirectory() {
		return appBaseDirectory;
	}
	/**
	 * @return Debug mode
	 */
	static public int getAppDebugMode() {
		return appDebugMode;
	}
	/**
	 * @return the directory separator
	 */
	static public final String getAppDirectorySeparator() {
		return appDirectorySeparator;
	}
	/**
	 * @return the export subdirectory
	 */
	static public final String getAppExportDirectory() {
		return appExportDirectory;
	}
	/**
	 * @return the log file
	 */
	public String getAppLogFile() {
		return appLogFile;
	}
	/**
	 * @return the appLookAndFeelManager
	 */
	private LookAndFeelManager getAppLookAndFeelManager() {
		return appLookAndFeelManager;
	}
	/**
	 * @return the notification system
	 */
	static public NotificationWrapper getAppNotificationSystem() {
		return appNotificationSystem;
	}
	/**
	 * @return the plugins directory
	 */
	static public final String getAppPluginsDirectory() {
		return appPluginsDirectory;
	}
	/**
	 * @return the plugins/export subdirectory
	 */
	static public final String getAppPluginsExportDirectory() {
		return appPluginsExportDirectory;
	}
	/**
	 * @return the plugins/laf subdirectory
	 */
	static public final String getAppPluginsLookAndFeelDirectory() {
		return appPluginsLookAndFeelDirectory;
	}
	/**
	 * @return the plugins/other subdirectory
	 */
	static public final String getAppPluginsOtherDirectory() {
		return appPluginsOtherDirectory;
	}
	/**
	 * Return the BookmarksButton property value.
	 * @return javax.swing.JButton
	 */
	private JButton getBookmarksButton() {
		if (ivjBookmarksButton == null) {
			try {
				ivjBookmarksButton = new javax.swing.JButton();
				ivjBookmarksButton.setName("BookmarksButton");
				ivjBookmarksButton.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.toolbar.bookmark.tooltip"));
				ivjBookmarksButton.setText("");
				ivjBookmarksButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				ivjBookmarksButton.setActionCommand("Bookmarks");
				ivjBookmarksButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjBookmarksButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graphics/bookmarks.gif")));
				ivjBookmarksButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBookmarksButton;
	}
	/**
	 * Gets the cfgDefaultBrowser property (String) value.
	 * @return The cfgDefaultBrowser property value.
	 * @see #setCfgDefaultBrowser
	 */
	static public String getCfgDefaultBrowser() {
		return cfgDefaultBrowser;
	}
	/**
	 * Get the names of supposed not to be imported import list names (file names/db table names)
	 * @return java.lang.String value
	 */
	static public String getCfgDeselectedImportFiles() {
		return cfgDeselectedImportFiles;
	}
	/**
	 * Gets the cfgMemoryLeftLimit property value.
	 */
	public static double getCfgMemoryLeftLimit() {
		return cfgMemoryLeftLimit;
	}
	/**
	 * Return the CreateDatabaseMenuItem property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getCreate_UpdateDatabaseMenuItem() {
		if (ivjCreate_UpdateDatabaseMenuItem == null) {
			try {
				ivjCreate_UpdateDatabaseMenuItem = new javax.swing.JMenuItem();
				ivjCreate_UpdateDatabaseMenuItem.setName("Create_UpdateDatabaseMenuItem");
				ivjCreate_UpdateDatabaseMenuItem.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.file.createdatabase.tooltip"));
				ivjCreate_UpdateDatabaseMenuItem.setText(resMessagesBundle.getString("JMDBMain.menu.file.createdatabase"));
				ivjCreate_UpdateDatabaseMenuItem.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.file.createdatabase.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCreate_UpdateDatabaseMenuItem;
	}
	/**
	 * Returns the dayStrings property value.
	 * @return String[] The dayStrings property value.
	 */
	public String[] getDayStrings() {
		return dayStrings;
	}
	/**
	 * Returns the database name part of DB url.
	 * @return String The Database name part of DB url.
	 */
	public String getDbname() {
			//  Get the database name via the jdbc connection string

			// If the db name is followed by a ? do not use it
				if (DataBaseConverter2.getCfgUrl().indexOf("?") != -1)
				return (DataBaseConverter2.getCfgUrl().substring((DataBaseConverter2.getCfgUrl().lastIndexOf("/")+1), DataBaseConverter2.getCfgUrl().indexOf("?")));
				else return (DataBaseConverter2.getCfgUrl().substring((DataBaseConverter2.getCfgUrl().lastIndexOf("/")+1), DataBaseConverter2.getCfgUrl().length()));
			}
	/**
	 * Returns the url, but without the database name part of DB url.
	 * @return String The url, but without the Database name part of DB url.
	 */
	public String getDburl() {
			//  Get the database name via the jdbc connection string
			if ( DataBaseConverter2.getCfgUrl().indexOf("://") != -1 ) {  // Normal url with db ... --> remove db part

				// If the db name is followed by a ? do not use it
				if (DataBaseConverter2.getCfgUrl().indexOf("?") != -1)
				return (DataBaseConverter2.getCfgUrl().substring(0, (DataBaseConverter2.getCfgUrl().lastIndexOf("/")+1))).concat(DataBaseConverter2.getCfgUrl().substring(DataBaseConverter2.getCfgUrl().indexOf("?")));

				// If the db name is followed by a ; do not use it
				else if (DataBaseConverter2.getCfgUrl().indexOf(";") != -1)
				return (DataBaseConverter2.getCfgUrl().substring(0, (DataBaseConverter2.getCfgUrl().lastIndexOf("/")+1))).concat(DataBaseConverter2.getCfgUrl().substring(DataBaseConverter2.getCfgUrl().indexOf(";")));
		else return DataBaseConverter2.getCfgUrl().substring(0, (DataBaseConverter2.getCfgUrl().lastIndexOf("/")));  // This includes no trailing /
			} else return DataBaseConverter2.getCfgUrl(); // URL without "://" is used as it is
			}
	/**
	 * Returns the url of the control database: its name takes the place of the database name.
	 * @param url String The url without the database name (getDburl)
	 */
	public String getControlDBUrl(String url, String controlDB) {
		return (url.indexOf("?") != -1) ? url.replace("/?", "/" + controlDB + "?") : new StringBuffer(url).append((url.endsWith("/")) ? "" : "/").append(controlDB).toString();
	}
	/**
	 * Return the JMenuItem property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getExitMenuItem() {
		if (ivjExitMenuItem == null) {
			try {
				ivjExitMenuItem = new javax.swing.JMenuItem();
				ivjExitMenuItem.setName("ExitMenuItem");
				ivjExitMenuItem.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.file.exit.tooltip"));
				ivjExitMenuItem.setText(resMessagesBundle.getString("JMDBMain.menu.file.exit"));
				ivjExitMenuItem.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.file.exit.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjExitMenuItem;
	}
	/**
	 * Returns the current expert result window number and increments it.
	 * @return Returns a int
	 */
	public int getExpertResultWindowNumber() {
		// Post-increment: the first call after initialize returns 1, then 2, and so on.
		return expertResultWindowNumber++;
	}
	/**
	 * Return the FileMenu property value.
	 * @return javax.swing.JMenu
	 */
	private JMenu getFileMenu() {
		if (ivjFileMenu == null) {
			try {
				ivjFileMenu = new javax.swing.JMenu();
				ivjFileMenu.setName("FileMenu");
				ivjFileMenu.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.file.tooltip"));
				ivjFileMenu.setText(resMessagesBundle.getString("JMDBMain.menu.file"));
				ivjFileMenu.add(getNewSearchMenuItem());
				ivjFileMenu.add(getSearchAgainMenuItem());
				ivjFileMenu.add(getJSeparator1());
				ivjFileMenu.add(getSetupMenuItem());
				ivjFileMenu.add(getCreate_UpdateDatabaseMenuItem());
				ivjFileMenu.add(getJSeparator3());
				ivjFileMenu.add(getExitMenuItem());
				ivjFileMenu.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.file.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFileMenu;
	}
	/**
	 * Return the JMenuItem property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getHelp_TopicsMenuItem() {
		if (ivjHelp_TopicsMenuItem == null) {
			try {
				ivjHelp_TopicsMenuItem = new javax.swing.JMenuItem();
				ivjHelp_TopicsMenuItem.setName("Help_TopicsMenuItem");
				ivjHelp_TopicsMenuItem.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.help.helptopics.tooltip"));
				ivjHelp_TopicsMenuItem.setText(resMessagesBundle.getString("JMDBMain.menu.help.helptopics"));
				ivjHelp_TopicsMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
				ivjHelp_TopicsMenuItem.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.help.helptopics.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelp_TopicsMenuItem;
	}
	/**
	 * Return the HelpButton property value.
	 * @return javax.swing.JButton
	 */
	private JButton getHelpButton() {
		if (ivjHelpButton == null) {
			try {
				ivjHelpButton = new javax.swing.JButton();
				ivjHelpButton.setName("HelpButton");
				ivjHelpButton.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.toolbar.help.tooltip"));
				ivjHelpButton.setText("");
				ivjHelpButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				ivjHelpButton.setActionCommand("Help");
				ivjHelpButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjHelpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graphics/help.gif")));
				ivjHelpButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
				ivjHelpButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
				ivjHelpButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelpButton;
	}
	/**
	 * Return the HelpMenu property value.
	 * @return javax.swing.JMenu
	 */
	private JMenu getHelpMenu() {
		if (ivjHelpMenu == null) {
			try {
				ivjHelpMenu = new javax.swing.JMenu();
				ivjHelpMenu.setName("HelpMenu");
				ivjHelpMenu.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.help.tooltip"));
				ivjHelpMenu.setText(resMessagesBundle.getString("JMDBMain.menu.help"));
				ivjHelpMenu.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
				ivjHelpMenu.add(getHelp_TopicsMenuItem());
				ivjHelpMenu.add(getWebsite());
				ivjHelpMenu.add(getJSeparator2());
				ivjHelpMenu.add(getAbout_BoxMenuItem());
				ivjHelpMenu.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.help.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelpMenu;
	}
	/**
	 * @return jmdb.util.ImportHelper
	 */
	public ImportHelper getImportHelper() {
		return importHelper;
	}
	/**
	 * Return the JDesktopPane property value.
	 * @return javax.swing.JDesktopPane
	 */
	private JDesktopPane getJDesktopPaneMain() {
		if (ivjJDesktopPaneMain == null) {
			try {
				ivjJDesktopPaneMain = new javax.swing.JDesktopPane();
				ivjJDesktopPaneMain.setName("JDesktopPaneMain");
				ivjJDesktopPaneMain.setForeground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDesktopPaneMain;
	}
	/**
	 * Return the JFrameContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new javax.swing.JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(new java.awt.BorderLayout());
				ivjJFrameContentPane.setVisible(true);
				// The field is already assigned, so these getJFrameContentPane() calls return it
				// instead of recursing.
				getJFrameContentPane().add(getToolBarPane(), "North");
				getJFrameContentPane().add(getStatusBarPane(), "South");
				getJFrameContentPane().add(getJDesktopPaneMain(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}
	/**
	 * Return the JMDBMainJMenuBar property value.
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJMDBMainJMenuBar() {
		if (ivjJMDBMainJMenuBar == null) {
			try {
				ivjJMDBMainJMenuBar = new javax.swing.JMenuBar();
				ivjJMDBMainJMenuBar.setName("JMDBMainJMenuBar");
				ivjJMDBMainJMenuBar.add(getFileMenu());
				ivjJMDBMainJMenuBar.add(getJMenuMovieCollection());
				ivjJMDBMainJMenuBar.add(getJMenuWindow());
 				ivjJMDBMainJMenuBar.add(getJMenuStyles());
				ivjJMDBMainJMenuBar.add(getHelpMenu());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMDBMainJMenuBar;
	}
	/**
	 * Return the JMenuMovieCollection property value.
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenuMovieCollection() {
		if (ivjJMenuMovieCollection == null) {
			try {
				ivjJMenuMovieCollection = new javax.swing.JMenu();
				ivjJMenuMovieCollection.setName("JMenuMovieCollection");
				ivjJMenuMovieCollection.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.moviecollection.tooltip"));
				ivjJMenuMovieCollection.setText(resMessagesBundle.getString("JMDBMain.menu.moviecollection"));
				ivjJMenuMovieCollection.setEnabled(false);
				ivjJMenuMovieCollection.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.moviecollection.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenuMovieCollection;
	}
	/**
	 * Return the JMenuStyles property value.
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenuStyles() {
		if (ivjJMenuStyles == null) {
			try {
				ivjJMenuStyles = new javax.swing.JMenu();
				ivjJMenuStyles.setName("JMenuStyles");
				ivjJMenuStyles.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.styles.tooltip"));
				ivjJMenuStyles.setText(resMessagesBundle.getString("JMDBMain.menu.styles"));
				ivjJMenuStyles.setEnabled(false);
				ivjJMenuStyles.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.styles.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenuStyles;
	}
	/**
	 * Return the JMenuWindow property value.
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenuWindow() {
		if (ivjJMenuWindow == null) {
			try {
				ivjJMenuWindow = new javax.swing.JMenu();
				ivjJMenuWindow.setName("JMenuWindow");
				ivjJMenuWindow.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.window.tooltip"));
				ivjJMenuWindow.setText(resMessagesBundle.getString("JMDBMain.menu.window"));
				ivjJMenuWindow.setEnabled(false);
				ivjJMenuWindow.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.window.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenuWindow;
	}
	/**
	 * Return the JSeparator1 property value.
	 * @return javax.swing.JSeparator
	 */
	private JSeparator getJSeparator1() {
		if (ivjJSeparator1 == null) {
			try {
				ivjJSeparator1 = new javax.swing.JSeparator();
				ivjJSeparator1.setName("JSeparator1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator1;
	}
	/**
	 * Return the JSeparator2 property value.
	 * @return javax.swing.JSeparator
	 */
	private JSeparator getJSeparator2() {
		if (ivjJSeparator2 == null) {
			try {
				ivjJSeparator2 = new javax.swing.JSeparator();
				ivjJSeparator2.setName("JSeparator2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator2;
	}
	/**
	 * Return the JSeparator3 property value.
	 * @return javax.swing.JSeparator
	 */
	private JSeparator getJSeparator3() {
		if (ivjJSeparator3 == null) {
			try {
				ivjJSeparator3 = new javax.swing.JSeparator();
				ivjJSeparator3.setName("JSeparator3");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator3;
	}
	/**
	 * Returns the monthStrings property value.
	 * @return String[] The monthStrings property value.
	 */
	public String[] getMonthStrings() {
		return monthStrings;
	}
	/**
	 * Returns a JDBC adapter
	 * @return JDBCAdapter A new JBDCAdapter or null if the database is not available
	 */
	public JDBCAdapter getNewJDBCAdapter() {

		String dburl = new String(getDburl());
		String dbname = new String(getDbname());

		// Both branches refresh the status line, which opens its own connections.
		if (!checkDatabase()) {
			updateStatusMessage();
			return null;
		} else {
			updateStatusMessage();
			// The returned adapter uses the full configured URL, not the control-database URL that
			// checkDatabase tested.
			return new JDBCAdapter(DataBaseConverter2.getCfgUrl(), DataBaseConverter2.getCfgJdbcDriver() , DataBaseConverter2.getCfgUserID(), new String(DataBaseConverter2.getCfgPassword()));
		}
	}
	/**
	 * Return the NewSearchMenuItem property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getNewSearchMenuItem() {
		if (ivjNewSearchMenuItem == null) {
			try {
				ivjNewSearchMenuItem = new javax.swing.JMenuItem();
				ivjNewSearchMenuItem.setName("NewSearchMenuItem");
				ivjNewSearchMenuItem.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.file.newsearch.tooltip"));
				ivjNewSearchMenuItem.setText(resMessagesBundle.getString("JMDBMain.menu.file.newsearch"));
				ivjNewSearchMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0));
				ivjNewSearchMenuItem.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.file.newsearch.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNewSearchMenuItem;
	}
	/**
	 * Returns the releasedateCountries property value.
	 * @return String[] The releasedateCountries property value.
	 * @see #setReleasedateCountries
	 */
	public String[] getReleasedateCountries() {
		return releasedateCountries;
	}
	/**
	 * Returns the releasedateYears property value.
	 * @return String[] The releasedateYears property value.
	 * @see #setReleasedateYears
	 */
	public String[] getReleasedateYears() {
		return releasedateYears;
	}
	/**
	 * Return the SearchAgainMenuItem property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getSearchAgainMenuItem() {
		if (ivjSearchAgainMenuItem == null) {
			try {
				ivjSearchAgainMenuItem = new javax.swing.JMenuItem();
				ivjSearchAgainMenuItem.setName("SearchAgainMenuItem");
				ivjSearchAgainMenuItem.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.file.searchagain.tooltip"));
				ivjSearchAgainMenuItem.setText(resMessagesBundle.getString("JMDBMain.menu.file.searchagain"));
				ivjSearchAgainMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
				ivjSearchAgainMenuItem.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.file.searchagain.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSearchAgainMenuItem;
	}
	/**
	 * Return the SearchButton property value.
	 * @return javax.swing.JButton
	 */
	private JButton getSearchButton() {
		if (ivjSearchButton == null) {
			try {
				ivjSearchButton = new javax.swing.JButton();
				ivjSearchButton.setName("SearchButton");
				ivjSearchButton.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.toolbar.search.tooltip"));
				ivjSearchButton.setText("");
				ivjSearchButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				ivjSearchButton.setActionCommand("New Search");
				ivjSearchButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjSearchButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graphics/search.gif")));
				ivjSearchButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSearchButton;
	}
	/**
	 * Return the SetupButton property value.
	 * @return javax.swing.JButton
	 */
	private JButton getSetupButton() {
		if (ivjSetupButton == null) {
			try {
				ivjSetupButton = new javax.swing.JButton();
				ivjSetupButton.setName("SetupButton");
				ivjSetupButton.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.toolbar.setup.tooltip"));
				ivjSetupButton.setText("");
				ivjSetupButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				ivjSetupButton.setActionCommand("Setup");
				ivjSetupButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjSetupButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graphics/setup.gif")));
				ivjSetupButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSetupButton;
	}
	/**
	 * Return the SetupMenuItem property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getSetupMenuItem() {
		if (ivjSetupMenuItem == null) {
			try {
				ivjSetupMenuItem = new javax.swing.JMenuItem();
				ivjSetupMenuItem.setName("SetupMenuItem");
				ivjSetupMenuItem.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.file.setup.tooltip"));
				ivjSetupMenuItem.setText(resMessagesBundle.getString("JMDBMain.menu.file.setup"));
				ivjSetupMenuItem.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.file.setup.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSetupMenuItem;
	}
	/**
	 * Return the StatusBarPane property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getStatusBarPane() {
		if (ivjStatusBarPane == null) {
			try {
				ivjStatusBarPane = new javax.swing.JPanel();
				ivjStatusBarPane.setName("StatusBarPane");
				ivjStatusBarPane.setLayout(new java.awt.BorderLayout());
				// The field is already assigned, so this getStatusBarPane() call returns it
				// instead of recursing.
				getStatusBarPane().add(getStatusMsg1(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStatusBarPane;
	}
	/**
	 * Return the StatusMsg1 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getStatusMsg1() {
		if (ivjStatusMsg1 == null) {
			try {
				ivjStatusMsg1 = new javax.swing.JLabel();
				ivjStatusMsg1.setName("StatusMsg1");
				ivjStatusMsg1.setBorder(new javax.swing.border.EtchedBorder());
				ivjStatusMsg1.setText(" ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStatusMsg1;
	}
	/**
	 * @return jmdb.database.TableExistenceChecker
	 */
	public TableExistenceChecker getTableExistenceChecker() {
		return tableExistenceChecker;
	}
	/**
	 * Return the ToolBarPane property value.
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getToolBarPane() {
		if (ivjToolBarPane == null) {
			try {
				ivjToolBarPane = new javax.swing.JToolBar();
				ivjToolBarPane.setName("ToolBarPane");
				ivjToolBarPane.add(getSearchButton());
				ivjToolBarPane.add(getBookmarksButton());
				ivjToolBarPane.add(getSetupButton());
				ivjToolBarPane.add(getHelpButton());
				// Rollover only for Java versions other than 1.2 and 1.3
				if ( ! System.getProperty("java.version").startsWith("1.3") ) {
					if ( ! System.getProperty("java.version").startsWith("1.2") ) {
					ivjToolBarPane.putClientProperty("JToolBar.isRollover", Boolean.TRUE);
					}
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjToolBarPane;
	}
	/**
	 * Returns a unique ID (in contrast to a UUID (Universal Unique ID)).
	 * It first creates a "tmp", then counts up.  Example id's would be:
	 * "tmp1" "tmp2" ...
	 * @return String A unique ID (in contrast to a UUID)
	 */
	public String getUniqueID() {
		return new StringBuffer("tmp").append((new Integer(++uniqueID)).toString()).toString();
	}
	/**
	 * Return the Website property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getWebsite() {
		if (ivjWebsite == null) {
			try {
				ivjWebsite = new javax.swing.JMenuItem();
				ivjWebsite.setName("Website");
				ivjWebsite.setToolTipText(resMessagesBundle.getString("JMDBMain.menu.help.jmdb_homepage.tooltip"));
				ivjWebsite.setText(resMessagesBundle.getString("JMDBMain.menu.help.jmdb_homepage"));
				ivjWebsite.setEnabled(false);
				ivjWebsite.setActionCommand("Website");
				ivjWebsite.setMnemonic(resMessagesBundle.getString("JMDBMain.menu.help.jmdb_homepage.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjWebsite;
	}
	
	/**
	 * Handle exceptions in JMDBMain methods (exceptions are ignored)
	 */
	private void handleException(Throwable exception) {
	}
	
	/**
	 * initConnections
	 */
	private void initConnections() throws java.lang.Exception {
		getAbout_BoxMenuItem().addActionListener(ivjEventHandler);
		getSetupMenuItem().addActionListener(ivjEventHandler);
		getCreate_UpdateDatabaseMenuItem().addActionListener(ivjEventHandler);
		getNewSearchMenuItem().addActionListener(ivjEventHandler);
		getSearchButton().addActionListener(ivjEventHandler);
		getHelp_TopicsMenuItem().addActionListener(ivjEventHandler);
		getExitMenuItem().addActionListener(ivjEventHandler);
		this.addWindowListener(ivjEventHandler);
		getSetupButton().addActionListener(ivjEventHandler);
		getHelpButton().addActionListener(ivjEventHandler);
		getBookmarksButton().addActionListener(ivjEventHandler);
		getSearchAgainMenuItem().addActionListener(ivjEventHandler);
		getWebsite().addActionListener(ivjEventHandler);
	}
	/**
	 * Initialize the application
	 */
	private void initialize() {
		// A Throwable while building the menus or the content pane is discarded, and
		// initialization continues with what was built.
		try {
			setName("JMDBMain");
			// windowClosing reaches exitProgram through IvjEventHandler before this default
			// disposal, so the configuration is written before the windowClosed listener from main
			// exits.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setJMenuBar(getJMDBMainJMenuBar());
			setSize(499, 328);
			setTitle("<APPNAME> - <APPVERSION>");
			setContentPane(getJFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Set the window icon

		this.setIconImage((java.awt.Toolkit.getDefaultToolkit().getImage(ClassLoader.getSystemResource("graphics/jmdbicon.gif"))));

		this.setTitle(new StringBuffer(appName).append(" - V").append(appVersion).toString());

		// Initialize new import helper
		this.importHelper = new ImportHelper();

		// Initialize window number for expert window
		expertResultWindowNumber = 1;
		this.windowMenuEventHandler = new WindowMenuEventHandler();
		this.movieCollectionEventHandler = new MovieCollectionEventHandler();

		// main reads the first-start flag set below to center the window, then clears it.
		if (!JMDBSetup.readConfig()) {
			/* No config file could be read: this is the first start, so the
			   default import configuration is created and the setup is shown */
			this.setJmdbFirstStart(true);
			appCmdUnattendedImport = false; // No unattended import on a first start
			try{
				initImportHelper();
			} catch(Exception e) {
				System.out.println("Exception in jmdb.base.JMDBMain.initialize() - JmdbFirstStart-initImportHelper: " + e);
			}
			newJMDBSetup();
		} else {
			try{
				initImportHelper();
			} catch(Exception e) {
				System.out.println("Exception in jmdb.base.JMDBMain.initialize() - initImportHelper: " + e);
			}
		}

		getAppLookAndFeelManager().addExternalLookAndFeels();
		getAppLookAndFeelManager().setLookAndFeel(JMDBMain.cfgLookAndFeel, this); // Sets the look and feel from the config (must be done after readConfig)

		// The buffer is sized from this value when it is created. Changing expertBufferMaxCount
		// later does not resize it.
		expertBufferMaxCount = 1000;                     // Initialize framing for expert buffer
		expertBuffer = new ExpertBuffer(expertBufferMaxCount);

		// ENABLE MENU ITEMS: All that make only sense is db is ok (with data)!
		try {
			// updateStatusMessage creates the TableExistenceChecker that
			// updateMenuAndToolBarSettings reads, so it must run before anything calls
			// getTableExistenceChecker.
			this.updateStatusMessage();
			updateReleasedateSearchfields();
		} catch (Exception e) {
			System.out.println("Exception in jmdb.base.JMDBMain.initialize() - calling update...()-Methods: " + e);
		}

		// initialize the movie collection menu
		try {
			// initMovieCollectionMenu and initStylesMenu use the menu fields directly. Those
			// fields were created by getJMDBMainJMenuBar in the first try block.
			this.initMovieCollectionMenu();
		} catch (Exception e) {
			System.out.println("Exception in jmdb.base.JMDBMain.initialize() - calling initMovieCollectionMenu(): " + e);
		}

		// initialize the quickNav Hotlist
		 try {
			 // exitProgram saves this list under the same file name.
			 DetailWindow2.quickNavHotlist = new Hotlist(15, "quickNavHotlist.dat");
		 } catch (Exception e) {
		   System.out.println("Exception in jmdb.base.JMDBMain.initialize() - calling new Hotlist(...): " + e);
		 }

		// initialize the styles menu
		try {
			this.initStylesMenu();
		} catch (Exception e) {
			System.out.println("Exception in jmdb.base.JMDBMain.initialize() - calling initStylesMenu(): " + e);
		}

	}
	/**
	 * Creates the list of import files; deselected files are marked as not to be imported.
	 */
	private void initImportHelper() {

		String f = JMDBMain.getCfgDeselectedImportFiles();  // Fast access (create only one time ...)

		// Each entry's sixth argument is true unless "<name>;" occurs in the deselection list, so
		// every name there must end with ';', which setCfgDeselectedImportFiles ensures. With
		// "plot;quotes;", every entry is selected except plot and quotes.
		this.importHelper.importFileList.add(new ImportFile(18, "actors", "List of available actors", true, true, (f.indexOf("actors;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(19, "actresses", "List of available actresses", true, true, (f.indexOf("actresses;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(21, "aka-names", "List of available aka-names", true, true, (f.indexOf("aka-names;") < 0), false));
		// "aka-titles;" also occurs inside "german-aka-titles;" and "italian-aka-titles;". This
		// entry therefore counts as deselected only when the name stands at the start of the list
		// or follows a ';'. Example: "italian-aka-titles;" leaves aka-titles selected, while
		// "plot;aka-titles;" deselects it.
		this.importHelper.importFileList.add(new ImportFile(14, "aka-titles", "List of available aka-titles", true, true, ((f.indexOf(";aka-titles;") < 0) && (f.indexOf("aka-titles;") != 0)), false));
		this.importHelper.importFileList.add(new ImportFile(40, "alternate-versions", "List of alternate versions", true, true, (f.indexOf("alternate-versions;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(20, "biographies", "List of available biographies", true, true, (f.indexOf("biographies;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile( 9, "business", "List of available business information", true, true, (f.indexOf("business;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(36, "certificates", "List classifications of movies", true, true, (f.indexOf("certificates;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(27, "cinematographers", "List of available cinematographers", true, true, (f.indexOf("cinematographers;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile( 7, "color-info", "List of available color-info to the movies", true, true, (f.indexOf("color-info;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(26, "composers", "List of available composers", true, true, (f.indexOf("composers;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(30, "costume-designers", "List of available costume designers", true, true, (f.indexOf("costume-designers;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile( 4, "countries", "List of available countries", true, true, (f.indexOf("countries;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(41, "crazy-credits", "List of crazy credits at the end of movies", true, true, (f.indexOf("crazy-credits;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(22, "directors", "List of available directors", true, true, (f.indexOf("directors;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(13, "distributors", "List of available distributors", true, true, (f.indexOf("distributors;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(28, "editors", "List of available editors", true, true, (f.indexOf("editors;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile( 6, "genres", "List of available genres", true, true, (f.indexOf("genres;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(15, "german-aka-titles", "List of available german-aka-titles", true, false, (f.indexOf("german-aka-titles;") >= 0 ? false : false), false)); // Never imported
		this.importHelper.importFileList.add(new ImportFile(35, "goofs", "List of available goofs in the movies", true, true, (f.indexOf("goofs;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(16, "italian-aka-titles", "List of available italian-aka-titles", true, true, (f.indexOf("italian-aka-titles;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile( 2, "keywords", "List of available keywords", true, true, (f.indexOf("keywords;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(12, "language", "List of available languages", true, true, (f.indexOf("language;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(38, "literature", "List of available literature references", true, true, (f.indexOf("literature;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(39, "locations", "List of available filming locations", true, true, (f.indexOf("locations;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(24, "miscellaneous", "List of available miscellaneous information", true, true, (f.indexOf("miscellaneous;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(37, "movie-links", "List of available movie-links (references)", true, true, (f.indexOf("movie-links;") < 0), false));
		// The movies entry ignores the deselection list and passes true for both of its last two
		// arguments.
		this.importHelper.importFileList.add(new ImportFile( 1, "movies", "List of available movies;", true, true, true, true));
		this.importHelper.importFileList.add(new ImportFile(31, "mpaa-ratings-reasons", "List of available mpaa rating reasons", true, true, (f.indexOf("mpaa-ratings-reasons;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(17, "plot", "List of available plot informations", true, true, (f.indexOf("plot;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(23, "producers", "List of available producer", true, true, (f.indexOf("producers;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile( 3, "production-companies", "List of available production companies", true, true, (f.indexOf("production-companies;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(29, "production-designers", "List of available production designers", true, true, (f.indexOf("production-designers;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(32, "quotes", "List of available quotes in the movies", true, true, (f.indexOf("quotes;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(10, "ratings", "List of available ratings", true, true, (f.indexOf("ratings;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile( 5, "release-dates", "List of available moview release date informations", true, true, (f.indexOf("release-dates;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(11, "running-times", "List of available movie running times", true, true, (f.indexOf("running-times;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(34, "taglines", "List of available movie taglines", true, true, (f.indexOf("taglines;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile( 8, "technical", "List of available technical informations", true, true, (f.indexOf("technical;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(33, "trivia", "List of available trivia", true, true, (f.indexOf("trivia;") < 0), false));
		this.importHelper.importFileList.add(new ImportFile(25, "writers", "List of available writers", true, true, (f.indexOf("writers;") < 0), false));

}
	/**
	 * Initializes the MovieCollection menu with the available stored MovieCollections
	 */
	private void initMovieCollectionMenu() {
		File movieCollectionFiles;
		try {
		    // cfgMovieCollectionPath must name a readable directory and end with a separator,
		    // because list() supplies the names and each name is appended to the path without one.
		    movieCollectionFiles = new File(MovieCollectionWindow.cfgMovieCollectionPath);
	    } catch (Exception e) {
		    System.out.println("Exception in jmdb.base.JMDBMain.initMovieCollectionMenu(): " + e);
		    return;
		}
		String listOfFiles[] = movieCollectionFiles.list();
		String fileName, menuName;
		JMenuItem menuItem;

	    // 1. Walk through the list and add bookmarks item to menu first
		for (int i = 0; i < listOfFiles.length; i++) {
		    fileName = listOfFiles[i];
			// A collection is listed only when both "<name>.def" and a readable "<name>.data"
			// exist. The first ".def" in the file name must be its suffix. A file named only
			// ".def" is excluded by the > 0 test.
			if (((fileName.indexOf("Bookmarks")) == 0)
			&& ((fileName.indexOf(".def")) > 0)
			&& ((fileName.indexOf(".def")) == fileName.length() - 4)) {
			    // The filename starts with Bookmarks and ends with .def
				menuName = fileName.substring(0, (fileName.length() - 4));
				// Check the existence of "MovieCollection.data" file!
			    File check = new File(new StringBuffer(MovieCollectionWindow.cfgMovieCollectionPath).append(menuName).append(".data").toString());
			    // Bookmarks always comes first, followed by a separator. The item text is the
			    // collection name that MovieCollectionEventHandler opens.
			    if (check.canRead()) {
			        // ".data" file does exist!
		            menuItem = new JMenuItem("Bookmarks");
	    		    menuItem.addActionListener(movieCollectionEventHandler);
	    		    if (!ivjJMenuMovieCollection.isEnabled()) {
	    			    ivjJMenuMovieCollection.setEnabled(true);
	    		    }
	    		    ivjJMenuMovieCollection.add(menuItem);
	    		    ivjJMenuMovieCollection.add(new JSeparator());
				}
			}
		}

		// 2. Walk through the list and add all other entries to menu (except bookmarks)
		for (int i = 0; i < listOfFiles.length; i++) {
		    fileName = listOfFiles[i];
			if (   ((fileName.indexOf(".def")) > 0)
				&& ((fileName.indexOf(".def")) == fileName.length() - 4)) {
			    // The filename ends with .def
				menuName = fileName.substring(0, (fileName.length() - 4));
				// Check the existence of "MovieCollection.data" file!
			    File check = new File(new StringBuffer(MovieCollectionWindow.cfgMovieCollectionPath).append(menuName).append(".data").toString());
			    if (check.canRead()) {
			        // ".data" file does exist!
			        menuItem = new JMenuItem(menuName);
	    		    menuItem.addActionListener(movieCollectionEventHandler);
	    		    // Bookmarks was added in the first pass, so it is skipped here to avoid a
	    		    // second entry.
	    		    if (!menuName.equals("Bookmarks")) {
		    		    if (!ivjJMenuMovieCollection.isEnabled()) {
		    			    ivjJMenuMovieCollection.setEnabled(true);
		    		    }
		    		    ivjJMenuMovieCollection.add(menuItem);
		    	    }
				}
			}
		}
	}

	/**
	 * Fills the styles menu with the installed look and feels.
	 */
	protected void initStylesMenu() {
		String testString = new String();
		String currentLookAndFeel = UIManager.getSystemLookAndFeelClassName();
		UIManager.LookAndFeelInfo[] lookAndFeelInfo = UIManager.getInstalledLookAndFeels();
		String mac_ext_style_name = "";
		String system_look_and_feel_class = UIManager.getSystemLookAndFeelClassName();
		// appStyles holds pairs: the display name at an even index and its class name right after
		// it. setLookAndFeel depends on this order. The capacity is two entries per installed look
		// and feel.
		appStyles = new Vector(lookAndFeelInfo.length * 2);
		for (int i = 0; i < lookAndFeelInfo.length; i++) {
		mac_ext_style_name = lookAndFeelInfo[i].getName();
		if (lookAndFeelInfo[i].getClassName().equals(system_look_and_feel_class)) {
		// The system look and feel's display name gets a localized suffix. The menu text and the
		// stored name are the same string, so setLookAndFeel can still find it.
		mac_ext_style_name = new StringBuffer(mac_ext_style_name).append(" (").append(resMessagesBundle.getString("JMDBMain.menu.styles.system_default")).append(")").toString();
		}
		appStyles.addElement(mac_ext_style_name);
		appStyles.addElement(lookAndFeelInfo[i].getClassName());

		// Selecting the item switches to the look and feel with this name
		JMenuItem lookAndFeelMenuItem = new JMenuItem(mac_ext_style_name) {
			protected void fireActionPerformed(ActionEvent event) {
			// Listeners run first, then the look and feel is switched using the item's own text.
			super.fireActionPerformed(event);
			setLookAndFeel(this.getText());
			}
			};

		if (!ivjJMenuStyles.isEnabled()) {
		ivjJMenuStyles.setEnabled(true);
		}
		ivjJMenuStyles.add(lookAndFeelMenuItem);
		}
		}

	/**
	 * This method checks if there is a frame open with the name jFrameName.
	 * If yes it returns true - otherwise false.
	 *
	 * @param jFrameName String
	 * @return return true if frame is open / false if not open yet
	 */
	public boolean isInternalFrameOpen(String jFrameName) {
		boolean isOpen = false;
		JInternalFrame iFrame[] = ivjJDesktopPaneMain.getAllFrames();
		for (int i = 0; i < iFrame.length; i++)
		{
			 // Compares component names, not titles, ignoring case.
			 if (iFrame[i].getName().equalsIgnoreCase(jFrameName))
			 {
				 isOpen = true;
				 break;
			 }
		}
		return isOpen;
	}
	/**
	 * Gets the appLogTemporarilyDisabled property value.
	 ***/
		static public boolean isAppLogTemporarilyDisabled() {
				 return appLogTemporarilyDisabled;
	}
	/**
	 * Gets the jmdbFirstStart property value.
	 * @return Returns a boolean
	 */
	public static boolean isJmdbFirstStart() {
			return jmdbFirstStart;
	}
	public void JMDBMain_WindowActivated() {

	}
	/**
	 * log a message to a log file, cfgLogging with dateTime stamp
	 * log message
	 * @param message information about logged event
	 */
	public void log(String message) {
		if (cfgLogging && !appLogTemporarilyDisabled) {
			String s = new StringBuffer("[").append(new Date().toString()).append("] ").append(message).toString();
			try {
				// The file is opened in append mode for each message and closed again, so every
				// entry is on disk when log returns.
				BufferedWriter fw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream("jmdb.log", true)));
				fw.write(s);
				fw.newLine();
				fw.close();
			} catch (IOException ioe) {		// If entry into log file is not possible we do not want to break everything, so just print a message to screen!
				System.out.println("IOException in JMDBMain.log: error writing jmdb.log");
			}
		}
	}

	public void newDataBaseConverter(boolean startImport) {
		// Prepare parameters
		boolean converterOpen = false;
		String converterName = "DataBaseConverter2";
		// Opening or raising the converter closes every other internal frame first.
		JInternalFrame jFrame[] = getJDesktopPaneMain().getAllFrames();

		// Do the job
		for (int i = 0; i < jFrame.length; i++)
		{
			 // The converter is found by component name, ignoring case, so reuse works only for
			 // frames carrying the name "DataBaseConverter2".
			 if (jFrame[i].getName().equalsIgnoreCase(converterName))
			 {
				 converterOpen = true;
				 break;
			 }
		}

		// If there are open windows but not the databaseconverter --> close it
		removeFramesExceptConverterFrame(converterName);

		// If the converter is already open, bring it to the front
		if (converterOpen) {
			// All other frames were just closed, so the open converter is raised instead of a
			// second one being created.
			JInternalFrame frames[] = getJDesktopPaneMain().getAllFrames();
			for(int i = 0; i < frames.length; i++) {
				if (frames[i].getName().equalsIgnoreCase(converterName))
				{
					frames[i].moveToFront();
				}
			}
		} else {
			// startImport reaches only a newly created converter; an already open one ignores it.
			if (startImport)
				addFrameCenter(new DataBaseConverter2(true));
			else addFrameCenter(new DataBaseConverter2(false));
		}
	}
	/**
	 * Opens a help window.
	 *
	 * @param helpPage Table of Contents File for infos about this help topic
	 */
	public void newHelpWindow(String helpPage){
		addFrame(new HelpWindow(helpPage));
	}
	/**
	 * Opens the modal setup dialog.
	 */
	public void newJMDBSetup() {
		JMDBSetup j = new JMDBSetup(this, this.getImportHelper());

		Dimension dimScreen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dimWindow = j.getPreferredSize(); // Should equal getSize() because window isn't showed yet ...
		Dimension dimMain = this.getSize();

		Point posMain = this.getLocation();

		// A main window really placed at (0,0) is also treated as a first start, and the dialog is
		// centered on the screen.
		if (posMain.x == 0 && posMain.y == 0 /* on first startup both cords are zero */) {
			// Center JMDBSetup on screen
			j.setLocation((dimScreen.width - dimWindow.width)/2, (dimScreen.height - dimWindow.height)/2);
		} else {
		// Center JMDBSetup window on JMDBMain
		j.setLocation(((dimMain.width - dimWindow.width)/2) + posMain.x, ((dimMain.height - dimWindow.height)/2) + posMain.y);
		}

		j.setModal(true);
		// Values are loaded before show, because show blocks until the modal dialog closes.
		j.getValues();
		j.show();
	}
	private void newMovieCollectionWindow(String defaultMovieCollection){
		addFrameCenter(new MovieCollectionWindow(defaultMovieCollection));
	}
	public void newSearchWindow(){
		SearchWindow jif = new SearchWindow();
		addFrame(jif);
		jif.focusOnTextField();
	}
	/**
	 * Play a sound
	 */
	public void playSound() {
		if (cfgPlaySoundfile) {
			try
			{
				// Only a malformed URL is caught here, and nothing plays when cfgPlaySoundfile is
				// false.
				Applet.newAudioClip(new URL(cfgSoundfileURL)).play();
			} catch(MalformedURLException e) {

				System.out.println("MailformedURLException in JMDBMain.playSoundfile");
			}
		// no sound if disabled in config
		}
	}

	/**
	 * Removes a frame from the desktop pane and the window menu AND
	 * 			Exit JMDB if running in import mode (and the JInternalframe "frame" is the last of kind DataBaseConverter2 frame open
	 *
	 * @param jifDelete JInternalFrame
	 */
	public void removeFrame(JInternalFrame jifDelete) {
		jifDelete.setVisible(false);
		String s = jifDelete.getTitle();
		int items = ivjJMenuWindow.getItemCount();
		for (int i = 0; i < items; i++) {
			// Window menu items are matched by title. With duplicate titles, the earliest item is
			// removed.
			if (ivjJMenuWindow.getItem(i).getText().equals(s)) {
				ivjJMenuWindow.remove(i);
				break;
			}
		}

		boolean closeJMDB = false;    // If running in import mode and JIF is import window ...
		if (appCmdUnattendedImport) { // check if JIF is instance of DataBaseConverter2 ...
			// Here the converter is recognized by its class name. newDataBaseConverter and
			// removeFramesExceptConverterFrame identify it by component name instead.
			if (jifDelete.getClass().getName().equalsIgnoreCase("jmdb.database.DataBaseConverter2")) {
				closeJMDB = true;     // ... then close JMDB.
			}
		}

		// The frame must be on the desktop, because getIndexOf returns -1 otherwise and remove(-1)
		// throws.
		int n_desktop = ivjJDesktopPaneMain.getIndexOf(jifDelete);
		ivjJDesktopPaneMain.remove(n_desktop);

		if (ivjJMenuWindow.getItemCount() == 0 && ivjJMenuWindow.isEnabled()) {
			ivjJMenuWindow.setEnabled(false);
		}

		/* Close JMDB if the import window was closed and unattended mode is set */
		if (appCmdUnattendedImport && closeJMDB ) {
			try {
				// In unattended import, closing the converter calls finalize, which runs
				// exitProgram. Its dispose fires windowClosed, and the listener installed in main
				// then calls System.exit(0).
				this.finalize();
			} catch (Throwable t) {
				handleException(t);
			}
		}
	}
	/**
	 * Close all open windows except only a data base converter window, if one is open for import from internet
	 *
	 * @param converterName String
	 */
	public void removeFramesExceptConverterFrame(String converterName) {
		// The loop runs over a snapshot array, so removing frames inside it does not skip any.
		JInternalFrame frames[] = getJDesktopPaneMain().getAllFrames();
		for(int i = 0; i < frames.length; i++) {
			if (!frames[i].getName().equalsIgnoreCase(converterName)) {
			removeFrame(frames[i]);
			}
		}
	}
	/**
	 * Bring an existing search window to the front, else open a new search window
	 */
	public void searchAgain() {
		JInternalFrame[] jFrame = ivjJDesktopPaneMain.getAllFrames();

		JInternalFrame jFrameTest = null;
		for (int i=0; i<jFrame.length; i++) {
			// The name must match exactly, with case, unlike the other lookups, and the last match
			// is kept. The cast below assumes every frame named "SearchWindow" is a SearchWindow.
			if (jFrame[i].getName().equals("SearchWindow")) {
				jFrameTest = jFrame[i];
			}
		}

		if (jFrameTest==null) {
			this.newSearchWindow();
		} else {
			ivjJDesktopPaneMain.moveToFront(jFrameTest);
			jFrameTest.setVisible(true);
			try {
				jFrameTest.setIcon(false);
				jFrameTest.setSelected(true);
			} catch (java.beans.PropertyVetoException e) {
				// continue without selection
				System.out.println("java.beans.PropertyVetoException in jmdb.main.JMDBMain.searchAgain(): " + e);
			}
			((SearchWindow)jFrameTest).focusOnTextField();
		}
	}
	/**
	 * Sets the appDebugMode property (int) value.
	 * @param debugMode the new appDebugMode property value.
	 * @see #getAppDebugMode
	 */
	static public void setAppDebugMode(int debugMode) {
		// A negative value is reported and leaves the previous mode in place; 0 turns debugging
		// off.
		if( debugMode >= 0) {
			appDebugMode = debugMode;
		} else {
			String message = "The application debug mode parameter has to be >=0 (0 = debug turned off) but is currently " + debugMode;
			if (myJMDBMain != null) {
				myJMDBMain.log(message);
			} else {
				System.out.println(message);
			}
		}
	}
	/**
	 * Sets the appLogTemporarilyDisabled property value.
	 ***/
	static public void setAppLogTemporarilyDisabled(boolean appLogTemporarilyDisabled) {
			JMDBMain.appLogTemporarilyDisabled = appLogTemporarilyDisabled;
	}
	/**
	 * Sets the appNotificationSystem property (NotificationWrapper) value.
	 * @param appNotificationSystem The new value for the property.
	 * @see #getAppNotificationSystem
	 */
	static public void setAppNotificationSystem(NotificationWrapper appNotificationSystem) {
		JMDBMain.appNotificationSystem = appNotificationSystem;
	}
	/**
	 * Sets the cfgDefaultBrowser property (String) value.
	 * @param newCfgDefaultBrowser The new value for the property.
	 * @see #getCfgDefaultBrowser
	 */
	static public void setCfgDefaultBrowser(String newCfgDefaultBrowser) {
		// A null or empty value is stored as an empty string, so nothing set through this setter
		// makes getCfgDefaultBrowser return null.
		if (newCfgDefaultBrowser != null && newCfgDefaultBrowser.length() > 0) {

			if ( myJMDBMain != null) {  // This method can be called in sequence where no JMDBMain window exists! Don't invoke method in this case ...
				myJMDBMain.ivjWebsite.setEnabled(true);
			}
			cfgDefaultBrowser = newCfgDefaultBrowser;
		} else {
			cfgDefaultBrowser = new String();

			if ( myJMDBMain != null ) {  // This method can be called in sequence where no JMDBMain window exists! Don't invoke method in this case ...
				myJMDBMain.ivjWebsite.setEnabled(false);
			}
		}
	}
	/**
	 * Set the names of supposed not to be imported import list names (file names/db table names)
	 * @param newCfgDeselectedImportFiles java.lang.String value
	 */
	static public void setCfgDeselectedImportFiles(String newCfgDeselectedImportFiles) {
		if (newCfgDeselectedImportFiles.length() > 0) { // Only if string is set
			// Appends a ';' unless the string already ends with one, so "plot;quotes" becomes
			// "plot;quotes;". An empty string stays empty and deselects nothing. A null argument
			// makes length() throw.
			if (newCfgDeselectedImportFiles.lastIndexOf(";") < newCfgDeselectedImportFiles.length()-1) { // We have to ensure that the last character of the string is ';'
				newCfgDeselectedImportFiles = new StringBuffer(newCfgDeselectedImportFiles).append(";").toString();
			}
		}

		cfgDeselectedImportFiles = newCfgDeselectedImportFiles;
	}
	/**
	 * Sets the cfgMemoryLeftLimit property.
	 * @param newCfgMemoryLeftLimit double The new value for the property.
	 */
	protected static void setCfgMemoryLeftLimit(double newCfgMemoryLeftLimit) {
		cfgMemoryLeftLimit = newCfgMemoryLeftLimit;
	}
	/**
	 * @param newImportHelper jmdb.util.ImportHelper
	 */
	public void setImportHelper(ImportHelper newImportHelper) {
		importHelper = newImportHelper;
	}
	/**
	 * Sets the jmdbFirstStart property value.
	 * @param jmdbFirstStart The jmdbFirstStart to set
	 */
	public static void setJmdbFirstStart(boolean jmdbFirstStart) {
		JMDBMain.jmdbFirstStart = jmdbFirstStart;
	}
	/**
	 * Sets the look and feel whose style name is s.
	 */
	final void setLookAndFeel(String s) {
		// appStyles is created only by initStylesMenu, so this must not run before it.
		if (!appStyles.isEmpty() && s != null) {
			// indexOf finds the first equal display name, and the class name is the next element.
			// Example: "Metal" at index 0 selects the class at index 1. A name in last position
			// has no class after it and is ignored.
			int i = appStyles.indexOf(s);
			if (i != -1 && ++i < appStyles.size()) {
				getAppLookAndFeelManager().setLookAndFeel((String)appStyles.elementAt(i), this);
				cfgLookAndFeel = getAppLookAndFeelManager().getLookAndFeel();
				System.gc();
			}
		} else {
			this.log("jmdb.base.JMDBMain.setLookAndFeel(): could not set new LookAndFeel because this.appStyles is empty!");
		}
	}
	/**
	 * Sets the releasedateCountries property value.
	 * @param arrayOfStrings The new releasedateCountries property value.
	 * @see #getReleasedateCountries
	 */
	private void setReleasedateCountries(String[] arrayOfStrings) {
		releasedateCountries = arrayOfStrings;
	}
	/**
	 * Sets the releasedateYears property value.
	 * @param arrayOfStrings The new value for the releasedateYears property.
	 * @see #getReleasedateYears
	 */
	private void setReleasedateYears(String[] arrayOfStrings) {
		releasedateYears = arrayOfStrings;
	}
	/**
	 * Sets the releasedateYears property value from start year to finally year
	 * @param startYear first year
	 * @param finalYear last year
	 * @see #getReleasedateYears
	 */
	private void setReleasedateYears(int startYear, int finalYear) {

		// Check valid parameters
		if (startYear < 1000) startYear = 1000;
		// Bounds: the start is no earlier than 1000, the end at most ten years after the current
		// year, and reversed bounds are swapped.
		if (finalYear > (new GregorianCalendar()).get(Calendar.YEAR)+10) finalYear = (new GregorianCalendar()).get(Calendar.YEAR)+10;
		if (startYear > finalYear) {
			int tmp = finalYear;
			finalYear = startYear;
			startYear = tmp;
		}

		// Years are stored newest first as strings. For example, start 1000 and end 1003 give
		// {"1003","1002","1001","1000"}.
		int length = finalYear-startYear+1;
		releasedateYears = new String[length];
		for (int i=0; i < length; i++) {
			releasedateYears[i] = new StringBuffer("").append(finalYear-i).toString();
		}
	}
	/**
	 * @param newTableExistenceChecker jmdb.database.TableExistenceChecker
	 */
	public void setTableExistenceChecker(TableExistenceChecker newTableExistenceChecker) {
		tableExistenceChecker = newTableExistenceChecker;
	}
	/**
	 * Shows the about box centered on JMDBMain
	 */
	public void showAboutBox() {
		JMDBMainAboutBox j = new JMDBMainAboutBox(this, true);
		Dimension dimWindow = j.getPreferredSize();
		Dimension dimMain = this.getSize();
		Point posMain = this.getLocation();
		// Center JMDBMain Aboutbox on JMDBMain
		j.setLocation(((dimMain.width - dimWindow.width)/2) + posMain.x, ((dimMain.height - dimWindow.height)/2) + posMain.y);
		j.show();
	}
	/**
	 * Shows the "Bookmarks" Movie Collection
	 */
	public void showBookmarks(){
		newMovieCollectionWindow("Bookmarks");
	}
	/**
	 * Show help file
	 */
	public void showHelp(){
		newHelpWindow("JMDBMain");
	}
	public void testStringSort() {
		MovieArray movies = new MovieArray(10);
		movies.add("Hallo", "Year1001");
		movies.add("Dies", "Year1002");
		movies.add("Ist", "Year1003");
		movies.add("Ein", "Year1004");
		movies.add("Test", "Year1005");
		movies.add("Der", "Year1006");
		movies.add("Ganz", "Year1007");
		movies.add("Toll", "Year1008");
		movies.add("Ist2", "Year1009");
		movies.add("Echt!", "Year1010");

		System.out.println("Inital data:");
		for (int i=1; i<=10; i++) {
			System.out.println("Movie #" + i + " is now: [" + movies.getTitle(i) + "/" + movies.getYear(i) + "]");
		}

		movies.sort();

		System.out.println("After sorting:");
		for (int i=1; i<=10; i++) {
			System.out.println("Movie #" + i + " is now: [" + movies.getTitle(i) + "/" + movies.getYear(i) + "]");
		}

		movies.check();
	}
	/**
	 * Enable or disable all elements in menu and toolbar that should only be available
	 * if database connection is ok
	 */
	private void updateMenuAndToolBarSettings() {
		// Searching is enabled exactly when the checker filled by updateStatusMessage lists a
		// movies table; no other table matters.
		if (getTableExistenceChecker().isTableExistent("movies")) {
			// ToolBar Items
			int items = ivjToolBarPane.getComponentCount();
			for (int i = 0; i < items; i++) { // Search for the correct component
				// Components are found by their setName value, ignoring case. Renaming
				// "SearchButton" in getSearchButton would leave the button untouched here.
				if (ivjToolBarPane.getComponent(i).getName().equalsIgnoreCase("searchbutton")) {
					ivjToolBarPane.getComponent(i).setEnabled(true);
					break;
				}
			}

			// File Menu Items
			if (ivjFileMenu != null) {
			  items = ivjFileMenu.getItemCount();
			  for (int i = 0; i < items; i++) {
				JMenuItem jMenuItem = ivjFileMenu.getItem(i);
				// getItem returns null for the separators in the File menu, hence the null check.
				if (jMenuItem != null) {
				  if (jMenuItem.getName().equalsIgnoreCase("NewSearchMenuItem"))
				  {
					  jMenuItem.setEnabled(true);
				  } else {
					if (jMenuItem.getName().equalsIgnoreCase("SearchAgainMenuItem"))
					{
						jMenuItem.setEnabled(true);
					}
				  }
				}
			  }
			}
		} else {
			// ToolBar Items
			int items = ivjToolBarPane.getComponentCount();
			for (int i = 0; i < items; i++) { // Search for the correct component
				if (ivjToolBarPane.getComponent(i).getName().equalsIgnoreCase("searchbutton")) {
					ivjToolBarPane.getComponent(i).setEnabled(false);
					break;
				}
			}

			// File Menu Items
			if (ivjFileMenu != null) {
			  items = ivjFileMenu.getItemCount();
			  for (int i = 0; i < items; i++) {
				JMenuItem jMenuItem = ivjFileMenu.getItem(i);
				if (jMenuItem != null) {
				  if (jMenuItem.getName().equalsIgnoreCase("NewSearchMenuItem"))
				  {
					  jMenuItem.setEnabled(false);
				  } else {
					if (jMenuItem.getName().equalsIgnoreCase("SearchAgainMenuItem"))
					{
						jMenuItem.setEnabled(false);
					}
				  }
				}
			  }
			}
	}
	}
	/**
	 * Sets the release date countries and the releasedateYears property value from 1892 till three years into the future.
	 */
	private void updateReleasedateSearchfields() {
		// The final year of current+3 stays below the current+10 cap in setReleasedateYears.
		int startYear = 1892;

		int finalYear = Calendar.getInstance().get(Calendar.YEAR)+3;

		String countriesArray[] = {
					"Afghanistan", "Angola", "Argentina", "Armenia", "Aruba", "Australia",
					"Austria", "Azerbaijan", "Bahrain", "Barbados", "Belgium", "Belize",
					"Bermuda", "Bolivia", "Bosnia-Herzegovina", "Brazil", "Bulgaria",
					"Burkina Faso", "Canada", "Cape Verde", "Chile", "China", "Colombia",
					"Costa Rica", "Croatia", "Cuba", "Cyprus", "Czech Republic",
					"Czechoslovakia", "Denmark", "Dominican Republic", "East Germany",
					"Ecuador", "Egypt", "El Salvador", "Estonia", "Faroe Islands",
					"Federal Republic of Yugoslavia", "Fiji Islands", "Finland", "France",
					"Georgia", "Germany", "Ghana", "Greece", "Guatemala", "Guyana",
					"Honduras", "Hong Kong", "Hungary", "Iceland", "India", "Indonesia",
					"Iran", "Ireland", "Israel", "Italy", "Ivory Coast", "Jamaica",
					"Japan", "Jordan", "Kazakhstan", "Kenya", "Korea", "Kuwait", "Latvia",
					"Lebanon", "Liechtenstein", "Lithuania", "Luxembourg", "Macau",
					"Malaysia", "Malta", "Mauritius", "Mexico", "Monaco", "Morocco",
					"Mozambique", "Nepal", "Netherlands", "Netherlands Antilles", "New Zealand",
					"Nicaragua", "Norway", "Oman", "Pakistan", "Panama", "Paraguay",
					"Peru", "Philippines", "Poland", "Portugal", "Puerto Rico", "Qatar",
					"Republic of Macedonia", "Romania", "Russia", "SA", "Serbia",
					"Seychelles", "Singapore", "Slovakia", "Slovenia", "South Africa",
					"South Korea", "Soviet Union", "Spain", "Sudan", "Suriname", "Sweden",
					"Switzerland", "Syria", "Taiwan", "Tanzania", "territory of Korea",
					"Thailand", "Trinidad And Tobago", "Tunisia", "Turkey", "UK",
					"Ukraine", "United Arab Emirates", "Uruguay", "USA", "Venezuela",
					"Vietnam", "West Germany", "Worldwide", "Yugoslavia", "Zimbabwe" };

		setReleasedateCountries(countriesArray);

		this.setReleasedateYears(startYear, finalYear);
	}
	/**
	 * Updates the database status (tables, movies and actors) on the status line of the frame
	 */
	public void updateStatusMessage() {
		JDBCAdapter db = null;

		boolean statusOk = false;
		boolean tablemovies = false;
		boolean tableActors = false;
		boolean dbexists = false;

		String dbname = getDbname();
		String dburl = getDburl();

		String dupstring;
		String countMovies = resMessagesBundle.getString("JMDB.label.status_unknown");
		String countActors = countMovies;
		String countActorsMale = countMovies;
		String countActorsFemale = countMovies;

		int countAllTables = 0;

		// A new, empty checker replaces the old one before any connection is tried. After a
		// failure it lists no tables, and updateMenuAndToolBarSettings then disables searching.
		setTableExistenceChecker(new TableExistenceChecker());

		SQLWorkerAbstract sqlWorker =  DataBaseConverter2.getSQLWorker();

		String showDBString = sqlWorker.getSQLMetaShowDatabases(); // When control db is required you can get the SQL stmnt from the JDBC driver

		// This URL selection repeats the one in checkDatabase, so the two must be changed
		// together.
		String controlDB = sqlWorker.getSQLMetaControlDB();  // Start control db configured
		String url = dburl;
		if (controlDB != null) {
			url = getControlDBUrl(url, controlDB);
		} else if (sqlWorker.isSQLMetaAutocreateDatabase() || sqlWorker.isSQLMetaFileDB()) {
			/* In case of an autocreated database or a file db
			   the URL from the setup is used */
			url = DataBaseConverter2.getCfgUrl();
		}

		db = new JDBCAdapter(url, DataBaseConverter2.getCfgJdbcDriver() , DataBaseConverter2.getCfgUserID(), DataBaseConverter2.getCfgPassword());

		if (db == null) {
			this.ivjStatusMsg1.setText("");
			System.out.println("JMDBMain.updateStatusMessage(): ERROR: db Connection == null");
			return;
		}

		/* Do not rely on the drivers meta data, instead get the supported sql statement to
		   get all databases from the sqlWorker, so you are flexible ... */
		try
		   {
				if ( db.isConnection() ) {

					if (showDBString != null) {

						db.executeQuery(showDBString);
						// Will only return true if the db exists AND is connectable
						while( db.resultSet.next() )
						{
							String s = db.resultSet.getString(1);
							if (s.equalsIgnoreCase(dbname))
							{
								dbexists = true;
								break;
							}
						}
					} else if (sqlWorker.isSQLMetaAutocreateDatabase()){
						 // Means: If db does not exist, db will be autocreated as soon as connection is opened ...
						// --> Connection is possible + empty db exists
						dbexists = true;
					}

					if (dbexists) {

						// Return to original URL for other operations
						if (db!=null) db.closedb(); db = new JDBCAdapter(DataBaseConverter2.getCfgUrl(), DataBaseConverter2.getCfgJdbcDriver() , DataBaseConverter2.getCfgUserID(), DataBaseConverter2.getCfgPassword());

						db.executeQuery(sqlWorker.getSQLMetaShowTables());
						while (db.resultSet.next()) {
						   dupstring = db.resultSet.getString(1);
						   this.getTableExistenceChecker().addTable(dupstring);
						   // Table names are compared case-insensitively. countAllTables counts
						   // every returned table, not only movies and actors.
						   if (!tableActors && dupstring.equalsIgnoreCase("actors")) tableActors = true;
						   if (!tablemovies && dupstring.equalsIgnoreCase("movies")) tablemovies = true;
						   countAllTables++;
						}

						// statusOk becomes true once a movies or actors table exists, even an
						// empty one. Counts that are not queried keep the status-unknown text.
						if (tablemovies) {
							db.executeQuery(sqlWorker.getSQLCountMovies());
							if (db.resultSet.next()) {
								countMovies = db.resultSet.getString(1);
							}
							statusOk = true;
						}
						if (tableActors) {
							db.executeQuery(sqlWorker.getSQLCountActors());
							if (db.resultSet.next()) {
								countActors = db.resultSet.getString(1);
							}
							statusOk = true;
						}
						if (tableActors) {
							db.executeQuery(sqlWorker.getSQLCountActors('M'));
							if (db.resultSet.next()) {
								countActorsMale = db.resultSet.getString(1);
							}
							statusOk = true;
						}
						if (tableActors) {
							db.executeQuery(sqlWorker.getSQLCountActors('F'));
							if (db.resultSet.next()) {
								countActorsFemale = db.resultSet.getString(1);
							}
							statusOk = true;
						}
					}
				}

			if (db != null && db.isConnection()) db.close();
		   }
		catch (SQLException e) {
			System.out.println("SQLException in jmdb.base.JMDBMain.updateStatusMessage(): " + e);
			statusOk = false;
			db.closedb();
		}
		db = null;

		if (statusOk) { // Everything is ok or table created but no data
			String s = new String(new StringBuffer(" ").append(resMessagesBundle.getString("JMDB.label.status_databaseok")).append(" (").append(countAllTables).append(" ").append(resMessagesBundle.getString("JMDB.label.status_tables"))
							.append(", ").append(countMovies).append(" ").append(resMessagesBundle.getString("JMDB.label.status_movies"))
							.append(", ").append(countActors).append(" ").append(resMessagesBundle.getString("JMDB.label.status_actors")).append(" [M=")
							.append(countActorsMale).append(" + F=").append(countActorsFemale).append("])").toString());
			if (!ivjStatusMsg1.getText().equals(s)) {
				ivjStatusMsg1.setText(s); // update only if necessary (to minimize performance impact)
			}
		} else {
			ivjStatusMsg1.setText(new StringBuffer(" ").append(resMessagesBundle.getString("JMDB.label.status_error")).toString());
		}

		// Update menu items and toolbar buttons
		this.updateMenuAndToolBarSettings();
	}
	class IvjEventHandler implements java.awt.event.ActionListener, WindowListener {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Each getter returns its single lazily created component, so a reference
				// comparison identifies the control. The tests are independent ifs, and a source
				// matches at most one of them.
				if (e.getSource() == JMDBMain.this.getAbout_BoxMenuItem())
					connEtoC1(e);
				if (e.getSource() == JMDBMain.this.getSetupMenuItem())
					connEtoC3(e);
				if (e.getSource() == JMDBMain.this.getCreate_UpdateDatabaseMenuItem())
					connEtoC4(e);
				if (e.getSource() == JMDBMain.this.getNewSearchMenuItem())
					connEtoC2(e);
				if (e.getSource() == JMDBMain.this.getSearchButton())
					connEtoC5(e);
				if (e.getSource() == JMDBMain.this.getHelp_TopicsMenuItem())
					connEtoC7(e);
				if (e.getSource() == JMDBMain.this.getExitMenuItem())
					connEtoC6(e);
				if (e.getSource() == JMDBMain.this.getSetupButton())
					connEtoC9(e);
				if (e.getSource() == JMDBMain.this.getHelpButton())
					connEtoC10(e);
				if (e.getSource() == JMDBMain.this.getBookmarksButton())
					connEtoC11(e);
				if (e.getSource() == JMDBMain.this.getSearchAgainMenuItem())
					connEtoC13();
				if (e.getSource() == JMDBMain.this.getWebsite())
					connEtoC14(e);
			};
			public void windowActivated(java.awt.event.WindowEvent e) {
				if (e.getSource() == JMDBMain.this)
					connEtoC8(e);
			};
			public void windowClosed(java.awt.event.WindowEvent e) {};
			public void windowClosing(java.awt.event.WindowEvent e) {
				if (e.getSource() == JMDBMain.this)
					connEtoC12(e);
			};
			public void windowDeactivated(java.awt.event.WindowEvent e) {};
			public void windowDeiconified(java.awt.event.WindowEvent e) {};
			public void windowIconified(java.awt.event.WindowEvent e) {};
			public void windowOpened(java.awt.event.WindowEvent e) {};
	}
	
	/**
	 * Handle action events for Window menu items
	 */
	class WindowMenuEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The item text is the frame title that addFrame gave the item.
			String menuItem = ((JMenuItem) e.getSource()).getText();
			frameToFront(menuItem);
		}
	}

	/**
	 * Handle action events for Movie Collection menu items
	 */
	class MovieCollectionEventHandler implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
		  	String movieCollectionName = ((JMenuItem) e.getSource()).getText();
		  	// The item text is taken as the collection name; for the bookmarks item that is
		  	// "Bookmarks".
		  	newMovieCollectionWindow(movieCollectionName);
		}
	}
}
