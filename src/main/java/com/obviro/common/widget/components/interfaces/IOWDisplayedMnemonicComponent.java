/*
 * Declares get and set for a displayed mnemonic held as a char.
 */
package com.obviro.common.widget.components.interfaces;

public interface IOWDisplayedMnemonicComponent {
    void setDisplayedMnemonicChar(char mnemonic);

    char getDisplayedMnemonicChar();
}
