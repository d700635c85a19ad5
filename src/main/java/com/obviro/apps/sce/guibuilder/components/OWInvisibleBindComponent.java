/*
 * Base for invisible widgets whose behaviour is driven by an OWFormBindProperty listing input and
 * output object names. From those names the class works out which other components it depends on,
 * and it passes renames to OWGBCodeGenUtil to rewrite them. For code generation, OWGBCodeGenUtil
 * appends bind-object code to the generic source set and model-variable methods to the HTML and
 * Java sets, each on top of the parent's empty ordered set. Subclasses pass their bind type to the
 * two-argument constructor.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;

public abstract class OWInvisibleBindComponent extends OWInvisibleComponent
        implements IOWFormBindObjectComponent, IOWDependentComponent, Cloneable
{
  /**
   * Leaves bind null. The dependency lookups then return empty sets, but getDependentEvbelixObjects
   * and clone need a bind.
   */
  public OWInvisibleBindComponent()
  {
  }

  public OWInvisibleBindComponent(JComponent jcomp, int bindType)
  {
    super(jcomp);

    // The bind is created before the "bind" property is registered, so if registration fails (the
    // error is printed and swallowed), the component still has a bind but no editable property.
    bind = new OWFormBindProperty(" ", bindType);
    OWComponentProperty owComponentProperty = null;

    try
    {
      owComponentProperty = OWComponentPropertyFactory.getOWComponentProperty("bind", OWInvisibleBindComponent.class);
      addProperty(owComponentProperty);

    }
    catch(Exception e)
    {
      System.out.println("Error adding property to OWInvisibleBindComponent!");
      e.printStackTrace();
    }
  }

  OWFormBindProperty bind = null;

  /**
   * super.clone copies fields shallowly, so without the next step the clone and the original would
   * share and edit one bind; copying the bind gives each its own.
   */
  public Object clone() throws CloneNotSupportedException
  {
    OWInvisibleBindComponent cloneObj = (OWInvisibleBindComponent) super.clone();
    // make a copy of the OWFormBindProperty object as well.
    cloneObj.setBind((OWFormBindProperty) getBind().clone());
    return cloneObj;
  }

  public OWFormBindProperty getBind() 
  {
    return bind;
  }

  public void setBind(OWFormBindProperty bind) 
  {
    this.bind = bind;
  }

  public void onDoubleClick(MouseEvent ev)
  {
    super.startPropertyEditor("bind");
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    TreeSet sourceObjs = super.getGenericSourceSet(codeGenSettings, data);

    OWGBCodeGenUtil.popGenericSourceSetForBindObject(sourceObjs, data, bind, this.getName(), codeGenSettings);

    return sourceObjs;
  }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    TreeSet sourceObjs = super.getHtmlGUISourceSet(codeGenSettings, data);

    OWGBCodeGenUtil.popSourceSetForModelVariableMethods(sourceObjs, data, bind, this.getName(), codeGenSettings);

    return sourceObjs;
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo data)
  {
    TreeSet sourceObjs = super.getJavaGUISourceSet(codeGenSettings, data);

    OWGBCodeGenUtil.popSourceSetForModelVariableMethods(sourceObjs, data, bind, this.getName(), codeGenSettings);

    return sourceObjs;
  }

  /**
   * Called through OWInvisibleComponent.resolveNameChange for each dependent component; passing
   * the bind lets OWGBCodeGenUtil rewrite references to oldName inside it.
   */
  public void resolveDependentObjectChange(String oldName, String newName)
  {
    OWGBCodeGenUtil.renameBindObjects(getBind(), oldName, newName);
  }

  public TreeSet getInputDependentComponents()
  {
    TreeSet dependents = new TreeSet();
    String componentName = "";

    if(bind != null)
    {
      // Each entry is a full bind parameter name reduced to its component name; the TreeSet drops
      // duplicates, so two parameters of one component give a single entry.
      Vector inObjects = bind.getInObjects();

      for(int i = 0; i < inObjects.size(); i++)
      {
        String objsFullName = (String)inObjects.elementAt(i);
        componentName = OWGBCodeGenUtil.getComponentNameFromBindParamName(objsFullName);
        dependents.add(componentName);
      }
    }
    return dependents;
  }

  public TreeSet getOutputDependentComponents()
  {
    TreeSet dependents = new TreeSet();
    String componentName = "";

    if(bind != null)
    {
      Vector outObjects = bind.getOutObjects();

      for(int i = 0; i < outObjects.size(); i++)
      {
        String objsFullName = (String)outObjects.elementAt(i);
        componentName = OWGBCodeGenUtil.getComponentNameFromBindParamName(objsFullName);
        dependents.add(componentName);
      }
    }
    return dependents;
  }

  public TreeSet getDependentComponents()
  {
    // Union of input and output components; a component on both sides appears once.
    TreeSet dependents = new TreeSet();
    dependents.addAll(this.getInputDependentComponents());
    dependents.addAll(this.getOutputDependentComponents());
    return dependents;
  }

  public TreeSet getDependentEvbelixObjects()
  {
    TreeSet dependents = new TreeSet();
    dependents.add(bind.getOWName());
    return dependents;
  }

  /**
   * Returns null rather than an empty list, so callers must test for it.
   */
  public List<String> getPropertiesList(String propertyName)
  {
    return null;
  }
}
