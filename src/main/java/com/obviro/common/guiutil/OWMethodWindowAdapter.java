/*
 * Routes each AWT window event to a public method of an owner object, found by name through
 * reflection. The constructor looks up to seven handlers once, using the prefix plus each event
 * name. Each listener callback then passes its fixed index to doMethod, which invokes the stored
 * handler or does nothing when that slot is empty.
 */
package com.obviro.common.guiutil;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OWMethodWindowAdapter implements WindowListener
{

	/**
	 * Indexed by the WINDOW_ constants below, so the order here must match them; index 2 with
	 * prefix "on" gives "onWindowClosing".
	 */
	public static final String	_windowMethods[] = {
		"WindowActivated",  "WindowClosed",      "WindowClosing",
		"WindowDeactivated","WindowDeiconified", "WindowIconified",
		"WindowOpened"
		};

	/**
	 * Only its length, 7, is read here, as the constructor's loop bound, so it must not be shorter
	 * than _windowMethods.
	 */
	public static final Method	_adapterMethods[] = new Method[7];

	/**
	 * Per-instance handlers; a slot stays null when the owner has no matching method, and doMethod
	 * then ignores that event.
	 */
	private final Method	handlerMethods[] = new Method[_windowMethods.length];

	public final static int	WINDOW_ACTIVATED	= 0;
	public final static int	WINDOW_CLOSED		= 1;
	public final static int	WINDOW_CLOSING		= 2;
	public final static int	WINDOW_DEACTIVATED	= 3;
	public final static int	WINDOW_DEICONIFIED	= 4;
	public final static int	WINDOW_ICONIFIED	= 5;
	public final static int	WINDOW_OPENED		= 6;


	/** Forwards window events via reflection to public methods of the owner
	  *  that have the following signature:
	  *
	  *  public void <prefix>WindowClosing(WindowEvent event);
	  *
	  *     Where the prefix is the 2nd parameter passed to the constructor.
	  *  Events without a matching method are ignored.
	  */


	static Class windowEventClass[] =  { java.awt.event.WindowEvent.class};

	Object	methodOwner;

	/**
	 * methodOwner must be non-null, because getClass is called on it for each lookup.
	 */
	public OWMethodWindowAdapter(Object methodOwner, String prefix)
	{

		this.methodOwner = methodOwner;

		for (int i=0; i < OWMethodWindowAdapter._adapterMethods.length; i++)
		{
			try
			{
				// getMethod finds only public methods, inherited ones included, with exactly one
				// WindowEvent parameter; a missing one throws NoSuchMethodException, which is
				// swallowed so the slot stays null.
				this.handlerMethods[i] =
					this.methodOwner.getClass().getMethod(prefix + OWMethodWindowAdapter._windowMethods[i], windowEventClass);
			}
			catch (NoSuchMethodException nsme)
			{
			}
		}

	}

	public void windowActivated(WindowEvent we)
	{
		this.doMethod(OWMethodWindowAdapter.WINDOW_ACTIVATED, we);
	}

	public void windowClosed(WindowEvent we)
	{
		this.doMethod(OWMethodWindowAdapter.WINDOW_CLOSED, we);
	}

	public void windowClosing(WindowEvent we)
	{
		this.doMethod(OWMethodWindowAdapter.WINDOW_CLOSING, we);
	}

	public void windowDeactivated(WindowEvent we)
	{
		this.doMethod(OWMethodWindowAdapter.WINDOW_DEACTIVATED, we);
	}

	public void windowDeiconified(WindowEvent we)
	{
		this.doMethod(OWMethodWindowAdapter.WINDOW_DEICONIFIED, we);
	}

	public void windowIconified(WindowEvent we)
	{
		this.doMethod(OWMethodWindowAdapter.WINDOW_ICONIFIED, we);
	}

	public void windowOpened(WindowEvent we)
	{
		this.doMethod(OWMethodWindowAdapter.WINDOW_OPENED, we);
	}


	/**
	 * mouseState must be one of the WINDOW_ constants; any other value raises
	 * ArrayIndexOutOfBoundsException, which these catch blocks do not handle.
	 */
	public void doMethod(int mouseState, WindowEvent event)
	{
		try
		{
			if (null == this.handlerMethods[mouseState])
			{
				return;
			}

			Object[] args = new Object[1];
			args[0] = event;
			// An exception thrown by the handler arrives wrapped in InvocationTargetException and
			// is only printed, so it does not escape this listener.
			this.handlerMethods[mouseState].invoke(this.methodOwner, args);
		}
		catch (InvocationTargetException ite)
		{
			ite.printStackTrace();
		}
		catch (IllegalAccessException iae)
		{
			iae.printStackTrace();
		}
	}

}
