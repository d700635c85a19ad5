/*
 * Plain holder for a key code, modifier bits, a key-release flag and an empty flag; each value is
 * set and read on its own, and nothing here validates or derives them.
 */
package com.obviro.common.widget.components;

public class OWAcceleratorInfo implements IOWRuntimeComponent
{
	private boolean onKeyRelease;
	private int keyCode;
	private int modifiers;

	/**
	 * Kept separately from keyCode, so setting a key code does not clear this flag.
	 */
	private boolean empty;

	public OWAcceleratorInfo()
	{
	}
	
    public boolean isOnKeyRelease()
    {
       return onKeyRelease;
    } 

    public int getKeyCode()
    {
       return keyCode;
    }

    public int getModifiers()
    {
       return modifiers;
    }  

    public boolean isEmpty() 
    {
       return empty;
    }        

	public void setOnKeyRelease(boolean pOnKeyRelease)
	{
	   onKeyRelease = pOnKeyRelease;
	}
	
	public void setKeyCode(int pKeyCode)
	{
	   keyCode = pKeyCode;
	}

	public void setModifiers(int pModifiers)
	{
	   modifiers = pModifiers;
	}

	public void setEmpty(boolean pEmpty)
	{
	   empty = pEmpty;
	}


}
