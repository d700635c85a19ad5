/*
 * Internal frame that, while being constructed, checks that the admin web server is up, loads one
 * JAVAGUI form by reflection, embeds it in the content pane and hands the form list to an
 * OWFormController. Subclasses pick the form, splash image and icon by overriding the get_
 * methods, which run inside the constructor through run(). Any setup failure is shown in a dialog
 * and rethrown as InstantiationException, so no frame is returned. Closing goes through
 * closeButtonClick, which empties the controller and the form list and then asks the main window
 * handle to close the active form.
 */
package com.obviro.apps.webservices;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWSplashScreen;
import com.obviro.common.utility.OWWSUtility;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.core.webservices.OWSoapClient;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormController;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Constructor;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class OWMain extends JInternalFrame implements PropertyChangeListener,IOWMCMenuOperation
{
	// Common startup variables
	boolean packFrame = false;
	Frame splashParent = null;
	OWSplashScreen splashScreen = null;
    private static final String MAIN_FRAME_ICON = "webservicedeploy16.gif";
    private static final String SPLASH_SCREEN_IMAGE = "usr_splashscreen.jpg";
    /**
     * Its getId value is passed as the only constructor argument of each loaded form.
     */
    private OWFrameOptions frameOptions = new OWFrameOptions();
    
    private Container appContentPane = null ;
    private OWFormController formController = null ;
    
    /**
     * Holds the loaded form panels; the first one is the panel embedded in the frame, and the
     * whole vector is given to the controller.
     */
    private Vector forms = new Vector(10,5);
    
    private static final String WS_FORM_NAME = "com.obviro.evbelix.webservices.OWWebServicesDCPanel";
    private static final String APP_TITLE = "Evbelix Web Services - Deployment Center";


	public OWMain() throws InstantiationException
	{
		this(APP_TITLE);
	}
    
	public OWMain(String inApplication) throws InstantiationException
	{
		super(inApplication,
        	  true,  /// Resizable
        	  true,  /// Closable
        	  true,  /// Maximazible
        	  true   /// Iconifiable
		);
		// run() executes inside the constructor, so subclass overrides of the get_ methods are
		// called before the subclass's own field initializers run.
		run();
	}

    protected String get_WS_FORM_NAME()
    {
        return WS_FORM_NAME;
    }
    protected String get_SPLASH_SCREEN_IMAGE()
    {
        return SPLASH_SCREEN_IMAGE;
    }
    protected String get_MAIN_FRAME_ICON()
    {
        return MAIN_FRAME_ICON;
    }
	private void showSplash()
	{
		splashParent = new Frame();
		splashScreen = new OWSplashScreen(splashParent, get_SPLASH_SCREEN_IMAGE());		    
	}
	public Dimension getPreferredSize()
	{
		// pack() sizes an internal frame to its preferred size, so the frame opens at 712 by 597
		// pixels.
		return new Dimension(712, 597);
	}    
	public void run(String [] args)
	{
	}
    public void run() throws InstantiationException
    {
    	try
    	{
          	OWSoapClient soap= new OWSoapClient(OWWSUtility.getAdminRouter());
        	// The web server is checked first, so no form loads when it is down. The
        	// InstantiationException thrown is caught below, shown in a dialog and thrown again
        	// to the caller.
        	boolean WSOk  = soap.checkWebServerUP();
        	if (!WSOk)
        	{
        		throw new InstantiationException("The Web Server is not"+" Running!");
            }
            
            appContentPane = getContentPane();
            // If the form fails to load, loadForms only prints the error and the vector stays
            // empty; get(0) then throws, and the catch below turns that into an
            // InstantiationException.
            loadForms(forms,new String[]{get_WS_FORM_NAME()});
            IOWRuntimeForm rt = (IOWRuntimeForm)forms.get(0);
            rt.onCreate();
            appContentPane.add( (JPanel)rt, BorderLayout.CENTER);

            formController = new OWFormController(false);
            formController.setForms(forms);
            formController.setCurrentFormLauncher(new OWFormLauncher());
            formController.run();
    	}
    	catch (Exception exc)
    	{
            OWDialogUtils.popExceptionDialog("Error", exc, true);
            close();
            // close() does nothing here because the frame is not yet on a desktop. The message is
            // the exception's string form, e.g. "java.lang.InstantiationException: The Web Server
            // is not Running!".
            throw new InstantiationException(String.valueOf(exc));
    	}
        
        // Listeners and frame settings are applied only after setup has succeeded, since the
        // failure path throws above.
        addInternalFrameListener(new InternalFrameAdapter()
        {
            public void internalFrameClosing(InternalFrameEvent evt)
            {
                closeButtonClick();
            }
        });

        addPropertyChangeListener(this);
        // With DO_NOTHING_ON_CLOSE, the close button only fires the listener above, so
        // closeButtonClick does the closing.
        setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
        setForeground(Color.black);
        setBackground(Color.lightGray);
        
        try
        {
        	// A missing icon only brings up a warning dialog; the frame still opens.
        	setFrameIcon(OWImageUtils.getDoradoImageIcon(get_MAIN_FRAME_ICON()));
        }
        catch(Exception exc)
        {
        	OWDialogUtils.displayProblemDialog("Warning", "Image file not found");
        }
        pack();
        // Because this is called after pack(), the frame ends up fixed in size even though the
        // constructor asked for a resizable frame.
        setResizable(false);
        setVisible(true);
    }
    public void closeButtonClick()
    {
        if (formController != null)
        {
            // The controller is given an empty vector before it is dropped, and the shared forms
            // vector is emptied afterwards.
            formController.setForms(new Vector());
        }
        formController = null;
        forms.removeAllElements();
        try
        {
            // This frame is made the selected one before the main window handle is asked to close
            // its active form; a failure to select is only printed.
            this.setSelected(true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        this.getMDIParent().closeActiveForm();
    }
    public void setFrameSize()
    {
        this.setSize(this.getPreferredSize());
    }
    public IOWMainWindowHandle getMDIParent()
    {
        // The handle is looked up from this frame on every call rather than stored.
        return OWMainWindowHandler.getMainWindowHandle(this);
    }
    public void close()
    {
        // A frame not on a desktop yet, as while it is being constructed, has nothing to close.
        if (this.getDesktopPane() != null)
        {
            this.getDesktopPane().getDesktopManager().closeFrame(this);
        }
    }
    public void save()
    {
    }
    public void saveAs()
    {
    }
    public void importScheduledItems()
    {
    }
    public void exportScheduledRules()
    {
    }
    public void exportScheduledEvents()
    {
    }
    public void exportScheduledItems()
    {
    }
    public void exportLogEntries()
    {
    }
    public void refresh()
    {
    }
    public void reloadRules()
    {
    }
    public void displayServerMIBS()
    {
    }
    public void loadServerMIBS()
    {
    }
    public void addMIB()
    {
    }
    public void clearAllMIB()
    {
    }
    public void aboutActiveForm()
    {
    }
    public void propertyChange(PropertyChangeEvent evt)
    {
    }
    private void loadForms(Vector vForms,String[] formNames)
    {
        IOWRuntimeForm rtform = null;
        for (int i=0; i<formNames.length; i++)
        {
            try
            {
                String m_name = null;
                // Form classes are looked up by their JAVAGUI implementation name
                if (formNames[i].endsWith("JAVAGUI"))
                {
                    m_name = formNames[i];
                }
                else
                {
                    // For "com.obviro.evbelix.uddi.OWRegistryBrowser", the class loaded is
                    // "com.obviro.evbelix.uddi.OWRegistryBrowserJAVAGUI".
                    m_name = formNames[i] + "JAVAGUI";
                }
                System.out.println(m_name);
                // The class is loaded through this class's loader without being initialized, which
                // happens only at the constructor call below; that call needs a public constructor
                // taking one String.
                Class c = Class.forName(m_name, false, getClass().getClassLoader());
                Constructor cons = c.getConstructor(new Class[]{String.class});
                rtform =  (IOWRuntimeForm) cons.newInstance(new Object[] {frameOptions.getId()});
                vForms.addElement((JPanel) rtform);
            }
            catch (Exception exc)
            {
                // A form that fails to load is printed and skipped, so vForms can end up shorter
                // than formNames.
                exc.printStackTrace();
            }
        }
    }
}
