/*
 * Wraps an OWPathSelect panel for the GUI builder, exposing its path as the text property
 * alongside button text, file type and a chooser-selection flag. Path, button text, enabled state,
 * font and foreground live in the wrapped panel. fileType and chooserSelection are held only in
 * this object's fields and reach the runtime component only through generated code. Code
 * generation declares a String model variable for text, replays the current settings as
 * statements, and adds getter and setter snippets copying between that variable and the component.
 * getPropertiesList appends text and button-text entries to the superclass list.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.OWPathSelect;
import com.obviro.common.widget.components.interfaces.IOWGPathSelect;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.Color;
import java.awt.Font;
import java.util.List;
import java.util.TreeSet;

public class OWJPathSelect extends OWJAbstractSelectWidget implements IOWGPathSelect {

    /**
     * Typed reference taken from getWrappedComponent in the constructor; all panel-backed
     * accessors go through it.
     */
    private OWPathSelect pathSelectPanel;

    /**
     * Kept here rather than on the panel; it defaults to 0 and is written into generated code by
     * getInitialSettingsString.
     */
    private int fileType = 0;

    private boolean chooserSelection = false;

    public OWJPathSelect() {
        super(new OWPathSelect());
        pathSelectPanel = (OWPathSelect) getWrappedComponent();
        // A failing lookup prints a message and skips the properties registered after it.
        try {
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("text", OWJPathSelect.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("buttonText", OWJPathSelect.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("fileType", OWJPathSelect.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("chooserSelection", OWJPathSelect.class));
        } catch (Exception e) {
            System.out.println("Error adding property to OWJPathSelect!");
            e.printStackTrace();
        }
    }

    //*******************  Component Type Info  ****************/
    public String getComponentTypeString(int componentType) {
        if (componentType == 1) {
            return "OWPathSelect";
        } else if (componentType == 2) {
            return "OWWebPathSelect";
        } else {
            System.out.println("internal error on getting ComponentTypeString");
            return "Error";
        }
    }

    public String getComponentTypeString() {
        return "IOWGPathSelect";
    }


    //*******************   Component Property Setters/Getters   ************/

    public void setPath(String path) {
        // Unlike setFileType and setChooserSelection, the path and button-text setters fire no
        // property-change event.
        pathSelectPanel.setPath(path);
    }

    public String getPath() {
        return pathSelectPanel.getPath();
    }

    /**
     * Text is an alias for the path, so the "text" property and the generated getText/setText
     * snippets both work on the path.
     */
    public void setText(String text) {
        setPath(text);
    }

    public String getText() {
        return getPath();
    }

    public void setChooserSelection(boolean enable) {
        boolean oldEnable = chooserSelection;
        chooserSelection = enable;
        firePropertyChange("chooserSelection", oldEnable, enable);
    }

    public boolean getChooserSelection() {
        return chooserSelection;
    }

    public void setFileType(int type) {
        int oldType = fileType;
        fileType = type;
        firePropertyChange("fileType", oldType, type);
    }

    public int getFileType() {
        return fileType;
    }

    public void setButtonText(String text) {
        pathSelectPanel.setButtonText(text);
    }

    public String getButtonText() {
        return pathSelectPanel.getButtonText();
    }

    /**
     * Overridden to act on the wrapped panel instead of this wrapper, firing "enabled" with the
     * panel's previous state; font and foreground below follow the same pattern.
     */
    public void setEnabled(boolean enabled) {
        boolean old = pathSelectPanel.isEnabled();
        pathSelectPanel.setEnabled(enabled);
        firePropertyChange("enabled", old, enabled);
    }

    public boolean getEnabled() {
        return isEnabled();
    }

    public boolean isEnabled() {
        return pathSelectPanel.isEnabled();
    }

    public void setFont(Font font) {
        Font old = pathSelectPanel.getFont();
        pathSelectPanel.setFont(font);
        firePropertyChange("font", old, font);
    }

    public Font getFont() {
        return pathSelectPanel.getFont();
    }

    public void setForeground(Color color) {
        Color old = pathSelectPanel.getForeground();
        pathSelectPanel.setForeground(color);
        firePropertyChange("foreground", old, color);
    }

    public Color getForeground() {
        return pathSelectPanel.getForeground();
    }


//*******************  Code Generation Methods  ****************/

    public TreeSet getGenericSourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo componentInfo) {
        TreeSet sources = super.getGenericSourceSet(codeGenSettings, componentInfo);
        StringBuffer sb = new StringBuffer(100);
        // Declares the String model variable for parameter "text" that the GETTER and SETTER
        // snippets read and write.
        sb.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(), "text", String.class));
        sources.add(new OWSourceObject("GENERIC_MODEL_VARIABLE", 1, sb.toString()));
        return sources;
    }

    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo componentInfo) {

        // The returned name is discarded here.
        getName();
        TreeSet sources = super.getHtmlGUISourceSet(codeGenSettings, componentInfo);
        StringBuffer sb = new StringBuffer(100);
        sb.append(getInitialSettingsString(false));
        sources.add(new OWSourceObject("ON_CREATE_TEXT", 2, sb.toString()));
        sources.add(new OWSourceObject("GETTER", 1, getJavaGetterString()));
        sources.add(new OWSourceObject("SETTER", 1, getJavaSetterString()));
        return sources;

    }

    /**
     * Builds the replay statements for the current settings. setPath, setButtonText and
     * setFileType are called on the bare variable name, and only setChooserSelection is cast to
     * compType. Button text is placed between quotes as it stands. Example: name "ps", path
     * C:\data, type 1 gives "\n    ps.setPath(\"C:\\\\data\");" style output with the backslash
     * doubled.
     */
    private String getInitialSettingsString(boolean isJava) {
        StringBuffer sb = new StringBuffer(512);
        Object param = null;
        sb.append("\n");
        String path = getPath();
        String npath = "";
        // escape backslashes so the path is valid inside a generated string literal
        npath = OWStringUtility.replaceCharWithString('\\', "\\\\", path.toString());
        String compType = null;
        if (isJava)
            compType = getComponentTypeString(1);
        else
            compType = getComponentTypeString(2);

        sb.append("\n    " + getName() + ".setPath(\"" + npath + "\");");
        sb.append("\n    " + getName() + ".setButtonText(\"" + getButtonText() + "\");");
        sb.append("\n    " + getName() + ".setFileType(" + getFileType() + ");");
        sb.append("\n    ((" + compType + ")" + getName() + ").setChooserSelection(" + getChooserSelection() + ");");
        return sb.toString();
    }

    public TreeSet getJavaGUISourceSet(OWCodeGenSettings codeGenSettings, OWFormComposerComponentInfo componentInfo) {

        getName();
        // Same content as the HTML variant; only compType differs, through the true argument.
        TreeSet sources = super.getJavaGUISourceSet(codeGenSettings, componentInfo);
        StringBuffer sb = new StringBuffer(100);
        sb.append(getInitialSettingsString(true));
        sources.add(new OWSourceObject("ON_CREATE_TEXT", 2, sb.toString()));
        sources.add(new OWSourceObject("GETTER", 1, getJavaGetterString()));
        sources.add(new OWSourceObject("SETTER", 1, getJavaSetterString()));
        return sources;

    }

    private String getModelVariableInitializationString() {
        StringBuffer sb = new StringBuffer(512);
        // Assigns the current text to the model variable as an escaped quoted literal, e.g. text
        // ab"c becomes a literal with the quote escaped.
        sb.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") +
                           " = " + "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ";");
        return sb.toString();
    }

    /**
     * Generated code copies the component's text into the model variable; the setter snippet below
     * does the reverse.
     */
    private String getJavaGetterString() {
        StringBuffer sb = new StringBuffer("");
        sb.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") +
                           " = " + getName() + ".getText();");
        return sb.toString();
    }

    private String getJavaSetterString() {
        StringBuffer sb = new StringBuffer("");
        sb.append("\n    " + getName() + ".setText(" +
                           OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") + ");");
        return sb.toString();
    }

    public boolean isHTMLCapable() {
        return false;
    }

//*****************************   Property List Method   *****************************/

  public List<String> getPropertiesList(String prefix) {
    // Because && binds tighter than ||, each entry is added when its value is non-blank or when
    // PROPS_ONLY_NON_EMPTY is false. With the flag false, both entries are always added, even as
    // "name.text=null". With it true, text "C:\tmp" and button text "  " add only
    // "name.text=C:\tmp". The outer test adds nothing the inner tests do not already check.
    List<String> list = super.getPropertiesList(prefix);
    String compName = this.getName(); 
    if (getText() != null || getButtonText() != null || !PROPS_ONLY_NON_EMPTY) {
	    if (getText() != null && getText().trim().length() > 0 || !PROPS_ONLY_NON_EMPTY) {
		    list.add(compName + ".text=" + getText());
		}
	    if (getButtonText() != null && getButtonText().trim().length() > 0 || !PROPS_ONLY_NON_EMPTY) {
    		list.add(compName + ".buttontext=" + getButtonText());
    		}
    }
    return list;
  }
}
