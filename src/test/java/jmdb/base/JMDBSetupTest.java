/*
 * Checks that JMDBSetup writes the static settings of several classes to the settings file and
 * reads them back, that readConfig reports a missing file, and that lists deselected in the setup
 * dialog stay unimported at the next start. The settings are statics shared with other tests:
 * saveSettings writes them to a backup file, and restoreSettings reads that backup back in before
 * restoring the file path.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;

import jmdb.database.DataBaseConverter2;
import jmdb.database.TestDatabase;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JMDBSetupTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The settings path in use before the test, put back in restoreSettings.
	 */
	private String oldSettingsFile;
	/**
	 * Receives the settings as they were before the test.
	 */
	private File backup;

	/**
	 * The settings are statics shared with the other tests: they are kept in a file of their own
	 * and read back afterwards; the settings file of the test lives in the temp folder.
	 */
	@Before
	public void saveSettings() throws Exception {
		oldSettingsFile = JMDBSetup.settingsFile;
		backup = tmp.newFile("backup.properties");
		JMDBSetup.settingsFile = backup.getPath();
		// Writes the current statics to the backup file.
		JMDBSetup.writeConfig();
		// The test's own reads and writes then go to a file in the folder that does not exist yet.
		JMDBSetup.settingsFile = new File(tmp.getRoot(), "jmdb.properties").getPath();
	}

	@After
	public void restoreSettings() {
		JMDBSetup.settingsFile = backup.getPath();
		// Loads the backup back into the statics, undoing whatever the test set.
		JMDBSetup.readConfig();
		JMDBSetup.settingsFile = oldSettingsFile;
	}

	@Test
	public void noSettingsFileIsFirstStart() {
		// The settings file in the folder has not been written yet, so readConfig returns false.
		assertFalse(JMDBSetup.readConfig());
	}

	@Test
	public void settingsOfSeveralClassesSurviveWriteAndRead() {
		// Sets one value in several classes, writes them all, overwrites each with a different
		// value, and then expects readConfig to bring back the written values.
		JMDBMain.cfgWindowSizeH = 777;
		JMDBMain.setCfgDefaultBrowser("/usr/bin/browser");
		JMDBMain.setCfgMemoryLeftLimit(7.5);
		SearchWindow.cfgSearchType = 2;
		SearchWindow.setCfgRDDefaultCountry("Germany");
		SimpleResultWindow.cfgTableBackgroundColor = "0x112233";
		MovieCollectionWindow.cfgMovieCollectionPath = "/data/collections/";
		DetailWindow2.cfgMovieDetailWindowActors = false;
		DataBaseConverter2.setCfgSQLWorker("SQLWorkerDerby10131");
		DataBaseConverter2.setCfgUrl("jdbc:derby:imdb;create=true");
		DataBaseConverter2.setCfgPassword("secret");
		JMDBSetup.writeConfig();

		JMDBMain.cfgWindowSizeH = 1;
		JMDBMain.setCfgDefaultBrowser("");
		JMDBMain.setCfgMemoryLeftLimit(1.0);
		SearchWindow.cfgSearchType = 0;
		SearchWindow.setCfgRDDefaultCountry("%");
		SimpleResultWindow.cfgTableBackgroundColor = "0xFFFFFF";
		MovieCollectionWindow.cfgMovieCollectionPath = "";
		DetailWindow2.cfgMovieDetailWindowActors = true;
		DataBaseConverter2.setCfgSQLWorker("SQLWorkerHSQLDB180x");
		DataBaseConverter2.setCfgUrl("");
		DataBaseConverter2.setCfgPassword("");

		assertTrue(JMDBSetup.readConfig());
		assertEquals(777, JMDBMain.cfgWindowSizeH);
		assertEquals("/usr/bin/browser", JMDBMain.getCfgDefaultBrowser());
		assertEquals(7.5, JMDBMain.getCfgMemoryLeftLimit(), 0.0);
		assertEquals(2, SearchWindow.cfgSearchType);
		assertEquals("Germany", SearchWindow.getCfgRDDefaultCountry());
		assertEquals("0x112233", SimpleResultWindow.cfgTableBackgroundColor);
		assertEquals("/data/collections/", MovieCollectionWindow.cfgMovieCollectionPath);
		assertFalse(DetailWindow2.cfgMovieDetailWindowActors);
		assertEquals("SQLWorkerDerby10131", DataBaseConverter2.getCfgSQLWorker());
		assertEquals("jdbc:derby:imdb;create=true", DataBaseConverter2.getCfgUrl());
		assertEquals("secret", DataBaseConverter2.getCfgPassword());
	}

	/**
	 * Lists deselected in the dialog are written to the settings file, and at the next start
	 * initImportHelper marks them as not imported ("aka-titles" must not catch
	 * "italian-aka-titles").
	 */
	@Test
	public void listsDeselectedInTheDialogAreNotImportedAtTheNextStart() {
		// The dialog needs a display, so the test is skipped when headless.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		TestDatabase.useHsqldb(tmp.getRoot());
		// Starts from no deselected lists.
		JMDBMain.setCfgDeselectedImportFiles("");

		JMDBMain main = TestMain.start(tmp.getRoot());
		// getValues fills the dialog; its check boxes are found by the names of the lists.
		JMDBSetup setup = new JMDBSetup(main, main.getImportHelper());
		setup.getValues();
		TestMain.find(setup, JCheckBox.class, "plot").setSelected(false);
		TestMain.find(setup, JCheckBox.class, "aka-titles").setSelected(false);
		TestMain.find(setup, JButton.class, "JButtonOk").doClick();
		main.dispose();
		// Clearing the static again means the deselected lists at the next start can come only
		// from the settings file.
		JMDBMain.setCfgDeselectedImportFiles("");

		JMDBMain next = TestMain.start(tmp.getRoot());
		next.dispose();
		assertFalse(next.getImportHelper().getImportFile("plot").isFileImport());
		assertFalse(next.getImportHelper().getImportFile("aka-titles").isFileImport());
		// aka-titles is deselected but italian-aka-titles is not, so the names have to match
		// exactly and not by suffix.
		assertTrue(next.getImportHelper().getImportFile("italian-aka-titles").isFileImport());
		assertTrue(next.getImportHelper().getImportFile("quotes").isFileImport());
		assertTrue(next.getImportHelper().getImportFile("movies").isFileImport());
	}
}
