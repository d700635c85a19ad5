/*
 * Forwards Enter key presses on an AWT component to a public method of another object that takes a
 * KeyEvent, found by name through reflection. The constructor resolves the method once, and
 * keyPressed filters on the key code before calling it. Typed and released events are ignored.
 */
package com.obviro.common.guiutil;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Method Enter Key Adapter<br>
 *
 */
public class OWMethodEnterKeyAdapter implements KeyListener
{

    Method keyPressMethod = null;
    Object methodOwner;

    static Class[] parametersClass = new Class[] { KeyEvent.class };
    static Object[] noParametersObject = new Object[] { };

    /**
     * @param methodOwner   Who support the methhod, which might be invoke
     * @param keyPressName  The name of method for trigger on key press
     */
    public OWMethodEnterKeyAdapter(Object methodOwner, String keyPressName)
    {
        this.methodOwner = methodOwner;

        // A null or blank name leaves the method unbound, which turns keyPressed into a no-op.
        if (keyPressName != null && keyPressName.trim().length() != 0)
        {
            try
            {
                keyPressMethod = this.methodOwner.getClass().getMethod(keyPressName,
                        parametersClass);
            } catch (NoSuchMethodException e)
            {
                // An unknown name is only printed, leaving the adapter unbound.
                e.printStackTrace();
            }
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
        try
        {
            if (keyPressMethod != null)
            {
                // Key codes are set on pressed events, while keyTyped events carry VK_UNDEFINED,
                // so this test belongs in keyPressed.
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                {
                    keyPressMethod.invoke(methodOwner, new Object[] { e });
                }
            }
        } catch (InvocationTargetException e1)
        {
            // Exceptions thrown by the bound method arrive wrapped in InvocationTargetException
            // and are only printed.
            e1.printStackTrace();
        } catch (IllegalAccessException e1)
        {
            e1.printStackTrace();
        }
    }

    public void keyReleased(KeyEvent e)
    {
    }

}
