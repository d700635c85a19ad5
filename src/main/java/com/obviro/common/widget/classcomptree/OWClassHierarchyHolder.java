/*
 * Builds a tree node that lists a class's inheritance chain as OWClassHolder children, from the
 * topmost superclass down. getChildren follows superclass names through the meta API and collects
 * classes until one has no superclass or repeats. It then inserts them in the reverse of the order
 * they were collected.
 */
package com.obviro.common.widget.classcomptree;

import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWClass;

import java.util.Vector;

/**
 * OWClassHierarchyHolder: tree node whose children are the classes of the
 * inheritance chain of a class, from the topmost superclass down.
 */
public class OWClassHierarchyHolder extends OWNodeHolder
{
	private OWMetaAPIClient metaAPI;
	private OWClass hierarchyClass = null;

	public OWClassHierarchyHolder(OWMetaAPIClient api)
	{
		metaAPI = api;
	}

    public OWClassHierarchyHolder(OWClass theClass)
	{
		super();
		hierarchyClass = theClass;
		setUserObject(null);
		metaAPI = null;
	}

    public OWClassHierarchyHolder(OWClass theClass, OWMetaAPIClient api)
	{
		super();
		hierarchyClass = theClass;
		setUserObject(null);
		metaAPI = api;
	}

	public void getChildren()
	{
		int count = 0;
        
        Vector classes = new Vector(10, 3);

        OWClass tempclass = hierarchyClass;
        String parentName = null;
        // Example: for C extends B extends A, the loop collects B then A and stops at A, which has
        // no superclass; A is inserted at 0 and B at 1, and C itself is not added.
        do {
            parentName = tempclass.getSuperFullClassName();
            if (parentName != null) {
                try {
                    tempclass = metaAPI.getOWClass(parentName);
                } catch (OWMetaAPIException ome) {
                    ome.printStackTrace();
                } catch (OWMANotFoundException omnf) {
                    omnf.printStackTrace();
                }
            }
            // When the top is reached or a lookup fails, tempclass stays unchanged and is already
            // in the list, so this check ends the loop.
            if (classes.contains(tempclass))
                break;
            classes.add(tempclass);
        } while (parentName != null);

        // Reads the list from its end, so the class collected last becomes the first child.
        for (int i = 1; i <= classes.size(); ++i) {
            OWClass nnode = (OWClass) classes.elementAt(classes.size() - i);
			insert(new OWClassHolder(nnode, metaAPI), i - 1);
        }
	}
	
	public String toString()
	{
		return hierarchyClass.getType(1) + " inherited attributes";
	}
	public String getName()
	{
		return toString();
	}
}
