/*
 * Each callback counts the problem and prints it to standard output, then returns without
 * throwing, so the parser decides whether to continue. Errors and fatal errors share errorCnt. The
 * counters are never reset, so reusing one handler for several parses adds up their totals.
 */
package com.obviro.common.data;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * SAX error handler that counts and prints errors and warnings.
 */

public class OWDataErrorHandler implements ErrorHandler
{
  protected int errorCnt = 0;
  protected int warnCnt = 0;

  public OWDataErrorHandler()
  {
  }

  /**
   * Warnings do not affect this result; only error and fatalError calls do.
   */
  public boolean isValid()
  {
    return this.errorCnt == 0;
  }

  public int getErrorCount()
  {
    return this.errorCnt;
  }

  public int getWarningCount()
  {
    return this.warnCnt;
  }

  public void error(SAXParseException ex)
  {
     errorCnt++;
     System.out.println("error: " + ex.getMessage());
  }

  public void fatalError(SAXParseException ex)
  {
    errorCnt++;
     System.out.println("fatalError: " + ex.getMessage());
   }

  public void warning(SAXParseException ex)
  {
     warnCnt++;
     System.out.println("warning: " + ex.getMessage());
   }
}
