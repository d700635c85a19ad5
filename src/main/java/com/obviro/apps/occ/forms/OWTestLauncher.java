/*
 * Launches test runs of forms whose names are held in a String[] that must be set, by constructor
 * or setForms, before any launch method runs. launch takes the first name, strips a trailing
 * "JAVAGUI", and from the Swing event thread opens a Windows command window running owlaunch.cmd
 * from the evbelix.home directory. launchFINDERMETHOD loads a launcher class named by a system
 * property and calls its static main with every name. launchANTMETHOD runs the "run" target of an
 * Ant build file and passes the name as a user property.
 */
package com.obviro.apps.occ.forms;

import java.io.File;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

public class OWTestLauncher {

	////////////////////// Static Variables/Constants /////////////////////////
	private static final Logger log = Logger.getLogger(OWTestLauncher.class);
	////////////////////// Data Members ///////////////////////////////////////

	String[] forms;
	////////////////////// Constructors ///////////////////////////////////////
	public OWTestLauncher(String[] _forms)
	{
		forms = null;
		setForms(_forms);
	}

	public OWTestLauncher()
	{
		// Leaves forms null, so every launch method throws until setForms supplies names.
		this((String []) null);
	}

	////////////////////// Get/Set Methods ////////////////////////////////////
	public void setForms(String[] _forms)
	{
		forms = _forms;
	}

	////////////////////// More Public Methods ////////////////////////////////
	public void launch()
	throws Exception
	{
		// A null or empty array is rejected up front, because forms[0] is read below.
		if((forms == null) || (forms.length == 0))
			throw new Exception("Forms not initialized");
		
		// Cuts the name at the first "JAVAGUI" only when it ends with it: "OrderJAVAGUI" becomes
		// "Order", while "Order" passes unchanged.
		final String _finalForm = forms[0].endsWith("JAVAGUI") ?
							forms[0].substring(0, forms[0].indexOf("JAVAGUI")) : forms[0];
		
		Runnable _ownerThreadRunnable = new Runnable()
		{
			public void run()
			{
				Project _project = new Project();
				ProjectHelper.configureProject(_project, new File(System.getProperty("EVBELIX_JBOSS_CONF") + "/occ_testlaunch.xml"));
		
				String _classpath = System.getProperty("evbelix.home") + "/bin/owlaunch.cmd " + _finalForm;
		
				try {
					// "cmd /c start" opens a separate console window, so the call does not wait
					// for the form; failures are only printed, because run() cannot throw to
					// launch's caller.
					Runtime.getRuntime().exec("cmd /c start " + _classpath);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		
		// Queued on the Swing event thread, so launch returns before the command has started.
		SwingUtilities.invokeLater(_ownerThreadRunnable);
	}

	public void launchFINDERMETHOD()
	throws Exception
	{
		if((forms == null) || (forms.length == 0))
			throw new Exception("Forms not initialized");
		try
		{
			String _classpath = System.getProperty("evbelix.tester.classpath");
			String _formlauncherClass = System.getProperty("evbelix.tester.formlaunch");
			if(_classpath == null || _formlauncherClass == null)
			{
				System.out.println("Tester classpath or formlauch class null ");
				System.out.println("classpath=" + _classpath);
				System.out.println("_formlauncherClass=" + _formlauncherClass);
				throw new Exception("Tester classpath or formlauch class null ");
			}
			ClassLoader _loader = this.getClass().getClassLoader();

		 	System.out.println("--------------->The current class loader type is : " + _loader.getClass().getName());
			Class _classToRun = _loader.loadClass(_formlauncherClass);
			// Looks up the static main(String[]) of the class named by evbelix.tester.formlaunch,
			// loaded through this class's loader.
			Method _main = _classToRun.getMethod("main", Class.forName("[Ljava.lang.String;"));
			for(int i = 0; i < forms.length; i++)
			{
				log.trace("Loading this form : " + forms[i]);
			}
			// Wrapping forms in an Object[] passes the whole array as main's single argument
			// instead of spreading its elements into separate arguments.
			_main.invoke(null, new Object[] { forms});

		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		catch(Throwable e)
		{
			// Throwables that are not Exceptions, such as errors from class loading, are rethrown
			// as a plain Exception that carries only the message.
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
	}

	private void launchANTMETHOD()
	throws Exception
	{
		if((forms == null) || (forms.length == 0))
			throw new Exception("Forms not initialized");
		
		final String _finalForm = forms[0].endsWith("JAVAGUI") ?
							forms[0].substring(0, forms[0].indexOf("JAVAGUI")) : forms[0];
		
		Runnable _ownerThreadRunnable = new Runnable()
		{
			public void run()
			{
				// Create a new Project object 
				Project _project = new Project();
				ProjectHelper.configureProject(_project, new File(System.getProperty("EVBELIX_JBOSS_CONF") + "/occ_testlaunch.xml"));
		
				boolean _verbose = true;
				if(_verbose) {
					DefaultLogger _logger = new DefaultLogger();
					_logger.setEmacsMode(true);
					_logger.setMessageOutputLevel(Project.MSG_INFO);
					_logger.setMessageOutputLevel(Project.MSG_VERBOSE);
					_logger.setOutputPrintStream(System.out);
					_logger.setErrorPrintStream(System.out);
					_project.addBuildListener(_logger);
				}
	
				_project.setUserProperty("CONFIG_DIR", System.getProperty("CONFIG_DIR"));
				// The stripped form name reaches the build file as entity.name, and CONFIG_DIR is
				// copied from the system property of the same name.
				_project.setUserProperty("entity.name", _finalForm);
				_project.init();
				_project.executeTarget("run");
			}
		};
		
		SwingUtilities.invokeLater(_ownerThreadRunnable);
	}
}
