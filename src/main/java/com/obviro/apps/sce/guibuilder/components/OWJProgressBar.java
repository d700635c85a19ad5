/*
 * Wraps an OWFCProgressBar as a GUI-builder component: it registers its editable properties, holds
 * no state of its own beyond the wrapped bar, and each setter writes to the bar and then fires a
 * property change event. The code-generation methods turn the bar's current text, orientation,
 * range, value and border settings into source fragments, tagged by section such as
 * ON_CREATE_TEXT, GETTER and SETTER and added to the superclass's set. The HTML and Java paths
 * differ only in the type name used for one cast. getPropertiesList exports the text as a
 * "name.text=value" entry.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCProgressBar;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.List;
import java.util.TreeSet;

import javax.swing.JProgressBar;

public class OWJProgressBar extends OWSwingComponent
{ 
     OWFCProgressBar progressBar = (OWFCProgressBar) getJComponent();

    /**
     * Maps the GUI kind to the generated type name: 1 gives the Java type and 2 the web type. Any
     * other value prints a message and returns "Error", which would then appear in the generated
     * cast.
     */
    public String getComponentTypeString(int guit)
    {
        if(guit == 1)
        {
            return "OWFCProgressBar";
        }
        else if(guit == 2)
        {
            return "OWWebProgressBar";
        }
        System.out.println("internal error on getting ComponentTypeString");
        return "Error";
    }

    /**
     * Interface type name used for generic (GUI-neutral) code.
     */
    public String getComponentTypeString()
    {
        return "IOWGProgressBar";
    }

    // CONSTRUCTOR
    public OWJProgressBar()
    {
        super(new OWFCProgressBar());

        /* set up progress bar */
        progressBar.setStringPainted(true);
        // New bars start with the text "0%" painted, so that is the text the builder shows before
        // it is edited.
        progressBar.setString("0%");

        // One try block covers every registration, so an exception at any one of them skips all
        // the properties after it.
        try
        {
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("text", OWJProgressBar.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("orientation", OWJProgressBar.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("showText", OWJProgressBar.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("minimum", OWJProgressBar.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("maximum", OWJProgressBar.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("value", OWJProgressBar.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("showBorder", OWJProgressBar.class));
        }
        catch(Exception e)
        {
            System.out.println("Error adding property to OWJProgressBar!");
            e.printStackTrace();
        }
    }

    // UTILITY & PROPERTY METHODS
    public void setMinimum(int minimum)
    {
        int oldMinimum = progressBar.getMinimum();
        int newMinimum = minimum;
        progressBar.setMinimum(newMinimum);
        firePropertyChange("minimum",oldMinimum,minimum);
    }

    public int getMinimum()
    {
        return progressBar.getMinimum();
    }

    public void setMaximum(int maximum)
    {
        int oldMaximum = progressBar.getMaximum();
        int newMaximum = maximum;
        progressBar.setMaximum(newMaximum);
        firePropertyChange("maximum",oldMaximum,maximum);
    }

    public int getMaximum()
    {
        return progressBar.getMaximum();
    }

    public void setValue(int value)
    {
        int oldValue = progressBar.getValue();
        int newValue = value;
        progressBar.setValue(newValue);
        firePropertyChange("value",oldValue,value);
    }

    public int getValue()
    {
        return progressBar.getValue();
    }

    /**
     * Only the bar's stringPainted flag changes; setText also calls this with true.
     */
    public void setShowText(boolean showText)
    {
        boolean oldShowText = progressBar.isStringPainted();
        boolean newShowText = showText;
        progressBar.setStringPainted(newShowText);
    }

    public boolean getShowText()
    {
        return progressBar.isStringPainted();
    }

    /**
     * Boolean "is" form of the accessor, delegating to getShowText.
     */
    public boolean isShowText()
    {
        return getShowText();
    }

    public void setShowBorder(boolean showBorder)
    {
        boolean oldShowBorder = progressBar.isBorderPainted();
        boolean newShowBorder = showBorder;
        progressBar.setBorderPainted(newShowBorder);
        // The change event is fired under the name borderPainted, not showBorder.
        firePropertyChange("borderPainted",oldShowBorder,showBorder);
    }

    public boolean getShowBorder()
    {
        return progressBar.isBorderPainted();
    }

    public boolean isShowBorder()
    {
        return getShowBorder();
    }

    public void setOrientation(int orientation)
    {
        Integer oldOrientation = new Integer(progressBar.getOrientation());
        Integer newOrientation = new Integer(orientation);
        // Only JProgressBar.HORIZONTAL and VERTICAL are accepted. For example, setOrientation(5)
        // takes the else branch: the bar keeps its old orientation, and an event fires from -1
        // back to that value. Because -1 matches neither valid orientation, the old and new values
        // always differ, so listeners are told that the value stayed put.
        if((newOrientation.intValue() == JProgressBar.HORIZONTAL) ||
           (newOrientation.intValue() == JProgressBar.VERTICAL) )
        {
            progressBar.setOrientation(newOrientation.intValue());
            firePropertyChange("orientation",oldOrientation,new Integer(orientation));
        }
        else
        {
            progressBar.setOrientation(oldOrientation.intValue());
            firePropertyChange("orientation", new Integer(-1), oldOrientation);
        }
    }

    public int getOrientation()
    {
        return progressBar.getOrientation();
    }

    public void setText(String text)
    {
        String oldText = progressBar.getString();
        String newText = text;
        progressBar.setString(newText);
        firePropertyChange("text",oldText,text);
        // Setting any text, null included, also turns text painting on, so an explicit text is
        // always shown.
        setShowText(true);
    }

    public String getText()
    {
        return progressBar.getString();
    }

    // CODE GENERATION METHODS
    public TreeSet getGenericSourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo fcci)
    {
        // Adds model-variable declarations for text (String) and value (int) as one
        // GENERIC_MODEL_VARIABLE entry tagged 1, on top of whatever the superclass produced.
        TreeSet sourceSet = super.getGenericSourceSet(settings, fcci);

        StringBuffer sb = new StringBuffer(512);

        sb.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(), "text", String.class));
        sb.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(), "value", int.class));
        sourceSet.add(new OWSourceObject("GENERIC_MODEL_VARIABLE", 1, sb.toString()));

        return sourceSet;
    }

    /**
     * Same fragments as the Java path, except that the border cast uses the web type name (guit
     * 2).
     */
    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo fcci)
    {
        String lhsName = getName();
        TreeSet sourceSet = super.getHtmlGUISourceSet(settings, fcci);

        StringBuffer sb = new StringBuffer(100);
        sb.append(getInitialSettingsString(false));
        sourceSet.add(new OWSourceObject("ON_CREATE_TEXT", 2, sb.toString()));
        // Settings go in under tag 2 and model-variable initialization under tag 6, both in the
        // ON_CREATE_TEXT section.
        sourceSet.add(new OWSourceObject("ON_CREATE_TEXT", 6, getModelVariableInitializationString()));

        sourceSet.add(new OWSourceObject("GETTER", 1, getJavaGetterString()));
        sourceSet.add(new OWSourceObject("SETTER", 1, getJavaSetterString()));

        return sourceSet;
    }

    /**
     * Java path: the border cast uses the Java type name (guit 1).
     */
    public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo fcci)
    {
        String lhsName = getName();
        TreeSet sourceSet = super.getJavaGUISourceSet(settings, fcci);

        StringBuffer sb = new StringBuffer(100);
        sb.append(getInitialSettingsString(true));
        sourceSet.add(new OWSourceObject("ON_CREATE_TEXT", 2, sb.toString()));
        sourceSet.add(new OWSourceObject("ON_CREATE_TEXT", 6, getModelVariableInitializationString()));

        sourceSet.add(new OWSourceObject("GETTER", 1, getJavaGetterString()));
        sourceSet.add(new OWSourceObject("SETTER", 1, getJavaSetterString()));

        return sourceSet;
    }

    private String getModelVariableInitializationString()
    {
        StringBuffer sb = new StringBuffer(512);

        // Text is escaped and wrapped in quotes. A null text becomes the quoted literal "null".
        sb.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") + " = " + "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ";");
        // The value is written as a plain int literal, for example "= 40;".
        sb.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "value") + " = " + getValue() + ";");

        return sb.toString();
    }

    /**
     * Emits statements that reproduce the bar's current design-time state. For a bar named pb1
     * with orientation 1, range 0 to 100, value 40 and a painted border on the Java path, this
     * gives lines such as "pb1.setOrientation(1);", "pb1.setValue(40);" and
     * "((OWFCProgressBar)pb1).setBorderPainted(true);".
     */
    private String getInitialSettingsString(boolean isJGui)
    {
        StringBuffer sb = new StringBuffer(512);
        String guiType = null;

        /* get variable type depending on whether it's a java or html gui */
        if(isJGui)
            guiType = getComponentTypeString(1);
        else
            guiType = getComponentTypeString(2);

        // The text is escaped and quoted the same way as in the model-variable initialization.
        sb.append("\n    " + getName() + ".setString(" +  "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ");");
        sb.append("\n    " + getName() + ".setStringPainted(" +  getShowText() + ");");
        sb.append("\n    " + getName() + ".setOrientation(" + getOrientation() + ");");
        sb.append("\n    " + getName() + ".setMinimum(" + getMinimum() + ");");
        sb.append("\n    " + getName() + ".setMaximum(" + getMaximum() + ");");
        sb.append("\n    " + getName() + ".setValue(" + getValue() + ");");
        sb.append("\n    " + "((" + guiType + ")" + getName() + ")" + ".setBorderPainted(" +  getShowBorder() + ");");

        return sb.toString();
    }

    /**
     * Generated code that copies the widget's text and value into the model variables;
     * getJavaSetterString does the reverse.
     */
    private String getJavaGetterString()
    {
        StringBuffer sb = new StringBuffer("");

        sb.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") + " = " + getName() + ".getString();" );
        sb.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "value") + " = " + getName() + ".getValue();" );

        return sb.toString();
    }

    private String getJavaSetterString()
    {
        StringBuffer sb = new StringBuffer("");

        sb.append("\n    " + getName() + ".setString(" + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") + ");" );
        sb.append("\n    " + getName() + ".setValue(" + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "value") + ");" );

        return sb.toString();
    }

    public boolean isHTMLCapable()
    {
        return false;
    }

    /**
     * Appends "name.text=text" when the text has non-blank content, or always when
     * PROPS_ONLY_NON_EMPTY is false. With the flag true, "   " is skipped. With the flag false, a
     * null text yields "pb1.text=null" through string concatenation.
     */
    public List<String> getPropertiesList(String version)
    {
        List<String> proplist =  super.getPropertiesList(version);
        String cname = getName();
        if ((getText() != null && getText().trim().length() > 0) || (!PROPS_ONLY_NON_EMPTY)){
            proplist.add(cname + ".text" + "=" + getText());
        }
        return proplist;
    }
}
