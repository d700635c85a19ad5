/*
 * Forwards focus gained and focus lost events to up to two public methods of another object, each
 * taking a FocusEvent and found by name in the constructor. Each callback runs its method only
 * when that method was resolved, so either direction can be left unbound. The two lookups report
 * failures differently: a missing gained-method is printed, while a missing lost-method raises a
 * dialog.
 */
package com.obviro.common.guiutil;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Method Focus Adapter<br>
 *
 */
public class OWMethodFocusAdapter implements FocusListener
{

    Method focusGainedMethod = null;
    Method focusLostMethod = null;
    Object methodOwner;

    static Class[] parametersClass = new Class[] { FocusEvent.class };
    static Object[] noParametersObject = new Object[] { };

    /**
     * @param methodOwner       Who support the methhod, which might be invoke
     * @param focusGainedName   The name of method for trigger on focus gained <br>
     *                          for <code>null</code>, no trigger
     * @param focusLostName     The name of method for trigger on focus lost <br>
     *                          for <code>null</code>, no trigger
     */
    public OWMethodFocusAdapter(Object methodOwner, String focusGainedName,
            String focusLostName)
    {
        this.methodOwner = methodOwner;
        // Only null is tested here, so a blank name still reaches getMethod and fails there.
        if (focusGainedName != null)
        {
            try
            {
                focusGainedMethod = this.methodOwner.getClass().getMethod(
                        focusGainedName, parametersClass);
            } catch (NoSuchMethodException e)
            {
                // A failed lookup leaves focusGainedMethod null, which makes focusGained a no-op.
                e.printStackTrace();
            }
        }

        if (focusLostName != null)
        {
            try
            {
                focusLostMethod = this.methodOwner.getClass().getMethod(
                        focusLostName, parametersClass);
            } catch (NoSuchMethodException e)
            {
                // The lookup failure is caught, so construction completes with focusLostMethod
                // left null.
                OWDialogUtils.popExceptionDialog("Focus Listener Adapter: No such method: " + focusLostName,
                        e, true);
            }
        }
    }

    public void focusGained(FocusEvent e)
    {
        try
        {
            if (focusGainedMethod != null)
            {
                // The target receives the FocusEvent itself; its own exceptions come back wrapped
                // in InvocationTargetException and are only printed.
                focusGainedMethod.invoke(methodOwner, new Object[] { e });
            }
        } catch (InvocationTargetException e1)
        {
            e1.printStackTrace();
        } catch (IllegalAccessException e1)
        {
            e1.printStackTrace();
        }
    }

    public void focusLost(FocusEvent e)
    {
        try
        {
            if (focusLostMethod != null)
            {
                focusLostMethod.invoke(methodOwner, new Object[] { e });
            }
        } catch (InvocationTargetException e1)
        {
            e1.printStackTrace();
        } catch (IllegalAccessException e1)
        {
            e1.printStackTrace();
        }
    }

}
