/*
 * Builder wrapper for an OWFCTextField that adds the selectAllOnTab and selectAllOnFocus
 * properties to the text-component behaviour. It forwards both to the wrapped field and emits
 * their setter calls in generated code. The Java GUI path also generates an action adaptor and
 * method when onEnter holds a valid trigger. The private helpers share names with
 * OWJTextComponent's but do not override them. The super calls therefore still produce the
 * parent's text, editable and model-variable code, and the entries added here come from the local
 * versions.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

public class OWJTextField extends OWJTextComponent {
   
   /**
    * Typed reference to the wrapped component, assigned in each constructor after super returns;
    * the select-all accessors dereference it.
    */
   OWFCTextField comp = null;

   /**
    * 1 names the Java GUI class and 2 the web class used in generated casts; any other value logs
    * and returns "Error".
    */
   public String getComponentTypeString(int aType)
   {
      if (aType == 1)
         return "OWFCTextField";
      else if (aType == 2)
         return "OWWebTextField";
      else
      {
         System.out.println("internal error on getting ComponentTypeString");
         return "Error";
      }

   }
   public String getComponentTypeString()
   {
      return "IOWGTextField";
   }
 
   /**
    * The parent constructor has already registered text, editable, focusAccelerator and onEnter;
    * this constructor adds the two select-all properties.
    */
   public OWJTextField() {
        super(new OWFCTextField(""));
        comp = (OWFCTextField)this.getWrappedComponent();
        
        addProps();
    }

    public OWJTextField(OWFCTextField comp) {
        super(comp);
        this.comp = (OWFCTextField)this.getWrappedComponent();
        addProps();
    }

    /**
     * Failures are handled as in the parent: the exception is printed and any property not yet
     * added is skipped.
     */
    private void addProps() {
        try {
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectAllOnTab",
                                                                          OWJTextField.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectAllOnFocus",
                                                                          OWJTextField.class));
        } catch (Exception ex) {
            System.out.println("Error adding property to OWJTextField!");
            ex.printStackTrace();
        }
    }

    public void setSelectAllOnFocus(boolean b) {
        boolean prev = comp.isSelectAllOnFocus();
        comp.setSelectAllOnFocus(b);
        this.firePropertyChange("selectAllOnFocus", prev, b);
    }

    public boolean isSelectAllOnFocus() {
        return comp.isSelectAllOnFocus();
    }

    public void setSelectAllOnTab(boolean b) {
        boolean prev = comp.isSelectAllOnTab();
        comp.setSelectAllOnTab(b);
        this.firePropertyChange("selectAllOnTab", prev, b);
    }

    public boolean isSelectAllOnTab() {
        return comp.isSelectAllOnTab();
    }
    
    /**
     * Adds a GENERIC_MODEL_VARIABLE entry whose text is empty; the declaration of the text
     * variable comes from the superclass call.
     */
    public TreeSet getGenericSourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo rootFCCI) {

        TreeSet tSet = super.getGenericSourceSet(settings, rootFCCI);
        StringBuffer srcBuff = new StringBuffer(512);
        
        
        tSet.add(new OWSourceObject("GENERIC_MODEL_VARIABLE",
                                    1, srcBuff.toString()));
        return tSet;
    }

    /**
     * Passing false puts the web class, type 2, in the select-all casts. The model-variable,
     * getter and setter entries added here are empty strings.
     */
    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo rootFCCI) {

        String obName = getName();
        TreeSet tSet = super.getHtmlGUISourceSet(settings, rootFCCI);
        StringBuffer srcBuff = new StringBuffer(100);
        //Compute all the source code we want to add
        srcBuff.append(getInitialSettingsString(false));
        tSet.add(new OWSourceObject("ON_CREATE_TEXT", 2,
                                    srcBuff.toString()));
        tSet.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",
                                    1, srcBuff.toString()));

        tSet.add(new OWSourceObject("ON_CREATE_TEXT", 6,
                                    getModelVariableInitializationString()));
        tSet.add(new OWSourceObject("GETTER",
                                    1, getJavaGetterString()));
        tSet.add(new OWSourceObject("SETTER",
                                    1, getJavaSetterString()));
        return tSet;
    }

       public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo rootFCCI) {

        String obName = getName();
        TreeSet tSet = super.getJavaGUISourceSet(settings, rootFCCI);
        StringBuffer srcBuff = new StringBuffer(100);
        StringBuffer serverSideSrcBuff = new StringBuffer(512);
        StringBuffer otherSrcBuff = new StringBuffer(512);
        
        // The adaptor and the action method are generated only when OWGBCodeGenUtil accepts
        // onEnter as a trigger; otherwise both buffers stay empty.
        if (OWGBCodeGenUtil.isValidTrigger(getOnEnter())) {
           String compType = getComponentTypeString(1);
           serverSideSrcBuff.append(OWGBCodeGenUtil.getActionMethodAdaptorJavaCode(getName(),settings,compType));
           otherSrcBuff.append(OWGBCodeGenUtil.getActionMethodJavaCode(getName(), getOnEnter(),settings));                          
                          
        }


        //Compute all the source code we want to add
        srcBuff.append(getInitialSettingsString(true));
        tSet.add(new OWSourceObject("ON_CREATE_TEXT", 2,
                                    srcBuff.toString()));
        // The ON_CREATE_TEXT entry above already copied the buffer, so it holds only the
        // select-all calls. SET_GUI_DEFAULT_TEXT gets those calls followed by the adaptor code,
        // and moving this append earlier would put the adaptor in both.
        srcBuff.append(serverSideSrcBuff);
        tSet.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",
                                    1, srcBuff.toString()));

        tSet.add(new OWSourceObject("ON_CREATE_TEXT", 6,
                                    getModelVariableInitializationString()));
                                      // The action method goes under OTHER; with no valid trigger
                                      // this entry is empty.
                                      tSet.add(new OWSourceObject("OTHER",
                                    1, otherSrcBuff.toString()));
        tSet.add(new OWSourceObject("GETTER",
                                    1, getJavaGetterString()));
        tSet.add(new OWSourceObject("SETTER",
                                    1, getJavaSetterString()));
        return tSet;
    }
    
    /**
     * Returns an empty string; the text model variable is initialized by the entry the parent adds
     * during the super call.
     */
    private String getModelVariableInitializationString()
    {
      return new  StringBuffer(512).toString();
    }

       private String getInitialSettingsString(boolean bForJavaGUI)
       {
           StringBuffer srcBuff = new StringBuffer(512);

           String compStr = null;


          if (bForJavaGUI)
          {
            compStr = getComponentTypeString(1);
          }
          else
          {
            compStr = getComponentTypeString(2);
          }

           // Example for a field named txtName in the Java GUI:
           // ((OWFCTextField)txtName).setSelectAllOnTab(false);.
           srcBuff.append(
                 "\n    ((" + compStr + ")" + getName() + ").setSelectAllOnTab(" + isSelectAllOnTab() + ");");
           srcBuff.append(
                 "\n    ((" + compStr + ")" + getName() + ").setSelectAllOnFocus(" + isSelectAllOnFocus() +
                 ");");

           return srcBuff.toString();
       }

       /**
        * Returns an empty string; the getter line for the text variable comes from the parent's
        * source set.
        */
       private String getJavaGetterString()
       {
           StringBuffer srcBuff = new StringBuffer("");

           return srcBuff.toString();
       }

       private String getJavaSetterString()
       {
           StringBuffer srcBuff = new StringBuffer("");

           return srcBuff.toString();
       }


public boolean isHTMLCapable() {
    return true;
   }

}
