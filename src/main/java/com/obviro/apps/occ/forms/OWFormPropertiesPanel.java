/*
 * Wraps a form's info panel in a tabbed pane and re-fires its EntityName, PackageName and
 * CategoryName changes as this panel's own property events, which the form editor listens for. The
 * name and package getters and setters pass straight through to the info panel, and setNew keeps
 * its new flag in step.
 */
package com.obviro.apps.occ.forms;

import com.obviro.apps.occ.entitymgr.OWEntityPropertiesPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class OWFormPropertiesPanel extends OWEntityPropertiesPanel implements PropertyChangeListener {
    
    // a tabbed pane to hold all the Form's property panels
    private JTabbedPane mainTabbedPane;
    
    // a panel to hold the basic form information
    private OWFormInfoPanel infoPanel;
    
    /**
     * Creates a new instance of OWFormPropertiesPanel
     */
    public OWFormPropertiesPanel(boolean pIsNew, boolean pIsManifest) {
        super(pIsNew, pIsManifest);
        init();
    }
    
    public void addTab(String pName, JPanel pPanel){
        // Tabs added here also report to this panel, but propertyChange forwards only events whose
        // source is the info panel.
        pPanel.addPropertyChangeListener(this);
        mainTabbedPane.addTab(pName, pPanel);
    }
    
    public OWFormInfoPanel getInfoPanel() {
        return infoPanel;
    }

    public String getEntityName() {
	    return infoPanel.getEntityName();
	}
	
	public void setEntityName(String pEntityName) {
	    infoPanel.setEntityName(pEntityName);
	}
	
	public String getPackageName() {
	    return infoPanel.getPackageName();
	}
	
	public void setPackageName(String pPackageName) {
	    infoPanel.setPackageName(pPackageName);
	}   
    
    private void init() {
        setLayout(new BorderLayout());
        
        mainTabbedPane = new JTabbedPane();
        
        // The info panel is created with this panel's new flag as it stands during construction.
        infoPanel = new OWFormInfoPanel(isNew());
        infoPanel.addPropertyChangeListener(this);
        mainTabbedPane.addTab("Properties", infoPanel);
        
        add(mainTabbedPane, BorderLayout.CENTER);
    }

    public void setNew(boolean pIsNew) {
       super.setNew(pIsNew);
       // infoPanel is null until init runs after the superclass constructor, so this check guards
       // any call made before then.
       if(infoPanel!=null){
           infoPanel.setNew(pIsNew);
       }
    }
  
	public void propertyChange(PropertyChangeEvent pEvt) {
	    Object source = pEvt.getSource();
	    // catch events from the info panel 
		if (source == infoPanel) {

		    String propertyName = pEvt.getPropertyName();
		    if (propertyName.equals("EntityName") ||
			    propertyName.equals("PackageName") ||
				propertyName.equals("CategoryName")) {
				// Re-fires with the same name and values, so listeners on this panel see the info
				// panel's change as if it came from here.
				firePropertyChange(propertyName, pEvt.getOldValue(), pEvt.getNewValue());					
		    }
	    }		
	    
	}	
}
