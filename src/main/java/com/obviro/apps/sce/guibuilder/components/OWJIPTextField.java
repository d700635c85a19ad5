/*
 * Wraps an IP-address text field as a builder component. It exposes three boolean properties:
 * allowFirstOctetZero, validate and allowWildCard. Each property is delegated to the wrapped
 * field, and each setter fires a property-change event. For Java and HTML output, the component
 * emits one try block that sets all three properties on the generated widget. The inherited "text"
 * property is removed from its property list.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.widget.components.OWFCIPTextField;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.List;
import java.util.TreeSet;

public class OWJIPTextField extends OWJTextField
{
  OWFCIPTextField comp = null;
  public String getComponentTypeString( int guiType)
  {
    if( guiType == 1)
      return "OWFCIPTextField";
    else if( guiType == 2)
      return "OWWebIPTextField";
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
    }
  }
  public String getComponentTypeString()
  {
    return "IOWGIPTextField";
  }
  //-- Constructors
  public OWJIPTextField() 
  {
    // The field starts with empty text.
    super( new OWFCIPTextField( "") );
    comp = (OWFCIPTextField)getWrappedComponent();
    addProps();
  }
  public OWJIPTextField(OWFCIPTextField ipfield) 
  {
    super( ipfield );
    comp = (OWFCIPTextField)getWrappedComponent();
    addProps();
  }

  /**
   * The three registrations share one try block, so a failure skips any registrations that come
   * after it.
   */
  private void addProps()
  {
    try
    {
      addProperty( OWComponentPropertyFactory.getOWComponentProperty("allowFirstOctetZero",OWJIPTextField.class));
      addProperty( OWComponentPropertyFactory.getOWComponentProperty("validate",OWJIPTextField.class));
      addProperty( OWComponentPropertyFactory.getOWComponentProperty("allowWildCard",OWJIPTextField.class));
    }
    catch( Exception e)
    {
      e.printStackTrace();
    }
  }

  public boolean isValidate()
  {
    return comp.isValidate();
  }

  /**
   * The old value is read before it is changed so the event carries both the old and new values.
   * The other two setters follow the same pattern.
   */
  public void setValidate( boolean val)
  {
    boolean oldVal = comp.isValidate();
    comp.setValidate( val);
    firePropertyChange("validate",oldVal,val);
  }

  public boolean isAllowFirstOctetZero()
  {
    return comp.isAllowFirstOctetZero();
  }

  public void setAllowFirstOctetZero( boolean val)
  {
    boolean oldVal = comp.isAllowFirstOctetZero();
    comp.setAllowFirstOctetZero( val);
    firePropertyChange("allowFirstOctetZero",oldVal,val);
  }

  public boolean isAllowWildCard()
  {
    return comp.isAllowWildCard();
  }

  public void setAllowWildCard( boolean val)
  {
    boolean oldVal = comp.isAllowWildCard();
    comp.setAllowWildCard( val);
    firePropertyChange("allowWildCard",oldVal,val);
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo compInfo)
  {
    return super.getGenericSourceSet(settings,compInfo);
  }
  /**
   * The same settings text is added under ON_CREATE_TEXT with 2 and under SET_GUI_DEFAULT_TEXT
   * with 1. The HTML path passes false, and the Java path passes true.
   */
  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo compInfo)
  {
    String name = getName();
    TreeSet set = super.getHtmlGUISourceSet(settings,compInfo);
    StringBuffer buf = new StringBuffer(100);
    buf.append(getInitialSettingsString(false));
    set.add(new OWSourceObject("ON_CREATE_TEXT",  2,buf.toString() ));
    set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",  1, buf.toString() ));
    return set;
  }
  public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo compInfo)
  {
    String name = getName();
    TreeSet set = super.getJavaGUISourceSet(settings,compInfo);
    StringBuffer buf = new StringBuffer(100);
    buf.append(getInitialSettingsString(true));
    set.add(new OWSourceObject("ON_CREATE_TEXT",  2,buf.toString() ));
    set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",  1, buf.toString() ));
    return set;
  }

  private String getModelVariableInitializationString()
  {
    StringBuffer buf = new StringBuffer(512);
    return buf.toString();
  }
  /**
   * All three setters are emitted whatever their values. For example, name ip1 with all values
   * false gives ip1.setAllowFirstOctetZero(false);, ip1.setValidate(false); and
   * ip1.setAllowWildCard(false); inside a try block. The matching catch prints the stack trace.
   */
  private String getInitialSettingsString(boolean allowFontStuff)
  {
    StringBuffer buf = new StringBuffer(512);

    buf.append("\n    try");
    buf.append("\n    {");
    buf.append("\n      " + getName() + ".setAllowFirstOctetZero(" + isAllowFirstOctetZero() + ");");
    buf.append("\n      " + getName() + ".setValidate(" + isValidate() + ");");
    buf.append("\n      " + getName() + ".setAllowWildCard(" + isAllowWildCard()+ ");");
    buf.append("\n    }");
    buf.append("\n    catch(Exception _e)");
    buf.append("\n    {");
    buf.append("\n      _e.printStackTrace();");
    buf.append("\n    }");


    return buf.toString();
  }
  private String getJavaGetterString()
  {
    StringBuffer buf = new StringBuffer("");
    return buf.toString();
  }
  private String getJavaSetterString()
  {
    StringBuffer buf = new StringBuffer("");
    return buf.toString();

  }
  public boolean isHTMLCapable()
  {
    return true;
  }
  /**
   * Takes the inherited list and drops the "text" entry for this component's name, so that entry
   * is not offered.
   */
  public List<String> getPropertiesList( String propName)
  {
    List props = super.getPropertiesList( propName);
    removePropertyFromList( props, getName(),"text");
  return props;
  }

}
