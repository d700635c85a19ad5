package com.obviro.common.utility;

import com.obviro.core.classloaders.OWEncClassLoader;
import com.obviro.core.classloaders.OWNullLoader;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Properties;

/** Loads evbelix classes and bootstraps evbelix from the client.  This version of OWLaunch spawns off a OWEncClassLoader to load evbelix classes and resources.
 * 
 */
public class OWLaunchV2
{
	private static final String USE_REMOTE_PROPERTIES = "com.obviro.use.remote.properties";
	private static final String EVBELIX_LOG4J_XML_FILENAME = "evbelix.client.log4j.xml.filename";
	/**
	 * Read once, when the class loads, from the system property OWLaunchV2.debugOn.
	 */
	private static boolean debugOn = Boolean.getBoolean("OWLaunchV2.debugOn");

	public static void main(String[] args) throws Throwable
	{
		if (debugOn)
			System.out.println("NOTE : DON'T forget this is coming from the ant/lib/custom.jar !!!!!");

		// Save the original STDout.
		PrintStream old = System.out;

		if (args.length < 1)
		{
			System.out.println("Nothing supplied to run.");
			System.exit(1);
		}
		try
		{
			// Args passed to the invoked class.
			String[] programArgs;
			// The main class to invoke.
			String mainClass;
			// true to load properties via getProperties, false for system properties.
			boolean remote = true;
			// List of URLs for the classloader
			List lUrls;

			// Form "-s mainClass args..." uses the system class path URLs and system properties.
			// Otherwise args[0] is the main class and remote properties are loaded.
			if (args[0].equals("-s"))
			{
				if (args.length < 2)
				{
					System.out.println("Nothing supplied to run.");
					System.exit(1);
				}
				mainClass = args[1];
				// Example: {"-s", "X", "a", "b"} gives mainClass "X" and programArgs {"a", "b"}.
				programArgs = new String[args.length - 2];
				if (programArgs.length > 0)
					System.arraycopy(args, 2, programArgs, 0, programArgs.length);

				lUrls = ClassPathHelper.getSystemURLs();
				remote = false;
			}
			else
			{
				mainClass = args[0];
				programArgs = new String[args.length - 1];
				if (programArgs.length > 0)
					System.arraycopy(args, 1, programArgs, 0, programArgs.length);

				lUrls = ClassPathHelper.getURLs();

				// add the local dir.
				String startDirStr = new File("").getAbsolutePath();
				// The working directory joins the class path only when its path contains no space.
				if (startDirStr != null && startDirStr.indexOf(' ') < 0)
				{
					lUrls.add(new File(startDirStr).toURL());
				}
			}
			URL[] uarr = (URL[]) lUrls.toArray(new URL[lUrls.size()]);
			// URL loader without a parent delegate.
			ClassLoader ncl = new URLClassLoader(uarr, new OWNullLoader());
			// ncl is the context loader while OWEncClassLoader is constructed, then loader
			// replaces it.
			Thread.currentThread().setContextClassLoader(ncl);
			ClassLoader loader = new OWEncClassLoader(uarr, ncl);
			Thread.currentThread().setContextClassLoader(loader);
			// Set current class loader.
			Class cActiveClassLoaders = loader.loadClass("com.obviro.extensions.OWActiveClassLoaders");
			Method mActiveClassLoader = cActiveClassLoaders.getMethod("setCurrentClassLoader", new Class[]{ClassLoader.class});
			mActiveClassLoader.invoke(null, new Object[]{loader});

			if (remote)
				getProperties(false, loader);
			else
			{
				getSystemProperties(loader);
			}

			// Read after the system properties were replaced, so this value comes from the loaded
			// properties, not from -D.
			String evbelix_log4j_xml_filename = System.getProperty(EVBELIX_LOG4J_XML_FILENAME);
			if (evbelix_log4j_xml_filename != null && evbelix_log4j_xml_filename.length() > 0)
			{
				// use the log4j passed in.
				try
				{
					// The file name is relative to EVBELIX_ROOT. If EVBELIX_ROOT is unset, the path
					// starts with "null".
					evbelix_log4j_xml_filename = System.getProperty("EVBELIX_ROOT") + File.separatorChar + evbelix_log4j_xml_filename;
					File log4jConfigFile = new File(evbelix_log4j_xml_filename);
					if (log4jConfigFile.exists())
					{
						System.out.println("configuring log4j, " + log4jConfigFile.getAbsolutePath());
						Class cDocConfigurator = loader.loadClass("org.apache.log4j.xml.DOMConfigurator");
						Method me = cDocConfigurator.getMethod("configure", new Class[]{String.class});
						me.invoke(null, new Object[]{log4jConfigFile.getAbsolutePath()});
					}
					else
					{
						System.out.println(log4jConfigFile.getAbsolutePath() + "   configuration file not found, ignoring");
					}
				}
				catch (Exception ex)
				{
					// A log4j configuration failure is only printed, and the launch continues.
					ex.printStackTrace();
				}
			}

			// Load the main class with the correct class loader.
			Class main = loader.loadClass(mainClass);
			// Restore STDOut
			System.setOut(old);

			// initialize the binder via OWModule
			try
			{
				// Only the installer main class gets this property, and it is set before binder
				// initialization.
				if (mainClass.equals("com.obviro.core.installer.OWMain"))
					System.setProperty("hibernate.connection.loadlocal", "true");
				Class factory = loader.loadClass("com.obviro.common.binder.Factory");
				Class imodule = loader.loadClass("com.obviro.common.binder.IModule");

				Object module = loader.loadClass("com.obviro.core.config.OWModule").newInstance();
				// loadModules takes an IModule array, so the array must be built from the IModule
				// class seen by loader. An Object[] would not match getMethod.
				Object modA = Array.newInstance(imodule, 1);
				Array.set(modA, 0, module);

				Method loadMod = factory.getMethod("loadModules", new Class[]{modA.getClass()});
				loadMod.invoke(null, new Object[]{modA});
			}
			catch (Exception be)
			{
				System.out.println("Failed initializing binder config.");
				be.printStackTrace();
				// Every launch failure exits with 666.
				System.exit(666);
			}

			// invoke the bootstrap listeners
			try
			{
				Class bsc = loader.loadClass("com.obviro.core.config.BootstrapController");
				Method meth = bsc.getMethod("notifyListeners", new Class[]{String.class});
				// Listeners receive the main class name and run before main is invoked.
				meth.invoke(bsc.newInstance(), new Object[]{mainClass});
			}
			catch (Exception e)
			{
				System.out.println("Failed to invoke bootstrap listeners.");
				e.printStackTrace();
				System.exit(666);
			}

			// If there is a main method then execute it.
			try
			{
				// Only a public static main(String[]) is found. An exception thrown by main
				// reaches the outer catch and also exits with 666.
				Method m = main.getMethod("main", new Class[]{programArgs.getClass()});
				m.invoke(null, new Object[]{programArgs});
			}
			catch (NoSuchMethodException e1)
			{
				// No main method veto.
				System.out.println("Class " + mainClass + " has no main method");
				System.exit(666);
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			System.exit(666);
		}
	}

	/** Shortcut method to retrieve default properties from the
	*	repository and set the system properties.
	*/
	public static void getProperties() throws Exception
	{
		getProperties(false);
	}

	/** Shortcut method to retrieve default or remote properties from the
	*	repository and set the system properties.
	*
	* @param useRemote retrieve remote propeties.
	*/
	public static void getProperties(boolean useRemote) throws Exception
	{
		getProperties(useRemote, null);
	}

	/** Shortcut method to retrieve default or remote properties from the
	*	repository and set the system properties.
	*
	* @param useRemote retrieve remote propeties.
	* @param loader classloader to use
	*/
	public static void getProperties(boolean useRemote, ClassLoader loader) throws Exception
	{
		String meName = "getProperties";
		// Setting com.obviro.use.remote.properties forces remote properties whatever useRemote
		// says.
		if (Boolean.getBoolean(USE_REMOTE_PROPERTIES) || useRemote)
		{
			meName = "getRemoteProperties";
		}
		Class prop = null;
		if (loader != null)
			prop = Class.forName("com.obviro.extensions.OWProperties", false, loader);
		else
			prop = OWUtility.forName("com.obviro.extensions.OWProperties");
		Method getMet = prop.getMethod(meName, (Class[])null);
		// Replaces the whole system property set. Values given with -D survive only if the
		// returned Properties contains them.
		System.setProperties((Properties) getMet.invoke(null, (Object[])null));
		// resetPartition runs only after the new properties are in place.
		Method resetPart = prop.getMethod("resetPartition", (Class[])null);
		resetPart.invoke(null, (Object[])null);
	}

	/**
	 * Return the String representation of the current classloader
	 */
	public static String getClassLoaderString()
	{
		return ClassPathHelper.getClassLoaderString();
	}

	/** Shortcut method to retrieve the system properties from the
	*	repository and set them as the system properties.
	*
	* @param loader classloader to use
	*/
	protected static void getSystemProperties(ClassLoader loader) throws Exception
	{
		// Unlike getProperties, this does not call resetPartition.
		String meName = "getSystemProperties";
		Class prop = null;
		if (loader != null)
			prop = Class.forName("com.obviro.extensions.OWProperties", false, loader);
		else
			prop = OWUtility.forName("com.obviro.extensions.OWProperties");
		Method getMet = prop.getMethod(meName, (Class[])null);
		System.setProperties((Properties) getMet.invoke(null, (Object[])null));
	}
}
