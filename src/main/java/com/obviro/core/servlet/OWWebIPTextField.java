/*
 * A text field component for IP address entry that keeps three flags: whether a first octet of
 * zero is allowed, whether validation runs, and whether wildcards are accepted. Each flag setter
 * compares the new value with the stored one and queues an OWInternalRefreshAllChange only when
 * the value differs. The focus accelerator setter passes the character to the inherited
 * accelerator and also queues a refresh change.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGIPTextField;

public class OWWebIPTextField extends OWWebTextField implements IOWGIPTextField
{
	/**
	 * The defaults are: a zero first octet is rejected, validation is on and wildcards are off.
	 * These hold until a setter changes them.
	 */
	boolean allowFirstOctetZero = false;
	boolean validate = true;
	boolean allowWildCard = false;	

    /**
     * Creates a TextField for entering field data.    
     */
    public OWWebIPTextField() 
    {
		super();
	}
	
    /**
     * Creates a TextField for entering field data.    
     * @param text the text to be displayed
     */
    public OWWebIPTextField(String text) 
    {
		super(text);
	}
	
	@Override
	public String getJSType() 
	{
		return "WT_IP_TEXT_FIELD";
	}

    @Override
    public boolean isAllowFirstOctetZero() {
       return allowFirstOctetZero;
    }
    
    @Override
    public void setAllowFirstOctetZero(boolean AllowFirstOctetZero) {
   	    // Comparing first means that repeated calls with the same value queue no refresh change,
   	    // so nothing is sent for a setting that did not change.
   	    if(this.allowFirstOctetZero != AllowFirstOctetZero)
	    {
   	     	this.allowFirstOctetZero = AllowFirstOctetZero;
	     	addInternalChange(new OWInternalRefreshAllChange(this,"setAllowFirstOctetZero", Boolean.valueOf(AllowFirstOctetZero)));
	    }   
   }
   
	@Override
	public void setAllowMask(boolean AllowMask)	{}
	
	@Override
	public boolean isValidate() {
	   return validate;
	}
	
	@Override
	public void setValidate(boolean validate) {
   	    if(this.validate != validate) {
   	     	this.validate = validate;
	     	addInternalChange(new OWInternalRefreshAllChange(this,"setValidate", Boolean.valueOf(validate)));
	    }   
   }
	
	@Override
	public boolean isAllowWildCard() {
	    return allowWildCard;
	}
	
	@Override
	public void setAllowWildCard(boolean allowWildCard) {
   	    if(this.allowWildCard != allowWildCard) {
   	     	this.allowWildCard = allowWildCard;
	     	addInternalChange(new OWInternalRefreshAllChange(this,"setAllowWildCard", Boolean.valueOf(allowWildCard)));
	    }   
   }


	@Override
	public char getFocusAcceleratorChar() {
		return getFocusAccelerator();
	}

	@Override
	public void setFocusAcceleratorChar(char focusAccelerator) {
    	setFocusAccelerator(focusAccelerator);	
        // Unlike the flag setters, this queues a change on every call, even when the character is
        // the same as before.
        addInternalChange(new OWInternalRefreshAllChange(this, "setFocusAcceleratorChar", Character.valueOf(focusAccelerator)));
		
	}
}
