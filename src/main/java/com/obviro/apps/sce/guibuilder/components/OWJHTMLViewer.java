/*
 * Wraps an HTML viewer widget as a builder component with three properties: pageAsString,
 * asynchronous and showBorder. The first two delegate to the wrapped viewer and fire
 * property-change events. showBorder is kept only in this class. For both Java and HTML output,
 * the component emits statements that set these values on the generated widget.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCHTMLViewer;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.io.IOException;
import java.util.TreeSet;

public class OWJHTMLViewer extends OWJTextComponent
{
  /**
   * Set in each constructor from the wrapped component after super(...), so it refers to the
   * viewer that was passed up.
   */
  OWFCHTMLViewer comp = null;
  public String getComponentTypeString( int guiType)
  {
    if( guiType == 1)
      return "OWFCHTMLViewer";
    else if( guiType == 2)
      return "OWWebHTMLViewer";
    else
    {
      System.out.println("internal error on getting ComponentTypeString for OWJHTMLViewer");
      return "Error";
    }
  }
  public String getComponentTypeString()
  {
    return "IOWGHTMLViewer";
  }
   public OWJHTMLViewer() {
     super(  new OWFCHTMLViewer() );
     comp = (OWFCHTMLViewer)getWrappedComponent();
     addProps();
  }

  public OWJHTMLViewer(OWFCHTMLViewer html) {
    super(  html );
    comp = (OWFCHTMLViewer)getWrappedComponent();
    addProps();
  }
  /**
   * The three registrations share one try block, so a failure stops any registrations that come
   * after it.
   */
  private void addProps()
  {
    try
    {

      addProperty( OWComponentPropertyFactory.getOWComponentProperty("pageAsString",OWJHTMLViewer.class));
      addProperty( OWComponentPropertyFactory.getOWComponentProperty("asynchronous",OWJHTMLViewer.class));
      addProperty( OWComponentPropertyFactory.getOWComponentProperty("showBorder",OWJHTMLViewer.class));
    }
    catch( Exception e)
    {
      e.printStackTrace();
    }
  }
  /**
   * The old value is read before the change so that listeners get both sides. On success, a "text"
   * change is also fired. Any exception from the viewer is caught here, and listeners receive a
   * pageAsString event with new value "" instead.
   */
  public void setPageAsString( String location) throws IOException
  {
    String oldVal = comp.getPageAsString();
    try
    {
      comp.setPageAsString( location);
      firePropertyChange("pageAsString",oldVal,location);
      firePropertyChange("text",null,"");

    }
    catch( Exception eee)
    {
      firePropertyChange("pageAsString",null,"");

    }
  }
  public String getPageAsString( )
  {
    return comp.getPageAsString( );
  }
  public void setAsynchronous( boolean val)
  {
    boolean oldVal = comp.isAsynchronous();
    comp.setAsynchronous( val);
    firePropertyChange("asynchronous",oldVal,val);
  }
  public boolean isAsynchronous()
  {
    return comp.isAsynchronous();
  }
  public TreeSet getGenericSourceSet(OWCodeGenSettings settings,OWFormComposerComponentInfo compInfo)
  {
    return super.getGenericSourceSet(settings,compInfo);
  }
  /**
   * The same settings text is added under two keys: ON_CREATE_TEXT with 2 and SET_GUI_DEFAULT_TEXT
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

  /**
   * Example: name viewer1, page help.html, asynchronous false and border true. This gives a try
   * block that calls viewer1.setPageAsString("help.html"), then viewer1.setAsynchronous(false);
   * and viewer1.setShowBorder(true);. A null or blank page omits the try block.
   */
  private String getInitialSettingsString(boolean allowFontStuff)
  {
    StringBuffer buf = new StringBuffer(512);
    String path = getPageAsString();
    String location = getPageAsString();
    if( location != null && location.trim().length() != 0 )
    {
      buf.append("\n    try");
      buf.append("\n    {");
      // The path is escaped so that quotes or backslashes in it keep the generated string literal
      // valid.
      buf.append("\n      " + getName() + ".setPageAsString(\""+OWGBCodeGenUtil.escapeJavaString(path)+"\");");
      buf.append("\n    }");

      buf.append("\n    catch(Exception _e)");
      buf.append("\n    {");
      // The literal ends before "+ getClass().getName()", so the form's class name is computed
      // when the generated code runs.
      buf.append("\n      System.out.println(\"Invalid PageAsString (" + OWGBCodeGenUtil.escapeJavaString(location) + ") " + " set on widget " + getName()
                               + " in form -> " + "\"" + " + getClass().getName()" + ");");
      buf.append("\n    }");

    }
    buf.append("\n    " + getName() + ".setAsynchronous(" + isAsynchronous() + ");" );
    buf.append("\n    " + getName() + ".setShowBorder(" + isShowBorder() + ");" );
    return buf.toString();
  }
  public boolean isHTMLCapable()
  {
    return true;
  }
  /**
   * Defaults to true. The setter stores the value without firing a change event.
   */
  boolean showBorder = true;
  public boolean isShowBorder()
  {
    return showBorder;
  }
  public void setShowBorder( boolean val)
  {
    showBorder = val;
  }

}
