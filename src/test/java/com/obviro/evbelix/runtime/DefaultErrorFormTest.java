/*
 * Points the three home properties at target/classes, loads the launch properties and the modules,
 * then puts at index 0 of a fresh OWFormController a subclass of OWTestServerLoginFormWEBGUI whose
 * handleTrigger always throws. Firing a trigger through the controller makes that form raise
 * IllegalStateException. Afterwards, index 0 of the controller's forms must hold an
 * OWFCDefaultErrorFormWEBGUI whose HTML text contains the exception's class name and message.
 */
package com.obviro.evbelix.runtime;

import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLaunchV2;
import com.obviro.core.config.OWModule;
import com.obviro.evbelix.apps.appframework.OWTestServerLoginFormWEBGUI;
import com.obviro.runtime.OWFormController;

import java.io.File;
import java.util.Vector;

import org.junit.Test;

/**
 * An action of a web form (a form of the test's own, on a generated WEBGUI form) that throws: the form controller hands
 * the error to the form, which opens the default error form's WEBGUI, filled from the shipped HTML template with the
 * exception's class and message.
 */
public class DefaultErrorFormTest
{
    @Test
    public void anUnhandledErrorOfAWebFormsActionShowsItsClassAndMessage() throws Exception
    {
        String home = new File("target/classes").getAbsolutePath();
        System.setProperty("evbelix.home", home);
        System.setProperty("evbelix.user.root", home);
        System.setProperty("EVBELIX_ROOT", home);
        // Its return value is ignored; it is called after the three home properties are set.
        OWLaunchV2.getProperties();
        Factory.loadModules(new OWModule());
        OWFormController controller = new OWFormController();
        OWTestServerLoginFormWEBGUI form = new OWTestServerLoginFormWEBGUI()
        {
            @Override
            public void handleTrigger(String pTriggerName) throws Exception
            {
                // Every trigger fails with the same message, which the error page must then show.
                throw new IllegalStateException("order total below zero");
            }
        };
        // A new empty Vector, so the test form is the only form and sits at index 0.
        controller.setForms(new Vector<Object>());
        controller.addFormAt(form, 0);

        // The trigger name has no effect, because the overridden handleTrigger throws for any
        // name.
        controller.processTrigger("trgSave");

        // Index 0 is read again, since the error form is expected to have taken the test form's
        // place there.
        Object shown = controller.getForms().get(0);
        assertTrue(String.valueOf(shown), shown instanceof OWFCDefaultErrorFormWEBGUI);
        String html = ((OWFCDefaultErrorFormWEBGUI) shown).tfHTML.getText();
        assertTrue(html, html.contains("java.lang.IllegalStateException") && html.contains("order total below zero"));
    }
}
