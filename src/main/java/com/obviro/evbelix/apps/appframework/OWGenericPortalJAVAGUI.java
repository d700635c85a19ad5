/*
 * Swing front end of the portal. initGUI creates the frame and scroll pane and passes them, with
 * the forms, to OWRuntimeAppUtil, and window events then drive logoff and the forms' visible,
 * activate and deactivate callbacks. Title, icon, busy state and current-form changes go through
 * the same frame, so initGUI must run before them.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class OWGenericPortalJAVAGUI
    extends OWGenericPortalGENERIC
{
    // Variable Declaration
    private JFrame frame = null;
    private JScrollPane mainScrollPane = null;
    /**
     * initGUI replaces this with 600 by 600; setCurrentFormIndex passes whichever size is current.
     */
    private Dimension frameDim = new Dimension(500,500);

    public OWGenericPortalJAVAGUI()
    {
        super();
    }

    public OWGenericPortalJAVAGUI(String[] pFormNames)
    {
        super(pFormNames);
    }

    public void logonForWeb(boolean pUseEvbelixSecurity)
    {

    }

    public boolean logon(boolean pUseEvbelixSecurity)
    {
        // Child applications, and any run without evbelix security, report success without a
        // server logon.
        if (this.isChild())
            return true;

        if (! pUseEvbelixSecurity)
            return true;

        try
        {
            // Uses the inherited user and pw values; an exception is logged, triggers logoff and
            // yields false instead of propagating.
            return OWRuntimeAppUtil.logon_Java ("com.obviro.evbelix.apps.appframework.OWGenericPortal", "", 0, user, pw);
        }
        catch (Exception _e)
        {
            System.out.println("Could not login application :  " + _e.getMessage());
            OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
            return false;
        }
    }

    public void setFormTitle(String pTitle)
    {
        frame.setTitle(pTitle);
    }

    public void setFormIcon(ImageIcon pIcon)
    {
        frame.setIconImage( pIcon.getImage());
    }

    public void setFormIcon(OWImageInfo pIcon)
    {
        setFormIcon(OWImageUtils.getImageIconFromImageInfo(pIcon));
    }

    public void logoff()
    {
        // A child closes only its own frame; the top level logs off through the utility.
        if (this.isChild())
        {
            frame.dispose();
        }
        else
        {
            OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
        }
    }

    public void initGUI()
    {
        frame = new JFrame("OWGenericPortal");
        mainScrollPane = new JScrollPane();
        frameDim = new Dimension(600,600);
        OWRuntimeAppUtil.initGUI_Java(frame, mainScrollPane,  super.getForms(),1, frameDim);

        // Closing the window logs off; opening, activating and deactivating it are relayed to the
        // forms.
        frame.addWindowListener( new WindowAdapter()
            {
                public void windowClosing(WindowEvent _e)
                {
                    logoff();
                }
                public void windowOpened(WindowEvent _e)
                {
                    setFormsOnVisible();
                }
                public void windowActivated(WindowEvent _e)
                {
                    setFormsOnActivate();
                }
                public void windowDeactivated(WindowEvent _e)
                {
                    setFormsOnDeactivate();
                }
            });
    }

    public void formControllerSet()
    {
        OWRuntimeAppUtil.formControllerSet_Java(frame);
    }

    public void setCurrentFormIndex(int pCurrentFormIndex)
    {
        OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex, super.getForms(), frame, mainScrollPane, frameDim, 1);
    }

    public void setBusy(boolean pValue)
    {
        OWRuntimeAppUtil.setBusy_Java(frame, pValue);
    }

    public static void main(String[] args)
    {
        // Runs the application directly with the command-line arguments on the calling thread,
        // unlike OWGenericPortal, which uses its own thread.
        OWGenericPortalJAVAGUI _app = new OWGenericPortalJAVAGUI();
        _app.run(args);
    }

}
