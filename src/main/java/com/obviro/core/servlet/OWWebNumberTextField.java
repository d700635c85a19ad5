package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;

import java.math.BigInteger;

/**
 * Number text field implementation
 *
 */

public class OWWebNumberTextField extends OWWebTextField implements IOWGNumberTextField
{
    private boolean validate = false;
    private boolean allowBlank = false;
    private boolean allowDecimalPoint = false;
    private boolean allowMinusSign = false;
    /**
     * Lengths are the digit counts of the matching max values; setMaxIntValue and
     * setMaxDecimalValue keep them in step.
     */
    private int maxIntLength = 5;
    private int maxDecimalLength = 5;
    private BigInteger maxIntValue = new BigInteger("99999");
    private BigInteger maxDecimalValue = new BigInteger("9999");
    private BigInteger minIntValue = BigInteger.ZERO;
    private BigInteger minDecimalValue = BigInteger.ZERO;
    
    @Override
    public void setText(Number num) 
    {
        // A Number is rendered by its toString, e.g. 12.5 becomes "12.5"; null clears the text.
        if(num != null)
            super.setText(num+"");
        else
            super.setText(null);
    }
    /**
     * Default constructer
     */
    public OWWebNumberTextField() 
    { 
    	// Set directly on the field, so construction records no change.
    	this.validate = true;
    }
  
    /**
     * Constructor which has a particular text when it displays 
     * @param text display text
     */
    public OWWebNumberTextField(String text) 
    {
        super(text);
        this.validate = true;
    }
    
    public String getJSType()
    {
        return "WT_NUMBER_TEXT_FIELD";
    }

    /**
     * Check if it should be validated
     *
     */
    @Override
    public boolean isValidate() { return validate; }

    /**
     * Set the flag to validate
     */
    @Override
    public void setValidate(boolean validate) 
	{ 
	    if (validate != this.validate)
	    {
	        this.validate = validate;
	        
	        // record change
	        super.addInternalChange(new OWWebPropertyChange(this, "setValidate", validate));
	    }
	}
    
    /**
     * Check if it allows blank
     */
    @Override
    public boolean isAllowBlank()
    {
        return allowBlank;
    }
 
    /**
     * Set the flag to allow blank
     */
    @Override
    public void setAllowBlank(boolean allowBlank)
    {
        if(allowBlank != this.allowBlank)
        {            
            this.allowBlank = allowBlank;
          
            // record change
            super.addInternalChange(new OWWebPropertyChange(this, "setAllowBlank", allowBlank));
        }
    }
    
    /**
     * Check if it allows decimal point
     */
    @Override
    public boolean isAllowDecimalPoint() 
	{ 
		return allowDecimalPoint; 
	}

    /**
     * Check if it allows minus sign
     */
    @Override
    public boolean isAllowMinusSign() 
	{ 
		return allowMinusSign; 
	}
    
    /**
     * Get the max value for integer part
     * @return the maximum possible value 
     */
    @Override
    public BigInteger getMaxIntValue()
    {
        return maxIntValue;
    }
    
    /**
     * Get the max value for decimal part
     * @return the maximum possible value 
     */
    @Override
    public BigInteger getMaxDecimalValue()
    {
        return maxDecimalValue;
    }
    
    /**
     * Get the minimum possible value 
     * @return minimum value
     */
    @Override
    public BigInteger getMinIntValue()
    {
        return minIntValue;
    }

    /**
     * Get the minimum possible value 
     * @return minimum value
     */
    @Override
    public BigInteger getMinDecimalValue()
    {
        return minDecimalValue;
    }
    
    /**
     * Set the flag to allow decimal point
     * @param flag decimal allowed or not
     */
    @Override
    public void  setAllowDecimalPoint(boolean flag) throws Exception
    {
        if(flag != this.allowDecimalPoint)
        {
            // This reads the current flag, not the new one: it throws only when allowDecimalPoint
            // is already true and a length is 0 or less, which means only when switching it off.
            if(this.allowDecimalPoint && (this.maxIntLength <= 0 || this.maxDecimalLength <= 0))
                throw new Exception("To use decimal, integer and decimal length must be greater than 0");
            else
            {
                this.allowDecimalPoint = flag;
                
                // record change
                super.addInternalChange(new OWWebPropertyChange(this, "setAllowDecimalPoint", flag));
            }
        }
    }
    
    /**
     * Set the flag to allow minus sign
     * @param flag allow minus or not
     */
    @Override
    public void setAllowMinusSign(boolean flag)
    {
        if(flag != this.allowMinusSign)
        {
            this.allowMinusSign = flag;
            
            // record change
            super.addInternalChange(new OWWebPropertyChange(this, "setAllowMinusSign", flag));
        }
    }

    /**
     * Set the max value for integer part
     * @param maxValue
     */
    @Override
    public void setMaxIntValue(BigInteger maxValue) throws Exception
    {
        // References are compared, not values, so an equal but distinct BigInteger is still
        // recorded as a change; null throws NullPointerException at toString.
        if(maxValue != this.maxIntValue)
        {
            // Digit count of toString, including any minus sign; e.g. 99999 gives 5, -50 gives 3.
            maxIntLength = maxValue.toString().length();
            this.maxIntValue = maxValue;
            
            // record change
            super.addInternalChange(new OWWebPropertyChange(this, "setMaxIntValue", maxValue));
        }
    }
    
    /**
     * Set the max value for decimal part
     * @param maxValue
     */
    @Override
    public void setMaxDecimalValue(BigInteger maxValue) throws Exception
    {
        if(maxValue != this.maxDecimalValue)
        {
            maxDecimalLength = maxValue.toString().length();
            this.maxDecimalValue = maxValue;
            
            // record change
            super.addInternalChange(new OWWebPropertyChange(this, "setMaxDecimalValue", maxValue));
        }
    }

    /**
     * Set the minimum integer value allowed, throws exception if minus sign is not allowed 
     * @param minValue
     */
    @Override
    public void setMinIntValue(BigInteger minValue) throws Exception
    {
        if(minValue != this.minIntValue)
        {
            // A negative minimum is rejected unless the minus sign is allowed, so call
            // setAllowMinusSign(true) first.
            if(!this.allowMinusSign && minValue.compareTo(BigInteger.ZERO)<0)
                throw new Exception("Minimum integer value cannot be negative since minus sign is not allowed");
            else
            {
                this.minIntValue = minValue;
            
                // record change
                super.addInternalChange(new OWWebPropertyChange(this, "setMinIntValue", minValue));
            }
        }
    }
    
    /**
     * Set the minimum decimal value allowed
     * @param minValue
     */
    @Override
    public void setMinDecimalValue(BigInteger minValue) throws Exception
    {
        if(minValue != this.minDecimalValue)
        {
            // Checked against the length from the last setMaxDecimalValue; e.g. after
            // setMaxDecimalValue(999) the length is 3 and a minimum of 1000 is rejected.
            if(minValue.toString().length() > this.maxDecimalLength)
                throw new Exception("Minimum decimal digits cannot be more than the defined maximum decimal length");
            else
            {
                this.minDecimalValue = minValue;
            
                // record change
                super.addInternalChange(new OWWebPropertyChange(this, "setMinDecimalValue", minValue));
            }
        }
    }

    /**
     * {@link IOWGNumberTextField}
     */
    @Override
    public char getFocusAcceleratorChar()
    {
        return getFocusAccelerator();
    }

    /**
     * {@link IOWGNumberTextField}
     */
    @Override
    public void setFocusAcceleratorChar(char c)
    {
        setFocusAccelerator(c);
        // A refresh-all change is recorded on every call, whether or not the accelerator changed.
        this.addInternalChange(new OWInternalRefreshAllChange(this, "setFocusAcceleratorChar", c));
    }

    @Override
    public boolean isBlank()
    {
        String value = getText();
        // Only null or empty counts as blank; whitespace-only text does not.
        return value == null || value.length() == 0;
    }
}
