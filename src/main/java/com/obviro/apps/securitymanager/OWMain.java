/*
 * Opens the security manager as an internal frame in a desktop window, with the tree and
 * permission table from OWMainPanel as its content. If the panel cannot be built, the constructor
 * shows a dialog and throws InstantiationException. Closing, menu state and refreshes go through
 * the main window handle from OWMainWindowHandler. Each property change while the frame is
 * selected reloads the table and resets the menus. The import and export actions open an
 * OWSecurityPolicyImportExport frame on the same desktop.
 */
package com.obviro.apps.securitymanager;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.extensions.OWClassFinderException;
import com.obviro.runtime.OWBlob;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class OWMain 
    extends JInternalFrame 
    implements IOWMCMenuOperation, PropertyChangeListener,IOWSecurityManagerDefs
{
    private OWMainPanel mainPanel;

    /** Default constructor.
     */
    public OWMain() throws InstantiationException {
        // The JInternalFrame arguments make the frame resizable, closable, maximizable and
        // iconifiable.
        super("Evbelix Security", true, true, true, true);
        
        try {
            // Building the panel loads the tree and table, and the two catch blocks below handle
            // those failures.
            mainPanel = new OWMainPanel();
            
            this.getContentPane().add(mainPanel,BorderLayout.CENTER);
            
            try{
            	// If the icon cannot be loaded, the exception is only printed and the frame is
            	// still built.
            	setFrameIcon( new ImageIcon(new OWBlob(SECURITY_MANAGER_ICON,"gif").getData()));
            }catch(Exception e){
            	e.printStackTrace();
            }
            
            // With the default close disabled, a close request reaches InternalFrameClose and then
            // the main window handle, instead of Swing disposing the frame directly.
            this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);        
            this.addInternalFrameListener(new InternalFrameClose());
            // The frame listens to its own property changes, so becoming selected triggers a table
            // refresh and a menu update.
            this.addPropertyChangeListener(this);
            this.setVisible(true);
            
        } catch (OWClassFinderException e) {
        	OWDialogUtils.popExceptionDialog("Error Finding Classes", e, true);
        	throw new InstantiationException();
        } catch (OWBOMAPIException e) {
        	OWDialogUtils.popExceptionDialog("Problem with database connection", e, true);
        	throw new InstantiationException();
        } 

    }
    public void setFrameSize() {
    	// Fills the desktop pane. Swing returns null from getDesktopPane until the frame has been
    	// added to one, so calling this earlier throws a NullPointerException.
    	this.setSize(getDesktopPane().getSize());
    }
    /**
     * Closes this frame through the main window when the user
     * closes the internal frame.
     */

    private class InternalFrameClose extends InternalFrameAdapter
    {
        public void internalFrameClosing(InternalFrameEvent e) {
            closeForm();
        }
    }
    
    public void closeForm(){
    	getMDIParent().closeActiveForm();
    }
    /**
	 * @return the main window handle that holds this frame
	 */
	 public IOWMainWindowHandle getMDIParent() {
		// Resolves the handle from this frame on every call and stores nothing.
		return OWMainWindowHandler.getMainWindowHandle(this);
	}
	public void close() {
    	// Closes through the desktop manager directly, whereas closeForm goes through the main
    	// window handle.
    	getDesktopPane().getDesktopManager().closeFrame(this);
    }
    public void save() {}
    public void saveAs() {}    
    public void importScheduledItems() {
		try {
			// The import frame goes on the palette layer above normal frames and is registered
			// with the main window before it is centered, shown and selected.
			OWSecurityPolicyImportExport importFrame = new OWSecurityPolicyImportExport("Import Security Policy", "import" );
            this.getDesktopPane().add(importFrame,JLayeredPane.PALETTE_LAYER);            
			OWMainWindowHandler.getMainWindowHandle(this).register(importFrame);
			importFrame.toFront();
			OWWindowUtils.hardCenter(importFrame);
			importFrame.setVisible(true);
			// A veto of the selection is only printed, and then the refresh on the next line is
			// skipped.
			importFrame.setSelected(true);			
		 	this.refresh();
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
    }
    public void exportScheduledRules() {}
    public void exportScheduledEvents() {}    
    public void exportScheduledItems() {
		try {
			// Follows the same steps as the import, but does not refresh this frame afterwards.
			OWSecurityPolicyImportExport importFrame = new OWSecurityPolicyImportExport("Export Security Policy", "export" );
			this.getDesktopPane().add(importFrame, JLayeredPane.PALETTE_LAYER);
			OWMainWindowHandler.getMainWindowHandle(this).register(importFrame);
			importFrame.toFront();
			OWWindowUtils.hardCenter(importFrame);
			importFrame.setVisible(true);
			importFrame.setSelected(true);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
    }
    public void exportLogEntries() {}
    public void refresh() {
    	// Refreshes the tree first, so refreshTable reads the tree's current selection.
    	mainPanel.refreshTree();
    	try {
    		mainPanel.refreshTable();
    	} catch (OWBOMAPIException e) {
    		OWDialogUtils.popExceptionDialog("Problem with database connection", e, true);
    	}
    }	
    public void reloadRules() {}
    public void displayServerMIBS() {}
    public void loadServerMIBS() {}
    public void addMIB() {}
    public void clearAllMIB() {}
    public void aboutActiveForm() {}
    
    
	
	public void propertyChange(PropertyChangeEvent pce) {
		// Uses JInternalFrame's protected isSelected field, so any property change on an
		// unselected frame is ignored.
		if (this.isSelected) {
			try {
				mainPanel.refreshTable();
				this.setMenuOptions(true);
			} catch(OWBOMAPIException e) {
    			OWDialogUtils.popExceptionDialog("Problem with database connection", e, true);				
			}
		}
	}
    
    private void setMenuOptions(boolean enabled){
    	IOWMainWindowHandle mainFrame = this.getMDIParent();
		
		// Passing true enables Close, Refresh and the Security Policy import and export items, and
		// disables Export Rule and Export Event, because those two get the inverse value.
		mainFrame.setInitialMenu(false);

    	// File Menu
		mainFrame.setCloseEnabled(enabled);
									  		
		//Manage menu
		mainFrame.setRefreshEnabled(enabled);

		// Tools menu
		mainFrame.setExportRuleEnabled(!enabled);
		mainFrame.setExportEventEnabled(!enabled);
		mainFrame.setImportItems("Security Policy", enabled);
		mainFrame.setExportItems("Security Policy", enabled);

		mainFrame.selectActiveFrame(this);
    }
    


	
	/**
	 * Runs the frame in a bare 500 by 500 window with its own desktop pane and prints any
	 * exception.
	 */
	public static void main(String[] args) {
		try
		{
			JFrame frame = new JFrame();
			
			JDesktopPane pane = new JDesktopPane();
			
			OWMain main = new OWMain();
			
			pane.add(main,JLayeredPane.PALETTE_LAYER);
			
			main.setVisible(true);
			
			frame.setContentPane(pane);
			frame.setSize(500,500);
			frame.setVisible(true);
		}
		catch (Exception e){
			e.printStackTrace();	
		}
	}
}
