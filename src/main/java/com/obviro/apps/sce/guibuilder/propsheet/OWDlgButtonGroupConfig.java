/*
 * Lets the user choose which groupable buttons on the builder pane belong to a button group. The
 * constructor reads the group's current member names into bindButtons and then builds a left/right
 * list panel. The left list holds the pane's available button names minus current members, and the
 * right list holds the current members. On OK, the names are resolved to components through
 * availableButtonsHash, and the previous and new memberships go to the group's setBindings before
 * the dialog is disposed.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWJAbstractButton;
import com.obviro.apps.sce.guibuilder.components.OWJButtonGroup;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWLeftRightListPanel;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;

public class OWDlgButtonGroupConfig extends OWPropertyEditorDialog
{
    /** The JPanel all other GUI objects attach to. */
    private JPanel mainDialog  = new JPanel();

	private OWLeftRightListPanel rightLeftPanel  = new OWLeftRightListPanel();

    private JPanel    buttonPanel   = new JPanel();

    /** The help button. */
    private OWHelpButton helpButton = new OWHelpButton("FormEntitiesTrigger");

    /**
     * Container that loadLeftPanel scans for groupable components.
     */
    Container builderPane = null;

    private Frame masterFrame = null;

    OWFormBindProperty bindProperty = null;

    /**
     * Names of the buttons currently bound in the group, taken from each binding's getInObject;
     * filled once in the constructor and shown on both sides of the list panel.
     */
    Vector bindButtons = new Vector();
    OWJButtonGroup bindButtonGroup = null;
    /**
     * Maps component names to components; set in loadLeftPanel, so okClick relies on initPanel
     * having run first.
     */
    Hashtable availableButtonsHash;

    public OWDlgButtonGroupConfig(Frame parentFrame,
                                 String title,Container buildPane,
                                 OWComponent owComp)
    {
        super(parentFrame,title, true, owComp);
        this.builderPane = buildPane;
        masterFrame = parentFrame;
        // owComp must be an OWJButtonGroup, otherwise this cast throws ClassCastException.
        bindButtonGroup = (OWJButtonGroup)owComp;
        bindProperty = bindButtonGroup.getBind();
        Vector gotBindsFromFormBuild = null;
        if (bindProperty != null)
          gotBindsFromFormBuild = bindProperty.getBindings();
        // With no bind property or no bindings, bindButtons stays empty and the right list starts
        // empty.
        if (gotBindsFromFormBuild != null) {
          for (Object aButtonBindObj : gotBindsFromFormBuild) {
            OWFormBindProperty aButtonBind = (OWFormBindProperty)aButtonBindObj;
            bindButtons.add(aButtonBind.getInObject());
          }
        }

        // The panels must be built after bindButtons is filled, because both list loaders read it.
        initPanel();
        this.pack();
        // Replaces the packed size with a fixed 475x325.
        setSize(475, 325);

    }

    /**
     * Initializes the panel.
     */
    private void initPanel()
    {
        initMainDialog();
        this.getContentPane().add(mainDialog);
    }

    /**
     * Sets up the button panel.
     */
    private void initButtonPanel() {
      buttonPanel.setLayout(new StackLayout(0));

      buttonPanel.add("Left",helpButton);
      buttonPanel.add("Right",getCancelButton());
      buttonPanel.add("Right",getOkButton());
    }

    /**
     * Creates the GUI for the dialog.
     */
    private void initMainDialog()
    {
        initButtonPanel();
        initLeftRightPanel();

        mainDialog.setLayout(new BorderLayout());
        mainDialog.add(rightLeftPanel,BorderLayout.CENTER);
        mainDialog.add(buttonPanel,BorderLayout.SOUTH);

        this.getContentPane().add(mainDialog,BorderLayout.CENTER);

    }

    private void initLeftRightPanel() {
      rightLeftPanel.setEnabled(true);
      rightLeftPanel.setRightLabelText("Buttons in Group");
      rightLeftPanel.setLeftLabelText("Available Buttons");

      // The left side must load first, because it fills availableButtonsHash, which okClick uses
      // later.
      loadLeftPanel();
      loadRightPanel();

    }

    private void loadLeftPanel() {
      Vector vecAvailButtons =
        OWGuiBuilderUtil.getGroupableOWComponents(builderPane);
      availableButtonsHash =
        OWGuiBuilderUtil.getComponentNamesForOWComponentVector(vecAvailButtons);

      // Extract the names from the hash table into a vector
      // and remove any items that are already used in the group
      Vector tempVec = new Vector(availableButtonsHash.size());
        Enumeration buttonNames = availableButtonsHash.keys();
      while(buttonNames.hasMoreElements())
        tempVec.add((String)buttonNames.nextElement());

      if(tempVec!=null) {
        // Drops current members from the available names, e.g. available A, B, C with group member
        // B leaves A and C on the left.
        for (Object objButtonName : bindButtons) {
          String strButtonInGroup = (String)objButtonName;
          tempVec.remove(strButtonInGroup);
        }
      }

      // If every available button is already a member, the left data is not set at all.
      if (tempVec.size() > 0)
			rightLeftPanel.setLeftData(tempVec);

    }

    private void loadRightPanel() {

      if (bindButtons.size() > 0)
			rightLeftPanel.setRightData(bindButtons);

    }

	/* (non-Javadoc)
	 * @see com.obviro.apps.sce.guibuilder.propsheet.OWPropertyEditorDialog#okClick()
	 */
	@Override
	public void okClick()
    {
      // The names the user left in or moved into the group.
      Vector newButtonGroupMemberNames = rightLeftPanel.getRightData();

      Hashtable tempGroupMembers = new Hashtable();
      Hashtable tempGroupNameTable = new Hashtable();
          Iterator buttonGroupNameIterator = newButtonGroupMemberNames.iterator();

      Vector existingBinds = null;
      if (bindProperty != null)
        existingBinds = bindProperty.getBindings();
      // Rebuilds the previous membership, keeping only names that still resolve to a component on
      // the pane.
      if (existingBinds != null) {
        for (Object aButtonBindObj : existingBinds) {
          OWFormBindProperty aButtonBind = (OWFormBindProperty)aButtonBindObj;
          String rawName = aButtonBind.getInObject();
          OWJAbstractButton buttonObj =
            (OWJAbstractButton)availableButtonsHash.get(rawName);
          if (buttonObj != null) {
            tempGroupMembers.put(rawName,buttonObj);
          }

        }
      }
      // Builds the new membership; names with no matching component in availableButtonsHash are
      // skipped.
      while (buttonGroupNameIterator.hasNext()) {
        String aButtonName = (String)buttonGroupNameIterator.next();
        OWJAbstractButton buttonObj =
          (OWJAbstractButton)availableButtonsHash.get(aButtonName);
        if (buttonObj != null) {
          tempGroupNameTable.put(aButtonName,buttonObj);
        }
      }
      // Hands over the old membership first and the new one second, each keyed by button name.
      bindButtonGroup.setBindings(tempGroupMembers,tempGroupNameTable);
      dispose();
    }

	/*
	 * @see com.obviro.apps.sce.guibuilder.propsheet.OWPropertyEditorDialog#cancelClick()
	 */
	@Override
	public void cancelClick()  {
        dispose();;
    }

}
