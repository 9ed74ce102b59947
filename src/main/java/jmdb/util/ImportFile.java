/*
 * Holds the description of one importable file: an id, a name, an info text and four flags, all
 * written through the setters by both constructors. ImportHelper keeps these objects in its list,
 * finds them by id or by name and rewrites the import flag when it plans an import.
 */
package jmdb.util;

public class ImportFile {
	/**
	 * On resume, files whose id is below the last imported file's id are switched off, so ids give
	 * the import order.
	 */
	private int fileId;
	private String fileName;
	private String fileInfo;
	private boolean imdbFile;
	
	private boolean defaultFileImport;
	/**
	 * Set by ImportHelper's update methods and counted by countNumberOfFilesToImport.
	 */
	private boolean fileImport = false;
	private boolean fileRequired = false;

	/**
	 * Defaults to id 0, empty name and info text, and every flag false.
	 */
	public ImportFile() {
		setFileId(0);
		setFileName ("");
		setFileInfo("");
		setImdbFile(false);
		setDefaultFileImport(false);
		setFileImport(false);
		setFileRequired(false);
	}	

	
	public ImportFile(int fileId, String fileName, String fileInfo, boolean imdbFile
			, boolean defaultFileImport, boolean fileImport, boolean fileRequired ) {
		setFileId(fileId);
		setFileName (fileName);
		setFileInfo(fileInfo);
		setImdbFile(imdbFile);
		setDefaultFileImport(defaultFileImport);
		setFileImport(fileImport);
		setFileRequired(fileRequired);
	}
		
	public int getFileId() {
		return fileId;
	}



	public String getFileInfo() {
		return fileInfo;
	}



	public String getFileName() {
		return fileName;
	}



	public boolean isDefaultFileImport() {
		return defaultFileImport;
	}



	public boolean isFileImport() {
		return fileImport;
	}



	public boolean isFileRequired() {
		return fileRequired;
	}



	public boolean isImdbFile() {
		return imdbFile;
	}
	
	public void setDefaultFileImport(boolean defaultFileImport) {
		this.defaultFileImport = defaultFileImport;
	}


	public void setFileId(int fileId) {
		this.fileId = fileId;
	}


	public void setFileImport(boolean fileImport) {
		this.fileImport = fileImport;
	}


	public void setFileInfo(String fileInfo) {
		this.fileInfo = fileInfo;
	}


	public void setFileName(String fileName) {
		this.fileName = fileName;
	}


	public void setFileRequired(boolean fileRequired) {
		this.fileRequired = fileRequired;
	}

	/**
	 * Private, so this flag can only be set through a constructor.
	 */
	private void setImdbFile(boolean imdbFile) {
		this.imdbFile = imdbFile;
	}
	
}
