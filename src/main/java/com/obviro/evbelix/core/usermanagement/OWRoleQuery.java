/*
 * Query bean for role domain objects: the constructor names OWRole as the target domain bean, and
 * the property-storing methods feed attribute/value pairs into the inherited attribute set. Bean
 * metadata comes from OWRoleQueryInfo, which is created once and then cached for all instances.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWDomainHelperBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWDomainQueryBean;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWRoleQuery extends OWDomainQueryBean implements IOWDomainHelperBean, Serializable {

    /**
     * Shared by every OWRoleQuery instance and filled lazily by getBaseBeanInfo.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;

    public OWRoleQuery() {
        domainBeanFullName = "com.obviro.evbelix.core.usermanagement.OWRole";
    }

    public boolean isContained(String pName) {
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        return super.isSimple(pName);
    }

    /**
     * Instantiates OWRoleQueryInfo by name on the first call and returns the cached instance
     * afterwards. A failure to create it is rethrown as a RuntimeException carrying the
     * stack-trace text, and the field stays null, so the next call tries again.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
            try {
                return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.usermanagement." + "OWRoleQueryInfo");
            } catch (Exception _e) {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        } else {
            return baseBeanInfo;
        }
    }

    public boolean hasOWVector() {
        return super.hasOWVector();
    }

    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized() {
        return super.hasSerialized();
    }

    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        return super.storeProperty(pAvp);
    }

    /**
     * Stores the pairs one by one in list order. An element that is not an OWAttributeValuePair
     * raises ClassCastException, and any failure stops the loop with the earlier pairs already
     * stored.
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            storeProperty((OWAttributeValuePair) _iter.next());
        }
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Creates the attribute set on demand, so pairs can be written before anything else has
        // initialised it.
        if (classAttribs == null) {
            initUserAttribs();
        }
        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext()) {
            _avp = (OWAttributeValuePair) _iter.next();
            // Passes each pair's name, new value and old value, together with false and the
            // caller's marker, to replaceValues in list order.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

}
