/*
 * Holds the four timer settings as bound properties that can be edited in the composer's property
 * sheet, and turns them into generated form source. getJavaGUISourceSet adds three entries to
 * those of the superclass: a field declaration, construction code that copies each setting into
 * the timer and adds it to the form, and a start call in the form's creation-init code. Each entry
 * carries a section name and an order number.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.event.MouseEvent;
import java.util.TreeSet;

/**
 * Invisible designer component for a timer. The generated Java form holds an OWFCTimer that fires
 * the trigger named by onTimer after initialDelay milliseconds, then every delay milliseconds
 * while repeats is set.
 */
public class OWTimerWidget
    extends OWInvisibleComponent
    implements IOWGBCodeGen
{
    /**
     * Empty by default, which is written into the generated code as an empty trigger string.
     */
    private String onTimer = "";
    /**
     * Both delays default to 2000 milliseconds.
     */
    private int delay = 2000;
    private int initialDelay = 2000;
    private boolean repeats = true;

    public OWTimerWidget()
    {
        // On the canvas the timer is shown as a labelled icon panel, since it has no visible form
        // of its own.
        super(createWidgetPanel("Tm", "fc_timer_widget_icon_32x32.gif"));
        // A failure stops the remaining properties from being added, but the widget is still
        // built.
        try
        {
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("onTimer", OWTimerWidget.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("delay", OWTimerWidget.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("initialDelay", OWTimerWidget.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("repeats", OWTimerWidget.class));
        }
        catch (Exception e)
        {
            System.out.println("Error adding property to OWTimerWidget!");
            e.printStackTrace();
        }
    }

    /** overridden method of OWComponent **/
    public void onDoubleClick(MouseEvent e)
    {
        // A double-click goes straight to the onTimer property editor.
        super.startPropertyEditor("onTimer");
    }

    public String getOnTimer()
    {
        return onTimer;
    }

    public void setOnTimer(String onTimer)
    {
        String old = this.onTimer;
        this.onTimer = onTimer;
        // Sending the old and new values lets listeners such as the property sheet refresh; per
        // java.beans, nothing is sent when the two are equal and non-null.
        firePropertyChange("onTimer", old, onTimer);
    }

    public int getDelay()
    {
        return delay;
    }

    public void setDelay(int delay)
    {
        int old = this.delay;
        this.delay = delay;
        // The int overload of firePropertyChange sends nothing when the old and new values are
        // equal.
        firePropertyChange("delay", old, delay);
    }

    public int getInitialDelay()
    {
        return initialDelay;
    }

    public void setInitialDelay(int initialDelay)
    {
        int old = this.initialDelay;
        this.initialDelay = initialDelay;
        firePropertyChange("initialDelay", old, initialDelay);
    }

    public boolean isRepeats()
    {
        return repeats;
    }

    /**
     * Returns the same field as isRepeats, so both is-style and get-style lookups of repeats find
     * it.
     */
    public boolean getRepeats()
    {
        return repeats;
    }

    public void setRepeats(boolean repeats)
    {
        boolean old = this.repeats;
        this.repeats = repeats;
        firePropertyChange("repeats", old, repeats);
    }

    /**
     * Declares, creates and configures the OWFCTimer; it is added to the form, whose trigger it
     * fires, and started when the form has been created.
     */
    public TreeSet getJavaGUISourceSet(OWCodeGenSettings setting,
        OWFormComposerComponentInfo componentInfo)
    {
        String name = getName();
        TreeSet list = super.getJavaGUISourceSet(setting, componentInfo);

        // Declared null at field level, so the form has the field before its creation code runs.
        list.add(new OWSourceObject("DECLARATION_TEXT", 1, "\n  OWFCTimer " + name + " = null;"));

        StringBuffer code = new StringBuffer(300);
        code.append("\n\n    //create and configure " + name + " component");
        code.append("\n    " + name + " = new OWFCTimer();");
        code.append("\n    " + name + ".setName(\"" + name + "\");");
        // Example: a timer tm1 with onTimer doIt writes tm1.setTrigger("doIt"); the numbers and
        // repeats are written as literals, e.g. tm1.setDelay(2000).
        code.append("\n    " + name + ".setTrigger(\"" + onTimer + "\");");
        code.append("\n    " + name + ".setDelay(" + delay + ");");
        code.append("\n    " + name + ".setInitialDelay(" + initialDelay + ");");
        code.append("\n    " + name + ".setRepeats(" + repeats + ");");
        code.append("\n    add(" + name + ");");
        list.add(new OWSourceObject("ON_CREATE_TEXT", 0, code.toString()));

        // The start call sits in a separate section, so the timer runs only after the creation
        // code has configured it and added it to the form.
        list.add(new OWSourceObject("ON_CREATE_INIT_TEXT", 6, "\n    " + name + ".start();"));
        return list;
    }

    public boolean isHTMLCapable()
    {
        return false;
    }
}
