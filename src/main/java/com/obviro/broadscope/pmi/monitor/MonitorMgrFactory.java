package com.obviro.broadscope.pmi.monitor;

import com.obviro.common.utility.OWUtility;

public class MonitorMgrFactory {

    /**
     * Returns the handle to monitor manager
     * 
     * @return an IMonitorMgr60, or null if it could not be created
     */
    public static IMonitorMgr60 getMonitorMgr() {
        IMonitorMgr60 _retVal = null;
        try {
            // Loaded by name at run time. Any failure, such as a missing class, a wrong type or no
            // usable constructor, is printed and yields null, so callers must check the result.
            Class _class = OWUtility
                    .forName("com.obviro.broadscope.monitor.MonitorMgr");
            _retVal = (IMonitorMgr60) _class.newInstance();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        return _retVal;
    }
    
    

}
