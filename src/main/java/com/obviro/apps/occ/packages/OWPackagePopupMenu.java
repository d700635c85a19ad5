/*
 * Context menu for package nodes. It relabels the inherited build item, hides the open item, and
 * adds export, add-to-favorites and new-entity entries. Clicks on its own items are handled here,
 * and every other source is passed to the superclass.
 */
package com.obviro.apps.occ.packages;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityPopupMenu;
import com.obviro.common.client.shell.OWShell;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * PopUp Menu for package nodes.
 * 
 */
public class OWPackagePopupMenu extends OWEntityPopupMenu {
	private JMenuItem exportEntitiesMI;
	protected JMenuItem addToFavoritesMI;

	public OWPackagePopupMenu() {
		init();
	}

	/**
	 * Initialize the PopupMenu
	 */
	protected void init() {
		buildMI.setText("Build All");

		openMI.setVisible(false);
		exportEntitiesMI = new JMenuItem("Export Entities");
		exportEntitiesMI.addActionListener(this);
		add(exportEntitiesMI);

		addToFavoritesMI = new JMenuItem("Add to Favorites");
		addToFavoritesMI.addActionListener(this);
		add(addToFavoritesMI);

		// The new-entities submenu is added only when the EntityManager service is found. A
		// failure is printed and the menu is left without it.
		try {
			IOWEntityManager em = (IOWEntityManager) OWShell.getShell()
					.getService("EntityManager");
			add(em.createNewEntitiesMenu());

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == buildMI) {
			OWPackageTreeNode node = (OWPackageTreeNode) getCurrentNode();

			// The factory's output is cleared before building, so it shows only this build's
			// results.
			node.getEntityFactory().getOutputManager().clear();

			node.buildAll();
		} else if (ae.getSource() == exportEntitiesMI) {
			OWExportEntitiesFrame exportEntitiesFrame;
			getCurrentNode().getEntity();
			String packageName = getCurrentNode().getFullName();

			exportEntitiesFrame = new OWExportEntitiesFrame();
			exportEntitiesFrame.setExportPackage(packageName);
			exportEntitiesFrame.setVisible(true);

		} else if (ae.getSource() == addToFavoritesMI) {
			// The call fires a bus message, so every package model's favorites branch gains the
			// node.
			OWPackageModel.addToFavorites((OWPackageTreeNode) getCurrentNode());
		} else if (ae.getSource() == newMI) {
			currentNode.getEntityFactory().createEntity(
					currentNode.getFullName(), null);
		} else {
			super.actionPerformed(ae);
		}
	}
}
