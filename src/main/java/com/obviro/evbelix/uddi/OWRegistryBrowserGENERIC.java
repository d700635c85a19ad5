package com.obviro.evbelix.uddi;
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

public abstract class OWRegistryBrowserGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
   /**
    * This default equals the title given in getRuntimeFormInfo.
    */
   protected String     registryBrowserForm_title                           = "UDDI Registry Browser";
   /**
    * Text and selection fields start as empty strings rather than null. Code reading them needs no
    * null check unless something later assigns null.
    */
   protected String     displayMessageLabel_text                      = new String();
   protected String     searchButton_text                             = new String();       
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel maxRowComboBoxStyleModel                         = null;
   /**
    * Each list, combo box, tree and table has the same group of fields: a style model, column
    * header and row header table models, their three node container roots, and selected item, text
    * and value strings. All models and roots are null until the matching initializer or a subclass
    * sets them.
    */
   protected OWExplorerTableModel maxRowComboBoxColHeaderStyleModel             = null;
   protected OWExplorerTableModel maxRowComboBoxRowHeaderStyleModel             = null;
   protected IOWExplorerNodeContainer maxRowComboBoxStyleRoot                    = null;
   protected IOWExplorerNodeContainer maxRowComboBoxColHeaderStyleRoot           = null;
   protected IOWExplorerNodeContainer maxRowComboBoxRowHeaderStyleRoot           = null;
   protected String     maxRowComboBox_selectedItem                   = new String();       
   protected String     maxRowComboBox_selectedText                   = new String();       
   protected String     maxRowComboBox_selectedValue                  = new String();                
   protected String     maxRowLabel_text                              = new String();       

   /**
    * Check box and radio button states are not initialized here, so they default to false.
    */
   protected boolean    exactMatchCheckBox_selected;
   protected String     exactMatchCheckBox_text                       = new String();       
   protected boolean    caseSensitiveCheckBox_selected;
   protected String     caseSensitiveCheckBox_text                    = new String();       
   protected boolean    descDateRadioButton_selected;
   protected String     descDateRadioButton_text                      = new String();       
   protected boolean    ascDateRadioButton_selected;
   protected String     ascDateRadioButton_text                       = new String();       
   protected boolean    ascNameRadioButton_selected;
   protected String     ascNameRadioButton_text                       = new String();       
   protected boolean    descNameRadioButton_selected;
   protected String     descNameRadioButton_text                      = new String();       
   protected boolean    byDateCheckBox_selected;
   protected String     byDateCheckBox_text                           = new String();       
   protected boolean    byNameCheckBox_selected;
   protected String     byNameCheckBox_text                           = new String();       
   protected String     startWithTextField_text                       = new String();
    
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel searchByTypeComboBoxStyleModel                   = null;
   protected OWExplorerTableModel searchByTypeComboBoxColHeaderStyleModel       = null;
   protected OWExplorerTableModel searchByTypeComboBoxRowHeaderStyleModel       = null;
   protected IOWExplorerNodeContainer searchByTypeComboBoxStyleRoot              = null;
   protected IOWExplorerNodeContainer searchByTypeComboBoxColHeaderStyleRoot     = null;
   protected IOWExplorerNodeContainer searchByTypeComboBoxRowHeaderStyleRoot     = null;
   protected String     searchByTypeComboBox_selectedItem             = new String();       
   protected String     searchByTypeComboBox_selectedText             = new String();       
   protected String     searchByTypeComboBox_selectedValue            = new String();                

   protected String     clearSelectionButton_text                     = new String();       
   protected String     refreshProfilesButton_text                    = new String();
    
   protected boolean    selectAllCheckBox_selected;
   protected String     selectAllCheckBox_text                        = new String();       
   protected String     profilesLabel_text                            = new String();       
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel profilesListStyleModel                           = null;
   protected OWExplorerTableModel profilesListColHeaderStyleModel               = null;
   protected OWExplorerTableModel profilesListRowHeaderStyleModel               = null;
   protected IOWExplorerNodeContainer profilesListStyleRoot                      = null;
   protected IOWExplorerNodeContainer profilesListColHeaderStyleRoot             = null;
   protected IOWExplorerNodeContainer profilesListRowHeaderStyleRoot             = null;
   protected String     profilesList_selectedItem                     = new String();       
   protected String     profilesList_selectedText                     = new String();       
   protected String     profilesList_selectedValue                    = new String();                

   protected String     findInResultButton_text                       = new String();       
   protected String     searchInResultTextField_text                  = new String();
    
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel resultTreeStyleModel                             = null;
   protected OWExplorerTableModel resultTreeColHeaderStyleModel                 = null;
   protected OWExplorerTableModel resultTreeRowHeaderStyleModel                 = null;
   protected IOWExplorerNodeContainer resultTreeStyleRoot                        = null;
   protected IOWExplorerNodeContainer resultTreeColHeaderStyleRoot               = null;
   protected IOWExplorerNodeContainer resultTreeRowHeaderStyleRoot               = null;
   protected String     resultTree_selectedItem                       = new String();       
   protected String     resultTree_selectedText                       = new String();       
   protected String     resultTree_selectedValue                      = new String();                

   protected String     viewWSDLButton_text                           = new String();       
   protected String     integrateWSDLButton_text                      = new String();       
   protected String     searchForTypeLabel_text                       = new String();       
   protected String     tMDescValue_text                              = new String();
   protected String     tMDescLabel_text                              = new String();       
   protected String     tMKeyValue_text                               = new String();
   protected String     tMKeyLabel_text                               = new String();       
   protected String     tMOverviewURLValue_text                       = new String();
   protected String     tMOverviewURLLabel_text                       = new String();       
   protected String     tMOverviewDescValue_text                      = new String();
   protected String     tMOverviewDescLabel_text                      = new String();       
   protected String     tMNameValue_text                              = new String();
   protected String     tMNameLabel_text                              = new String();       
   protected String     tMInstDescValue_text                          = new String();
   protected String     tMInstDescLabel_text                          = new String();       
   protected String     tMInstNameValue_text                          = new String();
   protected String     tMInstNameLabel_text                          = new String();       
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel busDiscURLComboBoxStyleModel                     = null;
   protected OWExplorerTableModel busDiscURLComboBoxColHeaderStyleModel         = null;
   protected OWExplorerTableModel busDiscURLComboBoxRowHeaderStyleModel         = null;
   protected IOWExplorerNodeContainer busDiscURLComboBoxStyleRoot                = null;
   protected IOWExplorerNodeContainer busDiscURLComboBoxColHeaderStyleRoot       = null;
   protected IOWExplorerNodeContainer busDiscURLComboBoxRowHeaderStyleRoot       = null;
   protected String     busDiscURLComboBox_selectedItem               = new String();       
   protected String     busDiscURLComboBox_selectedText               = new String();       
   protected String     busDiscURLComboBox_selectedValue              = new String();                
   protected String     busDiscURLLabel_text                          = new String();       
   protected String     busIdentLabel_text                            = new String();       
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel busIdentTableStyleModel                          = null;
   protected OWExplorerTableModel busIdentTableColHeaderStyleModel              = null;
   protected OWExplorerTableModel busIdentTableRowHeaderStyleModel              = null;
   protected IOWExplorerNodeContainer busIdentTableStyleRoot                     = null;
   protected IOWExplorerNodeContainer busIdentTableColHeaderStyleRoot            = null;
   protected IOWExplorerNodeContainer busIdentTableRowHeaderStyleRoot            = null;
   protected String     busIdentTable_selectedItem                    = new String();       
   protected String     busIdentTable_selectedText                    = new String();       
   protected String     busIdentTable_selectedValue                   = new String();                

   protected String     busClassLabel_text                            = new String();       
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel busClassTableStyleModel                          = null;
   protected OWExplorerTableModel busClassTableColHeaderStyleModel              = null;
   protected OWExplorerTableModel busClassTableRowHeaderStyleModel              = null;
   protected IOWExplorerNodeContainer busClassTableStyleRoot                     = null;
   protected IOWExplorerNodeContainer busClassTableColHeaderStyleRoot            = null;
   protected IOWExplorerNodeContainer busClassTableRowHeaderStyleRoot            = null;
   protected String     busClassTable_selectedItem                    = new String();       
   protected String     busClassTable_selectedText                    = new String();       
   protected String     busClassTable_selectedValue                   = new String();                

   protected String     busContactLabel_text                          = new String();       
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel busContactTableStyleModel                        = null;
   protected OWExplorerTableModel busContactTableColHeaderStyleModel            = null;
   protected OWExplorerTableModel busContactTableRowHeaderStyleModel            = null;
   protected IOWExplorerNodeContainer busContactTableStyleRoot                   = null;
   protected IOWExplorerNodeContainer busContactTableColHeaderStyleRoot          = null;
   protected IOWExplorerNodeContainer busContactTableRowHeaderStyleRoot          = null;
   protected String     busContactTable_selectedItem                  = new String();       
   protected String     busContactTable_selectedText                  = new String();       
   protected String     busContactTable_selectedValue                 = new String();                

   protected String     busKeyValue_text                              = new String();
   protected String     busKeyLabel_text                              = new String();       
   protected String     busDescValue_text                             = new String();
   protected String     busDescLabel_text                             = new String();       
   protected String     busNameValue_text                             = new String();
   protected String     busNameLabel_text                             = new String();       
   protected String     servClassLabel_text                           = new String();       
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel servClassTableStyleModel                         = null;
   protected OWExplorerTableModel servClassTableColHeaderStyleModel             = null;
   protected OWExplorerTableModel servClassTableRowHeaderStyleModel             = null;
   protected IOWExplorerNodeContainer servClassTableStyleRoot                    = null;
   protected IOWExplorerNodeContainer servClassTableColHeaderStyleRoot           = null;
   protected IOWExplorerNodeContainer servClassTableRowHeaderStyleRoot           = null;
   protected String     servClassTable_selectedItem                   = new String();       
   protected String     servClassTable_selectedText                   = new String();       
   protected String     servClassTable_selectedValue                  = new String();                

   protected String     servKeyvalue_text                             = new String();
   protected String     servKeyLabel_text                             = new String();       
   protected String     servDescValue_text                            = new String();
   protected String     servDescLabel_text                            = new String();       
   protected String     servNameValue_text                            = new String();
   protected String     servNameLabel_text                            = new String();       
   protected String     bindKeyValue_text                             = new String();
   protected String     bindKeyLabel_text                             = new String();       
   protected String     bindAccessPtURLTypeValue_text                 = new String();
   protected String     bindURLLabel_text                             = new String();       
   protected String     bindDescValue_text                            = new String();
   protected String     bindDescLabel_text                            = new String();       
   protected String     bindAccessPtValue_text                        = new String();
   protected String     bindAccessPtLabel_text                        = new String();       


   /**
    * Called when the form is shown.
    */
   @Override
   public void onShow()
   {
      super.onShow();

      
   }

   public abstract void getScreenData();

   public abstract void setScreenData();

   
   /**
    * @param pReference The reference to set for the object
    */
   public abstract void setReference(boolean pReference);


   /**
    * @return Method to determine if this form is a reference or not.
    */
   public abstract boolean getReference();  


   /**
    * Default constructor
    */
   public OWRegistryBrowserGENERIC()
   {
      super();
      // Each constructor sets the framework name to an empty string before the model initializers
      // run.
      setFrameworkName("");
      onGenericCreate();
   }


   /**
    * @param pId an ID to use to identify this client
    */
   public OWRegistryBrowserGENERIC(String pId)
   {
      super();
      // The id is set before the framework name and the model setup, so it is already in place
      // when onGenericCreate runs.
      setId(pId);
      setFrameworkName("");
      onGenericCreate();
   }


   /**
    * Constructor for the form
    * @param pFormProps Hashtable of the forms initial properties
    */
   public OWRegistryBrowserGENERIC(Hashtable pFormProps)
   {
      // The initial properties go straight to the superclass, and no id is set by this
      // constructor.
      super(pFormProps);
      setFrameworkName("");
      onGenericCreate();
   }

   /**
    * Called when the form is created.
    */
   @Override
   public void onCreate()
   {
      super.onCreate();
   }


   /**
    * Called when the form is closed.
    */
   @Override
   public void onClose()
   {
      super.onClose();
   }

   /**
    * This method invokes the necessary methods for initializing the table models. These methods need to be invoked only once.
    */

   public void onGenericCreate()
   {
      // Every constructor calls this, so it runs while the object is still being built. An
      // override in a subclass therefore runs before that subclass's own field initializers. The
      // nine initializers run in this fixed order, one for each list, combo box, tree and table
      // that has a model group among the fields.
      __maxRowComboBoxInit();
      __searchByTypeComboBoxInit();
      __profilesListInit();
      __resultTreeInit();
      __busDiscURLComboBoxInit();
      __busIdentTableInit();
      __busClassTableInit();
      __busContactTableInit();
      __servClassTableInit();
   }
   
   /**
    * Initializes the listeners for the form; this form has none to set up.
    * @exception  Exception exception thrown if listeners cannot be initialized
    */
    @Override
    public void initListeners() throws Exception
    {
       
    }
    
    public abstract Vector readModel(String pModelName);
    
    /**
	 * Stores the models without naming a table.
	 *
	 * @param pRuntimeObject the runtime object
	 */
    public void storeModel(IOWRuntime pRuntimeObject)
	{
	   // A null table name is passed, so every implementation of the two-argument storeModel must
	   // accept null as meaning no particular table.
	   storeModel(null, pRuntimeObject);
	}
    
    /**
	 * Stores the models for the given table.
	 *
	 * @param pTableName the table name
	 * @param pRuntimeObject the runtime object
	 */
	
    public abstract void storeModel(String pTableName, IOWRuntime pRuntimeObject);

    /**
	 * Returns the default width for the form.
	 *
	 * @return int
	 */
	
	public int getFormWidth()
	{
	   // The default size is fixed at 705 wide by 635 high. A subclass changes it by overriding
	   // these two methods.
	   return 705;
	}

	/**
	 * Returns the default height for the form.
	 *
	 * @return int
	 */
	 
    public int getFormHeight()
    {
	   return 635;
    }


    /**
     * Dispatches a trigger by name to its handler method; dotted names go to the parent.
     * @param pTriggerName the name of the trigger
     * @exception  Exception exception thrown by the handler
     */
    @Override
    public void handleTrigger(String pTriggerName) throws Exception
    {
       // A name that has no dot and matches none of the listed triggers falls through and returns
       // without error. Nothing is thrown for an unknown trigger.
       try
		 {
			 // Any name containing a dot goes to the parent's handleTrigger before the local names
			 // are checked. A local trigger name must therefore never contain a dot, or it will
			 // not reach its handler here. A null name throws NullPointerException at this call.
			 if (pTriggerName.indexOf(".") > -1)
			 {
			    super.handleTrigger(pTriggerName);
			    return;
			 }

			
			 if (pTriggerName.equals("initTrigger"))
			 {
			    initPanel();
			    // Every local handler is followed by the same step. Once the handler returns
			    // normally, the form controller, when there is one, is told not to use
			    // getScreenData. If the handler throws, this step is skipped and the flag keeps
			    // its earlier value.
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("searchButtonTrigger"))
			 {
			    searchButtonPressed();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("sortByDateTrigger"))
			 {
			    sortByDateClicked();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("sortByNameTrigger"))
			 {
			    sortByNameClicked();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("reloadProfilesTrigger"))
			 {
			    reloadRegistryProfiles();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("clearSelectionTrigger"))
			 {
			    clearProfileSelection();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("selectAllProfilesTrigger"))
			 {
			    selectAllRegistriesPressed();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("profileSelectedTrigger"))
			 {
			    profilesSelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("resultSelectTMTrigger"))
			 {
			    resultTMSelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("resultSelectBindTrigger"))
			 {
			    resultBindingSelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("resultSelectRegTrigger"))
			 {
			    resultRegistrySelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("resultSelectBusTrigger"))
			 {
			    resultBusinessSelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 if (pTriggerName.equals("resultSelectServTrigger"))
			 {
			    resultServiceSelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


		 } // end try

		 catch (Exception e)
		 {
			 // The exception is rethrown unchanged, so callers see exactly what the handler threw.
			 throw e;
		 }
    }


    /**
     * Stops all listeners for the form
     * @exception  Exception exception thrown if listeners cannot be stopped
     */
    @Override
    public void stopListeners() throws Exception
    {
       Component[] comps = this.getComponents();
       for (int i = 0; i < comps.length; i++)
       {
          // Only direct children are visited, because getComponents does not descend into nested
          // containers. Each child that is a runtime form is first given this form's controller
          // and then has its listeners stopped. The cast requires every such child to also be an
          // OWFCParentPanel; otherwise a ClassCastException ends the loop and later children are
          // not stopped.
          if (comps[i] instanceof IOWRuntimeForm)
          {
             ((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
             ((IOWRuntimeForm) comps[i]).stopListeners();
          }
       }
    }


    /**
     * Gets runtime information for the form
     * @return com.obviro.runtime.OWRuntimeFormInfo
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
       OWRuntimeFormInfo info = new OWRuntimeFormInfo();
       OWImageInfo imageInfo = new OWImageInfo();
       OWFormAssociationSet assocs = new OWFormAssociationSet();
       Vector pages = new Vector();

       // The runtime info names the concrete form OWRegistryBrowser in this package, not this
       // abstract class, which cannot be instantiated.
       info.setFormName("OWRegistryBrowser");
       info.setFullFormName("com.obviro.evbelix.uddi.OWRegistryBrowser");
       info.setToolTipText("");
       // This title repeats the default value of registryBrowserForm_title. The two are separate
       // literals, so changing one does not change the other.
       info.setTitle("UDDI Registry Browser");

       
       imageInfo.setImageType("");
       imageInfo.setPathType(0);
       imageInfo.setEmpty(false);
       // The icon is located by this path. setEmpty(false) above marks the image as present even
       // though its type is an empty string.
       imageInfo.setPath("com.obviro.common.images.sce_main_frame_icon");
       info.setIconInfo(imageInfo);

       return info;
    }
    /**
     * @return the title of the form
     * @see #setTitle
     */
    public String getTitle()
    {
       // This reads the field kept by setTitle, not the superclass title. Before any call to
       // setTitle it returns the default declared with the field.
       return registryBrowserForm_title;
    }

 
    

    /**
     * Assigns the title of the form.
     * @param pValue
     * @see #getTitle
     */
    @Override
    public void setTitle(String pValue)
    {
       super.setTitle(pValue);
       // The field is updated only after the superclass call returns normally. If super.setTitle
       // throws, getTitle keeps returning the old title.
       registryBrowserForm_title = pValue;
    }

}
