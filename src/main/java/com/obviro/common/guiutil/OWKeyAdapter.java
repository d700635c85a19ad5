/*
 * Routes the three key events of a KeyListener to methods found by reflection on an owner object,
 * so one owner can handle keys for several components by giving each adapter a different name
 * prefix. The constructor looks up each handler method once and keeps it in a field. Each listener
 * callback then invokes its stored method with the event, or does nothing if that method was not
 * found.
 */
package com.obviro.common.guiutil;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OWKeyAdapter implements KeyListener 
{
  public static final String KEY_PRESSED  = "KeyPressed";
  public static final String KEY_RELEASED = "KeyReleased";
  public static final String KEY_TYPED    = "KeyTyped";

  Method pressedMethod;
  Method releasedMethod;
  Method typedMethod;
  Object methodOwner;

  /**
   * Shared parameter list for all three lookups, so a handler must take exactly one KeyEvent.
   */
  static Class[] keyEventClass = new Class[]{KeyEvent.class};

  public OWKeyAdapter(Object owner, String keyAdapterPrefix)
  {
    methodOwner = owner;

    try 
    { 
      // getMethod sees only public methods, inherited ones included; with prefix "search" this
      // looks for searchKeyPressed(KeyEvent).
      pressedMethod = methodOwner.getClass().getMethod(keyAdapterPrefix + KEY_PRESSED, keyEventClass);
    } 
    catch (NoSuchMethodException e)
    { 
      pressedMethod = null;
    }

    try 
    { 
      releasedMethod = methodOwner.getClass().getMethod(keyAdapterPrefix + KEY_RELEASED, keyEventClass);
    } 
    catch (NoSuchMethodException e)
    { 
      releasedMethod = null;
    }

    try 
    { 
      typedMethod = methodOwner.getClass().getMethod(keyAdapterPrefix + KEY_TYPED, keyEventClass);
    } 
    catch (NoSuchMethodException e)
    { 
      typedMethod = null;
    }

    // A missing handler is allowed; only when all three are missing are the expected method names
    // printed to standard output.
    if ((typedMethod == null) && (releasedMethod == null) && (pressedMethod == null ))
    {
      System.out.println("No methods to call found:" + keyAdapterPrefix + KEY_TYPED + "\n");
      System.out.println("                         " + keyAdapterPrefix + KEY_RELEASED + "\n");
      System.out.println("                         " + keyAdapterPrefix + KEY_PRESSED + "\n");
    }
  }

  // to handle KeyListener interface
  public void keyPressed(KeyEvent e)
  {
    try
    {
      if ( pressedMethod == null )
        return;
      pressedMethod.invoke(methodOwner, new Object[]{e});
    }
    catch ( InvocationTargetException ite )
    {
      // An exception thrown by the handler arrives wrapped here and is printed rather than passed
      // back to the event dispatcher.
      ite.printStackTrace();
    }
    catch ( IllegalAccessException iae )
    {
      iae.printStackTrace();
    }
  }

  public void keyReleased(KeyEvent e)
  {
    try
    {
      if ( releasedMethod == null )
        return;
      releasedMethod.invoke(methodOwner, new Object[]{e});
    }
    catch ( InvocationTargetException ite )
    {
      ite.printStackTrace();
    }
    catch ( IllegalAccessException iae )
    {
      iae.printStackTrace();
    }
  }
  public void keyTyped(KeyEvent e)
  {
    try
    {
      if ( typedMethod == null )
        return;
      typedMethod.invoke(methodOwner, new Object[]{e});
    }
    catch ( InvocationTargetException ite )
    {
      ite.printStackTrace();
    }
    catch ( IllegalAccessException iae )
    {
      iae.printStackTrace();
    }
  }

}
