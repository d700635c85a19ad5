/*
 * Design-time model of a form launcher widget in the GUI builder. Each setter stores its value in
 * a field here, pushes it to the wrapped runtime OWFormLauncher, repaints and fires a property
 * change. onFormListChange names another component as an event trigger: it is reported as an
 * output dependency and follows renames. Code generation turns the fields into setter calls. The
 * Java target casts to OWFormLauncher and adds image layout calls, while the HTML target casts to
 * OWWebFormLauncher. Both wire a property change adaptor when the trigger is valid.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.apps.sce.guibuilder.propsheet.OWImagePropertyUtils;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * This implements OWJFormLauncher widget. This is a unbound widget.
 */

public class OWJFormLauncher extends com.obviro.apps.sce.guibuilder.components.OWSwingComponent
{
  /**
   * Null means no image, and the generators emit a setImage block only when this is non-null.
   */
  OWFormImageProperty owIcon = null;

  /**
   * These defaults are what code generation emits until a setter runs; the constructor does not
   * push them to the wrapped launcher.
   */
  boolean maximizeOnOpen   = true;
  boolean centerOnOpen     = true;
  int     viewType = 1;
  /**
   * Name of the component triggered when the form list changes. Dependency tracking and both
   * generators act on it only when OWGBCodeGenUtil.isValidTrigger accepts it; the default empty
   * string goes through the same check.
   */
  private String  onFormListChange = "";

  private static final Logger log = Logger.getLogger(OWJFormLauncher.class);

  public OWJFormLauncher()
  {
    super(new com.obviro.common.widget.components.formlauncher.OWFormLauncher());
    try
    {
      addProperty
      (OWComponentPropertyFactory.
       getOWComponentProperty("image",
                              com.obviro.apps.sce.guibuilder.components.OWJFormLauncher.class));
      addProperty
      (OWComponentPropertyFactory.
       getOWComponentProperty("maximizeOnOpen",
                              com.obviro.apps.sce.guibuilder.components.OWJFormLauncher.class));
      addProperty
      (OWComponentPropertyFactory.
       getOWComponentProperty("centerOnOpen",
                              com.obviro.apps.sce.guibuilder.components.OWJFormLauncher.class));
      addProperty
      (OWComponentPropertyFactory.
       getOWComponentProperty("viewType",
                              com.obviro.apps.sce.guibuilder.components.OWJFormLauncher.class));

      addProperty
      (OWComponentPropertyFactory.
       getOWComponentProperty("imageCentered",
                              com.obviro.apps.sce.guibuilder.components.OWJFormLauncher.class));

      addProperty
      (OWComponentPropertyFactory.
       getOWComponentProperty("imageStretchType",
                              com.obviro.apps.sce.guibuilder.components.OWJFormLauncher.class));
    }
    catch( Exception e )
    {
      System.out.println( "Error adding property to OWJFormLauncher!" );
      e.printStackTrace();
    }
    // Event properties are registered in their own try, so a failure among the first six
    // registrations does not stop onFormListChange from being added.
    addEvents();
  }

  private void addEvents()
  {
    try
    {
      addProperty(
      OWComponentPropertyFactory.getOWComponentProperty("onFormListChange",
      com.obviro.apps.sce.guibuilder.components.OWJFormLauncher.class) );
    }
    catch( Exception e )
    {
      System.out.println( "Event property error in OWFormLauncher component" );
      e.printStackTrace();
    }
  }


  public void resolveDependentObjectChange(String oldName, String newName)
  {
    super.resolveDependentObjectChange(oldName,newName);

    if (OWGBCodeGenUtil.isValidTrigger(onFormListChange))
    {
      // Keeps the trigger pointing at a renamed component. With onFormListChange "btnA" and a
      // rename from btnA to btnB, the field becomes btnB. oldName must be non-null, since equals
      // is called on it.
      if (oldName.equals(onFormListChange))
        onFormListChange = newName;
    }
  }

  public TreeSet getInputDependentComponents()
  {
    return super.getInputDependentComponents();
  }

  public TreeSet getOutputDependentComponents()
  {
    TreeSet ts = super.getOutputDependentComponents();

    // Reports the trigger as an output dependency only when it passes isValidTrigger.
    if (OWGBCodeGenUtil.isValidTrigger(onFormListChange))
      ts.add(onFormListChange);

    return ts;
  }

  public String getOnFormListChange()
  {
    return onFormListChange;
  }
  public void setOnFormListChange(String value)
  {
    // Stored without validation; validity is checked where the value is used.
    String old = onFormListChange;
    onFormListChange = value;
    firePropertyChange("onFormListChange",old,value);
  }


  /**
   * Determines if maximize on open.
   * @return true if maximize on open.
   */
  public boolean isMaximizeOnOpen()
  {
    return maximizeOnOpen;
  }

  /**
   * Sets maximize on open.
   * @param aValue true if maximize on open.
   */
  public void setMaximizeOnOpen(boolean aValue)
  {
    // Captured before the field changes so the fired event carries the previous value.
    boolean old = this.maximizeOnOpen;
    maximizeOnOpen = aValue;
    ((com.obviro.common.widget.components.formlauncher.OWFormLauncher) getWrappedComponent()).setMaximizeOnOpen(aValue);
    ((com.obviro.common.widget.components.formlauncher.OWFormLauncher) getWrappedComponent()).repaint();
    firePropertyChange("maximizeOnOpen",old,aValue);
  }

  /**
   * Determines if center on open.
   * @return true if center on open.
   */
  public boolean isCenterOnOpen()
  {
    return centerOnOpen;
  }

  /**
   * Sets center on open.
   * @param aValue true if center on open.
   */
  public void setCenterOnOpen(boolean aValue)
  {
    boolean old = this.centerOnOpen;
    centerOnOpen = aValue;
    ((com.obviro.common.widget.components.formlauncher.OWFormLauncher) getWrappedComponent()).setCenterOnOpen(aValue);
    ((com.obviro.common.widget.components.formlauncher.OWFormLauncher) getWrappedComponent()).repaint();
    firePropertyChange("centerOnOpen", old,aValue);
  }

  /**
   * Gets view type.
   * @return the view type.
   */
  public int getViewType()
  {
    return viewType;
  }

  /**
   * Sets view type.
   * @param vT the view type.
   */
  public void setViewType(int vT)
  {
    int old = this.viewType;
    viewType = vT;
    ((com.obviro.common.widget.components.formlauncher.OWFormLauncher) getWrappedComponent()).setViewType(vT);
    ((com.obviro.common.widget.components.formlauncher.OWFormLauncher) getWrappedComponent()).repaint();
    firePropertyChange("viewType",old,vT);
  }
    /**
   * Gets image.
   * @return the image.
   */
  public OWFormImageProperty getImage()
  {
    return owIcon;
  }

  public void setImage(OWFormImageProperty img)
  {
    OWFormImageProperty old = owIcon;
    // Null and empty images are both stored as null, so getImage never returns an empty image.
    if (img != null)
      if (!img.isEmpty())
        owIcon = img;
      else
        owIcon = null;
    else
      owIcon = null;

    // The wrapped launcher is handed img as passed, not the normalized owIcon. A failure
    // converting it to image info is logged at trace level, and the repaint and event still
    // follow.
    try
    {
     ((com.obviro.common.widget.components.formlauncher.OWFormLauncher) getWrappedComponent()).setImage(OWImagePropertyUtils.getImageInfoFromImageProperty(img));
    }
    catch (Exception e)
    {
      log.trace(this.getClass().getName() +"->" + "error setting image for design time form launcher");
    }
    ((com.obviro.common.widget.components.formlauncher.OWFormLauncher) getWrappedComponent()).repaint();
    // The event carries img as passed, so an empty image is reported as the new value while
    // getImage returns null.
    firePropertyChange("image",old, img);
  }

  public TreeSet getGenericSourceSet( OWCodeGenSettings settings,
                                      OWFormComposerComponentInfo c )
  {
    TreeSet ts = super.getGenericSourceSet(settings,c);

    StringBuffer sb = new StringBuffer(512);

    // Adds a generic model variable for the component's image parameter, typed as String, under
    // GENERIC_MODEL_VARIABLE.
    sb.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(),
                                                                         "image",
                                                                         String.class));
    ts.add(new OWSourceObject( "GENERIC_MODEL_VARIABLE",
                               1,
                               sb.toString()));
    return ts;
  }

 public TreeSet getHtmlGUISourceSet( OWCodeGenSettings settings,
                                    OWFormComposerComponentInfo c )
{
  // HTML path: initial settings with isHTML true, then the trigger adaptor, then the optional
  // image block cast to the web class.
  TreeSet ts = super.getHtmlGUISourceSet(settings, c);
  StringBuffer componentSplitterSB = new StringBuffer(512);
  StringBuffer onFormListChangeChangeOBJ = new StringBuffer(256);
  StringBuffer onFormListChangeChangeMethod = new StringBuffer(256);

  //on events
  if (OWGBCodeGenUtil.isValidTrigger(this.getOnFormListChange()) )
  {
    // Adaptor and handler text are built only for a valid trigger. The handler name is the
    // component name plus _onFormListChange, for example launcher1_onFormListChange. Otherwise
    // both buffers stay empty, and empty OTHER text is still added below.
    onFormListChangeChangeOBJ.append(OWGBCodeGenUtil.getPropertyChangeMethodAdaptorJavaCode(getName(),getName()+"_onFormListChange","ON_PROPERTYCHANGE_FORM_LIST_CHANGE",settings,"IOWFormLauncherModel") );
    onFormListChangeChangeMethod.append(OWGBCodeGenUtil.getPropertyChangeMethodJavaCode(getName(),getName()+"_onFormListChange",this.onFormListChange,"form list change",settings));
  }
  // END on events

  componentSplitterSB.append( this.getInitialSettingsString(true));
  componentSplitterSB.append( onFormListChangeChangeOBJ );
  OWFormImageProperty owImage = this.getImage();
  if (owImage != null)
  {
    // The image statement is wrapped by getTryCatchWithDefaultNotFoundImageInfo and targets the
    // web class through getComponentTypeString(2).
    componentSplitterSB.append(OWImagePropertyUtils.getTryCatchWithDefaultNotFoundImageInfo( OWImagePropertyUtils.getJavaCodeGenImageInfoFromImageProperty(owImage),this.getName(),"setImage",getComponentTypeString(2)));
  }

  //Add blocks according to the generation quadrants
  ts.add(new OWSourceObject( "ON_CREATE_TEXT",                                                2,componentSplitterSB.toString()));
  ts.add(new OWSourceObject( "ON_CREATE_TEXT",                                   6,this.getModelVariableInitializationString() ));
  ts.add(new OWSourceObject( "OTHER",                                            1,onFormListChangeChangeMethod.toString() ));
  ts.add(new OWSourceObject( "GETTER",                                            1,this.getJavaGetterString() ));
  ts.add(new OWSourceObject( "SETTER",                                            1,this.getJavaSetterString() ));
  return ts;
}

  public TreeSet getJavaGUISourceSet( OWCodeGenSettings settings,
                                      OWFormComposerComponentInfo c )
  {
    // Java path mirrors the HTML one with isHTML false and the Java class name.
    TreeSet ts = super.getJavaGUISourceSet(settings, c);
    StringBuffer componentSplitterSB = new StringBuffer(512);
    StringBuffer onFormListChangeChangeOBJ = new StringBuffer(256);
    StringBuffer onFormListChangeChangeMethod = new StringBuffer(256);

    //on events
    if (OWGBCodeGenUtil.isValidTrigger(this.getOnFormListChange()) )
    {
      onFormListChangeChangeOBJ.append(OWGBCodeGenUtil.getPropertyChangeMethodAdaptorJavaCode(getName(),getName()+"_onFormListChange","ON_PROPERTYCHANGE_FORM_LIST_CHANGE",settings,"IOWFormLauncherModel") );
      onFormListChangeChangeMethod.append(OWGBCodeGenUtil.getPropertyChangeMethodJavaCode(getName(),getName()+"_onFormListChange",this.onFormListChange,"form list change",settings));
    }
    // END on events

    componentSplitterSB.append( this.getInitialSettingsString(false));
    componentSplitterSB.append( onFormListChangeChangeOBJ );
    OWFormImageProperty owImage = this.getImage();
    if (owImage != null)
    {
      componentSplitterSB.append(OWImagePropertyUtils.getTryCatchWithDefaultNotFoundImageInfo( OWImagePropertyUtils.getJavaCodeGenImageInfoFromImageProperty(owImage),this.getName(),"setImage",getComponentTypeString(1)));
    }

    //Add blocks according to the generation quadrants
    ts.add(new OWSourceObject( "ON_CREATE_TEXT",                                                2,componentSplitterSB.toString()));
    // The initial settings string is produced a second time here, on its own under
    // SET_GUI_DEFAULT_TEXT, besides its copy inside the ON_CREATE_TEXT block.
    ts.add(new OWSourceObject( "SET_GUI_DEFAULT_TEXT",                                                1,this.getInitialSettingsString(false) ));
    ts.add(new OWSourceObject( "ON_CREATE_TEXT",                                   6,this.getModelVariableInitializationString() ));
    ts.add(new OWSourceObject( "OTHER",                                            1,onFormListChangeChangeMethod.toString() ));
    ts.add(new OWSourceObject( "GETTER",                                            1,this.getJavaGetterString() ));
    ts.add(new OWSourceObject( "SETTER",                                            1,this.getJavaSetterString() ));
    return ts;
  }

  /**
   * isHTML picks the cast class: true gives OWWebFormLauncher and false gives OWFormLauncher. Both
   * branches start with setFormLauncher(name) and end with the maximize, center and viewType
   * calls.
   */
  private String getInitialSettingsString(boolean isHTML)
  {
    String componentTypeString = "";
    StringBuffer sb = new StringBuffer("");

    sb.append( "\n    setFormLauncher(" + getName() +");                        ");
  if (isHTML)
    componentTypeString = getComponentTypeString(2);
  else
    componentTypeString = getComponentTypeString(1);

    // image layout settings are only generated for the Java client
    if (!isHTML)
    {
      // For a launcher named fl1 with default values on the Java path, this emits
      // setFormLauncher(fl1); and then, cast to OWFormLauncher, setImageCentered(false),
      // setImageStretchType(0), setMaximizeOnOpen(true), setCenterOnOpen(true) and setViewType(1),
      // in that order.
      sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setImageCentered("+imageCentered+");");
      sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setImageStretchType("+imageStretchType+");");

      sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setMaximizeOnOpen("+isMaximizeOnOpen()+");");
      sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setCenterOnOpen("+isCenterOnOpen()+");");
      sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setViewType("+getViewType()+");");
    }
    else
    {
      sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setMaximizeOnOpen("+isMaximizeOnOpen()+");");
      sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setCenterOnOpen("+isCenterOnOpen()+");");
      sb.append( "\n    " + "((" + componentTypeString + ")" + getName() + ").setViewType("+getViewType()+");");
    }
    return sb.toString();
  }

  private String getModelVariableInitializationString()
  {
    StringBuffer sb = new StringBuffer("");
    //[[begin generated model variable initialization]]
    //[[end generated model variable initialization]]

    return sb.toString();
  }

  private String getJavaGetterString()
  {
    StringBuffer sb = new StringBuffer("");
    //[[begin generated java getter]]
    //[[end generated java getter]]
    return sb.toString();
  }
  private String getJavaSetterString()
  {
    StringBuffer sb = new StringBuffer("");
    //[[begin generated java setter]]
    //[[end generated java setter]]
    return sb.toString();
  }

  /**
   * Same mapping as the other builder components: 1 is the Java class, 2 the web class, and
   * anything else prints a message and yields "Error".
   */
  public String getComponentTypeString(int codegentype)
  {
    if (codegentype == 1)
    {
      return "OWFormLauncher";
    }
    else
    if (codegentype == 2)
    {
      return "OWWebFormLauncher";
    }
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
    }
  }
  public  String getComponentTypeString()
  {
    return "IOWFormLauncher";
  }

  /**
   * Written only through setImageCentered and setImageStretchType. Their values reach generated
   * code only on the Java path.
   */
  private boolean imageCentered = false;
  private int imageStretchType = 0;

   public void setImageCentered(boolean value)
   {
     boolean old = this.imageCentered;
     imageCentered = value;
     ((com.obviro.common.widget.components.formlauncher.OWFormLauncher) getWrappedComponent()).setImageCentered(value);
     // repaint needs no cast; only the launcher-specific setter does.
     getWrappedComponent().repaint();
     firePropertyChange("imageCentered", old,value);
   }

   public boolean isImageCentered ()
   {
     return imageCentered;
   }

   public int getImageStretchType()
   {
     return imageStretchType;
   }


   public void setImageStretchType(int value)
   {
     int old = this.imageStretchType;
     this.imageStretchType = value;
     ((com.obviro.common.widget.components.formlauncher.OWFormLauncher)getWrappedComponent()).setImageStretchType(value);
     getWrappedComponent().repaint();
     firePropertyChange("imageStretchType", old, value);
   }
}
