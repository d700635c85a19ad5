package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.AxisConstraints;
import com.obviro.common.layout.AxisLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWSnmpUtility;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.FocusManager;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits an OWForeignOID. Each control writes into the edited attribute as it changes, and
 * checkSaveStatus decides whether the OK button is enabled.
 */
public class OWForeignOIDDetailsPanel extends OWExtendAttribDetailsPanel {

	private JTextField oidTextField = new JTextField();
	private JTextField systemTextField = new JTextField();
	private JCheckBox systemCheckBox = new JCheckBox("External Only");
	private JComboBox typeComboBox = null;
	private JComboBox accessComboBox = null;
	private JTextField indexTextField = new JTextField();

	/**
	 * Constructor
	 */
	public OWForeignOIDDetailsPanel(OWForeignOID foreignOID) {
		// initGUI must run first, because setExtendedAttrib writes into the fields and combo boxes
		// it creates. The combo boxes are null until then.
		this.initGUI();

		this.setExtendedAttrib(foreignOID);
	}

	/**
	 * Constructor
	 */
	public OWForeignOIDDetailsPanel() {
		this.initGUI();

		this.setExtendedAttrib(new OWForeignOID());

		// initialize the data type and access from the combo boxes
		this.setOIDDataType();
		// This copies whatever the combo boxes show into the new attribute, so its data type and
		// access match the display even where setExtendedAttrib found no matching entry to select.
		this.setOIDAccess();

	}

	/**
	 * Set the extended attribute that this panel will edit.
	 * 
	 * @param extendAttrib
	 *            the foreign oid
	 */
	public void setExtendedAttrib(OWExtendAttrib extendAttrib) {
		// Only an exact OWForeignOID is accepted. Any other class, including a subclass, is
		// ignored and the panel keeps its current attribute. A null argument throws here.
		if (extendAttrib.getClass() == OWForeignOID.class) {
			super.setExtendedAttrib(extendAttrib);

			OWForeignOID foreignOid = (OWForeignOID) extendAttrib;
			try {
				// update all the text fields
				this.oidTextField.setText(foreignOid.getID());
				this.indexTextField.setText(foreignOid.getIndex());
				this.systemTextField.setText(foreignOid.getForiegnSystem());
				this.systemCheckBox
						.setSelected(foreignOid.isExternalSystem());

				// select the appropriate combo box entry
				String oidDataType = OWSnmpUtility
						.convertSyntaxCodeToString(foreignOid.getDataType());
				// A code with no string form leaves the combo box on its current entry instead of
				// clearing it.
				if (oidDataType != null) {
					this.typeComboBox.setSelectedItem(oidDataType);
				}

				// select the appropriate combo box entry
				String access = OWSnmpUtility.convertAccessCodeToString(foreignOid
						.getAccess());
				if (access != null) {
					this.accessComboBox.setSelectedItem(access);
				}

			}
			catch (Exception e) {
				// The failure is only printed. Fields set before the exception keep their new
				// values.
				e.printStackTrace();
			}

		}
	}

	/**
	 * Returns whether the panel holds the values needed to close it.
	 */
	public boolean canClose() {
		// This tests only for null text. The blank-text rules for the OK button are in
		// checkSaveStatus.
		if (this.oidTextField.getText() == null
				|| this.systemTextField.getText() == null
				|| this.typeComboBox.getSelectedItem() == null) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Initialize the GUI
	 */
	private void initGUI() {

		this.setLayout(new StackLayout(1));

		// create panel one
		JPanel panelOne = new JPanel();
		panelOne.setLayout(new AxisLayout());

		// create the various GUI forms
		this.typeComboBox = new JComboBox(OWSnmpUtility.OWSNMP_DATA_TYPE_ARRAY);
		// These defaults are selected before any listener is added and before an attribute exists,
		// so they reach the attribute only through the explicit calls in the no-argument
		// constructor.
		this.typeComboBox.setSelectedItem("String");

		this.accessComboBox = new JComboBox(
				OWSnmpUtility.OWSNMP_DATA_ACCESS_ARRAY);
		this.accessComboBox.setSelectedItem("Read-Only");

		// add the GUI forms to panel one
		panelOne.add(new JLabel("OID:"), new AxisConstraints(41, 1, 46, 24));
		panelOne.add(this.oidTextField, new AxisConstraints(70, 1, 208, -1));
		panelOne.add(new JLabel("System:"), new AxisConstraints(18, 26, -1, -1));
		panelOne.add(this.systemTextField, new AxisConstraints(70, 24, 208, -1));
		panelOne.add(new JLabel("Data Type:"),
				new AxisConstraints(5, 49, -1, -1));
		panelOne.add(this.typeComboBox, new AxisConstraints(70, 45, 208, -1));
		panelOne.add(this.systemCheckBox, new AxisConstraints(70, 71, -1, -1));
		panelOne.add(new JLabel("Access:"), new AxisConstraints(17, 102, -1, -1));
		panelOne
				.add(this.accessComboBox, new AxisConstraints(70, 97, 208, -1));
		panelOne.add(new JLabel("Index:"), new AxisConstraints(29, 125, -1, -1));
		panelOne.add(this.indexTextField, new AxisConstraints(70, 125, 208, -1));

		// configure the type combo-box
		this.typeComboBox.setMaximumRowCount(3);
		// The handler is named by a string, so renaming setOIDDataType or setOIDAccess needs these
		// strings changed too.
		this.typeComboBox.addActionListener(new OWMethodActionAdapter(this,
				"setOIDDataType"));

		// configure the access combo-box
		this.accessComboBox.setMaximumRowCount(3);
		this.accessComboBox.addActionListener(new OWMethodActionAdapter(this,
				"setOIDAccess"));

		// the listener for the text fields
		KeyAdapter keyListener = new KeyAdapter() {
			// All three fields are copied on every key release, so the attribute mirrors them
			// whichever field was typed in. Text set without a key release, such as by
			// setExtendedAttrib, is not copied here.
			public void keyReleased(KeyEvent e) {
				OWForeignOID foreignoid = (OWForeignOID) getExtendedAttrib();
				foreignoid.setID(oidTextField.getText());
				foreignoid.setIndex(indexTextField.getText());
				foreignoid.setForiegnSystem(systemTextField.getText());

				checkSaveStatus();
			}
		};

		this.oidTextField.addKeyListener(keyListener);
		// Enter moves focus to the next component instead of submitting.
		this.oidTextField.addActionListener(new OWTextFieldListener());

		this.indexTextField.addKeyListener(keyListener);
		this.indexTextField.addActionListener(new OWTextFieldListener());

		this.systemTextField.addKeyListener(keyListener);
		this.systemTextField.addActionListener(new OWTextFieldListener());

		// configure the systemCheckBox
		this.systemCheckBox.addActionListener(new OWMethodActionAdapter(this,
				"systemBoxChecked"));

		// add the panels to the form
		this.add("top wide", panelOne);
		this.add("bottom", new OWHelpButton("ClassExtOID"));

		// No attribute is set yet and the fields are empty, so a registered listener is told the
		// panel is not saveable.
		this.checkSaveStatus();
	}

	/**
	 * Perform actions when the combo-box changes
	 */
	public void setOIDDataType() {

		OWForeignOID foreignoid = (OWForeignOID) this.getExtendedAttrib();

		// The listener can fire when no attribute is set or nothing is selected. In either case
		// nothing is written.
		if (foreignoid != null && this.typeComboBox.getSelectedItem() != null) {

			foreignoid
					.setDataType(OWSnmpUtility
							.convertSyntaxStringToCode((String) this.typeComboBox
									.getSelectedItem()));
		}
	}

	/**
	 * Perform actions when the access combo-box changes
	 */
	public void setOIDAccess() {
		OWForeignOID foreignOid = (OWForeignOID) this.getExtendedAttrib();

		if (foreignOid != null && this.accessComboBox.getSelectedItem() != null) {
			foreignOid.setAccess(OWSnmpUtility.convertAccessStringToCode((String) this.accessComboBox
					.getSelectedItem()));
		}
	}

	/**
	 * This is called when the external-system selector is checked.
	 */
	public void systemBoxChecked() {
		OWForeignOID foreignOid = (OWForeignOID) this.getExtendedAttrib();

		// There is no null guard here. This relies on both constructors setting an attribute
		// before the panel is used.
		foreignOid.setExternalSystem(this.systemCheckBox.isSelected());
	}

	/****************************************************
	 * Functions required to set the OK Dialog Status *
	 ****************************************************/

	/**
	 * Simple method to provide the string of the oid text box
	 */
	private String getOidValue() {
		// The result is never null and is trimmed, so whitespace-only input counts as empty.
		String retVal = "";

		if (this.oidTextField != null) {
			retVal = this.oidTextField.getText().trim();
		}

		return retVal;
	}

	/**
	 * Simple method to provide the string of the index text box.
	 */
	private String getIndexValue() {
		String retVal = "";

		if (this.indexTextField != null) {
			retVal = this.indexTextField.getText().trim();
		}

		return retVal;
	}

	/**
	 * Simple method that return the string value of the systemTextField, if set. Otherwise
	 * returns a blank string.
	 */
	private String getSystemValue() {
		String retVal = "";

		if (this.systemTextField != null) {
			retVal = this.systemTextField.getText().trim();
		}

		return retVal;
	}

	/**
	 * Enables the OK button when the oid and system values are set.
	 */
	public void checkSaveStatus() {
		// class is saveable
		boolean saveable = false;

		// we need to see if we can save this dialog
		this.oidTextField.getText().trim();

		// Saving needs non-blank OID and system text. Index, data type and access never affect it.
		// For example, OID "1.3.6" with system "  " is not saveable.
		if (this.getOidValue() == null
				|| this.getOidValue().compareTo("") == 0 ||
				// these items need to be valid, so we continue processing
				this.getSystemValue() == null
				|| this.getSystemValue().compareTo("") == 0) {
			saveable = false;
		}
		else {
			saveable = true;
		}

		// The listener may be absent, as it is when initGUI runs.
		if(this.okListener != null) {
			this.okListener.okButtonChanged(saveable);
		}
	}

	/****************************************************
	 * Implementation of the ActionListener interface * to change Focus on hitting enter *
	 ****************************************************/

	/**
	 * This interface causes focus to be advance to the next object on recieving an action command.
	 * Specifically specialized to handle text fields.
	 */
	class OWTextFieldListener implements ActionListener {

		/**
		 * Empty Constructor
		 */
		public OWTextFieldListener() {
		}

		/**
		 * Action Performed method
		 */
		public void actionPerformed(ActionEvent e) {
			// cast the fields appropriately
			Component compo = (Component) e.getSource();

			// Focus moves on from the field that fired the event, so Enter behaves like Tab.
			FocusManager.getCurrentManager().focusNextComponent(compo);
		}
	}
}
