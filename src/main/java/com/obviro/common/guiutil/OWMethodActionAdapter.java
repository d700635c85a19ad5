/*
 * Binds an ActionListener, such as a menu item's, to a named method on an owner object found by
 * reflection. The constructor first looks for a public method of that name with no parameters and,
 * failing that, one taking an ActionEvent, and keeps the result in adapterMethod. actionPerformed
 * and invoke call that stored method and report failures in a dialog instead of throwing them.
 */
package com.obviro.common.guiutil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

public class OWMethodActionAdapter implements ActionListener 
{
  Method adapterMethod;
  Object methodOwner;



  // Arguments for method called  

  static Class[] noParametersClass = new Class[0];
  /**
   * Signature tried second, for handlers that want the event itself.
   */
  static Class[] parametersClass = new Class[]{ActionEvent.class};
  static Object[] noParametersObject = new Object[0];



  // Method should take no parameters or take event parameter

  public OWMethodActionAdapter(Object owner, String methodName)
  {
    try 
    { 
      methodOwner = owner;
      // The no-argument form wins when the owner declares both overloads.
      adapterMethod = methodOwner.getClass().getMethod(methodName, noParametersClass);
    } 
    catch (NoSuchMethodException e)
    { 
      try
      { 
        adapterMethod = methodOwner.getClass().getMethod(methodName, parametersClass);
      } 
      catch (NoSuchMethodException e2)
      { 
        // When neither form exists, adapterMethod stays null and the failure is only shown in a
        // dialog.
        OWDialogUtils.popExceptionDialog("Attempt to bind menu to method failed.", e2, true);
      }
    }
  }




  // to handle ActionListener interface

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // Calling with no arguments throws IllegalArgumentException if the stored method takes an
      // ActionEvent, which sends control to the retry below that passes the event.
      adapterMethod.invoke(methodOwner, noParametersObject);
    }
    catch (IllegalArgumentException iae)
    {
      try
      {
        adapterMethod.invoke(methodOwner, e);
      }
      catch (IllegalAccessException e2)
      {
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", e2, true);
        // A second dialog adds the hint that the owner's class may not be public.
        OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
      }
      catch (Exception e3)
      {
          OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", e3, true);
      }
    }
    catch (IllegalAccessException iae2)
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", iae2, true);
      OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
    }
    catch (Exception e3)
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed(2).", e3, true);
    }
  }

  /**
   * Runs the bound method outside any event, always passing no arguments.
   */
  public void invoke()
  {
    try
    {
      adapterMethod.invoke(methodOwner,noParametersObject);
    }
    catch (IllegalArgumentException iae)
    {
      try
      {
        adapterMethod.invoke(methodOwner, noParametersObject);
      }
      catch (IllegalAccessException e2)
      {
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", e2, true);
        OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
      }
      catch (Exception e3)
      {
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", e3, true);
      }
    }
    catch (IllegalAccessException iae2)
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed.", iae2, true);
      OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
    }
    catch (Exception e3)
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method failed(2).", e3, true);
    }
  }



}
