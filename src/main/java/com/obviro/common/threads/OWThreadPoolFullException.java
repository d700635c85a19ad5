/*
 * Unchecked exception the pool's submit throws when its queue already holds the configured limit
 * of items.
 */
package com.obviro.common.threads;

@SuppressWarnings("serial")
public class OWThreadPoolFullException extends RuntimeException
{
  /**
   * Default constructor
   */
  public OWThreadPoolFullException() { }

  /**
   * Constructor
   *
   * @param message
   */
  public OWThreadPoolFullException(String message)
  {
      super(message);
  }
}
