package com.obviro.core.buscomp.datatransport;

import com.obviro.transport.attributes.DataType;

import java.util.Set;

/**
 * The domain attribute class
 */
public class OWBCDTDomainAttr extends OWBCDTLongAttr 
{
    /**
     * Fixed serial version, so the serialized form does not depend on a computed default.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     *
     */
    public OWBCDTDomainAttr()
    {
    }

    /**
     * Constructor for cloning an object
     *
     * @param rhs the object if be cloned
     */
    public OWBCDTDomainAttr(OWBCDTDomainAttr rhs)
    {
        // Public copy constructor. It copies through the long attribute's copy logic.
        super(rhs);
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
    public OWBCDTDomainAttr(String name, Object value, String type, long baseProperties, long extProperties, int authorization, Set<Long> validValues)
    {
        // All construction is delegated to the long attribute. This class differs only in the data
        // type it reports.
        super(name, value, type, baseProperties, extProperties, authorization, validValues);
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
    public OWBCDTDomainAttr(String name, String displayName, Object value, String type, long baseProperties, long extProperties, int authorization, Set<Long> validValues)
    {
        super(name, displayName, value, type, baseProperties, extProperties, authorization, validValues);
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
     * @param queryType the query type
     */
    public OWBCDTDomainAttr(String name, String displayName, String description, Object value, String type, long baseProperties, 
            long extProperties, int authorization, String queryType, Set<Long> validValues)
    {
        // This is the only constructor that passes a query type through.
        super(name, displayName, description, value, type, baseProperties, extProperties, authorization, queryType, validValues);
    }

    /**
     * Get the type of the data
     *
     * @return the DOMAIN datatype
     */
    @Override
    public DataType getDataType()
    {
        // Values are held as longs, but the attribute reports DOMAIN instead of the long type.
        return DataType.DOMAIN;
    }
}
