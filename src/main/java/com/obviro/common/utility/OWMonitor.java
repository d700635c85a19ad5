package com.obviro.common.utility;

import java.util.Map;
import java.util.WeakHashMap;

import org.apache.log4j.Logger;

public class OWMonitor
{
	// map to monitor names & objects
	private static Map monitors = new WeakHashMap();

	private static final Logger log = Logger.getLogger(OWMonitor.class);

	/**
	 * Wait here until notify or notifyAll is called for the same
	 * monitor name.
	 *
	 * Any number of threads can notify() or notifyAll() at any time.
	 *
	 * @param monitorName the monitor to monitor
	 * @return the InterruptedException if interrupted, otherwise null
	 */
	public static InterruptedException wait(String monitorName)
	{
		// A timeout of 0 waits with no time limit.
		return wait(monitorName, 0L);
	}

	/**
	 * Wait here until notify or notifyAll is called for the same
	 * monitor name.
	 * The timeout parameter specifies the maximum time to wait
	 * in milliseconds.
	 *
	 * Any number of threads can notify() or notifyAll() at any time.
	 *
	 * @param monitorName the monitor to monitor
	 * @param timeout the time to wait in milliseconds
	 * @return the InterruptedException if interrupted, otherwise null
	 */
	public static InterruptedException wait(String monitorName, long timeout)
	{
		Object monitorObj;

		synchronized (monitors)
		{
			// находим/создаем объект-монитор
			monitorObj = monitors.get(monitorName);
			if (monitorObj == null)
			{
				monitorObj = new Object();
				monitors.put(monitorName, monitorObj);
			}
		}

		synchronized (monitorObj)
		{
			try
			{
				// No state is kept. A notify sent before this wait starts is lost, and a timeout
				// returns null just like a notify.
				monitorObj.wait(timeout);
			}
			catch (InterruptedException ie)
			{
				// Returned rather than thrown. The thread's interrupt status is already cleared by
				// wait.
				return ie;
			}
		}

		return null;
	}

	/**
	 * Allow a waiting thread to continue
	 * @param monitorName notify the named monitor
	 * @return true if the named monitor exists
	 */
	public static boolean notify(String monitorName)
	{
		// True whenever the monitor exists, even if no thread is waiting on it.
		Object monitorObj;
		synchronized (monitors)
		{
			monitorObj = monitors.get(monitorName);
		}

		if (monitorObj == null)
		{
			return false;	// никто не ждет
		}
		else
		{
			synchronized (monitorObj)
			{
				monitorObj.notify();
			}
			return true;
		}
	}

	/**
	 * Allow all waiting threads to continue
	 * @param monitorName notify the named monitor
	 * @return true if the named monitor exists
	 */
	public static boolean notifyAll(String monitorName)
	{
		Object monitorObj;
		synchronized (monitors)
		{
			monitorObj = monitors.get(monitorName);
		}

		if (monitorObj == null)
		{
			return false;	// никто не ждет
		}
		else
		{
			synchronized (monitorObj)
			{
				monitorObj.notifyAll();
			}
			return true;
		}
	}

}
