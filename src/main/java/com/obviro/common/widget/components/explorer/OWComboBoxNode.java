/*
 * Serves as both a combo box item and the root that holds the items. It keeps its children in a
 * Vector in display order, and its label properties are read by the renderer.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWFCLabel;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.border.Border;

/**
 * One item of the combo box explorer: a label whose colours, font, icon, alignment and border the
 * cell renderer copies; the root node holds the items as children. getChildren returns the live
 * vector.
 */
public class OWComboBoxNode extends OWFCLabel implements IOWParentNode
{
    /**
     * The order of insertion is the order in which the items are listed.
     */
    Vector children = new Vector();
    private int groupId = 0;

    public void addChild(Object node)
    {
        children.add(node);
    }

    public void insertChild(Object node, int index)
    {
        // The index must lie between 0 and the current size, or Vector throws
        // ArrayIndexOutOfBoundsException.
        children.insertElementAt(node, index);
    }

    public void removeChild(Object node)
    {
        // Removes only the first element equal to node. A node that is not present is ignored.
        children.remove(node);
    }

    public Enumeration getChildList()
    {
        // The enumeration reads the live vector, so changes made while enumerating are seen by it.
        return children.elements();
    }

    public Vector getChildren()
    {
        return children;
    }

    public void setGroupId(int id)
    {
        groupId = id;
    }

    public int getGroupId()
    {
        return groupId;
    }

    public Border getOWBorder()
    {
        return getBorder();
    }

    /** A null border is ignored. */
    public void setOWBorder(Border border)
    {
        // Because null is skipped, this method cannot clear a border that was set before.
        if (border != null)
            setBorder(border);
    }

    /** The text, which the combo box shows for the item. */
    public String toString()
    {
        // A null text gives an empty string, so the combo box never shows "null".
        return getText() == null ? "" : getText();
    }
}
