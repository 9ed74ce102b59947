/*
 * Keeps the program's settings in a java.util.Properties file and offers a modal dialog for
 * editing part of them. readConfig copies each key found in the file into a static setting of
 * JMDBMain, DataBaseConverter2, SearchWindow and the window classes, and keeps the current value
 * for any key that is missing. writeConfig writes every one of those settings back. The dialog
 * follows a fixed order: the constructor builds the four tabs through lazy getters, getValues
 * copies the settings into the fields, and OK copies the fields back, saves the file and closes.
 * Cancel closes without changing any setting. The import and detail-window check boxes are linked
 * to their settings only by index.
 */
package jmdb.base;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import jmdb.database.DataBaseConverter2;
import jmdb.util.ColorChooser;
import jmdb.util.ExtendedButtonFileChooser;
import jmdb.util.ImportFile;
import jmdb.util.ImportHelper;

/**
 * The modal setup dialog, and the settings file: every cfg setting of the program is kept in a
 * java.util.Properties file in the working directory, beside jmdb.log.
 */
public class JMDBSetup extends JDialog {

	/**
	 * The settings file; a relative name is resolved against the working directory.
	 */
	static String settingsFile = "jmdb.properties";

	/**
	 * Loaded once, when the class is initialized. Every label, title and border text comes from
	 * here, and a missing key makes getString throw MissingResourceException while the dialog is
	 * being built.
	 */
	private static ResourceBundle resMessagesBundle = ResourceBundle.getBundle("languages/MessagesBundle");

	/**
	 * The bundle key suffixes of the detail window's section flags, in the order of
	 * ivjDetailWindowCheckBoxes (6 movie, 3 actor, 3 director, 3 producer flags).
	 */
	private static final String[] detailWindowKeys = { "akatitles", "importantpeople", "actors", "plot", "miscpeople", "technical",
			"akanames", "movies", "biography", "akanames", "movies", "biography", "akanames", "movies", "biography" };

	/**
	 * Its importFileList is read three times: once to build the import tab, and again in getValues
	 * and in ok_ActionPerformed, where entries are matched to importFileCheckBoxes by index. The
	 * list must keep its size and order between those calls.
	 */
	private ImportHelper importHelper;
	/**
	 * One check box per ImportFile of importHelper.importFileList, in the same order.
	 */
	private Vector importFileCheckBoxes = new Vector();
	/**
	 * Created by getJPanelDetailWindow with detailWindowKeys.length (15) entries. getValues and
	 * ok_ActionPerformed index it directly from 0 to 14, so they depend on the constructor having
	 * built that tab first.
	 */
	private JCheckBox[] ivjDetailWindowCheckBoxes = null;

	/**
	 * Field initializers run before the constructor body, so the handler already exists when
	 * initialize registers it on the buttons.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JPanel ivjJDialogContentPane = null;
	private JTabbedPane ivjJTabbedPane = null;
	private JPanel ivjJPanelDatabase = null;
	private JPanel ivjJPanelFiles = null;
	private JScrollPane ivjJScrollPaneImportFiles = null;
	private JPanel ivjJPanelDetailWindow = null;
	private JPanel ivjJPanelButtons = null;
	private JButton ivjJButtonOk = null;
	private JButton ivjJButtonCancel = null;
	private JComboBox ivjJComboBoxDatabaseType = null;
	private JTextField ivjJTextFieldJdbcDriver = null;
	private JTextField ivjJTextFieldUrl = null;
	private JTextField ivjJTextFieldUserID = null;
	private JPasswordField ivjJPasswordFieldPassword = null;
	private JTextField ivjJTextFieldImportPath = null;
	private JTextField ivjJTextFieldDefaultBrowser = null;
	private JTextField ivjJTextFieldHelpfileURL = null;
	private JTextField ivjJTextFieldSoundfileURL = null;
	private JCheckBox ivjJCheckBoxPlaySoundfile = null;
	private JTextField ivjJTextFieldMovieCollectionPath = null;
	private ColorChooser ivjColorChooserTableBackground = null;

	/**
	 * One listener serves both buttons and tells them apart by event source. OK stores the fields
	 * and saves. Cancel only disposes, so the static settings keep the values they had before the
	 * dialog opened.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// The lazy getter returns the same cached button each time it is called, so this
			// identity check matches the button that was clicked.
			if (e.getSource() == JMDBSetup.this.getJButtonOk())
				ok_ActionPerformed();
			// Closing the window does the same as Cancel, because of DISPOSE_ON_CLOSE in
			// initialize.
			if (e.getSource() == JMDBSetup.this.getJButtonCancel())
				dispose();
		};
	};

	/**
	 * The dialog is built and packed here; getValues fills it with the current settings.
	 * @param owner the main window (JMDBMain.myJMDBMain is still null on a first start)
	 * @param importHelper its importFileList gives the import lists to choose from
	 */
	public JMDBSetup(JMDBMain owner, ImportHelper importHelper) {
		// Modal, so a caller that shows this dialog is blocked until OK, Cancel or the close box
		// disposes it.
		super(owner, true);
		this.importHelper = importHelper;
		initialize();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		setName("JMDBSetup");
		setTitle(resMessagesBundle.getString("JMDBSetup.title"));
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setContentPane(getJDialogContentPane());
		// Pressing Enter in any field triggers OK, which stores and saves the settings just as a
		// click would.
		getRootPane().setDefaultButton(getJButtonOk());
		// The lazy getters return the same button objects that getJPanelButtons placed in the
		// panel, so the listener is attached to the visible buttons.
		getJButtonOk().addActionListener(ivjEventHandler);
		getJButtonCancel().addActionListener(ivjEventHandler);
		// Sizes the dialog to the largest preferred tab. The import tab's scroll pane asks for 520
		// by 300 pixels.
		pack();
	}

	private JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			ivjJDialogContentPane = new JPanel(new BorderLayout());
			ivjJDialogContentPane.setName("JDialogContentPane");
			// The tabs fill the centre and the button row stays fixed at the bottom when the
			// dialog is resized.
			ivjJDialogContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
			ivjJDialogContentPane.add(getJPanelButtons(), BorderLayout.SOUTH);
		}
		return ivjJDialogContentPane;
	}

	private JTabbedPane getJTabbedPane() {
		if (ivjJTabbedPane == null) {
			// Building the tabs here is what fills importFileCheckBoxes and
			// ivjDetailWindowCheckBoxes. That is why the constructor must run before getValues.
			ivjJTabbedPane = new JTabbedPane();
			ivjJTabbedPane.setName("JTabbedPane");
			ivjJTabbedPane.addTab(resMessagesBundle.getString("JMDBSetup.tab.database"), getJPanelDatabase());
			ivjJTabbedPane.addTab(resMessagesBundle.getString("JMDBSetup.tab.files"), getJPanelFiles());
			ivjJTabbedPane.addTab(resMessagesBundle.getString("JMDBSetup.tab.importfiles"), getJScrollPaneImportFiles());
			ivjJTabbedPane.addTab(resMessagesBundle.getString("JMDBSetup.tab.detailwindow"), getJPanelDetailWindow());
		}
		return ivjJTabbedPane;
	}

	/**
	 * A panel of labels (west) and fields (center), one row per pair.
	 */
	private JPanel newFormPanel(String[] labelKeys, JComponent[] fields) {
		// A row count of 0 lets the grid hold any number of rows in one column. The label grid and
		// the value grid share the same height, so with five pairs each grid has five equal rows
		// and every label lines up with its field.
		JPanel labels = new JPanel(new GridLayout(0, 1, 5, 5));
		JPanel values = new JPanel(new GridLayout(0, 1, 5, 5));
		// The loop is bounded by fields.length. labelKeys needs at least as many entries, or the
		// loop throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < fields.length; i++) {
			labels.add(new JLabel(resMessagesBundle.getString(labelKeys[i])));
			values.add(fields[i]);
		}
		JPanel form = new JPanel(new BorderLayout(10, 0));
		form.add(labels, BorderLayout.WEST);
		form.add(values, BorderLayout.CENTER);
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// Placing the form at NORTH keeps the rows at their preferred height instead of stretching
		// them when the tab is taller.
		panel.add(form, BorderLayout.NORTH);
		return panel;
	}

	/**
	 * A text field with an ExtendedButtonFileChooser beside it, which fills the field.
	 * @param inSelectionMode 1 files only, 2 directories only
	 * @param outPathStringMode 0 path, 3 URL (directories always give a path ending with the separator)
	 */
	private JPanel newFileRow(JTextField field, int inSelectionMode, int outPathStringMode, String titleKey) {
		// The text field takes all spare width and the chooser button keeps its own width at the
		// right. The chooser writes the chosen path into the field.
		JPanel row = new JPanel(new BorderLayout(2, 0));
		row.add(field, BorderLayout.CENTER);
		row.add(new ExtendedButtonFileChooser(this, 0, inSelectionMode, outPathStringMode, false,
				resMessagesBundle.getString(titleKey), null, field), BorderLayout.EAST);
		return row;
	}

	private JPanel getJPanelDatabase() {
		if (ivjJPanelDatabase == null) {
			// Five labels pair with five components in the same order. getValues and
			// ok_ActionPerformed read these components through their getters, not by their
			// position here.
			ivjJPanelDatabase = newFormPanel(
				new String[] { "JMDBSetup.label.databasetype", "JMDBSetup.label.jdbcdriver", "JMDBSetup.label.url", "JMDBSetup.label.userid", "JMDBSetup.label.password" },
				new JComponent[] { getJComboBoxDatabaseType(), getJTextFieldJdbcDriver(), getJTextFieldUrl(), getJTextFieldUserID(), getJPasswordFieldPassword() });
			ivjJPanelDatabase.setName("JPanelDatabase");
		}
		return ivjJPanelDatabase;
	}

	private JPanel getJPanelFiles() {
		if (ivjJPanelFiles == null) {
			// Wrapping the check box at WEST keeps it at its own width at the left of its grid
			// cell instead of letting it stretch across the cell.
			JPanel playSound = new JPanel(new BorderLayout());
			playSound.add(getJCheckBoxPlaySoundfile(), BorderLayout.WEST);
			// Seven label keys and seven components, paired by position. The four path rows and
			// the table background colour are filled by getValues.
			ivjJPanelFiles = newFormPanel(
				new String[] { "JMDBSetup.label.importpath", "JMDBSetup.label.defaultbrowser", "JMDBSetup.label.helpfileurl", "JMDBSetup.label.soundfileurl", "JMDBSetup.label.playsoundfile", "JMDBSetup.label.moviecollectionpath", "JMDBSetup.label.tablebackgroundcolor" },
				new JComponent[] {
					newFileRow(getJTextFieldImportPath(), 2, 1, "JMDBSetup.label.importpath"),
					newFileRow(getJTextFieldDefaultBrowser(), 1, 0, "JMDBSetup.label.defaultbrowser"),
					newFileRow(getJTextFieldHelpfileURL(), 1, 3, "JMDBSetup.label.helpfileurl"),
					newFileRow(getJTextFieldSoundfileURL(), 1, 3, "JMDBSetup.label.soundfileurl"),
					playSound,
					newFileRow(getJTextFieldMovieCollectionPath(), 2, 1, "JMDBSetup.label.moviecollectionpath"),
					getColorChooserTableBackground() });
			ivjJPanelFiles.setName("JPanelFiles");
		}
		return ivjJPanelFiles;
	}

	/**
	 * One check box per import list. A required list stays selected and a list that is never
	 * imported stays deselected; neither can be changed.
	 */
	private JScrollPane getJScrollPaneImportFiles() {
		if (ivjJScrollPaneImportFiles == null) {
			// Three columns, with as many rows as needed. For example, 10 import lists give 4
			// rows, the last holding one box.
			JPanel panel = new JPanel(new GridLayout(0, 3));
			panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
			Enumeration e = importHelper.importFileList.elements();
			while (e.hasMoreElements()) {
				ImportFile importFile = (ImportFile) e.nextElement();
				// The box's name is the list's file name. ok_ActionPerformed reads that name back
				// to build the deselection list.
				JCheckBox checkBox = new JCheckBox(importFile.getFileName());
				checkBox.setName(importFile.getFileName());
				checkBox.setToolTipText(importFile.getFileInfo());
				// A box can be changed only for a list that is imported by default and is not
				// required. Disabled boxes just show the isFileImport value set in getValues, and
				// ok_ActionPerformed skips them.
				checkBox.setEnabled(importFile.isDefaultFileImport() && !importFile.isFileRequired());
				// Both loops walk importHelper.importFileList in order, so position i in this
				// Vector is position i in that list.
				importFileCheckBoxes.add(checkBox);
				panel.add(checkBox);
			}
			// The scroll pane keeps a long list of import files reachable without making the
			// dialog taller.
			ivjJScrollPaneImportFiles = new JScrollPane(panel);
			ivjJScrollPaneImportFiles.setName("JScrollPaneImportFiles");
			ivjJScrollPaneImportFiles.setPreferredSize(new Dimension(520, 300));
		}
		return ivjJScrollPaneImportFiles;
	}

	private JPanel getJPanelDetailWindow() {
		if (ivjJPanelDetailWindow == null) {
			// Two columns, so the four groups fill a 2 by 2 grid.
			ivjJPanelDetailWindow = new JPanel(new GridLayout(0, 2, 5, 5));
			ivjJPanelDetailWindow.setName("JPanelDetailWindow");
			ivjJPanelDetailWindow.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
			ivjDetailWindowCheckBoxes = new JCheckBox[detailWindowKeys.length];
			String[] groups = { "movie", "actor", "director", "producer" };
			// n counts every check box across all groups. Movie takes 0 to 5, actor 6 to 8,
			// director 9 to 11 and producer 12 to 14, which are the indices used by getValues and
			// ok_ActionPerformed.
			int n = 0;
			for (int g = 0; g < groups.length; g++) {
				JPanel group = new JPanel(new GridLayout(0, 1));
				group.setBorder(BorderFactory.createTitledBorder(resMessagesBundle.getString("JMDBSetup.border." + groups[g])));
				// The counts 6 + 3 + 3 + 3 give 15, which must equal detailWindowKeys.length.
				// Otherwise boxes are left null or the index runs past the array.
				int count = (g == 0) ? 6 : 3;
				for (int i = 0; i < count; i++, n++) {
					ivjDetailWindowCheckBoxes[n] = new JCheckBox(resMessagesBundle.getString("JMDBSetup.checkbox." + detailWindowKeys[n]));
					// Keys repeat across groups, so the group is prefixed to keep names distinct,
					// e.g. "actor.akanames" and "director.akanames". The label text still comes
					// from the shared key "JMDBSetup.checkbox.akanames".
					ivjDetailWindowCheckBoxes[n].setName(groups[g] + "." + detailWindowKeys[n]);
					group.add(ivjDetailWindowCheckBoxes[n]);
				}
				// Wrapping the group at NORTH keeps its check boxes at their preferred height
				// inside the grid cell.
				JPanel top = new JPanel(new BorderLayout());
				top.add(group, BorderLayout.NORTH);
				ivjJPanelDetailWindow.add(top);
			}
		}
		return ivjJPanelDetailWindow;
	}

	private JPanel getJPanelButtons() {
		if (ivjJPanelButtons == null) {
			// The OK and Cancel buttons sit at the right edge of the bottom row.
			ivjJPanelButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			ivjJPanelButtons.setName("JPanelButtons");
			ivjJPanelButtons.add(getJButtonOk());
			ivjJPanelButtons.add(getJButtonCancel());
		}
		return ivjJPanelButtons;
	}

	private JButton getJButtonOk() {
		if (ivjJButtonOk == null) {
			ivjJButtonOk = new JButton(resMessagesBundle.getString("JMDBSetup.button.ok"));
			ivjJButtonOk.setName("JButtonOk");
		}
		return ivjJButtonOk;
	}

	private JButton getJButtonCancel() {
		if (ivjJButtonCancel == null) {
			ivjJButtonCancel = new JButton(resMessagesBundle.getString("JMDBSetup.button.cancel"));
			ivjJButtonCancel.setName("JButtonCancel");
		}
		return ivjJButtonCancel;
	}

	private JComboBox getJComboBoxDatabaseType() {
		if (ivjJComboBoxDatabaseType == null) {
			// The choices are exactly DataBaseConverter2.sqlWorkerNames. ok_ActionPerformed
			// therefore always stores one of those names.
			ivjJComboBoxDatabaseType = new JComboBox(DataBaseConverter2.sqlWorkerNames);
			ivjJComboBoxDatabaseType.setName("JComboBoxDatabaseType");
		}
		return ivjJComboBoxDatabaseType;
	}

	/**
	 * Each text field getter creates its field once through newTextField and then returns the same
	 * object. The panels, getValues and ok_ActionPerformed all rely on getting that one instance.
	 */
	private JTextField getJTextFieldJdbcDriver() {
		if (ivjJTextFieldJdbcDriver == null) {
			ivjJTextFieldJdbcDriver = newTextField("JTextFieldJdbcDriver");
		}
		return ivjJTextFieldJdbcDriver;
	}

	private JTextField getJTextFieldUrl() {
		if (ivjJTextFieldUrl == null) {
			ivjJTextFieldUrl = newTextField("JTextFieldUrl");
		}
		return ivjJTextFieldUrl;
	}

	private JTextField getJTextFieldUserID() {
		if (ivjJTextFieldUserID == null) {
			ivjJTextFieldUserID = newTextField("JTextFieldUserID");
		}
		return ivjJTextFieldUserID;
	}

	private JPasswordField getJPasswordFieldPassword() {
		if (ivjJPasswordFieldPassword == null) {
			// 30 columns, the same preferred width as the plain text fields, so the database rows
			// line up.
			ivjJPasswordFieldPassword = new JPasswordField(30);
			ivjJPasswordFieldPassword.setName("JPasswordFieldPassword");
		}
		return ivjJPasswordFieldPassword;
	}

	private JTextField getJTextFieldImportPath() {
		if (ivjJTextFieldImportPath == null) {
			ivjJTextFieldImportPath = newTextField("JTextFieldImportPath");
		}
		return ivjJTextFieldImportPath;
	}

	private JTextField getJTextFieldDefaultBrowser() {
		if (ivjJTextFieldDefaultBrowser == null) {
			ivjJTextFieldDefaultBrowser = newTextField("JTextFieldDefaultBrowser");
		}
		return ivjJTextFieldDefaultBrowser;
	}

	private JTextField getJTextFieldHelpfileURL() {
		if (ivjJTextFieldHelpfileURL == null) {
			ivjJTextFieldHelpfileURL = newTextField("JTextFieldHelpfileURL");
		}
		return ivjJTextFieldHelpfileURL;
	}

	private JTextField getJTextFieldSoundfileURL() {
		if (ivjJTextFieldSoundfileURL == null) {
			ivjJTextFieldSoundfileURL = newTextField("JTextFieldSoundfileURL");
		}
		return ivjJTextFieldSoundfileURL;
	}

	private JCheckBox getJCheckBoxPlaySoundfile() {
		if (ivjJCheckBoxPlaySoundfile == null) {
			// The check box has no text of its own; the form label beside it names the setting.
			ivjJCheckBoxPlaySoundfile = new JCheckBox();
			ivjJCheckBoxPlaySoundfile.setName("JCheckBoxPlaySoundfile");
		}
		return ivjJCheckBoxPlaySoundfile;
	}

	private JTextField getJTextFieldMovieCollectionPath() {
		if (ivjJTextFieldMovieCollectionPath == null) {
			ivjJTextFieldMovieCollectionPath = newTextField("JTextFieldMovieCollectionPath");
		}
		return ivjJTextFieldMovieCollectionPath;
	}

	private ColorChooser getColorChooserTableBackground() {
		if (ivjColorChooserTableBackground == null) {
			// Its colour is set in getValues from the stored string and read back in
			// ok_ActionPerformed with getColorString.
			ivjColorChooserTableBackground = new ColorChooser();
			ivjColorChooserTableBackground.setName("ColorChooserTableBackground");
		}
		return ivjColorChooserTableBackground;
	}

	private JTextField newTextField(String name) {
		// The column count sets only the preferred width. The grid and BorderLayout can still
		// widen the field.
		JTextField field = new JTextField(30);
		field.setName(name);
		return field;
	}

	/**
	 * Loads the current settings into the fields.
	 */
	public void getValues() {
		// The combo box is not editable, so a stored name that is not among sqlWorkerNames leaves
		// the current selection unchanged.
		getJComboBoxDatabaseType().setSelectedItem(DataBaseConverter2.getCfgSQLWorker());
		getJTextFieldJdbcDriver().setText(DataBaseConverter2.getCfgJdbcDriver());
		getJTextFieldUrl().setText(DataBaseConverter2.getCfgUrl());
		getJTextFieldUserID().setText(DataBaseConverter2.getCfgUserID());
		// The stored password is shown in the field as it is. The field hides it only on screen.
		getJPasswordFieldPassword().setText(DataBaseConverter2.getCfgPassword());
		getJTextFieldImportPath().setText(DataBaseConverter2.getCfgImportPath());
		getJTextFieldDefaultBrowser().setText(JMDBMain.getCfgDefaultBrowser());
		getJTextFieldHelpfileURL().setText(JMDBMain.cfgHelpfileURL);
		getJTextFieldSoundfileURL().setText(JMDBMain.cfgSoundfileURL);
		getJCheckBoxPlaySoundfile().setSelected(JMDBMain.cfgPlaySoundfile);
		getJTextFieldMovieCollectionPath().setText(MovieCollectionWindow.cfgMovieCollectionPath);
		// Takes the string form kept in cfgTableBackgroundColor. That is the same form
		// getColorString returns in ok_ActionPerformed and the form readConfig loads from the
		// file.
		getColorChooserTableBackground().setColor(SimpleResultWindow.cfgTableBackgroundColor);

		// Box i shows whether list i is imported. This relies on both Vectors being in the same
		// order.
		for (int i = 0; i < importFileCheckBoxes.size(); i++) {
			((JCheckBox) importFileCheckBoxes.elementAt(i)).setSelected(((ImportFile) importHelper.importFileList.elementAt(i)).isFileImport());
		}

		// The positions follow the layout built in getJPanelDetailWindow: movie flags, then actor,
		// director and producer flags.
		JCheckBox[] c = ivjDetailWindowCheckBoxes;
		c[0].setSelected(DetailWindow2.cfgMovieDetailWindowAKATitles);
		c[1].setSelected(DetailWindow2.cfgMovieDetailWindowImportantPeople);
		c[2].setSelected(DetailWindow2.cfgMovieDetailWindowActors);
		c[3].setSelected(DetailWindow2.cfgMovieDetailWindowPlot);
		c[4].setSelected(DetailWindow2.cfgMovieDetailWindowMiscPeople);
		c[5].setSelected(DetailWindow2.cfgMovieDetailWindowTechnical);
		c[6].setSelected(DetailWindow2.cfgActorDetailWindowAKANames);
		c[7].setSelected(DetailWindow2.cfgActorDetailWindowMovies);
		c[8].setSelected(DetailWindow2.cfgActorDetailWindowBiography);
		c[9].setSelected(DetailWindow2.cfgDirectorDetailWindowAKANames);
		c[10].setSelected(DetailWindow2.cfgDirectorDetailWindowMovies);
		c[11].setSelected(DetailWindow2.cfgDirectorDetailWindowBiography);
		c[12].setSelected(DetailWindow2.cfgProducerDetailWindowAKANames);
		c[13].setSelected(DetailWindow2.cfgProducerDetailWindowMovies);
		c[14].setSelected(DetailWindow2.cfgProducerDetailWindowBiography);
	}

	/**
	 * Stores the values of the fields, writes the settings file and refreshes the main window's
	 * status line.
	 */
	private void ok_ActionPerformed() {
		// The cast is valid because every item comes from sqlWorkerNames.
		DataBaseConverter2.setCfgSQLWorker((String) getJComboBoxDatabaseType().getSelectedItem());
		// Trimming drops spaces copied in around a driver class name, URL or user ID, which would
		// otherwise be stored as part of the value.
		DataBaseConverter2.setCfgJdbcDriver(getJTextFieldJdbcDriver().getText().trim());
		DataBaseConverter2.setCfgUrl(getJTextFieldUrl().getText().trim());
		DataBaseConverter2.setCfgUserID(getJTextFieldUserID().getText().trim());
		// The password is not trimmed, so leading or trailing spaces stay part of it. getPassword
		// returns a char array, which is turned into the String that the setter takes.
		DataBaseConverter2.setCfgPassword(new String(getJPasswordFieldPassword().getPassword()));
		// folder adds a trailing separator so that file names can be appended directly to the
		// path.
		DataBaseConverter2.setCfgImportPath(folder(getJTextFieldImportPath().getText()));
		JMDBMain.setCfgDefaultBrowser(getJTextFieldDefaultBrowser().getText().trim());
		JMDBMain.cfgHelpfileURL = getJTextFieldHelpfileURL().getText().trim();
		JMDBMain.cfgSoundfileURL = getJTextFieldSoundfileURL().getText().trim();
		JMDBMain.cfgPlaySoundfile = getJCheckBoxPlaySoundfile().isSelected();
		// Gets the same trailing-separator treatment as the import path.
		MovieCollectionWindow.cfgMovieCollectionPath = folder(getJTextFieldMovieCollectionPath().getText());
		SimpleResultWindow.cfgTableBackgroundColor = getColorChooserTableBackground().getColorString();

		// The deselection list holds the lists the user may choose and did not, e.g. "plot;quotes;"
		StringBuffer deselected = new StringBuffer();
		// Only enabled boxes write back. Required lists and lists that are never imported keep
		// their import flag and never appear in the deselection list.
		for (int i = 0; i < importFileCheckBoxes.size(); i++) {
			JCheckBox checkBox = (JCheckBox) importFileCheckBoxes.elementAt(i);
			if (checkBox.isEnabled()) {
				((ImportFile) importHelper.importFileList.elementAt(i)).setFileImport(checkBox.isSelected());
				if (!checkBox.isSelected()) {
					// The name set in getJScrollPaneImportFiles is the list's file name, and each
					// one is followed by a semicolon.
					deselected.append(checkBox.getName()).append(";");
				}
			}
		}
		// Replaces the whole earlier list. If every enabled box is selected, the list is an empty
		// string.
		JMDBMain.setCfgDeselectedImportFiles(deselected.toString());

		// Same index order as in getValues and the detail tab.
		JCheckBox[] c = ivjDetailWindowCheckBoxes;
		DetailWindow2.cfgMovieDetailWindowAKATitles = c[0].isSelected();
		DetailWindow2.cfgMovieDetailWindowImportantPeople = c[1].isSelected();
		DetailWindow2.cfgMovieDetailWindowActors = c[2].isSelected();
		DetailWindow2.cfgMovieDetailWindowPlot = c[3].isSelected();
		DetailWindow2.cfgMovieDetailWindowMiscPeople = c[4].isSelected();
		DetailWindow2.cfgMovieDetailWindowTechnical = c[5].isSelected();
		DetailWindow2.cfgActorDetailWindowAKANames = c[6].isSelected();
		DetailWindow2.cfgActorDetailWindowMovies = c[7].isSelected();
		DetailWindow2.cfgActorDetailWindowBiography = c[8].isSelected();
		DetailWindow2.cfgDirectorDetailWindowAKANames = c[9].isSelected();
		DetailWindow2.cfgDirectorDetailWindowMovies = c[10].isSelected();
		DetailWindow2.cfgDirectorDetailWindowBiography = c[11].isSelected();
		DetailWindow2.cfgProducerDetailWindowAKANames = c[12].isSelected();
		DetailWindow2.cfgProducerDetailWindowMovies = c[13].isSelected();
		DetailWindow2.cfgProducerDetailWindowBiography = c[14].isSelected();

		// Saves every program setting, not only the ones in this dialog. A write failure is only
		// printed or logged, and the dialog still closes.
		writeConfig();
		// On a first start the dialog runs inside JMDBMain's constructor, which refreshes the
		// status line itself afterwards.
		if (JMDBMain.myJMDBMain != null) {
			JMDBMain.myJMDBMain.updateStatusMessage();
		}
		// Disposal comes last, after the settings are stored and saved. This also ends the modal
		// wait of the code that showed the dialog.
		dispose();
	}

	/**
	 * A folder name as the program joins it with file names: ending with the separator
	 * (an empty name stays empty, i.e. the working directory).
	 */
	public static String folder(String path) {
		// Trimming comes first, so a name made only of spaces becomes empty. With "/" as
		// separator, "/data/imdb" becomes "/data/imdb/", and "/data/imdb/" is returned unchanged.
		path = path.trim();
		if (path.length() > 0 && !path.endsWith(File.separator)) {
			path = path + File.separator;
		}
		return path;
	}

	/**
	 * Reads the settings file.
	 * @return false if there is no settings file (first start)
	 */
	public static boolean readConfig() {
		// A fresh Properties object holds only what the file contains. Any key that is absent
		// falls back to the value the setting already has.
		Properties p = new Properties();
		try {
			// A missing file throws FileNotFoundException, which is an IOException, so a first
			// start returns false with every setting untouched.
			FileInputStream in = new FileInputStream(settingsFile);
			try {
				p.load(in);
			} finally {
				// The finally block closes the stream even when load fails. The IOException from
				// load then also makes the method return false before any setting is assigned.
				in.close();
			}
		} catch (IOException e) {
			return false;
		}

		// JMDBMain
		JMDBMain.cfgSoundfileURL = p.getProperty("JMDBMain.cfgSoundfileURL", JMDBMain.cfgSoundfileURL);
		// Each line passes the current value as the default. A key missing from an older file
		// therefore keeps the built-in value, and writeConfig adds that key on the next save.
		JMDBMain.cfgPlaySoundfile = getBoolean(p, "JMDBMain.cfgPlaySoundfile", JMDBMain.cfgPlaySoundfile);
		JMDBMain.cfgMaxResults = getInt(p, "JMDBMain.cfgMaxResults", JMDBMain.cfgMaxResults);
		JMDBMain.cfgWindowSizeH = getInt(p, "JMDBMain.cfgWindowSizeH", JMDBMain.cfgWindowSizeH);
		JMDBMain.cfgWindowSizeV = getInt(p, "JMDBMain.cfgWindowSizeV", JMDBMain.cfgWindowSizeV);
		JMDBMain.cfgWindowPosH = getInt(p, "JMDBMain.cfgWindowPosH", JMDBMain.cfgWindowPosH);
		JMDBMain.cfgWindowPosV = getInt(p, "JMDBMain.cfgWindowPosV", JMDBMain.cfgWindowPosV);
		JMDBMain.cfgWindowMaximizeRecognition = getBoolean(p, "JMDBMain.cfgWindowMaximizeRecognition", JMDBMain.cfgWindowMaximizeRecognition);
		JMDBMain.cfgWindowMaximizeRecognitionPixels = getInt(p, "JMDBMain.cfgWindowMaximizeRecognitionPixels", JMDBMain.cfgWindowMaximizeRecognitionPixels);
		JMDBMain.cfgHelpfileURL = p.getProperty("JMDBMain.cfgHelpfileURL", JMDBMain.cfgHelpfileURL);
		JMDBMain.cfgLogging = getBoolean(p, "JMDBMain.cfgLogging", JMDBMain.cfgLogging);
		JMDBMain.cfgSearchWindowAfterStartup = getBoolean(p, "JMDBMain.cfgSearchWindowAfterStartup", JMDBMain.cfgSearchWindowAfterStartup);
		JMDBMain.cfgIntelligentWindowPositioning = getBoolean(p, "JMDBMain.cfgIntelligentWindowPositioning", JMDBMain.cfgIntelligentWindowPositioning);
		JMDBMain.cfgIntelligentWindowPositioningOffset = getInt(p, "JMDBMain.cfgIntelligentWindowPositioningOffset", JMDBMain.cfgIntelligentWindowPositioningOffset);
		JMDBMain.cfgLookAndFeel = p.getProperty("JMDBMain.cfgLookAndFeel", JMDBMain.cfgLookAndFeel);
		// Settings with setters are read through their getter and written through their setter.
		// Any checks in those setters apply to values from the file too.
		JMDBMain.setCfgDefaultBrowser(p.getProperty("JMDBMain.cfgDefaultBrowser", JMDBMain.getCfgDefaultBrowser()));
		JMDBMain.setCfgDeselectedImportFiles(p.getProperty("JMDBMain.cfgDeselectedImportFiles", JMDBMain.getCfgDeselectedImportFiles()));
		JMDBMain.setCfgMemoryLeftLimit(getDouble(p, "JMDBMain.cfgMemoryLeftLimit", JMDBMain.getCfgMemoryLeftLimit()));

		// Database
		DataBaseConverter2.setCfgSQLWorker(p.getProperty("DataBaseConverter2.cfgSQLWorker", DataBaseConverter2.getCfgSQLWorker()));
		DataBaseConverter2.setCfgJdbcDriver(p.getProperty("DataBaseConverter2.cfgJdbcDriver", DataBaseConverter2.getCfgJdbcDriver()));
		DataBaseConverter2.setCfgUrl(p.getProperty("DataBaseConverter2.cfgUrl", DataBaseConverter2.getCfgUrl()));
		DataBaseConverter2.setCfgUserID(p.getProperty("DataBaseConverter2.cfgUserID", DataBaseConverter2.getCfgUserID()));
		DataBaseConverter2.setCfgPassword(p.getProperty("DataBaseConverter2.cfgPassword", DataBaseConverter2.getCfgPassword()));
		DataBaseConverter2.setCfgImportPath(p.getProperty("DataBaseConverter2.cfgImportPath", DataBaseConverter2.getCfgImportPath()));

		// SearchWindow
		SearchWindow.cfgCategory = p.getProperty("SearchWindow.cfgCategory", SearchWindow.cfgCategory);
		SearchWindow.cfgSearchType = getInt(p, "SearchWindow.cfgSearchType", SearchWindow.cfgSearchType);
		SearchWindow.cfgDisableTextSearch = getBoolean(p, "SearchWindow.cfgDisableTextSearch", SearchWindow.cfgDisableTextSearch);
		SearchWindow.cfgQuick = getBoolean(p, "SearchWindow.cfgQuick", SearchWindow.cfgQuick);
		SearchWindow.cfgBeginWith = getBoolean(p, "SearchWindow.cfgBeginWith", SearchWindow.cfgBeginWith);
		SearchWindow.cfgEndWith = getBoolean(p, "SearchWindow.cfgEndWith", SearchWindow.cfgEndWith);
		SearchWindow.cfgExpertResultWindow = getBoolean(p, "SearchWindow.cfgExpertResultWindow", SearchWindow.cfgExpertResultWindow);
		SearchWindow.cfgSearchAKAs = getBoolean(p, "SearchWindow.cfgSearchAKAs", SearchWindow.cfgSearchAKAs);
		SearchWindow.cfgSameWindow = getBoolean(p, "SearchWindow.cfgSameWindow", SearchWindow.cfgSameWindow);
		SearchWindow.setCfgMoveDaysFromCurrentDate(getInt(p, "SearchWindow.cfgMoveDaysFromCurrentDate", SearchWindow.getCfgMoveDaysFromCurrentDate()));
		SearchWindow.setCfgAddDaysToFromDate(getInt(p, "SearchWindow.cfgAddDaysToFromDate", SearchWindow.getCfgAddDaysToFromDate()));
		SearchWindow.setCfgRDDefaultCountry(p.getProperty("SearchWindow.cfgRDDefaultCountry", SearchWindow.getCfgRDDefaultCountry()));
		SearchWindow.setCfgRDTimeframe(getBoolean(p, "SearchWindow.cfgRDTimeframe", SearchWindow.isCfgRDTimeframe()));
		SearchWindow.setCfgRDQuick(getBoolean(p, "SearchWindow.cfgRDQuick", SearchWindow.isCfgRDQuick()));
		SearchWindow.setCfgRDSameWindow(getBoolean(p, "SearchWindow.cfgRDSameWindow", SearchWindow.isCfgRDSameWindow()));
		SearchWindow.setCfgShowSeriesEpisodes(getBoolean(p, "SearchWindow.cfgShowSeriesEpisodes", SearchWindow.isCfgShowSeriesEpisodes()));
		SearchWindow.setCfgRDShowSeriesEpisodes(getBoolean(p, "SearchWindow.cfgRDShowSeriesEpisodes", SearchWindow.isCfgRDShowSeriesEpisodes()));

		// SimpleResultWindow
		SimpleResultWindow.cfgMovieRatingColumn = getBoolean(p, "SimpleResultWindow.cfgMovieRatingColumn", SimpleResultWindow.cfgMovieRatingColumn);
		SimpleResultWindow.cfgMovieDirectorsColumn = getBoolean(p, "SimpleResultWindow.cfgMovieDirectorsColumn", SimpleResultWindow.cfgMovieDirectorsColumn);
		SimpleResultWindow.cfgMovieActorsColumn = getBoolean(p, "SimpleResultWindow.cfgMovieActorsColumn", SimpleResultWindow.cfgMovieActorsColumn);
		SimpleResultWindow.cfgMovieActorsColumnCount = getInt(p, "SimpleResultWindow.cfgMovieActorsColumnCount", SimpleResultWindow.cfgMovieActorsColumnCount);
		SimpleResultWindow.cfgAutoSort = getBoolean(p, "SimpleResultWindow.cfgAutoSort", SimpleResultWindow.cfgAutoSort);
		SimpleResultWindow.cfgMovieYearColumn = getBoolean(p, "SimpleResultWindow.cfgMovieYearColumn", SimpleResultWindow.cfgMovieYearColumn);
		SimpleResultWindow.cfgMovieNoActorsCount = getInt(p, "SimpleResultWindow.cfgMovieNoActorsCount", SimpleResultWindow.cfgMovieNoActorsCount);
		SimpleResultWindow.cfgWindowSizeH = getInt(p, "SimpleResultWindow.cfgWindowSizeH", SimpleResultWindow.cfgWindowSizeH);
		SimpleResultWindow.cfgWindowSizeV = getInt(p, "SimpleResultWindow.cfgWindowSizeV", SimpleResultWindow.cfgWindowSizeV);
		SimpleResultWindow.cfgTableBackgroundColor = p.getProperty("SimpleResultWindow.cfgTableBackgroundColor", SimpleResultWindow.cfgTableBackgroundColor);

		// ExpertResultWindow
		ExpertResultWindow.cfgWindowSizeH = getInt(p, "ExpertResultWindow.cfgWindowSizeH", ExpertResultWindow.cfgWindowSizeH);
		ExpertResultWindow.cfgWindowSizeV = getInt(p, "ExpertResultWindow.cfgWindowSizeV", ExpertResultWindow.cfgWindowSizeV);

		// MovieCollectionWindow
		MovieCollectionWindow.cfgWindowSizeH = getInt(p, "MovieCollectionWindow.cfgWindowSizeH", MovieCollectionWindow.cfgWindowSizeH);
		MovieCollectionWindow.cfgWindowSizeV = getInt(p, "MovieCollectionWindow.cfgWindowSizeV", MovieCollectionWindow.cfgWindowSizeV);
		MovieCollectionWindow.cfgMovieCollectionPath = p.getProperty("MovieCollectionWindow.cfgMovieCollectionPath", MovieCollectionWindow.cfgMovieCollectionPath);
		// This key has no cfg prefix. It must match the key written in writeConfig exactly, or the
		// value is never read back.
		MovieCollectionWindow.setMovieCollectionLinesPerRow(getInt(p, "MovieCollectionWindow.movieCollectionLinesPerRow", MovieCollectionWindow.getMovieCollectionLinesPerRow()));

		// DetailWindow2
		DetailWindow2.cfgWindowSizeH = getInt(p, "DetailWindow2.cfgWindowSizeH", DetailWindow2.cfgWindowSizeH);
		DetailWindow2.cfgWindowSizeV = getInt(p, "DetailWindow2.cfgWindowSizeV", DetailWindow2.cfgWindowSizeV);
		DetailWindow2.cfgMovieDetailWindowAKATitles = getBoolean(p, "DetailWindow2.cfgMovieDetailWindowAKATitles", DetailWindow2.cfgMovieDetailWindowAKATitles);
		DetailWindow2.cfgMovieDetailWindowImportantPeople = getBoolean(p, "DetailWindow2.cfgMovieDetailWindowImportantPeople", DetailWindow2.cfgMovieDetailWindowImportantPeople);
		DetailWindow2.cfgMovieDetailWindowActors = getBoolean(p, "DetailWindow2.cfgMovieDetailWindowActors", DetailWindow2.cfgMovieDetailWindowActors);
		DetailWindow2.cfgMovieDetailWindowPlot = getBoolean(p, "DetailWindow2.cfgMovieDetailWindowPlot", DetailWindow2.cfgMovieDetailWindowPlot);
		DetailWindow2.cfgMovieDetailWindowMiscPeople = getBoolean(p, "DetailWindow2.cfgMovieDetailWindowMiscPeople", DetailWindow2.cfgMovieDetailWindowMiscPeople);
		DetailWindow2.cfgMovieDetailWindowTechnical = getBoolean(p, "DetailWindow2.cfgMovieDetailWindowTechnical", DetailWindow2.cfgMovieDetailWindowTechnical);
		DetailWindow2.cfgActorDetailWindowAKANames = getBoolean(p, "DetailWindow2.cfgActorDetailWindowAKANames", DetailWindow2.cfgActorDetailWindowAKANames);
		DetailWindow2.cfgActorDetailWindowMovies = getBoolean(p, "DetailWindow2.cfgActorDetailWindowMovies", DetailWindow2.cfgActorDetailWindowMovies);
		DetailWindow2.cfgActorDetailWindowBiography = getBoolean(p, "DetailWindow2.cfgActorDetailWindowBiography", DetailWindow2.cfgActorDetailWindowBiography);
		DetailWindow2.cfgDirectorDetailWindowAKANames = getBoolean(p, "DetailWindow2.cfgDirectorDetailWindowAKANames", DetailWindow2.cfgDirectorDetailWindowAKANames);
		DetailWindow2.cfgDirectorDetailWindowMovies = getBoolean(p, "DetailWindow2.cfgDirectorDetailWindowMovies", DetailWindow2.cfgDirectorDetailWindowMovies);
		DetailWindow2.cfgDirectorDetailWindowBiography = getBoolean(p, "DetailWindow2.cfgDirectorDetailWindowBiography", DetailWindow2.cfgDirectorDetailWindowBiography);
		DetailWindow2.cfgProducerDetailWindowAKANames = getBoolean(p, "DetailWindow2.cfgProducerDetailWindowAKANames", DetailWindow2.cfgProducerDetailWindowAKANames);
		DetailWindow2.cfgProducerDetailWindowMovies = getBoolean(p, "DetailWindow2.cfgProducerDetailWindowMovies", DetailWindow2.cfgProducerDetailWindowMovies);
		DetailWindow2.cfgProducerDetailWindowBiography = getBoolean(p, "DetailWindow2.cfgProducerDetailWindowBiography", DetailWindow2.cfgProducerDetailWindowBiography);
		// The default comes from the getter, but the value is assigned to the field directly.
		DetailWindow2.cfgMovieDetailWindowReleasedateByDate = getBoolean(p, "DetailWindow2.cfgMovieDetailWindowReleasedateByDate", DetailWindow2.isCfgMovieDetailWindowReleasedateByDate());

		// Returns true once the file was read, even if it held none of the known keys.
		return true;
	}

	private static boolean getBoolean(Properties p, String key, boolean value) {
		String s = p.getProperty(key);
		// Boolean.valueOf returns true only for "true" in any letter case; "yes" or "1" give
		// false. Trimming removes trailing spaces, which Properties keeps as part of a value.
		return (s == null) ? value : Boolean.valueOf(s.trim()).booleanValue();
	}

	private static int getInt(Properties p, String key, int value) {
		String s = p.getProperty(key);
		// " 42 " gives 42. A value that is not a number, e.g. "4x", throws NumberFormatException
		// out of readConfig, so the settings after that key are not read.
		return (s == null) ? value : Integer.parseInt(s.trim());
	}

	private static double getDouble(Properties p, String key, double value) {
		String s = p.getProperty(key);
		// "0.1" gives 0.1. As with getInt, a value that is not a number throws
		// NumberFormatException to the caller.
		return (s == null) ? value : Double.parseDouble(s.trim());
	}

	/**
	 * Stores a String setting; a null value is left out, so the next start keeps the default.
	 */
	private static void put(Properties p, String key, String value) {
		// Properties is a Hashtable and rejects null values with NullPointerException. Skipping
		// null keeps one unset String from stopping the whole save.
		if (value != null) {
			p.setProperty(key, value);
		}
	}

	/**
	 * Writes every setting to the settings file.
	 */
	public static void writeConfig() {
		// The file is rebuilt from scratch on every save, so any key not written below is dropped
		// from it.
		Properties p = new Properties();

		// JMDBMain
		put(p, "JMDBMain.cfgSoundfileURL", JMDBMain.cfgSoundfileURL);
		// String.valueOf gives "true" or "false", which getBoolean reads back to the same value.
		put(p, "JMDBMain.cfgPlaySoundfile", String.valueOf(JMDBMain.cfgPlaySoundfile));
		put(p, "JMDBMain.cfgMaxResults", String.valueOf(JMDBMain.cfgMaxResults));
		put(p, "JMDBMain.cfgWindowSizeH", String.valueOf(JMDBMain.cfgWindowSizeH));
		put(p, "JMDBMain.cfgWindowSizeV", String.valueOf(JMDBMain.cfgWindowSizeV));
		put(p, "JMDBMain.cfgWindowPosH", String.valueOf(JMDBMain.cfgWindowPosH));
		put(p, "JMDBMain.cfgWindowPosV", String.valueOf(JMDBMain.cfgWindowPosV));
		put(p, "JMDBMain.cfgWindowMaximizeRecognition", String.valueOf(JMDBMain.cfgWindowMaximizeRecognition));
		put(p, "JMDBMain.cfgWindowMaximizeRecognitionPixels", String.valueOf(JMDBMain.cfgWindowMaximizeRecognitionPixels));
		put(p, "JMDBMain.cfgHelpfileURL", JMDBMain.cfgHelpfileURL);
		put(p, "JMDBMain.cfgLogging", String.valueOf(JMDBMain.cfgLogging));
		put(p, "JMDBMain.cfgSearchWindowAfterStartup", String.valueOf(JMDBMain.cfgSearchWindowAfterStartup));
		put(p, "JMDBMain.cfgIntelligentWindowPositioning", String.valueOf(JMDBMain.cfgIntelligentWindowPositioning));
		put(p, "JMDBMain.cfgIntelligentWindowPositioningOffset", String.valueOf(JMDBMain.cfgIntelligentWindowPositioningOffset));
		put(p, "JMDBMain.cfgLookAndFeel", JMDBMain.cfgLookAndFeel);
		put(p, "JMDBMain.cfgDefaultBrowser", JMDBMain.getCfgDefaultBrowser());
		put(p, "JMDBMain.cfgDeselectedImportFiles", JMDBMain.getCfgDeselectedImportFiles());
		// A double such as 0.1 is written as "0.1", the text getDouble parses back.
		put(p, "JMDBMain.cfgMemoryLeftLimit", String.valueOf(JMDBMain.getCfgMemoryLeftLimit()));

		// Database
		put(p, "DataBaseConverter2.cfgSQLWorker", DataBaseConverter2.getCfgSQLWorker());
		put(p, "DataBaseConverter2.cfgJdbcDriver", DataBaseConverter2.getCfgJdbcDriver());
		put(p, "DataBaseConverter2.cfgUrl", DataBaseConverter2.getCfgUrl());
		put(p, "DataBaseConverter2.cfgUserID", DataBaseConverter2.getCfgUserID());
		// Stored as plain text like every other value in the file.
		put(p, "DataBaseConverter2.cfgPassword", DataBaseConverter2.getCfgPassword());
		put(p, "DataBaseConverter2.cfgImportPath", DataBaseConverter2.getCfgImportPath());

		// SearchWindow
		put(p, "SearchWindow.cfgCategory", SearchWindow.cfgCategory);
		put(p, "SearchWindow.cfgSearchType", String.valueOf(SearchWindow.cfgSearchType));
		put(p, "SearchWindow.cfgDisableTextSearch", String.valueOf(SearchWindow.cfgDisableTextSearch));
		put(p, "SearchWindow.cfgQuick", String.valueOf(SearchWindow.cfgQuick));
		put(p, "SearchWindow.cfgBeginWith", String.valueOf(SearchWindow.cfgBeginWith));
		put(p, "SearchWindow.cfgEndWith", String.valueOf(SearchWindow.cfgEndWith));
		put(p, "SearchWindow.cfgExpertResultWindow", String.valueOf(SearchWindow.cfgExpertResultWindow));
		put(p, "SearchWindow.cfgSearchAKAs", String.valueOf(SearchWindow.cfgSearchAKAs));
		put(p, "SearchWindow.cfgSameWindow", String.valueOf(SearchWindow.cfgSameWindow));
		put(p, "SearchWindow.cfgMoveDaysFromCurrentDate", String.valueOf(SearchWindow.getCfgMoveDaysFromCurrentDate()));
		put(p, "SearchWindow.cfgAddDaysToFromDate", String.valueOf(SearchWindow.getCfgAddDaysToFromDate()));
		put(p, "SearchWindow.cfgRDDefaultCountry", SearchWindow.getCfgRDDefaultCountry());
		put(p, "SearchWindow.cfgRDTimeframe", String.valueOf(SearchWindow.isCfgRDTimeframe()));
		put(p, "SearchWindow.cfgRDQuick", String.valueOf(SearchWindow.isCfgRDQuick()));
		put(p, "SearchWindow.cfgRDSameWindow", String.valueOf(SearchWindow.isCfgRDSameWindow()));
		put(p, "SearchWindow.cfgShowSeriesEpisodes", String.valueOf(SearchWindow.isCfgShowSeriesEpisodes()));
		put(p, "SearchWindow.cfgRDShowSeriesEpisodes", String.valueOf(SearchWindow.isCfgRDShowSeriesEpisodes()));

		// SimpleResultWindow
		put(p, "SimpleResultWindow.cfgMovieRatingColumn", String.valueOf(SimpleResultWindow.cfgMovieRatingColumn));
		put(p, "SimpleResultWindow.cfgMovieDirectorsColumn", String.valueOf(SimpleResultWindow.cfgMovieDirectorsColumn));
		put(p, "SimpleResultWindow.cfgMovieActorsColumn", String.valueOf(SimpleResultWindow.cfgMovieActorsColumn));
		put(p, "SimpleResultWindow.cfgMovieActorsColumnCount", String.valueOf(SimpleResultWindow.cfgMovieActorsColumnCount));
		put(p, "SimpleResultWindow.cfgAutoSort", String.valueOf(SimpleResultWindow.cfgAutoSort));
		put(p, "SimpleResultWindow.cfgMovieYearColumn", String.valueOf(SimpleResultWindow.cfgMovieYearColumn));
		put(p, "SimpleResultWindow.cfgMovieNoActorsCount", String.valueOf(SimpleResultWindow.cfgMovieNoActorsCount));
		put(p, "SimpleResultWindow.cfgWindowSizeH", String.valueOf(SimpleResultWindow.cfgWindowSizeH));
		put(p, "SimpleResultWindow.cfgWindowSizeV", String.valueOf(SimpleResultWindow.cfgWindowSizeV));
		put(p, "SimpleResultWindow.cfgTableBackgroundColor", SimpleResultWindow.cfgTableBackgroundColor);

		// ExpertResultWindow
		put(p, "ExpertResultWindow.cfgWindowSizeH", String.valueOf(ExpertResultWindow.cfgWindowSizeH));
		put(p, "ExpertResultWindow.cfgWindowSizeV", String.valueOf(ExpertResultWindow.cfgWindowSizeV));

		// MovieCollectionWindow
		put(p, "MovieCollectionWindow.cfgWindowSizeH", String.valueOf(MovieCollectionWindow.cfgWindowSizeH));
		put(p, "MovieCollectionWindow.cfgWindowSizeV", String.valueOf(MovieCollectionWindow.cfgWindowSizeV));
		put(p, "MovieCollectionWindow.cfgMovieCollectionPath", MovieCollectionWindow.cfgMovieCollectionPath);
		// Must use the same key as readConfig, including the missing cfg prefix.
		put(p, "MovieCollectionWindow.movieCollectionLinesPerRow", String.valueOf(MovieCollectionWindow.getMovieCollectionLinesPerRow()));

		// DetailWindow2
		put(p, "DetailWindow2.cfgWindowSizeH", String.valueOf(DetailWindow2.cfgWindowSizeH));
		put(p, "DetailWindow2.cfgWindowSizeV", String.valueOf(DetailWindow2.cfgWindowSizeV));
		put(p, "DetailWindow2.cfgMovieDetailWindowAKATitles", String.valueOf(DetailWindow2.cfgMovieDetailWindowAKATitles));
		put(p, "DetailWindow2.cfgMovieDetailWindowImportantPeople", String.valueOf(DetailWindow2.cfgMovieDetailWindowImportantPeople));
		put(p, "DetailWindow2.cfgMovieDetailWindowActors", String.valueOf(DetailWindow2.cfgMovieDetailWindowActors));
		put(p, "DetailWindow2.cfgMovieDetailWindowPlot", String.valueOf(DetailWindow2.cfgMovieDetailWindowPlot));
		put(p, "DetailWindow2.cfgMovieDetailWindowMiscPeople", String.valueOf(DetailWindow2.cfgMovieDetailWindowMiscPeople));
		put(p, "DetailWindow2.cfgMovieDetailWindowTechnical", String.valueOf(DetailWindow2.cfgMovieDetailWindowTechnical));
		put(p, "DetailWindow2.cfgActorDetailWindowAKANames", String.valueOf(DetailWindow2.cfgActorDetailWindowAKANames));
		put(p, "DetailWindow2.cfgActorDetailWindowMovies", String.valueOf(DetailWindow2.cfgActorDetailWindowMovies));
		put(p, "DetailWindow2.cfgActorDetailWindowBiography", String.valueOf(DetailWindow2.cfgActorDetailWindowBiography));
		put(p, "DetailWindow2.cfgDirectorDetailWindowAKANames", String.valueOf(DetailWindow2.cfgDirectorDetailWindowAKANames));
		put(p, "DetailWindow2.cfgDirectorDetailWindowMovies", String.valueOf(DetailWindow2.cfgDirectorDetailWindowMovies));
		put(p, "DetailWindow2.cfgDirectorDetailWindowBiography", String.valueOf(DetailWindow2.cfgDirectorDetailWindowBiography));
		put(p, "DetailWindow2.cfgProducerDetailWindowAKANames", String.valueOf(DetailWindow2.cfgProducerDetailWindowAKANames));
		put(p, "DetailWindow2.cfgProducerDetailWindowMovies", String.valueOf(DetailWindow2.cfgProducerDetailWindowMovies));
		put(p, "DetailWindow2.cfgProducerDetailWindowBiography", String.valueOf(DetailWindow2.cfgProducerDetailWindowBiography));
		put(p, "DetailWindow2.cfgMovieDetailWindowReleasedateByDate", String.valueOf(DetailWindow2.isCfgMovieDetailWindowReleasedateByDate()));

		try {
			// Opening the stream truncates an existing settings file before the new contents are
			// written.
			FileOutputStream out = new FileOutputStream(settingsFile);
			try {
				// store writes the given comment and a timestamp line, then each key and value
				// with the escaping that load undoes.
				p.store(out, JMDBMain.appName + " settings");
			} finally {
				out.close();
			}
		} catch (IOException e) {
			// The failure is not thrown on, so callers such as ok_ActionPerformed carry on as if
			// the save had worked.
			System.out.println("IOException in jmdb.base.JMDBSetup.writeConfig(): " + e);
			// On a first start the main window does not exist yet, so the error reaches only the
			// console.
			if (JMDBMain.myJMDBMain != null) {
				JMDBMain.myJMDBMain.log("IOException in jmdb.base.JMDBSetup.writeConfig(): " + e);
			}
		}
	}
}
