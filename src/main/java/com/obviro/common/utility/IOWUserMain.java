/*
 * Declares a main-style entry point that throws no checked exceptions.
 */
package com.obviro.common.utility;

public interface IOWUserMain {

  public void run(String args[]);

}
