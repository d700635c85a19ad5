package com.obviro.evbelix.apps.appframework;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

/**
 * Shared setup for the Java and web portal applications. Both call this constructor chain with
 * their application type.
 */
public abstract class OWTestPortalGENERIC extends OWFCParentApplication
{	
	
	/**
	 * Constructor.
	 */
	public OWTestPortalGENERIC(String[] pFormNames)
	{
		this(pFormNames, "JAVAGUI");
	}
	
	/**
	 * Constructor.
	 */
	public OWTestPortalGENERIC(String[] pFormNames, String pApplicationType)
	{
		super(pApplicationType);
		// Null or empty form names fall back to getGeneratatedFormNames, which subclasses may
		// override. The default is OWLaunchPanel.
		if (pFormNames == null || pFormNames.length == 0)
		{
			pFormNames = getGeneratatedFormNames();
		}

		// runtime properties
		setEvbelixSecurity(true);
		// The rule client and BOM client are not started automatically.
		setAutoStartRuleClient(false);
		setAutoStartBOMClient(false);
		setSizeCategory(1);
		setAutoCloseWindow(true);
		setThemeInfo(false, "", "");

		// application properties
		setFormNames(pFormNames);
		setApplicationName("com.obviro.evbelix.apps.appframework.OWTestPortal");
		setSecurityFormName("com.obviro.evbelix.apps.appframework.OWServerLoginForm");
		setNumberOfRetries(getRetriesValue(0));
	}
	
	/**
	 * Constructor using the JAVAGUI application type.
	 */
	public OWTestPortalGENERIC()
	{
		this("JAVAGUI");
	}
	
	/**
	 * Constructor with application type
	 * @param pApplicationType The application type (JAVAGUI or WEBGUI)
	 */
	public OWTestPortalGENERIC(String pApplicationType)
	{
		this(null, pApplicationType);
	}
	/**
	 * Returns the form names for this application.
	 * If the pFormNames attribute is not passed into the constructor,
	 * this is called to get the form names.
	 */
	protected String[] getGeneratatedFormNames()
	{
		return new String[] {"com.obviro.evbelix.apps.appframework.OWLaunchPanel"};
	}
	
	/**
	 * Show message that this class cannot be executed outside of the owlaunch framework.
	 */
	public static void main(String args[])
	{
		// main only shows this message and logs off. The application is started through a subclass
		// such as OWTestPortalJAVAGUI.
		JOptionPane.showMessageDialog(null, "This application not accessible via owlaunch, try owlaunch com.obviro.evbelix.apps.appframework.OWTestPortalJAVAGUI ");
		OWRuntimeAppUtil.logoff_Java();
	}
}
