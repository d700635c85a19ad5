/*
 * Adapts a Swing text component for the GUI builder: it registers the text, editable,
 * focusAccelerator and onEnter properties, keeps onEnter in a field, and forwards the others to
 * the wrapped JTextComponent while firing property changes. Each get…SourceSet call takes the set
 * built by the superclass and adds keyed OWSourceObject entries to it. For the generic GUI it adds
 * a model-variable declaration. For the HTML and Java GUIs it adds the initial setText/setEditable
 * calls, the model-variable initialization, and getter and setter lines that copy between the
 * widget and that variable. The two GUI paths differ only in which component type the
 * focus-accelerator cast names.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

public abstract class OWJTextComponent extends OWSwingComponent {
    public OWJTextComponent(JTextComponent comp) {
        super(comp);
        addProps();
    }

    /**
     * A JTextArea argument selects this overload, which does the same as the JTextComponent
     * constructor.
     */
    public OWJTextComponent(JTextArea comp) {
        super(comp);
        addProps();
    }

    /**
     * Any exception is printed and swallowed, so properties added before the failure stay
     * registered, the rest are skipped, and construction still completes. Being private, it is not
     * replaced by a subclass's addProps of the same name, so each constructor level runs its own.
     */
    private void addProps() {
        try {
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("text",
                                                                          OWJTextComponent.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("editable",
                                                                          OWJTextComponent.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("focusAccelerator",
                                                                          OWJTextComponent.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("onEnter",
                                                                          OWJTextComponent.class));
        } catch (Exception ex) {
            System.out.println("Error adding property to OWJTextComponent!");
            ex.printStackTrace();
        }
    }

    public void setEditable(boolean b) {
        // The old value is read before the change so listeners receive both the old and the new
        // value.
        boolean prev = ((JTextComponent)getWrappedComponent()).isEditable();
        ((JTextComponent)getWrappedComponent()).setEditable(b);
        this.firePropertyChange("editable", prev, b);
    }

    public boolean getEditable() {
        return ((JTextComponent)getWrappedComponent()).isEditable();
    }
    
    public boolean isEditable()
    {
      return getEditable();
    }

    public void setText(String txt) {
        String prev = ((JTextComponent)getWrappedComponent()).getText();
        ((JTextComponent)getWrappedComponent()).setText(txt);
        this.firePropertyChange("text", prev, txt);
    }

    public void setFocusAccelerator(char aKey) {
        char prev = ((JTextComponent)getWrappedComponent()).getFocusAccelerator();
        ((JTextComponent)getWrappedComponent()).setFocusAccelerator(aKey);
        this.firePropertyChange("focusAccelerator", prev, aKey);
    }

    public char getFocusAccelerator() {
        return ((JTextComponent)getWrappedComponent()).getFocusAccelerator();
    }

    public String getText() {
        return ((JTextComponent)getWrappedComponent()).getText();
    }

    /**
     * Kept only in this object, not on the Swing component, and empty by default; OWJTextField
     * passes it to OWGBCodeGenUtil.isValidTrigger before generating any action code.
     */
    String onEnter = "";
    public void setOnEnter(String s) {
        String prev = onEnter;
        onEnter = s;
        this.firePropertyChange("onAction", prev, s);
    }

    public String getOnEnter() {
        return onEnter;
    }

    /**
     * Adds the declaration of a String model variable for the text parameter to the superclass
     * set; OWGBCodeGenUtil derives the variable from the component name.
     */
    public TreeSet getGenericSourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo rootFCCI) {

        TreeSet tSet = super.getGenericSourceSet(settings, rootFCCI);
        StringBuffer srcBuff = new StringBuffer(512);
        // Add the model member variable in the generic GUI
        srcBuff.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(),
                                                                                  "text",
                                                                                  java.lang.String.class));
        tSet.add(new OWSourceObject("GENERIC_MODEL_VARIABLE",
                                    1, srcBuff.toString()));
        return tSet;
    }

    /**
     * The same initial-settings string is added twice, under ON_CREATE_TEXT with 2 and under
     * SET_GUI_DEFAULT_TEXT. Passing false makes any accelerator cast use
     * getComponentTypeString(2).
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

    /**
     * Builds the same entries as the HTML set, except that true makes the accelerator cast use
     * getComponentTypeString(1).
     */
    public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo rootFCCI) {

        String obName = getName();
        TreeSet tSet = super.getJavaGUISourceSet(settings, rootFCCI);
        StringBuffer srcBuff = new StringBuffer(200);
        //Compute all the source code we want to add
        srcBuff.append(getInitialSettingsString(true));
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

    private String getModelVariableInitializationString() {
        StringBuffer srcBuff = new StringBuffer(512);
        // Escaping runs before newline handling, so the quotes inserted for line feeds are not
        // themselves escaped. Each line feed closes the literal and opens a new one starting with
        // \n: text ab⏎cd is emitted as "ab" + "\ncd".
        String txt = OWStringUtility.replaceCharWithString('\n',"\" + \"\\n",escapeLiteral(getText())); //fix a problem with line feeds in text areas.
        // Emits the model variable assigned to the current design-time text as a string literal.
        srcBuff.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") +
                       " = " + "\"" + txt + "\"" + ";");

        return srcBuff.toString();
    }

    /**
     * Escapes backslashes and double quotes, so the text can stand inside a generated string literal.
     */
    private static String escapeLiteral(String s) {
        // Backslashes are doubled first, because escaping quotes first would double the backslash
        // just added. Example: a"b\c becomes a\"b\\c.
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private String getInitialSettingsString(boolean isJavaGUI) {
        StringBuffer srcBuff = new StringBuffer(512);

        String txt = OWStringUtility.replaceCharWithString('\n',"\" + \"\\n",escapeLiteral(getText())); //fix a problem with line feeds in text areas.


        // The component name is written as a variable in the generated calls, so it has to be a
        // valid identifier there.
        srcBuff.append("\n    " + getName() + ".setText(" + "\"" + txt + "\"" + ");");
        srcBuff.append("\n    " + getName() + ".setEditable(" + isEditable() + ");");

        // Only a letter or digit is emitted, so Swing's default accelerator '\0' and any
        // punctuation produce no call. Example: 'k' on OWJTextField txtName in the Java GUI gives
        // ((OWFCTextField)txtName).setFocusAccelerator('k');.
        if (Character.isLetterOrDigit(getFocusAccelerator())) {
           String compType = null;
           if (isJavaGUI)
              compType = getComponentTypeString(1);
           else
              compType = getComponentTypeString(2);
          srcBuff.append(
                "\n    ((" + compType + ")" + getName() + ").setFocusAccelerator('" + getFocusAccelerator() + "');");
        }

        return srcBuff.toString();
    }

    private String getJavaGetterString() {
        StringBuffer srcBuff = new StringBuffer("");

        // getPassword() returns char[], so a password field's generated getter wraps it in new
        // String(...); other text components use getText().
        if (this instanceof OWJPasswordField)
            srcBuff.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") +
                       " = new String(" + getName() + ".getPassword());");
        else
            srcBuff.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") +
                       " = " + getName() + ".getText();");

        return srcBuff.toString();
    }

    private String getJavaSetterString() {
        StringBuffer srcBuff = new StringBuffer("");
        // Generated setter pushes the model variable back into the widget, the reverse of the
        // getter above.
        srcBuff.append("\n    " + getName() + ".setText(" + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") +
                       ");");
        return srcBuff.toString();
    }


  /**
   * The prefix goes only to the superclass; the keys added here use the bare component name.
   */
  public java.util.List<String> getPropertiesList(String prefix)
  {

    java.util.List<String> workList = super.getPropertiesList(prefix);

    String catName = getName();

    // If PROPS_ONLY_NON_EMPTY is false, the entry is written even when the text is blank; null
    // text then appears as the word null.
    if ((getText() != null && getText().trim().length() > 0) ||
        OWSwingComponent.PROPS_ONLY_NON_EMPTY == false)
    {

      String text ;

        text = getText();


      workList.add(catName + ".text=" + text);

    }

    // A zero accelerator is written only when PROPS_ONLY_NON_EMPTY is false, as
    // txtName.focusacceleratorchar= with no value; 'n' yields txtName.focusacceleratorchar=n.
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
