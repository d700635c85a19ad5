package com.obviro.common.utility;

/*
 * Notified when the application server goes down or comes up.
 */
public interface IOWAppServerNotify {
	/**
	 * Both callbacks take no arguments and return nothing.
	 */
	public void appServerDown();
	public void appServerUp();
}
