/*
 * Builds an MDI child window that wraps the event viewer panel and ties it to the application's
 * main window. The constructor registers the frame as its own property listener and then calls
 * run(), which assembles the content and shows the frame. While the frame is selected, property
 * changes enable the Close and Refresh menu items on the main window and mark this frame as the
 * active one. Closing goes through the main window instead of closing the frame directly. Of the
 * menu operations, only close, refresh and the help call have any effect here.
 */
package com.obviro.apps.eventviewer;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWSplashScreen;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.utility.IOWRunMain;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame hosting the transient event viewer. Sets the menu options on
 * the main window when it becomes selected.
 */
public class OWMain extends JInternalFrame implements IOWRunMain, IOWMCMenuOperation, PropertyChangeListener {

    JPanel eJPanel = null;

    Frame splashParent = null;

    OWSplashScreen splashScreen = null;

    private static final String SPLASH_SCREEN_IMAGE = "evt_splashscreen.jpg";

    private JDesktopPane desktop = null;

    private OWEvwMainPanel evwMainPanel = null;

    private JDesktopPane desktop1 = null;

    public OWMain() {
        super("Evbelix Transient Event Viewer", // title
                true, // resizable
                true, // closable
                true, // maximizable
                true);// iconifiable
        // Registering before run() means property changes fired while the frame is built and shown
        // already reach propertyChange, which acts only once the frame is selected.
        this.addPropertyChangeListener(this);
        // Exceptions from building the UI are dropped, so a failed setup leaves a partly built
        // frame and shows no error.
        try {
            run();
        } catch (Exception ex) {
        }
    }

    private void showSplash() {
        // Creates the hidden parent Frame and the splash screen once; later calls reuse them.
        if (splashParent == null) {
            splashParent = new Frame();
            splashScreen = new OWSplashScreen(splashParent, SPLASH_SCREEN_IMAGE);
        }
    }

    public void setFrameSize() {
        // getDesktopPane() is null until the frame has been added to a desktop, so this must be
        // called only after that.
        setSize(getDesktopPane().getSize());
    }

    /**
     * Declared by IOWRunMain; does nothing here.
     * 
     * @param args Not used.
     */
    public void run(String args[]) throws Exception {
    }

    public void run() throws Exception {
        eJPanel = new JPanel();
        eJPanel.setLayout(new BorderLayout());
        evwMainPanel = new OWEvwMainPanel();
        eJPanel.add(evwMainPanel, BorderLayout.CENTER);
        // With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing, so the
        // listener below decides how the frame closes.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setForeground(Color.black);
        setBackground(Color.lightGray);
        getContentPane().add(eJPanel, BorderLayout.CENTER);
        try {
            // If the icon cannot be loaded, the failure is logged and the frame keeps its default
            // icon.
            setFrameIcon(OWImageUtils.getDoradoImageIcon("ow_event_icon_16x16.gif"));
        } catch (Exception bug) {
            OWEvwUtil.println("Image file not found");
        }
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent event) {
                // Make sure the child is the "active" component before trying to close.
                try {
                    // Selecting the frame first makes it the one closeActiveForm acts on. If
                    // selection fails, the trace is printed and the close is still requested.
                    OWMain.this.setSelected(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                getMDIParent().closeActiveForm();
            }
        });

        this.setVisible(true);
    }

    public void close() {
        getDesktopPane().getDesktopManager().closeFrame(this);
    }

    public void save() {
    }

    public void saveAs() {
    }

    public void importScheduledItems() {
    }

    public void exportScheduledRules() {
    }

    public void exportScheduledEvents() {
    }

    public void exportScheduledItems() {
    }

    public void exportLogEntries() {
    }

    public void refresh() {
        // Delegates to the tree panel inside the main panel, so run() must have set evwMainPanel
        // first.
        this.evwMainPanel.treePanel.refreshTree();
    }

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

    public void aboutActiveForm() {
		try {
			// Opens the EventViewer help set rather than an about dialog; any failure only prints
			// a stack trace.
			OWHelpUtility.DisplayHelp("EventViewer", "/help/Omc/oeconlinehelp.hs");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * PropertyChangeListener implementation. Enables the menu options on the
     * main window while this frame is selected.
     * 
     * @param evt {@link java.beans.PropertyChangeEvent}
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // set the menu options for the main window.
        if (isSelected) {
            // isSelected is JInternalFrame's selection flag, so any property change while the
            // frame is selected re-enables the menus; nothing here disables them.
            setMenuOptions(true);
        }
    }

    // Enable/disable the menu options.
    private void setMenuOptions(boolean enab) {
        IOWMainWindowHandle parentWindow = getMDIParent();

        // Leaves the initial menu state, enables Close and Refresh, then tells the main window
        // this frame is the active one.
        parentWindow.setInitialMenu(false);

        parentWindow.setCloseEnabled(enab);
        parentWindow.setRefreshEnabled(enab);

        parentWindow.selectActiveFrame(this);
    }

    private IOWMainWindowHandle getMDIParent() {
        return OWMainWindowHandler.getMainWindowHandle(this);
    }
}
