/*
 * Builder wrapper for a check box menu item. Its selected state lives on the wrapped JMenuItem and
 * its groupId lives here, and both are editor properties that fire change events. Java generation
 * emits creation code that can add the item to a numbered ButtonGroup and sets its selected state,
 * plus default-setting text and getter and setter lines that copy between the item and a generic
 * model variable. Generic generation declares that variable as a boolean, while HTML generation
 * returns an empty set without consulting the superclass.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCCheckBoxMenuItem;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

import javax.swing.JMenuItem;

public class OWJCheckBoxMenuItem extends OWJMenuItem implements IOWGroupableComponent
{
   public String getComponentTypeString(int codeType)
   {
      if (codeType==1)
      {
        return "OWFCCheckBoxMenuItem";
      }
      else if (codeType==2)
      {
        return "OWWebCheckBoxMenuItem";
      }
      else
      {
          System.out.println("internal error on getting ComponentTypeString");
          return "Error";
      }
   }
   public String getComponentTypeString()
   {
      // Unlike the code-type variant, the general type string here is plain JComponent.
      return "JComponent";
   }

   public void setSelected(boolean selected)
   {
       boolean oldBoolean = ((JMenuItem)getJComponent()).isSelected();
       ((JMenuItem)getJComponent()).setSelected(selected);
       firePropertyChange("selected",oldBoolean,selected);
   }

   public boolean getSelected()
   {
      return ((JMenuItem)getJComponent()).isSelected();
   }

   private int groupId=0;
   public int getGroupId()
   {
      return groupId;
   }
   public void setGroupId(int groupId)
   {
      int oldVal = getGroupId();
      this.groupId = groupId;
      firePropertyChange("groupId", oldVal,groupId);
   }
   /**
    * Group name callbacks from OWJButtonGroup are accepted but ignored; only groupId affects the
    * generated code.
    */
   public void removeButtonGroupName(String buttonGroupName)
   {
   }
   public void addButtonGroupName(String buttonGroupName)
   {
   }

   public OWJCheckBoxMenuItem()
   {
      super(new OWFCCheckBoxMenuItem("CheckBoxMenuItem"));
  
      try
      {
          // A failure to register either property is printed and swallowed, so the item still
          // constructs.
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("groupId",OWJCheckBoxMenuItem.class));
          addProperty(OWComponentPropertyFactory.getOWComponentProperty("selected", OWJCheckBoxMenuItem.class));
      }
      catch(Exception e)
      {
          System.out.println("Error adding property to OWJCheckBoxMenuItem!");
          e.printStackTrace();
      }

   }

   public TreeSet getGenericSourceSet(OWCodeGenSettings cgs,OWFormComposerComponentInfo info)
   {
      TreeSet set = super.getGenericSourceSet(cgs,info);

      StringBuffer buff = new StringBuffer(512);
     
      buff.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(),"selected", boolean.class));

      OWSourceObject sobject =  new OWSourceObject("GENERIC_MODEL_VARIABLE",1,buff.toString());

      set.add(sobject);
   

     return set;
   }

   public TreeSet getHtmlGUISourceSet(OWCodeGenSettings cgs,OWFormComposerComponentInfo info)
   {
      getName();

      // A fresh empty set using the source object comparator, so this item contributes no HTML
      // source at all.
      TreeSet<OWSourceObject> set = new TreeSet<OWSourceObject>(OWSourceObject.getSourceObjectComparator());


      return set;
   }


   public TreeSet getJavaGUISourceSet(OWCodeGenSettings cgs,OWFormComposerComponentInfo info)
   {
      TreeSet<OWSourceObject> set = super.getJavaGUISourceSet(cgs,info);

      StringBuffer genInitSettingsStringBuffer = new StringBuffer(100);

      // A groupId of 0 means the item is in no group. For example, groupId 3 and name cb1 give
      // "ButtonGroup3.addButton((OWFCCheckBoxMenuItem)cb1);".
      if (getGroupId()!=0)
         genInitSettingsStringBuffer.append("\n    ButtonGroup" + getGroupId() + ".addButton((OWFCCheckBoxMenuItem)" + getName() + ");");
      genInitSettingsStringBuffer.append(getInitialSettingsString());

      set.add(new OWSourceObject("ON_CREATE_TEXT",2,genInitSettingsStringBuffer.toString()));

      // The same selected-state line is also emitted as default-setting text, and the getter and
      // setter link the item to its model variable.
      set.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",2,getInitialSettingsString()));
      set.add(new OWSourceObject("GETTER",1,getJavaGetterString()));
      set.add(new OWSourceObject("SETTER",1,getJavaSetterString()));

      return set;
   }

   private String getInitialSettingsString()
   {
      StringBuffer genInitSettingsStringBuffer = new StringBuffer(512);

      // The selected state is captured when the code is generated; for example, cb1 selected gives
      // "((OWFCCheckBoxMenuItem)cb1).setSelected(true);".
      String cString = "\n    ((OWFCCheckBoxMenuItem)" + getName() + ").setSelected(" + getSelected() + ");";

      genInitSettingsStringBuffer.append(cString);


      return genInitSettingsStringBuffer.toString();
   }


   private String getJavaGetterString()
   {
      StringBuffer getStringBuffer = new StringBuffer("");

      // This reads the item into the model variable that OWGBCodeGenUtil names for param
      // "selected", the same variable getGenericSourceSet declares; the setter below copies the
      // other way.
      String cString = "\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(),"selected") + " = ((OWFCCheckBoxMenuItem)" + getName() + ").isSelected();";

      getStringBuffer.append(cString);

      return getStringBuffer.toString();
   }

   private String getJavaSetterString()
   {
      StringBuffer setStringBuffer = new StringBuffer("");

      String cString = "\n    ((OWFCCheckBoxMenuItem)" + getName() + ").setSelected(" + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(),"selected") + ");";

      setStringBuffer.append(cString);


      return setStringBuffer.toString();
   }



}
