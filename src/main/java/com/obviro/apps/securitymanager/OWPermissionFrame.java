/*
 * Wraps an OWPermissionPanel in an internal frame whose close request goes to the main window
 * handle. Every constructor calls initFrame first, for close handling, the self property listener
 * and a 500 by 500 size, and then sets the shared icon. The two constructors that take arguments
 * build the panel, add it, make the frame visible and only then call initPanel. Whenever a
 * property changes while the frame is selected, the menus are reduced so that only Close is
 * enabled.
 */
package com.obviro.apps.securitymanager;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.evbelix.security.OWSecurityPolicy;
import com.obviro.runtime.OWBlob;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class OWPermissionFrame 
    extends JInternalFrame implements IOWMCMenuOperation, PropertyChangeListener,IOWSecurityManagerDefs
{
	private OWPermissionPanel prmPanel;
    /** Default constructor.
     */
    public OWPermissionFrame() {
        super("Permission", true, true, true, true);
        initFrame();
       	try{
        	setFrameIcon( new ImageIcon(new OWBlob(SECURITY_MANAGER_ICON,"gif").getData()));
        }catch(Exception e){
        	e.printStackTrace();
        }
       
    }
    
    /**
     * Takes isGroup before targetType. The other constructor takes targetType before isGroup and
     * adds a mode argument.
     */
    public OWPermissionFrame(OWSecurityPolicy securityPolicy,
    													 String targetName,
														 String targetID, 
														 boolean isGroup, 
    													 String targetType) {
        super("Permission", true, true, true, true);
        initFrame();
        // Here the panel is built before the icon is set. The panel's own initialisation is left
        // until after it is added and the frame is visible.
        prmPanel = new OWPermissionPanel(securityPolicy, targetName, targetID, isGroup, targetType);
       	try{
        	setFrameIcon( new ImageIcon(new OWBlob(SECURITY_MANAGER_ICON,"gif").getData()));
        }catch(Exception e){
        	e.printStackTrace();
        }
        getContentPane().add(prmPanel);
        this.setVisible(true);
        prmPanel.initPanel();
    }

	public OWPermissionFrame(OWSecurityPolicy securityPolicy,
							 String targetName,
							 String targetID, 
							 String targetType, 
							 boolean isGroup,																																								
							 String mode) {
		super("Permission", true, true, true, true);
		initFrame();
		try{
			setFrameIcon( new ImageIcon(new OWBlob(SECURITY_MANAGER_ICON,"gif").getData()));
		}catch(Exception e){
			e.printStackTrace();
		}
	// Passes mode on to the panel. The steps after this match the other constructor.
	prmPanel = new OWPermissionPanel(securityPolicy, targetName, targetID, targetType, isGroup, mode);
	getContentPane().add(prmPanel);
	this.setVisible(true);
	prmPanel.initPanel();
}
    private void initFrame() {
        // With the default close disabled, a close request reaches ClosePermissionFrame, which
        // treats it the same as a cancel.
        this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);        
        this.addInternalFrameListener(new ClosePermissionFrame());
        this.addPropertyChangeListener(this);
        setSize(500, 500);
    }
    public void setFrameSize() {
    	this.setSize(getDesktopPane().getSize());
    }
    /**
     * Closes this frame through the main window when the user
     * closes the internal frame.
     */

    private class ClosePermissionFrame extends InternalFrameAdapter
    {
        public void internalFrameClosing(InternalFrameEvent e) {
            cancelButtonClick();
        }
    }
    
    public void cancelButtonClick(){
    	// Asks the main window to close its active form, which may or may not be this frame.
    	getMDIParent().closeActiveForm();
    }
    /**
	 * @return the main window handle that holds this frame
	 */
	 public IOWMainWindowHandle getMDIParent() {
		return OWMainWindowHandler.getMainWindowHandle(this);
	}
	public void close() {
    	getDesktopPane().getDesktopManager().closeFrame(this);
    }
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
    
    
	
	public void propertyChange(PropertyChangeEvent pce) {
		// Checks the protected selection flag from JInternalFrame, so changes on an unselected
		// frame leave the menus alone.
		if (this.isSelected) {
			this.setMenuOptions(true);
		}
	}
    
    private void setMenuOptions(boolean enabled){
    	IOWMainWindowHandle mainFrame = this.getMDIParent();
		
		mainFrame.setInitialMenu(false);

    	// File Menu
		mainFrame.setCloseEnabled(enabled);
									  		
		// Only Close is set here. After setInitialMenu(false), the other menu items keep whatever
		// state the main window gives them.
		mainFrame.selectActiveFrame(this);
    }
}
