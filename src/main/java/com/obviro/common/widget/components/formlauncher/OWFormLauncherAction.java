package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWFormLauncherAction;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.OWRuntimeFormUtil;

import java.awt.Component;

import org.apache.log4j.Logger;

/**
 * A non-visual AWT Component, so it can sit in a form's container tree; its parent is where a
 * named launcher is looked up.
 */
public class OWFormLauncherAction extends Component
	implements IOWFormLauncherAction
{
  //CONSTANTS
	private static final Logger log = Logger.getLogger(OWFormLauncherAction.class);

	//INSTANCE VARIABLES
  private String 		formName = new String("");
  private String 		formID = new String("");

  private int 				formAction = 0;
  private int 				formShowAs = 0;
  private int 				formCenterOnOpen = 0;
  private int 				formMaximizeOnOpen = 0;

  private String      formLauncher  = "";

  //runtime instance variables
  private IOWFormLauncher  lastLauncher = null;

  public OWFormLauncherAction()
  {
    super();
  }

  //=========================================================================================
  //  GETTERS AND SETTERS
  //=========================================================================================

  /**
   * @return Returns the formName.
   */
  public String getFormName()
  {
    return formName;
  }
  /**
   * @param formName The formName to set.
   */
  public void setFormName(String formName)
  {
    // trim() throws NullPointerException on null. The name is trimmed here, but the form id is
    // stored as given.
    this.formName = formName.trim();
  }

  /**
   * @return Returns the formLauncher.
   */
  public String getFormLauncher()
  {
    return formLauncher;
  }


  /**
   * @param formLauncher The formLauncher to set.
   */
  public void setFormLauncher(String formLauncher)
  {
    this.formLauncher = formLauncher.trim();
    lastLauncher = null; //so that it is looked up again...
  }


  /**
   * @return Returns the formID.
   */
  public String getFormId()
  {
    return formID;
  }

  /**
   * @param formID The formID to set.
   */
  public void setFormId(String formID)
  {
    this.formID = formID;
  }
  /**
   * @return Returns the formAction.
   */
  public int getFormAction()
  {
    return formAction;
  }
  /**
   * @param formAction The formAction to set.
   */
  public void setFormAction(int formAction)
  {
    this.formAction = formAction;
  }

  /**
   * @return Returns the formShowAs.
   */
  public int getFormShowAs()
  {
    return formShowAs;
  }
  /**
   * @param formShowAs The formShowAs to set.
   */
  public void setFormShowAs(int formShowAs)
  {
    this.formShowAs = formShowAs;
  }
  /**
   * @return Returns the formCenterOnOpen.
   */
  public int getFormCenterOnOpen()
  {
    return formCenterOnOpen;
  }
  /**
   * @param formCenterOnOpen The formCenterOnOpen to set.
   */
  public void setFormCenterOnOpen(int formCenterOnOpen)
  {
    this.formCenterOnOpen = formCenterOnOpen;
  }
  /**
   * @return Returns the formMaximizeOnOpen.
   */
  public int getFormMaximizeOnOpen()
  {
    return formMaximizeOnOpen;
  }
  /**
   * @param formMaximizeOnOpen The formMaximizeOnOpen to set.
   */
  public void setFormMaximizeOnOpen(int formMaximizeOnOpen)
  {
    this.formMaximizeOnOpen = formMaximizeOnOpen;
  }

    /**
     * Return the Form Controller for this component, or null if there is none.
     * @return a Form Controller instance
     * @see IOWFormController
     */
    private IOWFormController getFormController()
    {
    	IOWFormController c = OWRuntimeFormUtil.getFormControllerForComponent(this);

    	if (log.isTraceEnabled()) log.trace("OWFormLauncherAction : getFormController ->" + c);

    	return c;
    }


  //=========================================================================================
  //  IOWFormLauncherAction
  //=========================================================================================
  
  /**
   * Obtain a runtime reference to the configured form launcher.
   * @return IOWFormLauncher - the form launcher specified for use by the action.
   */
  public IOWFormLauncher getRuntimeFormLauncher()
  {
		// Looked up by name in the parent container only while nothing is cached. A failed lookup
		// leaves null, so the next call tries again; setFormLauncher clears the cache.
		if (lastLauncher == null) {
			//we have a try at getting it...
			lastLauncher = (IOWFormLauncher)OWRuntimeFormUtil.getComponentByNameInContainer(formLauncher, this.getParent());
		}
		if (log.isTraceEnabled()) log.trace("OWFormLauncherAction : getRuntimeFormLauncher ->" + lastLauncher);
		return lastLauncher;

  }


  //=========================================================================================
  //  PUBLIC METHODS
  //=========================================================================================

  /**
   * Called to notify the form action that it should GO!.  The action will occur on the
   * form actions specified form launcher object.
   * @throws Exception when configured incorrectly
   */
  public void go() throws Exception
  {
  	if (log.isTraceEnabled()) log.trace("OWFormLauncherAction : go -> Called");

		IOWFormLauncher launcher = null;
		
		// LAST_USED means the launcher that last launched this form: the form controller's current
		// one, or, with no controller, the nearest OWFCParentPanel ancestor's launcher.
		if (formLauncher.equals(LAST_USED)) {
			
			if (log.isTraceEnabled()) log.trace("OWFormLauncherAction : go -> Last Used Launcher");
			
			//wooooh this could go horribly awry
			if (this.getFormController() == null) {

				//as a last resort lets check to see if we have a Panel Container
				//if so lets fetch the form launcher and go with it baby..
								
				if (log.isTraceEnabled()) log.trace("OWFormLauncherAction : go -> Last Used Launcher, null FC");

				// The walk starts at this component and stops at the first OWFCParentPanel, or at
				// null past the top of the tree.
				Component p = this;
				//we'll walk up the ancestry until we find a parent panel or a null parent
				while (p != null && !(p instanceof OWFCParentPanel)) {
					p = p.getParent();
				}

				if (p != null) {
					if (log.isTraceEnabled()) log.trace("OWFormLauncherAction : go -> Found a launcher");
					launcher = ((OWFCParentPanel)p).getFormLauncher();
				}
				else {
					System.out.println("Null parent in : " +this.getClass().getName() );
				}
				
			}
			else {
				launcher = getFormController().getCurrentFormLauncher();
			}
			
			// Neither the controller nor an ancestor panel supplied a launcher.
			if (launcher == null) throw new Exception("Form ("+this.formName+") must be launched from a form launcher first, in order to use the 'Last Used' form controller.");
		}
		else {
			launcher = getRuntimeFormLauncher();
		}
		
    if (launcher == null) {
    	if (log.isTraceEnabled()) log.trace("OWFormLauncherAction : go -> FORM LAUNCHER IS NULL!!!!!!!!");
      // getName() is the AWT component name of this action.
      throw new Exception("Invalid form launcher configured for form launcher action : " + this.getName());
    }
    
    String properNameString = getProperFormName();
    
    //closing case
    try {
      // Action 1 only closes and returns before any launcher setting is changed, so nothing needs
      // restoring. Any failure here is rethrown as a plain Exception naming the form.
      if (formAction == 1) {
      	
      	if (log.isTraceEnabled()) log.trace("OWFormLauncherAction : Just closing the form: "+ properNameString);

        //just close...
      	launcher.removePanel(new Object[]{properNameString,formID});
        return;
      }
    }
    catch (Exception e) {
    	throw new Exception("Invalid form configured for form launcher action! : " + this.formName);
    }
    
    
    
    //otherwise lets load the form as configured
   
    int prevViewType = launcher.getViewType();
    // Previous settings are kept so the finally block can restore them; the configured values
    // apply to this launch only.
    boolean prevCenter = launcher.isCenterOnOpen();
    boolean prevMaximize = launcher.isMaximizeOnOpen();

    // A value of 0 leaves the view type alone, and 3 (dialog) is handled at launch. From view type
    // 1 or 3 only a request for 2 switches. From any other type, 1 gives 1 and every other value
    // gives 2.
    if (formShowAs != 0) 
    {  
      if (formShowAs != 3) //launchers can't do it
      { 
      	if (prevViewType == 3 ||
            prevViewType == 1) {
          //from these only a switch to view type 2 is applied
          if (formShowAs == 2) {
            launcher.setViewType(2);
          }
        } 
      	else 
        {
          if (formShowAs == 1) {
            launcher.setViewType(1);
          } 
          else {
            launcher.setViewType(2);
          }
        }
      }
    }
    
    // These are tri-state: 0 keeps the launcher's setting, 1 means true, any other value means
    // false.
    if (formCenterOnOpen != 0) {
      launcher.setCenterOnOpen((formCenterOnOpen == 1) ? true : false);
    } 
    
    if (formMaximizeOnOpen != 0) {
      launcher.setMaximizeOnOpen((formMaximizeOnOpen == 1) ? true : false);
    }

    //now lets launch like mad!!!
    try {
      if (formAction == 1) {
      	launcher.removePanel(properNameString,formID);
      }

      // Action 0 opens the form, as a dialog when formShowAs is 3 and as a panel otherwise. Any
      // other action only prints a message.
      if (formAction == 0) {
				if (formShowAs == 3) {
					launcher.showDialog(properNameString,formID);
				}
				else {
					launcher.showPanel(properNameString,formID);
				}
      } 
      //if they set an unsupported action, just diregard (for now)
      else {
        System.out.println("Invalid form action type");
      }
    }
    catch (ClassNotFoundException e) {
     throw new Exception("Invalid form configured for form launcher action : " + formName);
    }
    //make sure we always chnage it back!
    finally {
			// Runs on success and on failure, so the launcher keeps its own defaults for later
			// launches.
			launcher.setViewType(prevViewType);
			launcher.setCenterOnOpen(prevCenter);
			launcher.setMaximizeOnOpen(prevMaximize);
    }
  }
  
  

	/**
	 * The launcher is given the configured name with a suffix, e.g. "Orders" becomes
	 * "OrdersJAVAGUI".
	 */
	private String getProperFormName() {
	return formName + "JAVAGUI";
	} 

}
