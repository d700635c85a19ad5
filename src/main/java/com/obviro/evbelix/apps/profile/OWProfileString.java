/*
 * Profile property holding a single string under the attribute name Value. The constructor seeds
 * classAttribs with a Value pair, and getValue and setValue read and write it there. storeProperty
 * routes incoming Value pairs to setValue and passes any other name up to OWProfileProp. Value is
 * reported as simple and not contained, and the matching Info class is OWProfileStringInfo.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWProfileString extends OWProfileProp implements IOWNPBean, Serializable  {
    /**
     * Shadows the parent's static field, so this class caches an OWProfileStringInfo rather than
     * an OWProfilePropInfo.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;

    public static final String OW_VALUE_NM = "Value";

    // default constructor
    public OWProfileString() {
        super();
        // Needs classAttribs already built by super(); the pair starts with a null value, so
        // getValue returns null until something is set.
        classAttribs.put("Value", new OWBaseBeanAttributeValuePair("Value", null, false));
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
                baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.apps.profile.OWProfileStringInfo");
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
    public boolean hasSerialized() { return super.hasSerialized(); }

    // user methods
    public String getValue() {
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_VALUE_NM)).getNewValue();
    }
    public void setValue(String pValue) throws OWMutatorException {
        classAttribs.replaceValue(OW_VALUE_NM, pValue, true);
    }
    /**
     * Performs no checks, so every string, including null, is accepted.
     */
    public void validateValue(String pValue) throws OWMutatorException {
    }

    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        if (pAvp.getAttributeName().equals(OW_VALUE_NM)) {
            // An OWString is unwrapped to its Java String; any other value is cast directly, so a
            // value that is neither OWString nor String throws ClassCastException. A Value pair
            // always yields true.
            if ( pAvp.getValue() instanceof OWString ) {
                setValue((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setValue((String) pAvp.getValue());
            }
            return true;
        } else {
            // Any other name is handled by the parent, and its result is returned.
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
