/*
 * Bean for a palette with two attributes held in the inherited classAttribs map. Components is a
 * single OWPaletteComponentSetProp and starts with a null value; Categories is an OWBaseVector of
 * OWPaletteCategoryProp and starts empty. Typed getters read the current value of each attribute,
 * and the setters validate, then replace it. setCategories never leaves Categories null, so the
 * indexed accessors can work on its elements in place. storeProperty routes named values to those
 * setters, storePropertiesWithOldValues writes new and old values directly, and the info class is
 * created by name once and shared.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWPaletteProp extends OWProfileProp implements IOWNPBean, Serializable {

    private static OWBaseBeanInfo baseBeanInfo = null;

    public static final String OW_COMPONENTS_NM = "Components";
    public static final String OW_CATEGORIES_NM = "Categories";

    // noarg constructor
    public OWPaletteProp() {
        // Components starts without a component set, unlike Categories, which gets an empty vector
        // at once.
        classAttribs.put("Components", new OWBaseBeanAttributeValuePair("Components", null));
        try {
            // The Categories vector is typed by OWPaletteCategoryProp, loaded through this class's
            // own loader; on ClassNotFoundException only the stack trace is printed and no
            // Categories entry is put.
            classAttribs.put("Categories", new OWAttributeValuePair("Categories", new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteCategoryProp"))));
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    public boolean isContained(String pName) {
        if (pName.equals("Components")) {
            return false;
        }
        if (pName.equals("Categories")) {
            return false;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals("Components")) {
            return false;
        }
        if (pName.equals("Categories")) {
            return false;
        }
        return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        // Creates and caches the info class on first use; a failure surfaces as a RuntimeException
        // carrying the stack trace text.
        if (baseBeanInfo == null) {
            try {
                // the info class is instantiated by name
                return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.apps.profile.OWPalettePropInfo");
            }
            catch (Exception e) {
                throw new RuntimeException(OWUtility.stackTraceToString(e));
            }
        }
        return baseBeanInfo;
    }

    public boolean hasOWVector() {
        return true;
    }

    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized() {
        return super.hasSerialized();
    }

    public OWPaletteComponentSetProp getComponents() {
        try {
            // A null value means no component set has been stored; a NullPointerException during
            // the lookup also yields null.
            Object value = ((OWAttributeValuePair) classAttribs.get("Components")).getNewValue();
            if (value == null) {
                return null;
            }
            ((OWPaletteComponentSetProp) value).isContained();
            return (OWPaletteComponentSetProp) value;
        }
        catch (NullPointerException npe) {
            return null;
        }
    }

    public OWBaseVector getCategories() {
        try {
            Object value = ((OWAttributeValuePair) classAttribs.get("Categories")).getNewValue();
            if (value == null) {
                return null;
            }
            ((OWBaseVector) value).isContained();
            return (OWBaseVector) value;
        }
        catch (NullPointerException npe) {
            return null;
        }
    }

    public void setComponents(OWPaletteComponentSetProp pValue) throws OWMutatorException {
        validateComponents(pValue);
        // Unlike setCategories, this setter does no null replacement, so passing null clears the
        // component set and getComponents then returns null.
        classAttribs.replaceValue("Components", pValue, true);
    }

    public void setCategories(OWBaseVector pValue) throws OWMutatorException {
        validateCategories(pValue);
        classAttribs.replaceValue("Categories", pValue, true);
        // child vector cannot be null after being set on parent
        Object value = ((OWAttributeValuePair) classAttribs.get("Categories")).getNewValue();
        // Categories must stay a vector for the indexed accessors, so a null argument is replaced
        // with an empty OWPaletteCategoryProp vector.
        if (value == null) {
            try {
                classAttribs.replaceValue("Categories", new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteCategoryProp")), true);
            }
            catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void validateComponents(OWPaletteComponentSetProp pValue) throws OWMutatorException {

    }

    public void validateCategories(OWBaseVector pValue) throws OWMutatorException {
        if (OWBaseBean.class.isInstance(pValue)) {
            throw new OWInvalidTypeException(this, pValue.getType().getName(), getCategories().getType().getName());
        }
    }

    public void validateCategoriesElement(OWPaletteCategoryProp pValue) throws OWMutatorException {

    }

    public void setCategories(int pIndex, OWPaletteCategoryProp pValue) throws OWMutatorException {
        // No bound or null check is made here; the index goes straight to the vector's
        // setElementAt, so the Categories vector must be present.
        validateCategoriesElement(pValue);
        ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("Categories")).getNewValue()).setElementAt(pValue, pIndex);
    }

    public OWPaletteCategoryProp getCategories(int pNdx) {
        return (OWPaletteCategoryProp) ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("Categories")).getNewValue()).elementAt(pNdx);
    }


    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // Each known name is sent to its typed setter, so the same validation and null handling
        // apply as for a direct call. The value is cast to that setter's type, so a mismatched
        // value throws ClassCastException, and unknown names go to the parent.
        if (pAvp.getAttributeName().equals("Components")) {
            this.setComponents((OWPaletteComponentSetProp) pAvp.getValue());
            return true;
        }
        if (pAvp.getAttributeName().equals("Categories")) {
            this.setCategories((OWBaseVector) pAvp.getValue());
            return true;
        }
        return super.storeProperty(pAvp);
    }

    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            // Pairs are stored in list order; an exception stops the loop with the earlier pairs
            // already stored.
            storeProperty((OWAttributeValuePair) iter.next());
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
            // New and old values are written straight into classAttribs, bypassing both setters,
            // so Categories gets no null replacement on this path.
            this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }

}
