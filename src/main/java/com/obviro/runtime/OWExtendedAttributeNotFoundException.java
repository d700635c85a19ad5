package com.obviro.runtime;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
* Thrown when an extended attribute cannot be found.
*/

public class OWExtendedAttributeNotFoundException extends OWException implements Serializable, IOWBeansDefs{

  /**
   * No invoker is passed, and the attribute name is the only message argument.
   */
  public OWExtendedAttributeNotFoundException(int error, String attribName) {
    super(null, MSG_CATEGORY, error, 0,
          new String[]{attribName});
  }
}
