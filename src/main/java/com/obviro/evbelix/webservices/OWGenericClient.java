/*
 * Launches the generic client form and refuses to be built any other way. main sets a static flag
 * before handing its arguments to the form runner. Each constructor runs checkLaunch only after
 * the parent constructor has finished. The flag is never reset, so once main has run, every later
 * construction in the JVM is allowed.
 */
package com.obviro.evbelix.webservices;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWGenericClient extends OWGenericClientJAVAGUI
{
    static boolean MAIN_LAUNCHCHECK = false;

    public OWGenericClient()
    {
        checkLaunch();
    }

    public OWGenericClient(String pId)
    {
        super(pId);
        checkLaunch();
    }

    public OWGenericClient(Hashtable pFormProps)
    {
        super(pFormProps);
        checkLaunch();
    }

    // refuses construction unless started through main
    public void checkLaunch(){
        System.out.println("Launch check");
        // Parent construction has already finished when this throws.
        if (!MAIN_LAUNCHCHECK){
            System.out.println("com.obviro.evbelix.webservices.OWGenericClient, can only be instantianed via 'main' method");
            throw new RuntimeException(
                    "com.obviro.evbelix.webservices.OWGenericClient, can only be instantianed via 'main' method");
        }
    }
    
    public static void main(String[] args)
    {
     if (args.length == 0)
        {
            // With no arguments, the runner is given this class's name as the default form.
            args = new String[] {"com.obviro.evbelix.webservices.OWGenericClient"};
        }

        // The flag is set first so the runner's construction of this form passes checkLaunch.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
        app.run();
    }

}
