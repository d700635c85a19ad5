/*
 * Describes one border: a type code, two settings whose meaning depends on the type, a title, four
 * insets, four line colors and an optional font. Type codes run 1 to 7 and setting codes start at
 * 0, each built by adding 1 to the one before it. clone rebuilds the object through its setters,
 * toString prints every field, and equals compares those printed forms, so any field difference
 * shows up in equality. getInsets packs the four inset fields into an AWT Insets.
 */
package com.obviro.core.metamodel.base;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.io.Serializable;

public class OWFormBorderObject implements Serializable, Cloneable {
    /**
     * Each code is the previous one plus 1, so EMPTY through MATTE are 1 to 7; inserting a type in
     * the chain shifts every later value.
     */
    public final static int BORDER_TYPE_EMPTY = 1;
    public final static int BORDER_TYPE_LINE = BORDER_TYPE_EMPTY + 1;
    public final static int BORDER_TYPE_ETCHED = BORDER_TYPE_LINE + 1;
    public final static int BORDER_TYPE_BEVEL = BORDER_TYPE_ETCHED + 1;
    public final static int BORDER_TYPE_SOFT_BEVEL = BORDER_TYPE_BEVEL + 1;
    public final static int BORDER_TYPE_TITLED = BORDER_TYPE_SOFT_BEVEL + 1;
    public final static int BORDER_TYPE_MATTE = BORDER_TYPE_TITLED + 1;

    // for BORDER_TYPE_ETCHED
    public final static int BORDER_SETTING_ETCHED_RAISED = 0;
    public final static int BORDER_SETTING_ETCHED_LOWERED = BORDER_SETTING_ETCHED_RAISED + 1;
    // for BORDER_TYPE_BEVEL & BORDER_TYPE_SOFT_BEVEL
    public final static int BORDER_SETTING_BEVEL_RAISED = 0;
    public final static int BORDER_SETTING_BEVEL_LOWERED = BORDER_SETTING_BEVEL_RAISED + 1;
    // for BORDER_TYPE_TITLED  SETTING 1
    public final static int BORDER_SETTING_TITLE_POS_DEFAULT_POSITION = 0;
    public final static int BORDER_SETTING_TITLE_POS_ABOVE_TOP = BORDER_SETTING_TITLE_POS_DEFAULT_POSITION + 1;
    public final static int BORDER_SETTING_TITLE_POS_TOP = BORDER_SETTING_TITLE_POS_ABOVE_TOP + 1;
    public final static int BORDER_SETTING_TITLE_POS_BELOW_TOP = BORDER_SETTING_TITLE_POS_TOP + 1;
    public final static int BORDER_SETTING_TITLE_POS_ABOVE_BOTTOM = BORDER_SETTING_TITLE_POS_BELOW_TOP + 1;
    public final static int BORDER_SETTING_TITLE_POS_BOTTOM = BORDER_SETTING_TITLE_POS_ABOVE_BOTTOM + 1;
    public final static int BORDER_SETTING_TITLE_POS_BELOW_BOTTOM = BORDER_SETTING_TITLE_POS_BOTTOM + 1;
    // for BORDER_TYPE_TITLED  SETTING 2
    public final static int BORDER_SETTING_TITLE_JUST_DEFAULT_JUSTIFICATION = 0;
    public final static int BORDER_SETTING_TITLE_JUST_LEFT = BORDER_SETTING_TITLE_JUST_DEFAULT_JUSTIFICATION + 1;
    public final static int BORDER_SETTING_TITLE_JUST_CENTER = BORDER_SETTING_TITLE_JUST_LEFT + 1;
    public final static int BORDER_SETTING_TITLE_JUST_RIGHT = BORDER_SETTING_TITLE_JUST_CENTER + 1;
    private int borderType = BORDER_TYPE_EMPTY;
    /**
     * Starts at 0, which is ETCHED_RAISED, BEVEL_RAISED and TITLE_POS_DEFAULT_POSITION at once;
     * the number is read against whichever table borderType selects.
     */
    private int setting1 = BORDER_SETTING_ETCHED_RAISED;
    /**
     * Only titled borders give setting2 a meaning, as a justification code where 0 is the default.
     */
    private int setting2 = BORDER_SETTING_TITLE_JUST_DEFAULT_JUSTIFICATION;
    /**
     * Starts empty rather than null, but the full constructor and setTitle accept null, which
     * toString prints as "null".
     */
    private String title = "";
    private int insetTop = 0;
    private int insetLeft = 0;
    private int insetRight = 0;
    private int insetBottom = 0;
    /**
     * All four colors start gray.
     */
    private Color primaryLineColor = Color.gray;
    private Color secondaryLineColor = Color.gray;
    private Color primaryShadowLineColor = Color.gray;
    private Color secondaryShadowLineColor = Color.gray;
    /**
     * Null means no font; the full constructor leaves it null as well.
     */
    private Font font = null;

    public OWFormBorderObject() {
        super();
    }

    /**
     * Sets every field except the font, taking the insets in top, left, right, bottom order.
     */
    public OWFormBorderObject(int borderType, int setting1, int setting2, String title, int insetTop,
            int insetLeft, int insetRight, int insetBottom, Color primaryLineColor,
            Color secondaryLineColor, Color primaryShadowLineColor, Color secondaryShadowLineColor) {
        super();
        this.borderType = borderType;
        this.setting1 = setting1;
        this.setting2 = setting2;
        this.title = title;
        this.insetTop = insetTop;
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;
        this.primaryLineColor = primaryLineColor;
        this.secondaryLineColor = secondaryLineColor;
        this.primaryShadowLineColor = primaryShadowLineColor;
        this.secondaryShadowLineColor = secondaryShadowLineColor;
    }

    /**
     * Builds the copy through the setters, so the title and colors are the same immutable objects,
     * while the font is recreated from its name, style and size and stays null when unset.
     */
    public Object clone() {
        OWFormBorderObject o = new OWFormBorderObject();
        o.setBorderType(borderType);
        o.setSetting1(setting1);
        o.setSetting2(setting2);
        o.setTitle(title);
        o.setInsetTop(insetTop);
        o.setInsetLeft(insetLeft);
        o.setInsetRight(insetRight);
        o.setInsetBottom(insetBottom);
        o.setPrimaryLineColor(primaryLineColor);
        o.setSecondaryLineColor(secondaryLineColor);
        o.setPrimaryShadowLineColor(primaryShadowLineColor);
        o.setSecondaryShadowLineColor(secondaryShadowLineColor);
        if (font != null) {
            o.setFont(new Font(font.getName(), font.getStyle(), font.getSize()));
        }
        return o;
    }
    
    /**
     * Prints every field including the font; equals depends on this output covering all state.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("\nBorderType : " + borderType);
        sb.append("\nSetting1 : " + setting1);
        sb.append("\nSetting2 : " + setting2);
        sb.append("\nTitle : " + title);
        sb.append("\nInsetTop : " + insetTop);
        sb.append("\nInsetLeft : " + insetLeft);
        sb.append("\nInsetRight : " + insetRight);
        sb.append("\nInsetBottom : " + insetBottom);
        sb.append("\nPrimaryLineColor : " + primaryLineColor);
        sb.append("\nSecondaryLineColor : " + secondaryLineColor);
        sb.append("\nPrimaryShadowLineColor : " + primaryShadowLineColor);
        sb.append("\nSecondaryShadowLineColor : " + secondaryShadowLineColor);
        sb.append("\nFont : " + font);
        return sb.toString();
    }

    public int getBorderType() {
        return borderType;
    }

    public void setBorderType(int borderType) {
        this.borderType = borderType;
    }

    public int getSetting1() {
        return setting1;
    }

    public void setSetting1(int setting1) {
        this.setting1 = setting1;
    }

    public int getSetting2() {
        return setting2;
    }

    public void setSetting2(int setting2) {
        this.setting2 = setting2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getInsetTop() {
        return insetTop;
    }

    public void setInsetTop(int insetTop) {
        this.insetTop = insetTop;
    }

    public int getInsetLeft() {
        return insetLeft;
    }

    public void setInsetLeft(int insetLeft) {
        this.insetLeft = insetLeft;
    }

    public int getInsetRight() {
        return insetRight;
    }

    public void setInsetRight(int insetRight) {
        this.insetRight = insetRight;
    }

    public int getInsetBottom() {
        return insetBottom;
    }

    public void setInsetBottom(int insetBottom) {
        this.insetBottom = insetBottom;
    }

    public Color getPrimaryLineColor() {
        return primaryLineColor;
    }

    public void setPrimaryLineColor(Color primaryLineColor) {
        this.primaryLineColor = primaryLineColor;
    }

    public Color getSecondaryLineColor() {
        return secondaryLineColor;
    }

    public void setSecondaryLineColor(Color secondaryLineColor) {
        this.secondaryLineColor = secondaryLineColor;
    }

    public Color getPrimaryShadowLineColor() {
        return primaryShadowLineColor;
    }

    public void setPrimaryShadowLineColor(Color primaryShadowLineColor) {
        this.primaryShadowLineColor = primaryShadowLineColor;
    }

    public Color getSecondaryShadowLineColor() {
        return secondaryShadowLineColor;
    }

    public void setSecondaryShadowLineColor(Color secondaryShadowLineColor) {
        this.secondaryShadowLineColor = secondaryShadowLineColor;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    /**
     * Two borders are equal when their toString output matches; for example two borders from the
     * no-argument constructor are equal, while null and other types never are.
     */
    public boolean equals(Object s) {
        if (s == null) {
            return false;
        }
        if (!(s instanceof OWFormBorderObject)) {
            return false;
        }
        return s.toString().equals(this.toString());
    }

    /**
     * Insets takes top, left, bottom, right, so the fields are reordered: a border built with
     * insets 1, 2, 3, 4 in constructor order (top, left, right, bottom) gives Insets with top 1,
     * left 2, bottom 4, right 3.
     */
    public Insets getInsets() {
        return new Insets(insetTop, insetLeft, insetBottom, insetRight);
    }
}
