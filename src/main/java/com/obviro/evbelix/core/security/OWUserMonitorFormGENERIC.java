/*
 * Base panel for a form that lists the sessions currently logged on and lets an operator refresh
 * the list, send a message to one session or ask for its termination. Each constructor builds the
 * table's explorer models and styles. The initFormTrig trigger then sets the table component name
 * and the style ID that every later table call uses. Four security events are attached in
 * initListeners and detached in stopListeners; their action callback adds a row on logon or
 * logged-on notices and removes it on logoff or termination, with rows keyed by VMID. Button
 * triggers reach handleTrigger, which dispatches by name and then sets the controller's
 * screen-data flag, while screen data, model storage and the reference flag are left abstract for
 * a subclass.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.utility.OWManagementEventHelper;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** This is a generic representation of OWUserMonitorForm.
 */
public abstract class OWUserMonitorFormGENERIC
     extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
  
  /** the paramater to hold the formID */
  private String id = null;
  /** the paramater to hold the editmode */
  private int editMode = 1 ;
  private IOWRuleEngineClient ruleEngineClient = null;

       /**
        * Title for the title bar: getTitle returns this field rather than the superclass value,
        * setTitle replaces it, and its starting text matches the title that getRuntimeFormInfo
        * reports.
        */
       protected String OWUserMonitorForm_title = "Monitor Users";
      /**
       * Event objects held for the four subscriptions. Each stays null until its do...Listener
       * method first runs, and is then kept so that the same instance this form was added to is
       * the one it is later removed from.
       */
      OWEvent terminationListener  = null;
      OWEvent logoffListener  = null;
      OWEvent logonListener  = null;
      OWEvent loggedOnListener  = null;
      /**
       * Caption strings for the form's buttons, each starting as a new empty string; no method in
       * this class assigns them.
       */
      protected String btnSendMessage_text = new String();
      protected String refreshButton_text = new String();
   
     protected String helpEvbelixButton_text = new String();
       protected String closeButton_text = new String();
       protected String killButton_text = new String();

  /**
   * Three explorer models back the user table: a general model whose root holds the data rows and
   * which owns the styles, and two table models whose roots hold the column headers and the row
   * headers. All six fields are filled once by __userTableExplorerInit during construction, and
   * each root field keeps the root fetched from its model at that moment.
   */
  protected com.obviro.common.widget.components.explorer.OWExplorerModel userTableExplorerStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel userTableExplorerColHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel userTableExplorerRowHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorerStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorerColHeaderStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer userTableExplorerRowHeaderStyleRoot = null;
   
   
     /**
      * Selection strings for the user table, each starting empty; the handlers in this class read
      * the selection from the table component instead of from these fields.
      */
     protected String userTableExplorer_selectedItem = new String();
   
     protected String userTableExplorer_selectedText = new String();
   
     protected String userTableExplorer_selectedValue = new String();

   
 
        /**
         * Component name passed to every callMethod on the table. It is null until InitForm sets
         * it, so any table operation relies on the initFormTrig trigger having been handled first.
         */
        public String USER_TABLE;
     
        /**
         * Style ID given to every row and cell container that AddUser creates; InitForm sets it
         * alongside the table name.
         */
        public String STYLE;
  



  

  /** the method for onShow of the form
   */
  public void onShow() {
        super.onShow();
  }

  /** This is the abstract method that should be implemented in the formImpl that extends this base class.
   * in case of native mode this method reads the screen/GUI objects data and fill the associative window object
   * with it.
   * in case of bean mode this method reads the contained/bound object data and fill the associative window bean object
   *  with it.
   */
  public abstract void getScreenData();

  /** This is the abstract method that should be implemented in the formImpl that extends this base class.
   * in case of native mode this method fill the screen/GUI objects
   *  with the associative window object data .
   * in case of bean mode this method fill the contained/bound object
   *  with the associative window bean object data.
   */
  public abstract void setScreenData();

  /** This is an abstract method that should be implemented in the Impl to set the value of the reference object.
   * In Native mode the value is used to indicate if getScreenData should be performed or not after calling
   * the form's method. In Bean mode the value is used to indicate if the basic data of the bean
   * (as obtained from its bind object) is the same like the screen data of the form or not )
   * @param pReference (indicates that these data are the same or not)
   */
  public abstract void setReference(boolean pReference);
  /** This is an abstract method that should be implemented in the Impl to return the value of the reference object.
   * @return the reference of the form.
   */
  public abstract boolean getReference();

   /**
   * The default constructor for OWUserMonitorForm
   */
  public OWUserMonitorFormGENERIC() {
    // Every constructor ends the same way: the framework name is set, then onGenericCreate builds
    // the table models, so the models exist before onCreate, onShow or initListeners run.
    setFrameworkName("");
    onGenericCreate();
  }

   /**
   * constructor with id paramater for OWUserMonitorForm
   * @param pId (is the FormID)
   */
  public OWUserMonitorFormGENERIC(String pId) {
    // The form ID is stored first; the rest of the setup matches the no-argument constructor.
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * construct with formProps paramater for OWUserMonitorForm
   * @param pFormProps HashTable (the form properties)
   */
  public OWUserMonitorFormGENERIC(Hashtable pFormProps) {
    // The property table goes to the superclass constructor, which Java requires to run before
    // anything else here; the remaining steps match the other constructors.
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

   /**
   * This is the Method that perform runtime initilization.
   */
  public void onCreate(){
    super.onCreate();
  }

     /**
   * This is the Method that is called when the form closes.
   */
  public void onClose(){
    super.onClose();

  }


        /**
         * Builds the user table's models and nothing else. Each constructor calls it exactly once;
         * a second call would replace all six model fields, and any rows they held, with newly
         * built models.
         */
        public void onGenericCreate(){
        
__userTableExplorerInit();
} 
      
        /**
   * Registration Method for Add Listeners.
   */
  public void initListeners() throws Exception {

            // Each of the four subscriptions sits in its own try block, so failing to create or
            // attach one event still lets the later ones be set up. Failures are only printed and
            // never leave this method, even though it declares Exception.
            try{
              doterminationListener(true);
            } catch(Exception _e){
            _e.printStackTrace();
            System.out.println("OWException: Error in initing : " + "terminationListener");
      }

            try{
              dologoffListener(true);
            } catch(Exception _e){
            _e.printStackTrace();
            System.out.println("OWException: Error in initing : " + "logoffListener");
      }

            try{
              dologonListener(true);
            } catch(Exception _e){
            _e.printStackTrace();
            System.out.println("OWException: Error in initing : " + "logonListener");
      }

            try{
              dologgedOnListener(true);
            } catch(Exception _e){
            _e.printStackTrace();
            System.out.println("OWException: Error in initing : " + "loggedOnListener");
      }
  }



  /**
   * This method is called to read the form from the model Store.
   */
  public abstract java.util.Vector readModel(String pModelName);

  /**
   * This method is called to store the form to the model Store.
   */

  public void storeModel(IOWRuntime pRuntimeObject)  {
     // Saving without a model name: delegates to the abstract two-argument form with a null name,
     // so the subclass decides what a null name means.
     storeModel(null,pRuntimeObject);
  }


  public abstract void storeModel(String pModelName,IOWRuntime pRuntimeObject);

     /**
   * return the Form Width as defined in template.
   */
  public int getFormWidth(){
      // Fixed values of 538 and 494 are returned for width and height; nothing here adjusts them
      // to the form's content.
      return 538;
  }

    /**
   * return the Form Height as defined in template.
   */
  public int getFormHeight(){
      return 494;
  }

     /**
   * This hanldeTrigger is called to Handle Componenet Level Events(Triggers)
   * @param pTriggerName
   * @throws Exception
   */

  public void handleTrigger(String pTriggerName) throws Exception {
     try{

          // A name containing a dot goes to the superclass unchanged and nothing below runs for
          // it, so none of the local trigger names can contain a dot without being diverted.
          if (pTriggerName.indexOf(".") > -1)   //dotted trigger names are handled by the superclass
          {
           super.handleTrigger(pTriggerName);
           return;
          }

          // Each recognised name calls its handler and then, when a form controller exists, sets
          // its screen-data flag and returns. The flag is false after every trigger except
          // closeTrig. A name that matches none of the checks falls through to the final return
          // and is ignored without error.
          if (pTriggerName.equals("initFormTrig")){
             InitForm();

         // The controller may be absent, so it is checked before each flag change; the handler has
         // already run by then either way.
         if(getFormController()!=null)
           getFormController().setUseGetScreenData(false);


            return;
          }
          // Opens the message prompt; the message is only sent if text is entered and a row is
          // selected.
          if (pTriggerName.equals("sendMessageTrigger")){
             sendMessageToUser();

         if(getFormController()!=null)
           getFormController().setUseGetScreenData(false);


            return;
          }
          // Shows the help page; no form data is involved.
          if (pTriggerName.equals("helpTrig")){
             helpButtonClick();

         if(getFormController()!=null)
           getFormController().setUseGetScreenData(false);


            return;
          }
          // Refresh clears the table and asks for the logged-on list again; rows arrive later
          // through events.
          if (pTriggerName.equals("refreshTrig")){
             GetLoggedOnUsers();

         if(getFormController()!=null)
           getFormController().setUseGetScreenData(false);


            return;
          }
          // closeTrig is the only trigger that leaves the flag true, and the exit route is issued
          // before the flag is set.
          if (pTriggerName.equals("closeTrig")){
             docloseFormAction();

         if(getFormController()!=null)
           getFormController().setUseGetScreenData(true);


            return;
          }
          // Requests termination of the selected row's session after a confirmation dialog.
          if (pTriggerName.equals("killUserTrig")){
             KillUser();

         if(getFormController()!=null)
           getFormController().setUseGetScreenData(false);


            return;
          }
          // A row click only enables the kill and send-message buttons.
          if (pTriggerName.equals("clickRowTrig")){
             clickRow();

         if(getFormController()!=null)
           getFormController().setUseGetScreenData(false);


            return;
          }

          return;
     } catch(Exception _ex){
       throw _ex;
     }
  }

     /**
   * this method is used to stop the listeners in the form
   */
  public void stopListeners() throws Exception{
       // Child components that are themselves runtime forms are handed this form's controller and
       // told to stop their own listeners first, so nested forms are shut down before this form
       // detaches its four events.
       IOWRuntimeForm _form = null;
      java.awt.Component[] _comps = this.getComponents ();
       for ( int i = 0; i < _comps.length; i++ ){
         if (_comps[i] instanceof IOWRuntimeForm){
            _form = (IOWRuntimeForm) _comps[i];
            ((OWFCParentPanel) _form).setFormController(this.getFormController(),true);
            _form.stopListeners();
          }
       }
      // Detaching mirrors initListeners, one try block per event, but failures print only a
      // message and no stack trace. Each do...Listener method still creates its event object first
      // if it was never made, then removes this form from it.
      try{
              doterminationListener(false);
            } catch(Exception _e){
            System.out.println("OWException: Error in initing : " + "terminationListener");
      }

            try{
              dologoffListener(false);
            } catch(Exception _e){
            System.out.println("OWException: Error in initing : " + "logoffListener");
      }

            try{
              dologonListener(false);
            } catch(Exception _e){
            System.out.println("OWException: Error in initing : " + "logonListener");
      }

            try{
              dologgedOnListener(false);
            } catch(Exception _e){
            System.out.println("OWException: Error in initing : " + "loggedOnListener");
      }
  }

     /**
   * This is the static method to return RuntimeFormInfo to the Framework.
   * Used to get all the formInfo settings set in the Template.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo(){
     // Being static, this can be called without an instance. Only four settings are put into the
     // returned info: short name, full class name, an empty tooltip and the title.
     OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

     OWImageInfo _formIcon = new OWImageInfo();
      OWFormAssociationSet formAssociations = new OWFormAssociationSet();

      Vector projects = new Vector();

     _info.setFormName("OWUserMonitorForm");
     // The full name given is OWUserMonitorForm in this package, not this abstract class.
     _info.setFullFormName("com.obviro.evbelix.core.security.OWUserMonitorForm");
     _info.setToolTipText("");
     _info.setTitle("Monitor Users");

     return _info;
  }

    /**
   * implemented method that returns the GUI title to be uesd in Title Bar
   */
  public String getTitle() {
    return OWUserMonitorForm_title;
  }

      /**
   * implemented method to set the GUI title Data Model.
   * @param pValue
   */
   public void setTitle(String pValue) {
          // The superclass is updated before the field, and both carry the new value afterwards,
          // so a later getTitle returns what was set here.
          super.setTitle(pValue);
          OWUserMonitorForm_title = pValue;
   }



  /**
   * Pattern shared by all four do...Listener methods: on first call the event object is created by
   * class name through OWUtility.newInstance and cached in its field; pInit true adds this form as
   * a listener, false removes it. A creation failure prints a line and throws a new Exception
   * naming the listener, and the original exception is not attached as its cause.
   */
  private void doterminationListener(boolean pInit) throws Exception {
     if(terminationListener == null){
       try{
        terminationListener = (OWEvent) OWUtility.newInstance("evbelix.security.OWSecurityClientTerminationEvent");
       }  catch(Exception _e){
          System.out.println("Exception in creating terminationListener");
          throw new Exception("Exception in creating terminationListener");
       }
     }
     if(pInit)
       terminationListener.addEventListener(this);
     else if(terminationListener != null)
        terminationListener.removeEventListener(this);
  }



  /**
   * Same pattern for the logoff event; its notices make action remove the row whose VMID the event
   * carries.
   */
  private void dologoffListener(boolean pInit) throws Exception {
     if(logoffListener == null){
       try{
        logoffListener = (OWEvent) OWUtility.newInstance("evbelix.security.OWSecurityLogoffEvent");
       }  catch(Exception _e){
          System.out.println("Exception in creating logoffListener");
          throw new Exception("Exception in creating logoffListener");
       }
     }
     if(pInit)
       logoffListener.addEventListener(this);
     else if(logoffListener != null)
        logoffListener.removeEventListener(this);
  }



  /**
   * Same pattern for the logon event; its notices make action add a row for the new session.
   */
  private void dologonListener(boolean pInit) throws Exception {
     if(logonListener == null){
       try{
        logonListener = (OWEvent) OWUtility.newInstance("evbelix.security.OWSecurityLogonEvent");
       }  catch(Exception _e){
          System.out.println("Exception in creating logonListener");
          throw new Exception("Exception in creating logonListener");
       }
     }
     if(pInit)
       logonListener.addEventListener(this);
     else if(logonListener != null)
        logonListener.removeEventListener(this);
  }



  /**
   * Same pattern for the logged-on event; this is the event that answers arrive as after
   * GetLoggedOnUsers emits its request, and action adds a row for each one.
   */
  private void dologgedOnListener(boolean pInit) throws Exception {
     if(loggedOnListener == null){
       try{
        loggedOnListener = (OWEvent) OWUtility.newInstance("evbelix.security.OWSecurityLoggedOnEvent");
       }  catch(Exception _e){
          System.out.println("Exception in creating loggedOnListener");
          throw new Exception("Exception in creating loggedOnListener");
       }
     }
     if(pInit)
       loggedOnListener.addEventListener(this);
     else if(loggedOnListener != null)
        loggedOnListener.removeEventListener(this);
  }




              /**
               * Closing routes the APP EXIT command to the form controller instead of closing the
               * panel directly.
               */
              private void docloseFormAction(){
(this).getFormController().route("APP EXIT");}

 
            /**
             * Builds the user table's design-time content: ten named styles are registered on the
             * style model, then a template row, three column headers and one blank row header are
             * added to the three roots. Each style block creates an OWExplorerStyleInfo, sets
             * every property explicitly and registers it with addStyle once configured.
             */
            private void __userTableExplorerInit(){
			// The models must exist before their roots are read, and the style model before any
			// addStyle call below.
			userTableExplorerStyleModel = new  com.obviro.common.widget.components.explorer.OWExplorerModel ();
			userTableExplorerColHeaderStyleModel = new  com.obviro.common.widget.components.explorer.OWExplorerTableModel (1);
			userTableExplorerRowHeaderStyleModel = new  com.obviro.common.widget.components.explorer.OWExplorerTableModel (2);
			userTableExplorerStyleRoot=userTableExplorerStyleModel.getRoot ();	
			userTableExplorerColHeaderStyleRoot=userTableExplorerColHeaderStyleModel.getRoot ();	
			userTableExplorerRowHeaderStyleRoot=userTableExplorerRowHeaderStyleModel.getRoot ();	
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_MECHANIC_STYLE=new  com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ();	
			userTableExplorer_MECHANIC_STYLE.setDNDData(null);
			userTableExplorer_MECHANIC_STYLE.setOWBorder(null);
			userTableExplorer_MECHANIC_STYLE.setAccelerator(null);
			userTableExplorer_MECHANIC_STYLE.setActionCommand("");
			userTableExplorer_MECHANIC_STYLE.setBackground(new java.awt.Color(204,204,204));
			userTableExplorer_MECHANIC_STYLE.setComponentAttribState(null);
			// Each style gets its own new OWConstraintsInfo, so no two styles share one
			// constraints object.
			com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_MECHANIC_STYLEconstraints= new  com.obviro.common.widget.components.OWConstraintsInfo ();
			userTableExplorer_MECHANIC_STYLE.setConstraints(userTableExplorer_MECHANIC_STYLEconstraints);
			userTableExplorer_MECHANIC_STYLE.setDisabledIcon(null);
			userTableExplorer_MECHANIC_STYLE.setDisabledSelectedIcon(null);
			userTableExplorer_MECHANIC_STYLE.setEditable(false);
			userTableExplorer_MECHANIC_STYLE.setEnabled(true);
			// Font style 1 is Font.BOLD at size 12; every style in this method uses this same
			// font.
			userTableExplorer_MECHANIC_STYLE.setFont(new java.awt.Font("Dialog.bold",1,12));
			userTableExplorer_MECHANIC_STYLE.setForeground(new java.awt.Color(51,51,255));
			userTableExplorer_MECHANIC_STYLE.setGroupId(0);
			userTableExplorer_MECHANIC_STYLE.setHeight(0);
			userTableExplorer_MECHANIC_STYLE.setHelpID("");
			userTableExplorer_MECHANIC_STYLE.setHorizontalAlignment(10);
			userTableExplorer_MECHANIC_STYLE.setHorizontalTextPosition(11);
			userTableExplorer_MECHANIC_STYLE.setIcon(null);
			userTableExplorer_MECHANIC_STYLE.setMenuWidget(0);
			userTableExplorer_MECHANIC_STYLE.setMessageID("");
			userTableExplorer_MECHANIC_STYLE.setMnemonic(0);
			userTableExplorer_MECHANIC_STYLE.setName("MECHANIC_STYLE");
			userTableExplorer_MECHANIC_STYLE.setOnAction("");
			userTableExplorer_MECHANIC_STYLE.setOnDragOff(null);
			userTableExplorer_MECHANIC_STYLE.setOnDropOn(null);
			userTableExplorer_MECHANIC_STYLE.setOnMouseClick("");
			userTableExplorer_MECHANIC_STYLE.setOnMouseDoubleClick("");
			userTableExplorer_MECHANIC_STYLE.setOnMousePopup("");
			userTableExplorer_MECHANIC_STYLE.setOnNodeCollapsed("");
			userTableExplorer_MECHANIC_STYLE.setOnNodeExpanded("");
			userTableExplorer_MECHANIC_STYLE.setOnNodeWillCollapse("");
			userTableExplorer_MECHANIC_STYLE.setOnNodeWillExpand("");
			userTableExplorer_MECHANIC_STYLE.setOpaque(true);
			userTableExplorer_MECHANIC_STYLE.setPressedIcon(null);
			userTableExplorer_MECHANIC_STYLE.setReserved1Tag("");
			userTableExplorer_MECHANIC_STYLE.setReserved2Tag("");
			userTableExplorer_MECHANIC_STYLE.setRolloverEnabled(false);
			userTableExplorer_MECHANIC_STYLE.setRolloverIcon(null);
			userTableExplorer_MECHANIC_STYLE.setRolloverSelectedIcon(null);
			userTableExplorer_MECHANIC_STYLE.setSelected(false);
			userTableExplorer_MECHANIC_STYLE.setSelectedIcon(null);
			userTableExplorer_MECHANIC_STYLE.setSort(0);
			userTableExplorer_MECHANIC_STYLE.setSourceKey(null);
			userTableExplorer_MECHANIC_STYLE.setSubThemeID("");
			userTableExplorer_MECHANIC_STYLE.setTableWidget(2);
			userTableExplorer_MECHANIC_STYLE.setTag("");
			userTableExplorer_MECHANIC_STYLE.setTargetKeys(null);
			userTableExplorer_MECHANIC_STYLE.setText("");
			userTableExplorer_MECHANIC_STYLE.setThemeCompID("");
			userTableExplorer_MECHANIC_STYLE.setThemeID("");
			userTableExplorer_MECHANIC_STYLE.setToolTipText("");
			userTableExplorer_MECHANIC_STYLE.setToolbarWidget(1);
			userTableExplorer_MECHANIC_STYLE.setVerticalAlignment(0);
			userTableExplorer_MECHANIC_STYLE.setVerticalTextPosition(0);
			userTableExplorer_MECHANIC_STYLE.setVisible(true);
			userTableExplorer_MECHANIC_STYLE.setWidth(0);
			userTableExplorer_MECHANIC_STYLE.setX(0);
			userTableExplorer_MECHANIC_STYLE.setY(0);
			// Registered after all its properties are set; every later style block ends the same
			// way.
			userTableExplorerStyleModel.addStyle(userTableExplorer_MECHANIC_STYLE);
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_CAR_STYLE=new  com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ();	
			userTableExplorer_CAR_STYLE.setDNDData(null);
			userTableExplorer_CAR_STYLE.setOWBorder(null);
			userTableExplorer_CAR_STYLE.setAccelerator(null);
			userTableExplorer_CAR_STYLE.setActionCommand("");
			userTableExplorer_CAR_STYLE.setBackground(new java.awt.Color(255,204,204));
			userTableExplorer_CAR_STYLE.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_CAR_STYLEconstraints= new  com.obviro.common.widget.components.OWConstraintsInfo ();
			userTableExplorer_CAR_STYLE.setConstraints(userTableExplorer_CAR_STYLEconstraints);
			userTableExplorer_CAR_STYLE.setDisabledIcon(null);
			userTableExplorer_CAR_STYLE.setDisabledSelectedIcon(null);
			// This is the only one of the ten styles marked editable.
			userTableExplorer_CAR_STYLE.setEditable(true);
			userTableExplorer_CAR_STYLE.setEnabled(true);
			userTableExplorer_CAR_STYLE.setFont(new java.awt.Font("Dialog.bold",1,12));
			userTableExplorer_CAR_STYLE.setForeground(new java.awt.Color(0,0,0));
			userTableExplorer_CAR_STYLE.setGroupId(0);
			userTableExplorer_CAR_STYLE.setHeight(0);
			userTableExplorer_CAR_STYLE.setHelpID("");
			userTableExplorer_CAR_STYLE.setHorizontalAlignment(0);
			userTableExplorer_CAR_STYLE.setHorizontalTextPosition(11);
			userTableExplorer_CAR_STYLE.setIcon(null);
			userTableExplorer_CAR_STYLE.setMenuWidget(0);
			userTableExplorer_CAR_STYLE.setMessageID("");
			userTableExplorer_CAR_STYLE.setMnemonic(0);
			userTableExplorer_CAR_STYLE.setName("CAR_STYLE");
			userTableExplorer_CAR_STYLE.setOnAction("");
			userTableExplorer_CAR_STYLE.setOnDragOff(null);
			userTableExplorer_CAR_STYLE.setOnDropOn(null);
			userTableExplorer_CAR_STYLE.setOnMouseClick("");
			userTableExplorer_CAR_STYLE.setOnMouseDoubleClick("");
			userTableExplorer_CAR_STYLE.setOnMousePopup("");
			userTableExplorer_CAR_STYLE.setOnNodeCollapsed("");
			userTableExplorer_CAR_STYLE.setOnNodeExpanded("");
			userTableExplorer_CAR_STYLE.setOnNodeWillCollapse("");
			userTableExplorer_CAR_STYLE.setOnNodeWillExpand("");
			userTableExplorer_CAR_STYLE.setOpaque(true);
			userTableExplorer_CAR_STYLE.setPressedIcon(null);
			userTableExplorer_CAR_STYLE.setReserved1Tag("");
			userTableExplorer_CAR_STYLE.setReserved2Tag("");
			userTableExplorer_CAR_STYLE.setRolloverEnabled(false);
			userTableExplorer_CAR_STYLE.setRolloverIcon(null);
			userTableExplorer_CAR_STYLE.setRolloverSelectedIcon(null);
			userTableExplorer_CAR_STYLE.setSelected(false);
			userTableExplorer_CAR_STYLE.setSelectedIcon(null);
			userTableExplorer_CAR_STYLE.setSort(0);
			userTableExplorer_CAR_STYLE.setSourceKey(null);
			userTableExplorer_CAR_STYLE.setSubThemeID("");
			userTableExplorer_CAR_STYLE.setTableWidget(0);
			userTableExplorer_CAR_STYLE.setTag("");
			userTableExplorer_CAR_STYLE.setTargetKeys(null);
			userTableExplorer_CAR_STYLE.setText("");
			userTableExplorer_CAR_STYLE.setThemeCompID("");
			userTableExplorer_CAR_STYLE.setThemeID("");
			userTableExplorer_CAR_STYLE.setToolTipText("");
			userTableExplorer_CAR_STYLE.setToolbarWidget(1);
			userTableExplorer_CAR_STYLE.setVerticalAlignment(0);
			userTableExplorer_CAR_STYLE.setVerticalTextPosition(0);
			userTableExplorer_CAR_STYLE.setVisible(true);
			userTableExplorer_CAR_STYLE.setWidth(0);
			userTableExplorer_CAR_STYLE.setX(0);
			userTableExplorer_CAR_STYLE.setY(0);
			userTableExplorerStyleModel.addStyle(userTableExplorer_CAR_STYLE);
			// Differs from the styles before it mainly by carrying an icon and by having the same
			// colour for foreground and background.
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_PAINT_STYLE=new  com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ();	
			userTableExplorer_PAINT_STYLE.setDNDData(null);
			userTableExplorer_PAINT_STYLE.setOWBorder(null);
			userTableExplorer_PAINT_STYLE.setAccelerator(null);
			userTableExplorer_PAINT_STYLE.setActionCommand("");
			userTableExplorer_PAINT_STYLE.setBackground(new java.awt.Color(204,204,204));
			userTableExplorer_PAINT_STYLE.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_PAINT_STYLEconstraints= new  com.obviro.common.widget.components.OWConstraintsInfo ();
			userTableExplorer_PAINT_STYLE.setConstraints(userTableExplorer_PAINT_STYLEconstraints);
			userTableExplorer_PAINT_STYLE.setDisabledIcon(null);
			userTableExplorer_PAINT_STYLE.setDisabledSelectedIcon(null);
			userTableExplorer_PAINT_STYLE.setEditable(false);
			userTableExplorer_PAINT_STYLE.setEnabled(true);
			userTableExplorer_PAINT_STYLE.setFont(new java.awt.Font("Dialog.bold",1,12));
			userTableExplorer_PAINT_STYLE.setForeground(new java.awt.Color(204,204,204));
			userTableExplorer_PAINT_STYLE.setGroupId(0);
			userTableExplorer_PAINT_STYLE.setHeight(0);
			userTableExplorer_PAINT_STYLE.setHelpID("");
			userTableExplorer_PAINT_STYLE.setHorizontalAlignment(0);
			userTableExplorer_PAINT_STYLE.setHorizontalTextPosition(11);
			// The only style with an icon; the image is named by a dotted path string and the icon
			// is marked non-empty.
			com.obviro.common.widget.components.OWImageInfo userTableExplorer_PAINT_STYLEicon=new com.obviro.common.widget.components.OWImageInfo();
			userTableExplorer_PAINT_STYLEicon.setEmpty(false);
			userTableExplorer_PAINT_STYLEicon.setImageType("");
			userTableExplorer_PAINT_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_paintcan_16x16");
			userTableExplorer_PAINT_STYLEicon.setPathType(0);
			userTableExplorer_PAINT_STYLE.setIcon(userTableExplorer_PAINT_STYLEicon);
			userTableExplorer_PAINT_STYLE.setMenuWidget(0);
			userTableExplorer_PAINT_STYLE.setMessageID("");
			userTableExplorer_PAINT_STYLE.setMnemonic(0);
			userTableExplorer_PAINT_STYLE.setName("PAINT_STYLE");
			userTableExplorer_PAINT_STYLE.setOnAction("");
			userTableExplorer_PAINT_STYLE.setOnDragOff(null);
			userTableExplorer_PAINT_STYLE.setOnDropOn(null);
			userTableExplorer_PAINT_STYLE.setOnMouseClick("");
			userTableExplorer_PAINT_STYLE.setOnMouseDoubleClick("");
			userTableExplorer_PAINT_STYLE.setOnMousePopup("");
			userTableExplorer_PAINT_STYLE.setOnNodeCollapsed("");
			userTableExplorer_PAINT_STYLE.setOnNodeExpanded("");
			userTableExplorer_PAINT_STYLE.setOnNodeWillCollapse("");
			userTableExplorer_PAINT_STYLE.setOnNodeWillExpand("");
			userTableExplorer_PAINT_STYLE.setOpaque(true);
			userTableExplorer_PAINT_STYLE.setPressedIcon(null);
			userTableExplorer_PAINT_STYLE.setReserved1Tag("");
			userTableExplorer_PAINT_STYLE.setReserved2Tag("");
			userTableExplorer_PAINT_STYLE.setRolloverEnabled(false);
			userTableExplorer_PAINT_STYLE.setRolloverIcon(null);
			userTableExplorer_PAINT_STYLE.setRolloverSelectedIcon(null);
			userTableExplorer_PAINT_STYLE.setSelected(false);
			userTableExplorer_PAINT_STYLE.setSelectedIcon(null);
			userTableExplorer_PAINT_STYLE.setSort(0);
			userTableExplorer_PAINT_STYLE.setSourceKey(null);
			userTableExplorer_PAINT_STYLE.setSubThemeID("");
			userTableExplorer_PAINT_STYLE.setTableWidget(0);
			userTableExplorer_PAINT_STYLE.setTag("");
			userTableExplorer_PAINT_STYLE.setTargetKeys(null);
			userTableExplorer_PAINT_STYLE.setText("");
			userTableExplorer_PAINT_STYLE.setThemeCompID("");
			userTableExplorer_PAINT_STYLE.setThemeID("");
			userTableExplorer_PAINT_STYLE.setToolTipText("");
			userTableExplorer_PAINT_STYLE.setToolbarWidget(1);
			userTableExplorer_PAINT_STYLE.setVerticalAlignment(0);
			userTableExplorer_PAINT_STYLE.setVerticalTextPosition(0);
			userTableExplorer_PAINT_STYLE.setVisible(true);
			userTableExplorer_PAINT_STYLE.setWidth(0);
			userTableExplorer_PAINT_STYLE.setX(0);
			userTableExplorer_PAINT_STYLE.setY(0);
			userTableExplorerStyleModel.addStyle(userTableExplorer_PAINT_STYLE);
			// Plain style that differs from the first one only in foreground colour and in its
			// table widget value.
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_STATUS_STYLE=new  com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ();	
			userTableExplorer_STATUS_STYLE.setDNDData(null);
			userTableExplorer_STATUS_STYLE.setOWBorder(null);
			userTableExplorer_STATUS_STYLE.setAccelerator(null);
			userTableExplorer_STATUS_STYLE.setActionCommand("");
			userTableExplorer_STATUS_STYLE.setBackground(new java.awt.Color(204,204,204));
			userTableExplorer_STATUS_STYLE.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_STATUS_STYLEconstraints= new  com.obviro.common.widget.components.OWConstraintsInfo ();
			userTableExplorer_STATUS_STYLE.setConstraints(userTableExplorer_STATUS_STYLEconstraints);
			userTableExplorer_STATUS_STYLE.setDisabledIcon(null);
			userTableExplorer_STATUS_STYLE.setDisabledSelectedIcon(null);
			userTableExplorer_STATUS_STYLE.setEditable(false);
			userTableExplorer_STATUS_STYLE.setEnabled(true);
			userTableExplorer_STATUS_STYLE.setFont(new java.awt.Font("Dialog.bold",1,12));
			userTableExplorer_STATUS_STYLE.setForeground(new java.awt.Color(255,51,51));
			userTableExplorer_STATUS_STYLE.setGroupId(0);
			userTableExplorer_STATUS_STYLE.setHeight(0);
			userTableExplorer_STATUS_STYLE.setHelpID("");
			userTableExplorer_STATUS_STYLE.setHorizontalAlignment(10);
			userTableExplorer_STATUS_STYLE.setHorizontalTextPosition(11);
			userTableExplorer_STATUS_STYLE.setIcon(null);
			userTableExplorer_STATUS_STYLE.setMenuWidget(0);
			userTableExplorer_STATUS_STYLE.setMessageID("");
			userTableExplorer_STATUS_STYLE.setMnemonic(0);
			userTableExplorer_STATUS_STYLE.setName("STATUS_STYLE");
			userTableExplorer_STATUS_STYLE.setOnAction("");
			userTableExplorer_STATUS_STYLE.setOnDragOff(null);
			userTableExplorer_STATUS_STYLE.setOnDropOn(null);
			userTableExplorer_STATUS_STYLE.setOnMouseClick("");
			userTableExplorer_STATUS_STYLE.setOnMouseDoubleClick("");
			userTableExplorer_STATUS_STYLE.setOnMousePopup("");
			userTableExplorer_STATUS_STYLE.setOnNodeCollapsed("");
			userTableExplorer_STATUS_STYLE.setOnNodeExpanded("");
			userTableExplorer_STATUS_STYLE.setOnNodeWillCollapse("");
			userTableExplorer_STATUS_STYLE.setOnNodeWillExpand("");
			userTableExplorer_STATUS_STYLE.setOpaque(true);
			userTableExplorer_STATUS_STYLE.setPressedIcon(null);
			userTableExplorer_STATUS_STYLE.setReserved1Tag("");
			userTableExplorer_STATUS_STYLE.setReserved2Tag("");
			userTableExplorer_STATUS_STYLE.setRolloverEnabled(false);
			userTableExplorer_STATUS_STYLE.setRolloverIcon(null);
			userTableExplorer_STATUS_STYLE.setRolloverSelectedIcon(null);
			userTableExplorer_STATUS_STYLE.setSelected(false);
			userTableExplorer_STATUS_STYLE.setSelectedIcon(null);
			userTableExplorer_STATUS_STYLE.setSort(0);
			userTableExplorer_STATUS_STYLE.setSourceKey(null);
			userTableExplorer_STATUS_STYLE.setSubThemeID("");
			userTableExplorer_STATUS_STYLE.setTableWidget(1);
			userTableExplorer_STATUS_STYLE.setTag("");
			userTableExplorer_STATUS_STYLE.setTargetKeys(null);
			userTableExplorer_STATUS_STYLE.setText("");
			userTableExplorer_STATUS_STYLE.setThemeCompID("");
			userTableExplorer_STATUS_STYLE.setThemeID("");
			userTableExplorer_STATUS_STYLE.setToolTipText("");
			userTableExplorer_STATUS_STYLE.setToolbarWidget(1);
			userTableExplorer_STATUS_STYLE.setVerticalAlignment(0);
			userTableExplorer_STATUS_STYLE.setVerticalTextPosition(0);
			userTableExplorer_STATUS_STYLE.setVisible(true);
			userTableExplorer_STATUS_STYLE.setWidth(0);
			userTableExplorer_STATUS_STYLE.setX(0);
			userTableExplorer_STATUS_STYLE.setY(0);
			userTableExplorerStyleModel.addStyle(userTableExplorer_STATUS_STYLE);
			// The send, print and queue styles share table widget value 3 and differ in their
			// colours.
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_SEND_STYLE=new  com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ();	
			userTableExplorer_SEND_STYLE.setDNDData(null);
			userTableExplorer_SEND_STYLE.setOWBorder(null);
			userTableExplorer_SEND_STYLE.setAccelerator(null);
			userTableExplorer_SEND_STYLE.setActionCommand("");
			userTableExplorer_SEND_STYLE.setBackground(new java.awt.Color(204,255,204));
			userTableExplorer_SEND_STYLE.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_SEND_STYLEconstraints= new  com.obviro.common.widget.components.OWConstraintsInfo ();
			userTableExplorer_SEND_STYLE.setConstraints(userTableExplorer_SEND_STYLEconstraints);
			userTableExplorer_SEND_STYLE.setDisabledIcon(null);
			userTableExplorer_SEND_STYLE.setDisabledSelectedIcon(null);
			userTableExplorer_SEND_STYLE.setEditable(false);
			userTableExplorer_SEND_STYLE.setEnabled(true);
			userTableExplorer_SEND_STYLE.setFont(new java.awt.Font("Dialog.bold",1,12));
			userTableExplorer_SEND_STYLE.setForeground(new java.awt.Color(0,51,51));
			userTableExplorer_SEND_STYLE.setGroupId(0);
			userTableExplorer_SEND_STYLE.setHeight(0);
			userTableExplorer_SEND_STYLE.setHelpID("");
			userTableExplorer_SEND_STYLE.setHorizontalAlignment(10);
			userTableExplorer_SEND_STYLE.setHorizontalTextPosition(11);
			userTableExplorer_SEND_STYLE.setIcon(null);
			userTableExplorer_SEND_STYLE.setMenuWidget(0);
			userTableExplorer_SEND_STYLE.setMessageID("");
			userTableExplorer_SEND_STYLE.setMnemonic(0);
			userTableExplorer_SEND_STYLE.setName("SEND_STYLE");
			userTableExplorer_SEND_STYLE.setOnAction("");
			userTableExplorer_SEND_STYLE.setOnDragOff(null);
			userTableExplorer_SEND_STYLE.setOnDropOn(null);
			userTableExplorer_SEND_STYLE.setOnMouseClick("");
			userTableExplorer_SEND_STYLE.setOnMouseDoubleClick("");
			userTableExplorer_SEND_STYLE.setOnMousePopup("");
			userTableExplorer_SEND_STYLE.setOnNodeCollapsed("");
			userTableExplorer_SEND_STYLE.setOnNodeExpanded("");
			userTableExplorer_SEND_STYLE.setOnNodeWillCollapse("");
			userTableExplorer_SEND_STYLE.setOnNodeWillExpand("");
			userTableExplorer_SEND_STYLE.setOpaque(true);
			userTableExplorer_SEND_STYLE.setPressedIcon(null);
			userTableExplorer_SEND_STYLE.setReserved1Tag("");
			userTableExplorer_SEND_STYLE.setReserved2Tag("");
			userTableExplorer_SEND_STYLE.setRolloverEnabled(false);
			userTableExplorer_SEND_STYLE.setRolloverIcon(null);
			userTableExplorer_SEND_STYLE.setRolloverSelectedIcon(null);
			userTableExplorer_SEND_STYLE.setSelected(false);
			userTableExplorer_SEND_STYLE.setSelectedIcon(null);
			userTableExplorer_SEND_STYLE.setSort(0);
			userTableExplorer_SEND_STYLE.setSourceKey(null);
			userTableExplorer_SEND_STYLE.setSubThemeID("");
			userTableExplorer_SEND_STYLE.setTableWidget(3);
			userTableExplorer_SEND_STYLE.setTag("");
			userTableExplorer_SEND_STYLE.setTargetKeys(null);
			userTableExplorer_SEND_STYLE.setText("");
			userTableExplorer_SEND_STYLE.setThemeCompID("");
			userTableExplorer_SEND_STYLE.setThemeID("");
			userTableExplorer_SEND_STYLE.setToolTipText("");
			userTableExplorer_SEND_STYLE.setToolbarWidget(1);
			userTableExplorer_SEND_STYLE.setVerticalAlignment(0);
			userTableExplorer_SEND_STYLE.setVerticalTextPosition(0);
			userTableExplorer_SEND_STYLE.setVisible(true);
			userTableExplorer_SEND_STYLE.setWidth(0);
			userTableExplorer_SEND_STYLE.setX(0);
			userTableExplorer_SEND_STYLE.setY(0);
			userTableExplorerStyleModel.addStyle(userTableExplorer_SEND_STYLE);
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_NOTES_STYLE=new  com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ();	
			userTableExplorer_NOTES_STYLE.setDNDData(null);
			userTableExplorer_NOTES_STYLE.setOWBorder(null);
			userTableExplorer_NOTES_STYLE.setAccelerator(null);
			userTableExplorer_NOTES_STYLE.setActionCommand("");
			userTableExplorer_NOTES_STYLE.setBackground(new java.awt.Color(255,255,255));
			userTableExplorer_NOTES_STYLE.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_NOTES_STYLEconstraints= new  com.obviro.common.widget.components.OWConstraintsInfo ();
			userTableExplorer_NOTES_STYLE.setConstraints(userTableExplorer_NOTES_STYLEconstraints);
			userTableExplorer_NOTES_STYLE.setDisabledIcon(null);
			userTableExplorer_NOTES_STYLE.setDisabledSelectedIcon(null);
			userTableExplorer_NOTES_STYLE.setEditable(false);
			userTableExplorer_NOTES_STYLE.setEnabled(true);
			userTableExplorer_NOTES_STYLE.setFont(new java.awt.Font("Dialog.bold",1,12));
			userTableExplorer_NOTES_STYLE.setForeground(new java.awt.Color(0,51,51));
			userTableExplorer_NOTES_STYLE.setGroupId(0);
			userTableExplorer_NOTES_STYLE.setHeight(0);
			userTableExplorer_NOTES_STYLE.setHelpID("");
			userTableExplorer_NOTES_STYLE.setHorizontalAlignment(10);
			userTableExplorer_NOTES_STYLE.setHorizontalTextPosition(11);
			userTableExplorer_NOTES_STYLE.setIcon(null);
			userTableExplorer_NOTES_STYLE.setMenuWidget(0);
			userTableExplorer_NOTES_STYLE.setMessageID("");
			userTableExplorer_NOTES_STYLE.setMnemonic(0);
			userTableExplorer_NOTES_STYLE.setName("NOTES_STYLE");
			userTableExplorer_NOTES_STYLE.setOnAction("");
			userTableExplorer_NOTES_STYLE.setOnDragOff(null);
			userTableExplorer_NOTES_STYLE.setOnDropOn(null);
			userTableExplorer_NOTES_STYLE.setOnMouseClick("");
			userTableExplorer_NOTES_STYLE.setOnMouseDoubleClick("");
			userTableExplorer_NOTES_STYLE.setOnMousePopup("");
			userTableExplorer_NOTES_STYLE.setOnNodeCollapsed("");
			userTableExplorer_NOTES_STYLE.setOnNodeExpanded("");
			userTableExplorer_NOTES_STYLE.setOnNodeWillCollapse("");
			userTableExplorer_NOTES_STYLE.setOnNodeWillExpand("");
			userTableExplorer_NOTES_STYLE.setOpaque(true);
			userTableExplorer_NOTES_STYLE.setPressedIcon(null);
			userTableExplorer_NOTES_STYLE.setReserved1Tag("");
			userTableExplorer_NOTES_STYLE.setReserved2Tag("");
			userTableExplorer_NOTES_STYLE.setRolloverEnabled(false);
			userTableExplorer_NOTES_STYLE.setRolloverIcon(null);
			userTableExplorer_NOTES_STYLE.setRolloverSelectedIcon(null);
			userTableExplorer_NOTES_STYLE.setSelected(false);
			userTableExplorer_NOTES_STYLE.setSelectedIcon(null);
			userTableExplorer_NOTES_STYLE.setSort(0);
			userTableExplorer_NOTES_STYLE.setSourceKey(null);
			userTableExplorer_NOTES_STYLE.setSubThemeID("");
			userTableExplorer_NOTES_STYLE.setTableWidget(4);
			userTableExplorer_NOTES_STYLE.setTag("");
			userTableExplorer_NOTES_STYLE.setTargetKeys(null);
			userTableExplorer_NOTES_STYLE.setText("");
			userTableExplorer_NOTES_STYLE.setThemeCompID("");
			userTableExplorer_NOTES_STYLE.setThemeID("");
			userTableExplorer_NOTES_STYLE.setToolTipText("");
			userTableExplorer_NOTES_STYLE.setToolbarWidget(1);
			userTableExplorer_NOTES_STYLE.setVerticalAlignment(0);
			userTableExplorer_NOTES_STYLE.setVerticalTextPosition(0);
			userTableExplorer_NOTES_STYLE.setVisible(true);
			userTableExplorer_NOTES_STYLE.setWidth(0);
			userTableExplorer_NOTES_STYLE.setX(0);
			userTableExplorer_NOTES_STYLE.setY(0);
			userTableExplorerStyleModel.addStyle(userTableExplorer_NOTES_STYLE);
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_PRINT_STYLE=new  com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ();	
			userTableExplorer_PRINT_STYLE.setDNDData(null);
			userTableExplorer_PRINT_STYLE.setOWBorder(null);
			userTableExplorer_PRINT_STYLE.setAccelerator(null);
			userTableExplorer_PRINT_STYLE.setActionCommand("");
			userTableExplorer_PRINT_STYLE.setBackground(new java.awt.Color(255,255,204));
			userTableExplorer_PRINT_STYLE.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_PRINT_STYLEconstraints= new  com.obviro.common.widget.components.OWConstraintsInfo ();
			userTableExplorer_PRINT_STYLE.setConstraints(userTableExplorer_PRINT_STYLEconstraints);
			userTableExplorer_PRINT_STYLE.setDisabledIcon(null);
			userTableExplorer_PRINT_STYLE.setDisabledSelectedIcon(null);
			userTableExplorer_PRINT_STYLE.setEditable(false);
			userTableExplorer_PRINT_STYLE.setEnabled(true);
			userTableExplorer_PRINT_STYLE.setFont(new java.awt.Font("Dialog.bold",1,12));
			userTableExplorer_PRINT_STYLE.setForeground(new java.awt.Color(0,51,0));
			userTableExplorer_PRINT_STYLE.setGroupId(0);
			userTableExplorer_PRINT_STYLE.setHeight(0);
			userTableExplorer_PRINT_STYLE.setHelpID("");
			userTableExplorer_PRINT_STYLE.setHorizontalAlignment(10);
			userTableExplorer_PRINT_STYLE.setHorizontalTextPosition(11);
			userTableExplorer_PRINT_STYLE.setIcon(null);
			userTableExplorer_PRINT_STYLE.setMenuWidget(0);
			userTableExplorer_PRINT_STYLE.setMessageID("");
			userTableExplorer_PRINT_STYLE.setMnemonic(0);
			userTableExplorer_PRINT_STYLE.setName("PRINT_STYLE");
			userTableExplorer_PRINT_STYLE.setOnAction("");
			userTableExplorer_PRINT_STYLE.setOnDragOff(null);
			userTableExplorer_PRINT_STYLE.setOnDropOn(null);
			userTableExplorer_PRINT_STYLE.setOnMouseClick("");
			userTableExplorer_PRINT_STYLE.setOnMouseDoubleClick("");
			userTableExplorer_PRINT_STYLE.setOnMousePopup("");
			userTableExplorer_PRINT_STYLE.setOnNodeCollapsed("");
			userTableExplorer_PRINT_STYLE.setOnNodeExpanded("");
			userTableExplorer_PRINT_STYLE.setOnNodeWillCollapse("");
			userTableExplorer_PRINT_STYLE.setOnNodeWillExpand("");
			userTableExplorer_PRINT_STYLE.setOpaque(true);
			userTableExplorer_PRINT_STYLE.setPressedIcon(null);
			userTableExplorer_PRINT_STYLE.setReserved1Tag("");
			userTableExplorer_PRINT_STYLE.setReserved2Tag("");
			userTableExplorer_PRINT_STYLE.setRolloverEnabled(false);
			userTableExplorer_PRINT_STYLE.setRolloverIcon(null);
			userTableExplorer_PRINT_STYLE.setRolloverSelectedIcon(null);
			userTableExplorer_PRINT_STYLE.setSelected(false);
			userTableExplorer_PRINT_STYLE.setSelectedIcon(null);
			userTableExplorer_PRINT_STYLE.setSort(0);
			userTableExplorer_PRINT_STYLE.setSourceKey(null);
			userTableExplorer_PRINT_STYLE.setSubThemeID("");
			userTableExplorer_PRINT_STYLE.setTableWidget(3);
			userTableExplorer_PRINT_STYLE.setTag("");
			userTableExplorer_PRINT_STYLE.setTargetKeys(null);
			userTableExplorer_PRINT_STYLE.setText("");
			userTableExplorer_PRINT_STYLE.setThemeCompID("");
			userTableExplorer_PRINT_STYLE.setThemeID("");
			userTableExplorer_PRINT_STYLE.setToolTipText("");
			userTableExplorer_PRINT_STYLE.setToolbarWidget(1);
			userTableExplorer_PRINT_STYLE.setVerticalAlignment(0);
			userTableExplorer_PRINT_STYLE.setVerticalTextPosition(0);
			userTableExplorer_PRINT_STYLE.setVisible(true);
			userTableExplorer_PRINT_STYLE.setWidth(0);
			userTableExplorer_PRINT_STYLE.setX(0);
			userTableExplorer_PRINT_STYLE.setY(0);
			userTableExplorerStyleModel.addStyle(userTableExplorer_PRINT_STYLE);
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_QUEUE_STYLE=new  com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ();	
			userTableExplorer_QUEUE_STYLE.setDNDData(null);
			userTableExplorer_QUEUE_STYLE.setOWBorder(null);
			userTableExplorer_QUEUE_STYLE.setAccelerator(null);
			userTableExplorer_QUEUE_STYLE.setActionCommand("");
			userTableExplorer_QUEUE_STYLE.setBackground(new java.awt.Color(0,255,204));
			userTableExplorer_QUEUE_STYLE.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_QUEUE_STYLEconstraints= new  com.obviro.common.widget.components.OWConstraintsInfo ();
			userTableExplorer_QUEUE_STYLE.setConstraints(userTableExplorer_QUEUE_STYLEconstraints);
			userTableExplorer_QUEUE_STYLE.setDisabledIcon(null);
			userTableExplorer_QUEUE_STYLE.setDisabledSelectedIcon(null);
			userTableExplorer_QUEUE_STYLE.setEditable(false);
			userTableExplorer_QUEUE_STYLE.setEnabled(true);
			userTableExplorer_QUEUE_STYLE.setFont(new java.awt.Font("Dialog.bold",1,12));
			userTableExplorer_QUEUE_STYLE.setForeground(new java.awt.Color(0,51,51));
			userTableExplorer_QUEUE_STYLE.setGroupId(0);
			userTableExplorer_QUEUE_STYLE.setHeight(0);
			userTableExplorer_QUEUE_STYLE.setHelpID("");
			userTableExplorer_QUEUE_STYLE.setHorizontalAlignment(10);
			userTableExplorer_QUEUE_STYLE.setHorizontalTextPosition(11);
			userTableExplorer_QUEUE_STYLE.setIcon(null);
			userTableExplorer_QUEUE_STYLE.setMenuWidget(0);
			userTableExplorer_QUEUE_STYLE.setMessageID("");
			userTableExplorer_QUEUE_STYLE.setMnemonic(0);
			userTableExplorer_QUEUE_STYLE.setName("QUEUE_STYLE");
			userTableExplorer_QUEUE_STYLE.setOnAction("");
			userTableExplorer_QUEUE_STYLE.setOnDragOff(null);
			userTableExplorer_QUEUE_STYLE.setOnDropOn(null);
			userTableExplorer_QUEUE_STYLE.setOnMouseClick("");
			userTableExplorer_QUEUE_STYLE.setOnMouseDoubleClick("");
			userTableExplorer_QUEUE_STYLE.setOnMousePopup("");
			userTableExplorer_QUEUE_STYLE.setOnNodeCollapsed("");
			userTableExplorer_QUEUE_STYLE.setOnNodeExpanded("");
			userTableExplorer_QUEUE_STYLE.setOnNodeWillCollapse("");
			userTableExplorer_QUEUE_STYLE.setOnNodeWillExpand("");
			userTableExplorer_QUEUE_STYLE.setOpaque(true);
			userTableExplorer_QUEUE_STYLE.setPressedIcon(null);
			userTableExplorer_QUEUE_STYLE.setReserved1Tag("");
			userTableExplorer_QUEUE_STYLE.setReserved2Tag("");
			userTableExplorer_QUEUE_STYLE.setRolloverEnabled(false);
			userTableExplorer_QUEUE_STYLE.setRolloverIcon(null);
			userTableExplorer_QUEUE_STYLE.setRolloverSelectedIcon(null);
			userTableExplorer_QUEUE_STYLE.setSelected(false);
			userTableExplorer_QUEUE_STYLE.setSelectedIcon(null);
			userTableExplorer_QUEUE_STYLE.setSort(0);
			userTableExplorer_QUEUE_STYLE.setSourceKey(null);
			userTableExplorer_QUEUE_STYLE.setSubThemeID("");
			userTableExplorer_QUEUE_STYLE.setTableWidget(3);
			userTableExplorer_QUEUE_STYLE.setTag("");
			userTableExplorer_QUEUE_STYLE.setTargetKeys(null);
			userTableExplorer_QUEUE_STYLE.setText("");
			userTableExplorer_QUEUE_STYLE.setThemeCompID("");
			userTableExplorer_QUEUE_STYLE.setThemeID("");
			userTableExplorer_QUEUE_STYLE.setToolTipText("");
			userTableExplorer_QUEUE_STYLE.setToolbarWidget(1);
			userTableExplorer_QUEUE_STYLE.setVerticalAlignment(0);
			userTableExplorer_QUEUE_STYLE.setVerticalTextPosition(0);
			userTableExplorer_QUEUE_STYLE.setVisible(true);
			userTableExplorer_QUEUE_STYLE.setWidth(0);
			userTableExplorer_QUEUE_STYLE.setX(0);
			userTableExplorer_QUEUE_STYLE.setY(0);
			userTableExplorerStyleModel.addStyle(userTableExplorer_QUEUE_STYLE);
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_AUDI_CAR_STYLE=new  com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ();	
			userTableExplorer_AUDI_CAR_STYLE.setDNDData(null);
			// The only style with a border: one OWBorder of type 4 with zero insets and four line
			// colours is added to an OWBorderInfo, and that list is set on the style.
			com.obviro.common.widget.components.OWBorderInfo userTableExplorer_AUDI_CAR_STYLE_owBI=new  com.obviro.common.widget.components.OWBorderInfo ();	
			com.obviro.common.widget.components.OWBorder userTableExplorer_AUDI_CAR_STYLE_owBI_b=new  com.obviro.common.widget.components.OWBorder ();	 
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setBorderType(4);
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setSetting1(0);
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setSetting2(0);
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setTitle("");
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setInsetTop(0);
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setInsetLeft(0);
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setInsetRight(0);
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setInsetBottom(0);
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setPrimaryLineColor(new java.awt.Color(255,255,255));
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setSecondaryLineColor(new java.awt.Color(255,255,255));
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setPrimaryShadowLineColor(new java.awt.Color(178,142,142));
			userTableExplorer_AUDI_CAR_STYLE_owBI_b.setSecondaryShadowLineColor(new java.awt.Color(124,99,99));
			userTableExplorer_AUDI_CAR_STYLE_owBI.add(userTableExplorer_AUDI_CAR_STYLE_owBI_b);
			userTableExplorer_AUDI_CAR_STYLE.setOWBorder(userTableExplorer_AUDI_CAR_STYLE_owBI);
			userTableExplorer_AUDI_CAR_STYLE.setAccelerator(null);
			userTableExplorer_AUDI_CAR_STYLE.setActionCommand("");
			userTableExplorer_AUDI_CAR_STYLE.setBackground(new java.awt.Color(255,204,204));
			userTableExplorer_AUDI_CAR_STYLE.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_AUDI_CAR_STYLEconstraints= new  com.obviro.common.widget.components.OWConstraintsInfo ();
			userTableExplorer_AUDI_CAR_STYLE.setConstraints(userTableExplorer_AUDI_CAR_STYLEconstraints);
			userTableExplorer_AUDI_CAR_STYLE.setDisabledIcon(null);
			userTableExplorer_AUDI_CAR_STYLE.setDisabledSelectedIcon(null);
			userTableExplorer_AUDI_CAR_STYLE.setEditable(false);
			userTableExplorer_AUDI_CAR_STYLE.setEnabled(true);
			userTableExplorer_AUDI_CAR_STYLE.setFont(new java.awt.Font("Dialog.bold",1,12));
			userTableExplorer_AUDI_CAR_STYLE.setForeground(new java.awt.Color(255,51,102));
			userTableExplorer_AUDI_CAR_STYLE.setGroupId(0);
			userTableExplorer_AUDI_CAR_STYLE.setHeight(0);
			userTableExplorer_AUDI_CAR_STYLE.setHelpID("");
			userTableExplorer_AUDI_CAR_STYLE.setHorizontalAlignment(0);
			userTableExplorer_AUDI_CAR_STYLE.setHorizontalTextPosition(0);
			userTableExplorer_AUDI_CAR_STYLE.setIcon(null);
			userTableExplorer_AUDI_CAR_STYLE.setMenuWidget(0);
			userTableExplorer_AUDI_CAR_STYLE.setMessageID("");
			userTableExplorer_AUDI_CAR_STYLE.setMnemonic(0);
			userTableExplorer_AUDI_CAR_STYLE.setName("AUDI_CAR_STYLE");
			userTableExplorer_AUDI_CAR_STYLE.setOnAction("");
			userTableExplorer_AUDI_CAR_STYLE.setOnDragOff(null);
			userTableExplorer_AUDI_CAR_STYLE.setOnDropOn(null);
			userTableExplorer_AUDI_CAR_STYLE.setOnMouseClick("");
			userTableExplorer_AUDI_CAR_STYLE.setOnMouseDoubleClick("");
			userTableExplorer_AUDI_CAR_STYLE.setOnMousePopup("");
			userTableExplorer_AUDI_CAR_STYLE.setOnNodeCollapsed("");
			userTableExplorer_AUDI_CAR_STYLE.setOnNodeExpanded("");
			userTableExplorer_AUDI_CAR_STYLE.setOnNodeWillCollapse("");
			userTableExplorer_AUDI_CAR_STYLE.setOnNodeWillExpand("");
			userTableExplorer_AUDI_CAR_STYLE.setOpaque(true);
			userTableExplorer_AUDI_CAR_STYLE.setPressedIcon(null);
			userTableExplorer_AUDI_CAR_STYLE.setReserved1Tag("");
			userTableExplorer_AUDI_CAR_STYLE.setReserved2Tag("");
			userTableExplorer_AUDI_CAR_STYLE.setRolloverEnabled(false);
			userTableExplorer_AUDI_CAR_STYLE.setRolloverIcon(null);
			userTableExplorer_AUDI_CAR_STYLE.setRolloverSelectedIcon(null);
			userTableExplorer_AUDI_CAR_STYLE.setSelected(false);
			userTableExplorer_AUDI_CAR_STYLE.setSelectedIcon(null);
			userTableExplorer_AUDI_CAR_STYLE.setSort(0);
			userTableExplorer_AUDI_CAR_STYLE.setSourceKey(null);
			userTableExplorer_AUDI_CAR_STYLE.setSubThemeID("");
			userTableExplorer_AUDI_CAR_STYLE.setTableWidget(0);
			userTableExplorer_AUDI_CAR_STYLE.setTag("");
			userTableExplorer_AUDI_CAR_STYLE.setTargetKeys(null);
			userTableExplorer_AUDI_CAR_STYLE.setText("");
			userTableExplorer_AUDI_CAR_STYLE.setThemeCompID("");
			userTableExplorer_AUDI_CAR_STYLE.setThemeID("");
			userTableExplorer_AUDI_CAR_STYLE.setToolTipText("");
			userTableExplorer_AUDI_CAR_STYLE.setToolbarWidget(1);
			userTableExplorer_AUDI_CAR_STYLE.setVerticalAlignment(0);
			userTableExplorer_AUDI_CAR_STYLE.setVerticalTextPosition(0);
			userTableExplorer_AUDI_CAR_STYLE.setVisible(true);
			userTableExplorer_AUDI_CAR_STYLE.setWidth(0);
			userTableExplorer_AUDI_CAR_STYLE.setX(0);
			userTableExplorer_AUDI_CAR_STYLE.setY(0);
			userTableExplorerStyleModel.addStyle(userTableExplorer_AUDI_CAR_STYLE);
			// Tenth and last style; like most of the others it has no border, no icon and is not
			// editable.
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo userTableExplorer_JANE_DOE_STYLE=new  com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ();	
			userTableExplorer_JANE_DOE_STYLE.setDNDData(null);
			userTableExplorer_JANE_DOE_STYLE.setOWBorder(null);
			userTableExplorer_JANE_DOE_STYLE.setAccelerator(null);
			userTableExplorer_JANE_DOE_STYLE.setActionCommand("");
			userTableExplorer_JANE_DOE_STYLE.setBackground(new java.awt.Color(255,153,255));
			userTableExplorer_JANE_DOE_STYLE.setComponentAttribState(null);
			com.obviro.common.widget.components.OWConstraintsInfo userTableExplorer_JANE_DOE_STYLEconstraints= new  com.obviro.common.widget.components.OWConstraintsInfo ();
			userTableExplorer_JANE_DOE_STYLE.setConstraints(userTableExplorer_JANE_DOE_STYLEconstraints);
			userTableExplorer_JANE_DOE_STYLE.setDisabledIcon(null);
			userTableExplorer_JANE_DOE_STYLE.setDisabledSelectedIcon(null);
			userTableExplorer_JANE_DOE_STYLE.setEditable(false);
			userTableExplorer_JANE_DOE_STYLE.setEnabled(true);
			userTableExplorer_JANE_DOE_STYLE.setFont(new java.awt.Font("Dialog.bold",1,12));
			userTableExplorer_JANE_DOE_STYLE.setForeground(new java.awt.Color(0,51,204));
			userTableExplorer_JANE_DOE_STYLE.setGroupId(0);
			userTableExplorer_JANE_DOE_STYLE.setHeight(0);
			userTableExplorer_JANE_DOE_STYLE.setHelpID("");
			userTableExplorer_JANE_DOE_STYLE.setHorizontalAlignment(10);
			userTableExplorer_JANE_DOE_STYLE.setHorizontalTextPosition(11);
			userTableExplorer_JANE_DOE_STYLE.setIcon(null);
			userTableExplorer_JANE_DOE_STYLE.setMenuWidget(0);
			userTableExplorer_JANE_DOE_STYLE.setMessageID("");
			userTableExplorer_JANE_DOE_STYLE.setMnemonic(0);
			userTableExplorer_JANE_DOE_STYLE.setName("JANE_DOE_STYLE");
			userTableExplorer_JANE_DOE_STYLE.setOnAction("");
			userTableExplorer_JANE_DOE_STYLE.setOnDragOff(null);
			userTableExplorer_JANE_DOE_STYLE.setOnDropOn(null);
			userTableExplorer_JANE_DOE_STYLE.setOnMouseClick("");
			userTableExplorer_JANE_DOE_STYLE.setOnMouseDoubleClick("");
			userTableExplorer_JANE_DOE_STYLE.setOnMousePopup("");
			userTableExplorer_JANE_DOE_STYLE.setOnNodeCollapsed("");
			userTableExplorer_JANE_DOE_STYLE.setOnNodeExpanded("");
			userTableExplorer_JANE_DOE_STYLE.setOnNodeWillCollapse("");
			userTableExplorer_JANE_DOE_STYLE.setOnNodeWillExpand("");
			userTableExplorer_JANE_DOE_STYLE.setOpaque(true);
			userTableExplorer_JANE_DOE_STYLE.setPressedIcon(null);
			userTableExplorer_JANE_DOE_STYLE.setReserved1Tag("");
			userTableExplorer_JANE_DOE_STYLE.setReserved2Tag("");
			userTableExplorer_JANE_DOE_STYLE.setRolloverEnabled(false);
			userTableExplorer_JANE_DOE_STYLE.setRolloverIcon(null);
			userTableExplorer_JANE_DOE_STYLE.setRolloverSelectedIcon(null);
			userTableExplorer_JANE_DOE_STYLE.setSelected(false);
			userTableExplorer_JANE_DOE_STYLE.setSelectedIcon(null);
			userTableExplorer_JANE_DOE_STYLE.setSort(0);
			userTableExplorer_JANE_DOE_STYLE.setSourceKey(null);
			userTableExplorer_JANE_DOE_STYLE.setSubThemeID("");
			userTableExplorer_JANE_DOE_STYLE.setTableWidget(0);
			userTableExplorer_JANE_DOE_STYLE.setTag("");
			userTableExplorer_JANE_DOE_STYLE.setTargetKeys(null);
			userTableExplorer_JANE_DOE_STYLE.setText("");
			userTableExplorer_JANE_DOE_STYLE.setThemeCompID("");
			userTableExplorer_JANE_DOE_STYLE.setThemeID("");
			userTableExplorer_JANE_DOE_STYLE.setToolTipText("");
			userTableExplorer_JANE_DOE_STYLE.setToolbarWidget(1);
			userTableExplorer_JANE_DOE_STYLE.setVerticalAlignment(0);
			userTableExplorer_JANE_DOE_STYLE.setVerticalTextPosition(0);
			userTableExplorer_JANE_DOE_STYLE.setVisible(true);
			userTableExplorer_JANE_DOE_STYLE.setWidth(0);
			userTableExplorer_JANE_DOE_STYLE.setX(0);
			userTableExplorer_JANE_DOE_STYLE.setY(0);
			userTableExplorerStyleModel.addStyle(userTableExplorer_JANE_DOE_STYLE);
		// Template content for the data root: one row node with text User Row holding three child
		// cells, user, an address and timestamp, in the same column order AddUser uses and
		// KillUser reads. Every one of these nodes has empty name, style ID and value.
		IOWExplorerNode userTableExplorer1userTableExplorerStyleRootItem= new OWExplorerNode ();
		userTableExplorer1userTableExplorerStyleRootItem.setText("User Row");
		userTableExplorer1userTableExplorerStyleRootItem.setName("");
		userTableExplorer1userTableExplorerStyleRootItem.setStyleID("");
		userTableExplorer1userTableExplorerStyleRootItem.setValue("");
		// Each node is wrapped in its own OWExplorerNodeContainer and the container is what is
		// added to the parent; rows hold their cells as child containers, which is the shape
		// KillUser and sendMessageToUser expect when they call getChildren on a row.
		IOWExplorerNodeContainer userTableExplorer1userTableExplorerStyleRootItemContainer= new OWExplorerNodeContainer(userTableExplorer1userTableExplorerStyleRootItem);
		userTableExplorerStyleRoot.add(userTableExplorer1userTableExplorerStyleRootItemContainer);
		IOWExplorerNode userTableExplorer2userTableExplorer1userTableExplorerStyleRootItemContainerItem= new OWExplorerNode ();
		userTableExplorer2userTableExplorer1userTableExplorerStyleRootItemContainerItem.setText("user");
		userTableExplorer2userTableExplorer1userTableExplorerStyleRootItemContainerItem.setName("");
		userTableExplorer2userTableExplorer1userTableExplorerStyleRootItemContainerItem.setStyleID("");
		userTableExplorer2userTableExplorer1userTableExplorerStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer userTableExplorer2userTableExplorer1userTableExplorerStyleRootItemContainerItemContainer= new OWExplorerNodeContainer(userTableExplorer2userTableExplorer1userTableExplorerStyleRootItemContainerItem);
		userTableExplorer1userTableExplorerStyleRootItemContainer.add(userTableExplorer2userTableExplorer1userTableExplorerStyleRootItemContainerItemContainer);
		IOWExplorerNode userTableExplorer3userTableExplorer1userTableExplorerStyleRootItemContainerItem= new OWExplorerNode ();
		userTableExplorer3userTableExplorer1userTableExplorerStyleRootItemContainerItem.setText("192.168.1.34");
		userTableExplorer3userTableExplorer1userTableExplorerStyleRootItemContainerItem.setName("");
		userTableExplorer3userTableExplorer1userTableExplorerStyleRootItemContainerItem.setStyleID("");
		userTableExplorer3userTableExplorer1userTableExplorerStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer userTableExplorer3userTableExplorer1userTableExplorerStyleRootItemContainerItemContainer= new OWExplorerNodeContainer(userTableExplorer3userTableExplorer1userTableExplorerStyleRootItemContainerItem);
		userTableExplorer1userTableExplorerStyleRootItemContainer.add(userTableExplorer3userTableExplorer1userTableExplorerStyleRootItemContainerItemContainer);
		IOWExplorerNode userTableExplorer4userTableExplorer1userTableExplorerStyleRootItemContainerItem= new OWExplorerNode ();
		userTableExplorer4userTableExplorer1userTableExplorerStyleRootItemContainerItem.setText("timestamp");
		userTableExplorer4userTableExplorer1userTableExplorerStyleRootItemContainerItem.setName("");
		userTableExplorer4userTableExplorer1userTableExplorerStyleRootItemContainerItem.setStyleID("");
		userTableExplorer4userTableExplorer1userTableExplorerStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer userTableExplorer4userTableExplorer1userTableExplorerStyleRootItemContainerItemContainer= new OWExplorerNodeContainer(userTableExplorer4userTableExplorer1userTableExplorerStyleRootItemContainerItem);
		userTableExplorer1userTableExplorerStyleRootItemContainer.add(userTableExplorer4userTableExplorer1userTableExplorerStyleRootItemContainerItemContainer);

		// Column headers in display order User Id, IP Address, Login Time. They label the three
		// cells each row carries, so they must stay in step with the child order in AddUser.
		IOWExplorerNode userTableExplorer1userTableExplorerColHeaderStyleRootItem= new OWExplorerNode ();
		userTableExplorer1userTableExplorerColHeaderStyleRootItem.setText("User Id");
		userTableExplorer1userTableExplorerColHeaderStyleRootItem.setName("");
		userTableExplorer1userTableExplorerColHeaderStyleRootItem.setStyleID("");
		userTableExplorer1userTableExplorerColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer userTableExplorer1userTableExplorerColHeaderStyleRootItemContainer= new OWExplorerNodeContainer(userTableExplorer1userTableExplorerColHeaderStyleRootItem);
		userTableExplorerColHeaderStyleRoot.add(userTableExplorer1userTableExplorerColHeaderStyleRootItemContainer);
		IOWExplorerNode userTableExplorer2userTableExplorerColHeaderStyleRootItem= new OWExplorerNode ();
		userTableExplorer2userTableExplorerColHeaderStyleRootItem.setText("IP Address");
		userTableExplorer2userTableExplorerColHeaderStyleRootItem.setName("");
		userTableExplorer2userTableExplorerColHeaderStyleRootItem.setStyleID("");
		userTableExplorer2userTableExplorerColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer userTableExplorer2userTableExplorerColHeaderStyleRootItemContainer= new OWExplorerNodeContainer(userTableExplorer2userTableExplorerColHeaderStyleRootItem);
		userTableExplorerColHeaderStyleRoot.add(userTableExplorer2userTableExplorerColHeaderStyleRootItemContainer);
		IOWExplorerNode userTableExplorer3userTableExplorerColHeaderStyleRootItem= new OWExplorerNode ();
		userTableExplorer3userTableExplorerColHeaderStyleRootItem.setText("Login Time");
		userTableExplorer3userTableExplorerColHeaderStyleRootItem.setName("");
		userTableExplorer3userTableExplorerColHeaderStyleRootItem.setStyleID("");
		userTableExplorer3userTableExplorerColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer userTableExplorer3userTableExplorerColHeaderStyleRootItemContainer= new OWExplorerNodeContainer(userTableExplorer3userTableExplorerColHeaderStyleRootItem);
		userTableExplorerColHeaderStyleRoot.add(userTableExplorer3userTableExplorerColHeaderStyleRootItemContainer);

		// The row-header root gets a single node with empty text.
		IOWExplorerNode userTableExplorer1userTableExplorerRowHeaderStyleRootItem= new OWExplorerNode ();
		userTableExplorer1userTableExplorerRowHeaderStyleRootItem.setText("");
		userTableExplorer1userTableExplorerRowHeaderStyleRootItem.setName("");
		userTableExplorer1userTableExplorerRowHeaderStyleRootItem.setStyleID("");
		userTableExplorer1userTableExplorerRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer userTableExplorer1userTableExplorerRowHeaderStyleRootItemContainer= new OWExplorerNodeContainer(userTableExplorer1userTableExplorerRowHeaderStyleRootItem);
		userTableExplorerRowHeaderStyleRoot.add(userTableExplorer1userTableExplorerRowHeaderStyleRootItemContainer);



			}
     

        /**
         * Adds one row for the session described by a logon or logged-on event, unless a row with
         * the same VMID is already present. This keeps a session from appearing twice when, for
         * example, its logon notice and a refresh answer both arrive. Failures, including one
         * thrown by the duplicate check, are only printed, and no row is added then.
         */
        public void AddUser(IOWEvent pSecurityResponse) {
    try {
      if (vmidNodeNotFound(OWManagementEventHelper.getVMID(pSecurityResponse))) {
        // The row container is built from the event's VMID, and RemoveUser, KillUser and the
        // duplicate check later read the row node's text as that VMID.
        OWExplorerNodeContainer _rowNode = new OWExplorerNodeContainer("",OWManagementEventHelper.getVMID(pSecurityResponse), "", STYLE);
        // Cells go in as user ID, IP address, login time; KillUser and sendMessageToUser read them
        // back by position 0, 1 and 2, so this order must not change.
        _rowNode.add(new OWExplorerNodeContainer("",OWManagementEventHelper.getUserID(pSecurityResponse), "", STYLE));
        _rowNode.add(new OWExplorerNodeContainer("",OWManagementEventHelper.getIP(pSecurityResponse), "", STYLE));
        // The event's timestamp is taken as milliseconds since the epoch, and Date.toString
        // renders it in the fixed pattern EEE MMM dd HH:mm:ss zzz yyyy in the local time zone;
        // this string is what the later actions read back as login time.
        _rowNode.add(new OWExplorerNodeContainer("",new Date(OWManagementEventHelper.getTimeStamp(pSecurityResponse)).toString(), "", STYLE));
        // The row is added through the table component by name, so InitForm must already have set
        // USER_TABLE.
        callMethod(USER_TABLE, "addNodeToRoot", _rowNode);
      }
    } catch(Exception _e) {
      _e.printStackTrace();
    }
  }


  /**
   * Refresh works in two stages. First the table is emptied and redrawn, and the kill and send
   * buttons are turned off because no row is selected any more. Then a logged-on request event is
   * emitted. The method itself adds no rows; the list is rebuilt only as events come back through
   * action and AddUser, so right after this call the table is empty.
   */
  public void GetLoggedOnUsers() {
    try {
      callMethod(USER_TABLE, "clearNodes", null);
      callMethod(USER_TABLE, "refresh", null);
      // Buttons are turned off before the request goes out and stay off until a row is clicked
      // again.
      this.toggleKillButton(false);
      // The request event is created by class name and emitted at once; any failure in creating or
      // sending it is printed by the catch below.
      OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityLoggedOnRequestEvent").emit();
    } catch(Exception _e) {
      _e.printStackTrace();
    }
  }

  /**
   * Sets the table component name used by every callMethod on the table and the style ID for new
   * rows. It runs on initFormTrig, and every method that touches the table relies on it having
   * run.
   */
  public void InitForm() {
    USER_TABLE = "userTableExplorer";
    STYLE = "";
  }

  /**
   * Asks for confirmation, then emits a termination request for the selected row's session. The
   * row is not removed here; it goes only when a logoff or termination event comes back through
   * action. Any failure is printed and no request is sent.
   */
  public void KillUser() {
    try {
      // The selected node is a cell, so its parent container is taken as the row that holds the
      // VMID and the three cells.
      IOWExplorerNodeContainer _selectedNode = (IOWExplorerNodeContainer) callMethod(USER_TABLE, "getSelectedNodeContainer", null);
      IOWExplorerNodeContainer _rowNode = (IOWExplorerNodeContainer) callMethod(USER_TABLE, "getParentContainer", new Object[] {_selectedNode});
      IOWEvent _killUser = OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityClientTerminationRequestEvent");
      // Reading by position relies on AddUser's cell order; if a row has fewer than three cells,
      // Vector.elementAt throws and the catch below ends the action before any dialog.
      Vector _columnNodes = _rowNode.getChildren();
      String _userId = ((IOWExplorerNodeContainer) _columnNodes.elementAt(0)).getNode().getText();
      String _ipAddress = ((IOWExplorerNodeContainer) _columnNodes.elementAt(1)).getNode().getText();
      String _loginTime = ((IOWExplorerNodeContainer) _columnNodes.elementAt(2)).getNode().getText();
      String[] _msgParams = new String[] {_userId, _ipAddress, _loginTime};
      // Nothing is emitted unless the user confirms. One text comes from the form resource key
      // ConfirmKillUser, given "Confirm" and the user ID. The other is message 55 of the
      // com.obviro.core.security catalog, with user ID, IP address and login time substituted in
      // that order.
      if(OWDialogUtils.displayConfirmDialog(this.getFormResource().getString("ConfirmKillUser","Confirm", new String[] {_userId}), OWMSGQuery.fetchMessageByNumberWithSubstitution(55L, "com.obviro.core.security", _msgParams))) {
        // The VMID is read from the row node's text and identifies the target session. The
        // timestamp is the current time in milliseconds when the request is made, not the login
        // time shown in the row.
        OWManagementEventHelper.setVMID(_killUser, _rowNode.getNode().getText());
        OWManagementEventHelper.setUserID(_killUser, _userId);
        OWManagementEventHelper.setIP(_killUser, _ipAddress);
        OWManagementEventHelper.setTimeStamp(_killUser, (new Date()).getTime());
        _killUser.emit();
      }
    } catch(Exception _e) {
      _e.printStackTrace();
    }
  }

  /**
   * Removes the first top-level row whose node text equals the given VMID and returns at once, so
   * the iterator is never advanced after the child list has changed. If no row matches, the table
   * is left unchanged; a null VMID never matches because equals is called on the row's text.
   */
  public void RemoveUser(String pVMID) {
    try {
      Iterator _rowNodes = ((IOWExplorerNodeContainer) callMethod(USER_TABLE, "getRoot", null)).getChildren().iterator();
      IOWExplorerNodeContainer _node = null;
      while(_rowNodes.hasNext()) {
        _node = (IOWExplorerNodeContainer) _rowNodes.next();
        if(_node.getNode().getText().equals(pVMID)) {
          callMethod(USER_TABLE, "removeNode", new Object[] {_node});
          return;
        }
      }
    } catch(Exception _e) {
      _e.printStackTrace();
    }
  }

  /**
   * A row click turns on both the kill and send-message buttons, since both act on the selected
   * row.
   */
  public void clickRow() {
    this.toggleKillButton(true);
  }

  /**
   * Opens help at the UserMonitor topic from a fixed help-set path; nothing about the current
   * selection is passed.
   */
  public void helpButtonClick() {
    OWHelpUtility.DisplayHelp("UserMonitor", "/help/OMC/oeconlinehelp.hs");
  }

  /**
   * Prompts for text, then emits a broadcast-message event addressed to the selected row's
   * session, with the text stored under the Msg property. Unlike KillUser there is no confirmation
   * step, and the prompt comes before the row is read, so if the row lookup then fails the typed
   * text is dropped and only the stack trace is printed.
   */
  public void sendMessageToUser() {
    // The dialog's parent is the enclosing JFrame. If the panel is not inside one,
    // getAncestorOfClass returns null and JOptionPane falls back to its default frame.
    Component _parent = SwingUtilities.getAncestorOfClass(JFrame.class, this);
    String _rtnVal = JOptionPane.showInputDialog(_parent,
                        getFormResource().getString("EnterMessagePrompt",
                          "Please enter the message you wish to send:"),
                        getFormResource().getString("SendingMessageTitle",
                          "Sending Message"), JOptionPane.QUESTION_MESSAGE);
    // Cancelling returns null and an empty entry has length 0; in both cases nothing is sent.
    if((_rtnVal != null) && (_rtnVal.length() > 0)) {
      try {
        // The row is found the same way as in KillUser: the selected cell's parent container.
        IOWExplorerNodeContainer _selectedNode = (IOWExplorerNodeContainer) callMethod(USER_TABLE, "getSelectedNodeContainer", null);
        IOWExplorerNodeContainer _rowNode = (IOWExplorerNodeContainer) callMethod(USER_TABLE, "getParentContainer", new Object[] {_selectedNode});
        IOWEvent _sendMessage = OWManagementEventHelper.newManagementEvent("evbelix.management.OWUserMonitorBroadCastMsg");
        Vector _columnNodes = _rowNode.getChildren();
        String _userId = ((IOWExplorerNodeContainer) _columnNodes.elementAt(0)).getNode().getText();
        String _ipAddress = ((IOWExplorerNodeContainer) _columnNodes.elementAt(1)).getNode().getText();
        String _loginTime = ((IOWExplorerNodeContainer) _columnNodes.elementAt(2)).getNode().getText();
        String[] _msgParams = new String[] {_userId, _ipAddress, _loginTime};

        // The event gets the same VMID, user ID, IP and current-time fields as a kill request,
        // plus the message text under the Msg key.
        OWManagementEventHelper.setVMID(_sendMessage, _rowNode.getNode().getText());
        OWManagementEventHelper.setUserID(_sendMessage, _userId);
        OWManagementEventHelper.setIP(_sendMessage, _ipAddress);
        OWManagementEventHelper.setTimeStamp(_sendMessage, (new Date()).getTime());
        _sendMessage.storeProperty("Msg", _rtnVal);
        _sendMessage.emit();
      } catch(Exception _e) {
        _e.printStackTrace();
      }
    }
  }

  /**
   * Shows or hides the whole button panel by setting the visible property of the component named
   * buttonPanel; failures are printed, not thrown.
   */
  public void setButtonPanelVisible(boolean pVisible) {
    try {
      this.setPropertyValue("buttonPanel", "visible", new Boolean(pVisible));
    } catch(Exception _ex) {
      _ex.printStackTrace();
    }
  }

  /**
   * Enables or disables the kill and send-message buttons together, because both need a selected
   * row. clickRow turns them on and GetLoggedOnUsers turns them off; failures are printed, not
   * thrown.
   */
  public void toggleKillButton(boolean pEnabled) {
    try {
      this.setPropertyValue("killButton", "enabled", new Boolean(pEnabled));
      this.setPropertyValue("btnSendMessage", "enabled", new Boolean(pEnabled));
    } catch(Exception _e) {
      _e.printStackTrace();
    }
  }

  /**
   * Returns true when no top-level row has the given VMID as its text, including when the table
   * has no rows. With rows for VMIDs A and B, a call with B returns false and a call with C
   * returns true. The loop checks every row even after a match. Unlike the other helpers it
   * rethrows after printing, and AddUser's catch then leaves the row out.
   */
  public boolean vmidNodeNotFound(String pVMID) throws Exception {
    try {
      Iterator _rowNodes = ((IOWExplorerNodeContainer) callMethod(USER_TABLE, "getRoot", null)).getChildren().iterator();
      boolean _notFound = true;
      while(_rowNodes.hasNext()) {
        if(((IOWExplorerNodeContainer) _rowNodes.next()).getNode().getText().equals(pVMID)) {
          _notFound = false;
        }
      }
      return _notFound;
    } catch(Exception _e) {
      _e.printStackTrace();
      throw _e;
    }
  }

  /**
   * Listener callback for errors: the stack trace is printed and the table and buttons are left as
   * they were.
   */
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  /**
   * Disconnect notices are written to standard error with the reason given; the table and buttons
   * are not changed.
   */
  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }

  /**
   * Every event delivered to this form's subscriptions arrives here. Logged-on and logon events
   * add a row through AddUser; logoff and client-termination events remove the row whose VMID the
   * event carries. The event classes are looked up by name on every call through OWUtility.forName
   * and tested with isInstance, so any other event type is ignored, and a failed lookup prints its
   * error and drops that event.
   */
  public void action(OWEvent pEvent) {
    try {
      if(OWUtility.forName("evbelix.security.OWSecurityLoggedOnEvent").isInstance(pEvent) || OWUtility.forName("evbelix.security.OWSecurityLogonEvent").isInstance(pEvent)) {
        this.AddUser(pEvent);
      } else if(OWUtility.forName("evbelix.security.OWSecurityLogoffEvent").isInstance(pEvent) || OWUtility.forName("evbelix.security.OWSecurityClientTerminationEvent").isInstance(pEvent)) {
        // Only the VMID is taken from the event; a VMID with no row in the table leaves the table
        // unchanged.
        this.RemoveUser(OWManagementEventHelper.getVMID(pEvent));
      }
    } catch(Exception _e) {
      _e.printStackTrace();
    }
  }
}
