/*
 * Models one entity as a lazily populated Swing tree node that also joins a JavaBeans bean
 * context. The first call to children() or getIndex runs the subclass's refresh(), which fills
 * childNodes and should finish with postRefresh to mark the node refreshed. Child adds, inserts
 * and removals update the list, tell the tree model found through the parent chain, and register
 * children with the bean context. Once the node has been refreshed, each such change also marks it
 * dirty through an OWDirtyNodeService taken from that context. Children are found, sorted and
 * removed by their toString name, which comes from fullName.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.beans.beancontext.BeanContextServiceRevokedEvent;
import java.beans.beancontext.BeanContextServiceRevokedListener;
import java.beans.beancontext.BeanContextServices;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JPopupMenu;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public abstract class OWEntityNode implements TreeNode, Runnable,
                                              BeanContextChild {
    /**
     * Children in display order; toString names and the indexes in tree events both refer to
     * positions in this list.
     */
    private ArrayList childNodes = new ArrayList();

    /**
     * Set only by postRefresh, so child changes made while the first refresh fills the list do not
     * mark the node dirty.
     */
    protected boolean hasRefreshed = false;

    protected TreeNode parent;

    protected OWEntityFactory factory;

    protected Object entity;

    protected boolean isEditable_flag = false;

    protected String fullName = null;

    private String text = null;

    protected Thread refreshThread;

    protected boolean refreshing = false;

    protected com.obviro.apps.occ.entitymgr.IOWEntityTreeModel model;

    protected boolean isBase_flag = false;

    protected String metaTypeExt = null;

    /**
     * Built with this node as peer, so property and bean context events it fires name this node as
     * their source.
     */
    protected BeanContextChild beanContextChild = new BeanContextChildSupport(this);

    public OWEntityNode(TreeNode parent, OWEntityFactory factory,
        Object entity) {
        this.parent = parent;
        this.factory = factory;
        this.entity = entity;
        hasRefreshed = false;

        // Only OWPrimDesc entities supply an export extension; for any other entity
        // getExportFileExtension returns null.
        if (entity instanceof OWPrimDesc) {
            metaTypeExt = ((OWPrimDesc) entity).getExportExtension();
        }
    }

    public OWEntityDataFlavor[] getDataFlavors() {
        return null;
    }

    public boolean isBase() {
        return isBase_flag;
    }

    public void setBase(boolean isBase_flag) {
        this.isBase_flag = isBase_flag;
    }

    public boolean isEditable() {
        return isEditable_flag;
    }

    public Object getEntity() {
        return entity;
    }

    public void setEntity(Object ent) {
        this.entity = ent;
    }

    public String getFullName() {
        return fullName;
    }

    public OWEntityFactory getEntityFactory() {
        return factory;
    }

    public TreeNode getChildAt(int i) {
        return ((TreeNode) childNodes.get(i));
    }

    /**
     * Goes through children(), so the first lookup on an unrefreshed node runs refresh before
     * matching; the first child whose toString equals s is returned.
     */
    public TreeNode getChildByName(String s) {
        Enumeration e = children();

        while (e.hasMoreElements()) {
            TreeNode n = (TreeNode) e.nextElement();

            if (n.toString().equals(s)) {
                return n;
            }
        }

        return null;
    }

    /**
     * Non-OWEntityNode children are skipped, and each OWEntityNode child checked must have a
     * non-null full name because equals is called on it.
     */
    public OWEntityNode getChildByFullName(String s) {
        Enumeration e = children();

        while (e.hasMoreElements()) {
            TreeNode n = (TreeNode) e.nextElement();

            if (n instanceof OWEntityNode) {
                if (((OWEntityNode) n).getFullName().equals(s)) {
                    return (OWEntityNode) n;
                }
            }
        }

        return null;
    }

    public int getChildCount() {
        return childNodes.size();
    }

    public TreeNode getParent() {
        return parent;
    }

    protected void setParent(TreeNode p) {
        parent = p;
    }

    public void updateChild(String fullName, OWEntityFactory factory,
        Object entity) {
        // Compares the factory by identity, so an update meant for another factory's entities
        // leaves this node untouched.
        if (factory != getEntityFactory()) {
            return;
        }

        // The loop does not stop at the first match, so every child with this full name gets the
        // new entity and its own structure-changed event.
        for (int i = 0; i < childNodes.size(); i++) {
            if (childNodes.get(i) instanceof OWEntityNode) {
                OWEntityNode n = (OWEntityNode) childNodes.get(i);

                if (fullName.equals(n.getFullName())) {
                    n.setEntity(entity);

                    if (getModel() != null) {
                        getModel().fireTreeStructureChanged(n.getPathToRoot());
                    }
                }
            }
        }
    }

    public void removeChild(Object value) {
        // indexOf uses equals, so only the first equal child is removed; the removal event reports
        // the index it held before removal.
        int i = childNodes.indexOf(value);

        if (i > -1) {
            childNodes.remove(i);

            if (getModel() != null) {
                getModel()
                    .fireTreeNodesRemoved(getPathToRoot(), new int[] { i },
                    new Object[] { value });
            }

            if (hasRefreshed) {
                notifyDirtyNodeService(true);
            }
        }
    }

    public void removeChild(String s) {
        // Matches the first child whose display name equals s, then returns, so later children
        // with the same name stay.
        for (int i = 0; i < childNodes.size(); i++) {
            Object c = childNodes.get(i);

            if (s.equals(c.toString())) {
                childNodes.remove(i);

                if (getModel() != null) {
                    getModel()
                        .fireTreeNodesRemoved(getPathToRoot(),
                        new int[] { i }, new Object[] { c });
                }

                if (hasRefreshed) {
                    notifyDirtyNodeService(true);
                }

                return;
            }
        }
    }

    public void addChild(OWEntityNode child) {
        childNodes.add(child);
        child.setParent(this);

        // Putting the child in the same bean context lets it reach the dirty-node service through
        // getBeanContext.
        if (getBeanContext() != null) {
            getBeanContext().add(child);
        }

        if (getModel() != null) {
            // The index comes from indexOf, which finds the first equal entry; it is the new last
            // position unless an equal child already sits earlier.
            getModel().fireTreeNodesInserted(getPathToRoot(),
                childNodes.indexOf(child), child);
        }

        if (hasRefreshed) {
            notifyDirtyNodeService(true);
        }
    }

    /**
     * Shared by every node when requesting the service; it ignores revocation, so a node learns
     * nothing when the service goes away.
     */
    protected static BeanContextServiceRevokedListener serviceRevokedListener = new BeanContextServiceRevokedListener() {
            public void serviceRevoked(BeanContextServiceRevokedEvent bcsre) {
            }
        };

    /**
     * Does nothing unless the bean context offers services and has an OWDirtyNodeService; the
     * service is fetched on every call with this node as both child and requestor, and any failure
     * is only printed.
     */
    protected void notifyDirtyNodeService(boolean dirty) {
        BeanContext bc = getBeanContext();

        if (bc instanceof BeanContextServices) {
            BeanContextServices bctxServices = (BeanContextServices) bc;

            if (bctxServices.hasService(OWDirtyNodeService.class)) {
                try {
                    OWDirtyNodeService s = (OWDirtyNodeService) bctxServices.getService(this,
                            this, OWDirtyNodeService.class, null,
                            serviceRevokedListener);
                    s.setDirty(dirty);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Like the boolean version, but forwards a named property change with its old and new values
     * instead of a dirty flag.
     */
    protected void notifyDirtyNodeService(String property, Object oldval,
        Object newval) {
        BeanContext bc = getBeanContext();

        if (bc instanceof BeanContextServices) {
            BeanContextServices bctxServices = (BeanContextServices) bc;

            if (bctxServices.hasService(OWDirtyNodeService.class)) {
                try {
                    OWDirtyNodeService s = (OWDirtyNodeService) bctxServices.getService(this,
                            this, OWDirtyNodeService.class, null,
                            serviceRevokedListener);
                    s.fireSpecificChange(property, oldval, newval);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public int insertChild(int loc, OWEntityNode child) {
        // The new child goes before the first child whose name sorts after it, so equal names go
        // after existing ones; with children "Alpha" and "Gamma", "Beta" passes "Alpha" and stops
        // at "Gamma", giving loc 1.
        if (loc == -1) { // find a sorted location for this child

            String c = child.toString();
            int i = 0;

            for (; i < childNodes.size(); i++) {
                // Each existing child is cast to OWEntityNode here, so sorted insertion needs
                // every child to be one.
                String compare = (((OWEntityNode) childNodes.get(i)).toString());

                if (c.compareTo(compare) < 0) {
                    break;
                }
            }

            loc = i;
        }

        // Any loc other than -1 must lie in 0..size, or ArrayList.add throws
        // IndexOutOfBoundsException.
        childNodes.add(loc, child);
        child.setParent(this);

        if (getBeanContext() != null) {
            getBeanContext().add(child);
        }

        if (getModel() != null) {
            getModel().fireTreeNodesInserted(getPathToRoot(), loc, child);
        }

        if (hasRefreshed) {
            notifyDirtyNodeService(true);
        }

        return loc;
    }

    /**
     * Walks parents upward, putting each one at the front, so the path runs root first; for root
     * R, parent P and this node N it is [R, P, N].
     */
    public TreePath getPathToRoot() {
        ArrayList a = new ArrayList();
        a.add(this);

        TreeNode node = getParent();

        while (node != null) {
            a.add(0, node); // this will be slow
            node = node.getParent();
        }

        return new TreePath(a.toArray());
    }

    public int getIndex(TreeNode node) {
        // getIndex and children() are the calls that trigger the lazy refresh; getChildCount and
        // getChildAt read the list as it is.
        if (!hasRefreshed) {
            refresh();
        }

        return childNodes.indexOf(node);
    }

    public Enumeration children() {
        if (!hasRefreshed) {
            refresh();
        }

        return Collections.enumeration(childNodes);
    }

    /**
     * Shallow copy: adding to or removing from the returned list leaves this node's children
     * alone, but the elements are the same node objects.
     */
    public ArrayList getChildrenCopy() {
        ArrayList l = new ArrayList(childNodes);

        return l;
    }

    public void clear() {
        if (childNodes.size() == 0) {
            return;
        }

        // The children and their indexes 0..n-1 are taken before the list is cleared so the
        // removal event can report the old positions; unlike removeChild, clear sends no dirty
        // notification.
        Object[] children = childNodes.toArray();
        int[] indexes = new int[childNodes.size()];

        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = i;
        }

        childNodes.clear();

        if (getModel() != null) {
            getModel().fireTreeNodesRemoved(getPathToRoot(), indexes, children);
        }
    }

    public boolean contains(Object value) {
        return childNodes.contains(value);
    }

    public boolean containsChildNamed(String name) {
        for (int i = 0; i < childNodes.size(); i++) {
            if (childNodes.get(i).toString().equals(name)) {
                return true;
            }
        }

        return false;
    }

    public TreeCellRenderer getCellRenderer() {
        return factory.cellRenderer;
    }

    public JPopupMenu getPopupMenu() {
        OWEntityPopupMenu mi = new OWEntityPopupMenu();
        mi.setCurrentNode(this);

        return mi;
    }

    public boolean getAllowsChildren() {
        return false;
    }

    public boolean isLeaf() {
        return true;
    }

    public boolean isRefreshed() {
        return hasRefreshed;
    }

    public void setDirtyNode(OWDirtyNodeService service) {
    }

    public abstract void refresh();

    /**
     * Until a refresh calls this, hasRefreshed stays false and every children() or getIndex call
     * runs refresh again.
     */
    protected void postRefresh() {
        if (getModel() != null) {
            getModel().fireTreeStructureChanged(getPathToRoot());
        }

        hasRefreshed = true;
        refreshing = false;
    }

    public void run() {
    }

    /**
     * The model is resolved through the parent chain; subclasses at the root
     * supply it directly.
     */
    public com.obviro.apps.occ.entitymgr.IOWEntityTreeModel getModel() {
        if (parent == null) {
            return null;
        }

        // Each parent must be an OWEntityNode, or this cast throws ClassCastException; without a
        // parent the result is null, so tree events are skipped.
        return ((OWEntityNode) parent).getModel();
    }

    public void setModel(com.obviro.apps.occ.entitymgr.IOWEntityTreeModel model) {
        this.model = model;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String toString() {
        // The display name used for lookups, sorting and removal by name is fullName with its
        // package part stripped.
        return (OWUtility.stripPkgNameFromClassName(this.fullName));
    }

    public void addPropertyChangeListener(String propertyName,
        PropertyChangeListener listener) {
        beanContextChild.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName,
        PropertyChangeListener listener) {
        beanContextChild.removePropertyChangeListener(propertyName, listener);
    }

    public void addVetoableChangeListener(String propertyName,
        VetoableChangeListener listener) {
        beanContextChild.addVetoableChangeListener(propertyName, listener);
    }

    public void removeVetoableChangeListener(String propertyName,
        VetoableChangeListener listener) {
        beanContextChild.removeVetoableChangeListener(propertyName, listener);
    }

    public BeanContext getBeanContext() {
        return beanContextChild.getBeanContext();
    }

    public void setBeanContext(BeanContext bc) throws PropertyVetoException {
        beanContextChild.setBeanContext(bc);
    }

    public String getExportFileExtension() {
        return metaTypeExt;
    }
}
