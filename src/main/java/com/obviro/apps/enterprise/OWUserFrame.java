/*
 * Shows a user panel inside an internal frame, titled New User when built without an id and Edit
 * User when given one. Each constructor builds the panel, runs init to set the icon and add
 * listeners, then adds the panel, packs and shows the frame. Closing and selection are passed to
 * the main window handle found for this frame.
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
import com.obviro.runtime.OWBlob;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class OWUserFrame extends JInternalFrame implements 
  IOWMCMenuOperation, PropertyChangeListener {
	private OWUserPanel userPanel;
	
	public OWUserFrame() throws OWBCUserAlreadyLoggedOnException, 
	  OWBCInvalidUserIdException, OWBCInvalidPasswordException, 
	  OWBCException, OWBCConnectionException {
		// The title is compared when the browser looks for an open frame, so a new-user frame
		// never matches an edit frame.
		super("New User", true, true, true, true);
		userPanel = new OWUserPanel(this);
		init();
		// The panel must stay the first content component, because the user browser casts
		// component 0 to OWUserPanel to read its user id.
		getContentPane().add(userPanel);
		pack();
		setVisible(true);
	}
	
	public OWUserFrame(String userId) throws OWBCUserAlreadyLoggedOnException, 
	  OWBCInvalidUserIdException, OWBCInvalidPasswordException, 
	  OWBCException, OWBCConnectionException {
		super("Edit User", true, true, true, true);
		userPanel = new OWUserPanel(this,userId);
		init();		
		getContentPane().add(userPanel);
		pack();
		setVisible(true);
	}

	private void init() {
	
		//set the frame icon
		try {
			// If the icon image cannot be loaded, the error is only printed and the frame opens
			// with the default icon.
			setFrameIcon(new ImageIcon((
			  new OWBlob("com.obviro.common.images.redperson_16x16", "gif")).getData()));
		}
		catch (Exception e) {
			e.printStackTrace();
		}	

		//listen for the frame to change states
		addPropertyChangeListener(this);
		
		//listen for the frame to be closed
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing( InternalFrameEvent e ) {
				// Closing goes through the main window handle, which closes its active form.
				cancelButtonClick();
			}
		});
	}
	
	//frame operations
	public void cancelButtonClick() {
		getMDIParent().closeActiveForm();
	}
	
	public void setFrameSize() {
	}
	
	public IOWMainWindowHandle getMDIParent() {
		return OWMainWindowHandler.getMainWindowHandle(this);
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
	}
	
	public void propertyChange(PropertyChangeEvent event) {
		
		// Any property change, such as a resize or title change, reapplies the menu state while
		// the frame is selected; nothing is reset on deselection.
		if (isSelected) {
			setMenuOptions(true);
		}
	}
	
	private void setMenuOptions( boolean isActive ) {
		
		IOWMainWindowHandle mainWindowHandle = getMDIParent();
		// Turns off the initial menu, sets Close from isActive and records this frame as the
		// selected one.
		mainWindowHandle.setInitialMenu( false );
		mainWindowHandle.setCloseEnabled( isActive );
		mainWindowHandle.selectActiveFrame( this );
	}
}
