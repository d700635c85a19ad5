/*
 * Launches the deployment center form and refuses to be built any other way. main sets a static
 * flag and then hands its arguments to a form runner. Each constructor checks that flag after the
 * parent constructor has finished, and throws if main has not run. The flag is never reset, so
 * once main has run in the JVM, every later construction passes.
 */
package com.obviro.evbelix.webservices;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWDeploymentCenter extends OWDeploymentCenterJAVAGUI
{
    static boolean MAIN_LAUNCHCHECK = false;

    public OWDeploymentCenter()
    {
        checkLaunch();
    }

    public OWDeploymentCenter(String pId)
    {
        super(pId);
        checkLaunch();
    }

    public OWDeploymentCenter(Hashtable pFormProps)
    {
        super(pFormProps);
        checkLaunch();
    }

    // refuses construction unless started through main
    public void checkLaunch(){
        System.out.println("Launch check");
        // The check runs after the parent constructor, so any work done by the parent has already
        // happened when this throws.
        if (!MAIN_LAUNCHCHECK){
            System.out.println("com.obviro.evbelix.webservices.OWDeploymentCenter, can only be instantianed via 'main' method");
            throw new RuntimeException(
                    "com.obviro.evbelix.webservices.OWDeploymentCenter, can only be instantianed via 'main' method");
        }
    }
    
    public static void main(String[] args)
    {
     if (args.length == 0)
        {
            // With no arguments, the runner is given this class's name as the form to open.
            args = new String[] {"com.obviro.evbelix.webservices.OWDeploymentCenter"};
        }

        // The flag must be set before the runner is created, because the runner may construct this
        // form and trigger checkLaunch.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
        app.run();
    }

}
