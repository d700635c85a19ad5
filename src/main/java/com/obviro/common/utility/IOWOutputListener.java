/*
 * Declares a callback that is handed output one line at a time.
 */
package com.obviro.common.utility;

public interface IOWOutputListener {
  public void processLine(String line);
}
