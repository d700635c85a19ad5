package com.obviro.common.widget.classcomptree;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * OWMetaTreeException is thrown when there is an expected problem with the 
 * internal functioning of the meta api
 */

public class OWMetaTreeException extends OWException 
implements Serializable, IOWClassCompTreeDefs
{
/**
 * OWMetaTreeException (copy) constructor
 */
	public OWMetaTreeException(OWException chain, Object thrower, int id, int offset) 
	{
		// Both constructors tag the exception with this package name and pass id and offset on
		// unchanged. An OWException chain selects this constructor over the Exception one.
		super(chain, thrower, "com.obviro.common.widget.classcomptree",id,offset);
	}//end OWMetaTreeException (copy) constructor

/**
 * OWMetaTreeException standard constructor
 */
	public OWMetaTreeException(Exception chain, Object thrower, int id, int offset) 
	{
		super(chain, thrower, "com.obviro.common.widget.classcomptree", id, offset);
	}//end OWMetaTreeException standard constructor

}//end OWMetaTreeException
