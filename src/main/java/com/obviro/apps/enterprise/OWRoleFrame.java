/*
 * Internal MDI window that holds an OWRolePanel, either for creating a role or for editing the
 * role named in the constructor. Each constructor sets the title, builds the panel, loads the
 * icon, registers listeners, packs and shows the frame. The panel calls back refreshRole after a
 * save, which passes the role on to the browser panel, and cancelButtonClick, which closes the
 * frame through the main window handle. While the frame is selected, property changes tell the
 * main window to enable Close and make this frame active. Most menu operations do nothing here.
 */
package com.obviro.apps.enterprise;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.core.buscomp.exceptions.OWBCConnectionException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidPasswordException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidUserIdException;
import com.obviro.core.buscomp.exceptions.OWBCUserAlreadyLoggedOnException;
import com.obviro.evbelix.core.usermanagement.OWRole_C;
import com.obviro.runtime.OWBlob;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class OWRoleFrame extends JInternalFrame implements IOWMCMenuOperation, PropertyChangeListener {

	private OWRolePanel rolePanel;
  private OWRolesBrowserPanel browserPanel;

	public OWRoleFrame(OWRolesBrowserPanel rolesBrowser) throws OWBCUserAlreadyLoggedOnException,OWBCInvalidUserIdException,
                                                              OWBCInvalidPasswordException,OWBCException,OWBCConnectionException {
		super("New Role",true,true,true,true);
		browserPanel = rolesBrowser;
    // The panel is built before init and receives this frame, because the panel wires its cancel
    // button to this frame's cancelButtonClick.
    rolePanel = new OWRolePanel(this);
		init();
    this.getContentPane().add(rolePanel);
    // pack sizes the frame to the panel's preferred size; setFrameSize does nothing, so pack alone
    // decides the size.
    pack();
	  setVisible(true);
	}


	public OWRoleFrame(OWRolesBrowserPanel rolesBrowser, String roleName) throws OWBCUserAlreadyLoggedOnException,OWBCInvalidUserIdException,
                                                                               OWBCInvalidPasswordException,OWBCException,OWBCConnectionException {
		super("Edit Role", true, true, true, true);
    browserPanel = rolesBrowser;
    rolePanel = new OWRolePanel(this, roleName);
		init();
    this.getContentPane().add(rolePanel);
    pack();
	  setVisible(true);
	}

  /**
   * Initializes the GUI components
   *
   */
  private void init() {
    try {
      // If the icon fails to load, the stack trace is printed and the frame still opens, without
      // an icon.
      byte[] imageData = new OWBlob("com.obviro.common.images.people_16x16", "gif").getData();
      ImageIcon icon = new ImageIcon(imageData);
      setFrameIcon(icon);
    } catch (Exception e) {
      e.printStackTrace();
    }
	
    // The frame listens to its own property changes so that propertyChange can update the main
    // menu whenever the frame is selected.
    this.addPropertyChangeListener(this); 
  
    this.addInternalFrameListener(new InternalFrameAdapter() {
      public void internalFrameClosing(InternalFrameEvent e) {
        // Closing with the window's close control takes the same path as Cancel, through the main
        // window's closeActiveForm.
        closeButtonClick();
      }
    });

	}
 
  public void cancelButtonClick() {
    closeButtonClick();
  }
  
  /**
   * Called by OWRolePanel after a successful save so the roles browser can show the saved role.
   */
  public void refreshRole(OWRole_C role) {
    browserPanel.refreshRole(role);
  }

	public void closeButtonClick() {
    getMDIParent().closeActiveForm();
	}
  
  public void setFrameSize()
	{
		// Don't need to set default size.
	}

  public IOWMainWindowHandle getMDIParent()
	{
		return OWMainWindowHandler.getMainWindowHandle(this);
	}

	public void close() {
		// Unlike closeButtonClick, this closes the frame directly through its desktop manager, so
		// the frame must be inside a JDesktopPane.
		getDesktopPane().getDesktopManager().closeFrame(this);
	}

	/**
	 * The remaining IOWMCMenuOperation methods have no effect for this frame.
	 */
	public void save() {}

	public void saveAs() {}

	public void importScheduledItems() {}

	public void exportScheduledRules() {}

	public void exportScheduledEvents() {}

	public void exportScheduledItems() {}

	public void exportLogEntries() {}

	public void refresh() {}
    
	public void reloadRules() {}

	public void displayServerMIBS() {}

	public void loadServerMIBS() {}

	public void addMIB() {}

	public void clearAllMIB() {}

	public void aboutActiveForm() {}

	/**
	 * Handles the <code>"selected"</code> property change which is used to enable/disable the main menu operations depending on the appropiate operations
	 * associated with this form
	 * 
	 */
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		// Responds to any property change, not only "selected", and reads the inherited isSelected
		// field; nothing happens while the frame is not selected.
		if (this.isSelected)
		{
			// Notify Main Window
			setMenuOptions(true);
		}
	}

	private void setMenuOptions(boolean enableMenuItem) {
		IOWMainWindowHandle mainWindow = getMDIParent();
		// Turns off the initial menu, sets Close, then marks this frame as the active frame of the
		// main window.
		mainWindow.setInitialMenu(false);
        mainWindow.setCloseEnabled(enableMenuItem);
		mainWindow.selectActiveFrame(this);
	}
    
}
