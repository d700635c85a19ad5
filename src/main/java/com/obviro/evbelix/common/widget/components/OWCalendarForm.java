/*
 * Wraps the calendar form so it can only be built after main has set a static flag. main sets the
 * flag and hands its arguments, defaulting to this class's name, to OWRunFormTestJAVAGUI and runs
 * it.
 */
package com.obviro.evbelix.common.widget.components;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWCalendarForm extends OWCalendarFormJAVAGUI {
    /**
     * Static and never reset, so once main sets it, every later construction in the JVM passes.
     */
    static boolean MAIN_LAUNCHCHECK = false;
    public OWCalendarForm() {
        super();
        // The check runs after the superclass constructor, so that constructor's work is already
        // done when the exception is thrown.
        checkLaunch();
    }

    public OWCalendarForm(String pId) {
        super(pId);
        checkLaunch();
    }

    public OWCalendarForm(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }
    public void checkLaunch() {
        System.out.println("Launch check");
        if (!MAIN_LAUNCHCHECK) {
            System.out.println("com.obviro.evbelix.common.widget.components.OWCalendarForm, can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.evbelix.common.widget.components.OWCalendarForm, can only be instantianed via 'main' method");
        }
    }
    public static void main(String[] args) {
        if (args.length == 0) {
            args = new String[] { "com.obviro.evbelix.common.widget.components.OWCalendarForm" };
        }
        // Set before the runner is created, so any form built while it runs passes checkLaunch.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }   
}
