/*
 * Loads a single named security form for a web session and drives it through a form controller
 * until it is active. Construction stores the sequence name, form name and retry count and then
 * starts the form at once. runApp resolves the form class, hands it to the controller, fills the
 * server name field from the application server partition, and activates it. The shared form field
 * is set during loading and read by each later step. A later closeWindow request from the browser
 * invalidates the HTTP session and sends the user back to the index page.
 */
package com.obviro.core.servlet;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.interfaces.IOWGTextComponent;
import com.obviro.runtime.IOWApplicationGENERIC;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWFormController;
import com.obviro.runtime.OWFormSecurityComponents;

import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class OWWebSecurityHelper extends OWFCParentApplication implements IOWApplicationGENERIC
{
	
	/**
	 * Removed from the partition name before that name is shown in the server name field.
	 */
	private final static String PARTITION_SUFFIX = "Partition";
	private final static String WEBGUI = "WEBGUI";
	private static final Logger log = Logger.getLogger(OWWebSecurityHelper.class);
	private String text = null;
	private String seqName = null;
	private String formName = null;
	private int numOfRetries = 0;
	IOWFormController formController = null;
	IOWRuntimeForm form = null;
	int currentFormIndex = 0;
	private OWFormSecurityComponents formComps;
	
	public OWWebSecurityHelper(String seqName, String formName, int numOfRetries)
	{
		super(WEBGUI);
		this.seqName = seqName;
		this.formName = formName;
		// Stored one higher than passed, e.g. 2 becomes 3; getNumberOfRetries returns the stored
		// value.
		this.numOfRetries = numOfRetries+1;
		// Runs the form during construction, so a new instance is already loaded and activated
		// when the constructor returns.
		run();
	}
	
	public void run()
	{
		try
		{
			// runApp catches and prints its own exceptions, so this handler sees only what escapes
			// it.
			runApp(formName);
		}
		catch(Exception e)
		{
			System.out.println("Could not launch sequence " + seqName + " - Invalid security form! (" + formName + ")");
		}
	}
	
	@SuppressWarnings("deprecation")
	private void intializeForm(IOWRuntimeForm runtimeForm)
	{
		formComps = null;
		try
		{
			// A form without the expected security components makes this constructor throw, and
			// the method returns before touching the server name field.
			formComps = new OWFormSecurityComponents(runtimeForm);
		}
		catch(Exception e)
		{
			System.out.println("OWWebSecurityHelper:  " + "invalid security form");
			return;
		}
		String partitionName = OWAppServerUtility.getPartitionName();
		if(partitionName.endsWith(PARTITION_SUFFIX))
		{
			// Cuts at the first occurrence of the suffix, e.g. "SalesPartition" becomes "Sales".
			partitionName = partitionName.substring(0, partitionName.indexOf(PARTITION_SUFFIX));
		}		
		
		// SERVERNAME
		IOWGTextComponent textField = formComps.getServerNameTextField();
		// A form without a server name field keeps its contents unchanged.
		if(textField != null)
		{
			textField.setText(partitionName);
		}
	}
	
	public void runApp(String formName) 
    {
        try
        {
        	formController = new OWFormController();
            // loadForms also leaves the form field holding the last instance it created, and the
            // steps below depend on it, so loading must come before initialization and activation.
            loadForms(forms, new String[] {formName});
            initGUI();
            formController.setParent(this);
            // Set the forms in the FormController.
			formController.setForms(forms);
			formController.setCurrentFormLauncher(new OWWebFormLauncher());
			formController.run();
			formControllerSet();
			// Init form
			intializeForm(form);
			// Activation runs only after the server name has been filled in, so the form's
			// activation code sees the partition name.
			form.onActivate();
			form.onVisible();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
     * This sets the current form index.
     * @param index - index of the form.
     */
	public void setCurrentFormIndex(int index)
	{
		// just temporary
	
	}

	public boolean logon(boolean firstTime) {
		// no security on the web for now
		return true;
	}

	public void logoff() {
		// no security on the web for now
		
	}

	public void initGUI() {
	
		
	}

	public void formControllerSet() {
		// nothing yet
	}

	public void loadForms(Vector forms, String[] formlist) 
	{
		loadForms(forms, formlist, WEBGUI);
	}
	
    @SuppressWarnings("deprecation")
	public void loadForms(Vector forms, String[] formlist, String suffix)
    {
        // Clears the list first, so entries from an earlier call never remain.
        forms.clear();
        for(int i = 0; i < formlist.length; i++)
        {
            Object obj = null;
            String formCanonicalName = null;
            // The suffix is added only when missing, e.g. "Login" with "WEBGUI" becomes
            // "LoginWEBGUI", while "LoginWEBGUI" stays as given.
            if(formlist[i].endsWith(suffix))
                formCanonicalName = formlist[i];
            else
                formCanonicalName = formlist[i] + suffix;
            	
            try
            {
                form = (IOWRuntimeForm)OWUtility.newInstance(formCanonicalName);
            } catch(ClassNotFoundException e)
            {
                try
                {
                    // Falls back to the name exactly as given, loaded through this class's own
                    // class loader.
                    form = (IOWRuntimeForm)OWUtility.newInstance(formlist[i], this.getClass().getClassLoader());
                    System.out.println("WARNING -> LOADING NON EVBELIX FORM: " + formlist[i]);
                }
                catch(Exception e2)
                {
                    System.out.println("Sequence loading error #1 -> Could not load form (" + formlist[i] + ")");
                }
            }
            catch(Throwable t)
            {
                // Any error other than a missing class aborts the whole load with an unchecked
                // exception.
                throw new RuntimeException("Sequence loading error #2-> Could not load form (" + formlist[i] + ")");
            }
			
            // form is the shared field rather than a local, so this adds whatever it holds after
            // the load attempts above.
            if(form != null)
            	forms.addElement(form);
            else
                System.out.println("Did not add form to sequence, error");
        }

    }

	public void setFormTitle(String title) {
		// currently not implemented for web
		
	}

	public void setFormIcon(ImageIcon icon) {
		// currently not implemented for web
		
	}

	public void setBusy(boolean busy) 
	{
	}
	
	public void setText(String text)
	{
		this.text = text;	
	}
	
	public String getText()
	{
		return text;
	}

    public String getHTML()
    {
    	return "";
    }
    
    public IOWRuntimeForm getForm()
    {
    	return form;
    }
    
    public String getFormName()
    {
    	return formName;
    }
    
    public int getNumberOfRetries()
    {
    	return numOfRetries; 
    }
    
    public String getSequenceName()
    {
    	return seqName;
    }
    
    public void processWebDataForXSL( OWServletWebData webData, PrintWriter out ) throws Exception 
	{
    	String componentName = null;
    	String actionName = null;

		// Only a componentName of "closeWindow", in any letter case, causes any action; all other
		// requests are ignored.
		if( ( componentName = webData.getParam( "componentName" ) ) != null ) 
		{
			if( "closeWindow".equalsIgnoreCase( componentName ) ) 
			{ 
				// With a non-empty actionName, the current form's onClose runs first; both
				// branches end by terminating the application.
				if( ( actionName = webData.getParam( "actionName" ) ) != null && actionName.length() > 0 ) 
				{
					( ( IOWRuntimeForm ) ( getForms().get( this.currentFormIndex ) ) ).onClose();
					if (log.isDebugEnabled()) log.debug("before calling terminate application DEBUG1");
					terminateCurrentApplication(webData,out);
				} 
				else 
				{
					if (log.isDebugEnabled()) log.debug("before callling terminate application DEBUG2");
					terminateCurrentApplication(webData,out);
				}
			}
		}
    }


	@Override
	public void logonForWeb(boolean firstTime) 
	{
		
	}

	
	public void terminateCurrentApplication(OWServletWebData webData, PrintWriter out)
	{

	   	// Ends the HTTP session before writing the page. The page's script posts an empty form to
	   	// the application's index path, so the browser leaves the closed application.
	   	webData.getSessionObject().invalidate();
		out.println("<html><head></head><body onLoad='javascript:doSubmit()'><form name='closeForm'  method='post'></form><script type='text/javascript'>document.closeForm.action='/owareindex';document.closeForm.submit();</script></body></html>");
	}

}
