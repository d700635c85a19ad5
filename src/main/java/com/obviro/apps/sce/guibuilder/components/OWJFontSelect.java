/*
 * Design-time wrapper for a font selection widget in the GUI builder. The runtime OWFontSelect
 * passed to the superclass is also kept in fontSelectPanel. The enabled, font and foreground
 * accessors read and write that widget directly, and each setter fires a property change. Only the
 * font is registered as an editable property. For code generation the Java source set adds a
 * setFont call rebuilt from the current font, while the HTML source set is empty.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.Color;
import java.awt.Font;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * This class is the GB Design time class which represents the
 * runtime FontSelect panel.
 */
public class OWJFontSelect extends com.obviro.apps.sce.guibuilder.components.OWJAbstractSelectWidget
{
  private static final Logger log = Logger.getLogger(OWJFontSelect.class);

  /**
   * Field initializers run after super(...) returns, so this cast sees the widget the constructor
   * handed up. Until then the field is null, and the overrides below would throw
   * NullPointerException if reached during superclass construction.
   */
  private com.obviro.common.widget.components.OWFontSelect fontSelectPanel = (com.obviro.common.widget.components.OWFontSelect)getWrappedComponent();

  /**
   * Both targets return the same class name, so Java and web code cast to one type.
   */
  public String getComponentTypeString(int codegentype)
  {
    if (codegentype == 1)
    {
      return "OWFontSelect";
    }
    else
    if (codegentype == 2)
    {
      return "OWFontSelect";
    }
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
    }
  }

  public OWJFontSelect()
  {
    super(new com.obviro.common.widget.components.OWFontSelect());
    try
    {
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("font",
              com.obviro.apps.sce.guibuilder.components.OWJFontSelect.class));
    }
    catch( Exception e )
    {
      System.out.println( "Error adding property to OWJFontSelect!" );
      e.printStackTrace();
    }
  }

  @Override
  public  void setEnabled(boolean value)
  {
    // The old state comes from the wrapped widget, which is also where isEnabled reads it, so the
    // event pair matches what getEnabled reports.
    boolean old = fontSelectPanel.isEnabled();
    fontSelectPanel.setEnabled(value);
    firePropertyChange("enabled", old, value);
    return;
  }

  public boolean getEnabled()
  {
    return isEnabled();
  }

  @Override
  public  boolean isEnabled( )
  {
    return fontSelectPanel.isEnabled();
  }


  /**
   * Sets the font.
   * @param f the new font.
   */
  public  void setFont(Font f)
  {
    // Old font is read before the change so the event carries both values.
    Font f2 = fontSelectPanel.getFont();
    fontSelectPanel.setFont(f);
    firePropertyChange("font", f2, f);
    return;
  }

  @Override
  public  Font getFont()
  {
    return fontSelectPanel.getFont();
  }


  /**
   * Sets the foreground color.
   * @param c the new color.
   */
  public void setForeground(Color c )
  {
    Color c2 = fontSelectPanel.getForeground();
    fontSelectPanel.setForeground( c );
    firePropertyChange("foreground", c2, c);
    return;
  }

  public Color getForeground()
  {
    return fontSelectPanel.getForeground();
  }

  public TreeSet getGenericSourceSet(  OWCodeGenSettings settings,
                                       OWFormComposerComponentInfo c)
  {
    return super.getGenericSourceSet(settings,c);
  }
  public TreeSet getHtmlGUISourceSet(  OWCodeGenSettings settings,
                                       OWFormComposerComponentInfo c)
  {
    // Returns a fresh empty set ordered by the source-object comparator. Nothing is generated for
    // the web target, and the superclass's HTML output is not included either.
    return new TreeSet(OWSourceObject.getSourceObjectComparator());
  }
  public String getComponentTypeString()
  {
    return "IOWGFontSelect";
  }
  public TreeSet getJavaGUISourceSet(  OWCodeGenSettings settings,
                                       OWFormComposerComponentInfo c)
  {
    // Keeps the superclass entries and appends this widget's ON_CREATE_TEXT block.
    TreeSet ts = super.getJavaGUISourceSet(settings,c);

    StringBuffer componentSplitterSB = new StringBuffer(100);
    componentSplitterSB.append(getInitialSettingsString());
    ts.add(new OWSourceObject("ON_CREATE_TEXT",
                              2,
                              componentSplitterSB.toString()));

    return ts;
  }

  private String getInitialSettingsString()
  {
    StringBuffer sb = new StringBuffer(512);

    sb.append( "\n");
    Font f = this.getFont();
    // Rebuilds the font as a constructor call from face name, style and size. For a font whose
    // face name is N, with style 1 and size 12, this yields new Font("N" , 1 , 12). getFont() must
    // not return null here.
    String s = "new Font(\""+f.getFontName()+"\""+" , "+f.getStyle()+" , "+f.getSize()+")";
    // Unlike the other builder components, the call is made on the component name without a cast.
    sb.append( "\n    " + getName() + ".setFont("+s+");");
    return sb.toString();
  }

  public boolean isHTMLCapable()
  {
    return false;
  }

}
