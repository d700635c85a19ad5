package com.obviro.rest.nfv.api.notification;

import com.obviro.rest.nfv.api.notification.builders.ServiceChangeNotificationBuilder;
import com.obviro.rest.nfv.api.record.NetworkServiceStatus;
import com.obviro.rest.nfv.common.Buildable;

/**
 * Base type for all network service change notifications.
 */
public interface ServiceChangeNotification extends BasicNotification, Buildable<ServiceChangeNotificationBuilder> {

    /**
     * The ID that the plugin knows this object by
     */
    String getForeignId();

    /**
     * The current status of the network service
     */
    NetworkServiceStatus getStatus();

}
