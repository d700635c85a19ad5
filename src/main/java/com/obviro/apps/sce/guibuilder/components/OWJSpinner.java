/*
 * Wraps a spinner widget as a builder component with minimum, maximum, value and an onAction
 * handler name as editable properties, and turns them into generated source. Accessors reach the
 * widget by casting getJComponent() on every call. The generic set declares an int model variable
 * for the value. The Java set adds creation settings, the model's starting value, getter and
 * setter code that sync the model with the spinner, and action-listener code when the handler name
 * is a valid trigger. The HTML set repeats that output except for the action code.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCSpinner;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

public class OWJSpinner extends OWSwingComponent implements IOWGSpinner
{

  /**
   * Maps 1 to "OWFCSpinner" and 2 to "OWWebSpinner"; any other code prints a message and returns
   * "Error".
   */
  public String getComponentTypeString(int whichClass)
  {
    if (whichClass == 1)
    {
      return "OWFCSpinner";
    }
    else if (whichClass == 2)
    {
      return "OWWebSpinner";
    }
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
    }
  }

  public String getComponentTypeString()
  {
    return "IOWGSpinner";
  }

  public OWJSpinner()
  {
    // No typed field caches the widget here; every accessor below casts getJComponent() to
    // OWFCSpinner on each call.
    super(new OWFCSpinner());

    // The four properties, including the onAction handler, share one try block, so a failure skips
    // the remaining ones and is only printed.
    try
    {
      OWComponentProperty p = null;

      //  Visible properties ----------------------------------------------------

      p = OWComponentPropertyFactory.getOWComponentProperty("minimum",
          OWJSpinner.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("maximum",
          OWJSpinner.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("value",
          OWJSpinner.class);
      this.addProperty(p);

      //  Event Handlers ----------------------------------------------------
      p = OWComponentPropertyFactory.getOWComponentProperty("onAction",
          OWJSpinner.class);
      this.addProperty(p);
    }
    catch (Exception e)
    {
      System.out.println("Error adding property to OWJSpinner!");
      e.printStackTrace();
    }
  }

  /**
   * Holds the handler name, empty by default. getJavaGUISourceSet emits listener code only when
   * OWGBCodeGenUtil.isValidTrigger accepts this value.
   */
  String onAction = "";

  //  Event Handlers -----------------------------------------------------------
  public void setOnAction(String oA)
  {
    // The old name is captured before assignment so the change event carries both the previous and
    // the new handler name.
    String oldVal = onAction;

    onAction = oA;
    firePropertyChange("onAction", oldVal, onAction);
  }

  public String getOnAction()
  {
    return onAction;
  }

  //  Properties ----------------------------------------------------------

  public void setMinimum(int minimum)
  {
    // Each range and value setter reads the old value from the widget first, then writes it and
    // fires the change event.
    int oldVal = ( (OWFCSpinner)getJComponent()).getMinimum();

    ( (OWFCSpinner)getJComponent()).setMinimum(minimum);
    firePropertyChange("minimum", oldVal, minimum);
  }

  public int getMinimum()
  {
    return ( (OWFCSpinner)getJComponent()).getMinimum();
  }

  public void setMaximum(int maximum)
  {
    int oldVal = ( (OWFCSpinner)getJComponent()).getMaximum();

    ( (OWFCSpinner)getJComponent()).setMaximum(maximum);
    firePropertyChange("maximum", oldVal, maximum);
  }

  public int getMaximum()
  {
    return ( (OWFCSpinner)getJComponent()).getMaximum();
  }

  public void setValue(int value)
  {
    int oldVal = ( (OWFCSpinner)getJComponent()).getValue();

    ( (OWFCSpinner)getJComponent()).setValue(value);
    firePropertyChange("value", oldVal, value);
  }

  public int getValue()
  {
    return ( (OWFCSpinner)getJComponent()).getValue();
  }

//------------------------------------------------------------------------
  //user may override these methods to add additional GUI objects, if desired
  public java.util.TreeSet getGenericSourceSet(OWCodeGenSettings codeSettings,
                                               OWFormComposerComponentInfo
                                               desComp)
  {
    TreeSet resultSet = super.getGenericSourceSet(codeSettings, desComp);

    StringBuffer tmpStrBuff;
    tmpStrBuff = new StringBuffer(512);

    // Declares the int model variable for "value" that the generated getter and setter code reads
    // and writes.
    tmpStrBuff.append(OWGBCodeGenUtil.
                      getGenericModelVariableDeclarationForParam(this.
        getName(), "value", Integer.TYPE));
    resultSet.add(new OWSourceObject("GENERIC_MODEL_VARIABLE",
                                     1,
                                     tmpStrBuff.toString()));

    return resultSet;
  }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeSettings,
                                     OWFormComposerComponentInfo desComp)
  {
    TreeSet resultSet;
    StringBuffer tmpStrBuff;
    String theObjectName = this.getName();

    // Adds the same creation settings, model start value, getter and setter as the Java path, but
    // never the action adaptor or handler method.
    resultSet = super.getHtmlGUISourceSet(codeSettings, desComp);
    tmpStrBuff = new StringBuffer(100);
    tmpStrBuff.append(getInitialSettingsString());

    resultSet.add(new OWSourceObject("ON_CREATE_TEXT",
                                     2,
                                     tmpStrBuff.toString()));
    //we add in the ModelVariable initlization to the appropriate section of the
    //GUI local variables
    resultSet.add(new OWSourceObject("ON_CREATE_TEXT",
                                     6,
                                     getModelVariableInitializationString()));

    resultSet.add(new OWSourceObject("GETTER", 1,
                                     getJavaGetterString()));
    resultSet.add(new OWSourceObject("SETTER", 1,
                                     getJavaSetterString()));

    return resultSet;

  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeSettings,
                                     OWFormComposerComponentInfo desComp)
  {
    TreeSet resultSet;
    StringBuffer tmpStrBuff;
    StringBuffer actionListenerStrBuff;
    StringBuffer otherMethodsBuff;
    String theObjectName = this.getName();
    String tmp;

    resultSet = super.getJavaGUISourceSet(codeSettings, desComp);
    tmpStrBuff = new StringBuffer(200);

    //append listeners if they are associated
    actionListenerStrBuff = new StringBuffer(512);
    otherMethodsBuff = new StringBuffer(512);
    // When the trigger is valid, the adaptor code follows the initial settings in the creation
    // text and the handler method goes into the OTHER section; otherwise the OTHER entry is still
    // added with an empty string.
    if (OWGBCodeGenUtil.isValidTrigger(getOnAction()))
    {
      // The adaptor is generated against the form-composer class name "OWFCSpinner".
      tmp = getComponentTypeString(1);
      actionListenerStrBuff.append(OWGBCodeGenUtil.
                                   getActionMethodAdaptorJavaCode(this.getName(),
          codeSettings, tmp));
      otherMethodsBuff.append(OWGBCodeGenUtil.getActionMethodJavaCode(this.
          getName(), getOnAction(), codeSettings));
    }

    tmpStrBuff.append(getInitialSettingsString());
    tmpStrBuff.append(actionListenerStrBuff);

    resultSet.add(new OWSourceObject("ON_CREATE_TEXT",
                                     2,
                                     tmpStrBuff.toString()));

    //we add in the ModelVariable initlization to the appropriate section of the
    //GUI local variables
    resultSet.add(new OWSourceObject("ON_CREATE_TEXT",
                                     6,
                                     getModelVariableInitializationString()));
    resultSet.add(new OWSourceObject("OTHER", 1,
                                     otherMethodsBuff.toString()));
    resultSet.add(new OWSourceObject("GETTER", 1,
                                     getJavaGetterString()));
    resultSet.add(new OWSourceObject("SETTER", 1,
                                     getJavaSetterString()));

    return resultSet;
  }

  private String getModelVariableInitializationString()
  {
    StringBuffer tmpStrBuff = new StringBuffer(512);
    // For a value of 5 this yields the model variable name followed by " = 5;", which becomes the
    // model's starting value.
    tmpStrBuff.append("\n    " +
                      OWGBCodeGenUtil.getGenericModelVariableNameForParam(this.
        getName(), "value") + " = " + this.getValue() + ";");
    return tmpStrBuff.toString();
  }

  private String getInitialSettingsString()
  {
    StringBuffer tmpStrBuff = new StringBuffer(512);
    String tmp = null;

    //set minimum
    tmp = getMinimum() + "";
    // Minimum and maximum come before value. For a spinner named spin1 with range 0 to 100 and
    // value 5, this emits setMinimum(0), setMaximum(100) and then setValue(5).
    tmpStrBuff.append("\n    " + this.getName() + ".setMinimum(" + tmp + ");");

    //set maximum
    tmp = getMaximum() + "";
    tmpStrBuff.append("\n    " + this.getName() + ".setMaximum(" + tmp + ");");

    //set value
    tmp = getValue() + "";
    tmpStrBuff.append("\n    " + this.getName() + ".setValue(" + tmp + ");");

    return tmpStrBuff.toString();
  }

  private String getJavaGetterString()
  {
    StringBuffer tmpStrBuff = new StringBuffer("");

    // Emits "<model variable> = <name>.getValue();", which copies the spinner's live value into
    // the model.
    tmpStrBuff.append("\n    " +
                      OWGBCodeGenUtil.getGenericModelVariableNameForParam(this.
        getName(), "value") + " = " + this.getName() + ".getValue();");
    return tmpStrBuff.toString();
  }

  private String getJavaSetterString()
  {
    StringBuffer tmpStrBuff = new StringBuffer("");

    // Emits "<name>.setValue(<model variable>);", which pushes the model value back into the
    // spinner.
    tmpStrBuff.append("\n    " + this.getName() + ".setValue(" +
                      OWGBCodeGenUtil.getGenericModelVariableNameForParam(this.
        getName(), "value") + ");");
    return tmpStrBuff.toString();
  }

  /**
   * Whether this component supports HTML code generation.
   *
   * @return boolean
   */
  public boolean isHTMLCapable()
  {
    // Reports false even though getHtmlGUISourceSet still returns entries.
    return false;
  }

}
