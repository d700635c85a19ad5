/*
 * Exception for form-launcher failures that passes a source object, category, message number,
 * severity and optional string data to the base exception; the two shorter constructors fill in
 * this package's category and severity 1.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.exception.OWException;

/**
 * Thrown when all things are not as they should be.
 */
public class OWFormLauncherException extends OWException
{
  public static final int LAUNCH_ABORTED = 1;

  public static final int DEFAULT_SEVERITY = 1;
  public static final String DEFAULT_CATEGORY = "com.obviro.common.widget.components.formlauncher";
  public static final int DEFAULT_MSG_NUMBER = LAUNCH_ABORTED;

  /**
   * For example, new OWFormLauncherException(src, LAUNCH_ABORTED) reaches the base exception with
   * category DEFAULT_CATEGORY, message number 1 and severity 1.
   */
  public OWFormLauncherException(Object sourceObject, int messageNumber)
  {
    this(sourceObject, DEFAULT_CATEGORY, messageNumber, DEFAULT_SEVERITY);
  }

  public OWFormLauncherException(Object sourceObject, int messageNumber, String[] data)
  {
    this(sourceObject, DEFAULT_CATEGORY, messageNumber, DEFAULT_SEVERITY, data);
  }

  public OWFormLauncherException(Object sourceObject, String category, int messageNumber,
                                 int severity, String[] data)
  {
    super(sourceObject, category, messageNumber, severity, data);
  }

  public OWFormLauncherException(Object sourceObject, String category, int messageNumber,
                                 int severity)
  {
    super(sourceObject, category, messageNumber, severity);
  }
}
