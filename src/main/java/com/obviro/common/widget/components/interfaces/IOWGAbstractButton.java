/*
 * Declares the runtime button contract: alignment and text position, mnemonic, action command,
 * rollover and selected state, and seven visual states that each have an Icon pair and an
 * OWImageInfo pair. It combines IOWGComponent, IOWTextComponent and IOWMnemonicComponent, and
 * redeclares getText and setText inherited from a parent interface.
 */
package com.obviro.common.widget.components.interfaces;

import com.obviro.common.widget.components.OWImageInfo;

import javax.swing.Icon;

public interface IOWGAbstractButton extends IOWGComponent,
        IOWTextComponent, IOWMnemonicComponent {
    int getHorizontalAlignment();

    void setHorizontalAlignment(int alignment);

    int getVerticalAlignment();

    void setVerticalAlignment(int alignment);

    int getHorizontalTextPosition();

    void setHorizontalTextPosition(int textPosition);

    int getVerticalTextPosition();

    void setVerticalTextPosition(int textPosition);

    /**
     * The mnemonic here is an int, whereas the displayed-mnemonic and focus-accelerator interfaces
     * use a char.
     */
    int getMnemonic();

    void setMnemonic(int mnemonic);

    @Override
    String getText();

    @Override
    void setText(String text);

    String getActionCommand();

    void setActionCommand(String actionCommand);

    void setRolloverEnabled(boolean flag);

    boolean isRolloverEnabled();

    void setSelected(boolean flag);

    boolean isSelected();

    /**
     * Icons cover the default, disabled, disabled-selected, pressed, rollover, rollover-selected
     * and selected states; each of these seven has a matching OWImageInfo getter and setter
     * further down.
     */
    void setIcon(Icon defaultIcon);

    Icon getIcon();

    void setDisabledIcon(Icon disabledIcon);

    Icon getDisabledIcon();

    void setDisabledSelectedIcon(Icon disabledSelectedIcon);

    Icon getDisabledSelectedIcon();

    void setPressedIcon(Icon pressedIcon);

    Icon getPressedIcon();

    void setRolloverIcon(Icon rolloverIcon);

    Icon getRolloverIcon();

    void setRolloverSelectedIcon(Icon rolloverSelectedIcon);

    Icon getRolloverSelectedIcon();

    void setSelectedIcon(Icon previewPanel);

    Icon getSelectedIcon();

    void setImageInfo(OWImageInfo imageInfo);

    OWImageInfo getImageInfo();

    void setDisabledImageInfo(OWImageInfo disabledImageInfo);

    OWImageInfo getDisabledImageInfo();

    void setDisabledSelectedImageInfo(OWImageInfo disabledSelectedImageInfo);

    OWImageInfo getDisabledSelectedImageInfo();

    void setPressedImageInfo(OWImageInfo imageInfo);

    OWImageInfo getPressedImageInfo();

    void setRolloverImageInfo(OWImageInfo rolloverImageInfo);

    OWImageInfo getRolloverImageInfo();

    void setRolloverSelectedImageInfo(OWImageInfo rolloverSelectedImageInfo);

    OWImageInfo getRolloverSelectedImageInfo();

    void setSelectedImageInfo(OWImageInfo selectedImageInfo);

    OWImageInfo getSelectedImageInfo();
}
