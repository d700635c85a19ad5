/*
 * Handles the parent and domain-class fields of the query info panel, filled either by a selection
 * dialog or by drag-and-drop. The ParentName change is fired before the domain class is derived
 * from the parent, so listeners see the parent edit first and a DomainClassName edit after it.
 * Each field accepts drops only in its own entity flavor, and any other drag or drop goes to the
 * blueprint panel's handlers.
 */
package com.obviro.apps.occ.queries;

import com.obviro.apps.occ.blueprints.OWBluePrintInfoPanel;
import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.packages.OWSelectEntityDialog;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWDomainQuery;

import java.awt.Component;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;

/**
 * Info panel for queries: the blueprint panel's parent field takes a query and its domain class
 * field a class, each filled by a selection dialog or by drag-and-drop.
 */
public class OWQueryInfoPanel extends OWBluePrintInfoPanel {

	/**
	 * @param isNew
	 */
	public OWQueryInfoPanel(boolean isNew) {
		super(isNew);

	}

	JButton parentBtn;

	JCheckBox abstractCB;

	DropTarget parentEventDropTarget;

	OWSelectEntityDialog selectParentDialog;

	OWSelectEntityDialog selectDCDialog;

	JButton dcBtn;

	@Override
	public void selectParent() {
		// The dialog is built on first use, limited to the query factory, and the same dialog
		// object is shown again on later calls.
		if (selectParentDialog == null) {
			HashSet factoryTypes = new HashSet();
			factoryTypes.add(OWQueryFactory.FACTORY_NAME);
			selectParentDialog = new OWSelectEntityDialog(OWWorkSpace
					.getWorkSpace().getMainFrame(), factoryTypes, "Select Query: ");
		}
		selectParentDialog.setVisible(true);
		// 1 is the dialog's OK result
		if (selectParentDialog.getResult() == 1) {
			setParentName(selectParentDialog.getSelectedEntityName());
		}
	}

	public void setParentName(String pName) {
		// The old text is captured before the field changes so that the event carries both values.
		// Because equal non-null old and new values fire no event, choosing the same parent again
		// notifies nobody.
		String old = parentTF.getText();
		parentTF.setText(pName);
		firePropertyChange("ParentName", old, pName);

		// The domain class is taken from the parent query only when none is set; one already
		// present is kept. No parent, or a parent that cannot be found, leaves it unset.
		if (getDomainClassName() == null && pName != null) {
			try {
				// The parent is looked up by its full name through the shared query factory, and
				// the domain class it declares becomes this panel's domain class.
				setDomainClassName(OWQueryFactory.getFactory().getQuery(pName)
						.getDomainParentClass());
			} catch (OWEntityNotFoundException e) {
				e.printStackTrace();
				System.err.println("Domain Class: " + pName + " not found!");
			}
		}
	}

	public void dragOver(DropTargetDragEvent dtde) {
		Component comp = dtde.getDropTargetContext().getComponent();
		// The parent field accepts a query only while it is enabled, whereas the domain class
		// field below accepts a class whatever its enabled state.
		if (comp == parentTF && parentTF.isEnabled()
				&& dtde.isDataFlavorSupported(OWQueryFactory.QUERY_FLAVOR)) {
			dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
			return;
		} else if (comp == domainClassTF
				&& dtde.isDataFlavorSupported(OWClassFactory.CLASS_FLAVOR)) {
			dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
			return;
		} else {
			super.dragOver(dtde);
		}
	}

	public void drop(DropTargetDropEvent dtde) {
		Component comp = dtde.getDropTargetContext().getComponent();
		if (comp == parentTF && parentTF.isEnabled()
				&& dtde.isDataFlavorSupported(OWQueryFactory.QUERY_FLAVOR)) {
			// Any failure while reading the dropped query, including data of the wrong type, marks
			// the drop as failed and leaves the parent unchanged.
			try {

				OWDomainQuery bp = (OWDomainQuery) dtde.getTransferable()
						.getTransferData(OWQueryFactory.QUERY_FLAVOR);
				setParentName(bp.getFullClassName());

				dtde.dropComplete(true);
			} catch (Exception e) {
				dtde.dropComplete(false);
			}
			return;
		} else if (comp == domainClassTF
				&& dtde.isDataFlavorSupported(OWClassFactory.CLASS_FLAVOR)) {
			try {
				OWClass clazz = (OWClass) dtde.getTransferable()
						.getTransferData(OWClassFactory.CLASS_FLAVOR);
				// Only a class marked as a domain class is accepted; any other class ends the drop
				// as failed without touching the field.
				if (clazz.isDomainClass()) {
					setDomainClassName(clazz.getFullClassName());
					dtde.dropComplete(true);
				} else {
					dtde.dropComplete(false);
				}
			} catch (Exception e) {
				dtde.dropComplete(false);
				return;
			}
		}
		super.drop(dtde);
	}

}
