/*
 * Starts form work either without blocking or by waiting for it, and the waiting can be
 * interrupted.
 */
package com.obviro.runtime;


public interface IOWFormThread
{
	public void start();
	public void startAndWait() throws InterruptedException;
}
