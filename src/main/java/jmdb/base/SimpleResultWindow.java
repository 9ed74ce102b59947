/*
 * Shows search results in a table inside a resizable window with Details, Bookmark, Save size,
 * Help and Close buttons above a status label and progress bar. Each constructor runs
 * initialize(), which builds the component tree through lazy getters, wires listeners in
 * initConnections() and then starts a SimpleResultWindowThread that is handed the table, status
 * label, progress bar and message bundle. One IvjEventHandler receives button, table-mouse and
 * hide events and routes each to a connEtoC wrapper, which swallows any Throwable through the
 * empty handleException. Double-click, Enter, Shift+Enter and the Details button all read the
 * title in column 0 of the selected row and open a DetailWindow2. The public static cfg fields
 * hold settings shared by every instance.
 */
package jmdb.base;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

class SimpleResultWindow extends ResultWindow {
    private JPanel ivjGeneralResultWindowContentPane = null;
    /**
     * A single handler instance is registered on every button, on the table's mouse events and on
     * this window's component events; it tells them apart by event source.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();
    private JButton ivjJButtonClose = null;
    private JButton ivjJButtonDetails = null;
    private JPanel ivjJPanelSouth = null;
    private JScrollPane ivjJScrollPaneResult = null;
    private JButton ivjJButtonHelp = null;
    private JPanel ivjJPanelCenter = null;
    private CardLayout ivjJPanelCenterCardLayout = null;
    private JButton ivjJButtonSaveWindowSize = null;
    private JPanel ivjJPanelSouthBottom = null;
    private JPanel ivjJPanelSouthTop = null;
    private JTable ivjScrollPaneTable = null;
    private JProgressBar ivjJProgressBar = null;
    private JLabel ivjJLabelStatus = null;
    private JPanel ivjJPanel1 = null;
    private FlowLayout ivjJPanel1FlowLayout = null;
    private JPanel ivjJPanel2 = null;
    private CardLayout ivjJPanel2CardLayout = null;
    private GridLayout ivjJPanelSouthBottomGridLayout = null;
    
    /**
     * Set true by a table click or by selectTableRow(); nothing in this class sets it back to
     * false.
     */
    public boolean userEnteredTable;
    
    // configuration data
/**
 * Should the MovieRatings-column in the table be used?
 */
	public static boolean cfgMovieRatingColumn = true;
/**
 * Should the directors column in the table be used?
 */
	public static boolean cfgMovieDirectorsColumn = false;
/**
 * Should the actor information in the table be used?
 */
	public static boolean cfgMovieActorsColumn = false;
/**
 * Number of actors shown in the actors column.
 */
	public static int cfgMovieActorsColumnCount = 3;
	public static boolean cfgAutoSort = true;

	public static boolean cfgMovieYearColumn = true;
	
	public static int cfgMovieNoActorsCount = 50;

	public SimpleResultWindowThread myThread;

	/**
	 * Stored window width; initialize() raises it to the minimum width and saveSize() overwrites
	 * it with the current width.
	 */
	public static int cfgWindowSizeH = 400;
	public static int cfgWindowSizeV = 430;
	private JButton ivjJButtonBookmark = null;
	/**
	 * Parsed with Color.decode in initialize(), so it must be a decodable integer string such as
	 * this hex form; it replaces the background set when the table is built.
	 */
	public static String cfgTableBackgroundColor = "0xFFFFE0";
	private static ResourceBundle resMessagesBundle;
	static {
		// Loaded once for the class; a missing bundle fails class initialization, so no window can
		// be created.
		resMessagesBundle = ResourceBundle.getBundle("languages/MessagesBundle");
	}

	public SimpleResultWindow() {
		super();
		initialize();
	}

	public SimpleResultWindow(String search, String category, int searchType,
			boolean quickSearch, boolean expBeginWith,
			boolean expEndWith, boolean AKASearch,
			boolean showSeriesEpisodes) {
		// The title is set only after initialize() has started the fill thread. The label key
		// comes from the lower-cased category, so category "Movies" looks up "JMDB.label.movies".
		super(search, category, searchType, quickSearch, expBeginWith, expEndWith, AKASearch, showSeriesEpisodes);
		initialize();
		title = resMessagesBundle.getString("JMDB.label." + category.toLowerCase()) + " " +
			resMessagesBundle.getString("JMDB.label.like") + " " + search;
	}

	public SimpleResultWindow(String abdate, String bisdate, String country, String categoryName, boolean quickSearch, boolean showSeriesEpisodes) {
		super(abdate, bisdate, country, categoryName, quickSearch, showSeriesEpisodes);
		// Builds the date text shown after the category label in the title; equal dates produce a
		// single "from this date" phrase.
		expression = new String();
		if (abdate.equals(bisdate))
			expression = " " + resMessagesBundle.getString("JMDB.label.from_this_date") + " " + abdate;
		else {
			// swap the dates so that the range is in ascending order
			if (abdate.compareTo(bisdate)>0) {
				// Here expression is only a temporary for the swap. setFromDate/setToDate then
				// pass the ordered values back, because the superclass was given the original
				// order. The test is a lexicographic string comparison: "2005" vs "2001" swaps,
				// giving "from 2001 to 2005".
				expression = abdate;
				abdate = bisdate;
				bisdate = expression;
				setFromDate(abdate);
				setToDate(bisdate);
			}
			expression = " " + resMessagesBundle.getString("JMDB.label.from") + " " + abdate +" "
				 + resMessagesBundle.getString("JMDB.label.to") + " " + bisdate;
		}
		// Runs after the dates are fixed, so the thread started by initialize() sees the ordered
		// range.
		initialize();
		title = resMessagesBundle.getString("JMDB.label." + categoryName.toLowerCase()) + expression;
	}

    public void componentHidden() {
        // Reached when the window is hidden; with HIDE_ON_CLOSE set in initialize(), closing the
        // window hides it, fires componentHidden and so ends in closeWindow().
        closeWindow();
    }

    /**
     * Each connEtoC wrapper sends any Throwable from its action to handleException, which drops
     * it, so a failing action never reaches the event dispatch code.
     */
    private void connEtoC1(ActionEvent arg1) {
        try {
            openDetailWindow(false);
        }
        catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

	private void connEtoC2(ActionEvent arg1) {
		try {
			showHelp();
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Takes no event, unlike the other wrappers, because saveSize() needs only the current window
	 * size.
	 */
	private void connEtoC3() {
		try {
			saveSize();
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC4(MouseEvent arg1) {
		try {
			scrollPaneTable_MouseClicked(arg1);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoC5(ActionEvent arg1) {
		try {
			closeWindow();
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoC6(ActionEvent arg1) {
		try {
			saveBookmark();
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

    private void connEtoC7(ComponentEvent arg1) {
        try {
            componentHidden();
        }
        catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    public void createDetailWindow() {
    }

	/**
	 * Return the ContentPane property value.
	 * @return JPanel
	 */
	private JPanel getGeneralResultWindowContentPane() {
		// The field is assigned before the self-calls below, so
		// getGeneralResultWindowContentPane() returns the same panel instead of recursing. Any
		// Throwable leaves a partly built panel, since handleException is empty.
		if (ivjGeneralResultWindowContentPane == null) {
			try {
				ivjGeneralResultWindowContentPane = new JPanel();
				ivjGeneralResultWindowContentPane.setName("GeneralResultWindowContentPane");
				ivjGeneralResultWindowContentPane.setLayout(new BorderLayout());
				getGeneralResultWindowContentPane().add(getJPanelCenter(), "Center");
				getGeneralResultWindowContentPane().add(getJPanelSouth(), "South");
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjGeneralResultWindowContentPane;
	}

	private JButton getJButtonBookmark() {
		if (ivjJButtonBookmark == null) {
			try {
				ivjJButtonBookmark = new JButton();
				ivjJButtonBookmark.setName("JButtonBookmark");
				ivjJButtonBookmark.setText(resMessagesBundle.getString("JMDB.button.bookmark"));
				// Starts disabled; setEnableDetailAndBookmarkButton turns it on once a row is
				// selected, and initialize() hides it except for the Movies and Releasedates
				// categories.
				ivjJButtonBookmark.setEnabled(false);
				ivjJButtonBookmark.setToolTipText(
					resMessagesBundle.getString("JMDB.button.bookmark.tooltip"));
				// The mnemonic is the first character of the bundle string; an empty string
				// throws, which handleException drops, leaving the button without a mnemonic.
				ivjJButtonBookmark.setMnemonic(
					resMessagesBundle.getString("JMDB.button.bookmark.mnemonic").charAt(0));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonBookmark;
	}

    private JButton getJButtonClose() {
        if (ivjJButtonClose == null) {
            try {
                ivjJButtonClose = new JButton();
                ivjJButtonClose.setName("JButtonClose");
                ivjJButtonClose.setText(resMessagesBundle.getString("JMDB.button.close"));
                ivjJButtonClose.setToolTipText(resMessagesBundle.getString("JMDB.button.close.tooltip"));
                ivjJButtonClose.setMnemonic(resMessagesBundle.getString("JMDB.button.close.mnemonic").charAt(0));
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJButtonClose;
    }

    /**
     * Return the JButtonDetails property value.
     * @return JButton
     */
    private JButton getJButtonDetails() {
        if (ivjJButtonDetails == null) {
            try {
                ivjJButtonDetails = new JButton();
                ivjJButtonDetails.setName("JButtonDetails");
                ivjJButtonDetails.setText(resMessagesBundle.getString("JMDB.button.details"));
                // Disabled until a row is selected, so this button can only act on an existing
                // selection.
                ivjJButtonDetails.setEnabled(false);
                ivjJButtonDetails.setToolTipText(resMessagesBundle.getString("JMDB.button.details.tooltip"));
                ivjJButtonDetails.setMnemonic(resMessagesBundle.getString("JMDB.button.details.mnemonic").charAt(0));
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJButtonDetails;
    }

	private JButton getJButtonHelp() {
		if (ivjJButtonHelp == null) {
			try {
				ivjJButtonHelp = new JButton();
				ivjJButtonHelp.setName("JButtonHelp");
				ivjJButtonHelp.setText(resMessagesBundle.getString("JMDB.button.help"));
				ivjJButtonHelp.setToolTipText(
					resMessagesBundle.getString("JMDB.button.help.tooltip"));
				ivjJButtonHelp.setMnemonic(
					resMessagesBundle.getString("JMDB.button.help.mnemonic").charAt(0));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonHelp;
	}

	private JButton getJButtonSaveWindowSize() {
		if (ivjJButtonSaveWindowSize == null) {
			try {
				ivjJButtonSaveWindowSize = new JButton();
				ivjJButtonSaveWindowSize.setName("JButtonSaveWindowSize");
				ivjJButtonSaveWindowSize.setText(
					resMessagesBundle.getString("JMDB.button.savesize"));
				ivjJButtonSaveWindowSize.setToolTipText(
					resMessagesBundle.getString("JMDB.button.savesize.tooltip"));
				ivjJButtonSaveWindowSize.setMnemonic(
					resMessagesBundle.getString("JMDB.button.savesize.mnemonic").charAt(0));
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonSaveWindowSize;
	}


    /**
     * Return the JLabelStatus property value.
     * @return JLabel
     */
    private JLabel getJLabelStatus() {
        if (ivjJLabelStatus == null) {
            try {
                ivjJLabelStatus = new JLabel();
                ivjJLabelStatus.setName("JLabelStatus");
                // A single space rather than an empty string keeps a text line's height, so the
                // bottom row does not collapse before the thread posts a status.
                ivjJLabelStatus.setText(" ");
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJLabelStatus;
    }

    private JPanel getJPanel1() {
        if (ivjJPanel1 == null) {
            try {
                ivjJPanel1 = new JPanel();
                ivjJPanel1.setName("JPanel1");
                ivjJPanel1.setLayout(getJPanel1FlowLayout());
                getJPanel1().add(getJLabelStatus(), getJLabelStatus().getName());
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel1;
    }

    /**
     * Return the JPanel1FlowLayout property value.
     * @return FlowLayout
     */
    private FlowLayout getJPanel1FlowLayout() {
        // Makes a new left-aligned layout on each call; this local hides the same-named field, and
        // the result is used only by getJPanel1().
        java.awt.FlowLayout ivjJPanel1FlowLayout = null;
        try {
            ivjJPanel1FlowLayout = new java.awt.FlowLayout();
            ivjJPanel1FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
        }
        catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel1FlowLayout;
    }

    private JPanel getJPanel2() {
        if (ivjJPanel2 == null) {
            try {
                ivjJPanel2 = new JPanel();
                ivjJPanel2.setName("JPanel2");
                ivjJPanel2.setLayout(getJPanel2CardLayout());
                // The card layout holds only the progress bar, so that card is always the one
                // shown, with 5-pixel gaps around it.
                getJPanel2().add(getJProgressBar(), getJProgressBar().getName());
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel2;
    }

    /**
     * Return the JPanel2CardLayout property value.
     * @return CardLayout
     */
    private CardLayout getJPanel2CardLayout() {
        CardLayout ivjJPanel2CardLayout = null;
        try {
            ivjJPanel2CardLayout = new CardLayout();
            ivjJPanel2CardLayout.setVgap(5);
            ivjJPanel2CardLayout.setHgap(5);
        }
        catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel2CardLayout;
    }

    /**
     * Return the JPanelCenter property value.
     * @return JPanel
     */
	private JPanel getJPanelCenter() {
		if (ivjJPanelCenter == null) {
			try {
				ivjJPanelCenter = new JPanel();
				ivjJPanelCenter.setName("JPanelCenter");
				ivjJPanelCenter.setLayout(getJPanelCenterCardLayout());
				// The scroll pane is the only card, so the center area always shows the result
				// table.
				getJPanelCenter().add(
					getJScrollPaneResult(),
					getJScrollPaneResult().getName());
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCenter;
	}

	/**
	 * Return the JPanelCenterCardLayout property value.
	 * @return CardLayout
	 */
	private CardLayout getJPanelCenterCardLayout() {
		CardLayout ivjJPanelCenterCardLayout = null;
		try {
			ivjJPanelCenterCardLayout = new CardLayout();
			ivjJPanelCenterCardLayout.setVgap(5);
			ivjJPanelCenterCardLayout.setHgap(5);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanelCenterCardLayout;
	}

	/**
	 * Return the JPanelSouth property value.
	 * @return JPanel
	 */
	private JPanel getJPanelSouth() {
		if (ivjJPanelSouth == null) {
			try {
				ivjJPanelSouth = new JPanel();
				ivjJPanelSouth.setName("JPanelSouth");
				ivjJPanelSouth.setLayout(new BorderLayout());
				getJPanelSouth().add(getJPanelSouthTop(), "North");
				// Buttons go on top and the status/progress row below it, both under the table in
				// the content pane's South area.
				getJPanelSouth().add(getJPanelSouthBottom(), "South");
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSouth;
	}

	/**
	 * Return the JPanelSouthBottom property value.
	 * @return JPanel
	 */
	private JPanel getJPanelSouthBottom() {
		if (ivjJPanelSouthBottom == null) {
			try {
				ivjJPanelSouthBottom = new JPanel();
				ivjJPanelSouthBottom.setName("JPanelSouthBottom");
				ivjJPanelSouthBottom.setLayout(getJPanelSouthBottomGridLayout());
				getJPanelSouthBottom().add(getJPanel1(), getJPanel1().getName());
				getJPanelSouthBottom().add(getJPanel2(), getJPanel2().getName());
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSouthBottom;
	}

	/**
	 * Return the JPanelSouthBottomGridLayout property value.
	 * @return GridLayout
	 */
	private GridLayout getJPanelSouthBottomGridLayout() {
		GridLayout ivjJPanelSouthBottomGridLayout = null;
		try {
			ivjJPanelSouthBottomGridLayout = new GridLayout();
			// The default GridLayout has one row, so the status panel and the progress panel split
			// the width side by side, in the order they are added.
			ivjJPanelSouthBottomGridLayout.setColumns(2);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanelSouthBottomGridLayout;
	}

	/**
	 * Return the JPanelSouthTop property value.
	 * @return JPanel
	 */
	private JPanel getJPanelSouthTop() {
		if (ivjJPanelSouthTop == null) {
			try {
				ivjJPanelSouthTop = new JPanel();
				ivjJPanelSouthTop.setName("JPanelSouthTop");
				ivjJPanelSouthTop.setLayout(new GridBagLayout());
				java.awt.GridBagConstraints constraintsJButtonDetails =
					new java.awt.GridBagConstraints();
				// RELATIVE on both axes puts each button right after the one added before it, so
				// the buttons form one row in add order: Details, Bookmark, Save size, Help,
				// Close, each with 4-pixel insets.
				constraintsJButtonDetails.gridx = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonDetails.gridy = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonDetails.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanelSouthTop().add(
					getJButtonDetails(),
					constraintsJButtonDetails);

				java.awt.GridBagConstraints constraintsJButtonBookmark =
					new java.awt.GridBagConstraints();
				constraintsJButtonBookmark.gridx = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonBookmark.gridy = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonBookmark.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanelSouthTop().add(
					getJButtonBookmark(),
					constraintsJButtonBookmark);

				java.awt.GridBagConstraints constraintsJButtonSaveWindowSize =
					new java.awt.GridBagConstraints();
				constraintsJButtonSaveWindowSize.gridx =
					java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonSaveWindowSize.gridy =
					java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonSaveWindowSize.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanelSouthTop().add(
					getJButtonSaveWindowSize(),
					constraintsJButtonSaveWindowSize);

				java.awt.GridBagConstraints constraintsJButtonHelp =
					new java.awt.GridBagConstraints();
				constraintsJButtonHelp.gridx = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonHelp.gridy = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonHelp.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanelSouthTop().add(
					getJButtonHelp(),
					constraintsJButtonHelp);

				java.awt.GridBagConstraints constraintsJButtonClose =
					new java.awt.GridBagConstraints();
				constraintsJButtonClose.gridx = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonClose.gridy = java.awt.GridBagConstraints.RELATIVE;
				constraintsJButtonClose.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanelSouthTop().add(
					getJButtonClose(),
					constraintsJButtonClose);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSouthTop;
	}

    /**
     * Return the JProgressBar property value.
     * @return JProgressBar
     */
    private javax.swing.JProgressBar getJProgressBar() {
        if (ivjJProgressBar == null) {
            try {
                ivjJProgressBar = new JProgressBar();
                ivjJProgressBar.setName("JProgressBar");
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJProgressBar;
    }

    /**
     * Return the JScrollPaneResult property value.
     * @return JScrollPane
     */
    private JScrollPane getJScrollPaneResult() {
        if (ivjJScrollPaneResult == null) {
            try {
                ivjJScrollPaneResult = new JScrollPane();
                ivjJScrollPaneResult.setName("JScrollPaneResult");
                // With no horizontal scroll bar the table is held to the viewport width, and the
                // vertical bar is always shown, so the width stays the same as rows arrive.
                ivjJScrollPaneResult.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
                ivjJScrollPaneResult.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                // getScrollPaneTable() calls getJScrollPaneResult() again; this works because the
                // field is already assigned above, so the existing pane is returned.
                getJScrollPaneResult().setViewportView(getScrollPaneTable());
            }
            catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPaneResult;
    }


	public int getMaxTableWidth() {
        // Reads the scroll pane's current width, which is 0 until the window has been laid out; it
        // throws if the pane was never created.
        return ivjJScrollPaneResult.getSize().width;
	}

    /**
     * Return the ScrollPaneTable property value.
     * @return JTable
     */

    private JTable getScrollPaneTable() {                                          
        if (ivjScrollPaneTable == null) {                                         
            try {
                ivjScrollPaneTable = new JTable();

                ivjScrollPaneTable.setName("ScrollPaneTable");

                // Puts the table header into the scroll pane's column header so the column titles
                // stay fixed while the rows scroll.
                getJScrollPaneResult().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
                getJScrollPaneResult().getViewport().setBackingStoreEnabled(true);
                ivjScrollPaneTable.setIntercellSpacing(new Dimension(1,0));
                ivjScrollPaneTable.setBackground(new Color(255,255,235));
                ivjScrollPaneTable.setBounds(0,0,200,200);
                // The later call decides the result: the viewport's backing store is left
                // disabled.
                getJScrollPaneResult().getViewport().setBackingStoreEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjScrollPaneTable;
    }


    /**
     * Exceptions are ignored.
     */
    private void handleException(java.lang.Throwable exception) {
    }
    private void initConnections() throws Exception {
        MyListener myListener = new MyListener();
        // Any keyboard actions bound to Enter and Shift+Enter on the table are removed first, so
        // the two registrations below decide what these keys do when the table has focus.
        getScrollPaneTable().unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        getScrollPaneTable().unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_MASK));
        // The "Enter" and "Shift_Enter" command strings must match the ones MyListener tests.
        getScrollPaneTable().registerKeyboardAction(myListener, "Enter", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), JMenuItem.WHEN_FOCUSED);
        getScrollPaneTable().registerKeyboardAction(myListener, "Shift_Enter", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_MASK, false), JMenuItem.WHEN_FOCUSED);
        getJButtonDetails().addActionListener(ivjEventHandler);
        getJButtonHelp().addActionListener(ivjEventHandler);
        getJButtonClose().addActionListener(ivjEventHandler);
        getJButtonSaveWindowSize().addActionListener(ivjEventHandler);
        getScrollPaneTable().addMouseListener(ivjEventHandler);
        getJButtonBookmark().addActionListener(ivjEventHandler);
        // The component listener is what turns hiding the window into closeWindow() through
        // connEtoC7.
        addComponentListener(ivjEventHandler);
    }

    /**
     * Initializes the window and starts the thread that fills the table.
     */
    private void initialize() {
        try {
            setName("SimpleResultWindow");
            // Closing hides the window instead of disposing it; the hide then reaches
            // closeWindow() through the component listener.
            setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
            setClosable(true);
            setIconifiable(true);
            setPreferredSize(new java.awt.Dimension(525, 400));
            setMaximum(false);
            setSize(523, 425);
            setMaximizable(true);
            setMinimumSize(new java.awt.Dimension(520, 180));
            setResizable(true);
            setContentPane(getGeneralResultWindowContentPane());
            // Listeners are wired only after setContentPane has built every component, since
            // initConnections() goes through the same cached getters.
            initConnections();
        }
        catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }

        // Enforces the 520-pixel minimum width on the stored size. With the default width of 400,
        // the width becomes 520 and the height stays 430. The field is static, so the raised value
        // carries into later windows and into the next saved config.
        if (cfgWindowSizeH < (int)getMinimumSize().getWidth()) {
            cfgWindowSizeH = (int)getMinimumSize().getWidth();
        }
        setSize(cfgWindowSizeH, cfgWindowSizeV);

		setVisible(false);
		// Reads the category set by the superclass constructor; the bookmark button shows only for
		// Movies and Releasedates.
		ivjJButtonBookmark.setVisible(category.equalsIgnoreCase("Movies") || category.equalsIgnoreCase("Releasedates"));
		// Outside the try block, so a value Color.decode cannot parse throws out of the
		// constructor.
		ivjScrollPaneTable.setBackground(Color.decode(cfgTableBackgroundColor));

		// The thread gets the already built table, label and progress bar, so it must start after
		// the component tree exists; it is started last, once all setup is done.
		myThread = new SimpleResultWindowThread(this, ivjScrollPaneTable, ivjJLabelStatus, ivjJProgressBar,resMessagesBundle);
		myThread.start();
	}

	/**
	 * Runs the window on its own inside a JFrame and exits the JVM when that frame closes.
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrame aJFrame = new JFrame();
			SimpleResultWindow aSimpleResultWindow = new SimpleResultWindow();
			aJFrame.setContentPane(aSimpleResultWindow);
			aJFrame.setSize(aSimpleResultWindow.getSize());
			aJFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			aJFrame.setVisible(true);
		}
		catch (Throwable exception) {
			System.err.println("Exception occurred in main() of SimpleResultWindow");
			exception.printStackTrace(System.out);
		}
	}

	public void openDetailWindow(boolean newWindow) {  // neues Detail-Window
		DetailWindow2 myDetailWindow2;
		String stitle;

		// The detail window is keyed by the value in column 0 of the selected row.
		stitle = (String)ivjScrollPaneTable.getValueAt(ivjScrollPaneTable.getSelectedRow(), 0);
		// Changes the category field itself, so after the first detail window from a release-date
		// list this window treats its category as Movies.
		if (category.equalsIgnoreCase("Releasedates"))
			category = "Movies";
		myDetailWindow2 = new DetailWindow2(category,stitle);

		// true (Shift+Enter) calls addFrameRemoveOld; false (Enter or the Details button) calls
		// addFrame with true.
		if (newWindow) {
			JMDBMain.myJMDBMain.addFrameRemoveOld(myDetailWindow2,this);
		} else {
			JMDBMain.myJMDBMain.addFrame(myDetailWindow2,this, true);
		}
	}

	public void saveBookmark() {
		GregorianCalendar c = new GregorianCalendar();
		String hlp, s1;
		// Builds a "yyyy-MM-dd HH:mm" stamp with zero padding. Calendar.MONTH counts from 0, hence
		// the +1: a month value of 2 gives "3", padded to "-03"; minute 7 becomes ":07".
		s1 = Integer.toString(c.get(Calendar.YEAR));
		s1 += ((hlp = Integer.toString(c.get(Calendar.MONTH)+1)).length()==1)?"-0" + hlp:"-" + hlp;
		s1 += ((hlp = Integer.toString(c.get(Calendar.DATE))).length()==1)?"-0" + hlp:"-" + hlp;
		s1 += ((hlp = Integer.toString(c.get(Calendar.HOUR_OF_DAY))).length()==1)?" 0" + hlp:" " + hlp;
		s1 += ((hlp = Integer.toString(c.get(Calendar.MINUTE))).length()==1)?":0" + hlp:":" + hlp;


		boolean found = false;
		try {
			// The file must already exist: a missing Bookmarks.data ends in the
			// FileNotFoundException branch, and nothing is written.
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(MovieCollectionWindow.cfgMovieCollectionPath + "Bookmarks.data")));

			String line;

			String str = (String)ivjScrollPaneTable.getValueAt(ivjScrollPaneTable.getSelectedRow(), 0);

			// Scans every line to find out whether the title is already bookmarked; lines that are
			// empty or start with '#' are skipped.
			while (br.ready()) {
				line = br.readLine();
				if ((line != null) && (line.length() > 0) && (line.charAt(0) != '#')) {
					// A match needs the whole first field, so title "Alien" matches "Alien;..."
					// but not "Aliens;...".
					if (line.startsWith(str + ";")) {
						found = true;
					}
				}
			}
			br.close();
			if (!found) {
				// Opened in append mode, so existing bookmarks stay and one new
				// "title;title;stamp" line is added at the end.
				BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(MovieCollectionWindow.cfgMovieCollectionPath+"Bookmarks.data",true)));
				String sTmp = str + ";" + str + ";" + s1;
				out.write(sTmp);
				out.newLine();
				out.close();
			}
		} catch (FileNotFoundException e) {
			System.out.println("FileNotFoundException in MovieCollectionWindowThread.addData: " + e);
		} catch (java.io.IOException e) {
			System.out.println("IOException in SimpleResultWindow.saveBookmark: error writing Bookmarks.data");
		}
	}

	public void saveSize() {
		// Copies the current size into the shared static settings before JMDBSetup.writeConfig()
		// is called, so the values must be in place before that call.
		cfgWindowSizeH = this.getWidth();
		cfgWindowSizeV = this.getHeight();
		JMDBSetup.writeConfig();
    }

	public void scrollPaneTable_MouseClicked(MouseEvent mouseEvent) {
		userEnteredTable = true;
		// Every click, single or double, updates the Details and Bookmark buttons from the current
		// selection.
		setEnableDetailAndBookmarkButton(ivjScrollPaneTable.getSelectedRowCount()>0);

		if (mouseEvent.getClickCount()==2) { // show Detail-Window
			DetailWindow2 myDetailWindow2;
			String stitle = (String)ivjScrollPaneTable.getValueAt(ivjScrollPaneTable.getSelectedRow(), 0);
			if (category.equalsIgnoreCase("Releasedates"))
				category = "Movies";
			myDetailWindow2 = new DetailWindow2(category,stitle);
			// Alt plays the part Shift plays for the keyboard: Alt+double-click calls
			// addFrameRemoveOld and a plain double-click calls addFrame, as
			// openDetailWindow(true/false) does.
			if (mouseEvent.isAltDown()) {
					JMDBMain.myJMDBMain.addFrameRemoveOld(myDetailWindow2,this);
			} else {
					JMDBMain.myJMDBMain.addFrame(myDetailWindow2,this, true);
			}
		}
	}

	protected void selectTableRow() {
		// Selects the first row only if the model has rows; on an empty result nothing is selected
		// and the buttons keep their state.
		if (ivjScrollPaneTable.getModel().getRowCount()>0) {
			ivjScrollPaneTable.setRowSelectionInterval(0,0);
			if (ivjScrollPaneTable.getSelectedRowCount() > 0) {
				userEnteredTable = true;
				setEnableDetailAndBookmarkButton(true);
			}
		}
	}

	/**
	 * Details and Bookmark are always switched together, since both act on the selected row.
	 */
	public void setEnableDetailAndBookmarkButton(boolean value) {
		ivjJButtonDetails.setEnabled(value);
		ivjJButtonBookmark.setEnabled(value);
	}

	public void showHelp() {
		JMDBMain.myJMDBMain.newHelpWindow("SimpleResultWindow");
	}

    public void simpleResultWindow_ComponentHidden1() {
        closeWindow();
    }
	/**
	 * Receives the two Enter key bindings from initConnections() and chooses between same-window
	 * (Enter) and new-window (Shift+Enter) detail opening by command string.
	 */
	private class MyListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			String actionCommand = e.getActionCommand ();
			if (actionCommand.equals("Enter")) {
				openDetailWindow(false);
			} else if (actionCommand.equals("Shift_Enter")) {
				openDetailWindow(true);
			}
		}
	}

    /**
     * Source checks compare against the cached instances the getters return, so identity
     * comparison works; the checks are separate ifs, and at most one matches for a given source.
     */
    class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.ComponentListener, java.awt.event.MouseListener {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            if (e.getSource() == SimpleResultWindow.this.getJButtonDetails())
                connEtoC1(e);
            if (e.getSource() == SimpleResultWindow.this.getJButtonHelp())
                connEtoC2(e);
            if (e.getSource() == SimpleResultWindow.this.getJButtonClose())
                connEtoC5(e);
            if (e.getSource() == SimpleResultWindow.this.getJButtonSaveWindowSize())
                connEtoC3();
            if (e.getSource() == SimpleResultWindow.this.getJButtonBookmark())
                connEtoC6(e);
        }
        public void componentHidden(java.awt.event.ComponentEvent e) {
            // Reacts only when this window itself is hidden, not to other components that report
            // to the same handler.
            if (e.getSource() == SimpleResultWindow.this)
                connEtoC7(e);
        }
        public void componentMoved(java.awt.event.ComponentEvent e) {}
        public void componentResized(java.awt.event.ComponentEvent e) {}
        public void componentShown(java.awt.event.ComponentEvent e) {}
        public void mouseClicked(java.awt.event.MouseEvent e) {
            if (e.getSource() == SimpleResultWindow.this.getScrollPaneTable())
                connEtoC4(e);
        }
        public void mouseEntered(java.awt.event.MouseEvent e) {}
        public void mouseExited(java.awt.event.MouseEvent e) {}
        public void mousePressed(java.awt.event.MouseEvent e) {}
        public void mouseReleased(java.awt.event.MouseEvent e) {}
    }
}
