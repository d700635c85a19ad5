/*
 * Supplies OWAppMain with the settings for the user monitor form: its form class name, title,
 * splash image and frame icon come through overridden getters, and the form's close button is
 * hooked to a method of this object named by a string.
 */
package com.obviro.apps.securitymanager;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.evbelix.core.security.OWUserMonitorFormJAVAGUI;
import com.obviro.runtime.IOWRuntimeForm;

public class OWUserMonitorMain extends OWAppMain
{
	private static final String FORM_NAME = "com.obviro.evbelix.core.security.OWUserMonitorForm" ; 

    private static final String FORM_TITLE = "User Monitor";
    
    private static final String MAIN_FRAME_ICON = "evt_rule_node_holder.gif";
    private static final String SPLASH_SCREEN_IMAGE = "usr_splashscreen.jpg";
    public OWUserMonitorMain() throws InstantiationException
	{
		// The title comes from a static getter because an instance method cannot be called in the
		// arguments to this(...).
		this(get_FORM_TITLE());
	}
    public OWUserMonitorMain(String inApplication) throws InstantiationException
    {
        super(inApplication);
    }
    /**
     * rtform must be an OWUserMonitorFormJAVAGUI, or the cast throws ClassCastException; the
     * action adapter gets this object as its target and the method by its name.
     */
    protected void addCloseButtonListener(IOWRuntimeForm rtform,String method)
    {
        ((OWUserMonitorFormJAVAGUI)rtform).closeButton.addActionListener(
                 new OWMethodActionAdapter(this, method));
    }
    protected String get_FORM_NAME()
    {
        return FORM_NAME;
    }
    protected String get_SPLASH_SCREEN_IMAGE()
    {
        return SPLASH_SCREEN_IMAGE;
    }
    protected String get_MAIN_FRAME_ICON()
    {
        return MAIN_FRAME_ICON;
    }   
    protected static String get_FORM_TITLE()
    {
        return FORM_TITLE;
    }   
}
