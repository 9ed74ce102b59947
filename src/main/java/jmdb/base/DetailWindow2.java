/*
 * Shows the details of one movie or person in an internal frame and turns styled runs of its text
 * into links. The constructor builds the Swing components through lazy getters, wires them all to
 * one IvjEventHandler, sizes the frame from the shared static configuration, and then starts a
 * DetailWindow2Thread. That thread writes the text. It calls quickNavAdd before each section and
 * quickNavSortAndSetMenu at the end, so the quick-navigation menu can jump to those text offsets.
 * Hiding the frame, by the close box or the Close button, runs componentHidden, which flags the
 * thread and removes the frame from the desktop.
 */
package jmdb.base;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

import jmdb.util.EncodeURL;
import jmdb.util.Hotlist;
import jmdb.util.QuickNavArray;

/**
 * Detail window of a movie or a person (actor, director, producer). The constructor builds the
 * window and starts a DetailWindow2Thread that writes the details into the text pane, section by
 * section, and makes the window visible.
 */
public class DetailWindow2 extends javax.swing.JInternalFrame {
	/**
	 * Each ivj component field stays null until its getter first builds it; the getters call one
	 * another, so the first getDetailWindow2ContentPane call creates the whole component tree
	 * below it.
	 */
	private JPanel ivjDetailWindow2ContentPane = null;
	/**
	 * The single listener instance; newQuickNavMenuItem also attaches it to every menu item, so
	 * actionPerformed treats any source other than the three buttons as a quick-navigation jump.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JScrollPane ivjJScrollPaneDetail = null;
	private JTextPane ivjJTextPaneDetail = null;
	private JPanel ivjJPanelSouth = null;
	private JPanel ivjJPanelSouthTop = null;
	private JPanel ivjJPanelSouthBottom = null;
	private JPanel ivjJPanelStatus = null;
	private JLabel ivjJLabelStatus = null;
	private JProgressBar ivjJProgressBar = null;
	private JButton ivjJButtonSaveWindowSize = null;
	private JButton ivjJButtonHelp = null;
	private JButton ivjJButtonClose = null;
	private JMenuBar ivjJMenuBarDetail = null;
	private JMenu ivjJMenuQuickNav = null;

	/**
	 * The sections most used in the quick-navigation menu, over all detail windows. JMDBMain
	 * loads it from quickNavHotlist.dat at start and saves it at exit.
	 */
	public static Hotlist quickNavHotlist = null;
	/**
	 * Number of hotlist entries shown on top of the quick-navigation menu.
	 */
	private static final int quickNavHotlistMenuCount = 5;

	// configuration data
	public static int cfgWindowSizeH = 600;
	/**
	 * Width and height given to setSize in initialize; saveSize overwrites both with the current
	 * frame size and writes the configuration.
	 */
	public static int cfgWindowSizeV = 500;
	/**
	 * Static, so one switch serves every detail window at once.
	 */
	public static boolean cfgMovieDetailWindowAKATitles = true;
	public static boolean cfgMovieDetailWindowImportantPeople = true;
	public static boolean cfgMovieDetailWindowActors = true;
	public static boolean cfgMovieDetailWindowPlot = true;
	public static boolean cfgMovieDetailWindowMiscPeople = true;
	public static boolean cfgMovieDetailWindowTechnical = true;
	public static boolean cfgActorDetailWindowAKANames = true;
	public static boolean cfgActorDetailWindowMovies = true;
	public static boolean cfgActorDetailWindowBiography = true;
	public static boolean cfgDirectorDetailWindowAKANames = true;
	public static boolean cfgDirectorDetailWindowMovies = true;
	public static boolean cfgDirectorDetailWindowBiography = true;
	public static boolean cfgProducerDetailWindowAKANames = true;
	public static boolean cfgProducerDetailWindowMovies = true;
	public static boolean cfgProducerDetailWindowBiography = true;
	/**
	 * Release dates ordered by date (true) or by country (false).
	 */
	public static boolean cfgMovieDetailWindowReleasedateByDate = false;

	/**
	 * "Movies", "Actors", "Directors" or "Producers".
	 */
	String category;
	/**
	 * The exact title or name shown.
	 */
	String item;

	/**
	 * Created and started at the end of initialize; it receives the text pane, status label and
	 * progress bar as objects, not through the getters.
	 */
	DetailWindow2Thread myThread;

	/**
	 * The sections written so far with their text positions.
	 */
	private QuickNavArray quickNavArray = new QuickNavArray();
	/**
	 * Set to false when the window is closed; the thread then leaves the menu alone.
	 */
	private boolean threadRunAllowed = true;

	/**
	 * Loaded once for the class in the static block below; every label, tooltip, mnemonic and the
	 * window title come from it.
	 */
	private static ResourceBundle resMessagesBundle;
	static {
		resMessagesBundle = ResourceBundle.getBundle("languages/MessagesBundle");
	}

	/**
	 * category must be a non-empty plural such as "Movies", since initialize drops its last
	 * character to build the title key; item is shown after the label.
	 */
	public DetailWindow2(String category, String item) {
		super();
		this.category = category;
		this.item = item;
		initialize();
	}

	public static boolean isCfgMovieDetailWindowReleasedateByDate() {
		return cfgMovieDetailWindowReleasedateByDate;
	}

	public ResourceBundle getResMessagesBundle() {
		return resMessagesBundle;
	}

	/**
	 * Records a section heading with the current end of the text, for the quick-navigation menu.
	 */
	public void quickNavAdd(String heading) {
		// The offset is the document length at the time of the call, so a heading must be recorded
		// just before its text is appended; a later jump scrolls to exactly that offset.
		quickNavArray.add(heading, ivjJTextPaneDetail.getDocument().getLength());
	}

	/**
	 * Sorts the recorded sections and fills the quick-navigation menu: the most used sections of
	 * the hotlist first, then all sections of this window.
	 */
	public void quickNavSortAndSetMenu() {
		// Sorting runs on the calling thread, while the menu rebuild is queued on the event
		// dispatch thread, where Swing components must be changed.
		quickNavArray.sort();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setQuickNavMenu();
			}
		});
	}

	public boolean threadRunAllowed() {
		return threadRunAllowed;
	}

	private void setQuickNavMenu() {
		// The menu is emptied and rebuilt on each call, so calling it twice does not duplicate
		// entries.
		JMenu menu = getJMenuQuickNav();
		menu.removeAll();
		// Up to five of the most used headings across all windows. A heading this window never
		// recorded has position -1 and is skipped. For example, with a hotlist of Plot and
		// Biography, a window holding only a Plot section shows Plot alone on top.
		Object[] hot = quickNavHotlist.getHotlist(quickNavHotlistMenuCount);
		int hotCount = 0;
		for (int i = 0; i < hot.length; i++) {
			if (quickNavArray.getPosition((String) hot[i]) != -1) {
				menu.add(newQuickNavMenuItem((String) hot[i]));
				hotCount++;
			}
		}
		String[] headings = quickNavArray.getTextArray();
		// The separator appears only when both the hotlist part and the full list are non-empty.
		if (hotCount > 0 && headings.length > 0) {
			menu.addSeparator();
		}
		for (int i = 0; i < headings.length; i++) {
			menu.add(newQuickNavMenuItem(headings[i]));
		}
		// With no sections the menu stays disabled, as getJMenuQuickNav created it.
		menu.setEnabled(headings.length > 0);
	}

	private JMenuItem newQuickNavMenuItem(String heading) {
		JMenuItem menuItem = new JMenuItem(heading);
		// The action command carries the heading text, which actionPerformed passes to
		// quickNavJump as the lookup key; a hotlist entry and its copy in the full list therefore
		// jump to the same place.
		menuItem.setActionCommand(heading);
		menuItem.addActionListener(ivjEventHandler);
		return menuItem;
	}

	/**
	 * Scrolls the section to the top of the view and counts it in the hotlist.
	 */
	public void quickNavJump(String heading) {
		int position = quickNavArray.getPosition(heading);
		// A heading that was never recorded neither scrolls nor is counted.
		if (position == -1) return;
		// Counted before scrolling, so a jump whose scroll fails still raises the heading in the
		// hotlist.
		quickNavHotlist.count(heading);
		try {
			Rectangle rect = ivjJTextPaneDetail.modelToView2D(position).getBounds();
			// The target rectangle is stretched to the viewport height, so scrollRectToVisible
			// must show the whole block. For a heading at y=800 in a 400-pixel viewport, the
			// rectangle 800 to 1200 puts the heading line at the top, not at the bottom edge, as
			// long as enough text follows.
			rect.height = ivjJScrollPaneDetail.getViewport().getExtentSize().height;
			ivjJTextPaneDetail.scrollRectToVisible(rect);
		} catch (BadLocationException ble) {
			System.out.println("BadLocationException in DetailWindow2.quickNavJump(String): " + ble);
		}
	}

	/**
	 * Closes the window; componentHidden removes it from the desktop.
	 */
	public void closeWindow() {
		// HIDE_ON_CLOSE makes the frame's own close box take the same path, so both end in
		// componentHidden.
		setVisible(false);
	}

	public void componentHidden() {
		// Cleared before the frame is removed, so threadRunAllowed() already reports false to the
		// thread while removal happens.
		threadRunAllowed = false;
		JMDBMain.myJMDBMain.removeFrame(this);
	}

	public void saveSize() {
		// Stored in the shared static fields, so windows opened later take this size while windows
		// already open keep theirs.
		cfgWindowSizeH = this.getWidth();
		cfgWindowSizeV = this.getHeight();
		JMDBSetup.writeConfig();
	}

	public void showHelp() {
		JMDBMain.myJMDBMain.newHelpWindow("DetailWindow2");
	}

	/**
	 * The text run at the mouse position when it is written in a hyperlink style, else null.
	 */
	private Element getHyperlinkElement(MouseEvent e) {
		Position.Bias[] bias = new Position.Bias[1];
		int pos = ivjJTextPaneDetail.getUI().viewToModel2D(ivjJTextPaneDetail, e.getPoint(), bias);
		// A Backward bias ties the offset to the character before it, so pos is stepped back to
		// the character actually under the mouse.
		if (bias[0] == Position.Bias.Backward && pos > 0) pos--;
		StyledDocument doc = ivjJTextPaneDetail.getStyledDocument();
		// Offsets outside the text, including -1 and the end-of-document position, give no link.
		if (pos < 0 || pos >= doc.getLength()) return null;
		try {
			// A link run starts with its line break, which lies at the end of the line above.
			if (doc.getText(pos, 1).equals("\n")) return null;
		} catch (BadLocationException ble) {
			return null;
		}
		// The character element is the run sharing one attribute set; its NameAttribute is the
		// style name it was written with, e.g. hyperlinkMovie.
		Element element = doc.getCharacterElement(pos);
		Object styleName = element.getAttributes().getAttribute(StyleConstants.NameAttribute);
		// Any style whose name starts with "hyperlink" counts, which covers the six link styles
		// made in getJTextPaneDetail.
		if (styleName == null || !styleName.toString().startsWith("hyperlink")) return null;
		return element;
	}

	/**
	 * A click on a person or movie opens its detail window, a click on a web link or a location
	 * opens the browser.
	 */
	public void textPaneDetail_MouseClicked(MouseEvent e) {
		Element element = getHyperlinkElement(e);
		if (element == null) return;
		// Not null here, because getHyperlinkElement returns only elements whose name attribute
		// starts with "hyperlink".
		String styleName = element.getAttributes().getAttribute(StyleConstants.NameAttribute).toString();
		String text;
		try {
			// The whole run is read and trimmed, so the line break and spaces it carries are
			// dropped before the text is used as a URL, place or name.
			text = ivjJTextPaneDetail.getStyledDocument().getText(element.getStartOffset(),
					element.getEndOffset() - element.getStartOffset()).trim();
		} catch (BadLocationException ble) {
			System.out.println("BadLocationException in DetailWindow2.textPaneDetail_MouseClicked(MouseEvent): " + ble);
			return;
		}
		if (text.length() == 0) return;
		if (styleName.equals("hyperlinkUrl")) {
			JMDBMain.myJMDBMain.callDefaultBrowser(text);
		} else if (styleName.equals("hyperlinkUrlForMappingService")) {
			try {
				// The run text is percent-encoded as UTF-8 and appended as the search query of the
				// map service.
				JMDBMain.myJMDBMain.callDefaultBrowser("https://www.openstreetmap.org/search?query=" + EncodeURL.encode(text, "UTF-8"));
			} catch (UnsupportedEncodingException uee) {
				// UTF-8 is always supported
			}
		} else {
			// "hyperlinkActor" opens an "Actors" window, and so on. Person lines are written as
			// "name - addition", movie lines as "title - addition". With an empty addition the trim
			// took the space after the " - ", so it is put back before the search.
			String line = text + " ";
			// Movie titles can contain " - " themselves, so movie lines split at the last one,
			// while person lines split at the first. Example: movie line "X - Y - extra" gives "X
			// - Y"; person line "P - extra" gives "P". A trimmed "P -" becomes "P - ", which still
			// splits at index 1, giving "P". With no " - " at all, the whole text is used.
			int end = styleName.equals("hyperlinkMovie") ? line.lastIndexOf(" - ") : line.indexOf(" - ");
			// The category is the style suffix plus "s": hyperlinkActor gives "Actors" and
			// hyperlinkMovie gives "Movies". This is the plural form that initialize turns back
			// into a title key. The Url styles never reach this branch.
			DetailWindow2 window = new DetailWindow2(styleName.substring("hyperlink".length()) + "s", (end == -1) ? text : text.substring(0, end));
			JMDBMain.myJMDBMain.addFrame(window, this, true);
		}
	}

	/**
	 * Shows the hand cursor over a hyperlink.
	 */
	public void textPaneDetail_MouseMoved(MouseEvent e) {
		if (getHyperlinkElement(e) != null) {
			ivjJTextPaneDetail.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		} else {
			ivjJTextPaneDetail.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		}
	}

	private JPanel getDetailWindow2ContentPane() {
		// Built once, and later calls return the same panel; a Throwable during building is passed
		// to handleException and the partly built panel is still returned.
		if (ivjDetailWindow2ContentPane == null) {
			try {
				ivjDetailWindow2ContentPane = new JPanel();
				ivjDetailWindow2ContentPane.setName("DetailWindow2ContentPane");
				ivjDetailWindow2ContentPane.setLayout(new BorderLayout());
				// This call goes through the getter, but the field is already set, so it returns
				// the panel being built instead of recursing.
				getDetailWindow2ContentPane().add(getJScrollPaneDetail(), "Center");
				getDetailWindow2ContentPane().add(getJPanelSouth(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDetailWindow2ContentPane;
	}

	private JMenuBar getJMenuBarDetail() {
		if (ivjJMenuBarDetail == null) {
			try {
				ivjJMenuBarDetail = new JMenuBar();
				ivjJMenuBarDetail.setName("JMenuBarDetail");
				ivjJMenuBarDetail.add(getJMenuQuickNav());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenuBarDetail;
	}

	private JMenu getJMenuQuickNav() {
		if (ivjJMenuQuickNav == null) {
			try {
				ivjJMenuQuickNav = new JMenu();
				ivjJMenuQuickNav.setName("JMenuQuickNav");
				ivjJMenuQuickNav.setText(resMessagesBundle.getString("DetailWindow2.menu.quicknav"));
				ivjJMenuQuickNav.setToolTipText(resMessagesBundle.getString("DetailWindow2.menu.quicknav.tooltip"));
				// Enabled when the thread has filled it.
				ivjJMenuQuickNav.setEnabled(false);
				ivjJMenuQuickNav.setMnemonic(resMessagesBundle.getString("DetailWindow2.menu.quicknav.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenuQuickNav;
	}

	private JScrollPane getJScrollPaneDetail() {
		if (ivjJScrollPaneDetail == null) {
			try {
				ivjJScrollPaneDetail = new JScrollPane();
				ivjJScrollPaneDetail.setName("JScrollPaneDetail");
				// An always-present vertical bar keeps the viewport width fixed as the thread
				// appends text beyond one screen.
				ivjJScrollPaneDetail.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				getJScrollPaneDetail().setViewportView(getJTextPaneDetail());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPaneDetail;
	}

	/**
	 * The read-only text pane with the styles that DetailWindow2Thread writes with.
	 */
	private JTextPane getJTextPaneDetail() {
		if (ivjJTextPaneDetail == null) {
			try {
				ivjJTextPaneDetail = new JTextPane();
				ivjJTextPaneDetail.setName("JTextPaneDetail");
				ivjJTextPaneDetail.setEditable(false);
				// Every style derives from the default style, so it inherits that style's font
				// unless overridden below.
				Style def = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);

				// Adds no attributes of its own; it gives plain runs a style name that does not
				// start with "hyperlink", so they are not clickable.
				ivjJTextPaneDetail.addStyle("text", def);

				Style heading = ivjJTextPaneDetail.addStyle("heading", def);
				StyleConstants.setBold(heading, true);
				StyleConstants.setFontSize(heading, 16);

				Style categoryStyle = ivjJTextPaneDetail.addStyle("category", def);
				StyleConstants.setBold(categoryStyle, true);
				StyleConstants.setFontSize(categoryStyle, 14);

				// These names must match the checks in getHyperlinkElement and
				// textPaneDetail_MouseClicked: the "hyperlink" prefix marks a link, and the suffix
				// picks the action or the category of the new window.
				String[] hyperlinkStyles = { "hyperlinkActor", "hyperlinkDirector", "hyperlinkProducer",
						"hyperlinkMovie", "hyperlinkUrl", "hyperlinkUrlForMappingService" };
				for (int i = 0; i < hyperlinkStyles.length; i++) {
					Style hyperlink = ivjJTextPaneDetail.addStyle(hyperlinkStyles[i], def);
					StyleConstants.setForeground(hyperlink, Color.blue);
					StyleConstants.setUnderline(hyperlink, true);
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextPaneDetail;
	}

	private JPanel getJPanelSouth() {
		if (ivjJPanelSouth == null) {
			try {
				ivjJPanelSouth = new JPanel();
				ivjJPanelSouth.setName("JPanelSouth");
				ivjJPanelSouth.setLayout(new BorderLayout());
				getJPanelSouth().add(getJPanelSouthTop(), "North");
				getJPanelSouth().add(getJPanelSouthBottom(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSouth;
	}

	private JPanel getJPanelSouthTop() {
		if (ivjJPanelSouthTop == null) {
			try {
				ivjJPanelSouthTop = new JPanel();
				ivjJPanelSouthTop.setName("JPanelSouthTop");
				ivjJPanelSouthTop.setLayout(new GridBagLayout());
				// Left to right: Save size, Help, Close.
				java.awt.GridBagConstraints constraintsJButtonSaveWindowSize = new java.awt.GridBagConstraints();
				// RELATIVE in both gridx and gridy puts each button right after the one added
				// before it, in one row.
				constraintsJButtonSaveWindowSize.gridx = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonSaveWindowSize.gridy = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonSaveWindowSize.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanelSouthTop().add(getJButtonSaveWindowSize(), constraintsJButtonSaveWindowSize);

				java.awt.GridBagConstraints constraintsJButtonHelp = new java.awt.GridBagConstraints();
				constraintsJButtonHelp.gridx = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonHelp.gridy = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonHelp.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanelSouthTop().add(getJButtonHelp(), constraintsJButtonHelp);

				java.awt.GridBagConstraints constraintsJButtonClose = new java.awt.GridBagConstraints();
				constraintsJButtonClose.gridx = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonClose.gridy = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonClose.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanelSouthTop().add(getJButtonClose(), constraintsJButtonClose);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSouthTop;
	}

	private JPanel getJPanelSouthBottom() {
		if (ivjJPanelSouthBottom == null) {
			try {
				ivjJPanelSouthBottom = new JPanel();
				ivjJPanelSouthBottom.setName("JPanelSouthBottom");
				// The status text and the progress bar each take half the width.
				ivjJPanelSouthBottom.setLayout(new GridLayout(1, 2));
				// GridLayout ignores the name given as a constraint, so the order of adding alone
				// puts the status on the left and the bar on the right.
				getJPanelSouthBottom().add(getJPanelStatus(), getJPanelStatus().getName());
				getJPanelSouthBottom().add(getJProgressBar(), getJProgressBar().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSouthBottom;
	}

	private JPanel getJPanelStatus() {
		if (ivjJPanelStatus == null) {
			try {
				ivjJPanelStatus = new JPanel();
				ivjJPanelStatus.setName("JPanelStatus");
				ivjJPanelStatus.setLayout(new FlowLayout(FlowLayout.LEFT));
				getJPanelStatus().add(getJLabelStatus(), getJLabelStatus().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelStatus;
	}

	private JLabel getJLabelStatus() {
		if (ivjJLabelStatus == null) {
			try {
				ivjJLabelStatus = new JLabel();
				ivjJLabelStatus.setName("JLabelStatus");
				// A single space gives the label a text height before any status is set, so the
				// status row keeps its height when empty.
				ivjJLabelStatus.setText(" ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelStatus;
	}

	private JProgressBar getJProgressBar() {
		if (ivjJProgressBar == null) {
			try {
				ivjJProgressBar = new JProgressBar();
				ivjJProgressBar.setName("JProgressBar");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJProgressBar;
	}

	private JButton getJButtonSaveWindowSize() {
		if (ivjJButtonSaveWindowSize == null) {
			try {
				ivjJButtonSaveWindowSize = new JButton();
				ivjJButtonSaveWindowSize.setName("JButtonSaveWindowSize");
				ivjJButtonSaveWindowSize.setText(resMessagesBundle.getString("JMDB.button.savesize"));
				ivjJButtonSaveWindowSize.setToolTipText(resMessagesBundle.getString("JMDB.button.savesize.tooltip"));
				ivjJButtonSaveWindowSize.setMnemonic(resMessagesBundle.getString("JMDB.button.savesize.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonSaveWindowSize;
	}

	private JButton getJButtonHelp() {
		if (ivjJButtonHelp == null) {
			try {
				ivjJButtonHelp = new JButton();
				ivjJButtonHelp.setName("JButtonHelp");
				ivjJButtonHelp.setText(resMessagesBundle.getString("JMDB.button.help"));
				ivjJButtonHelp.setToolTipText(resMessagesBundle.getString("JMDB.button.help.tooltip"));
				ivjJButtonHelp.setMnemonic(resMessagesBundle.getString("JMDB.button.help.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonHelp;
	}

	private JButton getJButtonClose() {
		if (ivjJButtonClose == null) {
			try {
				ivjJButtonClose = new JButton();
				ivjJButtonClose.setName("JButtonClose");
				ivjJButtonClose.setText(resMessagesBundle.getString("JMDB.button.close"));
				ivjJButtonClose.setToolTipText(resMessagesBundle.getString("JMDB.button.close.tooltip"));
				ivjJButtonClose.setMnemonic(resMessagesBundle.getString("JMDB.button.close.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonClose;
	}

	/**
	 * Exceptions are ignored.
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	private void initConnections() throws Exception {
		// Every listener is the one ivjEventHandler; the component listener on the frame itself is
		// what turns hiding into cleanup.
		getJButtonSaveWindowSize().addActionListener(ivjEventHandler);
		getJButtonHelp().addActionListener(ivjEventHandler);
		getJButtonClose().addActionListener(ivjEventHandler);
		getJTextPaneDetail().addMouseListener(ivjEventHandler);
		getJTextPaneDetail().addMouseMotionListener(ivjEventHandler);
		addComponentListener(ivjEventHandler);
	}

	/**
	 * Builds the window and starts the thread that fills it.
	 */
	private void initialize() {
		try {
			setName("DetailWindow2");
			// Closing only hides the frame, and the resulting hide event drives componentHidden,
			// which does the removal.
			setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
			setClosable(true);
			setIconifiable(true);
			setMaximizable(true);
			setResizable(true);
			// "Movies" gives the key "JMDBDetail.label.details_to_movie", "Actors" "..._actor".
			setTitle(resMessagesBundle.getString("JMDBDetail.label.details_to_"
					+ category.substring(0, category.length() - 1).toLowerCase()) + " " + item);
			setJMenuBar(getJMenuBarDetail());
			setContentPane(getDetailWindow2ContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Outside the try, so the size is set even when building the components threw.
		setSize(cfgWindowSizeH, cfgWindowSizeV);

		// The thread makes the window visible.
		myThread = new DetailWindow2Thread(this, ivjJTextPaneDetail, ivjJLabelStatus, ivjJProgressBar);
		// Started last, after every component exists, because the thread writes into the pane,
		// label and bar it was handed.
		myThread.start();
	}

	/**
	 * One handler serves the buttons, the quick-navigation items, the text pane and the window.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.ComponentListener,
			java.awt.event.MouseListener, java.awt.event.MouseMotionListener {
		public void actionPerformed(ActionEvent e) {
			try {
				// The getters return the cached components, so these identity checks work;
				// anything else is a quick-navigation item whose action command is its heading.
				if (e.getSource() == DetailWindow2.this.getJButtonSaveWindowSize())
					saveSize();
				else if (e.getSource() == DetailWindow2.this.getJButtonHelp())
					showHelp();
				else if (e.getSource() == DetailWindow2.this.getJButtonClose())
					closeWindow();
				else
					quickNavJump(e.getActionCommand());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		public void componentHidden(ComponentEvent e) {
			// Only the frame's own hide event starts the cleanup in componentHidden.
			if (e.getSource() == DetailWindow2.this) {
				try {
					DetailWindow2.this.componentHidden();
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
		}
		public void componentMoved(ComponentEvent e) {}
		public void componentResized(ComponentEvent e) {}
		public void componentShown(ComponentEvent e) {}
		public void mouseClicked(MouseEvent e) {
			if (e.getSource() == DetailWindow2.this.getJTextPaneDetail()) {
				try {
					textPaneDetail_MouseClicked(e);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
		}
		public void mouseEntered(MouseEvent e) {}
		public void mouseExited(MouseEvent e) {}
		public void mousePressed(MouseEvent e) {}
		public void mouseReleased(MouseEvent e) {}
		public void mouseDragged(MouseEvent e) {}
		public void mouseMoved(MouseEvent e) {
			if (e.getSource() == DetailWindow2.this.getJTextPaneDetail())
				textPaneDetail_MouseMoved(e);
		}
	}
}
