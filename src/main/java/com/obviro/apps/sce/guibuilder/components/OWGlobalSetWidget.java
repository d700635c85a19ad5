/*
 * Defines a global-set widget: an invisible bind component created with bind type 5 and the letter
 * "G", which adds a boolean "type" property (default true) to the inherited bind property. Its
 * generic source set is built afresh and filled by
 * OWGBCodeGenUtil.popGenericSourceSetForGlobalSet, bypassing the bind-object code the parent would
 * add. The HTML and Java sets keep the parent's model-variable methods.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;

import java.util.TreeSet;

public class OWGlobalSetWidget extends OWInvisibleBindComponent
{
  public OWGlobalSetWidget()
  {
    super(createWidgetPanel("G", "fc_global_set_widget_icon_24x24.gif"), 5);

    OWComponentProperty owComponentProperty = null;

    try
    {
      owComponentProperty = OWComponentPropertyFactory.getOWComponentProperty("type", OWGlobalSetWidget.class);
      addProperty(owComponentProperty);
    }
    catch(Exception e)
    {
      System.out.println("Error adding property to OWGlobalSetWidget!");
      e.printStackTrace();
    }
  }

  public void setName(String name)
  {
    super.setName(name);
  }

  boolean bType = true;
  public boolean getType()
  {
    return bType;
  }

  public void setType(boolean value)
  {
    bType = value;
  }

  public boolean isHTMLCapable()
  {
    return true;
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    // Unlike the sets in the parent chain, this set is created without the source-object
    // comparator, so it orders its elements by their natural ordering.
    TreeSet sourceObjs = new TreeSet();

    OWGBCodeGenUtil.popGenericSourceSetForGlobalSet(sourceObjs, data, this, codeGenSettings);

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
