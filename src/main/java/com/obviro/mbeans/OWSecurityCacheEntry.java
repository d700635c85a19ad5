package com.obviro.mbeans;

import java.io.Serializable;

/**
 * Internal cache of session/users
 * 
 */
class OWSecurityCacheEntry
{
  // the time this object was last used
  long timestamp = System.currentTimeMillis();

  Object object = null;
  // the object key used to look up this object
  Serializable key = null;



  /**
   * The value must be non-null; the key may be null. The timestamp starts at construction.
   */
  OWSecurityCacheEntry(Serializable pUniqueKey, Object pObjectValue)
  {
    if (pObjectValue == null)
    {
      throw new NullPointerException();
    }
    object = pObjectValue;
    key = pUniqueKey;
  }

  /**
   * record the fact that this object has been touched
   *
   */
  void tickle()
  {
    // Restarts the expiry clock. OWSecurityMBean drops an entry once timestamp plus its expiration
    // time lies in the past.
    timestamp = System.currentTimeMillis();
  }


  @Override
  public String toString()
  {
    // ***** The following code is only for debugging purposes
    StringBuilder result = new StringBuilder();
    result.append("[Key in Map : " + key + "]\n");
    result.append("[Timestamp : " + timestamp + "]");

    return (result.toString());
  }

}
