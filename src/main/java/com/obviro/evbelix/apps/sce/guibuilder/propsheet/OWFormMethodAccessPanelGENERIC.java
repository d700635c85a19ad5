/*
 * Provides the shared base of a small property-sheet panel that edits a method's access level and
 * its final and static modifiers. Every constructor builds a combo model with four access choices
 * whose node values are the strings "0" to "3". getAccess and setAccess convert between that
 * selection and a number, while getKeyword and setKeyWord pack the two checkboxes into a bit mask.
 * Subclasses supply the transfer of screen data and the reading and storing of the model; an
 * incoming event runs storeModel and then setScreenData, so the screen shows what was just stored.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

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
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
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
 * Concrete subclasses must implement the screen data transfer, the reference flag, readModel and
 * the named storeModel overload; the rest of the behaviour is fixed here.
 */
public abstract class OWFormMethodAccessPanelGENERIC extends OWFCParentPanel implements
IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{

    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;

    //Forward decleration of panel specific variables...
    protected String OWFormMethodAccessPanel_title = ""; //$NON-NLS-1$
    
    //Component comboAccess specifics...
    protected OWExplorerModel comboAccessStyleModel = null;
    protected OWExplorerTableModel comboAccessColHeaderStyleModel = null;
    protected OWExplorerTableModel comboAccessRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer comboAccessStyleRoot = null;
    protected IOWExplorerNodeContainer comboAccessColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer comboAccessRowHeaderStyleRoot = null;
    /**
     * The selection strings start as empty strings rather than null, so code reading them before
     * any selection gets "" instead of a null reference.
     */
    protected String comboAccess_selectedItem = new String();
    protected String comboAccess_selectedText = new String();
    protected String comboAccess_selectedValue = new String();
    /**
     * Public widget reference that setAccess dereferences directly, so it must be assigned before
     * setAccess is called.
     */
    public IOWGDataWidget comboAccess = null;
    
    /**
     * Defaults to false, matching an unticked final checkbox.
     */
    protected boolean cbFinal_selected;
    protected String cbFinal_text = new String();
    /**
     * setKeyWord calls setSelected on cbFinal and cbStatic, so both must be non-null first.
     */
    public IOWGCheckBox cbFinal = null;
    
    protected boolean cbStatic_selected;
    protected String cbStatic_text = new String();
    public IOWGCheckBox cbStatic = null;

    public void onShow()
    {
        super.onShow();
    }

    public abstract void getScreenData();
    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);
    public abstract boolean getReference();

    /**
     * Each constructor ends with onGenericCreate, so the access combo model exists by the time any
     * constructor returns.
     */
    public OWFormMethodAccessPanelGENERIC()
    {
        setFrameworkName(""); //$NON-NLS-1$
        onGenericCreate();
    }

    /**
     * The id is set before the framework name and the combo model are prepared.
     */
    public OWFormMethodAccessPanelGENERIC(String pId)
    {
        setId(pId);
        setFrameworkName(""); //$NON-NLS-1$
        onGenericCreate();
    }
    
    /**
     * The property table goes to the superclass constructor; unlike the other constructors, no id
     * is set here.
     */
    public OWFormMethodAccessPanelGENERIC(Hashtable pFormProps)
    {
        super(pFormProps);
        setFrameworkName(""); //$NON-NLS-1$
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
     * This runs inside the constructors, so an override in a subclass executes before that
     * subclass's own field initializers.
     */
    public void onGenericCreate()
    {
        __comboAccessInit();
    }

    public void initListeners()
    throws Exception
    {

    }

    public abstract Vector readModel(String pModelName);
    
    /**
     * The cast picks the String overload, storing under a null model name.
     */
    public void storeModel(IOWRuntime pRuntimeObject)
    {
        this.storeModel((String)null, pRuntimeObject);
    }

    public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

    /**
     * The form has a fixed size of 228 by 43, independent of its contents.
     */
    public int getFormWidth()
    {
        return 228;
    }

    public int getFormHeight()
    {
        return 43;
    }

    public void handleTrigger(String pTriggerName)
    throws Exception
    {
        try
        {
            // indexOf gives -1 when no dot is present, so a trigger such as "onLoad" is ignored
            // while "comboAccess.onAction" reaches the superclass.
            if(pTriggerName.indexOf(".") <= -1)
                return;

            super.handleTrigger(pTriggerName);
        }
        catch(Exception _ex)
        {
            throw _ex;
        }
    }

    public void stopListeners()
    throws Exception
    {
        // Only direct children are examined; nested forms are reached only if each child form does
        // the same in its own stopListeners.
        java.awt.Component[] _comps = this.getComponents();

        for(int i=0;i<_comps.length;i++)
        {
            // The child receives this panel's form controller before its listeners are stopped, so
            // it acts under the same controller.
            if(_comps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    /**
     * Static, so form metadata can be read without building the panel; only names, an empty
     * tooltip and the title are set on the result.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

        OWImageInfo _windowIcon = new OWImageInfo();
        OWFormAssociationSet _associationSet = new OWFormAssociationSet();
        Vector _transientWindowInfos = new Vector();

        _info.setFormName("OWFormMethodAccessPanel"); //$NON-NLS-1$
        _info.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormMethodAccessPanel"); //$NON-NLS-1$
        _info.setToolTipText(""); //$NON-NLS-1$
        _info.setTitle("OWFormMethodAccessPanel"); //$NON-NLS-1$

        return _info;
    }

    public String getTitle()
    {
        // Returns the cached field, which reflects the last value passed to setTitle or written
        // directly to the field.
        return OWFormMethodAccessPanel_title;
    }

    public void setTitle(String pValue)
    {
        super.setTitle(pValue);
        // Keeping the field in step with the superclass is what lets getTitle return the new
        // title.
        OWFormMethodAccessPanel_title = pValue;
    }

    private void __comboAccessInit()
    {
        //Instansiate and initialize model specifics...
        comboAccessStyleModel = new OWExplorerModel();
        // Only comboAccessStyleModel receives a style and nodes below; the two header table models
        // are created and their roots kept but left empty here.
        comboAccessColHeaderStyleModel = new OWExplorerTableModel(1);
        comboAccessRowHeaderStyleModel = new OWExplorerTableModel(2);

        //Assign tree/table nodes...
        comboAccessStyleRoot = comboAccessStyleModel.getRoot();
        comboAccessColHeaderStyleRoot = comboAccessColHeaderStyleModel.getRoot();
        comboAccessRowHeaderStyleRoot = comboAccessRowHeaderStyleModel.getRoot();

        //Create, assign properties and add styles...
        OWExplorerStyleInfo comboAccess_Style1 = new OWExplorerStyleInfo();
        comboAccess_Style1.setDNDData(null);
        comboAccess_Style1.setOWBorder(null);
        comboAccess_Style1.setAccelerator(null);
        comboAccess_Style1.setActionCommand(""); //$NON-NLS-1$
        comboAccess_Style1.setBackground(new java.awt.Color(255, 255, 255));
        comboAccess_Style1.setComponentAttribState(null);
        OWConstraintsInfo comboAccess_Style1constraints = new OWConstraintsInfo();
        comboAccess_Style1.setConstraints(comboAccess_Style1constraints);
        comboAccess_Style1.setDisabledIcon(null);
        comboAccess_Style1.setDisabledSelectedIcon(null);
        comboAccess_Style1.setEditable(false);
        comboAccess_Style1.setEnabled(true);
        // Style 0 is java.awt.Font.PLAIN, at size 12.
        comboAccess_Style1.setFont(new java.awt.Font("Dialog.plain", 0, 12));
        comboAccess_Style1.setForeground(new java.awt.Color(0, 0, 0));
        comboAccess_Style1.setGroupId(0);
        comboAccess_Style1.setHeight(0);
        comboAccess_Style1.setHelpID(""); //$NON-NLS-1$
        comboAccess_Style1.setHorizontalAlignment(2);
        comboAccess_Style1.setHorizontalTextPosition(0);
        comboAccess_Style1.setIcon(null);
        comboAccess_Style1.setMenuWidget(0);
        comboAccess_Style1.setMessageID(""); //$NON-NLS-1$
        comboAccess_Style1.setMnemonic(0);
        // The nodes below refer to this style through setStyleID with the same string, so the two
        // must stay equal.
        comboAccess_Style1.setName("Style1"); //$NON-NLS-1$
        comboAccess_Style1.setOnAction(""); //$NON-NLS-1$
        comboAccess_Style1.setOnDragOff(null);
        comboAccess_Style1.setOnDropOn(null);
        comboAccess_Style1.setOnMouseClick(""); //$NON-NLS-1$
        comboAccess_Style1.setOnMouseDoubleClick(""); //$NON-NLS-1$
        comboAccess_Style1.setOnMousePopup(""); //$NON-NLS-1$
        comboAccess_Style1.setOnNodeCollapsed(""); //$NON-NLS-1$
        comboAccess_Style1.setOnNodeExpanded(""); //$NON-NLS-1$
        comboAccess_Style1.setOnNodeWillCollapse(""); //$NON-NLS-1$
        comboAccess_Style1.setOnNodeWillExpand(""); //$NON-NLS-1$
        comboAccess_Style1.setOpaque(true);
        comboAccess_Style1.setPressedIcon(null);
        comboAccess_Style1.setReserved1Tag(""); //$NON-NLS-1$
        comboAccess_Style1.setReserved2Tag(""); //$NON-NLS-1$
        comboAccess_Style1.setRolloverEnabled(false);
        comboAccess_Style1.setRolloverIcon(null);
        comboAccess_Style1.setRolloverSelectedIcon(null);
        comboAccess_Style1.setSelected(false);
        comboAccess_Style1.setSelectedIcon(null);
        comboAccess_Style1.setSort(0);
        comboAccess_Style1.setSourceKey(null);
        comboAccess_Style1.setSubThemeID(""); //$NON-NLS-1$
        comboAccess_Style1.setTableWidget(0);
        comboAccess_Style1.setTag(""); //$NON-NLS-1$
        comboAccess_Style1.setTargetKeys(null);
        comboAccess_Style1.setText(""); //$NON-NLS-1$
        comboAccess_Style1.setThemeCompID(""); //$NON-NLS-1$
        comboAccess_Style1.setThemeID(""); //$NON-NLS-1$
        comboAccess_Style1.setToolTipText(""); //$NON-NLS-1$
        comboAccess_Style1.setToolbarWidget(1);
        comboAccess_Style1.setVerticalAlignment(0);
        comboAccess_Style1.setVerticalTextPosition(0);
        comboAccess_Style1.setVisible(true);
        comboAccess_Style1.setWidth(0);
        comboAccess_Style1.setX(0);
        comboAccess_Style1.setY(0);
        // The style must be registered with the model before nodes naming it are displayed.
        comboAccessStyleModel.addStyle(comboAccess_Style1);

        //Create, assign properties and add nodes...
        IOWExplorerNode comboAccess_public_nodecomboAccessStyleRootItem = new OWExplorerNode();
        // Nodes are added in the order public, private, default, protected, with values "0" to
        // "3"; each value is what getAccess parses and what setAccess matches, so changing one
        // changes the stored access number.
        comboAccess_public_nodecomboAccessStyleRootItem.setText("public"); //$NON-NLS-1$
        comboAccess_public_nodecomboAccessStyleRootItem.setName("public_node"); //$NON-NLS-1$
        comboAccess_public_nodecomboAccessStyleRootItem.setStyleID("Style1"); //$NON-NLS-1$
        comboAccess_public_nodecomboAccessStyleRootItem.setValue("0"); //$NON-NLS-1$
        IOWExplorerNodeContainer comboAccess_public_nodecomboAccessStyleRootItemContainer =
           new OWExplorerNodeContainer(comboAccess_public_nodecomboAccessStyleRootItem);
        comboAccessStyleRoot.add(comboAccess_public_nodecomboAccessStyleRootItemContainer);
        IOWExplorerNode comboAccess_private_nodecomboAccessStyleRootItem = new OWExplorerNode();
        comboAccess_private_nodecomboAccessStyleRootItem.setText("private"); //$NON-NLS-1$
        comboAccess_private_nodecomboAccessStyleRootItem.setName("private_node"); //$NON-NLS-1$
        comboAccess_private_nodecomboAccessStyleRootItem.setStyleID("Style1"); //$NON-NLS-1$
        comboAccess_private_nodecomboAccessStyleRootItem.setValue("1"); //$NON-NLS-1$
        IOWExplorerNodeContainer comboAccess_private_nodecomboAccessStyleRootItemContainer =
           new OWExplorerNodeContainer(comboAccess_private_nodecomboAccessStyleRootItem);
        comboAccessStyleRoot.add(comboAccess_private_nodecomboAccessStyleRootItemContainer);
        IOWExplorerNode comboAccess_default_nodecomboAccessStyleRootItem = new OWExplorerNode();
        comboAccess_default_nodecomboAccessStyleRootItem.setText("default"); //$NON-NLS-1$
        comboAccess_default_nodecomboAccessStyleRootItem.setName("default_node"); //$NON-NLS-1$
        comboAccess_default_nodecomboAccessStyleRootItem.setStyleID("Style1"); //$NON-NLS-1$
        comboAccess_default_nodecomboAccessStyleRootItem.setValue("2"); //$NON-NLS-1$
        IOWExplorerNodeContainer comboAccess_default_nodecomboAccessStyleRootItemContainer =
           new OWExplorerNodeContainer(comboAccess_default_nodecomboAccessStyleRootItem);
        comboAccessStyleRoot.add(comboAccess_default_nodecomboAccessStyleRootItemContainer);
        IOWExplorerNode comboAccess_protected_nodecomboAccessStyleRootItem = new OWExplorerNode();
        comboAccess_protected_nodecomboAccessStyleRootItem.setText("protected"); //$NON-NLS-1$
        comboAccess_protected_nodecomboAccessStyleRootItem.setName("protected_node"); //$NON-NLS-1$
        comboAccess_protected_nodecomboAccessStyleRootItem.setStyleID("Style1"); //$NON-NLS-1$
        comboAccess_protected_nodecomboAccessStyleRootItem.setValue("3"); //$NON-NLS-1$
        IOWExplorerNodeContainer comboAccess_protected_nodecomboAccessStyleRootItemContainer =
           new OWExplorerNodeContainer(comboAccess_protected_nodecomboAccessStyleRootItem);
        comboAccessStyleRoot.add(comboAccess_protected_nodecomboAccessStyleRootItemContainer);
        
    }
    
    public int getAccess()
    {
        try
        {
            // The selected node's value string is parsed; for example, picking protected gives "3"
            // and returns 3.
            return Integer.parseInt((String)callMethod("comboAccess", "getSelectedValue", null));
        }
        catch(Exception _e)
        {
            _e.printStackTrace();
        }
        // Any failure, including no selection or a value that is not a number, ends here and
        // returns 0, the same number public maps to.
        return 0;
    }

    public int getKeyword()
    {
        // Bit 2 marks final and bit 1 marks static, so both ticked gives 2 | 1 = 3, the same
        // numbers setKeyWord decodes.
        int _ret = 0;
        try
        {
            // If reading either checkbox throws, the remaining check is skipped and the bits
            // gathered so far are returned; a failure on cbFinal yields 0.
            boolean _final = ((Boolean)getPropertyValue("cbFinal", "selected")).booleanValue();
            if(_final == true)
            {
                //final flag
                _ret |= 2;
            }
            boolean _static = ((Boolean)getPropertyValue("cbStatic", "selected")).booleanValue();
            if(_static == true)
            {
                //static flag
                _ret |= 1;
            }
        }
        catch(Exception _e)
        {
            _e.printStackTrace();
        }
        return _ret;
    }

    public void setAccess(String pStr)
    {
        OWExplorerNodeContainer _selectedNode = null;
        // Each child of the combo root is cast to OWExplorerNodeContainer, which the nodes added
        // in __comboAccessInit are.
        Vector _children = comboAccess.getRoot().getChildren();

        /*
         * Use the value of the node to choose.
         */
        for(int i = 0; i < _children.size(); i++)
        {
            OWExplorerNodeContainer _each = (OWExplorerNodeContainer) _children.get(i);
            // Matching is by node value, not by text or position, so setAccess("3") selects
            // protected; a null argument never matches because equals(null) is false.
            if(_each.getNode().getValue().equals(pStr))
            {
                _selectedNode = _each;
                break;
            }
        }
           
        // With no match the current selection stays unchanged and nothing is reported.
        if(_selectedNode != null)
            comboAccess.setSelectedNode(_selectedNode.getNode());
    }

    /**
     * Decodes the bit mask built by getKeyword: 2 is final, 1 is static, 3 is both, 0 is neither.
     * Any other value matches no branch and leaves both checkboxes as they were.
     */
    public void setKeyWord(int pKeyWord)
    {

        //2 = final, 3 = static final, 1 = static
        if(pKeyWord == 2)
        {
            cbFinal.setSelected(true);
            cbStatic.setSelected(false);
        }
        else if(pKeyWord == 3)
        {
            cbFinal.setSelected(true);
            cbStatic.setSelected(true);
        }
        else if(pKeyWord == 1)
        {
            cbStatic.setSelected(true);
            cbFinal.setSelected(false);
        }
        else if(pKeyWord == 0)
        {
            cbFinal.setSelected(false);
            cbStatic.setSelected(false);
        }
    }

    /* (non-Javadoc)
     * @see com.obviro.runtime.IOWEventListener#exceptionOccurred(java.lang.Exception)
     */
    public void exceptionOccurred(Exception pException)
    {
        // Errors reported through the listener are only printed, and processing goes on.
        pException.printStackTrace();
    }

    /* (non-Javadoc)
     * @see com.obviro.runtime.IOWEventListener#disconnectOccurred(java.lang.String)
     */
    public void disconnectOccurred(String pFailureDescription)
    {
        // The disconnect is only written to standard error; the panel takes no further action.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

    /* (non-Javadoc)
     * @see com.obviro.runtime.IOWEventListener#action(com.obviro.runtime.OWEvent)
     */
    public void action(OWEvent pEvent)
    {
        // The event is stored first and setScreenData runs afterwards, so the refreshed screen
        // reflects the model just written.
        storeModel(pEvent);
        setScreenData();
    }

}
