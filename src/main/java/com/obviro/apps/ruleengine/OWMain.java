package com.obviro.apps.ruleengine;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWSplashScreen;
import com.obviro.common.guiutil.SwingWorker;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * This class is responsible for loading the Rules Engine Application within
 * the framework environment
 */
public class OWMain extends JInternalFrame implements IOWMCMenuOperation,
	PropertyChangeListener
{
	/** Attribute that holds the Panel for the Rules Engine Application */
	private OWRuleMainPanel ruleEnginePanel = null;

	/**  Attribute that holds the API to get information about Rules in the
	 * Classes Database within the framework software. */
	private static OWClassesDBQueryClient dbAPI = null;

    /** MAIN FRAME ICON. */
    private static final String MAIN_FRAME_ICON = "ow_gen_rule_icon_16x16.gif";
    private static final String SPLASH_SCREEN_IMAGE = "reng_splashscreen.jpg";

    private SwingWorker  worker = null;
    private JDialog statusDialog = null;
    private JLabel statusLabel = null;
    private JButton okButton = null;
    
    private static Map rulePackageMap = null;
    private static List packageList = null;
    
    private void showSplash()
    {
        // Creates the splash frames once per instance.
        if (splashParent == null)
        {
            splashParent = new java.awt.Frame();    
            splashScreen = new OWSplashScreen(splashParent, SPLASH_SCREEN_IMAGE);
        }    
        
    }

    /**
     * Constructor for the Rules Engine Application
     */
    public OWMain()
    {
        // The four flags make the frame resizable, closable, maximizable and iconifiable.
        super("Evbelix Rules Engine", true, true, true, true);

    	try 
	    {
    		// All GUI setup happens here. An exception is only printed, so the frame may be left
    		// partly built.
    		this.run();
	    }
	    catch (Exception e)
	    {
    		e.printStackTrace();
	    }
    }

    /**
     * This method returns the API to query information about Rules from the
     * Classes Database.
     *
     * @return Dorado API for querying rules extracts from classes database.
     */
    protected static OWClassesDBQueryClient getDBAPI()
    {
    	return dbAPI;
    }    
    
    public static List getPackageNames()
    throws Exception
    {
    	// Both lists are built together by initRulePackageMap, so a null packageList means neither
    	// has been built yet.
    	if (packageList == null)
    	    OWMain.initRulePackageMap();
    	
    	return packageList;
    }
    
    public static List getRuleNamesForPackage(String packageName)
    throws Exception
    {
    	if (packageList == null)
    	    OWMain.initRulePackageMap();
    	
    	// Returns null for a package name that has no rules, because the map only holds packages
    	// seen in the rule list.
    	return (List)rulePackageMap.get(packageName);
    }
    
    private static void initRulePackageMap()
    throws Exception
    {
    	String pkgClassName = null;
    	String packageName = null;

    	List                   list = null;
        // Relies on dbAPI having been created by run(), which only happens when an OWMain is
        // constructed.
        Vector owRuleNames = getDBAPI().getOWRuleNamesAsVector(null, true, false);
        // The map keys are sorted, but packageList keeps the order in which each package first
        // appears in the rule list.
        rulePackageMap = new TreeMap();
        packageList = new ArrayList();

		for (int i=0; i<owRuleNames.size(); i++)
		{
     		pkgClassName = (String)owRuleNames.get(i);
     		// The returned value is not used, so pkgClassName keeps its full package-qualified
     		// name and the rule lists hold full names.
     		OWUtility.stripPkgNameFromClassName(pkgClassName);

     		packageName = OWUtility.getPkgNameFromClassName(pkgClassName);
     		list = (List)rulePackageMap.get(packageName);
     		if (list == null)
     		{
     			list = new ArrayList();
     			rulePackageMap.put(packageName, list);
     			// Each package is added only once, when its first rule is seen.
     			packageList.add(packageName);
     		}
     		list.add(pkgClassName);
		}
    	   	
    }
    
    Frame splashParent = null;
    OWSplashScreen splashScreen = null;    
    
    public void initClass()
    {
    	// Closes the splash frames that showSplash made, if any.
    	if (splashScreen != null)
    	    splashScreen.setVisible(false);
    	if (splashParent != null)
    	{
    	    splashParent.setVisible(false);
    	    splashParent.dispose();
    	}
    }
    
    /**
     * This method runs the Rules Engine GUI within the Framework Environment
     *
     * @param args Program arguments from command line
     */
    public void run(String[] args)
    {
    }

    /**
     * This method runs the Rules Engine GUI within the Framework Environment
     */
    public void run()
    {
    	try
	    {
	    	// dbAPI is static, so each new OWMain replaces the client used by every static lookup.
	    	// On failure the previous value is kept, which is null on first use.
	    	dbAPI = new OWClassesDBQueryClient();
	    }
	    catch (Exception e)
	    {
    		OWDialogUtils.popExceptionDialog("Error retrieving rule list from", e, true);
	    }

    	this.ruleEnginePanel = new OWRuleMainPanel();
    	this.getContentPane().add(this.ruleEnginePanel, BorderLayout.CENTER);

	    JPanel framePane = new JPanel();
	    framePane.setLayout(new BorderLayout());

        // Add the rule engine panel to the root panel of the form
        framePane.add("Center", this.ruleEnginePanel);

        this.addPropertyChangeListener(this);
        // Closing is handled by the internal frame listener below, which hands it to the main
        // window instead of hiding the frame.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setForeground(Color.black);
        this.setBackground(Color.lightGray);
        this.getContentPane().add(framePane, BorderLayout.CENTER);

        /* Try to use the specific image for the frame icon. If there is an
         * error revert to using the stock Java icon.
         */
        try
        {
			// If the icon cannot be loaded, the default frame icon is kept.
			this.setFrameIcon(OWImageUtils.getDoradoImageIcon(MAIN_FRAME_ICON));
        }
        catch (Exception e)
        {
        	System.out.println("Image file not found");
        }

        this.addInternalFrameListener(
	    	new InternalFrameAdapter()
	    	{
				/**
				* Method to handle the internal frame closing event
				*/
				public void internalFrameClosing(InternalFrameEvent
					internalFrameEvent)
				{
					try
					{
						// Selects this frame first so that closeActiveForm acts on this form.
						setSelected(true);
					}
					catch (Exception excep)
					{
						excep.printStackTrace();
					}
					getMDIParent().closeActiveForm();
				}
			});

        this.setVisible(true);
    }
    
    /**  This method sets the size of the Internal Frame to the size of the
     * Desktop Panel */
    public void setFrameSize()
    {
        // Requires the frame to be inside a desktop pane.
        setSize(getDesktopPane().getSize());
    }

    /**
     * This method returns a pointer to the calling MDI Application
     * @returns pointer to the parent MDI Form in the Framework
     */
    private IOWMainWindowHandle getMDIParent()
    {
		return OWMainWindowHandler.getMainWindowHandle(this);
    }

    // This case closes this program and returns to the master form
    /**
     * Method to performs a Close operation on the active form
     */
    public void close()
    {
    	getDesktopPane().getDesktopManager().closeFrame(this);
    }

    /**
     * Method to handle the save operation
     */
    public void save()
    {
    }

    /**
     * Method to handle the save as operation
     */
    public void saveAs()
    {
    }

    /**
     * Method to handle the import scheduled items operation
     */
    public void importScheduledItems()
    {
    }

    /**
     * Method to handle the export scheduled rules operation
     */
    public void exportScheduledRules()
    {
    }

    /**
     * Method to handle the export scheduled events operation
     */
    public void exportScheduledEvents()
    {
    }

    /**
     * Method to handle the export scheduled items operation
     */
    public void exportScheduledItems()
    {
    }

    /**
     * Method to handle the export log entries operation
     */
    public void exportLogEntries()
    {
    }

    // Refresh the rule tree and the trace table
    /**
     * Method to handle the refresh operation
     */
    public void refresh()
    {
        ruleEnginePanel.refreshRuleTree();
        ruleEnginePanel.refreshTraceTable();
    }

    // Reload the rules
    /**
     * Method to handle the reload rules operation
     */
    public void reloadRules()
    {
		this.reloadAllRules();
        // The cursor is reset as soon as the worker has started, not when the reload finishes.
        getMDIParent().setDefaultCursor();
    }

    /**
        * Method to handle the reload all rules operation
     */
    private void reloadAllRules()
    {
        try
        {
	        worker = new SwingWorker()
	        {
	            public Object construct()
	            {
	            	// The dialog is built before doWork runs, so statusLabel and okButton exist
	            	// when doWork updates them.
	            	showReloadRulesStatusDialog();
	            	return doWork();

	            }

	            public void finished()
	            {
	                ;
	            }
            };

            worker.start();
        }
        catch (Throwable t)
        {
    		OWDialogUtils.popExceptionDialog("Error reloading rules", t, true);
        }
    }

    Object doWork()
    {
		try
	    {
	    	ruleEnginePanel.OWFileReloadMenuAdapter();
    	    ruleEnginePanel.refreshRuleTree();
    	    ruleEnginePanel.refreshTraceTable();

			// OK is the only way to dismiss the dialog because its close button does nothing, so
			// it is enabled on both success and failure.
			statusLabel.setText("Completed Reloading Rules");
			okButton.setEnabled(true);
			okButton.requestFocus();

		    return "All Done";
	    }
		catch (Throwable t)
		{
    		// The failure path shows the same status text; the exception dialog that follows
    		// reports the error.
    		statusLabel.setText("Completed Reloading Rules");
			okButton.setEnabled(true);

    		OWDialogUtils.popExceptionDialog("An error occurred while reloading rules.", t, true);

		    return "Reloading Rules Interrupted";
		}

    }
    
    public void showReloadRulesStatusDialog()
    {
        JFrame aFrame =new JFrame();
        String aInsert = null;
        Object result = null;
        Image sizeImage = null;

        try
        {
			sizeImage = OWImageUtils.getDoradoImage("ow_blade_icon_24x24.gif");
			aFrame.setIconImage(sizeImage);
        }
        catch (IOException e)
        {
			e.printStackTrace();
        }


        aInsert = "Reload Rules ";
        // The dialog is not modal, so the reload keeps running while it is shown. Its hidden owner
        // frame only supplies the icon.
        statusDialog = new JDialog(aFrame, aInsert, false);
        statusDialog.setSize(250, 150);
        statusDialog.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        statusLabel = new JLabel(aInsert + " in progress ...", SwingConstants.CENTER);
        statusDialog.getContentPane().setLayout(new BorderLayout());
        statusDialog.getContentPane().add(statusLabel, BorderLayout.CENTER);

        // add the ok button

        okButton = new JButton("OK");
		okButton.setEnabled(false);
        okButton.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
            	        statusDialog.setVisible(false);
                	    statusDialog.dispose();
					}
				});
        JPanel contentPane = new JPanel();
        contentPane.add(okButton, BorderLayout.CENTER);
        statusDialog.getContentPane().add(contentPane, BorderLayout.SOUTH);

        statusDialog.setLocationRelativeTo(aFrame);
        statusDialog.setVisible(true);
    }

    // Display the MIB information
    /**
     * Method to handle the display mibs operation
     */
    public void displayServerMIBS()
    {
    }

    // Load the MIB information
    /**
     * Method to handle the load mibs operation
     */
    public void loadServerMIBS()
    {
    }

    // Add a MIB file to the server
    /**
     * Method to handle the add mib operation
     */
    public void addMIB()
    {
    }

    // Clear all of the MIB information in the server
    /**
     * Method to handle the clear all mib operation
     */
    public void clearAllMIB()
    {
    }

    // Display the about window
    /**
     * Method to handle the about window operation
     */
    public void aboutActiveForm()
    {
        try
        {
            OWHelpUtility.DisplayHelp("RulesEngine", "/help/Omc/oeconlinehelp.hs");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Method to handle the property change event
     */
    public void propertyChange(PropertyChangeEvent e) {
    	// Only re-enables the menu options when this frame is selected. Nothing here disables
    	// them.
    	if (this.isSelected) {
    		this.setMenuOptions(true);
    	}
    }

    /**
     * Method to set if the menu options should be enabled for this form
     */
    private void setMenuOptions(boolean enabled) {
		IOWMainWindowHandle mainWindowHandle = this.getMDIParent();

    	// Sets the menu state first, then makes this frame the active one in the main window.
    	mainWindowHandle.setInitialMenu(false);
    	mainWindowHandle.setCloseEnabled(enabled);
    	mainWindowHandle.setRefreshEnabled(enabled);
    	mainWindowHandle.setRulesEnabled(enabled);
    	mainWindowHandle.selectActiveFrame(this);
    }

}
