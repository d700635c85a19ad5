package com.obviro.runtime;

import java.io.Serializable;

/*
Holds the key name of an element.
*/
public class OWKeyElementName implements Serializable, Cloneable
{
	/**
	 * Set only by the constructor, so clone() makes a new instance holding the same name
	 * reference.
	 */
	private String keyElementName = null;
	
	
	//Cons
	public OWKeyElementName(String keyElementName)
	{
		this.keyElementName = keyElementName;
	}
	
	//Access
	public String getKeyElementName()
	{
		return this.keyElementName;
	}
	
	//Clone
	public Object clone()
	{
		//Return instance
		return new OWKeyElementName(this.keyElementName);
	}
}
