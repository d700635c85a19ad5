package com.obviro.broadscope.pmi.dashboard;

import com.obviro.broadscope.dashboard.DashboardAPIImpl;
import com.obviro.common.utility.OWUtility;

/**
 * The DashboardAPIFactory is used to obtain an instance of the IDashboardAPI interface that can be used to save and
 * retrieve APMDashboardView objects.
 * 
 */
public class DashboardAPIFactory {

    /**
     * Get a handle to the IDashboardAPI.
     * 
     * @return IDashboardAPI The instance of the interface, or null if it could not be created.
     */
    public static IDashboardAPI getDashboardAPI() {
        // Stays null if loading or instantiation fails; each successful call builds a new
        // instance.
        IDashboardAPI retVal = null;

        try {

            String clsName = "com.obviro.broadscope.dashboard.DashboardAPIImpl"; //$NON-NLS-1$

            Class<DashboardAPIImpl> dashboardAPIClass = (Class<DashboardAPIImpl>) OWUtility.forName(clsName);
            retVal = (IDashboardAPI) dashboardAPIClass.newInstance();
        } catch (Exception e) {
            // Failures are only printed, never rethrown, so callers must check for null.
            e.printStackTrace();
        }
        return retVal;
    }

}
