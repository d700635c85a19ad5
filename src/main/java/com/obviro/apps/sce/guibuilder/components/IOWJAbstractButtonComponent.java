/*
 * Button-like contract: a text and an integer mnemonic, each with a getter and a setter.
 */
package com.obviro.apps.sce.guibuilder.components;

public interface IOWJAbstractButtonComponent
{
  public void setMnemonic(int mnemonic);
  
  public int getMnemonic();

  public void setText(String text);

  public String getText();
}
