/*
 * Declares a main-style entry point that may throw any Exception.
 */
package com.obviro.common.utility;

public interface IOWRunMain {
  public void run(String args[]) throws Exception;
}
