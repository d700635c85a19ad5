/*
 * Wraps an OWDateTimeSelect for the form builder with a smaller property set than the date
 * variant. The constructor registers viewType and position. The accessors for those, plus
 * allowBlank and enabled, forward to the wrapped widget and fire a change event with the old and
 * new values. Generated Java and HTML-target code both get the same position and view-type
 * statements as ON_CREATE_TEXT 2, and the generic output declares a String model variable for
 * "text". No getter, setter or model-variable assignment is emitted, and getPropertiesList adds
 * nothing beyond the superclass list.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWDateTimeSelect;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.List;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/** An <code>OWComponent</code> for <code>OWDateTimeSelect</code>. */
public class OWJDateTimeSelect extends OWJAbstractSelectWidget
{
  private static final Logger log = Logger.getLogger(OWJDateTimeSelect.class);
  /**
   * Returns the type name used in generated casts: 1 and 2 select the Java and HTML names. Any
   * other value prints a message and yields "Error" inside the cast.
   */
  public String getComponentTypeString(int fulltype)
  {
    // 1 = Java GUI, 2 = HTML GUI
    if (fulltype == 1)
      return "OWDateTimeSelect";
    if (fulltype == 2)
      return "OWWebDateTimeSelect";
    System.out.println("internal error on getting ComponentTypeString");
    return "Error"; // should never happen.
  }
  public String getComponentTypeString() {return "IOWGDateTimeSelect";}
  /**
   * Cached after the superclass constructor returns; only the enabled accessors use it, while the
   * others cast getWrappedComponent each time.
   */
  private OWDateTimeSelect dateSelectPanel = (OWDateTimeSelect) this.getWrappedComponent();

    /** Generates a standard <code>OWDateTimeSelect</code>, with properties */
    public OWJDateTimeSelect()
    {
        super(new OWDateTimeSelect());
        // If the viewType lookup throws, position is never registered; the error is printed and
        // construction continues.
        try
        {
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("viewType", OWJDateTimeSelect.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("position", OWJDateTimeSelect.class));
        }
        catch(Exception e)
        {
          System.out.println("Error adding property to OWJDateTimeSelect!");
          e.printStackTrace();
        }
    }
    
    public boolean isAllowBlank() 
    {
        return ((OWDateTimeSelect) this.getWrappedComponent()).isAllowBlank();
    }
    public void setAllowBlank(boolean value)
    {
        boolean oldValue = 
          ((OWDateTimeSelect) this.getWrappedComponent()).isAllowBlank();
        ((OWDateTimeSelect) this.getWrappedComponent()).setAllowBlank(value);
        firePropertyChange("allowBlank", oldValue, value);
    }
    public int getPosition()
    {
        return ((OWDateTimeSelect) this.getWrappedComponent()).getPosition();
    }
    
    /**
     * The int is passed straight to the widget, which defines what each value means; the old value
     * is read first so the event has both.
     */
    public void setPosition( int value )
    {
        int oldValue = ((OWDateTimeSelect) this.getWrappedComponent()).getPosition();
        ((OWDateTimeSelect) this.getWrappedComponent()).setPosition(value);
        firePropertyChange("position", oldValue, value);
    }
    
    public int getViewType()
    {
        return ((OWDateTimeSelect) this.getWrappedComponent()).getViewType();
    }
    public void setViewType( int value )
    {
        int oldValue = ((OWDateTimeSelect) this.getWrappedComponent()).getViewType();
        ((OWDateTimeSelect) this.getWrappedComponent()).setViewType(value);
        firePropertyChange("viewType", oldValue, value);
    }
    
    public void setEnabled(boolean isEnabled)
    {
      boolean oldValue = dateSelectPanel.isEnabled();
      dateSelectPanel.setEnabled(isEnabled);
      this.firePropertyChange("enabled", oldValue, isEnabled);
    }
    public boolean getEnabled(  ){return this.isEnabled();}
    public boolean isEnabled(){return dateSelectPanel.isEnabled();}
    
  /**
   * Declares a String model variable for the "text" parameter, tagged GENERIC_MODEL_VARIABLE 1, as
   * the date variant does.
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
    
    TreeSet _onNonJavaGUICreateSet = super.getHtmlGUISourceSet(settings,
                                                           fullinfo);

    sbOnCreate.append(getInitialSettingsString(false));

    _onNonJavaGUICreateSet.add(
      new OWSourceObject("ON_CREATE_TEXT", 2, 
                         sbOnCreate.toString()));

    return _onNonJavaGUICreateSet;
  }
  
  /**
   * isjava only selects the cast type, so both targets get the same two statements. With name dts1
   * and position 2, Java output reads ((OWDateTimeSelect)dts1).setPosition(2); and HTML output
   * casts to OWWebDateTimeSelect instead.
   */
  private String getInitialSettingsString(boolean isjava)
  {
    StringBuffer sb = new StringBuffer(100);

    String typestring = null;
    if (isjava)
      typestring = this.getComponentTypeString(1);
    else
      typestring = this.getComponentTypeString(2);

    
    sb.append("\n");
    sb.append(
      "\n    ((" + typestring + ")" + getName() + ").setPosition(" + this.getPosition() + ");");
    sb.append(
      "\n    ((" + typestring + ")" + getName() + ").setViewType(" + this.getViewType() + ");");
    
    return sb.toString();
  }
  
  /**
   * Unlike the date variant, the Java path adds only the settings statements, with no icon, getter
   * or setter entries.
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

    return _ontCreateSet;
  }
  
  /**
   * Returns the superclass list unchanged and prints a console line on every call.
   */
  public List<String> getPropertiesList(String prefix)
  {
    List<String> _propsList = 
      super.getPropertiesList(prefix);
    
    String _compName = this.getName();
    System.out.println("TZ TODO:  list props for date timeselect");
    return(_propsList);
  }
}
