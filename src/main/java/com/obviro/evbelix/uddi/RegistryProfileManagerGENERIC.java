/*
 * Sets the shared configuration of the RegistryProfileManager application before a GUI subclass
 * adds its own display. Every constructor chains to the two-argument one, which fills in the form
 * list and the fixed application settings.
 */
package com.obviro.evbelix.uddi;

import com.obviro.runtime.OWRuntimeAppUtil;

public abstract class RegistryProfileManagerGENERIC extends com.obviro.runtime.OWFCParentApplication {

    public RegistryProfileManagerGENERIC(String[] pFormNames) {
        this(pFormNames, "JAVAGUI");
    }

    public RegistryProfileManagerGENERIC(String[] pFormNames, String pApplicationType) {
        super(pApplicationType);

        // A null or empty form list is replaced by the single generated form, so callers may pass
        // either.
        if((pFormNames == null) || (pFormNames.length == 0)) {
            pFormNames = getGeneratatedFormNames();
        }
        setEvbelixSecurity(false);
        setAutoStartRuleClient(false);
        setAutoStartBOMClient(false);
        setSizeCategory(0);
        setAutoCloseWindow(true);
        setThemeInfo(false, "", "");
        setFormNames(pFormNames);
        setApplicationName("com.obviro.evbelix.uddi.RegistryProfileManager");
        setSecurityFormName("");
        setNumberOfRetries(getRetriesValue(3));
    }

    public RegistryProfileManagerGENERIC() {
        this("JAVAGUI");
    }
    
    public RegistryProfileManagerGENERIC(String pApplicationType) {
        this(null, pApplicationType);
    }    
    
    protected String[] getGeneratatedFormNames() {
        return new String[] {"com.obviro.evbelix.uddi.OWRegistryProfileManager"};
    }
    
    /**
     * Not meant to be launched directly: it only shows a message and logs off.
     */
    public static void main(String[] args) {
        javax.swing.JOptionPane.showMessageDialog(null, "This application not accessible via owlaunch, try owlaunch com.obviro.evbelix.uddi.RegistryProfileManagerJAVAGUI ");
        OWRuntimeAppUtil.logoff_Java();
    }
    
}  // class RegistryProfileManagerGENERIC
