package com.obviro.core.buscomp.datatransport;

import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTCodedValueAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTCodedValueAttrProp;
import com.obviro.core.ejb.buscomp.OWBCCodeTableMgr;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The CodedValue attribute class
 */
public class OWBCDTCodedValueAttr extends OWBCDTReferenceAttr 
        implements IOWBCDTCodedValueAttr, Serializable, Cloneable
{
    /**
     * Logger shared by every instance and by the nested blueprint class.
     */
    private static final Logger log = Logger.getLogger(OWBCDTCodedValueAttr.class);
    /**
     * Name of the code table whose rows supply the valid values; kept apart from the valid values
     * set itself.
     */
    private String codeTable = null;

    // property strings for the getPropertyInfo
    private static String CODE_TABLE_ATTR_NAME = "codeTable";

    /**
     * Property descriptors shared by every instance. This is the parent's baseInfos plus the
     * codeTable entry, so callers must not modify the returned array.
     */
    private static OWDataPropertyInfo[] infos = null;

    // Static initialization: create and register our blueprint within
    // the factory which creates these attributes.
    static
    {
        // Call my static blueprint initialization
        OWBCDTCodedValueAttrBluePrint.initialize();

        // Copy the parent's descriptors into a growable list so one more entry can be appended
        // without changing the parent's array.
        ArrayList l = new ArrayList(Arrays.asList(baseInfos));
        l.add(new OWDataPropertyInfo(CODE_TABLE_ATTR_NAME, "java.lang.String"));
        infos = new OWDataPropertyInfo[l.size()];
        infos = (OWDataPropertyInfo[]) l.toArray(infos);
    }

    //
    // Constructors as implied by the Interface
    //
    public OWBCDTCodedValueAttr()
    {
        // No valid values are given here, so the constructor's OWOID lookup is skipped and
        // suppliedValue stays unset.
        this(null, null, null, 0, 0, 0, null);
    }

    /**
     * Basic constructor
     *
     * @param name the name of the attribute
     * @param value the attribute's value
     * @param type the type of the attribute
     * @param baseProperties the attribute's base properties
     * @param extProperties the attribute's extended properties
     * @param authorization the read/write authorization
     * @param validValues collection of valid values
     */
    public OWBCDTCodedValueAttr(String name, Object value, String type, long baseProperties, long extProperties, int authorization, Set validValues)
    {
        this(name, name, value, type, baseProperties, extProperties, authorization, validValues);
    }

    /**
     * Constructor
     *
     * @param name the name of the attribute
     * @param displayName the logical name of the attribute
     * @param value the attribute's value
     * @param type the type of the attribute
     * @param baseProperties the attribute's base properties
     * @param extProperties the attribute's extended properties
     * @param authorization the read/write authorization
     * @param validValues collection of valid values
     */
    public OWBCDTCodedValueAttr(String name, String displayName, Object value, String type, long baseProperties, long extProperties, int authorization, Set validValues)
    {
        // Call the super class constructor...
        this(name, displayName, displayName, value, type, baseProperties, extProperties, authorization, validValues);
    }

    /**
     * Constructor
     *
     * @param name the name of the attribute
     * @param displayName the logical name of the attribute
     * @param description the description of the attribute
     * @param value the attribute's value
     * @param type the type of the attribute
     * @param baseProperties the attribute's base properties
     * @param extProperties the attribute's extended properties
     * @param authorization the read/write authorization
     * @param validValues collection of valid values
     */
    public OWBCDTCodedValueAttr(String name, String displayName, String description, Object value, String type, long baseProperties,
                                long extProperties, int authorization, Set validValues)
    {
        // Call the super class constructor...
        super(name, displayName, description, value, type, baseProperties, extProperties, authorization, validValues);

        // Try to find the code value by the OWOID
        if (validValues != null)
        {
            // Every element of validValues must be an IOWBCDTSummaryData, or the cast below throws
            // ClassCastException.
            IOWBCDTSummaryData resData = null;
            if (validValues.size() != 0)
            {
                // The first row whose OWOID equals the given value is kept as suppliedValue. If
                // nothing matches, suppliedValue is left as the parent set it.
                for (Iterator I = validValues.iterator(); I.hasNext();)
                {
                    resData = (IOWBCDTSummaryData) I.next();
                    if ( resData.getOWOID().equals(value))
                    {
                        this.suppliedValue = resData;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sets the value of this attribute
     *
     * @param newValue the new value
     */
    @Override
    public void setValue(Object newValue)
    {
        // Only Strings are treated as code-table keys. OWOIDs, summary rows and null go straight
        // to the parent.
        if ( log.isTraceEnabled() )
            log.trace("OWBCDTCodedValueAttr.setValue, name = " + this.getName() + ", value = " + newValue + ", current value = " + this.value);

        if (newValue instanceof String)
            this.setValue((String) newValue);
        else
            super.setValue(newValue);
    }

    /**
     * Set the value of this attribute
     *
     * @param suppliedValue the new value
    */
    public void setValue(String suppliedValue)
    {
        if ( log.isTraceEnabled() )
            log.trace("OWBCDTCodedValueAttr.setValue(String), name = " + this.getName() + ", value = " + suppliedValue + ", current value = " + this.value);

        // When TRACE_ON is set, an Exception is built only to capture the caller's stack, so the
        // log shows who changed the value.
        if ((this.isAttributePropertySet(OWBCDTAttrProp.TRACE_ON)) && (log.isTraceEnabled()))
        {
            Exception e = new Exception();
            log.trace("", e);
        }

        // Go looking for the coded value, set it to NULL if not found...
        Set validValues = this.getValidValues();

        // A null or empty valid values set, a null key, or a key with no matching row all fall
        // through to clear the value below.
        if (validValues != null)
        {
            if (log.isTraceEnabled() )
                log.trace("Attempting to set code value via string - " + suppliedValue);

            // Matching is on the row key, not the OWOID. Each element must be an
            // IOWBCDTSummaryData.
            for (Iterator I = validValues.iterator(); I.hasNext();)
            {
                IOWBCDTSummaryData resData = (IOWBCDTSummaryData) I.next();
                if (log.isTraceEnabled() )
                    log.trace("Possible Result Key: " + resData.getKey());

                if ( resData.getKey().equals(suppliedValue))
                {
                    // The stored value becomes the row's OWOID and suppliedValue keeps the key
                    // String. The cast picks the parent's Object overload.
                    super.setValue((Object) resData.getOWOID());
                    this.suppliedValue = suppliedValue;
                    return;
                }
            }
        }

        // No row matched, so both the OWOID value and the supplied key are cleared together.
        this.suppliedValue = null;

        if (log.isTraceEnabled() )
            log.trace("OWBCDTCodedValueAttr.setValue(String) Setting value to NULL.");

        super.setValue((Object) null);
    }

    /**
     * Clone this attribute
     *
     * @return the cloned copy of this attribute
     */
    @Override
    public Object clone()
    {
        if (log.isTraceEnabled())
            log.trace("Cloned a CodedValue attribute");

        // Uses the copy constructor rather than Object.clone, so copying follows the parent's copy
        // constructor.
        return new OWBCDTCodedValueAttr(this);
    }

    /**
     * Protected constructor for cloning an object
     *
     * @param rhs the object to be cloned
     */
    protected OWBCDTCodedValueAttr(OWBCDTCodedValueAttr rhs)
    {
        super(rhs);
    }

    /**
     * Validate this object
     */
    @Override
    public void validateImpl()
    {
        // NO additional validation in this class

        return;
    }

    /**
     * Return the value held in the CodeValue table for this attribute
     *
     * @return the value of this attribute
     */
    public String getCodedValue()
    {
        // suppliedValue is a summary row only when set by a constructor or copyFrom. After
        // setValue(String) it holds the key String, and the lookup below resolves the key from the
        // OWOID value instead.
        if (suppliedValue instanceof IOWBCDTSummaryData)
            return ((IOWBCDTSummaryData) suppliedValue).getKey();
        else
        {
            if (value instanceof OWOID)
            {
                Set validValues = this.getValidValues();
                IOWBCDTSummaryData resData = null;
                if (validValues != null)
                {
                    for (Iterator I = validValues.iterator(); I.hasNext();)
                    {
                        resData = (IOWBCDTSummaryData) I.next();
                        if (resData.getOWOID().equals(value))
                        {
                            return resData.getKey();
                        }
                    }
                }
            }
        }

        // Returns an empty string, never null, when the value is not an OWOID or no row matches.
        return "";
    }

    /**
     * Return the abbreviated string version of the CodeValue
     *
     * @return the value of this attribute (abbreviated)
     */
    public String getAbbreviation()
    {
        // Same resolution order as getCodedValue, but it reads the row's Abbreviation attribute
        // instead of its key.
        if (suppliedValue instanceof IOWBCDTSummaryData)
            return ((IOWBCDTSummaryData) suppliedValue).getAttributeValue("Abbreviation");
        else
        {
            if (value instanceof OWOID)
            {
                Set validValues = this.getValidValues();
                IOWBCDTSummaryData resData = null;
                if (validValues != null )
                {
                    for (Iterator I = validValues.iterator(); I.hasNext();)
                    {
                        resData = (IOWBCDTSummaryData) I.next();
                        if (resData.getOWOID().equals(value))
                            return resData.getAttributeValue("Abbreviation");
                    }
                }
            }
        }

        // Empty string, not null, when no abbreviation can be found.
        return "";
    }

    /**
     * RuntimeHelper method to return the appropriate object that represents this attribute value in the persistent
     * data store.
     *
     * @param marker the marker used to fetch the value
     * @return the database value of this reference
     */
    @Override
    public Object getDatabaseValue(OWBCObject.Marker marker)
    {
        // Returns null when the NULL property is set, when no OWOID can be derived, or when the
        // marker rejects the OWOID.
        if (log.isTraceEnabled())
        {
            log.trace("<ENTER>OWBCDTCodedValueAttr.getDatabaseValue");
        }

        IOWBean _retVal = null;

        if (this.isAttributePropertySet(OWBCDTAttrProp.NULL) == false)
        {
            if (log.isTraceEnabled())
            {
                log.trace("Code Value Attribute value was not null");
            }

            // First get the OWOID
            try
            {
                OWOID owoid = null;
                // The value may hold either a bare OWOID or a whole summary row. Both are reduced
                // to an OWOID before the lookup.
                if (value instanceof OWOID)
                {
                    owoid = (OWOID) value;
                }
                else if (value instanceof IOWBCDTSummaryData)
                {
                    owoid = ((IOWBCDTSummaryData) value).getOWOID();
                }

                if (owoid != null)
                {
                    // The marker turns the OWOID into the persistent bean. An invalid OWOID is
                    // caught below and leaves the result null.
                    _retVal = marker.getValidObject(owoid);

                    if (log.isTraceEnabled())
                    {
                        log.trace("_retVal == null? " + (_retVal == null));
                    }
                }
                else
                {
                    // Should never have happened...
                    if (log.isTraceEnabled())
                    {
                        log.trace("Somehow we couldn't find an owoid, value type = " + value.getClass().getName());
                    }
                }
            }
            catch (OWBCInvalidOWOIDException e)
            {
                if (log.isTraceEnabled())
                {
                    log.trace(e, e);
                }
            }
        }

        if (log.isTraceEnabled())
        {
            log.trace("<EXIT>OWBCDTCodedValueAttr.getDatabaseValue");
        }


        return _retVal;
    }

    /**
     * Return the value of this attribute as a String
     *
     * @return the value of this attribute as a String
     * @see OWBCDTAttribute#getValueAsString()
     */
    @Override
    public String getValueAsString()
    {
        // The value supplied is the abbreviation!!
        if ((this.isAttributePropertySet(OWBCDTAttrProp.NOT_READABLE)) || (!this.isReadable()) )
            return "";
        else
        {
            // A summary row is shown by its abbreviation. Any other value goes through string
            // concatenation, so a null value yields the text "null".
            if (value instanceof IOWBCDTSummaryData)
            {
                return ((IOWBCDTSummaryData)value).getAttributeValue("Abbreviation");
            }
            else
                return "" + value;
        }
    }

    /**
     * Return the value of the CodeValue as a Query Result
     *
     * @return the value of the CodeValue as a Query Result
     */
    public IOWBCDTSummaryData getValueAsQueryResult()
    {
        // Returns the first valid-value row whose OWOID equals the current value. It returns null
        // when the value is null, no valid values exist, or nothing matches.
        Set validValues = this.getValidValues();

        if (log.isTraceEnabled())
            log.trace("Out current value OWOID - " + this.value);

        // attempt to return the value as a query result..
        if ((validValues != null) && (this.value != null))
        {
            IOWBCDTSummaryData resData = null;
            for (Iterator I = validValues.iterator(); I.hasNext();)
            {
                resData = (IOWBCDTSummaryData) I.next();

                if (log.isTraceEnabled())
                    log.trace("Valid value OWOID - " + resData.getOWOID().getOID());

                if ( resData.getOWOID().equals(this.value))
                {
                    if (log.isTraceEnabled())
                        log.trace("Returning valid result for IOWBCDTSummaryData.getValueAsQueryResult");

                    return resData;
                }
            }

            if (log.isTraceEnabled())
                log.trace("Couldn't find the corresponding coded value, query result");
        }

        if (log.isTraceEnabled())
            log.trace("Returning NULL for IOWBCDTSummaryData.getValueAsQueryResult");

        return null;
    }

    /**
     * Copy the properties on the incoming attribute to this attribute
     *
     * @param att the incoming attribute
     */
    @Override
    public void copyFrom(OWBCDTAttribute att)
    {
        // The incoming attribute must be an OWBCDTCodedValueAttr, or the cast below throws
        // ClassCastException.
        super.copyFrom(att);

        this.codeTable = ((OWBCDTCodedValueAttr) att).codeTable;

        // Try to find the supplied value...
        Set validValues = this.getValidValues();
        // Re-resolve suppliedValue against this attribute's valid values after the copy. It is
        // replaced only when a row's OWOID matches the copied value.
        if (validValues != null)
        {
            IOWBCDTSummaryData resData = null;
            for (Iterator I = validValues.iterator(); I.hasNext();)
            {
                resData = (IOWBCDTSummaryData) I.next();

                if ( resData.getOWOID().equals(this.value))
                {
                    this.suppliedValue = resData;
                    break;
                }
            }
        }
    }

    /**
     * Blueprint for the CodedValue attribute
     */
    static class OWBCDTCodedValueAttrBluePrint extends OWBCDTAttrFactoryBluePrint
    {
        /**
         * Built when the nested class loads, which the outer class's static block forces through
         * initialize().
         */
        private static OWBCDTCodedValueAttrBluePrint singletonBluePrint =
                new OWBCDTCodedValueAttrBluePrint("com.obviro.evbelix.codedvalue.OWCodeValue");

        /**
         * Calling this empty method forces the class to load, so its static singleton is
         * constructed.
         */
        public static void initialize()
        {
            // This function empty - just being used to cause initialization
        }

        private OWBCDTCodedValueAttrBluePrint(String typeName)
        {
            super(typeName);
        }

        /**
         * @param attrName the attribute name
         * @param displayName the attribute's display name
         * @param value the value of the attribute
         * @param aType attribute type
         * @param bci info about the class which holds the attribute
         * @param authorization the read/write access level
         * @return an attribute, null if unable to create
         */
        @Override
        public IOWBCDTAttribute createAttribute(String attrName, String displayName, Object value, String aType, OWBaseBeanInfo bci, int authorization)
        {
            // Extended properties always start at zero here. Base properties come from the bean
            // info when it describes this attribute.
            long basePropValue = 0;
            long extendedPropValue = 0;
            Set validValuesSet = null;

            OWBusinessComponentAttr bcAttr = bci.getOWBusinessComponentAttrNoExp(attrName);
            if(bcAttr != null)
                basePropValue = bcAttr.getBusCompValue();

            if (log.isTraceEnabled())
                log.trace("Creating CodedValue attribute");

            // No valid values are supplied, so the constructor's OWOID lookup does nothing. Valid
            // values arrive later through setCodeTableName.
            return (new OWBCDTCodedValueAttr(attrName, displayName, value, aType, basePropValue, extendedPropValue, authorization, validValuesSet));
        }

        /**
         * @param attrTypeNPC the npc object defining the properties of the attribute
         * @param typeName the type name
         * @param value the value of the attribute
         * @return always null
         */
        @Override
        public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC attrTypeNPC, String typeName, Object value)
        {
            // Coded value attributes are never built from an attribute NPC. Callers must handle
            // the null.
            return null;
        }
    }

    /**
     * Checks to see if a specified extended property is set.
     *
     * @param attrValue The desired extended attribute property to check for.
     * @return true if set, false otherwise.
     */
    @Override
    public boolean isCodedValueAttributePropertySet(OWBCDTCodedValueAttrProp attrValue)
    {
        // Coded value properties are stored in the extended property bits.
        return this.isExtendedAttributePropertySet(attrValue);
    }

    /**
     * Sets an extended property off OR on.
     *
     * @param attrValue The extended property to set.
     * @param isSet true sets the property, false turns it off.
     */
    public void setCodedValueAttributeProperty(OWBCDTCodedValueAttrProp attrValue, boolean isSet)
    {
        this.setExtendedAttributeProperty(attrValue, isSet);
    }

    // Method implementations supporting the BeanInfo class
    /**
     * Get the value of the property
     *
     * @param s the name of the property
     * @return the value of the property
     */
    @Override
    public Object getProperty(String s)
    {
        // codeTable is handled here. Every other property name is passed to the parent.
        if (CODE_TABLE_ATTR_NAME.equals(s))
        {
            return this.codeTable;
        }
        else
        {
            return super.getProperty(s);
        }
    }

    /**
     * Set the value of the property
     *
     * @param propName the name of the property to set
     * @param propValue the value of the property
     */
    @Override
    public void setProperty(String  propName, Object  propValue)
    {
        if (CODE_TABLE_ATTR_NAME.equals(propName))
        {
            // A non-String value throws ClassCastException. A null value clears the code table
            // name.
            this.codeTable = (String) propValue;
        }
        else
        {
            super.setProperty(propName, propValue);
        }
    }

    /**
     * Return the OWDataPropertyInfo array for this object
     *
     * @return the OWDataPropertyInfo array for this object
     */
    @Override
    public OWDataPropertyInfo[] getPropertyInfo()
    {
        return infos;
    }

    /**
     * Get the coded value of the property
     *
     * @return the value of the property
     */
    public Object getCodeValue()
    {
        // Without a marker the code table row cannot be fetched, so the code is the row's key.
        return getCodedValue();
    }

    /**
     * Set the coded value of the property
     *
     * @param codeValue the value of the property (ignored)
     * @return this attribute
     */
    public IOWBCDTCodedValueAttr setCodeValue(Object codeValue)
    {
        // The argument is ignored. The attribute is returned unchanged so calls can be chained.
        return this;
    }

    /**
     * Set the name of the code table for this property
     *
     * @param marker the marker used to generate values from the code table
     * @param codeTable the name of the code table
     */
    public void setCodeTableName(OWBCObject.Marker marker, String codeTable)
    {
        // The name is stored before the lookup, so it stays set even if loading the table fails.
        this.codeTable = codeTable;

        try
        {
            // Any failure while loading the table is swallowed, and the previous valid values stay
            // in place.
            this.setValidValues(OWBCCodeTableMgr.getCodeTableMgr().getCodeTableValues(this.codeTable));
        }
        catch (Exception e)
        {
            // Leave the valid values unchanged
        }
    }

}
