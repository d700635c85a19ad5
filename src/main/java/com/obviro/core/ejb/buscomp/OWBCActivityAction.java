/*
 * Fixed set of pending actions an activity holds per object: SAVE 1, DELETE 2, LOCKED 3. Instances
 * are compared through getValue(), and the private constructor limits them to these three.
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.core.buscomp.properties.OWEnumerationBase;

import java.io.Serializable;

public class OWBCActivityAction extends OWEnumerationBase implements Serializable
{
	public static final OWBCActivityAction SAVE = new OWBCActivityAction(1);
	public static final OWBCActivityAction DELETE = new OWBCActivityAction(2);	
	public static final OWBCActivityAction LOCKED = new OWBCActivityAction(3);
		
		
	private OWBCActivityAction(int value)
	{
		super(value);
	}
	
}
