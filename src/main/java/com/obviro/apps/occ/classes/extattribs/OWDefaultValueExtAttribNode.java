/*
 * Tree node for an OWDefault attribute whose DefaultValue property checks the typed text against
 * the attribute's type. It stores two forms: the display string as typed and a construct string
 * written as Java source. The type name comes from the parent node's entity when that entity is an
 * OWIntrinsic; otherwise the name is empty and no type check or conversion applies. Refused input
 * is reported through the current alert manager and leaves the attribute unchanged.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.common.client.workspace.IOWAlertManager;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.extendedattribs.OWDefault;

import javax.swing.tree.TreeNode;

public class OWDefaultValueExtAttribNode extends OWExtendedAttribNode{
  
    public OWDefaultValueExtAttribNode(TreeNode pParent, OWDefault pDefault) {
        super(pParent, pDefault);
    }
    public String toString() {
        OWDefault def = (OWDefault)getExtendedAttribute();
        return "Default: " + def.getDisplayString();
    }
    /**
     * Requires the parent to be an OWEntityNode whose entity is an IOWExtendAttribContainer;
     * otherwise the casts throw ClassCastException.
     */
    public String getAttribTypeName() {
    	//get the containing entity
    	IOWExtendAttribContainer ec = (IOWExtendAttribContainer)((OWEntityNode)getParent()).getEntity();
    	if(ec instanceof OWIntrinsic){
    		OWIntrinsic atomic = (OWIntrinsic)ec;
    		String attributeTypeName = atomic.getType(2);
            return attributeTypeName;
    	}
    	
        return "";
    }
	/**
	 * Each listed type name is checked with the matching OWUtility validator, and any other type
	 * name passes. For example, "abc" fails for int but passes for java.lang.String.
	 */
	private boolean checkValidAttribType(String defaultValue) {
		if (getAttribTypeName().equals("int") &&
				!OWUtility.isValidInteger(defaultValue))
			return false;
		if (getAttribTypeName().equals("long") &&
				!OWUtility.isValidLong(defaultValue))
			return false;
		if (getAttribTypeName().equals("float") &&
				!OWUtility.isValidFloat(defaultValue))
			return false;
		if (getAttribTypeName().equals("double") &&
				!OWUtility.isValidDouble(defaultValue))
			return false;
		if (getAttribTypeName().equals("boolean") &&
				!OWUtility.isValidBoolean(defaultValue))
			return false;
		if (getAttribTypeName().equals("java.util.Date") &&
				!OWUtility.isValidDate(defaultValue))
			return false;

		return true;
	}
    public void setDefaultValue(String pDefauldValue) {
    	IOWAlertManager alertManager = OWAlertManager.getCurrentAlertManager();
    	// Null or empty input is refused with a message, and neither string is changed.
    	if (pDefauldValue == null || pDefauldValue.length() == 0) {
    		alertManager.showMessage(null, "No value specified", "Default cannot be set to an empty value.");
    		return;
    	}
        // A value that is invalid for the type is refused before anything is written, so the two
        // strings never disagree.
        if (getAttribTypeName() != null &&
        		!checkValidAttribType(pDefauldValue)) {
        	alertManager.showMessage(null, "Not a valid value", 
            		pDefauldValue + " is not a valid value for " + getAttribTypeName() + "." );
        	return;
        }
            
        OWDefault def = (OWDefault)getExtendedAttribute();
        // The display string keeps the text exactly as entered; only the construct string below is
        // converted.
        def.setDisplayString(pDefauldValue);
    
        // Convert the display string to an attribute creation string
        if (getAttribTypeName().equals("java.lang.String")) {    
            // Text already wrapped in quotes is taken as a finished literal and kept as is.
            // Otherwise backslashes are escaped before quotes, so the backslashes added for quotes
            // are not doubled. For example, a"b becomes "a\"b".
            if (!pDefauldValue.startsWith("\"") || !pDefauldValue.endsWith("\"")) {
            	// escape all the back slashes
            	pDefauldValue = OWStringUtility.replaceCharWithString('\\', "\\\\", pDefauldValue);
            	// escape all the quotes
            	pDefauldValue = OWStringUtility.replaceCharWithString('"', "\\\"", pDefauldValue);
                pDefauldValue = "\"" + pDefauldValue + "\"";
            }
    
		} else if (getAttribTypeName().equals("java.util.Date")){
			// Example: input x becomes new com.obviro.common.utility.OWDate("x").getJavaDate();
			pDefauldValue = "new com.obviro.common.utility.OWDate(\"" + pDefauldValue
					+ "\").getJavaDate();";
		} else if (getAttribTypeName().equals("long")){
			// The suffix gives the literal the right Java type: 5 becomes 5L for long, 5F for
			// float and 5D for double. int and boolean values pass through unchanged.
			pDefauldValue = pDefauldValue + "L";
		} else if (getAttribTypeName().equals("float")){
			pDefauldValue = pDefauldValue + "F";
		} else if (getAttribTypeName().equals("double")){
			pDefauldValue = pDefauldValue + "D";
		}
        // For an OWIntrinsic of type long, input 5 stores the display string 5 and the construct
        // string 5L.
        def.setConstructString(pDefauldValue);
        
    }
    /**
     * Returns the display form as entered, not the converted construct string.
     */
    public String getDefaultValue() {
        return ((OWDefault)getExtendedAttribute()).getDisplayString();
    }
}
