package jmdb.base;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

/**
 * The program's main window for the tests, built as JMDBMain.main builds it, on a settings file
 * in a temp folder that holds the test's settings (so no setup dialog opens); and what the tests
 * read from the windows.
 */
public class TestMain {

	/** Kept, so that finalize (exitProgram, which writes the settings) never runs on one of them. */
	private static final List<JMDBMain> started = new ArrayList<JMDBMain>();

	/**
	 * Writes the settings to dir/jmdb.properties unless that file is there (then it is read as a
	 * later start of the program reads it), and starts the main window on it.
	 */
	public static JMDBMain start(File dir) {
		JMDBMain.cfgPlaySoundfile = false;
		JMDBSetup.settingsFile = new File(dir, "jmdb.properties").getPath();
		if (! new File(JMDBSetup.settingsFile).exists()) JMDBSetup.writeConfig();
		// as at the program's start, no main window exists while the first one is built
		JMDBMain.myJMDBMain = null;
		JMDBMain.myJMDBMain = new JMDBMain();
		started.add(JMDBMain.myJMDBMain);
		return JMDBMain.myJMDBMain;
	}

	/** The first component of the type (and of the name, unless null) in c, at any depth. */
	public static <T> T find(Container c, Class<T> type, String name) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && (name == null || name.equals(child.getName()))) return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type, name);
				if (found != null) return found;
			}
		}
		return null;
	}

	public static <T> T find(Container c, Class<T> type) {
		return find(c, type, null);
	}

	/** A detail window on the item in the main window, once its thread has filled it. */
	static DetailWindow2 detailWindow(String category, String item) throws Exception {
		DetailWindow2 window = new DetailWindow2(category, item);
		JMDBMain.myJMDBMain.addFrame(window);
		window.myThread.join(60000);
		return window;
	}

	static String text(DetailWindow2 window) throws Exception {
		return window.myThread.doc.getText(0, window.myThread.doc.getLength());
	}

	/** The text of a detail window on the item, once its thread has filled it. */
	static String detailText(String category, String item) throws Exception {
		return text(detailWindow(category, item));
	}

	/** Each row of the result table as "cell|cell|...", of its first columns cells, once the search has ended. */
	static List<String> rows(SimpleResultWindow w, int columns) throws Exception {
		w.myThread.join(60000);
		JTable t = find(w, JTable.class);
		List<String> rows = new ArrayList<String>();
		for (int r = 0; r < t.getRowCount(); r++) {
			StringBuffer sb = new StringBuffer();
			for (int c = 0; c < Math.min(columns, t.getColumnCount()); c++) sb.append(c > 0 ? "|" : "").append(t.getValueAt(r, c));
			rows.add(sb.toString());
		}
		return rows;
	}
}
