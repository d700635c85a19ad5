/*
 * Listens for JMX notifications and reacts only to attribute-change notifications whose message
 * contains "started" and whose source ends with the managed connection pool key. For those it
 * reads a fixed list of pool attributes from the MBeanServer passed as the handback and publishes
 * them as an MBeanRestarted event through the IEventPublisher obtained from Factory. All other
 * notifications are at most traced.
 */
package com.obviro.enterprise.mbean.impl;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IEventPublisher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * This NotificationListener will handle all change notification events for
 * MBeans. To better understand what information is available in the change
 * notification check the JMX API documents for more information.
 *
 */
public class MBeanNotificationListener implements NotificationListener
{

    private static final Logger log = Logger
            .getLogger(MBeanNotificationListener.class);

    // type of notification we're following
    private static final String NOTIFY_TYPE_ATTRIBUTE_CHANGE = "jmx.attribute.change";

    // message contained in UpdateNotification
    private static final String NOTIFY_MESSAGE_MBEAN_RESTART = "started";

    // MBean objects we make notification about
    public static final String MBEAN_MANAGED_CONNECTION_POOL = "service=ManagedConnectionPool";

    // MBean notification attributes of interest
    private static Map<String, String[]> mBeanAttribNames;

    /**
     * Maps an object-name suffix to the attribute names read on restart; only the connection pool
     * entry exists.
     */
    static
    {
        mBeanAttribNames = new HashMap<String, String[]>();
        String[] ATTRIBS = new String[] {
                "PoolJndiName",
                "MaxSize",
                "BlockingTimeoutMillis",
                "Criteria",
                "BackGroundValidationMillis",
                "IdleTimeoutMinutes",
                "MinSize" };
        mBeanAttribNames.put(MBEAN_MANAGED_CONNECTION_POOL, ATTRIBS);
    }

    @Override
    public void handleNotification(Notification ntf, Object conn)
    {
        String type = ntf.getType();
        String message = ntf.getMessage();

        if (log.isTraceEnabled())
        {
            log.trace("MBean notification for type " + type +
                    " with message " + ntf.getMessage() +
                    " source " + ntf.getSource());
        }

        if (type.equals(NOTIFY_TYPE_ATTRIBUTE_CHANGE) &&
                ntf.getMessage().contains(NOTIFY_MESSAGE_MBEAN_RESTART))
        {
            MBeanServer mbeanServer = (MBeanServer) conn;

            // check if we need to publish an event
            ObjectName notifSource = (ObjectName) ntf.getSource();
            // Canonical names list their key properties sorted, so
            // "x:service=ManagedConnectionPool,name=A" becomes
            // "x:name=A,service=ManagedConnectionPool" and matches. A key sorting after "service"
            // would prevent the match.
            if (notifSource.getCanonicalName().endsWith(MBEAN_MANAGED_CONNECTION_POOL))
            {
                try
                {
                    // MBeanServer.getAttributes returns only the attributes it could read, so the
                    // event may carry fewer than the seven requested.
                    List<Attribute> attribs = mbeanServer
                            .getAttributes(notifSource, mBeanAttribNames.get(MBEAN_MANAGED_CONNECTION_POOL))
                            .asList();

                    if (log.isTraceEnabled())
                    {
                        for (Attribute attr : attribs)
                        {
                            log.trace("Found MBean attribute "
                                    + attr.getName() + " with value "
                                    + attr.getValue());
                        }
                    }
                    Factory.getInstance(IEventPublisher.class).publish(
                            new MBeanRestarted(notifSource.getCanonicalName(),
                                    attribs));
                }
                catch (JMException jme)
                {
                    // On JMException no event is published, and the exception itself is not
                    // logged.
                    log.warn("Unable to publish MBean restart notification");
                }
            }
        }
    }
}
