/*
 * Construction is allowed only after main has run. Every constructor calls checkLaunch, which
 * throws unless the static flag is set, and main sets that flag and hands the arguments to the
 * form test runner.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWMetaObjectChooser extends OWMetaObjectChooserJAVAGUI{

    /**
     * The flag is never reset, so once main has run, any later construction in the same JVM
     * passes.
     */
    static boolean MAIN_LAUNCHCHECK= false;

    public OWMetaObjectChooser(){
        super();
        checkLaunch();

    }

    public OWMetaObjectChooser(String pId){
        super(pId);
        checkLaunch();
    }

    public OWMetaObjectChooser(Hashtable pFormProps){
        super(pFormProps);
        checkLaunch();
    }

    public void checkLaunch(){
        System.out.println("Launch check");
        if (!MAIN_LAUNCHCHECK){
            System.out.println("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWMetaObjectChooser, can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWMetaObjectChooser, can only be instantianed via 'main' method");
        }
    }

    public static void main (String[] args){
        // With no arguments, the runner is given this class's name.
        if (args.length==0) args= new String[]{"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWMetaObjectChooser"};
         MAIN_LAUNCHCHECK= true;
        OWRunFormTestJAVAGUI app= new OWRunFormTestJAVAGUI(args);
        app.run();

    }

}
