/*
 * Holds the database and import settings as static fields that the rest of the program reads and
 * changes through static accessors, and shows the internal frame from which an import is started.
 * Building the frame asks the main window's import helper to refresh its file list, then adds one
 * check box per list, with required lists shown but disabled. Starting an import disables the
 * controls and hands the helper, the index choice, the status label and the progress bar to a
 * DataBaseConverter2Thread. When that thread calls importFinished, the controls are enabled again
 * on the event thread, and an unattended import removes the frame.
 */
package jmdb.database;

/** The import window (Create/Update Database) and the database and import settings. */
public class DataBaseConverter2 extends javax.swing.JInternalFrame {

	/**
	 * The dialect classes the setup offers as database types; the first one is the default.
	 */
	public static final String[] sqlWorkerNames = { "SQLWorkerHSQLDB180x", "SQLWorkerMySQL410", "SQLWorkerMySQL500", "SQLWorkerPostgres83x", "SQLWorkerDerby10131" };
	/**
	 * The database type: one of sqlWorkerNames.
	 */
	private static String cfgSQLWorker = sqlWorkerNames[0];
	/**
	 * An embedded HSQLDB file database in the working directory (folder "database"), so that
	 * nothing else has to be installed. Its files do not mix with jmdb.log and the settings file.
	 */
	private static String cfgUrl = "jdbc:hsqldb:file:database/jmdb";
	/**
	 * Driver class for the default embedded url. getSQLWorker only picks the SQL dialect, while
	 * the import thread connects with the url, driver and account held here, so another database
	 * type needs these fields changed as well.
	 */
	private static String cfgJdbcDriver = "org.hsqldb.jdbcDriver";
	private static String cfgUserID = "sa";
	private static String cfgPassword = "";
	/** The folder that holds the IMDb *.list / *.list.gz files. */
	private static String cfgImportPath = "";

	/**
	 * Static accessors shared by every window and by the import thread. The thread reads the
	 * connection settings once when importLists starts, but reads the import path again for each
	 * list.
	 */
	public static String getCfgSQLWorker() { return cfgSQLWorker; }
	public static String getCfgUrl() { return cfgUrl; }
	public static String getCfgJdbcDriver() { return cfgJdbcDriver; }
	public static String getCfgUserID() { return cfgUserID; }
	public static String getCfgPassword() { return cfgPassword; }
	public static String getCfgImportPath() { return cfgImportPath; }
	public static void setCfgSQLWorker(String s) { cfgSQLWorker = s; }
	public static void setCfgUrl(String s) { cfgUrl = s; }
	public static void setCfgJdbcDriver(String s) { cfgJdbcDriver = s; }
	public static void setCfgUserID(String s) { cfgUserID = s; }
	public static void setCfgPassword(String s) { cfgPassword = s; }
	public static void setCfgImportPath(String s) { cfgImportPath = s; }
	/**
	 * Returns a new dialect object of the configured database type; HSQLDB for any other name.
	 */
	public static SQLWorkerAbstract getSQLWorker() {
		// Each call builds a new dialect object; names are compared exactly, case included.
		if (cfgSQLWorker.equals("SQLWorkerMySQL410")) return new SQLWorkerMySQL410();
		if (cfgSQLWorker.equals("SQLWorkerMySQL500")) return new SQLWorkerMySQL500();
		if (cfgSQLWorker.equals("SQLWorkerPostgres83x")) return new SQLWorkerPostgres83x();
		if (cfgSQLWorker.equals("SQLWorkerDerby10131")) return new SQLWorkerDerby10131();
		return new SQLWorkerHSQLDB180x();
	}

	/**
	 * Loaded once for the class and shared by all frames for their titles and labels.
	 */
	private static java.util.ResourceBundle resMessagesBundle = java.util.ResourceBundle.getBundle("languages/MessagesBundle");

	private javax.swing.JPanel ivjJInternalFrameContentPane = null;
	private javax.swing.JLabel ivjJLabelImportPath = null;
	private javax.swing.JScrollPane ivjJScrollPaneLists = null;
	private javax.swing.JPanel ivjJPanelLists = null;
	private javax.swing.JCheckBox ivjJCheckBoxCreateIndexes = null;
	private javax.swing.JLabel ivjJLabelStatus = null;
	private javax.swing.JProgressBar ivjJProgressBar = null;
	private javax.swing.JButton ivjJButtonStart = null;
	private javax.swing.JButton ivjJButtonClose = null;
	private jmdb.util.ImportHelper importHelper = null;
	private java.util.Vector listBoxes = new java.util.Vector();		// the check boxes of the lists that are not required

	/**
	 * The import window. It starts the import by itself when startImport is true or the program
	 * runs an unattended import (IMPORTWITHINDEX / IMPORTWITHOUTINDEX).
	 */
	public DataBaseConverter2(boolean startImport) {
		super();
		// initialize must run before startImport, because startImport reads importHelper and the
		// controls that initialize sets up.
		initialize();
		if (startImport || jmdb.base.JMDBMain.appCmdUnattendedImport)
			startImport();
	}

	private void initialize() {
		setName("DataBaseConverter2");
		setTitle(resMessagesBundle.getString("DataBaseConverter2.title"));
		setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		setClosable(true);
		setIconifiable(true);
		setResizable(true);
		setSize(460, 480);
		setContentPane(getJInternalFrameContentPane());
		// Both the Close button and the frame's close icon (HIDE_ON_CLOSE) only hide the frame;
		// this listener then removes it from the main window.
		addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentHidden(java.awt.event.ComponentEvent e) {
				jmdb.base.JMDBMain.myJMDBMain.removeFrame(DataBaseConverter2.this);
			}
		});

		// The helper decides (asking about a resume) which lists are to be imported.
		importHelper = jmdb.base.JMDBMain.myJMDBMain.getImportHelper();
		// The refresh has to come before fillLists, which builds its check boxes from the list the
		// helper holds afterwards.
		importHelper.updateImportFileList(jmdb.base.JMDBMain.myJMDBMain);
		fillLists();
		// Preset from the command line, so that an unattended import, which starts at once, passes
		// the requested index choice to the thread.
		getJCheckBoxCreateIndexes().setSelected(jmdb.base.JMDBMain.appCmdImportWithIndex);
		setVisible(true);
	}

	/**
	 * One check box per list of the import helper, in import (fileId) order.
	 */
	private void fillLists() {
		java.util.Vector files = importHelper.getImportFileList();
		// id counts up from 0, and done counts the files matched so far; each outer pass scans
		// every file for the current id, so boxes appear in id order. Example: ids 2, 0, 1 are
		// found at passes 0, 1 and 2, done reaches 3 and the loop ends. Files that are not
		// imported by default still count toward done but get no box.
		for (int id = 0, done = 0; done < files.size(); id++) {
			for (int i = 0; i < files.size(); i++) {
				final jmdb.util.ImportFile f = (jmdb.util.ImportFile) files.elementAt(i);
				if (f.getFileId() == id) {
					done++;
					if (! f.isDefaultFileImport())
						continue;
					final javax.swing.JCheckBox box = new javax.swing.JCheckBox(f.getFileName() + " - " + f.getFileInfo(), f.isFileImport());
					// Required lists are shown disabled and are left out of listBoxes, so
					// setControlsEnabled never enables them.
					box.setEnabled(! f.isFileRequired());
					if (! f.isFileRequired())
						listBoxes.addElement(box);
					box.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// The choice goes straight into the ImportFile, which importLists
							// later checks with isFileImport.
							f.setFileImport(box.isSelected());
						}
					});
					getJPanelLists().add(box);
				}
			}
		}
	}

	/**
	 * Starts the import thread; the window's controls stay disabled until it is finished.
	 */
	public void startImport() {
		// Disabling the controls before the thread starts keeps a second click on Start from
		// launching a second import while the first one runs.
		setControlsEnabled(false);
		new DataBaseConverter2Thread(this, importHelper, getJCheckBoxCreateIndexes().isSelected(), getJLabelStatus(), getJProgressBar()).start();
	}

	/**
	 * Called by the import thread when it is done: updates the status line of the main window,
	 * and ends an unattended import by removing this window.
	 */
	void importFinished(final DataBaseConverter2Thread thread) {
		// importFinished is called on the import thread, so the Swing updates are moved to the
		// event dispatch thread.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (thread.getMissingLists().length() > 0)
					jmdb.base.JMDBMain.myJMDBMain.log("DataBaseConverter2: list files not found: " + thread.getMissingLists());
				jmdb.base.JMDBMain.myJMDBMain.log("DataBaseConverter2: import finished");
				jmdb.base.JMDBMain.myJMDBMain.updateStatusMessage();
				setControlsEnabled(true);
				if (jmdb.base.JMDBMain.appCmdUnattendedImport)
					jmdb.base.JMDBMain.myJMDBMain.removeFrame(DataBaseConverter2.this);
			}
		});
	}

	private void setControlsEnabled(boolean enabled) {
		getJButtonStart().setEnabled(enabled);
		getJButtonClose().setEnabled(enabled);
		getJCheckBoxCreateIndexes().setEnabled(enabled);
		// Closing the frame is also blocked while the import runs.
		setClosable(enabled);
		for (int i = 0; i < listBoxes.size(); i++)
			((javax.swing.JCheckBox) listBoxes.elementAt(i)).setEnabled(enabled);
	}

	private javax.swing.JPanel getJInternalFrameContentPane() {
		if (ivjJInternalFrameContentPane == null) {
			// The import path goes at the top, the scrollable list boxes fill the centre, and the
			// options, status, progress and buttons are stacked below.
			ivjJInternalFrameContentPane = new javax.swing.JPanel(new java.awt.BorderLayout(5, 5));
			ivjJInternalFrameContentPane.setName("JInternalFrameContentPane");
			ivjJInternalFrameContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5));
			ivjJInternalFrameContentPane.add(getJLabelImportPath(), java.awt.BorderLayout.NORTH);
			ivjJInternalFrameContentPane.add(getJScrollPaneLists(), java.awt.BorderLayout.CENTER);

			// GridLayout with 0 rows gives one column with as many rows as components.
			javax.swing.JPanel south = new javax.swing.JPanel(new java.awt.GridLayout(0, 1, 3, 3));
			south.add(getJCheckBoxCreateIndexes());
			south.add(getJLabelStatus());
			south.add(getJProgressBar());
			javax.swing.JPanel buttons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
			buttons.add(getJButtonStart());
			buttons.add(getJButtonClose());
			south.add(buttons);
			ivjJInternalFrameContentPane.add(south, java.awt.BorderLayout.SOUTH);
		}
		return ivjJInternalFrameContentPane;
	}

	private javax.swing.JLabel getJLabelImportPath() {
		if (ivjJLabelImportPath == null) {
			// The path is read once, when the label is first built; a path set later is not shown
			// in this frame.
			ivjJLabelImportPath = new javax.swing.JLabel(resMessagesBundle.getString("DataBaseConverter2.label.import_path") + " " + getCfgImportPath());
			ivjJLabelImportPath.setName("JLabelImportPath");
		}
		return ivjJLabelImportPath;
	}

	private javax.swing.JScrollPane getJScrollPaneLists() {
		if (ivjJScrollPaneLists == null) {
			ivjJScrollPaneLists = new javax.swing.JScrollPane(getJPanelLists());
			ivjJScrollPaneLists.setName("JScrollPaneLists");
			// Scrolls 16 pixels per arrow click instead of the default single pixel.
			ivjJScrollPaneLists.getVerticalScrollBar().setUnitIncrement(16);
		}
		return ivjJScrollPaneLists;
	}

	private javax.swing.JPanel getJPanelLists() {
		if (ivjJPanelLists == null) {
			ivjJPanelLists = new javax.swing.JPanel(new java.awt.GridLayout(0, 1));
			ivjJPanelLists.setName("JPanelLists");
		}
		return ivjJPanelLists;
	}

	private javax.swing.JCheckBox getJCheckBoxCreateIndexes() {
		if (ivjJCheckBoxCreateIndexes == null) {
			ivjJCheckBoxCreateIndexes = new javax.swing.JCheckBox(resMessagesBundle.getString("DataBaseConverter2.checkbox.create_indexes"));
			ivjJCheckBoxCreateIndexes.setName("JCheckBoxCreateIndexes");
		}
		return ivjJCheckBoxCreateIndexes;
	}

	private javax.swing.JLabel getJLabelStatus() {
		if (ivjJLabelStatus == null) {
			ivjJLabelStatus = new javax.swing.JLabel(resMessagesBundle.getString("DataBaseConverter2.label.status_ready"));
			ivjJLabelStatus.setName("JLabelStatus");
		}
		return ivjJLabelStatus;
	}

	private javax.swing.JProgressBar getJProgressBar() {
		if (ivjJProgressBar == null) {
			ivjJProgressBar = new javax.swing.JProgressBar();
			ivjJProgressBar.setName("JProgressBar");
			// The thread sets the maximum to the number of lists, so the painted percentage is the
			// share of lists done.
			ivjJProgressBar.setStringPainted(true);
		}
		return ivjJProgressBar;
	}

	private javax.swing.JButton getJButtonStart() {
		if (ivjJButtonStart == null) {
			ivjJButtonStart = new javax.swing.JButton(resMessagesBundle.getString("DataBaseConverter2.button.start"));
			ivjJButtonStart.setName("JButtonStart");
			ivjJButtonStart.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					startImport();
				}
			});
		}
		return ivjJButtonStart;
	}

	private javax.swing.JButton getJButtonClose() {
		if (ivjJButtonClose == null) {
			ivjJButtonClose = new javax.swing.JButton(resMessagesBundle.getString("DataBaseConverter2.button.close"));
			ivjJButtonClose.setName("JButtonClose");
			ivjJButtonClose.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					setVisible(false);
				}
			});
		}
		return ivjJButtonClose;
	}
}
