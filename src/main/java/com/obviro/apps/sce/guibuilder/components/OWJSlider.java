/*
 * Wraps a slider widget as a builder component: it exposes range, value, tick and painting
 * settings as editable properties and turns them into generated source. The constructor passes a
 * new OWFCSlider to the superclass, sets starting tick and painting defaults and registers the
 * properties. Each setter writes the wrapped slider and then fires a change event holding the old
 * and new value. When code is generated, the generic set declares an int model variable for the
 * value. The Java set emits the slider's creation settings, the model variable's starting value,
 * and getter and setter code that copy the value between slider and model. The HTML set is empty.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCSlider;
import com.obviro.common.widget.components.interfaces.IOWGSlider;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

public class OWJSlider extends OWSwingComponent implements IOWGSlider
{

  /**
   * Maps 1 to "OWFCSlider" and 2 to "OWWebSlider"; any other code prints a message and returns
   * "Error".
   */
  public String getComponentTypeString(int whichClass)
  {
    if (whichClass == 1)
    {
      return "OWFCSlider";
    }
    else if (whichClass == 2)
    {
      return "OWWebSlider";
    }
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
    }
  }

  public String getComponentTypeString()
  {
    return "IOWGSlider";
  }

  /**
   * This initializer runs after super(...) returns, so the constructor body below can already
   * configure the widget through this field.
   */
  OWFCSlider slider = (OWFCSlider)this.getJComponent();

  public OWJSlider()
  {
    super(new OWFCSlider());

    // New sliders start with major ticks every 10 and minor ticks every 5, with labels, ticks and
    // track drawn and snapping on, so the first view shows a complete scale.
    slider.setMajorTickSpacing(10);
    slider.setMinorTickSpacing(5);
    slider.setPaintLabels(true);
    slider.setPaintTicks(true);
    slider.setPaintTrack(true);
    slider.setSnapToTicks(true);

    // All eleven properties share one try block, so a failure on any of them skips the rest and is
    // only printed.
    try
    {
      OWComponentProperty p = null;
      //  Visible properties ----------------------------------------------------
      p = OWComponentPropertyFactory.getOWComponentProperty("orientation",
          OWJSlider.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("minimum",
          OWJSlider.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("maximum",
          OWJSlider.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("value",
          OWJSlider.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("snapToTicks",
          OWJSlider.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("majorTickSpacing",
        OWJSlider.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("minorTickSpacing",
          OWJSlider.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("inverted",
          OWJSlider.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("paintTicks",
          OWJSlider.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("paintTrack",
          OWJSlider.class);
      this.addProperty(p);

      p = OWComponentPropertyFactory.getOWComponentProperty("paintLabels",
          OWJSlider.class);
      this.addProperty(p);
    }
    catch (Exception e)
    {
      System.out.println("Error adding property to OWJSlider!");
      e.printStackTrace();
    }
  }

  //  Properties ----------------------------------------------------------

  //  Visible properties -----------------------------------------------------
  public void setMinimum(int minimum)
  {
    // Each setter reads the old value from the wrapped slider before writing, so the change event
    // carries the widget's real previous state; the setters below follow the same pattern.
    int oldVal = slider.getMinimum();

    slider.setMinimum(minimum);
    firePropertyChange("minimum", oldVal, minimum);
  }

  public int getMinimum()
  {
    return slider.getMinimum();
  }

  public void setMajorTickSpacing(int tickSpacing)
  {
    int oldVal = slider.getMajorTickSpacing();

    slider.setMajorTickSpacing(tickSpacing);
    firePropertyChange("majorTickSpacing", oldVal, tickSpacing);
  }

  public int getMajorTickSpacing()
  {
    return slider.getMajorTickSpacing();
  }

  public void setMinorTickSpacing(int tickSpacing)
  {
    int oldVal = slider.getMinorTickSpacing();

    slider.setMinorTickSpacing(tickSpacing);
    firePropertyChange("minorTickSpacing", oldVal, tickSpacing);
  }

  public int getMinorTickSpacing()
  {
    return slider.getMinorTickSpacing();
  }

  public void setSnapToTicks(boolean snap)
  {
    boolean oldVal = slider.getSnapToTicks();

    slider.setSnapToTicks(snap);
    firePropertyChange("snapToTicks", oldVal, snap);
  }

  public boolean getSnapToTicks()
  {
    return slider.getSnapToTicks();
  }

  /**
   * The is-forms delegate to the get-forms, so either naming returns the same boolean.
   */
  public boolean isSnapToTicks()
  {
    return this.getSnapToTicks();
  }

  public void setPaintTicks(boolean paint)
  {
    boolean oldVal = slider.getPaintTicks();

    slider.setPaintTicks(paint);
    firePropertyChange("paintTicks", oldVal, paint);
  }

  public boolean getPaintTicks()
  {
    return slider.getPaintTicks();
  }

  public boolean isPaintTicks()
  {
    return this.getPaintTicks();
  }


  public void setPaintLabels(boolean paint)
  {
    boolean oldVal = slider.getPaintLabels();

    slider.setPaintLabels(paint);
    firePropertyChange("paintLabels", oldVal, paint);
  }

  public boolean getPaintLabels()
  {
    return slider.getPaintLabels();
  }

  public boolean isPaintLabels()
  {
    return this.getPaintLabels();
  }

  public void setPaintTrack(boolean paint)
  {
    boolean oldVal = slider.getPaintTrack();

    slider.setPaintTrack(paint);
    firePropertyChange("paintTrack", oldVal, paint);
  }

  public boolean getPaintTrack()
  {
    return slider.getPaintTrack();
  }

  public boolean isPaintTrack()
  {
    return this.getPaintTrack();
  }


  public void setInverted(boolean invert)
  {
    boolean oldVal = slider.getInverted();

    slider.setInverted(invert);
    firePropertyChange("inverted", oldVal, invert);
  }

  public boolean getInverted()
  {
    return slider.getInverted();
  }

  public boolean isInverted()
  {
    return this.getInverted();
  }

  public void setMaximum(int maximum)
  {
    int oldVal = slider.getMaximum();

    slider.setMaximum(maximum);
    firePropertyChange("maximum", oldVal, maximum);
  }

  public int getMaximum()
  {
    return slider.getMaximum();
  }

  public void setValue(int value)
  {
    int oldVal = slider.getValue();

    slider.setValue(value);
    firePropertyChange("value", oldVal, value);
  }

  public int getValue()
  {
    return slider.getValue();
  }

  public void setOrientation(int orient)
  {
    //ensure orient is either Vertical (1) or Horizontal (0)
    Integer oldVal = new Integer(slider.getOrientation());

    int intOrientation = orient;
    // Only 0 (horizontal) and 1 (vertical) are accepted. For 2, the old orientation is written
    // back and a change from -1 to it is fired, so listeners fall back to the kept value.
    if ((intOrientation == 1) ||
        (intOrientation == 0))
    {
      slider.setOrientation(intOrientation);
      firePropertyChange("orientation", oldVal, new Integer(orient));
    }
    else
    {
      //invalid orientation value - keep the old one
      slider.setOrientation(oldVal.intValue());
      firePropertyChange("orientation", new Integer( -1), oldVal);
    }
  }

  public int getOrientation()
  {
    return slider.getOrientation();
  }

  // user may override these methods to add additional GUI objects, if desired
  public java.util.TreeSet getGenericSourceSet(OWCodeGenSettings codeSettings,
                                               OWFormComposerComponentInfo
                                               desComp)
  {
    // Declares the generic model's int variable for "value". The getter and setter code generated
    // below reads and writes this same variable.
    TreeSet resultSet = super.getGenericSourceSet(codeSettings, desComp);

    StringBuffer tmpStrBuff;
    tmpStrBuff = new StringBuffer(512);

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
    String theObjectName = this.getName();
    // Returns a fresh empty set rather than the superclass result, so the slider contributes no
    // HTML source, which matches isHTMLCapable returning false.
    resultSet = new TreeSet();
    return resultSet;
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeSettings,
                                     OWFormComposerComponentInfo desComp)
  {
    TreeSet resultSet;
    StringBuffer tmpStrBuff;
    String theObjectName = this.getName();

    // Adds four entries to the superclass set: creation settings in ON_CREATE_TEXT slot 2, the
    // model variable's start value in slot 6, a getter that copies the slider value into the
    // model, and a setter that copies it back.
    resultSet = super.getJavaGUISourceSet(codeSettings, desComp);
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

  private String getModelVariableInitializationString()
  {
    StringBuffer tmpStrBuff = new StringBuffer(512);
    // For a value of 50 this yields the model variable name followed by " = 50;", so the generated
    // model starts in step with the builder.
    tmpStrBuff.append("\n    " +
                      OWGBCodeGenUtil.getGenericModelVariableNameForParam(this.
        getName(), "value") + " = " + this.getValue() + ";");
    return tmpStrBuff.toString();
  }

  private String getInitialSettingsString()
  {
    StringBuffer tmpStrBuff = new StringBuffer(512);
    String tmp = null;
    String otherClassString = null;

    //we don't know if we are for FC - or for WebSlider... so we ask
    otherClassString = getComponentTypeString(1);

    //set orientation
    tmp = getOrientation() + "";
    tmpStrBuff.append("\n    " + getName() + ".setOrientation(" + tmp + ");");

    //set minimum
    tmp = getMinimum() + "";
    tmpStrBuff.append("\n    " + getName() + ".setMinimum(" + tmp + ");");

    //set maximum
    tmp = getMaximum() + "";
    tmpStrBuff.append("\n    " + getName() + ".setMaximum(" + tmp + ");");

    //set minor tick spacing
    tmp = getMinorTickSpacing() + "";
    // With the defaults and a slider named slider1 this emits "\n
    // ((OWFCSlider)slider1).setMinorTickSpacing(5);".
    tmpStrBuff.append("\n    ((" + otherClassString + ")" + getName() +
                      ").setMinorTickSpacing(" + tmp + ");");

    //set major tick spacing
    tmp = getMajorTickSpacing() + "";
    tmpStrBuff.append("\n    ((" + otherClassString + ")" + getName() +
                      ").setMajorTickSpacing(" + tmp + ");");

    //set value
    tmp = getValue() + "";
    // The value is emitted after minimum and maximum, so the generated code sets its bounds before
    // setValue runs against them.
    tmpStrBuff.append("\n    " + getName() + ".setValue(" + tmp + ");");

    //set snap to ticks
    tmpStrBuff.append("\n    ((" + otherClassString + ")" + getName() +
                      ").setSnapToTicks(" + getSnapToTicks() + ");");

    //set paint ticks
    tmpStrBuff.append("\n    ((" + otherClassString + ")" + getName() +
                      ").setPaintTicks(" + getPaintTicks() + ");");

    //set paint track
    tmpStrBuff.append("\n    ((" + otherClassString + ")" + getName() +
                      ").setPaintTrack(" + getPaintTrack() + ");");

    //set paint labels
    tmpStrBuff.append("\n    ((" + otherClassString + ")" + getName() +
                      ").setPaintLabels(" + getPaintLabels() + ");");

    //set inverted
    tmp = isInverted() + "";
    tmpStrBuff.append("\n    " + getName() + ".setInverted(" + tmp + ");");
    return tmpStrBuff.toString();
  }

  private String getJavaGetterString()
  {
    StringBuffer tmpStrBuff = new StringBuffer("");

    // Emits "<model variable> = <name>.getValue();", which pulls the live slider value into the
    // model.
    tmpStrBuff.append("\n    " +
                      OWGBCodeGenUtil.getGenericModelVariableNameForParam(this.
        getName(), "value") + " = " + this.getName() + ".getValue();");
    return tmpStrBuff.toString();
  }

  private String getJavaSetterString()
  {
    StringBuffer tmpStrBuff = new StringBuffer("");

    // Emits the reverse assignment, "<name>.setValue(<model variable>);", which pushes the model
    // value back into the slider.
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
    // False here agrees with getHtmlGUISourceSet returning an empty set.
    return false;
  }
}
