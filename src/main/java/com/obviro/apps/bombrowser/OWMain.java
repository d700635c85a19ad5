package com.obviro.apps.bombrowser;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWSplashScreen;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.classloaders.OWClassesDBQueryClient;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.apache.log4j.Logger;

/**
 * Application's main frame. Provides a form for looking at business objects.
 */
public class OWMain extends JInternalFrame implements PropertyChangeListener, IOWMCMenuOperation { 
  /**
   * The database fetcher
   */
  private OWClassesDBQueryClient owAPIClient = null;

  Frame splashParent = null;

  OWSplashScreen splashScreen = null;

  /**
   * Main panel
   */
  OWBOMBrowserPanel objPanel = null;

  private static final String MAIN_FRAME_ICON = "bom_frame_icon.gif";

  private static final String SPLASH_SCREEN_IMAGE = "bom_splashscreen.jpg";

  private static Logger log
    = Logger.getLogger(
      OWMain.class);

  /**
   * The whole frame is built by run(). An InstantiationException means the browser panel could not
   * be created.
   */
  public OWMain()
    throws InstantiationException {

    super("Evbelix Object Browser", true, true, true, true);

    boolean emitNotifyEvents = false;
    try {
      // An absent property, or any text other than "true", gives false.
      emitNotifyEvents
        = new Boolean(System.getProperty("com.obviro.bom.browser.emit_notify_events"))
          .booleanValue();
    } catch (Exception e) {
      emitNotifyEvents = false;
    }

    if (!emitNotifyEvents) {
      // This sets a JVM-wide property before run() creates the query client, so it affects all
      // code in the process.
      System.setProperty("dorado.database.noappserver", "true");
    }

    run();
  }

  private void showSplash() {
    if (splashParent == null) {
      splashParent = new Frame();
      splashScreen = new OWSplashScreen(splashParent, SPLASH_SCREEN_IMAGE);
    }
  }

  public void run(String[] args) {
  }

  public void run()
    throws InstantiationException {

    try {
      if (log.isDebugEnabled()) {
        log.debug("run() : <ENTER> creating OWClassesDBQueryClient()");
      }
      // create the query client
      owAPIClient = new OWClassesDBQueryClient();

      if (log.isDebugEnabled()) {
        log.debug("run() : done creating OWClassesDBQueryClient()");
      }
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    // Get an instance of BOM API. If its not running, we'll throw an application
    // exit exception
    try {
      objPanel = new OWBOMBrowserPanel(owAPIClient);

      if (log.isDebugEnabled()) {
        log.debug("run() : created OWBOMBrowserPanel");
      }
    } catch (OWBOMAPIException ex) {
      // message number 40: application server not running
      if (ex.getMsgNum() == 40) {
        OWDialogUtils.displayProblemDialog("Error encountered",
          "Application Server is Not Running.");
      } else {
        OWDialogUtils.popExceptionDialog("Error encountered", ex, true);
      }
      // Both branches end in InstantiationException, so no partly built frame is returned.
      throw new InstantiationException("Error invoking Object Browser: Application Server Not Running");
    } catch (Exception ex) {
      OWDialogUtils.popExceptionDialog("Error encountered", ex, true);
      throw new InstantiationException("Error invoking Object Browser");
    }

    // Main panel with the browser stuff
    JPanel topPanel = new JPanel();
    topPanel.setLayout(new BorderLayout());
    topPanel.add(BorderLayout.CENTER, objPanel);

    // Show us
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    setForeground(Color.black);
    setBackground(Color.lightGray);

    // Add the components etc
    getContentPane().add(topPanel, BorderLayout.CENTER);

    // Need to track state of the frame to see if we need to create a specialized menu
    this.addPropertyChangeListener(this);

    // Add a listener that will trap the close frame event
    addInternalFrameListener(new InternalFrameAdapter() {
      public void internalFrameClosing(InternalFrameEvent event) {
        closeButtonClick();
      }
    });

    try {
      setFrameIcon(OWImageUtils.getDoradoImageIcon(MAIN_FRAME_ICON));
    } catch (Exception ex) {
      OWBOMUtil.println("Image file not found");
    }

    setVisible(true);

    if (log.isDebugEnabled()) {
      log.debug("run() : <EXIT>");
    }

  }

  public void closeButtonClick() {
    try {
      // Selecting this frame first makes it the active form, so closeActiveForm acts on this one.
      setSelected(true);
    } catch (Exception ex1) {
      ex1.printStackTrace();
    }

    getMDIParent().closeActiveForm();
  }

  public void setFrameSize() {
    // Fills the desktop pane, so it works only once the frame is inside one.
    setSize(getDesktopPane().getSize());
  }

  /**
   * Get the handle of the main window containing this frame.
   *
   * @return the main window handle.
   */
  public IOWMainWindowHandle getMDIParent() {
    return OWMainWindowHandler.getMainWindowHandle(this);
  }

  /**
   * Clean up the form.
   */
  public void close() {

    // Callback the panel for cleanup...kill threads, release memory.
    OWBOMUtil.callShutdown(this);
    // The panel is cleaned up before the connection it was built with is closed.
    objPanel.cleanup();

    // Release the Business Object Model connection
    if (owAPIClient != null) {
      owAPIClient.closeAPI();
    }

    // Explicitly close frame...this will free from the desktop manager
    getDesktopPane().getDesktopManager().closeFrame(this);
  }

  /**
   * Save operation for the Evbelix Object Browser form.
   */
  public void save() {
  }

  /**
   * Save operation for the Evbelix Object Browser form.
   */
  public void saveAs() {
  }

  /**
   * Import operation for the Evbelix Object Browser form.
   */
  public void importScheduledItems() {
  }

  public void exportScheduledRules() {
  }

  public void exportScheduledEvents() {
  }

  public void exportScheduledItems() {
  }

  /**
   * Export operation for the Evbelix Object Browser form.
   */
  public void exportLogEntries() {
  }

  /**
   * Refresh operation for the Evbelix Object Browser form.
   */
  public void refresh() {
  }

  /**
   * Reload event rules
   */
  public void reloadRules() {
  }

  public void displayServerMIBS() {
  }

  public void loadServerMIBS() {
  }

  public void addMIB() {
  }

  public void clearAllMIB() {
  }

  /**
   * About operation for the Evbelix Object Browser form. Brings up the online help.
   */
  public void aboutActiveForm() {
    // Display online help
    try {
      OWHelpUtility.DisplayHelp("ObjectBrowser", "/help/Omc/oeconlinehelp.hs");
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Force changes to menu structure for this form
   */
  public void propertyChange(PropertyChangeEvent evt) {
    // This listener receives every property change. The menu is changed only while the frame is
    // selected.
    if (isSelected) {
      setMenuOptions(true);
    }
  }

  /**
   * Set/reset menu options
   */
  private void setMenuOptions(boolean useFull) {
    IOWMainWindowHandle mainframe = getMDIParent();
    mainframe.setInitialMenu(false);
    mainframe.setCloseEnabled(useFull);
    mainframe.setRefreshEnabled(useFull);

    // Now we need to restore the menu to point to our operations
    mainframe.selectActiveFrame(this);
  }

}
