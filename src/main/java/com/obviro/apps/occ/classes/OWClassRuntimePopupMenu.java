/*
 * Context menu for an entity at runtime, with a Save XML item plus one copy item chosen by the
 * entity's type: events get Copy to Class and other entities get Copy to Event. The constructor's
 * entity only decides which items appear; the actions work on the entity of getCurrentNode. Copy
 * actions return early, while Save XML and other sources fall through to the superclass handler.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityPopupMenu;
import com.obviro.apps.occ.events.OWEventFactory;
import com.obviro.common.utility.OWClassEventConverter;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

public class OWClassRuntimePopupMenu extends OWEntityPopupMenu {

	JMenuItem toXMLMI;
	JMenuItem copyAsEventMI;
	JMenuItem copyAsClassMI;
	JMenuItem copyAsDomain;
	JMenuItem copyAsNonPersist;
	OWPrimDesc entity;

	public OWClassRuntimePopupMenu(OWPrimDesc inEntity) {
		entity = inEntity;
		init();
	}

	private void init() {
		toXMLMI = new JMenuItem("Save XML", new ImageIcon(OWEntityManager.class.getResource("images/toxml.gif")));
		toXMLMI.addActionListener(this);
		this.add(toXMLMI);

		this.addSeparator();

		if (entity instanceof OWEvent) {
			copyAsClassMI = new JMenuItem("Copy to Class",
					new ImageIcon(OWClassFactory.class.getResource("images/class.png")));
			copyAsClassMI.addActionListener(this);
			this.add(copyAsClassMI);
		} else {
			copyAsEventMI = new JMenuItem("Copy to Event",
					new ImageIcon(OWEventFactory.class.getResource("images/event.png")));
			copyAsEventMI.addActionListener(this);
			this.add(copyAsEventMI);
		}
	}

	public void actionPerformed(ActionEvent evt) {
		// The cast expects the current node to hold an OWPrimClassDesc, and it runs before any
		// source check, so it applies to every item, Save XML included.
		OWPrimClassDesc desc = (OWPrimClassDesc) this.getCurrentNode().getEntity();
		if (evt.getSource() == copyAsEventMI) {
			OWEventFactory.getFactory().copyClassAsEvent(desc);
			return;
		}
		if (evt.getSource() == copyAsClassMI) {
			// The event is converted to a class description, which is passed to the class
			// factory's editEntity.
			OWClassFactory.getFactory().editEntity(OWClassEventConverter.copyToClass((OWEvent) desc));
			return;
		}
		if (evt.getSource() == copyAsDomain) {

			return;
		}
		if (evt.getSource() == copyAsNonPersist) {

			return;
		}

		// After saving, control still reaches super.actionPerformed below, unlike in the copy
		// branches.
		if (evt.getSource() == toXMLMI) {
			toXMLCurrentNode();
		}

		super.actionPerformed(evt);
	}

	protected void toXMLCurrentNode() {
		OWEntityManager.toXMLEntityClass(getCurrentNode().getFullName());
	}
}
