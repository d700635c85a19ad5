package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWJBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJReferencedBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJSplitPane;
import com.obviro.apps.sce.guibuilder.components.OWJTabPanel;
import com.obviro.apps.sce.guibuilder.components.OWJTabbedPane;
import com.obviro.apps.sce.guibuilder.components.OWTabbedPane;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * Tree model of the form's components. It follows container additions and removals, component name
 * changes and the builder pane's selection, so that the tree and the pane stay in step.
 */
public class OWComponentTreeModel 
  extends DefaultTreeModel
  implements ContainerListener, 
             PropertyChangeListener, 
             VetoableChangeListener 
{

    private static final Logger log = Logger.getLogger(OWComponentTreeModel.class);
                   
    OWFormComponentContainer data = null;
    /**
     * Static, so shared by every model instance. The search methods use these fields as results:
     * foundNode holds the last match, and compSelected is the found flag for createTreePath.
     */
    static OWFormComponentContainer foundNode = null;
    static boolean compSelected = false;
    OWSelectionSet selectionSet = null;
    OWBuilderPane builderPane = null;
    OWComponentTree componentTree = null;
 
    /**
     * Constructor
     * @param rootNode
     */
    public OWComponentTreeModel(OWComponentTree componentTree, OWBuilderPane builderPane, OWFormComponentContainer rootNode) {
      super(rootNode);
      
      data = rootNode;
      this.builderPane = builderPane;
      this.componentTree = componentTree;
      // Registers for component add and remove events on this builder pane's form.
      OWFormEventRegistry.addContainerListener(this, builderPane);
      
      selectionSet = OWSelectionSet.getSelectionSet(builderPane);
      selectionSet.addPropertyChangeListener(this);
      
      
    }

   
  /**
   * GetChild
   * @param parent Object
   * @param index int
   * @return Object
   */
  public Object getChild(Object parent, int index) {

    // Don't listen to the properties node.
    if (!parent.toString().equalsIgnoreCase("Properties")) {

        // Listeners are attached lazily, the first time a node's children are requested; the flag
        // stops them being added twice. Form nodes (type 0) get property and vetoable listeners,
        // while type 3 and 4 children get only the vetoable one. A node whose text is "Properties"
        // (any case) is skipped.
        OWFormComponentContainer nodeChild = (OWFormComponentContainer) parent;
        if( nodeChild.getComponentType() == 0) {
            if (nodeChild.getPropertyChangeListenerFlag() == false) {
                nodeChild.setPropertyChangeListenerFlag(true);

                OWComponent formComp = (OWComponent) nodeChild.getComponent();
                formComp.addPropertyChangeListener(this);
                formComp.addVetoableChangeListener(this);
           }
        }
      Vector children = nodeChild.getChildren();
      Enumeration enumChild = children.elements();
      while(enumChild.hasMoreElements ()) {        
          nodeChild = (OWFormComponentContainer) enumChild.nextElement();
          if (nodeChild.getComponentType() == 3 || 
              nodeChild.getComponentType() == 4) 
          
          {
            if (nodeChild.getPropertyChangeListenerFlag() == false) {
                nodeChild.setPropertyChangeListenerFlag(true);

                OWComponent formComp = (OWComponent) nodeChild.getComponent();
               formComp.addVetoableChangeListener(this);
           }
          }
      }
    }


    return super.getChild(parent, index);
  }  

  /**
   * Creates a Vector containing tree path for a component
   * @param tree OWFormComponentContainer
   * @param name name of leaf node
   * @return Vector containing tree path
   */
  public Vector createTreePath (OWFormComponentContainer tree, String name)
  {
      // Recursively collects the nodes below tree that lead to the node named name, or returns
      // empty if there is no match. compSelected must be false before the top-level call. Type 2
      // nodes are always descended, type 3 nodes are matched or descended, and type 4 nodes are
      // only matched.
      Vector nodes = new Vector();
      Vector childNodes;
      OWFormComponentContainer  node = null;
      Vector children = null;
      Enumeration enumChild;
      
      if (tree.hasChildren() == true) {
          children = tree.getChildren();
          enumChild = children.elements();
          while(enumChild.hasMoreElements ()) {
              node = (OWFormComponentContainer) enumChild.nextElement();

                  if (node.getComponentType() == 2 && compSelected == false) {
                      childNodes = createTreePath(node,name);
                      if (compSelected == true) {
                          nodes.add(node);
                          nodes.addAll(childNodes);
                      }
                  }
                  if (node.getComponentType() == 3) {
                      if (name.equals(node.getComponentName())) {
                          nodes.add(node);
                          compSelected = true;
                      }
                      else {
                          if (compSelected == false) // don't go down the tree if match is already found
                          {
                              childNodes = createTreePath(node, name);
                              if (compSelected == true)
                              {
                                  nodes.add(node);
                                  nodes.addAll(childNodes);
                              }
                          }
                      }
                  }
                  if (node.getComponentType() == 4) {
                      // Check if this node has the name of the component to be selected
                      if (name.equals(node.getComponentName())) {
                            nodes.add(node);
                            compSelected = true;
                      }
                  }
          }//while

      }
     
    return nodes;
  }
  
  /**
   * Needed to extract tree path to tree nodes
   * This method selects the required nodes on the tree 
   * @param names names of tree leaf nodes to be selected
   * @param numComps index of the last name to be selected
   * @return TreePath [] treePath containing the tree hierarchy which in turn 
   * extracts the required nodes on tree
   */
   public TreePath[] selectNodesOnTree (String [] names, int numComps) 
  {
     Vector nodes ; // vector containing tree path for each selected component 
     int i=0;
     // numComps is the index of the last name, not the count. For example, three names give
     // numComps 2 and three paths; -1 gives an empty array and the loop is skipped.
     TreePath path[] = new TreePath[numComps+1]; // create tree path for total nodes selected
     Object[] nodeArray;
     Enumeration enumNodes;
     
       while (numComps+1 > 0) {
           // Create a vector for each tree path selected
           nodes = new Vector();
           // The found flag is reset for each name so that one match does not leak into the next
           // search.
           compSelected = false;
           // The root must come first, because a TreePath runs from the root to the leaf.
           nodes.add(data); //add root node     
           nodes.addAll(createTreePath (data, names[i]));// create tree path for each node
           // Now create an array to feed into the overloaded constructor of TreePath
           nodeArray = new Object[nodes.size ()];
               enumNodes = nodes.elements();
               int k = 0;
               while (enumNodes.hasMoreElements ()){
                   nodeArray[k] = enumNodes.nextElement ();
                   k++;
               }
           // A name with no match yields a path holding only the root.
           path[i] = new TreePath (nodeArray); // construct tree string for the node selected
           numComps--;
           i++;
           nodes.clear (); //re-initialize the vector for re-use
       }
     return path;
  }  

  /**
   * Invoked to notify other objects when an attempt to change
   * a  property's value. This happens when setting its value 
   * and before it is changed.
   * @param event PropertyChangeEvent
   */
  public void vetoableChange(PropertyChangeEvent event) 
       throws PropertyVetoException { 
    // Only name changes are handled, and this method never throws a veto.
    if(event.getPropertyName().equals("name")) {
      changeComponentProperty(event);
    }
  }

  /**
   * Notify all listeners when the property's value has been changed.
   *  
   * @see java.beans.PropertyChangeListener
   * @param event PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent event) {

      // Ancestor events are dropped before any selection or node work.
      if (event.getPropertyName().equals("ancestor")) {
          return;
      }
      
      // Select on the tree all nodes that have just been selected
      // on the builderpane.

      if (event.getPropertyName().equals("newFocus") || event.getPropertyName().equals("propSheetEnable") ||
          event.getPropertyName().equals("constraints") || event.getPropertyName().equals("propSheetDisable")) {
          
          Vector selectedComps = OWSelectionSet.getSelectionSet (builderPane).getSelectedComponents ();
          String treeStrings[]  = new String[selectedComps.size ()];
          Enumeration selectEnum = selectedComps.elements ();
          int i = 0;
          while (selectEnum.hasMoreElements ()) {
                  OWComponent formComp = (OWComponent)selectEnum.nextElement ();
                  treeStrings [i] = formComp.getName ();
                  i++;
          }
          // i becomes count - 1; with nothing selected it is -1, which yields an empty path array
          // and clears the tree selection.
          i--; //index of the last node selected
            TreePath[] treePaths = selectNodesOnTree (treeStrings, i); 
            componentTree.setSelectionPaths (treePaths);
            componentTree.fireSelectedPropertyChange();
      }
    
    // After syncing the selection, the same event also refreshes the node of the source component.
    if ( (event.getSource() instanceof OWComponent) || (event.getSource() instanceof OWSelectionSet)) {
        changeComponentProperty(event);

    }
    return;
  }

  /**
   * Changes the properties of the component on the tree according to 
   * changes in the builderpane
   * @param event PropertyChangeEvent 
   */
  public void changeComponentProperty(PropertyChangeEvent event) {
      OWFormComponentContainer selectNode = null;
      OWComponent formComp = null;
      
      if (event.getSource () instanceof OWSelectionSet) {
          // For selection-set events, the focused component stands for the change.
          formComp = ((OWSelectionSet)(event.getSource ())).getFocusedComponent ();
      }
      else
          formComp = (OWComponent)event.getSource ();
      
      if (formComp == null) {
          return; // implies a focus change without a selection
      }
      
      // The tree is searched by component name, so two components with the same name map to the
      // last node the walk reaches.
      selectNode = findNodeByComponentName(data, formComp.getName(), formComp);
      if (selectNode == null) {
          JOptionPane.showMessageDialog (null, "Could not find "+formComp.getName ()+ " in tree", "OCC ERROR", JOptionPane.ERROR_MESSAGE);
          return;
      }
      // Reorders the tab nodes to match the tab order of the tabbed pane. For example, with tabs
      // [A, B] and nodes [B, A], at i = 0 node A is found at j = 1 and moved to index 0. Tabs
      // beyond the node's child count are ignored.
      if (formComp instanceof OWJTabbedPane) {
          Component[] jTabs = ((OWJTabbedPane)formComp).getTabs();
          OWFormComponentContainer tabNode;
          for (int i=0; i<jTabs.length; i++) {
              if (i < selectNode.getChildren().size()) {
                  if (!jTabs[i].getName().equals(((OWFormComponentContainer)selectNode.getChildAt(i)).getComponentName())) {
                      for (int j=0; j<selectNode.getChildCount(); j++) {
                          if (jTabs[i].getName().equals(((OWFormComponentContainer)selectNode.getChildAt(j)).getComponentName())) {
                              tabNode = (OWFormComponentContainer)selectNode.getChildAt(j);
                              // The remove before the insert shifts the later children; the inner
                              // loop then continues over the shifted indices.
                              selectNode.remove(j);                              
                              selectNode.insert(tabNode, i);
                          }
                      }
                      nodeStructureChanged(selectNode);
                  }
              }
          }
      }
      // Modify the name of the component
      if(event.getPropertyName().equals("name")) {
          selectNode.setComponentName(event.getNewValue().toString());
          // The locator is the name plus a "JComponent" suffix ("panel1" becomes
          // "panel1JComponent"). findNodeByParentName matches on it, so it is kept in step with
          // the name.
          selectNode.setParentNameLocator(event.getNewValue().toString() + "JComponent");
      }
      
      nodeChanged(selectNode);
  }  

  /**
   * Finds the node on the tree related to the selected component 
   * @param node OWFormComponentContainer to search from
   * @param componentName name of the component
   * @param selectComp the component
   * @return OWFormComponentContainer 
   */  
  public OWFormComponentContainer findNodeByComponentName (OWFormComponentContainer node,
                                                  String componentName, OWComponent selectComp) {
      OWFormComponentContainer nodeChild;
      Vector children = null;
      Enumeration enumChild;
      
        if (componentName.equals(node.getComponentName()))  
        {
            node.getComponent();
            
            foundNode = node;
        }
        else 
        {
        // Only type 2, 3 and 4 children are examined; type 4 nodes are compared but never
        // descended.
        if (node.hasChildren()) {
            children = node.getChildren();
            enumChild = children.elements();
            while(enumChild.hasMoreElements ()) {
                nodeChild = (OWFormComponentContainer) enumChild.nextElement();
                if (nodeChild.getComponentType() == 2) {
                    findNodeByComponentName(nodeChild, componentName, selectComp);
                }
                //prevent duplicate selection on the tree when non-leaf node is selected
                if (nodeChild.getComponentType() == 3) {
                    if (componentName.equals(nodeChild.getComponentName())) {
                        foundNode = nodeChild;
                    }
                    else {
                        findNodeByComponentName(nodeChild, componentName, selectComp);
                    }
                }
                if (nodeChild.getComponentType() == 4) {
                    // Check if this node has the name of the component to be selected
                    if (componentName.equals(nodeChild.getComponentName())) {
                        foundNode = nodeChild;
                    }
                }                                                 
            }
        }
        }
        return foundNode;
 
  }

  /**
   * Finds the parent node on the tree related to the selected parent component on the builderpane and returns the required parent node
   * @param parentNode OWFormComponentContainer to search from
   * @param parentString parent name locator
   * @return OWFormComponentContainer 
   */  
    public OWFormComponentContainer findNodeByParentName (OWFormComponentContainer parentNode, 
                                                  String parentString) {
        OWFormComponentContainer nodeChild;
        Vector children = null;
        Enumeration enumChild;
        
        if (parentString.equals(parentNode.getParentNameLocator())) {
            parentNode.getComponent();
            
            foundNode = parentNode;
        }
        else
        {
            // Only type 2 and 3 nodes are searched, so a type 4 leaf is never returned as a
            // parent.
            if (parentNode.hasChildren()) {
                children = parentNode.getChildren();
                enumChild = children.elements();
                while(enumChild.hasMoreElements ()) {
                    nodeChild = (OWFormComponentContainer) enumChild.nextElement();
                    if (nodeChild.getComponentType() == 2) {
                        findNodeByParentName(nodeChild, parentString);
                    }
                    //prevent duplicate selection on the tree when non-leaf node is selected
                    if (nodeChild.getComponentType() == 3) {
                        if (parentString.equals(nodeChild.getParentNameLocator())) {
                            foundNode = nodeChild;
                        }
                        else {
                            findNodeByParentName(nodeChild, parentString);
                        }
                    }
                }
            }
        }
        return foundNode;
    }
  /**
   * Invoked when a component has been added to the container.
    @param ce   ContainerEvent 
   */
  public void componentAdded(ContainerEvent ce) {
      String name = null;
      Component component = null;
      Component parentComponent = null;
      OWFormComponentContainer newNode = null, parentNode=null;
    
      component = ce.getChild();
      parentComponent  =  component.getParent();
      String name2 = parentComponent.getName();
      foundNode = null;
      // Split, tabbed and referenced panels bring their whole subtree, other builder panels get an
      // empty container node, and anything else becomes a type 4 leaf.
      if(component instanceof OWJBuilderPanel) {      
          if((component instanceof OWJSplitPane) ||
             (component instanceof OWJTabbedPane) || 
             (component instanceof OWJReferencedBuilderPanel) ) {
             
             parentNode =  findNodeByParentName (data, name2);
             newNode = OWGuiBuilderUtil.getFormComponentsHierarchyForTree((OWJBuilderPanel)component, parentNode, false, false);
          } else {
              parentNode =  findNodeByParentName (data, name2);
              newNode = OWGuiBuilderUtil.addEmptyContainer(parentNode, component, false, false);
          }
      }
      else {
          parentNode =  findNodeByParentName (data, name2);
          newNode = new OWFormComponentContainer(parentNode, OWFormComponentContainer.COMPONENT_TYPE);
          name = component.getName();
          newNode.setComponentName(name);
          newNode.setComponent(component);
      }

      int i = 0;
      if(component instanceof OWJTabPanel) { 
          Component childComponent = null;
          OWTabbedPane parentTabbedPane = (OWTabbedPane)((OWJTabPanel)component).getParent();
          Component[] testChilds = parentTabbedPane.getComponents();
          // Only tab panels are counted, so the node lands at the tab's position among tabs. For
          // example, with children [tabA, other, tabB], tabB goes to index 1.
          int tabIndex = 0; // index among the tab panels only
          for (i=0; i<parentTabbedPane.getComponentCount(); i++) {
              if ( testChilds[i] instanceof OWJTabPanel) {
                  childComponent = testChilds[i];
          
                  if(((OWJTabPanel)childComponent).getName().equals(newNode.getComponentName()))                  
		              insertNodeInto(newNode, parentNode, tabIndex);
                  tabIndex++;
              }
          }
      } // if
      else
          insertNodeInto(newNode, parentNode, 0);

      // Listen for property changes on the new node's component.
     if (newNode.getPropertyChangeListenerFlag() == false) {
         newNode.setPropertyChangeListenerFlag(true);

         OWComponent formComp = (OWComponent) newNode.getComponent();
         formComp.addPropertyChangeListener(this);
     }
      
    String [] comp = new String[1];
    comp[0] = newNode.getComponentName ();
    
    // The newly added component becomes the only selection in the tree.
    TreePath[] treePaths = selectNodesOnTree (comp,0);
    componentTree.setSelectionPaths (treePaths);
    componentTree.fireSelectedPropertyChange();
      
  }

  /**
   * Invoked when a component has been removed from the container.
   *  @param ce ContainerEvent 
   */
  public void componentRemoved(ContainerEvent ce) {
      String name = null;
      Component component = null;
      Component parentComponent = null;
      OWFormComponentContainer node;
      OWFormComponentContainer parentNode = null;

      component = ce.getChild();
      name = component.getName();
      parentComponent  =  component.getParent();
      foundNode = null;
      // The parent node is located by the parent component's name against the node locators.
      parentNode = findNodeByParentName (data, parentComponent.getName());     

      Vector childenNodes = parentNode.getChildren();
   
      Enumeration e = childenNodes.elements();
      while (e.hasMoreElements ()) {
          node = (OWFormComponentContainer)e.nextElement();
          // Matches by component name among the direct children of the parent node only.
          if(name.equals(node.getComponentName()))  
          {
              removeNodeFromParent(node);
          }
      }
  }
}
