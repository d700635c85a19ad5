package com.obviro.apps.securitymanager;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWSplashScreen;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormController;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame that hosts exactly one runtime form. Subclasses supply the form class name, icon
 * names and how the form's close button is wired.
 */
public abstract class OWAppMain extends JInternalFrame
    implements PropertyChangeListener, IOWMCMenuOperation
{
    boolean packFrame = false;
    Frame splashParent = null;  // parent frame for the splash screen
    OWSplashScreen splashScreen = null;
    private OWFrameOptions frameOptions = new OWFrameOptions();

    protected abstract void addCloseButtonListener ( IOWRuntimeForm form, String command );
    protected abstract String get_FORM_NAME ( );
    protected abstract String get_SPLASH_SCREEN_IMAGE( );
    protected abstract String get_MAIN_FRAME_ICON( );
    protected static String get_FORM_TITLE( ) { return "Application Title"; }


    private Container appContentPane = null;

    private OWFormController formController = null;

    /**
     * Starts with room for 10 forms and grows by 5 at a time.
     */
    private Vector forms = new Vector( 10, 5 );

    /**Construct the frame*/
    public OWAppMain() throws InstantiationException
    {
        // get_FORM_TITLE is static, so this call always binds to OWAppMain's own version; a
        // subclass must pass its own title explicitly to change it.
        this( get_FORM_TITLE( ) );
    }

    /**Construct the frame*/
    public OWAppMain(String title) throws InstantiationException
    {
        super( title, true, true, true, true);
        // run() executes inside the constructor, before any subclass instance field initializers
        // run, so the subclass methods it calls may rely only on static data.
        run();
    }

    /**Show the splash screen*/
    private void showSplash()
    {
        splashParent = new Frame();
        // Display the splash screen
        splashScreen = new OWSplashScreen( splashParent, get_SPLASH_SCREEN_IMAGE() );
    }

    /**Get the preferred size of the frame*/
    public Dimension getPreferredSize()
    {
        return new Dimension(712, 597);
    }

    /**
     *  @param args standard command line arguments
     */
    public void run( String[] args) {
    }

    public void run() throws InstantiationException
    {
        try {
            // Retrieve the content pane
            appContentPane = this.getContentPane();

            // load the form(s)
            loadForms( forms, new String[] { get_FORM_NAME( ) } );

            IOWRuntimeForm aForm;
            // NOTE THAT ONLY ONE FORM SHOULD BE LOADED
            aForm = (IOWRuntimeForm) forms.get( 0 );
            aForm.onCreate();

            addCloseButtonListener( aForm, "closeButtonClick" );

            // The form must also be a JPanel; loadForms already casts each instance to one.
            appContentPane.add( (JPanel) aForm, BorderLayout.CENTER);
                        
            // create the form controller, add the forms and launch the application
            formController = new OWFormController( false );
            // The controller receives the same vector that closeButtonClick later empties.
            formController.setForms( forms );
            formController.setCurrentFormLauncher( new OWFormLauncher() );
            formController.run();


        } catch( Exception exc ) {
            // On any failure the frame is closed and the constructor throws, so the caller gets no
            // frame without its form.
            OWDialogUtils.popExceptionDialog( "Error", exc, true );
            this.close();
            throw new InstantiationException( String.valueOf( exc ) );
        }
        this.addInternalFrameListener(
            new InternalFrameAdapter() {
                public void internalFrameClosing( InternalFrameEvent e ){
                    closeButtonClick();           
                }
            }
            );
        this.addPropertyChangeListener( this);

        // With this setting the window's close box does not close the frame itself; the closing
        // event goes to closeButtonClick, which closes through the main window handle.
        setDefaultCloseOperation( DO_NOTHING_ON_CLOSE);
        setForeground( Color.black);
        setBackground( Color.lightGray);
        try {
            // A missing icon only produces a warning; the frame is still packed and shown.
            this.setFrameIcon( OWImageUtils.getDoradoImageIcon( get_MAIN_FRAME_ICON( ) ));
        } catch( Exception exc ) {
            OWDialogUtils.displayProblemDialog( "Warning", "Image file not found" );
        }
        pack();
        setResizable( false );
        setVisible( true );

    }

    /** Close the form and remove it from the Main Window Handler */
    public void closeButtonClick()
    {
        // Detaches the forms from the controller before the controller reference is dropped.
        if ( formController != null ) {
            formController.setForms( new Vector( ) );
        }
        formController = null;
        forms.removeAllElements();
        try {
            // Selects this frame first so that it is the active form when closeActiveForm is
            // called.
            this.setSelected( true );
        } catch( Exception exc ) {
            exc.printStackTrace();
        }
        this.getMDIParent().closeActiveForm();
    }

    /** Set the size of this window to the desired size */
    public void setFrameSize()
    {
        setSize(getPreferredSize());
    }

    /** get a handle for the Main Window Handler */
    public IOWMainWindowHandle getMDIParent()
    {
        return OWMainWindowHandler.getMainWindowHandle( this );
    }

    /** Invoke the Close function */
    public void close()
    {
        // getDesktopPane() returns null when the frame is not inside a JDesktopPane, as while it is
        // being constructed; such a frame has nothing to close.
        if ( getDesktopPane() != null ) {
            getDesktopPane().getDesktopManager().closeFrame( this );
        }
    }

    // Menu
    public void save() { ; }

    public void saveAs() { ; }

    public void importScheduledItems() { ; }

    public void exportScheduledRules() { ; }

    public void exportScheduledEvents() { ; }

    public void exportScheduledItems() { ; }

    public void exportLogEntries() { ; }

    public void refresh() { ; }

    public void reloadRules() { ; }

    public void displayServerMIBS() { ; }

    public void loadServerMIBS() { ; }

    public void addMIB() { ; }

    public void clearAllMIB() { ; }

    public void aboutActiveForm() { ; }

    /** Required for PropertyChangeListener */
    public void propertyChange( PropertyChangeEvent pce ) { ; }

    /** Instantiates the forms to be displayed and adds them to the vector of forms */
    private void loadForms( Vector f, String[] formNums )
    {
        for ( int i = 0; i < formNums.length; i++ ) {
            try {
                IOWRuntimeForm rform = null;
                String formName = null;
                boolean reflectionOnClientOkay = true;

                // A name that already ends in "JAVAGUI" is used unchanged; otherwise the suffix is
                // appended, e.g. "...OWAppSecPolicyBrowserForm" becomes
                // "...OWAppSecPolicyBrowserFormJAVAGUI".
                if ( formNums[ i ].endsWith( "JAVAGUI" ) ) {
                    formName = formNums[ i ];
                }
                else if ( ! reflectionOnClientOkay ) {
                    formName = formNums[ i ];
                }
                else {
                    formName = formNums[ i ] + "JAVAGUI";
                }
                // The class is loaded through this frame's class loader without being initialized,
                // and it must have a public constructor taking a String, which receives the frame
                // options id.
                rform = ( IOWRuntimeForm ) Class.forName( formName, false, this.getClass().getClassLoader()
                                                          ).getConstructor( new Class[]{ String.class } )
                    .newInstance( new Object[]{ frameOptions.getId() } );
                f.addElement( (JPanel)rform );
            }   catch ( Exception e ) {
                e.printStackTrace();
            }
        }
    }
}
