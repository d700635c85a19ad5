/*
 * Adds a "Web Enabled" check box with mnemonic W to the entity info panel. isWebEnabled and
 * setWebEnabled read and set its state, and the form editor copies that state into the form when
 * saving.
 */
package com.obviro.apps.occ.forms;

import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;

import javax.swing.JCheckBox;

public class OWFormInfoPanel extends OWEntityInfoPanel {
    
    // Controls for a Form
    JCheckBox webEnabledCheckBox;
    
    /**
     * Creates a new instance of OWFormInfoPanel
     */
    public OWFormInfoPanel(boolean pBoolean) {
        super(pBoolean);
        initMainPanel();
    }
    
    protected void initMainPanel() {
        super.initMainPanel();
        
        webEnabledCheckBox = new JCheckBox("Web Enabled");
        webEnabledCheckBox.setMnemonic('W');
    }

   	public boolean isWebEnabled(){
	    return webEnabledCheckBox.isSelected();
	}

	public void setWebEnabled(boolean pWebEnabled){
	    webEnabledCheckBox.setSelected(pWebEnabled);
	}
    
}
