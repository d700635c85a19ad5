package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTContainmentData;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * The containment data wrapper class
 *
 */
public class OWBCDTContainmentData implements IOWBCDTContainmentData, Serializable, Cloneable
{
    /**
     * Plain data holder for one containment. Authorization and property bits are tested by
     * masking.
     */
    private String containmentName =        "";
    private String containmentType =        "";
    private int containmentAuthorization =  0;
    private long containmentProperties =    0;
    private List validElementTypes =        null;

    /**
     * Transient, so a deserialized copy starts at 0 rather than the original timestamp.
     */
    private transient long lastTouched = 0;

    /**
     * Constructor
     *
     * @param containmentName the logical type reference.
     * @param containmentType the physical type reference.
     * @param validElementTypes the valid physical types for the containment.
     * @param containmentProperties the containment properties.
     * @param authorization the authorization bits: 8 for readable,
     *        2 for writeable
     */
    public OWBCDTContainmentData(String containmentName,
                                 String containmentType,
                                 List   validElementTypes,
                                 long   containmentProperties,
                                 int    authorization)
    {
        this.containmentName = containmentName;
        this.containmentType = containmentType;
        this.containmentProperties = containmentProperties;
        this.containmentAuthorization = authorization;
        this.validElementTypes = validElementTypes;
        // A null list is replaced with a new Vector so getValidElementTypes never returns null.
        if (this.validElementTypes == null)
        {
            this.validElementTypes = new Vector();
        }
        // An empty list gets the containment's own type added. A caller's empty list is modified
        // in place, so the caller sees that entry too.
        if (this.validElementTypes.size() == 0)
        {
            this.validElementTypes.add(this.containmentType);
        }

        lastTouched = System.currentTimeMillis();
    }

    /**
     * Is this containment definition writeable by the user.
     * This is not a property of the data, rather of the kind of
     * user viewing the data data (ie admin, etc.)
     *
     * @return true if writeable
     */
    @Override
    public boolean isWriteable()
    {
        // Bit value 2 marks writeable. For example, authorization 10 (8|2) is readable and
        // writeable, and 8 is read only.
        return ((containmentAuthorization & 2) != 0);
    }

    /**
     * Is this containment readable by the user.
     * This is not a property of the data, rather of the kind of
     * user viewing the data data (ie admin, etc.)
     *
     * @return true if readable
     */
    @Override
    public boolean isReadable()
    {
        // Bit value 8 marks readable.
        return ((containmentAuthorization & 8) != 0);
    }

    /**
     * Is the specified OW.CDT.CD-Attr property set for this containment
     *
     * @param prop OW.CDT.CD-Attr property
     * @return true if the specified OW.CDT.CD-Attr property is set
     */
    @Override
    public boolean isContainmentPropertySet(OWBCDTAttrProp prop)
    {
        // True if any bit of the property's mask is set in the containment properties.
        return ((containmentProperties & prop.getValue()) != 0);
    }

    /**
     * Get the containment name
     *
     * @return the containment name
     */
    @Override
    public String getContainmentName()
    {
        return containmentName;
    }

    /**
     * Get the containment type
     *
     * @return the containment type
     */
    @Override
    public String getContainmentType()
    {
        return containmentType;
    }

    /**
     * Clone this containment
     *
     * @return the clone of this containment
     */
    @Override
    public Object clone()
    {
        return new OWBCDTContainmentData(this);
    }

    /**
     * Protected constructor for cloning a cotainment
     *
     * @param rhs the containment to be cloned
     */
    protected OWBCDTContainmentData(OWBCDTContainmentData rhs)
    {
        this.containmentName = rhs.containmentName;
        this.containmentType = rhs.containmentType;
        this.containmentAuthorization = rhs.containmentAuthorization;
        this.containmentProperties = rhs.containmentProperties;
        // The element type list is shared, not copied, so changes through the clone are seen by
        // the original.
        this.validElementTypes = rhs.validElementTypes;
        lastTouched = rhs.lastTouched;
    }

    // The Following methods are defined in IOWBCDTContainmentData

    /**
     * Get a List of the containment's valid element types.
     * This will always return a List, as containments have at
     * least one valid containment type (their physical and logical
     * object type).
     *
     * @return the collection
     */
    @Override
    public List getValidElementTypes()
    {
        return validElementTypes;
    }

    /**
     * Is the specified containment type a valid type for
     * the containment associated with this collection.
     *
     * @param type the type.
     * @return true if the type is a valid containment type, otherwise false.
     */
    @Override
    public boolean isValidElementType(String type)
    {
        // type must not be null. The containment's own type always matches, even when it is
        // missing from the list.
        if (type.equals(containmentType))
            return true;
        else
        {
            if (validElementTypes != null)
            {
                for (Iterator I = validElementTypes.iterator(); I.hasNext();)
                {
                    if (((String) I.next()).equals(type))
                        return true;
                }
            }

            return false;
        }
    }

    /**
     * A toString method so that people can look at the results of the data transport.
     * Not required, helpful for debugging.
     *
     * @return a view of the containment data
     */
    @Override
    public String toString()
    {
        String returnValue =
           "ContainmentName:" + containmentName +
           ",ContainmentType:" + containmentType  +
           ",ContainmentProperties:" + containmentProperties +
           ",ContainmentAuthorization:" + containmentAuthorization;

        return returnValue;
    }

    /**
     * Sets the specified property to the specified state.  Note that the OWBCDTAttrProp class
     * is not in the public interface of this package, so this method is used as a private
     * manipulation method for the OW.CDT.CC object builder.  The data transport
     * ojects are expected to be set up via the constructor mainly.
     *
     * @param prop the containment property to set as specified by the O.CDT.CD-Attr class.
     * @param state the new state of the property
     */
    public void setContainmentProperty(OWBCDTAttrProp prop, boolean state)
    {
        // Sets or clears only the property's bits. For example, properties 0b0101 with mask 0b0100
        // and state false give 0b0001.
        containmentProperties =
            (state)
                ? containmentProperties | prop.getValue()
                : containmentProperties & ~(prop.getValue());
        // Each property change refreshes the timestamp.
        lastTouched = System.currentTimeMillis();
    }

    /**
     * Copies the contents of the specified containment to this implementation.  DOES NOT
     * copy the containment name or the physical containment type.  This method is used as a private
     * manipulation method for the O.CDT.CC object builder.  The data transport
     * objects are expected to be set up via the constructor.
     *
     * @param containment the containment to copy from
     */
    public void copyFrom(OWBCDTContainmentData containment)
    {
        // Name and type stay as they are. The element type list is shared with the source, and the
        // source's timestamp is carried over.
        containmentAuthorization = containment.containmentAuthorization;
        containmentProperties = containment.containmentProperties;
        validElementTypes = containment.validElementTypes;
        lastTouched = containment.lastTouched;
    }

    /**
     * Package-private access to the last-change time, in milliseconds since the epoch.
     */
    long getLastTouched()
    {
        return lastTouched;
    }

}
