package com.obviro.common.widget.classcomptree;

/**
 * This really isnt an evbelix object node. It is a leaf that houses the string 
 */
public class OWStringHolder extends OWNodeHolder
{
///////////////////////////////////////////////////////////////////////////////////////
// sibling methods
/**
 * This is a constructor...
 */
	public OWStringHolder() {}

	public OWStringHolder(String inputUO)
	{
		setUserObject( inputUO );
		// A leaf: children are not allowed, and getChildren adds none.
		setAllowsChildren(false);
	}

///////////////////////////////////////////////////////////////////////////////////////
	public void getChildren() {}

///////////////////////////////////////////////////////////////////////////////////////
	public String toString()
	{
		// The user object must be a String. The no-argument constructor leaves it null, so this
		// then returns null.
		String uob = (String) getUserObject();
		return uob;
	}

///////////////////////////////////////////////////////////////////////////////////////
	public String getName() 
	{
		return toString();
	}
}
