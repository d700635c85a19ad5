/*
 * Context menu that runs actions for a single entity tree node. A node creates the menu and calls
 * setCurrentNode, which relabels the Copy and New items with the node's factory name. Each item
 * reports back to actionPerformed, which matches the event source by identity and sends the action
 * to the node's factory, the node itself or the entity manager. Failures in delete and copy are
 * printed; a build failure is caught and dropped.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.core.metamodel.base.OWPrimDesc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class OWEntityPopupMenu extends JPopupMenu implements ActionListener {
    protected JMenuItem openMI;

    protected JMenuItem refreshMI;

    protected JMenuItem deleteMI;

    protected JMenuItem exportMI;

    protected JMenuItem copyMI;

    protected JMenuItem buildMI;

    protected JMenuItem newMI;

    protected OWEntityNode currentNode;

    public OWEntityPopupMenu() {
        super();
        init();
    }

    /**
     * The items are added in this order, which is the order the menu shows them.
     */
    private void init() {
        openMI = new JMenuItem("Open");
        openMI.addActionListener(this);
        this.add(openMI);

        refreshMI = new JMenuItem("Refresh");
        refreshMI.addActionListener(this);
        this.add(refreshMI);

        deleteMI = new JMenuItem("Delete");
        deleteMI.addActionListener(this);
        this.add(deleteMI);

        exportMI = new JMenuItem("Export");
        exportMI.addActionListener(this);
        this.add(exportMI);

        buildMI = new JMenuItem("Build");
        buildMI.addActionListener(this);
        this.add(buildMI);

        newMI = new JMenuItem("New");
        newMI.addActionListener(this);
        this.add(newMI);

        copyMI = new JMenuItem("Copy");
        copyMI.addActionListener(this);
        this.add(copyMI);
    }

    /**
     * Must be called before the menu is used, since every action and both relabelled items read
     * currentNode and its factory.
     */
    public void setCurrentNode(OWEntityNode node) {
        currentNode = node;
        copyMI.setText("Copy " +
            currentNode.getEntityFactory().getName());
        newMI.setText("New " +
            currentNode.getEntityFactory().getName());
    }

    public OWEntityNode getCurrentNode() {
        return currentNode;
    }

    protected void exportCurrentNode() {
        String name = getCurrentNode().getFullName();
        OWEntityManager.getEntityManager()
                       .exportEntity(name, getCurrentNode());
    }

    protected void buildCurrentNode() {
        OWEntityFactory f = getCurrentNode().getEntityFactory();

        // The factory's output manager is cleared before building, so the build's output starts
        // empty.
        try {
            (f.getOutputManager()).clear();
            f.buildEntity(getCurrentNode().getEntity(), false);
        } catch (OWEntityBuildException e) {
        }
    }

    protected void deleteCurrentNode() {
        try {
            getCurrentNode().getEntityFactory()
                            .deleteEntity(getCurrentNode().getEntity());
        } catch (OWEntityDeleteException e) {
            e.printStackTrace();
        }
    }

    protected void copyCurrentNode() {
        OWEntityFactory f = getCurrentNode().getEntityFactory();
        // Takes the entity through getSelectedEntity, which subclasses can override to copy
        // something other than the node's own entity.
        Object obj = getSelectedEntity();

        try {
            f.copyEntity(obj, null, null, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Object getSelectedEntity() {
        return getCurrentNode().getEntity();
    }

    protected void openCurrentNode() {
        getCurrentNode().getEntityFactory()
                        .editEntity(getCurrentNode().getFullName());
    }

    protected void refreshCurrentNode() {
        getCurrentNode().refresh();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == openMI) {
            openCurrentNode();
        } else if (e.getSource() == refreshMI) {
            refreshCurrentNode();
        } else if (e.getSource() == deleteMI) {
            deleteCurrentNode();
        } else if (e.getSource() == exportMI) {
            exportCurrentNode();
        } else if (e.getSource() == buildMI) {
            buildCurrentNode();
        } else if (e.getSource() == copyMI) {
            copyCurrentNode();
        } else if (e.getSource() == newMI) {
            // The new entity is created in the current entity's package, which needs the entity to
            // be an OWPrimDesc or this cast throws ClassCastException.
            String pkg = ((OWPrimDesc) currentNode.getEntity())
                .getPackageName();
            currentNode.getEntityFactory().createEntity(pkg, null);
        }
    }
}
