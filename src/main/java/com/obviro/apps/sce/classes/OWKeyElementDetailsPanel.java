package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.extendedattribs.OWKeyElementName;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Chooses a key element name from the attributes of the contained class. The first combo box entry
 * is always a prompt, never a usable name.
 */
public class OWKeyElementDetailsPanel extends OWExtendAttribDetailsPanel {

	// comboBox contains the current attribute names of the parent container
	private JComboBox comboBox = null;

	private IOWExtendAttribContainer container = null;
	
	private final String SELECT_STRING = "Select Attribute";
	private final String NO_ATTRIBUTES = "No Attributes Available";

	/**
	 * Constructor.
	 * 
	 * @param keyElement
	 *            the key element
	 */
	public OWKeyElementDetailsPanel(OWKeyElementName keyElement, IOWExtendAttribContainer container) {

		// The container must be stored before initGUI, which reads it to fill the combo box.
		this.container = container;

		// construct GUI
		this.initGUI();

		// set the extended attribute of this gui to the passed-in keyElement
		this.setExtendedAttrib(keyElement);
	}

	/**
	 * Constructor.
	 */
	public OWKeyElementDetailsPanel(IOWExtendAttribContainer container) {
		this(new OWKeyElementName(), container);
	}

	/**
	 * Set the extended attribute that this panel will edit. The extendedAttrib must be of type
	 * OWKeyElementName or nothing is done.
	 * 
	 * @param extendAttrib
	 *            the extended attribute
	 */
	public void setExtendedAttrib(OWExtendAttrib extendAttrib) {

		// Only an exact OWKeyElementName is accepted. Other classes are ignored.
		if (extendAttrib.getClass() == OWKeyElementName.class) {

			super.setExtendedAttrib(extendAttrib);

			String keyElement = ((OWKeyElementName) this.getExtendedAttrib())
					.getKeyElementName();
			// A null or blank stored name leaves the prompt selected.
			if (((keyElement != null) && (! keyElement.trim().equals(""))) ) {
				comboBox.setSelectedItem(keyElement);
				
				//This ensures that the combobox selection actually changes
				if(comboBox.getSelectedIndex() == -1) {
					// If the name matched no entry, this falls back to the prompt, which canClose
					// rejects.
					comboBox.setSelectedIndex(0);
				}
			}
		}
	}

	/**
	 * Returns whether a valid key element name is selected.
	 */
	public boolean canClose() {

		boolean validKEName = true;
		
		//checks for null before accessing it, otherwise, it throws a null pointer 
		if(comboBox.getSelectedItem()==null){
			validKEName=false;
		}
		
		//Therefore the rest of the checks are only made when comboBox.getSelectedItem()is not null 
		if(validKEName == true) {
			// The sentinels are compared by value, so an attribute labelled exactly like one of
			// them can't be accepted.
			if(comboBox.getSelectedItem().equals(this.SELECT_STRING)) {
				validKEName = false;
			}
			
			if(comboBox.getSelectedItem().equals(this.NO_ATTRIBUTES)) {
				validKEName = false;
			}
		}

		if (!validKEName) {
			OWDialogUtils.displayProblemDialog("No value provided",
					"You must select a valid Key Element Name.");
			return false;
		}

		return true;
	}

	/**
	 * Construct the GUI pieces of this container
	 */
	private void initGUI() {

		// use the StackLayout
		this.setLayout(new StackLayout(1));

		JPanel panel = new JPanel();

		panel.add(new JLabel("Key Element Name:"));

		// Retrieve a vector of the current parent container's
		// attribute names.
		Vector attributesCollection = null;
		// Attributes are loaded only for a class-collection container. Any other container, or a
		// failed lookup, leaves the list empty, and the list then shows NO_ATTRIBUTES.
		if (this.container instanceof OWClassAsAttribColl) {
			String superClassLabel = (String) ((OWClassAsAttribColl) container)
					.getClassContained();
			try {
				OWMetaAPIClient client = new OWMetaAPIClient();
				attributesCollection = client.getOWClass(superClassLabel).getAllAttributes();
				client.closeAPI();
			}
			catch (Exception ex) {
				// leave attributesCollection as null
			}
		}

		// Now create a separate vector of Strings representing the attributes that
		// can be a Key Element name (i.e. no collections objects can be considered)
		Vector attribNames = new Vector();
		if (attributesCollection != null) {
			Iterator iter = attributesCollection.iterator();
			while (iter.hasNext()) {
				IOWAttribInterface attrib = (IOWAttribInterface) iter.next();

				// Collections and contained class attributes are skipped, so only single-valued
				// attributes are offered as key elements.
				if ((attrib instanceof OWClassAsAttribColl)
						|| (attrib instanceof OWIntrinsicColl)
						|| ((attrib instanceof OWClassAsAttrib) && (((OWClassAsAttrib) attrib)
								.getContained())))
					continue;
				attribNames.add(attrib.getLabel());
			}
		}

		// Now use the attribNames vector of Strings to create the comboBox
		comboBox = new JComboBox(attribNames);
		
		//Always insert the select attribute as the first item
		if(!attribNames.isEmpty()) {
			comboBox.insertItemAt(this.SELECT_STRING, 0);
		}
		else {
			//If there are no attributes, then print this message
			comboBox.insertItemAt(this.NO_ATTRIBUTES , 0);
		}
		
		//Make this always the first selected item
		comboBox.setSelectedIndex(0);
	
		// The listener is added after the initial selection, so selecting the prompt does not call
		// comboBoxChange.
		comboBox.addActionListener(new OWMethodActionAdapter(this, "comboBoxChange"));
		panel.add(comboBox);

		// add the panel to the GUI
		this.add("top wide", panel);
		this.add("bottom", new OWHelpButton("ClassExtKeyElementName"));
	}

	/**
	 * Listener for when the selection is changed
	 */
	public void comboBoxChange() {
		String selectedItem = (String) comboBox.getSelectedItem();
		OWKeyElementName keyElementName = (OWKeyElementName) this.getExtendedAttrib();

		if (selectedItem != null) {

			//The select prompt is not a valid attribute
			if(selectedItem.equals(this.SELECT_STRING)) {
				// Choosing the prompt again keeps the previously stored name instead of clearing
				// it.
				return;
			}
			
			//We can't select no attributes as a key element name
			if(selectedItem.equals(this.NO_ATTRIBUTES)) {
				return;
			}
			
			
			//Sets the keyelement name if it has changed
			if (!selectedItem.equals(keyElementName.getKeyElementName())) {
				keyElementName.setKeyElementName(selectedItem);
			}
		}
	}
}
