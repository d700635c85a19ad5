/*
 * Holds string constants shared by the management center: image file names for the splash screen
 * and icon, start and stop argument words, title text, and the client-property key that tags
 * desktop frames by name.
 */
package com.obviro.apps.management;

/******************************************************************************

		The <code>IOWManagementCenterDefs</code> may be used to store
	common defines for the ManagementCenter.

******************************************************************************/

public interface IOWManagementCenterDefs
{
	/**
	 * Each constant made with new String is a distinct object from the interned literal, so
	 * compare these values with equals, not ==.
	 */
	public static final String MAIN_SPLASH_SCREEN = new String("mgt_splashscreen.jpg");
	public static final String MC_EVBELIX_ICON = new String("ow_blade_icon_16x16.gif");

	public static final String APP_SERVER_START_ARG = new String("appserver");
	public static final String APP_SERVER_START_DEBUG_ARG = new String("appserverdebug");
	public static final String MED_AGENT_START_ARG = new String("medagent");
	public static final String APP_SERVER_STOP_ARG = new String("stop");

	public static final String ABOUT_MANAGEMENT_CENTER = new String("Evbelix, Management Center");
	public static final String MANAGEMENT_CENTER_TITLE = new String("Evbelix Management Center");

	// for associating references to frames
	public static final String WINDOW_KEY = "window.key";

}
