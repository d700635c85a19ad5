/*
 * Shows a domain query in entity trees and rebuilds its children from the query whenever it
 * refreshes. Nodes built for the query this one extends get isBase_flag set. toString and the cell
 * renderer switch text, icon and tooltip on isBase(). The node also supplies the drag flavor
 * carrying its query and a cell renderer that it builds once.
 */
package com.obviro.apps.occ.queries;

import com.obviro.apps.occ.classes.IOWAttribContainerNode;
import com.obviro.apps.occ.classes.OWAbstractClassFactory;
import com.obviro.apps.occ.classes.OWAbstractClassTreeNode;
import com.obviro.apps.occ.classes.OWAttribNode;
import com.obviro.apps.occ.classes.OWClassAttribNode;
import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.classes.extattribs.OWExtAttribManager;
import com.obviro.apps.occ.entitymgr.IOWEntityTreeModel;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWDomainQuery;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.awt.Component;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class OWQueryTreeNode extends OWAbstractClassTreeNode implements
		IOWAttribContainerNode {
	IOWEntityTreeModel model;

	boolean isBase_flag = false;

	public OWQueryTreeNode(TreeNode pParent, OWEntityFactory pFactory,
			OWDomainQuery pQuery) {
		super(pParent, pFactory, pQuery);
	}

	public OWDomainQuery getOWQuery() {
		return (OWDomainQuery) entity;
	}

	/**
	 * Shows the base query as "extends: name", otherwise the query type
	 */
	public String toString() {
		if (isBase() == true) {
			return "extends: " + OWUtility.stripPkgNameFromClassName(fullName);
		} else {
			return getOWQuery().getType();
		}
	}

	/* (non-Javadoc)
	 * @see com.obviro.apps.occ.entitymgr.OWEntityNode#getDataFlavors()
	 */
	public OWEntityDataFlavor[] getDataFlavors() {
		// The single flavor shares its MIME type with the factory's query flavor and carries this
		// node's query as data, which is what a query info panel extracts on drop.
		OWEntityDataFlavor[] df = new OWEntityDataFlavor[1];
		df[0] = new OWEntityDataFlavor(OWQueryFactory.MIME_TYPE, "Evbelix Query",
				getOWQuery());
		return df;
	}

	/**
	 * Define our own renderer
	 */
	private MyCellRenderer cellRenderer;

	public TreeCellRenderer getCellRenderer() {
		// The renderer is built on the first request and then reused for every later call on this
		// node.
		if (cellRenderer != null) {
			return cellRenderer;
		} else {
			cellRenderer = new MyCellRenderer();
			return cellRenderer;
		}
	} // End of getCellRenderer()

	/**
	 * Renderer that shows base queries with the extends icon
	 */
	class MyCellRenderer extends DefaultTreeCellRenderer {

		ImageIcon baseIcon;

		ImageIcon queryIcon;

		public MyCellRenderer() {
			super();
			// The base icon is loaded from the entity manager's resources and the query icon from
			// this package's resources, once per renderer.
			baseIcon = new ImageIcon(OWEntityManager.class
					.getResource("images/extends.png"));
			queryIcon = new ImageIcon(OWQueryTreeNode.class
					.getResource("images/querynode.png"));
		}

		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean sel, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			JLabel label = (JLabel) super.getTreeCellRendererComponent(tree,
					value, sel, expanded, leaf, row, hasFocus);

			label.setText(value.toString());

			// value must be an OWQueryTreeNode; any other node type passed to this renderer fails
			// the cast.
			if (((OWQueryTreeNode) value).isBase() == true) {
				label.setIcon(baseIcon);
				label.setToolTipText("Base Class");
			} else {
				label.setIcon(queryIcon);
				label.setToolTipText("Query: "
						+ OWQueryTreeNode.this.getFullName());
			}
			return label;
		}
	} // End of MyCellRenderer class

	@Override
	public void refresh() {
		// This guard makes a refresh that starts while a rebuild is under way return at once
		// instead of rebuilding again.
		if (refreshing == true) {
			return;
		}

		refreshing = true;
		// Existing children are dropped first so that repeated refreshes do not add duplicate
		// nodes.
		clear();

		// Add the extends information

		String baseFullClassName = getOWQuery().getSuperFullClassName();

		// For example, a query that extends another and has 2 extended attributes and 3 attributes
		// ends up with the base child, then the 2 extended-attribute nodes, then the 3 attribute
		// nodes, in that order.
		if (baseFullClassName != null) {
			OWDomainQuery query = null;
			try {
				query = ((OWQueryFactory) getEntityFactory())
						.getQuery(baseFullClassName);
				OWQueryTreeNode child = new OWQueryTreeNode(this,
						getEntityFactory(), query);
				// The flag is set on the child, not on this node, so only the nested node counts
				// as the base query.
				child.isBase_flag = true;
				addChild(child);
			} catch (OWEntityNotFoundException e) {
				// If the extended query cannot be found, the trace is printed and the rebuild
				// continues without a base child.
				e.printStackTrace();
			}
		}

		// Add all the extended attributes
		OWExtAttribManager attribMgr = ((OWAbstractClassFactory) getEntityFactory())
				.getExtAttribManager();
		// Extended attributes come before the plain attributes, and the factory's
		// extended-attribute manager builds a node for each one.
		Vector exAttribVector = getOWQuery().extendedAttribVector();
		for (int i = 0; i < exAttribVector.size(); i++) {
			addChild(attribMgr.getExtAttribNode(this,
					(OWExtendAttrib) exAttribVector.get(i)));
		}

		// Add all the attributes
		Vector attributes = getOWQuery().getAllAttributes();
		for (int i = 0; i < attributes.size(); i++) {
			IOWAttribInterface attrib = (IOWAttribInterface) attributes.get(i);
			// Class-typed attributes get a class attribute node bound to the shared class factory;
			// every other attribute gets a plain attribute node.
			if (attrib instanceof OWClassAsAttrib) {
				try {
					String fullName = ((OWClassAsAttrib) attrib)
							.getFullClassName();
					OWClassFactory.getFactory().getClass(fullName);
				} catch (OWEntityNotFoundException e) {
					e.printStackTrace();
				}
				addAttribute(new OWClassAttribNode(this, OWClassFactory
						.getFactory(), (OWClassAsAttrib) attrib));
			} else {
				addAttribute(new OWAttribNode(this, attrib));
			}
		}

		// hasRefreshed marks the children as built, and refreshing is cleared last so the guard
		// holds for the whole rebuild.
		hasRefreshed = true;
		refreshing = false;
	}
}
