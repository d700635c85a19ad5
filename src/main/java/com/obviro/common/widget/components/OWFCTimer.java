/*
 * Wraps a javax.swing.Timer whose timing comes from inherited fields: initialDelay, delay,
 * repeats, trigger and name. Each time it fires, it runs a named trigger on the nearest enclosing
 * IOWRuntimeForm. On every firing the Swing timer is stopped, and the form is found by walking up
 * the component parent chain. The trigger goes to the form controller when the form has one, and
 * otherwise to the form's handleTrigger. That call is queued on the event thread in a client
 * process and made directly on the server. Repeating is done by restarting the timer by hand after
 * each firing, and a firstTime flag decides when the configured delays are reapplied.
 */
package com.obviro.common.widget.components;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.widget.components.interfaces.IOWTimer;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.apache.log4j.Logger;

public class OWFCTimer extends OWFCBaseTimer implements IOWTimer,
		ActionListener
{

	/**
	 * Computed once when the class loads. It decides whether handleTrigger is queued with
	 * invokeLater or called directly.
	 */
	private static final boolean onServer = OWAppServerUtility
			.currentProcessOnServer();
	private final static Logger log = Logger.getLogger(OWFCTimer.class);

	/**
	 * Created with a delay of -1 and this object as the listener. The real delays and repeat flag
	 * are applied by initTimer before the first start.
	 */
	Timer timer = new Timer(-1, this);
	/**
	 * Stays true until the first firing and is set back to true by stop. This makes the next start
	 * reapply the configured settings.
	 */
	boolean firstTime = true;

	public void restart()
	{
		// stop comes first so that firstTime is reset and the current settings are reloaded. A
		// plain start does nothing while the timer is running.
		stop();
		start();
	}

	public void stop()
	{
		timer.stop();
		firstTime = true;
	}

	public void start()
	{
		// start is ignored, apart from a trace line, when the timer is already running or the
		// inherited isValidTrigger check fails.
		if ( (timer.isRunning() == false) && (isValidTrigger() == true))
		{
			// After a firing, initTimer is skipped. The initial delay therefore stays at the value
			// actionPerformed set, which is delay.
			if (firstTime == true)
			{
				initTimer();
			}

			timer.start();
		}
		else
		{
			if (log.isTraceEnabled())
			{
				log.trace("OWFCTimer.start TimerRunning?: "
						+ timer.isRunning() + "ValidTrigger?: "
						+ isValidTrigger());
			}
		}
	}

	public boolean isRunning()
	{
		return timer.isRunning();
	}

	private void initTimer()
	{
		timer.setInitialDelay(initialDelay);
		timer.setDelay(delay);
		timer.setRepeats(repeats);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (log.isTraceEnabled())
		{
			log.trace("OWFCTimer actionPerformed");
		}
		// Cleared before the trigger runs. If the trigger handler calls stop, the flag becomes
		// true again and the finally block does not re-arm the timer.
		firstTime = false;
		try
		{
			// The timer is stopped before the trigger runs, so a slow handler never overlaps the
			// next tick. For example, with initialDelay 500, delay 1000 and repeats true, the
			// first firing comes after 500 ms and each later one 1000 ms after the previous
			// handler returns.
			timer.stop();
			doTriggerCall();
		}
		finally
		{
			// This runs in finally, so a repeating timer is re-armed even when doTriggerCall
			// throws.
			if ( (repeats == true) && (firstTime == false))
			{
				timer.setInitialDelay(delay);
				if (log.isTraceEnabled())
				{
					log.trace("OWFCTimer Timer repeats, so start again");
				}
				timer.start();
			}
		}

	}

	private void doTriggerCall()
	{

		if (log.isTraceEnabled())
		{
			log.trace("doTriggerCall:  START");
		}

		IOWRuntimeForm triggerPanel = getTriggerPanel();

		if (log.isTraceEnabled())
		{
			log.trace("doTriggerCall:  got parent");
		}

		// When no enclosing form exists, a RuntimeException naming the trigger and the timer is
		// thrown out of actionPerformed.
		if (triggerPanel != null)
		{
			if ( (triggerPanel instanceof IOWRuntimeForm) == true)
			{
				if (log.isTraceEnabled())
				{
					log.trace("doTriggerCall:  parent is not null and a iowruntime form");
				}
				final IOWRuntimeForm _form = triggerPanel;
				if (_form.getFormController() == null)
				{
					try
					{
						if (log.isTraceEnabled())
						{
							log
									.trace("doTriggerCall:  fc was null, calling "
											+ trigger);
						}

						// In a client process the call is queued on the Swing event thread.
						// Exceptions inside the queued call are printed there and never reach this
						// method.
						if (onServer == false)
						{
							SwingUtilities.invokeLater(new Runnable()
							{
								public void run()
								{
									try
									{
										_form.handleTrigger(trigger);
									}
									catch (Exception e1)
									{
										e1.printStackTrace();
									}
								}
							});
						}
						else
						{
							_form.handleTrigger(trigger);
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				else
				{
					if (log.isTraceEnabled())
					{
						log.trace("doTriggerCall:  fc was NOT null, calling "
								+ trigger);
					}

					// triggerPanel came from the component parent chain, so casting it to
					// Component holds. The form itself is passed as the source.
					_form.getFormController().processTrigger(trigger,
							(Component) triggerPanel);
				}
			}
		}
		else
		{
			if (log.isTraceEnabled())
			{
				log.trace("throwing!!!");
			}
			throw new RuntimeException(
					"Could not find valid trigger (" + trigger
							+ ") for timer " + name);
		}
	}

	// --------------------------------- Utility Functions

	private IOWRuntimeForm getTriggerPanel()
	{

		// The search starts at the timer itself and follows getParent until it finds an
		// IOWRuntimeForm or runs out of parents.
		Component pop = this;

		if (log.isTraceEnabled())
		{
			log.trace("getTrigPanel: START ");
		}

		if (log.isTraceEnabled())
		{
			log.trace("getTrigPanel: this is "
					+ pop.getClass().getName());
		}
		while ( (pop != null)
				&& (pop instanceof IOWRuntimeForm) == false)
		{
			pop = pop.getParent();

			if (log.isTraceEnabled())
			{
				log.trace("getTrigPanel: pop is "
						+ (pop != null ? pop.getClass().getName() : "null"));
			}
		} //while
		if ( (pop instanceof IOWRuntimeForm) == true)
		{
			if (log.isTraceEnabled())
			{
				log.trace("getTrigPanel: returning as IOWRuntimeForm");
			}
			return (IOWRuntimeForm) pop;
		}

		if (log.isTraceEnabled())
		{
			log.trace("getTrigPanel: returning null");
		}
		return null;
	}

	/**
	 * Client properties are discarded, and getClientProperty below always returns null.
	 */
	public void putClientProperty(Object object, Object object1)
	{
		//Do nothing
	}

	public Object getClientProperty(Object object)
	{
		//Do nothing
		return null;
	}
}
