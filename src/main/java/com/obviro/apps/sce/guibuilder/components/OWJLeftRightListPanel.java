/*
 * Wraps an OWLeftRightListPanel, a panel with a left and a right list, as a form-builder component
 * and turns its current state into Java source code. The constructor registers one named property
 * for each editable attribute. Each setter forwards to the wrapped panel and then fires a change
 * event, using the old value it read just before the change. The two list contents are held in
 * fields of this class, while every flag and text is stored in the panel. At code generation,
 * getJavaGUISourceSet adds one source object whose text comes from getInitialSettingsString; that
 * method reads the live values through the getters, so the generated statements rebuild the state
 * the panel has at that moment.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWLeftRightListPanel;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormStringListProperty;

import java.awt.Color;
import java.awt.Font;
import java.util.List;
import java.util.TreeSet;

/**
 * State is split in two places. The list contents live in leftStringList and rightStringList.
 * Every flag, label, button text and tooltip lives only inside the wrapped panel. So the scalar
 * getters always read the panel, while getLeftData and getRightData return the fields.
 */
public class OWJLeftRightListPanel extends OWSwingComponent
{
    /**
     * Typed handle on the same panel that was passed to the superclass constructor. It is assigned
     * once in the constructor, and every scalar accessor below delegates to it.
     */
    private OWLeftRightListPanel leftRightListPanel;

    /**
     * Starts as an empty list rather than null, and setLeftData replaces null with a new empty
     * list. The field is therefore never null, so getLeftData and the generation loop can call
     * size() on it before any data has been set.
     */
    private OWFormStringListProperty leftStringList = new OWFormStringListProperty();
    /**
     * Same invariant as leftStringList: it is never null, and it is replaced as a whole object by
     * setRightData rather than filled in place.
     */
    private OWFormStringListProperty rightStringList = new OWFormStringListProperty();

    /**
     * Maps a numeric target kind to the class name used for that target. For example, 1 gives
     * "OWLeftRightListPanel" and 2 gives "OWWebLeftRightListPanel". Any other value, including 0
     * or a negative number, prints a message and returns the literal "Error", so callers get a
     * string, not an exception, on bad input.
     */
    public String getComponentTypeString(int type)
    {
	if (type == 1)
	{
	    return "OWLeftRightListPanel";
	}
	else if (type == 2)
	{
	    return "OWWebLeftRightListPanel";
	}
	else
	{
	    // The unexpected type is reported only on standard output. The returned "Error" is an
	    // ordinary string that a caller could go on to use as a type name.
	    System.out.println("internal error on getting ComponentTypeString");
	    return "Error";
	}
    }
    /**
     * The no-argument variant ignores the target kind and always returns the same interface name.
     */
    public String getComponentTypeString() { return "IOWGComponent"; }

    /**
     * Creates the wrapped panel, caches a typed reference to it and registers the component's
     * editable properties. No setter is called here, so the panel keeps its own defaults until a
     * property is assigned.
     */
    public OWJLeftRightListPanel() {
	super(new OWLeftRightListPanel());
	// The cast relies on the wrapped component being the OWLeftRightListPanel handed to super on
	// the line above. If the superclass returned a different kind of component, this line would
	// throw ClassCastException during construction.
	leftRightListPanel = (OWLeftRightListPanel) getWrappedComponent();
	// All registrations share one try block. If the factory throws for one name, the names after
	// it are never added, while the ones before it stay registered.
	try {
	    // Each string here is the same name that the matching setter passes to firePropertyChange.
	    // For example, "moveLeftObjects" pairs with setMoveLeftObjects. If a name is renamed on
	    // one side but not the other, the registered property and the fired event no longer line
	    // up.
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("moveLeftObjects", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("moveRightObjects", OWJLeftRightListPanel.class));
	    // The two list properties are registered among the scalar ones. Their values are
	    // OWFormStringListProperty objects held in this class's fields rather than in the panel.
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftData", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightData", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useLeftLabel", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftLabelText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useRightLabel", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightLabelText", OWJLeftRightListPanel.class));
	    // From here on, each button is registered as a triple: a use flag, a caption and a
	    // tooltip. There are ten buttons in total, covering up, down, top, bottom, delete, the two
	    // single moves and the two move-all actions, each for the left and right side where it
	    // applies.
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useLeftUpButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftUpText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftUpToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useRightUpButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightUpText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightUpToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useLeftDownButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftDownText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftDownToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useRightDownButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightDownText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightDownToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useLeftTopButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftTopText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftTopToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useRightTopButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightTopText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightTopToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useLeftBottomButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftBottomText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftBottomToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useRightBottomButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightBottomText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightBottomToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useLeftDeleteButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftDeleteText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftDeleteToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useRightDeleteButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightDeleteText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightDeleteToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useLeftToRightButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftToRightText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("leftToRightToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useRightToLeftButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightToLeftText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("rightToLeftToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useAllLeftToRightButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("allLeftToRightText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("allLeftToRightToolTipText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("useAllRightToLeftButton", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("allRightToLeftText", OWJLeftRightListPanel.class));
	    addProperty(OWComponentPropertyFactory.getOWComponentProperty("allRightToLeftToolTipText", OWJLeftRightListPanel.class));
	    }
	    catch(Exception e)
	    {
	    // The failure is only printed. The object is still constructed and usable, but it has
	    // fewer registered properties.
	    System.out.println("Error adding property to OWJLeftRightListPanel!");
	    e.printStackTrace();
	    }
    }

    /**
     * Stores the new list, then pushes its contents into the wrapped panel and fires "leftData"
     * with the previous list. A null list is stored as an empty list, but it is neither pushed to
     * the panel nor announced.
     */
    public void setLeftData(OWFormStringListProperty p_stringList)
    {
	// The previous list object is captured before the field is overwritten, so the event reports
	// the list that was replaced. When the same object is passed in again, old and new are
	// identical.
	OWFormStringListProperty oldVector = getLeftData();
	this.leftStringList= (p_stringList == null) ? new OWFormStringListProperty() : p_stringList;

	// The null check tests the argument, not the field. The field has already been reset to an
	// empty list at this point, so the early return leaves the panel showing whatever it showed
	// before.
	if (p_stringList == null)
	    return;

	// The panel receives the Vector obtained from the stored property, and the property object
	// itself stays in this class.
	leftRightListPanel.setLeftData(leftStringList.getVector());
	firePropertyChange("leftData",oldVector,p_stringList);
    }
    /**
     * Returns the stored object itself, not a copy. Changing its contents directly bypasses both
     * the panel update and the change event, although getInitialSettingsString will still see the
     * change.
     */
    public OWFormStringListProperty getLeftData()
    {
	return leftStringList;
    }

    /**
     * Mirrors setLeftData for the right list. A null list is stored as an empty list without
     * updating the panel or firing "rightData".
     */
    public void setRightData(OWFormStringListProperty p_stringList)
    {
	// Read before the assignment below so that the "rightData" event carries the replaced list
	// rather than the new one.
	OWFormStringListProperty oldVector = getRightData();
	this.rightStringList = (p_stringList == null) ? new OWFormStringListProperty() : p_stringList;

	if (p_stringList == null)
	    return;

	// Pushes the right-hand contents into the panel only for a non-null argument. The null case
	// has already returned above.
	leftRightListPanel.setRightData(rightStringList.getVector());
	firePropertyChange("rightData",oldVector,p_stringList);
    }
    /**
     * Returns the same object held in rightStringList, which code generation also iterates when it
     * writes the right-hand list.
     */
    public OWFormStringListProperty getRightData()
    {
	return rightStringList;
    }

    public void setMoveLeftObjects(boolean value)
    {
	// Every scalar setter follows this same three-step order: read the old value from the panel,
	// write the new value, then fire the event. Reading after writing would report the new value
	// as the old one.
	boolean oldValue = leftRightListPanel.isMoveLeftObjects();
	leftRightListPanel.setMoveLeftObjects(value);
	firePropertyChange("moveLeftObjects", oldValue, value);
    }
    /**
     * There is no backing field. The answer always comes from the panel, so it reflects changes
     * made to the panel by any other route as well.
     */
    public boolean isMoveLeftObjects()
    {
	return leftRightListPanel.isMoveLeftObjects();
    }

    public void setMoveRightObjects(boolean value)
    {
	// Same read, write, fire order as setMoveLeftObjects, applied to the right-hand list's flag.
	boolean oldValue = leftRightListPanel.isMoveRightObjects();
	leftRightListPanel.setMoveRightObjects(value);
	firePropertyChange("moveRightObjects", oldValue, value);
    }
    public boolean isMoveRightObjects()
    {
	return leftRightListPanel.isMoveRightObjects();
    }

    public void setUseLeftLabel(boolean value)
    {
	// The label flag and the label text are separate properties. Turning the flag off does not
	// clear the text, and code generation writes both of them.
	boolean oldValue = leftRightListPanel.isUseLeftLabel();
	leftRightListPanel.setUseLeftLabel(value);
	firePropertyChange("useLeftLabel", oldValue, value);
    }
    public boolean isUseLeftLabel()
    {
	return leftRightListPanel.isUseLeftLabel();
    }

    /**
     * Text setters pass the string through unchanged, including null. No trimming or defaulting
     * happens here; tooltip blankness is checked only when code is generated.
     */
    public void setLeftLabelText(String text)
    {
	// The old text comes from the panel's getter, so the event's old value is whatever the panel
	// returns, which may differ from the value last passed to this setter if the panel changes it.
	String oldValue = leftRightListPanel.getLeftLabelText();
	leftRightListPanel.setLeftLabelText(text);
	firePropertyChange("leftLabelText", oldValue, text);
    }
    public String getLeftLabelText()
    {
	return leftRightListPanel.getLeftLabelText();
    }

    public void setUseRightLabel(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseRightLabel();
	leftRightListPanel.setUseRightLabel(value);
	firePropertyChange("useRightLabel", oldValue, value);
    }
    public boolean isUseRightLabel()
    {
	return leftRightListPanel.isUseRightLabel();
    }

    /**
     * Right-side counterpart of setLeftLabelText, with the same ordering: the old text is read
     * from the panel before it is overwritten.
     */
    public void setRightLabelText(String text)
    {
	String oldValue = leftRightListPanel.getRightLabelText();
	leftRightListPanel.setRightLabelText(text);
	firePropertyChange("rightLabelText", oldValue, text);
    }
    public String getRightLabelText()
    {
	return leftRightListPanel.getRightLabelText();
    }

    /**
     * This starts the button triples. Each one has a use flag here, a caption setter and a tooltip
     * setter, all of which delegate to the panel.
     */
    public void setUseLeftUpButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseLeftUpButton();
	leftRightListPanel.setUseLeftUpButton(value);
	firePropertyChange("useLeftUpButton", oldValue, value);
    }
    public boolean isUseLeftUpButton()
    {
	return leftRightListPanel.isUseLeftUpButton();
    }

    public void setLeftUpText(String text)
    {
	String oldValue = leftRightListPanel.getLeftUpText();
	leftRightListPanel.setLeftUpText(text);
	firePropertyChange("leftUpText", oldValue, text);
    }
    public String getLeftUpText()
    {
	return leftRightListPanel.getLeftUpText();
    }

    /**
     * Tooltips are stored exactly as given. A null or whitespace-only tooltip is kept here, but
     * getInitialSettingsString leaves it out of the generated code.
     */
    public void setLeftUpToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getLeftUpToolTipText();
	leftRightListPanel.setLeftUpToolTipText(text);
	firePropertyChange("leftUpToolTipText", oldValue, text);
    }
    public String getLeftUpToolTipText()
    {
	return leftRightListPanel.getLeftUpToolTipText();
    }

    /**
     * Right-hand up button flag. It is independent of the left one, so the two sides can show
     * different button sets.
     */
    public void setUseRightUpButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseRightUpButton();
	leftRightListPanel.setUseRightUpButton(value);
	firePropertyChange("useRightUpButton", oldValue, value);
    }
    public boolean isUseRightUpButton()
    {
	return leftRightListPanel.isUseRightUpButton();
    }

    public void setRightUpText(String text)
    {
	String oldValue = leftRightListPanel.getRightUpText();
	leftRightListPanel.setRightUpText(text);
	firePropertyChange("rightUpText", oldValue, text);
    }
    public String getRightUpText()
    {
	return leftRightListPanel.getRightUpText();
    }

    public void setRightUpToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getRightUpToolTipText();
	leftRightListPanel.setRightUpToolTipText(text);
	firePropertyChange("rightUpToolTipText", oldValue, text);
    }
    public String getRightUpToolTipText()
    {
	return leftRightListPanel.getRightUpToolTipText();
    }

    /**
     * Down button flag for the left list. Like the other flags, it is written to the panel before
     * the event fires, so listeners that query the component see the new value.
     */
    public void setUseLeftDownButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseLeftDownButton();
	leftRightListPanel.setUseLeftDownButton(value);
	firePropertyChange("useLeftDownButton", oldValue, value);
    }
    public boolean isUseLeftDownButton()
    {
	return leftRightListPanel.isUseLeftDownButton();
    }

    public void setLeftDownText(String text)
    {
	String oldValue = leftRightListPanel.getLeftDownText();
	leftRightListPanel.setLeftDownText(text);
	firePropertyChange("leftDownText", oldValue, text);
    }
    public String getLeftDownText()
    {
	return leftRightListPanel.getLeftDownText();
    }

    public void setLeftDownToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getLeftDownToolTipText();
	leftRightListPanel.setLeftDownToolTipText(text);
	firePropertyChange("leftDownToolTipText", oldValue, text);
    }
    public String getLeftDownToolTipText()
    {
	return leftRightListPanel.getLeftDownToolTipText();
    }

    /**
     * Right-hand down button flag. The event name matches the string registered in the
     * constructor.
     */
    public void setUseRightDownButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseRightDownButton();
	leftRightListPanel.setUseRightDownButton(value);
	firePropertyChange("useRightDownButton", oldValue, value);
    }
    public boolean isUseRightDownButton()
    {
	return leftRightListPanel.isUseRightDownButton();
    }

    public void setRightDownText(String text)
    {
	String oldValue = leftRightListPanel.getRightDownText();
	leftRightListPanel.setRightDownText(text);
	firePropertyChange("rightDownText", oldValue, text);
    }
    public String getRightDownText()
    {
	return leftRightListPanel.getRightDownText();
    }

    public void setRightDownToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getRightDownToolTipText();
	leftRightListPanel.setRightDownToolTipText(text);
	firePropertyChange("rightDownToolTipText", oldValue, text);
    }
    public String getRightDownToolTipText()
    {
	return leftRightListPanel.getRightDownToolTipText();
    }

    /**
     * Top button triple for the left list. It has the same structure as the up and down triples
     * above.
     */
    public void setUseLeftTopButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseLeftTopButton();
	leftRightListPanel.setUseLeftTopButton(value);
	firePropertyChange("useLeftTopButton", oldValue, value);
    }
    public boolean isUseLeftTopButton()
    {
	return leftRightListPanel.isUseLeftTopButton();
    }

    public void setLeftTopText(String text)
    {
	String oldValue = leftRightListPanel.getLeftTopText();
	leftRightListPanel.setLeftTopText(text);
	firePropertyChange("leftTopText", oldValue, text);
    }
    public String getLeftTopText()
    {
	return leftRightListPanel.getLeftTopText();
    }

    public void setLeftTopToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getLeftTopToolTipText();
	leftRightListPanel.setLeftTopToolTipText(text);
	firePropertyChange("leftTopToolTipText", oldValue, text);
    }
    public String getLeftTopToolTipText()
    {
	return leftRightListPanel.getLeftTopToolTipText();
    }

    /**
     * Right-hand top button flag, read and written through the panel only.
     */
    public void setUseRightTopButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseRightTopButton();
	leftRightListPanel.setUseRightTopButton(value);
	firePropertyChange("useRightTopButton", oldValue, value);
    }
    public boolean isUseRightTopButton()
    {
	return leftRightListPanel.isUseRightTopButton();
    }

    public void setRightTopText(String text)
    {
	String oldValue = leftRightListPanel.getRightTopText();
	leftRightListPanel.setRightTopText(text);
	firePropertyChange("rightTopText", oldValue, text);
    }
    public String getRightTopText()
    {
	return leftRightListPanel.getRightTopText();
    }

    public void setRightTopToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getRightTopToolTipText();
	leftRightListPanel.setRightTopToolTipText(text);
	firePropertyChange("rightTopToolTipText", oldValue, text);
    }
    public String getRightTopToolTipText()
    {
	return leftRightListPanel.getRightTopToolTipText();
    }

    /**
     * Bottom button triple for the left list.
     */
    public void setUseLeftBottomButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseLeftBottomButton();
	leftRightListPanel.setUseLeftBottomButton(value);
	firePropertyChange("useLeftBottomButton", oldValue, value);
    }
    public boolean isUseLeftBottomButton()
    {
	return leftRightListPanel.isUseLeftBottomButton();
    }

    public void setLeftBottomText(String text)
    {
	String oldValue = leftRightListPanel.getLeftBottomText();
	leftRightListPanel.setLeftBottomText(text);
	firePropertyChange("leftBottomText", oldValue, text);
    }
    public String getLeftBottomText()
    {
	return leftRightListPanel.getLeftBottomText();
    }

    public void setLeftBottomToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getLeftBottomToolTipText();
	leftRightListPanel.setLeftBottomToolTipText(text);
	firePropertyChange("leftBottomToolTipText", oldValue, text);
    }
    public String getLeftBottomToolTipText()
    {
	return leftRightListPanel.getLeftBottomToolTipText();
    }

    /**
     * Right-hand bottom button flag.
     */
    public void setUseRightBottomButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseRightBottomButton();
	leftRightListPanel.setUseRightBottomButton(value);
	firePropertyChange("useRightBottomButton", oldValue, value);
    }
    public boolean isUseRightBottomButton()
    {
	return leftRightListPanel.isUseRightBottomButton();
    }

    public void setRightBottomText(String text)
    {
	String oldValue = leftRightListPanel.getRightBottomText();
	leftRightListPanel.setRightBottomText(text);
	firePropertyChange("rightBottomText", oldValue, text);
    }
    public String getRightBottomText()
    {
	return leftRightListPanel.getRightBottomText();
    }

    public void setRightBottomToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getRightBottomToolTipText();
	leftRightListPanel.setRightBottomToolTipText(text);
	firePropertyChange("rightBottomToolTipText", oldValue, text);
    }
    public String getRightBottomToolTipText()
    {
	return leftRightListPanel.getRightBottomToolTipText();
    }

    /**
     * Delete button triple for the left list. Only the flag, caption and tooltip are configured
     * here, and the delete behaviour itself belongs to the panel.
     */
    public void setUseLeftDeleteButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseLeftDeleteButton();
	leftRightListPanel.setUseLeftDeleteButton(value);
	firePropertyChange("useLeftDeleteButton", oldValue, value);
    }
    public boolean isUseLeftDeleteButton()
    {
	return leftRightListPanel.isUseLeftDeleteButton();
    }

    public void setLeftDeleteText(String text)
    {
	String oldValue = leftRightListPanel.getLeftDeleteText();
	leftRightListPanel.setLeftDeleteText(text);
	firePropertyChange("leftDeleteText", oldValue, text);
    }
    public String getLeftDeleteText()
    {
	return leftRightListPanel.getLeftDeleteText();
    }

    public void setLeftDeleteToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getLeftDeleteToolTipText();
	leftRightListPanel.setLeftDeleteToolTipText(text);
	firePropertyChange("leftDeleteToolTipText", oldValue, text);
    }
    public String getLeftDeleteToolTipText()
    {
	return leftRightListPanel.getLeftDeleteToolTipText();
    }

    /**
     * Right-hand delete button flag.
     */
    public void setUseRightDeleteButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseRightDeleteButton();
	leftRightListPanel.setUseRightDeleteButton(value);
	firePropertyChange("useRightDeleteButton", oldValue, value);
    }
    public boolean isUseRightDeleteButton()
    {
	return leftRightListPanel.isUseRightDeleteButton();
    }

    public void setRightDeleteText(String text)
    {
	String oldValue = leftRightListPanel.getRightDeleteText();
	leftRightListPanel.setRightDeleteText(text);
	firePropertyChange("rightDeleteText", oldValue, text);
    }
    public String getRightDeleteText()
    {
	return leftRightListPanel.getRightDeleteText();
    }

    public void setRightDeleteToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getRightDeleteToolTipText();
	leftRightListPanel.setRightDeleteToolTipText(text);
	firePropertyChange("rightDeleteToolTipText", oldValue, text);
    }
    public String getRightDeleteToolTipText()
    {
	return leftRightListPanel.getRightDeleteToolTipText();
    }

    /**
     * Single-move triple for the left-to-right direction. There is no left or right variant of
     * this one, because it is named by its direction.
     */
    public void setUseLeftToRightButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseLeftToRightButton();
	leftRightListPanel.setUseLeftToRightButton(value);
	firePropertyChange("useLeftToRightButton", oldValue, value);
    }
    public boolean isUseLeftToRightButton()
    {
	return leftRightListPanel.isUseLeftToRightButton();
    }

    public void setLeftToRightText(String text)
    {
	String oldValue = leftRightListPanel.getLeftToRightText();
	leftRightListPanel.setLeftToRightText(text);
	firePropertyChange("leftToRightText", oldValue, text);
    }
    public String getLeftToRightText()
    {
	return leftRightListPanel.getLeftToRightText();
    }

    public void setLeftToRightToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getLeftToRightToolTipText();
	leftRightListPanel.setLeftToRightToolTipText(text);
	firePropertyChange("leftToRightToolTipText", oldValue, text);
    }
    public String getLeftToRightToolTipText()
    {
	return leftRightListPanel.getLeftToRightToolTipText();
    }

    /**
     * Single-move triple for the right-to-left direction.
     */
    public void setUseRightToLeftButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseRightToLeftButton();
	leftRightListPanel.setUseRightToLeftButton(value);
	firePropertyChange("useRightToLeftButton", oldValue, value);
    }
    public boolean isUseRightToLeftButton()
    {
	return leftRightListPanel.isUseRightToLeftButton();
    }

    public void setRightToLeftText(String text)
    {
	String oldValue = leftRightListPanel.getRightToLeftText();
	leftRightListPanel.setRightToLeftText(text);
	firePropertyChange("rightToLeftText", oldValue, text);
    }
    public String getRightToLeftText()
    {
	return leftRightListPanel.getRightToLeftText();
    }

    public void setRightToLeftToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getRightToLeftToolTipText();
	leftRightListPanel.setRightToLeftToolTipText(text);
	firePropertyChange("rightToLeftToolTipText", oldValue, text);
    }
    public String getRightToLeftToolTipText()
    {
	return leftRightListPanel.getRightToLeftToolTipText();
    }

    /**
     * Move-all triple for the left-to-right direction.
     */
    public void setUseAllLeftToRightButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseAllLeftToRightButton();
	leftRightListPanel.setUseAllLeftToRightButton(value);
	firePropertyChange("useAllLeftToRightButton", oldValue, value);
    }
    public boolean isUseAllLeftToRightButton()
    {
	return leftRightListPanel.isUseAllLeftToRightButton();
    }

    public void setAllLeftToRightText(String text)
    {
	String oldValue = leftRightListPanel.getAllLeftToRightText();
	leftRightListPanel.setAllLeftToRightText(text);
	firePropertyChange("allLeftToRightText", oldValue, text);
    }
    public String getAllLeftToRightText()
    {
	return leftRightListPanel.getAllLeftToRightText();
    }

    public void setAllLeftToRightToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getAllLeftToRightToolTipText();
	leftRightListPanel.setAllLeftToRightToolTipText(text);
	firePropertyChange("allLeftToRightToolTipText", oldValue, text);
    }
    public String getAllLeftToRightToolTipText()
    {
	return leftRightListPanel.getAllLeftToRightToolTipText();
    }

    /**
     * Move-all triple for the right-to-left direction. It is the last button triple, matching the
     * last group registered in the constructor.
     */
    public void setUseAllRightToLeftButton(boolean value)
    {
	boolean oldValue = leftRightListPanel.isUseAllRightToLeftButton();
	leftRightListPanel.setUseAllRightToLeftButton(value);
	firePropertyChange("useAllRightToLeftButton", oldValue, value);
    }
    public boolean isUseAllRightToLeftButton()
    {
	return leftRightListPanel.isUseAllRightToLeftButton();
    }

    public void setAllRightToLeftText(String text)
    {
	String oldValue = leftRightListPanel.getAllRightToLeftText();
	leftRightListPanel.setAllRightToLeftText(text);
	firePropertyChange("allRightToLeftText", oldValue, text);
    }
    public String getAllRightToLeftText()
    {
	return leftRightListPanel.getAllRightToLeftText();
    }

    public void setAllRightToLeftToolTipText(String text)
    {
	String oldValue = leftRightListPanel.getAllRightToLeftToolTipText();
	leftRightListPanel.setAllRightToLeftToolTipText(text);
	firePropertyChange("allRightToLeftToolTipText", oldValue, text);
    }
    public String getAllRightToLeftToolTipText()
    {
	return leftRightListPanel.getAllRightToLeftToolTipText();
    }

    /**
     * Overrides the inherited enabled handling so that the state is held in the wrapped panel. The
     * old value is read from the panel, not from this object's own state.
     */
    public void setEnabled(boolean enabled)
    {
	boolean oldEnabled = leftRightListPanel.isEnabled();
	leftRightListPanel.setEnabled(enabled);
	firePropertyChange("enabled",  oldEnabled, enabled);
    }
    /**
     * Bean-style alias that delegates to isEnabled, so an override of isEnabled also changes what
     * this returns.
     */
    public boolean getEnabled()
    {
	return isEnabled();
    }
    public boolean isEnabled()
    {
	return leftRightListPanel.isEnabled();
    }

    /**
     * Font, foreground and enabled state are forwarded to the panel in the same way. The event
     * names "font" and "foreground" are not among the names registered in the constructor.
     */
    public void setFont(Font f)
    {
	Font oldFont = leftRightListPanel.getFont();
	leftRightListPanel.setFont(f);
	firePropertyChange("font",  oldFont, f);
    }
    public Font getFont()
    {
	return leftRightListPanel.getFont();
    }

    /**
     * Foreground colour is kept only in the panel. The getter below reads it back from there, not
     * from this object.
     */
    public void setForeground(Color c)
    {
	Color oldColor = leftRightListPanel.getForeground();
	leftRightListPanel.setForeground(c);
	firePropertyChange("foreground",  oldColor, c);
    }
    public Color getForeground()
    {
	return leftRightListPanel.getForeground();
    }

    /**
     * Adds nothing of its own and returns the superclass's set unchanged.
     */
    public TreeSet getGenericSourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo component)
    {
	TreeSet genericSourceSet = super.getGenericSourceSet(settings, component);
	return genericSourceSet;
    }

    /**
     * The getName() result is discarded. The returned set is always empty but is ordered with the
     * source-object comparator, so callers can add to it like the other source sets.
     */
    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo component)
    {
	getName();
	TreeSet htmlGUISourceSet = new TreeSet(OWSourceObject.getSourceObjectComparator());
	return htmlGUISourceSet;
    }

    /**
     * Builds the Java statements that recreate this panel's state. For a component named list1
     * with left items "a" and "b", the output begins with a Vector named _tmplist1_LeftData
     * followed by two addElement lines. That is followed by a call to setter for every flag and
     * caption, and to a setter for each tooltip that is not blank.
     */
    private String getInitialSettingsString()
    {
	// The initial capacity of 512 is only a starting size. The buffer grows as needed for long
	// lists or many statements.
	StringBuffer sb = new StringBuffer(512);

	// The component name is spliced into local variable names, so it must be usable inside a Java
	// identifier for the generated code to compile.
	String leftDataName = "_tmp" + getName() + "_LeftData";
	String rightDataName = "_tmp" + getName() + "_RightData";
	sb.append("\n    Vector " + leftDataName + " = new Vector();");
	// Every element must be a String, because of the cast inside the loop. An element of any other
	// type throws ClassCastException during generation. An empty list produces only the Vector
	// declaration.
	for (int i= 0 ; i < leftStringList.size(); i++)
	    {
		// Each item is escaped and placed between double quotes, so the item text becomes the
		// body of a Java string literal.
		sb.append("\n    " + leftDataName + ".addElement((String)\"" + OWGBCodeGenUtil.escapeJavaString((String)leftStringList.elementAt(i)) + "\");");
	    }
	// The blank line only separates the left block from the right block in the generated text.
	sb.append("\n");
	sb.append("\n    Vector " + rightDataName + " = new Vector();");
	// Same item-by-item emission as the left list, with each element escaped and wrapped in
	// quotes.
	for (int i= 0 ; i < rightStringList.size(); i++)
	    {
		sb.append("\n    " + rightDataName + ".addElement((String)\"" + OWGBCodeGenUtil.escapeJavaString((String)rightStringList.elementAt(i)) + "\");");
	    }
	sb.append("\n");

	// Each statement casts the generated variable named getName() to OWLeftRightListPanel, so the
	// generated code expects a variable with exactly that name to exist where this text is
	// inserted.
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setMoveLeftObjects(" + isMoveLeftObjects() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setMoveRightObjects(" + isMoveRightObjects() + ");");
	// These two calls refer to the Vectors declared earlier in the same string, so the list blocks
	// must stay ahead of these statements.
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftData(" + leftDataName + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightData(" + rightDataName + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseLeftLabel(" + isUseLeftLabel() + ");");
	// Unlike tooltips, label and button captions are always emitted, whatever their value. Each
	// one is escaped first so that quotes or backslashes in the text remain valid inside the
	// generated literal.
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftLabelText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftLabelText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseRightLabel(" + isUseRightLabel() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightLabelText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightLabelText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseLeftUpButton(" + isUseLeftUpButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftUpText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftUpText()) + "\"" + ");");
	// Tooltip statements are emitted only when isValidToolTip accepts the text. For a blank or
	// null tooltip, the generated code makes no call, and the panel keeps its own default tooltip.
	if (isValidToolTip(getLeftUpToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftUpToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftUpToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseRightUpButton(" + isUseRightUpButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightUpText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightUpText()) + "\"" + ");");
	// The same guard is applied to each of the ten tooltips, so the number of generated tooltip
	// lines ranges from zero to ten.
	if (isValidToolTip(getRightUpToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightUpToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightUpToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseLeftDownButton(" + isUseLeftDownButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftDownText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftDownText()) + "\"" + ");");
	if (isValidToolTip(getLeftDownToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftDownToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftDownToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseRightDownButton(" + isUseRightDownButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightDownText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightDownText()) + "\"" + ");");
	if (isValidToolTip(getRightDownToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightDownToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightDownToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseLeftTopButton(" + isUseLeftTopButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftTopText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftTopText()) + "\"" + ");");
	if (isValidToolTip(getLeftTopToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftTopToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftTopToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseRightTopButton(" + isUseRightTopButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightTopText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightTopText()) + "\"" + ");");
	if (isValidToolTip(getRightTopToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightTopToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightTopToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseLeftBottomButton(" + isUseLeftBottomButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftBottomText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftBottomText()) + "\"" + ");");
	if (isValidToolTip(getLeftBottomToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftBottomToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftBottomToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseRightBottomButton(" + isUseRightBottomButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightBottomText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightBottomText()) + "\"" + ");");
	// The generated statements follow the same order as the constructor's registrations, which
	// keeps each flag, caption and tooltip grouped together.
	if (isValidToolTip(getRightBottomToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightBottomToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightBottomToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseLeftDeleteButton(" + isUseLeftDeleteButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftDeleteText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftDeleteText()) + "\"" + ");");
	if (isValidToolTip(getLeftDeleteToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftDeleteToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftDeleteToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseRightDeleteButton(" + isUseRightDeleteButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightDeleteText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightDeleteText()) + "\"" + ");");
	if (isValidToolTip(getRightDeleteToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightDeleteToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightDeleteToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseLeftToRightButton(" + isUseLeftToRightButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftToRightText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftToRightText()) + "\"" + ");");
	if (isValidToolTip(getLeftToRightToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setLeftToRightToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getLeftToRightToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseRightToLeftButton(" + isUseRightToLeftButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightToLeftText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightToLeftText()) + "\"" + ");");
	if (isValidToolTip(getRightToLeftToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setRightToLeftToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getRightToLeftToolTipText()) + "\"" + ");");
	// Move-all settings come last, so in the generated code they run after all the single-button
	// settings.
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseAllLeftToRightButton(" + isUseAllLeftToRightButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setAllLeftToRightText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getAllLeftToRightText()) + "\"" + ");");
	if (isValidToolTip(getAllLeftToRightToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setAllLeftToRightToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getAllLeftToRightToolTipText()) + "\"" + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setUseAllRightToLeftButton(" + isUseAllRightToLeftButton() + ");");
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setAllRightToLeftText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getAllRightToLeftText()) + "\"" + ");");
	// The last statement carries no trailing newline. The returned text starts with a newline
	// instead, so it can be appended directly after earlier code.
	if (isValidToolTip(getAllRightToLeftToolTipText()) == true)
	sb.append("\n    ((OWLeftRightListPanel)" + getName() + ").setAllRightToLeftToolTipText(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getAllRightToLeftToolTipText()) + "\"" + ");");

	// The string is rebuilt on every call, so it always reflects the current field and panel
	// values.
	return sb.toString();
    }

    /**
     * Extends the superclass's Java source set with one extra source object that carries all of
     * the initial-settings code for this component.
     */
    public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo component)
    {
	// The return value is not used. The name is fetched again inside getInitialSettingsString.
	getName();

	TreeSet sourceSet = super.getJavaGUISourceSet(settings, component);

	StringBuffer sb = new StringBuffer(100);
	sb.append(getInitialSettingsString());
	// The source object is built from the full settings text, tagged "ON_CREATE_TEXT" together
	// with the number 2 that its constructor takes. It is then added to the superclass's set, so
	// this component's code travels with the rest of that set.
	OWSourceObject sourceObject = new OWSourceObject("ON_CREATE_TEXT", 2, sb.toString());
	sourceSet.add(sourceObject);

	return sourceSet;
    }

    /**
     * Accepts only text that still has characters after trimming. For example, null gives false, "
     * " gives false because its trimmed length is 0, and " Up " gives true.
     */
    private boolean isValidToolTip(String tip) {
		return ((tip != null) && (tip.trim().length() != 0)) ? true : false;
	}

    /**
     * Always returns false, which matches the empty set returned by getHtmlGUISourceSet.
     */
    public boolean isHTMLCapable()
    {
	return false;
    }

    /**
     * Returns null for every key, so callers get no property list from this component and must
     * handle the null.
     */
    public List<String> getPropertiesList(String key)
    {
	return null;
    }
}
