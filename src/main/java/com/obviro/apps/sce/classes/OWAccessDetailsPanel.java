package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWAccessInvalidException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Presents the details for an OWAccess extended attribute.
 */
public class OWAccessDetailsPanel extends OWExtendAttribDetailsPanel {

	private JComboBox comboBox;
	
	/**
	 * Main Constructor
	 */
	public OWAccessDetailsPanel(OWAccess oaAccess) {
		// initGUI must run first: setExtendedAttrib selects into comboBox, which initGUI creates.
		initGUI();
		setExtendedAttrib(oaAccess);
	
	}
	public OWAccessDetailsPanel() {
		//allocate a new object
		initGUI();
		setExtendedAttrib(new OWAccess());
	}
	
	
	/**
	 * Set the ExtendAttrib for this panel
	 * This method will cause the extended
	 * attributes details to be updated
	 * 
	 * @param newAttrib - ExtendedAttrib
	 */
	public void setExtendedAttrib(OWExtendAttrib newAttrib) {
		// Only an exact OWAccess is accepted. Subclasses and other types are ignored and the
		// previous attribute stays.
		if(newAttrib.getClass()==OWAccess.class){
			super.setExtendedAttrib(newAttrib);
			int access = ((OWAccess)this.getExtendedAttrib()).getAccess();
			// The access value is used directly as the combo index: 0 selects Read-Only, 1
			// Read-Write.
			comboBox.setSelectedIndex(access);						
		}
	}
	
	/**
	 * This method is called when the 'Close' command
	 * is issued on this panel.  Overridden here to allow it.
	 * 
	 * @return true if the panel/dialog can be closed
	 */
	public boolean canClose() {

		// Always closable, since the combo always holds one of the two choices.
		return true;
		
	}

	/**
	 * Set the Panels GUI
	 */
	private void initGUI() {
		//Set The Layout
		setLayout(new StackLayout(1));
		
		JPanel oTopPanel = new JPanel();
		// Order matters: an item's index is its access value, see setExtendedAttrib.
		String[] accessStrings = {"Read-Only","Read-Write"}; 
		oTopPanel.add(new JLabel("Access:"));

		comboBox = new JComboBox(accessStrings);
		comboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox combo = (JComboBox)e.getSource();
				String selBoxItem = (String)combo.getSelectedItem();
				try
				{
					((OWAccess)(getExtendedAttrib())).setAccess(selBoxItem.toUpperCase());
				}
				catch(OWAccessInvalidException ee){}
				
			}
		});
		//add the combo box to the panel
		oTopPanel.add(comboBox);

		//add the top panel to the main panel		
		add("top wide", oTopPanel);
		
		// Add a Help Button to our panel
		add("bottom",new OWHelpButton("ClassExtAccess"));
	}
}
