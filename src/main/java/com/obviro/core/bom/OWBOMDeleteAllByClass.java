/*
 * Delete request for all objects of a class, reusing the query-all-by-class request and adding a
 * returnOIDs flag. The flag stays false unless the three-argument constructor sets it.
 */
package com.obviro.core.bom;

import java.io.Serializable;

public class OWBOMDeleteAllByClass extends OWBOMQueryAllByClass
    implements Serializable
{

    public OWBOMDeleteAllByClass(String class_name)
    {
        super(class_name);
        returnOIDs = false;
    }

    public OWBOMDeleteAllByClass(String class_name, boolean use_subclasses)
    {
        super(class_name, use_subclasses);
        returnOIDs = false;
    }

    public OWBOMDeleteAllByClass(String class_name, boolean use_subclasses, boolean return_OIDs)
    {
        super(class_name, use_subclasses);
        // Only this constructor can turn returnOIDs on.
        returnOIDs = return_OIDs;
    }

    public boolean returnOIDs()
    {
        return returnOIDs;
    }

    private boolean returnOIDs;
}
