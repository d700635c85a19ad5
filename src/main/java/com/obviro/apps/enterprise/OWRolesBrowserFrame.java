/*
 * Internal MDI window titled "Roles" that holds an OWRolesBrowserPanel. The constructor loads the
 * icon and registers listeners, builds the panel, then packs and shows the frame. Any failure
 * while building is shown in a dialog titled for its exception type and rethrown as
 * InstantiationException, so callers handle a single checked exception. The Refresh operation
 * reloads the panel's roles, and selecting the frame enables Close and Refresh in the main menu.
 * Close requests go through the main window handle.
 */
package com.obviro.apps.enterprise;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.apps.securitymanager.OWPermissionTablePanel;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.core.buscomp.exceptions.OWBCConnectionException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidPasswordException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidUserIdException;
import com.obviro.core.buscomp.exceptions.OWBCUserAlreadyLoggedOnException;
import com.obviro.runtime.OWBlob;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame for browsing the roles.
 */
public class OWRolesBrowserFrame extends JInternalFrame implements IOWMCMenuOperation, PropertyChangeListener {

	/**
	 * Set only in the constructor; if building the panel throws, the constructor throws too, so
	 * refresh always finds this field set.
	 */
	private OWRolesBrowserPanel rolesPanel;
	
	/**
	 * Default constructor of this class.
	 * 
	 * @throws InstantiationException
	 */
	public OWRolesBrowserFrame() throws InstantiationException
    {
		super("Roles",true,true,true,true);
		// Each handler shows a titled dialog, prints the trace and throws an
		// InstantiationException with no message or cause, so callers learn only that creation
		// failed.
		try {

	      // Icon and listeners are attached before the panel is built, so close and selection
	      // events are already handled once the frame is shown.
	      initForm();

	      rolesPanel = new OWRolesBrowserPanel(this);

	      getContentPane().add(rolesPanel);

	      this.pack();
	      // The frame is shown at the end of the constructor, so the caller gets a visible frame
	      // or an exception.
	      this.setVisible(true);
	    } catch (OWBCUserAlreadyLoggedOnException e) {
	      OWDialogUtils.popExceptionDialog("User Already Looged On",e,true);
	    	e.printStackTrace();
	      throw new InstantiationException();
	    } catch (OWBCInvalidUserIdException e) {
	      OWDialogUtils.popExceptionDialog("Invalid User",e,true);
	    	e.printStackTrace();
	      throw new InstantiationException();
	    } catch (OWBCInvalidPasswordException e) {
	      OWDialogUtils.popExceptionDialog("Invalid Password",e,true);
	    	e.printStackTrace();
	      throw new InstantiationException();
	    } catch (OWBCConnectionException e) {
	      OWDialogUtils.popExceptionDialog("Connection Exception",e,true);
	    	e.printStackTrace();
	      throw new InstantiationException();
	    } catch (OWBCException e) {
	      OWDialogUtils.popExceptionDialog("Roles Retrieval Failed",e,true);
	    	e.printStackTrace();
	      throw new InstantiationException();
	    } catch (Exception e) {    		
	  	  OWDialogUtils.popExceptionDialog("Roles Retrieval Failed",e,true);
		  e.printStackTrace();
		  throw new InstantiationException();
		}

	}

	/**
	 * Constructor of the class.
	 * 
	 * @param permissionPanel OWPermissionTablePanel
	 * @throws InstantiationException
	 */
	public OWRolesBrowserFrame(OWPermissionTablePanel permissionPanel) throws InstantiationException
	{

		this();

	}

	private void initForm()
	{
      try {
		// If the icon fails to load, the stack trace is printed and the frame is still built.
		byte[] imageData = new OWBlob("com.obviro.common.images.people_16x16", "gif").getData();
		ImageIcon icon = new ImageIcon(imageData);
		setFrameIcon(icon);
	  } catch (Exception e) {
		e.printStackTrace();
	  }
		// A failure while registering listeners is printed and does not stop construction.
		try
    {
  	 // Intialize Listeners
			this.addInternalFrameListener(new InternalFrameAdapter() {
				// The window's close control takes the same path as closeButtonClick, through the
				// main window.
				public void internalFrameClosing(InternalFrameEvent e) {
					closeButtonClick();
				}
			});
			this.addPropertyChangeListener(this);
    } catch (Exception e) {
		e.printStackTrace();
	  }

	}

  /**
   * Cancels this dialog
   * 
   */
  public void closeButtonClick()
  {
    // Closing is left to the main window handle rather than done here, so the main window's record
    // of the active form is updated.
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
		// Closes directly through the desktop manager, which requires the frame to be inside a
		// JDesktopPane.
		getDesktopPane().getDesktopManager().closeFrame(this);
	}

	/**
	 * Menu operations other than refresh have no effect for this frame.
	 */
	public void save() {}

	public void saveAs() {}

	public void importScheduledItems() {}

	public void exportScheduledRules() {}

	public void exportScheduledEvents() {}

	public void exportScheduledItems() {}

	public void exportLogEntries() {}

	/**
	 * Refreshes the role information displayed in the table of the dialog.
	 *
	 */
	public void refresh() {
        try {
            // Exceptions from the reload are caught without any report.
            rolesPanel.refreshRoles();
        } catch (Exception e) {
            
        }
		
	}
    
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
		// Responds to any property change while the frame is selected, reading the inherited
		// isSelected field.
		if (this.isSelected)
		{
			// Notify Main Window
			setMenuOptions(true);
		}
	}

	private void setMenuOptions(boolean enableMenuItem) {
		IOWMainWindowHandle mainWindow = getMDIParent();
		mainWindow.setInitialMenu(false);
        mainWindow.setCloseEnabled(enableMenuItem);
        // Unlike OWRoleFrame, this frame also enables Refresh, because its refresh method reloads
        // the roles table.
        mainWindow.setRefreshEnabled(enableMenuItem);
		mainWindow.selectActiveFrame(this);
	}
    
}
