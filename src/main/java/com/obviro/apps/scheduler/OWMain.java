package com.obviro.apps.scheduler;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWSplashScreen;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.explorertree.OWEventHolder;
import com.obviro.common.widget.explorertree.OWRuleHolder;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.scheduler.OWScheduleClient;
import com.obviro.extensions.OWClassFinderException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * <p>
 * Title: OWMain.java
 * </p>
 * <p>
 * Description: Main Class of Evbelix Scheduler
 * </p>
 */

public class OWMain extends JInternalFrame implements IOWSchedDefs,
        IOWMCMenuOperation, PropertyChangeListener
{
    private OWScheduleClient scheduleClient = null;

    private OWSchedMainPanel schedPanel = null;

    /**
     * Shared by every OWMain instance and by the static package lookups. Each run() replaces it,
     * but a failed construction leaves the previous value, which is null at first.
     */
    private static OWClassesDBQueryClient dbAPI = null;

    Frame splashParent = null;

    OWSplashScreen splashScreen = null;

    /**
     * the file of the frame icon.
     */
    private static final String MAIN_FRAME_ICON = "schd_frame_icon.gif";


    private static final String SPLASH_SCREEN_IMAGE = 
    	"schd_splashscreen.jpg";


    JInternalFrame frame = null;

    private JDesktopPane desktop = null;

    private JFrame _parentFrame = null;

    /**
     * Built lazily. Keys are kept sorted by the TreeMap, while packageList keeps the order the DB
     * returned.
     */
    private static Map packageMap = null;

    private static List packageList = null;

    /**
     * OWMain constructor. Sets the title and runs the initialization.
     */
    public OWMain()
    {
        super("Evbelix Scheduler", true, //resizable
                true, //closable
                true, //maximizable
                true);//iconifiable

        // Registered before run(), so selection changes of this frame re-enable the main window
        // menus.
        addPropertyChangeListener(this);
        try {
            run();
        } catch (Exception excp) {
        }
    }

    /**
     * Returns a list of package names to which Evbelix Event and Rule classes
     * belong.
     * 
     * @return a list of package names
     * @throws Exception
     *             on error
     */
    public static List getPackageNames() throws Exception
    {
        // Built once on first use. Later calls return the same list without asking the DB again.
        if (packageList == null)
            initPackageMap();

        return packageList;
    }

    /**
     * Returns the Entity Holders for the named package.
     * 
     * @param packageName
     *            the package name
     * @return a list of Entity Holders
     * @throws Exception
     *             on error
     */
    public static List getEntityHoldersForPackage(String packageName)
            throws Exception
    {
        if (packageList == null)
            initPackageMap();

        // Gives null for a package with no rules or events.
        return (List) packageMap.get(packageName);
    }

    /**
     * Private method for initializing the main map from package name to Entity
     * Holder list, and for maintaining an ordered list of package names.
     * 
     * @throws Exception
     *             on error
     */
    private static void initPackageMap() throws Exception
    {
        Object eHolder = null;
        packageMap = new TreeMap();
        List pkgList = new ArrayList();

        // Package names keep the DB order. Packages left with no holders are removed at the end.
        List names = getDBAPI().getPackageNamesAsVector(true);
        for (Iterator iPackages = names.iterator(); iPackages.hasNext();)
            pkgList.add((String) iPackages.next());

        // first pass collects rules, second pass collects events
        for (int ii = 0; ii < 2; ++ii)
        {
            List entities = null;
            // Pass 0 adds rules and pass 1 adds events, so every holder list has all its rule
            // holders before its event holders.
            if (ii < 1)
                entities = getDBAPI().getOWRuleNamesAsVector(null, true, false);
            else
                entities = getDBAPI().getOWEventNamesAsVector(null, true);

            for (int jj = 0; jj < entities.size(); jj++)
            {
                String className = (String) entities.get(jj);
                String entityName = OWUtility
                        .stripPkgNameFromClassName(className);
                String packageName = OWUtility
                        .getPkgNameFromClassName(className);

                // A package's list is created on its first entity. An entity whose package is
                // missing from packageList is still stored here but is never listed.
                List holders = (List) packageMap.get(packageName);
                if (holders == null)
                {
                    holders = new ArrayList();
                    packageMap.put(packageName, holders);
                }

                if (ii < 1)
                    holders.add(new OWRuleHolder(entityName));
                else
                    holders.add(new OWEventHolder(entityName));
            }

        }
        // drop packages that contain no rules or events
        for (Iterator iPackages = pkgList.iterator(); iPackages.hasNext();)
        {
            // Removal goes through the iterator, because removing from the list directly while
            // iterating would throw ConcurrentModificationException.
            String packName = (String) iPackages.next();
            List holders = (List) packageMap.get(packName);
            if (holders == null)
                iPackages.remove();

        }
        packageList = pkgList;
    }

    private void showSplash()
    {
        if (splashParent == null)
        {
            splashParent = new Frame();
            splashScreen = new OWSplashScreen(splashParent, SPLASH_SCREEN_IMAGE);
        }
    }

    /**
     * Protected accessor method for retrieving the DB API.
     * 
     * @return the DB API
     */
    protected static OWClassesDBQueryClient getDBAPI()
    {
        return dbAPI;
    }

    /**
     * Creates the schedule client and hides the splash screen.
     * 
     * @throws Exception
     */
    public void initClass() throws Exception
    {
        // schedPanel must already exist; run() creates it before calling here.
        try
        {
            scheduleClient = new OWScheduleClient();
            schedPanel.setScheduleClient(scheduleClient);


        } catch (Exception excp) {
            OWDialogUtils.displayProblemDialog("Initialization Failed",
                    OWMSGQuery.fetchMessageByNumber(CLIENT_MSG, MSG_CAT));

            OWDialogUtils.popExceptionDialog("Exception:", excp, true);
            // Rethrown after both dialogs, so run() skips showServerTime.
            throw excp;
        } finally {
            // The splash closes whether or not the client was created, and its owner frame is
            // disposed to free its native resources.
            if (splashScreen != null)
                splashScreen.setVisible(false);
            if (splashParent != null)
            {
                splashParent.setVisible(false);
                splashParent.dispose();
            }
        }
    }

    /**
     * Class initialization which is run() method.
     */

    public void run()
    {
        try
        {
            // On failure dbAPI keeps its old value and the rest of the UI is still built.
            dbAPI = new OWClassesDBQueryClient();
        } catch (OWClassFinderException excp) {

            OWDialogUtils.displayProblemDialog("Error", OWMSGQuery
                    .fetchMessageByNumber(DB_QUERY_MSG, MSG_CAT));

            // display details for monitoring
            OWDialogUtils.popExceptionDialog("Exception:", excp, true);
        }

        getContentPane().setLayout(new BorderLayout());
        // container panel holds the schedule panel.
        schedPanel = new OWSchedMainPanel();
        JPanel plMain = new JPanel();
        plMain.setLayout(new BorderLayout());

        // add the main elements to their places.
        plMain.add("Center", schedPanel);
        // Closing is routed through the listener below rather than handled by the frame itself.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        setForeground(Color.black);
        setBackground(Color.lightGray);

        getContentPane().add(plMain, BorderLayout.CENTER);
        try
        {
            // Set the frame icon.
            setFrameIcon(OWImageUtils.getDoradoImageIcon(MAIN_FRAME_ICON));
        } catch (IOException excp) {
            OWDialogUtils.displayProblemDialog("Error Loading Image",
                    OWMSGQuery.fetchMessageByNumber(IMAGE_MSG, MSG_CAT));
        }


        addInternalFrameListener(new InternalFrameAdapter()
        {
            public void internalFrameClosing(InternalFrameEvent event)
            {
                try
                {
                    // Selecting this frame first makes it the active form that closeActiveForm
                    // acts on.
                    OWMain.this.setSelected(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                getMDIParent().closeActiveForm();
            }
        });


        // Packing before setVisible lays the frame out at its preferred size when first shown.
        pack();

        this.setVisible(true);

        try
        {
            // Runs only after the frame is visible. Server time is shown only if the schedule
            // client was created.
            initClass();
            schedPanel.showServerTime();

        } catch (Exception excp) {}

	}
    
    /**
     * Does nothing.
     * 
     * @param argv
     *            command line arguments.
     */
    public void run(String[] argv)
    {
    }

    /**
     * Set frame size to be the size of desktop.
     */
    public void setFrameSize()
    {
        // The frame must already sit in a desktop pane, since getDesktopPane() returns null
        // otherwise.
        setSize(getDesktopPane().getSize());
    }

    //////////////////////////////////////////////////////////
    // Public Internal Frame Menu Controller Methods
    public void close()
    {
        // Same precondition as setFrameSize: the frame must be inside a desktop pane.
        getDesktopPane().getDesktopManager().closeFrame(this);
    }

    public void save()
    {
    }

    public void saveAs()
    {
    }
    public void importScheduledItems()
    {
        schedPanel.importScheduledItem();
    }
    public void exportScheduledRules()
    {
        schedPanel.exportRuleMenu();
    }
    public void exportScheduledEvents()
    {
    	schedPanel.exportEventMenu();
    }
    public void exportScheduledItems()
    {
    	schedPanel.exportScheduledItem();
    }
    public void exportLogEntries()
    {
    }
    public void refresh()
    {
        schedPanel.treePanel.refreshTree();
        schedPanel.rulePanel.refresh();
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
    /**
     * Shows the scheduler help.
     */
    public void aboutActiveForm()
    {
        try
        {
            OWHelpUtility.DisplayHelp("Scheduler", "/help/Omc/oeconlinehelp.hs");
        } catch (Exception excpt) {
            excpt.printStackTrace();
        }
    }

    /**
     * Enables the menu options when this frame is selected.
     * 
     * @param event
     *            property change that occurred.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        // isSelected is the inherited JInternalFrame field. Any property change while selected
        // re-enables the menus, and no path here disables them.
        if (isSelected)
            setMenuOptions(true);
    }

    private IOWMainWindowHandle getMDIParent()
    {
        return OWMainWindowHandler.getMainWindowHandle(this);
    }

    private void setMenuOptions(boolean enable)
    {
        IOWMainWindowHandle handle = getMDIParent();
        handle.setInitialMenu(false);
        handle.setCloseEnabled(enable);
        handle.setImportItems("Scheduled Items",enable);
        handle.setExportItems("Scheduled Items", enable);
        handle.setExportRuleEnabled(enable);
        handle.setExportEventEnabled(enable);
        handle.setRefreshEnabled(enable);

        handle.selectActiveFrame(this);
    }
}
