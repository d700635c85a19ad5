package com.obviro.evbelix.buscomp.params;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Adds descriptors and types for MethodData and MethodName on top of the base parameter info.
 */
public class OWBCInitializeMethodParamInfo
extends OWBCBaseParamInfo 
{

    public static final String OW_METHODDATA_NM = "MethodData";
    public static final String OW_METHODNAME_NM = "MethodName";
    
    private Class cls = null;
    private Class [] pts = null;
    private ParameterDescriptor [] pmd = null;
    private PropertyDescriptor [] ppd = null;

	/**
	 * The parent descriptors come first, then MethodData and MethodName. For example, five parent
	 * descriptors give an array of seven, with the two own ones at indexes 5 and 6.
	 */
	public PropertyDescriptor [] getPropertyDescriptors() {
		PropertyDescriptor [] parentpds = super.getPropertyDescriptors();
		try {
			// The bean class is looked up by name through this class's own loader first.
			cls = getClass().getClassLoader().loadClass(
				"com.obviro.evbelix.buscomp.params.OWBCInitializeMethodParam");
			PropertyDescriptor MethodDataPds = new PropertyDescriptor ("MethodData",
				cls);
			PropertyDescriptor MethodNamePds = new PropertyDescriptor ("MethodName",
				cls);
			PropertyDescriptor [] pds = 
				new PropertyDescriptor [] {MethodDataPds,
										   MethodNamePds};
			PropertyDescriptor [] allpds = new PropertyDescriptor [pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);				
			return allpds;
		}
		catch (Exception ex) {
			try {
				// The second try goes through the current active class loader, used when the first
				// lookup or the introspection fails.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
					"com.obviro.evbelix.buscomp.params.OWBCInitializeMethodParam");
				PropertyDescriptor MethodDataPds = new PropertyDescriptor ("MethodData",
					cls);
				PropertyDescriptor MethodNamePds = new PropertyDescriptor ("MethodName",
					cls);
				PropertyDescriptor [] pds = 
					new PropertyDescriptor [] {MethodDataPds,
											MethodNamePds};
				PropertyDescriptor [] allpds = new PropertyDescriptor [pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);				
				return allpds;
			}
			catch (Exception ex1) {
				// If both tries fail, an empty array is returned, so the parent descriptors are
				// dropped as well.
				return new PropertyDescriptor [0];
			}
		}
	}
    
    public boolean isContained (String pName) {
	// Return True if it is a 'contained' attribute, otherwise return
	// False.
	if (pName.equals (OW_METHODDATA_NM)) {
	    return false;
	} // End of if (attribName is 'MethodData')
	if (pName.equals (OW_METHODNAME_NM)) {
	    return false;
	} // End of if (attribName is 'MethodName')
        return super.isContained (pName);
    } // End of method isContained ()
    
    public boolean isSimple (String pName) {
	// Return True if it is a 'simple' attribute, otherwise return
	// False.
	if (pName.equals (OW_METHODDATA_NM)) {
	    return true;
	} // End of if (attribName is 'MethodData')
	if (pName.equals (OW_METHODNAME_NM)) {
	    return true;
	} // End of if (attribName is 'MethodName')
        return super.isSimple (pName);
    } // End of method isSimple ()

    public void initTypes () {
	super.initTypes ();
	// These type names match the values the bean's constructor registers for the same two
	// attributes.
	attribTypes.put ("MethodData", new OWBaseBeanAttributeValuePair (
	    "MethodData", "java.io.Serializable"));
	attribTypes.put ("MethodName", new OWBaseBeanAttributeValuePair (
	    "MethodName", "java.lang.String"));
    } // End of method initTypes ()

    public String getElementType (String pElementName) {
	return super.getElementType (pElementName);
    } // End of method getElementType ()
    
} // End of class OWBCInitializeMethodParamInfo
