/*
 * Lays out the security manager's main panel as a horizontal split, with the security tree on the
 * left and the permission table and its buttons on the right. The tree panel receives this panel
 * as a reference. refreshTable reads the tree's current selection and passes it to the table.
 */
package com.obviro.apps.securitymanager;

import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.extensions.OWClassFinderException;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class OWMainPanel 
    extends JPanel 
{
    private OWSecurityTreePanel treePanel;
    private OWPermissionTablePanel tablePanel;
    private JSplitPane splitPane;

    /** Constructor.
     */
    public OWMainPanel() 
        throws OWClassFinderException, OWBOMAPIException 
    {
        super();
        
        // initialize interface
        
        setLayout(new BorderLayout());

        // Split pane: tree on the left, permission table on the right
        splitPane = new JSplitPane();
        splitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);

        splitPane.setOneTouchExpandable(true);

        // The divider starts 300 pixels from the left edge, and one-touch arrows let the user
        // collapse either side.
        splitPane.setDividerLocation(300);

        setLeftPanel();
        setRightPanel();
        
        add(splitPane);        
    }
    
    private void setLeftPanel()  
        throws OWClassFinderException 
    {
        treePanel = new OWSecurityTreePanel(this);

        splitPane.setLeftComponent(treePanel);
    }

    private void setRightPanel() 
        throws OWBOMAPIException 
    {
        tablePanel = new OWPermissionTablePanel();
        
        // The button panel is added before the table goes into the split pane.
        tablePanel.addButtonPanel();
        
        splitPane.setRightComponent(tablePanel);
    }  
    
    public void refreshTable() throws OWBOMAPIException {
    	String selectedTarget = treePanel.getSelectedTarget();
    	// With no selected target the table keeps its old rows, and the target type is still
    	// applied separately below.
    	if( selectedTarget != null ) {
    		tablePanel.fillTable(selectedTarget);
    	}
    	String selectedTargetType = treePanel.getSelectedTargetType();
		if( selectedTargetType != null ) {
			tablePanel.setSelectedTargetType(selectedTargetType);
		}
    }
    public void refreshTree() {
    	treePanel.refresh();
    }
}
