/*
 * Represents a form action as an invisible designer widget that holds one OWFormActionProperty,
 * edited through the "action" property. The widget is drawn as an icon panel, with the letter "A"
 * shown only if the icon cannot be loaded. Code generation adds form-action code only to the
 * generic source set, which OWGBCodeGenUtil fills. The HTML and Java GUI sets stay as the parent's
 * empty, comparator-ordered sets.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.metamodel.base.OWFormActionProperty;

import java.awt.event.MouseEvent;
import java.util.TreeSet;

public class OWFormActionWidget extends OWInvisibleComponent
{
  public OWFormActionWidget()
  {
    super(createWidgetPanel("A", "fc_form_action_widget_icon_24x24.gif"));

    OWComponentProperty owComponentProperty = null;

    // A failure to look up or register the property is printed and swallowed, so the widget is
    // still built, just without an editable action.
    try
    {
      owComponentProperty = OWComponentPropertyFactory.getOWComponentProperty("action", OWFormActionWidget.class);
      addProperty(owComponentProperty);
    }
    catch(Exception e)
    {
      System.out.println("Error adding property to OWFormActionWidget!");
      e.printStackTrace();
    }
  }

  public void setName(String name)
  {
    super.setName(name);
  }

  public void onDoubleClick(MouseEvent ev)
  {
    super.startPropertyEditor("action");
  }

  /**
   * Starts as a default property, so getAction returns a non-null value until setAction is given
   * null.
   */
  OWFormActionProperty formAction = new OWFormActionProperty();

  public OWFormActionProperty getAction()
  {
    return formAction;
  }
  public void setAction(OWFormActionProperty action)
  {
    formAction = action;
  }

  public boolean isHTMLCapable()
  {
    return true;
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    TreeSet sourceObjs = super.getGenericSourceSet(codeGenSettings, data);

    OWGBCodeGenUtil.popGenericSourceSetForFormAction(sourceObjs, data, this, codeGenSettings);

    return sourceObjs;
  }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    TreeSet sourceObjs = super.getHtmlGUISourceSet(codeGenSettings, data);

    return sourceObjs;
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    TreeSet sourceObjs = super.getJavaGUISourceSet(codeGenSettings, data);

    return sourceObjs;
  }
}
