/*
 * Exception type for event errors; all but the last constructor forward their arguments to
 * OWUserException with MSG_CATEGORY from IOWEventDefs inserted as the category, while the last
 * passes only a cause and a message.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.jms.IOWEventDefs;

import java.io.Serializable;

public class OWEventException extends OWUserException implements Serializable, IOWEventDefs {
  public OWEventException(Object invoker, int subsubSystem, int error) {
    super(invoker, MSG_CATEGORY, subsubSystem, error);
  }

  public OWEventException(Object invoker, int subsubSystem, int error, String[] messages) {
    super(invoker, MSG_CATEGORY, subsubSystem, error, messages);
  }

  public OWEventException(Exception originalException, Object invoker, int subsubSystem, int severity, String[] messages) {
    super(originalException,
            invoker, MSG_CATEGORY, subsubSystem, severity,
            messages);
  }

  public OWEventException(Exception originalException, Object invoker, int subsubSystem, int severity) {
    super(originalException,
            invoker, MSG_CATEGORY, subsubSystem, severity);
  }

  /**
   * Takes a class name in place of an invoker object.
   */
  public OWEventException(String className, int subsubSystem, int severity) {
    super(className, MSG_CATEGORY, subsubSystem, severity);
  }

  public OWEventException(Object invoker, int subsubSystem) {
    // Passes a fixed 2 in the position that other constructors fill with an error or severity
    // code.
    super(invoker, MSG_CATEGORY, subsubSystem, 2);
  }

  public OWEventException(Object invoker, int subsubSystem, String error) {
    // Uses the same fixed 2 and wraps the single error text in a one-element message array.
    super(invoker, MSG_CATEGORY, subsubSystem, 2, new String[] {error});
  }

  public OWEventException(Throwable originalException, String message) {
    super(originalException, message);
  }
}
