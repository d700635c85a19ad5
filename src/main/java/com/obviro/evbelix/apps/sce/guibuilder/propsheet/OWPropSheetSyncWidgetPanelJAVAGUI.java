/*
 * Builds a property-sheet form where widgets are picked from an "Available Widgets" data widget
 * into a "Widgets to Sync" list, and one of them can be shown as the master widget. Each
 * constructor calls onCreate. onCreate lays out four panels on a grid, creates every component and
 * then calls setGUIDefaults for colours, fonts, bounds, texts and the starting enabled states. The
 * button listeners and the mouse settings on the two data widgets only name triggers. Each trigger
 * goes to the form controller when one is set and to handleTrigger otherwise, and the busy flag is
 * raised around the button triggers. Lifecycle methods wrap the pre_ and post_ hooks around
 * checkComponentInstancesForReferencePanel, getScreenData and setScreenData copy button and label
 * texts to and from _text fields, and the reflection helpers reach components by the names given
 * with setName.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * GUI layer over OWPropSheetSyncWidgetPanelGENERIC. The _text fields, the title field, the style
 * models, the pre_ and post_ hooks and handleTrigger used below are not declared in this class, so
 * they come from a supertype. Keep their names in step with that supertype when editing.
 */
public class OWPropSheetSyncWidgetPanelJAVAGUI extends OWPropSheetSyncWidgetPanelGENERIC
{
    MouseEvent mouseEvent = null;
	/**
	 * Plain flag written by setReference and returned by getReference; it is false until
	 * setReference(true) is called.
	 */
	boolean isReference = false;

                /**
                 * Bottom strip in outer row 3, spanning all four outer columns. Its own one-row,
                 * four-column grid holds okButton in column 2, cancelButton in column 3 and
                 * doneButton in column 4, and column 1 has no component.
                 */
                public OWPanel Panel4 = null;

                /**
                 * The visible "OK" button, in the rightmost column of Panel4. Its listener fires
                 * okTrigger, not a trigger named after the button, so search for okTrigger when
                 * tracing what OK does.
                 */
                public OWFCButton2 doneButton = null;

                /**
                 * Cancel button in Panel4 column 3. It is built as an OWButton with a button type
                 * and an icon file path, not as an OWFCButton2 like the other action buttons.
                 */
                public OWButton cancelButton = null;

                /**
                 * A second "OK" button in Panel4 column 2. setGUIDefaults disables and hides it,
                 * so the OK the user sees is doneButton.
                 */
                public OWButton okButton = null;

                /**
                 * Right-hand box in outer row 2, column 4, which is 190 wide. It stacks
                 * SyncWidgetLabel, SyncList, removeBtn and setMasterBtn in four rows.
                 */
                public OWPanel Panel3 = null;

                /**
                 * Data widget that shows the widgets chosen for syncing. A click names
                 * SyncBtnEnableTrigger and a double-click names setMasterTrigger, the same trigger
                 * that setMasterBtn fires.
                 */
                public OWGDataWidget SyncList = null;

                /**
                 * Fires setMasterTrigger. setGUIDefaults starts it disabled, and no code in this
                 * class enables it again.
                 */
                public OWFCButton2 setMasterBtn = null;

                /**
                 * Fires removeTrigger. Like setMasterBtn it starts disabled in setGUIDefaults.
                 */
                public OWFCButton2 removeBtn = null;

                /**
                 * Heading shown above SyncList in Panel3 row 1.
                 */
                public OWFCLabel SyncWidgetLabel = null;

                /**
                 * Left-hand box in outer row 2, spanning outer columns 1 and 2 (110 + 157 = 267
                 * wide). It holds WidgetsLabel, WidgetTree and AddToListBtn in three rows.
                 */
                public OWPanel Panel1 = null;

                /**
                 * Fires AddToListTrigger, the same trigger a double-click on WidgetTree names. It
                 * starts disabled and spans both Panel1 columns.
                 */
                public OWFCButton2 AddToListBtn = null;

                /**
                 * Heading shown above WidgetTree in Panel1 row 1.
                 */
                public OWFCLabel WidgetsLabel = null;

                /**
                 * Data widget listing the widgets that can be added. A click names
                 * enableAddTrigger and a double-click names AddToListTrigger. Its view type is 3,
                 * where SyncList uses 5.
                 */
                public OWGDataWidget WidgetTree = null;

                /**
                 * Top strip in outer row 1, spanning all four outer columns. It pairs
                 * MasterWidgetLabel with MasterWidgetName.
                 */
                public OWPanel MasterWidgetPanel = null;

                public OWFCLabel MasterWidgetName = null;

                /**
                 * Right-aligned "Master Widget:" caption in the first column of MasterWidgetPanel.
                 */
                public OWFCLabel MasterWidgetLabel = null;


    /**
     * Default Constructor
     */
    public OWPropSheetSyncWidgetPanelJAVAGUI()  {
        super();
        // onCreate can only run after the super call, and it reads the form width and height and
        // the style models from the supertype. Any failure is printed to the error stream and
        // rethrown as an unchecked RuntimeException whose message holds only this class name, so
        // construction never yields a half-built form.
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same build as the default constructor, but an identifier string goes to the supertype before
     * onCreate runs.
     */
    public OWPropSheetSyncWidgetPanelJAVAGUI(String pId) {
        super(pId);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }
    
    /**
     * Same build again, handing a Hashtable of form properties to the supertype before onCreate
     * runs.
     */
    public OWPropSheetSyncWidgetPanelJAVAGUI(java.util.Hashtable pFormProps) {
        super(pFormProps);
        try {
        	
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
    * This method returns the Form thread. Override this method in
    * GUI class if custom changes required in Form thread.
    */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Each call wraps the given work in a new OWFormThread. Nothing is cached, so every caller
        // gets its own thread object.
        return new OWFormThread(pWork);
    }
    /**
    * Returns the type of this form
    */
    public int getFormType() {
        // Fixed form type code; it does not depend on any state of the form.
        return 1;
    }
    /**
    * Event fired when the form receives the onShow event. Sets the form
    * title
    */
    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this,"onShow");
		// The title comes from OWPropSheetSyncWidgetPanel_title, which onCreate sets to an empty
		// string. The title therefore stays blank unless that field is changed before onShow runs.
		setTitle(OWPropSheetSyncWidgetPanel_title);
        post_onShow();
    }

    /**
    * Event fired when the form receives the onClose event.
    * This event occurs when the form is closed
    */
    public void onClose() {
        pre_onClose();
        // The base close logic runs before the reference-panel check and before the listeners of
        // child forms are stopped.
        super.onClose();
        checkComponentInstancesForReferencePanel(this,"onClose");

        // An exception while stopping listeners is printed and swallowed, so post_onClose still
        // runs and the close is never aborted by listener shutdown.
        try {
            this.stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        post_onClose();
    }

    /**
    * Event fired when the form receives the onVisible event.
    * This event is fired when the desklet is visible
    */
    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this,"onVisible");
        post_onVisible();
    }

    /**
    * Event fired when the form receives the onActivate event.
    * This event is fired when the user changes the active desklet.
    */
    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this,"onActivate");
        // Both controller checks are null-safe. With no controller, activation only runs the hooks
        // and the reference-panel check.
        if(this.getFormController() != null) { 
            this.getFormController().setBusy(true);
        }

        if(this.getFormController() != null) { 
            this.getFormController().setBusy(false);
        }
        post_onActivate();
    }

    /**
    * Event fired when the form receive the onDeactivate event.
    * This event occurs when the currently active form is changed to a different
    * form.
    */
    public void onDeactivate() {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this,"onDeactivate");

        post_onDeactivate();
    }

    /**
    * Event fired when the form receive the onInit event.
    * This event occurs when the form is first added to the parent form.
    */
    public void onInit() {
        pre_onInit();
        // Base initialisation runs before InitTrigger, so the trigger sees a form whose supertype
        // is already initialised.
        super.onInit();
        checkComponentInstancesForReferencePanel(this,"onInit");

        // init trigger
		if (this.getFormController() == null) {
			try {
			    handleTrigger("InitTrigger");
			} catch(Exception _e){
			    System.out.println("Exception in handle trigger : InitTrigger");
			    _e.printStackTrace();
			}
		} else {
			this.getFormController().processTrigger("InitTrigger",this);
		}

        post_onInit();
    }

    /**
    * This method sets the default presentation attributes for all the
    * components in the GUI
    */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this,"setGUIDefaults");

        // Every component field is dereferenced from here on, so this method must run only after
        // onCreate has created them; onCreate calls it as its last building step. Calling it
        // earlier throws a NullPointerException on Panel4.
        Panel4.setBorderTitle("");
        Panel4.setBorderVisible(true);
        Panel4.setPreferredSize(new java.awt.Dimension(477,30));
        Panel4.setName("Panel4");
        // Bounds are absolute pixel rectangles that agree with the outer grid. Panel4 starts at y
        // 283 = 35 (row 1) + 243 (row 2) + 5 (top inset), and its height of 30 is the 40-pixel row
        // less the 5-pixel top and bottom insets.
        Panel4.setBounds(
                    new java.awt.Rectangle(0,283,477,30));
        Panel4.setTabIndex(-1);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(Panel4,
                    new javax.swing.plaf.ColorUIResource(0xff000000));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(Panel4,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        Panel4.setEnabled(true);
        Panel4.setAllowDrop(false);
        Panel4.setAllowDrag(false);
        Panel4.setVisible(true);
        Panel4.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(Panel4,new java.awt.Font("Dialog.plain",
                    java.awt.Font.PLAIN,12));

        doneButton.setName("doneButton");
        doneButton.setBounds(
                    new java.awt.Rectangle(377,0,100,30));
        doneButton.setTabIndex(0);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(doneButton,
                    new javax.swing.plaf.ColorUIResource(0xff000000));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(doneButton,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        doneButton.setEnabled(true);
        doneButton.setAllowDrop(false);
        doneButton.setAllowDrag(false);
        doneButton.setVisible(true);
        doneButton.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(doneButton,new java.awt.Font("Dialog.bold",
                    java.awt.Font.BOLD,12));
        cancelButton.setName("cancelButton");
        cancelButton.setBounds(
                    new java.awt.Rectangle(277,0,100,30));
        cancelButton.setTabIndex(0);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(cancelButton,
                    new javax.swing.plaf.ColorUIResource(0xff000000));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(cancelButton,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        cancelButton.setEnabled(true);
        cancelButton.setAllowDrop(false);
        cancelButton.setAllowDrag(false);
        cancelButton.setVisible(true);
        cancelButton.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(cancelButton,new java.awt.Font("Dialog.bold",
                    java.awt.Font.BOLD,12));
        okButton.setName("okButton");
        okButton.setBounds(
                    new java.awt.Rectangle(139,0,139,30));
        okButton.setTabIndex(0);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(okButton,
                    new javax.swing.plaf.ColorUIResource(0xff000000));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(okButton,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        // okButton is both disabled and hidden from the start. doneButton, which also reads "OK",
        // is the one users click.
        okButton.setEnabled(false);
        okButton.setAllowDrop(false);
        okButton.setAllowDrag(false);
        okButton.setVisible(false);
        okButton.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(okButton,new java.awt.Font("Dialog.bold",
                    java.awt.Font.BOLD,12));
        Panel3.setBorderTitle("");
        Panel3.setBorderVisible(true);
        Panel3.setPreferredSize(new java.awt.Dimension(185,239));
        Panel3.setName("Panel3");
        // Panel3 sits at x 287 = 110 + 157 + 20, the start of outer column 4. Its width of 185 is
        // 190 less the 5-pixel right inset, and its height of 239 is 243 less the 4-pixel bottom
        // inset.
        Panel3.setBounds(
                    new java.awt.Rectangle(287,35,185,239));
        Panel3.setTabIndex(-1);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(Panel3,
                    new javax.swing.plaf.ColorUIResource(0xff000000));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(Panel3,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        Panel3.setEnabled(true);
        Panel3.setAllowDrop(false);
        Panel3.setAllowDrag(false);
        Panel3.setVisible(true);
        Panel3.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(Panel3,new java.awt.Font("Dialog.plain",
                    java.awt.Font.PLAIN,12));
        Panel3.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0xffffffff), new java.awt.Color(0xffffffff), new java.awt.Color(0xff8e8e8e), new java.awt.Color(0xff636363)));
        // Mouse actions on SyncList are bound by trigger name only. A click asks for
        // SyncBtnEnableTrigger and a double-click for setMasterTrigger, so selecting a row and
        // double-clicking reach the same trigger as setMasterBtn.
        SyncList.setOnMouseClick("SyncBtnEnableTrigger");
        SyncList.setOnMouseDoubleClick("setMasterTrigger");
        SyncList.setOnMousePopup("");
		
				SyncList.setOnMouseClick("SyncBtnEnableTrigger");
				SyncList.setOnMouseDoubleClick("setMasterTrigger");
				SyncList.setOnMousePopup("");
				
        SyncList.setName("SyncList");
        SyncList.setBounds(
                    new java.awt.Rectangle(4,22,177,165));
        SyncList.setTabIndex(0);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(SyncList,
                    new javax.swing.plaf.ColorUIResource(0xff6666ff));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(SyncList,
                    new javax.swing.plaf.ColorUIResource(0xffffffff));
        SyncList.setEnabled(true);
        SyncList.setAllowDrop(false);
        SyncList.setAllowDrag(false);
        SyncList.setVisible(true);
        SyncList.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(SyncList,new java.awt.Font("Elephant",
                    java.awt.Font.BOLD,12));
        SyncList.setViewType(5);
        setMasterBtn.setName("setMasterBtn");
        setMasterBtn.setBounds(
                    new java.awt.Rectangle(2,212,181,25));
        // The tooltip calls the master the "Initialization widget". That text is what users see
        // when they hover over the button.
        setMasterBtn.setToolTipText("Set selected widget as the Initialization widget");
        setMasterBtn.setTabIndex(0);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(setMasterBtn,
                    new javax.swing.plaf.ColorUIResource(0xff006666));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(setMasterBtn,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        // setMasterBtn, removeBtn and AddToListBtn all start disabled. The names bound to single
        // clicks on the data widgets (SyncBtnEnableTrigger, enableAddTrigger) are the ones tied to
        // selection, and nothing in this class flips these buttons back on.
        setMasterBtn.setEnabled(false);
        setMasterBtn.setAllowDrop(false);
        setMasterBtn.setAllowDrag(false);
        setMasterBtn.setVisible(true);
        setMasterBtn.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(setMasterBtn,new java.awt.Font("Dialog.bold",
                    java.awt.Font.BOLD,12));
        removeBtn.setName("removeBtn");
        removeBtn.setBounds(
                    new java.awt.Rectangle(2,187,181,25));
        removeBtn.setToolTipText("Remove widget from list");
        removeBtn.setTabIndex(0);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(removeBtn,
                    new javax.swing.plaf.ColorUIResource(0xffff6666));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(removeBtn,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        removeBtn.setEnabled(false);
        removeBtn.setAllowDrop(false);
        removeBtn.setAllowDrag(false);
        removeBtn.setVisible(true);
        removeBtn.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(removeBtn,new java.awt.Font("Dialog.bold",
                    java.awt.Font.BOLD,12));
        // The text is set directly here, and onCreate stores the same string in
        // SyncWidgetLabel_text. A later setScreenData therefore keeps the heading unless that
        // field is changed first.
        SyncWidgetLabel.setText("Widgets to Sync:");
        SyncWidgetLabel.setHorizontalAlignment(javax.swing.JLabel.LEFT);
        SyncWidgetLabel.setVerticalAlignment(javax.swing.JLabel.CENTER);
        SyncWidgetLabel.setDisplayedMnemonic(0);
        SyncWidgetLabel.setHorizontalTextPosition(javax.swing.JLabel.TRAILING);
        SyncWidgetLabel.setVerticalTextPosition(javax.swing.JLabel.CENTER);
        SyncWidgetLabel.setName("SyncWidgetLabel");
        SyncWidgetLabel.setBounds(
                    new java.awt.Rectangle(7,2,176,20));
        SyncWidgetLabel.setTabIndex(-1);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(SyncWidgetLabel,
                    new javax.swing.plaf.ColorUIResource(0xff330033));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(SyncWidgetLabel,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        SyncWidgetLabel.setEnabled(true);
        SyncWidgetLabel.setAllowDrop(false);
        SyncWidgetLabel.setAllowDrag(false);
        SyncWidgetLabel.setVisible(true);
        SyncWidgetLabel.setOpaque(false);
        com.obviro.common.guiutil.OWThemeUtility.setFont(SyncWidgetLabel,new java.awt.Font("Dialog.bold",
                    java.awt.Font.BOLD,12));
        Panel1.setBorderTitle("");
        Panel1.setBorderVisible(true);
        Panel1.setPreferredSize(new java.awt.Dimension(262,239));
        Panel1.setName("Panel1");
        // Panel1 starts at x 5 because of its 5-pixel left inset. Its width of 262 is the 267 of
        // outer columns 1 and 2 less that inset, and its height is the same 239 as Panel3.
        Panel1.setBounds(
                    new java.awt.Rectangle(5,35,262,239));
        Panel1.setTabIndex(-1);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(Panel1,
                    new javax.swing.plaf.ColorUIResource(0xff000000));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(Panel1,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        Panel1.setEnabled(true);
        Panel1.setAllowDrop(false);
        Panel1.setAllowDrag(false);
        Panel1.setVisible(true);
        Panel1.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(Panel1,new java.awt.Font("Dialog.plain",
                    java.awt.Font.PLAIN,12));
        Panel1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0xffffffff), new java.awt.Color(0xffffffff), new java.awt.Color(0xff8e8e8e), new java.awt.Color(0xff636363)));
        AddToListBtn.setName("AddToListBtn");
        AddToListBtn.setBounds(
                    new java.awt.Rectangle(2,212,258,25));
        AddToListBtn.setToolTipText("Add selected widget to list of synced widgets");
        AddToListBtn.setTabIndex(0);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(AddToListBtn,
                    new javax.swing.plaf.ColorUIResource(0xff006666));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(AddToListBtn,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        AddToListBtn.setEnabled(false);
        AddToListBtn.setAllowDrop(false);
        AddToListBtn.setAllowDrag(false);
        AddToListBtn.setVisible(true);
        AddToListBtn.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(AddToListBtn,new java.awt.Font("Dialog.bold",
                    java.awt.Font.BOLD,12));
        WidgetsLabel.setText("Available Widgets:");
        WidgetsLabel.setHorizontalAlignment(javax.swing.JLabel.LEFT);
        WidgetsLabel.setVerticalAlignment(javax.swing.JLabel.CENTER);
        WidgetsLabel.setDisplayedMnemonic(0);
        WidgetsLabel.setHorizontalTextPosition(javax.swing.JLabel.TRAILING);
        WidgetsLabel.setVerticalTextPosition(javax.swing.JLabel.CENTER);
        WidgetsLabel.setName("WidgetsLabel");
        WidgetsLabel.setBounds(
                    new java.awt.Rectangle(2,2,253,20));
        WidgetsLabel.setTabIndex(-1);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(WidgetsLabel,
                    new javax.swing.plaf.ColorUIResource(0xff330033));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(WidgetsLabel,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        WidgetsLabel.setEnabled(true);
        WidgetsLabel.setAllowDrop(false);
        WidgetsLabel.setAllowDrag(false);
        WidgetsLabel.setVisible(true);
        WidgetsLabel.setOpaque(false);
        com.obviro.common.guiutil.OWThemeUtility.setFont(WidgetsLabel,new java.awt.Font("Dialog.bold",
                    java.awt.Font.BOLD,12));
        // The WidgetTree mouse actions mirror those of SyncList. A click names enableAddTrigger,
        // and a double-click names AddToListTrigger, the same trigger AddToListBtn fires.
        WidgetTree.setOnMouseClick("enableAddTrigger");
        WidgetTree.setOnMouseDoubleClick("AddToListTrigger");
        WidgetTree.setOnMousePopup("");
		
				WidgetTree.setOnMouseClick("enableAddTrigger");
				WidgetTree.setOnMouseDoubleClick("AddToListTrigger");
				WidgetTree.setOnMousePopup("");
				
        WidgetTree.setName("WidgetTree");
        WidgetTree.setBounds(
                    new java.awt.Rectangle(2,22,258,190));
        WidgetTree.setTabIndex(0);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(WidgetTree,
                    new javax.swing.plaf.ColorUIResource(0xff000000));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(WidgetTree,
                    new javax.swing.plaf.ColorUIResource(0xffffffff));
        WidgetTree.setEnabled(true);
        WidgetTree.setAllowDrop(false);
        WidgetTree.setAllowDrag(false);
        WidgetTree.setVisible(true);
        WidgetTree.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(WidgetTree,new java.awt.Font("Dialog.plain",
                    java.awt.Font.PLAIN,12));
        WidgetTree.setViewType(3);
        MasterWidgetPanel.setBorderTitle("");
        MasterWidgetPanel.setBorderVisible(true);
        MasterWidgetPanel.setPreferredSize(new java.awt.Dimension(467,25));
        MasterWidgetPanel.setName("MasterWidgetPanel");
        // MasterWidgetPanel is 467 wide, the full 477 less 5-pixel left and right insets. It is 25
        // high, the 35-pixel first row less 5-pixel top and bottom insets.
        MasterWidgetPanel.setBounds(
                    new java.awt.Rectangle(5,5,467,25));
        MasterWidgetPanel.setTabIndex(-1);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(MasterWidgetPanel,
                    new javax.swing.plaf.ColorUIResource(0xff000000));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(MasterWidgetPanel,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        MasterWidgetPanel.setEnabled(true);
        MasterWidgetPanel.setAllowDrop(false);
        MasterWidgetPanel.setAllowDrag(false);
        MasterWidgetPanel.setVisible(true);
        MasterWidgetPanel.setOpaque(true);
        com.obviro.common.guiutil.OWThemeUtility.setFont(MasterWidgetPanel,new java.awt.Font("Dialog.plain",
                    java.awt.Font.PLAIN,12));
        // Placeholder shown until a trigger writes a master widget name. getScreenData reads back
        // whatever text is here at the time.
        MasterWidgetName.setText("<none selected>");
        MasterWidgetName.setHorizontalAlignment(javax.swing.JLabel.LEFT);
        MasterWidgetName.setVerticalAlignment(javax.swing.JLabel.CENTER);
        MasterWidgetName.setDisplayedMnemonic(0);
        MasterWidgetName.setHorizontalTextPosition(javax.swing.JLabel.TRAILING);
        MasterWidgetName.setVerticalTextPosition(javax.swing.JLabel.CENTER);
        MasterWidgetName.setName("MasterWidgetName");
        MasterWidgetName.setBounds(
                    new java.awt.Rectangle(95,0,372,30));
        MasterWidgetName.setTabIndex(-1);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(MasterWidgetName,
                    new javax.swing.plaf.ColorUIResource(0xff6666ff));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(MasterWidgetName,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        MasterWidgetName.setEnabled(true);
        MasterWidgetName.setAllowDrop(false);
        MasterWidgetName.setAllowDrag(false);
        MasterWidgetName.setVisible(true);
        MasterWidgetName.setOpaque(false);
        com.obviro.common.guiutil.OWThemeUtility.setFont(MasterWidgetName,new java.awt.Font("Dialog.bold",
                    java.awt.Font.BOLD,13));
        MasterWidgetLabel.setText("Master Widget:");
        // Right alignment pushes the caption against the name column, with the 3-pixel right inset
        // from onCreate keeping a small gap.
        MasterWidgetLabel.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
        MasterWidgetLabel.setVerticalAlignment(javax.swing.JLabel.CENTER);
        MasterWidgetLabel.setDisplayedMnemonic(0);
        MasterWidgetLabel.setHorizontalTextPosition(javax.swing.JLabel.TRAILING);
        MasterWidgetLabel.setVerticalTextPosition(javax.swing.JLabel.CENTER);
        MasterWidgetLabel.setName("MasterWidgetLabel");
        MasterWidgetLabel.setBounds(
                    new java.awt.Rectangle(0,0,87,30));
        MasterWidgetLabel.setTabIndex(-1);
        com.obviro.common.guiutil.OWThemeUtility.setForeground(MasterWidgetLabel,
                    new javax.swing.plaf.ColorUIResource(0xff003333));
        com.obviro.common.guiutil.OWThemeUtility.setBackground(MasterWidgetLabel,
                    new javax.swing.plaf.ColorUIResource(0xffcccccc));
        MasterWidgetLabel.setEnabled(true);
        MasterWidgetLabel.setAllowDrop(false);
        MasterWidgetLabel.setAllowDrag(false);
        MasterWidgetLabel.setVisible(true);
        MasterWidgetLabel.setOpaque(false);
        com.obviro.common.guiutil.OWThemeUtility.setFont(MasterWidgetLabel,new java.awt.Font("Dialog.bold",
                    java.awt.Font.BOLD,12));
        post_setGUIDefaults();
    }
    /**
    * This method initializes the presentation attributes and the runtime
    * attributes and behaviour of the GUI form
    */
    public void onCreate() {
        super.onCreate();
        // super.onCreate() runs first. removeAll then drops any children already on the form, so
        // the components built below are the only ones, and the size is taken from the supertype's
        // form width and height.
        removeAll();
        this.setSize(super.getFormWidth(),super.getFormHeight());
        // Outer grid: rows of 35, 243 and 40 and columns of 110, 157, 20 and 190, which sum to 318
        // by 477. Only the 243 row and the 157 column are added with true. Constraint indices
        // below start at 1, since row 3 addresses the last of three rows.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double("35"), false);
        _layout.addRow(new Double("243"), true);
        _layout.addRow(new Double("40"), false);
        _layout.addColumn(new Double("110"), false);
        _layout.addColumn(new Double("157"), true);
        _layout.addColumn(new Double("20"), false);
        _layout.addColumn(new Double("190"), false);
        this.setLayout(_layout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);

        try {
            // The theme instance is fetched before the background is set. Any theme failure is
            // printed and building carries on with the default background.
            com.obviro.common.guiutil.OWThemeUtility.getInstance();
            com.obviro.common.guiutil.OWThemeUtility.setBackground(this,new java.awt.Color(0xffcecece));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        this.setName("OWPropSheetSyncWidgetPanel");

    	// Reset on every onCreate, so onShow always sets the title from this value unless it is
    	// changed in between.
    	OWPropSheetSyncWidgetPanel_title = "";
        Panel4 = new OWPanel();
        Panel4.setName("Panel4");
        OWGridConstraints _Panel4Constraints = new OWGridConstraints();
        // Row 3, column 1 with a colspan of 4 stretches Panel4 along the whole bottom row. The
        // 5-pixel top and bottom insets leave 30 of the 40-pixel row, which matches the bounds set
        // in setGUIDefaults.
        _Panel4Constraints.row = 3;
        _Panel4Constraints.column = 1;
        _Panel4Constraints.rowspan = 1;
        _Panel4Constraints.colspan = 4;
        _Panel4Constraints.fill = 4;
        _Panel4Constraints.anchor = 108;
        _Panel4Constraints.insets.top = 5;
        _Panel4Constraints.insets.left = 0;
        _Panel4Constraints.insets.bottom = 5;
        _Panel4Constraints.insets.right = 0;
        _Panel4Constraints.preferredHeight = 250;
        _Panel4Constraints.preferredWidth = 400;
        // Panel4's inner grid has one 30-pixel row and columns of 138, 138, 100 and 100. The
        // buttons take columns 2 to 4 from right to left: done, cancel, ok.
        OWGridLayout Panel4_layout = new OWGridLayout();
        Panel4_layout.addRow(new Double("30"), true);
        Panel4_layout.addColumn(new Double("138"), true);
        Panel4_layout.addColumn(new Double("138"), true);
        Panel4_layout.addColumn(new Double("100"), false);
        Panel4_layout.addColumn(new Double("100"), false);
        Panel4.setLayout(Panel4_layout);
        // Panel4 is attached to the form before its buttons are created and added to it, which is
        // the same order used for the other panels.
        this.add(Panel4, _Panel4Constraints);
        doneButton = new OWFCButton2();
        doneButton.setName("doneButton");
        doneButton.setText("OK");
        doneButton.setMnemonic(0);
        doneButton.setActionCommand("Button1");
        // The handler is named by a string, so renaming doneButton_onAction without changing this
        // string breaks the link between the button and the method. The same holds for the other
        // three OWFCButton2 listeners.
        doneButton.addActionListener(new OWMethodActionAdapter(this, "doneButton_onAction"));
        doneButton.setImageInfo(new OWImageInfo("com.obviro.common.images.ok16", ""));
        doneButton.setRolloverEnabled(false);
        doneButton.setHorizontalAlignment(0);
        doneButton.setHorizontalTextPosition(11);
        doneButton.setVerticalAlignment(0);
        doneButton.setVerticalTextPosition(0);
        OWGridConstraints _doneButtonConstraints = new OWGridConstraints();
        _doneButtonConstraints.row = 1;
        // Column 4 is the rightmost Panel4 column, so doneButton sits at the right edge of the
        // bottom strip.
        _doneButtonConstraints.column = 4;
        _doneButtonConstraints.rowspan = 1;
        _doneButtonConstraints.colspan = 1;
        _doneButtonConstraints.fill = 4;
        _doneButtonConstraints.anchor = 108;
        _doneButtonConstraints.insets.top = 0;
        _doneButtonConstraints.insets.left = 0;
        _doneButtonConstraints.insets.bottom = 0;
        _doneButtonConstraints.insets.right = 0;
        _doneButtonConstraints.preferredHeight = 27;
        _doneButtonConstraints.preferredWidth = 79;
        Panel4.add(doneButton, _doneButtonConstraints);
        cancelButton = new OWButton();
        cancelButton.setName("cancelButton");
        cancelButton.setButtonType(4);
        cancelButton.setShowIcon(true);
        cancelButton.setText("Cancel");
        cancelButton.setMnemonic(0);
        cancelButton.setActionCommand("OwareButton1");
        
        cancelButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif", ""));
        
        cancelButton.setRolloverEnabled(false);
        cancelButton.setHorizontalAlignment(0);
        cancelButton.setHorizontalTextPosition(11);
        cancelButton.setVerticalAlignment(0);
        cancelButton.setVerticalTextPosition(0);
        OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
        _cancelButtonConstraints.row = 1;
        // Column 3 puts Cancel to the left of doneButton, in the other 100-pixel column.
        _cancelButtonConstraints.column = 3;
        _cancelButtonConstraints.rowspan = 1;
        _cancelButtonConstraints.colspan = 1;
        _cancelButtonConstraints.fill = 4;
        _cancelButtonConstraints.anchor = 108;
        _cancelButtonConstraints.insets.top = 0;
        _cancelButtonConstraints.insets.left = 0;
        _cancelButtonConstraints.insets.bottom = 0;
        _cancelButtonConstraints.insets.right = 0;
        _cancelButtonConstraints.preferredHeight = 27;
        _cancelButtonConstraints.preferredWidth = 71;
        Panel4.add(cancelButton, _cancelButtonConstraints);
        okButton = new OWButton();
        okButton.setName("okButton");
        okButton.setButtonType(7);
        okButton.setShowIcon(true);
        okButton.setText("OK");
        okButton.setMnemonic(0);
        okButton.setActionCommand("OwareButton2");
        okButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif", ""));
        okButton.setRolloverEnabled(false);
        okButton.setHorizontalAlignment(0);
        okButton.setHorizontalTextPosition(11);
        okButton.setVerticalAlignment(0);
        okButton.setVerticalTextPosition(0);
        OWGridConstraints _okButtonConstraints = new OWGridConstraints();
        _okButtonConstraints.row = 1;
        // Column 2 is the second 138-pixel column. The hidden okButton still reserves this cell.
        _okButtonConstraints.column = 2;
        _okButtonConstraints.rowspan = 1;
        _okButtonConstraints.colspan = 1;
        _okButtonConstraints.fill = 4;
        _okButtonConstraints.anchor = 108;
        _okButtonConstraints.insets.top = 0;
        _okButtonConstraints.insets.left = 0;
        _okButtonConstraints.insets.bottom = 0;
        _okButtonConstraints.insets.right = 0;
        _okButtonConstraints.preferredHeight = 27;
        _okButtonConstraints.preferredWidth = 71;
        Panel4.add(okButton, _okButtonConstraints);
        Panel3 = new OWPanel();
        Panel3.setName("Panel3");
        OWGridConstraints _Panel3Constraints = new OWGridConstraints();
        // Panel3 takes outer row 2, column 4, leaving the 20-pixel column 3 empty as a gap between
        // the two lists.
        _Panel3Constraints.row = 2;
        _Panel3Constraints.column = 4;
        _Panel3Constraints.rowspan = 1;
        _Panel3Constraints.colspan = 1;
        _Panel3Constraints.fill = 4;
        _Panel3Constraints.anchor = 108;
        _Panel3Constraints.insets.top = 0;
        _Panel3Constraints.insets.left = 0;
        _Panel3Constraints.insets.bottom = 4;
        _Panel3Constraints.insets.right = 5;
        _Panel3Constraints.preferredHeight = 250;
        _Panel3Constraints.preferredWidth = 400;
        OWGridLayout Panel3_layout = new OWGridLayout();
        // Panel3's rows are 20 for the heading, 165 for SyncList and 25 each for removeBtn and
        // setMasterBtn, in one 181-pixel column.
        Panel3_layout.addRow(new Double("20"), false);
        Panel3_layout.addRow(new Double("165"), true);
        Panel3_layout.addRow(new Double("25"), false);
        Panel3_layout.addRow(new Double("25"), false);
        Panel3_layout.addColumn(new Double("181"), true);
        Panel3.setLayout(Panel3_layout);
        this.add(Panel3, _Panel3Constraints);
        SyncList = new OWGDataWidget();
        SyncList.setName("SyncList");
        SyncList.setFloatable(true);
        SyncList.setSort(0);
        SyncList.setClip(0);
        SyncList.setLines(0);
        SyncList.setAutoResizeMode(0);
        SyncList.setSelectionMode(2);
        SyncList.setCellHeightSpacing(1);
        SyncList.setCellWidthSpacing(1);
        SyncList.setRowSelectionAllowed(true);
        SyncList.setColSelectionAllowed(false);
        SyncList.setViewCount(0);
        SyncList.setOrientation(0);
        SyncList.setStretch(0);
        SyncList.setAutoToolTipPolicy(0);
        SyncList.setVerticalAlignment(1);
        SyncList.setHorizontalAlignment(2);
        SyncList.setScrollToRow(-1);
        SyncList.setSelectionBackground(new java.awt.Color(-3355393));
        SyncList.setSelectionForeground(new java.awt.Color(-16777216));
        SyncList.setLinesColor(new java.awt.Color(-6710887));
        // The three style models are not declared in this class. SyncList and WidgetTree are each
        // given their own set from the supertype, so changing one list's models does not affect
        // the other list.
        SyncList.setModel(SyncListStyleModel);
        SyncList.setColumnHeaderModel(SyncListColHeaderStyleModel);
        SyncList.setRowHeaderModel(SyncListRowHeaderStyleModel);
        SyncList.setAutoRefresh(true);
        SyncList.setViewType(5);
        OWGridConstraints _SyncListConstraints = new OWGridConstraints();
        // SyncList fills Panel3 row 2, with 2-pixel insets on the left and right.
        _SyncListConstraints.row = 2;
        _SyncListConstraints.column = 1;
        _SyncListConstraints.rowspan = 1;
        _SyncListConstraints.colspan = 1;
        _SyncListConstraints.fill = 4;
        _SyncListConstraints.anchor = 108;
        _SyncListConstraints.insets.top = 0;
        _SyncListConstraints.insets.left = 2;
        _SyncListConstraints.insets.bottom = 0;
        _SyncListConstraints.insets.right = 2;
        _SyncListConstraints.preferredHeight = 131;
        _SyncListConstraints.preferredWidth = 259;
        Panel3.add(SyncList, _SyncListConstraints);

        setMasterBtn = new OWFCButton2();
        setMasterBtn.setName("setMasterBtn");
        setMasterBtn.setText("Set as Master Widget");
        setMasterBtn.setMnemonic(0);
        setMasterBtn.setActionCommand("Button2");
        // Wired to setMasterBtn_onAction, which fires setMasterTrigger, the same trigger a
        // double-click on SyncList names.
        setMasterBtn.addActionListener(new OWMethodActionAdapter(this, "setMasterBtn_onAction"));
        setMasterBtn.setRolloverEnabled(false);
        setMasterBtn.setHorizontalAlignment(0);
        setMasterBtn.setHorizontalTextPosition(11);
        setMasterBtn.setVerticalAlignment(0);
        setMasterBtn.setVerticalTextPosition(0);
        OWGridConstraints _setMasterBtnConstraints = new OWGridConstraints();
        // Row 4 is the bottom of Panel3, below removeBtn in row 3. The bounds in setGUIDefaults
        // match this order, with removeBtn at y 187 and setMasterBtn at y 212.
        _setMasterBtnConstraints.row = 4;
        _setMasterBtnConstraints.column = 1;
        _setMasterBtnConstraints.rowspan = 1;
        _setMasterBtnConstraints.colspan = 1;
        _setMasterBtnConstraints.fill = 4;
        _setMasterBtnConstraints.anchor = 108;
        _setMasterBtnConstraints.insets.top = 0;
        _setMasterBtnConstraints.insets.left = 0;
        _setMasterBtnConstraints.insets.bottom = 0;
        _setMasterBtnConstraints.insets.right = 0;
        _setMasterBtnConstraints.preferredHeight = 27;
        _setMasterBtnConstraints.preferredWidth = 79;
        Panel3.add(setMasterBtn, _setMasterBtnConstraints);
        removeBtn = new OWFCButton2();
        removeBtn.setName("removeBtn");
        removeBtn.setText("Remove Widget");
        removeBtn.setMnemonic(0);
        // doneButton, removeBtn and AddToListBtn share the action command "Button1". Each has its
        // own listener bound to its own method, so the shared string does not mix up their clicks.
        removeBtn.setActionCommand("Button1");
        removeBtn.addActionListener(new OWMethodActionAdapter(this, "removeBtn_onAction"));
        removeBtn.setRolloverEnabled(false);
        removeBtn.setHorizontalAlignment(0);
        removeBtn.setHorizontalTextPosition(11);
        removeBtn.setVerticalAlignment(0);
        removeBtn.setVerticalTextPosition(0);
        OWGridConstraints _removeBtnConstraints = new OWGridConstraints();
        _removeBtnConstraints.row = 3;
        _removeBtnConstraints.column = 1;
        _removeBtnConstraints.rowspan = 1;
        _removeBtnConstraints.colspan = 1;
        _removeBtnConstraints.fill = 4;
        _removeBtnConstraints.anchor = 108;
        _removeBtnConstraints.insets.top = 0;
        _removeBtnConstraints.insets.left = 0;
        _removeBtnConstraints.insets.bottom = 0;
        _removeBtnConstraints.insets.right = 0;
        _removeBtnConstraints.preferredHeight = 27;
        _removeBtnConstraints.preferredWidth = 79;
        Panel3.add(removeBtn, _removeBtnConstraints);
        SyncWidgetLabel = new OWFCLabel();
        SyncWidgetLabel.setName("SyncWidgetLabel");
        // The label's text is kept in SyncWidgetLabel_text here and not set on the component. The
        // visible text comes from setGUIDefaults, and setScreenData copies this field onto the
        // label later.
        SyncWidgetLabel_text = "Widgets to Sync:";
        OWGridConstraints _SyncWidgetLabelConstraints = new OWGridConstraints();
        _SyncWidgetLabelConstraints.row = 1;
        _SyncWidgetLabelConstraints.column = 1;
        _SyncWidgetLabelConstraints.rowspan = 1;
        _SyncWidgetLabelConstraints.colspan = 1;
        _SyncWidgetLabelConstraints.fill = 4;
        _SyncWidgetLabelConstraints.anchor = 108;
        _SyncWidgetLabelConstraints.insets.top = 0;
        _SyncWidgetLabelConstraints.insets.left = 5;
        _SyncWidgetLabelConstraints.insets.bottom = 0;
        _SyncWidgetLabelConstraints.insets.right = 0;
        _SyncWidgetLabelConstraints.preferredHeight = 17;
        _SyncWidgetLabelConstraints.preferredWidth = 38;
        Panel3.add(SyncWidgetLabel, _SyncWidgetLabelConstraints);
        Panel1 = new OWPanel();
        Panel1.setName("Panel1");
        OWGridConstraints _Panel1Constraints = new OWGridConstraints();
        // Row 2 with a colspan of 2 covers outer columns 1 and 2. The 5-pixel left inset and
        // 4-pixel bottom inset match Panel3's right and bottom margins.
        _Panel1Constraints.row = 2;
        _Panel1Constraints.column = 1;
        _Panel1Constraints.rowspan = 1;
        _Panel1Constraints.colspan = 2;
        _Panel1Constraints.fill = 4;
        _Panel1Constraints.anchor = 108;
        _Panel1Constraints.insets.top = 0;
        _Panel1Constraints.insets.left = 5;
        _Panel1Constraints.insets.bottom = 4;
        _Panel1Constraints.insets.right = 0;
        _Panel1Constraints.preferredHeight = 250;
        _Panel1Constraints.preferredWidth = 400;
        OWGridLayout Panel1_layout = new OWGridLayout();
        // Panel1's rows are 20 for the heading, 190 for WidgetTree and 25 for AddToListBtn. Its
        // two columns of 89 and 168 are always spanned together by its components.
        Panel1_layout.addRow(new Double("20"), false);
        Panel1_layout.addRow(new Double("190"), true);
        Panel1_layout.addRow(new Double("25"), false);
        Panel1_layout.addColumn(new Double("89"), true);
        Panel1_layout.addColumn(new Double("168"), true);
        Panel1.setLayout(Panel1_layout);
        this.add(Panel1, _Panel1Constraints);
        AddToListBtn = new OWFCButton2();
        AddToListBtn.setName("AddToListBtn");
        AddToListBtn.setText("Add Widget to Sync List >>");
        AddToListBtn.setMnemonic(0);
        AddToListBtn.setActionCommand("Button1");
        AddToListBtn.addActionListener(new OWMethodActionAdapter(this, "AddToListBtn_onAction"));
        AddToListBtn.setRolloverEnabled(false);
        AddToListBtn.setHorizontalAlignment(0);
        AddToListBtn.setHorizontalTextPosition(11);
        AddToListBtn.setVerticalAlignment(0);
        AddToListBtn.setVerticalTextPosition(0);
        OWGridConstraints _AddToListBtnConstraints = new OWGridConstraints();
        // Row 3 with a colspan of 2 gives AddToListBtn the full width of Panel1 under WidgetTree.
        _AddToListBtnConstraints.row = 3;
        _AddToListBtnConstraints.column = 1;
        _AddToListBtnConstraints.rowspan = 1;
        _AddToListBtnConstraints.colspan = 2;
        _AddToListBtnConstraints.fill = 4;
        _AddToListBtnConstraints.anchor = 108;
        _AddToListBtnConstraints.insets.top = 0;
        _AddToListBtnConstraints.insets.left = 0;
        _AddToListBtnConstraints.insets.bottom = 0;
        _AddToListBtnConstraints.insets.right = 0;
        _AddToListBtnConstraints.preferredHeight = 27;
        _AddToListBtnConstraints.preferredWidth = 79;
        Panel1.add(AddToListBtn, _AddToListBtnConstraints);
        WidgetsLabel = new OWFCLabel();
        WidgetsLabel.setName("WidgetsLabel");
        // As with SyncWidgetLabel, only the _text field is set here. setGUIDefaults puts the same
        // text on the label itself.
        WidgetsLabel_text = "Available Widgets:";
        OWGridConstraints _WidgetsLabelConstraints = new OWGridConstraints();
        _WidgetsLabelConstraints.row = 1;
        _WidgetsLabelConstraints.column = 1;
        _WidgetsLabelConstraints.rowspan = 1;
        _WidgetsLabelConstraints.colspan = 2;
        _WidgetsLabelConstraints.fill = 4;
        _WidgetsLabelConstraints.anchor = 108;
        _WidgetsLabelConstraints.insets.top = 0;
        _WidgetsLabelConstraints.insets.left = 0;
        _WidgetsLabelConstraints.insets.bottom = 0;
        _WidgetsLabelConstraints.insets.right = 5;
        _WidgetsLabelConstraints.preferredHeight = 17;
        _WidgetsLabelConstraints.preferredWidth = 38;
        Panel1.add(WidgetsLabel, _WidgetsLabelConstraints);
        // WidgetTree is set up like SyncList, but it uses selection mode 0 where SyncList uses 2,
        // and view type 3 where SyncList uses 5.
        WidgetTree = new OWGDataWidget();
        WidgetTree.setName("WidgetTree");
        WidgetTree.setFloatable(true);
        WidgetTree.setSort(0);
        WidgetTree.setClip(0);
        WidgetTree.setLines(0);
        WidgetTree.setAutoResizeMode(0);
        WidgetTree.setSelectionMode(0);
        WidgetTree.setCellHeightSpacing(1);
        WidgetTree.setCellWidthSpacing(1);
        WidgetTree.setRowSelectionAllowed(true);
        WidgetTree.setColSelectionAllowed(false);
        WidgetTree.setViewCount(0);
        WidgetTree.setOrientation(0);
        WidgetTree.setStretch(0);
        WidgetTree.setAutoToolTipPolicy(0);
        WidgetTree.setVerticalAlignment(1);
        WidgetTree.setHorizontalAlignment(2);
        WidgetTree.setScrollToRow(-1);
        WidgetTree.setSelectionBackground(new java.awt.Color(-3355393));
        WidgetTree.setSelectionForeground(new java.awt.Color(-16777216));
        WidgetTree.setLinesColor(new java.awt.Color(-6710887));
        WidgetTree.setModel(WidgetTreeStyleModel);
        WidgetTree.setColumnHeaderModel(WidgetTreeColHeaderStyleModel);
        WidgetTree.setRowHeaderModel(WidgetTreeRowHeaderStyleModel);
        WidgetTree.setAutoRefresh(true);
        WidgetTree.setViewType(3);
        OWGridConstraints _WidgetTreeConstraints = new OWGridConstraints();
        // WidgetTree fills Panel1 row 2 across both columns, with no insets.
        _WidgetTreeConstraints.row = 2;
        _WidgetTreeConstraints.column = 1;
        _WidgetTreeConstraints.rowspan = 1;
        _WidgetTreeConstraints.colspan = 2;
        _WidgetTreeConstraints.fill = 4;
        _WidgetTreeConstraints.anchor = 108;
        _WidgetTreeConstraints.insets.top = 0;
        _WidgetTreeConstraints.insets.left = 0;
        _WidgetTreeConstraints.insets.bottom = 0;
        _WidgetTreeConstraints.insets.right = 0;
        _WidgetTreeConstraints.preferredHeight = 643;
        _WidgetTreeConstraints.preferredWidth = 118;
        Panel1.add(WidgetTree, _WidgetTreeConstraints);
        MasterWidgetPanel = new OWPanel();
        MasterWidgetPanel.setName("MasterWidgetPanel");
        OWGridConstraints _MasterWidgetPanelConstraints = new OWGridConstraints();
        // Row 1 with a colspan of 4 lays the master strip across the full width, with 5-pixel
        // insets on every side.
        _MasterWidgetPanelConstraints.row = 1;
        _MasterWidgetPanelConstraints.column = 1;
        _MasterWidgetPanelConstraints.rowspan = 1;
        _MasterWidgetPanelConstraints.colspan = 4;
        _MasterWidgetPanelConstraints.fill = 4;
        _MasterWidgetPanelConstraints.anchor = 108;
        _MasterWidgetPanelConstraints.insets.top = 5;
        _MasterWidgetPanelConstraints.insets.left = 5;
        _MasterWidgetPanelConstraints.insets.bottom = 5;
        _MasterWidgetPanelConstraints.insets.right = 5;
        _MasterWidgetPanelConstraints.preferredHeight = 250;
        _MasterWidgetPanelConstraints.preferredWidth = 400;
        OWGridLayout MasterWidgetPanel_layout = new OWGridLayout();
        // One 30-pixel row with columns of 90, 141, 117 and 117. The caption takes column 1 and
        // the name spans the other three.
        MasterWidgetPanel_layout.addRow(new Double("30"), false);
        MasterWidgetPanel_layout.addColumn(new Double("90"), false);
        MasterWidgetPanel_layout.addColumn(new Double("141"), true);
        MasterWidgetPanel_layout.addColumn(new Double("117"), true);
        MasterWidgetPanel_layout.addColumn(new Double("117"), true);
        MasterWidgetPanel.setLayout(MasterWidgetPanel_layout);
        this.add(MasterWidgetPanel, _MasterWidgetPanelConstraints);
        MasterWidgetName = new OWFCLabel();
        MasterWidgetName.setName("MasterWidgetName");
        MasterWidgetName_text = "<none selected>";
        OWGridConstraints _MasterWidgetNameConstraints = new OWGridConstraints();
        _MasterWidgetNameConstraints.row = 1;
        // Column 2 with a colspan of 3 gives the name 141 + 117 + 117 = 375 pixels of grid width,
        // minus its 5-pixel left inset.
        _MasterWidgetNameConstraints.column = 2;
        _MasterWidgetNameConstraints.rowspan = 1;
        _MasterWidgetNameConstraints.colspan = 3;
        _MasterWidgetNameConstraints.fill = 4;
        _MasterWidgetNameConstraints.anchor = 108;
        _MasterWidgetNameConstraints.insets.top = 0;
        _MasterWidgetNameConstraints.insets.left = 5;
        _MasterWidgetNameConstraints.insets.bottom = 0;
        _MasterWidgetNameConstraints.insets.right = 0;
        _MasterWidgetNameConstraints.preferredHeight = 17;
        _MasterWidgetNameConstraints.preferredWidth = 38;
        MasterWidgetPanel.add(MasterWidgetName, _MasterWidgetNameConstraints);
        MasterWidgetLabel = new OWFCLabel();
        MasterWidgetLabel.setName("MasterWidgetLabel");
        MasterWidgetLabel_text = "Master Widget:";
        OWGridConstraints _MasterWidgetLabelConstraints = new OWGridConstraints();
        _MasterWidgetLabelConstraints.row = 1;
        _MasterWidgetLabelConstraints.column = 1;
        _MasterWidgetLabelConstraints.rowspan = 1;
        _MasterWidgetLabelConstraints.colspan = 1;
        _MasterWidgetLabelConstraints.fill = 4;
        _MasterWidgetLabelConstraints.anchor = 108;
        _MasterWidgetLabelConstraints.insets.top = 0;
        _MasterWidgetLabelConstraints.insets.left = 0;
        _MasterWidgetLabelConstraints.insets.bottom = 0;
        _MasterWidgetLabelConstraints.insets.right = 3;
        _MasterWidgetLabelConstraints.preferredHeight = 17;
        _MasterWidgetLabelConstraints.preferredWidth = 38;
        MasterWidgetPanel.add(MasterWidgetLabel, _MasterWidgetLabelConstraints);
        // Presentation defaults are applied only once all components exist, and post_onCreate runs
        // last, so the hook sees a fully built and styled form.
        setGUIDefaults();

        post_onCreate();
    }
    /**
    * Obtains the contents of the GUI components and stores them in the
    * form data fields
    */
    public void getScreenData() {
        // Copies the current text of four buttons and four labels into their _text fields.
        // cancelButton, okButton, the panels and both data widgets are not read, so their state
        // never reaches the form data through this method.
        checkComponentInstancesForReferencePanel(this,"getScreenData");
        doneButton_text = doneButton.getText();
        setMasterBtn_text = setMasterBtn.getText();
        removeBtn_text = removeBtn.getText();
        SyncWidgetLabel_text = SyncWidgetLabel.getText();
        AddToListBtn_text = AddToListBtn.getText();
        WidgetsLabel_text = WidgetsLabel.getText();
        MasterWidgetName_text = MasterWidgetName.getText();
        MasterWidgetLabel_text = MasterWidgetLabel.getText();
    }
    /**
    * Sets the values of the GUI object properties from the form data
    * fields
    */
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this,"setScreenData");
        doneButton.setText(doneButton_text);
        setMasterBtn.setText(setMasterBtn_text);
        removeBtn.setText(removeBtn_text);
        SyncWidgetLabel.setText(SyncWidgetLabel_text);
        AddToListBtn.setText(AddToListBtn_text);
        WidgetsLabel.setText(WidgetsLabel_text);
        MasterWidgetName.setText(MasterWidgetName_text);
        MasterWidgetLabel.setText(MasterWidgetLabel_text);
    }
    /**
     * Depth-first walk over the component tree. A child that is an IOWRuntimeForm gets this form's
     * controller and starts its listeners, and its own children are not visited; any other
     * Container is searched recursively. Each IOWRuntimeForm found must also be an
     * OWFCParentPanel, or the cast throws ClassCastException.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
		for(int i=0; i<pComps.length; i++) {
			if(pComps[i] instanceof IOWRuntimeForm){
				((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();				
			} else if(pComps[i] instanceof Container){
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}		
	}
	/**
	* initialize all the component listeners
	* @exception Exception on any error
	*/
	public void initListeners() throws Exception {
		// The supertype's listeners start first, then the recursive walk starts those of nested
		// runtime forms. Any exception from a child form stops the walk and leaves this method.
		super.initListeners();
		Component[] _comps = this.getComponents();
		initAllCompsListeners(_comps);
	}
	
	public void setReference(boolean pIsReference) {
		this.isReference = pIsReference;
	}
	
	public boolean getReference() {
		return this.isReference;
	}
	/**
	* Stops all listeners for the runtime components contained in the
	* Form
	* @exception Exception on any error
	*/
	public void stopListeners() throws Exception {
		// The supertype stops its own listeners first. Unlike initListeners, this loop checks only
		// direct children, handing each runtime form the controller before stopping it, so the
		// same OWFCParentPanel cast rule applies.
		super.stopListeners();
		Component[] _comps = this.getComponents();
		for(int i=0; i<_comps.length; i++){
			if(_comps[i] instanceof IOWRuntimeForm){
				((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}
    public java.awt.Dimension getPreferredSize() {
        // Fixed size that matches the outer grid: 110 + 157 + 20 + 190 = 477 wide and 35 + 243 +
        // 40 = 318 high. Change it whenever those row or column sizes change.
        return new java.awt.Dimension(477,318);
    }

	/**
	*<br> Component event fired:  mouseClick <br>
	*This method is the AWT adapter for the
	* component: doneButton's event <br>
	 * @param pActionEvent  java.awt.event.ActionEvent<br> clicked argument
	*<p>
	*/
	public void doneButton_onAction(java.awt.event.ActionEvent pActionEvent) {
	    // The event source must be a Component, or this cast throws ClassCastException. With a
	    // controller, this button is passed as the trigger source, whereas onInit passes the form
	    // itself.
	    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		

		// The busy flag is raised before the trigger, and the finally block clears it even if
		// processTrigger throws. The form is therefore not left marked busy after a failed
		// okTrigger.
		if(this.getFormController() != null) { 
            this.getFormController().setBusy(true);
        }

		try{
		// Without a controller, okTrigger is handled locally and any exception is only printed.
		// With a controller, exceptions from processTrigger pass out of this method once busy has
		// been cleared.
		if (this.getFormController() == null) {
			try {
			    handleTrigger("okTrigger");
			} catch(Exception _e){
			    System.out.println("Exception in handle trigger : okTrigger");
			    _e.printStackTrace();
			}
		} else {
			this.getFormController().processTrigger("okTrigger",_parentObj);
		}
		
		} finally {
		    if(this.getFormController() != null) { 
            this.getFormController().setBusy(false);
        }
		}
		
	}

	/**
	*<br> Component event fired:  mouseClick <br>
	*This method is the AWT adapter for the
	* component: setMasterBtn's event <br>
	 * @param pActionEvent  java.awt.event.ActionEvent<br> clicked argument
	*<p>
	*/
	public void setMasterBtn_onAction(java.awt.event.ActionEvent pActionEvent) {
	    // Same pattern as doneButton_onAction, firing setMasterTrigger. This is the trigger a
	    // SyncList double-click also names, so both paths set the master the same way.
	    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		

		if(this.getFormController() != null) { 
            this.getFormController().setBusy(true);
        }

		try{
		if (this.getFormController() == null) {
			try {
			    handleTrigger("setMasterTrigger");
			} catch(Exception _e){
			    System.out.println("Exception in handle trigger : setMasterTrigger");
			    _e.printStackTrace();
			}
		} else {
			this.getFormController().processTrigger("setMasterTrigger",_parentObj);
		}
		
		} finally {
		    if(this.getFormController() != null) { 
            this.getFormController().setBusy(false);
        }
		}
		
	}

	/**
	*<br> Component event fired:  mouseClick <br>
	*This method is the AWT adapter for the
	* component: removeBtn's event <br>
	 * @param pActionEvent  java.awt.event.ActionEvent<br> clicked argument
	*<p>
	*/
	public void removeBtn_onAction(java.awt.event.ActionEvent pActionEvent) {
	    // Same busy, dispatch and finally pattern, firing removeTrigger with removeBtn as the
	    // source.
	    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		

		if(this.getFormController() != null) { 
            this.getFormController().setBusy(true);
        }

		try{
		if (this.getFormController() == null) {
			try {
			    handleTrigger("removeTrigger");
			} catch(Exception _e){
			    System.out.println("Exception in handle trigger : removeTrigger");
			    _e.printStackTrace();
			}
		} else {
			this.getFormController().processTrigger("removeTrigger",_parentObj);
		}
		
		} finally {
		    if(this.getFormController() != null) { 
            this.getFormController().setBusy(false);
        }
		}
		
	}

	/**
	*<br> Component event fired:  mouseClick <br>
	*This method is the AWT adapter for the
	* component: AddToListBtn's event <br>
	 * @param pActionEvent  java.awt.event.ActionEvent<br> clicked argument
	*<p>
	*/
	public void AddToListBtn_onAction(java.awt.event.ActionEvent pActionEvent) {
	    // Same pattern, firing AddToListTrigger, which a WidgetTree double-click also names.
	    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		

		if(this.getFormController() != null) { 
            this.getFormController().setBusy(true);
        }

		try{
		if (this.getFormController() == null) {
			try {
			    handleTrigger("AddToListTrigger");
			} catch(Exception _e){
			    System.out.println("Exception in handle trigger : AddToListTrigger");
			    _e.printStackTrace();
			}
		} else {
			this.getFormController().processTrigger("AddToListTrigger",_parentObj);
		}
		
		} finally {
		    if(this.getFormController() != null) { 
            this.getFormController().setBusy(false);
        }
		}
		
	}

    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // The lookup uses the names given with setName in onCreate, such as "SyncList" or
        // "removeBtn". A name with no match fails fast, so getGUIPropertyValue("Panel9", "text")
        // throws an Exception with the message "Panel9 is an invalid component name!".
        java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if(null == _comp) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }
    
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        // Same name lookup and error as getGUIPropertyValue, after which the named property on the
        // found component is set to the given value.
        java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if(null == _comp) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        // Same name lookup and error. The named method is then called on the component with the
        // single parameter, and its result is passed back to the caller.
        java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if(null == _comp) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

	public Vector readModel(String pName)
	{
	// Returns a new, empty Vector for any name on every call, so callers always get an empty
	// result they may modify freely.
	Vector _retVec = new Vector();
	return _retVec;
	
	}

	public void storeModel(String pObjectName,IOWRuntime pRuntimeObject) 
	{
	Object _obj = null;
	}
}
