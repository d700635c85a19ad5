/*
 * Binds a Swing ChangeListener to a public method of another object, which is found by name
 * through reflection, so that each change event calls that method. The constructor looks first for
 * a no-argument method and, only if there is none, for one taking a ChangeEvent. stateChanged
 * first tries the call without arguments and, when reflection rejects the argument count, tries
 * again with the event. Lookup and call failures are caught and handed to OWDialogUtils instead of
 * propagating, and invoke runs the bound method directly with no event.
 */
package com.obviro.common.guiutil;

import java.lang.reflect.Method;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class OWMethodChangeAdapter implements ChangeListener
{
  /**
   * Set once in the constructor; it stays null when neither signature is found.
   */
  Method adapterMethod;
  Object methodOwner;

  static Class[] noParametersClass = new Class[]{};
  static Class[] parametersClass = new Class[]{ChangeEvent.class};
  static Object[] noParametersObject = new Object[]{};


  public OWMethodChangeAdapter(Object methodOwner, String methodName)
  {
    try
    {
      this.methodOwner = methodOwner;

      adapterMethod = methodOwner.getClass().getMethod(methodName, noParametersClass);
    }
    catch(NoSuchMethodException e)
    {
      try
      {
        // Reached only when no public no-argument method of that name exists; getMethod sees
        // public methods, inherited ones included.
        adapterMethod = this.methodOwner.getClass().getMethod(methodName, parametersClass);
      }
      catch(NoSuchMethodException e1)
      {
        // The exception is caught here, so construction still completes with adapterMethod left
        // null.
        OWDialogUtils.popExceptionDialog("Attempt to bind menu to method failed.", e1, true);
      }
    }
  }

  //
  // Call back when change made.
  //
  public void stateChanged(ChangeEvent changeEvent)
  {
    try
    {
      // For a method bound with the ChangeEvent signature, an empty argument array makes
      // Method.invoke throw IllegalArgumentException, which leads to the second attempt below.
      adapterMethod.invoke(methodOwner, noParametersObject);
    }
    catch(IllegalArgumentException e)
    {
      try
      {
        adapterMethod.invoke(methodOwner, new Object[] {changeEvent});
      }
      catch(IllegalAccessException e1)
      {
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", e1, true);
        OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
      }
      catch(Exception e1)                      //methode throws unvannstaltun exception that will be caught here
      {
        // An exception thrown by the bound method itself arrives wrapped in
        // InvocationTargetException and ends in this dialog, so the listener returns normally.
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", e1, true);
      }
    }
    catch(IllegalAccessException e)
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", e, true);
      OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
    }
    catch(Exception e)              //methode throws unvannstaltun exception that will be caught here
    {
      // The "(2)" text marks a failure on the first, no-argument attempt, as opposed to the retry
      // with the event.
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed(2).", e, true);
    }

  }


  //
  // Invokes the bound method without an event.
  //
  public void invoke()
  {
    try
    {
      // Passes no arguments, so a call succeeds only for a method bound with the no-argument
      // signature.
      adapterMethod.invoke(methodOwner, noParametersObject);
    }
    catch(IllegalArgumentException e)
    {
      try
      {
        adapterMethod.invoke(methodOwner, noParametersObject);
      }
      catch(IllegalAccessException e1)
      {
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", e1, true);
        OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
      }
      catch(Exception e1)                      //methode throws unvannstaltun exception that will be caught here
      {
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", e1, true);
      }
    }
    catch(IllegalAccessException e)
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", e, true);
      OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
    }
    catch(Exception e)              //methode throws unvannstaltun exception that will be caught here
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed(2).", e, true);
    }
  }

}
