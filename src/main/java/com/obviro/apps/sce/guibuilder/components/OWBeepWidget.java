/*
 * Invisible builder widget that stands for a beep action and generates the code for it. The
 * generic pass declares an abstract do<name>() method at position 1 of the OTHER section. The Java
 * or HTML pass then adds the concrete method to the same section at position 3. The Java body
 * calls the default toolkit's beep and prints any failure, while the HTML body is empty. Each pass
 * first takes the source set from its superclass and appends to it.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.event.MouseEvent;
import java.util.TreeSet;

public class OWBeepWidget
    extends OWInvisibleComponent
    implements IOWGBCodeGen
{
    public OWBeepWidget()
    {
        super(createWidgetPanel("B", "fc_beep_widget_icon_32x32.gif"));
    }

    public void setName(String name)
    {
        super.setName(name);
    }

    /** overridden method of OWComponent **/
    public void onDoubleClick(MouseEvent e)
    {
        // Double-clicking opens the property editor on the name, because the name decides the
        // generated do<name>() method.
        super.startPropertyEditor("name");
    }

    /**
     * getGenericSourceSet - generate the abstract do----() call, and then do
     * nothing about it. The actual work will be done in getJavaGUISourceSet /
     * getHtmlGUISourceSet
     * @param setting OWCodeGenSettings
     * @param componentInfo OWFormComposerComponentInfo
     * @return TreeSet Sources
     */
    public TreeSet getGenericSourceSet(OWCodeGenSettings setting,
        OWFormComposerComponentInfo componentInfo)
    {
        TreeSet list = super.getGenericSourceSet(setting, componentInfo);

        StringBuffer code = new StringBuffer(100);
        code.append("\n  protected abstract void do" + getName()
            + "();//abstract call to do beep");

        list.add(new OWSourceObject("OTHER", 1, code.toString()));

        return list;
    }

    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings setting,
        OWFormComposerComponentInfo componentInfo)
    {
        TreeSet list = super.getHtmlGUISourceSet(setting, componentInfo);

        StringBuffer code = new StringBuffer(100);
        // For a widget named Alarm this yields an empty public void doAlarm() that implements the
        // abstract declaration from the generic pass.
        code.append("\n  public void do" + getName() + "()");
        code.append("\n  {");
        code.append("\n  }");
        code.append("\n");

        list.add(new OWSourceObject("OTHER", 3, code.toString()));

        return list;
    }

    /**
     * getJavaGUISourceSet - create the java code to do the actual beep
     * @param setting OWCodeGenSettings
     * @param componentInfo OWFormComposerComponentInfo
     * @return TreeSet Sources
     */
    public TreeSet getJavaGUISourceSet(OWCodeGenSettings setting,
        OWFormComposerComponentInfo componentInfo)
    {
        String name = getName();

        TreeSet list = super.getJavaGUISourceSet(setting, componentInfo);

        StringBuffer code = new StringBuffer(100);
        code.append("\n  public void do" + getName()
            + "() //do method for beep");
        code.append("\n  {");

        // The generated call sits in a try block, so a beep that fails is printed together with
        // the widget name instead of propagating out of the generated method.
        code.append("\n    try");
        code.append("\n    {");
        code.append("\n      Toolkit.getDefaultToolkit().beep();");
        code.append("\n    }");

        code.append("\n    catch(Exception _e)");
        code.append("\n    {");
        code.append("\n       System.out.println(\"Could not beep "
            + getName() + "\"" + ");");
        code.append("\n       _e.printStackTrace();");
        code.append("\n    }");

        code.append("\n  }");
        code.append("\n");

        list.add(new OWSourceObject("OTHER", 3, code.toString()));
        return list;
    }
    /**
     * Reports the widget as HTML capable; its HTML output is the empty method built above.
     */
    public boolean isHTMLCapable()
    {
        return true;
    }
}
