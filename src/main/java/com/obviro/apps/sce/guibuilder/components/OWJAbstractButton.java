/*
 * Wraps a Swing AbstractButton or an OWFCLabelButton as a builder-canvas component and exposes its
 * text, mnemonic, action command, seven icon states, alignments and rollover flag as bean
 * properties that fire property-change events. The constructors pass the button to the superclass,
 * cache it through getJComponent as an IOWGAbstractButton, and then register the editable
 * properties. An onAction field holds the name of a trigger component, which double-click handling
 * creates or edits, dependency queries report and renames update. The same state is then turned
 * into source fragments for generic model, HTML GUI and Java GUI code generation.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWSelectionSet;
import com.obviro.apps.sce.guibuilder.propsheet.IOWPropertySheetComponent;
import com.obviro.apps.sce.guibuilder.propsheet.OWImagePropertyUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWFCLabelButton;
import com.obviro.common.widget.components.interfaces.IOWGAbstractButton;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/*
 * An abstract class with basic code for implementing IOWGAbstractButton and
 * referencing Swing.
 */

public abstract class OWJAbstractButton extends OWSwingComponent {
    /**
     * Used only at trace level, for image load failures, rollover changes and unknown icon
     * selector codes.
     */
    private static final Logger log = Logger.getLogger(OWJAbstractButton.class);

    /**
     * Empty string means no trigger is bound. onDoubleClick tests for emptiness, while code
     * generation and dependency methods test it with isValidTrigger.
     */
    String onAction = "";

    /**
     * Rollover state is kept here as well as on the wrapped button; isRolloverEnabled and the
     * generated code read this flag, not the button.
     */
    boolean rolloverEnabledFlag = false; // by default rollover is not enabled.

    /**
     * Image property models, one per icon state. setIconLogic stores the model here and gives the
     * loaded ImageIcon to the wrapped button, so the getters return these models and never a Swing
     * icon. Null means no icon is set.
     */
    OWFormImageProperty owIcon = null;
    OWFormImageProperty owDisabledIcon = null;
    OWFormImageProperty owDisabledSelectedIcon = null;
    OWFormImageProperty owPressedIcon = null;
    OWFormImageProperty owRolloverIcon = null;
    OWFormImageProperty owRolloverSelectedIcon = null;
    OWFormImageProperty owSelectedIcon = null;

    /**
     * Selector codes for setIconLogic, each picking one model field and the matching button
     * setter. Any other code only logs, and an event named "icon" still fires.
     */
    private static final int OW_ICON = 1;
    private static final int OW_DISABLED_ICON = 2;
    private static final int OW_DISABLED_SELECTED_ICON = 3;
    private static final int OW_PRESSED_ICON = 4;
    private static final int OW_ROLLOVER_ICON = 5;
    private static final int OW_ROLLOVER_SELECTED_ICON = 6;
    private static final int OW_SELECTED_ICON = 7;

    // Keeper properites
    OWComponentProperty textProp;

    /**
     * Assigned in addProperties alongside textProp.
     */
    OWComponentProperty mnemonicProp;

    /**
     * Cached cast of the wrapped component. It is set in the constructor before addProps, and
     * every accessor below except the horizontal alignment pair goes through it.
     */
    IOWGAbstractButton abstractButton = null;

    // ======================================================================
    // CONSTRUCTOR(S)
    // ======================================================================

    public OWJAbstractButton(AbstractButton awtbutton) {
        // super must run first so getJComponent returns the wrapped button. The cast throws
        // ClassCastException if that button does not implement IOWGAbstractButton.
        super(awtbutton);
        abstractButton = (IOWGAbstractButton) getJComponent();
        addProps();
    }

    // For OWFCLabelButton
    public OWJAbstractButton(OWFCLabelButton owfcButton) {
        // Same order as the other constructor: wrap, cache the cast, then register properties.
        super(owfcButton);
        abstractButton = (IOWGAbstractButton) getJComponent();
        addProps();
    }

    // ======================================================================
    // PROPERTIES
    // ======================================================================

    private void addEvents() {
        // Registers onAction as an event property. A failure is printed and swallowed, so
        // construction still completes.
        try {
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("onAction", OWJAbstractButton.class));
        } catch (Exception e) {
            System.out.println("Event property error in abstract button component");
            e.printStackTrace();
        }
    }

    private void addProperties() {
        // All lookups share one try block, so an exception from any lookup skips every property
        // after it and can leave textProp or mnemonicProp null.
        try {
            // Looked up and kept before registering, since textProp is read again during code
            // generation.
            textProp = OWComponentPropertyFactory.getOWComponentProperty("text", OWJAbstractButton.class);
            addProperty(textProp);
            mnemonicProp = OWComponentPropertyFactory.getOWComponentProperty("mnemonic", OWJAbstractButton.class);
            addProperty(mnemonicProp);
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("actionCommand", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("icon", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("disabledIcon", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("disabledSelectedIcon", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("pressedIcon", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("rolloverIcon", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("rolloverSelectedIcon", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("selectedIcon", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("horizontalAlignment", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("horizontalTextPosition", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("verticalAlignment", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("verticalTextPosition", OWJAbstractButton.class));
            addProperty(OWComponentPropertyFactory.getOWComponentProperty("rolloverEnabled", OWJAbstractButton.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addProps() {
        // Plain properties are registered first and onAction last.
        addProperties();
        addEvents();
    }

    public String getOnAction() {
        return onAction;
    }

    public void setOnAction(String s) {
        // The previous value is captured before assignment so the event carries both the old and
        // the new name.
        String oldValue = onAction;
        onAction = s;
        this.firePropertyChange("onAction", oldValue, s);

    }

    /**
     * With no trigger bound, this creates one on the canvas and opens the onAction editor, then
     * removes the new trigger if nothing depends on it. With a trigger bound, it opens the
     * methodBind editor of the first method widget depending on that trigger, or else the onAction
     * editor.
     */
    public void onDoubleClick(MouseEvent event) {
        // if no trigger is defined create a new trigger
        if (onAction.equals("") && getParent() != null) {
            // create a new trigger
            OWTriggerWidget newTrigger = new OWTriggerWidget();
            // The new trigger is placed on the builder pane that hosts this button's parent, at
            // (20, 20) with size 40 by 40.
            OWGuiBuilderUtil.getBuilderPaneForContainer(getParent())
                    .newEvbelixObject(newTrigger, new Rectangle(20, 20, 40, 40), true);
            // initialize the onAction to point to the trigger
            setOnAction(newTrigger.getName());
            // start the property editor
            super.startPropertyEditor("onAction");
            // if no trigger was provided in the property editor, delete the
            // trigger from the canvas
            OWSelectionSet sset = OWSelectionSet.getSelectionSet(this);
            // The property editor may have changed onAction, so the trigger just created is
            // checked rather than the one named by the current value.
            OWTriggerWidget trigger = newTrigger;
            if (trigger == null) {
                System.out.println("Some internal problem in OWJAbstractButton... trigger widget is null ");
                return;
            }
            // if it has no direct dependents, delete the trigger
            if (trigger.getInputDependentComponents().size() == 0) {
                // onAction is cleared only if it still names the trigger being removed; a
                // different name picked in the editor is kept. The field is assigned directly, so
                // no property event fires.
                if (onAction.equals(trigger.getName()))
                    onAction = "";
                // The trigger is selected first because the selection set's delete acts on the
                // selected components.
                trigger.select(true);
                sset.deleteSelectedComponents(false);
            }

            // else, try to edit the property, if there is some dependent trigger widget
        } else {
            // The returned selection set is not used in this branch.
            OWSelectionSet.getSelectionSet(this);
            OWComponent dependentComp = null;
            boolean foundDependentComponent = false;
            String depMethodBindName = null;
            // The cast throws ClassCastException if the component named by onAction is not a
            // trigger widget.
            OWTriggerWidget trigger = (OWTriggerWidget) OWGuiBuilderUtil.getOWComponentWithName(getParent(), onAction);
            if (trigger == null) {
                System.out.println("Some internal problem in OWJAbstractButton... trigger widget is null ");
                return;
            }
            // Dependents are strings of the form component.binding, for example "calc1.doSum".
            TreeSet set = trigger.getInputDependentComponents();
            // from all the dependent components, get the one that's MethodWidget
            for (Iterator it = set.iterator(); it.hasNext();) {
                // Null entries are skipped before any parsing.
                String comp = (String) it.next();
                if (comp == null)
                    continue;
                // A result of 0 or less skips entries with no dot (-1) or with a leading dot (0),
                // since neither yields a component name.
                int indexOfDot = comp.indexOf(".");
                if (indexOfDot <= 0)
                    continue;
                // Everything after the first dot is the binding name, so "calc1.doSum" gives
                // "doSum" and "calc1" is looked up below.
                depMethodBindName = comp.substring(indexOfDot + 1, comp.length());
                String dependentComponentName = comp.substring(0, comp.indexOf("."));
                dependentComp = OWGuiBuilderUtil.getOWComponentWithName(getParent(), dependentComponentName);
                // if one of the components is OWMethodWidget, launch the
                // property editor for it
                if (dependentComp instanceof OWMethodWidget) {
                    // The loop stops at the first method widget, leaving dependentComp and
                    // depMethodBindName holding that match.
                    foundDependentComponent = true;
                    break;
                }
            }
            // if there was no dependent MethodWidget, start the propertyeditor
            // corresponding this target
            if (!foundDependentComponent) {
                // With no dependent method widget, the trigger name itself is edited.
                super.startPropertyEditor("onAction");
            } else {
                // The editor, if present, is pointed at the binding found above before it opens,
                // so it shows that entry; otherwise the editor opens without a preset index.
                IOWPropertySheetComponent editor = dependentComp.getPropertyEditor("methodBind");
                if (editor != null)
                    editor.setDialogIndexName(depMethodBindName);
                dependentComp.startPropertyEditor("methodBind");
            }
        }

    }

    public String getText() {
        return abstractButton.getText();
    }

    /**
     * Like the other simple setters here, this reads the old value from the wrapped button,
     * applies the new one, then fires an event named after the property.
     */
    public void setText(String s) {
        String oldText = abstractButton.getText();
        abstractButton.setText(s);
        this.firePropertyChange("text", oldText, s);
    }

    public String getActionCommand() {
        return abstractButton.getActionCommand();
    }

    public void setActionCommand(String s) {
        String oldActionCommand = abstractButton.getActionCommand();
        abstractButton.setActionCommand(s);
        this.firePropertyChange("actionCommand", oldActionCommand, s);
    }

    public int getMnemonic() {
        return abstractButton.getMnemonic();
    }

    public void setMnemonic(int m) {
        int oldMnuemonic = abstractButton.getMnemonic();
        abstractButton.setMnemonic(m);
        this.firePropertyChange("mnemonic", oldMnuemonic, m);
    }

    /**
     * The mnemonic key code is cast directly, so 83 gives 'S' and 0 gives the null character.
     */
    public char getMnemonicChar() {
        return (char) getMnemonic();
    }

    /**
     * Returns the stored image model, not the icon shown on the button.
     */
    public OWFormImageProperty getIcon() {
        return owIcon;
    }

    public void setIcon(OWFormImageProperty s) {
        setIconLogic(OW_ICON, s);
    }

    public OWFormImageProperty getDisabledIcon() {
        return owDisabledIcon;
    }

    public void setDisabledIcon(OWFormImageProperty s) {
        setIconLogic(OW_DISABLED_ICON, s);
    }

    public OWFormImageProperty getDisabledSelectedIcon() {
        return owDisabledSelectedIcon;
    }

    public void setDisabledSelectedIcon(OWFormImageProperty s) {
        setIconLogic(OW_DISABLED_SELECTED_ICON, s);
    }

    public OWFormImageProperty getPressedIcon() {
        return owPressedIcon;
    }

    public void setPressedIcon(OWFormImageProperty s) {
        setIconLogic(OW_PRESSED_ICON, s);
    }

    public OWFormImageProperty getRolloverIcon() {
        return owRolloverIcon;
    }

    public void setRolloverIcon(OWFormImageProperty s) {
        setIconLogic(OW_ROLLOVER_ICON, s);
    }

    public OWFormImageProperty getRolloverSelectedIcon() {
        return owRolloverSelectedIcon;
    }

    public void setRolloverSelectedIcon(OWFormImageProperty selectedRolloverIcon) {
        setIconLogic(OW_ROLLOVER_SELECTED_ICON, selectedRolloverIcon);
    }

    public OWFormImageProperty getSelectedIcon() {
        return owSelectedIcon;
    }

    public void setSelectedIcon(OWFormImageProperty selectedIcon) {
        setIconLogic(OW_SELECTED_ICON, selectedIcon);
    }

    /**
     * The image is loaded once before the switch. A null model leaves imageIcon null, which clears
     * that icon on the button. A load failure stores the model anyway, keeping its path, but shows
     * a placeholder image on the button.
     */
    public void setIconLogic(int whichIcon, OWFormImageProperty v) {
        // This default name is what the event uses if whichIcon matches no case.
        String propertyName = "icon";
        ImageIcon imageIcon = null;
        OWFormImageProperty oldImgIfoProp = null;
        if (v != null) {
            try {
                imageIcon = OWImagePropertyUtils.getJavaImageIconFromImageProperty(v);
            } catch (Exception e) {
                // A failed load is logged only at trace level and is not rethrown.
                log.trace("Could not load image : " + v.getPath());
                imageIcon = OWImageUtils.getBlobNotFoundImageIcon();
            }
        }

            // Each case records the old model, stores the new one and pushes the loaded image to
            // the matching button setter.
            switch (whichIcon) {
            case OW_ICON:
                propertyName = "icon";
                oldImgIfoProp = this.owIcon;
                this.owIcon = v;
                abstractButton.setIcon(imageIcon);
                break;
            case OW_DISABLED_ICON:
                propertyName = "disabledIcon";
                oldImgIfoProp = this.owDisabledIcon;
                this.owDisabledIcon = v;
                abstractButton.setDisabledIcon(imageIcon);
                break;
            case OW_DISABLED_SELECTED_ICON:
                propertyName = "disabledSelectedIcon";
                oldImgIfoProp = this.owDisabledSelectedIcon;
                this.owDisabledSelectedIcon = v;
                abstractButton.setDisabledSelectedIcon(imageIcon);
                break;
            case OW_PRESSED_ICON:
                propertyName = "pressedIcon";
                oldImgIfoProp = this.owPressedIcon;
                this.owPressedIcon = v;
                abstractButton.setPressedIcon(imageIcon);
                break;
            case OW_ROLLOVER_ICON:
                propertyName = "rolloverIcon";
                oldImgIfoProp = this.owRolloverIcon;
                this.owRolloverIcon = v;
                log.trace("setting rollover icon");
                abstractButton.setRolloverIcon(imageIcon);
                break;
            case OW_ROLLOVER_SELECTED_ICON:
                propertyName = "rolloverSelectedIcon";
                oldImgIfoProp = this.owRolloverSelectedIcon;
                this.owRolloverSelectedIcon = v;
                abstractButton.setRolloverSelectedIcon(imageIcon);
                break;
            case OW_SELECTED_ICON:
                propertyName = "selectedIcon";
                oldImgIfoProp = this.owSelectedIcon;
                this.owSelectedIcon = v;
                abstractButton.setSelectedIcon(imageIcon);
                break;
            default:
                log.trace("internal developer error in OWJAbstractButton, should not happen");
            }

        // The event carries the old and new image models, not the Swing icons.
        firePropertyChange(propertyName, oldImgIfoProp, v);
    }

    /**
     * Reads through getWrappedComponent instead of the cached abstractButton, with the same
     * interface cast.
     */
    public int getHorizontalAlignment() {
        return ((IOWGAbstractButton) getWrappedComponent()).getHorizontalAlignment();
    }

    public void setHorizontalAlignment(int hAlign) {
        int oldHorizAlignment = ((IOWGAbstractButton) getWrappedComponent()).getHorizontalAlignment();
        ((IOWGAbstractButton) getWrappedComponent()).setHorizontalAlignment(hAlign);
        this.firePropertyChange("horizontalAlignment", oldHorizAlignment, hAlign);
    }

    public int getHorizontalTextPosition() {
        return abstractButton.getHorizontalTextPosition();
    }

    public void setHorizontalTextPosition(int hAlign) {
        int oldHorizTextPosition = abstractButton.getHorizontalTextPosition();
        abstractButton.setHorizontalTextPosition(hAlign);
        this.firePropertyChange("horizontalTextPosition", oldHorizTextPosition, hAlign);
    }

    public int getVerticalAlignment() {
        return abstractButton.getVerticalAlignment();
    }

    public void setVerticalAlignment(int vAlign) {
        // Only TOP, BOTTOM and CENTER are accepted. Any other value, such as LEFT, is ignored with
        // no change and no event.
        if (vAlign == SwingConstants.TOP || vAlign == SwingConstants.BOTTOM || vAlign == SwingConstants.CENTER) {
            int oldVertAlignment = abstractButton.getVerticalAlignment();
            abstractButton.setVerticalAlignment(vAlign);
            this.firePropertyChange("verticalAlignment", oldVertAlignment, vAlign);
        }
    }

    public int getVerticalTextPosition() {
        return abstractButton.getVerticalTextPosition();
    }

    public void setVerticalTextPosition(int vAlign) {
        // Same filter as setVerticalAlignment: values other than TOP, BOTTOM or CENTER are dropped
        // silently.
        if (vAlign == SwingConstants.TOP || vAlign == SwingConstants.BOTTOM || vAlign == SwingConstants.CENTER) {
            int oldVertTextPosition = abstractButton.getVerticalTextPosition();
            abstractButton.setVerticalTextPosition(vAlign);
            this.firePropertyChange("verticalTextPosition", oldVertTextPosition, vAlign);
        }
    }

    public boolean isRolloverEnabled() {
        return rolloverEnabledFlag;
    }

    /**
     * Bean-style alias for isRolloverEnabled.
     */
    public boolean getRolloverEnabled() {
        return isRolloverEnabled();
    }

    public void setRolloverEnabled(boolean isEnabled) {
        log.trace("setting rollover enabled to :" + isEnabled);
        boolean oldRolloverEnabledFlag = rolloverEnabledFlag;
        // The button is updated before the local flag, and the event then reports the old and new
        // flag values.
        abstractButton.setRolloverEnabled(isEnabled);
        rolloverEnabledFlag = isEnabled;
        this.firePropertyChange("rolloverEnabled", oldRolloverEnabledFlag, rolloverEnabledFlag);

    }

    // ======================================================================
    // DEPENDENCIES
    // ======================================================================

    public void resolveDependentObjectChange(String oldName, String newName) {
        // After the superclass handles the rename, onAction follows the renamed trigger. It is
        // assigned directly, so no property event fires.
        super.resolveDependentObjectChange(oldName, newName);
        if (OWGBCodeGenUtil.isValidTrigger(onAction) && oldName.equals(onAction))
            onAction = newName;
    }

    public TreeSet getInputDependentComponents() {
        return super.getInputDependentComponents();
    }

    // Now, getDependentComponents has to return output dependent plus input
    // dependent
    public TreeSet getOutputDependentComponents() {
        // The bound trigger is added to the superclass's output set only when isValidTrigger
        // accepts the name.
        TreeSet set = super.getOutputDependentComponents();
        if (OWGBCodeGenUtil.isValidTrigger(onAction))
            set.add(onAction);
        return set;
    }

    public TreeSet getDependentComponents() {
        // Union of the superclass's set with the input and output sets. Duplicate names collapse
        // because the result is a TreeSet.
        TreeSet dc = super.getDependentComponents();
        dc.addAll(getInputDependentComponents());
        dc.addAll(getOutputDependentComponents());
        return dc;
    }

    public TreeSet getDependentEvbelixObjects() {
        return super.getDependentEvbelixObjects();
    }

    // GENERIC
    public TreeSet getGenericSourceSet(OWCodeGenSettings codegenSettings, OWFormComposerComponentInfo composerInfo) {
        // super
        TreeSet sset = super.getGenericSourceSet(codegenSettings, composerInfo);

        // add the text
        StringBuffer sb = new StringBuffer(512);
        // Declares one generic model variable for this button's text parameter.
        sb.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(), "text", String.class));
        sset.add(new OWSourceObject("GENERIC_MODEL_VARIABLE", 1, sb.toString()));
        return sset;
    }

    // Html GUI
    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codgenSettings, OWFormComposerComponentInfo componentInfo) {
        String name = getName();
        TreeSet sset = super.getHtmlGUISourceSet(codgenSettings, componentInfo);

        StringBuffer sb = new StringBuffer(100);

        // The onAction call is emitted only for a non-blank name. For a button btn1 bound to trig1
        // it produces ((Type)btn1).setOnAction("trig1"); with Type from getComponentTypeString(2).
        if (getOnAction().trim().length() > 0) {
            // Generation type 2 is used for HTML output and 1 for Java, and the same value is
            // passed on to getAbstractButtonIconLogic.
            String compType = getComponentTypeString(2);
            sb.append("\n" + "    " + "((" + compType + ")" + name + ").setOnAction(\"" + getOnAction() + "\");");
        }
        // Order in the on-create text: onAction call, text and mnemonic, then icons, rollover and
        // alignments.
        sb.append(getInitialSettingsString());
        sb.append(getAbstractButtonIconLogic(2));
        sset.add(new OWSourceObject("ON_CREATE_TEXT", 2, sb.toString()));

        // add beans get and set methods
        sset.add(new OWSourceObject("GETTER", 1, getJavaGetterString()));
        // Getter and setter fragments are empty unless textProp is bindable.
        sset.add(new OWSourceObject("SETTER", 1, getJavaSetterString()));
        return sset;
    }

    // Java GUI
    public TreeSet getJavaGUISourceSet(OWCodeGenSettings codegenSettings, OWFormComposerComponentInfo composerInfo) {
        String name = getName();
        TreeSet sset = super.getJavaGUISourceSet(codegenSettings, composerInfo);
        StringBuffer sb = new StringBuffer(200);
        StringBuffer adaptorCode = new StringBuffer(512);
        StringBuffer methodCode = new StringBuffer(512);

        // add the ActionListener code
        if (OWGBCodeGenUtil.isValidTrigger(getOnAction())) {
            // The action adaptor and action method are generated only for a valid trigger. The
            // adaptor goes into the on-create text and the method into the OTHER fragment, which
            // stays empty otherwise.
            String compType = getComponentTypeString(1);
            adaptorCode.append(OWGBCodeGenUtil.getActionMethodAdaptorJavaCode(getName(), codegenSettings, compType));
            methodCode.append(OWGBCodeGenUtil.getActionMethodJavaCode(getName(), getOnAction(), codegenSettings));
        }

        // add initial settings
        sb.append(getInitialSettingsString());

        // action command
        if (getActionCommand() != null) {
            // The action command is escaped for a Java string literal, so "save" gives
            // btn1.setActionCommand("save");.
            sb.append("\n" + "    " + name + ".setActionCommand(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getActionCommand()) + "\"" + ");");
        }
        // The adaptor code is appended after text, mnemonic and action command, and before the
        // icon logic.
        sb.append(adaptorCode);
        sb.append(getAbstractButtonIconLogic(1));

        sset.add(new OWSourceObject("ON_CREATE_TEXT", 2, sb.toString()));
        // Added even when empty, so every Java build yields the same four fragment kinds.
        sset.add(new OWSourceObject("OTHER", 1, methodCode.toString()));

        // add beans get and set methods
        sset.add(new OWSourceObject("GETTER", 1, getJavaGetterString()));
        sset.add(new OWSourceObject("SETTER", 1, getJavaSetterString()));
        return sset;
    }

    /**
     * Builds the statements shared by the HTML and Java outputs, each on its own line with
     * four-space indent.
     */
    private String getInitialSettingsString() {
        // add initial settings
        StringBuffer sb = new StringBuffer(512);

        // text
        if (getText() != null) {
            // The text goes through escapeJavaString so quotes and backslashes in it do not break
            // the generated literal.
            sb.append("\n" + "    " + getName() + ".setText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ");");
        }

        // mnumonic
        if (getMnemonic() >= 0) {
            // A mnemonic of 0 also passes the test above, so this line is emitted as, for example,
            // btn1.setMnemonic(0);.
            sb.append("\n    " + getName() + ".setMnemonic(" + getMnemonic() + ");");
        }
        return sb.toString();
    }

    private String getJavaGetterString() {
        StringBuffer sb = new StringBuffer("");
        // text
        boolean isbindable = textProp.isEvbelixBindable();
        // Only a bindable text property gets a getter, such as <modelVar> = btn1.getText(); where
        // the variable name comes from getGenericModelVariableNameForParam.
        if (isbindable) {
            sb.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") + " = " + getName()
                    + ".getText();");
        }
        return sb.toString();
    }

    private String getJavaSetterString() {
        StringBuffer sb = new StringBuffer("");
        // text
        boolean isbindable = textProp.isEvbelixBindable();
        // Mirrors the getter: the bindable text is copied from the model variable back into the
        // button.
        if (isbindable) {
            sb.append("\n    " + getName() + ".setText(" + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(), "text") + ");");
        }
        return sb.toString();
    }

    /**
     * Builds a single setMnemonic statement with no leading newline or indent, unlike
     * getInitialSettingsString.
     */
    private String getMnemonicCode() {
        StringBuffer sb = new StringBuffer("");
        int mnem = getMnemonic();
        if (mnem >= 0) {
            sb.append(getName() + ".setMnemonic(" + mnem + ");");
        }
        return sb.toString();
    }

    /**
     * Emits one setXImageInfo call per non-null icon model, in a fixed order that ends with
     * rolloverSelected. It then always emits the rollover flag and all four alignment and
     * text-position settings, whether or not they differ from defaults.
     */
    private String getAbstractButtonIconLogic(int generationType) {
        StringBuffer sb = new StringBuffer(200);
        OWFormImageProperty imgIf = null;
        String imgString;
        imgIf = getIcon();
        if (imgIf != null) {
            imgString = OWImagePropertyUtils.getImageInfoCodeGenFromImageProperty(imgIf, getName(), "setImageInfo",
                    getComponentTypeString(generationType));
            sb.append(imgString);
        }
        imgIf = getDisabledIcon();
        if (imgIf != null) {
            imgString = OWImagePropertyUtils.getImageInfoCodeGenFromImageProperty(imgIf, getName(), "setDisabledImageInfo",
                    getComponentTypeString(generationType));
            sb.append(imgString);
        }
        imgIf = getDisabledSelectedIcon();
        if (imgIf != null) {
            imgString = OWImagePropertyUtils.getImageInfoCodeGenFromImageProperty(imgIf, getName(),
                    "setDisabledSelectedImageInfo", getComponentTypeString(generationType));
            sb.append(imgString);
        }
        imgIf = getPressedIcon();
        if (imgIf != null) {
            imgString = OWImagePropertyUtils.getImageInfoCodeGenFromImageProperty(imgIf, getName(), "setPressedImageInfo",
                    getComponentTypeString(generationType));
            sb.append(imgString);
        }
        imgIf = getRolloverIcon();
        if (imgIf != null) {
            imgString = OWImagePropertyUtils.getImageInfoCodeGenFromImageProperty(imgIf, getName(), "setRolloverImageInfo",
                    getComponentTypeString(generationType));
            sb.append(imgString);
        }
        imgIf = getSelectedIcon();
        if (imgIf != null) {
            imgString = OWImagePropertyUtils.getImageInfoCodeGenFromImageProperty(imgIf, getName(), "setSelectedImageInfo",
                    getComponentTypeString(generationType));
            sb.append(imgString);
        }
        // rolloverSelectedImage
        imgIf = getRolloverSelectedIcon();
        if (imgIf != null) {
            imgString = OWImagePropertyUtils.getImageInfoCodeGenFromImageProperty(imgIf, getName(),
                    "setRolloverSelectedImageInfo", getComponentTypeString(generationType));
            sb.append(imgString);
        }
        // rolloverEnabled
        String bString = "false";
        // The flag is converted to a Java literal for the generated call.
        if (isRolloverEnabled())
            bString = "true";

        sb.append("\n    " + getName() + ".setRolloverEnabled(" + bString + " );");

        // now the default alignments and text positions
        int horizAlign = abstractButton.getHorizontalAlignment();
        sb.append("\n" + "    " + getName() + ".setHorizontalAlignment(" + horizAlign + ");");

        int horizTextPos = abstractButton.getHorizontalTextPosition();
        sb.append("\n    " + getName() + ".setHorizontalTextPosition(" + horizTextPos + ");");

        int vertAlign = abstractButton.getVerticalAlignment();
        sb.append("\n" + "    " + getName() + ".setVerticalAlignment(" + vertAlign + ");");

        int vertTextPos = abstractButton.getVerticalTextPosition();
        sb.append("\n    " + getName() + ".setVerticalTextPosition(" + vertTextPos + ");");

        return sb.toString();
    }

    public List<String> getPropertiesList(String indentText) {
        // Appends name.key=value lines to the superclass's list. PROPS_ONLY_NON_EMPTY decides
        // whether empty values are listed too.
        List<String> retlist = super.getPropertiesList(indentText);
        String bfname = this.getName();

        // text
        if (this.getText() != null && this.getText().trim().length() > 0 || !PROPS_ONLY_NON_EMPTY) {
            // Since && binds tighter than ||, the test is (non-blank text) ||
            // !PROPS_ONLY_NON_EMPTY. With the flag false and null text, this writes
            // btn1.text=null.
            retlist.add(bfname + ".text=" + this.getText());
        }

        // mnemonic
        if (this.getMnemonic() != 0 || !PROPS_ONLY_NON_EMPTY) {
            // Written as a character, so mnemonic 83 gives btn1.mnemonicchar=S, and 0 gives
            // btn1.mnemonicchar= with an empty value.
            String s = bfname + ".mnemonicchar=";
            if (this.getMnemonic() != 0) {
                s += this.getMnemonicChar();
            }
            retlist.add(s);
        }
        return retlist;
    }

}
