/*
 * Wraps an OWFCPasswordField for the GUI builder and adds two boolean properties,
 * select-all-on-tab and select-all-on-focus. The wrapped field is cached in comp by the
 * constructor, and every accessor goes through that reference; setters fire a change event with
 * the prior value. Both the Java and HTML generators emit statements that restore the two flags.
 * The Java generator also adds an action adaptor and handler when the on-enter trigger is valid.
 * Several helpers return empty strings, so their source entries carry no text.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCPasswordField;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

 public class OWJPasswordField extends OWJTextComponent {

     /**
      * Stays null until the constructor body runs after super(...), so an accessor reached during
      * superclass construction would find no field.
      */
     OWFCPasswordField comp = null;

     /*************  Code Generation Component Type Methods  ****************/
     public String getComponentTypeString(int componentType) {
         if (componentType == 1) {
             return "OWFCPasswordField";
         } else if (componentType == 2) {
             return "OWWebPasswordField";
         } else {
             System.out.println("internal error on getting ComponentTypeString");
             return "Error";
         }
     }

    public  String getComponentTypeString() {
        return "IOWGPasswordField";
    }


     public OWJPasswordField() {
         super(new OWFCPasswordField(""));
         // Fetched back from the superclass so later calls have a typed reference without casting
         // each time.
         comp = (OWFCPasswordField)getWrappedComponent();
         addProps();
     }

     private void addProps(){
         // If the first lookup fails, the second property is never registered; the error is only
         // printed.
         try {
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectAllOnTab", OWJPasswordField.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectAllOnFocus", OWJPasswordField.class));
        } catch (Exception e) {
            System.out.println("Error adding property to OWJPasswordField!");
            e.printStackTrace();
        }
     }

     //*******************  Component Property getter/setters  ****************/

    public void setSelectAllOnFocus(boolean selectAllOnFocus) {
        boolean oldValue = comp.isSelectAllOnFocus();
        comp.setSelectAllOnFocus(selectAllOnFocus);
        firePropertyChange("selectAllOnFocus", oldValue, selectAllOnFocus);
    }

    public boolean getSelectAllOnFocus() {
        return comp.isSelectAllOnFocus();
    }

    /**
     * The is-form delegates to the get-form, so both names always return the same value from comp.
     */
    public boolean isSelectAllOnFocus() {
        return getSelectAllOnFocus();
    }


    public void setSelectAllOnTab(boolean selectAllOnTab) {
        boolean oldValue = comp.isSelectAllOnTab();
        comp.setSelectAllOnTab(selectAllOnTab);
        firePropertyChange("selectAllOnTab", oldValue, selectAllOnTab);
    }

    public boolean getSelectAllOnTab() {
        return comp.isSelectAllOnTab();
    }

    public boolean isSelectAllOnTab() {
        return getSelectAllOnTab();
    }

//*******************  Code Generation Methods  ****************/

       public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings,OWFormComposerComponentInfo componentInfo) {
         // sb is never written, so the GENERIC_MODEL_VARIABLE entry always holds an empty string.
         TreeSet sources=super.getGenericSourceSet(codeGenSettings, componentInfo);
         StringBuffer sb=new StringBuffer(512);
         sources.add(new OWSourceObject("GENERIC_MODEL_VARIABLE",1,sb.toString()));
         return sources;
       }

       public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeGenSettings,OWFormComposerComponentInfo componentInfo) {

         // The returned name is discarded; getInitialSettingsString calls getName() again itself.
         getName();
         TreeSet sources=super.getHtmlGUISourceSet(codeGenSettings, componentInfo);
         StringBuffer sb=new StringBuffer(200);
         // false selects the web class name for the casts in the generated statements.
         sb.append(getInitialSettingsString(false));
         sources.add(new OWSourceObject("ON_CREATE_TEXT",2,sb.toString()));
         // The same settings text is added under both ON_CREATE_TEXT and SET_GUI_DEFAULT_TEXT.
         sources.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT", 1,sb.toString()));
         sources.add(new OWSourceObject("ON_CREATE_TEXT", 6, getModelVariableInitializationString()));
         sources.add(new OWSourceObject("GETTER",  1, getJavaGetterString()));
         sources.add(new OWSourceObject("SETTER",  1, getJavaSetterString()));
         return sources;

       }

       public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeGenSettings,OWFormComposerComponentInfo componentInfo){
         String compName = getName();
         TreeSet sources=super.getJavaGUISourceSet(codeGenSettings, componentInfo);
         StringBuffer sb=new StringBuffer(200);
         
         
         StringBuffer triggerDelce = new StringBuffer(512);

         StringBuffer triggerCode = new StringBuffer(512);

         // Adaptor declaration and handler code are built only when getOnEnter() passes
         // isValidTrigger; otherwise both buffers stay empty and the OTHER entry carries no code.
         if (OWGBCodeGenUtil.isValidTrigger(getOnEnter())){
        	 String compType = getComponentTypeString(1);
             triggerDelce.append(OWGBCodeGenUtil.getActionMethodAdaptorJavaCode(compName, codeGenSettings, compType));

             triggerCode.append(OWGBCodeGenUtil.getActionMethodJavaCode(compName, getOnEnter(), codeGenSettings));
         }
         sb.append(getInitialSettingsString(true));

         
         
         // sb is converted to a string here, before the adaptor declaration is appended, so this
         // entry holds only the settings.
         sources.add(new OWSourceObject("ON_CREATE_TEXT",2,sb.toString()));
         // Appending after the snapshot above means only SET_GUI_DEFAULT_TEXT also carries the
         // adaptor declaration; swapping these steps would put it into both.
         sb.append(triggerDelce);
         sources.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT", 1,sb.toString()));
         sources.add(new OWSourceObject("ON_CREATE_TEXT", 6, getModelVariableInitializationString()));
         sources.add(new OWSourceObject("OTHER",  1, triggerCode.toString()));
         sources.add(new OWSourceObject("GETTER",  1, getJavaGetterString()));
         sources.add(new OWSourceObject("SETTER",  1, getJavaSetterString()));
         return sources;
       }

        /**
         * Always returns an empty string, so the ON_CREATE_TEXT entry with 6 adds no code.
         */
        private String getModelVariableInitializationString(){
             StringBuffer sb= new StringBuffer(512);
             return (sb.toString());
         }


       /**
        * Example for Java target, name "pwd", tab true, focus false: "\n
        * ((OWFCPasswordField)pwd).setSelectAllOnTab(true);\n
        * ((OWFCPasswordField)pwd).setSelectAllOnFocus(false);".
        */
       private String getInitialSettingsString(boolean isJava){
           StringBuffer sb= new StringBuffer(512);
           Object param=null;
           String compType= null;
            if (isJava)
                compType= getComponentTypeString(1);
            else
                compType= getComponentTypeString(2);

           sb.append("\n    ((" + compType + ")" + getName() + ").setSelectAllOnTab(" + getSelectAllOnTab() + ");");
           sb.append("\n    ((" + compType + ")" + getName() + ").setSelectAllOnFocus(" + getSelectAllOnFocus() + ");");
           return sb.toString();
       }

       /**
        * Both getter and setter snippets are empty, so GETTER and SETTER entries add no code for
        * this component.
        */
       private String getJavaGetterString(){
           StringBuffer sb= new StringBuffer("");
           return sb.toString();
       }

       private String getJavaSetterString(){
           StringBuffer sb= new StringBuffer("");
           return sb.toString();
       }



       public boolean isHTMLCapable(){
           return true;
       }
  }
