/*
 * Abstract bean info for events that reports no encrypted attributes by default.
 */
package com.obviro.runtime;

import java.util.HashSet;
import java.util.Set;

public abstract class OWEventInfo extends OWBaseBeanInfo {
  public Set getEncryptedAttribs() {
    // Returns a new empty set on each call, so callers may change it freely.
    return new HashSet(0);
  }
}
