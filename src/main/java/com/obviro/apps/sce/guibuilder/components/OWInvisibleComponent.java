/*
 * Base class for design-time components that have no visible counterpart in the form and are shown
 * as a fixed icon panel instead. Subclasses build their panel through createWidgetPanel and pass
 * it to the constructor, which keeps it for icon changes and repaints. It supplies the empty,
 * comparator-ordered source sets that subclasses extend and help file names derived from the class
 * name. Tooltips follow the component name unless a system property turns them off, and renames
 * are passed to each dependent component in the tree.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.Component;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public abstract class OWInvisibleComponent  extends OWBuilderComponent implements IOWGBCodeGen
{

  public static final int INV_COMP_WIDTH = 40;
  public static final int INV_COMP_HEIGHT = 40;

  private static final String DONT_SHOW_TIPS_FLAG = "false";
  private static final String DONT_SHOW_TIPS_FLAG_PROPERTY = "evbelix.formcomposer.show_invisible_tooltips";
  private static  boolean showInvisibleToolTips = true;

  /**
   * Runs once when the class loads: only the value "false", in any letter case, disables tooltips,
   * and an absent or different value leaves them on.
   */
  static
  {
    String propertyValue = System.getProperty(DONT_SHOW_TIPS_FLAG_PROPERTY);
    if(propertyValue != null && propertyValue.equalsIgnoreCase(DONT_SHOW_TIPS_FLAG))
      showInvisibleToolTips = false;
    else
      showInvisibleToolTips = true;
  }

  private OWInvisibleWidgetPanel panel;

  /**
   * Any exception from the panel, including when no panel was set, is printed and swallowed, so a
   * missing icon does not stop the caller.
   */
  public void setIcon(ImageIcon image)
  {
    try
    {
      panel.setIcon(image);
    }
    catch (Exception e)
    {
      System.out.println("Could not show image for  : " + this.getName());
    }
  }

  public OWInvisibleComponent(JComponent comp)
  {
    super(comp, false);

    // comp must be an OWInvisibleWidgetPanel, or the cast throws ClassCastException.
    this.panel = (OWInvisibleWidgetPanel)comp;
  }

  public static OWInvisibleWidgetPanel createWidgetPanel(String composerText,
                                                         String imageName)
  {
    return new OWInvisibleWidgetPanel(composerText, imageName);
  }
  public static OWInvisibleWidgetPanel createWidgetPanel(String composerText,
                                                         Component beanComponent)
  {
    return new OWInvisibleWidgetPanel(composerText, beanComponent);
  }

  /**
   * Leaves panel null and sets designerResizable to false.
   */
  public OWInvisibleComponent()
  {
    this.designerResizable = false;
  }

  public String getHelpTitle()
  {
    String className = OWGuiBuilderUtil.getViewableClassName(this.getClass().getName());
    return  className + " help";
  }
  public String getHelpFile()
  {
    String className = OWGuiBuilderUtil.getViewableClassName(this.getClass().getName());
    // The whole path is lowercased. A viewable name "GlobalSet" gives
    // "/com/obviro/common/html/formcomposer/globalset_component_help.html".
    String filename = "/com/obviro/common/html/formcomposer/"+className;
    filename = filename + "_component_help.html";
    filename = filename.toLowerCase();
    return  filename;
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    // Each source set starts empty and ordered by OWSourceObject's comparator, giving subclasses
    // that call super a common, consistently sorted base.
    TreeSet sourceObjs = new TreeSet(OWSourceObject.getSourceObjectComparator());
    return sourceObjs;
  }
  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    TreeSet sourceObjs = new TreeSet(OWSourceObject.getSourceObjectComparator());
    return sourceObjs;
  }
  public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    TreeSet sourceObjs = new TreeSet(OWSourceObject.getSourceObjectComparator());
    return sourceObjs;
  }

  public void resolveNameChange(String oldName, String newName)
  {
       // Walks every OWComponent in the tree reachable from this one and lets each
       // IOWDependentComponent update its own references from oldName to newName.
       Vector components = OWGuiBuilderUtil.getAllOWComponentsFromTree(this);

       for(int i = 0; i < components.size(); i++)
       {
              OWComponent comp = (OWComponent)components.elementAt(i);

              if(comp instanceof IOWDependentComponent)
              {
                      ((IOWDependentComponent)comp).resolveDependentObjectChange(oldName, newName);
              }
       }
  }

  public void setName(String name)
  {
    super.setName(name);
    if(showInvisibleToolTips == true)
    {
      this.setToolTipText(name);
    }
  }


  public void setProperty(String propertyName, Object value) throws OWNoSuchPropertyException
  {
    // A tooltip value sent through the property mechanism, under any letter case of the name, is
    // dropped, so the property editor cannot override the name-based tooltip.
    if(!propertyName.equalsIgnoreCase("tooltiptext"))
      super.setProperty(propertyName, value);
  }

  public void repaintImage()
  {
    panel.invalidate();
    panel.repaint();
  }


 public String getDeclarationString(int declarationTextType)
  {
    return "";
  }

  public List<String> getPropertiesList(String propertyName)
  {
    return null;
  }


}
