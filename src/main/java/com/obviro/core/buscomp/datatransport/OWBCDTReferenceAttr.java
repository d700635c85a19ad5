package com.obviro.core.buscomp.datatransport;

import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTReferenceAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.buscomp.interfaces.IOWBCObjectClient;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTReferenceAttrProp;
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
 * This class is a specific attribute type for reference
 * components.
 *
 * This class stores the OWOID of the referenced object
 *
 *
 */
public class OWBCDTReferenceAttr extends OWBCDTAttribute implements
        IOWBCDTReferenceAttr, Serializable, Cloneable
{

    private final static Logger log = Logger
            .getLogger(OWBCDTReferenceAttr.class);

    /**
     * Holds the object a client passed in (summary data, OWBCObject or IOWBCObjectClient) while
     * the base value keeps only its OWOID. It is transient, so after deserialization it is null
     * and getValue falls back to the OWOID.
     */
    protected transient Object suppliedValue = null;
    /**
     * Used to store the reference type
     */
    private String referenceType = "";

    /**
     * Property name for the supplied value
     */
    private static String SUPPLIED_VALUE_ATTR_NAME = "suppliedValue";
    /**
     * Property name for the reference type
     */
    private static String REF_TYPE_ATTR_NAME = "referenceType";
    /**
     * Built once in the static block and returned as the same array by every instance's
     * getPropertyInfo.
     */
    private static OWDataPropertyInfo[] infos = null;

    static
    {
        // Loads the nested blueprint class so its singleton exists as soon as this attribute class
        // is loaded.
        OWBCDTReferenceAttrBluePrint.initialize();
        // The property list is the base attribute properties followed by referenceType and
        // suppliedValue, in that order.
        ArrayList props = new ArrayList(Arrays.asList(OWBCDTAttribute.baseInfos));
        props.add(new OWDataPropertyInfo(REF_TYPE_ATTR_NAME, String.class.getName()));
        props.add(new OWDataPropertyInfo(SUPPLIED_VALUE_ATTR_NAME, Object.class.getName()));
        infos = new OWDataPropertyInfo[props.size()];
        infos = (OWDataPropertyInfo[]) props.toArray(infos);
    }

    /**
     * Default Constructor
     */
    public OWBCDTReferenceAttr()
    {
    }

    /**
     * @param name name of the attribute
     * @param value value of the attribute
     * @param type type of the attribute
     * @param mode read/write/save
     * @param validValues list of values which are allowed for this attribtue
     */
    public OWBCDTReferenceAttr(String name, Object value, String type,
            long sbcValue, long busCompValue, int mode, Set validValues)
    {

        this(name, name, value, type, sbcValue, busCompValue, mode,
                        validValues);

    }

    /**
     * Constructor which takes a label (short description) for this
     * attribute
     *
     * @param name name of the attribute
     * @param label label for the attribute
     * @param value value of the attribute
     * @param type type of the attribute
     * @param mode read/write/save
     * @param validValues list of values which are allowed for this attribtue
     */
    public OWBCDTReferenceAttr(String name, String label, Object value,
            String type, long sbValue, long busCompValue,
            int mode, Set validValues)
    {

        this(name, label, label, value, type, sbValue, busCompValue,
                        mode, validValues);

    }

    /**
     * Constructor which takes a label (short description) for this
     * attribute
     *
     * @param name name of the attribute
     * @param label label for the attribute
     * @param value value of the attribute
     * @param type type of the attribute
     * @param mode read/write/save
     * @param validValues list of values which are allowed for this attribtue
     */
    public OWBCDTReferenceAttr(String name, String fieldKey, String label,
            Object value, String type, long sbValue, long busCompValue,
            int mode, Set validValues)
    {

        super(name, fieldKey, label, value, type, sbValue, busCompValue,
                        mode, validValues);

        // The superclass stored the raw object as the value; re-setting through the typed overload
        // moves the object into suppliedValue and leaves only its OWOID in the base value.
        if (value instanceof OWBCObject)
        {
            this.setValue((OWBCObject)value);
        }
        else if (value instanceof IOWBCObjectClient)
        {
            this.setValue((IOWBCObjectClient)value);
        }

        // Flags are reset after the setters run, so building the attribute is neither reported as
        // a modification nor queued for validation.
        this.setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
        this.setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, false);

    }

    public String getReferenceType()
    {
        return this.referenceType;
    }

    public Object getSuppliedValue()
    {
        return this.suppliedValue;
    }

    /**
     * This will return an OWOID value UNLESS someone has explicitly set a value to one of the
     * Business Objects referencable by this attribute
     */
    public Object getValue()
    {
        // A non-null supplied object takes precedence, so every setter that stores a plain value
        // must clear suppliedValue first, or a stale object would keep being returned.
        if (suppliedValue != null)
        {
            return suppliedValue;
        }
        else
        {
            return super.getValue();
        }
    }

    public void setValue(Object value)
    {
        if (log.isTraceEnabled())
            log.trace("<ENTER>OWBCDTReferenceAttr.setValue(Object)");
        if (value instanceof OWOID)
        {
            this.setValue((OWOID)value);
        }
        else if (value instanceof IOWBCDTSummaryData)
        {
            this.setValue((IOWBCDTSummaryData)value);
        }
        else if (value instanceof OWBCObject)
        {
            this.setValue((OWBCObject)value);
        }
        else if (value instanceof IOWBCObjectClient)
        {
            this.setValue((IOWBCObjectClient)value);
        }
        else
        {
            if (log.isTraceEnabled())
            {
                String valueStr = (value == null) ? "null" : value.getClass().getName();
                log
                        .trace("setting reference value with " + valueStr);
            }
            // Any value that is not one of the reference types is passed to the superclass as is,
            // including null, and drops a previously supplied object.
            suppliedValue = null;
            super.setValue(value);
        }
        if (log.isTraceEnabled())
            log.trace("<EXIT>OWBCDTReferenceAttr.setValue(Object)");
    }

    public boolean isReferenceAttributePropertySet(OWBCDTReferenceAttrProp prop)
    {
        return this.isExtendedAttributePropertySet(prop);
    }

    public void setReferenceAttributeProperty(OWBCDTReferenceAttrProp prop,
            boolean toFlag)
    {
        this.setExtendedAttributeProperty(prop, toFlag);
    }

    public void setValue(OWOID value)
    {
        if (log.isTraceEnabled())
        {
            log
                    .trace("OWBCDTReferenceAttr.setValue(OWOID), name = " + this.getName()
                                    + ", value = " + value + ", current value = " + this.value);
        }

        if (this.isAttributePropertySet(OWBCDTAttrProp.TRACE_ON))
        {
            if (log.isTraceEnabled())
            {
                Exception exc = new Exception();
                log.trace("", exc);
            }
        }

        // only if validValues set, otherwise possible value
        Set validVals = this.getValidValues();
        if ((validVals == null) || (validVals.size() == 0))
        {
            // Clears any earlier object so getValue returns this OWOID rather than the object from
            // a previous set.
            suppliedValue = null;
            super.setValue(value);
        }
        else
        {
            // With valid values present, an OWOID not among them is ignored: neither the base
            // value nor suppliedValue changes, and no error is raised here.
            Iterator iter = validVals.iterator();
            // check if the specified value is one of the allowed values
            while (iter.hasNext())
            {
                IOWBCDTSummaryData val = (IOWBCDTSummaryData)iter.next();
                if (val.getOWOID().equals(value))
                {
                    suppliedValue = null;
                    super.setValue(value);
                    return;
                }
            }
        }

    }

    public void setValue(IOWBCDTSummaryData value)
    {

        if (log.isTraceEnabled())
        {
            log
                    .trace("OWBCDTReferenceAttr.setValue(IOWBCDTSummaryData), name = " + this.getName()
                                    + ", value = " + value + ", current value = " + this.value);
        }

        if (this.isAttributePropertySet(OWBCDTAttrProp.TRACE_ON))
        {
            if (log.isTraceEnabled())
            {
                Exception exc = new Exception();
                log.trace("", exc);
            }
        }

        // only if validValues set, otherwise possible value
        Set validVals = this.getValidValues();
        if ((validVals == null) || (validVals.size() == 0))
        {
            this.suppliedValue = value;
            // With no valid values, any summary is accepted; its OWOID becomes the stored value
            // and the summary itself is what getValue returns.
            super.setValue(value.getOWOID());
        }
        else
        {
            Iterator iter = validVals.iterator();
            // check if the specified value is one of the allowed values
            while (iter.hasNext())
            {
                IOWBCDTSummaryData val = (IOWBCDTSummaryData)iter.next();

                // Unlike the other overloads, this compares whole summary objects rather than
                // their OWOIDs, so a match depends on the summary type's equals.
                if (val.equals(value))
                {
                    this.suppliedValue = value;
                    super.setValue(value.getOWOID());
                    return;
                }
            }
        }

    }

    /**
     * Allow for specification of busobject itself.  IOWBCDTReferenceAttr will store busobject
     * if any, related to this attribute, regardless of, for example, its primitive type value.
     * This is true EXCEPT that this is only true for the specific case when a client has
     * set the value and NOT the businesscomponent
     */
    public void setValue(OWBCObject value)
    {
        if (log.isTraceEnabled())
        {
            log
                    .trace("OWBCDTReferenceAttr.setValue(OWBCObject), name = " + this.getName()
                                    + ", value = " + value + ", current value = " + this.value);
        }

        if (this.isAttributePropertySet(OWBCDTAttrProp.TRACE_ON))
        {
            if (log.isTraceEnabled())
            {
                Exception exc = new Exception();
                log.trace("", exc);
            }
        }

        // only if validValues set, otherwise possible value
        Set validVals = this.getValidValues();
        if ((validVals == null) || (validVals.size() == 0))
        {
            this.suppliedValue = value;
            super.setValue(value._getOWOID());
        }
        else
        {
            Iterator iter = validVals.iterator();
            // check if the specified value is one of the allowed values
            while (iter.hasNext())
            {
                IOWBCDTSummaryData val = (IOWBCDTSummaryData)iter.next();
                if (val.getOWOID().equals(value._getOWOID()))
                {
                    this.suppliedValue = value;
                    // Stores the OWOID taken from the matching valid value, which equals the
                    // object's OWOID by the test above.
                    super.setValue(val.getOWOID());
                    return;
                }
            }
        }

    }

    /**
     * Allow for specification of busobject itself.  IOWBCDTReferenceAttr will store busobject
     * if any, related to this attribute, regardless of, for example, its primitive type value.
     * This is true EXCEPT that this is only true for the specific case when a client has
     * set the value and NOT the businesscomponent
     */
    public void setValue(IOWBCObjectClient value)
    {
        if (log.isTraceEnabled())
        {
            log.trace("OWBCDTReferenceAttr.setValue(IOWBCObjectClient), name = " + this.getName()
                            + ", value = " + value + ", current value = " + this.value);
        }

        if (this.isAttributePropertySet(OWBCDTAttrProp.TRACE_ON))
        {
            if (log.isTraceEnabled())
            {
                Exception exc = new Exception();
                log.trace("", exc);
            }
        }

        // only if validValues set, otherwise possible value
        Set validVals = this.getValidValues();
        if ((validVals == null) || (validVals.size() == 0))
        {
            if (log.isTraceEnabled())
            {
                log.trace("setting value with IOWBCObjectClient");
            }
            this.suppliedValue = value;
            super.setValue(value._getOWOID());
        }
        else
        {
            if (log.isTraceEnabled())
            {
                log.trace("Valid values are present");
            }
            Iterator iter = validVals.iterator();
            // check if the specified value is one of the allowed values
            while (iter.hasNext())
            {
                IOWBCDTSummaryData val = (IOWBCDTSummaryData)iter.next();
                if (val.getOWOID().equals(value._getOWOID()))
                {
                    if (log.isTraceEnabled())
                    {
                        log.trace("setting value with IOWBCObjectClient");
                    }
                    this.suppliedValue = value;
                    // explicitly do NOT create busobject here
                    super.setValue(val.getOWOID());
                    return;
                }
            }
        }

    }


    /**
     * Provides the clone capability
     */
    public Object clone()
    {

        if (log.isTraceEnabled())
        {
            log.trace("Cloned a reference attribute");
        }
        return (new OWBCDTReferenceAttr(this));

    }


    /**
     * Protected constructor. The clone uses this constructor
     * to populate the internal information
     *
     * @param attr the attribute to be cloned
     */
    protected OWBCDTReferenceAttr(OWBCDTReferenceAttr attr)
    {
        super(attr);
    }


    public void validateImpl()
    {

        Set validVals = this.validValues;
        // Validation applies only when a non-empty set of valid values exists and the attribute is
        // not flagged NULL; a flagged attribute always passes.
        if ((validVals != null) && (validVals.size() != 0)
                        && !(this.isAttributePropertySet(OWBCDTAttrProp.NULL)))
        {
            boolean valueFound = false;
            Iterator iter = validVals.iterator();
            // check if the specified value is one of the allowed values
            while (iter.hasNext())
            {
                IOWBCDTSummaryData val = (IOWBCDTSummaryData)iter.next();
                // Matching is by OWOID against the stored base value, not against the supplied
                // object.
                if (val.getOWOID().equals(this.value))
                {
                    valueFound = true;
                    break;
                }
            }
            if (!valueFound)
            {
                String vals = this.value.toString();
                String aName = this.getName();
                // Message arguments are the value's string form followed by the attribute name.
                this.addValidationError("com.obviro.core.ejb.buscomp",
                                119,
                                3, new String[]{
                            vals,
                            aName});
            }
        }

    }

    /**
     * This is the mechanism by which OWBCDTAttrFactory will
     * create new instances of the Attribute
     */
    static class OWBCDTReferenceAttrBluePrint extends
            OWBCDTAttrFactoryBluePrint
    {
        /**
         * Created during class initialization with the OWOID class name as its resource class.
         */
        private static OWBCDTReferenceAttrBluePrint singletonBluePrint = new OWBCDTReferenceAttrBluePrint(
                        "com.obviro.common.utility.OWOID");
        private OWBCDTReferenceAttrBluePrint(String resourceClass)
        {
            super(resourceClass);
        }

        // Calling this forces the class, and with it the singleton, to be initialized
        public static void initialize()
        {
        }

        public IOWBCDTAttribute createAttribute(String name, String label,
                                                Object value,
                                                String type,
                                                OWBaseBeanInfo info,
                                                int mode)
        {
            // ASSERT need to handle when there is corresponding
            // bus comp value and when there is not.

            // ASSERT need to handle mode attributes
            Set validValues = null;
            // sbValue is always 0 and validValues always null for attributes created by this
            // blueprint.
            long sbValue = 0L;
            long busCompValue = 0L;
            // When the bean info has no component attribute of this name, busCompValue stays 0.
            OWBusinessComponentAttr ca = info.getOWBusinessComponentAttrNoExp(name);
            if (ca != null)
            {
                busCompValue = ca.getBusCompValue();
            }
            if (OWBCDTReferenceAttr.log.isTraceEnabled())
                OWBCDTReferenceAttr.log.trace("Creating Reference attribute");
            return new OWBCDTReferenceAttr(name, label, value, type, sbValue, busCompValue, mode, validValues);
        }

        /**
         * This overload always returns null.
         */
        public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC attribType, String attribName, Object value)
        {
            return null;
        }
    }

    public Object getProperty(String arg0)
    {
        if (REF_TYPE_ATTR_NAME.equals(arg0))
        {
            return this.referenceType;
        }
        else if (SUPPLIED_VALUE_ATTR_NAME.equals(arg0))
        {
            return this.suppliedValue;
        }
        else
        {
            return super.getProperty(arg0);
        }
    }

    public void setProperty(String arg0, Object arg1)
    {
        if (REF_TYPE_ATTR_NAME.equals(arg0))
        {
            // The value is cast to String, so a non-String argument throws ClassCastException.
            this.referenceType = (String)arg1;
        }
        else if (SUPPLIED_VALUE_ATTR_NAME.equals(arg0))
        {
            // Sets the supplied object directly, bypassing the valid-values check and leaving the
            // base OWOID as it was.
            this.suppliedValue = arg1;
        }
        else
        {
            super.setProperty(arg0, arg1);
        }
    }

    public OWDataPropertyInfo[] getPropertyInfo()
    {
        return infos;
    }

    /* (non-Javadoc)
     * @see com.obviro.core.buscomp.datatransport.OWBCDTAttribute#getDatabaseValue(com.obviro.core.ejb.buscomp.OWBCObject.Marker)
     */
    public Object getDatabaseValue(OWBCObject.Marker marker)
    {
        if (log.isTraceEnabled())
            log.trace("<ENTER>OWBCDTReferenceAttr.getDatabaseValue");
        IOWBean databaseValue = null;
        
        //A null reference value is passed to the framework as a null object
        if (this.isAttributePropertySet(OWBCDTAttrProp.NULL)) {
            databaseValue= null;
        } else{
 	    	OWOID object = null;   
 	    	try{
			    // The value may be summary data or an OWOID; summary data is reduced to its OWOID
			    // before the lookup.
			    if( value instanceof IOWBCDTSummaryData)
				    object = ((IOWBCDTSummaryData)value).getOWOID();
			    else
				    object = (OWOID)value;
			    //Get the object from database
			    databaseValue = marker.getValidObject(object); 
 	    	}catch(OWBCInvalidOWOIDException inv){
 	    	    log.trace(inv, inv);
 	    	}
        }
        if (log.isTraceEnabled())
            log.trace("<EXIT>OWBCDTReferenceAttr.getDatabaseValue");
        return databaseValue;
    }

    /* (non-Javadoc)
     * @see com.obviro.core.buscomp.datatransport.OWBCDTAttribute#copyFrom(com.obviro.core.buscomp.datatransport.OWBCDTAttribute)
     */
    public void copyFrom(OWBCDTAttribute attribute)
    {
        super.copyFrom(attribute);
        // The receiving attribute shares the same valid values Set instance as the source rather
        // than a copy; the cast requires the source to be a reference attribute.
        this.validValues = ((OWBCDTReferenceAttr)attribute).validValues;
    }
}
