/*
 * Starts the main window over an HSQLDB database in the temporary folder and changes the Swing
 * look and feel in two ways: through LookAndFeelManager, and by clicking the Styles menu. The look
 * and feel and the installed list live in UIManager for the whole JVM, so they are saved before
 * each test and put back after it. The last test writes the settings and starts again to check
 * that the chosen look and feel comes back.
 */
package jmdb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.TextUI;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jmdb.base.JMDBMain;
import jmdb.base.JMDBSetup;
import jmdb.base.TestMain;
import jmdb.database.TestDatabase;

public class LookAndFeelManagerTest {

	/**
	 * This must match the package and class of the source that buildLookAndFeelJar compiles.
	 */
	private static final String LAF_CLASS = "madeup.MadeUpLookAndFeel";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private LookAndFeel previousLookAndFeel;
	private UIManager.LookAndFeelInfo[] previousInstalled;

	@Before
	public void remember() {
		previousLookAndFeel = UIManager.getLookAndFeel();
		previousInstalled = UIManager.getInstalledLookAndFeels();
	}

	@After
	public void restore() throws Exception {
		UIManager.setLookAndFeel(previousLookAndFeel);
		UIManager.setInstalledLookAndFeels(previousInstalled);
	}

	@Test
	public void installsAndSwitchesToTheLookAndFeelOfAPluginJar() throws Exception {
		JMDBMain frame = mainWindow();
		File lafDir = new File(tmp.getRoot(), "plugins/laf");
		lafDir.mkdirs();
		// The jar holds only the compiled class and no manifest.
		buildLookAndFeelJar(new File(lafDir, "madeup.jar"));

		LookAndFeelManager manager = new LookAndFeelManager(lafDir.getPath());
		manager.addExternalLookAndFeels();
		boolean listed = false;
		UIManager.LookAndFeelInfo[] installed = UIManager.getInstalledLookAndFeels();
		for (int i = 0; i < installed.length; i++) {
			// The installed entry must carry the name returned by getName and the exact class
			// name.
			listed |= installed[i].getName().equals("Made-up") && installed[i].getClassName().equals(LAF_CLASS);
		}
		assertTrue(listed);

		JTextField field = new JTextField();
		frame.getContentPane().add(field);
		TextUI before = field.getUI();
		manager.setLookAndFeel(LAF_CLASS, frame);
		assertEquals(LAF_CLASS, manager.getLookAndFeel());
		// A different UI object on the field shows that the frame's component tree was updated,
		// not only UIManager.
		assertNotSame(before, field.getUI());
	}

	@Test
	public void keepsTheCurrentLookAndFeelForAnUnknownOrEmptyClassName() {
		JMDBMain frame = mainWindow();
		LookAndFeelManager manager = new LookAndFeelManager(new File(tmp.getRoot(), "plugins/laf").getPath());
		manager.addExternalLookAndFeels();
		String current = manager.getLookAndFeel();
		manager.setLookAndFeel("no.such.LookAndFeel", frame);
		manager.setLookAndFeel("", frame);
		// Neither an unknown class name nor an empty one may change the current look and feel.
		assertEquals(current, manager.getLookAndFeel());
	}

	@Test
	public void stylesMenuAppliesTheJdkLookAndFeelsAndTheNextStartKeepsIt() throws Exception {
		String motif = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
		JMDBMain frame = mainWindow();
		JTextField field = new JTextField();
		frame.getContentPane().add(field);
		JMenu styles = TestMain.find(frame.getJMenuBar(), JMenu.class, "JMenuStyles");
		for (int i = 0; i < styles.getItemCount(); i++)
			if (styles.getItem(i).getText().equals("CDE/Motif"))
				styles.getItem(i).doClick();
		assertEquals(motif, UIManager.getLookAndFeel().getClass().getName());
		assertTrue(field.getUI().getClass().getName(), field.getUI().getClass().getName().startsWith("com.sun.java.swing.plaf.motif."));

		// as Exit writes the settings
		JMDBSetup.writeConfig();
		// Switching to Metal first means that only the settings written just before can bring
		// Motif back on the restart.
		UIManager.setLookAndFeel(new MetalLookAndFeel());
		TestMain.start(tmp.getRoot());
		assertEquals(motif, UIManager.getLookAndFeel().getClass().getName());
	}

	/** The program's main window, whose component tree the manager updates. */
	private JMDBMain mainWindow() {
		TestDatabase.useHsqldb(tmp.getRoot());
		return TestMain.start(tmp.getRoot());
	}

	private void buildLookAndFeelJar(File jar) throws Exception {
		File src = tmp.newFolder("src", "madeup");
		File java = new File(src, "MadeUpLookAndFeel.java");
		FileWriter w = new FileWriter(java);
		w.write("package madeup;\n"
				+ "public class MadeUpLookAndFeel extends javax.swing.plaf.metal.MetalLookAndFeel {\n"
				+ "	public String getName() { return \"Made-up\"; }\n"
				+ "	public String getID() { return \"MadeUp\"; }\n"
				+ "	public String getDescription() { return \"A look and feel made for the test\"; }\n"
				+ "}\n");
		w.close();
		File classes = tmp.newFolder("classes");
		// The system compiler returns 0 on success, and the class file is written under
		// classes/madeup.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(), java.getPath()));

		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
		// The entry path follows the package path, so that madeup.MadeUpLookAndFeel can be loaded
		// from the jar.
		out.putNextEntry(new JarEntry("madeup/MadeUpLookAndFeel.class"));
		out.write(Files.readAllBytes(new File(classes, "madeup/MadeUpLookAndFeel.class").toPath()));
		out.closeEntry();
		out.close();
	}
}
