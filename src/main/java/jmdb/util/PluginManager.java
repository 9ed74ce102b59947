package jmdb.util;

/**
 * 
 * This class is a plug-in manager.
 *
 */
public class PluginManager {
	
	private static volatile PluginManager pluginManager;
	
	public Object clone() throws CloneNotSupportedException
	{
		// Cloning is refused so the single instance cannot be duplicated.
		throw new CloneNotSupportedException(); 
	}

	/** 
	 * Retrieve the plug-in manager.
	 */
	public static PluginManager getPluginManager() {

		// The instance is created on the first call and reused afterwards.
		if (pluginManager == null) {
			synchronized (PluginManager.class) {
				if (pluginManager == null)
					pluginManager = new PluginManager();
			}
		}
		return pluginManager;

	}
}
