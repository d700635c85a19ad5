package com.obviro.core.webservices;

import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;

import java.util.Hashtable;

class BeanMap extends Hashtable {

  int xmlIdCounter = 0;

  /**
  * Override to build XMLIDs.
  */
  @Override
  public Object put(Object key, Object value) {
    // Keys must be Strings, or the cast throws ClassCastException. An empty key with a value not
    // yet held gets the next counter value as both key and XMLID: the first such put is stored
    // under "1", the next under "2".
    if (((String) key).equals("") && !containsValue(value)) {
      xmlIdCounter++;
      if (value instanceof OWBaseVector) {
        ((OWBaseVector) value).setXMLID("" + xmlIdCounter);
      } else if (value instanceof OWBaseHashtable) {
        ((OWBaseHashtable) value).setXMLID("" + xmlIdCounter);
      } else if (value instanceof OWBaseBean) {
        ((OWBaseBean) value).setXMLID("" + xmlIdCounter);
      }//ends else if
      return super.put("" + xmlIdCounter, value);
    } else {
      return super.put(key, value);
    }//ends else
  }//ends put method

  /** 
   * Override to reset XMLIDs.
   */
  @Override
  public void clear() {
    // Counter restarts so the next empty-key put is stored under "1" again. XMLIDs are cleared
    // before super.clear(), because values() is empty afterwards.
    xmlIdCounter = 0;
    for (Object obj : this.values()) {
      if (obj instanceof OWBaseBean) {
        ((OWBaseBean) obj).setXMLID(null);
      } else if (obj instanceof OWBaseHashtable) {
        ((OWBaseHashtable) obj).setXMLID(null);
      } else if (obj instanceof OWBaseVector) {
        ((OWBaseVector) obj).setXMLID(null);
      }//ends else if
    }//ends for
    super.clear();
  }//ends clear method
}//ends class BeanMap
