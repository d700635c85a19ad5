/*
 * Configures a form-based application for a given application type. Every constructor funnels into
 * the two-argument one, which passes the type to the parent, falls back to the generated form list
 * when no names are given, and then applies fixed settings before registering the forms and
 * application name. Its main method does not start the application: it shows a dialog naming the
 * JAVAGUI subclass as the launch target and then logs off.
 */
package com.obviro.evbelix.uddi;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

/**

****************************************************************************************************
*<br>Description: Generic Application : RegistryBrowserGENERIC
*<br>
*<p>
*/

public abstract class RegistryBrowserGENERIC extends OWFCParentApplication{

  
    
    public RegistryBrowserGENERIC(String[] formNames ){
        this(formNames, "JAVAGUI");
    }
    
    /** Creates instance of RegistryBrowserGENERIC as Application */  
    public RegistryBrowserGENERIC(String[] formNamesConstr, String applicationType){
                
        super(applicationType);
        
        String[] formNames = formNamesConstr;
        
        // A null array and an empty array both fall back to the generated list, so a subclass can
        // override getGeneratatedFormNames to change the default forms.
        if(formNames == null || formNames.length == 0){
            formNames= this.getGeneratatedFormNames();
        }
        
        setEvbelixSecurity(false);
        setAutoStartRuleClient(false);
        setAutoStartBOMClient(false);
        setSizeCategory(0);
        setAutoCloseWindow(true);
        setThemeInfo(false, "", "");
        setFormNames(formNames); 
        setApplicationName("com.obviro.evbelix.uddi.RegistryBrowser");
        setSecurityFormName("");
        setNumberOfRetries(getRetriesValue(3));
     }
    
    /**
     * Chains through the type-only constructor with null form names, so it ends up with the
     * generated form list.
     */
    public RegistryBrowserGENERIC(){
        this("JAVAGUI");
    }
    
    public RegistryBrowserGENERIC(String applicationType){
        this(null, applicationType);
    }
  
    protected String[] getGeneratatedFormNames(){
        String[] fNames = { "com.obviro.evbelix.uddi.OWRegistryBrowser" };
        return fNames;
      }

    
    /** used to start application RegistryBrowser */
    public static void main(String[] args){
        
        Object message = "This application not accessible via owlaunch, try owlaunch " +
        "com.obviro.evbelix.uddi.RegistryBrowserJAVAGUI ";
        JOptionPane.showMessageDialog(null, message);
        OWRuntimeAppUtil.logoff_Java();
        
    }
    
}
