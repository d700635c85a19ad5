/*
 * Reports bean-generation failures under the package key com.obviro.core.beangeneration with a
 * caller-supplied message ID and level; the constructors differ only in whether a cause is passed
 * and its type.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWBeanGenerationException extends OWException implements Serializable, IOWBeanGenDefs
{

  public OWBeanGenerationException(Object ref, int msgID, int msgLvl, String[] params)
  {
    super(ref, "com.obviro.core.beangeneration", msgID, msgLvl, params);
  }

  public  OWBeanGenerationException(OWException e, Object ref, int msgID, int msgLvl, String[] params)
  {
    super(e, ref, "com.obviro.core.beangeneration", msgID, msgLvl, params);
  }

  public OWBeanGenerationException(Exception e, Object ref, int msgID, int msgLvl, String[] params)
  {
    super(e, ref, "com.obviro.core.beangeneration", msgID, msgLvl, params);
  }


}
