/*
 * Runs a background thread that steps a JProgressBar forward at a fixed interval while active,
 * wraps back before the maximum, and hides the bar when switched off. off() and on() toggle the
 * shared active flag, and on() also wakes the thread if it is waiting. Every change to the bar is
 * posted to the Swing event thread.
 */
package com.obviro.common.widget.components;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class OWProgressTimerThread extends Thread {

	private JProgressBar progressBar;
	private int min = 0;
	private int max = 100;
	private int increment = 1;
	private int duration = 500;
	/**
	 * Only the six-argument constructor sets this. While it is false, run skips its loop entirely
	 * and just hides the bar once.
	 */
	private boolean keepAlive = false;
	private boolean active = true;
	private final boolean indeterminate = false;
	public OWProgressTimerThread(JProgressBar progress) {
		this.progressBar = progress;
	}
	
	public OWProgressTimerThread(JProgressBar progress,
			int min, int max, int increment, int duration) {
		this.progressBar = progress;	
		this.min = min;
		this.max = max;
		this.increment = increment;
		this.duration = duration;
	}
	
	public OWProgressTimerThread(JProgressBar progress,int min, int max, int increment, int duration, boolean keepAlive) {
		this.progressBar = progress ; 
		this.min = min;
		this.max = max;
		this.increment = increment;
		this.duration = duration;
		this.keepAlive = keepAlive ; 
	}

	
	public void off()
	{
		active = false ;		
	}
	/**
	 * The flag is set and notify is called under the same lock that run holds while it rechecks
	 * the flag, so a wake-up cannot fall between that check and the wait.
	 */
	public void on()
	{
		synchronized(this)
		{
			active = true ;
			notify();	
		}		
	}
	public void run()
	{
		while(keepAlive)
		{			
			if(!active)
			{
				showProgress(false);
				synchronized(this)
				{
					try
					{
						if(!active)
							wait();
					}
					catch(InterruptedException ex)
					{
						ex.printStackTrace();	
					}	
				}
			}				
			showProgress(active);
			while(active)
			{ 	
				 {
				 	try
					{
						sleep(duration);
					}
					catch(Exception ex)
					{
					}
							// For example, with min 0 and max 100, a value of 99 resets to 0 and
							// then advances to 1, so the bar cycles from min+1 up to max-1.
							int current = progressBar.getValue();							 							
							// wrap around before reaching the maximum
							if(current +1 == max)
							{
								current = min ;
							}
							final int newCurrent = current + 1 ;
							final JProgressBar bar = progressBar ; 
							Runnable r = new Runnable()
							{							
								public void run()
								{
									bar.setValue(newCurrent);									 
								}	
							};									
							try
							{
								// Blocking until the event thread applies the value makes sure the
								// next getValue reads the value just set.
								SwingUtilities.invokeAndWait(r);
							}catch(Exception ex)
							{}								 
				 }	
			}	
		}				
	 	showProgress(false);
	}
	/**
	 * A shown bar starts at min+1, and a hidden one resets to min.
	 */
	private void showProgress(final boolean show)
	{
		
		SwingUtilities.invokeLater(new Runnable(){
			
			public void run()
			{
				progressBar.setValue(show?min +1 : min);
				progressBar.setVisible(show);
				progressBar.validate();
				progressBar.repaint();				
			}
		});
		
		
	}
}
