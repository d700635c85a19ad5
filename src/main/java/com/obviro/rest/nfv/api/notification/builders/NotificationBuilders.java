/*
 * Static entry points for creating notification builders: vnf(), vdu() and networkService() each
 * delegate to the static builder() of the matching domain implementation class, so callers work
 * only with the builder interfaces.
 */
package com.obviro.rest.nfv.api.notification.builders;

import com.obviro.rest.nfv.domain.notification.ServiceChangeNotificationImpl;
import com.obviro.rest.nfv.domain.notification.VduChangeNotificationImpl;
import com.obviro.rest.nfv.domain.notification.VnfChangeNotificationImpl;

/**
 * Set of Notification builders
 */
public class NotificationBuilders {

    /**
     * @return A new {@link VnfChangeNotificationBuilder} 
     */
    public static VnfChangeNotificationBuilder vnf() {
        return VnfChangeNotificationImpl.builder();
    }

    /**
     * @return A new {@link VduChangeNotificationBuilder} 
     */
    public static VduChangeNotificationBuilder vdu() {
        return VduChangeNotificationImpl.builder();
    }
    
    /**
     * Builder for network service status notifications, obtained the same way as the other two.
     */
    public static ServiceChangeNotificationBuilder networkService() {
        return ServiceChangeNotificationImpl.builder();
    }
}
