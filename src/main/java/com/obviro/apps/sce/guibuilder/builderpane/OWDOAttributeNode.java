package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

import java.util.Vector;

/**
 * A node that is also its own container (getNode returns this), holding data-object attribute
 * details alongside the explorer node's text, value, name and style ID.
 */
public class OWDOAttributeNode implements IOWExplorerNode,
    IOWExplorerNodeContainer, IOWDOAttributeNode{

    private Object explorerComponent;
    /**
     * Children keep the order they were added in; getChildren returns this same Vector, so changes
     * made by callers show up in this node.
     */
    private Vector _children = new Vector();
    private String _nodeText;
    private String _nodeValue;
    private String _nodeName;
    private String _nodeStyleID;
    private int classType;
    private int collectionType;
    private String attributeType;
    private String attributeName;
    private String packageName; // NOTE: This is the package for the attribute, NOT the attribute owner
    /**
     * Both flags are false until set.
     */
    private boolean validValues = false;
    private boolean validTypes = false;

    /**
     * Leaves the name, text, value and style ID null.
     */
    public OWDOAttributeNode() {
    }

    public OWDOAttributeNode(String name, String text, String value,
                                        String styleID) {
      _nodeName = name;
      _nodeText = text;
      _nodeValue = value;
      _nodeStyleID = styleID;
    }

  /**
   * Method getAttributeType
   *
   * @return String
   */
  public String getAttributeType() {
    return attributeType;
  }

  /**
   * Method setAttributeType
   *
   * @param attributeType of type String
   */
  public void setAttributeType(String attributeType) {
    this.attributeType = attributeType;
  }

  /**
   * Method getAttributeName
   *
   * @return String
   */
  public String getAttributeName() {
    return attributeName;
  }

  /**
   * Method setAttributeName
   *
   * @param attributeName of type String
   */
  public void setAttributeName(String attributeName) {
    this.attributeName = attributeName;
  }

  /**
   * Method getPackageName
   *
   * @return String
   */
  public String getPackageName() {
    return packageName;
  }

  /**
   * Method setPackageName
   *
   * @param packageName of type String
   */
  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  /**
   * Method getClassType
   *
   * @return int
   */
  public int getClassType() {
    return classType;
  }

  /**
   * Method setClassType
   *
   * @param classType of type int
   */
  public void setClassType(int classType) {
    this.classType = classType;
  }

  /**
   * Method getCollectionType
   *
   * @return int
   */
  public int getCollectionType() {
    return collectionType;
  }

  /**
   * Method setCollectionType
   *
   * @param collectionType of type int
   */
  public void setCollectionType(int collectionType) {
    this.collectionType = collectionType;
  }

  /**
   * Method hasValidValues
   *
   * @return boolean
   */
  public boolean hasValidValues() {
    return validValues;
  }

  /**
   * Method setValidValues
   *
   * @param validValues of type boolean
   */
  public void setValidValues(boolean validValues) {
    this.validValues = validValues;
  }

  /**
   * Method hasValidTypes
   *
   * @return boolean
   */
  public boolean hasValidTypes() {
    return validTypes;
  }

  /**
   * Method setValidTypes
   *
   * @param validTypes of type boolean
   */
  public void setValidTypes(boolean validTypes) {
    this.validTypes = validTypes;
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
        // The name swaps spaces for underscores while text and value keep the reference as given,
        // so "First Name" gives the name "First_Name"; the new node takes the parent's style ID.
        OWDOAttributeNode node = new OWDOAttributeNode(reference.replace(' ', '_'), reference, reference, parent.getStyleID());
        return node;
    }

    /**
     * Create a container containing a <code>OWDOAttributeNode</code>
     * node to a component
     * @param node node of a reference
     * @param component the component the reference parent to
     */
    public IOWExplorerNodeContainer createNodeContainer(IOWExplorerNode node, Object component) {
        if (node == null) {
            return null;
        }
        IOWExplorerNodeContainer object = null;
        // An existing OWDOAttributeNode is returned as is, without setting its component; any
        // other node is copied into a new OWDOAttributeNode that gets the component.
        if (node instanceof OWDOAttributeNode) {
            object = (OWDOAttributeNode)node;
        } else {
            object = new OWDOAttributeNode(node.getName(), node.getText(), node.getValue(), node.getStyleID());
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
     * Equality is identity, as inherited from Object, which keeps it consistent with the inherited
     * hashCode.
     */
    public boolean equals(Object node) {
      return super.equals(node);
    }

}
