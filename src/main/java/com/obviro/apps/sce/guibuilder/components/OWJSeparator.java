/*
 * Wraps a separator widget as a builder component whose only editable property is its orientation.
 * The constructor passes a new OWFCSeparator to the superclass, forces it horizontal and registers
 * the orientation property. The setter and getter then read and write that same widget through the
 * separator field. Both source-set methods extend their superclass result with one setOrientation
 * call built from the current orientation.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.widget.components.OWFCSeparator;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

import javax.swing.SwingConstants;

public class OWJSeparator extends OWSwingComponent
{
  /**
   * Maps 1 to the form-composer class name and 2 to the web class name; any other code prints a
   * message and returns "Error" instead of throwing.
   */
  public String getComponentTypeString(int whichClass)
  {
    if (whichClass == 1)
    {
      return "OWFCSeparator";
    }
    else if (whichClass == 2)
    {
      return "OWWebSeparator";
    }
    else
    {
      System.out.println(this.getClass().getName() + " Internal error on getting " +
                         "ComponentTypeString");
      return "Error";
    }
  }


  public String getComponentTypeString()
  {
    return "IOWGSeparator";
  }


  /**
   * Field initializers run after the superclass constructor returns, so this cast sees the widget
   * installed by super(...) and is ready before the constructor body uses it.
   */
  OWFCSeparator separator = (OWFCSeparator)this.getJComponent();

  public OWJSeparator()
  {
    super(new OWFCSeparator());
    // Every new separator starts horizontal, whatever default the widget class has.
    separator.setOrientation(SwingConstants.HORIZONTAL);
    // A failure creating or adding the property is printed and swallowed, which leaves the
    // component without an orientation property.
    try
    {
      OWComponentProperty p = null;
      //  Visible properties ----------------------------------------------------
      p = OWComponentPropertyFactory.getOWComponentProperty("orientation",
        OWJSeparator.class);
      this.addProperty(p);
    }
    catch (Exception e)
    {
      System.out.println("Error adding property to OWJSeparator!");
      e.printStackTrace();
    }
  }

  //  Properties ----------------------------------------------------------

  //  Visible properties -----------------------------------------------------
  public void setOrientation(Integer orient)
  {
    //ensure orient is either Vertical or Horizontal
    Integer oldVal;
    // A null orient throws NullPointerException here, before any state changes.
    int intOrientation = orient.intValue();

    oldVal = new Integer(separator.getOrientation());
    if ((intOrientation == SwingConstants.VERTICAL)
      || (intOrientation == SwingConstants.HORIZONTAL))
    {
      separator.setOrientation(intOrientation);
      firePropertyChange("orientation", oldVal, orient);
    }
    else
    {
      // An out-of-range value such as 5 leaves the orientation unchanged and fires a change from
      // -1 to the kept value, so listeners are told the retained orientation rather than the
      // rejected one.
      separator.setOrientation(oldVal.intValue());
      firePropertyChange("orientation", new Integer( -1), oldVal);
    }
  }

  public Integer getOrientation()
  {
    return new Integer(separator.getOrientation());
  }

  //user may override these methods to add additional GUI objects, if desired
  public java.util.TreeSet getGenericSourceSet(OWCodeGenSettings codeSettings,
                                               OWFormComposerComponentInfo desComp)
  {
    TreeSet resultSet = super.getGenericSourceSet(codeSettings, desComp);
    return resultSet;
  }


  public java.util.TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeSettings,
                                               OWFormComposerComponentInfo desComp)
  {
    TreeSet resultSet;
    StringBuffer tmpStrBuff;
    String theObjectName = this.getName();

    resultSet = super.getHtmlGUISourceSet(codeSettings, desComp);
    tmpStrBuff = new StringBuffer(100);

    // For a horizontal separator named sep1 this emits "\n    sep1.setOrientation(0);", since
    // SwingConstants.HORIZONTAL is 0.
    tmpStrBuff.append("\n    " + theObjectName + ".setOrientation(" + getOrientation() + ");");
    resultSet.add(new OWSourceObject("ON_CREATE_TEXT", 2, tmpStrBuff.toString()));

    return resultSet;
  }

  public java.util.TreeSet getJavaGUISourceSet(OWCodeGenSettings codeSettings,
                                               OWFormComposerComponentInfo desComp)
  {
    TreeSet resultSet;
    StringBuffer tmpStrBuff;
    String theObjectName = this.getName();

    resultSet = super.getJavaGUISourceSet(codeSettings, desComp);
    tmpStrBuff = new StringBuffer(100);

    // This is the same statement as the HTML output, so both targets restore the orientation
    // chosen in the builder.
    tmpStrBuff.append("\n    " + theObjectName + ".setOrientation(" + getOrientation() + ");");
    resultSet.add(new OWSourceObject("ON_CREATE_TEXT", 2, tmpStrBuff.toString()));

    return resultSet;
  }

  /**
   * Whether this component supports HTML code generation.
   *
   * @return boolean
   */
  public boolean isHTMLCapable()
  {
    return true;
  }
}
