/*
 * Gives the builder a label button that wraps an OWFCLabelButton, inherits its button behaviour
 * from OWJAbstractButton, and supplies only the wrapper type names for generated code and HTML
 * capability.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.widget.components.OWFCLabelButton;

/**
 * <pre>
 * OWJLabelButton
 * </pre>
 */
public class OWJLabelButton extends OWJAbstractButton
  {
  public String getComponentTypeString(int uiType)
    {
    // A uiType of 1 names the Swing wrapper and 2 names the web button wrapper; any other value
    // prints a message and returns "Error".
    if (uiType == 1)
      return "OWFCLabelButton";
    else if (uiType == 2)
      {
      System.out.println("Need a web button version here!");
      return "OWWebButton";
      }
    else
      {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
      }
    }

  public String getComponentTypeString()
    {
    return "OWFCLabelButton";
    }

  /**
   *  Constructor
   */
  public OWJLabelButton()
    {
    super(new OWFCLabelButton(""));
    }

  public boolean isHTMLCapable()
    {
    return true;
    }

  }
