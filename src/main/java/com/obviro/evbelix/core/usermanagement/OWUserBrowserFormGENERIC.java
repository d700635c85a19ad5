/*
 * Defines an abstract base form for browsing users. It prepares the option list for a search combo
 * box, plus the header, row-header and style models for a user table. Each constructor clears the
 * framework name and then runs onGenericCreate, which fills the combo box models first and the
 * table models second. Triggers arrive by name through handleTrigger: names containing a dot go to
 * the superclass, and the two user triggers go to the clickUser and doubleClickUser hooks. Runtime
 * events go through action, which stores the event into the model and then refreshes the screen.
 * Subclasses supply the real data movement through getScreenData, setScreenData, readModel and the
 * two-argument storeModel.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A concrete subclass must implement getScreenData, setScreenData, the reference flag pair,
 * readModel and storeModel(String, IOWRuntime). It can also override the clickUser and
 * doubleClickUser hooks, which handleTrigger calls.
 */
public abstract class  OWUserBrowserFormGENERIC extends OWFCParentPanel
    implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
    private String id = null;

    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;


    /**
     * Backing value for getTitle. setTitle keeps it in step with the superclass title, and it
     * starts with the same text that getRuntimeFormInfo reports.
     */
    protected String UserBrowserForm_title = "Users";



    /**
     * Button labels start as empty strings, not null, so code that reads them before a subclass
     * fills them gets "" rather than a NullPointerException.
     */
    protected String resetPwdButton_text = new String();
    protected String disableButton_text = new String();
    protected String unlockUserButton_text = new String();

    /**
     * These six references stay null until __searchComboBoxInit runs during construction. Each
     * root is taken from its own model, so nodes added to a root land in that model.
     */
    protected com.obviro.common.widget.components.explorer.OWExplorerModel searchComboBoxStyleModel = null;
    protected com.obviro.common.widget.components.explorer.OWExplorerTableModel searchComboBoxColHeaderStyleModel = null;
    protected com.obviro.common.widget.components.explorer.OWExplorerTableModel searchComboBoxRowHeaderStyleModel = null;
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer searchComboBoxStyleRoot = null;
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer searchComboBoxColHeaderStyleRoot = null;
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer searchComboBoxRowHeaderStyleRoot = null;
    /**
     * Selection state of the search combo box, held as three separate strings that start empty.
     */
    protected String searchComboBox_selectedItem = new String();
    protected String searchComboBox_selectedText = new String();
    protected String searchComboBox_selectedValue = new String();
    protected String searchButton_text = new String();
    protected String searchTextField_text = new String();

    /**
     * Same pattern as the search combo box fields, filled by __userTableExplorerInit. The style
     * model holds the cell styles, and the two table models hold the column and row headers.
     */
    protected com.obviro.common.widget.components.explorer.OWExplorerModel userTableExplorerStyleModel = null;
    protected com.obviro.common.widget.components.explorer.OWExplorerTableModel userTableExplorerColHeaderStyleModel = null;
    protected com.obviro.common.widget.components.explorer.OWExplorerTableModel userTableExplorerRowHeaderStyleModel = null;
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorerStyleRoot = null;
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorerColHeaderStyleRoot = null;
    protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorerRowHeaderStyleRoot = null;
    /**
     * Selection state of the user table, starting as empty strings.
     */
    protected String userTableExplorer_selectedItem = new String();
    protected String userTableExplorer_selectedText = new String();
    protected String userTableExplorer_selectedValue = new String();

    protected String editButton_text = new String();
    protected String closeButton_text = new String();
    protected String addButton_text = new String();


    public abstract void getScreenData();
    public abstract void setScreenData();
    /**
     * The reference flag has no storage here; each subclass decides where it lives and what it
     * means.
     */
    public abstract void setReference(boolean pValue);
    public abstract boolean getReference();




    /**
     * Every constructor calls onGenericCreate, and onGenericCreate is public and overridable. A
     * subclass override therefore runs inside this constructor, before the subclass's own field
     * initializers have executed.
     */
    public OWUserBrowserFormGENERIC()
    {



        setFrameworkName("");


        onGenericCreate();
    }

    public OWUserBrowserFormGENERIC(String pId)
    {
        // The id is set before the framework name and the model setup, so it is already in place
        // while onGenericCreate runs.
        setId(pId);



        setFrameworkName("");


        onGenericCreate();
    }

    public OWUserBrowserFormGENERIC(Hashtable pFormProps)
    {
        // The property table goes to the superclass constructor first. The same framework-name and
        // model setup as in the other constructors then follows.
        super(pFormProps);
        setFrameworkName("");


        onGenericCreate();
    }

    public void onCreate()
    {
        super.onCreate();
    }

    public void onClose()
    {
        super.onClose();
    }

    public void onShow()
    {
        super.onShow();
    }

    /**
     * The two init methods touch disjoint fields, so their order does not matter for correctness.
     * Both must finish before the form is used, because every model field starts as null.
     */
    public void onGenericCreate()
    {

        __searchComboBoxInit();

        __userTableExplorerInit();


    }


    public void initListeners() throws Exception
    {

    }

    /**
     * Returns the data for the named model. The Vector's contents are defined entirely by the
     * subclass.
     */
    public abstract java.util.Vector readModel(String pModelName);

    public void storeModel(IOWRuntime pRuntimeObject)
    {
        // Passes null as the model name, so any two-argument implementation must accept a null
        // name as well as a real one.
        storeModel(null, pRuntimeObject);
    }

    public abstract  void storeModel(String pModelName, IOWRuntime pRuntimeObject);

    public int getFormWidth()
    {
        // The width is a constant that does not depend on content or on the title; it pairs with
        // getFormHeight.
        return 632;
    }

    public int getFormHeight()
    {
        return 517;
    }


    /**
     * Dispatch rules: any name containing a dot, such as "x.y", goes to the superclass unchanged.
     * "clickUserTrig" and "doubleClickUserTrig" match exactly and are case-sensitive. Any other
     * undotted name is ignored. A null name throws NullPointerException from indexOf.
     */
    public void handleTrigger(String pTriggerName) throws Exception
    {
        try
        {
            if(pTriggerName.indexOf(".") > -1)
            {
                super.handleTrigger(pTriggerName);
            } 
             else
            if(pTriggerName.equals("clickUserTrig"))
            {
                // The hook runs first. The controller flag is changed only after the hook returns
                // normally, so an exception thrown by clickUser leaves the flag untouched.
                clickUser();
                
                // Turns off getScreenData use on the controller after a user click. The null check
                // means a form with no controller still runs the hook without failing.
                if(getFormController() != null)
                    getFormController().setUseGetScreenData(false);
            } else
            
            if(pTriggerName.equals("doubleClickUserTrig"))
            {
                doubleClickUser();


                
                // Same post-hook step as the single-click branch, with the same null guard for a
                // missing controller.
                if(getFormController() != null)
                    getFormController().setUseGetScreenData(false);
            }
        }
        catch(Exception ex)
        {
            // Rethrows the exception unchanged, so the caller sees exactly what the superclass or
            // a hook threw.
            throw ex;
        }
    }

    /**
     * Walks only the direct children of this panel. A nested form is reached only if its own
     * stopListeners recurses, as this implementation does for subclasses of this type.
     */
    public void stopListeners() throws Exception
    {
        java.awt.Component _comps[] = getComponents();
        // Any child that implements IOWRuntimeForm must also be an OWFCParentPanel, because the
        // cast below requires it.
        for(int i = 0; i < _comps.length; i++)
            if(_comps[i] instanceof IOWRuntimeForm)
            {
                
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }

    }

    /**
     * Hook for a single click on a user; it does nothing here. handleTrigger calls it for
     * "clickUserTrig".
     */
    public void clickUser()
    {
        
    }

    /**
     * Hook for a double click on a user; empty here and called for "doubleClickUserTrig".
     */
    public void doubleClickUser()
    {
        
    }

    /**
     * Static, so the runtime can describe the form without creating an instance. It builds a new
     * info object on every call. The title is fixed at "Users", so a later setTitle on an instance
     * does not change what this method returns.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _imageInfo = new OWImageInfo();
        OWFormAssociationSet _formAssocSet = new OWFormAssociationSet();
        Vector _entityList = new Vector();
        _info.setFormName("OWUserBrowserForm");
        // The full name points at the concrete OWUserBrowserForm class in this package, not at
        // this abstract base.
        _info.setFullFormName("com.obviro.evbelix.core.usermanagement.OWUserBrowserForm");
        _info.setToolTipText("");
        _info.setTitle("Users");


        return _info;
    }

    /**
     * Prints the stack trace and returns, so the error stops here and is not rethrown to the
     * caller.
     */
    public void exceptionOccurred(Exception pException)
    {
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription)
    {
        // Writes the description to standard error. A null description prints as the text "null".
        System.err.println("A " + "disconnect" + " occurred, reason: " + 
                pFailureDescription);
    }

    /**
     * Order matters: the event is stored into the model first, so setScreenData then draws the
     * updated data. Reversing the two calls would show the previous state.
     */
    public void action(OWEvent pEvent)
    {
        storeModel(pEvent);
        setScreenData();
    }

    public String getTitle()
    {
        return UserBrowserForm_title;
    }

    public void setTitle(String pValue)
    {
        // The superclass is updated before the local field. If super.setTitle throws, getTitle
        // keeps returning the old value.
        super.setTitle(pValue);
        UserBrowserForm_title = pValue;
    }


    /**
     * Builds the two search choices, "User ID" and "Last Name", in that order. Each choice uses
     * the same string for its text and its value. Both have an empty name and an empty style id,
     * so no named style is applied to them.
     */
    private void __searchComboBoxInit()
    {

        searchComboBoxStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
        searchComboBoxColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
        searchComboBoxRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
        // The roots are read after the models are constructed, and the nodes below are attached to
        // these roots.
        searchComboBoxStyleRoot = searchComboBoxStyleModel.getRoot();
        searchComboBoxColHeaderStyleRoot = searchComboBoxColHeaderStyleModel.getRoot();
        searchComboBoxRowHeaderStyleRoot = searchComboBoxRowHeaderStyleModel.getRoot();



        com.obviro.common.widget.components.explorer.IOWExplorerNode searchComboBox1searchComboBoxStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
        searchComboBox1searchComboBoxStyleRootItem.setText("User ID");
        searchComboBox1searchComboBoxStyleRootItem.setName("");
        searchComboBox1searchComboBoxStyleRootItem.setStyleID("");
        searchComboBox1searchComboBoxStyleRootItem.setValue("User ID");
        // Each node is wrapped in a container before it is added, because the root accepts
        // containers rather than bare nodes.
        com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer searchComboBox1searchComboBoxStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(searchComboBox1searchComboBoxStyleRootItem);
        searchComboBoxStyleRoot.add(searchComboBox1searchComboBoxStyleRootItemContainer);

        com.obviro.common.widget.components.explorer.IOWExplorerNode searchComboBox2searchComboBoxStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
        searchComboBox2searchComboBoxStyleRootItem.setText("Last Name");
        searchComboBox2searchComboBoxStyleRootItem.setName("");
        searchComboBox2searchComboBoxStyleRootItem.setStyleID("");
        searchComboBox2searchComboBoxStyleRootItem.setValue("Last Name");
        com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer searchComboBox2searchComboBoxStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(searchComboBox2searchComboBoxStyleRootItem);
        searchComboBoxStyleRoot.add(searchComboBox2searchComboBoxStyleRootItemContainer);

    }

    /**
     * Builds two cell styles into the main style model and one header style shared by both header
     * models. It then adds five column headers and a single row-header node, which refers to the
     * header style by name.
     */
    private void __userTableExplorerInit()
    {

        userTableExplorerStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
        userTableExplorerColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
        userTableExplorerRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
        userTableExplorerStyleRoot = userTableExplorerStyleModel.getRoot();
        userTableExplorerColHeaderStyleRoot = userTableExplorerColHeaderStyleModel.getRoot();
        userTableExplorerRowHeaderStyleRoot = userTableExplorerRowHeaderStyleModel.getRoot();


        // Differs from enabledUserStyle only in its name and foreground. The foreground is RGB
        // (204, 51, 0) here and black in enabledUserStyle; background, font, sort and the other
        // settings match.
        com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_disabledUserStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
        userTableExplorer_disabledUserStyle.setDNDData(null);
        userTableExplorer_disabledUserStyle.setOWBorder(null);
        userTableExplorer_disabledUserStyle.setAccelerator(null);
        userTableExplorer_disabledUserStyle.setActionCommand("");
        userTableExplorer_disabledUserStyle.setBackground(new java.awt.Color(255, 255, 255));
        userTableExplorer_disabledUserStyle.setComponentAttribState(null);
        // A default constraints object with no fields set; each style gets its own instance.
        com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_disabledUserStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();

        userTableExplorer_disabledUserStyle.setConstraints(userTableExplorer_disabledUserStyleconstraints);
        userTableExplorer_disabledUserStyle.setDisabledIcon(null);
        userTableExplorer_disabledUserStyle.setDisabledSelectedIcon(null);
        userTableExplorer_disabledUserStyle.setEditable(false);
        userTableExplorer_disabledUserStyle.setEnabled(true);
        // In java.awt.Font, style 0 is PLAIN, so this is a plain 12-point font.
        userTableExplorer_disabledUserStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
        userTableExplorer_disabledUserStyle.setForeground(new java.awt.Color(204, 51, 0));
        userTableExplorer_disabledUserStyle.setGroupId(0);
        userTableExplorer_disabledUserStyle.setHeight(0);
        userTableExplorer_disabledUserStyle.setHelpID("");
        userTableExplorer_disabledUserStyle.setHorizontalAlignment(0);
        userTableExplorer_disabledUserStyle.setHorizontalTextPosition(0);
        userTableExplorer_disabledUserStyle.setIcon(null);
        userTableExplorer_disabledUserStyle.setMenuWidget(0);
        userTableExplorer_disabledUserStyle.setMessageID("");
        userTableExplorer_disabledUserStyle.setMnemonic(0);
        // A node selects a style by this name through setStyleID, as the row header below does
        // with "userRowStyle". Renaming the style breaks that link without any error.
        userTableExplorer_disabledUserStyle.setName("disabledUserStyle");
        userTableExplorer_disabledUserStyle.setOnAction("");
        userTableExplorer_disabledUserStyle.setOnDragOff(null);
        userTableExplorer_disabledUserStyle.setOnDropOn(null);
        userTableExplorer_disabledUserStyle.setOnMouseClick("");
        userTableExplorer_disabledUserStyle.setOnMouseDoubleClick("");
        userTableExplorer_disabledUserStyle.setOnMousePopup("");
        userTableExplorer_disabledUserStyle.setOnNodeCollapsed("");
        userTableExplorer_disabledUserStyle.setOnNodeExpanded("");
        userTableExplorer_disabledUserStyle.setOnNodeWillCollapse("");
        userTableExplorer_disabledUserStyle.setOnNodeWillExpand("");
        userTableExplorer_disabledUserStyle.setOpaque(true);
        userTableExplorer_disabledUserStyle.setPressedIcon(null);
        userTableExplorer_disabledUserStyle.setReserved1Tag("");
        userTableExplorer_disabledUserStyle.setReserved2Tag("");
        userTableExplorer_disabledUserStyle.setRolloverEnabled(false);
        userTableExplorer_disabledUserStyle.setRolloverIcon(null);
        userTableExplorer_disabledUserStyle.setRolloverSelectedIcon(null);
        userTableExplorer_disabledUserStyle.setSelected(false);
        userTableExplorer_disabledUserStyle.setSelectedIcon(null);
        userTableExplorer_disabledUserStyle.setSort(1);
        userTableExplorer_disabledUserStyle.setSourceKey(null);
        userTableExplorer_disabledUserStyle.setSubThemeID("");
        userTableExplorer_disabledUserStyle.setTableWidget(0);
        userTableExplorer_disabledUserStyle.setTag("");
        userTableExplorer_disabledUserStyle.setTargetKeys(null);
        userTableExplorer_disabledUserStyle.setText("");
        userTableExplorer_disabledUserStyle.setThemeCompID("");
        userTableExplorer_disabledUserStyle.setThemeID("");
        userTableExplorer_disabledUserStyle.setToolTipText("");
        userTableExplorer_disabledUserStyle.setToolbarWidget(1);
        userTableExplorer_disabledUserStyle.setVerticalAlignment(0);
        userTableExplorer_disabledUserStyle.setVerticalTextPosition(0);
        userTableExplorer_disabledUserStyle.setVisible(true);
        userTableExplorer_disabledUserStyle.setWidth(0);
        userTableExplorer_disabledUserStyle.setX(0);
        userTableExplorer_disabledUserStyle.setY(0);

        // Registers the style with the cell style model. Without this step the name
        // "disabledUserStyle" would match no style.
        userTableExplorerStyleModel.addStyle(userTableExplorer_disabledUserStyle);




        // Matches disabledUserStyle setting for setting, except for the black foreground and the
        // name.
        com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_enabledUserStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
        userTableExplorer_enabledUserStyle.setDNDData(null);
        userTableExplorer_enabledUserStyle.setOWBorder(null);
        userTableExplorer_enabledUserStyle.setAccelerator(null);
        userTableExplorer_enabledUserStyle.setActionCommand("");
        userTableExplorer_enabledUserStyle.setBackground(new java.awt.Color(255, 255, 255));
        userTableExplorer_enabledUserStyle.setComponentAttribState(null);
        com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_enabledUserStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();

        userTableExplorer_enabledUserStyle.setConstraints(userTableExplorer_enabledUserStyleconstraints);
        userTableExplorer_enabledUserStyle.setDisabledIcon(null);
        userTableExplorer_enabledUserStyle.setDisabledSelectedIcon(null);
        userTableExplorer_enabledUserStyle.setEditable(false);
        userTableExplorer_enabledUserStyle.setEnabled(true);
        userTableExplorer_enabledUserStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
        userTableExplorer_enabledUserStyle.setForeground(new java.awt.Color(0, 0, 0));
        userTableExplorer_enabledUserStyle.setGroupId(0);
        userTableExplorer_enabledUserStyle.setHeight(0);
        userTableExplorer_enabledUserStyle.setHelpID("");
        userTableExplorer_enabledUserStyle.setHorizontalAlignment(0);
        userTableExplorer_enabledUserStyle.setHorizontalTextPosition(0);
        userTableExplorer_enabledUserStyle.setIcon(null);
        userTableExplorer_enabledUserStyle.setMenuWidget(0);
        userTableExplorer_enabledUserStyle.setMessageID("");
        userTableExplorer_enabledUserStyle.setMnemonic(0);
        // This name must stay distinct from "disabledUserStyle", because nodes pick their style by
        // name.
        userTableExplorer_enabledUserStyle.setName("enabledUserStyle");
        userTableExplorer_enabledUserStyle.setOnAction("");
        userTableExplorer_enabledUserStyle.setOnDragOff(null);
        userTableExplorer_enabledUserStyle.setOnDropOn(null);
        userTableExplorer_enabledUserStyle.setOnMouseClick("");
        userTableExplorer_enabledUserStyle.setOnMouseDoubleClick("");
        userTableExplorer_enabledUserStyle.setOnMousePopup("");
        userTableExplorer_enabledUserStyle.setOnNodeCollapsed("");
        userTableExplorer_enabledUserStyle.setOnNodeExpanded("");
        userTableExplorer_enabledUserStyle.setOnNodeWillCollapse("");
        userTableExplorer_enabledUserStyle.setOnNodeWillExpand("");
        userTableExplorer_enabledUserStyle.setOpaque(true);
        userTableExplorer_enabledUserStyle.setPressedIcon(null);
        userTableExplorer_enabledUserStyle.setReserved1Tag("");
        userTableExplorer_enabledUserStyle.setReserved2Tag("");
        userTableExplorer_enabledUserStyle.setRolloverEnabled(false);
        userTableExplorer_enabledUserStyle.setRolloverIcon(null);
        userTableExplorer_enabledUserStyle.setRolloverSelectedIcon(null);
        userTableExplorer_enabledUserStyle.setSelected(false);
        userTableExplorer_enabledUserStyle.setSelectedIcon(null);
        userTableExplorer_enabledUserStyle.setSort(1);
        userTableExplorer_enabledUserStyle.setSourceKey(null);
        userTableExplorer_enabledUserStyle.setSubThemeID("");
        userTableExplorer_enabledUserStyle.setTableWidget(0);
        userTableExplorer_enabledUserStyle.setTag("");
        userTableExplorer_enabledUserStyle.setTargetKeys(null);
        userTableExplorer_enabledUserStyle.setText("");
        userTableExplorer_enabledUserStyle.setThemeCompID("");
        userTableExplorer_enabledUserStyle.setThemeID("");
        userTableExplorer_enabledUserStyle.setToolTipText("");
        userTableExplorer_enabledUserStyle.setToolbarWidget(1);
        userTableExplorer_enabledUserStyle.setVerticalAlignment(0);
        userTableExplorer_enabledUserStyle.setVerticalTextPosition(0);
        userTableExplorer_enabledUserStyle.setVisible(true);
        userTableExplorer_enabledUserStyle.setWidth(0);
        userTableExplorer_enabledUserStyle.setX(0);
        userTableExplorer_enabledUserStyle.setY(0);

        // Registered in the same model as disabledUserStyle, so both names can be chosen per node.
        userTableExplorerStyleModel.addStyle(userTableExplorer_enabledUserStyle);



        // Header look: grey background RGB (204, 204, 204), bold font, and a muted blue-grey
        // foreground. Unlike the two cell styles, it uses sort 0 instead of 1.
        com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_Header_userRowStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
        userTableExplorer_Header_userRowStyle.setDNDData(null);
        userTableExplorer_Header_userRowStyle.setOWBorder(null);
        userTableExplorer_Header_userRowStyle.setAccelerator(null);
        userTableExplorer_Header_userRowStyle.setActionCommand("");
        userTableExplorer_Header_userRowStyle.setBackground(new java.awt.Color(204, 204, 204));
        userTableExplorer_Header_userRowStyle.setComponentAttribState(null);
        com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_Header_userRowStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();

        userTableExplorer_Header_userRowStyle.setConstraints(userTableExplorer_Header_userRowStyleconstraints);
        userTableExplorer_Header_userRowStyle.setDisabledIcon(null);
        userTableExplorer_Header_userRowStyle.setDisabledSelectedIcon(null);
        userTableExplorer_Header_userRowStyle.setEditable(false);
        userTableExplorer_Header_userRowStyle.setEnabled(true);
        // Style 1 in java.awt.Font is BOLD. This is the only style here that is not plain.
        userTableExplorer_Header_userRowStyle.setFont(new java.awt.Font("Dialog.bold", 1, 12));
        userTableExplorer_Header_userRowStyle.setForeground(new java.awt.Color(102, 102, 153));
        userTableExplorer_Header_userRowStyle.setGroupId(0);
        userTableExplorer_Header_userRowStyle.setHeight(0);
        userTableExplorer_Header_userRowStyle.setHelpID("");
        userTableExplorer_Header_userRowStyle.setHorizontalAlignment(0);
        userTableExplorer_Header_userRowStyle.setHorizontalTextPosition(0);
        userTableExplorer_Header_userRowStyle.setIcon(null);
        userTableExplorer_Header_userRowStyle.setMenuWidget(0);
        userTableExplorer_Header_userRowStyle.setMessageID("");
        userTableExplorer_Header_userRowStyle.setMnemonic(0);
        // The row-header node below names this style, so this string and that setStyleID value
        // must change together.
        userTableExplorer_Header_userRowStyle.setName("userRowStyle");
        userTableExplorer_Header_userRowStyle.setOnAction("");
        userTableExplorer_Header_userRowStyle.setOnDragOff(null);
        userTableExplorer_Header_userRowStyle.setOnDropOn(null);
        userTableExplorer_Header_userRowStyle.setOnMouseClick("");
        userTableExplorer_Header_userRowStyle.setOnMouseDoubleClick("");
        userTableExplorer_Header_userRowStyle.setOnMousePopup("");
        userTableExplorer_Header_userRowStyle.setOnNodeCollapsed("");
        userTableExplorer_Header_userRowStyle.setOnNodeExpanded("");
        userTableExplorer_Header_userRowStyle.setOnNodeWillCollapse("");
        userTableExplorer_Header_userRowStyle.setOnNodeWillExpand("");
        userTableExplorer_Header_userRowStyle.setOpaque(true);
        userTableExplorer_Header_userRowStyle.setPressedIcon(null);
        userTableExplorer_Header_userRowStyle.setReserved1Tag("");
        userTableExplorer_Header_userRowStyle.setReserved2Tag("");
        userTableExplorer_Header_userRowStyle.setRolloverEnabled(false);
        userTableExplorer_Header_userRowStyle.setRolloverIcon(null);
        userTableExplorer_Header_userRowStyle.setRolloverSelectedIcon(null);
        userTableExplorer_Header_userRowStyle.setSelected(false);
        userTableExplorer_Header_userRowStyle.setSelectedIcon(null);
        userTableExplorer_Header_userRowStyle.setSort(0);
        userTableExplorer_Header_userRowStyle.setSourceKey(null);
        userTableExplorer_Header_userRowStyle.setSubThemeID("");
        userTableExplorer_Header_userRowStyle.setTableWidget(0);
        userTableExplorer_Header_userRowStyle.setTag("");
        userTableExplorer_Header_userRowStyle.setTargetKeys(null);
        userTableExplorer_Header_userRowStyle.setText("");
        userTableExplorer_Header_userRowStyle.setThemeCompID("");
        userTableExplorer_Header_userRowStyle.setThemeID("");
        userTableExplorer_Header_userRowStyle.setToolTipText("");
        userTableExplorer_Header_userRowStyle.setToolbarWidget(1);
        userTableExplorer_Header_userRowStyle.setVerticalAlignment(0);
        userTableExplorer_Header_userRowStyle.setVerticalTextPosition(0);
        userTableExplorer_Header_userRowStyle.setVisible(true);
        userTableExplorer_Header_userRowStyle.setWidth(0);
        userTableExplorer_Header_userRowStyle.setX(0);
        userTableExplorer_Header_userRowStyle.setY(0);

        // The same style instance is added to both header models, so a later change to this object
        // affects both the column and the row headers.
        userTableExplorerColHeaderStyleModel.addStyle(userTableExplorer_Header_userRowStyle);
        userTableExplorerRowHeaderStyleModel.addStyle(userTableExplorer_Header_userRowStyle);



        // The five column headers are added in display order: User Id, Last Name, First Name,
        // Status, Locked Out. Each has text only, with an empty value and no style id.
        com.obviro.common.widget.components.explorer.IOWExplorerNode userTableExplorer1userTableExplorerColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
        userTableExplorer1userTableExplorerColHeaderStyleRootItem.setText("User Id");
        userTableExplorer1userTableExplorerColHeaderStyleRootItem.setName("");
        userTableExplorer1userTableExplorerColHeaderStyleRootItem.setStyleID("");
        userTableExplorer1userTableExplorerColHeaderStyleRootItem.setValue("");
        com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorer1userTableExplorerColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(userTableExplorer1userTableExplorerColHeaderStyleRootItem);
        userTableExplorerColHeaderStyleRoot.add(userTableExplorer1userTableExplorerColHeaderStyleRootItemContainer);

        com.obviro.common.widget.components.explorer.IOWExplorerNode userTableExplorer2userTableExplorerColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
        userTableExplorer2userTableExplorerColHeaderStyleRootItem.setText("Last Name");
        userTableExplorer2userTableExplorerColHeaderStyleRootItem.setName("");
        userTableExplorer2userTableExplorerColHeaderStyleRootItem.setStyleID("");
        userTableExplorer2userTableExplorerColHeaderStyleRootItem.setValue("");
        com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorer2userTableExplorerColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(userTableExplorer2userTableExplorerColHeaderStyleRootItem);
        userTableExplorerColHeaderStyleRoot.add(userTableExplorer2userTableExplorerColHeaderStyleRootItemContainer);

        com.obviro.common.widget.components.explorer.IOWExplorerNode userTableExplorer3userTableExplorerColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
        userTableExplorer3userTableExplorerColHeaderStyleRootItem.setText("First Name");
        userTableExplorer3userTableExplorerColHeaderStyleRootItem.setName("");
        userTableExplorer3userTableExplorerColHeaderStyleRootItem.setStyleID("");
        userTableExplorer3userTableExplorerColHeaderStyleRootItem.setValue("");
        com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorer3userTableExplorerColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(userTableExplorer3userTableExplorerColHeaderStyleRootItem);
        userTableExplorerColHeaderStyleRoot.add(userTableExplorer3userTableExplorerColHeaderStyleRootItemContainer);

        com.obviro.common.widget.components.explorer.IOWExplorerNode userTableExplorer4userTableExplorerColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
        userTableExplorer4userTableExplorerColHeaderStyleRootItem.setText("Status");
        userTableExplorer4userTableExplorerColHeaderStyleRootItem.setName("");
        userTableExplorer4userTableExplorerColHeaderStyleRootItem.setStyleID("");
        userTableExplorer4userTableExplorerColHeaderStyleRootItem.setValue("");
        com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorer4userTableExplorerColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(userTableExplorer4userTableExplorerColHeaderStyleRootItem);
        userTableExplorerColHeaderStyleRoot.add(userTableExplorer4userTableExplorerColHeaderStyleRootItemContainer);

        com.obviro.common.widget.components.explorer.IOWExplorerNode userTableExplorer5userTableExplorerColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
        userTableExplorer5userTableExplorerColHeaderStyleRootItem.setText("Locked Out");
        userTableExplorer5userTableExplorerColHeaderStyleRootItem.setName("");
        userTableExplorer5userTableExplorerColHeaderStyleRootItem.setStyleID("");
        userTableExplorer5userTableExplorerColHeaderStyleRootItem.setValue("");
        com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorer5userTableExplorerColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(userTableExplorer5userTableExplorerColHeaderStyleRootItem);
        userTableExplorerColHeaderStyleRoot.add(userTableExplorer5userTableExplorerColHeaderStyleRootItemContainer);



        // The single row-header node has empty text and picks up "userRowStyle" by name, so it
        // uses the shared header look.
        com.obviro.common.widget.components.explorer.IOWExplorerNode userTableExplorer1userTableExplorerRowHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
        userTableExplorer1userTableExplorerRowHeaderStyleRootItem.setText("");
        userTableExplorer1userTableExplorerRowHeaderStyleRootItem.setName("");
        userTableExplorer1userTableExplorerRowHeaderStyleRootItem.setStyleID("userRowStyle");
        userTableExplorer1userTableExplorerRowHeaderStyleRootItem.setValue("");
        com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorer1userTableExplorerRowHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(userTableExplorer1userTableExplorerRowHeaderStyleRootItem);
        userTableExplorerRowHeaderStyleRoot.add(userTableExplorer1userTableExplorerRowHeaderStyleRootItemContainer);



    }

}
