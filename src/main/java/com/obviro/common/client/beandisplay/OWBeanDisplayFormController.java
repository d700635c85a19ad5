package com.obviro.common.client.beandisplay;

import com.obviro.common.interfaces.client.IOWBeanDisplayClassForm;
import com.obviro.common.interfaces.client.IOWBeanDisplayControlForm;
import com.obviro.common.interfaces.client.IOWBeanDisplayErrorClassForm;
import com.obviro.common.interfaces.client.IOWBeanDisplayForm;
import com.obviro.common.interfaces.client.IOWBeanDisplayFormController;
import com.obviro.common.interfaces.client.IOWBeanDisplayListener;
import com.obviro.common.interfaces.client.IOWBeanDisplaySetAttributeForm;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBaseVector;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBeanDisplayReadOnlyExAttrib;
import com.obviro.runtime.OWSet;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Drives back-and-forward navigation between bean display forms. Every open form sits on a stack,
 * and only the top one is shown in mainDIP. Forms opened to add a bean to a collection are
 * remembered in parentFormAddBeanHash until they are closed or cancelled.
 */
public class OWBeanDisplayFormController implements IOWBeanDisplayFormController
{
    private static final Logger log = Logger.getLogger(OWBeanDisplayFormController.class);
    
	IOWGDropInPanel mainDIP;
	IOWBeanDisplayControlForm controlForm;
	OWBeanDisplayFormStack stack;
	/**
	 * Maps a displayed form to the bean and attribute whose collection receives that form's bean
	 * once the form is closed.
	 */
	Hashtable parentFormAddBeanHash;
	
	Vector listeners;
	
	public void addBeanDisplayListener(IOWBeanDisplayListener listener) {
		listeners.add(listener);
	}

	public void removeBeanDisplayListener(IOWBeanDisplayListener listener) {
		listeners.remove(listener);
	}

	
	public OWBeanDisplayFormController(IOWGDropInPanel mainDIP, IOWBeanDisplayControlForm controlForm)
	{
		super();		
		
		// The stack needs the control form so that every push and pop can report a display state
		// change.
		stack = new OWBeanDisplayFormStack(controlForm);
		listeners = new Vector();
		
		this.controlForm = controlForm;
		// Registers this controller with the control form so the control form can call back into
		// it.
		this.controlForm.setBeanDisplayFormController(this);
		
		this.mainDIP = mainDIP;	
		
		parentFormAddBeanHash = new Hashtable();
	}
	
 	/*
    Types:
    IOWRuntimeForm if the form is of a bean on top of the stack
    IOWBeanDisplaySetAttributeForm if the form is of a set of bean, vector of beans, etc.
    */
	
	public IOWRuntimeForm displayFormForSetAttribute(com.obviro.runtime.IOWBaseBean beanContainingSet, java.lang.String attribName) throws OWBeanDisplayFormNotFoundException,OWBeanDisplayInvalidBeanException,OWBeanDisplayInvalidFormException {
		
        // Clears whatever panels are showing, then adds the set-attribute form. Any failure while
        // adding is reported as form-not-found, with no context or code.
        if(log.isTraceEnabled())
        {
            log.trace("OWBeanDisplayFormController: .displayFormForSetAttribute");
        }    		 		
	 	//remove open garbage    
		mainDIP.removeAllDropInPanels();
		
		
		IOWRuntimeForm formForAttribute;
		try {
			formForAttribute = addFormToDIP(OWBeanDisplayFCUtil.ATTRIBFORM_SETOFINTRINSIC,mainDIP);					
		} catch (Exception e) {
			throw new OWBeanDisplayFormNotFoundException(null,null,-1,-1);
		}
		
		((IOWBeanDisplaySetAttributeForm)formForAttribute).setBeanDisplayFormController(this);
		
		int mode = 0;
		((IOWBeanDisplaySetAttributeForm)formForAttribute).setData(beanContainingSet,attribName);
		// The push happens after setData, so the control form is notified only once the form holds
		// its data.
		stack.push(formForAttribute);
		return formForAttribute;	

		
	}
	
/* 	Description:
    This methods finds a form for an intrinsic attribute and places
    the form on top of stack. The stack manages the back and forward
    navigation between forms.

    A set of intrinsic attributes is handled differently.
    The formController has 2 method for displaying forms.
    displayFormForSetAttribute
    displayFormForAddingIntrinsicToSetAttribute
    
    These methods are used by OWBeanDisplayControl and
    returns a form for attributes of type:
    attrib IOWBaseVector<beanName>
    attrib OWSet<IOWBaseBean>
    But not attrib IOWBaseVector
    and not attrib OWSet
*/
    public IOWRuntimeForm displayFormForAddingIntrinsicToSetAttribute(IOWBaseBean beanContainingSet, OWAttributeValuePair attribValuePair)
    throws OWBeanDisplayFormNotFoundException,
    OWBeanDisplayInvalidBeanException,
    OWBeanDisplayInvalidFormException 
    {
        //this method should only be used if the attribute a 
        // vector or set of an intrinsic type.
        Object collection = null;
        // Passes false for addingToSet, so no entry goes into parentFormAddBeanHash. Closing this
        // form does not put anything into a collection here.
        return displayFormForBean(beanContainingSet, OWBeanDisplayFCUtil.getFormForBeanIntrinsicAttrib(beanContainingSet,attribValuePair),false);
    }
        

	public IOWRuntimeForm displayFormForAttributeBeanInBean(com.obviro.runtime.IOWBaseBean parentBean,java.lang.String attribName) throws OWBeanDisplayFormNotFoundException,OWBeanDisplayInvalidBeanException,OWBeanDisplayInvalidFormException
	{
	    //If the attribName is an embedded bean in the given bean parentBean
	    //this method retrieves the object and creates the correct form.
	    //Handle the bean being null in parentBean by creating new instance
	    	    
	    String objClassName = new OWBeanDisplayAttribUtil(parentBean, attribName).getClassAttributeType();
	    // A null child is replaced with a new instance of the declared type. That instance is
	    // stored on the parent at once, so the parent keeps it even if the form is later
	    // cancelled.
	    IOWBaseBean childBean = (IOWBaseBean)parentBean.readProperty(attribName);
	    IOWBaseBean editBean = null;
	    
	    if(childBean == null)
	    {
	        try{
		        editBean = (IOWBaseBean)OWUtility.newInstance(objClassName);
	            parentBean.storeProperty(attribName, editBean);
	        }
	        catch(Exception e){
	            e.printStackTrace();    
	        }
	    }
	    else
	    {
	        //The object was not null so just use it
	        editBean = childBean;
	    }
	    
	    //if the parent bean is read-only, also set read-only on the embedded bean's viewcntrl
	    
	    if(new OWBeanDisplayAttribUtil(parentBean, "").isReadOnly())
	    {
	        // Read-only on the parent is passed down to the embedded bean's view control.
	        editBean.getBeanDisplayViewCntl().add(new OWBeanDisplayReadOnlyExAttrib(true));
	    }
	    
        // Opens as a plain edit, not an add-to-set.
        return displayFormForBean(editBean);
	}

	/* 	Description:
    This methods finds a form for a set of beans and places
    the new bean form on top of stack. The stack manages the back and forward
    navigation between forms. Remember the beanContainingSet that has
    the beanSet or collection of beans.

    A set of intrinsic attributes is handled differently.
    The formController has 2 method for displaying forms.
    displayFormForSetAttribute
    displayFormForAddingIntrinsicToSetAttribute
    
    These methods are used by OWBeanDisplayControl and
    returns a form for attributes of type:
    attrib IOWBaseVector<beanName>
    attrib OWSet<IOWBaseBean>
    But not attrib IOWBaseVector
    and not attrib OWSet
	*/
	public IOWRuntimeForm displayFormForAddingBeanToBeanSet(com.obviro.runtime.IOWBaseBean beanContainingSet, java.lang.String attribName) throws OWBeanDisplayFormNotFoundException,OWBeanDisplayInvalidBeanException,OWBeanDisplayInvalidFormException {
		// The element type comes from the generic type of an IOWBaseVector or an OWSet attribute.
		// Any other attribute type leaves className null.
		String className = null;
		//this method should only be DISPLAYED if the
		//setAttributeName in the bean is
		//of type IOWBaseVector or OWSet
		
	    Object collection = null;
		try{
		    
            OWBeanDisplayAttribUtil attribUtil = new OWBeanDisplayAttribUtil(beanContainingSet, attribName);
	        if(	log.isTraceEnabled() ) { log.trace("Bean is : "  + beanContainingSet.getClass().getName() + " Attribute Name : " + attribName);}
		    if(attribUtil.isIOWBaseVector()){
		        className = attribUtil.getTypeInIOWBaseVector();
		    }
		    else{
		        if(attribUtil.isOWSetOfIOWBaseBean()){
		            className = attribUtil.getTypeInOWSetOfIOWBaseBean();
		        }
		        else{
			        System.out.println("ERROR: Invalid type in OWBeanDisplayFormController.displayFormForAddingBeanToBeanSet");
		        }
		    }
		    
		    if ( log.isTraceEnabled()) { log.trace( "Class type is : " + className); }
		    IOWBaseBean editBean = (IOWBaseBean)OWUtility.newInstance(className);
			
		    String selfContainedAttribName = OWBeanDisplayFCUtil.getSelfContainedCollectionAttribName(beanContainingSet);
		    // Only a self-contained collection shares the parent's view control with the new bean.
		    if(selfContainedAttribName != null)
		    {
		        //set view control on new bean so that it knows to look at parent for add allower
		       	editBean.setBeanDisplayViewCntl(beanContainingSet.getBeanDisplayViewCntl());
		    }
		    	    	         
        	//fails on an empty stack, which is handled below
        	stack.peek();

		    // The new bean is not put into the collection here. closeCurrentForm adds it, and
		    // cancelCurrentForm drops it.
		    IOWRuntimeForm displayedForm = displayFormForBean(editBean,true);
		    
		    // Remember the bean and set you were adding to, with the form so that if the 
		    // form gets canceled, we know what was added to, and what bean to remove from
		    OWStackStorageObject parentBean = new OWStackStorageObject(beanContainingSet, attribName);
		    parentFormAddBeanHash.put(displayedForm, parentBean); 

		    return displayedForm;
		}
		catch(Exception e){
		    // Every failure, including an empty stack, ends here. The caller gets null instead of
		    // one of the declared exceptions.
		    e.printStackTrace();
	        if ( log.isTraceEnabled() ) { log.trace("TZ TODO: Should never get here"); }		      
		    return null;
		}		
	}
	

	public IOWRuntimeForm displayFormForBean(com.obviro.runtime.IOWBaseBean formBean) throws OWBeanDisplayFormNotFoundException,OWBeanDisplayInvalidBeanException,OWBeanDisplayInvalidFormException {
		// Defaults to editing, not adding to a set.
		return displayFormForBean(formBean,false);
	}
	
	/**
	 * Adds the named form to the panel and shows it. If that fails, the error form is shown in its
	 * place, so callers get a form back rather than an exception. Only a failure while adding the
	 * error form itself is turned into form-not-found.
	 */
	private IOWRuntimeForm addFormToDIP(String formName, IOWGDropInPanel dip) throws OWBeanDisplayFormNotFoundException,OWBeanDisplayInvalidBeanException,OWBeanDisplayInvalidFormException {
	  
	    try {		    
            IOWRuntimeForm displayedForm;
		    try{
                displayedForm = (IOWRuntimeForm)dip.addDropInPanel(formName);
                dip.showPanel(displayedForm);		    			


            } catch (Exception e) {
                //show the error form in place of the form that failed
                displayedForm = (IOWRuntimeForm)dip.addDropInPanel(OWBeanDisplayFCUtil.CLASSFORM_ERROR);			    			
                dip.showPanel(displayedForm);			    			
                // The error message is set only when the returned panel is an error class form.
                if(displayedForm instanceof IOWBeanDisplayErrorClassForm)
                {
                    ((IOWBeanDisplayErrorClassForm)displayedForm).setErrorMessage(formName + " could not be instantiated");
                }            
	        }

		    		
		    return displayedForm;
	    }
	    catch (ClassNotFoundException ex) {
			throw new OWBeanDisplayFormNotFoundException(null,null,-1,-1);
	    } catch (IOException ex) {
			throw new OWBeanDisplayFormNotFoundException(null,null,-1,-1);
	    } catch (IllegalAccessException ex) {
			throw new OWBeanDisplayFormNotFoundException(null,null,-1,-1);
        } catch (InstantiationException ex) {
			throw new OWBeanDisplayFormNotFoundException(null,null,-1,-1);
	    }				

	}
		
	/**
	 * Shared path for opening a bean form. It clears the panel, adds the form, applies read-only,
	 * sets the data, then pushes.
	 */
	private IOWRuntimeForm displayFormForBean(com.obviro.runtime.IOWBaseBean formBean, String formName,boolean addingToSet) throws OWBeanDisplayFormNotFoundException,OWBeanDisplayInvalidBeanException,OWBeanDisplayInvalidFormException
	{	    
	    IOWRuntimeForm displayedForm;
	    //remove open garbage
		mainDIP.removeAllDropInPanels();
	    
	    try {
	        displayedForm = addFormToDIP(formName,mainDIP);
	    }
	    catch(Exception e)
	    {
			throw new OWBeanDisplayFormNotFoundException(null,null,-1,-1);
	    }
				
		((IOWBeanDisplayClassForm)displayedForm).setBeanDisplayFormController(this);
		
		// setData takes 1 when adding to a set and 0 for a plain edit.
		int addMode = 0;
		if(addingToSet)
			addMode = 1;
		
		// A read-only bean marks all of its properties read-only on its view control. This runs
		// before setData so the form sees it when filling in its fields.
		if(new OWBeanDisplayAttribUtil(formBean, "").isReadOnly())
		{
		    formBean.getBeanDisplayViewCntl().add(formBean.readPropertyNames(), new OWBeanDisplayReadOnlyExAttrib(true));
		}
		    
		((IOWBeanDisplayClassForm)displayedForm).setData(formBean,addMode);
		stack.push(displayedForm);
		return displayedForm;		
	}
	
	public IOWRuntimeForm displayFormForBean(com.obviro.runtime.IOWBaseBean formBean,boolean addingToSet) throws OWBeanDisplayFormNotFoundException,
	    																									  OWBeanDisplayInvalidBeanException,
	    																									  OWBeanDisplayInvalidFormException 
	{
	    return displayFormForBean(formBean, OWBeanDisplayFCUtil.getFormForBean(formBean,addingToSet),addingToSet);
	}


	/**
	 * Returns false and leaves the form open if the form rejects its GUI data or any listener
	 * rejects the bean. A form must be on the stack, because the peek below is outside the try.
	 */
	public boolean closeCurrentForm() 
	{
	    IOWBeanDisplayForm currentForm =(IOWBeanDisplayForm)stack.peek();
	    if ( log.isTraceEnabled()) { log.trace("Closing current form " + currentForm.getClass().getName()); }		      
        try {
            // Error forms hold no bean data, so writing GUI data is skipped for them.
            if(!(currentForm instanceof IOWBeanDisplayErrorClassForm)) {
                
                if(!currentForm.setGUIData()){
                    return false;
                }
            }
            if ( log.isTraceEnabled()) { log.trace("Just did a setGUI data "); }		      
            if(currentForm instanceof IOWBeanDisplayClassForm)
            {
               IOWBaseBean modifiedBean = ((IOWBeanDisplayClassForm)currentForm).getData();
               
               //validate bean against each listener. each listener can say yes or no on closing form
               Iterator itr = listeners.iterator();
               // The first listener that rejects the bean stops the loop. Listeners after it are
               // not asked.
               while( itr.hasNext() ) {
                   IOWBeanDisplayListener listener = (IOWBeanDisplayListener)itr.next();
                   if( !listener.validateBean(modifiedBean)) {
                       //refresh the form to allow user to change invalid gui data
                       ((IOWBeanDisplayClassForm)currentForm).refresh();
                       
                       return false;
                   }
               }
            }
            
            //remove all drop in panels		        
            mainDIP.removeAllDropInPanels();		    
            
            //if there was an add to set, set the newly added bean to the parent
            IOWBeanDisplayForm poppedForm = (IOWBeanDisplayForm)stack.pop();
            	            
    		// A non-null entry means this form was opened by displayFormForAddingBeanToBeanSet.
    		OWStackStorageObject parentBean = (OWStackStorageObject)parentFormAddBeanHash.get(poppedForm);
    		
    		if( (poppedForm instanceof IOWBeanDisplayClassForm) &&
		    	parentBean != null)
			{
    			// The bean joins the parent's collection only now, after validation has passed.
    			IOWBaseBean newBean = ((IOWBeanDisplayClassForm)poppedForm).getData();
        		
        	    // A form that failed and was replaced by the error form adds nothing.
        	    if (currentForm instanceof IOWBeanDisplayErrorClassForm)
        		{
            	    //don't add
        	    }
    			else
    			{
                    Object collection = parentBean.bean.readProperty(parentBean.attributeName);
                    
	                if(collection instanceof IOWBaseVector)
    	                ((IOWBaseVector)collection).add(newBean);
    	    	    else{
    	    	        if(collection instanceof OWSet){
    	    	            ((OWSet)collection).add(newBean);
    	    	        }
    	    	        else{
    	    	            // Thrown inside the try, so it is caught below and the method still
    	    	            // returns true.
    	    	            throw new RuntimeException("Invalid type of collection in bean");
    	    	        }
    	    	    }
    			}
	            //remove it from the hashtable we use to remember form<->parent relationships
	            parentFormAddBeanHash.remove(poppedForm);
			}
            // If the last form was popped, peek throws on the empty stack. That is caught below
            // and the method still returns true.
            IOWBeanDisplayForm peekForm = (IOWBeanDisplayForm)stack.peek();
            mainDIP.showPanel(peekForm);
        }
        catch ( Exception e ) {
            e.printStackTrace();
        }
 
        return true;
	}
	
	/**
	 * Discards the top form without writing GUI data or asking listeners. Removing its hash entry
	 * means a bean being added never reaches the collection. Throws if the stack is empty.
	 */
	public boolean cancelCurrentForm() 
	{
	    //cancel the form without adding to the set
	 
	    IOWBeanDisplayForm poppedForm = (IOWBeanDisplayForm)stack.pop();
	    
	    //check and remove the parent bean for this to show proper cancel
		OWStackStorageObject parentBean = (OWStackStorageObject)parentFormAddBeanHash.get(poppedForm);
		if(parentBean != null)
        	parentFormAddBeanHash.remove(poppedForm);

	    mainDIP.removeAllDropInPanels();
	    
	    IOWBeanDisplayClassForm classForm = (IOWBeanDisplayClassForm)stack.peek();
		try {
			mainDIP.showPanel(classForm);
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        return true;	    
	}

	/**
	 * 3 means no form is open, 1 means the base bean is being edited, and 2 means a nested form is
	 * open above it.
	 */
	public int getDisplayState() 
	{
	    if(stack.empty())
	    {
            if ( log.isTraceEnabled()) { log.trace("Returning an empty display state");}
	        return 3;
	    }
	    else
	    {
		    if(stack.size() == 1)
		    {
	            if ( log.isTraceEnabled()) { log.trace("Returning a edit base display state");}
		        return 1;
		    }
		    else{
			    if(stack.size() > 1)
			    {
		            if ( log.isTraceEnabled()) { log.trace("Returning a edit sub-attribute display state");}
		        	return 2;
			    }
		    }
	    }
	    if ( log.isTraceEnabled()) { log.trace("Returning a error display state");}
	    // No stack size reaches this value.
	    return 0;
	}
	
	
	/**
	 * A Stack whose push and pop tell the control form the display state has changed. The notice
	 * comes after the stack changes, so getDisplayState already sees the new size.
	 */
	public class OWBeanDisplayFormStack extends Stack {

	    IOWBeanDisplayControlForm controlForm;
	    
	    public OWBeanDisplayFormStack(IOWBeanDisplayControlForm controlForm){	        
	        this.controlForm = controlForm;
	    }
	    
	    public Object pop() {
	        Object temp = super.pop();
	        //fire onDisplayFormChange from controlForm
	        controlForm.displayStateChange();
	        return temp;
	    }

	    public Object push(Object object)
	    {
	        Object temp = super.push(object);
	        //fire onDisplayFormChange from controlForm
	        controlForm.displayStateChange();
	        return temp;
	    }
	}
	
	/**
	 * The bean and attribute name whose collection gets the bean from an add-to-set form.
	 */
	public class OWStackStorageObject {
	    public OWStackStorageObject(IOWBaseBean bean, String attributeName) {
	        this.bean = bean;
	        this.attributeName = attributeName;
	    }
	    
	    public IOWBaseBean bean;
	    public String attributeName;	                       
	}


}
