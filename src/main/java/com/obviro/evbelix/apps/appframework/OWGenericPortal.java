/*
 * Starts the Swing portal on its own thread: the constructor builds an OWGenericPortalJAVAGUI,
 * stores it with the arguments and calls start.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.runtime.OWFCParentApplication;

public class OWGenericPortal
    extends Thread
{
    OWFCParentApplication app;
    String[] commandLineArgs = null;

    public OWGenericPortal()
    {
        this(null);
    }

    public OWGenericPortal(String[] pArgs)
    {
        OWGenericPortalJAVAGUI _app = new OWGenericPortalJAVAGUI();
        // Both fields must be set before start, because run reads them on the new thread.
        setApp(_app, pArgs);
        start();
    }

    public void run()
    {
        app.run(commandLineArgs);
    }

    public void setApp(OWFCParentApplication pApp, String[] pArgs)
    {
        app = pApp;
        commandLineArgs = pArgs;
    }

    public static void main(String[] pArgs)
    {
        new OWGenericPortal(pArgs);
    }
}
