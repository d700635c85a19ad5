/*
 * Builds a Swing form titled "Application Security Policy" and drives its lifecycle and button
 * actions. On the left is an OWGDataWidget explorer; on the right, a second explorer sits above an
 * edit area that holds a description box, three value editors (check box, text area, 0..100
 * spinner) and a Save button, with Help and Close buttons along the bottom. onCreate creates every
 * widget, nests them in grid and split-pane layouts, and then calls setGUIDefaults to apply
 * bounds, colours and fonts. Lifecycle hooks and button handlers wrap pre_/post_ callbacks and
 * fire named triggers, either through the form controller or through handleTrigger when no
 * controller is set. getScreenData and setScreenData copy widget state to and from the inherited
 * *_text and *_value fields, and reflective helpers read, set or invoke on a widget by its
 * component name.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCSpinner;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.plaf.ColorUIResource;

public class OWAppSecPolicyBrowserFormJAVAGUI extends OWAppSecPolicyBrowserFormGENERIC
{
    MouseEvent mouseEvent = null;

	// Flag to indicate whether the form is a reference
	boolean              isReference                    = false;

	/**
	 * Runs onCreate so the full widget tree exists once construction returns. A failure is printed
	 * and then rethrown as an unchecked RuntimeException whose message holds only the class name,
	 * so the cause can be seen only in the printed stack trace.
	 */
	public OWAppSecPolicyBrowserFormJAVAGUI()
	{
		try
		{
			onCreate();
		} catch (Exception e)
		{
		    e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	}

	/**
	 * super(pId) runs before onCreate, so superclass state such as getFormWidth and getFormHeight
	 * is already in place when onCreate sizes the form.
	 */
	public OWAppSecPolicyBrowserFormJAVAGUI(String pId)
	{
		super(pId);

		try
		{
			onCreate();
		} catch (Exception e)
		{
		    e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	}

	/**
	 * Same sequence as the id constructor: superclass setup from pFormProps first, then onCreate,
	 * with the same print-and-rethrow handling of failures.
	 */
	public OWAppSecPolicyBrowserFormJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);

		try
		{
			onCreate();
		} catch (Exception e)
		{
		    e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	}

    /**
     * Each call wraps pWork in a new OWFormThread; the form keeps no reference to the thread it
     * returns.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork)
    {
        return (new OWFormThread(pWork));
    }

	public int getFormType()
	{
		return 1;
	}

	// onShow event
	public void onShow()
	{
		// pre_onShow runs first and post_onShow last. The title comes from
		// OWAppSecurityPolicyForm_title, which onCreate sets, so onShow must not run before
		// onCreate.
		pre_onShow();

		// Every lifecycle hook, and both getScreenData and setScreenData, make this call first and
		// pass the name of the hook or method as the second argument.
		checkComponentInstancesForReferencePanel(this, "onShow");

		setTitle(OWAppSecurityPolicyForm_title);

		// Call post onShow
		post_onShow();
	}


	/**
	 * super.onClose runs before the listeners are stopped, and pre_/post_onClose bracket the whole
	 * sequence.
	 */
	public void onClose()
	{
		pre_onClose();

		super.onClose();

		checkComponentInstancesForReferencePanel(this, "onClose");

		// An exception from stopListeners is caught and printed here, so post_onClose still runs
		// even when stopping a child form's listeners fails.
		try
        {
            stopListeners();
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
        
		post_onClose();
	}

	public void onVisible()
	{
		// Only the reference check sits between the pre and post hooks; there is no form-specific
		// work on visibility.
		pre_onVisible();

		checkComponentInstancesForReferencePanel(this, "onVisible");

		post_onVisible();
	}

	/**
	 * Follows the same pre, check, post pattern as the other hooks, with each controller call
	 * guarded by its own null check.
	 */
	public void onActivate()
	{
		pre_onActivate();

		checkComponentInstancesForReferencePanel(this, "onActivate");

		if(getFormController() != null)
            getFormController().setBusy(true);



		if(getFormController() != null)
            getFormController().setBusy(false);
            
		post_onActivate();
	}

	public void onDeactivate()
	{
		// Pre hook, reference check and post hook only, in that order.
		pre_onDeactivate();

		checkComponentInstancesForReferencePanel(this, "onDeactivate");

		post_onDeactivate();
	}

    /**
     * super.onInit runs after pre_onInit and before initFormTrig is fired, so the trigger sees an
     * initialised superclass.
     */
    public void onInit()
    {
        pre_onInit();
     
        super.onInit();
        
        checkComponentInstancesForReferencePanel(this, "onInit");

        // With no form controller the trigger is handled on the form itself, and any exception is
        // printed and swallowed. With a controller, processTrigger is used and its exceptions
        // reach the caller, although post_onInit would then not run.
        if(getFormController() == null)
        {
       	    try
    		{
            	handleTrigger("initFormTrig");	
    		} catch (Exception e)
    		{
                System.out.println("Exception in handle trigger : initFormTrig");
    		    e.printStackTrace();
    		}
    	
        }
        else
        {
			// The form itself is the trigger source here, whereas the button handlers pass the
			// button that raised the event.
			getFormController().processTrigger("initFormTrig",this);
        }


        post_onInit();    	
    }

	/**
	 * Applies bounds, colours, fonts and flags to every widget, so it dereferences every field and
	 * must run only after onCreate has created them. It also writes the texts and the check box
	 * state again, so calling it later discards what the user typed; the spinner value and the
	 * check box text are not reset.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();

		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

		((OWPanel)buttonPanel).setBorderTitle("");
		((OWPanel)buttonPanel).setBorderVisible(true);
		((OWPanel)buttonPanel).setPreferredSize(new Dimension(710, 43));
		((OWPanel)buttonPanel).setName("buttonPanel");
		((OWPanel)buttonPanel).setBounds(new Rectangle(13, 508, 710, 43));
		// buttonPanel's y of 508 = 7 + 501: the top spacer row plus the split-pane row of the
		// outer grid, which puts the panel in the bottom 43-pixel row.
		buttonPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(buttonPanel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(buttonPanel, new ColorUIResource(-3355444));
		buttonPanel.setEnabled(true);
		buttonPanel.setAllowDrop(false);
		buttonPanel.setAllowDrag(false);
		buttonPanel.setVisible(true);
		buttonPanel.setOpaque(true);
		OWThemeUtility.setFont(buttonPanel, new Font("Dialog.plain", 0, 12));
		((OWButton)helpEvbelixButton).setName("helpEvbelixButton");
		((OWButton)helpEvbelixButton).setBounds(new Rectangle(353, 9, 100, 30));
		// helpEvbelixButton's x of 353 = 246 + 97 + 10: the close button's x plus its width plus a
		// 10-pixel gap, so the two buttons sit side by side in buttonPanel.
		helpEvbelixButton.setTabIndex(0);
		OWThemeUtility.setForeground(helpEvbelixButton, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(helpEvbelixButton, new ColorUIResource(-3355444));
		helpEvbelixButton.setEnabled(true);
		helpEvbelixButton.setAllowDrop(false);
		helpEvbelixButton.setAllowDrag(false);
		helpEvbelixButton.setVisible(true);
		helpEvbelixButton.setOpaque(true);
		OWThemeUtility.setFont(helpEvbelixButton, new Font("Dialog.bold", 1, 12));
		((OWButton)closeEvbelixButton).setName("closeEvbelixButton");
		((OWButton)closeEvbelixButton).setBounds(new Rectangle(246, 9, 97, 30));
		closeEvbelixButton.setTabIndex(0);
		OWThemeUtility.setForeground(closeEvbelixButton, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(closeEvbelixButton, new ColorUIResource(-3355444));
		closeEvbelixButton.setEnabled(true);
		closeEvbelixButton.setAllowDrop(false);
		closeEvbelixButton.setAllowDrag(false);
		closeEvbelixButton.setVisible(true);
		closeEvbelixButton.setOpaque(true);
		OWThemeUtility.setFont(closeEvbelixButton, new Font("Dialog.bold", 1, 12));
		((OWSplitPaneContainer)policySplitPane).setPreferredSize(new Dimension(710, 501));
		((OWSplitPaneContainer)policySplitPane).setName("policySplitPane");
		((OWSplitPaneContainer)policySplitPane).setBounds(new Rectangle(13, 7, 710, 501));
		// policySplitPane's y of 7 is the height of the outer grid's first row, and its 710 by 501
		// matches the cell at row 2, column 2.
		policySplitPane.setTabIndex(-1);
		OWThemeUtility.setForeground(policySplitPane, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(policySplitPane, new ColorUIResource(-3355444));
		policySplitPane.setEnabled(true);
		policySplitPane.setAllowDrop(false);
		policySplitPane.setAllowDrag(false);
		policySplitPane.setVisible(true);
		policySplitPane.setOpaque(true);
		OWThemeUtility.setFont(policySplitPane, new Font("Dialog.plain", 0, 12));
		((OWPanel)policyTree).setBorderTitle("");
		((OWPanel)policyTree).setBorderVisible(true);
		((OWPanel)policyTree).setPreferredSize(new Dimension(200, 501));
		((OWPanel)policyTree).setName("policyTree");
		((OWPanel)policyTree).setBounds(new Rectangle(0, 0, 200, 501));
		// The 200-pixel width matches the divider location of 200 that onCreate gives
		// policySplitPane, so the left pane starts exactly at its divider.
		policyTree.setTabIndex(-1);
		OWThemeUtility.setForeground(policyTree, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(policyTree, new ColorUIResource(-3355444));
		policyTree.setEnabled(true);
		policyTree.setAllowDrop(false);
		policyTree.setAllowDrag(false);
		policyTree.setVisible(true);
		policyTree.setOpaque(true);
		OWThemeUtility.setFont(policyTree, new Font("Dialog.plain", 0, 12));
		// The tree explorer gets empty names for its click, double-click and popup hooks, while
		// the table explorer below names clickPolicyTrig for single clicks.
		policyTreeExplorer.setOnMouseClick("");
		policyTreeExplorer.setOnMouseDoubleClick("");
		policyTreeExplorer.setOnMousePopup("");
		policyTreeExplorer.setOnMouseClick("");
		policyTreeExplorer.setOnMouseDoubleClick("");
		policyTreeExplorer.setOnMousePopup("");
		((OWGDataWidget)policyTreeExplorer).setName("policyTreeExplorer");
		((OWGDataWidget)policyTreeExplorer).setBounds(new Rectangle(0, 0, 199, 499));
		// 199 by 499 matches the single grid cell that onCreate gives policyTree, one pixel short
		// of the panel's 200 by 501 on each axis.
		policyTreeExplorer.setTabIndex(0);
		OWThemeUtility.setForeground(policyTreeExplorer, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(policyTreeExplorer, new ColorUIResource(-1));
		policyTreeExplorer.setEnabled(true);
		policyTreeExplorer.setAllowDrop(false);
		policyTreeExplorer.setAllowDrag(false);
		policyTreeExplorer.setVisible(true);
		policyTreeExplorer.setOpaque(true);
		OWThemeUtility.setFont(policyTreeExplorer, new Font("Dialog.plain", 0, 12));
		// The view type is also set in onCreate; the two places must agree, because this call
		// replaces whatever onCreate set.
		policyTreeExplorer.setViewType(3);
		((OWPanel)policyDetail).setBorderTitle("");
		((OWPanel)policyDetail).setBorderVisible(true);
		((OWPanel)policyDetail).setPreferredSize(new Dimension(502, 501));
		((OWPanel)policyDetail).setName("policyDetail");
		((OWPanel)policyDetail).setBounds(new Rectangle(0, 0, 502, 501));
		// 502 = 710 - 200 - 8: the split pane width minus the left pane's 200 and the divider size
		// of 8.
		policyDetail.setTabIndex(-1);
		OWThemeUtility.setForeground(policyDetail, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(policyDetail, new ColorUIResource(-3355444));
		policyDetail.setEnabled(true);
		policyDetail.setAllowDrop(false);
		policyDetail.setAllowDrag(false);
		policyDetail.setVisible(true);
		policyDetail.setOpaque(true);
		OWThemeUtility.setFont(policyDetail, new Font("Dialog.plain", 0, 12));
		((OWSplitPaneContainer)detailSplitPane).setPreferredSize(new Dimension(501, 499));
		((OWSplitPaneContainer)detailSplitPane).setName("detailSplitPane");
		((OWSplitPaneContainer)detailSplitPane).setBounds(new Rectangle(0, 0, 501, 499));
		// Fills policyDetail's single 501 by 499 grid cell.
		detailSplitPane.setTabIndex(-1);
		OWThemeUtility.setForeground(detailSplitPane, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(detailSplitPane, new ColorUIResource(-3355444));
		detailSplitPane.setEnabled(true);
		detailSplitPane.setAllowDrop(false);
		detailSplitPane.setAllowDrag(false);
		detailSplitPane.setVisible(true);
		detailSplitPane.setOpaque(true);
		OWThemeUtility.setFont(detailSplitPane, new Font("Dialog.plain", 0, 12));
		((OWPanel)policyTable).setBorderTitle("");
		((OWPanel)policyTable).setBorderVisible(true);
		((OWPanel)policyTable).setPreferredSize(new Dimension(501, 277));
		((OWPanel)policyTable).setName("policyTable");
		((OWPanel)policyTable).setBounds(new Rectangle(0, 0, 501, 277));
		// The 277-pixel height equals detailSplitPane's divider location of 277.
		policyTable.setTabIndex(-1);
		OWThemeUtility.setForeground(policyTable, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(policyTable, new ColorUIResource(-3355444));
		policyTable.setEnabled(true);
		policyTable.setAllowDrop(false);
		policyTable.setAllowDrag(false);
		policyTable.setVisible(true);
		policyTable.setOpaque(true);
		OWThemeUtility.setFont(policyTable, new Font("Dialog.plain", 0, 12));
		// A single click on the table fires the clickPolicyTrig trigger; double-click and popup
		// get empty names.
		policyTableExplorer.setOnMouseClick("clickPolicyTrig");
		policyTableExplorer.setOnMouseDoubleClick("");
		policyTableExplorer.setOnMousePopup("");
		policyTableExplorer.setOnMouseClick("clickPolicyTrig");
		policyTableExplorer.setOnMouseDoubleClick("");
		policyTableExplorer.setOnMousePopup("");
		((OWGDataWidget)policyTableExplorer).setName("policyTableExplorer");
		((OWGDataWidget)policyTableExplorer).setBounds(new Rectangle(0, 0, 499, 276));
		policyTableExplorer.setTabIndex(0);
		OWThemeUtility.setForeground(policyTableExplorer, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(policyTableExplorer, new ColorUIResource(-3355444));
		policyTableExplorer.setEnabled(true);
		policyTableExplorer.setAllowDrop(false);
		policyTableExplorer.setAllowDrag(false);
		policyTableExplorer.setVisible(true);
		policyTableExplorer.setOpaque(true);
		OWThemeUtility.setFont(policyTableExplorer, new Font("Dialog.plain", 0, 12));
		// Must match the view type of 6 set on the same widget in onCreate.
		policyTableExplorer.setViewType(6);
		((OWPanel)policyEdit).setBorderTitle("");
		((OWPanel)policyEdit).setBorderVisible(true);
		((OWPanel)policyEdit).setPreferredSize(new Dimension(501, 214));
		((OWPanel)policyEdit).setName("policyEdit");
		((OWPanel)policyEdit).setBounds(new Rectangle(0, 0, 501, 214));
		// 214 = 499 - 277 - 8: the detail split pane height minus the table's 277 and the 8-pixel
		// divider, so the two panes and the divider add up to 499.
		policyEdit.setTabIndex(-1);
		OWThemeUtility.setForeground(policyEdit, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(policyEdit, new ColorUIResource(-3355444));
		policyEdit.setEnabled(true);
		policyEdit.setAllowDrop(false);
		policyEdit.setAllowDrag(false);
		policyEdit.setVisible(true);
		policyEdit.setOpaque(true);
		OWThemeUtility.setFont(policyEdit, new Font("Dialog.plain", 0, 12));
		policyIdLabel.setText("");
		((OWFCLabel)policyIdLabel).setHorizontalAlignment(4);
		((OWFCLabel)policyIdLabel).setVerticalAlignment(0);
		((OWFCLabel)policyIdLabel).setDisplayedMnemonic(0);
		((OWFCLabel)policyIdLabel).setHorizontalTextPosition(11);
		((OWFCLabel)policyIdLabel).setVerticalTextPosition(0);
		((OWFCLabel)policyIdLabel).setName("policyIdLabel");
		((OWFCLabel)policyIdLabel).setBounds(new Rectangle(0, 0, 40, 85));
		policyIdLabel.setTabIndex(-1);
		OWThemeUtility.setForeground(policyIdLabel, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(policyIdLabel, new ColorUIResource(-3355444));
		policyIdLabel.setEnabled(true);
		policyIdLabel.setAllowDrop(false);
		policyIdLabel.setAllowDrag(false);
		// Hidden and not opaque, so whatever text it holds is carried as state but never shown.
		policyIdLabel.setVisible(false);
		policyIdLabel.setOpaque(false);
		OWThemeUtility.setFont(policyIdLabel, new Font("Dialog.bold", 1, 12));
		((OWPanel)descPanel).setBorderTitle("");
		((OWPanel)descPanel).setBorderVisible(true);
		((OWPanel)descPanel).setPreferredSize(new Dimension(425, 85));
		((OWPanel)descPanel).setName("descPanel");
		((OWPanel)descPanel).setBounds(new Rectangle(40, 0, 425, 85));
		// x of 40 is the width of policyEdit's first grid column, which is taken by policyIdLabel.
		descPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(descPanel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(descPanel, new ColorUIResource(-3355444));
		descPanel.setEnabled(true);
		descPanel.setAllowDrop(false);
		descPanel.setAllowDrag(false);
		descPanel.setVisible(true);
		descPanel.setOpaque(true);
		OWThemeUtility.setFont(descPanel, new Font("Dialog.plain", 0, 12));
		((OWFCTextArea)descTextArea).setSelectAllOnTab(false);
		((OWFCTextArea)descTextArea).setSelectAllOnFocus(false);
		((OWFCTextArea)descTextArea).setLineWrap(false);
		((OWFCTextArea)descTextArea).setUseTabChar(true);
		// Resets the description to a single newline, the same value onCreate stores in
		// descTextArea_text.
		descTextArea.setText("\n");
		descTextArea.setEditable(true);
		((OWFCTextArea)descTextArea).setName("descTextArea");
		// Bounds go on the scroll pane, not the text area, because the scroll pane is what
		// onCreate adds to descPanel. y = 25 is the label row height, 55 is the second row, and
		// 425 = 240 + 185 spans both columns.
		descTextAreaSCROLLPANE.setBounds(new Rectangle(0, 25, 425, 55));
		descTextArea.setTabIndex(0);
		OWThemeUtility.setForeground(descTextArea, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(descTextArea, new ColorUIResource(-1));
		descTextArea.setEnabled(true);
		descTextArea.setAllowDrop(false);
		descTextArea.setAllowDrag(false);
		descTextArea.setVisible(true);
		descTextArea.setOpaque(true);
		OWThemeUtility.setFont(descTextArea, new Font("Dialog.plain", 0, 12));
		descLabel.setText("Description");
		((OWFCLabel)descLabel).setHorizontalAlignment(2);
		((OWFCLabel)descLabel).setVerticalAlignment(0);
		((OWFCLabel)descLabel).setDisplayedMnemonic(0);
		((OWFCLabel)descLabel).setHorizontalTextPosition(11);
		((OWFCLabel)descLabel).setVerticalTextPosition(0);
		((OWFCLabel)descLabel).setName("descLabel");
		((OWFCLabel)descLabel).setBounds(new Rectangle(0, 0, 240, 25));
		// The 240-pixel width equals descPanel's first grid column.
		descLabel.setTabIndex(-1);
		OWThemeUtility.setForeground(descLabel, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(descLabel, new ColorUIResource(-3355444));
		descLabel.setEnabled(true);
		descLabel.setAllowDrop(false);
		descLabel.setAllowDrag(false);
		descLabel.setVisible(true);
		descLabel.setOpaque(false);
		OWThemeUtility.setFont(descLabel, new Font("Dialog.bold", 1, 12));
		((OWPanel)savePanel).setBorderTitle("");
		((OWPanel)savePanel).setBorderVisible(true);
		((OWPanel)savePanel).setPreferredSize(new Dimension(425, 38));
		((OWPanel)savePanel).setName("savePanel");
		((OWPanel)savePanel).setBounds(new Rectangle(40, 166, 425, 38));
		// y = 166 = 85 + 81: below the description row and the value-editor row of policyEdit's
		// grid.
		savePanel.setTabIndex(-1);
		OWThemeUtility.setForeground(savePanel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(savePanel, new ColorUIResource(-3355444));
		savePanel.setEnabled(true);
		savePanel.setAllowDrop(false);
		savePanel.setAllowDrag(false);
		savePanel.setVisible(true);
		savePanel.setOpaque(true);
		OWThemeUtility.setFont(savePanel, new Font("Dialog.plain", 0, 12));
		((OWFCButton2)saveButton).setName("saveButton");
		((OWFCButton2)saveButton).setBounds(new Rectangle(325, 8, 100, 27));
		// Bounds (325, 8, 100, 27) match savePanel's grid: x is the first column's 325, y is the
		// first row's 8, and the button fills the 100 by 27 cell.
		saveButton.setTabIndex(0);
		OWThemeUtility.setForeground(saveButton, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(saveButton, new ColorUIResource(-3355444));
		saveButton.setEnabled(true);
		saveButton.setAllowDrop(false);
		saveButton.setAllowDrag(false);
		saveButton.setVisible(true);
		saveButton.setOpaque(true);
		OWThemeUtility.setFont(saveButton, new Font("Dialog.bold", 1, 12));
		((OWPanel)booleanPanel).setBorderTitle("");
		((OWPanel)booleanPanel).setBorderVisible(true);
		((OWPanel)booleanPanel).setPreferredSize(new Dimension(425, 81));
		((OWPanel)booleanPanel).setName("booleanPanel");
		((OWPanel)booleanPanel).setBounds(new Rectangle(40, 85, 425, 81));
		// booleanPanel, textPanel and spinnerPanel all get the bounds (40, 85, 425, 81) and are
		// all made visible here, so the three overlap in the same cell.
		booleanPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(booleanPanel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(booleanPanel, new ColorUIResource(-3355444));
		booleanPanel.setEnabled(true);
		booleanPanel.setAllowDrop(false);
		booleanPanel.setAllowDrag(false);
		booleanPanel.setVisible(true);
		booleanPanel.setOpaque(true);
		OWThemeUtility.setFont(booleanPanel, new Font("Dialog.plain", 0, 12));
		((OWFCCheckBox)valueCheckBox).setName("valueCheckBox");
		((OWFCCheckBox)valueCheckBox).setBounds(new Rectangle(67, 20, 307, 25));
		// x of 67 and y of 20 are the first column and first row sizes of booleanPanel's grid; the
		// box occupies row 2, column 2.
		valueCheckBox.setTabIndex(0);
		OWThemeUtility.setForeground(valueCheckBox, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(valueCheckBox, new ColorUIResource(-3355444));
		valueCheckBox.setEnabled(true);
		valueCheckBox.setAllowDrop(false);
		valueCheckBox.setAllowDrag(false);
		valueCheckBox.setVisible(true);
		valueCheckBox.setOpaque(false);
		OWThemeUtility.setFont(valueCheckBox, new Font("Dialog.bold", 1, 12));
		// Clears the check box on every call, but its text stays whatever was last set.
		valueCheckBox.setSelected(false);
		((OWPanel)textPanel).setBorderTitle("");
		((OWPanel)textPanel).setBorderVisible(true);
		((OWPanel)textPanel).setPreferredSize(new Dimension(425, 81));
		((OWPanel)textPanel).setName("textPanel");
		((OWPanel)textPanel).setBounds(new Rectangle(40, 85, 425, 81));
		// Same bounds and grid cell as booleanPanel and spinnerPanel.
		textPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(textPanel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(textPanel, new ColorUIResource(-3355444));
		textPanel.setEnabled(true);
		textPanel.setAllowDrop(false);
		textPanel.setAllowDrag(false);
		textPanel.setVisible(true);
		textPanel.setOpaque(true);
		OWThemeUtility.setFont(textPanel, new Font("Dialog.plain", 0, 12));
		((OWFCTextArea)valueTextArea).setSelectAllOnTab(false);
		((OWFCTextArea)valueTextArea).setSelectAllOnFocus(false);
		((OWFCTextArea)valueTextArea).setLineWrap(false);
		((OWFCTextArea)valueTextArea).setUseTabChar(true);
		// Clears the value text, matching the empty valueTextArea_text set in onCreate.
		valueTextArea.setText("");
		valueTextArea.setEditable(true);
		((OWFCTextArea)valueTextArea).setName("valueTextArea");
		// As with the description box, the scroll pane holds the bounds: it starts below the
		// 25-pixel label row and is 55 high.
		valueTextAreaSCROLLPANE.setBounds(new Rectangle(0, 25, 425, 55));
		valueTextArea.setTabIndex(0);
		OWThemeUtility.setForeground(valueTextArea, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(valueTextArea, new ColorUIResource(-1));
		valueTextArea.setEnabled(true);
		valueTextArea.setAllowDrop(false);
		valueTextArea.setAllowDrag(false);
		valueTextArea.setVisible(true);
		valueTextArea.setOpaque(true);
		OWThemeUtility.setFont(valueTextArea, new Font("Dialog.plain", 0, 12));
		// Sets the label back to "policyName", the same value onCreate stores in
		// nameLabelTxt_text.
		nameLabelTxt.setText("policyName");
		((OWFCLabel)nameLabelTxt).setHorizontalAlignment(2);
		((OWFCLabel)nameLabelTxt).setVerticalAlignment(0);
		((OWFCLabel)nameLabelTxt).setDisplayedMnemonic(0);
		((OWFCLabel)nameLabelTxt).setHorizontalTextPosition(11);
		((OWFCLabel)nameLabelTxt).setVerticalTextPosition(0);
		((OWFCLabel)nameLabelTxt).setName("nameLabelTxt");
		((OWFCLabel)nameLabelTxt).setBounds(new Rectangle(0, 0, 255, 25));
		nameLabelTxt.setTabIndex(-1);
		OWThemeUtility.setForeground(nameLabelTxt, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(nameLabelTxt, new ColorUIResource(-3355444));
		nameLabelTxt.setEnabled(true);
		nameLabelTxt.setAllowDrop(false);
		nameLabelTxt.setAllowDrag(false);
		nameLabelTxt.setVisible(true);
		nameLabelTxt.setOpaque(false);
		OWThemeUtility.setFont(nameLabelTxt, new Font("Dialog.bold", 1, 12));
		((OWPanel)spinnerPanel).setBorderTitle("");
		((OWPanel)spinnerPanel).setBorderVisible(true);
		((OWPanel)spinnerPanel).setPreferredSize(new Dimension(425, 81));
		((OWPanel)spinnerPanel).setName("spinnerPanel");
		((OWPanel)spinnerPanel).setBounds(new Rectangle(40, 85, 425, 81));
		// Third panel sharing the (40, 85, 425, 81) cell with booleanPanel and textPanel.
		spinnerPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(spinnerPanel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(spinnerPanel, new ColorUIResource(-3355444));
		spinnerPanel.setEnabled(true);
		spinnerPanel.setAllowDrop(false);
		spinnerPanel.setAllowDrag(false);
		spinnerPanel.setVisible(true);
		spinnerPanel.setOpaque(true);
		OWThemeUtility.setFont(spinnerPanel, new Font("Dialog.plain", 0, 12));
		unitLabel.setText("units");
		((OWFCLabel)unitLabel).setHorizontalAlignment(2);
		((OWFCLabel)unitLabel).setVerticalAlignment(0);
		((OWFCLabel)unitLabel).setDisplayedMnemonic(0);
		((OWFCLabel)unitLabel).setHorizontalTextPosition(11);
		((OWFCLabel)unitLabel).setVerticalTextPosition(0);
		((OWFCLabel)unitLabel).setName("unitLabel");
		((OWFCLabel)unitLabel).setBounds(new Rectangle(287, 15, 138, 25));
		// unitLabel sits in column 6 of spinnerPanel's grid, the last, 138-pixel column.
		unitLabel.setTabIndex(-1);
		OWThemeUtility.setForeground(unitLabel, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(unitLabel, new ColorUIResource(-3355444));
		unitLabel.setEnabled(true);
		unitLabel.setAllowDrop(false);
		unitLabel.setAllowDrag(false);
		unitLabel.setVisible(true);
		unitLabel.setOpaque(false);
		OWThemeUtility.setFont(unitLabel, new Font("Dialog.bold", 1, 12));
		nameLabelSpin.setText("policy name");
		((OWFCLabel)nameLabelSpin).setHorizontalAlignment(4);
		((OWFCLabel)nameLabelSpin).setVerticalAlignment(0);
		((OWFCLabel)nameLabelSpin).setDisplayedMnemonic(0);
		((OWFCLabel)nameLabelSpin).setHorizontalTextPosition(11);
		((OWFCLabel)nameLabelSpin).setVerticalTextPosition(0);
		((OWFCLabel)nameLabelSpin).setName("nameLabelSpin");
		((OWFCLabel)nameLabelSpin).setBounds(new Rectangle(0, 15, 204, 25));
		// Spans columns 1 and 2 of spinnerPanel's grid, to the left of the spinner.
		nameLabelSpin.setTabIndex(-1);
		OWThemeUtility.setForeground(nameLabelSpin, new ColorUIResource(-10066279));
		OWThemeUtility.setBackground(nameLabelSpin, new ColorUIResource(-3355444));
		nameLabelSpin.setEnabled(true);
		nameLabelSpin.setAllowDrop(false);
		nameLabelSpin.setAllowDrag(false);
		nameLabelSpin.setVisible(true);
		nameLabelSpin.setOpaque(false);
		OWThemeUtility.setFont(nameLabelSpin, new Font("Dialog.bold", 1, 12));
		((OWFCSpinner)valueSpinner).setName("valueSpinner");
		((OWFCSpinner)valueSpinner).setBounds(new Rectangle(212, 15, 67, 66));
		// The tooltip text matches the minimum of 0 and maximum of 100 set in onCreate; the
		// spinner's value is not touched here.
		valueSpinner.setToolTipText("0..100");
		valueSpinner.setTabIndex(0);
		OWThemeUtility.setForeground(valueSpinner, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(valueSpinner, new ColorUIResource(-3223858));
		valueSpinner.setEnabled(true);
		valueSpinner.setAllowDrop(false);
		valueSpinner.setAllowDrag(false);
		valueSpinner.setVisible(true);
		valueSpinner.setOpaque(false);
		OWThemeUtility.setFont(valueSpinner, new Font("Dialog.plain", 0, 12));
		// post_setGUIDefaults runs last, so it can override any default applied above.
		post_setGUIDefaults();
	}

	/**
	 * Builds the whole widget tree: the outer grid, then buttonPanel with Help and Close, then two
	 * nested split panes holding the tree explorer, the table explorer and the edit panel. Each
	 * widget is created, configured, given constraints and added to its parent before its children
	 * are built. setGUIDefaults and post_onCreate run only after every field has been assigned.
	 */
	public void onCreate()
	{
		super.onCreate();

		// Removing existing children first means a repeated onCreate rebuilds the tree instead of
		// adding a second copy of every widget.
		removeAll();
		// The initial size comes from the superclass width and height, not from getPreferredSize.
		setSize(super.getFormWidth(), super.getFormHeight());
		// Outer grid: rows of 7, 501 and 43 pixels and columns of 12, 710 and 16. Constraint rows
		// and columns are counted from 1, so row 2, column 2 is the 710 by 501 cell and row 3,
		// column 2 is the 43-pixel strip below it.
		OWGridLayout layout = new OWGridLayout();
		layout.addRow(new Double("7"),false);
		layout.addRow(new Double("501"),true);
		layout.addRow(new Double("43"),false);
		layout.addColumn(new Double("12"),true);
		layout.addColumn(new Double("710"),true);
		layout.addColumn(new Double("16"),true);
		setLayout(layout);
		setAllowDrag(false);
		setAllowDrop(false);
		// Set form background to specified value.
		try
		{
			// The theme instance is fetched before the background is set. Any exception from
			// either call is printed, and onCreate goes on without the custom background.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this,new Color(0xFFCECECE));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// Component names given with setName here and below are the strings that
		// getGUIPropertyValue, setGUIPropertyValue and callGUIMethod take as pComponentName.
		setName("OWAppSecurityPolicyForm");
		// Stored in a field instead of being applied now; onShow passes it to setTitle.
		OWAppSecurityPolicyForm_title="Application Security Policy";
		buttonPanel = new OWPanel();
		((OWPanel)buttonPanel).setName("buttonPanel");
		OWGridConstraints buttonPanelConstraints = new OWGridConstraints();
		// Row 3, column 2 is the 710 by 43 bottom strip of the outer grid.
		buttonPanelConstraints.row = 3;
		buttonPanelConstraints.column = 2;
		buttonPanelConstraints.rowspan = 1;
		buttonPanelConstraints.colspan = 1;
		buttonPanelConstraints.fill = 4;
		buttonPanelConstraints.anchor = 108;
		buttonPanelConstraints.insets.top = 0;
		buttonPanelConstraints.insets.left = 0;
		buttonPanelConstraints.insets.bottom = 0;
		buttonPanelConstraints.insets.right = 0;
		buttonPanelConstraints.preferredHeight=250;
		buttonPanelConstraints.preferredWidth=400;
		// Setting the layout of this component
		OWGridLayout buttonPanelLayout = new OWGridLayout();
		// buttonPanel's grid: columns of 246, 96, 10, 100 and 256 pixels. Close goes in column 2,
		// Help in column 4, and the 10-pixel column 3 separates them.
		buttonPanelLayout.addRow(new Double("8"),true);
		buttonPanelLayout.addRow(new Double("30"),false);
		buttonPanelLayout.addRow(new Double("4"),true);
		buttonPanelLayout.addColumn(new Double("246"),true);
		buttonPanelLayout.addColumn(new Double("96"),false);
		buttonPanelLayout.addColumn(new Double("10"),false);
		buttonPanelLayout.addColumn(new Double("100"),false);
		buttonPanelLayout.addColumn(new Double("256"),true);
		((OWPanel)buttonPanel).setLayout(buttonPanelLayout);
		add((OWPanel)buttonPanel, buttonPanelConstraints);
		helpEvbelixButton = new OWButton();
		((OWButton)helpEvbelixButton).setName("helpEvbelixButton");
		((OWButton)helpEvbelixButton).setButtonType(2);
		((OWButton)helpEvbelixButton).setShowIcon(true);
		// The adapter attached just below calls helpEvbelixButton_onAction by its name as a
		// string, so renaming that handler requires changing this string too.
		helpEvbelixButton.setText("Help");
		helpEvbelixButton.setMnemonic(0);
		helpEvbelixButton.setActionCommand("");
		((OWButton)helpEvbelixButton).addActionListener(new OWMethodActionAdapter(this, "helpEvbelixButton_onAction"));
		((OWButton)helpEvbelixButton).setImageInfo(new OWImageInfo("/com/obviro/common/images/help16.gif", ""));
		helpEvbelixButton.setRolloverEnabled(false);
		helpEvbelixButton.setHorizontalAlignment(0);
		helpEvbelixButton.setHorizontalTextPosition(11);
		helpEvbelixButton.setVerticalAlignment(0);
		helpEvbelixButton.setVerticalTextPosition(0);
		OWGridConstraints helpEvbelixButtonConstraints = new OWGridConstraints();
		// Column 4 is the 100-pixel column of buttonPanel's grid, to the right of the 10-pixel
		// gap.
		helpEvbelixButtonConstraints.row = 2;
		helpEvbelixButtonConstraints.column = 4;
		helpEvbelixButtonConstraints.rowspan = 1;
		helpEvbelixButtonConstraints.colspan = 1;
		helpEvbelixButtonConstraints.fill = 4;
		helpEvbelixButtonConstraints.anchor = 108;
		helpEvbelixButtonConstraints.insets.top = 0;
		helpEvbelixButtonConstraints.insets.left = 0;
		helpEvbelixButtonConstraints.insets.bottom = 0;
		helpEvbelixButtonConstraints.insets.right = 0;
		helpEvbelixButtonConstraints.preferredHeight=27;
		helpEvbelixButtonConstraints.preferredWidth=71;
		((OWPanel)buttonPanel).add((OWButton)helpEvbelixButton, helpEvbelixButtonConstraints);
		closeEvbelixButton = new OWButton();
		((OWButton)closeEvbelixButton).setName("closeEvbelixButton");
		((OWButton)closeEvbelixButton).setButtonType(9);
		((OWButton)closeEvbelixButton).setShowIcon(true);
		// Wired by name to closeEvbelixButton_onAction in the same way as Help.
		closeEvbelixButton.setText("Close");
		closeEvbelixButton.setMnemonic(0);
		closeEvbelixButton.setActionCommand("");
		((OWButton)closeEvbelixButton).addActionListener(new OWMethodActionAdapter(this, "closeEvbelixButton_onAction"));
		((OWButton)closeEvbelixButton).setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif", ""));
		closeEvbelixButton.setRolloverEnabled(false);
		closeEvbelixButton.setHorizontalAlignment(0);
		closeEvbelixButton.setHorizontalTextPosition(11);
		closeEvbelixButton.setVerticalAlignment(0);
		closeEvbelixButton.setVerticalTextPosition(0);
		OWGridConstraints closeEvbelixButtonConstraints = new OWGridConstraints();
		// Column 2 is the 96-pixel column right after the 246-pixel leading space.
		closeEvbelixButtonConstraints.row = 2;
		closeEvbelixButtonConstraints.column = 2;
		closeEvbelixButtonConstraints.rowspan = 1;
		closeEvbelixButtonConstraints.colspan = 1;
		closeEvbelixButtonConstraints.fill = 4;
		closeEvbelixButtonConstraints.anchor = 108;
		closeEvbelixButtonConstraints.insets.top = 0;
		closeEvbelixButtonConstraints.insets.left = 0;
		closeEvbelixButtonConstraints.insets.bottom = 0;
		closeEvbelixButtonConstraints.insets.right = 0;
		closeEvbelixButtonConstraints.preferredHeight=27;
		closeEvbelixButtonConstraints.preferredWidth=71;
		((OWPanel)buttonPanel).add((OWButton)closeEvbelixButton, closeEvbelixButtonConstraints);
		// Divider size 8 and location 200 split the 710-pixel width into the 200-pixel tree pane
		// and the 502-pixel detail pane: 200 + 8 + 502 = 710.
		policySplitPane = new OWSplitPaneContainer();
		((OWSplitPaneContainer)policySplitPane).setName("policySplitPane");
		((OWSplitPaneContainer)policySplitPane).setOrientation(1);
		((OWSplitPaneContainer)policySplitPane).setDividerSize(8);
		((OWSplitPaneContainer)policySplitPane).setContinuousLayout(false);
		((OWSplitPaneContainer)policySplitPane).setOneTouchExpandable(false);
		((OWSplitPaneContainer)policySplitPane).setResizeWeight(0.0);
		((OWSplitPaneContainer)policySplitPane).setDividerLocation(200);
		OWGridConstraints policySplitPaneConstraints = new OWGridConstraints();
		// Occupies the main 710 by 501 cell of the outer grid.
		policySplitPaneConstraints.row = 2;
		policySplitPaneConstraints.column = 2;
		policySplitPaneConstraints.rowspan = 1;
		policySplitPaneConstraints.colspan = 1;
		policySplitPaneConstraints.fill = 4;
		policySplitPaneConstraints.anchor = 108;
		policySplitPaneConstraints.insets.top = 0;
		policySplitPaneConstraints.insets.left = 0;
		policySplitPaneConstraints.insets.bottom = 0;
		policySplitPaneConstraints.insets.right = 0;
		policySplitPaneConstraints.preferredHeight=250;
		policySplitPaneConstraints.preferredWidth=400;
		// Setting the layout of this component
		OWGridLayout policySplitPaneLayout = new OWGridLayout();
		policySplitPaneLayout.addRow(new Double("501"),true);
		policySplitPaneLayout.addColumn(new Double("710"),true);
		((OWSplitPaneContainer)policySplitPane).setLayout(policySplitPaneLayout);
		add((OWSplitPaneContainer)policySplitPane, policySplitPaneConstraints);
		// Children of a split pane are added with OWXYConstraints (x, y, height, width) rather
		// than grid constraints; the 200 by 501 size here matches the divider location.
		policyTree = new OWPanel();
		((OWPanel)policyTree).setName("policyTree");
		OWXYConstraints policyTreeConstraints = new OWXYConstraints();
		policyTreeConstraints.setX(0);
		policyTreeConstraints.setY(0);
		policyTreeConstraints.setHeight(501);
		policyTreeConstraints.setWidth(200);
		// Setting the layout of this component
		OWGridLayout policyTreeLayout = new OWGridLayout();
		policyTreeLayout.addRow(new Double("499"),true);
		policyTreeLayout.addColumn(new Double("199"),true);
		((OWPanel)policyTree).setLayout(policyTreeLayout);
		((OWSplitPaneContainer)policySplitPane).add((OWPanel)policyTree, policyTreeConstraints);
		// Configured for single-row selection with column selection off; auto-refresh is turned on
		// once the models are attached.
		policyTreeExplorer = new OWGDataWidget();
		((OWGDataWidget)policyTreeExplorer).setName("policyTreeExplorer");
		policyTreeExplorer.setFloatable(true);
		policyTreeExplorer.setSort(1);
		policyTreeExplorer.setClip(0);
		policyTreeExplorer.setLines(0);
		policyTreeExplorer.setAutoResizeMode(4);
		policyTreeExplorer.setSelectionMode(0);
		policyTreeExplorer.setCellHeightSpacing(1);
		policyTreeExplorer.setCellWidthSpacing(1);
		policyTreeExplorer.setRowSelectionAllowed(true);
		policyTreeExplorer.setColSelectionAllowed(false);
		policyTreeExplorer.setViewCount(0);
		policyTreeExplorer.setOrientation(0);
		policyTreeExplorer.setStretch(0);
		policyTreeExplorer.setAutoToolTipPolicy(0);
		policyTreeExplorer.setVerticalAlignment(0);
		policyTreeExplorer.setHorizontalAlignment(0);
		policyTreeExplorer.setScrollToRow(-1);
		policyTreeExplorer.setSelectionBackground(new Color(0xFFCCCCFF));
		policyTreeExplorer.setSelectionForeground(new Color(0xFF000000));
		policyTreeExplorer.setLinesColor(new Color(0xFF999999));
		// The three style models are inherited fields, so they must already exist when onCreate
		// runs, or the explorer is given null models.
		policyTreeExplorer.setModel(policyTreeExplorerStyleModel);
		policyTreeExplorer.setColumnHeaderModel(policyTreeExplorerColHeaderStyleModel);
		policyTreeExplorer.setRowHeaderModel(policyTreeExplorerRowHeaderStyleModel);
		policyTreeExplorer.setAutoRefresh(true);
		policyTreeExplorer.setViewType(3);
		OWGridConstraints policyTreeExplorerConstraints = new OWGridConstraints();
		// Fills the only cell of policyTree's 499 by 199 grid.
		policyTreeExplorerConstraints.row = 1;
		policyTreeExplorerConstraints.column = 1;
		policyTreeExplorerConstraints.rowspan = 1;
		policyTreeExplorerConstraints.colspan = 1;
		policyTreeExplorerConstraints.fill = 4;
		policyTreeExplorerConstraints.anchor = 108;
		policyTreeExplorerConstraints.insets.top = 0;
		policyTreeExplorerConstraints.insets.left = 0;
		policyTreeExplorerConstraints.insets.bottom = 0;
		policyTreeExplorerConstraints.insets.right = 0;
		policyTreeExplorerConstraints.preferredHeight=323;
		policyTreeExplorerConstraints.preferredWidth=3;
		((OWPanel)policyTree).add((OWGDataWidget)policyTreeExplorer, policyTreeExplorerConstraints);
		// 502 wide, the space to the right of the 200-pixel divider location and the 8-pixel
		// divider.
		policyDetail = new OWPanel();
		((OWPanel)policyDetail).setName("policyDetail");
		OWXYConstraints policyDetailConstraints = new OWXYConstraints();
		policyDetailConstraints.setX(0);
		policyDetailConstraints.setY(0);
		policyDetailConstraints.setHeight(501);
		policyDetailConstraints.setWidth(502);
		// Setting the layout of this component
		OWGridLayout policyDetailLayout = new OWGridLayout();
		policyDetailLayout.addRow(new Double("499"),true);
		policyDetailLayout.addColumn(new Double("501"),true);
		((OWPanel)policyDetail).setLayout(policyDetailLayout);
		((OWSplitPaneContainer)policySplitPane).add((OWPanel)policyDetail, policyDetailConstraints);
		// Holds the table pane and the edit pane; their heights add up along the 499-pixel height:
		// 277 + 8 + 214 = 499, with the divider at 277.
		detailSplitPane = new OWSplitPaneContainer();
		((OWSplitPaneContainer)detailSplitPane).setName("detailSplitPane");
		((OWSplitPaneContainer)detailSplitPane).setOrientation(0);
		((OWSplitPaneContainer)detailSplitPane).setDividerSize(8);
		((OWSplitPaneContainer)detailSplitPane).setContinuousLayout(false);
		((OWSplitPaneContainer)detailSplitPane).setOneTouchExpandable(false);
		((OWSplitPaneContainer)detailSplitPane).setResizeWeight(0.5);
		((OWSplitPaneContainer)detailSplitPane).setDividerLocation(277);
		OWGridConstraints detailSplitPaneConstraints = new OWGridConstraints();
		// Fills the single 499 by 501 cell of policyDetail's grid.
		detailSplitPaneConstraints.row = 1;
		detailSplitPaneConstraints.column = 1;
		detailSplitPaneConstraints.rowspan = 1;
		detailSplitPaneConstraints.colspan = 1;
		detailSplitPaneConstraints.fill = 4;
		detailSplitPaneConstraints.anchor = 108;
		detailSplitPaneConstraints.insets.top = 0;
		detailSplitPaneConstraints.insets.left = 0;
		detailSplitPaneConstraints.insets.bottom = 0;
		detailSplitPaneConstraints.insets.right = 0;
		detailSplitPaneConstraints.preferredHeight=250;
		detailSplitPaneConstraints.preferredWidth=400;
		// Setting the layout of this component
		OWGridLayout detailSplitPaneLayout = new OWGridLayout();
		detailSplitPaneLayout.addRow(new Double("499"),true);
		detailSplitPaneLayout.addColumn(new Double("501"),true);
		((OWSplitPaneContainer)detailSplitPane).setLayout(detailSplitPaneLayout);
		((OWPanel)policyDetail).add((OWSplitPaneContainer)detailSplitPane, detailSplitPaneConstraints);
		// 277 high, the same as detailSplitPane's divider location.
		policyTable = new OWPanel();
		((OWPanel)policyTable).setName("policyTable");
		OWXYConstraints policyTableConstraints = new OWXYConstraints();
		policyTableConstraints.setX(0);
		policyTableConstraints.setY(0);
		policyTableConstraints.setHeight(277);
		policyTableConstraints.setWidth(501);
		// Setting the layout of this component
		OWGridLayout policyTableLayout = new OWGridLayout();
		policyTableLayout.addRow(new Double("276"),true);
		policyTableLayout.addColumn(new Double("499"),true);
		((OWPanel)policyTable).setLayout(policyTableLayout);
		((OWSplitPaneContainer)detailSplitPane).add((OWPanel)policyTable, policyTableConstraints);
		// Set up exactly like the tree explorer except for its own three style models and view
		// type 6.
		policyTableExplorer = new OWGDataWidget();
		((OWGDataWidget)policyTableExplorer).setName("policyTableExplorer");
		policyTableExplorer.setFloatable(true);
		policyTableExplorer.setSort(1);
		policyTableExplorer.setClip(0);
		policyTableExplorer.setLines(0);
		policyTableExplorer.setAutoResizeMode(4);
		policyTableExplorer.setSelectionMode(0);
		policyTableExplorer.setCellHeightSpacing(1);
		policyTableExplorer.setCellWidthSpacing(1);
		policyTableExplorer.setRowSelectionAllowed(true);
		policyTableExplorer.setColSelectionAllowed(false);
		policyTableExplorer.setViewCount(0);
		policyTableExplorer.setOrientation(0);
		policyTableExplorer.setStretch(0);
		policyTableExplorer.setAutoToolTipPolicy(0);
		policyTableExplorer.setVerticalAlignment(0);
		policyTableExplorer.setHorizontalAlignment(0);
		policyTableExplorer.setScrollToRow(-1);
		policyTableExplorer.setSelectionBackground(new Color(0xFFCCCCFF));
		policyTableExplorer.setSelectionForeground(new Color(0xFF000000));
		policyTableExplorer.setLinesColor(new Color(0xFF999999));
		policyTableExplorer.setModel(policyTableExplorerStyleModel);
		policyTableExplorer.setColumnHeaderModel(policyTableExplorerColHeaderStyleModel);
		policyTableExplorer.setRowHeaderModel(policyTableExplorerRowHeaderStyleModel);
		policyTableExplorer.setAutoRefresh(true);
		policyTableExplorer.setViewType(6);
		OWGridConstraints policyTableExplorerConstraints = new OWGridConstraints();
		policyTableExplorerConstraints.row = 1;
		policyTableExplorerConstraints.column = 1;
		policyTableExplorerConstraints.rowspan = 1;
		policyTableExplorerConstraints.colspan = 1;
		policyTableExplorerConstraints.fill = 4;
		policyTableExplorerConstraints.anchor = 108;
		policyTableExplorerConstraints.insets.top = 0;
		policyTableExplorerConstraints.insets.left = 0;
		policyTableExplorerConstraints.insets.bottom = 0;
		policyTableExplorerConstraints.insets.right = 0;
		policyTableExplorerConstraints.preferredHeight=403;
		policyTableExplorerConstraints.preferredWidth=482;
		((OWPanel)policyTable).add((OWGDataWidget)policyTableExplorer, policyTableExplorerConstraints);
		// policyEdit's grid: rows of 85, 81, 38 and 8 pixels and columns of 40, 425, 23 and 10.
		// Column 2 holds the description, the value editors and Save, and column 1 holds
		// policyIdLabel.
		policyEdit = new OWPanel();
		((OWPanel)policyEdit).setName("policyEdit");
		OWXYConstraints policyEditConstraints = new OWXYConstraints();
		policyEditConstraints.setX(0);
		policyEditConstraints.setY(0);
		policyEditConstraints.setHeight(214);
		policyEditConstraints.setWidth(501);
		// Setting the layout of this component
		OWGridLayout policyEditLayout = new OWGridLayout();
		policyEditLayout.addRow(new Double("85"),false);
		policyEditLayout.addRow(new Double("81"),false);
		policyEditLayout.addRow(new Double("38"),false);
		policyEditLayout.addRow(new Double("8"),false);
		policyEditLayout.addColumn(new Double("40"),true);
		policyEditLayout.addColumn(new Double("425"),false);
		policyEditLayout.addColumn(new Double("23"),true);
		policyEditLayout.addColumn(new Double("10"),false);
		((OWPanel)policyEdit).setLayout(policyEditLayout);
		((OWSplitPaneContainer)detailSplitPane).add((OWPanel)policyEdit, policyEditConstraints);
		// Placed in row 1, column 1, the 40 by 85 cell to the left of descPanel, which matches its
		// bounds in setGUIDefaults.
		policyIdLabel = new OWFCLabel();
		((OWFCLabel)policyIdLabel).setName("policyIdLabel");
		// Each *_text and *_value field is set alongside its widget so that getScreenData and
		// setScreenData start from the same values the widgets show.
		policyIdLabel_text = "";
		OWGridConstraints policyIdLabelConstraints = new OWGridConstraints();
		policyIdLabelConstraints.row = 1;
		policyIdLabelConstraints.column = 1;
		policyIdLabelConstraints.rowspan = 1;
		policyIdLabelConstraints.colspan = 1;
		policyIdLabelConstraints.fill = 4;
		policyIdLabelConstraints.anchor = 108;
		policyIdLabelConstraints.insets.top = 0;
		policyIdLabelConstraints.insets.left = 0;
		policyIdLabelConstraints.insets.bottom = 0;
		policyIdLabelConstraints.insets.right = 0;
		policyIdLabelConstraints.preferredHeight=17;
		policyIdLabelConstraints.preferredWidth=38;
		((OWPanel)policyEdit).add((OWFCLabel)policyIdLabel, policyIdLabelConstraints);
		// Row 1, column 2 of policyEdit: the 425 by 85 cell at the top.
		descPanel = new OWPanel();
		((OWPanel)descPanel).setName("descPanel");
		OWGridConstraints descPanelConstraints = new OWGridConstraints();
		descPanelConstraints.row = 1;
		descPanelConstraints.column = 2;
		descPanelConstraints.rowspan = 1;
		descPanelConstraints.colspan = 1;
		descPanelConstraints.fill = 4;
		descPanelConstraints.anchor = 108;
		descPanelConstraints.insets.top = 0;
		descPanelConstraints.insets.left = 0;
		descPanelConstraints.insets.bottom = 0;
		descPanelConstraints.insets.right = 0;
		descPanelConstraints.preferredHeight=250;
		descPanelConstraints.preferredWidth=400;
		// Setting the layout of this component
		OWGridLayout descPanelLayout = new OWGridLayout();
		// Two rows, a 25-pixel label row and a 55-pixel text row; the columns of 240 and 185 add
		// up to 425.
		descPanelLayout.addRow(new Double("25"),false);
		descPanelLayout.addRow(new Double("55"),false);
		descPanelLayout.addColumn(new Double("240"),false);
		descPanelLayout.addColumn(new Double("185"),true);
		((OWPanel)descPanel).setLayout(descPanelLayout);
		((OWPanel)policyEdit).add((OWPanel)descPanel, descPanelConstraints);
		descTextArea = new OWFCTextArea();
		((OWFCTextArea)descTextArea).setName("descTextArea");
		((OWFCTextArea)descTextArea).setSelectAllOnTab(false);
		((OWFCTextArea)descTextArea).setSelectAllOnFocus(false);
		((OWFCTextArea)descTextArea).setLineWrap(false);
		((OWFCTextArea)descTextArea).setUseTabChar(true);
		// The initial text is a single newline, and descTextArea_text is given the same value just
		// below.
		descTextArea.setText("\n");
		descTextArea.setEditable(true);
		descTextArea_text = "\n";
		OWGridConstraints descTextAreaConstraints = new OWGridConstraints();
		descTextAreaConstraints.row = 2;
		descTextAreaConstraints.column = 1;
		descTextAreaConstraints.rowspan = 1;
		// colspan 2 lets the text box span both 240 and 185 columns, under the label that takes
		// only the first.
		descTextAreaConstraints.colspan = 2;
		descTextAreaConstraints.fill = 4;
		descTextAreaConstraints.anchor = 108;
		descTextAreaConstraints.insets.top = 0;
		descTextAreaConstraints.insets.left = 0;
		descTextAreaConstraints.insets.bottom = 0;
		descTextAreaConstraints.insets.right = 0;
		descTextAreaConstraints.preferredHeight=37;
		descTextAreaConstraints.preferredWidth=57;
		// Only the scroll pane is added to descPanel; the text area reaches the layout through it,
		// so its bounds are set on descTextAreaSCROLLPANE.
		descTextAreaSCROLLPANE = new JScrollPane((OWFCTextArea)descTextArea);
		((OWPanel)descPanel).add(descTextAreaSCROLLPANE, descTextAreaConstraints);
		descLabel = new OWFCLabel();
		((OWFCLabel)descLabel).setName("descLabel");
		// Stored so that setScreenData writes "Description" back unless the field is changed.
		descLabel_text = "Description";
		OWGridConstraints descLabelConstraints = new OWGridConstraints();
		descLabelConstraints.row = 1;
		descLabelConstraints.column = 1;
		descLabelConstraints.rowspan = 1;
		descLabelConstraints.colspan = 1;
		descLabelConstraints.fill = 4;
		descLabelConstraints.anchor = 108;
		descLabelConstraints.insets.top = 0;
		descLabelConstraints.insets.left = 0;
		descLabelConstraints.insets.bottom = 0;
		descLabelConstraints.insets.right = 0;
		descLabelConstraints.preferredHeight=17;
		descLabelConstraints.preferredWidth=38;
		((OWPanel)descPanel).add((OWFCLabel)descLabel, descLabelConstraints);
		// Row 3 of policyEdit, the 38-pixel band below the value editors.
		savePanel = new OWPanel();
		((OWPanel)savePanel).setName("savePanel");
		OWGridConstraints savePanelConstraints = new OWGridConstraints();
		savePanelConstraints.row = 3;
		savePanelConstraints.column = 2;
		savePanelConstraints.rowspan = 1;
		savePanelConstraints.colspan = 1;
		savePanelConstraints.fill = 4;
		savePanelConstraints.anchor = 108;
		savePanelConstraints.insets.top = 0;
		savePanelConstraints.insets.left = 0;
		savePanelConstraints.insets.bottom = 0;
		savePanelConstraints.insets.right = 0;
		savePanelConstraints.preferredHeight=250;
		savePanelConstraints.preferredWidth=400;
		// Setting the layout of this component
		OWGridLayout savePanelLayout = new OWGridLayout();
		// Rows of 8, 27 and 2 pixels with columns of 325 and 100 put the button in the lower right
		// of the 425 by 38 panel.
		savePanelLayout.addRow(new Double("8"),false);
		savePanelLayout.addRow(new Double("27"),false);
		savePanelLayout.addRow(new Double("2"),true);
		savePanelLayout.addColumn(new Double("325"),true);
		savePanelLayout.addColumn(new Double("100"),false);
		((OWPanel)savePanel).setLayout(savePanelLayout);
		((OWPanel)policyEdit).add((OWPanel)savePanel, savePanelConstraints);
		// Wired by name to saveButton_onAction through the adapter attached below.
		saveButton = new OWFCButton2();
		((OWFCButton2)saveButton).setName("saveButton");
		saveButton.setText("Save");
		saveButton.setMnemonic(83);
		saveButton.setActionCommand("");
		((OWFCButton2)saveButton).addActionListener(new OWMethodActionAdapter(this, "saveButton_onAction"));
		saveButton.setRolloverEnabled(false);
		saveButton.setHorizontalAlignment(0);
		saveButton.setHorizontalTextPosition(11);
		saveButton.setVerticalAlignment(0);
		saveButton.setVerticalTextPosition(0);
		OWGridConstraints saveButtonConstraints = new OWGridConstraints();
		saveButtonConstraints.row = 2;
		saveButtonConstraints.column = 2;
		saveButtonConstraints.rowspan = 1;
		saveButtonConstraints.colspan = 1;
		saveButtonConstraints.fill = 4;
		saveButtonConstraints.anchor = 108;
		saveButtonConstraints.insets.top = 0;
		saveButtonConstraints.insets.left = 0;
		saveButtonConstraints.insets.bottom = 0;
		saveButtonConstraints.insets.right = 0;
		saveButtonConstraints.preferredHeight=27;
		saveButtonConstraints.preferredWidth=79;
		((OWPanel)savePanel).add((OWFCButton2)saveButton, saveButtonConstraints);
		// booleanPanel, textPanel and spinnerPanel all take row 2, column 2, so the three are laid
		// out in the same 425 by 81 cell.
		booleanPanel = new OWPanel();
		((OWPanel)booleanPanel).setName("booleanPanel");
		OWGridConstraints booleanPanelConstraints = new OWGridConstraints();
		booleanPanelConstraints.row = 2;
		booleanPanelConstraints.column = 2;
		booleanPanelConstraints.rowspan = 1;
		booleanPanelConstraints.colspan = 1;
		booleanPanelConstraints.fill = 4;
		booleanPanelConstraints.anchor = 108;
		booleanPanelConstraints.insets.top = 0;
		booleanPanelConstraints.insets.left = 0;
		booleanPanelConstraints.insets.bottom = 0;
		booleanPanelConstraints.insets.right = 0;
		booleanPanelConstraints.preferredHeight=250;
		booleanPanelConstraints.preferredWidth=400;
		// Setting the layout of this component
		OWGridLayout booleanPanelLayout = new OWGridLayout();
		// Rows of 20, 25 and 36 and columns of 67, 306 and 50; the check box takes the middle
		// cell.
		booleanPanelLayout.addRow(new Double("20"),false);
		booleanPanelLayout.addRow(new Double("25"),false);
		booleanPanelLayout.addRow(new Double("36"),true);
		booleanPanelLayout.addColumn(new Double("67"),true);
		booleanPanelLayout.addColumn(new Double("306"),true);
		booleanPanelLayout.addColumn(new Double("50"),true);
		((OWPanel)booleanPanel).setLayout(booleanPanelLayout);
		((OWPanel)policyEdit).add((OWPanel)booleanPanel, booleanPanelConstraints);
		valueCheckBox = new OWFCCheckBox();
		((OWFCCheckBox)valueCheckBox).setName("valueCheckBox");
		valueCheckBox.setSelected(false);
		// setGUIDefaults never sets this text again, so whatever text is set here or through
		// setScreenData stays in place.
		valueCheckBox.setText("policy name");
		valueCheckBox.setMnemonic(0);
		valueCheckBox.setActionCommand("");
		valueCheckBox.setRolloverEnabled(false);
		valueCheckBox.setHorizontalAlignment(2);
		valueCheckBox.setHorizontalTextPosition(11);
		valueCheckBox.setVerticalAlignment(0);
		valueCheckBox.setVerticalTextPosition(0);
		OWGridConstraints valueCheckBoxConstraints = new OWGridConstraints();
		valueCheckBoxConstraints.row = 2;
		valueCheckBoxConstraints.column = 2;
		valueCheckBoxConstraints.rowspan = 1;
		valueCheckBoxConstraints.colspan = 1;
		valueCheckBoxConstraints.fill = 4;
		valueCheckBoxConstraints.anchor = 108;
		valueCheckBoxConstraints.insets.top = 0;
		valueCheckBoxConstraints.insets.left = 0;
		valueCheckBoxConstraints.insets.bottom = 0;
		valueCheckBoxConstraints.insets.right = 0;
		valueCheckBoxConstraints.preferredHeight=25;
		valueCheckBoxConstraints.preferredWidth=83;
		((OWPanel)booleanPanel).add((OWFCCheckBox)valueCheckBox, valueCheckBoxConstraints);
		// The second of three panels in the shared row 2, column 2 cell.
		textPanel = new OWPanel();
		((OWPanel)textPanel).setName("textPanel");
		OWGridConstraints textPanelConstraints = new OWGridConstraints();
		textPanelConstraints.row = 2;
		textPanelConstraints.column = 2;
		textPanelConstraints.rowspan = 1;
		textPanelConstraints.colspan = 1;
		textPanelConstraints.fill = 4;
		textPanelConstraints.anchor = 108;
		textPanelConstraints.insets.top = 0;
		textPanelConstraints.insets.left = 0;
		textPanelConstraints.insets.bottom = 0;
		textPanelConstraints.insets.right = 0;
		textPanelConstraints.preferredHeight=250;
		textPanelConstraints.preferredWidth=400;
		// Setting the layout of this component
		OWGridLayout textPanelLayout = new OWGridLayout();
		// A 25-pixel row for the name label above a 55-pixel row for the value text; the columns
		// of 254 and 170 add up to 424.
		textPanelLayout.addRow(new Double("25"),false);
		textPanelLayout.addRow(new Double("55"),false);
		textPanelLayout.addColumn(new Double("254"),true);
		textPanelLayout.addColumn(new Double("170"),true);
		((OWPanel)textPanel).setLayout(textPanelLayout);
		((OWPanel)policyEdit).add((OWPanel)textPanel, textPanelConstraints);
		valueTextArea = new OWFCTextArea();
		((OWFCTextArea)valueTextArea).setName("valueTextArea");
		((OWFCTextArea)valueTextArea).setSelectAllOnTab(false);
		((OWFCTextArea)valueTextArea).setSelectAllOnFocus(false);
		((OWFCTextArea)valueTextArea).setLineWrap(false);
		((OWFCTextArea)valueTextArea).setUseTabChar(true);
		valueTextArea.setText("");
		valueTextArea.setEditable(true);
		// valueTextArea_text starts empty, matching the widget.
		valueTextArea_text = "";
		OWGridConstraints valueTextAreaConstraints = new OWGridConstraints();
		valueTextAreaConstraints.row = 2;
		valueTextAreaConstraints.column = 1;
		valueTextAreaConstraints.rowspan = 1;
		// Spans both columns under the name label, in the same way as the description box.
		valueTextAreaConstraints.colspan = 2;
		valueTextAreaConstraints.fill = 4;
		valueTextAreaConstraints.anchor = 108;
		valueTextAreaConstraints.insets.top = 0;
		valueTextAreaConstraints.insets.left = 0;
		valueTextAreaConstraints.insets.bottom = 0;
		valueTextAreaConstraints.insets.right = 0;
		valueTextAreaConstraints.preferredHeight=37;
		valueTextAreaConstraints.preferredWidth=57;
		// As with the description box, only the scroll pane is added to the grid.
		valueTextAreaSCROLLPANE = new JScrollPane((OWFCTextArea)valueTextArea);
		((OWPanel)textPanel).add(valueTextAreaSCROLLPANE, valueTextAreaConstraints);
		nameLabelTxt = new OWFCLabel();
		((OWFCLabel)nameLabelTxt).setName("nameLabelTxt");
		nameLabelTxt_text = "policyName";
		OWGridConstraints nameLabelTxtConstraints = new OWGridConstraints();
		nameLabelTxtConstraints.row = 1;
		nameLabelTxtConstraints.column = 1;
		nameLabelTxtConstraints.rowspan = 1;
		nameLabelTxtConstraints.colspan = 1;
		nameLabelTxtConstraints.fill = 4;
		nameLabelTxtConstraints.anchor = 108;
		nameLabelTxtConstraints.insets.top = 0;
		nameLabelTxtConstraints.insets.left = 0;
		nameLabelTxtConstraints.insets.bottom = 0;
		nameLabelTxtConstraints.insets.right = 0;
		nameLabelTxtConstraints.preferredHeight=17;
		nameLabelTxtConstraints.preferredWidth=38;
		((OWPanel)textPanel).add((OWFCLabel)nameLabelTxt, nameLabelTxtConstraints);
		// The third panel in the shared cell, holding the spinner, its name label and its unit
		// label.
		spinnerPanel = new OWPanel();
		((OWPanel)spinnerPanel).setName("spinnerPanel");
		OWGridConstraints spinnerPanelConstraints = new OWGridConstraints();
		spinnerPanelConstraints.row = 2;
		spinnerPanelConstraints.column = 2;
		spinnerPanelConstraints.rowspan = 1;
		spinnerPanelConstraints.colspan = 1;
		spinnerPanelConstraints.fill = 4;
		spinnerPanelConstraints.anchor = 108;
		spinnerPanelConstraints.insets.top = 0;
		spinnerPanelConstraints.insets.left = 0;
		spinnerPanelConstraints.insets.bottom = 0;
		spinnerPanelConstraints.insets.right = 0;
		spinnerPanelConstraints.preferredHeight=250;
		spinnerPanelConstraints.preferredWidth=400;
		// Setting the layout of this component
		OWGridLayout spinnerPanelLayout = new OWGridLayout();
		// Rows of 15, 25 and 41 pixels; columns of 7, 196, 8, 67, 7 and 138 hold the name label,
		// the spinner and the unit label, with gaps between them.
		spinnerPanelLayout.addRow(new Double("15"),false);
		spinnerPanelLayout.addRow(new Double("25"),false);
		spinnerPanelLayout.addRow(new Double("41"),true);
		spinnerPanelLayout.addColumn(new Double("7"),true);
		spinnerPanelLayout.addColumn(new Double("196"),true);
		spinnerPanelLayout.addColumn(new Double("8"),true);
		spinnerPanelLayout.addColumn(new Double("67"),true);
		spinnerPanelLayout.addColumn(new Double("7"),true);
		spinnerPanelLayout.addColumn(new Double("138"),true);
		((OWPanel)spinnerPanel).setLayout(spinnerPanelLayout);
		((OWPanel)policyEdit).add((OWPanel)spinnerPanel, spinnerPanelConstraints);
		unitLabel = new OWFCLabel();
		((OWFCLabel)unitLabel).setName("unitLabel");
		// Stored so that setScreenData puts "units" back unless the field is changed.
		unitLabel_text = "units";
		OWGridConstraints unitLabelConstraints = new OWGridConstraints();
		unitLabelConstraints.row = 2;
		unitLabelConstraints.column = 6;
		unitLabelConstraints.rowspan = 1;
		unitLabelConstraints.colspan = 1;
		unitLabelConstraints.fill = 4;
		unitLabelConstraints.anchor = 108;
		unitLabelConstraints.insets.top = 0;
		unitLabelConstraints.insets.left = 0;
		unitLabelConstraints.insets.bottom = 0;
		unitLabelConstraints.insets.right = 0;
		unitLabelConstraints.preferredHeight=17;
		unitLabelConstraints.preferredWidth=38;
		((OWPanel)spinnerPanel).add((OWFCLabel)unitLabel, unitLabelConstraints);
		nameLabelSpin = new OWFCLabel();
		((OWFCLabel)nameLabelSpin).setName("nameLabelSpin");
		nameLabelSpin_text = "policy name";
		OWGridConstraints nameLabelSpinConstraints = new OWGridConstraints();
		nameLabelSpinConstraints.row = 2;
		nameLabelSpinConstraints.column = 1;
		nameLabelSpinConstraints.rowspan = 1;
		// colspan 2 lets the label cover the 7-pixel and 196-pixel columns.
		nameLabelSpinConstraints.colspan = 2;
		nameLabelSpinConstraints.fill = 4;
		nameLabelSpinConstraints.anchor = 108;
		nameLabelSpinConstraints.insets.top = 0;
		nameLabelSpinConstraints.insets.left = 0;
		nameLabelSpinConstraints.insets.bottom = 0;
		nameLabelSpinConstraints.insets.right = 0;
		nameLabelSpinConstraints.preferredHeight=17;
		nameLabelSpinConstraints.preferredWidth=38;
		((OWPanel)spinnerPanel).add((OWFCLabel)nameLabelSpin, nameLabelSpinConstraints);
		// Range 0..100 with a start value of 50, and valueSpinner_value is given 50 just below;
		// setScreenData passes that field back to setValue.
		valueSpinner = new OWFCSpinner();
		((OWFCSpinner)valueSpinner).setName("valueSpinner");
		valueSpinner.setMinimum(0);
		valueSpinner.setMaximum(100);
		valueSpinner.setValue(50);
		valueSpinner_value = 50;
		OWGridConstraints valueSpinnerConstraints = new OWGridConstraints();
		valueSpinnerConstraints.row = 2;
		valueSpinnerConstraints.column = 4;
		// rowspan 2 makes the spinner 25 + 41 = 66 pixels high, which matches the height of 66 in
		// its setGUIDefaults bounds.
		valueSpinnerConstraints.rowspan = 2;
		valueSpinnerConstraints.colspan = 1;
		valueSpinnerConstraints.fill = 4;
		valueSpinnerConstraints.anchor = 108;
		valueSpinnerConstraints.insets.top = 0;
		valueSpinnerConstraints.insets.left = 0;
		valueSpinnerConstraints.insets.bottom = 0;
		valueSpinnerConstraints.insets.right = 0;
		valueSpinnerConstraints.preferredHeight=22;
		valueSpinnerConstraints.preferredWidth=50;
		((OWPanel)spinnerPanel).add((OWFCSpinner)valueSpinner, valueSpinnerConstraints);
		((OWSplitPaneContainer)policySplitPane).setDividerLocation(200);
		((OWSplitPaneContainer)detailSplitPane).setDividerLocation(277);
		// Runs only now, because setGUIDefaults touches every widget field; post_onCreate comes
		// after it, so subclass hooks see the finished defaults.
		setGUIDefaults();
		post_onCreate();

	}

	/**
	 * Copies the current widget state into the *_text, *_selected and *_value fields, including
	 * the hidden policyIdLabel and static labels such as descLabel. setScreenData does the reverse
	 * for the same eleven values.
	 */
	public void getScreenData()
	{
		// Read the screen Data
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		policyIdLabel_text=policyIdLabel.getText();
		descTextArea_text=descTextArea.getText();
		descLabel_text=descLabel.getText();
		saveButton_text=saveButton.getText();
		valueCheckBox_selected=valueCheckBox.isSelected();
		valueCheckBox_text=valueCheckBox.getText();
		valueTextArea_text=valueTextArea.getText();
		nameLabelTxt_text=nameLabelTxt.getText();
		unitLabel_text=unitLabel.getText();
		nameLabelSpin_text=nameLabelSpin.getText();
		// The spinner value is read through getValue, and setScreenData hands it back to setValue.
		valueSpinner_value=valueSpinner.getValue();
	}

	/**
	 * Writes the stored fields back into the widgets, covering the same widgets in the same order
	 * as getScreenData, so a get followed by a set leaves the screen unchanged.
	 */
	public void setScreenData()
	{
		// Set the screen Data
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		policyIdLabel.setText(policyIdLabel_text);
		descTextArea.setText(descTextArea_text);
		descLabel.setText(descLabel_text);
		saveButton.setText(saveButton_text);
		valueCheckBox.setSelected(valueCheckBox_selected);
		valueCheckBox.setText(valueCheckBox_text);
		valueTextArea.setText(valueTextArea_text);
		nameLabelTxt.setText(nameLabelTxt_text);
		unitLabel.setText(unitLabel_text);
		nameLabelSpin.setText(nameLabelSpin_text);
		valueSpinner.setValue(valueSpinner_value);
	}

    /**
     * Walks the component tree depth first. Any component that is an IOWRuntimeForm receives this
     * form's controller and has its listeners started, and the walk does not go inside it; any
     * other Container is searched recursively.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception
    {
        for(int i=0;i<pComps.length;i++)
        {
            // Assumes every IOWRuntimeForm child is also an OWFCParentPanel; any other class
            // throws ClassCastException at the cast.
            if(pComps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
                ((OWFCParentPanel)pComps[i]).initListeners();
            }
            else if( pComps[i] instanceof Container)
            {
                // Recursion depth follows the nesting of containers; here it goes through the
                // split panes and panels down to the leaf widgets.
                initAllCompsListeners(((Container )pComps[i]).getComponents());
            }
        }
    }
    
    /**
     * The superclass's listeners start first, then the embedded runtime forms found anywhere in
     * the component tree.
     */
    public void initListeners() throws Exception
    {
        super.initListeners();
        
        Component[] comps = this.getComponents();
        initAllCompsListeners(comps);
    }

    /**
     * Only stores the flag; getReference returns it, and nothing else in this class reads
     * isReference.
     */
    public void setReference(boolean pIsReference)
	{
		this.isReference = pIsReference;
	}

	public boolean getReference()
	{
		return this.isReference;
	}

	/**
	 * Unlike initListeners, this checks only the form's direct children and does not search nested
	 * containers. Each runtime form child is handed the controller again before its listeners are
	 * stopped, under the same OWFCParentPanel cast assumption as initAllCompsListeners.
	 */
	public void stopListeners() throws Exception
	{
        super.stopListeners();
        Component[] comps = this.getComponents();
        for(int i=0;i<comps.length;i++)
        {
            if(comps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)comps[i]).setFormController(this.getFormController(),true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }           
	}
	/**
	 * Returns a fixed 750 by 550, not a size computed from the outer grid, whose columns and rows
	 * sum to 738 by 551.
	 */
	public Dimension getPreferredSize() 
	{
		return new Dimension(750, 550);
	}

	// Handle the action of the action method defined for $helpEvbelixButton
	public void helpEvbelixButton_onAction(ActionEvent pActionEvent)
	{
		// The event source is cast to Component, so the handler assumes it was raised by a Swing
		// component; the button itself then serves as the trigger source.
		Component parentObj = (Component) pActionEvent.getSource();

		// Marks the controller busy before the trigger runs; the finally block below clears it
		// even when processTrigger throws.
		if(getFormController() != null)
                    getFormController().setBusy(true);

		try

		{
                    // Without a controller, helpTrig is handled on the form and any exception is
                    // printed and swallowed; with a controller, exceptions from processTrigger
                    // propagate to the caller after the finally block runs.
                    if(getFormController() == null)
                    {
                        try
            		{
            			handleTrigger("helpTrig");		
            		} catch (Exception e)
            		{
                            System.out.println("Exception in handle trigger : helpTrig");
            		    e.printStackTrace();
            		}
                        
                    }
                    else
                    {
        			getFormController().processTrigger("helpTrig",parentObj);
                    }

		}

		finally
		{
			// The controller is looked up again rather than kept in a local, so the busy flag is
			// cleared on whatever controller is set once the trigger finishes.
			if(getFormController() != null)
                            getFormController().setBusy(false);
		}
	}

	// Handle the action of the action method defined for $closeEvbelixButton
	public void closeEvbelixButton_onAction(ActionEvent pActionEvent)
	{
		// Same pattern as helpEvbelixButton_onAction, firing closeTrig with the Close button as
		// source.
		Component parentObj = (Component) pActionEvent.getSource();

		// The busy flag brackets closeTrig in the same way, and the finally block clears it even
		// when the trigger throws.
		if(getFormController() != null)
                    getFormController().setBusy(true);

		try

		{
                    if(getFormController() == null)
                    {
                        try
            		{
            			handleTrigger("closeTrig");		
            		} catch (Exception e)
            		{
                            System.out.println("Exception in handle trigger : closeTrig");
            		    e.printStackTrace();
            		}
                        
                    }
                    else
                    {
        			getFormController().processTrigger("closeTrig",parentObj);
                    }

		}

		finally
		{
			if(getFormController() != null)
                            getFormController().setBusy(false);
		}
	}

	// Handle the action of the action method defined for $saveButton
	public void saveButton_onAction(ActionEvent pActionEvent)
	{
		// Same pattern as helpEvbelixButton_onAction, firing saveTrig with the Save button as
		// source.
		Component parentObj = (Component) pActionEvent.getSource();

		// Pairs with the finally block below, so the controller is not left busy when saveTrig
		// fails.
		if(getFormController() != null)
                    getFormController().setBusy(true);

		try

		{
                    if(getFormController() == null)
                    {
                        try
            		{
            			handleTrigger("saveTrig");		
            		} catch (Exception e)
            		{
                            System.out.println("Exception in handle trigger : saveTrig");
            		    e.printStackTrace();
            		}
                        
                    }
                    else
                    {
        			getFormController().processTrigger("saveTrig",parentObj);
                    }

		}

		finally
		{
			if(getFormController() != null)
                            getFormController().setBusy(false);
		}
	}
    
    /**
     * Resolves the widget by its component name, for example "valueSpinner" as set with setName in
     * onCreate. It then reads the named property through OWReflectionUtil and returns its value.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
    {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        
        // An unknown name is reported as a checked Exception that quotes the name, not as a null
        // result.
        if(comp == null)
            throw(new Exception(pComponentName+" is an invalid component name!"));
        
        return(OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName));
    }

    /**
     * Resolves the widget by name in the same way as getGUIPropertyValue and writes pPropertyValue
     * to the named property through OWReflectionUtil.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
    {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

        if(comp == null)
            throw(new Exception(pComponentName+" is an invalid component name!"));
        
        OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName,pPropertyValue);
    }

    /**
     * Resolves the widget by name and invokes pMethodName on it with the single argument pParam,
     * returning the method's result through OWReflectionUtil.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
    {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        
        if(comp == null)
            throw(new Exception(pComponentName+" is an invalid component name!"));
        
        return(OWReflectionUtil.invokeComponentMethod(comp, pMethodName,pParam));
    }
    
    public Vector readModel(String pName)
    {
    	Vector retVec = new Vector();
    	
        return(retVec);
    }


    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
    {
        Object obj = null;
        
    }
}
