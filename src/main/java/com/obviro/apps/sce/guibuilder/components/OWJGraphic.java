/*
 * Wraps a graphic viewer as a design-time form component. The component sits inside a panel and
 * holds one binding property. That property stores the graphic's full class name and one String
 * bind entry per object name of the graphic. setGraphic builds a viewer for the graphic's drawing,
 * then reconciles the values: bound values are pushed into the viewer, and blank ones are filled
 * from it. It works only in design mode. Code generation for the graphic is handed to
 * OWGBCodeGenUtil, and the dependent components are read from the binding's in-objects.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.interfaces.IOWGGraphic;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.core.metamodel.base.OWGraphic;
import com.loox.evbelix.OWLooxViewer;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class OWJGraphic extends OWSwingComponent implements IOWFormBindObjectComponent , IOWGGraphic
{
  private static final Logger log=Logger.getLogger(OWJGraphic.class);
  JComponent graphic;

  /**
   * Maps the GUI type to a generated class name: 1 gives the FC class and 2 gives the web class.
   * Any other value is logged at trace level and yields "Error".
   */
  public String getComponentTypeString( int guiType)
  {
    if( guiType == 1)
      return "OWFCGraphic";
    else if( guiType == 2)
      return "OWWebGraphic";
    else
    {
      log.trace("internal error on getting ComponentTypeString");
      return "Error";
    }
  }
  public String getComponentTypeString()
  {
    return "IOWGGraphic";
  }

  public OWJGraphic()
  {
    super(new OWPanel());
    try
    {
      addProperty( OWComponentPropertyFactory.getOWComponentProperty("input",OWJGraphic.class));
    }
    catch( Exception e)
    {
      System.out.println("Error adding property to OWJGraphic!");
      e.printStackTrace();
    }
  }
  public OWJGraphic(OWGraphic owgraphic)
  {
    // this() runs first, so the panel, the "input" property and the bind field initializer are all
    // in place before the bindings are cleared. The clear removes the default entry before one
    // entry per object is added.
    this();
    String objects[] = owgraphic.getObjectNames();
    bind.clearBindings();

    String tempname ="";
    for( int i=0;i<objects.length;i++)
    {
      try
      {
        tempname = objects[i];
      }
      catch( Exception eee)
      {
        tempname = "ERROR!"+i;
        JOptionPane.showMessageDialog(null,"Invalid graphic : " + eee.getMessage(),"Debug",JOptionPane.INFORMATION_MESSAGE );
      }
      // Each object gets a String binding whose key is its name and whose other two values are
      // empty. For example, objects {"a","b"} produce two bindings, named a and b.
      OWFormBindProperty proper = new OWFormBindProperty(tempname,
                                                        "",
                                                        "",
                                                        "String");
      bind.addBindObject(proper);
    }
    // The class name must be stored before setGraphic. The no-argument setGraphic looks the
    // graphic up again by this name, and getDependentEvbelixObjects reports it.
    bind.setOWName( owgraphic.getFullClassName() );

    setGraphic( owgraphic);
  }
  public JComponent getGraphic()
  {
    return graphic;
  }
  /**
   * Fetches the graphic again through the meta API, using the class name stored in the binding.
   * Any failure is only printed and logged, so the current viewer stays in place.
   */
  public void setGraphic()
  {
    if( !OWFCMetaUtility.isDesignMode())
      return;
    try
    {
      OWGraphic temp = OWFCMetaUtility.getInstance().getMetaAPIClient( this).getOWGraphic(bind.getOWName());
      setGraphic( temp);
    }
    catch( Exception e)
    {
      e.printStackTrace();
      log.trace("could not set graphic");
    }
  }
  public void setGraphic(OWGraphic owgraphic)
  {
    log.trace("New stuff");
    // Outside design mode nothing is rebuilt, and the graphic field keeps its earlier value.
    if( !OWFCMetaUtility.isDesignMode())
      return;
    String tempName = bind.getOWName();
    OWFormBindProperty proper;
    log.trace("OWGraphic is null ? : " + (owgraphic == null));
    log.trace("The graphic is : " + owgraphic);
    log.trace("The graphic drawing is : " + owgraphic.getDrawing());
    OWLooxViewer looxGraphic = new OWLooxViewer();
    looxGraphic.setDrawing( owgraphic.getDrawing());
    graphic = looxGraphic;
    Enumeration bindings = bind.getBindObjectsParamsAsEnum();

    // bound values go into the viewer; unbound params take the viewer's current value
    while( bindings.hasMoreElements())
    {
      tempName = (String)bindings.nextElement();
      proper =   bind.getBindObject(tempName);
      Object objectval = proper.getInObject();
      // A null value or an all-blank value such as "  " counts as unbound, so the viewer's current
      // value for that param is copied back into the binding. Any other value is pushed into the
      // viewer as a string.
      if( objectval != null && objectval.toString().trim().length() != 0)
        looxGraphic.setValue(proper.getParam(),objectval.toString() );
      else
        proper.setInObject( looxGraphic.getValue(proper.getParam()));

    }
    ((OWPanel)getJComponent()).removeAll();
    ((OWPanel)getJComponent()).setLayout( new BorderLayout());
    ((OWPanel)getJComponent()).add( looxGraphic);
  }
  public void setName( String name )
  {
    super.setName( name);
  }
  public void onDoubleClick( MouseEvent evt)
  {
    super.startPropertyEditor("input");
  }

  /**
   * The field initializer runs after the superclass constructor and before the body of
   * OWJGraphic(), so bind is never null when the constructors use it.
   */
  OWFormBindProperty bind = new OWFormBindProperty(" " , 9);
  public OWFormBindProperty getInput(){ return bind;}
  /**
   * getBind and setBind are aliases of getInput and setInput, and both pairs act on the same bind
   * field.
   */
  public OWFormBindProperty getBind(){ return getInput();}
  public void        setInput(OWFormBindProperty input){ bind = input;}
  public void        setBind(OWFormBindProperty input){ setInput(input);}

  public TreeSet getGenericSourceSet(OWCodeGenSettings settings,OWFormComposerComponentInfo compInfo)
  {
    TreeSet set = super.getGenericSourceSet(settings,compInfo);
    OWGBCodeGenUtil.popGenericSourceSetForGraphic(set,compInfo,this,settings);
    return set;
  }

  /**
   * Returns an empty set, so nothing is emitted for HTML.
   */
  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings,OWFormComposerComponentInfo compInfo)
  {
    TreeSet set = new TreeSet();
    return set;
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings,OWFormComposerComponentInfo compInfo)
  {
    String name = getName();
    TreeSet set = super.getJavaGUISourceSet(settings,compInfo);
    OWGBCodeGenUtil.popJavaSourceSetForGraphic(set,compInfo,this);
    return set;
  }

  public void resolveDependentObjectChange(String oldName,String newName)
  {
    bind.renameObject(oldName,newName);
  }

  /**
   * Collects the binding's in-objects as names. The TreeSet sorts them and drops duplicates.
   */
  public TreeSet getInputDependentComponents()
  {
    TreeSet set = new TreeSet();
    if( bind != null)
    {

      Vector inputs = bind.getInObjects();
      for( int i= 0; i < inputs.size(); i++)
      {
        set.add(((String )inputs.elementAt(i)));
      }
    }
    return set;
  }
  public TreeSet getOutputDependentComponents()
  {
    return new TreeSet();
  }
  /**
   * The output set is always empty, so this union equals the input dependencies.
   */
  public TreeSet getDependentComponents()
  {
     TreeSet set = new TreeSet();
     set.addAll( getInputDependentComponents());
     set.addAll( getOutputDependentComponents());
     return set;
  }
  /**
   * Holds a single element: the class name stored in the binding.
   */
  public TreeSet getDependentEvbelixObjects()
  {
     TreeSet set = new TreeSet();
     set.add(bind.getOWName());
     return set;
  }
  public boolean isHTMLCapable()
  {
    return false;
  }
}
