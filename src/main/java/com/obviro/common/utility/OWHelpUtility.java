package com.obviro.common.utility;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMiscUtils;

import java.awt.Window;
import java.net.URL;

import oracle.help.Help;
import oracle.help.library.helpset.HelpSet;

import org.apache.log4j.Logger;

/**
 * Utility class for online java help.
 *
 */
public class OWHelpUtility
{
	private static final Logger log = Logger.getLogger(OWHelpUtility.class);
	private static Help helpObject = null;
	private static HelpSet helpSet = null;
	/**
	 * This prefix goes in front of every helpset name before the resource is looked up.
	 */
	private static final String PREPEND = "../../../..";
	private static final String HELP_SET_NAME_DEFAULT = new String("/help/OCC/EvbelixCreationCenterOnlineHelp.hs");
	private static String helpSetName = null;


	/**
	 * Initializes the help system with specified helpset name
	 */
	public static void InitHelp(String hsName)
	{
		try
		{
			// One Help object is created and then reused for all helpsets.
			if(helpObject == null)
			{
				helpObject = new Help(OWUtility.forName(
							"oracle.help.htmlBrowser.ICEBrowser"),
						true, false, false, true);
			}
			if(hsName != null)
			{
				//only init help set if different from current
				if(helpSetName == null || (!helpSetName.equals(hsName) && !helpSetName.equals(PREPEND + hsName)))
				{
					// helpSetName stores the name with PREPEND already added.
					helpSetName = new String(PREPEND + hsName);
					URL u = OWMiscUtils.getURLResource(helpSetName);
					helpSet = new HelpSet(u);
					helpObject.addBook(helpSet);
				}
			}
		}
		catch(Exception e)
		{
			// Load failures are shown in a dialog and not thrown to the caller.
			OWDialogUtils.popExceptionDialog("Error loading help system", e, true);
		}
	}


	/**
	 * Initializes the help system with default helpset name
	 */
	public static void InitHelp()
	{
		// Passes the current helpSetName. When it is null, only the Help object is created and no
		// helpset is loaded.
		OWHelpUtility.InitHelp(helpSetName);
	}


	/**
	 * Shows a dialog stating that online help is unavailable
	 */
	public static void DisplayHelp()
	{
		OWDialogUtils.displayProblemDialog("Online Help Unavailable", "Online help is currently unavailable.");
	}


	/**
	 * Displays help for specified topic, prepending proper string to url
	 * uses current default helpsetname
	 */
	public static void DisplayHelp(String topic)
	{
		OWHelpUtility.DisplayHelp(topic, helpSetName);
	}


	/**
	 * Displays help for specified topic from specified helpset, prepending
	 * proper string to url.
	 */
	public static void DisplayHelp(String topic, String hsname)
	{
		// in case helpObject is not created yet
		if(helpObject == null)
			OWHelpUtility.InitHelp(hsname);

		// init helpset when resource names change.
		URL hsURL = null;

		try
		{
			// reload helpset if needed
			if(helpSetName == null || (!helpSetName.equals(hsname) && !helpSetName.equals(PREPEND + hsname)))
			{
				// check for null hsname and default to master set
				if(hsname == null)
					hsname = HELP_SET_NAME_DEFAULT;
				helpSetName = new String(PREPEND + hsname);
				hsURL = OWMiscUtils.getURLResource(helpSetName);
				helpSet = new HelpSet(hsURL);
				helpObject.addBook(helpSet);
			}
			// show proper topic
			helpObject.showTopic(helpSet, topic);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			if(log.isTraceEnabled())
			{
				log.trace("Help Set Name: " + helpSetName);
				log.trace("Help URL: " + hsURL);
				log.trace("Help Set: " + helpSet);
				log.trace("Help Topic: " + topic);
			}
			OWDialogUtils.popExceptionDialog("Error getting help set", e, true);
		}
	}


	/**
	 * Forces the content window to display
	 */
	public static void showContentWindow(String hsn)
	{
		// Reinitializes when no Help object exists yet or the requested set differs from the
		// stored name.
		if(helpObject == null || helpSetName == null || !helpSetName.equals(hsn))
			OWHelpUtility.InitHelp(hsn);
		helpObject.showNavigatorWindow();
	}


	/**
	 * forces content window to display with current helpset
	 */
	public static void showContentWindow()
	{
		showContentWindow(helpSetName);
	}


	/**
	 * registers window with helpsystem so identifying data can be obtained
	 */
	public static void registerClientWindow(Window frame)
	{
		// ensure help is initialized
		if(helpObject == null)
			OWHelpUtility.InitHelp();
		Help.registerClientWindow(frame);
	}


	/**
	 * unregisters client window from help system
	 */
	public static void unregisterClientWindow(Window frame)
	{
		// Unregistering is skipped when help was never created.
		if(helpObject != null)
			Help.unregisterClientWindow(frame);
	}


	/**
	 * Topic lookup is not supported; always returns false
	 */
	public static boolean checkHelp(String topic)
	{
		// The helpset is never searched, so the result is always false.
		boolean helpPresent = false;
		if(helpSet != null)
		{
		}
		return helpPresent;
	}
}
