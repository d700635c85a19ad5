/*
 * Declares a launcher that runs a named class with arguments.
 */
package com.obviro.common.utility;

import com.obviro.extensions.OWClassFinderException;

public interface IOWLaunch {
  public void run(String classname,String[] args) throws OWClassFinderException;
}
