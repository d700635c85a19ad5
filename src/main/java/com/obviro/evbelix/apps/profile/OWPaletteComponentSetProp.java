/*
 * Bean holding one attribute, Components, an OWBaseVector of OWPaletteComponentProp elements kept
 * in the inherited classAttribs map. The constructor seeds that attribute with an empty vector,
 * and setComponents replaces a null argument with a new empty one, so the indexed accessors can
 * read and write elements of the vector in place. storeProperty and storeProperties route named
 * values through the typed setter, while storePropertiesWithOldValues writes new and old values
 * straight into classAttribs. Its info class is created by name once and shared by all instances.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWPaletteComponentSetProp extends OWProfileProp implements IOWNPBean, Serializable {

    /**
     * Shared by every instance and filled on the first getBaseBeanInfo call.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;

    public static final String OW_COMPONENTS_NM = "Components";

    // noarg constructor
    public OWPaletteComponentSetProp() {
        try {
            // The vector is typed by the element class, loaded through this class's own loader; if
            // that class cannot be found, the stack trace is printed and no Components entry is
            // put.
            classAttribs.put("Components", new OWAttributeValuePair("Components", new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteComponentProp"))));
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    public boolean isContained(String pName) {
        if (pName.equals("Components")) {
            return false;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals("Components")) {
            return false;
        }
        return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        // On the first call the info class is instantiated by name and cached; any failure is
        // rethrown as an unchecked RuntimeException carrying the stack trace as text.
        if (baseBeanInfo == null) {
            try {
                // the info class is instantiated by name
                return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.apps.profile.OWPaletteComponentSetPropInfo");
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

    public OWBaseVector getComponents() {
        try {
            // A NullPointerException during this lookup, for example from a null pair, is turned
            // into a null return instead of propagating.
            Object value = ((OWAttributeValuePair) classAttribs.get("Components")).getNewValue();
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

    public void setComponents(OWBaseVector pValue) throws OWMutatorException {
        validateComponents(pValue);
        classAttribs.replaceValue("Components", pValue, true);
        // child vector cannot be null after being set on parent
        Object value = ((OWAttributeValuePair) classAttribs.get("Components")).getNewValue();
        // A null argument would leave the attribute null and break the indexed setter and getter,
        // so an empty OWPaletteComponentProp vector replaces it; a non-null vector is kept as
        // given.
        if (value == null) {
            try {
                classAttribs.replaceValue("Components", new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteComponentProp")), true);
            }
            catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void validateComponents(OWBaseVector pValue) throws OWMutatorException {
        if (OWBaseBean.class.isInstance(pValue)) {
            throw new OWInvalidTypeException(this, pValue.getType().getName(), getComponents().getType().getName());
        }
    }

    public void validateComponentsElement(OWPaletteComponentProp pValue) throws OWMutatorException {

    }

    public void setComponents(int pIndex, OWPaletteComponentProp pValue) throws OWMutatorException {
        // No bound or null check is made here; the index goes straight to the vector's
        // setElementAt, so the Components vector must be present.
        validateComponentsElement(pValue);
        ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("Components")).getNewValue()).setElementAt(pValue, pIndex);
    }

    public OWPaletteComponentProp getComponents(int pNdx) {
        return (OWPaletteComponentProp) ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get("Components")).getNewValue()).elementAt(pNdx);
    }


    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // Only Components is handled here, through setComponents, so its null replacement applies;
        // the method returns true when it handles the name and otherwise lets the parent decide.
        // The value must be an OWBaseVector or null, or the cast throws ClassCastException.
        if (pAvp.getAttributeName().equals("Components")) {
            this.setComponents((OWBaseVector) pAvp.getValue());
            return true;
        }
        return super.storeProperty(pAvp);
    }

    /**
     * Pairs are stored in list order; an exception from one pair stops the loop with the earlier
     * pairs already stored.
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            storeProperty((OWAttributeValuePair) iter.next());
        }
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // classAttribs is set up on demand before the direct writes below.
        if (classAttribs == null) {
            initUserAttribs();
        }

        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair) iter.next();
            // Each pair's new and old values go straight into classAttribs and bypass
            // setComponents, so no validation or null replacement happens on this path.
            this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }

}
