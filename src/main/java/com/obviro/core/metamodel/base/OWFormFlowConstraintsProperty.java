/*
 * A layout constraint with no settings: any two instances are equal, and the hash is the class
 * hash, so equal objects hash alike.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

public class OWFormFlowConstraintsProperty
  implements IOWFormConstraintsProperty, Serializable
{
  public boolean equals(Object o)
  {
    return o instanceof OWFormFlowConstraintsProperty;
  }

  public int hashCode()
  {
    return OWFormFlowConstraintsProperty.class.hashCode();
  }
}
