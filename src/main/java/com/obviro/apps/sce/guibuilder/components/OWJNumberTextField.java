/*
 * Designer wrapper for a numeric text field that forwards eight settings, namely validation,
 * blank, minus sign, decimal point and four BigInteger bounds, to the wrapped OWFCNumberTextField
 * kept in comp. Each setter reads the old value from the widget, applies the new one and fires a
 * property change, so the widget, not this class, holds the state. For code generation, both the
 * Java and the HTML source sets gain an "ON_CREATE_TEXT" block that replays the current values as
 * setter calls inside a try/catch, and the inherited "text" property is dropped from the property
 * list.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.math.BigInteger;
import java.util.List;
import java.util.TreeSet;

public class OWJNumberTextField extends OWJTextField
{
  /**
   * Typed reference to the wrapped widget, set in both constructors right after super; every
   * getter and setter reads it.
   */
  OWFCNumberTextField comp = null;

  public String getComponentTypeString( int renderTarget )
  {
    // Target 1 gives the Swing class name and 2 the web one; other values print a message and
    // return "Error".
    if( renderTarget == 1 )
    {
      return "OWFCNumberTextField";
    }
    else if( renderTarget == 2 )
    {
      return "OWWebNumberTextField";
    }
    else
    {
      System.out.println("internal error on getting ComponentTypeString for OWJNumberTextField");
    }
    return "Error";
  }

  public String getComponentTypeString()
  {
    return "IOWGNumberTextField";
  }

  public OWJNumberTextField()
  {
    // The wrapped field starts with empty text.
    super( new OWFCNumberTextField("") );
    comp = (OWFCNumberTextField)getWrappedComponent();
    this.addProps();
  }

  /**
   * OWJNumberTextField
   *
   * @param _aField Field
   */
  public OWJNumberTextField(OWFCNumberTextField _aField)
  {
    super(_aField);
    comp = (OWFCNumberTextField)getWrappedComponent();
    this.addProps();
  }

  private void addProps()
  {
    try
    {
      // If any registration throws, the rest are skipped and only the stack trace is printed.
      this.addProperty( OWComponentPropertyFactory.getOWComponentProperty("allowMinusSign", OWJNumberTextField.class));
      this.addProperty( OWComponentPropertyFactory.getOWComponentProperty("allowDecimalPoint", OWJNumberTextField.class));
      this.addProperty( OWComponentPropertyFactory.getOWComponentProperty("maxIntValue", OWJNumberTextField.class));
      this.addProperty( OWComponentPropertyFactory.getOWComponentProperty("maxDecimalValue", OWJNumberTextField.class));
      this.addProperty( OWComponentPropertyFactory.getOWComponentProperty("minIntValue", OWJNumberTextField.class));
      this.addProperty( OWComponentPropertyFactory.getOWComponentProperty("minDecimalValue", OWJNumberTextField.class));
      this.addProperty( OWComponentPropertyFactory.getOWComponentProperty("validate", OWJNumberTextField.class));
      this.addProperty( OWComponentPropertyFactory.getOWComponentProperty("allowBlank", OWJNumberTextField.class));
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public boolean isValidate()
  {
    return comp.isValidate();
  }

  public void setValidate(boolean _val)
  {
    // The old value is read before the change so the event can carry both values.
    boolean oldVal = comp.isValidate();
    comp.setValidate(_val);
    firePropertyChange("validate",oldVal,_val);
  }

  public boolean isAllowBlank()
  {
    return comp.isAllowBlank();
  }

  public void setAllowBlank(boolean _val)
  {
    boolean oldVal = comp.isAllowBlank();
    comp.setAllowBlank(_val);
    firePropertyChange("allowBlank",oldVal,_val);
  }

  public boolean isAllowMinusSign()
  {
    return comp.isAllowMinusSign();
  }

  public void setAllowMinusSign(boolean _val)
  {
    boolean oldVal = comp.isAllowMinusSign();
    comp.setAllowMinusSign(_val);
    firePropertyChange("allowMinusSign",oldVal,_val);
  }

  public boolean isAllowDecimalPoint()
  {
    return comp.isAllowDecimalPoint();
  }

  public void setAllowDecimalPoint(boolean _val) throws Exception
  {
    boolean oldVal = comp.isAllowDecimalPoint();
    comp.setAllowDecimalPoint(_val);
    firePropertyChange("allowDecimalPoint",oldVal,_val);
  }

  public BigInteger getMaxIntValue()
  {
    return comp.getMaxIntValue();
  }

  public void setMaxIntValue(BigInteger _val) throws Exception
  {
    BigInteger oldVal = comp.getMaxIntValue();

    // A value the widget rejects is only printed; the change event still fires with _val as the
    // new value.
    try
    {
      comp.setMaxIntValue(_val);
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
    firePropertyChange("maxIntValue",oldVal,_val);
  }

  public BigInteger getMaxDecimalValue()
  {
    return comp.getMaxDecimalValue();
  }

  public void setMaxDecimalValue(BigInteger _val) throws Exception
  {
    // Same handling as setMaxIntValue: a rejection is printed and the event still fires.
    BigInteger oldVal = comp.getMaxDecimalValue();

    try
    {
      comp.setMaxDecimalValue(_val);
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
    firePropertyChange("maxDecimalValue",oldVal,_val);
  }

  public BigInteger getMinDecimalValue()
  {
    return comp.getMinDecimalValue();
  }

  public void setMinDecimalValue(BigInteger _val) throws Exception
  {
    // Same handling as setMaxIntValue: a rejection is printed and the event still fires.
    BigInteger oldVal = comp.getMinDecimalValue();

    try
    {
      comp.setMinDecimalValue(_val);
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
    firePropertyChange("minDecimalValue",oldVal,_val);
  }

  public BigInteger getMinIntValue()
  {
    return comp.getMinIntValue();
  }

  public void setMinIntValue(BigInteger _val) throws Exception
  {
    BigInteger oldVal = comp.getMinIntValue();

    // Same handling as setMaxIntValue: a rejection is printed and the event still fires.
    try
    {
      comp.setMinIntValue(_val);
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
    firePropertyChange("minIntValue",oldVal,_val);
  }

  /**
   * getGenericSourceSet
   *
   * @param _targetLang OWCodeGenSettings
   * @return TreeSet
   */
  public TreeSet getGenericSourceSet( OWCodeGenSettings _targetLang, OWFormComposerComponentInfo _fcInfo )
  {
    TreeSet sourceSet = super.getGenericSourceSet( _targetLang, _fcInfo );

    return sourceSet;
  }


  /**
   * getHtmlGUISourceSet
   *
   * @param _targetLang OWCodeGenSettings
   * @return TreeSet
   */
  public TreeSet getHtmlGUISourceSet( OWCodeGenSettings _targetLang, OWFormComposerComponentInfo _fcInfo )
  {

    getName();

    TreeSet sourceSet = super.getHtmlGUISourceSet( _targetLang, _fcInfo );

    StringBuffer code = new StringBuffer(100);

    // getInitialSettingsString never reads its flag, so HTML and Java output get identical text.
    code.append( getInitialSettingsString(false));

    sourceSet.add(new OWSourceObject("ON_CREATE_TEXT", 2, code.toString()));

    return sourceSet;
  }

  /**
   * getJavaGUISourceSet
   *
   * @param _targetLang OWCodeGenSettings
   * @return TreeSet
   */
  public TreeSet getJavaGUISourceSet( OWCodeGenSettings _targetLang, OWFormComposerComponentInfo _fcInfo )
  {
    getName();

    TreeSet sourceSet = super.getJavaGUISourceSet( _targetLang, _fcInfo );

    StringBuffer code = new StringBuffer(100);

    // create the actual string of code !
    code.append(getInitialSettingsString(true));

    sourceSet.add(new OWSourceObject("ON_CREATE_TEXT", 2, code.toString()));

    return sourceSet;
  }

  private String getModelVariableInitializationString()
  {
    StringBuffer code = new StringBuffer(512);

    return code.toString();
  }

  /**
   * The generated calls run inside a try/catch because the widget's setters can throw.
   */
  private String getInitialSettingsString(boolean _isJava)
  {
    StringBuffer code = new StringBuffer(512);

    // Example: for a field "amount" with validate true and maxIntValue 999, the block holds
    // amount.setValidate(true); and amount.setMaxIntValue(new BigInteger("999")); among the other
    // setter calls.
    code.append("\n    try");
    code.append("\n    {");
    code.append("\n      "+getName()+".setValidate("+isValidate()+");");
    code.append("\n      "+getName()+".setAllowBlank("+isAllowBlank()+");");
    code.append("\n      "+getName()+".setAllowMinusSign("+isAllowMinusSign()+");");
    code.append("\n      "+getName()+".setAllowDecimalPoint("+isAllowDecimalPoint()+");");

		// Bounds are emitted as quoted decimal strings for the BigInteger constructor, so values
		// outside the long range carry over exactly.
		code.append("\n      "+getName()+".setMaxIntValue(new BigInteger("+"\""+getMaxIntValue()+"\""+"));");

    code.append("\n      "+getName()+".setMinIntValue(new BigInteger("+"\""+getMinIntValue()+"\""+"));");
    code.append("\n      "+getName()+".setMaxDecimalValue(new BigInteger("+"\""+getMaxDecimalValue()+"\""+"));");
    code.append("\n      "+getName()+".setMinDecimalValue(new BigInteger("+"\""+getMinDecimalValue()+"\""+"));");
    code.append("\n    }");
    code.append("\n    catch(Exception _e)");
    code.append("\n    {");
    code.append("\n      _e.printStackTrace();");
    code.append("\n    }");

    return code.toString();

  }

  private String getJavaGetterString()
  {
    StringBuffer code = new StringBuffer("");

    return code.toString();
  }

  private String getJavaSetterString()
  {
    StringBuffer code = new StringBuffer("");

    return code.toString();
  }

  public boolean isHTMLCapable()
  {
    // Unlike the menu components, this field reports that it can produce HTML.
    return true;
  }

  /**
   * getPropertiesList
   *
   * @param sourceLang String
   * @return List
   */
  public List<String> getPropertiesList( String sourceLang )
  {
    List propNames = super.getPropertiesList(sourceLang);
    // Drops the inherited "text" entry for this component from the list built by the parent class.
    this.removePropertyFromList(propNames, getName(), "text");
    return propNames;
  }

}
