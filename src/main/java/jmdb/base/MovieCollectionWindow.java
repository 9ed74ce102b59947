/*
 * Shows one movie collection as a table inside an internal frame, with a row of buttons, a
 * checkbox for showing full rows, a status label and a right-hand area holding a progress bar and
 * a search field. Each widget is built once by its getter and cached in a field. initialize
 * assembles the pane, wires listeners and then starts a MovieCollectionWindowThread that receives
 * the table, label, progress bar, search field and checkbox. User events pass from IvjEventHandler
 * through connEtoC wrappers, which catch every Throwable, to the public handler methods. Static
 * cfg fields hold the window size and the collection directory, and every window reads them.
 */
package jmdb.base;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Main window containing a moviecollection.
 */

class MovieCollectionWindow extends JInternalFrame 
{
	private JPanel ivjGeneralResultWindowContentPane = null;
	/**
	 * A single handler object is registered on every event source in initConnections. It tells the
	 * sources apart by identity, which works because each getter returns the same cached instance
	 * after its first call.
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
	private GridLayout ivjJPanelSouthBottomGridLayout = null;
	/**
	 * Set to true after a table click, or when selectTableRow manages to select a row. This class
	 * only ever sets it to true.
	 */
	public boolean userEnteredTable;
	/**
	 * Created and started as the last step of initialize, after every component it is given
	 * exists.
	 */
	public MovieCollectionWindowThread myThread;
	/**
	 * Because these sizes are static, one call to saveSize changes the size of every window built
	 * afterwards. initialize applies them after the fixed 500x400 setup.
	 */
	public static int cfgWindowSizeH = 500;
	public static int cfgWindowSizeV = 400;
	/**
	 * Used as a plain string prefix, as in cfgMovieCollectionPath + "Bookmarks.data", so it must
	 * end with a path separator.
	 */
	public static String cfgMovieCollectionPath = "c:\\jmdb\\moviecollection\\";
	/**
	 * Holds the collection name. Only the value "Bookmarks" makes the Delete button visible.
	 */
	public String myName;
	private JButton ivjJButtonDelete = null;
	private JTextField ivjJTextFieldSearch = null;
	private JCheckBox ivjJCheckBoxShowFullRows = null;
	private JPanel ivjJPanelSouthBottomCenter = null;
	private CardLayout ivjJPanelSouthBottomCenterCardLayout = null;
	private JPanel ivjJPanelSouthBottomLeft = null;
	private CardLayout ivjJPanelSouthBottomLeftCardLayout = null;
	private JPanel ivjJPanelSouthBottomRight = null;
	private CardLayout ivjJPanelSouthBottomRightCardLayout = null;
	/**
	 * Multiplies the default row height when full rows are shown. Its starting value of 1 means
	 * ticking the checkbox changes nothing until setMaxLineCount raises it.
	 */
	private int maxLineCount = 1;
	/**
	 * Captured once in initialize as the table's row height plus its row margin, and restored when
	 * full rows are switched off.
	 */
	private int defaultRowHeight;
	/**
	 * Shared by all windows and kept at 0 or above by its setter.
	 */
	private static int movieCollectionLinesPerRow = 0;
	/**
	 * Loaded once when the class loads. getString throws MissingResourceException for an absent
	 * key, and inside the getters that exception is caught and passed to handleException.
	 */
	private static ResourceBundle resMessagesBundle = ResourceBundle.getBundle("languages/MessagesBundle");
	
/**
 * Each event type has at most one source of interest. Only componentHidden on this frame, focus
 * and key events on the search field, and mouse clicks on the table lead anywhere. The remaining
 * callbacks are empty.
 */
class IvjEventHandler implements ActionListener, ComponentListener, FocusListener, KeyListener, MouseListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == MovieCollectionWindow.this.getJButtonDetails()) 
				connEtoC1(e);
			if (e.getSource() == MovieCollectionWindow.this.getJButtonHelp()) 
				connEtoC2(e);
			if (e.getSource() == MovieCollectionWindow.this.getJButtonSaveWindowSize()) 
				connEtoC3();
			if (e.getSource() == MovieCollectionWindow.this.getJButtonDelete()) 
				connEtoC6(e);
			if (e.getSource() == MovieCollectionWindow.this.getJButtonClose()) 
				connEtoC5(e);
			if (e.getSource() == MovieCollectionWindow.this.getJCheckBoxShowFullRows())
				connEtoC11();
		};
		/**
		 * With HIDE_ON_CLOSE set in initialize, the frame's close box hides the frame, and that
		 * hide reaches this method and then closeWindow.
		 */
		public void componentHidden(ComponentEvent e) {
			if (e.getSource() == MovieCollectionWindow.this) 
				connEtoC10(e);
		};
		public void componentMoved(ComponentEvent e) {};
		public void componentResized(ComponentEvent e) {};
		public void componentShown(ComponentEvent e) {};
		public void focusGained(FocusEvent e) {
			if (e.getSource() == MovieCollectionWindow.this.getJTextFieldSearch()) 
				connEtoC9(e);
		};
		public void focusLost(FocusEvent e) {
			if (e.getSource() == MovieCollectionWindow.this.getJTextFieldSearch()) 
				connEtoC8(e);
		};
		/**
		 * Every key press is forwarded, and jTextFieldSearch_KeyPressed keeps only Enter.
		 */
		public void keyPressed(KeyEvent e) {
			if (e.getSource() == MovieCollectionWindow.this.getJTextFieldSearch()) 
				connEtoC7(e);
		};
		public void keyReleased(KeyEvent e) {};
		public void keyTyped(KeyEvent e) {};
		public void mouseClicked(MouseEvent e) {
			if (e.getSource() == MovieCollectionWindow.this.getScrollPaneTable()) 
				connEtoC4(e);
		};
		public void mouseEntered(MouseEvent e) {};
		public void mouseExited(MouseEvent e) {};
		public void mousePressed(MouseEvent e) {};
		public void mouseReleased(MouseEvent e) {};
}

/**
 * myName stays null and the title is left unset, so the Delete button ends up hidden.
 */
public MovieCollectionWindow(){
	super();
	initialize();
}

/**
 * The title is written to the inherited protected field before initialize runs. myName has to be
 * set before initialize too, because initialize reads it to decide whether Delete is visible. The
 * title is the localized prefix, a space, then the name.
 */
public MovieCollectionWindow(String name) 
{
	super();
	this.title = resMessagesBundle.getString("MovieCollectionWindow.title") + " " + name;
	myName = name;
	initialize();
}

/**
 * Empties the field only while it still shows the localized placeholder, so text the user typed is
 * kept.
 */
public void clearTextField() 
{
	if(ivjJTextFieldSearch.getText().equals(resMessagesBundle.getString("MovieCollectionWindow.label.type_word_to_search")))
		ivjJTextFieldSearch.setText("");
		return;
}

/**
 * The main application removes this frame; this method does nothing else itself.
 */
public void closeWindow() 
{
	JMDBMain.myJMDBMain.removeFrame(this);
}

public void componentHidden() {
	closeWindow();
}

/**
 * Like the other connEtoC wrappers, this routes a handler call through a catch of Throwable, so a
 * failure in the handler does not propagate into the event dispatch. The event argument is not
 * used.
 */
private void connEtoC1(ActionEvent arg1) {
	try {
		this.openDetailWindow(false);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Reached when this frame is hidden, and through componentHidden it unregisters the frame from the
 * main application.
 */
private void connEtoC10(ComponentEvent arg1) {
	try {
		this.componentHidden();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoC11:  (JCheckBoxShowFullRows.action.actionPerformed(java.awt.event.ActionEvent) --> MovieCollectionWindow.jCheckBoxShowFullRows_ActionEvents()V)
 */
private void connEtoC11() 
{
	try {
		this.jCheckBoxShowFullRows_ActionEvents();
	} 
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}

private void connEtoC2(ActionEvent arg1) {
	try {
		this.showHelp();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Unlike most wrappers this one takes no event, and it is called from actionPerformed without one.
 */
private void connEtoC3() {
	try {
		this.saveSize();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC4(MouseEvent arg1) {
	try {
		this.scrollPaneTable_MouseClicked1(arg1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC5(ActionEvent arg1) {
	try {
		this.closeWindow();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Delete is only enabled after a table click or selectTableRow, and each of those first checks
 * that a row is selected.
 */
private void connEtoC6(ActionEvent arg1) {
	try {
		this.deleteRow();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC7(KeyEvent arg1) {
	try {
		this.jTextFieldSearch_KeyPressed(arg1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC8(FocusEvent arg1) {
	try {
		this.jTextFieldSearch_FocusLost();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC9(FocusEvent arg1) {
	try {
		this.jTextFieldSearch_FocusGained();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

public void createDetailWindow(){ 
}

/**
 * Removes the selected movie from Bookmarks.data by copying all other lines
 * into a temporary file and replacing the original with it.
 */
public void deleteRow() 
{
	// Column 0 of the selected row supplies the title that is compared with the key of each file
	// line.
	String title = (String) ivjScrollPaneTable.getValueAt(ivjScrollPaneTable.getSelectedRow(),0);
	try
	{
		// Both streams use the platform default charset. The copy is written next to the original
		// under the name Bookmarks.data-tmp.
		BufferedReader inFile = new BufferedReader(new InputStreamReader(new FileInputStream(cfgMovieCollectionPath+"Bookmarks.data")));
		BufferedWriter outFile = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(cfgMovieCollectionPath+"Bookmarks.data-tmp")));
		String in;
		while(inFile.ready()) 
		{
		in = inFile.readLine();
		// A line is dropped when it contains a semicolon and either the semicolon is its first
		// character or the text before the first semicolon equals the title exactly, with case
		// counted. For title "Alien", "Alien;1979" is dropped, "Aliens;1986" and "alien;1979" are
		// kept, ";x" is dropped, and "Alien" with no semicolon is kept.
		if ((in.indexOf(";") != -1) && ((in.indexOf(";") <= 0)||(in.substring(0,in.indexOf(";")).equals(title))))
			;
		else 
			{
			outFile.write(in); 
			outFile.newLine();
			}
		}
		// Both files are closed before the delete and rename below act on them.
		inFile.close();
		outFile.close();
		// The original is deleted first, and then the copy is renamed onto the original's name.
		File a = new File(cfgMovieCollectionPath+"Bookmarks.data");
		a.delete();
		File b = new File(cfgMovieCollectionPath+"Bookmarks.data-tmp");
		b.renameTo(a);
	}
	catch(IOException io)
	{
	System.out.println("IOException in MovieCollectionWindow.deleteRow: error writing Bookmarks.data");
	}
}

/**
 * @return int
 */

public int getDefaultRowHeight()
{
	return defaultRowHeight;
}

/**
 * @return javax.swing.JPanel
 */
private JPanel getGeneralResultWindowContentPane() {
	// The content pane follows the lazy pattern shared by every widget getter here. The object is
	// built on the first call and stored before its children are added, so the nested
	// getGeneralResultWindowContentPane calls return the stored panel and do not recurse. The
	// table area goes in the centre and the controls in the south.
	if (ivjGeneralResultWindowContentPane == null) {
		try {
			ivjGeneralResultWindowContentPane = new JPanel();
			ivjGeneralResultWindowContentPane.setName("GeneralResultWindowContentPane");
			ivjGeneralResultWindowContentPane.setLayout(new BorderLayout());
			getGeneralResultWindowContentPane().add(getJPanelCenter(), "Center");
			getGeneralResultWindowContentPane().add(getJPanelSouth(), "South");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGeneralResultWindowContentPane;
}

/**
 * @return javax.swing.JButton
 */
private JButton getJButtonClose() {
	// The mnemonic is the first character of the bundle string. An empty string would throw inside
	// the try, and the button would then have no mnemonic.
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
 * @return javax.swing.JButton
 */
private JButton getJButtonDelete() {
	if (ivjJButtonDelete == null) {
		try {
			ivjJButtonDelete = new JButton();
			ivjJButtonDelete.setName("JButtonDelete");
			ivjJButtonDelete.setText(resMessagesBundle.getString("JMDB.button.delete"));
			// Starts disabled. scrollPaneTable_MouseClicked1 and selectTableRow enable it once a
			// row is selected.
			ivjJButtonDelete.setEnabled(false);
			ivjJButtonDelete.setToolTipText(resMessagesBundle.getString("JMDB.button.delete.tooltip"));
			ivjJButtonDelete.setMnemonic(resMessagesBundle.getString("JMDB.button.delete.mnemonic").charAt(0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonDelete;
}

/**
 * @return javax.swing.JButton
 */
private JButton getJButtonDetails() {
	if (ivjJButtonDetails == null) {
		try {
			ivjJButtonDetails = new JButton();
			ivjJButtonDetails.setName("JButtonDetails");
			ivjJButtonDetails.setText(resMessagesBundle.getString("JMDB.button.details"));
			// Starts disabled for the same reason as Delete: openDetailWindow reads the selected
			// row.
			ivjJButtonDetails.setEnabled(false);
			ivjJButtonDetails.setToolTipText(resMessagesBundle.getString("JMDB.button.details.tooltip"));
			ivjJButtonDetails.setMnemonic(resMessagesBundle.getString("JMDB.button.details.mnemonic").charAt(0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonDetails;
}

/**
 * @return javax.swing.JButton
 */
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

/**
 * @return javax.swing.JButton
 */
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

/**
 * @return javax.swing.JCheckBox
 */
private JCheckBox getJCheckBoxShowFullRows() {
	// Starts unselected and disabled, and this class never enables it. The checkbox is passed to
	// the window thread in initialize. The action command set here is not read by IvjEventHandler,
	// which matches on the source.
	if (ivjJCheckBoxShowFullRows == null) {
		try {
			ivjJCheckBoxShowFullRows = new JCheckBox();
			ivjJCheckBoxShowFullRows.setName("JCheckBoxShowFullRows");
			ivjJCheckBoxShowFullRows.setToolTipText(resMessagesBundle.getString("MovieCollectionWindow.label.show_full_rows.tooltip"));
			ivjJCheckBoxShowFullRows.setText(resMessagesBundle.getString("MovieCollectionWindow.label.show_full_rows"));
			ivjJCheckBoxShowFullRows.setActionCommand("ShowFullRows");
			ivjJCheckBoxShowFullRows.setSelected(false);
			ivjJCheckBoxShowFullRows.setAlignmentX(0.5f);
			ivjJCheckBoxShowFullRows.setEnabled(false);
			ivjJCheckBoxShowFullRows.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxShowFullRows;
}

/**
 * @return javax.swing.JLabel
 */
private JLabel getJLabelStatus() {
	// Starts empty and is handed to the window thread in initialize, which may write status text
	// into it.
	if (ivjJLabelStatus == null) {
		try {
			ivjJLabelStatus = new JLabel();
			ivjJLabelStatus.setName("JLabelStatus");
			ivjJLabelStatus.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelStatus;
}

/**
 * @return javax.swing.JPanel
 */
private JPanel getJPanelCenter() {
	// A card panel with a single card, the result scroll pane, so that card is always the one
	// shown.
	if (ivjJPanelCenter == null) {
		try {
			ivjJPanelCenter = new JPanel();
			ivjJPanelCenter.setName("JPanelCenter");
			ivjJPanelCenter.setLayout(getJPanelCenterCardLayout());
			getJPanelCenter().add(getJScrollPaneResult(), getJScrollPaneResult().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelCenter;
}

/**
 * @return java.awt.CardLayout
 */
private CardLayout getJPanelCenterCardLayout() {
	// Builds a new CardLayout with 5-pixel gaps on every call. getJPanelCenter calls it once.
	java.awt.CardLayout ivjJPanelCenterCardLayout = null;
	try {
		/* Create part */
		ivjJPanelCenterCardLayout = new java.awt.CardLayout();
		ivjJPanelCenterCardLayout.setVgap(5);
		ivjJPanelCenterCardLayout.setHgap(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelCenterCardLayout;
}

/**
 * @return javax.swing.JPanel
 */
private JPanel getJPanelSouth() {
	// The button row sits on top and the status row below it.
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

/**
 * @return javax.swing.JPanel
 */
private JPanel getJPanelSouthBottom() {
	// The GridLayout keeps its default of one row, so the three sub-panels sit side by side at
	// equal widths: checkbox on the left, status in the centre, and progress bar or search field
	// on the right.
	if (ivjJPanelSouthBottom == null) {
		try {
			ivjJPanelSouthBottom = new JPanel();
			ivjJPanelSouthBottom.setName("JPanelSouthBottom");
			ivjJPanelSouthBottom.setLayout(getJPanelSouthBottomGridLayout());
			getJPanelSouthBottom().add(getJPanelSouthBottomLeft(), getJPanelSouthBottomLeft().getName());
			getJPanelSouthBottom().add(getJPanelSouthBottomCenter(), getJPanelSouthBottomCenter().getName());
			getJPanelSouthBottom().add(getJPanelSouthBottomRight(), getJPanelSouthBottomRight().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSouthBottom;
}

/**
 * @return javax.swing.JPanel
 */
private JPanel getJPanelSouthBottomCenter() {
	if (ivjJPanelSouthBottomCenter == null) {
		try {
			ivjJPanelSouthBottomCenter = new JPanel();
			ivjJPanelSouthBottomCenter.setName("JPanelSouthBottomCenter");
			ivjJPanelSouthBottomCenter.setLayout(getJPanelSouthBottomCenterCardLayout());
			getJPanelSouthBottomCenter().add(getJLabelStatus(), getJLabelStatus().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSouthBottomCenter;
}

/**
 * @return java.awt.CardLayout
 */
private CardLayout getJPanelSouthBottomCenterCardLayout() {
	// Adds a 5-pixel horizontal gap around the status label and leaves the vertical gap at 0.
	java.awt.CardLayout ivjJPanelSouthBottomCenterCardLayout = null;
	try {
		ivjJPanelSouthBottomCenterCardLayout = new java.awt.CardLayout();
		ivjJPanelSouthBottomCenterCardLayout.setHgap(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelSouthBottomCenterCardLayout;
}

/**
 * @return java.awt.GridLayout
 */
private GridLayout getJPanelSouthBottomGridLayout() {
	GridLayout ivjJPanelSouthBottomGridLayout = null;
	try {
		ivjJPanelSouthBottomGridLayout = new GridLayout();
		ivjJPanelSouthBottomGridLayout.setColumns(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelSouthBottomGridLayout;
}

/**
 * @return javax.swing.JPanel
 */
private JPanel getJPanelSouthBottomLeft() {
	if (ivjJPanelSouthBottomLeft == null) {
		try {
			ivjJPanelSouthBottomLeft = new JPanel();
			ivjJPanelSouthBottomLeft.setName("JPanelSouthBottomLeft");
			ivjJPanelSouthBottomLeft.setLayout(getJPanelSouthBottomLeftCardLayout());
			getJPanelSouthBottomLeft().add(getJCheckBoxShowFullRows(), getJCheckBoxShowFullRows().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSouthBottomLeft;
}

/**
 * @return java.awt.CardLayout
 */
private CardLayout getJPanelSouthBottomLeftCardLayout() {
	// Uses zero gaps, so the checkbox fills its third of the row.
	java.awt.CardLayout ivjJPanelSouthBottomLeftCardLayout = null;
	try {
		/* Create part */
		ivjJPanelSouthBottomLeftCardLayout = new java.awt.CardLayout();
		ivjJPanelSouthBottomLeftCardLayout.setVgap(0);
		ivjJPanelSouthBottomLeftCardLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelSouthBottomLeftCardLayout;
}

/**
 * @return javax.swing.JPanel
 */
private JPanel getJPanelSouthBottomRight() {
	// CardLayout shows the first card added, which is the progress bar. The search field is the
	// second card and is also created invisible. This class never switches cards; both components
	// are handed to the window thread.
	if (ivjJPanelSouthBottomRight == null) {
		try {
			ivjJPanelSouthBottomRight = new JPanel();
			ivjJPanelSouthBottomRight.setName("JPanelSouthBottomRight");
			ivjJPanelSouthBottomRight.setLayout(getJPanelSouthBottomRightCardLayout());
			getJPanelSouthBottomRight().add(getJProgressBar(), getJProgressBar().getName());
			getJPanelSouthBottomRight().add(getJTextFieldSearch(), getJTextFieldSearch().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSouthBottomRight;
}

/**
 * @return java.awt.CardLayout
 */
private CardLayout getJPanelSouthBottomRightCardLayout() {
	java.awt.CardLayout ivjJPanelSouthBottomRightCardLayout = null;
	try {
		/* Create part */
		ivjJPanelSouthBottomRightCardLayout = new java.awt.CardLayout();
		ivjJPanelSouthBottomRightCardLayout.setVgap(5);
		ivjJPanelSouthBottomRightCardLayout.setHgap(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanelSouthBottomRightCardLayout;
}

/**
 * @return javax.swing.JPanel
 */
private JPanel getJPanelSouthTop() {
	if (ivjJPanelSouthTop == null) {
		try {
			ivjJPanelSouthTop = new JPanel();
			ivjJPanelSouthTop.setName("JPanelSouthTop");
			ivjJPanelSouthTop.setLayout(new GridBagLayout());

			// Each button gets 4-pixel insets on every side.
			java.awt.GridBagConstraints constraintsJButtonDetails = new java.awt.GridBagConstraints();
			// With gridx and gridy RELATIVE, each button goes to the right
			// of the previous one and the order of the add calls is the order on screen.
			constraintsJButtonDetails.gridx = GridBagConstraints.RELATIVE; constraintsJButtonDetails.gridy = GridBagConstraints.RELATIVE;
			constraintsJButtonDetails.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanelSouthTop().add(getJButtonDetails(), constraintsJButtonDetails);

			java.awt.GridBagConstraints constraintsJButtonDelete = new java.awt.GridBagConstraints();
			constraintsJButtonDelete.gridx = GridBagConstraints.RELATIVE; constraintsJButtonDelete.gridy = GridBagConstraints.RELATIVE;
			constraintsJButtonDelete.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanelSouthTop().add(getJButtonDelete(), constraintsJButtonDelete);

			java.awt.GridBagConstraints constraintsJButtonSaveWindowSize = new java.awt.GridBagConstraints();
			constraintsJButtonSaveWindowSize.gridx = GridBagConstraints.RELATIVE; constraintsJButtonSaveWindowSize.gridy = GridBagConstraints.RELATIVE;
			constraintsJButtonSaveWindowSize.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanelSouthTop().add(getJButtonSaveWindowSize(), constraintsJButtonSaveWindowSize);

			java.awt.GridBagConstraints constraintsJButtonHelp = new java.awt.GridBagConstraints();
			constraintsJButtonHelp.gridx = GridBagConstraints.RELATIVE; constraintsJButtonHelp.gridy = GridBagConstraints.RELATIVE;
			constraintsJButtonHelp.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanelSouthTop().add(getJButtonHelp(), constraintsJButtonHelp);

			java.awt.GridBagConstraints constraintsJButtonClose = new java.awt.GridBagConstraints();
			constraintsJButtonClose.gridx = GridBagConstraints.RELATIVE; constraintsJButtonClose.gridy = GridBagConstraints.RELATIVE;
			constraintsJButtonClose.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanelSouthTop().add(getJButtonClose(), constraintsJButtonClose);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSouthTop;
}

/**
 * @return javax.swing.JProgressBar
 */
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

/**
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPaneResult() {
	if (ivjJScrollPaneResult == null) {
		try {
			ivjJScrollPaneResult = new JScrollPane();
			ivjJScrollPaneResult.setName("JScrollPaneResult");
			ivjJScrollPaneResult.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			ivjJScrollPaneResult.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			getJScrollPaneResult().setViewportView(getScrollPaneTable());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPaneResult;
}

/**
 * @return javax.swing.JTextField
 */
private JTextField getJTextFieldSearch() {
	// The RGB value (232,232,215) is the same colour as 0xE8E8D7, which jTextFieldSearch_FocusLost
	// restores. 0xE8 is 232 and 0xD7 is 215.
	if (ivjJTextFieldSearch == null) {
		try {
			ivjJTextFieldSearch = new JTextField();
			ivjJTextFieldSearch.setName("JTextFieldSearch");
			ivjJTextFieldSearch.setText(resMessagesBundle.getString("MovieCollectionWindow.label.type_word_to_search"));
			ivjJTextFieldSearch.setBackground(new java.awt.Color(232,232,215,255));
			ivjJTextFieldSearch.setVisible(false);
			ivjJTextFieldSearch.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldSearch;
}

/**
 * @return int
 */
public int getMaxLineCount()
{
	return maxLineCount;
}

/**
 * @return int
 */
public int getMaxTableWidth()
{
	// Returns the width of the scroll pane, which is the visible area and not the table itself.
	// The value is 0 until the window has been laid out.
	return ivjJScrollPaneResult.getSize().width;
}

/**
 * @return int
 */
public static int getMovieCollectionLinesPerRow() 
{
	return movieCollectionLinesPerRow;
}

/**
 * @return ResourceBundle
 */
protected ResourceBundle getResMessagesBundle()
{
	return resMessagesBundle;
}

/**
 * @return javax.swing.JTable
 */
private JTable getScrollPaneTable() {
	// The header is placed in the scroll pane explicitly as the column header view. Cell selection
	// is enabled so that startSearch can highlight one matching cell rather than a whole row.
	if (ivjScrollPaneTable == null) {
		try {
			ivjScrollPaneTable = new JTable();
			ivjScrollPaneTable.setName("ScrollPaneTable");
			getJScrollPaneResult().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
			getJScrollPaneResult().getViewport().setBackingStoreEnabled(true);
			ivjScrollPaneTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			ivjScrollPaneTable.setCellSelectionEnabled(true);
			ivjScrollPaneTable.setBounds(0, 0, 200, 200);
			getJScrollPaneResult().getViewport().setBackingStoreEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTable;
}

/**
 * Exceptions raised while building or handling the GUI are ignored.
 * @param exception java.lang.Throwable
 */

private void handleException(Throwable exception) {
}

private void initConnections() throws java.lang.Exception 
{
	// With these WHEN_FOCUSED bindings, Enter on the focused table reaches MyListener with the
	// command "Enter", and Shift+Enter reaches it with "Shift_Enter". The command strings must
	// match the ones MyListener compares.
	MyListener m = new MyListener();
	// The table's existing Enter and Shift+Enter bindings are removed here.
	getScrollPaneTable().unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0));
	getScrollPaneTable().unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,KeyEvent.SHIFT_MASK));
	getScrollPaneTable().registerKeyboardAction (m, "Enter",KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_FOCUSED);
	getScrollPaneTable().registerKeyboardAction (m, "Shift_Enter",KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_MASK, false), JComponent.WHEN_FOCUSED);
	getJButtonDetails().addActionListener(ivjEventHandler);
	getJButtonHelp().addActionListener(ivjEventHandler);
	getJButtonSaveWindowSize().addActionListener(ivjEventHandler);
	getScrollPaneTable().addMouseListener(ivjEventHandler);
	getJButtonDelete().addActionListener(ivjEventHandler);
	getJButtonClose().addActionListener(ivjEventHandler);
	getJTextFieldSearch().addKeyListener(ivjEventHandler);
	getJTextFieldSearch().addFocusListener(ivjEventHandler);
	// Lets hiding this frame be noticed, so that closing it runs componentHidden and then
	// closeWindow.
	this.addComponentListener(ivjEventHandler);
	getJCheckBoxShowFullRows().addActionListener(ivjEventHandler);
}

/**
 * The content pane must be built before initConnections, because that method works on the cached
 * widgets. Failures inside the try are passed to handleException, and the steps after it still
 * run. setMaximum can throw PropertyVetoException, which is also caught there.
 */
private void initialize() {
	try {
		setName("MovieCollectionWindow");
		setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		setClosable(true);
		setIconifiable(true);
		setPreferredSize(new java.awt.Dimension(500, 400));
		setMaximum(false);
		setSize(500, 400);
		setMaximizable(true);
		setMinimumSize(new java.awt.Dimension(500, 180));
		setResizable(true);
		setContentPane(getGeneralResultWindowContentPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}

	// Replaces the 500x400 set above with the configured size, for example 640x480 after a
	// saveSize at that size.
	this.setSize(cfgWindowSizeH,cfgWindowSizeV);
	this.setVisible(false);
	this.ivjJButtonDelete.setVisible("Bookmarks".equals(myName));
	// Uses the JTable defaults of row height 16 and row margin 1, giving a base height of 17 under
	// a look and feel that keeps them.
	setDefaultRowHeight(this.ivjScrollPaneTable.getRowHeight() + this.ivjScrollPaneTable.getRowMargin());
	// The thread is started last, so every component it receives already exists.
	myThread = new MovieCollectionWindowThread(this,ivjScrollPaneTable,ivjJLabelStatus,ivjJProgressBar,ivjJTextFieldSearch, ivjJCheckBoxShowFullRows);
	myThread.start();
}

/**
 * Ticking the box multiplies the base height, for example 3 lines times 17 gives 51 pixels. With
 * maxLineCount at 1 or less, ticking changes nothing. Unticking always restores the base height.
 */
public void jCheckBoxShowFullRows_ActionEvents() 
{
	if (ivjJCheckBoxShowFullRows.isSelected())
	{
		if(getMaxLineCount() > 1)
			ivjScrollPaneTable.setRowHeight(getMaxLineCount()*getDefaultRowHeight());
	}
	else
		ivjScrollPaneTable.setRowHeight(getDefaultRowHeight());
}

/**
 * Clears the placeholder so typing starts in an empty field, then marks focus with a light yellow
 * background. The placeholder is not put back on focus loss.
 */
public void jTextFieldSearch_FocusGained() 
{
		if(ivjJTextFieldSearch.getText().equals(resMessagesBundle.getString("MovieCollectionWindow.label.type_word_to_search")))
			ivjJTextFieldSearch.setText("");

	ivjJTextFieldSearch.setBackground(java.awt.Color.decode("0xFFFF80"));
}

public void jTextFieldSearch_FocusLost() {
	ivjJTextFieldSearch.setBackground(java.awt.Color.decode("0xE8E8D7"));
}

/**
 * 
 * @param arg1 java.awt.event.KeyEvent
 */

public void jTextFieldSearch_KeyPressed(KeyEvent arg1) 
{
	// Only Enter starts a search. Other keys edit the field normally.
	if(arg1.getKeyCode() == KeyEvent.VK_ENTER)
		startSearch();
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */

public static void main(java.lang.String[] args) 
{
	// Shows a SimpleResultWindow as the content pane of a plain JFrame, sized to match it. Closing
	// that frame ends the JVM with status 0.
	try 
	{
		JFrame aJFrame;
		aJFrame = new JFrame();

		SimpleResultWindow aMovieCollectionWindow = new SimpleResultWindow();
		aJFrame.setContentPane(aMovieCollectionWindow);
		aJFrame.setSize(aMovieCollectionWindow.getSize());
		aJFrame.addWindowListener(new java.awt.event.WindowAdapter() 
			{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				System.exit(0);
			};
			});
			aJFrame.setVisible(true);
	} catch (Throwable exception) 
	{
		System.err.println("Exception occurred in main() of MovieCollectionWindow");
		exception.printStackTrace(System.out);
	}
}

/**
 * Opens DetailWindow2 for the title in column 0 of the selected row. Shift+Enter passes true,
 * which goes to addFrameRemoveOld with this window. Enter, the Details button and a double-click
 * pass false, which goes to addFrame.
 */
public void openDetailWindow(boolean removeOld) {			String title = (String) ivjScrollPaneTable.getValueAt(ivjScrollPaneTable.getSelectedRow(),0);
	DetailWindow2 newWindow = new DetailWindow2("Movies",title);	
	if(removeOld)
		{
		JMDBMain.myJMDBMain.addFrameRemoveOld(newWindow,this);
		}
	else
		{
		JMDBMain.myJMDBMain.addFrame(newWindow,this,true);
		}
}

/**
 * Copies the current frame size into the shared static fields and then asks JMDBSetup to write the
 * configuration. Windows that are already open keep their own size.
 */
public void saveSize() 
{
	cfgWindowSizeH = this.getWidth();
	cfgWindowSizeV = this.getHeight();
	JMDBSetup.writeConfig();
}

/**
 * 
 * @param arg1 java.awt.event.MouseEvent
 */
public void scrollPaneTable_MouseClicked1(MouseEvent arg1) {		userEnteredTable = true;
	boolean tableSelected = ivjScrollPaneTable.getSelectedRowCount() > 0;
	ivjJButtonDetails.setEnabled(tableSelected);
	ivjJButtonDelete.setEnabled(tableSelected);
	if  (arg1.getClickCount()==2)
		{
		this.openDetailWindow(false);
		}
}

/**
 * Method selectTableRow is called from the window thread to select a row in the table
 */
protected void selectTableRow()
{
	// Selects view row 0 only when the model has at least one row. The buttons are enabled only if
	// the selection actually took effect.
	if(ivjScrollPaneTable.getModel().getRowCount()>0)
	{
		ivjScrollPaneTable.setRowSelectionInterval(0,0);
		if(ivjScrollPaneTable.getSelectedRowCount()>0)
		{
			userEnteredTable = true;
			ivjJButtonDetails.setEnabled(true);
			ivjJButtonDelete.setEnabled(true);
		}
	}
}

/**
 * @param rHeight int
 */

public void setDefaultRowHeight(int rHeight)
{
	defaultRowHeight = rHeight;
}

/**
 * @param lines int
 */

public void setMaxLineCount(int lines)
{
	// Takes no bounds and does not resize rows by itself. The value takes effect the next time the
	// checkbox is toggled.
	maxLineCount = lines;
}

/**
 * @param cfgLinesPerRow int
 */
public static void setMovieCollectionLinesPerRow(int cfgLinesPerRow)
{
	// Negative values are clamped, so -3 is stored as 0.
	if(cfgLinesPerRow < 0)
		cfgLinesPerRow = 0;
	movieCollectionLinesPerRow = cfgLinesPerRow;
}

public void showHelp() 
{
	// Passes this window's help key to the main application.
	JMDBMain.myJMDBMain.newHelpWindow("MovieCollectionWindow");
}

/**
 * The search is case-insensitive, because both the term and each cell are lowercased before
 * indexOf. An empty term matches the first cell visited, since indexOf("") is 0.
 */
public void startSearch() 
{
	String searchTerm = ivjJTextFieldSearch.getText().toLowerCase();
	int columnCount = ivjScrollPaneTable.getModel().getColumnCount();
	int rowCount = ivjScrollPaneTable.getModel().getRowCount();

	// Define where the search starts. If something is already highlighted, start there,
	// otherwise start in (0,0)

	int startRow;
	int startColumn;
	int row;
	int column;

	// The start is (0,0) only when neither a row nor a column is selected. Otherwise the search
	// starts from the lowest selected row and column.
	if(ivjScrollPaneTable.getSelectedColumnCount()==0 && ivjScrollPaneTable.getSelectedRowCount()==0)
	{	
		startRow = row = 0;
		startColumn = column = 0;
	}
	else
	{
		startRow = row = ivjScrollPaneTable.getSelectedRow();
		startColumn = column = ivjScrollPaneTable.getSelectedColumn();
	}
	// Runs at most rowCount times columnCount steps, and not at all for an empty table. The first
	// cell examined is the one to the right of the start. In a 3 by 4 table started at (1,2), the
	// order is (1,3), (2,1), (2,2), (2,3), (0,1) and so on.
	for(int i=rowCount*columnCount;i-->0;)
	{
		column++;
		// Wrap around at the end of the columns
		if(column>=columnCount)
		{
			column=1; // Skip the column containing the title
			row++;
			// Wrap around at the last row
			if(row>=ivjScrollPaneTable.getRowCount())
			{
				row = 0;
				column = 1;
			}
		}
		if(ivjScrollPaneTable.getValueAt(row, column).toString().toLowerCase().indexOf(searchTerm) >=0)
		{
			// Focus moves to the table, the single matching cell is selected in both the row and
			// column selection models, and the cell is scrolled into view. Pressing Enter again
			// after refocusing the field continues from this match.
			ivjScrollPaneTable.grabFocus();
			ivjScrollPaneTable.getSelectionModel().setSelectionInterval(row, row);
			ivjScrollPaneTable.getColumnModel().getSelectionModel().setSelectionInterval(column, column);
			ivjScrollPaneTable.scrollRectToVisible(ivjScrollPaneTable.getCellRect(row, column, true));
			return;
		}
		// The walk ends when it comes back to the cell it started from, or, when it started in
		// column 0 or with no column selected (a cell it never meets again), after as many steps
		// as the table has cells.
		if (row==startRow && column==startColumn)
			// The search term doesn't exist.
			return;
	}
}

/**
 * Handles the two keyboard actions registered on the table in initConnections and calls the outer
 * window's openDetailWindow. Commands other than the two strings are ignored.
 */
private class MyListener implements ActionListener 
{
	MyListener(){}

	public void actionPerformed( ActionEvent evt )
	{
		String command = evt.getActionCommand();
		if(command.equals("Enter")) 
		{
				openDetailWindow(false);
		}
		else if (command.equals("Shift_Enter")) 
		{
			openDetailWindow(true);		
		}
	}
}

}
