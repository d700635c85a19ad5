package com.obviro.common.client.beandisplay;

/**
 * Thrown when the IOWBaseBean does not get a valid Attribute's name
 *
 */
public class OWBeanDisplayInvalidAttributeException
  extends OWBeanDisplayException {

  /**
   * This adds no state. It only gives an invalid attribute name its own type, passing every
   * argument through unchanged.
   */
  public OWBeanDisplayInvalidAttributeException(Object source, String message, 
                                                int listenerPriority,int errorSub) {
    super(source, message, listenerPriority,errorSub);

  }


}
