/*
 * Attaches and returns a display view controller through the same pair of methods IOWBaseBean
 * declares.
 */
package com.obviro.runtime;


public interface IOWGenericBean
{
	  public void             setBeanDisplayViewCntl(IOWBeanDisplayViewCntl viewCntl);
	  public IOWBeanDisplayViewCntl getBeanDisplayViewCntl();
	}
