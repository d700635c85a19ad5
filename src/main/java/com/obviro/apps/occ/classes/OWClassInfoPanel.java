package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.apps.occ.packages.OWSelectEntityDialog;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWNPClass;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

/**
 * OWClassInfoPanel is an info type panel for setting/editing Persistent
 * Classes. It contains entry points for the Parent Class, the class type, the
 * abstract flag and instance security.
 */
public class OWClassInfoPanel extends OWEntityInfoPanel {

	private static final Logger	log					= Logger.getLogger(OWClassInfoPanel.class);
	JPanel						typePanel;
	OWStatusTextField			parentClassTF;
	JButton						parentBtn;
	JCheckBox					abstractCB;
	JComboBox					typeCombo;
	JCheckBox					instanceSecurityCB;
	DropTarget					parentClassDropTarget;
	OWSelectEntityDialog		selectEntityDialog;
	int							classType;

	public OWClassInfoPanel(boolean pIsNew) {
		super(pIsNew);
		initMainPanel();
	}

	/**
	 * Initialize the Main Panel
	 */
	protected void initMainPanel() {

		super.initMainPanel();

		String layout = "<TABLE ROWS=3 COLS=3>"
				+ "<TR>"
				+ "<TD VERT=top HORZ=right HPAD=6 component=ParentLabel></TD>"
				+ "<TD COLSPAN=2 VERT=top HORZ=max><TABLE COLS=2 ROWS=1><TR>"
				+ "<TD VERT=top HORZ=max COMPONENT=ParentField></TD>"
				+ "<TD VERT=top HORZ=right COMPONENT=ParentBTN></TD>"
				+ "</TABLE></TD>"
				+ "<TR>"
				+ "<TD VERT=top HORZ=right HPAD=6 component=TypeLabel>"
				+ "<TD VERT=top COLSPAN=2 HORZ=max component=TypeCombo>"
				+ "<TR>"
				+ "<TD VERT=top HORZ=right HPAD=6 component=AbstractLabel>"
				+ "<TD VERT=top HORZ=max component=AbstractCB>"
				+ "</TABLE>";

		typePanel = new JPanel(new BorderLayout());

		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Class Type", TitledBorder.LEFT,
				TitledBorder.TOP));

		panel.setLayout(new HtmlLayout(layout));
		typePanel.add(panel, BorderLayout.NORTH);

		// Set up Parent Panel
		panel.add("ParentLabel", new JLabel("Parent:"));

		parentClassTF = new OWStatusTextField();
		// This panel is the drop listener; dragOver and drop below accept only drops on this
		// field.
		parentClassDropTarget = new DropTarget(parentClassTF, DnDConstants.ACTION_COPY_OR_MOVE, this);

		parentClassTF.setEditable(false);
		// Read-only, so it takes the panel background and can be set only by the button or by drag
		// and drop.
		parentClassTF.setBackground(panel.getBackground());
		parentClassTF.setToolTipText("Parent ClassName");

		panel.add("ParentField", parentClassTF);

		parentBtn = new JButton(selectIcon);
		parentBtn.setMargin(new Insets(0, 0, 0, 0));
		parentBtn.setToolTipText("Select Parent Class");

		parentBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				selectParent();
			}
		});

		panel.add("ParentBTN", parentBtn);

		// Set up Class Type Portion
		panel.add("TypeLabel", new JLabel("Type:"));

		// Item order is the class type: indices 0, 1 and 2 match CLASS_TYPE, DOMAINCLASS_TYPE and
		// NPCLASS_TYPE, and getClassType and setClassType rely on it. MyListCellRenderer matches
		// these exact strings, so renaming an item drops its icon.
		typeCombo = new JComboBox(
				new String[] { "Persistent Class", "Domain Class", "Non-Persistent Class", "Cyclic Storage Class" });
		typeCombo.setToolTipText("Select Class Type");
		typeCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// If not indicated as the state change, then we would receive
				// two events
				// one where the original selection was deselected, and one
				// where the new one
				// was selected
				if (e.getStateChange() == ItemEvent.SELECTED) {
					log.trace(getClass().getName() + ".itemStateChanged "

					+ " Item Event\n\n" + e + "\n\n\n");

					log.trace(getClass().getName() + ".itemStateChanged "

					+ " About to go");
					// Re-selecting the index already shown raises no new SELECTED event, so this
					// call does not loop back here.
					setClassType(typeCombo.getSelectedIndex());
					log.trace(getClass().getName() + ".itemStateChanged "

					+ " just went");
				}
			}
		});

		typeCombo.setRenderer(new MyListCellRenderer());
		panel.add("TypeCombo", typeCombo);

		// Set up Abstract Information
		panel.add("AbstractLabel", new JLabel("Abstract:"));
		abstractCB = new JCheckBox();
		panel.add("AbstractCB", abstractCB);

		add(typePanel, BorderLayout.CENTER);

		JPanel securityPanel = new JPanel(new BorderLayout());
		securityPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Security", TitledBorder.LEFT,
				TitledBorder.TOP));
		instanceSecurityCB = new JCheckBox("Enable Class Instance Security");
		instanceSecurityCB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// By the time this runs, the box has already toggled, so the old value is the
				// negation of the current one.
				OWClassInfoPanel.this.firePropertyChange("InstanceSecurity",

				!OWClassInfoPanel.this.instanceSecurityCB.isSelected(),

				OWClassInfoPanel.this.instanceSecurityCB.isSelected());
			}
		});

		securityPanel.add(instanceSecurityCB);
		add(securityPanel, BorderLayout.SOUTH);

		// Must come last: the overridden setNew touches parentClassTF, parentBtn and typeCombo,
		// which exist only after the lines above.
		setNew(isNew());
	}

	/**
	 * Select a parent class from all the classes available
	 */
	public void selectParent() {
		// Built on first use and reused afterwards.
		if (selectEntityDialog == null) {
			HashSet hs = new HashSet();
			hs.add("Class");
			selectEntityDialog = new OWSelectEntityDialog(OWWorkSpace.getWorkSpace().getMainFrame(), hs,
					"Select Class: ");
		}
		selectEntityDialog.setVisible(true);
		// Only a result of 1 updates the parent; any other result leaves it unchanged.
		if (selectEntityDialog.getResult() == 1) {
			setParentName(selectEntityDialog.getSelectedEntityName());
		}
	}

	/**
	 * Set the Parent Class name
	 * 
	 * @param pParentName
	 *            the fully qualified parent class name
	 */
	public void setParentName(String pParentName) {
		// The old text is kept so the ParentName event reports the previous value.
		String pc = parentClassTF.getText();
		parentClassTF.setText(pParentName);
		String tooltip = "Parent Name: ";
		if (pParentName == null) {
			tooltip += "<none>";
		} else {
			tooltip += pParentName;
		}
		parentClassTF.setToolTipText(tooltip);
		parentClassTF.setStatusText(tooltip);
		firePropertyChange("ParentName", pc, pParentName);

	}

	/**
	 * Get the name of the Parent Class
	 * 
	 * @return the fully qualified name of the Parent Class
	 */
	public String getParentName() {
		return parentClassTF.getText();
	}

	/**
	 * Define whether the Class is abstract
	 * 
	 * @param pValue
	 *            boolean value
	 */
	public void setAbstract(boolean pValue) {
		boolean ip = abstractCB.isSelected();
		abstractCB.setSelected(pValue);
		firePropertyChange("Abstract", ip, pValue);
	}

	/**
	 * Return whether the class is Abstract
	 * 
	 * @return boolean value (true if class is abstract)
	 */
	public boolean isAbstract() {
		return abstractCB.isSelected();
	}

	/**
	 * Set the Type of the Class (persistent, domain, non-persistent)
	 * 
	 * @param pType
	 *            integer constant
	 * @see OWClassFactory#CLASS_TYPE
	 * @see OWClassFactory#DOMAINCLASS_TYPE
	 * @see OWClassFactory#NPCLASS_TYPE
	 */
	public void setClassType(int pType) {
		// Only the upper bound is checked. An index at or past the item count is ignored and fires
		// no event.
		if (pType >= typeCombo.getItemCount()) {
			log.trace(getClass().getName() + ".setClassType "

			+ " Type is already set, returning");
			return;
		}

		int previous = classType;
		classType = pType;
		// When the index changes, the combo listener re-enters this method with the same value.
		// classType is already updated by then, so the nested ClassType event has equal old and
		// new values and is not delivered. Listeners therefore see one change per call.
		typeCombo.setSelectedIndex(classType);

		log.trace(getClass().getName() + ".setClassType "

		+ " About to fire");
		firePropertyChange("ClassType", previous, classType);
		log.trace(getClass().getName() + ".setClassType "

		+ " Just fired");

		abstractCB.setEnabled(true);
		// A domain class cannot be abstract, so the box is cleared and locked.
		if (pType == OWClassFactory.DOMAINCLASS_TYPE) {
			setAbstract(false);
			abstractCB.setEnabled(false);

			setSecureEnabled(true);
		} else if (pType == OWClassFactory.NPCLASS_TYPE) {
			// Non-persistent classes lose instance security and cannot turn it back on.
			setSecure(false);
			setSecureEnabled(false);
		} else {
			setSecureEnabled(true);
		}

	}

	public String getClassTypeAsString() {
		return (String) typeCombo.getSelectedItem();
	}

	/**
	 * Return the type of the Class (persistent, domain, non-persistent)
	 * 
	 * @return Integer value corresponding to the type
	 * @see OWClassFactory#CLASS_TYPE
	 * @see OWClassFactory#DOMAINCLASS_TYPE
	 * @see OWClassFactory#NPCLASS_TYPE
	 */
	public int getClassType() {
		// Reads the combo rather than classType, so it reflects the current selection.
		return typeCombo.getSelectedIndex();
	}

	public void setNew(boolean isNew) {
		super.setNew(isNew);
		// The parent and the type can be changed only while the class is new.
		parentClassTF.setEnabled(isNew);
		parentBtn.setEnabled(isNew);
		typeCombo.setEnabled(isNew);
	}

	public boolean isSecure() {
		return instanceSecurityCB.isSelected();
	}

	public void setSecure(boolean value) {
		instanceSecurityCB.setSelected(value);
	}

	public void setSecureEnabled(boolean value) {
		instanceSecurityCB.setEnabled(value);
	}

	public boolean isSecureEnabled() {
		return instanceSecurityCB.isEnabled();
	}

	public void dragOver(DropTargetDragEvent dtde) {
		if (dtde.getDropTargetContext().getComponent() == parentClassTF && parentClassTF.isEnabled()
				&& dtde.isDataFlavorSupported(OWClassFactory.CLASS_FLAVOR)) {
			dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
			return;
		}
		super.dragOver(dtde);
	}

	public void drop(DropTargetDropEvent dtde) {
		if (dtde.getDropTargetContext().getComponent() == parentClassTF && parentClassTF.isEnabled()
				&& dtde.isDataFlavorSupported(OWClassFactory.CLASS_FLAVOR)) {
			try {
				Transferable tr = dtde.getTransferable();
				// A payload that is not an OWPrimClassDesc, or a failed transfer, ends in the
				// catch below and rejects the drop.
				OWPrimClassDesc pc = (OWPrimClassDesc) tr.getTransferData(OWClassFactory.CLASS_FLAVOR);

				// Now we have to test whether the moved class is a domain class
				// and if
				// we have to move this current class to domain class as well
				if ((pc instanceof OWClass && ((OWClass) pc).isDomainClass()
						&& getClassType() == OWClassFactory.DOMAINCLASS_TYPE)
						|| (pc instanceof OWClass && !((OWClass) pc).isDomainClass()
								&& getClassType() == OWClassFactory.CLASS_TYPE)
						|| (pc instanceof OWNPClass && getClassType() == OWClassFactory.NPCLASS_TYPE)) {
					// THe types match
					setParentName(pc.getFullClassName());
					dtde.dropComplete(true);
					return;
				} else {
					// The types don't match, ask the user whether to change the
					// type
					Font myFont = UIManager.getFont("Label.font");
					// Uses the look-and-feel label font so the HTML message matches other labels.
					String fontTag = "<font face=\"" + myFont.getFontName() + "\"" + " point-size=\""
							+ myFont.getSize() + "\">";
					String title = "Class Types Don't Match";
					String message = "<html><body>" + fontTag
							+ "The Parent class type does not"
							+ " match the type of this class.<br> Would you like to change the"
							+ " type of this class to match the parent type?" + "</font></body></html>";

					// Only a result of 4 changes the type and takes the dropped parent. Any other
					// answer rejects the drop and leaves the class unchanged.
					int result = OWAlertManager.getCurrentAlertManager().showConfirm(null, title, message, 6);
					if (result == 4) {
						// Change class type to match
						if (pc instanceof OWClass && ((OWClass) pc).isDomainClass()) {
							// The type is changed before the parent name, so listeners receive
							// ClassType before ParentName.
							setClassType(OWClassFactory.DOMAINCLASS_TYPE);
						} else if (pc instanceof OWClass && !((OWClass) pc).isDomainClass()) {
							setClassType(OWClassFactory.CLASS_TYPE);
						} else if (pc instanceof OWNPClass) {
							setClassType(OWClassFactory.NPCLASS_TYPE);
						}
						setParentName(pc.getFullClassName());
						dtde.dropComplete(true);
						return;
					} else {
						dtde.dropComplete(false);
						return;
					}
				}

			} catch (Exception e) {
				dtde.dropComplete(false);
				return;
			}
		}
		super.drop(dtde);
	}

	/**
	 * Overriding the default list cell renderer to provide "pretty" icons for
	 * the class types
	 */
	class MyListCellRenderer extends DefaultListCellRenderer {
		ImageIcon	classnode	= new ImageIcon(OWClassInfoPanel.class.getResource("images/class.png"));
		ImageIcon	domain		= new ImageIcon(OWClassInfoPanel.class.getResource("images/domain.png"));
		ImageIcon	nonpersist	= new ImageIcon(OWClassInfoPanel.class.getResource("images/nonpersist.png"));

		public MyListCellRenderer() {
			super();
		}

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

			// All combo items are Strings. "Cyclic Storage Class" matches no branch and shows no
			// icon.
			String s = (String) value;
			if (s.equals("Persistent Class"))
				label.setIcon(classnode);
			else if (s.equals("Domain Class"))
				label.setIcon(domain);
			else if (s.equals("Non-Persistent Class"))
				label.setIcon(nonpersist);
			return label;
		}
	}

}
