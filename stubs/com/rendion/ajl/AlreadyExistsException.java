// Stand-in for com.rendion.ajl.AlreadyExistsException (AJL library, not served by any registry).
package com.rendion.ajl;

/** Thrown by FileUtil.createDirectory when the directory is already there; unchecked, as OWSysDeployer calls createDirectory without catching or declaring it. */
public class AlreadyExistsException extends RuntimeException
{
  public AlreadyExistsException(String message)
  {
    super(message);
  }
}
