package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.widget.components.OWFCMenu;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

/**
 * <pre>
 * OWJMenu - is a placeholder object that wraps a javax.swing.JMenu.
 * </pre>
 */
public class OWJMenu extends OWJMenuItem
  {
  public OWJMenu()
    {
    // The menu starts with the text "Menu" and is wrapped by OWJMenuItem.
    super(new OWFCMenu("Menu"));
    }

  /**
   * uiType 1 gives the Swing menu type and 2 the web menu item type. Any other value prints a
   * message and returns "Error".
   */
  public String getComponentTypeString(int uiType)
    {
    if (uiType == 1)
      return "OWFCMenu";
    else if (uiType == 2)
      return "OWWebMenuItem";
    else
      {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
      }
    }

  // used during code generation to get the wrapper class type and then
  // the appropriate flavor of the component wrapper (e.g. Swing, Web, Core).

  public String getComponentTypeString()
    {
    return "OWFCMenu";
    }

// BEAN CODE GENERATION INTERFACE METHODS.

  /**
   * getGenericSourceSet(OWCodeGenSettings)
   * Gets the 'generic' source pieces for this component (if any). Generic pieces
   * are those shared across parameter JavaBeans (Java and Html).
   *
   * @return TreeSet - a list of OWSourceObject objects with pieces of source code
   *
   */
  public TreeSet getGenericSourceSet(OWCodeGenSettings owSettings, OWFormComposerComponentInfo owCompInfo)
    {
    TreeSet sourceSet = super.getGenericSourceSet(owSettings, owCompInfo);
    // Notes: any generic model variable objects would go here
    return sourceSet;
    }


  /**
   * Gets the source for the HTML flavor GUI. Pieces are separated by inclusion criteria (e.g. onCreate, etc.)
   * @return TreeSet - list of OWSourceObject pieces of source code
   */
  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings owSettings, OWFormComposerComponentInfo owCompInfo)
    {
    // Builds a fresh empty set with the source object comparator and does not call super. The web
    // output therefore gets no pieces for a menu, not even the parent's.
    TreeSet sourceSet = new TreeSet(OWSourceObject.getSourceObjectComparator());
    String instanceName = getName();
    return sourceSet;
    }

  // implementation of interface getter method; the menu adds nothing to the
  // parent's ordered set of OWSourceObject objects.
  public TreeSet getJavaGUISourceSet(OWCodeGenSettings owSettings, OWFormComposerComponentInfo owCompInfo)
    {
    String instanceName = getName();
    // The Java output is exactly what OWJMenuItem produces; the menu adds nothing to it.
    TreeSet sourceSet = super.getJavaGUISourceSet(owSettings, owCompInfo);
    return sourceSet;
    }

  }
