/*
 * Wraps an OWAbstractSelectWidget for the GUI builder and exposes two editor properties that fire
 * change events: a title stored on the wrapped widget and an onSelect trigger name stored here.
 * When Java source is generated, it emits a setTitle call. If onSelect is a valid trigger, it also
 * puts an action adaptor into the creation text and adds the action method as separate source. The
 * onSelect name also feeds dependency tracking: it is reported as an output dependency and is
 * rewritten when the object it names is renamed.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWAbstractSelectWidget;
import com.obviro.common.widget.components.interfaces.IOWGAbstractSelectWidget;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.List;
import java.util.TreeSet;

public abstract class OWJAbstractSelectWidget extends OWSwingComponent implements IOWGAbstractSelectWidget
{
   public OWJAbstractSelectWidget(OWAbstractSelectWidget component)
   {
      super(component);

      // A failure to register either property is printed and swallowed, so the widget is still
      // built but may lack those editor properties.
      try
      {
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("title",OWJAbstractSelectWidget.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("onSelect", OWJAbstractSelectWidget.class));
      }
      catch(Exception e)
      {
          System.out.println("Error adding property to OWJAbstractSelectWidget!");
          e.printStackTrace();
      }
   }
   /**
    * Trigger name chosen in the editor; unlike the title, it is kept on this wrapper rather than
    * on the wrapped widget.
    */
   String onSelect="";
   public void setOnSelect(String onSelect)
   {
       String oldSelect = this.onSelect;
       this.onSelect = onSelect;
       firePropertyChange("onSelect",oldSelect, onSelect);
   }
   public String getOnSelect()
   {
       return this.onSelect;
   }
   public void setTitle(String title)
   {
    // The title lives on the wrapped widget, so its old value must be read before overwriting it
    // for the change event to report it.
    String oldTitle = ((OWAbstractSelectWidget)getJComponent()).getTitle();
    ((OWAbstractSelectWidget)getJComponent()).setTitle(title);
    firePropertyChange("title", oldTitle, title);
 
   }
 
   public String getTitle()
   {
      return ((OWAbstractSelectWidget)getJComponent()).getTitle();
   }

   @Override
   public TreeSet getGenericSourceSet(OWCodeGenSettings cgs,OWFormComposerComponentInfo info)
   {
    TreeSet<OWSourceObject> set = super.getGenericSourceSet(cgs,info);

    return set;
   }

   @Override
   public TreeSet getHtmlGUISourceSet(OWCodeGenSettings cgs,OWFormComposerComponentInfo info)
   {

    String cName = getName();

    return super.getHtmlGUISourceSet(cgs,info);
   }

   /**
    * Builds a setTitle call for the generated Java with the title escaped and placed between quotes. For
    * example, name list1 and title Pick give: list1.setTitle("Pick");
    */
   private String getInitialSettingsString()
   {
    StringBuffer initSettingsStringBuffer = new StringBuffer(512);
    // This leading newline plus the one in cString gives a blank line before the indented
    // statement in the generated code.
    initSettingsStringBuffer.append("\n");

    String cString = null;
    cString = "\n    " + getName() + ".setTitle(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getTitle()) + "\"" + ");";
    initSettingsStringBuffer.append(cString);

    return initSettingsStringBuffer.toString();
   }

   @Override
   public TreeSet getJavaGUISourceSet(OWCodeGenSettings cgs,OWFormComposerComponentInfo info)
   {

    String cName = getName();

    TreeSet<OWSourceObject> set = super.getJavaGUISourceSet(cgs,info);

    StringBuffer initSettingsStringBuffer = new StringBuffer(100);
    initSettingsStringBuffer.append(getInitialSettingsString());

    StringBuffer actionStringBufferAdapters = new StringBuffer(512);
    StringBuffer actionStringBufferMethods = new StringBuffer(512);
      // The adaptor code joins the creation text so it runs during initialization, while the
      // action method body goes into its own OTHER source object with order 1.
      if (OWGBCodeGenUtil.isValidTrigger(getOnSelect()))
      {
       actionStringBufferAdapters.append(OWGBCodeGenUtil.getActionMethodAdaptorJavaCode(getName(),cgs,getComponentTypeString(1)));
       actionStringBufferMethods.append(OWGBCodeGenUtil.getActionMethodJavaCode(getName(),getOnSelect(),cgs));
       initSettingsStringBuffer.append(actionStringBufferAdapters);
       set.add(new OWSourceObject("OTHER",1,actionStringBufferMethods.toString()));

      }

    
    // All creation text, including the setTitle line and any adaptor, goes in as one
    // ON_CREATE_TEXT object with order 2.
    set.add(new OWSourceObject("ON_CREATE_TEXT",2,initSettingsStringBuffer.toString()));
    
    return set;
   }

   public boolean isHTMLCapable()
   {
    return false;
   }

   @Override
   public void resolveDependentObjectChange(String oldName,String newName)
   {
    super.resolveDependentObjectChange(oldName,newName);
    if (OWGBCodeGenUtil.isValidTrigger(getOnSelect()))
    {
      // Only an exact match on the old name is rewritten; setOnSelect then fires the usual change
      // event.
      if (oldName.equals(getOnSelect()))
      {
         setOnSelect(newName);
      }
    }
   }

   @Override
   public TreeSet getOutputDependentComponents()
   {
    TreeSet set = super.getOutputDependentComponents();

      if (OWGBCodeGenUtil.isValidTrigger(getOnSelect()))
      {
         // The trigger name is added to the superclass's set, so a name already present is not
         // repeated.
         set.add(getOnSelect());
      }

    return set;
   }

   @Override
   public TreeSet getDependentComponents()
   {
    // A fresh set holding the union of input and output dependencies, so a component named in both
    // appears once.
    TreeSet set = new TreeSet();
    set.addAll(getInputDependentComponents());
    set.addAll(getOutputDependentComponents());
    return set;
   }

   @Override
    public List<String> getPropertiesList(String indent){
     List<String> list = super.getPropertiesList(indent);

     String thisName = this.getName();

     // The title is listed when it is non-null, or always when PROPS_ONLY_NON_EMPTY is false. For
     // example, name list1 and title Pick give "list1.title=Pick", and a null title is written as
     // "null".
     if ((getTitle() != null) || (!PROPS_ONLY_NON_EMPTY))
     {
       list.add(thisName + ".title" + "=" + getTitle());
     }

     return list;
   }

}
