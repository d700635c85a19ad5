/*
 * A Swing label that carries theme, help, message and tag identifiers together with drag-and-drop
 * and z-order settings, and can act as a drag source for the panel that contains it. Drag support
 * is wired lazily. The constructors register the label as its own hierarchy listener, and each
 * parent change re-runs setUpDND, which walks up the container chain to the nearest
 * OWFCParentPanel. One DragSource recognizer is installed, and only when that panel's isAllowDrag
 * is true and its getParentDIP returns non-null. A recognized gesture drags the panel itself, not
 * the label, under MIME_TYPE.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Component;
import java.awt.Container;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;

public class OWFCLabel extends JLabel implements IOWGLabel,DragGestureListener, HierarchyListener {
    public OWFCLabel() {
        super();
        init();
    }

    public OWFCLabel(Icon image) {
        super(image);
        init();
    }

    public OWFCLabel(Icon image, int horizontalAlignment) {
        super(image, horizontalAlignment);
        init();
    }

    public OWFCLabel(String text) {
        super(text);
        init();
    }

    public OWFCLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
        init();
    }

    public OWFCLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
        init();
    }

    /**
     * A new label has no container yet, so the setUpDND call here finds no panel and returns
     * early. The real setup happens later, through hierarchyChanged, once the label is added
     * somewhere.
     */
    private void init() {
        this. addHierarchyListener(this);
        setUpDND();
    }

    /**
     * These identifiers start as empty strings rather than null, so the getters return null only
     * if a caller stores null.
     */
    private String helpID = "";
    private String messageID = "";
    private String themeID = "";
    private String subThemeID = "";
    private String themeCompID = "";
    private String tag = "";
    private String reserved1Tag = "";
    private String reserved2Tag = "";

    private IOWRTGComponentAttribState componentAttribState = null;

    public void setThemeCompID(String themeCompID) {
        this.themeCompID = themeCompID;
    }

    public String getThemeCompID() {
        return themeCompID;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getReserved1Tag() {
        return reserved1Tag;
    }

    public void setReserved1Tag(String reserved1Tag) {
        this.reserved1Tag = reserved1Tag;
    }

    public String getReserved2Tag() {
        return reserved2Tag;
    }

    public void setReserved2Tag(String reserved2Tag) {
        this.reserved2Tag = reserved2Tag;
    }

    public void setComponentAttribState(IOWRTGComponentAttribState
        componentAttribState) {
        this.componentAttribState = componentAttribState;
    }

    public IOWRTGComponentAttribState getComponentAttribState() {
        return componentAttribState;
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public String getHelpID() {
        return helpID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setThemeID(String themeID) {
        this.themeID = themeID;
    }

    public String getThemeID() {
        return themeID;
    }

    public void setSubThemeID(String subThemeID) {
        this.subThemeID = subThemeID;
    }

    public String getSubThemeID() {
        return subThemeID;
    }

    int tabIndex = -1;
    /**
     * Apart from allowDrag's setter, these are stored values only. Drag setup reads the enclosing
     * panel's isAllowDrag, not the allowDrag field.
     */
    boolean allowDrop;
    Object dndData;
    List targetKeys;
    boolean targetKeysClassName;
    boolean allowTargetChildClassNames;
    boolean allowDrag;
    String dndSourceKey;
    boolean sourceKeyClassName;

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public boolean isAllowDrop() {
        return allowDrop;
    }

    public void setAllowDrop(boolean allowDrop) {
        this.allowDrop = allowDrop;
    }

    public Object getDNDData() {
        return dndData;
    }

    public void setDNDData(Object dndData) {
        this.dndData = dndData;
    }

    public List getTargetKeys() {
        return targetKeys;
    }

    public void setTargetKeys(List targetKeys) {
        this.targetKeys = targetKeys;
    }

    public boolean isTargetKeysClassName() {
        return targetKeysClassName;
    }

    public void setTargetKeysClassName(boolean targetKeysClassName) {
        this.targetKeysClassName = targetKeysClassName;
    }

    public boolean isAllowTargetChildClassNames() {
        return allowTargetChildClassNames;
    }

    public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
        this.allowTargetChildClassNames = allowTargetChildClassNames;
    }

    public boolean isAllowDrag() {
        return allowDrag;
    }

    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
        // Re-runs setUpDND, but whether a recognizer is installed still depends on the enclosing
        // panel's flag, not on the value just stored.
        setUpDND();
    }

    public String getSourceKey() {
        return dndSourceKey;
    }

    public void setSourceKey(String dndSourceKey) {
        this.dndSourceKey = dndSourceKey;
    }

    public boolean isSourceKeyClassName() {
        return sourceKeyClassName;
    }

    public void setSourceKeyClassName(boolean sourceKeyClassName) {
        this.sourceKeyClassName = sourceKeyClassName;
    }

    int zIndex = 0;

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndexValue) {
        // Negative values are clamped, so -5 is stored as 0 and 3 stays 3.
        if (zIndexValue < 0)
            zIndex = 0;
        else {
            zIndex = zIndexValue;
        }
    }


    private static final String DND_KEY =
        "DNDDropTargetListener";
    /**
     * Stays null until the first setup that meets all conditions. Its non-null value then marks
     * the recognizer as already installed.
     */
    DragSource dragSource = null;

    public static final String MIME_TYPE =
        "application/x-evbelix-dippanel";

    /**
     * The nearest panel found by the last setUpDND that found one. It is not cleared when the
     * label is detached, because setUpDND returns before assigning when the search yields null.
     */
    OWFCParentPanel parent;

    private void setUpDND() {
        OWFCParentPanel parent = getParentPanel(this);
        if (parent == null) {
            return;
        }

        this.parent = parent;
        if (parent.isAllowDrag()) {

            if (parent.getParentDIP(parent) != null) {
                // Because setUpDND runs on every parent change, this guard keeps repeated
                // reparenting from registering a second gesture recognizer on the same label.
                if (dragSource == null) {
                    dragSource = new DragSource();
                    dragSource.createDefaultDragGestureRecognizer(this,
                        DnDConstants.ACTION_COPY_OR_MOVE, this);
                }
            }

        }

    }

    /**
     * The walk starts at comp itself and climbs getParent until it reaches an OWFCParentPanel or
     * runs out of ancestors, in which case it returns null. For a label inside a JPanel inside a
     * panel, it checks the label, then the JPanel, then matches on the third step.
     */
    private OWFCParentPanel getParentPanel(Container comp) {
        OWFCParentPanel parentRuntimeForm = null;
        Container currentParent = comp;
        boolean foundParentRuntimeForm = false;
        while (!foundParentRuntimeForm && currentParent != null) {
            if (currentParent instanceof OWFCParentPanel) {
                foundParentRuntimeForm = true;
                parentRuntimeForm = (OWFCParentPanel)currentParent;
            } else {
                currentParent = currentParent.getParent();
            }
        }
        return parentRuntimeForm;
    }

    public void dragGestureRecognized(DragGestureEvent event) {
        // The parent field is non-null here, because the recognizer is created only after setUpDND
        // has assigned it. The panel's flag is checked again, so no drag starts while it is false,
        // even though the recognizer stays installed.
        if (parent.isAllowDrag()) {

            OWDIPPanelDNDTransferable transferable =
                new OWDIPPanelDNDTransferable(OWFCLabel.MIME_TYPE, "paneldrop",
                    getParentPanel(this));
            try {

                // The panel is also passed as the DragSourceListener, so drag-source events go to
                // it. The cursor is DefaultLinkDrop, even though the recognizer was registered for
                // copy or move.
                event.startDrag(DragSource.DefaultLinkDrop, transferable,
                    getParentPanel(this));
            } catch (Exception e) {
                // If startDrag fails, for example with InvalidDnDOperationException while another
                // drag is in progress, the trace is printed and no drag happens.
                e.printStackTrace();
            }
        }

    }

    /**
     * Uses the same search as getParentPanel but starts at getParent(), so the label itself can
     * never match. It returns null while the label is detached.
     */
    private OWFCParentPanel getParentRuntimeForm() {
        OWFCParentPanel parentRuntimeForm = null;
        Container currentParent = null;
        Component comp = this;
        boolean foundParentRuntimeForm = false;
        currentParent = comp.getParent();
        while (!foundParentRuntimeForm && currentParent != null) {
            if (currentParent instanceof OWFCParentPanel) {
                foundParentRuntimeForm = true;
                parentRuntimeForm = (OWFCParentPanel)currentParent;
            } else {
                currentParent = currentParent.getParent();
            }
        }
        return parentRuntimeForm;
    }

    /* (non-Javadoc)
     * @see java.awt.event.HierarchyListener#hierarchyChanged(java.awt.event.HierarchyEvent)
     */
    public void hierarchyChanged(HierarchyEvent hierarchyEvent) {
        // Only PARENT_CHANGED triggers setup. Other hierarchy flags, such as SHOWING_CHANGED, are
        // ignored.
        if ((hierarchyEvent.getChangeFlags() &
            HierarchyEvent.PARENT_CHANGED) ==
            HierarchyEvent.PARENT_CHANGED)
            setUpDND();
    }

    public char getDisplayedMnemonicChar() {
        // Casts the stored key code to a char, so 65 yields 'A', and 0 (no mnemonic) yields '\0'.
        return (char)getDisplayedMnemonic();
    }

    public void setDisplayedMnemonicChar(final char mnemonicChar) {
        // Goes through JLabel's char overload, which turns the character into a key code before
        // storing it.
        setDisplayedMnemonic(mnemonicChar);
    }

}
