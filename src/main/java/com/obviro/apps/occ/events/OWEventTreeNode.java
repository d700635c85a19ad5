/*
 * A tree node that shows one event entity and, on refresh, rebuilds its children in order: a base
 * node for the super event if there is one, then nodes for extended attributes, then nodes for the
 * event's attributes. Base nodes are labeled with the stripped super class name and other nodes
 * with the event type. A renderer created on first use picks the icon and tooltip by the base
 * flag. Drag and drop data is offered through a single event data flavor.
 */
package com.obviro.apps.occ.events;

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
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.awt.Component;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class OWEventTreeNode extends OWAbstractClassTreeNode implements
		IOWAttribContainerNode {

	IOWEntityTreeModel model;

	public OWEventTreeNode(
		TreeNode parent,
		OWEntityFactory factory,
		OWEvent owEvent) {
		super(parent, factory, owEvent);
		isEditable_flag = true;
		fullName = owEvent.getFullClassName();
	}

	public OWEvent getOWEvent() {
		return (OWEvent) entity;
	}

	/**
	 * Base nodes show "extends: " plus the class name without its package; any other node shows
	 * the event's type.
	 */
	public String toString() {
		if (isBase()) {
			return "extends: " + OWUtility.stripPkgNameFromClassName(fullName);
		}
		return getOWEvent().getType();
	}

	public OWEntityDataFlavor[] getDataFlavors() {
		OWEntityDataFlavor[] flavs = new OWEntityDataFlavor[] {
			new OWEntityDataFlavor(
				"application/x-evbelix-event",
				"Evbelix Event",
				getOWEvent())};
		return flavs;
	}

	private MyCellRenderer cellRenderer;

	/**
	 * One renderer per node, created on the first request and reused afterwards.
	 */
	public TreeCellRenderer getCellRenderer() {
		if (cellRenderer != null) {
			return cellRenderer;
		}
		cellRenderer = new MyCellRenderer();
		return cellRenderer;
	}

	public void refresh() {
		// The refreshing flag blocks re-entry while children are rebuilt, and clear() drops old
		// children first so repeated refreshes do not duplicate them.
		if (refreshing) {
			return; // avoid recursive refreshing
		}
		refreshing = true;
		clear();

		String superFullClassName = getOWEvent().getSuperFullClassName();
		// Only events with a super class get a base child; if the factory cannot find that event,
		// the trace is printed and refresh continues without the base node.
		if (superFullClassName != null) {
			try {
				OWEvent superEvent =
					((OWEventFactory) getEntityFactory())
						.getEvent(superFullClassName);
				OWEventTreeNode eventTreeNode =
					new OWEventTreeNode(
						this,
						(OWEventFactory) getEntityFactory(),
						superEvent);
				// The base flag makes toString and the renderer show this child as the extended
				// event.
				eventTreeNode.setBase(true);
				addChild(eventTreeNode);
			} catch (OWEntityNotFoundException e) {
				e.printStackTrace();
			}
		}

		// grab extended attributes here
		OWExtAttribManager extAttribManager =
			((OWAbstractClassFactory) getEntityFactory())
				.getExtAttribManager();
		Vector extAttrVect = null;
		extAttrVect = getOWEvent().extendedAttribVector();
		// Extended attribute nodes come from the factory's extended attribute manager, one per
		// entry, in vector order.
		for (int i = 0; i < extAttrVect.size(); i++) {
			addChild(
				extAttribManager.getExtAttribNode(
					this,
					(OWExtendAttrib) extAttrVect.get(i)));
		}

		// now add event attributes
		Vector attributes = getOWEvent().getAllAttributes();
		for (int i = 0; i < attributes.size(); i++) {
			IOWAttribInterface iowai = (IOWAttribInterface) attributes.get(i);
			// Attributes that are classes get a class attribute node bound to the shared class
			// factory; all others get a plain attribute node.
			if (iowai instanceof OWClassAsAttrib) {
				try {
					String classname =
						((OWClassAsAttrib) iowai).getFullClassName();
					// lookup only reports a missing class; the result is not used
					OWClassFactory.getFactory().getClass(classname);
				} catch (OWEntityNotFoundException e) {
					e.printStackTrace();
				}
				// The class attribute node is added even when the lookup above failed.
				addAttribute(
					new OWClassAttribNode(
						this,
						OWClassFactory.getFactory(),
						(OWClassAsAttrib) iowai));
			} else {
				addAttribute(new OWAttribNode(this, iowai));
			}
		}

		// hasRefreshed is set before refreshing is cleared, marking the rebuild as done.
		hasRefreshed = true;
		refreshing = false;
	}

	class MyCellRenderer extends DefaultTreeCellRenderer {

		ImageIcon baseIcon =
			new ImageIcon(
				OWEntityManager.class.getResource("images/extends.png"));

		ImageIcon eventIcon =
			new ImageIcon(
				OWEventTreeNode.class.getResource("images/eventnode.png"));

		public MyCellRenderer() {
			super();
		}

		public Component getTreeCellRendererComponent(
			JTree tree,
			Object value,
			boolean selected,
			boolean expanded,
			boolean leaf,
			int row,
			boolean hasFocus) {
			JLabel comp =
				(JLabel) super.getTreeCellRendererComponent(
					tree,
					value,
					selected,
					expanded,
					leaf,
					row,
					hasFocus);

			// The cast means this renderer is only meant for trees whose values are
			// OWEventTreeNode instances.
			OWEventTreeNode ccn = (OWEventTreeNode) value;
			comp.setText(value.toString());

			if (ccn.isBase()) {
				comp.setIcon(baseIcon);
				// getFullName resolves to the enclosing node that created this renderer, since the
				// renderer class has no such method itself.
				comp.setToolTipText("Base Event:" + getFullName());
			} else {
				comp.setIcon(eventIcon);
				comp.setToolTipText("Event:" + getFullName());
			}
			return comp;
		}
	}
}
