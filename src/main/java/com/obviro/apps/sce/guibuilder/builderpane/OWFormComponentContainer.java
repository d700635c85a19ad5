/*
 * Models one node of the builder's component tree as a Swing MutableTreeNode, so a JTree can show
 * a form, its property and component groups, nested containers, widgets and single property
 * values. Each node carries an integer type code that decides where its label comes from. Form,
 * container and component nodes read the name of the wrapped AWT Component, while the other kinds
 * use their stored name and, for properties, the attached value. Children live in a Vector of the
 * same class. A separate has-children flag, set by the add methods and cleared when remove(int)
 * empties the list, drives isLeaf. The menu handlers at the end only write trace log entries.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.apps.sce.guibuilder.components.OWInvisibleComponent;
import com.obviro.apps.sce.guibuilder.components.OWJReferencedBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.apps.sce.guibuilder.components.OWTriggerWidget;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.OWFormMethodBindObject;
import com.obviro.core.metamodel.base.OWFormMethodBindProperty;
import com.obviro.core.metamodel.base.OWFormTriggerBindObject;
import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import org.apache.log4j.Logger;

public class OWFormComponentContainer implements MutableTreeNode {
    private static final Logger log;
    public static final int FORM_TYPE = 0;
    public static final int PROPERTY_HOLDER_TYPE = 1;
    public static final int COMPONENT_HOLDER_TYPE = 2;
    public static final int CONTAINER_TYPE = 3;
    public static final int COMPONENT_TYPE = 4;
    public static final int PROPERTY_TYPE = 5;
    static final int PANEL_CONTAINER_TYPE = 6;
    static final boolean ICON_TYPE_INTERNAL = true;
    static final boolean ICON_TYPE_EXTERNAL = false;
    /**
     * Holds one of the type constants above; toString, getToolTipText and the icon choice branch
     * on it. Any other int is accepted and is treated like a named, non-component node.
     */
    int componentType;
    /**
     * True for the form, property holder, component holder and property kinds. setComponentType
     * does not recompute it, so it keeps the value chosen for the type given to the constructor.
     */
    boolean componentIconType;
    /**
     * Leaf state read by isLeaf. Only addChild and remove(int) keep it, so edits made through
     * getChildren or clearAllChildren leave it unchanged.
     */
    boolean hasChildFlag;
    /**
     * Stored for callers through its getter and setter; nothing in this class reads it.
     */
    boolean propertyChangeListenerFlag;
    /**
     * Child nodes, each cast to OWFormComponentContainer on access, so anything else placed here
     * fails with a ClassCastException when it is read.
     */
    Vector childComponents;
    /**
     * Value shown after the := separator in property labels and tooltips.
     */
    Object attributeComponent;
    /**
     * Label source for nodes whose type is not form, container or component.
     */
    String componentName;
    /**
     * Locator string kept for callers via setParentNameLocator and getParentNameLocator.
     */
    String componentParentName;
    /**
     * Swing component whose getName() supplies the label of form, container and component nodes.
     * Those nodes need it set before toString or getToolTipText run.
     */
    Component formComponent;
    /**
     * Returned by both getParent and getComponentParent. insert does not assign it on the child;
     * setComponentParent does.
     */
    OWFormComponentContainer parent;

    /**
     * Resets every field, then stores the given parent and type. The node starts with no children,
     * no component and no name, so callers set those before it is displayed.
     */
    public OWFormComponentContainer(OWFormComponentContainer parent, int componentType) {
        this.componentType = CONTAINER_TYPE;
        this.componentIconType = false;
        this.hasChildFlag = false;
        this.propertyChangeListenerFlag = false;
        this.childComponents = new Vector();
        this.attributeComponent = null;
        this.componentName = null;
        this.componentParentName = null;
        this.formComponent = null;
        this.parent = null;
        this.parent = parent;
        this.componentType = componentType;
        // component holder nodes print the creating call stack
        if(componentType == COMPONENT_HOLDER_TYPE) {
            Thread.dumpStack();
        }

        // Form, property holder, component holder and property nodes get the internal icon.
        // Container, component, panel container and unknown codes get the external one.
        if(componentType != FORM_TYPE && componentType != PROPERTY_HOLDER_TYPE && componentType != COMPONENT_HOLDER_TYPE && componentType != PROPERTY_TYPE) {
            this.componentIconType = false;
        } else {
            this.componentIconType = true;
        }

    }

    /**
     * Builds the JTree label from the type. For example, a property node named width holding 100
     * shows width:= 100, while a container shows its component's name.
     */
    public String toString() {
        Object vsName = null;
        String displayName;
        // PANEL_CONTAINER_TYPE is not in this list, so panel containers take componentName like
        // the holder kinds do.
        if(this.getComponentType() != FORM_TYPE && this.getComponentType() != CONTAINER_TYPE && this.getComponentType() != COMPONENT_TYPE) {
            displayName = this.componentName;
        } else {
            displayName = this.getComponent().getName();
        }

        if(this.getComponentType() == PROPERTY_TYPE) {
            displayName = this.componentName + ":= " + this.getAttributeComponent();
        }

        return displayName;
    }

    /**
     * Gives plain text for named node kinds. For form, container and component nodes it gives an
     * HTML block of Class, Type and Name lines, plus optional interface, action and trace sections
     * built from whichever wrapper types the component has.
     */
    public String getToolTipText() {
        StringBuffer toolTipBuffer = new StringBuffer(200);
        if(this.getComponentType() != FORM_TYPE && this.getComponentType() != CONTAINER_TYPE && this.getComponentType() != COMPONENT_TYPE) {
            if(this.getComponentType() == PROPERTY_TYPE) {
                toolTipBuffer.append(this.componentName + ":= " + this.getAttributeComponent());
            } else {
                toolTipBuffer.append(this.componentName);
            }
        } else {
            // Defaults are the component's full class name, an empty type label and an empty
            // string in place of the wrapped object. intfString and actionString stay null unless
            // a section below fills them, which keeps their headings out of the tooltip.
            String classString = this.getComponent().getClass().getName();
            String typeString = "";
            Object vsName = "";
            String typeDisplay = "";
            String intfString = null;
            String actionString = null;
            // Swing wrappers report their own type string as the class and map the node type to a
            // FORM, CONTAINER or COMPONENT label.
            if(this.getComponent() instanceof OWSwingComponent) {
                OWSwingComponent intfList = (OWSwingComponent)this.getComponent();
                typeString = intfList.getComponentTypeString();
                vsName = intfList.getWrappedComponent();
                classString = typeString;
                if(this.getComponentType() == FORM_TYPE) {
                    typeDisplay = "FORM";
                } else if(this.getComponentType() == CONTAINER_TYPE) {
                    typeDisplay = "CONTAINER";
                } else if(this.getComponentType() == COMPONENT_TYPE) {
                    typeDisplay = "COMPONENT";
                } else {
                    typeDisplay = "UNKNOWN";
                }

                // A trailing GENERIC marker is dropped, so a type string JButtonGENERIC shows as
                // JButton.
                if(classString.endsWith("GENERIC")) {
                    classString = classString.substring(0, classString.length() - "GENERIC".length());
                }
            }

            // The blocks below run in order, and each one overwrites classString or typeDisplay
            // when its instanceof test passes, so the last matching wrapper decides those values.
            if(this.getComponent() instanceof OWFormPropsComponent) {
                classString = "IOWRuntimeForm";
                typeDisplay = "CONTAINER";
                List intfList1 = ((OWFormPropsComponent)this.getComponent()).getInterfaces();
                if(intfList1 != null) {
                    ListIterator intfIterator = intfList1.listIterator();
                    // intfString becomes non-null only when the list has at least one entry, so an
                    // empty list adds no Interfaces heading. Entries A and B give
                    // <b>A</b><br><b>B</b>.
                    if(intfIterator.hasNext()) {
                        intfString = "";
                    }

                    while(intfIterator.hasNext()) {
                        intfString = intfString + "<b>" + (String)intfIterator.next() + "</b>";
                        if(intfIterator.hasNext()) {
                            intfString = intfString + "<br>";
                        }
                    }
                }
            }

            // Referenced forms relabel the type but keep the class string from the earlier blocks,
            // and list their interfaces the same way. If this block and the form-properties block
            // both match, a non-empty list here replaces the earlier interfaces.
            if(this.getComponent() instanceof OWJReferencedBuilderPanel) {
                typeDisplay = "REFERENCE FORM";
                List intfList2 = ((OWJReferencedBuilderPanel)this.getComponent()).getInterfaces();
                if(intfList2 != null) {
                    ListIterator vs2 = intfList2.listIterator();
                    if(vs2.hasNext()) {
                        intfString = "";
                    }

                    while(vs2.hasNext()) {
                        intfString = intfString + "<b>" + (String)vs2.next() + "</b>";
                        if(vs2.hasNext()) {
                            intfString = intfString + "<br>";
                        }
                    }
                }
            }

            if(vsName instanceof OWBuilderPanel) {
                ;
            }

            // Design-time components get a short class name. After
            // OWUtility.stripPkgNameFromClassName, a leading OW and a trailing Widget are cut, so
            // a result of OWTimerWidget shows as Timer.
            if(this.getComponent() instanceof OWInvisibleComponent) {
                typeDisplay = "DESIGN COMPONENT";
                classString = OWUtility.stripPkgNameFromClassName(classString);
                if(classString.startsWith("OW")) {
                    classString = classString.substring(2);
                }

                if(classString.endsWith("Widget")) {
                    classString = classString.substring(0, classString.length() - "Widget".length());
                }

                // Trigger widgets list the name of each bound trigger object, one per line after
                // an Actions heading. The heading appears whenever the enumeration is non-null,
                // even when it has no elements.
                if(this.getComponent() instanceof OWTriggerWidget) {
                    OWFormTriggerBindProperty bindProperty = ((OWTriggerWidget)this.getComponent()).getBind();
                    if(bindProperty != null) {
                        Enumeration bindObjectStr = bindProperty.getTriggerObjectsAsEnum();
                        if(bindObjectStr != null) {
                            actionString = "<br><b>Actions:</b>";
                            actionString = actionString + "<br>";

                            while(bindObjectStr.hasMoreElements()) {
                                OWFormTriggerBindObject it = (OWFormTriggerBindObject)bindProperty.getTriggerObject((String)bindObjectStr.nextElement());
                                actionString = actionString + it.getObjectName();
                                actionString = actionString + "<br>";
                            }
                        }
                    }
                } else if(this.getComponent() instanceof OWMethodWidget) {
                    // Method widgets list each bind object's keyString under a Methods heading,
                    // with a semicolon after every entry but the last, so keys k1 and k2 give
                    // k1;<br>k2<br>.
                    OWFormMethodBindProperty bindProperty1 = ((OWMethodWidget)this.getComponent()).getMethodBind();
                    if(bindProperty1 != null) {
                        Collection bindObjectStr1 = bindProperty1.getMethodBindObjects();
                        if(bindObjectStr1 != null) {
                            Iterator it1 = bindObjectStr1.iterator();
                            actionString = "<br><b>Methods</b>";
                            actionString = actionString + "<br>";

                            while(it1.hasNext()) {
                                OWFormMethodBindObject mBO = (OWFormMethodBindObject)it1.next();
                                actionString = actionString + mBO.keyString();
                                if(it1.hasNext()) {
                                    actionString = actionString + ";";
                                }

                                actionString = actionString + "<br>";
                            }
                        }
                    }
                }
            }

            toolTipBuffer.append("<html>");
            toolTipBuffer.append("Class: <b>" + classString + "</b>");
            toolTipBuffer.append("<br>");
            toolTipBuffer.append("Type: <b>" + typeDisplay + "</b>");
            toolTipBuffer.append("<br>");
            toolTipBuffer.append("Name: <b>" + this.getComponent().getName() + "</b>");
            toolTipBuffer.append("<br>");
            // The interface and action sections are appended only when a block above built them.
            if(intfString != null) {
                toolTipBuffer.append("<br>Interfaces:");
                toolTipBuffer.append("<br>");
                toolTipBuffer.append(intfString);
            }

            if(actionString != null) {
                toolTipBuffer.append(actionString);
                toolTipBuffer.append("<br>");
            }

            // With trace logging on, the tooltip also shows the real component class and the
            // wrapped object's class. When no Swing wrapper matched, the wrapped object is the
            // empty-string default, so String is shown.
            if(log.isTraceEnabled()) {
                toolTipBuffer.append("<br>");
                toolTipBuffer.append("<br>");
                toolTipBuffer.append("GC: <b>" + this.getComponent().getClass().getName() + "</b>");
                toolTipBuffer.append("<br>");
                toolTipBuffer.append("Wrapped: <b>" + vsName.getClass().getName() + "</b>");
                toolTipBuffer.append("<br>");
            }

            toolTipBuffer.append("</html>");
        }

        return toolTipBuffer.toString();
    }

    public void clearAllChildren() {
        this.childComponents.clear();
    }

    public OWFormComponentContainer getPropertiesContainer() {
        return null;
    }

    /**
     * Returns the first child, and throws ArrayIndexOutOfBoundsException when the node has none.
     */
    public OWFormComponentContainer getComponentContainer() {
        return (OWFormComponentContainer)this.childComponents.elementAt(0);
    }

    public boolean isIconInternal() {
        return this.componentIconType;
    }

    public void setPropertyChangeListenerFlag(boolean flag) {
        this.propertyChangeListenerFlag = flag;
    }

    public boolean getPropertyChangeListenerFlag() {
        return this.propertyChangeListenerFlag;
    }

    private void setHasChildren(boolean flag) {
        this.hasChildFlag = flag;
    }

    public boolean hasChildren() {
        return this.hasChildFlag;
    }

    public void setComponentParent(OWFormComponentContainer comp) {
        this.parent = comp;
    }

    public OWFormComponentContainer getComponentParent() {
        return this.parent;
    }

    public void setParentNameLocator(String locator) {
        this.componentParentName = locator;
    }

    public String getParentNameLocator() {
        return this.componentParentName;
    }

    public Component getComponent() {
        return this.formComponent;
    }

    public void setComponent(Component comp) {
        this.formComponent = comp;
    }

    public void setAttributeComponent(Object comp) {
        this.attributeComponent = comp;
    }

    public Object getAttributeComponent() {
        return this.attributeComponent;
    }

    public void setComponentType(int componentType) {
        this.componentType = componentType;
    }

    public int getComponentType() {
        return this.componentType;
    }

    public void setComponentName(String name) {
        this.componentName = name;
    }

    public String getComponentName() {
        return this.componentName;
    }

    public OWFormComponentContainer getChildAtPosition(int position) {
        return (OWFormComponentContainer)this.childComponents.elementAt(position);
    }

    /**
     * Returns the live Vector itself rather than a copy, so changes made through it reach the tree
     * directly.
     */
    public Vector getChildren() {
        return this.childComponents;
    }

    /**
     * Appends at the end and marks the node as non-leaf. The child's parent reference is not set
     * here.
     */
    public void addChild(OWFormComponentContainer childItem) {
        this.setHasChildren(true);
        this.childComponents.add(childItem);
    }

    /**
     * Inserts before position and shifts later children along. A position below zero or above the
     * child count throws ArrayIndexOutOfBoundsException from Vector.insertElementAt.
     */
    public void addChild(OWFormComponentContainer childItem, int position) {
        this.setHasChildren(true);
        this.childComponents.insertElementAt(childItem, position);
    }

    public void setUserObject(Object object) {
    }

    /**
     * Removes by index and clears the has-children flag once the last child is gone. An index out
     * of range throws before the flag is checked.
     */
    public void remove(int index) {
        this.childComponents.removeElementAt(index);
        if(this.getChildCount() < 1) {
            this.setHasChildren(false);
        }

    }

    public void remove(MutableTreeNode aChild) {
    }

    /**
     * The child must be an OWFormComponentContainer; the cast throws ClassCastException for any
     * other MutableTreeNode.
     */
    public void insert(MutableTreeNode child, int index) {
        if(child == null) {
            throw new IllegalArgumentException("New child is null");
        } else {
            this.addChild((OWFormComponentContainer)child, index);
        }
    }

    public void removeFromParent() {
    }

    public void setParent(MutableTreeNode newParent) {
    }

    public Enumeration children() {
        return this.childComponents.elements();
    }

    public TreeNode getChildAt(int childIndex) {
        return (TreeNode)this.childComponents.elementAt(childIndex);
    }

    public int getChildCount() {
        return this.childComponents.size();
    }

    // Children are matched by display text, ignoring case; yields the child count when none matches.
    public int getIndex(TreeNode node) {
        // The argument must be an OWFormComponentContainer. It and each child are labelled through
        // toString, so form, container and component nodes need a component set. When several
        // children share a label, the first one wins.
        int count = 0;
        if(node == null) {
            throw new IllegalArgumentException("Argument is null");
        } else {
            OWFormComponentContainer thisNode = (OWFormComponentContainer)node;
            int count1 = 0;

            int count2;
            for(count2 = this.childComponents.size(); count < count2; ++count) {
                OWFormComponentContainer testNode = (OWFormComponentContainer)this.childComponents.elementAt(count);
                if(thisNode.toString().equalsIgnoreCase(testNode.toString())) {
                    break;
                }
            }

            return count;
        }
    }

    public TreeNode getParent() {
        return this.parent;
    }

    public boolean getAllowsChildren() {
        return true;
    }

    /**
     * Leaf state comes from the has-children flag, not from the child count.
     */
    public boolean isLeaf() {
        return !this.hasChildren();
    }

    /**
     * These menu handlers only write a trace entry naming the node; they change no state.
     */
    public void LockMethod() { log.trace("Lock Selected:= " + this.getComponentName()); }
    public void UndoMethod() { log.trace("Undo Selected:= " + this.getComponentName()); }
    public void RedoMethod() { log.trace("Redo Selected:= " + this.getComponentName()); }
    public void DeleteMethod() { log.trace("Delete Selected:= " + this.getComponentName()); }
    public void SortAttributesMethod() { log.trace("Sort Attributes Method:= " + this.getComponentName()); }
    public void addMethod() { log.trace("Add Selected:= " + this.getComponentName()); }
    public void copyMethod() { log.trace("Copy Selected:= " + this.getComponentName()); }
    public void helpMethod() { log.trace("Help Selected:= " + this.getComponentName()); }
    public void ListComponentsMethod() {
        log.trace("List Components:= " + this.getComponentName());
    }
    public void SortComponentsMethod() {
        log.trace("Sort Components Method:= " + this.getComponentName());
    }
    /**
     * The event source must be a JCheckBoxMenuItem, whose checked state is logged; any other
     * source throws ClassCastException.
     */
    public void ShowInvisibleComponents(ActionEvent e) {
        JCheckBoxMenuItem selected = (JCheckBoxMenuItem)e.getSource();
        log.trace("Show Invisible Components:= " + this.getComponentName() + "  State:=" + selected.getState());
    }

    static {
        // Creates the class logger once, when the class loads; getToolTipText also checks its
        // trace level.
        log = Logger.getLogger(OWFormComponentContainer.class);
    }
}
