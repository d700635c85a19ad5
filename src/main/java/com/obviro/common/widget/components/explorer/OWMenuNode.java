/*
 * Wraps a Swing menu so the explorer can treat it as a parent node. Children are added, inserted,
 * listed and removed through Object-typed methods that dispatch on the child's Swing type. It also
 * holds a group id, turns an accelerator key into a mnemonic, and hides an empty tooltip on menus
 * that have a mnemonic.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JToolTip;
import javax.swing.KeyStroke;

public class OWMenuNode
        extends JMenu
        implements IOWParentNode, IOWBaseMenuNode {
    public OWMenuNode() {
    }

    public void addChild(Object children) {
        // For a separator the passed object itself is not added; addSeparator creates a new one,
        // so the given instance is not a child afterwards.
        if (children instanceof javax.swing.JSeparator)
            addSeparator();
        else if (children instanceof javax.swing.JMenuItem)
            super.add((JMenuItem) children);
        else
            super.add((JMenu) children);
    }

    public void insertChild(Object children, int index) {
        // Children that are not menu items are ignored without error.
        if (children instanceof JMenuItem) {
            insert((JMenuItem) children, index);
        }
    }

    public java.util.Enumeration getChildList() {
        // The menu's current components are copied into a Vector, so the returned enumeration is a
        // snapshot that later adds or removes do not change.
        Component[] components = getMenuComponents();
        java.util.Vector v = new java.util.Vector(components.length);

        for (int i = 0; i < components.length; i++) {
            v.add(components[i]);
        }
        return v.elements();
    }

    private int groupId = 0;

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public void removeChild(Object children) {
        if (children instanceof javax.swing.JSeparator)
            super.remove((JSeparator) children);
        else if (children instanceof javax.swing.JMenuItem)
            super.remove((JMenuItem) children);
        else
            super.remove((JMenu) children);
    }

    // Hide the tooltip when the menu has a mnemonic but no tooltip text.
    public JToolTip createToolTip() {
        JToolTip toolTip = super.createToolTip();
        // The tooltip is still created and returned, only made invisible; text of only blanks
        // counts as no text after trim.
        if ((getMnemonic() != 0) && ((getToolTipText() == null) || (getToolTipText().trim().length() == 0))) {
            toolTip.setVisible(false);
        }
        return toolTip;
    }

    public void setAccelerator(KeyStroke keyStroke) {
        // super.setAccelerator is not called, since JMenu's own version throws an Error. The key's
        // code becomes the mnemonic, and a null keystroke leaves the mnemonic unchanged.
        if (keyStroke != null)
            setMnemonic(keyStroke.getKeyCode());
    }

    public javax.swing.border.Border getOWBorder() {
        return super.getBorder();
    }

    public void setOWBorder(javax.swing.border.Border b) {
        super.setBorder(b);
    }

    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("OWMenuNode: ");
        // A missing tooltip prints as null: text "File" with no tip gives "OWMenuNode:
        // File(null)".
        buff.append(getText() + "(" + getToolTipText() + ")");
        return buff.toString();
    }
}
