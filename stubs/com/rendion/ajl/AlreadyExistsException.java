// Stand-in for com.rendion.ajl.AlreadyExistsException (AJL library, not served by any registry).
package com.rendion.ajl;

/** Thrown by FileUtil.createDirectory when the directory is already there. */
public class AlreadyExistsException extends Exception
{
  public AlreadyExistsException(String message)
  {
    super(message);
  }
}
