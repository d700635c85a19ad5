package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTDateAttr;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTDateAttrProp;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWValidValues;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The general Date attribute class
 *
 */
public class OWBCDTDateAttr extends OWBCDTAttribute implements IOWBCDTDateAttr, Serializable, Cloneable
{
    /**
     * Logger shared by every instance and by the nested blueprint class.
     */
    private static final Logger log = Logger.getLogger(OWBCDTDateAttr.class);

    // Static initialization: create and register our class with
    // the factory which creates generic data attributes.
    static
    {
        // Forces the nested blueprint class to load so its static instances are constructed.
        OWBCDTDateAttrBluePrint.initialize();
    }

    /**
     * Constructor
     *
     */
    public OWBCDTDateAttr()
    {
    }

    /**
     * Constructor
     *
     * @param name the name of the attribute
     * @param value the attribute's value
     * @param type the type of the attribute
     * @param baseProperties the attribute's base properties
     * @param extProperties the attribute's extended properties
     * @param authorization the read/write authorization
     */
    public OWBCDTDateAttr(String name, Object value, String type, long baseProperties, long extProperties, int authorization, Set validValues)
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
     */
    public OWBCDTDateAttr(String name, String displayName, Object value, String type, long baseProperties, long extProperties, int authorization, Set validValues)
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
     */
    public OWBCDTDateAttr(String name, String displayName, String description, Object value, String type, long baseProperties, long extProperties, int authorization, Set validValues)
    {
        // Call the super class constructor...
        super(name, displayName, description, value, type, baseProperties, extProperties, authorization, validValues);
    }

    /**
     * Checks to see if a specified extended date property is set.
     *
     * @param attrProp The desired extended date property.
     * @return true if set, false otherwise.
     */
    @Override
    public boolean isDateAttributePropertySet(OWBCDTDateAttrProp attrProp)
    {
        return this.isExtendedAttributePropertySet(attrProp);
    }

    /**
     * Sets an extended property off OR on.
     *
     * @param attrProp The extended property to set
     * @param isSet true sets the property, false turns it off.
     */
    public void setDateAttributeProperty(OWBCDTDateAttrProp attrProp, boolean isSet)
    {
        this.setExtendedAttributeProperty(attrProp, isSet);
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
            log.trace("Cloned a long attribute");
        return new OWBCDTDateAttr(this);
    }

    /**
     * Protected constructor for cloning an object
     *
     * @param rhs the object if be cloned
     */
    protected OWBCDTDateAttr(OWBCDTDateAttr rhs)
    {
        super(rhs);
    }

    /**
     * Get the type of this data object
     *
     * @return DataType.DATE
     */
    @Override
    public DataType getDataType()
    {
        return DataType.DATE;
    }

    /**
     * Set the value of this attribute
     *
     * @param attrValue the new value of the attribute
     */
    @Override
    public void setValue(Object attrValue)
    {
        if (log.isTraceEnabled())
            log.trace("OWBCDTDateAttr.setValue, name = " + this.getName() + ", value = " + attrValue + ", current value = " + this.value);

        // When NOT_APPLICABLE is set, every assignment is ignored and the current value is kept.
        if (this.isAttributePropertySet(OWBCDTAttrProp.NOT_APPLICABLE) == false)
        {
            if (attrValue instanceof String )
            {
                // An empty string clears the value.
                if (attrValue == null || attrValue.equals(""))
                {
                    super.setValue(null);
                }
                else
                {
                    // If it parsed to a long, no null or blank field,
                    // then assume it was a long being passed as a string...
                    try
                    {
                        // A numeric string is read as epoch milliseconds. For example, "0" becomes
                        // 1970-01-01 00:00 UTC. The Date is then re-dispatched through the
                        // non-String branch.
                        Long valAsLong = Long.parseLong((String) attrValue);
                        setValue(new Date(valAsLong.longValue()));
                    }
                    catch (NumberFormatException e)
                    {
                        // Otherwise the string is parsed with SimpleDateFormat's default pattern
                        // for the default locale. An unparseable string is logged and the value is
                        // left unchanged.
                        SimpleDateFormat fmt = new SimpleDateFormat();
                        Date newDate = fmt.parse((String) attrValue, new ParsePosition(0));
                        if (newDate != null)
                            setValue(newDate);
                        else
                            log.error("Could not set date value from <" + attrValue + ">");
                    }
                }
            }
            else
            {
                // Non-String values, including null and Date, are stored as given.
                super.setValue(attrValue);
            }
        }
    }

    /**
     * Validate the date assigned to the date attribute.
     * Validates if the date is in the list of valid dates, if specified,
     * or just makes sure it is a valid date if no list was specified.
     */
    @Override
    public void validateImpl()
    {
        boolean invalid = false;

        // Sometimes a date is hidden as a long - check to make sure
        // it isn't a crazy string number based value. If it is, change
        // the value to a date object
        if (value instanceof String)
        {
            // A String value here must be numeric, or Long.parseLong throws NumberFormatException
            // out of validation.
            setValue(new Date(Long.parseLong((String) value)));
        }
        else if (!(value instanceof Date) && (value != null))
        {
            // Any non-null value other than a Date is a type error. null passes this check.
            invalid = true;
        }

        if (invalid)
        {
            addValidationError("com.obviro.core.ejb.buscomp",
                                120,
                                3,
                                new String[] {getType(),
                                              value.getClass().getName(),
                                              value.toString() } );
        }

        // Use the user supplied valid values only when they have been specified
        // and when they aren't bypassed...
        if (!(this.isAttributePropertySet(OWBCDTAttrProp.BYPASS_VALIDVALUE_CHECK))
            && (validValues != null) && (validValues.size() != 0)
            && (!validValues.contains(value)) && (!this.isAttributePropertySet(OWBCDTAttrProp.NULL)))
        {
            // If the valid values can't be edited programatically or bypassed,
            // error out if they don't match...
            if ((!this.isDateAttributePropertySet(OWBCDTDateAttrProp.VALIDVALUES_EDITABLE))
                && (!validValues.contains(getValueAsString())))
            {
                // Desired value was not among the valid values
                this.addValidationError(  "com.obviro.core.ejb.buscomp",
                                          119,
                                          3,
                                          new String[] {value.toString(), getName()});
            }
        }
        return;
    }

    /**
     * Copy the properties on the incoming attribute to this attribute
     *
     * @param attr the incoming attribute
     */
    @Override
    public void copyFrom(OWBCDTAttribute attr)
    {
        super.copyFrom(attr);
    }

    /**
     * Blueprint for the attribute
     */
    static class OWBCDTDateAttrBluePrint extends OWBCDTAttrFactoryBluePrint
    {
        /**
         * Two blueprints are created, so the factory knows this attribute both by the
         * java.util.Date class name and by the short name "Date".
         */
        private static OWBCDTDateAttrBluePrint singletonBluePrint = new OWBCDTDateAttrBluePrint(Date.class.getName());
        private static OWBCDTDateAttrBluePrint simpleBluePrint = new OWBCDTDateAttrBluePrint("Date");

        public static void initialize()
        {
            // This function empty - just being used to cause initialization
        }

        private OWBCDTDateAttrBluePrint(String typeName)
        {
            super(typeName);
        }

        /**
         * Generate the attribute
         *
         * @param attrName the attribute name
         * @param displayName the attribute's display name
         * @param value the value of the attribute
         * @param aType type held by the attribute
         * @param bci info about the class which holds the attribute
         * @param authorization the level of read/write access
         * @return an attribute, null if unable to create
        */
        @Override
        public IOWBCDTAttribute createAttribute(String attrName, String displayName, Object value, String aType, OWBaseBeanInfo bci, int authorization)
        {
            // Extended properties always start at zero here. Base properties come from the bean
            // info when it describes this attribute.
            long basePropValue = 0;
            long extendedPropValue = 0;

            OWBusinessComponentAttr bcAttr = bci.getOWBusinessComponentAttrNoExp(attrName);

            if (bcAttr != null)
                basePropValue = bcAttr.getBusCompValue();

            Set validValues = null;
            OWValidValues owValidValues = bci.getNativeOWValidValuesNoExp(attrName);
            // The bean info's valid values are copied into a new HashSet.
            if (owValidValues != null)
                  validValues = new HashSet(owValidValues.getValidValues());

            if (log.isTraceEnabled())
                log.trace("Creating date attribute");

            return (new OWBCDTDateAttr(attrName, displayName, value, aType, basePropValue, extendedPropValue, authorization, validValues));
        }

        /**
         * Create the attribute from the attr npc
         *
         * @param attrTypeNPC the npc object defining the properties of the attribute
         * @param typeName the type name
         * @param valueStr the value of the attribute
         * @return an attribute, null if unable to create
         */
        @Override
        public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC attrTypeNPC, String typeName, Object valueStr)
        {
            IOWBCDTAttribute retVal = null;
            Object value = valueStr;

            // The NPC default, like a String value, must be a decimal count of epoch milliseconds,
            // or NumberFormatException is thrown.
            if ((value == null) && (attrTypeNPC.getDefault() != null))
            {
                long number = Long.parseLong(attrTypeNPC.getDefault());
                value = new Date(number);
            }

            if ((value != null) && (value instanceof String))
            {
                long number = Long.parseLong((String) value);
                value = new Date(number);
            }

            String displayName = null;
            String description = null;

            // Message 1 of the type name is the first display name candidate. An NPC name
            // overrides it, and the description and then the attribute name fill in when both are
            // null.
            if (typeName != null && typeName.length() > 0)
            {
                displayName = OWMSGQuery.fetchMessage(typeName, 1L);
                description = OWMSGQuery.fetchMessage(typeName, 2L);
            }

            if (attrTypeNPC.getName() != null)
                displayName = attrTypeNPC.getName();
            if (displayName == null)
                displayName = attrTypeNPC.getDescription();
            if (displayName == null)
                displayName = attrTypeNPC.getAttrName();

            // The description is the NPC description, or the display name when the NPC has none.
            description = attrTypeNPC.getDescription();
            if (description == null)
                description = displayName;

            Set validValues = null;

            // Create a valid values collection if the attribute npc defines one...
            if (attrTypeNPC.getValidValuesSet().size() > 0)
            {
                Iterator iter = attrTypeNPC.getValidValuesSet().iterator();
                validValues = new HashSet();

                while (iter.hasNext())
                {
                    long number = Long.parseLong((String) iter.next());
                    validValues.add(new Date(number));
                }
            }

            // Authorization is fixed at 10, the bit pair 8|2.
            retVal = new OWBCDTDateAttr(  attrTypeNPC.getAttrName(),
                                              displayName,
                                              description,
                                              value,
                                              attrTypeNPC.getType(),
                                              OWBCDTAttrProp.createProperties(attrTypeNPC.getBaseProperties()),
                                              OWBCDTDateAttrProp.createProperties(attrTypeNPC.getExtProperties()),
                                              10,
                                              validValues);

            return retVal;
        }
   }
}
