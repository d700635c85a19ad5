package com.obviro.core.bom;

import java.util.Vector;

/**
 * This class is used to retrieve an OWBeans where on Attributes have
 * a NULL/or not null or BETWEEN value. WARNING For performance considerations
 * do not use with the IN operator. This will cause this query to
 * return all the objects of a given class. This may or may not
 * be consistent with the business methods the dev is trying to use,
 * but is exposed though the API).
 *
 */
public class OWBOMQueryByNullAttribute extends  OWBOMQueryByAttribs implements java.io.Serializable  {

    /**
     * Kept apart from queryAttribs and never type-checked against the Info class.
     */
    private Vector nullAttribs = new Vector();

    /**
     * class constructor
     *
     * @param fullClassName, full java class name of the bean that the users want to create
     * @param nullAttrib, the name of the attribute that is NULL
     */
    public OWBOMQueryByNullAttribute(String fullClassName, String nullAttrib) throws OWBOMRequestException
    {
        // Defaults to a loose class comparison, while the parent's one-argument constructor uses
        // strict.
        this(fullClassName, nullAttrib, false);
    }

    /**
     * class constructor
     *
     * @param fullClassName, full java class name of the bean that the users want to create
     * @param nullAttrib, the name of the attribute that is NULL
     * @param onlyClassSpecified sets a flag to indicate if a strict class comparison should be
     * *        performed
     * @see OWBOMQueryByAttribs.isOnlyClassSpecified()
     */
     public OWBOMQueryByNullAttribute(String fullClassName, String nullAttrib, boolean onlyClassSpecified)
         throws OWBOMRequestException
     {
        super(fullClassName, onlyClassSpecified);
        // Null and duplicate names are both kept as given.
        nullAttribs.add(nullAttrib);
     }


     public Vector getNullAttribs() {
        // Live Vector: callers can add or remove names directly.
        return nullAttribs;
     }

     public void addNullAttribute(String nullAttrib) {
        nullAttribs.add(nullAttrib);
     }
}
