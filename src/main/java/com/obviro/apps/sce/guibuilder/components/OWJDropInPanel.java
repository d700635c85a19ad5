package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWDesignDropInPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWPanelSelectorButton;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

/**
 * This class is the GB Design time class which represents the
 * runtime panel.
 */

public class OWJDropInPanel extends OWJStandardBuilderPanel implements IOWGBCodeGen
{
  /**
   *  Just passes on the Call to the internal OWDropInPanel.
   *
   * @return true if stretch is on
   */
  public boolean isStretch()
  {
    // Read from dip, which getInitialSettingsString also queries, so the generated setStretch call
    // shows whatever value is stored here.
    return dip.isStretch();
  }

  /**
   *  Just passes on the Call to the internal OWDropInPanel.
   *
   * @param stretch true to enable stretch
   */
  public void setStretch(boolean stretch)
  {
    // Writes straight to dip without firing a property change event.
    dip.setStretch(stretch);
  }


  /**
   * Maps the code-generation target to the runtime class named in generated casts: 1 gives the
   * Java class and 2 the web class. Any other value prints a message and returns "Error", and that
   * text would then land in the generated statements.
   */
  public String getComponentTypeString(int codegentype)
  {
    if (codegentype == 1)
    {
      return "OWDropInPanel";
    }
    else
    if (codegentype == 2)
    {
      return "OWWebDropInPanel";
    }
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
    }
  }

  public String getComponentTypeString()
  {
    return "IOWGDropInPanel";
  }

  OWPanelSelectorButton selectorButton;
  String panelName = new String( "" );
  /**
   * Holds the stretch, multiDisplayType, align and offset values. It is assigned in the
   * constructor body after super(...), so it is still null while the superclass constructor runs.
   */
  OWDropInPanel dip = null;
  public OWJDropInPanel()
  {
    // The design panel passed up is what the canvas shows, and dip is a second, separate panel
    // used here as storage for property values.
    super(new OWDesignDropInPanel());
    dip = new OWDropInPanel();
    addProps();
  }

  public int getMultiDisplayType()
  {
    return dip.getMultiDisplayType();
  }
  public void setMultiDisplayType(int multiDisplayType)
  {
    // Captured before the write so listeners receive the previous value alongside the new one.
    int old = dip.getMultiDisplayType();
    dip.setMultiDisplayType(multiDisplayType);
    firePropertyChange("multiDisplayType",old,multiDisplayType);
  }
  public int getAlign()
  {
    return dip.getAlign();
  }
  public void setAlign(int align)
  {
    int old = dip.getAlign();
    dip.setAlign(align);
    firePropertyChange("align",old,align);
  }
  public int getXOffset()
  {
    return dip.getXOffset();
  }
  public void setXOffset(int xoff)
  {
    int old = dip.getXOffset();
    dip.setXOffset(xoff);
    firePropertyChange("xOffset",old,xoff);
  }
  public int getYOffset()
  {
    return dip.getYOffset();
  }
  public void setYOffset(int yoff)
  {
    int old = dip.getYOffset();
    dip.setYOffset(yoff);
    firePropertyChange("YOffset",old,yoff);
  }

  public void initComponent()
  {
    super.initComponent();
    setupListeners();
  }

  /**
   * Unlike initComponent, this skips super.initComponent() and only redoes the listener setup.
   */
  public void initPanel()
  {
    setupListeners();
  }

  protected void addProps()
  {
    try
    {
      // All six registrations share one try, so an exception from any lookup skips the
      // registrations after it and is only printed.
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("panelName", com.obviro.apps.sce.guibuilder.components.OWJDropInPanel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("multiDisplayType", com.obviro.apps.sce.guibuilder.components.OWJDropInPanel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("xOffset", com.obviro.apps.sce.guibuilder.components.OWJDropInPanel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("yOffset", com.obviro.apps.sce.guibuilder.components.OWJDropInPanel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("stretch", com.obviro.apps.sce.guibuilder.components.OWJDropInPanel.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("align", com.obviro.apps.sce.guibuilder.components.OWJDropInPanel.class));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void setupListeners()
  {
    // This cast needs the component given to the superclass to be an OWBuilderPanel, which is why
    // the constructor passes an OWDesignDropInPanel; any other type would throw ClassCastException
    // here.
    OWBuilderPanel p = (OWBuilderPanel)jComponent;
    // register this component as its own mouse listener exactly once
    this.removeMouseListener(this);
    this.addMouseListener(this);
    p.removeDesigner();
  }

  public String getPanelName()
  {
    return panelName;
  }

  public void setPanelName( String name )
  {
    panelName = name;
    this.firePropertyChange("panelName",
                             null,
                             name);
  }

  public boolean isHTMLCapable()
  {
    return false;
  }
  public TreeSet getHtmlGUISourceSet(  OWCodeGenSettings settings,
                                       OWFormComposerComponentInfo c)
 {
   StringBuffer componentSplitterSB = new StringBuffer(100);
   // Starts from the superclass's source set and adds one ON_CREATE_TEXT block. Passing isJava as
   // false selects type 2, so the casts name OWWebDropInPanel.
   TreeSet ts = super.getHtmlGUISourceSet(settings,c);
   boolean isJava = false;

   componentSplitterSB.append(getInitialSettingsString(isJava));
   ts.add(new OWSourceObject("ON_CREATE_TEXT",
                             2,
                             componentSplitterSB.toString()));
   return ts;
 }
 public TreeSet getJavaGUISourceSet(  OWCodeGenSettings settings,
                                      OWFormComposerComponentInfo c)
 {
   StringBuffer componentSplitterSB = new StringBuffer(100);

   // Same as the HTML path, but with true, so the casts name OWDropInPanel.
   TreeSet ts = super.getJavaGUISourceSet(settings,c);

   componentSplitterSB.append(getInitialSettingsString(true));
   ts.add(new OWSourceObject( "ON_CREATE_TEXT",
                              2,
                              componentSplitterSB.toString()));
   return ts;
 }
 private String getInitialSettingsString(boolean isJava)
 {
   String componentTypeString;
   StringBuffer sb = new StringBuffer(100);

   if (isJava)
     componentTypeString = getComponentTypeString(1);
   else
     componentTypeString = getComponentTypeString(2);

   sb.append( "\n" );
   // For a component named panel1 with multiDisplayType 0 on the Java path, this emits
   // ((OWDropInPanel)panel1).setMultiDisplayType(0); indented four spaces. The next lines repeat
   // the pattern for the other dip values, with stretch printed as true or false.
   sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setMultiDisplayType("+getMultiDisplayType()+");");
   sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setXOffset("+getXOffset()+");");
   sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setYOffset("+getYOffset()+");");
   sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setStretch("+isStretch()+");");
   sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setAlign("+getAlign()+");");

   return sb.toString();
 }
}
