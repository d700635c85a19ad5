package com.obviro.broadscope.pmi.performance.axis;

import com.obviro.broadscope.monitor.Monitor;

import java.io.Serializable;

/**
 * Class holding monitor descriptive information
 */
public class AxisAPMMonitorInfo implements Serializable {

    /**
     * OID of this monitor
     */
    private String monitorOID;

    /**
     * OID of the underlying polling subscription
     */
    private String subscriptionOID;

    /**
     * Name of this monitor
     */
    private String monitorName;

    /**
     * Polling interval in milliseconds
     */
    private long intervalMillis;

    /**
     * Indicates if this monitor is enabled
     */
    private boolean enabled;

    /**
     * Presentation type of this monitor
     */
    private int presentationType;

    /**
     * OIDs of entities attached to this monitor
     */
    private String[] entityOIDs;

    /**
     * Constructs an empty instance
     */
    public AxisAPMMonitorInfo()
    {
    }

    /**
     * Constructs an instance from a <code>Monitor</code>
     *
     * @param pMonitor The <code>Monitor</code> from which this class is built
     */
    public AxisAPMMonitorInfo(Monitor pMonitor)
    {
        // entityOIDs is not filled from the monitor and stays null until setEntityOIDs is called.
        // pMonitor and its handle must be non-null or this throws NullPointerException.
        this();
        this.setMonitorOID(pMonitor.getHandle().getOID());
        this.setSubscriptionOID(pMonitor.getSubscriptionOID());
        this.setMonitorName(pMonitor.getName());
        this.setEnabled(pMonitor.isEnabled());
        this.setPresentationType(pMonitor.getPresentationType());
        // The interval is converted once here; later changes to the monitor's polling settings are
        // not reflected.
        this.setIntervalMillis(getIntervalMillis(pMonitor.getPollingIntervalUnits(), pMonitor.getPollingInterval()));
    }

    /**
     * Gets "object ID" (OID) of this monitor
     *
     * @return "Object ID"
     */
    public String getMonitorOID()
    {
        return monitorOID;
    }

    /**
     * Sets "object ID" (OID) of this monitor
     *
     * @param pMonitorOID "Object ID"
     */
    public void setMonitorOID(String pMonitorOID)
    {
        monitorOID = pMonitorOID;
    }

    /**
     * Gets OID of the underlying polling subscription
     *
     * @return OID of the underlying polling subscription
     */
    public String getSubscriptionOID()
    {
        return subscriptionOID;
    }

    /**
     * Sets OID of the underlying polling subscription
     *
     * @param pSubscriptionOID OID of the underlying polling subscription
     */
    public void setSubscriptionOID(String pSubscriptionOID)
    {
        subscriptionOID = pSubscriptionOID;
    }

    /**
     * Returns name of this monitor
     *
     * @return Name of this monitor
     */
    public String getMonitorName()
    {
        return monitorName;
    }

    /**
     * Sets name of this monitor
     *
     * @param pMonitorName The name of this monitor
     */
    public void setMonitorName(String pMonitorName)
    {
        monitorName = pMonitorName;
    }

    /**
     * Gets polling interval of this monitor in milliseconds
     *
     * @return The polling interval of this monitor in milliseconds
     */
    public long getIntervalMillis()
    {
        return intervalMillis;
    }

    /**
     * Sets polling interval of this monitor in milliseconds
     *
     * @param pIntervalMillis The polling interval of this monitor in milliseconds
     */
    public void setIntervalMillis(long pIntervalMillis)
    {
        intervalMillis = pIntervalMillis;
    }

    /**
     * Returns if this monitor is enabled
     *
     * @return <code>true</code> if this monitor is enabled
     */
    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * Sets if this monitor is enabled
     *
     * @param pEnabled <code>true</code> if this monitor is enabled
     */
    public void setEnabled(boolean pEnabled)
    {
        enabled = pEnabled;
    }

    /**
     * Returns the presentation type of this monitor, as in <code>IPMIConstants</code>.
     *
     * @return The presentation type of this monitor, as in <code>IPMIConstants</code>.
     */
    public int getPresentationType()
    {
        return presentationType;
    }

    /**
     * Sets the presentation type of this monitor, as in <code>IPMIConstants</code>.
     *
     * @param pPresentationType The presentation type of this monitor
     */
    public void setPresentationType(int pPresentationType)
    {
        presentationType = pPresentationType;
    }

    /**
     * Gets OIDs of entities attached to this monitor, might be null if no entity is attached
     *
     * @return The OIDs of entities attached to this monitor
     */
    public String[] getEntityOIDs()
    {
        return entityOIDs;
    }

    /**
     * Sets the OIDs of entities attached to this monitor
     *
     * @param pEntityOIDs The OIDs of entities attached to this monitor
     */
    public void setEntityOIDs(String[] pEntityOIDs)
    {
        entityOIDs = pEntityOIDs;
    }

    // Units: 3 = hours, 2 = minutes, anything else = seconds
    private static long getIntervalMillis(int pUnits, int pInterval)
    {
        if (pUnits == 3) {
            // The product is computed in int and only then widened to long, so it holds only up to
            // 596 hours. For example, 2 hours gives 7,200,000 ms.
            return pInterval * 3600 * 1000;
        } else if (pUnits == 2) {
            // The int product holds up to 35,791 minutes. For example, 5 minutes gives 300,000 ms.
            return pInterval * 60 * 1000;
        } else {
            // Unknown unit codes are treated as seconds; the int product holds up to 2,147,483
            // seconds. For example, 30 gives 30,000 ms.
            return pInterval * 1000;
        }
    }
}
