package com.obviro.broadscope.pmi.dashboard;

/**
 * Version 6.0 of the dashboard view interface.
 */
public interface IDashboardView60
{
	public final static int IDASHBOARD_VIEW_VERSION = 60;

	/**
	 * Returns the interface version an implementation supports; 60 stands for 6.0.
	 */
	public int getIDashboardViewVersion();
}
