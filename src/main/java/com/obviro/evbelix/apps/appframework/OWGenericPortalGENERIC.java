/*
 * Shared configuration for the portal application. The main constructor substitutes the generated
 * form list when given none, then sets security, client start-up, size, theme, forms, the
 * application name and the login form. The other constructors chain to it with "JAVAGUI" as
 * default type and null names.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

public abstract class OWGenericPortalGENERIC
    extends OWFCParentApplication
{

    public OWGenericPortalGENERIC(String[] pFormNames)
    {
        this(pFormNames, "JAVAGUI");
    }

    public OWGenericPortalGENERIC(String[] pFormNames, String pApplicationType)
    {
        super(pApplicationType);
        // Null and an empty array are treated alike; the fallback list holds only
        // OWGenericLaunchPanel.
        if (pFormNames == null || pFormNames.length == 0)
            pFormNames = getGeneratatedFormNames();

        setEvbelixSecurity(true);
        setAutoStartRuleClient(false);
        setAutoStartBOMClient(false);
        setSizeCategory(1);
        setAutoCloseWindow(true);
        setThemeInfo(false, "", "");
        setFormNames(pFormNames);
        setApplicationName("com.obviro.evbelix.apps.appframework.OWGenericPortal");
        setSecurityFormName("com.obviro.evbelix.apps.appframework.OWServerLoginForm");
        setNumberOfRetries(getRetriesValue(0));

    }

    public OWGenericPortalGENERIC()
    {
        this("JAVAGUI");
    }

    public OWGenericPortalGENERIC(String pApplicationType)
    {
        this(null, pApplicationType);
    }


    protected String[] getGeneratatedFormNames()
    {
        return new String[]
            {
                "com.obviro.evbelix.apps.appframework.OWGenericLaunchPanel"}
            ;
    }

    public static void main(String args[])
    {
        // Run directly, this class only shows a message naming the JAVAGUI launcher and then logs
        // off.
        JOptionPane.showMessageDialog(null,
                                      "This application not accessible via owlaunch, try owlaunch com.obviro.evbelix.apps.appframework.OWGenericPortalJAVAGUI ");
        OWRuntimeAppUtil.logoff_Java();
    }


}
