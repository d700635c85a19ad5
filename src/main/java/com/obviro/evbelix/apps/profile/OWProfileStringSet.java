/*
 * Profile property holding a set of strings under the attribute name Value, stored as an OWSet
 * whose element class is String. The constructor seeds an empty set, and whole-set and per-index
 * accessors read and write it through classAttribs. The accessors toggle the set's hasChanged
 * flag: reads clear it and writes set it. storeProperty routes Value pairs to setValue, and other
 * names go to OWProfileProp.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWProfileStringSet extends OWProfileProp implements IOWNPBean, Serializable  {
    private static OWBaseBeanInfo baseBeanInfo = null;

    public static final String OW_VALUE_NM = "Value";

    // default constructor
    public OWProfileStringSet() {
        super();
        try {
            // The element class is loaded through this class's loader; if that fails the trace is
            // printed and Value is never added, leaving it absent from classAttribs.
            classAttribs.put("Value", new OWAttributeValuePair("Value", new OWSet(getClass().getClassLoader().loadClass("java.lang.String"))));
        } catch(ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    // basic methods
    public boolean isContained(String pName) {
        if (pName.equals("Value")) return false;
        else return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals("Value")) return true;
        else return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
            try {
                baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.apps.profile.OWProfileStringSetInfo");
                return baseBeanInfo;
            } catch (Exception e) {
                throw new RuntimeException (OWUtility.stackTraceToString(e));
            }
        } else {
            return baseBeanInfo;
        }
    }
    public boolean hasOWVector()       { return super.hasOWVector(); }
    public boolean hasOWHashtable()    { return super.hasOWHashtable(); }
    /**
     * Unlike its siblings, this always reports true rather than asking the parent.
     */
    public boolean hasSerialized() { return true; }

    // user methods
    public OWSet getValue() {
        Object tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_VALUE_NM)).getNewValue();
        // Reading clears hasChanged as a side effect, so calling getValue resets any change
        // marking on the set.
        if ( tmpObject != null ) ((OWSet) tmpObject).setHasChanged(false);
        return (OWSet) tmpObject;
    }
    public void setValue(OWSet pValue) throws OWMutatorException {
        classAttribs.replaceValue(OW_VALUE_NM, pValue, true);
        Object tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_VALUE_NM)).getNewValue();
        // Passing null stores a fresh empty String set in its place; tmpObject is still null then,
        // so hasChanged is not set on the new set.
        if ( tmpObject == null ) {
            try {
                classAttribs.replaceValue(OW_VALUE_NM, new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), true);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if ( tmpObject != null ) ((OWSet) tmpObject).setHasChanged(true);
    }
    public void validateValue(OWSet pValue) throws OWMutatorException {
        // Rejects a value that is also an OWBaseBean, reporting its type against the current set's
        // type, and building that message calls getValue, which clears hasChanged. A null pValue
        // passes because isInstance is false for null.
        if (OWBaseBean.class.isInstance(pValue)) {
            throw new OWInvalidTypeException(this,
                pValue.getType().getName(), getValue().getType().getName());
        }
    }

    public void validateValueElement(String pValue) throws OWMutatorException {
    }
    public String getValue(int pNdx) {
        return (String)
            ((OWSet) ((OWAttributeValuePair) classAttribs.get(OW_VALUE_NM)).getNewValue()).elementAt(pNdx);
    }

    /**
     * Replaces the element in place and marks the set changed; element validation does nothing, so
     * every string is accepted.
     */
    public void setValue(int pIndex, String pValue) throws OWMutatorException {
        validateValueElement(pValue);
        Object tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_VALUE_NM)).getNewValue();
        ((OWSet) tmpObject).setElementAt(pValue, pIndex);
        ((OWSet) tmpObject).setHasChanged(true);
    }

    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // A Value pair whose value is not an OWSet throws ClassCastException; null is accepted and
        // becomes an empty set via setValue.
        if (pAvp.getAttributeName().equals(OW_VALUE_NM)) {
            // new value should already be instance of OWSet
            setValue((OWSet) pAvp.getValue());
            return true;
        } else {
            return super.storeProperty(pAvp);
        }
    }

    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            storeProperty((OWAttributeValuePair) iter.next());
        }
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if ( classAttribs == null ) initUserAttribs();
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair) iter.next();
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }
}
