/*
 * Wraps Java primitives and their boxed forms in the runtime's OW value types: one overload per
 * primitive, plus an Object overload that picks a wrapper by the argument's runtime type.
 */
package com.obviro.runtime;

public class OWIntrinsicFactory {

	public static Object getIOWIntrinsic(int obj)
	{	return new OWInteger(obj);
	}
	
	public static Object getIOWIntrinsic(long obj)
	{	return new OWLong(obj);
	}
	
	public static Object getIOWIntrinsic(boolean obj)
	{	return new OWBoolean(obj);
	}

	public static Object getIOWIntrinsic(double obj)
	{	return new OWDouble(obj);
	}

	public static Object getIOWIntrinsic(float obj)
	{	return new OWFloat(obj);
	}
	
	/**
	 * Check order matters: null gives null, and objects already implementing IOWIntrinsic or
	 * IOWPersistent come back unchanged before any boxed-type test. Other unmatched types, such as
	 * a Short or Character, are also returned unwrapped.
	 */
	public static Object getIOWIntrinsic(Object obj)
	{
		if(obj == null)
			return null;
		if(obj instanceof IOWIntrinsic)
			return obj;
		if(obj instanceof IOWPersistent)
			return obj;
		if(obj instanceof String)
			return new OWString((String)obj); 
		if(obj instanceof Long)	
			return new OWLong(((Long)obj).longValue());
		if(obj instanceof Integer)	
			return new OWInteger(((Integer)obj).intValue());
		if(obj instanceof Boolean)	
			return new OWBoolean(((Boolean)obj).booleanValue());
		if(obj instanceof Double)	
			return new OWDouble(((Double)obj).doubleValue());
		if(obj instanceof Float)	
			return new OWFloat(((Float)obj).floatValue());
		return obj;
	}
	
}
