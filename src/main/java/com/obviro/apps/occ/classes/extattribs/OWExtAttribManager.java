/*
 * Registry that maps extended attribute class names to factories and builds tree nodes with them.
 * Lookup uses the attribute's exact runtime class name, so a factory registered for a superclass
 * is not used for its subclasses. Attributes with no factory get a plain OWExtendedAttribNode.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;

import javax.swing.tree.TreeNode;

public class OWExtAttribManager {
    /**
     * Keyed by the fully qualified name of each factory's attribute type. Adding a second factory
     * for the same type replaces the first.
     */
    private Hashtable factories = new Hashtable();
    public OWExtendedAttribNode getExtAttribNode(TreeNode pParent, OWExtendAttrib pExtAttrib) {
        IOWExtAttribFactory factory = (IOWExtAttribFactory)factories.get(pExtAttrib.getClass().getName());
        if (factory != null) {
            return factory.getExtAttribNode(pParent, pExtAttrib);
        }
        return new OWExtendedAttribNode(pParent, pExtAttrib);
    }
    public Collection getFactories() {
        ArrayList list = new ArrayList(factories.values());
        // Sorts by factory name with null names first. For example, names b, null, a come out as
        // null, a, b. The sort works on a copy, so the registry is unaffected.
        Collections.sort(list, new Comparator() {
            public int compare(Object pO1, Object pO2) {
                String name1 = ((IOWExtAttribFactory)pO1).getName();
                String name2 = ((IOWExtAttribFactory)pO2).getName();
                if (name1 == null) {
                    return name2 == null ? 0 : -1;
                }
                if (name2 == null) {
                    return 1;
                }
                return name1.compareTo(name2);
            }
        }) ;
            
        return list;
    }
    
    public IOWExtAttribFactory getExtAttribFactory(Class pClass) {
        return (IOWExtAttribFactory)factories.get(pClass.getName());
    }
    
    public void addExtAttribFactory(IOWExtAttribFactory pFactory) {
        factories.put(pFactory.getExtAttribType().getName(), pFactory);
    }
    public void removeExtAttribFactory(IOWExtAttribFactory pFactory) {
        // Removes whatever factory is registered for the same type, even if it is a different
        // instance.
        factories.remove(pFactory.getExtAttribType().getName());
    }
    

}
