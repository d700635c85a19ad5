package com.obviro.apps.securitymanager;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Vector;

/** This is the Abstract Class defining the hook methods/ common functionality
  * for the OWDetailButtonXXX frames.
*/
public abstract class OWDetailButtonGENERIC extends OWFCParentPanel implements IOWRuntimeForm, IOWEventListener, IOWFormUserMethods {
    private String id = null;
    private int editMode = 1;
    private IOWFormController formController = null;
    private OWRuleEngineClient ruleEngineClient = null;
    protected String detailButtonForm_title = "";
    /*###PROP###*/
    protected String cancelButton_text = new String();
    /*###PROP###*/
    protected String saveButton_text = new String();
/*###END PROPERTY###*/

    public abstract void onCreate();

    public abstract void onShow();

    /**
     * With this constructor the id stays null until setId is called.
     */
    public OWDetailButtonGENERIC() {
        setFrameworkName( "" );
    }

    public OWDetailButtonGENERIC( String id ) {
        setId( id );
        setFrameworkName( "" );
    }

    /**
     * Initializes all of this Panel's event listeners and adds the listener to
     * the Runtime event list
     *
     * @exception Exception
     */
    public void initListeners() throws Exception {
    }

    /**
     * A listener that is called when an exception occurs
     * @param e The exception that occured
     */
    public void exceptionOccurred(Exception e) {
      // Listener exceptions are only logged and never rethrown.
      e.printStackTrace();
      System.out.println("**************************An event listen exceptionOccurred error occured: "+e.getMessage()+e.toString());
    }

    /**
     * Stops all of this Panel's event listeners and removes the listener from
     * the Runtime event list
     *
     * @exception Exception
     */
    public void stopListeners() throws Exception {
    }

  /**
    * A listener that is called when a connection to the server is lost
    * @param message The message to be displayed to the user
    */
    public void disconnectOccurred(String message){
      System.out.println("A disconnectOccurred error occured: " + message);
    }

    /**
     * Executes all of this Panel's event listeners
     *
     * @param event
     */
    public void action(OWEvent event) {

        // store model data
        storeModel(event);
        // get data for display
        setScreenData();
    }

    /**
     * This will read the Model data for display on the screen.
     */
    public abstract Vector readModel(String ModelID);

    public void storeModel(IOWRuntime table)
    {
        // Passes a null model id, so implementations of the two-argument form must accept null.
        storeModel(null, table);
    }

    /**
     * The data layer will update the Model with the screen data contained in
     * this Panel's child components.
     */
    public abstract void storeModel(String ModelID, IOWRuntime table);

    public abstract void getScreenData();

    /**
     * The GUI (presentation) layer will perform getter methods on all
     * components that display data. See example below:
     * textField.setText( runtime.getValue( 0, 0 ).toString() );
     */
    public abstract void setScreenData();


    /**
     * Get the width of this Panel
     *
     * @return int Width of this Panel
     */
    public int getFormWidth() {
        // Together with getFormHeight this gives a default size of 250 x 30, which the JAVAGUI
        // subclass uses in onCreate.
        return(250);
    }

    /**
     * Get the height of this Panel
     *
     * @return int Height of this Panel
     */
    public int getFormHeight() {
        return(30);
    }

    /**
     * Execute the handler method indicated by 'trigger' on all child forms.
     *
     * @param trigger OWTrigger name
     * @exception Exception
     */
    public void handleTrigger( String trigger )
        throws Exception
    {
        // Any child's exception is rethrown unchanged, so children after the failing one never
        // receive the trigger.
        try {
            Component[] components = getComponents();
            for(int i=0; i<components.length; i++) {
                // Only direct children implementing IOWRuntimeForm are visited. Each one is given
                // this form's controller before the trigger, so all of them share it.
                if(components[i] instanceof IOWRuntimeForm) {
                    ((IOWRuntimeForm)components[i]).setFormController(this.getFormController());
                    ((IOWRuntimeForm)components[i]).handleTrigger(trigger);
                }
            }
         }
         catch( Exception exc ) {
             throw exc;
         }
    }

    /**
     * Sets the controller object that is used for runatserver back-end method
     * processing
     *
     * @param formControllerInstance
     */
    public void setFormController( IOWFormController formControllerInstance )
    {
        // May be null; handleTrigger and the JAVAGUI methods pass it on to the children as it is.
        formController = formControllerInstance;
    }

    /** 
     * Gets the controller object that is used for runatserver back-end method
     * processing
     *
     * @return IOWFormController 
     */
    public IOWFormController getFormController()
    {
        return formController;
    }

    /** 
     * Sets the screen name for this screen at runtime. The screen name can be 
     * used to distinguish screens for data display/storage.
     *
     * @param formId
     */
    public void setId(String formId) {
        this.id = formId;
    }

    /** 
     * Gets the unique identifier used to distinguish this form from others.
     *
     * @return String The screen name
     */
    public String getId() {
        return this.id;
    }

    /**
     * Sets the edit mode state for all components that display data.
     *
     * @param editModeValue The current value.
     */
    public void setEditMode( int editModeValue ) 
    {
        editMode = editModeValue;
    }

    /** 
     * Gets the current edit mode setting.
     *
     * @return int The current edit mode value
     */ 
    public int getEditMode() 
    {
        return( editMode );
    }

    /**
     * Event handler method that will be called by Dorado framework when the
     * Panel is about to be closed. Return a true value to enable a page to be
     * closed and a false to disable.
     *
     * @return boolean true or false to enable a page to be closed
     */
    public boolean panelClosing()
    {
        // Always allows the panel to close.
        return( true );
    }

    /*
     *** Extended Dorado API
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo info =  new OWRuntimeFormInfo();
        OWImageInfo imageInfo =   new OWImageInfo();
        OWFormAssociationSet formAssociationSet =  new OWFormAssociationSet();
        Vector                 languageTranslationsVector =  new Vector();
        
        
        // The method is static, so the form name and title are fixed strings that do not depend on
        // any instance.
        info.setFormName("OWDetailButton");
        info.setFullFormName("OWDetailButton");
        info.setToolTipText("");
        info.setTitle("OWDetailButton");
        
        return(info);
    }
  
}
