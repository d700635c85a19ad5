/*
 * Delete request that selects objects of a class by attribute conditions, built on the
 * query-by-attributes request. The public constructors need an OWBOMAttribValueOperator, and the
 * name-only forms are private.
 */
package com.obviro.core.bom;

import java.io.Serializable;

public class OWBOMDeleteByAttribs extends OWBOMQueryByAttribs
    implements Serializable
{

    private OWBOMDeleteByAttribs(String className)
    {
        super(className);
    }

    private OWBOMDeleteByAttribs(String className, boolean includeSubClasses)
    {
        super(className, includeSubClasses);
    }

    public OWBOMDeleteByAttribs(String className, OWBOMAttribValueOperator query)
    {
        super(className, query);
    }

    public OWBOMDeleteByAttribs(String className, OWBOMAttribValueOperator query1, boolean includeSubClasses)
    {
        super(className, query1, includeSubClasses);
    }
}
