/*
 * Contract for setting and reading a single mnemonic char.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：快捷键接口
 */

public interface IOWMnemonicComponent {
    public  void setMnemonicChar(char keyMnemonic);
    public char getMnemonicChar();
}
