/*
 * Declares accessors for one internationalized entry: its ID, text, tooltip, mnemonic, accelerator
 * key and modifiers, and validity.
 */
package com.obviro.common.utility;

public interface IOWIntlInfo {

  public String getIntlID();
  public String getText();
  public String getToolTipText();
  public int    getMnemonic();
  public int    getAcceleratorKeyCode();
  public int    getAcceleratorModifiers();
  public boolean isValid();

}
