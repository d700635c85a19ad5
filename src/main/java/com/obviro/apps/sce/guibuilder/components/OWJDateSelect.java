/*
 * Wraps an OWDateSelect so the form builder can edit it as a component with named properties, and
 * emits source text that rebuilds it in generated Java or HTML-target code. The constructor
 * registers the editable property names. Each setter reads the old value from the wrapped widget,
 * writes the new one, then fires a property change under the same name. The code-generation
 * methods read the current widget state and add tagged OWSourceObject entries to the TreeSet
 * returned by the superclass. The Java path also adds a model-variable assignment, icon loading,
 * and getter/setter snippets that copy the text between the control and that variable.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.apps.sce.guibuilder.propsheet.OWImagePropertyUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWDateSelect;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/** An <code>OWComponent</code> for <code>OWDateSelect</code>. */
public class OWJDateSelect extends OWJAbstractSelectWidget
{
  /**
   * Used for trace messages when text is set and when an icon image cannot be loaded.
   */
  private static final Logger log = Logger.getLogger(OWJDateSelect.class);
  /**
   * Returns the type name that generated code casts the control to; getInitialSettingsString
   * passes 1 for Java output and 2 otherwise. Any other number prints a message and returns
   * "Error", which would then appear inside the generated cast.
   */
  public String getComponentTypeString(int fulltype)
  {
    // 1 = Java GUI, 2 = HTML GUI
    if (fulltype == 1)
      return "OWDateSelect";
    if (fulltype == 2)
      return "OWWebDateSelect";
    System.out.println("internal error on getting ComponentTypeString");
    return "Error"; // should never happen.
  }
  /**
   * The no-argument form returns a name that differs from both names used in generated casts.
   */
  public String getComponentTypeString() {return "IOWGDateSelect";}
  /**
   * This initializer runs after the superclass constructor returns, so the wrapped widget is
   * already available. The text, icon, enabled, font and foreground accessors use this cached
   * reference, while the other accessors cast getWrappedComponent each time.
   */
  private OWDateSelect dateSelectPanel = (OWDateSelect) this.getWrappedComponent();
  /**
   * Holds the last non-null image property given to setIcon(OWFormImageProperty), for getIcon and
   * icon code generation; passing null leaves it unchanged.
   */
  protected OWFormImageProperty owIcon;

    /** Generates a standard <code>OWDateSelect</code>, with properties */
    public OWJDateSelect()
    {
        super(new OWDateSelect("Select a Date"));
        // Properties are added in order. If any lookup throws, the ones after it are not
        // registered, and the constructor still completes after printing the error.
        try
        {
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("icon", OWJDateSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("buttonText", OWJDateSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("text", OWJDateSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("closeAfterSelect", OWJDateSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("useToday", OWJDateSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("allowBlank", OWJDateSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("forceEditor", OWJDateSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("minYear", OWJDateSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("maxYear", OWJDateSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("focusAccelerator", OWJDateSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("validate", OWJDateSelect.class));
        }
        catch(Exception e)
        {
          System.out.println("Error adding property to OWJDateSelect!");
          e.printStackTrace();
        }
    }
    
    /**
     * The accelerator lives on the widget's text field. The old character is read first so the
     * event carries the before and after values.
     */
    public void setFocusAccelerator( char value )
    {
      char oldValue = this.dateSelectPanel.getTextField().getFocusAccelerator();
      this.dateSelectPanel.getTextField().setFocusAccelerator(value);
      firePropertyChange("focusAccelerator",oldValue,value);
    }
    
    public char getFocusAccelerator(  )
    {
      return this.dateSelectPanel.getTextField().getFocusAccelerator();
    }
    
    public boolean isUseToday() 
    {
        return ((OWDateSelect) this.getWrappedComponent()).isUseToday();
    }
    public void setUseToday(boolean value)
    {
      // Reads the old value before writing, so listeners receive the before/after pair; the same
      // pattern is used by every setter below.
      boolean oldValue = 
        ((OWDateSelect) this.getWrappedComponent()).isUseToday();
        ((OWDateSelect) this.getWrappedComponent()).setUseToday(value);
        firePropertyChange("useToday", oldValue, value);
    }

    public boolean isAllowBlank() 
    {
        return ((OWDateSelect) this.getWrappedComponent()).isAllowBlank();
    }
    public void setAllowBlank(boolean value)
    {
        boolean oldValue = 
          ((OWDateSelect) this.getWrappedComponent()).isAllowBlank();
        ((OWDateSelect) this.getWrappedComponent()).setAllowBlank(value);
        firePropertyChange("allowBlank", oldValue, value);
    }

    public boolean isCloseAfterSelect() 
    {
      return ((OWDateSelect) this.getWrappedComponent()).isCloseAfterSelect(); 
    }
    public void setCloseAfterSelect(boolean value)
    {
        boolean oldValue = 
          ((OWDateSelect) this.getWrappedComponent()).isCloseAfterSelect();
        ((OWDateSelect) this.getWrappedComponent()).setCloseAfterSelect(value);
        firePropertyChange("closeAfterSelect", oldValue, value);
    }

    public boolean isValidate() 
    {
      return ((OWDateSelect) this.getWrappedComponent()).isValidate(); 
    }
    public void setValidate(boolean value)
    {
        boolean oldValue = 
          ((OWDateSelect) this.getWrappedComponent()).isValidate();
        ((OWDateSelect) this.getWrappedComponent()).setValidate(value);
        firePropertyChange("validate", oldValue, value);
    }

    public boolean isForceEditor() 
    {
        return ((OWDateSelect) this.getWrappedComponent()).isForceEditor();
    }
    public void setForceEditor(boolean value)
    {
        boolean oldValue = 
          ((OWDateSelect) this.getWrappedComponent()).isForceEditor();
        ((OWDateSelect) this.getWrappedComponent()).setForceEditor(value);
        firePropertyChange("forceEditor", oldValue, value);
    }
    public int getMinYear()
    {
        return ((OWDateSelect) this.getWrappedComponent()).getMinYear();
    }
    public void setMinYear(int value)
    {
        int oldValue = 
          ((OWDateSelect) this.getWrappedComponent()).getMinYear();
        ((OWDateSelect) this.getWrappedComponent()).setMinYear(value);
        firePropertyChange("minYear", oldValue, value);
    }
    public int getMaxYear()
    {
        return ((OWDateSelect) this.getWrappedComponent()).getMaxYear();
    }
    public void setMaxYear(int value)
    {
        int oldValue = 
          ((OWDateSelect) this.getWrappedComponent()).getMaxYear();
        ((OWDateSelect) this.getWrappedComponent()).setMaxYear(value);
        firePropertyChange("maxYear", oldValue, value);
    }

    public String getButtonText() 
    {
        return ((OWDateSelect) this.getWrappedComponent()).getButtonText();
    }
    
    public void setButtonText(String text) 
    {
        String oldValue = 
          ((OWDateSelect) this.getWrappedComponent()).getButtonText();
        ((OWDateSelect) this.getWrappedComponent()).setButtonText(text);
        firePropertyChange("buttonText", oldValue, text);
    }

    /**
     * A null argument throws NullPointerException at the equals call.
     */
    public void setText(String datetext) 
    {
      // a 00/00/1900 date means today's date:
      // replace the 00/00/1900 with today's date in mm/dd/yyyy format.
      if (datetext.equals("00/00/1900"))
      {
        GregorianCalendar _curCalendar = new GregorianCalendar();
        // Calendar.MONTH is zero-based, hence the +1. The parts are not zero-padded, so the fifth
        // day of the third month becomes "3/5/" followed by the four-digit year.
        int _curMonthIndex = _curCalendar.get(Calendar.MONTH) + 1;
        int _curDayOfMonth = _curCalendar.get(Calendar.DAY_OF_MONTH);
        int _curYear = _curCalendar.get(Calendar.YEAR);
        datetext = _curMonthIndex + "/" + _curDayOfMonth + "/" + _curYear;
      }
      log.trace("OWJDateSelect setText  datetext=" + datetext);
      // The event's new value is the text as passed (after substitution), not a value re-read from
      // the widget.
      String oldValue = dateSelectPanel.getDate();
      dateSelectPanel.setDate(datetext);
      this.firePropertyChange("text", oldValue, datetext);
    }

    public String getText() 
    {
      return dateSelectPanel.getDate();
    }

    /**
     * Returns the recorded image property, not whatever icon the widget currently shows.
     */
    public OWFormImageProperty getIcon()
    {
      return this.owIcon;
    }
    /**
     * Sets the widget icon directly, without updating owIcon or firing an event, so neither
     * getIcon nor generated code reflects it.
     */
    public void setIcon(Icon icon) 
    {
      dateSelectPanel.setIcon( icon );
    }
    
    /**
     * For a null image, the widget and owIcon are left alone, but the event still fires with null
     * as the new value.
     */
    public void setIcon(OWFormImageProperty owImage)
    {
        OWFormImageProperty oldValue = this.owIcon;
        ImageIcon newJavaImage = null;
        if (owImage != null)
        {

          try
          {
            newJavaImage = 
              OWImagePropertyUtils.getJavaImageIconFromImageProperty(owImage);
          }
          catch (Exception e)
          {
            // If conversion fails, a not-found image is shown instead, and the property is still
            // recorded so generated code will try to load it.
            log.trace("Could not load image : " + owImage.getPath());
            newJavaImage = OWImageUtils.getBlobNotFoundImageIcon();
          }
          this.owIcon = owImage;
          this.dateSelectPanel.setIcon(newJavaImage);
        }
        firePropertyChange("icon", oldValue, owImage);
    }
    /**
     * Date accessors are aliases for text, so the "00/00/1900" substitution applies here too.
     */
    public void setDate(String datetext) 
    {
        setText(datetext);
    }
    public String getDate()
    {
        return getText();
    }
    public void setEnabled(boolean isEnabled)
    {
      boolean oldValue = dateSelectPanel.isEnabled();
      dateSelectPanel.setEnabled(isEnabled);
      this.firePropertyChange("enabled", oldValue, isEnabled);
    }
    /**
     * Both enabled getters read the wrapped widget's state.
     */
    public boolean getEnabled(  ){return this.isEnabled();}
    public boolean isEnabled(){return dateSelectPanel.isEnabled();}
    public void setFont(Font font)
    {
      Font oldValue = dateSelectPanel.getFont();
      dateSelectPanel.setFont( font  );
      this.firePropertyChange("font", oldValue, font);
    }
    public Font getFont(  ){return dateSelectPanel.getFont();}
    public void setForeground(Color color )
    {
      Color oldValue = dateSelectPanel.getForeground();
      dateSelectPanel.setForeground( color );
      this.firePropertyChange("foreground", oldValue, color );
    }
    public Color getForeground(  ){return dateSelectPanel.getForeground();}
    
  /**
   * Adds a declaration of a String model variable for the "text" parameter, tagged
   * GENERIC_MODEL_VARIABLE with number 1.
   */
  public TreeSet getGenericSourceSet(OWCodeGenSettings settings,
                                     OWFormComposerComponentInfo fullinfo)
  {
    TreeSet _genericSourceSet = super.getGenericSourceSet(settings, fullinfo);

    StringBuffer sbModelVarText = new StringBuffer(100);
    sbModelVarText.append(
      OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(
        getName(), "text", String.class));
    
    _genericSourceSet.add(
      new OWSourceObject("GENERIC_MODEL_VARIABLE", 1, 
                         sbModelVarText.toString()));
    
    return _genericSourceSet;
  }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings, 
                                     OWFormComposerComponentInfo fullinfo)
  {
    String containerName = getName();
    StringBuffer sbOnCreate = new StringBuffer(100);
    
    // For the HTML target, only the setText statement is emitted, because
    // getInitialSettingsString(false) skips the Java-only settings.
    TreeSet _onNonJavaGUICreateSet = super.getHtmlGUISourceSet(settings,
                                                           fullinfo);

    sbOnCreate.append(getInitialSettingsString(false));

    _onNonJavaGUICreateSet.add(
      new OWSourceObject("ON_CREATE_TEXT", 2, 
                         sbOnCreate.toString()));

    return _onNonJavaGUICreateSet;
  }
  
  /**
   * Builds one statement per setting, each casting the control named by getName() to the target
   * type. With name ds1 and minYear 1950, the Java output contains
   * ((OWDateSelect)ds1).setMinYear(1950); while the HTML target gets only the setText line, cast
   * to OWWebDateSelect.
   */
  private String getInitialSettingsString(boolean isjava)
  {
    StringBuffer sb = new StringBuffer(100);
    // The validate flag is held as altFormat and is emitted as the setValidate call.
    boolean altFormat    = ((OWDateSelect)this.getWrappedComponent()).isValidate();
    boolean closeAfter   = ((OWDateSelect)this.getWrappedComponent()).isCloseAfterSelect();
    boolean useToday     = ((OWDateSelect)this.getWrappedComponent()).isUseToday();
    boolean allowBlank   = ((OWDateSelect)this.getWrappedComponent()).isAllowBlank();
    boolean forceEditor  = ((OWDateSelect)this.getWrappedComponent()).isForceEditor();
    String datetext      = this.getText();
    
    String btntext       = ((OWDateSelect)this.getWrappedComponent()).getButtonText();
    int minYear          = ((OWDateSelect)this.getWrappedComponent()).getMinYear();
    int maxYear          = ((OWDateSelect)this.getWrappedComponent()).getMaxYear();
    
    String typestring = null;
    if (isjava)
      typestring = this.getComponentTypeString(1);
    else
      typestring = this.getComponentTypeString(2);

    
    sb.append("\n");
    // Text and button text are placed between double quotes exactly as stored.
    sb.append(
      "\n    ((" + typestring + ")" + getName() + ").setText(\"" + datetext + "\");");
    if (isjava)
    {
      sb.append(
        "\n    ((" + typestring + ")" + getName() + ").setButtonText(\"" + btntext + "\");");
      sb.append(
        "\n    ((" + typestring + ")" + getName() + ").setCloseAfterSelect(" + closeAfter + ");");
      sb.append(
        "\n    ((" + typestring + ")" + getName() + ").setUseToday(" + useToday + ");");
      sb.append(
        "\n    ((" + typestring + ")" + getName() + ").setForceEditor(" + forceEditor + ");");
      sb.append(
        "\n    ((" + typestring + ")" + getName() + ").setAllowBlank(" + allowBlank + ");");
      sb.append(
        "\n    ((" + typestring + ")" + getName() + ").setMinYear(" + minYear + ");");
      sb.append(
        "\n    ((" + typestring + ")" + getName() + ").setMaxYear(" + maxYear + ");");
      // The accelerator is emitted as a char literal only when it is a letter or digit. The if
      // guards only the next statement, so setValidate below is always emitted on the Java path.
      if (Character.isLetterOrDigit(this.getFocusAccelerator()))
        sb.append(
          "\n    ((" + typestring + ")" + getName() + ").setFocusAccelerator(" + 
            "'" + this.getFocusAccelerator() + "'" + ");");
        sb.append(
          "\n    ((" + typestring + ")" + getName() + ").setValidate(" + altFormat + ");");
    }
    
    return sb.toString();
  }
  
  /**
   * Adds the settings statements as ON_CREATE_TEXT 2, then the model-variable assignment plus icon
   * code as ON_CREATE_TEXT 6, and the GETTER and SETTER snippets, each tagged 1.
   */
  public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings, 
                                     OWFormComposerComponentInfo fullinfo)
  {
    String containerName = this.getName();
    TreeSet _ontCreateSet = super.getJavaGUISourceSet(settings,
                                                           fullinfo);
    StringBuffer sbOnCreate = new StringBuffer(100);

    sbOnCreate.append(getInitialSettingsString(true));
 
    _ontCreateSet.add(
      new OWSourceObject("ON_CREATE_TEXT", 2, 
                         sbOnCreate.toString()));

    
    
    _ontCreateSet.add(
      new OWSourceObject("ON_CREATE_TEXT", 6, 
                         getModelVariableInitializationString() +
                         getIconSettingsString()));
    _ontCreateSet.add(
      new OWSourceObject("GETTER", 1, 
                         getJavaGetterString()));

    _ontCreateSet.add(
      new OWSourceObject("SETTER", 1, 
                         getJavaSetterString()));
    return _ontCreateSet;
  }
  
  /**
   * Produces a line assigning the current text, in quotes, to the model variable that
   * OWGBCodeGenUtil names for the "text" parameter.
   */
  private String getModelVariableInitializationString()
  {
    StringBuffer sb = new StringBuffer(512);

    sb.append("\n    ");
    sb.append(
      OWGBCodeGenUtil.getGenericModelVariableNameForParam(
        getName(), "text"));
    sb.append(" = ");
    sb.append("\"" + this.getText() + "\"");
    sb.append(";");

    return(sb.toString());
  }

  /**
   * Returns an empty string when no image property has been recorded.
   */
  private String getIconSettingsString()
  {
    StringBuffer sb = new StringBuffer(512);
    OWFormImageProperty imageFormProperty = this.getIcon();
    if (imageFormProperty != null)
    {
      String codeGenTextString = 
        OWImagePropertyUtils.getJavaCodeGenImageFromImageProperty(imageFormProperty);
      sb.append(getTryCatch(codeGenTextString, getName(),"setIcon"));
    }  
    return(sb.toString());
  }
  
  /**
   * Wraps control.setter(expression) in generated try/catch code that prints the class name and
   * exception message. A failing image load in the generated form therefore does not stop the
   * statements that follow.
   */
  private static String getTryCatch(String codeGenTextString, String controlName,
                                    String setterName)
  {
    StringBuffer sb = new StringBuffer(512);
    sb.append("\n      try\n");
    sb.append("      {\n");
    sb.append("        " + controlName + "." + setterName + "(" + codeGenTextString + ");\n");
    sb.append("      }\n");
    sb.append("      catch(Exception _e)\n");
    sb.append("      {\n");
    sb.append("        System.out.println(getClass().getName() + _e.getMessage());\n");
    sb.append("\n      }");
    return(sb.toString());
  }
  
  /**
   * The generated getter copies the control's text into the model variable; getJavaSetterString
   * emits the reverse assignment.
   */
  private String getJavaGetterString()
  {
    String owControlName = this.getName();
    StringBuffer sb = new StringBuffer("");
    sb.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(
      getName(), "text") + 
      " = " + owControlName + ".getText();");
    return(sb.toString());
  }
  
  private String getJavaSetterString()
  {
    String owControlName = this.getName();
    StringBuffer sb = new StringBuffer("");
    sb.append("\n    " + owControlName + ".setText(" + 
      OWGBCodeGenUtil.getGenericModelVariableNameForParam(
        getName(), "text") + ");");
    return(sb.toString());
  }
  
  public boolean isHTMLCapable(){return(false);}
  
  /**
   * Appends name=value lines under the unprefixed component name; prefix is only passed to the
   * superclass. Each line is added when its value is non-blank, or always when
   * PROPS_ONLY_NON_EMPTY is false.
   */
  public List<String> getPropertiesList(String prefix)
  {
    List<String> _propsList = 
      super.getPropertiesList(prefix);
    
    String _compName = this.getName();
    
    // Because && binds tighter than ||, the test reads (non-null and non-blank) or
    // not-only-non-empty. Null text therefore yields "=null" when every property is listed.
    if (this.getText() != null && this.getText().trim().length()>0 ||
        !OWSwingComponent.PROPS_ONLY_NON_EMPTY)
      _propsList.add(_compName + ".text=" + this.getText());
    if (this.getButtonText() != null && this.getButtonText().trim().length()>0 ||
        !OWSwingComponent.PROPS_ONLY_NON_EMPTY)
      _propsList.add(_compName + ".buttontext=" + this.getButtonText());
    // A zero char means no accelerator. When all properties are listed, the line then ends at "=";
    // with accelerator 'd' and name ds1, it reads ds1.focusacceleratorchar=d.
    if (this.getFocusAccelerator() != 0 ||
        !OWSwingComponent.PROPS_ONLY_NON_EMPTY)
    {
      String acceleratorString = _compName + ".focusacceleratorchar=";
      if (this.getFocusAccelerator() != 0)
        acceleratorString += this.getFocusAccelerator();
      
      _propsList.add(acceleratorString);
    }
    
    return(_propsList);
  }

}
