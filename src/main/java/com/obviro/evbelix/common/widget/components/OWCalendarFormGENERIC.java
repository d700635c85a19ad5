/*
 * Keeps the screen state for a form with a six-by-seven grid of cells, seven day-of-week labels,
 * year and month labels, a year spinner value, OK and Cancel button texts, and a month combo box
 * whose twelve entries, January to December, it builds when constructed. Subclasses supply the
 * data transfer, since getScreenData, setScreenData, readModel and the two-argument storeModel are
 * abstract. Every constructor ends in onGenericCreate, so the month models exist before any
 * subclass constructor body runs. An incoming event reaches action, which hands it to storeModel
 * and then pushes state back to the screen through setScreenData. Trigger names without a dot are
 * dropped before they reach the superclass.
 */
package com.obviro.evbelix.common.widget.components;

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
import java.util.Hashtable;
import java.util.Vector;

/**
 * Serves as a framework panel, an event listener and a runtime form at once. Concrete forms extend
 * it and fill in the abstract data methods, and the shared fields below are the state those
 * methods read and write.
 */
public abstract class OWCalendarFormGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
	
	private String id = null;
	/**
	 * Starts at 1. No method in this class reads or changes it.
	 */
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;

    /**
     * Cached copy of the title, kept in step only by setTitle below, so getTitle returns "" until
     * setTitle is called.
     */
    protected String Form1_title = "";
    /**
     * From here down to R0C0_text, six rows (R0 to R5) by seven columns (C0 to C6) give 42 cells,
     * each with a selected flag and a text. They are declared from R5C6 back to R0C0, and the
     * flags start false and the texts empty.
     */
    protected boolean R5C6_selected;
    protected String R5C6_text = new String();
    protected boolean R5C5_selected;
    protected String R5C5_text = new String();
    protected boolean R5C4_selected;
    protected String R5C4_text = new String();
    protected boolean R5C3_selected;
    protected String R5C3_text = new String();
    protected boolean R5C2_selected;
    protected String R5C2_text = new String();
    protected boolean R5C1_selected;
    protected String R5C1_text = new String();
    protected boolean R5C0_selected;
    protected String R5C0_text = new String();
    protected boolean R4C6_selected;
    protected String R4C6_text = new String();
    protected boolean R4C5_selected;
    protected String R4C5_text = new String();
    protected boolean R4C4_selected;
    protected String R4C4_text = new String();
    protected boolean R4C3_selected;
    protected String R4C3_text = new String();
    protected boolean R4C2_selected;
    protected String R4C2_text = new String();
    protected boolean R4C1_selected;
    protected String R4C1_text = new String();
    protected boolean R4C0_selected;
    protected String R4C0_text = new String();
    protected boolean R3C6_selected;
    protected String R3C6_text = new String();
    protected boolean R3C5_selected;
    protected String R3C5_text = new String();
    protected boolean R3C4_selected;
    protected String R3C4_text = new String();
    protected boolean R3C3_selected;
    protected String R3C3_text = new String();
    protected boolean R3C2_selected;
    protected String R3C2_text = new String();
    protected boolean R3C1_selected;
    protected String R3C1_text = new String();
    protected boolean R3C0_selected;
    protected String R3C0_text = new String();
    protected boolean R2C6_selected;
    protected String R2C6_text = new String();
    protected boolean R2C5_selected;
    protected String R2C5_text = new String();
    protected boolean R2C4_selected;
    protected String R2C4_text = new String();
    protected boolean R2C3_selected;
    protected String R2C3_text = new String();
    protected boolean R2C2_selected;
    protected String R2C2_text = new String();
    protected boolean R2C1_selected;
    protected String R2C1_text = new String();
    protected boolean R2C0_selected;
    protected String R2C0_text = new String();
    protected boolean R1C6_selected;
    protected String R1C6_text = new String();
    protected boolean R1C5_selected;
    protected String R1C5_text = new String();
    protected boolean R1C4_selected;
    protected String R1C4_text = new String();
    protected boolean R1C3_selected;
    protected String R1C3_text = new String();
    protected boolean R1C2_selected;
    protected String R1C2_text = new String();
    protected boolean R1C1_selected;
    protected String R1C1_text = new String();
    protected boolean R1C0_selected;
    protected String R1C0_text = new String();
    protected boolean R0C6_selected;
    protected String R0C6_text = new String();
    protected boolean R0C5_selected;
    protected String R0C5_text = new String();
    protected boolean R0C4_selected;
    protected String R0C4_text = new String();
    protected boolean R0C3_selected;
    protected String R0C3_text = new String();
    protected boolean R0C2_selected;
    protected String R0C2_text = new String();
    protected boolean R0C1_selected;
    protected String R0C1_text = new String();
    protected boolean R0C0_selected;
    protected String R0C0_text = new String();
    /**
     * Label and button texts start empty, not null, so a subclass can append to them or compare
     * them without a null check.
     */
    protected String LabelDate_text = new String();
    protected String OWButtonOK_text = new String();
    protected String OWButtonCancel_text = new String();
    /**
     * Seven day-of-week texts, numbered 0 to 6 like the grid columns C0 to C6.
     */
    protected String DayOfWeek6_text = new String();
    protected String DayOfWeek5_text = new String();
    protected String DayOfWeek4_text = new String();
    protected String DayOfWeek3_text = new String();
    protected String DayOfWeek2_text = new String();
    protected String DayOfWeek1_text = new String();
    protected String DayOfWeek0_text = new String();
    protected String LabelYear_text = new String();
    /**
     * A primitive int, so it reads 0 until a subclass assigns it.
     */
    protected int SpinnerYear_value;
    protected String LabelMonth_text = new String();
    /**
     * The six month combo box models and roots stay null until __ComboBoxMonthInit runs from
     * onGenericCreate. Code that runs before that point would find them null.
     */
    protected OWExplorerModel ComboBoxMonthStyleModel = null;
    protected OWExplorerTableModel ComboBoxMonthColHeaderStyleModel = null;
    protected OWExplorerTableModel ComboBoxMonthRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer ComboBoxMonthStyleRoot = null;
    protected IOWExplorerNodeContainer ComboBoxMonthColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer ComboBoxMonthRowHeaderStyleRoot = null;
    /**
     * Selection state of the month combo box, kept as three empty strings. Going by the node
     * values set in __ComboBoxMonthInit, a value such as "3" would sit beside the text "March".
     */
    protected String ComboBoxMonth_selectedItem = new String();
    protected String ComboBoxMonth_selectedText = new String();
    protected String ComboBoxMonth_selectedValue = new String();


    /**
     * Adds nothing to the superclass behaviour. Any subclass override of this hook should still
     * call super so the framework's own show handling runs.
     */
    public void onShow()
    {
        super.onShow();
    }

    /**
     * Implemented by each concrete form to move values between widgets and the fields above.
     * action calls setScreenData after every event.
     */
    public abstract void getScreenData();
    
    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    /**
     * setFrameworkName runs before onGenericCreate, so the month models are built after the
     * framework name is set. A subclass that overrides onGenericCreate gets its override called
     * here, before the subclass's own field initialisers have run.
     */
    public OWCalendarFormGENERIC()
    {
        setFrameworkName("");
       onGenericCreate();
    }
    
    /**
     * Stores the id before the framework name is set and before the month models are built.
     */
    public OWCalendarFormGENERIC(String pId){
    	setId(pId);
    	setFrameworkName("");
    	onGenericCreate();
    }
   
    /**
     * Passes the form properties to the superclass first, as Java requires, and then does the same
     * setup as the other constructors.
     */
    public OWCalendarFormGENERIC(Hashtable pFormProps)
    {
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

    /**
     * Called from every constructor. An override must call super.onGenericCreate(), or the month
     * combo box models stay null.
     */
    public void onGenericCreate()
    {
        __ComboBoxMonthInit();
    }

    /**
     * Registers nothing at this level, so stopListeners below acts only on child forms.
     */
    public void initListeners() throws Exception {
    	
    }

    /**
     * Loads the model for the given id. The result's contents are left to the implementation.
     */
    public abstract Vector readModel(String pId);

    /**
     * Passes a null model name to the two-argument version, so every implementation of that method
     * must accept null for pModelName.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

    /**
     * Fixed size reported to the framework: 366 wide and 234 high, not taken from the layout.
     */
    public int getFormWidth() {
        return 366;
    }

    public int getFormHeight() {
        return 234;
    }

    /**
     * A name without a dot, such as "save", returns here without error. A name such as
     * "Form1.save" goes to the superclass. Exceptions from the superclass are rethrown unchanged
     * by the catch block.
     */
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            // Only qualified trigger names (containing a dot) are passed on
            if (pTriggerName.indexOf(".") <= -1) {
                return;
            }
            super.handleTrigger(pTriggerName);
            return;
        } catch (Exception _ex) {
           throw _ex;
        }
    }

     /**
      * Walks only the direct child components. For each child that is a runtime form, it first
      * hands down this form's controller and then tells the child to stop its listeners, so the
      * child holds the controller while it shuts down. Such a child must also be an
      * OWFCParentPanel, or the cast throws ClassCastException. A child of this same class repeats
      * the walk over its own children.
      */
     public void stopListeners() throws Exception {
        Component _comps[] = getComponents();
        for(int i = 0; i < _comps.length; i++) {
            if( _comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    /**
     * Static, so the framework can describe the form without an instance. A fresh info object is
     * built on each call, carrying the short name, the fully qualified name, an empty tooltip and
     * the title.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _imageInfo = new OWImageInfo();
        OWFormAssociationSet _formAssocSet = new OWFormAssociationSet();
        Vector _formAssocRelArray = new Vector();
        _info.setFormName("OWCalendarForm");
        _info.setFullFormName("com.obviro.evbelix.common.widget.components.OWCalendarForm");
        _info.setToolTipText("");
        _info.setTitle("OWCalendarForm");
        return _info;
    }
	/**
	 * Returns the cached value, not the superclass's title, so a title set through super.setTitle
	 * directly is not seen here.
	 */
	public String getTitle() {
		return Form1_title;
	}
	/**
	 * The superclass is updated first and then the cache, so both hold pValue after the call. A
	 * null value is stored as is.
	 */
	public void setTitle(String pValue) {
		super.setTitle(pValue);
		this.Form1_title = pValue;
	}
	
    /**
     * Builds the month combo box data in three steps. It creates the list model and two table
     * models and takes their roots. It then defines one shared style named "ComboBoxStyle".
     * Finally it adds twelve month nodes that point to that style by name.
     */
    private void __ComboBoxMonthInit()
    {
        ComboBoxMonthStyleModel = new OWExplorerModel();
        ComboBoxMonthColHeaderStyleModel = new OWExplorerTableModel(1);
        ComboBoxMonthRowHeaderStyleModel = new OWExplorerTableModel(2);
        ComboBoxMonthStyleRoot = ComboBoxMonthStyleModel.getRoot();
        ComboBoxMonthColHeaderStyleRoot = ComboBoxMonthColHeaderStyleModel.getRoot();
        ComboBoxMonthRowHeaderStyleRoot = ComboBoxMonthRowHeaderStyleModel.getRoot();
        // A single style object serves all twelve entries. It is not editable and is shown in
        // black text on white.
        OWExplorerStyleInfo ComboBoxMonth_ComboBoxStyle = new OWExplorerStyleInfo();
        ComboBoxMonth_ComboBoxStyle.setDNDData(null);
        ComboBoxMonth_ComboBoxStyle.setOWBorder(null);
        ComboBoxMonth_ComboBoxStyle.setAccelerator(null);
        ComboBoxMonth_ComboBoxStyle.setActionCommand("");
        ComboBoxMonth_ComboBoxStyle.setBackground(new Color(255, 255, 255));
        ComboBoxMonth_ComboBoxStyle.setComponentAttribState(null);
        OWConstraintsInfo ComboBoxMonth_ComboBoxStyleconstraints = new OWConstraintsInfo();
        ComboBoxMonth_ComboBoxStyle.setConstraints(ComboBoxMonth_ComboBoxStyleconstraints);
        ComboBoxMonth_ComboBoxStyle.setDisabledIcon(null);
        ComboBoxMonth_ComboBoxStyle.setDisabledSelectedIcon(null);
        ComboBoxMonth_ComboBoxStyle.setEditable(false);
        ComboBoxMonth_ComboBoxStyle.setEnabled(true);
        ComboBoxMonth_ComboBoxStyle.setFont(new Font("Dialog.plain", 0, 12));
        ComboBoxMonth_ComboBoxStyle.setForeground(new Color(0, 0, 0));
        ComboBoxMonth_ComboBoxStyle.setHeight(0);
        ComboBoxMonth_ComboBoxStyle.setHelpID("");
        ComboBoxMonth_ComboBoxStyle.setHorizontalAlignment(2);
        ComboBoxMonth_ComboBoxStyle.setHorizontalTextPosition(2);
        ComboBoxMonth_ComboBoxStyle.setIcon(null);
        ComboBoxMonth_ComboBoxStyle.setMenuWidget(0);
        ComboBoxMonth_ComboBoxStyle.setMessageID("");
        ComboBoxMonth_ComboBoxStyle.setMnemonic(0);
        // This name is what each month node refers to through setStyleID. Renaming it here without
        // changing the twelve nodes would leave them pointing at a style that does not exist.
        ComboBoxMonth_ComboBoxStyle.setName("ComboBoxStyle");
        ComboBoxMonth_ComboBoxStyle.setOnAction("");
        ComboBoxMonth_ComboBoxStyle.setOnDragOff(null);
        ComboBoxMonth_ComboBoxStyle.setOnDropOn(null);
        ComboBoxMonth_ComboBoxStyle.setOnMouseClick("");
        ComboBoxMonth_ComboBoxStyle.setOnMouseDoubleClick("");
        ComboBoxMonth_ComboBoxStyle.setOnMousePopup("");
        ComboBoxMonth_ComboBoxStyle.setOnNodeCollapsed(null);
        ComboBoxMonth_ComboBoxStyle.setOnNodeExpanded(null);
        ComboBoxMonth_ComboBoxStyle.setOnNodeWillCollapse(null);
        ComboBoxMonth_ComboBoxStyle.setOnNodeWillExpand(null);
        ComboBoxMonth_ComboBoxStyle.setOpaque(true);
        ComboBoxMonth_ComboBoxStyle.setPressedIcon(null);
        ComboBoxMonth_ComboBoxStyle.setReserved1Tag("");
        ComboBoxMonth_ComboBoxStyle.setReserved2Tag("");
        ComboBoxMonth_ComboBoxStyle.setRolloverEnabled(false);
        ComboBoxMonth_ComboBoxStyle.setRolloverIcon(null);
        ComboBoxMonth_ComboBoxStyle.setRolloverSelectedIcon(null);
        ComboBoxMonth_ComboBoxStyle.setSelected(false);
        ComboBoxMonth_ComboBoxStyle.setSelectedIcon(null);
        ComboBoxMonth_ComboBoxStyle.setSort(0);
        ComboBoxMonth_ComboBoxStyle.setSourceKey(null);
        ComboBoxMonth_ComboBoxStyle.setSubThemeID("");
        ComboBoxMonth_ComboBoxStyle.setTableWidget(0);
        ComboBoxMonth_ComboBoxStyle.setTag("");
        ComboBoxMonth_ComboBoxStyle.setTargetKeys(null);
        ComboBoxMonth_ComboBoxStyle.setText("");
        ComboBoxMonth_ComboBoxStyle.setThemeCompID("");
        ComboBoxMonth_ComboBoxStyle.setThemeID("");
        ComboBoxMonth_ComboBoxStyle.setToolTipText("");
        ComboBoxMonth_ComboBoxStyle.setToolbarWidget(1);
        ComboBoxMonth_ComboBoxStyle.setVerticalAlignment(0);
        ComboBoxMonth_ComboBoxStyle.setVerticalTextPosition(0);
        ComboBoxMonth_ComboBoxStyle.setVisible(true);
        ComboBoxMonth_ComboBoxStyle.setWidth(0);
        ComboBoxMonth_ComboBoxStyle.setX(0);
        ComboBoxMonth_ComboBoxStyle.setY(0);
        // The style is registered before any node that names it is added to the root.
        ComboBoxMonthStyleModel.addStyle(ComboBoxMonth_ComboBoxStyle);
        // Each month node follows the same pattern: display text, empty name, shared style id and
        // a one-based value string, wrapped in a container and added to the root. Nodes are added
        // in calendar order, so January is first and carries "1".
        IOWExplorerNode ComboBoxMonth1ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth1ComboBoxMonthStyleRootItem.setText("January");
        ComboBoxMonth1ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth1ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth1ComboBoxMonthStyleRootItem.setValue("1");
        IOWExplorerNodeContainer ComboBoxMonth1ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth1ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth1ComboBoxMonthStyleRootItemContainer);
        IOWExplorerNode ComboBoxMonth2ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth2ComboBoxMonthStyleRootItem.setText("February");
        ComboBoxMonth2ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth2ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth2ComboBoxMonthStyleRootItem.setValue("2");
        IOWExplorerNodeContainer ComboBoxMonth2ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth2ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth2ComboBoxMonthStyleRootItemContainer);
        // For example, March is the third node added and carries the value "3", so the one-based
        // position and the value match.
        IOWExplorerNode ComboBoxMonth3ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth3ComboBoxMonthStyleRootItem.setText("March");
        ComboBoxMonth3ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth3ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth3ComboBoxMonthStyleRootItem.setValue("3");
        IOWExplorerNodeContainer ComboBoxMonth3ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth3ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth3ComboBoxMonthStyleRootItemContainer);
        IOWExplorerNode ComboBoxMonth4ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth4ComboBoxMonthStyleRootItem.setText("April");
        ComboBoxMonth4ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth4ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth4ComboBoxMonthStyleRootItem.setValue("4");
        IOWExplorerNodeContainer ComboBoxMonth4ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth4ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth4ComboBoxMonthStyleRootItemContainer);
        IOWExplorerNode ComboBoxMonth5ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth5ComboBoxMonthStyleRootItem.setText("May");
        ComboBoxMonth5ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth5ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth5ComboBoxMonthStyleRootItem.setValue("5");
        IOWExplorerNodeContainer ComboBoxMonth5ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth5ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth5ComboBoxMonthStyleRootItemContainer);
        IOWExplorerNode ComboBoxMonth6ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth6ComboBoxMonthStyleRootItem.setText("June");
        ComboBoxMonth6ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth6ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth6ComboBoxMonthStyleRootItem.setValue("6");
        IOWExplorerNodeContainer ComboBoxMonth6ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth6ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth6ComboBoxMonthStyleRootItemContainer);
        IOWExplorerNode ComboBoxMonth7ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth7ComboBoxMonthStyleRootItem.setText("July");
        ComboBoxMonth7ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth7ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth7ComboBoxMonthStyleRootItem.setValue("7");
        IOWExplorerNodeContainer ComboBoxMonth7ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth7ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth7ComboBoxMonthStyleRootItemContainer);
        IOWExplorerNode ComboBoxMonth8ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth8ComboBoxMonthStyleRootItem.setText("August");
        ComboBoxMonth8ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth8ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth8ComboBoxMonthStyleRootItem.setValue("8");
        IOWExplorerNodeContainer ComboBoxMonth8ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth8ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth8ComboBoxMonthStyleRootItemContainer);
        IOWExplorerNode ComboBoxMonth9ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth9ComboBoxMonthStyleRootItem.setText("September");
        ComboBoxMonth9ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth9ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth9ComboBoxMonthStyleRootItem.setValue("9");
        IOWExplorerNodeContainer ComboBoxMonth9ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth9ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth9ComboBoxMonthStyleRootItemContainer);
        IOWExplorerNode ComboBoxMonth10ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth10ComboBoxMonthStyleRootItem.setText("October");
        ComboBoxMonth10ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth10ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth10ComboBoxMonthStyleRootItem.setValue("10");
        IOWExplorerNodeContainer ComboBoxMonth10ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth10ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth10ComboBoxMonthStyleRootItemContainer);
        IOWExplorerNode ComboBoxMonth11ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth11ComboBoxMonthStyleRootItem.setText("November");
        ComboBoxMonth11ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth11ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth11ComboBoxMonthStyleRootItem.setValue("11");
        IOWExplorerNodeContainer ComboBoxMonth11ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth11ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth11ComboBoxMonthStyleRootItemContainer);
        // December closes the list with the value "12". Adding or reordering entries means keeping
        // the text, the value and the order in agreement.
        IOWExplorerNode ComboBoxMonth12ComboBoxMonthStyleRootItem = new OWExplorerNode();
        ComboBoxMonth12ComboBoxMonthStyleRootItem.setText("December");
        ComboBoxMonth12ComboBoxMonthStyleRootItem.setName("");
        ComboBoxMonth12ComboBoxMonthStyleRootItem.setStyleID("ComboBoxStyle");
        ComboBoxMonth12ComboBoxMonthStyleRootItem.setValue("12");
        IOWExplorerNodeContainer ComboBoxMonth12ComboBoxMonthStyleRootItemContainer = new OWExplorerNodeContainer(ComboBoxMonth12ComboBoxMonthStyleRootItem);
        ComboBoxMonthStyleRoot.add(ComboBoxMonth12ComboBoxMonthStyleRootItemContainer);
    }
    
    /**
     * Prints the stack trace to standard error and does not rethrow, so the failure goes no
     * further than this form.
     */
    public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}
	/**
	 * Writes the reason to standard error. Nothing else happens here, so the form keeps running
	 * after a disconnect.
	 */
	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: "+pFailureDescription);
	}
    
	/**
	 * Two steps per event: the event goes to storeModel, and then setScreenData refreshes the
	 * widgets from the fields. The order matters because the screen should show state only after
	 * it has been stored.
	 */
	public void action(OWEvent pEvent) {
        storeModel(pEvent);
		setScreenData();
	}

}
