package com.obviro.apps.occ.entitymgr;

import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

import org.apache.log4j.Logger;

/**
 * The EntitiesNode is a placeholder for the children EntityNodes that
 * represent the entities of a given EntityFactory within a package. It shows
 * the factory's plural name (e.g., "Queries").
 *
 */
public class OWEntitiesNode extends OWEntityNode {
    private static final Logger log = Logger.getLogger(OWEntitiesNode.class);
    // currently active packageName
    String packageName = null;

    /**
    * Construct an EntitiesNode from an EntityFactory.
    */
    public OWEntitiesNode(TreeNode parent, OWEntityFactory factory, String packageName) {
        // This node holds no entity itself; its children hold the entities.
        super(parent, factory, null);
        this.packageName = packageName;
        // For example, package "sales" with the plural name "Queries" gives "sales:Queries".
        fullName = this.packageName + ":" + factory.getPluralName();
    }

    public String toString() {
        return getEntityFactory().getPluralName();
    }

    public boolean getAllowsChildren() {
        return true;
    }


    /**
     * This is always non-leaf, so the tree shows an expander before the children are loaded.
     */
    public boolean isLeaf() {
        return false;
    }

    /**
     * A null renderer makes the default renderer draw this node with the factory's small icon.
     */
    public TreeCellRenderer getCellRenderer(){
        return null;
    }

    /**
     * Return the popup menu for this type of node
     */
    public JPopupMenu getPopupMenu() {
        JPopupMenu entitiesPopupMenu = new JPopupMenu();
        JMenuItem newEntityItem = new JMenuItem("New " + getEntityFactory().getName());
        entitiesPopupMenu.add(newEntityItem);
        newEntityItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                // The new entity is created in this node's package.
                getEntityFactory().createEntity(packageName, null);
            }
        });
        JMenuItem buildAllEntitiesItem = new JMenuItem("Build All");
        entitiesPopupMenu.add(buildAllEntitiesItem);
        buildAllEntitiesItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                // The output is cleared first, so it shows only this run's messages.
                getEntityFactory().getOutputManager().clear();
                buildAll();
            }
        });
        JMenuItem saveXMLItem = new JMenuItem("Save XML",
                new ImageIcon(OWEntityManager.class.getResource
                                ("images/toxml.gif")));
        entitiesPopupMenu.add(saveXMLItem);
        saveXMLItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                getEntityFactory().getOutputManager().clear();
                log.trace("Save XML clicked in menu");
                saveXML();
            }
        });
        return entitiesPopupMenu;
    }

    /**
     * Build all nodes
     */
    public void buildAll() {
        // Children are loaded on first use, and the iteration runs over a copy.
        if (!hasRefreshed) refresh();
        ArrayList<OWEntityNode> list = (ArrayList<OWEntityNode>) getChildrenCopy();
        for (OWEntityNode entityNode:list) {
            OWEntityFactory factory = entityNode.getEntityFactory();
            try {
                // Build failures are swallowed, and the loop continues with the next entity.
                factory.buildEntity(entityNode.getEntity(), false);
            }
            catch (OWEntityBuildException buildException) {
            }
        }
    }

    /**
    * Save the package of the first child node to XML.
    */
    public void saveXML() {
        // Only the first child's package is exported, and with no children nothing happens. The
        // child's entity must be an OWPrimClassDesc.
        if (!hasRefreshed) refresh();
        ArrayList list = getChildrenCopy();
        if (list.iterator().hasNext()) {
            OWEntityNode entityNode = (OWEntityNode) list.iterator().next();
            OWEntityManager.toXMLEntityPackage(((OWPrimClassDesc)
                    entityNode.getEntity()).getPackageName());
        }
    }

    /**
    * Refresh this node.  This will be called automatically if the node has never been refreshed.
    * If a refresh is already in progress, this does nothing.
    */
    synchronized public void refresh() {
        // already refreshing?
        if (refreshing) {
            // A call made while a refresh is in progress returns without doing anything.
            return;
        }
        refreshing = true;
        // first clear the node of all existing children
        clear();
        // get a list of the underlying entities and add them as EntityNodes
        List entityList = getEntityFactory().getEntities(packageName);
        // A null entity list leaves the node with no children.
        if (entityList != null)
        for (int i = 0; i < entityList.size(); i++) {
            Object entity = entityList.get(i);
            OWEntityNode entityNode = getEntityFactory().getEntityNode(this, entity);
            insertChild(-1, entityNode);
        }
        super.postRefresh();
    }

}
