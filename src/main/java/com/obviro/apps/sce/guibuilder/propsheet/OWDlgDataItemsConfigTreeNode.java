/*
 * Tree node for one data item, with four string fields: text, value, style ID and name. It can be
 * built from a Hashtable or from four strings. setUserObject unpacks the table into the fields and
 * hands only the text to the superclass, and getUserObject returns that text. toString joins text
 * and name for display. A style ID equal to a fixed marker string makes the node a root, which is
 * never a leaf and cannot be removed. clone copies the fields and deep-copies the children.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.tree.DefaultMutableTreeNode;

public class OWDlgDataItemsConfigTreeNode extends DefaultMutableTreeNode {

    String text;
    String name;
    String value;
    String styleID;

    //=========================================
    // CONSTRUCTOR
    //=========================================

    OWDlgDataItemsConfigTreeNode(Hashtable item) {

        super();
        setUserObject(item);
    }

    OWDlgDataItemsConfigTreeNode(String inText, String inValue, String inStyleID, String inName) {

        super();

        // Packs the four strings into a table with the same keys, so both constructors go through
        // setUserObject.
        Hashtable h = new Hashtable();
        h.put("text", inText);
        h.put("name", inName);
        h.put("value", inValue);
        h.put("styleid", inStyleID);

        setUserObject(h);

    }

    /**
     * Builds a new node from the four fields, then clones each child in turn and adds the copy, so
     * the whole subtree is copied and no child is shared with the source.
     */
    public Object clone() {

        OWDlgDataItemsConfigTreeNode node = new OWDlgDataItemsConfigTreeNode(text, value, styleID, name);
        if (this.getChildCount() > 0) {

            Enumeration en = this.children();
            OWDlgDataItemsConfigTreeNode n;
            n = null;
            while (en.hasMoreElements()) {
                n = (OWDlgDataItemsConfigTreeNode) en.nextElement();
                n = (OWDlgDataItemsConfigTreeNode) n.clone();
                node.add(n);
            }
        }
        return node;
    }

    public void setUserObject(Object inObject) {

        // Any argument that is not a Hashtable causes a ClassCastException here. Missing keys
        // leave the matching field null.
        Hashtable hashtable = (Hashtable) inObject;
        value = (String) hashtable.get("value");
        text = (String) hashtable.get("text");
        name = (String) hashtable.get("name");
        styleID = (String) hashtable.get("styleid");
        // The superclass keeps only the text, not the table, so value, name and style ID live only
        // in these fields.
        super.setUserObject(text);
    }

    public void setName(String inName) {

        name = inName;
    }

    public Object getUserObject() {
        return text;
    }

    public String getValue() {

        return value;
    }

    public String getText() {

        return text;
    }

    public String getName() {

        return name;
    }

    public String getStyleID() {

        return styleID;
    }

    public boolean isLeaf() {

        // The root is marked by this exact style ID and always reports itself as having children,
        // even when it has none.
        if (styleID.equals("******** ROOT NODE ********")) {

            return false;
        }
        else {
            return super.isLeaf();
        }
    }

    /**
     * Returns false only for the root marker style ID, and true for every other node.
     */
    public boolean isRemoveable() {

        if (styleID.equals("******** ROOT NODE ********")) {

            return false;
        }
        else {
            return true;
        }
    }

    /**
     * This overloads equals(Object) and does not override it, so it applies only where the
     * argument's declared type is this node class. It compares hashCode values.
     */
    public boolean equals(OWDlgDataItemsConfigTreeNode inNode) {

        if (inNode == null) {
            return false;
        }

        return (inNode.hashCode() == this.hashCode());
    }

    public String toString() {
        String sym;
        // A name that is not blank after trimming is shown in parentheses, so text "Red" with name
        // "r1" displays as "Red (r1)", while name "  " displays as just "Red".
        if (name.trim().length() > 0) {

            sym = " (" + name + ")";
            return text + sym;
        }
        else {
            return text;
        }

    }

}
