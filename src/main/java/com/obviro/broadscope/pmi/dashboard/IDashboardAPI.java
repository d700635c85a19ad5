package com.obviro.broadscope.pmi.dashboard;

import com.obviro.broadscope.pmi.performance.APMError;

import java.util.List;

/**
 * The IDashboardAPI is the access point for saving and retrieving APMDashboardView objects.
 * 
 */
public interface IDashboardAPI {

	/**
	 * Save the dashboard to the server.
	 * 
	 * @param summary
	 *            the APMDashboardView
	 * @return the APMError returned from the server
	 */
	APMError saveDashboardView(APMDashboardView summary);

	/**
	 * Get the dashboard view from the server using the passed in id
	 * 
	 * @param pDashboardID the dashboard id
	 * @return the APMDashboardView
	 */
	APMDashboardView getDashboardView(String pDashboardID);

	/**
	 * Get a list of ids to identify the dashboards that have
	 * been created to this point.
	 * 
	 * @return list of ids
	 */
	List<String> getDashboardIDs();

}
