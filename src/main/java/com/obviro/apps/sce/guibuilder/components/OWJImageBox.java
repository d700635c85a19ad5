/*
 * Implements an image widget on top of the button wrapper. It registers the image, center, stretch
 * and imageInfo properties, and it hides the inherited alignment, text-position and text
 * properties from the design view. image and imageInfo both read and write the inherited icon.
 * center and stretch delegate to the wrapped image box; each change fires a property-change event
 * and triggers a repaint. Generated code declares a String model variable for "image" and sets
 * center, stretch and any imageInfo on the generated widget.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWImageBox;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class OWJImageBox extends OWJAbstractButton
{
  /**
   * Field initializers run after super(...) returns, so this cast sees the component that the
   * superclass stored.
   */
  OWImageBox imageBox = (OWImageBox)getWrappedComponent();
  static int index = 0;
  private static final Logger log=Logger.getLogger(OWJImageBox.class);

  public OWJImageBox()
  {
    super( new OWImageBox());
    try
    {
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("image",OWJImageBox.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("center",OWJImageBox.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("stretch",OWJImageBox.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("imageInfo",OWJImageBox.class));

      // The hidden properties stay registered but are not shown at design time. A failure in any
      // step of this try block skips the remaining steps.
      getOWProperty("horizontalAlignment").setDesignTimeVisible(false);
      getOWProperty("verticalAlignment").setDesignTimeVisible(false);
      getOWProperty("verticalTextPosition").setDesignTimeVisible(false);
      getOWProperty("horizontalTextPosition").setDesignTimeVisible(false);
      getOWProperty("text").setDesignTimeVisible(false);
    }
    catch( Exception e)
    {
      System.out.println("Error adding property to OWJImageBox!");
      e.printStackTrace();
    }
  }
  /**
   * Writes through to the icon, so getImage, getImageInfo and the inherited getIcon all return the
   * same value.
   */
  public void setImageInfo( OWFormImageProperty im)
  {
    super.setIcon( im);
  }
  public OWFormImageProperty getImageInfo( )
  {
    return super.getIcon();
  }


  public String getComponentTypeString( int guiType)
  {
    if( guiType == 1)
      return "OWImageBox";
    else if( guiType == 2)
      return "OWWebImageBox";
    else
      return "Error";
  }
  public String getComponentTypeString()
  {
    return "IOWGImageBox";
  }

  public OWFormImageProperty getImage()
  {
    return getIcon();
  }
  /**
   * When owIcon is null after the icon is set, setImageInfo is called with the same value. That
   * call goes to super.setIcon again.
   */
  public void setImage(OWFormImageProperty Icon)
  {

     super.setIcon(Icon);
     if( owIcon == null )
       setImageInfo( Icon);

  }
  /**
   * Reads the old value, applies the new one, fires the event, then repaints so the change shows
   * in the builder right away.
   */
  public void setCenter(boolean center)
  {
    boolean oldval = ((OWImageBox)(getJComponent())).isCenter();
    ((OWImageBox)(getJComponent())).setCenter(center);
    firePropertyChange("center",oldval,center);
    ((OWImageBox)(getJComponent())).repaint();
  }
  public boolean isCenter()
  {
    return ((OWImageBox)(getJComponent())).isCenter();
  }

  public int getStretch()
  {
    return ((OWImageBox)(getJComponent())).getStretch();
  }
  /**
   * Both values are boxed as Integer for the change event.
   */
  public void setStretch(int stretch)
  {
    Integer oldval = new Integer(((OWImageBox)(getJComponent())).getStretch());
    ((OWImageBox)(getJComponent())).setStretch(stretch);
    firePropertyChange("stretch",oldval,new Integer(stretch));
    ((OWImageBox)(getJComponent())).repaint();
  }
  /**
   * Adds a generic model variable declaration for the "image" param with type String.
   */
  public TreeSet getGenericSourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo compInfo)
  {
    TreeSet set = super.getGenericSourceSet(settings, compInfo);
    StringBuffer buf = new StringBuffer(512);
    buf.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(),"image",String.class));
    set.add(new OWSourceObject("GENERIC_MODEL_VARIABLE",1,buf.toString()));
    return set;
  }
  /**
   * Adds the same five entries as the Java path. The settings text goes under ON_CREATE_TEXT with
   * 2 and under SET_GUI_DEFAULT_TEXT with 1. The model initialization goes under ON_CREATE_TEXT
   * with 6, and the GETTER and SETTER entries are empty strings.
   */
  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings,OWFormComposerComponentInfo compInfo)
  {
    String name = getName();
    TreeSet set = super.getHtmlGUISourceSet(settings,compInfo);
    StringBuffer buf = new StringBuffer(512);
    buf.append(getInitialSettingsString());
    set.add(new OWSourceObject("ON_CREATE_TEXT",  2,buf.toString() ));
    set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",  1, getInitialSettingsString() ));
    set.add(new OWSourceObject("ON_CREATE_TEXT",  6,getModelVariableInitializationString() ));
    set.add(new OWSourceObject("GETTER",  1,getJavaGetterString() ));
    set.add(new OWSourceObject("SETTER",  1,getJavaSetterString() ));
    return set;
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings,OWFormComposerComponentInfo compInfo)
  {
    TreeSet set = super.getJavaGUISourceSet(settings,compInfo);
    StringBuffer buf = new StringBuffer(512);
    buf.append(getInitialSettingsString());
    set.add(new OWSourceObject("ON_CREATE_TEXT",  2,buf.toString() ));
    set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",  1, getInitialSettingsString() ));
    set.add(new OWSourceObject("ON_CREATE_TEXT",  6,getModelVariableInitializationString() ));
    set.add(new OWSourceObject("GETTER",  1,getJavaGetterString() ));
    set.add(new OWSourceObject("SETTER",  1,getJavaSetterString() ));
    return set;
  }
  private String getModelVariableInitializationString( )
  {
    StringBuffer buf = new StringBuffer("");
    return buf.toString();
  }
  /**
   * Example: path img/logo.png and type png produce new OWImageInfo("img/logo.png","png"). Null
   * produces two empty strings.
   */
  private String getImageInfoCode( OWFormImageProperty imageInfo)
  {
    StringBuffer buf = new StringBuffer("");
    if( imageInfo == null)
      buf.append("new OWImageInfo(\"\",\"\")");
    else
    buf.append("new OWImageInfo(\"" + imageInfo.getPath() + "\"" + "," + "\"" + imageInfo.getImageType() + "\"" + ")");
    return buf.toString();
  }
  /**
   * Example: name box1, center true, stretch 0 and no image info produce box1.setCenter(true); and
   * box1.setStretch(0);, with no setImageInfo line.
   */
  private String getInitialSettingsString()
  {
    StringBuffer buf = new StringBuffer("");
    buf.append("\n    " + getName() + ".setCenter(" + isCenter() + ");" );
    buf.append("\n    " + getName() + ".setStretch(" +getStretch() + ");");
    if( getImageInfo() != null)
        buf.append("\n    " + getName() + ".setImageInfo(" + getImageInfoCode( getImageInfo()) + ");");

    return buf.toString();
  }
  /**
   * A double-click opens the editor for the icon property, which backs both image and imageInfo.
   */
  public void onDoubleClick( MouseEvent evt)
  {
    super.startPropertyEditor("icon");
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
    return false;
  }
  /**
   * Drops the inherited "text" entry for this component's name from the list.
   */
  public List<String> getPropertiesList( String propName)
  {
    List props = super.getPropertiesList( propName);
    removePropertyFromList( props, getName(),"text");
    return props;
  }

}
