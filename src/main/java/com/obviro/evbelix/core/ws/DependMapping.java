package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bean stored in table evbelix_ws_dependmapping with three String attributes, Prefix, Schema and
 * Version, kept in classAttribs under the OW_*_NM keys.
 */
public class DependMapping extends OWBean implements IOWBean, Serializable {

    /**
     * These key strings must stay identical to those in DependMappingInfo, DependMappingNP and
     * DependMappingNPInfo, and must match the getter and setter names (getPrefix/setPrefix) that
     * PropertyDescriptor looks up.
     */
    public static final String OW_PREFIX_NM = "Prefix";
    public static final String OW_SCHEMA_NM = "Schema";
    public static final String OW_VERSION_NM = "Version";

    public DependMapping() {
        this(false);
    }

    public DependMapping(boolean pIsObjectNotification) {
        super(pIsObjectNotification);
        // Only fills baseJDBCTableName when nothing assigned it earlier in construction, so a
        // value already set is kept.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = JDBCTableName;
        }
    }
    
    /**
     * Always false for this bean.
     */
    public boolean isSecure() {
		return false;
	} 
    
    /**
     * super runs first so base attributes exist before these three are added; each starts with a
     * null value. The store methods call this lazily when classAttribs is still null.
     */
    public void initUserAttribs() {
        super.initUserAttribs();
        classAttribs.put(OW_PREFIX_NM, new OWBaseBeanAttributeValuePair(OW_PREFIX_NM, null, false));
        classAttribs.put(OW_SCHEMA_NM, new OWBaseBeanAttributeValuePair(OW_SCHEMA_NM, null, false));
        classAttribs.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, null, false));
    }

    public static final String JDBCTableName = "evbelix_ws_dependmapping";

    public String getJDBCTableName() {
        return JDBCTableName;
    }
    /**
     * A null list from super is replaced by a new one; this table is appended after any names
     * super returned.
     */
    public ArrayList  getJDBCTableNames() {
        ArrayList alist = super.getJDBCTableNames();
        if (alist == null) {
            alist = new ArrayList();
        }
        alist.add(JDBCTableName);
        return alist;
    }

	public boolean hasOWVector() {
		return super.hasOWVector();
	}
	
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();
	}
	
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

    /**
     * Every accessor calls fetchIfNeedsData before touching classAttribs. Getters return the new
     * value, not the old one. The cast requires a String or null, so a value stored raw through
     * the four-argument storeProperty (for example an OWString) makes it throw ClassCastException.
     */
    public String getPrefix() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair) classAttribs.get(OW_PREFIX_NM)).getNewValue();
    }

    public String getSchema() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair) classAttribs.get(OW_SCHEMA_NM)).getNewValue();
    }

    public String getVersion() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair) classAttribs.get(OW_VERSION_NM)).getNewValue();
    }

    /**
     * Helper method called from methods of generated class that are used by EVBELIX Engine to store a value for property.
     * This method assigns a value to property and sets the old value only if pSetOldValue is true and pMarker is not
     * null.
     * 
     * @param pValue
     *            the value being set into the property
     * @param pSetOldValue
     *            must be true, if the old value also needs to be set
     * @param pMarker
     *            the marker must be not null, if the old value also needs to be set
     * @exception OWMutatorException
     *                if a problem occurs during storing the property
     */

    public void setPrefix(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_PREFIX_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Stores new value in specified property. The existing value of the property is replaced by a new value when
     * concurrency information for the property is specified.
     * 
     * @exception OWMutatorException
     *                if a problem occurs during storing the property
     */
    public void setPrefix(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // The third argument is isNewInstance(), whereas DependMappingNP always passes true.
        classAttribs.replaceValue(OW_PREFIX_NM, pValue, isNewInstance());
    }

    /**
     * Helper method called from methods of generated class that are used by EVBELIX Engine to store a value for property.
     * This method assigns a value to property and sets the old value only if pSetOldValue is true and pMarker is not
     * null.
     * 
     * @param pValue
     *            the value being set into the property
     * @param pSetOldValue
     *            must be true, if the old value also needs to be set
     * @param pMarker
     *            the marker must be not null, if the old value also needs to be set
     * @exception OWMutatorException
     *                if a problem occurs during storing the property
     */

    public void setSchema(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_SCHEMA_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Stores new value in specified property. The existing value of the property is replaced by a new value when
     * concurrency information for the property is specified.
     * 
     * @exception OWMutatorException
     *                if a problem occurs during storing the property
     */
    public void setSchema(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_SCHEMA_NM, pValue, isNewInstance());
    }

    /**
     * Helper method called from methods of generated class that are used by EVBELIX Engine to store a value for property.
     * This method assigns a value to property and sets the old value only if pSetOldValue is true and pMarker is not
     * null.
     * 
     * @param pValue
     *            the value being set into the property
     * @param pSetOldValue
     *            must be true, if the old value also needs to be set
     * @param pMarker
     *            the marker must be not null, if the old value also needs to be set
     * @exception OWMutatorException
     *                if a problem occurs during storing the property
     */

    public void setVersion(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_VERSION_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Stores new value in specified property. The existing value of the property is replaced by a new value when
     * concurrency information for the property is specified.
     * 
     * @exception OWMutatorException
     *                if a problem occurs during storing the property
     */
    public void setVersion(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_VERSION_NM, pValue, isNewInstance());
    }

    /**
     * The key is the handle's string form; getKeyType below always reports 0.
     */
    public void updateKEY() {
        OW_KEY = getHandle().toString();
    }
    public int getKeyType() {
        return 0;
    }
    
    /**
     * All three validators accept any value, including null.
     */
    public void validatePrefix(String pValue) throws OWMutatorException {

    }

    public void validateSchema(String pValue) throws OWMutatorException {

    }
    
    
    public void validateVersion(String pValue) throws OWMutatorException {

    }

    /**
     * None of the three publish getters supplies an object; each always returns null.
     */
    public Object getPublishCreate() {
        return null;
    }

    public Object getPublishDelete() {
        return null;
    }

    public Object getPublishModify() {
        return null;
    }


    /**
     * Stores the specified attribute value pair which contains new value. The new value is assigned to the property and
     * the old value is set to it only if concurrency information for the property has been specified.
     * 
     * @exception OWMutatorException
     *                if a problem occurs during storing the property
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // check for each attribute whether a set method was called
        if (pAvp.getAttributeName().equals(OW_PREFIX_NM)) {
            // OWString values are unwrapped through getJavaWrapperType before the cast, and any
            // other non-String value throws ClassCastException. Names are compared
            // case-sensitively, so "prefix" falls through to super. Returns true only when one of
            // the three names matched.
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
     * Stores the specified attribute value pair which, optionally, contains old value and a concurrency marker. The
     * value is assigned to the property and the old value is set to it only if pSetOldValue is true and pMarker is not
     * null.
     * 
     * @param pAvp
     *            the attribute value pair which contains the value being set into corresponding property
     * @param pSetOldValue
     *            must be true, if the old value also needs to be set
     * @param pMarker
     *            the marker must be not null, if the old value also needs to be set
     * @exception OWMutatorException
     *                if a problem occurs during storing the property
     */
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
    	// Same as the four-argument form with pResetObject false.
    	return storeProperty(pAvp, pSetOldValue, pMarker,false);
    }
    
    /**
     * Unlike the one-argument form, this skips fetchIfNeedsData and the setters and stores
     * pAvp.getValue() as is, without unwrapping OWString. pResetObject only reaches super for
     * other names.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
    throws OWMutatorException {
        if (classAttribs == null) {
            initUserAttribs();
        }
        // check for each attribute whether a set method was called
        if (pAvp.getAttributeName().equals(OW_PREFIX_NM)) {
            classAttribs.replaceValue(OW_PREFIX_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }

        if (pAvp.getAttributeName().equals(OW_SCHEMA_NM)) {
            classAttribs.replaceValue(OW_SCHEMA_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }

        if (pAvp.getAttributeName().equals(OW_VERSION_NM)) {
            classAttribs.replaceValue(OW_VERSION_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }

    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        if (classAttribs == null) {
            initUserAttribs();
        }
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }
    
    /**
     * A null marker is rejected before classAttribs is initialized.
     */
    public byte[] readPropertyAsBytes(String pName ,IOWBOMInternalUseMarker pMarker) {
        if (pMarker == null) {
            throw new UnsupportedOperationException();
        }
        if (classAttribs == null) {
            initUserAttribs();
        }
        return super.readPropertyAsBytes(pName, pMarker);
    }

    /**
     * Stores specified values in appropriate properties.
     * 
     * @exception OWMutatorException
     *                if a problem occurs during storing the properties
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        // Pairs are stored in list order. If one throws, the earlier ones stay stored and the
        // later ones are not applied. An empty list changes nothing.
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            this.storeProperty((OWAttributeValuePair) iter.next());
        }
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if (classAttribs == null) {
            initUserAttribs();
        }
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair) iter.next();
            // Writes new and old values together for any attribute name, including names outside
            // these three, without fetchIfNeedsData or OWString unwrapping.
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
        return;
    }

    /**
     * Stores specified values in appropriate properties.
     * 
     * @exception OWMutatorException
     *                if a problem occurs during storing the properties
     */
    public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            this.storeProperty((OWAttributeValuePair) iter.next(), pSetOldValue, pMarker);
        }
    }

    /**
     * Shared by every instance and built on the first call. For DependMapping the class name
     * resolves to "com.obviro.evbelix.core.ws.DependMappingInfo". Because the field is static, a
     * subclass that calls first fills the cache with its own Info class.
     */
    private static OWBaseBeanInfo beaninfo = null;

    public OWBaseBeanInfo getBaseBeanInfo() {
        if (beaninfo == null) {
            try {
                beaninfo =
                    (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName()
                        + "Info");
                return beaninfo;
            } catch (Exception e) {
                // On failure the cache stays null, so the next call tries again.
                throw new RuntimeException(OWUtility.stackTraceToString(e));
            }
        } else {
            return beaninfo;
        }
    }

}
