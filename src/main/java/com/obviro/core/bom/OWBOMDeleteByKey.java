/*
 * Delete request that identifies objects by class name and key value, built on the query-by-key
 * request. The two-argument constructor defaults includeSubclasses to false.
 */
package com.obviro.core.bom;

import java.io.Serializable;

public class OWBOMDeleteByKey extends OWBOMQueryByKey
    implements Serializable
{

    public OWBOMDeleteByKey(String fullClassName, String keyValue)
    {
        this(fullClassName, keyValue, false);
    }

    public OWBOMDeleteByKey(String fullClassName)
    {
        super(fullClassName);
    }

    public OWBOMDeleteByKey(String fullClassName, String keyValue, boolean includeSubclasses)
    {
        super(fullClassName, keyValue, includeSubclasses);
    }
}
