/*
 * Builder wrapper around an OWTimeSelect panel. It exposes the panel's time as the text property,
 * 24-hour mode as Military, and a focus accelerator taken from the panel's hour field. Setters
 * forward to the panel, and all but setText and setTime fire a property change with the old and
 * new values. Code generation declares a String model variable for the generic GUI and emits
 * setMilitary and setText calls for the HTML and Java GUIs, plus getter and setter lines that copy
 * the time between the widget and the model variable. Only the Java GUI path adds an accelerator
 * call.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWTimeSelect;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

public class OWJTimeSelect extends OWSwingComponent {

    /**
     * Field initializers run after the superclass constructor returns, so the wrapped OWTimeSelect
     * is available in the constructor body; a method run during the superclass constructor would
     * find this field still null.
     */
    private OWTimeSelect timeSelectPanel =  (OWTimeSelect) this.getWrappedComponent();

    public OWTimeSelect getTimeSelect()
    {
      return timeSelectPanel;
    }
    
    /**
     * 1 gives the Swing class and 2 the web class for generated casts; any other value logs and
     * returns "Error".
     */
    public String getComponentTypeString(int aType)
    {
       if (aType == 1)
          return "OWTimeSelect";
       else if (aType == 2)
          return "OWWebTimeSelect";
       else
       {
          System.out.println("internal error on getting ComponentTypeString");
          return "Error";
       }

    }
    public String getComponentTypeString()
    {
       return "IOWGTimeSelect";
    }
    
    public OWJTimeSelect() {
        super(new OWTimeSelect());
        // Registers text, focusAccelerator and Military; setMilitary fires its change under the
        // same Military name.
        try {
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("text"
                                                                          ,
                                                                          OWJTimeSelect.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("focusAccelerator",
                                                                          OWJTimeSelect.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("Military",
                                                                          OWJTimeSelect.class));

        } catch (Exception ex) {
            System.out.println("Error adding property to OWJTimeSelect!");
            ex.printStackTrace();
        }
    }

    public void setFocusAccelerator(char aKey) {
       // The accelerator is stored on the hour text field, so the shortcut moves focus to that
       // field.
       char prev = timeSelectPanel.getTextFieldHour().getFocusAccelerator();
        timeSelectPanel.getTextFieldHour().setFocusAccelerator(aKey);
        this.firePropertyChange("focusAccelerator", prev, aKey);
    }

    public char getFocusAccelerator() {
        return timeSelectPanel.getTextFieldHour().getFocusAccelerator();
    }

    /**
     * Alias that goes through setMilitary, so the change is fired as Military.
     */
    public void set24Hour(boolean b) {
        setMilitary(b);
           }

    public boolean is24Hour() {
        return isMilitary();
    }
    
    public void setMilitary(boolean b) {
      boolean prev = timeSelectPanel.isMilitary();
      timeSelectPanel.setMilitary(b);
      this.firePropertyChange("Military",prev,b);

      }

    public boolean isMilitary() {
      return timeSelectPanel.isMilitary();
    }

     /**
      * Forwards to the panel's setTime and, unlike the other setters here, fires no property
      * change.
      */
     public void setText(String aStr) {
        timeSelectPanel.setTime(aStr);

    }

    public String getText() {
      return timeSelectPanel.getTime();
    }
    
    public void setTime(String aStr) {
       setText(aStr) ;
        
    }
    
    public String getTime() {
      return getText();
    }

    public void setEnabled(boolean b) {
       // Reads and changes the inner panel rather than this wrapper, then fires enabled with the
       // old and new values.
       boolean prev = timeSelectPanel.isEnabled();
       timeSelectPanel.setEnabled(b);
       this.firePropertyChange("enabled", prev, b);
    }

    public boolean getEnabled() {
       return isEnabled();
    }
    public boolean isEnabled() {
       return timeSelectPanel.isEnabled();
    }
    
    /**
     * As with enabled, font and foreground are applied to the inner panel and read back from it.
     */
    public void setFont(java.awt.Font aFont) {
       java.awt.Font prev = timeSelectPanel.getFont() ;
       timeSelectPanel.setFont(aFont);
        this.firePropertyChange("font", prev, aFont);
    }

    public java.awt.Font getFont() {
      return timeSelectPanel.getFont();
    }


    public void setForeground(java.awt.Color aFore) {
       java.awt.Color prev = timeSelectPanel.getForeground() ;
       timeSelectPanel.setForeground(aFore);
        this.firePropertyChange("foreground", prev, aFore);
    }

    public java.awt.Color getForeground() {
       return timeSelectPanel.getForeground();
    }
    
    /**
     * Declares the String model variable that the GETTER and SETTER lines read and write.
     */
    public TreeSet getGenericSourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo rootFCCI) {

        TreeSet tSet = super.getGenericSourceSet(settings, rootFCCI);
        StringBuffer srcBuff = new StringBuffer(100);
        // Add the model member variables in the generic GUI
        srcBuff.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(),
                                                                                  "text",
                                                                                  java.lang.String.class))
        ;

        tSet.add(new OWSourceObject("GENERIC_MODEL_VARIABLE", 1,
                                    srcBuff.toString()));
        return tSet;
    }

    /**
     * The HTML set gets no focus-accelerator call and no SET_GUI_DEFAULT_TEXT entry; only the
     * initial settings, getter and setter are added.
     */
    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo rootFCCI) {

        String obName = getName();
        TreeSet tSet = super.getHtmlGUISourceSet(settings, rootFCCI);
        StringBuffer srcBuff = new StringBuffer(100);
        //Compute all the source code we want to add
        srcBuff.append(getInitialSettingsString(false));
        tSet.add(new OWSourceObject("ON_CREATE_TEXT", 2,
                                    srcBuff.toString()));
        tSet.add(new OWSourceObject("GETTER",
                                    1, getJavaGetterString()));
        tSet.add(new OWSourceObject("SETTER",
                                    1, getJavaSetterString()));
        return tSet;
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


           // Starts the block with an empty line in the generated source.
           srcBuff.append( "\n" );

           String txt = getText();


           // setMilitary is emitted before setText, which sets the current time string after
           // escapeJavaString. Example for a Java GUI panel tmStart:
           // ((OWTimeSelect)tmStart).setMilitary(true); then
           // ((OWTimeSelect)tmStart).setText("…");.
           srcBuff.append(
                 "\n    ((" + compStr + ")" + getName() + ").setMilitary(" + isMilitary() +
                 ");");


           srcBuff.append("\n    ((" + compStr + ")" + getName() + ").setText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(txt) + "\"" + ");");

           return srcBuff.toString();
       }

      public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo rootFCCI) {
        
        String obName = getName();
        TreeSet tSet = super.getJavaGUISourceSet(settings, rootFCCI);
        StringBuffer srcBuff = new StringBuffer(100);
        String compStr = this.getComponentTypeString(1);

        //Compute all the source code we want to add
        srcBuff.append(getInitialSettingsString(true));
        // Uses the same letter-or-digit test as OWJTextComponent: a zero or punctuation
        // accelerator emits nothing, while 't' gives
        // ((OWTimeSelect)tmStart).setFocusAccelerator('t');.
        if (Character.isLetterOrDigit(getFocusAccelerator())) {
                      srcBuff.append("\n    ((" + compStr + ")" + getName() + ").setFocusAccelerator('" +
                              getFocusAccelerator()  + "');");
              }

        // The settings and the accelerator call go only into ON_CREATE_TEXT with 2; no
        // SET_GUI_DEFAULT_TEXT entry is added.
        tSet.add(new OWSourceObject("ON_CREATE_TEXT", 2,
                                    srcBuff.toString()));



        tSet.add(new OWSourceObject("GETTER",
                                    1, getJavaGetterString()));
        tSet.add(new OWSourceObject("SETTER",
                                    1, getJavaSetterString()));
        return tSet;
    }

    private String getModelVariableInitializationString() {
        StringBuffer srcBuff = new StringBuffer(512);
        srcBuff.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") +
                       " = " + "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ";");

        return srcBuff.toString();
    }

    /**
     * The generated getter copies the widget's getText() into the text model variable, and the
     * setter below does the reverse.
     */
    private String getJavaGetterString() {
        StringBuffer srcBuff = new StringBuffer("");
        srcBuff.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") +
                       " = " + getName() + ".getText();");
        return srcBuff.toString();
    }

    private String getJavaSetterString() {
        StringBuffer srcBuff = new StringBuffer("");
        srcBuff.append("\n    " + getName() + ".setText(" + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") +
                       ");");
        return srcBuff.toString();
    }
    
    @Override
    public boolean isHTMLCapable() {
    return true;
   }
   
   
 
  /**
   * Writes name.text and name.focusacceleratorchar entries by the same rules as OWJTextComponent.
   * Blank text and a zero accelerator are written only when PROPS_ONLY_NON_EMPTY is false, the
   * accelerator then with an empty value.
   */
  public java.util.List<String> getPropertiesList(String prefix)
  {

    java.util.List<String> workList = super.getPropertiesList(prefix);

    String catName = getName();

    // When the flag is false, null text is written as the word null.
    if ((getText() != null && getText().trim().length() > 0) ||
        OWSwingComponent.PROPS_ONLY_NON_EMPTY == false)
    {

      String text;


      text = getText();


      workList.add(catName + ".text=" + text);

    }

    if (getFocusAccelerator() != 0
        || OWSwingComponent.PROPS_ONLY_NON_EMPTY == false
        )
    {
      String accProp = catName + ".focusacceleratorchar=";

      if (getFocusAccelerator() != 0)
        accProp = accProp + getFocusAccelerator();


      workList.add(accProp);
    }

    return workList;
  }
   
}
