/*
 * Base bean for a profile property that forwards most queries to its runtime parent and adds ways
 * to write attributes from lists of attribute/value pairs. getBaseBeanInfo builds the matching
 * Info class by name on first use. storeProperties routes each pair through storeProperty, so
 * subclass overrides apply. storePropertiesWithOldValues instead writes new and old values
 * straight into classAttribs.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWProfileProp extends OWNPBean implements IOWNPBean, Serializable  {
    /**
     * Static, so one Info instance is shared by every OWProfileProp; each subclass declares its
     * own field with this name, which keeps their Info objects separate.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;

    // default constructor
    public OWProfileProp() {
    }

    // basic methods
    public boolean isContained(String pName)  { return super.isContained(pName); }
    public boolean isSimple(String pName)     { return super.isSimple(pName); }

    public OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
            try {
                // Built by class name through reflection; any failure is rethrown unchecked with
                // the stack trace as its message, and the field stays null so the next call tries
                // again.
                baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.apps.profile.OWProfilePropInfo");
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

    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        return super.storeProperty(pAvp);
    }

    /**
     * Pairs are applied one at a time in list order, so an exception from one pair leaves earlier
     * pairs already stored.
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            storeProperty((OWAttributeValuePair) iter.next());
        }
    }

    /**
     * Unlike storeProperties this skips storeProperty, so subclass handling such as unwrapping an
     * OWString is not applied; classAttribs is created first if it is absent.
     */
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
