package jmdb.base;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

/**
 * Shows the help file (JMDBMain.cfgHelpfileURL) at the topic of a window: the anchor named
 * after the page name, e.g. "SearchWindow".
 */
public class HelpWindow extends JInternalFrame {

	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JScrollPane ivjJScrollPaneHelp = null;
	private JEditorPane ivjJEditorPaneHelp = null;
	private String helpPage = null;

	// Get the default system resource bundel for language specific messages
	private static ResourceBundle resMessagesBundle = ResourceBundle.getBundle("languages/MessagesBundle");

class IvjEventHandler implements ComponentListener {
		public void componentHidden(ComponentEvent e) {
			if (e.getSource() == HelpWindow.this)
				connEtoC1(e);
		};
		public void componentMoved(ComponentEvent e) {};
		public void componentResized(ComponentEvent e) {};
		public void componentShown(ComponentEvent e) {};
}

	/**
	 * @param helpPage the page name, which is the anchor of its topic in the help file
	 */
	public HelpWindow(String helpPage) {
		super();
		this.helpPage = helpPage;
		initialize();
	}

	public void closeWindow() {
		JMDBMain.myJMDBMain.removeFrame(this);
	}

	public void componentHidden() {
		closeWindow();
	}

	private void connEtoC1(ComponentEvent arg1) {
		try {
			this.componentHidden();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private JEditorPane getJEditorPaneHelp() {
		if (ivjJEditorPaneHelp == null) {
			try {
				ivjJEditorPaneHelp = new javax.swing.JEditorPane();
				ivjJEditorPaneHelp.setName("JEditorPaneHelp");
				ivjJEditorPaneHelp.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJEditorPaneHelp;
	}

	private JScrollPane getJScrollPaneHelp() {
		if (ivjJScrollPaneHelp == null) {
			try {
				ivjJScrollPaneHelp = new javax.swing.JScrollPane();
				ivjJScrollPaneHelp.setName("JScrollPaneHelp");
				ivjJScrollPaneHelp.setViewportView(getJEditorPaneHelp());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPaneHelp;
	}

	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION in HelpWindow ---------");
		exception.printStackTrace(System.out);
	}

	private void initConnections() throws java.lang.Exception {
		this.addComponentListener(ivjEventHandler);
	}

	private void initialize() {
		try {
			setName("HelpWindow");
			// Closing only hides the frame. The component listener turns that hide into
			// closeWindow, which removes the frame from the main window.
			setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
			setClosable(true);
			setIconifiable(true);
			setMaximizable(true);
			setResizable(true);
			setSize(500, 400);
			// The page name in the title keeps help windows of different pages apart in the Window
			// menu, which finds frames by title.
			setTitle(new StringBuffer(resMessagesBundle.getString("HelpWindow.title")).append(" - ").append(helpPage).toString());
			setContentPane(getJScrollPaneHelp());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		showHelpPage();
		setVisible(true);
	}

	/**
	 * Loads the help file at the anchor of helpPage; a file that can't be read shows the error.
	 */
	private void showHelpPage() {
		String url = new StringBuffer(JMDBMain.cfgHelpfileURL).append("#").append(helpPage).toString();
		try {
			getJEditorPaneHelp().setPage(new URL(url));
		} catch (IOException e) {
			getJEditorPaneHelp().setContentType("text/plain");
			getJEditorPaneHelp().setText(new StringBuffer(resMessagesBundle.getString("HelpWindow.label.error_reading_helpfile"))
					.append("\n").append(JMDBMain.cfgHelpfileURL).append("\n\n").append(e).toString());
		}
	}
}
