package com.obviro.broadscope.pmi.dashboard;

/**
 * Version 6.0 of the dashboard view component interface.
 */
public interface IDashboardViewComponent60
{
	public final static int IDASHBOARD_VIEW_COMP_VERSION = 60;

	/**
	 * Returns the interface version an implementation supports; 60 stands for 6.0.
	 */
	public int getIDashboardViewCompVersion();
}
