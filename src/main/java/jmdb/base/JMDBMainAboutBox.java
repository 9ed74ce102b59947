package jmdb.base;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *
 * statischer Dialog fuer About-Informationen der Datenamfrage <b>JMDb</b>
 */
public class JMDBMainAboutBox extends JDialog {
	private JLabel ivjAppName = null;
	private JPanel ivjButtonPane = null;
	private JLabel ivjCopyright = null;
	/**
	 * One handler instance serves both listeners and tells the OK button and URL label apart by
	 * comparing the event source with the cached components, so those getters must keep returning
	 * the same instances they returned when the listeners were registered.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JLabel ivjIconLabel = null;
	private JPanel ivjJDialogContentPane = null;
	private JButton ivjOkButton = null;
	private JLabel ivjSpacer = null;
	private JPanel ivjTextPane = null;
	private GridLayout ivjTextPaneGridLayout = null;
	private JLabel ivjUserName = null;
	private JLabel ivjVersion = null;
	private JLabel ivjMemory = null;
	private JLabel ivjSpacer2 = null;
	private JLabel ivjSystem = null;
	/**
	 * Shared by all instances; its freeMemory and totalMemory feed the memory line, and initialize
	 * calls gc on it once the dialog is built.
	 */
	static Runtime runtime =
		Runtime.getRuntime();

	private JLabel ivjRuntime = null;
	private JLabel ivjAppUrl = null;
	
	/**
	 * Routes events by source: an action from the OK button goes to connEtoM1, a click on the URL
	 * label goes to connEtoC1, and events from other sources are ignored; the remaining mouse
	 * callbacks have empty bodies.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.MouseListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == JMDBMainAboutBox.this.getOkButton())
				connEtoM1(e);
		};
		public void mouseClicked(java.awt.event.MouseEvent e) {
			if (e.getSource() == JMDBMainAboutBox.this.getAppUrl())
				connEtoC1(e);
		};
		public void mouseEntered(java.awt.event.MouseEvent e) {};
		public void mouseExited(java.awt.event.MouseEvent e) {};
		public void mousePressed(java.awt.event.MouseEvent e) {};
		public void mouseReleased(java.awt.event.MouseEvent e) {};
	};
	private JPanel ivjJPanelAppNameAndAppUrl = null;
	private FlowLayout ivjJPanelAppNameAndAppUrlFlowLayout = null;

	/** Die in der GUI auszugebenden Messages (soweit international) */
	private static ResourceBundle resMessagesBundle =
		java.util.ResourceBundle.getBundle(
			"languages/MessagesBundle");
	/**
	 * Holds the two five-row grids side by side, with the captions from
	 * getJPanel_GridLayout_Inner_West on the left and the values from
	 * getJPanel_GridLayout_Inner_Center filling the rest.
	 */
	private JPanel ivjJPanel_BorderLayout_Center_SystemInfo = null;
	private JPanel ivjJPanel_FlowLayout_West_IconPane = null;
	private FlowLayout ivjJPanel_FlowLayout_West_IconPaneFlowLayout = null;
	private JPanel ivjJPanel_GridLayout_Inner_Center = null;
	private GridLayout ivjJPanel_GridLayout_Inner_CenterGridLayout = null;
	private JPanel ivjJPanel_GridLayout_Inner_West = null;
	private GridLayout ivjJPanel_GridLayout_Inner_WestGridLayout = null;
	private JPanel ivjJPanel3 = null;
	private JLabel ivjMemoryInfo = null;
	private JLabel ivjRuntimeInfoJavaType = null;
	private JLabel ivjRuntimeInfoJavaVersion = null;
	private JLabel ivjSystemInfo = null;
	/**
	 * Together with ivjJPanel_Runtime_Spacer2, fills the caption cells beside the VM version and
	 * vendor values, so the Memory caption lands in the same fifth row as the memory figures.
	 */
	private JPanel ivjJPanel_Runtime_Spacer1 = null;
	private JPanel ivjJPanel_Runtime_Spacer2 = null;
	private JLabel ivjRuntimeInfoJavaVendor = null;

	/**
	 * JMDBMainAboutBox Konstruktor
	 */
	public JMDBMainAboutBox() {
		super();
		// All component building and listener wiring happens in initialize, which also sets
		// modality and a bundle title, overriding what the super call set for those two.
		initialize();
	}

	/**
	 * JMDBMainAboutBox Konstruktor mit Parameter
	 * 
	 * @param owner Parent des About-Dialogs
	 */
	public JMDBMainAboutBox(java.awt.Dialog owner) {
		super(owner);
		initialize();
	}

	/**
	 * JMDBMainAboutBox Konstruktor mit Parameter
	 * 
	 * @param owner Parent des About-Dialogs
	 * @param title Titel des About-Dialogs
	 */
	public JMDBMainAboutBox(java.awt.Dialog owner,
		String title) {
		super(owner, title);
		initialize();
		// Runs after initialize because initialize replaces the title with the bundle text; this
		// call puts the caller's title back.
		setTitle(title);
	}

	/**
	 * JMDBMainAboutBox Konstruktor mit Parameter
	 * 
	 * @param owner Parent des About-Dialogs
	 * @param title Titel des About-Dialogs
	 * @param modal Modaler About-Dialog (true) oder nicht
	 */
	public JMDBMainAboutBox(java.awt.Dialog owner,
		String title, boolean modal) {
		super(owner, title, modal);
		initialize();
		// As in the other titled constructors, restores the caller's title; the modal argument is
		// overwritten because initialize calls setModal(true).
		setTitle(title);
	}

	/**
	 * JMDBMainAboutBox Konstruktor mit Parameter
	 * 
	 * @param owner Parent des About-Dialogs
	 * @param modal Modaler About-Dialog (true) oder nicht
	 */
	public JMDBMainAboutBox(
		java.awt.Dialog owner,
		boolean modal) {
		// initialize calls setModal(true) after this super call, so the dialog ends up modal
		// whatever the modal argument says.
		super(owner, modal);
		initialize();
	}

	/**
	 * JMDBMainAboutBox Konstruktor mit Parameter
	 * 
	 * @param owner Parent des About-Dialogs
	 */
	public JMDBMainAboutBox(java.awt.Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * JMDBMainAboutBox Konstruktor mit Parameter
	 * 
	 * @param owner Parent des About-Dialogs
	 * @param title Titel des About-Dialogs
	 */
	public JMDBMainAboutBox(java.awt.Frame owner, String title) {
		super(owner, title);
		initialize();
		// Restores the caller's title after initialize set the bundle title.
		setTitle(title);
	}

	/**
	 * JMDBMainAboutBox Konstruktor mit Parameter
	 * 
	 * @param owner Parent des About-Dialogs
	 * @param title Titel des About-Dialogs
	 * @param modal Modaler About-Dialog (true) oder nicht
	 */
	public JMDBMainAboutBox(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
		// Restores the caller's title; modality is again forced to true by initialize.
		setTitle(title);
	}

	/**
	 * JMDBMainAboutBox Konstruktor mit Parameter
	 * 
	 * @param owner Parent des About-Dialogs
	 * @param modal Modaler About-Dialog (true) oder nicht
	 */
	public JMDBMainAboutBox(
		java.awt.Frame owner,
		boolean modal) {
		// The modal argument is overwritten to true by initialize.
		super(owner, modal);
		initialize();
	}

	/**
	 * Mouseclicked-Ereignis auf AppUrl
	 * 
	 * @param e Ereignis
	 */
	public void appUrl_MouseClicked(java.awt.event.MouseEvent e) {
		// getClickCount is at least one for each click event, so each click on the URL label opens
		// JMDBMain.appURL through the JMDBMain instance held in its static myJMDBMain field.
		if (e.getClickCount() >= 1) {
			// Aufruf des Default-Browsers ueber die entsprechende JMBDB-Methode
			JMDBMain.myJMDBMain.callDefaultBrowser(JMDBMain.appURL);
		}
	}

	/**
	 * connEtoC1: (AppUrl.mouseClicked(java.awt.event.MouseEvent) -> 
	 * JMDBMainAboutBox.appUrl_MouseClicked(Ljava.awt.event.MouseEvent;)V)
	 * 
	 * @param event ein MouseEvent
	 */
	private void connEtoC1(java.awt.event.MouseEvent event) {
		try {
			// Called from IvjEventHandler.mouseClicked; wrapping the browser call keeps any
			// throwable from propagating into the event dispatch thread.
			appUrl_MouseClicked(event);
		} catch (java.lang.Throwable ivjExc) {
			// Sent to handleException like the failures in the component getters, so a failed
			// browser start shows no message in this dialog.
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1: (OkButton.action.actionPerformed(java.awt.event.ActionEvent) -> 
	 * JMDBMainAboutBox.dispose()V)
	 * 
	 * @param event ein ActionEvent
	 */
	private void connEtoM1(java.awt.event.ActionEvent event) {
		try {
			// With DISPOSE_ON_CLOSE set in initialize, this has the same result as closing the
			// window, and a blocking modal setVisible(true) call returns afterwards.
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Liefer das Namens-Label
	 * 
	 * @return Namens-Label
	 */
	private javax.swing.JLabel getAppName() {
		// Lazy getter pattern used throughout: build only while the field is null, then return the
		// cached label on every later call, so the label ends up in exactly one parent.
		if (ivjAppName == null) {
			try {
				ivjAppName = new javax.swing.JLabel();
				ivjAppName.setName("AppName");
				ivjAppName.setAlignmentX((float) 0.0);
				ivjAppName.setAlignmentY((float) 0.5);
				// Placeholder, replaced below by JMDBMain.appName plus the separator; the trailing
				// " - " is the only gap between name and URL because their panel's flow layout has
				// zero gaps.
				ivjAppName.setText("<APPNAME> - ");
				ivjAppName.setComponentOrientation(
					java.awt.ComponentOrientation.UNKNOWN);
				ivjAppName.setText(JMDBMain.appName + " - ");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAppName;
	}

	/**
	 * Lieferte Label fuer AppUrl
	 * 
	 * @return AppUrl-Label
	 */
	private JLabel getAppUrl() {
		if (ivjAppUrl == null) {
			try {
				ivjAppUrl = new javax.swing.JLabel();
				ivjAppUrl.setName("AppUrl");
				ivjAppUrl.setText("<APPURL>");
				ivjAppUrl.setComponentOrientation(
					java.awt.ComponentOrientation.UNKNOWN);
				// Hand cursor, blue colour and the HTML underline make the label look like a link;
				// the click itself is handled by the mouse listener that initConnections adds.
				ivjAppUrl.setCursor(new Cursor(Cursor.HAND_CURSOR));
				ivjAppUrl.setForeground(java.awt.Color.blue);

				// The html tags switch the label to HTML rendering, which draws the underline; for
				// example an appURL of x becomes <html><u>x</u></html>.
				ivjAppUrl.setText(
					"<html><u>" + JMDBMain.appURL + "</u></html>");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAppUrl;
	}

	/**
	 * Liefert da ButtonPane
	 * 
	 * @return das ButtonPane
	 */
	private JPanel getButtonPane() {
		if (ivjButtonPane == null) {
			try {
				ivjButtonPane = new JPanel();
				ivjButtonPane.setName("ButtonPane");
				ivjButtonPane.setLayout(new FlowLayout());
				// The nested getButtonPane call returns the field assigned just above, so it does
				// not recurse; the other panel getters use the same self-call. The name passed as
				// constraint is ignored by FlowLayout.
				getButtonPane().add(getOkButton(), getOkButton().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonPane;
	}

	/**
	 * Liefer das Copyright-Label
	 * 
	 * @return Copyright-Label
	 */
	private javax.swing.JLabel getCopyright() {
		if (ivjCopyright == null) {
			try {
				ivjCopyright = new javax.swing.JLabel();
				ivjCopyright.setName("Copyright");
				ivjCopyright.setText("<COPYRIGHT>");
				ivjCopyright.setHorizontalAlignment(
					javax.swing.SwingConstants.CENTER);
				ivjCopyright.setHorizontalTextPosition(
					javax.swing.SwingConstants.CENTER);
				ivjCopyright.setText(JMDBMain.appCopyright);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCopyright;
	}

	/**
	 * Liefert das Label fuer das im About-Dialog angezeigte Icon
	 * 
	 * @return Label das Icon
	 */
	private JLabel getIconLabel() {
		if (ivjIconLabel == null) {
			try {
				ivjIconLabel = new javax.swing.JLabel();
				ivjIconLabel.setName("IconLabel");
				// The leading slash makes getResource look the image up from the classpath root
				// rather than relative to this class's package.
				ivjIconLabel.setIcon(
					new ImageIcon(
						getClass().getResource(
							"/graphics/dukeMagnify.gif")));
				ivjIconLabel.setText("");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjIconLabel;
	}

	/**
	 * Erzeugt den Content-Bereich des Dialogs
	 * 
	 * @return das Panel des Content-Bereiches
	 */
	private javax.swing.JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new BorderLayout());
				// BorderLayout regions: buttons along the bottom, the icon on the left, and the
				// stacked text and system-info panel in the centre, which takes the remaining
				// space.
				getJDialogContentPane().add(
					getButtonPane(),
					"South");
				getJDialogContentPane().add(
					getJPanel_FlowLayout_West_IconPane(),
					"West");
				getJDialogContentPane().add(
					getJPanel3(),
					"Center");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	/**
	 * JPanel_BorderLayout_Center_SystemInfo anfordern
	 * 
	 * @return das JPanel_BorderLayout_Center_SystemInfo
	 */
	private JPanel getJPanel_BorderLayout_Center_SystemInfo() {
		if (ivjJPanel_BorderLayout_Center_SystemInfo == null) {
			try {
				ivjJPanel_BorderLayout_Center_SystemInfo = new JPanel();
				ivjJPanel_BorderLayout_Center_SystemInfo.setName(
					"JPanel_BorderLayout_Center_SystemInfo");
				ivjJPanel_BorderLayout_Center_SystemInfo.setLayout(
					new BorderLayout());
				getJPanel_BorderLayout_Center_SystemInfo().add(
					getJPanel_GridLayout_Inner_Center(),
					"Center");
				getJPanel_BorderLayout_Center_SystemInfo().add(
					getJPanel_GridLayout_Inner_West(),
					"West");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel_BorderLayout_Center_SystemInfo;
	}

	/**
	 * Liefert das Icon-Panel, welches das Icon der About-Box beinhaltet
	 * 
	 * @return das Icon-Panel
	 */
	private JPanel getJPanel_FlowLayout_West_IconPane() {
		if (ivjJPanel_FlowLayout_West_IconPane == null) {
			try {
				ivjJPanel_FlowLayout_West_IconPane = new JPanel();
				ivjJPanel_FlowLayout_West_IconPane.setName(
					"JPanel_FlowLayout_West_IconPane");
				ivjJPanel_FlowLayout_West_IconPane.setLayout(
					getJPanel_FlowLayout_West_IconPaneFlowLayout());
				getJPanel_FlowLayout_West_IconPane().add(
					getIconLabel(),
					getIconLabel().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel_FlowLayout_West_IconPane;
	}

	/**
	 * Liefer das FlowLayout fuer das <strong>JPanel_FlowLayout_West_IconPane</strong>
	 * 
	 * @return das FlowLayout
	 */
	private FlowLayout getJPanel_FlowLayout_West_IconPaneFlowLayout() {
		FlowLayout ivjJPanel_FlowLayout_West_IconPaneFlowLayout = null;
		try {
			// Centres the icon label within the west region.
			ivjJPanel_FlowLayout_West_IconPaneFlowLayout = new FlowLayout();
			ivjJPanel_FlowLayout_West_IconPaneFlowLayout.setAlignment(
				java.awt.FlowLayout.CENTER);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel_FlowLayout_West_IconPaneFlowLayout;
	}

	/**
	 * Liefert das <strong>JPanel_GridLayout_Inner_Center</strong> mit allen
	 * Angaben zur Java-Version
	 * 
	 * @return das <strong>JPanel_GridLayout_Inner_Center</strong>
	 */
	private JPanel getJPanel_GridLayout_Inner_Center() {
		if (ivjJPanel_GridLayout_Inner_Center == null) {
			try {
				ivjJPanel_GridLayout_Inner_Center = new JPanel();
				ivjJPanel_GridLayout_Inner_Center.setName(
					"JPanel_GridLayout_Inner_Center");
				// The panel font is set, but every value label sets its own Arial bold 10 font,
				// which is what the labels show.
				ivjJPanel_GridLayout_Inner_Center.setFont(
					new Font("dialog", Font.PLAIN, 10));
				ivjJPanel_GridLayout_Inner_Center.setLayout(
					getJPanel_GridLayout_Inner_CenterGridLayout());
				// Row order matters: these five rows must line up with the five caption rows of
				// getJPanel_GridLayout_Inner_West, namely system, runtime name, VM version, vendor
				// and memory.
				getJPanel_GridLayout_Inner_Center().add(
					getSystemInfo(),
					getSystemInfo().getName());
				getJPanel_GridLayout_Inner_Center().add(
					getRuntimeInfoJavaType(),
					getRuntimeInfoJavaType().getName());
				getJPanel_GridLayout_Inner_Center().add(
					getRuntimeInfoJavaVersion(),
					getRuntimeInfoJavaVersion().getName());
				getJPanel_GridLayout_Inner_Center().add(
					getRuntimeInfoJavaVendor(),
					getRuntimeInfoJavaVendor().getName());
				getJPanel_GridLayout_Inner_Center().add(
					getMemoryInfo(),
					getMemoryInfo().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel_GridLayout_Inner_Center;
	}

	/**
	 * Liefer das GridLayout fuer das <strong>JPanel_GridLayout_Inner_Center</strong>
	 * 
	 * @return das GridLayout
	 */
	private GridLayout getJPanel_GridLayout_Inner_CenterGridLayout() {
		java.awt.GridLayout ivjJPanel_GridLayout_Inner_CenterGridLayout = null;
		try {
			ivjJPanel_GridLayout_Inner_CenterGridLayout =
				new java.awt.GridLayout(5, 1);
			ivjJPanel_GridLayout_Inner_CenterGridLayout.setVgap(2);
			ivjJPanel_GridLayout_Inner_CenterGridLayout.setHgap(2);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel_GridLayout_Inner_CenterGridLayout;
	}

	/**
	 * Liefer das Panel fuehr die RuntimeInfo
	 * 
	 * @return das Panel fuer die RuntimeInfo
	 */
	private JPanel getJPanel_GridLayout_Inner_West() {
		if (ivjJPanel_GridLayout_Inner_West == null) {
			try {
				ivjJPanel_GridLayout_Inner_West = new JPanel();
				ivjJPanel_GridLayout_Inner_West.setName(
					"JPanel_GridLayout_Inner_West");
				ivjJPanel_GridLayout_Inner_West.setFont(
					new java.awt.Font("dialog", Font.PLAIN, 10));
				ivjJPanel_GridLayout_Inner_West.setLayout(
					getJPanel_GridLayout_Inner_WestGridLayout());
				// Caption rows: System and Runtime face the OS and runtime-name values, two empty
				// spacer panels face the VM version and vendor, and Memory faces the memory
				// figures in the fifth row.
				getJPanel_GridLayout_Inner_West().add(
					getSystem(),
					getSystem().getName());
				getJPanel_GridLayout_Inner_West().add(
					getRuntime(),
					getRuntime().getName());
				getJPanel_GridLayout_Inner_West().add(
					getJPanel_Runtime_Spacer1(),
					getJPanel_Runtime_Spacer1().getName());
				getJPanel_GridLayout_Inner_West().add(
					getJPanel_Runtime_Spacer2(),
					getJPanel_Runtime_Spacer2().getName());
				getJPanel_GridLayout_Inner_West().add(
					getMemory(),
					getMemory().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel_GridLayout_Inner_West;
	}

	/**
	 * Liefer das GridLayout fuer <strong>JPanel_GridLayout_Inner_Wests</strong>
	 * 
	 * @return das GridLayout
	 */
	private GridLayout getJPanel_GridLayout_Inner_WestGridLayout() {
		java.awt.GridLayout ivjJPanel_GridLayout_Inner_WestGridLayout = null;
		try {
			ivjJPanel_GridLayout_Inner_WestGridLayout =
				new java.awt.GridLayout(5, 1);
			ivjJPanel_GridLayout_Inner_WestGridLayout.setVgap(2);
			ivjJPanel_GridLayout_Inner_WestGridLayout.setHgap(2);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel_GridLayout_Inner_WestGridLayout;
	}

	/**
	 * JPanel_Runtime_Spacer1 anfordern
	 * 
	 * @return das JPanel_Runtime_Spacer1
	 */
	private JPanel getJPanel_Runtime_Spacer1() {
		if (ivjJPanel_Runtime_Spacer1 == null) {
			try {
				ivjJPanel_Runtime_Spacer1 = new JPanel();
				ivjJPanel_Runtime_Spacer1.setName("JPanel_Runtime_Spacer1");
				ivjJPanel_Runtime_Spacer1.setFont(
					new java.awt.Font("dialog", Font.PLAIN, 10));
				// Null layout; the panel has no children and only occupies its grid cell.
				ivjJPanel_Runtime_Spacer1.setLayout(null);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel_Runtime_Spacer1;
	}

	/**
	 * JPanel_Runtime_Spacer2 anfordern
	 * 
	 * @return das JPanel_Runtime_Spacer2
	 */
	private JPanel getJPanel_Runtime_Spacer2() {
		if (ivjJPanel_Runtime_Spacer2 == null) {
			try {
				ivjJPanel_Runtime_Spacer2 = new JPanel();
				ivjJPanel_Runtime_Spacer2.setName("JPanel_Runtime_Spacer2");
				ivjJPanel_Runtime_Spacer2.setFont(
					new java.awt.Font("dialog", Font.PLAIN, 10));
				ivjJPanel_Runtime_Spacer2.setLayout(null);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel_Runtime_Spacer2;
	}

	/**
	 * JPanel3 anfordern
	 * 
	 * @return das JPanel3
	 */
	private JPanel getJPanel3() {
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new JPanel();
				ivjJPanel3.setName("JPanel3");
				// BoxLayout needs the panel it lays out, so the field is passed directly; on the Y
				// axis it stacks the text pane above the system-info panel.
				ivjJPanel3.setLayout(new javax.swing.BoxLayout(ivjJPanel3, javax.swing.BoxLayout.Y_AXIS));
				getJPanel3().add(getTextPane(), getTextPane().getName());
				getJPanel3().add(
					getJPanel_BorderLayout_Center_SystemInfo(),
					getJPanel_BorderLayout_Center_SystemInfo().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}

	/**
	 * Liefer das JPanel fuer AppName und AppUrl eines JMDBMain-Objektes
	 * 
	 * @return das JPanel
	 */
	private JPanel getJPanelAppNameAndAppUrl() {
		if (ivjJPanelAppNameAndAppUrl == null) {
			try {
				ivjJPanelAppNameAndAppUrl = new javax.swing.JPanel();
				ivjJPanelAppNameAndAppUrl.setName("JPanelAppNameAndAppUrl");
				ivjJPanelAppNameAndAppUrl.setAlignmentX((float) 0.5);
				ivjJPanelAppNameAndAppUrl.setLayout(
					getJPanelAppNameAndAppUrlFlowLayout());
				getJPanelAppNameAndAppUrl().add(
					getAppName(),
					getAppName().getName());
				getJPanelAppNameAndAppUrl().add(
					getAppUrl(),
					getAppUrl().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelAppNameAndAppUrl;
	}

	/**
	 * Liefert das {FlowLayout} des JPanels {JPanelAppNameAndAppUrl}
	 * 
	 * @return Layout fuer das JPanel AppNameAndAppUrl
	 */
	private FlowLayout getJPanelAppNameAndAppUrlFlowLayout() {
		java.awt.FlowLayout ivjJPanelAppNameAndAppUrlFlowLayout = null;
		try {
			ivjJPanelAppNameAndAppUrlFlowLayout = new java.awt.FlowLayout();
			ivjJPanelAppNameAndAppUrlFlowLayout.setAlignment(
				java.awt.FlowLayout.CENTER);
			// Zero gaps place the URL directly after the name label, whose text ends in " - ".
			ivjJPanelAppNameAndAppUrlFlowLayout.setVgap(0);
			ivjJPanelAppNameAndAppUrlFlowLayout.setHgap(0);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanelAppNameAndAppUrlFlowLayout;
	}

	/**
	 * Liefer das Statusleisten-Label mit Text zur benoetigten Arbeitsspeicher
	 * 
	 * @return Statusleisten-Label fuer den Text zum Arbeitsspeicher
	 */
	private JLabel getMemory() {
		if (ivjMemory == null) {
			try {
				ivjMemory = new javax.swing.JLabel();
				ivjMemory.setName("Memory");
				// getString throws MissingResourceException for a missing key; it is caught below
				// and passed to handleException, leaving the label with whatever was set before
				// the failure.
				ivjMemory.setToolTipText(
					resMessagesBundle.getString(
						"JMDBMainAboutBox.label.memory.tooltip"));
				ivjMemory.setText(
					resMessagesBundle.getString("JMDBMainAboutBox.label.memory"));
				ivjMemory.setHorizontalTextPosition(
					javax.swing.SwingConstants.LEFT);
				ivjMemory.setFont(new Font("Arial", Font.BOLD, 10));
				ivjMemory.setHorizontalAlignment(
					javax.swing.SwingConstants.LEFT);
				// Appends a colon to the bundle caption; a caption Memory becomes "Memory: ".
				ivjMemory.setText(ivjMemory.getText() + ": ");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMemory;
	}

	/**
	 * MemoryInfo anfordern
	 * 
	 * @return das MemoryInfo
	 */
	private JLabel getMemoryInfo() {
		if (ivjMemoryInfo == null) {
			try {
				ivjMemoryInfo = new JLabel();
				ivjMemoryInfo.setName("MemoryInfo");
				ivjMemoryInfo.setFont(
					new java.awt.Font("Arial", Font.BOLD, 10));
				ivjMemoryInfo.setText("JLabel_MemoryInfo");
				// Values are left-aligned next to their captions.
				ivjMemoryInfo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
				ivjMemoryInfo.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

				// Bytes to mebibytes: dividing by 1024 * 1024 = 1048576, so 20971520 free bytes
				// give 20.0.
				double free = (double) runtime.freeMemory() / (double) (1024 * 1024);
				double total = (double) runtime.totalMemory() / (double) (1024 * 1024);
				// Used is the heap the JVM currently holds minus its free part, not a share of the
				// maximum heap; total 64.0 and free 20.0 give 44.0.
				double used = total - free;

				// Groups every three digits, keeps at least one integer digit and exactly three
				// decimals, using the default locale's symbols; in an English locale 44.0 formats
				// as 44.000 and 1234.5 as 1,234.500.
				NumberFormat form = new DecimalFormat("###,###,###,##0.000");

				// Text is used amount, memory_used caption, total, memory_available caption and
				// "!", for example "44.000 <used> 64.000 <available>!". It is computed once when
				// the label is first built and never refreshed.
				ivjMemoryInfo.setText(
					form.format(used)
						+ " "
						+ resMessagesBundle.getString(
							"JMDBMainAboutBox.label.memory_used")
						+ " "
						+ form.format(total)
						+ " "
						+ resMessagesBundle.getString(
							"JMDBMainAboutBox.label.memory_available")
						+ "!");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMemoryInfo;
	}

	/**
	 * Liefer den methoden-eigenen Ok-Button
	 * 
	 */
	private javax.swing.JButton getOkButton() {
		if (ivjOkButton == null) {
			try {
				ivjOkButton = new javax.swing.JButton();
				ivjOkButton.setName("OkButton");
				ivjOkButton.setText("OK");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOkButton;
	}

	/**
	 * Runtime anfordern
	 * 
	 * @return das Runtime
	 */
	private JLabel getRuntime() {
		if (ivjRuntime == null) {
			try {
				ivjRuntime = new JLabel();
				ivjRuntime.setName("Runtime");
				ivjRuntime.setToolTipText(
					resMessagesBundle.getString(
						"JMDBMainAboutBox.label.runtime.tooltip"));
				ivjRuntime.setText(
					resMessagesBundle.getString("JMDBMainAboutBox.label.runtime"));
				ivjRuntime.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
				ivjRuntime.setFont(new java.awt.Font("Arial", Font.BOLD, 10));
				ivjRuntime.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
				ivjRuntime.setText(ivjRuntime.getText() + ": ");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRuntime;
	}

	/**
	 * RuntimeInfoJavaType anfordern
	 * 
	 * @return das RuntimeInfoJavaType
	 */
	private JLabel getRuntimeInfoJavaType() {
		if (ivjRuntimeInfoJavaType == null) {
			try {
				ivjRuntimeInfoJavaType = new JLabel();
				ivjRuntimeInfoJavaType.setName("RuntimeInfoJavaType");
				ivjRuntimeInfoJavaType.setFont(
					new java.awt.Font("Arial", Font.BOLD, 10));
				ivjRuntimeInfoJavaType.setText("JLabel_RuntimeInfoJavaType");
				ivjRuntimeInfoJavaType.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
				ivjRuntimeInfoJavaType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

				// Read once on first build, like the other system properties in these labels.
				ivjRuntimeInfoJavaType.setText(
					System.getProperty("java.runtime.name"));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRuntimeInfoJavaType;
	}

	/**
	 * RuntimeInfoJavaVendor anfordern
	 * 
	 * @return das RuntimeInfoJavaVendor
	 */
	private JLabel getRuntimeInfoJavaVendor() {
		if (ivjRuntimeInfoJavaVendor == null) {
			try {
				ivjRuntimeInfoJavaVendor = new JLabel();
				ivjRuntimeInfoJavaVendor.setName("RuntimeInfoJavaVendor");
				ivjRuntimeInfoJavaVendor.setFont(
					new java.awt.Font("Arial", Font.BOLD, 10));
				ivjRuntimeInfoJavaVendor.setText(
					"JLabel_RuntimeInfoJavaVendor");
				ivjRuntimeInfoJavaVendor.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
				ivjRuntimeInfoJavaVendor.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

				ivjRuntimeInfoJavaVendor.setText(
					System.getProperty("java.vm.vendor"));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRuntimeInfoJavaVendor;
	}

	/**
	 * RuntimeInfoJavaVersion anfordern
	 * 
	 * @return das RuntimeInfoJavaVersion
	 */
	private JLabel getRuntimeInfoJavaVersion() {
		if (ivjRuntimeInfoJavaVersion == null) {
			try {
				ivjRuntimeInfoJavaVersion = new JLabel();
				ivjRuntimeInfoJavaVersion.setName("RuntimeInfoJavaVersion");
				ivjRuntimeInfoJavaVersion.setFont(
					new java.awt.Font("Arial", Font.BOLD, 10));
				ivjRuntimeInfoJavaVersion.setText(
					"JLabel_RuntimeInfoJavaVersion");
				ivjRuntimeInfoJavaVersion.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
				ivjRuntimeInfoJavaVersion.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
				// Joins VM version and VM name as "v (n)" for version v and name n; a missing
				// property would show as the word null through string concatenation.
				ivjRuntimeInfoJavaVersion.setText(
					System.getProperty("java.vm.version")
						+ " ("
						+ System.getProperty("java.vm.name")
						+ ")");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRuntimeInfoJavaVersion;
	}

	/**
	 * Liefert das Statusleisten-Label fuer einen generell leeren Text
	 * 
	 * @return Statusleisten-Label fuer einen generell leeren Text
	 */
	private javax.swing.JLabel getSpacer() {
		if (ivjSpacer == null) {
			try {
				ivjSpacer = new javax.swing.JLabel();
				ivjSpacer.setName("Spacer");
				ivjSpacer.setText("");
				ivjSpacer.setHorizontalAlignment(
					javax.swing.SwingConstants.CENTER);
				ivjSpacer.setHorizontalTextPosition(
					javax.swing.SwingConstants.CENTER);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSpacer;
	}

	/**
	 * Liefert das Statusleisten-Label fuer einen generell leeren Text
	 * 
	 * @return Statusleisten-Label fuer einen generell leeren Text
	 */
	private javax.swing.JLabel getSpacer2() {
		// Empty label filling the sixth and last row of the text pane grid.
		if (ivjSpacer2 == null) {
			try {
				ivjSpacer2 = new javax.swing.JLabel();
				ivjSpacer2.setName("Spacer2");
				ivjSpacer2.setText("");
				ivjSpacer2.setHorizontalAlignment(
					javax.swing.SwingConstants.CENTER);
				ivjSpacer2.setHorizontalTextPosition(
					javax.swing.SwingConstants.CENTER);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSpacer2;
	}

	/**
	 * System anfordern
	 * 
	 * @return das System
	 */
	private JLabel getSystem() {
		if (ivjSystem == null) {
			try {
				ivjSystem = new JLabel();
				ivjSystem.setName("System");
				ivjSystem.setToolTipText(
					resMessagesBundle.getString(
						"JMDBMainAboutBox.label.system.tooltip"));
				ivjSystem.setText(
					resMessagesBundle.getString("JMDBMainAboutBox.label.system"));
				ivjSystem.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
				ivjSystem.setFont(new java.awt.Font("Arial", Font.BOLD, 10));
				ivjSystem.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
				ivjSystem.setText(ivjSystem.getText() + ": ");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSystem;
	}

	/**
	 * SystemInfo anfordern
	 * 
	 * @return das SystemInfo
	 */
	private JLabel getSystemInfo() {
		if (ivjSystemInfo == null) {
			try {
				ivjSystemInfo = new JLabel();
				ivjSystemInfo.setName("SystemInfo");
				ivjSystemInfo.setFont(new Font("Arial", Font.BOLD, 10));
				ivjSystemInfo.setText("JLabel_SystemInfo");
				ivjSystemInfo.setHorizontalTextPosition(
					javax.swing.SwingConstants.LEFT);
				ivjSystemInfo.setHorizontalAlignment(
					javax.swing.SwingConstants.LEFT);
				// Builds "name (arch) <version caption> version" from the os.* properties, with
				// the bundle caption between the architecture and the version number.
				ivjSystemInfo.setText(
					System.getProperty("os.name")
						+ " ("
						+ System.getProperty("os.arch")
						+ ") "
						+ resMessagesBundle.getString("JMDBMainAboutBox.label.system_version")
						+ " "
						+ System.getProperty("os.version"));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSystemInfo;
	}

	/**
	 * 
	 * 
	 * @return JPanel TextPane
	 */
	private javax.swing.JPanel getTextPane() {
		if (ivjTextPane == null) {
			try {
				ivjTextPane = new javax.swing.JPanel();
				ivjTextPane.setName("TextPane");
				ivjTextPane.setLayout(getTextPaneGridLayout());
				getTextPane().add(
					getJPanelAppNameAndAppUrl(),
					getJPanelAppNameAndAppUrl().getName());
				getTextPane().add(getVersion(), getVersion().getName());
				getTextPane().add(getSpacer(), getSpacer().getName());
				getTextPane().add(getCopyright(), getCopyright().getName());

				getTextPane().add(getUserName(), getUserName().getName());
				getTextPane().add(getSpacer2(), getSpacer2().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextPane;
	}

	/**
	 * 
	 * 
	 * @return GridLayout TextPaneGridLayout
	 */
	private java.awt.GridLayout getTextPaneGridLayout() {
		java.awt.GridLayout ivjTextPaneGridLayout = null;
		try {
			// Six rows, one per component added in getTextPane, with 2-pixel gaps.
			ivjTextPaneGridLayout = new java.awt.GridLayout(6, 1);
			ivjTextPaneGridLayout.setVgap(2);
			ivjTextPaneGridLayout.setHgap(2);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjTextPaneGridLayout;
	}

	/**
	 * 
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getUserName() {
		if (ivjUserName == null) {
			try {
				ivjUserName = new javax.swing.JLabel();
				ivjUserName.setName("UserName");
				// Fixed literal text, not read from JMDBMain or the bundle.
				ivjUserName.setText("Max Beispiel/Erika Muster");
				ivjUserName.setHorizontalAlignment(
					javax.swing.SwingConstants.CENTER);
				ivjUserName.setHorizontalTextPosition(
					javax.swing.SwingConstants.CENTER);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUserName;
	}

	/**
	 * Liefer das Statusleisten-Label mit Text zur Version
	 * 
	 * @return Statusleisten-Label mit Text zur Version
	 */
	private javax.swing.JLabel getVersion() {
		if (ivjVersion == null) {
			try {
				ivjVersion = new javax.swing.JLabel();
				ivjVersion.setName("Version");
				ivjVersion.setText("<VERSION>");
				ivjVersion.setHorizontalAlignment(
					javax.swing.SwingConstants.CENTER);
				ivjVersion.setHorizontalTextPosition(
					javax.swing.SwingConstants.CENTER);

				// Bundle version caption, a space, then JMDBMain.appVersion.
				ivjVersion.setText(
					resMessagesBundle.getString(
						"JMDBMainAboutBox.label.version")
						+ " "
						+ JMDBMain.appVersion);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjVersion;
	}

	/**
	 * Behandelt Ausnahmen/ Fehler
	 * 
	 * @param exception die entsprechende Ausnahme
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Initalisiert Verbindungen
	 */
	private void initConnections() throws java.lang.Exception {
		// The getters return the cached components already placed in the content pane, so the
		// listeners land on the visible widgets and the handler's source comparisons match them.
		getOkButton().addActionListener(ivjEventHandler);
		getAppUrl().addMouseListener(ivjEventHandler);
	}

	/**
	 * Initialisiert das Klasse JMDBMainAboutBox
	 */
	private void initialize() {
		try {
			setName("JMDBMainAboutBox");
			setDefaultCloseOperation(
				javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setResizable(false);
			// Fixed 490 by 255 pixels and not resizable, so every row of the layouts has to fit
			// into that space.
			setSize(490, 255);
			// Forces modality for every constructor, so setVisible(true) blocks the caller until
			// the dialog is disposed.
			setModal(true);
			// Bundle title; constructors that take a title set theirs again after this call.
			setTitle(resMessagesBundle.getString("JMDBMainAboutBox.title"));
			setContentPane(getJDialogContentPane());
			// Anything thrown here or while building is caught below and sent to handleException,
			// and the dialog keeps whatever was built.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Runs outside the try and after the memory label has taken its figures, so the displayed
		// usage reflects the heap before this collection request.
		runtime.gc();
	}

	/**
	 * Startmethode fuer Testzwecke um eine Instanz dieser Klasse zu erzeugen.
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
		try {
			JMDBMainAboutBox aJMDBMainAboutBox;
			// Created without owner, as a standalone dialog.
			aJMDBMainAboutBox = new JMDBMainAboutBox();
			aJMDBMainAboutBox.setModal(true);
			aJMDBMainAboutBox.addWindowListener(
				new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing through the window frame ends the JVM. The OK button disposes
					// without a windowClosing event, after which the blocking setVisible returns
					// and main ends.
					System.exit(0);
				};
			});
			aJMDBMainAboutBox.setVisible(true);
		} catch (Throwable exception) {
			// The message goes to System.err while the stack trace goes to System.out.
			System.err.println(
				"Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
}
