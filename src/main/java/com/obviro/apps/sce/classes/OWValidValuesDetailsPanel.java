/*
 * Edits a list of allowed values for an attribute, each value optionally paired with a label. The
 * value field is a date mask field when the attribute type is java.util.Date, and a plain text
 * field otherwise. addValidValue rejects duplicates and values that checkValidAttribType refuses.
 * It then stores the value and label in the OWValidValues attribute and shows the entry in
 * listModel as "label - value", or just the value when no label is given. setExtendedAttrib
 * rebuilds the list from the attribute.
 */
package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.jmaskfield.JMaskField;
import com.obviro.common.widget.jmaskfield.MaskMacros;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OWValidValuesDetailsPanel extends OWBaseValuesDetailsPanel {

	// Private data fields
	
    private JTextField textField;
    private JTextField labelField;
    
    public OWValidValuesDetailsPanel(OWValidValues validValues) {
        super();
        String errorTitle = "No values provided", errorMessage = "Valid Values cannot be empty.";
        String contextHelpTopic = "ClassExtValidValues"; 
        setErrorMessages(errorTitle, errorMessage);
        setContextHelpValue(contextHelpTopic);
        initGUI();
        setExtendedAttrib(validValues);
    }

    /**
     * Starts from an empty OWValidValues and then records the container.
     */
    public OWValidValuesDetailsPanel(IOWExtendAttribContainer container) {
		this(new OWValidValues());
		setContainer(container);
	}
    
    protected int getCustomPanelHeight() {
    	return 40;
    }
        
    /**
     * An exact class match is required, and the list is then cleared and refilled from the
     * attribute's combined names and values.
     */
    public void setExtendedAttrib(OWExtendAttrib extendedAttrib) {
    	if(extendedAttrib.getClass() != OWValidValues.class)
			return;

		super.setExtendedAttrib(extendedAttrib);
	
		if(listModel.getSize() > 0)
		    listModel.clear();
			
		Vector elemVector = ((OWValidValues)extendedAttrib).getVectorOfNamesAndValues();
			
		for(int i = 0; i < elemVector.size(); i++) {
			String elem = (String)elemVector.elementAt(i);
			listModel.addElement(elem);
		}
	}

   /**
    * Only the named type checks can reject a value. Any other type accepts any non-empty text,
    * apart from the string quoting below.
    */
   private boolean checkValidAttribType() {
    	
    	String attribValue = textField.getText();

    	if (attribValue == null || attribValue.length() == 0)
    		return false;
    	
    	if(getAttribTypeName().equals("int") && !OWUtility.isValidInteger(attribValue))
    		return false;
    	
    	if(getAttribTypeName().equals("long") && !OWUtility.isValidLong(attribValue))
    		return false;
    	
    	if(getAttribTypeName().equals("float") && !OWUtility.isValidFloat(attribValue))
    		return false;
    	
    	if(getAttribTypeName().equals("double") && !OWUtility.isValidDouble(attribValue))
    		return false;
    	
    	if(getAttribTypeName().equals("boolean") && !OWUtility.isValidBoolean(attribValue))
    		return false;
    	
    	if(getAttribTypeName().equals("java.util.Date") && !OWUtility.isValidDate(attribValue))
    		return false;
    	
    	if(getAttribTypeName().equals("java.lang.String")) {
    		// Text that does not both start and end with a double quote is escaped and wrapped.
    		// For example, ab"c becomes "ab\"c", and a lone leading quote in "abc becomes "\"abc".
    		if (!(attribValue.startsWith("\"")) || !(attribValue.endsWith("\""))) {
    			
    		    String tmp = attribValue;
    		    String value = null;
    		    
    		    // Backslashes are doubled before quotes are escaped, so the backslashes added for
    		    // quotes are not doubled again.
    		    tmp = OWStringUtility.replaceCharWithString('\\',"\\\\",tmp);
    		    tmp = OWStringUtility.replaceCharWithString('"',"\\\"",tmp);
    		    value = tmp;

    		    value = "\"" + value + "\"";
    		    
    		    textField.setText(value);
    	   	}
    	}
    	
    	return true;
    }
    
    protected void initGUI() {
    	// Create the standard GUI
    	
    	super.initGUI();
    	
    	// Add our custom GUI components
    	
    	JPanel guiPanel = getCustomizablePanel();
    	guiPanel.setLayout(new GridLayout(2, 2));
    
    	// getAttribTypeName must already be usable here, because it decides which kind of value
    	// field is built.
    	if (getAttribTypeName().equals("java.util.Date")){
    		MaskMacros macros = new MaskMacros();
		    macros.addMacro('#',"[0-9]");
    		// '#' is defined as any digit, so the mask takes digits in two, two and four-digit
    		// groups separated by slashes, with bracket classes limiting the leading digit of the
    		// first two groups.
    		textField = new JMaskField("{[01]}#/{[0-3]}#/####", macros);
    	} else{
    		textField = new JTextField(10);
    		textField.setText("");
    	}
    	labelField = new JTextField(10);
        labelField.setText("");

    	guiPanel.add(new JLabel("Label (Optional)"));
    	guiPanel.add(new JLabel("Value (Required)"));
    	
    	guiPanel.add(labelField);
        guiPanel.add(textField);
        
        // Pressing Enter in the value field adds the value, just like the inherited add action.
        textField.addKeyListener(new KeyAdapter() {
        	public void keyPressed(KeyEvent e) {
        		
        		if(e.getKeyCode() == KeyEvent.VK_ENTER)
        				addValidValue();
        		}
        });
	}
		
    protected void addValidValue() {
    	
    	// Make sure that the attrib isn't already in the list
    	
    	String attribValue = textField.getText();
    	
    	// The duplicate check compares the raw value text with the displayed list entries, and a
    	// duplicate also clears the value field.
    	if(listModel.contains(attribValue) == true) {
    		OWDialogUtils.displayProblemDialog("Value already exists", "\"" + textField.getText() + "\" already exists in the list.");
    	    textField.setText("");
    		return;
    	}
	    
    	// Make sure that it's a valid attrib of this type

		if(checkValidAttribType() == false) {
    		OWDialogUtils.displayProblemDialog("Not a valid value", "\"" + textField.getText() + "\" is not a valid name for " + getAttribTypeName() + ".");
    		return;
    	}

    	OWValidValues values = (OWValidValues) getExtendedAttrib();
    	String tmpLabel = "";
    	if (labelField.getText().length()>0){
    		tmpLabel = labelField.getText();
    	}
    	// The label is passed even when empty, and only the displayed entry changes to the "label
    	// - value" form.
    	values.addValue(attribValue, labelField.getText());
    	if(tmpLabel.length()>0){
    		attribValue = labelField.getText() + " - " + attribValue;
    	}
    	
    	listModel.addElement(attribValue);
    	
    	// Both fields are cleared only after a successful add, ready for the next entry.
    	textField.setText("");
    	labelField.setText("");
    }
}
