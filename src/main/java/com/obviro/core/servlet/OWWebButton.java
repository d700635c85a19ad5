/*
 * Push button of a web form, tagged WT_BUTTON for the browser script, that builds on the shared
 * button behaviour of OWWebAbstractButton.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGButton;

import java.awt.Insets;

import javax.swing.Icon;

/**
 * Desc:<br>
 * Implements a push button of a web form.
 *
 */
public class OWWebButton extends OWWebAbstractButton implements IOWGButton
{ 
  
  private Icon owRolloverIcon = null;
  
  /**
   * Constructor OWWebButton
   *
   */
  public OWWebButton(){
      
  }
  
  /**
   * Constructor OWWebButton
   *
   * @param text String
   */
  public OWWebButton(String text)
  {
    super();
    
    this.setText(text);

  }

  public String getJSType()
  {
	  return "WT_BUTTON";
  }
 
  
  @Override
  public void setMnemonic(int kl) {
  }

  
  @Override
  public int getMnemonic() {
	  // Mnemonics are not supported: setMnemonic ignores its argument, and this prints a notice
	  // and returns -1.
	  System.out.println("No get mnemonic code for Web Buttons");
	 return -1; 
 }


	public String getHTML() {
 			return null;
	}

	
	public Insets getInsets(){	 
	  		 
	  // Fixed padding regardless of text or icon, with a new object on each call.
	  return new Insets(5, 17, 5, 17);
	}

	@Override
	public char getMnemonicChar() {
		// Goes through getMnemonic, so the cast of -1 yields the char 0xFFFF.
		return (char) this.getMnemonic();
	}

	@Override
	public void setMnemonicChar(char mnemonic) {
		this.setMnemonic(mnemonic);
	}

   
}
