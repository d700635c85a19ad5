package com.obviro.common.guiutil;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

/*
mouseClicked(MouseEvent)
   Invoked when the mouse button has been clicked (pressed and released) on a component.
mouseEntered(MouseEvent)
   Invoked when the mouse enters a component.
mouseExited(MouseEvent)
   Invoked when the mouse exits a component.
mousePressed(MouseEvent)
   Invoked when a mouse button has been pressed on a component.
mouseReleased(MouseEvent)
   Invoked when a mouse button has been released on a component.

*/

public class OWMouseAdapter implements MouseListener
{

	public String _mouseMethods[] = {
		"MouseClicked", "MouseEntered", "MouseExited",
		"MousePressed", "MouseReleased"
		};

	/**
	 * Held per instance, so each adapter keeps its own lookups.
	 */
	public Method _adapterMethods[] = new Method[5];

	public final static int	ACTION_CLICKED  = 0;
	public final static int	ACTION_ENTERED  = 1;
	public final static int	ACTION_EXITED  = 2;
	public final static int	ACTION_PRESSED = 3;
	public final static int	ACTION_RELEASED	= 4;



	/** Forwards mouse events via reflection to public methods of the owner
	  *  that have the following signature:
	  *
	  *  public void <prefix>MouseClicked(MouseEvent event);
	  *
	  *     Where the prefix is the 2nd parameter passed to the constructor.
	  *  Events without a matching method are ignored.
	  */


	static Class mouseEventClass[] =  { MouseEvent.class} ;

	Object	methodOwner;

	/**
	 * Looks up one public handler per event, taking a single MouseEvent parameter. Missing ones
	 * stay null and their events are ignored.
	 */
	public OWMouseAdapter(Object methodOwner, String prefix)
	{
		Vector methodHandlers = new Vector();


		this.methodOwner = methodOwner;

		for (int i=0; i < this._adapterMethods.length; i++)
		{
			try
			{
				this._adapterMethods[i] =
					this.methodOwner.getClass().getMethod(prefix + this._mouseMethods[i], mouseEventClass);
			}
			catch (NoSuchMethodException nsme)
			{
			}
		}

	}

	public void mouseClicked(MouseEvent me)
	{
		this.doMethod(this.ACTION_CLICKED, me);
	}

	public void mouseEntered(MouseEvent me)
	{
		this.doMethod(this.ACTION_ENTERED, me);
	}

	public void mouseExited(MouseEvent me)
	{
		this.doMethod(this.ACTION_EXITED, me);
	}

	public void mousePressed(MouseEvent me)
	{
		this.doMethod(this.ACTION_PRESSED, me);
	}

	public void mouseReleased(MouseEvent me)
	{
		this.doMethod(this.ACTION_RELEASED, me);
	}

	/**
	 * Index must be one of ACTION_* (0..4). Handler exceptions are printed, not rethrown.
	 */
	public void doMethod(int mouseState, MouseEvent event)
	{
		try
		{
			if (null == this._adapterMethods[mouseState])
			{
				return;
			}

			Object[] args = new Object[1];
			args[0] = event;
			this._adapterMethods[mouseState].invoke(this.methodOwner, args);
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
