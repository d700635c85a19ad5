/*
 * Defines an abstract form panel that hosts a toolbar, an explorer tree and a menu, and runs the
 * actions wired to them. Each constructor sets a fixed framework name and then calls
 * onGenericCreate, which builds the toolbar, explorer and menu style models in that order. Styles
 * carry onAction or double-click trigger names, and handleTrigger matches those names to handler
 * methods. The handlers reach the child components "formLauncher", "mainToolbar" and
 * "mainExplorer" only by name, through callMethod, getPropertyValue and setPropertyValue, and most
 * of them print and swallow their own exceptions. Subclasses supply screen-data transfer, model
 * storage, the reference flag and the about dialog.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import java.awt.Color;
import java.awt.Font;
import com.obviro.common.widget.components.OWAcceleratorInfo;

public abstract class OWGenericWizardLaunchPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
    private String id = null;
    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;

    /**
     * Cached title returned by getTitle. It holds this initializer until setTitle runs. setTitle
     * writes it only after the superclass call returns, so if that call throws, the cache keeps
     * its old value.
     */
    protected String Form1_title = "Evbelix Wizard Application Framework";
    /**
     * Toolbar style model. __mainToolbarInit replaces it with a fresh model and registers every
     * toolbar style on it. The column-header and row-header table models next to it get their
     * roots read, but nothing is added to them.
     */
    protected OWExplorerModel mainToolbarStyleModel = null;
    protected OWExplorerTableModel mainToolbarColHeaderStyleModel = null;
    protected OWExplorerTableModel mainToolbarRowHeaderStyleModel = null;
    /**
     * Root container of the toolbar style model, copied from the model after it is created. The
     * toolbar nodes are added here as direct children, in the order that __mainToolbarInit adds
     * them.
     */
    protected IOWExplorerNodeContainer mainToolbarStyleRoot = null;
    protected IOWExplorerNodeContainer mainToolbarColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainToolbarRowHeaderStyleRoot = null;
    /**
     * Toolbar selection holders. All three start as empty strings, and no method in this class
     * writes them.
     */
    protected String mainToolbar_selectedItem = new String();
    protected String mainToolbar_selectedText = new String();
    protected String mainToolbar_selectedValue = new String();
    /**
     * Explorer style model. __mainExplorerInit registers only the package and form styles on it.
     * loadEntityList later sets styles and a root on the component named "mainExplorer" through
     * callMethod and does not touch these fields.
     */
    protected OWExplorerModel mainExplorerStyleModel = null;
    protected OWExplorerTableModel mainExplorerColHeaderStyleModel = null;
    protected OWExplorerTableModel mainExplorerRowHeaderStyleModel = null;
    /**
     * Root of the explorer style model. __mainExplorerInit reads it but adds no nodes, so it stays
     * empty as far as this class is concerned.
     */
    protected IOWExplorerNodeContainer mainExplorerStyleRoot = null;
    protected IOWExplorerNodeContainer mainExplorerColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainExplorerRowHeaderStyleRoot = null;
    /**
     * Explorer selection holders. They start empty. launchEntity does not read them: it asks the
     * mainExplorer component for its selected value directly.
     */
    protected String mainExplorer_selectedItem = new String();
    protected String mainExplorer_selectedText = new String();
    protected String mainExplorer_selectedValue = new String();
    protected String formLauncher_image = new String();

    /**
     * Menu style model. __mainMenuInit fills it with fourteen styles, and its root with the File,
     * Window and Help menus.
     */
    protected OWExplorerModel mainMenuStyleModel = null;
    protected OWExplorerTableModel mainMenuColHeaderStyleModel = null;
    protected OWExplorerTableModel mainMenuRowHeaderStyleModel = null;
    /**
     * Menu root. The three top-level menu containers are added here, and their items are added to
     * those containers rather than to this root.
     */
    protected IOWExplorerNodeContainer mainMenuStyleRoot = null;
    protected IOWExplorerNodeContainer mainMenuColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainMenuRowHeaderStyleRoot = null;
    protected String mainMenu_selectedItem = new String();
    protected String mainMenu_selectedText = new String();
    protected String mainMenu_selectedValue = new String();


    /**
     * Adds nothing to the superclass behaviour; it only forwards to super.onShow.
     */
    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Implemented by subclasses. handleTrigger never calls this method. It only switches the
     * controller's use-get-screen-data flag: true after the about and exit triggers, false after
     * every other named trigger.
     */
    public abstract void getScreenData();


    /**
     * Implemented by subclasses. action calls it right after storeModel, so an implementation sees
     * the model as the event just stored it.
     */
    public abstract void setScreenData();


    /**
     * Abstract accessor pair for a reference flag. No method in this class reads or writes it, so
     * its meaning is up to each subclass.
     */
    public abstract void setReference(boolean pReference);
    public abstract boolean getReference();

    /**
     * The framework name is set before onGenericCreate builds the models, and loadEntityList reads
     * it back through getFrameworkName. onGenericCreate runs inside this constructor, before any
     * subclass field initializers, so an override of it must not depend on subclass fields.
     */
    public OWGenericWizardLaunchPanelGENERIC() {
        super();
        // The name is a fixed literal shared by all three constructors. Changing it in one place
        // only would make loadEntityList ask the rule for a different framework, depending on
        // which constructor built the panel.
        setFrameworkName("Redcell");
        onGenericCreate();
    }

    /**
     * Same sequence as the no-argument constructor, but it first passes pId to setId once super()
     * has returned.
     */
    public OWGenericWizardLaunchPanelGENERIC(String pId) {
        super();
        setId(pId);
        setFrameworkName("Redcell");
        onGenericCreate();
    }

    /**
     * Hands the property table to the superclass constructor and sets no id itself. The framework
     * name and the model build follow exactly as in the other constructors.
     */
    public OWGenericWizardLaunchPanelGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("Redcell");
        onGenericCreate();
    }

    /**
     * Adds nothing to the superclass; it only forwards to super.onCreate.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Adds nothing to the superclass; it only forwards to super.onClose.
     */
    @Override
    public void onClose() {
        super.onClose();
    }

    /**
     * Each init method assigns newly created models to its fields. Calling this again therefore
     * replaces the toolbar, explorer and menu models with new ones, dropping the old ones rather
     * than adding to them. The three calls do not depend on one another, but all constructors
     * expect each model field to be set once this returns.
     */
    public void onGenericCreate() {
        __mainToolbarInit();
        __mainExplorerInit();
        __mainMenuInit();
    }

    /**
     * Empty: this panel registers no listeners of its own. stopListeners, by contrast, does act on
     * child runtime forms.
     */
    @Override
    public void initListeners() throws Exception {
    }

    /**
     * Implemented by subclasses; it returns a Vector for the given model name. No method in this
     * class calls it.
     */
    public abstract Vector readModel(String pModelName);

    /**
     * Convenience overload that passes a null model name to the abstract two-argument version.
     * Each implementation decides what a null name means. action uses this overload.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

    /**
     * Fixed preferred width. It does not depend on the component's current size or on any
     * property.
     */
    public int getFormWidth() {
        return 758;
    }

    /**
     * Fixed preferred height, paired with the 758 width above.
     */
    public int getFormHeight() {
        return 506;
    }

    /**
     * Sends a trigger name to at most one handler and, when a controller exists, sets its
     * use-get-screen-data flag. Names are compared with equals, so case and spelling must match
     * the onAction and double-click strings in the style models exactly. A name with no dot that
     * matches no branch does nothing. The catch rethrows the same exception, so callers see the
     * same exceptions as without the try.
     */
    @Override
    public void handleTrigger(String pTriggerName) throws Exception {
        try 
		{         
            // For example, "mainToolbar.tileWindowsTrigger" never reaches the tileWindowsTrigger
            // branch below, because the dot test comes first and returns early.
            if (pTriggerName.indexOf(".") > -1) 
			{
				// Dotted trigger names are handled by the superclass
                super.handleTrigger(pTriggerName);
                return;
            }
            // Raised on load. The toolbar is pruned for form type 2 before the explorer is filled
            // from the rule engine; the two handlers work on different components.
            if (pTriggerName.equals("loadEntitiesTrigger")) {
                removeJavaOnlyRelated();
                loadEntityList();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // The about branch is one of only two that set the flag to true; the exit branch is
            // the other. Both doflaShowAbout and the controller flag depend on the subclass and
            // the controller.
            if (pTriggerName.equals("showAboutPanelTrigger")) {
                doflaShowAbout();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(true);
                return;
            }
            // Bound by tileWindowsStyle on the toolbar and by tileStyle in the Window menu, so
            // both paths end here.
            if (pTriggerName.equals("tileWindowsTrigger")) {
                tileWindows();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // Bound by cascadeWindowsStyle on the toolbar and by cascadeStyle in the Window menu.
            if (pTriggerName.equals("cascadeWindowsTrigger")) {
                cascadeWindows();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // Bound only by undockStyle on the toolbar. undockWindow manages the busy state
            // itself, including on its early return.
            if (pTriggerName.equals("undockTrigger")) {
                undockWindow();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // Bound by windowStateStyle. toggleWindowState switches between the maximize and
            // normal states, using the toolbar's selected value.
            if (pTriggerName.equals("windowStateTrigger")) {
                toggleWindowState();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // Bound by the double-click trigger of formStyle in the explorer. Explorer nodes that
            // use formStyle therefore open their entity on double-click.
            if (pTriggerName.equals("launchEntityTrigger")) {
                launchEntity();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // Reached from exitAppStyle on the toolbar and from exitStyle in the File menu. It
            // routes through doexitAppAction rather than exitAppFramework.
            if (pTriggerName.equals("exitAppFrameworkTrigger")) {
                doexitAppAction();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(true);
                return;
            }
            // Unlike most trigger names here, this one has no "Trigger" suffix. It must still
            // equal the onAction string of windowTypeStyle character for character.
            if (pTriggerName.equals("changeLaunchMode")) {
                changeLaunchMode();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // Bound by viewTypeStyle. changeViewType switches the explorer between two view types
            // and updates the button.
            if (pTriggerName.equals("changeViewType")) {
                changeViewType();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // The four window-navigation branches below are each bound twice: once by a toolbar
            // button and once by a Window menu item.
            if (pTriggerName.equals("selectLastWindowTrigger")) {
                selectLastWindow();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // Bound by prevWindowStyle on the toolbar and by prevStyle in the menu.
            if (pTriggerName.equals("selectPreviousWindowTrigger")) {
                selectPreviousWindow();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // Bound by nextWindowStyle on the toolbar and by nextStyle in the menu.
            if (pTriggerName.equals("selectNextWindowTrigger")) {
                selectNextWindow();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            // Bound by firstWindowStyle on the toolbar and by firstStyle in the menu.
            if (pTriggerName.equals("selectFirstWindowTrigger")) {
                selectFirstWindow();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Stops the listeners of direct child runtime forms. It first hands each child this panel's
     * form controller with the flag true, so the child's stopListeners runs with that controller
     * in place.
     */
    @Override
    public void stopListeners() throws Exception {
        // getComponents returns direct children only. Runtime forms nested deeper are reached only
        // if a child's own stopListeners walks its children in turn.
        Component[] comps = this.getComponents();
        for (int i = 0; i < comps.length; i++) {
            // Each runtime-form child is assumed to also be an OWFCParentPanel. If it is not, the
            // cast throws ClassCastException and the children after it are not stopped.
            if (comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }
    }

    /**
     * Static descriptor, built as a new object on each call, so changes a caller makes to one
     * result do not carry over to later calls. It names the form by the short and full names of
     * OWGenericWizardLaunchPanel in this package, with a 16x16 gif icon.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo info = new OWRuntimeFormInfo();
        OWImageInfo imageInfo = new OWImageInfo();
        OWFormAssociationSet formAssocSet = new OWFormAssociationSet();
        Vector controlInfoVector = new Vector();
        // The full name below is this package followed by this short name; keep the two in step if
        // either changes.
        info.setFormName("OWGenericWizardLaunchPanel");
        info.setFullFormName("com.obviro.evbelix.apps.appframework.OWGenericWizardLaunchPanel");
        info.setToolTipText("Main Wizard Application Framework Panel");
        info.setTitle("Evbelix Wizard Application Framework");
        // The icon gets the same gif type and path type 0 as the toolbar and explorer icons built
        // in this class.
        imageInfo.setImageType("gif");
        imageInfo.setPathType(0);
        imageInfo.setEmpty(false);
        imageInfo.setPath("com.obviro.common.images.ow_blade_icon_16x16");
        info.setIconInfo(imageInfo);
        return info;
    }

    /**
     * Returns the cached field, not a value read from the superclass, so it reflects only the
     * initializer and later setTitle calls.
     */
    public String getTitle() {
        return Form1_title;
    }

    /**
     * The superclass is updated first, then the cache, so getTitle returns the new value only once
     * both steps have run.
     */
    @Override
    public void setTitle(String pValue) {
        super.setTitle(pValue);
        Form1_title = pValue;
    }


  /**
   * Creates the toolbar's three models and registers nineteen styles on the style model. It then
   * adds thirteen nodes directly under the root, with no nesting. Each node refers to its style by
   * the exact string given to that style's setName.
   */
  private void __mainToolbarInit() {

    //////////////// INITIALIZE THE TOPLEVEL EXPLORER MODELS /////////////////////////////
    mainToolbarStyleModel         = new OWExplorerModel();
    mainToolbarColHeaderStyleModel = new OWExplorerTableModel(1); //column header
    mainToolbarRowHeaderStyleModel = new OWExplorerTableModel(2); //row header
    ////////////////////////////// END INITIALIZING TOPLEVEL MODELS //////////////////////


    mainToolbarStyleRoot             = mainToolbarStyleModel.getRoot();
    mainToolbarColHeaderStyleRoot     = mainToolbarColHeaderStyleModel.getRoot();
    mainToolbarRowHeaderStyleRoot     = mainToolbarRowHeaderStyleModel.getRoot();

        
                       //////////////// ADD THE STYLEMODELS /////////////////////////////
        OWExplorerStyleInfo mainToolbar_editFormMdiStyle =  new OWExplorerStyleInfo();
        
    // Every toolbar style below repeats the same setters in the same order. They differ only in
    // name, icon path, tooltip, onAction, and, for the separator, the toolbar widget value.
    // Drag-and-drop data and border are set to null explicitly.
    mainToolbar_editFormMdiStyle.setDNDData(null);


    mainToolbar_editFormMdiStyle.setOWBorder(null);



        mainToolbar_editFormMdiStyle.setAccelerator(null);

        mainToolbar_editFormMdiStyle.setActionCommand("");

        // Every style in this class uses red, green and blue of 204 for the background and 0, 0, 0
        // for the foreground. A colour change has to be repeated in each block.
        mainToolbar_editFormMdiStyle.setBackground(new Color(204,204,204));

        mainToolbar_editFormMdiStyle.setComponentAttribState(null);

        // Each style gets its own fresh OWConstraintsInfo with no fields set, so no two styles
        // share a constraints object.
        OWConstraintsInfo mainToolbar_editFormMdiStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_editFormMdiStyle.setConstraints(mainToolbar_editFormMdiStyleconstraints);

        mainToolbar_editFormMdiStyle.setDisabledIcon(null);

        mainToolbar_editFormMdiStyle.setDisabledSelectedIcon(null);

        mainToolbar_editFormMdiStyle.setEditable(false);

        mainToolbar_editFormMdiStyle.setEnabled(true);

        // All toolbar and menu styles use the logical font name "Dialog.bold", bold, size 12. The
        // two explorer styles use size 11.
        mainToolbar_editFormMdiStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_editFormMdiStyle.setForeground(new Color(0,0,0));

        mainToolbar_editFormMdiStyle.setGroupId(0);

        mainToolbar_editFormMdiStyle.setHeight(0);

        mainToolbar_editFormMdiStyle.setHelpID("");

        mainToolbar_editFormMdiStyle.setHorizontalAlignment(0);

        mainToolbar_editFormMdiStyle.setHorizontalTextPosition(11);
        // The icon descriptor is marked not empty, of type gif, and addressed by a dotted path
        // under com.obviro.common.images. Each style creates its own OWImageInfo, even where two
        // styles use the same path.
        OWImageInfo mainToolbar_editFormMdiStyleicon =  new OWImageInfo();
          mainToolbar_editFormMdiStyleicon.setEmpty(false);
          mainToolbar_editFormMdiStyleicon.setImageType("gif");
          mainToolbar_editFormMdiStyleicon.setPath("com.obviro.common.images.af_editform_mdi");
          mainToolbar_editFormMdiStyleicon.setPathType(0);
        mainToolbar_editFormMdiStyle.setIcon(mainToolbar_editFormMdiStyleicon);

        mainToolbar_editFormMdiStyle.setMenuWidget(0);

        mainToolbar_editFormMdiStyle.setMessageID("");

        mainToolbar_editFormMdiStyle.setMnemonic(0);

        // A node would pass this exact string to setStyleID to use the style. Style names only
        // need to be unique within this toolbar model.
        mainToolbar_editFormMdiStyle.setName("editFormMdiStyle");

        // An empty onAction leaves no handleTrigger name bound to this style.
        mainToolbar_editFormMdiStyle.setOnAction("");

        mainToolbar_editFormMdiStyle.setOnDragOff(null);

        mainToolbar_editFormMdiStyle.setOnDropOn(null);

        mainToolbar_editFormMdiStyle.setOnMouseClick("");

        mainToolbar_editFormMdiStyle.setOnMouseDoubleClick("");

        mainToolbar_editFormMdiStyle.setOnMousePopup("");

        mainToolbar_editFormMdiStyle.setOnNodeCollapsed(null);

        mainToolbar_editFormMdiStyle.setOnNodeExpanded(null);

        mainToolbar_editFormMdiStyle.setOnNodeWillCollapse(null);

        mainToolbar_editFormMdiStyle.setOnNodeWillExpand(null);

        mainToolbar_editFormMdiStyle.setOpaque(true);

        mainToolbar_editFormMdiStyle.setPressedIcon(null);

        mainToolbar_editFormMdiStyle.setReserved1Tag("");

        mainToolbar_editFormMdiStyle.setReserved2Tag("");

        mainToolbar_editFormMdiStyle.setRolloverEnabled(false);

        mainToolbar_editFormMdiStyle.setRolloverIcon(null);

        mainToolbar_editFormMdiStyle.setRolloverSelectedIcon(null);

        mainToolbar_editFormMdiStyle.setSelected(false);

        mainToolbar_editFormMdiStyle.setSelectedIcon(null);

        mainToolbar_editFormMdiStyle.setSort(0);

        mainToolbar_editFormMdiStyle.setSourceKey(null);

        mainToolbar_editFormMdiStyle.setSubThemeID("");

        mainToolbar_editFormMdiStyle.setTableWidget(0);

        mainToolbar_editFormMdiStyle.setTag("");

        mainToolbar_editFormMdiStyle.setTargetKeys(null);

        mainToolbar_editFormMdiStyle.setText("");

        mainToolbar_editFormMdiStyle.setThemeCompID("");

        mainToolbar_editFormMdiStyle.setThemeID("");

        // The tooltip is the only text shown for this entry, since the toolbar nodes below all
        // have empty text.
        mainToolbar_editFormMdiStyle.setToolTipText("Edit Form (MDI)");

        // Every toolbar style uses widget value 1, except separatorStyle, which uses 2.
        mainToolbar_editFormMdiStyle.setToolbarWidget(1);

        mainToolbar_editFormMdiStyle.setVerticalAlignment(0);

        mainToolbar_editFormMdiStyle.setVerticalTextPosition(0);

        mainToolbar_editFormMdiStyle.setVisible(true);

        mainToolbar_editFormMdiStyle.setWidth(0);

        mainToolbar_editFormMdiStyle.setX(0);

        mainToolbar_editFormMdiStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_editFormMdiStyle);

        // Same setter list as editFormMdiStyle. It differs in the launch icon path, the tooltip
        // and the name.
        OWExplorerStyleInfo mainToolbar_launchFormMdiStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_launchFormMdiStyle.setDNDData(null);


    mainToolbar_launchFormMdiStyle.setOWBorder(null);



        mainToolbar_launchFormMdiStyle.setAccelerator(null);

        mainToolbar_launchFormMdiStyle.setActionCommand("");

        mainToolbar_launchFormMdiStyle.setBackground(new Color(204,204,204));

        mainToolbar_launchFormMdiStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_launchFormMdiStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_launchFormMdiStyle.setConstraints(mainToolbar_launchFormMdiStyleconstraints);

        mainToolbar_launchFormMdiStyle.setDisabledIcon(null);

        mainToolbar_launchFormMdiStyle.setDisabledSelectedIcon(null);

        mainToolbar_launchFormMdiStyle.setEditable(false);

        mainToolbar_launchFormMdiStyle.setEnabled(true);

        mainToolbar_launchFormMdiStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_launchFormMdiStyle.setForeground(new Color(0,0,0));

        mainToolbar_launchFormMdiStyle.setGroupId(0);

        mainToolbar_launchFormMdiStyle.setHeight(0);

        mainToolbar_launchFormMdiStyle.setHelpID("");

        mainToolbar_launchFormMdiStyle.setHorizontalAlignment(0);

        mainToolbar_launchFormMdiStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_launchFormMdiStyleicon =  new OWImageInfo();
          mainToolbar_launchFormMdiStyleicon.setEmpty(false);
          mainToolbar_launchFormMdiStyleicon.setImageType("gif");
          mainToolbar_launchFormMdiStyleicon.setPath("com.obviro.common.images.af_launchform_mdi");
          mainToolbar_launchFormMdiStyleicon.setPathType(0);
        mainToolbar_launchFormMdiStyle.setIcon(mainToolbar_launchFormMdiStyleicon);

        mainToolbar_launchFormMdiStyle.setMenuWidget(0);

        mainToolbar_launchFormMdiStyle.setMessageID("");

        mainToolbar_launchFormMdiStyle.setMnemonic(0);

        // Registered under this name in the toolbar model; the string is matched exactly and is
        // case-sensitive.
        mainToolbar_launchFormMdiStyle.setName("launchFormMdiStyle");

        // Empty onAction, as for editFormMdiStyle, so no trigger is tied to it here.
        mainToolbar_launchFormMdiStyle.setOnAction("");

        mainToolbar_launchFormMdiStyle.setOnDragOff(null);

        mainToolbar_launchFormMdiStyle.setOnDropOn(null);

        mainToolbar_launchFormMdiStyle.setOnMouseClick("");

        mainToolbar_launchFormMdiStyle.setOnMouseDoubleClick("");

        mainToolbar_launchFormMdiStyle.setOnMousePopup("");

        mainToolbar_launchFormMdiStyle.setOnNodeCollapsed(null);

        mainToolbar_launchFormMdiStyle.setOnNodeExpanded(null);

        mainToolbar_launchFormMdiStyle.setOnNodeWillCollapse(null);

        mainToolbar_launchFormMdiStyle.setOnNodeWillExpand(null);

        mainToolbar_launchFormMdiStyle.setOpaque(true);

        mainToolbar_launchFormMdiStyle.setPressedIcon(null);

        mainToolbar_launchFormMdiStyle.setReserved1Tag("");

        mainToolbar_launchFormMdiStyle.setReserved2Tag("");

        mainToolbar_launchFormMdiStyle.setRolloverEnabled(false);

        mainToolbar_launchFormMdiStyle.setRolloverIcon(null);

        mainToolbar_launchFormMdiStyle.setRolloverSelectedIcon(null);

        mainToolbar_launchFormMdiStyle.setSelected(false);

        mainToolbar_launchFormMdiStyle.setSelectedIcon(null);

        mainToolbar_launchFormMdiStyle.setSort(0);

        mainToolbar_launchFormMdiStyle.setSourceKey(null);

        mainToolbar_launchFormMdiStyle.setSubThemeID("");

        mainToolbar_launchFormMdiStyle.setTableWidget(0);

        mainToolbar_launchFormMdiStyle.setTag("");

        mainToolbar_launchFormMdiStyle.setTargetKeys(null);

        mainToolbar_launchFormMdiStyle.setText("");

        mainToolbar_launchFormMdiStyle.setThemeCompID("");

        mainToolbar_launchFormMdiStyle.setThemeID("");

        mainToolbar_launchFormMdiStyle.setToolTipText("Launch Form (MDI)");

        mainToolbar_launchFormMdiStyle.setToolbarWidget(1);

        mainToolbar_launchFormMdiStyle.setVerticalAlignment(0);

        mainToolbar_launchFormMdiStyle.setVerticalTextPosition(0);

        mainToolbar_launchFormMdiStyle.setVisible(true);

        mainToolbar_launchFormMdiStyle.setWidth(0);

        mainToolbar_launchFormMdiStyle.setX(0);

        mainToolbar_launchFormMdiStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_launchFormMdiStyle);

        // Plain edit-form style: it has the same settings as the MDI variant, but its icon path
        // has no "_mdi" part and its tooltip has no "(MDI)" suffix.
        OWExplorerStyleInfo mainToolbar_editFormStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_editFormStyle.setDNDData(null);


    mainToolbar_editFormStyle.setOWBorder(null);



        mainToolbar_editFormStyle.setAccelerator(null);

        mainToolbar_editFormStyle.setActionCommand("");

        mainToolbar_editFormStyle.setBackground(new Color(204,204,204));

        mainToolbar_editFormStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_editFormStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_editFormStyle.setConstraints(mainToolbar_editFormStyleconstraints);

        mainToolbar_editFormStyle.setDisabledIcon(null);

        mainToolbar_editFormStyle.setDisabledSelectedIcon(null);

        mainToolbar_editFormStyle.setEditable(false);

        mainToolbar_editFormStyle.setEnabled(true);

        mainToolbar_editFormStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_editFormStyle.setForeground(new Color(0,0,0));

        mainToolbar_editFormStyle.setGroupId(0);

        mainToolbar_editFormStyle.setHeight(0);

        mainToolbar_editFormStyle.setHelpID("");

        mainToolbar_editFormStyle.setHorizontalAlignment(0);

        mainToolbar_editFormStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_editFormStyleicon =  new OWImageInfo();
          mainToolbar_editFormStyleicon.setEmpty(false);
          mainToolbar_editFormStyleicon.setImageType("gif");
          mainToolbar_editFormStyleicon.setPath("com.obviro.common.images.af_editform");
          mainToolbar_editFormStyleicon.setPathType(0);
        mainToolbar_editFormStyle.setIcon(mainToolbar_editFormStyleicon);

        mainToolbar_editFormStyle.setMenuWidget(0);

        mainToolbar_editFormStyle.setMessageID("");

        mainToolbar_editFormStyle.setMnemonic(0);

        // Name string for lookups through setStyleID in this model.
        mainToolbar_editFormStyle.setName("editFormStyle");

        mainToolbar_editFormStyle.setOnAction("");

        mainToolbar_editFormStyle.setOnDragOff(null);

        mainToolbar_editFormStyle.setOnDropOn(null);

        mainToolbar_editFormStyle.setOnMouseClick("");

        mainToolbar_editFormStyle.setOnMouseDoubleClick("");

        mainToolbar_editFormStyle.setOnMousePopup("");

        mainToolbar_editFormStyle.setOnNodeCollapsed(null);

        mainToolbar_editFormStyle.setOnNodeExpanded(null);

        mainToolbar_editFormStyle.setOnNodeWillCollapse(null);

        mainToolbar_editFormStyle.setOnNodeWillExpand(null);

        mainToolbar_editFormStyle.setOpaque(true);

        mainToolbar_editFormStyle.setPressedIcon(null);

        mainToolbar_editFormStyle.setReserved1Tag("");

        mainToolbar_editFormStyle.setReserved2Tag("");

        mainToolbar_editFormStyle.setRolloverEnabled(false);

        mainToolbar_editFormStyle.setRolloverIcon(null);

        mainToolbar_editFormStyle.setRolloverSelectedIcon(null);

        mainToolbar_editFormStyle.setSelected(false);

        mainToolbar_editFormStyle.setSelectedIcon(null);

        mainToolbar_editFormStyle.setSort(0);

        mainToolbar_editFormStyle.setSourceKey(null);

        mainToolbar_editFormStyle.setSubThemeID("");

        mainToolbar_editFormStyle.setTableWidget(0);

        mainToolbar_editFormStyle.setTag("");

        mainToolbar_editFormStyle.setTargetKeys(null);

        mainToolbar_editFormStyle.setText("");

        mainToolbar_editFormStyle.setThemeCompID("");

        mainToolbar_editFormStyle.setThemeID("");

        mainToolbar_editFormStyle.setToolTipText("Edit Form");

        mainToolbar_editFormStyle.setToolbarWidget(1);

        mainToolbar_editFormStyle.setVerticalAlignment(0);

        mainToolbar_editFormStyle.setVerticalTextPosition(0);

        mainToolbar_editFormStyle.setVisible(true);

        mainToolbar_editFormStyle.setWidth(0);

        mainToolbar_editFormStyle.setX(0);

        mainToolbar_editFormStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_editFormStyle);

        // Separator style, used by the three separator nodes at the end of this method. It differs
        // from the button styles by having no icon, an empty tooltip and toolbar widget value 2.
        OWExplorerStyleInfo mainToolbar_separatorStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_separatorStyle.setDNDData(null);


    mainToolbar_separatorStyle.setOWBorder(null);



        mainToolbar_separatorStyle.setAccelerator(null);

        mainToolbar_separatorStyle.setActionCommand("");

        mainToolbar_separatorStyle.setBackground(new Color(204,204,204));

        mainToolbar_separatorStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_separatorStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_separatorStyle.setConstraints(mainToolbar_separatorStyleconstraints);

        mainToolbar_separatorStyle.setDisabledIcon(null);

        mainToolbar_separatorStyle.setDisabledSelectedIcon(null);

        mainToolbar_separatorStyle.setEditable(false);

        mainToolbar_separatorStyle.setEnabled(true);

        mainToolbar_separatorStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_separatorStyle.setForeground(new Color(0,0,0));

        mainToolbar_separatorStyle.setGroupId(0);

        mainToolbar_separatorStyle.setHeight(0);

        mainToolbar_separatorStyle.setHelpID("");

        mainToolbar_separatorStyle.setHorizontalAlignment(0);

        mainToolbar_separatorStyle.setHorizontalTextPosition(11);
        // No OWImageInfo is built for the separator, so the icon is null rather than an empty
        // descriptor.
        mainToolbar_separatorStyle.setIcon(null);

        mainToolbar_separatorStyle.setMenuWidget(0);

        mainToolbar_separatorStyle.setMessageID("");

        mainToolbar_separatorStyle.setMnemonic(0);

        // Referenced by separator1, separator2 and the unnamed separator node. Renaming it means
        // changing all three setStyleID calls.
        mainToolbar_separatorStyle.setName("separatorStyle");

        mainToolbar_separatorStyle.setOnAction("");

        mainToolbar_separatorStyle.setOnDragOff(null);

        mainToolbar_separatorStyle.setOnDropOn(null);

        mainToolbar_separatorStyle.setOnMouseClick("");

        mainToolbar_separatorStyle.setOnMouseDoubleClick("");

        mainToolbar_separatorStyle.setOnMousePopup("");

        mainToolbar_separatorStyle.setOnNodeCollapsed(null);

        mainToolbar_separatorStyle.setOnNodeExpanded(null);

        mainToolbar_separatorStyle.setOnNodeWillCollapse(null);

        mainToolbar_separatorStyle.setOnNodeWillExpand(null);

        mainToolbar_separatorStyle.setOpaque(true);

        mainToolbar_separatorStyle.setPressedIcon(null);

        mainToolbar_separatorStyle.setReserved1Tag("");

        mainToolbar_separatorStyle.setReserved2Tag("");

        mainToolbar_separatorStyle.setRolloverEnabled(false);

        mainToolbar_separatorStyle.setRolloverIcon(null);

        mainToolbar_separatorStyle.setRolloverSelectedIcon(null);

        mainToolbar_separatorStyle.setSelected(false);

        mainToolbar_separatorStyle.setSelectedIcon(null);

        mainToolbar_separatorStyle.setSort(0);

        mainToolbar_separatorStyle.setSourceKey(null);

        mainToolbar_separatorStyle.setSubThemeID("");

        mainToolbar_separatorStyle.setTableWidget(0);

        mainToolbar_separatorStyle.setTag("");

        mainToolbar_separatorStyle.setTargetKeys(null);

        mainToolbar_separatorStyle.setText("");

        mainToolbar_separatorStyle.setThemeCompID("");

        mainToolbar_separatorStyle.setThemeID("");

        // Empty tooltip: a separator shows nothing on hover.
        mainToolbar_separatorStyle.setToolTipText("");

        // The only toolbar style with widget value 2; all the others use 1.
        mainToolbar_separatorStyle.setToolbarWidget(2);

        mainToolbar_separatorStyle.setVerticalAlignment(0);

        mainToolbar_separatorStyle.setVerticalTextPosition(0);

        mainToolbar_separatorStyle.setVisible(true);

        mainToolbar_separatorStyle.setWidth(0);

        mainToolbar_separatorStyle.setX(0);

        mainToolbar_separatorStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_separatorStyle);

        // Style for launching a form. It matches launchFormMdiStyle except for a non-MDI icon path
        // and tooltip.
        OWExplorerStyleInfo mainToolbar_launchFormStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_launchFormStyle.setDNDData(null);


    mainToolbar_launchFormStyle.setOWBorder(null);



        mainToolbar_launchFormStyle.setAccelerator(null);

        mainToolbar_launchFormStyle.setActionCommand("");

        mainToolbar_launchFormStyle.setBackground(new Color(204,204,204));

        mainToolbar_launchFormStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_launchFormStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_launchFormStyle.setConstraints(mainToolbar_launchFormStyleconstraints);

        mainToolbar_launchFormStyle.setDisabledIcon(null);

        mainToolbar_launchFormStyle.setDisabledSelectedIcon(null);

        mainToolbar_launchFormStyle.setEditable(false);

        mainToolbar_launchFormStyle.setEnabled(true);

        mainToolbar_launchFormStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_launchFormStyle.setForeground(new Color(0,0,0));

        mainToolbar_launchFormStyle.setGroupId(0);

        mainToolbar_launchFormStyle.setHeight(0);

        mainToolbar_launchFormStyle.setHelpID("");

        mainToolbar_launchFormStyle.setHorizontalAlignment(0);

        mainToolbar_launchFormStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_launchFormStyleicon =  new OWImageInfo();
          mainToolbar_launchFormStyleicon.setEmpty(false);
          mainToolbar_launchFormStyleicon.setImageType("gif");
          mainToolbar_launchFormStyleicon.setPath("com.obviro.common.images.af_launchform");
          mainToolbar_launchFormStyleicon.setPathType(0);
        mainToolbar_launchFormStyle.setIcon(mainToolbar_launchFormStyleicon);

        mainToolbar_launchFormStyle.setMenuWidget(0);

        mainToolbar_launchFormStyle.setMessageID("");

        mainToolbar_launchFormStyle.setMnemonic(0);

        // Name string for this style in the toolbar model.
        mainToolbar_launchFormStyle.setName("launchFormStyle");

        mainToolbar_launchFormStyle.setOnAction("");

        mainToolbar_launchFormStyle.setOnDragOff(null);

        mainToolbar_launchFormStyle.setOnDropOn(null);

        mainToolbar_launchFormStyle.setOnMouseClick("");

        mainToolbar_launchFormStyle.setOnMouseDoubleClick("");

        mainToolbar_launchFormStyle.setOnMousePopup("");

        mainToolbar_launchFormStyle.setOnNodeCollapsed(null);

        mainToolbar_launchFormStyle.setOnNodeExpanded(null);

        mainToolbar_launchFormStyle.setOnNodeWillCollapse(null);

        mainToolbar_launchFormStyle.setOnNodeWillExpand(null);

        mainToolbar_launchFormStyle.setOpaque(true);

        mainToolbar_launchFormStyle.setPressedIcon(null);

        mainToolbar_launchFormStyle.setReserved1Tag("");

        mainToolbar_launchFormStyle.setReserved2Tag("");

        mainToolbar_launchFormStyle.setRolloverEnabled(false);

        mainToolbar_launchFormStyle.setRolloverIcon(null);

        mainToolbar_launchFormStyle.setRolloverSelectedIcon(null);

        mainToolbar_launchFormStyle.setSelected(false);

        mainToolbar_launchFormStyle.setSelectedIcon(null);

        mainToolbar_launchFormStyle.setSort(0);

        mainToolbar_launchFormStyle.setSourceKey(null);

        mainToolbar_launchFormStyle.setSubThemeID("");

        mainToolbar_launchFormStyle.setTableWidget(0);

        mainToolbar_launchFormStyle.setTag("");

        mainToolbar_launchFormStyle.setTargetKeys(null);

        mainToolbar_launchFormStyle.setText("");

        mainToolbar_launchFormStyle.setThemeCompID("");

        mainToolbar_launchFormStyle.setThemeID("");

        mainToolbar_launchFormStyle.setToolTipText("Launch Form");

        mainToolbar_launchFormStyle.setToolbarWidget(1);

        mainToolbar_launchFormStyle.setVerticalAlignment(0);

        mainToolbar_launchFormStyle.setVerticalTextPosition(0);

        mainToolbar_launchFormStyle.setVisible(true);

        mainToolbar_launchFormStyle.setWidth(0);

        mainToolbar_launchFormStyle.setX(0);

        mainToolbar_launchFormStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_launchFormStyle);

        // Launch-mode button, used by windowTypeNode. Pressing it raises changeLaunchMode, which
        // switches the form launcher between view types 1 and 2 and rewrites the selected icon and
        // tooltip.
        OWExplorerStyleInfo mainToolbar_windowTypeStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_windowTypeStyle.setDNDData(null);


    mainToolbar_windowTypeStyle.setOWBorder(null);



        mainToolbar_windowTypeStyle.setAccelerator(null);

        mainToolbar_windowTypeStyle.setActionCommand("");

        mainToolbar_windowTypeStyle.setBackground(new Color(204,204,204));

        mainToolbar_windowTypeStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_windowTypeStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_windowTypeStyle.setConstraints(mainToolbar_windowTypeStyleconstraints);

        mainToolbar_windowTypeStyle.setDisabledIcon(null);

        mainToolbar_windowTypeStyle.setDisabledSelectedIcon(null);

        mainToolbar_windowTypeStyle.setEditable(false);

        mainToolbar_windowTypeStyle.setEnabled(true);

        mainToolbar_windowTypeStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_windowTypeStyle.setForeground(new Color(0,0,0));

        mainToolbar_windowTypeStyle.setGroupId(0);

        mainToolbar_windowTypeStyle.setHeight(0);

        mainToolbar_windowTypeStyle.setHelpID("");

        mainToolbar_windowTypeStyle.setHorizontalAlignment(0);

        mainToolbar_windowTypeStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_windowTypeStyleicon =  new OWImageInfo();
          mainToolbar_windowTypeStyleicon.setEmpty(false);
          mainToolbar_windowTypeStyleicon.setImageType("gif");
          // Starting icon. changeLaunchMode writes this same path whenever it moves the launcher
          // to view type 1.
          mainToolbar_windowTypeStyleicon.setPath("com.obviro.common.images.fc_formlauncher_32x32");
          mainToolbar_windowTypeStyleicon.setPathType(0);
        mainToolbar_windowTypeStyle.setIcon(mainToolbar_windowTypeStyleicon);

        mainToolbar_windowTypeStyle.setMenuWidget(0);

        mainToolbar_windowTypeStyle.setMessageID("");

        mainToolbar_windowTypeStyle.setMnemonic(0);

        // windowTypeNode refers to this name. removeJavaOnlyRelated removes that node, by its node
        // name, when the form type is 2.
        mainToolbar_windowTypeStyle.setName("windowTypeStyle");

        // No "Trigger" suffix here, and handleTrigger compares this exact string, so a rename must
        // change both places together.
        mainToolbar_windowTypeStyle.setOnAction("changeLaunchMode");

        mainToolbar_windowTypeStyle.setOnDragOff(null);

        mainToolbar_windowTypeStyle.setOnDropOn(null);

        mainToolbar_windowTypeStyle.setOnMouseClick("");

        mainToolbar_windowTypeStyle.setOnMouseDoubleClick("");

        mainToolbar_windowTypeStyle.setOnMousePopup("");

        mainToolbar_windowTypeStyle.setOnNodeCollapsed(null);

        mainToolbar_windowTypeStyle.setOnNodeExpanded(null);

        mainToolbar_windowTypeStyle.setOnNodeWillCollapse(null);

        mainToolbar_windowTypeStyle.setOnNodeWillExpand(null);

        mainToolbar_windowTypeStyle.setOpaque(true);

        mainToolbar_windowTypeStyle.setPressedIcon(null);

        mainToolbar_windowTypeStyle.setReserved1Tag("");

        mainToolbar_windowTypeStyle.setReserved2Tag("");

        mainToolbar_windowTypeStyle.setRolloverEnabled(false);

        mainToolbar_windowTypeStyle.setRolloverIcon(null);

        mainToolbar_windowTypeStyle.setRolloverSelectedIcon(null);

        mainToolbar_windowTypeStyle.setSelected(false);

        mainToolbar_windowTypeStyle.setSelectedIcon(null);

        mainToolbar_windowTypeStyle.setSort(0);

        mainToolbar_windowTypeStyle.setSourceKey(null);

        mainToolbar_windowTypeStyle.setSubThemeID("");

        mainToolbar_windowTypeStyle.setTableWidget(0);

        mainToolbar_windowTypeStyle.setTag("");

        mainToolbar_windowTypeStyle.setTargetKeys(null);

        mainToolbar_windowTypeStyle.setText("");

        mainToolbar_windowTypeStyle.setThemeCompID("");

        mainToolbar_windowTypeStyle.setThemeID("");

        // Starting tooltip. changeLaunchMode replaces it through setSelectedToolTipText on each
        // press.
        mainToolbar_windowTypeStyle.setToolTipText("Launch as MDI Form");

        mainToolbar_windowTypeStyle.setToolbarWidget(1);

        mainToolbar_windowTypeStyle.setVerticalAlignment(0);

        mainToolbar_windowTypeStyle.setVerticalTextPosition(0);

        mainToolbar_windowTypeStyle.setVisible(true);

        mainToolbar_windowTypeStyle.setWidth(0);

        mainToolbar_windowTypeStyle.setX(0);

        mainToolbar_windowTypeStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_windowTypeStyle);

        // Next-window button, used by nextWindowNode. Its trigger walks the form launcher's panel
        // containers forward.
        OWExplorerStyleInfo mainToolbar_nextWindowStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_nextWindowStyle.setDNDData(null);


    mainToolbar_nextWindowStyle.setOWBorder(null);



        mainToolbar_nextWindowStyle.setAccelerator(null);

        mainToolbar_nextWindowStyle.setActionCommand("");

        mainToolbar_nextWindowStyle.setBackground(new Color(204,204,204));

        mainToolbar_nextWindowStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_nextWindowStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_nextWindowStyle.setConstraints(mainToolbar_nextWindowStyleconstraints);

        mainToolbar_nextWindowStyle.setDisabledIcon(null);

        mainToolbar_nextWindowStyle.setDisabledSelectedIcon(null);

        mainToolbar_nextWindowStyle.setEditable(false);

        mainToolbar_nextWindowStyle.setEnabled(true);

        mainToolbar_nextWindowStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_nextWindowStyle.setForeground(new Color(0,0,0));

        mainToolbar_nextWindowStyle.setGroupId(0);

        mainToolbar_nextWindowStyle.setHeight(0);

        mainToolbar_nextWindowStyle.setHelpID("");

        mainToolbar_nextWindowStyle.setHorizontalAlignment(0);

        mainToolbar_nextWindowStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_nextWindowStyleicon =  new OWImageInfo();
          mainToolbar_nextWindowStyleicon.setEmpty(false);
          mainToolbar_nextWindowStyleicon.setImageType("gif");
          // A 32x32 image path; all navigation buttons use 32x32 paths.
          mainToolbar_nextWindowStyleicon.setPath("com.obviro.common.images.af_next_32x32");
          mainToolbar_nextWindowStyleicon.setPathType(0);
        mainToolbar_nextWindowStyle.setIcon(mainToolbar_nextWindowStyleicon);

        mainToolbar_nextWindowStyle.setMenuWidget(0);

        mainToolbar_nextWindowStyle.setMessageID("");

        mainToolbar_nextWindowStyle.setMnemonic(0);

        // nextWindowNode is the third node added to the root, after the first-window and
        // previous-window nodes.
        mainToolbar_nextWindowStyle.setName("nextWindowStyle");

        // Same trigger name as nextStyle in the Window menu, so the button and the menu item reach
        // the same selectNextWindow call.
        mainToolbar_nextWindowStyle.setOnAction("selectNextWindowTrigger");

        mainToolbar_nextWindowStyle.setOnDragOff(null);

        mainToolbar_nextWindowStyle.setOnDropOn(null);

        mainToolbar_nextWindowStyle.setOnMouseClick("");

        mainToolbar_nextWindowStyle.setOnMouseDoubleClick("");

        mainToolbar_nextWindowStyle.setOnMousePopup("");

        mainToolbar_nextWindowStyle.setOnNodeCollapsed(null);

        mainToolbar_nextWindowStyle.setOnNodeExpanded(null);

        mainToolbar_nextWindowStyle.setOnNodeWillCollapse(null);

        mainToolbar_nextWindowStyle.setOnNodeWillExpand(null);

        mainToolbar_nextWindowStyle.setOpaque(true);

        mainToolbar_nextWindowStyle.setPressedIcon(null);

        mainToolbar_nextWindowStyle.setReserved1Tag("");

        mainToolbar_nextWindowStyle.setReserved2Tag("");

        mainToolbar_nextWindowStyle.setRolloverEnabled(false);

        mainToolbar_nextWindowStyle.setRolloverIcon(null);

        mainToolbar_nextWindowStyle.setRolloverSelectedIcon(null);

        mainToolbar_nextWindowStyle.setSelected(false);

        mainToolbar_nextWindowStyle.setSelectedIcon(null);

        mainToolbar_nextWindowStyle.setSort(0);

        mainToolbar_nextWindowStyle.setSourceKey(null);

        mainToolbar_nextWindowStyle.setSubThemeID("");

        mainToolbar_nextWindowStyle.setTableWidget(0);

        mainToolbar_nextWindowStyle.setTag("");

        mainToolbar_nextWindowStyle.setTargetKeys(null);

        mainToolbar_nextWindowStyle.setText("");

        mainToolbar_nextWindowStyle.setThemeCompID("");

        mainToolbar_nextWindowStyle.setThemeID("");

        mainToolbar_nextWindowStyle.setToolTipText("Next Window");

        mainToolbar_nextWindowStyle.setToolbarWidget(1);

        mainToolbar_nextWindowStyle.setVerticalAlignment(0);

        mainToolbar_nextWindowStyle.setVerticalTextPosition(0);

        mainToolbar_nextWindowStyle.setVisible(true);

        mainToolbar_nextWindowStyle.setWidth(0);

        mainToolbar_nextWindowStyle.setX(0);

        mainToolbar_nextWindowStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_nextWindowStyle);

        // Last-window button, used by lastWindowNode, the fourth and final navigation node before
        // separator1.
        OWExplorerStyleInfo mainToolbar_lastWindowStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_lastWindowStyle.setDNDData(null);


    mainToolbar_lastWindowStyle.setOWBorder(null);



        mainToolbar_lastWindowStyle.setAccelerator(null);

        mainToolbar_lastWindowStyle.setActionCommand("");

        mainToolbar_lastWindowStyle.setBackground(new Color(204,204,204));

        mainToolbar_lastWindowStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_lastWindowStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_lastWindowStyle.setConstraints(mainToolbar_lastWindowStyleconstraints);

        mainToolbar_lastWindowStyle.setDisabledIcon(null);

        mainToolbar_lastWindowStyle.setDisabledSelectedIcon(null);

        mainToolbar_lastWindowStyle.setEditable(false);

        mainToolbar_lastWindowStyle.setEnabled(true);

        mainToolbar_lastWindowStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_lastWindowStyle.setForeground(new Color(0,0,0));

        mainToolbar_lastWindowStyle.setGroupId(0);

        mainToolbar_lastWindowStyle.setHeight(0);

        mainToolbar_lastWindowStyle.setHelpID("");

        mainToolbar_lastWindowStyle.setHorizontalAlignment(0);

        mainToolbar_lastWindowStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_lastWindowStyleicon =  new OWImageInfo();
          mainToolbar_lastWindowStyleicon.setEmpty(false);
          mainToolbar_lastWindowStyleicon.setImageType("gif");
          mainToolbar_lastWindowStyleicon.setPath("com.obviro.common.images.af_last_32x32");
          mainToolbar_lastWindowStyleicon.setPathType(0);
        mainToolbar_lastWindowStyle.setIcon(mainToolbar_lastWindowStyleicon);

        mainToolbar_lastWindowStyle.setMenuWidget(0);

        mainToolbar_lastWindowStyle.setMessageID("");

        mainToolbar_lastWindowStyle.setMnemonic(0);

        // Style name referenced by lastWindowNode's setStyleID.
        mainToolbar_lastWindowStyle.setName("lastWindowStyle");

        // Shared with lastStyle in the menu; handleTrigger routes both to selectLastWindow.
        mainToolbar_lastWindowStyle.setOnAction("selectLastWindowTrigger");

        mainToolbar_lastWindowStyle.setOnDragOff(null);

        mainToolbar_lastWindowStyle.setOnDropOn(null);

        mainToolbar_lastWindowStyle.setOnMouseClick("");

        mainToolbar_lastWindowStyle.setOnMouseDoubleClick("");

        mainToolbar_lastWindowStyle.setOnMousePopup("");

        mainToolbar_lastWindowStyle.setOnNodeCollapsed(null);

        mainToolbar_lastWindowStyle.setOnNodeExpanded(null);

        mainToolbar_lastWindowStyle.setOnNodeWillCollapse(null);

        mainToolbar_lastWindowStyle.setOnNodeWillExpand(null);

        mainToolbar_lastWindowStyle.setOpaque(true);

        mainToolbar_lastWindowStyle.setPressedIcon(null);

        mainToolbar_lastWindowStyle.setReserved1Tag("");

        mainToolbar_lastWindowStyle.setReserved2Tag("");

        mainToolbar_lastWindowStyle.setRolloverEnabled(false);

        mainToolbar_lastWindowStyle.setRolloverIcon(null);

        mainToolbar_lastWindowStyle.setRolloverSelectedIcon(null);

        mainToolbar_lastWindowStyle.setSelected(false);

        mainToolbar_lastWindowStyle.setSelectedIcon(null);

        mainToolbar_lastWindowStyle.setSort(0);

        mainToolbar_lastWindowStyle.setSourceKey(null);

        mainToolbar_lastWindowStyle.setSubThemeID("");

        mainToolbar_lastWindowStyle.setTableWidget(0);

        mainToolbar_lastWindowStyle.setTag("");

        mainToolbar_lastWindowStyle.setTargetKeys(null);

        mainToolbar_lastWindowStyle.setText("");

        mainToolbar_lastWindowStyle.setThemeCompID("");

        mainToolbar_lastWindowStyle.setThemeID("");

        mainToolbar_lastWindowStyle.setToolTipText("Last Window");

        mainToolbar_lastWindowStyle.setToolbarWidget(1);

        mainToolbar_lastWindowStyle.setVerticalAlignment(0);

        mainToolbar_lastWindowStyle.setVerticalTextPosition(0);

        mainToolbar_lastWindowStyle.setVisible(true);

        mainToolbar_lastWindowStyle.setWidth(0);

        mainToolbar_lastWindowStyle.setX(0);

        mainToolbar_lastWindowStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_lastWindowStyle);

        // Previous-window button, used by prevWindowNode, the second node added to the root.
        OWExplorerStyleInfo mainToolbar_prevWindowStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_prevWindowStyle.setDNDData(null);


    mainToolbar_prevWindowStyle.setOWBorder(null);



        mainToolbar_prevWindowStyle.setAccelerator(null);

        mainToolbar_prevWindowStyle.setActionCommand("");

        mainToolbar_prevWindowStyle.setBackground(new Color(204,204,204));

        mainToolbar_prevWindowStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_prevWindowStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_prevWindowStyle.setConstraints(mainToolbar_prevWindowStyleconstraints);

        mainToolbar_prevWindowStyle.setDisabledIcon(null);

        mainToolbar_prevWindowStyle.setDisabledSelectedIcon(null);

        mainToolbar_prevWindowStyle.setEditable(false);

        mainToolbar_prevWindowStyle.setEnabled(true);

        mainToolbar_prevWindowStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_prevWindowStyle.setForeground(new Color(0,0,0));

        mainToolbar_prevWindowStyle.setGroupId(0);

        mainToolbar_prevWindowStyle.setHeight(0);

        mainToolbar_prevWindowStyle.setHelpID("");

        mainToolbar_prevWindowStyle.setHorizontalAlignment(0);

        mainToolbar_prevWindowStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_prevWindowStyleicon =  new OWImageInfo();
          mainToolbar_prevWindowStyleicon.setEmpty(false);
          mainToolbar_prevWindowStyleicon.setImageType("gif");
          mainToolbar_prevWindowStyleicon.setPath("com.obviro.common.images.af_prev_32x32");
          mainToolbar_prevWindowStyleicon.setPathType(0);
        mainToolbar_prevWindowStyle.setIcon(mainToolbar_prevWindowStyleicon);

        mainToolbar_prevWindowStyle.setMenuWidget(0);

        mainToolbar_prevWindowStyle.setMessageID("");

        mainToolbar_prevWindowStyle.setMnemonic(0);

        // Name used by prevWindowNode; spelled "prev", not "previous".
        mainToolbar_prevWindowStyle.setName("prevWindowStyle");

        // The trigger is spelled out as "Previous" even though the style and node names use
        // "prev"; handleTrigger matches this full spelling.
        mainToolbar_prevWindowStyle.setOnAction("selectPreviousWindowTrigger");

        mainToolbar_prevWindowStyle.setOnDragOff(null);

        mainToolbar_prevWindowStyle.setOnDropOn(null);

        mainToolbar_prevWindowStyle.setOnMouseClick("");

        mainToolbar_prevWindowStyle.setOnMouseDoubleClick("");

        mainToolbar_prevWindowStyle.setOnMousePopup("");

        mainToolbar_prevWindowStyle.setOnNodeCollapsed(null);

        mainToolbar_prevWindowStyle.setOnNodeExpanded(null);

        mainToolbar_prevWindowStyle.setOnNodeWillCollapse(null);

        mainToolbar_prevWindowStyle.setOnNodeWillExpand(null);

        mainToolbar_prevWindowStyle.setOpaque(true);

        mainToolbar_prevWindowStyle.setPressedIcon(null);

        mainToolbar_prevWindowStyle.setReserved1Tag("");

        mainToolbar_prevWindowStyle.setReserved2Tag("");

        mainToolbar_prevWindowStyle.setRolloverEnabled(false);

        mainToolbar_prevWindowStyle.setRolloverIcon(null);

        mainToolbar_prevWindowStyle.setRolloverSelectedIcon(null);

        mainToolbar_prevWindowStyle.setSelected(false);

        mainToolbar_prevWindowStyle.setSelectedIcon(null);

        mainToolbar_prevWindowStyle.setSort(0);

        mainToolbar_prevWindowStyle.setSourceKey(null);

        mainToolbar_prevWindowStyle.setSubThemeID("");

        mainToolbar_prevWindowStyle.setTableWidget(0);

        mainToolbar_prevWindowStyle.setTag("");

        mainToolbar_prevWindowStyle.setTargetKeys(null);

        mainToolbar_prevWindowStyle.setText("");

        mainToolbar_prevWindowStyle.setThemeCompID("");

        mainToolbar_prevWindowStyle.setThemeID("");

        mainToolbar_prevWindowStyle.setToolTipText("Previous Window");

        mainToolbar_prevWindowStyle.setToolbarWidget(1);

        mainToolbar_prevWindowStyle.setVerticalAlignment(0);

        mainToolbar_prevWindowStyle.setVerticalTextPosition(0);

        mainToolbar_prevWindowStyle.setVisible(true);

        mainToolbar_prevWindowStyle.setWidth(0);

        mainToolbar_prevWindowStyle.setX(0);

        mainToolbar_prevWindowStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_prevWindowStyle);

        // First-window button, used by firstWindowNode, the first node added to the toolbar root.
        OWExplorerStyleInfo mainToolbar_firstWindowStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_firstWindowStyle.setDNDData(null);


    mainToolbar_firstWindowStyle.setOWBorder(null);



        mainToolbar_firstWindowStyle.setAccelerator(null);

        mainToolbar_firstWindowStyle.setActionCommand("");

        mainToolbar_firstWindowStyle.setBackground(new Color(204,204,204));

        mainToolbar_firstWindowStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_firstWindowStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_firstWindowStyle.setConstraints(mainToolbar_firstWindowStyleconstraints);

        mainToolbar_firstWindowStyle.setDisabledIcon(null);

        mainToolbar_firstWindowStyle.setDisabledSelectedIcon(null);

        mainToolbar_firstWindowStyle.setEditable(false);

        mainToolbar_firstWindowStyle.setEnabled(true);

        mainToolbar_firstWindowStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_firstWindowStyle.setForeground(new Color(0,0,0));

        mainToolbar_firstWindowStyle.setGroupId(0);

        mainToolbar_firstWindowStyle.setHeight(0);

        mainToolbar_firstWindowStyle.setHelpID("");

        mainToolbar_firstWindowStyle.setHorizontalAlignment(0);

        mainToolbar_firstWindowStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_firstWindowStyleicon =  new OWImageInfo();
          mainToolbar_firstWindowStyleicon.setEmpty(false);
          mainToolbar_firstWindowStyleicon.setImageType("gif");
          mainToolbar_firstWindowStyleicon.setPath("com.obviro.common.images.af_first_32x32");
          mainToolbar_firstWindowStyleicon.setPathType(0);
        mainToolbar_firstWindowStyle.setIcon(mainToolbar_firstWindowStyleicon);

        mainToolbar_firstWindowStyle.setMenuWidget(0);

        mainToolbar_firstWindowStyle.setMessageID("");

        mainToolbar_firstWindowStyle.setMnemonic(0);

        // Name used by firstWindowNode.
        mainToolbar_firstWindowStyle.setName("firstWindowStyle");

        // Shared with firstStyle in the Window menu; both reach selectFirstWindow.
        mainToolbar_firstWindowStyle.setOnAction("selectFirstWindowTrigger");

        mainToolbar_firstWindowStyle.setOnDragOff(null);

        mainToolbar_firstWindowStyle.setOnDropOn(null);

        mainToolbar_firstWindowStyle.setOnMouseClick("");

        mainToolbar_firstWindowStyle.setOnMouseDoubleClick("");

        mainToolbar_firstWindowStyle.setOnMousePopup("");

        mainToolbar_firstWindowStyle.setOnNodeCollapsed(null);

        mainToolbar_firstWindowStyle.setOnNodeExpanded(null);

        mainToolbar_firstWindowStyle.setOnNodeWillCollapse(null);

        mainToolbar_firstWindowStyle.setOnNodeWillExpand(null);

        mainToolbar_firstWindowStyle.setOpaque(true);

        mainToolbar_firstWindowStyle.setPressedIcon(null);

        mainToolbar_firstWindowStyle.setReserved1Tag("");

        mainToolbar_firstWindowStyle.setReserved2Tag("");

        mainToolbar_firstWindowStyle.setRolloverEnabled(false);

        mainToolbar_firstWindowStyle.setRolloverIcon(null);

        mainToolbar_firstWindowStyle.setRolloverSelectedIcon(null);

        mainToolbar_firstWindowStyle.setSelected(false);

        mainToolbar_firstWindowStyle.setSelectedIcon(null);

        mainToolbar_firstWindowStyle.setSort(0);

        mainToolbar_firstWindowStyle.setSourceKey(null);

        mainToolbar_firstWindowStyle.setSubThemeID("");

        mainToolbar_firstWindowStyle.setTableWidget(0);

        mainToolbar_firstWindowStyle.setTag("");

        mainToolbar_firstWindowStyle.setTargetKeys(null);

        mainToolbar_firstWindowStyle.setText("");

        mainToolbar_firstWindowStyle.setThemeCompID("");

        mainToolbar_firstWindowStyle.setThemeID("");

        mainToolbar_firstWindowStyle.setToolTipText("First Window");

        mainToolbar_firstWindowStyle.setToolbarWidget(1);

        mainToolbar_firstWindowStyle.setVerticalAlignment(0);

        mainToolbar_firstWindowStyle.setVerticalTextPosition(0);

        mainToolbar_firstWindowStyle.setVisible(true);

        mainToolbar_firstWindowStyle.setWidth(0);

        mainToolbar_firstWindowStyle.setX(0);

        mainToolbar_firstWindowStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_firstWindowStyle);

        // View-type button, used by viewTypeNode, whose starting value is "tree". changeViewType
        // reads the selected value and flips the explorer view and this button's icon.
        OWExplorerStyleInfo mainToolbar_viewTypeStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_viewTypeStyle.setDNDData(null);


    mainToolbar_viewTypeStyle.setOWBorder(null);



        mainToolbar_viewTypeStyle.setAccelerator(null);

        mainToolbar_viewTypeStyle.setActionCommand("");

        mainToolbar_viewTypeStyle.setBackground(new Color(204,204,204));

        mainToolbar_viewTypeStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_viewTypeStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_viewTypeStyle.setConstraints(mainToolbar_viewTypeStyleconstraints);

        mainToolbar_viewTypeStyle.setDisabledIcon(null);

        mainToolbar_viewTypeStyle.setDisabledSelectedIcon(null);

        mainToolbar_viewTypeStyle.setEditable(false);

        mainToolbar_viewTypeStyle.setEnabled(true);

        mainToolbar_viewTypeStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_viewTypeStyle.setForeground(new Color(0,0,0));

        mainToolbar_viewTypeStyle.setGroupId(0);

        mainToolbar_viewTypeStyle.setHeight(0);

        mainToolbar_viewTypeStyle.setHelpID("");

        mainToolbar_viewTypeStyle.setHorizontalAlignment(0);

        mainToolbar_viewTypeStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_viewTypeStyleicon =  new OWImageInfo();
          mainToolbar_viewTypeStyleicon.setEmpty(false);
          mainToolbar_viewTypeStyleicon.setImageType("gif");
          // Starting icon. changeViewType writes this same path whenever it switches the value to
          // "explorer".
          mainToolbar_viewTypeStyleicon.setPath("com.obviro.common.images.fc_explorer_new_32x32");
          mainToolbar_viewTypeStyleicon.setPathType(0);
        mainToolbar_viewTypeStyle.setIcon(mainToolbar_viewTypeStyleicon);

        mainToolbar_viewTypeStyle.setMenuWidget(0);

        mainToolbar_viewTypeStyle.setMessageID("");

        mainToolbar_viewTypeStyle.setMnemonic(0);

        // Name used by viewTypeNode, the first node after separator1.
        mainToolbar_viewTypeStyle.setName("viewTypeStyle");

        // Matches the changeViewType branch in handleTrigger exactly; there is no "Trigger" suffix
        // here either.
        mainToolbar_viewTypeStyle.setOnAction("changeViewType");

        mainToolbar_viewTypeStyle.setOnDragOff(null);

        mainToolbar_viewTypeStyle.setOnDropOn(null);

        mainToolbar_viewTypeStyle.setOnMouseClick("");

        mainToolbar_viewTypeStyle.setOnMouseDoubleClick("");

        mainToolbar_viewTypeStyle.setOnMousePopup("");

        mainToolbar_viewTypeStyle.setOnNodeCollapsed(null);

        mainToolbar_viewTypeStyle.setOnNodeExpanded(null);

        mainToolbar_viewTypeStyle.setOnNodeWillCollapse(null);

        mainToolbar_viewTypeStyle.setOnNodeWillExpand(null);

        mainToolbar_viewTypeStyle.setOpaque(true);

        mainToolbar_viewTypeStyle.setPressedIcon(null);

        mainToolbar_viewTypeStyle.setReserved1Tag("");

        mainToolbar_viewTypeStyle.setReserved2Tag("");

        mainToolbar_viewTypeStyle.setRolloverEnabled(false);

        mainToolbar_viewTypeStyle.setRolloverIcon(null);

        mainToolbar_viewTypeStyle.setRolloverSelectedIcon(null);

        mainToolbar_viewTypeStyle.setSelected(false);

        mainToolbar_viewTypeStyle.setSelectedIcon(null);

        mainToolbar_viewTypeStyle.setSort(0);

        mainToolbar_viewTypeStyle.setSourceKey(null);

        mainToolbar_viewTypeStyle.setSubThemeID("");

        mainToolbar_viewTypeStyle.setTableWidget(0);

        mainToolbar_viewTypeStyle.setTag("");

        mainToolbar_viewTypeStyle.setTargetKeys(null);

        mainToolbar_viewTypeStyle.setText("");

        mainToolbar_viewTypeStyle.setThemeCompID("");

        mainToolbar_viewTypeStyle.setThemeID("");

        mainToolbar_viewTypeStyle.setToolTipText("Change View Type");

        mainToolbar_viewTypeStyle.setToolbarWidget(1);

        mainToolbar_viewTypeStyle.setVerticalAlignment(0);

        mainToolbar_viewTypeStyle.setVerticalTextPosition(0);

        mainToolbar_viewTypeStyle.setVisible(true);

        mainToolbar_viewTypeStyle.setWidth(0);

        mainToolbar_viewTypeStyle.setX(0);

        mainToolbar_viewTypeStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_viewTypeStyle);

        // Exit button, used by exitAppNode, the last node on the toolbar.
        OWExplorerStyleInfo mainToolbar_exitAppStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_exitAppStyle.setDNDData(null);


    mainToolbar_exitAppStyle.setOWBorder(null);



        mainToolbar_exitAppStyle.setAccelerator(null);

        mainToolbar_exitAppStyle.setActionCommand("");

        mainToolbar_exitAppStyle.setBackground(new Color(204,204,204));

        mainToolbar_exitAppStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_exitAppStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_exitAppStyle.setConstraints(mainToolbar_exitAppStyleconstraints);

        mainToolbar_exitAppStyle.setDisabledIcon(null);

        mainToolbar_exitAppStyle.setDisabledSelectedIcon(null);

        mainToolbar_exitAppStyle.setEditable(false);

        mainToolbar_exitAppStyle.setEnabled(true);

        mainToolbar_exitAppStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_exitAppStyle.setForeground(new Color(0,0,0));

        mainToolbar_exitAppStyle.setGroupId(0);

        mainToolbar_exitAppStyle.setHeight(0);

        mainToolbar_exitAppStyle.setHelpID("");

        mainToolbar_exitAppStyle.setHorizontalAlignment(0);

        mainToolbar_exitAppStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_exitAppStyleicon =  new OWImageInfo();
          mainToolbar_exitAppStyleicon.setEmpty(false);
          mainToolbar_exitAppStyleicon.setImageType("gif");
          mainToolbar_exitAppStyleicon.setPath("com.obviro.common.images.af_stop_32x32");
          mainToolbar_exitAppStyleicon.setPathType(0);
        mainToolbar_exitAppStyle.setIcon(mainToolbar_exitAppStyleicon);

        mainToolbar_exitAppStyle.setMenuWidget(0);

        mainToolbar_exitAppStyle.setMessageID("");

        mainToolbar_exitAppStyle.setMnemonic(0);

        // Name used by exitAppNode's setStyleID.
        mainToolbar_exitAppStyle.setName("exitAppStyle");

        // The same trigger as the File menu's exitStyle, so both end in doexitAppAction routing
        // "APP EXIT".
        mainToolbar_exitAppStyle.setOnAction("exitAppFrameworkTrigger");

        mainToolbar_exitAppStyle.setOnDragOff(null);

        mainToolbar_exitAppStyle.setOnDropOn(null);

        mainToolbar_exitAppStyle.setOnMouseClick("");

        mainToolbar_exitAppStyle.setOnMouseDoubleClick("");

        mainToolbar_exitAppStyle.setOnMousePopup("");

        mainToolbar_exitAppStyle.setOnNodeCollapsed(null);

        mainToolbar_exitAppStyle.setOnNodeExpanded(null);

        mainToolbar_exitAppStyle.setOnNodeWillCollapse(null);

        mainToolbar_exitAppStyle.setOnNodeWillExpand(null);

        mainToolbar_exitAppStyle.setOpaque(true);

        mainToolbar_exitAppStyle.setPressedIcon(null);

        mainToolbar_exitAppStyle.setReserved1Tag("");

        mainToolbar_exitAppStyle.setReserved2Tag("");

        mainToolbar_exitAppStyle.setRolloverEnabled(false);

        mainToolbar_exitAppStyle.setRolloverIcon(null);

        mainToolbar_exitAppStyle.setRolloverSelectedIcon(null);

        mainToolbar_exitAppStyle.setSelected(false);

        mainToolbar_exitAppStyle.setSelectedIcon(null);

        mainToolbar_exitAppStyle.setSort(0);

        mainToolbar_exitAppStyle.setSourceKey(null);

        mainToolbar_exitAppStyle.setSubThemeID("");

        mainToolbar_exitAppStyle.setTableWidget(0);

        mainToolbar_exitAppStyle.setTag("");

        mainToolbar_exitAppStyle.setTargetKeys(null);

        mainToolbar_exitAppStyle.setText("");

        mainToolbar_exitAppStyle.setThemeCompID("");

        mainToolbar_exitAppStyle.setThemeID("");

        mainToolbar_exitAppStyle.setToolTipText("Exit Application Framework");

        mainToolbar_exitAppStyle.setToolbarWidget(1);

        mainToolbar_exitAppStyle.setVerticalAlignment(0);

        mainToolbar_exitAppStyle.setVerticalTextPosition(0);

        mainToolbar_exitAppStyle.setVisible(true);

        mainToolbar_exitAppStyle.setWidth(0);

        mainToolbar_exitAppStyle.setX(0);

        mainToolbar_exitAppStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_exitAppStyle);

        // Run-mode style. It reuses the launchFormStyle icon path through a separate OWImageInfo
        // and has an empty onAction.
        OWExplorerStyleInfo mainToolbar_launchTypeStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_launchTypeStyle.setDNDData(null);


    mainToolbar_launchTypeStyle.setOWBorder(null);



        mainToolbar_launchTypeStyle.setAccelerator(null);

        mainToolbar_launchTypeStyle.setActionCommand("");

        mainToolbar_launchTypeStyle.setBackground(new Color(204,204,204));

        mainToolbar_launchTypeStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_launchTypeStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_launchTypeStyle.setConstraints(mainToolbar_launchTypeStyleconstraints);

        mainToolbar_launchTypeStyle.setDisabledIcon(null);

        mainToolbar_launchTypeStyle.setDisabledSelectedIcon(null);

        mainToolbar_launchTypeStyle.setEditable(false);

        mainToolbar_launchTypeStyle.setEnabled(true);

        mainToolbar_launchTypeStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_launchTypeStyle.setForeground(new Color(0,0,0));

        mainToolbar_launchTypeStyle.setGroupId(0);

        mainToolbar_launchTypeStyle.setHeight(0);

        mainToolbar_launchTypeStyle.setHelpID("");

        mainToolbar_launchTypeStyle.setHorizontalAlignment(0);

        mainToolbar_launchTypeStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_launchTypeStyleicon =  new OWImageInfo();
          mainToolbar_launchTypeStyleicon.setEmpty(false);
          mainToolbar_launchTypeStyleicon.setImageType("gif");
          mainToolbar_launchTypeStyleicon.setPath("com.obviro.common.images.af_launchform");
          mainToolbar_launchTypeStyleicon.setPathType(0);
        mainToolbar_launchTypeStyle.setIcon(mainToolbar_launchTypeStyleicon);

        mainToolbar_launchTypeStyle.setMenuWidget(0);

        mainToolbar_launchTypeStyle.setMessageID("");

        mainToolbar_launchTypeStyle.setMnemonic(0);

        // Name string for this style in the toolbar model.
        mainToolbar_launchTypeStyle.setName("launchTypeStyle");

        mainToolbar_launchTypeStyle.setOnAction("");

        mainToolbar_launchTypeStyle.setOnDragOff(null);

        mainToolbar_launchTypeStyle.setOnDropOn(null);

        mainToolbar_launchTypeStyle.setOnMouseClick("");

        mainToolbar_launchTypeStyle.setOnMouseDoubleClick("");

        mainToolbar_launchTypeStyle.setOnMousePopup("");

        mainToolbar_launchTypeStyle.setOnNodeCollapsed(null);

        mainToolbar_launchTypeStyle.setOnNodeExpanded(null);

        mainToolbar_launchTypeStyle.setOnNodeWillCollapse(null);

        mainToolbar_launchTypeStyle.setOnNodeWillExpand(null);

        mainToolbar_launchTypeStyle.setOpaque(true);

        mainToolbar_launchTypeStyle.setPressedIcon(null);

        mainToolbar_launchTypeStyle.setReserved1Tag("");

        mainToolbar_launchTypeStyle.setReserved2Tag("");

        mainToolbar_launchTypeStyle.setRolloverEnabled(false);

        mainToolbar_launchTypeStyle.setRolloverIcon(null);

        mainToolbar_launchTypeStyle.setRolloverSelectedIcon(null);

        mainToolbar_launchTypeStyle.setSelected(false);

        mainToolbar_launchTypeStyle.setSelectedIcon(null);

        mainToolbar_launchTypeStyle.setSort(0);

        mainToolbar_launchTypeStyle.setSourceKey(null);

        mainToolbar_launchTypeStyle.setSubThemeID("");

        mainToolbar_launchTypeStyle.setTableWidget(0);

        mainToolbar_launchTypeStyle.setTag("");

        mainToolbar_launchTypeStyle.setTargetKeys(null);

        mainToolbar_launchTypeStyle.setText("");

        mainToolbar_launchTypeStyle.setThemeCompID("");

        mainToolbar_launchTypeStyle.setThemeID("");

        mainToolbar_launchTypeStyle.setToolTipText("Run Mode");

        mainToolbar_launchTypeStyle.setToolbarWidget(1);

        mainToolbar_launchTypeStyle.setVerticalAlignment(0);

        mainToolbar_launchTypeStyle.setVerticalTextPosition(0);

        mainToolbar_launchTypeStyle.setVisible(true);

        mainToolbar_launchTypeStyle.setWidth(0);

        mainToolbar_launchTypeStyle.setX(0);

        mainToolbar_launchTypeStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_launchTypeStyle);

        // Add-form style with its own 32x32 icon and an empty onAction. The menu model has a style
        // with the same name, newFormStyle, but it lives in a separate model.
        OWExplorerStyleInfo mainToolbar_newFormStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_newFormStyle.setDNDData(null);


    mainToolbar_newFormStyle.setOWBorder(null);



        mainToolbar_newFormStyle.setAccelerator(null);

        mainToolbar_newFormStyle.setActionCommand("");

        mainToolbar_newFormStyle.setBackground(new Color(204,204,204));

        mainToolbar_newFormStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_newFormStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_newFormStyle.setConstraints(mainToolbar_newFormStyleconstraints);

        mainToolbar_newFormStyle.setDisabledIcon(null);

        mainToolbar_newFormStyle.setDisabledSelectedIcon(null);

        mainToolbar_newFormStyle.setEditable(false);

        mainToolbar_newFormStyle.setEnabled(true);

        mainToolbar_newFormStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_newFormStyle.setForeground(new Color(0,0,0));

        mainToolbar_newFormStyle.setGroupId(0);

        mainToolbar_newFormStyle.setHeight(0);

        mainToolbar_newFormStyle.setHelpID("");

        mainToolbar_newFormStyle.setHorizontalAlignment(0);

        mainToolbar_newFormStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_newFormStyleicon =  new OWImageInfo();
          mainToolbar_newFormStyleicon.setEmpty(false);
          mainToolbar_newFormStyleicon.setImageType("gif");
          mainToolbar_newFormStyleicon.setPath("com.obviro.common.images.af_addform_32x32");
          mainToolbar_newFormStyleicon.setPathType(0);
        mainToolbar_newFormStyle.setIcon(mainToolbar_newFormStyleicon);

        mainToolbar_newFormStyle.setMenuWidget(0);

        mainToolbar_newFormStyle.setMessageID("");

        mainToolbar_newFormStyle.setMnemonic(0);

        // The same string as the menu's newFormStyle. The two do not clash, because each is added
        // to a different OWExplorerModel.
        mainToolbar_newFormStyle.setName("newFormStyle");

        mainToolbar_newFormStyle.setOnAction("");

        mainToolbar_newFormStyle.setOnDragOff(null);

        mainToolbar_newFormStyle.setOnDropOn(null);

        mainToolbar_newFormStyle.setOnMouseClick("");

        mainToolbar_newFormStyle.setOnMouseDoubleClick("");

        mainToolbar_newFormStyle.setOnMousePopup("");

        mainToolbar_newFormStyle.setOnNodeCollapsed(null);

        mainToolbar_newFormStyle.setOnNodeExpanded(null);

        mainToolbar_newFormStyle.setOnNodeWillCollapse(null);

        mainToolbar_newFormStyle.setOnNodeWillExpand(null);

        mainToolbar_newFormStyle.setOpaque(true);

        mainToolbar_newFormStyle.setPressedIcon(null);

        mainToolbar_newFormStyle.setReserved1Tag("");

        mainToolbar_newFormStyle.setReserved2Tag("");

        mainToolbar_newFormStyle.setRolloverEnabled(false);

        mainToolbar_newFormStyle.setRolloverIcon(null);

        mainToolbar_newFormStyle.setRolloverSelectedIcon(null);

        mainToolbar_newFormStyle.setSelected(false);

        mainToolbar_newFormStyle.setSelectedIcon(null);

        mainToolbar_newFormStyle.setSort(0);

        mainToolbar_newFormStyle.setSourceKey(null);

        mainToolbar_newFormStyle.setSubThemeID("");

        mainToolbar_newFormStyle.setTableWidget(0);

        mainToolbar_newFormStyle.setTag("");

        mainToolbar_newFormStyle.setTargetKeys(null);

        mainToolbar_newFormStyle.setText("");

        mainToolbar_newFormStyle.setThemeCompID("");

        mainToolbar_newFormStyle.setThemeID("");

        mainToolbar_newFormStyle.setToolTipText("Add Form");

        mainToolbar_newFormStyle.setToolbarWidget(1);

        mainToolbar_newFormStyle.setVerticalAlignment(0);

        mainToolbar_newFormStyle.setVerticalTextPosition(0);

        mainToolbar_newFormStyle.setVisible(true);

        mainToolbar_newFormStyle.setWidth(0);

        mainToolbar_newFormStyle.setX(0);

        mainToolbar_newFormStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_newFormStyle);

        // Window-state button, used by windowStateNode. Its icon, tooltip and the node's starting
        // value "maximize" match what toggleWindowState writes for the maximize state, so the
        // first press switches to normal.
        OWExplorerStyleInfo mainToolbar_windowStateStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_windowStateStyle.setDNDData(null);


    mainToolbar_windowStateStyle.setOWBorder(null);



        mainToolbar_windowStateStyle.setAccelerator(null);

        mainToolbar_windowStateStyle.setActionCommand("");

        mainToolbar_windowStateStyle.setBackground(new Color(204,204,204));

        mainToolbar_windowStateStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_windowStateStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_windowStateStyle.setConstraints(mainToolbar_windowStateStyleconstraints);

        mainToolbar_windowStateStyle.setDisabledIcon(null);

        mainToolbar_windowStateStyle.setDisabledSelectedIcon(null);

        mainToolbar_windowStateStyle.setEditable(false);

        mainToolbar_windowStateStyle.setEnabled(true);

        mainToolbar_windowStateStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_windowStateStyle.setForeground(new Color(0,0,0));

        mainToolbar_windowStateStyle.setGroupId(0);

        mainToolbar_windowStateStyle.setHeight(0);

        mainToolbar_windowStateStyle.setHelpID("");

        mainToolbar_windowStateStyle.setHorizontalAlignment(0);

        mainToolbar_windowStateStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_windowStateStyleicon =  new OWImageInfo();
          mainToolbar_windowStateStyleicon.setEmpty(false);
          mainToolbar_windowStateStyleicon.setImageType("gif");
          // toggleWindowState writes this path back when it returns from normal to maximize. The
          // other state's image is af_normal_32x32.
          mainToolbar_windowStateStyleicon.setPath("com.obviro.common.images.af_maximize_32x32");
          mainToolbar_windowStateStyleicon.setPathType(0);
        mainToolbar_windowStateStyle.setIcon(mainToolbar_windowStateStyleicon);

        mainToolbar_windowStateStyle.setMenuWidget(0);

        mainToolbar_windowStateStyle.setMessageID("");

        mainToolbar_windowStateStyle.setMnemonic(0);

        // windowStateNode refers to this name. removeJavaOnlyRelated removes that node when the
        // form type is 2.
        mainToolbar_windowStateStyle.setName("windowStateStyle");

        // Matches the windowStateTrigger branch, which calls toggleWindowState.
        mainToolbar_windowStateStyle.setOnAction("windowStateTrigger");

        mainToolbar_windowStateStyle.setOnDragOff(null);

        mainToolbar_windowStateStyle.setOnDropOn(null);

        mainToolbar_windowStateStyle.setOnMouseClick("");

        mainToolbar_windowStateStyle.setOnMouseDoubleClick("");

        mainToolbar_windowStateStyle.setOnMousePopup("");

        mainToolbar_windowStateStyle.setOnNodeCollapsed(null);

        mainToolbar_windowStateStyle.setOnNodeExpanded(null);

        mainToolbar_windowStateStyle.setOnNodeWillCollapse(null);

        mainToolbar_windowStateStyle.setOnNodeWillExpand(null);

        mainToolbar_windowStateStyle.setOpaque(true);

        mainToolbar_windowStateStyle.setPressedIcon(null);

        mainToolbar_windowStateStyle.setReserved1Tag("");

        mainToolbar_windowStateStyle.setReserved2Tag("");

        mainToolbar_windowStateStyle.setRolloverEnabled(false);

        mainToolbar_windowStateStyle.setRolloverIcon(null);

        mainToolbar_windowStateStyle.setRolloverSelectedIcon(null);

        mainToolbar_windowStateStyle.setSelected(false);

        mainToolbar_windowStateStyle.setSelectedIcon(null);

        mainToolbar_windowStateStyle.setSort(0);

        mainToolbar_windowStateStyle.setSourceKey(null);

        mainToolbar_windowStateStyle.setSubThemeID("");

        mainToolbar_windowStateStyle.setTableWidget(0);

        mainToolbar_windowStateStyle.setTag("");

        mainToolbar_windowStateStyle.setTargetKeys(null);

        mainToolbar_windowStateStyle.setText("");

        mainToolbar_windowStateStyle.setThemeCompID("");

        mainToolbar_windowStateStyle.setThemeID("");

        // This exact text is also written by toggleWindowState when it restores the maximize
        // state.
        mainToolbar_windowStateStyle.setToolTipText("Maximize On Open");

        mainToolbar_windowStateStyle.setToolbarWidget(1);

        mainToolbar_windowStateStyle.setVerticalAlignment(0);

        mainToolbar_windowStateStyle.setVerticalTextPosition(0);

        mainToolbar_windowStateStyle.setVisible(true);

        mainToolbar_windowStateStyle.setWidth(0);

        mainToolbar_windowStateStyle.setX(0);

        mainToolbar_windowStateStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_windowStateStyle);

        // Delete-form style with a 32x32 delete icon and an empty onAction.
        OWExplorerStyleInfo mainToolbar_deleteFormStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_deleteFormStyle.setDNDData(null);


    mainToolbar_deleteFormStyle.setOWBorder(null);



        mainToolbar_deleteFormStyle.setAccelerator(null);

        mainToolbar_deleteFormStyle.setActionCommand("");

        mainToolbar_deleteFormStyle.setBackground(new Color(204,204,204));

        mainToolbar_deleteFormStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_deleteFormStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_deleteFormStyle.setConstraints(mainToolbar_deleteFormStyleconstraints);

        mainToolbar_deleteFormStyle.setDisabledIcon(null);

        mainToolbar_deleteFormStyle.setDisabledSelectedIcon(null);

        mainToolbar_deleteFormStyle.setEditable(false);

        mainToolbar_deleteFormStyle.setEnabled(true);

        mainToolbar_deleteFormStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_deleteFormStyle.setForeground(new Color(0,0,0));

        mainToolbar_deleteFormStyle.setGroupId(0);

        mainToolbar_deleteFormStyle.setHeight(0);

        mainToolbar_deleteFormStyle.setHelpID("");

        mainToolbar_deleteFormStyle.setHorizontalAlignment(0);

        mainToolbar_deleteFormStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_deleteFormStyleicon =  new OWImageInfo();
          mainToolbar_deleteFormStyleicon.setEmpty(false);
          mainToolbar_deleteFormStyleicon.setImageType("gif");
          mainToolbar_deleteFormStyleicon.setPath("com.obviro.common.images.af_delete_32x32");
          mainToolbar_deleteFormStyleicon.setPathType(0);
        mainToolbar_deleteFormStyle.setIcon(mainToolbar_deleteFormStyleicon);

        mainToolbar_deleteFormStyle.setMenuWidget(0);

        mainToolbar_deleteFormStyle.setMessageID("");

        mainToolbar_deleteFormStyle.setMnemonic(0);

        // Name string for this style in the toolbar model.
        mainToolbar_deleteFormStyle.setName("deleteFormStyle");

        mainToolbar_deleteFormStyle.setOnAction("");

        mainToolbar_deleteFormStyle.setOnDragOff(null);

        mainToolbar_deleteFormStyle.setOnDropOn(null);

        mainToolbar_deleteFormStyle.setOnMouseClick("");

        mainToolbar_deleteFormStyle.setOnMouseDoubleClick("");

        mainToolbar_deleteFormStyle.setOnMousePopup("");

        mainToolbar_deleteFormStyle.setOnNodeCollapsed(null);

        mainToolbar_deleteFormStyle.setOnNodeExpanded(null);

        mainToolbar_deleteFormStyle.setOnNodeWillCollapse(null);

        mainToolbar_deleteFormStyle.setOnNodeWillExpand(null);

        mainToolbar_deleteFormStyle.setOpaque(true);

        mainToolbar_deleteFormStyle.setPressedIcon(null);

        mainToolbar_deleteFormStyle.setReserved1Tag("");

        mainToolbar_deleteFormStyle.setReserved2Tag("");

        mainToolbar_deleteFormStyle.setRolloverEnabled(false);

        mainToolbar_deleteFormStyle.setRolloverIcon(null);

        mainToolbar_deleteFormStyle.setRolloverSelectedIcon(null);

        mainToolbar_deleteFormStyle.setSelected(false);

        mainToolbar_deleteFormStyle.setSelectedIcon(null);

        mainToolbar_deleteFormStyle.setSort(0);

        mainToolbar_deleteFormStyle.setSourceKey(null);

        mainToolbar_deleteFormStyle.setSubThemeID("");

        mainToolbar_deleteFormStyle.setTableWidget(0);

        mainToolbar_deleteFormStyle.setTag("");

        mainToolbar_deleteFormStyle.setTargetKeys(null);

        mainToolbar_deleteFormStyle.setText("");

        mainToolbar_deleteFormStyle.setThemeCompID("");

        mainToolbar_deleteFormStyle.setThemeID("");

        mainToolbar_deleteFormStyle.setToolTipText("Delete Form");

        mainToolbar_deleteFormStyle.setToolbarWidget(1);

        mainToolbar_deleteFormStyle.setVerticalAlignment(0);

        mainToolbar_deleteFormStyle.setVerticalTextPosition(0);

        mainToolbar_deleteFormStyle.setVisible(true);

        mainToolbar_deleteFormStyle.setWidth(0);

        mainToolbar_deleteFormStyle.setX(0);

        mainToolbar_deleteFormStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_deleteFormStyle);

        // Undock button, used by undockWindow's trigger. It is not among the nodes that
        // removeJavaOnlyRelated removes, because no node for it is added to the root in this
        // method.
        OWExplorerStyleInfo mainToolbar_undockStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_undockStyle.setDNDData(null);


    mainToolbar_undockStyle.setOWBorder(null);



        mainToolbar_undockStyle.setAccelerator(null);

        mainToolbar_undockStyle.setActionCommand("");

        mainToolbar_undockStyle.setBackground(new Color(204,204,204));

        mainToolbar_undockStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_undockStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_undockStyle.setConstraints(mainToolbar_undockStyleconstraints);

        mainToolbar_undockStyle.setDisabledIcon(null);

        mainToolbar_undockStyle.setDisabledSelectedIcon(null);

        mainToolbar_undockStyle.setEditable(false);

        mainToolbar_undockStyle.setEnabled(true);

        mainToolbar_undockStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_undockStyle.setForeground(new Color(0,0,0));

        mainToolbar_undockStyle.setGroupId(0);

        mainToolbar_undockStyle.setHeight(0);

        mainToolbar_undockStyle.setHelpID("");

        mainToolbar_undockStyle.setHorizontalAlignment(0);

        mainToolbar_undockStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_undockStyleicon =  new OWImageInfo();
          mainToolbar_undockStyleicon.setEmpty(false);
          mainToolbar_undockStyleicon.setImageType("gif");
          mainToolbar_undockStyleicon.setPath("com.obviro.common.images.af_unlock_32x32");
          mainToolbar_undockStyleicon.setPathType(0);
        mainToolbar_undockStyle.setIcon(mainToolbar_undockStyleicon);

        mainToolbar_undockStyle.setMenuWidget(0);

        mainToolbar_undockStyle.setMessageID("");

        mainToolbar_undockStyle.setMnemonic(0);

        // Name string for the undock style.
        mainToolbar_undockStyle.setName("undockStyle");

        // Matches the undockTrigger branch in handleTrigger, which calls undockWindow.
        mainToolbar_undockStyle.setOnAction("undockTrigger");

        mainToolbar_undockStyle.setOnDragOff(null);

        mainToolbar_undockStyle.setOnDropOn(null);

        mainToolbar_undockStyle.setOnMouseClick("");

        mainToolbar_undockStyle.setOnMouseDoubleClick("");

        mainToolbar_undockStyle.setOnMousePopup("");

        mainToolbar_undockStyle.setOnNodeCollapsed(null);

        mainToolbar_undockStyle.setOnNodeExpanded(null);

        mainToolbar_undockStyle.setOnNodeWillCollapse(null);

        mainToolbar_undockStyle.setOnNodeWillExpand(null);

        mainToolbar_undockStyle.setOpaque(true);

        mainToolbar_undockStyle.setPressedIcon(null);

        mainToolbar_undockStyle.setReserved1Tag("");

        mainToolbar_undockStyle.setReserved2Tag("");

        mainToolbar_undockStyle.setRolloverEnabled(false);

        mainToolbar_undockStyle.setRolloverIcon(null);

        mainToolbar_undockStyle.setRolloverSelectedIcon(null);

        mainToolbar_undockStyle.setSelected(false);

        mainToolbar_undockStyle.setSelectedIcon(null);

        mainToolbar_undockStyle.setSort(0);

        mainToolbar_undockStyle.setSourceKey(null);

        mainToolbar_undockStyle.setSubThemeID("");

        mainToolbar_undockStyle.setTableWidget(0);

        mainToolbar_undockStyle.setTag("");

        mainToolbar_undockStyle.setTargetKeys(null);

        mainToolbar_undockStyle.setText("");

        mainToolbar_undockStyle.setThemeCompID("");

        mainToolbar_undockStyle.setThemeID("");

        mainToolbar_undockStyle.setToolTipText("Undock Window");

        mainToolbar_undockStyle.setToolbarWidget(1);

        mainToolbar_undockStyle.setVerticalAlignment(0);

        mainToolbar_undockStyle.setVerticalTextPosition(0);

        mainToolbar_undockStyle.setVisible(true);

        mainToolbar_undockStyle.setWidth(0);

        mainToolbar_undockStyle.setX(0);

        mainToolbar_undockStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_undockStyle);

        // Cascade button, used by cascadeWindowsNode, which removeJavaOnlyRelated removes for form
        // type 2.
        OWExplorerStyleInfo mainToolbar_cascadeWindowsStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_cascadeWindowsStyle.setDNDData(null);


    mainToolbar_cascadeWindowsStyle.setOWBorder(null);



        mainToolbar_cascadeWindowsStyle.setAccelerator(null);

        mainToolbar_cascadeWindowsStyle.setActionCommand("");

        mainToolbar_cascadeWindowsStyle.setBackground(new Color(204,204,204));

        mainToolbar_cascadeWindowsStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_cascadeWindowsStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_cascadeWindowsStyle.setConstraints(mainToolbar_cascadeWindowsStyleconstraints);

        mainToolbar_cascadeWindowsStyle.setDisabledIcon(null);

        mainToolbar_cascadeWindowsStyle.setDisabledSelectedIcon(null);

        mainToolbar_cascadeWindowsStyle.setEditable(false);

        mainToolbar_cascadeWindowsStyle.setEnabled(true);

        mainToolbar_cascadeWindowsStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_cascadeWindowsStyle.setForeground(new Color(0,0,0));

        mainToolbar_cascadeWindowsStyle.setGroupId(0);

        mainToolbar_cascadeWindowsStyle.setHeight(0);

        mainToolbar_cascadeWindowsStyle.setHelpID("");

        mainToolbar_cascadeWindowsStyle.setHorizontalAlignment(0);

        mainToolbar_cascadeWindowsStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_cascadeWindowsStyleicon =  new OWImageInfo();
          mainToolbar_cascadeWindowsStyleicon.setEmpty(false);
          // The image type is left empty here, where most other icons in this class use "gif"; the
          // tile icon below does the same.
          mainToolbar_cascadeWindowsStyleicon.setImageType("");
          mainToolbar_cascadeWindowsStyleicon.setPath("com.obviro.common.images.af_cascade_windows_32x32");
          mainToolbar_cascadeWindowsStyleicon.setPathType(0);
        mainToolbar_cascadeWindowsStyle.setIcon(mainToolbar_cascadeWindowsStyleicon);

        mainToolbar_cascadeWindowsStyle.setMenuWidget(0);

        mainToolbar_cascadeWindowsStyle.setMessageID("");

        mainToolbar_cascadeWindowsStyle.setMnemonic(0);

        // Name used by cascadeWindowsNode.
        mainToolbar_cascadeWindowsStyle.setName("cascadeWindowsStyle");

        // The same trigger as cascadeStyle in the Window menu; both reach formLauncher's
        // cascadeAll.
        mainToolbar_cascadeWindowsStyle.setOnAction("cascadeWindowsTrigger");

        mainToolbar_cascadeWindowsStyle.setOnDragOff(null);

        mainToolbar_cascadeWindowsStyle.setOnDropOn(null);

        mainToolbar_cascadeWindowsStyle.setOnMouseClick("");

        mainToolbar_cascadeWindowsStyle.setOnMouseDoubleClick("");

        mainToolbar_cascadeWindowsStyle.setOnMousePopup("");

        mainToolbar_cascadeWindowsStyle.setOnNodeCollapsed(null);

        mainToolbar_cascadeWindowsStyle.setOnNodeExpanded(null);

        mainToolbar_cascadeWindowsStyle.setOnNodeWillCollapse(null);

        mainToolbar_cascadeWindowsStyle.setOnNodeWillExpand(null);

        mainToolbar_cascadeWindowsStyle.setOpaque(true);

        mainToolbar_cascadeWindowsStyle.setPressedIcon(null);

        mainToolbar_cascadeWindowsStyle.setReserved1Tag("");

        mainToolbar_cascadeWindowsStyle.setReserved2Tag("");

        mainToolbar_cascadeWindowsStyle.setRolloverEnabled(false);

        mainToolbar_cascadeWindowsStyle.setRolloverIcon(null);

        mainToolbar_cascadeWindowsStyle.setRolloverSelectedIcon(null);

        mainToolbar_cascadeWindowsStyle.setSelected(false);

        mainToolbar_cascadeWindowsStyle.setSelectedIcon(null);

        mainToolbar_cascadeWindowsStyle.setSort(0);

        mainToolbar_cascadeWindowsStyle.setSourceKey(null);

        mainToolbar_cascadeWindowsStyle.setSubThemeID("");

        mainToolbar_cascadeWindowsStyle.setTableWidget(0);

        mainToolbar_cascadeWindowsStyle.setTag("");

        mainToolbar_cascadeWindowsStyle.setTargetKeys(null);

        mainToolbar_cascadeWindowsStyle.setText("");

        mainToolbar_cascadeWindowsStyle.setThemeCompID("");

        mainToolbar_cascadeWindowsStyle.setThemeID("");

        mainToolbar_cascadeWindowsStyle.setToolTipText("Cascade Windows");

        mainToolbar_cascadeWindowsStyle.setToolbarWidget(1);

        mainToolbar_cascadeWindowsStyle.setVerticalAlignment(0);

        mainToolbar_cascadeWindowsStyle.setVerticalTextPosition(0);

        mainToolbar_cascadeWindowsStyle.setVisible(true);

        mainToolbar_cascadeWindowsStyle.setWidth(0);

        mainToolbar_cascadeWindowsStyle.setX(0);

        mainToolbar_cascadeWindowsStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_cascadeWindowsStyle);

        // Tile button, used by tileWindowsNode, which removeJavaOnlyRelated also removes for form
        // type 2.
        OWExplorerStyleInfo mainToolbar_tileWindowsStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_tileWindowsStyle.setDNDData(null);


    mainToolbar_tileWindowsStyle.setOWBorder(null);



        mainToolbar_tileWindowsStyle.setAccelerator(null);

        mainToolbar_tileWindowsStyle.setActionCommand("");

        mainToolbar_tileWindowsStyle.setBackground(new Color(204,204,204));

        mainToolbar_tileWindowsStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_tileWindowsStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_tileWindowsStyle.setConstraints(mainToolbar_tileWindowsStyleconstraints);

        mainToolbar_tileWindowsStyle.setDisabledIcon(null);

        mainToolbar_tileWindowsStyle.setDisabledSelectedIcon(null);

        mainToolbar_tileWindowsStyle.setEditable(false);

        mainToolbar_tileWindowsStyle.setEnabled(true);

        mainToolbar_tileWindowsStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_tileWindowsStyle.setForeground(new Color(0,0,0));

        mainToolbar_tileWindowsStyle.setGroupId(0);

        mainToolbar_tileWindowsStyle.setHeight(0);

        mainToolbar_tileWindowsStyle.setHelpID("");

        mainToolbar_tileWindowsStyle.setHorizontalAlignment(0);

        mainToolbar_tileWindowsStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_tileWindowsStyleicon =  new OWImageInfo();
          mainToolbar_tileWindowsStyleicon.setEmpty(false);
          // Empty image type, as for the cascade icon.
          mainToolbar_tileWindowsStyleicon.setImageType("");
          mainToolbar_tileWindowsStyleicon.setPath("com.obviro.common.images.af_tile_windows_32x32");
          mainToolbar_tileWindowsStyleicon.setPathType(0);
        mainToolbar_tileWindowsStyle.setIcon(mainToolbar_tileWindowsStyleicon);

        mainToolbar_tileWindowsStyle.setMenuWidget(0);

        mainToolbar_tileWindowsStyle.setMessageID("");

        mainToolbar_tileWindowsStyle.setMnemonic(0);

        // Name used by tileWindowsNode.
        mainToolbar_tileWindowsStyle.setName("tileWindowsStyle");

        // The same trigger as tileStyle in the Window menu; both reach formLauncher's tileAll.
        mainToolbar_tileWindowsStyle.setOnAction("tileWindowsTrigger");

        mainToolbar_tileWindowsStyle.setOnDragOff(null);

        mainToolbar_tileWindowsStyle.setOnDropOn(null);

        mainToolbar_tileWindowsStyle.setOnMouseClick("");

        mainToolbar_tileWindowsStyle.setOnMouseDoubleClick("");

        mainToolbar_tileWindowsStyle.setOnMousePopup("");

        mainToolbar_tileWindowsStyle.setOnNodeCollapsed(null);

        mainToolbar_tileWindowsStyle.setOnNodeExpanded(null);

        mainToolbar_tileWindowsStyle.setOnNodeWillCollapse(null);

        mainToolbar_tileWindowsStyle.setOnNodeWillExpand(null);

        mainToolbar_tileWindowsStyle.setOpaque(true);

        mainToolbar_tileWindowsStyle.setPressedIcon(null);

        mainToolbar_tileWindowsStyle.setReserved1Tag("");

        mainToolbar_tileWindowsStyle.setReserved2Tag("");

        mainToolbar_tileWindowsStyle.setRolloverEnabled(false);

        mainToolbar_tileWindowsStyle.setRolloverIcon(null);

        mainToolbar_tileWindowsStyle.setRolloverSelectedIcon(null);

        mainToolbar_tileWindowsStyle.setSelected(false);

        mainToolbar_tileWindowsStyle.setSelectedIcon(null);

        mainToolbar_tileWindowsStyle.setSort(0);

        mainToolbar_tileWindowsStyle.setSourceKey(null);

        mainToolbar_tileWindowsStyle.setSubThemeID("");

        mainToolbar_tileWindowsStyle.setTableWidget(0);

        mainToolbar_tileWindowsStyle.setTag("");

        mainToolbar_tileWindowsStyle.setTargetKeys(null);

        mainToolbar_tileWindowsStyle.setText("");

        mainToolbar_tileWindowsStyle.setThemeCompID("");

        mainToolbar_tileWindowsStyle.setThemeID("");

        mainToolbar_tileWindowsStyle.setToolTipText("Tile Windows");

        mainToolbar_tileWindowsStyle.setToolbarWidget(1);

        mainToolbar_tileWindowsStyle.setVerticalAlignment(0);

        mainToolbar_tileWindowsStyle.setVerticalTextPosition(0);

        mainToolbar_tileWindowsStyle.setVisible(true);

        mainToolbar_tileWindowsStyle.setWidth(0);

        mainToolbar_tileWindowsStyle.setX(0);

        mainToolbar_tileWindowsStyle.setY(0);

    // The last style registration. Every style a node names must already be in the model before
    // the node section below adds it.
    mainToolbarStyleModel.addStyle(mainToolbar_tileWindowsStyle);
    ////////////////////////////// END STYLEMODEL ADDITIONS //////////////////////////////                                


    ///////////////////////////////////// ADD THE NODES ////////////////////////////// 
    IOWExplorerNode mainToolbar_firstWindowNodemainToolbarStyleRootItem =  new OWExplorerNode();

    // Each node is an OWExplorerNode wrapped in its own OWExplorerNodeContainer, and the
    // container, not the bare node, goes into the root. Toolbar buttons have empty text, so each
    // one is labelled only by its style's icon and tooltip.
    mainToolbar_firstWindowNodemainToolbarStyleRootItem.setText("");

        // Node names are what getNodeByPath matches when removeJavaOnlyRelated searches by "name".
        // These four navigation nodes are not among its targets.
        mainToolbar_firstWindowNodemainToolbarStyleRootItem.setName("firstWindowNode");

        // Must equal the style's setName string exactly. The link is by string only, so a typo
        // fails without an error here.
        mainToolbar_firstWindowNodemainToolbarStyleRootItem.setStyleID("firstWindowStyle");

        mainToolbar_firstWindowNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_firstWindowNodemainToolbarStyleRootItem);
      
    // The add order sets the order of the toolbar children: first, previous, next, last,
    // separator1, view type, window type, window state, separator2, cascade, tile, an unnamed
    // separator, exit.
    mainToolbarStyleRoot.add(mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_prevWindowNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_prevWindowNodemainToolbarStyleRootItem.setText("");

        mainToolbar_prevWindowNodemainToolbarStyleRootItem.setName("prevWindowNode");

        mainToolbar_prevWindowNodemainToolbarStyleRootItem.setStyleID("prevWindowStyle");

        mainToolbar_prevWindowNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_prevWindowNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_nextWindowNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_nextWindowNodemainToolbarStyleRootItem.setText("");

        mainToolbar_nextWindowNodemainToolbarStyleRootItem.setName("nextWindowNode");

        mainToolbar_nextWindowNodemainToolbarStyleRootItem.setStyleID("nextWindowStyle");

        mainToolbar_nextWindowNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_nextWindowNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_lastWindowNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_lastWindowNodemainToolbarStyleRootItem.setText("");

        mainToolbar_lastWindowNodemainToolbarStyleRootItem.setName("lastWindowNode");

        mainToolbar_lastWindowNodemainToolbarStyleRootItem.setStyleID("lastWindowStyle");

        mainToolbar_lastWindowNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_lastWindowNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_separator1mainToolbarStyleRootItem =  new OWExplorerNode();

    // Separator text is the literal "(Separator)"; the separator style and widget value set it
    // apart from the buttons.
    mainToolbar_separator1mainToolbarStyleRootItem.setText("(Separator)");

        // separator1 stays for every form type. Only separator2 is in removeJavaOnlyRelated's
        // list.
        mainToolbar_separator1mainToolbarStyleRootItem.setName("separator1");

        mainToolbar_separator1mainToolbarStyleRootItem.setStyleID("separatorStyle");

        mainToolbar_separator1mainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_separator1mainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_separator1mainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_separator1mainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_viewTypeNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_viewTypeNodemainToolbarStyleRootItem.setText("");

        mainToolbar_viewTypeNodemainToolbarStyleRootItem.setName("viewTypeNode");

        mainToolbar_viewTypeNodemainToolbarStyleRootItem.setStyleID("viewTypeStyle");

        // Starting value "tree". changeViewType checks the selected value for "explorer" ignoring
        // case. A first press on "tree" takes the else branch: the value becomes "explorer", the
        // explorer's viewType becomes 1 and the explorer icon is set.
        mainToolbar_viewTypeNodemainToolbarStyleRootItem.setValue("tree");

    IOWExplorerNodeContainer mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_viewTypeNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_windowTypeNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_windowTypeNodemainToolbarStyleRootItem.setText("");

        // Looked up by this exact name in removeJavaOnlyRelated and removed when getFormType
        // returns 2.
        mainToolbar_windowTypeNodemainToolbarStyleRootItem.setName("windowTypeNode");

        mainToolbar_windowTypeNodemainToolbarStyleRootItem.setStyleID("windowTypeStyle");

        // Empty value: changeLaunchMode works from the formLauncher's viewType property, not from
        // this node's value.
        mainToolbar_windowTypeNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_windowTypeNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_windowStateNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_windowStateNodemainToolbarStyleRootItem.setText("");

        // Looked up by name in removeJavaOnlyRelated, the second of its five targets.
        mainToolbar_windowStateNodemainToolbarStyleRootItem.setName("windowStateNode");

        mainToolbar_windowStateNodemainToolbarStyleRootItem.setStyleID("windowStateStyle");

        // Starting value "maximize". toggleWindowState compares it with "normal" using
        // case-sensitive equals, so a first press switches the state to normal and maximizeOnOpen
        // to false.
        mainToolbar_windowStateNodemainToolbarStyleRootItem.setValue("maximize");

    IOWExplorerNodeContainer mainToolbar_windowStateNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_windowStateNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_windowStateNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_separator2mainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_separator2mainToolbarStyleRootItem.setText("(Separator)");

        // separator2 is removed for form type 2 along with the window-type, window-state, cascade
        // and tile nodes, which removes the whole group between the two surviving separators.
        mainToolbar_separator2mainToolbarStyleRootItem.setName("separator2");

        mainToolbar_separator2mainToolbarStyleRootItem.setStyleID("separatorStyle");

        mainToolbar_separator2mainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_separator2mainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_separator2mainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_separator2mainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setText("");

        // The third name in removeJavaOnlyRelated's list.
        mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setName("cascadeWindowsNode");

        mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setStyleID("cascadeWindowsStyle");

        mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_tileWindowsNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setText("");

        // The fourth name in removeJavaOnlyRelated's list.
        mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setName("tileWindowsNode");

        mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setStyleID("tileWindowsStyle");

        mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_tileWindowsNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar1mainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar1mainToolbarStyleRootItem.setText("(Separator)");

        // Empty name, and not among removeJavaOnlyRelated's targets, so this separator stays for
        // every form type. After pruning for form type 2, the toolbar reads: first, previous,
        // next, last, separator1, view type, this separator, exit.
        mainToolbar1mainToolbarStyleRootItem.setName("");

        mainToolbar1mainToolbarStyleRootItem.setStyleID("separatorStyle");

        mainToolbar1mainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar1mainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar1mainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar1mainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_exitAppNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_exitAppNodemainToolbarStyleRootItem.setText("");

        mainToolbar_exitAppNodemainToolbarStyleRootItem.setName("exitAppNode");

        mainToolbar_exitAppNodemainToolbarStyleRootItem.setStyleID("exitAppStyle");

        // Exit stays on every toolbar, since removeJavaOnlyRelated does not target it.
        mainToolbar_exitAppNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_exitAppNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_exitAppNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_exitAppNodemainToolbarStyleRootItemContainer); 
    /////////////////////////////// END NODE ADDITIONS //////////////////////////////
  }

	// Builds the explorer models and registers the package and form node styles.
	private void __mainExplorerInit() { 
		// This method adds styles only. Explorer nodes arrive later, when loadEntityList calls
		// setRoot on the mainExplorer component with a root built by the rule.
		mainExplorerStyleModel = new OWExplorerModel();
		mainExplorerColHeaderStyleModel = new OWExplorerTableModel(1);
		mainExplorerRowHeaderStyleModel = new OWExplorerTableModel(2);
		mainExplorerStyleRoot = mainExplorerStyleModel.getRoot();
		mainExplorerColHeaderStyleRoot = mainExplorerColHeaderStyleModel.getRoot();
		mainExplorerRowHeaderStyleRoot = mainExplorerRowHeaderStyleModel.getRoot();

		// Package style. It has no mouse trigger, so double-clicking a package node raises nothing
		// from this style.
		OWExplorerStyleInfo mainExplorer_packageStyle = new OWExplorerStyleInfo();
		mainExplorer_packageStyle.setDNDData(null);
		mainExplorer_packageStyle.setOWBorder(null);
		mainExplorer_packageStyle.setAccelerator(null);
		mainExplorer_packageStyle.setActionCommand("");
		mainExplorer_packageStyle.setBackground(new java.awt.Color(204, 204, 204));
		mainExplorer_packageStyle.setComponentAttribState(null);
		OWConstraintsInfo mainExplorer_packageStyleconstraints = new OWConstraintsInfo();
		mainExplorer_packageStyle.setConstraints(mainExplorer_packageStyleconstraints);
		mainExplorer_packageStyle.setDisabledIcon(null);
		mainExplorer_packageStyle.setDisabledSelectedIcon(null);
		// Unlike the toolbar and menu styles, the explorer styles leave editable, group id,
		// selected, sort and table widget unset, so those keep whatever OWExplorerStyleInfo starts
		// with.
		mainExplorer_packageStyle.setEnabled(true);
		// Size 11 rather than the 12 used by the toolbar and menu.
		mainExplorer_packageStyle.setFont(new java.awt.Font("Dialog.bold", 1, 11));
		mainExplorer_packageStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainExplorer_packageStyle.setHeight(0);
		// The explorer styles use null where the toolbar and menu use empty strings: for help,
		// message, reserved tags, tag, sub-theme and theme ids.
		mainExplorer_packageStyle.setHelpID(null);
		// Alignment uses named SwingConstants here, whereas the toolbar and menu pass plain
		// integers.
		mainExplorer_packageStyle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_packageStyle.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo mainExplorer_packageStyleicon = new OWImageInfo();
		mainExplorer_packageStyleicon.setEmpty(false);
		mainExplorer_packageStyleicon.setImageType("gif");
		mainExplorer_packageStyleicon.setPath("com.obviro.common.images.ow_open_package_icon_16x16");
		mainExplorer_packageStyleicon.setPathType(0);
		mainExplorer_packageStyle.setIcon(mainExplorer_packageStyleicon);
		mainExplorer_packageStyle.setMenuWidget(0);
		mainExplorer_packageStyle.setMessageID(null);
		mainExplorer_packageStyle.setMnemonic(0);
		// loadEntityList fetches this style back from mainExplorer by this exact name and appends
		// it to the style list the rule returns.
		mainExplorer_packageStyle.setName("packageStyle");
		mainExplorer_packageStyle.setOnAction("");
		mainExplorer_packageStyle.setOnDragOff(null);
		mainExplorer_packageStyle.setOnDropOn(null);
		mainExplorer_packageStyle.setOnMouseClick("");
		mainExplorer_packageStyle.setOnMouseDoubleClick("");
		mainExplorer_packageStyle.setOnMousePopup("");
		mainExplorer_packageStyle.setOnNodeCollapsed(null);
		mainExplorer_packageStyle.setOnNodeExpanded(null);
		mainExplorer_packageStyle.setOnNodeWillCollapse(null);
		mainExplorer_packageStyle.setOnNodeWillExpand(null);
		mainExplorer_packageStyle.setOpaque(true);
		mainExplorer_packageStyle.setPressedIcon(null);
		mainExplorer_packageStyle.setReserved1Tag(null);
		mainExplorer_packageStyle.setReserved2Tag(null);
		mainExplorer_packageStyle.setRolloverEnabled(false);
		mainExplorer_packageStyle.setRolloverIcon(null);
		mainExplorer_packageStyle.setRolloverSelectedIcon(null);
		mainExplorer_packageStyle.setSelectedIcon(null);
		mainExplorer_packageStyle.setSourceKey(null);
		mainExplorer_packageStyle.setSubThemeID(null);
		mainExplorer_packageStyle.setTag(null);
		mainExplorer_packageStyle.setTargetKeys(null);
		mainExplorer_packageStyle.setText("");
		mainExplorer_packageStyle.setThemeCompID(null);
		mainExplorer_packageStyle.setThemeID(null);
		mainExplorer_packageStyle.setToolTipText("");
		mainExplorer_packageStyle.setToolbarWidget(1);
		mainExplorer_packageStyle.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_packageStyle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		mainExplorer_packageStyle.setVisible(true);
		mainExplorer_packageStyle.setWidth(0);
		mainExplorer_packageStyle.setX(0);
		mainExplorer_packageStyle.setY(0);
	
		mainExplorerStyleModel.addStyle(mainExplorer_packageStyle);

		// Form style: its double-click trigger is what lets a user open an entity from the
		// explorer.
		OWExplorerStyleInfo mainExplorer_formStyle = new OWExplorerStyleInfo();
		mainExplorer_formStyle.setDNDData(null);
		mainExplorer_formStyle.setOWBorder(null);
		mainExplorer_formStyle.setAccelerator(null);
		mainExplorer_formStyle.setActionCommand("");
		mainExplorer_formStyle.setBackground(new java.awt.Color(204, 204, 204));
		mainExplorer_formStyle.setComponentAttribState(null);
		OWConstraintsInfo mainExplorer_formStyleconstraints = new OWConstraintsInfo();
		mainExplorer_formStyle.setConstraints(mainExplorer_formStyleconstraints);
		mainExplorer_formStyle.setDisabledIcon(null);
		mainExplorer_formStyle.setDisabledSelectedIcon(null);
		mainExplorer_formStyle.setEnabled(true);
		mainExplorer_formStyle.setFont(new java.awt.Font("Dialog.bold", 1, 11));
		mainExplorer_formStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainExplorer_formStyle.setHeight(0);
		mainExplorer_formStyle.setHelpID(null);
		mainExplorer_formStyle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_formStyle.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo mainExplorer_formStyleicon = new OWImageInfo();
		mainExplorer_formStyleicon.setEmpty(false);
		mainExplorer_formStyleicon.setImageType("gif");
		mainExplorer_formStyleicon.setPath("com.obviro.common.images.ow_form_icon_16x16");
		mainExplorer_formStyleicon.setPathType(0);
		mainExplorer_formStyle.setIcon(mainExplorer_formStyleicon);
		mainExplorer_formStyle.setMenuWidget(0);
		mainExplorer_formStyle.setMessageID(null);
		mainExplorer_formStyle.setMnemonic(0);
		// loadEntityList looks this name up on mainExplorer, passes the style to the rule's
		// parameter set, then appends it to the returned style list.
		mainExplorer_formStyle.setName("formStyle");
		mainExplorer_formStyle.setOnAction("");
		mainExplorer_formStyle.setOnDragOff(null);
		mainExplorer_formStyle.setOnDropOn(null);
		mainExplorer_formStyle.setOnMouseClick("");
		// Double-click, not single click, raises launchEntityTrigger. launchEntity then reads the
		// explorer's selected value and splits it on ";".
		mainExplorer_formStyle.setOnMouseDoubleClick("launchEntityTrigger");
		mainExplorer_formStyle.setOnMousePopup("");
		mainExplorer_formStyle.setOnNodeCollapsed(null);
		mainExplorer_formStyle.setOnNodeExpanded(null);
		mainExplorer_formStyle.setOnNodeWillCollapse(null);
		mainExplorer_formStyle.setOnNodeWillExpand(null);
		mainExplorer_formStyle.setOpaque(true);
		mainExplorer_formStyle.setPressedIcon(null);
		mainExplorer_formStyle.setReserved1Tag(null);
		mainExplorer_formStyle.setReserved2Tag(null);
		mainExplorer_formStyle.setRolloverEnabled(false);
		mainExplorer_formStyle.setRolloverIcon(null);
		mainExplorer_formStyle.setRolloverSelectedIcon(null);
		mainExplorer_formStyle.setSelectedIcon(null);
		mainExplorer_formStyle.setSourceKey(null);
		mainExplorer_formStyle.setSubThemeID(null);
		mainExplorer_formStyle.setTag(null);
		mainExplorer_formStyle.setTargetKeys(null);
		mainExplorer_formStyle.setText("");
		mainExplorer_formStyle.setThemeCompID(null);
		mainExplorer_formStyle.setThemeID(null);
		mainExplorer_formStyle.setToolTipText("");
		mainExplorer_formStyle.setToolbarWidget(1);
		mainExplorer_formStyle.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_formStyle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		mainExplorer_formStyle.setVisible(true);
		mainExplorer_formStyle.setWidth(0);
		mainExplorer_formStyle.setX(0);
		mainExplorer_formStyle.setY(0);
	
		// Both explorer styles are registered before the method returns, so getStyle can find them
		// by name when loadEntityList runs.
		mainExplorerStyleModel.addStyle(mainExplorer_formStyle);

	}
	/**
	 * Implemented by subclasses; showAboutPanelTrigger calls it, and the controller flag is then
	 * set to true.
	 */
	protected abstract void doflaShowAbout();
	
	/**
	 * Exit path used by handleTrigger. It routes the command "APP EXIT" through the controller,
	 * while exitAppFramework instead calls terminate directly.
	 */
	private void doexitAppAction() {
		getFormController().route("APP EXIT");
	}

	/**
	 * Builds the main menu: its style model, its header and row header models, and the tree of menu nodes with
	 * their styles.
	 */
	private void __mainMenuInit() {
		// Menu models are created fresh, like the toolbar's. Fourteen styles are registered first;
		// then the File, Window and Help menus are added to the root, each with its items as
		// children.
		mainMenuStyleModel = new OWExplorerModel();
		mainMenuColHeaderStyleModel = new OWExplorerTableModel(1);
		mainMenuRowHeaderStyleModel = new OWExplorerTableModel(2);
		mainMenuStyleRoot = mainMenuStyleModel.getRoot();
		mainMenuColHeaderStyleRoot = mainMenuColHeaderStyleModel.getRoot();
		mainMenuRowHeaderStyleRoot = mainMenuRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo mainMenu_fileStyle = new OWExplorerStyleInfo();
		mainMenu_fileStyle.setDNDData(null);
		mainMenu_fileStyle.setOWBorder(null);
		// The File menu accelerator is built from a raw key code and a modifier integer. The same
		// modifier 8 is used on all four menu accelerators: File, Exit, Window and Help.
		OWAcceleratorInfo mainMenu_fileStyleaccelerator = new OWAcceleratorInfo();
		// Marked not empty, so the descriptor is meant to be applied rather than skipped.
		mainMenu_fileStyleaccelerator.setEmpty(false);
		mainMenu_fileStyleaccelerator.setKeyCode(70);
		mainMenu_fileStyleaccelerator.setModifiers(8);
		mainMenu_fileStyleaccelerator.setOnKeyRelease(false);
		mainMenu_fileStyle.setAccelerator(mainMenu_fileStyleaccelerator);
		mainMenu_fileStyle.setActionCommand("");
		mainMenu_fileStyle.setBackground(new Color(204, 204, 204));
		mainMenu_fileStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_fileStyleconstraints = new OWConstraintsInfo();
		mainMenu_fileStyle.setConstraints(mainMenu_fileStyleconstraints);
		mainMenu_fileStyle.setDisabledIcon(null);
		mainMenu_fileStyle.setDisabledSelectedIcon(null);
		mainMenu_fileStyle.setEditable(false);
		mainMenu_fileStyle.setEnabled(true);
		mainMenu_fileStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_fileStyle.setForeground(new Color(0, 0, 0));
		mainMenu_fileStyle.setGroupId(0);
		mainMenu_fileStyle.setHeight(0);
		mainMenu_fileStyle.setHelpID("");
		// Every menu style uses horizontal alignment 10, where the toolbar styles use 0.
		mainMenu_fileStyle.setHorizontalAlignment(10);
		mainMenu_fileStyle.setHorizontalTextPosition(11);
		mainMenu_fileStyle.setIcon(null);
		mainMenu_fileStyle.setMenuWidget(0);
		mainMenu_fileStyle.setMessageID("");
		mainMenu_fileStyle.setMnemonic(0);
		mainMenu_fileStyle.setName("fileStyle");
		mainMenu_fileStyle.setOnAction("");
		mainMenu_fileStyle.setOnDragOff(null);
		mainMenu_fileStyle.setOnDropOn(null);
		mainMenu_fileStyle.setOnMouseClick("");
		mainMenu_fileStyle.setOnMouseDoubleClick("");
		mainMenu_fileStyle.setOnMousePopup("");
		mainMenu_fileStyle.setOnNodeCollapsed(null);
		mainMenu_fileStyle.setOnNodeExpanded(null);
		mainMenu_fileStyle.setOnNodeWillCollapse(null);
		mainMenu_fileStyle.setOnNodeWillExpand(null);
		mainMenu_fileStyle.setOpaque(true);
		mainMenu_fileStyle.setPressedIcon(null);
		mainMenu_fileStyle.setReserved1Tag("");
		mainMenu_fileStyle.setReserved2Tag("");
		mainMenu_fileStyle.setRolloverEnabled(false);
		mainMenu_fileStyle.setRolloverIcon(null);
		mainMenu_fileStyle.setRolloverSelectedIcon(null);
		mainMenu_fileStyle.setSelected(false);
		mainMenu_fileStyle.setSelectedIcon(null);
		mainMenu_fileStyle.setSort(0);
		mainMenu_fileStyle.setSourceKey(null);
		mainMenu_fileStyle.setSubThemeID("");
		mainMenu_fileStyle.setTableWidget(0);
		mainMenu_fileStyle.setTag("");
		mainMenu_fileStyle.setTargetKeys(null);
		mainMenu_fileStyle.setText("");
		mainMenu_fileStyle.setThemeCompID("");
		mainMenu_fileStyle.setThemeID("");
		mainMenu_fileStyle.setToolTipText("");
		// Menu styles also set toolbar widget value 1, as the non-separator toolbar styles do.
		mainMenu_fileStyle.setToolbarWidget(1);
		mainMenu_fileStyle.setVerticalAlignment(0);
		mainMenu_fileStyle.setVerticalTextPosition(0);
		mainMenu_fileStyle.setVisible(true);
		mainMenu_fileStyle.setWidth(0);
		mainMenu_fileStyle.setX(0);
		mainMenu_fileStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_fileStyle);
		// A style with no accelerator and no trigger. No node in the menu tree built below uses
		// it.
		OWExplorerStyleInfo mainMenu_newStyle = new OWExplorerStyleInfo();
		mainMenu_newStyle.setDNDData(null);
		mainMenu_newStyle.setOWBorder(null);
		mainMenu_newStyle.setAccelerator(null);
		mainMenu_newStyle.setActionCommand("");
		mainMenu_newStyle.setBackground(new Color(204, 204, 204));
		mainMenu_newStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_newStyleconstraints = new OWConstraintsInfo();
		mainMenu_newStyle.setConstraints(mainMenu_newStyleconstraints);
		mainMenu_newStyle.setDisabledIcon(null);
		mainMenu_newStyle.setDisabledSelectedIcon(null);
		mainMenu_newStyle.setEditable(false);
		mainMenu_newStyle.setEnabled(true);
		mainMenu_newStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_newStyle.setForeground(new Color(0, 0, 0));
		mainMenu_newStyle.setGroupId(0);
		mainMenu_newStyle.setHeight(0);
		mainMenu_newStyle.setHelpID("");
		mainMenu_newStyle.setHorizontalAlignment(10);
		mainMenu_newStyle.setHorizontalTextPosition(11);
		mainMenu_newStyle.setIcon(null);
		mainMenu_newStyle.setMenuWidget(0);
		mainMenu_newStyle.setMessageID("");
		mainMenu_newStyle.setMnemonic(0);
		mainMenu_newStyle.setName("newStyle");
		mainMenu_newStyle.setOnAction("");
		mainMenu_newStyle.setOnDragOff(null);
		mainMenu_newStyle.setOnDropOn(null);
		mainMenu_newStyle.setOnMouseClick("");
		mainMenu_newStyle.setOnMouseDoubleClick("");
		mainMenu_newStyle.setOnMousePopup("");
		mainMenu_newStyle.setOnNodeCollapsed(null);
		mainMenu_newStyle.setOnNodeExpanded(null);
		mainMenu_newStyle.setOnNodeWillCollapse(null);
		mainMenu_newStyle.setOnNodeWillExpand(null);
		mainMenu_newStyle.setOpaque(true);
		mainMenu_newStyle.setPressedIcon(null);
		mainMenu_newStyle.setReserved1Tag("");
		mainMenu_newStyle.setReserved2Tag("");
		mainMenu_newStyle.setRolloverEnabled(false);
		mainMenu_newStyle.setRolloverIcon(null);
		mainMenu_newStyle.setRolloverSelectedIcon(null);
		mainMenu_newStyle.setSelected(false);
		mainMenu_newStyle.setSelectedIcon(null);
		mainMenu_newStyle.setSort(0);
		mainMenu_newStyle.setSourceKey(null);
		mainMenu_newStyle.setSubThemeID("");
		mainMenu_newStyle.setTableWidget(0);
		mainMenu_newStyle.setTag("");
		mainMenu_newStyle.setTargetKeys(null);
		mainMenu_newStyle.setText("");
		mainMenu_newStyle.setThemeCompID("");
		mainMenu_newStyle.setThemeID("");
		mainMenu_newStyle.setToolTipText("");
		mainMenu_newStyle.setToolbarWidget(1);
		mainMenu_newStyle.setVerticalAlignment(0);
		mainMenu_newStyle.setVerticalTextPosition(0);
		mainMenu_newStyle.setVisible(true);
		mainMenu_newStyle.setWidth(0);
		mainMenu_newStyle.setX(0);
		mainMenu_newStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_newStyle);
		// Shares its name with the toolbar's newFormStyle, which is safe because each is added to
		// its own model.
		OWExplorerStyleInfo mainMenu_newFormStyle = new OWExplorerStyleInfo();
		mainMenu_newFormStyle.setDNDData(null);
		mainMenu_newFormStyle.setOWBorder(null);
		mainMenu_newFormStyle.setAccelerator(null);
		mainMenu_newFormStyle.setActionCommand("");
		mainMenu_newFormStyle.setBackground(new Color(204, 204, 204));
		mainMenu_newFormStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_newFormStyleconstraints = new OWConstraintsInfo();
		mainMenu_newFormStyle.setConstraints(mainMenu_newFormStyleconstraints);
		mainMenu_newFormStyle.setDisabledIcon(null);
		mainMenu_newFormStyle.setDisabledSelectedIcon(null);
		mainMenu_newFormStyle.setEditable(false);
		mainMenu_newFormStyle.setEnabled(true);
		mainMenu_newFormStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_newFormStyle.setForeground(new Color(0, 0, 0));
		mainMenu_newFormStyle.setGroupId(0);
		mainMenu_newFormStyle.setHeight(0);
		mainMenu_newFormStyle.setHelpID("");
		mainMenu_newFormStyle.setHorizontalAlignment(10);
		mainMenu_newFormStyle.setHorizontalTextPosition(11);
		mainMenu_newFormStyle.setIcon(null);
		mainMenu_newFormStyle.setMenuWidget(0);
		mainMenu_newFormStyle.setMessageID("");
		mainMenu_newFormStyle.setMnemonic(0);
		mainMenu_newFormStyle.setName("newFormStyle");
		mainMenu_newFormStyle.setOnAction("");
		mainMenu_newFormStyle.setOnDragOff(null);
		mainMenu_newFormStyle.setOnDropOn(null);
		mainMenu_newFormStyle.setOnMouseClick("");
		mainMenu_newFormStyle.setOnMouseDoubleClick("");
		mainMenu_newFormStyle.setOnMousePopup("");
		mainMenu_newFormStyle.setOnNodeCollapsed(null);
		mainMenu_newFormStyle.setOnNodeExpanded(null);
		mainMenu_newFormStyle.setOnNodeWillCollapse(null);
		mainMenu_newFormStyle.setOnNodeWillExpand(null);
		mainMenu_newFormStyle.setOpaque(true);
		mainMenu_newFormStyle.setPressedIcon(null);
		mainMenu_newFormStyle.setReserved1Tag("");
		mainMenu_newFormStyle.setReserved2Tag("");
		mainMenu_newFormStyle.setRolloverEnabled(false);
		mainMenu_newFormStyle.setRolloverIcon(null);
		mainMenu_newFormStyle.setRolloverSelectedIcon(null);
		mainMenu_newFormStyle.setSelected(false);
		mainMenu_newFormStyle.setSelectedIcon(null);
		mainMenu_newFormStyle.setSort(0);
		mainMenu_newFormStyle.setSourceKey(null);
		mainMenu_newFormStyle.setSubThemeID("");
		mainMenu_newFormStyle.setTableWidget(0);
		mainMenu_newFormStyle.setTag("");
		mainMenu_newFormStyle.setTargetKeys(null);
		mainMenu_newFormStyle.setText("");
		mainMenu_newFormStyle.setThemeCompID("");
		mainMenu_newFormStyle.setThemeID("");
		mainMenu_newFormStyle.setToolTipText("");
		mainMenu_newFormStyle.setToolbarWidget(1);
		mainMenu_newFormStyle.setVerticalAlignment(0);
		mainMenu_newFormStyle.setVerticalTextPosition(0);
		mainMenu_newFormStyle.setVisible(true);
		mainMenu_newFormStyle.setWidth(0);
		mainMenu_newFormStyle.setX(0);
		mainMenu_newFormStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_newFormStyle);
		// The menu separator uses menu widget value 1, while every other menu style uses 0. The
		// toolbar marks its separator through the toolbar widget value instead.
		OWExplorerStyleInfo mainMenu_separatorStyle = new OWExplorerStyleInfo();
		mainMenu_separatorStyle.setDNDData(null);
		mainMenu_separatorStyle.setOWBorder(null);
		mainMenu_separatorStyle.setAccelerator(null);
		mainMenu_separatorStyle.setActionCommand("");
		mainMenu_separatorStyle.setBackground(new Color(204, 204, 204));
		mainMenu_separatorStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_separatorStyleconstraints = new OWConstraintsInfo();
		mainMenu_separatorStyle.setConstraints(mainMenu_separatorStyleconstraints);
		mainMenu_separatorStyle.setDisabledIcon(null);
		mainMenu_separatorStyle.setDisabledSelectedIcon(null);
		mainMenu_separatorStyle.setEditable(false);
		mainMenu_separatorStyle.setEnabled(true);
		mainMenu_separatorStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_separatorStyle.setForeground(new Color(0, 0, 0));
		mainMenu_separatorStyle.setGroupId(0);
		mainMenu_separatorStyle.setHeight(0);
		mainMenu_separatorStyle.setHelpID("");
		mainMenu_separatorStyle.setHorizontalAlignment(10);
		mainMenu_separatorStyle.setHorizontalTextPosition(11);
		mainMenu_separatorStyle.setIcon(null);
		mainMenu_separatorStyle.setMenuWidget(1);
		mainMenu_separatorStyle.setMessageID("");
		mainMenu_separatorStyle.setMnemonic(0);
		// The same name as the toolbar separator style but in the menu model. Both Window-menu
		// separators refer to it.
		mainMenu_separatorStyle.setName("separatorStyle");
		mainMenu_separatorStyle.setOnAction("");
		mainMenu_separatorStyle.setOnDragOff(null);
		mainMenu_separatorStyle.setOnDropOn(null);
		mainMenu_separatorStyle.setOnMouseClick("");
		mainMenu_separatorStyle.setOnMouseDoubleClick("");
		mainMenu_separatorStyle.setOnMousePopup("");
		mainMenu_separatorStyle.setOnNodeCollapsed(null);
		mainMenu_separatorStyle.setOnNodeExpanded(null);
		mainMenu_separatorStyle.setOnNodeWillCollapse(null);
		mainMenu_separatorStyle.setOnNodeWillExpand(null);
		mainMenu_separatorStyle.setOpaque(true);
		mainMenu_separatorStyle.setPressedIcon(null);
		mainMenu_separatorStyle.setReserved1Tag("");
		mainMenu_separatorStyle.setReserved2Tag("");
		mainMenu_separatorStyle.setRolloverEnabled(false);
		mainMenu_separatorStyle.setRolloverIcon(null);
		mainMenu_separatorStyle.setRolloverSelectedIcon(null);
		mainMenu_separatorStyle.setSelected(false);
		mainMenu_separatorStyle.setSelectedIcon(null);
		mainMenu_separatorStyle.setSort(0);
		mainMenu_separatorStyle.setSourceKey(null);
		mainMenu_separatorStyle.setSubThemeID("");
		mainMenu_separatorStyle.setTableWidget(0);
		mainMenu_separatorStyle.setTag("");
		mainMenu_separatorStyle.setTargetKeys(null);
		mainMenu_separatorStyle.setText("");
		mainMenu_separatorStyle.setThemeCompID("");
		mainMenu_separatorStyle.setThemeID("");
		mainMenu_separatorStyle.setToolTipText("");
		mainMenu_separatorStyle.setToolbarWidget(1);
		mainMenu_separatorStyle.setVerticalAlignment(0);
		mainMenu_separatorStyle.setVerticalTextPosition(0);
		mainMenu_separatorStyle.setVisible(true);
		mainMenu_separatorStyle.setWidth(0);
		mainMenu_separatorStyle.setX(0);
		mainMenu_separatorStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_separatorStyle);
		// Exit item style: it has its own accelerator and the same trigger as the toolbar exit
		// button.
		OWExplorerStyleInfo mainMenu_exitStyle = new OWExplorerStyleInfo();
		mainMenu_exitStyle.setDNDData(null);
		mainMenu_exitStyle.setOWBorder(null);
		// Raw key code 88 with modifier 8. Check these against the toolkit's key constants before
		// editing, since nothing here names them.
		OWAcceleratorInfo mainMenu_exitStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_exitStyleaccelerator.setEmpty(false);
		mainMenu_exitStyleaccelerator.setKeyCode(88);
		mainMenu_exitStyleaccelerator.setModifiers(8);
		mainMenu_exitStyleaccelerator.setOnKeyRelease(false);
		mainMenu_exitStyle.setAccelerator(mainMenu_exitStyleaccelerator);
		mainMenu_exitStyle.setActionCommand("");
		mainMenu_exitStyle.setBackground(new Color(204, 204, 204));
		mainMenu_exitStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_exitStyleconstraints = new OWConstraintsInfo();
		mainMenu_exitStyle.setConstraints(mainMenu_exitStyleconstraints);
		mainMenu_exitStyle.setDisabledIcon(null);
		mainMenu_exitStyle.setDisabledSelectedIcon(null);
		mainMenu_exitStyle.setEditable(false);
		mainMenu_exitStyle.setEnabled(true);
		mainMenu_exitStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_exitStyle.setForeground(new Color(0, 0, 0));
		mainMenu_exitStyle.setGroupId(0);
		mainMenu_exitStyle.setHeight(0);
		mainMenu_exitStyle.setHelpID("");
		mainMenu_exitStyle.setHorizontalAlignment(10);
		mainMenu_exitStyle.setHorizontalTextPosition(11);
		mainMenu_exitStyle.setIcon(null);
		mainMenu_exitStyle.setMenuWidget(0);
		mainMenu_exitStyle.setMessageID("");
		mainMenu_exitStyle.setMnemonic(0);
		mainMenu_exitStyle.setName("exitStyle");
		// The same trigger as exitAppStyle on the toolbar; both set the use-get-screen-data flag
		// to true.
		mainMenu_exitStyle.setOnAction("exitAppFrameworkTrigger");
		mainMenu_exitStyle.setOnDragOff(null);
		mainMenu_exitStyle.setOnDropOn(null);
		mainMenu_exitStyle.setOnMouseClick("");
		mainMenu_exitStyle.setOnMouseDoubleClick("");
		mainMenu_exitStyle.setOnMousePopup("");
		mainMenu_exitStyle.setOnNodeCollapsed(null);
		mainMenu_exitStyle.setOnNodeExpanded(null);
		mainMenu_exitStyle.setOnNodeWillCollapse(null);
		mainMenu_exitStyle.setOnNodeWillExpand(null);
		mainMenu_exitStyle.setOpaque(true);
		mainMenu_exitStyle.setPressedIcon(null);
		mainMenu_exitStyle.setReserved1Tag("");
		mainMenu_exitStyle.setReserved2Tag("");
		mainMenu_exitStyle.setRolloverEnabled(false);
		mainMenu_exitStyle.setRolloverIcon(null);
		mainMenu_exitStyle.setRolloverSelectedIcon(null);
		mainMenu_exitStyle.setSelected(false);
		mainMenu_exitStyle.setSelectedIcon(null);
		mainMenu_exitStyle.setSort(0);
		mainMenu_exitStyle.setSourceKey(null);
		mainMenu_exitStyle.setSubThemeID("");
		mainMenu_exitStyle.setTableWidget(0);
		mainMenu_exitStyle.setTag("");
		mainMenu_exitStyle.setTargetKeys(null);
		mainMenu_exitStyle.setText("");
		mainMenu_exitStyle.setThemeCompID("");
		mainMenu_exitStyle.setThemeID("");
		mainMenu_exitStyle.setToolTipText("");
		mainMenu_exitStyle.setToolbarWidget(1);
		mainMenu_exitStyle.setVerticalAlignment(0);
		mainMenu_exitStyle.setVerticalTextPosition(0);
		mainMenu_exitStyle.setVisible(true);
		mainMenu_exitStyle.setWidth(0);
		mainMenu_exitStyle.setX(0);
		mainMenu_exitStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_exitStyle);
		// Window menu heading style. It has an accelerator but no onAction, because its items
		// carry the triggers.
		OWExplorerStyleInfo mainMenu_windowStyle = new OWExplorerStyleInfo();
		mainMenu_windowStyle.setDNDData(null);
		mainMenu_windowStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_windowStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_windowStyleaccelerator.setEmpty(false);
		// Raw key code 87 with modifier 8, like the other three menu accelerators.
		mainMenu_windowStyleaccelerator.setKeyCode(87);
		mainMenu_windowStyleaccelerator.setModifiers(8);
		mainMenu_windowStyleaccelerator.setOnKeyRelease(false);
		mainMenu_windowStyle.setAccelerator(mainMenu_windowStyleaccelerator);
		mainMenu_windowStyle.setActionCommand("");
		mainMenu_windowStyle.setBackground(new Color(204, 204, 204));
		mainMenu_windowStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_windowStyleconstraints = new OWConstraintsInfo();
		mainMenu_windowStyle.setConstraints(mainMenu_windowStyleconstraints);
		mainMenu_windowStyle.setDisabledIcon(null);
		mainMenu_windowStyle.setDisabledSelectedIcon(null);
		mainMenu_windowStyle.setEditable(false);
		mainMenu_windowStyle.setEnabled(true);
		mainMenu_windowStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_windowStyle.setForeground(new Color(0, 0, 0));
		mainMenu_windowStyle.setGroupId(0);
		mainMenu_windowStyle.setHeight(0);
		mainMenu_windowStyle.setHelpID("");
		mainMenu_windowStyle.setHorizontalAlignment(10);
		mainMenu_windowStyle.setHorizontalTextPosition(11);
		mainMenu_windowStyle.setIcon(null);
		mainMenu_windowStyle.setMenuWidget(0);
		mainMenu_windowStyle.setMessageID("");
		mainMenu_windowStyle.setMnemonic(0);
		mainMenu_windowStyle.setName("windowStyle");
		mainMenu_windowStyle.setOnAction("");
		mainMenu_windowStyle.setOnDragOff(null);
		mainMenu_windowStyle.setOnDropOn(null);
		mainMenu_windowStyle.setOnMouseClick("");
		mainMenu_windowStyle.setOnMouseDoubleClick("");
		mainMenu_windowStyle.setOnMousePopup("");
		mainMenu_windowStyle.setOnNodeCollapsed(null);
		mainMenu_windowStyle.setOnNodeExpanded(null);
		mainMenu_windowStyle.setOnNodeWillCollapse(null);
		mainMenu_windowStyle.setOnNodeWillExpand(null);
		mainMenu_windowStyle.setOpaque(true);
		mainMenu_windowStyle.setPressedIcon(null);
		mainMenu_windowStyle.setReserved1Tag("");
		mainMenu_windowStyle.setReserved2Tag("");
		mainMenu_windowStyle.setRolloverEnabled(false);
		mainMenu_windowStyle.setRolloverIcon(null);
		mainMenu_windowStyle.setRolloverSelectedIcon(null);
		mainMenu_windowStyle.setSelected(false);
		mainMenu_windowStyle.setSelectedIcon(null);
		mainMenu_windowStyle.setSort(0);
		mainMenu_windowStyle.setSourceKey(null);
		mainMenu_windowStyle.setSubThemeID("");
		mainMenu_windowStyle.setTableWidget(0);
		mainMenu_windowStyle.setTag("");
		mainMenu_windowStyle.setTargetKeys(null);
		mainMenu_windowStyle.setText("");
		mainMenu_windowStyle.setThemeCompID("");
		mainMenu_windowStyle.setThemeID("");
		mainMenu_windowStyle.setToolTipText("");
		mainMenu_windowStyle.setToolbarWidget(1);
		mainMenu_windowStyle.setVerticalAlignment(0);
		mainMenu_windowStyle.setVerticalTextPosition(0);
		mainMenu_windowStyle.setVisible(true);
		mainMenu_windowStyle.setWidth(0);
		mainMenu_windowStyle.setX(0);
		mainMenu_windowStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_windowStyle);
		// Cascade item style; it raises the same trigger as the toolbar's cascade button.
		OWExplorerStyleInfo mainMenu_cascadeStyle = new OWExplorerStyleInfo();
		mainMenu_cascadeStyle.setDNDData(null);
		mainMenu_cascadeStyle.setOWBorder(null);
		mainMenu_cascadeStyle.setAccelerator(null);
		mainMenu_cascadeStyle.setActionCommand("");
		mainMenu_cascadeStyle.setBackground(new Color(204, 204, 204));
		mainMenu_cascadeStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_cascadeStyleconstraints = new OWConstraintsInfo();
		mainMenu_cascadeStyle.setConstraints(mainMenu_cascadeStyleconstraints);
		mainMenu_cascadeStyle.setDisabledIcon(null);
		mainMenu_cascadeStyle.setDisabledSelectedIcon(null);
		mainMenu_cascadeStyle.setEditable(false);
		mainMenu_cascadeStyle.setEnabled(true);
		mainMenu_cascadeStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_cascadeStyle.setForeground(new Color(0, 0, 0));
		mainMenu_cascadeStyle.setGroupId(0);
		mainMenu_cascadeStyle.setHeight(0);
		mainMenu_cascadeStyle.setHelpID("");
		mainMenu_cascadeStyle.setHorizontalAlignment(10);
		mainMenu_cascadeStyle.setHorizontalTextPosition(11);
		mainMenu_cascadeStyle.setIcon(null);
		mainMenu_cascadeStyle.setMenuWidget(0);
		mainMenu_cascadeStyle.setMessageID("");
		mainMenu_cascadeStyle.setMnemonic(0);
		mainMenu_cascadeStyle.setName("cascadeStyle");
		// The same name as cascadeWindowsStyle's trigger, so handleTrigger makes no distinction
		// between menu and toolbar.
		mainMenu_cascadeStyle.setOnAction("cascadeWindowsTrigger");
		mainMenu_cascadeStyle.setOnDragOff(null);
		mainMenu_cascadeStyle.setOnDropOn(null);
		mainMenu_cascadeStyle.setOnMouseClick("");
		mainMenu_cascadeStyle.setOnMouseDoubleClick("");
		mainMenu_cascadeStyle.setOnMousePopup("");
		mainMenu_cascadeStyle.setOnNodeCollapsed(null);
		mainMenu_cascadeStyle.setOnNodeExpanded(null);
		mainMenu_cascadeStyle.setOnNodeWillCollapse(null);
		mainMenu_cascadeStyle.setOnNodeWillExpand(null);
		mainMenu_cascadeStyle.setOpaque(true);
		mainMenu_cascadeStyle.setPressedIcon(null);
		mainMenu_cascadeStyle.setReserved1Tag("");
		mainMenu_cascadeStyle.setReserved2Tag("");
		mainMenu_cascadeStyle.setRolloverEnabled(false);
		mainMenu_cascadeStyle.setRolloverIcon(null);
		mainMenu_cascadeStyle.setRolloverSelectedIcon(null);
		mainMenu_cascadeStyle.setSelected(false);
		mainMenu_cascadeStyle.setSelectedIcon(null);
		mainMenu_cascadeStyle.setSort(0);
		mainMenu_cascadeStyle.setSourceKey(null);
		mainMenu_cascadeStyle.setSubThemeID("");
		mainMenu_cascadeStyle.setTableWidget(0);
		mainMenu_cascadeStyle.setTag("");
		mainMenu_cascadeStyle.setTargetKeys(null);
		mainMenu_cascadeStyle.setText("");
		mainMenu_cascadeStyle.setThemeCompID("");
		mainMenu_cascadeStyle.setThemeID("");
		mainMenu_cascadeStyle.setToolTipText("");
		mainMenu_cascadeStyle.setToolbarWidget(1);
		mainMenu_cascadeStyle.setVerticalAlignment(0);
		mainMenu_cascadeStyle.setVerticalTextPosition(0);
		mainMenu_cascadeStyle.setVisible(true);
		mainMenu_cascadeStyle.setWidth(0);
		mainMenu_cascadeStyle.setX(0);
		mainMenu_cascadeStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_cascadeStyle);
		// Tile item style; it raises the same trigger as the toolbar's tile button.
		OWExplorerStyleInfo mainMenu_tileStyle = new OWExplorerStyleInfo();
		mainMenu_tileStyle.setDNDData(null);
		mainMenu_tileStyle.setOWBorder(null);
		mainMenu_tileStyle.setAccelerator(null);
		mainMenu_tileStyle.setActionCommand("");
		mainMenu_tileStyle.setBackground(new Color(204, 204, 204));
		mainMenu_tileStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_tileStyleconstraints = new OWConstraintsInfo();
		mainMenu_tileStyle.setConstraints(mainMenu_tileStyleconstraints);
		mainMenu_tileStyle.setDisabledIcon(null);
		mainMenu_tileStyle.setDisabledSelectedIcon(null);
		mainMenu_tileStyle.setEditable(false);
		mainMenu_tileStyle.setEnabled(true);
		mainMenu_tileStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_tileStyle.setForeground(new Color(0, 0, 0));
		mainMenu_tileStyle.setGroupId(0);
		mainMenu_tileStyle.setHeight(0);
		mainMenu_tileStyle.setHelpID("");
		mainMenu_tileStyle.setHorizontalAlignment(10);
		mainMenu_tileStyle.setHorizontalTextPosition(11);
		mainMenu_tileStyle.setIcon(null);
		mainMenu_tileStyle.setMenuWidget(0);
		mainMenu_tileStyle.setMessageID("");
		mainMenu_tileStyle.setMnemonic(0);
		mainMenu_tileStyle.setName("tileStyle");
		mainMenu_tileStyle.setOnAction("tileWindowsTrigger");
		mainMenu_tileStyle.setOnDragOff(null);
		mainMenu_tileStyle.setOnDropOn(null);
		mainMenu_tileStyle.setOnMouseClick("");
		mainMenu_tileStyle.setOnMouseDoubleClick("");
		mainMenu_tileStyle.setOnMousePopup("");
		mainMenu_tileStyle.setOnNodeCollapsed(null);
		mainMenu_tileStyle.setOnNodeExpanded(null);
		mainMenu_tileStyle.setOnNodeWillCollapse(null);
		mainMenu_tileStyle.setOnNodeWillExpand(null);
		mainMenu_tileStyle.setOpaque(true);
		mainMenu_tileStyle.setPressedIcon(null);
		mainMenu_tileStyle.setReserved1Tag("");
		mainMenu_tileStyle.setReserved2Tag("");
		mainMenu_tileStyle.setRolloverEnabled(false);
		mainMenu_tileStyle.setRolloverIcon(null);
		mainMenu_tileStyle.setRolloverSelectedIcon(null);
		mainMenu_tileStyle.setSelected(false);
		mainMenu_tileStyle.setSelectedIcon(null);
		mainMenu_tileStyle.setSort(0);
		mainMenu_tileStyle.setSourceKey(null);
		mainMenu_tileStyle.setSubThemeID("");
		mainMenu_tileStyle.setTableWidget(0);
		mainMenu_tileStyle.setTag("");
		mainMenu_tileStyle.setTargetKeys(null);
		mainMenu_tileStyle.setText("");
		mainMenu_tileStyle.setThemeCompID("");
		mainMenu_tileStyle.setThemeID("");
		mainMenu_tileStyle.setToolTipText("");
		mainMenu_tileStyle.setToolbarWidget(1);
		mainMenu_tileStyle.setVerticalAlignment(0);
		mainMenu_tileStyle.setVerticalTextPosition(0);
		mainMenu_tileStyle.setVisible(true);
		mainMenu_tileStyle.setWidth(0);
		mainMenu_tileStyle.setX(0);
		mainMenu_tileStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_tileStyle);
		// The first four window-navigation item styles follow, each with the matching toolbar
		// button's trigger.
		OWExplorerStyleInfo mainMenu_firstStyle = new OWExplorerStyleInfo();
		mainMenu_firstStyle.setDNDData(null);
		mainMenu_firstStyle.setOWBorder(null);
		mainMenu_firstStyle.setAccelerator(null);
		mainMenu_firstStyle.setActionCommand("");
		mainMenu_firstStyle.setBackground(new Color(204, 204, 204));
		mainMenu_firstStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_firstStyleconstraints = new OWConstraintsInfo();
		mainMenu_firstStyle.setConstraints(mainMenu_firstStyleconstraints);
		mainMenu_firstStyle.setDisabledIcon(null);
		mainMenu_firstStyle.setDisabledSelectedIcon(null);
		mainMenu_firstStyle.setEditable(false);
		mainMenu_firstStyle.setEnabled(true);
		mainMenu_firstStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_firstStyle.setForeground(new Color(0, 0, 0));
		mainMenu_firstStyle.setGroupId(0);
		mainMenu_firstStyle.setHeight(0);
		mainMenu_firstStyle.setHelpID("");
		mainMenu_firstStyle.setHorizontalAlignment(10);
		mainMenu_firstStyle.setHorizontalTextPosition(11);
		mainMenu_firstStyle.setIcon(null);
		mainMenu_firstStyle.setMenuWidget(0);
		mainMenu_firstStyle.setMessageID("");
		mainMenu_firstStyle.setMnemonic(0);
		mainMenu_firstStyle.setName("firstStyle");
		mainMenu_firstStyle.setOnAction("selectFirstWindowTrigger");
		mainMenu_firstStyle.setOnDragOff(null);
		mainMenu_firstStyle.setOnDropOn(null);
		mainMenu_firstStyle.setOnMouseClick("");
		mainMenu_firstStyle.setOnMouseDoubleClick("");
		mainMenu_firstStyle.setOnMousePopup("");
		mainMenu_firstStyle.setOnNodeCollapsed(null);
		mainMenu_firstStyle.setOnNodeExpanded(null);
		mainMenu_firstStyle.setOnNodeWillCollapse(null);
		mainMenu_firstStyle.setOnNodeWillExpand(null);
		mainMenu_firstStyle.setOpaque(true);
		mainMenu_firstStyle.setPressedIcon(null);
		mainMenu_firstStyle.setReserved1Tag("");
		mainMenu_firstStyle.setReserved2Tag("");
		mainMenu_firstStyle.setRolloverEnabled(false);
		mainMenu_firstStyle.setRolloverIcon(null);
		mainMenu_firstStyle.setRolloverSelectedIcon(null);
		mainMenu_firstStyle.setSelected(false);
		mainMenu_firstStyle.setSelectedIcon(null);
		mainMenu_firstStyle.setSort(0);
		mainMenu_firstStyle.setSourceKey(null);
		mainMenu_firstStyle.setSubThemeID("");
		mainMenu_firstStyle.setTableWidget(0);
		mainMenu_firstStyle.setTag("");
		mainMenu_firstStyle.setTargetKeys(null);
		mainMenu_firstStyle.setText("");
		mainMenu_firstStyle.setThemeCompID("");
		mainMenu_firstStyle.setThemeID("");
		mainMenu_firstStyle.setToolTipText("");
		mainMenu_firstStyle.setToolbarWidget(1);
		mainMenu_firstStyle.setVerticalAlignment(0);
		mainMenu_firstStyle.setVerticalTextPosition(0);
		mainMenu_firstStyle.setVisible(true);
		mainMenu_firstStyle.setWidth(0);
		mainMenu_firstStyle.setX(0);
		mainMenu_firstStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_firstStyle);
		// Previous item style; its trigger keeps the full "Previous" spelling that handleTrigger
		// expects.
		OWExplorerStyleInfo mainMenu_prevStyle = new OWExplorerStyleInfo();
		mainMenu_prevStyle.setDNDData(null);
		mainMenu_prevStyle.setOWBorder(null);
		mainMenu_prevStyle.setAccelerator(null);
		mainMenu_prevStyle.setActionCommand("");
		mainMenu_prevStyle.setBackground(new Color(204, 204, 204));
		mainMenu_prevStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_prevStyleconstraints = new OWConstraintsInfo();
		mainMenu_prevStyle.setConstraints(mainMenu_prevStyleconstraints);
		mainMenu_prevStyle.setDisabledIcon(null);
		mainMenu_prevStyle.setDisabledSelectedIcon(null);
		mainMenu_prevStyle.setEditable(false);
		mainMenu_prevStyle.setEnabled(true);
		mainMenu_prevStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_prevStyle.setForeground(new Color(0, 0, 0));
		mainMenu_prevStyle.setGroupId(0);
		mainMenu_prevStyle.setHeight(0);
		mainMenu_prevStyle.setHelpID("");
		mainMenu_prevStyle.setHorizontalAlignment(10);
		mainMenu_prevStyle.setHorizontalTextPosition(11);
		mainMenu_prevStyle.setIcon(null);
		mainMenu_prevStyle.setMenuWidget(0);
		mainMenu_prevStyle.setMessageID("");
		mainMenu_prevStyle.setMnemonic(0);
		mainMenu_prevStyle.setName("prevStyle");
		mainMenu_prevStyle.setOnAction("selectPreviousWindowTrigger");
		mainMenu_prevStyle.setOnDragOff(null);
		mainMenu_prevStyle.setOnDropOn(null);
		mainMenu_prevStyle.setOnMouseClick("");
		mainMenu_prevStyle.setOnMouseDoubleClick("");
		mainMenu_prevStyle.setOnMousePopup("");
		mainMenu_prevStyle.setOnNodeCollapsed(null);
		mainMenu_prevStyle.setOnNodeExpanded(null);
		mainMenu_prevStyle.setOnNodeWillCollapse(null);
		mainMenu_prevStyle.setOnNodeWillExpand(null);
		mainMenu_prevStyle.setOpaque(true);
		mainMenu_prevStyle.setPressedIcon(null);
		mainMenu_prevStyle.setReserved1Tag("");
		mainMenu_prevStyle.setReserved2Tag("");
		mainMenu_prevStyle.setRolloverEnabled(false);
		mainMenu_prevStyle.setRolloverIcon(null);
		mainMenu_prevStyle.setRolloverSelectedIcon(null);
		mainMenu_prevStyle.setSelected(false);
		mainMenu_prevStyle.setSelectedIcon(null);
		mainMenu_prevStyle.setSort(0);
		mainMenu_prevStyle.setSourceKey(null);
		mainMenu_prevStyle.setSubThemeID("");
		mainMenu_prevStyle.setTableWidget(0);
		mainMenu_prevStyle.setTag("");
		mainMenu_prevStyle.setTargetKeys(null);
		mainMenu_prevStyle.setText("");
		mainMenu_prevStyle.setThemeCompID("");
		mainMenu_prevStyle.setThemeID("");
		mainMenu_prevStyle.setToolTipText("");
		mainMenu_prevStyle.setToolbarWidget(1);
		mainMenu_prevStyle.setVerticalAlignment(0);
		mainMenu_prevStyle.setVerticalTextPosition(0);
		mainMenu_prevStyle.setVisible(true);
		mainMenu_prevStyle.setWidth(0);
		mainMenu_prevStyle.setX(0);
		mainMenu_prevStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_prevStyle);
		// Next item style, paired with nextWindowStyle on the toolbar.
		OWExplorerStyleInfo mainMenu_nextStyle = new OWExplorerStyleInfo();
		mainMenu_nextStyle.setDNDData(null);
		mainMenu_nextStyle.setOWBorder(null);
		mainMenu_nextStyle.setAccelerator(null);
		mainMenu_nextStyle.setActionCommand("");
		mainMenu_nextStyle.setBackground(new Color(204, 204, 204));
		mainMenu_nextStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_nextStyleconstraints = new OWConstraintsInfo();
		mainMenu_nextStyle.setConstraints(mainMenu_nextStyleconstraints);
		mainMenu_nextStyle.setDisabledIcon(null);
		mainMenu_nextStyle.setDisabledSelectedIcon(null);
		mainMenu_nextStyle.setEditable(false);
		mainMenu_nextStyle.setEnabled(true);
		mainMenu_nextStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_nextStyle.setForeground(new Color(0, 0, 0));
		mainMenu_nextStyle.setGroupId(0);
		mainMenu_nextStyle.setHeight(0);
		mainMenu_nextStyle.setHelpID("");
		mainMenu_nextStyle.setHorizontalAlignment(10);
		mainMenu_nextStyle.setHorizontalTextPosition(11);
		mainMenu_nextStyle.setIcon(null);
		mainMenu_nextStyle.setMenuWidget(0);
		mainMenu_nextStyle.setMessageID("");
		mainMenu_nextStyle.setMnemonic(0);
		mainMenu_nextStyle.setName("nextStyle");
		mainMenu_nextStyle.setOnAction("selectNextWindowTrigger");
		mainMenu_nextStyle.setOnDragOff(null);
		mainMenu_nextStyle.setOnDropOn(null);
		mainMenu_nextStyle.setOnMouseClick("");
		mainMenu_nextStyle.setOnMouseDoubleClick("");
		mainMenu_nextStyle.setOnMousePopup("");
		mainMenu_nextStyle.setOnNodeCollapsed(null);
		mainMenu_nextStyle.setOnNodeExpanded(null);
		mainMenu_nextStyle.setOnNodeWillCollapse(null);
		mainMenu_nextStyle.setOnNodeWillExpand(null);
		mainMenu_nextStyle.setOpaque(true);
		mainMenu_nextStyle.setPressedIcon(null);
		mainMenu_nextStyle.setReserved1Tag("");
		mainMenu_nextStyle.setReserved2Tag("");
		mainMenu_nextStyle.setRolloverEnabled(false);
		mainMenu_nextStyle.setRolloverIcon(null);
		mainMenu_nextStyle.setRolloverSelectedIcon(null);
		mainMenu_nextStyle.setSelected(false);
		mainMenu_nextStyle.setSelectedIcon(null);
		mainMenu_nextStyle.setSort(0);
		mainMenu_nextStyle.setSourceKey(null);
		mainMenu_nextStyle.setSubThemeID("");
		mainMenu_nextStyle.setTableWidget(0);
		mainMenu_nextStyle.setTag("");
		mainMenu_nextStyle.setTargetKeys(null);
		mainMenu_nextStyle.setText("");
		mainMenu_nextStyle.setThemeCompID("");
		mainMenu_nextStyle.setThemeID("");
		mainMenu_nextStyle.setToolTipText("");
		mainMenu_nextStyle.setToolbarWidget(1);
		mainMenu_nextStyle.setVerticalAlignment(0);
		mainMenu_nextStyle.setVerticalTextPosition(0);
		mainMenu_nextStyle.setVisible(true);
		mainMenu_nextStyle.setWidth(0);
		mainMenu_nextStyle.setX(0);
		mainMenu_nextStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_nextStyle);
		// Last item style, paired with lastWindowStyle on the toolbar.
		OWExplorerStyleInfo mainMenu_lastStyle = new OWExplorerStyleInfo();
		mainMenu_lastStyle.setDNDData(null);
		mainMenu_lastStyle.setOWBorder(null);
		mainMenu_lastStyle.setAccelerator(null);
		mainMenu_lastStyle.setActionCommand("");
		mainMenu_lastStyle.setBackground(new Color(204, 204, 204));
		mainMenu_lastStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_lastStyleconstraints = new OWConstraintsInfo();
		mainMenu_lastStyle.setConstraints(mainMenu_lastStyleconstraints);
		mainMenu_lastStyle.setDisabledIcon(null);
		mainMenu_lastStyle.setDisabledSelectedIcon(null);
		mainMenu_lastStyle.setEditable(false);
		mainMenu_lastStyle.setEnabled(true);
		mainMenu_lastStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_lastStyle.setForeground(new Color(0, 0, 0));
		mainMenu_lastStyle.setGroupId(0);
		mainMenu_lastStyle.setHeight(0);
		mainMenu_lastStyle.setHelpID("");
		mainMenu_lastStyle.setHorizontalAlignment(10);
		mainMenu_lastStyle.setHorizontalTextPosition(11);
		mainMenu_lastStyle.setIcon(null);
		mainMenu_lastStyle.setMenuWidget(0);
		mainMenu_lastStyle.setMessageID("");
		mainMenu_lastStyle.setMnemonic(0);
		mainMenu_lastStyle.setName("lastStyle");
		mainMenu_lastStyle.setOnAction("selectLastWindowTrigger");
		mainMenu_lastStyle.setOnDragOff(null);
		mainMenu_lastStyle.setOnDropOn(null);
		mainMenu_lastStyle.setOnMouseClick("");
		mainMenu_lastStyle.setOnMouseDoubleClick("");
		mainMenu_lastStyle.setOnMousePopup("");
		mainMenu_lastStyle.setOnNodeCollapsed(null);
		mainMenu_lastStyle.setOnNodeExpanded(null);
		mainMenu_lastStyle.setOnNodeWillCollapse(null);
		mainMenu_lastStyle.setOnNodeWillExpand(null);
		mainMenu_lastStyle.setOpaque(true);
		mainMenu_lastStyle.setPressedIcon(null);
		mainMenu_lastStyle.setReserved1Tag("");
		mainMenu_lastStyle.setReserved2Tag("");
		mainMenu_lastStyle.setRolloverEnabled(false);
		mainMenu_lastStyle.setRolloverIcon(null);
		mainMenu_lastStyle.setRolloverSelectedIcon(null);
		mainMenu_lastStyle.setSelected(false);
		mainMenu_lastStyle.setSelectedIcon(null);
		mainMenu_lastStyle.setSort(0);
		mainMenu_lastStyle.setSourceKey(null);
		mainMenu_lastStyle.setSubThemeID("");
		mainMenu_lastStyle.setTableWidget(0);
		mainMenu_lastStyle.setTag("");
		mainMenu_lastStyle.setTargetKeys(null);
		mainMenu_lastStyle.setText("");
		mainMenu_lastStyle.setThemeCompID("");
		mainMenu_lastStyle.setThemeID("");
		mainMenu_lastStyle.setToolTipText("");
		mainMenu_lastStyle.setToolbarWidget(1);
		mainMenu_lastStyle.setVerticalAlignment(0);
		mainMenu_lastStyle.setVerticalTextPosition(0);
		mainMenu_lastStyle.setVisible(true);
		mainMenu_lastStyle.setWidth(0);
		mainMenu_lastStyle.setX(0);
		mainMenu_lastStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_lastStyle);
		// Help menu heading style, with an accelerator and no trigger of its own.
		OWExplorerStyleInfo mainMenu_helpStyle = new OWExplorerStyleInfo();
		mainMenu_helpStyle.setDNDData(null);
		mainMenu_helpStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_helpStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_helpStyleaccelerator.setEmpty(false);
		// Raw key code 72 with modifier 8.
		mainMenu_helpStyleaccelerator.setKeyCode(72);
		mainMenu_helpStyleaccelerator.setModifiers(8);
		mainMenu_helpStyleaccelerator.setOnKeyRelease(false);
		mainMenu_helpStyle.setAccelerator(mainMenu_helpStyleaccelerator);
		mainMenu_helpStyle.setActionCommand("");
		mainMenu_helpStyle.setBackground(new Color(204, 204, 204));
		mainMenu_helpStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_helpStyleconstraints = new OWConstraintsInfo();
		mainMenu_helpStyle.setConstraints(mainMenu_helpStyleconstraints);
		mainMenu_helpStyle.setDisabledIcon(null);
		mainMenu_helpStyle.setDisabledSelectedIcon(null);
		mainMenu_helpStyle.setEditable(false);
		mainMenu_helpStyle.setEnabled(true);
		mainMenu_helpStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_helpStyle.setForeground(new Color(0, 0, 0));
		mainMenu_helpStyle.setGroupId(0);
		mainMenu_helpStyle.setHeight(0);
		mainMenu_helpStyle.setHelpID("");
		mainMenu_helpStyle.setHorizontalAlignment(10);
		mainMenu_helpStyle.setHorizontalTextPosition(11);
		mainMenu_helpStyle.setIcon(null);
		mainMenu_helpStyle.setMenuWidget(0);
		mainMenu_helpStyle.setMessageID("");
		mainMenu_helpStyle.setMnemonic(0);
		mainMenu_helpStyle.setName("helpStyle");
		mainMenu_helpStyle.setOnAction("");
		mainMenu_helpStyle.setOnDragOff(null);
		mainMenu_helpStyle.setOnDropOn(null);
		mainMenu_helpStyle.setOnMouseClick("");
		mainMenu_helpStyle.setOnMouseDoubleClick("");
		mainMenu_helpStyle.setOnMousePopup("");
		mainMenu_helpStyle.setOnNodeCollapsed(null);
		mainMenu_helpStyle.setOnNodeExpanded(null);
		mainMenu_helpStyle.setOnNodeWillCollapse(null);
		mainMenu_helpStyle.setOnNodeWillExpand(null);
		mainMenu_helpStyle.setOpaque(true);
		mainMenu_helpStyle.setPressedIcon(null);
		mainMenu_helpStyle.setReserved1Tag("");
		mainMenu_helpStyle.setReserved2Tag("");
		mainMenu_helpStyle.setRolloverEnabled(false);
		mainMenu_helpStyle.setRolloverIcon(null);
		mainMenu_helpStyle.setRolloverSelectedIcon(null);
		mainMenu_helpStyle.setSelected(false);
		mainMenu_helpStyle.setSelectedIcon(null);
		mainMenu_helpStyle.setSort(0);
		mainMenu_helpStyle.setSourceKey(null);
		mainMenu_helpStyle.setSubThemeID("");
		mainMenu_helpStyle.setTableWidget(0);
		mainMenu_helpStyle.setTag("");
		mainMenu_helpStyle.setTargetKeys(null);
		mainMenu_helpStyle.setText("");
		mainMenu_helpStyle.setThemeCompID("");
		mainMenu_helpStyle.setThemeID("");
		mainMenu_helpStyle.setToolTipText("");
		mainMenu_helpStyle.setToolbarWidget(1);
		mainMenu_helpStyle.setVerticalAlignment(0);
		mainMenu_helpStyle.setVerticalTextPosition(0);
		mainMenu_helpStyle.setVisible(true);
		mainMenu_helpStyle.setWidth(0);
		mainMenu_helpStyle.setX(0);
		mainMenu_helpStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_helpStyle);
		// About item style. showAboutPanelTrigger is bound only here, with no toolbar equivalent.
		OWExplorerStyleInfo mainMenu_aboutStyle = new OWExplorerStyleInfo();
		mainMenu_aboutStyle.setDNDData(null);
		mainMenu_aboutStyle.setOWBorder(null);
		mainMenu_aboutStyle.setAccelerator(null);
		mainMenu_aboutStyle.setActionCommand("");
		mainMenu_aboutStyle.setBackground(new Color(204, 204, 204));
		mainMenu_aboutStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_aboutStyleconstraints = new OWConstraintsInfo();
		mainMenu_aboutStyle.setConstraints(mainMenu_aboutStyleconstraints);
		mainMenu_aboutStyle.setDisabledIcon(null);
		mainMenu_aboutStyle.setDisabledSelectedIcon(null);
		mainMenu_aboutStyle.setEditable(false);
		mainMenu_aboutStyle.setEnabled(true);
		mainMenu_aboutStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_aboutStyle.setForeground(new Color(0, 0, 0));
		mainMenu_aboutStyle.setGroupId(0);
		mainMenu_aboutStyle.setHeight(0);
		mainMenu_aboutStyle.setHelpID("");
		mainMenu_aboutStyle.setHorizontalAlignment(10);
		mainMenu_aboutStyle.setHorizontalTextPosition(11);
		mainMenu_aboutStyle.setIcon(null);
		mainMenu_aboutStyle.setMenuWidget(0);
		mainMenu_aboutStyle.setMessageID("");
		mainMenu_aboutStyle.setMnemonic(0);
		mainMenu_aboutStyle.setName("aboutStyle");
		// Exact trigger name for the about branch in handleTrigger.
		mainMenu_aboutStyle.setOnAction("showAboutPanelTrigger");
		mainMenu_aboutStyle.setOnDragOff(null);
		mainMenu_aboutStyle.setOnDropOn(null);
		mainMenu_aboutStyle.setOnMouseClick("");
		mainMenu_aboutStyle.setOnMouseDoubleClick("");
		mainMenu_aboutStyle.setOnMousePopup("");
		mainMenu_aboutStyle.setOnNodeCollapsed(null);
		mainMenu_aboutStyle.setOnNodeExpanded(null);
		mainMenu_aboutStyle.setOnNodeWillCollapse(null);
		mainMenu_aboutStyle.setOnNodeWillExpand(null);
		mainMenu_aboutStyle.setOpaque(true);
		mainMenu_aboutStyle.setPressedIcon(null);
		mainMenu_aboutStyle.setReserved1Tag("");
		mainMenu_aboutStyle.setReserved2Tag("");
		mainMenu_aboutStyle.setRolloverEnabled(false);
		mainMenu_aboutStyle.setRolloverIcon(null);
		mainMenu_aboutStyle.setRolloverSelectedIcon(null);
		mainMenu_aboutStyle.setSelected(false);
		mainMenu_aboutStyle.setSelectedIcon(null);
		mainMenu_aboutStyle.setSort(0);
		mainMenu_aboutStyle.setSourceKey(null);
		mainMenu_aboutStyle.setSubThemeID("");
		mainMenu_aboutStyle.setTableWidget(0);
		mainMenu_aboutStyle.setTag("");
		mainMenu_aboutStyle.setTargetKeys(null);
		mainMenu_aboutStyle.setText("");
		mainMenu_aboutStyle.setThemeCompID("");
		mainMenu_aboutStyle.setThemeID("");
		mainMenu_aboutStyle.setToolTipText("");
		mainMenu_aboutStyle.setToolbarWidget(1);
		mainMenu_aboutStyle.setVerticalAlignment(0);
		mainMenu_aboutStyle.setVerticalTextPosition(0);
		mainMenu_aboutStyle.setVisible(true);
		mainMenu_aboutStyle.setWidth(0);
		mainMenu_aboutStyle.setX(0);
		mainMenu_aboutStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_aboutStyle);

		// Unlike the toolbar nodes, menu nodes carry their label text. File is added directly to
		// the root and holds a single Exit item.
		IOWExplorerNode mainMenu_fileNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_fileNodemainMenuStyleRootItem.setText("File");
		mainMenu_fileNodemainMenuStyleRootItem.setName("fileNode");
		mainMenu_fileNodemainMenuStyleRootItem.setStyleID("fileStyle");
		mainMenu_fileNodemainMenuStyleRootItem.setValue("");
		IOWExplorerNodeContainer mainMenu_fileNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(mainMenu_fileNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_fileNodemainMenuStyleRootItemContainer);
		// The item is added to the File container, not to the root, which makes it a child of
		// File. It has an empty name.
		IOWExplorerNode mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setText("Exit");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setStyleID("exitStyle");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem);
		// Children are added to the parent's container variable, so the parent container must
		// exist before its items.
		mainMenu_fileNodemainMenuStyleRootItemContainer.add(mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItemContainer);
		// Window is the second top-level menu. Its nine children are added in the order below.
		IOWExplorerNode mainMenu_windowNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_windowNodemainMenuStyleRootItem.setText("Window");
		mainMenu_windowNodemainMenuStyleRootItem.setName("windowNode");
		mainMenu_windowNodemainMenuStyleRootItem.setStyleID("windowStyle");
		mainMenu_windowNodemainMenuStyleRootItem.setValue("");
		IOWExplorerNodeContainer mainMenu_windowNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(mainMenu_windowNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_windowNodemainMenuStyleRootItemContainer);
		// The first Window item; its empty name keeps it out of any lookup by name.
		IOWExplorerNode mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Cascade");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("cascadeStyle");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// The second Window item; it is named tileNode, unlike the cascade item.
		IOWExplorerNode mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Tile");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("tileNode");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("tileStyle");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// A separator between the arrangement items and the navigation items.
		IOWExplorerNode mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("(Separator)");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("separatorStyle");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// Navigation items follow in the order first, previous, next, last, matching the toolbar's
		// order.
		IOWExplorerNode mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("First");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("firstNode");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("firstStyle");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// Label "Previous"; it uses prevStyle and so the full-spelling trigger.
		IOWExplorerNode mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Previous");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("prevNode");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("prevStyle");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// Next item, with nextStyle's trigger.
		IOWExplorerNode mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Next");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("nextNode");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("nextStyle");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// Last item, with lastStyle's trigger.
		IOWExplorerNode mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Last");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("lastNode");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("lastStyle");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// A trailing separator, the last child of the Window menu.
		IOWExplorerNode mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("(Separator)");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("separatorStyle");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// Help is the third and last top-level menu.
		IOWExplorerNode mainMenu_helpNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_helpNodemainMenuStyleRootItem.setText("Help");
		mainMenu_helpNodemainMenuStyleRootItem.setName("helpNode");
		mainMenu_helpNodemainMenuStyleRootItem.setStyleID("helpStyle");
		mainMenu_helpNodemainMenuStyleRootItem.setValue("");
		IOWExplorerNodeContainer mainMenu_helpNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(mainMenu_helpNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_helpNodemainMenuStyleRootItemContainer);
		// The only Help item; it raises showAboutPanelTrigger.
		IOWExplorerNode mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setText("About");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setName("aboutNode");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setStyleID("aboutStyle");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem);
		mainMenu_helpNodemainMenuStyleRootItemContainer.add(mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItemContainer);

	}

	/**
	 * Calls cascadeAll on the component named formLauncher, with null arguments. Any exception
	 * from callMethod is printed and swallowed, so handleTrigger still goes on to set the
	 * controller flag.
	 */
	public void cascadeWindows() {
		try {
			callMethod("formLauncher", "cascadeAll", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	/**
	 * Switches the form launcher between view types 1 and 2 and updates the selected toolbar icon
	 * and tooltip to match. For example, from 2 it goes to 1, sets the form-launcher icon and the
	 * "Launch MDI Form" tooltip, then refreshes.
	 */
	public void changeLaunchMode() {
		try {
			// The property is cast to Integer. Any other type throws ClassCastException, which is
			// caught below, and the busy flag is still cleared afterwards.
			int _viewType = ((Integer) getPropertyValue("formLauncher", "viewType")).intValue();
			getFormController().setBusy(true);
			// Only an exact 1 moves to 2; any other value, such as 2 or 0, moves to 1.
			if (_viewType == 1)
				_viewType = 2;
			else
				_viewType = 1;
			// The new view type is written before the icon changes. If an icon call then fails,
			// the launcher keeps the new type.
			setPropertyValue("formLauncher", "viewType", new Integer(_viewType));
			// now set the icon depending on the view type
			if (_viewType == 1) {
				// These calls act on the toolbar's selected entry, which is the button that raised
				// the trigger.
				callMethod("mainToolbar", "setSelectedIcon", "com.obviro.common.images.fc_formlauncher_32x32");
				callMethod("mainToolbar", "setSelectedToolTipText", "Launch MDI Form");
			}
			else {
				callMethod("mainToolbar", "setSelectedIcon", "com.obviro.common.images.fc_evbelix_form_widget_icon_32x32");
				callMethod("mainToolbar", "setSelectedToolTipText", "Launch Form in Separate Frame");
			}
			// clean up
			callMethod("mainToolbar", "refresh", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		// Runs after the catch, on both success and failure. If reading viewType threw before
		// setBusy(true), this still sets false.
		getFormController().setBusy(false);
		return;
	}

	/**
	 * Toggles the explorer between two view types, keyed by the toolbar's selected value. From
	 * "tree", or any value other than "explorer", it moves to "explorer" with viewType 1; from
	 * "explorer" it moves to "tree" with viewType 3.
	 */
	public void changeViewType() {
		try {
			// A null selected value makes equalsIgnoreCase throw NullPointerException inside the
			// try. It is printed, and nothing changes.
			String _toolbarButtonValue = (String) getPropertyValue("mainToolbar", "selectedValue");
			// The comparison ignores case, so "Explorer" counts as "explorer".
			if (_toolbarButtonValue.equalsIgnoreCase("explorer")) {
				setPropertyValue("mainToolbar", "selectedValue", "tree");
				// 3 is the value written for the tree state and 1 for the explorer state. No other
				// value is used here.
				setPropertyValue("mainExplorer", "viewType", new Integer(3));
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.fc_tree_new_32x32");
			}
			else {
				setPropertyValue("mainToolbar", "selectedValue", "explorer");
				setPropertyValue("mainExplorer", "viewType", new Integer(1));
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.fc_explorer_new_32x32");
			}
			// clean up
			callMethod("mainToolbar", "refresh", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	/**
	 * Ends the controller through terminate, whereas the exit trigger sends "APP EXIT" through
	 * route.
	 */
	public void exitAppFramework() {
		getFormController().terminate();
		return;
	}

	/**
	 * Opens the entity chosen in the explorer. It reads the selected value, takes the part before
	 * the first ";", appends "JAVAGUI", and asks formLauncher to showPanel with that name and an
	 * empty second parameter.
	 */
	public void launchEntity() {
		try {
			// The selected value is fetched by method call on mainExplorer, not from the
			// mainExplorer_selectedValue field.
			String _value = (String) callMethod("mainExplorer", "getSelectedValue", null);
			getFormController().setBusy(true);
			// Splitting "Orders;pkg" gives the entity "Orders" and the panel name "OrdersJAVAGUI".
			// A value with fewer than two tokens makes nextToken throw NoSuchElementException, and
			// a null value makes the tokenizer throw NullPointerException. Both are caught, so no
			// panel opens and busy is cleared.
			java.util.StringTokenizer _tokenizer = new java.util.StringTokenizer(_value, ";");
			String _entityName = _tokenizer.nextToken();
			// skip the second token of the selected value
			_tokenizer.nextToken();
			Object _formParms[] = new Object[2];
			// The panel name is the entity name with the fixed suffix "JAVAGUI" appended, with no
			// separator.
			_formParms[0] = _entityName + "JAVAGUI";
			_formParms[1] = "";
			callMethod("formLauncher", "showPanel", _formParms);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		// Cleared after the catch, so busy ends whether or not the panel opened.
		getFormController().setBusy(false);
		return;
	}

	/**
	 * Fills the explorer with the forms of this framework. A rule-engine call gets a parameter set
	 * carrying the form style and the framework name. The styles it returns, plus the form and
	 * package styles, are set on mainExplorer, followed by the returned root and a refresh.
	 */
	public void loadEntityList() {
		try {
			// The client comes from the form controller on each call; the ruleEngineClient field
			// of this class is not used here.
			com.obviro.core.ejb.ruleengine.IOWRuleEngineClient _ruleEngine = this.getFormController().getRuleEngineClient();
			String _frameworkName = getFrameworkName(); // retrieve the
														// frameworkname in
														// which I'm running
			/*** call the rule to retrieve the list of forms ***/
			getAllFormsForFrameworkParamSet _paramSet = new getAllFormsForFrameworkParamSet();
			// Both explorer styles are read back by name from the mainExplorer component, so they
			// reflect what that component holds at this point.
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo _formStyle = (com.obviro.common.widget.components.explorer.OWExplorerStyleInfo) callMethod(
				"mainExplorer",
				"getStyle",
				"formStyle");
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo _packageStyle = (com.obviro.common.widget.components.explorer.OWExplorerStyleInfo) callMethod(
				"mainExplorer",
				"getStyle",
				"packageStyle");
			// The form style goes into the rule's input, and the same object is appended to the
			// output list below.
			_paramSet.setFormStyle(_formStyle);
			_paramSet.setFrameworkName(_frameworkName); // set the frameworkname
			// The rule is named by a fully qualified string, and _paramSet serves as both input
			// and output: getNewStyles and getRootNode are read from it afterwards.
			_ruleEngine.callRule("com.obviro.evbelix.apps.appframework.getAllFormsForFramework", _paramSet); // call
																											// the
																											// rule
			/*** now I'm expecting a nodelist and a stylelist back ***/
			java.util.Vector _newStyles = _paramSet.getNewStyles();
			// add the form and package styles to the stylelist
			_newStyles.add(_formStyle);
			// Both explorer styles are appended after the rule's own styles. This keeps formStyle
			// and packageStyle in the list passed to setStyles. If getNewStyles returns null, the
			// first add throws and the exception is printed.
			_newStyles.add(_packageStyle);
			// get the root of the tree
			com.obviro.common.widget.components.explorer.OWExplorerNodeContainer _rootNode = _paramSet
				.getRootNode();
			// add styles to the explorer
			callMethod("mainExplorer", "setStyles", _newStyles);
			// add new nodes to the explorer
			callMethod("mainExplorer", "setRoot", _rootNode);
			// The refresh comes after both setStyles and setRoot, so the view redraws once with
			// the new styles and nodes together.
			callMethod("mainExplorer", "refresh", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	/**
	 * For form type 2 only, removes five toolbar nodes: window type, window state, cascade, tile
	 * and separator2. Each is found with getNodeByPath by its name; then the toolbar is refreshed.
	 * Other form types leave the toolbar as built.
	 */
	public void removeJavaOnlyRelated() {
		try {
			com.obviro.runtime.IOWRuntimeForm _form = this;
			// The form type is read through the IOWRuntimeForm interface on this same object.
			if (_form.getFormType() == 2) {
				// sz starts at -1 and is pre-incremented before each store, filling slots 0 to 4.
				// Adding a sixth lookup needs a larger array, or the sixth store throws
				// ArrayIndexOutOfBoundsException.
				int sz = -1;
				Object _nodes[] = new Object[5];
				com.obviro.common.widget.components.explorer.IOWExplorerNode _node;
				// The node is located by the value "windowTypeNode" in its "name" field, which is
				// why the node names set in __mainToolbarInit must not change.
				_node = (com.obviro.common.widget.components.explorer.IOWExplorerNode) callMethod("mainToolbar", "getNodeByPath", new Object[]{
					"windowTypeNode", "name"});
				_nodes[++sz] = _node;
				_node = (com.obviro.common.widget.components.explorer.IOWExplorerNode) callMethod("mainToolbar", "getNodeByPath", new Object[]{
					"windowStateNode", "name"});
				_nodes[++sz] = _node;
				_node = (com.obviro.common.widget.components.explorer.IOWExplorerNode) callMethod("mainToolbar", "getNodeByPath", new Object[]{
					"cascadeWindowsNode", "name"});
				_nodes[++sz] = _node;
				_node = (com.obviro.common.widget.components.explorer.IOWExplorerNode) callMethod("mainToolbar", "getNodeByPath", new Object[]{
					"tileWindowsNode", "name"});
				_nodes[++sz] = _node;
				_node = (com.obviro.common.widget.components.explorer.IOWExplorerNode) callMethod("mainToolbar", "getNodeByPath", new Object[]{
					"separator2", "name"});
				_nodes[++sz] = _node;
				// The whole array is removed in one call, then the toolbar refreshes once.
				callMethod("mainToolbar", "removeNodes", _nodes);
				callMethod("mainToolbar", "refresh", null);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	/**
	 * Asks formLauncher to show its first panel container. Any exception is printed and swallowed.
	 */
	public void selectFirstWindow() {
		try {
			callMethod("formLauncher", "showFirstPanelContainer", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	/**
	 * Shows formLauncher's last panel container; failures are printed, not thrown.
	 */
	public void selectLastWindow() {
		try {
			callMethod("formLauncher", "showLastPanelContainer", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	/**
	 * Shows formLauncher's next panel container; failures are printed, not thrown.
	 */
	public void selectNextWindow() {
		try {
			callMethod("formLauncher", "showNextPanelContainer", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	/**
	 * Shows formLauncher's previous panel container; failures are printed, not thrown.
	 */
	public void selectPreviousWindow() {
		try {
			callMethod("formLauncher", "showPreviousPanelContainer", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	/**
	 * Calls tileAll on formLauncher. Like cascadeWindows, it lets no exception escape.
	 */
	public void tileWindows() {
		try {
			callMethod("formLauncher", "tileAll", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	/**
	 * Flips between the maximize and normal states using the toolbar's selected value. It writes
	 * the selected icon, tooltip and value, sets the launcher's maximizeOnOpen to match, and then
	 * refreshes the toolbar.
	 */
	public void toggleWindowState() {
		try {
			// A null selected value throws on equals inside the try. It is printed, and nothing is
			// changed.
			String _selectedValue = (String) getPropertyValue("mainToolbar", "selectedValue");
			// Case-sensitive: only the exact "normal" takes this branch. Any other value, such as
			// "maximize" or "Normal", goes to the else branch and switches to normal.
			if (_selectedValue.equals("normal")) {
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.af_maximize_32x32");
				setPropertyValue("mainToolbar", "selectedToolTipText", "Maximize On Open");
				setPropertyValue("mainToolbar", "selectedValue", "maximize");
				// Set last in this branch, after the toolbar has been updated. If a toolbar call
				// throws first, the launcher setting is left unchanged.
				setPropertyValue("formLauncher", "maximizeOnOpen", Boolean.TRUE);
			}
			else {
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.af_normal_32x32");
				setPropertyValue("mainToolbar", "selectedToolTipText", "Default Dimensions On Open");
				setPropertyValue("mainToolbar", "selectedValue", "normal");
				setPropertyValue("formLauncher", "maximizeOnOpen", Boolean.FALSE);
			}
			// One refresh covers the icon, tooltip and value changes from either branch.
			callMethod("mainToolbar", "refresh", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	/**
	 * Moves the selected internal frame into a separate frame. It shows the same panel class with
	 * the same id while the launcher's view type is set to 2, then puts the view type back.
	 */
	public void undockWindow() {
		// Busy is set before the try, so every path out of this method, including the early
		// return, must clear it.
		getFormController().setBusy(true);
		try {
			com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame _frame = (com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame) callMethod(
				"formLauncher",
				"getSelectedPanelContainer",
				null);
			// With no selected container there is nothing to move, so busy is cleared here and the
			// method returns.
			if (_frame == null) {
				getFormController().setBusy(false);
				return;
			}
			// The id is read before the type check and is passed on so that the panel opened in a
			// separate frame keeps the same id.
			String _id = _frame.getPanel().getId();
			// Only internal frames are moved. Any other IOWLaunchableFrame skips this block, and
			// only busy is cleared.
			if (_frame instanceof com.obviro.common.widget.components.formlauncher.OWInternalFrame) {
				Object _formParms[] = new Object[2];
				// The parameters have the same two-slot shape as in launchEntity, but the first
				// slot holds the panel's class name rather than an entity name with "JAVAGUI".
				_formParms[0] = _frame.getPanel().getClass().getName();
				_formParms[1] = _id;
				// The current view type is saved so that it can be restored after the one-off show
				// in view type 2.
				int _viewType = ((Integer) getPropertyValue("formLauncher", "viewType")).intValue();
				// show the panel in a separate frame, then restore the previous view type
				setPropertyValue("formLauncher", "viewType", new Integer(2));
				callMethod("formLauncher", "showPanel", _formParms);
				setPropertyValue("formLauncher", "viewType", new Integer(_viewType));
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		// Cleared after the catch, so it runs after success, after an exception, and when the
		// frame is not internal.
		getFormController().setBusy(false);
		return;
	}

	// default implementation of evbelix runtime form interface
	public void exceptionOccurred(Exception pException) {
		// Prints the stack trace and returns normally, so callers continue as if nothing was
		// thrown.
		pException.printStackTrace();
		return;
	}

	/**
	 * Writes one line to standard error. For example, a description of "timeout" prints "A
	 * disconnect occurred, reason: timeout". A null description prints the word null.
	 */
	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
		return;
	}

	// store the event's data in the model, then set the screen data again
	public void action(com.obviro.runtime.OWEvent pEvent) {
		// Uses the single-argument storeModel, so implementations receive a null model name for
		// event-driven updates.
		storeModel(pEvent);
		setScreenData();
	}
}
