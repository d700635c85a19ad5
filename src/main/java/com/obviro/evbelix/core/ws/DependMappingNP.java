/*
 * Holds the same three String attributes, Prefix, Schema and Version, in classAttribs, but reads
 * and writes them directly, without the fetchIfNeedsData step DependMapping runs before each
 * access. Values arrive through the typed setters or by name through storeProperty and
 * storeProperties, which route each name to its setter and pass unknown names to the parent.
 * storePropertiesWithOldValues instead writes new and old values straight into classAttribs under
 * a marker. Metadata comes from DependMappingNPInfo, created once by class name and shared by all
 * instances.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class DependMappingNP extends OWNPBean implements IOWNPBean, Serializable {

    public static final String OW_PREFIX_NM = "Prefix";
    public static final String OW_SCHEMA_NM = "Schema";
    public static final String OW_VERSION_NM = "Version";

    /**
     * Each attribute starts with a null value, so a getter called before any store returns null
     * rather than failing on a missing entry.
     */
    public DependMappingNP() {
        classAttribs.put(OW_PREFIX_NM, new OWBaseBeanAttributeValuePair(OW_PREFIX_NM, null, false));
        classAttribs.put(OW_SCHEMA_NM, new OWBaseBeanAttributeValuePair(OW_SCHEMA_NM, null, false));
        classAttribs.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, null, false));
    }

    public boolean isContained(String pName) {			
        if (pName.equals(OW_PREFIX_NM)) {
	  		 return false;
	       }
	  if (pName.equals(OW_SCHEMA_NM)) {
		  	 return false;
	       }
	  if (pName.equals(OW_VERSION_NM)) {
		  	 return false;
	       }
	  return super.isContained(pName);
    }//isContained

    public boolean isSimple(String pName) {
        if (pName.equals(OW_PREFIX_NM)) {
            return true;
        }
        if (pName.equals(OW_SCHEMA_NM)) {
            return true;
        }
        if (pName.equals(OW_VERSION_NM)) {
            return true;
        }
        return super.isSimple(pName);
    }//isSimple

  
    /**
     * Static, so one DependMappingNPInfo serves every instance; a failed creation leaves it null
     * and the next call tries again.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    public OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
            try {
                baseBeanInfo =
                    (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.ws.DependMappingNPInfo");
                return baseBeanInfo;
            } catch (Exception e) {
                // The stack trace travels as text in an unchecked exception, so callers need not
                // declare a checked one.
                throw new RuntimeException(OWUtility.stackTraceToString(e));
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

    public String getPrefix() {
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_PREFIX_NM)).getNewValue();
    }

    public String getSchema() {
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_SCHEMA_NM)).getNewValue();
    }

    public String getVersion() {
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_VERSION_NM)).getNewValue();
    }

    /**
     * The third argument is always true here, whereas DependMapping passes isNewInstance().
     */
    public void setPrefix(String pValue) throws OWMutatorException {
        classAttribs.replaceValue(OW_PREFIX_NM, pValue, true);
    }

    public void setSchema(String pValue) throws OWMutatorException {
        classAttribs.replaceValue(OW_SCHEMA_NM, pValue, true);
    }

    public void setVersion(String pValue) throws OWMutatorException {
        classAttribs.replaceValue(OW_VERSION_NM, pValue, true);
    }

    /**
     * Accepts every value; none of the three validators makes a check.
     */
    public void validatePrefix(String pValue) throws OWMutatorException {
    }

    public void validateSchema(String pValue) throws OWMutatorException {
    }

    public void validateVersion(String pValue) throws OWMutatorException {
    }

    /**
     * An OWString is unwrapped to its Java value before the cast, so both OWString and plain
     * String values reach the setter as String. Any other value type fails the cast with
     * ClassCastException. Returns true once a name is handled, otherwise the parent's result.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // check for each attribute whether a set method was called
        if (pAvp.getAttributeName().equals(OW_PREFIX_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                this.setPrefix((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                this.setPrefix((String) pAvp.getValue());
            }
            return true;
        }

        if (pAvp.getAttributeName().equals(OW_SCHEMA_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                this.setSchema((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                this.setSchema((String) pAvp.getValue());
            }
            return true;
        }

        if (pAvp.getAttributeName().equals(OW_VERSION_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                this.setVersion((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                this.setVersion((String) pAvp.getValue());
            }
            return true;
        }
        return super.storeProperty(pAvp);
    }

    /**
     * Pairs are applied in list order, so a later pair for the same name is stored after an
     * earlier one; an exception stops the loop with earlier pairs already stored.
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            this.storeProperty((OWAttributeValuePair) iter.next());
        }
    }

    /**
     * Bypasses storeProperty and the setters, so OWString values are stored without unwrapping and
     * names go to classAttribs unchecked.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if (classAttribs == null) {
            initUserAttribs();
        }
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair) iter.next();
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
        return;
    }
}
