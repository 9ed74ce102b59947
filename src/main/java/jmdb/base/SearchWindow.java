/*
 * Builds an internal search frame with three tabs. The MADP page searches movies, actors,
 * directors or producers by an expression. The RD page builds a release-date search from a country
 * and a single date pattern or a From/To range, and a third page holds SQL command and message
 * text areas. The get... methods create each component lazily, initConnections wires them all to
 * one shared IvjEventHandler, and initialize then restores their state from static cfg fields that
 * every SearchWindow shares. Event handlers keep the controls consistent, startSearch turns the
 * visible page into a ResultWindow handed to JMDBMain, and saveSettings copies the controls back
 * into the cfg fields before calling JMDBSetup.writeConfig.
 */
package jmdb.base;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * A JInternalFrame whose ivj fields hold each Swing component once its getter has built it; before
 * initialize runs, or with a constructor that skips it, these fields are null and the methods that
 * read them directly will fail.
 */
class SearchWindow extends JInternalFrame {
	/**
	 * Built disabled; checkStartSearchButton decides when it may be pressed, and the Enter key in
	 * the expression field only starts a search while it is enabled.
	 */
	private JButton ivjJButtonStart = null;
	private JPanel ivjJInternalFrameContentPane = null;
	private JLabel ivjJLabelExpression = null;
	private JRadioButton ivjJRadioButtonActors = null;
	private JRadioButton ivjJRadioButtonMovies = null;
	private JCheckBox ivjJCheckBoxExpertResultWindow = null;
	/**
	 * One listener object for every observed component; it routes each event by comparing the
	 * event source with the cached component returned by a getter, so every getter must keep
	 * returning the same object once built.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JPanel ivjJPanelRow1Left = null;
	private CardLayout ivjJPanelRow1LeftCardLayout = null;
	private JPanel ivjJPanelRow1Right = null;
	private JTextField ivjJTextFieldExpression = null;
	private JRadioButton ivjJRadioButtonDirectors = null;
	private JRadioButton ivjJRadioButtonProducers = null;
	/**
	 * Created in initialize after the four category radio buttons exist, so that only one category
	 * can be selected at a time; startSearch and saveSettings read the buttons themselves, not the
	 * group.
	 */
	public ButtonGroup rbGroupCategories;
	private JButton ivjJButtonHelp = null;
	private JCheckBox ivjJCheckBoxEndWith = null;
	private JRadioButton ivjJRadioButtonRegularExpression = null;
	/**
	 * Groups the word, whole-string and regular-expression buttons, whose order matches the values
	 * 0, 1 and 2 used by cfgSearchType and searchType.
	 */
	public ButtonGroup rbGroupSearchType;
	private JCheckBox ivjJCheckBoxBeginWith = null;
	private JButton ivjJButtonClose = null;
	private JCheckBox ivjJCheckBoxSearchAKAs = null;
	private JCheckBox ivjJCheckBoxQuick = null;
	private JButton ivjJButtonSaveSettings = null;
	/**
	 * Static settings shared by every SearchWindow: initialize copies them into the controls and
	 * saveSettings copies the controls back. cfgCategory holds Movies, Actors, Directors or
	 * Producers; any other text leaves the category buttons as their getters built them.
	 */
	protected static String cfgCategory = "Movies";
	/**
	 * 0 selects word search, 1 whole-string search and 2 regular-expression search when initialize
	 * restores the controls.
	 */
	public static int cfgSearchType = 0;
	protected static boolean cfgDisableTextSearch = false;
	/**
	 * True by default; while true, initialize leaves Begin with, End with, AKAs and the
	 * expert-result box disabled.
	 */
	protected static boolean cfgQuick = true;
	protected static boolean cfgBeginWith = false;
	protected static boolean cfgEndWith = false;
	protected static boolean cfgExpertResultWindow = false;
	protected static boolean cfgSearchAKAs = true;
	private JCheckBox ivjJCheckBoxSameWindow = null;
	/**
	 * Result window opened by this frame's most recent search; startSearch puts a new window in
	 * its place and size when the same-window box is ticked and this one is still visible.
	 */
	private ResultWindow lastResultWindow = null;
	public static boolean cfgSameWindow = false;
	private JRadioButton ivjJRadioButtonWordSearch = null;
	private JRadioButton ivjJRadioButtonWholeString = null;
	private JPanel ivjJPanelRow3 = null;
	private JTabbedPane ivjJTabbedPaneRow1 = null;
	private JPanel ivjPageMADP = null;
	private GridLayout ivjPageMADPGridLayout = null;
	private JComboBox ivjJComboBoxRDCountry = null;
	private JLabel ivjJLabelRDCountry = null;
	private JPanel ivjJPanelRDRow1 = null;
	private JPanel ivjJPanelRDRow2 = null;
	private JPanel ivjPageRD = null;
	private GridLayout ivjPageRDGridLayout = null;
	private JCheckBox ivjJCheckBoxRDTimeframe = null;
	private JComboBox ivjJComboBoxRDRow2Day = null;
	private JComboBox ivjJComboBoxRDRow2Month = null;
	private JComboBox ivjJComboBoxRDRow2Year = null;
	private JComboBox ivjJComboBoxRDRow4Day = null;
	private JComboBox ivjJComboBoxRDRow4Month = null;
	private JComboBox ivjJComboBoxRDRow4Year = null;
	private JPanel ivjJPanelRDRow1Center = null;
	private JPanel ivjJPanelRDRow1West = null;
	private JPanel ivjJPanelRDRow3 = null;
	private JPanel ivjJPanelRDRow4 = null;
	private JPanel ivjJPanelRow1 = null;
	private BorderLayout ivjJPanelRow1BorderLayout = null;
	private JPanel ivjJPanelRow2 = null;
	private JPanel ivjJPanelRow4 = null;
	private JPanel ivjJPanelRow5 = null;
	private JPanel ivjJPanelRow6 = null;
	/**
	 * Days from today to the From date, negative for a past date; together with
	 * cfgAddDaysToFromDate, the days from From to To, it presets the range when the timeframe box
	 * is ticked. With the defaults 0 and 14, From is today and To two weeks later.
	 */
	private static int cfgMoveDaysFromCurrentDate = 0;
	private static int cfgAddDaysToFromDate = 14;
	/**
	 * Country preselected on the RD page; "%" is also the first entry that getJComboBoxRDCountry
	 * puts into the country list.
	 */
	private static String cfgRDDefaultCountry = "%";
	private JLabel ivjJLabelAddDayTo = null;
	private JLabel ivjJLabelMoveTo = null;
	private JPanel ivjJPanelRDRow2BorderCenterCalendarFrom = null;
	private JPanel ivjJPanelRDRow2BorderWestMoveDayFrom = null;
	private JPanel ivjJPanelRDRow4BorderCenterCalendarTo = null;
	private JPanel ivjJPanelRDRow4BorderWestAddDayTo = null;
	private JTextField ivjJTextFieldAddDayTo = null;
	private JTextField ivjJTextFieldMoveTo = null;
	/**
	 * Saved state of the RD timeframe box; when true, initialize ticks the box and runs the same
	 * handler a user click would.
	 */
	private static boolean cfgRDTimeframe = false;
	private JCheckBox ivjJCheckBoxRDQuick = null;
	private JCheckBox ivjJCheckBoxRDSameWindow = null;
	private BorderLayout ivjJPanelRDRow1BorderLayout = null;
	private CardLayout ivjJPanelRDRow1WestCardLayout = null;
	private JPanel ivjJPanelRDRow5 = null;
	/**
	 * Saved ticks of the RD page's Quick and same-window boxes, restored by initialize and written
	 * back by saveSettings.
	 */
	private static boolean cfgRDQuick = true;
	private static boolean cfgRDSameWindow = false;
	/**
	 * Loaded once when the class initializes; the labels, tooltips, mnemonics, tab titles and
	 * dialog texts come from it, and ResourceBundle.getString throws MissingResourceException for
	 * a key it lacks, which the calling getter passes to handleException.
	 */
	private static ResourceBundle resMessagesBundle = ResourceBundle.getBundle("languages/MessagesBundle");
	private BorderLayout ivjJPanelRDRow2BorderCenterCalendarFromBorderLayout = null;
	private BorderLayout ivjJPanelRDRow2BorderWestMoveDayFromBorderLayout = null;
	private BorderLayout ivjJPanelRDRow4BorderCenterCalendarToBorderLayout = null;
	private BorderLayout ivjJPanelRDRow4BorderWestAddDayToBorderLayout = null;
	private JCheckBox ivjJCheckBoxShowSeriesEpisodes = null;
	private JPanel ivjJPanelButtonRow = null;
	private static boolean cfgShowSeriesEpisodes = false;
	private JCheckBox ivjJCheckBoxRDShowSeriesEpisodes = null;
	private FlowLayout ivjJPanelRDRow3FlowLayout = null;
	private FlowLayout ivjJPanelRDRow5FlowLayout = null;
	private JPanel ivjJPanelRDRow6 = null;
	private FlowLayout ivjJPanelRDRow6FlowLayout = null;
	private FlowLayout ivjJPanelRow3FlowLayout = null;
	private static boolean cfgRDShowSeriesEpisodes = false;
	private JPanel ivjJPanelSQLCommand = null;
	private JPanel ivjJPanelSQLCommandHistory = null;
	private BorderLayout ivjJPanelSQLCommandHistoryBorderLayout = null;
	private JPanel ivjJPanelSQLMessages = null;
	private JPanel ivjPageSQL = null;
	private JComboBox ivjJComboBoxSQLCommandHistory = null;
	private JLabel ivjJLabelSQLCommandHistory = null;
	private JPanel ivjJPanelSQLCommandHistoryRow1Center = null;
	private JPanel ivjJPanelSQLCommandHistoryRow1West = null;
	private CardLayout ivjJPanelSQLCommandHistoryRow1WestCardLayout = null;
	private JSplitPane ivjJSplitPaneSQL = null;
	private JTextArea ivjJTextAreaSQLCommand = null;
	private JTextArea ivjJTextAreaSQLMessage = null;
	private BorderLayout ivjPageSQLBorderLayout = null;

	/**
	 * Only this constructor calls initialize, which builds the component tree, wires the
	 * listeners, restores the saved settings and makes the frame visible.
	 */
	public SearchWindow() {
		super();
		initialize();
	}

	/**
	 * Passes the title to JInternalFrame without calling initialize, so no child components,
	 * listeners or saved settings are applied; the same holds for the four constructors below.
	 */
	public SearchWindow(String title) {
		super(title);
	}

	public SearchWindow(String title, boolean resizable) {
		super(title, resizable);
	}

	public SearchWindow(String title, boolean resizable, boolean closable) {
		super(title, resizable, closable);
	}

	public SearchWindow(String title, boolean resizable, boolean closable, boolean maximizable) {
		super(title, resizable, closable, maximizable);
	}

	public SearchWindow(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable) {
		super(title, resizable, closable, maximizable, iconifiable);
	}

/**
 * Calculate how many days the selected "From" date is earlier or later than the current date.
 * Calculate how many days the selected "To" date is later than the selected "From" date.
 */
private void calcMoveAndAddDays() {
	// Runs only with the timeframe box ticked, because the index arithmetic below needs the "%"
	// entries removed: month index 0 is then the first month and day index 0 the first day.
	// saveSettings calls it so the stored offsets follow the combos.
	if (ivjJCheckBoxRDTimeframe.isSelected() == true) {
		long todayInMilliSeconds = Calendar.getInstance().getTime().getTime();
		Calendar calendar = Calendar.getInstance();
		// Both Calendar instances keep the current time of day, so the two instants differ in their
		// date parts, plus the milliseconds between the two reads and an hour where daylight
		// saving time starts or ends in between. 86400000 is the number of milliseconds in one
		// day, and the count is rounded to whole days. Example: a From date three days ahead gives
		// 259200000 / 86400000 = 3, and a From date in the past gives a negative count.
		calendar.set(Calendar.YEAR, new Integer((String) ivjJComboBoxRDRow2Year.getSelectedItem()).intValue());
		calendar.set(Calendar.MONTH, ivjJComboBoxRDRow2Month.getSelectedIndex());
		calendar.set(Calendar.DAY_OF_MONTH, ivjJComboBoxRDRow2Day.getSelectedIndex() + 1);
		long selectedFromDateInMilliSeconds = calendar.getTime().getTime();
		// setCfgMoveDaysFromCurrentDate keeps the sign, so a From date before today is saved as a
		// negative count.
		setCfgMoveDaysFromCurrentDate((int) Math.round((selectedFromDateInMilliSeconds - todayInMilliSeconds) / 86400000d));
		// A fresh Calendar carries the current time of day again, so the To and From instants
		// differ by whole days plus a few milliseconds, which Math.round absorbs. Example: From 1
		// March and To 15 March give 14.
		calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, new Integer((String) ivjJComboBoxRDRow4Year.getSelectedItem()).intValue());
		calendar.set(Calendar.MONTH, ivjJComboBoxRDRow4Month.getSelectedIndex());
		calendar.set(Calendar.DAY_OF_MONTH, ivjJComboBoxRDRow4Day.getSelectedIndex() + 1);
		// setCfgAddDaysToFromDate stores the absolute value, so a To date three days before From
		// is saved as 3, not -3.
		setCfgAddDaysToFromDate((int) Math.round((calendar.getTime().getTime() - selectedFromDateInMilliSeconds) / 86400000d));
	}
}
/** 
 * Calculate how many days the selected "From" date is earlier or later than the current date.
 * Calculate how many days the selected "To" date is later than the selected "From" date.
 * Show the result in the appropriate Jtextfields, if "TimeFrameSearch" is enabled.
 */
private void calcMoveAndAddDaysForJTextFields() {
	// Same arithmetic as calcMoveAndAddDays, but the counts go into the two text fields instead of
	// the cfg fields; the RD combo handlers call it after each user choice while the timeframe box
	// is ticked.
	if (ivjJCheckBoxRDTimeframe.isSelected() == true) {
		long todayInMilliSeconds = Calendar.getInstance().getTime().getTime();
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, new Integer((String) ivjJComboBoxRDRow2Year.getSelectedItem()).intValue());
		calendar.set(Calendar.MONTH, ivjJComboBoxRDRow2Month.getSelectedIndex());
		calendar.set(Calendar.DAY_OF_MONTH, ivjJComboBoxRDRow2Day.getSelectedIndex() + 1);
		long selectedFromDateInMilliSeconds = calendar.getTime().getTime();
		// Example: with today 10 May and From 1 May the move field shows -9; with From 20 May it
		// shows 10.
		ivjJTextFieldMoveTo.setText("" + ((int) Math.round((selectedFromDateInMilliSeconds - todayInMilliSeconds) / 86400000d)));
		calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, new Integer((String) ivjJComboBoxRDRow4Year.getSelectedItem()).intValue());
		calendar.set(Calendar.MONTH, ivjJComboBoxRDRow4Month.getSelectedIndex());
		calendar.set(Calendar.DAY_OF_MONTH, ivjJComboBoxRDRow4Day.getSelectedIndex() + 1);
		// A negative count means the chosen To date lies before the From date.
		int days = (int) Math.round((calendar.getTime().getTime() - selectedFromDateInMilliSeconds) / 86400000d);
		// The error dialog only warns: the negative count is still written to the add field below,
		// and no combo is changed back.
		if (days < 0) {
			JOptionPane.showInternalMessageDialog(this, resMessagesBundle.getString("SearchWindow.dialogWindow.calcMoveAndAddDaysForJTextField.message"), resMessagesBundle.getString("SearchWindow.dialogWindow.calcMoveAndAddDaysForJTextField.title"), JOptionPane.ERROR_MESSAGE);
		}
		ivjJTextFieldAddDayTo.setText("" + days);
	}
}
/**
 * Enforces the option rules of the MADP page after a search-type radio button or the Quick box
 * changes. Quick is unavailable for regular expressions, Begin with and End with are usable only
 * for whole-string search without Quick, and with Quick ticked AKAs is forced on and the expert
 * result window off.
 */
private void checkCheckboxBeginWithEndWith() {
	ivjJCheckBoxQuick.setEnabled(!(ivjJRadioButtonRegularExpression.isSelected()));
	boolean enable = ivjJRadioButtonWholeString.isSelected();
	ivjJCheckBoxBeginWith.setEnabled(enable);
	ivjJCheckBoxEndWith.setEnabled(enable);
	// Leaving whole-string mode also clears both ticks, so a tick left from an earlier choice does
	// not reach startSearch while the boxes are disabled.
	if (!ivjJRadioButtonWholeString.isSelected()) {
		ivjJCheckBoxBeginWith.setSelected(false);
		ivjJCheckBoxEndWith.setSelected(false);
	}
	// Must run before the Quick block below: choosing regular expression clears Quick first, so
	// that block does not then force AKAs on or clear the expert box.
	if (ivjJRadioButtonRegularExpression.isSelected()) {
		ivjJCheckBoxQuick.setSelected(false);
	}
	// Example: word search with Quick ticked ends with Begin with and End with cleared and
	// disabled, AKAs ticked, and the expert box cleared.
	if (ivjJCheckBoxQuick.isSelected()) {
		ivjJCheckBoxBeginWith.setSelected(false);
		ivjJCheckBoxEndWith.setSelected(false);
		ivjJCheckBoxSearchAKAs.setSelected(true);
		ivjJCheckBoxBeginWith.setEnabled(false);
		ivjJCheckBoxEndWith.setEnabled(false);
		ivjJCheckBoxExpertResultWindow.setSelected(false);
	}
	// Since a regular-expression choice has already cleared Quick, this is true exactly when Quick
	// is not ticked, so AKAs and the expert box can be changed only without Quick.
	enable = (!ivjJRadioButtonRegularExpression.isSelected() && !ivjJCheckBoxQuick.isSelected()) || (ivjJRadioButtonRegularExpression.isSelected());
	ivjJCheckBoxSearchAKAs.setEnabled(enable);
	ivjJCheckBoxExpertResultWindow.setEnabled(enable);
}
/**
 * Enables the MADP series-episodes box only while Movies is the category; every category radio
 * button runs it. Only the enabled state changes, the tick itself is left as it is.
 */
private void checkCheckboxShowSeriesEpisodes() {
	if (this.getJRadioButtonMovies().isSelected()) {
		// Reads the current state first so setEnabled runs only when the state actually has to
		// change.
		if (this.getJCheckBoxShowSeriesEpisodes().isEnabled() == false)
			this.getJCheckBoxShowSeriesEpisodes().setEnabled(true);
	} else {
		if (this.getJCheckBoxShowSeriesEpisodes().isEnabled() == true)
			this.getJCheckBoxShowSeriesEpisodes().setEnabled(false);
	}
}
/**
 * ComboBoxes RDRow2xxxx and RDRow4xxxx are used to set a starting date or timeframe.
 * Check if the selected day is available in the selected month (e.g. to avoid 31/Feb/1999)
 * and otherwise select the last day of that month.
 */
private void checkDayOfMonth(int nBoxNumber) {
	// Box number 0 checks the From combos (Row2); any other value checks the To combos (Row4).
	if (nBoxNumber == 0) {
		// A leading "%" in the From year list means the timeframe box is off. Then index 0 is "%",
		// so a month's index equals its number and a day's index equals its day. Example: February
		// 1999 with the 31st selected gives index 31 > 28, so index 28, the 28th, is selected.
		if (ivjJComboBoxRDRow2Year.getItemAt(0).equals("%")) {
			// Skipped while year or month is "%", since there is then no single month whose length
			// could be checked.
			if (!ivjJComboBoxRDRow2Year.getSelectedItem().equals("%") && !ivjJComboBoxRDRow2Month.getSelectedItem().equals("%")) {
				int nMax = getMaxDayOfMonth(new Integer((String) ivjJComboBoxRDRow2Year.getSelectedItem()).intValue(), ivjJComboBoxRDRow2Month.getSelectedIndex());
				if (ivjJComboBoxRDRow2Day.getSelectedIndex() > nMax)
					ivjJComboBoxRDRow2Day.setSelectedIndex(nMax);
			}
		} else {
			// Without "%" the indices are zero-based, hence the +1 and -1. Example: February 2000
			// with the 30th selected has day index 29; 29 + 1 > 29, so index 28, the 29th, is
			// selected.
			int nMax = getMaxDayOfMonth(new Integer((String) ivjJComboBoxRDRow2Year.getSelectedItem()).intValue(), ivjJComboBoxRDRow2Month.getSelectedIndex() + 1);
			if (ivjJComboBoxRDRow2Day.getSelectedIndex() + 1 > nMax)
				ivjJComboBoxRDRow2Day.setSelectedIndex(nMax - 1);
		}
	} else {
		// The To combos are only checked from the Row4 handlers, which act only with the timeframe
		// box ticked, when no "%" entry is present, so the zero-based arithmetic always applies
		// here.
		int nMax = getMaxDayOfMonth(new Integer((String) ivjJComboBoxRDRow4Year.getSelectedItem()).intValue(), ivjJComboBoxRDRow4Month.getSelectedIndex() + 1);
		if (ivjJComboBoxRDRow4Day.getSelectedIndex() + 1 > nMax)
			ivjJComboBoxRDRow4Day.setSelectedIndex(nMax - 1);
	}
}
/**
 * On the MADP page Start needs at least three characters: "ab" leaves it disabled, "abc" enables
 * it. On the RD page Start is always enabled; while any other page shows, its state is left
 * unchanged.
 */
private void checkStartSearchButton() {
	if (ivjPageMADP.isShowing()) {
		// Compares the current state with the wanted one so setEnabled runs only when the state
		// changes.
		if (ivjJButtonStart.isEnabled() != ivjJTextFieldExpression.getText().length() > 2)
			ivjJButtonStart.setEnabled(ivjJTextFieldExpression.getText().length() > 2);
	} else if (ivjPageRD.isShowing()) {
		ivjJButtonStart.setEnabled(true);
	}
}
/**
 * Asks JMDBMain to remove this frame; reached from the Close button and, through componentHidden,
 * when the frame is hidden.
 */
public void closeWindow() {
	JMDBMain.myJMDBMain.removeFrame(this);
}
/**
 * initialize sets HIDE_ON_CLOSE, so the frame's close box only hides it; the resulting hide event
 * arrives here, and closing from the title bar then removes the frame just as the Close button
 * does.
 */
public void componentHidden() {
	closeWindow();
}
/**
 * Each connEtoC method links one event to one action and catches any Throwable, which
 * handleException prints, so a failing action does not propagate into the Swing event thread. Only
 * connEtoC5 uses its event argument. This one runs startSearch for the Start button.
 */
private void connEtoC1(ActionEvent arg1) {
	try {
		this.startSearch();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Runs when the expression field gains focus, so its text is selected and the next keystroke
 * replaces it.
 */
private void connEtoC10(FocusEvent arg1) {
	try {
		this.focusOnTextField();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Word-search radio button: re-applies the option rules of the MADP page.
 */
private void connEtoC11(ActionEvent arg1) {
	try {
		this.checkCheckboxBeginWithEndWith();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * From year combo; the handler itself ignores changes made while the combo has no focus.
 */
private void connEtoC12(ActionEvent arg1) {
	try {
		this.jComboBoxRDRow2Year_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * From month combo; same focus rule as the year handler.
 */
private void connEtoC13(ActionEvent arg1) {
	try {
		this.jComboBoxRDRow2Month_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * From day combo; same focus rule as the year handler.
 */
private void connEtoC14(ActionEvent arg1) {
	try {
		this.jComboBoxRDRow2Day_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Timeframe box: switches the RD page between a single date pattern and a From/To range.
 */
private void connEtoC15() {
	try {
		this.jCheckBoxRDTimeframe_ActionEvents();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * To year combo; its handler acts only with the timeframe box ticked.
 */
private void connEtoC16(ActionEvent arg1) {
	try {
		this.jComboBoxRDRow4Year_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * To month combo; handled like the To year combo.
 */
private void connEtoC17(ActionEvent arg1) {
	try {
		this.jComboBoxRDRow4Month_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * To day combo; handled like the To year combo.
 */
private void connEtoC18(ActionEvent arg1) {
	try {
		this.jComboBoxRDRow4Day_ActionPerformed();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Producers radio button: disables the MADP series-episodes box, since the category is not Movies.
 */
private void connEtoC19(ActionEvent arg1) {
	try {
		this.checkCheckboxShowSeriesEpisodes();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Help button: opens the help window for this frame.
 */
private void connEtoC2(ActionEvent arg1) {
	try {
		this.showHelp();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Directors radio button: disables the MADP series-episodes box.
 */
private void connEtoC20(ActionEvent arg1) {
	try {
		this.checkCheckboxShowSeriesEpisodes();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Ancestor events of the MADP page, fired as tabs switch, re-evaluate the Start button for that
 * page.
 */
private void connEtoC21() {
	try {
		this.pageMADP_AncestorEvents();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Ancestor events of the RD page; on that page Start is always enabled.
 */
private void connEtoC22() {
	try {
		this.pageRD_AncestorEvents();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Key released in the move-days field: moves the From date to today plus the typed count.
 */
private void connEtoC23(KeyEvent arg1) {
	try {
		this.jTextFieldMoveTo_KeyReleased();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Key released in the add-days field: moves the To date to today plus move and add counts.
 */
private void connEtoC24(KeyEvent arg1) {
	try {
		this.jTextFieldAddDayTo_KeyReleased();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Actors radio button: disables the MADP series-episodes box.
 */
private void connEtoC25(ActionEvent arg1) {
	try {
		this.checkCheckboxShowSeriesEpisodes();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Movies radio button: enables the MADP series-episodes box.
 */
private void connEtoC26(ActionEvent arg1) {
	try {
		this.checkCheckboxShowSeriesEpisodes();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Quick box: re-applies the option rules, which may force AKAs on and clear the expert box.
 */
private void connEtoC3(ActionEvent arg1) {
	try {
		this.checkCheckboxBeginWithEndWith();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Whole-string radio button: the only search type under which Begin with and End with can be
 * enabled.
 */
private void connEtoC4(ActionEvent arg1) {
	try {
		this.checkCheckboxBeginWithEndWith();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Key released in the expression field; the key event is passed on so the handler can detect
 * Enter.
 */
private void connEtoC5(KeyEvent arg1) {
	try {
		this.jTextFieldExpression_KeyReleased(arg1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Close button: removes the frame through JMDBMain.
 */
private void connEtoC6(ActionEvent arg1) {
	try {
		this.closeWindow();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Regular-expression radio button: the rules then clear and disable Quick.
 */
private void connEtoC7(ActionEvent arg1) {
	try {
		this.checkCheckboxBeginWithEndWith();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Save settings button: copies all controls into the shared cfg fields and writes the
 * configuration.
 */
private void connEtoC8() {
	try {
		this.saveSettings();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Hide event of this frame, produced by the close box under HIDE_ON_CLOSE.
 */
private void connEtoC9(ComponentEvent arg1) {
	try {
		this.componentHidden();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Public helpers that switch only the enabled state of Begin with and End with; unlike
 * checkCheckboxBeginWithEndWith they leave the ticks as they are and ignore the search type.
 */
public void disableCheckboxBeginWithEndWith() {
	ivjJCheckBoxBeginWith.setEnabled(false);
	ivjJCheckBoxEndWith.setEnabled(false);
}
public void enableCheckboxBeginWithEndWith() {
	ivjJCheckBoxBeginWith.setEnabled(true);
	ivjJCheckBoxEndWith.setEnabled(true);
}
/**
 * Clearing the default button keeps Enter from pressing a root-pane default button, so Enter is
 * left to the key handler of the field; selecting the whole text lets the next keystroke replace
 * the previous expression.
 */
public void focusOnTextField() {
	getRootPane().setDefaultButton(null);
	ivjJTextFieldExpression.setSelectionStart(0);
	ivjJTextFieldExpression.setSelectionEnd(ivjJTextFieldExpression.getText().length());
	ivjJTextFieldExpression.grabFocus();
}
/**
 * Static accessors for the shared timeframe offsets, read by setDateTimeframe and
 * jCheckBoxRDTimeframe_ActionEvents; the values are shared by all SearchWindow instances.
 */
protected static int getCfgAddDaysToFromDate() {
	return cfgAddDaysToFromDate;
}
protected static int getCfgMoveDaysFromCurrentDate() {
	return cfgMoveDaysFromCurrentDate;
}
/**
 * The country that initialize preselects on the RD page; "%" unless a saved setting changed it.
 */
protected static String getCfgRDDefaultCountry() {
	return cfgRDDefaultCountry;
}
/**
 * Returns the text after the last "-": "2001-03-07" gives "07" and "%-%-%" gives "%"; text without
 * any "-" is returned whole, since lastIndexOf then yields -1.
 */
private String getDayOfStringDate(String StringDate) {
	return StringDate.substring(StringDate.lastIndexOf("-") + 1, StringDate.length());
}
/**
 * Joins the From combos with "-": year text, then the month name turned into "01" to "12" (or "%")
 * by getNumberOfMonth, then the day text. Example: "2001", "March" and a day entry "07" give
 * "2001-03-07"; with all three on "%" the result is "%-%-%".
 */
private String getFromDate() {
	return (String) ivjJComboBoxRDRow2Year.getSelectedItem() + "-" +  getNumberOfMonth((String) ivjJComboBoxRDRow2Month.getSelectedItem()) + "-" +   (String) ivjJComboBoxRDRow2Day.getSelectedItem();
}
/**
 * Lazy-getter pattern shared by the component getters below: the component is built and stored on
 * the first call and later calls return the same object, which the event handler's identity checks
 * depend on. If a bundle lookup throws, handleException logs it and the partly configured
 * component stays stored.
 */
private JButton getJButtonClose() {
	if (ivjJButtonClose == null) {
		try {
			ivjJButtonClose = new javax.swing.JButton();
			ivjJButtonClose.setName("JButtonClose");
			ivjJButtonClose.setText(resMessagesBundle.getString("JMDB.button.close"));
			ivjJButtonClose.setRequestFocusEnabled(true);
			ivjJButtonClose.setToolTipText(resMessagesBundle.getString("JMDB.button.close.tooltip"));
			// The mnemonic is the first character of the bundle string; the same pattern sets the
			// other mnemonics in this class.
			ivjJButtonClose.setMnemonic(resMessagesBundle.getString("JMDB.button.close.mnemonic").charAt(0));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonClose;
}
private JButton getJButtonHelp() {
	if (ivjJButtonHelp == null) {
		try {
			ivjJButtonHelp = new javax.swing.JButton();
			ivjJButtonHelp.setName("JButtonHelp");
			ivjJButtonHelp.setText(resMessagesBundle.getString("JMDB.button.help"));
			ivjJButtonHelp.setRequestFocusEnabled(true);
			ivjJButtonHelp.setToolTipText(resMessagesBundle.getString("JMDB.button.help.tooltip"));
			ivjJButtonHelp.setMnemonic(resMessagesBundle.getString("JMDB.button.help.mnemonic").charAt(0));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonHelp;
}
private JButton getJButtonSaveSettings() {
	if (ivjJButtonSaveSettings == null) {
		try {
			ivjJButtonSaveSettings = new javax.swing.JButton();
			ivjJButtonSaveSettings.setName("JButtonSaveSettings");
			ivjJButtonSaveSettings.setText(resMessagesBundle.getString("JMDB.button.savesettings"));
			ivjJButtonSaveSettings.setRequestFocusEnabled(true);
			ivjJButtonSaveSettings.setToolTipText(resMessagesBundle.getString("JMDB.button.savesettings.tooltip"));
			ivjJButtonSaveSettings.setMnemonic(resMessagesBundle.getString("JMDB.button.savesettings.mnemonic").charAt(0));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonSaveSettings;
}
/**
 * Built disabled so no search can start before checkStartSearchButton has seen enough text or the
 * RD page.
 */
private JButton getJButtonStart() {
	if (ivjJButtonStart == null) {
		try {
			ivjJButtonStart = new javax.swing.JButton();
			ivjJButtonStart.setName("JButtonStart");
			ivjJButtonStart.setText(resMessagesBundle.getString("JMDB.button.start"));
			ivjJButtonStart.setFocusPainted(true);
			ivjJButtonStart.setEnabled(false);
			ivjJButtonStart.setRequestFocusEnabled(true);
			ivjJButtonStart.setToolTipText(resMessagesBundle.getString("JMDB.button.start.tooltip"));
			ivjJButtonStart.setMnemonic(resMessagesBundle.getString("JMDB.button.start.mnemonic").charAt(0));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonStart;
}
/**
 * Starts unticked and disabled; initialize and checkCheckboxBeginWithEndWith enable it only for
 * whole-string search without Quick.
 */
private JCheckBox getJCheckBoxBeginWith() {
	if (ivjJCheckBoxBeginWith == null) {
		try {
			ivjJCheckBoxBeginWith = new javax.swing.JCheckBox();
			ivjJCheckBoxBeginWith.setName("JCheckBoxBeginWith");
			ivjJCheckBoxBeginWith.setText(resMessagesBundle.getString("JMDB.label.beginwith"));
			ivjJCheckBoxBeginWith.setSelected(false);
			ivjJCheckBoxBeginWith.setEnabled(false);
			ivjJCheckBoxBeginWith.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJCheckBoxBeginWith.setMnemonic(resMessagesBundle.getString("JMDB.label.beginwith.mnemonic").charAt(0));
			ivjJCheckBoxBeginWith.setToolTipText(resMessagesBundle.getString("JMDB.label.beginwith.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxBeginWith;
}
/**
 * Same rules as the Begin with box, which always changes together with this one.
 */
private JCheckBox getJCheckBoxEndWith() {
	if (ivjJCheckBoxEndWith == null) {
		try {
			ivjJCheckBoxEndWith = new javax.swing.JCheckBox();
			ivjJCheckBoxEndWith.setName("JCheckBoxEndWith");
			ivjJCheckBoxEndWith.setText(resMessagesBundle.getString("JMDB.label.endwith"));
			ivjJCheckBoxEndWith.setSelected(false);
			ivjJCheckBoxEndWith.setEnabled(false);
			ivjJCheckBoxEndWith.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJCheckBoxEndWith.setMnemonic(resMessagesBundle.getString("JMDB.label.endwith.mnemonic").charAt(0));
			ivjJCheckBoxEndWith.setToolTipText(resMessagesBundle.getString("JMDB.label.endwith.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxEndWith;
}
/**
 * Built invisible and disabled; its tick, restored from cfgExpertResultWindow, is what makes
 * startSearch build an ExpertResultWindow instead of a SimpleResultWindow.
 */
private JCheckBox getJCheckBoxExpertResultWindow() {
	if (ivjJCheckBoxExpertResultWindow == null) {
		try {
			ivjJCheckBoxExpertResultWindow = new javax.swing.JCheckBox();
			ivjJCheckBoxExpertResultWindow.setName("JCheckBoxExpertResultWindow");
			ivjJCheckBoxExpertResultWindow.setText(resMessagesBundle.getString("JMDB.label.expertresultwindow"));
			ivjJCheckBoxExpertResultWindow.setVisible(false);
			ivjJCheckBoxExpertResultWindow.setEnabled(false);
			ivjJCheckBoxExpertResultWindow.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJCheckBoxExpertResultWindow.setMnemonic(resMessagesBundle.getString("JMDB.label.expertresultwindow.mnemonic").charAt(0));
			ivjJCheckBoxExpertResultWindow.setToolTipText(resMessagesBundle.getString("JMDB.label.expertresultwindow.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxExpertResultWindow;
}
/**
 * Ticked by default, matching the default of cfgQuick; its action event runs
 * checkCheckboxBeginWithEndWith, and the empty tooltip set first is replaced by the bundle tooltip
 * below.
 */
private JCheckBox getJCheckBoxQuick() {
	if (ivjJCheckBoxQuick == null) {
		try {
			ivjJCheckBoxQuick = new javax.swing.JCheckBox();
			ivjJCheckBoxQuick.setName("JCheckBoxQuick");
			ivjJCheckBoxQuick.setSelected(true);
			ivjJCheckBoxQuick.setToolTipText("");
			ivjJCheckBoxQuick.setText(resMessagesBundle.getString("JMDB.label.quick"));
			ivjJCheckBoxQuick.setMnemonic(resMessagesBundle.getString("JMDB.label.quick.mnemonic").charAt(0));
			ivjJCheckBoxQuick.setToolTipText(resMessagesBundle.getString("JMDB.label.quick.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxQuick;
}
/**
 * Return the JCheckBoxRDQuick property value.
 * @return JCheckBox
 */
private JCheckBox getJCheckBoxRDQuick() {
	if (ivjJCheckBoxRDQuick == null) {
		try {
			ivjJCheckBoxRDQuick = new javax.swing.JCheckBox();
			ivjJCheckBoxRDQuick.setName("JCheckBoxRDQuick");
			ivjJCheckBoxRDQuick.setToolTipText("");
			ivjJCheckBoxRDQuick.setText(resMessagesBundle.getString("JMDB.label.quick"));
			ivjJCheckBoxRDQuick.setSelected(true);
			ivjJCheckBoxRDQuick.setAlignmentX(0.0F);
			ivjJCheckBoxRDQuick.setMnemonic(resMessagesBundle.getString("JMDB.label.quick.mnemonic").charAt(0));
			ivjJCheckBoxRDQuick.setToolTipText(resMessagesBundle.getString("JMDB.label.quick.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxRDQuick;
}
/**
 * Return the JCheckBoxRDSameWindow property value.
 * @return JCheckBox
 */
private JCheckBox getJCheckBoxRDSameWindow() {
	if (ivjJCheckBoxRDSameWindow == null) {
		try {
			ivjJCheckBoxRDSameWindow = new javax.swing.JCheckBox();
			ivjJCheckBoxRDSameWindow.setName("JCheckBoxRDSameWindow");
			// This literal tooltip is replaced by the bundle tooltip set a few lines further down.
			ivjJCheckBoxRDSameWindow.setToolTipText("close last result window before this search and use the same window");
			ivjJCheckBoxRDSameWindow.setAlignmentX(0.0F);
			ivjJCheckBoxRDSameWindow.setText(resMessagesBundle.getString("JMDB.label.samewindow"));
			ivjJCheckBoxRDSameWindow.setMnemonic(resMessagesBundle.getString("JMDB.label.samewindow.mnemonic").charAt(0));
			ivjJCheckBoxRDSameWindow.setToolTipText(resMessagesBundle.getString("JMDB.label.samewindow.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxRDSameWindow;
}
/**
 * Return the JCheckBoxRDShowSeriesEpisodes property value.
 * @return JCheckBox
 */
private JCheckBox getJCheckBoxRDShowSeriesEpisodes() {
	if (ivjJCheckBoxRDShowSeriesEpisodes == null) {
		try {
			ivjJCheckBoxRDShowSeriesEpisodes = new javax.swing.JCheckBox();
			ivjJCheckBoxRDShowSeriesEpisodes.setName("JCheckBoxRDShowSeriesEpisodes");
			ivjJCheckBoxRDShowSeriesEpisodes.setToolTipText(resMessagesBundle.getString("JMDB.label.showSeriesEpisodes.tooltip"));
			ivjJCheckBoxRDShowSeriesEpisodes.setText(resMessagesBundle.getString("JMDB.label.showSeriesEpisodes"));
			ivjJCheckBoxRDShowSeriesEpisodes.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJCheckBoxRDShowSeriesEpisodes.setMnemonic(resMessagesBundle.getString("JMDB.label.showSeriesEpisodes.mnemonic").charAt(0));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxRDShowSeriesEpisodes;
}
/**
 * Return the JCheckBoxRDTimeframe property value.
 * @return JCheckBox
 */
private JCheckBox getJCheckBoxRDTimeframe() {
	if (ivjJCheckBoxRDTimeframe == null) {
		try {
			ivjJCheckBoxRDTimeframe = new javax.swing.JCheckBox();
			ivjJCheckBoxRDTimeframe.setName("JCheckBoxRDTimeframe");
			ivjJCheckBoxRDTimeframe.setText(resMessagesBundle.getString("JMDB.label.timeframesearch"));
			ivjJCheckBoxRDTimeframe.setAlignmentY(0.5F); // vertical center
			ivjJCheckBoxRDTimeframe.setVerticalTextPosition(SwingConstants.TOP);
			ivjJCheckBoxRDTimeframe.setVerticalAlignment(SwingConstants.CENTER);
			ivjJCheckBoxRDTimeframe.setMargin(new Insets(4,2,4,2));
			ivjJCheckBoxRDTimeframe.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJCheckBoxRDTimeframe.setMnemonic(resMessagesBundle.getString("JMDB.label.timeframesearch.mnemonic").charAt(0));
			ivjJCheckBoxRDTimeframe.setToolTipText(resMessagesBundle.getString("JMDB.label.timeframesearch.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxRDTimeframe;
}
/**
 * Return the JCheckBoxSameWindow property value.
 * @return JCheckBox
 */
private JCheckBox getJCheckBoxSameWindow() {
	if (ivjJCheckBoxSameWindow == null) {
		try {
			ivjJCheckBoxSameWindow = new javax.swing.JCheckBox();
			ivjJCheckBoxSameWindow.setName("JCheckBoxSameWindow");
			ivjJCheckBoxSameWindow.setToolTipText("");
			ivjJCheckBoxSameWindow.setText(resMessagesBundle.getString("JMDB.label.samewindow"));
			ivjJCheckBoxSameWindow.setMnemonic(resMessagesBundle.getString("JMDB.label.samewindow.mnemonic").charAt(0));
			ivjJCheckBoxSameWindow.setToolTipText(resMessagesBundle.getString("JMDB.label.samewindow.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxSameWindow;
}
/**
 * Built ticked and disabled; initialize enables it only when cfgQuick is false, and Quick later
 * forces it ticked again.
 */
private JCheckBox getJCheckBoxSearchAKAs() {
	if (ivjJCheckBoxSearchAKAs == null) {
		try {
			ivjJCheckBoxSearchAKAs = new javax.swing.JCheckBox();
			ivjJCheckBoxSearchAKAs.setName("JCheckBoxSearchAKAs");
			ivjJCheckBoxSearchAKAs.setText(resMessagesBundle.getString("JMDB.label.akas"));
			ivjJCheckBoxSearchAKAs.setSelected(true);
			ivjJCheckBoxSearchAKAs.setEnabled(false);
			ivjJCheckBoxSearchAKAs.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJCheckBoxSearchAKAs.setMnemonic(resMessagesBundle.getString("JMDB.label.akas.mnemonic").charAt(0));
			ivjJCheckBoxSearchAKAs.setToolTipText(resMessagesBundle.getString("JMDB.label.akas.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxSearchAKAs;
}
/**
 * Return the JCheckBoxShowSeriesEpisodes property value.
 * @return JCheckBox
 */
private JCheckBox getJCheckBoxShowSeriesEpisodes() {
	if (ivjJCheckBoxShowSeriesEpisodes == null) {
		try {
			ivjJCheckBoxShowSeriesEpisodes = new javax.swing.JCheckBox();
			ivjJCheckBoxShowSeriesEpisodes.setName("JCheckBoxShowSeriesEpisodes");
			ivjJCheckBoxShowSeriesEpisodes.setToolTipText(resMessagesBundle.getString("JMDB.label.showSeriesEpisodes.tooltip"));
			ivjJCheckBoxShowSeriesEpisodes.setText(resMessagesBundle.getString("JMDB.label.showSeriesEpisodes"));
			ivjJCheckBoxShowSeriesEpisodes.setVerticalAlignment(SwingConstants.CENTER);
			ivjJCheckBoxShowSeriesEpisodes.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJCheckBoxShowSeriesEpisodes.setMnemonic(resMessagesBundle.getString("JMDB.label.showSeriesEpisodes.mnemonic").charAt(0));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxShowSeriesEpisodes;
}
/**
 * Lists "%" first and then the countries from JMDBMain, read once when the combo is built;
 * initialize then selects cfgRDDefaultCountry, which defaults to "%".
 */
private JComboBox getJComboBoxRDCountry() {
	if (ivjJComboBoxRDCountry == null) {
		try {
			ivjJComboBoxRDCountry = new JComboBox();
			ivjJComboBoxRDCountry.setName("JComboBoxRDCountry");
			ivjJComboBoxRDCountry.addItem("%");
			String s[] = JMDBMain.myJMDBMain.getReleasedateCountries();
			for (int i = 0; i < s.length; i++) {
				ivjJComboBoxRDCountry.addItem(s[i]);
			}
			s = null;
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxRDCountry;
}
/**
 * Return the JComboBoxRDRow2Day property value.
 * @return JComboBox
 */
private JComboBox getJComboBoxRDRow2Day() {
	if (ivjJComboBoxRDRow2Day == null) {
		try {
			ivjJComboBoxRDRow2Day = new JComboBox();
			ivjJComboBoxRDRow2Day.setName("JComboBoxRDRow2Day");
			ivjJComboBoxRDRow2Day.setPreferredSize(new Dimension(50, 23));
			ivjJComboBoxRDRow2Day.setAlignmentX(0.5F);
			ivjJComboBoxRDRow2Day.setMinimumSize(new Dimension(55, 23));
			ivjJComboBoxRDRow2Day.addItem("%");
			String s[] = JMDBMain.myJMDBMain.getDayStrings();
			for (int i = 0; i < s.length; i++) {
				ivjJComboBoxRDRow2Day.addItem(s[i]);
			}
			s = null;
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxRDRow2Day;
}
/**
 * Month names from JMDBMain after a leading "%"; the current month is preselected when the list
 * holds its name.
 */
private JComboBox getJComboBoxRDRow2Month() {
	if (ivjJComboBoxRDRow2Month == null) {
		try {
			ivjJComboBoxRDRow2Month = new JComboBox();
			ivjJComboBoxRDRow2Month.setName("JComboBoxRDRow2Month");
			ivjJComboBoxRDRow2Month.setPreferredSize(new Dimension(100, 23));
			ivjJComboBoxRDRow2Month.setAlignmentX(0.5F);
			ivjJComboBoxRDRow2Month.setMinimumSize(new Dimension(100, 23));
			ivjJComboBoxRDRow2Month.addItem("%");
			String s[] = JMDBMain.myJMDBMain.getMonthStrings();
			// Calendar.MONTH counts from 0, so +1 gives 1 to 12 for getNameOfMonth, which returns
			// English names; the list must hold that exact name for the preselection, otherwise
			// "%" stays selected.
			int j = Calendar.getInstance().get(Calendar.MONTH) + 1;
			String month = getNameOfMonth(j);
			boolean found = false;
			for (int i = 0; i < s.length; i++) {
				ivjJComboBoxRDRow2Month.addItem(s[i]);
				if (s[i].equals(month)) {
					found = true;
				}
			}
			if (found == true) {
				ivjJComboBoxRDRow2Month.setSelectedItem(month);
			}
			s = null;
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxRDRow2Month;
}
// the current year is preselected if it is available
private JComboBox getJComboBoxRDRow2Year() {
	if (ivjJComboBoxRDRow2Year == null) {
		try {
			ivjJComboBoxRDRow2Year = new JComboBox();
			ivjJComboBoxRDRow2Year.setName("JComboBoxRDRow2Year");
			ivjJComboBoxRDRow2Year.setPreferredSize(new Dimension(75, 23));
			ivjJComboBoxRDRow2Year.setAlignmentX(0.5F);
			ivjJComboBoxRDRow2Year.setMaximumSize(new Dimension(180, 23));
			ivjJComboBoxRDRow2Year.setMinimumSize(new Dimension(75, 23));
			ivjJComboBoxRDRow2Year.addItem("%");
			String s[] = JMDBMain.myJMDBMain.getReleasedateYears();
			// The current year is compared as text, so a list entry must read exactly like "2001"
			// to be preselected.
			int year = new GregorianCalendar().get(Calendar.YEAR);
			boolean found = false;
			for (int i = 0; i < s.length; i++) {
				ivjJComboBoxRDRow2Year.addItem(s[i]);
				if (s[i].equals("" + year)) {
					found = true;
				}
			}
			if (found == true) {
				ivjJComboBoxRDRow2Year.setSelectedItem("" + year);
			}
			s = null;
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxRDRow2Year;
}
/**
 * The To combos start disabled; jCheckBoxRDTimeframe_ActionEvents enables them together with the
 * two day-count fields.
 */
private JComboBox getJComboBoxRDRow4Day() {
	if (ivjJComboBoxRDRow4Day == null) {
		try {
			ivjJComboBoxRDRow4Day = new JComboBox();
			ivjJComboBoxRDRow4Day.setName("JComboBoxRDRow4Day");
			ivjJComboBoxRDRow4Day.setPreferredSize(new Dimension(50, 23));
			ivjJComboBoxRDRow4Day.setAlignmentX(0.5F);
			ivjJComboBoxRDRow4Day.setMinimumSize(new Dimension(55, 23));
			ivjJComboBoxRDRow4Day.setEnabled(false);
			ivjJComboBoxRDRow4Day.addItem("%");
			String s[] = JMDBMain.myJMDBMain.getDayStrings();
			for (int i = 0; i < s.length; i++) {
				ivjJComboBoxRDRow4Day.addItem(s[i]);
			}
			s = null;
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxRDRow4Day;
}
/**
 * Built like the From month combo, including the preselected current month, but disabled until a
 * timeframe is chosen.
 */
private JComboBox getJComboBoxRDRow4Month() {
	if (ivjJComboBoxRDRow4Month == null) {
		try {
			ivjJComboBoxRDRow4Month = new JComboBox();
			ivjJComboBoxRDRow4Month.setName("JComboBoxRDRow4Month");
			ivjJComboBoxRDRow4Month.setPreferredSize(new Dimension(100, 23));
			ivjJComboBoxRDRow4Month.setAlignmentX(0.5F);
			ivjJComboBoxRDRow4Month.setMinimumSize(new Dimension(100, 23));
			ivjJComboBoxRDRow4Month.setEnabled(false);
			ivjJComboBoxRDRow4Month.addItem("%");
			String s[] = JMDBMain.myJMDBMain.getMonthStrings();
			int j = Calendar.getInstance().get(Calendar.MONTH) + 1;
			String month = getNameOfMonth(j);
			boolean found = false;
			for (int i = 0; i < s.length; i++) {
				ivjJComboBoxRDRow4Month.addItem(s[i]);
				if (s[i].equals(month)) {
					found = true;
				}
			}
			if (found == true) {
				ivjJComboBoxRDRow4Month.setSelectedItem(month);
			}
			s = null;
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxRDRow4Month;
}
/**
 * Built like the From year combo, including the preselected current year, but disabled until a
 * timeframe is chosen.
 */
private JComboBox getJComboBoxRDRow4Year() {
	if (ivjJComboBoxRDRow4Year == null) {
		try {
			ivjJComboBoxRDRow4Year = new JComboBox();
			ivjJComboBoxRDRow4Year.setName("JComboBoxRDRow4Year");
			ivjJComboBoxRDRow4Year.setMaximumSize(new Dimension(180, 23));
			ivjJComboBoxRDRow4Year.setPreferredSize(new Dimension(75, 23));
			ivjJComboBoxRDRow4Year.setAlignmentX(0.5F);
			ivjJComboBoxRDRow4Year.setMinimumSize(new Dimension(75, 23));
			ivjJComboBoxRDRow4Year.setEnabled(false);
			ivjJComboBoxRDRow4Year.addItem("%");
			String s[] = JMDBMain.myJMDBMain.getReleasedateYears();
			int year = new GregorianCalendar().get(Calendar.YEAR);
			boolean found = false;
			for (int i = 0; i < s.length; i++) {
				ivjJComboBoxRDRow4Year.addItem(s[i]);
				if (s[i].equals("" + year)) {
					found = true;
				}
			}
			if (found == true) {
				ivjJComboBoxRDRow4Year.setSelectedItem("" + year);
			}
			s = null;
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxRDRow4Year;
}
/**
 * Combo shown beside its label in the top row of the SQL page; it starts with no entries.
 */
private JComboBox getJComboBoxSQLCommandHistory() {
	if (ivjJComboBoxSQLCommandHistory == null) {
		try {
			ivjJComboBoxSQLCommandHistory = new JComboBox();
			ivjJComboBoxSQLCommandHistory.setName("JComboBoxSQLCommandHistory");
			ivjJComboBoxSQLCommandHistory.setAlignmentX(0.0F);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxSQLCommandHistory;
}
/**
 * The tabbed pane fills the center and the button row sits at the south edge; getting the tabbed
 * pane here builds all three pages and every component on them in one pass, which the direct field
 * accesses in initialize rely on.
 */
private JPanel getJInternalFrameContentPane() {
	if (ivjJInternalFrameContentPane == null) {
		try {
			ivjJInternalFrameContentPane = new javax.swing.JPanel();
			ivjJInternalFrameContentPane.setName("JInternalFrameContentPane");
			ivjJInternalFrameContentPane.setLayout(new BorderLayout());
			ivjJInternalFrameContentPane.setEnabled(true);
			// Calls its own getter while building; the field is already set, so this returns the
			// same panel instead of recursing. The other panel getters use the same pattern.
			getJInternalFrameContentPane().add(getJTabbedPaneRow1(), "Center");
			getJInternalFrameContentPane().add(getJPanelButtonRow(), "South");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJInternalFrameContentPane;
}
/**
 * Return the JLabelAddDayTo property value.
 * @return JLabel
 */
private JLabel getJLabelAddDayTo() {
	// A "days" label shown after the add-days field; disabled, like the field, until the timeframe
	// box is ticked.
	if (ivjJLabelAddDayTo == null) {
		try {
			ivjJLabelAddDayTo = new javax.swing.JLabel();
			ivjJLabelAddDayTo.setName("JLabelAddDayTo");
			ivjJLabelAddDayTo.setAlignmentX(0.5F);
			ivjJLabelAddDayTo.setText(resMessagesBundle.getString("JMDB.label.days"));
			ivjJLabelAddDayTo.setEnabled(false);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelAddDayTo;
}
/**
 * The displayed mnemonic underlines a letter here; getJTextFieldExpression uses the same bundle
 * character as the focus accelerator of the field itself.
 */
private JLabel getJLabelExpression() {
	if (ivjJLabelExpression == null) {
		try {
			ivjJLabelExpression = new javax.swing.JLabel();
			ivjJLabelExpression.setName("JLabelExpression");
			ivjJLabelExpression.setText(resMessagesBundle.getString("JMDB.label.expression"));
			ivjJLabelExpression.setDisplayedMnemonic(resMessagesBundle.getString("JMDB.label.expression.mnemonic").charAt(0));
			ivjJLabelExpression.setToolTipText(resMessagesBundle.getString("JMDB.label.expression.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelExpression;
}
/**
 * Return the JLabelMoveTo property value.
 * @return JLabel
 */
private JLabel getJLabelMoveTo() {
	if (ivjJLabelMoveTo == null) {
		try {
			ivjJLabelMoveTo = new javax.swing.JLabel();
			ivjJLabelMoveTo.setName("JLabelMoveTo");
			ivjJLabelMoveTo.setText(resMessagesBundle.getString("JMDB.label.days"));
			ivjJLabelMoveTo.setEnabled(false);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelMoveTo;
}
private JLabel getJLabelRDCountry() {
	if (ivjJLabelRDCountry == null) {
		try {
			ivjJLabelRDCountry = new javax.swing.JLabel();
			ivjJLabelRDCountry.setName("JLabelRDCountry");
			ivjJLabelRDCountry.setText(resMessagesBundle.getString("JMDB.label.country"));
			ivjJLabelRDCountry.setDisplayedMnemonic(resMessagesBundle.getString("JMDB.label.country.mnemonic").charAt(0));
			ivjJLabelRDCountry.setToolTipText(resMessagesBundle.getString("JMDB.label.country.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelRDCountry;
}
private JLabel getJLabelSQLCommandHistory() {
	if (ivjJLabelSQLCommandHistory == null) {
		try {
			ivjJLabelSQLCommandHistory = new javax.swing.JLabel();
			ivjJLabelSQLCommandHistory.setName("JLabelSQLCommandHistory");
			ivjJLabelSQLCommandHistory.setToolTipText(resMessagesBundle.getString("JMDB.label.sql_command_history.tooltip"));
			ivjJLabelSQLCommandHistory.setText(resMessagesBundle.getString("JMDB.label.sql_command_history"));
			ivjJLabelSQLCommandHistory.setDisplayedMnemonic(resMessagesBundle.getString("JMDB.label.sql_command_history.mnemonic").charAt(0));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelSQLCommandHistory;
}
private JPanel getJPanelButtonRow() {
	if (ivjJPanelButtonRow == null) {
		try {
			ivjJPanelButtonRow = new javax.swing.JPanel();
			ivjJPanelButtonRow.setName("JPanelButtonRow");
			ivjJPanelButtonRow.setLayout(new GridBagLayout());
			// The minimum size keeps the four buttons from being squeezed below one row.
			ivjJPanelButtonRow.setMinimumSize(new java.awt.Dimension(395, 33));
						GridBagConstraints constraintsJButtonStart = new GridBagConstraints();
						// RELATIVE puts the buttons in one row in the order they are added.
						constraintsJButtonStart.gridx = GridBagConstraints.RELATIVE; constraintsJButtonStart.gridy = GridBagConstraints.RELATIVE;
						constraintsJButtonStart.insets = new Insets(4, 4, 4, 4);
			getJPanelButtonRow().add(getJButtonStart(), constraintsJButtonStart);
						GridBagConstraints constraintsJButtonSaveSettings = new GridBagConstraints();
						constraintsJButtonSaveSettings.gridx = GridBagConstraints.RELATIVE; constraintsJButtonSaveSettings.gridy = GridBagConstraints.RELATIVE;
						constraintsJButtonSaveSettings.insets = new Insets(4, 4, 4, 4);
			getJPanelButtonRow().add(getJButtonSaveSettings(), constraintsJButtonSaveSettings);
						GridBagConstraints constraintsJButtonHelp = new GridBagConstraints();
						constraintsJButtonHelp.gridx = GridBagConstraints.RELATIVE; constraintsJButtonHelp.gridy = GridBagConstraints.RELATIVE;
						constraintsJButtonHelp.insets = new Insets(4, 4, 4, 4);
			getJPanelButtonRow().add(getJButtonHelp(), constraintsJButtonHelp);
						GridBagConstraints constraintsJButtonClose = new GridBagConstraints();
						constraintsJButtonClose.gridx = GridBagConstraints.RELATIVE; constraintsJButtonClose.gridy = GridBagConstraints.RELATIVE;
						constraintsJButtonClose.insets = new Insets(4, 4, 4, 4);
			getJPanelButtonRow().add(getJButtonClose(), constraintsJButtonClose);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelButtonRow;
}
/**
 * Return the JPanelRDRow1 property value.
 * @return JPanel
 */
private JPanel getJPanelRDRow1() {
	if (ivjJPanelRDRow1 == null) {
		try {
			ivjJPanelRDRow1 = new JPanel();
			ivjJPanelRDRow1.setName("JPanelRDRow1");
			ivjJPanelRDRow1.setLayout(getJPanelRDRow1BorderLayout());
			getJPanelRDRow1().add(getJPanelRDRow1Center(), "Center");
			getJPanelRDRow1().add(getJPanelRDRow1West(), "West");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow1;
}
/**
 * Return the JPanelRDRow1BorderLayout property value.
 * @return java.awt.BorderLayout
 */
private BorderLayout getJPanelRDRow1BorderLayout() {
	// Returns a new layout on each call rather than caching it, like the other layout getters in
	// this class; the local variable shadows the field of the same name.
	BorderLayout ivjJPanelRow1BorderLayout = null;
	try {
		/* Create part */
		ivjJPanelRow1BorderLayout = new BorderLayout();
		ivjJPanelRow1BorderLayout.setHgap(5);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRow1BorderLayout;
}
/**
 * Fill HORIZONTAL with weightx 1 stretches the country combo over all free width of the row.
 */
private JPanel getJPanelRDRow1Center() {
	if (ivjJPanelRDRow1Center == null) {
		try {
			ivjJPanelRDRow1Center = new JPanel();
			ivjJPanelRDRow1Center.setName("JPanelRDRow1Center");
			ivjJPanelRDRow1Center.setLayout(new java.awt.GridBagLayout());
						GridBagConstraints constraintsJComboBoxRDCountry = new GridBagConstraints();
						constraintsJComboBoxRDCountry.gridx = GridBagConstraints.RELATIVE; constraintsJComboBoxRDCountry.gridy = GridBagConstraints.RELATIVE;
						constraintsJComboBoxRDCountry.fill = GridBagConstraints.HORIZONTAL;
						constraintsJComboBoxRDCountry.weightx = 1.0;
						constraintsJComboBoxRDCountry.insets = new Insets(4, 4, 4, 4);
			getJPanelRDRow1Center().add(getJComboBoxRDCountry(), constraintsJComboBoxRDCountry);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow1Center;
}
/**
 * Return the JPanelRDRow1West property value.
 * @return JPanel
 */
private JPanel getJPanelRDRow1West() {
	if (ivjJPanelRDRow1West == null) {
		try {
			ivjJPanelRDRow1West = new JPanel();
			ivjJPanelRDRow1West.setName("JPanelRDRow1West");
			ivjJPanelRDRow1West.setLayout(getJPanelRDRow1WestCardLayout());
			getJPanelRDRow1West().add(getJLabelRDCountry(), getJLabelRDCountry().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow1West;
}
/**
 * Return the JPanelRDRow1WestCardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getJPanelRDRow1WestCardLayout() {
	CardLayout ivjJPanelRow1LeftCardLayout = null;
	try {
		/* Create part */
		ivjJPanelRow1LeftCardLayout = new CardLayout();
		ivjJPanelRow1LeftCardLayout.setHgap(5);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRow1LeftCardLayout;
}
/**
 * Return the JPanelRDRow2 property value.
 * @return JPanel
 */
private JPanel getJPanelRDRow2() {
	if (ivjJPanelRDRow2 == null) {
		try {
			ivjJPanelRDRow2 = new javax.swing.JPanel();
			ivjJPanelRDRow2.setName("JPanelRDRow2");
			ivjJPanelRDRow2.setPreferredSize(new Dimension(553, 31));
			ivjJPanelRDRow2.setLayout(new java.awt.GridBagLayout());
			ivjJPanelRDRow2.setMinimumSize(new Dimension(553, 31));
						GridBagConstraints constraintsJPanelRDRow2BorderWestMoveDayFrom = new GridBagConstraints();
						constraintsJPanelRDRow2BorderWestMoveDayFrom.gridx = GridBagConstraints.RELATIVE; constraintsJPanelRDRow2BorderWestMoveDayFrom.gridy = GridBagConstraints.RELATIVE;
						constraintsJPanelRDRow2BorderWestMoveDayFrom.fill = GridBagConstraints.BOTH;
						constraintsJPanelRDRow2BorderWestMoveDayFrom.weightx = 1.0;
						constraintsJPanelRDRow2BorderWestMoveDayFrom.weighty = 1.0;
						constraintsJPanelRDRow2BorderWestMoveDayFrom.insets = new Insets(4, 4, 4, 0);
			getJPanelRDRow2().add(getJPanelRDRow2BorderWestMoveDayFrom(), constraintsJPanelRDRow2BorderWestMoveDayFrom);
						GridBagConstraints constraintsJPanelRDRow2BorderCenterCalendarFrom = new GridBagConstraints();
						constraintsJPanelRDRow2BorderCenterCalendarFrom.gridx = GridBagConstraints.RELATIVE; constraintsJPanelRDRow2BorderCenterCalendarFrom.gridy = GridBagConstraints.RELATIVE;
						constraintsJPanelRDRow2BorderCenterCalendarFrom.fill = GridBagConstraints.BOTH;
						constraintsJPanelRDRow2BorderCenterCalendarFrom.weightx = 1.0;
						constraintsJPanelRDRow2BorderCenterCalendarFrom.weighty = 1.0;
						constraintsJPanelRDRow2BorderCenterCalendarFrom.insets = new Insets(4, 0, 4, 4);
			getJPanelRDRow2().add(getJPanelRDRow2BorderCenterCalendarFrom(), constraintsJPanelRDRow2BorderCenterCalendarFrom);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow2;
}
/**
 * Return the JPanelRDRow2BorderCenterCalendarFrom property value.
 * @return JPanel
 */
private JPanel getJPanelRDRow2BorderCenterCalendarFrom() {
	if (ivjJPanelRDRow2BorderCenterCalendarFrom == null) {
		try {
			ivjJPanelRDRow2BorderCenterCalendarFrom = new javax.swing.JPanel();
			ivjJPanelRDRow2BorderCenterCalendarFrom.setName("JPanelRDRow2BorderCenterCalendarFrom");
			ivjJPanelRDRow2BorderCenterCalendarFrom.setPreferredSize(new Dimension(270, 31));
			ivjJPanelRDRow2BorderCenterCalendarFrom.setLayout(getJPanelRDRow2BorderCenterCalendarFromBorderLayout());
			ivjJPanelRDRow2BorderCenterCalendarFrom.setMinimumSize(new Dimension(270, 31));
			getJPanelRDRow2BorderCenterCalendarFrom().add(getJComboBoxRDRow2Year(), "West");
			getJPanelRDRow2BorderCenterCalendarFrom().add(getJComboBoxRDRow2Month(), "Center");
			getJPanelRDRow2BorderCenterCalendarFrom().add(getJComboBoxRDRow2Day(), "East");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow2BorderCenterCalendarFrom;
}
/**
 * Return the JPanelRDRow2BorderCenterCalendarFromBorderLayout property value.
 * @return java.awt.BorderLayout
 */
private BorderLayout getJPanelRDRow2BorderCenterCalendarFromBorderLayout() {
	BorderLayout ivjJPanelRow2GridLayout1 = null;
	try {
		/* Create part */
		ivjJPanelRow2GridLayout1 = new BorderLayout();
		ivjJPanelRow2GridLayout1.setHgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRow2GridLayout1;
}
/**
 * Return the JPanelRDRow2BorderWestMoveDayFrom property value.
 * @return JPanel
 */
private JPanel getJPanelRDRow2BorderWestMoveDayFrom() {
	if (ivjJPanelRDRow2BorderWestMoveDayFrom == null) {
		try {
			ivjJPanelRDRow2BorderWestMoveDayFrom = new javax.swing.JPanel();
			ivjJPanelRDRow2BorderWestMoveDayFrom.setName("JPanelRDRow2BorderWestMoveDayFrom");
			ivjJPanelRDRow2BorderWestMoveDayFrom.setPreferredSize(new Dimension(40, 21));
			ivjJPanelRDRow2BorderWestMoveDayFrom.setLayout(getJPanelRDRow2BorderWestMoveDayFromBorderLayout());
			ivjJPanelRDRow2BorderWestMoveDayFrom.setMinimumSize(new Dimension(40, 21));
			getJPanelRDRow2BorderWestMoveDayFrom().add(getJTextFieldMoveTo(), "Center");
			getJPanelRDRow2BorderWestMoveDayFrom().add(getJLabelMoveTo(), "East");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow2BorderWestMoveDayFrom;
}
/**
 * Return the JPanelRDRow2BorderWestMoveDayFromBorderLayout property value.
 * @return java.awt.BorderLayout
 */
private BorderLayout getJPanelRDRow2BorderWestMoveDayFromBorderLayout() {
	BorderLayout ivjJPanelRow2Left1 = null;
	try {
		/* Create part */
		ivjJPanelRow2Left1 = new BorderLayout();
		ivjJPanelRow2Left1.setHgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRow2Left1;
}
/**
 * Return the JPanelRDRow3 property value.
 * @return JPanel
 */
private JPanel getJPanelRDRow3() {
	if (ivjJPanelRDRow3 == null) {
		try {
			ivjJPanelRDRow3 = new JPanel();
			ivjJPanelRDRow3.setName("JPanelRDRow3");
			ivjJPanelRDRow3.setPreferredSize(new Dimension(125, 31));
			ivjJPanelRDRow3.setLayout(getJPanelRDRow3FlowLayout());
			ivjJPanelRDRow3.setMinimumSize(new Dimension(125, 31));
			getJPanelRDRow3().add(getJCheckBoxRDTimeframe(), getJCheckBoxRDTimeframe().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow3;
}
/**
 * Return the JPanelRDRow3FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanelRDRow3FlowLayout() {
	FlowLayout ivjJPanelRDRow3FlowLayout = null;
	try {
		/* Create part */
		ivjJPanelRDRow3FlowLayout = new FlowLayout();
		ivjJPanelRDRow3FlowLayout.setVgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRDRow3FlowLayout;
}
/**
 * Return the JPanelRDRow4 property value.
 * @return JPanel
 */
private JPanel getJPanelRDRow4() {
	if (ivjJPanelRDRow4 == null) {
		try {
			ivjJPanelRDRow4 = new javax.swing.JPanel();
			ivjJPanelRDRow4.setName("JPanelRDRow4");
			ivjJPanelRDRow4.setPreferredSize(new Dimension(553, 31));
			ivjJPanelRDRow4.setLayout(new java.awt.GridBagLayout());
			ivjJPanelRDRow4.setMinimumSize(new Dimension(553, 31));
						GridBagConstraints constraintsJPanelRDRow4BorderWestAddDayTo = new GridBagConstraints();
						constraintsJPanelRDRow4BorderWestAddDayTo.gridx = GridBagConstraints.RELATIVE; constraintsJPanelRDRow4BorderWestAddDayTo.gridy = GridBagConstraints.RELATIVE;
						constraintsJPanelRDRow4BorderWestAddDayTo.fill = GridBagConstraints.BOTH;
						constraintsJPanelRDRow4BorderWestAddDayTo.weightx = 1.0;
						constraintsJPanelRDRow4BorderWestAddDayTo.weighty = 1.0;
						constraintsJPanelRDRow4BorderWestAddDayTo.insets = new Insets(4, 4, 4, 0);
			getJPanelRDRow4().add(getJPanelRDRow4BorderWestAddDayTo(), constraintsJPanelRDRow4BorderWestAddDayTo);
						GridBagConstraints constraintsJPanelRDRow4BorderCenterCalendarTo = new GridBagConstraints();
						constraintsJPanelRDRow4BorderCenterCalendarTo.gridx = GridBagConstraints.RELATIVE; constraintsJPanelRDRow4BorderCenterCalendarTo.gridy = GridBagConstraints.RELATIVE;
						constraintsJPanelRDRow4BorderCenterCalendarTo.fill = GridBagConstraints.BOTH;
						constraintsJPanelRDRow4BorderCenterCalendarTo.weightx = 1.0;
						constraintsJPanelRDRow4BorderCenterCalendarTo.weighty = 1.0;
						constraintsJPanelRDRow4BorderCenterCalendarTo.insets = new Insets(4, 0, 4, 4);
			getJPanelRDRow4().add(getJPanelRDRow4BorderCenterCalendarTo(), constraintsJPanelRDRow4BorderCenterCalendarTo);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow4;
}
/**
 * Return the JPanelRDRow4BorderCenterCalendarTo property value.
 * @return JPanel
 */
private JPanel getJPanelRDRow4BorderCenterCalendarTo() {
	// Year, month and day combos of the To date, laid out like those of the From date.
	if (ivjJPanelRDRow4BorderCenterCalendarTo == null) {
		try {
			ivjJPanelRDRow4BorderCenterCalendarTo = new javax.swing.JPanel();
			ivjJPanelRDRow4BorderCenterCalendarTo.setName("JPanelRDRow4BorderCenterCalendarTo");
			ivjJPanelRDRow4BorderCenterCalendarTo.setPreferredSize(new Dimension(270, 31));
			ivjJPanelRDRow4BorderCenterCalendarTo.setLayout(getJPanelRDRow4BorderCenterCalendarToBorderLayout());
			ivjJPanelRDRow4BorderCenterCalendarTo.setMinimumSize(new Dimension(270, 31));
			getJPanelRDRow4BorderCenterCalendarTo().add(getJComboBoxRDRow4Year(), "West");
			getJPanelRDRow4BorderCenterCalendarTo().add(getJComboBoxRDRow4Month(), "Center");
			getJPanelRDRow4BorderCenterCalendarTo().add(getJComboBoxRDRow4Day(), "East");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow4BorderCenterCalendarTo;
}
/**
 * Return the JPanelRDRow4BorderCenterCalendarToBorderLayout property value.
 * @return java.awt.BorderLayout
 */
private BorderLayout getJPanelRDRow4BorderCenterCalendarToBorderLayout() {
	BorderLayout ivjJPanelRow4GridLayout = null;
	try {
		/* Create part */
		ivjJPanelRow4GridLayout = new BorderLayout();
		ivjJPanelRow4GridLayout.setHgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRow4GridLayout;
}
/**
 * Return the JPanelRDRow4BorderWestAddDayTo property value.
 * @return JPanel
 */
private JPanel getJPanelRDRow4BorderWestAddDayTo() {
	if (ivjJPanelRDRow4BorderWestAddDayTo == null) {
		try {
			ivjJPanelRDRow4BorderWestAddDayTo = new javax.swing.JPanel();
			ivjJPanelRDRow4BorderWestAddDayTo.setName("JPanelRDRow4BorderWestAddDayTo");
			ivjJPanelRDRow4BorderWestAddDayTo.setPreferredSize(new Dimension(40, 21));
			ivjJPanelRDRow4BorderWestAddDayTo.setLayout(getJPanelRDRow4BorderWestAddDayToBorderLayout());
			ivjJPanelRDRow4BorderWestAddDayTo.setMinimumSize(new Dimension(40, 21));
			getJPanelRDRow4BorderWestAddDayTo().add(getJTextFieldAddDayTo(), "Center");
			getJPanelRDRow4BorderWestAddDayTo().add(getJLabelAddDayTo(), "East");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow4BorderWestAddDayTo;
}
/**
 * Return the JPanelRDRow4BorderWestAddDayToBorderLayout property value.
 * @return java.awt.BorderLayout
 */
private BorderLayout getJPanelRDRow4BorderWestAddDayToBorderLayout() {
	BorderLayout ivjJPanelRow4Left1 = null;
	try {
		/* Create part */
		ivjJPanelRow4Left1 = new BorderLayout();
		ivjJPanelRow4Left1.setHgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRow4Left1;
}
/**
 * Return the JPanelRDRow5 property value.
 * @return JPanel
 */
private JPanel getJPanelRDRow5() {
	if (ivjJPanelRDRow5 == null) {
		try {
			ivjJPanelRDRow5 = new JPanel();
			ivjJPanelRDRow5.setName("JPanelRDRow5");
			ivjJPanelRDRow5.setPreferredSize(new Dimension(202, 31));
			ivjJPanelRDRow5.setLayout(getJPanelRDRow5FlowLayout());
			ivjJPanelRDRow5.setMinimumSize(new Dimension(202, 31));
			getJPanelRDRow5().add(getJCheckBoxRDQuick(), getJCheckBoxRDQuick().getName());
			getJPanelRDRow5().add(getJCheckBoxRDSameWindow(), getJCheckBoxRDSameWindow().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow5;
}
/**
 * Return the JPanelRDRow5FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanelRDRow5FlowLayout() {
	FlowLayout ivjJPanelRDRow5FlowLayout = null;
	try {
		/* Create part */
		ivjJPanelRDRow5FlowLayout = new FlowLayout();
		ivjJPanelRDRow5FlowLayout.setVgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRDRow5FlowLayout;
}
/**
 * Series-episodes box of the RD page on its own row.
 */
private JPanel getJPanelRDRow6() {
	if (ivjJPanelRDRow6 == null) {
		try {
			ivjJPanelRDRow6 = new JPanel();
			ivjJPanelRDRow6.setName("JPanelRDRow6");
			ivjJPanelRDRow6.setLayout(getJPanelRDRow6FlowLayout());
			getJPanelRDRow6().add(getJCheckBoxRDShowSeriesEpisodes(), getJCheckBoxRDShowSeriesEpisodes().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRDRow6;
}
/**
 * Return the JPanelRDRow6FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanelRDRow6FlowLayout() {
	FlowLayout ivjJPanelRDRow6FlowLayout = null;
	try {
		/* Create part */
		ivjJPanelRDRow6FlowLayout = new FlowLayout();
		ivjJPanelRDRow6FlowLayout.setVgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRDRow6FlowLayout;
}
/**
 * Return the JPanelRow1 property value.
 * @return JPanel
 */
private JPanel getJPanelRow1() {
	if (ivjJPanelRow1 == null) {
		try {
			ivjJPanelRow1 = new JPanel();
			ivjJPanelRow1.setName("JPanelRow1");
			ivjJPanelRow1.setLayout(getJPanelRow1BorderLayout());
			getJPanelRow1().add(getJPanelRow1Left(), "West");
			getJPanelRow1().add(getJPanelRow1Right(), "Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRow1;
}
/**
 * Return the JPanelRow1BorderLayout property value.
 * @return java.awt.BorderLayout
 */
private BorderLayout getJPanelRow1BorderLayout() {
	BorderLayout ivjJPanelRow1BorderLayout = null;
	try {
		/* Create part */
		ivjJPanelRow1BorderLayout = new BorderLayout();
		ivjJPanelRow1BorderLayout.setVgap(0);
		ivjJPanelRow1BorderLayout.setHgap(0);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRow1BorderLayout;
}
/**
 * Return the JPanelRow1Left property value.
 * @return JPanel
 */
private JPanel getJPanelRow1Left() {
	if (ivjJPanelRow1Left == null) {
		try {
			ivjJPanelRow1Left = new JPanel();
			ivjJPanelRow1Left.setName("JPanelRow1Left");
			ivjJPanelRow1Left.setLayout(getJPanelRow1LeftCardLayout());
			getJPanelRow1Left().add(getJLabelExpression(), getJLabelExpression().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRow1Left;
}
/**
 * Return the JPanelRow1LeftCardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getJPanelRow1LeftCardLayout() {
	CardLayout ivjJPanelRow1LeftCardLayout = null;
	try {
		/* Create part */
		ivjJPanelRow1LeftCardLayout = new CardLayout();
		ivjJPanelRow1LeftCardLayout.setHgap(10);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRow1LeftCardLayout;
}
/**
 * Return the JPanelRow1Right property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanelRow1Right() {
	// The expression field gets fill HORIZONTAL and weightx 1, so it takes all width the label
	// leaves.
	if (ivjJPanelRow1Right == null) {
		try {
			ivjJPanelRow1Right = new JPanel();
			ivjJPanelRow1Right.setName("JPanelRow1Right");
			ivjJPanelRow1Right.setLayout(new GridBagLayout());
						GridBagConstraints constraintsJTextFieldExpression = new GridBagConstraints();
						constraintsJTextFieldExpression.gridx = GridBagConstraints.RELATIVE; constraintsJTextFieldExpression.gridy = GridBagConstraints.RELATIVE;
						constraintsJTextFieldExpression.fill = GridBagConstraints.HORIZONTAL;
						constraintsJTextFieldExpression.weightx = 1.0;
						constraintsJTextFieldExpression.insets = new Insets(4, 4, 4, 4);
			getJPanelRow1Right().add(getJTextFieldExpression(), constraintsJTextFieldExpression);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRow1Right;
}
/**
 * Return the JPanelRow2 property value.
 * @return JPanel
 */
private JPanel getJPanelRow2() {
	if (ivjJPanelRow2 == null) {
		try {
			ivjJPanelRow2 = new javax.swing.JPanel();
			ivjJPanelRow2.setName("JPanelRow2");
			ivjJPanelRow2.setLayout(new java.awt.GridBagLayout());
						GridBagConstraints constraintsJRadioButtonMovies = new GridBagConstraints();
						constraintsJRadioButtonMovies.gridx = GridBagConstraints.RELATIVE; constraintsJRadioButtonMovies.gridy = GridBagConstraints.RELATIVE;
						constraintsJRadioButtonMovies.insets = new Insets(4, 4, 4, 4);
			getJPanelRow2().add(getJRadioButtonMovies(), constraintsJRadioButtonMovies);
						GridBagConstraints constraintsJRadioButtonActors = new GridBagConstraints();
						constraintsJRadioButtonActors.gridx = GridBagConstraints.RELATIVE; constraintsJRadioButtonActors.gridy = GridBagConstraints.RELATIVE;
						constraintsJRadioButtonActors.insets = new Insets(4, 4, 4, 4);
			getJPanelRow2().add(getJRadioButtonActors(), constraintsJRadioButtonActors);
						GridBagConstraints constraintsJRadioButtonDirectors = new GridBagConstraints();
						constraintsJRadioButtonDirectors.gridx = GridBagConstraints.RELATIVE; constraintsJRadioButtonDirectors.gridy = GridBagConstraints.RELATIVE;
						constraintsJRadioButtonDirectors.insets = new Insets(4, 4, 4, 4);
			getJPanelRow2().add(getJRadioButtonDirectors(), constraintsJRadioButtonDirectors);
						GridBagConstraints consJRadioButtonProducers = new GridBagConstraints();
						consJRadioButtonProducers.gridx = GridBagConstraints.RELATIVE; consJRadioButtonProducers.gridy = GridBagConstraints.RELATIVE;
						consJRadioButtonProducers.insets = new Insets(4, 4, 4, 4);
			getJPanelRow2().add(getJRadioButtonProducers(), consJRadioButtonProducers);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRow2;
}
/**
 * Return the JPanelRow3 property value.
 * @return JPanel
 */
private JPanel getJPanelRow3() {
	if (ivjJPanelRow3 == null) {
		try {
			ivjJPanelRow3 = new JPanel();
			ivjJPanelRow3.setName("JPanelRow3");
			ivjJPanelRow3.setLayout(getJPanelRow3FlowLayout());
			getJPanelRow3().add(getJCheckBoxShowSeriesEpisodes(), getJCheckBoxShowSeriesEpisodes().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRow3;
}
/**
 * Return the JPanelRow3FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanelRow3FlowLayout() {
	FlowLayout ivjJPanelRow3FlowLayout = null;
	try {
		/* Create part */
		ivjJPanelRow3FlowLayout = new FlowLayout();
		ivjJPanelRow3FlowLayout.setVgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelRow3FlowLayout;
}
/**
 * Search-type buttons in the order of the values 0, 1 and 2 that searchType returns.
 */
private JPanel getJPanelRow4() {
	if (ivjJPanelRow4 == null) {
		try {
			ivjJPanelRow4 = new JPanel();
			ivjJPanelRow4.setName("JPanelRow4");
			ivjJPanelRow4.setLayout(new java.awt.GridBagLayout());
						GridBagConstraints constraintsRadioButtonWordSearch = new GridBagConstraints();
						constraintsRadioButtonWordSearch.gridx = GridBagConstraints.RELATIVE; constraintsRadioButtonWordSearch.gridy = GridBagConstraints.RELATIVE;
						constraintsRadioButtonWordSearch.insets = new Insets(4, 4, 4, 4);
			getJPanelRow4().add(getJRadioButtonWordSearch(), constraintsRadioButtonWordSearch);
						GridBagConstraints constraintsJRadioButtonWholeString = new GridBagConstraints();
						constraintsJRadioButtonWholeString.gridx = GridBagConstraints.RELATIVE; constraintsJRadioButtonWholeString.gridy = GridBagConstraints.RELATIVE;
						constraintsJRadioButtonWholeString.insets = new Insets(4, 4, 4, 4);
			getJPanelRow4().add(getJRadioButtonWholeString(), constraintsJRadioButtonWholeString);
						GridBagConstraints constraintsJRadioButtonRegularExpression = new GridBagConstraints();
						constraintsJRadioButtonRegularExpression.gridx = GridBagConstraints.RELATIVE; constraintsJRadioButtonRegularExpression.gridy = GridBagConstraints.RELATIVE;
						constraintsJRadioButtonRegularExpression.insets = new Insets(4, 4, 4, 4);
			getJPanelRow4().add(getJRadioButtonRegularExpression(), constraintsJRadioButtonRegularExpression);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRow4;
}
/**
 * Quick, Begin with and End with in one row, the three boxes whose enabled states depend on each
 * other.
 */
private JPanel getJPanelRow5() {
	if (ivjJPanelRow5 == null) {
		try {
			ivjJPanelRow5 = new JPanel();
			ivjJPanelRow5.setName("JPanelRow5");
			ivjJPanelRow5.setLayout(new java.awt.GridBagLayout());
						GridBagConstraints constraintsJCheckBoxQuick = new GridBagConstraints();
						constraintsJCheckBoxQuick.gridx = GridBagConstraints.RELATIVE; constraintsJCheckBoxQuick.gridy = GridBagConstraints.RELATIVE;
						constraintsJCheckBoxQuick.insets = new Insets(4, 4, 4, 4);
			getJPanelRow5().add(getJCheckBoxQuick(), constraintsJCheckBoxQuick);
						GridBagConstraints constraintsJCheckBoxBeginWith = new GridBagConstraints();
						constraintsJCheckBoxBeginWith.gridx = GridBagConstraints.RELATIVE; constraintsJCheckBoxBeginWith.gridy = GridBagConstraints.RELATIVE;
						constraintsJCheckBoxBeginWith.insets = new Insets(4, 4, 4, 4);
			getJPanelRow5().add(getJCheckBoxBeginWith(), constraintsJCheckBoxBeginWith);
						GridBagConstraints constraintsJCheckBoxEndWith = new GridBagConstraints();
						constraintsJCheckBoxEndWith.gridx = GridBagConstraints.RELATIVE; constraintsJCheckBoxEndWith.gridy = GridBagConstraints.RELATIVE;
						constraintsJCheckBoxEndWith.insets = new Insets(4, 4, 4, 4);
			getJPanelRow5().add(getJCheckBoxEndWith(), constraintsJCheckBoxEndWith);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRow5;
}
/**
 * AKAs, the hidden expert box and the same-window box.
 */
private JPanel getJPanelRow6() {
	if (ivjJPanelRow6 == null) {
		try {
			ivjJPanelRow6 = new JPanel();
			ivjJPanelRow6.setName("JPanelRow6");
			ivjJPanelRow6.setLayout(new java.awt.GridBagLayout());
						GridBagConstraints constraintsJCheckBoxSearchAKAs = new GridBagConstraints();
						constraintsJCheckBoxSearchAKAs.gridx = GridBagConstraints.RELATIVE; constraintsJCheckBoxSearchAKAs.gridy = GridBagConstraints.RELATIVE;
						constraintsJCheckBoxSearchAKAs.insets = new Insets(4, 4, 4, 4);
			getJPanelRow6().add(getJCheckBoxSearchAKAs(), constraintsJCheckBoxSearchAKAs);
						GridBagConstraints constraintsJCheckBoxExpertResultWindow = new GridBagConstraints();
						constraintsJCheckBoxExpertResultWindow.gridx = GridBagConstraints.RELATIVE; constraintsJCheckBoxExpertResultWindow.gridy = GridBagConstraints.RELATIVE;
						constraintsJCheckBoxExpertResultWindow.insets = new Insets(4, 4, 4, 4);
			getJPanelRow6().add(getJCheckBoxExpertResultWindow(), constraintsJCheckBoxExpertResultWindow);
						GridBagConstraints constraintsJCheckBoxSameWindow = new GridBagConstraints();
						constraintsJCheckBoxSameWindow.gridx = GridBagConstraints.RELATIVE; constraintsJCheckBoxSameWindow.gridy = GridBagConstraints.RELATIVE;
						constraintsJCheckBoxSameWindow.insets = new Insets(4, 4, 4, 4);
			getJPanelRow6().add(getJCheckBoxSameWindow(), constraintsJCheckBoxSameWindow);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRow6;
}
/**
 * Return the JPanelSQLCommand property value.
 * @return JPanel
 */
private JPanel getJPanelSQLCommand() {
	if (ivjJPanelSQLCommand == null) {
		try {
			ivjJPanelSQLCommand = new JPanel();
			ivjJPanelSQLCommand.setName("JPanelSQLCommand");
			ivjJPanelSQLCommand.setLayout(new BorderLayout());
			ivjJPanelSQLCommand.setAlignmentY(0.5F);
			getJPanelSQLCommand().add(getJTextAreaSQLCommand(), "Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSQLCommand;
}
/**
 * History label at the west, history combo in the center; shown above the split pane.
 */
private JPanel getJPanelSQLCommandHistory() {
	if (ivjJPanelSQLCommandHistory == null) {
		try {
			ivjJPanelSQLCommandHistory = new JPanel();
			ivjJPanelSQLCommandHistory.setName("JPanelSQLCommandHistory");
			ivjJPanelSQLCommandHistory.setLayout(getJPanelSQLCommandHistoryBorderLayout());
			ivjJPanelSQLCommandHistory.setAlignmentY(0.0F);
			getJPanelSQLCommandHistory().add(getJPanelSQLCommandHistoryRow1West(), "West");
			getJPanelSQLCommandHistory().add(getJPanelSQLCommandHistoryRow1Center(), "Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSQLCommandHistory;
}
/**
 * Return the JPanelSQLCommandHistoryBorderLayout property value.
 * @return java.awt.BorderLayout
 */
private BorderLayout getJPanelSQLCommandHistoryBorderLayout() {
	BorderLayout ivjJPanelSQLCommandHistoryBorderLayout = null;
	try {
		/* Create part */
		ivjJPanelSQLCommandHistoryBorderLayout = new BorderLayout();
		ivjJPanelSQLCommandHistoryBorderLayout.setHgap(0);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelSQLCommandHistoryBorderLayout;
}
/**
 * Return the JPanelSQLCommandHistoryRow1Center property value.
 * @return JPanel
 */
private JPanel getJPanelSQLCommandHistoryRow1Center() {
	if (ivjJPanelSQLCommandHistoryRow1Center == null) {
		try {
			ivjJPanelSQLCommandHistoryRow1Center = new JPanel();
			ivjJPanelSQLCommandHistoryRow1Center.setName("JPanelSQLCommandHistoryRow1Center");
			ivjJPanelSQLCommandHistoryRow1Center.setAlignmentX(0.5F);
			ivjJPanelSQLCommandHistoryRow1Center.setLayout(new CardLayout());
			getJPanelSQLCommandHistoryRow1Center().add(getJComboBoxSQLCommandHistory(), getJComboBoxSQLCommandHistory().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSQLCommandHistoryRow1Center;
}
/**
 * Return the JPanelSQLCommandHistoryRow1West property value.
 * @return JPanel
 */
private JPanel getJPanelSQLCommandHistoryRow1West() {
	if (ivjJPanelSQLCommandHistoryRow1West == null) {
		try {
			ivjJPanelSQLCommandHistoryRow1West = new JPanel();
			ivjJPanelSQLCommandHistoryRow1West.setName("JPanelSQLCommandHistoryRow1West");
			ivjJPanelSQLCommandHistoryRow1West.setAlignmentX(0.5F);
			ivjJPanelSQLCommandHistoryRow1West.setLayout(getJPanelSQLCommandHistoryRow1WestCardLayout());
			getJPanelSQLCommandHistoryRow1West().add(getJLabelSQLCommandHistory(), getJLabelSQLCommandHistory().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSQLCommandHistoryRow1West;
}
/**
 * Return the JPanelSQLCommandHistoryRow1WestCardLayout property value.
 * @return java.awt.CardLayout
 */
private CardLayout getJPanelSQLCommandHistoryRow1WestCardLayout() {
	CardLayout ivjJPanelSQLCommandHistoryRow1WestCardLayout = null;
	try {
		/* Create part */
		ivjJPanelSQLCommandHistoryRow1WestCardLayout = new CardLayout();
		ivjJPanelSQLCommandHistoryRow1WestCardLayout.setHgap(5);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelSQLCommandHistoryRow1WestCardLayout;
}
/**
 * Return the JPanelSQLMessages property value.
 * @return JPanel
 */
private JPanel getJPanelSQLMessages() {
	// Message text area filling its panel; the panel becomes the bottom half of the SQL split
	// pane.
	if (ivjJPanelSQLMessages == null) {
		try {
			ivjJPanelSQLMessages = new JPanel();
			ivjJPanelSQLMessages.setName("JPanelSQLMessages");
			ivjJPanelSQLMessages.setLayout(new java.awt.BorderLayout());
			ivjJPanelSQLMessages.setAlignmentY(0.5F);
			getJPanelSQLMessages().add(getJTextAreaSQLMessage(), "Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSQLMessages;
}
/**
 * Return the JRadioButtonActors property value.
 * @return JRadioButton
 */
private JRadioButton getJRadioButtonActors() {
	if (ivjJRadioButtonActors == null) {
		try {
			ivjJRadioButtonActors = new javax.swing.JRadioButton();
			ivjJRadioButtonActors.setName("JRadioButtonActors");
			ivjJRadioButtonActors.setToolTipText("");
			ivjJRadioButtonActors.setText(resMessagesBundle.getString("JMDB.label.actors"));
			ivjJRadioButtonActors.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJRadioButtonActors.setMnemonic(resMessagesBundle.getString("JMDB.label.actors.mnemonic").charAt(0));
			ivjJRadioButtonActors.setToolTipText(resMessagesBundle.getString("JMDB.label.actors.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJRadioButtonActors;
}
/**
 * Return the JRadioButtonDirectors property value.
 * @return JRadioButton
 */
private JRadioButton getJRadioButtonDirectors() {
	if (ivjJRadioButtonDirectors == null) {
		try {
			ivjJRadioButtonDirectors = new javax.swing.JRadioButton();
			ivjJRadioButtonDirectors.setName("JRadioButtonDirectors");
			ivjJRadioButtonDirectors.setToolTipText("");
			ivjJRadioButtonDirectors.setText(resMessagesBundle.getString("JMDB.label.directors"));
			ivjJRadioButtonDirectors.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJRadioButtonDirectors.setMnemonic(resMessagesBundle.getString("JMDB.label.directors.mnemonic").charAt(0));
			ivjJRadioButtonDirectors.setToolTipText(resMessagesBundle.getString("JMDB.label.directors.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJRadioButtonDirectors;
}
/**
 * Return the JRadioButtonMovies property value.
 * @return JRadioButton
 */
private JRadioButton getJRadioButtonMovies() {
	// The only category button built selected, so Movies is the default category when no saved
	// setting or table check changes it.
	if (ivjJRadioButtonMovies == null) {
		try {
			ivjJRadioButtonMovies = new javax.swing.JRadioButton();
			ivjJRadioButtonMovies.setName("JRadioButtonMovies");
			ivjJRadioButtonMovies.setToolTipText("");
			ivjJRadioButtonMovies.setText(resMessagesBundle.getString("JMDB.label.movies"));
			ivjJRadioButtonMovies.setSelected(true);
			ivjJRadioButtonMovies.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJRadioButtonMovies.setMnemonic(resMessagesBundle.getString("JMDB.label.movies.mnemonic").charAt(0));
			ivjJRadioButtonMovies.setToolTipText(resMessagesBundle.getString("JMDB.label.movies.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJRadioButtonMovies;
}
/**
 * Return the JRadioButtonProducers property value.
 * @return JRadioButton
 */
private JRadioButton getJRadioButtonProducers() {
	if (ivjJRadioButtonProducers == null) {
		try {
			ivjJRadioButtonProducers = new javax.swing.JRadioButton();
			ivjJRadioButtonProducers.setName("JRadioButtonProducers");
			ivjJRadioButtonProducers.setToolTipText("");
			ivjJRadioButtonProducers.setText(resMessagesBundle.getString("JMDB.label.producers"));
			ivjJRadioButtonProducers.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJRadioButtonProducers.setMnemonic(resMessagesBundle.getString("JMDB.label.producers.mnemonic").charAt(0));
			ivjJRadioButtonProducers.setToolTipText(resMessagesBundle.getString("JMDB.label.producers.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJRadioButtonProducers;
}
private JRadioButton getJRadioButtonRegularExpression() {
	if (ivjJRadioButtonRegularExpression == null) {
		try {
			ivjJRadioButtonRegularExpression = new javax.swing.JRadioButton();
			ivjJRadioButtonRegularExpression.setName("JRadioButtonRegularExpression");
			ivjJRadioButtonRegularExpression.setToolTipText("");
			ivjJRadioButtonRegularExpression.setText(resMessagesBundle.getString("JMDB.label.regexp"));
			ivjJRadioButtonRegularExpression.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJRadioButtonRegularExpression.setMnemonic(resMessagesBundle.getString("JMDB.label.regexp.mnemonic").charAt(0));
			ivjJRadioButtonRegularExpression.setToolTipText(resMessagesBundle.getString("JMDB.label.regexp.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJRadioButtonRegularExpression;
}
private JRadioButton getJRadioButtonWholeString() {
	if (ivjJRadioButtonWholeString == null) {
		try {
			ivjJRadioButtonWholeString = new javax.swing.JRadioButton();
			ivjJRadioButtonWholeString.setName("JRadioButtonWholeString");
			ivjJRadioButtonWholeString.setToolTipText("");
			ivjJRadioButtonWholeString.setText(resMessagesBundle.getString("JMDB.label.whole_string"));
			ivjJRadioButtonWholeString.setSelected(false);
			ivjJRadioButtonWholeString.setHorizontalAlignment(SwingConstants.CENTER);
			ivjJRadioButtonWholeString.setMnemonic(resMessagesBundle.getString("JMDB.label.whole_string.mnemonic").charAt(0));
			ivjJRadioButtonWholeString.setToolTipText(resMessagesBundle.getString("JMDB.label.whole_string.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJRadioButtonWholeString;
}
/**
 * The only search-type button built selected, matching the default cfgSearchType 0.
 */
private JRadioButton getJRadioButtonWordSearch() {
	if (ivjJRadioButtonWordSearch == null) {
		try {
			ivjJRadioButtonWordSearch = new javax.swing.JRadioButton();
			ivjJRadioButtonWordSearch.setName("JRadioButtonWordSearch");
			ivjJRadioButtonWordSearch.setToolTipText("");
			ivjJRadioButtonWordSearch.setSelected(true);
			ivjJRadioButtonWordSearch.setText(resMessagesBundle.getString("JMDB.label.words"));
			ivjJRadioButtonWordSearch.setMnemonic(resMessagesBundle.getString("JMDB.label.words.mnemonic").charAt(0));
			ivjJRadioButtonWordSearch.setToolTipText(resMessagesBundle.getString("JMDB.label.words.tooltip"));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJRadioButtonWordSearch;
}
/**
 * Return the JSplitPaneSQL property value.
 * @return JSplitPane
 */
private JSplitPane getJSplitPaneSQL() {
	if (ivjJSplitPaneSQL == null) {
		try {
			ivjJSplitPaneSQL = new javax.swing.JSplitPane(JSplitPane.VERTICAL_SPLIT);
			ivjJSplitPaneSQL.setName("JSplitPaneSQL");
			ivjJSplitPaneSQL.setLastDividerLocation(0);
			ivjJSplitPaneSQL.setAlignmentY(0.5F);
			ivjJSplitPaneSQL.setAlignmentX(0.5F);
			ivjJSplitPaneSQL.setOneTouchExpandable(true);
			ivjJSplitPaneSQL.setContinuousLayout(false);
			getJSplitPaneSQL().add(getJPanelSQLCommand(), "top");
			getJSplitPaneSQL().add(getJPanelSQLMessages(), "bottom");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJSplitPaneSQL;
}
/**
 * Inserts the MADP, RD and SQL pages at indices 0, 1 and 2; initialize may remove the RD and SQL
 * tabs, and it looks them up by component rather than by these numbers.
 */
private JTabbedPane getJTabbedPaneRow1() {
	if (ivjJTabbedPaneRow1 == null) {
		try {
			ivjJTabbedPaneRow1 = new javax.swing.JTabbedPane();
			ivjJTabbedPaneRow1.setName("JTabbedPaneRow1");
			ivjJTabbedPaneRow1.insertTab(resMessagesBundle.getString("JMDB.tab.PageMADP"), null, getPageMADP(), resMessagesBundle.getString("JMDB.tab.PageMADP.tabtip"), 0);
			ivjJTabbedPaneRow1.insertTab(resMessagesBundle.getString("JMDB.tab.PageRD"), null, getPageRD(), resMessagesBundle.getString("JMDB.tab.PageRD.tabtip"), 1);
			ivjJTabbedPaneRow1.insertTab(resMessagesBundle.getString("JMDB.tab.PageSQL"), null, getPageSQL(), resMessagesBundle.getString("JMDB.tab.PageSQL.tabtip"), 2);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTabbedPaneRow1;
}
private JTextArea getJTextAreaSQLCommand() {
	if (ivjJTextAreaSQLCommand == null) {
		try {
			ivjJTextAreaSQLCommand = new JTextArea();
			ivjJTextAreaSQLCommand.setName("JTextAreaSQLCommand");
			ivjJTextAreaSQLCommand.setWrapStyleWord(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextAreaSQLCommand;
}
private JTextArea getJTextAreaSQLMessage() {
	if (ivjJTextAreaSQLMessage == null) {
		try {
			ivjJTextAreaSQLMessage = new JTextArea();
			ivjJTextAreaSQLMessage.setName("JTextAreaSQLMessage");
			ivjJTextAreaSQLMessage.setRows(0);
			ivjJTextAreaSQLMessage.setWrapStyleWord(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextAreaSQLMessage;
}
/**
 * Return the JTextFieldAddDayTo property value.
 * @return JTextField
 */
private JTextField getJTextFieldAddDayTo() {
	if (ivjJTextFieldAddDayTo == null) {
		try {
			ivjJTextFieldAddDayTo = new JTextField();
			ivjJTextFieldAddDayTo.setName("JTextFieldAddDayTo");
			ivjJTextFieldAddDayTo.setEnabled(false);
			ivjJTextFieldAddDayTo.setNextFocusableComponent(ivjJComboBoxRDRow4Year);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldAddDayTo;
}
/**
 * Return the JTextFieldExpression property value.
 * @return JTextField
 */
private JTextField getJTextFieldExpression() {
	if (ivjJTextFieldExpression == null) {
		try {
			ivjJTextFieldExpression = new JTextField();
			ivjJTextFieldExpression.setName("JTextFieldExpression");
			// The second setFocusAccelerator call replaces the first, so the bundle's expression
			// mnemonic is the key that moves focus to this field.
			ivjJTextFieldExpression.setFocusAccelerator('x');
			ivjJTextFieldExpression.setFocusAccelerator(resMessagesBundle.getString("JMDB.label.expression.mnemonic").charAt(0));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldExpression;
}
/**
 * Return the JTextFieldMoveTo property value.
 * @return JTextField
 */
private JTextField getJTextFieldMoveTo() {
	if (ivjJTextFieldMoveTo == null) {
		try {
			ivjJTextFieldMoveTo = new JTextField();
			ivjJTextFieldMoveTo.setName("JTextFieldMoveTo");
			ivjJTextFieldMoveTo.setEnabled(false);
			ivjJTextFieldMoveTo.setNextFocusableComponent(ivjJComboBoxRDRow2Year);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldMoveTo;
}
/**
 * @param year Int
 * @param month Int
 * @return Int
 * 
 */
private int getMaxDayOfMonth(int year, int month) {
	// The month argument runs from 1 to 12. Starting at day 1 gives a valid date inside that month
	// before the maximum is read. Example: (2000, 2) gives 29, (1999, 2) gives 28 and (2001, 4)
	// gives 30.
	Calendar cal = Calendar.getInstance();
	cal.set(year, month - 1, 1);
	return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
}
/**
 * @param StringDate String
 * @return String
 * 
 */
private String getMaxDayOfMonth(String StringDate) {
	int year = 2000;
	int month = 1;
	// The text needs at least two "-": with none or only one, the substring calls throw
	// StringIndexOutOfBoundsException.
	String yearS = StringDate.substring(0, StringDate.indexOf("-"));
	String monthS = StringDate.substring(StringDate.indexOf("-") + 1, StringDate.lastIndexOf("-"));
	if (yearS.equals("%")) {
		return "%";
	}
	try {
		year = (new Integer(yearS)).intValue();
	} catch (NumberFormatException e) {
		year = Calendar.getInstance().get(Calendar.YEAR);
	}
	if (monthS.equals("%")) {
		return "%";
	}
	try {
		month = (new Integer(monthS)).intValue();
	} catch (NumberFormatException e) {
		month = Calendar.getInstance().get(Calendar.MONTH) + 1;
	}
	Calendar cal = Calendar.getInstance();
	cal.set(year, month - 1, 1);
	int i = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	String j = null;
	// Pads a one-digit count to two digits so the result lines up with the two-digit month parts.
	if (i < 10) {
		j = "0" + i;
	} else {
		j = "" + i;
	}
	return j;
}
/**
 * @param StringDate String
 * @return String
 * 
 */
private String getMonthOfStringDate(String StringDate) {
	return StringDate.substring(StringDate.indexOf("-") + 1, StringDate.lastIndexOf("-"));
}
/**
 * @param j int
 * @return String
 * 
 */
private String getNameOfMonth(int j) {
	if (j == 1) {
		return "January";
	} else if (j == 2) {
		return "February";
	} else if (j == 3) {
		return "March";
	} else if (j == 4) {
		return "April";
	} else if (j == 5) {
		return "May";
	} else if (j == 6) {
		return "June";
	} else if (j == 7) {
		return "July";
	} else if (j == 8) {
		return "August";
	} else if (j == 9) {
		return "September";
	} else if (j == 10) {
		return "October";
	} else if (j == 11) {
		return "November";
	} else if (j == 12) {
		return "December";
	}
	return "";
}
/**
 * @param StringDate String
 * @param add Int
 * @return String
 * 
 */
private String getNewDate(String StringDate, int add) {
	int year = 2000;
	int month = 1;
	int day = 1;
	String yearS = StringDate.substring(0, StringDate.indexOf("-"));
	String monthS = StringDate.substring(StringDate.indexOf("-") + 1, StringDate.lastIndexOf("-"));
	String dayS = StringDate.substring(StringDate.lastIndexOf("-") + 1, StringDate.length());
	// A "%" year or month returns "%" at once, the same convention the date combos use.
	if (yearS.equals("%")) {
		return "%";
	}
	try {
		year = (new Integer(yearS)).intValue();
	} catch (NumberFormatException e) {
		year = Calendar.getInstance().get(Calendar.YEAR);
	}
	if (monthS.equals("%")) {
		return "%";
	}
	try {
		month = (new Integer(monthS)).intValue();
	} catch (NumberFormatException e) {
		month = Calendar.getInstance().get(Calendar.MONTH) + 1;
	}
	Calendar cal = Calendar.getInstance();
	cal.set(year, month - 1, day);
	cal.roll(Calendar.DAY_OF_MONTH, add);
	day = cal.get(Calendar.DAY_OF_MONTH);
	month = cal.get(Calendar.MONTH) + 1;
	year = cal.get(Calendar.YEAR);
	String j = null;
	// Month and day are padded to two digits, so the result always has the form yyyy-MM-dd for
	// four-digit years.
	if (month < 10) {
		j = "0" + month;
	} else {
		j = "" + month;
	}
	String i = null;
	if (day < 10) {
		i = "0" + day;
	} else {
		i = "" + day;
	}
	return year + "-" + j + "-" + i;
}
/**
 * @param month String
 * @return String
 * 
 */
private String getNumberOfMonth(String month) {
	if (month == null) {
		return "01";
	}
	if (month.equalsIgnoreCase("January")) {
		return "01";
	} else if (month.equalsIgnoreCase("February")) {
		return "02";
	} else if (month.equalsIgnoreCase("March")) {
		return "03";
	} else if (month.equalsIgnoreCase("April")) {
		return "04";
	} else if (month.equalsIgnoreCase("May")) {
		return "05";
	} else if (month.equalsIgnoreCase("June")) {
		return "06";
	} else if (month.equalsIgnoreCase("July")) {
		return "07";
	} else if (month.equalsIgnoreCase("August")) {
		return "08";
	} else if (month.equalsIgnoreCase("September")) {
		return "09";
	} else if (month.equalsIgnoreCase("October")) {
		return "10";
	} else if (month.equalsIgnoreCase("November")) {
		return "11";
	} else if (month.equalsIgnoreCase("December")) {
		return "12";
	} else if (month.equalsIgnoreCase("%")) {
		return "%";
	} else {
		return "01";
	}
}
/**
 * A six-row GridLayout stacks Row1 to Row6 at equal heights; the names passed as constraints are
 * ignored by GridLayout.
 */
private JPanel getPageMADP() {
	if (ivjPageMADP == null) {
		try {
			ivjPageMADP = new javax.swing.JPanel();
			ivjPageMADP.setName("PageMADP");
			ivjPageMADP.setToolTipText("");
			ivjPageMADP.setLayout(getPageMADPGridLayout());
			getPageMADP().add(getJPanelRow1(), getJPanelRow1().getName());
			getPageMADP().add(getJPanelRow2(), getJPanelRow2().getName());
			getPageMADP().add(getJPanelRow3(), getJPanelRow3().getName());
			getPageMADP().add(getJPanelRow4(), getJPanelRow4().getName());
			getPageMADP().add(getJPanelRow5(), getJPanelRow5().getName());
			getPageMADP().add(getJPanelRow6(), getJPanelRow6().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPageMADP;
}
/**
 * Return the PageMADPGridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPageMADPGridLayout() {
	java.awt.GridLayout ivjPageMADPGridLayout = null;
	try {
		/* Create part */
		ivjPageMADPGridLayout = new GridLayout();
		ivjPageMADPGridLayout.setRows(6);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPageMADPGridLayout;
}
/**
 * Return the PageRD property value.
 * @return JPanel
 */
private JPanel getPageRD() {
	if (ivjPageRD == null) {
		try {
			ivjPageRD = new javax.swing.JPanel();
			ivjPageRD.setName("PageRD");
			ivjPageRD.setToolTipText("");
			ivjPageRD.setLayout(getPageRDGridLayout());
			getPageRD().add(getJPanelRDRow1(), getJPanelRDRow1().getName());
			getPageRD().add(getJPanelRDRow2(), getJPanelRDRow2().getName());
			getPageRD().add(getJPanelRDRow3(), getJPanelRDRow3().getName());
			getPageRD().add(getJPanelRDRow4(), getJPanelRDRow4().getName());
			getPageRD().add(getJPanelRDRow5(), getJPanelRDRow5().getName());
			getPageRD().add(getJPanelRDRow6(), getJPanelRDRow6().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPageRD;
}
/**
 * Return the PageRDGridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPageRDGridLayout() {
	java.awt.GridLayout ivjPageRDGridLayout = null;
	try {
		/* Create part */
		ivjPageRDGridLayout = new GridLayout();
		ivjPageRDGridLayout.setRows(6);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPageRDGridLayout;
}
/**
 * History row at the north and split pane in the center, 5 pixels apart.
 */
private JPanel getPageSQL() {
	if (ivjPageSQL == null) {
		try {
			ivjPageSQL = new JPanel();
			ivjPageSQL.setName("PageSQL");
			ivjPageSQL.setLayout(getPageSQLBorderLayout());
			ivjPageSQL.setAlignmentY(0.5F);
			ivjPageSQL.setAlignmentX(0.5F);
			getPageSQL().add(getJPanelSQLCommandHistory(), "North");
			getPageSQL().add(getJSplitPaneSQL(), "Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPageSQL;
}
/**
 * Return the PageSQLBorderLayout property value.
 * @return java.awt.BorderLayout
 */
private BorderLayout getPageSQLBorderLayout() {
	BorderLayout ivjPageSQLBorderLayout = null;
	try {
		/* Create part */
		ivjPageSQLBorderLayout = new BorderLayout();
		ivjPageSQLBorderLayout.setVgap(5);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPageSQLBorderLayout;
}
/**
 * Same construction as getFromDate, applied to the To combos; with the timeframe box off it still
 * reads them, and they then mirror the From combos.
 */
private String getToDate() {
	return (String) ivjJComboBoxRDRow4Year.getSelectedItem() + "-" +  getNumberOfMonth((String) ivjJComboBoxRDRow4Month.getSelectedItem()) + "-" +   (String) ivjJComboBoxRDRow4Day.getSelectedItem();
}
/**
 * @param StringDate String
 * @return String
 * 
 */
private String getYearOfStringDate(String StringDate) {
	return StringDate.substring(0, StringDate.indexOf("-"));
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION in SearchWindow ---------");
	exception.printStackTrace(System.out);
}
/**
 * Registers the one ivjEventHandler with each component whose events matter; the getters also
 * build any component not yet created. The AKAs and same-window boxes, for example, get no
 * listener because they are only read when a search starts.
 */
private void initConnections() throws Exception {
	getJButtonStart().addActionListener(ivjEventHandler);
	getJButtonHelp().addActionListener(ivjEventHandler);
	getJRadioButtonWholeString().addActionListener(ivjEventHandler);
	getJTextFieldExpression().addKeyListener(ivjEventHandler);
	getJButtonClose().addActionListener(ivjEventHandler);
	getJButtonSaveSettings().addActionListener(ivjEventHandler);
	getJCheckBoxQuick().addActionListener(ivjEventHandler);
	getJRadioButtonRegularExpression().addActionListener(ivjEventHandler);
	this.addComponentListener(ivjEventHandler);
	getJTextFieldExpression().addFocusListener(ivjEventHandler);
	getJRadioButtonWordSearch().addActionListener(ivjEventHandler);
	getJComboBoxRDRow2Year().addActionListener(ivjEventHandler);
	getJComboBoxRDRow2Month().addActionListener(ivjEventHandler);
	getJComboBoxRDRow2Day().addActionListener(ivjEventHandler);
	getJCheckBoxRDTimeframe().addActionListener(ivjEventHandler);
	getJComboBoxRDRow4Year().addActionListener(ivjEventHandler);
	getJComboBoxRDRow4Month().addActionListener(ivjEventHandler);
	getJComboBoxRDRow4Day().addActionListener(ivjEventHandler);
	getPageMADP().addAncestorListener(ivjEventHandler);
	getPageRD().addAncestorListener(ivjEventHandler);
	getJTextFieldMoveTo().addKeyListener(ivjEventHandler);
	getJTextFieldAddDayTo().addKeyListener(ivjEventHandler);
	getJRadioButtonProducers().addActionListener(ivjEventHandler);
	getJRadioButtonDirectors().addActionListener(ivjEventHandler);
	getJRadioButtonActors().addActionListener(ivjEventHandler);
	getJRadioButtonMovies().addActionListener(ivjEventHandler);
}
private void initialize() {
	try {
		setName("SearchWindow");
		setToolTipText(resMessagesBundle.getString("SearchWindow.tooltip"));
		setClosable(true);
		setSize(461, 284);
		setMaximizable(false);
		setMinimumSize(new Dimension(370, 195));
		setResizable(false);
		// Closing only hides the frame; the resulting componentHidden event then removes it
		// through closeWindow.
		setDefaultCloseOperation(javax.swing.JInternalFrame.HIDE_ON_CLOSE);
		setIconifiable(true);
		setMaximumSize(new Dimension(370, 195));
		setPreferredSize(new Dimension(370, 195));
		setMaximum(false);
		setEnabled(true);
		setTitle(resMessagesBundle.getString("SearchWindow.title"));
		// Building the content pane creates the whole component tree, so the fields used directly
		// below are set.
		setContentPane(getJInternalFrameContentPane());
		// Listeners are attached before the settings are restored, but setSelected on buttons
		// fires no action event, and the date combos' handlers ignore events without focus, so
		// restoring runs no handler by accident.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// The groups are built here because they take the fields directly; Movies and Word search come
	// selected from their getters, so each group starts with exactly one selection.
	rbGroupCategories = new ButtonGroup();
	rbGroupCategories.add(ivjJRadioButtonMovies);
	rbGroupCategories.add(ivjJRadioButtonActors);
	rbGroupCategories.add(ivjJRadioButtonDirectors);
	rbGroupCategories.add(ivjJRadioButtonProducers);
	rbGroupSearchType = new ButtonGroup();
	rbGroupSearchType.add(ivjJRadioButtonWordSearch);
	rbGroupSearchType.add(ivjJRadioButtonWholeString);
	rbGroupSearchType.add(ivjJRadioButtonRegularExpression);
	// An unrecognised cfgCategory keeps the Movies selection made by getJRadioButtonMovies.
	if (cfgCategory.equals("Actors")) {
		ivjJRadioButtonActors.setSelected(true);
	} else if (cfgCategory.equals("Directors")) {
		ivjJRadioButtonDirectors.setSelected(true);
	} else if (cfgCategory.equals("Producers")) {
		ivjJRadioButtonProducers.setSelected(true);
	} else if (cfgCategory.equals("Movies")) {
		ivjJRadioButtonMovies.setSelected(true);
	}
	ivjJRadioButtonWordSearch.setSelected(cfgSearchType == 0);
	ivjJRadioButtonWholeString.setSelected(cfgSearchType == 1);
	ivjJRadioButtonRegularExpression.setSelected(cfgSearchType == 2);
	ivjJCheckBoxQuick.setSelected(cfgQuick);
	ivjJCheckBoxBeginWith.setSelected(cfgBeginWith);
	ivjJCheckBoxEndWith.setSelected(cfgEndWith);
	ivjJCheckBoxExpertResultWindow.setSelected(cfgExpertResultWindow);
	ivjJCheckBoxSearchAKAs.setSelected(cfgSearchAKAs);
	// Begin with and End with start usable only for whole-string search without Quick, the same
	// rule checkCheckboxBeginWithEndWith applies after later changes.
	ivjJCheckBoxBeginWith.setEnabled(!cfgQuick && cfgSearchType == 1);
	ivjJCheckBoxEndWith.setEnabled(!cfgQuick && cfgSearchType == 1);
	// With cfgQuick true, AKAs and the expert box stay disabled, while their saved ticks are still
	// shown.
	ivjJCheckBoxSearchAKAs.setEnabled(!cfgQuick);
	ivjJCheckBoxSameWindow.setSelected(cfgSameWindow);
	ivjJCheckBoxShowSeriesEpisodes.setSelected(isCfgShowSeriesEpisodes());
	ivjJCheckBoxExpertResultWindow.setEnabled(!cfgQuick);
	ivjJComboBoxRDCountry.setSelectedItem(getCfgRDDefaultCountry());
	// Ticking the box from code fires no action event, so the handler is called directly to remove
	// the "%" entries and preset the From and To dates from the saved offsets.
	if (isCfgRDTimeframe() == true) {
		ivjJCheckBoxRDTimeframe.setSelected(true);
		jCheckBoxRDTimeframe_ActionEvents();
	} else {
		ivjJLabelMoveTo.setEnabled(false);
		ivjJLabelAddDayTo.setEnabled(false);
	}
	ivjJCheckBoxRDQuick.setSelected(isCfgRDQuick());
	ivjJCheckBoxRDSameWindow.setSelected(isCfgRDSameWindow());
	// A missing table disables its category button and falls back to Movies, overriding a saved
	// category.
	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("actors") == false) {
		ivjJRadioButtonActors.setSelected(false);
		ivjJRadioButtonActors.setEnabled(false);
		ivjJRadioButtonMovies.setSelected(true);
	}
	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("directors") == false) {
		ivjJRadioButtonDirectors.setSelected(false);
		ivjJRadioButtonDirectors.setEnabled(false);
		ivjJRadioButtonMovies.setSelected(true);
	}
	if (JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("producers") == false) {
		ivjJRadioButtonProducers.setSelected(false);
		ivjJRadioButtonProducers.setEnabled(false);
		ivjJRadioButtonMovies.setSelected(true);
	}
	// Without a releasedates table the RD tab is removed; the SQL tab is then found by
	// indexOfComponent at its new index 1 instead of 2.
	if ((JMDBMain.myJMDBMain.getTableExistenceChecker().isTableExistent("releasedates") == false) && (ivjJTabbedPaneRow1 != null)) {
		if (ivjJTabbedPaneRow1.indexOfComponent(getPageRD()) >= 0) {
			ivjJTabbedPaneRow1.removeTabAt(ivjJTabbedPaneRow1.indexOfComponent(getPageRD()));
		}
	}
	// Gives the command area 80 percent of the split pane's height.
	ivjJSplitPaneSQL.setDividerLocation(0.8D);
	// the SQL page is only shown in debug mode
	if ((JMDBMain.getAppDebugMode() == 0) && (ivjJTabbedPaneRow1 != null)) {
		if (ivjJTabbedPaneRow1.indexOfComponent(getPageSQL()) >= 0) {
			ivjJTabbedPaneRow1.removeTabAt(ivjJTabbedPaneRow1.indexOfComponent(getPageSQL()));
		}
	}
	// The frame becomes visible only after every setting has been restored and every tab removal
	// done.
	setVisible(true);
}
/**
 * Static accessors for the shared RD and series-episodes settings, read by initialize.
 */
protected static boolean isCfgRDQuick() {
	return cfgRDQuick;
}
protected static boolean isCfgRDSameWindow() {
	return cfgRDSameWindow;
}
public static boolean isCfgRDShowSeriesEpisodes() {
	return cfgRDShowSeriesEpisodes;
}
protected static boolean isCfgRDTimeframe() {
	return cfgRDTimeframe;
}
protected static boolean isCfgShowSeriesEpisodes() {
	return cfgShowSeriesEpisodes;
}
/**
 * Public helper: enables Begin with and End with exactly when Quick is not ticked; unlike
 * checkCheckboxBeginWithEndWith it ignores the search type and leaves the ticks unchanged.
 */
public void jCheckBoxQuick_ActionEvents() {
	boolean activate = !(ivjJCheckBoxQuick.isSelected());
	ivjJCheckBoxBeginWith.setEnabled(activate);
	ivjJCheckBoxEndWith.setEnabled(activate);
}
/**
 * Switches the RD page between a single date, where year, month and day may each be "%", and a
 * From/To range, where the move and add day counts become editable.
 */
public void jCheckBoxRDTimeframe_ActionEvents() {
	boolean activate = ivjJCheckBoxRDTimeframe.isSelected();
	// enable or disable the MoveTo and AddDayTo labels and textfields
	ivjJLabelMoveTo.setEnabled(activate);
	ivjJTextFieldMoveTo.setEnabled(activate);
	ivjJTextFieldAddDayTo.setEnabled(activate);
	ivjJLabelAddDayTo.setEnabled(activate);
	// enable or disable the ComboBoxes RDRow4xxxx
	ivjJComboBoxRDRow4Year.setEnabled(activate);
	ivjJComboBoxRDRow4Month.setEnabled(activate);
	ivjJComboBoxRDRow4Day.setEnabled(activate);
	if (activate == true) {
		// remove the '%' entries and preset the configured timeframe
		ivjJComboBoxRDRow2Year.removeItem("%");
		ivjJComboBoxRDRow2Month.removeItem("%");
		ivjJComboBoxRDRow2Day.removeItem("%");
		ivjJComboBoxRDRow4Year.removeItem("%");
		ivjJComboBoxRDRow4Month.removeItem("%");
		ivjJComboBoxRDRow4Day.removeItem("%");
		// From must be preset before To: with a zero add offset, setDateTimeframe reads the From
		// combos to place To on the last day of that month, and both calls assume the "%" entries
		// are already gone.
		setDateTimeframe(ivjJComboBoxRDRow2Year, ivjJComboBoxRDRow2Month, ivjJComboBoxRDRow2Day, 0);
		ivjJTextFieldMoveTo.setText("" + getCfgMoveDaysFromCurrentDate());
		setDateTimeframe(ivjJComboBoxRDRow4Year, ivjJComboBoxRDRow4Month, ivjJComboBoxRDRow4Day, 1);
		ivjJTextFieldAddDayTo.setText("" + getCfgAddDaysToFromDate());
	} else {
		// Putting "%" back at index 0 keeps each selected entry, only shifting its index by one;
		// To then copies From so both describe the same single date.
		ivjJComboBoxRDRow2Year.insertItemAt("%", 0);
		ivjJComboBoxRDRow2Month.insertItemAt("%", 0);
		ivjJComboBoxRDRow2Day.insertItemAt("%", 0);
		ivjJComboBoxRDRow4Year.insertItemAt("%", 0);
		ivjJComboBoxRDRow4Month.insertItemAt("%", 0);
		ivjJComboBoxRDRow4Day.insertItemAt("%", 0);
		ivjJComboBoxRDRow4Year.setSelectedItem(ivjJComboBoxRDRow2Year.getSelectedItem());
		ivjJComboBoxRDRow4Month.setSelectedItem(ivjJComboBoxRDRow2Month.getSelectedItem());
		ivjJComboBoxRDRow4Day.setSelectedItem(ivjJComboBoxRDRow2Day.getSelectedItem());
	}
}
/**
 * Ignores events while the combo lacks focus, so selections made by code, such as the key handlers
 * or the timeframe switch, do not run these handlers again; only a choice the user makes in the
 * combo gets through.
 */
public void jComboBoxRDRow2Day_ActionPerformed() {
	if (ivjJComboBoxRDRow2Day.hasFocus() == false) {
		return;
	}
	checkDayOfMonth(0);
	// Without a timeframe, To mirrors From by index; both lists hold the same entries in the same
	// order, so equal indices mean equal values.
	if (ivjJCheckBoxRDTimeframe.isSelected() == false) {
		ivjJComboBoxRDRow4Day.setSelectedIndex(ivjJComboBoxRDRow2Day.getSelectedIndex());
	} else {
		calcMoveAndAddDaysForJTextFields();
	}
}
/**
 * Same flow as the day handler: clamp the day to the new month's length, then mirror To or
 * recompute the day counts.
 */
public void jComboBoxRDRow2Month_ActionPerformed() {
	if (ivjJComboBoxRDRow2Month.hasFocus() == false) {
		return;
	}
	checkDayOfMonth(0);
	if (ivjJCheckBoxRDTimeframe.isSelected() == false) {
		ivjJComboBoxRDRow4Month.setSelectedIndex(ivjJComboBoxRDRow2Month.getSelectedIndex());
	} else {
		calcMoveAndAddDaysForJTextFields();
	}
}
/**
 * Same flow as the day handler, applied to a year change, which matters for 29 February.
 */
public void jComboBoxRDRow2Year_ActionPerformed() {
	if (ivjJComboBoxRDRow2Year.hasFocus() == false) {
		return;
	}
	checkDayOfMonth(0);
	if (ivjJCheckBoxRDTimeframe.isSelected() == false) {
		ivjJComboBoxRDRow4Year.setSelectedIndex(ivjJComboBoxRDRow2Year.getSelectedIndex());
	} else {
		calcMoveAndAddDaysForJTextFields();
	}
}
/**
 * The To combos act only with the timeframe box ticked; then the To day is clamped to its month
 * and both day counts are recomputed.
 */
public void jComboBoxRDRow4Day_ActionPerformed() {
	if (ivjJComboBoxRDRow4Day.hasFocus() == false) {
		return;
	}
	if (ivjJCheckBoxRDTimeframe.isSelected() == true) {
		checkDayOfMonth(1);
		calcMoveAndAddDaysForJTextFields();
	}
}
public void jComboBoxRDRow4Month_ActionPerformed() {
	if (ivjJComboBoxRDRow4Month.hasFocus() == false) {
		return;
	}
	if (ivjJCheckBoxRDTimeframe.isSelected() == true) {
		checkDayOfMonth(1);
		calcMoveAndAddDaysForJTextFields();
	}
}
public void jComboBoxRDRow4Year_ActionPerformed() {
	if (ivjJComboBoxRDRow4Year.hasFocus() == false) {
		return;
	}
	if (ivjJCheckBoxRDTimeframe.isSelected() == true) {
		checkDayOfMonth(1);
		calcMoveAndAddDaysForJTextFields();
	}
}
/**
 * Selects today + move days + add days as the To date; the indices carry no "%" offset because
 * this field is enabled only with the timeframe box ticked. Example: today 20 March, move 0 and
 * add 14 select 3 April.
 */
public void jTextFieldAddDayTo_KeyReleased() {
	try {
		// Text that is not an integer, such as an empty field or a lone "-" while typing a
		// negative count, throws NumberFormatException, which the empty catch swallows, leaving
		// the combos unchanged.
		int moveDays = (new Integer(ivjJTextFieldMoveTo.getText())).intValue();
		int add = (new Integer(ivjJTextFieldAddDayTo.getText())).intValue();
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, moveDays);
		cal.add(Calendar.DATE, add);
		ivjJComboBoxRDRow4Year.setSelectedItem("" + cal.get(Calendar.YEAR));
		ivjJComboBoxRDRow4Month.setSelectedIndex(cal.get(Calendar.MONTH));
		ivjJComboBoxRDRow4Day.setSelectedIndex(cal.get(Calendar.DAY_OF_MONTH) - 1);
		// Stored at once in the shared setting, as an absolute value.
		setCfgAddDaysToFromDate(add);
	} catch (NumberFormatException ntf) {
	}
}
public void jTextFieldExpression_KeyReleased(KeyEvent key) {
	// Runs before the Enter test so that Enter sees the Start state for the text as it is now.
	checkStartSearchButton();
	// Clearing the root pane's default button leaves Enter to this handler. Enter starts a search
	// only while the Start button is enabled.
	getRootPane().setDefaultButton(null);
	ivjJTextFieldExpression.grabFocus();
	if (key.getKeyCode() == KeyEvent.VK_ENTER && ivjJButtonStart.isEnabled()) {
		this.startSearch();
	}
}
/**
 * Selects today + move days as the From date. With the timeframe off the lists still start with
 * "%", so indices are shifted by one; with it on they are zero-based and the To date is recomputed
 * as well. Example: today 25 January, move 10 selects 4 February.
 */
public void jTextFieldMoveTo_KeyReleased() {
	try {
		int move = (new Integer(ivjJTextFieldMoveTo.getText())).intValue();
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, move);
		// setSelectedItem leaves the year as it was when the computed year is not in the list.
		ivjJComboBoxRDRow2Year.setSelectedItem(cal.get(Calendar.YEAR) + "");
		if (ivjJCheckBoxRDTimeframe.isSelected() == false) {
			// With "%" at index 0, February is index 2 and the 4th day index 4; in the timeframe
			// branch the same date is indices 1 and 3.
			ivjJComboBoxRDRow2Month.setSelectedIndex(cal.get(Calendar.MONTH) + 1);
			ivjJComboBoxRDRow2Day.setSelectedIndex(cal.get(Calendar.DAY_OF_MONTH));
		} else {
			ivjJComboBoxRDRow2Month.setSelectedIndex(cal.get(Calendar.MONTH));
			ivjJComboBoxRDRow2Day.setSelectedIndex(cal.get(Calendar.DAY_OF_MONTH) - 1);
			jTextFieldAddDayTo_KeyReleased();
		}
		// Stored at once in the shared setting with its sign, so past From dates stay negative.
		setCfgMoveDaysFromCurrentDate(move);
	} catch (NumberFormatException ntf) {
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Shows the frame inside a plain JFrame for stand-alone use; closing that window ends the JVM,
	// and initialize still reaches JMDBMain.myJMDBMain as in normal use.
	System.out.println("SearchWindow.main(..) - start");
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		SearchWindow aSearchWindow;
		aSearchWindow = new SearchWindow();
		frame.setContentPane(aSearchWindow);
		frame.setSize(aSearchWindow.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JInternalFrame");
		exception.printStackTrace(System.out);
	}
	System.out.println("SearchWindow.main(..) - end");
}
/**
 * Called on ancestor events of ivjPageMADP.
 */
public void pageMADP_AncestorEvents() {
	// Switching tabs fires these events, so the Start button follows the rules of whichever page
	// is now shown.
	checkStartSearchButton();
}
/**
 * Called on ancestor events of ivjPageRD.
 */
public void pageRD_AncestorEvents() {
	checkStartSearchButton();
}
/**
 * Save the actual values as default
 */
public void saveSettings() {
	// When none of the first three buttons is selected the category is saved as Producers, so some
	// category is always saved.
	if (ivjJRadioButtonMovies.isSelected()) {
		cfgCategory = "Movies";
	} else if (ivjJRadioButtonActors.isSelected()) {
		cfgCategory = "Actors";
	} else if (ivjJRadioButtonDirectors.isSelected()) {
		cfgCategory = "Directors";
	} else {
		cfgCategory = "Producers";
	}
	// Saved as 2 when neither word nor whole-string search is selected.
	if (ivjJRadioButtonWordSearch.isSelected()) {
		cfgSearchType = 0;
	} else if (ivjJRadioButtonWholeString.isSelected()) {
		cfgSearchType = 1;
  } else {
  	cfgSearchType = 2;
  }
  setCfgShowSeriesEpisodes(ivjJCheckBoxShowSeriesEpisodes.isSelected());
	cfgDisableTextSearch = false;
	cfgQuick = ivjJCheckBoxQuick.isSelected();
	cfgBeginWith = ivjJCheckBoxBeginWith.isSelected();
	cfgEndWith = ivjJCheckBoxEndWith.isSelected();
	cfgExpertResultWindow = ivjJCheckBoxExpertResultWindow.isSelected();
	cfgSearchAKAs = ivjJCheckBoxSearchAKAs.isSelected();
	cfgSameWindow = ivjJCheckBoxSameWindow.isSelected();
	// now for ReleaseDate values
	calcMoveAndAddDays();
	// The call just above has refreshed the day offsets from the From/To combos, but only with the
	// timeframe box ticked; the remaining RD controls are copied next.
	setCfgRDDefaultCountry((String) ivjJComboBoxRDCountry.getSelectedItem());
	setCfgRDTimeframe(ivjJCheckBoxRDTimeframe.isSelected());
	setCfgRDQuick(ivjJCheckBoxRDQuick.isSelected());
	setCfgRDSameWindow(ivjJCheckBoxRDSameWindow.isSelected());
	setCfgRDShowSeriesEpisodes(ivjJCheckBoxRDShowSeriesEpisodes.isSelected());
	// Called last, after every cfg field in this class holds the new values.
	JMDBSetup.writeConfig();
}
/**
 * @return int
 * 
 */
public int searchType() {
	// Returns 0 for word search, 1 for whole string, 2 for regular expression and -1 when none is
	// selected; startSearch passes the value unchanged to the result windows.
	if (ivjJRadioButtonWordSearch.isSelected()) {
		return 0;
	} else if (ivjJRadioButtonWholeString.isSelected()) {
		return 1;
	} else if (ivjJRadioButtonRegularExpression.isSelected()) {
		return 2;
	} else {
		return -1;
	}
}
protected static void setCfgAddDaysToFromDate(int cfgAddDaysToFromDate) {
	// Stores the absolute value, so -5 becomes 5 and the saved add offset counts days after From.
	if (cfgAddDaysToFromDate < 0) {
		cfgAddDaysToFromDate = cfgAddDaysToFromDate * -1;
	}
	SearchWindow.cfgAddDaysToFromDate = cfgAddDaysToFromDate;
}
protected static void setCfgMoveDaysFromCurrentDate(int cfgMoveDaysFromCurrentDate) {
	// Keeps the sign, since a From date may lie before today.
	SearchWindow.cfgMoveDaysFromCurrentDate = cfgMoveDaysFromCurrentDate;
}
protected static void setCfgRDDefaultCountry(String cfgRDDefaultCountry) {
	SearchWindow.cfgRDDefaultCountry = cfgRDDefaultCountry;
}
protected static void setCfgRDQuick(boolean cfgRDQuick) {
	SearchWindow.cfgRDQuick = cfgRDQuick;
}
protected static void setCfgRDSameWindow(boolean cfgRDSameWindow) {
	SearchWindow.cfgRDSameWindow = cfgRDSameWindow;
}
public static void setCfgRDShowSeriesEpisodes(boolean cfgRDShowSeriesEpisodes) {
	SearchWindow.cfgRDShowSeriesEpisodes = cfgRDShowSeriesEpisodes;
}
protected static void setCfgRDTimeframe(boolean cfgRDTimeframe) {
	SearchWindow.cfgRDTimeframe = cfgRDTimeframe;
}
protected static void setCfgShowSeriesEpisodes(boolean cfgShowSeriesEpisodes) {
	SearchWindow.cfgShowSeriesEpisodes = cfgShowSeriesEpisodes;
}
/**
 * The ComboBoxes are preset with the date given by the configured "MoveDaysFromCurrentDate" and "AddDaysToFromDate" settings.
 * @param aCBoxYear year ComboBox
 * @param aCBoxMonth month ComboBox
 * @param aCBoxDay day ComboBox
 * @param aFromTo 0 for the "From" date, 1 for the "To" date
 * 
 */
private void setDateTimeframe(JComboBox aCBoxYear, JComboBox aCBoxMonth, JComboBox aCBoxDay, int aFromTo) {
	// Reads both shared offsets; today's date is the starting point for every case below.
	int startDateOffset = getCfgAddDaysToFromDate();
	int todayOffset = getCfgMoveDaysFromCurrentDate();
	int YearValue, MonthValue, DayValue;
	Calendar cal = Calendar.getInstance();
	YearValue = cal.get(Calendar.YEAR);
	MonthValue = cal.get(Calendar.MONTH) + 1; // Month value is 0-based. e.g., 0 for January.
	DayValue = cal.get(Calendar.DATE);
	// To date: with a zero add offset, the last day of the month selected in From; otherwise today
	// + move + add. Example: today 20 March, move 0, add 14 gives 3 April.
	if (aFromTo == 1) {
		if (startDateOffset == 0) {
			// Needs the From combos already set and free of "%": the month index is used as the
			// zero-based month and the day index + 1 as the day.
			cal.set(Calendar.YEAR, (new Integer((String) ivjJComboBoxRDRow2Year.getSelectedItem())).intValue());
			cal.set(Calendar.MONTH, ivjJComboBoxRDRow2Month.getSelectedIndex());
			cal.set(Calendar.DATE, ivjJComboBoxRDRow2Day.getSelectedIndex() + 1);
			// new defaults = last day of same selected month
			YearValue = cal.get(Calendar.YEAR);
			MonthValue = cal.get(Calendar.MONTH) + 1;
			DayValue = cal.get(Calendar.DATE);
			DayValue = getMaxDayOfMonth(YearValue, MonthValue);
		} else {
			cal.add(Calendar.DATE, startDateOffset + todayOffset);
			YearValue = cal.get(Calendar.YEAR);
			MonthValue = cal.get(Calendar.MONTH) + 1;
			DayValue = cal.get(Calendar.DATE);
			// The first entry of the From year list bounds the result: a later computed year
			// becomes 31 December of that first-entry year.
			int lastYear = (new Integer((String) ivjJComboBoxRDRow2Year.getItemAt(0))).intValue();
			if (YearValue > lastYear) {
				YearValue = lastYear;
				MonthValue = 12;
				DayValue = getMaxDayOfMonth(YearValue, MonthValue);
			}
		}
	} else {
		// From date: both offsets zero give the first day of the current month, a non-zero move
		// gives today + move, and a zero move with a non-zero add leaves today.
		if (startDateOffset == 0 && todayOffset == 0) {
			DayValue = 1;
		} else if (todayOffset != 0) {
			cal.add(Calendar.DATE, todayOffset);
			YearValue = cal.get(Calendar.YEAR);
			MonthValue = cal.get(Calendar.MONTH) + 1;
			DayValue = cal.get(Calendar.DATE);
		}
	}
	// The month and day indices assume the "%" entries are gone; setSelectedItem leaves the year
	// unchanged when its text is not in the list.
	aCBoxYear.setSelectedItem(YearValue + "");
	aCBoxMonth.setSelectedIndex(MonthValue - 1);
	aCBoxDay.setSelectedIndex(DayValue - 1);
}
/**
 * Show help info.
 * @see JMDBMain
 */
public void showHelp() {
	// Opens the help window for the key "SearchWindow" through JMDBMain.
	JMDBMain.myJMDBMain.newHelpWindow("SearchWindow");
}
/**
 * Builds a result window from whichever page is showing: the MADP page gives a Movies, Actors,
 * Directors or Producers search over the expression text, any other page a release-date search
 * over getFromDate, getToDate and the selected country.
 */
public void startSearch() {
	String field = null;
	int type = 0;
	if (ivjPageMADP.isShowing()) {
		if (ivjJRadioButtonMovies.isSelected()) {
			field = "Movies";
		} else if (ivjJRadioButtonActors.isSelected()) {
			field = "Actors";
		} else if (ivjJRadioButtonDirectors.isSelected()) {
			field = "Directors";
		} else {
			field = "Producers";
		}
	} else {
		field = "Releasedates";
	}
	ResultWindow aResultWindow;
	boolean sameWindow;
	if (ivjPageMADP.isShowing()) {
		sameWindow = ivjJCheckBoxSameWindow.isSelected();
		// The expert window takes no Quick flag; the simple window gets every MADP option
		// including Quick.
		if (ivjJCheckBoxExpertResultWindow.isSelected() == true) {
			aResultWindow = new ExpertResultWindow(ivjJTextFieldExpression.getText(), field, searchType(), ivjJCheckBoxBeginWith.isSelected(), ivjJCheckBoxEndWith.isSelected(),
																							ivjJCheckBoxSearchAKAs.isSelected(), ivjJCheckBoxShowSeriesEpisodes.isSelected());
		} else {
			aResultWindow = new SimpleResultWindow(ivjJTextFieldExpression.getText(), field, searchType(), ivjJCheckBoxQuick.isSelected(), ivjJCheckBoxBeginWith.isSelected(),
																						 ivjJCheckBoxEndWith.isSelected(), ivjJCheckBoxSearchAKAs.isSelected(), ivjJCheckBoxShowSeriesEpisodes.isSelected());
		}
	} else {
		sameWindow = ivjJCheckBoxRDSameWindow.isSelected();
		aResultWindow = new SimpleResultWindow(getFromDate(), getToDate(), (String) ivjJComboBoxRDCountry.getSelectedItem(), field, ivjJCheckBoxRDQuick.isSelected(), ivjJCheckBoxRDShowSeriesEpisodes.isSelected());
	}
	// Reuse needs the matching same-window box ticked and a previous window that is still visible;
	// otherwise the new window is added with the placement JMDBMain chooses.
	if (sameWindow && lastResultWindow != null && lastResultWindow.isVisible()) {
		// replace the last result window, keeping its position and size
		JMDBMain.myJMDBMain.removeFrame(lastResultWindow);
		JMDBMain.myJMDBMain.addFrame(aResultWindow, this, lastResultWindow.getLocation().x, lastResultWindow.getLocation().y, lastResultWindow.getSize().width, lastResultWindow.getSize().height, true);
	} else {
		JMDBMain.myJMDBMain.addFrame(aResultWindow, this, true);
	}
	// Remembered even when the box is not ticked, so ticking it before the next search reuses this
	// window's place.
	lastResultWindow = aResultWindow;
}
/**
 * Implements five listener interfaces in one object and routes each event by the identity of its
 * source. The checks are separate ifs, not else-ifs, but no component appears twice, so at most
 * one branch runs per event.
 */
class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.ComponentListener, java.awt.event.FocusListener, java.awt.event.KeyListener, javax.swing.event.AncestorListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// After initialization each getter just returns its cached field, so these comparisons
			// build nothing new.
			if (e.getSource() == SearchWindow.this.getJButtonStart()) 
				connEtoC1(e);
			if (e.getSource() == SearchWindow.this.getJButtonHelp()) 
				connEtoC2(e);
			if (e.getSource() == SearchWindow.this.getJRadioButtonWholeString()) 
				connEtoC4(e);
			if (e.getSource() == SearchWindow.this.getJButtonClose()) 
				connEtoC6(e);
			if (e.getSource() == SearchWindow.this.getJButtonSaveSettings()) 
				connEtoC8();
			if (e.getSource() == SearchWindow.this.getJCheckBoxQuick()) 
				connEtoC3(e);
			if (e.getSource() == SearchWindow.this.getJRadioButtonRegularExpression()) 
				connEtoC7(e);
			if (e.getSource() == SearchWindow.this.getJRadioButtonWordSearch()) 
				connEtoC11(e);
			if (e.getSource() == SearchWindow.this.getJComboBoxRDRow2Year()) 
				connEtoC12(e);
			if (e.getSource() == SearchWindow.this.getJComboBoxRDRow2Month()) 
				connEtoC13(e);
			if (e.getSource() == SearchWindow.this.getJComboBoxRDRow2Day()) 
				connEtoC14(e);
			if (e.getSource() == SearchWindow.this.getJCheckBoxRDTimeframe()) 
				connEtoC15();
			if (e.getSource() == SearchWindow.this.getJComboBoxRDRow4Year()) 
				connEtoC16(e);
			if (e.getSource() == SearchWindow.this.getJComboBoxRDRow4Month()) 
				connEtoC17(e);
			if (e.getSource() == SearchWindow.this.getJComboBoxRDRow4Day()) 
				connEtoC18(e);
			if (e.getSource() == SearchWindow.this.getJRadioButtonProducers()) 
				connEtoC19(e);
			if (e.getSource() == SearchWindow.this.getJRadioButtonDirectors()) 
				connEtoC20(e);
			if (e.getSource() == SearchWindow.this.getJRadioButtonActors()) 
				connEtoC25(e);
			if (e.getSource() == SearchWindow.this.getJRadioButtonMovies()) 
				connEtoC26(e);
		};
		/**
		 * Added, moved and removed events of the two pages all lead to the same Start button
		 * check.
		 */
		public void ancestorAdded(javax.swing.event.AncestorEvent e) {
			if (e.getSource() == SearchWindow.this.getPageMADP()) 
				connEtoC21();
			if (e.getSource() == SearchWindow.this.getPageRD()) 
				connEtoC22();
		};
		public void ancestorMoved(javax.swing.event.AncestorEvent e) {
			if (e.getSource() == SearchWindow.this.getPageMADP()) 
				connEtoC21();
			if (e.getSource() == SearchWindow.this.getPageRD()) 
				connEtoC22();
		};
		public void ancestorRemoved(javax.swing.event.AncestorEvent e) {
			if (e.getSource() == SearchWindow.this.getPageMADP()) 
				connEtoC21();
			if (e.getSource() == SearchWindow.this.getPageRD()) 
				connEtoC22();
		};
		/**
		 * Only the frame's own hide event is handled; moved, resized and shown events are ignored.
		 */
		public void componentHidden(java.awt.event.ComponentEvent e) {
			if (e.getSource() == SearchWindow.this) 
				connEtoC9(e);
		};
		public void componentMoved(java.awt.event.ComponentEvent e) {};
		public void componentResized(java.awt.event.ComponentEvent e) {};
		public void componentShown(java.awt.event.ComponentEvent e) {};
		/**
		 * Only the expression field reacts to focus; focusLost and the other key events are
		 * ignored.
		 */
		public void focusGained(java.awt.event.FocusEvent e) {
			if (e.getSource() == SearchWindow.this.getJTextFieldExpression()) 
				connEtoC10(e);
		};
		public void focusLost(java.awt.event.FocusEvent e) {};
		public void keyPressed(java.awt.event.KeyEvent e) {};
		/**
		 * Key releases are used because by then the field's text already contains the typed
		 * character.
		 */
		public void keyReleased(java.awt.event.KeyEvent e) {
			if (e.getSource() == SearchWindow.this.getJTextFieldExpression()) 
				connEtoC5(e);
			if (e.getSource() == SearchWindow.this.getJTextFieldMoveTo()) 
				connEtoC23(e);
			if (e.getSource() == SearchWindow.this.getJTextFieldAddDayTo()) 
				connEtoC24(e);
		};
		public void keyTyped(java.awt.event.KeyEvent e) {};
	}
}
