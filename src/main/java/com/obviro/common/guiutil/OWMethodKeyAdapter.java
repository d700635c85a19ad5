/*
 * Routes the three KeyListener callbacks to up to three public methods of another object, each
 * taking a KeyEvent and found by name in the constructor. The mapping is fixed: keyTyped runs the
 * keyDownName method, keyPressed runs the keyPressName method and keyReleased runs the keyUpName
 * method. Any of the three may be left unbound, and its callback then does nothing. Lookup
 * failures and exceptions from the targets are printed, not thrown.
 */
package com.obviro.common.guiutil;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Method Key Adapter
 *
 */
public class OWMethodKeyAdapter implements KeyListener
{

    /**
     * Each field stays null when its name is null, blank or unmatched, and a null method makes its
     * callback a no-op.
     */
    Method keyUpMethod = null,
        keyDownMethod = null,
        keyPressMethod = null;

    Object methodOwner;

    static Class[] parametersClass = new Class[] { KeyEvent.class };
    static Object[] noParametersObject = new Object[] { };

    public OWMethodKeyAdapter(Object methodOwner, String keyUpName, String keyDownName,
            String keyPressName)
    {
        this.methodOwner = methodOwner;

        if (keyUpName != null && keyUpName.trim().length() != 0)
        {
            try
            {
                keyUpMethod = this.methodOwner.getClass().getMethod(keyUpName,
                        parametersClass);
            } catch (NoSuchMethodException e)
            {
                // Lookup failures are only printed, so a misspelled name disables that one
                // callback without notice.
                e.printStackTrace();
            }
        }

        if (keyDownName != null && keyDownName.trim().length() != 0)
        {
            try
            {
                keyDownMethod = this.methodOwner.getClass().getMethod(
                        keyDownName, parametersClass);
            } catch (NoSuchMethodException e)
            {
                e.printStackTrace();
            }
        }

        if (keyPressName != null && keyPressName.trim().length() != 0)
        {
            try
            {
                keyPressMethod = this.methodOwner.getClass().getMethod(
                        keyPressName, parametersClass);
            } catch (NoSuchMethodException e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs the method bound from keyDownName; typed events carry a character rather than a key
     * code.
     */
    public void keyTyped(KeyEvent e)
    {
        try
        {
            if (keyDownMethod != null)
            {
                keyDownMethod.invoke(methodOwner, new Object[] { e });
            }
        } catch (InvocationTargetException e1)
        {
            e1.printStackTrace();
        } catch (IllegalAccessException e1)
        {
            e1.printStackTrace();
        }

    }

    /**
     * Runs the method bound from keyPressName for every key press, with no key-code filter.
     */
    public void keyPressed(KeyEvent e)
    {
        try
        {
            if (keyPressMethod != null)
            {
                keyPressMethod.invoke(methodOwner, new Object[] { e });
            }
        } catch (InvocationTargetException e1)
        {
            e1.printStackTrace();
        } catch (IllegalAccessException e1)
        {
            e1.printStackTrace();
        }
    }

    /**
     * Runs the method bound from keyUpName.
     */
    public void keyReleased(KeyEvent e)
    {
        try
        {
            if (keyUpMethod != null)
            {
                keyUpMethod.invoke(methodOwner, new Object[] { e });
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
