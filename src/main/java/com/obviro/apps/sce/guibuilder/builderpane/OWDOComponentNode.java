package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

import java.awt.Component;
import java.util.Vector;

/**
 * A node that is also its own container (getNode returns this), holding binding details for a
 * component alongside the explorer node's text, value, name and style ID.
 */
public class OWDOComponentNode implements IOWExplorerNode,
    IOWExplorerNodeContainer {

    private Object explorerComponent;
    /**
     * getChildren returns this same Vector, so changes made by callers show up in this node.
     */
    private Vector _children = new Vector();
    private String _nodeText;
    private String _nodeValue;
    private String _nodeName;
    private String _nodeStyleID;
    private boolean bindable; // Is it compatible with a binding object
    private boolean listType; // Does this type support a collection type
    private String bindingName; // Name of the DO attribute to bind to
    private Component componentType;

    /**
     * Leaves the name, text, value and style ID null; both flags start false.
     */
    public OWDOComponentNode() {
    }

    public OWDOComponentNode(String name, String text, String value,
                                        String styleID) {
      _nodeName = name;
      _nodeText = text;
      _nodeValue = value;
      _nodeStyleID = styleID;
    }

  /**
   * Method isBindable
   *
   * @return boolean
   */
  public boolean isBindable() {
    return bindable;
  }

  /**
   * Method setBindable
   *
   * @param bindable of type boolean
   */
  public void setBindable(boolean bindable) {
    this.bindable = bindable;
  }

  /**
   * Method setBindingName
   *
   * @param bindingName of type String
   */
  public void setBindingName(String bindingName) {
    this.bindingName = bindingName;
  }

  /**
   * Method getBindingName
   *
   * @return String
   */
  public String getBindingName() {
    return bindingName;
  }

  /**
   * Method isListType
   *
   * @return boolean
   */
  public boolean isListType() {
    return listType;
  }

  /**
   * Method setListType
   *
   * @param listType of type boolean
   */
  public void setListType(boolean listType) {
    this.listType = listType;
  }

  /**
   * Method getComponentType
   *
   * @return Component
   */
  public Component getComponentType() {
    return componentType;
  }

  /**
   * Method setComponentType
   *
   * @param componentType of type Component
   */
  public void setComponentType(Component componentType) {
    this.componentType = componentType;
  }

  /**
   * @returns the children of this container
   */
  public Vector getChildren() {
        return _children;
    }

    /**
     * True once at least one child has been added.
     */
    public boolean hasChildren() {
        if (_children.size() > 0) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * @returns the root object
     */
    public Object getComponent() {
        return explorerComponent;
    }


    /**
     * @param the root object
     */
    public void setComponent(Object explorerComponent) {
        this.explorerComponent = explorerComponent;
    }

    /**
     * Adds a child container
     * @param container the child container
     */
    public void add(IOWExplorerNodeContainer container) {
        _children.addElement(container);
    }

    /**
     * Cloning always fails with CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException{
        throw new CloneNotSupportedException();
    }

    /**
     * Copying is not supported; always throws
     * @param a container to copy
     */
    public IOWExplorerNodeContainer copy(IOWExplorerNodeContainer container) throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * @returns the node of this container
     */
    public IOWExplorerNode getNode() {
        return this;
    }

    public void remove(IOWExplorerNodeContainer container) {
    }

    public void removeAll(){
    }

    /**
     * Creates a reference node to a component
     * @param parent the node of the parent container
     * @param reference the textual reference
     */
    public IOWExplorerNode createNode(
            IOWExplorerNode parent,
            String reference) {
        // A null reference yields null rather than a node; parent must not be null, since its
        // style ID is read.
        if (reference == null) {
            return null;
        }
        // Spaces become underscores in the name only, so "Text Field" gives the name "Text_Field"
        // while text and value stay "Text Field".
        OWDOComponentNode node = new OWDOComponentNode(reference.replace(' ', '_'), reference, reference, parent.getStyleID());
        return node;
    }

    /**
     * Create a container containing a <code>OWDOComponentNode</code>
     * node to a component
     * @param node node of a reference
     * @param component the component the reference parent to
     */
    public IOWExplorerNodeContainer createNodeContainer(IOWExplorerNode node, Object component) {
        if (node == null) {
            return null;
        }
        IOWExplorerNodeContainer object = null;
        // An existing OWDOComponentNode is returned as is, without setting its component; any
        // other node is copied into a new one that gets the component.
        if (node instanceof OWDOComponentNode) {
            object = (OWDOComponentNode)node;
        } else {
            object = new OWDOComponentNode(node.getName(), node.getText(), node.getValue(), node.getStyleID());
            object.setComponent(component);
        }
        return object;
    }
            
    /**
     * Sets a node text
     * @param text the text
     */
    public void setText(String text) {
        _nodeText = text;
    }

    /**
     * Returns the node text
     * @return text the text
     */
    public String getText() {
        return _nodeText;
    }

    /**
     * Sets a node value
     * @param value the value
     */
    public void setValue(String value) {
        _nodeValue = value;
    }

    /**
     * Returns a node value
     * @return value the value
     */
    public String getValue() {
        return _nodeValue;
    }

    /**
     * Sets a node name
     * @param name the name
     */
    public void setName(String name) {
        _nodeName = name;
    }

    /**
     * Returns a node name
     * @return name the name
     */
    public String getName() {
        return _nodeName;
    }

    /**
     * Sets a node Style ID
     * @param styleID the style ID
     */
    public void setStyleID(String styleID) {
        _nodeStyleID = styleID;
    }

    /**
     * Returns a node Style ID
     * @return styleID the style ID
     */
    public String getStyleID() {
        return _nodeStyleID;
    }

    /**
     * Equality is identity, as inherited from Object.
     */
    public boolean equals(Object node) {
      return super.equals(node);
    }
}
