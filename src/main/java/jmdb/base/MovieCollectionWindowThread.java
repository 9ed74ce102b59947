package jmdb.base;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Background thread behind a MovieCollectionWindow. It reads the collection "<name>.def" and
 * "<name>.data" from the collection folder into the window's table, then makes the window ready.
 * In both files a record is one line with its fields separated by ";"; empty lines and lines
 * starting with "#" are skipped. The first record of ".def" holds the column headings, each record
 * of ".data" is one movie with its title in column 0 (the format SimpleResultWindow.saveBookmark
 * writes). A cell shows several lines when it is HTML with "<br>" between them.
 */
class MovieCollectionWindowThread extends Thread {
	private MovieCollectionWindow myWindow;
	private JTable myTable;
	private JLabel myStatus;
	private JProgressBar myBar;
	private JTextField mySearchField;
	private JCheckBox myShowFullRows;

public MovieCollectionWindowThread(MovieCollectionWindow myWindow, JTable myTable, JLabel myStatus, JProgressBar myBar, JTextField mySearchField, JCheckBox myShowFullRows) {
	this.myWindow = myWindow;
	this.myTable = myTable;
	this.myStatus = myStatus;
	this.myBar = myBar;
	this.mySearchField = mySearchField;
	this.myShowFullRows = myShowFullRows;
}

/**
 * The number of lines a cell shows: one more than the "<br>" it holds.
 */
private static int lineCount(String cell) {
	int lines = 1;
	String lowerCell = cell.toLowerCase();
	for (int i = lowerCell.indexOf("<br>"); i >= 0; i = lowerCell.indexOf("<br>", i + 4))
		lines++;
	return lines;
}

/**
 * Returns the records of a collection file, each split at ";" into its fields.
 */
private static List<String[]> readRecords(String fileName) throws IOException {
	List<String[]> records = new ArrayList<String[]>();
	BufferedReader inFile = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
	String line;
	while ((line = inFile.readLine()) != null) {
		if (line.length() > 0 && line.charAt(0) != '#')
			records.add(line.split(";", -1));
	}
	inFile.close();
	return records;
}

public void run() {
	ResourceBundle res = myWindow.getResMessagesBundle();
	myWindow.setSize(MovieCollectionWindow.cfgWindowSizeH, MovieCollectionWindow.cfgWindowSizeV);
	myWindow.setVisible(true);
	myBar.setValue(0);
	myStatus.setText(res.getString("MovieCollectionWindowThread.label.status_reading"));
	String fileName = MovieCollectionWindow.cfgMovieCollectionPath + myWindow.myName;
	String[] colHeadings = new String[0];
	List<String[]> records = new ArrayList<String[]>();
	boolean readError = false;
	try {
		List<String[]> definition = readRecords(fileName + ".def");
		if (definition.size() > 0)
			colHeadings = definition.get(0);
		myBar.setValue(10);
		records = readRecords(fileName + ".data");
	} catch (IOException e) {
		System.out.println("IOException in MovieCollectionWindowThread.run: " + e);
		myStatus.setText(res.getString("MovieCollectionWindowThread.label.status_read_error") + " " + fileName);
		readError = true;
	}
	DefaultTableModel tableModel = new DefaultTableModel() {
		public boolean isCellEditable(int row, int col) {
			return false;
		}
	};
	tableModel.setColumnIdentifiers(colHeadings);
	int maxLineCount = 1;
	for (int r = 0; r < records.size(); r++) {
		String[] fields = records.get(r);
		String[] row = new String[colHeadings.length];
		// A record with fewer fields than headings gets empty cells, so no cell is null; fields
		// beyond the headings are left out.
		for (int c = 0; c < row.length; c++) {
			row[c] = (c < fields.length) ? fields[c] : "";
			maxLineCount = Math.max(maxLineCount, lineCount(row[c]));
		}
		tableModel.addRow(row);
		myBar.setValue(10 + 90 * (r + 1) / records.size());
	}
	myTable.setModel(tableModel);
	myWindow.setMaxLineCount(maxLineCount);
	myShowFullRows.setEnabled(true);
	myBar.setValue(100);
	if (!readError)
		myStatus.setText(res.getString("JMDB.label.status_finished") + " (" + res.getString("JMDB.label.movies") + " " + res.getString("JMDB.label.status_found") + ": " + tableModel.getRowCount() + ")");
	// The progress bar and the search field share one card, so the field takes the bar's place.
	myBar.setVisible(false);
	mySearchField.setVisible(true);
	myWindow.selectTableRow();
}
}
