/*
 * A composite button: an OWFCButton holds the icon and an OWFCLabel holds the text, and a
 * StackLayout arranges them so the text can sit above, below, left or right of the icon. getButton
 * and getLabel create both children lazily, and the constructor calls them before init, so the
 * layout code can add the fields directly. The button's text-position values decide how the two
 * children are re-added. TOP and BOTTOM stack them vertically, and a vertical CENTER switches to
 * side-by-side stacking. Icons, background, selection and action command go to the button, while
 * text, font, foreground and alignment go to the label. Theme, tag, drag-and-drop, z-order and
 * image-info values are only stored.
 */
package com.obviro.common.widget.components;

import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Color;
import java.awt.Font;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * getBackground, getForeground, getFont and getText report a child's value, not this component's
 * own state. Setting them therefore changes only the matching child.
 */
public class OWFCLabelButton extends JComponent implements IOWGButton {

    public OWFCLabelButton() {
        this("", null);
    }

    public OWFCLabelButton(Icon icon) {
        this("", icon);
    }

    public OWFCLabelButton(String text) {
        this(text, null);
    }

    public OWFCLabelButton(String text, Icon icon) {
        // Creating both children here, before init, matters. The layout setters pass the raw label
        // and button fields to add, and those fields would still be null if init ran first.
        getButton().setIcon(icon);
        getLabel().setText(text);
        init();
    }

    /**
     * Traced: setHorizontalTextPosition(CENTER) rebuilds side by side only if the button's
     * vertical position is already CENTER. setVerticalTextPosition(BOTTOM) then always rebuilds
     * with the button above the label, so every new instance shows the icon over the text. The
     * alignments are applied to the label, and setOpaque(false) lets the container's background
     * show through.
     */
    private void init() {
        removeAll();
        // 1 = vertical stacking
        setLayout(new StackLayout(1));
        setHorizontalTextPosition(SwingConstants.CENTER);
        setVerticalTextPosition(SwingConstants.BOTTOM);
        setHorizontalAlignment(SwingConstants.CENTER);
        setVerticalAlignment(SwingConstants.CENTER);
        setOpaque(false);
    }

    private String helpID = "";
    private String messageID = "";
    private String themeID = "";
    private String subThemeID = "";
    private String themeCompID = "";
    private String tag = "";
    private String reserved1Tag = "";
    private String reserved2Tag = "";

    private IOWRTGComponentAttribState componentAttribState = null;

    public void setThemeCompID(String themeCompID) {
        this.themeCompID = themeCompID;
    }

    public String getThemeCompID() {
        return themeCompID;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getReserved1Tag() {
        return reserved1Tag;
    }

    public void setReserved1Tag(String reserved1Tag) {
        this.reserved1Tag = reserved1Tag;
    }

    public String getReserved2Tag() {
        return reserved2Tag;
    }

    public void setReserved2Tag(String reserved2Tag) {
        this.reserved2Tag = reserved2Tag;
    }

    public void setComponentAttribState(IOWRTGComponentAttribState
                                        componentAttribState) {
        this.componentAttribState = componentAttribState;
    }

    public IOWRTGComponentAttribState getComponentAttribState() {
        return componentAttribState;
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public String getHelpID() {
        return helpID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setThemeID(String themeID) {
        this.themeID = themeID;
    }

    public String getThemeID() {
        return themeID;
    }

    public void setSubThemeID(String subThemeID) {
        this.subThemeID = subThemeID;
    }

    public String getSubThemeID() {
        return subThemeID;
    }

    public void setHorizontalTextPosition(int textPosition) {
        getButton().setHorizontalTextPosition(textPosition);
        // When the vertical position is TOP or BOTTOM, the horizontal value is only recorded on
        // the button and the stacked layout is left alone. For example, with BOTTOM set, passing
        // LEFT keeps the icon above the text.
        if (getVerticalTextPosition() != SwingConstants.CENTER)
            return;
        // Clears both children so they can be re-added in the order chosen below, under a fresh
        // horizontal StackLayout.
        removeAll();
        // 0 = horizontal stacking
        setLayout(new StackLayout(0));
        // With LEFT, the label is added first, placing the text left of the icon. Any other value,
        // such as RIGHT, CENTER or LEADING, adds the button first, placing the text right of the
        // icon.
        switch (textPosition) {
        case SwingConstants.LEFT:
            this.add("Top Left Fill", label);
            this.add("Top Left Tall", button);
            break;
        default:
            this.add("Top Left Tall", button);
            this.add("Top Left Fill", label);
        }
        repaint();
        invalidate();
    }

    public int getHorizontalTextPosition() {
        return getButton().getHorizontalTextPosition();
    }

    public void setVerticalTextPosition(int textPosition) {
        removeAll();
        setLayout(new StackLayout(1));
        // This must be stored on the button before the switch. The default branch calls
        // setHorizontalTextPosition, which reads the vertical position back from the button, and
        // for CENTER that check passes and the children are rebuilt side by side.
        getButton().setVerticalTextPosition(textPosition);
        switch (textPosition) {
        // With TOP, the label is added before the button, putting the text above the icon. BOTTOM
        // reverses that order.
        case SwingConstants.TOP:
            this.add("Top Left Wide", label);
            this.add("Top Left Fill", button);
            break;
        case SwingConstants.BOTTOM:
            this.add("Top Left Fill", button);
            this.add("Top Left Wide", label);
            break;
        default:
            // Example: with CENTER and a horizontal position of LEFT, this re-adds the label then
            // the button in horizontal stacking.
            setHorizontalTextPosition(getHorizontalTextPosition());
        }
        repaint();
        invalidate();
    }

    public int getVerticalTextPosition() {
        return getButton().getVerticalTextPosition();
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        // Alignment is applied to the label only, so it positions the text within the label's own
        // bounds.
        getLabel().setHorizontalAlignment(horizontalAlignment);
    }

    public int getHorizontalAlignment() {
        return getLabel().getHorizontalAlignment();
    }

    public void setVerticalAlignment(int verticalAlignment) {
        getLabel().setVerticalAlignment(verticalAlignment);
    }

    public int getVerticalAlignment() {
        return getLabel().getVerticalAlignment();
    }

    public void setRolloverEnabled(boolean b) {
        getButton().setRolloverEnabled(b);
    }

    public boolean isRolloverEnabled() {
        return getButton().isRolloverEnabled();
    }

    public void setDisabledIcon(Icon icon) {
        getButton().setDisabledIcon(icon);
    }

    public Icon getDisabledIcon() {
        return getButton().getDisabledIcon();
    }

    public void setDisabledSelectedIcon(Icon icon) {
        getButton().setDisabledSelectedIcon(icon);
    }

    public Icon getDisabledSelectedIcon() {
        return getButton().getDisabledSelectedIcon();
    }

    public void setIcon(Icon icon) {
        getButton().setIcon(icon);
    }

    public Icon getIcon() {
        return getButton().getIcon();
    }

    public void setPressedIcon(Icon icon) {
        getButton().setPressedIcon(icon);
    }

    public Icon getPressedIcon() {
        return getButton().getPressedIcon();
    }

    public void setRolloverIcon(Icon icon) {
        getButton().setRolloverIcon(icon);
    }

    public Icon getRolloverIcon() {
        return getButton().getRolloverIcon();
    }

    public Icon getRolloverSelectedIcon() {
        return getButton().getRolloverSelectedIcon();
    }

    public void setRolloverSelectedIcon(Icon icon) {
        getButton().setRolloverSelectedIcon(icon);
    }

    public void setSelectedIcon(Icon icon) {
        getButton().setSelectedIcon(icon);
    }

    public Icon getSelectedIcon() {
        return getButton().getSelectedIcon();
    }

    public void setMnemonic(int mnemonic) {
        // The button handles the key, while the label underlines the matching character, since the
        // text lives in the label and not in the button.
        getButton().setMnemonic(mnemonic);
        getLabel().setDisplayedMnemonic(mnemonic);
    }

    public int getMnemonic() {
        return getButton().getMnemonic();
    }

    public Color getBackground() {
        // Background is read and written on the button, but foreground on the label, so the two
        // colours never refer to the same child.
        return getButton().getBackground();
    }

    public void setBackground(Color bg) {
        getButton().setBackground(bg);
    }

    public Color getForeground() {
        return getLabel().getForeground();
    }

    public void setForeground(Color fg) {
        getLabel().setForeground(fg);
    }

    public Font getFont() {
        return getLabel().getFont();
    }

    public void setFont(Font font) {
        getLabel().setFont(font);
    }

    public String getText() {
        return getLabel().getText();
    }

    public void setText(String text) {
        getLabel().setText(text);
    }

    public String getActionCommand() {
        return getButton().getActionCommand();
    }

    public void setActionCommand(String actionCommand) {
        getButton().setActionCommand(actionCommand);
    }

    public boolean isSelected() {
        return getButton().isSelected();
    }

    public boolean getSelected() {
        // Alias of isSelected, so both names report the button's selection state.
        return this.isSelected();
    }

    public void setSelected(boolean value) {
        getButton().setSelected(value);
    }

    public OWFCLabel getLabel() {
        // Creates the label on first use and returns the same instance afterwards.
        if (label == null) {
            label = new OWFCLabel();
        }
        return label;
    }

    public OWFCButton getButton () {
        if (button == null) {
            button = new OWFCButton();
        }
        return button;
    }

    /**
     * These are assigned only by getButton and getLabel. The layout methods read the fields
     * directly, relying on the constructor having already called both getters.
     */
    OWFCButton button;
    OWFCLabel label;

    /**
     * Starts at 0 here, whereas OWFCLabel starts its tabIndex at -1.
     */
    int tabIndex = 0;
    boolean allowDrop;
    Object dndData;
    List targetKeys;
    boolean targetKeysClassName;
    boolean allowTargetChildClassNames;
    boolean allowDrag;
    String dndSourceKey;
    boolean sourceKeyClassName;

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public boolean isAllowDrop() {
        return allowDrop;
    }

    public void setAllowDrop(boolean allowDrop) {
        this.allowDrop = allowDrop;
    }

    public Object getDNDData() {
        return dndData;
    }

    public void setDNDData(Object dndData) {
        this.dndData = dndData;
    }

    public List getTargetKeys() {
        return targetKeys;
    }

    public void setTargetKeys(List targetKeys) {
        this.targetKeys = targetKeys;
    }

    public boolean isTargetKeysClassName() {
        return targetKeysClassName;
    }

    public void setTargetKeysClassName(boolean targetKeysClassName) {
        this.targetKeysClassName = targetKeysClassName;
    }

    public boolean isAllowTargetChildClassNames() {
        return allowTargetChildClassNames;
    }

    public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
        this.allowTargetChildClassNames = allowTargetChildClassNames;
    }

    public boolean isAllowDrag() {
        return allowDrag;
    }

    public void setAllowDrag(boolean allowDrag) {
        // Only stores the flag. This class installs no drag recognizer, unlike
        // OWFCLabel.setAllowDrag.
        this.allowDrag = allowDrag;
    }

    public String getSourceKey() {
        return dndSourceKey;
    }

    public void setSourceKey(String dndSourceKey) {
        this.dndSourceKey = dndSourceKey;
    }

    public boolean isSourceKeyClassName() {
        return sourceKeyClassName;
    }

    public void setSourceKeyClassName(boolean sourceKeyClassName) {
        this.sourceKeyClassName = sourceKeyClassName;
    }

    int zIndex = 0;

    public int getZIndex () {
        return zIndex;
    }

    public void setZIndex(int zIndexValue) {
        // Negative values are clamped, so -2 is stored as 0.
        if (zIndexValue < 0)
            zIndex = 0;
        else {
            zIndex = zIndexValue;
        }
    }

    /* (non-Javadoc)
     * @see com.obviro.common.widget.components.interfaces.IOWGButton#getMnemonicChar()
     */
    public char getMnemonicChar() {
        // Returns the button's key code as a char, so after setMnemonicChar('q') the stored code
        // is 81 and this returns 'Q', not 'q'.
        return (char)getMnemonic();
    }

    /* (non-Javadoc)
     * @see com.obviro.common.widget.components.interfaces.IOWGButton#setMnemonicChar(char)
     */
    public void setMnemonicChar(final char mnemonicChar) {
        // The char's code is passed on as the key code, e.g. 'A' becomes 65, which is VK_A.
        // Lowercase letters 'a'-'z' are first mapped to their uppercase key codes.
        int vk = mnemonicChar;
        // 'a' - 'A' is 32, so 'm' (109) becomes 77 ('M'). Digits and uppercase letters pass
        // through unchanged, for example '5' stays 53.
        if (vk >= 'a' && vk <= 'z')
            vk -= ('a' - 'A');
        setMnemonic(vk);
    }

    /**
     * The image-info values are stored only. Setting one does not change the button's icons, which
     * come solely from setIcon and the other icon setters.
     */
    OWImageInfo imageInfo = null;

    public void setImageInfo(OWImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public OWImageInfo getImageInfo() {
        return imageInfo;
    }

    OWImageInfo disabledImageInfo = null;

    public void setDisabledImageInfo(OWImageInfo disabledImageInfo) {
        this.disabledImageInfo = disabledImageInfo;
    }

    public OWImageInfo getDisabledImageInfo() {
        return disabledImageInfo;
    }

    OWImageInfo pressedImageInfo = null;

    public void setPressedImageInfo(OWImageInfo imageInfo) {
        this.pressedImageInfo = imageInfo;
    }

    public OWImageInfo getPressedImageInfo() {
        return pressedImageInfo;
    }

    OWImageInfo rolloverImageInfo = null;

    public void setRolloverImageInfo(OWImageInfo rolloverImageInfo) {
        this.rolloverImageInfo = rolloverImageInfo;
    }

    public OWImageInfo getRolloverImageInfo() {
        return rolloverImageInfo;
    }

    OWImageInfo selectedImageInfo = null;

    public void setSelectedImageInfo(OWImageInfo selectedImageInfo) {
        this.selectedImageInfo = selectedImageInfo;
    }

    public OWImageInfo getSelectedImageInfo() {
        return selectedImageInfo;
    }

    OWImageInfo disabledSelectedImageInfo = null;

    public void setDisabledSelectedImageInfo(OWImageInfo
                                             disabledSelectedImageInfo) {
        this.disabledSelectedImageInfo = disabledSelectedImageInfo;
    }

    public OWImageInfo getDisabledSelectedImageInfo() {
        return disabledSelectedImageInfo;
    }

    OWImageInfo rolloverSelectedImageInfo = null;

    public void setRolloverSelectedImageInfo(OWImageInfo
                                             rolloverSelectedImageInfo) {
        this.rolloverSelectedImageInfo = rolloverSelectedImageInfo;
    }

    public OWImageInfo getRolloverSelectedImageInfo() {
        return rolloverSelectedImageInfo;
    }

}
