/*
 * Runs a modal dialog for editing one OWFormBindProperty. The constructor gets a meta API client,
 * derives the header texts and a help topic from the bind type, and, when the bind has no OW name
 * yet, asks the user to pick an object before any panels are built. initPanels then lays out an
 * optional object row, an OWFormBindPropertyGUIPanel inside a scroll pane, and a button row.
 * changeClick swaps in a fresh panel after another object is picked, and okClick writes the
 * panel's edits back before hiding, while cancelClick only hides.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class OWNewDlgGenericBindConfig extends OWPropertyEditorDialog {
	private JPanel pnlDialog = new JPanel();

	/**
	 * When true, the Change button is disabled, the storage panels are built locked, and a bind
	 * without an OW name closes the dialog instead of prompting.
	 */
	private boolean locked = false;
	private JPanel pnlButtons = new JPanel();

	private OWHelpButton helpButton = new OWHelpButton("FormEntitiesQueryTable");

	public final static int MODAL_RESULT_CANCEL = 1;
	public final static int MODAL_RESULT_OK = 2;

	OWFormBindProperty bind;
	Container builderPane;
	Vector bindingObjects = null;
	OWFCMetaUtil metaUtil = null;
	private OWFormBindPropertyGUIPanel pnlStorage;

	private OWMetaAPIClient owAPIClient = null;
	private JLabel labelBindName = new JLabel("Empty");
	private String paramHeader, objectHeader;
	/**
	 * Decides whether the top row with the object name and Change button is shown, and whether
	 * initPanels merges class data into the bind.
	 */
	boolean allowChangeObject = true;

	/**
	 * Maps bind types 1, 2, 3, 4, 7 and 8 to header texts and replaces the help button with one
	 * for the matching topic. It must run before initPanels, which reads objectHeader and adds
	 * helpButton.
	 */
	private void setHeaders() {
		switch (bind.getBindType()) {
		case 3:
			paramHeader = "Param";
			objectHeader = "Rule";
			helpButton = null;
			helpButton = new OWHelpButton("FormEntitiesRule");
			break;
		case 2:
			paramHeader = "Param";
			objectHeader = "Event";
			helpButton = null;
			helpButton = new OWHelpButton("FormEntitiesListen");
			break;
		case 1:
			paramHeader = "Param";
			objectHeader = "Event";
			helpButton = null;
			helpButton = new OWHelpButton("FormEntitiesEvent");
			break;
		case 4:
			paramHeader = "Attributes";
			objectHeader = "Object";
			helpButton = null;
			helpButton = new OWHelpButton("FormEntitiesObject");
			break;
		case 7: {

			paramHeader = "Attributes";
			objectHeader = "Object";
			helpButton = null;
			helpButton = new OWHelpButton("FormEntitiesQueryKey");

			break;
		}
		case 8: {

			paramHeader = "Attributes";
			objectHeader = "Object";
			helpButton = null;
			helpButton = new OWHelpButton("FormEntitiesQueryKeyKeys");

			break;
		}
		// Any other type shows a message and placeholder headers, and keeps the help button made
		// by the field initializer.
		default:
			JOptionPane.showMessageDialog(null, "invalid bind type here", "Debug",
					JOptionPane.INFORMATION_MESSAGE);
			paramHeader = "Param?";
			objectHeader = "Object?";
		}
	}

	public OWNewDlgGenericBindConfig(Frame frame, String s, OWFormBindProperty bind,
			OWMetaAPIClient owAPIClient, Container builderPane, boolean allowChangeObject) {
		this(frame, s, bind, owAPIClient, builderPane, allowChangeObject, false);
	}

	public OWNewDlgGenericBindConfig(Frame frame, String s, OWFormBindProperty bind,
			OWMetaAPIClient owAPIClient, Container builderPane, boolean allowChangeObject,
			boolean locked) {
		super(frame, s, true, bind);
		this.allowChangeObject = allowChangeObject;
		this.locked = locked;
		// If no client can be obtained, the exception is printed and owAPIClient stays null, and
		// metaUtil below is built with that null.
		if (owAPIClient == null) { // no client, so try to get one
			try {
				this.owAPIClient = OWFCMetaUtility.getInstance().getMetaAPIClient(this);

			} catch (Exception ex) {
				System.out.println("Could not get client");
				ex.printStackTrace();
			}
		} else
			this.owAPIClient = owAPIClient;
		metaUtil = new OWFCMetaUtil(this.owAPIClient);
		this.bind = bind;
		this.builderPane = builderPane;

		setHeaders();

		String ownedName = this.bind.getOWName();

		// A null or blank OW name means no object has been chosen, so one must be picked before
		// its parameters can be shown.
		if (ownedName == null || ownedName.trim().length() == 0) { //this is a new owned object!
			// A locked dialog cannot pick an object, so a DialogDisposer is queued on the event
			// thread and the constructor returns before initPanels, adding no panels.
			if (locked) {
				SwingUtilities.invokeLater(new OWGuiBuilderUtil.DialogDisposer(this));
				return;
			}
			boolean changed = OWGuiBuilderUtil.changeOWObject(this.owAPIClient, OWWindowUtils
					.getMasterFrame(this), this.bind);
			if (!changed) { //if user cancels, then abort!
				SwingUtilities.invokeLater(new OWGuiBuilderUtil.DialogDisposer(this));
				return;
			}
			//need to populate with owobject data
			try {
				// Fills the bind with the chosen object's class data; on failure a disposer is
				// queued, but construction still goes on into initPanels.
				metaUtil.updateOWFormBindPropertyWithClassData(this.bind);
			} catch (Exception ex) {
				ex.printStackTrace();
				JOptionPane.showMessageDialog(null, "Error in populating bind data!", "Error",
						JOptionPane.INFORMATION_MESSAGE);
				SwingUtilities.invokeLater(new OWGuiBuilderUtil.DialogDisposer(this));
			}
			labelBindName.setText(this.bind.getOWName());
		}
		initPanels();
		this.pack();
		// pack lays out the components first, then setSize applies the fixed 550 by 400 from
		// getPreferredSize over the packed size.
		this.setSize(this.getPreferredSize());
	}

	// builds the button row, the optional object selector and the scrollable bind panel
	private void initPanels() {
		pnlButtons.setLayout(new StackLayout(0));
		pnlButtons.add("Left", helpButton);
		pnlButtons.add("Right", this.getCancelButton());
		pnlButtons.add("Right", this.getOkButton());

		helpButton.setToolTipText("Help on changing bindings");

		pnlDialog.setLayout(new BorderLayout());
		if (this.allowChangeObject) {
			JPanel pnlTop = new JPanel();
			labelBindName = new JLabel(this.bind.getOWName());
			pnlTop.setLayout(new StackLayout(0));
			pnlTop.add("Left", new JLabel(objectHeader + ": "));
			pnlTop.add("Left Fill", labelBindName);
			JButton btnChange = new JButton("Change");
			btnChange.setToolTipText("Change " + objectHeader + " object...");
			// A locked dialog still shows the object row, but the button cannot be pressed.
			btnChange.setEnabled(!this.locked);
			// The adapter is given the handler as the string "changeClick", so renaming that
			// method needs this text changed too.
			btnChange.addActionListener(new OWMethodActionAdapter(this, "changeClick"));
			pnlTop.add("Left", btnChange);
			pnlDialog.add(pnlTop, BorderLayout.NORTH);
		}

		OWFormBindProperty realBind;

		realBind = new OWFormBindProperty();

		try {
			OWFCMetaUtil mu = new OWFCMetaUtil();
			// With object changes allowed, a bind carrying class data is built from this.bind and
			// then updated from it; otherwise realBind is this.bind itself.
			if (this.allowChangeObject) {
				realBind = mu.getOWFormBindPropertyWithClassData(this.bind);
				mu.updateOWFormBindProperty(realBind, this.bind);
			} else {
				realBind = this.bind;
			}

			// Copies realBind back into this.bind, so the storage panel below is built from the
			// merged data.
			mu.updateOWFormBindProperty(this.bind, realBind);

		} catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, "Error in getting utility 123", "Debug",
					JOptionPane.INFORMATION_MESSAGE);
		}
		pnlStorage = new OWFormBindPropertyGUIPanel(this.bind, this.builderPane,
				1, this.locked);
		JScrollPane pane = new JScrollPane(pnlStorage);
		pnlDialog.add(pane, BorderLayout.CENTER);
		pnlDialog.add(pnlButtons, BorderLayout.SOUTH);
		pack();

		this.getContentPane().add(pnlDialog);
		repaint();
	}

	/**
	 * Writes the panel's values into the bind before hiding, so the caller sees the edits.
	 */
	public void okClick() {
		this.saveDataToWidget();
		this.setVisible(false);
	}

	/**
	 * Lets the user pick another object for the bind. If one is picked, the label is updated and a
	 * new storage panel for the changed bind replaces the old one in the scroll pane's viewport,
	 * so the old panel's unsaved edits are dropped. initPanels must have run first so that
	 * pnlStorage sits inside a JScrollPane.
	 */
	public void changeClick() {
		boolean changed = OWGuiBuilderUtil.changeOWObject(owAPIClient, OWWindowUtils
				.getMasterFrame(this), this.bind);
		if (changed) {
			labelBindName.setText(this.bind.getOWName());
			JScrollPane pane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class,
					pnlStorage);
			pnlStorage = new OWFormBindPropertyGUIPanel(this.bind, this.builderPane,
					1, this.locked);
			pane.setViewportView(pnlStorage);
			// Re-lays out the dialog around the replaced viewport view.
			validate();
		}
	}

	/**
	 * Hides without calling saveDataToWidget, so edits in the panel never reach the bind.
	 */
	public void cancelClick() {
		this.setVisible(false);
	}

	public Dimension getPreferredSize() {
		return new Dimension(550, 400);
	}

	private void saveDataToWidget() {
		pnlStorage.saveDataToBind();
	}
}
