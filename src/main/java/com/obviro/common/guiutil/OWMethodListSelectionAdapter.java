/*
 * Forwards list selection changes to a public method of another object that takes a
 * ListSelectionEvent, looked up by name once in the constructor. Unlike the change adapter, it has
 * no no-argument fallback.
 */
package com.obviro.common.guiutil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OWMethodListSelectionAdapter implements ListSelectionListener
{
  Method adapterMethod;
  Object methodOwner;

  static Class[] parametersClass = new Class[]{ListSelectionEvent.class};
  static Object[] noParametersObject = new Object[]{};

  public OWMethodListSelectionAdapter(Object methodOwner, String methodName)
  {
    try
    {
      this.methodOwner = methodOwner;
      adapterMethod = methodOwner.getClass().getMethod(methodName, parametersClass);
    }
    catch(NoSuchMethodException e)
    {
      // A failed lookup is shown in a dialog and leaves adapterMethod null.
      OWDialogUtils.popExceptionDialog("List Selection Adapter: No such method: " + methodName, e, true);
    }
  }

  public void valueChanged(ListSelectionEvent e)
  {
    try
    {
      // Runs for every event, including those with getValueIsAdjusting() true, because no
      // filtering is done.
      adapterMethod.invoke(methodOwner, new Object[]
                           {e});
    }
    catch(InvocationTargetException e1)
    {
      e1.printStackTrace();
    }
    catch(IllegalAccessException e1)
    {
      e1.printStackTrace();
    }
  }
}
