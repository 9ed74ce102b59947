/*
 * Shows the results of an expert search as a tree of Movies, Actors, Directors and Producers in a
 * resizable window. And/or choices and output check boxes sit above the tree, and a status line
 * and progress bar sit below it. A search runs in an ExpertResultWindowThread that is handed the
 * tree, the status label, the progress bar and the message bundle; setButtonsEnabled(false)
 * disables the window's controls before that thread starts. Lazy getXxx methods build each
 * component on first use, initialize() assembles them, and initConnections() sends every event to
 * one IvjEventHandler, which forwards it through a connEtoC wrapper to the real action. Cut, copy
 * and paste go through the static JMDBMain.expertBuffer, so they work across windows, and the
 * static saved size applies to every window.
 */
package jmdb.base;

import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Extends ResultWindow, whose inherited fields (expression, category, searchType, title and the
 * search flags) and closeWindow() are used here. The three constructors give three ways in: an
 * empty window, a window that starts a search at once, and a window prefilled with given category
 * nodes, which is what cloneWindow() uses.
 */
class ExpertResultWindow extends ResultWindow {
	private JPanel ivjGeneralResultWindowContentPane = null;
	private JButton ivjJButtonClone = null;
	private JButton ivjJButtonClose = null;
	private JButton ivjJButtonDetails = null;
	private JButton ivjJButtonNewSearch = null;
	private JLabel ivjJLabelActors = null;
	private JLabel ivjJLabelCategories = null;
	private JLabel ivjJLabelDirectors = null;
	private JLabel ivjJLabelMovies = null;
	private JLabel ivjJLabelProducers = null;
	private JRadioButton ivjJRadioButtonActorsAnd = null;
	private JRadioButton ivjJRadioButtonActorsOr = null;
	private JRadioButton ivjJRadioButtonCategoriesAnd = null;
	private JRadioButton ivjJRadioButtonCategoriesOr = null;
	private JRadioButton ivjJRadioButtonDirectorsAnd = null;
	private JRadioButton ivjJRadioButtonDirectorsOr = null;
	private JRadioButton ivjJRadioButtonProducersAnd = null;
	private JRadioButton ivjJRadioButtonProducersOr = null;
	/**
	 * One listener for every button, for the window's component events and for the tree's
	 * selection and mouse events. Field initializers run after super() and before the constructor
	 * body, so it exists when initialize() calls initConnections().
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JPanel ivjJPanelCenter = null;
	private JPanel ivjJPanelCenterEast = null;
	private JPanel ivjJPanelCenterEast1Left = null;
	private java.awt.CardLayout ivjJPanelCenterEast1LeftCardLayout = null;
	private JPanel ivjJPanelCenterEast2Left = null;
	private java.awt.CardLayout ivjJPanelCenterEast2LeftCardLayout = null;
	private JPanel ivjJPanelCenterEast3Left = null;
	private java.awt.CardLayout ivjJPanelCenterEast3LeftCardLayout = null;
	private JPanel ivjJPanelCenterEast4Left = null;
	private java.awt.CardLayout ivjJPanelCenterEast4LeftCardLayout = null;
	private JPanel ivjJPanelCenterEast6Left = null;
	private java.awt.CardLayout ivjJPanelCenterEast6LeftCardLayout = null;
	private JPanel ivjJPanelCenterEast7 = null;
	private JPanel ivjJPanelSouth = null;
	private JRadioButton ivjJRadioButtonMoviesOr = null;
	private JScrollPane ivjJScrollPaneResult = null;
	/**
	 * One group per category makes its And and Or buttons exclusive. initialize() creates the
	 * groups after the content pane is built, because they take the button fields that the getters
	 * fill during that build. The groups are public, so code outside this class can reach them.
	 */
	public javax.swing.ButtonGroup rbGroupCategories;
	public javax.swing.ButtonGroup rbGroupMovies;
	public javax.swing.ButtonGroup rbGroupActors;
	public javax.swing.ButtonGroup rbGroupDirectors;
	public javax.swing.ButtonGroup rbGroupProducers;
	public String windowTitle;
	public int windowTitleSearchNumber;
	public boolean firstInstance;
	/**
	 * Sequence number that JMDBMain hands out at the end of initialize(). The constructors append
	 * it in brackets to the title, as in " [3]", so they may read it only after initialize() has
	 * returned.
	 */
	public int myExpertResultWindowNumber;
	private JButton ivjJButtonHelp = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JPanel ivjJPanel4 = null;
	private JPanel ivjJPanel5 = null;
	private JCheckBox ivjJCheckBoxActorsOut = null;
	private JCheckBox ivjJCheckBoxMoviesOut = null;
	private JCheckBox ivjJCheckBoxDirectorsOut = null;
	private JCheckBox ivjJCheckBoxProducersOut = null;
	private DraggableTree ivjDraggableTreeResult = null;
	private JButton ivjJButtonCopy = null;
	private JButton ivjJButtonCut = null;
	private JButton ivjJButtonPaste = null;
	private JButton ivjJButtonDelete = null;
	private JButton ivjJButtonTrim = null;
	private JPanel ivjJPanel11 = null;
	private JButton ivjJButtonSaveSize = null;
	private JLabel ivjJLabelStatus = null;
	/**
	 * Saved window size, static and so shared by every instance. initialize() applies it to each
	 * new window, and saveSize() overwrites it with the current size before writing the
	 * configuration.
	 */
	public static int cfgWindowSizeV = 400;
	public static int cfgWindowSizeH = 470;
	/**
	 * Thread of the latest search. The search constructor and newSearch() each replace it with a
	 * new thread that is already started.
	 */
	private ExpertResultWindowThread myThread;
	private JPanel ivjJPanel3 = null;
	private JPanel ivjJPanel6 = null;
	private java.awt.CardLayout ivjJPanel6CardLayout = null;
	private java.awt.GridLayout ivjJPanelCenterEast7GridLayout = null;
	private JProgressBar ivjJProgressBar = null;
	private JPanel ivjJPanel10 = null;
	private FlowLayout ivjJPanel10FlowLayout = null;
	private JPanel ivjJPanel12 = null;
	private FlowLayout ivjJPanel12FlowLayout = null;
	private JPanel ivjJPanel13 = null;
	private FlowLayout ivjJPanel13FlowLayout = null;
	private JPanel ivjJPanel14 = null;
	private FlowLayout ivjJPanel14FlowLayout = null;
	private JPanel ivjJPanel15 = null;
	private FlowLayout ivjJPanel15FlowLayout = null;
	private JPanel ivjJPanel16 = null;
	private JPanel ivjJPanel17 = null;
	private JPanel ivjJPanel18 = null;
	private java.awt.GridLayout ivjJPanel2GridLayout = null;
	private java.awt.FlowLayout ivjJPanel4FlowLayout = null;
	private java.awt.FlowLayout ivjJPanel5FlowLayout = null;
	private JPanel ivjJPanel7 = null;
	private JPanel ivjJPanel8 = null;
	private java.awt.FlowLayout ivjJPanel8FlowLayout = null;
	private JPanel ivjJPanel9 = null;
	private java.awt.FlowLayout ivjJPanel9FlowLayout = null;
	private java.awt.CardLayout ivjJPanel1CardLayout = null;

	/**
	 * Loaded once for the class. Every label, tooltip, mnemonic and status text is read from it by
	 * key, and it is also passed to the search thread.
	 */
	private static ResourceBundle resMessagesBundle = ResourceBundle.getBundle("languages/MessagesBundle");
	
	/**
	 * Builds a window with no search; its tree is the empty DraggableTree made by
	 * getDraggableTreeResult().
	 */
	public ExpertResultWindow() {
		super();
		initialize();
	}


	public ExpertResultWindow(String expression, String category, int searchType, boolean expBeginWith, boolean expEndWith, boolean akaSearch, boolean showSeriesEpisodes) {
		super();
		
		// These inherited fields hold the search parameters. They are set before initialize() and
		// before the thread starts, so they are already in place when the thread, which is given
		// this window, begins.
		this.expression = expression;		
		this.category = category;		
		this.searchType = searchType;		
		this.expBeginWith = expBeginWith;		
		this.expEndWith = expEndWith;		
		this.AKASearch = akaSearch;		
		this.showSeriesEpisodes = showSeriesEpisodes;		
		
		initialize();
		
		// Locks the clone, paste and option controls before the search starts. The
		// selection-dependent buttons are computed from the tree's current selection and are
		// switched off as well.
		setButtonsEnabled(false);
		
		// Built after initialize() because it needs myExpertResultWindowNumber. The category is
		// lower-cased to form the label key: for category "Actors", expression "smith" and window
		// 4, the key is JMDB.label.actors. The title is then that label, the JMDB.label.like text,
		// "smith" and " [4]".
		title = resMessagesBundle.getString("JMDB.label." + category.toLowerCase()) + " " + resMessagesBundle.getString("JMDB.label.like") + " " + expression + " [" + myExpertResultWindowNumber + "]";

		// The second argument is true here and false in newSearch(). The thread also receives the
		// tree to fill and the status label and progress bar to report on.
		myThread = new ExpertResultWindowThread(this, true, ivjDraggableTreeResult, ivjJLabelStatus, ivjJProgressBar, resMessagesBundle);
		myThread.start();
	}

	/**
	 * Builds a window from result nodes that were already collected, as cloneWindow() does.
	 * cloneWindow() passes null for any category that had no copied items.
	 */
	public ExpertResultWindow(DefaultMutableTreeNode moviesNode, DefaultMutableTreeNode actorsNode, DefaultMutableTreeNode directorsNode, DefaultMutableTreeNode producersNode, String newTitle) {
		super();

		// Must come before initialize(). getDraggableTreeResult() creates a fresh tree only while
		// the field is null, so setting it first makes the scroll pane show this prefilled tree
		// and the listeners attach to it.
		ivjDraggableTreeResult = new DraggableTree(moviesNode, actorsNode, directorsNode, producersNode);	

		initialize();	

		// Adds the window number to the caller's title: newTitle "Expert result" with number 2
		// gives "Expert result [2]".
		this.title = newTitle + " [" + myExpertResultWindowNumber + "]";

		// No search runs here, so the controls are enabled at once; the edit buttons still follow
		// the tree's current selection.
		setButtonsEnabled(true);
		
		// The status is set right away because no thread will set it. The count is placed between
		// the finished text and the found-elements and found texts from the bundle.
		ivjJLabelStatus.setText(resMessagesBundle.getString("JMDB.label.status_finished") + " (" + ivjDraggableTreeResult.getElementCount() + " " + resMessagesBundle.getString("JMDB.label.status_found_elements") + " " + resMessagesBundle.getString("JMDB.label.status_found") + ")");
	}


	public void cloneWindow() {
		// Fresh category roots, named with the same English strings that the loop below compares
		// against.
		DefaultMutableTreeNode thisResultMoviesNode = new DefaultMutableTreeNode("Movies");
		DefaultMutableTreeNode thisResultActorsNode = new DefaultMutableTreeNode("Actors");
		DefaultMutableTreeNode thisResultDirectorsNode = new DefaultMutableTreeNode("Directors");
		DefaultMutableTreeNode thisResultProducersNode = new DefaultMutableTreeNode("Producers");

		// Go thru all elements of the tree
		for (int i = 0; i < ivjDraggableTreeResult.getRowCount(); i++) {
			TreePath currentPath = ivjDraggableTreeResult.getPathForRow(i); 

			// If the current path's length is 3, it's a result
			if (currentPath.getPathCount() == 3) {
				// The middle component's text picks the category; any text other than Actors,
				// Movies or Directors goes to Producers. Only the item's text is copied into a new
				// node, so the clone shares no nodes with this tree.
				if (currentPath.getPathComponent(1).toString().equals("Actors")) {
					thisResultActorsNode.add(new DefaultMutableTreeNode(currentPath.getPathComponent(2).toString()));
				} else if (currentPath.getPathComponent(1).toString().equals("Movies")) {						
					thisResultMoviesNode.add(new DefaultMutableTreeNode(currentPath.getPathComponent(2).toString()));
				} else if (currentPath.getPathComponent(1).toString().equals("Directors")) {
					thisResultDirectorsNode.add(new DefaultMutableTreeNode(currentPath.getPathComponent(2).toString()));
				} else {
					thisResultProducersNode.add(new DefaultMutableTreeNode(currentPath.getPathComponent(2).toString()));						
				}
			}

		}

		// Categories with no copied items are passed as null, so the new tree gets only the
		// categories that had entries.
		if (thisResultMoviesNode.getChildCount() == 0) {
			thisResultMoviesNode = null;
		}
		if (thisResultActorsNode.getChildCount() == 0) {
			thisResultActorsNode = null;
		}
		if (thisResultDirectorsNode.getChildCount() == 0) {
			thisResultDirectorsNode = null;
		}
		if (thisResultProducersNode.getChildCount() == 0) {
			thisResultProducersNode = null;
		}



		// Uses the node constructor, so the clone runs no search and gets its own window number in
		// its title.
		ExpertResultWindow newExpertResultWindow = new ExpertResultWindow(thisResultMoviesNode, thisResultActorsNode, thisResultDirectorsNode, thisResultProducersNode, resMessagesBundle.getString("ExpertResultWindow.title"));


		// Hands the new window to the main application object together with this window, then
		// makes it visible.
		JMDBMain.myJMDBMain.addFrame(newExpertResultWindow, this, true);

		newExpertResultWindow.setVisible(true);			
	}


	/**
	 * The default close operation is HIDE_ON_CLOSE, so closing the window only hides it; the
	 * hidden event arrives here and is turned into the inherited closeWindow().
	 */
	public void componentHidden() {
		closeWindow();
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC1(java.awt.event.ActionEvent event) {
		// Every connEtoC method wraps one action and passes any Throwable to handleException(),
		// which prints it, so a failure in the action never reaches the event dispatch thread.
		try {
			cloneWindow();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC10(java.awt.event.ActionEvent event) {
		try {
			pasteTreeSelection();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC11(java.awt.event.ActionEvent event) {
		try {
			deleteTreeSelection();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC12(java.awt.event.ActionEvent event) {
		try {
			trimTreeSelection();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC13(java.awt.event.ActionEvent event) {
		try {
			saveSize();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ComponentEvent
	 */
	private void connEtoC14(java.awt.event.ComponentEvent event) {
		// Receives only hidden events whose source is this window, because IvjEventHandler filters
		// on that.
		try {
			componentHidden();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC2(java.awt.event.ActionEvent event) {
		// Wired to the New search button; runs a new search into the same tree.
		try {
			newSearch();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC3(java.awt.event.ActionEvent event) {
		try {
			showDetailWindow();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC4(java.awt.event.ActionEvent event) {
		try {
			showHelp();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * connEtoC5: (DraggableTreeResult.treeSelection.valueChanged(javax.swing.event.TreeSelectionEvent) --> ExpertResultWindow.draggableTreeResult_TreeSelectionEvents()V)
	 */
	private void connEtoC5() {
		// Takes no event: the handler reads the selection straight from the tree, so the
		// TreeSelectionEvent itself is not passed on.
		try {
			draggableTreeResult_TreeSelectionEvents();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.MouseEvent
	 */
	private void connEtoC6(java.awt.event.MouseEvent event) {
		// Passes the mouse event on, because the handler needs its click count to detect a double
		// click.
		try {
			draggableTreeResult_MouseClicked(event);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC7(java.awt.event.ActionEvent event) {
		// The Close button leads to the same closeWindow() as hiding the window does.
		try {
			closeWindow();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC8(java.awt.event.ActionEvent event) {
		try {
			cutTreeSelection();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * @param event java.awt.event.ActionEvent
	 */
	private void connEtoC9(java.awt.event.ActionEvent event) {
		try {
			copyTreeSelection();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	public void copyTreeSelection() {

		// Exports the selection into JMDBMain.expertBuffer, a static buffer that every expert
		// window uses. The selection stays in place, so the edit buttons are left as they are.
		ivjDraggableTreeResult.exportExpertBuffer(JMDBMain.expertBuffer);


	}


	public void cutTreeSelection() {

		// Moves the selection into the shared buffer. The four selection buttons are then switched
		// off; the selection listener turns them on again when a new selection is made.
		ivjDraggableTreeResult.cutToExpertBuffer(JMDBMain.expertBuffer);

		ivjJButtonTrim.setEnabled(false);
		ivjJButtonDelete.setEnabled(false);
		ivjJButtonCut.setEnabled(false);
		ivjJButtonCopy.setEnabled(false);
	}


	public void deleteTreeSelection() {

		// Removes the selected items without touching the shared buffer, then switches the
		// selection buttons off as cutTreeSelection() does.
		ivjDraggableTreeResult.deleteSelectedItems();

		ivjJButtonTrim.setEnabled(false);
		ivjJButtonDelete.setEnabled(false);
		ivjJButtonCut.setEnabled(false);
		ivjJButtonCopy.setEnabled(false);
	}


	public void draggableTreeResult_MouseClicked(java.awt.event.MouseEvent e) {
		// Runs on every click in the tree. Details is enabled only when exactly one node is
		// selected and it lies at depth three (root, category, item); a selected category node has
		// a path count of 2 and leaves Details off. The count is tested first, so the lead path is
		// read only when one node is selected.
		boolean b = ((ivjDraggableTreeResult.getSelectionCount() == 1 && ivjDraggableTreeResult.getLeadSelectionPath().getPathCount() == 3) ? true : false);

		ivjJButtonDetails.setEnabled(b);

		// A double click on a single selected item opens its detail window, the same as pressing
		// Details.
		if (e.getClickCount() == 2) {
			if (ivjDraggableTreeResult.getSelectionCount() == 1 && ivjDraggableTreeResult.getLeadSelectionPath().getPathCount() == 3) {				
				showDetailWindow();
			}
		}
	}


	public void draggableTreeResult_TreeSelectionEvents() {

		// Runs on every selection change. Any selection, whether items or whole categories,
		// enables trim, delete, cut and copy; an empty selection disables them. Details is decided
		// on mouse clicks instead.
		boolean b = ((ivjDraggableTreeResult.getSelectionCount() > 0) ? true : false);

		ivjJButtonTrim.setEnabled(b);
		ivjJButtonDelete.setEnabled(b);
		ivjJButtonCut.setEnabled(b);
		ivjJButtonCopy.setEnabled(b);
	}


	public void draggableTreeResult_ValueChanged() {

		boolean b;
		
		// Applies both rules together: Details for a single selection at depth three, and the four
		// edit buttons for one or more selected nodes.
		b = ((ivjDraggableTreeResult.getSelectionCount() == 1 && ivjDraggableTreeResult.getLeadSelectionPath().getPathCount() == 3) ? true : false);
		
		ivjJButtonDetails.setEnabled(b);
		
		b = ((ivjDraggableTreeResult.getSelectionCount() >= 1) ? true : false);
		
		ivjJButtonTrim.setEnabled(b);
		ivjJButtonDelete.setEnabled(b);
		ivjJButtonCut.setEnabled(b);		
		ivjJButtonCopy.setEnabled(b);		
	}


	public void expertResultWindow_FocusEvents() {

		// This and the next four handlers only print a fixed line to standard output and change no
		// state.
		System.out.println("Focus events");

	}


	public void expertResultWindow_FocusGained() {

		System.out.println("Focus gained!");

	}


	public void expertResultWindow_FocusLost() {

		System.out.println("Focus lost");

	}


	public void expertResultWindow_MouseEntered() {

		System.out.println("Mouse entered");

	}


	public void expertResultWindow_MouseExited() {

		System.out.println("Mouse exited");

	}


	/**
	 * Return the DraggableTreeResult property value.
	 * @return jmdb.base.DraggableTree
	 */
	private DraggableTree getDraggableTreeResult() {
		// Every getXxx below follows the same pattern. It builds the component on the first call,
		// stores it in its ivj field and returns that instance from then on. Any Throwable goes to
		// handleException() and the field's current value is returned. Here a tree already set by
		// the node constructor is returned unchanged.
		if (ivjDraggableTreeResult == null) {
			try {
				ivjDraggableTreeResult = new DraggableTree();
				ivjDraggableTreeResult.setName("DraggableTreeResult");
				ivjDraggableTreeResult.setBounds(0, 0, 160, 120);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDraggableTreeResult;
	}


	/**
	 * Return the GeneralResultWindowContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getGeneralResultWindowContentPane() {
		if (ivjGeneralResultWindowContentPane == null) {
			try {
				ivjGeneralResultWindowContentPane = new JPanel();
				ivjGeneralResultWindowContentPane.setName("GeneralResultWindowContentPane");
				ivjGeneralResultWindowContentPane.setLayout(new java.awt.BorderLayout());
				ivjGeneralResultWindowContentPane.setEnabled(true);
				// The nested getter calls return the panel stored just above, so they do not
				// recurse. North holds the option grid and the edit buttons, Center holds the
				// tree, and South holds the status row and the window buttons.
				getGeneralResultWindowContentPane().add(getJPanel7(), "North");
				getGeneralResultWindowContentPane().add(getJPanelCenter(), "Center");
				getGeneralResultWindowContentPane().add(getJPanelSouth(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjGeneralResultWindowContentPane;
	}


	/**
	 * Return the JButtonClone property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonClone() {
		if (ivjJButtonClone == null) {
			try {
				ivjJButtonClone = new JButton();
				ivjJButtonClone.setName("JButtonClone");
				ivjJButtonClone.setToolTipText(resMessagesBundle.getString("JMDB.button.clone.tooltip"));
				ivjJButtonClone.setText(resMessagesBundle.getString("JMDB.button.clone"));
				// The mnemonic is the first character of the bundle string for this key; Close,
				// Details, Help and Save size get theirs the same way.
				ivjJButtonClone.setMnemonic(resMessagesBundle.getString("JMDB.button.clone.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonClone;
	}


	/**
	 * Return the JButtonClose property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonClose() {
		if (ivjJButtonClose == null) {
			try {
				ivjJButtonClose = new JButton();
				ivjJButtonClose.setName("JButtonClose");
				ivjJButtonClose.setToolTipText(resMessagesBundle.getString("JMDB.button.close.tooltip"));
				ivjJButtonClose.setText(resMessagesBundle.getString("JMDB.button.close"));
				ivjJButtonClose.setMnemonic(resMessagesBundle.getString("JMDB.button.close.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonClose;
	}


	/**
	 * Return the JButtonCopy property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonCopy() {
		if (ivjJButtonCopy == null) {
			try {
				ivjJButtonCopy = new JButton();
				ivjJButtonCopy.setName("JButtonCopy");
				ivjJButtonCopy.setToolTipText(resMessagesBundle.getString("JMDB.button.copy.tooltip"));
				ivjJButtonCopy.setText(resMessagesBundle.getString("JMDB.button.copy"));
				// Copy, Cut, Delete, Trim and Details start disabled because nothing is selected
				// yet; setButtonsEnabled() and the selection handlers recompute them later.
				ivjJButtonCopy.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonCopy;
	}


	/**
	 * Return the JButtonCut property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonCut() {
		if (ivjJButtonCut == null) {
			try {
				ivjJButtonCut = new JButton();
				ivjJButtonCut.setName("JButtonCut");
				ivjJButtonCut.setToolTipText(resMessagesBundle.getString("JMDB.button.cut.tooltip"));
				ivjJButtonCut.setText(resMessagesBundle.getString("JMDB.button.cut"));
				ivjJButtonCut.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonCut;
	}


	/**
	 * Return the JButtonDelete property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonDelete() {
		if (ivjJButtonDelete == null) {
			try {
				ivjJButtonDelete = new JButton();
				ivjJButtonDelete.setName("JButtonDelete");
				ivjJButtonDelete.setToolTipText(resMessagesBundle.getString("JMDB.button.delete.tooltip"));
				ivjJButtonDelete.setText(resMessagesBundle.getString("JMDB.button.delete"));
				ivjJButtonDelete.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonDelete;
	}


	/**
	 * Return the JButtonDetails property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonDetails() {
		if (ivjJButtonDetails == null) {
			try {
				ivjJButtonDetails = new JButton();
				ivjJButtonDetails.setName("JButtonDetails");
				ivjJButtonDetails.setToolTipText(resMessagesBundle.getString("JMDB.button.details.tooltip"));
				ivjJButtonDetails.setText(resMessagesBundle.getString("JMDB.button.details"));
				ivjJButtonDetails.setEnabled(false);
				ivjJButtonDetails.setMnemonic(resMessagesBundle.getString("JMDB.button.details.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonDetails;
	}


	/**
	 * Return the JButtonHelp property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonHelp() {
		if (ivjJButtonHelp == null) {
			try {
				ivjJButtonHelp = new JButton();
				ivjJButtonHelp.setName("JButtonHelp");
				ivjJButtonHelp.setToolTipText(resMessagesBundle.getString("JMDB.button.help.tooltip"));
				ivjJButtonHelp.setText(resMessagesBundle.getString("JMDB.button.help"));
				ivjJButtonHelp.setMnemonic(resMessagesBundle.getString("JMDB.button.help.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonHelp;
	}


	/**
	 * Return the JButtonNewSearch property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonNewSearch() {
		if (ivjJButtonNewSearch == null) {
			try {
				ivjJButtonNewSearch = new JButton();
				ivjJButtonNewSearch.setName("JButtonNewSearch");
				ivjJButtonNewSearch.setText(resMessagesBundle.getString("JMDB.button.newsearch"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonNewSearch;
	}


	/**
	 * Return the JButtonPaste property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonPaste() {
		if (ivjJButtonPaste == null) {
			try {
				ivjJButtonPaste = new JButton();
				ivjJButtonPaste.setName("JButtonPaste");
				ivjJButtonPaste.setToolTipText(resMessagesBundle.getString("JMDB.button.paste.tooltip"));
				ivjJButtonPaste.setText(resMessagesBundle.getString("JMDB.button.paste"));
				// Starts enabled because pasting needs no selection; only
				// setButtonsEnabled(false), called before a search, turns it off.
				ivjJButtonPaste.setEnabled(true);				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonPaste;
	}


	/**
	 * Return the JButtonSaveSize property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonSaveSize() {
		if (ivjJButtonSaveSize == null) {
			try {
				ivjJButtonSaveSize = new JButton();
				ivjJButtonSaveSize.setName("JButtonSaveSize");
				ivjJButtonSaveSize.setToolTipText(resMessagesBundle.getString("JMDB.button.savesize.tooltip"));
				ivjJButtonSaveSize.setText(resMessagesBundle.getString("JMDB.button.savesize"));
				ivjJButtonSaveSize.setMnemonic(resMessagesBundle.getString("JMDB.button.savesize.mnemonic").charAt(0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonSaveSize;
	}


	/**
	 * Return the JButtonTrim property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonTrim() {
		if (ivjJButtonTrim == null) {
			try {
				ivjJButtonTrim = new JButton();
				ivjJButtonTrim.setName("JButtonTrim");
				ivjJButtonTrim.setToolTipText(resMessagesBundle.getString("JMDB.button.trim.tooltip"));
				ivjJButtonTrim.setText(resMessagesBundle.getString("JMDB.button.trim"));
				ivjJButtonTrim.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonTrim;
	}


	/**
	 * Return the JCheckBoxActorsOut property value.
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBoxActorsOut() {
		if (ivjJCheckBoxActorsOut == null) {
			try {
				ivjJCheckBoxActorsOut = new JCheckBox();
				ivjJCheckBoxActorsOut.setName("JCheckBoxActorsOut");
				// All four output check boxes start selected. Their getters are public, like the
				// radio button getters, so the choices can be read from outside this class.
				ivjJCheckBoxActorsOut.setSelected(true);
				ivjJCheckBoxActorsOut.setToolTipText(resMessagesBundle.getString("JMDB.label.output_actors.tooltip"));
				ivjJCheckBoxActorsOut.setText(resMessagesBundle.getString("JMDB.label.output"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxActorsOut;
	}


	/**
	 * Return the JCheckBoxDirectorsOut property value.
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBoxDirectorsOut() {
		if (ivjJCheckBoxDirectorsOut == null) {
			try {
				ivjJCheckBoxDirectorsOut = new JCheckBox();
				ivjJCheckBoxDirectorsOut.setName("JCheckBoxDirectorsOut");
				ivjJCheckBoxDirectorsOut.setSelected(true);
				ivjJCheckBoxDirectorsOut.setToolTipText(resMessagesBundle.getString("JMDB.label.output_directors.tooltip"));
				ivjJCheckBoxDirectorsOut.setText(resMessagesBundle.getString("JMDB.label.output"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxDirectorsOut;
	}


	/**
	 * Return the JCheckBoxMoviesOut property value.
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBoxMoviesOut() {
		if (ivjJCheckBoxMoviesOut == null) {
			try {
				ivjJCheckBoxMoviesOut = new JCheckBox();
				ivjJCheckBoxMoviesOut.setName("JCheckBoxMoviesOut");
				ivjJCheckBoxMoviesOut.setToolTipText(resMessagesBundle.getString("JMDB.label.output_movies.tooltip"));
				ivjJCheckBoxMoviesOut.setSelected(true);
				ivjJCheckBoxMoviesOut.setText(resMessagesBundle.getString("JMDB.label.output"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxMoviesOut;
	}


	/**
	 * Return the JCheckBoxProducersOut property value.
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBoxProducersOut() {
		if (ivjJCheckBoxProducersOut == null) {
			try {
				ivjJCheckBoxProducersOut = new JCheckBox();
				ivjJCheckBoxProducersOut.setName("JCheckBoxProducersOut");
				ivjJCheckBoxProducersOut.setSelected(true);
				ivjJCheckBoxProducersOut.setToolTipText(resMessagesBundle.getString("JMDB.label.output_producers.tooltip"));
				ivjJCheckBoxProducersOut.setText(resMessagesBundle.getString("JMDB.label.output"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxProducersOut;
	}


	/**
	 * Return the JLabelActors property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelActors() {
		if (ivjJLabelActors == null) {
			try {
				ivjJLabelActors = new JLabel();
				ivjJLabelActors.setName("JLabelActors");
				ivjJLabelActors.setText(resMessagesBundle.getString("JMDB.label.actors"));
				// Centred header for one column of the option grid; the other four category labels
				// are built the same way.
				ivjJLabelActors.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelActors;
	}


	/**
	 * Return the JLabelCategories property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCategories() {
		if (ivjJLabelCategories == null) {
			try {
				ivjJLabelCategories = new JLabel();
				ivjJLabelCategories.setName("JLabelCategories");
				ivjJLabelCategories.setText(resMessagesBundle.getString("JMDB.label.categories"));
				ivjJLabelCategories.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelCategories;
	}


	/**
	 * Return the JLabelDirectors property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDirectors() {
		if (ivjJLabelDirectors == null) {
			try {
				ivjJLabelDirectors = new JLabel();
				ivjJLabelDirectors.setName("JLabelDirectors");
				ivjJLabelDirectors.setText(resMessagesBundle.getString("JMDB.label.directors"));
				ivjJLabelDirectors.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelDirectors;
	}


	/**
	 * Return the JLabelMovies property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelMovies() {
		if (ivjJLabelMovies == null) {
			try {
				ivjJLabelMovies = new JLabel();
				ivjJLabelMovies.setName("JLabelMovies");
				ivjJLabelMovies.setText(resMessagesBundle.getString("JMDB.label.movies"));
				ivjJLabelMovies.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelMovies;
	}


	/**
	 * Return the JLabelProducers property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelProducers() {
		if (ivjJLabelProducers == null) {
			try {
				ivjJLabelProducers = new JLabel();
				ivjJLabelProducers.setName("JLabelProducers");
				ivjJLabelProducers.setText(resMessagesBundle.getString("JMDB.label.producers"));
				ivjJLabelProducers.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelProducers;
	}


	/**
	 * Return the JLabelStatus property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelStatus() {
		if (ivjJLabelStatus == null) {
			try {
				ivjJLabelStatus = new JLabel();
				ivjJLabelStatus.setName("JLabelStatus");
				// Placeholder text until the search thread or the node constructor writes a real
				// status.
				ivjJLabelStatus.setText("Status");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelStatus;
	}


	/**
	 * Return the JPanel1 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(getJPanel1CardLayout());
				// The tree's scroll pane is the only card, so the card layout fills the panel with
				// it, inside a 5-pixel horizontal gap.
				getJPanel1().add(getJScrollPaneResult(), getJScrollPaneResult().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}


	/**
	 * Return the JPanel10 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel10() {
		if (ivjJPanel10 == null) {
			try {
				ivjJPanel10 = new JPanel();
				ivjJPanel10.setName("JPanel10");
				ivjJPanel10.setLayout(getJPanel10FlowLayout());
				getJPanel10().add(getJCheckBoxMoviesOut(), getJCheckBoxMoviesOut().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel10;
	}


	/**
	 * Return the JPanel10FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel10FlowLayout() {
		// Returns a new FlowLayout on each call, held in a local that shares the field's name, so
		// the field itself is not set. Zero gaps pack the check box tightly into its grid cell;
		// the other FlowLayout getters with zero gaps work the same way.
		java.awt.FlowLayout ivjJPanel10FlowLayout = null;
		try {
			ivjJPanel10FlowLayout = new java.awt.FlowLayout();
			ivjJPanel10FlowLayout.setVgap(0);
			ivjJPanel10FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel10FlowLayout;
	}


	/**
	 * Return the JPanel11 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel11() {
		if (ivjJPanel11 == null) {
			try {
				ivjJPanel11 = new JPanel();
				ivjJPanel11.setName("JPanel11");
				// Fixed preferred size of 583 by 35 pixels for the row of edit buttons and New
				// search.
				ivjJPanel11.setPreferredSize(new java.awt.Dimension(583, 35));
				ivjJPanel11.setLayout(new java.awt.FlowLayout());
				getJPanel11().add(getJButtonTrim(), getJButtonTrim().getName());
				getJPanel11().add(getJButtonDelete(), getJButtonDelete().getName());
				getJPanel11().add(getJButtonCut(), getJButtonCut().getName());
				getJPanel11().add(getJButtonCopy(), getJButtonCopy().getName());
				getJPanel11().add(getJButtonPaste(), getJButtonPaste().getName());
				getJPanel11().add(getJButtonNewSearch(), getJButtonNewSearch().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel11;
	}


	/**
	 * Return the JPanel12 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel12() {
		if (ivjJPanel12 == null) {
			try {
				ivjJPanel12 = new JPanel();
				ivjJPanel12.setName("JPanel12");
				ivjJPanel12.setLayout(getJPanel12FlowLayout());
				// Categories pair. Here And starts selected, while for actors, directors and
				// producers Or starts selected.
				getJPanel12().add(getJRadioButtonCategoriesAnd(), getJRadioButtonCategoriesAnd().getName());
				getJPanel12().add(getJRadioButtonCategoriesOr(), getJRadioButtonCategoriesOr().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel12;
	}


	/**
	 * Return the JPanel12FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel12FlowLayout() {
		java.awt.FlowLayout ivjJPanel12FlowLayout = null;
		try {
			ivjJPanel12FlowLayout = new java.awt.FlowLayout();
			ivjJPanel12FlowLayout.setVgap(0);
			ivjJPanel12FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel12FlowLayout;
	}


	/**
	 * Return the JPanel13 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel13() {
		if (ivjJPanel13 == null) {
			try {
				ivjJPanel13 = new JPanel();
				ivjJPanel13.setName("JPanel13");
				ivjJPanel13.setLayout(getJPanel13FlowLayout());
				getJPanel13().add(getJCheckBoxActorsOut(), getJCheckBoxActorsOut().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel13;
	}


	/**
	 * Return the JPanel13FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel13FlowLayout() {
		java.awt.FlowLayout ivjJPanel13FlowLayout = null;
		try {
			ivjJPanel13FlowLayout = new java.awt.FlowLayout();
			ivjJPanel13FlowLayout.setVgap(0);
			ivjJPanel13FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel13FlowLayout;
	}


	/**
	 * Return the JPanel14 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel14() {
		if (ivjJPanel14 == null) {
			try {
				ivjJPanel14 = new JPanel();
				ivjJPanel14.setName("JPanel14");
				ivjJPanel14.setLayout(getJPanel14FlowLayout());
				getJPanel14().add(getJCheckBoxDirectorsOut(), getJCheckBoxDirectorsOut().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel14;
	}


	/**
	 * Return the JPanel14FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel14FlowLayout() {
		java.awt.FlowLayout ivjJPanel14FlowLayout = null;
		try {
			ivjJPanel14FlowLayout = new java.awt.FlowLayout();
			ivjJPanel14FlowLayout.setVgap(0);
			ivjJPanel14FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel14FlowLayout;
	}


	/**
	 * Return the JPanel15 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel15() {
		if (ivjJPanel15 == null) {
			try {
				ivjJPanel15 = new JPanel();
				ivjJPanel15.setName("JPanel15");
				ivjJPanel15.setLayout(getJPanel15FlowLayout());
				getJPanel15().add(getJCheckBoxProducersOut(), getJCheckBoxProducersOut().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel15;
	}


	/**
	 * Return the JPanel15FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel15FlowLayout() {
		java.awt.FlowLayout ivjJPanel15FlowLayout = null;
		try {
			ivjJPanel15FlowLayout = new java.awt.FlowLayout();
			ivjJPanel15FlowLayout.setVgap(0);
			ivjJPanel15FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel15FlowLayout;
	}


	/**
	 * Return the JPanel16 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel16() {
		if (ivjJPanel16 == null) {
			try {
				ivjJPanel16 = new JPanel();
				ivjJPanel16.setName("JPanel16");
				// Null layout and no children: an empty filler for the last cell of the option
				// grid.
				ivjJPanel16.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel16;
	}


	/**
	 * Return the JPanel17 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel17() {
		if (ivjJPanel17 == null) {
			try {
				ivjJPanel17 = new JPanel();
				ivjJPanel17.setName("JPanel17");
				ivjJPanel17.setLayout(new java.awt.FlowLayout());
				// Window-level buttons from left to right: Details, Save size, Clone, Help, Close.
				getJPanel17().add(getJButtonDetails(), getJButtonDetails().getName());
				getJPanel17().add(getJButtonSaveSize(), getJButtonSaveSize().getName());
				getJPanel17().add(getJButtonClone(), getJButtonClone().getName());
				getJPanel17().add(getJButtonHelp(), getJButtonHelp().getName());
				getJPanel17().add(getJButtonClose(), getJButtonClose().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel17;
	}


	/**
	 * Return the JPanel18 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel18() {
		if (ivjJPanel18 == null) {
			try {
				ivjJPanel18 = new JPanel();
				ivjJPanel18.setName("JPanel18");
				ivjJPanel18.setLayout(new java.awt.BorderLayout());
				// The status label takes the remaining width, and the progress bar sits at the
				// east edge.
				getJPanel18().add(getJPanel6(), "Center");
				getJPanel18().add(getJPanel3(), "East");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel18;
	}


	/**
	 * Return the JPanel1CardLayout property value.
	 * @return java.awt.CardLayout
	 */
	private java.awt.CardLayout getJPanel1CardLayout() {
		java.awt.CardLayout ivjJPanel1CardLayout = null;
		try {
			ivjJPanel1CardLayout = new java.awt.CardLayout();
			ivjJPanel1CardLayout.setHgap(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel1CardLayout;
	}


	/**
	 * Return the JPanel2 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(getJPanel2GridLayout());
				// Fills the 3 by 5 grid row by row. Row one has the Movies, Actors, Directors,
				// Producers and Categories labels. Row two has the matching and/or panels in the
				// same column order. Row three has the Movies, Actors, Directors and Producers
				// output check boxes, and the empty JPanel16 below Categories.
				getJPanel2().add(getJPanelCenterEast1Left(), getJPanelCenterEast1Left().getName());
				getJPanel2().add(getJPanelCenterEast2Left(), getJPanelCenterEast2Left().getName());
				getJPanel2().add(getJPanelCenterEast3Left(), getJPanelCenterEast3Left().getName());
				getJPanel2().add(getJPanelCenterEast4Left(), getJPanelCenterEast4Left().getName());
				getJPanel2().add(getJPanelCenterEast6Left(), getJPanelCenterEast6Left().getName());
				getJPanel2().add(getJPanel4(), getJPanel4().getName());
				getJPanel2().add(getJPanel8(), getJPanel8().getName());
				getJPanel2().add(getJPanel9(), getJPanel9().getName());
				getJPanel2().add(getJPanel5(), getJPanel5().getName());
				getJPanel2().add(getJPanel12(), getJPanel12().getName());
				getJPanel2().add(getJPanel10(), getJPanel10().getName());
				getJPanel2().add(getJPanel13(), getJPanel13().getName());
				getJPanel2().add(getJPanel14(), getJPanel14().getName());
				getJPanel2().add(getJPanel15(), getJPanel15().getName());
				getJPanel2().add(getJPanel16(), getJPanel16().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}


	/**
	 * Return the JPanel2GridLayout property value.
	 * @return java.awt.GridLayout
	 */
	private java.awt.GridLayout getJPanel2GridLayout() {
		java.awt.GridLayout ivjJPanel2GridLayout = null;
		try {
			// Three rows of five cells, so the fifteen panels added in getJPanel2() fill each row
			// exactly and each column lines up under its category.
			ivjJPanel2GridLayout = new java.awt.GridLayout(3, 5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel2GridLayout;
	}


	/**
	 * Return the JPanel3 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel3() {
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new JPanel();
				ivjJPanel3.setName("JPanel3");
				ivjJPanel3.setLayout(new java.awt.FlowLayout());
				getJPanel3().add(getJProgressBar(), getJProgressBar().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}


	/**
	 * Return the JPanel4 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel4() {
		if (ivjJPanel4 == null) {
			try {
				ivjJPanel4 = new JPanel();
				ivjJPanel4.setName("JPanel4");
				ivjJPanel4.setLayout(getJPanel4FlowLayout());
				getJPanel4().add(getJRadioButtonMoviesOr(), getJRadioButtonMoviesOr().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel4;
	}


	/**
	 * Return the JPanel4FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel4FlowLayout() {
		java.awt.FlowLayout ivjJPanel4FlowLayout = null;
		try {
			ivjJPanel4FlowLayout = new java.awt.FlowLayout();
			ivjJPanel4FlowLayout.setVgap(0);
			ivjJPanel4FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel4FlowLayout;
	}


	/**
	 * Return the JPanel5 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel5() {
		if (ivjJPanel5 == null) {
			try {
				ivjJPanel5 = new JPanel();
				ivjJPanel5.setName("JPanel5");
				ivjJPanel5.setLayout(getJPanel5FlowLayout());
				getJPanel5().add(getJRadioButtonProducersAnd(), getJRadioButtonProducersAnd().getName());
				getJPanel5().add(getJRadioButtonProducersOr(), getJRadioButtonProducersOr().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel5;
	}


	/**
	 * Return the JPanel5FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel5FlowLayout() {
		java.awt.FlowLayout ivjJPanel5FlowLayout = null;
		try {
			ivjJPanel5FlowLayout = new java.awt.FlowLayout();
			ivjJPanel5FlowLayout.setVgap(0);
			ivjJPanel5FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel5FlowLayout;
	}


	/**
	 * Return the JPanel6 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel6() {
		if (ivjJPanel6 == null) {
			try {
				ivjJPanel6 = new JPanel();
				ivjJPanel6.setName("JPanel6");
				// Gives the status cell a fixed 57 by 19 pixel preferred and minimum size; the
				// card layout below adds a 10-pixel horizontal gap around the label.
				ivjJPanel6.setPreferredSize(new java.awt.Dimension(57, 19));
				ivjJPanel6.setLayout(getJPanel6CardLayout());
				ivjJPanel6.setMinimumSize(new java.awt.Dimension(57, 19));
				getJPanel6().add(getJLabelStatus(), getJLabelStatus().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel6;
	}


	/**
	 * Return the JPanel6CardLayout property value.
	 * @return java.awt.CardLayout
	 */
	private java.awt.CardLayout getJPanel6CardLayout() {
		java.awt.CardLayout ivjJPanel6CardLayout = null;
		try {
			ivjJPanel6CardLayout = new java.awt.CardLayout();
			ivjJPanel6CardLayout.setHgap(10);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel6CardLayout;
	}


	/**
	 * Return the JPanel7 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel7() {
		if (ivjJPanel7 == null) {
			try {
				ivjJPanel7 = new JPanel();
				ivjJPanel7.setName("JPanel7");
				ivjJPanel7.setLayout(new java.awt.BorderLayout());
				// The option grid sits above the edit buttons; together they form the North part
				// of the content pane.
				getJPanel7().add(getJPanel2(), "North");
				getJPanel7().add(getJPanel11(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel7;
	}


	/**
	 * Return the JPanel8 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel8() {
		if (ivjJPanel8 == null) {
			try {
				ivjJPanel8 = new JPanel();
				ivjJPanel8.setName("JPanel8");
				ivjJPanel8.setLayout(getJPanel8FlowLayout());
				getJPanel8().add(getJRadioButtonActorsAnd(), getJRadioButtonActorsAnd().getName());
				getJPanel8().add(getJRadioButtonActorsOr(), getJRadioButtonActorsOr().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel8;
	}


	/**
	 * Return the JPanel8FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel8FlowLayout() {
		java.awt.FlowLayout ivjJPanel8FlowLayout = null;
		try {
			ivjJPanel8FlowLayout = new java.awt.FlowLayout();
			ivjJPanel8FlowLayout.setVgap(0);
			ivjJPanel8FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel8FlowLayout;
	}


	/**
	 * Return the JPanel9 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel9() {
		if (ivjJPanel9 == null) {
			try {
				ivjJPanel9 = new JPanel();
				ivjJPanel9.setName("JPanel9");
				ivjJPanel9.setLayout(getJPanel9FlowLayout());
				getJPanel9().add(getJRadioButtonDirectorsAnd(), getJRadioButtonDirectorsAnd().getName());
				getJPanel9().add(getJRadioButtonDirectorsOr(), getJRadioButtonDirectorsOr().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel9;
	}


	/**
	 * Return the JPanel9FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel9FlowLayout() {
		java.awt.FlowLayout ivjJPanel9FlowLayout = null;
		try {
			ivjJPanel9FlowLayout = new java.awt.FlowLayout();
			ivjJPanel9FlowLayout.setVgap(0);
			ivjJPanel9FlowLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel9FlowLayout;
	}


	/**
	 * Return the JPanelCenter property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCenter() {
		if (ivjJPanelCenter == null) {
			try {
				ivjJPanelCenter = new JPanel();
				ivjJPanelCenter.setName("JPanelCenter");
				ivjJPanelCenter.setLayout(new java.awt.BorderLayout());
				getJPanelCenter().add(getJPanel1(), "Center");
				getJPanelCenter().add(getJPanelCenterEast(), "East");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCenter;
	}


	/**
	 * Return the JPanelCenterEast property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCenterEast() {
		if (ivjJPanelCenterEast == null) {
			try {
				ivjJPanelCenterEast = new JPanel();
				ivjJPanelCenterEast.setName("JPanelCenterEast");
				ivjJPanelCenterEast.setLayout(new java.awt.BorderLayout());
				// The east side holds only the two-row grid panel, which has no children, so it
				// adds nothing visible.
				getJPanelCenterEast().add(getJPanelCenterEast7(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCenterEast;
	}


	/**
	 * Return the JPanelCenterEast1Left property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCenterEast1Left() {
		if (ivjJPanelCenterEast1Left == null) {
			try {
				ivjJPanelCenterEast1Left = new JPanel();
				ivjJPanelCenterEast1Left.setName("JPanelCenterEast1Left");
				ivjJPanelCenterEast1Left.setLayout(getJPanelCenterEast1LeftCardLayout());
				getJPanelCenterEast1Left().add(getJLabelMovies(), getJLabelMovies().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCenterEast1Left;
	}


	/**
	 * Return the JPanelCenterEast1LeftCardLayout property value.
	 * @return java.awt.CardLayout
	 */
	private java.awt.CardLayout getJPanelCenterEast1LeftCardLayout() {
		java.awt.CardLayout ivjJPanelCenterEast1LeftCardLayout = null;
		try {
			ivjJPanelCenterEast1LeftCardLayout = new java.awt.CardLayout();
			ivjJPanelCenterEast1LeftCardLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanelCenterEast1LeftCardLayout;
	}


	/**
	 * Return the JPanelCenterEast2Left property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCenterEast2Left() {
		if (ivjJPanelCenterEast2Left == null) {
			try {
				ivjJPanelCenterEast2Left = new JPanel();
				ivjJPanelCenterEast2Left.setName("JPanelCenterEast2Left");
				ivjJPanelCenterEast2Left.setLayout(getJPanelCenterEast2LeftCardLayout());
				getJPanelCenterEast2Left().add(getJLabelActors(), getJLabelActors().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCenterEast2Left;
	}


	/**
	 * Return the JPanelCenterEast2LeftCardLayout property value.
	 * @return java.awt.CardLayout
	 */
	private java.awt.CardLayout getJPanelCenterEast2LeftCardLayout() {
		java.awt.CardLayout ivjJPanelCenterEast2LeftCardLayout = null;
		try {
			ivjJPanelCenterEast2LeftCardLayout = new java.awt.CardLayout();
			ivjJPanelCenterEast2LeftCardLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanelCenterEast2LeftCardLayout;
	}


	/**
	 * Return the JPanelCenterEast3Left property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCenterEast3Left() {
		if (ivjJPanelCenterEast3Left == null) {
			try {
				ivjJPanelCenterEast3Left = new JPanel();
				ivjJPanelCenterEast3Left.setName("JPanelCenterEast3Left");
				ivjJPanelCenterEast3Left.setLayout(getJPanelCenterEast3LeftCardLayout());
				getJPanelCenterEast3Left().add(getJLabelDirectors(), getJLabelDirectors().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCenterEast3Left;
	}


	/**
	 * Return the JPanelCenterEast3LeftCardLayout property value.
	 * @return java.awt.CardLayout
	 */
	private java.awt.CardLayout getJPanelCenterEast3LeftCardLayout() {
		java.awt.CardLayout ivjJPanelCenterEast3LeftCardLayout = null;
		try {
			ivjJPanelCenterEast3LeftCardLayout = new java.awt.CardLayout();
			ivjJPanelCenterEast3LeftCardLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanelCenterEast3LeftCardLayout;
	}


	/**
	 * Return the JPanelCenterEast4Left property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCenterEast4Left() {
		if (ivjJPanelCenterEast4Left == null) {
			try {
				ivjJPanelCenterEast4Left = new JPanel();
				ivjJPanelCenterEast4Left.setName("JPanelCenterEast4Left");
				ivjJPanelCenterEast4Left.setLayout(getJPanelCenterEast4LeftCardLayout());
				getJPanelCenterEast4Left().add(getJLabelProducers(), getJLabelProducers().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCenterEast4Left;
	}


	/**
	 * Return the JPanelCenterEast4LeftCardLayout property value.
	 * @return java.awt.CardLayout
	 */
	private java.awt.CardLayout getJPanelCenterEast4LeftCardLayout() {
		java.awt.CardLayout ivjJPanelCenterEast4LeftCardLayout = null;
		try {
			ivjJPanelCenterEast4LeftCardLayout = new java.awt.CardLayout();
			ivjJPanelCenterEast4LeftCardLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanelCenterEast4LeftCardLayout;
	}


	/**
	 * Return the JPanelCenterEast6Left property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCenterEast6Left() {
		if (ivjJPanelCenterEast6Left == null) {
			try {
				ivjJPanelCenterEast6Left = new JPanel();
				ivjJPanelCenterEast6Left.setName("JPanelCenterEast6Left");
				ivjJPanelCenterEast6Left.setLayout(getJPanelCenterEast6LeftCardLayout());
				getJPanelCenterEast6Left().add(getJLabelCategories(), getJLabelCategories().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCenterEast6Left;
	}


	/**
	 * Return the JPanelCenterEast6LeftCardLayout property value.
	 * @return java.awt.CardLayout
	 */
	private java.awt.CardLayout getJPanelCenterEast6LeftCardLayout() {
		java.awt.CardLayout ivjJPanelCenterEast6LeftCardLayout = null;
		try {
			ivjJPanelCenterEast6LeftCardLayout = new java.awt.CardLayout();
			ivjJPanelCenterEast6LeftCardLayout.setHgap(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanelCenterEast6LeftCardLayout;
	}


	/**
	 * Return the JPanelCenterEast7 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCenterEast7() {
		if (ivjJPanelCenterEast7 == null) {
			try {
				ivjJPanelCenterEast7 = new JPanel();
				ivjJPanelCenterEast7.setName("JPanelCenterEast7");
				ivjJPanelCenterEast7.setLayout(getJPanelCenterEast7GridLayout());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCenterEast7;
	}


	/**
	 * Return the JPanelCenterEast7GridLayout property value.
	 * @return java.awt.GridLayout
	 */
	private java.awt.GridLayout getJPanelCenterEast7GridLayout() {
		java.awt.GridLayout ivjJPanelCenterEast7GridLayout = null;
		try {
			ivjJPanelCenterEast7GridLayout = new java.awt.GridLayout();
			// GridLayout() starts with one row and zero columns; setRows(2) keeps zero columns, so
			// the number of columns would follow the number of children.
			ivjJPanelCenterEast7GridLayout.setRows(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanelCenterEast7GridLayout;
	}


	/**
	 * Return the JPanelSouth property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelSouth() {
		if (ivjJPanelSouth == null) {
			try {
				ivjJPanelSouth = new JPanel();
				ivjJPanelSouth.setName("JPanelSouth");
				// BoxLayout stacks the status row above the window buttons. The names passed to
				// add() are not used as constraints by BoxLayout.
				ivjJPanelSouth.setLayout(new javax.swing.BoxLayout(ivjJPanelSouth, javax.swing.BoxLayout.Y_AXIS));
				getJPanelSouth().add(getJPanel18(), getJPanel18().getName());
				getJPanelSouth().add(getJPanel17(), getJPanel17().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSouth;
	}


	/**
	 * Return the JProgressBar property value.
	 * @return javax.swing.JProgressBar
	 */
	private JProgressBar getJProgressBar() {
		if (ivjJProgressBar == null) {
			try {
				ivjJProgressBar = new JProgressBar();
				// Left at its default range; the search constructor and newSearch() hand it to the
				// thread.
				ivjJProgressBar.setName("JProgressBar");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJProgressBar;
	}


	/**
	 * Return the JRadioButtonActorsAnd property value.
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJRadioButtonActorsAnd() {
		if (ivjJRadioButtonActorsAnd == null) {
			try {
				ivjJRadioButtonActorsAnd = new JRadioButton();
				ivjJRadioButtonActorsAnd.setName("JRadioButtonActorsAnd");
				ivjJRadioButtonActorsAnd.setText(resMessagesBundle.getString("JMDB.label.and"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonActorsAnd;
	}


	/**
	 * Return the JRadioButtonActorsOr property value.
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJRadioButtonActorsOr() {
		if (ivjJRadioButtonActorsOr == null) {
			try {
				ivjJRadioButtonActorsOr = new JRadioButton();
				ivjJRadioButtonActorsOr.setName("JRadioButtonActorsOr");
				// Or is the starting choice for actors; the group built in initialize() keeps And
				// and Or exclusive.
				ivjJRadioButtonActorsOr.setSelected(true);
				ivjJRadioButtonActorsOr.setText(resMessagesBundle.getString("JMDB.label.or"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonActorsOr;
	}


	/**
	 * Return the JRadioButtonCategoriesAnd property value.
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJRadioButtonCategoriesAnd() {
		if (ivjJRadioButtonCategoriesAnd == null) {
			try {
				ivjJRadioButtonCategoriesAnd = new JRadioButton();
				ivjJRadioButtonCategoriesAnd.setName("JRadioButtonCategoriesAnd");
				ivjJRadioButtonCategoriesAnd.setSelected(true);
				ivjJRadioButtonCategoriesAnd.setText(resMessagesBundle.getString("JMDB.label.and"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonCategoriesAnd;
	}


	/**
	 * Return the JRadioButtonCategoriesOr property value.
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJRadioButtonCategoriesOr() {
		if (ivjJRadioButtonCategoriesOr == null) {
			try {
				ivjJRadioButtonCategoriesOr = new JRadioButton();
				ivjJRadioButtonCategoriesOr.setName("JRadioButtonCategoriesOr");
				ivjJRadioButtonCategoriesOr.setText(resMessagesBundle.getString("JMDB.label.or"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonCategoriesOr;
	}


	/**
	 * Return the JRadioButtonDirectorsAnd property value.
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJRadioButtonDirectorsAnd() {
		if (ivjJRadioButtonDirectorsAnd == null) {
			try {
				ivjJRadioButtonDirectorsAnd = new JRadioButton();
				ivjJRadioButtonDirectorsAnd.setName("JRadioButtonDirectorsAnd");
				ivjJRadioButtonDirectorsAnd.setText(resMessagesBundle.getString("JMDB.label.and"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonDirectorsAnd;
	}


	/**
	 * Return the JRadioButtonDirectorsOr property value.
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJRadioButtonDirectorsOr() {
		if (ivjJRadioButtonDirectorsOr == null) {
			try {
				ivjJRadioButtonDirectorsOr = new JRadioButton();
				ivjJRadioButtonDirectorsOr.setName("JRadioButtonDirectorsOr");
				ivjJRadioButtonDirectorsOr.setSelected(true);
				ivjJRadioButtonDirectorsOr.setText(resMessagesBundle.getString("JMDB.label.or"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonDirectorsOr;
	}


	/**
	 * Return the JRadioButtonMoviesOr property value.
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJRadioButtonMoviesOr() {
		if (ivjJRadioButtonMoviesOr == null) {
			try {
				ivjJRadioButtonMoviesOr = new JRadioButton();
				ivjJRadioButtonMoviesOr.setName("JRadioButtonMoviesOr");
				ivjJRadioButtonMoviesOr.setSelected(true);
				ivjJRadioButtonMoviesOr.setText(resMessagesBundle.getString("JMDB.label.or"));
				// The Movies group has only this Or button, selected and disabled, so movies offer
				// no and/or choice. setButtonsEnabled() never touches it, so it stays disabled.
				ivjJRadioButtonMoviesOr.setEnabled(false);
				ivjJRadioButtonMoviesOr.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonMoviesOr;
	}


	/**
	 * Return the JRadioButtonProducersAnd property value.
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJRadioButtonProducersAnd() {
		if (ivjJRadioButtonProducersAnd == null) {
			try {
				ivjJRadioButtonProducersAnd = new JRadioButton();
				ivjJRadioButtonProducersAnd.setName("JRadioButtonProducersAnd");
				ivjJRadioButtonProducersAnd.setText(resMessagesBundle.getString("JMDB.label.and"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonProducersAnd;
	}


	/**
	 * Return the JRadioButtonProducersOr property value.
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJRadioButtonProducersOr() {
		if (ivjJRadioButtonProducersOr == null) {
			try {
				ivjJRadioButtonProducersOr = new JRadioButton();
				ivjJRadioButtonProducersOr.setName("JRadioButtonProducersOr");
				ivjJRadioButtonProducersOr.setSelected(true);
				ivjJRadioButtonProducersOr.setText(resMessagesBundle.getString("JMDB.label.or"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonProducersOr;
	}


	/**
	 * Return the JScrollPaneResult property value.
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneResult() {
		if (ivjJScrollPaneResult == null) {
			try {
				ivjJScrollPaneResult = new JScrollPane();
				ivjJScrollPaneResult.setName("JScrollPaneResult");
				// The tree is fetched through its getter, so the prefilled tree from the node
				// constructor ends up in the viewport.
				getJScrollPaneResult().setViewportView(getDraggableTreeResult());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPaneResult;
	}


	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION in ExpertResultWindow ---------");
		exception.printStackTrace(System.out);
	}


	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
		// Every listener is the same IvjEventHandler. setContentPane() has already built every
		// component, so these getters return the instances shown on screen.
		getJButtonClone().addActionListener(ivjEventHandler);
		getJButtonNewSearch().addActionListener(ivjEventHandler);
		getJButtonDetails().addActionListener(ivjEventHandler);
		getJButtonHelp().addActionListener(ivjEventHandler);
		getJButtonCut().addActionListener(ivjEventHandler);
		getJButtonCopy().addActionListener(ivjEventHandler);
		getJButtonPaste().addActionListener(ivjEventHandler);
		getJButtonDelete().addActionListener(ivjEventHandler);
		getJButtonTrim().addActionListener(ivjEventHandler);
		getJButtonClose().addActionListener(ivjEventHandler);
		getJButtonSaveSize().addActionListener(ivjEventHandler);
		this.addComponentListener(ivjEventHandler);
		// Selection changes drive the edit buttons; clicks drive Details and opening an item on
		// double click.
		getDraggableTreeResult().addTreeSelectionListener(ivjEventHandler);
		getDraggableTreeResult().addMouseListener(ivjEventHandler);
	}


	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("ExpertResultWindow");
			// Closing only hides the window; the hidden event then reaches componentHidden(),
			// which calls closeWindow().
			setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
			setClosable(true);
			setIconifiable(true);
			// Preferred size 470 by 400 and minimum 470 by 250. The 529 by 400 size set next is
			// replaced below by the saved size.
			setPreferredSize(new java.awt.Dimension(470, 400));
			setSize(529, 400);
			setMaximizable(true);
			setMinimumSize(new java.awt.Dimension(470, 250));
			setResizable(true);
			// Building the content pane runs every getter, which fills all the component fields
			// that the rest of this method and the constructors use.
			setContentPane(getGeneralResultWindowContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Clamps only the width. A saved width of 400 becomes 470, and the static field keeps 470
		// for later windows; a saved height below 250 is left as it is.
		if (cfgWindowSizeH < (int)this.getMinimumSize().getWidth()) {
			cfgWindowSizeH = (int)this.getMinimumSize().getWidth();
		}

		this.setSize(cfgWindowSizeH, cfgWindowSizeV);

		// The groups take the button fields directly, so they depend on the getters having run
		// while the content pane was built above.
		rbGroupCategories = new ButtonGroup();		
		rbGroupCategories.add(ivjJRadioButtonCategoriesAnd);
		rbGroupCategories.add(ivjJRadioButtonCategoriesOr);

		// A group of one button: the disabled Or stays selected.
		rbGroupMovies = new ButtonGroup();		
		rbGroupMovies.add(ivjJRadioButtonMoviesOr);

		rbGroupActors = new ButtonGroup();		
		rbGroupActors.add(ivjJRadioButtonActorsAnd);
		rbGroupActors.add(ivjJRadioButtonActorsOr);

		rbGroupDirectors = new ButtonGroup();		
		rbGroupDirectors.add(ivjJRadioButtonDirectorsAnd);
		rbGroupDirectors.add(ivjJRadioButtonDirectorsOr);

		rbGroupProducers = new ButtonGroup();		
		rbGroupProducers.add(ivjJRadioButtonProducersAnd);
		rbGroupProducers.add(ivjJRadioButtonProducersOr);

		// Taken last. The constructors that build a title read it only after initialize() returns.
		this.myExpertResultWindowNumber = JMDBMain.myJMDBMain.getExpertResultWindowNumber();

	}


	/**
	 * Starts the part when run as an application
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			// Runs the window on its own inside a plain JFrame, starting a search through the
			// search constructor. Closing the frame exits the VM.
			JFrame frame = new javax.swing.JFrame();
			ExpertResultWindow aGeneralResultWindow;
			aGeneralResultWindow = new jmdb.base.ExpertResultWindow(new String(), new String(), 0, false, false, false, false);
			frame.setContentPane(aGeneralResultWindow);
			frame.setSize(aGeneralResultWindow.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// Once the frame is shown its insets are known, and the frame is enlarged by them so
			// the content keeps the window's own size.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of jmdb.base.ExpertResultWindow");
			exception.printStackTrace(System.out);
		}
	}


	public void newSearch() {

		// Locks the controls first, then starts a thread with false as its second argument, unlike
		// the constructor's true, into this same tree. The myThread field is overwritten with the
		// new thread.
		setButtonsEnabled(false);

		// Start a thread to go out and get us our results
		myThread = new ExpertResultWindowThread(this, false, ivjDraggableTreeResult, ivjJLabelStatus, ivjJProgressBar, resMessagesBundle);
		myThread.start();

	}


	public void pasteTreeSelection() {

		// Inserts the shared buffer's contents into this tree, then switches the selection buttons
		// off, as cut and delete do.
		ivjDraggableTreeResult.importExpertBuffer(JMDBMain.expertBuffer);

		ivjJButtonTrim.setEnabled(false);
		ivjJButtonDelete.setEnabled(false);
		ivjJButtonCut.setEnabled(false);
		ivjJButtonCopy.setEnabled(false);
	}


	public void saveSize() {

		// Stores the current size in the static fields and then calls JMDBSetup.writeConfig().
		// Windows created later start at this size through initialize(); open windows keep their
		// size.
		cfgWindowSizeH = this.getWidth();		
		cfgWindowSizeV = this.getHeight();		

		JMDBSetup.writeConfig();

	}


	public void setButtonsEnabled(boolean b) {
		// With b false, the clone, paste and option controls and every selection button are
		// locked. With b true, the options are unlocked and each selection button is enabled only
		// if its own rule holds. Example: b true with two items selected turns Trim, Delete, Cut
		// and Copy on and Details off, since the count is not 1. Close, Help, Save size and the
		// Movies Or button are never changed here.
		ivjJButtonClone.setEnabled(b);
		ivjJButtonPaste.setEnabled(b);

		ivjJCheckBoxActorsOut.setEnabled(b);
		ivjJCheckBoxMoviesOut.setEnabled(b);
		ivjJCheckBoxDirectorsOut.setEnabled(b);
		ivjJCheckBoxProducersOut.setEnabled(b);
		ivjJRadioButtonActorsAnd.setEnabled(b);
		ivjJRadioButtonActorsOr.setEnabled(b);
		ivjJRadioButtonDirectorsAnd.setEnabled(b);
		ivjJRadioButtonDirectorsOr.setEnabled(b);
		ivjJRadioButtonProducersAnd.setEnabled(b);
		ivjJRadioButtonProducersOr.setEnabled(b);
		ivjJRadioButtonCategoriesAnd.setEnabled(b);
		ivjJRadioButtonCategoriesOr.setEnabled(b);

		boolean strucSelected;

		strucSelected = ((ivjDraggableTreeResult.getSelectionCount() > 0) ? true : false);

		ivjJButtonTrim.setEnabled(b && strucSelected);
		ivjJButtonDelete.setEnabled(b && strucSelected);
		ivjJButtonCut.setEnabled(b && strucSelected);
		ivjJButtonCopy.setEnabled(b && strucSelected);

		// Same single-selection, depth-three rule as the click and selection handlers. When b is
		// false, && stops early and the tree is not queried.
		ivjJButtonDetails.setEnabled(b && (ivjDraggableTreeResult.getSelectionCount() == 1 && ivjDraggableTreeResult.getLeadSelectionPath().getPathCount() == 3));

		// New search is offered only when the tree shows at least one row, as counted by
		// getRowCount().
		ivjJButtonNewSearch.setEnabled(b && (ivjDraggableTreeResult.getRowCount() > 0));
	}


	public void showDetailWindow() {


		// Component 1 of the lead path is the category text and component 2 the item text. For a
		// path root, Movies, X it opens DetailWindow2 with "Movies" and "X". Callers check first
		// that exactly one node is selected at depth three.
		TreePath lastSelectedPath = ivjDraggableTreeResult.getLeadSelectionPath();

		String category = new String(lastSelectedPath.getPathComponent(1).toString());

		String item = new String(lastSelectedPath.getPathComponent(2).toString());

		DetailWindow2 newDetailWindow = new DetailWindow2(category, item);

		// Hands the detail window to the main application object with this window, as
		// cloneWindow() does for its clone.
		JMDBMain.myJMDBMain.addFrame(newDetailWindow, this, true);

	}


	public void showHelp() {
		// Asks the main application object for a help window under the key "ExpertResultWindow".
		JMDBMain.myJMDBMain.newHelpWindow("ExpertResultWindow");
	}


	public void trimTreeSelection() {

		// Applies the tree's trimSelection() to the current selection, then switches the four
		// selection buttons off, as cut and delete do.
		ivjDraggableTreeResult.trimSelection();

		ivjJButtonTrim.setEnabled(false);
		ivjJButtonDelete.setEnabled(false);
		ivjJButtonCut.setEnabled(false);
		ivjJButtonCopy.setEnabled(false);
	}


	/**
	 * Prints the path length of the lead selection and the first two path components
	 * of every selected path to standard output.
	 */
	public void writeSelectedStrings() {

		TreePath tp;
		TreePath[] tpa;

		// Expects a selection: the lead path and the selection array are read without checks.
		tp = ivjDraggableTreeResult.getLeadSelectionPath();

		System.out.println("Pathlength of selected item: " + tp.getPathCount());

		System.out.println("This is selected now:");

		tpa = ivjDraggableTreeResult.getSelectionPaths();
		for (int i=0; i<tpa.length; i++) {
			System.out.println(tpa[i].getPathComponent(0).toString() + tpa[i].getPathComponent(1).toString());
		}

	}


	/**
	 * Routes each event by comparing its source with the cached components. The getters return the
	 * same instances that were registered, so the identity tests match. The action tests are
	 * separate ifs, but at most one matches because each button is a different object.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.ComponentListener, java.awt.event.MouseListener, javax.swing.event.TreeSelectionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == ExpertResultWindow.this.getJButtonClone()) {
				connEtoC1(e);
			}
			if (e.getSource() == ExpertResultWindow.this.getJButtonNewSearch()) {
				connEtoC2(e);
			}
			if (e.getSource() == ExpertResultWindow.this.getJButtonDetails()) {
				connEtoC3(e);
			}
			if (e.getSource() == ExpertResultWindow.this.getJButtonHelp()) {
				connEtoC4(e);
			}
			if (e.getSource() == ExpertResultWindow.this.getJButtonCut()) {
				connEtoC8(e);
			}
			if (e.getSource() == ExpertResultWindow.this.getJButtonCopy()) {
				connEtoC9(e);
			}
			if (e.getSource() == ExpertResultWindow.this.getJButtonPaste()) {
				connEtoC10(e);
			}
			if (e.getSource() == ExpertResultWindow.this.getJButtonDelete()) {
				connEtoC11(e);
			}
			if (e.getSource() == ExpertResultWindow.this.getJButtonTrim()) {
				connEtoC12(e);
			}
			if (e.getSource() == ExpertResultWindow.this.getJButtonClose()) {
				connEtoC7(e);
			}
			if (e.getSource() == ExpertResultWindow.this.getJButtonSaveSize()) {
				connEtoC13(e);
			}
		}
		/**
		 * Only hidden events from this window are forwarded; moved, resized and shown events are
		 * ignored.
		 */
		public void componentHidden(java.awt.event.ComponentEvent e) {
			if (e.getSource() == ExpertResultWindow.this) {
				connEtoC14(e);
			}
		}
		public void componentMoved(java.awt.event.ComponentEvent e) {}
		public void componentResized(java.awt.event.ComponentEvent e) {}
		public void componentShown(java.awt.event.ComponentEvent e) {}
		/**
		 * Only clicks on the result tree are forwarded; press, release, enter and exit are
		 * ignored.
		 */
		public void mouseClicked(java.awt.event.MouseEvent e) {
			if (e.getSource() == ExpertResultWindow.this.getDraggableTreeResult()) {
				connEtoC6(e);
			}
		}
		public void mouseEntered(java.awt.event.MouseEvent e) {}
		public void mouseExited(java.awt.event.MouseEvent e) {}
		public void mousePressed(java.awt.event.MouseEvent e) {}
		public void mouseReleased(java.awt.event.MouseEvent e) {}
		/**
		 * Every selection change on the result tree re-evaluates the edit buttons through
		 * connEtoC5().
		 */
		public void valueChanged(javax.swing.event.TreeSelectionEvent e) {
			if (e.getSource() == ExpertResultWindow.this.getDraggableTreeResult()) {
				connEtoC5();
			}
		}
	}


}
