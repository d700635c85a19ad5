/*
 * Generic factory that builds nodes for one extended attribute type. With no node class it makes a
 * plain OWExtendedAttribNode labelled with the factory name. With a node class it calls that
 * class's (TreeNode, attribute type) constructor by reflection. The constructor checks the node
 * class, and getExtAttribNode checks the type of the attribute it is given.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.lang.reflect.Constructor;

import javax.swing.tree.TreeNode;

public class OWDefaultExtAttribFactory implements IOWExtAttribFactory {
    Class extAttribType;
    Class nodeType;
    String name;
    /**
     * For subclasses that set extAttribType themselves; name and nodeType stay null.
     */
    protected OWDefaultExtAttribFactory() {
        
    }
    
    public OWDefaultExtAttribFactory(String pName, Class pExtAttribType, Class pNodeType) {
        name = pName;
        extAttribType = pExtAttribType;
        // A null node class is accepted and selects the plain-node path in getExtAttribNode.
        if (pNodeType != null && OWExtendedAttribNode.class.isAssignableFrom(pNodeType)) {
            nodeType = pNodeType;
        }
        else if (pNodeType != null) {
            throw new IllegalArgumentException("pNodeType is not a subclass of OWExtendedAttribNode");
        }
    }
    public OWExtendedAttribNode getExtAttribNode(TreeNode pParent, OWExtendAttrib pExtAttrib) {
        // Throws IllegalArgumentException for attributes that are not instances of extAttribType,
        // and also for null, since isInstance(null) is false.
        if (!extAttribType.isInstance(pExtAttrib)) {
            throw new IllegalArgumentException("pExtAttrib is not of type: "+ extAttribType.getName());
        }
        if (nodeType == null) {
            OWExtendedAttribNode node =  new OWExtendedAttribNode(pParent, pExtAttrib);
            node.setName(name);
            return node;
        }
        // Node is created through the (TreeNode, extended attribute type) constructor of the node type
        try {
            // getConstructor needs a public constructor whose parameter types match exactly. For
            // example, OWAccess.class needs OWAccessExtAttribNode(TreeNode, OWAccess).
            Class [] parameterTypes = {TreeNode.class, extAttribType};
            Object [] constructorParams = {pParent, pExtAttrib};
            Constructor cons = nodeType.getConstructor(parameterTypes);
            OWExtendedAttribNode node =  (OWExtendedAttribNode)cons.newInstance(constructorParams);
            return node;
        }
        catch (Exception e) {
            // Any reflection failure is printed and null is returned, so callers get null instead
            // of an exception.
            System.err.println("Cannot Create Node for:"+ pExtAttrib.getClass().getName());
            e.printStackTrace();
            return null;
        }
    }
    public Class getExtAttribType() {
        return extAttribType;
    }
    public String getName() {
        return name;
    }
}
