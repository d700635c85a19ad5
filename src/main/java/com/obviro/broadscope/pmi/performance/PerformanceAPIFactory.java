package com.obviro.broadscope.pmi.performance;

import com.obviro.common.utility.OWUtility;

/**
 * Factory class to instantiate IPerformanceAPI
 */
public class PerformanceAPIFactory {
    /**
     * Return instance of intelligent performance management API
     *
     * @return Intelligent performance management API implementation
     */
    public static IPerformanceAPI getPerformanceAPI() {
        // Any failure to load, cast or create the implementation is only printed, so callers get
        // null rather than an exception.
        IPerformanceAPI _retVal = null;
        try {
            Class _class = OWUtility.forName(
                    "com.obviro.broadscope.performance.PerformanceAPIImpl");
            _retVal = (IPerformanceAPI) _class.newInstance();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        return _retVal;
    }
}
