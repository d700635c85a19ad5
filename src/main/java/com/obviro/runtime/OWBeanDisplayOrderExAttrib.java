/*
 * Display attribute with type code 8 carrying an integer order. FIRST_COMPONENT_VALUE and
 * LAST_COMPONENT_VALUE expose the lowest and highest int values for use as orders.
 */
package com.obviro.runtime;

public class OWBeanDisplayOrderExAttrib extends OWBeanDisplayExAttrib
{
    public static int EX_ATTRIB_TYPE = 8;
    
	public int getExAttribType()
	{
		return EX_ATTRIB_TYPE;
	}
	
	public static int FIRST_COMPONENT_VALUE = java.lang.Integer.MIN_VALUE;
	public static int LAST_COMPONENT_VALUE = java.lang.Integer.MAX_VALUE;

	int order = -1;

	public OWBeanDisplayOrderExAttrib(int inOrder)
	{
		order = inOrder;
	}

	public int getOrder()
	{
		return order;
	}
}
