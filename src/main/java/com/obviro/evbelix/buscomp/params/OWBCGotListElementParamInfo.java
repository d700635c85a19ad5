package com.obviro.evbelix.buscomp.params;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Adds no types or descriptors of its own. Every query goes straight to the containment base info.
 */
public class OWBCGotListElementParamInfo
extends OWBCBaseContainmentParamInfo {
    
    private Class cls = null;
    private Class [] pts = null;
    private ParameterDescriptor [] pmd = null;
    private PropertyDescriptor [] ppd = null;

    public boolean isContained (String pName) {
	// Return True if it is a 'contained' attribute, otherwise return
	// False.
        return super.isContained (pName);
    } // End of method isContained ()

    public boolean isSimple (String pName) {
	// Return True if it is a 'simple' attribute, otherwise return
	// False.
        return super.isSimple (pName);
    } // End of method isSimple ()

    public void initTypes () {
	super.initTypes ();
    } // End of method initTypes ()

    public String getElementType (String pName) {
	return super.getElementType (pName);
    } // End of method getElementType ()
    
} // End of class OWBCGotListElementParamInfo
