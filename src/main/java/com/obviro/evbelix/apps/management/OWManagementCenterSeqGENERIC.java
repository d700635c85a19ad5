/*
 * Holds the shared settings of the management-center application. The two-argument constructor,
 * which every other constructor reaches, sets security, auto-start, size, window and theme
 * options, the form list, the application name, the login form and the retry count on the base
 * application. Launching this class directly only shows a message and logs off.
 */
package com.obviro.evbelix.apps.management;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

public abstract class OWManagementCenterSeqGENERIC extends OWFCParentApplication
{
	public OWManagementCenterSeqGENERIC(String[] pFormNames)
	{
		this(pFormNames, "JAVAGUI");
	}
	public OWManagementCenterSeqGENERIC(String[] pFormNames, String pApplicationType)
	{
		super(pApplicationType);
		// A null or empty list falls back to the generated list, which holds one form name.
		if( pFormNames == null || pFormNames.length == 0 )
		{
			pFormNames = getGeneratatedFormNames();
		}

		setEvbelixSecurity(true);
		setAutoStartRuleClient(false);
		setAutoStartBOMClient(false);
		setSizeCategory(0);
		setAutoCloseWindow(true);
		setThemeInfo(false,
									 "",
									 "");
		setFormNames(pFormNames);
		setApplicationName("com.obviro.evbelix.apps.management.OWManagementCenterSeq");
		setSecurityFormName("com.obviro.evbelix.apps.appframework.OWServerLoginForm");
		// The retry count goes through getRetriesValue with 2 as its argument.
		setNumberOfRetries(getRetriesValue(2));
	}
	public OWManagementCenterSeqGENERIC()
	{
		this("JAVAGUI");
	}
	public OWManagementCenterSeqGENERIC(String pApplicationType)
	{
		this(null, pApplicationType);
	}
	protected String[] getGeneratatedFormNames()
	{
		return new String[]{
						"com.obviro.apps.management.OWMainWindow"};
	}
	public static void main(String[] args)
	{
		JOptionPane.showMessageDialog( null, "This application not accessible via owlaunch, try owlaunch com.obviro.evbelix.apps.management.OWManagementCenterSeqJAVAGUI ");
		OWRuntimeAppUtil.logoff_Java();
	}
}
