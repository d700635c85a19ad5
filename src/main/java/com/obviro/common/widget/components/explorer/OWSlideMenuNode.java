/*
 * A button that acts as a parent node in a slide menu. It keeps its children in its own Vector,
 * not as Swing components, along with its level, an opened flag and a unique identifier. Its
 * enabled state is its own flag: setEnabled switches event masks, and processEvent drops mouse
 * events while the flag is false.
 */
package com.obviro.common.widget.components.explorer;

public class OWSlideMenuNode
        extends com.obviro.common.widget.components.OWFCButton
        implements IOWParentNode {
    int nodePosition;
    int levelPosition;
    boolean nodeOpened;
    String parentNodeName;
    String uniqueIdentifier = "";
    private boolean enabled = true;
    /**
     * Children held here are not added to the button as components, so the button neither lays
     * them out nor paints them.
     */
    java.util.Vector children =
            new java.util.Vector();

    public OWSlideMenuNode() {
        super();
    }

    public void addChild(Object children) {
        this.children.add(children);
    }

    public void insertChild(Object children, int index) {
        // Vector.insertElementAt throws ArrayIndexOutOfBoundsException when the index is negative
        // or above the current size.
        this.children.insertElementAt(children, index);
    }

    private int groupId = 0;

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public java.util.Enumeration getChildList() {
        return this.children.elements();
    }

    public void removeChild(Object children) {
        // Removes only the first element equal to the argument; nothing happens if it is absent.
        this.children.remove(children);
    }

    public java.util.Vector getChildren() {
        // Returns the live Vector, so a caller that changes it changes this node's children.
        return this.children;
    }

    public javax.swing.border.Border getOWBorder() {
        return getBorder();
    }

    public void setOWBorder(javax.swing.border.Border b) {
        if (b != null)
            setBorder(b);
    }

    public int getLevelPosition() {
        return this.levelPosition;
    }

    public void setLevelPosition(int level) {
        this.levelPosition = level;
    }

    public boolean isNodeOpened() {
        return nodeOpened;
    }

    public void setNodeOpened(boolean nodeOpened) {
        this.nodeOpened = nodeOpened;
    }

    public String getName() {
        // The name is the button's text, so setName does not change what getName returns.
        return super.getText();
    }

    public String toString() {
        return getText();
    }

    public void setUniqueIdentifier(String ui) {
        uniqueIdentifier = ui;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setEnabled(boolean value) {
        // super.setEnabled is not called, so isEnabled below reports this flag rather than the
        // state kept by the button's superclass.
        enabled = value;

        if (value) {
            super.enableEvents(java.awt.AWTEvent.ACTION_EVENT_MASK | java.awt.AWTEvent.MOUSE_EVENT_MASK | java.awt.AWTEvent.FOCUS_EVENT_MASK);
        } else {
            super.disableEvents(java.awt.AWTEvent.ACTION_EVENT_MASK | java.awt.AWTEvent.MOUSE_EVENT_MASK | java.awt.AWTEvent.FOCUS_EVENT_MASK);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    protected void processEvent(java.awt.AWTEvent e) {
        if (e instanceof java.awt.event.MouseEvent) {
            // Mouse events reach the superclass only while the flag is true, so a disabled node
            // ignores clicks; other event kinds are passed on unchanged.
            if (enabled) {
                super.processEvent(e);
            }
        } else {
            super.processEvent(e);

        }
    }
}
