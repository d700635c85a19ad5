/*
 * Keeps a data tree of node containers, each pairing a data node with a GUI component, and mirrors
 * that tree into the wrapped explorer component. addNode walks a container subtree and makes one
 * GUI node per container from the explorer's item or sub-item class for its style. It attaches
 * each GUI node under its parent's GUI node, then recurses into the children; refresh reruns this
 * from the root. Styles live in a table keyed by name and are applied to each new GUI node, and
 * button groups keyed by group id tie grouped buttons together. Lookups are breadth-first searches
 * from rootNode by data node, GUI component or delimited path, and anything reaching the explorer
 * depends on setComponent having supplied the widget.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.apps.sce.guibuilder.propsheet.OWImagePropertyUtils;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.utility.OWRuntimeClassPropConverter;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.tree.MutableTreeNode;

import org.apache.log4j.Logger;

public class OWExplorerModel implements IOWExplorerModel {
	
	private static final Logger log = Logger.getLogger(OWExplorerModel.class);

    /**
     * Root of the data tree; its component is bound to the explorer's root GUI node by clearNodes,
     * setRoot, refresh or, lazily, by addNode.
     */
    IOWExplorerNodeContainer rootNode;
    /**
     * Style infos keyed by getName(); getStyle is called with a node's style ID, so style IDs are
     * matched against these names.
     */
    Hashtable styles;
    /**
     * Must be an OWExplorerWidget, since getWrappedComponent casts it; its editable flag also
     * widens the GUI-node lookups and its theme is the fallback theme.
     */
    IOWGDataWidget widget;
    /**
     * Handed to the reflective copy helpers whenever style properties are copied onto a GUI node.
     */
    OWRuntimeClassPropConverter propConverter;
    /**
     * One ButtonGroup per non-zero group id, keyed by Integer and created on first use in
     * addCompToButtonGroup.
     */
    Hashtable buttonGroups = new Hashtable();

    /**
     * The root container starts with a null component; it gets one only once a widget is set and
     * one of the binding methods runs.
     */
    public OWExplorerModel() {
        rootNode = new OWExplorerNodeContainer(new OWExplorerNode());
        styles = new Hashtable();
        propConverter = new OWRuntimeClassPropConverter();
    }

    public OWRuntimeClassPropConverter getPropConverter() {
        return propConverter;
    }

    public void setComponent(IOWGDataWidget component) {
        this.widget = component;
    }

    public IOWGDataWidget getComponent() {
        return widget;
    }

    /**
     * Only the data tree is replaced; no explorer removal calls are made for the old GUI nodes
     * here.
     */
    public void clearNodes() {
        rootNode = new OWExplorerNodeContainer(new OWExplorerNode());
        // getWrappedComponent yields null when no widget is set, so this call needs setComponent
        // to have run first.
        IOWParentNode node = getWrappedComponent().getRootNode();
        rootNode.setComponent(node);
    }

    /**
     * 
     * @param obj , obj could be IOWExplorerNode or IOWExplorerNodeContainer
     * @param instance 2 for a node, 0 for a row header node, 1 for a column header node
     */
    public void removeNode(Object obj, int instance) {
        // Finds the owning container and the matching child container, detaches the child's GUI
        // node from the owner's GUI node, drops its listeners, removes it through the explorer
        // call picked by instance, and takes it out of its button group. The container is then
        // removed from the data tree. Only a direct child of the owner is matched, and any lookup
        // that fails returns with nothing changed.
        if (obj == null)
            return;
        IOWExplorerNodeContainer ownerContainer = null;
        IOWExplorerNodeContainer container = null;
        Object comp = null;
        Object ownerComp = null;
        if (obj instanceof IOWExplorerNode) {
            ownerContainer = getParentContainer((IOWExplorerNode)obj);
            if (ownerContainer == null) {
            	return;
            }
            Vector childVector = ownerContainer.getChildren();
            // A data node is matched against each sibling container's node with equals, and the
            // first match wins.
            for (int i=0; i<childVector.size(); i++) {
                IOWExplorerNodeContainer c = (IOWExplorerNodeContainer)childVector.get(i);
                if (obj.equals(c.getNode())) {
                    container = c;
                    break;
                }
            }
        } else if (obj instanceof IOWExplorerNodeContainer) {
            ownerContainer = getParentContainer((IOWExplorerNodeContainer)obj);
            if (ownerContainer == null) {
                return;
            }
            // indexOf compares with equals, so an equal but distinct container also matches; the
            // instance stored in the tree is the one removed.
            int idx = ownerContainer.getChildren().indexOf(obj);
            if (idx >= 0) {
                container = (IOWExplorerNodeContainer)ownerContainer.getChildren().get(idx);
            }
        } else {
            return;
        }
        if (container == null) {
            return;
        }

        IOWExplorerComponent explorer = getWrappedComponent();
        comp = container.getComponent();
        ownerComp = ownerContainer.getComponent();

        if (ownerComp instanceof IOWParentNode)
            ((IOWParentNode)ownerComp).removeChild(comp);
        explorer.removeNodeListeners(comp);

        // An instance value other than 0, 1 or 2 skips the explorer removal but still clears the
        // button group and the data entry below.
        if (comp != null) {
            if (instance == 2) { 
                explorer.removeNode(comp);
            } else if (instance == 0) { 
                explorer.removeRowHeaderNode(comp);
            } else if (instance == 1) { 
                explorer.removeColumnHeaderNode(comp);
            }
        }
        removeCompFromButtonGroup(comp);
        // The data container goes last, after its GUI node has been detached.
        ownerContainer.getChildren().remove(container);
    }

    /**
     * Breadth-first search below containerRoot for element by equals; containerRoot itself is
     * never compared. Each queued entry pairs a container with its children vector so a match can
     * be removed from its direct parent. Returns false when nothing matches or containerRoot has
     * no children, and no GUI node is touched.
     */
    public boolean removeNodeFromContainer(IOWExplorerNodeContainer containerRoot, IOWExplorerNodeContainer element) {
    	IOWExplorerNodeContainer tmpCont;
        IOWExplorerNodeContainer tmpElem;
        List nextLevelList = new ArrayList();
        List currentLevelList = new ArrayList();
        List tmpList = null;

                Vector tmpChild = containerRoot.getChildren();

                if (tmpChild != null && tmpChild.size() > 0) {
                    Object[] objs = new Object[2];
                    objs[0] = containerRoot;
                    objs[1] = tmpChild;
                    currentLevelList.add(objs);
                }
                while (currentLevelList.size() > 0) {
                    for (int i=0; i<currentLevelList.size(); i++) {
                        Object[] pObj = (Object[])currentLevelList.get(i);
                        tmpCont = (IOWExplorerNodeContainer)pObj[0];
                        tmpChild = (Vector)pObj[1];
                        for (int j=0; j<tmpChild.size(); j++) {
                            tmpElem = (IOWExplorerNodeContainer)tmpChild.get(j);
                            if (tmpElem.equals(element)) {
                                tmpCont.remove(tmpElem);
                                return true;
                            }
                            Vector vec = tmpElem.getChildren();
                            if (vec != null && vec.size() > 0) {
                                Object[] objs = new Object[2];
                                objs[0] = tmpElem;
                                objs[1] = vec;
                                nextLevelList.add(objs);
                            }
                        }
                    }
                    // The two level lists swap and the old one is cleared for reuse. Example: root
                    // with children A and B, where A has child C; the first pass checks A and B
                    // and queues (A,[C]), and the second pass checks C.
                    tmpList = currentLevelList;
                    currentLevelList = nextLevelList;
                    nextLevelList = tmpList;
                    nextLevelList.clear();
                }
        return false;
    }

    /**
     * Only binds the new root to the explorer's root GUI node; its subtree gets GUI nodes once
     * refresh or addNode runs.
     */
    public void setRoot(IOWExplorerNodeContainer root) {
        rootNode = root;
        IOWParentNode node = getWrappedComponent().getRootNode();
        rootNode.setComponent(node);
    }

    /**
     * Null when no widget is set; otherwise the widget is cast, so any other widget type throws
     * ClassCastException.
     */
    protected IOWExplorerComponent getWrappedComponent() {
        if (widget == null)
            return null;
        return ((OWExplorerWidget)widget).getWrappedComponent();
    }

    public IOWExplorerNodeContainer getRoot() {
        return rootNode;
    }

    /**
     * The table is cleared first, then reloaded by name, so a later entry with a repeated name
     * replaces an earlier one; every element must be an IOWExplorerStyleInfo.
     */
    public void setStyles(Vector styleArray) {
        Enumeration enumeration = styleArray.elements();
        styles.clear();

        while (enumeration.hasMoreElements()) {
            IOWExplorerStyleInfo explorerStyleInfo = (IOWExplorerStyleInfo)enumeration.nextElement();
            styles.put(explorerStyleInfo.getName(), explorerStyleInfo);
        }

    }
    /**
     * A style with the same name replaces the stored one; Hashtable rejects a null name with
     * NullPointerException.
     */
    public void addStyle(IOWExplorerStyleInfo explorerStyleInfo) {
        if(log.isTraceEnabled())
        	log.trace("OWExplorerModel:addStyle()- Style Name: " + explorerStyleInfo.getName());	
        styles.put(explorerStyleInfo.getName(), explorerStyleInfo);
    }
    public void removeStyle(String styleName) {
        styles.remove(styleName);
    }
    public void clearStyles() {
        styles.clear();
    }
    /**
     * Hashtable.get throws NullPointerException for a null key, and the catch turns that into a
     * null result, so a null or unknown style ID both yield null.
     */
    public IOWExplorerStyleInfo getStyle(String styleName) {
        IOWExplorerStyleInfo explorerStyleInfo = null;
        try {
            explorerStyleInfo = (IOWExplorerStyleInfo)styles.get(styleName);
        } catch (Exception e) {

        }
        return explorerStyleInfo;
    }

    /**
     * Rebinds the root to the explorer's root GUI node and rebuilds every GUI node below it. It
     * passes a null parent, so the root gets no new component, and wire=false, so the data tree is
     * unchanged. The root GUI node is then handed back to the explorer. Exceptions are printed and
     * swallowed, which can leave the rebuild partial.
     */
    public void refresh() {
        IOWExplorerComponent explorer = getWrappedComponent();
        if (explorer == null)
            return ;

        IOWParentNode node = explorer.getRootNode();
        rootNode.setComponent(node);
        try {
            addNode(null, rootNode, false);
            explorer.setRootNode(node);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazy binding lets addNode attach first-level children before any other binding call has run.
     */
    private void checkRootNodeComponent() {
        if (rootNode.getComponent() == null) {
            IOWParentNode node = getWrappedComponent().getRootNode();
            rootNode.setComponent(node);
        }
    }

    /**
     * Makes sure a container about to hold children has a GUI node that can hold them; if it does
     * not, a new instance of the explorer's item node class for its style replaces it. A menu node
     * is swapped into the old node's place in the parent GUI node before setComponent runs,
     * because the swap looks up the old component in the parent's child list.
     */
    private void checkIOWParentNodeComponent(IOWExplorerNodeContainer node)
            throws Exception {
        if (!(node.getComponent() instanceof IOWParentNode)) {
            IOWExplorerStyleInfo ownerStyle = getStyle(node.getNode()
                    .getStyleID());
            Object comp = getWrappedComponent().getItemNodeClass(ownerStyle)
                    .newInstance();
            if (comp instanceof OWMenuNode) {
                changeFromMenuItemNodeToMenuNode(node, ownerStyle, comp);
            }

            node.setComponent(comp);
        }
    }

    /**
     * Finds the old component's position among the parent GUI node's children by identity and
     * removes it. It fills the menu node from the data node and then from the style, passing the
     * listed names to each helper. It reinserts the menu node at the same position, or appends it
     * when the old one was not found, and does nothing if the component is already a menu node.
     */
    private void changeFromMenuItemNodeToMenuNode(IOWExplorerNodeContainer node,
            IOWExplorerStyleInfo info, Object menuNode) throws Exception {
        int idx = -1;
        if (node.getComponent() instanceof OWMenuNode)
            return;
        // The data parent must exist and hold an IOWParentNode component, since both are
        // dereferenced and cast here.
        IOWParentNode parent = (IOWParentNode) getParentContainer(node)
                .getComponent();

        int i = 0;
        Enumeration children = parent.getChildList();

        // i counts each element taken from the enumeration; the comparison is by reference, not
        // equals.
        for (; children.hasMoreElements(); i++) {
            if (node.getComponent() == children.nextElement()) {
                idx = i;
                break;
            }
        }

        parent.removeChild(node.getComponent());

        OWReflectionUtil.copySpecifiedPropsToExistingObject(node.getNode(),
                menuNode, new String[] { "text", "name" });
        OWReflectionUtil.copyPropsToExistingObject(info, menuNode, new String[] {
                "text", "name" }, propConverter);
        if (idx >= 0)
            parent.insertChild(menuNode, idx);
        else
            parent.addChild(menuNode);
    }

    /**
     * Appends the container to parentNode's data children, then builds its GUI subtree.
     */
    public void addNode(IOWExplorerNodeContainer parentNode,
            IOWExplorerNodeContainer elementDefnToAdd) throws Exception {
        addNode(parentNode, elementDefnToAdd, true, -1);
    }

    /**
     * With wire=false the container is assumed to be in the data tree already, and only GUI nodes
     * are built.
     */
    public void addNode(IOWExplorerNodeContainer parentNode,
            IOWExplorerNodeContainer elementDefnToAdd, boolean wire) throws Exception {
        addNode(parentNode, elementDefnToAdd, wire, -1);
    }

    /**
     * Null when the data node is not in the tree or its container has no component yet.
     */
    public Object getGUINodeForDataNode(IOWExplorerNode node) {
        return getGUINodeForDataNode(getNodeContainer(node));
    }
    public Object getGUINodeForDataNode(IOWExplorerNodeContainer container) {
        if (container == null) 
            return null;
        return container.getComponent();
    }
    public IOWExplorerNodeContainer getNodeContainer(IOWExplorerNode node) {
        return getNodeContainer(rootNode, node);
    }
    /**
     * Breadth-first from root, root included, comparing each container's data node with equals;
     * the shallowest first match wins and null means not found. Every visited container must have
     * a non-null data node.
     */
    private IOWExplorerNodeContainer getNodeContainer(IOWExplorerNodeContainer root, IOWExplorerNode node) {
    	IOWExplorerNodeContainer tmpCont;
        List nextLevelList = new ArrayList();
        List currentLevelList = new ArrayList();
        List tmpList = null;

                currentLevelList.add(root);
                while (currentLevelList.size() > 0) {
                    for (int i=0; i<currentLevelList.size(); i++) {
                        tmpCont = (IOWExplorerNodeContainer)currentLevelList.get(i);
                        if (tmpCont.getNode().equals(node)) {
                            return tmpCont;
                        }
                        Vector tmpChild = tmpCont.getChildren();
                        if (tmpChild != null && tmpChild.size() > 0) {
                            nextLevelList.addAll(tmpChild);
                        }
                    }
                    tmpList = currentLevelList;
                    currentLevelList = nextLevelList;
                    nextLevelList = tmpList;
                    nextLevelList.clear();
                }
        return null;
    }
    /**
     * StringTokenizer treats the delimiter string as a set of characters, so "//" splits on each
     * single slash and skips empty tokens between slashes.
     */
    public IOWExplorerNodeContainer getNodeContainerByPath(String path, String fmt) {
    	return getNodeContainerByPath(path, fmt, "//");
    }

    public IOWExplorerNodeContainer getNodeContainerByPath(String path, String fmt, String delimiter) {
        IOWExplorerNodeContainer tmpSelectedNode = getSpecifiedPath(path, fmt, delimiter);
        if (tmpSelectedNode != null) {
        	if(log.isTraceEnabled())
        		log.trace("OWExplorerModel.getNodeContainerByPath node value : " + tmpSelectedNode.getNode().getValue());	

        	// Each successful lookup also syncs the found node's style selection with its GUI
        	// component.
        	updateStyleForNode(tmpSelectedNode, tmpSelectedNode.getComponent());
        }
        else {
        	if(log.isTraceEnabled())
        		log.trace("OWExplorerModel.getNodeContainerByPath node value : NULL NODE");	        	
        }
        return tmpSelectedNode;
    }

    public IOWExplorerNode getNodeByPath(String path, String fmt) {
        IOWExplorerNodeContainer cont = getNodeContainerByPath(path, fmt);

        if (cont != null)
            return cont.getNode();
        return null;
    }
    public IOWExplorerNodeContainer getSpecifiedPath(String path, String type) {
    	return getSpecifiedPath(path, type, "//");
    }
    /**
     * Walks down from rootNode one level per token, comparing each child's value, name or text
     * with the token; type is matched ignoring case, and any other type compares text. The first
     * matching child becomes the root for the next token. Example: "File//Open" with type "text"
     * finds "File" among the root's children, then "Open" among File's children. A level with no
     * match ends the walk with null.
     */
    public IOWExplorerNodeContainer getSpecifiedPath(String path, String type, String delimiter) {
        boolean isValue = type.equalsIgnoreCase("value")  ? true : false;
        boolean isName = type.equalsIgnoreCase("name")  ? true : false;
        IOWExplorerNodeContainer tmpSelectedNode = null;
        IOWExplorerNodeContainer root = rootNode;
        Vector children;
        IOWExplorerNodeContainer child;
        String delim = path;
        String tmpStr;
        StringTokenizer st = null;
        boolean breakFlag = true;
        // With no tokenizer the path itself is compared once against the root's children, and the
        // first match or null is returned; a null path matches a child whose compared field is
        // null.
        if (path == null || path.length() == 0 ) { 
        	st = null;
        }
        else {
            st = new StringTokenizer(path, delimiter);
            // A path made only of delimiter characters has no token, and nextToken then throws
            // NoSuchElementException.
            tmpStr = st.nextToken();
            delim = tmpStr;
        }
        // tmpSelectedNode is reset each level, so a null children vector also returns null.
        while (root != null && breakFlag) {
            tmpSelectedNode = null;
            children = root.getChildren();
            if (children == null) {
                break;
            }

            for (int i=0; i<children.size(); i++) {
                child = (IOWExplorerNodeContainer)children.get(i);
                if (isValue) {
	                if (delim == null) {
	                    if (child.getNode().getValue() == null) {
	                        tmpSelectedNode = child;
	                        break;
	                    } 
	                }
	                else if (delim.equals(child.getNode().getValue())) {
	                        tmpSelectedNode = child;
	                        break;
	                }
                }
                else if (isName) {
	                if (delim == null) {
	                    if (child.getNode().getName() == null) {
	                        tmpSelectedNode = child;
	                        break;
	                    } 
	                }
	                else if (delim.equals(child.getNode().getName())) {
	                        tmpSelectedNode = child;
	                        break;
	                }
                }
                else {
                    if (delim == null) {
                        if (child.getNode().getText() == null) {
                            tmpSelectedNode = child;
                            break;
                        } 
                    }
                    else if (delim.equals(child.getNode().getText())) {
                            tmpSelectedNode = child;
                            break;
                    }
                }

            }
            if (st == null) {
                return tmpSelectedNode;
            } 
            else {
            	// When the tokens run out the loop exits after this level and returns its match.
            	breakFlag = st.hasMoreTokens();
            	if (breakFlag) {
            		tmpStr = st.nextToken();
            		delim = tmpStr; 
            	}
            }
            root = tmpSelectedNode;
        }
        return tmpSelectedNode;
    }
    /**
     * A data node is first resolved to its container; any other type, and rootNode itself, yields
     * null.
     */
    public IOWExplorerNodeContainer getParentContainer(Object node) {
    	IOWExplorerNodeContainer node2;
    	if (node instanceof IOWExplorerNodeContainer)
    		node2 = (IOWExplorerNodeContainer)node;
    	else if (node instanceof IOWExplorerNode)
    		node2 = getNodeContainer((IOWExplorerNode)node);
    	else
    		return null;
        return getParentContainer(rootNode, node2);
    }
    /**
     * Breadth-first search that returns the container whose children vector holds node by equals;
     * each queued entry carries its container so the parent is at hand on a match.
     */
    private IOWExplorerNodeContainer getParentContainer(IOWExplorerNodeContainer root, IOWExplorerNodeContainer node) {
    	IOWExplorerNodeContainer tmpCont, tmpElem;
        List nextLevelList = new ArrayList();
        List currentLevelList = new ArrayList();
        List tmpList = null;

                Vector tmpChild = root.getChildren();
                if (tmpChild != null && tmpChild.size() > 0) {
                    Object[] objs = new Object[2];
                    objs[0] = root;
                    objs[1] = tmpChild;
                    currentLevelList.add(objs);
                }
                while (currentLevelList.size() > 0) {
                    for (int i=0; i<currentLevelList.size(); i++) {
                        Object[] pObj = (Object[])currentLevelList.get(i);
                        tmpCont = (IOWExplorerNodeContainer)pObj[0];
                        tmpChild = (Vector)pObj[1];
                        for (int j=0; j<tmpChild.size(); j++) {
                            tmpElem = (IOWExplorerNodeContainer)tmpChild.get(j);
                            if (tmpElem.equals(node)) {
                                return tmpCont;
                            }
                            Vector tmpChild2 = tmpElem.getChildren();
                            if (tmpChild2 != null && tmpChild2.size() > 0) {
                                Object[] objs = new Object[2];
                                objs[0] = tmpElem;
                                objs[1] = tmpChild2;
                                nextLevelList.add(objs);
                            }
                        }
                    }
                    tmpList = currentLevelList;
                    currentLevelList = nextLevelList;
                    nextLevelList = tmpList;
                    nextLevelList.clear();
                }
        return null;
    }

    
    /**
     * guiNode must be non-null, since equals is called on it.
     */
    public IOWExplorerNode getDataNodeForGUINode(Object guiNode) {
        return getDataNodeForGUINode(rootNode, guiNode);
    }
    /**
     * Breadth-first match of each container's GUI component with equals. When the widget is
     * editable, two OWComboBoxNodes also match on equal non-null text, except against the root's
     * component. A container with a null component is not descended into, so its subtree is never
     * searched.
     */
    public IOWExplorerNode getDataNodeForGUINode(IOWExplorerNodeContainer root, Object guiNode) {
    	IOWExplorerNodeContainer tmpCont;
        List nextLevelList = new ArrayList();
        List currentLevelList = new ArrayList();
        List tmpList = null;
        Object n;

                currentLevelList.add(root);
                while (currentLevelList != null && currentLevelList.size() > 0) {
                    for (int i=0; i<currentLevelList.size(); i++) {
                        tmpCont = (IOWExplorerNodeContainer)currentLevelList.get(i);
                        n = tmpCont.getComponent();
                        if (n != null) {
                            if (guiNode.equals(n)) {
                                return tmpCont.getNode();
                            } else if (widget != null && widget.isEditable()) {
                            	if (tmpCont != rootNode && guiNode instanceof OWComboBoxNode && n instanceof OWComboBoxNode) { 
		                            String label1 = ((OWComboBoxNode)guiNode).getText();
		                            if (label1 != null && label1.equals(((OWComboBoxNode)n).getText())) {
		                                return tmpCont.getNode();
		                            }
                            	}

                            }
                            Vector tmpChild = tmpCont.getChildren();
                            if (tmpChild != null && tmpChild.size() > 0) {
                                nextLevelList.addAll(tmpChild);
                            }
                        }
                    }
                    tmpList = currentLevelList;
                    currentLevelList = nextLevelList;
                    nextLevelList = tmpList;
                    nextLevelList.clear();
                }
        return null;
    }
    /**
     * Same search as getDataNodeForGUINode but returns the container. When nothing matches and the
     * widget is editable, a container is built for guiNode instead of returning null.
     */
    public IOWExplorerNodeContainer getContainerForGUINode(Object guiNode) {
    	IOWExplorerNodeContainer tmpCont;
        List nextLevelList = new ArrayList();
        List currentLevelList = new ArrayList();
        List tmpList = null;
        Object n;
        
        if (guiNode == null)
        	return null;

                currentLevelList.add(rootNode);
                while (currentLevelList.size() > 0) {
                    for (int i=0; i<currentLevelList.size(); i++) {
                        tmpCont = (IOWExplorerNodeContainer)currentLevelList.get(i);
                        n = tmpCont.getComponent();
                        if (n != null) {
                            if (guiNode.equals(n)) {
                                return tmpCont;
                            } else if (widget != null && widget.isEditable()) { 
                            	if (tmpCont != rootNode && guiNode instanceof OWComboBoxNode && n instanceof OWComboBoxNode) { 
		                            String label1 = ((OWComboBoxNode)guiNode).getText();
		                            if (label1 != null && label1.equals(((OWComboBoxNode)n).getText())) {
		                                return tmpCont;
	                            	}
                            	}
                            }
                            Vector tmpChild = tmpCont.getChildren();
                            if (tmpChild != null && tmpChild.size() > 0) {
                                nextLevelList.addAll(tmpChild);
                            }
                        }
                    }
                    tmpList = currentLevelList;
                    currentLevelList = nextLevelList;
                    nextLevelList = tmpList;
                    nextLevelList.clear();
                }
        if (widget != null) {
        	if (widget.isEditable()) {
        		return createNodeContainerForGUINode(guiNode);
        	}
        }
        return null;
    }
    /**
     * Selectors telling createDataObjectForGUINode whether to build a data node or a container.
     */
    private final int GUI_DATA_NODE_TYPE = 0;
    private final int GUI_NODE_CONTAINER_TYPE = 1;

    public IOWExplorerNode createDataNodeForGUINode(Object guiNode) {
        return (IOWExplorerNode)createDataObjectForGUINode(guiNode, GUI_DATA_NODE_TYPE);
    }
    public IOWExplorerNodeContainer createNodeContainerForGUINode(Object guiNode) {
        return (IOWExplorerNodeContainer)createDataObjectForGUINode(guiNode, GUI_NODE_CONTAINER_TYPE);
    }
    /**
     * Reads a label from guiNode's public no-argument getText, and any failure or a null label
     * gives null. It takes the first container in breadth-first order, rootNode included, whose
     * data node has non-empty text, and has that container build the result from its node and the
     * label. Example: root text empty and first child "File" builds from File's container.
     * rootNode is the fallback, and any other type returns null.
     */
    public Object createDataObjectForGUINode(Object guiNode, int type) {
    	IOWExplorerNodeContainer tmpCont;
        List nextLevelList = new ArrayList();
        List currentLevelList = new ArrayList();
        List tmpList = null;
        if (guiNode == null) {
        	return null;
        }
        String label = null;
        Method mthd = null;
        try {
            // A null parameter array finds the no-argument method; a non-String result throws
            // ClassCastException, which the catch absorbs.
            mthd = guiNode.getClass().getMethod("getText", (Class[]) null);
            if (mthd != null)
                label = (String)mthd.invoke(guiNode);
        } catch (Exception e) {
        }
        if (label == null)
        	return null;

                currentLevelList.add(rootNode);
                while (currentLevelList != null && currentLevelList.size() > 0) {
                    for (int i=0; i<currentLevelList.size(); i++) {
                        tmpCont = (IOWExplorerNodeContainer)currentLevelList.get(i);
                        IOWExplorerNode dataNode = tmpCont.getNode();
                        if (dataNode != null) {
                        	if (dataNode.getText() != null && !dataNode.getText().isEmpty()) {
	                            if (type == GUI_DATA_NODE_TYPE) {
	                                return tmpCont.createNode(dataNode, label);
	                            }
	                            else if (type == GUI_NODE_CONTAINER_TYPE) {
	                                return tmpCont.createNodeContainer(tmpCont.createNode(dataNode, label), guiNode);
	                            }
                        	}
                            Vector tmpChild = tmpCont.getChildren();
                            if (tmpChild != null && tmpChild.size() > 0) {
                                nextLevelList.addAll(tmpChild);
                            }
                        }
                    }
                    tmpList = currentLevelList;
                    currentLevelList = nextLevelList;
                    nextLevelList = tmpList;
                    nextLevelList.clear();
                }
            if (type == GUI_DATA_NODE_TYPE) {
                return rootNode.createNode(rootNode.getNode(), label);
            }
            else if (type == GUI_NODE_CONTAINER_TYPE) {
                return rootNode.createNodeContainer(
                		rootNode.createNode(rootNode.getNode(), label), guiNode);
            }
        return null;
    }
  

    /**
     * Builds the GUI node for elementDefnToAdd under parentNode and then for each descendant. With
     * wire=true the container is also put into parentNode's data children, which needs a non-null
     * parentNode. The new GUI node is placed at the same atIndex in the parent's GUI node. The
     * root is bound first so top-level children have a GUI parent.
     */
    protected void addNode(IOWExplorerNodeContainer parentNode,
            IOWExplorerNodeContainer elementDefnToAdd, boolean wire, int atIndex) throws Exception {
        checkRootNodeComponent();

        if (wire) {
            // -1 appends; any other index goes to Vector.insertElementAt, which throws
            // ArrayIndexOutOfBoundsException past the current size.
            if (atIndex == -1)
                parentNode.add(elementDefnToAdd);
            else
                parentNode.getChildren().insertElementAt(elementDefnToAdd,
                        atIndex);
        }

        IOWExplorerComponent explorer = getWrappedComponent();

        Vector children = elementDefnToAdd.getChildren();
        int size = children == null ? 0 : children.size();
        IOWExplorerNode dataNode;
        Object n;

        // A null parent means elementDefnToAdd is the root, as in refresh: no component is built
        // for it and only its children are processed.
        if (parentNode != null) {
            dataNode = elementDefnToAdd.getNode();

            IOWExplorerStyleInfo ownerStyle = null;
            ownerStyle = getStyle(dataNode.getStyleID());

            Class cls = null;
            // Example: a container with two children gets the item class, a leaf directly under
            // rootNode in an OWStandardExplorer also gets it, and a deeper leaf gets the sub-item
            // class.
            if (size > 0) 
                cls = explorer.getItemNodeClass(ownerStyle);
            else if (explorer instanceof OWStandardExplorer && parentNode.equals(rootNode))
                cls = explorer.getItemNodeClass(ownerStyle);
            else
                cls = explorer.getSubItemNodeClass(ownerStyle);
            // The class must have a public no-argument constructor, or newInstance throws.
            n = cls.newInstance();

            if (n instanceof OWTreeNode) {
                ((OWTreeNode) n).setText(dataNode.getText());
            } else
                OWReflectionUtil.copySpecifiedPropsToExistingObject(
                        dataNode, n, new String[] { "text", "name" }, null);

            // Boolean.parseBoolean selects only for "true" in any case; null or anything else
            // clears. Without its own style a table node takes its parent's style ID. With one,
            // blank event handlers in its style are filled from the parent's style.
            if (n instanceof OWTableNode) {
                ((OWTableNode) n).setSelected(Boolean.parseBoolean(dataNode.getValue()));
                IOWExplorerNode parentOfDataNode = parentNode.getNode();

                String styleID = parentOfDataNode.getStyleID();

                if (ownerStyle == null) {
                    // no style of its own: take the parent's style
                    ownerStyle = getStyle(styleID);
                    dataNode.setStyleID(styleID);
                } else {
                    if (ownerStyle.getWidth() > 0)
                        ((OWTableNode)n).setColumnHeaderWidth(ownerStyle.getWidth());
                    ((OWTableNode)n).setStyleID(dataNode.getStyleID());						
                    // These copies change the shared style object in the styles table, so every
                    // node using it sees them. Example: own onAction is blank after trimming and
                    // the parent's is non-blank, so the parent's is copied.
                    if (parentOfDataNode != null && styleID != null && !styleID.equals("") && getStyle(styleID) != null) {
                        IOWExplorerStyleInfo parentStyl = getStyle(styleID);
                        IOWExplorerStyleInfo ownerStyl = getStyle(((OWTableNode)n).getStyleID());
                        if (isValidAction(parentStyl.getOnAction()) && 
                        		!isValidAction(ownerStyl.getOnAction())) {
                            ownerStyl.setOnAction(parentStyl.getOnAction());
                        }
                        if (isValidAction(parentStyl.getOnMouseClick()) && 
                        		!isValidAction(ownerStyl.getOnMouseClick())) {
                            ownerStyl.setOnMouseClick(parentStyl.getOnMouseClick());
                        }
                        if (isValidAction(parentStyl.getOnMouseDoubleClick()) && 
                        		!isValidAction(ownerStyl.getOnMouseDoubleClick())) {
                            ownerStyl.setOnMouseDoubleClick(parentStyl.getOnMouseDoubleClick());
                        }
                        if (isValidAction(parentStyl.getOnMousePopup()) && 
                        		!isValidAction(ownerStyl.getOnMousePopup())) {
                            ownerStyl.setOnMousePopup(parentStyl.getOnMousePopup());
                        }
                        if (isValidAction(parentStyl.getActionCommand()) && 
                        		!isValidAction(ownerStyl.getActionCommand())) {
                            ownerStyl.setActionCommand(parentStyl.getActionCommand());
                        }
                    }
                }
            }

            // Style properties go onto the GUI node by type: menus through the reflective copy
            // with mnemonic also listed, tree nodes field by field only when a style exists,
            // others through the reflective copy.
            if (n instanceof JMenu) {
                OWReflectionUtil.copyPropsToExistingObject(ownerStyle, n, new
                        String [] { "text", "name", "mnemonic" }, propConverter );
            }
            else if (n instanceof OWTreeNode) {
                if (ownerStyle != null) {
                    OWTreeNode treeNode = (OWTreeNode)n;
                    treeNode.setBackground(ownerStyle.getBackground());
                    treeNode.setEditable(ownerStyle.isEditable());
                    treeNode.setEnabled(ownerStyle.isEnabled());
                    treeNode.setFont(ownerStyle.getFont());
                    treeNode.setForeground(ownerStyle.getForeground());
                    treeNode.setGroupId(ownerStyle.getGroupId());
                    treeNode.setIcon(OWImagePropertyUtils.getJavaImageIconFromImageInfo(ownerStyle.getIcon()));
                }
            } 
            else {
                OWReflectionUtil.copyPropsToExistingObject(ownerStyle, n, new
                        String [] { "text", "name" }, propConverter );
                // Selection is set again after the style copy, here only for the exact strings
                // "true" and "false"; any other value keeps what the copy left.
                if(n instanceof OWTableNode && dataNode.getValue() != null)
                {
                	if(dataNode.getValue().equals("true"))
                		((OWTableNode)n).setSelected(true);
                	else if(dataNode.getValue().equals("false"))
                	 	((OWTableNode)n).setSelected(false);
                }                  
            }

            // A style with a non-empty theme ID wins; otherwise the widget's theme is used, which
            // needs the widget set.
            if (ownerStyle != null && ownerStyle.getThemeID() != null
                    && ownerStyle.getThemeID().length() != 0) {
                OWThemeUtility.getInstance().setTheme(ownerStyle.getThemeID(),
                        ownerStyle.getSubThemeID(), n);
            } else {
                OWThemeUtility.getInstance().setTheme(widget.getThemeID(),
                        widget.getSubThemeID(), n);
            }
            if (n instanceof MutableTreeNode) {
                ((MutableTreeNode) n).setUserObject(dataNode.getText());
            }

            // A container that already held an IOWChildNode is being rebuilt. The old node leaves
            // its button group before it is replaced, since its group id is read from it. The
            // parent's component is then upgraded to a parent node if needed, and the new node
            // joins its group.
            Object ownerComp = elementDefnToAdd.getComponent();
            if (ownerComp != null && (ownerComp instanceof IOWChildNode)) {
                removeCompFromButtonGroup(ownerComp);
                elementDefnToAdd.setComponent(n);
                checkIOWParentNodeComponent(parentNode);
                addCompToButtonGroup(n);
            } else {
                elementDefnToAdd.setComponent(n);
            }
            // Removing before adding keeps the button from being entered twice in the same group,
            // including after the branch above already added it.
            if (n instanceof OWRadioButtonMenuItem) {
                removeCompFromButtonGroup(n);
                addCompToButtonGroup(n);
            }

            // The parent's component is cast to IOWParentNode, so it must already be one;
            // checkIOWParentNodeComponent only upgrades it on the rebuild path.
            if (atIndex == -1) 
                ((IOWParentNode)parentNode.getComponent()).addChild(n);
            else 
                ((IOWParentNode)parentNode.getComponent()).insertChild(n, atIndex);

            // Listeners are added last, once the node is fully set up and attached.
            explorer.addNodeListeners(n);
        }


        // Children are already in the data tree, so they recurse with wire=false and are appended
        // in order under the GUI node just made.
        if (children != null) {
        		if(log.isTraceEnabled())
                    log.trace("OWExplorerModel:addNode()- <ENTER>");

            Enumeration enumeration = children.elements();
            while (enumeration.hasMoreElements()) {

                addNode(elementDefnToAdd, (IOWExplorerNodeContainer)enumeration.nextElement(), false);
            }
        }

    }

    /**
     * Null, empty or whitespace-only strings count as no action.
     */
    private boolean isValidAction(String str) {
        if (str == null)
            return false;
        str = str.trim();
        if (str.length() == 0)
            return false;
        return true;
    }

    /**
     * Only IOWChildNode buttons with a non-zero group id take part; a missing group is ignored,
     * and emptied groups stay in the table.
     */
    private void removeCompFromButtonGroup(Object compObj) {
        if (compObj != null && (compObj instanceof IOWChildNode)) {
            IOWChildNode comp = (IOWChildNode)compObj;
            int groupId = comp.getGroupId();
            if (groupId != 0 && comp instanceof AbstractButton) {
                Integer id = new Integer(groupId);
                ButtonGroup bg = (ButtonGroup)buttonGroups.get(id);
                if (bg != null)
                    bg.remove((AbstractButton)comp);
            }
        }
    }
    /**
     * Group id 0 means no group; the ButtonGroup for any other id is created on first use and
     * shared by every later button with that id.
     */
    private void addCompToButtonGroup(Object compObj) {
        if (compObj != null && (compObj instanceof IOWChildNode)) {
            IOWChildNode comp = (IOWChildNode)compObj;
            int groupId = comp.getGroupId();
            if (groupId != 0 && comp instanceof AbstractButton) {
                Integer id = new Integer(groupId);
                ButtonGroup bg = (ButtonGroup)buttonGroups.get(id);
                if (bg == null) {
                    bg = new ButtonGroup();
                    buttonGroups.put(id, bg);
                }
                bg.add((AbstractButton)comp);
            }
        }
    }
    /**
     * For a button that is not a menu and whose style exists, copies the button's selected state
     * into that style. It then clears selected on every other style sharing its non-zero group id.
     * Example: styles A, B and C all have group id 3 and A's button is selected, so A ends
     * selected and B and C cleared. Clearing happens even when the button is unselected.
     */
    private void updateStyleForNode(Object node, Object comp) {
		if (node == null)
			return;
		IOWExplorerNode dataNode;
		if (node instanceof IOWExplorerNodeContainer)
			dataNode = ((IOWExplorerNodeContainer)node).getNode();
		else if (node instanceof IOWExplorerNode) 
			dataNode = (IOWExplorerNode)node;
		else 
			return;
		if (comp != null && (comp instanceof IOWChildNode)) {
			IOWExplorerStyleInfo style = getStyle(dataNode.getStyleID());
			if (style != null) {
				if (comp instanceof AbstractButton && !(comp instanceof JMenu)) {
					style.setSelected(((AbstractButton)comp).isSelected());
					Collection col = styles.values();
					IOWExplorerStyleInfo tmpInfo;
					for (Iterator iter = col.iterator(); iter.hasNext();) {
						tmpInfo = (IOWExplorerStyleInfo)iter.next();
						if (style.equals(tmpInfo)) {
							continue;
						}
						
						if (style.getGroupId() != 0 && style.getGroupId() == tmpInfo.getGroupId()) {
							tmpInfo.setSelected(false);
						}
					}
				}
			}
		}
	}

}
