/*
 * Integer access-level codes, with -1 marking an error.
 */
package com.obviro.runtime;

/**
 * Access constants.
 */
public interface IOWAccessConstants  {

  int ERROR = -1;
  int READ_ONLY = 0;
  int READ_WRITE = 1;
  int WRITE_ONLY = 2;
  int NO_ACCESS = 3;
}
