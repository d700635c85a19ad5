/*
 * Context menu for blueprint tree nodes with Refresh, Export and Delete items, all handled by the
 * menu itself as their single ActionListener. The target node must be set with setCurrentNode
 * before an item fires, since every action works on that node.
 */
package com.obviro.apps.occ.blueprints;

import com.obviro.apps.occ.entitymgr.OWEntityDeleteException;
import com.obviro.apps.occ.entitymgr.OWEntityManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class OWBluePrintPopupMenu extends JPopupMenu implements ActionListener {
	private JMenuItem newMI;
	private JMenuItem refreshMI;
	private JMenuItem exportMI;
	private JMenuItem deleteMI;
	private JMenuItem buildMI;
	private OWBluePrintTreeNode currentNode;

	public OWBluePrintPopupMenu() {
		super();
		init();
	}

	private void init() {
		refreshMI = new JMenuItem("Refresh");
		refreshMI.addActionListener(this);
		this.add(refreshMI);

		exportMI = new JMenuItem("Export");
		exportMI.addActionListener(this);
		this.add(exportMI);

		deleteMI = new JMenuItem("Delete");
		deleteMI.addActionListener(this);
		this.add(deleteMI);

	}

	public void setCurrentNode(OWBluePrintTreeNode node) {
		currentNode = node;
	}

	/**
	 * Dispatches on the clicked item. Refresh rebuilds the node's children, and Export hands the
	 * node's full name and the node to the entity manager. Delete casts the node's factory to the
	 * blueprint factory and deletes the node's entity; a delete failure is only printed.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == refreshMI) {
			currentNode.refresh();
		} else if (e.getSource() == exportMI) {
			String ename = currentNode.getFullName();
			OWEntityManager.getEntityManager().exportEntity(ename, currentNode);
		} else if (e.getSource() == deleteMI) {
			try {
				((OWBluePrintFactory) currentNode.getEntityFactory()).deleteEntity(currentNode.getEntity());
			} catch (OWEntityDeleteException deleteExcept) {
				deleteExcept.printStackTrace();
			}
		}

}
}
