package com.obviro.evbelix.apps.management;

import com.obviro.runtime.OWFCParentApplication;

/** User level interface for a Sequencial Evbelix application. */
public class OWManagementCenterSeq extends Thread
{
    OWFCParentApplication app;
    String[] commandLineArgs = null;

    public OWManagementCenterSeq()
    {
        // Null arguments reach app.run unchanged.
        this(null);
    }
    public OWManagementCenterSeq(String[] pArgs)
    {
        // Run as JAVAGUI
        OWManagementCenterSeqJAVAGUI _app = new OWManagementCenterSeqJAVAGUI();
        setApp(_app, pArgs);
        // The thread starts inside the constructor. setApp must come first because run reads app
        // and commandLineArgs.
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
    /* Main entry points into the Sequencial function */
    public static void main(String[] pArgs)
    {
        OWManagementCenterSeq _seq = new OWManagementCenterSeq(pArgs);
    }
}
