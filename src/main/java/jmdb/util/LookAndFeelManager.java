package jmdb.util;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import jmdb.base.JMDBMain;

/**
 * Installs the look and feels found as jars in the plugin directory and switches the program
 * between the installed look and feels.
 */
public class LookAndFeelManager {

	private String lafPluginDirectory = null;

	/**
	 * Loads the classes of the plugin jars; null until addExternalLookAndFeels found a jar.
	 */
	private ClassLoader lafClassLoader = null;

	/**
	 * @param lafPluginDirectory the folder of the look and feel jars; it need not exist
	 */
	public LookAndFeelManager(String lafPluginDirectory) {
		this.lafPluginDirectory = lafPluginDirectory;
	}

	/**
	 * Installs every look and feel class of the jars in the plugin directory, so that
	 * UIManager.getInstalledLookAndFeels() lists it.
	 */
	public void addExternalLookAndFeels() {
		File[] jars = new File(lafPluginDirectory).listFiles(new FileFilter() {
			public boolean accept(File f) {
				return f.isFile() && f.getName().toLowerCase().endsWith(".jar");
			}
		});
		if (jars == null || jars.length == 0) return;

		URL[] urls = new URL[jars.length];
		try {
			for (int i = 0; i < jars.length; i++) {
				urls[i] = jars[i].toURI().toURL();
			}
		} catch (java.net.MalformedURLException e) {
			System.out.println("MalformedURLException in LookAndFeelManager.addExternalLookAndFeels(): " + e);
			return;
		}
		lafClassLoader = new URLClassLoader(urls, getClass().getClassLoader());

		for (int i = 0; i < jars.length; i++) {
			try {
				JarFile jar = new JarFile(jars[i]);
				Enumeration entries = jar.entries();
				while (entries.hasMoreElements()) {
					String name = ((JarEntry) entries.nextElement()).getName();
					if (name.endsWith(".class") && name.indexOf('$') < 0) {
						String className = name.substring(0, name.length() - 6).replace('/', '.');
						try {
							Class c = Class.forName(className, false, lafClassLoader);
							if (LookAndFeel.class.isAssignableFrom(c) && Modifier.isPublic(c.getModifiers()) && !Modifier.isAbstract(c.getModifiers())) {
								LookAndFeel laf = (LookAndFeel) c.getDeclaredConstructor().newInstance();
								UIManager.installLookAndFeel(laf.getName(), className);
							}
						} catch (Throwable t) {
							// not a usable look and feel class
						}
					}
				}
				jar.close();
			} catch (java.io.IOException e) {
				System.out.println("IOException in LookAndFeelManager.addExternalLookAndFeels() reading " + jars[i] + ": " + e);
			}
		}
	}

	/**
	 * Switches to the look and feel className and updates the component tree of frame.
	 * An empty or unknown class name keeps the current look and feel.
	 */
	public void setLookAndFeel(String className, JMDBMain frame) {
		if (className == null || className.length() == 0) return;
		try {
			Class c = Class.forName(className, true, (lafClassLoader != null) ? lafClassLoader : getClass().getClassLoader());
			// The JDK's own look and feels (of the boot class loader) lie partly in packages that
			// java.desktop does not export: UIManager creates them.
			if (c.getClassLoader() == null)
				UIManager.setLookAndFeel(className);
			else
				UIManager.setLookAndFeel((LookAndFeel) c.getDeclaredConstructor().newInstance());
			// The UI delegates of a plugin look and feel are loaded through its own class loader.
			UIManager.getLookAndFeelDefaults().put("ClassLoader", c.getClassLoader());
			SwingUtilities.updateComponentTreeUI(frame);
		} catch (Throwable t) {
			System.out.println("LookAndFeelManager.setLookAndFeel(): could not set the look and feel " + className + ": " + t);
		}
	}

	/**
	 * @return the class name of the current look and feel
	 */
	public String getLookAndFeel() {
		return UIManager.getLookAndFeel().getClass().getName();
	}
}
