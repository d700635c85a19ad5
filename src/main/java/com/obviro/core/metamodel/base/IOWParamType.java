/*
 * Integer codes 0 to 10 for parameter types, each paired with a display name in TYPE_ARRAY.
 */
package com.obviro.core.metamodel.base;

public interface	IOWParamType
{
	public final static int OWCLASS		= 0;
	public final static int OWEVENT		= 1;
	public final static int OWRULE		= 2;
	public final static int STRING		= 3;
	public final static int INTEGER		= 4;
	public final static int DOUBLE		= 5;
	public final static int FLOAT		= 6;
	public final static int BOOLEAN		= 7;
	public final static int LONG		= 8;
	public final static int CLASS_ATTRIB  = 9;  // special case that will appear as OWEvent param type, signifies EvenOf(attrib)
	public final static int EVENT_PARAM = 10; // event as parameter

	/**
	 * Each code above is its own index here, so TYPE_ARRAY[INTEGER], index 4, gives "Integer"; a
	 * new code needs its name at the matching position.
	 */
	public final static String[] TYPE_ARRAY = { "OWClass", "OWEvent", "OWRule", "String", "Integer", "Double", "Float", "Boolean", "Long",
												"OWClassAsAttrib", "OWEventAsParameter" };
}
