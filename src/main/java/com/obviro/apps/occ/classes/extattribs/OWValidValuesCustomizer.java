package com.obviro.apps.occ.classes.extattribs;

import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.extendedattribs.OWBaseValues;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.Customizer;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * An list Customizer for ValidValues lists. This customizer can be used at
 * runtime (i.e. development mode) to add/remove values to or from a
 * ValidValues list. The normal use is to select a ValidValues node (an
 * OWValidValuesExtAttribNode) in the class tree and push the "Edit" button
 * that appears in the property sheet when this customizer is registered.
 *
 */
public class OWValidValuesCustomizer extends JPanel
	  implements Customizer {

    //error handling
    private String problemTitle = "Error";
    private String problemMessage = "Cannot Close at this time";

    private JPanel customizablePanel = new JPanel();
    private String contextHelpValue  = null;


    //UI objects
    private JList listBox;
    protected DefaultListModel listModel = new DefaultListModel();
    private JTextField textField;
    private JTextField labelField;
    private OWExtendAttrib extendedAttrib;
    private OWValidValuesExtAttribNode node;

    /**
     * Default Constructor
     */
    public OWValidValuesCustomizer() {
	// set error messages
	setErrorMessages("No values provided",
	    "Valid Values cannot be empty.");

	// set context help value
	setContextHelpValue("ClassExtValidValues");

	// initialize ourselves
	initGUI();
    }

    /**
     * Used by subclasses to define the error messages of this customizer.
     *
     * @param pTitle   The title for the error dialog box
     * @param pMessage The message the user sees in the error dialog box
     */
    protected void setErrorMessages(String pTitle, String pMessage) {
	problemTitle = pTitle;
	problemMessage = pMessage;
    }

    /**
     * Defines string for context help
     *
     * @param pValue The context help value [e.g. 'ClassExtValidValues']
     */
    protected void setContextHelpValue(String pValue) {
	contextHelpValue = pValue;
    }

    //------------ listMODEL
    /**
     * Called when the add button is pressed; adds the entered value
     */
    public void addButtonPressed() {
	addValidValue();
    }

    /**
     * Called when the remove button is pressed; removes the selected values
     */
    public void removeButtonPressed() {
	removeValidValue();
    }

    /**
     * Removes the values selected in the list box from the list and from
     * the extended attribute
     */
    protected void removeValidValue() {
	int indices[] = listBox.getSelectedIndices();
	// Walk the selected indices from last to first so each removal leaves the positions still to
	// be removed unchanged. With rows 1 and 3 selected, removing 1 first would shift the old row 3
	// to row 2.
	for (int i=indices.length-1; i>=0; i--) {
	    // The text is read before its row is removed, and the same string is then removed from the
	    // attribute.
	    String str = (String)listModel.getElementAt(indices[i]);
	    listModel.remove(indices[i]);
	    ((OWBaseValues)extendedAttrib).removeValue(str);
	}
    }

    /**
     * Returns the panel holding the edit fields
     */
    protected JPanel getCustomizablePanel() {
	return customizablePanel;
    }

    /**
     * Returns the height of the panel
     */
    protected int getCustomPanelHeight() {
	// Height of the top grid row that holds the customizable panel; subclasses override it to
	// resize that area.
	return 50;
    }

    /**
     * Sets the ValidValues node to customize and fills the list with its
     * values
     */
    public void setObject(Object pBean) {
	if (pBean instanceof OWValidValuesExtAttribNode) {
	    node = (OWValidValuesExtAttribNode) pBean;
	    extendedAttrib = node.getExtendedAttribute();

	    // Clear first so that reusing the customizer for another node does not append to the
	    // previous node's values.
	    if (listModel.getSize() > 0) {
		listModel.clear();
	    }

	    Vector vValues = ((OWValidValues) extendedAttrib)
					.getVectorOfNamesAndValues();

	    for (int i=0; i<vValues.size(); i++) {
		listModel.addElement((String)vValues.elementAt(i));
	    }
	} else {
	    // Any other bean is rejected here rather than leaving the old node and attribute in place.
	    throw new IllegalArgumentException(
			"pBean must an OWValidValuesExtAttribNode");
	}
    }

    /**
     * Needs setObject to have run, since it reads the node's parent. A parent that is not an
     * OWIntrinsic gives "", which matches none of the type checks, so any non-empty value passes.
     */
    public String getAttribTypeName() {
	IOWExtendAttribContainer parentEntity = (IOWExtendAttribContainer)
		    ((OWEntityNode) node.getParent()).getEntity();

	if (parentEntity instanceof OWIntrinsic) {
	    return ((OWIntrinsic)parentEntity).getType(2);
	}
	return "";
    }

    /**
     * Empty text is always rejected. Numeric, boolean and date types must parse. String values not
     * already in quotes are escaped, quoted and written back to the field.
     */
    private boolean checkValidAttribType() {
	String name = textField.getText();
	if (name == null || name.length() == 0) {
	    return false;
	}

	if ( (getAttribTypeName()).equals("int") &&
	     !OWUtility.isValidInteger(name) ) {
	    return false;
	} else if ( (getAttribTypeName()).equals("long") &&
	     !OWUtility.isValidLong(name) ) {
	    return false;
	} else if ( (getAttribTypeName()).equals("float") &&
	     !OWUtility.isValidFloat(name) ) {
	    return false;
	} else if ( (getAttribTypeName()).equals("double") &&
	     !OWUtility.isValidDouble(name) ) {
	    return false;
	} else if ( (getAttribTypeName()).equals("boolean") &&
	     !OWUtility.isValidBoolean(name) ) {
	    return false;
	} else if ( (getAttribTypeName()).equals("java.util.Date") &&
	     !OWUtility.isValidDate(name) ) {
	    return false;
	} else if ( (getAttribTypeName()).equals("java.lang.String") ) {
	    if (name.startsWith("\"") && name.endsWith("\"")) {
		// leave as is
	    } else {
		// Backslashes are escaped before quotes; the other order would double the backslashes
		// added for quotes. For example, a"b becomes "a\"b" and a\b becomes "a\\b".
		name = OWStringUtility.replaceCharWithString(
				    '\\', "\\\\", name);
		name = OWStringUtility.replaceCharWithString(
				    '\"', "\\\"", name);
		name = "\"" + name + "\"";
		textField.setText(name);
	    }
	}

	return true;
    }

    /**
     * Initializes the GUI for this class
     */
    protected void initGUI() {
	// set up our layout
	OWGridLayout l = new OWGridLayout();
	// The first row is fixed at getCustomPanelHeight(); the second row stretches.
	l.addRow(getCustomPanelHeight(),false);
	l.addRow(50.0,true);
	l.addColumn(100.0,true);
	setLayout(l);

	// create editing panel. Add the listbox and add/removeValue buttons
	//   to this panel
	OWGridLayout editLayout = new OWGridLayout();
	editLayout.addRow(32.0,false);
	editLayout.addRow(32.0,false);
	editLayout.addRow(32.0,false);
	editLayout.addRow(32.0,true);
	editLayout.addColumn(220.0,false);
	editLayout.addColumn(80.0,true);
	JPanel editPanel = new JPanel();
	editPanel.setLayout(editLayout);

	// add the customizable panel
	add(customizablePanel,
	    new OWGridConstraints(1, 1, 4, 108));
	// now add the edit panel
	add(editPanel,
	    new OWGridConstraints(2, 1, 4, 108));

	// add the actual listbox
	listBox = new JList(listModel);
	// The prototype fixes the cell size so the list does not measure every entry; cells are as
	// wide as this 27-character string.
	listBox.setPrototypeCellValue("AAAAAAAAAAAAAAAAAAAAAAAAAAA");

	// add the add button
	OWButton addButton =
	    new OWButton(19, false);
	addButton.addActionListener(
	    new OWMethodActionAdapter(this, "addButtonPressed"));

	// add the actual ListBox
	JScrollPane listPanel = new JScrollPane(listBox);
	OWGridConstraints gConstraints = new OWGridConstraints(
			1, 1, 4, 108);
	gConstraints.colspan = 1;
	gConstraints.rowspan = 4;
	gConstraints.insets.right = 2;
	gConstraints.insets.top   = 2;
	editPanel.add(listPanel, gConstraints);

	// add the add button
	editPanel.add(addButton,
	    new OWGridConstraints(1, 2, 2, 108));
	// add the remove button
	OWButton removeButton =
	    new OWButton(20, false);
	removeButton.addActionListener(
	    new OWMethodActionAdapter(this, "removeButtonPressed"));
	editPanel.add(removeButton,
	    new OWGridConstraints(2, 2, 2, 108));

	// now add edit field components to the customizable panel
	JPanel panel = getCustomizablePanel();

	// add our components to the panel
	panel.setLayout(new GridLayout(2,2));
	// add the text field
	textField = new JTextField(10);
	textField.setText("");
	// add the label field
	labelField = new JTextField(10);
	labelField.setText("");
	// add labels for the text fields
	panel.add(new JLabel("Label (Optional)"));
	panel.add(new JLabel("Value (Required)"));
	// now add the fields to the panel
	panel.add(labelField);
	panel.add(textField);

	// Enter in the value field does the same as the Add button.
	textField.addKeyListener(new KeyAdapter() {
	    public void keyPressed(KeyEvent e) {
		int keyCode = e.getKeyCode();
		if (keyCode == KeyEvent.VK_ENTER) {
		    addValidValue();
		}
	    }
	});
    }

    /**
     * Takes the string name defined in the text field and adds it to the
     * vector
     */
    protected void addValidValue() {
	String valueText = textField.getText();

	// A duplicate is checked against the displayed entries; it clears the field and leaves the
	// attribute unchanged.
	if (listModel.contains(valueText)) {
	    OWDialogUtils.displayProblemDialog(
				"Value already exists",
				"\"" + textField.getText() +
				"\" already exists in the list.");
	    textField.setText("");
	    return;
	}

	if (!checkValidAttribType()) {
	    OWDialogUtils.displayProblemDialog(
				"Not a valid value",
				"\"" + textField.getText() +
				"\" is not a valid name for " +
				getAttribTypeName() + ".");
	    return;
	}

	// The attribute gets value and label separately, but the list shows "label - value" when a
	// label is given. For example, label One with value 1 shows "One - 1".
	String val = "";
	if (labelField.getText().length() > 0) {
	    val = labelField.getText();
	}
	((OWValidValues)extendedAttrib).addValue(
					valueText, labelField.getText());
	if (val.length() > 0) {
	    valueText = labelField.getText() + " - " + valueText;
	}

	listModel.addElement(valueText);

	textField.setText("");
	labelField.setText("");
    }
}
