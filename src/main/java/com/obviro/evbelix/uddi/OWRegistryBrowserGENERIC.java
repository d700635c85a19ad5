/*
 * Abstract form panel for browsing UDDI registries. It builds display models for its widgets,
 * routes named triggers to handlers, searches the selected registries and shows the details of
 * whichever result node is clicked. The constructors run onGenericCreate, which registers named
 * styles and placeholder nodes for each widget; some styles carry onMouseClick trigger names that
 * come back through handleTrigger. initPanel, run for initTrigger, stores a SOAP client and five
 * detail maps as user properties and loads the profile list. searchButtonPressed has the rule
 * engine search each selected profile, rebuilds the result tree and refills the maps keyed by UDDI
 * key, which the result handlers read to fill the detail panels.
 */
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
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import java.awt.Color;
import java.awt.Font;
import com.obviro.core.webservices.OWSoapClient;
import com.obviro.runtime.OWBaseVector;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import java.util.List;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;

public abstract class OWRegistryBrowserGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
   /**
    * Title returned by getTitle. setTitle updates this field and the superclass together, so the
    * two always match after a call. The initial text equals the title that getRuntimeFormInfo
    * reports.
    */
   protected String     registryBrowserForm_title                           = "UDDI Registry Browser";
   /**
    * Text fields such as this one start as distinct empty, non-null strings. The handlers in this
    * class change the visible label through setPropertyValue on the widget, for example "Ready"
    * after initPanel and "Search Completed." after a search, rather than through this field.
    */
   protected String     displayMessageLabel_text                      = new String();
   protected String     searchButton_text                             = new String();       
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel maxRowComboBoxStyleModel                         = null;
   /**
    * Column- and row-header table models for the maximum-rows combo box. The column model is built
    * with argument 1 and the row model with 2. The three root fields below cache each model's
    * getRoot() so nodes can be added directly. For this combo box only the main style model
    * receives entries.
    */
   protected OWExplorerTableModel maxRowComboBoxColHeaderStyleModel             = null;
   protected OWExplorerTableModel maxRowComboBoxRowHeaderStyleModel             = null;
   protected IOWExplorerNodeContainer maxRowComboBoxStyleRoot                    = null;
   protected IOWExplorerNodeContainer maxRowComboBoxColHeaderStyleRoot           = null;
   protected IOWExplorerNodeContainer maxRowComboBoxRowHeaderStyleRoot           = null;
   /**
    * Selection strings for the combo box start empty. searchButtonPressed reads the live selection
    * from the widget with getSelectedNode and parses that node's value, not these fields.
    */
   protected String     maxRowComboBox_selectedItem                   = new String();       
   protected String     maxRowComboBox_selectedText                   = new String();       
   protected String     maxRowComboBox_selectedValue                  = new String();                
   protected String     maxRowLabel_text                              = new String();       

   /**
    * Check box and radio button states default to false, as Java boolean fields do. The handlers
    * read the live states from the widgets with getPropertyValue. byDateCheckBox decides whether a
    * search sorts by date (0) or by name (1), and the ascending radio of the chosen pair sets the
    * direction.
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
   /**
    * Prefix for the search. searchButtonPressed passes the widget's live text to setStartsWith for
    * every profile and also puts it in the results label, for example "Business start with ab:".
    */
   protected String     startWithTextField_text                       = new String();
    
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel searchByTypeComboBoxStyleModel                   = null;
   /**
    * Header models and roots for the search-type combo box. Only the main style model is filled,
    * with the two entries Business and Service.
    */
   protected OWExplorerTableModel searchByTypeComboBoxColHeaderStyleModel       = null;
   protected OWExplorerTableModel searchByTypeComboBoxRowHeaderStyleModel       = null;
   protected IOWExplorerNodeContainer searchByTypeComboBoxStyleRoot              = null;
   protected IOWExplorerNodeContainer searchByTypeComboBoxColHeaderStyleRoot     = null;
   protected IOWExplorerNodeContainer searchByTypeComboBoxRowHeaderStyleRoot     = null;
   /**
    * The selected text of this combo box must be exactly "Business" or "Service".
    * searchButtonPressed compares it with equals and returns on any other value before building
    * any result.
    */
   protected String     searchByTypeComboBox_selectedItem             = new String();       
   protected String     searchByTypeComboBox_selectedText             = new String();       
   protected String     searchByTypeComboBox_selectedValue            = new String();                

   protected String     clearSelectionButton_text                     = new String();       
   protected String     refreshProfilesButton_text                    = new String();
    
   /**
    * Select-all state. profilesSelected clears it on any manual click, and
    * selectAllRegistriesPressed acts only while it is checked.
    */
   protected boolean    selectAllCheckBox_selected;
   protected String     selectAllCheckBox_text                        = new String();       
   protected String     profilesLabel_text                            = new String();       
   /**
    * Explorer Model Variable
    * @serial
    */
   protected OWExplorerModel profilesListStyleModel                           = null;
   /**
    * Header models of the profile list stay empty. __profilesListInit adds its style and its
    * sample node only to profilesListStyleModel.
    */
   protected OWExplorerTableModel profilesListColHeaderStyleModel               = null;
   protected OWExplorerTableModel profilesListRowHeaderStyleModel               = null;
   protected IOWExplorerNodeContainer profilesListStyleRoot                      = null;
   protected IOWExplorerNodeContainer profilesListColHeaderStyleRoot             = null;
   protected IOWExplorerNodeContainer profilesListRowHeaderStyleRoot             = null;
   /**
    * The profile selection is read from the widget by getSelectedNodes. Each node's name is the
    * key into PROFILE_DETAILS_MAP, as built by populateProfileNameList.
    */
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
   /**
    * The result tree's column and row header models receive the same six header style objects in
    * __resultTreeInit. Only the column header model gets nodes: three column headers.
    */
   protected OWExplorerTableModel resultTreeColHeaderStyleModel                 = null;
   protected OWExplorerTableModel resultTreeRowHeaderStyleModel                 = null;
   protected IOWExplorerNodeContainer resultTreeStyleRoot                        = null;
   protected IOWExplorerNodeContainer resultTreeColHeaderStyleRoot               = null;
   protected IOWExplorerNodeContainer resultTreeRowHeaderStyleRoot               = null;
   /**
    * Result tree selection. Each result handler reads the selected node's style ID to check which
    * kind of node it is, then uses the node's value as the key into the matching detail map.
    */
   protected String     resultTree_selectedItem                       = new String();       
   protected String     resultTree_selectedText                       = new String();       
   protected String     resultTree_selectedValue                      = new String();                

   /**
    * resultHideAllDetailsPanel disables viewWSDLButton on every result click before a handler
    * shows its panel.
    */
   protected String     viewWSDLButton_text                           = new String();       
   protected String     integrateWSDLButton_text                      = new String();       
   protected String     searchForTypeLabel_text                       = new String();       
   /**
    * Each tModel detail pairs a value text with a label text. resultTMSelected writes the value
    * widgets from indexes 0 to 6 of the TMODEL_DETAILS_MAP entry.
    */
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
   /**
    * Header models of the discovery URL combo box. Only its main model ever gets nodes, one per
    * discovery URL.
    */
   protected OWExplorerTableModel busDiscURLComboBoxColHeaderStyleModel         = null;
   protected OWExplorerTableModel busDiscURLComboBoxRowHeaderStyleModel         = null;
   protected IOWExplorerNodeContainer busDiscURLComboBoxStyleRoot                = null;
   protected IOWExplorerNodeContainer busDiscURLComboBoxColHeaderStyleRoot       = null;
   protected IOWExplorerNodeContainer busDiscURLComboBoxRowHeaderStyleRoot       = null;
   /**
    * The discovery URL combo box is rebuilt for each selected business from index 6 of that
    * business's BUSINESS_DETAILS_MAP entry.
    */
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
   /**
    * Identifier table models. The table has two columns, Name and Value, filled from index 5 of a
    * business entry.
    */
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
   /**
    * Business classification table models. The table has two columns, Name and Value, filled from
    * index 4 of a business entry.
    */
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
   /**
    * Business contact table models. The table has five column headers, filled from index 3 of a
    * business entry.
    */
   protected OWExplorerTableModel busContactTableColHeaderStyleModel            = null;
   protected OWExplorerTableModel busContactTableRowHeaderStyleModel            = null;
   protected IOWExplorerNodeContainer busContactTableStyleRoot                   = null;
   protected IOWExplorerNodeContainer busContactTableColHeaderStyleRoot          = null;
   protected IOWExplorerNodeContainer busContactTableRowHeaderStyleRoot          = null;
   protected String     busContactTable_selectedItem                  = new String();       
   protected String     busContactTable_selectedText                  = new String();       
   protected String     busContactTable_selectedValue                 = new String();                

   /**
    * Business value fields correspond to indexes 0 to 2 of a business entry: name, key and
    * description.
    */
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
   /**
    * Service classification table models, filled from index 3 of a service entry in the same
    * two-column layout as the business classification table.
    */
   protected OWExplorerTableModel servClassTableColHeaderStyleModel             = null;
   protected OWExplorerTableModel servClassTableRowHeaderStyleModel             = null;
   protected IOWExplorerNodeContainer servClassTableStyleRoot                    = null;
   protected IOWExplorerNodeContainer servClassTableColHeaderStyleRoot           = null;
   protected IOWExplorerNodeContainer servClassTableRowHeaderStyleRoot           = null;
   protected String     servClassTable_selectedItem                   = new String();       
   protected String     servClassTable_selectedText                   = new String();       
   protected String     servClassTable_selectedValue                  = new String();                

   /**
    * Service value fields correspond to indexes 0 to 2 of a service entry: name, key and
    * description.
    */
   protected String     servKeyvalue_text                             = new String();
   protected String     servKeyLabel_text                             = new String();       
   protected String     servDescValue_text                            = new String();
   protected String     servDescLabel_text                            = new String();       
   protected String     servNameValue_text                            = new String();
   protected String     servNameLabel_text                            = new String();       
   /**
    * Binding value fields correspond to indexes 0 to 3 of a binding entry: access point, key, URL
    * type and description.
    */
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
      // Only delegates to the superclass; this form adds nothing when it is shown.
      super.onShow();

      
   }

   /**
    * Implemented by subclasses. After every trigger handled here, handleTrigger calls
    * setUseGetScreenData(false) on the form controller when one exists.
    */
   public abstract void getScreenData();

   /**
    * Implemented by subclasses. action calls it right after storeModel, so it runs with the model
    * just stored from the event.
    */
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
      // Every constructor ends with onGenericCreate, so all widget models exist before any trigger
      // can reach this form. The framework name is set to an empty string first in each
      // constructor.
      super();
      setFrameworkName("");
      onGenericCreate();
   }


   /**
    * @param pId an ID to use to identify this client
    */
   public OWRegistryBrowserGENERIC(String pId)
   {
      super();
      // Only this constructor sets an id, and it does so before the models are built.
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
      // The initial properties go to the superclass constructor before the framework name and
      // models are set up.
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
      // Each init method assigns only its own widget's fields, so their order does not matter.
      // Calling onGenericCreate again would replace every model, dropping any nodes added since.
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
    
    /**
     * Implemented by subclasses; returns the Vector stored for the named model.
     */
    public abstract Vector readModel(String pModelName);
    
    /**
	 * Stores the models without naming a table.
	 *
	 * @param pRuntimeObject the runtime object
	 */
    public void storeModel(IOWRuntime pRuntimeObject)
	{
	   // Passes a null table name, so the subclass's two-argument storeModel must accept null.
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
	   // Fixed default size reported to the framework: width 705, paired with a height of 635 from
	   // getFormHeight.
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
       try
		 {
			 // Any name containing a dot, at any position, goes straight to the superclass, and
			 // none of the local names below is compared.
			 if (pTriggerName.indexOf(".") > -1)
			 {
			    super.handleTrigger(pTriggerName);
			    return;
			 }

			
			 // Each local trigger name is matched exactly with equals. The first match runs its
			 // handler, tells any form controller not to use getScreenData, and returns. A name
			 // that matches nothing falls through and is ignored without error.
			 if (pTriggerName.equals("initTrigger"))
			 {
			    initPanel();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // The handler runs the whole registry search inside this call. It returns only after
			 // every selected profile has been queried and its finally block has re-enabled the
			 // inputs.
			 if (pTriggerName.equals("searchButtonTrigger"))
			 {
			    searchButtonPressed();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // The sort triggers only enable or disable radio buttons. The search results change
			 // only on the next search, which reads the sort controls again.
			 if (pTriggerName.equals("sortByDateTrigger"))
			 {
			    sortByDateClicked();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // By-name works the same way: the name radio pair is enabled only while its check box
			 // is selected.
			 if (pTriggerName.equals("sortByNameTrigger"))
			 {
			    sortByNameClicked();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // A reload unchecks select-all, disables the search button and refetches the list
			 // from the SOAP service.
			 if (pTriggerName.equals("reloadProfilesTrigger"))
			 {
			    reloadRegistryProfiles();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // Empties the profile selection and, once the count reads zero, disables the search
			 // button.
			 if (pTriggerName.equals("clearSelectionTrigger"))
			 {
			    clearProfileSelection();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // Selects every listed profile while select-all is checked, with the list's click
			 // trigger suspended during the selection.
			 if (pTriggerName.equals("selectAllProfilesTrigger"))
			 {
			    selectAllRegistriesPressed();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // profileSelectedTrigger is the onMouseClick value of profileStyle, so it fires when
			 // a list entry with that style is clicked.
			 if (pTriggerName.equals("profileSelectedTrigger"))
			 {
			    profilesSelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // The five result triggers are the onMouseClick values of tMStyle, bindingStyle,
			 // registryStyle, businessStyle and serviceStyle. The clicked node's style therefore
			 // decides which details are shown.
			 if (pTriggerName.equals("resultSelectTMTrigger"))
			 {
			    resultTMSelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // bindingStyle nodes lead here. The handler shows bindingDetailsPanel or, failing
			 // that, noDetailsPanel.
			 if (pTriggerName.equals("resultSelectBindTrigger"))
			 {
			    resultBindingSelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // registryStyle nodes lead here. No detail map holds registries, so only
			 // noDetailsPanel is shown.
			 if (pTriggerName.equals("resultSelectRegTrigger"))
			 {
			    resultRegistrySelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // businessStyle nodes lead here. The business handler also rebuilds three tables and
			 // the discovery URL combo box.
			 if (pTriggerName.equals("resultSelectBusTrigger"))
			 {
			    resultBusinessSelected();
			    if (getFormController() != null)
			       getFormController().setUseGetScreenData(false);
			    return;
			 }


			
			 // serviceStyle nodes lead here, whether the service sits under a business or directly
			 // under a registry.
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
			 // Every local handler catches Exception itself. What reaches here therefore comes
			 // from the superclass dispatch or from the form controller call, and it is rethrown
			 // unchanged.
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
       // Only the direct children returned by getComponents are visited. Each child that
       // implements IOWRuntimeForm is first given this form's controller with the flag true, then
       // its own stopListeners runs. Such a child must also be an OWFCParentPanel, or the cast
       // throws ClassCastException and the remaining children are skipped.
       Component[] comps = this.getComponents();
       for (int i = 0; i < comps.length; i++)
       {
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
       // Builds a fresh OWRuntimeFormInfo on every call. It reads no instance state, which is why
       // it can be static.
       OWRuntimeFormInfo info = new OWRuntimeFormInfo();
       OWImageInfo imageInfo = new OWImageInfo();
       OWFormAssociationSet assocs = new OWFormAssociationSet();
       Vector pages = new Vector();

       // The form names refer to OWRegistryBrowser in this package rather than this abstract
       // class. The title equals the initial registryBrowserForm_title.
       info.setFormName("OWRegistryBrowser");
       info.setFullFormName("com.obviro.evbelix.uddi.OWRegistryBrowser");
       info.setToolTipText("");
       info.setTitle("UDDI Registry Browser");

       
       imageInfo.setImageType("");
       imageInfo.setPathType(0);
       imageInfo.setEmpty(false);
       // The icon is named by a dotted resource path with path type 0, the same convention every
       // icon in the style builders below follows.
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
       // The superclass is updated first and the field second, so getTitle returns the new value
       // once this returns.
       super.setTitle(pValue);
       registryBrowserForm_title = pValue;
    }

   /**
    * Builds the profiles list style models, their roots, the profile style
    * and the sample profile entry.
    **/
    private void __profilesListInit()
    {
        // Three fresh models per widget. The main style model holds the styles and entries; the
        // two table models, built with 1 and 2, serve the column and row headers. The root fields
        // cache each model's getRoot() so nodes can be added directly.
        profilesListStyleModel = new OWExplorerModel();
        profilesListColHeaderStyleModel = new OWExplorerTableModel(1);
        profilesListRowHeaderStyleModel = new OWExplorerTableModel(2);
        profilesListStyleRoot = profilesListStyleModel.getRoot();
        profilesListColHeaderStyleRoot = profilesListColHeaderStyleModel.getRoot();
        profilesListRowHeaderStyleRoot = profilesListRowHeaderStyleModel.getRoot();
        // profileStyle is looked up by name elsewhere. populateProfileNameList gives each listed
        // profile this style ID, and selectAllRegistriesPressed fetches it with getStyle to
        // suspend its click trigger.
        OWExplorerStyleInfo profilesList_profileStyle = new OWExplorerStyleInfo();
        profilesList_profileStyle.setDNDData(null);
        profilesList_profileStyle.setOWBorder(null);
        profilesList_profileStyle.setAccelerator(null);
        profilesList_profileStyle.setActionCommand("");
        // RGB 230,238,238 is hex e6,ee,ee, the background the result tree node styles use, so list
        // entries and result nodes share one background.
        profilesList_profileStyle.setBackground(new Color(230,238,238));
        profilesList_profileStyle.setComponentAttribState(null);
        OWConstraintsInfo profilesList_profileStyleconstraints = new OWConstraintsInfo();
        profilesList_profileStyle.setConstraints(profilesList_profileStyleconstraints);
        profilesList_profileStyle.setDisabledIcon(null);
        profilesList_profileStyle.setDisabledSelectedIcon(null);
        profilesList_profileStyle.setEditable(false);
        profilesList_profileStyle.setEnabled(true);
        // Style 0 is Font.PLAIN in java.awt.Font. Size 12 matches the result tree fonts, while the
        // combo box and table styles use 11.
        profilesList_profileStyle.setFont(new Font("Arial", 0, 12));
        profilesList_profileStyle.setForeground(new Color(0,0,0));
        profilesList_profileStyle.setGroupId(0);
        profilesList_profileStyle.setHeight(0);
        profilesList_profileStyle.setHelpID("");
        profilesList_profileStyle.setHorizontalAlignment(10);
        profilesList_profileStyle.setHorizontalTextPosition(11);
        
        OWImageInfo profilesList_profileStyleicon = new OWImageInfo();
        profilesList_profileStyleicon.setEmpty(false);
        profilesList_profileStyleicon.setImageType("");
        // registry16 is also the icon of registryStyle in the result tree, so profile entries and
        // registry result nodes carry the same icon.
        profilesList_profileStyleicon.setPath("com.obviro.common.images.registry16");
        profilesList_profileStyleicon.setPathType(0);
        
        profilesList_profileStyle.setIcon(profilesList_profileStyleicon);
        profilesList_profileStyle.setMenuWidget(0);
        profilesList_profileStyle.setMessageID("");
        profilesList_profileStyle.setMnemonic(0);
        profilesList_profileStyle.setName("profileStyle");
        profilesList_profileStyle.setOnAction("");
        profilesList_profileStyle.setOnDragOff(null);
        profilesList_profileStyle.setOnDropOn(null);
        // Clicking an entry with this style raises profileSelectedTrigger, which handleTrigger
        // routes to profilesSelected. selectAllRegistriesPressed temporarily sets this value to
        // null to keep that handler from running during a bulk selection.
        profilesList_profileStyle.setOnMouseClick("profileSelectedTrigger");
        profilesList_profileStyle.setOnMouseDoubleClick("");
        profilesList_profileStyle.setOnMousePopup("");
        profilesList_profileStyle.setOnNodeCollapsed(null);
        profilesList_profileStyle.setOnNodeExpanded(null);
        profilesList_profileStyle.setOnNodeWillCollapse(null);
        profilesList_profileStyle.setOnNodeWillExpand(null);
        profilesList_profileStyle.setOpaque(true);
        profilesList_profileStyle.setPressedIcon(null);
        profilesList_profileStyle.setReserved1Tag("");
        profilesList_profileStyle.setReserved2Tag("");
        profilesList_profileStyle.setRolloverEnabled(false);
        profilesList_profileStyle.setRolloverIcon(null);
        profilesList_profileStyle.setRolloverSelectedIcon(null);
        profilesList_profileStyle.setSelected(false);
        profilesList_profileStyle.setSelectedIcon(null);
        profilesList_profileStyle.setSort(0);
        profilesList_profileStyle.setSourceKey(null);
        profilesList_profileStyle.setSubThemeID("");
        profilesList_profileStyle.setTableWidget(0);
        profilesList_profileStyle.setTag("");
        profilesList_profileStyle.setTargetKeys(null);
        profilesList_profileStyle.setText("");
        profilesList_profileStyle.setThemeCompID("");
        profilesList_profileStyle.setThemeID("");
        profilesList_profileStyle.setToolTipText("");
        profilesList_profileStyle.setToolbarWidget(1);
        profilesList_profileStyle.setVerticalAlignment(0);
        profilesList_profileStyle.setVerticalTextPosition(0);
        profilesList_profileStyle.setVisible(true);
        profilesList_profileStyle.setWidth(0);
        profilesList_profileStyle.setX(0);
        profilesList_profileStyle.setY(0);
        // The sample node below refers to this style only by its name, profileStyle, set through
        // setStyleID.
        profilesListStyleModel.addStyle(profilesList_profileStyle);
        IOWExplorerNode company1profilesListStyleRootItem = new OWExplorerNode();
        // Placeholder entry, shown until populateProfileNameList calls clearNodes and adds the
        // real profiles.
        company1profilesListStyleRootItem.setText("Sample Registry Profile");
        company1profilesListStyleRootItem.setName("");
        company1profilesListStyleRootItem.setStyleID("profileStyle");
        company1profilesListStyleRootItem.setValue("");
        IOWExplorerNodeContainer company1profilesListStyleRootItemContainer = new OWExplorerNodeContainer(company1profilesListStyleRootItem);
        profilesListStyleRoot.add(company1profilesListStyleRootItemContainer);

    }

	/**
	 * Builds the result tree's models. It registers five node styles whose click triggers lead to
	 * the result handlers, six header styles shared by both header models, a five-level sample
	 * branch and three column header nodes.
	 */
	private void __resultTreeInit() {
		resultTreeStyleModel = new OWExplorerModel();
		resultTreeColHeaderStyleModel = new OWExplorerTableModel(1);
		resultTreeRowHeaderStyleModel = new OWExplorerTableModel(2);

		resultTreeStyleRoot = resultTreeStyleModel.getRoot();
		resultTreeColHeaderStyleRoot = resultTreeColHeaderStyleModel.getRoot();
		resultTreeRowHeaderStyleRoot = resultTreeRowHeaderStyleModel.getRoot();

		{
			// businessStyle is the style ID that searchButtonPressed gives business nodes and that
			// resultBusinessSelected checks before reading BUSINESS_DETAILS_MAP.
			OWExplorerStyleInfo resultTree_businessStyle = new OWExplorerStyleInfo();
			resultTree_businessStyle.setDNDData(null);
			resultTree_businessStyle.setOWBorder(null);
			resultTree_businessStyle.setAccelerator(null);
			resultTree_businessStyle.setActionCommand("");
			// Hex e6,ee,ee equals 230,238,238, the same background as profileStyle. All five node
			// styles in this tree use it.
			resultTree_businessStyle.setBackground(new java.awt.Color(0xe6, 0xee,
					0xee));
			resultTree_businessStyle.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_businessStyleconstraints = new OWConstraintsInfo();
				resultTree_businessStyle
						.setConstraints(resultTree_businessStyleconstraints);
			}
			resultTree_businessStyle.setDisabledIcon(null);
			resultTree_businessStyle.setDisabledSelectedIcon(null);
			resultTree_businessStyle.setEditable(false);
			resultTree_businessStyle.setEnabled(true);
			resultTree_businessStyle.setFont(new java.awt.Font("SansSerif.plain",
					0, 12));
			// Grey 0x58,0x58,0x58 is shared by business and service nodes. Registry nodes are
			// black, and binding and tModel nodes use 0x00,0x66,0x99.
			resultTree_businessStyle.setForeground(new java.awt.Color(0x58, 0x58,
					0x58));
			resultTree_businessStyle.setGroupId(0);
			resultTree_businessStyle.setHeight(0);
			resultTree_businessStyle.setHelpID("");
			resultTree_businessStyle.setHorizontalAlignment(2);
			resultTree_businessStyle.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_businessStyleicon = new OWImageInfo();
				resultTree_businessStyleicon.setEmpty(false);
				resultTree_businessStyleicon.setImageType("");
				resultTree_businessStyleicon
						.setPath("com.obviro.common.images.business16");
				resultTree_businessStyleicon.setPathType(0);
				resultTree_businessStyle.setIcon(resultTree_businessStyleicon);
			}
			resultTree_businessStyle.setMenuWidget(0);
			resultTree_businessStyle.setMessageID("");
			resultTree_businessStyle.setMnemonic(0);
			resultTree_businessStyle.setName("businessStyle");
			resultTree_businessStyle.setOnAction("");
			resultTree_businessStyle.setOnDragOff(null);
			resultTree_businessStyle.setOnDropOn(null);
			// Raises resultSelectBusTrigger on click, which handleTrigger maps to
			// resultBusinessSelected.
			resultTree_businessStyle.setOnMouseClick("resultSelectBusTrigger");
			resultTree_businessStyle.setOnMouseDoubleClick("");
			resultTree_businessStyle.setOnMousePopup("");
			resultTree_businessStyle.setOnNodeCollapsed(null);
			resultTree_businessStyle.setOnNodeExpanded(null);
			resultTree_businessStyle.setOnNodeWillCollapse(null);
			resultTree_businessStyle.setOnNodeWillExpand(null);
			resultTree_businessStyle.setOpaque(true);
			resultTree_businessStyle.setPressedIcon(null);
			resultTree_businessStyle.setReserved1Tag("");
			resultTree_businessStyle.setReserved2Tag("");
			resultTree_businessStyle.setRolloverEnabled(false);
			resultTree_businessStyle.setRolloverIcon(null);
			resultTree_businessStyle.setRolloverSelectedIcon(null);
			resultTree_businessStyle.setSelected(false);
			resultTree_businessStyle.setSelectedIcon(null);
			resultTree_businessStyle.setSort(0);
			resultTree_businessStyle.setSourceKey(null);
			resultTree_businessStyle.setSubThemeID("");
			resultTree_businessStyle.setTableWidget(0);
			resultTree_businessStyle.setTag("");
			resultTree_businessStyle.setTargetKeys(null);
			resultTree_businessStyle.setText("");
			resultTree_businessStyle.setThemeCompID("");
			resultTree_businessStyle.setThemeID("");
			resultTree_businessStyle.setToolTipText("");
			resultTree_businessStyle.setToolbarWidget(1);
			resultTree_businessStyle.setVerticalAlignment(0);
			resultTree_businessStyle.setVerticalTextPosition(0);
			resultTree_businessStyle.setVisible(true);
			resultTree_businessStyle.setWidth(0);
			resultTree_businessStyle.setX(0);
			resultTree_businessStyle.setY(0);

			// Node styles go only into the main model. Header styles go into both header models
			// instead.
			resultTreeStyleModel.addStyle(resultTree_businessStyle);
		}
		{
			// registryStyle marks the one top-level node created per searched profile. Its handler
			// only shows noDetailsPanel.
			OWExplorerStyleInfo resultTree_registryStyle = new OWExplorerStyleInfo();
			resultTree_registryStyle.setDNDData(null);
			resultTree_registryStyle.setOWBorder(null);
			resultTree_registryStyle.setAccelerator(null);
			resultTree_registryStyle.setActionCommand("");
			resultTree_registryStyle.setBackground(new java.awt.Color(0xe6, 0xee,
					0xee));
			resultTree_registryStyle.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_registryStyleconstraints = new OWConstraintsInfo();
				resultTree_registryStyle
						.setConstraints(resultTree_registryStyleconstraints);
			}
			resultTree_registryStyle.setDisabledIcon(null);
			resultTree_registryStyle.setDisabledSelectedIcon(null);
			resultTree_registryStyle.setEditable(false);
			resultTree_registryStyle.setEnabled(true);
			resultTree_registryStyle.setFont(new java.awt.Font("SansSerif.plain",
					0, 12));
			resultTree_registryStyle.setForeground(new java.awt.Color(0x00, 0x00,
					0x00));
			resultTree_registryStyle.setGroupId(0);
			resultTree_registryStyle.setHeight(0);
			resultTree_registryStyle.setHelpID("");
			resultTree_registryStyle.setHorizontalAlignment(2);
			resultTree_registryStyle.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_registryStyleicon = new OWImageInfo();
				resultTree_registryStyleicon.setEmpty(false);
				resultTree_registryStyleicon.setImageType("");
				resultTree_registryStyleicon
						.setPath("com.obviro.common.images.registry16");
				resultTree_registryStyleicon.setPathType(0);
				resultTree_registryStyle.setIcon(resultTree_registryStyleicon);
			}
			resultTree_registryStyle.setMenuWidget(0);
			resultTree_registryStyle.setMessageID("");
			resultTree_registryStyle.setMnemonic(0);
			resultTree_registryStyle.setName("registryStyle");
			resultTree_registryStyle.setOnAction("");
			resultTree_registryStyle.setOnDragOff(null);
			resultTree_registryStyle.setOnDropOn(null);
			// Raises resultSelectRegTrigger, which handleTrigger maps to resultRegistrySelected.
			resultTree_registryStyle.setOnMouseClick("resultSelectRegTrigger");
			resultTree_registryStyle.setOnMouseDoubleClick("");
			resultTree_registryStyle.setOnMousePopup("");
			resultTree_registryStyle.setOnNodeCollapsed(null);
			resultTree_registryStyle.setOnNodeExpanded(null);
			resultTree_registryStyle.setOnNodeWillCollapse(null);
			resultTree_registryStyle.setOnNodeWillExpand(null);
			resultTree_registryStyle.setOpaque(true);
			resultTree_registryStyle.setPressedIcon(null);
			resultTree_registryStyle.setReserved1Tag("");
			resultTree_registryStyle.setReserved2Tag("");
			resultTree_registryStyle.setRolloverEnabled(false);
			resultTree_registryStyle.setRolloverIcon(null);
			resultTree_registryStyle.setRolloverSelectedIcon(null);
			resultTree_registryStyle.setSelected(false);
			resultTree_registryStyle.setSelectedIcon(null);
			resultTree_registryStyle.setSort(0);
			resultTree_registryStyle.setSourceKey(null);
			resultTree_registryStyle.setSubThemeID("");
			resultTree_registryStyle.setTableWidget(0);
			resultTree_registryStyle.setTag("");
			resultTree_registryStyle.setTargetKeys(null);
			resultTree_registryStyle.setText("");
			resultTree_registryStyle.setThemeCompID("");
			resultTree_registryStyle.setThemeID("");
			resultTree_registryStyle.setToolTipText("");
			resultTree_registryStyle.setToolbarWidget(1);
			resultTree_registryStyle.setVerticalAlignment(0);
			resultTree_registryStyle.setVerticalTextPosition(0);
			resultTree_registryStyle.setVisible(true);
			resultTree_registryStyle.setWidth(0);
			resultTree_registryStyle.setX(0);
			resultTree_registryStyle.setY(0);

			resultTreeStyleModel.addStyle(resultTree_registryStyle);
		}
		{
			// serviceStyle nodes carry the service key, the key of SERVICE_DETAILS_MAP. In a
			// business search they sit under a business; in a service search they sit directly
			// under the registry.
			OWExplorerStyleInfo resultTree_serviceStyle = new OWExplorerStyleInfo();
			resultTree_serviceStyle.setDNDData(null);
			resultTree_serviceStyle.setOWBorder(null);
			resultTree_serviceStyle.setAccelerator(null);
			resultTree_serviceStyle.setActionCommand("");
			resultTree_serviceStyle.setBackground(new java.awt.Color(0xe6, 0xee,
					0xee));
			resultTree_serviceStyle.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_serviceStyleconstraints = new OWConstraintsInfo();
				resultTree_serviceStyle
						.setConstraints(resultTree_serviceStyleconstraints);
			}
			resultTree_serviceStyle.setDisabledIcon(null);
			resultTree_serviceStyle.setDisabledSelectedIcon(null);
			resultTree_serviceStyle.setEditable(false);
			resultTree_serviceStyle.setEnabled(true);
			resultTree_serviceStyle.setFont(new java.awt.Font("SansSerif.plain", 0,
					12));
			resultTree_serviceStyle.setForeground(new java.awt.Color(0x58, 0x58,
					0x58));
			resultTree_serviceStyle.setGroupId(0);
			resultTree_serviceStyle.setHeight(0);
			resultTree_serviceStyle.setHelpID("");
			resultTree_serviceStyle.setHorizontalAlignment(2);
			resultTree_serviceStyle.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_serviceStyleicon = new OWImageInfo();
				resultTree_serviceStyleicon.setEmpty(false);
				resultTree_serviceStyleicon.setImageType("");
				resultTree_serviceStyleicon
						.setPath("com.obviro.common.images.icongear");
				resultTree_serviceStyleicon.setPathType(0);
				resultTree_serviceStyle.setIcon(resultTree_serviceStyleicon);
			}
			resultTree_serviceStyle.setMenuWidget(0);
			resultTree_serviceStyle.setMessageID("");
			resultTree_serviceStyle.setMnemonic(0);
			resultTree_serviceStyle.setName("serviceStyle");
			resultTree_serviceStyle.setOnAction("");
			resultTree_serviceStyle.setOnDragOff(null);
			resultTree_serviceStyle.setOnDropOn(null);
			// Raises resultSelectServTrigger, which handleTrigger maps to resultServiceSelected.
			resultTree_serviceStyle.setOnMouseClick("resultSelectServTrigger");
			resultTree_serviceStyle.setOnMouseDoubleClick("");
			resultTree_serviceStyle.setOnMousePopup("");
			resultTree_serviceStyle.setOnNodeCollapsed(null);
			resultTree_serviceStyle.setOnNodeExpanded(null);
			resultTree_serviceStyle.setOnNodeWillCollapse(null);
			resultTree_serviceStyle.setOnNodeWillExpand(null);
			resultTree_serviceStyle.setOpaque(true);
			resultTree_serviceStyle.setPressedIcon(null);
			resultTree_serviceStyle.setReserved1Tag("");
			resultTree_serviceStyle.setReserved2Tag("");
			resultTree_serviceStyle.setRolloverEnabled(false);
			resultTree_serviceStyle.setRolloverIcon(null);
			resultTree_serviceStyle.setRolloverSelectedIcon(null);
			resultTree_serviceStyle.setSelected(false);
			resultTree_serviceStyle.setSelectedIcon(null);
			resultTree_serviceStyle.setSort(0);
			resultTree_serviceStyle.setSourceKey(null);
			resultTree_serviceStyle.setSubThemeID("");
			resultTree_serviceStyle.setTableWidget(0);
			resultTree_serviceStyle.setTag("");
			resultTree_serviceStyle.setTargetKeys(null);
			resultTree_serviceStyle.setText("");
			resultTree_serviceStyle.setThemeCompID("");
			resultTree_serviceStyle.setThemeID("");
			resultTree_serviceStyle.setToolTipText("");
			resultTree_serviceStyle.setToolbarWidget(1);
			resultTree_serviceStyle.setVerticalAlignment(0);
			resultTree_serviceStyle.setVerticalTextPosition(0);
			resultTree_serviceStyle.setVisible(true);
			resultTree_serviceStyle.setWidth(0);
			resultTree_serviceStyle.setX(0);
			resultTree_serviceStyle.setY(0);

			resultTreeStyleModel.addStyle(resultTree_serviceStyle);
		}
		{
			// bindingStyle nodes show the access point as their text and carry the binding key as
			// their value, the key of BINDING_DETAILS_MAP.
			OWExplorerStyleInfo resultTree_bindingStyle = new OWExplorerStyleInfo();
			resultTree_bindingStyle.setDNDData(null);
			resultTree_bindingStyle.setOWBorder(null);
			resultTree_bindingStyle.setAccelerator(null);
			resultTree_bindingStyle.setActionCommand("");
			resultTree_bindingStyle.setBackground(new java.awt.Color(0xe6, 0xee,
					0xee));
			resultTree_bindingStyle.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_bindingStyleconstraints = new OWConstraintsInfo();
				resultTree_bindingStyle
						.setConstraints(resultTree_bindingStyleconstraints);
			}
			resultTree_bindingStyle.setDisabledIcon(null);
			resultTree_bindingStyle.setDisabledSelectedIcon(null);
			resultTree_bindingStyle.setEditable(false);
			resultTree_bindingStyle.setEnabled(true);
			resultTree_bindingStyle.setFont(new java.awt.Font("SansSerif.plain", 0,
					12));
			resultTree_bindingStyle.setForeground(new java.awt.Color(0x00, 0x66,
					0x99));
			resultTree_bindingStyle.setGroupId(0);
			resultTree_bindingStyle.setHeight(0);
			resultTree_bindingStyle.setHelpID("");
			resultTree_bindingStyle.setHorizontalAlignment(2);
			resultTree_bindingStyle.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_bindingStyleicon = new OWImageInfo();
				resultTree_bindingStyleicon.setEmpty(false);
				resultTree_bindingStyleicon.setImageType("");
				resultTree_bindingStyleicon
						.setPath("com.obviro.common.images.bindings16");
				resultTree_bindingStyleicon.setPathType(0);
				resultTree_bindingStyle.setIcon(resultTree_bindingStyleicon);
			}
			resultTree_bindingStyle.setMenuWidget(0);
			resultTree_bindingStyle.setMessageID("");
			resultTree_bindingStyle.setMnemonic(0);
			resultTree_bindingStyle.setName("bindingStyle");
			resultTree_bindingStyle.setOnAction("");
			resultTree_bindingStyle.setOnDragOff(null);
			resultTree_bindingStyle.setOnDropOn(null);
			// Raises resultSelectBindTrigger, which handleTrigger maps to resultBindingSelected.
			resultTree_bindingStyle
					.setOnMouseClick("resultSelectBindTrigger");
			resultTree_bindingStyle.setOnMouseDoubleClick("");
			resultTree_bindingStyle.setOnMousePopup("");
			resultTree_bindingStyle.setOnNodeCollapsed(null);
			resultTree_bindingStyle.setOnNodeExpanded(null);
			resultTree_bindingStyle.setOnNodeWillCollapse(null);
			resultTree_bindingStyle.setOnNodeWillExpand(null);
			resultTree_bindingStyle.setOpaque(true);
			resultTree_bindingStyle.setPressedIcon(null);
			resultTree_bindingStyle.setReserved1Tag("");
			resultTree_bindingStyle.setReserved2Tag("");
			resultTree_bindingStyle.setRolloverEnabled(false);
			resultTree_bindingStyle.setRolloverIcon(null);
			resultTree_bindingStyle.setRolloverSelectedIcon(null);
			resultTree_bindingStyle.setSelected(false);
			resultTree_bindingStyle.setSelectedIcon(null);
			resultTree_bindingStyle.setSort(0);
			resultTree_bindingStyle.setSourceKey(null);
			resultTree_bindingStyle.setSubThemeID("");
			resultTree_bindingStyle.setTableWidget(0);
			resultTree_bindingStyle.setTag("");
			resultTree_bindingStyle.setTargetKeys(null);
			resultTree_bindingStyle.setText("");
			resultTree_bindingStyle.setThemeCompID("");
			resultTree_bindingStyle.setThemeID("");
			resultTree_bindingStyle.setToolTipText("");
			resultTree_bindingStyle.setToolbarWidget(1);
			resultTree_bindingStyle.setVerticalAlignment(0);
			resultTree_bindingStyle.setVerticalTextPosition(0);
			resultTree_bindingStyle.setVisible(true);
			resultTree_bindingStyle.setWidth(0);
			resultTree_bindingStyle.setX(0);
			resultTree_bindingStyle.setY(0);

			resultTreeStyleModel.addStyle(resultTree_bindingStyle);
		}
		{
			// tMStyle nodes show a tModel's overview URL and carry its tModel key.
			// searchButtonPressed creates them only for tModels whose key is non-empty.
			OWExplorerStyleInfo resultTree_tMStyle = new OWExplorerStyleInfo();
			resultTree_tMStyle.setDNDData(null);
			resultTree_tMStyle.setOWBorder(null);
			resultTree_tMStyle.setAccelerator(null);
			resultTree_tMStyle.setActionCommand("");
			resultTree_tMStyle.setBackground(new java.awt.Color(0xe6, 0xee, 0xee));
			resultTree_tMStyle.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_tMStyleconstraints = new OWConstraintsInfo();
				resultTree_tMStyle.setConstraints(resultTree_tMStyleconstraints);
			}
			resultTree_tMStyle.setDisabledIcon(null);
			resultTree_tMStyle.setDisabledSelectedIcon(null);
			resultTree_tMStyle.setEditable(false);
			resultTree_tMStyle.setEnabled(true);
			resultTree_tMStyle.setFont(new java.awt.Font("SansSerif.plain", 0, 12));
			// Same 0x00,0x66,0x99 foreground as bindingStyle, so binding and tModel nodes share a
			// colour distinct from business, service and registry nodes.
			resultTree_tMStyle.setForeground(new java.awt.Color(0x00, 0x66, 0x99));
			resultTree_tMStyle.setGroupId(0);
			resultTree_tMStyle.setHeight(0);
			resultTree_tMStyle.setHelpID("");
			resultTree_tMStyle.setHorizontalAlignment(2);
			resultTree_tMStyle.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_tMStyleicon = new OWImageInfo();
				resultTree_tMStyleicon.setEmpty(false);
				resultTree_tMStyleicon.setImageType("");
				resultTree_tMStyleicon
						.setPath("com.obviro.common.images.ws_tmodel16");
				resultTree_tMStyleicon.setPathType(0);
				resultTree_tMStyle.setIcon(resultTree_tMStyleicon);
			}
			resultTree_tMStyle.setMenuWidget(0);
			resultTree_tMStyle.setMessageID("");
			resultTree_tMStyle.setMnemonic(0);
			resultTree_tMStyle.setName("tMStyle");
			resultTree_tMStyle.setOnAction("");
			resultTree_tMStyle.setOnDragOff(null);
			resultTree_tMStyle.setOnDropOn(null);
			// Raises resultSelectTMTrigger, which handleTrigger maps to resultTMSelected.
			resultTree_tMStyle.setOnMouseClick("resultSelectTMTrigger");
			resultTree_tMStyle.setOnMouseDoubleClick("");
			resultTree_tMStyle.setOnMousePopup("");
			resultTree_tMStyle.setOnNodeCollapsed(null);
			resultTree_tMStyle.setOnNodeExpanded(null);
			resultTree_tMStyle.setOnNodeWillCollapse(null);
			resultTree_tMStyle.setOnNodeWillExpand(null);
			resultTree_tMStyle.setOpaque(true);
			resultTree_tMStyle.setPressedIcon(null);
			resultTree_tMStyle.setReserved1Tag("");
			resultTree_tMStyle.setReserved2Tag("");
			resultTree_tMStyle.setRolloverEnabled(false);
			resultTree_tMStyle.setRolloverIcon(null);
			resultTree_tMStyle.setRolloverSelectedIcon(null);
			resultTree_tMStyle.setSelected(false);
			resultTree_tMStyle.setSelectedIcon(null);
			resultTree_tMStyle.setSort(0);
			resultTree_tMStyle.setSourceKey(null);
			resultTree_tMStyle.setSubThemeID("");
			resultTree_tMStyle.setTableWidget(0);
			resultTree_tMStyle.setTag("");
			resultTree_tMStyle.setTargetKeys(null);
			resultTree_tMStyle.setText("");
			resultTree_tMStyle.setThemeCompID("");
			resultTree_tMStyle.setThemeID("");
			resultTree_tMStyle.setToolTipText("");
			resultTree_tMStyle.setToolbarWidget(1);
			resultTree_tMStyle.setVerticalAlignment(0);
			resultTree_tMStyle.setVerticalTextPosition(0);
			resultTree_tMStyle.setVisible(true);
			resultTree_tMStyle.setWidth(0);
			resultTree_tMStyle.setX(0);
			resultTree_tMStyle.setY(0);

			resultTreeStyleModel.addStyle(resultTree_tMStyle);
		}

		{
			// Header styles differ from the node styles above in three ways: a bold font (style 1
			// is Font.BOLD), no click triggers, and null instead of empty strings for the message
			// ID, tags and theme component ID.
			OWExplorerStyleInfo resultTree_Header_NOTES_STYLE = new OWExplorerStyleInfo();
			resultTree_Header_NOTES_STYLE.setDNDData(null);
			resultTree_Header_NOTES_STYLE.setOWBorder(null);
			resultTree_Header_NOTES_STYLE.setAccelerator(null);
			resultTree_Header_NOTES_STYLE.setActionCommand("");
			// Background 204,204,255 is used by NOTES_STYLE and STANDARD_HEADER. The four styles
			// that follow use grey 204,204,204, the same grey as the table header styles.
			resultTree_Header_NOTES_STYLE.setBackground(new java.awt.Color(204,
					204, 255));
			resultTree_Header_NOTES_STYLE.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_NOTES_STYLEconstraints = new OWConstraintsInfo();
				resultTree_Header_NOTES_STYLE
						.setConstraints(resultTree_Header_NOTES_STYLEconstraints);
			}
			resultTree_Header_NOTES_STYLE.setDisabledIcon(null);
			resultTree_Header_NOTES_STYLE.setDisabledSelectedIcon(null);
			resultTree_Header_NOTES_STYLE.setEditable(false);
			resultTree_Header_NOTES_STYLE.setEnabled(true);
			resultTree_Header_NOTES_STYLE.setFont(new java.awt.Font(
					"Dialog.bold", 1, 12));
			resultTree_Header_NOTES_STYLE.setForeground(new java.awt.Color(102,
					102, 153));
			// Header styles get no setGroupId call, unlike the node styles, so their group ID
			// keeps whatever OWExplorerStyleInfo starts with.
			resultTree_Header_NOTES_STYLE.setHeight(0);
			resultTree_Header_NOTES_STYLE.setHelpID("");
			resultTree_Header_NOTES_STYLE.setHorizontalAlignment(10);
			resultTree_Header_NOTES_STYLE.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_Header_NOTES_STYLEicon = new OWImageInfo();
				resultTree_Header_NOTES_STYLEicon.setEmpty(false);
				resultTree_Header_NOTES_STYLEicon.setImageType("");
				resultTree_Header_NOTES_STYLEicon
						.setPath("com.obviro.common.images.fc_demo_table_notepad_16x16");
				resultTree_Header_NOTES_STYLEicon.setPathType(0);
				resultTree_Header_NOTES_STYLE.setIcon(resultTree_Header_NOTES_STYLEicon);
			}
			resultTree_Header_NOTES_STYLE.setMenuWidget(0);
			resultTree_Header_NOTES_STYLE.setMessageID(null);
			resultTree_Header_NOTES_STYLE.setMnemonic(0);
			resultTree_Header_NOTES_STYLE.setName("NOTES_STYLE");
			resultTree_Header_NOTES_STYLE.setOnAction("");
			resultTree_Header_NOTES_STYLE.setOnDragOff(null);
			resultTree_Header_NOTES_STYLE.setOnDropOn(null);
			resultTree_Header_NOTES_STYLE.setOnMouseClick("");
			resultTree_Header_NOTES_STYLE.setOnMouseDoubleClick("");
			resultTree_Header_NOTES_STYLE.setOnMousePopup("");
			resultTree_Header_NOTES_STYLE.setOnNodeCollapsed(null);
			resultTree_Header_NOTES_STYLE.setOnNodeExpanded(null);
			resultTree_Header_NOTES_STYLE.setOnNodeWillCollapse(null);
			resultTree_Header_NOTES_STYLE.setOnNodeWillExpand(null);
			resultTree_Header_NOTES_STYLE.setOpaque(true);
			resultTree_Header_NOTES_STYLE.setPressedIcon(null);
			resultTree_Header_NOTES_STYLE.setReserved1Tag(null);
			resultTree_Header_NOTES_STYLE.setReserved2Tag(null);
			resultTree_Header_NOTES_STYLE.setRolloverEnabled(false);
			resultTree_Header_NOTES_STYLE.setRolloverIcon(null);
			resultTree_Header_NOTES_STYLE.setRolloverSelectedIcon(null);
			resultTree_Header_NOTES_STYLE.setSelected(false);
			resultTree_Header_NOTES_STYLE.setSelectedIcon(null);
			resultTree_Header_NOTES_STYLE.setSort(0);
			resultTree_Header_NOTES_STYLE.setSourceKey(null);
			resultTree_Header_NOTES_STYLE.setSubThemeID("");
			resultTree_Header_NOTES_STYLE.setTableWidget(0);
			resultTree_Header_NOTES_STYLE.setTag(null);
			resultTree_Header_NOTES_STYLE.setTargetKeys(null);
			resultTree_Header_NOTES_STYLE.setText("");
			resultTree_Header_NOTES_STYLE.setThemeCompID(null);
			resultTree_Header_NOTES_STYLE.setThemeID("");
			resultTree_Header_NOTES_STYLE.setToolTipText("");
			resultTree_Header_NOTES_STYLE.setToolbarWidget(1);
			resultTree_Header_NOTES_STYLE.setVerticalAlignment(0);
			resultTree_Header_NOTES_STYLE.setVerticalTextPosition(0);
			resultTree_Header_NOTES_STYLE.setVisible(true);
			resultTree_Header_NOTES_STYLE.setWidth(0);
			resultTree_Header_NOTES_STYLE.setX(0);
			resultTree_Header_NOTES_STYLE.setY(0);

			// The same object is passed to both header models, so each knows a style named
			// NOTES_STYLE.
			resultTreeColHeaderStyleModel.addStyle(resultTree_Header_NOTES_STYLE);
			resultTreeRowHeaderStyleModel.addStyle(resultTree_Header_NOTES_STYLE);
		}
		{
			// STANDARD_HEADER has no icon. It is the style of the three column header nodes added
			// at the end of this method.
			OWExplorerStyleInfo resultTree_Header_STANDARD_HEADER = new OWExplorerStyleInfo();
			resultTree_Header_STANDARD_HEADER.setDNDData(null);
			resultTree_Header_STANDARD_HEADER.setOWBorder(null);
			resultTree_Header_STANDARD_HEADER.setAccelerator(null);
			resultTree_Header_STANDARD_HEADER.setActionCommand("");
			resultTree_Header_STANDARD_HEADER.setBackground(new java.awt.Color(
					204, 204, 255));
			resultTree_Header_STANDARD_HEADER.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_STANDARD_HEADERconstraints = new OWConstraintsInfo();
				resultTree_Header_STANDARD_HEADER
						.setConstraints(resultTree_Header_STANDARD_HEADERconstraints);
			}
			resultTree_Header_STANDARD_HEADER.setDisabledIcon(null);
			resultTree_Header_STANDARD_HEADER.setDisabledSelectedIcon(null);
			resultTree_Header_STANDARD_HEADER.setEditable(false);
			resultTree_Header_STANDARD_HEADER.setEnabled(true);
			resultTree_Header_STANDARD_HEADER.setFont(new java.awt.Font(
					"Dialog.bold", 1, 12));
			resultTree_Header_STANDARD_HEADER.setForeground(new java.awt.Color(
					102, 102, 153));
			resultTree_Header_STANDARD_HEADER.setHeight(0);
			resultTree_Header_STANDARD_HEADER.setHelpID("");
			resultTree_Header_STANDARD_HEADER.setHorizontalAlignment(0);
			resultTree_Header_STANDARD_HEADER.setHorizontalTextPosition(11);
			resultTree_Header_STANDARD_HEADER.setIcon(null);
			resultTree_Header_STANDARD_HEADER.setMenuWidget(0);
			resultTree_Header_STANDARD_HEADER.setMessageID(null);
			resultTree_Header_STANDARD_HEADER.setMnemonic(0);
			resultTree_Header_STANDARD_HEADER.setName("STANDARD_HEADER");
			resultTree_Header_STANDARD_HEADER.setOnAction("");
			resultTree_Header_STANDARD_HEADER.setOnDragOff(null);
			resultTree_Header_STANDARD_HEADER.setOnDropOn(null);
			resultTree_Header_STANDARD_HEADER.setOnMouseClick("");
			resultTree_Header_STANDARD_HEADER.setOnMouseDoubleClick("");
			resultTree_Header_STANDARD_HEADER.setOnMousePopup("");
			resultTree_Header_STANDARD_HEADER.setOnNodeCollapsed(null);
			resultTree_Header_STANDARD_HEADER.setOnNodeExpanded(null);
			resultTree_Header_STANDARD_HEADER.setOnNodeWillCollapse(null);
			resultTree_Header_STANDARD_HEADER.setOnNodeWillExpand(null);
			resultTree_Header_STANDARD_HEADER.setOpaque(true);
			resultTree_Header_STANDARD_HEADER.setPressedIcon(null);
			resultTree_Header_STANDARD_HEADER.setReserved1Tag(null);
			resultTree_Header_STANDARD_HEADER.setReserved2Tag(null);
			resultTree_Header_STANDARD_HEADER.setRolloverEnabled(false);
			resultTree_Header_STANDARD_HEADER.setRolloverIcon(null);
			resultTree_Header_STANDARD_HEADER.setRolloverSelectedIcon(null);
			resultTree_Header_STANDARD_HEADER.setSelected(false);
			resultTree_Header_STANDARD_HEADER.setSelectedIcon(null);
			resultTree_Header_STANDARD_HEADER.setSort(0);
			resultTree_Header_STANDARD_HEADER.setSourceKey(null);
			resultTree_Header_STANDARD_HEADER.setSubThemeID("");
			resultTree_Header_STANDARD_HEADER.setTableWidget(0);
			resultTree_Header_STANDARD_HEADER.setTag(null);
			resultTree_Header_STANDARD_HEADER.setTargetKeys(null);
			resultTree_Header_STANDARD_HEADER.setText("");
			resultTree_Header_STANDARD_HEADER.setThemeCompID(null);
			resultTree_Header_STANDARD_HEADER.setThemeID("");
			resultTree_Header_STANDARD_HEADER.setToolTipText("");
			resultTree_Header_STANDARD_HEADER.setToolbarWidget(1);
			resultTree_Header_STANDARD_HEADER.setVerticalAlignment(0);
			resultTree_Header_STANDARD_HEADER.setVerticalTextPosition(0);
			resultTree_Header_STANDARD_HEADER.setVisible(true);
			resultTree_Header_STANDARD_HEADER.setWidth(0);
			resultTree_Header_STANDARD_HEADER.setX(0);
			resultTree_Header_STANDARD_HEADER.setY(0);

			resultTreeColHeaderStyleModel
					.addStyle(resultTree_Header_STANDARD_HEADER);
			resultTreeRowHeaderStyleModel
					.addStyle(resultTree_Header_STANDARD_HEADER);
		}
		{
			// ROW_ITALIAN and the three styles after it are named as row header styles by the four
			// table builders below.
			OWExplorerStyleInfo resultTree_Header_ROW_ITALIAN = new OWExplorerStyleInfo();
			resultTree_Header_ROW_ITALIAN.setDNDData(null);
			resultTree_Header_ROW_ITALIAN.setOWBorder(null);
			resultTree_Header_ROW_ITALIAN.setAccelerator(null);
			resultTree_Header_ROW_ITALIAN.setActionCommand("");
			resultTree_Header_ROW_ITALIAN.setBackground(new java.awt.Color(204,
					204, 204));
			resultTree_Header_ROW_ITALIAN.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_ROW_ITALIANconstraints = new OWConstraintsInfo();
				resultTree_Header_ROW_ITALIAN
						.setConstraints(resultTree_Header_ROW_ITALIANconstraints);
			}
			resultTree_Header_ROW_ITALIAN.setDisabledIcon(null);
			resultTree_Header_ROW_ITALIAN.setDisabledSelectedIcon(null);
			resultTree_Header_ROW_ITALIAN.setEditable(false);
			resultTree_Header_ROW_ITALIAN.setEnabled(true);
			resultTree_Header_ROW_ITALIAN.setFont(new java.awt.Font("Dialog.bold",
					1, 12));
			resultTree_Header_ROW_ITALIAN.setForeground(new java.awt.Color(102,
					102, 153));
			resultTree_Header_ROW_ITALIAN.setHeight(0);
			resultTree_Header_ROW_ITALIAN.setHelpID("");
			resultTree_Header_ROW_ITALIAN.setHorizontalAlignment(0);
			resultTree_Header_ROW_ITALIAN.setHorizontalTextPosition(0);
			{
				OWImageInfo resultTree_Header_ROW_ITALIANicon = new OWImageInfo();
				resultTree_Header_ROW_ITALIANicon.setEmpty(false);
				resultTree_Header_ROW_ITALIANicon.setImageType("");
				resultTree_Header_ROW_ITALIANicon
						.setPath("com.obviro.common.images.fc_demo_table_italyflag_25x15");
				resultTree_Header_ROW_ITALIANicon.setPathType(0);
				resultTree_Header_ROW_ITALIAN.setIcon(resultTree_Header_ROW_ITALIANicon);
			}
			resultTree_Header_ROW_ITALIAN.setMenuWidget(0);
			resultTree_Header_ROW_ITALIAN.setMessageID(null);
			resultTree_Header_ROW_ITALIAN.setMnemonic(0);
			resultTree_Header_ROW_ITALIAN.setName("ROW_ITALIAN");
			resultTree_Header_ROW_ITALIAN.setOnAction("");
			resultTree_Header_ROW_ITALIAN.setOnDragOff(null);
			resultTree_Header_ROW_ITALIAN.setOnDropOn(null);
			resultTree_Header_ROW_ITALIAN.setOnMouseClick("");
			resultTree_Header_ROW_ITALIAN.setOnMouseDoubleClick("");
			resultTree_Header_ROW_ITALIAN.setOnMousePopup("");
			resultTree_Header_ROW_ITALIAN.setOnNodeCollapsed(null);
			resultTree_Header_ROW_ITALIAN.setOnNodeExpanded(null);
			resultTree_Header_ROW_ITALIAN.setOnNodeWillCollapse(null);
			resultTree_Header_ROW_ITALIAN.setOnNodeWillExpand(null);
			resultTree_Header_ROW_ITALIAN.setOpaque(true);
			resultTree_Header_ROW_ITALIAN.setPressedIcon(null);
			resultTree_Header_ROW_ITALIAN.setReserved1Tag(null);
			resultTree_Header_ROW_ITALIAN.setReserved2Tag(null);
			resultTree_Header_ROW_ITALIAN.setRolloverEnabled(false);
			resultTree_Header_ROW_ITALIAN.setRolloverIcon(null);
			resultTree_Header_ROW_ITALIAN.setRolloverSelectedIcon(null);
			resultTree_Header_ROW_ITALIAN.setSelected(false);
			resultTree_Header_ROW_ITALIAN.setSelectedIcon(null);
			resultTree_Header_ROW_ITALIAN.setSort(0);
			resultTree_Header_ROW_ITALIAN.setSourceKey(null);
			resultTree_Header_ROW_ITALIAN.setSubThemeID("");
			resultTree_Header_ROW_ITALIAN.setTableWidget(0);
			resultTree_Header_ROW_ITALIAN.setTag(null);
			resultTree_Header_ROW_ITALIAN.setTargetKeys(null);
			resultTree_Header_ROW_ITALIAN.setText("");
			resultTree_Header_ROW_ITALIAN.setThemeCompID(null);
			resultTree_Header_ROW_ITALIAN.setThemeID("");
			resultTree_Header_ROW_ITALIAN.setToolTipText("");
			resultTree_Header_ROW_ITALIAN.setToolbarWidget(1);
			resultTree_Header_ROW_ITALIAN.setVerticalAlignment(0);
			resultTree_Header_ROW_ITALIAN.setVerticalTextPosition(0);
			resultTree_Header_ROW_ITALIAN.setVisible(true);
			resultTree_Header_ROW_ITALIAN.setWidth(0);
			resultTree_Header_ROW_ITALIAN.setX(0);
			resultTree_Header_ROW_ITALIAN.setY(0);

			// Registered in both header models of the result tree, like every header style in this
			// method.
			resultTreeColHeaderStyleModel.addStyle(resultTree_Header_ROW_ITALIAN);
			resultTreeRowHeaderStyleModel.addStyle(resultTree_Header_ROW_ITALIAN);
		}
		{
			// Built like ROW_ITALIAN; only the name and the icon path differ.
			OWExplorerStyleInfo resultTree_Header_ROW_GERMAN = new OWExplorerStyleInfo();
			resultTree_Header_ROW_GERMAN.setDNDData(null);
			resultTree_Header_ROW_GERMAN.setOWBorder(null);
			resultTree_Header_ROW_GERMAN.setAccelerator(null);
			resultTree_Header_ROW_GERMAN.setActionCommand("");
			resultTree_Header_ROW_GERMAN.setBackground(new java.awt.Color(204,
					204, 204));
			resultTree_Header_ROW_GERMAN.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_ROW_GERMANconstraints = new OWConstraintsInfo();
				resultTree_Header_ROW_GERMAN
						.setConstraints(resultTree_Header_ROW_GERMANconstraints);
			}
			resultTree_Header_ROW_GERMAN.setDisabledIcon(null);
			resultTree_Header_ROW_GERMAN.setDisabledSelectedIcon(null);
			resultTree_Header_ROW_GERMAN.setEditable(false);
			resultTree_Header_ROW_GERMAN.setEnabled(true);
			resultTree_Header_ROW_GERMAN.setFont(new java.awt.Font("Dialog.bold",
					1, 12));
			resultTree_Header_ROW_GERMAN.setForeground(new java.awt.Color(102,
					102, 153));
			resultTree_Header_ROW_GERMAN.setHeight(0);
			resultTree_Header_ROW_GERMAN.setHelpID("");
			resultTree_Header_ROW_GERMAN.setHorizontalAlignment(0);
			resultTree_Header_ROW_GERMAN.setHorizontalTextPosition(0);
			{
				OWImageInfo resultTree_Header_ROW_GERMANicon = new OWImageInfo();
				resultTree_Header_ROW_GERMANicon.setEmpty(false);
				resultTree_Header_ROW_GERMANicon.setImageType("");
				resultTree_Header_ROW_GERMANicon
						.setPath("com.obviro.common.images.fc_demo_table_germanflag_25x15");
				resultTree_Header_ROW_GERMANicon.setPathType(0);
				resultTree_Header_ROW_GERMAN.setIcon(resultTree_Header_ROW_GERMANicon);
			}
			resultTree_Header_ROW_GERMAN.setMenuWidget(0);
			resultTree_Header_ROW_GERMAN.setMessageID(null);
			resultTree_Header_ROW_GERMAN.setMnemonic(0);
			resultTree_Header_ROW_GERMAN.setName("ROW_GERMAN");
			resultTree_Header_ROW_GERMAN.setOnAction("");
			resultTree_Header_ROW_GERMAN.setOnDragOff(null);
			resultTree_Header_ROW_GERMAN.setOnDropOn(null);
			resultTree_Header_ROW_GERMAN.setOnMouseClick("");
			resultTree_Header_ROW_GERMAN.setOnMouseDoubleClick("");
			resultTree_Header_ROW_GERMAN.setOnMousePopup("");
			resultTree_Header_ROW_GERMAN.setOnNodeCollapsed(null);
			resultTree_Header_ROW_GERMAN.setOnNodeExpanded(null);
			resultTree_Header_ROW_GERMAN.setOnNodeWillCollapse(null);
			resultTree_Header_ROW_GERMAN.setOnNodeWillExpand(null);
			resultTree_Header_ROW_GERMAN.setOpaque(true);
			resultTree_Header_ROW_GERMAN.setPressedIcon(null);
			resultTree_Header_ROW_GERMAN.setReserved1Tag(null);
			resultTree_Header_ROW_GERMAN.setReserved2Tag(null);
			resultTree_Header_ROW_GERMAN.setRolloverEnabled(false);
			resultTree_Header_ROW_GERMAN.setRolloverIcon(null);
			resultTree_Header_ROW_GERMAN.setRolloverSelectedIcon(null);
			resultTree_Header_ROW_GERMAN.setSelected(false);
			resultTree_Header_ROW_GERMAN.setSelectedIcon(null);
			resultTree_Header_ROW_GERMAN.setSort(0);
			resultTree_Header_ROW_GERMAN.setSourceKey(null);
			resultTree_Header_ROW_GERMAN.setSubThemeID("");
			resultTree_Header_ROW_GERMAN.setTableWidget(0);
			resultTree_Header_ROW_GERMAN.setTag(null);
			resultTree_Header_ROW_GERMAN.setTargetKeys(null);
			resultTree_Header_ROW_GERMAN.setText("");
			resultTree_Header_ROW_GERMAN.setThemeCompID(null);
			resultTree_Header_ROW_GERMAN.setThemeID("");
			resultTree_Header_ROW_GERMAN.setToolTipText("");
			resultTree_Header_ROW_GERMAN.setToolbarWidget(1);
			resultTree_Header_ROW_GERMAN.setVerticalAlignment(0);
			resultTree_Header_ROW_GERMAN.setVerticalTextPosition(0);
			resultTree_Header_ROW_GERMAN.setVisible(true);
			resultTree_Header_ROW_GERMAN.setWidth(0);
			resultTree_Header_ROW_GERMAN.setX(0);
			resultTree_Header_ROW_GERMAN.setY(0);

			resultTreeColHeaderStyleModel
					.addStyle(resultTree_Header_ROW_GERMAN);
			resultTreeRowHeaderStyleModel
					.addStyle(resultTree_Header_ROW_GERMAN);
		}
		{
			// Built like the two flag styles before it, with its own name and icon.
			OWExplorerStyleInfo resultTree_Header_AMERICAN_STYLE = new OWExplorerStyleInfo();
			resultTree_Header_AMERICAN_STYLE.setDNDData(null);
			resultTree_Header_AMERICAN_STYLE.setOWBorder(null);
			resultTree_Header_AMERICAN_STYLE.setAccelerator(null);
			resultTree_Header_AMERICAN_STYLE.setActionCommand("");
			resultTree_Header_AMERICAN_STYLE.setBackground(new java.awt.Color(
					204, 204, 204));
			resultTree_Header_AMERICAN_STYLE.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_AMERICAN_STYLEconstraints = new OWConstraintsInfo();
				resultTree_Header_AMERICAN_STYLE
						.setConstraints(resultTree_Header_AMERICAN_STYLEconstraints);
			}
			resultTree_Header_AMERICAN_STYLE.setDisabledIcon(null);
			resultTree_Header_AMERICAN_STYLE.setDisabledSelectedIcon(null);
			resultTree_Header_AMERICAN_STYLE.setEditable(false);
			resultTree_Header_AMERICAN_STYLE.setEnabled(true);
			resultTree_Header_AMERICAN_STYLE.setFont(new java.awt.Font(
					"Dialog.bold", 1, 12));
			resultTree_Header_AMERICAN_STYLE.setForeground(new java.awt.Color(
					102, 102, 153));
			resultTree_Header_AMERICAN_STYLE.setHeight(0);
			resultTree_Header_AMERICAN_STYLE.setHelpID("");
			resultTree_Header_AMERICAN_STYLE.setHorizontalAlignment(0);
			resultTree_Header_AMERICAN_STYLE.setHorizontalTextPosition(0);
			{
				OWImageInfo resultTree_Header_AMERICAN_STYLEicon = new OWImageInfo();
				resultTree_Header_AMERICAN_STYLEicon.setEmpty(false);
				resultTree_Header_AMERICAN_STYLEicon.setImageType("");
				resultTree_Header_AMERICAN_STYLEicon
						.setPath("com.obviro.common.images.fc_demo_table_usaflag_25x15");
				resultTree_Header_AMERICAN_STYLEicon.setPathType(0);
				resultTree_Header_AMERICAN_STYLE.setIcon(resultTree_Header_AMERICAN_STYLEicon);
			}
			resultTree_Header_AMERICAN_STYLE.setMenuWidget(0);
			resultTree_Header_AMERICAN_STYLE.setMessageID(null);
			resultTree_Header_AMERICAN_STYLE.setMnemonic(0);
			resultTree_Header_AMERICAN_STYLE.setName("AMERICAN_STYLE");
			resultTree_Header_AMERICAN_STYLE.setOnAction("");
			resultTree_Header_AMERICAN_STYLE.setOnDragOff(null);
			resultTree_Header_AMERICAN_STYLE.setOnDropOn(null);
			resultTree_Header_AMERICAN_STYLE.setOnMouseClick("");
			resultTree_Header_AMERICAN_STYLE.setOnMouseDoubleClick("");
			resultTree_Header_AMERICAN_STYLE.setOnMousePopup("");
			resultTree_Header_AMERICAN_STYLE.setOnNodeCollapsed(null);
			resultTree_Header_AMERICAN_STYLE.setOnNodeExpanded(null);
			resultTree_Header_AMERICAN_STYLE.setOnNodeWillCollapse(null);
			resultTree_Header_AMERICAN_STYLE.setOnNodeWillExpand(null);
			resultTree_Header_AMERICAN_STYLE.setOpaque(true);
			resultTree_Header_AMERICAN_STYLE.setPressedIcon(null);
			resultTree_Header_AMERICAN_STYLE.setReserved1Tag(null);
			resultTree_Header_AMERICAN_STYLE.setReserved2Tag(null);
			resultTree_Header_AMERICAN_STYLE.setRolloverEnabled(false);
			resultTree_Header_AMERICAN_STYLE.setRolloverIcon(null);
			resultTree_Header_AMERICAN_STYLE.setRolloverSelectedIcon(null);
			resultTree_Header_AMERICAN_STYLE.setSelected(false);
			resultTree_Header_AMERICAN_STYLE.setSelectedIcon(null);
			resultTree_Header_AMERICAN_STYLE.setSort(0);
			resultTree_Header_AMERICAN_STYLE.setSourceKey(null);
			resultTree_Header_AMERICAN_STYLE.setSubThemeID("");
			resultTree_Header_AMERICAN_STYLE.setTableWidget(0);
			resultTree_Header_AMERICAN_STYLE.setTag(null);
			resultTree_Header_AMERICAN_STYLE.setTargetKeys(null);
			resultTree_Header_AMERICAN_STYLE.setText("");
			resultTree_Header_AMERICAN_STYLE.setThemeCompID(null);
			resultTree_Header_AMERICAN_STYLE.setThemeID("");
			resultTree_Header_AMERICAN_STYLE.setToolTipText("");
			resultTree_Header_AMERICAN_STYLE.setToolbarWidget(1);
			resultTree_Header_AMERICAN_STYLE.setVerticalAlignment(0);
			resultTree_Header_AMERICAN_STYLE.setVerticalTextPosition(0);
			resultTree_Header_AMERICAN_STYLE.setVisible(true);
			resultTree_Header_AMERICAN_STYLE.setWidth(0);
			resultTree_Header_AMERICAN_STYLE.setX(0);
			resultTree_Header_AMERICAN_STYLE.setY(0);

			resultTreeColHeaderStyleModel
					.addStyle(resultTree_Header_AMERICAN_STYLE);
			resultTreeRowHeaderStyleModel
					.addStyle(resultTree_Header_AMERICAN_STYLE);
		}
		{
			// The last header style, built like the previous three flag styles.
			OWExplorerStyleInfo resultTree_Header_JAPAN_STYLE = new OWExplorerStyleInfo();
			resultTree_Header_JAPAN_STYLE.setDNDData(null);
			resultTree_Header_JAPAN_STYLE.setOWBorder(null);
			resultTree_Header_JAPAN_STYLE.setAccelerator(null);
			resultTree_Header_JAPAN_STYLE.setActionCommand("");
			resultTree_Header_JAPAN_STYLE.setBackground(new java.awt.Color(204,
					204, 204));
			resultTree_Header_JAPAN_STYLE.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_JAPAN_STYLEconstraints = new OWConstraintsInfo();
				resultTree_Header_JAPAN_STYLE
						.setConstraints(resultTree_Header_JAPAN_STYLEconstraints);
			}
			resultTree_Header_JAPAN_STYLE.setDisabledIcon(null);
			resultTree_Header_JAPAN_STYLE.setDisabledSelectedIcon(null);
			resultTree_Header_JAPAN_STYLE.setEditable(false);
			resultTree_Header_JAPAN_STYLE.setEnabled(true);
			resultTree_Header_JAPAN_STYLE.setFont(new java.awt.Font("Dialog.bold",
					1, 12));
			resultTree_Header_JAPAN_STYLE.setForeground(new java.awt.Color(102,
					102, 153));
			resultTree_Header_JAPAN_STYLE.setHeight(0);
			resultTree_Header_JAPAN_STYLE.setHelpID("");
			resultTree_Header_JAPAN_STYLE.setHorizontalAlignment(0);
			resultTree_Header_JAPAN_STYLE.setHorizontalTextPosition(0);
			{
				OWImageInfo resultTree_Header_JAPAN_STYLEicon = new OWImageInfo();
				resultTree_Header_JAPAN_STYLEicon.setEmpty(false);
				resultTree_Header_JAPAN_STYLEicon.setImageType("");
				resultTree_Header_JAPAN_STYLEicon
						.setPath("com.obviro.common.images.fc_demo_table_japanflag_25x15");
				resultTree_Header_JAPAN_STYLEicon.setPathType(0);
				resultTree_Header_JAPAN_STYLE.setIcon(resultTree_Header_JAPAN_STYLEicon);
			}
			resultTree_Header_JAPAN_STYLE.setMenuWidget(0);
			resultTree_Header_JAPAN_STYLE.setMessageID(null);
			resultTree_Header_JAPAN_STYLE.setMnemonic(0);
			resultTree_Header_JAPAN_STYLE.setName("JAPAN_STYLE");
			resultTree_Header_JAPAN_STYLE.setOnAction("");
			resultTree_Header_JAPAN_STYLE.setOnDragOff(null);
			resultTree_Header_JAPAN_STYLE.setOnDropOn(null);
			resultTree_Header_JAPAN_STYLE.setOnMouseClick("");
			resultTree_Header_JAPAN_STYLE.setOnMouseDoubleClick("");
			resultTree_Header_JAPAN_STYLE.setOnMousePopup("");
			resultTree_Header_JAPAN_STYLE.setOnNodeCollapsed(null);
			resultTree_Header_JAPAN_STYLE.setOnNodeExpanded(null);
			resultTree_Header_JAPAN_STYLE.setOnNodeWillCollapse(null);
			resultTree_Header_JAPAN_STYLE.setOnNodeWillExpand(null);
			resultTree_Header_JAPAN_STYLE.setOpaque(true);
			resultTree_Header_JAPAN_STYLE.setPressedIcon(null);
			resultTree_Header_JAPAN_STYLE.setReserved1Tag(null);
			resultTree_Header_JAPAN_STYLE.setReserved2Tag(null);
			resultTree_Header_JAPAN_STYLE.setRolloverEnabled(false);
			resultTree_Header_JAPAN_STYLE.setRolloverIcon(null);
			resultTree_Header_JAPAN_STYLE.setRolloverSelectedIcon(null);
			resultTree_Header_JAPAN_STYLE.setSelected(false);
			resultTree_Header_JAPAN_STYLE.setSelectedIcon(null);
			resultTree_Header_JAPAN_STYLE.setSort(0);
			resultTree_Header_JAPAN_STYLE.setSourceKey(null);
			resultTree_Header_JAPAN_STYLE.setSubThemeID("");
			resultTree_Header_JAPAN_STYLE.setTableWidget(0);
			resultTree_Header_JAPAN_STYLE.setTag(null);
			resultTree_Header_JAPAN_STYLE.setTargetKeys(null);
			resultTree_Header_JAPAN_STYLE.setText("");
			resultTree_Header_JAPAN_STYLE.setThemeCompID(null);
			resultTree_Header_JAPAN_STYLE.setThemeID("");
			resultTree_Header_JAPAN_STYLE.setToolTipText("");
			resultTree_Header_JAPAN_STYLE.setToolbarWidget(1);
			resultTree_Header_JAPAN_STYLE.setVerticalAlignment(0);
			resultTree_Header_JAPAN_STYLE.setVerticalTextPosition(0);
			resultTree_Header_JAPAN_STYLE.setVisible(true);
			resultTree_Header_JAPAN_STYLE.setWidth(0);
			resultTree_Header_JAPAN_STYLE.setX(0);
			resultTree_Header_JAPAN_STYLE.setY(0);

			resultTreeColHeaderStyleModel
					.addStyle(resultTree_Header_JAPAN_STYLE);
			resultTreeRowHeaderStyleModel
					.addStyle(resultTree_Header_JAPAN_STYLE);
		}

		// The sample branch registry, business, service, binding, tModel mirrors the nesting a
		// business search produces. searchButtonPressed removes it with clearNodes before adding
		// real results.
		IOWExplorerNode resultTree1resultTreeStyleRootItem = new OWExplorerNode();
		resultTree1resultTreeStyleRootItem.setText("Sample UDDI Registry");
		resultTree1resultTreeStyleRootItem.setName("");
		resultTree1resultTreeStyleRootItem.setStyleID("registryStyle");
		resultTree1resultTreeStyleRootItem.setValue("");

		IOWExplorerNodeContainer resultTree1resultTreeStyleRootItemContainer = new OWExplorerNodeContainer(
				resultTree1resultTreeStyleRootItem);
		// Each container is added to its parent right after it is created, so the sample tree is
		// built top-down in nested blocks.
		resultTreeStyleRoot.add(resultTree1resultTreeStyleRootItemContainer);
		{
			IOWExplorerNode resultTree2resultTree1resultTreeStyleRootItemContainerItem = new OWExplorerNode();
			resultTree2resultTree1resultTreeStyleRootItemContainerItem
					.setText("Sample Business");
			resultTree2resultTree1resultTreeStyleRootItemContainerItem.setName("");
			resultTree2resultTree1resultTreeStyleRootItemContainerItem
					.setStyleID("businessStyle");
			resultTree2resultTree1resultTreeStyleRootItemContainerItem.setValue("");

			IOWExplorerNodeContainer resultTree2resultTree1resultTreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
					resultTree2resultTree1resultTreeStyleRootItemContainerItem);
			resultTree1resultTreeStyleRootItemContainer
					.add(resultTree2resultTree1resultTreeStyleRootItemContainerItemContainer);
			{
				IOWExplorerNode resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem = new OWExplorerNode();
				resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem
						.setText("Sample Service");
				resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem
						.setName("");
				resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem
						.setStyleID("serviceStyle");
				resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem
						.setValue("");

				IOWExplorerNodeContainer resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainer = new OWExplorerNodeContainer(
						resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem);
				resultTree2resultTree1resultTreeStyleRootItemContainerItemContainer
						.add(resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainer);
				{
					IOWExplorerNode resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem = new OWExplorerNode();
					resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem
							.setText("Sample Binding Access Point");
					resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem
							.setName("");
					resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem
							.setStyleID("bindingStyle");
					resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem
							.setValue("");

					IOWExplorerNodeContainer resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainer = new OWExplorerNodeContainer(
							resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem);
					resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainer
							.add(resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainer);
					{
						IOWExplorerNode resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem = new OWExplorerNode();
						resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem
								.setText("Sample tModel Overview URL (WSDL)");
						resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem
								.setName("");
						resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem
								.setStyleID("tMStyle");
						resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem
								.setValue("");

						IOWExplorerNodeContainer resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItemContainer = new OWExplorerNodeContainer(
								resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem);
						resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainer
								.add(resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItemContainer);

					}

				}

			}

		}

		{
			// Three column header nodes, all in STANDARD_HEADER style. Neither the search nor the
			// result handlers touch them.
			IOWExplorerNode resultTree1resultTreeColHeaderStyleRootItem = new OWExplorerNode();
			resultTree1resultTreeColHeaderStyleRootItem.setText("Car");
			resultTree1resultTreeColHeaderStyleRootItem.setName("");
			resultTree1resultTreeColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
			resultTree1resultTreeColHeaderStyleRootItem.setValue("");

			IOWExplorerNodeContainer resultTree1resultTreeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
					resultTree1resultTreeColHeaderStyleRootItem);
			resultTreeColHeaderStyleRoot
					.add(resultTree1resultTreeColHeaderStyleRootItemContainer);

			IOWExplorerNode resultTree2resultTreeColHeaderStyleRootItem = new OWExplorerNode();
			resultTree2resultTreeColHeaderStyleRootItem.setText("Mechanic");
			resultTree2resultTreeColHeaderStyleRootItem.setName("");
			resultTree2resultTreeColHeaderStyleRootItem
					.setStyleID("STANDARD_HEADER");
			resultTree2resultTreeColHeaderStyleRootItem.setValue("");

			IOWExplorerNodeContainer resultTree2resultTreeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
					resultTree2resultTreeColHeaderStyleRootItem);
			resultTreeColHeaderStyleRoot
					.add(resultTree2resultTreeColHeaderStyleRootItemContainer);

			IOWExplorerNode resultTree3resultTreeColHeaderStyleRootItem = new OWExplorerNode();
			resultTree3resultTreeColHeaderStyleRootItem.setText("Paint");
			resultTree3resultTreeColHeaderStyleRootItem.setName("");
			resultTree3resultTreeColHeaderStyleRootItem
					.setStyleID("STANDARD_HEADER");
			resultTree3resultTreeColHeaderStyleRootItem.setValue("");

			IOWExplorerNodeContainer resultTree3resultTreeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
					resultTree3resultTreeColHeaderStyleRootItem);
			resultTreeColHeaderStyleRoot
					.add(resultTree3resultTreeColHeaderStyleRootItemContainer);

		}
	}

    /**
     * Build the combo box's style models and register its style information.
     */
    private void __busDiscURLComboBoxInit() {
        // Registers a style only, with no entries. resultBusinessSelected later adds one
        // busDiscoveryStyle node per discovery URL of the selected business.
        busDiscURLComboBoxStyleModel = new OWExplorerModel();
        busDiscURLComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
        busDiscURLComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);

        busDiscURLComboBoxStyleRoot = busDiscURLComboBoxStyleModel.getRoot();
        busDiscURLComboBoxColHeaderStyleRoot = busDiscURLComboBoxColHeaderStyleModel.getRoot();
        busDiscURLComboBoxRowHeaderStyleRoot = busDiscURLComboBoxRowHeaderStyleModel.getRoot();

        final OWExplorerStyleInfo busDiscURLComboBox_busDiscoveryStyle = new OWExplorerStyleInfo();
        busDiscURLComboBox_busDiscoveryStyle.setDNDData(null);
        busDiscURLComboBox_busDiscoveryStyle.setOWBorder(null);
        busDiscURLComboBox_busDiscoveryStyle.setAccelerator(null);
        busDiscURLComboBox_busDiscoveryStyle.setActionCommand("");
        busDiscURLComboBox_busDiscoveryStyle.setBackground(new Color(255, 255, 255));
        busDiscURLComboBox_busDiscoveryStyle.setComponentAttribState(null);
        final OWConstraintsInfo busDiscURLComboBox_busDiscoveryStyleconstraints = new OWConstraintsInfo();
        busDiscURLComboBox_busDiscoveryStyle.setConstraints(busDiscURLComboBox_busDiscoveryStyleconstraints);
        busDiscURLComboBox_busDiscoveryStyle.setDisabledIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setDisabledSelectedIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setEditable(false);
        busDiscURLComboBox_busDiscoveryStyle.setEnabled(true);
        // Combo box and table styles use size 11 with style 0, Font.PLAIN. Colour 0,51,102 is
        // shared by all three combo box styles.
        busDiscURLComboBox_busDiscoveryStyle.setFont(new Font("Dialog.plain", 0, 11));
        busDiscURLComboBox_busDiscoveryStyle.setForeground(new Color(0, 51, 102));
        busDiscURLComboBox_busDiscoveryStyle.setGroupId(0);
        busDiscURLComboBox_busDiscoveryStyle.setHeight(0);
        busDiscURLComboBox_busDiscoveryStyle.setHelpID("");
        busDiscURLComboBox_busDiscoveryStyle.setHorizontalAlignment(2);
        busDiscURLComboBox_busDiscoveryStyle.setHorizontalTextPosition(2);
        busDiscURLComboBox_busDiscoveryStyle.setIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setMenuWidget(0);
        busDiscURLComboBox_busDiscoveryStyle.setMessageID("");
        busDiscURLComboBox_busDiscoveryStyle.setMnemonic(0);
        // busDiscoveryStyle is the exact style ID resultBusinessSelected passes for each discovery
        // URL node.
        busDiscURLComboBox_busDiscoveryStyle.setName("busDiscoveryStyle");
        busDiscURLComboBox_busDiscoveryStyle.setOnAction("");
        busDiscURLComboBox_busDiscoveryStyle.setOnDragOff(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnDropOn(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnMouseClick("");
        busDiscURLComboBox_busDiscoveryStyle.setOnMouseDoubleClick("");
        busDiscURLComboBox_busDiscoveryStyle.setOnMousePopup("");
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeCollapsed(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeExpanded(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeWillCollapse(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeWillExpand(null);
        busDiscURLComboBox_busDiscoveryStyle.setOpaque(true);
        busDiscURLComboBox_busDiscoveryStyle.setPressedIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setReserved1Tag("");
        busDiscURLComboBox_busDiscoveryStyle.setReserved2Tag("");
        busDiscURLComboBox_busDiscoveryStyle.setRolloverEnabled(false);
        busDiscURLComboBox_busDiscoveryStyle.setRolloverIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setRolloverSelectedIcon(null);
        // All three combo box styles are built with selected true. The list, tree and table styles
        // use false.
        busDiscURLComboBox_busDiscoveryStyle.setSelected(true);
        busDiscURLComboBox_busDiscoveryStyle.setSelectedIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setSort(0);
        busDiscURLComboBox_busDiscoveryStyle.setSourceKey(null);
        busDiscURLComboBox_busDiscoveryStyle.setSubThemeID("");
        busDiscURLComboBox_busDiscoveryStyle.setTableWidget(0);
        busDiscURLComboBox_busDiscoveryStyle.setTag("");
        busDiscURLComboBox_busDiscoveryStyle.setTargetKeys(null);
        busDiscURLComboBox_busDiscoveryStyle.setText("");
        busDiscURLComboBox_busDiscoveryStyle.setThemeCompID("");
        busDiscURLComboBox_busDiscoveryStyle.setThemeID("");
        busDiscURLComboBox_busDiscoveryStyle.setToolTipText("");
        busDiscURLComboBox_busDiscoveryStyle.setToolbarWidget(1);
        busDiscURLComboBox_busDiscoveryStyle.setVerticalAlignment(0);
        busDiscURLComboBox_busDiscoveryStyle.setVerticalTextPosition(0);
        busDiscURLComboBox_busDiscoveryStyle.setVisible(true);
        busDiscURLComboBox_busDiscoveryStyle.setWidth(0);
        busDiscURLComboBox_busDiscoveryStyle.setX(0);
        busDiscURLComboBox_busDiscoveryStyle.setY(0);

        busDiscURLComboBoxStyleModel.addStyle(busDiscURLComboBox_busDiscoveryStyle);
    }

    /**
     * Builds the style models, styles and header nodes of the table busIdentTable.
     */
    private void __busIdentTableInit() {
        // The locals are declared with null and assigned below. Otherwise the method follows the
        // same model, style, node order as the other table builders.
        OWExplorerStyleInfo busIdentTable_busContactStyle = null;
        OWConstraintsInfo busIdentTable_busContactStyleconstraints = null;
        OWExplorerStyleInfo busIdentTable_Header_busIdentHeaderStyle = null;
        OWConstraintsInfo busIdentTable_Header_busIdentHeaderStyleconstraints = null;
        busIdentTableStyleModel = new OWExplorerModel();
        busIdentTableColHeaderStyleModel = new OWExplorerTableModel(1);
        busIdentTableRowHeaderStyleModel = new OWExplorerTableModel(2);
        busIdentTableStyleRoot = busIdentTableStyleModel.getRoot();
        busIdentTableColHeaderStyleRoot = busIdentTableColHeaderStyleModel.getRoot();
        busIdentTableRowHeaderStyleRoot = busIdentTableRowHeaderStyleModel.getRoot();
        // This cell style is named busContactStyle but is registered only in
        // busIdentTableStyleModel. The sample row below refers to it by that name.
        busIdentTable_busContactStyle = new OWExplorerStyleInfo();
        busIdentTable_busContactStyle.setDNDData(null);
        busIdentTable_busContactStyle.setOWBorder(null);
        busIdentTable_busContactStyle.setAccelerator(null);
        busIdentTable_busContactStyle.setActionCommand("");
        busIdentTable_busContactStyle.setBackground(new Color(255, 255, 255));
        busIdentTable_busContactStyle.setComponentAttribState(null);
        busIdentTable_busContactStyleconstraints = new OWConstraintsInfo();
        busIdentTable_busContactStyle.setConstraints(busIdentTable_busContactStyleconstraints);
        busIdentTable_busContactStyle.setDisabledIcon(null);
        busIdentTable_busContactStyle.setDisabledSelectedIcon(null);
        busIdentTable_busContactStyle.setEditable(false);
        // Table cell and header styles are disabled as well as non-editable, unlike the combo box
        // and tree styles, which stay enabled.
        busIdentTable_busContactStyle.setEnabled(false);
        busIdentTable_busContactStyle.setFont(new Font("Dialog.plain", 0, 11));
        busIdentTable_busContactStyle.setForeground(new Color(0, 0, 0));
        busIdentTable_busContactStyle.setGroupId(0);
        busIdentTable_busContactStyle.setHeight(0);
        busIdentTable_busContactStyle.setHelpID("");
        busIdentTable_busContactStyle.setHorizontalAlignment(0);
        busIdentTable_busContactStyle.setHorizontalTextPosition(0);
        busIdentTable_busContactStyle.setIcon(null);
        busIdentTable_busContactStyle.setMenuWidget(0);
        busIdentTable_busContactStyle.setMessageID("");
        busIdentTable_busContactStyle.setMnemonic(0);
        busIdentTable_busContactStyle.setName("busContactStyle");
        busIdentTable_busContactStyle.setOnAction("");
        busIdentTable_busContactStyle.setOnDragOff(null);
        busIdentTable_busContactStyle.setOnDropOn(null);
        busIdentTable_busContactStyle.setOnMouseClick("");
        busIdentTable_busContactStyle.setOnMouseDoubleClick("");
        busIdentTable_busContactStyle.setOnMousePopup("");
        busIdentTable_busContactStyle.setOnNodeCollapsed(null);
        busIdentTable_busContactStyle.setOnNodeExpanded(null);
        busIdentTable_busContactStyle.setOnNodeWillCollapse(null);
        busIdentTable_busContactStyle.setOnNodeWillExpand(null);
        busIdentTable_busContactStyle.setOpaque(true);
        busIdentTable_busContactStyle.setPressedIcon(null);
        busIdentTable_busContactStyle.setReserved1Tag("");
        busIdentTable_busContactStyle.setReserved2Tag("");
        busIdentTable_busContactStyle.setRolloverEnabled(false);
        busIdentTable_busContactStyle.setRolloverIcon(null);
        busIdentTable_busContactStyle.setRolloverSelectedIcon(null);
        busIdentTable_busContactStyle.setSelected(false);
        busIdentTable_busContactStyle.setSelectedIcon(null);
        busIdentTable_busContactStyle.setSort(0);
        busIdentTable_busContactStyle.setSourceKey(null);
        busIdentTable_busContactStyle.setSubThemeID("");
        busIdentTable_busContactStyle.setTableWidget(0);
        busIdentTable_busContactStyle.setTag("");
        busIdentTable_busContactStyle.setTargetKeys(null);
        busIdentTable_busContactStyle.setText("");
        busIdentTable_busContactStyle.setThemeCompID("");
        busIdentTable_busContactStyle.setThemeID("");
        busIdentTable_busContactStyle.setToolTipText("");
        busIdentTable_busContactStyle.setToolbarWidget(1);
        busIdentTable_busContactStyle.setVerticalAlignment(0);
        busIdentTable_busContactStyle.setVerticalTextPosition(0);
        busIdentTable_busContactStyle.setVisible(true);
        busIdentTable_busContactStyle.setWidth(0);
        busIdentTable_busContactStyle.setX(0);
        busIdentTable_busContactStyle.setY(0);
        busIdentTableStyleModel.addStyle(busIdentTable_busContactStyle);
        busIdentTable_Header_busIdentHeaderStyle = new OWExplorerStyleInfo();
        busIdentTable_Header_busIdentHeaderStyle.setDNDData(null);
        busIdentTable_Header_busIdentHeaderStyle.setOWBorder(null);
        busIdentTable_Header_busIdentHeaderStyle.setAccelerator(null);
        busIdentTable_Header_busIdentHeaderStyle.setActionCommand("");
        // Header grey 204,204,204, the same grey used by the other table header styles and the
        // flag header styles.
        busIdentTable_Header_busIdentHeaderStyle.setBackground(new Color(204, 204, 204));
        busIdentTable_Header_busIdentHeaderStyle.setComponentAttribState(null);
        busIdentTable_Header_busIdentHeaderStyleconstraints = new OWConstraintsInfo();
        busIdentTable_Header_busIdentHeaderStyle.setConstraints(busIdentTable_Header_busIdentHeaderStyleconstraints);
        busIdentTable_Header_busIdentHeaderStyle.setDisabledIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setDisabledSelectedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setEditable(false);
        busIdentTable_Header_busIdentHeaderStyle.setEnabled(false);
        busIdentTable_Header_busIdentHeaderStyle.setFont(new Font("Dialog.plain", 0, 11));
        busIdentTable_Header_busIdentHeaderStyle.setForeground(new Color(0, 0, 0));
        busIdentTable_Header_busIdentHeaderStyle.setGroupId(0);
        busIdentTable_Header_busIdentHeaderStyle.setHeight(0);
        busIdentTable_Header_busIdentHeaderStyle.setHelpID("");
        busIdentTable_Header_busIdentHeaderStyle.setHorizontalAlignment(2);
        busIdentTable_Header_busIdentHeaderStyle.setHorizontalTextPosition(0);
        busIdentTable_Header_busIdentHeaderStyle.setIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setMenuWidget(0);
        busIdentTable_Header_busIdentHeaderStyle.setMessageID("");
        busIdentTable_Header_busIdentHeaderStyle.setMnemonic(0);
        busIdentTable_Header_busIdentHeaderStyle.setName("busIdentHeaderStyle");
        busIdentTable_Header_busIdentHeaderStyle.setOnAction("");
        busIdentTable_Header_busIdentHeaderStyle.setOnDragOff(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnDropOn(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnMouseClick("");
        busIdentTable_Header_busIdentHeaderStyle.setOnMouseDoubleClick("");
        busIdentTable_Header_busIdentHeaderStyle.setOnMousePopup("");
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeCollapsed(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeExpanded(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeWillCollapse(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeWillExpand(null);
        busIdentTable_Header_busIdentHeaderStyle.setOpaque(true);
        busIdentTable_Header_busIdentHeaderStyle.setPressedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setReserved1Tag("");
        busIdentTable_Header_busIdentHeaderStyle.setReserved2Tag("");
        busIdentTable_Header_busIdentHeaderStyle.setRolloverEnabled(false);
        busIdentTable_Header_busIdentHeaderStyle.setRolloverIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setRolloverSelectedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setSelected(false);
        busIdentTable_Header_busIdentHeaderStyle.setSelectedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setSort(0);
        busIdentTable_Header_busIdentHeaderStyle.setSourceKey(null);
        busIdentTable_Header_busIdentHeaderStyle.setSubThemeID("");
        busIdentTable_Header_busIdentHeaderStyle.setTableWidget(0);
        busIdentTable_Header_busIdentHeaderStyle.setTag("");
        busIdentTable_Header_busIdentHeaderStyle.setTargetKeys(null);
        busIdentTable_Header_busIdentHeaderStyle.setText("");
        busIdentTable_Header_busIdentHeaderStyle.setThemeCompID("");
        busIdentTable_Header_busIdentHeaderStyle.setThemeID("");
        busIdentTable_Header_busIdentHeaderStyle.setToolTipText("");
        busIdentTable_Header_busIdentHeaderStyle.setToolbarWidget(1);
        busIdentTable_Header_busIdentHeaderStyle.setVerticalAlignment(0);
        busIdentTable_Header_busIdentHeaderStyle.setVerticalTextPosition(0);
        busIdentTable_Header_busIdentHeaderStyle.setVisible(true);
        busIdentTable_Header_busIdentHeaderStyle.setWidth(0);
        busIdentTable_Header_busIdentHeaderStyle.setX(0);
        busIdentTable_Header_busIdentHeaderStyle.setY(0);
        // The one header style goes into both header models, so column and row header nodes can
        // both name busIdentHeaderStyle.
        busIdentTableColHeaderStyleModel.addStyle(busIdentTable_Header_busIdentHeaderStyle);
        busIdentTableRowHeaderStyleModel.addStyle(busIdentTable_Header_busIdentHeaderStyle);
        {
            // Sample row, shown until resultBusinessSelected clears the table for a business that
            // has identifiers.
            IOWExplorerNode busIdentTable1busIdentTableStyleRootItem = new OWExplorerNode();
            busIdentTable1busIdentTableStyleRootItem.setText("XMethods");
            busIdentTable1busIdentTableStyleRootItem.setName("");
            busIdentTable1busIdentTableStyleRootItem.setStyleID("busContactStyle");
            busIdentTable1busIdentTableStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable1busIdentTableStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable1busIdentTableStyleRootItem);
            busIdentTableStyleRoot.add(busIdentTable1busIdentTableStyleRootItemContainer);
            // The Name and Value column headers match the two cells that resultBusinessSelected
            // builds for each identifier row.
            IOWExplorerNode busIdentTable1busIdentTableColHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable1busIdentTableColHeaderStyleRootItem.setText("Name");
            busIdentTable1busIdentTableColHeaderStyleRootItem.setName("");
            busIdentTable1busIdentTableColHeaderStyleRootItem.setStyleID("busIdentHeaderStyle");
            busIdentTable1busIdentTableColHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable1busIdentTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable1busIdentTableColHeaderStyleRootItem);
            busIdentTableColHeaderStyleRoot.add(busIdentTable1busIdentTableColHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable2busIdentTableColHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable2busIdentTableColHeaderStyleRootItem.setText("Value");
            busIdentTable2busIdentTableColHeaderStyleRootItem.setName("");
            busIdentTable2busIdentTableColHeaderStyleRootItem.setStyleID("busIdentHeaderStyle");
            busIdentTable2busIdentTableColHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable2busIdentTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable2busIdentTableColHeaderStyleRootItem);
            busIdentTableColHeaderStyleRoot.add(busIdentTable2busIdentTableColHeaderStyleRootItemContainer);
            // Four row header nodes with empty text, each naming one of the flag header styles by
            // its ID.
            IOWExplorerNode busIdentTable1busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable1busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable1busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable1busIdentTableRowHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable2busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable2busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable2busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable2busIdentTableRowHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable3busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable3busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable3busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable3busIdentTableRowHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable4busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable4busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable4busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable4busIdentTableRowHeaderStyleRootItemContainer);
        }
    }
    /**
     * Builds the search-type combo box models and its entries "Business" and "Service", the two types searchButtonPressed knows.
     */
    private void __searchByTypeComboBoxInit() {
        searchByTypeComboBoxStyleModel = new OWExplorerModel();
        searchByTypeComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
        searchByTypeComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);

        searchByTypeComboBoxStyleRoot = searchByTypeComboBoxStyleModel.getRoot();
        searchByTypeComboBoxColHeaderStyleRoot = searchByTypeComboBoxColHeaderStyleModel.getRoot();
        searchByTypeComboBoxRowHeaderStyleRoot = searchByTypeComboBoxRowHeaderStyleModel.getRoot();

        final OWExplorerStyleInfo searchByTypeComboBox_searchByTypeStyle = new OWExplorerStyleInfo();
        searchByTypeComboBox_searchByTypeStyle.setDNDData(null);
        searchByTypeComboBox_searchByTypeStyle.setOWBorder(null);
        searchByTypeComboBox_searchByTypeStyle.setAccelerator(null);
        searchByTypeComboBox_searchByTypeStyle.setActionCommand("");
        searchByTypeComboBox_searchByTypeStyle.setBackground(new Color(255, 255, 255));
        searchByTypeComboBox_searchByTypeStyle.setComponentAttribState(null);
        final OWConstraintsInfo searchByTypeComboBox_searchByTypeStyleconstraints = new OWConstraintsInfo();
        searchByTypeComboBox_searchByTypeStyle.setConstraints(searchByTypeComboBox_searchByTypeStyleconstraints);
        searchByTypeComboBox_searchByTypeStyle.setDisabledIcon(null);
        searchByTypeComboBox_searchByTypeStyle.setDisabledSelectedIcon(null);
        searchByTypeComboBox_searchByTypeStyle.setEditable(false);
        searchByTypeComboBox_searchByTypeStyle.setEnabled(true);
        searchByTypeComboBox_searchByTypeStyle.setFont(new Font("Dialog.plain", 0, 11));
        searchByTypeComboBox_searchByTypeStyle.setForeground(new Color(0, 51, 102));
        searchByTypeComboBox_searchByTypeStyle.setGroupId(0);
        searchByTypeComboBox_searchByTypeStyle.setHeight(0);
        searchByTypeComboBox_searchByTypeStyle.setHelpID("");
        searchByTypeComboBox_searchByTypeStyle.setHorizontalAlignment(2);
        searchByTypeComboBox_searchByTypeStyle.setHorizontalTextPosition(2);
        searchByTypeComboBox_searchByTypeStyle.setIcon(null);
        searchByTypeComboBox_searchByTypeStyle.setMenuWidget(0);
        searchByTypeComboBox_searchByTypeStyle.setMessageID("");
        searchByTypeComboBox_searchByTypeStyle.setMnemonic(0);
        searchByTypeComboBox_searchByTypeStyle.setName("searchByTypeStyle");
        searchByTypeComboBox_searchByTypeStyle.setOnAction("");
        searchByTypeComboBox_searchByTypeStyle.setOnDragOff(null);
        searchByTypeComboBox_searchByTypeStyle.setOnDropOn(null);
        searchByTypeComboBox_searchByTypeStyle.setOnMouseClick("");
        searchByTypeComboBox_searchByTypeStyle.setOnMouseDoubleClick("");
        searchByTypeComboBox_searchByTypeStyle.setOnMousePopup("");
        searchByTypeComboBox_searchByTypeStyle.setOnNodeCollapsed(null);
        searchByTypeComboBox_searchByTypeStyle.setOnNodeExpanded(null);
        searchByTypeComboBox_searchByTypeStyle.setOnNodeWillCollapse(null);
        searchByTypeComboBox_searchByTypeStyle.setOnNodeWillExpand(null);
        searchByTypeComboBox_searchByTypeStyle.setOpaque(true);
        searchByTypeComboBox_searchByTypeStyle.setPressedIcon(null);
        searchByTypeComboBox_searchByTypeStyle.setReserved1Tag("");
        searchByTypeComboBox_searchByTypeStyle.setReserved2Tag("");
        searchByTypeComboBox_searchByTypeStyle.setRolloverEnabled(false);
        searchByTypeComboBox_searchByTypeStyle.setRolloverIcon(null);
        searchByTypeComboBox_searchByTypeStyle.setRolloverSelectedIcon(null);
        searchByTypeComboBox_searchByTypeStyle.setSelected(true);
        searchByTypeComboBox_searchByTypeStyle.setSelectedIcon(null);
        searchByTypeComboBox_searchByTypeStyle.setSort(0);
        searchByTypeComboBox_searchByTypeStyle.setSourceKey(null);
        searchByTypeComboBox_searchByTypeStyle.setSubThemeID("");
        searchByTypeComboBox_searchByTypeStyle.setTableWidget(0);
        searchByTypeComboBox_searchByTypeStyle.setTag("");
        searchByTypeComboBox_searchByTypeStyle.setTargetKeys(null);
        searchByTypeComboBox_searchByTypeStyle.setText("");
        searchByTypeComboBox_searchByTypeStyle.setThemeCompID("");
        searchByTypeComboBox_searchByTypeStyle.setThemeID("");
        searchByTypeComboBox_searchByTypeStyle.setToolTipText("");
        searchByTypeComboBox_searchByTypeStyle.setToolbarWidget(1);
        searchByTypeComboBox_searchByTypeStyle.setVerticalAlignment(0);
        searchByTypeComboBox_searchByTypeStyle.setVerticalTextPosition(0);
        searchByTypeComboBox_searchByTypeStyle.setVisible(true);
        searchByTypeComboBox_searchByTypeStyle.setWidth(0);
        searchByTypeComboBox_searchByTypeStyle.setX(0);
        searchByTypeComboBox_searchByTypeStyle.setY(0);

        searchByTypeComboBoxStyleModel.addStyle(searchByTypeComboBox_searchByTypeStyle);
        // Text, name and value are all "Business". searchButtonPressed reads getSelectedText, so
        // the text must stay exactly Business for the FindBusinessEvent branch to run.
        IOWExplorerNode searchByTypeComboBox_BusinesssearchByTypeComboBoxStyleRootItem = new OWExplorerNode();
        searchByTypeComboBox_BusinesssearchByTypeComboBoxStyleRootItem.setText("Business");
        searchByTypeComboBox_BusinesssearchByTypeComboBoxStyleRootItem.setName("Business");
        searchByTypeComboBox_BusinesssearchByTypeComboBoxStyleRootItem.setStyleID("searchByTypeStyle");
        searchByTypeComboBox_BusinesssearchByTypeComboBoxStyleRootItem.setValue("Business");
        IOWExplorerNodeContainer searchByTypeComboBox_BusinesssearchByTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(searchByTypeComboBox_BusinesssearchByTypeComboBoxStyleRootItem);
        searchByTypeComboBoxStyleRoot.add(searchByTypeComboBox_BusinesssearchByTypeComboBoxStyleRootItemContainer);
        // "Service" selects FindServiceEvent in searchButtonPressed. Its results put each service
        // directly under the registry node.
        IOWExplorerNode searchByTypeComboBox_ServicesearchByTypeComboBoxStyleRootItem = new OWExplorerNode();
        searchByTypeComboBox_ServicesearchByTypeComboBoxStyleRootItem.setText("Service");
        searchByTypeComboBox_ServicesearchByTypeComboBoxStyleRootItem.setName("Service");
        searchByTypeComboBox_ServicesearchByTypeComboBoxStyleRootItem.setStyleID("searchByTypeStyle");
        searchByTypeComboBox_ServicesearchByTypeComboBoxStyleRootItem.setValue("Service");
        IOWExplorerNodeContainer searchByTypeComboBox_ServicesearchByTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(searchByTypeComboBox_ServicesearchByTypeComboBoxStyleRootItem);
        searchByTypeComboBoxStyleRoot.add(searchByTypeComboBox_ServicesearchByTypeComboBoxStyleRootItemContainer);
    }

    /**
     * Builds the maximum-rows combo box models and its entries; searchButtonPressed parses the selected value as the row limit.
     */
    private void __maxRowComboBoxInit() {
        maxRowComboBoxStyleModel = new OWExplorerModel();
        maxRowComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
        maxRowComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);

        maxRowComboBoxStyleRoot = maxRowComboBoxStyleModel.getRoot();
        maxRowComboBoxColHeaderStyleRoot = maxRowComboBoxColHeaderStyleModel.getRoot();
        maxRowComboBoxRowHeaderStyleRoot = maxRowComboBoxRowHeaderStyleModel.getRoot();

        final OWExplorerStyleInfo maxRowComboBox_maxRowStyle = new OWExplorerStyleInfo();
        maxRowComboBox_maxRowStyle.setDNDData(null);
        maxRowComboBox_maxRowStyle.setOWBorder(null);
        maxRowComboBox_maxRowStyle.setAccelerator(null);
        maxRowComboBox_maxRowStyle.setActionCommand("");
        maxRowComboBox_maxRowStyle.setBackground(new Color(255, 255, 255));
        maxRowComboBox_maxRowStyle.setComponentAttribState(null);
        final OWConstraintsInfo maxRowComboBox_maxRowStyleconstraints = new OWConstraintsInfo();
        maxRowComboBox_maxRowStyle.setConstraints(maxRowComboBox_maxRowStyleconstraints);
        maxRowComboBox_maxRowStyle.setDisabledIcon(null);
        maxRowComboBox_maxRowStyle.setDisabledSelectedIcon(null);
        maxRowComboBox_maxRowStyle.setEditable(false);
        maxRowComboBox_maxRowStyle.setEnabled(true);
        maxRowComboBox_maxRowStyle.setFont(new Font("Dialog.plain", 0, 11));
        maxRowComboBox_maxRowStyle.setForeground(new Color(0, 51, 102));
        maxRowComboBox_maxRowStyle.setGroupId(0);
        maxRowComboBox_maxRowStyle.setHeight(0);
        maxRowComboBox_maxRowStyle.setHelpID("");
        maxRowComboBox_maxRowStyle.setHorizontalAlignment(2);
        maxRowComboBox_maxRowStyle.setHorizontalTextPosition(2);
        maxRowComboBox_maxRowStyle.setIcon(null);
        maxRowComboBox_maxRowStyle.setMenuWidget(0);
        maxRowComboBox_maxRowStyle.setMessageID("");
        maxRowComboBox_maxRowStyle.setMnemonic(0);
        maxRowComboBox_maxRowStyle.setName("maxRowStyle");
        maxRowComboBox_maxRowStyle.setOnAction("");
        maxRowComboBox_maxRowStyle.setOnDragOff(null);
        maxRowComboBox_maxRowStyle.setOnDropOn(null);
        maxRowComboBox_maxRowStyle.setOnMouseClick("");
        maxRowComboBox_maxRowStyle.setOnMouseDoubleClick("");
        maxRowComboBox_maxRowStyle.setOnMousePopup("");
        maxRowComboBox_maxRowStyle.setOnNodeCollapsed(null);
        maxRowComboBox_maxRowStyle.setOnNodeExpanded(null);
        maxRowComboBox_maxRowStyle.setOnNodeWillCollapse(null);
        maxRowComboBox_maxRowStyle.setOnNodeWillExpand(null);
        maxRowComboBox_maxRowStyle.setOpaque(true);
        maxRowComboBox_maxRowStyle.setPressedIcon(null);
        maxRowComboBox_maxRowStyle.setReserved1Tag("");
        maxRowComboBox_maxRowStyle.setReserved2Tag("");
        maxRowComboBox_maxRowStyle.setRolloverEnabled(false);
        maxRowComboBox_maxRowStyle.setRolloverIcon(null);
        maxRowComboBox_maxRowStyle.setRolloverSelectedIcon(null);
        maxRowComboBox_maxRowStyle.setSelected(true);
        maxRowComboBox_maxRowStyle.setSelectedIcon(null);
        maxRowComboBox_maxRowStyle.setSort(0);
        maxRowComboBox_maxRowStyle.setSourceKey(null);
        maxRowComboBox_maxRowStyle.setSubThemeID("");
        maxRowComboBox_maxRowStyle.setTableWidget(0);
        maxRowComboBox_maxRowStyle.setTag("");
        maxRowComboBox_maxRowStyle.setTargetKeys(null);
        maxRowComboBox_maxRowStyle.setText("");
        maxRowComboBox_maxRowStyle.setThemeCompID("");
        maxRowComboBox_maxRowStyle.setThemeID("");
        maxRowComboBox_maxRowStyle.setToolTipText("");
        maxRowComboBox_maxRowStyle.setToolbarWidget(1);
        maxRowComboBox_maxRowStyle.setVerticalAlignment(0);
        maxRowComboBox_maxRowStyle.setVerticalTextPosition(0);
        maxRowComboBox_maxRowStyle.setVisible(true);
        maxRowComboBox_maxRowStyle.setWidth(0);
        maxRowComboBox_maxRowStyle.setX(0);
        maxRowComboBox_maxRowStyle.setY(0);

        maxRowComboBoxStyleModel.addStyle(maxRowComboBox_maxRowStyle);
        // Values 10, 20, 50 and 100 are parsed with Integer.valueOf in searchButtonPressed.
        // Picking 50 sends setMaxRows(50); a value that is not a decimal integer throws
        // NumberFormatException, which ends the search in its catch block.
        IOWExplorerNode maxRowComboBox_10maxRowComboBoxStyleRootItem = new OWExplorerNode();
        maxRowComboBox_10maxRowComboBoxStyleRootItem.setText("10");
        maxRowComboBox_10maxRowComboBoxStyleRootItem.setName("10");
        maxRowComboBox_10maxRowComboBoxStyleRootItem.setStyleID("maxRowStyle");
        maxRowComboBox_10maxRowComboBoxStyleRootItem.setValue("10");
        IOWExplorerNodeContainer maxRowComboBox_10maxRowComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(maxRowComboBox_10maxRowComboBoxStyleRootItem);
        maxRowComboBoxStyleRoot.add(maxRowComboBox_10maxRowComboBoxStyleRootItemContainer);
        // Same pattern for 20: text, name and value are identical, and the value is what gets
        // parsed.
        IOWExplorerNode maxRowComboBox_20maxRowComboBoxStyleRootItem = new OWExplorerNode();
        maxRowComboBox_20maxRowComboBoxStyleRootItem.setText("20");
        maxRowComboBox_20maxRowComboBoxStyleRootItem.setName("20");
        maxRowComboBox_20maxRowComboBoxStyleRootItem.setStyleID("maxRowStyle");
        maxRowComboBox_20maxRowComboBoxStyleRootItem.setValue("20");
        IOWExplorerNodeContainer maxRowComboBox_20maxRowComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(maxRowComboBox_20maxRowComboBoxStyleRootItem);
        maxRowComboBoxStyleRoot.add(maxRowComboBox_20maxRowComboBoxStyleRootItemContainer);
        // Entry for 50; only its value is read by the search.
        IOWExplorerNode maxRowComboBox_50maxRowComboBoxStyleRootItem = new OWExplorerNode();
        maxRowComboBox_50maxRowComboBoxStyleRootItem.setText("50");
        maxRowComboBox_50maxRowComboBoxStyleRootItem.setName("50");
        maxRowComboBox_50maxRowComboBoxStyleRootItem.setStyleID("maxRowStyle");
        maxRowComboBox_50maxRowComboBoxStyleRootItem.setValue("50");
        IOWExplorerNodeContainer maxRowComboBox_50maxRowComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(maxRowComboBox_50maxRowComboBoxStyleRootItem);
        maxRowComboBoxStyleRoot.add(maxRowComboBox_50maxRowComboBoxStyleRootItemContainer);
        // Entry for 100, the largest limit offered here.
        IOWExplorerNode maxRowComboBox_100maxRowComboBoxStyleRootItem = new OWExplorerNode();
        maxRowComboBox_100maxRowComboBoxStyleRootItem.setText("100");
        maxRowComboBox_100maxRowComboBoxStyleRootItem.setName("100");
        maxRowComboBox_100maxRowComboBoxStyleRootItem.setStyleID("maxRowStyle");
        maxRowComboBox_100maxRowComboBoxStyleRootItem.setValue("100");
        IOWExplorerNodeContainer maxRowComboBox_100maxRowComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(maxRowComboBox_100maxRowComboBoxStyleRootItem);
        maxRowComboBoxStyleRoot.add(maxRowComboBox_100maxRowComboBoxStyleRootItemContainer);
    }

	//-- busClassTable - init
	private void __busClassTableInit()
	{

		//-- instantiate TableModels (1 = column header, 2 = row header)
		busClassTableStyleModel = new OWExplorerModel();
		busClassTableColHeaderStyleModel = new OWExplorerTableModel(1);
		busClassTableRowHeaderStyleModel = new OWExplorerTableModel(2);
		busClassTableStyleRoot = busClassTableStyleModel.getRoot();
		busClassTableColHeaderStyleRoot = busClassTableColHeaderStyleModel.getRoot();
		busClassTableRowHeaderStyleRoot = busClassTableRowHeaderStyleModel.getRoot();

		//-- create StyleInfos
		OWExplorerStyleInfo busClassTable_busContactStyle = new OWExplorerStyleInfo();
		busClassTable_busContactStyle.setDNDData(null);
		busClassTable_busContactStyle.setOWBorder(null);
		busClassTable_busContactStyle.setAccelerator(null);
		busClassTable_busContactStyle.setActionCommand("");
		busClassTable_busContactStyle.setBackground(new Color(255, 255, 255));
		busClassTable_busContactStyle.setComponentAttribState(null);
		OWConstraintsInfo busClassTable_busContactStyleconstraints = new OWConstraintsInfo();
		busClassTable_busContactStyle.setConstraints(busClassTable_busContactStyleconstraints);
		busClassTable_busContactStyle.setDisabledIcon(null);
		busClassTable_busContactStyle.setDisabledSelectedIcon(null);
		busClassTable_busContactStyle.setEditable(false);
		// Disabled and non-editable, like the other table cell styles.
		busClassTable_busContactStyle.setEnabled(false);
		// Font.PLAIN equals the literal 0 the other builders pass, so all table fonts match.
		busClassTable_busContactStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 11));
		busClassTable_busContactStyle.setForeground(new Color(0, 0, 0));
		busClassTable_busContactStyle.setGroupId(0);
		busClassTable_busContactStyle.setHeight(0);
		busClassTable_busContactStyle.setHelpID("");
		busClassTable_busContactStyle.setHorizontalAlignment(0);
		busClassTable_busContactStyle.setHorizontalTextPosition(0);
		busClassTable_busContactStyle.setIcon(null);
		busClassTable_busContactStyle.setMenuWidget(0);
		busClassTable_busContactStyle.setMessageID("");
		busClassTable_busContactStyle.setMnemonic(0);
		busClassTable_busContactStyle.setName("busContactStyle");
		busClassTable_busContactStyle.setOnAction("");
		busClassTable_busContactStyle.setOnDragOff(null);
		busClassTable_busContactStyle.setOnDropOn(null);
		busClassTable_busContactStyle.setOnMouseClick("");
		busClassTable_busContactStyle.setOnMouseDoubleClick("");
		busClassTable_busContactStyle.setOnMousePopup("");
		busClassTable_busContactStyle.setOnNodeCollapsed(null);
		busClassTable_busContactStyle.setOnNodeExpanded(null);
		busClassTable_busContactStyle.setOnNodeWillCollapse(null);
		busClassTable_busContactStyle.setOnNodeWillExpand(null);
		busClassTable_busContactStyle.setOpaque(true);
		busClassTable_busContactStyle.setPressedIcon(null);
		busClassTable_busContactStyle.setReserved1Tag("");
		busClassTable_busContactStyle.setReserved2Tag("");
		busClassTable_busContactStyle.setRolloverEnabled(false);
		busClassTable_busContactStyle.setRolloverIcon(null);
		busClassTable_busContactStyle.setRolloverSelectedIcon(null);
		busClassTable_busContactStyle.setSelected(false);
		busClassTable_busContactStyle.setSelectedIcon(null);
		busClassTable_busContactStyle.setSort(0);
		busClassTable_busContactStyle.setSourceKey(null);
		busClassTable_busContactStyle.setSubThemeID("");
		busClassTable_busContactStyle.setTableWidget(0);
		busClassTable_busContactStyle.setTag("");
		busClassTable_busContactStyle.setTargetKeys(null);
		busClassTable_busContactStyle.setText("");
		busClassTable_busContactStyle.setThemeCompID("");
		busClassTable_busContactStyle.setThemeID("");
		busClassTable_busContactStyle.setToolTipText("");
		busClassTable_busContactStyle.setToolbarWidget(1);
		busClassTable_busContactStyle.setVerticalAlignment(0);
		busClassTable_busContactStyle.setVerticalTextPosition(0);
		busClassTable_busContactStyle.setVisible(true);
		busClassTable_busContactStyle.setWidth(0);
		busClassTable_busContactStyle.setX(0);
		busClassTable_busContactStyle.setY(0);
		busClassTableStyleModel.addStyle(busClassTable_busContactStyle);
		// busClassHeaderStyle is named by the two column header nodes below. It is added to both
		// header models.
		OWExplorerStyleInfo busClassTable_Header_busClassHeaderStyle = new OWExplorerStyleInfo();
		busClassTable_Header_busClassHeaderStyle.setDNDData(null);
		busClassTable_Header_busClassHeaderStyle.setOWBorder(null);
		busClassTable_Header_busClassHeaderStyle.setAccelerator(null);
		busClassTable_Header_busClassHeaderStyle.setActionCommand("");
		busClassTable_Header_busClassHeaderStyle.setBackground(new Color(204, 204, 204));
		busClassTable_Header_busClassHeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo busClassTable_Header_busClassHeaderStyleconstraints = new OWConstraintsInfo();
		busClassTable_Header_busClassHeaderStyle.setConstraints(busClassTable_Header_busClassHeaderStyleconstraints);
		busClassTable_Header_busClassHeaderStyle.setDisabledIcon(null);
		busClassTable_Header_busClassHeaderStyle.setDisabledSelectedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setEditable(false);
		busClassTable_Header_busClassHeaderStyle.setEnabled(false);
		busClassTable_Header_busClassHeaderStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 11));
		busClassTable_Header_busClassHeaderStyle.setForeground(new Color(0, 0, 0));
		busClassTable_Header_busClassHeaderStyle.setGroupId(0);
		busClassTable_Header_busClassHeaderStyle.setHeight(0);
		busClassTable_Header_busClassHeaderStyle.setHelpID("");
		busClassTable_Header_busClassHeaderStyle.setHorizontalAlignment(2);
		busClassTable_Header_busClassHeaderStyle.setHorizontalTextPosition(0);
		busClassTable_Header_busClassHeaderStyle.setIcon(null);
		busClassTable_Header_busClassHeaderStyle.setMenuWidget(0);
		busClassTable_Header_busClassHeaderStyle.setMessageID("");
		busClassTable_Header_busClassHeaderStyle.setMnemonic(0);
		busClassTable_Header_busClassHeaderStyle.setName("busClassHeaderStyle");
		busClassTable_Header_busClassHeaderStyle.setOnAction("");
		busClassTable_Header_busClassHeaderStyle.setOnDragOff(null);
		busClassTable_Header_busClassHeaderStyle.setOnDropOn(null);
		busClassTable_Header_busClassHeaderStyle.setOnMouseClick("");
		busClassTable_Header_busClassHeaderStyle.setOnMouseDoubleClick("");
		busClassTable_Header_busClassHeaderStyle.setOnMousePopup("");
		busClassTable_Header_busClassHeaderStyle.setOnNodeCollapsed(null);
		busClassTable_Header_busClassHeaderStyle.setOnNodeExpanded(null);
		busClassTable_Header_busClassHeaderStyle.setOnNodeWillCollapse(null);
		busClassTable_Header_busClassHeaderStyle.setOnNodeWillExpand(null);
		busClassTable_Header_busClassHeaderStyle.setOpaque(true);
		busClassTable_Header_busClassHeaderStyle.setPressedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setReserved1Tag("");
		busClassTable_Header_busClassHeaderStyle.setReserved2Tag("");
		busClassTable_Header_busClassHeaderStyle.setRolloverEnabled(false);
		busClassTable_Header_busClassHeaderStyle.setRolloverIcon(null);
		busClassTable_Header_busClassHeaderStyle.setRolloverSelectedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setSelected(false);
		busClassTable_Header_busClassHeaderStyle.setSelectedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setSort(0);
		busClassTable_Header_busClassHeaderStyle.setSourceKey(null);
		busClassTable_Header_busClassHeaderStyle.setSubThemeID("");
		busClassTable_Header_busClassHeaderStyle.setTableWidget(0);
		busClassTable_Header_busClassHeaderStyle.setTag("");
		busClassTable_Header_busClassHeaderStyle.setTargetKeys(null);
		busClassTable_Header_busClassHeaderStyle.setText("");
		busClassTable_Header_busClassHeaderStyle.setThemeCompID("");
		busClassTable_Header_busClassHeaderStyle.setThemeID("");
		busClassTable_Header_busClassHeaderStyle.setToolTipText("");
		busClassTable_Header_busClassHeaderStyle.setToolbarWidget(1);
		busClassTable_Header_busClassHeaderStyle.setVerticalAlignment(0);
		busClassTable_Header_busClassHeaderStyle.setVerticalTextPosition(0);
		busClassTable_Header_busClassHeaderStyle.setVisible(true);
		busClassTable_Header_busClassHeaderStyle.setWidth(0);
		busClassTable_Header_busClassHeaderStyle.setX(0);
		busClassTable_Header_busClassHeaderStyle.setY(0);
		busClassTableColHeaderStyleModel.addStyle(busClassTable_Header_busClassHeaderStyle);
		busClassTableRowHeaderStyleModel.addStyle(busClassTable_Header_busClassHeaderStyle);

		//-- create root items
		IOWExplorerNode busClassTable1busClassTableStyleRootItem = new OWExplorerNode();
		// Sample row, shown until resultBusinessSelected clears the table for a business with
		// classifications.
		busClassTable1busClassTableStyleRootItem.setText("XMethods");
		busClassTable1busClassTableStyleRootItem.setName("");
		busClassTable1busClassTableStyleRootItem.setStyleID("busContactStyle");
		busClassTable1busClassTableStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable1busClassTableStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable1busClassTableStyleRootItem);
		busClassTableStyleRoot.add(busClassTable1busClassTableStyleRootItemContainer);
		// The Name and Value headers match the two cells that resultBusinessSelected builds per
		// classification: the name, then the value.
		IOWExplorerNode busClassTable1busClassTableColHeaderStyleRootItem = new OWExplorerNode();
		busClassTable1busClassTableColHeaderStyleRootItem.setText("Name");
		busClassTable1busClassTableColHeaderStyleRootItem.setName("");
		busClassTable1busClassTableColHeaderStyleRootItem.setStyleID("busClassHeaderStyle");
		busClassTable1busClassTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable1busClassTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable1busClassTableColHeaderStyleRootItem);
		busClassTableColHeaderStyleRoot.add(busClassTable1busClassTableColHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable2busClassTableColHeaderStyleRootItem = new OWExplorerNode();
		busClassTable2busClassTableColHeaderStyleRootItem.setText("Value");
		busClassTable2busClassTableColHeaderStyleRootItem.setName("");
		busClassTable2busClassTableColHeaderStyleRootItem.setStyleID("busClassHeaderStyle");
		busClassTable2busClassTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable2busClassTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable2busClassTableColHeaderStyleRootItem);
		busClassTableColHeaderStyleRoot.add(busClassTable2busClassTableColHeaderStyleRootItemContainer);
		// Row header nodes with empty text that name the flag header styles, in the same order as
		// the identifier table.
		IOWExplorerNode busClassTable1busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable1busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable1busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable1busClassTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		busClassTable1busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable1busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable1busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable1busClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable2busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable2busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable2busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable2busClassTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		busClassTable2busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable2busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable2busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable2busClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable3busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable3busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable3busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable3busClassTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		busClassTable3busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable3busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable3busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable3busClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable4busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable4busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable4busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable4busClassTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		busClassTable4busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable4busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable4busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable4busClassTableRowHeaderStyleRootItemContainer);
	}
	
  /**
   * Builds the contact table models: one cell style, one header style shared by both header
   * models, a sample row, five column headers and four row headers.
   */
  private void __busContactTableInit()
  	{
  	
		busContactTableStyleModel 				= new OWExplorerModel();
		busContactTableColHeaderStyleModel 		= new OWExplorerTableModel(1);
		busContactTableRowHeaderStyleModel 		= new OWExplorerTableModel(2);
		
		busContactTableStyleRoot = busContactTableStyleModel.getRoot();
		busContactTableColHeaderStyleRoot = busContactTableColHeaderStyleModel.getRoot();
		busContactTableRowHeaderStyleRoot = busContactTableRowHeaderStyleModel.getRoot();
		// Cell style named busContactStyle in this table's own style model. The sample row below
		// uses it.
		OWExplorerStyleInfo busContactTable_busContactStylestyle = new OWExplorerStyleInfo();
			busContactTable_busContactStylestyle.setDNDData(null);
			busContactTable_busContactStylestyle.setOWBorder(null);
			busContactTable_busContactStylestyle.setAccelerator(null);
			busContactTable_busContactStylestyle.setActionCommand("");
			busContactTable_busContactStylestyle.setBackground( new Color(255,255,255));
			busContactTable_busContactStylestyle.setComponentAttribState(null);
			OWConstraintsInfo busContactTable_busContactStyleconstraints = new OWConstraintsInfo();
			busContactTable_busContactStylestyle.setConstraints(busContactTable_busContactStyleconstraints);
			busContactTable_busContactStylestyle.setDisabledIcon(null);
			busContactTable_busContactStylestyle.setDisabledSelectedIcon(null);
			busContactTable_busContactStylestyle.setEditable(false);
			// Disabled and non-editable, matching the other table cell styles.
			busContactTable_busContactStylestyle.setEnabled(false);
			busContactTable_busContactStylestyle.setFont(new Font("Dialog.plain", 0, 11));
			busContactTable_busContactStylestyle.setForeground( new Color(0,0,0));
			busContactTable_busContactStylestyle.setGroupId(0);
			busContactTable_busContactStylestyle.setHeight(0);
			busContactTable_busContactStylestyle.setHelpID("");
			busContactTable_busContactStylestyle.setHorizontalAlignment(0);
			busContactTable_busContactStylestyle.setHorizontalTextPosition(0);
			busContactTable_busContactStylestyle.setIcon(null);
			busContactTable_busContactStylestyle.setMenuWidget(0);
			busContactTable_busContactStylestyle.setMessageID("");
			busContactTable_busContactStylestyle.setMnemonic(0);
			busContactTable_busContactStylestyle.setName("busContactStyle");
			busContactTable_busContactStylestyle.setOnAction("");
			busContactTable_busContactStylestyle.setOnDragOff(null);
			busContactTable_busContactStylestyle.setOnDropOn(null);
			busContactTable_busContactStylestyle.setOnMouseClick("");
			busContactTable_busContactStylestyle.setOnMouseDoubleClick("");
			busContactTable_busContactStylestyle.setOnMousePopup("");
			busContactTable_busContactStylestyle.setOnNodeCollapsed(null);
			busContactTable_busContactStylestyle.setOnNodeExpanded(null);
			busContactTable_busContactStylestyle.setOnNodeWillCollapse(null);
			busContactTable_busContactStylestyle.setOnNodeWillExpand(null);
			busContactTable_busContactStylestyle.setOpaque(true);
			busContactTable_busContactStylestyle.setPressedIcon(null);
			busContactTable_busContactStylestyle.setReserved1Tag("");
			busContactTable_busContactStylestyle.setReserved2Tag("");
			busContactTable_busContactStylestyle.setRolloverEnabled(false);
			busContactTable_busContactStylestyle.setRolloverIcon(null);
			busContactTable_busContactStylestyle.setRolloverSelectedIcon(null);
			busContactTable_busContactStylestyle.setSelected(false);
			busContactTable_busContactStylestyle.setSelectedIcon(null);
			busContactTable_busContactStylestyle.setSort(0);
			busContactTable_busContactStylestyle.setSourceKey(null);
			busContactTable_busContactStylestyle.setSubThemeID("");
			busContactTable_busContactStylestyle.setTableWidget(0);
			busContactTable_busContactStylestyle.setTag("");
			busContactTable_busContactStylestyle.setTargetKeys(null);
			busContactTable_busContactStylestyle.setText("");
			busContactTable_busContactStylestyle.setThemeCompID("");
			busContactTable_busContactStylestyle.setThemeID("");
			busContactTable_busContactStylestyle.setToolTipText("");
			busContactTable_busContactStylestyle.setToolbarWidget(1);
			busContactTable_busContactStylestyle.setVerticalAlignment(0);
			busContactTable_busContactStylestyle.setVerticalTextPosition(0);
			busContactTable_busContactStylestyle.setVisible(true);
			busContactTable_busContactStylestyle.setWidth(0);
			busContactTable_busContactStylestyle.setX(0);
			busContactTable_busContactStylestyle.setY(0);
			busContactTableStyleModel.addStyle(busContactTable_busContactStylestyle);
		// busContactHeaderStyle is named by all five column header nodes.
		OWExplorerStyleInfo busContactTable_Header_busContactHeaderStylestyle = new OWExplorerStyleInfo();
			busContactTable_Header_busContactHeaderStylestyle.setDNDData(null);
			busContactTable_Header_busContactHeaderStylestyle.setOWBorder(null);
			busContactTable_Header_busContactHeaderStylestyle.setAccelerator(null);
			busContactTable_Header_busContactHeaderStylestyle.setActionCommand("");
			busContactTable_Header_busContactHeaderStylestyle.setBackground( new Color(204,204,204));
			busContactTable_Header_busContactHeaderStylestyle.setComponentAttribState(null);
			OWConstraintsInfo busContactTable_Header_busContactHeaderStyleconstraints = new OWConstraintsInfo();
			busContactTable_Header_busContactHeaderStylestyle.setConstraints(busContactTable_Header_busContactHeaderStyleconstraints);
			busContactTable_Header_busContactHeaderStylestyle.setDisabledIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setDisabledSelectedIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setEditable(false);
			busContactTable_Header_busContactHeaderStylestyle.setEnabled(false);
			busContactTable_Header_busContactHeaderStylestyle.setFont(new Font("Dialog.plain", 0, 11));
			busContactTable_Header_busContactHeaderStylestyle.setForeground( new Color(0,0,0));
			busContactTable_Header_busContactHeaderStylestyle.setGroupId(0);
			busContactTable_Header_busContactHeaderStylestyle.setHeight(0);
			busContactTable_Header_busContactHeaderStylestyle.setHelpID("");
			busContactTable_Header_busContactHeaderStylestyle.setHorizontalAlignment(2);
			busContactTable_Header_busContactHeaderStylestyle.setHorizontalTextPosition(0);
			busContactTable_Header_busContactHeaderStylestyle.setIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setMenuWidget(0);
			busContactTable_Header_busContactHeaderStylestyle.setMessageID("");
			busContactTable_Header_busContactHeaderStylestyle.setMnemonic(0);
			busContactTable_Header_busContactHeaderStylestyle.setName("busContactHeaderStyle");
			busContactTable_Header_busContactHeaderStylestyle.setOnAction("");
			busContactTable_Header_busContactHeaderStylestyle.setOnDragOff(null);
			busContactTable_Header_busContactHeaderStylestyle.setOnDropOn(null);
			busContactTable_Header_busContactHeaderStylestyle.setOnMouseClick("");
			busContactTable_Header_busContactHeaderStylestyle.setOnMouseDoubleClick("");
			busContactTable_Header_busContactHeaderStylestyle.setOnMousePopup("");
			busContactTable_Header_busContactHeaderStylestyle.setOnNodeCollapsed(null);
			busContactTable_Header_busContactHeaderStylestyle.setOnNodeExpanded(null);
			busContactTable_Header_busContactHeaderStylestyle.setOnNodeWillCollapse(null);
			busContactTable_Header_busContactHeaderStylestyle.setOnNodeWillExpand(null);
			busContactTable_Header_busContactHeaderStylestyle.setOpaque(true);
			busContactTable_Header_busContactHeaderStylestyle.setPressedIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setReserved1Tag("");
			busContactTable_Header_busContactHeaderStylestyle.setReserved2Tag("");
			busContactTable_Header_busContactHeaderStylestyle.setRolloverEnabled(false);
			busContactTable_Header_busContactHeaderStylestyle.setRolloverIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setRolloverSelectedIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setSelected(false);
			busContactTable_Header_busContactHeaderStylestyle.setSelectedIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setSort(0);
			busContactTable_Header_busContactHeaderStylestyle.setSourceKey(null);
			busContactTable_Header_busContactHeaderStylestyle.setSubThemeID("");
			busContactTable_Header_busContactHeaderStylestyle.setTableWidget(0);
			busContactTable_Header_busContactHeaderStylestyle.setTag("");
			busContactTable_Header_busContactHeaderStylestyle.setTargetKeys(null);
			busContactTable_Header_busContactHeaderStylestyle.setText("");
			busContactTable_Header_busContactHeaderStylestyle.setThemeCompID("");
			busContactTable_Header_busContactHeaderStylestyle.setThemeID("");
			busContactTable_Header_busContactHeaderStylestyle.setToolTipText("");
			busContactTable_Header_busContactHeaderStylestyle.setToolbarWidget(1);
			busContactTable_Header_busContactHeaderStylestyle.setVerticalAlignment(0);
			busContactTable_Header_busContactHeaderStylestyle.setVerticalTextPosition(0);
			busContactTable_Header_busContactHeaderStylestyle.setVisible(true);
			busContactTable_Header_busContactHeaderStylestyle.setWidth(0);
			busContactTable_Header_busContactHeaderStylestyle.setX(0);
			busContactTable_Header_busContactHeaderStylestyle.setY(0);
			busContactTableColHeaderStyleModel.addStyle(busContactTable_Header_busContactHeaderStylestyle);
			// Added to the row header model as well, like every table header style.
			busContactTableRowHeaderStyleModel.addStyle(busContactTable_Header_busContactHeaderStylestyle);
		// Sample row, shown until resultBusinessSelected clears the table for a business with
		// contacts.
		IOWExplorerNode busContactTable1busContactTableStyleRootItemDataNode = new OWExplorerNode();
			busContactTable1busContactTableStyleRootItemDataNode.setText("XMethods");
			busContactTable1busContactTableStyleRootItemDataNode.setName("");
			busContactTable1busContactTableStyleRootItemDataNode.setStyleID("busContactStyle");
			busContactTable1busContactTableStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable1busContactTableStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable1busContactTableStyleRootItemDataNode);
		busContactTableStyleRoot.add(busContactTable1busContactTableStyleRootIemContainer);
		// Five column headers, in the order Name, Description, Email, Tel., Address.
		// resultBusinessSelected pads its extra rows against this order so each extra e-mail,
		// phone number or address lands in its own column.
		IOWExplorerNode busContactTable1busContactTableColHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable1busContactTableColHeaderStyleRootItemDataNode.setText("Name");
			busContactTable1busContactTableColHeaderStyleRootItemDataNode.setName("");
			busContactTable1busContactTableColHeaderStyleRootItemDataNode.setStyleID("busContactHeaderStyle");
			busContactTable1busContactTableColHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable1busContactTableColHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable1busContactTableColHeaderStyleRootItemDataNode);
		busContactTableColHeaderStyleRoot.add(busContactTable1busContactTableColHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable2busContactTableColHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable2busContactTableColHeaderStyleRootItemDataNode.setText("Description");
			busContactTable2busContactTableColHeaderStyleRootItemDataNode.setName("");
			busContactTable2busContactTableColHeaderStyleRootItemDataNode.setStyleID("busContactHeaderStyle");
			busContactTable2busContactTableColHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable2busContactTableColHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable2busContactTableColHeaderStyleRootItemDataNode);
		busContactTableColHeaderStyleRoot.add(busContactTable2busContactTableColHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable3busContactTableColHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable3busContactTableColHeaderStyleRootItemDataNode.setText("Email");
			busContactTable3busContactTableColHeaderStyleRootItemDataNode.setName("");
			busContactTable3busContactTableColHeaderStyleRootItemDataNode.setStyleID("busContactHeaderStyle");
			busContactTable3busContactTableColHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable3busContactTableColHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable3busContactTableColHeaderStyleRootItemDataNode);
		busContactTableColHeaderStyleRoot.add(busContactTable3busContactTableColHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable4busContactTableColHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable4busContactTableColHeaderStyleRootItemDataNode.setText("Tel.");
			busContactTable4busContactTableColHeaderStyleRootItemDataNode.setName("");
			busContactTable4busContactTableColHeaderStyleRootItemDataNode.setStyleID("busContactHeaderStyle");
			busContactTable4busContactTableColHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable4busContactTableColHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable4busContactTableColHeaderStyleRootItemDataNode);
		busContactTableColHeaderStyleRoot.add(busContactTable4busContactTableColHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable5busContactTableColHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable5busContactTableColHeaderStyleRootItemDataNode.setText("Address");
			busContactTable5busContactTableColHeaderStyleRootItemDataNode.setName("");
			busContactTable5busContactTableColHeaderStyleRootItemDataNode.setStyleID("busContactHeaderStyle");
			busContactTable5busContactTableColHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable5busContactTableColHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable5busContactTableColHeaderStyleRootItemDataNode);
		busContactTableColHeaderStyleRoot.add(busContactTable5busContactTableColHeaderStyleRootIemContainer);
		// Four row header nodes with empty text that name the flag header styles, as in the other
		// tables.
		IOWExplorerNode busContactTable1busContactTableRowHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable1busContactTableRowHeaderStyleRootItemDataNode.setText("");
			busContactTable1busContactTableRowHeaderStyleRootItemDataNode.setName("");
			busContactTable1busContactTableRowHeaderStyleRootItemDataNode.setStyleID("ROW_ITALIAN");
			busContactTable1busContactTableRowHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable1busContactTableRowHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable1busContactTableRowHeaderStyleRootItemDataNode);
		busContactTableRowHeaderStyleRoot.add(busContactTable1busContactTableRowHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable2busContactTableRowHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable2busContactTableRowHeaderStyleRootItemDataNode.setText("");
			busContactTable2busContactTableRowHeaderStyleRootItemDataNode.setName("");
			busContactTable2busContactTableRowHeaderStyleRootItemDataNode.setStyleID("ROW_GERMAN");
			busContactTable2busContactTableRowHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable2busContactTableRowHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable2busContactTableRowHeaderStyleRootItemDataNode);
		busContactTableRowHeaderStyleRoot.add(busContactTable2busContactTableRowHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable3busContactTableRowHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable3busContactTableRowHeaderStyleRootItemDataNode.setText("");
			busContactTable3busContactTableRowHeaderStyleRootItemDataNode.setName("");
			busContactTable3busContactTableRowHeaderStyleRootItemDataNode.setStyleID("AMERICAN_STYLE");
			busContactTable3busContactTableRowHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable3busContactTableRowHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable3busContactTableRowHeaderStyleRootItemDataNode);
		busContactTableRowHeaderStyleRoot.add(busContactTable3busContactTableRowHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable4busContactTableRowHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable4busContactTableRowHeaderStyleRootItemDataNode.setText("");
			busContactTable4busContactTableRowHeaderStyleRootItemDataNode.setName("");
			busContactTable4busContactTableRowHeaderStyleRootItemDataNode.setStyleID("JAPAN_STYLE");
			busContactTable4busContactTableRowHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable4busContactTableRowHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable4busContactTableRowHeaderStyleRootItemDataNode);
		busContactTableRowHeaderStyleRoot.add(busContactTable4busContactTableRowHeaderStyleRootIemContainer);
  	}
	
	// GENERATOR CODE END: File_Vars
	
	
	// GENERATOR CODE START: Init_Default_Data
	private void __servClassTableInit()
	{
   		// Same layout as the business classification table: a cell style, a header style for both
   		// header models, a sample row, Name and Value headers, and four row headers.
   		servClassTableStyleModel = new OWExplorerModel();
   		servClassTableColHeaderStyleModel = new OWExplorerTableModel(1);
   		servClassTableRowHeaderStyleModel = new OWExplorerTableModel(2);
   		
   		servClassTableStyleRoot = servClassTableStyleModel.getRoot();
   		servClassTableColHeaderStyleRoot = servClassTableColHeaderStyleModel.getRoot();
   		servClassTableRowHeaderStyleRoot = servClassTableRowHeaderStyleModel.getRoot();
   		
		// Create a new OWExplorerStyleinfo and store it in the model's style registry
		OWExplorerStyleInfo servClassTable_busContactStyle = new OWExplorerStyleInfo();
		// This style is named busContactStyle but is registered in servClassTableStyleModel; the
		// sample row below uses it.
		servClassTable_busContactStyle.setDNDData(null);
		servClassTable_busContactStyle.setOWBorder(null); 
		servClassTable_busContactStyle.setAccelerator(null); 
		servClassTable_busContactStyle.setActionCommand(""); 
		servClassTable_busContactStyle.setBackground(new java.awt.Color(255,255,255)); 
		servClassTable_busContactStyle.setComponentAttribState(null); 
		OWConstraintsInfo servClassTable_busContactStyleconstraints = new OWConstraintsInfo();
    	servClassTable_busContactStyle.setConstraints(servClassTable_busContactStyleconstraints);
		servClassTable_busContactStyle.setDisabledIcon(null); 
		servClassTable_busContactStyle.setDisabledSelectedIcon(null); 
		servClassTable_busContactStyle.setEditable(false); 
		// Disabled and non-editable, like every table cell style.
		servClassTable_busContactStyle.setEnabled(false); 
		servClassTable_busContactStyle.setFont(new Font("Dialog.plain",0,11)); 
		servClassTable_busContactStyle.setForeground(new java.awt.Color(0,0,0)); 
		servClassTable_busContactStyle.setGroupId(0); 
		servClassTable_busContactStyle.setHeight(0); 
		servClassTable_busContactStyle.setHelpID(""); 
		servClassTable_busContactStyle.setHorizontalAlignment(0); 
		servClassTable_busContactStyle.setHorizontalTextPosition(0); 
		servClassTable_busContactStyle.setIcon(null); 
		servClassTable_busContactStyle.setMenuWidget(0); 
		servClassTable_busContactStyle.setMessageID(""); 
		servClassTable_busContactStyle.setMnemonic(0); // virtual key code
		servClassTable_busContactStyle.setName("busContactStyle"); 
		servClassTable_busContactStyle.setOnAction(""); 
		servClassTable_busContactStyle.setOnDragOff(null); 
		servClassTable_busContactStyle.setOnDropOn(null); 
		servClassTable_busContactStyle.setOnMouseClick(""); 
		servClassTable_busContactStyle.setOnMouseDoubleClick(""); 
		servClassTable_busContactStyle.setOnMousePopup(""); 
		servClassTable_busContactStyle.setOnNodeCollapsed(null); 
		servClassTable_busContactStyle.setOnNodeExpanded(null); 
		servClassTable_busContactStyle.setOnNodeWillCollapse(null); 
		servClassTable_busContactStyle.setOnNodeWillExpand(null); 
		servClassTable_busContactStyle.setOpaque(true); 
		servClassTable_busContactStyle.setPressedIcon(null); 
		servClassTable_busContactStyle.setReserved1Tag(""); 
		servClassTable_busContactStyle.setReserved2Tag(""); 
		servClassTable_busContactStyle.setRolloverEnabled(false); 
		servClassTable_busContactStyle.setRolloverIcon(null); 
		servClassTable_busContactStyle.setRolloverSelectedIcon(null); 
		servClassTable_busContactStyle.setSelected(false); 
		servClassTable_busContactStyle.setSelectedIcon(null); 
		servClassTable_busContactStyle.setSort(0); 
		servClassTable_busContactStyle.setSourceKey(null); 
		servClassTable_busContactStyle.setSubThemeID(""); 
		servClassTable_busContactStyle.setTableWidget(0); 
		servClassTable_busContactStyle.setTag(""); 
		servClassTable_busContactStyle.setTargetKeys(null); 
		servClassTable_busContactStyle.setText(""); 
		servClassTable_busContactStyle.setThemeCompID(""); 
		servClassTable_busContactStyle.setThemeID(""); 
		servClassTable_busContactStyle.setToolTipText(""); 
		servClassTable_busContactStyle.setToolbarWidget(1); 
		servClassTable_busContactStyle.setVerticalAlignment(0); 
		servClassTable_busContactStyle.setVerticalTextPosition(0); 
		servClassTable_busContactStyle.setVisible(true); 
		servClassTable_busContactStyle.setWidth(0); 
		servClassTable_busContactStyle.setX(0); 
		servClassTable_busContactStyle.setY(0); 
		
		servClassTableStyleModel.addStyle(servClassTable_busContactStyle);
		// Create a new OWExplorerStyleinfo and store it in the model's style registry
		OWExplorerStyleInfo servClassTable_Header_servClassHeaderStyle = new OWExplorerStyleInfo();
		// servClassHeaderStyle is named by the two column header nodes below.
		servClassTable_Header_servClassHeaderStyle.setDNDData(null);
		servClassTable_Header_servClassHeaderStyle.setOWBorder(null); 
		servClassTable_Header_servClassHeaderStyle.setAccelerator(null); 
		servClassTable_Header_servClassHeaderStyle.setActionCommand(""); 
		servClassTable_Header_servClassHeaderStyle.setBackground(new java.awt.Color(204,204,204)); 
		servClassTable_Header_servClassHeaderStyle.setComponentAttribState(null); 
		OWConstraintsInfo servClassTable_Header_servClassHeaderStyleconstraints = new OWConstraintsInfo();
    	servClassTable_Header_servClassHeaderStyle.setConstraints(servClassTable_Header_servClassHeaderStyleconstraints);
		servClassTable_Header_servClassHeaderStyle.setDisabledIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setDisabledSelectedIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setEditable(false); 
		servClassTable_Header_servClassHeaderStyle.setEnabled(false); 
		servClassTable_Header_servClassHeaderStyle.setFont(new Font("Dialog.plain",0,11)); 
		servClassTable_Header_servClassHeaderStyle.setForeground(new java.awt.Color(0,0,0)); 
		servClassTable_Header_servClassHeaderStyle.setGroupId(0); 
		servClassTable_Header_servClassHeaderStyle.setHeight(0); 
		servClassTable_Header_servClassHeaderStyle.setHelpID(""); 
		servClassTable_Header_servClassHeaderStyle.setHorizontalAlignment(2); 
		servClassTable_Header_servClassHeaderStyle.setHorizontalTextPosition(0); 
		servClassTable_Header_servClassHeaderStyle.setIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setMenuWidget(0); 
		servClassTable_Header_servClassHeaderStyle.setMessageID(""); 
		servClassTable_Header_servClassHeaderStyle.setMnemonic(0); // virtual key code
		servClassTable_Header_servClassHeaderStyle.setName("servClassHeaderStyle"); 
		servClassTable_Header_servClassHeaderStyle.setOnAction(""); 
		servClassTable_Header_servClassHeaderStyle.setOnDragOff(null); 
		servClassTable_Header_servClassHeaderStyle.setOnDropOn(null); 
		servClassTable_Header_servClassHeaderStyle.setOnMouseClick(""); 
		servClassTable_Header_servClassHeaderStyle.setOnMouseDoubleClick(""); 
		servClassTable_Header_servClassHeaderStyle.setOnMousePopup(""); 
		servClassTable_Header_servClassHeaderStyle.setOnNodeCollapsed(null); 
		servClassTable_Header_servClassHeaderStyle.setOnNodeExpanded(null); 
		servClassTable_Header_servClassHeaderStyle.setOnNodeWillCollapse(null); 
		servClassTable_Header_servClassHeaderStyle.setOnNodeWillExpand(null); 
		servClassTable_Header_servClassHeaderStyle.setOpaque(true); 
		servClassTable_Header_servClassHeaderStyle.setPressedIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setReserved1Tag(""); 
		servClassTable_Header_servClassHeaderStyle.setReserved2Tag(""); 
		servClassTable_Header_servClassHeaderStyle.setRolloverEnabled(false); 
		servClassTable_Header_servClassHeaderStyle.setRolloverIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setRolloverSelectedIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setSelected(false); 
		servClassTable_Header_servClassHeaderStyle.setSelectedIcon(null); 
		servClassTable_Header_servClassHeaderStyle.setSort(0); 
		servClassTable_Header_servClassHeaderStyle.setSourceKey(null); 
		servClassTable_Header_servClassHeaderStyle.setSubThemeID(""); 
		servClassTable_Header_servClassHeaderStyle.setTableWidget(0); 
		servClassTable_Header_servClassHeaderStyle.setTag(""); 
		servClassTable_Header_servClassHeaderStyle.setTargetKeys(null); 
		servClassTable_Header_servClassHeaderStyle.setText(""); 
		servClassTable_Header_servClassHeaderStyle.setThemeCompID(""); 
		servClassTable_Header_servClassHeaderStyle.setThemeID(""); 
		servClassTable_Header_servClassHeaderStyle.setToolTipText(""); 
		servClassTable_Header_servClassHeaderStyle.setToolbarWidget(1); 
		servClassTable_Header_servClassHeaderStyle.setVerticalAlignment(0); 
		servClassTable_Header_servClassHeaderStyle.setVerticalTextPosition(0); 
		servClassTable_Header_servClassHeaderStyle.setVisible(true); 
		servClassTable_Header_servClassHeaderStyle.setWidth(0); 
		servClassTable_Header_servClassHeaderStyle.setX(0); 
		servClassTable_Header_servClassHeaderStyle.setY(0); 
		
		// Added to both header models, as in the other table builders.
		servClassTableColHeaderStyleModel.addStyle(servClassTable_Header_servClassHeaderStyle);
		servClassTableRowHeaderStyleModel.addStyle(servClassTable_Header_servClassHeaderStyle);
		// Sample row, shown until resultServiceSelected clears the table for a service with
		// classifications.
		IOWExplorerNode servClassTable1servClassTableStyleRootItem = new OWExplorerNode();
		servClassTable1servClassTableStyleRootItem.setText("XMethods");
		servClassTable1servClassTableStyleRootItem.setName("");
		servClassTable1servClassTableStyleRootItem.setStyleID("busContactStyle");
		servClassTable1servClassTableStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable1servClassTableStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable1servClassTableStyleRootItem);
		servClassTableStyleRoot.add(servClassTable1servClassTableStyleRootItemContainer);
		// The Name and Value columns match the two cells that resultServiceSelected builds per
		// classification.
		IOWExplorerNode servClassTable1servClassTableColHeaderStyleRootItem = new OWExplorerNode();
		servClassTable1servClassTableColHeaderStyleRootItem.setText("Name");
		servClassTable1servClassTableColHeaderStyleRootItem.setName("");
		servClassTable1servClassTableColHeaderStyleRootItem.setStyleID("servClassHeaderStyle");
		servClassTable1servClassTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable1servClassTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable1servClassTableColHeaderStyleRootItem);
		servClassTableColHeaderStyleRoot.add(servClassTable1servClassTableColHeaderStyleRootItemContainer);
		IOWExplorerNode servClassTable2servClassTableColHeaderStyleRootItem = new OWExplorerNode();
		servClassTable2servClassTableColHeaderStyleRootItem.setText("Value");
		servClassTable2servClassTableColHeaderStyleRootItem.setName("");
		servClassTable2servClassTableColHeaderStyleRootItem.setStyleID("servClassHeaderStyle");
		servClassTable2servClassTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable2servClassTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable2servClassTableColHeaderStyleRootItem);
		servClassTableColHeaderStyleRoot.add(servClassTable2servClassTableColHeaderStyleRootItemContainer);
		// Row header nodes naming the flag styles, the same four as in the business tables.
		IOWExplorerNode servClassTable1servClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		servClassTable1servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable1servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable1servClassTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		servClassTable1servClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable1servClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable1servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable1servClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode servClassTable2servClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		servClassTable2servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable2servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable2servClassTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		servClassTable2servClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable2servClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable2servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable2servClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode servClassTable3servClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		servClassTable3servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable3servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable3servClassTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		servClassTable3servClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable3servClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable3servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable3servClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode servClassTable4servClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		servClassTable4servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable4servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable4servClassTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		servClassTable4servClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer servClassTable4servClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(servClassTable4servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable4servClassTableRowHeaderStyleRootItemContainer);
	}
		
	// GENERATOR CODE END: Init_Default_Data
	
	/**
	 * <p>
	 * Clears the display message by setting label to empty string.
	 * </p>
	 */
	public void clearDisplayMessage()
	{
		// A failure in setPropertyValue is printed and swallowed, as in every handler below, so
		// the caller goes on and the label keeps its old text.
		try
		{
			setPropertyValue("displayMessageLabel", "text", "");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * <p>
	 * Clears the selection of the list of profiles.
	 * </p>
	 */
	public void clearProfileSelection()
	{
		try
		{
			// The count is read back after clearSelection rather than assumed to be zero. Only a
			// confirmed zero disables search and unchecks select-all.
			callMethod("profilesList", "clearSelection", null);
			int count = ((Integer)callMethod("profilesList", "getSelectionCount", null)).intValue();
			if (count == 0)
			{
				// seems that everything has been deselected, so disable the search button
				// and set the select all check box to false
				setPropertyValue("searchButton", "enabled", new Boolean(false));
				setPropertyValue("selectAllCheckBox", "selected", new Boolean(false));
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * <p>
	 * Disables input controls.
	 * </p>
	 */
	public void disableInputControls()
	{
		try
		{
			// Disables sixteen controls: the profile list and its buttons, all search options, the
			// row limit and the tabbed pane. The search button is not among them. One catch covers
			// the whole block, so if a call throws, the calls after it are skipped.
			setPropertyValue("profilesList", "enabled", new Boolean(false));
			setPropertyValue("selectAllCheckBox", "enabled", new Boolean(false));
			setPropertyValue("clearSelectionButton", "enabled", new Boolean(false));
			setPropertyValue("refreshProfilesButton", "enabled", new Boolean(false));
			setPropertyValue("searchByTypeComboBox", "enabled", new Boolean(false));
			setPropertyValue("startWithTextField", "enabled", new Boolean(false));
			setPropertyValue("byNameCheckBox", "enabled", new Boolean(false));
			setPropertyValue("byDateCheckBox", "enabled", new Boolean(false));
			setPropertyValue("ascNameRadioButton", "enabled", new Boolean(false));
			setPropertyValue("descNameRadioButton", "enabled", new Boolean(false));
			setPropertyValue("ascDateRadioButton", "enabled", new Boolean(false));
			setPropertyValue("descDateRadioButton", "enabled", new Boolean(false));
			setPropertyValue("exactMatchCheckBox", "enabled", new Boolean(false));
			setPropertyValue("caseSensitiveCheckBox", "enabled", new Boolean(false));
			setPropertyValue("maxRowComboBox", "enabled", new Boolean(false));
			setPropertyValue("searchTabbedPane", "enabled", new Boolean(false));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * <p>
	 * Enables input controls.
	 * </p>
	 */
	public void enableInputControls()
	{
		try
		{
			// Re-enables the same controls, except the four sort radio buttons. Those are set
			// through the two sort handlers, so only the pair that matches the checked sort box
			// comes back on.
			setPropertyValue("profilesList", "enabled", new Boolean(true));
			setPropertyValue("selectAllCheckBox", "enabled", new Boolean(true));
			setPropertyValue("clearSelectionButton", "enabled", new Boolean(true));
			setPropertyValue("refreshProfilesButton", "enabled", new Boolean(true));
			setPropertyValue("searchByTypeComboBox", "enabled", new Boolean(true));
			setPropertyValue("startWithTextField", "enabled", new Boolean(true));
			setPropertyValue("byNameCheckBox", "enabled", new Boolean(true));
			setPropertyValue("byDateCheckBox", "enabled", new Boolean(true));
			// Worked cases. With only by-date checked, sortByNameClicked does nothing and
			// sortByDateClicked enables the date pair and disables the name pair. With both
			// checked, the date call runs last and wins. With neither checked, all four radio
			// buttons stay disabled from disableInputControls.
			sortByNameClicked(); // this turns on and off the asc, desc by name checkboxes
			sortByDateClicked(); // this turns on and off the asc, desc by date checkboxes
			setPropertyValue("exactMatchCheckBox", "enabled", new Boolean(true));
			setPropertyValue("caseSensitiveCheckBox", "enabled", new Boolean(true));
			setPropertyValue("maxRowComboBox", "enabled", new Boolean(true));
			setPropertyValue("searchTabbedPane", "enabled", new Boolean(true));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * <p>
	 * Initialize the panel 
	 * </p>
	 */
	public void initPanel()
	{
		// Runs for each initTrigger and replaces any earlier SOAP client and all five maps, so
		// earlier profile and result details are dropped. System.getProperty returns null when
		// evbelix.webservices.adminrouter is unset, and that value goes to the OWSoapClient
		// constructor as is.
		try
		{
			// create a new soap client
			OWSoapClient _soapClient = new OWSoapClient(System.getProperty("evbelix.webservices.adminrouter"));
			// Stored under soapClient, the key populateProfileNameList reads. If that property is
			// missing, the list is not loaded.
			putUserProperty("soapClient", _soapClient);
			
			// initialize the debug flag
			putUserProperty("DEBUG_ON", new Boolean(false));
			
			// create a map to hold registry profile details
			// mapped by the name of the profile
			Map _profileDetailsMap = new HashMap();
			// The same map object is stored, so entries that populateProfileNameList adds later
			// are visible through this property.
			putUserProperty("PROFILE_DETAILS_MAP", _profileDetailsMap);
			
			// create a map to hold business details.
			putUserProperty("BUSINESS_DETAILS_MAP", new HashMap());
			
			// create a map to hold business service details
			putUserProperty("SERVICE_DETAILS_MAP", new HashMap());
			
			// create a map to hold binding template details
			putUserProperty("BINDING_DETAILS_MAP", new HashMap());
			
			// create a map to hold tModel details
			putUserProperty("TMODEL_DETAILS_MAP", new HashMap());
			
			// populate the registry profile name list
			populateProfileNameList();
			
			// populateProfileNameList catches its own exceptions, so Ready is shown even when
			// loading the profiles failed. Only an exception in the steps above skips it.
			setPropertyValue("displayMessageLabel", "text", "Ready");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * Does nothing.
	 */
	public void newSearch()
	{
		
	}
	
	/**
	 * <p>
	 * Gets the list of profiles through the soap client and
	 * populates node container with profile names.
	 * Also creates the profile name to registry profile details object map
	 * and adds it to the user properties.
	 * </p>
	 */
	public void populateProfileNameList()
	{
		try
		{
			// With no stored client the method only logs a message, and the list keeps whatever it
			// showed before.
			OWSoapClient _soapClient = (OWSoapClient)getUserProperty("soapClient");
			if (_soapClient != null)
			{
				// The request event is replaced by the event the service returns, so the profiles
				// are read from the reply rather than from this fresh instance.
				RegistryProfileEvent _regProfEvent = new RegistryProfileEvent();
				_regProfEvent = (RegistryProfileEvent)_soapClient.clientCallrule("getRegistryProfiles", 
											getRegistryProfiles.class.getName(), _regProfEvent);
				if (_regProfEvent != null)
				{
					OWBaseVector _profVec = _regProfEvent.getRegistryProfiles();
					// Nodes are cleared and the same root is then reused, so the sample profile
					// and any earlier profiles disappear before the new ones are added.
					callMethod("profilesList", "clearNodes", null);
					callMethod("profilesList", "refresh", null);
					IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)callMethod("profilesList", "getRoot", null);
					if (_rootNode != null)
					{
						// only add to tree the registry profiles that can be searched
						IOWExplorerNodeContainer _profNodeCont = null;
						// An empty vector yields one NO_PROFILES node with an empty style ID. It
						// carries no profileStyle click trigger, and nothing is put in the details
						// map.
						if (_profVec.size() == 0)
						{
							_profNodeCont = new OWExplorerNodeContainer("NO_PROFILES", "No Registry Profiles Found", "", "");
							_rootNode.add(_profNodeCont);
						}
						else
						{
							// PROFILE_DETAILS_MAP is not cleared here. A reload overwrites entries
							// whose names come back and keeps all others.
							Map _profDetMap = (Map)getUserProperty("PROFILE_DETAILS_MAP");
							if (_profDetMap == null)
							{
								_profDetMap = new HashMap();
								putUserProperty("PROFILE_DETAILS_MAP", _profDetMap);
							}
							NPRegistryProfile _profile = null;
							Iterator _profs = _profVec.iterator();
							while (_profs.hasNext())
							{
								_profile = (NPRegistryProfile)_profs.next();
								// Profiles whose getIncludeInSearch() is false are neither listed
								// nor mapped, so they cannot be searched. Example: of profiles A
								// (true) and B (false), only A appears.
								if (_profile.getIncludeInSearch())
								{
									String _name = _profile.getName();
									// The profile name serves as the node's name, text and value,
									// with profileStyle as its style. searchButtonPressed uses the
									// node name as the map key, so the put below keeps the two
									// aligned. Two profiles with the same name map to the last one
									// seen.
									_profNodeCont = new OWExplorerNodeContainer(_name, _name, _name, "profileStyle"); 
									_rootNode.add(_profNodeCont);
									// map the profile name to the profile added to the tree
									_profDetMap.put(_name, _profile);
								}
							}
							
						}
						// The root is set back and refreshed once, after all profiles are added.
						callMethod("profilesList", "setRoot", new Object[]{_rootNode});
						callMethod("profilesList", "refresh", null);
					}					
				}
				else
				{
					System.out.println("CALL RULE getRegistryProfiles returns NULL event in:populateProfileNameList()");
				}
			}
			else
			{
				System.out.println("SOAP CLIENT IS NULL in populateProfileNameList()");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
	}


    /**
     * Runs on every click of a profileStyle entry. A manual click unchecks select-all, since the
     * selection may no longer be all profiles. If at least one profile is selected afterwards, the
     * search button is enabled; disabling it is left to clearProfileSelection and
     * reloadRegistryProfiles.
     */
    public void profilesSelected() {
        try {
            Boolean _isSelectAll = (Boolean)getPropertyValue(
                                       "selectAllCheckBox", "selected");
            if (_isSelectAll.booleanValue()) {
                setPropertyValue("selectAllCheckBox", "selected",
                              new Boolean(false));
            }
            if (((Integer)callMethod("profilesList", "getSelectionCount",
                                     null)).intValue() > 0) {
                setPropertyValue("searchButton", "enabled",
                              new Boolean(true));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unchecks select-all and disables search before reloading, because the reload clears the list
     * and every selection with it.
     */
    public void reloadRegistryProfiles() {
        try {
            setPropertyValue("selectAllCheckBox", "selected",
                              new Boolean(false));
            setPropertyValue("searchButton", "enabled",
                              new Boolean(false));
            this.populateProfileNameList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Searches every selected profile. It disables inputs, empties the four result maps and the
     * result tree, calls the UDDISearch rule once per profile with a FindBusinessEvent or
     * FindServiceEvent, and adds one registry node per profile built from the reply. The finally
     * block re-enables inputs and switches to the results tab, even after the early returns.
     */
    public void searchButtonPressed() {
        try {
            Boolean _debugon = (Boolean)getUserProperty("DEBUG_ON");
            // DEBUG_ON counts as false when missing. It only controls the console output below.
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;
            setPropertyValue("displayMessageLabel", "text",
                                "Searching Selected Registries...");
            // Inputs are disabled before the checks below, so every return path relies on the
            // finally block to enable them again.
            this.disableInputControls();
            // Without a form controller or rule engine client nothing is searched. The finally
            // block still runs, so the message ends as "Search Completed." with the tree
            // unchanged.
            if(getFormController()==null || getFormController().getRuleEngineClient()==null) {
                System.out.println("getRuleEngineClient() is null!!!");
                return;
            }
            Object[] _selectedProfiles =(Object[])callMethod(
                                   "profilesList", "getSelectedNodes", null);
            // A null or empty selection skips the search and only logs; the finally block then
            // reports completion as usual.
            if(_selectedProfiles!=null && _selectedProfiles.length>0) {
                Map _profDetMap = (Map)getUserProperty("PROFILE_DETAILS_MAP");
                // Returning here leaves the result tree and the four detail maps untouched. The
                // finally block still restores the controls.
                if(_profDetMap==null) {
                    System.out.println("ERROR!!! Profiles Map is null!!!");
                    return;
                }
                // Each detail map is emptied rather than replaced when it exists, so the objects
                // stored by initPanel stay the ones the result handlers read. A missing map is
                // created and stored.
                Map _busDetMap = (Map)getUserProperty("BUSINESS_DETAILS_MAP");
                if(_busDetMap!=null) { _busDetMap.clear(); }
                else {
                    _busDetMap = new HashMap();
                    putUserProperty("BUSINESS_DETAILS_MAP", _busDetMap);
                }
                Map _servDetMap = (Map)getUserProperty("SERVICE_DETAILS_MAP");
                if(_servDetMap!=null) { _servDetMap.clear(); }
                else {
                    _servDetMap = new HashMap();
                    putUserProperty("SERVICE_DETAILS_MAP", _servDetMap);
                }
                Map _bindDetMap = (Map)getUserProperty("BINDING_DETAILS_MAP");
                if(_bindDetMap!=null) { _bindDetMap.clear(); }
                else {
                    _bindDetMap = new HashMap();
                    putUserProperty("BINDING_DETAILS_MAP", _bindDetMap);
                }
                Map _tMDetMap = (Map)getUserProperty("TMODEL_DETAILS_MAP");
                if(_tMDetMap!=null) { _tMDetMap.clear(); }
                else {
                    _tMDetMap = new HashMap();
                    putUserProperty("TMODEL_DETAILS_MAP", _tMDetMap);
                }
                NPRegistryProfile _profile = null;
                String _profileName = null;
                UDDISearchOptionsEvent _searchEvent = null;
                // Read once before the loop, so every selected profile is searched for the same
                // type.
                String _searchForType = (String)callMethod("searchByTypeComboBox",
                                                "getSelectedText", null);
                //First of all clear the results tree!
                callMethod("resultTree", "clearNodes", null);
                callMethod("resultTree", "refresh", null);
                // The cleared root is reused. Registry nodes collect on it through the loop, and
                // it is set back once all profiles are done.
                IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)callMethod(
                                                            "resultTree", "getRoot", null);
                IOWExplorerNodeContainer _regNodeCont = null;
          for(int i=0; i<_selectedProfiles.length; i++) {
            // populateProfileNameList named each profile node with the profile name, which is the
            // key into the profile map.
            _profileName = ((IOWExplorerNode)_selectedProfiles[i]).getName();
            _profile = (NPRegistryProfile)_profDetMap.get(_profileName);
            // A new event is created for each profile, so one registry's options and results never
            // carry over to the next. Any other type text returns from inside the loop before
            // setRoot, and the finally block still runs.
            if(_searchForType.equals("Business")) {
                _searchEvent = new FindBusinessEvent();
            }
            else if(_searchForType.equals("Service")) {
                _searchEvent = new FindServiceEvent();
            }
            else {
                System.out.println("ERROR!!! Search for type invalid!!!");
                return;
            }
            _searchEvent.setDebugOn(debugOn);
            // The inquiry URL is the only per-profile value in the request; all other options come
            // from the shared controls and are the same for every profile.
            _searchEvent.setEnquiryURL(_profile.getInquiryURL());
            _searchEvent.setStartsWith(
                    (String)getPropertyValue("startWithTextField", "text"));
            // sort order: 0 sorts by date, 1 by name
            if((Boolean)getPropertyValue("byDateCheckBox", "selected")) {
                _searchEvent.setSortBy(0);
                // The direction follows ascDateRadioButton alone. When it is off, the date sort
                // runs descending.
                _searchEvent.setAscending(
                        ((Boolean)getPropertyValue("ascDateRadioButton", "selected")));
            }
            else {
                // Name order is the fallback. With by-date unchecked, whether or not by-name is
                // checked, sortBy is 1 and ascNameRadioButton decides the direction.
                _searchEvent.setSortBy(1);
                _searchEvent.setAscending(
                        ((Boolean)getPropertyValue("ascNameRadioButton", "selected")));
            }
            // Exact matching and case sensitivity come straight from their check boxes, with the
            // same values for every profile.
            _searchEvent.setExactMatch(
                    (Boolean)getPropertyValue("exactMatchCheckBox", "selected"));
            _searchEvent.setCaseSensitive(
                    (Boolean)getPropertyValue("caseSensitiveCheckBox", "selected"));
            // The row limit comes from the selected combo node's value: picking 20 gives
            // setMaxRows(20). With no selected node the limit is 0.
            IOWExplorerNode _maxRowNode = (IOWExplorerNode)callMethod(
                                                "maxRowComboBox", "getSelectedNode", null);
            int _maxR = 0;
            if(_maxRowNode!=null)
                _maxR = Integer.valueOf(_maxRowNode.getValue()).intValue();
            _searchEvent.setMaxRows(_maxR);
            // One registry node per searched profile, with the profile name as its name, text and
            // value and registryStyle as its style. It is created even when the reply holds no
            // results.
            _regNodeCont = new OWExplorerNodeContainer(
                            _profileName, _profileName, _profileName, "registryStyle");
            IOWExplorerNodeContainer _busNodeCont = null;
            IOWExplorerNodeContainer _servNodeCont = null;
            IOWExplorerNodeContainer _bindNodeCont = null;
            IOWExplorerNodeContainer _tMNodeCont = null;
                // The rule engine returns the event with the results filled in. The instanceof
                // tests below pick the branch from the returned object's type, not from
                // _searchForType.
                _searchEvent = (UDDISearchOptionsEvent)getFormController().getRuleEngineClient().
                                    callRule(UDDISearch.class.getName(), _searchEvent);
                if(_searchEvent instanceof FindBusinessEvent) {
                    /*
                     * Save each business name in a map so that it can be maintained for
                     * each running of the result. Each result will clear the map and
                     * repopulate with the current ones.
                     */
                    if(debugOn) System.out.println("Find business results....");
                    // Business search nesting is registry, business, service, binding, tModel.
                    // Each container is added to its parent only after its own children are
                    // complete.
                    FindBusinessEvent _busEvent = (FindBusinessEvent)_searchEvent;
                    Iterator _buses = _busEvent.getBusinessList().iterator();
                    while(_buses.hasNext()) {
                        NPBusinessDetail _busDetail = (NPBusinessDetail)_buses.next();
                        String _busName = _busDetail.getName();
                        String _busKey = _busDetail.getKey();
                        _busNodeCont = new OWExplorerNodeContainer(
                                _busName, _busName, _busKey, "businessStyle");
                        List _busInfos = new Vector();
                        _busInfos.add(_busName); //index 0
                        _busInfos.add(_busKey); //index 1
                        _busInfos.add(_busDetail.getDescription()); // index 2
                        _busInfos.add(_busDetail.getContacts()); //index 3
                        _busInfos.add(_busDetail.getClassifications()); //index 4
                        _busInfos.add(_busDetail.getIdentifiers()); //index 5
                        _busInfos.add(_busDetail.getDiscoveryURLs()); //index 6
                        // Keyed by business key. A key found in two selected registries keeps only
                        // the later entry, so both business nodes show the same details.
                        _busDetMap.put(_busKey, _busInfos);
                        // A business with no service vector gets no children; with debugging on, a
                        // line is logged.
                        OWBaseVector _busServs = _busDetail.getServiceDetails();
                        if(_busServs!=null) {
                            Iterator _servs = _busServs.iterator();
                            while(_servs.hasNext()) {
                                NPServiceDetail _servDetail = (NPServiceDetail)_servs.next();
                                String _servName = _servDetail.getName();
                                String _servKey = _servDetail.getKey();
                                _servNodeCont = new OWExplorerNodeContainer(
                                        _servName, _servName, _servKey, "serviceStyle");
                                List _servInfos = new Vector();
                                _servInfos.add(_servName); //index 0
                                _servInfos.add(_servKey); //index 1
                                _servInfos.add(_servDetail.getDescription()); //index 2
                                _servInfos.add(_servDetail.getClassifications()); //index 3
                                // Service entries hold four items, indexes 0 to 3, which
                                // resultServiceSelected reads back.
                                _servDetMap.put(_servKey, _servInfos);
                                OWBaseVector _servBinds = _servDetail.getBindingDetails();
                                if(_servBinds!=null) {
                                    Iterator _binds = _servBinds.iterator();
                                    while(_binds.hasNext()) {
                                        NPBindingDetail _bindDetail =
                                            (NPBindingDetail)_binds.next();
                                        // Binding nodes are labelled with the access point and
                                        // carry the binding key as their value.
                                        String _bindAcPt = _bindDetail.getAccessPoint();
                                        String _bindKey = _bindDetail.getKey();
                                        _bindNodeCont = new OWExplorerNodeContainer(
                                                _bindAcPt, _bindAcPt, _bindKey, "bindingStyle");
                                        List _bindInfos = new Vector();
                                        _bindInfos.add(_bindAcPt); //index 0
                                        _bindInfos.add(_bindKey); //index 1
                                        _bindInfos.add(_bindDetail.getURLType()); //index 2
                                        _bindInfos.add(_bindDetail.getDescription()); //index 3
                                        // Binding entries hold four items, indexes 0 to 3, in the
                                        // order resultBindingSelected reads them.
                                        _bindDetMap.put(_bindKey, _bindInfos);
                                        OWBaseVector _bindTMInsts = _bindDetail.getTModelInstanceDetails();
                                        if(_bindTMInsts!=null) {
                                            Iterator _tms = _bindTMInsts.iterator();
                                            while(_tms.hasNext()) {
                                                NPTModelInstDetails _tMInstDetails =
                                                    (NPTModelInstDetails)_tms.next();
                                                String _tMInstName = _tMInstDetails.getName();
                                                NPTModelDetails _tMDetails = _tMInstDetails.getTModeldetails();
                                                String _tMName = _tMDetails.getName();
                                                String _tMDesc = _tMDetails.getDescription();
                                                String _tMKey = _tMDetails.getKey();
                                                String _tMOverviewURL = _tMDetails.getOverviewURL();
                                                String _tMOverviewDesc = _tMDetails.getOverviewDescription();
                                                // Only tModel instances whose tModel key is
                                                // non-empty become nodes and map entries; the others
                                                // are skipped without a log. When two bindings use
                                                // the same tModel key, the later instance's seven
                                                // items replace the earlier ones.
                                                if(_tMKey!=null && _tMKey.length()>0) {
                                                    // The tModel node's name and text are the overview
                                                    // URL, and its value is the tModel key that
                                                    // resultTMSelected looks up.
                                                    _tMNodeCont = new OWExplorerNodeContainer(
                                                            _tMOverviewURL, _tMOverviewURL,
                                                            _tMKey, "tMStyle");
                                                    List _tMInstInfos = new Vector();
                                                    _tMInstInfos.add(_tMInstName); // index 0
                                                    _tMInstInfos.add(_tMInstDetails.getDescription()); //index 1
                                                    _tMInstInfos.add(_tMName); //index 2
                                                    _tMInstInfos.add(_tMDesc); //index 3
                                                    _tMInstInfos.add(_tMKey); //index 4
                                                    _tMInstInfos.add(_tMOverviewURL); //index 5
                                                    _tMInstInfos.add(_tMOverviewDesc); //index 6
                                                    _tMDetMap.put(_tMKey, _tMInstInfos);
                                                    _bindNodeCont.add(_tMNodeCont);
                                                }
                                            }
                                        }
                                        else if(debugOn)
                                            System.out.println("TM instances details is null for :"+_bindAcPt);
                                        // The binding node is attached after its tModel children.
                                        // Service and business nodes are attached to their parents
                                        // the same way.
                                        _servNodeCont.add(_bindNodeCont);
                                    }
                                }
                                else if(debugOn)
                                    System.out.println("binding details is null for :"+_servName);
                                _busNodeCont.add(_servNodeCont);
                            }
                        }
                        else if(debugOn)
                            System.out.println("service details is null for :"+_busName);
                          // Each business node is attached to the registry node whether or not it
                          // had services.
                          _regNodeCont.add(_busNodeCont);
                    }
                } // end find Business
                else if(_searchEvent instanceof FindServiceEvent) {
                    if(debugOn) System.out.println("Find service results....");
                    // Service search nesting puts each service directly under the registry node,
                    // with its owning business and its bindings as children of the service.
                    FindServiceEvent _servEvent = (FindServiceEvent)_searchEvent;
                    Iterator _servs = _servEvent.getServiceList().iterator();
                    while(_servs.hasNext()) {
                        NPServiceQueryDetail _servDetail = (NPServiceQueryDetail)_servs.next();
                        String _servName = _servDetail.getName();
                        String _servKey = _servDetail.getKey();
                        _servNodeCont = new OWExplorerNodeContainer(
                                _servName, _servName, _servKey, "serviceStyle");
                        List _servInfos = new Vector();
                        _servInfos.add(_servName); //index 0
                        _servInfos.add(_servKey); //index 1
                        _servInfos.add(_servDetail.getDescription()); //index 2
                        _servInfos.add(_servDetail.getClassifications()); //index 3
                        _servDetMap.put(_servKey, _servInfos);
                        // The owning business is stored in BUSINESS_DETAILS_MAP as well, so
                        // clicking the business child shows full business details. Two services of
                        // one business put the same key twice, and the later entry replaces the
                        // earlier.
                        NPBusinessServiceDetail _busDetail =
                            _servDetail.getBusinessDetail();
                        String _busName = _busDetail.getName();
                        String _busKey = _busDetail.getKey();
                        _busNodeCont = new OWExplorerNodeContainer(
                                _busName, _busName, _busKey, "businessStyle");
                        List _busInfos = new Vector();
                        _busInfos.add(_busName); //index 0
                        _busInfos.add(_busKey); //index 1
                        _busInfos.add(_busDetail.getDescription()); //index 2
                        _busInfos.add(_busDetail.getContacts()); //index 3
                        _busInfos.add(_busDetail.getClassifications()); //index 4
                        _busInfos.add(_busDetail.getIdentifiers()); //index 5
                        _busInfos.add(_busDetail.getDiscoveryURLs()); //index 6
                        _busDetMap.put(_busKey, _busInfos);
                        _servNodeCont.add(_busNodeCont);
                        // A missing binding vector becomes an empty iterator, so the loop runs
                        // zero times instead of testing for null; tModel instances are handled the
                        // same way below.
                        Iterator _binds = _servDetail.getBindingDetails()!=null ?
                            _servDetail.getBindingDetails().iterator() : new Vector().iterator();
                        while(_binds.hasNext()) {
                            NPBindingDetail _bindDetail =
                               (NPBindingDetail)_binds.next();
                            String _bindAcPt = _bindDetail.getAccessPoint();
                            String _bindKey = _bindDetail.getKey();
                            _bindNodeCont = new OWExplorerNodeContainer(
                                _bindAcPt, _bindAcPt, _bindKey, "bindingStyle");
                            List _bindInfos = new Vector();
                            _bindInfos.add(_bindAcPt); // index 0
                            _bindInfos.add(_bindKey); //index 1
                            _bindInfos.add(_bindDetail.getURLType()); //index 2
                            _bindInfos.add(_bindDetail.getDescription()); //index 3
                            _bindDetMap.put(_bindKey, _bindInfos);
                            Iterator _tms = _bindDetail.getTModelInstanceDetails()!=null ?
                                _bindDetail.getTModelInstanceDetails().iterator() : new Vector().iterator();
                            while(_tms.hasNext()) {
                                NPTModelInstDetails _tMInstDetails =
                                    (NPTModelInstDetails)_tms.next();
                                String _tMInstName = _tMInstDetails.getName();
                                NPTModelDetails _tMDetails = _tMInstDetails.getTModeldetails();
                                String _tMName = _tMDetails.getName();
                                String _tMDesc = _tMDetails.getDescription();
                                String _tMKey = _tMDetails.getKey();
                                String _tMOverviewURL = _tMDetails.getOverviewURL();
                                String _tMOverviewDesc = _tMDetails.getOverviewDescription();
                                // The same non-empty key rule as in the business branch decides
                                // which tModels appear.
                                if(_tMKey!=null && _tMKey.length()>0) {
                                    _tMNodeCont = new OWExplorerNodeContainer(
                                            _tMOverviewURL, _tMOverviewURL, _tMKey, "tMStyle");
                                    List _tMInstInfos = new Vector();
                                    _tMInstInfos.add(_tMInstName); //index 0
                                    _tMInstInfos.add(_tMInstDetails.getDescription()); //index 1
                                    _tMInstInfos.add(_tMName); //index 2
                                    _tMInstInfos.add(_tMDesc); //index 3
                                    _tMInstInfos.add(_tMKey); //index 4
                                    _tMInstInfos.add(_tMOverviewURL); //index 5
                                    _tMInstInfos.add(_tMOverviewDesc); //index 6
                                    _tMDetMap.put(_tMKey, _tMInstInfos);
                                    _bindNodeCont.add(_tMNodeCont);
                                }
                            }
                            _servNodeCont.add(_bindNodeCont);
                       }
                        // The service node is attached to the registry node after its business and
                        // binding children are in place.
                        _regNodeCont.add(_servNodeCont);
                    }
                } // end Find service
                // The registry node is attached once its profile's reply has been turned into
                // nodes.
                _rootNode.add(_regNodeCont);
                }// end For loop
                // Setting the root and refreshing after the loop shows every registry's results at
                // once.
                callMethod("resultTree", "setRoot", new Object[]{_rootNode});
                callMethod("resultTree", "refresh", null);
            }
            else {
                System.out.println("ERROR!!! Selected Profiles is null!!");
            }
        } catch (Exception ex) {
            // An exception for any profile stops the loop here. The finally block below still
            // runs.
            ex.printStackTrace();
        }
        // we need this here to make sure that if unknown exceptions occur, the
        //  buttons and tabs get renabled!
      finally {
          try {
              this.enableInputControls();
              // The results tab is enabled after every search attempt, whether it succeeded,
              // returned early or failed.
              setPropertyValue("resultsTab", "enabled",
                                  new Boolean(true));
              // Resets the detail area, so details from the previous search are hidden and
              // noDetailsPanel is shown.
              this.resultRegistrySelected();
              // The title is built from the live widgets. Type Service with prefix ab gives
              // "Service start with ab:", and an empty prefix gives "Service start with :".
              String _searchForTitle = (String)callMethod("searchByTypeComboBox",
                                            "getSelectedText", null)
                  + " start with "
                  +(String)getPropertyValue("startWithTextField", "text")+":";
              setPropertyValue("searchForTypeLabel", "text", _searchForTitle);
              // Selecting index 1 of searchTabbedPane switches the view after each search.
              setPropertyValue("searchTabbedPane", "selectedIndex",
                              new Integer(1));
              // Reported even after early returns and caught errors, because it sits in the
              // finally block.
              setPropertyValue("displayMessageLabel", "text", "Search Completed.");
          }
          catch(Exception ex) {
              ex.printStackTrace();
          }
      }
    }

    public void selectAllRegistriesPressed() {
        try {
           // Acts only while select-all is checked. Unchecking it leaves the current selection as
           // it is.
           if((Boolean)getPropertyValue("selectAllCheckBox", "selected") )  {
                IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)
                                                        callMethod("profilesList", "getRoot", null);
                // The direct children of the list root are the profile nodes. An empty list leaves
                // the search button untouched.
                List _allNodesCont = _rootNode.getChildren();
                if(_allNodesCont!=null && !_allNodesCont.isEmpty()) {
                    /* In order to keep profilesSelected from getting called which
                     * sets the selectAll flag to false if it is true, remove the trigger.
                     * Put the trigger back once it is selected.
                     */
                    IOWExplorerStyleInfo _style = (IOWExplorerStyleInfo)callMethod(
                                                    "profilesList", "getStyle", "profileStyle");
                    // The previous trigger is kept so it can be put back after selectNodes. When
                    // getStyle returns null, the selection runs with nothing suspended.
                    String _styleTrigger = null;
                    if(_style!=null) {
                        _styleTrigger = _style.getOnMouseClick();
                        _style.setOnMouseClick(null);
                    }
                    // All root children are selected in one call, passed as an array.
                    callMethod("profilesList", "selectNodes",
                                        _allNodesCont.toArray());
                    // enable the search button
                    setPropertyValue("searchButton", "enabled",
                                      new Boolean(true));
                    // Restores the saved trigger, so later single clicks reach profilesSelected
                    // again.
                    if(_style!=null) {
                        _style.setOnMouseClick(_styleTrigger);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void sortByDateClicked()
    {
        // Acts only while by-date is checked: it enables the date pair and disables the name pair.
        // Unchecking by-date changes nothing; the name pair comes back only when sortByNameClicked
        // runs with by-name checked.
        try {
            if((Boolean)getPropertyValue(
                    "byDateCheckBox", "selected")) {
                setPropertyValue("ascNameRadioButton", "enabled",
                                    new Boolean(false));
                setPropertyValue("descNameRadioButton", "enabled",
                                    new Boolean(false));
                setPropertyValue("ascDateRadioButton", "enabled",
                                    new Boolean(true));
                setPropertyValue("descDateRadioButton", "enabled",
                                    new Boolean(true));

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void sortByNameClicked()
    {
        try
        {
            // Check whether the "sort by name" check box is selected
            Boolean _isSelected = (Boolean)getPropertyValue("byNameCheckBox", "selected");

            // The mirror of sortByDateClicked: while by-name is checked, the name pair is enabled
            // and the date pair disabled; when it is unchecked, nothing changes.
            if (_isSelected.booleanValue())
            {
                this.setPropertyValue("ascNameRadioButton", "enabled", new Boolean(true));
                this.setPropertyValue("descNameRadioButton", "enabled", new Boolean(true));
                this.setPropertyValue("ascDateRadioButton", "enabled", new Boolean(false));
                this.setPropertyValue("descDateRadioButton", "enabled", new Boolean(false));
            } // End if
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    } // End of sortByNameClicked method.


    /**
     * "resultBindingSelected" method
     * This method is called when a binding node is selected in the result
     * tree.
     * It displays the details of the binding in the "bindingDetailsPanel".
     *
     * Parameters: none
     *
     * Returns: void
     */
    public void resultBindingSelected() {
        // Like the other result handlers, this one hides every detail panel first and then shows
        // exactly one: bindingDetailsPanel on success, or noDetailsPanel when the node is not a
        // binding or no details are stored. After an exception no panel is shown.
        try
        {
            // Retrieve the "DEBUG_ON" user property
            // DEBUG_ON, used to decide whether to print debug messages or not
            Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
            boolean debugOn = (_debugon!=null)?_debugon.booleanValue():false;

            // Hide all details panels before displaying the appropriate one
            resultHideAllDetailsPanel();

            // Retrieve the selected node
            IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod("resultTree", "getSelectedNode", null);

            // Check whether a "binding" node is selected
            if (_selectedNode != null && _selectedNode.getStyleID().equals("bindingStyle"))
            {
                // Retrieve the value of the selected node (the binding key)
                String _key = _selectedNode.getValue();

                // The key is the binding key that searchButtonPressed put in the node's value.
                // Entries exist only for the latest search, because the map is emptied at the
                // start of each search.
                if (debugOn)
                {
                    System.out.println("Selected Node Key : "+_key);
                }

                // Retrieve the global map of binding details
                Map _detailMap = (Map)getUserProperty("BINDING_DETAILS_MAP");

                if (_detailMap!=null)
                {
                    // Retrieve the list of details of this binding
                    List _details = (List)_detailMap.get(_key);

                    if (_details!=null)
                    {
                        // Fill the various fields on the binding details panel
                        this.setPropertyValue("bindAccessPtValue", "text", (String)_details.get(0));
                        // The indexes follow the four-item layout from searchButtonPressed: 0
                        // access point, 1 key, 2 URL type, 3 description.
                        this.setPropertyValue("bindKeyValue", "text", (String)_details.get(1));
                        this.setPropertyValue("bindAccessPtURLTypeValue", "text", (String)_details.get(2));
                        this.setPropertyValue("bindDescValue", "text", (String)_details.get(3));

                        // Show the binding details panel
                        this.setPropertyValue("bindingDetailsPanel", "visible", new Boolean(true));
                    }
                    else
                    {
                        System.out.println("_details is null!!!");
                        // noDetailsPanel stands in for each failure case handled here, so the
                        // detail area is not left blank.
                        this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                    }
                }
                else
                {
                    System.out.println("BINDING_DETAILS_MAP is null!!!");
                    this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                }
            }
            else
            {
                System.out.println("No Binding node selected!!!");
                this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
            } // End if
        }
        catch (Exception ex)
        {
            // An error occurred while trying to retrieve and display binding details, print
            // exception infos
            ex.printStackTrace();
        } // End try catch
    } // End of resultBindingSelected method.


    /**
     * "resultBusinessSelected" method
     *
     * This method is called when a business node is selected in the result
     * tree.
     * It displays the details of the business in the "businessDetailsPanel".
     *
     * Parameters: none
     *
     * Returns: void
     */
    public void resultBusinessSelected() {
        // Fills the three text fields, rebuilds the contact, classification and identifier tables
        // and the discovery URL combo box from the seven-item business entry, then shows
        // businessDetailsPanel. A null item at any of indexes 3 to 6 leaves that widget with its
        // previous rows.
        try
        {
            // Retrieve the "DEBUG_ON" user property
            // DEBUG_ON, used to decide whether to print debug messages or not
            Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
            boolean debugOn = (_debugon!=null)?_debugon.booleanValue():false;

            // Hide all details panels before displaying the appropriate one
            resultHideAllDetailsPanel();

            // Retrieve the selected node
            IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod("resultTree", "getSelectedNode", null);

            // Check whether a "business" node is selected
            if (_selectedNode != null && _selectedNode.getStyleID().equals("businessStyle"))
            {
                // Retrieve the value of the selected node (the business key)
                String _key = _selectedNode.getValue();

                // The key is the business key from the node's value; in a service search the
                // business child carries the same kind of key.
                if (debugOn)
                {
                    System.out.println("Selected Node Key : "+_key);
                }

                // Retrieve the global map of business details
                Map _detailMap = (Map)getUserProperty("BUSINESS_DETAILS_MAP");

                if (_detailMap!=null)
                {
                    // Retrieve the list of details of this business
                    List _details = (List)_detailMap.get(_key);

                    if (_details!=null)
                    {
                        // Fill the various fields on the business details panel
                        this.setPropertyValue("busNameValue", "text", (String)_details.get(0));
                        // Indexes 0 to 2 are name, key and description, in the order
                        // searchButtonPressed stored them.
                        this.setPropertyValue("busKeyValue", "text", (String)_details.get(1));
                        this.setPropertyValue("busDescValue", "text", (String)_details.get(2));

                        // Fill the data of the business contact tree
                        OWBaseVector _contacts = (OWBaseVector)_details.get(3);
                        if (_contacts != null)
                        {
                            // Clear and refresh the business contact tree
                            this.callMethod("busContactTable", "clearNodes", null);
                            // Clear and refresh come before getRoot, so the sample row and the
                            // last business's rows are gone before new rows are added to the same
                            // root.
                            this.callMethod("busContactTable", "refresh", null);

                            // Retrieve the root node of the business contact tree
                            IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod("busContactTable", "getRoot", null);

                            // Add one row per contact; extra e-mails, telephone numbers and
                            // addresses go into additional rows under their own column
                            IOWExplorerNodeContainer _contactNode = null;
                            Iterator _conts = _contacts.iterator();
                            while (_conts.hasNext())
                            {
                                NPContact _contact = (NPContact)_conts.next();

                                String _name = _contact.getName();
                                // A contact row's node holds the name. Its children are the cells:
                                // name, description, then the first e-mail, telephone number and
                                // address when present, matching the five column headers.
                                _contactNode = new OWExplorerNodeContainer(_name, _name, _name, "");
                                _rootNode.add(_contactNode);
                                _contactNode.add(new OWExplorerNodeContainer(_name, _name, _name, ""));

                                String _desc = _contact.getDescription();
                                _contactNode.add(new OWExplorerNodeContainer(_desc, _desc, _desc, ""));

                                // Only the first e-mail goes into the contact row. Each further
                                // one gets its own row, added right after the contact row.
                                OWSet _emails = _contact.getEmail();
                                Iterator _mails = _emails.iterator();
                                if (_mails.hasNext())
                                {
                                    String _email = (String)_mails.next();
                                    _contactNode.add(new OWExplorerNodeContainer(_email, _email, _email, ""));
                                }
                                while (_mails.hasNext())
                                {
                                    // Padding of two empty cells, the e-mail, then two empty cells
                                    // places the value under the Email column. Example: a contact
                                    // with two e-mails and two phone numbers gives three rows: the
                                    // contact row, one e-mail row, then one phone row.
                                    IOWExplorerNodeContainer _extEmailNode = new OWExplorerNodeContainer("", "", "", "");
                                    _extEmailNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extEmailNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    String _email = (String)_mails.next();
                                    _extEmailNode.add(new OWExplorerNodeContainer(_email, _email, _email, ""));
                                    _extEmailNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extEmailNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _rootNode.add(_extEmailNode);
                                }

                                OWSet _tels = _contact.getTelephoneNumbers();
                                Iterator _teles = _tels.iterator();
                                if (_teles.hasNext())
                                {
                                    String _tel = (String)_teles.next();
                                    _contactNode.add(new OWExplorerNodeContainer(_tel, _tel, _tel, ""));
                                }
                                while (_teles.hasNext())
                                {
                                    // Phone rows carry three empty cells, the number, then one
                                    // empty cell, placing the value under Tel.
                                    IOWExplorerNodeContainer _extTelNode = new OWExplorerNodeContainer("", "", "", "");
                                    _extTelNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extTelNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extTelNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    String _tel = (String)_teles.next();
                                    _extTelNode.add(new OWExplorerNodeContainer(_tel, _tel, _tel, ""));
                                    _extTelNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _rootNode.add(_extTelNode);
                                }

                                OWSet _adds = _contact.getAddresses();
                                Iterator _addrs = _adds.iterator();
                                if (_addrs.hasNext())
                                {
                                    String _addr = (String)_addrs.next();
                                    _contactNode.add(new OWExplorerNodeContainer(_addr, _addr, _addr, ""));
                                }
                                while (_addrs.hasNext())
                                {
                                    // Address rows carry four empty cells and then the address,
                                    // placing the value under Address.
                                    IOWExplorerNodeContainer _extAddNode = new OWExplorerNodeContainer("", "", "", "");
                                    _extAddNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extAddNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extAddNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    _extAddNode.add(new OWExplorerNodeContainer("", "", "", ""));
                                    String _addr = (String)_addrs.next();
                                    _extAddNode.add(new OWExplorerNodeContainer(_addr, _addr, _addr, ""));
                                    _rootNode.add(_extAddNode);
                                }
                            }

                            // The filled root is set back and the table refreshed. The same
                            // set-then-refresh sequence follows for each table below.
                            this.callMethod("busContactTable", "setRoot", new Object[]{_rootNode});

                            // Refresh the business contact tree
                            this.callMethod("busContactTable", "refresh", null);
                        } // End if

                        // Fill the data of the business classification tree
                        OWBaseVector _classifs = (OWBaseVector)_details.get(4);
                        if (_classifs != null)
                        {
                            // Clear and refresh the business classification tree
                            this.callMethod("busClassTable", "clearNodes", null);
                            // Cleared before getRoot, as with the contact table, so only the
                            // current business's classifications remain.
                            this.callMethod("busClassTable", "refresh", null);

                            // Retrieve the root node of the business classification tree
                            IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod("busClassTable", "getRoot", null);

                            // Add one row per classification to the root node
                            IOWExplorerNodeContainer _classNode = null;
                            Iterator _classes = _classifs.iterator();
                            while (_classes.hasNext())
                            {
                                NPClassification _classi = (NPClassification)_classes.next();

                                String _name = _classi.getName();
                                // Each classification row has the name as its node and two cells,
                                // name then value, matching the Name and Value headers.
                                _classNode = new OWExplorerNodeContainer(_name, _name, _name, "");
                                _rootNode.add(_classNode);
                                _classNode.add(new OWExplorerNodeContainer(_name, _name, _name, ""));

                                String _value = _classi.getValue();
                                _classNode.add(new OWExplorerNodeContainer(_value, _value, _value, ""));
                            }

                            this.callMethod("busClassTable", "setRoot", new Object[]{_rootNode});

							// Refresh the business classification tree
                            this.callMethod("busClassTable", "refresh", null);
                        } // End if

                        // Fill the data of the business identifier tree
                        OWBaseVector _idents = (OWBaseVector)_details.get(5);
                        if (_idents != null)
                        {
                            // Clear and refresh the business identifier tree
                            this.callMethod("busIdentTable", "clearNodes", null);
                            // Cleared before getRoot, so only the current business's identifiers
                            // remain.
                            this.callMethod("busIdentTable", "refresh", null);

                            // Retrieve the root node of the business identifier tree
                            IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod("busIdentTable", "getRoot", null);

                            // Add one row per identifier to the root node
                            IOWExplorerNodeContainer _identNode = null;
                            Iterator _ids = _idents.iterator();
                            while (_ids.hasNext())
                            {
                                NPIdentifier _ident = (NPIdentifier)_ids.next();

                                String _name = _ident.getName();
                                // As in a classification row, the name is repeated as the first
                                // child, so an identifier row has two cells: name and value.
                                _identNode = new OWExplorerNodeContainer(_name, _name, _name, "");
                                _rootNode.add(_identNode);
                                _identNode.add(new OWExplorerNodeContainer(_name, _name, _name, ""));

                                String _value = _ident.getValue();
                                _identNode.add(new OWExplorerNodeContainer(_value, _value, _value, ""));
                            }

                            this.callMethod("busIdentTable", "setRoot", new Object[]{_rootNode});

                            // Refresh the business identifier tree
                            this.callMethod("busIdentTable", "refresh", null);
                       } // End if

                        // Fill the data of the business discovery URL combo box
                        OWSet _discURLs = (OWSet)_details.get(6);
                        // Discovery URLs come as an OWSet, unlike the vectors at indexes 3 to 5.
                        // Each URL becomes a combo box node with busDiscoveryStyle.
                        if (_discURLs != null)
                        {
                            // Clear the business discovery URL combo box
                            this.callMethod("busDiscURLComboBox", "clearNodes", null);
                            this.callMethod("busDiscURLComboBox", "refresh", null);

                            // Retrieve the root node of the discovery URL combo box
                            IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod("busDiscURLComboBox", "getRoot", null);

                            // Add one entry per discovery URL to the root node
                            Iterator _urls = _discURLs.iterator();
                            while (_urls.hasNext())
                            {
                                String _url = (String)_urls.next();

                                // The URL serves as the node's name, text and value, so the entry
                                // both shows and holds it.
                                _rootNode.add(new OWExplorerNodeContainer(_url, _url, _url, "busDiscoveryStyle"));
                            }

                            this.callMethod("busDiscURLComboBox", "setRoot", new Object[]{_rootNode});

                            // Refresh the business discovery URL combo box
                            this.callMethod("busDiscURLComboBox", "refresh", null);
                        } // End if

                        // Show the business details panel
                        this.setPropertyValue("businessDetailsPanel", "visible", new Boolean(true));
                    }
                    else
                    {
                        System.out.println("_details is null!!!");
                        // noDetailsPanel stands in when the key has no entry in the map.
                        this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                    }
                }
                else
                {
                    System.out.println("BUSINESS_DETAILS_MAP is null!!!");
                    this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                }
            }
            else
            {
                System.out.println("No Business node selected!!!");
                this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
            } // End if
        }
        catch (Exception ex)
        {
            // An error occurred while trying to retrieve and display business details, print
            // exception infos
            ex.printStackTrace();
        } // End try catch
    } // End of resultBusinessSelected method.


    /**
     * "resultHideAllDetailsPanel" method
     *
     * This method hides all details panel related to the result tree.
     *
     * Parameters: none
     *
     * Returns: void
     */
    public void resultHideAllDetailsPanel() {
        try
        {
            // Hides all five panels and disables viewWSDLButton, so each result handler starts
            // from a blank detail area before showing its own panel.
            this.setPropertyValue("noDetailsPanel", "visible", new Boolean(false));
            this.setPropertyValue("businessDetailsPanel", "visible", new Boolean(false));
            this.setPropertyValue("serviceDetailsPanel", "visible", new Boolean(false));
            this.setPropertyValue("bindingDetailsPanel", "visible", new Boolean(false));
            this.setPropertyValue("tModelInstanceDetailsPanel", "visible", new Boolean(false));
            this.setPropertyValue("viewWSDLButton", "enabled", new Boolean(false));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        } // End try catch
    } // End of resultHideAllDetailsPanel method.


    /**
     * "resultRegistrySelected" method
     *
     * This method is called when a registry node is selected in the result
     * tree.
     * It hides all details panels and shows the "noDetailsPanel", because no
     * information is displayed for a registry.
     *
     * Parameters: none
     *
     * Returns: void
     */
    public void resultRegistrySelected() {
        try
        {
            // Also called from the finally block of searchButtonPressed, to reset the detail area
            // after each search.
            resultHideAllDetailsPanel();
            this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        } // End try catch
    } // End of resultRegistrySelected method.


    /**
     * resultServiceSelected
     * This method executes when a "service" node is selected in the result tree
     * It displays the details of the service in the "serviceDetailsPanel".
     *
     * Parameters: none
     *
     * Returns: void
     */
    public void resultServiceSelected() {
        try
        {
            // Retrieve the "DEBUG_ON" user property
            // DEBUG_ON, used to decide whether to print debug messages or not
            Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
            boolean debugOn = (_debugon!=null)?_debugon.booleanValue():false;

            // Hide all details panels before displaying the appropriate one
            resultHideAllDetailsPanel();

            // Retrieve the selected node
            IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod("resultTree", "getSelectedNode", null);

            // Check whether a "service" node is selected
            if (_selectedNode != null && _selectedNode.getStyleID().equals("serviceStyle"))
            {
                // Retrieve the value of the selected node (the service key)
                String _key = _selectedNode.getValue();

                // The key is the service key from the node's value. The same key is stored whether
                // the search type was Business or Service.
                if (debugOn)
                {
                    System.out.println("Selected Node Key : "+_key);
                }

                // Retrieve the global map of service details
                Map _detailMap = (Map)getUserProperty("SERVICE_DETAILS_MAP");

                if (_detailMap!=null)
                {
                    // Retrieve the list of details of this service
                    List _details = (List)_detailMap.get(_key);

                    if (_details!=null)
                    {
                        // Fill the various fields on the service details panel
                        this.setPropertyValue("servNameValue", "text", (String)_details.get(0));
                        // Indexes 0 to 2 are name, key and description. Index 3 holds the
                        // classification vector used below.
                        this.setPropertyValue("servKeyValue", "text", (String)_details.get(1));
                        this.setPropertyValue("servDescValue", "text", (String)_details.get(2));

                        // Fill the data of the service classification tree
                        OWBaseVector _classifs = (OWBaseVector)_details.get(3);
                        if (_classifs!=null)
                        {
                            // Clear and refresh the service classification tree
                            this.callMethod("servClassTable", "clearNodes", null);
                            // Cleared before getRoot, so the sample row and the previous service's
                            // rows are removed.
                            this.callMethod("servClassTable", "refresh", null);

                            // Retrieve the root node of the service classification tree
                            IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod("servClassTable", "getRoot", null);

                            // Add one row per classification to the root node
                            IOWExplorerNodeContainer _classNode = null;
                            Iterator _classes = _classifs.iterator();
                            while (_classes.hasNext())
                            {
                                NPClassification _classi = (NPClassification)_classes.next();

                                String _name = _classi.getName();
                                // Each classification row has the name as its node and two cells,
                                // name then value, as in the business table.
                                _classNode = new OWExplorerNodeContainer(_name, _name, _name, "");
                                _rootNode.add(_classNode);
                                _classNode.add(new OWExplorerNodeContainer(_name, _name, _name, ""));

                                String _value = _classi.getValue();
                                _classNode.add(new OWExplorerNodeContainer(_value, _value, _value, ""));
                            }

                            // The filled root is set back, then the table is refreshed so the new
                            // rows appear.
                            this.callMethod("servClassTable", "setRoot", new Object[]{_rootNode});

							// Refresh the service classification tree
                            this.callMethod("servClassTable", "refresh", null);
                        } // End if

                        // Show the service details panel
                        this.setPropertyValue("serviceDetailsPanel", "visible", new Boolean(true));
                    }
                    else
                    {
                        System.out.println("_details is null!!!");
                        this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                    }
                }
                else
                {
                    System.out.println("SERVICE_DETAILS_MAP is null!!!");
                    this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                }
            }
            else
            {
                System.out.println("No Service node selected!!!");
                this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
            } // End if
        }
        catch (Exception ex)
        {
            // An error occurred while trying to retrieve and display service details, print
            // exception infos
            ex.printStackTrace();
        } // End try catch
    } // End of resultServiceSelected method.


    /**
     * "resultTMSelected" method
     *
     * This method is called when a tModel node is selected in the result
     * tree.
     * It displays the details of the tModel in the "tModelInstanceDetailsPanel".
     *
     * Parameters: none
     *
     * Returns: void
    */
    public void resultTMSelected() {
        try
        {
            // Retrieve the "DEBUG_ON" user property
            // DEBUG_ON, used to decide whether to print debug messages or not
            Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
            boolean debugOn = (_debugon!=null)?_debugon.booleanValue():false;

            // Hide all details panels before displaying the appropriate one
            resultHideAllDetailsPanel();

             // Retrieve the selected node
            IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod("resultTree", "getSelectedNode", null);

            // Check whether a "tModel" node is selected
            if (_selectedNode != null && _selectedNode.getStyleID().equals("tMStyle"))
            {
                // Retrieve the value of the selected node (the tModel key)
                String _key = _selectedNode.getValue();

                // The key is the tModel key. Because duplicate keys overwrite, the details shown
                // are those of the last instance stored under it.
                if (debugOn)
                {
                    System.out.println("Selected Node Key : "+_key);
                }

                // Retrieve the global map of tModel details
                Map _detailMap = (Map)getUserProperty("TMODEL_DETAILS_MAP");

                if (_detailMap!=null)
                {
                    // Retrieve the list of details of this tModel
                    List _details = (List)_detailMap.get(_key);

                    if (_details!=null)
                    {
                        // Fill the various fields on the tModel details panel
                        this.setPropertyValue("tMInstNameValue", "text", (String)_details.get(0));
                        // The seven indexes follow the tModel instance layout: 0 instance name, 1
                        // instance description, 2 tModel name, 3 description, 4 key, 5 overview
                        // URL, 6 overview description.
                        this.setPropertyValue("tMInstDescValue", "text", (String)_details.get(1));
                        this.setPropertyValue("tMNameValue", "text", (String)_details.get(2));
                        this.setPropertyValue("tMDescValue", "text", (String)_details.get(3));
                        this.setPropertyValue("tMKeyValue", "text", (String)_details.get(4));
                        this.setPropertyValue("tMOverviewURLValue", "text", (String)_details.get(5));
                        this.setPropertyValue("tMOverviewDescValue", "text", (String)_details.get(6));

                        // Show the tModel details panel
                        this.setPropertyValue("tModelInstanceDetailsPanel", "visible", new Boolean(true));
                    }
                    else
                    {
                        System.out.println("_details is null!!!");
                        // noDetailsPanel stands in when the key has no entry in the map.
                        this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                    }
                }
                else
                {
                    System.out.println("TMODEL_DETAILS_MAP is null!!!");
                    this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
                }
            }
            else
            {
                System.out.println("No tModel node selected!!!");
                this.setPropertyValue("noDetailsPanel", "visible", new Boolean(true));
            } // End if
        }
        catch (Exception ex)
        {
            // An error occurred while trying to retrieve and display tModel details, print
            // exception infos
            ex.printStackTrace();
        } // End try catch
    } // End of resultTMSelected method.


    /**
     * "exceptionOccurred" method
     *
     * This method is called when an exception occured.
     *
     * Parameters: pException, the exception that occurred
     *
     * Returns: void
     */
    public void exceptionOccurred(Exception pException) {
        // print exception info
        pException.printStackTrace();
    } // End of exceptionOccurred method.


    /**
     * "disconnectOccurred" method
     *
     * This method is called when a disconnect occured.
     *
     * Parameters: pFailureDescription, the reason of the disconnect
     *
     * Returns: void
     */
    public void disconnectOccurred(String pFailureDescription) {
        // Writes to standard error, unlike the other console messages in this class, which use
        // standard output.
        System.err.println("A disconnect occurred, reason: "+pFailureDescription);
    } // End of disconnectOccurred method.


    /**
     * This method is called when an event is send to the form, and executes
     * the code defined in the form definition file.
     * @param pEvent the event send to the form
     */
    public void action(OWEvent pEvent) 
    {
        // The event's data is stored first and setScreenData runs second, so the screen is updated
        // from the model just stored.
        this.storeModel(pEvent);
        setScreenData();
	}

}
