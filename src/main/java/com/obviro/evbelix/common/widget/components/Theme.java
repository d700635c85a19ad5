/*
 * Holds a theme record with two attributes, a string Name and an OWHashtable of SubTheme elements
 * called SubThemes, both kept in the inherited classAttribs map. Every getter and setter calls
 * fetchIfNeedsData before touching that map. The record key is rebuilt from Name by updateKEY,
 * which the public Name setter and the storeProperty paths call. Generic stores dispatch on the
 * attribute name to these setters or fall through to the superclass. Metadata comes from
 * ThemeInfo, which getBaseBeanInfo creates by class name and caches.
 */
package com.obviro.evbelix.common.widget.components;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persisted to table "evbelix_svc_theme". The key comes from Name alone, and SubThemes holds
 * SubTheme elements keyed by string.
 */
public class Theme extends OWBean implements IOWBean, Serializable {
    public static final String OW_NAME_NM = "Name";
    public static final String OW_SUBTHEMES_NM = "SubThemes";
    public static final String JDBCTableName = "evbelix_svc_theme";
    /**
     * Static, so the first instance to call getBaseBeanInfo fills it for every Theme.
     */
    private static OWBaseBeanInfo beaninfo = null;

    public Theme() {
        this(false);
    }

    public Theme(boolean pIsObjectNotification) {
        super(pIsObjectNotification);
        // Assigns only when unset, so a table name already held is kept.
        if (baseJDBCTableName == null) baseJDBCTableName = JDBCTableName;
    }

    public boolean isSecure() {
        return false;
    }

    @Override
    public void initUserAttribs() {
        super.initUserAttribs();
        this.classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
        try {
            // SubThemes starts as an empty table whose element type is SubTheme, loaded through
            // Theme's class loader, and linked to this bean as its container; if the load fails,
            // the trace is printed and SubThemes is not added to classAttribs.
            this.classAttribs.put(OW_SUBTHEMES_NM, new OWAttributeValuePair(OW_SUBTHEMES_NM,
                    new OWHashtable(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.common.widget.components.SubTheme"))));
            ((OWHashtable) ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMES_NM)).getNewValue()).setContainer(this, false);
        } catch (ClassNotFoundException _e) {
            _e.printStackTrace();
        }
    }


    public String getJDBCTableName() {
        return JDBCTableName;
    }

    @Override
    public ArrayList getJDBCTableNames() {
        // The parent's table names come first and this table is appended; a null parent list
        // becomes a new list, so the result holds at least this table.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) _superList = new ArrayList();
        _superList.add(JDBCTableName);
        return _superList;
    }

    @Override
    public boolean hasOWVector() {
        return super.hasOWVector();
    }

    @Override
    public boolean hasOWHashtable() {
        return true;
    }

    @Override
    public boolean hasOWPersistentObjects() {
        return true;
    }

    @Override
    public boolean hasSerialized() {
        return super.hasSerialized();
    }


    public String getName() {
        fetchIfNeedsData();
        return ((String) ((OWAttributeValuePair) classAttribs.get(OW_NAME_NM)).getNewValue());
    }

    public OWHashtable getSubThemes() {
        fetchIfNeedsData();
        Object _tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMES_NM)).getNewValue();
        return ((OWHashtable) _tmpObject);
    }

    /**
     * Internal path: no validation and no key update, with the old-value flag and marker supplied
     * by the caller.
     */
    public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_NAME_NM, pValue, pSetOldValue, pMarker);
    }

    public void setName(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        validateName(pValue);
        // isNewInstance() is passed as the old-value flag, and updateKEY runs afterwards so the
        // key follows the new name.
        classAttribs.replaceValue(OW_NAME_NM, pValue, isNewInstance());
        updateKEY();
    }

    /**
     * Internal path without validation; the link calls below use the false-flag variants.
     */
    public void setSubThemes(OWHashtable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_SUBTHEMES_NM, (Object) pValue, pSetOldValue, pMarker);
        Object _tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMES_NM)).getNewValue();
        // A null table, passed in or already stored, is swapped for a fresh empty SubTheme table,
        // so later getSubThemes calls get an empty table instead of null.
        if (_tmpObject == null) {
            try {
                classAttribs.replaceValue(OW_SUBTHEMES_NM,
                        new OWHashtable(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.common.widget.components.SubTheme")),
                        isNewInstance());
            } catch (ClassNotFoundException _e) {
                _e.printStackTrace();
            }
        }
        // Container and element links are set only when the caller supplied a table.
        if (pValue != null) {
            ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMES_NM)).getNewValue()).setContainer(this, false);
            ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMES_NM)).getNewValue()).setContainedElements(false);
        }
    }

    public void setSubThemes(OWHashtable pValue) throws OWMutatorException {
        fetchIfNeedsData();
        validateSubThemes(pValue);
        classAttribs.replaceValue(OW_SUBTHEMES_NM, (Object) pValue, isNewInstance());
        Object _tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMES_NM)).getNewValue();
        if (_tmpObject == null) {
            try {
                classAttribs.replaceValue(OW_SUBTHEMES_NM,
                        new OWHashtable(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.common.widget.components.SubTheme")),
                        isNewInstance());
            } catch (ClassNotFoundException _e) {
                _e.printStackTrace();
            }
        }
        // Unlike the internal setter, this links through IOWPersistent.setContainer and the
        // no-argument setContainedElements.
        if (pValue != null) {
            ((IOWPersistent) ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMES_NM)).getNewValue()).setContainer(this);
            ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMES_NM)).getNewValue()).setContainedElements();
        }
    }

    public boolean isPersisted() {
        return true;
    }

    public String getKEY() {
        fetchIfNeedsData();
        return OW_KEY;
    }

    /**
     * Example: Name "dark" gives key "dark"; a null Name gives key null; the literal Name "null"
     * gives key "null".
     */
    public void updateKEY() {
        fetchIfNeedsData();
        String _testStr = null;
        Object _testObj = null;
        OW_KEY = null;

        // Concatenating a null name yields "null", so the raw property is read at 171 to tell a
        // null name from the literal text "null".
        _testStr = "" + (String) getName();
        if (_testStr.equals("null")) {
            _testObj = readProperty(OW_NAME_NM);
            if (_testObj != null && _testObj instanceof String && ((String) _testObj).equals("null")) {
                if (OW_KEY == null) {
                    OW_KEY = _testStr;
                } else {
                    OW_KEY += _testStr;
                }
            }
        } else {
            if (OW_KEY == null) {
                OW_KEY = _testStr;
            } else {
                OW_KEY += _testStr;
            }
        }
    }

    // The key is always derived from the name; the given value is ignored.
    public void setKEY(String pValue) {
        updateKEY();
    }

    /**
     * Matches keyType 2 in ThemeInfo.
     */
    public int getKeyType() {
        return 2;
    }

    /**
     * Accepts every value, null included.
     */
    public void validateName(String pValue) throws OWMutatorException {
    }

    /**
     * A null pValue passes, since the setter replaces it with an empty table. Its element type must be SubTheme or
     * a subtype, and every element must cast to SubTheme.
     */
    public void validateSubThemes(OWHashtable pValue) throws OWMutatorException {
        if (pValue == null) return;
        // The incoming table's element type must be assignable to the current table's, e.g.
        // SubTheme or a subclass passes and Object throws OWInvalidTypeException.
        if (!getSubThemes().getType().isAssignableFrom(pValue.getType()))
            throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(), getSubThemes().getType().getName());
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            // An element that is not a SubTheme fails this cast with ClassCastException before any
            // element check runs.
            validateSubThemesElement((SubTheme) _iter.next());
        }
    }

    public void validateSubThemesElement(SubTheme pValue) throws OWMutatorException {
    }


    /**
     * Stores one element under pKey in the existing table; the element is validated, the key is
     * not, and container links are not touched.
     */
    public void setSubThemes(SubTheme pValue, String pKey) throws OWMutatorException {
        fetchIfNeedsData();
        validateSubThemesElement(pValue);
        ((OWHashtable) ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMES_NM)).getNewValue()).put(pKey, (Object) pValue);
    }

    /**
     * Reads one element by key from the stored table and casts it to SubTheme.
     */
    public SubTheme getSubThemes(String pKey) {
        fetchIfNeedsData();
        return (SubTheme) ((OWHashtable) ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMES_NM)).getNewValue()).get(pKey);
    }

    public Object getPublishCreate() {
        return null;
    }

    public Object getPublishDelete() {
        return null;
    }

    public Object getPublishModify() {
        return null;
    }

    @Override
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // The key is rebuilt before dispatch; the Name branch rebuilds it again through setName
        // after the change.
        updateKEY();
        if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
            // OWString values are unwrapped to their Java string before the validating setter
            // runs.
            if (pAvp.getValue() instanceof OWString) {
                setName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setName((String) pAvp.getValue());
            }
            return true;
        } else {
            if (pAvp.getAttributeName().equals(OW_SUBTHEMES_NM)) {
                // Goes through the validating public setter, so a null value ends up as an empty
                // table.
                setSubThemes((OWHashtable) pAvp.getValue());
                return true;
            } else {
                return super.storeProperty(pAvp);
            }
        }
    }

    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Delegates with pResetObject false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /**
     * Name is stored directly, and the key is rebuilt after the store, so it reflects the new name.
     */
    @Override
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {

        // This path can run before attributes are set up, so they are created first.
        if (this.classAttribs == null) this.initUserAttribs();
        updateKEY();
        if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
            // Name is written without validateName.
            classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
            updateKEY();
            return true;
        } else {
            if (pAvp.getAttributeName().equals(OW_SUBTHEMES_NM)) {
                setSubThemes((OWHashtable) pAvp.getValue(), pSetOldValue, pMarker);
                return true;
            } else {
                // Only the superclass receives pResetObject.
                return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
            }
        }
    }

    @Override
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if (this.classAttribs == null) this.initUserAttribs();
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    @Override
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
        // A null marker is rejected, so byte reads need an internal marker.
        if (pMarker == null) throw new UnsupportedOperationException();
        if (this.classAttribs == null) this.initUserAttribs();
        return super.readPropertyAsBytes(pName, pMarker);
    }

    /**
     * Applies pairs in list order through the public storeProperty, so each Name entry is
     * validated and rebuilds the key.
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            storeProperty((OWAttributeValuePair) _iter.next());
        }
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if (this.classAttribs == null) this.initUserAttribs();
        com.obviro.common.utility.OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext()) {
            _avp = (com.obviro.common.utility.OWAttributeValuePair) _iter.next();
            // Writes new and old values straight into classAttribs, bypassing setters, validation
            // and updateKEY.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

    /**
     * Same as the list form above but through the flagged storeProperty, so Name entries skip
     * validation.
     */
    public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
        }
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        if (beaninfo == null) {
            try {
                // The info class name is this class name plus "Info", e.g. Theme gives ThemeInfo;
                // any failure is rethrown as a RuntimeException carrying the stack trace text.
                beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
            } catch (Exception _e) {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        return beaninfo;
    }

}
