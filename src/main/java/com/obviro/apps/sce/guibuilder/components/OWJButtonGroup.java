/*
 * Invisible builder component that groups toggleable buttons. Each member button is stored as one
 * bind property of type 10 on the inherited bind object, keyed by an integer param. Adding a
 * button records a bind entry, puts its Swing button into a lazily created OWFCButtonGroup and
 * passes the group's name to the button; removing a button reverses each step. Code generation
 * emits a declaration and one addButton call per bound button, for Swing (OWFCButtonGroup) or the
 * web (OWWebButtonGroup). Renames update the bind entries, or drop them when the new name is
 * empty.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.widget.components.OWFCButtonGroup;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractButton;

public class OWJButtonGroup extends OWInvisibleBindComponent
{
   /**
    * Created on the first successful addButton, so it stays null for a group that has never had a
    * button added; removeButton checks for that.
    */
   private OWFCButtonGroup buttonGroup=null;   


   public OWJButtonGroup()
   {
    super(createWidgetPanel("G","fc_button_group_widget_icon_24x24.gif"),10);

   }

   public void setName(String name)
   {
    // The tooltip tracks the name; for example, name grp1 gives "grp1 -  Button Group".
    setToolTipText(name + " - " + " Button Group");
    super.setName(name);
   }
   
   
   public void addButton(OWJAbstractButton button,String buttonName)
   {  
     // A button that is not groupable only produces a problem dialog, and nothing is recorded.
     if ( button instanceof IOWGroupableComponent)
     {
        if (buttonGroup==null)
        {
          buttonGroup = new OWFCButtonGroup();
        }
        addButtonProperty(buttonName);
        ((IOWGroupableComponent)button).setGroupId(0);
        buttonGroup.add((AbstractButton)button.getJComponent());
        ((IOWGroupableComponent)button).addButtonGroupName(this.getName());

     }
     else
     {
        OWDialogUtils.displayProblemDialog(this,"Problem Adding Button","Component " + button.getName() + " does not implement the IOWGroupableComponent Interface");
     }
   }

   private void addButtonProperty(String inName)
   {
    OWFormBindProperty prop = new OWFormBindProperty();
    prop.setBindType(10);

    Vector binds = bind.getBindings();
    int param, freeFound;
    Iterator ti;
    Integer in;
    // The params already in use are gathered into a sorted set, so duplicates collapse and the
    // array below is in ascending order.
    TreeSet s=new TreeSet();


    for (Enumeration e = binds.elements();e.hasMoreElements();/**/)
    {
        OWFormBindProperty fbp = (OWFormBindProperty)e.nextElement();
        in = new Integer(fbp.getParam());
        s.add(in);
    }

    int[] found = new int[s.size()];
    ti = s.iterator();
    int count=0;
    while (ti.hasNext())
     found[count++] = ((Integer)ti.next()).intValue();
    // By default the new param is one past the highest in use, or 0 when there are no bindings.
    // For example, params 0, 1 and 3 give a default of 4, and the gap check below then picks 2. A
    // gap before the lowest param is not filled: params 1 and 2 give 3.
    freeFound=(count==0) ? 0 : found[count-1]+1;
    // take the first gap in the used params, if any
    for (int i = 1; i < found.length; i++)
    {
        if (found[i] > found[i - 1] + 1)
        {
            freeFound= found[i - 1]+1;
            break;
        }
    }

    param = freeFound;

    prop.setParam(""+param);
    prop.setInObject(inName);
    bind.addBindObject(prop);

   }

   public void removeButton(OWJAbstractButton button,String buttonName)
   {
     removeButtonProperty(buttonName);

      if (buttonGroup!=null)
      {
         buttonGroup.remove((AbstractButton)button.getJComponent());

      }

      ((OWJToggleButton)button).removeButtonGroupName(this.getName());

   }

   private void removeButtonProperty(String inName)
   {
    Vector binds = bind.getBindings();
    // The bindings are rebuilt keyed by param, keeping only the entries whose inObject differs, so
    // every entry for that button name is dropped.
    NDictionary map = new NDictionary();
    for (Iterator li = binds.iterator();li.hasNext();)
    {
      OWFormBindProperty fbp = (OWFormBindProperty)li.next();
      if (!fbp.getInObject().equals(inName))
      {
         map.add(fbp.getParam(),fbp);
      }
    }

    bind.setBindings(map);


   }

   
   public void setBindings(Hashtable oldbinds, Hashtable newbinds)
   {
      // The bindings are cleared first, so the removals below mainly detach the Swing buttons and
      // group names. The additions then assign params from 0 upward in the Hashtable's iteration
      // order.
      bind.clearBindings();


      for (Iterator i = oldbinds.entrySet().iterator(); i.hasNext(); )
      {
        Map.Entry all = (Map.Entry)i.next();
        String pKey = (String)all.getKey();
        OWJAbstractButton value = (OWJAbstractButton)all.getValue();

        removeButton(value,pKey);
      }


      for (Iterator i = newbinds.entrySet().iterator(); i.hasNext(); )
      {
        Map.Entry all = (Map.Entry)i.next();
        String pKey = (String)all.getKey();
        OWJAbstractButton value = (OWJAbstractButton)all.getValue();
    
        addButton(value,pKey);
      }      
   }


   
   public void onDoubleClick(MouseEvent ev)
   {   
     // A double-click opens the editor for the bind property.
     super.startPropertyEditor("bind");
   }   

   public Object clone() throws CloneNotSupportedException
   {
      OWJButtonGroup dest = (OWJButtonGroup)super.clone();

      //need to clone these fields too other reference problems
      OWFormBindProperty nbind = (OWFormBindProperty)getBind().clone();
      nbind.setBindType(10);
      dest.setBind(nbind);

      return dest;
   }

   public TreeSet getGenericSourceSet(OWCodeGenSettings cgs,OWFormComposerComponentInfo info)
   {
      TreeSet set = super.getGenericSourceSet(cgs,info);

      return set;
   }


   public TreeSet getJavaGUISourceSet(OWCodeGenSettings cgs,OWFormComposerComponentInfo info)
   {
      TreeSet set = super.getJavaGUISourceSet(cgs,info);

      StringBuffer declBuff = new StringBuffer("");
      StringBuffer createBuff = new StringBuffer("");

      String bgClass = "OWFCButtonGroup";


      // For example, name grp1 gives "public IOWButtonGroup grp1 = null;", then "grp1 = new
      // OWFCButtonGroup();" and one "grp1.addButton(b1);" per binding, in the order of the
      // bindings vector.
      declBuff.append("\n  public IOWButtonGroup " + getName() + " = null;");
      createBuff.append("\n    " + getName() + " = new " + bgClass + "();");

      Vector binds = bind.getBindings();
      if (binds.size()>0)
      {
       OWFormBindProperty fbp;
        for (Iterator i = binds.iterator();i.hasNext();)
        {
            fbp = (OWFormBindProperty)i.next();
            createBuff.append("\n    " + getName() + ".addButton(" + fbp.getInObject() + ");");
        }
      }

      set.add(new OWSourceObject("DECLARATION_TEXT",1,declBuff.toString()));
      set.add(new OWSourceObject("ON_CREATE_INIT_TEXT",1,createBuff.toString()));


      return set;
   }

   public TreeSet getHtmlGUISourceSet(OWCodeGenSettings cgs,OWFormComposerComponentInfo info)
   {
      TreeSet set = super.getHtmlGUISourceSet(cgs,info);

      StringBuffer declBuff = new StringBuffer("");
      StringBuffer createBuff = new StringBuffer("");

      String bgClass = "OWWebButtonGroup";


      declBuff.append("\n  public  IOWButtonGroup " + getName() + " = null;");
      createBuff.append("\n    " + getName() + " = new " + bgClass + "();");

      Vector binds = bind.getBindings();
      if (binds.size()>0)
      {
        OWFormBindProperty fbp;
        String cName;

        for (Enumeration e = binds.elements();e.hasMoreElements();/**/)
        {
            fbp = (OWFormBindProperty)e.nextElement();
            cName = fbp.getInObject();
            createBuff.append("\n    " + getName() + ".addButton(" + cName + ");");
        }
      }

      // Unlike the Swing output, the web group also gets its name and text set to the group name
      // and is added to webForm.
      createBuff.append("\n    ((" + bgClass + ")" + getName() + ").setName(\"" + getName() + "\");");

      createBuff.append("\n    ((" + bgClass + ")" + getName() + ").setText(\"" + getName() + "\");");

      createBuff.append("\n    webForm.add((" + bgClass + ")" + getName() + ");");

      set.add(new OWSourceObject("DECLARATION_TEXT",1,declBuff.toString()));
      set.add(new OWSourceObject("ON_CREATE_INIT_TEXT",1,createBuff.toString()));


      return set;
   }

   public void resolveDependentObjectChange(String oldBase,String newBase)
   {
     // Only the group's own bind entries are updated; the superclass's rename handling is not
     // called.
     renameGroupBindObjects(bind,oldBase,newBase);
   }

   private void renameGroupBindObjects(OWFormBindProperty prop,String oldBase,String newBase)
   {
    OWFormBindProperty ip;
    String pname;


    Enumeration ens;

    ens = prop.getBindObjectsParamsAsEnum();

    Vector pList = new Vector();
    if (ens!=null)
    {
       while (ens.hasMoreElements())
       {
            pname = (String)ens.nextElement();
            ip = prop.getBindObject(pname);

            
            if (ip!=null)
            {
                if (ip.getInObject()!=null)
                {
                   if (ip.getInObject().equals(oldBase))
                   {
                      // A null or blank new name is treated as a deletion, so the entry is queued
                      // here and removed after the enumeration, because removeButtonProperty
                      // replaces the bindings being walked.
                      if ( (newBase!=null) && (newBase.trim().length()!=0) )
                      {
                         ip.setInObject(newBase);
                      }
                      else
                      {
                        pList.add(ip.getInObject());

                      }
                   }
                }

            }
       }
    }

    for (int i=0;i<pList.size();i++)
    {
       removeButtonProperty((String)pList.elementAt(i));
    }
  
   }
   public boolean isHTMLCapable()
   {
      return true;
   }   
}
