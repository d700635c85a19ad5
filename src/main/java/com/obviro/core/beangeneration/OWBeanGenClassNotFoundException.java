/*
 * Wraps a cause as a bean-generation class-not-found error, always with code 30005 and level 2.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWBeanGenClassNotFoundException extends OWException implements Serializable, IOWBeanGenDefs
{

  public OWBeanGenClassNotFoundException(OWException e, Object ref, String[] params)
  {
    super(e, ref, "com.obviro.core.beangeneration", 30005, 2, params);
  }

  public  OWBeanGenClassNotFoundException(Exception e, Object ref, String[] params)
  {
    super(e, ref, "com.obviro.core.beangeneration", 30005, 2, params);
  }

}
