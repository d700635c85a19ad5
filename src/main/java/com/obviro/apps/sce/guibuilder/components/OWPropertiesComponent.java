/*
 * Holds a list of strings as an invisible design-time component, edited through the
 * "resourceProperties" property and read back by getPropertiesList. It adds nothing to any
 * generated source set; its contribution is the string list itself, which clone() gives each copy
 * separately.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.metamodel.base.OWFormStringListProperty;

import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;

public class OWPropertiesComponent extends OWInvisibleComponent implements Cloneable
{
  /**
   * Package-private and replaced as a whole by setResourceProperties; the getter returns this same
   * object, so edits made through it change the component.
   */
  OWFormStringListProperty strings = new OWFormStringListProperty();

  public OWPropertiesComponent()
  {
    super(createWidgetPanel("P", "fc_properties_widget_icon_24x24.gif"));

    try
    {
      this.addProperty (OWComponentPropertyFactory.
                          getOWComponentProperty(
                            "resourceProperties",
                            OWPropertiesComponent.class));
    }
    catch(Exception _e)
    {
      System.out.println("Error adding property to OWPropertiesComponent!");
      _e.printStackTrace();
    }
  }




  public OWPropertiesComponent(JComponent jComp, int displayCompType)
  {
    // Wraps the supplied component directly, unlike the default constructor's icon panel, but
    // registers the same property.
    super(jComp);
    try
    {
      this.addProperty (OWComponentPropertyFactory.
                          getOWComponentProperty(
                            "resourceProperties",
                            OWPropertiesComponent.class));
    }
    catch(Exception _e)
    {
      System.out.println("Error adding property to OWPropertiesComponent!");
      _e.printStackTrace();
    }
  }//constr-JComponent

  public Object clone() throws CloneNotSupportedException
  {
    OWPropertiesComponent clonedObject = (OWPropertiesComponent) super.clone();
    // super.clone() copies only the field reference, so without this step the clone and the
    // original would share one string list; the clone instead gets the object returned by the
    // list's own clone().
    clonedObject.setResourceProperties( (OWFormStringListProperty)this.getResourceProperties().clone());
    return clonedObject;
  }//clone


  public OWFormStringListProperty getResourceProperties ()
  {
    return strings;
  }

  public void setResourceProperties (OWFormStringListProperty resourceProperties)
  {
    strings = resourceProperties;
  }




  /**
   * Defines the behaviour when the component
   * is double clicked in design mode
   */
  public void onDoubleClick (MouseEvent mouseEvent)
  {
    super.startPropertyEditor("resourceProperties");
  }



  public TreeSet getGenericSourceSet (OWCodeGenSettings genSettings,OWFormComposerComponentInfo formComponentInfo)
  {
    // Returning a new empty set without calling super means this component emits no code in any of
    // the three outputs.
    return new TreeSet();
  }

  public TreeSet getHtmlGUISourceSet (OWCodeGenSettings genSettings,OWFormComposerComponentInfo formComponentInfo)
  {
    return new TreeSet();
  }

  public TreeSet getJavaGUISourceSet (OWCodeGenSettings genSettings, OWFormComposerComponentInfo formComponentInfo)
  {
    return new TreeSet();
  }



  // override from super class: returns the strings of the resource properties
  public List<String> getPropertiesList(String propertyName)
  {
    // propertyName is ignored. Elements are copied in enumeration order into a new Vector, each
    // cast to String, so a non-String element throws ClassCastException, and an empty list gives
    // an empty result.
    List stringList = new Vector();
    String compName = this.getName();

        if(strings.size() > 0){
          Enumeration e2  = strings.elements();
          while(e2.hasMoreElements()){
            
            stringList.add( ((String) e2.nextElement()));
          }
      }
    

    return stringList;
  }// getPropertiesList




}// OWPropertiesComponent
