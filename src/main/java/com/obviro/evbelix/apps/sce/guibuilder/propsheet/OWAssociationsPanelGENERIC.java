/*
 * Implements an editor for a form's framework associations, each holding a name, a position and an
 * ordered list of named groups. Every association and group is kept as XML in the value of a node:
 * frameworkList holds the associations as a flat list under its root, while groupList holds the
 * selected association's groups as a chain in which each group is the first child of the one
 * before it. initForm parses the XML held in the id into frameworkList, the click handlers copy
 * field edits back into nodes before loading a newly selected one, and okClicked rebuilds the
 * whole set from the nodes and stores its XML back through setId. Position 0 stands for the
 * default position throughout, which is why each "use default" checkbox is checked exactly when
 * its spinner holds 0. handleTrigger maps trigger names from the form onto these handlers.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWXMLConversionUtils;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metamodel.base.OWFormAssociationGroupProperty;
import com.obviro.core.metamodel.base.OWFormAssociationProperty;
import com.obviro.core.metamodel.base.OWFormAssociationSetProperty;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;

/**
 * Base for the associations form: the subclass supplies screen-data transfer and model reading and
 * storing through the abstract methods, while this class owns the list styles, the editing logic
 * and the trigger dispatch.
 */
public abstract class OWAssociationsPanelGENERIC
   extends OWFCParentPanel 
   implements IOWEventListener,IOWFormUserMethods,IOWRuntimeForm
{

   private String id = null;
   public void onShow()
   {
      super.onShow();
   }
   /**
    * Screen-data transfer is left to the subclass; action calls setScreenData after storing an
    * event.
    */
   public abstract void getScreenData();
   public abstract void setScreenData();
    /**
     * Reference flag accessors, supplied by the subclass.
     */
    public abstract void setReference(boolean pReference);
    public abstract boolean getReference();

   private int editMode = 1;

   /**
    * Rule Engine Manager
    */
   private IOWRuleEngineClient ruleEngineClient = null;

   /**
    * This is the class constructor
    */
   public OWAssociationsPanelGENERIC(){
      // Every constructor ends in onGenericCreate, so both list style models exist before any
      // trigger can run.
      setFrameworkName("");
      onGenericCreate();
   }

    /**
     * Stores the given id first; initForm later reads this id as the association set XML, and an
     * empty or null id starts an empty set.
     */
    public OWAssociationsPanelGENERIC(String pId){
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

   /**
    * Passes the form property table on to the parent panel before the shared setup.
    */
   public OWAssociationsPanelGENERIC(Hashtable pFormProps){
      super(pFormProps);
      setFrameworkName("");
      onGenericCreate();
   }
   public void onCreate(){
      super.onCreate();
    }
   public void onClose(){
      super.onClose();
   }
   /**
    * Builds the two explorer style models; the "frameworkStyle" and "groupStyle" names registered
    * here are the style names that new nodes are created with.
    */
   public void onGenericCreate() {
      __frameworkListInit();
      __groupListInit();
   }

   public void initListeners() throws java.lang.Exception {

   }

   /**
    * Model reading and the id-based store are supplied by the subclass.
    */
   public abstract Vector readModel(String pId);
   /**
    * Convenience overload that stores with a null id.
    */
   public void storeModel(IOWRuntime pRuntimeObject) {
      storeModel(null, pRuntimeObject);
   }
   public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

   /**
    * Fixed form size of 576 by 460.
    */
   public int getFormWidth() {return 576;}
   public int getFormHeight() {return 460;}

   /**
    * Form item variables.
    */
   protected String associationsForm_title = "Edit Associations...";
   protected String cancelButton_text = new String();
   protected String okButton_text = new String();
   protected String userTagTextArea_text = new String();
   protected String userTagLabel_text = new String();
   protected String deleteFrameworkButton_text = new String();
   protected String addFrameworkButton_text = new String();
   protected String moveFrameworkDownButton_text = new String();
   protected String moveFrameworkUpButton_text = new String();
   protected OWExplorerModel frameworkListStyleModel = null;
   protected OWExplorerTableModel frameworkListColHeaderStyleModel = null;
   protected OWExplorerTableModel frameworkListRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer frameworkListStyleRoot = null;
   protected IOWExplorerNodeContainer frameworkListColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer frameworkListRowHeaderStyleRoot = null;
   protected String frameworkList_selectedItem = new String();
   protected String frameworkList_selectedText = new String();
   protected String frameworkList_selectedValue = new String();
   protected OWExplorerModel groupListStyleModel = null;
   protected OWExplorerTableModel groupListColHeaderStyleModel = null;
   protected OWExplorerTableModel groupListRowHeaderStyleModel = null;
   protected IOWExplorerNodeContainer groupListStyleRoot = null;
   protected IOWExplorerNodeContainer groupListColHeaderStyleRoot = null;
   protected IOWExplorerNodeContainer groupListRowHeaderStyleRoot = null;
   protected String groupList_selectedItem = new String();
   protected String groupList_selectedText = new String();
   protected String groupList_selectedValue = new String();
   protected String deleteGroupButton_text = new String();
   protected String addGroupButton_text = new String();
   protected String moveGroupDownButton_text = new String();
   protected String moveGroupUpButton_text = new String();
   protected String groupNameTextField_text = new String();
   protected String groupNameLabel_text = new String();
   protected String groupPositionLabel_text = new String();
   protected int groupPositionSpinner_value;
   protected boolean groupUseDefaultPositonCheckBox_selected;
   protected String groupUseDefaultPositonCheckBox_text = new String();
   protected String frameworkTextField_text = new String();
   protected String frameworkLabel_text = new String();
   protected String formPositionLabel_text = new String();
   protected int formPositionSpinner_value;
   protected boolean useDefaultPositionCheckBox_selected;
   protected String useDefaultPositionCheckBox_text = new String();
   /**
    * Returns the static runtime form information.
    *
    * @return OWRuntimeFormInfo
    */

   public static OWRuntimeFormInfo getRuntimeFormInfo()
   {
      // Static descriptor of the form; only its names, empty tooltip and title are set before it
      // is returned.
      OWRuntimeFormInfo info = new OWRuntimeFormInfo();
      OWImageInfo icon = new OWImageInfo();
      OWFormAssociationSet    data = new OWFormAssociationSet();
      Vector                  triggers = new Vector();
      // The short and full form names name OWAssociationsPanel, not this generic base class.
      info.setFormName("OWAssociationsPanel");
      info.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAssociationsPanel");
      info.setToolTipText("");
      info.setTitle("Edit Associations...");
      return info;
   }

   /**
    * Gets the title text associated with the form.
    * @return A string of the title
    */
   public String getTitle()
   {
      return associationsForm_title;
   }

   /**
    * Sets the title for the form.
    * @param pValue The value of the title
    */
   public void setTitle( String pValue )
   {
      // Updates the parent panel's title and keeps a copy, which getTitle returns instead of
      // asking the parent.
      super.setTitle(pValue);
      associationsForm_title = pValue;
   }

   /**
    * Creates the style model and the column and row header table models for frameworkList, keeps
    * their roots, then registers one style named "frameworkStyle" that every framework node refers
    * to.
    */
   private void __frameworkListInit() {
      //frameworkList
      frameworkListStyleModel = new OWExplorerModel();
      // Column and row header models are created with the arguments 1 and 2 respectively, the same
      // pairing used for groupList.
      frameworkListColHeaderStyleModel = new OWExplorerTableModel (1);
      frameworkListRowHeaderStyleModel = new OWExplorerTableModel (2);

      //frameworkList
      frameworkListStyleRoot = frameworkListStyleModel.getRoot();
      frameworkListColHeaderStyleRoot =  frameworkListColHeaderStyleModel.getRoot();
      frameworkListRowHeaderStyleRoot =  frameworkListRowHeaderStyleModel.getRoot();

      // frameworkList style nodes
      OWExplorerStyleInfo frameworkList_frameworkStyle = new OWExplorerStyleInfo();
      frameworkList_frameworkStyle.setDNDData( null );
      frameworkList_frameworkStyle.setOWBorder( null );
      frameworkList_frameworkStyle.setAccelerator( null );
      frameworkList_frameworkStyle.setActionCommand( "" );
      frameworkList_frameworkStyle.setBackground( new Color(230,230,239) );
      frameworkList_frameworkStyle.setComponentAttribState( null );
      OWConstraintsInfo frameworkList_frameworkStyleconstraints = new OWConstraintsInfo();
      frameworkList_frameworkStyle.setConstraints( frameworkList_frameworkStyleconstraints );
      frameworkList_frameworkStyle.setDisabledIcon( null );
      frameworkList_frameworkStyle.setDisabledSelectedIcon( null );
      frameworkList_frameworkStyle.setEditable(false);
      frameworkList_frameworkStyle.setEnabled(true);
      frameworkList_frameworkStyle.setFont( new  Font ("Dialog.bold", Font.BOLD, 12));
      frameworkList_frameworkStyle.setForeground( new Color(102,102,0) );
      frameworkList_frameworkStyle.setHeight(0);
      frameworkList_frameworkStyle.setHelpID( null );
      frameworkList_frameworkStyle.setHorizontalAlignment(SwingConstants.LEFT);
      frameworkList_frameworkStyle.setHorizontalTextPosition(SwingConstants.RIGHT);
      OWImageInfo frameworkList_frameworkStyleicon = new OWImageInfo();
      frameworkList_frameworkStyleicon.setEmpty(false);
      frameworkList_frameworkStyleicon.setImageType("");
      // The node icon is named by a resource path (path type 0) rather than loaded here.
      frameworkList_frameworkStyleicon.setPath("com.obviro.common.images.ow_form_icon_24x24");
      frameworkList_frameworkStyleicon.setPathType(0);
      frameworkList_frameworkStyle.setIcon( frameworkList_frameworkStyleicon );
      frameworkList_frameworkStyle.setMenuWidget(0);
      frameworkList_frameworkStyle.setMessageID( null );
      frameworkList_frameworkStyle.setMnemonic(0);
      // This name must match the style string passed when framework nodes are created in initForm
      // and addAssociation.
      frameworkList_frameworkStyle.setName("frameworkStyle");
      frameworkList_frameworkStyle.setOnAction( "" );
      frameworkList_frameworkStyle.setOnDragOff( null );
      frameworkList_frameworkStyle.setOnDropOn( null );
      frameworkList_frameworkStyle.setOnMouseClick( "" );
      frameworkList_frameworkStyle.setOnMouseDoubleClick( "" );
      frameworkList_frameworkStyle.setOnMousePopup( "" );
      frameworkList_frameworkStyle.setOnNodeCollapsed( null );
      frameworkList_frameworkStyle.setOnNodeExpanded( null );
      frameworkList_frameworkStyle.setOnNodeWillCollapse( null );
      frameworkList_frameworkStyle.setOnNodeWillExpand( null );
      frameworkList_frameworkStyle.setOpaque(true);
      frameworkList_frameworkStyle.setPressedIcon( null );
      frameworkList_frameworkStyle.setReserved1Tag( null );
      frameworkList_frameworkStyle.setReserved2Tag( null );
      frameworkList_frameworkStyle.setRolloverEnabled(false);
      frameworkList_frameworkStyle.setRolloverIcon( null );
      frameworkList_frameworkStyle.setRolloverSelectedIcon( null );
      frameworkList_frameworkStyle.setSelected(false);
      frameworkList_frameworkStyle.setSelectedIcon( null );
      frameworkList_frameworkStyle.setSort(0);
      frameworkList_frameworkStyle.setSourceKey( null );
      frameworkList_frameworkStyle.setSubThemeID( null );
      frameworkList_frameworkStyle.setTableWidget(1);
      frameworkList_frameworkStyle.setTag( null );
      frameworkList_frameworkStyle.setTargetKeys( null );
      frameworkList_frameworkStyle.setText( "" );
      frameworkList_frameworkStyle.setThemeCompID( null );
      frameworkList_frameworkStyle.setThemeID( null );
      frameworkList_frameworkStyle.setToolTipText( "" );
      frameworkList_frameworkStyle.setToolbarWidget(1);
      frameworkList_frameworkStyle.setVerticalAlignment(SwingConstants.CENTER);
      frameworkList_frameworkStyle.setVerticalTextPosition(SwingConstants.CENTER);
      frameworkList_frameworkStyle.setVisible(true);
      frameworkList_frameworkStyle.setWidth(0);
      frameworkList_frameworkStyle.setX(0);
      // Position and size stay 0, so the style supplies no fixed geometry.
      frameworkList_frameworkStyle.setY(0);

      //frameworkList style nodes
      frameworkListStyleModel.addStyle(frameworkList_frameworkStyle);
   }

   /**
    * Same setup as __frameworkListInit but for groupList: a white background, a different icon and
    * the single style "groupStyle".
    */
   private void __groupListInit() {
      //groupList
      groupListStyleModel = new OWExplorerModel();
      groupListColHeaderStyleModel = new OWExplorerTableModel (1);
      groupListRowHeaderStyleModel = new OWExplorerTableModel (2);

      //groupList
      groupListStyleRoot = groupListStyleModel.getRoot();
      groupListColHeaderStyleRoot =  groupListColHeaderStyleModel.getRoot();
      groupListRowHeaderStyleRoot =  groupListRowHeaderStyleModel.getRoot();

      // groupList style nodes
      OWExplorerStyleInfo groupList_groupStyle = new OWExplorerStyleInfo();
      // Unlike the framework style, no selected flag is set on this style.
      groupList_groupStyle.setDNDData( null );
      groupList_groupStyle.setOWBorder( null );
      groupList_groupStyle.setAccelerator( null );
      groupList_groupStyle.setActionCommand( "" );
      groupList_groupStyle.setBackground( new Color(255,255,255) );
      groupList_groupStyle.setComponentAttribState( null );
      OWConstraintsInfo groupList_groupStyleconstraints = new OWConstraintsInfo();
      groupList_groupStyle.setConstraints( groupList_groupStyleconstraints );
      groupList_groupStyle.setDisabledIcon( null );
      groupList_groupStyle.setDisabledSelectedIcon( null );
      groupList_groupStyle.setEditable(false);
      groupList_groupStyle.setEnabled(true);
      groupList_groupStyle.setFont( new  Font ("Dialog.bold", Font.BOLD, 12));
      groupList_groupStyle.setForeground( new Color(102,102,0) );
      groupList_groupStyle.setHeight(0);
      groupList_groupStyle.setHelpID( null );
      groupList_groupStyle.setHorizontalAlignment(SwingConstants.LEFT);
      groupList_groupStyle.setHorizontalTextPosition(SwingConstants.RIGHT);
      OWImageInfo groupList_groupStyleicon = new OWImageInfo();
      groupList_groupStyleicon.setEmpty(false);
      groupList_groupStyleicon.setImageType("");
      groupList_groupStyleicon.setPath("com.obviro.common.images.fc_red_dot_16x16");
      groupList_groupStyleicon.setPathType(0);
      groupList_groupStyle.setIcon( groupList_groupStyleicon );
      groupList_groupStyle.setMenuWidget(0);
      groupList_groupStyle.setMessageID( null );
      groupList_groupStyle.setMnemonic(0);
      // Must match the style string used when group nodes are created in addGroup and
      // loadAssociation.
      groupList_groupStyle.setName("groupStyle");
      groupList_groupStyle.setOnAction( "" );
      groupList_groupStyle.setOnDragOff( null );
      groupList_groupStyle.setOnDropOn( null );
      groupList_groupStyle.setOnMouseClick( "" );
      groupList_groupStyle.setOnMouseDoubleClick( "" );
      groupList_groupStyle.setOnMousePopup( "" );
      groupList_groupStyle.setOnNodeCollapsed( null );
      groupList_groupStyle.setOnNodeExpanded( null );
      groupList_groupStyle.setOnNodeWillCollapse( null );
      groupList_groupStyle.setOnNodeWillExpand( null );
      groupList_groupStyle.setOpaque(true);
      groupList_groupStyle.setPressedIcon( null );
      groupList_groupStyle.setReserved1Tag( null );
      groupList_groupStyle.setReserved2Tag( null );
      groupList_groupStyle.setRolloverEnabled(false);
      groupList_groupStyle.setRolloverIcon( null );
      groupList_groupStyle.setRolloverSelectedIcon( null );
      groupList_groupStyle.setSelectedIcon( null );
      groupList_groupStyle.setSort(0);
      groupList_groupStyle.setSourceKey( null );
      groupList_groupStyle.setSubThemeID( null );
      groupList_groupStyle.setTableWidget(1);
      groupList_groupStyle.setTag( null );
      groupList_groupStyle.setTargetKeys( null );
      groupList_groupStyle.setText( "" );
      groupList_groupStyle.setThemeCompID( null );
      groupList_groupStyle.setThemeID( null );
      groupList_groupStyle.setToolTipText( "" );
      groupList_groupStyle.setToolbarWidget(1);
      groupList_groupStyle.setVerticalAlignment(SwingConstants.CENTER);
      groupList_groupStyle.setVerticalTextPosition(SwingConstants.CENTER);
      groupList_groupStyle.setVisible(true);
      groupList_groupStyle.setWidth(0);
      groupList_groupStyle.setX(0);
      groupList_groupStyle.setY(0);

      //groupList style nodes
      groupListStyleModel.addStyle(groupList_groupStyle);
   }

   /**
    * Appends a new framework association named "New Association" at the end of frameworkList,
    * selects it and loads it into the fields ready for editing.
    */
   public void addAssociation()
   {
      try
      {
         OWFormAssociationProperty assocProp = new OWFormAssociationProperty();
         
         // Writes the current field values into the selected framework node before the selection
         // moves to the new node; otherwise those edits would be lost when loadAssociation
         // overwrites the fields.
         saveAssociation();
         
         // Only the name is set; every other field keeps the property's own defaults and is
         // serialized as they stand.
         assocProp.frameworkName = "New Association";
         
         String assocXML = OWXMLConversionUtils.getXMLStringFromObject(assocProp);
         
         // Node text is the shown label and the serialized property is the node value that later
         // load and save calls parse.
         OWExplorerNodeContainer newNode = new OWExplorerNodeContainer("", "New Association", assocXML, "frameworkStyle");
           
         OWExplorerNodeContainer rootNode = (OWExplorerNodeContainer)getPropertyValue("frameworkList", "root");
         
         // New associations always go last, after every existing child of the root.
         rootNode.add(newNode);
         
         setPropertyValue("frameworkList", "root", rootNode);
         
         // Refresh first so the new node is present in the list before selectNode looks for it.
         callMethod("frameworkList", "refresh", null);
         callMethod("frameworkList", "selectNode", new Object[]{newNode});
         loadAssociation();
          
         // Focus goes to the name field so the placeholder name can be overwritten at once.
         callMethod("frameworkTextField", "requestFocus", null);  
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Inserts a "New Group" node into the group chain: directly below the selected group, or after
    * the last group when nothing is selected.
    */
   public void addGroup()
   {
      try
      {
         OWFormAssociationGroupProperty groupProp = new OWFormAssociationGroupProperty();
         // Read before saveGroup runs; saveGroup only rewrites the node's text and value, so this
         // container remains the insert point.
         OWExplorerNodeContainer selectedNodeContainer = (OWExplorerNodeContainer)getPropertyValue("groupList", "selectedNodeContainer");
         OWExplorerNodeContainer insertAtNodeContainer;
          
         // Writes the fields into the currently selected group so its edits survive the selection
         // moving to the new group.
         saveGroup();
         
         groupProp.groupName = "New Group";
         // Position 0 is the default-position marker, so a new group starts with its checkbox
         // checked.
         groupProp.position = 0;
         
         String groupXML = OWXMLConversionUtils.getXMLStringFromObject(groupProp);
         
         OWExplorerNodeContainer newNode = new OWExplorerNodeContainer("", "New Group", groupXML, "groupStyle");
           
         // With no selection the chain is followed from the root through first children to its
         // end. Example: for the chain A, B, C the loop goes root, A, B, C and stops because C has
         // no children, so the new group is added after C.
         if(selectedNodeContainer == null)
         { 
            insertAtNodeContainer = (OWExplorerNodeContainer)getPropertyValue("groupList", "root");
            
            while(insertAtNodeContainer.getChildren().size() > 0)
            {
               insertAtNodeContainer = (OWExplorerNodeContainer) insertAtNodeContainer.getChildren().get(0);
            }
         }
         else
         { 
            insertAtNodeContainer = selectedNodeContainer;
         }
         
         // The new group becomes child 0 of the insert point, ahead of any child already there.
         callMethod("groupList", "insertNode", new Object[]{insertAtNodeContainer, newNode, new Integer(0)});
         
         // Two children means the insert point already had a follower, which now sits at index 1.
         // Example: with B selected in A, B, C, B holds the new group and C. saveAssociation and
         // loadAssociation follow index 0 only, so C is handed to shiftRight.
         if( insertAtNodeContainer.getChildren().size() == 2)
         {
            OWExplorerNodeContainer childContainer = (OWExplorerNodeContainer)insertAtNodeContainer.getChildren().get(1);
            
            callMethod("groupList", "shiftRight", new Object[]{childContainer});
         }
         
         // The whole chain is expanded so the newly selected node is visible however deep it sits.
         callMethod("groupList", "expandAllNodes", null);
         callMethod("groupList", "selectNode", new Object[]{newNode});
         // the selection made here reports no click: the new group's fields are loaded as a click does
         loadGroup();
         
         callMethod("groupNameTextField", "requestFocus", null);  
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Removes the selected framework association after the user confirms, then clears the group
    * list and resets both field sets.
    */
   public void deleteFramework()
   {
      try
      {
         String message;
         String title; 
         String selectedText;
         OWExplorerNodeContainer rootNode;
         OWExplorerNode node;

         selectedText = (String)getPropertyValue("frameworkList", "selectedText");
         
         // Messages 10012 and 10013 come from the guibuilder message catalog; the body is filled
         // with the kind of item and its text, the title with the text alone.
         message = OWMSGQuery.fetchMessageByNumberWithSubstitution( 10012L, "com.obviro.apps.sce.guibuilder", new String[]{"Framework Association", selectedText});
         
         title = OWMSGQuery.fetchMessageByNumberWithSubstitution( 10013L, "com.obviro.apps.sce.guibuilder", new String[]{selectedText});
         
         rootNode = (OWExplorerNodeContainer)getPropertyValue("frameworkList", "root");

         node = (OWExplorerNode)getPropertyValue("frameworkList", "selectedNode");
         
         // Without a selected node nothing is removed and no dialog is shown.
         if( node == null )
         {
            return; 
         }   
           
         if(OWDialogUtils.displayConfirmDialog(this, title, message))
         {
            callMethod("frameworkList", "removeNode", new Object[]{node});
            
            // The group list showed the deleted association's groups, so it is emptied rather than
            // left holding nodes from a removed framework.
            callMethod("groupList", "clearNodes", null);
            callMethod("groupList", "refresh", null);  
            disableGroupFields();  
            disableFrameworkFields(); 
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Removes the selected group after confirmation and resets the group fields, leaving Add
    * enabled because a framework is still selected.
    */
   public void deleteGroup()
   {
      try
      {
         String message;
         String title; 
         String selectedText;
         OWExplorerNodeContainer rootNode;
         OWExplorerNode node;

         selectedText = (String)getPropertyValue("groupList", "selectedText");
         
         message = OWMSGQuery.fetchMessageByNumberWithSubstitution( 10012L, "com.obviro.apps.sce.guibuilder", new String[]{"Group Association", selectedText});
         
         title = OWMSGQuery.fetchMessageByNumberWithSubstitution( 10013L, "com.obviro.apps.sce.guibuilder", new String[]{selectedText});
         
         rootNode = (OWExplorerNodeContainer)getPropertyValue("groupList", "root");

         node = (OWExplorerNode)getPropertyValue("groupList", "selectedNode");
   
         if( node == null )
         {
            return; 
         }   
           
         if(OWDialogUtils.displayConfirmDialog(this, title, message))
         {
            // The removal is done by the list; only the selected node is passed in.
            callMethod("groupList", "removeNode", new Object[]{node});
            
            // disableGroupFields turns the Add button off, so the next line turns it back on.
            disableGroupFields(); 
            
            setPropertyValue("addGroupButton", "enabled", Boolean.TRUE);
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Resets the framework fields to their empty state: all editing controls off, the position
    * reset to default 0, and only Add left enabled.
    */
   public void disableFrameworkFields()
   {
      try
      {
         setPropertyValue("frameworkTextField", "enabled", Boolean.FALSE);
         setPropertyValue("useDefaultPositionCheckBox", "enabled", Boolean.FALSE);
         // Checked with the spinner at 0 keeps the checkbox and spinner consistent with the
         // default-position rule.
         setPropertyValue("useDefaultPositionCheckBox", "selected", Boolean.TRUE);
         setPropertyValue("formPositionSpinner", "enabled", Boolean.FALSE);
         setPropertyValue("formPositionSpinner", "value", new Integer(0));
         setPropertyValue("addFrameworkButton", "enabled", Boolean.TRUE);
         setPropertyValue("moveFrameworkUpButton", "enabled", Boolean.FALSE);
         setPropertyValue("moveFrameworkDownButton", "enabled", Boolean.FALSE);
         setPropertyValue("deleteFrameworkButton", "enabled", Boolean.FALSE);
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Clears the group editing fields and turns off every group button, Add included; callers that
    * still have a selected framework turn Add back on afterwards.
    */
   public void disableGroupFields()
   {
      try
      {
         boolean frameworkEmpty;
         boolean frameworkLastNode;
         
         frameworkEmpty = ((Boolean)callMethod("frameworkList", "isFirstSelected", null)).booleanValue();
         frameworkLastNode = ((Boolean)callMethod("frameworkList", "isLastSelected", null)).booleanValue();
           
         // Emptying the name here is what savePreviousGroup later treats as "no group loaded", so
         // those fields are never written back.
         setPropertyValue("groupNameTextField", "text", "");
         setPropertyValue("groupNameTextField", "enabled", Boolean.FALSE);
         setPropertyValue("groupUseDefaultPositonCheckBox", "enabled", Boolean.FALSE);
         setPropertyValue("groupUseDefaultPositonCheckBox", "selected", Boolean.TRUE);
         setPropertyValue("groupPositionSpinner", "enabled", Boolean.FALSE);
         setPropertyValue("groupPositionSpinner", "value", new Integer(0));
           
         setPropertyValue("addGroupButton", "enabled", Boolean.FALSE);
         setPropertyValue("moveGroupUpButton", "enabled", Boolean.FALSE);
         setPropertyValue("moveGroupDownButton", "enabled", Boolean.FALSE);
         setPropertyValue("deleteGroupButton", "enabled", Boolean.FALSE);
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Enables the framework fields for the selected association and sets the move buttons from
    * where it sits in the list.
    */
   public void enableFrameworkFields()
   { 
      try
      {
         boolean         isFirstNode;
         boolean         isDefaultPosition;
         boolean         frameworkLastNode;
         int             position;

         isDefaultPosition = ((Boolean)getPropertyValue("useDefaultPositionCheckBox", "selected")).booleanValue();
         // The spinner is read as it stands, so loadAssociation sets the position before calling
         // this method.
         position = ((Integer)getPropertyValue("formPositionSpinner", "value")).intValue();
         isFirstNode = ((Boolean)callMethod("frameworkList", "isFirstSelected", null)).booleanValue();
         frameworkLastNode = ((Boolean)callMethod("frameworkList", "isLastSelected", null)).booleanValue();

         setPropertyValue("frameworkTextField", "enabled", Boolean.TRUE);
         setPropertyValue("useDefaultPositionCheckBox", "enabled", Boolean.TRUE);
         // Spinner editable only for an explicit position. Example: position 3 gives an enabled
         // spinner and an unchecked checkbox, while position 0 gives a disabled spinner and a
         // checked checkbox.
         setPropertyValue("formPositionSpinner", "enabled", new Boolean(position != 0));
         setPropertyValue("useDefaultPositionCheckBox", "selected", new Boolean(position == 0));
         // Up is disabled on the first association and Down on the last, so a move never runs off
         // either end of the list.
         setPropertyValue("moveFrameworkUpButton", "enabled", new Boolean(!isFirstNode));
         setPropertyValue("moveFrameworkDownButton", "enabled", new Boolean(!frameworkLastNode));
         setPropertyValue("deleteFrameworkButton", "enabled", Boolean.TRUE);
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Enables the group fields for the selected group and sets the move buttons from its place in
    * the chain.
    */
   public void enableGroupFields()
   {
      try
      {
         OWExplorerNodeContainer selectedNodeContainer;
         OWExplorerNode selectedNode;
         boolean         isLeftmost;
         boolean         isRightmost;

         // Throws on a null container, so this is only called with a group selected; the catch
         // prints the trace and leaves the fields as they were.
         selectedNodeContainer = (OWExplorerNodeContainer)callMethod("groupList", "getSelectedNodeContainer", null);
         selectedNode = (OWExplorerNode)selectedNodeContainer.getNode();
         
         isLeftmost = ((Boolean)callMethod("groupList", "isLeftmost", new Object[]{selectedNode})).booleanValue();
         // In the chain a group with no children is the last one, so Down is disabled for it.
         isRightmost = (selectedNodeContainer.getChildren().size() == 0 ? true : false);
           
         setPropertyValue("groupNameTextField", "enabled", Boolean.TRUE);
         setPropertyValue("groupUseDefaultPositonCheckBox", "enabled", Boolean.TRUE);
           
         // The spinner still holds whatever value it had before; loadGroup sets the spinner state
         // again once it has loaded the group's own position.
         Integer value = (Integer)getPropertyValue("groupPositionSpinner", "value");
         boolean selected = ( value.intValue() == 0 );
           
         setPropertyValue("groupPositionSpinner", "enabled", new Boolean(!selected));
           
         setPropertyValue("moveGroupUpButton", "enabled", new Boolean(!isLeftmost));
         setPropertyValue("moveGroupDownButton", "enabled", new Boolean(!isRightmost));
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Handles a click in frameworkList: with no selection it disables the framework fields,
    * otherwise it saves and then loads.
    */
   public void frameworkClicked()
   {
      try
      {
         OWExplorerNode node = (OWExplorerNode)callMethod("frameworkList", "getSelectedNode", null);
   
         OWExplorerNode previousNode = (OWExplorerNode)getPropertyValue("frameworkList", "previousSelectedNode");
         
         // A null selection resets only the framework fields; the group list keeps what it had.
         if(node == null)
         {
            disableFrameworkFields();
         }
         else
         {
            // This must run before the fields are loaded. It copies the current field
            // contents into the previously selected framework node, so reversing the order would
            // write the new framework's values onto the old node.
            savePreviousAssociation();
            loadAssociation();
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Loads the selected framework node into the fields and its groups into the group list, as a
    * click on it does (addAssociation calls it for the node it selects, which reports no click).
    */
   public void loadAssociation()
   {
      try
      {
         // Throws when nothing is selected; the catch then prints the trace and leaves the fields
         // unchanged.
         OWExplorerNode node = (OWExplorerNode)callMethod("frameworkList", "getSelectedNode", null);
         // The node value is the XML written by initForm, addAssociation or a save call, turned
         // back into the association property.
         OWFormAssociationProperty    frameworkAssociation = (OWFormAssociationProperty) OWXMLConversionUtils.getObjectFromXMLString(node.getValue());

         setPropertyValue("formPositionSpinner", "value", new Integer(frameworkAssociation.position));
         setPropertyValue("frameworkTextField", "text", frameworkAssociation.frameworkName);
      
         // Groups are stored in order, and each one is added as the child of the previous one.
         // Example: stored groups [A, B, C] produce root, then A, then B under A, then C under B.
         Enumeration  groupList = frameworkAssociation.groups.elements();
         // A fresh invisible root replaces the whole group tree, so groups from the previous
         // association never remain.
         OWExplorerNodeContainer groupRoot = new OWExplorerNodeContainer("", "", "", "");
         OWExplorerNodeContainer groupParent = groupRoot;
         
         while(groupList.hasMoreElements())
         {
            OWFormAssociationGroupProperty    group = (OWFormAssociationGroupProperty)groupList.nextElement();
            String  groupXML = OWXMLConversionUtils.getXMLStringFromObject(group);
            
            OWExplorerNodeContainer groupNode = new OWExplorerNodeContainer("", group.groupName, groupXML, "groupStyle");
            
            groupParent.add(groupNode);
            groupParent = groupNode;
         }
         
         // Setting the new root, then refreshing and expanding, makes the complete chain visible
         // at once.
         setPropertyValue("groupList", "root", groupRoot);
          
         callMethod("groupList", "refresh", null);
         callMethod("groupList", "expandAllNodes", null);
            
         // No group is selected after a load, so the group fields are cleared while Add is turned
         // back on for the selected framework.
         disableGroupFields();
         setPropertyValue("addGroupButton", "enabled", Boolean.TRUE);

         // Runs last, after the spinner holds the loaded position that it reads.
         enableFrameworkFields(); 
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Handles a click in groupList: the old group's field values are written to the previously
    * selected node before the new group is loaded into the fields.
    */
   public void groupClicked()
   {
      try
      {
         savePreviousGroup();     
         loadGroup();
      }   
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Checking the box clears the group's explicit position to the default 0 and locks the spinner;
    * unchecking unlocks the spinner and keeps its current value.
    */
   public void groupUseDefaultPositionClicked()
   {
      try
      {
         boolean selected = ((Boolean)getPropertyValue("groupUseDefaultPositonCheckBox", "selected")).booleanValue();
         setPropertyValue("groupPositionSpinner", "enabled", new Boolean(!selected));
         
         if( selected )
         {
            setPropertyValue("groupPositionSpinner", "value", new Integer(0));
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Fills the form from the id, which holds the association set as XML, or starts empty when the
    * id is null or empty.
    */
   public void initForm()
   {
      try
      {
          OWFormAssociationSetProperty associationSetProp;
         
          // A null or empty id yields a new empty set, so the loop below adds nothing and the list
          // is left with only its root.
          if(getId() != null && !getId().equals(""))
          associationSetProp = (OWFormAssociationSetProperty)OWXMLConversionUtils.getObjectFromXMLString(getId());
      else
         associationSetProp = new OWFormAssociationSetProperty();
          
         Enumeration associationList = associationSetProp.associations.elements();
         
         // The set's user tag goes straight into the text area; okClicked reads it back from
         // there.
         setPropertyValue("userTagTextArea", "text", associationSetProp.userTag);

         // Associations form a flat list: each becomes a direct child of this root, in stored
         // order.
         OWExplorerNodeContainer rootNode = new OWExplorerNodeContainer("", "", "", "");
         
         while(associationList.hasMoreElements())
         {
            OWFormAssociationProperty association = (OWFormAssociationProperty)associationList.nextElement();      
            String associationXML = OWXMLConversionUtils.getXMLStringFromObject(association);
            
            // Each association is serialized again on its own and stored as its node's value,
            // which loadAssociation and okClicked later parse.
            OWExplorerNodeContainer associationNode = new OWExplorerNodeContainer("", association.frameworkName, associationXML, "frameworkStyle");
            rootNode.add(associationNode);
         }  
         
         // Setting the root replaces any existing list content.
         setPropertyValue("frameworkList", "root", rootNode);
         callMethod("frameworkList", "refresh", null);
            
         // Nothing is selected yet after loading, so both field sets start disabled.
         disableFrameworkFields();
         disableGroupFields();
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Loads the selected group into the group fields; with nothing selected it only sets the
    * buttons, enabling Add only when a framework is selected.
    */
   public void loadGroup()
   {
      try
      {
         IOWExplorerNode frameworkNode = (IOWExplorerNode)callMethod("frameworkList", "getSelectedNode", null);
         
         IOWExplorerNode node = (IOWExplorerNode)callMethod("groupList", "getSelectedNode", null);
         
         // No selected group: Add depends on whether a framework exists to hold a new group, and
         // move and delete are off.
         if(node == null)
         {
            if(frameworkNode == null)
            {
               setPropertyValue("addGroupButton", "enabled", Boolean.FALSE);
            }
            else
            {
               setPropertyValue("addGroupButton", "enabled", Boolean.TRUE);
            }
            
            setPropertyValue("moveGroupUpButton", "enabled", Boolean.FALSE);
            setPropertyValue("moveGroupDownButton", "enabled", Boolean.FALSE);
            setPropertyValue("deleteGroupButton", "enabled", Boolean.FALSE);
         }
         else
         { 
            // Sets the checkbox, spinner and move buttons first; the branch further down overrides
            // the spinner state using the group's stored position.
            enableGroupFields();
            setPropertyValue("addGroupButton", "enabled", Boolean.TRUE);
            setPropertyValue("deleteGroupButton", "enabled", Boolean.TRUE);

            // A node with an empty value falls back to the first group in the chain, when there is
            // one.
            if(node == null || node.getValue().equals(""))
            {
               IOWExplorerNodeContainer root = (IOWExplorerNodeContainer)callMethod("groupList", "getRoot", null);
            
               if(root.getChildren().size() > 0)
               {
                  node = ((IOWExplorerNodeContainer)root.getChildren().get(0)).getNode();
               }
            } 

            // Parses the group XML written by addGroup, loadAssociation or a save call.
            OWFormAssociationGroupProperty    group = (OWFormAssociationGroupProperty) OWXMLConversionUtils.getObjectFromXMLString(node.getValue());
            
            setPropertyValue("groupNameTextField", "text", group.groupName);  
            setPropertyValue("groupPositionSpinner", "value", new Integer(group.position));  
              
            // Position 0 means default: the checkbox is checked and the spinner locked, otherwise
            // the reverse, so the controls match the value just loaded.
            if( group.position == 0 )
            {
               setPropertyValue("groupPositionSpinner", "enabled", Boolean.FALSE); 
               setPropertyValue("groupUseDefaultPositonCheckBox", "selected", Boolean.TRUE);  
            }
            else
            {
               setPropertyValue("groupPositionSpinner", "enabled", Boolean.TRUE); 
               setPropertyValue("groupUseDefaultPositonCheckBox", "selected", Boolean.FALSE);  
            }
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Moves the selected framework one place down and reselects it.
    */
   public void moveFrameworkDown()
   {
      try
      {
         Object selectedNode = getPropertyValue("frameworkList", "selectedNode");

         // The field values are saved into the node first, so they travel with it when it moves.
         saveAssociation();

         // Reselecting after the move keeps the same association selected and its fields in place.
         callMethod("frameworkList", "moveNext", new Object[]{selectedNode});
         callMethod("frameworkList", "selectNode", new Object[]{selectedNode});
      }   
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   public void moveFrameworkUp()
   {
      try
      {
         Object selectedNode = getPropertyValue("frameworkList", "selectedNode");

         saveAssociation();

         callMethod("frameworkList", "movePrevious", new Object[]{selectedNode});
         callMethod("frameworkList", "selectNode", new Object[]{selectedNode});
      }   
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Moves the selected group one step further down the chain by exchanging it with its follower.
    */
   public void moveGroupDown()
   {
      try
      {
         // The last group in the chain cannot move down, so the method stops here.
         Boolean rightmostSelected = (Boolean)callMethod("groupList", "isRightmostSelected", null);

         if( rightmostSelected == Boolean.TRUE )
         {
            return;
         }

         // The parent is taken before the selected node is removed, while the list can still find
         // it.
         OWExplorerNodeContainer selectedNodeContainer = (OWExplorerNodeContainer)getPropertyValue("groupList", "selectedNodeContainer");
         OWExplorerNode selectedNode = (OWExplorerNode)selectedNodeContainer.getNode();
         OWExplorerNodeContainer parentContainer = (OWExplorerNodeContainer)callMethod("groupList", "getParentContainer", new Object[]{selectedNode});

         // The current fields are written into the association node before the chain is changed.
         saveAssociation();

         // Removes the selected node from the list; its former follower is then read from the same
         // container.
         callMethod("groupList", "removeNode", new Object[]{selectedNode});
         
         // Index 0 is the follower in the chain. Example: for A, B, C, D with B selected, this is
         // C.
         OWExplorerNodeContainer childNodeContainer = (OWExplorerNodeContainer) selectedNodeContainer.getChildren().get(0); 
         
         // The follower takes the moved group's old place under its parent: C now hangs under A.
         callMethod("groupList", "addNode", new Object[]{parentContainer, childNodeContainer});
         
         // The moved group is inserted as the follower's first child: B goes under C at index 0.
         callMethod("groupList", "insertNode", new Object[]{childNodeContainer, new OWExplorerNodeContainer(selectedNode), new Integer(0)});

         // If the follower had a follower of its own, that container now sits at index 1. In the
         // example C holds B and D, and D is handed to shiftRight, since the chain is read through
         // index 0 only.
         if(childNodeContainer.getChildren().size() == 2)
         {
            childNodeContainer = (OWExplorerNodeContainer)childNodeContainer.getChildren().get(1);
            callMethod("groupList", "shiftRight", new Object[]{childNodeContainer});
         }
         
         callMethod("groupList", "expandAllNodes", null);
         // Reselects the moved group so it stays selected after the rebuild.
         callMethod("groupList", "selectNode", new Object[]{selectedNode});
      }   
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Moves the selected group one step up the chain, using the list's shift and move operations
    * and then handing every container left at index 1 to shiftRight.
    */
   public void moveGroupUp()
   {
      try
      {
         OWExplorerNodeContainer selectedNodeContainer = (OWExplorerNodeContainer)getPropertyValue("groupList", "selectedNodeContainer");

         Object selectedNode = selectedNodeContainer.getNode();

         // The current fields are written into the association node before the chain is changed.
         saveAssociation();

         // shiftLeft and then movePrevious act on the moved node; the parent is only looked up
         // after both.
         callMethod("groupList", "shiftLeft", new Object[]{selectedNode});
         callMethod("groupList", "movePrevious", new Object[]{selectedNode});
        
         OWExplorerNodeContainer parentContainer = (OWExplorerNodeContainer)callMethod("groupList", "getParentContainer", new Object[]{selectedNode});
         // After the moves the parent's second child is taken; index 1 is a position
         // saveAssociation never reads, so it goes to shiftRight.
         OWExplorerNodeContainer childContainer = (OWExplorerNodeContainer) parentContainer.getChildren().get(1);

         callMethod("groupList", "shiftRight", new Object[]{childContainer});
         
         // A second child under the moved group's own container gets the same treatment: move it
         // back, then shiftRight whatever is left at index 1.
         if(selectedNodeContainer.getChildren().size() == 2)
         {
            callMethod("groupList", "movePrevious", new Object[]{childContainer});
            childContainer = (OWExplorerNodeContainer) selectedNodeContainer.getChildren().get(1); 
            
            callMethod("groupList", "shiftRight", new Object[]{childContainer});
         }
        
         callMethod("groupList", "expandAllNodes", null);
         callMethod("groupList", "selectNode", new Object[]{selectedNode});
      }   
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Builds the final association set from every framework node plus the user tag, and stores its
    * XML through setId, where initForm reads it.
    */
   public void okClicked()
   { 
      try
      {
         OWExplorerNodeContainer rootNode = (OWExplorerNodeContainer)getPropertyValue("frameworkList", "root");
         // The enumeration is taken before the saves; the saves only change node values, not which
         // children the root has.
         Enumeration associationList = rootNode.getChildren().elements();
         Vector associationsVector = new Vector();

         // The busy flag is set for the whole build and cleared in the finally block, even when an
         // exception is caught.
         getFormController().setBusy(true);

         // The group fields are written first, then the framework fields with the rebuilt group
         // chain, so the last edits shown reach their nodes.
         saveGroup();
         saveAssociation();

         OWFormAssociationSetProperty  associationSetProp = new OWFormAssociationSetProperty();

         // One property per framework node, in list order. Example: two frameworks give a vector
         // of two associations.
         while(associationList.hasMoreElements())
         {
            OWExplorerNodeContainer associationNodeContainer = (OWExplorerNodeContainer)associationList.nextElement();
            OWExplorerNode associationNode = (OWExplorerNode)associationNodeContainer.getNode();
            
            OWFormAssociationProperty associationProp = (OWFormAssociationProperty) OWXMLConversionUtils.getObjectFromXMLString(associationNode.getValue());

            associationsVector.add(associationProp);
         }
         
         // The new vector replaces the set's association list.
         associationSetProp.associations = associationsVector;

         associationSetProp.userTag = (String)getPropertyValue("userTagTextArea", "text");
         
         // The XML produced here has the same form initForm parses.
         String xml = OWXMLConversionUtils.getXMLStringFromObject(associationSetProp);
         
         // The result lives in the id; this method sets no other output.
         setId(xml);
      }   
      catch(Exception e)
      {
         e.printStackTrace();
      }
      finally
      {
         getFormController().setBusy(false);
      }          
   }

   /**
    * Writes the framework fields and the current group chain into the selected framework node;
    * nothing happens when no framework is selected.
    */
   public void saveAssociation()
   {
      try
      {
         OWExplorerNodeContainer groupRootNode = (OWExplorerNodeContainer)getPropertyValue("groupList", "root");
         
         // The target is the node selected now; savePreviousAssociation differs only in aiming at
         // the previously selected node.
         OWExplorerNode node = (OWExplorerNode)callMethod("frameworkList", "getSelectedNode", null);
         
         OWFormAssociationProperty associationProp = new OWFormAssociationProperty();
         
         // saveGroup runs first, so the selected group's latest name and position are in the chain
         // read below.
         if(node != null) 
         {  
            saveGroup();
         
            String frameworkName = (String)getPropertyValue("frameworkTextField", "text");
            Integer formPosition = (Integer)getPropertyValue("formPositionSpinner", "value");

            associationProp.frameworkName = frameworkName;
            associationProp.position = formPosition.intValue();
         
            // Follows the chain from the root through first children, adding one group per step.
            // Example: root, A, B gives groups [A, B]; any child beyond index 0 is not read.
            Vector childGroupNodes = groupRootNode.getChildren();
            Vector groups = new Vector();
            
            while(childGroupNodes.size() > 0)
            {
               OWExplorerNodeContainer groupNode = (OWExplorerNodeContainer)childGroupNodes.get(0);
               
               OWFormAssociationGroupProperty groupProp = new OWFormAssociationGroupProperty();
               
               groupProp = (OWFormAssociationGroupProperty) OWXMLConversionUtils.getObjectFromXMLString(groupNode.getValue());
               
               groups.add(groupProp);

               // Advancing to the current group's children moves one step down; the loop ends at a
               // group with no children.
               childGroupNodes = groupNode.getChildren();
            }
            
            associationProp.groups = groups; 
            
            String associationXML = OWXMLConversionUtils.getXMLStringFromObject(associationProp); 
            
            // The node's label follows the name field, so a renamed association shows its new
            // name.
            node.setText(frameworkName);
            node.setValue(associationXML); 
            
            // nodeChanged makes the list show the updated text.
            callMethod("frameworkList", "nodeChanged", new Object[]{node});
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Writes the name and position fields into the selected group node as XML; nothing happens when
    * no group is selected.
    */
   public void saveGroup()
   {
      try
      {
         OWExplorerNode node = (OWExplorerNode)callMethod("groupList", "getSelectedNode", null);
        
         OWFormAssociationGroupProperty groupProp = new OWFormAssociationGroupProperty();
         
         // The group property is built only from the two fields; the previous XML of the node is
         // replaced, not merged.
         if(node != null)
         {
            String groupName = (String)getPropertyValue("groupNameTextField", "text");
            Integer groupPosition = (Integer)getPropertyValue("groupPositionSpinner", "value");

            groupProp.groupName = groupName;
            groupProp.position = groupPosition.intValue();

            String groupXML = OWXMLConversionUtils.getXMLStringFromObject(groupProp);

            // Label and value are both set from the same name so they stay in step.
            node.setText(groupName);
            node.setValue(groupXML); 
            
            callMethod("groupList", "nodeChanged", new Object[]{node});
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Same as saveAssociation but aimed at the previously selected framework node; frameworkClicked
    * calls it while the fields and the group list still hold that framework's data.
    */
   public void savePreviousAssociation()
   {
      try
      {
         OWExplorerNodeContainer groupRootNode = (OWExplorerNodeContainer)getPropertyValue("groupList", "root");

         // The list keeps the previous selection, so the data shown can be stored into the
         // association it came from.
         OWExplorerNode node = (OWExplorerNode)callMethod("frameworkList", "getPreviousSelectedNode", null);

         OWFormAssociationProperty associationProp = new OWFormAssociationProperty();

         if( node != null )
         {
            saveGroup();

            String frameworkName = (String)getPropertyValue("frameworkTextField", "text");
            Integer formPosition = (Integer)getPropertyValue("formPositionSpinner", "value");

            associationProp.frameworkName = frameworkName;
            associationProp.position = formPosition.intValue();

            // Same chain walk as saveAssociation: one group per level, following index 0 only.
            Vector childGroupNodes = groupRootNode.getChildren();
            Vector groups = new Vector();

            while(childGroupNodes.size() > 0)
            {
               OWExplorerNodeContainer groupNode = (OWExplorerNodeContainer)childGroupNodes.get(0);
               OWFormAssociationGroupProperty groupProp = new OWFormAssociationGroupProperty();

               groupProp = (OWFormAssociationGroupProperty) OWXMLConversionUtils.getObjectFromXMLString(groupNode.getValue());

               groups.add(groupProp);

               childGroupNodes = groupNode.getChildren();
            }

            associationProp.groups = groups;

            String associationXML = OWXMLConversionUtils.getXMLStringFromObject(associationProp);
    
            node.setText(frameworkName);
            node.setValue(associationXML);

            callMethod("frameworkList", "nodeChanged", new Object[]{node});
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Writes the group fields into the previously selected group node, unless the name field is
    * empty.
    */
   public void savePreviousGroup()
   {
      try
      {
         // The previous selection is the node whose data is still in the fields when groupClicked
         // runs.
         OWExplorerNode node = (OWExplorerNode)callMethod("groupList", "getPreviousSelectedNode", null);

         OWFormAssociationGroupProperty groupProp = new OWFormAssociationGroupProperty();

         if( node != null )
         {
            String groupName = (String)getPropertyValue("groupNameTextField", "text");
            // An empty name is skipped, which is what disableGroupFields leaves behind, so
            // clearing the fields never overwrites a group with a blank entry.
            if(!groupName.equals(""))
            {
               Integer groupPosition = (Integer)getPropertyValue("groupPositionSpinner", "value");

               groupProp.groupName = groupName;
               groupProp.position = groupPosition.intValue();

               String groupXML = OWXMLConversionUtils.getXMLStringFromObject(groupProp);

               node.setText(groupName);
               node.setValue(groupXML);

               callMethod("groupList", "nodeChanged", new Object[]{node});
            }
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Same rule as groupUseDefaultPositionClicked for the framework: checked locks the spinner at
    * 0, unchecked unlocks it and keeps its value.
    */
   public void useDefaultPositionClicked()
   {
      try
      {
         boolean selected = ((Boolean)getPropertyValue("useDefaultPositionCheckBox", "selected")).booleanValue();
         setPropertyValue("formPositionSpinner", "enabled", new Boolean(!selected));
         
         if( selected )
         {
            setPropertyValue("formPositionSpinner", "value", new Integer(0));
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }
   /**
    * Hands each child component that is a runtime form this panel's form controller and then stops
    * its listeners, in that order; other components are skipped.
    */
   public void stopListeners() throws java.lang.Exception {
      Component[] comps = getComponents();
      for (int i = 0; i < comps.length; i++)
         if (comps[i] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel) comps[i]).setFormController(this.getFormController(),true);
            ((IOWRuntimeForm) comps[i]).stopListeners();
            }
         }
    /**
     * Connection failures and exceptions are only reported on the error stream, not shown to the
     * user.
     */
    public void exceptionOccurred(Exception pException) {  pException.printStackTrace();  }
    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
    /**
     * An incoming event goes to storeModel and then setScreenData refreshes the screen.
     */
    public void action(OWEvent pEvent) {  storeModel(pEvent); setScreenData();      }

   /**
    * Dispatches a trigger name to its handler. Names containing a dot go to the parent panel;
    * known names run their handler; any other name does nothing.
    */
   public void handleTrigger(String pName) throws java.lang.Exception {
      try {
         // Any dot in the name, anywhere, sends it to the parent panel, before any of the names
         // below are compared.
         if (pName.indexOf(".")  > -1) {
            super.handleTrigger(pName);
            return;
         }

         // After each handler the controller, when present, is told not to use getScreenData; the
         // handlers work directly on widget properties.
         if (pName.equals("moveGroupDownTrigger")) {
            moveGroupDown();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("moveGroupUpTrigger")) {
            moveGroupUp();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("moveFrameworkDownTrigger")) {
            moveFrameworkDown();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("moveFrameworkUpTrigger")) {
            moveFrameworkUp();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("deleteGroupTrigger")) {
            deleteGroup();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("addGroupTrigger")) {
            addGroup();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("okClickedTrigger")) {
            okClicked();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("groupUseDefaultPositionClickedTrigger")) {
            groupUseDefaultPositionClicked();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("useDefaultPositionClickedTrigger")) {
            useDefaultPositionClicked();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("addAssociationTrigger")) {
            addAssociation();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      // initFormTrigger fills the lists from the id; until it runs, both lists are empty.
      if (pName.equals("initFormTrigger")) {
            initForm();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("deleteFrameworkTrigger")) {
            deleteFramework();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      if (pName.equals("groupClickedTrigger")) {
            groupClicked();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      // frameworkClickedTrigger is the last name checked; the catch below rethrows every exception
      // unchanged to the caller.
      if (pName.equals("frameworkClickedTrigger")) {
            frameworkClicked();
            if (getFormController()!=null)
               getFormController().setUseGetScreenData(false);
            return;
        }

      }catch (Exception e){ throw e;}
   }
}
