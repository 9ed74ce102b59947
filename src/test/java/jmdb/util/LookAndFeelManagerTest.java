package jmdb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.TextUI;
import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jmdb.base.JMDBMain;

public class LookAndFeelManagerTest {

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
		File lafDir = new File(tmp.getRoot(), "plugins/laf");
		lafDir.mkdirs();
		buildLookAndFeelJar(new File(lafDir, "madeup.jar"));

		LookAndFeelManager manager = new LookAndFeelManager(lafDir.getPath());
		manager.addExternalLookAndFeels();
		boolean listed = false;
		UIManager.LookAndFeelInfo[] installed = UIManager.getInstalledLookAndFeels();
		for (int i = 0; i < installed.length; i++) {
			listed |= installed[i].getName().equals("Made-up") && installed[i].getClassName().equals(LAF_CLASS);
		}
		assertTrue(listed);

		JMDBMain frame = frameWithoutStartup();
		JTextField field = new JTextField();
		frame.getContentPane().add(field);
		TextUI before = field.getUI();
		manager.setLookAndFeel(LAF_CLASS, frame);
		assertEquals(LAF_CLASS, manager.getLookAndFeel());
		assertNotSame(before, field.getUI());
	}

	@Test
	public void keepsTheCurrentLookAndFeelForAnUnknownOrEmptyClassName() {
		LookAndFeelManager manager = new LookAndFeelManager(new File(tmp.getRoot(), "plugins/laf").getPath());
		manager.addExternalLookAndFeels();
		String current = manager.getLookAndFeel();
		manager.setLookAndFeel("no.such.LookAndFeel", frameWithoutStartup());
		manager.setLookAndFeel("", frameWithoutStartup());
		assertEquals(current, manager.getLookAndFeel());
	}

	/**
	 * A JMDBMain built through JFrame's constructor alone: the manager only updates its
	 * component tree, and JMDBMain's own constructor would start the whole program.
	 */
	private static JMDBMain frameWithoutStartup() {
		try {
			Class<?> rf = Class.forName("sun.reflect.ReflectionFactory");
			Object factory = rf.getMethod("getReflectionFactory").invoke(null);
			Method m = rf.getMethod("newConstructorForSerialization", Class.class, Constructor.class);
			Constructor<?> c = (Constructor<?>) m.invoke(factory, JMDBMain.class, JFrame.class.getDeclaredConstructor());
			return (JMDBMain) c.newInstance();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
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
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(), java.getPath()));

		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
		out.putNextEntry(new JarEntry("madeup/MadeUpLookAndFeel.class"));
		out.write(Files.readAllBytes(new File(classes, "madeup/MadeUpLookAndFeel.class").toPath()));
		out.closeEntry();
		out.close();
	}
}
