package com.obviro.broadscope.pmi.dashboard;

/**
 * Version 7.1 of the dashboard view component interface.
 */
public interface IDashboardViewComponent71
{
	/**
	 * Shares its constant name with IDashboardViewComponent60; classes implementing both must
	 * qualify it.
	 */
	public final static int IDASHBOARD_VIEW_COMP_VERSION = 71;

	public int getIDashboardViewCompVersion();
}
