package com.obviro.rest.nfv.api.notification.builders;

import com.obviro.rest.nfv.api.notification.ServiceChangeNotification;
import com.obviro.rest.nfv.api.record.NetworkServiceStatus;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;

/**
 * Abstract builder used to create {@link ServiceChangeNotification} objects
 */
public interface ServiceChangeNotificationBuilder
        extends Buildable.Builder<ServiceChangeNotificationBuilder, ServiceChangeNotification> {

    /**
     * @param foreignId Set the foreignId for this network service
     */
    ServiceChangeNotificationBuilder foreignId(String foreignId);

    /**
     * @param status Set the status of the network service
     */
    ServiceChangeNotificationBuilder status(NetworkServiceStatus status);

    /**
     * @param message Set the message for this notification
     */
    ServiceChangeNotificationBuilder message(String message);

    /**
     * @param timestamp Set timestamp for this notification
     */
    ServiceChangeNotificationBuilder timestamp(Date timestamp);
}
