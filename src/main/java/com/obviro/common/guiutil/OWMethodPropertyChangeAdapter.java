/*
 * Binds a PropertyChangeListener to a public method of another object, found by name in the
 * constructor. It uses the same lookup and call fallback as the mouse adapter, trying no arguments
 * before the event. propertyChange passes every event, whatever its property name, through a guard
 * that fires only when the constructor's type is ON_PROPERTYCHANGE_FORM_LIST_CHANGE. Failures
 * during binding or calls go to OWDialogUtils instead of propagating.
 */
package com.obviro.common.guiutil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;

public class OWMethodPropertyChangeAdapter implements PropertyChangeListener
{
  Method adapterMethod;
  String methodName;
  Object methodOwner;

  static Class[] noParametersClass = new Class[]{};
  static Class[] parametersClass = new Class[]{PropertyChangeEvent.class};
  static Object[] noParametersObject = new Object[]{};

  /**
   * Only the value 1 is acted on; any other constructor value leaves the adapter registered but
   * without effect.
   */
  private int propertyChangeMethodType = 1;

  public static final int ON_PROPERTYCHANGE_FORM_LIST_CHANGE = 1;

  public OWMethodPropertyChangeAdapter(Object methodOwner, String methodName, int propertyChangeMethodType)
  {
    try
    {
      this.methodName = methodName;
      this.propertyChangeMethodType = propertyChangeMethodType;
      this.methodOwner = methodOwner;
      // The no-argument form is tried first, and the event form is looked up only when that is
      // missing.
      adapterMethod = methodOwner.getClass().getMethod(methodName, noParametersClass);
    }
    catch(NoSuchMethodException e)
    {
      try
      {
        adapterMethod = this.methodOwner.getClass().getMethod(methodName, parametersClass);
      }
      catch(NoSuchMethodException e1)
      {
        OWDialogUtils.popExceptionDialog("Attempt to bind adapter to method ( " + this.methodName + ") failed.", e1, true);
      }
    }
  }

  //
  // Tries the bound method without arguments first, then with the event.
  //
  private void invokeMethod(PropertyChangeEvent propertyChangeEvent)
  {
    try
    {
      // An event-taking method rejects the empty array with IllegalArgumentException, which leads
      // to the retry with the event.
      adapterMethod.invoke(methodOwner, noParametersObject);
    }
    catch(IllegalArgumentException e)
    {
      try
      {
        adapterMethod.invoke(methodOwner, new Object[] {propertyChangeEvent});
      }
      catch(IllegalAccessException e1)
      {
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method ( " + methodName + ") failed.", e1, true);
        OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
      }
      catch(Exception e1)                      //methode throws unvannstaltun exception that will be caught here
      {
        // Exceptions thrown by the target arrive wrapped in InvocationTargetException and are
        // shown in a dialog.
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method ( " + methodName + ") failed.", e1, true);
      }
    }
    catch(IllegalAccessException e)
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method ( " + methodName + ") failed.", e, true);
      OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
    }
    catch(Exception e)              //methode throws unvannstaltun exception that will be caught here
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method ( " + methodName + ") failed.(2).", e, true);
    }

  }

  public void propertyChange(PropertyChangeEvent propertyChangeEvent)
  {
    // There is no filter on getPropertyName(), so the method runs for every property change the
    // source fires.
    owFormListChange(propertyChangeEvent);

  }

  private void owFormListChange(PropertyChangeEvent propertyChangeEvent)
  {
	  if(propertyChangeMethodType == ON_PROPERTYCHANGE_FORM_LIST_CHANGE)
  			invokeMethod(propertyChangeEvent);
  }

}
