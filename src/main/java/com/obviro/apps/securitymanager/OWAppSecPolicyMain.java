/*
 * Supplies the concrete form name, title, frame icon, splash image and close-button wiring for an
 * OWAppMain that hosts the application security policy browser form. Constructing it runs
 * OWAppMain.run(), which reads these values, loads and shows the form, and then hooks its close
 * button.
 */
package com.obviro.apps.securitymanager;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.widget.components.OWButton;
import com.obviro.evbelix.core.security.OWAppSecPolicyBrowserFormJAVAGUI;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Dimension;

public class OWAppSecPolicyMain extends OWAppMain
{
    /**
     * loadForms appends "JAVAGUI" to this name, so the class actually loaded is
     * OWAppSecPolicyBrowserFormJAVAGUI, the type addCloseButtonListener casts to.
     */
    private static final String FORM_NAME = "com.obviro.evbelix.core.security.OWAppSecPolicyBrowserForm";

    private static final String FORM_TITLE = "Application Security Policy Browser";

    /**
     * If this icon cannot be loaded, run() shows a warning dialog and the frame still opens.
     */
    private static final String MAIN_FRAME_ICON = "policy.gif";

    private static final String SPLASH_SCREEN_IMAGE = "usr_splashscreen.jpg";

    /**
     * The form must be an OWAppSecPolicyBrowserFormJAVAGUI whose closeEvbelixButton is an OWButton;
     * a ClassCastException here is caught in run() and reported.
     */
    protected void addCloseButtonListener ( IOWRuntimeForm form, String command )
    {
        ( ( OWButton ) ((OWAppSecPolicyBrowserFormJAVAGUI)form).closeEvbelixButton ).addActionListener
            ( new OWMethodActionAdapter( this, command ) );
    }

    protected String get_FORM_NAME( )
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


    protected static String get_FORM_TITLE( )
    {
        return FORM_TITLE;
    }

    /**Construct the frame*/
    public OWAppSecPolicyMain( ) throws InstantiationException
    {
        // This static call resolves to this class's method, so the title is FORM_TITLE rather than
        // the base class's "Application Title".
        this( get_FORM_TITLE( ) );
    }

    /**Construct the frame*/
    public OWAppSecPolicyMain( String title ) throws InstantiationException
    {
        // The base constructor calls the overridden getters before this body runs; they work only
        // because they return static constants.
        super( title );
    }

    /**Get the preferred size of the frame*/
    public Dimension getPreferredSize()
    {
        return new Dimension(712, 597);
    }
}
