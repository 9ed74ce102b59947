package jmdb.util;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

import jmdb.base.JMDBMain;

/**
 * Helps setup import data and give some information about the last import. All information are hold in this
 * universal helper class which can be configured and used by any import/conversion object.
 * 
 */

public class ImportHelper {

	private static ResourceBundle resMessagesBundle;

	static {
		// Loaded once when the class initialises; a missing bundle makes that initialisation fail.
		resMessagesBundle = ResourceBundle.getBundle("languages/MessagesBundle"); //$NON-NLS-1$
	}

	public Vector importFileList = new Vector();

	public String importStatusFile = "importStatus.log"; // filename of import
															// status file

	public String lastImportedFile = ""; // supplies name of last imported file

	/**
	 * Read from system properties when the helper is built. The status file path is userDir +
	 * directorySeparator + importStatusFile in every method.
	 */
	public String userDir = System.getProperty("user.dir");

	public String directorySeparator = System.getProperty("file.separator");

	public boolean resume = false;

	public ImportHelper() {
		super();
	}

	/** Check for unfinished import. The routine prevents a previous import 
	 * not to get accepted and continued unintentionally.
	 * 
	 * @see isUnfinishedConversionAvailable
	 * @return - int return code
	 *         	<li>1 = resume import choosen</li>
	 *         	<li>2 = no resume, start from scratch import</li>
	 *         	<li>0 = nothing to do (no resume available)</li>
	 *           
	 	*/	
	public int checkUnfinishedConversion(Component parent) {
		int queryResult = 0; // return 0 => no unfinished conversion available
		if(this.isUnfinishedConversionAvailable()) {
			// Unattended runs never prompt and always resume.
			if(JMDBMain.appCmdUnattendedImport) { 
				queryResult = 1;
			} else {
				queryResult = JOptionPane.showConfirmDialog(
						parent,
						resMessagesBundle.getString("ImportHelper.dialogWindow.checkUnfinishedConversion.message"), 
						resMessagesBundle.getString("ImportHelper.dialogWindow.checkUnfinishedConversion.title"), 
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				// showConfirmDialog returns YES_OPTION (0) only for Yes. No and closing the dialog
				// both map to 2, a fresh import.
				if(queryResult == JOptionPane.YES_OPTION)	queryResult = 1; // return 1 => resume import
				else queryResult = 2; // return 2 => import from scratch
			}
		} 
		return queryResult;
	}
	
	
	/** Returns the count of files that are currently selected for import
	 * based on the proposal from docoverter and the user choice 
	 * (previous and current) see <code>jmdb.base.JMDBMain.getCfgDeselectedImportFiles()</code>
	 *
	 * @return int - Number of files selected for import
	 */
	public int countNumberOfFilesToImport() {
		// Only meaningful after one of the updateImportFileList methods has set each file's
		// fileImport flag.
		int result=0;
		ImportFile importFile;
		Enumeration e = this.importFileList.elements();
		while (e.hasMoreElements()) {
			importFile = (ImportFile) e.nextElement();
			if(importFile.isFileImport()) result++;
		}
		return result;
	}

	/**
	 * Overwrites last import file with empty line, used at initialisation
	 */
	public void deleteFileImportStatus() {
		this.setResume(false); // may be unnecessary 
		// An empty status file counts as no unfinished conversion, because
		// isUnfinishedConversionAvailable needs a non-blank first line.
		this.writeFileImportStatus("");
	}

	/**
	 * Getter for the directory separator (depends on Operating System) 
	 * 
	 * @return String with the directory separator
	 * 
	 */
	public String getDirectorySeparator() {
		return directorySeparator;
	}

	/**
	 * Returns the first entry with this id, or null if there is none.
	 */
	ImportFile getImportFile(int fileID) {
		ImportFile importFile =null; 
		ImportFile tmpImportFile;
		Enumeration e = this.getImportFileList().elements();
		while (e.hasMoreElements()) {
			tmpImportFile = (ImportFile) e.nextElement();
			if(fileID == tmpImportFile.getFileId()) { 
				importFile = tmpImportFile;  
				break;
			}
		}
		return importFile;
	}

	public ImportFile getImportFile(String fileName) {
		ImportFile importFile =null; 
		ImportFile tmpImportFile;
		Enumeration e = this.getImportFileList().elements();
		while (e.hasMoreElements()) {
			tmpImportFile = (ImportFile) e.nextElement();
			// Matching ignores case here, unlike the case-sensitive match used on resume. fileName
			// must not be null.
			if(fileName.equalsIgnoreCase(tmpImportFile.getFileName())) { 
				importFile = tmpImportFile;  
				break;
			}
		}
		return importFile;		
	}
	
	
	/**
	 * Getter for the import file list (The list has to be retrieved from every Converter
	 * for further reference
	 * 
	 * @return Import file list
	 * 
	 * @see ImportFile
	 */
	public Vector getImportFileList() {
		return importFileList;
	}

	/**
	 * Getter for the name of the status file
	 * 
	 * @return Filename of status file
	 * 
	 */
	public String getImportStatusFile() {
		return importStatusFile;
	}

	/**
	 * Getter for the name of the last imported file
	 * 
	 * @return Name of last imported file
	 * 
	 */
	public String getLastImportedFile() {
		return lastImportedFile;
	}

	/**
	 * Getter for the user's directory
	 * 
	 * @return User directory
	 * 
	 */
	public String getUserDir() {
		return userDir;
	}

	
	
	/**
	 * True if resume is available
	 * 
	 * @return If resume is available
	 * 
	 */
	public boolean isResume() {
		return resume;
	}

	/**
	 * Queries whether there is an unfinished conversion by looking into the
	 * importStatus.log and returns true if such a conversion file is available
	 * 
	 * (This method does not display any pane it is only used as part of the more
	 * comprehensive method <code>checkUnfinishedConversion</code>
	 * 
	 * @see <code>checkUnfinishedConversion</code>
	 * @return boolean - <li> true =- if unfinished conversion logfile available
	 * 					<li> false =- no unfinished conversion logfile available
	 * 					
	 * 					 
	 */
	private boolean isUnfinishedConversionAvailable() {
		boolean isUnfinishedConversionAvailable = false;
		try {
			BufferedReader bufreader = new BufferedReader(
					new InputStreamReader(new FileInputStream(
							getUserDir() + getDirectorySeparator() + getImportStatusFile())));
			// ready() is false for an empty file, which therefore means no unfinished conversion.
			if (bufreader.ready()) {
				String line = bufreader.readLine().trim(); // read first line and trim
				if (line != null && line.length() > 0) {	  // file has content
					isUnfinishedConversionAvailable = true; // => unfinished conversion detected
					}
				}
			bufreader.close();
			}
		catch (FileNotFoundException e) {
			isUnfinishedConversionAvailable = false;
			} 
		catch (IOException e) {
			isUnfinishedConversionAvailable = false;
			} 
		finally {
			// Returning from finally discards any exception, unchecked ones included, so this
			// method always yields a boolean.
			return isUnfinishedConversionAvailable;
			}
	}
	
	
	
	
	
	/**
	 * Reads the first line of file import status from the status file and asks the user for 
	 * confirmation to get the import resumed
	 * 
	 * @param parent - The parent component to display the Swing JOptionPane
	 * @see <code>JOptionPane.showConfirmDialog</code>
	 * @see <code>checkUnfinishedConversion</code>
	 * @return boolean which indicates if the user wants to resume the import
	 */
	private boolean readFileImportStatus(Component parent) {
		boolean resumePreviousConversion = false; // used as return code
		String previousImportedFile;
		// Reset before reading so a missing, empty or unreadable status file leaves resume off.
		this.setResume(false);
		this.setLastImportedFile("");

	    try {
			BufferedReader bufreader= new BufferedReader(new InputStreamReader(
				new FileInputStream(
						getUserDir() + getDirectorySeparator() + getImportStatusFile())));
			if(bufreader.ready()){
				previousImportedFile =bufreader.readLine();
				previousImportedFile = previousImportedFile.trim();
				// first line must not be empty
				if(previousImportedFile != null && previousImportedFile.length()>0)  {
					Format formatter = new MessageFormat(resMessagesBundle.getString("ImportHelper.dialogWindow.readFileImportStatus.message")); //$NON-NLS-1$
					// Upper-cased only for the message. The name stored by setLastImportedFile
					// keeps its case, which matters because the resume lookup compares
					// case-sensitively.
					Object[] args = {previousImportedFile.toUpperCase()};
					if(JMDBMain.appCmdUnattendedImport) {
						resumePreviousConversion=true; // unattended mode has only one choice
					} else {
						if (JOptionPane.showConfirmDialog(parent,
								formatter.format(args),
								resMessagesBundle.getString("ImportHelper.dialogWindow.readFileImportStatus.title"), //$NON-NLS-1$
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE)==JOptionPane.YES_OPTION) {
							resumePreviousConversion=true; // user choose to resume 
							}
					}
					if(resumePreviousConversion)	{
						this.setLastImportedFile(previousImportedFile);
						this.setResume(true);
					}
				}
			}
			bufreader.close();
	    } catch (FileNotFoundException e) {
	    	// file not found => do nothing
	    } catch (IOException e) {
	    	// exception while reading the file => do nothing
	    } catch (Throwable e) {
	    	// any other failure => do nothing
	    }
		return resumePreviousConversion;	
	}

	/**
	 * Setter for the directory separator (depends on Operating System) 
	 * 
	 * @param newDirectorySeparator String with the directory separator
	 * 
	 */
	public void setDirectorySeparator(String newDirectorySeparator) {
		this.directorySeparator = newDirectorySeparator;
	}

	/**
	 * Setter for the name of the (import) status file
	 * 
	 * @param importStatusFile2 Filename of status file
	 * 
	 */
	public void setImportStatusFile(String importStatusFile2) {
		this.importStatusFile = importStatusFile2;
	}

	/**
	 * Setter for the name of the last imported file
	 * 
	 * @param newLastImportedFile Name of last imported file
	 * 
	 */
	public void setLastImportedFile(String newLastImportedFile) {
		this.lastImportedFile = newLastImportedFile;
	}

	/**
	 * Setter method to indicate that the import should be resumed
	 * 
	 * @param newResume If resume should be activated
	 * 
	 */
	private void setResume(boolean newResume) {
		this.resume = newResume;
	}

	/**
	 * Setter for the user's directory
	 *
	 * @param newUserDir User directory
	 * 
	 */
	public void setUserDir(String newUserDir) {
		this.userDir = newUserDir;
	}


	 
	/**
	 * Central method called to set the status for each files - selected or not selected
	 * Returns result if resume was triggered or not as boolean
	 * <p>
	 * Method sets the availability of the last imported file in the import list.
	 * 
	 * 	<li> If <b>Resume</b> was checked - Updates import file list and sets the  status and  
	 * 		 updates import file list to deselect previous files -> <code>updateImportFileListResumeSelected()</code> 
	 * 		 is called. 
	 * 
	 * 				
	 * 	<li> If <b>NO Resume </b>was checked - Updates import file list and sets the  status of for 
	 * 		 imported files to 'not imported' -> <code>updateImportFileListNoResumeSelected()</code>
	 * 		 is called.
	 * 
	 * 	@return boolean - true => resume activated
	 * 
	 * 
	 * 	
	 * */
	public boolean updateImportFileList() {
		// Uses the resume flag as it stands and neither reads the status file nor asks the user.
		boolean resume= this.isResume();
		if(resume) {
			JMDBMain.myJMDBMain.log("Info - updateImportFileList() setting - Converter resume available..."); 
			updateImportFileListResumeSelected();
		} else {
			JMDBMain.myJMDBMain.log("Info -  updateImportFileList() setting - Converter resume not available..."); 
			updateImportFileListNoResumeSelected();
		}
		return resume;
	}


	/**
	 * Reads first line of <status file> and reset the status for each file 
	 * based on the line read.
	 * <p>
	 * If resume was choosen 
	 * 	<li> all files have status  imported  (false) must not be imported
	 * 	<li> all file except those read in from import status line have status not imported (true)
	 * 
	 * @return boolean - true => resume activated
	 */
	public boolean updateImportFileList(Component parent) {
		// The return value is not used; readFileImportStatus also sets the resume flag that is
		// read next.
		this.readFileImportStatus(parent);
		boolean resume= this.isResume();
		if(resume) {
			JMDBMain.myJMDBMain.log("Info - updateImportFileList(Component) setting - Converter resume available..."); 
			updateImportFileListResumeSelected();
		} else {
			JMDBMain.myJMDBMain.log("Info -  updateImportFileList(Component) setting - Converter resume not available..."); 
			updateImportFileListNoResumeSelected();
		}
		return resume;
	}

	/**
	 * Methods sets the import status of the files in the import list when no resume was choosen.
	 * 
	 * 	<li> Every file that is not deselected in the configuration is marked for import,
	 * 		the deselected files are not imported
	 * 		 </li>
	 * 
	 * */
	public void updateImportFileListNoResumeSelected() {
		ImportFile importFile;
		Enumeration e;

		e = importFileList.elements();
		while (e.hasMoreElements()) {
			// The deselected list is ';'-separated and each entry needs a trailing ';'. A name
			// matches when framed by semicolons, or at index 0 followed by ';'. Requiring index 0
			// stops "b.list;" matching the tail of "ab.list;". Example: with "a.list;b.list;" both
			// files are deselected.
			importFile = (ImportFile) e.nextElement();
			// files deselected in the configuration are not imported
			if (JMDBMain.getCfgDeselectedImportFiles().indexOf(
					";" + importFile.getFileName() + ";") < 0 //$NON-NLS-1$ //$NON-NLS-2$
					&& JMDBMain.getCfgDeselectedImportFiles().indexOf(
							importFile.getFileName() + ";") != 0 //$NON-NLS-1$
			) {
				importFile.setFileImport(true);
			} else {
				importFile.setFileImport(false);
			}
		}
	}
	
	/**
	 * Resets the status for each file based on the last imported file.
	 * If resume was choosen 
	 * 	<li> all files before the last imported file are not imported
	 * 	<li> all other files are imported unless deselected in the configuration
	 * 
	 * */

	public void updateImportFileListResumeSelected() {
			int lastImportedFileID=0;
			ImportFile importFile;
			Enumeration e;

			e = this.getImportFileList().elements();
			while (e.hasMoreElements()) {
				importFile = (ImportFile) e.nextElement();
				// Case-sensitive match. If no entry matches, the id stays 0 and every file with a
				// non-negative id is treated as not yet imported.
				if (this.getLastImportedFile().equals(importFile.getFileName())) {
					lastImportedFileID = importFile.getFileId();
					break;
				}
			}
			// Relies on fileIds ascending in import order; the position in the list is not used.
			e = importFileList.elements();
			while (e.hasMoreElements()) {
				importFile = (ImportFile) e.nextElement();
				// Strictly less: the last imported file itself is imported again, along with
				// everything after it. Example: a last id of 3 skips ids 0 to 2.
				if (importFile.getFileId() < lastImportedFileID) {
					importFile.setFileImport(false);
				} else {
					// files deselected in the configuration are not imported
					if (JMDBMain.getCfgDeselectedImportFiles().indexOf(
							";" + importFile.getFileName() + ";") < 0 //$NON-NLS-1$ //$NON-NLS-2$
							&& JMDBMain.getCfgDeselectedImportFiles().indexOf(
									importFile.getFileName() + ";") != 0 //$NON-NLS-1$
					) {
						importFile.setFileImport(true);
					} else {
						importFile.setFileImport(false);
					}
				}
			}
		}
	
	/**
	 * Writes the given name of the given file into the import status file,
	 * replacing its previous content.
	 * 
	 * No check/decision is considered here instead it is covered by the converter
	 */
	public void writeFileImportStatus(String fileName) {
		try{
			// false truncates the file, so each call replaces its whole content.
			FileWriter fileWriter= new FileWriter(
					getUserDir() + getDirectorySeparator() + getImportStatusFile(), false);
			fileWriter.write(fileName);
			fileWriter.close();
			} 
		catch (IOException e) {
			// A failed write is only printed and not reported to the caller.
			System.out.println("Exception: " + e + " - FileWriter could not write FileImportStatus!"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	
	
	
}
