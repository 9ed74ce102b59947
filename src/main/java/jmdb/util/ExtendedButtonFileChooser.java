package jmdb.util;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.MalformedURLException;

import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * a Swing component that displays a button with a facility
 * to display a file select dialog box
 * @see #setup(java.awt.Component, int, int, int, boolean, String, String, JTextField)
 */
public class ExtendedButtonFileChooser extends JPanel {
	private OpenPictureButton ivjOpenPictureButton = null;
	/**
	 * This handler only listens to property changes on the component itself.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	class IvjEventHandler implements java.beans.PropertyChangeListener {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == ExtendedButtonFileChooser.this)
				connEtoC1(evt);
		};
	};
/**
 * ExtendedButtonFileChooser constructor comment.
 */
public ExtendedButtonFileChooser() {
	super();
	initialize();	
}
/**
 * ExtendedButtonFileChooser constructor that also sets up the file select dialog.
 * @see #setup(java.awt.Component, int, int, int, boolean, String, String, JTextField)
 */
public ExtendedButtonFileChooser(java.awt.Component parent, int dialogType, int inSelectionMode, int outPathStringMode,
				 boolean acceptMultiSelection, String propTitle, String nameOfButton, JTextField jtextFieldPath) {
    super();
    initialize();	

    // setup needs the button created by initialize, so it must come second.
    setup(parent,dialogType,inSelectionMode,outPathStringMode,acceptMultiSelection,propTitle,nameOfButton,jtextFieldPath);
}
/**
 * connEtoC1:  (ExtendedButtonFileChooser.propertyChange(java.beans.PropertyChangeEvent) --> ExtendedButtonFileChooser.extendedButtonFileChooser_PropertyChange()V)
 * @param arg1 java.beans.PropertyChangeEvent
 */
private void connEtoC1(java.beans.PropertyChangeEvent arg1) {
	try {
		extendedButtonFileChooser_PropertyChange();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Enables or disables the button like the component itself.
 */
public void extendedButtonFileChooser_PropertyChange() {
	// The button mirrors the component's enabled state on every property change.
	getOpenPictureButton().setEnabled(isEnabled());
}
/**
 * Return the OpenPictureButton property value.
 * @return jmdb.util.OpenPictureButton
 */
private OpenPictureButton getOpenPictureButton() {
	if (ivjOpenPictureButton == null) {
		try {
			ivjOpenPictureButton = new OpenPictureButton();
			ivjOpenPictureButton.setName("OpenPictureButton");
			// The size is fixed at 20x20 so the X-axis BoxLayout does not stretch the button.
			ivjOpenPictureButton.setPreferredSize(new Dimension(20, 20));
			ivjOpenPictureButton.setMaximumSize(new Dimension(20, 20));
			ivjOpenPictureButton.setMinimumSize(new Dimension(20, 20));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOpenPictureButton;
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	this.addPropertyChangeListener(ivjEventHandler);
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("ExtendedButtonFileChooser");
		setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
		setSize(20, 20);
		add(getOpenPictureButton(), getOpenPictureButton().getName());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Does nothing.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {

} // main


/**
 * setup the filepick dialog
 * @param parent java.awt.Component // inComponent of the calling active form (can be null)
 * @param dialogType int  // 0 open dialog, 1 save dialog, 2 custom "OK" dialog
 * @param inSelectionMode int  // 0 files and directories, 1 files only, 2 directories only
 * @param outPathStringMode int  // 0 path, 1 directory path, 2 file name, 3 URL
 * @param acceptMultiSelection boolean // whether mutliple selection is allowed
 * @param propTitle java.lang.String  // Title for the filepick dialog 
 * @param nameOfButton java.lang.String // not used
 * @param jtextFieldPath JTextField  // Text component to put filename
 */
public void setup(java.awt.Component parent, int dialogType, int inSelectionMode, int outPathStringMode,
		  boolean acceptMultiSelection, String propTitle, String nameOfButton, JTextField jtextFieldPath) {
    
    // The dialog starts in the working directory of the JVM.
    final String baseDirectory = System.getProperty("user.dir");
    final JFileChooser filechooser = new JFileChooser(baseDirectory); 
    // The anonymous listener below can only read final locals, hence these copies.
    final int finaloutPathStringMode = outPathStringMode;
    final java.awt.Component finalParent = parent;
    final JTextField finalJTextFieldDestination = jtextFieldPath; 
    final int finalinSelectionMode = inSelectionMode;
    
    
    
    // Unknown modes fall back to files and directories.
    switch (inSelectionMode) {
	case 0:
	    filechooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	    break;
    case 1:
	filechooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	break;
    case 2:
	filechooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	break;
    default:
	filechooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	break;
    }

    if (acceptMultiSelection) {
	filechooser.setMultiSelectionEnabled(true);
    } else {
	filechooser.setMultiSelectionEnabled(false);
    }

    if (propTitle != null) {
	filechooser.setDialogTitle(propTitle);
    }
    
    final int  chooserDialogType=dialogType;
    
    // Every call to setup adds one more listener to the same button, and each listener opens its
    // own dialog.
    getOpenPictureButton().addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent evt) {
	    int returnVal;
	    
	    // These constants are 0, 1 and 2, matching the dialogType values described for setup.
	    switch(chooserDialogType) {
	    case JFileChooser.OPEN_DIALOG:
		returnVal = filechooser.showOpenDialog(finalParent);
		break;
	    case JFileChooser.SAVE_DIALOG:
		returnVal = filechooser.showSaveDialog(finalParent);
		break;
	    case JFileChooser.CUSTOM_DIALOG:
		returnVal = filechooser.showDialog(finalParent,"OK");
		break;
	    default:
		returnVal = filechooser.showOpenDialog(finalParent);
		break;
	    }
	    if ( returnVal== JFileChooser.APPROVE_OPTION) {
		// Only getSelectedFile is read, even when multi-selection is enabled. A selection mode
		// outside 0..2 writes nothing to the field.
		if (finalinSelectionMode == 0  |
		    finalinSelectionMode == 1)
		    {
			File file = filechooser.getSelectedFile();
			switch(finaloutPathStringMode) {
			case 0:
			    finalJTextFieldDestination.setText(file.getPath());
			    break;
			case 1:
			    // For a plain file this writes the path of its directory, since updatePathString
			    // only returns a path for directories.
			    finalJTextFieldDestination.setText(updatePathString(file.isDirectory() ? file : file.getParentFile()));
			    break;
			case 2:
			    finalJTextFieldDestination.setText(file.getName());
			    break;
			case 3:
			    try {
				// If the URL cannot be built, the field keeps its previous text.
				finalJTextFieldDestination.setText(file.toURL().toString());
			    } catch (MalformedURLException mal) {
                            } catch (Throwable t) {
                            }
			    break;
			default:
			    finalJTextFieldDestination.setText(file.getPath());
			    break;
			}
		    }
		else if (finalinSelectionMode == 2) 
		    {
			File file = filechooser.getSelectedFile();
			// The written path always ends with the file separator.
			finalJTextFieldDestination.setText(updatePathString(file));
		    }
	    }
	}
});
}

/**
* Returns the path of a directory ending with the file separator,
* or an empty string if the file is not a directory.
* @param file java.io.File
* @return java.lang.String
*/
public String updatePathString(File file) {

	String separator = System.getProperty("file.separator");

	// A null file or an empty path gives "".
	if (file == null || file.getPath().length() <= 0)
		return "";
	else {
		if (file.isDirectory()) {
			// A path that already ends with the separator is kept as is, for example "/".
			// Otherwise one separator is appended, for example "/home/x" becomes "/home/x/".
			if (file.getPath().length() - 1 == file.getPath().lastIndexOf(separator)) {
				return file.getPath();
			} else {
				return file.getPath() + separator;
			}
		} else {
			return "";
		}
	}
}
}
