/*
 * Pairs an attribute-value pair with an integer order so pairs can be sorted. compareTo compares
 * the other object's order against this one, so an ascending sort puts the highest order first.
 */
package com.obviro.common.client.beandisplay;

import com.obviro.common.utility.OWAttributeValuePair;

class OWPropSort implements Comparable {

  Integer order;
  OWAttributeValuePair pair;


  public OWPropSort(int order, OWAttributeValuePair pair) {
    this.order = new Integer(order);
    this.pair = pair;
  }

  public Integer getOrder() {
    return order;
  }

  public OWAttributeValuePair getAVP() {
    return pair;
  }

  @Override
  public int compareTo(Object o) {
    if(o instanceof OWPropSort) {
      return ((OWPropSort)o).getOrder().compareTo(order);
    }
    // Any argument that is not an OWPropSort compares as equal.
    System.out.println("This should not occur");
    return 0;
  }

}
