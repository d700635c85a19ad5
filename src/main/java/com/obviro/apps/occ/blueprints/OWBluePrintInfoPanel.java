/*
 * Builds the editing panel for a blueprint's parent blueprint, abstract flag and domain class, and
 * places it in the centre of the base entity info panel. Parent and domain class are read-only
 * fields. They are filled by a selection dialog behind each button, by dragging a blueprint or
 * class onto the field, or by the setters. Each setter fires a property change so listeners see
 * edits. Setting a parent while no domain class is set copies the domain class from the parent
 * blueprint. The parent field, its button and drops onto it are active only while the panel is in
 * the new state.
 */
package com.obviro.apps.occ.blueprints;

import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.packages.OWSelectEntityDialog;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWDomainBluePrint;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class OWBluePrintInfoPanel extends OWEntityInfoPanel {
	protected JTextField parentTF;
	JButton parentBtn;

	JCheckBox abstractCB;
	DropTarget parentEventDropTarget;
	/**
	 * Both dialogs are created on first use by selectParent and selectDomainClass and reused on
	 * every later call.
	 */
	OWSelectEntityDialog selectParentDialog;
	OWSelectEntityDialog selectDCDialog;

	protected JTextField domainClassTF;
	JButton dcBtn;

	public OWBluePrintInfoPanel(boolean n) {
		super(n);
		initMainPanel();
	}
	protected void initMainPanel() {
		super.initMainPanel();

		// Three rows: the parent label beside a nested table holding field and button, the
		// abstract label and check box, and the domain class label beside its own field and
		// button. The COMPONENT names here are the keys passed to mainPanel.add below.
		String layoutStr = "<TABLE ROWS=3 COLS=3>" 
					+ "<TR><TD VERT=top HORZ=right HPAD=6 component=ParentLabel></TD><TD COLSPAN=2 VERT=top HORZ=max>" 
  							+ "<TABLE COLS=2 ROWS=1>" 
 	 							+ "<TR><TD VERT=top HORZ=max COMPONENT=ParentField></TD>" 
 	 							+ "<TD VERT=top HORZ=right COMPONENT=ParentBTN></TD>" 
  							+ "</TABLE>"					
					+ "</TD>"
				+ "<TR><TD VERT=top HORZ=right HPAD=6 component=AbstractLabel>" 
					+ "<TD VERT=top HORZ=max component=AbstractCB>"
				+ "<TR><TD VERT=top HORZ=right HPAD=6 component=DCLabel></TD><TD COLSPAN=2 VERT=top HORZ=max>" 
  							+ "<TABLE COLS=2 ROWS=1>" 
 	 							+ "<TR><TD VERT=top HORZ=max COMPONENT=DCField></TD>" 
 	 							+ "<TD VERT=top HORZ=right COMPONENT=DCBTN></TD>" 
  							+ "</TABLE>"					
					+ "</TD>"
                   + "</TABLE>";

		JPanel mainPanel = new JPanel();
		Border titledBorder = new TitledBorder(LineBorder.createGrayLineBorder(), "Event Info", TitledBorder.LEFT,
		    TitledBorder.TOP);
		mainPanel.setBorder(titledBorder);
		mainPanel.setLayout(new HtmlLayout(layoutStr));

		// parent
		mainPanel.add("ParentLabel", new JLabel("Parent:"));
		parentTF = new JTextField();
		// The panel itself is the drop listener for this field. Drops here reach dragOver and drop
		// below, which tell the two fields apart by the drop target's component.
		parentEventDropTarget = new DropTarget(parentTF, DnDConstants.ACTION_COPY_OR_MOVE, this);
		// The field is read-only, so the parent changes only through the dialog, a drop or
		// setParentName. Its background is set to the panel's so it does not look like an input.
		parentTF.setEditable(false);
		parentTF.setBackground(mainPanel.getBackground());
		mainPanel.add("ParentField", parentTF);
		parentBtn = new JButton(selectIcon);
		parentBtn.setMargin(new Insets(0, 0, 0, 0));
		parentBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectParent();
			}
		});
		mainPanel.add("ParentBTN", parentBtn);

		// abstract check box
		mainPanel.add("AbstractLabel", new JLabel("Abstract:"));
		abstractCB = new JCheckBox();
		mainPanel.add("AbstractCB", abstractCB);

		// Domain Class
		mainPanel.add("DCLabel", new JLabel("DomainClass:"));
		domainClassTF = new JTextField();
		parentEventDropTarget = new DropTarget(domainClassTF, DnDConstants.ACTION_COPY_OR_MOVE, this);
		domainClassTF.setEditable(false);
		domainClassTF.setBackground(mainPanel.getBackground());
		mainPanel.add("DCField", domainClassTF);
		dcBtn = new JButton(selectIcon);
		dcBtn.setMargin(new Insets(0, 0, 0, 0));
		dcBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectDomainClass();
			}
		});
		mainPanel.add("DCBTN", dcBtn);

		JPanel dp = new JPanel(new BorderLayout());
		dp.add(mainPanel, BorderLayout.NORTH);

		add(dp, BorderLayout.CENTER);
		// setNew enables or disables parentTF and parentBtn. It runs here, after both exist, so
		// they match the panel's new state from the start.
		this.setNew(isNew());

	}

	/**
	 * Shows a chooser limited to entities of type Class. When its result is 1, the chosen name
	 * goes into the domain class field, firing DomainClassName. Any other result leaves the field
	 * unchanged.
	 */
	public void selectDomainClass() {
		if (selectDCDialog == null) {
			HashSet entTypes = new HashSet();
			entTypes.add("Class");
			selectDCDialog = new OWSelectEntityDialog(OWWorkSpace.getWorkSpace().getMainFrame(), entTypes, "Select Domain Class: ");
		}
		selectDCDialog.setVisible(true);
		if (selectDCDialog.getResult() != 1)
			return;
		setDomainClassName(selectDCDialog.getSelectedEntityName());
	}

	/**
	 * Same flow as selectDomainClass, but the chooser offers BluePrint entities and the choice
	 * goes through setParentName, so it may also fill the domain class.
	 */
	public void selectParent() {
		if (selectParentDialog == null) {
			HashSet entTypes = new HashSet();
			entTypes.add("BluePrint");
			selectParentDialog = new OWSelectEntityDialog(OWWorkSpace.getWorkSpace().getMainFrame(), entTypes, "Select BluePrint: ");
		}
		selectParentDialog.setVisible(true);
		if (selectParentDialog.getResult() != 1)
			return;
		setParentName(selectParentDialog.getSelectedEntityName());
	}

	/**
	 * Fires ParentName with the previous field text as the old value. Only when the domain class
	 * field is empty and name is not null, it looks the parent blueprint up and takes its domain
	 * parent class as the domain class. Example: with an empty domain class field, picking a
	 * parent whose domain parent class is X sets the field to X and fires DomainClassName too. A
	 * failed lookup is printed, and the domain class stays empty.
	 */
	public void setParentName(String name) {
		String oldName = parentTF.getText();

		parentTF.setText(name);

		firePropertyChange("ParentName", oldName, name);
		if (this.getDomainClassName() == null) {
			// derive it from the parent...
			if (name != null) {
				try {
					OWDomainBluePrint parentBluePrint = OWBluePrintFactory.getFactory().getBluePrint(name);
					this.setDomainClassName(parentBluePrint.getDomainParentClass());
				} catch (OWEntityNotFoundException ex) {
					ex.printStackTrace();
					System.err.println("Domain Class: " + name + " not found!");
				}
			}
		}

	}

	public void setDomainClassName(String name) {
		String oldName = domainClassTF.getText();

		domainClassTF.setText(name);

		firePropertyChange("DomainClassName", oldName, name);

	}
	
	/**
	 * An empty field is reported as null, which is how setParentName tells that no domain class
	 * has been chosen. getParentName, by contrast, returns the raw text, empty string included.
	 */
	public String getDomainClassName() {
		if (domainClassTF.getText().equals("")) return null;
		
		return domainClassTF.getText();
	}

	public String getParentName() {
		return parentTF.getText();
	}

	public void setAbstract(boolean value) {
		boolean oldVal = abstractCB.isSelected();
		abstractCB.setSelected(value);

		this.firePropertyChange("Abstract", oldVal, value);
	}

	public boolean isAbstract() {
		return abstractCB.isSelected();
	}


	/**
	 * Only the parent controls follow the new state. The domain class field and its button are
	 * never disabled here, so a domain class can still be chosen when the panel is not new.
	 */
	public void setNew(boolean value) {
		super.setNew(value);
		parentTF.setEnabled(value);
		parentBtn.setEnabled(value);
	}

	// Drag and Drop
	public void dragOver(DropTargetDragEvent e) {
		Component cmp = e.getDropTargetContext().getComponent();
		if (cmp == parentTF && parentTF.isEnabled() && e.isDataFlavorSupported(OWBluePrintFactory.BLUEPRINT_FLAVOR)) {
			e.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
			return;
		} else if (cmp == domainClassTF && e.isDataFlavorSupported(OWClassFactory.CLASS_FLAVOR)) {
			e.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
			return;
		}
		super.dragOver(e);
	}

	/**
	 * A dropped blueprint becomes the parent by its full class name, which can also derive the
	 * domain class. A dropped class is taken only if it is a domain class; otherwise the drop is
	 * reported as failed. An exception while reading the transfer data also ends the drop as
	 * failed.
	 */
	public void drop(DropTargetDropEvent e) {
		Component cmp = e.getDropTargetContext().getComponent();
		if (cmp == parentTF && parentTF.isEnabled() && e.isDataFlavorSupported(OWBluePrintFactory.BLUEPRINT_FLAVOR)) {
			try {
				OWDomainBluePrint pprop = (OWDomainBluePrint) e.getTransferable().getTransferData(OWBluePrintFactory.BLUEPRINT_FLAVOR);
				this.setParentName(pprop.getFullClassName());
				e.dropComplete(true);
			} catch (Exception ex) {
				e.dropComplete(false);
			}
			return;
		} else if (cmp == domainClassTF && e.isDataFlavorSupported(OWClassFactory.CLASS_FLAVOR)) {
			try {
				OWClass dcProp = (OWClass) e.getTransferable().getTransferData(OWClassFactory.CLASS_FLAVOR);
				if (!dcProp.isDomainClass()) {
					e.dropComplete(false);
				} else {
					this.setDomainClassName(dcProp.getFullClassName());
					e.dropComplete(true);
				}
			} catch (Exception ex) {
				e.dropComplete(false);
				return;
			}
		}

		super.drop(e);
	}

	
}
