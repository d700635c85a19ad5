/*
 * Starts itself from either constructor, sleeps timeToWait milliseconds (ten seconds by default),
 * then ends quietly, even when interrupted.
 */
package com.obviro.common.utility;

public class OWThreadWait extends Thread
{
	int timeToWait = 10 * 1000;

	public OWThreadWait()
	{
		start();
	}

	public OWThreadWait(int timeToWait)
	{
		this.timeToWait = timeToWait;
		start();
	}

	@Override
	public void run()
	{
		try
		{
			sleep(timeToWait);
		}
		catch (InterruptedException ieE)
		{

		}
	}
}
