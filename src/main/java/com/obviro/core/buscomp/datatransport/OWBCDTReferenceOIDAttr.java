/*
 * Represents a business-component attribute whose value is an object identifier, stored either as
 * an OID string or as an OWOID. Alongside the value it keeps a referenced entity type, a
 * referenced class name, filter constraints, and a context entity type with its own constraint.
 * The nested blueprint builds instances from bean metadata or from a type descriptor. After that,
 * setValue normalizes input text, may resolve it to a full OID through the BOM client, and raises
 * the NULL, MODIFIED and VALIDATION_REQUIRED flags on a real change. validateImpl then checks the
 * value against the valid-value set and OID rules, while getProperty, setProperty and
 * getPropertyInfo expose the three extra fields by name.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.common.binder.Factory;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTReferenceOIDAttr;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTReferenceOIDProp;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWValidValues;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

public class OWBCDTReferenceOIDAttr extends OWBCDTAttribute
        implements IOWBCDTReferenceOIDAttr, Serializable, Cloneable {
    private static Logger log = Logger.getLogger(OWBCDTReferenceOIDAttr.class);


    /**
     * Referenced entity type; set by the ten-argument constructor, setReferenceEntityType or the
     * entityType property, and copied by the clone constructor.
     */
    private String entityType = null;
    private String contextEntityType;
    /**
     * Class name that setValue uses to resolve a bare identifier into a full OID; while it is null
     * no lookup happens. Setting it through setReferenceEntityClassName re-runs setValue on the
     * current value, but setting it through setProperty does not.
     */
    private String fullClassName = null;
    /**
     * Constraint paired with contextEntityType by the two-argument setContextEntityType; the
     * one-argument form leaves any earlier constraint in place.
     */
    private Object contextFilterConstraint;
    private Object filterConstraints = null;

    /**
     * Keys under which the three extra fields are published in the property-info table and looked
     * up by getProperty and setProperty.
     */
    private static String ENTITY_TYPE_ATTR_NAME = "entityType";
    private static String FULL_CLASSNAME_ATTR_NAME = "fullClassName";
    private static String FILTER_CONSTRAINTS_ATTR_NAME = "filterConstraints";

    private static OWDataPropertyInfo[] infos = null;
    static {
        // The empty initialize call only forces the nested blueprint class to load, which runs its
        // static field initializers and so constructs the two blueprint instances before this
        // class's property table is built.
        OWBCDTReferenceOIDAttrBluePrint.initialize();
        // Copies the inherited property descriptions and appends the three reference fields, so
        // the table ends with entityType, fullClassName and filterConstraints after the base
        // entries.
        ArrayList l = new ArrayList(Arrays.asList(baseInfos));
        l.add(new OWDataPropertyInfo(ENTITY_TYPE_ATTR_NAME, String.class.getName()));
        l.add(new OWDataPropertyInfo(FULL_CLASSNAME_ATTR_NAME, String.class.getName()));
        l.add(new OWDataPropertyInfo(FILTER_CONSTRAINTS_ATTR_NAME, Object.class.getName()));
        infos = new OWDataPropertyInfo[l.size()];
        infos = (OWDataPropertyInfo[]) l.toArray(infos);

    }

    public static class OWBCDTReferenceOIDAttrBluePrint extends OWBCDTAttrFactoryBluePrint {
        /**
         * Created once when the nested class loads; the type strings ReferenceOID and owoid are
         * handed to the superclass constructor.
         */
        private static OWBCDTReferenceOIDAttrBluePrint singletonBluePrint =
                new OWBCDTReferenceOIDAttrBluePrint("ReferenceOID");
        private static OWBCDTReferenceOIDAttrBluePrint simpleBluePrint =
                new OWBCDTReferenceOIDAttrBluePrint("owoid");

        public static void initialize() {
        }

        private OWBCDTReferenceOIDAttrBluePrint(String strAttributeType) {
            super(strAttributeType);
        }

        /**
         * Builds an attribute from bean metadata. The business-component property bits come from
         * the named attribute's descriptor when one exists and otherwise stay 0, and the extended
         * bits are always 0. Valid values are copied into a new HashSet, so changes to the
         * attribute's set do not alter the metadata's collection.
         */
        public IOWBCDTAttribute createAttribute(String strAttributeName, String strDisplayName,
                                                Object oValue, String strDescription,
                                                OWBaseBeanInfo obcBaseBeanInfo, int cVisibleLength) {
            long lBCAttrPropertySet = 0;
            long lBCDTAttrProperties = 0;

            Set svValidValues = null;
            OWBusinessComponentAttr ocaAttr =
                    obcBaseBeanInfo.getOWBusinessComponentAttrNoExp(strAttributeName);
            if (ocaAttr != null)
                lBCAttrPropertySet = ocaAttr.getBusCompValue();
            OWValidValues ocvOWValidValues =
                    obcBaseBeanInfo.getNativeOWValidValuesNoExp(strAttributeName);
            if (ocvOWValidValues != null) {
                svValidValues = new HashSet(ocvOWValidValues.getValidValues());
            }

            IOWBCDTAttribute attr =
                    new OWBCDTReferenceOIDAttr(strAttributeName, strDisplayName, oValue,
                            strDescription, lBCAttrPropertySet, lBCDTAttrProperties,
                            cVisibleLength, svValidValues);

            return attr;
        }

        /**
         * Builds an attribute from a type descriptor, with a null value falling back to the
         * descriptor default. The display name is taken, in order of preference, from the
         * descriptor name, the first bundle message, the descriptor description and finally the
         * attribute name.
         */
        public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC attrNPC,
                                                String strResourceBundleName, Object oValue) {
            IOWBCDTAttribute attr = null;

            if ((oValue == null))
                oValue = attrNPC.getDefault();

            Set svValidValues = null;
            Iterator iter = null;

            String strDisplayName = null;
            String strDescription = null;

            // ----------------------------------------------------------------------------
            // Get the short and long names from the message meta data if everything is Ok.
            // ----------------------------------------------------------------------------
            if ((strResourceBundleName != null) && (strResourceBundleName.length() > 0)) {
                strDisplayName = OWMSGQuery.fetchMessage(strResourceBundleName, 1L);
                strDescription = OWMSGQuery.fetchMessage(strResourceBundleName, 2L);
            }

            if (attrNPC.getName() != null)
                strDisplayName = attrNPC.getName();

            if ((strDisplayName == null))
                strDisplayName = attrNPC.getDescription();
            if ((strDisplayName == null))
                strDisplayName = attrNPC.getAttrName();

            // The assignment inside the test always replaces the second bundle message, so the
            // description is the descriptor's own description or, if that is null, the display
            // name.
            if (((strDescription = attrNPC.getDescription()) == null))
                strDescription = strDisplayName;

            // --------------------------
            // Build the valid values set
            // --------------------------
            if (attrNPC.getValidValuesSet().size() > 0) {
                iter = attrNPC.getValidValuesSet().iterator();
                svValidValues = new HashSet();

                while ((iter.hasNext()))
                    svValidValues.add(iter.next());
            }

            // ------------------
            // Create the object.
            // ------------------
            attr = new OWBCDTReferenceOIDAttr(attrNPC.getAttrName(),
                    strDisplayName,
                    strDescription,
                    oValue,
                    attrNPC.getType(),
                    OWBCDTAttrProp.createProperties(attrNPC.getBaseProperties()),
                    OWBCDTReferenceOIDProp.createProperties(attrNPC.getExtProperties()),
                    10,
                    attrNPC.getConstraints(),
                    svValidValues);

            return attr;
        }
    }

    /**
     * Constructor OWBCDTReferenceOIDAttr.
     */
    public OWBCDTReferenceOIDAttr() {
    }

    /**
     * Constructor OWBCDTReferenceOIDAttr.
     */
    public OWBCDTReferenceOIDAttr(String strAttributeName,
                                  Object oValue, String strDescription,
                                  long lBusCompValue, long lExtValue, int cVisibleLength,
                                  Set svValidValues) {
        this(strAttributeName,
                strAttributeName,
                oValue, strDescription, lBusCompValue,
                lExtValue, cVisibleLength, svValidValues);
    }

    /**
     * Constructor OWBCDTReferenceOIDAttr.
     */
    public OWBCDTReferenceOIDAttr(String strAttributeName, String strDisplayName,
                                  Object oValue, String strDescription,
                                  long lBusCompValue, long lExtValue, int cVisibleLength,
                                  Set svValidValues) {
        this(strAttributeName,
                strDisplayName,
                strDisplayName,
                oValue,
                strDescription,
                lBusCompValue,
                lExtValue,
                cVisibleLength,
                null,
                svValidValues);
    }

    /**
     * Constructor OWBCDTReferenceOIDAttr.
     */
    public OWBCDTReferenceOIDAttr(String strAttributeName, String strDisplayName,
                                  String strDescription, Object oValue, String strAttrType,
                                  long lBusCompValue, long lExtValue, int cVisibleLength, String entityType,
                                  Set svValidValues) {

        super(strAttributeName, strDisplayName, strDescription, oValue, strAttrType, lBusCompValue,
                lExtValue, cVisibleLength, svValidValues);

        this.entityType = entityType;

        // An empty-string value is stored as null with the NULL flag raised, so a blank initial
        // value is treated as no value; surrounding spaces are not trimmed here, unlike in
        // setValue.
        if (value != null) {
            if (value.equals("")) {
                value = null;
                this.setAttributeProperty(OWBCDTAttrProp.NULL, true);
            }
        }
    }

    /**
     * Only a writeable attribute changes; otherwise the call is ignored apart from a trace line.
     */
    public void setValue(Object newInValue) {

        if (log.isTraceEnabled())
            log.trace("OWBCDTReferenceOIDAttr.setValue(), name = "
                    + this.getName() + ", value = " + newInValue + ", current value = " + value);

        // With the TRACE_ON flag set and trace logging enabled, logs a throwable only to record
        // the caller's stack.
        if (isAttributePropertySet(OWBCDTAttrProp.TRACE_ON)) {
            if (log.isTraceEnabled()) {
                Exception ex = new Exception();
                log.trace("", ex);
            }
        }

        if (isWriteable()) {
            String n_val = null;
            // The argument is cast to String, so passing an OWOID or any other non-String type
            // throws ClassCastException; null passes through.
            n_val = (String) newInValue;
            if (n_val != null) {
                // Trimming and the following empty check turn both "" and "  " into null, which
                // clears the value.
                n_val = n_val.trim();
            }
            if (n_val != null) {
                if (n_val.equals("")) {
                    n_val = null;
                }
            }


            // A non-empty value whose OWOID form has no unique id is looked up, but only when a
            // reference class name is known and the code runs in an application server. For
            // example, with fullClassName set, a bare key goes to findValidOID together with that
            // class name. If the returned OID has a unique id, its full OID string replaces the
            // input; otherwise the input is kept for validateImpl to judge.
            if (n_val != null && (new OWOID(n_val)).getUniqueId() == null && fullClassName != null && OWAppServerUtility.isApplicationServer()) {
                IOWBOMClient bmodClient = Factory.getInstance(IOWBOMClient.class);
                OWOID oid = new OWOID(bmodClient.findValidOID(n_val, fullClassName));
                if (oid.getUniqueId() != null) {
                    n_val = oid.getOID();
                }
            }

            // Flags change only when the value actually differs. For value "A" and input "A"
            // nothing is touched. For null and "A", NULL is cleared and MODIFIED and
            // VALIDATION_REQUIRED are set. For "A" and a blank input, the value becomes null with
            // NULL raised.
            if ((value != null && !(value.equals(n_val))) || (value == null && n_val != null)) {
                if (n_val == null) {
                    setAttributeProperty(OWBCDTAttrProp.NULL, true);
                    value = n_val;
                } else {
                    setAttributeProperty(OWBCDTAttrProp.NULL, false);
                    value = n_val;
                }

                setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
                setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);

                // Attributes marked AFFECTS_EDITS notify their container after every real change;
                // without a container only a trace line is written.
                if (isAttributePropertySet(OWBCDTAttrProp.AFFECTS_EDITS)) {
                    if (container != null) {
                        if (log.isTraceEnabled())
                            log.trace("Calling back to container");
                        container._affectsEditsAttributeValueChanged();
                    } else {
                        if (log.isTraceEnabled())
                            log.trace("Container value is null");
                    }
                }
            }
        } else {
            if (log.isTraceEnabled())
                log.trace("setValue() the isWriteable flag is false; can not change value.");
        }
    }

    public DataType getDataType() {
        return DataType.OWOID;
    }

    /**
     * Returns the stored value as is, whether String or OWOID; the marker argument is not
     * consulted.
     */
    public Object getDatabaseValue(OWBCObject.Marker marker) {
        return value;
    }

    public void setFilterConstraints(Object obj) {
        filterConstraints = obj;
    }

    public Object getFilterConstraints() {
        return filterConstraints;
    }

    /**
     * Accepts both stored forms, returning the OWOID's string form or the string itself; any other
     * value type, or null, yields null.
     */
    public String getOID() {
        Object Oid = getValue();
        if (Oid != null) {
            if (Oid instanceof com.obviro.common.utility.OWOID) {
                com.obviro.common.utility.OWOID oid = (com.obviro.common.utility.OWOID) Oid;
                return oid.getOID();
            } else if (Oid instanceof String) {
                return (String) Oid;
            }
        }
        return null;
    }

    /**
     * Mirrors getOID, but a stored string is wrapped in a new OWOID on each call, so repeated
     * calls return distinct objects, while a stored OWOID is returned itself.
     */
    public OWOID getOWOID() {
        Object Oid = getValue();
        if (Oid != null) {
            if (Oid instanceof OWOID) {
                OWOID oid = (OWOID) Oid;
                return oid;
            } else if (Oid instanceof String) {
                return new OWOID((String) Oid);
            }
        }
        return null;
    }

    public String getReferenceEntityType() {
        return entityType;
    }

    public void setReferenceEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getReferenceEntityClassName() {
        return fullClassName;
    }

    /**
     * Re-submitting the current value through setValue lets a newly known class name resolve a
     * bare key. An OWOID is converted to its string first because setValue accepts only strings.
     * The call is still subject to setValue's writeable check and change flags.
     */
    public void setReferenceEntityClassName(String fullClassName) {
        this.fullClassName = fullClassName;
        if (value != null) {
            setValue(value instanceof OWOID ? ((OWOID) value).getOID() : value);
        }
    }

    public void setContextEntityType(String entityType) {
        this.contextEntityType = entityType;
    }

    public void setContextEntityType(String entityType, Object constraint) {
        this.contextEntityType = entityType;
        this.contextFilterConstraint = constraint;
    }

    public String getContextEntityType() {
        return contextEntityType;
    }

    public Object getContextFilterConstraint() {
        return contextFilterConstraint;
    }

    /**
     * Answers false for any property; the extended bits are read through isIpAddressPropertySet
     * instead.
     */
    public boolean isReferenceOIDPropertySet(OWBCDTReferenceOIDProp property) {
        return false;
    }


    public boolean isIpAddressPropertySet(OWBCDTReferenceOIDProp property) {
        return isExtendedAttributePropertySet(property);
    }

    /**
     * Stores the flag in the inherited extended-property bits.
     */
    public void setIpAddressProperty(OWBCDTReferenceOIDProp property, boolean propertySet) {
        setExtendedAttributeProperty(property, propertySet);
    }

    /**
     * Copies through the protected copy constructor rather than Object.clone.
     */
    public Object clone() {
        return new OWBCDTReferenceOIDAttr(this);
    }

    protected OWBCDTReferenceOIDAttr(OWBCDTReferenceOIDAttr attr) {
        super(attr);

        // Fields are assigned by reference, so a clone shares the same filter constraint objects
        // with its source.
        this.entityType = attr.entityType;
        this.fullClassName = attr.fullClassName;
        this.filterConstraints = attr.filterConstraints;
        this.contextEntityType = attr.getContextEntityType();
        this.contextFilterConstraint = attr.getContextFilterConstraint();
    }

    public void validateImpl() {

        // A null value passes validation with no errors.
        if (value == null)
            return;


        // Check the Picklist values to see if the value falls in the set.
        if (isAttributePropertySet(OWBCDTAttrProp.BYPASS_VALIDVALUE_CHECK) == false
                && validValues != null && validValues.size() != 0
                && this.isAttributePropertySet(OWBCDTAttrProp.NULL) == false) {
            // The pick-list check runs only when bypass is off, a non-empty valid-value set exists
            // and the NULL flag is clear; a value outside the set adds error 119 with the value
            // and attribute name.
            if (!(validValues.contains(value)))
                addValidationError("com.obviro.core.ejb.buscomp", 119, 3,
                        new String[]{value.toString(), this.getName()});
        }

        //  Validate the oid

        boolean badOid = false;

        // A value that is neither String nor OWOID leaves oid null. The NullPointerException from
        // isValid is then caught below like any other runtime failure, so it also counts as a bad
        // OID.
        try {
            OWOID oid = null;
            if (value instanceof String)
                oid = new OWOID((String) value);
            else if (value instanceof OWOID)
                oid = (OWOID) value;

            if (!oid.isValid())
                badOid = true;

            // An OID that parses as valid still fails when it names no class; this error and the
            // pick-list error can both be reported for one value.
            if (oid.getFullClassName() == null || oid.getFullClassName().length() == 0)
                badOid = true;

        } catch (RuntimeException re) {
            badOid = true;
        }

        if (badOid)
            addValidationError("com.obviro.core.ejb.buscomp", 124, 3,
                    new String[]{value.toString(), this.getName()});

    }

    public void copyFrom(OWBCDTAttribute fromAttribute) {
        super.copyFrom(fromAttribute);
    }

    @Override
    public Object getProperty(String propertyName) {
        // The three reference fields are served here; every other name falls through to the
        // superclass.
        if (ENTITY_TYPE_ATTR_NAME.equals(propertyName))
            return entityType;
        else if (FILTER_CONSTRAINTS_ATTR_NAME.equals(propertyName))
            return filterConstraints;
        else if (FULL_CLASSNAME_ATTR_NAME.equals(propertyName))
            return fullClassName;
        else
            return super.getProperty(propertyName);
    }

    @Override
    public void setProperty(String propertyName, Object propertyValue) {
        // entityType and fullClassName are cast to String, so other types throw
        // ClassCastException. Unlike setReferenceEntityClassName, setting fullClassName here does
        // not re-run setValue.
        if (ENTITY_TYPE_ATTR_NAME.equals(propertyName))
            this.entityType = (String) propertyValue;
        else if (FILTER_CONSTRAINTS_ATTR_NAME.equals(propertyName))
            this.filterConstraints = propertyValue;
        else if (FULL_CLASSNAME_ATTR_NAME.equals(propertyName))
            this.fullClassName = (String) propertyValue;
        else
            super.setProperty(propertyName, propertyValue);
    }

    @Override
    public OWDataPropertyInfo[] getPropertyInfo() {
        // Returns the shared static table itself, so changes a caller makes to the array affect
        // every instance.
        return infos;
    }
}
