package com.obviro.broadscope.pmi.polling;

import java.io.Serializable;
import java.util.List;

/**
 * Defines the interface for a result of a polling operation.
 *
 */
public interface IPollingSessionResult extends Serializable {
    /**
     * Shared "indeterminate" value. It is -1 in the availability, agent reachability and severity
     * enumerations alike. Test for it before reading any of those as a level, because severity
     * counts upward from 0 = OK and a plain comparison would rank -1 below OK. getErrorCode uses a
     * different rule: 0 means success.
     */
    public static final int INDETERMINATE_VALUE = -1;
    
    /**
     * 
     * @return Subscription OID that this result belongs.
     */
    String getSubscriptionOID();

    /**
     * 
     * @return EntityOID that the subscription is polling for this result.
     */
    String getEntityOID();

    /**
     * 
     * @return Time at which this result is being polled represented as ms since January 1, 1970 UTC.
     */
    long getPolledDateTimeMillis();

    /**
     * 
     * @return 0 when the polling was successful.  Non-zero values indicate an error condition
     *         during polling.
     */
    long getErrorCode();
    
    /**
     * 
     * @return Any error message associated when an error that occurred while performing the
     *         polling operation.
     */
    String getErrorText();

    /**
     * 
     * @return Enumeration value indicating if the availability of the application/instance
     *          after the polling operation is completed.  Values are defined below:
     *              -1 = indeterminate
     *               0 = not available
     *               1 = available
     */
    int getAvailability();
    
    /**
     * 
     * @return Enumeration value indicating if the agent of the application/instance is
     *         reachable after the polling operation is completed:
     *              -1 = indeterminate
     *               0 = not available
     *               1 = available
     */
    int getAgentReachability();
    
    /**
     * 
     * @return Enumeration value indicating the severity of the health status of the application/instance
     *          after the polling operation is completed.  Values possible are:
     *              -1 = indeterminate
     *               0 = OK
     *               1 = Warning
     *               2 = Minor
     *               3 = Major
     *               4 = Critical
     */
    int getSeverity();

    /**
     * 
     * @return True when the polling results present an unmapped metric, which should kick off the
     *         service to further evaluate health of the entity.
     */
    boolean getHealthUpdateRequired();

    /**
     * 
     * @return List of polling attribute values matching the normalized format and protocol data
     * points.
     */
    List<IPollingAttributeValue> getNormalizedValues();
    
    /**
     * 
     * @return List of polling attribute values matching the application provider format and all
     * data points.
     */
    List<IPollingAttributeValue> getDenormalizedValues();

}
